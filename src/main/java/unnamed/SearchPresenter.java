/*
 * Searches a fixed in-memory table of symbols by keyword and shows the matches in a grid. search
 * strips whitespace from the text, lower-cases ASCII upper case letters, looks the result up in
 * keywordToTests, and turns the matched keys into ImmutableSymbols with resource ids; showResults
 * then gives the RecyclerView a new layout manager and adapter. Empty text or no match shows every
 * symbol, and no match also shows a message. When the connectivity checker reports no network,
 * only a snackbar appears. SearchFragment sets and clears the public view fields and the query,
 * and selectSymbol posts the chosen symbol to the parent fragment.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Logic of the SearchFragment: looks up symbols by keyword and shows them in a grid.
 */
public final class SearchPresenter {
    /**
     * search, showResults and setEmptyMessage all read this fragment's view and pass it to
     * Preconditions2.checkNotNull, so they are meant to run only while that view exists.
     */
    public final SearchFragment fragment;
    public final ClickLogger eventLogger;
    /**
     * Assigned by SearchFragment.onCreateView and set back to null in onDestroyView;
     * SearchTextWatcher reads both on each text change.
     */
    public EditText searchBox;
    public View clearButton;
    /**
     * Written by SearchBoxActionListener on each search action and by SearchFragment.onCreate on
     * restore, saved by onSaveInstanceState, and read by InitialLayoutListener for the first
     * search; null or empty means every symbol is shown.
     */
    public String query;
    /**
     * Asked first on every search. When it reports no network, the search shows a snackbar and
     * leaves the grid as it was, which after onCreateView is the empty starting list.
     */
    private final NetworkAvailabilityChecker connectivity;

    // Search keyword to the set of symbol keys it matches
    private static final Map keywordToTests;
    // Symbol key to its resource id, <String, Integer>
    private static final Map testToResId;
    
    /**
     * Figure out how many columns can fit across in the gridview
     * 
     * @param context The context used to read the dimensions
     * @param view The view of which we're interested in the width
     * 
     * @return The number of columns that will comfortably fit across, at least one
     */
    public static int columnCount(Context context, View view) {
        // Both dimensions are truncated to int before the division, and the padding is counted
        // twice, once for each side of a cell.
        int viewWidth = view.getWidth();
        float imageSize = context.getResources().getDimension(2131165754);
        int horizontalPadding = (int) context.getResources()
          .getDimension(2131165755);
        
        // Worked example: width 1080, image size 96.6 truncated to 96, and padding 12 give a cell
        // of 96 + 12 + 12 = 120, so 1080 / 120 = 9 columns. Width 1090 gives 9.08, which is
        // rounded down to 9, so a partly fitting column does not count.
        int columns = (int) Math.floor(
          (float) viewWidth / (((int) imageSize + (horizontalPadding + horizontalPadding))
        ));
        
        // Width 0, as before the first layout, gives floor(0 / 120) = 0, which max raises to 1, so
        // the layout manager never gets zero columns.
        int result = Math.max(columns, 1);
        return result;
    }
    
    /**
     * Set the visibility and text of the "no results" message
     * @param visible true if it should be visible, false if not
     * @param message the message to display, if visible equals true
     */
    private void setEmptyMessage(boolean visible, String message) {
        // The text view is looked up on each call, so it follows whichever view the fragment
        // currently has. With visible false, the message is ignored and any earlier text stays set
        // but hidden.
        View rootView = fragment.getView();
        Preconditions2.checkNotNull(rootView);
        
        TextView textView = (TextView) rootView.findViewById(R.id.no_results_text_view);
        if (!visible) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(message);
        }
    }

    public final void search(String searchText) {
        String resultsQuery = searchText;
        // With no network, the no-results message is hidden and a snackbar shows instead; the grid
        // is not touched, so earlier results stay on screen.
        if (!this.connectivity.isNetworkAvailable()) {
            this.setEmptyMessage(false, (String)null);
            View rootView = this.fragment.getView();
            Preconditions2.checkNotNull(rootView);
            // The network is unavailable: tell the user in a snackbar
            Snackbars.make(rootView, 2131886367).show();
        } else {
            boolean hasUpperCase;
            // TextUtils.isEmpty treats null and the empty string alike, so both go to the
            // show-everything branch at the end.
            if (!TextUtils.isEmpty((CharSequence)resultsQuery)) {
                // All whitespace is removed, inside the text as well as around it, so First Aid
                // becomes FirstAid and, once lower-cased, matches the key firstaid rather than
                // first or aid.
                String compacted = searchText.replaceAll("\\s+", "");
                int length = compacted.length();
                String keyword = compacted;
                // Make the query case-insensitive: look for an upper case character first,
                //  and only if one is found, build a lower case copy.
                int index = 0;
                
                for(;;) {
                    // This first pass only detects an upper case letter; when none is found, the
                    // compacted string is used as the keyword and no array is built.
                    if (index >= length) {
                        hasUpperCase = false;
                        break;
                    }

                    char current = compacted.charAt(index);
                    if (AsciiCase.isUpperCase(current)) {
                        hasUpperCase = true;
                        break;
                    }

                    ++index;
                }

                if (hasUpperCase) {
                    char[] chars = compacted.toCharArray();

                    // The second pass starts again at index 0 and changes only the characters that
                    // AsciiCase.isUpperCase accepts.
                    for(index = 0; index < length; ++index) {
                        char current = chars[index];
                        if (AsciiCase.isUpperCase(current)) {
                            // Flipping bit 0x20 turns an upper case ASCII letter into lower case
                            chars[index] = (char)(current ^ 32);
                        }
                    }

                    // keyword now holds the lower-cased copy; compacted itself is left unchanged.
                    keyword = String.valueOf(chars);
                }

                // Example: First Aid gives firstaid, whose set holds test7 and test35, so two
                // symbols are shown. When the keyword has no set and get yields null,
                // buildResultList returns an empty list.
                List results = buildResultList(
                  (Set<String>) keywordToTests.get(keyword));
                // No match still fills the grid: the message is shown and every symbol is listed
                // beneath it.
                if (results.isEmpty()) {
                    BaseFragment baseFragment = this.fragment;
                    // The format argument is the original searchText, not the compacted keyword,
                    // so Fire Alarm appears in the message with its space and case.
                    Object[] formatArgs = new Object[] { searchText };
                    String message = baseFragment.getResources()
                      .getString(2131886366, formatArgs);
                    this.setEmptyMessage(true, message);
                    // Show all images
                    List everything = allResults();
                    View rootView = this.fragment.getView();
                    Preconditions2.checkNotNull(rootView);
                    this.showResults(rootView, everything);
                } else {
                    this.setEmptyMessage(false, (String)null);
                    View rootView = this.fragment.getView();
                    Preconditions2.checkNotNull(rootView);
                    this.showResults(rootView, results);
                }
            } else {
                // Null or empty text hides the message and shows every symbol, which is what the
                // first search shows when no query was saved.
                this.setEmptyMessage(false, (String)null);
                List everything = allResults();
                View rootView = 
                  this.fragment.getView();
                Preconditions2.checkNotNull(rootView);
                this.showResults(rootView, everything);
            }
        }
    }
    
    /**
     * Populate the RecyclerView found in the "search view" layout
     * @param rootView the fragment's view
     * @param results the symbols to show
     */
    private final void showResults(View rootView, List results) {
        // A new layout manager and adapter are created on every call instead of updating the old
        // adapter, so the column count is recomputed from the current width each time; with the
        // 1080 width and 120 cell from columnCount's example, the grid gets 9 columns.
        RecyclerView listView = (RecyclerView) rootView.findViewById(R.id.results_list_view);
        Context context = fragment.getContext();
        TileLayoutManager gridView = new TileLayoutManager(columnCount(context, rootView), null);
        
        Preconditions2.checkNotNull(listView);
        listView.setLayoutManager(gridView);
        LayoutInflater inflater = LayoutInflater.from(fragment.getContext());
        SymbolAdapter imageAdapter = new SymbolAdapter(inflater, results);
        
        Preconditions2.checkNotNull(listView);
        listView.setAdapter(imageAdapter);
    }
    

    
    /**
     * All three collaborators are final; searchBox, clearButton and query stay null until
     * SearchFragment and the listeners set them.
     */
    public SearchPresenter(SearchFragment fragment, ClickLogger eventLogger, NetworkAvailabilityChecker connectivity) {
        super();
        this.fragment = fragment;
        this.eventLogger = eventLogger;
        this.connectivity = connectivity;
    }

    /**
     * Makes the tapped symbol, with its name, the image of the block being edited (the parent
     * fragment's), and closes the search.
     */
    public final HandlerResult selectSymbol(Symbol symbol) {
        // name is null when the symbol has no content-description id; otherwise it is that string
        // resource's text. The event, carrying the parsed icon URI and ImageSource.SYMBOL, goes to
        // the parent fragment, and only then is the fragment dismissed.
        Integer nameId = symbol.getContentDescriptionResId();
        String name = nameId == null ? null : fragment.getString(nameId);
        ActivityBindings.post(
          ImageSelectedEvent.of(Uri.parse(symbol.iconUrl()), ImageSource.SYMBOL, name),
          fragment.getParentFragment());
        fragment.dismiss();
        return HandlerResult.CONSUMED;
    }

    /**
     * Builds the fragment with its no-argument constructor and records the account through
     * ComponentManager.setBundledAccount before returning it.
     */
    public static SearchFragment newFragment(Account accountId) {
        SearchFragment searchFragment = new SearchFragment();
        FragmentPreconditions.checkNotNull(searchFragment);
        ComponentManager.setBundledAccount(searchFragment, accountId);
        return searchFragment;
    }
    
    /**
     * Union of every keyword's set. The HashSet drops repeats, so test31, listed under alarm,
     * call, alert, bell and ring, appears once, and the result covers all 44 keys test1 to test44
     * in HashSet order.
     */
    private static List allResults() {
        Set symbolKeys = new HashSet();
        Iterator iterator = ((ReadOnlyMap) keywordToTests).values().iterator();

        while(iterator.hasNext()) {
            Set keys = (Set)iterator.next();
            symbolKeys.addAll(keys);
        }

        return buildResultList(symbolKeys);
    }
    
    /**
     * Creates one ImmutableSymbol per key, pairing it with its resource id from testToResId, in a
     * list presized to the set's size; a null set gives a new empty list, so callers never receive
     * null.
     */
    private static List buildResultList(Set keywordSet) {
        List immutableSymbolList;
        if (keywordSet != null) {
            immutableSymbolList = new ArrayList(keywordSet.size());
            Iterator iterator = keywordSet.iterator();

            while(iterator.hasNext()) {
                String keyword = (String)iterator.next();
                Integer resId = (Integer) testToResId.get(keyword);
                ImmutableSymbol symbol = new ImmutableSymbol(
                  keyword,
                  resId
                );
                
                immutableSymbolList.add(symbol);
            }
        } else {
            immutableSymbolList = new ArrayList();
        }

        return immutableSymbolList;
    }
    
    static {
        // Keys must be lower case and free of whitespace, because search strips whitespace and
        // lower-cases ASCII letters before the lookup; an entry with an upper case ASCII letter or
        // a space could never match. Different keywords may share symbol keys, as first, aid and
        // firstaid all give test7 and test35.
        ReadOnlyMapBuilder keywordBuilder = new ReadOnlyMapBuilder();
        
        keywordBuilder.put(
          "alarm",
          OptionalListener.setOf(new String[] { "test1", "test31" })
        );

        keywordBuilder.put("clock", OptionalListener.setOf(new String[] { "test1" }));
        keywordBuilder.put("calculator", OptionalListener.setOf(new String[] { "test2" }));
        keywordBuilder.put("calendar", OptionalListener.setOf(new String[] { "test3" }));
        keywordBuilder.put("car", OptionalListener.setOf(new String[] { "test4" }));
        keywordBuilder.put("checklist", OptionalListener.setOf(new String[] { "test5" }));
        keywordBuilder.put("directions", OptionalListener.setOf(new String[] { "test6" }));
        keywordBuilder.put("firstaid",  OptionalListener.setOf(new String[] { "test7", "test35" }));
        keywordBuilder.put("first", OptionalListener.setOf(new String[] { "test7", "test35" }));
        keywordBuilder.put("aid", OptionalListener.setOf(new String[] { "test7", "test35" }));
        keywordBuilder.put("fun", OptionalListener.setOf(new String[] { "test8", "test9", "test10", "test11" }));
        keywordBuilder.put("planet", OptionalListener.setOf(new String[] { "test8" }));
        keywordBuilder.put("shield", OptionalListener.setOf(new String[] { "test9" }));
        keywordBuilder.put("space", OptionalListener.setOf(new String[] { "test10" }));
        keywordBuilder.put("spaceship", OptionalListener.setOf(new String[] { "test11" }));
        keywordBuilder.put("headphones", OptionalListener.setOf(new String[] { "test12" }));
        keywordBuilder.put("hungry", OptionalListener.setOf(new String[] { "test13", "test14" }));
        keywordBuilder.put("pizza", OptionalListener.setOf(new String[] { "test13" }));
        keywordBuilder.put("taco", OptionalListener.setOf(new String[] { "test14" }));
        keywordBuilder.put("key", OptionalListener.setOf(new String[] { "test15" }));
        keywordBuilder.put("unlock", OptionalListener.setOf(new String[] { "test15" }));
        keywordBuilder.put("lightbulb", OptionalListener.setOf(new String[] { "test16" }));
        keywordBuilder.put("on", OptionalListener.setOf(new String[] { "test16", "test17" }));
        keywordBuilder.put("light", OptionalListener.setOf(new String[] { "test17" }));
        keywordBuilder.put("lamp", OptionalListener.setOf(new String[] { "test17" }));
        keywordBuilder.put("lock", OptionalListener.setOf(new String[] { "test18" }));
        keywordBuilder.put("map", OptionalListener.setOf(new String[] { "test19" }));
        keywordBuilder.put("phone", OptionalListener.setOf(new String[] { "test20" }));
        keywordBuilder.put("call", OptionalListener.setOf(new String[] { "test20", "test27", "test31" }));
        keywordBuilder.put("sms", OptionalListener.setOf(new String[] { "test21" }));
        keywordBuilder.put("message", OptionalListener.setOf(new String[] { "test21", "test34" }));
        keywordBuilder.put("sports", OptionalListener.setOf(new String[] { "test22", "test23", "test24" }));
        keywordBuilder.put("basketball", OptionalListener.setOf(new String[] { "test22" }));
        keywordBuilder.put("football", OptionalListener.setOf(new String[] { "test23" }));
        keywordBuilder.put("soccer", OptionalListener.setOf(new String[] { "test24" }));
        keywordBuilder.put("temperature", OptionalListener.setOf(new String[] { "test25", "test43", "test44" }));
        keywordBuilder.put("tv", OptionalListener.setOf(new String[] { "test26", "test40" }));
        keywordBuilder.put("video", OptionalListener.setOf(new String[] { "test27" }));
        keywordBuilder.put("alert",  OptionalListener.setOf(new String[] { "test28", "test31" }));
        keywordBuilder.put("notice",  OptionalListener.setOf(new String[] { "test28" }));
        keywordBuilder.put("attention", OptionalListener.setOf(new String[] { "test28" }));
        keywordBuilder.put("info", OptionalListener.setOf(new String[] { "test28" }));
        keywordBuilder.put("information", OptionalListener.setOf(new String[] { "test28" }));
        keywordBuilder.put("asprin", OptionalListener.setOf(new String[] { "test29" }));
        keywordBuilder.put("pills", OptionalListener.setOf(new String[] { "test29" }));
        keywordBuilder.put("medicine", OptionalListener.setOf(new String[] { "test29" }));
        keywordBuilder.put("health", OptionalListener.setOf(new String[] { "test29", "test36" }));
        keywordBuilder.put("bandaid", OptionalListener.setOf(new String[] { "test30" }));
        keywordBuilder.put("medical",  OptionalListener.setOf(new String[] { "test30", "test35" }));
        keywordBuilder.put("bell", OptionalListener.setOf(new String[] { "test31" }));
        keywordBuilder.put("ring", OptionalListener.setOf(new String[] { "test31" }));
        keywordBuilder.put("camera", OptionalListener.setOf(new String[] { "test32" }));
        keywordBuilder.put("photo", OptionalListener.setOf(new String[] { "test32" }));
        keywordBuilder.put("selfie", OptionalListener.setOf(new String[] { "test32" }));
        keywordBuilder.put("picture", OptionalListener.setOf(new String[] { "test32" }));
        keywordBuilder.put("coffee", OptionalListener.setOf(new String[] { "test33" }));
        keywordBuilder.put("email", OptionalListener.setOf(new String[] { "test34" }));
        keywordBuilder.put("mail", OptionalListener.setOf(new String[] { "test34" }));
        keywordBuilder.put("help", OptionalListener.setOf(new String[] { "test35", "test36" }));
        keywordBuilder.put("heart", OptionalListener.setOf(new String[] { "test36" }));
        keywordBuilder.put("red", OptionalListener.setOf(new String[] { "test36" }));
        keywordBuilder.put("hourglass", OptionalListener.setOf(new String[] { "test37" }));
        keywordBuilder.put("timer", OptionalListener.setOf(new String[] { "test37" }));
        keywordBuilder.put("location", OptionalListener.setOf(new String[] { "test38" }));
        keywordBuilder.put("marker", OptionalListener.setOf(new String[] { "test38" }));
        keywordBuilder.put("place", OptionalListener.setOf(new String[] { "test38" }));
        keywordBuilder.put("here", OptionalListener.setOf(new String[] { "test38" }));
        keywordBuilder.put("magnify", OptionalListener.setOf(new String[] { "test39" }));
        keywordBuilder.put("zoom", OptionalListener.setOf(new String[] { "test39" }));
        keywordBuilder.put("remote", OptionalListener.setOf(new String[] { "test40" }));
        keywordBuilder.put("control", OptionalListener.setOf(new String[] { "test40" }));
        keywordBuilder.put("start", OptionalListener.setOf(new String[]{ "test41" }));
        keywordBuilder.put("sign", OptionalListener.setOf(new String[] { "test41", "test42" }));
        keywordBuilder.put("go", OptionalListener.setOf(new String[] { "test41" }));
        keywordBuilder.put("stop", OptionalListener.setOf(new String[] { "test42" }));
        keywordBuilder.put("no", OptionalListener.setOf(new String[] { "test42" }));
        keywordBuilder.put("cool", OptionalListener.setOf(new String[] { "test43" }));
        keywordBuilder.put("warm", OptionalListener.setOf(new String[] { "test44" }));
        // Static fields are assigned during class initialization, before any method of the class
        // runs from outside, so search never sees a half-built table.
        keywordToTests = keywordBuilder.build();
        // Holds exactly the keys test1 to test44 that appear in the keyword table, so
        // buildResultList finds an id for every key drawn from that table.
        ReadOnlyMapBuilder resIdBuilder = ReadOnlyMap.builder();
        
        resIdBuilder.put(
          "test1",
          2131886378
        );
        
        resIdBuilder.put("test2", 2131886389);
        resIdBuilder.put("test3", 2131886400);
        resIdBuilder.put("test4", 2131886406);
        resIdBuilder.put("test5", 2131886407);
        resIdBuilder.put("test6", 2131886408);
        resIdBuilder.put("test7", 2131886409);
        resIdBuilder.put("test8", 2131886410);
        resIdBuilder.put("test9", 2131886411);
        resIdBuilder.put("test10", 2131886368);
        resIdBuilder.put("test11", 2131886369);
        resIdBuilder.put("test12", 2131886370);
        resIdBuilder.put("test13", 2131886371);
        resIdBuilder.put("test14", 2131886372);
        resIdBuilder.put("test15", 2131886373);
        resIdBuilder.put("test16", 2131886374);
        resIdBuilder.put("test17", 2131886375);
        resIdBuilder.put("test18", 2131886376);
        resIdBuilder.put("test19", 2131886377);
        resIdBuilder.put("test20", 2131886379);
        resIdBuilder.put("test21", 2131886380);
        resIdBuilder.put("test22", 2131886381);
        resIdBuilder.put("test23", 2131886382);
        resIdBuilder.put("test24", 2131886383);
        resIdBuilder.put("test25", 2131886384);
        resIdBuilder.put("test26", 2131886385);
        resIdBuilder.put("test27", 2131886386);
        resIdBuilder.put("test28", 2131886387);
        resIdBuilder.put("test29", 2131886388);
        resIdBuilder.put("test30", 2131886390);
        resIdBuilder.put("test31", 2131886391);
        resIdBuilder.put("test32", 2131886392);
        resIdBuilder.put("test33", 2131886393);
        resIdBuilder.put("test34", 2131886394);
        resIdBuilder.put("test35", 2131886395);
        resIdBuilder.put("test36", 2131886396);
        resIdBuilder.put("test37", 2131886397);
        resIdBuilder.put("test38", 2131886398);
        resIdBuilder.put("test39", 2131886399);
        resIdBuilder.put("test40", 2131886401);
        resIdBuilder.put("test41", 2131886402);
        resIdBuilder.put("test42", 2131886403);
        resIdBuilder.put("test43", 2131886404);
        resIdBuilder.put("test44", 2131886405);
        // Assigned last, after keywordToTests, and read only by buildResultList.
        testToResId = resIdBuilder.build();
    }
}
