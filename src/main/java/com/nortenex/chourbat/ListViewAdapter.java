/*
 * Turns a list of Article objects into list rows that show each title, and tapping a row opens
 * MainActivity with that article's page number. The constructor copies the full list into
 * allarticles. filter clears the displayed list and refills it from that copy. getCount, getItem
 * and getView all read the displayed list, which is the caller's own list object, so filtering
 * changes that list in place.
 */
package com.nortenex.chourbat;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ListViewAdapter extends BaseAdapter {


    // Declare Variables

    Context mContext;
    LayoutInflater inflater;
    private List<Article> articlelist = null;
    private ArrayList<Article> allarticles;

    /**
     * Keeps the given list for display and a separate full copy in allarticles that filter rebuilds
     * from.
     */
    public ListViewAdapter(Context context, List<Article> articlelist) {
        mContext = context;
        this.articlelist = articlelist;
        inflater = LayoutInflater.from(mContext);
        this.allarticles = new ArrayList<Article>();
        this.allarticles.addAll(articlelist);
    }

    public class ViewHolder {
        TextView Titre;
    }

    @Override
    public int getCount() {
        return articlelist.size();
    }

    @Override
    public Article getItem(int position) {
        return articlelist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        final ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.row_item, null);
            // Locate the TextView in row_item.xml
            holder.Titre = view.findViewById(R.id.textitem);
            // The holder is stored on the row so a recycled row can reuse its TextView without
            // looking it up again.
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // Set the results into TextViews
        holder.Titre.setText(articlelist.get(position).getTitre());
        // The listener is set again on every bind, so a recycled row opens the article now at this
        // position, not the one it first showed.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, MainActivity.class);
                // MainActivity reads this "Page" extra to choose which page file to load.
                intent.putExtra("Page", articlelist.get(position).getPage());
                mContext.startActivity(intent);
            }
        });
        return view;
    }


    // Filter the list by title
    public void filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        articlelist.clear();
        // An empty query puts back every article from the full copy, in its original order.
        if (charText.length() == 0) {
            articlelist.addAll(allarticles);
        } else {
            for (Article article : allarticles) {
                // Both sides are lowercased, so the query "Ab" becomes "ab" and matches a title
                // such as "Cabane".
                if (article.getTitre().toLowerCase(Locale.getDefault()).contains(charText)) {
                    articlelist.add(article);
                }
            }
        }
        // This makes the list view call getCount and getView again on the refilled list.
        notifyDataSetChanged();
    }



}
