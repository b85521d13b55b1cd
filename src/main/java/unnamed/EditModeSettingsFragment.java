/*
 * Hosts the edit-mode setting screen. Each traced override wraps its superclass call in a trace
 * handle that is closed on both the normal and the throwing path, and an error from closing is
 * added as suppressed to the original. a(Context) fetches the EditModePeer from the generated
 * component once, and a(Bundle) then subscribes the load callback and registers the save callback.
 * S() builds the screen and its switch, and a(View, Bundle) binds GateEvent to
 * EditModeToggleHandler. peer() refuses use before attachment and after e() marks the fragment
 * destroyed.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;
import androidx.preference.SwitchPreferenceCompat;

import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.Collections;
import android.support.v7.widget.LinearLayoutManager;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;
import androidx.preference.PreferenceRecyclerViewAccessibilityDelegate;

public final class EditModeSettingsFragment extends EditModeSettingsFragmentBase implements FragmentContextMarker {
  /**
   * Set once by a(Context) and never replaced; peer() guards every read.
   */
  private EditModePeer peer;
  /**
   * Created lazily by n() and returned on every later call.
   */
  private Context wrappedContext;
  /**
   * Set by e(); afterwards peer() throws and a(Context) rejects any new attach.
   */
  private boolean destroyed;
  @Deprecated
  public EditModeSettingsFragment() {
    Strings.ensureMainThread();
  }

  @Override
  protected final ComponentManager createComponent() {
    return ComponentManagers.create(this);
  }

  @Override
  public final Context n() {
    // With no context yet this returns null instead of building a wrapper. The first call that has
    // a context wraps it in ComponentContextWrapper, and later calls return that same object.
    if (context == null) {
      return null;
    }
    if (wrappedContext == null) {
      wrappedContext = new ComponentContextWrapper(context);
    }
    return wrappedContext;
  }

  /**
   * Returned by Z(), and paired with tracer in the TracedFragmentLifecycle observer that
   * a(Context) registers.
   */
  private final LifecycleRegistry fragmentLifecycle = new LifecycleRegistry(this);
  private final FragmentTracer tracer = new FragmentTracer(this);

  @Override
  public final void i(Bundle savedInstanceState) {
    // Tracer.startTrace() may return null, so each close is null-checked. If super.i throws, the
    // handle is still closed and any error from close is attached as suppressed before the
    // original is rethrown.
    TraceHandle traceHandle = Tracer.startTrace();
    try {
      super.i(savedInstanceState);
    } catch (Throwable e) {
      try {
        if (traceHandle != null) {
          traceHandle.close();
        }
      } catch (Throwable e2) {
        ThrowableUtil.addSuppressed(e, e2);
      }
      throw e;
    }
    if (traceHandle != null) {
      traceHandle.close();
    }
  }

  @Override
  public final void a(int requestCode, int resultCode, Intent data) {
    // Here the handle comes from this fragment's tracer rather than the static Tracer; the
    // close-and-rethrow handling is the same.
    TraceHandle traceHandle = tracer.e();
    try {
      super.a(requestCode, resultCode, data);
    } catch (Throwable e) {
      try {
        if (traceHandle != null) {
          traceHandle.close();
        }
      } catch (Throwable e2) {
        ThrowableUtil.addSuppressed(e, e2);
      }
      throw e;
    }
    if (traceHandle != null) {
      traceHandle.close();
    }
  }

  @Override
  public final void a(Activity activity) {
    TraceHandle traceHandle = Tracer.startTrace();
    try {
      super.a(activity);
    } catch (Throwable e) {
      try {
        if (traceHandle != null) {
          traceHandle.close();
        }
      } catch (Throwable e2) {
        ThrowableUtil.addSuppressed(e, e2);
      }
      throw e;
    }
    if (traceHandle != null) {
      traceHandle.close();
    }
  }

  @Override
  public final void a(Context context) {
    TraceHandle traceHandle = Tracer.startTrace();
    try {
      // destroyed is only set by e(), so a fragment that has been through e() cannot be attached
      // again and must be replaced by a new instance.
      if (destroyed) {
        throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
      }
      super.a(context);
      // peer is null only on the first attach; later attaches keep the existing peer and add no
      // second lifecycle observer.
      if (peer == null) {
        FragmentPeerProvider peerProvider;
        try {
          // The component must implement FragmentPeerProvider; a failed cast becomes an
          // IllegalStateException with the cast error as its cause.
          peerProvider = (FragmentPeerProvider) generatedComponent();
        } catch (ClassCastException e) {
          throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
        }
        peer = peerProvider.getEditModePeer();
        W.addObserver(new TracedFragmentLifecycle(tracer, fragmentLifecycle));
      }
    } catch (Throwable e) {
      try {
        if (traceHandle != null) {
          traceHandle.close();
        }
      } catch (Throwable e2) {
        ThrowableUtil.addSuppressed(e, e2);
      }
      throw e;
    }
    if (traceHandle != null) {
      traceHandle.close();
    }
  }

  @Override
  public final void a(Bundle savedInstanceState) {
    TraceHandle traceHandle = Tracer.startTrace();
    try {
      super.a(savedInstanceState);
      // peer() throws if a(Context) has not yet stored the peer, so this step depends on attach
      // having run first.
      EditModePeer peer = peer();
      // Load results go to loadCallback, which copies the stored autoStart value into the switch
      // built in S().
      peer.futureRegistry.subscribe(peer.settingsStore.getSettingDataSource(), Duration.FEW_SECONDS, peer.loadCallback);
      // Registering saveCallback here is what lets EditModeToggleHandler pass this same callback
      // to futureSubscriber.listen when it saves a change.
      peer.futureSubscriber.register(peer.saveCallback);
    } catch (Throwable e) {
      try {
        if (traceHandle != null) {
          traceHandle.close();
        }
      } catch (Throwable e2) {
        ThrowableUtil.addSuppressed(e, e2);
      }
      throw e;
    }
    if (traceHandle != null) {
      traceHandle.close();
    }
  }

  @Override
  public final Animation a(boolean enter, int nextAnim) {
    // The handle is closed at once and the method always returns null.
    TraceHandle traceHandle = tracer.a(enter, nextAnim);
    if (traceHandle != null) {
      traceHandle.close();
    }
    return null;
  }

  /**
   * Builds the screen in code. It creates a PreferenceScreen on the manager's context, installs it
   * as the manager's b, creates a switch keyed "SettingsEditModeGated" and wires its logged change
   * listener. It then adds the switch to the screen inline: sorted insert, id assignment and
   * parent link.
   */
  @Override
  public final void S() {
    EditModePeer peer = peer();
    PreferenceManager manager = peer.fragment.b;
    Context context = manager.a;
    PreferenceScreen screen = new PreferenceScreen(context, null);
    screen.a(manager);
    PreferenceFragmentCompat fragment = peer.fragment;
    PreferenceManager currentManager = fragment.b;
    Preference currentScreen = currentManager.b;
    // Only a different screen replaces the current one, and the old one gets n() first. d records
    // the change. If e is already true, message 1 is sent unless one is already queued; otherwise
    // a(View, Bundle) later sees d and calls d().
    if (screen != currentScreen) {
      if (currentScreen != null) {
        currentScreen.n();
      }
      currentManager.b = screen;
      fragment.d = true;
      if (fragment.e && !fragment.ab.hasMessages(1)) {
        fragment.ab.obtainMessage(1).sendToTarget();
      }
    }
    // Stored on the peer so that SettingLoadCallback and SettingSaveCallback can update it.
    peer.editModeSwitch = new SwitchPreferenceCompat(context, null);
    peer.editModeSwitch.a(false);
    Preference editModeSwitch = peer.editModeSwitch;
    editModeSwitch.u = false;
    // The key is set directly. When t is true and i() is false, an empty key raises
    // IllegalStateException, so the key has to be in place before this check.
    editModeSwitch.q = "SettingsEditModeGated";
    if (editModeSwitch.t && !editModeSwitch.i()) {
      if (TextUtils.isEmpty(editModeSwitch.q)) {
        throw new IllegalStateException("Preference does not have a key assigned.");
      }
      editModeSwitch.t = true;
    }
    peer.editModeSwitch.b(2131886354);
    Preference titledSwitch = peer.editModeSwitch;
    titledSwitch.a(titledSwitch.j.getString(2131886353));
    peer.editModeSwitch.c(2131230958);
    Preference listenedSwitch = peer.editModeSwitch;
    ClickLogger eventLogger = peer.eventLogger;
    PeerSettingListener listener = new PeerSettingListener(peer);
    // The change listener is wrapped by the event logger together with this event name.
    listenedSwitch.n = eventLogger.wrap(listener, "EditModeGated setting changed");
    Preference switchPreference = peer.editModeSwitch;
    // A switch already present in screen.b is left alone, and nothing else in this method runs.
    if (screen.b.contains(switchPreference)) {
      return;
    }
    // With a key, the loop walks up the A parent chain to the root group and only logs an error if
    // that root already holds the key; the switch is still added.
    if (switchPreference.q != null) {
      PreferenceGroup group = screen;
      while (true) {
        PreferenceGroup next = group.A;
        if (next != null) {
          group = next;
        } else {
          break;
        }
      }
      String key = switchPreference.q;
      if (group.b(key) != null) {
        Log.e("PreferenceGroup", "Found duplicated key: \"" + key + "\". This can cause unintended behaviour, please use unique keys for every preference.");
      }
    }
    // A switch whose order is still Integer.MAX_VALUE, on a screen whose c is true, takes the
    // screen's counter d as its order, and the counter then increments.
    if (switchPreference.o == Integer.MAX_VALUE && screen.c) {
      switchPreference.a(screen.d++);
    }
    // This keeps screen.b sorted. Collections.binarySearch returns -(insertion point) - 1 on a
    // miss, so a result of -3 becomes index 2; a hit inserts at the matching index.
    int binarySearch = Collections.binarySearch(screen.b, switchPreference);
    if (binarySearch < 0) {
      binarySearch = -binarySearch - 1;
    }
    switchPreference.e(screen.c());
    // Only the list insertion itself is synchronized on the screen.
    synchronized (screen) {
      screen.b.add(binarySearch, switchPreference);
    }
    PreferenceManager idGenerator = screen.k;
    String key = switchPreference.q;
    long longValue;
    // An id saved under this key in screen.a is reused once and then removed; otherwise
    // idGenerator.a() supplies a new one. Either way the result goes to switchPreference.l.
    if (key != null && screen.a.containsKey(key)) {
      longValue = (Long) screen.a.get(key);
      screen.a.remove(key);
    } else {
      longValue = idGenerator.a();
    }
    switchPreference.l = longValue;
    // m is true only while a(idGenerator) runs; the finally block resets it even if that call
    // throws.
    switchPreference.m = true;
    try {
      switchPreference.a(idGenerator);
    } finally {
      switchPreference.m = false;
    }
    // A switch that already has an A parent throws here. Otherwise A becomes this screen, and o()
    // runs when the screen's e is true.
    if (switchPreference.A != null) {
      throw new IllegalStateException("This preference already has a parent. You must remove the existing parent before assigning a new one.");
    }
    switchPreference.A = screen;
    if (screen.e) {
      switchPreference.o();
    }
    screen.l();
  }

  @Override
  public final View b(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    TraceHandle traceHandle = Tracer.startTrace();
    View view;
    try {
      super.b(layoutInflater, viewGroup, bundle);
      // Index 0 can replace the layout id aa, index 1 gives a drawable, index 2 gives a pixel size
      // (-1 when absent) and index 3 gives a boolean that defaults to true. The array is recycled
      // once all four values are read.
      TypedArray array = n().obtainStyledAttributes(null, androidx.preference.R.styleable.PreferenceFragmentCompat, 2130969271, 0);
      aa = array.getResourceId(0, aa);
      Drawable drawable = array.getDrawable(1);
      int dimensionPixelSize = array.getDimensionPixelSize(2, -1);
      boolean z = array.getBoolean(3, true);
      array.recycle();
      // The inflater is cloned on n(), the component-wrapped context, so every view inflated below
      // gets that context.
      LayoutInflater inflater = layoutInflater.cloneInContext(n());
      view = inflater.inflate(aa, viewGroup, false);
      View view1 = view.findViewById(android.R.id.list_container);
      // The layout must contain android.R.id.list_container as a ViewGroup; any other view, or a
      // missing one, throws.
      if (!(view1 instanceof ViewGroup)) {
        throw new IllegalStateException("Content has view with id attribute 'android.R.id.list_container' that is not a ViewGroup class");
      }
      ViewGroup group = (ViewGroup) view1;
      RecyclerView view2;
      // Only on devices reporting the automotive feature is an existing RecyclerView inside the
      // container reused. Otherwise, or if none is found, a new one is inflated and given a
      // LinearLayoutManager and a PreferenceRecyclerViewAccessibilityDelegate.
      if (!n().getPackageManager().hasSystemFeature("android.hardware.type.automotive") || (view2 = (RecyclerView) group.findViewById(2131362168)) == null) {
        view2 = (RecyclerView) inflater.inflate(2131558531, group, false);
        n();
        view2.setLayoutManager(new LinearLayoutManager());
        view2.setAccessibilityDelegateCompat(new PreferenceRecyclerViewAccessibilityDelegate(view2));
      }
      if (view2 == null) {
        throw new RuntimeException("Could not create RecyclerView");
      }
      c = view2;
      view2.addItemDecoration(this.a);
      DividerDecoration decoration = this.a;
      // decoration.b takes the drawable's intrinsic height, or 0 without a drawable. A set pixel
      // size then overrides it, so a drawable of height 4 with a size of 2 ends at 2. Each change
      // invalidates the item decorations.
      if (drawable != null) {
        decoration.b = drawable.getIntrinsicHeight();
      } else {
        decoration.b = 0;
      }
      decoration.a = drawable;
      decoration.d.c.invalidateItemDecorations();
      if (dimensionPixelSize != -1) {
        DividerDecoration sizedDecoration = this.a;
        sizedDecoration.b = dimensionPixelSize;
        sizedDecoration.d.c.invalidateItemDecorations();
      }
      this.a.c = z;
      // The RecyclerView is added only when it has no parent, which skips one reused from inside
      // the container.
      if (c.getParent() == null) {
        group.addView(c);
      }
      ab.post(ac);
      // The null check on view runs only after all the setup above has used it.
      if (view == null) {
        throw new NullPointerException("Fragment cannot use Event annotations with null view!");
      }
    } catch (Throwable e) {
      try {
        if (traceHandle != null) {
          traceHandle.close();
        }
      } catch (Throwable e2) {
        ThrowableUtil.addSuppressed(e, e2);
      }
      throw e;
    }
    if (traceHandle != null) {
      traceHandle.close();
    }
    return view;
  }

  @Override
  public final void B() {
    // The handle comes from tracer.b(), with the same close-and-rethrow handling.
    TraceHandle traceHandle = tracer.b();
    try {
      super.B();
    } catch (Throwable e) {
      try {
        if (traceHandle != null) {
          traceHandle.close();
        }
      } catch (Throwable e2) {
        ThrowableUtil.addSuppressed(e, e2);
      }
      throw e;
    }
    if (traceHandle != null) {
      traceHandle.close();
    }
  }

  @Override
  public final void i() {
    TraceHandle traceHandle = tracer.a();
    try {
      super.i();
    } catch (Throwable e) {
      try {
        if (traceHandle != null) {
          traceHandle.close();
        }
      } catch (Throwable e2) {
        ThrowableUtil.addSuppressed(e, e2);
      }
      throw e;
    }
    if (traceHandle != null) {
      traceHandle.close();
    }
  }

  @Override
  public final void e() {
    TraceHandle traceHandle = tracer.c();
    try {
      super.e();
      // destroyed is set only after super.e() returns; if that call throws, the flag stays false.
      destroyed = true;
    } catch (Throwable e) {
      try {
        if (traceHandle != null) {
          traceHandle.close();
        }
      } catch (Throwable e2) {
        ThrowableUtil.addSuppressed(e, e2);
      }
      throw e;
    }
    if (traceHandle != null) {
      traceHandle.close();
    }
  }

  @Override
  public final LayoutInflater b(Bundle savedInstanceState) {
    TraceHandle traceHandle = Tracer.startTrace();
    LayoutInflater inflater;
    try {
      // K() and this fragment go through ComponentManager.create and then ComponentContextWrapper,
      // and the returned inflater is built on that wrapped context.
      LayoutInflater inflater1 = LayoutInflater.from(ComponentManager.create(K(), this));
      inflater = LayoutInflater.from(new ComponentContextWrapper(inflater1));
    } catch (Throwable e) {
      try {
        if (traceHandle != null) {
          traceHandle.close();
        }
      } catch (Throwable e2) {
        ThrowableUtil.addSuppressed(e, e2);
      }
      throw e;
    }
    if (traceHandle != null) {
      traceHandle.close();
    }
    return inflater;
  }

  @Override
  public final boolean a(MenuItem item) {
    // The handled flag from super.a(item) is returned unchanged once the handle is closed.
    TraceHandle traceHandle = tracer.g();
    boolean handled;
    try {
      handled = super.a(item);
    } catch (Throwable e) {
      try {
        if (traceHandle != null) {
          traceHandle.close();
        }
      } catch (Throwable e2) {
        ThrowableUtil.addSuppressed(e, e2);
      }
      throw e;
    }
    if (traceHandle != null) {
      traceHandle.close();
    }
    return handled;
  }

  @Override
  public final void A() {
    TraceHandle traceHandle = Tracer.startTrace();
    try {
      super.A();
    } catch (Throwable e) {
      try {
        if (traceHandle != null) {
          traceHandle.close();
        }
      } catch (Throwable e2) {
        ThrowableUtil.addSuppressed(e, e2);
      }
      throw e;
    }
    if (traceHandle != null) {
      traceHandle.close();
    }
  }

  @Override
  public final void z() {
    TraceHandle traceHandle = Tracer.startTrace();
    try {
      super.z();
    } catch (Throwable e) {
      try {
        if (traceHandle != null) {
          traceHandle.close();
        }
      } catch (Throwable e2) {
        ThrowableUtil.addSuppressed(e, e2);
      }
      throw e;
    }
    if (traceHandle != null) {
      traceHandle.close();
    }
  }

  @Override
  public final void g() {
    TraceHandle traceHandle = Tracer.startTrace();
    try {
      super.g();
    } catch (Throwable e) {
      try {
        if (traceHandle != null) {
          traceHandle.close();
        }
      } catch (Throwable e2) {
        ThrowableUtil.addSuppressed(e, e2);
      }
      throw e;
    }
    if (traceHandle != null) {
      traceHandle.close();
    }
  }

  @Override
  public final void h() {
    TraceHandle traceHandle = Tracer.startTrace();
    try {
      super.h();
    } catch (Throwable e) {
      try {
        if (traceHandle != null) {
          traceHandle.close();
        }
      } catch (Throwable e2) {
        ThrowableUtil.addSuppressed(e, e2);
      }
      throw e;
    }
    if (traceHandle != null) {
      traceHandle.close();
    }
  }

  @Override
  public final void a(View view, Bundle bundle) {
    TraceHandle traceHandle = Tracer.startTrace();
    try {
      // The view is recorded in the context's ActivityBindings, and GateEvent is bound to a
      // handler for this peer, before super.a runs.
      ActivityBindings.forContext(n()).view = view;
      Class<GateEvent> gateEventClass = GateEvent.class;
      EditModePeer peer = peer();
      ActivityBindings.bind(this, gateEventClass, new EditModeToggleHandler(peer));
      super.a(view, bundle);
      // Saved state under "android:preferences" is passed to b of c() only when the bundle, the
      // nested bundle and c() all exist.
      if (bundle != null) {
        Bundle bundle1 = bundle.getBundle("android:preferences");
        if (bundle1 != null) {
          Preference preference = c();
          if (preference != null) {
            preference.b(bundle1);
          }
        }
      }
      // d is set by S() when it installs a new screen, so d() runs here. Setting e to true makes a
      // later S() send message 1 itself.
      if (d) {
        d();
      }
      this.e = true;
    } catch (Throwable e) {
      try {
        if (traceHandle != null) {
          traceHandle.close();
        }
      } catch (Throwable e2) {
        ThrowableUtil.addSuppressed(e, e2);
      }
      throw e;
    }
    if (traceHandle != null) {
      traceHandle.close();
    }
  }

  /**
   * Throws before a(Context) has stored the peer and after e() has set destroyed; otherwise it
   * returns the non-null peer.
   */
  public final EditModePeer peer() {
    EditModePeer editModePeer = this.peer;
    if (editModePeer == null) {
      throw new IllegalStateException("peer() called before initialized.");
    }
    if (destroyed) {
      throw new IllegalStateException("peer() called after destroyed.");
    }
    return editModePeer;
  }

  @Override
  public final Lifecycle Z() {
    return fragmentLifecycle;
  }
}
