/*
 * Click listener that forwards every click on its view to the peer's showPhotoPicker method.
 */
package unnamed;

import android.view.View;

final class ResetClickListener implements View.OnClickListener {
    final EditBlockDetailsPeer owner;

    public ResetClickListener(EditBlockDetailsPeer owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        this.owner.showPhotoPicker();
    }
}
