/*
 * Binds the stakeholder form list. A row whose isActive is true becomes the header with the
 * add-sender button, and every other row becomes a card built from its PostStakeholderDto. Card
 * taps open the edit or document-set screens through open, which needs the context to be an
 * Activity. While binding, getView keeps the header's add button and the first card's name and
 * document-set views, and showTourStep later points the app tour at them. The tour therefore runs
 * only after the list has bound those rows.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alrotra.collector.R;
import com.alrotra.collector.createapplication.AdditionalSender;
import com.alrotra.collector.createapplication.DocumentSet1Activity;
import com.alrotra.collector.createapplication.PrimaryBorrowerActivity;
import com.alrotra.collector.home.MortgageApplication;
import com.telnenor.security.ves6977g82fujcj4bg5a6t8d03;
import com.velteria.apptour.MaterialShowcaseView;
import com.velteria.apptour.OnShowCaseButtonClick;

import java.util.HashMap;
import java.util.List;

import app.model.StakeholderFormState;
import app.util.AppUtils;
import io.swagger.client.model.PostStakeholderDto;
import io.swagger.client.model.StakeholderType;

/** Rows of the new-application stakeholder list: one header, then a card per stakeholder. */
public class StakeholderAdapter extends BaseAdapter {

    private final Context context;
    private final List<StakeholderFormState> items;
    private final HashMap<Integer, StakeholderType> stakeholderTypes;
    /**
     * Tour targets captured by getView. addView is replaced each time the header binds; the other
     * two are set only from the first card bound.
     */
    private View nameView, templateSetView, addView;

    public StakeholderAdapter(Context context, List<StakeholderFormState> items, HashMap<Integer, StakeholderType> stakeholderTypes) {
        this.context = context;
        this.items = items;
        this.stakeholderTypes = stakeholderTypes;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public StakeholderFormState getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /** Tour steps 2 to 4: first stakeholder name, its document set, the add-sender button. */
    public void showTourStep(int step) {
        MortgageApplication app = (MortgageApplication) context.getApplicationContext();
        // Step 2 picks the name view, 3 the document-set view, and any other value the add button.
        // Title and content text are chosen the same way.
        View target = step == 2 ? nameView : step == 3 ? templateSetView : addView;
        // The next tag is menu item step + 3, so steps 2, 3 and 4 read items 5, 6 and 7. The
        // context must be an Activity that implements OnShowCaseButtonClick, or the casts throw.
        new MaterialShowcaseView.Builder((Activity) context)
                .setTarget(target)
                .setTargetTouchable(true)
                .setDismissOnTargetTouch(false)
                .setTitleText(step == 2 ? R.string.primary_borrower : step == 3 ? R.string.select_document_set : R.string.add_another_sender)
                .setSkipText(R.string.exit_tour)
                .setNextText(R.string.next)
                .setPrivText(R.string.priv)
                .setNextTag(app.getMenuItems().get(step + 3))
                .setShowCaseButtonClick((OnShowCaseButtonClick) context)
                .setMaskColour(R.color.light_pop_background_gray)
                .withRectangleShape()
                .setContentText(step == 2 ? R.string.customer_desc : step == 3 ? R.string.select_document_set_desc : R.string.other_senders)
                .show();
    }

    /**
     * Starts target with the given intent, then replaces the default transition with a slide in
     * from the left.
     */
    private void open(Class<?> target, Intent intent) {
        intent.setClass(context, target);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Row views are recycled, so both branches below reset the visibility of the header and
        // the card.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.new_application_item, parent, false);
        }
        StakeholderFormState row = getItem(position);
        View top = convertView.findViewById(R.id.top_layout);
        View card = convertView.findViewById(R.id.card_view);
        convertView.findViewById(R.id.welcome_message).setVisibility(View.GONE);
        // Header row: its message becomes the header text and the add button opens
        // AdditionalSender with an empty intent. The card part is left unbound.
        if (row.isActive()) {
            top.setVisibility(View.VISIBLE);
            card.setVisibility(View.GONE);
            ((TextView) convertView.findViewById(R.id.header_name)).setText(row.getMessage());
            addView = convertView.findViewById(R.id.add_button);
            addView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    open(AdditionalSender.class, new Intent());
                }
            });
            return convertView;
        }
        top.setVisibility(View.GONE);
        card.setVisibility(View.VISIBLE);
        final PostStakeholderDto dto = row.getPostStakeholder();
        // Position of this dto in the application's stakeholder list, found by equals, or -1 when
        // absent. The click handlers below capture it and pass it to the screens they open.
        final int index = MortgageApplication.postApplication.getStakeholders().indexOf(dto);
        String sep = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("{|{");
        String name = dto.getName() + sep + dto.getSurname();
        // Company stakeholders get the company name and a separator string in front of the
        // person's name.
        if (Boolean.TRUE.equals(dto.getIsCompany())) {
            name = dto.getCompanyName() + ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tzu~") + name;
        }
        TextView nameText = (TextView) convertView.findViewById(R.id.name_borrower);
        nameText.setText(name);
        // An unknown type id leaves the type text empty.
        StakeholderType type = stakeholderTypes.get(dto.getStakeholderTypeId());
        ((TextView) convertView.findViewById(R.id.stakeholder_type_name)).setText(type != null ? type.getDescription() : null);
        // The document-set label comes from the application's labels, keyed by template set id.
        // With no set or no label, a fixed string from ves6977g82fujcj4bg5a6t8d03 is shown
        // instead.
        String setName = dto.getTemplateSet() != null ? ((MortgageApplication) context.getApplicationContext()).getLabels().get(dto.getTemplateSet().getId()) : null;
        TextView setText = (TextView) convertView.findViewById(R.id.template_set_name);
        setText.setText(setName != null ? setName : ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{s~x"));
        ((ImageView) convertView.findViewById(R.id.upload_checkbox)).setImageResource(Boolean.TRUE.equals(dto.getIsUploader()) ? R.drawable.ic_icon_checkbox_blue : R.drawable.ic_icon_checkboxemp_gray);
        ((ImageView) convertView.findViewById(R.id.show_other_checkbox)).setImageResource(!Boolean.FALSE.equals(dto.getShowOtherDocs()) ? R.drawable.ic_icon_checkbox_blue : R.drawable.ic_icon_checkboxemp_gray);
        // The upload checkbox above is blue only for an explicit TRUE. The show-other checkbox is
        // blue for anything but an explicit FALSE, so null counts as checked there. Only the first
        // card bound supplies the tour targets.
        if (nameView == null) {
            nameView = nameText;
            templateSetView = setText;
        }
        nameText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Primary stakeholders open PrimaryBorrowerActivity and others open
                // AdditionalSender, each with the stakeholder's index as an extra.
                Intent intent = new Intent().putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{s~r"), index);
                open(Boolean.TRUE.equals(dto.getIsPrimary()) ? PrimaryBorrowerActivity.class : AdditionalSender.class, intent);
            }
        });
        setText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // DocumentSet1Activity gets the dto itself, its index and a flag set to true.
                Intent intent = new Intent()
                        .putExtra(AppUtils.stakeHolderKey, dto)
                        .putExtra(AppUtils.documentPositionKey, index)
                        .putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{s|r"), true);
                open(DocumentSet1Activity.class, intent);
            }
        });
        return convertView;
    }
}
