/*
 * Runs playback from an intent: onCreate obtains a per-activity peer, reads the command, shortcut
 * id, template type, vocalize flag and widget id from the intent, and passes the command with a
 * PlaybackCommandCallback to the peer's integration client. ensurePeer takes the peer from the
 * activity's generated component, allows this only while inOnCreate is set, and refuses it after
 * onDestroy unless the activity is finishing. attachBaseContext and applyOverrideConfiguration
 * route the context and configuration through LocaleContextWrapper. The remaining lifecycle and
 * menu overrides delegate to super inside a trace handle from the tracing helper, and close the
 * handle whether super returns or throws.
 */
package com.google.android.apps.accessibility.maui.actionblocks.playback.assistant;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MenuItem;

import unnamed.AssistantIntegrationClient;
import unnamed.PlaybackActivityPeer;
import unnamed.PlaybackCommandCallback;
import unnamed.ActivityPeerProvider;
import unnamed.InjectableActivity;
import unnamed.ComponentHolder2;
import unnamed.ComponentManagerOwner;
import unnamed.ComponentManagerImpl;
import unnamed.ActivityComponentEntryPoint;
import unnamed.ComponentContexts;
import unnamed.TraceHelper;
import unnamed.TraceHandle;
import unnamed.Tracer;
import unnamed.ActivityBindings;
import unnamed.LocaleContextWrapper;
import unnamed.Preconditions2;
import unnamed.ThrowableUtil;
import unnamed.ComponentContext;
import unnamed.Lifecycle;
import unnamed.LifecycleRegistry;

/** Assistant activity to play action blocks. */
public final class AssistantPlaybackActivity extends InjectableActivity
    implements ComponentHolder2, ComponentManagerOwner {

  /** True while onCreate runs; the peer may only be created then. */
  private boolean inOnCreate;

  /**
   * Holds the raw context only while attachBaseContext runs, when getBaseContext() still returns
   * null, so that applyOverrideConfiguration has a context to apply the override to; it is null at
   * all other times.
   */
  private Context attachingContext;
  /**
   * Bound to this activity; supplies the trace handle that each callback opens.
   */
  private final TraceHelper traceHelper = new TraceHelper(this);
  /**
   * Captured once at construction, in SystemClock.elapsedRealtime() milliseconds, and returned
   * unchanged by getCreationElapsedRealtime.
   */
  private final long creationTimeMillis = SystemClock.elapsedRealtime();
  /**
   * Created lazily by getComponentManager and then reused, so every call returns the same
   * ComponentManagerImpl; the cast in onCreate depends on that.
   */
  private LifecycleRegistry componentSupplier;
  /**
   * Set only after super.onDestroy returns; ensurePeer reads it to reject peer creation on a
   * destroyed activity that is not finishing.
   */
  private boolean destroyed;
  /**
   * Set by ensurePeer and never cleared here; while it is non-null, later ensurePeer calls return
   * at once.
   */
  private PlaybackActivityPeer peer;

  @Override
  public final void applyOverrideConfiguration(Configuration overrideConfiguration) {
    // Until attachBaseContext has handed a context to super, the base context is null, so the raw
    // context saved in attachingContext is used instead; LocaleContextWrapper applies the override
    // before super records it.
    Context baseContext = getBaseContext();
    LocaleContextWrapper.applyOverride(baseContext == null ? attachingContext : baseContext, overrideConfiguration);
    super.applyOverrideConfiguration(overrideConfiguration);
  }

  @Override
  protected final void attachBaseContext(Context rawBase) {
    // Saved before wrapping so that an applyOverrideConfiguration call made while the wrapper is
    // built or attached still reaches a context; it is cleared once super holds the wrapped base.
    attachingContext = rawBase;
    super.attachBaseContext(LocaleContextWrapper.wrap(rawBase));
    attachingContext = null;
  }

  @Override
  public final ComponentContext getComponentContext() {
    return ComponentContexts.of(this);
  }

  /**
   * Fetches the peer at most once. generatedComponent() is first called under a CreateComponent
   * trace section, then called again under CreatePeer and cast to ActivityPeerProvider; a failed
   * cast means the component lacks this activity's entry point and is rethrown as
   * IllegalStateException. On any throwable the open section is closed first, and a failure to
   * close is added as suppressed before rethrowing.
   */
  private void ensurePeer() {
    if (peer != null) {
      return;
    }
    // A first call from any callback other than onCreate, made while peer is still null, throws
    // here.
    if (!inOnCreate) {
      throw new IllegalStateException("createPeer() called outside of onCreate");
    }
    // A destroyed activity may only create its peer while it is finishing.
    if (destroyed && !isFinishing()) {
      throw new IllegalStateException("createPeer() called after destroyed.");
    }
    TraceHandle traceSection = Tracer.beginSection("CreateComponent");
    try {
      generatedComponent();
    } catch (Throwable e) {
      if (traceSection != null) {
        try {
          traceSection.close();
        } catch (Throwable throwable) {
          ThrowableUtil.addSuppressed(e, throwable);
        }
      }
      throw e;
    }
    if (traceSection != null) {
      traceSection.close();
    }
    traceSection = Tracer.beginSection("CreatePeer");
    try {
      ActivityPeerProvider provider;
      try {
        provider = (ActivityPeerProvider) generatedComponent();
      } catch (ClassCastException e) {
        throw new IllegalStateException(
            "Missing entry point. If you're in a test with explicit entry points specified in"
                + " your @TestRoot, check that you're not missing the one for this class.",
            e);
      }
      peer = provider.getPeer();
    } catch (Throwable e) {
      if (traceSection != null) {
        try {
          traceSection.close();
        } catch (Throwable throwable) {
          ThrowableUtil.addSuppressed(e, throwable);
        }
      }
      throw e;
    }
    if (traceSection != null) {
      traceSection.close();
    }
  }

  @Override
  public final Lifecycle getComponentManager() {
    if (componentSupplier == null) {
      componentSupplier = new ComponentManagerImpl(this);
    }
    return componentSupplier;
  }

  @Override
  public final void invalidateOptionsMenu() {
    // Uses the same wrapping as the other callbacks, but the handle comes from the static
    // TraceHelper.traceInvalidateOptionsMenu() rather than the instance. A null handle is skipped,
    // and if closing fails after super threw, that failure is attached to the original exception
    // as suppressed.
    TraceHandle traceHandle = TraceHelper.traceInvalidateOptionsMenu();
    try {
      super.invalidateOptionsMenu();
    } catch (Throwable e) {
      if (traceHandle != null) {
        try {
          traceHandle.close();
        } catch (Throwable throwable) {
          ThrowableUtil.addSuppressed(e, throwable);
        }
      }
      throw e;
    }
    if (traceHandle != null) {
      traceHandle.close();
    }
  }

  @Override
  protected final void onActivityResult(int requestCode, int resultCode, Intent data) {
    TraceHandle traceHandle = traceHelper.traceActivityResult();
    try {
      super.onActivityResult(requestCode, resultCode, data);
    } catch (Throwable e) {
      if (traceHandle != null) {
        try {
          traceHandle.close();
        } catch (Throwable throwable) {
          ThrowableUtil.addSuppressed(e, throwable);
        }
      }
      throw e;
    }
    if (traceHandle != null) {
      traceHandle.close();
    }
  }

  @Override
  public final void onBackPressed() {
    TraceHandle traceHandle = traceHelper.traceBackPressed();
    try {
      super.onBackPressed();
    } catch (Throwable e) {
      try {
        traceHandle.close();
      } catch (Throwable throwable) {
        ThrowableUtil.addSuppressed(e, throwable);
      }
      throw e;
    }
    traceHandle.close();
  }

  /**
   * The order matters here: the peer, the tracer attachment and the lifecycle initializer all come
   * before super.onCreate, and the intent is read only after it.
   */
  @Override
  protected final void onCreate(Bundle bundle) {
    TraceHandle traceHandle = traceHelper.traceCreate();
    try {
      // Opens the only window in which ensurePeer may create the peer; it is reset after
      // callAssistant returns.
      inOnCreate = true;
      ensurePeer();
      // Relies on getComponentManager returning a ComponentManagerImpl, and attaches traceHelper
      // to it before super.onCreate runs.
      ComponentManagerImpl componentManager = (ComponentManagerImpl) getComponentManager();
      componentManager.attachTracer(traceHelper);
      ActivityComponentEntryPoint entryPoint = (ActivityComponentEntryPoint) generatedComponent();
      entryPoint.lifecycleInitializer().initialize();
      super.onCreate(bundle);
      // Returns at once, because the call above already set peer.
      ensurePeer();
      PlaybackActivityPeer peer = this.peer;
      Intent intent = peer.activity.getIntent();
      // Both extras must be present; otherwise checkArgument fails and onCreate throws before any
      // command is sent.
      Preconditions2.checkArgument(
          intent.hasExtra("assistant_command"),
          "Intent missing assistant command");
      Preconditions2.checkArgument(
          intent.hasExtra("shortcut_id"),
          "Intent missing shortcut id");
      String assistantCommand = intent.getStringExtra("assistant_command");
      String shortcutId = intent.getStringExtra("shortcut_id");
      // A missing template_type falls back to ActivityBindings.getNumber(2), a missing
      // vocalize_command to false, and a missing widget_id to -1.
      int templateType =
          intent.getIntExtra("template_type", ActivityBindings.getNumber(2));
      boolean vocalize = intent.getBooleanExtra("vocalize_command", false);
      int widgetId = intent.getIntExtra("widget_id", -1);
      AssistantIntegrationClient integrationClient =
          peer.fragmentBinding;
      // An extra can be present yet hold null or a non-string value, in which case getStringExtra
      // returns null, so the hasExtra check above does not guarantee a command.
      Preconditions2.checkNotNull(assistantCommand);
      // The callback receives the peer, widget id, shortcut id and template type; only the command
      // text and the vocalize flag go to callAssistant itself.
      PlaybackCommandCallback callback =
          new PlaybackCommandCallback(peer, widgetId, shortcutId, templateType);
      integrationClient.callAssistant(
          assistantCommand, vocalize, callback);
      inOnCreate = false;
    } catch (Throwable e) {
      if (traceHandle != null) {
        try {
          traceHandle.close();
        } catch (Throwable throwable) {
          ThrowableUtil.addSuppressed(e, throwable);
        }
      }
      throw e;
    }
    if (traceHandle != null) {
      traceHandle.close();
    }
  }

  @Override
  public final boolean onCreatePanelMenu(int i, Menu menu) {
    TraceHandle traceHandle = traceHelper.traceCreatePanelMenu();
    boolean value;
    try {
      value = super.onCreatePanelMenu(i, menu);
    } catch (Throwable e) {
      if (traceHandle != null) {
        try {
          traceHandle.close();
        } catch (Throwable throwable) {
          ThrowableUtil.addSuppressed(e, throwable);
        }
      }
      throw e;
    }
    if (traceHandle != null) {
      traceHandle.close();
    }
    return value;
  }

  @Override
  protected final void onDestroy() {
    TraceHandle traceHandle = traceHelper.traceDestroy();
    try {
      super.onDestroy();
      // Set after super.onDestroy returns, so an exception thrown from it leaves the flag false.
      destroyed = true;
    } catch (Throwable e) {
      try {
        traceHandle.close();
      } catch (Throwable throwable) {
        ThrowableUtil.addSuppressed(e, throwable);
      }
      throw e;
    }
    traceHandle.close();
  }

  @Override
  public final boolean onMenuItemSelected(int i, MenuItem menuItem) {
    TraceHandle traceHandle = traceHelper.traceMenuItemSelected();
    boolean value;
    try {
      value = super.onMenuItemSelected(i, menuItem);
    } catch (Throwable e) {
      if (traceHandle != null) {
        try {
          traceHandle.close();
        } catch (Throwable throwable) {
          ThrowableUtil.addSuppressed(e, throwable);
        }
      }
      throw e;
    }
    if (traceHandle != null) {
      traceHandle.close();
    }
    return value;
  }

  @Override
  protected final void onNewIntent(Intent intent) {
    // The new intent is passed only to the trace call and to super; onCreate's command handling is
    // not repeated for it.
    TraceHandle traceHandle = traceHelper.traceNewIntent(intent);
    try {
      super.onNewIntent(intent);
    } catch (Throwable e) {
      if (traceHandle != null) {
        try {
          traceHandle.close();
        } catch (Throwable throwable) {
          ThrowableUtil.addSuppressed(e, throwable);
        }
      }
      throw e;
    }
    if (traceHandle != null) {
      traceHandle.close();
    }
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem menuItem) {
    TraceHandle traceHandle = traceHelper.traceOptionsItemSelected();
    boolean value;
    try {
      value = super.onOptionsItemSelected(menuItem);
    } catch (Throwable e) {
      if (traceHandle != null) {
        try {
          traceHandle.close();
        } catch (Throwable throwable) {
          ThrowableUtil.addSuppressed(e, throwable);
        }
      }
      throw e;
    }
    if (traceHandle != null) {
      traceHandle.close();
    }
    return value;
  }

  @Override
  protected final void onPause() {
    TraceHandle traceHandle = traceHelper.tracePause();
    try {
      super.onPause();
    } catch (Throwable e) {
      if (traceHandle != null) {
        try {
          traceHandle.close();
        } catch (Throwable throwable) {
          ThrowableUtil.addSuppressed(e, throwable);
        }
      }
      throw e;
    }
    if (traceHandle != null) {
      traceHandle.close();
    }
  }

  @Override
  protected final void onPostCreate(Bundle bundle) {
    TraceHandle traceHandle = traceHelper.tracePostCreate();
    try {
      super.onPostCreate(bundle);
    } catch (Throwable e) {
      if (traceHandle != null) {
        try {
          traceHandle.close();
        } catch (Throwable throwable) {
          ThrowableUtil.addSuppressed(e, throwable);
        }
      }
      throw e;
    }
    if (traceHandle != null) {
      traceHandle.close();
    }
  }

  @Override
  protected final void onPostResume() {
    TraceHandle traceHandle = traceHelper.tracePostResume();
    try {
      super.onPostResume();
    } catch (Throwable e) {
      try {
        traceHandle.close();
      } catch (Throwable throwable) {
        ThrowableUtil.addSuppressed(e, throwable);
      }
      throw e;
    }
    traceHandle.close();
  }

  @Override
  public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    TraceHandle traceHandle = traceHelper.traceRequestPermissionsResult();
    try {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    } catch (Throwable e) {
      if (traceHandle != null) {
        try {
          traceHandle.close();
        } catch (Throwable throwable) {
          ThrowableUtil.addSuppressed(e, throwable);
        }
      }
      throw e;
    }
    if (traceHandle != null) {
      traceHandle.close();
    }
  }

  @Override
  protected final void onResume() {
    TraceHandle traceHandle = traceHelper.traceResume();
    try {
      super.onResume();
    } catch (Throwable e) {
      if (traceHandle != null) {
        try {
          traceHandle.close();
        } catch (Throwable throwable) {
          ThrowableUtil.addSuppressed(e, throwable);
        }
      }
      throw e;
    }
    if (traceHandle != null) {
      traceHandle.close();
    }
  }

  @Override
  protected final void onSaveInstanceState(Bundle bundle) {
    TraceHandle traceHandle = traceHelper.traceSaveInstanceState();
    try {
      super.onSaveInstanceState(bundle);
    } catch (Throwable e) {
      if (traceHandle != null) {
        try {
          traceHandle.close();
        } catch (Throwable throwable) {
          ThrowableUtil.addSuppressed(e, throwable);
        }
      }
      throw e;
    }
    if (traceHandle != null) {
      traceHandle.close();
    }
  }

  @Override
  protected final void onStart() {
    TraceHandle traceHandle = traceHelper.traceStart();
    try {
      super.onStart();
    } catch (Throwable e) {
      if (traceHandle != null) {
        try {
          traceHandle.close();
        } catch (Throwable throwable) {
          ThrowableUtil.addSuppressed(e, throwable);
        }
      }
      throw e;
    }
    if (traceHandle != null) {
      traceHandle.close();
    }
  }

  @Override
  protected final void onStop() {
    TraceHandle traceHandle = traceHelper.traceStop();
    try {
      super.onStop();
    } catch (Throwable e) {
      if (traceHandle != null) {
        try {
          traceHandle.close();
        } catch (Throwable throwable) {
          ThrowableUtil.addSuppressed(e, throwable);
        }
      }
      throw e;
    }
    if (traceHandle != null) {
      traceHandle.close();
    }
  }

  @Override
  public final long getCreationElapsedRealtime() {
    // Reports the construction time, not the time onCreate ran.
    return creationTimeMillis;
  }
}
