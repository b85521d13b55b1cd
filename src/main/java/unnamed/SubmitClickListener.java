/*
 * Submit handler: with empty text it does nothing; with no successful test since the last edit it
 * asks whether to test first; otherwise it submits at once.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

final class SubmitClickListener implements View.OnClickListener {
    final CommandEditPeer peer;

    public SubmitClickListener(CommandEditPeer commandEditPeer) {
        this.peer = commandEditPeer;
    }

    @Override
    public final void onClick(View view) {
        CommandEditPeer commandEditPeer = this.peer;
        if (commandEditPeer.getInputText() != null) {
            if (!commandEditPeer.loading) {
                AlertDialog create = new AlertDialog.Builder(commandEditPeer.fragment.getActivity(), 2131951946).create();
                create.setMessage(commandEditPeer.fragment.getString(2131886344));
                // The negative button submits untested and the positive button runs the test; the
                // peer's logger wraps both so each click is logged.
                create.setButton(-2, commandEditPeer.fragment.getString(2131886137), commandEditPeer.logger.wrap(new ContinueClickListener(commandEditPeer), "Continue button clicked"));
                create.setButton(-1, commandEditPeer.fragment.getString(2131886136), commandEditPeer.logger.wrap(new TestClickListener(commandEditPeer), "Test button clicked"));
                create.show();
                return;
            }
            // Reached only while loading is set, that is after a success report and no edit since.
            commandEditPeer.submitCommand();
        }
    }
}
