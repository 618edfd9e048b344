/*
 * Handles a tap on a stakeholder's checkbox in OutDocumentAdapter. It records the new submitted
 * state on the tagged SubmissionForm, tells the DocumentCallback through onBusyChanged, and lets
 * the adapter update its state, which on an untick drops the stakeholder's ticked documents. On a
 * tick it builds the document rows straight into the held row layout, each wired to a
 * DocumentCheckListener; on an untick it hides them.
 */
package com.alrotra.collector.editapplication;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.alrotra.collector.R;
import com.telnenor.security.ves6977g82fujcj4bg5a6t8d03;

import app.model.SubmissionForm;

import io.swagger.client.model.OutDocument;

import java.util.List;

import androidx.core.content.ContextCompat;

class StakeholderCheckListener implements View.OnClickListener {
    final OutDocumentAdapter adapter;
    /**
     * The row position captured at bind time; DocumentCheckListener reuses it to address this
     * stakeholder.
     */
    final int position;
    final OutDocumentAdapter.ViewHolder holder;
    final SubmissionForm stakeholder;

    StakeholderCheckListener(OutDocumentAdapter adapter, int position, OutDocumentAdapter.ViewHolder holder, SubmissionForm stakeholder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
        this.stakeholder = stakeholder;
    }

    @Override
    public void onClick(View v) {
        CheckBox checkbox = (CheckBox) v;
        SubmissionForm selectedItem = (SubmissionForm) checkbox.getTag();
        selectedItem.setSubmitted(checkbox.isChecked());

        adapter.selectionListener.onBusyChanged(position, checkbox.isChecked());
        // On an untick this removes the stakeholder's map entry before the rows are hidden, and
        // its refresh redraws the list.
        adapter.setStakeholderChecked(position, checkbox.isChecked());

        if (checkbox.isChecked()) {

            // Old rows are cleared so that a second tick never shows them twice; the new rows
            // reflect any ticks still held in selectedDocuments.
            holder.documentLayout.removeAllViews();
            holder.documentLayout.setVisibility(View.VISIBLE);

            if (adapter.readOnly == true) {

                holder.headerTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(adapter.context, R.drawable.ic_action_hardware_keyboard_arrow_up), null);
            }

            List<OutDocument> documentList = selectedItem.getDocuments();

            for (int d = 0; d < documentList.size(); d++) {
                final OutDocument document = documentList.get(d);

                View innerViewRow = adapter.inflater.inflate(R.layout.out_document_inner_item, null);

                TextView documentTitle = (TextView) innerViewRow.findViewById(R.id.textview_document_title);
                final CheckBox documentCheckBox = (CheckBox) innerViewRow.findViewById(R.id.checkbox_stakeholder_outdocument_select);
                TextView selectedLabel = (TextView) innerViewRow.findViewById(R.id.textview_stakeholder_selected);
                documentTitle.setText(document.getName());

                // As in getView, a document already selected for the application shows a label
                // instead of a checkbox.
                if (document.getIsSelectedForApplication() == true) {
                    selectedLabel.setVisibility(View.VISIBLE);
                    documentCheckBox.setVisibility(View.INVISIBLE);
                } else if (adapter.selectedDocuments.containsKey(stakeholder.getCode())) {
                    if (adapter.selectedDocuments.get(stakeholder.getCode()).contains(document.getId())) {

                        documentCheckBox.setChecked(true);
                    } else {
                        documentCheckBox.setChecked(false);
                    }
                } else {
                    documentCheckBox.setChecked(false);
                }

                documentCheckBox.setTag(document);

                // Each checkbox gets a DocumentCheckListener bound to this listener, so its ticks
                // reach adapter.updateDocumentSelection with this position.
                documentCheckBox.setOnClickListener(new DocumentCheckListener(this, documentList));
                holder.documentLayout.addView(innerViewRow);
                // Marks the layout as built, as getView does, so that getView does not build the
                // rows again; with no documents the tag is left unchanged.
                holder.documentLayout.setTag(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{s~y"));

            }
        } else {
            // The rows stay in the layout while hidden, and the next tick clears and rebuilds
            // them.
            holder.documentLayout.setVisibility(View.GONE);

            if (adapter.readOnly == true) {
                holder.headerTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(adapter.context, R.drawable.ic_action_hardware_keyboard_arrow_down), null);
            }
        }
    }
}
