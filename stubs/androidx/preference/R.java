// Stand-in for androidx.preference's styleable attributes: written from their callers.
package androidx.preference;

/** The preference library's resources. */
public final class R {
  private R() {}

  /** Styleable attributes. */
  public static final class styleable {
    /** Of the preference fragment: layout, divider, divider height and whether a divider follows the last item. */
    public static final int[] PreferenceFragmentCompat = {
      android.R.attr.layout,
      android.R.attr.divider,
      android.R.attr.dividerHeight,
      android.R.attr.footerDividersEnabled
    };

    private styleable() {}
  }
}
