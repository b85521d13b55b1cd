/*
 * Builds one image display step by step: load() parses the uri, apply() attaches options, and
 * into() sets the view's drawable synchronously. load() must run before into(), because into()
 * reads the uri's scheme.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;
import java.io.IOException;
import java.io.InputStream;

/** One image to show: the uri given to load, shown by into. */
public final class ImageRequest {
  private Uri uri;
  private ImageOptions options;

  public ImageRequest load(String url) {
    uri = Uri.parse(url);
    return this;
  }

  public ImageRequest apply(ImageOptions options) {
    this.options = options;
    return this;
  }

  /**
   * Shows the picture (a content address read through the content resolver, as a loader reads it);
   * with options, their placeholder when the picture can't be loaded. A web address (a symbol's) is
   * fetched by no one here: it shows the symbol placeholder.
   */
  public void into(ImageView view) {
    // Content uris are decoded straight from the content resolver's stream. Any other scheme goes
    // to ImageView.setImageURI.
    if ("content".equals(uri.getScheme())) {
      try (InputStream in = view.getContext().getContentResolver().openInputStream(uri)) {
        view.setImageDrawable(Drawable.createFromStream(in, null));
      } catch (IOException e) {
        // A failed read clears the view, so the placeholder check below can apply.
        view.setImageDrawable(null);
      }
    } else {
      view.setImageURI(uri);
    }
    // The scheme is wrapped in String.valueOf so a uri with no scheme compares as "null" instead
    // of throwing. An "http" or "https" uri with no options therefore gets the symbol placeholder
    // options.
    if (options == null && String.valueOf(uri.getScheme()).startsWith("http")) {
      options = new ImageOptions().configure();
    }
    // The placeholder also covers a stream that Drawable.createFromStream couldn't decode, since
    // that leaves the drawable null.
    if (view.getDrawable() == null && options != null) {
      view.setImageResource(options.placeholder);
    }
  }
}
