/*
 * Binds a list of NoteDto values to chat-style rows and picks one of two layouts from the note's
 * author type. getView fills each row's author name, text, time and avatar, then picks a sticky or
 * plain background for that row's side. It then sizes the content panel: notes of up to 150
 * characters get a height measured from their text, and longer ones go back to the height recorded
 * when the row was first inflated. formatDate and measureHeight are helpers for this, and they use
 * the date pattern and width given to the constructor.
 */
package com.alrotra.collector.notes;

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
import com.telnenor.security.StringDecoder;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import app.util.AppUtils;
import io.swagger.client.model.EnumList;
import io.swagger.client.model.NoteDto;

import java.text.ParseException;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class NoteAdapter extends BaseAdapter {

    private List<NoteDto> notes;
    private Integer currentUserId;
    private Context context;
    /**
     * Set in the constructor from AppUtils.dpToPx(25.0F, ctx) and added to the measured text
     * heights of short notes.
     */
    private int verticalPadding;
    /**
     * Upper bound for measuring. The width actually used is this value minus horizontalMargin.
     */
    private int parentWidth;
    private String dateFormat;
    private int horizontalMargin;

    public NoteAdapter(Context ctx, List<NoteDto> notes, Integer currentUserId, HashMap<Integer, EnumList> tagsMap,
                       int maxWidth, String dateFormat) {
        this.notes = notes;
        this.context = ctx;
        this.currentUserId = currentUserId;
        this.parentWidth = maxWidth;
        HashMap<Integer, EnumList> mTagsMap = new HashMap<>();
        // give some padding to the top and bottom
        this.verticalPadding = (int) AppUtils.dpToPx(25.0F, ctx);
        this.horizontalMargin = (int) AppUtils.dpToPx(50.0F, ctx);
        this.dateFormat = dateFormat;
    }

    /**
     * Measures with the width capped at maxWidth and no height limit, so the result is the height
     * that the wrapped text needs at that width. The call replaces the view's previous measured
     * size.
     */
    public int measureHeight(TextView tv, int maxWidth) {
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(maxWidth, View.MeasureSpec.AT_MOST);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        tv.measure(widthMeasureSpec, heightMeasureSpec);
        return tv.getMeasuredHeight();
    }

    public String formatDate(Date noteDate) {
        try {
            // The pattern passed on is dateFormat followed by the string returned from
            // StringDecoder.decode.
            String formatForDB = dateFormat + StringDecoder.decode("}ys|s");
            return AppUtils.formatDateWithTimeZone(noteDate, context, formatForDB);
        } catch (ParseException e) {
            // A ParseException gives null, and getView passes that straight to setText for the
            // time field.
            return null;
        }
    }

    public int getCount() {
        return this.notes.size();
    }

    public NoteDto getItem(int i) {
        return this.notes.get(i);
    }

    public long getItemId(int i) {
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        // Must equal the number of values that getItemViewType returns (0 and 1), so the list
        // keeps separate reuse pools for the two layouts.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Author type 1 gives type 0, which means the notes_list_you layout and left-hand
        // backgrounds; any other value gives type 1.
        if (notes.get(position).getAuthorType().equals(1)) {
            return 0;
        }
        return 1;
    }

    public View getView(int position, View view, ViewGroup viewGroup) {
        int type = this.getItemViewType(position);
        NoteViewHolder holder;
        NoteDto note = this.getItem(position);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(StringDecoder.decode("{rp{"));
        if (view == null) {
            // Reused views come only from rows of the same view type, so the layout chosen here
            // still fits when the view is reused later.
            view = inflater.inflate((type == 0) ? R.layout.notes_list_you : R.layout.notes_list_me, null);
            holder = new NoteViewHolder();
            holder.profileImage = (ImageView) view.findViewById(R.id.profile_image);
            holder.message = (TextView) view.findViewById(R.id.message);
            holder.time = (TextView) view.findViewById(R.id.time);
            holder.type = (TextView) view.findViewById(R.id.type);
            holder.name = (TextView) view.findViewById(R.id.name_view);
            holder.contentContainer = (RelativeLayout) view.findViewById(R.id.contentWithBackground_l);
            // Recorded once, when the row is inflated, so that a long note can restore it after a
            // short note on the same reused view changed the height.
            holder.defaultHeight = holder.contentContainer.getLayoutParams().height;
            view.setTag(holder);
        } else {
            holder = (NoteViewHolder) view.getTag();
        }
        // Notes whose author id matches currentUserId show a fixed label from StringDecoder
        // instead of the author's name.
        String noteAuthor = note.getAuthorId().equals(currentUserId) ? StringDecoder.decode("}ys|r") : note.getAuthor();
        holder.name.setText(noteAuthor);
        holder.message.setText(note.getContent());
        holder.time.setText(this.formatDate(note.getCreationDate()));
        // The type label is hidden for every note in this adapter.
        holder.type.setVisibility(View.GONE);

        //display profile picture custom
        String noteUrl = note.getImageUrl();
        AppUtils.passThrough(noteUrl);

        Picasso.with(context)
                .load(noteUrl)
                .networkPolicy(NetworkPolicy.NO_CACHE)
                .placeholder(R.drawable.ic_launcher_icon)
                .error(R.drawable.ic_fingerprint_error)
                .into(holder.profileImage);

        Drawable notePanel;
        // Four backgrounds in all: sticky or white, left-hand for view type 0 and right-hand for
        // type 1.
        if (note.getIsSticky()) {
            notePanel = ContextCompat
                    .getDrawable(context, (type == 0) ? R.drawable.bkg_sticky_note_left : R.drawable.bkg_sticky_note_right);
        } else {
            notePanel = ContextCompat
                    .getDrawable(context, (type == 0) ? R.drawable.bkg_note_white_left : R.drawable.bkg_note_white_right);
        }

        holder.contentContainer.setBackground(notePanel);
        //need to adjust the content container if there is only a little bit of text
        if (holder.message.length() <= 150) {
            //get the measure needed for the text we have
            //add the measure for the vertical padding margins we want to add
            int numberOfLines = measureHeight(holder.message, parentWidth - horizontalMargin) +
                    measureHeight(holder.name, parentWidth - horizontalMargin) +
                    verticalPadding;
            ViewGroup.LayoutParams params = holder.contentContainer.getLayoutParams();
            // Setting new layout params makes the panel lay itself out again at the new height.
            params.height = numberOfLines;
            holder.contentContainer.setLayoutParams(params);
        } else {
            ViewGroup.LayoutParams params = holder.contentContainer.getLayoutParams();
            // Long notes go back to the height recorded at inflation, undoing any short-note
            // height left on this reused view.
            params.height = holder.defaultHeight;
            holder.contentContainer.setLayoutParams(params);
        }
        return view;
    }

    /**
     * Caches a row's child views and its original panel height, and is stored as the row's tag.
     */
    public class NoteViewHolder {

        public ImageView profileImage;
        public TextView message;
        public TextView time;
        public TextView type;
        public TextView name;
        public RelativeLayout contentContainer;
        public int defaultHeight;

        public NoteViewHolder() {

        }
    }
}
