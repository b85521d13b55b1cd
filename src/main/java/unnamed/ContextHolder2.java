package unnamed;

import android.content.Context;

/**
 * A holder for an Android Context.
 */
public final class ContextHolder2 {

  /**
   * Stored as given; the constructor does not reject null.
   */
  public final Context context;

  public ContextHolder2(Context context) {
    this.context = context;
  }
}
