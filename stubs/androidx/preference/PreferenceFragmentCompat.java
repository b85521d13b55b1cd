// Stand-in for androidx.preference's PreferenceFragmentCompat: written from its callers.
package androidx.preference;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseFragment;
import unnamed.RecyclerViewAdapter;
import unnamed.ViewHolder;

/** A fragment showing the preference screen that S() builds, one list row per preference. */
public abstract class PreferenceFragmentCompat extends BaseFragment {
  public final DividerDecoration a = new DividerDecoration(this);
  public PreferenceManager b;
  public RecyclerView c;
  /** Whether a screen waits to be shown. */
  public boolean d;
  /** Whether the view is ready for the screen. */
  public boolean e;
  /** The fragment's layout; it holds a ViewGroup with id android.R.id.list_container. */
  public int aa = unnamed.R.layout.preference_list_fragment;
  /** Runs message 1 by showing the screen. */
  public final Handler ab = new Handler(Looper.getMainLooper(), message -> {
    if (message.what == 1) {
      d();
    }
    return true;
  });
  public final Runnable ac = () -> c.focusableViewAvailable(c);

  @Override
  public void a(Bundle bundle) {
    super.a(bundle);
    b = new PreferenceManager(n());
    S();
  }

  /** Builds the preference screen into b. */
  public abstract void S();

  /** Resumes through BaseFragment's S(), which this class's S() hides. */
  @Override
  public void z() {
    super.S();
  }

  /** The preference screen shown. */
  public PreferenceScreen c() {
    return b.b;
  }

  /** Shows the screen's preferences in the list. */
  public void d() {
    PreferenceScreen screen = c();
    if (screen != null) {
      c.setAdapter(new Rows(screen));
      screen.o();
    }
  }

  @Override
  public void i() {
    ab.removeCallbacks(ac);
    ab.removeMessages(1);
    if (d && c() != null) {
      c().n();
    }
    c = null;
    super.i();
  }

  /** Draws a divider below each row of a preference list. */
  public static final class DividerDecoration extends RecyclerView.ItemDecoration {
    public Drawable a;
    /** Divider height. */
    public int b;
    /** Whether the last row gets a divider too. */
    public boolean c = true;
    public final PreferenceFragmentCompat d;

    public DividerDecoration(PreferenceFragmentCompat fragment) {
      d = fragment;
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent) {
      if (a == null) {
        return;
      }
      int count = parent.getChildCount();
      for (int index = 0; index < count; index++) {
        if (index == count - 1 && !c) {
          break;
        }
        View row = parent.getChildAt(index);
        int top = row.getBottom();
        // Drawn below every row except perhaps the last; the library's decoration also asks each
        // row and the next whether a divider may go between them.
        a.setBounds(0, top, parent.getWidth(), top + b);
        a.draw(canvas);
      }
    }
  }

  /** One row per preference of the screen, rebuilt when a preference changes. */
  private static final class Rows extends RecyclerViewAdapter {
    private final PreferenceScreen screen;
    private final List<Preference> preferences = new ArrayList<>();

    Rows(PreferenceScreen screen) {
      this.screen = screen;
      collect(screen);
      // Any change to any preference rebuilds the whole list; the library's adapter updates only
      // the changed row unless the hierarchy changes.
      screen.internalListener = () -> {
        preferences.clear();
        collect(screen);
        notifyDataSetChanged();
      };
    }

    private void collect(PreferenceGroup group) {
      for (Preference preference : group.b) {
        preferences.add(preference);
        if (preference instanceof PreferenceGroup) {
          // The children of every nested group are listed too, a nested PreferenceScreen included,
          // which the library shows as one row leading to its own screen.
          collect((PreferenceGroup) preference);
        }
      }
    }

    @Override
    public int getItemCount() {
      return preferences.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return new ViewHolder(new FrameLayout(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
      FrameLayout frame = (FrameLayout) holder.itemView;
      frame.removeAllViews();
      frame.addView(preferences.get(position).makeRow(frame.getContext()));
    }
  }
}
