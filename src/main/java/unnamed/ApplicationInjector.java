/*
 * Single-method contract for injecting dependencies into the ActionBlocks_Application instance.
 */
package unnamed;

import com.google.android.apps.accessibility.maui.actionblocks.ActionBlocks_Application;

public interface ApplicationInjector {
    void inject(ActionBlocks_Application actionBlocksApplication);
}
