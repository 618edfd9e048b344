/*
 * Backs a list of StakeholderFormState rows, where each row is drawn either as a header block
 * (active states) or as a card for one stakeholder application. getView inflates
 * new_application_item only when no recycled view is offered, caches its subviews in a ViewHolder
 * stored as the view's tag, and then fills the header or the card depending on isActive. Taps are
 * forwarded to the three listener interfaces, which the host installs through the setters. The
 * click handlers call those listeners without checking them, so set them before the list can be
 * tapped. Stakeholder type descriptions come from the id map given to the constructor, and
 * template set labels come from MortgageApplication.
 */
package com.alrotra.collector.editapplication;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.alrotra.collector.R;
import com.alrotra.collector.createapplication.SendMessage;
import com.alrotra.collector.home.MortgageApplication;
import com.telnenor.security.ves6977g82fujcj4bg5a6t8d03;

import app.model.StakeholderFormState;

import io.swagger.client.model.StakeholderType;

import java.util.HashMap;
import java.util.List;

public class ApplicationListAdapter extends BaseAdapter{


    private Context context;

    private List<StakeholderFormState> items;

    private OnAddClickListener addClickListener;

    private OnTemplateSetClickListener templateSetClickListener;

    private OnBorrowerClickListener borrowerClickListener;

    /**
     * Maps a stakeholder type id to its type. getView shows the type's description when the id is
     * present here, and otherwise shows the application's own stakeholder type text.
     */
    private HashMap<Integer, StakeholderType> stakeholderTypesById;

    /**
     * The application object behind the context. getView looks up template set labels in its
     * getLabels map.
     */
    private MortgageApplication mortgageApplication;




    /**
     * Makes the attached list re-run getView for the rows it shows. Call it after changing the
     * items list the adapter was built with.
     */
    public void refresh(int number) {
        notifyDataSetChanged();
    }


    /**
     * The list is kept by reference, so later edits to it show up after refresh. The context's
     * application context must be a MortgageApplication or the cast below throws. The context must
     * also be an Activity for the welcome message click to work.
     */
    public ApplicationListAdapter(Context context, List<StakeholderFormState> items, HashMap<Integer,StakeholderType> stakeholderTypesById, boolean isCollector) {
        this.context = context;
        this.items = items;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("{rp{"));

        this.stakeholderTypesById = stakeholderTypesById;



        mortgageApplication = (MortgageApplication) context.getApplicationContext();





    }

    public void setAddClickListener(OnAddClickListener listener) {
        addClickListener = listener;
    }

    public void setTemplateSetClickListener(OnTemplateSetClickListener listener) {
        templateSetClickListener = listener;
    }

    public void setBorrowerClickListener(OnBorrowerClickListener listener) {
        borrowerClickListener = listener;

    }

    /**
     * Shows the blue filled checkbox when isSelected is true and the gray empty one otherwise.
     * Card rows use it for the upload and show-other-documents flags.
     */
    public void setCheckboxImage(boolean isSelected, ImageView imageView) {
        Drawable drawable;
        if(isSelected) {

           drawable = ContextCompat.getDrawable(context, R.drawable.ic_icon_checkbox_blue);

        } else {

            drawable = ContextCompat.getDrawable(context, R.drawable.ic_icon_checkboxemp_gray);


        }

        imageView.setImageDrawable(drawable);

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
        return 0;
    }

    /**
     * Receives the tag string that getView put on the row's add button, which depends on whether
     * the form state is required.
     */
    public static interface OnAddClickListener {
        public void onAddClick(String formId);
    }

    public static interface OnTemplateSetClickListener {
        public void onTemplateSetClick(StakeholderFormState formState);

    }

    public static interface OnBorrowerClickListener {
        public void onBorrowerClick(StakeholderFormState state);
    }

    /**
     * Holds the row's subviews so that a recycled row reuses them and skips findViewById on each
     * bind.
     */
    public class ViewHolder {
        RelativeLayout topLayout;

        CardView cardView;

        ImageView addButton;

        TextView nameBorrower;

        TextView stakeholderTypeName;

        TextView templateSetName;

        ImageView uploadCheckbox;

        TextView headerName;


        ImageView showOtherCheckbox;

        TextView welcomeMessage;

    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;

        // A null convertView means there is no recycled row, so a layout is inflated and its views
        // are looked up once and kept in a new holder.
        if(convertView == null) {

            holder = new ViewHolder();

            LayoutInflater inflater = (LayoutInflater)context.getSystemService(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("{rp{"));

            convertView = inflater.inflate(R.layout.new_application_item, null);

            holder.topLayout = (RelativeLayout) convertView.findViewById(R.id.top_layout);

            holder.cardView = (CardView) convertView.findViewById(R.id.card_view);



            holder.addButton = (ImageView) convertView.findViewById(R.id.add_button);

            holder.uploadCheckbox = (ImageView) convertView.findViewById(R.id.upload_checkbox);

            holder.nameBorrower = (TextView) convertView.findViewById(R.id.name_borrower);

            holder.stakeholderTypeName = (TextView) convertView.findViewById(R.id.stakeholder_type_name);



            holder.templateSetName = (TextView) convertView.findViewById(R.id.template_set_name);

            ImageView notes = (ImageView) convertView.findViewById(R.id.notes);

            holder.headerName = (TextView) convertView.findViewById(R.id.header_name);


            holder.showOtherCheckbox = (ImageView) convertView.findViewById(R.id.show_other_checkbox);

            holder.welcomeMessage = (TextView) convertView.findViewById(R.id.welcome_message);

            // Storing the holder as the tag lets the else branch recover it when this view comes
            // back as convertView.
            convertView.setTag(holder);
        } else {

            holder = (ViewHolder)convertView.getTag();
        }

        final StakeholderFormState formState = getItem(position);

        // Active states show the header layout and hide the card, and inactive states do the
        // reverse. Both branches set both visibilities, so a recycled row of the other kind is
        // reset.
        if(formState.isActive()) {

            holder.topLayout.setVisibility(View.VISIBLE);
            holder.cardView.setVisibility(View.GONE);

            // The add button appears only on header rows whose form state is selected.
            if(formState.isSelected()) {
                holder.addButton.setVisibility(View.VISIBLE);
            } else {
                holder.addButton.setVisibility(View.GONE);
            }

            holder.headerName.setText(formState.getMessage());

            // Required and optional headers put different tags on the add button, and the add
            // listener passes that tag on. Only required headers can show the welcome message, and
            // only when the shared putApplication has a non-null, non-empty one.
            if(formState.isRequired()) {
                holder.addButton.setTag(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}ys~~"));


                if(MortgageApplication.putApplication.getWelcomeMessage() != null && MortgageApplication.putApplication.getWelcomeMessage().length() > 0) {
                    holder.welcomeMessage.setVisibility(View.VISIBLE);
                    holder.welcomeMessage.setText(MortgageApplication.putApplication.getWelcomeMessage());

                } else {
                    holder.welcomeMessage.setVisibility(View.GONE);

                }


            } else {
                holder.addButton.setTag(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("txt"));
                holder.welcomeMessage.setVisibility(View.GONE);


            }

            // Tapping the welcome message starts SendMessage with a boolean extra set, plays the
            // slide-in animation and finishes the hosting activity, which is why context is cast
            // to Activity.
            holder.welcomeMessage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final Activity activity = (Activity) context;

                    Intent messageIntent = new Intent(context, SendMessage.class);

                    messageIntent.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yrzx"), true);

                    activity.startActivity(messageIntent);

                    activity.overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);

                    activity.finish();
                }
            });

        } else {

            holder.topLayout.setVisibility(View.GONE);
            holder.cardView.setVisibility(View.VISIBLE);

            // Builds the display name. For a company whose name and surname are both empty it is
            // the company name alone; otherwise the company name, name and surname are joined with
            // fixed separators. Individuals get name and surname. For example, company "Acme" with
            // name "" and surname "" gives "Acme".
            String name = "";

            if(formState.getApplication().getIsCompany()) {

                boolean SnameEmpty = formState.getApplication().getName().isEmpty();
                boolean BsurnaemEmpty = formState.getApplication().getSurname().isEmpty();

                if(SnameEmpty && BsurnaemEmpty) {
                    name = formState.getApplication().getCompanyName();
                } else {
                    name = formState.getApplication().getCompanyName() + ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tzu~") + formState.getApplication().getName() + ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("{|{") + formState.getApplication().getSurname();
                }


            } else {

                name = formState.getApplication().getName() + ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("{|{") + formState.getApplication().getSurname();
            }

            holder.nameBorrower.setText(name);

            // Prefers the description from the id map and falls back to the text stored on the
            // application.
            if(stakeholderTypesById.containsKey(formState.getApplication().getStakeholderTypeId())) {

                holder.stakeholderTypeName.setText(stakeholderTypesById.get(formState.getApplication().getStakeholderTypeId()).getDescription());


            }  else {

                holder.stakeholderTypeName.setText(formState.getApplication().getStakeholderType());


            }

            String templateSetName;

            // A missing template set id uses a fixed fallback label. The second check below covers
            // an id that has no entry in the labels map.
            if(formState.getApplication().getTemplateSetId() == null) {
                templateSetName = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{s~x");
            } else {
                templateSetName = (String) mortgageApplication.getLabels().get(formState.getApplication().getTemplateSetId());
            }

            if(templateSetName == null) templateSetName = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{s~x");

            holder.templateSetName.setText(templateSetName);

            setCheckboxImage(formState.getApplication().getIsUploader(), holder.uploadCheckbox);

            // A null showOtherDocs is drawn as checked, the same as true.
            setCheckboxImage(formState.getApplication().getShowOtherDocs() != null ? formState.getApplication().getShowOtherDocs() : true, holder.showOtherCheckbox);

            // These listeners capture this row's formState and are replaced on every bind, so a
            // recycled view always reports its current item.
            holder.templateSetName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    templateSetClickListener.onTemplateSetClick(formState);
                }
            });

            holder.nameBorrower.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    borrowerClickListener.onBorrowerClick(formState);
                }
            });
        }




        // Set for every row kind. The button's tag is read at click time, so the listener gets
        // whatever tag the latest bind stored.
        holder.addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String formId = (String) v.getTag();

                addClickListener.onAddClick(formId);
            }
        });

        return convertView;
    }
}
