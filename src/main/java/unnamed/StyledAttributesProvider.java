package unnamed;

import android.content.res.TypedArray;

/** A view that keeps the styled attributes of its layout tag until its peer has read them. */
public interface StyledAttributesProvider {
  /** The attributes, or null for a view made without a layout tag. */
  TypedArray getStyledAttributes();
}
