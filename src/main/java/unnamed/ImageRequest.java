package unnamed;

import android.net.Uri;
import android.widget.ImageView;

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

  /** Shows the picture; with options, their placeholder when the picture can't be loaded. */
  public void into(ImageView view) {
    view.setImageURI(uri);
    if (view.getDrawable() == null && options != null) {
      view.setImageResource(options.placeholder);
    }
  }
}
