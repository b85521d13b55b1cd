/*
 * Asks for the phone-call permission and, when it is granted, places a call described by the
 * launch intent, then finishes. onCreate builds the per-activity peer and copies the call details
 * from intent extras into it. It then either requests the permission directly or first shows a
 * rationale dialog whose buttons use listeners that are given the peer. onRequestPermissionsResult
 * reads the peer back, launches the call only when every condition holds, and finishes in all
 * cases. Most lifecycle and menu callbacks are wrapped in a trace scope that is closed whether
 * super returns or throws.
 */
package com.google.android.apps.accessibility.maui.actionblocks.playback.phonecall;

import com.google.android.apps.accessibility.maui.actionblocks.R;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MenuItem;

import unnamed.ActivityComponent;
import unnamed.ActivityComponentEntryPoint;
import unnamed.CallLauncher;
import unnamed.ComponentHolder2;
import unnamed.ComponentManagerImpl;
import unnamed.ComponentManagerOwner;
import unnamed.DismissListener;
import unnamed.Lifecycle;
import unnamed.LocaleContextWrapper;
import unnamed.PermissionClickListener;
import unnamed.PhoneCallListeners;
import unnamed.PhoneCallPeer;
import unnamed.PlaybackBaseActivity;
import unnamed.Preconditions;
import unnamed.Strings;
import unnamed.ThrowableUtil;
import unnamed.TraceHandle;
import unnamed.TraceHelper;
import unnamed.Tracer;

/**
 * Activity to show the permission dialog, and if granted, place a call with CallLauncher.
 *
 * <p>This activity disappears as soon as the permission request is answered.
 */
public final class PhoneCallPermissionActivity extends PlaybackBaseActivity implements ComponentHolder2, ComponentManagerOwner {

  /**
   * Holds the unwrapped context only while attachBaseContext runs, so applyOverrideConfiguration
   * can reach it before the base context is attached; it is null at all other times.
   */
  private Context baseContext;

  /**
   * Captured when the instance is constructed, on the since-boot clock, and reported by
   * getCreationElapsedRealtime.
   */
  private final long createTime = SystemClock.elapsedRealtime();
  /**
   * True from the start of onCreate until onCreate completes normally; createPeer2 refuses to
   * build the peer outside that window.
   */
  private boolean inCreate;
  private Lifecycle componentManager;
  private final TraceHelper tracer = new TraceHelper(this);
  /**
   * Set once super.onDestroy returns; from then on createPeer2 fails unless the activity is
   * finishing.
   */
  private boolean destroyed;

  /**
   * Built once in onCreate and read by later callbacks through getPeer.
   */
  private PhoneCallPeer peer;

  /**
   * createPeer2 returns at once when the peer already exists, so calls made after onCreate just
   * read the field.
   */
  private final PhoneCallPeer getPeer() {
    this.createPeer2();
    return this.peer;
  }

  private final void createPeer2() {
    if (this.peer == null) {
      if (!this.inCreate) {
        throw new IllegalStateException("createPeer() called outside of onCreate");
      }

      if (this.destroyed && !this.isFinishing()) {
        throw new IllegalStateException("createPeer() called after destroyed.");
      }

      // The component is resolved in its own trace section before the peer is built, so component
      // setup and peer construction appear as separate sections.
      TraceHandle componentSection = Tracer.beginSection("CreateComponent");

      try {
        generatedComponent();
      } catch (Throwable e) {
        // On failure the section is still closed, and a close error is attached as suppressed so
        // the original throwable is the one that propagates; every traced callback below follows
        // the same pattern.
        try {
          componentSection.close();
        } catch (Throwable closeError) {
          ThrowableUtil.addSuppressed(e, closeError);
        }

        throw e;
      }

      componentSection.close();
      TraceHandle peerSection = Tracer.beginSection("CreatePeer");

      try {
        Object entryPoint;
        try {
          entryPoint = generatedComponent();
        } catch (ClassCastException e) {
          throw new IllegalStateException(
              "Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.",
              e);
        }

        // The component's activity must be this class, otherwise the peer would be bound to the
        // wrong wrapper.
        Activity wrappedActivity = ((ActivityComponent) entryPoint).activity;
        if (!(wrappedActivity instanceof PhoneCallPermissionActivity)) {
          String peerType = PhoneCallPeer.class.toString();
          String wrapperType = String.valueOf(wrappedActivity.getClass());
          throw new IllegalStateException(
              (new StringBuilder(peerType.length() + 158 + String.valueOf(wrapperType).length()))
                  .append("Attempt to inject a Activity wrapper of type ")
                  .append(peerType)
                  .append(", but the wrapper available is of type: ")
                  .append(wrapperType)
                  .append(". Does your peer's @Inject constructor reference the wrong wrapper class?")
                  .toString());
        }

        PhoneCallPermissionActivity activity = (PhoneCallPermissionActivity) wrappedActivity;
        // The peer receives this activity and a block reader created from the application
        // component.
        this.peer = new PhoneCallPeer(activity, ((ActivityComponent) entryPoint).component.applicationComponent.createBlockReader());
      } catch (Throwable e) {
        try {
          peerSection.close();
        } catch (Throwable closeError) {
          ThrowableUtil.addSuppressed(e, closeError);
        }

        throw e;
      }

      peerSection.close();
    }
  }

  @Override
  public final Lifecycle getComponentManager() {
    // Created lazily on first use, so onCreate and any earlier caller share one instance.
    if (this.componentManager == null) {
      this.componentManager = new ComponentManagerImpl(this);
    }

    return this.componentManager;
  }

  @Override
  public void applyOverrideConfiguration(Configuration overrideConfiguration) {
    Context base = this.getBaseContext();
    // Falls back to the stashed context when this runs during attachBaseContext, before the base
    // context has been set.
    if (base == null) {
      base = this.baseContext;
    }

    // The override is applied to the base context first and only then passed to the framework.
    LocaleContextWrapper.applyOverride(base, overrideConfiguration);
    super.applyOverrideConfiguration(overrideConfiguration);
  }

  @Override
  protected void attachBaseContext(Context newBase) {
    // Stashed before wrapping and cleared once super returns, so only calls made during attachment
    // can see it.
    this.baseContext = newBase;
    // From here on the activity works with the locale-wrapped context rather than the one passed
    // in.
    newBase = LocaleContextWrapper.wrap(newBase);
    super.attachBaseContext(newBase);
    this.baseContext = null;
  }

  @Override
  public void invalidateOptionsMenu() {
    // Uses a static trace scope rather than the instance tracer; onPrepareOptionsMenu shares it.
    TraceHandle scope = TraceHelper.traceInvalidateOptionsMenu();

    try {
      super.invalidateOptionsMenu();
    } catch (Throwable e) {
      try {
        scope.close();
      } catch (Throwable closeError) {
        ThrowableUtil.addSuppressed(e, closeError);
      }

      throw e;
    }

    scope.close();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    TraceHandle scope = this.tracer.traceActivityResult();

    try {
      super.onActivityResult(requestCode, resultCode, data);
    } catch (Throwable e) {
      try {
        scope.close();
      } catch (Throwable closeError) {
        ThrowableUtil.addSuppressed(e, closeError);
      }

      throw e;
    }

    scope.close();
  }

  @Override
  public void onBackPressed() {
    TraceHandle scope = this.tracer.traceBackPressed();

    try {
      super.onBackPressed();
    } catch (Throwable e) {
      try {
        scope.close();
      } catch (Throwable closeError) {
        ThrowableUtil.addSuppressed(e, closeError);
      }

      throw e;
    }

    scope.close();
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    TraceHandle scope = this.tracer.traceConfigurationChanged();

    try {
      super.onConfigurationChanged(newConfig);
    } catch (Throwable e) {
      try {
        scope.close();
      } catch (Throwable closeError) {
        ThrowableUtil.addSuppressed(e, closeError);
      }

      throw e;
    }

    scope.close();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    TraceHandle scope = this.tracer.traceCreate();

    try {
      // Must be set before createPeer2, which throws when called outside onCreate.
      this.inCreate = true;
      this.createPeer2();
      // The component manager receives this activity's tracer, and the lifecycle initializer runs
      // before super.onCreate, so both are ready when framework callbacks begin.
      Lifecycle manager = this.getComponentManager();
      TraceHelper traceManager = this.tracer;
      ((ComponentManagerImpl) manager).attachTracer(traceManager);
      ((ActivityComponentEntryPoint) this.generatedComponent())
          .lifecycleInitializer()
          .initialize();
      super.onCreate(savedInstanceState);
      // Returns the peer built above without creating a new one.
      PhoneCallPeer phoneCallPeer = this.getPeer();
      String callNumberKey = "should_call_number";
      Intent intent = phoneCallPeer.activity.getIntent();
      // When this flag is false the remaining extras are not read, and a later grant only finishes
      // the activity.
      phoneCallPeer.shouldCallNumber = intent.getBooleanExtra(callNumberKey, false);
      if (phoneCallPeer.shouldCallNumber) {
        String phoneNumberKey = "phone_number";
        // A call request whose intent lacks the number extra fails here with an exception.
        Preconditions.checkArgument(intent.hasExtra(phoneNumberKey), "Intent missing phone number");
        phoneCallPeer.phoneNumber = Strings.nullIfEmpty(intent.getStringExtra(phoneNumberKey));
        phoneCallPeer.shouldVibrate = intent.getBooleanExtra("should_vibrate_call", false);
        phoneCallPeer.shouldVocalize = intent.getBooleanExtra("should_vocalize_call", false);
        phoneCallPeer.contactName = Strings.nullIfEmpty(intent.getStringExtra("contact_name"));
      }

      // When the framework reports that no rationale is needed, the system prompt is shown at
      // once. Otherwise an explanatory dialog comes first, and its continue button goes through
      // PermissionClickListener.
      if (!phoneCallPeer.activity.shouldShowRequestPermissionRationale("android.permission.CALL_PHONE")) {
        // 10001 is the request code that onRequestPermissionsResult matches.
        phoneCallPeer.activity.requestPermissions(
            new String[]{"android.permission.CALL_PHONE"},
            10001);
      } else {
        AlertDialog dialog =
            new AlertDialog.Builder(phoneCallPeer.activity, R.style.AlertDialogTheme)
                .create();
        String message = phoneCallPeer.activity.getString(R.string.phone_call_permission_message);
        dialog.setMessage(message);
        // -1 and -2 are the dialog's positive and negative button slots.
        dialog.setButton(-1,
                phoneCallPeer.activity.getString(R.string.continue_button),
                new PermissionClickListener(phoneCallPeer, 15));
        int negativeText = R.string.cancel_button;
        dialog.setButton(-2, phoneCallPeer.activity.getString(negativeText), PhoneCallListeners.CANCEL_LISTENER);
        dialog.setOnDismissListener(new DismissListener(phoneCallPeer, 0));
        dialog.show();
      }

      // Cleared only when onCreate completes; after this, createPeer2 can no longer create a peer.
      this.inCreate = false;
    } catch (Throwable e) {
      // The scope is closed only if the tracer returned one, here and in the other callbacks that
      // check for null.
      if (scope != null) {
        try {
          scope.close();
        } catch (Throwable closeError) {
          ThrowableUtil.addSuppressed(e, closeError);
        }
      }

      throw e;
    }

    if (scope != null) {
      scope.close();
    }
  }

  @Override
  public boolean onCreatePanelMenu(int featureId, Menu menu) {
    TraceHandle scope = this.tracer.traceCreatePanelMenu();

    boolean created;
    try {
      created = super.onCreatePanelMenu(featureId, menu);
    } catch (Throwable e) {
      try {
        scope.close();
      } catch (Throwable closeError) {
        ThrowableUtil.addSuppressed(e, closeError);
      }

      throw e;
    }

    scope.close();
    return created;
  }

  @Override
  protected void onDestroy() {
    TraceHandle scope = this.tracer.traceDestroy();

    try {
      super.onDestroy();
      // Recorded after super so createPeer2 can reject creation on a destroyed activity that is
      // not finishing.
      this.destroyed = true;
    } catch (Throwable e) {
      try {
        scope.close();
      } catch (Throwable closeError) {
        ThrowableUtil.addSuppressed(e, closeError);
      }

      throw e;
    }

    scope.close();
  }

  @Override
  protected void onNewIntent(Intent intent) {
    TraceHandle scope = this.tracer.traceNewIntent(intent);

    try {
      super.onNewIntent(intent);
    } catch (Throwable e) {
      try {
        if (scope != null) {
          scope.close();
        }
      } catch (Throwable closeError) {
        ThrowableUtil.addSuppressed(e, closeError);
      }

      throw e;
    }

    if (scope != null) {
      scope.close();
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    TraceHandle scope = this.tracer.traceOptionsItemSelected();

    boolean handled;
    try {
      handled = super.onOptionsItemSelected(item);
    } catch (Throwable e) {
      try {
        scope.close();
      } catch (Throwable closeError) {
        ThrowableUtil.addSuppressed(e, closeError);
      }

      throw e;
    }

    scope.close();
    return handled;
  }

  @Override
  protected void onPause() {
    TraceHandle scope = this.tracer.tracePause();

    try {
      super.onPause();
    } catch (Throwable e) {
      try {
        if (scope != null) {
          scope.close();
        }
      } catch (Throwable closeError) {
        ThrowableUtil.addSuppressed(e, closeError);
      }

      throw e;
    }

    if (scope != null) {
      scope.close();
    }
  }

  @Override
  public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
    TraceHandle scope = this.tracer.tracePictureInPictureModeChanged();

    try {
      super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
    } catch (Throwable e) {
      try {
        scope.close();
      } catch (Throwable closeError) {
        ThrowableUtil.addSuppressed(e, closeError);
      }

      throw e;
    }

    scope.close();
  }

  @Override
  protected void onPostCreate(Bundle savedInstanceState) {
    TraceHandle scope = this.tracer.tracePostCreate();

    try {
      super.onPostCreate(savedInstanceState);
    } catch (Throwable e) {
      try {
        if (scope != null) {
          scope.close();
        }
      } catch (Throwable closeError) {
        ThrowableUtil.addSuppressed(e, closeError);
      }

      throw e;
    }

    if (scope != null) {
      scope.close();
    }
  }

  @Override
  protected void onPostResume() {
    TraceHandle scope = this.tracer.tracePostResume();

    try {
      super.onPostResume();
    } catch (Throwable e) {
      try {
        scope.close();
      } catch (Throwable closeError) {
        ThrowableUtil.addSuppressed(e, closeError);
      }

      throw e;
    }

    scope.close();
  }

  @Override
  public boolean onPrepareOptionsMenu(Menu menu) {
    // Traced with the same static scope as invalidateOptionsMenu.
    TraceHandle scope = TraceHelper.traceInvalidateOptionsMenu();

    boolean prepared;
    try {
      prepared = super.onPrepareOptionsMenu(menu);
    } catch (Throwable e) {
      try {
        scope.close();
      } catch (Throwable closeError) {
        ThrowableUtil.addSuppressed(e, closeError);
      }

      throw e;
    }

    scope.close();
    return prepared;
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    TraceHandle scope = this.tracer.traceRequestPermissionsResult();

    try {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
      // The peer must already exist from onCreate, because getPeer outside onCreate cannot create
      // one.
      PhoneCallPeer phoneCallPeer = this.getPeer();
      // A call is placed only when all of these hold: the result is for request 10001, the first
      // permission is CALL_PHONE, there is exactly one result, that result is 0 (granted), and the
      // intent asked for a call. For example, a denial gives a nonzero result and skips the call.
      if (requestCode == 10001 && permissions.length > 0 && "android.permission.CALL_PHONE".equals(permissions[0]) && grantResults.length == 1 && grantResults[0] == 0 && phoneCallPeer.shouldCallNumber) {
        CallLauncher launcher = new CallLauncher();
        launcher.setVibrateAndVocalize(phoneCallPeer.shouldVibrate, phoneCallPeer.shouldVocalize);
        // The application context is used because the activity finishes right after this.
        launcher.placeCall(phoneCallPeer.activity.getApplicationContext(), phoneCallPeer.phoneNumber, phoneCallPeer.contactName, phoneCallPeer.analytics);
      }

      // Runs whether the permission was granted or denied and whether or not a call was placed.
      phoneCallPeer.activity.finish();
    } catch (Throwable e) {
      try {
        scope.close();
      } catch (Throwable closeError) {
        ThrowableUtil.addSuppressed(e, closeError);
      }

      throw e;
    }

    scope.close();
  }

  @Override
  protected void onResume() {
    TraceHandle scope = this.tracer.traceResume();

    try {
      super.onResume();
    } catch (Throwable e) {
      try {
        if (scope != null) {
          scope.close();
        }
      } catch (Throwable closeError) {
        ThrowableUtil.addSuppressed(e, closeError);
      }

      throw e;
    }

    if (scope != null) {
      scope.close();
    }
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    TraceHandle scope = this.tracer.traceSaveInstanceState();

    try {
      super.onSaveInstanceState(outState);
    } catch (Throwable e) {
      try {
        if (scope != null) {
          scope.close();
        }
      } catch (Throwable closeError) {
        ThrowableUtil.addSuppressed(e, closeError);
      }

      throw e;
    }

    if (scope != null) {
      scope.close();
    }
  }

  @Override
  protected void onStart() {
    TraceHandle scope = this.tracer.traceStart();

    try {
      super.onStart();
    } catch (Throwable e) {
      try {
        if (scope != null) {
          scope.close();
        }
      } catch (Throwable closeError) {
        ThrowableUtil.addSuppressed(e, closeError);
      }

      throw e;
    }

    if (scope != null) {
      scope.close();
    }
  }

  @Override
  protected void onStop() {
    TraceHandle scope = this.tracer.traceStop();

    try {
      super.onStop();
    } catch (Throwable e) {
      try {
        if (scope != null) {
          scope.close();
        }
      } catch (Throwable closeError) {
        ThrowableUtil.addSuppressed(e, closeError);
      }

      throw e;
    }

    if (scope != null) {
      scope.close();
    }
  }

  @Override
  public void onUserInteraction() {
    TraceHandle scope = this.tracer.traceUserInteraction();

    try {
      super.onUserInteraction();
    } catch (Throwable e) {
      try {
        scope.close();
      } catch (Throwable closeError) {
        ThrowableUtil.addSuppressed(e, closeError);
      }

      throw e;
    }

    scope.close();
  }

  @Override
  public void startActivity(Intent intent) {
    // Both startActivity overloads only delegate to super.
    super.startActivity(intent);
  }

  @Override
  public void startActivity(Intent intent, Bundle options) {
    super.startActivity(intent, options);
  }

  @Override
  public long getCreationElapsedRealtime() {
    // Returns the value fixed at construction, not the time onCreate ran.
    return this.createTime;
  }
}
