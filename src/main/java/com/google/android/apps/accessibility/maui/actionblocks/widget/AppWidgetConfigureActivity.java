/*
 * Hosts the widget configuration screen inside a component framework. onCreate builds the peer (an
 * AppWidgetConfig) through createPeer, attaches the tracer to the lazily made component manager,
 * runs the lifecycle initializer, and then hands the screen to the peer's AppWidgetConfigureLogic,
 * which reads the widget id from the launching intent. The inOnCreate and destroyed flags limit
 * when createPeer may build the peer. Each framework callback opens a TraceHandle before calling
 * super and closes it afterwards, including when super throws. The base context is wrapped by
 * LocaleContextWrapper, and override configurations go through the same locale handling.
 */
package com.google.android.apps.accessibility.maui.actionblocks.widget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MenuItem;

import unnamed.ActivityComponentEntryPoint;
import unnamed.AppWidgetConfig;
import unnamed.AppWidgetConfigureLogic;
import unnamed.ComponentContext;
import unnamed.ComponentContexts;
import unnamed.ComponentHolder2;
import unnamed.ComponentManagerImpl;
import unnamed.ComponentManagerOwner;
import unnamed.ConfigProvider;
import unnamed.Lifecycle;
import unnamed.LifecycleRegistry;
import unnamed.LocaleContextWrapper;
import unnamed.LogRecord;
import unnamed.ThrowableUtil;
import unnamed.TraceHandle;
import unnamed.TraceHelper;
import unnamed.Tracer;
import unnamed.WidgetConfigureActivityBase;

/** Configuration activity for a shortcut widget; every lifecycle callback is traced. */
public final class AppWidgetConfigureActivity extends WidgetConfigureActivityBase
	implements ComponentHolder2, ComponentManagerOwner {
	/**
	 * Supplies the per-callback trace handles and is attached to the component manager during
	 * onCreate.
	 */
	private final TraceHelper tracer = new TraceHelper(this);
	/**
	 * Captured when the instance is constructed, before attachBaseContext or onCreate run.
	 */
	private final long creationTime = SystemClock.elapsedRealtime();
	/**
	 * Null until the first getComponentManager call, then reused; onCreate casts it to
	 * ComponentManagerImpl to attach the tracer.
	 */
	private LifecycleRegistry hostComponent;
	/**
	 * Null until createPeer gets a config from the ConfigProvider; onCreate reads its activity and
	 * component fields.
	 */
	private AppWidgetConfig peer;
	/**
	 * True from the start of onCreate until it completes normally; createPeer throws when this is
	 * false and no peer exists yet.
	 */
	private boolean inOnCreate;
	/**
	 * Set after super.onDestroy returns; after that, createPeer refuses to build a peer unless the
	 * activity is finishing.
	 */
	private boolean destroyed;
	/**
	 * Holds the raw base context only while attachBaseContext runs, so an override configuration
	 * applied before getBaseContext is set still has a context to use.
	 */
	private Context attachedContext;

	@Override
	public void applyOverrideConfiguration(Configuration overrideConfiguration) {
		Context base = getBaseContext();
		// Falls back to the context stored by attachBaseContext when the base context is still
		// null.
		LocaleContextWrapper.applyOverride(base == null ? attachedContext : base, overrideConfiguration);
		super.applyOverrideConfiguration(overrideConfiguration);
	}

	@Override
	protected void attachBaseContext(Context base) {
		attachedContext = base;
		// The superclass receives the locale-wrapped context, not the raw one.
		super.attachBaseContext(LocaleContextWrapper.wrap(base));
		// Cleared once super returns, because getBaseContext is set from then on.
		attachedContext = null;
	}

	@Override
	public ComponentContext getComponentContext() {
		return ComponentContexts.of(AppWidgetConfigureActivity.this);
	}

	@Override
	public Lifecycle getComponentManager() {
		// Built on first request so onCreate and later callers share one instance.
		if (hostComponent == null) {
			hostComponent = new ComponentManagerImpl(this);
		}
		return hostComponent;
	}

	/** Returns the time at which this activity was created. */
	@Override
	public long getCreationElapsedRealtime() {
		return creationTime;
	}

	@Override
	public void invalidateOptionsMenu() {
		// Uses the static TraceHelper factory rather than the instance tracer; a null handle is
		// allowed and simply skipped.
		TraceHandle traceHandle = TraceHelper.traceInvalidateOptionsMenu();
		// Closes the handle on both paths; if close fails while super's throwable is propagating,
		// that failure is added as suppressed so the original is the one rethrown.
		try {
			super.invalidateOptionsMenu();
		} catch (Throwable throwable) {
			if (traceHandle != null) {
				try {
					traceHandle.close();
				} catch (Throwable throwable2) {
					ThrowableUtil.addSuppressed(throwable, throwable2);
				}
			}
			throw throwable;
		}
		if (traceHandle != null) {
			traceHandle.close();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		TraceHandle traceHandle = tracer.traceActivityResult();
		try {
			super.onActivityResult(requestCode, resultCode, data);
		} catch (Throwable throwable) {
			if (traceHandle != null) {
				try {
					traceHandle.close();
				} catch (Throwable throwable2) {
					ThrowableUtil.addSuppressed(throwable, throwable2);
				}
			}
			throw throwable;
		}
		if (traceHandle != null) {
			traceHandle.close();
		}
	}

	@Override
	public boolean onCreatePanelMenu(int featureId, Menu menu) {
		TraceHandle traceHandle = tracer.traceCreatePanelMenu();
		boolean bl;
		try {
			// The result is held so the handle can be closed before it is returned.
			bl = super.onCreatePanelMenu(featureId, menu);
		} catch (Throwable throwable) {
			if (traceHandle != null) {
				try {
					traceHandle.close();
				} catch (Throwable throwable2) {
					ThrowableUtil.addSuppressed(throwable, throwable2);
				}
			}
			throw throwable;
		}
		if (traceHandle != null) {
			traceHandle.close();
		}
		return bl;
	}

	@Override
	public boolean onMenuItemSelected(int featureId, MenuItem item) {
		TraceHandle traceHandle = tracer.traceMenuItemSelected();
		boolean bl;
		try {
			bl = super.onMenuItemSelected(featureId, item);
		} catch (Throwable throwable) {
			if (traceHandle != null) {
				try {
					traceHandle.close();
				} catch (Throwable throwable2) {
					ThrowableUtil.addSuppressed(throwable, throwable2);
				}
			}
			throw throwable;
		}
		if (traceHandle != null) {
			traceHandle.close();
		}
		return bl;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		TraceHandle traceHandle = tracer.traceOptionsItemSelected();
		boolean bl;
		try {
			bl = super.onOptionsItemSelected(item);
		} catch (Throwable throwable) {
			if (traceHandle != null) {
				try {
					traceHandle.close();
				} catch (Throwable throwable2) {
					ThrowableUtil.addSuppressed(throwable, throwable2);
				}
			}
			throw throwable;
		}
		if (traceHandle != null) {
			traceHandle.close();
		}
		return bl;
	}

	/** Creates the peer once; only allowed while onCreate is running. */
	private void createPeer() {
		// Does nothing once a peer exists, so repeat calls are cheap.
		if (peer == null) {
			if (!inOnCreate) {
				throw new IllegalStateException("createPeer() called outside of onCreate");
			}
			// A destroyed activity that is finishing may still build a peer; one destroyed but not
			// finishing may not.
			if (destroyed && !isFinishing()) {
				throw new IllegalStateException("createPeer() called after destroyed.");
			}
			TraceHandle traceSection = Tracer.beginSection("CreateComponent");
			try {
				// The first component() call is traced in its own section, apart from the cast and
				// getConfig below.
				component();
			} catch (Throwable throwable) {
				if (traceSection != null) {
					try {
						traceSection.close();
					} catch (Throwable throwable2) {
						ThrowableUtil.addSuppressed(throwable, throwable2);
					}
				}
				throw throwable;
			}
			if (traceSection != null) {
				traceSection.close();
			}
			TraceHandle traceSection2 = Tracer.beginSection("CreatePeer");
			try {
				ConfigProvider configProvider;
				try {
					// The component must implement ConfigProvider; otherwise the cast failure is
					// rethrown as IllegalStateException with the original as cause.
					configProvider = (ConfigProvider) component();
				} catch (ClassCastException e) {
					throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
				}
				// peer is assigned only if getConfig returns without throwing; on failure it stays
				// null.
				peer = configProvider.getConfig();
			} catch (Throwable throwable) {
				if (traceSection2 != null) {
					try {
						traceSection2.close();
					} catch (Throwable throwable2) {
						ThrowableUtil.addSuppressed(throwable, throwable2);
					}
				}
				throw throwable;
			}
			if (traceSection2 != null) {
				traceSection2.close();
			}
		}
	}

	@Override
	public void onBackPressed() {
		// Unlike most callbacks here, the handle is closed without a null check, so this path
		// needs traceBackPressed to return a handle.
		TraceHandle traceHandle = tracer.traceBackPressed();
		try {
			super.onBackPressed();
		} catch (Throwable throwable) {
			try {
				traceHandle.close();
			} catch (Throwable throwable2) {
				ThrowableUtil.addSuppressed(throwable, throwable2);
			}
			throw throwable;
		}
		traceHandle.close();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		TraceHandle traceHandle = tracer.traceCreate();
		try {
			// Raised first so createPeer may run both before and after super.onCreate.
			inOnCreate = true;
			// The peer exists before the component manager setup, the lifecycle initializer and
			// super.onCreate.
			createPeer();
			
			((ComponentManagerImpl) getComponentManager()).attachTracer(tracer);
			((ActivityComponentEntryPoint) component()).lifecycleInitializer().initialize();
			// Runs only after the tracer is attached and the lifecycle initializer has run.
			super.onCreate(savedInstanceState);
			
			// Builds again only if the first call left the peer null, for example when getConfig
			// returned null.
			createPeer();
			AppWidgetConfig peer2 = peer;
			peer2.activity.setContentView(2131558555);
			AppWidgetConfigureLogic logic = peer2.component;
			logic.initialize();
			// Extras come from the intent of the logic's activity; a missing EXTRA_APPWIDGET_ID
			// yields 0.
			Bundle extras = logic.activity.getIntent().getExtras();
			// Without extras, widgetId keeps the value it held after initialize.
			if (extras != null) {
				int widgetId = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, 0);
				logic.widgetId = widgetId;
			}
			// INVALID_APPWIDGET_ID is 0, so a missing extra and an explicit 0 both end here: a
			// warning is logged and the activity finishes instead of showing the configuration.
			if (logic.widgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
				LogRecord logApi = AppWidgetConfigureLogic.LOGGER.atWarning();
				logApi.withInjectedLogSite("com/google/android/apps/accessibility/maui/actionblocks/widget/AppWidgetConfigureActivityLogic", "onCreate", 46, "AppWidgetConfigureActivityLogic.java");
				logApi.log("Invalid widget id for configuration activity");
				logic.activity.finish();
			}
			// Reached only on normal completion; afterwards, createPeer throws if no peer exists.
			inOnCreate = false;
		} catch (Throwable throwable) {
			if (traceHandle != null) {
				try {
					traceHandle.close();
				} catch (Throwable throwable2) {
					ThrowableUtil.addSuppressed(throwable, throwable2);
				}
			}
			throw throwable;
		}
		if (traceHandle != null) {
			traceHandle.close();
		}
	}

	@Override
	protected void onDestroy() {
		TraceHandle traceHandle = tracer.traceDestroy();
		try {
			super.onDestroy();
			// Set only when super.onDestroy returns without throwing; this handle is also closed
			// without a null check.
			destroyed = true;
		} catch (Throwable throwable) {
			try {
				traceHandle.close();
			} catch (Throwable throwable2) {
				ThrowableUtil.addSuppressed(throwable, throwable2);
			}
			throw throwable;
		}
		traceHandle.close();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		TraceHandle traceHandle = tracer.traceNewIntent(intent);
		try {
			super.onNewIntent(intent);
		} catch (Throwable throwable) {
			if (traceHandle != null) {
				try {
					traceHandle.close();
				} catch (Throwable throwable2) {
					ThrowableUtil.addSuppressed(throwable, throwable2);
				}
			}
			throw throwable;
		}
		if (traceHandle != null) {
			traceHandle.close();
		}
	}

	@Override
	protected void onPause() {
		TraceHandle traceHandle = tracer.tracePause();
		try {
			super.onPause();
		} catch (Throwable throwable) {
			if (traceHandle != null) {
				try {
					traceHandle.close();
				} catch (Throwable throwable2) {
					ThrowableUtil.addSuppressed(throwable, throwable2);
				}
			}
			throw throwable;
		}
		if (traceHandle != null) {
			traceHandle.close();
		}
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		TraceHandle traceHandle = tracer.tracePostCreate();
		try {
			super.onPostCreate(savedInstanceState);
		} catch (Throwable throwable) {
			if (traceHandle != null) {
				try {
					traceHandle.close();
				} catch (Throwable throwable2) {
					ThrowableUtil.addSuppressed(throwable, throwable2);
				}
			}
			throw throwable;
		}
		if (traceHandle != null) {
			traceHandle.close();
		}
	}

	@Override
	protected void onPostResume() {
		TraceHandle traceHandle = tracer.tracePostResume();
		try {
			super.onPostResume();
		} catch (Throwable throwable) {
			try {
				traceHandle.close();
			} catch (Throwable throwable2) {
				ThrowableUtil.addSuppressed(throwable, throwable2);
			}
			throw throwable;
		}
		// Closed without a null check, as in onBackPressed and onDestroy.
		traceHandle.close();
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		TraceHandle traceHandle = tracer.traceRequestPermissionsResult();
		try {
			super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		} catch (Throwable throwable) {
			if (traceHandle != null) {
				try {
					traceHandle.close();
				} catch (Throwable throwable2) {
					ThrowableUtil.addSuppressed(throwable, throwable2);
				}
			}
			throw throwable;
		}
		if (traceHandle != null) {
			traceHandle.close();
		}
	}

	@Override
	protected void onResume() {
		TraceHandle traceHandle = tracer.traceResume();
		try {
			super.onResume();
		} catch (Throwable throwable) {
			if (traceHandle != null) {
				try {
					traceHandle.close();
				} catch (Throwable throwable2) {
					ThrowableUtil.addSuppressed(throwable, throwable2);
				}
			}
			throw throwable;
		}
		if (traceHandle != null) {
			traceHandle.close();
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		TraceHandle traceHandle = tracer.traceSaveInstanceState();
		try {
			super.onSaveInstanceState(outState);
		} catch (Throwable throwable) {
			if (traceHandle != null) {
				try {
					traceHandle.close();
				} catch (Throwable throwable2) {
					ThrowableUtil.addSuppressed(throwable, throwable2);
				}
			}
			throw throwable;
		}
		if (traceHandle != null) {
			traceHandle.close();
		}
	}

	@Override
	protected void onStart() {
		TraceHandle traceHandle = tracer.traceStart();
		try {
			super.onStart();
		} catch (Throwable throwable) {
			if (traceHandle != null) {
				try {
					traceHandle.close();
				} catch (Throwable throwable2) {
					ThrowableUtil.addSuppressed(throwable, throwable2);
				}
			}
			throw throwable;
		}
		if (traceHandle != null) {
			traceHandle.close();
		}
	}

	@Override
	protected void onStop() {
		TraceHandle traceHandle = tracer.traceStop();
		try {
			super.onStop();
		} catch (Throwable throwable) {
			if (traceHandle != null) {
				try {
					traceHandle.close();
				} catch (Throwable throwable2) {
					ThrowableUtil.addSuppressed(throwable, throwable2);
				}
			}
			throw throwable;
		}
		if (traceHandle != null) {
			traceHandle.close();
		}
	}

}
