/*
 * Lets a user pick a document template set for one stakeholder, choose which of its template
 * groups and templates to require, and then store or return that choice. onCreate reads prior
 * state from the intent, restoreSelections turns it into per-group template id lists, and
 * loadTemplateSets fills the spinner, whose picks run loadTemplateSet. renderGroups draws one card
 * per group with nested template checkboxes, and their listeners keep selectedGroups and
 * selectedTemplates in step with the screen. Editor screens and the edit dialog feed changes back
 * through onActivityResult and onSave, and saveAndContinue writes the selections into the
 * stakeholder's posted template set before navigating on.
 */
package com.alrotra.collector.createapplication;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.alrotra.collector.R;
import com.alrotra.collector.home.BaseActivity;
import com.alrotra.collector.home.MortgageApplication;
import com.velteria.apptour.MaterialShowcaseView;
import com.velteria.apptour.OnShowCaseButtonClick;
import com.telnenor.security.ves6977g82fujcj4bg5a6t8d03;

import app.adapter.TemplateSetAdapter;
import app.model.SubmissionForm;
import app.util.AppUtils;
import app.util.ErrorDialog;
import app.util.NetworkUtils;

import io.swagger.client.AuthorizedApiClient;
import io.swagger.client.RetrofitNetworkResponseCallback;
import io.swagger.client.api.TemplateSetApi;
import io.swagger.client.model.OutDocumentDto;
import io.swagger.client.model.PostStakeholderDto;
import io.swagger.client.model.PostTemplateDto;
import io.swagger.client.model.PostTemplateGroupDto;
import io.swagger.client.model.PostTemplateSetDto;
import io.swagger.client.model.StakeholderType;
import io.swagger.client.model.TemplateDto;
import io.swagger.client.model.TemplateGroupDto;
import io.swagger.client.model.TemplateSetDto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

/**
 * Most state lives in fields shared by the listeners created in renderGroups. Those listeners read
 * the fields when they fire, not when they are created, so they act on whatever values the fields
 * hold at click time.
 */
public class DocumentSet1Activity extends BaseActivity implements SearchView.OnQueryTextListener,
        OnShowCaseButtonClick, EditDocumentDialogFragment.OnDocumentSaveListener {

    /**
     * Static, so one value is shared by every instance of this activity. onCreate resets it and a
     * successful set load stores the set's name. saveAndContinue copies it into the application's
     * lookup key, or nulls it when no group is selected.
     */
    public static String documentSetName;
    private boolean editMode;
    private LinearLayout saveLayout;
    private TextView progressText;
    /**
     * Read from the intent. When it is true and isFingerprintSupported() holds, onCreate starts
     * the group tour, and saveAndContinue then goes to NewMortgageActivity.
     */
    private boolean showGroupTour;
    private int loanTypeId;
    /**
     * Created empty in onCreate and only passed back in the result intent of saveAndContinue.
     */
    private HashMap<Integer, Integer> groupPositions;
    private boolean fromDraft;
    private LinearLayout mainListLayout;
    /**
     * Together with fromDraft and showGroupTour, this sends saveAndContinue to NewMortgageActivity
     * and clears the task through finishAffinity.
     */
    private boolean skipToReview;
    /**
     * When set, saveAndContinue and onBackPressed go to SummaryPageActivity only if it equals one
     * fixed key. With any other non-null value, back does nothing and saving does not navigate.
     */
    private String nextScreen;
    /**
     * True when editor results or a merge of stored groups added groups that are not in the loaded
     * set. While this or hasNewTemplates is true, renderGroups takes initial check states from
     * defaultGroups and defaultTemplates instead of saved or default flags.
     */
    private boolean hasNewGroups;
    private boolean hasNewTemplates;
    /**
     * Points at the card layout of the group most recently built by renderGroups. Template
     * checkbox listeners search from its root view to find a group checkbox by its
     * TemplateGroupDto tag.
     */
    LinearLayout currentGroupLayout;
    /**
     * Maps set id to name for every set returned by loadTemplateSets, and is handed to the
     * application as labels.
     */
    private HashMap<Integer, String> templateSetNames;
    private List<StakeholderType> stakeholderTypes;
    private TemplateSetDto currentTemplateSet;
    /**
     * Template set passed in the intent. The first loadTemplateSet call renders it instead of
     * fetching, then clears it so later spinner picks go to the network.
     */
    private TemplateSetDto pendingTemplateSet;
    /**
     * Set to true when the user taps a template checkbox. Programmatic setChecked calls do not
     * change it.
     */
    private boolean templateChanged;
    /**
     * Stakeholder being edited, null when the screen is opened without one. Many branches choose
     * between stakeholder data and savedGroups/savedTemplates based on this null check.
     */
    private PostStakeholderDto stakeholder;
    private boolean isPrimary;
    private String welcomeMessage;
    private Intent resultIntent;
    /**
     * Ids produced by generateId or returned from the group editor. saveAndContinue posts groups
     * with these ids as id 0 and keeps them out of the index map list.
     */
    private ArrayList<Integer> newGroupIds;
    private ArrayList<Integer> newTemplateIds;
    private ArrayList<Integer> extraTemplateIds;
    /**
     * Group id to group (and, in the next map, group id to templates) for items that should start
     * checked when hasNewGroups or hasNewTemplates is set. addTemplateGroups and
     * mergeTemplateGroups fill them, or editor results replace them.
     */
    private HashMap<Integer, TemplateGroupDto> defaultGroups;
    private HashMap<Integer, List<TemplateDto>> defaultTemplates;
    /**
     * One-shot group id whose card renderGroups opens on the next render, after which it is reset
     * to 0.
     */
    private int expandedGroupId;
    private Spinner templateSetSpinner;
    /**
     * Live selection: group id to group for every checked group card. It is passed to the editors
     * and read by saveAndContinue.
     */
    public HashMap<Integer, TemplateGroupDto> selectedGroups;
    /**
     * Group id to the checked templates of that group. An entry is removed when its last template
     * is unchecked.
     */
    public HashMap<Integer, List<TemplateDto>> selectedTemplates;
    /**
     * Group choices passed in through the intent, used when there is no stakeholder. onCreate
     * replaces null with an empty map so later size and key checks work.
     */
    public HashMap<Integer, TemplateGroupDto> savedGroups;
    public HashMap<Integer, List<TemplateDto>> savedTemplates;
    public HashMap<String, String> selectedGroupNames = new HashMap<>();
    public HashMap<String, String> selectedTemplateNames = new HashMap<>();
    /**
     * Ids of groups that were checked or restored. They are cleared on a fresh set load and
     * returned as a HashSet in the result intent.
     */
    private HashSet<Integer> selectedGroupIds;
    private List<String> navigationStack;
    private Set<String> selectedKeys = new HashSet<>();
    private List<TemplateSetDto> templateSets = new ArrayList<>();
    /**
     * Group id to the template ids that should start checked. restoreSelections fills it from
     * stored state, and renderGroups adds default-selected templates for groups that have no
     * entry.
     */
    public HashMap<Integer, List<Integer>> requiredTemplateIds = new HashMap<>();
    private MortgageApplication application;
    /**
     * Id of the loaded set, or 0 when the placeholder spinner entry is selected. It is saved as
     * the application's page limit and posted as the template set id.
     */
    public Integer templateSetId = 0;
    private int stakeholderIndex = 0;
    /**
     * Guards the one-time merge of the stakeholder's stored groups, which either the spinner's
     * placeholder branch or the loadTemplateSet callback performs, whichever runs first.
     */
    private boolean firstLoad = true;
    /**
     * Cleared at the start of renderGroups. loadTemplateSet merges stored groups only while no
     * render has happened yet.
     */
    private boolean initialRender = true;

    /**
     * Rebuilds every group card of currentTemplateSet from scratch. For each named group it
     * inflates a card, applies stored or saved name and description overrides, and sets the group
     * checkbox's start state. It then inflates one row per template, each with its own override,
     * start state and listeners. Groups with a null name get no card. selectedTemplates is cleared
     * first and is refilled only by the template checkbox listeners as start states are applied.
     * This needs currentTemplateSet with a non-null group list and a non-null savedGroups.
     */
    private void renderGroups() {
        initialRender = false;
        // Default-selected, application-level templates whose ids appear in this list are not
        // added to requiredTemplateIds further down.
        List<Integer> templateIds = collectTemplateIds(stakeholder);
        List<TemplateGroupDto> groups = currentTemplateSet.getTemplateGroupDtos();
        // Old cards and their listeners are dropped. Of the selection maps, only selectedTemplates
        // is cleared here; selectedGroups and the name and id records keep their entries.
        mainListLayout.removeAllViews();
        selectedTemplates.clear();
        if (groups.size() > 0) {
            for (int i = 0; i < groups.size(); i++) {
                TemplateGroupDto group = groups.get(i);
                int groupId = group.getId();
                if (group.getName() != null) {
                    LayoutInflater inflater = (LayoutInflater) getApplicationContext().getSystemService(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("{rp{"));
                    View rowView = inflater.inflate(R.layout.new_cardview_asset, null);
                    currentGroupLayout = rowView.findViewById(R.id.parent);
                    CheckBox checkBox = rowView.findViewById(R.id.checkbox_asset_title_include);
                    TextView textView = rowView.findViewById(R.id.textview_asset_title);
                    ImageView addDocumentButton = rowView.findViewById(R.id.addDocumentButton);
                    // Opens AllDocumentActivity for this group with the current set and
                    // selections. expandedGroupId is stored first so that when the result arrives
                    // and renderGroups runs again, this card opens expanded. Request code 100 is
                    // shared with the group editor, and onActivityResult handles both the same
                    // way.
                    addDocumentButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            expandedGroupId = groupId;
                            Bundle bundle = new Bundle();
                            bundle.putSerializable(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yr|y"), currentTemplateSet);
                            bundle.putBoolean(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{s|r"), false);
                            bundle.putInt(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~\u007fst"), loanTypeId);
                            bundle.putInt(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{s~r"), stakeholderIndex);
                            bundle.putInt(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yrzy"), groupId);
                            bundle.putSerializable(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yr|r"), selectedGroups);
                            bundle.putSerializable(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yr|s"), selectedTemplates);
                            // Stakeholder type comes from the stakeholder when there is one,
                            // otherwise from the intent extras, which must then exist.
                            bundle.putInt(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}z{u|"), stakeholder != null ? stakeholder.getStakeholderTypeId() : getIntent().getExtras().getInt(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}z{u|")));
                            Intent intent = new Intent(DocumentSet1Activity.this,
                                    AllDocumentActivity.class);
                            intent.putExtras(bundle);
                            startActivityForResult(intent, 100);
                            overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);
                        }
                    });
                    rowView.findViewById(R.id.textview_asset_title_include).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    });
                    // Template rows start collapsed; tapping the title toggles them.
                    LinearLayout rowLayout = rowView.findViewById(R.id.collapse_layout);
                    rowLayout.setVisibility(View.GONE);

                    // Consumes the one-shot expand request, so only the next render after
                    // returning from an editor reopens this card.
                    if (expandedGroupId == groupId) {
                        expandedGroupId = 0;
                        toggleGroupLayout(rowLayout, textView);
                    }
                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            toggleGroupLayout(rowLayout, textView);
                        }
                    });
                    // Title tag is a fixed prefix, the group id and a fixed suffix. onSave
                    // rebuilds the same string to find this title, and the description views' tags
                    // extend it, so the pieces must stay identical in both places.
                    String tag = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}z{uy") + String.valueOf(group.getId()) + ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zsx}");

                    // Stored name and description from a matching, non-manually selected group of
                    // the stakeholder replace the loaded ones; without a stakeholder, savedGroups
                    // supplies them. The group is written back at its own index, which indexOf
                    // finds because the group came from that list.
                    if (stakeholder != null) {
                        if (stakeholder.getTemplateSet() != null) {
                            for (int u = 0; u < stakeholder.getTemplateSet().getTemplateGroups().size(); u++) {
                                if (!stakeholder.getTemplateSet().getTemplateGroups().get(u).getIsManuallySelected()) {
                                    if (stakeholder.getTemplateSet().getTemplateGroups().get(u).getId().equals(group.getId())) {
                                        int op = currentTemplateSet.getTemplateGroupDtos().indexOf(group);

                                        group.setName(stakeholder.getTemplateSet().getTemplateGroups().get(u).getName());
                                        group.setDescription(stakeholder.getTemplateSet().getTemplateGroups().get(u).getDescription());
                                        currentTemplateSet.getTemplateGroupDtos().set(op, group);
                                    }
                                }
                            }
                        }
                    } else {
                        if (savedGroups != null) {
                            if (savedGroups.containsKey(group.getId())) {
                                int op = currentTemplateSet.getTemplateGroupDtos().indexOf(group);
                                group.setName(savedGroups.get(group.getId()).getName());
                                group.setDescription(savedGroups.get(group.getId()).getDescription());
                                currentTemplateSet.getTemplateGroupDtos().set(op, group);
                            }
                        }

                    }

                    textView.setText(group.getName());
                    textView.setTag(tag);
                    // Check toggling is handled by the change listener below; this click listener
                    // does nothing.
                    checkBox.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    });

                    // Group checkbox change listener; the group comes from the view's tag, not
                    // from the loop variable. On check, it records the group in the selection
                    // maps. Unless the R.id.temple tag shows the check came from a template
                    // checkbox, it also checks the group's default-selected and mandatory
                    // templates, and disables the mandatory ones. On uncheck, it unchecks every
                    // template row and drops the group from all maps. The tag is cleared at the
                    // end so the next check cascades again.
                    checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            TemplateGroupDto group1 = (TemplateGroupDto) buttonView.getTag();
                            if (isChecked) {
                                selectedGroups.put(group1.getId(), group1);
                                // Name keys are the group id followed by a fixed suffix, the same
                                // form restoreSelections writes.
                                selectedGroupNames.put(group1.getId() + ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~}"), group1.getName());
                                selectedGroupIds.add(group1.getId());
                                List<TemplateDto> templates = new ArrayList<>();
                                if (buttonView.getTag(R.id.temple) == null) {
                                    for (TemplateDto t : group1.getTemplateDtos()) {

                                        // During a render, this runs before the template rows are
                                        // inflated, so the lookups find nothing and the instanceof
                                        // test skips the null. The rows get their own start state
                                        // in the loop further down.
                                        CheckBox box = rowLayout.getRootView().findViewWithTag(t);
                                        if (box instanceof CheckBox) {
                                            if (t.getIsDefaultSelected() != null && t.getIsDefaultSelected()) {
                                                box.setChecked(true);
                                            }
                                            if (t.getIsMandatory() != null && t.getIsMandatory()) {
                                                box.setChecked(true);
                                                box.setEnabled(false);
                                            }
                                        }

                                        templates.add(t);
                                    }
                                }
                            } else {
                                for (TemplateDto t : group1.getTemplateDtos()) {
                                    CheckBox box = rowLayout.getRootView().findViewWithTag(t);
                                    if (box !=
                                            null) {
                                        box.setChecked(false);
                                    }
                                }
                                selectedGroups.remove(group1.getId());
                                selectedGroupNames.remove(group1.getId() + ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~}"));
                                selectedGroupIds.remove(group1.getId());
                                selectedTemplates.remove(group1.getId());
                            }
                            buttonView.setTag(R.id.temple, null);
                        }
                    });

                    // The tag must be set before any setChecked call below, because the listener
                    // reads the group from it.
                    checkBox.setTag(group);

                    // Start state, first match wins. With new groups or templates, the box is
                    // checked when defaultGroups has the group. Otherwise, if there are saved
                    // groups, it is checked when the group is saved. Otherwise it depends on the
                    // stakeholder's stored set and on the default flags.
                    if (hasNewGroups || hasNewTemplates) {
                        if (defaultGroups.containsKey(group.getId())) {
                            checkBox.setChecked(true);
                        } else {
                            checkBox.setChecked(false);
                        }
                    } else {
                        if (savedGroups.size() > 0) {
                            if (!savedGroups.keySet().contains(group.getId())) {
                                checkBox.setChecked(false);
                            } else {
                                checkBox.setChecked(true);
                            }
                        } else {
                            boolean defaultSelect = false;
                            if (group.getIsDefaultSelected() != null) {
                                defaultSelect = group.getIsDefaultSelected();
                            }
                            // isEqual stays true unless the stakeholder has a stored set with a
                            // non-zero id; then it is true only when that id differs from
                            // templateSetId. So reloading the stakeholder's own stored set takes
                            // its start state from requiredTemplateIds, which restoreSelections
                            // filled.
                            boolean isEqual = true;
                            if (stakeholder != null && (stakeholder.getTemplateSet() != null && !stakeholder.getTemplateSet().getId().equals(0))) {
                                isEqual = !stakeholder.getTemplateSet().getId().equals(templateSetId);
                            }
                            if (!isEqual) {
                                if (requiredTemplateIds.containsKey(group.getId())) {
                                    checkBox.setChecked(true);
                                } else {
                                    checkBox.setChecked(false);
                                }
                            } else {
                                // For a default-selected group, this collects its default-selected
                                // templates, skipping application-level ones already in
                                // templateIds. The group starts checked only if it had no
                                // requiredTemplateIds entry and at least one template was
                                // collected; that list becomes its entry. Example: template A
                                // (default), B (default, application-level, id already listed) and
                                // C (not default) give the list [A], so the group is checked and A
                                // will start checked.
                                boolean isRequired = false;
                                if (defaultSelect) {
                                    List<Integer> temp = new ArrayList<>();

                                    for (TemplateDto t : group.getTemplateDtos()) {
                                        if (t.getIsDefaultSelected() != null && t.getIsDefaultSelected()) {
                                            if (t.getIsApplicationLevel() != null && t.getIsApplicationLevel()) {
                                                if (templateIds.contains(t.getId())) {
                                                    continue;
                                                }
                                            }
                                            temp.add(t.getId());
                                        }
                                    }
                                    if (!requiredTemplateIds.keySet().contains(group.getId())) {
                                        if (temp.size() > 0) {
                                            isRequired = true;
                                            requiredTemplateIds.put(group.getId(), temp);
                                        }
                                    }
                                }
                                checkBox.setChecked(isRequired);
                            }
                        }
                    }
                    // Group edit action opens the edit dialog with an empty TemplateDto and
                    // isTemplate false. The result arrives in onSave.
                    TextView swipeEdit = rowView.findViewById(R.id.swipe_edit);
                    swipeEdit.setTag(R.id.swipe_edit, group);

                    swipeEdit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            TemplateGroupDto group = (TemplateGroupDto) view.getTag(R.id.swipe_edit);
                            EditDocumentDialogFragment dialog = EditDocumentDialogFragment.newInstance(new TemplateDto(), group, false);
                            dialog.setListener(DocumentSet1Activity.this);
                            dialog.show(getSupportFragmentManager(), ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}z{x{"));
                        }
                    });


                    TextView infoBox = (TextView) rowView.findViewById(R.id.textview_info);
                    TextView infoBoxMore = (TextView) rowView.findViewById(R.id.textview_info_more);


                    // Description view tags extend the title tag with fixed suffixes; onSave
                    // builds the same chain to find them.
                    String openDescription = tag + ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}z{ux");
                    String moreDescription = openDescription + ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}z{u\u007f");
                    infoBox.setTag(openDescription);
                    infoBoxMore.setTag(moreDescription);


                    // showGroupDescription needs a non-null description.
                    if (group.getDescription() != null) {
                        showGroupDescription(group.getDescription(), infoBox, infoBoxMore, group);
                    } else {
                        infoBox.setVisibility(View.GONE);
                    }


                    LinearLayout requiredLayout = rowView.findViewById(R.id.required_documents_layout);
                    // Template ids that should start checked for this group. It is null when the
                    // group has no entry; then the saved-state branches below neither override
                    // names nor check rows.
                    List<Integer> selectedTemplateIds = requiredTemplateIds.get(group.getId());
                    for (int j = 0; j < group.getTemplateDtos().size(); j++) {
                        LayoutInflater innerInflater = (LayoutInflater) getSystemService(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("{rp{"));
                        View innerView = innerInflater.inflate(R.layout.new_required_documentset, null);
                        TextView innertTv = innerView.findViewById(R.id.textview_document_title);
                        CheckBox innerCheckbox = innerView.findViewById(R.id.checkbox_asset);
                        // Position is the row index. It goes into the title tag and is one of the
                        // two values the default-template match compares against.
                        group.getTemplateDtos().get(j).setPosition(j);
                        // For matching non-manual stored groups, stored template names and
                        // descriptions override the loaded ones; a stored group without a template
                        // list is skipped. Without a stakeholder, savedTemplates supplies them,
                        // but only for templates listed in requiredTemplateIds.
                        if (stakeholder != null) {
                            if (stakeholder.getTemplateSet() != null) {
                                for (int k = 0; k < stakeholder.getTemplateSet().getTemplateGroups().size(); k++) {
                                    if (!stakeholder.getTemplateSet().getTemplateGroups().get(k).getIsManuallySelected()) {
                                        if (stakeholder.getTemplateSet().getTemplateGroups().get(k).getId().equals(group.getId())) {

                                            int index = currentTemplateSet.getTemplateGroupDtos().indexOf(group);
                                            TemplateDto templateDto1 = group.getTemplateDtos().get(j);
                                            List<PostTemplateDto> lst = stakeholder.getTemplateSet().getTemplateGroups().get(k).getTemplates();
                                            if (lst == null) {
                                                continue;
                                            }
                                            for (PostTemplateDto templateDto : lst) {
                                                if (templateDto.getId().equals(templateDto1.getId())) {
                                                    templateDto1.setName(templateDto.getName());
                                                    templateDto1.setDescription(templateDto.getDescription());
                                                    currentTemplateSet.getTemplateGroupDtos().get(index).getTemplateDtos().set(j, templateDto1);
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            if (selectedTemplateIds != null) {
                                if (selectedTemplateIds.contains(group.getTemplateDtos().get(j).getId())) {

                                    int index = currentTemplateSet.getTemplateGroupDtos().indexOf(group);
                                    TemplateDto templateDto1 = group.getTemplateDtos().get(j);
                                    List<TemplateDto> lst = savedTemplates.get(group.getId());
                                    if (lst != null) {
                                        for (TemplateDto templateDto : lst) {
                                            if (templateDto.getId().equals(templateDto1.getId())) {
                                                templateDto1.setName(templateDto.getName());
                                                templateDto1.setDescription(templateDto.getDescription());
                                                currentTemplateSet.getTemplateGroupDtos().get(index).getTemplateDtos().set(j, templateDto1);
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // The plain tag holds the template and R.id.template_dto_name holds its
                        // group; the change listener reads both, and the group checkbox listener
                        // finds this box by the template tag. Mandatory templates are disabled so
                        // they cannot be unchecked by hand.
                        innerCheckbox.setTag(group.getTemplateDtos().get(j));
                        innerCheckbox.setTag(R.id.template_dto_name, group);
                        innerCheckbox.setEnabled(group.getTemplateDtos().get(j).getIsMandatory() == null || !group.getTemplateDtos().get(j).getIsMandatory());
                        TextView temple = innerView.findViewById(R.id.inner_swipe_edit);

                        temple.setTag(R.id.inner_swipe_edit, group);
                        temple.setTag(R.id.template_dto_name_inner_swipe, group.getTemplateDtos().get(j));
                        // Template edit action opens the edit dialog with this template and group
                        // and isTemplate true.
                        temple.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                TemplateGroupDto group = (TemplateGroupDto) view.getTag(R.id.inner_swipe_edit);
                                EditDocumentDialogFragment dialog = EditDocumentDialogFragment.newInstance((TemplateDto) view.getTag(R.id.template_dto_name_inner_swipe), group, true);
                                dialog.setListener(DocumentSet1Activity.this);
                                dialog.show(getSupportFragmentManager(), ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}z{x{"));

                            }
                        });


                        // Click fires only for user taps, so templateChanged marks a manual
                        // change, not a programmatic one.
                        innerCheckbox.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                templateChanged = true;
                            }
                        });
                        // Template checkbox change listener, keeping selectedTemplates for the
                        // group in step. On check, it makes sure the group checkbox is checked and
                        // the group is in selectedGroups, then adds the template once. On uncheck,
                        // it removes the template; when none remain, it unchecks the group and
                        // drops both entries. The group checkbox is found by its TemplateGroupDto
                        // tag from currentGroupLayout's root, which during a render is the card
                        // being built.
                        innerCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                TemplateDto t = (TemplateDto) buttonView.getTag();
                                TemplateGroupDto templateGroupDto = (TemplateGroupDto) buttonView.getTag(R.id.template_dto_name);
                                List<TemplateDto> templates = selectedTemplates.get(templateGroupDto.getId());
                                if (isChecked) {
                                    // First template of the group: the R.id.temple tag is set
                                    // before the group is checked, so the group listener does not
                                    // also check defaults. If the group checkbox cannot be found,
                                    // nothing is recorded.
                                    if (templates == null) {
                                        templates = new ArrayList<TemplateDto>();
                                        CheckBox groupCheckBox = currentGroupLayout.getRootView().findViewWithTag(templateGroupDto);
                                        if (groupCheckBox == null) {
                                            return;
                                        }
                                        groupCheckBox.setTag(R.id.temple, ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yrx}"));
                                        if (!groupCheckBox.isChecked()) {
                                            groupCheckBox.setChecked(true);
                                        }
                                        selectedGroups.put(templateGroupDto.getId(), templateGroupDto);
                                        templates.add(t);
                                    } else {
                                        CheckBox groupCheckBox = currentGroupLayout.getRootView().findViewWithTag(templateGroupDto);
                                        if (groupCheckBox == null) {
                                            return;
                                        }
                                        if (!groupCheckBox.isChecked()) {
                                            groupCheckBox.setChecked(true);
                                        }
                                        selectedGroups.put(templateGroupDto.getId(), templateGroupDto);
                                        if (!templates.contains(t)) {
                                            templates.add(t);
                                        }
                                    }
                                } else {
                                    // Nothing is recorded for this group, so there is nothing to
                                    // remove.
                                    if (templates == null) {
                                        return;
                                    }


                                    templates.remove(t);
                                    if (templates.size() == 0) {
                                        // Last template removed: the group checkbox is unchecked,
                                        // and its listener then also clears the group from the
                                        // name and id records.
                                        CheckBox groupCheckBox = currentGroupLayout.getRootView().findViewWithTag(templateGroupDto);
                                        groupCheckBox.setChecked(false);
                                        selectedGroups.remove(templateGroupDto.getId());
                                        selectedTemplates.remove(templateGroupDto.getId());
                                        return;
                                    } else {
                                        selectedGroups.put(templateGroupDto.getId(), templateGroupDto);
                                    }
                                }
                                selectedTemplates.put(templateGroupDto.getId(), templates);
                            }
                        });

                        // With new groups or templates, the row starts checked only when
                        // defaultTemplates has an entry for this group with a matching id and a
                        // position equal to either this row's index or this template's id. Entries
                        // built by addTemplateGroups and mergeTemplateGroups use the template id
                        // as position. Example: a template with id 42 in row 3 matches a default
                        // entry with id 42 and position 42 or 3. Rows of groups without an entry
                        // keep their inflated state.
                        if (hasNewGroups || hasNewTemplates) {
                            if (defaultTemplates.containsKey(group.getId())) {
                                // Indexes the group's default templates by template id, allowing
                                // several entries per id.
                                HashMap<Integer, List<TemplateDto>> iDefaultTemplates = new HashMap<>();
                                for (TemplateDto t : defaultTemplates.get(group.getId())) {
                                    List<TemplateDto> tempLst = new ArrayList<TemplateDto>();
                                    if (iDefaultTemplates.containsKey(t.getId())) {
                                        tempLst.addAll(iDefaultTemplates.get(t.getId()));
                                    }
                                    tempLst.add(t);
                                    iDefaultTemplates.put(t.getId(), tempLst);
                                }
                                // Cleared first so the row starts checked only when a default
                                // entry matches.
                                innerCheckbox.setChecked(false);
                                if (iDefaultTemplates.containsKey(group.getTemplateDtos().get(j).getId())) {
                                    for (TemplateDto s : iDefaultTemplates.get(group.getTemplateDtos().get(j).getId())) {
                                        if (s.getPosition() != null && (s.getPosition().equals(group.getTemplateDtos().get(j).getPosition()) || s.getPosition().equals(group.getTemplateDtos().get(j).getId()))) {
                                            if (!innerCheckbox.isChecked()) {
                                                innerCheckbox.setChecked(true);
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            // Otherwise, when there is a requiredTemplateIds entry, the row is
                            // checked exactly when its id is listed. Checking it runs the listener
                            // above, which records the template.
                            if (selectedTemplateIds != null) {
                                if (selectedTemplateIds.contains(group.getTemplateDtos().get(j).getId())) {
                                    innerCheckbox.setChecked(true);
                                } else {
                                    innerCheckbox.setChecked(false);
                                }
                            }
                        }
                        innertTv.setText(group.getTemplateDtos().get(j).getName());
                        innertTv.setTag(group.getTemplateDtos().get(j));
                        // Title tag: a prefix, then group id, template id and position joined with
                        // no separator, then the suffix shared with group titles. Example: group
                        // 7, template 15, position 2 give prefix + "7152" + suffix. onSave
                        // rebuilds this from the same values, so any change must be made in both
                        // places.
                        String id = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}z{u~") + group.getId() + group.getTemplateDtos().get(j).getId() + group.getTemplateDtos().get(j).getPosition() + ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zsx}");
                        String open = id + ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}z{ux");
                        String more = open + ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}z{u\u007f");
                        innertTv.setTag(id);


                        // A null or empty description is replaced by a fixed text. When the
                        // template's own description is null, showDescription adds no expand link,
                        // because it tests the template rather than this text.
                        String description = group.getTemplateDtos().get(j).getDescription() != null ? group.getTemplateDtos().get(j).getDescription() : ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zu\u007f{");
                        if (description.isEmpty()) {
                            description = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zu\u007f{");
                        }
                        TextView show = (TextView) innerView.findViewById(R.id.textview_document_desc);
                        TextView showMore = (TextView) innerView.findViewById(R.id.textview_document_desc1);
                        show.setTag(open);
                        showMore.setTag(more);
                        showDescription(description, show, showMore, group.getTemplateDtos().get(j));

                        requiredLayout.addView(innerView);

                    }
                    // The card is added only after all its rows are built, so during the build
                    // findViewWithTag from the card's root searches this card alone.
                    mainListLayout.addView(rowView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                }
            }

        }
    }

    /**
     * Selects the spinner entry whose id equals the stakeholder's stored set id; the selection
     * listener then loads it. It needs a non-null stakeholder and the list from
     * populateTemplateSets, where index 0 is the placeholder.
     */
    private void selectCurrentTemplateSet() {
        for (int i = 0; i < templateSets.size(); i++) {
            if (stakeholder.getTemplateSet() != null) {
                if (stakeholder.getTemplateSet().getId().equals(templateSets.get(i).getId())) {
                    int index = templateSets.indexOf(templateSets.get(i));
                    templateSetSpinner.setSelection(index);
                }
            }
        }
    }

    /**
     * Local id for groups created on this screen: the hash of a random UUID, which can be any int,
     * including negative values. saveAndContinue posts these groups with id 0.
     */
    private Integer generateId() {
        return UUID.randomUUID().hashCode();
    }

    /**
     * Selects the spinner entry whose name equals the application's lookup key and whose id is
     * non-null. A null key, or the key written by the spinner listener's placeholder branch,
     * leaves the spinner as it is.
     */
    private void selectTemplateSetByName() {
        if (application.getLookupKey() != null) {
            if (application.getLookupKey().equals(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~}"))) {
                return;
            }

            for (int i = 0; i < templateSets.size(); i++) {
                if (application.getLookupKey().equals(templateSets.get(i).getName()) && templateSets.get(i).getId() != null) {
                    int index = templateSets.indexOf(templateSets.get(i));
                    templateSetSpinner.setSelection(index);
                }
            }
        }
    }

    /**
     * No filtering happens here; returning false leaves the query to SearchView's default
     * handling.
     */
    @Override
    public boolean onQueryTextChange(String query) {
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    /**
     * First tour step, on the spinner; the save bar is hidden while it shows. Its next tag is menu
     * item 3, which onNext and onPrev use to recognise this step.
     */
    private void showSelectDocumentSetTour() {
        saveLayout.setVisibility(View.GONE);
        new MaterialShowcaseView.Builder(this)
                .setTarget(templateSetSpinner)
                .setTargetTouchable(true)
                .setDismissOnTargetTouch(false)
                .setTitleText(R.string.select_document_set)
                .setSkipText(R.string.exit_tour)
                .setNextText(R.string.next)
                .setPrivText(R.string.priv)
                .setNextTag((String) application.getMenuItems().get(3))
                .setShowCaseButtonClick(this)
                .setMaskColour(R.color.light_pop_background_gray)
                .withRectangleShape()
                .setDelay(100)
                .setContentText(R.string.select_document_set_desc)
                .show();
    }

    /**
     * Second tour step, on the group list. The list's top margin is first set to 80 dp, which
     * needs the list's layout params to be RelativeLayout params. Its next tag is menu item 4.
     */
    private void showSelectGroupTour() {
        RelativeLayout.LayoutParams personalParams = (RelativeLayout.LayoutParams) mainListLayout.getLayoutParams();
        int actionBarHeight = 80;
        personalParams.topMargin = (int) AppUtils.dpToPx(actionBarHeight, this);
        mainListLayout.setLayoutParams(personalParams);
        new MaterialShowcaseView.Builder(this)
                .setTarget(mainListLayout)
                .setTargetTouchable(true)
                .setDismissOnTargetTouch(false)
                .setTitleText(R.string.select_doc_group)
                .setSkipText(R.string.exit_tour)
                .setNextText(R.string.next)
                .setPrivText(R.string.priv)
                .setNextTag((String) application.getMenuItems().get(4))
                .setShowCaseButtonClick(this)
                .setMaskColour(R.color.light_pop_background_gray)
                .withRectangleShape()
                .setDelay(100)
                .setContentText(R.string.select_doc_group_desc)
                .show();
    }

    /**
     * Fills the spinner with a placeholder set of id 0 at position 0, followed by the loaded sets,
     * so spinner position i maps to templateSets index i. Because the listener is attached here,
     * picks made from now on go to templateSetSelectionListener.
     */
    private void populateTemplateSets(List<TemplateSetDto> templateSetList) {
        TemplateSetDto setDto = new TemplateSetDto();
        setDto.setId(0);
        setDto.setName(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}z{u}"));
        templateSets.clear();
        templateSets.add(setDto);
        templateSets.addAll(templateSetList);
        ArrayList<String> items = new ArrayList<>();
        for (TemplateSetDto template : templateSets) {
            items.add(template.getName());
        }
        TemplateSetAdapter adapter = new TemplateSetAdapter(this, items);
        templateSetSpinner.setAdapter(adapter);
        templateSetSpinner.setOnItemSelectedListener(templateSetSelectionListener);
    }


    /**
     * Merges stored groups into the matching groups of currentTemplateSet, then redraws. For each
     * stored template whose id is already in the group, the loaded template takes its name and
     * description and its id as position, and a default copy goes into defaultTemplates. Stored
     * templates not in the group are appended to it as new default-selected templates and set
     * hasNewTemplates. Example: stored group 5 with templates 10 and 99, against loaded templates
     * 10 and 11: 10 is renamed, 99 is appended, and defaultTemplates[5] lists 10 and 99.
     */
    private void mergeTemplateGroups(List<PostTemplateGroupDto> groupDtos) {
        // Only the outer list is copied; the group objects edited below are shared with the
        // caller.
        List<PostTemplateGroupDto> groupDtos1 = new ArrayList<>(groupDtos);
        TemplateSetDto set = currentTemplateSet;
        for (PostTemplateGroupDto groupDto : groupDtos1) {
            for (int i = 0; i < set.getTemplateGroupDtos().size(); i++) {
                if (set.getTemplateGroupDtos().get(i).getId().equals(groupDto.getId())) {
                    // Stored templates matched by id are collected here and taken out of the
                    // stored group's template list after the scan, so the loop below sees only
                    // unmatched ones.
                    List<PostTemplateDto> templatesToBeremoved = new ArrayList<>();
                    for (int j = 0; j < set.getTemplateGroupDtos().get(i).getTemplateDtos().size(); j++) {
                        for (PostTemplateDto template : groupDto.getTemplates()) {
                            if (set.getTemplateGroupDtos().get(i).getTemplateDtos().get(j).getId().equals(template.getId())) {
                                set.getTemplateGroupDtos().get(i).getTemplateDtos().get(j).setDescription(template.getDescription());
                                set.getTemplateGroupDtos().get(i).getTemplateDtos().get(j).setName(template.getName());
                                set.getTemplateGroupDtos().get(i).getTemplateDtos().get(j).setPosition(template.getId());
                                templatesToBeremoved.add(template);
                                break;
                            }
                        }
                    }
                    for (PostTemplateDto templateDto : templatesToBeremoved) {
                        if (groupDto.getTemplates().contains(templateDto)) {
                            groupDto.getTemplates().remove(templateDto);
                            // Created on demand if null.
                            if (defaultTemplates == null) {
                                defaultTemplates = new HashMap<Integer, List<TemplateDto>>();
                            }
                            List<TemplateDto> templatesForGroup = new ArrayList<>();
                            if (defaultTemplates.containsKey(groupDto.getId())) {
                                templatesForGroup.addAll(defaultTemplates.get(groupDto.getId()));
                            }
                            TemplateDto dto1 = new TemplateDto();
                            dto1.setId(templateDto.getId());
                            dto1.setName(templateDto.getName());
                            dto1.setPosition(templateDto.getId());
                            dto1.setIsDefaultSelected(true);
                            dto1.setDescription(templateDto.getDescription());
                            templatesForGroup.add(dto1);
                            defaultTemplates.put(groupDto.getId(), templatesForGroup);
                        }
                    }
                    // Whatever is left in the stored list was not in the loaded group.
                    for (PostTemplateDto postTemplateDto : groupDto.getTemplates()) {
                        hasNewTemplates = true;
                        TemplateDto dto1 = new TemplateDto();
                        dto1.setId(postTemplateDto.getId());
                        dto1.setName(postTemplateDto.getName());
                        dto1.setPosition(postTemplateDto.getId());
                        dto1.setIsDefaultSelected(true);
                        dto1.setDescription(postTemplateDto.getDescription());
                        List<TemplateDto> templatesForGroup = new ArrayList<>();
                        if (defaultTemplates.containsKey(groupDto.getId())) {
                            templatesForGroup.addAll(defaultTemplates.get(groupDto.getId()));
                        }
                        templatesForGroup.add(dto1);
                        defaultTemplates.put(groupDto.getId(), templatesForGroup);
                        set.getTemplateGroupDtos().get(i).getTemplateDtos().add(dto1);
                    }
                }
            }
        }
        // renderGroups follows so the merged names and default states are shown.
        currentTemplateSet = set;
        renderGroups();
    }

    /**
     * Adds stored groups to currentTemplateSet, then hands them to mergeTemplateGroups. A group
     * whose id is already in the set gives it its name and description, is registered in
     * defaultGroups, and is removed from the list passed in. Any other group is built as a new
     * TemplateGroupDto with default-selected templates, registered in defaultGroups and appended
     * to the set. A stored group with id 0 gets a generated id, recorded in newGroupIds, and sets
     * hasNewGroups.
     */
    private void addTemplateGroups(List<PostTemplateGroupDto> groupDtos) {
        // The copy is taken before the list passed in is edited, so the merge sees every group.
        List<PostTemplateGroupDto> groupDtos1 = new ArrayList<>(groupDtos);
        List<PostTemplateGroupDto> groupDtos2 = new ArrayList<>();
        if (currentTemplateSet == null) {
            currentTemplateSet = new TemplateSetDto();
            currentTemplateSet.setTemplateGroupDtos(new ArrayList<TemplateGroupDto>());
        }
        TemplateSetDto tempSet = currentTemplateSet;
        for (PostTemplateGroupDto groupDto : groupDtos) {
            for (int i = 0; i < currentTemplateSet.getTemplateGroupDtos().size(); i++) {
                if (currentTemplateSet.getTemplateGroupDtos().get(i).getId().equals(groupDto.getId())) {
                    currentTemplateSet.getTemplateGroupDtos().get(i).setName(groupDto.getName());
                    currentTemplateSet.getTemplateGroupDtos().get(i).setDescription(groupDto.getDescription());
                    groupDtos2.add(groupDto);
                    break;
                }
            }
            // This check runs after the id match, so a group with id 0 is first matched against
            // the set under id 0 and only then receives its generated id.
            if (groupDto.getId().equals(0)) {
                hasNewGroups = true;
                groupDto.setId(generateId());
                newGroupIds.add(groupDto.getId());
            }
        }

        // Matched groups are taken out of the caller's list, leaving only groups new to the set
        // for the next loop.
        for (PostTemplateGroupDto groupDto : groupDtos2) {
            if (groupDtos.contains(groupDto)) {
                groupDtos.remove(groupDto);
                TemplateGroupDto dto = new TemplateGroupDto();
                dto.setId(groupDto.getId());
                dto.setName(groupDto.getName());
                dto.setDescription(groupDto.getDescription());
                List<TemplateDto> templateDtos = new ArrayList<>();

                for (PostTemplateDto templateDto : groupDto.getTemplates()) {
                    TemplateDto dto1 = new TemplateDto();
                    dto1.setId(templateDto.getId());
                    dto1.setName(templateDto.getName());
                    dto1.setIsDefaultSelected(true);
                    dto1.setPosition(templateDto.getId());
                    dto1.setDescription(templateDto.getDescription());
                    templateDtos.add(dto1);
                }

                dto.setTemplateDtos(templateDtos);
                if (defaultGroups == null) {
                    defaultGroups = new HashMap<>();
                }
                defaultGroups.put(dto.getId(), dto);
            }
        }
        // The remaining groups are new to the set. Appending them lets mergeTemplateGroups find
        // them by id and record their templates in defaultTemplates.
        for (PostTemplateGroupDto groupDto : groupDtos) {
            TemplateGroupDto dto = new TemplateGroupDto();
            dto.setId(groupDto.getId());
            dto.setName(groupDto.getName());
            dto.setDescription(groupDto.getDescription());
            List<TemplateDto> templateDtos = new ArrayList<>();

            for (PostTemplateDto templateDto : groupDto.getTemplates()) {
                TemplateDto dto1 = new TemplateDto();
                dto1.setId(templateDto.getId());
                dto1.setName(templateDto.getName());
                dto1.setIsDefaultSelected(true);
                dto1.setPosition(templateDto.getId());
                dto1.setDescription(templateDto.getDescription());
                templateDtos.add(dto1);
            }
            dto.setTemplateDtos(templateDtos);
            defaultGroups.put(dto.getId(), dto);
            tempSet.getTemplateGroupDtos().add(dto);
        }
        currentTemplateSet = tempSet;
        // The copy still holds every group, including the matched ones.
        mergeTemplateGroups(groupDtos1);
    }


    /**
     * Rebuilds selection names, ids and requiredTemplateIds from earlier state before anything is
     * rendered. With a stakeholder, the source is its non-manually selected stored groups;
     * otherwise it is savedGroups and savedTemplates. A group whose template list is empty gets no
     * requiredTemplateIds entry.
     */
    public void restoreSelections() {
        if (stakeholder != null) {
            if (stakeholder.getTemplateSet() != null) {
                for (int i = 0; i < stakeholder.getTemplateSet().getTemplateGroups().size(); i++) {
                    if (!stakeholder.getTemplateSet().getTemplateGroups().get(i).getIsManuallySelected()) {
                        selectedGroupNames.put(stakeholder.getTemplateSet().getTemplateGroups().get(i).getId() + ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~}"), stakeholder.getTemplateSet().getTemplateGroups().get(i).getName());
                        selectedGroupIds.add(stakeholder.getTemplateSet().getTemplateGroups().get(i).getId());
                        List<Integer> templateIds = new ArrayList<>();
                        // getTemplates must be non-null for every stored non-manual group.
                        for (PostTemplateDto template : stakeholder.getTemplateSet().getTemplateGroups().get(i).getTemplates()) {
                            templateIds.add(template.getId());
                        }
                        if (templateIds.size() > 0) {
                            requiredTemplateIds.put(stakeholder.getTemplateSet().getTemplateGroups().get(i).getId(), templateIds);
                        }
                    }
                }
            }
        } else {
            if (savedGroups != null) {
                if (savedGroups.keySet() != null) {
                    for (Integer id : savedGroups.keySet()) {
                        TemplateGroupDto group = savedGroups.get(id);
                        selectedGroupNames.put(group.getId() + ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~}"), group.getName());
                        selectedGroupIds.add(group.getId());
                        List<Integer> templateIds = new ArrayList<>();
                        if (savedTemplates.get(id) != null) {
                            for (TemplateDto template : savedTemplates.get(id)) {
                                templateIds.add(template.getId());
                            }
                        }
                        if (templateIds.size() > 0) {
                            requiredTemplateIds.put(group.getId(), templateIds);
                        }
                    }

                }
            }
        }
    }

    /**
     * Spinner listener. A real set (position above 0) is fetched by loadTemplateSet when online,
     * and its welcome message is kept for saveAndContinue. The placeholder resets the
     * application's page limit, lookup key, options and selected ids, clears every selection map
     * and the list, and leaves currentTemplateSet with an empty group list.
     */
    private final AdapterView.OnItemSelectedListener templateSetSelectionListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
            selectedGroupNames.clear();
            // Position 0 is the placeholder added by populateTemplateSets.
            if (i != 0) {
                welcomeMessage = templateSets.get(i).getWelcomeMessage();
                if (NetworkUtils.isOnline(DocumentSet1Activity.this)) {
                    loadTemplateSet(templateSets.get(i).getId());
                } else {
                    new ErrorDialog(DocumentSet1Activity.this, ErrorDialog.ErrorType.NO_NETWORK);
                }
            } else {
                application.setPageLimit(0);
                application.setLookupKey(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~}"));
                application.setOptions(new HashMap<String, String>());
                application.setSelectedIds(new ArrayList<Integer>());
                selectedGroups.clear();
                selectedTemplates.clear();
                savedGroups.clear();
                savedTemplates.clear();
                mainListLayout.removeAllViews();
                welcomeMessage = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~}");
                templateSetId = 0;
                if (currentTemplateSet == null) {
                    currentTemplateSet = new TemplateSetDto();
                }

                if (currentTemplateSet.getTemplateGroupDtos() != null) {
                    currentTemplateSet.getTemplateGroupDtos().clear();
                } else {
                    List<TemplateGroupDto> templateGroups = new ArrayList<>();
                    currentTemplateSet.setTemplateGroupDtos(templateGroups);
                }
                if (stakeholder != null) {
                    // firstLoad makes the stakeholder's stored groups merge in only once,
                    // whichever of this branch and the loadTemplateSet callback gets there first.
                    // A stakeholder without a template set has no stored groups to merge.
                    if (firstLoad && stakeholder.getTemplateSet() != null) {
                        firstLoad = false;
                        List<PostTemplateGroupDto> lst = stakeholder.getTemplateSet().getTemplateGroups();
                        addTemplateGroups(lst);
                    }
                }
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {
        }
    };

    /**
     * Opens NewGroupActivity with the current set (created empty if there is none), the
     * stakeholder, edit mode, loan type, stakeholder index, person type (default 1) and the
     * current selections. The result comes back through onActivityResult with request code 100.
     */
    private final View.OnClickListener editButtonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            if (currentTemplateSet == null) {

                currentTemplateSet = new TemplateSetDto();

                currentTemplateSet.setTemplateGroupDtos(new ArrayList<TemplateGroupDto>());
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yr|y"), currentTemplateSet);
            bundle.putSerializable(AppUtils.stakeHolderKey, stakeholder);
            bundle.putBoolean(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{s|r"), editMode);
            bundle.putInt(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~\u007fst"), loanTypeId);
            bundle.putInt(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{s~r"), stakeholderIndex);
            bundle.putInt(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}z{u|"), getIntent().getIntExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}z{u|"), 1));
            bundle.putSerializable(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yr|r"), selectedGroups);
            bundle.putSerializable(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yr|s"), selectedTemplates);
            Intent intent = new Intent(DocumentSet1Activity.this,
                    NewGroupActivity.class);
            intent.putExtras(bundle);
            startActivityForResult(intent, 100);
            overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);
        }
    };

    private final View.OnClickListener saveButtonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            saveAndContinue();
        }
    };

    /**
     * Skip hides the tour and changes nothing else.
     */
    @Override
    public void onSkip(MaterialShowcaseView materialShowcaseView, String tag) {
        materialShowcaseView.hide();

    }

    /**
     * On the set step, moving on needs a real set to be picked; otherwise the tour stays. On the
     * group step, next saves and continues like the save button.
     */
    @Override
    public void onNext(MaterialShowcaseView materialShowcaseView, String tag) {
        if (tag.equalsIgnoreCase((String) application.getMenuItems().get(3))) {
            if (templateSetSpinner.getSelectedItemPosition() != 0) {
                materialShowcaseView.hide();
                showSelectGroupTour();
            }
        } else if (tag.equalsIgnoreCase((String) application.getMenuItems().get(4))) {
            saveAndContinue();
        }
    }

    /**
     * Back from the set step returns to the primary borrower page with current page 3. Back from
     * the group step shows the set step again.
     */
    @Override
    public void onPrev(MaterialShowcaseView materialShowcaseView, String tag) {
        if (tag.equalsIgnoreCase((String) application.getMenuItems().get(3))) {
            materialShowcaseView.hide();
            application.setCurrentPage(3);
            openPrimaryBorrower();
        } else if (tag.equalsIgnoreCase((String) application.getMenuItems().get(4))) {
            materialShowcaseView.hide();
            showSelectDocumentSetTour();
        }
    }


    /**
     * Reopens PrimaryBorrowerActivity for the same stakeholder index with a boolean flag and
     * closes this screen.
     */
    public void openPrimaryBorrower() {
        Bundle bundle = new Bundle();
        bundle.putInt(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{s~r"), stakeholderIndex);
        Intent intent = new Intent(DocumentSet1Activity.this,
                PrimaryBorrowerActivity.class);
        intent.putExtras(bundle);
        intent.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}z{us"), true);
        startActivity(intent);
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);
    }

    /**
     * Applies the selections. With at least one group, it stores page limit and lookup key and
     * removes duplicate templates per group; with none, it clears those and the application's
     * template maps. For a stakeholder, it updates the index map and cached forms, then rebuilds
     * the stakeholder's posted template set. It then navigates: to NewMortgageActivity for draft,
     * tour or skip-to-review; to SummaryPageActivity for the summary key; otherwise, when
     * isFingerprintSupported() is false, it returns the selections as the result. In all other
     * cases it neither finishes nor sets a result.
     */
    public void saveAndContinue() {
        if (selectedGroups.size() > 0) {
            application.setPageLimit(templateSetId);

            application.setLookupKey(documentSetName);

            // This is the same map object as selectedTemplates. Each list is replaced by a copy
            // built from a HashSet, which removes duplicates by TemplateDto's equals and hashCode
            // and does not keep the order. Replacing values of existing keys leaves the iterated
            // key set unchanged.
            HashMap<Integer, List<TemplateDto>> templatesHash = selectedTemplates;
            for (Integer i : templatesHash.keySet()) {
                Set<TemplateDto> set = new HashSet<>();

                if (templatesHash.get(i) != null) {
                    set.addAll(templatesHash.get(i));
                }
                List<TemplateDto> templates = new ArrayList<>();
                templates.addAll(set);
                selectedTemplates.put(i, templates);
            }
            if (isPrimary) {
                application.setLabel(welcomeMessage);
            }
        } else {
            documentSetName = null;
            application.setPageLimit(0);
            application.setLookupKey((String) null);
            application.setTemplates(new HashMap<Integer, List<TemplateDto>>());
            application.setTemplateGroups(new HashMap<Integer, TemplateGroupDto>());
            if (isPrimary) {
                application.setLabel(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~}"));
            }


        }

        // The stakeholder is re-read from the shared application data at stakeholderIndex, so the
        // changes go to that object rather than the one read from the intent.
        if (stakeholder != null) {

            HashMap<String, List<Integer>> indexMap;
            if (application.getIndexMap() != null) {
                indexMap = application.getIndexMap();
            } else {
                indexMap = new HashMap<>();
            }
            stakeholder = MortgageApplication.postApplication.getStakeholders().get(stakeholderIndex);
            // Index map entry for the stakeholder's email. If the set has no out documents, the
            // ids of loaded groups not created here are appended, but only while hasNewGroups is
            // true. Otherwise the ids of the set's out documents are appended. The list is added
            // to on each save, not replaced.
            if (indexMap != null && currentTemplateSet != null) {
                List<Integer> list = new ArrayList<>();
                if (indexMap.containsKey(stakeholder.getEmail())) {
                    list = indexMap.get(stakeholder.getEmail());
                }
                if (currentTemplateSet.getOutDocumentsDtos() == null) {
                    for (TemplateGroupDto groupDto : currentTemplateSet.getTemplateGroupDtos()) {
                        if (hasNewGroups && !newGroupIds.contains(groupDto.getId())) {
                            list.add(groupDto.getId());
                        }
                    }

                } else {
                    for (OutDocumentDto dto : currentTemplateSet.getOutDocumentsDtos()) {
                        list.add(dto.getId());
                    }
                }
                indexMap.put(stakeholder.getEmail(), list);
                application.setIndexMap(indexMap);
                // Cached forms whose code equals the stakeholder's email get the set id as their
                // current step, and all forms are saved back together with the updated index map.
                if (getSavedSearches() != null) {
                    if (currentTemplateSet != null) {
                        if (currentTemplateSet.getId() != null) {
                            List<SubmissionForm> list1 = new ArrayList<>();
                            for (SubmissionForm form : getSavedSearches()) {
                                if (form.getCode().equals(stakeholder.getEmail())) {
                                    form.setCurrentStep(currentTemplateSet.getId());
                                }
                                list1.add(form);
                            }
                            saveCachedData(list1, indexMap);
                        }
                    }
                }
            }
            // Posted set: manually selected groups already stored are kept first, then each
            // selected group with at least one template is added with its name, description and
            // templates. Selected groups without templates are left out, and groups created here
            // are posted with id 0.
            PostTemplateSetDto postTemplateSetDto = new PostTemplateSetDto();
            postTemplateSetDto.setId(templateSetId);
            postTemplateSetDto.setTemplateGroups(new ArrayList<PostTemplateGroupDto>());
            if (stakeholder.getTemplateSet() == null) {
                stakeholder.setTemplateSet(new PostTemplateSetDto());
            } else {
                List<PostTemplateGroupDto> alreadyExistGroups = stakeholder.getTemplateSet().getTemplateGroups();
                List<PostTemplateGroupDto> manualExistGroups = new ArrayList<>();
                for (PostTemplateGroupDto groupDto : alreadyExistGroups) {
                    if (groupDto.getIsManuallySelected()) {
                        manualExistGroups.add(groupDto);
                    }
                }
                postTemplateSetDto.getTemplateGroups().addAll(manualExistGroups);
            }
            List<Integer> ids = new ArrayList<>(selectedGroups.keySet());
            for (int i = 0; i < ids.size(); i++) {
                PostTemplateGroupDto group = new PostTemplateGroupDto();
                group.setIsManuallySelected(false);
                List<TemplateDto> templates = selectedTemplates.get(ids.get(i));
                List<PostTemplateDto> postTemplates = new ArrayList<>();
                if (templates != null) {
                    if (templates.size() > 0) {
                        for (TemplateDto templateDto : templates) {
                            PostTemplateDto postTemplateDto = new PostTemplateDto();
                            postTemplateDto.setId(templateDto.getId());
                            postTemplateDto.setDescription(templateDto.getDescription());
                            postTemplateDto.setName(templateDto.getName());
                            postTemplates.add(postTemplateDto);
                        }

                        group.setTemplates(postTemplates);
                        group.setId(ids.get(i));
                        group.setName(selectedGroups.get(ids.get(i)).getName());
                        group.setDescription(selectedGroups.get(ids.get(i)).getDescription());
                        if (hasNewGroups && newGroupIds.contains(group.getId())) {
                            group.setId(0);
                        }

                        postTemplateSetDto.getTemplateGroups().add(group);
                    }
                }
            }
            // The rebuilt stakeholder is written back into the shared stakeholder list at the same
            // index.
            stakeholder.setTemplateSet(postTemplateSetDto);
            List<PostStakeholderDto> stakeholders = MortgageApplication.postApplication.getStakeholders();
            stakeholders.set(stakeholderIndex, stakeholder);
            MortgageApplication.postApplication.setStakeholders(stakeholders);
        }
        if (fromDraft || showGroupTour || skipToReview) {
            startActivity(new Intent(DocumentSet1Activity.this,
                    NewMortgageActivity.class));
            overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);
            // finishAffinity closes this activity and those below it in the task, so back does not
            // return here.
            finishAffinity();
        } else if (nextScreen != null) {
            // Only this key leads to SummaryPageActivity. Any other nextScreen value leaves the
            // screen as it is after saving.
            if (nextScreen.equals(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{s}\u007f"))) {
                startActivity(new Intent(DocumentSet1Activity.this,
                        SummaryPageActivity.class));
                finish();
            }
        } else if (!isFingerprintSupported()) {
            // Extras read by the calling screen. selectedGroupIds is sent as a new HashSet.
            Intent intent = new Intent();
            intent.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}z{ur"), templateSetId);
            intent.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yr|{"), selectedGroups);
            intent.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yr|z"), selectedTemplates);
            intent.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yr|y"), currentTemplateSet);
            intent.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yr|x"), groupPositions);
            intent.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yr|\u007f"), documentSetName);
            HashSet<Integer> listHashSet = new HashSet<>(selectedGroupIds);
            intent.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yr|~"), listHashSet);
            setResult(RESULT_OK, intent);
            finish();
        }
    }


    /**
     * Flips the rows between shown and gone and swaps the title's arrow icon to match: up when
     * shown, down when hidden.
     */
    public void toggleGroupLayout(LinearLayout collapseLayout, TextView textView) {
        int resId = R.drawable.ic_action_hardware_keyboard_arrow_down;
        if (collapseLayout.getVisibility() == View.VISIBLE) {
            collapseLayout.setVisibility(View.GONE);
            resId = R.drawable.ic_action_hardware_keyboard_arrow_down;
        } else {
            collapseLayout.setVisibility(View.VISIBLE);
            resId = R.drawable.ic_action_hardware_keyboard_arrow_up;
        }
        textView.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
    }


    /**
     * Callback from the edit dialog. It rebuilds the tag strings renderGroups gave the title and
     * description views and finds them from the list's root view. It then sets the new name,
     * updates the name and description of the DTO inside currentTemplateSet, refreshes the copy
     * held in the selection maps, and redraws the description. The group and template must be the
     * objects the dialog got from the view tags, so the indexOf lookups find them.
     */
    @Override
    public void onSave(TemplateDto template, TemplateGroupDto group, boolean isTemplate, String name, String description) {
        String moreDescription = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}z{u\u007f");

        String openDescription = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}z{ux");
        String tag = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zsx}");
        if (isTemplate) {
            String id = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}z{u~") + group.getId() + template.getId() + template.getPosition() + tag;
            String open = id + openDescription;
            String more = open + moreDescription;
            TextView show = (TextView) mainListLayout.getRootView().findViewWithTag(open);
            TextView showMore = (TextView) mainListLayout.getRootView().findViewWithTag(more);
            TextView textView = ((TextView) mainListLayout.getRootView().findViewWithTag(id));
            textView.setText((name));

            int index = currentTemplateSet.getTemplateGroupDtos().indexOf(group);
            int index1 = currentTemplateSet.getTemplateGroupDtos().get(index).getTemplateDtos().indexOf(template);
            TemplateDto dto = currentTemplateSet.getTemplateGroupDtos().get(index).getTemplateDtos().get(index1);
            dto.setDescription(description);
            dto.setName(name);
            currentTemplateSet.getTemplateGroupDtos().get(index).getTemplateDtos().set(index1, dto);
            // Only a template already in the group's selected list is replaced, at its own index,
            // so the selection keeps the edited name and description.
            if (selectedGroups.containsKey(group.getId())) {
                List<TemplateDto> dtos = selectedTemplates.get(group.getId());
                if (dtos != null) {
                    if (dtos.contains(template)) {
                        dtos.set(dtos.indexOf(template), dto);
                        selectedTemplates.put(group.getId(), dtos);
                    }
                }
            }
            showDescription(currentTemplateSet.getTemplateGroupDtos().get(index).getTemplateDtos().get(index1).getDescription(), show, showMore, currentTemplateSet.getTemplateGroupDtos().get(index).getTemplateDtos().get(index1));
        } else {
            String id = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}z{uy") + group.getId() + ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zsx}");
            String open = id + openDescription;
            String more = open + moreDescription;
            TextView textView = (TextView) mainListLayout.getRootView().findViewWithTag(id);
            TextView infoBox = (TextView) mainListLayout.getRootView().findViewWithTag(open);
            TextView infoBoxMore = (TextView) mainListLayout.getRootView().findViewWithTag(more);

            textView.setText(name);
            int index = currentTemplateSet.getTemplateGroupDtos().indexOf(group);
            TemplateGroupDto dto = currentTemplateSet.getTemplateGroupDtos().get(index);
            dto.setDescription(description);
            dto.setName(name);
            currentTemplateSet.getTemplateGroupDtos().set(index, dto);
            // The selected group entry is replaced only if the group is currently selected, so
            // editing does not select it.
            if (selectedGroups.containsKey(group.getId())) {
                selectedGroups.put(group.getId(), dto);
            }
            showGroupDescription(dto.getDescription(), infoBox, infoBoxMore, dto);

        }

    }


    /**
     * Shows a template description with an optional "more" toggle. The short view shows the text,
     * or a string resource when the text is null or empty. If the template's own description is
     * non-null and the text is longer than 35 characters, the short view gets the first 35
     * characters plus a fixed suffix, with a clickable range from 38 to 46 that switches to the
     * long view. The long view gets the full text plus another suffix, whose first 8 characters
     * switch back. Example: an 80-character description shows characters 0 to 34, then the suffix.
     */
    public void showDescription(String description, TextView infoBox, TextView infoBoxMore, TemplateDto dto) {
        boolean isExpand = dto.getDescription() != null;

        if (description == null || description.isEmpty()) {
            infoBox.setText(getString(R.string.no_description));
        } else {
            infoBox.setText(description);

        }
        infoBox.setVisibility(View.VISIBLE);
        infoBoxMore.setVisibility(View.GONE);

        if (isExpand && description.length() > 35) {
            if (description.length() > 35) {

                // Showing more description

                String newSentence = description.substring(0, 35) + ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yr|}");
                // Make toggle
                SpannableString ss = new SpannableString(newSentence);

                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View textView) {
                        infoBox.setVisibility(View.GONE);
                        infoBoxMore.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {// override updateDrawState
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false); // set to false to remove underline
                    }
                };
                // Offsets 38 to 46 are 3 to 11 characters past the 35-character cut, so changing
                // the cut means changing them too.
                ss.setSpan(clickableSpan, 38, 46, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                infoBox.setText(ss);
                infoBox.setMovementMethod(LinkMovementMethod.getInstance());
                infoBox.setHighlightColor(Color.BLUE);
                infoBox.setLinkTextColor(ContextCompat.getColor(this, R.color.toolbar_color));


                // Reverting Back to less descripition
                String sentence = description + ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yr||");

                // Make toggle
                ss = new SpannableString(sentence);

                clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View textView) {

                        infoBox.setVisibility(View.VISIBLE);
                        infoBoxMore.setVisibility(View.GONE);

                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {// override updateDrawState
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false); // set to false to remove underline
                    }
                };
                // The span starts right after the full description and covers the first 8
                // characters of the appended suffix.
                ss.setSpan(clickableSpan, description.length(), description.length() + 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                infoBoxMore.setText(ss);
                infoBoxMore.setMovementMethod(LinkMovementMethod.getInstance());
                infoBoxMore.setHighlightColor(Color.BLUE);
                infoBoxMore.setLinkTextColor(ContextCompat.getColor(this, R.color.toolbar_color));
            }
        } else {
            infoBox.setVisibility(View.VISIBLE);
            infoBoxMore.setVisibility(View.GONE);
        }
    }

    /**
     * Same toggle as showDescription, for group descriptions, cut at 70 characters with the short
     * view's clickable range at 73 to 81. The description must be non-null; a text of up to 70
     * characters is shown in full with no link.
     */
    public void showGroupDescription(String description, TextView infoBox, TextView infoBoxMore, TemplateGroupDto dto) {


        infoBox.setVisibility(View.VISIBLE);
        infoBoxMore.setVisibility(View.GONE);

        infoBox.setText(description);
        infoBox.getLineCount();

        infoBox.getLineCount();

        if (description.length() > 70) {
            if (description.length() > 70) {

                // Showing more description

                String newSentence = description.substring(0, 70) + ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yr|}");
                // Make toggle
                SpannableString ss = new SpannableString(newSentence);

                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View textView) {
                        infoBox.setVisibility(View.GONE);
                        infoBoxMore.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {// override updateDrawState
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false); // set to false to remove underline
                    }
                };
                // Fixed offsets tied to the 70-character cut, 3 to 11 characters into the suffix.
                ss.setSpan(clickableSpan, 73, 81, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                infoBox.setText(ss);
                infoBox.setMovementMethod(LinkMovementMethod.getInstance());
                infoBox.setHighlightColor(Color.BLUE);
                infoBox.setLinkTextColor(ContextCompat.getColor(this, R.color.toolbar_color));

                // Reverting Back to less descripition
                String sentence = description + ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yr||");

                // Make toggle
                ss = new SpannableString(sentence);

                clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View textView) {
                        infoBox.setVisibility(View.VISIBLE);
                        infoBoxMore.setVisibility(View.GONE);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {// override updateDrawState
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false); // set to false to remove underline
                    }
                };
                ss.setSpan(clickableSpan, description.length(), description.length() + 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                infoBoxMore.setText(ss);
                infoBoxMore.setMovementMethod(LinkMovementMethod.getInstance());
                infoBoxMore.setHighlightColor(Color.BLUE);
                infoBoxMore.setLinkTextColor(ContextCompat.getColor(this, R.color.toolbar_color));
            }
        } else {
            infoBox.setText(description);
        }
    }


    /**
     * Loads one template set by id; the caller passes a set id, not a spinner position. The
     * stakeholder type is found by the person type id from the stakeholder or the intent. A
     * pending set from the intent is drawn without a request and then cleared. Otherwise the set
     * is fetched with the value of the type's getIndividualCompany() and the person type id, and
     * the response becomes currentTemplateSet and the source of templateSetId and documentSetName.
     */
    public void loadTemplateSet(int index) {

        setLoading(true);
        setProgressMessage(getString(R.string.load_template));

        TemplateSetApi templateSetApi = AuthorizedApiClient.getInstance(activity,
                getAccessToken()).createService(TemplateSetApi.class);
        StakeholderType type = null;
        int peronsId = stakeholder != null ? stakeholder.getStakeholderTypeId() : getIntent().getExtras().getInt(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}z{u|"));

        // First type whose id equals the person type id; type stays null when none matches.
        for (StakeholderType stakeholderType : stakeholderTypes) {
            if (peronsId == stakeholderType.getId()) {
                type = stakeholderType;
            }
            if (type != null) {
                break;
            }
        }

        // The pending set is used at most once, so later spinner picks always fetch from the
        // network.
        if (pendingTemplateSet != null) {
            currentTemplateSet = pendingTemplateSet;
            renderGroups();
            setLoading(false);
            progressText.setVisibility(View.GONE);
            mainListLayout.setVisibility(View.VISIBLE);
            pendingTemplateSet = null;
        } else {
            templateSetApi.templateSetGetTemplateSetDto(index, type.getIndividualCompany().getValue(), peronsId)
                    .enqueue(new RetrofitNetworkResponseCallback<TemplateSetDto>(activity,
                            new RetrofitNetworkResponseCallback.OnSuccessCallback<TemplateSetDto>() {
                                @Override
                                public void onSuccess(int statusCode, TemplateSetDto response) {
                                    currentTemplateSet = response;
                                    templateSetId = currentTemplateSet.getId();
                                    documentSetName = currentTemplateSet.getName();
                                    // The set's out documents are stored in the application's
                                    // documents-by-step map under the set id.
                                    HashMap<Integer, List<OutDocumentDto>> documentsHash = application.getDocumentsByStep();
                                    documentsHash.put(currentTemplateSet.getId(), currentTemplateSet.getOutDocumentsDtos());
                                    application.setDocumentsByStep(documentsHash);
                                    // UI work runs on the main thread. On the first render for a
                                    // stakeholder with a stored set, stored groups are merged in
                                    // through addTemplateGroups, which draws. Any later load
                                    // clears all selections, saved maps and new-item flags before
                                    // drawing, so switching sets starts from the set's defaults.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (initialRender && stakeholder != null && firstLoad && stakeholder.getTemplateSet() != null) {
                                                List<PostTemplateGroupDto> lst = stakeholder.getTemplateSet().getTemplateGroups();
                                                firstLoad = false;
                                                addTemplateGroups(lst);

                                            } else {
                                                selectedGroupNames.clear();
                                                selectedGroupIds.clear();
                                                selectedTemplateNames.clear();
                                                selectedGroupIds.clear();
                                                if (selectedGroups != null) {
                                                    selectedGroups.clear();
                                                }
                                                if (selectedTemplates != null) {
                                                    selectedTemplates.clear();
                                                }
                                                savedTemplates.clear();
                                                savedGroups.clear();
                                                hasNewGroups = false;
                                                hasNewTemplates = false;
                                                renderGroups();
                                            }


                                            setLoading(false);
                                            progressText.setVisibility(View.GONE);
                                            mainListLayout.setVisibility(View.VISIBLE);
                                        }
                                    });
                                }
                            }));
        }

    }

    /**
     * Results from AllDocumentActivity and NewGroupActivity, both with request code 100. When a
     * result reports new groups or new templates, the returned set replaces currentTemplateSet,
     * the selections are cleared, and defaultGroups and defaultTemplates are replaced from the
     * extras so the next render starts from them. A returned new group id also becomes
     * expandedGroupId, so that card reopens. Any OK result with data triggers a redraw.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            if (RESULT_OK == resultCode) {
                if (data != null) {
                    resultIntent = data;
                    if (data.getBooleanExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zz\u007fx"), false)) {
                        hasNewGroups = resultIntent.getBooleanExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zz\u007fx"), false);
                        Integer id = resultIntent.getIntExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yr}{"), 0);
                        // Id 0 means no new item was created, so it is not recorded.
                        if (id != null && !id.equals(0)) {
                            newGroupIds.add(id);
                        }
                        expandedGroupId = id;
                        currentTemplateSet = (TemplateSetDto) resultIntent.getSerializableExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yr}z"));
                        selectedTemplates.clear();
                        selectedGroups.clear();
                        defaultGroups = (HashMap<Integer, TemplateGroupDto>) resultIntent.getSerializableExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yr|r"));
                        defaultTemplates = (HashMap<Integer, List<TemplateDto>>) resultIntent.getSerializableExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yr|s"));
                    }
                    if (resultIntent.getBooleanExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yr}y"), false)) {
                        hasNewTemplates = resultIntent.getBooleanExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yr}y"), false);
                        Integer id = resultIntent.getIntExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yr}x"), 0);
                        if (id != null && !id.equals(0)) {
                            newTemplateIds.add(id);
                        }
                        ArrayList<Integer> ids = resultIntent.getIntegerArrayListExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yr}\u007f"));
                        if (ids != null) {
                            extraTemplateIds.addAll(ids);
                        }
                        currentTemplateSet = (TemplateSetDto) resultIntent.getSerializableExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yr}~"));
                        selectedTemplates.clear();
                        selectedGroups.clear();
                        defaultGroups = (HashMap<Integer, TemplateGroupDto>) resultIntent.getSerializableExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yr|r"));
                        defaultTemplates = (HashMap<Integer, List<TemplateDto>>) resultIntent.getSerializableExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yr|s"));
                    }
                    renderGroups();
                }
            }
        }
    }

    /**
     * Back press: with nextScreen set, only the summary key leads anywhere (SummaryPageActivity,
     * then finish), and any other value ignores back. Without nextScreen, the screen finishes with
     * RESULT_CANCELED, the stakeholder index and, when editing a stakeholder, a boolean flag.
     */
    @Override
    public void onBackPressed() {
        if (nextScreen != null) {
            if (!nextScreen.equals(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{s}\u007f"))) {
                return;
            }
            startActivity(new Intent(DocumentSet1Activity.this,
                    SummaryPageActivity.class));
        } else {
            Intent intent = new Intent();
            intent.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{s~}"), stakeholderIndex);
            if (stakeholder != null) {
                intent.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yr}}"), true);
            }
            setResult(RESULT_CANCELED, intent);
        }
        finish();
    }

    /**
     * Sets up views and state, reads the caller's extras, shows the tours when requested, restores
     * earlier choices, then starts loading the set list.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.document_set1);

        navigationStack = new ArrayList<>();
        navigationStack.add(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yr}|"));
        templateSetNames = new HashMap<>();
        stakeholderTypes = AppUtils.getStakeholderTypes(this);
        templateSetSpinner = findViewById(R.id.spinner_loan);
        groupPositions = new HashMap<>();
        // Selection and default maps must exist before restoreSelections and any render.
        selectedGroups = new HashMap<>();
        selectedTemplates = new HashMap<>();
        defaultGroups = new HashMap<>();
        defaultTemplates = new HashMap<>();
        Button editButton = findViewById(R.id.edit_button);
        Button saveButton = findViewById(R.id.save_button);

        application = (MortgageApplication) getApplicationContext();
        progressText = findViewById(R.id.progress);
        saveLayout = findViewById(R.id.save_layout);
        mainListLayout = findViewById(R.id.main_list_layout);

        selectedGroupIds = new HashSet<>();
        templateSetSpinner.setSelection(1);
        editButton.setOnClickListener(editButtonClickListener);
        saveButton.setOnClickListener(saveButtonClickListener);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        TextView tv = toolbar.findViewById(R.id.toolbar_title);
        tv.setText(R.string.document_set);
        setSupportActionBar(toolbar);
        newGroupIds = new ArrayList<>();
        newTemplateIds = new ArrayList<>();
        extraTemplateIds = new ArrayList<>();
        ActionBar ab = getSupportActionBar();
        ab.setHomeAsUpIndicator(R.mipmap.ic_action_left);
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setDisplayShowTitleEnabled(false);

        templateSetId = 0;
        selectedGroupNames.clear();
        selectedKeys.clear();
        documentSetName = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~}");
        // Extras carry the stakeholder and its index, tour and navigation flags, saved selections,
        // new-item flags, a pending set and the set id. getExtras() is dereferenced without a
        // check, so callers must pass extras.
        if (getIntent() != null) {
            stakeholder = (PostStakeholderDto) getIntent().getSerializableExtra(AppUtils.stakeHolderKey);
            stakeholderIndex = getIntent().getIntExtra(AppUtils.documentPositionKey, 0);
            Bundle bundle = getIntent().getExtras();
            showGroupTour = bundle.getBoolean(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yr}s"), false);
            loanTypeId = getIntent().getIntExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~\u007fst"), 0);
            editMode = getIntent().getBooleanExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{s|r"), false);
            nextScreen = getIntent().getStringExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{s~|"));
            fromDraft = getIntent().getBooleanExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yr}r"), false);
            skipToReview = getIntent().getBooleanExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{s}{"), false);
            savedTemplates = (HashMap<Integer, List<TemplateDto>>) getIntent().getSerializableExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}z{u~"));
            savedGroups = (HashMap<Integer, TemplateGroupDto>) getIntent().getSerializableExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{w{~"));
            // Primary flag comes from the stakeholder when there is one, otherwise from the
            // extras.
            isPrimary = stakeholder != null ? stakeholder.getIsPrimary() : bundle.getBoolean(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yr~{"), false);
            getIntent().getIntExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}z{u|"), 1);
            hasNewGroups = getIntent().getBooleanExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zz\u007fx"), false);
            hasNewTemplates = getIntent().getBooleanExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yr}y"), false);
            pendingTemplateSet = (TemplateSetDto) getIntent().getSerializableExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yr|y"));
            templateSetId = getIntent().getIntExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}z{ur"), 0);
        }
        // Empty maps replace missing extras so renderGroups and restoreSelections can use them
        // without null checks.
        if (savedTemplates == null) {
            savedTemplates = new HashMap<>();
        }
        if (savedGroups == null) {
            savedGroups = new HashMap<>();
        }

        // Tours run only when isFingerprintSupported() returns true: the set tour for drafts, and
        // the group tour when requested.
        if (isFingerprintSupported()) {
            if (fromDraft) {
                showSelectDocumentSetTour();
            }
            if (showGroupTour) {
                showSelectGroupTour();
            }
        }
        // Must run before the first render so requiredTemplateIds and the selection names are
        // ready.
        restoreSelections();
        if (NetworkUtils.isOnline(this)) {
            loadTemplateSets();
        } else {
            new ErrorDialog(this, ErrorDialog.ErrorType.NO_NETWORK);
        }
    }

    /**
     * Fetches the set list for the person type. On success, it records set names in
     * templateSetNames and the application's labels, fills the spinner, and preselects either the
     * stakeholder's stored set (edit mode) or the set named by the application's lookup key.
     */
    public void loadTemplateSets() {

        setProgressMessage(getString(R.string.load_template));
        setLoading(true);
        // Same person type source as loadTemplateSet: the stakeholder when present, otherwise the
        // intent extras.
        int personTypeId = stakeholder != null ? stakeholder.getStakeholderTypeId() : getIntent().getExtras().getInt(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}z{u|"));
        TemplateSetApi templateSetApi = AuthorizedApiClient.getInstance(activity,
                getAccessToken()).createService(TemplateSetApi.class);
        templateSetApi.templateSetGetTemplateSetDtos(false, personTypeId)
                .enqueue(new RetrofitNetworkResponseCallback<List<TemplateSetDto>>(activity,
                        new RetrofitNetworkResponseCallback.OnSuccessCallback<List<TemplateSetDto>>() {
                            @Override
                            public void onSuccess(int statusCode, List<TemplateSetDto> lst) {
                                HashMap<Integer, List<OutDocumentDto>> documentsHash = new HashMap<>();
                                for (TemplateSetDto dto : lst) {
                                    templateSetNames.put(dto.getId(), dto.getName());
                                    if (dto.getOutDocumentsDtos() != null) {
                                        documentsHash.put(dto.getId(), dto.getOutDocumentsDtos());
                                    }
                                }
                                application.setLabels(templateSetNames);
                                setLoading(false);
                                populateTemplateSets(lst);
                                if (editMode) {
                                    selectCurrentTemplateSet();
                                } else {
                                    selectTemplateSetByName();
                                }
                            }
                        }));
    }
}
