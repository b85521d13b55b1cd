// Stand-in for androidx.preference's styleable attributes: written from its callers.
package unnamed;

/** Styleable attributes of the preference fragment. */
final class afj {
  /** Layout, divider, divider height and whether a divider follows the last item. */
  static final int[] h = {
    android.R.attr.layout,
    android.R.attr.divider,
    android.R.attr.dividerHeight,
    android.R.attr.footerDividersEnabled
  };

  private afj() {}
}
