/*
 * Runs the Action Blocks accessibility service. It wires its collaborators from the service entry
 * point in onServiceConnected, and the feature flags decide which of them exist. When the
 * shortcuts flag is on, cache updates start an async chain that fetches the screen hierarchy below
 * the first node and delivers it to callbacks on the main thread. Filtered accessibility events
 * become UI-change notifications, and macros are sent through a type-keyed router after a context
 * check. Switch keys go to a key-event manager, and an overlay action pane follows screen
 * orientation. onServiceConnected must run before the other callbacks, because serviceHolder is
 * dereferenced without a null check, and onDestroy undoes the registrations.
 */
package com.google.android.apps.accessibility.maui.actionblocks.service;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.SystemClock;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

import com.google.android.apps.accessibility.maui.actionblocks.home.HomeActivity;

import java.time.Duration;
import java.util.Optional;

import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import unnamed.ActionBlocksServiceBase;
import unnamed.ActionBlocksServiceControls;
import unnamed.ActionPane;
import unnamed.ActionPaneCallback;
import unnamed.ActionPaneOverlay;
import unnamed.AppExecutors;
import unnamed.CacheChange;
import unnamed.CacheEntry;
import unnamed.CacheUpdate;
import unnamed.CacheUpdateListener;
import unnamed.CacheUpdateRegistry;
import unnamed.Logger;
import unnamed.ClickLocation;
import unnamed.ClickMacroHandler;
import unnamed.CommonUtils;
import unnamed.ContextCheckResult;
import unnamed.ErrorSuppliers;
import unnamed.FeatureFlags;
import unnamed.Futures;
import unnamed.HandlerProvider;
import unnamed.HierarchyClient;
import unnamed.HierarchyFunctions;
import unnamed.HierarchyProvider;
import unnamed.HierarchyRequest;
import unnamed.HierarchyRequestFunction;
import unnamed.HierarchyResultFunction;
import unnamed.HierarchySource;
import unnamed.KeyEventManager;
import unnamed.KeyEventReceiver;
import unnamed.KeyEventReceivers;
import unnamed.LogHelper;
import unnamed.LogRecord;
import unnamed.Macro;
import unnamed.MacroHandler;
import unnamed.MacroRouter;
import unnamed.MacroRunner;
import unnamed.MacroType;
import unnamed.MessageBuilder;
import unnamed.OverlayWindow;
import unnamed.RootIdCallback;
import unnamed.RoutingEntry;
import unnamed.RoutingTable;
import unnamed.RoutingTableBuilder;
import unnamed.ScreenHierarchy;
import unnamed.ScreenLockReceiver;
import unnamed.ScreenNode;
import unnamed.ServiceComponents;
import unnamed.ServiceEntryPoint;
import unnamed.ServiceListener;
import unnamed.ServiceState;
import unnamed.SortKeyFunction;
import unnamed.SwitchKeys;
import unnamed.SwitchPressCallback;
import unnamed.SwitchPressFunction;
import unnamed.TraceHandle;
import unnamed.UiChangeDetector;
import unnamed.UiChangeHelper;

/**
 * The accessibility service for Action Blocks.
 */
public final class ActionBlocksService extends ActionBlocksServiceBase
    implements CacheUpdateListener, ActionBlocksServiceControls, KeyEventReceiver {

  public static final Logger LOGGER = Logger.forName(
      "com/google/android/apps/accessibility/maui/actionblocks/service/ActionBlocksService");
  /**
   * Built once per service instance with a reference to this. It is registered and unregistered on
   * the application context, only on the paths that also create actionPane.
   */
  private final BroadcastReceiver screenLockReceiver = new ScreenLockReceiver(this);
  /**
   * Holds the activities that resolve ACTION_MAIN with CATEGORY_HOME. It is filled only on the
   * shortcuts path and stays null otherwise.
   */
  public List launcherActivities;
  /**
   * A {@link Comparator} that orders by descending sort key.
   */
  public static final Comparator sortKeyComparator =
      Comparator.comparingInt(SortKeyFunction.INSTANCE).reversed();
  /**
   * The first element provides single-click handlers and the second provides multi-click handlers,
   * matching the routing table built in onServiceConnected.
   */
  private Pair clickRouterParts;
  /**
   * Set only when the shortcuts flag is on, and checkContextToRunUserIntent dereferences it
   * without a null check.
   */
  public MacroRouter macroRouter;
  /**
   * Null when neither the shortcuts flag nor the action pane flag was enabled at connect time.
   * onConfigurationChanged and onDestroy check for this.
   */
  public ActionPane actionPane;
  public ServiceState serviceHolder;
  /**
   * Milliseconds from SystemClock.elapsedRealtime at the last cache update handled while
   * uiChangeHelper was set; zero until then.
   */
  public long lastUiChangeTime = 0L;
  private UiChangeDetector uiChangeDetector;
  private CacheUpdateRegistry eventRegistry;
  private Pair listenerHolder;
  private HierarchyProvider hierarchyProvider;
  private KeyEventManager keyEventHandler;
  public UiChangeHelper uiChangeHelper;

  /**
   * Uses the application context so that the unregisterReceiver call in onDestroy targets the same
   * context.
   */
  private void registerScreenLockReceiver() {
    final IntentFilter filter = new IntentFilter();
    filter.addAction(Intent.ACTION_SCREEN_OFF);
    filter.addAction(Intent.ACTION_SCREEN_ON);
    filter.addAction(Intent.ACTION_USER_PRESENT);

    getApplicationContext().registerReceiver(screenLockReceiver, filter);
  }

  /**
   * Only changes that report themselves as relevant trigger work. The request carries the id of
   * the first hierarchy node as the root, and the resulting future chain ends in RootIdCallback on
   * the main executor.
   */
  @Override
  public void onCacheUpdated(CacheUpdate update) {
    try (TraceHandle trace =
        ServiceComponents.tracer(this)
            .beginSpan("ActionBlocksService.onCacheUpdated")) {
      boolean needUpdate = false;
      // Stops at the first relevant change, so one relevant entry is enough to trigger a fetch.
      for (CacheChange data : update.cache.entries) {
        if (data.isRelevant()) {
          needUpdate = true;
          break;
        }
      }
      if (needUpdate) {
        // If the cache has no latest entry, the supplied exception leaves this method after the
        // trace span closes.
        CacheEntry info =
            (CacheEntry) update.cache.latestEntry().orElseThrow(ErrorSuppliers.NO_ENTRY);
        ScreenHierarchy hierarchy = info.hierarchy;
        // Returning here also skips the lastUiChangeTime update below, so an empty hierarchy does
        // not count as a UI change.
        if (hierarchy.nodes.size() == 0) {
          ((LogRecord) LOGGER.atSevere().withInjectedLogSite(
                  "com/google/android/apps/accessibility/maui/actionblocks/service/ActionBlocksService",
                  "onCacheUpdated",
                  229,
                  "ActionBlocksService.java"))
              .log("Root element is null when trying to get the screen hierarchy");
          return;
        }
        // The node at index zero is treated as the root of the hierarchy.
        String rootId = ((ScreenNode) hierarchy.nodes.get(0)).id;
        MessageBuilder requestBuilder = HierarchyRequest.DEFAULT_INSTANCE.createBuilder();
        // If the builder has already produced a message, copyOnWrite gives it a fresh instance so
        // the rootId write below cannot change the built one.
        if (requestBuilder.isBuilt) {
          requestBuilder.copyOnWrite();
          requestBuilder.isBuilt = false;
        }
        HierarchyRequest myBuilder = (HierarchyRequest) requestBuilder.instance;
        // Throws NullPointerException when rootId is null, before the field is set.
        rootId.getClass();
        // Bit 1 marks rootId as present on the request.
        myBuilder.bitField |= 1;
        myBuilder.rootId = rootId;
        HierarchyRequest request = (HierarchyRequest) requestBuilder.build();
        final HierarchyProvider provider = hierarchyProvider;
        // Stages run in order: fetch and unwrap on the client executor, apply the request on the
        // same executor, then map the result on the service executor. A failure at any stage skips
        // the later transforms and reaches RootIdCallback as a failure.
        Futures.addCallback(Futures.transformAsync(Futures.transformAsync(
                    Futures.transformAsync(
                        ((HierarchySource) ((HierarchyClient) provider.client).source).fetch(),
                        HierarchyFunctions.UNWRAP_RESPONSE,
                        (Executor) ((HierarchyClient) provider.client).executor),
                    new HierarchyRequestFunction(request, 1),
                    (Executor) ((HierarchyClient) provider.client).executor),
                new HierarchyResultFunction(this, rootId, 0),
                ((ServiceEntryPoint) CommonUtils.getEntryPoint(
                    getApplicationContext(), ServiceEntryPoint.class)).serviceExecutor()),
            new RootIdCallback(this, rootId, 2),
            AppExecutors.mainExecutor());
      }
    }
    // Runs after every cache update, relevant or not, but only when uiChangeHelper was created on
    // the shortcuts path.
    if (uiChangeHelper != null) {
      lastUiChangeTime = SystemClock.elapsedRealtime();
    }
  }

  @Override
  public void setActionPaneVisible(boolean isVisible) {
    // The isShown flag keeps addView from being called twice for the same view, which the window
    // manager would reject.
    if (isVisible) {
      OverlayWindow processor = actionPane.overlay;
      if (processor != null && !processor.isShown) {
        processor.windowManager.addView(processor.view, processor.layoutParams);
        processor.isShown = true;
      }
    } else {
      actionPane.hide();
    }
  }

  /**
   * Loads the pane and hands the result to ActionPaneCallback with mode 4 on the main executor. It
   * is used on the pane-only path.
   */
  public void setUpActionPane() {
    try (TraceHandle trace =
        ServiceComponents.tracer(this)
            .beginSpan("ActionBlocksService.setUpActionPane")) {
      Futures.addCallback(actionPane.load(),
          new ActionPaneCallback(this, 4),
          AppExecutors.mainExecutor());
    }
  }

  /**
   * Performs the same load as setUpActionPane but with callback mode 5. It is used on the
   * shortcuts path.
   */
  public void setUpActionShortcuts() {
    try (TraceHandle trace =
        ServiceComponents.tracer(this)
            .beginSpan("ActionBlocksService.setUpActionShortcuts")) {
      Futures.addCallback(actionPane.load(),
          new ActionPaneCallback(this, 5),
          AppExecutors.mainExecutor());
    }
  }

  @Override
  public boolean handleSwitchKey(KeyEvent event) {
    final KeyEventManager handler = keyEventHandler;
    boolean isHandled = false;
    int keyCode = event.getKeyCode();
    // Every event whose key code is in the switch set is consumed, including down events and
    // repeats.
    if (SwitchKeys.KEY_CODES.contains(keyCode)) {
      isHandled = true;
      // Only the first up event counts as a press. For example, a held key produces down(0),
      // down(1), down(2) and up(0), which starts exactly one switch handling.
      if (event.getAction() == KeyEvent.ACTION_UP && event.getRepeatCount() == 0) {
        final int switchKeyCode = event.getKeyCode();
        try (TraceHandle trace =
            handler.tracer.beginSpan("KeyEventManager detects a switch press")) {
          // The press result is mapped and then observed by SwitchPressCallback, both on the
          // manager's executor, not the main thread.
          Futures.addCallback(
              Futures.transform(
                  handler.switchHandler.onSwitchPressed(switchKeyCode),
                  new SwitchPressFunction(handler, this, 4),
                  handler.executor),
              new SwitchPressCallback(0),
              handler.executor);
        }
      }
    }
    return isHandled;
  }

  @Override
  public void setServiceFlags(int kind) {
    AccessibilityServiceInfo info;
    // Kind 1 drops FLAG_REQUEST_FILTER_KEY_EVENTS, so onKeyEvent stops receiving keys, and any
    // other value restores it. The flags are replaced, not merged, and nothing happens if
    // getServiceInfo returns null.
    if (kind == 1) {
      info = getServiceInfo();
      if (info != null) {
        info.flags = AccessibilityServiceInfo.DEFAULT
                | AccessibilityServiceInfo.FLAG_INCLUDE_NOT_IMPORTANT_VIEWS
                | AccessibilityServiceInfo.FLAG_REPORT_VIEW_IDS
                | AccessibilityServiceInfo.FLAG_RETRIEVE_INTERACTIVE_WINDOWS;
        setServiceInfo(info);
      }
    } else {
      info = getServiceInfo();
      if (info != null) {
        info.flags = AccessibilityServiceInfo.DEFAULT
                | AccessibilityServiceInfo.FLAG_INCLUDE_NOT_IMPORTANT_VIEWS
                | AccessibilityServiceInfo.FLAG_REPORT_VIEW_IDS
                | AccessibilityServiceInfo.FLAG_REQUEST_FILTER_KEY_EVENTS
                | AccessibilityServiceInfo.FLAG_RETRIEVE_INTERACTIVE_WINDOWS;
        setServiceInfo(info);
      }
    }
  }

  /**
   * Checks the screen context for the given macro and runs it if the context
   * allows it.
   *
   * @param macro     A executable Macro object associated with some predefined
   *                  screen context.
   * @param location  Indicates where the macro is placed.
   * @param router    A runner which can run a macro.
   * @param actionTag A tag that is passed on to the runner.
   * @return Whether the macro was run.
   */
  public boolean checkContextToRunUserIntent(
      Macro macro, int location, MacroRunner
      router, String actionTag) {
    // An unknown type number makes forNumber return null, which is mapped to UNSPECIFIED before
    // the lookup.
    MacroType macroType = MacroType.forNumber(macro.type);
    Optional result =
        macroRouter.findHandler(macroType == null ? MacroType.UNSPECIFIED : macroType);
    // With no handler for the type, the method returns false without checking the context.
    if (result.isPresent()) {
      MacroHandler handler = (MacroHandler) result.get();
      try {
        // Both checkContext and runMacro sit inside this try, so a RuntimeException from either
        // one is logged and reported as false.
        ContextCheckResult checkResult = (ContextCheckResult) handler.checkContext(macro);
        if (checkResult.canRun) {
          MacroType runType = MacroType.forNumber(macro.type);
          if ((runType == null ? MacroType.UNSPECIFIED : runType)
              .equals(MacroType.ACTION_BLOCKS_CLICK)) {
            // For click macros, a location configured on the handler overrides the location
            // argument.
            Optional customLocation = ((ClickMacroHandler) handler).customLocation;
            if (customLocation.isPresent()) {
              router.runMacro(
                  actionTag,
                  macro,
                  handler,
                  ((ClickLocation) customLocation.get()).location);
            } else {
              router.runMacro(
                  actionTag,
                  macro,
                  handler,
                  location);
            }
          } else {
            router.runMacro(
                actionTag,
                macro,
                handler,
                location);
          }
          // Reached only after runMacro returns normally.
          return true;
        }
      } catch (RuntimeException e) {
        LogHelper.logWithCause(
            LOGGER.atSevere(),
            "Exception thrown when check context for a macro.",
            "com/google/android/apps/accessibility/maui/actionblocks/service/ActionBlocksService",
            "checkContextToRunUserIntent",
            '\u0249',
            "ActionBlocksService.java",
            e);
        return false;
      }
    }
    return false;
  }

  @Override
  public void onAccessibilityEvent(AccessibilityEvent event) {
    // serviceHolder must already be set by onServiceConnected, or this line throws.
    if (!FeatureFlags.ACTION_SHORTCUTS.isEnabled() || !serviceHolder.uiChangeDetectionEnabled) {
      return;
    }
    if (uiChangeDetector != null) {
      ((LogRecord) UiChangeDetector.LOGGER.atFine().withInjectedLogSite(
              "com/google/android/libraries/intelligence/dbw/common/ui/change/UiChangeDetector",
              "onAccessibilityEvent",
              32,
              "UiChangeDetector.java"))
          .log("onAccessibilityEvent()");
      if (event != null) {
        int eventType = event.getEventType();
        boolean isUiChange;
        // The mask removes the text and content-description bits. For example, TEXT alone gives
        // zero, which is no change, while TEXT together with SUBTREE is nonzero, which is a
        // change.
        if (eventType == AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED) {
          // Text and content description changes alone do not count as UI changes.
          isUiChange = (event.getContentChangeTypes()
              & ~(AccessibilityEvent.CONTENT_CHANGE_TYPE_TEXT
                  | AccessibilityEvent.CONTENT_CHANGE_TYPE_CONTENT_DESCRIPTION)) != 0;
        } else {
          // Other event types count only when they are window state, windows changed or view
          // scrolled.
          isUiChange = eventType == AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED
              || eventType == AccessibilityEvent.TYPE_WINDOWS_CHANGED
              || eventType == AccessibilityEvent.TYPE_VIEW_SCROLLED;
        }
        if (isUiChange) {
          uiChangeDetector.listener.onUiChanged();
        }
      }
    }
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    if (actionPane != null) {
      final ActionPaneOverlay bar = actionPane.overlay;
      if (bar != null) {
        final boolean isOpen;
        final Resources resources = getResources();
        Configuration configuration = resources.getConfiguration();
        // Both branches set the height to WRAP_CONTENT, and only isOpen differs: false in
        // landscape, true otherwise. The orientation comes from the current resources, not from
        // newConfig.
        if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
          WindowManager.LayoutParams params = bar.getLayoutParams();
          params.height = WindowManager.LayoutParams.WRAP_CONTENT;
          bar.setLayoutParams(params);
          isOpen = false;
        } else {
          WindowManager.LayoutParams params = bar.getLayoutParams();
          params.height = WindowManager.LayoutParams.WRAP_CONTENT;
          bar.setLayoutParams(params);
          isOpen = true;
        }
        bar.applyOrientation(this, isOpen);
        bar.refreshViews();
        actionPane.refreshLayout();
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Removing this first stops KeyEventReceivers.dispatch from reaching a destroyed service.
    KeyEventReceivers.receivers.remove(this);
    if (listenerHolder != null) {
      for (Object listener : (List) listenerHolder.first) {
        ((ServiceListener) listener).onServiceDestroyed();
      }
      ((java.util.concurrent.atomic.AtomicReference) listenerHolder.second).set(null);
    }
    if (eventRegistry != null) {
      eventRegistry.unregister(this);
    }
    // The receiver was registered only on the paths that create actionPane, so the pane doubles as
    // the registration check. An IllegalArgumentException from an unregistered receiver is logged,
    // not rethrown.
    if (actionPane != null) {
      try {
        getApplicationContext().unregisterReceiver(screenLockReceiver);
      } catch (IllegalArgumentException e) {
        LogHelper.logWithCause(
            LOGGER.atSevere(),
            "screenLockReceiver didn't register.",
            "com/google/android/apps/accessibility/maui/actionblocks/service/ActionBlocksService",
            "unregisterScreenLockReceiver",
            '\u0201',
            "ActionBlocksService.java",
            e);
      }
      // The pane is hidden before it is closed.
      actionPane.hide();
      actionPane.close();
    }
    // Clears the shared reference only if it still points at this instance, so a newer instance
    // that has already taken over keeps its reference.
    if (serviceHolder.service == this) {
      serviceHolder.service = null;
    }
  }

  @Override
  protected boolean onKeyEvent(KeyEvent event) {
    // The returned value decides whether the key event is consumed.
    return KeyEventReceivers.dispatch(this, event);
  }

  @Override
  protected void onServiceConnected() {
    super.onServiceConnected();
    // Keeps the soft keyboard available even when a hardware keyboard is attached.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      getSoftKeyboardController()
          .setShowMode(SHOW_MODE_IGNORE_HARD_KEYBOARD);
    }

    // A new info object replaces any configured one. It receives every event type and includes key
    // filtering, which setServiceFlags can later turn off.
    AccessibilityServiceInfo info =
        new AccessibilityServiceInfo();
    info.flags = AccessibilityServiceInfo.DEFAULT
            | AccessibilityServiceInfo.FLAG_INCLUDE_NOT_IMPORTANT_VIEWS
            | AccessibilityServiceInfo.FLAG_REPORT_VIEW_IDS
            | AccessibilityServiceInfo.FLAG_REQUEST_FILTER_KEY_EVENTS
            | AccessibilityServiceInfo.FLAG_RETRIEVE_INTERACTIVE_WINDOWS;
    info.eventTypes = AccessibilityEvent.TYPES_ALL_MASK;
    info.feedbackType = AccessibilityServiceInfo.FEEDBACK_GENERIC;
    setServiceInfo(info);

    serviceHolder =
        ((ServiceEntryPoint)
            CommonUtils.getEntryPoint(
                getApplicationContext(), ServiceEntryPoint.class)).serviceState();
    keyEventHandler =
        ((ServiceEntryPoint)
            CommonUtils.getEntryPoint(
                getApplicationContext(), ServiceEntryPoint.class)).keyEventManager();
    // Published and added as a key receiver before any flag branch, so switch handling works even
    // when both features are off.
    serviceHolder.service = this;
    KeyEventReceivers.receivers.add(this);

    if (FeatureFlags.ACTION_SHORTCUTS.isEnabled()) {
      uiChangeHelper =
          ((ServiceEntryPoint)
              CommonUtils.getEntryPoint(
                  getApplicationContext(), ServiceEntryPoint.class)).uiChangeHelper();
      uiChangeDetector =
          new UiChangeDetector(
              ((ServiceEntryPoint)
                  CommonUtils.getEntryPoint(
                      getApplicationContext(), ServiceEntryPoint.class))
                  .uiChangeListener());
      eventRegistry =
          ((ServiceEntryPoint)
              CommonUtils.getEntryPoint(
                  getApplicationContext(), ServiceEntryPoint.class)).cacheUpdateRegistry();
      eventRegistry.register(this);
      // Sets a 100 millisecond update delay on the registry just after registering this service.
      eventRegistry.setUpdateDelay(Duration.ofMillis(100));
      listenerHolder =
          ((ServiceEntryPoint)
              CommonUtils.getEntryPoint(
                  getApplicationContext(), ServiceEntryPoint.class)).serviceListeners();
      for (Object listener : (List) listenerHolder.first) {
        ((ServiceListener) listener).onServiceConnected();
      }
      ((java.util.concurrent.atomic.AtomicReference) listenerHolder.second).set(this);
      hierarchyProvider =
          ((ServiceEntryPoint)
              CommonUtils.getEntryPoint(
                  getApplicationContext(), ServiceEntryPoint.class)).hierarchyProvider();
      clickRouterParts =
          ((ServiceEntryPoint)
              CommonUtils.getEntryPoint(
                  getApplicationContext(), ServiceEntryPoint.class)).clickHandlers();
      RoutingTableBuilder tableBuilder = new RoutingTableBuilder();
      tableBuilder.add(MacroType.ACTION_BLOCKS_CLICK, (HandlerProvider) clickRouterParts.first);
      tableBuilder.add(
          MacroType.ACTION_BLOCKS_MULTI_CLICKS, (HandlerProvider) clickRouterParts.second);
      // Turns the builder's pending list into an immutable list, or into an empty one when nothing
      // was added.
      if (tableBuilder.listBuilder != null) {
        tableBuilder.entries = List.copyOf(tableBuilder.listBuilder);
      } else if (tableBuilder.entries == null) {
        tableBuilder.entries = List.of();
      }
      RoutingTable routingTable = new RoutingTable(tableBuilder.entries);
      HashMap handlers = CommonUtils.newHashMapWithCapacity(routingTable.entries.size());
      List routingEntries = routingTable.entries;
      int entryCount = routingEntries.size();
      for (int i = 0; i < entryCount; i++) {
        RoutingEntry entry = (RoutingEntry) routingEntries.get(i);
        // For a duplicate macro type, the first entry wins and later ones are logged and skipped.
        // With the two distinct types added above, both are stored.
        if (handlers.containsKey(entry.macroType)) {
          ((LogRecord) MacroRouter.LOGGER.atWarning().withInjectedLogSite(
                  "com/google/intelligence/dbw/macros/router/MacroRouter",
                  "fromRoutingTable",
                  27,
                  "MacroRouter.java"))
              .log("Skipping duplicate entry in router: %s", entry.macroType);
        } else {
          handlers.put(entry.macroType, entry.handler);
        }
      }
      // The router receives an immutable copy, so later changes to handlers cannot affect it.
      macroRouter = new MacroRouter(Map.copyOf(handlers));
      actionPane = ServiceComponents.createActionPane(this);
      // Runs after actionPane is assigned, because setUpActionShortcuts loads from it.
      setUpActionShortcuts();
      registerScreenLockReceiver();
      Intent resolveIntent = new Intent(Intent.ACTION_MAIN);
      resolveIntent.addCategory(Intent.CATEGORY_HOME);
      // Flags value 0 applies no extra match filtering to the home-activity query.
      List result =
          getPackageManager()
              .queryIntentActivities(
                  resolveIntent, 0);
      launcherActivities = result;
    } else if (FeatureFlags.ACTION_PANE.isEnabled()) {
      actionPane = ServiceComponents.createActionPane(this);
      setUpActionPane();
      registerScreenLockReceiver();
    }
    if (serviceHolder.launchHome) {
      final Intent intent = new Intent(this, HomeActivity.class);
      // NEW_TASK is required to start an activity from a service context, and REORDER_TO_FRONT
      // brings an existing HomeActivity forward.
      intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      startActivity(intent);
    }
  }

  /**
   * Intentionally empty, so an interrupt from the system triggers no action.
   */
  @Override
  public void onInterrupt() {}
}
