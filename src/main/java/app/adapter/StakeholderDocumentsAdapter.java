/*
 * Binds stakeholder submission forms to rows with a header title, a select checkbox and a nested
 * list of that stakeholder's documents. A checked stakeholder row shows one inner row per
 * document: documents already selected for the application show a label, the rest a checkbox that
 * reflects selectedDocumentIds. Clicks reach setStakeholderChecked and onDocumentChecked, either
 * through StakeholderCheckListener or through the inner checkboxes. These methods update the forms
 * and the shared selection map, send analytics and report to the DocumentCallback. A tag on each
 * row's documents layout decides whether getView builds document rows, so the listener and getView
 * share that state.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alrotra.collector.R;
import com.alrotra.collector.home.MortgageApplication;
import com.telnenor.security.ves6977g82fujcj4bg5a6t8d03;

import app.model.SubmissionForm;
import app.util.AppUtils;
import app.util.DocumentCallback;

import io.swagger.client.model.OutDocument;
import io.swagger.client.model.PostStakeholderDto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class StakeholderDocumentsAdapter extends BaseAdapter {

    /**
     * Caches a row's views and is stored as the row view's tag, so a recycled convertView skips
     * the findViewById calls.
     */
    public class ViewHolder {
        public TextView titleView;
        public TextView includeTitleView;
        public CheckBox selectCheckBox;
        public LinearLayout documentsLayout;
    }

    /**
     * Kept by reference, so setSubmitted changes land in the caller's forms.
     */
    private List<SubmissionForm> stakeholders;
    LayoutInflater inflater;
    DocumentCallback listener;
    Context context;
    /**
     * Compact mode hides the stakeholder checkbox and the include label, titles rows with
     * getSummary, and lets a header click fold the documents.
     */
    boolean compact;

    /**
     * Maps a stakeholder code to the ids of the documents checked for it. The caller's map is used
     * and changed in place, and getSelectedDocumentIds hands back that same object.
     */
    HashMap<String,List<Integer>> selectedDocumentIds;
    public StakeholderDocumentsAdapter(Context context, List<SubmissionForm> stakeholders, DocumentCallback listener, HashMap<String,List<Integer>> selectedDocumentIds, boolean compact) {
        this.context = context;
        this.stakeholders = stakeholders;
        this.listener = listener;
        this.selectedDocumentIds = selectedDocumentIds;
        this.compact = compact;

        // The service is looked up by the name the decoder call returns and cast to
        // LayoutInflater; every row here and in StakeholderCheckListener is inflated with it.
        this.inflater = (LayoutInflater) this.context.getSystemService(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("{rp{"));
        MortgageApplication application = (MortgageApplication) this.context.getApplicationContext();
    }

    public HashMap<String,List<Integer>> getSelectedDocumentIds(){
        return selectedDocumentIds;
    }
    /**
     * Keeps the map in step with one document checkbox. Example: with {A=[5]}, unchecking 5 for
     * code A leaves A=[] and sends an analytics event naming 5. Checking 7 gives A=[5,7] and sends
     * another event. Checking an id already present, or unchecking one that is absent, changes
     * nothing and sends no event.
     */
    public void onDocumentChecked(int stakeholderIndex, int documentIndex, boolean isChecked, OutDocument document){
        String code = stakeholders.get(stakeholderIndex).getCode();
        if(selectedDocumentIds.containsKey(code)){
            // A key mapped to null gets a fresh list, which the put below stores.
            List<Integer> list = (selectedDocumentIds.get(code) != null) ? selectedDocumentIds.get(code) : new ArrayList<>();
            if(list.contains(document.getId())){
                if(!isChecked) {
                    list.remove(document.getId());
                    AppUtils.sendAnalyticsAsync(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{s}}"), new StringBuilder().append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{s}|")).append(document.getId()).toString());
                }
            } else if(isChecked){
                list.add(document.getId());
                AppUtils.sendAnalyticsAsync(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{s}}"), new StringBuilder().append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{s}s")).append(document.getId()).toString());
            }
            selectedDocumentIds.put(code, list);
        } else {
            // A code seen for the first time gets a new list holding just this id.
            List<Integer> list = new ArrayList<>();
            list.add(document.getId());
            selectedDocumentIds.put(code, list);
            AppUtils.sendAnalyticsAsync(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{s}}"), ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{s}r") + document.getId());
        }
        // The callback runs after the map is updated, so it sees the new selection.
        listener.onDocumentResult(stakeholderIndex, documentIndex, isChecked, document);
    }
    /**
     * Unchecking drops the stakeholder's map entry, so its documents show unchecked on the next
     * bind; the refresh makes the list rebind its rows through getView.
     */
    public void setStakeholderChecked(int index, boolean isChecked){
        stakeholders.get(index).setSubmitted(isChecked);
        if(!isChecked) selectedDocumentIds.remove(stakeholders.get(index).getCode());
        refresh();
    }

    public List<SubmissionForm> getStakeholders(){
        return stakeholders;
    }

    public void refresh(){notifyDataSetChanged();}

    @Override
    public int getCount() {
        return stakeholders.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Returning the position, with as many types as there are rows, means a row view is recycled
     * only into its own position, so a holder and its documents-layout tag stay with one
     * stakeholder.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // A list view needs at least one view type, also for an empty list
        return Math.max(1, getCount());
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final ViewHolder holder;
        if (convertView == null) { // Only create the view if its not already created

            convertView = inflater.inflate(R.layout.out_document_list_item, null);
            holder = new ViewHolder();
            final String documentsTag = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{s~{");

            holder.titleView = (TextView) convertView.findViewById(R.id.textview_header_title);
            holder.includeTitleView = (TextView) convertView.findViewById(R.id.textview_include_title);
            holder.selectCheckBox = (CheckBox) convertView.findViewById(R.id.checkbox_stakeholder_select);
            holder.documentsLayout = (LinearLayout) convertView.findViewById(R.id.out_document_layout);
            // This initial tag is the value compared below before document rows are built;
            // building rows here or in StakeholderCheckListener replaces it.
            holder.documentsLayout.setTag(documentsTag);

            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if(compact){
            holder.selectCheckBox.setVisibility(View.GONE);
            holder.includeTitleView.setVisibility(View.GONE);
        } else {
            holder.selectCheckBox.setVisibility(View.VISIBLE);
            holder.includeTitleView.setVisibility(View.VISIBLE);
        }
        final SubmissionForm stakeholder = stakeholders.get(position);
        String stakeholderTitle;
        if(compact){
            stakeholderTitle = stakeholder.getSummary();
        } else {
            final PostStakeholderDto stk = stakeholder.getStakeholder();
            if (stk.getIsCompany()) {
                boolean isNameEmpty = stk.getName().isEmpty();
                boolean isSurnameEmpty = stk.getSurname().isEmpty();

                // A company with an empty name and surname shows only the company name; otherwise
                // the title is the company name, a decoded separator, the name, another decoded
                // string and the surname.
                stakeholderTitle = (isNameEmpty && isSurnameEmpty)?
                        stk.getCompanyName() :
                        new StringBuilder().append(stk.getCompanyName()).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tzu~")).append(stk.getName()).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("{|{")).append(stk.getSurname()).toString();
            } else {
                stakeholderTitle = new StringBuilder().append(stk.getName()).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("{|{")).append(stk.getSurname()).toString();
            }
        }
        holder.titleView.setText(stakeholderTitle);
        holder.selectCheckBox.setChecked(stakeholder.isSubmitted());
        // The form itself is the checkbox tag, which StakeholderCheckListener reads back and
        // updates.
        holder.selectCheckBox.setTag(stakeholder);
        final List<OutDocument> documents = stakeholder.getDocuments();

        // Document rows are only built while the layout still carries its initial tag
        if(holder.selectCheckBox.isChecked() && holder.documentsLayout.getTag().toString().equals(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{s~{"))) {
            // Cleared first so that a repeated bind does not add the document rows twice.
            holder.documentsLayout.removeAllViews();
            for (int i = 0; i < documents.size(); i++) {
                // The checkbox was just set from isSubmitted, so this holds whenever the loop
                // runs; in non-compact mode the layout is shown and the header drawables are
                // cleared.
                if(stakeholder.isSubmitted()) {
                    if (!compact) {
                        if(stakeholder.isSubmitted()) holder.documentsLayout.setVisibility(View.VISIBLE);
                        else  holder.documentsLayout.setVisibility(View.GONE);
                        holder.titleView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    }
                    final OutDocument document = documents.get(i);
                    final View documentLayout = inflater.inflate(R.layout.out_document_inner_item, null);

                    TextView titleView = (TextView) documentLayout.findViewById(R.id.textview_document_title);
                    CheckBox selectCheckBox = (CheckBox) documentLayout.findViewById(R.id.checkbox_stakeholder_outdocument_select);
                    final TextView selectedView = documentLayout.findViewById(R.id.textview_stakeholder_selected);
                    titleView.setText(document.getName());
                    if (document.getIsSelectedForApplication()) {
                        selectedView.setText(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{s~z"));
                        selectedView.setVisibility(View.VISIBLE);
                        selectCheckBox.setVisibility(View.INVISIBLE);
                    } else {
                        if (selectedDocumentIds.containsKey(stakeholder.getCode()) && selectedDocumentIds.get(stakeholder.getCode()).contains(document.getId())) {
                            selectCheckBox.setChecked(true);
                        } else selectCheckBox.setChecked(false);
                    }
                    selectCheckBox.setTag(document);
                    // Same routing as DocumentCheckListener, but it calls onDocumentChecked
                    // directly with this row's position and the index in the captured documents
                    // list.
                    selectCheckBox.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            CheckBox checkbox = (CheckBox) view;
                            OutDocument document = (OutDocument) checkbox.getTag();
                            int documentIndex = documents.indexOf(document);
                            onDocumentChecked(position, documentIndex, checkbox.isChecked(), document);
                        }
                    });

                    holder.documentsLayout.addView(documentLayout);
                    // Replacing the tag makes later binds of this recycled row skip the rebuild
                    // when the two decoded values differ, so its rows then change only through
                    // StakeholderCheckListener.
                    holder.documentsLayout.setTag(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{s~y"));
                }
            }
        }
        // Header clicks act only in compact mode: they flip the documents layout between VISIBLE
        // and GONE and swap the up or down arrow to match.
        holder.titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(compact){
                    if (holder.documentsLayout.getVisibility() == View.GONE) {
                        holder.documentsLayout.setVisibility(View.VISIBLE);
                        holder.titleView.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context,
                                R.drawable.ic_action_hardware_keyboard_arrow_up), null);
                    } else {
                        holder.documentsLayout.setVisibility(View.GONE);
                        holder.titleView.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context,
                                R.drawable.ic_action_hardware_keyboard_arrow_down), null);
                    }
                }
            }
        });
        // A fresh listener is attached on each bind so that it carries the current position,
        // holder and form.
        holder.selectCheckBox.setOnClickListener(new StakeholderCheckListener(this, position, holder, stakeholder));
        // The arrow follows the layout's current visibility, so a recycled row's arrow agrees with
        // whether its documents are shown.
        if(compact) {
            if (holder.documentsLayout.getVisibility() == View.VISIBLE)
                holder.titleView.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.ic_action_hardware_keyboard_arrow_up), null);
            else
                holder.titleView.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.ic_action_hardware_keyboard_arrow_down), null);
        }
        return convertView;
    }
}
