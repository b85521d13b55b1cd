/*
 * Robolectric test that runs HomeActivity through setup and drains the main looper. It prints the
 * application class, the title, visible drawer items and every visible non-empty text, walking the
 * window depth-first, then renders the decor view into an ARGB bitmap saved as PNG.
 */
package com.google.android.apps.accessibility.maui.actionblocks;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.android.apps.accessibility.maui.actionblocks.home.HomeActivity;
import com.google.android.material.navigation.NavigationView;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/** The README's start: launches the launcher activity, prints its texts, writes target/screen.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
  @Test
  public void start() throws Exception {
    Activity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
    // Idling runs work posted during setup, so texts and layout include it before anything is
    // printed.
    ShadowLooper.idleMainLooper();
    View root = activity.getWindow().getDecorView();
    System.out.println("application: " + activity.getApplication().getClass().getName());
    System.out.println("title: " + activity.getTitle());
    print(root);
    // Needs a laid-out root: a zero width or height makes createBitmap throw
    // IllegalArgumentException.
    Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    // The relative path resolves against the working directory, so target must already exist
    // there.
    try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
  }

  private static void print(View view) {
    if (view instanceof NavigationView) {
      // Items come from the navigation view's menu, and the method returns without visiting its
      // children, so menu titles are printed once, as drawer items only.
      Menu menu = ((NavigationView) view).e;
      for (int i = 0; i < menu.size(); i++) {
        if (menu.getItem(i).isVisible()) {
          System.out.println("drawer item: " + menu.getItem(i).getTitle());
        }
      }
      return;
    }
    // An invisible or gone view cuts off its whole subtree.
    if (view.getVisibility() != View.VISIBLE) {
      return;
    } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      System.out.println("text: " + ((TextView) view).getText());
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        print(group.getChildAt(i));
      }
    }
  }
}
