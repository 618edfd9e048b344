/*
 * Shows one application's summary card and sends taps on it to other screens. newInstance puts the
 * application and a view mode into the arguments and also sets the listener and the application
 * field directly. onCreateView takes the application from the arguments when the field is null,
 * looks up every view, wires the click handlers and then calls bindApplication to fill in the
 * text, progress, logos and due-date block. Per-key entries in the application's actions map
 * decide whether the share, change-owner and note rows appear. The watch row calls back through
 * WatchListener; every other tap starts another activity.
 */
package com.alrotra.collector.viewapplication;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alrotra.collector.R;
import com.alrotra.collector.createapplication.ApplicationSettingsActivity;
import com.alrotra.collector.createapplication.ChangeOwenerActivity;
import com.alrotra.collector.editapplication.SendOutDocuments;
import com.alrotra.collector.home.BaseFragment;
import com.alrotra.collector.notes.AddNotesActivity;
import com.telnenor.security.StringDecoder;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.util.List;

import app.util.AppUtils;
import app.util.FormatUtils;
import io.swagger.client.model.ApplicationDto;
import io.swagger.client.model.CollectorApplicationDto;

/**
 * Acts as the click listener for the watch, change-owner and share rows; the contact, note and
 * document rows use their own anonymous listeners.
 */
public class ApplicationDetailFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Public and set either by setApplication or from the arguments; the click handlers read it
     * when tapped, so they always send the current object's id.
     */
    public ApplicationDto application;

    private TextView applicationName, customerName, ownerName, creatorName, dayOfDueDate,
            applicationStatus, progressValue, ownerType, creatorType, watchText, dayOfDue, dueDateText;

    private ImageView ownerLogo, creatorLogo, aggregatorLogo, exclamationIcon, dueDateIcon, watchIcon;

    private View noteFlag;

    private ProgressBar progressBar;

    /**
     * Read from the arguments in onCreateView: the value 2 shows the change-owner layout instead
     * of the detail layout, and any other value shows the detail layout.
     */
    private int viewMode;

    private RelativeLayout userDetailLayout, changeOwnerParent, changeOwnerLayout, shareRequestLayout, watchLayout;

    /**
     * Kept only in memory, not in the arguments, so callers must supply it through newInstance or
     * setListener before the watch row can be tapped.
     */
    private WatchListener listener;

    private RelativeLayout contactLayout, noteLayout, documentReceivedLayout;

    /**
     * The application is stored as a Serializable and the view mode as an int under decoded keys
     * so both can be read back in onCreateView; the field set here takes precedence over the
     * argument copy.
     */
    public static ApplicationDetailFragment newInstance(ApplicationDto application, int viewMode, WatchListener listener) {
        ApplicationDetailFragment fragment = new ApplicationDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(StringDecoder.decode("\u007fyz{"), application);
        bundle.putInt(StringDecoder.decode("}z{|{"), viewMode);
        fragment.setArguments(bundle);
        fragment.setListener(listener);
        fragment.setApplication(application);
        return fragment;
    }

    public void setListener(WatchListener listener) {
        this.listener = listener;
    }

    /**
     * Only replaces the field; views that are already bound keep their old content until
     * bindApplication runs again.
     */
    public void setApplication(ApplicationDto application) {
        this.application = application;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = LayoutInflater.from(getActivity()).inflate(R.layout.user_detail_fragment, container, false);

        // viewMode comes from the arguments, and every application value below is read from the
        // field, which is read back from the arguments when the framework recreated the fragment.
        viewMode = getArguments().getInt(StringDecoder.decode("}z{|{"));
        if (application == null) {
            application = (ApplicationDto) getArguments().getSerializable(StringDecoder.decode("\u007fyz{"));
        }

        userDetailLayout = (RelativeLayout) rootView.findViewById(R.id.user_detail_layout);
        changeOwnerParent = (RelativeLayout) rootView.findViewById(R.id.change_owner_parent);
        shareRequestLayout = (RelativeLayout) rootView.findViewById(R.id.share_request_layout);
        // The actions map needs an entry for this key, because calling getValue on a missing entry
        // throws; exactly 1 shows the share row and any other value hides it.
        int actionRequiredShare = application.getActions().get(StringDecoder.decode("}zzuz")).getValue();
        if (actionRequiredShare == 1) {
            shareRequestLayout.setVisibility(View.VISIBLE);
        } else {
            shareRequestLayout.setVisibility(View.GONE);
        }

        ownerLogo = (ImageView) rootView.findViewById(R.id.owner_logo);
        creatorLogo = (ImageView) rootView.findViewById(R.id.creater_logo);

        ownerName = (TextView) rootView.findViewById(R.id.owner_name);
        ownerType = (TextView) rootView.findViewById(R.id.owner_type);

        creatorName = (TextView) rootView.findViewById(R.id.creater_name);
        creatorType = (TextView) rootView.findViewById(R.id.creater_type);

        watchLayout = (RelativeLayout) rootView.findViewById(R.id.watch_layout);
        changeOwnerLayout = (RelativeLayout) rootView.findViewById(R.id.change_owner_layout);

        watchText = (TextView) rootView.findViewById(R.id.watch);
        watchIcon = (ImageView) rootView.findViewById(R.id.icon_watch);

        noteFlag = rootView.findViewById(R.id.note_flag);
        // Hidden at first; bindApplication decides whether the flag is finally shown.
        noteFlag.setVisibility(View.GONE);

        // A watcher sees the unwatch icon and its label, and anyone else sees the watch icon, so
        // the row offers the opposite of the current state.
        if (application.getIsWatcher()) {
            watchText.setText(StringDecoder.decode("}z{}{"));
            watchIcon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.icon_unwatch));
        } else {
            watchIcon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.icon_watch));
            watchText.setText(StringDecoder.decode("}z{}z"));

        }
        watchLayout.setOnClickListener(this);

        changeOwnerLayout.setOnClickListener(this);
        shareRequestLayout.setOnClickListener(this);

        CollectorApplicationDto creator = null;
        CollectorApplicationDto owner = null;

        // Picks the owner and the creator from the collectors; one collector can be both. Until
        // both are found, a later match replaces an earlier one, and the loop stops as soon as
        // both are set.
        List<CollectorApplicationDto> collectors = application.getCollectors();
        for (CollectorApplicationDto collectorApplicationDto : collectors) {
            if (collectorApplicationDto.getIsOwner()) {
                owner = collectorApplicationDto;
            }
            if (collectorApplicationDto.getIsCreator()) {
                creator = collectorApplicationDto;
            }
            if (creator != null && owner != null) {
                break;
            }
        }


        // When no creator is found, the creator name, type and logo keep whatever the layout
        // defines; the owner block below works the same way.
        if (creator != null) {
            creatorName.setText(creator.getNameSurname());
            creatorType.setText(StringDecoder.decode("}z{}y"));
            String imageUrl = creator.getImageUrl();
            AppUtils.passThrough(imageUrl);
            // NO_CACHE skips the disk-cache lookup so the picture is fetched again; the
            // placeholder shows while it loads and the error drawable replaces it on failure.
            Picasso.with(activity)
                    .load(imageUrl)
                    .networkPolicy(NetworkPolicy.NO_CACHE)
                    .placeholder(R.drawable.ic_launcher_icon)//placeholder
                    .error(R.drawable.ic_fingerprint_error)//error
                    .into(creatorLogo);
        }
        if (owner != null) {
            ownerName.setText(owner.getNameSurname());
            ownerType.setText(StringDecoder.decode("~|z}"));
            String imageUrl = owner.getImageUrl();
            AppUtils.passThrough(imageUrl);
            Picasso.with(activity)
                    .load(imageUrl)
                    .networkPolicy(NetworkPolicy.NO_CACHE)
                    .placeholder(R.drawable.ic_launcher_icon)//placeholder
                    .error(R.drawable.ic_fingerprint_error)//error
                    .into(ownerLogo);
        }

        aggregatorLogo = (ImageView) rootView.findViewById(R.id.aggregator_logo);
        dueDateIcon = (ImageView) rootView.findViewById(R.id.imageview_duedate);

        exclamationIcon = (ImageView) rootView.findViewById(R.id.imageview_icon_exclamation);
        dueDateText = (TextView) rootView.findViewById(R.id.textview_duedate);

        dayOfDueDate = (TextView) rootView.findViewById(R.id.day_of_due_date);
        customerName = (TextView) rootView.findViewById(R.id.customer_name);
        applicationName = (TextView) rootView.findViewById(R.id.application_name);
        applicationStatus = (TextView) rootView.findViewById(R.id.application_status);
        progressBar = (ProgressBar) rootView.findViewById(R.id.progressBar);
        dayOfDue = (TextView) rootView.findViewById(R.id.day_of_due);

        progressValue = (TextView) rootView.findViewById(R.id.progress_value);

        contactLayout = (RelativeLayout) rootView.findViewById(R.id.contact_layout);
        // Opens SendOutDocuments for this application, with the id both in a bundle under
        // AppUtils.viewApplicationIdKey and under a decoded key, plus a boolean flag and a string
        // extra, then finishes the host.
        contactLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt(AppUtils.viewApplicationIdKey, application.getId());
                Intent intent = new Intent(activity, SendOutDocuments.class).putExtras(bundle);
                intent.putExtra(StringDecoder.decode("}{s}y"), true);
                intent.putExtra(StringDecoder.decode("}{s}x"), StringDecoder.decode("}{sxr"));
                Integer viewApplicationId = application.getId();
                intent.putExtra(StringDecoder.decode("}{sxs"), viewApplicationId);
                startActivity(intent);
                // Must follow startActivity directly so the slide animation applies to this
                // transition.
                activity.overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);
                activity.finish();
            }
        });
        noteLayout = (RelativeLayout) rootView.findViewById(R.id.note_layout);
        // Opens AddNotesActivity with only the application id and then finishes the host activity.
        noteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, AddNotesActivity.class);
                Integer viewApplicationId = application.getId();
                intent.putExtra(StringDecoder.decode("}{sxs"), viewApplicationId);
                startActivity(intent);
                activity.overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);
                activity.finish();
            }
        });
        documentReceivedLayout = (RelativeLayout) rootView.findViewById(R.id.document_recived_layout);
        // Opens ApplicationSettingsActivity with a true flag and the application id, then finishes
        // the host activity.
        documentReceivedLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, ApplicationSettingsActivity.class);
                intent.putExtra(StringDecoder.decode("}zzt~"), true);
                Integer viewApplicationId = application.getId();
                intent.putExtra(StringDecoder.decode("}{sxs"), viewApplicationId);
                startActivity(intent);
                activity.overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);
                activity.finish();
            }
        });
        // Has to run after every lookup above, since it writes to the due-date views, progress
        // bar, noteLayout and noteFlag found here.
        bindApplication();

        // view mode 2 shows only the change-owner part
        if (viewMode == 2) {
            userDetailLayout.setVisibility(View.GONE);
            changeOwnerParent.setVisibility(View.VISIBLE);
        } else {
            userDetailLayout.setVisibility(View.VISIBLE);
            changeOwnerParent.setVisibility(View.GONE);

        }

        // Same rule as the share row: a value of exactly 1 for this key shows the change-owner
        // row.
        int actionRequired = application.getActions().get(StringDecoder.decode("}z{}x")).getValue();
        if (actionRequired == 1) {
            changeOwnerLayout.setVisibility(View.VISIBLE);
        } else {
            changeOwnerLayout.setVisibility(View.GONE);
        }

        return rootView;
    }

    /**
     * Fills the views from the application field, so it can only run after onCreateView has looked
     * them up; calling it again after setApplication refreshes the card.
     */
    public void bindApplication() {
        String title = StringDecoder.decode("tz");
        // The reference number is added to the title only when it is non-null and non-empty;
        // otherwise the default decoded text stays.
        if (application.getReferenceNumber() != null)
            if (application.getReferenceNumber().length() > 0) {
                title = StringDecoder.decode("}z{|z") + application.getReferenceNumber();
            }
        customerName.setText(application.getPrimaryStakeholderNameSurname());
        // The creation date must be non-null because toString is called on it before formatting.
        applicationName.setText(application.getName() + StringDecoder.decode("}z{|y") + FormatUtils.formatDateString(getTitle(), application.getCreationDate().toString(), activity) +
                title);
        // The completion percentage is drawn as secondary progress behind the upload percentage,
        // and the text next to the bar shows only the upload value.
        progressBar.setSecondaryProgress(application.getCompletionPercentage());

        progressBar.setProgress(application.getUploadPercentage());

        progressValue.setText(application.getUploadPercentage() + StringDecoder.decode("\u007fzq{"));

        applicationStatus.setText(application.getApplicationStatus());

        // The stakeholder logo is hidden when its URL is null or empty.
        if (application.getPrimaryStakeholderImageUrl() != null && !application.getPrimaryStakeholderImageUrl().isEmpty()) {
            aggregatorLogo.setVisibility(View.VISIBLE);
            String imageUrl = application.getPrimaryStakeholderImageUrl();
            AppUtils.passThrough(imageUrl);
            Picasso.with(activity)
                    .load(imageUrl)
                    .networkPolicy(NetworkPolicy.NO_CACHE)
                    .placeholder(R.drawable.ic_launcher_icon)//placeholder
                    .error(R.drawable.ic_fingerprint_error)//error
                    .into(aggregatorLogo);
        } else {
            aggregatorLogo.setVisibility(View.GONE);
        }

        // A value of exactly 1 for this action key shows the note row; any other value hides it.
        int actionRequired = application.getActions().get(StringDecoder.decode("}z{|x")).getValue();
        if (actionRequired == 1) {
            noteLayout.setVisibility(View.VISIBLE);
        } else {
            noteLayout.setVisibility(View.GONE);
        }

        noteFlag.setVisibility(View.VISIBLE);
        // The note flag appears only when the actionsRequired list contains 3.
        if (application.getActionsRequired().contains(3)) {
            noteFlag.setVisibility(View.VISIBLE);
        } else {
            noteFlag.setVisibility(View.GONE);
        }

        // Without a days-left value, all five due-date views are hidden and none of the branches
        // below run.
        if (application.getDaysLeft() == null) {
            exclamationIcon.setVisibility(View.GONE);
            dueDateText.setVisibility(View.GONE);
            dueDateIcon.setVisibility(View.GONE);
            dayOfDueDate.setVisibility(View.GONE);
            dayOfDue.setVisibility(View.GONE);
        } else {
            long daysLeft = application.getDaysLeft().intValue();
            dueDateIcon.setVisibility(View.VISIBLE);
            dayOfDueDate.setVisibility(View.VISIBLE);
            String dayOfDueText = StringDecoder.decode("}z{|\u007f");
            String dueDateTextDay = null;
            // overdue or due within a day is shown in red
            boolean urgent = true;
            // Zero, negative and one keep urgent true, and a negative value also clears the day
            // label. Any value above one uses the plain labels and turns urgent off: for 5, the
            // count "5" appears in dueDateText in blue.
            if (daysLeft == 0) {
                dueDateTextDay = StringDecoder.decode("}z{|~");
            } else if (daysLeft < 0) {
                dueDateTextDay = StringDecoder.decode("}z{|}");
                dayOfDueText = null;
            } else if (daysLeft == 1) {
                dueDateTextDay = StringDecoder.decode("}z{||");
            } else {
                if (daysLeft > 0) {
                    dueDateTextDay = StringDecoder.decode("}z{|s");
                    dayOfDueText = StringDecoder.decode("}z{|r");
                } else {
                    dayOfDueText = null;
                }
                urgent = false;
            }

            // A null day label hides the dayOfDue view rather than showing empty text.
            if (dayOfDueText != null) {
                dayOfDue.setVisibility(View.VISIBLE);
                dayOfDue.setText(dayOfDueText);
            } else {
                dayOfDue.setVisibility(View.GONE);

            }
            // Starts as red for the urgent case and is switched to blue in the non-urgent branch,
            // so dayOfDue always matches the colour of dayOfDueDate.
            int txtColor = R.color.red;
            if (urgent) {
                exclamationIcon.setVisibility(View.VISIBLE);
                dueDateText.setVisibility(View.GONE);
                dayOfDueDate.setText(dueDateTextDay);
                dueDateIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.icon_duedatered));
                dayOfDueDate.setTextColor(ContextCompat.getColor(activity, R.color.red));


            } else {
                exclamationIcon.setVisibility(View.GONE);
                dueDateText.setVisibility(View.VISIBLE);
                dayOfDueDate.setText(dueDateTextDay);
                // The numeric count is shown only when not urgent; urgent cases show the
                // exclamation icon and a text label instead.
                dueDateText.setText(String.valueOf(daysLeft));
                dayOfDueDate.setTextColor(ContextCompat.getColor(activity, R.color.blue));
                txtColor = R.color.blue;
                dueDateIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.icon_duedateblue));

            }

            dayOfDue.setTextColor(ContextCompat.getColor(activity, txtColor));

        }

    }

    /**
     * Handles the three rows registered with this fragment as listener, choosing by view id; the
     * id extra key is decoded once and shared by the cases.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        String viewApplicationId = StringDecoder.decode("}{sxs");
        switch (id) {
            // Passes the whole application as a Serializable under the same key newInstance uses,
            // together with its id, then finishes the host.
            case R.id.change_owner_layout:
                Intent intent = new Intent(activity, ChangeOwenerActivity.class);

                Bundle bundle = new Bundle();
                bundle.putSerializable(StringDecoder.decode("\u007fyz{"), application);
                intent.putExtras(bundle);
                intent.putExtra(viewApplicationId, application.getId());

                startActivity(intent);
                activity.overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);
                activity.finish();


                break;
            case R.id.share_request_layout:
                // Unlike the other launches, the host is not finished, so going back returns to
                // this screen.
                intent = new Intent(activity, NewShareApplicationActivity.class);
                intent.putExtra(StringDecoder.decode("}{s}y"), Boolean.parseBoolean(StringDecoder.decode("\u007fzw~")));
                intent.putExtra(viewApplicationId, application.getId());
                startActivity(intent);
                activity.overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);

                break;

            case R.id.watch_layout:
                // The fragment only forwards the tap; the listener does the watch change, and the
                // label is not updated here.
                listener.onWatchClicked();
                break;
        }
    }


    /**
     * Implemented by whoever creates the fragment to react to the watch row; it receives no
     * arguments, so it must know the application by other means.
     */
    public interface WatchListener {
        public void onWatchClicked();
    }
}
