/*
 * Turns a list of document comments into chat bubbles for a ListView. getItemViewType chooses
 * between two layouts: comments with a creator stakeholder get one layout and a blue bubble with
 * white text, and the rest get the other with a white bubble. getView reuses rows through
 * ViewHolder tags and fills in the name, text, formatted time and the type description from the
 * enum map. It loads the creator's image with Picasso, bypassing its cache. Messages of up to 150
 * characters get a fixed bubble height from measureTextHeight, and longer ones wrap their content.
 */
package com.alrotra.collector.comments;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alrotra.collector.R;
import com.telnenor.security.ves6977g82fujcj4bg5a6t8d03;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import app.util.AppUtils;

import io.swagger.client.model.DocumentComment;
import io.swagger.client.model.EnumList;

import java.text.ParseException;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class CommentListAdapter extends BaseAdapter {
    private List<DocumentComment> comments;
    private Context context;
    private Integer currentUserId;
    private HashMap<Integer, EnumList> enumLists;
    private int listWidth;
    private int basePadding;
    private int sidePadding;
    private String dateFormat;

    /**
     * Width is capped at the given value and height is left unbounded, so the result is the height
     * the text needs when wrapped at that width.
     */
    public int measureTextHeight(TextView textView, int width) {
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        textView.measure(widthMeasureSpec, heightMeasureSpec);
        return textView.getMeasuredHeight();
    }

    /**
     * Paddings are converted from dp once: 25 dp is added to bubble height, and 50 dp is taken off
     * the list width before measuring.
     */
    public CommentListAdapter(Context context, List<DocumentComment> comments, Integer currentUserId, HashMap<Integer, EnumList> enumLists, int listWidth, String dateFormat) {
        this.comments = comments;
        this.context = context;
        this.currentUserId = currentUserId;
        this.listWidth = listWidth;
        this.enumLists = enumLists;
        basePadding = (int) AppUtils.dpToPx(25, context);
        sidePadding = (int) AppUtils.dpToPx(50, context);
        this.dateFormat = dateFormat;
    }
    /**
     * Appends a fixed suffix to the caller's pattern and returns null when formatting throws
     * ParseException.
     */
    public String formatDate(Date date){
        try {
            return AppUtils.formatDateWithTimeZone(date,context,dateFormat+ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}ys|s"));
        } catch (ParseException e) {
        }
        return null;
    }
    @Override
    public int getCount() {
        return comments.size();
    }

    @Override
    public DocumentComment getItem(int position) {
        return comments.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        // Two types make ListView recycle each row only into a view of the same layout.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 is a comment with a creator stakeholder; type 0 is one without, which is read as
        // collector-created.
        if (comments.get(position).getCreatorStakeholder() != null)
            return 1;
        return 0;
    }

    /**
     * Caches the view lookups in the row's tag so recycled rows skip findViewById.
     */
    public class ViewHolder {
        public TextView messageView;
        public TextView timeView;
        public TextView typeView;
        public ImageView profileImage;
        public TextView nameView;
        public RelativeLayout contentContainer;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int viewType = getItemViewType(position);
        DocumentComment item = getItem(position);
        ViewHolder viewHolder;
        LayoutInflater view = (LayoutInflater) context.getSystemService(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("{rp{"));

        // Inflates only when no recycled view is given, and the layout follows viewType.
        if (convertView == null) {
            convertView = (view.inflate(viewType == 1 ? R.layout.notes_list_me : R.layout.notes_list_you, null));
            viewHolder = new ViewHolder();
            viewHolder.profileImage = (ImageView) convertView.findViewById(R.id.profile_image);
            viewHolder.messageView = (TextView) convertView.findViewById(R.id.message);
            viewHolder.timeView = (TextView) convertView.findViewById(R.id.time);
            viewHolder.typeView = (TextView) convertView.findViewById(R.id.type);
            viewHolder.nameView = (TextView) convertView.findViewById(R.id.name_view);
            viewHolder.contentContainer = (RelativeLayout) convertView.findViewById(R.id.contentWithBackground_l);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        String nameText;
        String imageUrl;
        // Name and image come from the same creator that the type test selects.
        if(item.getCreatorStakeholder()!=null) {
            nameText = item.getCreatorStakeholder().getName();
            imageUrl=item.getCreatorStakeholder().getImageUrl();
        }
        else {
            nameText = item.getCreatorCollector().getName();
            imageUrl=item.getCreatorCollector().getImageUrl();
        }
        // When the creator id matches currentUserId, the value the activity passes from
        // getSyncVersion, the name is replaced by a fixed label.
        Integer creatorId=item.getCreatorStakeholder()!=null?item.getCreatorStakeholderId():item.getCreatorCollectorId();
        if (creatorId.equals(currentUserId))
            nameText = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}ys|r");
        viewHolder.nameView.setText(nameText);
        viewHolder.messageView.setText(item.getComment());
        viewHolder.timeView.setText(formatDate(item.getCreationDate()));
        // Looks up the description by the comment type's value in the map built by the activity.
        viewHolder.typeView.setText(enumLists.get(item.getType().getValue()).getDescription());
        AppUtils.passThrough(imageUrl);
        // NO_CACHE makes Picasso skip its disk cache for this load. The placeholder shows while
        // loading, and the error image shows if loading fails.
        Picasso.with(context).load(imageUrl).
                networkPolicy(NetworkPolicy.NO_CACHE).placeholder(R.drawable.ic_launcher_icon).
                error(R.drawable.ic_fingerprint_error).into(viewHolder.profileImage);
        Drawable background;
        // The text color is set only for type 1. Rows are recycled only within their own type, so
        // type 0 rows are never given white text.
        if (viewType == 1) {
            viewHolder.messageView.setTextColor(ContextCompat.getColor(context, R.color.white));
            background = ContextCompat.getDrawable(context, R.drawable.chatbox_blue);
        } else background = ContextCompat.getDrawable(context, R.drawable.chatbox_white);

        viewHolder.contentContainer.setBackground(background);
        // Short messages get a bubble height computed from the measured text
        if (viewHolder.messageView.length() <= 150) {
            // Example: a 1080 px list at density 3 is measured at 1080 - 150 = 930 px. A 120 px
            // message plus a 50 px name plus 75 px of padding gives a 245 px bubble.
            int height = measureTextHeight(viewHolder.messageView, listWidth - sidePadding)+ measureTextHeight(viewHolder.nameView, listWidth - sidePadding) + basePadding;
            ViewGroup.LayoutParams params = viewHolder.contentContainer.getLayoutParams();
            params.height = height;
            viewHolder.contentContainer.setLayoutParams(params);
        } else {
            // Setting WRAP_CONTENT here also undoes any fixed height left on a recycled row.
            ViewGroup.LayoutParams params = viewHolder.contentContainer.getLayoutParams();
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            viewHolder.contentContainer.setLayoutParams(params);
        }
        return convertView;
    }
}
