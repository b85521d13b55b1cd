// Stand-in for Material Components' TextInputLayout: a frame that gives its text field the
// layout's android:hint and can show a clickable end icon (app:endIconDrawable).
package com.google.android.material.textfield;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;

/** Wraps a text field with its hint and end icon. */
public class TextInputLayout extends FrameLayout {
  private CharSequence hint;
  private int endIcon;

  public TextInputLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    TypedArray array = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.hint});
    hint = array.getText(0);
    array.recycle();
    for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
      if ("endIconDrawable".equals(attrs.getAttributeName(i))) {
        endIcon = attrs.getAttributeResourceValue(i, 0);
      }
    }
  }

  @Override
  public void onViewAdded(View child) {
    super.onViewAdded(child);
    showHint(child);
  }

  private void showHint(View child) {
    // The hint is set on the field itself, so it disappears once text is typed, where the real
    // TextInputLayout draws it as a label that floats above the field.
    if (child instanceof EditText && hint != null) {
      ((EditText) child).setHint(hint);
    }
  }

  /** Shows the end icon, calling listener when clicked. */
  public void a(View.OnClickListener listener) {
    ImageButton icon = new ImageButton(getContext());
    if (endIcon != 0) {
      icon.setImageResource(endIcon);
    }
    icon.setBackground(null);
    icon.setOnClickListener(listener);
    addView(icon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
  }

  /** Sets the hint of the text field. */
  public void b(CharSequence hint) {
    this.hint = hint;
    for (int i = 0; i < getChildCount(); i++) {
      showHint(getChildAt(i));
    }
  }
}
