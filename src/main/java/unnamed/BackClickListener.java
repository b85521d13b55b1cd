/*
 * Click listener that opens the photo picker on its EditBlockDetailsPeer each time the bound view
 * is clicked.
 */
package unnamed;

import android.view.View;

final class BackClickListener implements View.OnClickListener {
    final EditBlockDetailsPeer owner;

    public BackClickListener(EditBlockDetailsPeer owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        this.owner.showPhotoPicker();
    }
}
