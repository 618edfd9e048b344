/*
 * Renders a conversation as chat bubbles, taking each row from a list of Message objects. getView
 * chooses one of three styles for each row: a review-request bubble when the message source
 * matches a fixed string, a user bubble when isDeleted is true, and an agent bubble otherwise. In
 * agent text, links whose last path segment holds an id found in solutionIds are replaced by a
 * label and a SolutionSpan. The rows themselves are disabled, so taps reach only the review
 * listener set on the message view and the clickable spans.
 */
package com.ralrolor.mobihelp.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralrolor.mobihelp.R;
import com.ralrolor.mobihelp.model.Message;
import com.ralrolor.mobihelp.util.MobihelpUtils;
import com.ralrolor.mobihelp.image.BitmapUtils;
import com.ralrolor.mobihelp.image.ImageCache;
import com.telnenor.security.ves6977g82fujcj4bg5a6t8d03;

import java.io.File;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ConversationAdapter extends BaseAdapter {
	/**
	 * Compiled once and shared; linkifySolutions takes its first match in a URL's last path
	 * segment as the id to look up.
	 */
	private final static Pattern solutionIdPattern = Pattern.compile(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zs{{"));

	/**
	 * Shared by every review-request row; it opens the store review page through this adapter's
	 * context.
	 */
	View.OnClickListener linkClickListener = new ReviewClickListener(this);
	
	private final List conversations;

	private final Set solutionIds;

	private final LayoutInflater inflater;

	private final ImageCache imageCache;

	final Context context;

	/**
	 * Width in pixels for attachment previews, read once from BitmapUtils.getMaxPreviewSize so
	 * every row uses the same width.
	 */
	private final int attachmentSize;

	public ConversationAdapter(Context context, List conversations,
			ImageCache imageCache, Set solutionIds) {
		super();
		this.context = context;
		this.conversations = conversations;
		this.solutionIds = solutionIds;
		this.inflater = LayoutInflater.from(context);
		this.imageCache = imageCache;
		this.attachmentSize = BitmapUtils.getMaxPreviewSize(context);
	}

	/**
	 * Sets the message as spannable text, lets Linkify mark web URLs, and then swaps each
	 * qualifying URL for the view-solution label. A URL qualifies when it contains a fixed marker
	 * string, solutionIds is non-empty, its last path segment matches solutionIdPattern, and the
	 * matched number is in solutionIds. If Linkify finds no links, the plain spannable text stays
	 * as it is.
	 */
	private void linkifySolutions(TextView messageView, String message) {
		String label = context.getString(R.string.mobihelp_label_view_solution);

		messageView.setText(message, TextView.BufferType.SPANNABLE);
		if (Linkify.addLinks(messageView, Linkify.WEB_URLS)) {
			SpannableStringBuilder spn = new SpannableStringBuilder(
					messageView.getText());
			int length = spn.length();
			// The span array is read once before any replacement; SpannableStringBuilder moves the
			// later spans itself when earlier text is replaced.
			URLSpan[] urlSpans = spn.getSpans(0, length, URLSpan.class);
			for (URLSpan urlSpan : urlSpans) {
				String url = urlSpan.getURL();

				if (url.contains(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zs{z")) && solutionIds != null
						&& solutionIds.size() > 0) {

					int start = spn.getSpanStart(urlSpan);
					int end = spn.getSpanEnd(urlSpan);
					int flags = spn.getSpanFlags(urlSpan);
					Uri uri = Uri.parse(url);
					String pathSegment = uri.getLastPathSegment();

					// A segment with no match keeps its ordinary URL span.
					Matcher m = solutionIdPattern.matcher(pathSegment);
					if (!m.find()) {
						continue;
					}
					String solutionId = m.group();

					boolean exists = solutionIds.contains(Long
							.parseLong(solutionId));

					if (exists) {// If solution id exists
						spn.removeSpan(urlSpan);
						spn.replace(start, end, label);
						// The end is recomputed because the label usually differs in length from
						// the URL. For example, a link at 10 to 40 replaced by a 13-character
						// label gives a new span from 10 to 23.
						end = start + label.length();
						spn.setSpan(createSolutionSpan(solutionId), start, end,
								flags);
					}

				}

			}
			// The edited builder is set back on the view; until then the view still holds the copy
			// made by Linkify.
			messageView.setText(spn);
		}
	}

	private ClickableSpan createSolutionSpan(final String solutionId) {

		return new SolutionSpan(this,solutionId);
	}

	/**
	 * Formats the message's getParentName value with MobihelpUtils.formatTime only when it is
	 * longer than five characters; a null or shorter value gives a fixed fallback string.
	 */
	private String getStatusText(int position) {
		Message message = (Message) conversations.get(position);

		String createdAt = message.getParentName();

		if (createdAt != null && createdAt.length() > 5) {
			return MobihelpUtils.formatTime(context, createdAt);
		}

		return ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~}");
	}

	@Override
	public int getCount() {
		return conversations != null ? conversations.size() : 0;
	}

	public Message getConversation(int position) {
		return conversations != null ? (Message) conversations.get(position) : null;
	}

	@Override
	public Object getItem(int position) {
		return getConversation(position);
	}

	@Override
	public long getItemId(int position) {
		// The row id is the position itself, so ids are not stable when the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ConversationViewHolder holder;
		if (convertView == null) {
			holder = new ConversationViewHolder();
			convertView = inflater.inflate(
					R.layout.mobihelp_listitem_conversation, parent, false);

			holder.nameView = (TextView) convertView
					.findViewById(R.id.mobihelp_conversion_listitem_name);
			holder.messageView = (TextView) convertView
					.findViewById(R.id.mobihelp_conversion_listitem_message);
			holder.wrapperView = (RelativeLayout) convertView
					.findViewById(R.id.mobihelp_conversion_listitem_wrapper);
			holder.messageWrapperView = (LinearLayout) convertView
					.findViewById(R.id.mobihelp_conversion_listitem_message_wrapper);
			holder.statusView = (TextView) convertView
					.findViewById(R.id.mobihelp_conversion_listitem_status_text);

			holder.attachmentView = (ImageView) convertView
					.findViewById(R.id.mobihelp_conversation_listitem_attachment_image);
			convertView.setTag(holder);
			
		} else {
			holder = (ConversationViewHolder) convertView.getTag();
		}

		Message conversation = (Message) conversations.get(position);
		boolean isUserConversation = conversation.isDeleted();
		boolean isPendingConversation = conversation.isPending();
		String text = conversation.getBody();
		String source = conversation.getSource();

		// Recycled rows may still carry an earlier row's attachment width, minimum width or
		// visible image, so these values are reset before each branch sets its own.
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.messageWrapperView
				.getLayoutParams();

		holder.statusView.setTextColor(context.getResources().getColor(
				R.color.mobihelp_conversation_review_request_text));
		params.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
		holder.messageWrapperView.setLayoutParams(params);
		holder.messageView.setMinWidth(MobihelpUtils.dpToPx(context, 80));
		holder.attachmentView.setVisibility(View.GONE);
		
		// A message whose source equals a fixed string becomes a centred review-request bubble
		// with a store icon; the message body is not shown.
		if (source.equals(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zs{y"))) {
			holder.messageView.setOnClickListener(linkClickListener);
			holder.messageView.setText(R.string.mobihelp_label_request_review);
			holder.messageView.setCompoundDrawablesWithIntrinsicBounds(
					R.drawable.mobihelp_ic_playstore, 0, 0, 0);
			holder.messageView.setGravity(Gravity.CENTER_HORIZONTAL
					| Gravity.CENTER_VERTICAL);
			holder.messageView.setTextColor(context
					.getResources()
					.getColor(
							R.color.mobihelp_conversation_review_request_text));
			holder.messageWrapperView
					.setBackgroundResource(R.drawable.mobihelp_chat_bubble_review_bg);
			holder.wrapperView.setGravity(Gravity.CENTER);

			holder.nameView.setVisibility(View.GONE);
			holder.statusView.setText(getStatusText(position));
			holder.statusView.setGravity(Gravity.RIGHT);

		} else {

			// The click listener and the compound drawable are cleared because a recycled row may
			// have been a review-request row.
			holder.messageView.setOnClickListener(null);
			holder.messageView.setText(text);

			holder.messageView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0,
					0);
			if (isPendingConversation) {
				holder.statusView.setText(R.string.mobihelp_message_pending);

			} else {
				holder.statusView.setText(getStatusText(position));

			}

			// Messages whose isDeleted returns true get the right-aligned user bubble and no name.
			if (isUserConversation) {

				holder.nameView.setVisibility(View.GONE);

				holder.messageView.setTextColor(context.getResources().getColor(
						R.color.mobihelp_conversation_user_text));
				holder.messageView.setGravity(Gravity.CENTER_VERTICAL);
				holder.statusView.setGravity(Gravity.RIGHT);

				holder.wrapperView.setGravity(Gravity.RIGHT);
				holder.messageWrapperView.setGravity(Gravity.RIGHT);
				holder.messageWrapperView
						.setBackgroundResource(R.drawable.mobihelp_chat_bubble_user);

				String mediaUrl = conversation.getMediaUrl();

				// A preview is shown only when mediaUrl names a file that exists on the device;
				// the bubble is then fixed to attachmentSize wide.
				if (mediaUrl != null && new File(mediaUrl).exists()) {

					holder.attachmentView.setVisibility(View.VISIBLE);
					BitmapUtils.displayImage(context, imageCache,
							holder.attachmentView, mediaUrl, attachmentSize);
					params.width = attachmentSize;

					// The minimum width is dropped to 1 pixel so that the 80dp text minimum cannot
					// widen the bubble past the image.
					holder.messageView.setMinWidth(1);
					holder.messageWrapperView.setLayoutParams(params);
				}

			} else {
				// Only agent messages get solution links; user and review rows keep plain text.
				linkifySolutions(holder.messageView, text);
				holder.messageWrapperView
						.setBackgroundResource(R.drawable.mobihelp_chat_bubble_agent);

				holder.messageView.setTextColor(context
						.getResources()
						.getColor(
								R.color.mobihelp_conversation_agent_text));
				holder.messageView.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
				holder.statusView.setGravity(Gravity.LEFT);

				holder.wrapperView.setGravity(Gravity.LEFT);

				holder.nameView.setVisibility(View.VISIBLE);
			}
		}

		return convertView;
	}

	@Override
	public boolean isEnabled(int position) {
		// Returning false for every position keeps list rows from being selected or clicked as a
		// whole.
		return false;
	}

}
