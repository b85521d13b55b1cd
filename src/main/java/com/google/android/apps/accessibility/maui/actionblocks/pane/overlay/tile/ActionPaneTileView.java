/*
 * Card view whose setEnabled also tints a child image: disabling turns the image gray and enabling
 * removes the tint. Both constructors build a TileHelper from the context and expose it as a final
 * field.
 */
package com.google.android.apps.accessibility.maui.actionblocks.pane.overlay.tile;

import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.google.android.material.card.MaterialCardView;

import unnamed.TileHelper;

public final class ActionPaneTileView extends MaterialCardView {

  public final TileHelper helper;

  public ActionPaneTileView(Context context) {
    super(context);
    this.helper = new TileHelper(context);
  }

  public ActionPaneTileView(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.helper = new TileHelper(context);
  }

  @Override
  public void setEnabled(boolean enabled) {
    super.setEnabled(enabled);

    ImageView imageView = findViewById(2131362314);
    // The image lookup runs on every call, and tinting is skipped when the card has no such child.
    if (imageView != null) {
      if (!enabled) {
        // If not enabled set the image view to be grayscale.
        ColorMatrix matrix = new ColorMatrix();
        // The red, green and blue rows each yield the same weighted sum of the source channels
        // plus 40, so all three outputs match (gray) and are lightened slightly; the last row
        // keeps alpha unchanged.
        matrix.set(
            new float[] {
              .213f, .715f, .072f, 0, 40f,
              .213f, .715f, .072f, 0, 40f,
              .213f, .715f, .072f, 0, 40f,
              0, 0, 0, 1, 0
            });
        imageView.setColorFilter(new ColorMatrixColorFilter(matrix));
      } else {
        // Passing null clears the filter so an enabled tile shows its original colors.
        imageView.setColorFilter(null);
      }
    }
  }
}
