// Stand-in for the help and feedback service's feedback options (an outside host): written from its callers.
package unnamed;

import android.graphics.Bitmap;

import java.util.Map;

/** What a feedback report is sent with. */
public final class FeedbackOptions {
  public final String categoryTag;
  public final Map<String, String> extras;
  public final boolean includeScreenshot;
  public final Screenshot customScreenshot;

  public FeedbackOptions(String categoryTag, Map<String, String> extras, boolean includeScreenshot,
      Screenshot customScreenshot) {
    this.categoryTag = categoryTag;
    this.extras = extras;
    this.includeScreenshot = includeScreenshot;
    this.customScreenshot = customScreenshot;
  }

  /** A screenshot the app sends instead of the screen's, if any. */
  public static final class Screenshot {
    public static final Screenshot NONE = new Screenshot(null);
    public final Bitmap bitmap;

    public Screenshot(Bitmap bitmap) {
      this.bitmap = bitmap;
    }

    /** Whether there is one. */
    public boolean a() {
      return bitmap != null;
    }
  }
}
