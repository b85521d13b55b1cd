// Stand-in for the support library's Toolbar: the framework Toolbar under the short names callers use.
package android.support.v7.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.View;

/** Framework toolbar with the support library's member names. */
public class Toolbar extends android.widget.Toolbar {
  /**
   * This needs the framework Toolbar of API 21 and up, while the support library's Toolbar is its
   * own ViewGroup.
   */
  public Toolbar(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public Menu f() {
    return getMenu();
  }

  public void d(int menuRes) {
    inflateMenu(menuRes);
  }

  public void b(Drawable icon) {
    setNavigationIcon(icon);
  }

  public void c(int iconRes) {
    setNavigationIcon(iconRes);
  }

  public void b(int descriptionRes) {
    setNavigationContentDescription(descriptionRes);
  }

  public void a(View.OnClickListener listener) {
    setNavigationOnClickListener(listener);
  }
}
