// Stand-in for androidx.preference's Preference: one settings row (icon, title, summary) in a
// PreferenceScreen, under the short member names callers use.
package androidx.preference;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A setting shown as a row of a preference screen. */
public class Preference implements Comparable<Preference> {
  public final Context j;
  /** The manager, set when attached. */
  public PreferenceManager k;
  public long l;
  /** True while attaching with an id given by the parent. */
  public boolean m;
  public OnPreferenceChangeListener n;
  public int o = Integer.MAX_VALUE;
  public String q;
  /** Whether a key is required. */
  public boolean t;
  /** Whether the value is stored in the manager's shared preferences. */
  public boolean u = true;
  public PreferenceGroup A;
  /** Told when this preference or its children change, set by the list showing them. */
  public Runnable internalListener;
  private CharSequence title;
  private CharSequence summary;
  private int icon;
  private boolean enabled = true;
  private boolean parentEnabled = true;

  public Preference(Context context, AttributeSet attrs) {
    // The attributes are ignored, so no key, title or other XML value is read, unlike the
    // library's Preference.
    j = context;
  }

  /** Attaches to the manager, taking a new id unless one was given. */
  public void a(PreferenceManager manager) {
    k = manager;
    if (!m) {
      l = manager.a();
    }
    onSetInitialValue();
  }

  /** Reads the stored value, if any. */
  protected void onSetInitialValue() {}

  public void a(int order) {
    if (order != o) {
      o = order;
      l();
    }
  }

  /** Sets the summary. */
  public void a(CharSequence summary) {
    this.summary = summary;
    l();
  }

  /** Enables or disables the row. */
  public void a(boolean enabled) {
    if (this.enabled != enabled) {
      this.enabled = enabled;
      l();
    }
  }

  /** Sets the title. */
  public void b(int titleRes) {
    title = j.getString(titleRes);
    l();
  }

  /** Sets the icon. */
  public void c(int iconRes) {
    icon = iconRes;
    l();
  }

  /** Restores saved state; nothing is saved yet. */
  public void b(Bundle state) {}

  /** Whether preferences depending on this one are disabled. */
  public boolean c() {
    return !(enabled && parentEnabled);
  }

  /** Called when the parent changes; disabled parents disable this row. */
  public void e(boolean disableDependents) {
    if (parentEnabled == disableDependents) {
      parentEnabled = !disableDependents;
      l();
    }
  }

  public boolean i() {
    return !TextUtils.isEmpty(q);
  }

  /** Tells the list showing this preference to draw it again. */
  public void l() {
    if (A != null) {
      A.l();
    } else if (internalListener != null) {
      internalListener.run();
    }
  }

  /** Called when the preference leaves the shown hierarchy. */
  public void n() {}

  /** Called when the preference joins the shown hierarchy. */
  public void o() {}

  /** Asks the change listener whether newValue may be set. */
  protected boolean callChangeListener(Object newValue) {
    return n == null || n.onPreferenceChange(this, newValue);
  }

  /** Called when the row is clicked. */
  protected void onClick() {}

  /** The view at the end of the row, or null. */
  protected View widget() {
    return null;
  }

  /** Builds the row showing this preference. */
  public View makeRow(Context context) {
    // New views are built in code on every call; the library inflates the preference's layout into
    // a reused view holder.
    int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics());
    boolean shown = !c();
    LinearLayout row = new LinearLayout(context);
    row.setGravity(Gravity.CENTER_VERTICAL);
    row.setPadding(padding, padding, padding, padding);
    if (icon != 0) {
      ImageView image = new ImageView(context);
      image.setImageResource(icon);
      image.setPadding(0, 0, padding, 0);
      row.addView(image);
    }
    LinearLayout texts = new LinearLayout(context);
    texts.setOrientation(LinearLayout.VERTICAL);
    TextView titleView = new TextView(context);
    titleView.setText(title);
    titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
    titleView.setEnabled(shown);
    texts.addView(titleView);
    if (summary != null) {
      TextView summaryView = new TextView(context);
      summaryView.setText(summary);
      summaryView.setTextColor(Color.GRAY);
      summaryView.setEnabled(shown);
      texts.addView(summaryView);
    }
    row.addView(texts, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
    View widget = widget();
    if (widget != null) {
      widget.setEnabled(shown);
      widget.setClickable(false);
      widget.setFocusable(false);
      row.addView(widget);
    }
    row.setEnabled(shown);
    // A click only calls onClick; the library's Preference also calls its click listener and can
    // start its intent or fragment.
    row.setOnClickListener(view -> onClick());
    return row;
  }

  @Override
  public int compareTo(Preference other) {
    if (o != other.o) {
      return o < other.o ? -1 : 1;
    }
    // A missing title compares as the text "null" here, whereas the library sorts untitled
    // preferences after titled ones.
    return String.valueOf(title).compareToIgnoreCase(String.valueOf(other.title));
  }

  /** Asked before a preference takes a new value. */
  public interface OnPreferenceChangeListener {
    /** Returns whether preference may take newValue. */
    boolean onPreferenceChange(Preference preference, Object newValue);
  }
}
