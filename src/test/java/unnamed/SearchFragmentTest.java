/*
 * Opens SearchFragment over the home screen and runs searches through the keyboard's search
 * action. It checks the listed symbols, the no-results message, the clear button, the card
 * placeholder and click event, the grid's column count, and closing. search sets the text, fires
 * the action and idles the main looper before reading the cards' content descriptions. listField
 * reads RecyclerView fields by reflection.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import com.google.android.apps.accessibility.maui.actionblocks.editblock.symbolsearch.SymbolView;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** The picture search, opened on its own (nothing in the app opens it). */
@RunWith(RobolectricTestRunner.class)
public class SearchFragmentTest {
  private SearchFragment fragment;
  private View root;

  @Before
  public void open() {
    fragment = SearchPresenter.newFragment(Account.DEFAULT_INSTANCE);
    BlockScreen.start().show(fragment, "symbol_search");
    root = fragment.getView();
  }

  @Test
  public void keywordsListTheirSymbols() {
    assertEquals(Arrays.asList("Clock symbol"), search("clock"));
    // The leading space and capitals in " First Aid" still give two matches, so the query is
    // expected to be trimmed and matched without regard to case.
    assertEquals(Arrays.asList("First aid kit symbol", "Medical help symbol"), search(" First Aid"));
    assertEquals(View.GONE, root.findViewById(R.id.no_results_text_view).getVisibility());
  }

  @Test
  public void unknownKeywordShowsMessageAndAllSymbols() {
    search("zebra");
    TextView message = root.findViewById(R.id.no_results_text_view);
    assertEquals(View.VISIBLE, message.getVisibility());
    assertEquals("No symbols found for \"zebra\". Showing all symbols.", message.getText().toString());
    // When nothing matches, the fragment falls back to listing all 44 symbols.
    assertEquals(44, ((RecyclerView.Adapter<?>) listField("adapter")).getItemCount());
  }

  @Test
  public void clearEmptiesTheBox() {
    EditText box = root.findViewById(R.id.search_edit_text);
    box.setText("pizza");
    View clear = root.findViewById(R.id.clear_button);
    assertEquals(View.VISIBLE, clear.getVisibility());
    clear.performClick();
    assertEquals("", box.getText().toString());
    assertEquals(View.GONE, clear.getVisibility());
  }

  @Test
  public void cardShowsPlaceholderAndClickSendsSymbol() {
    search("pizza");
    View card = cards().get(0);
    // The picture's web address can't be reached here.
    Drawable picture = ((ImageView) card.findViewById(R.id.symbol_image)).getDrawable();
    // The shadow drawable records which resource built it. The placeholder is expected because the
    // picture itself does not arrive.
    assertEquals(R.drawable.symbol_placeholder, Shadows.shadowOf(picture).getCreatedFromResId());
    // A one-element array lets the lambda store the event, since a lambda cannot assign a local
    // variable.
    Event[] sent = new Event[1];
    ActivityBindings.forContext(fragment.getContext());
    ActivityBindings.bind(fragment, SymbolClickEvent.class, event -> {
      sent[0] = event;
      return HandlerResult.CONSUMED;
    });
    card.performClick();
    assertEquals("test13", ((SymbolClickEvent) sent[0]).getSymbol().getUrlCode());
  }

  @Test
  public void gridTakesOnlyColumnsThatFitWhole() {
    search("clock");
    float density = root.getResources().getDisplayMetrics().density;
    // Each cell is 96 dp plus 12 dp on each side, each part rounded down to pixels. At density 2
    // that is 192 + 2 × 24 = 240 px, so a 1000 px wide list may take at most 4 columns (960 px).
    int cell = (int) (96 * density) + 2 * (int) (12 * density);
    int columns = ((TileLayoutManager) listField("layoutManager")).getSpanCount();
    assertTrue(columns * cell <= root.getWidth());
  }

  @Test
  public void closeDismisses() {
    ((android.widget.Toolbar) root.findViewById(R.id.toolbar)).getChildAt(0).performClick();
    ShadowLooper.idleMainLooper();
    assertSame(null, fragment.getDialog());
  }

  /** Searches with the keyboard's search action; the content descriptions of the listed cards. */
  private List<String> search(String text) {
    EditText box = root.findViewById(R.id.search_edit_text);
    box.setText(text);
    box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    // Idling runs the queued main-thread work, so the list holds the results before the cards are
    // read.
    ShadowLooper.idleMainLooper();
    List<String> labels = new ArrayList<>();
    for (View card : cards()) {
      labels.add(card.getContentDescription().toString());
    }
    return labels;
  }

  private List<View> cards() {
    return BlockScreen.views(root.findViewById(R.id.results_list_view), view -> view instanceof SymbolView);
  }

  private Object listField(String name) {
    try {
      Field field = RecyclerView.class.getDeclaredField(name);
      field.setAccessible(true);
      return field.get(root.findViewById(R.id.results_list_view));
    } catch (ReflectiveOperationException e) {
      // A missing or unreadable field fails the test as an assertion instead of a checked
      // exception.
      throw new AssertionError(e);
    }
  }
}
