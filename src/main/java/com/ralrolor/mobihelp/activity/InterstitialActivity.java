/*
 * Shows the titles of the articles a loader finds for the launching intent's extras, and opens a
 * tapped one in SolutionArticleActivity. onCreate starts loader 0 with those extras through
 * InterstitialLoaderCallbacks, and onArticlesFound fills the list; when nothing is found, the
 * activity hands over to FeedbackActivity.
 */
package com.ralrolor.mobihelp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.ralrolor.mobihelp.model.Article;
import com.telnenor.security.StringDecoder;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the articles matching what the user is about to ask; with none, goes on to the form.
 */
public class InterstitialActivity extends EventfulActionBarActivity {
	private ListView listView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		listView = new ListView(this);
		setContentView(listView);
		// The intent's extras become the loader's arguments; initLoader reuses loader 0 if it
		// already exists, for example after a rotation.
		getSupportLoaderManager().initLoader(0, getIntent().getExtras(), new InterstitialLoaderCallbacks(this));
	}

	final void onArticlesFound(final List items) {
		// For a null or empty result, the activity starts the feedback form and finishes itself,
		// so Back does not return to an empty list.
		if (items == null || items.isEmpty()) {
			startActivity(new Intent(this, FeedbackActivity.class));
			finish();
			return;
		}
		List<String> titles = new ArrayList<String>();
		// Every item must be an Article or the cast fails; titles keep the list's order, so a
		// tapped position maps straight back into items.
		for (Object item : items) {
			titles.add(((Article) item).getTitle());
		}
		listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, titles));
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent article = new Intent(InterstitialActivity.this, SolutionArticleActivity.class);
				// The article's id is put under an extra key decoded by StringDecoder.
				article.putExtra(StringDecoder.decode("}zsxs"), ((Article) items.get(position)).getId());
				startActivity(article);
			}
		});
	}
}
