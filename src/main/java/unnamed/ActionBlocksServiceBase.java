package unnamed;

import android.accessibilityservice.AccessibilityService;

/** Base of the app's accessibility service. */
public abstract class ActionBlocksServiceBase extends AccessibilityService {}
