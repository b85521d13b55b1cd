/*
 * Routes the block editor's events to BlockEditPeer and sets up the editor's delete and cancel
 * buttons. It reads the fragment's root view, so bind must run after that view exists. Every
 * handler returns CONSUMED, so the bound events go no further.
 */
package unnamed;

import android.view.View;

/** Binds the block editor's event handlers and buttons once its view exists. */
final class BlockEditFragment_Binder {
  private BlockEditFragment_Binder() {}

  static void bind(BlockEditFragment fragment, BlockEditPeer peer) {
    ActivityBindings.bind(fragment, TemplateEvent.class, event -> {
      peer.selectTemplate(((TemplateEvent) event).template());
      return HandlerResult.CONSUMED;
    });
    ActivityBindings.bind(fragment, ShortcutEvent.class, event -> {
      peer.commandEntered(((ShortcutEvent) event).getShortcut());
      return HandlerResult.CONSUMED;
    });
    // Test outcomes are consumed here without any action.
    ActivityBindings.bind(fragment, ShortcutTestOutcome.class, event -> HandlerResult.CONSUMED);
    ActivityBindings.bind(fragment, WidgetIntroBase.class, event -> {
      // The pin choice passed on is settings.isEnabled(), which startTesting uses to decide
      // whether to pin the block.
      peer.startTesting(peer.settings.isEnabled());
      return HandlerResult.CONSUMED;
    });
    ActivityBindings.bind(fragment, ShortcutSaveEvent.class, event -> {
      ShortcutSaveEvent save = (ShortcutSaveEvent) event;
      // An unchanged block is not saved; the dialog simply closes.
      if (save.isChanged()) {
        peer.save(save.shortcut());
      } else {
        peer.fragment.dismiss();
      }
      return HandlerResult.CONSUMED;
    });
    ActivityBindings.bind(fragment, ShortcutTestInputs.class, event -> {
      ShortcutTestInputs test = (ShortcutTestInputs) event;
      peer.testCommand(test.assistantCommand(), test.vocalizeCommand());
      return HandlerResult.CONSUMED;
    });
    View view = ActivityBindings.rootView(fragment);
    View delete = view.findViewById(R.id.delete_button);
    // Exactly one of the two buttons is shown: delete when editing an existing block, cancel when
    // creating a new one.
    delete.setVisibility(peer.isEditing ? View.VISIBLE : View.GONE);
    delete.setOnClickListener(
        peer.clickTracer.wrap(new DeleteClickListener(peer), "Delete button clicked"));
    View cancel = view.findViewById(R.id.cancel_button);
    cancel.setVisibility(peer.isEditing ? View.GONE : View.VISIBLE);
    cancel.setOnClickListener(
        peer.clickTracer.wrap(new CreateCancelClickListener(peer), "Cancel button clicked"));
  }
}
