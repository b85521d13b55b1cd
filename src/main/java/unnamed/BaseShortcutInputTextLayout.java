/*
 * LinearLayout base for the shortcut text input view. It builds its ViewComponentManager on the
 * first getComponent call and reuses it after that. It also lets callers show or hide the voice
 * input button and attach a click listener to it, looking the button up by id on each call.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** Base of ShortcutInputTextLayout: gives the view its component and shows its voice input button. */
public class BaseShortcutInputTextLayout extends LinearLayout {
  private ViewComponentManager componentManager;

  public BaseShortcutInputTextLayout(Context context) {
    super(context);
  }

  public BaseShortcutInputTextLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public BaseShortcutInputTextLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public BaseShortcutInputTextLayout(ComponentContextWrapper context) {
    super(context);
  }

  /** The view component, built under the component of the fragment the view is shown in. */
  public final Object getComponent() {
    if (componentManager == null) {
      // Created only on the first call; later calls reuse this manager.
      componentManager = new ViewComponentManager(this, false);
    }
    return componentManager.get();
  }

  /** Shows the voice input button, or hides it where speech can't be recognized. */
  public final void setVoiceInputAvailable(boolean available) {
    // Precondition: the inflated layout contains a view with id voice_input_button. GONE, unlike
    // INVISIBLE, also frees the button's space in the layout.
    findViewById(R.id.voice_input_button).setVisibility(available ? VISIBLE : GONE);
  }

  public final void setVoiceInputClickListener(OnClickListener listener) {
    // The listener is attached whether or not the button is currently shown.
    findViewById(R.id.voice_input_button).setOnClickListener(listener);
  }
}
