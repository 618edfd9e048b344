/*
 * Feeds a BaseAdapter-backed list with DocumentImageDto rows, each showing the file name,
 * description and creation date. getView reuses recycled rows through a DocumentViewHolder stored
 * as the row's tag, so child views are looked up only when a row is first inflated. Dates are
 * formatted by AppUtils using a key built from the keyPrefix given to the constructor. Each row's
 * download view carries its DTO as a tag.
 */
package com.alrotra.collector.document;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.AppUtils;
import com.alrotra.collector.R;
import com.telnenor.security.ves6977g82fujcj4bg5a6t8d03;

import io.swagger.client.model.DocumentImageDto;

import java.text.ParseException;
import java.util.Date;
import java.util.List;

public class DocumentListAdapter extends BaseAdapter {

    private Context context;
    private String keyPrefix;
    private List<DocumentImageDto> documents;

    public class DocumentViewHolder {
        public TextView nameView;
        public TextView descriptionView;
        public TextView dateView;
        public ImageView downloadView;
    }

    public DocumentListAdapter(Context context, List<DocumentImageDto> mDocumentObjs,
                               DocumentActionListener downloadListener,  String key) {
        this.documents = mDocumentObjs;
        this.context = context;
        // In formatDate, keyPrefix is joined with a string from ves6977g82fujcj4bg5a6t8d03 to form
        // the key passed to AppUtils.formatDateWithTimeZone.
        keyPrefix = key;
    }

    public String formatDate(Date date) {
        // A ParseException is swallowed and the method falls through to return null, so the row's
        // date text is then set from null.
        try {
            return AppUtils.formatDateWithTimeZone(date, context, keyPrefix + ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zu~r"));
        } catch (ParseException e) {
        }
        return null;
    }

    @Override
    public int getCount() {
        return documents.size();
    }

    @Override
    public DocumentImageDto getItem(int position) {
        return documents.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final DocumentImageDto dImg = getItem(position);
        DocumentViewHolder viewHolder;
        // A null convertView means there is no recycled row, so a new one is inflated and its
        // child views are looked up once. Otherwise the holder saved in the tag is reused.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.document_list_item, null);
            viewHolder= new DocumentViewHolder();
            viewHolder.descriptionView = convertView.findViewById(R.id.document_desc);
            viewHolder.dateView = convertView.findViewById(R.id.document_date);
            viewHolder.nameView = convertView.findViewById(R.id.document_name);
            viewHolder.downloadView = convertView.findViewById(R.id.document_download);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (DocumentViewHolder) convertView.getTag();
        }
        // The download view is re-tagged on every bind, so after a row is recycled for another
        // item, the tag still points at the document for this position.
        viewHolder.downloadView.setTag(dImg);
        // A null or empty description falls back to a fixed string returned by
        // ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3.
        String desc = (dImg.getDescription() != null && !dImg.getDescription().isEmpty())
                ? dImg.getDescription() : ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zu\u007f{");
        viewHolder.nameView.setText(dImg.getOriginalFileName());
        viewHolder.descriptionView.setText(desc);
        viewHolder.dateView.setText(formatDate(dImg.getCreationDate()));
        return convertView;
    }
}
