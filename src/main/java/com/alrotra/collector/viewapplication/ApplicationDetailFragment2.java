/*
 * Shows the full detail screen for one application. It loads the application by id over the REST
 * API, then fills a two-page pager and a scrolling list of stakeholders, their companies and
 * collapsible document groups. loadApplication is the central path: pull-to-refresh, group
 * checkbox changes and watch toggles all end in onRefresh, which reloads and redraws the whole
 * list. Opened group ids are kept in expandedItems and carried, with one scroll-offset entry, to
 * the document detail screen, so the first load after returning can reopen them. bindViews must
 * run before loadApplication, because the callbacks use the views and applicationId it sets.
 */
package com.alrotra.collector.viewapplication;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.alrotra.collector.R;
import com.alrotra.collector.document.ViewDoucmentDetails;
import com.alrotra.collector.editapplication.DocumentSet1Activity;
import com.alrotra.collector.home.BaseFragment;
import com.alrotra.collector.login.AlwaysSuccessTask;
import com.velteria.apptour.MaterialShowcaseView;
import com.velteria.apptour.OnShowCaseButtonClick;
import com.telnenor.security.StringDecoder;

import app.settings.store.AppPreferences;
import app.util.AppUtils;
import app.util.ErrorDialog;
import app.util.NetworkUtils;

import io.swagger.client.AuthorizedApiClient;
import io.swagger.client.RetrofitNetworkResponseCallback;
import io.swagger.client.api.ApplicationApi;
import io.swagger.client.api.DocumentGroupApi;
import io.swagger.client.model.ApplicationDto;
import io.swagger.client.model.CollectorApplicationDto;
import io.swagger.client.model.DocumentDto;
import io.swagger.client.model.DocumentGroup;
import io.swagger.client.model.DocumentGroupDto;
import io.swagger.client.model.GetStakeholderCompanyDto;
import io.swagger.client.model.StakeholderApplicationDto;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import retrofit2.Call;

/**
 * Acts as the pull-to-refresh listener, the receiver of tour button clicks and the watch callback
 * handed to both pager pages.
 */
public class ApplicationDetailFragment2 extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, OnShowCaseButtonClick, ApplicationDetailFragment.WatchListener {
	/**
	 * Read from the fragment arguments in bindViews; it is used for every application request and
	 * in the tracked event parameters.
	 */
	private int applicationId;
	/**
	 * Last application returned by the server; null until the first successful load, yet
	 * createPagerFragments, populateApplication and toggleWatch all read it.
	 */
	private ApplicationDto application;
	/**
	 * Vertical offset restored after each redraw; a value of 0 means the posted runnable leaves
	 * the scroll position alone.
	 */
	private int scrollPosition;
	/**
	 * String ids of the groups that are open now; opening a document also adds one prefixed entry
	 * holding the scroll offset.
	 */
	private Set<String> expandedItems;
	/**
	 * Ids handed back through the arguments; only the first, non-refresh load reads them.
	 */
	private List<String> restoredExpandedItems;
	/**
	 * Set by onWatchClicked so the next populateApplication opens the second page;
	 * populateApplication clears it again.
	 */
	private boolean selectDocumentsTab;

	private LinearLayout contentLayout;
	private ScrollView scrollView;
	private SwipeRefreshLayout swipeRefreshLayout;
	private LinearLayout topLayout;

	/**
	 * Set true in bindViews and loadApplication; only the success or failure callback of
	 * loadApplication sets it back to false.
	 */
	public boolean loading;
	private ViewPager viewPager;
	private FragmentListPagerAdapter pagerAdapter;
	/**
	 * The host activity when it implements OnApplicationLoadedListener; otherwise it keeps its
	 * null default.
	 */
	private OnApplicationLoadedListener listener;

	private ImageView firstCircle;
	private ImageView secondCircle;

	/**
	 * Computed in populateApplication; it picks a pager height of 190 dp when a reference number
	 * exists and 175 dp otherwise.
	 */
	private boolean hasReferenceNumber;
	private ProgressDialog progressDialog;
	private ProgressBar progressBar;
	private Animation showAnimation;
	private Animation hideAnimation;

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);

		// When the activity does not implement the interface, the cast throws and is caught, so
		// listener stays unset.
		if (context instanceof Activity) {
			try {
				listener = (OnApplicationLoadedListener) context;
			} catch (ClassCastException e) {
			}
		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		AppPreferences.getInstance(activity).getMap();

		expandedItems = new HashSet<>();

		// Bundle.getStringArrayList returns null when the key is absent, which is why
		// loadApplication checks for null before iterating.
		restoredExpandedItems = getArguments().getStringArrayList(StringDecoder.decode("}zt{s"));

		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		final View view = inflater.inflate(R.layout.view_app_fragment_new, container, false);
		// Every new view starts on the first pager page unless a watch click later asks for the
		// documents page.
		selectDocumentsTab = false;
		bindViews(view);
		loadAnimations();
		swipeRefreshLayout.setOnRefreshListener(this);
		swipeRefreshLayout.setColorSchemeResources(R.color.sky_blue);

		// With no connection no request is made, so loading stays true and the list stays empty
		// until a refresh succeeds.
		if (NetworkUtils.isOnline(activity)) {
			loadApplication(false);
		} else {
			new ErrorDialog(activity, ErrorDialog.ErrorType.NO_CONNECTION);
			swipeRefreshLayout.setRefreshing(false);
		}

		return view;
	}

	/**
	 * The null check lets this run before the refresh layout has been bound.
	 */
	private void setRefreshEnabled(boolean isEnabled) {
		if (this.swipeRefreshLayout != null) {
			this.swipeRefreshLayout.setEnabled(isEnabled);
		}
	}

	private void setLoadingIndicator(boolean isLoading) {
		if (isLoading) {
			// FLAG_NOT_TOUCHABLE blocks every touch on the window during the first load, so both
			// callbacks of loadApplication must clear it or the screen stays frozen.
			this.activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
					WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
			this.progressBar.setVisibility(View.VISIBLE);


		} else {
			this.progressBar.setVisibility(View.GONE);
			this.activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
		}
	}

	/**
	 * Both pages get the same application object and this fragment as their watch listener; they
	 * differ only in the page number, 1 or 2.
	 */
	private List<Fragment> createPagerFragments() {
		List<Fragment> fragments = new ArrayList<>();
		fragments.add(ApplicationDetailFragment.newInstance(this.application, 1, this));
		fragments.add(ApplicationDetailFragment.newInstance(this.application, 2, this));
		return fragments;
	}

	private void loadAnimations() {
		this.showAnimation = AnimationUtils.loadAnimation(this.activity, R.anim.view_show);
		this.hideAnimation = AnimationUtils.loadAnimation(this.activity, R.anim.view_hide);
	}

	/**
	 * Shows a final showcase step with no target shape; its next tag is matched in onNext, which
	 * then starts login.
	 */
	private void showTutorial() {
		new MaterialShowcaseView.Builder(activity)
				.setTargetTouchable(false)
				.setDismissOnTargetTouch(false)
				.setTitleText(R.string.congratulations)
				.setSkipText(R.string.skip)
				.setNextText(R.string.finish)
				.setShowCaseButtonClick(this)
				.setMaskColour(R.color.light_pop_background_gray)
				.withoutShape()
				.setNextTag(StringDecoder.decode("}zz{{"))
				.setContentText(R.string.demo_complete).show();
	}

	@Override
	public void onWatchClicked() {
		// Set before the network check, so after an offline click the flag waits for the next
		// successful populate.
		selectDocumentsTab = true;

		if (NetworkUtils.isOnline(this.activity)) {
			toggleWatch();
		} else {
			new ErrorDialog(activity, ErrorDialog.ErrorType.NO_CONNECTION);
			this.swipeRefreshLayout.setRefreshing(false);
		}
	}

	public interface OnApplicationLoadedListener {
		void onApplicationLoaded(ApplicationDto applicationDto);
	}


	/**
	 * Receives the group's status from before the checkbox change. One status value sends the
	 * incomplete request, two other values send the complete request, and any other value stops
	 * the spinner without a request.
	 */
	public void updateDocumentGroup(final int groupId, String status) {
		swipeRefreshLayout.setRefreshing(true);
		boolean completing = true;
		DocumentGroupApi groupApi = AuthorizedApiClient.getInstance(this.activity, getSubtitle()).createService(DocumentGroupApi.class);
		Call<DocumentGroup> call;

		if (status.equals(StringDecoder.decode("~xtu")) ) {
			call = groupApi.documentGroupIncompleteDocumentGroup (groupId);
			completing = false;
		} else if (status.equals(StringDecoder.decode("}zz{z")) || status.equals(StringDecoder.decode("}zz{y"))) {
			call = groupApi.documentGroupCompleteDocumentGroup(groupId);
		} else {
			call = null;
			completing = false;
		}

		if (call == null) {
			swipeRefreshLayout.setRefreshing(false);
			return;
		}

		// completing is reassigned above, so it is not effectively final; the anonymous callback
		// needs this final copy.
		final boolean captured = completing;
		call.enqueue(new RetrofitNetworkResponseCallback<>(activity, new RetrofitNetworkResponseCallback.OnSuccessCallback<DocumentGroup>() {
			@Override
			public void onSuccess(int code, DocumentGroup response) {
				String fileName = "";
				String eventParams = "";

				// The event name and parameters differ by direction; both append the application
				// id and a value from the stored preferences.
				if (captured) {
					eventParams = StringDecoder.decode("}zzz}") + applicationId + StringDecoder.decode("}zty}") + AppPreferences.getInstance(activity).getSecondaryString();
					fileName = StringDecoder.decode("}zzz|");
				} else {
					eventParams = StringDecoder.decode("}zzzs") + applicationId + StringDecoder.decode("}zty}") + AppPreferences.getInstance(activity).getSecondaryString();
					fileName = StringDecoder.decode("}zzzr");
				}

				AppUtils.trackEvent(fileName, eventParams);

				// The group change is not applied locally. The reload redraws the whole list, and
				// the reload (onRefresh) keeps the current scroll offset.
				onRefresh();
			}
		}));
	}


	@Override
	public void onRefresh() {
		// Shared by pull-to-refresh and both success callbacks; offline it only shows the error
		// dialog and stops the spinner.
		if (NetworkUtils.isOnline(this.activity)) {
			loadApplication(true);
		} else {
			new ErrorDialog(activity, ErrorDialog.ErrorType.NO_CONNECTION);
			this.swipeRefreshLayout.setRefreshing(false);
		}
	}

	public void startLogin(Context context) {
		// Called from both tour exits, Skip and the final Next.
		new AlwaysSuccessTask(context).execute();
	}

	/**
	 * Leaves loading true; only a finished loadApplication sets it back to false.
	 */
	public void bindViews(View view) {
		loading = true;
		viewPager = (ViewPager) view.findViewById(R.id.viewpager);
		firstCircle = (ImageView) view.findViewById(R.id.circle1);
		secondCircle = (ImageView) view.findViewById(R.id.circle2);
		firstCircle.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.circle_fill));
		secondCircle.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.circle_holo));

		// Keeps the two indicator circles in line with the page shown and resizes the pager on
		// low-density screens.
		viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageSelected(int position) {
				if (position == 0) {
					firstCircle.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.circle_fill));
					secondCircle.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.circle_holo));
					// Screens above DENSITY_HIGH keep their layout height. For example, a 320 dpi
					// screen returns here, while a 240 dpi screen goes on to set 190 or 175 dp.
					final int Density = getResources().getConfiguration().densityDpi;
					if (Density > DisplayMetrics.DENSITY_HIGH) {
						return;
					}

					if (hasReferenceNumber) {
						ViewGroup.LayoutParams params = viewPager.getLayoutParams();
						params.height = (int) AppUtils.dpToPx(190, activity);
						viewPager.setLayoutParams(params);
					} else {
						ViewGroup.LayoutParams params = viewPager.getLayoutParams();
						params.height = (int) AppUtils.dpToPx(175, activity);
						viewPager.setLayoutParams(params);
					}
				} else if (position == 1) {
					final int densityDpi = getResources().getConfiguration().densityDpi;
					firstCircle.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.circle_holo));
					secondCircle.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.circle_fill));
					if (densityDpi > DisplayMetrics.DENSITY_HIGH) {
						return;
					}

					ViewGroup.LayoutParams params = viewPager.getLayoutParams();
					params.height = (int) AppUtils.dpToPx(175, activity);
					viewPager.setLayoutParams(params);
				}


			}

			@Override
			public void onPageScrollStateChanged(int state) {
				// Pull-to-refresh is switched off while the pager is being dragged or settling, so
				// a sideways swipe cannot start a reload.
				setRefreshEnabled(state == ViewPager.SCROLL_STATE_IDLE);
			}
		});
		this.topLayout = (LinearLayout) view.findViewById(R.id.top_layout);
		// Stays hidden until a successful load finds the fragment visible and populates it.
		this.topLayout.setVisibility(View.GONE);

		this.contentLayout = (LinearLayout) view.findViewById(R.id.content_layout);
		this.progressBar = (ProgressBar) view.findViewById(R.id.progress);

		this.scrollView = (ScrollView) view.findViewById(R.id.scrollView);

		this.swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh_layout);
		this.swipeRefreshLayout.setColorSchemeResources(R.color.sky_blue);
		this.swipeRefreshLayout.setOnRefreshListener(this);

		loadAnimations();

		this.scrollView = (ScrollView) view.findViewById(R.id.scrollView);
		// Bundle.getInt returns 0 when the key is absent, and that 0 would then be requested as
		// the application id.
		this.applicationId = getArguments().getInt(AppUtils.viewApplicationIdKey);
		getArguments().getString(AppUtils.tokenKey);
	}

	/**
	 * The group id comes from the arrow's tag, set in addDocumentGroups. Updating expandedItems
	 * here is what lets a reload or a return from the detail screen reopen the same groups.
	 */
	public void toggleDocumentGroup(LinearLayout ll, ImageView imageView) {
		String gid = String.valueOf(imageView.getTag());

		if (ll.getVisibility() == View.VISIBLE) {
			expandedItems.remove(gid);
			// Hiding starts the animation before GONE; showing sets VISIBLE first, so the
			// animation plays on a visible view.
			ll.startAnimation(this.hideAnimation);
			ll.setVisibility(View.GONE);
			imageView.setImageResource(R.drawable.ic_action_hardware_keyboard_arrow_down);
		} else {
			expandedItems.add(gid);
			ll.setVisibility(View.VISIBLE);
			ll.startAnimation(this.showAnimation);
			imageView.setImageResource(R.drawable.ic_action_hardware_keyboard_arrow_up);
		}
	}

	/**
	 * Each group becomes one header plus a collapsible body of documents, appended to
	 * contentLayout in list order after whatever the caller added just before.
	 */
	private void addDocumentGroups(List<DocumentGroupDto> groups) {
		for (final DocumentGroupDto g : groups) {
			View v = LayoutInflater.from(this.activity).inflate(R.layout.view_app_fragment_content, null);
			TextView title = (TextView) v.findViewById(R.id.document_name);
			TextView status = (TextView) v.findViewById(R.id.application_status);
			final ImageView arrow = (ImageView) v.findViewById(R.id.arrow_down_up);
			final LinearLayout content = (LinearLayout) v.findViewById(R.id.document_content_layout);
			content.setVisibility(View.GONE);

			RelativeLayout DocumentActionflag = (RelativeLayout) v.findViewById(R.id.actionflag);

			// A null action-required flag counts as false, here and for documents, stakeholders
			// and companies.
			if (g.getIsActionRequired() != null ? g.getIsActionRequired() : false) {
				DocumentActionflag.setVisibility(View.VISIBLE);
			} else {
				DocumentActionflag.setVisibility(View.GONE);
			}

			CheckBox groupStatus = (CheckBox) v.findViewById(R.id.group_status);
			groupStatus.setTag(g);

			// The checkbox is ticked before its listener is attached, so this initial setChecked
			// does not send an update request.
			if (g.getDocumentGroupStatus().equalsIgnoreCase(StringDecoder.decode("~xtu"))) {
				groupStatus.setChecked(true);
			}

			groupStatus.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
					DocumentGroupDto documentGroupDto = (DocumentGroupDto) compoundButton.getTag();
					// Saves the offset so the reload triggered by the update returns to it. The
					// tagged DTO still holds the old status, which updateDocumentGroup uses to
					// choose the request.
					scrollPosition = scrollView.getScrollY();
					updateDocumentGroup(documentGroupDto.getId(), documentGroupDto.getDocumentGroupStatus());
				}
			});

			// Groups the server marks as expanded are opened at once and recorded, so they stay
			// open across later reloads.
			if (g.getIsExpanded()) {
				String gid = String.valueOf(g.getId());
				expandedItems.add(gid);
				content.setVisibility(View.VISIBLE);
				content.startAnimation(this.showAnimation);
				arrow.setImageResource(R.drawable.ic_action_hardware_keyboard_arrow_up);
			}

			RelativeLayout layout = (RelativeLayout) v.findViewById(R.id.document_header);
			final int groupId = g.getId();
			arrow.setTag(groupId);

			// Reopens groups listed in expandedItems, either restored ids or ids kept from earlier
			// toggles, since the set is never cleared. The visibility test stops a group already
			// opened above from being toggled shut.
			if (expandedItems.contains(String.valueOf(groupId)) && content.getVisibility() != View.VISIBLE) {
				toggleDocumentGroup(content, arrow);
			}

			layout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					toggleDocumentGroup(content, arrow);
				}
			});

			title.setText(g.getName());
			status.setText(g.getDocumentGroupStatus().toUpperCase());
			List<DocumentDto> groupDocuments = g.getDocuments();
			TextView description = new TextView(this.activity);


			// The description view is added only for non-empty text, so it sits above the group's
			// documents.
			if (g.getDescription() != null && g.getDescription().length() > 0) {
				description.setText(g.getDescription());
				description.setTextColor(ContextCompat.getColor(this.activity, R.color.gray_text_color));
				content.addView(description);
			}

			for (DocumentDto doc : groupDocuments) {
				String documentName = doc.getName();
				LayoutInflater mInflater = (LayoutInflater) activity.getSystemService(StringDecoder.decode("{rp{"));
				View documentView = mInflater.inflate(R.layout.required_document, null);


				RelativeLayout actionflag = (RelativeLayout) documentView.findViewById(R.id.actionflag);

				int status1 = doc.getDocumentStatusId();
				int id = doc.getId();

				TextView image = (TextView) documentView.findViewById(R.id.imageview_document_imageview2);
				documentView.setTag(id);

				if (doc.getIsActionRequired() != null ? doc.getIsActionRequired() : false) {
					actionflag.setVisibility(View.VISIBLE);
				} else {
					actionflag.setVisibility(View.GONE);
				}

				// Status ids map to badges as follows: 1 pending, 2 uploaded, 3 rejected, 4
				// accepted, 5 draft, 6 not relevant, 7 pre-rejected, 8 syncing (8 is not
				// upper-cased); any other id leaves the text and background unset.
				if (status1 == 1) {
					image.setText(getString(R.string.pending).toUpperCase());
					setStatusBadge(image, R.color.pending, R.color.transparent);
				} else if (status1 == 3) {
					image.setText(getString(R.string.rejected).toUpperCase());
					setStatusBadge(image, R.color.rejected, R.color.transparent);
				} else if (status1 == 4) {
					image.setText(getString(R.string.accepted).toUpperCase());
					setStatusBadge(image, R.color.accepted, R.color.transparent);
				} else if (status1 == 2) {
					image.setText(getString(R.string.uploaded).toUpperCase());
					setStatusBadge(image, R.color.uploaded, R.color.transparent);
				} else if (status1 == 6) {
					image.setText(getString(R.string.not_relevant).toUpperCase());
					setStatusBadge(image, R.color.not_relevant, R.color.transparent);
				} else if (status1 == 5) {
					image.setText(getString(R.string.draft).toUpperCase());
					setStatusBadge(image, R.color.draft, R.color.transparent);
				} else if (status1 == 7) {
					image.setText(getString(R.string.pre_rejected).toUpperCase());
					setStatusBadge(image, R.color.pre_rejected, R.color.transparent);
				} else if (status1 == 8) {
					image.setText(getString(R.string.syncing));
					setStatusBadge(image, R.color.syncing, R.color.transparent);
				}

				TextView name = (TextView) documentView.findViewById(R.id.textview_document_title);
				name.setText(documentName);

				documentView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						// The document id comes from the tag set when the row was built, not from
						// the loop variable.
						int id = Integer.parseInt(view.getTag().toString());
						// the current scroll offset travels with the expanded group ids so it can be restored
						expandedItems.add(StringDecoder.decode("}zzyz") + scrollView.getScrollY());
						Intent intent = new Intent(activity, ViewDoucmentDetails.class);
						Bundle extras = new Bundle();
						extras.putInt(StringDecoder.decode("}{sx\u007f"), id);
						// The snapshot contains the open group ids plus the scroll entry just
						// added; onCreate of the next instance reads it back from its arguments.
						ArrayList<String> list = new ArrayList<String>(expandedItems);
						intent.putStringArrayListExtra(StringDecoder.decode("}zt{s"), list);
						extras.putInt(StringDecoder.decode("}{sxy"), applicationId);
						intent.putExtras(extras);
						startActivity(intent);
						activity.overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);
						// This activity finishes, so returning builds a fresh fragment that relies
						// on the passed list to restore its state.
						activity.finish();
					}
				});

				content.addView(documentView);
			}

			this.contentLayout.addView(v);
		}
	}

	/**
	 * Builds a rectangle with every corner radius set to 8 and fills it with the color resolved
	 * from tintId.
	 */
	public void setStatusBadge(TextView textView, int tintId, int Color) {
		GradientDrawable shape = new GradientDrawable();
		shape.setShape(GradientDrawable.RECTANGLE);
		shape.setCornerRadii(new float[]{8, 8, 8, 8, 8, 8, 8, 8});
		shape.setColor(ContextCompat.getColor(activity, tintId));
		textView.setBackground(shape);
	}

	/**
	 * A refresh shows the swipe spinner and keeps the current offset; a first load blocks touches
	 * and applies the restored ids and offset. The ending callbacks undo whichever indicator was
	 * used.
	 */
	public void loadApplication(boolean refresh) {
		this.loading = true;

		if (refresh) {
			this.swipeRefreshLayout.setRefreshing(true);
			// A refresh keeps the current scroll offset and ignores the restored list. The restored
			// groups and offset are applied only on the first load.
			this.scrollPosition = this.scrollView.getScrollY();
		} else {
			this.setLoadingIndicator(true);
			if (restoredExpandedItems != null) {
				for (String eid : restoredExpandedItems) {
					// The scroll entry is told apart by its prefix. The prefix is replaced out and
					// the rest is parsed, so a stored entry of prefix plus 350 gives
					// scrollPosition 350.
					if (eid.startsWith(StringDecoder.decode("}zzyz"))) {
						this.scrollPosition = Integer.parseInt(eid.replace(StringDecoder.decode("}zzyz"), StringDecoder.decode("~}")));
					} else {
						expandedItems.add(eid);
					}
				}
			}
		}

		// A new service is built for each request from the authorized client and getSubtitle.
		ApplicationApi applicationApi = AuthorizedApiClient.getInstance(this.activity, getSubtitle()).createService(ApplicationApi.class);

		Call<ApplicationDto> applicationDtoCall = applicationApi.applicationGetApplicationV2(this.applicationId);

		applicationDtoCall.enqueue(new RetrofitNetworkResponseCallback<>(activity, new RetrofitNetworkResponseCallback.OnSuccessCallback<ApplicationDto>() {
			@Override
			public void onSuccess(int code, ApplicationDto applicationDto) {
				application = applicationDto;

				if (!refresh) {
					setLoadingIndicator(false);
				} else {
					swipeRefreshLayout.setRefreshing(false);
				}

				String fileName = StringDecoder.decode("}z{~y") + applicationId;
				String eventParams = fileName + StringDecoder.decode("}zty}") + AppPreferences.getInstance(activity).getSecondaryString();

				AppUtils.trackEvent(StringDecoder.decode("}z{~x"), eventParams);
				// Old rows are removed before repopulating, so a refresh never duplicates the
				// list.
				contentLayout.removeAllViews();

				// If the fragment is not visible, the data is kept in application but nothing is
				// drawn and the top layout stays hidden.
				if (isVisible()) {
					populateApplication();
					topLayout.setVisibility(View.VISIBLE);
				}

				// Posting waits until the new rows are laid out, so scrollTo can reach offsets
				// beyond the old content height.
				scrollView.post(new Runnable() {
					public void run() {
						if (scrollPosition != 0) {
							scrollView.scrollTo(0, scrollPosition);
						}
					}
				});

				loading = false;
			}
		}, new Runnable() {
			// A failed request ends the loading state too, so the window takes touches and back works again.
			@Override
			public void run() {
				if (!refresh) setLoadingIndicator(false); else swipeRefreshLayout.setRefreshing(false);
				loading = false;
			}
		}));
	}

	/**
	 * The stakeholder comes from the tag on the contact icon and is passed to the dialog as a
	 * serializable argument.
	 */
	public void openStakeholderContact(View view) {
		FragmentManager fm = getFragmentManager();
		ContactDialogFragment alertDialog = new ContactDialogFragment();

		Bundle args = new Bundle();
		StakeholderApplicationDto stakeHolder = (StakeholderApplicationDto) view.getTag();
		args.putSerializable(StringDecoder.decode("}zzzz"), stakeHolder);
		alertDialog.setArguments(args);
		alertDialog.show(fm, StringDecoder.decode("}zz{x"));
	}

	public void stopRefreshing() {
		swipeRefreshLayout.setRefreshing(false);
	}

	@SuppressLint("WrongConstant")
	public void populateApplication() {
		// The listener is told first, before any view is built from the application.
		this.listener.onApplicationLoaded(application);

		this.pagerAdapter = new FragmentListPagerAdapter(getChildFragmentManager(), createPagerFragments());
		this.viewPager.setAdapter(this.pagerAdapter);
		// setOffscreenPageLimit(1) keeps the other page alive, which is enough for a two-page
		// pager.
		this.pagerAdapter.notifyDataSetChanged();
		this.viewPager.setOffscreenPageLimit(1);

		if (selectDocumentsTab) {
			this.viewPager.setCurrentItem(1);
		} else {
			this.viewPager.setCurrentItem(0);
		}

		selectDocumentsTab = false;

		// An empty reference number counts the same as none.
		hasReferenceNumber = application.getReferenceNumber() != null && application.getReferenceNumber().length() > 0;

		// The same density rule as the page listener; above DENSITY_HIGH the pager keeps its
		// layout height.
		final int densityDpi = getResources().getConfiguration().densityDpi;
		if (densityDpi <= DisplayMetrics.DENSITY_HIGH) {
			if (hasReferenceNumber) {
				ViewGroup.LayoutParams params = this.viewPager.getLayoutParams();
				params.height = (int) AppUtils.dpToPx(190, activity);
				this.viewPager.setLayoutParams(params);
			} else {
				ViewGroup.LayoutParams params = this.viewPager.getLayoutParams();
				params.height = (int) AppUtils.dpToPx(175, activity);
				this.viewPager.setLayoutParams(params);
			}
		}

		LayoutInflater mInflater = (LayoutInflater) activity.getApplicationContext().getSystemService(StringDecoder.decode("{rp{"));

		// walks the collectors up to the owner; the result is not used
		Iterator<CollectorApplicationDto> collectors = application.getCollectors().iterator();
		while (collectors.hasNext() && !collectors.next().getIsOwner()) {
		}

		// Stakeholders are laid out in order: header, then their document groups or a document-set
		// selector, then each company and its groups.
		for (int j = 0; j < application.getStakeholders().size(); j++) {
			StakeholderApplicationDto sh = application.getStakeholders().get(j);
			View view = mInflater.inflate(R.layout.view_app_fragment_header, null);

			TextView p_name = (TextView) view.findViewById(R.id.primary_borrower_name);
			p_name.setText(sh.getCompanyNameSurname());

			TextView p_type = (TextView) view.findViewById(R.id.primary_borrower_type);
			p_type.setText(sh.getStakeholderType());

			ImageView contact = (ImageView) view.findViewById(R.id.customer_contact);

			RelativeLayout actionflag = (RelativeLayout) view.findViewById(R.id.actionflag);

			if (sh.getIsActionRequired() != null ? sh.getIsActionRequired() : false) {
				actionflag.setVisibility(View.VISIBLE);
			} else {
				actionflag.setVisibility(View.GONE);
			}

			contact.setTag(application.getStakeholders().get(j));
			contact.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					openStakeholderContact(view);
				}
			});

			this.contentLayout.addView(view);

			// A stakeholder with no groups gets a selector that opens DocumentSet1Activity with
			// the stakeholder's position, a boolean flag and the whole application, then finishes
			// this activity.
			if (sh.getDocumentGroups().size() > 0) {
				addDocumentGroups(sh.getDocumentGroups());
			} else {
				LayoutInflater mInflater2 = (LayoutInflater) activity.getSystemService(StringDecoder.decode("{rp{"));
				View selectDocumentSet = mInflater2.inflate(R.layout.select_document_view, null);
				selectDocumentSet.setTag(application.getStakeholders().indexOf(sh));
				selectDocumentSet.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						Bundle extras = new Bundle();
						Integer tag = (Integer) view.getTag();
						extras.putInt(StringDecoder.decode("}{s~r"), tag);
						extras.putBoolean(StringDecoder.decode("}z{~z"), true);
						extras.putSerializable(StringDecoder.decode("\u007fyz{"), application);
						Intent intent = new Intent(activity, DocumentSet1Activity.class);
						intent.putExtras(extras);
						startActivity(intent);
						activity.finish();
						activity.overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);
					}
				});

				this.contentLayout.addView(selectDocumentSet);
			}


			// A null company list is treated the same as an empty one.
			boolean hasCompanies = sh.getCompanies() != null && !sh.getCompanies().isEmpty();

			if (hasCompanies) {
				for (GetStakeholderCompanyDto c : sh.getCompanies()) {
					View companyView = mInflater.inflate(R.layout.view_app_company_title_view, null);
					TextView name = (TextView) companyView.findViewById(R.id.company_name);
					ImageView logo = (ImageView) companyView.findViewById(R.id.company_logo);
					ProgressBar progressBar = (ProgressBar) companyView.findViewById(R.id.progressBar);
					TextView progressTitle = (TextView) companyView.findViewById(R.id.progress_value);
					// The ABN, when present, is appended after a separator.
					name.setText(c.getName() + (c.getABN() != null ? StringDecoder.decode("tzu~") + c.getABN() : StringDecoder.decode("~}")));
					// The secondary bar shows completion and the primary bar shows upload; the
					// label shows only the upload percentage.
					progressBar.setSecondaryProgress(c.getCompletionPercentage());
					progressBar.setProgress(c.getUploadPercentage());
					progressTitle.setText(c.getUploadPercentage() + StringDecoder.decode("\u007fzq{"));

					RelativeLayout costactionflag = (RelativeLayout) companyView.findViewById(R.id.actionflag);

					if (c.getIsActionRequired() != null ? c.getIsActionRequired() : false) {
						costactionflag.setVisibility(View.VISIBLE);
					} else {
						costactionflag.setVisibility(View.GONE);
					}

					this.contentLayout.addView(companyView);
					addDocumentGroups(c.getDocumentGroups());
				}
			}
		}
	}

	/**
	 * Chooses the unwatch or watch request from the current flag and shows the swipe spinner until
	 * the response arrives.
	 */
	public void toggleWatch() {
		swipeRefreshLayout.setRefreshing(true);
		ApplicationApi applicationApi = AuthorizedApiClient.getInstance(this.activity, getSubtitle()).createService(ApplicationApi.class);

		Call<Boolean> call = null;

		// This field is not updated until onRefresh reloads it. The success callback
		// therefore still sees the value from before the toggle, and its first branch reports an
		// unwatch.
		if (application.getIsWatcher()) {
			call = applicationApi.applicationUnwatchApplication(this.application.getId());
		} else {
			call = applicationApi.applicationWatchApplication(this.application.getId());
		}

		call.enqueue(new RetrofitNetworkResponseCallback<>(activity, new RetrofitNetworkResponseCallback.OnSuccessCallback<Boolean>() {
			@Override
			public void onSuccess(int code, Boolean response) {
				swipeRefreshLayout.setRefreshing(false);
				String message = "";
				String eventParams = "";
				String eventName = "";

				if (application.getIsWatcher()) {
					eventParams = StringDecoder.decode("}zz{~") + applicationId + StringDecoder.decode("}zty}") + AppPreferences.getInstance(activity).getSecondaryString();
					eventName = StringDecoder.decode("}zz{}");
					message = StringDecoder.decode("}zz{|");
				} else {
					eventParams = StringDecoder.decode("}zz{s") + applicationId + StringDecoder.decode("}zty}") + AppPreferences.getInstance(activity).getSecondaryString();
					eventName = StringDecoder.decode("}zz{r");
					message = StringDecoder.decode("}zzt{");
				}

				AppUtils.trackEvent(eventName, eventParams);

				Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
				// The reload fetches the new watch state and redraws; selectDocumentsTab, set by
				// onWatchClicked, then opens the second page.
				onRefresh();
			}
		}));
	}

	@Override
	public void onDestroyView() {
		// Dismisses the dialog only when it is showing, and drops the reference either way.
		if (progressDialog != null && progressDialog.isShowing())
			progressDialog.dismiss();
		progressDialog = null;

		super.onDestroyView();
	}

	@Override
	public void onNext(MaterialShowcaseView showcaseView, String tag) {
		showcaseView.hide();
		if (tag.equalsIgnoreCase(StringDecoder.decode("}zz{\u007f"))) {
			showTutorial();
		} else if (tag.equalsIgnoreCase(StringDecoder.decode("}zz{{"))) {
			startLogin(this.activity);
		}
	}

	@Override
	public void onPrev(MaterialShowcaseView showcaseView, String tag) {

	}

	@Override
	public void onSkip(MaterialShowcaseView showcaseView, String tag) {
		showcaseView.hide();
		startLogin(this.activity);
	}
}
