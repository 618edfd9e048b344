/*
 * Fills dashboard list rows from a list of ApplicationDto objects, one row per application. The
 * constructor keeps the list and a date format, and addApplications appends to that list and asks
 * the view to redraw. getView reuses rows through a ViewHolder tag, then sets names, reference,
 * creation date, progress, logo, seen icon, document counts, action flag and a due-date block from
 * the current item. Label prefixes and fixed texts come from StringDecoder.decode. Because rows
 * are recycled, each branch sets both the content and the visibility of the views it touches.
 */
package com.alrotra.collector.dashboard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alrotra.collector.R;
import com.telnenor.security.StringDecoder;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import app.util.AppUtils;
import app.util.FormatUtils;

import io.swagger.client.model.ApplicationDto;

import java.util.List;

public class ApplicationListAdapter extends BaseAdapter {

    /**
     * Reassigned to the item at the requested position at the start of every getView call, so it
     * refers to the most recently rendered row, not to a selection.
     */
    public ApplicationDto currentApplication;
    Context context;
    List<ApplicationDto> applications;
    /**
     * Pattern handed to FormatUtils.formatDateString when the creation date is shown.
     */
    private final String dateFormat;

    public ApplicationListAdapter(Context context, List<ApplicationDto> applications, String dateFormat) {
        this.context = context;
        this.applications = applications;
        this.dateFormat = dateFormat;
    }

    /**
     * Appends into the same list object given to the constructor, so the caller's list grows too.
     * notifyDataSetChanged makes the attached view query getCount and getView again.
     */
    public void addApplications(List<ApplicationDto> applications) {
        this.applications.addAll(applications);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return applications.size();
    }

    @Override
    public ApplicationDto getItem(int position) {
        return applications.get(position);
    }

    /**
     * The id is just the position. Since addApplications only appends, rows already shown keep
     * their ids.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        currentApplication = getItem(position);

        ViewHolder viewHolder;
        if (convertView == null) {
            // The inflater is fetched from the context's system services under a name produced by
            // StringDecoder.decode and cast to LayoutInflater.
            LayoutInflater layoutInflater = (LayoutInflater)
                    context.getSystemService(StringDecoder.decode("{rp{"));
            convertView = layoutInflater.inflate(R.layout.dashboard_new_row, null);
            viewHolder = new ViewHolder();

            viewHolder.customerName = (TextView) convertView.findViewById(R.id.customer_name);
            viewHolder.applicationName = (TextView) convertView.findViewById(R.id.application_name);
            viewHolder.dayOfDueDate = (TextView) convertView.findViewById(R.id.day_of_due_date);
            viewHolder.dueDateText = (TextView) convertView.findViewById(R.id.textview_duedate);
            viewHolder.dueDateIcon = (ImageView) convertView.findViewById(R.id.imageview_duedate);
            viewHolder.exclamationIcon = (ImageView) convertView.findViewById(R.id.imageview_icon_exclamation);
            viewHolder.progressBar = (ProgressBar) convertView.findViewById(R.id.progressBar);
            viewHolder.applicationStatus = (TextView) convertView.findViewById(R.id.application_status);
            viewHolder.progressValue = (TextView) convertView.findViewById(R.id.progress_value);
            viewHolder.acceptedCount = (TextView) convertView.findViewById(R.id.accepted_count);
            viewHolder.requestedCount = (TextView) convertView.findViewById(R.id.requested_count);
            viewHolder.uploadedCount = (TextView) convertView.findViewById(R.id.uploaded_count);
            viewHolder.rejectedCount = (TextView) convertView.findViewById(R.id.rejected_count);
            viewHolder.actionFlag = (RelativeLayout) convertView.findViewById(R.id.actionflag);
            viewHolder.dayOfDue = (TextView) convertView.findViewById(R.id.day_of_due);
            viewHolder.aggregatorLogo = (ImageView) convertView.findViewById(R.id.aggregator_logo);
            viewHolder.creationDate = (TextView) convertView.findViewById(R.id.customer_creation_date);
            viewHolder.customerRef = (TextView) convertView.findViewById(R.id.customer_ref);
            viewHolder.collectorName = (TextView) convertView.findViewById(R.id.application_collector_name);

            // Storing the holder as the tag lets the else branch recover all nineteen view
            // references without another findViewById.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.customerName.setText(currentApplication.getPrimaryStakeholderNameSurname());
        // refNum starts as a fixed decoded text. It is replaced by a decoded prefix plus the
        // reference number only when that number is non-null and non-empty, so an empty reference
        // keeps the fixed text.
        String refNum = StringDecoder.decode("~}");
        if (currentApplication.getReferenceNumber() != null && currentApplication.getReferenceNumber().length() > 0) {
            refNum = StringDecoder.decode("}z{xr") + currentApplication.getReferenceNumber();
        }
        // Go by the getters, not the field names: applicationName receives the owner's name and
        // collectorName receives getName().
        viewHolder.applicationName.setText(StringDecoder.decode("}z{y{") + currentApplication.getOwnerNameSurname());
        viewHolder.collectorName.setText(currentApplication.getName());
        // The creation date is turned into text with toString, reformatted with the stored
        // dateFormat, and then placed after a decoded prefix.
        viewHolder.creationDate.setText(StringDecoder.decode("}z{yz") + FormatUtils.formatDateString(dateFormat, currentApplication.getCreationDate().toString(), context));
        viewHolder.customerRef.setText(refNum);

        // One bar shows two layers: secondary progress is the completion percentage and primary
        // progress the upload percentage. If the upload value carries a fraction, say 45.6,
        // intValue gives the bar 45 while the label below prints 45.6 followed by a decoded
        // suffix.
        viewHolder.progressBar.setSecondaryProgress(currentApplication.getCompletionPercentage());
        viewHolder.progressBar.setProgress(currentApplication.getUploadPercentage().intValue());
        viewHolder.progressValue.setText(String.valueOf(currentApplication.getUploadPercentage()) + StringDecoder.decode("\u007fzq{"));


        // Without an image URL (null or empty) the logo is GONE, so a recycled row does not keep
        // the previous row's picture.
        if (currentApplication.getPrimaryStakeholderImageUrl() != null && !currentApplication.getPrimaryStakeholderImageUrl().isEmpty()) {
            viewHolder.aggregatorLogo.setVisibility(View.VISIBLE);
            String imageURL = currentApplication.getPrimaryStakeholderImageUrl();
            AppUtils.passThrough(imageURL);
            // fit() scales the image to the logo view's bounds. NO_CACHE makes Picasso skip its
            // disk cache and load from the network. The launcher icon shows while loading and the
            // error drawable if loading fails.
            Picasso.with(context).load(imageURL)
                    .fit().networkPolicy(NetworkPolicy.NO_CACHE)
                    .placeholder(R.drawable.ic_launcher_icon)
                    .error(R.drawable.ic_fingerprint_error)
                    .into(viewHolder.aggregatorLogo);
        } else {
            viewHolder.aggregatorLogo.setVisibility(View.GONE);
        }

        // One end-side drawable is chosen when a seen date exists and the other when it is null.
        // Both branches set it, so a recycled row never keeps the previous row's icon.
        if (currentApplication.getSeenDate() != null) {
            viewHolder.customerName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_envelopeo, 0);
        } else {
            viewHolder.customerName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_envelopec, 0);
        }

        viewHolder.applicationStatus.setText(currentApplication.getApplicationStatus());

        // Each count is appended to its own decoded label by string concatenation.
        viewHolder.acceptedCount.setText(StringDecoder.decode("}z{yy") + currentApplication.getDocumentsAccepted());
        viewHolder.requestedCount.setText(StringDecoder.decode("}z{yx") + currentApplication.getTotalDocuments());
        viewHolder.rejectedCount.setText(StringDecoder.decode("}zux\u007f") + currentApplication.getDocumentsRejected());
        viewHolder.uploadedCount.setText(StringDecoder.decode("}z{y\u007f") + currentApplication.getDocumentsProcessed());

        // A null flag from the DTO counts as false, so the action flag is hidden with GONE.
        boolean isActionRequired = (currentApplication.getIsActionRequired() != null) ? currentApplication.getIsActionRequired() : false;
        if (isActionRequired) {
            viewHolder.actionFlag.setVisibility(View.VISIBLE);
        } else {
            viewHolder.actionFlag.setVisibility(View.GONE);
        }

        // With no days-left value, all five due-date views become INVISIBLE rather than GONE, so
        // the block keeps its space in the layout.
        if (currentApplication.getDaysLeft() == null) {
            viewHolder.exclamationIcon.setVisibility(View.INVISIBLE);
            viewHolder.dueDateText.setVisibility(View.INVISIBLE);
            viewHolder.dueDateIcon.setVisibility(View.INVISIBLE);
            viewHolder.dayOfDueDate.setVisibility(View.INVISIBLE);
            viewHolder.dayOfDue.setVisibility(View.INVISIBLE);
        } else {
            long value = currentApplication.getDaysLeft();
            // Overdue, due today and due tomorrow are all highlighted in red
            boolean late = false;
            String dueDate = "";
            String today = "";

            viewHolder.dueDateIcon.setVisibility(View.VISIBLE);
            viewHolder.dayOfDueDate.setVisibility(View.VISIBLE);

            // The cases are tested in order: 0, then negative, then 1, then any other positive,
            // and the last test is always true when reached. For example, -3 gives the overdue
            // text with today null, 0 and 1 each get their own text with the same second label,
            // and 5 reaches the last branch with late left false.
            if (value == 0) {
                dueDate = StringDecoder.decode("}z{|~");
                today = StringDecoder.decode("}z{|\u007f");
                late = true;
            } else if (value < 0) {
                dueDate = StringDecoder.decode("}z{|}");
                today = null;
                late = true;
            } else if (value == 1) {
                dueDate = StringDecoder.decode("}z{||");
                today = StringDecoder.decode("}z{|\u007f");
                late = true;
            } else if (value > 0) {
                dueDate = StringDecoder.decode("}z{|s");
                today = StringDecoder.decode("}z{|r");
            }

            // today is null only in the overdue case, so that row's second label is hidden with
            // GONE instead of showing stale text.
            if (today != null) {
                viewHolder.dayOfDue.setText(today);
                viewHolder.dayOfDue.setVisibility(View.VISIBLE);
            } else {
                viewHolder.dayOfDue.setVisibility(View.GONE);
            }

            // Late rows hide the numeric count and show the exclamation icon with red styling.
            // Other rows show the count, for example 5, in dueDateText with blue styling. Both
            // paths set every shared view, so a recycled row cannot mix the two styles.
            if (late) {
                viewHolder.exclamationIcon.setVisibility(View.VISIBLE);
                viewHolder.dueDateText.setVisibility(View.GONE);
                viewHolder.dayOfDueDate.setText(dueDate);
                viewHolder.dueDateIcon.setImageDrawable(ContextCompat.getDrawable(context,
                        R.drawable.icon_duedatered));
                viewHolder.dayOfDueDate.setTextColor(ContextCompat.getColor(context,
                        R.color.red));
            } else {
                viewHolder.exclamationIcon.setVisibility(View.GONE);
                viewHolder.dueDateText.setVisibility(View.VISIBLE);
                viewHolder.dayOfDueDate.setText(dueDate);
                viewHolder.dueDateText.setText(String.valueOf(value));
                viewHolder.dayOfDueDate.setTextColor(ContextCompat.getColor(context,
                        R.color.blue));
                viewHolder.dueDateIcon.setImageDrawable(ContextCompat.getDrawable(context,
                        R.drawable.icon_duedateblue));
            }


            // dayOfDue follows the same late flag. When it was set to GONE its color is still
            // updated but not visible.
            if (late) {
                viewHolder.dayOfDue.setTextColor(ContextCompat.getColor(context, R.color.red));
            } else {
                viewHolder.dayOfDue.setTextColor(ContextCompat.getColor(context, R.color.blue));
            }
        }

        return convertView;
    }

    /**
     * Static, so it holds no reference to the adapter. It caches the row's child views so reuse
     * skips the lookups.
     */
    private static class ViewHolder {
        public TextView customerName;
        public TextView applicationName;
        public TextView dueDateText;
        public TextView dayOfDueDate;
        public ImageView dueDateIcon;
        public ProgressBar progressBar;
        public TextView progressValue;
        public TextView acceptedCount;
        public TextView requestedCount;
        public TextView uploadedCount;
        public TextView rejectedCount;
        public TextView applicationStatus;
        public ImageView exclamationIcon;
        public RelativeLayout actionFlag;
        private TextView dayOfDue;
        private ImageView aggregatorLogo;
        private TextView creationDate;
        private TextView customerRef;
        private TextView collectorName;
    }
}
