/*
 * Shows one solution article in a full-screen web view, with a title, a divider and a voting
 * panel. onCreate reads the article id from the launching intent and starts loader 0.
 * onCreateLoader builds a SolutionArticleLoader for that id, and onLoadFinished hands the cursor
 * to displayCursor, which calls displayArticle to fill the web view and title. The web view is
 * registered as a scroll source with this activity as listener, and the activity implements
 * ContentVisibilityListener, whose four callbacks slide the voting panel and show or hide the
 * surrounding chrome. The voted flag is set from the saved bundle, from a JsonStore entry keyed by
 * the article id, and from a successful vote event; while it is true the panel is never slid.
 */
package com.ralrolor.mobihelp.activity;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alrotra.collector.ResultStub;
import com.ralrolor.mobihelp.R;
import com.ralrolor.mobihelp.loader.SolutionArticleLoader;
import com.ralrolor.mobihelp.service.action.ServiceResult;
import com.ralrolor.mobihelp.service.task.ServiceUtils;
import com.ralrolor.mobihelp.util.JsonStore;
import com.ralrolor.mobihelp.util.MobihelpUtils;
import com.ralrolor.mobihelp.util.VersionUtils;
import com.telnenor.security.StringDecoder;

public class SolutionArticleActivity extends EventfulActionBarActivity implements androidx.loader.app.LoaderManager.LoaderCallbacks, ContentVisibilityListener {

  /**
   * Bundle key under which onSaveInstanceState stores the voted flag and restoreVotedState reads
   * it back.
   */
  private static String VOTED_STATE_KEY = "isArticleVoted";
  WebViewClient webViewClient = new ArticleWebViewClient(this);
  View.OnClickListener voteClickListener = new VoteClickListener(this);
  /**
   * Set in onCreate from the intent extra; onCreate and onResume use it as the JsonStore key that
   * decides whether the article was already voted on.
   */
  String solutionId;
  FullscreenWebView articleWebView;
  View progressView;
  /**
   * The activity owns this cursor: displayCursor closes the previous one before replacing it, and
   * onLoaderReset closes and clears it.
   */
  private Cursor articleCursor;
  private LinearLayout votingView;
  private RelativeLayout rootLayout;
  private View contentView;
  private TextView titleView;
  private View titleDivider;
  /**
   * Cached theme flag from setupActionBar; hideContent and showContent only touch the action bar
   * when it is true, because otherwise it is already hidden.
   */
  private boolean actionBarForSolutions;
  private Button upvoteButton;
  private Button downvoteButton;
  /**
   * While true, slideUpVotingView and slideDownVotingView do nothing, so the panel is never
   * offered again for an article already voted on.
   */
  private boolean voted;
  /**
   * Milliseconds from the platform's short animation time, assigned at the end of onCreate and
   * used by both fades in crossfadeViews.
   */
  private int animationDuration;
  private String articleTitle;

  @TargetApi(12)
  final void crossfadeViews() {
    // On API 12 and later the web view fades in from 0 to full opacity while the progress view
    // fades out, and CrossfadeAnimationListener receives the end of the progress fade. On older
    // versions the visibilities are swapped at once. contentView must already be assigned, which
    // happens at the end of onCreate.
    if (VersionUtils.hasHoneycombMr1()) {
      contentView.setAlpha(0f);
      contentView.setVisibility(View.VISIBLE);
      contentView.animate()
         .alpha(1f)
         .setDuration(animationDuration)
         .setListener(null);

      progressView.animate()
         .alpha(0f)
         .setDuration(animationDuration)
         .setListener(new CrossfadeAnimationListener(this));
    } else {
      contentView.setVisibility(View.VISIBLE);
      progressView.setVisibility(View.GONE);
    }
  }

  private void slideUpVotingView() {
    if (!voted) {
      Animation slideupAnimation = AnimationUtils.loadAnimation(this,
                                                                R.anim.slide_up);
      // bringToFront is needed because the web view and progress view are added to rootLayout
      // after the panel and would otherwise draw over it.
      votingView.bringToFront();
      setVotingViewBackground();
      votingView.startAnimation(slideupAnimation);
      votingView.setVisibility(View.VISIBLE);
    }
  }

  final void slideDownVotingView() {
    if (!voted) {
      Animation slideupAnimation = AnimationUtils.loadAnimation(this,
                                                                R.anim.slide_down);
      votingView.startAnimation(slideupAnimation);
      votingView.setVisibility(View.GONE);
    }
  }

  private void hideActionBar() {
    if (getSupportActionBar() != null) {
      getSupportActionBar().hide();
    }
  }

  private void showActionBar() {
    if (getSupportActionBar() != null) {
      getSupportActionBar().show();
    }
  }

  /**
   * Returns true only when the theme defines the attribute and it is true. A missing attribute, a
   * false value or any exception, which is logged, gives false.
   */
  private boolean isActionBarForSolutions() {
    try {
      int[] attrs = {R.attr.mh_display_actionbar_for_solutions};
      TypedArray arr = getTheme().obtainStyledAttributes(attrs);
      if (arr != null && arr.getIndexCount() != 0) {
        if (arr.getBoolean(0, false)) {
          arr.recycle();
          return true;
        }
      }
      if (arr != null) {
        arr.recycle();
      }
    } catch (Exception e) {
      ResultStub.logError(StringDecoder.decode("}zs\u007fy"), 
        StringDecoder.decode("}zs\u007fr"), e);
    }
    return false;
  }

  private void setVotingViewBackground() {
    try {
      int[] attrs = {android.R.attr.windowBackground};
      TypedArray arr = getTheme().obtainStyledAttributes(attrs);
      // A window background that equals white, or a missing colour (the default is white), gets
      // the grey resource instead. For example, a plain white theme shows a grey panel, while a
      // dark background colour is copied as it is.
      if (arr != null && arr.getIndexCount() != 0) {
        int color = arr.getColor(0, Color.WHITE);
        if (color != Color.WHITE) {
          votingView.setBackgroundColor(color);
        } else {
          votingView.setBackgroundColor(
            getResources().getColor(R.color.mobihelp_background_grey));
        }
        arr.recycle();
      }
    } catch (Exception e) {
      ResultStub.logError(StringDecoder.decode("}zs\u007fy"), 
        StringDecoder.decode("}zs\u007fr"), e);
    }
  }

  private void scheduleDelayedRefresh() {
    // The runnable is posted to the web view's queue and runs on the UI thread 500 ms after
    // showContent returns.
    articleWebView.postDelayed(new DelayedRefreshRunnable(this), 500);
  }

  private void restoreVotedState(Bundle savedInstanceState) {
    // A null bundle means a fresh start and gives false. onCreate later overwrites this value with
    // the JsonStore check.
    this.voted = savedInstanceState != null ?
      savedInstanceState.getBoolean(VOTED_STATE_KEY) : false;
  }

  private void setupActionBar() {
    actionBarForSolutions = isActionBarForSolutions();
    if (actionBarForSolutions) {
      MobihelpUtils.setActionBarTitle(this,
                          R.string.mobihelp_activity_title_solution_article);
    } else {
      hideActionBar();
    }
  }

  void displayArticle() {
    // Only the first row is read. Nothing is shown when the cursor is null, closed or empty.
    if (articleCursor != null && !articleCursor.isClosed()) {
      if (articleCursor.moveToFirst()) {
        String body = articleCursor.getString(articleCursor.getColumnIndex(StringDecoder.decode("\u007f}pu")));
        // Both replaceAll calls treat their first argument as a regular expression, not as literal
        // text.
        body = body.replaceAll(StringDecoder.decode("}zsx{"), StringDecoder.decode("}zsxz"));
        body = body.replaceAll(StringDecoder.decode("}zsxy"), StringDecoder.decode("}zsxx"));
        // The body is wrapped in a fixed prefix and suffix before it is loaded
        String metaTag = StringDecoder.decode("}zsx\u007f");
        body = metaTag + body + StringDecoder.decode("}zsx~");
        String number = articleCursor.getString(articleCursor.getColumnIndex(StringDecoder.decode("}zsx}")));
        articleTitle = number;
        // The body is loaded as data with a null base URL and no history URL.
        articleWebView.loadDataWithBaseURL(null, body,
          StringDecoder.decode("xzp|"), StringDecoder.decode("xzp}"), null);
        titleView.setText(articleTitle);
      }
    }
  }

  @Override
  protected void onServiceEvent(Context context, Intent intent) {
    // The result object is looked up through ServiceUtils from a string extra. Only success sets
    // voted and shows the toast; a failed vote leaves voted unchanged and gives no message.
    ServiceResult result = ((ServiceResult) ServiceUtils.getObject(intent.getExtras().getString(StringDecoder.decode("}zs~r"))));
    if (result.isSuccess()) {
      this.voted = true;
      Toast.makeText(this,
                         R.string.mobihelp_message_vote_successful, Toast.LENGTH_LONG).show();
    }
  }

  public void displayCursor(androidx.loader.content.Loader cursorLoader, Cursor cursor) {
    // The old cursor is closed before the new one is stored, so at most one cursor is held open.
    if (articleCursor != null && !articleCursor.isClosed()) {
      articleCursor.close();
    }
    this.articleCursor = cursor;
    displayArticle();
  }

  @Override
  protected String[] getEventActions() {
    // The single subscribed action delivers vote results to onServiceEvent.
    return new String[] { StringDecoder.decode("}zsx|") };
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    restoreVotedState(savedInstanceState);
    Intent intent = getIntent();
    String PARAM_SOLUTION_ARTICLE_ID = StringDecoder.decode("}zsxs");
    if (!intent.hasExtra(PARAM_SOLUTION_ARTICLE_ID)) {
      Toast.makeText(this,
                         R.string.mobihelp_message_failed_to_load_solution_article,
                         Toast.LENGTH_SHORT).show();
      finish();
    }
    Bundle parameters = new Bundle();
    String articleId = intent.getStringExtra(PARAM_SOLUTION_ARTICLE_ID);
    this.solutionId = articleId;
    parameters.putString(PARAM_SOLUTION_ARTICLE_ID, articleId);
    // Loader id 0 receives the article id in the same bundle key that onCreateLoader reads.
    // Results arrive through onLoadFinished after onCreate has finished building the views.
    getSupportLoaderManager().initLoader(0, parameters, this);
    LayoutInflater inflater = LayoutInflater.from(this);
    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
      RelativeLayout.LayoutParams.WRAP_CONTENT,
      RelativeLayout.LayoutParams.WRAP_CONTENT);
    params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
      RelativeLayout.LayoutParams.FILL_PARENT,
      RelativeLayout.LayoutParams.FILL_PARENT);
    // The web view sits below the title divider and fills the rest of the parent, while the
    // progress view is centred on top.
    layoutParams.addRule(RelativeLayout.BELOW, R.id.mobihelp_solution_article_title_divider);
    setContentView(R.layout.mobihelp_activity_solution_article);
    // The presence of the article id in JsonStore marks it as already voted on; onResume repeats
    // this check.
    this.voted = new JsonStore(this).hasKey(solutionId);
    progressView = inflater.inflate(R.layout.mobihelp_progressbar, null);
    articleWebView = new FullscreenWebView(this);
    articleWebView.setWebViewClient(webViewClient);
    // The activity itself is registered as the web view's scroll listener; the value 85 is passed
    // through as given.
    articleWebView.setScrollListener(this, 85);
    titleView = (TextView) findViewById(R.id.mobihelp_solution_article_title);
    rootLayout = (RelativeLayout) findViewById(R.id.mobihelp_solution_article_root_layout);
    votingView = (LinearLayout) findViewById(R.id.mobihelp_votingview);
    titleDivider = findViewById(R.id.mobihelp_solution_article_title_divider);
    rootLayout.addView(articleWebView.getLayout(), layoutParams);
    // The progress view is added last so it draws above the web view until crossfadeViews fades it
    // out.
    rootLayout.addView(progressView, params);
    setupActionBar();
    MobihelpUtils.initActivity(this);
    upvoteButton = (Button) findViewById(R.id.mobihelp_upvote);
    downvoteButton = (Button) findViewById(R.id.mobihelp_downvote);
    upvoteButton.setOnClickListener(voteClickListener);
    downvoteButton.setOnClickListener(voteClickListener);
    if (savedInstanceState != null) {
      // On recreation the web view restores its own page state from the same bundle.
      articleWebView.restoreState(savedInstanceState);
    }
    contentView = articleWebView;
    animationDuration =
      getResources().getInteger(android.R.integer.config_shortAnimTime);
  }

  @Override
  public androidx.loader.content.Loader onCreateLoader(int id, Bundle args) {
    // The loader id is ignored; the article id comes from the bundle built in onCreate.
    return new SolutionArticleLoader(this,
            args.getString(StringDecoder.decode("}zsxs")));
  }

  @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Back closes the web view's custom view before leaving the screen
    if ((keyCode == KeyEvent.KEYCODE_BACK) && articleWebView.hasCustomView()) {
      articleWebView.hideCustomView();
      return true;
    }

    return super.onKeyDown(keyCode, event);
  }

  @Override
  public void onLoadFinished(androidx.loader.content.Loader loader,
                             Object data) {
    // The loader result is assumed to be a Cursor and is passed on without a check.
    displayCursor(loader, (Cursor) data);
  }

  @Override
  public void onLoaderReset(androidx.loader.content.Loader loader) {
    // Closing and nulling the cursor makes displayArticle skip it if it is called before new data
    // arrives.
    if (articleCursor != null) {
      articleCursor.close();
    }
    articleCursor = null;
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    return super.onOptionsItemSelected(item);
  }

  @TargetApi(11)
  @Override public void onPause() {
    super.onPause();
    // The web view's own pause is preferred. On versions without it, only video playback is
    // paused.
    if (VersionUtils.supportsWebViewPause()) {
      articleWebView.onPause();
    } else if (VersionUtils.supportsVideoPause()) {
      articleWebView.pauseVideo();
    }
  }

  @TargetApi(11)
  @Override public void onResume() {
    super.onResume();
    // Re-reading JsonStore here means a vote recorded while this screen was paused hides the panel
    // on return.
    voted = new JsonStore(this).hasKey(solutionId);
    if (VersionUtils.supportsWebViewPause()) {
      articleWebView.onResume();
    }
  }

  @Override public void onSaveInstanceState(Bundle outState) {
    // The flag is written before super so it is saved together with the web view state.
    outState.putBoolean(VOTED_STATE_KEY, voted);
    super.onSaveInstanceState(outState);
  }

  @Override public void onStop() {
    super.onStop();
    articleWebView.stopLoading();
  }

  @Override
  public void showVotingView() {
    slideUpVotingView();
  }

  @Override
  public void hideVotingView() {
    slideDownVotingView();
  }

  @Override
  public void hideContent() {
    // Full-screen mode: the title, divider, voting panel and (when configured) action bar are
    // hidden. showContent does not bring the panel back; that is left to showVotingView.
    if (actionBarForSolutions) {
      hideActionBar();
    }
    titleView.setVisibility(View.GONE);
    titleDivider.setVisibility(View.GONE);
    votingView.setVisibility(View.GONE);
  }

  @Override
  public void showContent() {
    if (actionBarForSolutions) {
      showActionBar();
    }
    titleView.setVisibility(View.VISIBLE);
    titleDivider.setVisibility(View.VISIBLE);
    // After the chrome returns, the web view is refreshed with a delay via scheduleDelayedRefresh.
    scheduleDelayedRefresh();
  }
}
