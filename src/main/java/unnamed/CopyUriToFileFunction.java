/*
 * Works as an asynchronous step whose argument must be a FileOutputStream, which it fills from a
 * content URI opened through the configured context's ContentResolver. Any IOException from
 * opening, copying or closing becomes a failed future instead of a thrown exception. The
 * ResultFactory is called only after the whole stream has been copied.
 */
package unnamed;

import android.net.Uri;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Copies the content at the URI into the given output stream, then returns the factory's result.
 */
public final class CopyUriToFileFunction implements AsyncFunction {
  private final ImageStoreConfig source;
  private final Uri uri;
  private final ResultFactory resultFactory;

  @Override
  public final ListenableFuture apply(Object args) {
    ImageStoreConfig source = this.source;
    Uri uri = this.uri;
    ResultFactory resultFactory = this.resultFactory;
    FileOutputStream fileOutputStream = (FileOutputStream) args;
    ListenableFuture immediateResult;
    try {
      InputStream inputStream = source.context.getContentResolver().openInputStream(uri);
      try {
        inputStream.transferTo(fileOutputStream);
        immediateResult = resultFactory.create();
      } catch (Throwable th) {
        if (inputStream != null) {
          try {
            inputStream.close();
          } catch (Throwable th2) {
            // This mirrors try-with-resources: the stream is closed on failure and any close error
            // is attached as suppressed, so the original throwable is the one that propagates.
            ThrowableUtil.addSuppressed(th, th2);
          }
        }
        throw th;
      }
      if (inputStream != null) {
        inputStream.close();
      }
    } catch (IOException e) {
      // The rethrow at the inner catch lands here too when it is an IOException. Other exception
      // types still escape apply.
      immediateResult = Futures.immediateFailedFuture(e);
    }
    return immediateResult;
  }

  public CopyUriToFileFunction(ImageStoreConfig source, Uri uri, ResultFactory resultFactory) {
    this.source = source;
    this.uri = uri;
    this.resultFactory = resultFactory;
  }
}
