/*
 * Hosts the screen for editing a shortcut's details as a dialog fragment, keeping only lifecycle
 * plumbing here and handing state and UI work to an EditBlockDetailsPeer taken from the injected
 * component on first attach. Each lifecycle callback runs inside a trace and reaches the peer
 * through peer(), which throws before attach and after destroy. onCreate settles the starting
 * image from saved state first, then from the shortcut's stored image. onViewCreated binds event
 * handlers and click listeners, caches views on the peer and fills them from the shortcut, and
 * onDestroyView clears those cached views again. The chosen image survives recreation through
 * onSaveInstanceState under the key shortcut_image.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

/** Fragment for the Edit Block Details screen. */
public final class EditBlockDetailsFragment extends InjectableDialogFragment implements FragmentContextMarker {
  /**
   * Set only in onDestroy; once true, peer() throws and onAttach refuses to run, so a destroyed
   * instance is never reused.
   */
  private boolean attached;
  /**
   * Created in the first onAttach and kept for the fragment's lifetime; while it is still null,
   * peer() reports an error.
   */
  private EditBlockDetailsPeer peer;
  /**
   * Wrapper handed out by getContext, built on the first call that finds a component context.
   */
  private Context context;

  private final FragmentTracer tracer = new FragmentTracer(this);
  /**
   * Returned by getLifecycle and passed, together with the tracer, into the
   * TracedFragmentLifecycle observer registered in onAttach.
   */
  private final LifecycleRegistry lifecycle
      = new LifecycleRegistry(this);

  @Deprecated
  public EditBlockDetailsFragment() {
    // Instances meant for display come from EditBlockDetailsPeer.createFragment, which attaches
    // the account and the details message as arguments.
    Strings.ensureMainThread();
  }

  @Override
  protected final ComponentManager createComponentManager() {
    return ComponentManagers.create(this);
  }

  @Override
  public final Context getContext() {
    // Yields null until componentContext is set; after that, one ComponentContextWrapper is built
    // and returned on every later call.
    ContextWrapper componentContext = this.componentContext;
    if (componentContext != null) {
      return (context == null) ? (context = new ComponentContextWrapper(componentContext))
          : context;
    }
    return null;
  }

  @Override
  public final void onAttach(Activity activity) {
    // Only wraps the platform callback in a trace; the peer is created in the Context overload.
    try (TraceHandle traceHandle = Tracer.startTrace()) {
      super.onAttach(activity);
    }
  }

  @Override
  public final void onAttach(Context context) {
    try (TraceHandle traceHandle = Tracer.startTrace()) {
      // attached becomes true only in onDestroy, so this rejects attaching an instance that has
      // already been destroyed.
      if (attached) {
        throw new IllegalStateException(
            "A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
      }
      super.onAttach(context);
      // The peer and the lifecycle observer are set up once; a second attach before destruction
      // keeps both.
      if (peer == null) {
        EditBlockDetailsFragmentComponent component;
        try {
          // The cast throws ClassCastException when the component lacks this fragment's entry
          // point, which is rethrown as an IllegalStateException with a hint.
          component = (EditBlockDetailsFragmentComponent) generatedComponent();
        } catch (ClassCastException ex) {
          throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", ex);
        }
        peer = component.editBlockDetailsFragmentPeer();
        W.addObserver(new TracedFragmentLifecycle(tracer, lifecycle));
      }
    }
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    try (TraceHandle traceHandle = Tracer.startTrace()) {
      super.onCreate(savedInstanceState);
      EditBlockDetailsPeer fragmentPeer = peer();
      // A saved image takes priority, so a picture chosen before recreation is not replaced by the
      // shortcut's stored one; saved state without the key falls through to the shortcut.
      if (savedInstanceState != null && savedInstanceState.get("shortcut_image") != null) {
        fragmentPeer.image = (TileImage) BundleProtos.get(
            savedInstanceState, "shortcut_image", TileImage.DEFAULT_INSTANCE, fragmentPeer.viewPermissions);
      } else {
        // Fall back to the image stored on the shortcut, if it has one.
        ShortcutIcon appearance = fragmentPeer.blockDetails.icon;
        // Each nested message may be null, so a DEFAULT_INSTANCE stands in at every level; when
        // mask 2 is clear on the resulting tile info, image becomes null and the view later shows
        // no picture.
        TileInfo tile = (appearance == null ? ShortcutIcon.DEFAULT_INSTANCE : appearance).icon;
        if (((tile == null ? TileInfo.DEFAULT_INSTANCE : tile).bitField & 2) != 0) {
          ShortcutIcon storedAppearance = fragmentPeer.blockDetails.icon;
          TileInfo storedTile =
              (storedAppearance == null ? ShortcutIcon.DEFAULT_INSTANCE : storedAppearance).icon;
          TileImage storedImage = (storedTile == null ? TileInfo.DEFAULT_INSTANCE : storedTile).image;
          // The stored image is re-read through the same null-safe chain; a missing image message
          // gives TileImage.DEFAULT_INSTANCE rather than null.
          fragmentPeer.image = storedImage == null ? TileImage.DEFAULT_INSTANCE : storedImage;
        } else {
          fragmentPeer.image = null;
        }
      }
    }
  }

  @Override
  public final View onCreateView(
      LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {
    try (TraceHandle traceHandle = Tracer.startTrace()) {
      super.onCreateView(inflater, container, savedInstanceState);
      EditBlockDetailsPeer fragmentPeer = peer();
      // attachToRoot is false because the fragment machinery adds the returned view to the
      // container itself.
      View view = inflater.inflate(2131558454, container, false);
      // Pane titles exist from API 28 onward; isEditing picks between two title strings, and
      // onResume announces the same title on older releases.
      if (Build.VERSION.SDK_INT >= 28) {
        view.setAccessibilityPaneTitle(fragmentPeer.isEditing
            ? fragmentPeer.fragment.getText(2131886195)
            : fragmentPeer.fragment.getText(2131886206));
      }
      if (view == null) {
        throw new NullPointerException("Fragment cannot use Event annotations with null view!");
      }
      return view;
    }
  }

  @Override
  public final void onDestroyView() {
    // Uses the tracer's dedicated destroy-view trace rather than Tracer.startTrace.
    try (TraceHandle traceHandle = tracer.traceDestroyView()) {
      super.onDestroyView();
      EditBlockDetailsPeer fragmentPeer = peer();
      // The peer outlives the view, so every cached view reference is dropped here; the next
      // onViewCreated assigns them again.
      fragmentPeer.notesInput = null;
      fragmentPeer.descriptionInput = null;
      fragmentPeer.caregiverCheckbox = null;
      fragmentPeer.captionInput = null;
      fragmentPeer.imageView = null;
      fragmentPeer.imageContainer = null;
      fragmentPeer.placeholderContainer = null;
      fragmentPeer.captionLayout = null;
      fragmentPeer.notesCheckbox = null;
    }
  }

  @Override
  public final void onDestroy() {
    try (TraceHandle traceHandle = tracer.traceDestroy()) {
      super.onDestroy();
      // From here on peer() throws, so no later callback can reach the peer.
      attached = true;
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    try (TraceHandle traceHandle = Tracer.startTrace()) {
      LayoutInflater layoutInflater = LayoutInflater.from(ComponentManager.create(getBaseLayoutInflater(), this));
      return LayoutInflater.from(new ComponentContextWrapper(layoutInflater));
    }
  }

  @Override
  public final void onResume() {
    try (TraceHandle traceHandle = Tracer.startTrace()) {
      super.onResume();
      EditBlockDetailsPeer fragmentPeer = peer();
      // Runs on every resume, so returning to this screen sets the activity title and announces it
      // again.
      if (Build.VERSION.SDK_INT < 28) {
        // Older platforms have no pane titles, so announce the screen title instead.
        Activity activity = fragmentPeer.fragment.getActivity();
        if (activity != null) {
          activity.setTitle(fragmentPeer.isEditing
              ? fragmentPeer.fragment.getText(2131886195)
              : fragmentPeer.fragment.getText(2131886206));
          activity.getWindow().getDecorView().sendAccessibilityEvent(32);
        }
      }
    }
  }

  @Override
  public final void onSaveInstanceState(Bundle outState) {
    // Only a non-null image is written; on recreation onCreate then finds no key and falls back to
    // the shortcut's image.
    super.onSaveInstanceState(outState);
    TileImage image = peer().image;
    if (image != null) {
      BundleProtos.put(outState, "shortcut_image", image);
    }
  }

  @Override
  public final void onViewCreated(View view,  Bundle savedInstanceState) {
    try (TraceHandle traceHandle = Tracer.startTrace()) {
      // Handlers are bound before super.onViewCreated; each receives the peer, whose view fields
      // are only filled in further down this method.
      ViewBindings binder = ActivityBindings.forContext(getContext());
      binder.view = view;
      EditBlockDetailsPeer handlerPeer = peer();
      // ImageSelectedListener stores the picked image on the peer and refreshes the image area.
      ActivityBindings.bind(this, ImageSelectedEvent.class, new ImageSelectedListener(handlerPeer));
      ActivityBindings.bind(this, VoiceInputEvent.class, new TextFieldBinder(handlerPeer));
      binder.bind(binder.view.findViewById(2131362265), new SaveClickListener(handlerPeer));
      binder.bind(binder.view.findViewById(2131362176), new SubmitClickListener2(handlerPeer));
      binder.bind(binder.view.findViewById(2131361866), new BackClickListener(handlerPeer));
      binder.bind(binder.view.findViewById(2131361971), new ResetClickListener(handlerPeer));
      binder.bind(binder.view.findViewById(2131362044), new ImageTipsClickHandler(handlerPeer));
      super.onViewCreated(view, savedInstanceState);

      EditBlockDetailsPeer fragmentPeer = peer();
      // The casts assume the layout's view types; a mismatch throws ClassCastException here.
      fragmentPeer.notesInput = (TextInputEditText) view.findViewById(2131361917);
      fragmentPeer.descriptionInput = (TextInputEditText) view.findViewById(2131362058);
      fragmentPeer.caregiverCheckbox = (CheckBox) view.findViewById(2131362130);
      fragmentPeer.captionInput = (TextInputEditText) view.findViewById(2131362131);
      fragmentPeer.imageView = (ImageView) view.findViewById(2131362287);
      fragmentPeer.imageContainer = (FrameLayout) view.findViewById(2131361867);
      fragmentPeer.placeholderContainer = (FrameLayout) view.findViewById(2131361972);
      fragmentPeer.captionLayout = (TextInputLayout) view.findViewById(2131362132);
      fragmentPeer.notesCheckbox = (CheckBox) view.findViewById(2131362328);
      ((TextView) view.findViewById(2131361970)).setText(fragmentPeer.isEditing ? 2131886195 : 2131886206);
      ((LinearLayout) view.findViewById(2131361916))
          .setVisibility(fragmentPeer.isEditing ? View.VISIBLE : View.GONE);

      // IME_ACTION_DONE together with a plain-text raw input type makes the keyboard offer a Done
      // action for the notes field.
      NullChecks.checkNotNull(fragmentPeer.notesInput).setImeOptions(EditorInfo.IME_ACTION_DONE);
      NullChecks.checkNotNull(fragmentPeer.notesInput).setRawInputType(InputType.TYPE_CLASS_TEXT);
      // When checked, the wrapped CaregiverNotesCheckedListener swaps the checkbox for the caption
      // field; the wrapper also receives caregiverNotesListener and a log label.
      NullChecks.checkNotNull(fragmentPeer.caregiverCheckbox).setOnCheckedChangeListener(
          new LoggedCheckedChangeListener(
              fragmentPeer.caregiverNotesListener,
              new CaregiverNotesCheckedListener(fragmentPeer),
              "Add caregiver notes checkbox toggled"));
      ((TextInputLayout) view.findViewById(2131361918)).a(
          fragmentPeer.caregiverNotesListener.wrap(
              new VoiceInputClickListener2(fragmentPeer), "Voice input microphone clicked"));

      // Pre-fills the notes from the identity's label, reading through default instances when the
      // identity or label message is missing; an empty label leaves the field as inflated.
      ShortcutIdentity action = fragmentPeer.blockDetails.identity;
      ShortcutLabel command = (action == null ? ShortcutIdentity.DEFAULT_INSTANCE : action).label;
      String query = (command == null ? ShortcutLabel.DEFAULT_INSTANCE : command).label;
      if (!query.isEmpty()) {
        NullChecks.checkNotNull(fragmentPeer.notesInput).setText(query);
      }
      ShortcutIdentity storedAction = fragmentPeer.blockDetails.identity;
      ShortcutLabel storedCommand =
          (storedAction == null ? ShortcutIdentity.DEFAULT_INSTANCE : storedAction).label;
      // The enabled flag comes from the same label message and is applied even when false, so the
      // checkbox mirrors the stored value.
      boolean vocalize = (storedCommand == null ? ShortcutLabel.DEFAULT_INSTANCE : storedCommand).enabled;
      NullChecks.checkNotNull(fragmentPeer.notesCheckbox).setChecked(vocalize);
      String description = fragmentPeer.blockDetails.title;
      if (!description.isEmpty()) {
        NullChecks.checkNotNull(fragmentPeer.descriptionInput).setText(description);
      }
      // A stored caption opens the caption field straight away, skipping the checkbox step that
      // CaregiverNotesCheckedListener otherwise performs.
      String caption = fragmentPeer.blockDetails.data;
      if (!caption.isEmpty()) {
        NullChecks.checkNotNull(fragmentPeer.captionInput).setText(caption);
        NullChecks.checkNotNull(fragmentPeer.caregiverCheckbox).setVisibility(View.GONE);
        NullChecks.checkNotNull(fragmentPeer.captionLayout).setVisibility(View.VISIBLE);
      }
      // Must come after the view fields are assigned, because it toggles the containers and loads
      // into imageView.
      fragmentPeer.updateImageDescription();

      // Builds the image tips child fragment from the account and five resource strings, three of
      // them passed as a list.
      TemplateDetailFragment imageTipsFragment = TemplateFragmentPeer.newInstance(
          fragmentPeer.photoPickerLauncher,
          fragmentPeer.fragment.getString(2131886255),
          fragmentPeer.fragment.getString(2131886251),
          java.util.List.of(
              fragmentPeer.fragment.getString(2131886252),
              fragmentPeer.fragment.getString(2131886253),
              fragmentPeer.fragment.getString(2131886254)),
          null);
      android.app.FragmentTransaction transaction =
          fragmentPeer.fragment.getChildFragmentManager().beginTransaction();
      // replace swaps out any fragment already in the container, so a recreated view still holds a
      // single image_tips fragment.
      transaction.replace(2131362049, imageTipsFragment, "image_tips");
      transaction.commit();

      ShortcutUsageStats templateDetails = fragmentPeer.templateDetails;
      // Helper text is set only when mask 0x20 is present; the peer already substitutes a default
      // instance for a missing template.
      if (templateDetails != null && (templateDetails.bitField & 0x20) != 0) {
        ((TextInputLayout) view.findViewById(2131362059))
            .b(fragmentPeer.fragment.getString(fragmentPeer.templateDetails.hitCount));
      }
    }
  }

  /**
   * Every lifecycle callback reaches the peer through this method, which throws before onAttach
   * has created the peer and after onDestroy.
   */
  public final EditBlockDetailsPeer peer() {
    EditBlockDetailsPeer op = peer;
    if (op == null) {
      throw new IllegalStateException("peer() called before initialized.");
    }
    if (attached) {
      throw new IllegalStateException("peer() called after destroyed.");
    }
    return op;
  }

  @Override
  public final Lifecycle getLifecycle() {
    return lifecycle;
  }
}
