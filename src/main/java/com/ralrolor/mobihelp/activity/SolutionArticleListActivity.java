/*
 * Runs the help home screen. It lists folders grouped under category headers or a list of
 * articles, and offers search, an unread-reply badge and a contact or need-help footer. onCreate
 * picks the starting loader from the cached solution ids in ConfigStore, builds both adapters over
 * shared item lists, registers the activity, schedules periodic sync and starts a sync if none has
 * ever run. Separate callback and listener objects, each built with this activity, fill the lists
 * and call back into package-level methods such as showSolutions, onListLoaded and footer swaps.
 * The list view switches between the category and article adapters, and onBackPressed uses the
 * current adapter type to decide where Back goes. Service events and onResume keep the refresh,
 * sync and unread-count state current.
 */
package com.ralrolor.mobihelp.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.core.widget.ContentLoadingProgressBar;

import com.ralrolor.mobihelp.R;
import com.ralrolor.mobihelp.adapter.ArticleAdapter;
import com.ralrolor.mobihelp.adapter.FolderAdapter;
import com.ralrolor.mobihelp.adapter.Section;
import com.ralrolor.mobihelp.adapter.SectionedAdapter;
import com.ralrolor.mobihelp.model.Folder;
import com.ralrolor.mobihelp.service.action.SyncAction;
import com.ralrolor.mobihelp.service.task.ServiceUtils;
import com.ralrolor.mobihelp.util.ConfigStore;
import com.ralrolor.mobihelp.util.MobihelpUtils;
import com.ralrolor.mobihelp.util.ViewUtils;
import com.telnenor.security.StringDecoder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * Lists solution articles. Loader ids: 111 loads categories, 222 loads articles (by cached ids, by
 * category or by search query), and 333 reloads the unread reply count. When cached solution ids exist, their
 * articles are shown directly and categories are skipped.
 */
public class SolutionArticleListActivity extends EventfulActionBarActivity {
  /**
   * solutionItems backs solutionListAdapter and categoryItems backs categoryAdapter; the other
   * lists are filled by the callback objects.
   */
  List solutionItems;
  List categoryItems;
  List rowItems;
  private List recentItems;
  List searchResults;
  SectionedAdapter categoryListAdapter;
  private TextView unreadCountView;
  private ConfigStore mobihelpSettings;
  private ContentLoadingProgressBar progressBar;
  SearchView searchView;
  private Menu optionsMenu;
  private ListView listView;
  private View emptyView;
  ArticleAdapter solutionListAdapter;
  private FolderAdapter categoryAdapter;
  private View contactUsFooter;
  private Button contactUsButton;
  private View needHelpFooter;
  private Button needMoreHelpButton;
  /**
   * Set by a service event and cleared in every onResume; when nothing has synced yet,
   * refreshListState shows the empty view only while this is true.
   */
  private boolean refreshRequested;
  View solutionsLabel;
  View myConversationsGroup;
  /**
   * True only when settings held a non-empty list of cached solution ids. In that case search is
   * hidden, the need-help footer is used, and Back from the article list closes the screen.
   */
  boolean hasSolutions;
  /**
   * Recomputed in onResume: true while ConfigStore has no last sync time.
   */
  boolean hasNoCachedSolutions;
  boolean inSearchMode;
  String searchQuery;
  boolean optionsMenuInvalidated;
  private boolean solutionsOnly;
  private ArrayList cachedSolutionIds;
  androidx.loader.app.LoaderManager.LoaderCallbacks unreadCountLoaderCallbacks;
  androidx.loader.app.LoaderManager.LoaderCallbacks categoriesLoaderCallbacks;
  androidx.loader.app.LoaderManager.LoaderCallbacks searchLoaderCallbacks;
  androidx.core.view.MenuItemCompat.OnActionExpandListener searchMenuListener;
  AdapterView.OnItemClickListener solutionClickListener;
  AdapterView.OnItemClickListener categoryClickListener;
  SearchView.OnQueryTextListener queryTextListener;
  View.OnClickListener contactClickListener;

  public SolutionArticleListActivity() {
    super();
    solutionItems = new ArrayList();
    categoryItems = new ArrayList();
    rowItems = new ArrayList();
    recentItems = new ArrayList();
    searchResults = new ArrayList();
    inSearchMode = false;
    searchQuery = StringDecoder.decode("~}");
    refreshRequested = false;
    hasNoCachedSolutions = false;
    hasSolutions = false;
    solutionsOnly = false;
    optionsMenuInvalidated = false;
    cachedSolutionIds = new ArrayList();
    // Each callback and listener keeps a reference to this activity and works on its package-level
    // fields.
    unreadCountLoaderCallbacks = new ArticleListLoaderCallbacks(this);
    categoriesLoaderCallbacks = new ArticleListLoaderCallbacks2(this);
    searchLoaderCallbacks = new SearchLoaderCallbacks(this);
    searchMenuListener = new SearchMenuListener(this);
    solutionClickListener = new SolutionItemClickListener(this);
    categoryClickListener = new CategoryItemClickListener(this);
    queryTextListener = new SearchQueryListener(this);
    contactClickListener = new SupportOptionsClickListener(this);
  }

  final boolean shouldHideContactUs() {
    // Hidden in solutions-only mode, or until the rating prompt has been shown.
    return solutionsOnly || !this.getSettings().isRatingPrompted();
  }

  final void updateContactUsMenu() {
    // Does nothing until onCreateOptionsMenu has stored the menu. In solutions-only mode the item
    // keeps the hidden state set there; otherwise it is visible only outside search mode.
    if (this.optionsMenu != null) {
      MenuItem item = this.optionsMenu.findItem(R.id.mobihelp_menu_item_contact_us);
      if (item != null) {
        if (!this.solutionsOnly) {
          item.setVisible(!this.inSearchMode);
        }
      }
    }
  }

  /**
   * Synchronized so calls from service events and loader callbacks do not interleave their
   * visibility changes. When data exists, the progress bar and list are shown and the empty view
   * is hidden.
   */
  synchronized final void refreshListState() {
    if (this.hasNoCachedSolutions) {
      // Nothing synced yet: the list stays hidden and the empty view shows only while a refresh runs
      ViewUtils.hide(this.getListView());
      if (this.refreshRequested) {
        this.showLoading();
        ViewUtils.show(this.getEmptyView());
      } else {
        ViewUtils.hide(this.getEmptyView());
      }
    } else {
      this.showLoading();
      ViewUtils.show(this.getListView());
      ViewUtils.hide(this.getEmptyView());
    }
  }

  private void addContactUsFooter() {
    // The footer is only inflated and wired here; showContactUsFooter attaches it to the list.
    contactUsFooter = LayoutInflater.from(this)
            .inflate(R.layout.mobihelp_contactus_footer, null, false);
    Button contactUsButton = (Button) contactUsFooter.findViewById(R.id.mobihelp_support_contact_us);
    this.contactUsButton = contactUsButton;
    contactUsButton.setOnClickListener(this.contactClickListener);
    this.getListView().setFooterDividersEnabled(false);
  }

  private void addNeedHelpFooter() {
    this.needHelpFooter = LayoutInflater.from(this).inflate(R.layout.mobihelp_need_help_footer, null, false);
    Button needMoreHelpButton = (Button) this.needHelpFooter.findViewById(R.id.mobihelp_support_need_more_help);
    this.needMoreHelpButton = needMoreHelpButton;
    this.needMoreHelpButton.setOnClickListener(this.contactClickListener);
    this.getListView().setFooterDividersEnabled(false);
  }

  final void showContactUsFooter() {
    if (solutionsOnly) {
      return;
    }
    // Any existing footer is taken to be the need-help footer and removed, so only one footer is
    // attached. Solutions-only mode returns before any footer changes.
    if (this.getListView().getFooterViewsCount() > 0) {
      this.getListView().removeFooterView(this.needHelpFooter);
    }
    if (this.contactUsFooter == null) {
      this.addContactUsFooter();
    }
    getListView().addFooterView(this.contactUsFooter);
  }

  final void removeContactUsFooter() {
    this.getListView().removeFooterView(this.contactUsFooter);
  }

  final void showNeedHelpFooter() {
    // Mirrors showContactUsFooter: the contact footer is removed, the need-help footer is created
    // lazily, and then added.
    if (this.getListView().getFooterViewsCount() > 0) {
      this.getListView().removeFooterView(this.contactUsFooter);
    }
    if (this.needHelpFooter == null) {
      this.addNeedHelpFooter();
    }
    getListView().addFooterView(this.needHelpFooter);
  }

  final void showCategories() {
    // The adapter and click listener are always set as a pair so taps go to the handler for the
    // rows shown. onBackPressed relies on the adapter type to tell which list is visible.
    this.getListView().setAdapter(this.categoryListAdapter);
    this.getListView().setOnItemClickListener(this.categoryClickListener);
  }

  final void showSolutions() {
    this.getListView().setAdapter(this.solutionListAdapter);
    this.getListView().setOnItemClickListener(this.solutionClickListener);
  }

  private void fetchSolutionsIfNeeded() {
    // A sync is requested only when the app has never synced, meaning there is no last sync time.
    if (this.getSettings().getLastSyncTime() == null) {
      MobihelpUtils.syncSolutions(this, true);
    }
  }

  private void applySearchItemBackground(SearchView view) {
    try {
      int[] attrs = new int[] { R.attr.actionBarItemBackground };
      // The attribute is read from the action bar's themed context, so the search view matches the
      // other action items. Only a positive resource id is applied, the array is always recycled,
      // and any failure keeps the default background.
      TypedArray arr = this.getSupportActionBar().getThemedContext().getTheme().obtainStyledAttributes(attrs);
      if (arr != null) {
        try {
          if (arr.getIndexCount() != 0) {
            int value = arr.getResourceId(0, -1);
            if (value > 0) {
              view.setBackgroundResource(value);
            }
          }
        } finally {
          arr.recycle();
        }
      }
    } catch (Exception ignored) {

    }
  }

  // Adds a section header wherever the category changes between consecutive folders
  static List toCategoryRows(List folders) {
    // Returns header positions, not folders. The first folder always starts a section, and a new
    // one starts whenever the category id differs from the previous folder's. For example, folders
    // with category ids A, A, B give headers at positions 0 and 2. An empty input gives an empty
    // list.
    List sections = new ArrayList();
    Folder folder = null;
    int workingPosition = 0;
    while (workingPosition < folders.size()) {
      Folder current = (Folder) folders.get(workingPosition);
      if (workingPosition == 0 || (!folder.getCategory().getId().equals(current.getCategory().getId()))) {
        sections.add(new Section(workingPosition, current.getCategory().getName()));
      }
      workingPosition += 1;
      folder = current;
    }
    return sections;
  }

  final void onListLoaded() {
    // The list state is updated first, then the progress spinner is hidden.
    refreshListState();
    hideLoading();
  }

  final void hideLoading() {
    if (this.progressBar != null) {
      this.progressBar.hide();
    }
  }

  void updateSupportButtonIfNecessary(int unreadCount) {
    // The badge is shown only for a positive count; zero or a negative count hides it.
    if (unreadCount > 0) {
      ViewUtils.show(this.unreadCountView);
      this.unreadCountView.setText(String.valueOf(unreadCount));
    } else {
      ViewUtils.hide(this.unreadCountView);
    }
  }

  private void showLoading() {
    if (this.progressBar != null) {
      this.progressBar.show();
    }
  }

  final void searchSolutions(String query) {
    // Outside search mode the query is ignored. restartLoader discards any earlier load on id 222,
    // which is shared with category and cached-id loads, so the latest request wins.
    if (this.inSearchMode) {
      Bundle searchParams = new Bundle();
      searchParams.putString(StringDecoder.decode("}zs~x"), query);
      this.getSupportLoaderManager().restartLoader(222, searchParams, this.searchLoaderCallbacks);
    }
  }

  private View getEmptyView() {
    // The view is looked up once and then cached; getListView and getSettings follow the same
    // pattern.
    if (this.emptyView == null) {
      this.emptyView = findViewById(R.id.empty);
    }
    return emptyView;
  }

  private ListView getListView() {
    if (this.listView == null) {
      this.listView = (ListView) findViewById(R.id.list);
    }
    return this.listView;
  }

  final ConfigStore getSettings() {
    if (this.mobihelpSettings == null) {
      this.mobihelpSettings = new ConfigStore(this);
    }
    return this.mobihelpSettings;
  }

  @Override
  protected void onServiceEvent(Context context,
                                Intent intent) {
    // One action only flags a refresh in progress. The other reloads the unread reply count through
    // loader 333.
    if (intent.getAction().equals(StringDecoder.decode("}zsy\u007f"))) {
      this.refreshRequested = true;
      // Refreshing at once lets the empty view appear while the sync runs.
      this.refreshListState();
    } else if (intent.getAction().equals(StringDecoder.decode("}zsy~"))) {
      this.getSupportLoaderManager().restartLoader(333, null, this.unreadCountLoaderCallbacks);
    }
  }

  public void openArticle(long id) {
    Intent intent = new Intent(this, SolutionArticleActivity.class);
    String idString = Long.toString(id);
    // The id is sent as a decimal string under the same key that SolutionArticleActivity checks in
    // onCreate.
    intent.putExtra(StringDecoder.decode("}zsxs"), idString);
    startActivity(intent);
  }

  public void loadCategory(long id) {
    Bundle searchParams = new Bundle();
    String idString = Long.toString(id);
    searchParams.putString(StringDecoder.decode("}zs~\u007f"), idString);
    // Restarting loader 222 with a category id replaces any article or search load in progress.
    this.getSupportLoaderManager().restartLoader(222, searchParams, this.searchLoaderCallbacks);
  }

  @Override protected String[] getEventActions() {
    // These are the only two actions that onServiceEvent handles.
    return new String[] {
      StringDecoder.decode("}zsy\u007f"),
      StringDecoder.decode("}zsy~")};
  }

  @Override public void onBackPressed() {
    // Back first collapses an open search. On the article list it closes the screen in
    // cached-solution mode, where there is no category level to return to, and otherwise goes back
    // to categories. Anything else uses the default Back.
    if (this.inSearchMode && this.optionsMenu != null) {
      MenuItem searchItem = this.optionsMenu.findItem(R.id.mobihelp_menu_item_search_solutions);
      if (searchItem != null) {
        androidx.core.view.MenuItemCompat.collapseActionView(searchItem);
      }
    } else if (this.getListView().getAdapter() instanceof ArticleAdapter) {
      if (this.hasSolutions) {
        this.finish();
      } else {
        this.showCategories();
      }
    } else {
      super.onBackPressed();
    }
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setContentView(R.layout.mobihelp_activity_solution_list);
    MobihelpUtils.setActionBarTitle(this, R.string.mobihelp_activity_title_solution_list);
    MobihelpUtils.initActivity(this);
    progressBar = (ContentLoadingProgressBar) findViewById(R.id.clprogressbar);
    unreadCountView = (TextView) findViewById(R.id.mobihelp_support_unread_count_view);
    solutionsLabel = findViewById(R.id.mobihelp_support_solutions_label);
    myConversationsGroup = findViewById(R.id.mobihelp_support_my_conversations_group);
    myConversationsGroup.setOnClickListener(contactClickListener);
    ViewUtils.hide(this.getEmptyView());
    solutionsOnly = getSettings().isSolutionsOnly();
    JSONArray cachedSolutionsJsonArray = getSettings().getJSONArray(StringDecoder.decode("}zsxr"));
    // Ids are copied only from a non-empty array, so hasSolutions stays false when the cache is
    // empty.
    if (cachedSolutionsJsonArray.length() > 0) {
      cachedSolutionIds.clear();
      cachedSolutionIds.addAll(MobihelpUtils.toStringList(cachedSolutionsJsonArray));
      hasSolutions = cachedSolutionIds.size() > 0;
    }

    if (solutionsOnly) {
      ViewUtils.hide(myConversationsGroup);
    }

    if (hasSolutions) {
      addNeedHelpFooter();
      Bundle resultsParameter = new Bundle();
      ArrayList<String> articleIds = cachedSolutionIds;
      String SOLUTION_ARTICLE_IDS = StringDecoder.decode("\u007fyuy");
      resultsParameter.putStringArrayList(SOLUTION_ARTICLE_IDS, articleIds);
      // initLoader reuses an existing loader 222 across recreation instead of starting a new load.
      this.getSupportLoaderManager().initLoader(222, resultsParameter, this.searchLoaderCallbacks);
    } else {
      if (!solutionsOnly) {
        addContactUsFooter();
      }
      // Without cached ids, loader 111 loads categories, and the contact footer is prepared unless
      // the app is in solutions-only mode.
      getSupportLoaderManager().initLoader(111, null, categoriesLoaderCallbacks);
    }
    categoryAdapter = new FolderAdapter(this, categoryItems);
    categoryListAdapter = new SectionedAdapter(this, R.layout.mobihelp_listitem_category, categoryAdapter);
    // The category adapter is installed first in both branches.
    showCategories();
    solutionListAdapter = new ArticleAdapter(this, solutionItems);
    MobihelpUtils.registerActivity(this);
    Context context = getApplicationContext();
    // 120000 ms is a two-minute period for the scheduled background sync.
    long refreshInterval = 120000L;
    MobihelpUtils.schedulePeriodicSync(context, refreshInterval);
    fetchSolutionsIfNeeded();
  }

  @Override public boolean onCreateOptionsMenu(Menu menu) {
    this.getMenuInflater().inflate(R.menu.mobihelp_solutions_list, menu);
    MenuItem searchMenuItem = menu.findItem(R.id.mobihelp_menu_item_search_solutions);
    searchView = (SearchView) androidx.core.view.MenuItemCompat.getActionView(searchMenuItem);
    searchView.setIconifiedByDefault(true);
    searchView.setOnQueryTextListener(queryTextListener);
    searchView.setQueryHint(getString(R.string.mobihelp_hint_solutions_search_query_hint));
    androidx.core.view.MenuItemCompat.setOnActionExpandListener(searchMenuItem, searchMenuListener);
    applySearchItemBackground(searchView);
    // Search is offered only when browsing categories, not for a fixed list of cached solutions.
    // The menu is stored for later updates by updateContactUsMenu and onBackPressed.
    if (this.hasSolutions) {
      searchMenuItem.setVisible(false);
    } else {
      searchMenuItem.setVisible(true);
    }
    MenuItem item = menu.findItem(R.id.mobihelp_menu_item_contact_us);
    if (solutionsOnly) {
      item.setVisible(false);
    } else {
      item.setVisible(true);
    }
    optionsMenu = menu;
    return true;
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == R.id.mobihelp_menu_item_contact_us) {
      // A blocked user gets the blocked message instead of FeedbackActivity; both paths consume
      // the event.
      if (getSettings().isBlocked()) {
        MobihelpUtils.showBlockedMessage(this);
        return true;
      } else {
        Intent intent = new Intent(this, FeedbackActivity.class);
        startActivity(intent);
        return true;
      }
    }
    return super.onOptionsItemSelected(item);
  }

  @Override protected void onResume() {
    super.onResume();
    // Any earlier refresh flag is dropped, and hasNoCachedSolutions is recomputed from the last
    // sync time each time the screen returns.
    this.refreshRequested = false;
    if (this.getSettings().getLastSyncTime() == null) {
      this.hasNoCachedSolutions = true;
    } else {
      this.hasNoCachedSolutions = false;
    }
    if (this.inSearchMode) {
      ViewUtils.hide(this.solutionsLabel);
    } else {
      this.myConversationsGroup.setVisibility(this.shouldHideContactUs() ? View.GONE : View.VISIBLE);
      ViewUtils.show(this.solutionsLabel);
    }

    if (getSettings().isRatingPrompted()) {
      // The unread count is loaded only after the rating prompt has been shown, matching
      // shouldHideContactUs.
      getSupportLoaderManager().restartLoader(333, null, this.unreadCountLoaderCallbacks);
    }
    if (!getSettings().isBlocked()) {
      // Unless the user is blocked, each resume sends a forced sync to the service and hides the
      // spinner.
      SyncAction syncAction = new SyncAction();
      syncAction.setForceSync(true);
      ServiceUtils.sendToService(this, syncAction);
      hideLoading();
    }
  }

  @Override public void supportInvalidateOptionsMenu() {
    // The flag is set before the menu is invalidated so code reading it sees the pending rebuild.
    optionsMenuInvalidated = true;
    super.invalidateOptionsMenu();
  }
}
