/*
 * Backs a list of stakeholders (SubmissionForm items), each with a checkbox and an expandable set
 * of document rows, and keeps ticked documents in selectedDocuments, a map from stakeholder code
 * to a list of document ids. getView builds each stakeholder row and, when the stakeholder is
 * submitted, builds its document rows once. StakeholderCheckListener rebuilds or hides those rows
 * on a stakeholder tick. Document ticks go through updateDocumentSelection, which updates the map
 * and notifies the DocumentCallback. In read-only mode the checkboxes are hidden, the label comes
 * from the summary, and tapping the header expands or collapses the documents.
 */
package com.alrotra.collector.editapplication;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alrotra.collector.R;
import com.alrotra.collector.home.MortgageApplication;
import com.telnenor.security.ves6977g82fujcj4bg5a6t8d03;

import app.model.SubmissionForm;
import app.util.AppUtils;
import app.util.DocumentCallback;

import io.swagger.client.model.OutDocument;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.core.content.ContextCompat;

public class OutDocumentAdapter extends BaseAdapter {

    Context context;
    private List<SubmissionForm> items;
    LayoutInflater inflater;
    DocumentCallback selectionListener;

    /**
     * Held by reference from the constructor and also read by StakeholderCheckListener; keys are
     * stakeholder codes, values are the ticked document ids.
     */
    HashMap<String, List<Integer>> selectedDocuments;
    /**
     * When true, stakeholder checkboxes and include titles are hidden and headers act as expand
     * and collapse toggles.
     */
    boolean readOnly;

    public OutDocumentAdapter(Context context, List<SubmissionForm> items, DocumentCallback selectionListener, HashMap<String, List<Integer>> selectedDocuments, boolean readOnly ) {
        this.context = context;
        this.items = items;
        this.selectionListener = selectionListener;
        this.selectedDocuments = selectedDocuments;
        this.readOnly = readOnly;
        // The service name passed here comes from the anbjjlvprpmbm5bohlipq1jek3 helper, and the
        // result is cast to LayoutInflater.
        inflater = (LayoutInflater) context
                .getSystemService(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("{rp{"));

        MortgageApplication mortgageApplication = (MortgageApplication) context.getApplicationContext();
    }

    /**
     * Caches the views of one stakeholder row; it is stored as the row's tag so that a recycled
     * row skips the findViewById calls.
     */
    public class ViewHolder {
        public TextView headerTitle;
        public TextView includeTitle;
        public CheckBox checkBox;
        public LinearLayout documentLayout;
    }

    public HashMap<String, List<Integer>> getSelectedDocuments() {
        return selectedDocuments;
    }

    /**
     * Records a document tick or untick for the stakeholder at position, then notifies the
     * listener. A stakeholder with no entry yet gets a new list, holding this id if it was ticked.
     */
    public void updateDocumentSelection(int position, int documentPosition, boolean isChecked, OutDocument outDocument) {

        // position indexes items, and the stakeholder's code is the map key.
        String stakeholderCode=items.get(position).getCode();

        // if stakeholder hash has any item
        if (selectedDocuments.containsKey(stakeholderCode))
        {
            // get selected documents of this stakeholder if present
            List<Integer> foundDocuments= new ArrayList<>();
            // A key mapped to null is treated like an empty list, and the put below stores the new
            // list in its place.
            if(selectedDocuments.get(stakeholderCode)!=null)
            {
                foundDocuments=selectedDocuments.get(stakeholderCode);
            }
            // if selected document list contains current document id
            if(foundDocuments.contains(outDocument.getId()) )
            {
                if(!isChecked)
                {
                    foundDocuments.remove(outDocument.getId());
                    AppUtils.sendAnalyticsAsync(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{s}}"), ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{s}|")+outDocument.getId());
                }
            }
            else
            {
                if(isChecked)
                {
                    foundDocuments.add(outDocument.getId());
                    AppUtils.sendAnalyticsAsync(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{s}}"), ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{s}s")+outDocument.getId());
                }
            }

            // Needed when foundDocuments was freshly created; otherwise this puts back the same
            // list object.
            selectedDocuments.put(stakeholderCode,foundDocuments);
        }
        // stakeholder hash has no item yet
        else
        {
            // An untick for a stakeholder with no entry still creates an entry, with an empty
            // list.
            List<Integer> newInternalHash = new ArrayList<>();
            if(isChecked)
            {
                newInternalHash.add(outDocument.getId());
                AppUtils.sendAnalyticsAsync(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{s}}"), ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{s}r")+outDocument.getId());
            }
            selectedDocuments.put(stakeholderCode,newInternalHash);
        }

        // The listener is told after the map is updated, even when the list did not change.
        selectionListener.onDocumentResult(position,documentPosition,isChecked, outDocument);
    }

    /**
     * Marks the stakeholder as submitted or not. Unsubmitting drops its whole entry from
     * selectedDocuments, so its document ticks are lost, and refresh then redraws the list.
     */
    public void setStakeholderChecked(int position, boolean isSubmitted)
    {
        items.get(position).setSubmitted(isSubmitted);
        if(!isSubmitted)
        {
            selectedDocuments.remove(items.get(position).getCode());
        }
        refresh();
    }

    public List<SubmissionForm> getItems() {
        return items;
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public int getViewTypeCount() {
        // each row gets its own view type, with at least one type for an empty list
        return Math.max(1, items.size());
    }

    @Override
    public int getItemViewType(int position) {
        // Together with getViewTypeCount this makes each position its own view type, so ListView
        // only hands back a row built for the same position; getView relies on this when it keeps
        // document rows it has already built.
        return position;
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;

        // tag marks a document layout whose rows have not been built yet
        String documentTag=ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{s~{");

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.out_document_list_item, null);
            holder = new ViewHolder();
            holder.headerTitle = (TextView) convertView.findViewById(R.id.textview_header_title);
            holder.includeTitle = (TextView) convertView.findViewById(R.id.textview_include_title);
            holder.checkBox = (CheckBox) convertView.findViewById(R.id.checkbox_stakeholder_select);
            holder.documentLayout = (LinearLayout) convertView.findViewById(R.id.out_document_layout);
            // A new row starts with the unbuilt tag, so its document rows are built on the first
            // pass that finds the stakeholder ticked.
            holder.documentLayout.setTag(documentTag);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Read-only mode hides the stakeholder checkbox and include title; edit mode shows them.
        if(readOnly==true)
        {
            holder.checkBox.setVisibility(View.GONE);
            holder.includeTitle.setVisibility(View.GONE);

        }
        else
        {
            holder.checkBox.setVisibility(View.VISIBLE);
            holder.includeTitle.setVisibility(View.VISIBLE);
        }

        final SubmissionForm submissionForm = items.get(position);
            String labelText = "";

            if(readOnly==true)
            {
                labelText= submissionForm.getSummary();
            }
            else
            {
                // A company shows the company name alone when both name and surname are empty, and
                // company name, a separator, name, a second separator and surname when either is
                // present. A person shows name, separator and surname.
                if(submissionForm.getApplication().getIsCompany()==true)
                {
                    boolean nameEmpty = submissionForm.getApplication().getName().isEmpty();
                    boolean surnameEmpty = submissionForm.getApplication().getSurname().isEmpty();
                    if(nameEmpty && surnameEmpty)
                    {
                        labelText=submissionForm.getApplication().getCompanyName();
                    }
                    else
                    {
                        labelText = submissionForm.getApplication().getCompanyName() + ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tzu~") + submissionForm.getApplication().getName() + ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("{|{") + submissionForm.getApplication().getSurname();

                    }
                }
                else
                {
                    labelText = submissionForm.getApplication().getName() + ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("{|{") + submissionForm.getApplication().getSurname();
                }
            }

            holder.headerTitle.setText(labelText);
            // The stakeholder checkbox mirrors isSubmitted and carries its SubmissionForm as its
            // tag for StakeholderCheckListener.
            holder.checkBox.setChecked(submissionForm.isSubmitted());
            holder.checkBox.setTag(submissionForm);

            final List<OutDocument> documents = submissionForm.getDocuments();

            // Document rows are built only for a ticked stakeholder whose layout still has the
            // unbuilt tag. After a build the tag changes, so later passes keep the existing rows
            // and their checkbox states.
            if (holder.checkBox.isChecked() && holder.documentLayout.getTag().toString().equals(documentTag)) {

                holder.documentLayout.removeAllViews();
                for (int d = 0; d < documents.size(); d++) {

                    if (submissionForm.isSubmitted()) {

                        // In edit mode the document list is shown and the header arrow cleared;
                        // read-only mode leaves visibility to the header toggle.
                        if(readOnly==false)
                        {
                            if (submissionForm.isSubmitted()) {
                                holder.documentLayout.setVisibility(View.VISIBLE);
                            } else {
                                holder.documentLayout.setVisibility(View.GONE);
                            }

                            holder.headerTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                        }

                        final OutDocument document = documents.get(d);

                        // inflate inner document list item
                        View innerViewRow = inflater.inflate(R.layout.out_document_inner_item, null);

                        TextView documentTitle = (TextView) innerViewRow.findViewById(R.id.textview_document_title);
                        final CheckBox documentCheckBox = (CheckBox) innerViewRow.findViewById(R.id.checkbox_stakeholder_outdocument_select);
                        TextView selectedLabel = (TextView) innerViewRow.findViewById(R.id.textview_stakeholder_selected);
                        documentTitle.setText(document.getName());

                        // A document already selected for the application shows a label, and
                        // INVISIBLE hides the checkbox while keeping its space in the layout.
                        if (document.getIsSelectedForApplication() == true) {
                            selectedLabel.setVisibility(View.VISIBLE);
                            documentCheckBox.setVisibility(View.INVISIBLE);
                        } else {

                            // Otherwise the checkbox is ticked only if this stakeholder's entry
                            // lists the document id; for example, an entry of [4, 9] ticks the
                            // document with id 9 and leaves id 5 unticked.
                            if (selectedDocuments.containsKey(submissionForm.getCode())) {
                                if (selectedDocuments.get(submissionForm.getCode()).contains(document.getId())) {

                                    documentCheckBox.setChecked(true);
                                } else {
                                    documentCheckBox.setChecked(false);
                                }
                            } else {
                                documentCheckBox.setChecked(false);
                            }
                        }

                        documentCheckBox.setTag(document);

                        // Does the same work as DocumentCheckListener, using this row's position
                        // and document list.
                        documentCheckBox.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                CheckBox checkbox = (CheckBox) v;
                                OutDocument selectedItem = (OutDocument) checkbox.getTag();
                                int documentPosition = documents.indexOf(selectedItem);
                                updateDocumentSelection(position, documentPosition, checkbox.isChecked(), selectedItem);

                            }
                        });

                        holder.documentLayout.addView(innerViewRow);
                        // Marks the layout as built. This is set inside the loop, so a stakeholder
                        // with no documents keeps the unbuilt tag.
                        holder.documentLayout.setTag(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{s~y"));

                    }
                }
            }

        final ViewHolder finalHolder = holder;
        // The header toggles the document list only in read-only mode, with the arrow pointing up
        // when open and down when closed.
        holder.headerTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(readOnly==true)
                {
                    if (finalHolder.documentLayout.getVisibility() == View.GONE) {
                        finalHolder.documentLayout.setVisibility(View.VISIBLE);
                        finalHolder.headerTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.ic_action_hardware_keyboard_arrow_up), null);
                    } else {
                        finalHolder.documentLayout.setVisibility(View.GONE);
                        finalHolder.headerTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.ic_action_hardware_keyboard_arrow_down), null);
                    }
                }
            }
        });


            // A new listener is set on each bind so that it holds this row's current position,
            // holder and form.
            holder.checkBox.setOnClickListener(new StakeholderCheckListener(this, position, holder, submissionForm));

            // On every bind in read-only mode, sets the arrow to match the layout's current
            // visibility.
            if(readOnly==true) {

                if (holder.documentLayout.getVisibility() == View.VISIBLE) {

                    holder.headerTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this.context, R.drawable.ic_action_hardware_keyboard_arrow_up), null);

                } else {
                    holder.headerTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this.context, R.drawable.ic_action_hardware_keyboard_arrow_down), null);

                }
            }

        return convertView;
    }
}
