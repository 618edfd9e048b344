/*
 * Lets the user pick a template set for one stakeholder, shows that set's template groups as
 * expandable cards of tickable templates, and turns the ticks into the stakeholder's document
 * groups. onCreate reads the launch extras and calls loadSelectedState, then loadTemplateSets
 * fills the spinner. Choosing an entry runs loadTemplateSet, which on the first load merges the
 * stakeholder's saved groups (addDocumentGroups, then applyDocumentsToTemplates) before
 * renderTemplateGroups draws the cards. The checkbox listeners keep selectedTemplateGroups,
 * selectedTemplates, selectedGroupIds and selectedNames in step with the views, while onSave and
 * onActivityResult change templateSet and re-render. saveAndContinue rebuilds the stakeholder's
 * groups from those maps, then either sends the whole application to the server or stores the
 * stakeholder in the shared application and moves on.
 */
package com.alrotra.collector.editapplication;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import app.adapter.TemplateSetAdapter;
import app.util.AppUtils;
import app.util.ErrorDialog;
import app.util.NetworkUtils;

import com.alrotra.collector.createapplication.PrimaryBorrowerActivity;
import com.alrotra.collector.R;
import com.alrotra.collector.createapplication.EditDocumentDialogFragment;
import com.alrotra.collector.createapplication.SummaryPageActivity;
import com.alrotra.collector.home.BaseActivity;
import com.alrotra.collector.home.MortgageApplication;
import com.alrotra.collector.viewapplication.ViewApplicationActivity;
import com.velteria.apptour.MaterialShowcaseView;
import com.velteria.apptour.OnShowCaseButtonClick;
import com.telnenor.security.StringDecoder;

import io.swagger.client.AuthorizedApiClient;
import io.swagger.client.JsonUtil;
import io.swagger.client.RetrofitNetworkResponseCallback;
import io.swagger.client.api.ApplicationApi;
import io.swagger.client.api.TemplateSetApi;
import io.swagger.client.model.ApplicationDto;
import io.swagger.client.model.DocumentDto;
import io.swagger.client.model.DocumentGroupDto;
import io.swagger.client.model.PutApplicationDto;
import io.swagger.client.model.StakeholderApplicationDto;
import io.swagger.client.model.StakeholderType;
import io.swagger.client.model.TemplateDto;
import io.swagger.client.model.TemplateGroupDto;
import io.swagger.client.model.TemplateSetDto;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Implements the search callbacks with no behaviour, the tour button callbacks (onNext, onSkip,
 * onPrev) and the edit dialog's save callback (onSave).
 */
public class DocumentSet1Activity extends BaseActivity implements SearchView.OnQueryTextListener, OnShowCaseButtonClick, EditDocumentDialogFragment.OnDocumentSaveListener {
    private LinearLayout mainListLayout, saveLayout;
    private LinearLayout currentGroupLayout;
    /**
     * Static, so it outlives a single instance; onCreate resets it to 0 and loadTemplateSet sets
     * it to the id of the fetched set. 0 is the id of the placeholder spinner entry and means no
     * set is chosen.
     */
    public static Integer templateSetId = 0;
    private Spinner templateSetSpinner;
    private TemplateSetDto templateSet;
    private MortgageApplication mortgageApplication;
    /**
     * Ids of ticked groups. It is a set, so ticking a group again adds no duplicate;
     * saveAndContinue copies it into the shared application and into the result intent.
     */
    private Set<Integer> selectedGroupIds;
    private List<Integer> selectedGroupIdList;
    private TextView progressText;
    private int stage;
    private boolean isEditMode, showSpinnerTour, showGroupTour, isReadOnly, hasNewTemplate, hasNewDocument;
    private StakeholderApplicationDto stakeholder;
    private HashMap<Integer, DocumentGroupDto> documentGroupsById;
    /**
     * Saved documents of the stakeholder's non-manual groups, keyed by document id. Templates
     * carry that id in their position field (see applyDocumentsToTemplates), so lookups here use
     * childDoc.getPosition().
     */
    private HashMap<Integer, DocumentDto> applicationDocuments;
    /**
     * applicationGroups holds saved non-manual groups keyed by template group id, or by the
     * group's own id when that is null or 0. addedGroups holds saved groups with no matching
     * template group, which addDocumentGroups turns into extra cards.
     */
    private HashMap<Integer, DocumentGroupDto> applicationGroups, addedGroups;
    private List<TemplateSetDto> templateSets = new ArrayList<>();
    private boolean documentChanged;
    private String actionType;
    public static String templateSetName;
    /**
     * selectedNames maps a group id followed by a decoded separator to the group name; savedNames
     * is the snapshot loadSelectedState takes after restoring.
     */
    public HashMap<String, String> selectedNames = new HashMap<>(), savedNames = new HashMap<>();
    private int selectedSpinnerPosition, expandedGroupId;
    /**
     * The current ticks: group id to group, and group id to the templates ticked in that group.
     * The checkbox listeners in renderTemplateGroups fill both, and saveAndContinue reads them to
     * rebuild the stakeholder's document groups.
     */
    private HashMap<Integer, TemplateGroupDto> selectedTemplateGroups;
    private HashMap<Integer, List<TemplateDto>> selectedTemplates;
    /**
     * Selections handed back by a child screen in onActivityResult. While hasNewTemplate or
     * hasNewDocument is set, these decide the initial ticks in renderTemplateGroups in place of
     * saved or default state.
     */
    private HashMap<Integer, TemplateGroupDto> returnedTemplateGroups;
    private HashMap<Integer, List<TemplateDto>> returnedTemplates;
    /**
     * The edit button resets this to empty. Its values become the template ids of the manual group
     * that saveAndContinue adds for an existing application.
     */
    private HashMap<Integer, Integer> selectedDocumentIds;
    public HashMap<Integer, TemplateGroupDto> editedGroups, defaultTemplateGroups;
    public HashMap<Integer, List<TemplateDto>> editedTemplates, defaultTemplates;
    /**
     * Group id to each template edited through onSave, with one entry appended per edit; passed on
     * with updatedGroupIds when the flow moves to NewMortgageActivity.
     */
    private HashMap<Integer, List<TemplateDto>> updatedTemplates;
    private ArrayList<String> labels = new ArrayList<>();
    /**
     * newTemplateGroupIds holds ids of groups created in a child screen; manualGroupIds holds ids
     * of saved groups that had no template group. saveAndContinue uses both to reset group ids
     * before the groups are sent.
     */
    private ArrayList<Integer> newTemplateGroupIds, newDocumentIds, updatedGroupIds, manualGroupIds;
    private ApplicationDto application;
    private boolean isExistingApplication;
    private int applicationId, stakeholderIndex;
    private Intent resultIntent;
    private String welcomeMessage;
    private int stakeholderPosition = 0;
    /**
     * isFirstLoad guards the one-time merge of the stakeholder's saved groups into the template
     * set.
     */
    private boolean isFirstLoad = true, needsReview;
    /**
     * True while renderTemplateGroups builds rows, so child checkbox listeners leave the parent
     * box alone and initial ticks do not cascade. It starts true and stays true until a render
     * finishes, which loadTemplateSet reads as "nothing rendered yet".
     */
    private boolean isRendering = true;
    private List<StakeholderType> stakeholderTypes;
    private List<String> stepNames;

    /**
     * Returning false leaves the query to the search view's default handling; this screen performs
     * no search.
     */
    @Override
    public boolean onQueryTextSubmit(String s) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String s) {
        return false;
    }

    /**
     * Reacts to a spinner choice: a real set is fetched when online, while the placeholder entry
     * wipes every selection and the stored choice in the shared application.
     */
    private final AdapterView.OnItemSelectedListener templateSetSelectedListener = new AdapterView.OnItemSelectedListener() {
        public void onItemSelected(final AdapterView<?> adapterView, View view, final int position, long l) {
            selectedNames.clear();
            selectedSpinnerPosition = position;
            // Position 0 is the placeholder added by populateTemplateSets, so any other position
            // indexes a real set in templateSets.
            if (position != 0) {
                if (NetworkUtils.isOnline(DocumentSet1Activity.this)) {

                    welcomeMessage = templateSets.get(position).getWelcomeMessage();
                    loadTemplateSet(templateSets.get(position).getId());
                } else {
                    new ErrorDialog(DocumentSet1Activity.this, ErrorDialog.ErrorType.ERROR);
                }

            } else {
                // Placeholder chosen: the shared application's stored set id, name, names and
                // group ids are cleared along with every local selection, so a later save records
                // no template set.
                mortgageApplication.setPageLimit(0);
                mortgageApplication.setLookupKey(StringDecoder.decode("~}"));
                mortgageApplication.setOptions(new HashMap<String, String>());
                mortgageApplication.setSelectedIds(new ArrayList());
                documentGroupsById.clear();
                selectedGroupIds.clear();
                savedNames.clear();
                selectedNames.clear();
                mainListLayout.removeAllViews();
                welcomeMessage = StringDecoder.decode("~}");
                templateSetId = 0;
                selectedTemplates.clear();
                selectedTemplateGroups.clear();
                addedGroups.clear();
                // templateSet is kept as an empty set rather than null because addDocumentGroups
                // and renderTemplateGroups both read its group list.
                if (templateSet == null) {
                    templateSet = new TemplateSetDto();
                }

                if (templateSet.getTemplateGroupDtos() != null) {
                    templateSet.getTemplateGroupDtos().clear();
                } else {
                    List<TemplateGroupDto> templateGroupDtos = new ArrayList<>();
                    templateSet.setTemplateGroupDtos(templateGroupDtos);
                }

                // With a stakeholder, its saved groups are merged in once, so groups it already
                // has still show without a template set. Returning to the placeholder later leaves
                // the list empty.
                if (stakeholder != null) {
                    if (isFirstLoad) {
                        isFirstLoad = false;
                        addDocumentGroups(stakeholder.getDocumentGroups());
                    }
                }


            }

        }

        public void onNothingSelected(AdapterView<?> adapterView) {

        }
    };

    /**
     * Rebuilds every card from scratch: it clears mainListLayout, then for each template group
     * inflates a card, sets its title and description, wires the expand, add, edit and tick
     * handlers, chooses the initial ticks and adds one row per template. Ticks set here fire the
     * listeners, so rendering also refills the selection maps.
     */
    private void renderTemplateGroups(TemplateSetDto templateSet) {
        List<TemplateGroupDto> groups = templateSet.getTemplateGroupDtos();
        mainListLayout.removeAllViews();
        isRendering = true;
        // Template ids already used by any stakeholder; application-level templates found in this
        // list are not pre-ticked again.
        List<Integer> previouslySelectedTemplateIds = collectTemplateIds(stakeholder);
        for (final TemplateGroupDto parentGroup : groups) {
            final int groupId = parentGroup.getId();

            LayoutInflater  inflate = (LayoutInflater) getApplicationContext().getSystemService(StringDecoder.decode("{rp{"));
            final View documentRow = inflate.inflate(R.layout.new_cardview_asset, null);
            // Overwritten for each card. Listeners search from currentGroupLayout.getRootView():
            // while a card is still detached its root is the card itself, and once attached it is
            // the window root, so lookups then reach checkboxes of every card.
            currentGroupLayout = (LinearLayout) documentRow.findViewById(R.id.parent);
            final CheckBox includeParentBox = (CheckBox) documentRow.findViewById(R.id.checkbox_asset_title_include);
            final TextView groupTitleView = (TextView) documentRow.findViewById(R.id.textview_asset_title);
            final LinearLayout collapseDetailLayout = (LinearLayout) documentRow.findViewById(R.id.collapse_layout);
            ImageView addDocumentButton = (ImageView) documentRow.findViewById(R.id.addDocumentButton);
            collapseDetailLayout.setVisibility(View.GONE);
            // expandedGroupId names the card to reopen after a re-render; it is set by the add
            // button or by onActivityResult. Resetting it here means only one render reopens that
            // card.
            if (expandedGroupId == groupId) {
                expandedGroupId = 0;
                toggleCollapse(collapseDetailLayout, groupTitleView);
            }
            groupTitleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggleCollapse(collapseDetailLayout, groupTitleView);
                }
            });
            // Hands the current set, selections and stakeholder to AllDocumentActivity. Request
            // code 100 brings the result back to onActivityResult, which re-renders.
            addDocumentButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    expandedGroupId = groupId;
                    Bundle nextScreenBundle = new Bundle();
                    nextScreenBundle.putSerializable(AppUtils.stakeHolderKey, stakeholder);
                    nextScreenBundle.putSerializable(StringDecoder.decode("}yr|y"), templateSet);
                    nextScreenBundle.putSerializable(StringDecoder.decode("}yr|r"), selectedTemplateGroups);
                    nextScreenBundle.putSerializable(StringDecoder.decode("}yr|s"), selectedTemplates);
                    nextScreenBundle.putBoolean(StringDecoder.decode("}{s|r"), isEditMode);
                    nextScreenBundle.putInt(StringDecoder.decode("}yrzy"), groupId);
                    nextScreenBundle.putInt(StringDecoder.decode("~\u007fst"), stage);
                    nextScreenBundle.putInt(StringDecoder.decode("}{s~r"), stakeholderPosition);
                    // The stakeholder type comes from the stakeholder when one is present,
                    // otherwise from the same extra this screen was started with.
                    nextScreenBundle.putInt(StringDecoder.decode("}z{u|"), stakeholder != null ? stakeholder.getStakeholderTypeId() : getIntent().getExtras().getInt(StringDecoder.decode("}z{u|")));

                    Intent intent = new Intent(DocumentSet1Activity.this, AllDocumentActivity.class);
                    intent.putExtras(nextScreenBundle);
                    startActivityForResult(intent, 100);
                    overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);
                }
            });

            // onSave rebuilds this exact string from the group id to find the title view, so both
            // places must build it the same way.
            final String parentTag = StringDecoder.decode("}z{uy") + parentGroup.getId() + StringDecoder.decode("}zsx}");
            // Saved names and descriptions override the template's own: the stakeholder's saved
            // group when there is a stakeholder, otherwise defaultTemplateGroups. indexOf matches
            // by equals, and the same object is written back into its slot.
            if (stakeholder != null) {
                if (applicationGroups.containsKey(parentGroup.getId())) {
                    int index = templateSet.getTemplateGroupDtos().indexOf(parentGroup);
                    parentGroup.setName(applicationGroups.get(parentGroup.getId()).getName());
                    parentGroup.setDescription(applicationGroups.get(parentGroup.getId()).getDescription());
                    templateSet.getTemplateGroupDtos().set(index, parentGroup);
                }
            } else {
                if (defaultTemplateGroups != null && defaultTemplateGroups.containsKey(parentGroup.getId())) {
                    int index = templateSet.getTemplateGroupDtos().indexOf(parentGroup);
                    parentGroup.setName(defaultTemplateGroups.get(parentGroup.getId()).getName());
                    parentGroup.setDescription(defaultTemplateGroups.get(parentGroup.getId()).getDescription());
                    templateSet.getTemplateGroupDtos().set(index, parentGroup);
                }
            }
            groupTitleView.setText(parentGroup.getName());
            groupTitleView.setTag(parentTag);

            // Ticking adds the group to every selection map and, unless the box carries the
            // R.id.temple marker that a child tick sets, also ticks the group's default-selected
            // template boxes. Unticking clears every child box and drops the group from all maps.
            includeParentBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    TemplateGroupDto tag = (TemplateGroupDto) buttonView.getTag();
                    String separator = StringDecoder.decode("~}");
                    if (isChecked) {
                        selectedTemplateGroups.put(tag.getId(), tag);
                        selectedNames.put(tag.getId() + separator, tag.getName());
                        selectedGroupIds.add(tag.getId());
                        List<TemplateDto> selectedTemplateDtos = new ArrayList<>();
                        // A null marker means the group itself was ticked, so defaults are
                        // applied. A marker means a child tick caused this change, and its
                        // siblings are left as they are.
                        if (buttonView.getTag(R.id.temple) == null) {
                            List<TemplateDto> templateDtos = tag.getTemplateDtos();
                            for (TemplateDto templateDto : templateDtos) {
                                CheckBox templateCheckBox = (CheckBox) collapseDetailLayout.getRootView().findViewWithTag(templateDto);
                                // The instanceof test also rejects null. During rendering the
                                // parent is ticked before its child rows exist, so at that point
                                // only the group maps change.
                                if (templateCheckBox instanceof CheckBox && templateDto.getIsDefaultSelected()) {
                                    templateCheckBox.setChecked(true);
                                }
                                selectedTemplateDtos.add(templateDto);

                            }
                        }
                    } else {
                        List<TemplateDto> templateDtos = tag.getTemplateDtos();
                        for (TemplateDto templateDto : templateDtos) {
                            CheckBox templateCheckBox = (CheckBox) collapseDetailLayout.getRootView().findViewWithTag(templateDto);
                            if (templateCheckBox != null) {
                                templateCheckBox.setChecked(false);
                            }
                        }

                        selectedTemplateGroups.remove(tag.getId());
                        selectedNames.remove(tag.getId() + separator);
                        selectedGroupIds.remove(tag.getId());
                        selectedTemplates.remove(tag.getId());
                    }
                    // Cleared after each change, so a child's marker affects only the next parent
                    // change.
                    buttonView.setTag(R.id.temple, null);

                }
            });
            // Set before any setChecked below, because the listener reads the group from this tag.
            includeParentBox.setTag(parentGroup);

            TextView editTextView = (TextView) documentRow.findViewById(R.id.swipe_edit);
            editTextView.setTag(R.id.swipe_edit, parentGroup);
            // Opens the edit dialog for the group; the blank template and the false flag send the
            // save to the group branch of onSave.
            editTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TemplateGroupDto templateGroupDto = (TemplateGroupDto) v.getTag(R.id.swipe_edit);
                    EditDocumentDialogFragment dialog = EditDocumentDialogFragment.newInstance(new TemplateDto(), templateGroupDto, false);
                    dialog.setListener(DocumentSet1Activity.this);
                    dialog.show(getSupportFragmentManager(), StringDecoder.decode("}z{x{"));
                }
            });

            final TextView infoTextView = (TextView) documentRow.findViewById(R.id.textview_info);
            final TextView infoTextView1 = (TextView) documentRow.findViewById(R.id.textview_info_more);
            // The description views get the card tag plus fixed suffixes, and onSave appends the
            // same suffixes to find them.
            final String infoTextTag = parentTag + StringDecoder.decode("}z{ux");
            final String infoTextTag1 = infoTextTag + StringDecoder.decode("}z{u\u007f");
            infoTextView.setTag(infoTextTag);
            infoTextView1.setTag(infoTextTag1);
            if (parentGroup.getDescription() != null) {
                showGroupDescription(parentGroup.getDescription(), infoTextView, infoTextView1, parentGroup);
            } else {
                infoTextView.setVisibility(View.GONE);
            }
            LinearLayout requiredDocumentLayout = (LinearLayout) documentRow.findViewById(R.id.required_documents_layout);
            boolean selected;
            // templateSetMatch holds only when the stakeholder has a non-zero saved set equal to
            // the set now shown. For example, saved 5 with 5 loaded matches, but saved 5 with 8
            // loaded falls through to the defaults.
            boolean templateExists = stakeholder != null && stakeholder.getTemplateSetId() != null && !stakeholder.getTemplateSetId().equals(0);
            boolean templateSetMatch = templateExists ? stakeholder.getTemplateSetId().equals(templateSetId) : false;
            // The initial tick follows this order of precedence: selections returned by a child
            // screen first, then saved and merged groups when the saved set is the one shown, and
            // otherwise the set's defaults.
            if (hasNewTemplate || hasNewDocument) {
                if (returnedTemplateGroups.containsKey(parentGroup.getId())) {
                    includeParentBox.setChecked(true);
                } else {
                    includeParentBox.setChecked(false);
                }
            } else {
                if (templateSetMatch) {
                    if (applicationGroups.containsKey(parentGroup.getId()) || addedGroups.containsKey(parentGroup.getId())) {
                        includeParentBox.setChecked(true);
                    } else {
                        includeParentBox.setChecked(false);
                    }
                } else {
                    // On the default path, a default-selected group is ticked only if some
                    // template would be ticked. Example: [A application-level and already used, B
                    // default false, C default true] gives false, false, then true at C, where the
                    // loop stops. Each non-application-level template overwrites the flag with its
                    // own default.
                    selected = parentGroup.getIsDefaultSelected() != null ? parentGroup.getIsDefaultSelected() : false;
                    if (selected) {
                        selected = false;
                        List<TemplateDto> dtos2 = parentGroup.getTemplateDtos();
                        for (TemplateDto templateDto : dtos2) {
                            if (templateDto.getIsApplicationLevel() != null && templateDto.getIsApplicationLevel()) {
                                if (!previouslySelectedTemplateIds.contains(templateDto.getId())) {
                                    selected = true;
                                }
                            } else {
                                selected = templateDto.getIsDefaultSelected();
                            }
                            if (selected) {
                                break;
                            }
                        }
                        includeParentBox.setChecked(selected);
                    } else {
                        // Groups merged from the stakeholder's saved data are ticked even without
                        // a default.
                        if (!addedGroups.containsKey(parentGroup.getId())) {
                            includeParentBox.setChecked(false);
                        } else {
                            includeParentBox.setChecked(true);
                        }
                    }
                }
            }

            // A group whose saved documents already carry images is disabled, so it cannot be
            // unticked.
            includeParentBox.setEnabled(true);
            if (applicationGroups.containsKey(parentGroup.getId())) {
                for (DocumentDto savedDoc : applicationGroups.get(parentGroup.getId()).getDocuments()) {
                    if (savedDoc.getDocumentImages() != null && savedDoc.getDocumentImages().size() > 0) {
                        includeParentBox.setEnabled(false);
                        break;
                    }
                }
            }
            // One row per template. Group and template rows are linked through view tags, not
            // through stored references.
            List<TemplateDto> children = parentGroup.getTemplateDtos();
            if (children != null) {
                for (final TemplateDto childDoc : children) {
                    int docIndex = parentGroup.getTemplateDtos().indexOf(childDoc);
                    final LayoutInflater inflater2 = (LayoutInflater) getSystemService(StringDecoder.decode("{rp{"));
                    final View documentRow2 = inflater2.inflate(R.layout.new_required_documentset, null);
                    TextView childTextView = (TextView) documentRow2.findViewById(R.id.textview_document_title);
                    CheckBox includeChildBox = (CheckBox) documentRow2.findViewById(R.id.checkbox_asset);
                    // After applyDocumentsToTemplates, position holds the saved document id, so
                    // this lookup finds the template's saved document.
                    if (applicationDocuments.containsKey(childDoc.getPosition())) {
                        int index = templateSet.getTemplateGroupDtos().indexOf(parentGroup);
                        templateSet.getTemplateGroupDtos().get(index).getTemplateDtos().set(docIndex, childDoc);
                    }
                    // The plain tag (the template) lets the parent listener and the sibling scans
                    // find this box; the keyed tag gives the child listener its group.
                    includeChildBox.setTag(childDoc);
                    includeChildBox.setTag(R.id.template_dto_name, parentGroup);
                    final TextView childEditTextView = (TextView) documentRow2.findViewById(R.id.inner_swipe_edit);
                    childEditTextView.setTag(R.id.inner_swipe_edit, parentGroup);
                    childEditTextView.setTag(R.id.template_dto_name_inner_swipe, childDoc);
                    childEditTextView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            TemplateGroupDto templateGroupDto = (TemplateGroupDto) v.getTag(R.id.inner_swipe_edit);
                            TemplateDto templateDto = (TemplateDto) v.getTag(R.id.template_dto_name_inner_swipe);
                            EditDocumentDialogFragment dialog = EditDocumentDialogFragment.newInstance(templateDto, templateGroupDto, true);
                            dialog.setListener(DocumentSet1Activity.this);
                            dialog.show(getSupportFragmentManager(), StringDecoder.decode("}z{x{"));
                        }
                    });

                    // onClick fires only for user taps and not for setChecked, so documentChanged
                    // records only changes the user made.
                    includeChildBox.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            documentChanged = true;
                        }
                    });
                    // Keeps the group in step with its templates. A tick marks the parent so it
                    // will not re-apply defaults, ticks the parent outside rendering and appends
                    // the template to the group's list. An untick removes the template and, once
                    // the list is empty, unticks the parent and drops the group.
                    includeChildBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            TemplateDto tag = (TemplateDto) buttonView.getTag();
                            TemplateGroupDto templateGroupDto = (TemplateGroupDto) buttonView.getTag(R.id.template_dto_name);
                            if (isChecked) {
                                CheckBox parentCheckBox = (CheckBox) currentGroupLayout.getRootView().findViewWithTag(templateGroupDto);
                                if (parentCheckBox != null) {
                                    parentCheckBox.setTag(R.id.temple, StringDecoder.decode("}yrx}"));
                                    if (!parentCheckBox.isChecked()) {
                                        // During rendering the parent keeps the state already
                                        // chosen for it.
                                        if (!isRendering) {
                                            parentCheckBox.setChecked(true);
                                        }
                                    }
                                }
                                List<TemplateDto> selectedTemplateDtos;
                                // A key may map to null, so both a missing key and a null value
                                // give a fresh list.
                                if (selectedTemplates.containsKey(templateGroupDto.getId())) {
                                    selectedTemplateDtos = selectedTemplates.get(templateGroupDto.getId());
                                    if (selectedTemplateDtos == null)
                                        selectedTemplateDtos = new ArrayList<>();
                                } else {
                                    selectedTemplateDtos = new ArrayList<>();
                                }
                                selectedTemplateDtos.add(tag);
                                selectedTemplates.put(templateGroupDto.getId(), selectedTemplateDtos);
                            } else {
                                List<TemplateDto> selectedTemplateDtos = selectedTemplates.get(templateGroupDto.getId());
                                if (selectedTemplateDtos != null) {
                                    selectedTemplateDtos.remove(tag);
                                    // The last ticked template of the group was removed, so the
                                    // group leaves both maps as well.
                                    if (selectedTemplateDtos.size() == 0) {
                                        CheckBox parentCheckBox = (CheckBox) currentGroupLayout.getRootView().findViewWithTag(templateGroupDto);
                                        parentCheckBox.setChecked(false);
                                        selectedTemplateGroups.remove(templateGroupDto.getId());
                                        selectedTemplates.remove(templateGroupDto.getId());
                                    }
                                }
                            }

                            // Scans the sibling boxes; if none is ticked, the parent is unticked,
                            // again only outside rendering.
                            boolean anyChecked = isChecked;
                            for (TemplateDto template : templateGroupDto.getTemplateDtos()) {
                                CheckBox templateCheckBox = (CheckBox) collapseDetailLayout.getRootView().findViewWithTag(template);
                                if (templateCheckBox != null && templateCheckBox.isChecked()) {
                                    anyChecked = true;
                                    break;
                                }
                            }
                            CheckBox parentCheckbox = (CheckBox) currentGroupLayout.getRootView().findViewWithTag(templateGroupDto);
                            if (!anyChecked && parentCheckbox.isChecked()) {
                                if (!isRendering) {
                                    parentCheckbox.setChecked(false);
                                }
                            }
                        }
                    });

                    String childText = childDoc.getName();
                    childTextView.setText(childText);
                    childTextView.setTag(childDoc);
                    final TextView childInfoTextView = (TextView) documentRow2.findViewById(R.id.textview_document_desc);
                    TextView childInfoTextView2 = (TextView) documentRow2.findViewById(R.id.textview_document_desc1);

                    // The tag is the decoded prefix, then the group id, template id and position
                    // run together, then the suffix. For example, group 7, template 12 and
                    // position 345 give the digits 712345. onSave builds the same string to find
                    // this title.
                    final String childInfoTag = StringDecoder.decode("}z{u~") + parentGroup.getId() + childDoc.getId() + childDoc.getPosition() + StringDecoder.decode("}zsx}");
                    String childSubInfoTag = childInfoTag + StringDecoder.decode("}z{ux");
                    String childSubInfoTag2 = childSubInfoTag + StringDecoder.decode("}z{u\u007f");
                    childTextView.setTag(childInfoTag);
                    // A null or empty description falls back to a decoded default text; the empty
                    // case is handled again just before showDocumentDescription.
                    String childInfoText = childDoc.getDescription() != null ? childDoc.getDescription() : StringDecoder.decode("}zu\u007f{");
                    if (childDoc.getDescription() != null && !childDoc.getDescription().isEmpty()) {
                        childInfoText = childDoc.getDescription();
                    }

                    childInfoTextView.setTag(childSubInfoTag);
                    childInfoTextView2.setTag(childSubInfoTag2);

                    // Child ticks follow the same precedence as the group. Without returned
                    // results, a saved group ticks exactly the templates that map to a saved
                    // document. An unsaved group uses defaults, skipping application-level
                    // templates already used elsewhere.
                    if (!hasNewTemplate && !hasNewDocument) {
                        if (applicationGroups.containsKey(parentGroup.getId())) {
                            selected = applicationDocuments.containsKey(childDoc.getPosition()) ? true : false;
                            includeChildBox.setChecked(selected);
                        } else {

                            selected = childDoc.getIsDefaultSelected() ? true : false;
                            if (selected) {
                                if (childDoc.getIsApplicationLevel() == null || !childDoc.getIsApplicationLevel()) {
                                    includeChildBox.setChecked(true);
                                } else {
                                    if (!previouslySelectedTemplateIds.contains(childDoc.getId())) {
                                        includeChildBox.setChecked(true);
                                    } else {
                                        includeChildBox.setChecked(false);
                                    }
                                }
                            } else {
                                includeChildBox.setChecked(false);
                            }
                        }


                    } else {
                        // With returned results, the returned templates are grouped by template
                        // id, and the box is ticked when one of them has the same position.
                        // Example: with T12 returned at positions 5 and 9, the row for T12 at 9 is
                        // ticked and a row for T12 with a null position is not. Groups missing
                        // from the result keep the box's inflated state.
                        if (returnedTemplates.containsKey(parentGroup.getId())) {
                            HashMap<Integer, List<TemplateDto>> templateMap = new HashMap<>();
                            List<TemplateDto> checkedTemplates = new ArrayList<TemplateDto>();
                            List<TemplateDto> dtos = returnedTemplates.get(parentGroup.getId());
                            for (TemplateDto dto : dtos) {
                                List<TemplateDto> tempTemplates = new ArrayList<TemplateDto>();
                                if (templateMap.containsKey(dto.getId()))
                                    tempTemplates.addAll(templateMap.get(dto.getId()));
                                tempTemplates.add(dto);
                                templateMap.put(dto.getId(), tempTemplates);
                            }
                            includeChildBox.setChecked(false);
                            if (templateMap.containsKey(childDoc.getId())) {
                                List<TemplateDto> templateDtos = templateMap.get(childDoc.getId());
                                for (TemplateDto templateDto : templateDtos) {
                                    if (templateDto.getPosition() != null && templateDto.getPosition().equals(childDoc.getPosition())) {
                                        if (!includeChildBox.isChecked()) {
                                            includeChildBox.setChecked(true);

                                        }

                                    }
                                }
                            }
                        }
                    }

                    // A saved document with images disables both its own box and the group box;
                    // without images the box stays editable.
                    if (applicationDocuments.containsKey(childDoc.getPosition())) {
                        if (applicationDocuments.get(childDoc.getPosition()).getDocumentImages() != null) {
                            if (applicationDocuments.get(childDoc.getPosition()).getDocumentImages().size() > 0) {
                                includeChildBox.setEnabled(false);
                                CheckBox templateCheckbox = (CheckBox) currentGroupLayout.getRootView().findViewWithTag(parentGroup);
                                templateCheckbox.setEnabled(false);

                            } else {
                                includeChildBox.setEnabled(true);
                            }
                        }
                    }
                    // Mandatory templates are handled last, so they override every earlier
                    // decision: ticked and disabled regardless.
                    if (childDoc.getIsMandatory() != null && childDoc.getIsMandatory()) {
                        includeChildBox.setChecked(true);
                        includeChildBox.setEnabled(false);
                    }
                    childInfoText = childInfoText.isEmpty() ? StringDecoder.decode("}zu\u007f{") : childInfoText;
                    showDocumentDescription(childInfoText, childInfoTextView, childInfoTextView2, childDoc);
                    requiredDocumentLayout.addView(documentRow2);
                }

            }


            mainListLayout.addView(documentRow, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // From here on, child ticks may tick or untick their group.
        isRendering = false;


    }

    /**
     * Shows the first tour step on the spinner and hides the save bar. Its next tag, the menu item
     * at index 3, is what onNext and onPrev compare against.
     */
    private void showTemplateSetTour() {
        saveLayout.setVisibility(View.GONE);
        new MaterialShowcaseView.Builder(this)
                .setTarget(templateSetSpinner)
                .setTargetTouchable(true)
                .setDismissOnTargetTouch(false)
                .setTitleText(R.string.select_document_set)
                .setSkipText(R.string.exit_tour)
                .setNextText(R.string.next)
                .setPrivText(R.string.priv)
                .setNextTag((String) mortgageApplication.getMenuItems().get(3))
                .setShowCaseButtonClick(this)
                .setMaskColour(R.color.light_pop_background_gray)
                .withRectangleShape()
                .setDelay(100)
                .setContentText(R.string.select_document_set_desc).show();
    }

    /**
     * Adds an 80 dp top margin to the list before showing the second tour step on it. Its tag, the
     * menu item at index 4, makes onNext save and onPrev return to the spinner step.
     */
    private void showGroupListTour() {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mainListLayout.getLayoutParams();
        params.topMargin = (int) AppUtils.dpToPx(80.0F
                , this);
        mainListLayout.setLayoutParams(params);
        new MaterialShowcaseView.Builder(this)
                .setTarget(mainListLayout)
                .setTargetTouchable(true)
                .setDismissOnTargetTouch(false)
                .setTitleText(R.string.select_doc_group)
                .setSkipText(R.string.exit_tour)
                .setNextText(R.string.next)
                .setPrivText(R.string.priv)
                .setNextTag((String) mortgageApplication.getMenuItems().get(4))
                .setShowCaseButtonClick(this)
                .setMaskColour(R.color.light_pop_background_gray)
                .withRectangleShape()
                .setDelay(100)
                .setContentText(R.string.select_doc_group_desc).show();
    }

    /**
     * Puts a placeholder entry with id 0 at index 0, ahead of the fetched sets, so spinner
     * positions equal indexes in templateSets and position 0 means no set.
     */
    private void populateTemplateSets(List<TemplateSetDto> templateSets) {

        TemplateSetDto templateSet = new TemplateSetDto();
        templateSet.setId(0);
        templateSet.setName(StringDecoder.decode("}z{u}"));
        // This rebuilds the field, not the parameter of the same name.
        this.templateSets.clear();
        this.templateSets.add(templateSet);
        this.templateSets.addAll(templateSets);
        ArrayList<String> templateNames = new ArrayList<>();
        for (TemplateSetDto templateSetDto : this.templateSets) {
            templateNames.add(templateSetDto.getName());
        }
        TemplateSetAdapter adapter = new TemplateSetAdapter(this, templateNames);
        templateSetSpinner.setAdapter(adapter);
        templateSetSpinner.setOnItemSelectedListener(templateSetSelectedListener);
        // The stakeholder's edit flag decides whether the set can be changed. A null flag also
        // locks the spinner, dimmed to half opacity, and without a stakeholder the spinner stays
        // usable.
        if (stakeholder != null) {
            if (stakeholder.getCANEDITTEMPLATESET() != null) {
                templateSetSpinner.setEnabled(stakeholder.getCANEDITTEMPLATESET());
                templateSetSpinner.setClickable(stakeholder.getCANEDITTEMPLATESET());
                if (!stakeholder.getCANEDITTEMPLATESET()) {
                    templateSetSpinner.setAlpha(.5f);
                }
            } else {
                templateSetSpinner.setAlpha(.5f);
                templateSetSpinner.setEnabled(false);
                templateSetSpinner.setClickable(false);
            }
        }
    }

    /**
     * Lays the stakeholder's saved documents over the template set. In each saved group matched to
     * a template group, the first document for each template id copies its comment, name and id
     * (as position) onto that template, and leftover documents become extra default-selected
     * templates. Example: templates [T1, T2] with documents [d10 of T1, d11 of T3] give T1
     * position 10 and append T3 with position 11. It ends by rendering.
     */
    private void applyDocumentsToTemplates(List<DocumentGroupDto> selectedDocumentGroups) {
        // Only the list is copied; the group objects are shared, so removing matched documents
        // below also shortens the caller's group document lists.
        List<DocumentGroupDto> tempGroups = new ArrayList<>(selectedDocumentGroups);
        TemplateSetDto templateSetDto = templateSet;

        for (DocumentGroupDto documentGroup : tempGroups) {
            for (int i = 0; i < templateSetDto.getTemplateGroupDtos().size(); i++) {
                if (templateSetDto.getTemplateGroupDtos().get(i).getId().equals(documentGroup.getTemplateGroupId())) {
                    List<DocumentDto> selectedDocs = new ArrayList<>();
                    for (int j = 0; j < templateSetDto.getTemplateGroupDtos().get(i).getTemplateDtos().size(); j++) {
                        for (DocumentDto document : documentGroup.getDocuments()) {
                            if (templateSetDto.getTemplateGroupDtos().get(i).getTemplateDtos().get(j).getId().equals(document.getTemplateId())) {
                                templateSetDto.getTemplateGroupDtos().get(i).getTemplateDtos().get(j).setDescription(document.getComment());
                                templateSetDto.getTemplateGroupDtos().get(i).getTemplateDtos().get(j).setName(document.getName());
                                templateSetDto.getTemplateGroupDtos().get(i).getTemplateDtos().get(j).setPosition(document.getId());
                                selectedDocs.add(document);
                                // One document per template: a second document with the same
                                // template id is left over and appended as its own row.
                                break;
                            }
                        }
                    }
                    for (DocumentDto doc : selectedDocs) {
                        if (documentGroup.getDocuments().contains(doc)) {
                            documentGroup.getDocuments().remove(doc);
                        }
                    }
                    for (final DocumentDto document : documentGroup.getDocuments()) {

                        TemplateDto template = new TemplateDto();
                        template.setId(document.getTemplateId());
                        template.setName(document.getName());
                        template.setPosition(document.getId());
                        template.setIsDefaultSelected(true);
                        template.setDescription(document.getComment());
                        templateSetDto.getTemplateGroupDtos().get(i).getTemplateDtos().add(template);
                    }

                }
            }
        }
        templateSet = templateSetDto;
        renderTemplateGroups(templateSet);
    }

    /**
     * Merges saved groups into the template set. Groups whose template group id matches a template
     * group are later overlaid by applyDocumentsToTemplates; the others become new template
     * groups, appended to the set and recorded in addedGroups so they render ticked.
     */
    private void addDocumentGroups(List<DocumentGroupDto> groups) {

        // The full copy is taken before matched groups are removed below, so
        // applyDocumentsToTemplates still sees every group.
        List<DocumentGroupDto> tempGroups = new ArrayList<>(groups);
        List<DocumentGroupDto> selectedGroups = new ArrayList<DocumentGroupDto>();
        if (templateSet == null) {
            templateSet = new TemplateSetDto();
            templateSet.setTemplateGroupDtos(new ArrayList<TemplateGroupDto>());
        }

        TemplateSetDto templateSetDto = templateSet;
        for (final DocumentGroupDto documentGroup : groups) {
            for (int i = 0; i < templateSet.getTemplateGroupDtos().size(); i++) {
                if (templateSet.getTemplateGroupDtos().get(i).getId().equals(documentGroup.getTemplateGroupId())) {
                    selectedGroups.add(documentGroup);
                    break;
                }
            }


        }

        // Removal acts on the list passed in, and both callers pass the stakeholder's own document
        // group list.
        for (DocumentGroupDto doc : selectedGroups) {
            if (groups.contains(doc)) {
                groups.remove(doc);
            }
        }
        for (final DocumentGroupDto documentGroup : groups) {
            TemplateGroupDto templateGroupDto = new TemplateGroupDto();
            // The new group's id is the saved group id, or its template group id when that id is
            // null.
            Integer id = documentGroup.getId() != null ? documentGroup.getId() : documentGroup.getTemplateGroupId();
            templateGroupDto.setId(id);
            templateGroupDto.setName(documentGroup.getName());
            templateGroupDto.setDescription(documentGroup.getDescription());
            addedGroups.put(templateGroupDto.getId(), documentGroup);
            List<TemplateDto> templateDtos = new ArrayList<>();
            for (final DocumentDto document : documentGroup.getDocuments()) {

                TemplateDto template = new TemplateDto();
                template.setId(document.getTemplateId());
                template.setName(document.getName());
                template.setIsDefaultSelected(true);
                template.setPosition(document.getId());
                template.setDescription(document.getComment());
                templateDtos.add(template);
            }

            templateGroupDto.setTemplateDtos(templateDtos);

            templateSetDto.getTemplateGroupDtos().add(templateGroupDto);
        }
        templateSet = templateSetDto;
        applyDocumentsToTemplates(tempGroups);
    }

    /**
     * Captures the state to restore. With a stakeholder, its non-manual saved groups and their
     * documents are indexed for renderTemplateGroups; without one, the group ids stored in the
     * shared application are restored as selected, with placeholder names. Must run before the
     * first render, which reads these maps.
     */
    public void loadSelectedState() {

        if (stakeholder != null) {
            if (stakeholder.getDocumentGroups() != null) {
                List<DocumentGroupDto> documentGroups = stakeholder.getDocumentGroups();
                for (DocumentGroupDto groupDto : documentGroups) {
                    if (!groupDto.getIsManuallySelected()) {
                        Integer id;
                        // A missing or 0 template group id marks a group made outside the template
                        // set, so it is keyed by its own id and also recorded in manualGroupIds.
                        if (groupDto.getTemplateGroupId() != null && !groupDto.getTemplateGroupId().equals(0)) {
                            id = groupDto.getTemplateGroupId();
                            applicationGroups.put(id, groupDto);

                        } else {
                            id = groupDto.getId();
                            applicationGroups.put(id, groupDto);
                            manualGroupIds.add(id);
                        }

                        for (DocumentDto dto : groupDto.getDocuments()) {
                            applicationDocuments.put(dto.getId(), dto);
                        }
                    }


                }
            }
        } else {
            List<Integer> selectedTemplateIds = mortgageApplication.getSelectedIds();
            if (selectedTemplateIds.size() > 0) {
                for (int i = 0; i < selectedTemplateIds.size(); i++) {
                    selectedNames.put(String.valueOf(selectedTemplateIds.get(i)) + StringDecoder.decode("~}"), StringDecoder.decode("~}"));
                    selectedGroupIds.add(selectedTemplateIds.get(i));

                }

            }
        }
        selectedGroupIdList.addAll(selectedGroupIds);
        savedNames.putAll(selectedNames);


    }

    /**
     * Selects the spinner entry whose id equals the stakeholder's saved set id, so a saved 0
     * matches the placeholder. setSelection triggers templateSetSelectedListener, which loads that
     * set.
     */
    private void selectCurrentTemplateSet() {

        if (stakeholder != null && stakeholder.getTemplateSetId() != null) {
            for (int i = 0; i < templateSets.size(); i++) {
                if (stakeholder.getTemplateSetId().equals(templateSets.get(i).getId())) {
                    if (templateSets.get(i).getId() != null) {
                        int index = templateSets.indexOf(templateSets.get(i));
                        templateSetSpinner.setSelection(index);
                    }

                }
            }
        }

    }

    /**
     * Selects the entry whose name equals the lookup key stored by saveAndContinue. This is
     * skipped when the key holds the value the placeholder branch writes.
     */
    private void selectTemplateSetByName() {
        if (mortgageApplication.getLookupKey() != null) {
            if (!mortgageApplication.getLookupKey().equals(StringDecoder.decode("~}"))) {
                for (int i = 0; i < templateSets.size(); i++) {
                    if (mortgageApplication.getLookupKey().equals(templateSets.get(i).getName())) {
                        if (templateSets.get(i).getId() != null) {
                            int index = templateSets.indexOf(templateSets.get(i));
                            templateSetSpinner.setSelection(index);
                        }
                    }
                }
            }

        }
    }

    /**
     * Writes this stakeholder's groups back into the loaded application and sends the application.
     * Every group and document is tagged with action type NUMBER_1 and the stakeholder with
     * NUMBER_0 before the stakeholder replaces its entry at stakeholderIndex.
     */
    public void saveApplicationToServer() {

        setLoading(true);
        ApplicationApi applicationApi = AuthorizedApiClient.getInstance(activity, getAccessToken()).createService(ApplicationApi.class);
        List<DocumentGroupDto> _tempGroups = new ArrayList<DocumentGroupDto>();
        for (DocumentGroupDto groupdto : stakeholder.getDocumentGroups()) {
            groupdto.setEDITACTIONTYPE(DocumentGroupDto.EDITACTIONTYPEEnum.NUMBER_1);
            List<DocumentDto> _tempDtos = new ArrayList<DocumentDto>();
            for (DocumentDto dto : groupdto.getDocuments()) {
                dto.setEDITACTIONTYPE(DocumentDto.EDITACTIONTYPEEnum.NUMBER_1);
                _tempDtos.add(dto);
            }
            groupdto.setDocuments(_tempDtos);
            _tempGroups.add(groupdto);

        }
        stakeholder.setEDITACTIONTYPE(StakeholderApplicationDto.EDITACTIONTYPEEnum.NUMBER_0);
        stakeholder.setDocumentGroups(_tempGroups);
        application.getStakeholders().set(stakeholderIndex, stakeholder);
        // The application is converted to the PUT model by a JSON round trip.
        PutApplicationDto something = (PutApplicationDto) JsonUtil.deserializeToObjectTypecast(JsonUtil.serialize(application), PutApplicationDto.class);
        // The docs due date is reformatted to the date format from getDateFormat(); if parsing
        // fails, the value from the round trip is kept.
        if (application.getDocsDueDate() != null) {
            try {
                something.setDocsDueDate(AppUtils.formatDate(getDateFormat(), application.getDocsDueDate().toString()));


            } catch (ParseException e) {
            }
        }

        applicationApi.applicationPutApplicationV2(applicationId, something, false, null).enqueue(new RetrofitNetworkResponseCallback<Boolean>(activity, new RetrofitNetworkResponseCallback.OnSuccessCallback<Boolean>() {
            @Override
            public void onSuccess(int statusCode, Boolean object) {
                // On success, onBackPressed picks the next screen; for an existing application
                // with no action type, that is the application view.
                onBackPressed();


            }
        }));
    }

    /**
     * Fetches the sets for the stakeholder type and fills the spinner, then preselects an entry:
     * by saved set id in edit mode, otherwise by the stored name.
     */
    public void loadTemplateSets() {
        setLoading(true);
        List<Integer> previouslySelectedTemplateIds = new ArrayList<>();
        setProgressMessage(getString(R.string.load_template));
        int stakeHolderTypeId = stakeholder != null ? stakeholder.getStakeholderTypeId() : getIntent().getExtras().getInt(StringDecoder.decode("}z{u|"));
        AuthorizedApiClient.getInstance(activity, getAccessToken()).createService(TemplateSetApi.class).templateSetGetTemplateSetDtos(false, stakeHolderTypeId).enqueue(new RetrofitNetworkResponseCallback<List<TemplateSetDto>>(activity, new RetrofitNetworkResponseCallback.OnSuccessCallback<List<TemplateSetDto>>() {
            @Override
            public void onSuccess(int statusCode, List<TemplateSetDto> templateSets) {
                setLoading(false);

                String progressMessage = StringDecoder.decode("~}");
                setProgressMessage(progressMessage);
                populateTemplateSets(templateSets);
                if (isEditMode) {
                    selectCurrentTemplateSet();
                } else {
                    selectTemplateSetByName();
                }

            }
        }));

    }

    /**
     * Returns to the primary borrower screen with the stakeholder position and closes this screen;
     * the tour's back step uses it.
     */
    public void openPrimaryBorrower() {
        Bundle bundle = new Bundle();

        bundle.putInt(StringDecoder.decode("}{s~r"), stakeholderPosition);
        Intent intent = new Intent(this, PrimaryBorrowerActivity.class);
        intent.putExtras(bundle);
        intent.putExtra(StringDecoder.decode("}z{us"), true);
        startActivity(intent);
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);

    }

    /**
     * For a new application a passed stakeholder is reloaded from the shared application, so
     * earlier screens' edits are kept.
     */
    public void saveAndContinue() {
        if (!isExistingApplication && stakeholder != null)
            stakeholder = (StakeholderApplicationDto) MortgageApplication.putApplication.getStakeholders().get(stakeholderPosition);

        // If any template is ticked, the chosen set's id and name, the group names and the
        // de-duplicated group ids go into the shared application. Otherwise all of them are
        // cleared, so no set is recorded.
        if (selectedTemplates.size() > 0) {

            mortgageApplication.setPageLimit(templateSetId);
            mortgageApplication.setLookupKey(templateSetName);
            mortgageApplication.setOptions(selectedNames);
            List<Integer> selectedIds = new ArrayList<>(new LinkedHashSet<>(selectedGroupIds));
            mortgageApplication.setSelectedIds(selectedIds);

        } else {
            templateSetName = null;
            templateSetId = 0;
            mortgageApplication.setPageLimit(0);
            mortgageApplication.setLookupKey(null);
            mortgageApplication.setOptions(new HashMap<String, String>());
            mortgageApplication.setSelectedIds(new ArrayList());
        }
        // Rebuilds the stakeholder's document groups. Manually selected groups are kept, then one
        // group is added per ticked template group that has at least one ticked template. Each
        // document takes the template id, the name, the description as comment and the position as
        // id: the saved document id, or null for a new document.
        if (stakeholder != null) {
            stakeholder.setTemplateSetId(templateSetId);
            List<DocumentGroupDto> manuallyAddedGroups = new ArrayList<>();
            if (stakeholder.getDocumentGroups() != null) {
                for (DocumentGroupDto documentGroupDto : stakeholder.getDocumentGroups()) {
                    if (documentGroupDto.getIsManuallySelected()) {
                        manuallyAddedGroups.add(documentGroupDto);
                    }
                }
            }

            stakeholder.setDocumentGroups(new ArrayList<DocumentGroupDto>());
            stakeholder.getDocumentGroups().clear();
            stakeholder.getDocumentGroups().addAll(manuallyAddedGroups);
            List<Integer> groupIds = new ArrayList(selectedTemplateGroups.keySet());
            for (int i = 0; i < groupIds.size(); i++) {
                DocumentGroupDto documentGroupDto = new DocumentGroupDto();
                TemplateGroupDto selectedGroup = selectedTemplateGroups.get(groupIds.get(i));

                documentGroupDto.setIsManuallySelected(false);
                List<TemplateDto> templateDtos = selectedTemplates.get(groupIds.get(i));
                List<DocumentDto> documentDtos = new ArrayList<>();
                if (templateDtos != null && templateDtos.size() > 0) {
                    for (TemplateDto templateDto : templateDtos) {
                        DocumentDto dto = new DocumentDto();
                        dto.setTemplateId(templateDto.getId());
                        dto.setComment(templateDto.getDescription());
                        dto.setName(templateDto.getName());
                        dto.setId(templateDto.getPosition());
                        // Images of a saved document are carried over by id, so the rebuilt
                        // document keeps them.
                        if (applicationDocuments.containsKey(dto.getId())) {
                            if (applicationDocuments.get(dto.getId()).getDocumentImages() != null) {
                                if (applicationDocuments.get(dto.getId()).getDocumentImages().size() > 0)
                                    dto.setDocumentImages(applicationDocuments.get(dto.getId()).getDocumentImages());
                            }
                        }
                        documentDtos.add(dto);
                    }
                    documentGroupDto.setDocuments(documentDtos);
                    documentGroupDto.setTemplateGroupId(groupIds.get(i));
                    documentGroupDto.setName(selectedGroup.getName());
                    documentGroupDto.setDescription(selectedGroup.getDescription());
                    stakeholder.getDocumentGroups().add(documentGroupDto);
                }


            }
            // After a child screen added templates, groups created there get id 0 and no template
            // group id. Manual groups get their template group id back as their id, because
            // loadSelectedState keyed them by their own id.
            if (hasNewTemplate) {
                List<DocumentGroupDto> tempGroups = new ArrayList<>();

                for (DocumentGroupDto groupdto : stakeholder.getDocumentGroups()) {
                    List<DocumentDto> _tempDtos = new ArrayList<>();
                    if (newTemplateGroupIds.contains(groupdto.getTemplateGroupId())) {
                        groupdto.setId(0);
                        groupdto.setTemplateGroupId(null);
                        for (DocumentDto dto : groupdto.getDocuments()) {
                            _tempDtos.add(dto);
                        }

                    } else if (manualGroupIds.contains(groupdto.getTemplateGroupId())) {
                        groupdto.setId(groupdto.getTemplateGroupId());
                        for (DocumentDto dto : groupdto.getDocuments()) {
                            _tempDtos.add(dto);
                        }
                    } else {
                        for (DocumentDto dto : groupdto.getDocuments()) {
                            _tempDtos.add(dto);
                        }
                    }
                    groupdto.setDocuments(_tempDtos);
                    tempGroups.add(groupdto);
                }

                stakeholder.setDocumentGroups(tempGroups);
            }
            // Existing application: the values in selectedDocumentIds become a manual group, added
            // only when it is non-empty, and the whole application is saved now. Nothing further
            // in this method runs.
            if (isExistingApplication) {
                List<DocumentDto> manuallyAddedDocuments = new ArrayList<>();

                for (Integer templateId : selectedDocumentIds.keySet()) {
                    DocumentDto dto = new DocumentDto();
                    dto.setTemplateId(selectedDocumentIds.get(templateId));
                    manuallyAddedDocuments.add(dto);
                }


                DocumentGroupDto documentGroupDto = new DocumentGroupDto();
                documentGroupDto.setName(StringDecoder.decode("}yr\u007fz"));
                documentGroupDto.setIsManuallySelected(true);
                documentGroupDto.setDocuments(manuallyAddedDocuments);
                if (documentGroupDto.getDocuments().size() > 0) {
                    stakeholder.getDocumentGroups().add(documentGroupDto);
                }

                if (NetworkUtils.isOnline(this)) {
                    saveApplicationToServer();
                } else {
                    new ErrorDialog(this, ErrorDialog.ErrorType.ERROR);
                }
                return;
            } else {
                // New application: the stakeholder is written back into the shared application at
                // its position.
                List<StakeholderApplicationDto> MortgageStakeholder = MortgageApplication.putApplication.getStakeholders();
                MortgageStakeholder.set(stakeholderPosition, stakeholder);
                MortgageApplication.putApplication.setStakeholders(MortgageStakeholder);
            }

        }

        // During a tour or in read-only mode, the flow moves on to NewMortgageActivity with the
        // edit lists, and this task's activities are finished.
        if (showSpinnerTour || showGroupTour || isReadOnly) {
            Intent intent = new Intent(this, NewMortgageActivity.class);
            intent.putExtra(StringDecoder.decode("}ys~y"), updatedGroupIds);
            intent.putExtra(StringDecoder.decode("}ys~x"), updatedTemplates);
            intent.putExtra(StringDecoder.decode("}ys~\u007f"), needsReview);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);
            finishAffinity();
        } else {
            // With an action type, only the matching value opens the summary; any other value
            // returns without finishing.
            if (actionType != null) {
                if (!actionType.equals(StringDecoder.decode("}{s}\u007f"))) {
                    return;
                }
                Intent intent = new Intent(this, SummaryPageActivity.class);
                startActivity(intent);
            } else {
                // When isFingerprintSupported() reports true, the method returns without setting a
                // result or finishing.
                if (isFingerprintSupported()) {
                    return;
                } else {
                    // Otherwise the selections go back to the caller as RESULT_OK extras, with the
                    // group ids copied into a new HashSet.
                    Intent data = new Intent();
                    data.putExtra(StringDecoder.decode("}z{ur"), templateSetId.intValue());
                    data.putExtra(StringDecoder.decode("}ys}r"), selectedTemplates);
                    data.putExtra(StringDecoder.decode("}ys~{"), selectedTemplateGroups);
                    data.putExtra(StringDecoder.decode("}ys~z"), selectedNames);
                    data.putExtra(StringDecoder.decode("}yr|x"), selectedDocumentIds);
                    data.putExtra(StringDecoder.decode("}yr|\u007f"), templateSetName);
                    HashSet<Integer> finalSelectedGroupIds = new HashSet<>(selectedGroupIds);
                    data.putExtra(StringDecoder.decode("}yr|~"), finalSelectedGroupIds);
                    setResult(RESULT_OK, data);
                }

            }
            finish();
        }

    }

    /**
     * Toggles the detail area between shown and hidden and sets the title arrow to match: down
     * when collapsed, up when open.
     */
    public void toggleCollapse(LinearLayout collapseDetailLayout, TextView groupTitleView) {
        boolean isExpanded = collapseDetailLayout.getVisibility() == View.VISIBLE;
        if (isExpanded) {
            collapseDetailLayout.setVisibility(View.GONE);
            groupTitleView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_action_hardware_keyboard_arrow_down, 0, 0, 0);
        } else {
            collapseDetailLayout.setVisibility(View.VISIBLE);
            groupTitleView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_action_hardware_keyboard_arrow_up, 0, 0, 0);
        }
    }


    /**
     * Save callback of the edit dialog. isDefault true means a template was edited (the row edit
     * opens the dialog with true), so its views are found by the tag built in renderTemplateGroups
     * and the template in templateSet is renamed. False means a group was edited. Tags are built
     * from ids, not names, so the views can still be found after a rename.
     */
    @Override
    public void onSave(TemplateDto templateDto, TemplateGroupDto templateGroupDto, boolean isDefault, String name, String text) {
        String moreTagSuffix = StringDecoder.decode("}z{u\u007f");
        String infoTagSuffix = StringDecoder.decode("}z{ux");
        String endTag = StringDecoder.decode("}zsx}");
        if (isDefault) {

            String newTemplateTag = StringDecoder.decode("}z{u~") + templateGroupDto.getId() + templateDto.getId() + templateDto.getPosition() + endTag;
            String newTemplateInfoTag = newTemplateTag + infoTagSuffix;
            String newTemplateInfoTag2 = newTemplateInfoTag + moreTagSuffix;
            TextView infoTextView = (TextView) mainListLayout.getRootView().findViewWithTag(newTemplateInfoTag);
            TextView infoTextView2 = (TextView) mainListLayout.getRootView().findViewWithTag(newTemplateInfoTag2);
            TextView textView = (TextView) mainListLayout.getRootView().findViewWithTag(newTemplateTag);
            textView.setText(name);
            // indexOf relies on equals to find the group and the template in templateSet.
            int index = templateSet.getTemplateGroupDtos().indexOf(templateGroupDto);

            int index2 = templateSet.getTemplateGroupDtos().get(index).getTemplateDtos().indexOf(templateDto);
            TemplateDto templateDto1 = templateSet.getTemplateGroupDtos().get(index).getTemplateDtos().get(index2);
            templateDto1.setDescription(text);
            templateDto1.setName(name);
            templateSet.getTemplateGroupDtos().get(index).getTemplateDtos().set(index2, templateDto1);
            int groupId = templateSet.getTemplateGroupDtos().get(index).getId();
            // editedTemplates is updated only for groups already listed in editedGroups.
            if (editedGroups.containsKey(groupId)) {
                List<TemplateDto> dtoList = editedTemplates.get(groupId);
                if (dtoList != null) {
                    if (dtoList.contains(templateDto)) {
                        int dtoIndex = dtoList.indexOf(templateDto);
                        dtoList.set(dtoIndex, templateDto1);
                        editedTemplates.put(templateGroupDto.getId(), dtoList);
                    }
                }

            }

            // Each edit appends to updatedTemplates, so a template edited twice is listed twice.
            List<TemplateDto> dtoList;
            if (updatedTemplates.containsKey(groupId)) {
                dtoList = updatedTemplates.get(groupId);
                if (dtoList == null)
                    dtoList = new ArrayList<>();
            } else {
                dtoList = new ArrayList<>();
            }

            dtoList.add(templateDto1);
            updatedTemplates.put(groupId, dtoList);
            showDocumentDescription(templateSet.getTemplateGroupDtos().get(index).getTemplateDtos().get(index2).getDescription(), infoTextView, infoTextView2, templateSet.getTemplateGroupDtos().get(index).getTemplateDtos()
                    .get(index2));

        } else {
            // Group edit: the title and description views are found by the card tag and its
            // suffixes, and the group id is appended to updatedGroupIds.
            String parentTag = StringDecoder.decode("}z{uy") + templateGroupDto.getId() + endTag;
            String infoTextTag = parentTag + infoTagSuffix;
            String infoTextTag2 = infoTextTag + moreTagSuffix;
            TextView groupTitleView = (TextView) mainListLayout.getRootView().findViewWithTag(parentTag);
            TextView groupInfoTextView = (TextView) mainListLayout.getRootView().findViewWithTag(infoTextTag);
            TextView groupInfoTextView2 = (TextView) mainListLayout.getRootView().findViewWithTag(infoTextTag2);

            groupTitleView.setText(name);
            int index = templateSet.getTemplateGroupDtos().indexOf(templateGroupDto);
            TemplateGroupDto templateGroupDto1 = templateSet.getTemplateGroupDtos().get(index);
            templateGroupDto1.setDescription(text);
            templateGroupDto1.setName(name);
            templateSet.getTemplateGroupDtos().set(index, templateGroupDto1);
            if (editedGroups.containsKey(templateGroupDto.getId())) {
                editedGroups.put(templateGroupDto.getId(), templateGroupDto1);
            }
            updatedGroupIds.add(templateGroupDto1.getId());

            showGroupDescription(templateSet.getTemplateGroupDtos().get(index).getDescription(), groupInfoTextView, groupInfoTextView2, templateGroupDto1);
        }
    }


    /**
     * Shows a template description that can be expanded. If the template has a description longer
     * than 35 characters, the short view shows its first 35 characters plus a decoded suffix with
     * a link that opens the full view, and the full view has a link back. Otherwise the plain text
     * shows, or the no-description string when the text is null or empty.
     */
    public void showDocumentDescription(String description, TextView textView, TextView fullDescription, TemplateDto tag) {
        boolean isLoaded = tag.getDescription() != null ? true : false;
        if (description != null && !description.isEmpty()) {
            textView.setText(description);
        } else {
            textView.setText(getString(R.string.no_description));
        }
        textView.setVisibility(View.VISIBLE);
        fullDescription.setVisibility(View.GONE);
        if (isLoaded && description.length() > 35) {
            if (description.length() > 35) {
                // The span bounds 38 to 46 fall inside the suffix, so the 35 characters plus the
                // suffix must reach at least 46. Example: a 50-character description shows
                // characters 0 to 34, then the suffix, with the link on characters 38 to 45.
                SpannableString spannableString = new SpannableString(description.substring(0, 35) + StringDecoder.decode("}yr|}"));
                spannableString.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        textView.setVisibility(View.GONE);
                        fullDescription.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);
                    }

                }, 38, 46, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                textView.setText(spannableString);
                textView.setMovementMethod(LinkMovementMethod.getInstance());
                textView.setHighlightColor(Color.BLUE);
                textView.setLinkTextColor(ContextCompat.getColor(DocumentSet1Activity.this, R.color.toolbar_color));

                // In the full form of a 50-character description, the link covers characters 50 to
                // 57, so this suffix needs at least 8 characters.
                SpannableString spannableString1 = new SpannableString(description + StringDecoder.decode("}yr||"));
                spannableString1.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        textView.setVisibility(View.VISIBLE);
                        fullDescription.setVisibility(View.GONE);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);
                    }

                }, description.length(), description.length() + 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                fullDescription.setText(spannableString1);
                fullDescription.setMovementMethod(LinkMovementMethod.getInstance());
                fullDescription.setHighlightColor(Color.BLUE);
                fullDescription.setLinkTextColor(ContextCompat.getColor(DocumentSet1Activity.this, R.color.toolbar_color));


            }

        } else {
            textView.setVisibility(View.VISIBLE);
            fullDescription.setVisibility(View.GONE);
        }
    }

    /**
     * Same expand pattern for a group, cut at 70 characters with the link at 73 to 81. The
     * description must not be null; renderTemplateGroups checks for null before calling.
     */
    public void showGroupDescription(String description, TextView textView, TextView fullDescription, TemplateGroupDto templateGroupDto) {
        textView.setVisibility(View.VISIBLE);
        fullDescription.setVisibility(View.GONE);
        textView.setText(description);
        int lineCount = textView.getLineCount();
        lineCount = textView.getLineCount();
        if (description.length() > 70) {
            SpannableString spannableString = new SpannableString(description.substring(0, 70) + StringDecoder.decode("}yr|}"));
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    fullDescription.setVisibility(View.VISIBLE);
                    textView.setVisibility(View.GONE);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                }

            }, 73, 81, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            textView.setText(spannableString);
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setHighlightColor(Color.BLUE);
            textView.setLinkTextColor(ContextCompat.getColor(DocumentSet1Activity.this, R.color.toolbar_color));

            SpannableString spannableString2 = new SpannableString(description + StringDecoder.decode("}yr||"));
            spannableString2.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    fullDescription.setVisibility(View.GONE);
                    textView.setVisibility(View.VISIBLE);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                }

            }, description.length(), description.length() + 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            fullDescription.setText(spannableString2);
            fullDescription.setMovementMethod(LinkMovementMethod.getInstance());
            fullDescription.setHighlightColor(Color.BLUE);
            fullDescription.setLinkTextColor(ContextCompat.getColor(DocumentSet1Activity.this, R.color.toolbar_color));
        } else {
            textView.setText(description);
        }
    }

    /**
     * Collects the template id of every document of every stakeholder, from the loaded application
     * for an existing one, otherwise from the shared application. A null stakeholder list gives an
     * empty result. Both branches on currentStakeholder iterate all stakeholders, so the current
     * stakeholder's own documents are included, and duplicates are kept.
     */
    public List<Integer> collectTemplateIds(StakeholderApplicationDto currentStakeholder) {
        List<Integer> templateIds = new ArrayList<>();
        if (application != null) {
            for (StakeholderApplicationDto stakeholder : application.getStakeholders()) {
                for (DocumentGroupDto documentGroupDto : stakeholder.getDocumentGroups()) {
                    for (DocumentDto documentDto : documentGroupDto.getDocuments()) {
                        templateIds.add(documentDto.getTemplateId());
                    }
                }
            }
        } else {
            if (MortgageApplication.putApplication.getStakeholders() == null) {
                return templateIds;
            }

            if (currentStakeholder == null) {
                for (StakeholderApplicationDto stakeholder : MortgageApplication.putApplication.getStakeholders()) {
                    for (DocumentGroupDto documentGroupDto : stakeholder.getDocumentGroups()) {
                        for (DocumentDto documentDto : documentGroupDto.getDocuments()) {
                            templateIds.add(documentDto.getTemplateId());
                        }
                    }
                }
            } else {
                for (StakeholderApplicationDto stakeholder : MortgageApplication.putApplication.getStakeholders()) {
                    for (DocumentGroupDto documentGroupDto : stakeholder.getDocumentGroups()) {
                        for (DocumentDto documentDto : documentGroupDto.getDocuments()) {
                            templateIds.add(documentDto.getTemplateId());
                        }
                    }
                }
            }
        }
        return templateIds;
    }

    /**
     * Fetches one set in full. The stakeholder type is looked up in the list from AppUtils to get
     * its individual/company value for the request.
     */
    public void loadTemplateSet(int _templateSetId) {
        setLoading(true);

        setProgressMessage(getString(R.string.load_template));
        TemplateSetApi api = AuthorizedApiClient.getInstance(activity, getAccessToken()).createService(TemplateSetApi.class);
        stakeholderTypes = AppUtils.getStakeholderTypes(this);
        int stakeHolderTypeId = stakeholder != null ? stakeholder.getStakeholderTypeId() : getIntent().getExtras().getInt(StringDecoder.decode("}z{u|"));
        StakeholderType stakeholderType1 = null;
        for (StakeholderType stakeholderType : stakeholderTypes) {
            if (stakeHolderTypeId == stakeholderType.getId()) {
                stakeholderType1 = stakeholderType;
            }
            if (stakeholderType1 != null) {
                break;
            }
        }
        api.templateSetGetTemplateSetDto(_templateSetId, stakeholderType1.getIndividualCompany().getValue(), stakeHolderTypeId).enqueue(new RetrofitNetworkResponseCallback<TemplateSetDto>(activity, new RetrofitNetworkResponseCallback.OnSuccessCallback<TemplateSetDto>() {
            @Override
            public void onSuccess(int statusCode, TemplateSetDto object) {
                // The fetched set replaces the current one and the static id and name. The
                // selection maps start fresh because rendering refills them.
                templateSet = object;
                templateSetId = templateSet.getId();
                templateSetName = templateSet.getName();
                selectedTemplateGroups = new HashMap<>();
                selectedTemplates = new HashMap<>();
                // isRendering still holds its initial true only until a render finishes, so this
                // merges the saved groups on the first load. Later loads clear the selections and
                // the returned-result flags, then render the set as fetched.
                if (isRendering && stakeholder != null && isFirstLoad) {
                    addDocumentGroups(stakeholder.getDocumentGroups());
                } else {
                    selectedNames.clear();
                    selectedGroupIds.clear();
                    savedNames.clear();
                    documentGroupsById.clear();
                    hasNewTemplate = false;
                    hasNewDocument = false;
                    renderTemplateGroups(templateSet);
                }
                // The set's out documents are stored in the shared per-set map, keyed by set id.
                HashMap outDocuments = mortgageApplication.getDocumentsByStep();
                outDocuments.put(templateSet.getId(), templateSet.getOutDocumentsDtos());
                mortgageApplication.setDocumentsByStep(outDocuments);

                setLoading(false);
                progressText.setVisibility(View.GONE);
                mainListLayout.setVisibility(View.VISIBLE);
            }
        }));
    }

    /**
     * Both child screens use request code 100. A new-template or new-document result replaces
     * templateSet with the returned set, clears the current ticks and keeps the returned
     * selections, which then drive the ticks on re-render. A new template also reopens its group's
     * card.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            if (RESULT_OK == resultCode) {
                if (data != null) {
                    resultIntent = data;

                    if (resultIntent.getBooleanExtra(StringDecoder.decode("}zz\u007fx"), false)) {
                        hasNewTemplate = resultIntent.getBooleanExtra(StringDecoder.decode("}zz\u007fx"), false);
                        Integer nextTemplateGroupId = resultIntent.getIntExtra(StringDecoder.decode("}yr}{"), 0);
                        // 0 is the default for a missing extra and is not recorded.
                        if (nextTemplateGroupId != null && !nextTemplateGroupId.equals(0)) {
                            newTemplateGroupIds.add(nextTemplateGroupId);
                        }
                        expandedGroupId = nextTemplateGroupId;

                        templateSet = (TemplateSetDto) resultIntent.getSerializableExtra(StringDecoder.decode("}yr}z"));
                        selectedTemplates.clear();
                        selectedTemplateGroups.clear();
                        returnedTemplateGroups = (HashMap<Integer, TemplateGroupDto>) resultIntent.getSerializableExtra(StringDecoder.decode("}yr|r"));
                        returnedTemplates = (HashMap) resultIntent.getSerializableExtra(StringDecoder.decode("}yr|s"));

                    }

                    if (resultIntent.getBooleanExtra(StringDecoder.decode("}yr}y"), false)) {
                        hasNewDocument = resultIntent.getBooleanExtra(StringDecoder.decode("}yr}y"), false);
                        Integer nextDocumentId = resultIntent.getIntExtra(StringDecoder.decode("}yr}x"), 0);
                        if (nextDocumentId != null && !nextDocumentId.equals(0)) {
                            newDocumentIds.add(nextDocumentId);
                        }
                        HashMap newDocuments = (HashMap) resultIntent.getSerializableExtra(StringDecoder.decode("}yr}\u007f"));
                        templateSet = (TemplateSetDto) resultIntent.getSerializableExtra(StringDecoder.decode("}yr}~"));
                        selectedTemplates.clear();
                        selectedTemplateGroups.clear();
                        returnedTemplateGroups = (HashMap<Integer, TemplateGroupDto>) resultIntent.getSerializableExtra(StringDecoder.decode("}yr|r"));
                        returnedTemplates = (HashMap) resultIntent.getSerializableExtra(StringDecoder.decode("}yr|s"));
                    }
                    // Re-renders for any OK result that has data, even when neither flag was set.
                    renderTemplateGroups(templateSet);
                }

            }
        }


    }

    /**
     * With an action type, only the matching value leaves (to the summary), and any other value
     * ignores back. An existing application resets the shared state and opens its view screen; a
     * new one returns result code 0 with the stakeholder position and, when a stakeholder was
     * passed, a flag.
     */
    @Override
    public void onBackPressed() {
        if (actionType != null) {
            if (!actionType.equals(StringDecoder.decode("}{s}\u007f"))) {
                return;
            }
            Intent intent = new Intent(this, SummaryPageActivity.class);
            startActivity(intent);
        } else {
            if (isExistingApplication) {
                mortgageApplication.resetState();
                startActivity(new Intent(this, ViewApplicationActivity.class).putExtra(AppUtils.viewApplicationIdKey, applicationId));
                overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);
            } else {
                Intent data = new Intent();
                data.putExtra(StringDecoder.decode("}{s~}"), stakeholderPosition);
                if (stakeholder != null)
                    data.putExtra(StringDecoder.decode("}yr}}"), true);

                setResult(0, data);
            }

        }


        finish();

    }

    /**
     * Sets up the maps and views, reads the launch extras, may start the tour, restores saved
     * state and fetches the sets. loadSelectedState runs before loadTemplateSets because the
     * render after the fetch reads the maps it fills.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.document_set1);
        stepNames = new ArrayList<>();
        stepNames.add(StringDecoder.decode("}yr}|"));
        selectedDocumentIds = new HashMap<>();
        editedGroups = new HashMap<>();
        editedTemplates = new HashMap<>();
        applicationGroups = new HashMap<>();
        applicationDocuments = new HashMap<>();
        selectedTemplateGroups = new HashMap<>();
        selectedTemplates = new HashMap<>();
        addedGroups = new HashMap<>();
        templateSetSpinner = (Spinner) findViewById(R.id.spinner_loan);
        selectedDocumentIds = new HashMap<>();
        newTemplateGroupIds = new ArrayList<>();
        newDocumentIds = new ArrayList<>();
        new HashMap<>();
        manualGroupIds = new ArrayList<>();
        expandedGroupId = 0;
        Button editButton = (Button) findViewById(R.id.edit_button);
        Button saveButton = (Button) findViewById(R.id.save_button);
        mortgageApplication = (MortgageApplication) getApplicationContext();
        progressText = (TextView) findViewById(R.id.progress);
        saveLayout = (LinearLayout) findViewById(R.id.save_layout);
        mainListLayout = (LinearLayout) findViewById(R.id.main_list_layout);
        selectedGroupIds = new HashSet<>();
        selectedGroupIdList = new ArrayList<>();
        templateSetSpinner.setSelection(1);
        editButton.setOnClickListener(editClickListener);
        saveButton.setOnClickListener(saveClickListener);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        TextView title = (TextView) toolbar.findViewById(R.id.toolbar_title);
        title.setText(R.string.document_set);
        setSupportActionBar(toolbar);
        documentGroupsById = new HashMap<>();
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeAsUpIndicator(R.mipmap.ic_action_left);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        // Static fields keep values from earlier instances, so they are reset here.
        templateSetId = 0;
        selectedNames.clear();
        labels.clear();

        templateSetName = StringDecoder.decode("~}");
        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            // Existing application: the stakeholder is taken from the passed application at
            // stakeholderIndex, the same index saveApplicationToServer writes to. Otherwise the
            // stakeholder arrives serialized in the intent.
            isExistingApplication = bundle.getBoolean(StringDecoder.decode("}z{~z"), false);
            if (isExistingApplication) {
                application = (ApplicationDto) bundle.getSerializable(StringDecoder.decode("\u007fyz{"));
                stakeholderIndex = bundle.getInt(StringDecoder.decode("}{s~r"));
                stakeholder = (StakeholderApplicationDto) application.getStakeholders().get(stakeholderIndex);
                applicationId = application.getId();
            } else {
                stakeholder = (StakeholderApplicationDto) getIntent().getSerializableExtra(AppUtils.stakeHolderKey);
            }
            stakeholderPosition = getIntent().getIntExtra(AppUtils.documentPositionKey, 0);
            showGroupTour = bundle.getBoolean(StringDecoder.decode("}yr}s"), false);
            stage = getIntent().getIntExtra(StringDecoder.decode("~\u007fst"), 0);

            isEditMode = getIntent().getBooleanExtra(StringDecoder.decode("}{s|r"), false);
            actionType = getIntent().getStringExtra(StringDecoder.decode("}{s~|"));
            showSpinnerTour = getIntent().getBooleanExtra(StringDecoder.decode("}yr}r"), false);
            isReadOnly = getIntent().getBooleanExtra(StringDecoder.decode("}{s}{"), false);
            hasNewTemplate = getIntent().getBooleanExtra(StringDecoder.decode("}zz\u007fx"), false);
            hasNewDocument = getIntent().getBooleanExtra(StringDecoder.decode("}yr}y"), false);
            needsReview = getIntent().getBooleanExtra(StringDecoder.decode("}ys~\u007f"), false);
            updatedGroupIds = (ArrayList<Integer>) getIntent().getExtras().get(StringDecoder.decode("}ys~y"));
            updatedTemplates = (HashMap) getIntent().getExtras().get(StringDecoder.decode("}ys~x"));

        }

        // Defaults for absent extras, so onSave can append without null checks.
        if (updatedGroupIds == null) {
            updatedGroupIds = new ArrayList<>();
        }
        if (updatedTemplates == null) {
            updatedTemplates = new HashMap<>();
        }

        // The tours start only when isFingerprintSupported() reports true.
        if (isFingerprintSupported()) {
            if (showSpinnerTour) {
                showTemplateSetTour();
            }
            if (showGroupTour) {
                showGroupListTour();
            }
        }
        if (defaultTemplates == null) {
            defaultTemplates = new HashMap<>();
        }
        if (defaultTemplateGroups == null) {
            defaultTemplateGroups = new HashMap<>();
        }


        loadSelectedState();
        if (NetworkUtils.isOnline(this)) {
            loadTemplateSets();
        } else {
            new ErrorDialog(this, ErrorDialog.ErrorType.ERROR);
        }

    }


    /**
     * Opens NewGroupActivity with the current set and selections, resetting selectedDocumentIds
     * first. The result comes back through the same request code 100 as the add-document screen.
     */
    private final View.OnClickListener editClickListener = new View.OnClickListener() {
        public void onClick(View v) {
            selectedDocumentIds = new HashMap<>();
            Bundle bundle = new Bundle();
            bundle.putSerializable(StringDecoder.decode("}yr|y"), templateSet);
            bundle.putSerializable(AppUtils.stakeHolderKey, stakeholder);
            bundle.putBoolean(StringDecoder.decode("}{s|r"), isEditMode);
            bundle.putInt(StringDecoder.decode("~\u007fst"), stage);
            bundle.putInt(StringDecoder.decode("}{s~r"), stakeholderPosition);
            bundle.putInt(StringDecoder.decode("}z{u|"), stakeholder != null ? stakeholder.getStakeholderTypeId() : getIntent().getExtras().getInt(StringDecoder.decode("}z{u|")));
            bundle.putSerializable(StringDecoder.decode("}yr|r"), selectedTemplateGroups);
            bundle.putSerializable(StringDecoder.decode("}yr|s"), selectedTemplates);
            Intent intent = new Intent(DocumentSet1Activity.this, NewGroupActivity.class);
            intent.putExtras(bundle);
            startActivityForResult(intent, 100);
            overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);
        }
    };
    private final View.OnClickListener saveClickListener = new View.OnClickListener() {
        public void onClick(View v) {
            saveAndContinue();
        }
    };


    /**
     * On the spinner step (menu item at index 3), next moves to the group step only once a real
     * set is chosen. On the group step (index 4), next saves.
     */
    @Override
    public void onNext(MaterialShowcaseView showcaseView, String tag) {
        if (tag.equalsIgnoreCase((String) mortgageApplication.getMenuItems().get(3))) {

            if (templateSetSpinner.getSelectedItemPosition() != 0) {
                showcaseView.hide();
                showGroupListTour();
            }

        } else if (tag.equalsIgnoreCase((String) mortgageApplication.getMenuItems().get(4))) {
            saveAndContinue();
        }
    }

    @Override
    public void onSkip(MaterialShowcaseView showcaseView, String tag) {

        // Skipping only hides the current step; no tour state is stored here.
        showcaseView.hide();

    }

    @Override
    public void onPrev(MaterialShowcaseView showcaseView, String tag) {
        // On the spinner step, back leaves for the primary borrower screen after setting the
        // current page to 3. On the group step, back shows the spinner step again.
        if (tag.equalsIgnoreCase((String) mortgageApplication.getMenuItems().get(3))) {
            showcaseView.hide();
            mortgageApplication.setCurrentPage(3);
            openPrimaryBorrower();
        } else if (tag.equalsIgnoreCase((String) mortgageApplication.getMenuItems().get(4))) {
            showcaseView.hide();
            showTemplateSetTour();
        }
    }

}
