// Stand-in for the support library's FileProvider: serves the app's files folder (the "files"
// root of res/xml/file_paths.xml) as content://<authority>/files/<path>.
package android.support.v4.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;

public class FileProvider extends ContentProvider {
  /** The path strategy of the authority: its one root, "files", the app's files folder. */
  public static SimplePathStrategy a(Context context, String authority) {
    SimplePathStrategy strategy = new SimplePathStrategy(authority);
    try {
      strategy.b.put("files", context.getFilesDir().getCanonicalFile());
    } catch (IOException e) {
      throw new IllegalArgumentException("Failed to resolve " + context.getFilesDir(), e);
    }
    return strategy;
  }

  @Override
  public boolean onCreate() {
    return true;
  }

  @Override
  public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
    String path = uri.getPath().substring("/files/".length());
    return ParcelFileDescriptor.open(
        new File(getContext().getFilesDir(), path), ParcelFileDescriptor.parseMode(mode));
  }

  @Override
  public String getType(Uri uri) {
    // Only .jpg gets an image type here. The support library's FileProvider looks up the type for
    // any extension and falls back to application/octet-stream.
    return uri.getPath().endsWith(".jpg") ? "image/jpeg" : "application/octet-stream";
  }

  @Override
  public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
    // Gives null in this stub, whereas the support library's FileProvider returns a cursor with
    // the file's display name and size.
    return null;
  }

  @Override
  public Uri insert(Uri uri, ContentValues values) {
    throw new UnsupportedOperationException("No external inserts");
  }

  @Override
  public int delete(Uri uri, String selection, String[] args) {
    return new File(getContext().getFilesDir(), uri.getPath().substring("/files/".length())).delete() ? 1 : 0;
  }

  @Override
  public int update(Uri uri, ContentValues values, String selection, String[] args) {
    throw new UnsupportedOperationException("No external updates");
  }

  /** The provider's authority (a) and its roots by name (b), as a(Context, String) gives them. */
  public static final class SimplePathStrategy {
    public final String a;
    public final HashMap<String, File> b = new HashMap<>();

    public SimplePathStrategy(String authority) {
      a = authority;
    }
  }
}
