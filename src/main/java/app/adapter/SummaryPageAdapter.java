/*
 * Builds the rows of a summary list from FormItem entries. Section items become header rows that
 * show a title, and ContactItem entries become cards whose content and click targets depend on the
 * contact's position and label. Each card reads its stakeholder from the static
 * MortgageApplication.postApplication list by rowIndex and takes display labels from the
 * application object. Every click handler starts another screen with extras, then finishes the
 * hosting activity and plays a slide animation. Because each position is its own view type, a
 * recycled row always comes back to the same position, and the send-documents card relies on that
 * to fill its document list only once.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.alrotra.collector.R;
import com.alrotra.collector.createapplication.AdditionalSender;
import com.alrotra.collector.createapplication.ChangeOwenerActivity;
import com.alrotra.collector.createapplication.ContactItem;
import com.alrotra.collector.createapplication.DocumentSet1Activity;
import com.alrotra.collector.createapplication.FormItem;
import com.alrotra.collector.createapplication.HeaderItem;
import com.alrotra.collector.createapplication.PrimaryBorrowerActivity;
import com.alrotra.collector.createapplication.SendMessage;
import com.alrotra.collector.createapplication.SendOutDocuments;
import com.alrotra.collector.home.MortgageApplication;
import com.alrotra.collector.viewapplication.NewShareApplicationActivity;
import com.telnenor.security.ves6977g82fujcj4bg5a6t8d03;

import app.model.OrderedItem;
import app.model.SubmissionForm;
import app.util.AppUtils;

import io.swagger.client.model.PostStakeholderDto;
import io.swagger.client.model.PostTemplateGroupDto;
import io.swagger.client.model.StakeholderType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SummaryPageAdapter extends BaseAdapter {

    /**
     * Label that, on a position-0 row, routes a tap to NewShareApplicationActivity instead of one
     * of the other action screens.
     */
    private String shareTag;
    /**
     * Static, so it is shared by every adapter instance. It starts at 1 and is set to 0 whenever a
     * contact name is tapped, so other code can read it after the summary screen has been left.
     */
    public static int summaryRefresh = 1;
    private ArrayList<FormItem> items;
    private LayoutInflater inflater;
    private Context context;
    /**
     * Decoded once per adapter and shown as the template set name whenever a stakeholder has no
     * automatically chosen template group or no display name.
     */
    private String defaultTemplateName = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{s~x");
    /**
     * Maps a contact's value to the documents listed under the send-documents card; the same map
     * object passed in is kept, not copied.
     */
    private HashMap<String, List<OrderedItem>> documentsByGroup;
    /**
     * Keyed by a contact's position, not its rowIndex; it supplies the stakeholder type
     * description shown on each card.
     */
    private HashMap<Integer, StakeholderType> stakeholderTypes;

    private MortgageApplication app;

    /**
     * Keeps only the items, the documents map, the share tag and the stakeholder type map, plus
     * the application object. The context is later cast to Activity in every click handler, so it
     * must be an Activity or those clicks throw ClassCastException.
     */
    public SummaryPageAdapter(Context context, ArrayList<FormItem> items,
                              HashMap<String, List<Integer>> templateSets, HashMap<Integer, String> stakeholderTypeById,
                              List<SubmissionForm> templateSetCategories, List<String> templateSetNamesDistict,
                              HashMap<String, List<OrderedItem>> documentsByTemplateSetName, String templateSetToBeSelected, String shareTag, HashMap<Integer, StakeholderType> stakeholderTypes) {
        this.context = context;
        // The application context must be a MortgageApplication, otherwise this cast fails while
        // the adapter is being built.
        this.app = (MortgageApplication) context.getApplicationContext();
        this.items = items;

        this.documentsByGroup = documentsByTemplateSetName;
        // The inflater comes from the context's system service and is reused for both the row
        // layout and the inner document rows.
        this.inflater = (LayoutInflater) context.getSystemService(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("{rp{"));
        this.shareTag = shareTag;
        this.stakeholderTypes = stakeholderTypes;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        // Declaring one view type per item keeps the list from handing a row built for one
        // position to another, since ListView recycles views only within the same type.
        return getCount();
    }

    @Override
    public int getItemViewType(int position) {
        // Pairs with getViewTypeCount: position n is type n, so a convertView is always the row
        // built earlier for this same position.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final FormItem item = items.get(position);
        View rowView = convertView;

        final ViewHolder viewHolder;
        // A new row is inflated and all of its child lookups are cached in a ViewHolder stored as
        // the row's tag, so later calls skip findViewById.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            rowView = inflater.inflate(R.layout.summary_page_list_item, null);
            viewHolder.cardView = rowView.findViewById(R.id.card_view);
            viewHolder.headerLayout = rowView.findViewById(R.id.HeaderLayout);
            viewHolder.borrowerName = rowView.findViewById(R.id.borrower_name);
            viewHolder.borrowerButton = rowView.findViewById(R.id.borrower_button);
            viewHolder.welcomeMessage = rowView.findViewById(R.id.welcome_message);
            viewHolder.nameBorrower = rowView.findViewById(R.id.name_borrower);
            viewHolder.canUploadText = rowView.findViewById(R.id.can_upload_text);
            viewHolder.uploadCheckbox = rowView.findViewById(R.id.upload_checkbox);
            viewHolder.stakeholderTypeName = rowView.findViewById(R.id.stakeholder_type_name);
            viewHolder.templateSetName = rowView.findViewById(R.id.template_set_name);
            viewHolder.secondLayout = rowView.findViewById(R.id.secondLayout);
            viewHolder.sendDocumentLayout = rowView.findViewById(R.id.sendDocumentLayout);
            viewHolder.nameBorrower1 = rowView.findViewById(R.id.name_borrower1);
            viewHolder.sendDocumentName = rowView.findViewById(R.id.sendDocumentName);
            viewHolder.sendDocumentLayoutInnerView = rowView.findViewById(R.id.sendDocumentLayoutinnerView);

            // Both layouts get a non-null starting tag, so the toString comparison on the inner
            // view's tag in the send-documents branch never meets a null tag.
            viewHolder.sendDocumentLayout.setTag(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~}"));
            viewHolder.sendDocumentLayoutInnerView.setTag(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~}"));

            viewHolder.showOtherCheckbox = rowView.findViewById(R.id.show_other_checkbox);
            viewHolder.uploadLayout = rowView.findViewById(R.id.upload_layout);
            rowView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Header rows hide the card, show the title and drop any click handling, so a tap on a
        // section does nothing.
        if (item.isSection()) {
            viewHolder.cardView.setVisibility(View.GONE);
            viewHolder.headerLayout.setVisibility(View.VISIBLE);
            final HeaderItem headerItem = (HeaderItem) item;
            rowView.setOnClickListener(null);
            rowView.setOnLongClickListener(null);
            rowView.setLongClickable(false);
            viewHolder.borrowerButton.setVisibility(View.GONE);
            viewHolder.borrowerName.setText(headerItem.getTitle());
        } else {
            viewHolder.cardView.setVisibility(View.VISIBLE);
            viewHolder.headerLayout.setVisibility(View.GONE);
            final ContactItem contact = (ContactItem) item;
            // The position stored here is read back as an Integer by the template set click
            // handler and passed on to DocumentSet1Activity.
            viewHolder.templateSetName.setTag(contact.position);
            // When no type is mapped for this position, the description text is left as it was.
            StakeholderType stakeholderType = stakeholderTypes.get(contact.position);
            if (stakeholderType != null) {
                viewHolder.stakeholderTypeName.setText(stakeholderType.getDescription());
            }
            // Position-0 rows are action rows. nameBorrower1 shows the code, and the label kept in
            // its tag decides where a tap leads: the share screen, SendOutDocuments or
            // ChangeOwenerActivity.
            if (contact.position == 0) {
                viewHolder.nameBorrower1.setText(contact.code);
                viewHolder.nameBorrower1.setTag(contact.label);
                viewHolder.nameBorrower1.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        String temp = v.getTag().toString();
                        if (temp.equals(shareTag)) {
                            Intent intent = new Intent(context, NewShareApplicationActivity.class);
                            intent.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{s}y"), true);
                            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            context.startActivity(intent);
                        } else if (temp.equals(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~}s}"))) {
                            Intent intent = new Intent(context, SendOutDocuments.class);
                            intent.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{s}y"), true);
                            intent.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{s}x"),
                                    ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{s}\u007f"));
                            context.startActivity(intent);
                        } else if (temp.equals(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~|z}"))) {
                            Intent intent = new Intent(context, ChangeOwenerActivity.class);
                            intent.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{s}y"), true);
                            intent.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{s}~"), true);
                            context.startActivity(intent);
                        } else {
                            // An unmatched label returns before finish(), so the summary screen
                            // stays open.
                            return;
                        }
                        ((Activity) context).finish();
                        ((Activity) context).overridePendingTransition(
                                R.anim.slide_in_left, R.anim.stop_anim);
                    }
                });
                // Action rows hide every stakeholder-specific part of the card, leaving only the
                // action text or the send-documents block.
                viewHolder.nameBorrower.setVisibility(View.GONE);
                viewHolder.secondLayout.setVisibility(View.GONE);
                viewHolder.stakeholderTypeName.setVisibility(View.GONE);
                viewHolder.uploadLayout.setVisibility(View.GONE);
                viewHolder.canUploadText.setVisibility(View.GONE);
                viewHolder.uploadCheckbox.setVisibility(View.GONE);

                // This label marks the send-documents row, which replaces the single action text
                // with a titled list of documents.
                if (contact.label.equals(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{s~\u007f"))) {
                    viewHolder.sendDocumentLayout.setVisibility(View.VISIBLE);
                    viewHolder.nameBorrower1.setVisibility(View.GONE);
                    // The inner tag marks that the document list of this row view is already filled
                    if (!viewHolder.sendDocumentLayoutInnerView.getTag().toString().equals(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{s~~"))) {
                        // Clearing the container first means the document rows are added only
                        // once, even though this block can run again before the tag is set.
                        viewHolder.sendDocumentLayoutInnerView.removeAllViews();
                        viewHolder.sendDocumentName.setText(contact.value);
                        viewHolder.sendDocumentName.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(context, SendOutDocuments.class);
                                intent.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{s}y"), true);
                                intent.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{s}x"),
                                        ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{s}\u007f"));
                                context.startActivity(intent);
                                ((Activity) context).finish();
                                ((Activity) context).overridePendingTransition(
                                        R.anim.slide_in_left, R.anim.stop_anim);
                            }
                        });

                        // Expects an entry for contact.value in documentsByGroup; each document
                        // adds one inner row that shows its name and description.
                        for (OrderedItem document : documentsByGroup
                                .get(contact.value)) {
                            View innerview = inflater.inflate(
                                    R.layout.summary_page_outdocument_view, null);
                            TextView documentTextView = innerview
                                    .findViewById(R.id.textview_document_title);
                            documentTextView.setText(document.getName());
                            TextView stakeholderTypeView = innerview
                                    .findViewById(R.id.textview_stakeholdertype_title);
                            stakeholderTypeView.setText(document.getDescription());
                            viewHolder.sendDocumentLayoutInnerView
                                    .addView(innerview);
                        }
                        // Recording the filled state on the view means later getView calls for
                        // this position skip rebuilding the list.
                        viewHolder.sendDocumentLayoutInnerView.setTag(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{s~~"));
                    }
                } else if (contact.label
                        .equalsIgnoreCase(context.getString(R.string.message_to_senders)) && app.getLabel() != null && !app.getLabel().isEmpty()) {
                    // The message row reuses the send-documents layout but hides its title and
                    // list and shows the application's label as a tappable welcome message. It is
                    // shown only when that label is non-empty.
                    viewHolder.sendDocumentLayout.setVisibility(View.VISIBLE);
                    viewHolder.sendDocumentName.setVisibility(View.GONE);
                    viewHolder.nameBorrower1.setVisibility(View.GONE);
                    viewHolder.welcomeMessage.setVisibility(View.VISIBLE);
                    viewHolder.sendDocumentLayoutInnerView.setVisibility(View.GONE);
                    viewHolder.welcomeMessage.setText(app.getLabel());
                    viewHolder.welcomeMessage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(context, SendMessage.class);
                            intent.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{s|s"), true);
                            context.startActivity(intent);
                            ((Activity) context).finish();
                            ((Activity) context).overridePendingTransition(
                                    R.anim.slide_in_left, R.anim.stop_anim);
                        }
                    });
                } else {
                    // Any other position-0 label shows just the tappable action text.
                    viewHolder.sendDocumentLayout.setVisibility(View.GONE);
                    viewHolder.nameBorrower1.setVisibility(View.VISIBLE);
                }
            }

            if (viewHolder.nameBorrower != null) {
                // nameBorrower is filled on every card, but for position-0 rows it has already
                // been hidden above.
                viewHolder.nameBorrower.setText(contact.code);
            }
            if (viewHolder.templateSetName != null) {
                // Counts the stakeholder's template groups that were not picked by hand. The
                // template set's display name is shown only when that count is above zero; for
                // example, groups flagged [true, false, false] give 2 and show the name, while all
                // true give 0 and fall back to the default.
                int nonDefaultTemplateSets = 0;

                // contact.rowIndex must be a valid index into the stakeholders of the static
                // postApplication; this lookup also runs for position-0 rows.
                PostStakeholderDto stakeholder = MortgageApplication.postApplication.getStakeholders().get(contact.rowIndex);

                if (stakeholder.getTemplateSet() != null) {
                    for (int j = 0; j < stakeholder.getTemplateSet().getTemplateGroups().size(); j++) {
                        PostTemplateGroupDto stakeholderTemplateSet = stakeholder.getTemplateSet().getTemplateGroups().get(j);
                        if (!stakeholderTemplateSet.getIsManuallySelected()) {//aici intra la nu e selectat manual
                            nonDefaultTemplateSets++;
                        }
                    }
                }
                // The display name is looked up in the application's labels by template set id and
                // stays null when the stakeholder has no template set.
                String displayName = stakeholder.getTemplateSet() != null
                        ? app.getLabels().get(stakeholder.getTemplateSet().getId()) : null;
                if (nonDefaultTemplateSets > 0 && (displayName != null && !displayName.isEmpty())) {
                    viewHolder.templateSetName.setText(displayName);
                }
                else {
                    viewHolder.templateSetName.setText(defaultTemplateName);
                }

            }
            if (viewHolder.uploadCheckbox != null) {
                // Blue checked icon when the contact is required, grey empty icon otherwise.
                viewHolder.uploadCheckbox
                        .setImageDrawable(contact.required ? context.getResources().getDrawable(R.drawable.ic_icon_checkbox_blue)
                                : context.getResources().getDrawable(R.drawable.ic_icon_checkboxemp_gray));
            }

            // Same icon pair, here driven by the contact's hidden flag.
            viewHolder.showOtherCheckbox.setImageDrawable(contact.hidden ? context.getResources().getDrawable(R.drawable.ic_icon_checkbox_blue)
                    : context.getResources().getDrawable(R.drawable.ic_icon_checkboxemp_gray));

            if (viewHolder.nameBorrower != null) {
                // The label is stored as the tag, though the handler below reads the label from
                // the captured item.
                viewHolder.nameBorrower.setTag(contact.label);
                viewHolder.nameBorrower.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Setting the shared static flag to 0 here signals that the user left the
                        // summary to edit a contact.
                        summaryRefresh = 0;
                        ContactItem clicked = (ContactItem) item;
                        Bundle bundle = new Bundle();
                        bundle.putBoolean(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{s~s"), true);
                        bundle.putInt(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{s~r"), clicked.rowIndex);
                        Intent intent = null;
                        // editable takes precedence and maps to 1; otherwise position 1 maps to 2
                        // and any other position is used as is. For example, editable=false with
                        // position 3 gives 3 and opens AdditionalSender, while editable=true with
                        // position 3 gives 1 and opens PrimaryBorrowerActivity.
                        int intentType = contact.editable ? 1 : contact.position == 1 ? 2 : contact.position;
                        switch (intentType) {
                            // Dispatches on the label like the nameBorrower1 handler, but here an
                            // unmatched label still falls through to finish() below, and the
                            // prepared bundle is not attached.
                            case 0:
                                if (clicked.label.equals(shareTag)) {
                                    intent = new Intent(context, NewShareApplicationActivity.class);
                                    intent.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{s}y"), true);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                    context.startActivity(intent);

                                } else if (clicked.label.equals(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~}s}"))) {
                                    intent = new Intent(context, SendOutDocuments.class);
                                    intent.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{s}y"), true);
                                    intent.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{s}x"),
                                            ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{s}\u007f"));
                                    // SendOutDocuments opened from here also receives the first
                                    // stakeholder, serialized under AppUtils.stakeHolderKey.
                                    Bundle sendDocumentsStrings = new Bundle();
                                    PostStakeholderDto stakeHolder = MortgageApplication.postApplication.getStakeholders().get(0);
                                    sendDocumentsStrings.putSerializable(AppUtils.stakeHolderKey, stakeHolder);
                                    intent.putExtras(sendDocumentsStrings);
                                    context.startActivity(intent);

                                }
                                else if (clicked.label.equals(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~|z}"))) {
                                    intent = new Intent(context, ChangeOwenerActivity.class);
                                    intent.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{s}y"), true);
                                    intent.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{s}~"), true);
                                    context.startActivity(intent);

                                }
                                break;
                            // Editable contacts open PrimaryBorrowerActivity with the flag and
                            // rowIndex bundle.
                            case 1:
                                intent = new Intent(context, PrimaryBorrowerActivity.class);
                                intent.putExtras(bundle);
                                context.startActivity(intent);
                                break;
                            // Every non-editable position other than 0 ends in AdditionalSender
                            // with the same bundle, whether through case 2, 3, 4 or default.
                            case 2:
                            case 3:
                                intent = new Intent(context, AdditionalSender.class);
                                intent.putExtras(bundle);
                                context.startActivity(intent);
                                break;
                            case 4:
                                intent = new Intent(context, AdditionalSender.class);
                                intent.putExtras(bundle);
                                context.startActivity(intent);
                                break;
                            default:
                                intent = new Intent(context, AdditionalSender.class);
                                intent.putExtras(bundle);
                                context.startActivity(intent);
                        }
                        ((Activity) context).finish();
                        ((Activity) context).overridePendingTransition(
                                R.anim.slide_in_left, R.anim.stop_anim);
                    }
                });
            }

            if (viewHolder.templateSetName != null) {
                // Opens DocumentSet1Activity for this contact's stakeholder. It passes the
                // serialized stakeholder, its rowIndex under AppUtils.documentPositionKey and the
                // position taken from the view tag set earlier in getView.
                viewHolder.templateSetName.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        ContactItem clicked = (ContactItem) item;
                        PostStakeholderDto stackHolder = MortgageApplication.postApplication.getStakeholders().get(clicked.rowIndex);
                        bundle.putSerializable(AppUtils.stakeHolderKey, stackHolder);
                        bundle.putInt(AppUtils.documentPositionKey, clicked.rowIndex);
                        // The tag holds contact.position, set when the row was bound, so this cast
                        // to Integer holds.
                        int stakeholderTypePosition = (Integer) v.getTag();
                        bundle.putInt(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{s~}"), stakeholderTypePosition);
                        bundle.putBoolean(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{s|r"), true);
                        bundle.putString(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{s~|"),
                                ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{s}\u007f"));
                        Intent intent = new Intent(context,
                                DocumentSet1Activity.class);
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                        ((Activity) context).finish();
                        ((Activity) context).overridePendingTransition(
                                R.anim.slide_in_left, R.anim.stop_anim);
                    }
                });
            }
        }

        return rowView;
    }

    /**
     * Caches the child views of one inflated row; it is stored as that row's tag and reused each
     * time the row is bound again.
     */
    static class ViewHolder {
        public CardView cardView;
        public LinearLayout headerLayout;
        public TextView borrowerName;
        public ImageView borrowerButton;
        public TextView welcomeMessage;
        public TextView nameBorrower;
        public TextView canUploadText;
        public ImageView uploadCheckbox;
        public TextView stakeholderTypeName;
        public TextView templateSetName;
        public LinearLayout secondLayout;
        public LinearLayout sendDocumentLayout;
        public TextView nameBorrower1;
        public TextView sendDocumentName;
        /**
         * Its tag doubles as a marker of whether the document rows have already been added to this
         * container.
         */
        public LinearLayout sendDocumentLayoutInnerView;
        public RelativeLayout uploadLayout;
        public ImageView showOtherCheckbox;
    }
}
