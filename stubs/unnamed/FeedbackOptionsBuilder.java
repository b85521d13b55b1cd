// Stand-in for the help and feedback service's feedback options builder (an outside host): written from its callers.
package unnamed;

import java.util.Map;

/** Collects the fields of {@link FeedbackOptions}, starting from source's when given. */
public final class FeedbackOptionsBuilder {
  public String categoryTag;
  public Map<String, String> extras;
  public Boolean includeScreenshot;
  public FeedbackOptions.Screenshot customScreenshot = FeedbackOptions.Screenshot.NONE;

  public FeedbackOptionsBuilder(FeedbackOptions source) {
    if (source != null) {
      categoryTag = source.categoryTag;
      extras = source.extras;
      includeScreenshot = source.includeScreenshot;
      customScreenshot = source.customScreenshot;
    }
  }
}
