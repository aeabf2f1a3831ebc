/*
 * Builds the article menu: each title from the titres string array becomes an Article, the
 * articles are shown in the listview through a ListViewAdapter, and every edit of the search box
 * filters that adapter again. The articles are all added before the adapter is created from them.
 */
package com.nortenex.chourbat;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ListView;

import java.util.ArrayList;

public class MenuActivity extends Activity {

    ListView list;
    ListViewAdapter adapter;
    EditText editsearch;
    /**
     * Filled once in onCreate, in the order of the string array.
     */
    ArrayList<Article> articlelist = new ArrayList<Article>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);

        // The page of each article is its index: MainActivity opens html/(page+1).html.
        String[] titres = getResources().getStringArray(R.array.titres);
        for (int i = 0; i < titres.length; i++) {
            articlelist.add(new Article(i, titres[i]));
        }

        list = findViewById(R.id.listview);
        adapter = new ListViewAdapter(this, articlelist);
        list.setAdapter(adapter);

        editsearch = findViewById(R.id.search);
        editsearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The whole current text is passed after each change, so clearing the box filters
                // by an empty string.
                adapter.filter(s.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
    }
}
