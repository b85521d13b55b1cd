/*
 * Holds the edit screen's state and UI logic for EditBlockDetailsFragment. This state includes the
 * shortcut and template read from the fragment's argument message, the chosen image, and the view
 * references that the fragment sets in onViewCreated and clears in onDestroyView. createFragment
 * builds that argument message and the fragment that carries it. The remaining methods drive the
 * view: they show an alert, focus a field with the keyboard, open the photo picker, and switch
 * between the image and placeholder containers with a content description chosen from the image's
 * source.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Peer of the {@link EditBlockDetailsFragment}.
 *
 * <p>This class is responsible for modifying the UI of the {@link EditBlockDetailsFragment}.
 */
public final class EditBlockDetailsPeer {
  private static final Logger logger = Logger.forName(
      "com/google/android/apps/accessibility/maui/actionblocks/editblock/guided/EditBlockDetailsFragmentPeer");

  public final EditBlockDetailsFragment fragment;
  /**
   * Never null: the constructor substitutes Shortcut.DEFAULT_INSTANCE when the message has no
   * shortcut.
   */
  public final Shortcut blockDetails;
  /**
   * Never null either, because a missing template becomes ShortcutUsageStats.DEFAULT_INSTANCE.
   */
  public final ShortcutUsageStats templateDetails;
  public final ClickLogger caregiverNotesListener;
  /**
   * Copied from the message's hasTemplate flag; it chooses the screen title and whether one layout
   * section is visible.
   */
  public final boolean isEditing;
  public final Account photoPickerLauncher;
  public final ProtoExtensionRegistry viewPermissions;

  /**
   * The chosen image, or null for none; set in onCreate, replaced by ImageSelectedListener and
   * saved across recreation by the fragment.
   */
  public TileImage image;

  /**
   * These view references are only set between the fragment's onViewCreated and onDestroyView and
   * are null outside that window.
   */
  public TextInputEditText notesInput;
  public TextInputEditText descriptionInput;
  public CheckBox caregiverCheckbox;
  public CheckBox notesCheckbox;
  public TextInputEditText captionInput;
  public ImageView imageView;
  public FrameLayout imageContainer;
  public FrameLayout placeholderContainer;
  public TextInputLayout captionLayout;

  private final ImageLoader imageLoader;

  public EditBlockDetailsPeer(
      EditBlockDetailsFragment fragment,
      ActionBlockDetailsMessage detailsMessage,
      ImageLoader imageLoader,
      ClickLogger caregiverNotesListener,
      Account photoPickerLauncher,
      ProtoExtensionRegistry viewPermissions) {
    this.fragment = fragment;
    Shortcut shortcut = detailsMessage.shortcut;
    this.blockDetails =
        shortcut == null
            ? Shortcut.DEFAULT_INSTANCE
            : shortcut;
    ShortcutUsageStats template = detailsMessage.template;
    this.templateDetails =
        template == null
            ? ShortcutUsageStats.DEFAULT_INSTANCE
            : template;
    this.isEditing = detailsMessage.hasTemplate;
    this.imageLoader = imageLoader;
    this.caregiverNotesListener = caregiverNotesListener;
    this.photoPickerLauncher = photoPickerLauncher;
    this.viewPermissions = viewPermissions;
  }

  /** Returns a new instance of the {@link EditBlockDetailsFragment}. */
  public static EditBlockDetailsFragment createFragment(
      Account photoPickerLauncher,
      Shortcut blockDetails,
      boolean isEditing,
      ShortcutUsageStats templateDetails) {
    // Before the first write, copyOnWrite runs and the flag is cleared if the builder reports
    // itself built.
    MessageBuilder builder = ActionBlockDetailsMessage.DEFAULT_INSTANCE.newBuilder();
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    ActionBlockDetailsMessage detailsMessage = (ActionBlockDetailsMessage) builder.instance;
    // getClass() throws NullPointerException for a null blockDetails before it is stored.
    blockDetails.getClass();
    detailsMessage.shortcut = blockDetails;
    // Mask 1 is set with the shortcut and mask 2 alongside hasTemplate, which is written even when
    // false; mask 4 is added only when a template is given.
    detailsMessage.bitField |= 1;
    int bitField = detailsMessage.bitField |= 2;
    detailsMessage.hasTemplate = isEditing;
    if (templateDetails != null) {
      templateDetails.getClass();
      detailsMessage.template = templateDetails;
      // bitField already holds masks 1 and 2 from above, so OR-ing in 4 keeps them.
      detailsMessage.bitField = bitField | 4;
    }
    ActionBlockDetailsMessage message = (ActionBlockDetailsMessage) builder.build();
    EditBlockDetailsFragment editFragment = new EditBlockDetailsFragment();
    FragmentPreconditions.checkNotNull(editFragment);
    ComponentManager.setBundledAccount(editFragment, photoPickerLauncher);
    FragmentArguments.putMessage(editFragment, message);
    return editFragment;
  }

  /** Shows an alert dialog with a single dismiss button. */
  public void showAlertDialog(CharSequence message, Runnable onDismissListener) {
    AlertDialog alertDialog =
        new AlertDialog.Builder(fragment.getActivity(), 2131951946).create();
    alertDialog.setMessage(message);
    alertDialog.setIcon(android.R.drawable.ic_dialog_alert);
    alertDialog.setButton(
        AlertDialog.BUTTON_NEGATIVE,
        fragment.getResources().getText(R.string.common_alert_dismiss),
        DismissClickListener.INSTANCE);
    // The Runnable runs on any dismissal, by the button or otherwise, and may be null.
    alertDialog.setOnDismissListener(new DismissRunnableListener(onDismissListener));
    alertDialog.show();
  }

  public void focusAndShowKeyboard(TextInputEditText editText) {
    editText.requestFocus();
    InputMethodManager imm =
        (InputMethodManager) fragment.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    if (imm != null) {
      // When the input method service is unavailable, only the focus change happens.
      imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }
  }

  /** Displays the Photo Picker dialog. */
  public void showPhotoPicker() {
    Account photoPickerLauncher = this.photoPickerLauncher;
    PhotoPickerDialogFragment photoPicker = new PhotoPickerDialogFragment();
    FragmentPreconditions.checkNotNull(photoPicker);
    ComponentManager.setBundledAccount(photoPicker, photoPickerLauncher);
    // Shown through the child fragment manager under tag photo_picker_dialog, so the picker is
    // tied to this fragment.
    photoPicker.show(fragment.getChildFragmentManager(), "photo_picker_dialog");
  }

  /**
   * Requires the view fields, so call it only while the fragment's view exists. A null image shows
   * imageContainer alone; otherwise the URL is loaded into imageView, placeholderContainer is
   * shown instead and a content description is chosen.
   */
  public void updateImageDescription() {
    if (image == null) {
      // Without an image only the image container is shown.
      NullChecks.checkNotNull(placeholderContainer).setVisibility(View.GONE);
      NullChecks.checkNotNull(imageContainer).setVisibility(View.VISIBLE);
      return;
    }
    ImageRequest request = imageLoader.newRequest();
    request.load(NullChecks.checkNotNull(image).url);
    request.into(NullChecks.checkNotNull(imageView));
    NullChecks.checkNotNull(placeholderContainer).setVisibility(View.VISIBLE);
    NullChecks.checkNotNull(imageContainer).setVisibility(View.GONE);
    ImageView imageView = NullChecks.checkNotNull(this.imageView);
    String contentDescription;
    if (image == null) {
      LogRecord entry = logger.atWarning();
      entry.withInjectedLogSite(
          "com/google/android/apps/accessibility/maui/actionblocks/editblock/guided/EditBlockDetailsFragmentPeer",
          "getImageContentDescription", 482, "EditBlockDetailsFragmentPeer.java");
      entry.log("No image provided, falling back to unknown source content description");
      contentDescription = fragment.getString(R.string.unknown_image_content_description);
    } else {
      ImageSource source = ImageSource.forNumber(image.imageSource);
      // An unrecognised source number maps to IMAGE_SOURCE_UNKNOWN and the generic unknown text.
      // Ordinals 1 and 4 share the symbolic text: with mask 4 set, SYMBOL_NAME is filled in, and
      // without it the generic symbolic text is used.
      switch ((source == null ? ImageSource.IMAGE_SOURCE_UNKNOWN : source).ordinal()) {
        case 1:
        case 4:
          // Mask 4 is the bit ImageSelectedListener sets together with symbolName.
          if ((image.bitField & 4) != 0) {
            contentDescription =
                Strings.format(
                    fragment.getContext(),
                    R.string.symbolic_image_content_description,
                    new Object[] {"SYMBOL_NAME", NullChecks.checkNotNull(image).symbolName});
          } else {
            contentDescription = fragment.getString(R.string.generic_symbolic_image_content_description);
          }
          break;
        case 2:
          contentDescription = fragment.getString(R.string.photo_image_content_description);
          break;
        case 3:
          contentDescription = fragment.getString(R.string.launcher_icon_image_content_description);
          break;
        default:
          contentDescription = fragment.getString(R.string.unknown_image_content_description);
      }
    }
    imageView.setContentDescription(contentDescription);
  }
}
