/*
 * Handles a click on a stakeholder's own checkbox. It stores the new submitted state on the tagged
 * form, tells the adapter's callback and the adapter, and then either rebuilds and shows that
 * form's document rows or hides them. Each document row it builds gets a DocumentCheckListener
 * pointing back to this listener, so this listener's position and adapter route document clicks
 * into onDocumentChecked. In compact mode the header arrow is switched to match the new state.
 */
package app.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alrotra.collector.R;
import com.telnenor.security.ves6977g82fujcj4bg5a6t8d03;

import app.model.SubmissionForm;

import io.swagger.client.model.OutDocument;

import java.util.List;

class StakeholderCheckListener implements View.OnClickListener{
    final int position;
    final StakeholderDocumentsAdapter.ViewHolder holder;
    final SubmissionForm stakeholder;
    final StakeholderDocumentsAdapter adapter;

    /**
     * Built by getView on each bind, so position and holder always match the row currently shown.
     */
    StakeholderCheckListener(StakeholderDocumentsAdapter adapter, int position, StakeholderDocumentsAdapter.ViewHolder holder, SubmissionForm stakeholder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
        this.stakeholder = stakeholder;
    }

    @Override
    public void onClick(View view) {
        CheckBox checkbox = (CheckBox) view;
        SubmissionForm tag = (SubmissionForm) checkbox.getTag();
        // setStakeholderChecked below also sets submitted; when unchecking, it removes the
        // stakeholder's selected ids and refreshes the list.
        tag.setSubmitted(checkbox.isChecked());
        adapter.listener.onBusyChanged(position, checkbox.isChecked());
        adapter.setStakeholderChecked(position, checkbox.isChecked());
        if(checkbox.isChecked()){
            // Clearing first keeps rows from piling up when the box is checked again after an
            // earlier expansion.
            holder.documentsLayout.removeAllViews();
            holder.documentsLayout.setVisibility(View.VISIBLE);
            if(adapter.compact) holder.titleView.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(adapter.context, R.drawable.ic_action_hardware_keyboard_arrow_up), null);
            final List<OutDocument> documents = tag.getDocuments();
            for (int i = 0; i < documents.size(); i++) {
                final OutDocument document = documents.get(i);
                // Inflated without a parent; the row is attached only by the addView further down.
                View documentLayout = adapter.inflater.inflate(R.layout.out_document_inner_item, null);

                TextView titleView = (TextView) documentLayout.findViewById(R.id.textview_document_title);
                CheckBox selectCheckBox = (CheckBox) documentLayout.findViewById(R.id.checkbox_stakeholder_outdocument_select);
                final TextView selectedView = documentLayout.findViewById(R.id.textview_stakeholder_selected);
                titleView.setText(document.getName());
                // As in getView, documents already selected for the application show a label
                // instead of a checkbox.
                if (document.getIsSelectedForApplication()) {
                    selectedView.setText(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{s~z"));
                    selectedView.setVisibility(View.VISIBLE);
                    selectCheckBox.setVisibility(View.INVISIBLE);
                } else if(adapter.selectedDocumentIds.containsKey(stakeholder.getCode()) && adapter.selectedDocumentIds.get(stakeholder.getCode()).contains(document.getId()))
                    selectCheckBox.setChecked(true);
                else selectCheckBox.setChecked(false);
                // The document tag is what DocumentCheckListener reads back to find the document
                // and its index.
                selectCheckBox.setTag(document);
                selectCheckBox.setOnClickListener(new DocumentCheckListener(this, documents));

                holder.documentsLayout.addView(documentLayout);
                // Replaces the tag that getView compares before building rows, so when the two
                // decoded values differ a later bind leaves these rows alone.
                holder.documentsLayout.setTag(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{s~y"));
            }
        } else {
            // Unchecking only hides the rows; they stay in the layout until the next expansion
            // clears them.
            holder.documentsLayout.setVisibility(View.GONE);
            if(adapter.compact) holder.titleView.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(adapter.context, R.drawable.ic_action_hardware_keyboard_arrow_down), null);
        }
    }
}
