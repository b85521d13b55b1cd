/*
 * The home screen activity, which wraps each lifecycle and menu callback in a trace section and
 * delegates behavior to a HomeActivityPeer from the generated component. createPeer3 builds the
 * peer only while onCreate has set inOnCreate, and getPeer afterwards just returns the stored
 * instance. onCreate builds the peer, attaches the tracer to the component manager, runs the
 * lifecycle initializer and then calls the superclass. Back presses first pop the navigation
 * fragment's child back stack, and every resume stops the bubble service.
 */
package com.google.android.apps.accessibility.maui.actionblocks.home;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MenuItem;

import com.google.android.apps.accessibility.maui.actionblocks.bubble.BubbleService;

import unnamed.ActivityComponentEntryPoint;
import unnamed.BaseFragment;
import unnamed.ComponentContext;
import unnamed.ComponentContexts;
import unnamed.ComponentHolder2;
import unnamed.ComponentManagerImpl;
import unnamed.ComponentManagerOwner;
import unnamed.FragmentKey;
import unnamed.HomeActivityPeer;
import unnamed.HomeActivityPeerProvider;
import unnamed.InjectableHomeActivity;
import unnamed.Lifecycle;
import unnamed.LifecycleRegistry;
import unnamed.LocaleContextWrapper;
import unnamed.ThrowableUtil;
import unnamed.Tracer;
import unnamed.TraceHandle;
import unnamed.TraceHelper;

public final class HomeActivity extends InjectableHomeActivity implements ComponentHolder2, ComponentManagerOwner {
  
  /**
   * This is created lazily by getComponentManager and handed out cast to Lifecycle.
   */
  private LifecycleRegistry lifecycleRegistry;
  /**
   * This is set after super.onDestroy returns. Once it is true, createPeer3 refuses to build a
   * peer unless the activity is finishing.
   */
  private boolean destroyed;
  /**
   * Creates the peer if needed. Creation outside onCreate throws, so later callers such as
   * onBackPressed and onResume rely on onCreate having built it already.
   */
  private final HomeActivityPeer getPeer() {
    createPeer3();
    return activityPeer;
  }

  private HomeActivityPeer activityPeer;
  /**
   * This is true only from the start of onCreate until after the content view is set, which is the
   * only window in which createPeer3 may build the peer.
   */
  private boolean inOnCreate;

  private final TraceHelper tracer = new TraceHelper(this);
  /**
   * This is captured when the activity object is constructed, from the monotonic clock that counts
   * time since boot.
   */
  private final long creationTime = SystemClock.elapsedRealtime();

  @Override
  public final Lifecycle getComponentManager() {
    // The manager is created on first use, and onCreate uses it to attach the tracer.
    if (lifecycleRegistry == null) {
      lifecycleRegistry = new ComponentManagerImpl(this);
    }
    return (Lifecycle) lifecycleRegistry;
  }

  /**
   * Holds the raw context only while attachBaseContext runs, so that applyOverrideConfiguration
   * has a context to adjust before the base context is attached.
   */
  private Context pendingBaseContext;

  @Override
  public final void applyOverrideConfiguration(Configuration overrideConfiguration) {
    Context baseContext = getBaseContext();
    // getBaseContext is still null while super.attachBaseContext is in progress, so the pending
    // raw context is used during that window.
    LocaleContextWrapper.applyOverride((baseContext == null ? pendingBaseContext : baseContext), overrideConfiguration);
    super.applyOverrideConfiguration(overrideConfiguration);
  }

  @Override
  protected final void attachBaseContext(Context baseContext) {
    pendingBaseContext = baseContext;
    // The activity's base context becomes the locale wrapper, not the raw context passed in.
    super.attachBaseContext(LocaleContextWrapper.wrap(baseContext));
    // Clearing this makes later override calls use the attached base context.
    pendingBaseContext = null;
  }

  @Override
  public final ComponentContext getComponentContext() {
    return ComponentContexts.of(this);
  }

  @Override
  public final void invalidateOptionsMenu() {
    // Each traced callback opens a section, calls the superclass and then closes the section. If
    // the callback throws, the section is still closed, and any failure while closing is added as
    // suppressed to the original throwable before it is rethrown.
    TraceHandle traceSection = TraceHelper.traceInvalidateOptionsMenu();
    try {
      super.invalidateOptionsMenu();
      // A null handle means no section was opened, so there is nothing to close.
      if (traceSection == null) {
        return;
      }
    } catch (Throwable th) {
      if (traceSection != null) {
        try {
          traceSection.close();
        } catch (Throwable th2) {
          ThrowableUtil.addSuppressed(th, th2);
        }
      }
      throw th;
    }
    // This is reached only with a non-null handle, because the null case returned early.
    traceSection.close();
  }

  @Override
  protected final void onActivityResult(int requestCode, int resultCode, Intent data) {
    TraceHandle traceSection = tracer.traceActivityResult();
    try {
      super.onActivityResult(requestCode, resultCode, data);
      if (traceSection == null) {
        return;
      }
    } catch (Throwable th) {
      if (traceSection != null) {
        try {
          traceSection.close();
        } catch (Throwable th2) {
          ThrowableUtil.addSuppressed(th, th2);
        }
      }
      throw th;
    }
    traceSection.close();
  }

  @Override
  public final void onBackPressed() {
    TraceHandle traceSection = tracer.traceBackPressed();
    try {
      HomeActivityPeer peer = getPeer();
      // The navigation fragment is looked up by the view id of its key, and it may be absent.
      BaseFragment fragment = peer.activity.fragmentRegistry().findFragmentById(FragmentKey.NAVIGATION.viewId);
      // With a nonempty child back stack, one entry is popped and the activity stays open; for
      // example, a stack of size 2 becomes 1. With no fragment or an empty stack, default back
      // handling runs.
      if (fragment != null && fragment.childNavigator().backStackSize() > 0) {
        fragment.childNavigator().popBackStack();
      } else {
        // homeActivity was set to this activity in createPeer3, so this call reaches the
        // superclass back handling.
        peer.homeActivity.superOnBackPressed();
      }
    } catch (Throwable th) {
      try {
        traceSection.close();
      } catch (Throwable th2) {
        ThrowableUtil.addSuppressed(th, th2);
      }
      throw th;
    }
    traceSection.close();
  }

  @Override
  protected final void onCreate(Bundle savedInstanceState) {
    TraceHandle traceSection = tracer.traceCreate();
    try {
      // The flag must be set before createPeer3 runs, because createPeer3 throws when called
      // outside onCreate.
      inOnCreate = true;
      createPeer3();
      ((ComponentManagerImpl) getComponentManager()).attachTracer(tracer);
      ((ActivityComponentEntryPoint) generatedComponent()).lifecycleInitializer().initialize();
      // The peer, the tracer attachment and the lifecycle initializer are all in place before the
      // superclass onCreate runs.
      super.onCreate(savedInstanceState);
      // Layout resource of the home screen.
      getPeer().activity.setContentView(2131558461);
      // From here on, getPeer can only return the existing peer, because a fresh creation would
      // throw.
      inOnCreate = false;
      if (traceSection == null) {
        return;
      }
    } catch (Throwable th) {
      if (traceSection != null) {
        try {
          traceSection.close();
        } catch (Throwable th2) {
          ThrowableUtil.addSuppressed(th, th2);
        }
      }
      throw th;
    }
    traceSection.close();
  }

  @Override
  public final boolean onCreatePanelMenu(int featureId, Menu menu) {
    TraceHandle traceSection = tracer.traceCreatePanelMenu();
    boolean onCreatePanelMenu;
    try {
      onCreatePanelMenu = super.onCreatePanelMenu(featureId, menu);
    } catch (Throwable th) {
      if (traceSection != null) {
        try {
          traceSection.close();
        } catch (Throwable th2) {
          ThrowableUtil.addSuppressed(th, th2);
        }
      }
      throw th;
    }
    // Callbacks that return a value cannot return early on a null handle, so they check for it
    // here instead.
    if (traceSection != null) {
      traceSection.close();
    }
    return onCreatePanelMenu;
  }

  @Override
  protected final void onDestroy() {
    TraceHandle traceSection = tracer.traceDestroy();
    try {
      super.onDestroy();
      // This is recorded only when super.onDestroy returns normally.
      destroyed = true;
    } catch (Throwable th) {
      try {
        traceSection.close();
      } catch (Throwable th2) {
        ThrowableUtil.addSuppressed(th, th2);
      }
      throw th;
    }
    traceSection.close();
  }

  @Override
  protected final void onNewIntent(Intent intent) {
    TraceHandle traceSection = tracer.traceNewIntent(intent);
    try {
      super.onNewIntent(intent);
      if (traceSection == null) {
        return;
      }
    } catch (Throwable th) {
      if (traceSection != null) {
        try {
          traceSection.close();
        } catch (Throwable th2) {
          ThrowableUtil.addSuppressed(th, th2);
        }
      }
      throw th;
    }
    traceSection.close();
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    TraceHandle traceSection = tracer.traceOptionsItemSelected();
    boolean onOptionsItemSelected;
    try {
      onOptionsItemSelected = super.onOptionsItemSelected(item);
    } catch (Throwable th) {
      if (traceSection != null) {
        try {
          traceSection.close();
        } catch (Throwable th2) {
          ThrowableUtil.addSuppressed(th, th2);
        }
      }
      throw th;
    }
    if (traceSection != null) {
      traceSection.close();
    }
    return onOptionsItemSelected;
  }

  @Override
  protected final void onPause() {
    TraceHandle traceSection = tracer.tracePause();
    try {
      super.onPause();
      if (traceSection == null) {
        return;
      }
    } catch (Throwable th) {
      if (traceSection != null) {
        try {
          traceSection.close();
        } catch (Throwable th2) {
          ThrowableUtil.addSuppressed(th, th2);
        }
      }
      throw th;
    }
    traceSection.close();
  }

  @Override
  protected final void onPostCreate(Bundle savedInstanceState) {
    TraceHandle traceSection = tracer.tracePostCreate();
    try {
      super.onPostCreate(savedInstanceState);
      if (traceSection == null) {
        return;
      }
    } catch (Throwable th) {
      if (traceSection != null) {
        try {
          traceSection.close();
        } catch (Throwable th2) {
          ThrowableUtil.addSuppressed(th, th2);
        }
      }
      throw th;
    }
    traceSection.close();
  }

  @Override
  protected final void onPostResume() {
    TraceHandle traceSection = tracer.tracePostResume();
    try {
      super.onPostResume();
    } catch (Throwable th) {
      try {
        traceSection.close();
      } catch (Throwable th2) {
        ThrowableUtil.addSuppressed(th, th2);
      }
      throw th;
    }
    traceSection.close();
  }

  @Override
  public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    TraceHandle traceSection = tracer.traceRequestPermissionsResult();
    try {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
      if (traceSection == null) {
        return;
      }
    } catch (Throwable th) {
      if (traceSection != null) {
        try {
          traceSection.close();
        } catch (Throwable th2) {
          ThrowableUtil.addSuppressed(th, th2);
        }
      }
      throw th;
    }
    traceSection.close();
  }

  @Override
  protected final void onResume() {
    TraceHandle traceSection = tracer.traceResume();
    try {
      super.onResume();
      // Uses the peer's context to stop the bubble service, so the service is stopped every time
      // the home screen returns to the foreground.
      Context context = getPeer().contextProvider.context;
      context.stopService(new Intent(context, BubbleService.class));
      if (traceSection == null) {
        return;
      }
    } catch (Throwable th) {
      if (traceSection != null) {
        try {
          traceSection.close();
        } catch (Throwable th2) {
          ThrowableUtil.addSuppressed(th, th2);
        }
      }
      throw th;
    }
    traceSection.close();
  }

  @Override
  protected final void onSaveInstanceState(Bundle outState) {
    TraceHandle traceSection = tracer.traceSaveInstanceState();
    try {
      super.onSaveInstanceState(outState);
      if (traceSection == null) {
        return;
      }
    } catch (Throwable th) {
      if (traceSection != null) {
        try {
          traceSection.close();
        } catch (Throwable th2) {
          ThrowableUtil.addSuppressed(th, th2);
        }
      }
      throw th;
    }
    traceSection.close();
  }

  @Override
  protected final void onStart() {
    TraceHandle traceSection = tracer.traceStart();
    try {
      super.onStart();
      if (traceSection == null) {
        return;
      }
    } catch (Throwable th) {
      if (traceSection != null) {
        try {
          traceSection.close();
        } catch (Throwable th2) {
          ThrowableUtil.addSuppressed(th, th2);
        }
      }
      throw th;
    }
    traceSection.close();
  }

  @Override
  protected final void onStop() {
    TraceHandle traceSection = tracer.traceStop();
    try {
      super.onStop();
      if (traceSection == null) {
        return;
      }
    } catch (Throwable th) {
      if (traceSection != null) {
        try {
          traceSection.close();
        } catch (Throwable th2) {
          ThrowableUtil.addSuppressed(th, th2);
        }
      }
      throw th;
    }
    traceSection.close();
  }

  @Override
  public final boolean handleNavigateUp() {
    TraceHandle traceSection = tracer.traceNavigateUp();
    boolean handled;
    try {
      handled = super.handleNavigateUp();
    } catch (Throwable th) {
      if (traceSection != null) {
        try {
          traceSection.close();
        } catch (Throwable th2) {
          ThrowableUtil.addSuppressed(th, th2);
        }
      }
      throw th;
    }
    if (traceSection != null) {
      traceSection.close();
    }
    return handled;
  }

  @Override
  public final long getCreationElapsedRealtime() {
    return creationTime;
  }

  // No-op hook.
  @Override
  protected final void inject() {
  }

  /**
   * Builds the peer at most once, and later calls return immediately because activityPeer is
   * non-null.
   */
  private final void createPeer3() {
    if (activityPeer == null) {
      if (!inOnCreate) {
        throw new IllegalStateException("createPeer() called outside of onCreate");
      }
      // A destroyed activity may still create its peer while it is finishing, but not otherwise.
      if (destroyed && !isFinishing()) {
        throw new IllegalStateException("createPeer() called after destroyed.");
      }
      // Component creation and peer lookup are timed in two separate sections, CreateComponent and
      // CreatePeer.
      TraceHandle traceSection = Tracer.beginSection("CreateComponent");
      try {
        generatedComponent();
      } catch (Throwable th) {
        if (traceSection != null) {
          try {
            traceSection.close();
          } catch (Throwable th2) {
            ThrowableUtil.addSuppressed(th, th2);
          }
        }
        throw th;
      }
      if (traceSection != null) {
        traceSection.close();
      }
      traceSection = Tracer.beginSection("CreatePeer");
      try {
        HomeActivityPeerProvider peerProvider;
        try {
          // A component without the peer entry point fails this cast, and the failure is reported
          // as an IllegalStateException with the cause attached.
          peerProvider = (HomeActivityPeerProvider) generatedComponent();
        } catch (ClassCastException e) {
          throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
        }
        activityPeer = peerProvider.getHomeActivityPeer();
      } catch (Throwable th) {
        if (traceSection != null) {
          try {
            traceSection.close();
          } catch (Throwable th2) {
            ThrowableUtil.addSuppressed(th, th2);
          }
        }
        throw th;
      }
      if (traceSection != null) {
        traceSection.close();
      }
      // This is the back-reference the peer uses to call superOnBackPressed.
      activityPeer.homeActivity = this;
    }
  }

  // Lets the peer fall back to the default back handling.
  private void superOnBackPressed() {
    // Calling the superclass directly bypasses this class's onBackPressed override, so the call
    // cannot loop back through the peer.
    super.onBackPressed();
  }
}
