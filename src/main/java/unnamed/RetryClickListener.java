/*
 * Click listener whose only action is to call showPhotoPicker on the EditBlockDetailsPeer it was
 * built with.
 */
package unnamed;

import android.view.View;

final class RetryClickListener implements View.OnClickListener {
    final EditBlockDetailsPeer owner;

    public RetryClickListener(EditBlockDetailsPeer owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        this.owner.showPhotoPicker();
    }
}
