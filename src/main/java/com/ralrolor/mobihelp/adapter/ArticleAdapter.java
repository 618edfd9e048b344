/*
 * Backs an AdapterView with a list of Article objects and shows each article's title in a row
 * inflated from mobihelp_listitem_article. A new row gets an ArticleViewHolder stored as its view
 * tag, and a recycled row takes that holder back from the tag, so findViewById runs only once per
 * row view.
 */
package com.ralrolor.mobihelp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralrolor.mobihelp.R;
import com.ralrolor.mobihelp.model.Article;

import java.util.List;

public class ArticleAdapter extends BaseAdapter {

	private final Context context;

	private final LayoutInflater inflater;
	
	private List articles;


	public ArticleAdapter(Context context, List articleList) {
		this.context = context;
		this.articles = articleList;
		inflater = LayoutInflater.from(context);
	}
	
	@Override
	public int getCount() {
		// A null list counts as empty, so the list shows no rows and getView is not asked for any
		// position.
		return articles != null ? articles.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return getArticle(position);
	}

	public Article getArticle(int position) {

		return articles != null ? (Article) articles.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		// The row id is the article's id string parsed as a decimal long, so a non-numeric id
		// makes parseLong throw NumberFormatException.
		String id = ((Article) articles.get(position)).getId();
		return Long.parseLong(id);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ArticleViewHolder holder;

		// A null convertView means no row can be recycled, so a new row is inflated with
		// attachToRoot false and its holder is saved as the tag.
		if (convertView == null) {
			holder = new ArticleViewHolder();
			convertView = inflater.inflate(R.layout.mobihelp_listitem_article,
					parent, false);

			holder.titleView = (TextView) convertView
					.findViewById(R.id.mobihelp_article_listitem_title);
			convertView.setTag(holder);

		} else {
			holder = (ArticleViewHolder) convertView.getTag();
		}

		String title = ((Article) articles.get(position)).getTitle();
		holder.titleView.setText(title);

		return convertView;

	}

}
