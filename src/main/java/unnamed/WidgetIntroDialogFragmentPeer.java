/*
 * Holds the intro dialog's collaborators and view state, shared by the fragment and its listeners.
 * The fragment sets and clears checkBox around its view's lifetime, and the click listener reads
 * it to save. saveCallback then dismisses the fragment.
 */
package unnamed;

import android.widget.CheckBox;

/** Peer holding the state of the widget intro dialog. */
public final class WidgetIntroDialogFragmentPeer {
  public static final Logger logger = Logger.forName("com/google/android/apps/accessibility/maui/actionblocks/widget/WidgetIntroDialogFragmentPeer");

  public final WidgetIntroDialogFragment fragment;
  public final FuturesMixin futureManager;
  public final SettingDataSourceHolder settingsStore;

  public CheckBox checkBox;
  public final FuturesMixinCallback saveCallback = new SaveIntroSettingCallback(this);
  public final boolean introHidden;

  public WidgetIntroDialogFragmentPeer(
      WidgetIntroDialogFragment fragment, FuturesMixin futures, SettingDataSourceHolder settings, String show) {
    this.fragment = fragment;
    this.futureManager = futures;
    this.settingsStore = settings;
    // Only the exact string "0" sets introHidden; null or any other value leaves it false.
    this.introHidden = "0".equals(show);
  }

  public static WidgetIntroDialogFragment createFragment(Account account, boolean intro) {
    // intro true binds "0" and intro false binds "1".
    String setting = true != intro ? "1" : "0";
    WidgetIntroDialogFragment dialogFragment = new WidgetIntroDialogFragment();
    FragmentPreconditions.checkNotNull(dialogFragment);
    ComponentManager.setBundledAccount(dialogFragment, account);
    ArgsBinder.bind(dialogFragment, setting);
    return dialogFragment;
  }
}
