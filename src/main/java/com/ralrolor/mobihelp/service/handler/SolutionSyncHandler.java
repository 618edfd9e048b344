/*
 * Downloads the solutions content and stores it locally. execute checks connectivity and whether a
 * sync is due, then syncRemote fetches a JSON array, clears stored content and walks the payload
 * top-down. saveCategories writes categories and hands each nested list to saveArticles, which
 * writes Folder rows and hands their nested lists to saveFolders, which writes Article rows and
 * passes each article's tags to saveTags. prepare must create the ContentStore before execute
 * runs. A local broadcast is sent after every execute, whether it succeeds or fails.
 */
package com.ralrolor.mobihelp.service.handler;

import android.content.Intent;
import android.text.format.Time;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alrotra.collector.ResultStub;
import com.ralrolor.mobihelp.database.ContentStore;
import com.ralrolor.mobihelp.model.Article;
import com.ralrolor.mobihelp.model.Category;
import com.ralrolor.mobihelp.model.Folder;
import com.ralrolor.mobihelp.model.TagType;
import com.ralrolor.mobihelp.model.Tag;
import com.ralrolor.mobihelp.service.ServiceException;
import com.ralrolor.mobihelp.service.action.Attachment;
import com.ralrolor.mobihelp.service.action.SyncAction;
import com.ralrolor.mobihelp.util.ApiClient2;
import com.ralrolor.mobihelp.util.HttpRequest;
import com.ralrolor.mobihelp.util.JsonResponse;
import com.telnenor.security.StringDecoder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SolutionSyncHandler extends BaseActionHandler {

	/**
	 * Created in prepare. Every save method writes through it, so prepare must run first.
	 */
	private ContentStore database;

	/**
	 * Stores each entry as a Folder under categoryId, then passes that entry's nested array to
	 * saveFolders, which stores Article rows. A JSONException is logged and skips only that entry;
	 * the loop continues with the rest.
	 */
	private void saveArticles(String categoryId, JSONArray array) {
		if (array == null) {
			return;
		}
		int num = array.length();
		for (int i = 0; i < num; i++) {
			try {
				JSONObject json = array.getJSONObject(i);
				Folder folder = new Folder()
						.setId(json.getString(StringDecoder.decode("")))
						.setName(json.getString(StringDecoder.decode("")))
						.setCategoryName(json.getString(StringDecoder.decode("")))
						.setCategory(new Category().setId(categoryId));
				database.replaceFolder(folder);

				JSONArray articles = json.getJSONArray(StringDecoder.decode(""));
				saveFolders(articles);
			} catch (JSONException e) {
				ResultStub.logError(StringDecoder.decode(""), StringDecoder.decode(""), e);
			}
		}
	}

	/**
	 * Each category object sits one level under a decoded key. Its description holds its 1-based
	 * position as a string, so the third entry gets "3". notifyChanged runs once after the loop,
	 * even if every entry failed.
	 */
	private void saveCategories(JSONArray array) {
		if (array == null) {
			return;
		}
		int num = array.length();
		for (int i = 0; i < num; i++) {
			try {
				JSONObject json = array.getJSONObject(i).getJSONObject(StringDecoder.decode(""));
				String catId = json.getString(StringDecoder.decode(""));
				Category category = new Category().setId(catId).setName(
						json.getString(StringDecoder.decode("")));
				category.setDescription(Integer.toString(i + 1));

				database.replaceCategory(category);
				JSONArray allFolders = json.getJSONArray(StringDecoder.decode(""));
				saveArticles(catId, allFolders);
			} catch (JSONException e) {
				ResultStub.logError(StringDecoder.decode(""), StringDecoder.decode(""), e);
			}
		}
		database.notifyChanged();
	}

	// Frequent syncs are due after five minutes, others after a week.
	private boolean isRefreshDue(SyncAction action) {
		Time lastSyncTime = getPreferences().getLastSyncTime();
		Long timeResetInterval;
		if (action.isForceSync()) {
			timeResetInterval = 5 * 60 * 1000L;
		} else {
			timeResetInterval = 7 * 24 * 60 * 60 * 1000L;
		}
		// With no stored sync time, a sync is always due.
		if (lastSyncTime == null)
			return true;
		Time currentTime = new Time();
		currentTime.setToNow();
		// Example: for a forced sync, a last sync 4 minutes ago gives 240000 ms, which is not
		// above 300000, so no sync happens. After 6 minutes the value is 360000 and a sync runs.
		long timeDiff = currentTime.toMillis(true) - lastSyncTime.toMillis(true);
		return timeDiff > timeResetInterval;
	}

	private void resetSyncTime() {
		getPreferences().updateLastSyncTime();
	}

	/**
	 * Returns true after storing an array payload, or for an object payload whose decoded flag key
	 * is present and true. Any other response, or a JSONException, gives false.
	 */
	private boolean syncRemote() {

		String topicsKey = StringDecoder.decode("");
		try {
			HttpRequest request = new HttpRequest(StringDecoder.decode(""));
			request.addEgFlag();
			request.setContentType(StringDecoder.decode(""));

			Time lastUpdatedAt = getPreferences().getLastSyncTime();
			// On the first sync there is no stored time, so no timestamp parameter is sent. Later
			// syncs send the last sync time formatted as RFC 3339.
			if (lastUpdatedAt != null) {
				String timetamp = lastUpdatedAt.format3339(false);
				request.addParam(StringDecoder.decode(""), timetamp);
			}

			JsonResponse response = ApiClient2.apiClient.fetch(request);

			response.checkForErrors();

			if (response.isValid()) {
				getPreferences().setAccountSuspended(false);

				if (response.isArray()) {
					// Stored content is cleared before the new array is saved, so the result
					// replaces the old data rather than merging with it. Any entry that fails to
					// parse is missing afterwards.
					database.clearContent();
					saveCategories(response.getJsonArray());

					resetSyncTime();
					// Both content URIs are notified after saving so observers of either one
					// reload.
					getContext().getContentResolver().notifyChange(ContentStore.TAGS_URI,
							null);
					getContext().getContentResolver().notifyChange(ContentStore.ITEMS_URI,
							null);

					return true;
				} else if (response.isObject()) {
					JSONObject json = response.getJsonObject();
					if (json.has(topicsKey) && json.getBoolean(topicsKey)) {
						// This path returns true without changing stored content. The sync time is
						// then recorded by execute.
						return true;
					}
				}
			}
		} catch (JSONException e) {
			ResultStub.logError(StringDecoder.decode(""), StringDecoder.decode(""), e);
		}
		return false;
	}

	/**
	 * Lower-cases each tag and saves all parsed tags for one article in a single saveTags call. A
	 * bad entry is logged and skipped.
	 */
	private void saveTags(String articleId, JSONArray array) {
		if (array == null) {
			return;
		}

		List tags = new ArrayList();

		int num = array.length();
		for (int i = 0; i < num; i++) {
			try {
				JSONObject tagObject = array.getJSONObject(i);
				String currentTag = tagObject.getString(StringDecoder.decode("")).toLowerCase();
				tags.add(new Tag(currentTag, articleId, TagType.TYPE_SOLUTION));
			} catch (JSONException e) {
				ResultStub.logError(StringDecoder.decode(""), StringDecoder.decode(""), e);
			}
		}

		database.saveTags(tags);
	}

	/**
	 * Collects Article objects and writes them in one batch at the end. Each article is added to
	 * the list before its tag array is read, so an entry whose tags fail to parse is still stored,
	 * just without tags.
	 */
	private void saveFolders(JSONArray array) {
		if (array == null) {
			return;
		}
		int num = array.length();
		List articleList = new ArrayList();
		for (int i = 0; i < num; i++) {
			try {
				JSONObject json = array.getJSONObject(i);
				String id = json.getString(StringDecoder.decode(""));

				Article article = new Article().setId(id)
						.setTitle(json.getString(StringDecoder.decode("")))
						.setDescription(json.getString(StringDecoder.decode("")))
						.setPosition(json.getInt(StringDecoder.decode("")))
						.setFolderId(json.getString(StringDecoder.decode("")));

				articleList.add(article);

				JSONArray tagsList = json.getJSONArray(StringDecoder.decode(""));
				saveTags(id, tagsList);

			} catch (JSONException e) {
				ResultStub.logError(StringDecoder.decode(""), StringDecoder.decode(""), e);
			}
		}
		database.saveArticles(articleList);
	}

	@Override
	public void prepare() {
		database = new ContentStore(getContext());
	}

	@Override
	public void execute(Attachment attachment) throws ServiceException {

		String category = StringDecoder.decode("");
		try {
			ensureConnected();
			// The cast relies on the base class mapping SyncAction to this handler.
			SyncAction action = (SyncAction) attachment;
			if (isRefreshDue(action)) {
				if (syncRemote()) {
					// Records the sync time for every successful sync, including the object-flag
					// path, where syncRemote does not record it.
					resetSyncTime();
					ResultStub.logError(StringDecoder.decode(""), StringDecoder.decode(""));
					trackSimpleEvent(category, StringDecoder.decode(""));
				}
			}
		} finally {
			// Runs whether the sync happened, was skipped as not yet due, or ensureConnected
			// threw. The same decoded string serves as both the analytics category and the
			// broadcast action, so listeners hear about every attempt.
			Intent broadCast = new Intent(category);
			LocalBroadcastManager broadcastManager = getLocalBroadcastManager();
			broadcastManager.sendBroadcast(broadCast);
		}
	}

}
