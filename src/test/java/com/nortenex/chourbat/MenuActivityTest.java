/*
 * Checks the article menu against three test titles: rows() reads the visible row texts, search()
 * types into the search box, and a row click must start MainActivity with that article's page.
 */
package com.nortenex.chourbat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {

    /**
     * JUnit makes a new instance for each test, so every test gets a fresh activity with an empty
     * search box.
     */
    MenuActivity activity = Robolectric.buildActivity(MenuActivity.class).setup().get();
    ListView list = activity.findViewById(R.id.listview);

    List<String> rows() {
        // Robolectric lays out no rows until populateItems is called, so getChildCount would be
        // zero without it.
        shadowOf(list).populateItems();
        List<String> titres = new ArrayList<String>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titres.add(((TextView) list.getChildAt(i)).getText().toString());
        }
        return titres;
    }

    void search(String text) {
        ((EditText) activity.findViewById(R.id.search)).setText(text);
    }

    @Test
    public void theMenuShowsEveryTitleInOrder() {
        assertEquals(Arrays.asList("Article un", "Page deux", "Article trois"), rows());
    }

    @Test
    public void searchNarrowsWhateverTheCaseAndClearingRestores() {
        search("ARTICLE");
        assertEquals(Arrays.asList("Article un", "Article trois"), rows());
        search("");
        assertEquals(Arrays.asList("Article un", "Page deux", "Article trois"), rows());
        search("rien");
        // A query that matches no title leaves the list with no rows.
        assertEquals(0, rows().size());
    }

    @Test
    public void aRowOpensItsOwnArticleAfterASearch() {
        search("article");
        rows();
        list.getChildAt(1).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // After the search "article" the second row is Article trois, whose page is 2 rather than
        // its row position 1.
        assertEquals(2, next.getIntExtra("Page", -1));
    }
}
