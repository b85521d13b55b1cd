/*
 * Plays an audio URI handed over by the launching intent, records how the playback was triggered,
 * and then finishes. onCreate builds a peer from the injected activity component, then reads the
 * audio URI, an optional voice, a shortcut id, a widget id and an activation type from the intent.
 * It resizes the window into a small overlay, starts the player and reports a widget or shortcut
 * activation through the executor before it finishes. The locale wrapping in attachBaseContext
 * runs before any of this. Most other overridden callbacks only forward to the superclass inside a
 * trace section that is closed even when the call throws.
 */
package com.google.android.apps.accessibility.maui.actionblocks.playback.texttospeech;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MenuItem;

import java.util.Objects;

import unnamed.ActivationHandler;
import unnamed.ActivationTypes;
import unnamed.ActivityComponent;
import unnamed.ActivityComponentEntryPoint;
import unnamed.Checks;
import unnamed.ComponentHolder2;
import unnamed.ComponentManagerImpl;
import unnamed.ComponentManagerOwner;
import unnamed.Lifecycle;
import unnamed.LocaleContextWrapper;
import unnamed.PlaybackBaseActivity;
import unnamed.TextToSpeechPeer;
import unnamed.TextToSpeechPlayer;
import unnamed.ThrowableUtil;
import unnamed.TraceHandle;
import unnamed.TraceHelper;
import unnamed.Tracer;

/**
 * Plays the text to speech audio given by the launching intent from a small,
 * translucent window and then finishes.
 */
public final class TextToSpeechPlaybackActivity extends PlaybackBaseActivity implements ComponentHolder2, ComponentManagerOwner {
   /**
    * Holds the activity, the text to speech player and the executor that onCreate uses; null until
    * createPeer succeeds, and never replaced afterwards.
    */
   private TextToSpeechPeer peer;
   /**
    * Guard for createPeer: set at the start of onCreate and cleared only at the very end of a
    * successful onCreate, so it stays true if onCreate throws part way.
    */
   private boolean inOnCreate;
   /**
    * Non-null only while attachBaseContext is running, so applyOverrideConfiguration still has a
    * context to adjust before the base context is set.
    */
   private Context attachingBaseContext;
   /**
    * Set once super.onDestroy has returned normally; createPeer refuses to run afterwards unless
    * the activity is finishing.
    */
   private boolean destroyed;
   /**
    * Created lazily by getComponentManager and reused for the life of the activity.
    */
   private Lifecycle componentManager;
   /**
    * Instance tracer that opens the per-callback sections; handed to the component manager during
    * onCreate.
    */
   private final TraceHelper tracer;
   /**
    * Timestamp from SystemClock.elapsedRealtime taken in the constructor, so it counts from boot
    * and includes deep sleep; reported by getCreationElapsedRealtime.
    */
   private final long creationElapsedRealtime;

   public TextToSpeechPlaybackActivity() {
      this.tracer = new TraceHelper(this);
      this.creationElapsedRealtime = SystemClock.elapsedRealtime();
   }

   /**
    * Builds the peer at most once: when peer is already set, every check is skipped and nothing
    * happens, which is why onCreate can call this both before and after super.onCreate.
    */
   private void createPeer() {
      if (this.peer == null) {
         // Precondition: a call from anywhere except inside onCreate fails fast with
         // IllegalStateException instead of creating a peer.
         if (!this.inOnCreate) {
            throw new IllegalStateException("createPeer() called outside of onCreate");
         } else if (this.destroyed && !this.isFinishing()) {
            throw new IllegalStateException("createPeer() called after destroyed.");
         } else {
            // The component lookup runs once in its own trace section and its result is discarded,
            // so the time spent building the component is measured apart from the peer
            // construction below.
            TraceHandle createCompSection = Tracer.beginSection("CreateComponent");
            Throwable error = null;

            try {
               generatedComponent();
            } catch (Throwable thrown) {
               error = thrown;
               throw thrown;
            } finally {
               // Mirrors try-with-resources: when the body threw, a failure while closing is
               // attached as suppressed so the original error still propagates; when the body
               // succeeded, a close failure propagates on its own.
               if (error != null) {
                  try {
                     createCompSection.close();
                  } catch (Throwable closeError) {
                     ThrowableUtil.addSuppressed(error, closeError);
                  }
               } else {
                  createCompSection.close();
               }
            }

            TraceHandle createPeerSection = Tracer.beginSection("CreatePeer");
            error = null;

            try {
               Object component;
               // A ClassCastException raised while fetching the component is rethrown as
               // IllegalStateException, with the cast error as the cause, so the message explains
               // that an entry point is missing.
               try {
                  component = this.generatedComponent();
               } catch (ClassCastException castError) {
                  throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", castError);
               }

               // The component must hold this activity type; any other activity class aborts with
               // a message that names both types.
               Activity activity = ((ActivityComponent)component).activity;
               if (!(activity instanceof TextToSpeechPlaybackActivity)) {
                  String peerType = TextToSpeechPeer.class.toString();
                  String wrapperType = String.valueOf(activity.getClass());
                  int peerTypeLength = peerType.length();
                  // The 158 plus the two lengths only presize the StringBuilder; the message text
                  // comes entirely from the appended parts.
                  throw new IllegalStateException((new StringBuilder(158 + peerTypeLength + String.valueOf(wrapperType).length())).append("Attempt to inject a Activity wrapper of type ").append(peerType).append(", but the wrapper available is of type: ").append(wrapperType).append(". Does your peer's @Inject constructor reference the wrong wrapper class?").toString());
               }

               // The player comes from a provider on the application component and the executor
               // from that same component; both are fixed into the peer for the rest of this
               // activity's life.
               this.peer = new TextToSpeechPeer((TextToSpeechPlaybackActivity)activity, (TextToSpeechPlayer)((ActivityComponent)component).component.applicationComponent.textToSpeechPlayerProvider.get(), ((ActivityComponent)component).component.applicationComponent.actionBlockExecutor());
            } catch (Throwable thrown) {
               error = thrown;
               throw thrown;
            } finally {
               if (error != null) {
                  try {
                     createPeerSection.close();
                  } catch (Throwable closeError) {
                     ThrowableUtil.addSuppressed(error, closeError);
                  }
               } else {
                  createPeerSection.close();
               }

            }

         }
      }
   }

   @Override
   public final Lifecycle getComponentManager() {
      // First call creates the manager; later calls return the same instance, which onCreate casts
      // to ComponentManagerImpl to attach the tracer.
      if (this.componentManager == null) {
         this.componentManager = new ComponentManagerImpl(this);
      }

      return this.componentManager;
   }

   @Override
   public final void applyOverrideConfiguration(Configuration configuration) {
      // While attachBaseContext is still inside its super call, getBaseContext is null, so the raw
      // context stored by attachBaseContext is used instead.
      Context context = this.getBaseContext();
      if (context == null) {
         context = this.attachingBaseContext;
      }

      // The locale override is applied to the context first, then the configuration goes on to the
      // superclass.
      LocaleContextWrapper.applyOverride(context, configuration);
      super.applyOverrideConfiguration(configuration);
   }

   @Override
   protected final void attachBaseContext(Context base) {
      // Kept only for the duration of the super call so applyOverrideConfiguration can reach it,
      // then cleared so the activity does not keep a second reference to the unwrapped context.
      this.attachingBaseContext = base;
      // The superclass receives the locale-wrapped context, not the one the system passed in.
      base = LocaleContextWrapper.wrap(base);
      super.attachBaseContext(base);
      this.attachingBaseContext = null;
   }

   @Override
   public final void invalidateOptionsMenu() {
      // Unlike the lifecycle callbacks, this section comes from a static TraceHelper method rather
      // than the instance tracer.
      TraceHandle scope = TraceHelper.traceInvalidateOptionsMenu();
      Throwable error = null;

      try {
         super.invalidateOptionsMenu();
      } catch (Throwable thrown) {
         error = thrown;
         throw thrown;
      } finally {
         if (error != null) {
            try {
               scope.close();
            } catch (Throwable closeError) {
               ThrowableUtil.addSuppressed(error, closeError);
            }
         } else {
            scope.close();
         }

      }

   }

   @Override
   protected final void onActivityResult(int requestCode, int resultCode, Intent data) {
      // Same trace pattern as the other callbacks: only timing is added, and the result handling
      // of the superclass is unchanged.
      TraceHandle scope = this.tracer.traceActivityResult();
      Throwable error = null;

      try {
         super.onActivityResult(requestCode, resultCode, data);
      } catch (Throwable thrown) {
         error = thrown;
         throw thrown;
      } finally {
         if (error != null) {
            try {
               scope.close();
            } catch (Throwable closeError) {
               ThrowableUtil.addSuppressed(error, closeError);
            }
         } else {
            scope.close();
         }

      }

   }

   @Override
   public final void onBackPressed() {
      TraceHandle scope = this.tracer.traceBackPressed();
      Throwable error = null;

      try {
         super.onBackPressed();
      } catch (Throwable thrown) {
         error = thrown;
         throw thrown;
      } finally {
         if (error != null) {
            try {
               scope.close();
            } catch (Throwable closeError) {
               ThrowableUtil.addSuppressed(error, closeError);
            }
         } else {
            scope.close();
         }

      }

   }

   @Override
   public final void onConfigurationChanged(Configuration configuration) {
      TraceHandle scope = this.tracer.traceConfigurationChanged();
      Throwable error = null;

      try {
         super.onConfigurationChanged(configuration);
      } catch (Throwable thrown) {
         error = thrown;
         throw thrown;
      } finally {
         if (error != null) {
            try {
               scope.close();
            } catch (Throwable closeError) {
               ThrowableUtil.addSuppressed(error, closeError);
            }
         } else {
            scope.close();
         }

      }

   }

   @Override
   protected final void onCreate(Bundle bundle) {
      // Order matters here: inOnCreate must be true before createPeer, the peer must exist before
      // the lifecycle initializer and super.onCreate run, and the intent is read only after
      // super.onCreate.
      Throwable error;
      error = null;
      TraceHelper tracer = this.tracer;
      TraceHandle scope = tracer.traceCreate();

      try {
         this.inOnCreate = true;
         // Attaches the instance tracer to the component manager before the lifecycle initializer
         // runs.
         this.createPeer();
         ((ComponentManagerImpl) this.getComponentManager()).attachTracer(tracer);
         ((ActivityComponentEntryPoint) this.generatedComponent()).lifecycleInitializer().initialize();
         super.onCreate(bundle);
         // Normally a no-op because the first call already set peer; it only builds the peer if
         // the earlier call left it null.
         this.createPeer();
         TextToSpeechPeer peer = this.peer;
         Intent intent = ((TextToSpeechPlaybackActivity) peer.activity).getIntent();
         // An intent without an audio_uri extra fails this check, so nothing is played and no
         // activation is recorded.
         Checks.checkState(intent.hasExtra("audio_uri"), "Intent should have an audio uri");
         String audioUri = intent.getStringExtra("audio_uri");
         // The voice is applied only when the extra is present, so it is set before play is
         // called; if the extra is present but holds null, requireNonNull throws a
         // NullPointerException.
         if (intent.hasExtra("speakr_voice")) {
            String voice = intent.getStringExtra("speakr_voice");
            Objects.requireNonNull(voice);
            ((TextToSpeechPlayer) peer.player).setVoice(voice);
         }
         // A missing shortcut_id yields null and a missing widget_id yields -1; both are passed on
         // to the activation handler as they are.
         String shortcutId = intent.getStringExtra("shortcut_id");
         int widgetId = intent.getIntExtra("widget_id", -1);
         // When activation_type is absent, the value defaults to ActivationTypes.toValue(2); only
         // values that equal toValue(3) or toValue(4) lead to an activation call below.
         int activationType = intent.getIntExtra("activation_type", ActivationTypes.toValue(2));
         // Show as a small, translucent overlay window that takes no input.
         ((TextToSpeechPlaybackActivity) peer.activity).getWindow().setLayout(-2, -2);
         ((TextToSpeechPlaybackActivity) peer.activity).getWindow().setType(2005);
         ((TextToSpeechPlaybackActivity) peer.activity).getWindow().addFlags(56);
         ((TextToSpeechPlaybackActivity) peer.activity).getWindow().setFormat(-3);
         // The extra was checked to exist, but its value can still be null, which throws here
         // before any playback starts.
         Objects.requireNonNull(audioUri);
         ((TextToSpeechPlayer) peer.player).play(Uri.parse(audioUri));
         // A value equal to toValue(3) reports a widget activation with both widgetId and
         // shortcutId; a value equal to toValue(4) reports a shortcut activation with only
         // shortcutId; any other value reports nothing.
         if (activationType == ActivationTypes.toValue(3)) {
            ((ActivationHandler) peer.executor).handleWidgetActivation(widgetId, shortcutId, 17, 4, true, null);
         } else if (activationType == ActivationTypes.toValue(4)) {
            ((ActivationHandler) peer.executor).handleShortcutActivation(shortcutId, 17, 4, true, null);
         }
         // The activity finishes in the same onCreate call that started playback, so it never
         // waits for input.
         peer.activity.finish();
         this.inOnCreate = false;
      } catch (Throwable thrown) {
         error = thrown;
         throw thrown;
      } finally {
         // The section is closed only when the tracer returned one; an error from the body still
         // wins over a close failure.
         if (scope != null) {
            if (error != null) {
               try {
                  scope.close();
               } catch (Throwable closeError) {
                  ThrowableUtil.addSuppressed(error, closeError);
               }
            } else {
               scope.close();
            }
         }

      }

   }

   @Override
   public final boolean onCreatePanelMenu(int featureId, Menu menu) {
      // The superclass result is held in a local so it can be returned after the finally block has
      // closed the section.
      TraceHandle scope = tracer.traceCreatePanelMenu();
      Throwable error = null;

      boolean result;
      try {
         result = super.onCreatePanelMenu(featureId, menu);
      } catch (Throwable thrown) {
         error = thrown;
         throw thrown;
      } finally {
         if (error != null) {
            try {
               scope.close();
            } catch (Throwable closeError) {
               ThrowableUtil.addSuppressed(error, closeError);
            }
         } else {
            scope.close();
         }

      }

      return result;
   }

   @Override
   protected final void onDestroy() {
      // The trace section wraps the whole destroy, including the flag update that follows the
      // superclass call.
      TraceHandle scope = this.tracer.traceDestroy();
      Throwable error = null;

      try {
         super.onDestroy();
         // Set after super.onDestroy, so if the superclass throws, the flag stays false.
         this.destroyed = true;
      } catch (Throwable thrown) {
         error = thrown;
         throw thrown;
      } finally {
         if (error != null) {
            try {
               scope.close();
            } catch (Throwable closeError) {
               ThrowableUtil.addSuppressed(error, closeError);
            }
         } else {
            scope.close();
         }

      }

   }

   @Override
   public final boolean onMenuItemSelected(int featureId, MenuItem item) {
      TraceHandle scope = tracer.traceMenuItemSelected();
      Throwable error = null;

      boolean result;
      try {
         result = super.onMenuItemSelected(featureId, item);
      } catch (Throwable thrown) {
         error = thrown;
         throw thrown;
      } finally {
         if (error != null) {
            try {
               scope.close();
            } catch (Throwable closeError) {
               ThrowableUtil.addSuppressed(error, closeError);
            }
         } else {
            scope.close();
         }

      }

      return result;
   }

   @Override
   protected final void onNewIntent(Intent intent) {
      // The new intent is passed to the tracer, but it reaches the superclass unchanged.
      TraceHandle scope = this.tracer.traceNewIntent(intent);
      Throwable error = null;

      try {
         super.onNewIntent(intent);
      } catch (Throwable thrown) {
         error = thrown;
         throw thrown;
      } finally {
         if (scope != null) {
            if (error != null) {
               try {
                  scope.close();
               } catch (Throwable closeError) {
                  ThrowableUtil.addSuppressed(error, closeError);
               }
            } else {
               scope.close();
            }
         }

      }

   }

   @Override
   public final boolean onOptionsItemSelected(MenuItem item) {
      TraceHandle scope = this.tracer.traceOptionsItemSelected();
      Throwable error = null;

      boolean result;
      try {
         result = super.onOptionsItemSelected(item);
      } catch (Throwable thrown) {
         error = thrown;
         throw thrown;
      } finally {
         if (error != null) {
            try {
               scope.close();
            } catch (Throwable closeError) {
               ThrowableUtil.addSuppressed(error, closeError);
            }
         } else {
            scope.close();
         }

      }

      return result;
   }

   @Override
   protected final void onPause() {
      // As in onCreate, the section is closed only when it is non-null.
      TraceHandle scope = this.tracer.tracePause();
      Throwable error = null;

      try {
         super.onPause();
      } catch (Throwable thrown) {
         error = thrown;
         throw thrown;
      } finally {
         if (scope != null) {
            if (error != null) {
               try {
                  scope.close();
               } catch (Throwable closeError) {
                  ThrowableUtil.addSuppressed(error, closeError);
               }
            } else {
               scope.close();
            }
         }

      }

   }

   @Override
   public final void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration configuration) {
      TraceHandle scope = this.tracer.tracePictureInPictureModeChanged();
      Throwable error = null;

      try {
         super.onPictureInPictureModeChanged(isInPictureInPictureMode, configuration);
      } catch (Throwable thrown) {
         error = thrown;
         throw thrown;
      } finally {
         if (error != null) {
            try {
               scope.close();
            } catch (Throwable closeError) {
               ThrowableUtil.addSuppressed(error, closeError);
            }
         } else {
            scope.close();
         }

      }

   }

   @Override
   protected final void onPostCreate(Bundle bundle) {
      TraceHandle scope = this.tracer.tracePostCreate();
      Throwable error = null;

      try {
         super.onPostCreate(bundle);
      } catch (Throwable thrown) {
         error = thrown;
         throw thrown;
      } finally {
         if (scope != null) {
            if (error != null) {
               try {
                  scope.close();
               } catch (Throwable closeError) {
                  ThrowableUtil.addSuppressed(error, closeError);
               }
            } else {
               scope.close();
            }
         }

      }

   }

   @Override
   protected final void onPostResume() {
      TraceHandle scope = this.tracer.tracePostResume();
      Throwable error = null;

      try {
         super.onPostResume();
      } catch (Throwable thrown) {
         error = thrown;
         throw thrown;
      } finally {
         if (error != null) {
            try {
               scope.close();
            } catch (Throwable closeError) {
               ThrowableUtil.addSuppressed(error, closeError);
            }
         } else {
            scope.close();
         }

      }

   }

   @Override
   public final boolean onPrepareOptionsMenu(Menu menu) {
      // Uses the same static trace section as invalidateOptionsMenu, not an instance tracer
      // method.
      TraceHandle scope = TraceHelper.traceInvalidateOptionsMenu();
      Throwable error = null;

      boolean result;
      try {
         result = super.onPrepareOptionsMenu(menu);
      } catch (Throwable thrown) {
         error = thrown;
         throw thrown;
      } finally {
         if (error != null) {
            try {
               scope.close();
            } catch (Throwable closeError) {
               ThrowableUtil.addSuppressed(error, closeError);
            }
         } else {
            scope.close();
         }

      }

      return result;
   }

   @Override
   public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
      // Only the timing is added; the permission arrays are forwarded untouched.
      TraceHandle scope = this.tracer.traceRequestPermissionsResult();
      Throwable error = null;

      try {
         super.onRequestPermissionsResult(requestCode, permissions, grantResults);
      } catch (Throwable thrown) {
         error = thrown;
         throw thrown;
      } finally {
         if (error != null) {
            try {
               scope.close();
            } catch (Throwable closeError) {
               ThrowableUtil.addSuppressed(error, closeError);
            }
         } else {
            scope.close();
         }

      }

   }

   @Override
   protected final void onResume() {
      // Resume, start, stop, pause and save-state callbacks each check the section for null before
      // closing it.
      TraceHandle scope = this.tracer.traceResume();
      Throwable error = null;

      try {
         super.onResume();
      } catch (Throwable thrown) {
         error = thrown;
         throw thrown;
      } finally {
         if (scope != null) {
            if (error != null) {
               try {
                  scope.close();
               } catch (Throwable closeError) {
                  ThrowableUtil.addSuppressed(error, closeError);
               }
            } else {
               scope.close();
            }
         }

      }

   }

   @Override
   protected final void onSaveInstanceState(Bundle outState) {
      TraceHandle scope = this.tracer.traceSaveInstanceState();
      Throwable error = null;

      try {
         super.onSaveInstanceState(outState);
      } catch (Throwable thrown) {
         error = thrown;
         throw thrown;
      } finally {
         if (scope != null) {
            if (error != null) {
               try {
                  scope.close();
               } catch (Throwable closeError) {
                  ThrowableUtil.addSuppressed(error, closeError);
               }
            } else {
               scope.close();
            }
         }

      }

   }

   @Override
   protected final void onStart() {
      TraceHandle scope = this.tracer.traceStart();
      Throwable error = null;

      try {
         super.onStart();
      } catch (Throwable thrown) {
         error = thrown;
         throw thrown;
      } finally {
         if (scope != null) {
            if (error != null) {
               try {
                  scope.close();
               } catch (Throwable closeError) {
                  ThrowableUtil.addSuppressed(error, closeError);
               }
            } else {
               scope.close();
            }
         }

      }

   }

   @Override
   protected final void onStop() {
      TraceHandle scope = this.tracer.traceStop();
      Throwable error = null;

      try {
         super.onStop();
      } catch (Throwable thrown) {
         error = thrown;
         throw thrown;
      } finally {
         if (scope != null) {
            if (error != null) {
               try {
                  scope.close();
               } catch (Throwable closeError) {
                  ThrowableUtil.addSuppressed(error, closeError);
               }
            } else {
               scope.close();
            }
         }

      }

   }

   @Override
   public final void onUserInteraction() {
      // Each user interaction opens and closes its own section around the superclass call.
      TraceHandle scope = this.tracer.traceUserInteraction();
      Throwable error = null;

      try {
         super.onUserInteraction();
      } catch (Throwable thrown) {
         error = thrown;
         throw thrown;
      } finally {
         if (error != null) {
            try {
               scope.close();
            } catch (Throwable closeError) {
               ThrowableUtil.addSuppressed(error, closeError);
            }
         } else {
            scope.close();
         }

      }

   }

   /**
    * Both startActivity overloads forward directly to the superclass with no trace section.
    */
   @Override
   public final void startActivity(Intent intent) {
      super.startActivity(intent);
   }

   @Override
   public final void startActivity(Intent intent, Bundle options) {
      super.startActivity(intent, options);
   }

   /**
    * Returns the constructor timestamp; subtracting it from a later SystemClock.elapsedRealtime
    * reading gives the milliseconds since construction, for example 5300 minus 5000 gives 300.
    */
   @Override
   public final long getCreationElapsedRealtime() {
      return this.creationElapsedRealtime;
   }
}
