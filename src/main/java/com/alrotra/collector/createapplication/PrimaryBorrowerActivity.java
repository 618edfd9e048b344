/*
 * Collects the primary borrower of a mortgage application, either as an individual or as a
 * company, along with role, contact details, reference number and documents due date, and writes
 * it into the application held on MortgageApplication. onCreate binds the views, reads the
 * settings, builds the role spinner and the country popup, then either resets the form or loads
 * the stakeholder being edited. The Individual/Company tabs, the role spinner and the uploader
 * checkbox keep hints, field roles and required fields in step with each other. Values go from the
 * fields through readInputs into String fields, are checked by isFormValid and validateFields, and
 * are copied into a working stakeholder by fillStakeholder. saveStakeholder then stores them in
 * postApplication, or, for a launched application, saveAndFinish writes them back into
 * putApplication. Template choices come back from the document-set screen through
 * onActivityResult, and a guided tour can drive the same validation and saving.
 */
package com.alrotra.collector.createapplication;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.alrotra.collector.R;
import com.alrotra.collector.dashboard.DashboardActivity;
import com.alrotra.collector.home.BaseActivity;
import com.alrotra.collector.home.MortgageApplication;
import com.velteria.apptour.MaterialShowcaseView;
import com.velteria.apptour.OnShowCaseButtonClick;
import com.velteria.permission.PermissionCallbacks;
import com.velteria.permission.PermissionChecker;
import com.velteria.permission.PermissionListener;
import com.telnenor.security.ves6977g82fujcj4bg5a6t8d03;

import app.adapter.CountryAdapter;
import app.adapter.CountryListAdapter;
import app.model.ListItem;
import app.model.SubmissionForm;
import app.settings.store.AppPreferences;
import app.util.AppUtils;
import app.util.ContactSelection;
import app.util.ContactSelectionListener;
import app.util.ContactsReader;
import app.util.EmailVerifier;
import app.util.ErrorDialog;
import app.util.FormatUtils;
import app.util.NetworkUtils;
import app.util.PermissionConfirmDialog;

import io.swagger.client.IndividualCompany;
import io.swagger.client.JsonUtil;
import io.swagger.client.model.ABNEntityDto;
import io.swagger.client.model.ApplicationStructure;
import io.swagger.client.model.OutDocument;
import io.swagger.client.model.OutDocumentDto;
import io.swagger.client.model.PostApplicationDto;
import io.swagger.client.model.PostStakeholderDto;
import io.swagger.client.model.PostTemplateDto;
import io.swagger.client.model.PostTemplateGroupDto;
import io.swagger.client.model.PostTemplateSetDto;
import io.swagger.client.model.SettingDto;
import io.swagger.client.model.StakeholderApplicationDto;
import io.swagger.client.model.StakeholderType;
import io.swagger.client.model.StakeholderTypeSettings;
import io.swagger.client.model.TemplateDto;
import io.swagger.client.model.TemplateGroupDto;
import io.swagger.client.model.TemplateSetDto;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Several callbacks arrive here: permission results from PermissionChecker and
 * PermissionConfirmDialog, a chosen contact through ContactSelectionListener, and the next,
 * previous and skip buttons of the MaterialShowcaseView tour.
 */
public class PrimaryBorrowerActivity extends BaseActivity implements PermissionCallbacks, 
	PermissionListener, 
	PermissionConfirmDialog.PermissionDialogListener,
	ContactSelectionListener, 
	OnShowCaseButtonClick {

	/**
	 * Flips isUploader and its icon, then calls updateContactHints so the hints and any stale
	 * errors follow the new state. validateFields checks email and mobile only while isUploader is
	 * true.
	 */
	private final View.OnClickListener uploadCheckListener = new View.OnClickListener() {
		@Override
		public void onClick(final View view) {
			if (isUploader) {
				isUploader = false;
				uploadCheckbox.setImageDrawable(getResources().getDrawable(R.drawable.ic_icon_checkboxemp_gray));
			} else {
				isUploader = true;
				uploadCheckbox.setImageDrawable(getResources().getDrawable(R.drawable.ic_icon_checkbox_blue));
			}

			updateContactHints();
		}
	};
	/**
	 * Rejects any inserted text that contains whitespace. Returning null keeps the input
	 * unchanged, while returning a string replaces the whole inserted range with it, so pasting "a
	 * b" replaces all three characters rather than only the space. It is attached to the email
	 * field only.
	 */
	InputFilter noWhitespaceFilter = new InputFilter() {
		public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
			for (int i = start; i < end; i++) {
				if (Character.isWhitespace(source.charAt(i)))
					return ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("");
			}
			return null;
		}
	};
	private ImageView selectedCountryIcon;
	private EditText countryEditText;
	private ListView countryList;
	private RelativeLayout topLayout, documentLayout;
	private LinearLayout buttonLayout;
	private boolean editing = false;
	/**
	 * Current tab: 0 for individual, 1 for company. It is static, so it outlives this activity
	 * instance. submitForm, the role spinner, openDocumentSet and the save menu read it, and only
	 * the tab click listener sets it.
	 */
	public static int borrowerType = 0;
	/**
	 * stakeholder is the working copy that fillStakeholder writes and saveStakeholder stores.
	 * primaryStakeholder is the stored entry loaded for editing and the object saveAndFinish edits
	 * directly. primaryStakeholder stays null on a new application, which cancelClickListener
	 * relies on.
	 */
	private PostStakeholderDto stakeholder, primaryStakeholder;
	// The application the form edits: the new one, or (launched) a copy of the existing one the edit screen keeps in
	// putApplication, with the borrower at the position it passes as its only stakeholder.
	private PostApplicationDto editedApplication = MortgageApplication.postApplication;
	/**
	 * Index of the edited borrower in putApplication's stakeholder list, read from the launch
	 * intent. saveAndFinish writes the type, uploader flag and showOtherDocs back at this index.
	 */
	private int borrowerPosition;
	/**
	 * A tab click sets this so that the email field's resulting loss of focus does not start
	 * verification. The focus listener clears it on the next focus change, so it covers a single
	 * event.
	 */
	private boolean skipEmailValidation;
	private List<String> tags;
	private RelativeLayout firstLayout, uploadLayout;
	private boolean fromDashboard, openDocumentTour;
	private ImageView selectContactButton, uploadCheckbox;
	private EditText firstNameEditText, lastNameEditText, emailEditText, mobileEditText, companyNameEditText,
		abnEditText, loanEditText;
	private EditText dueDateEditText;
	private Spinner roleSpinner;
	private String firstName, lastName, email, mobileNumber, companyName, abn, referenceNumber, dueDate;
	private int pickerYear;
	private int pickerMonth;
	private int pickerDay;
	private TemplateSetDto templateSet;
	/**
	 * Keyed by group id and filled from the document-set screen's result 101. buildTemplateSet
	 * walks these keys, and openDocumentSet sends the maps back when they are not empty.
	 */
	private HashMap<Integer, TemplateGroupDto> templateGroups;
	private HashMap<Integer, List<TemplateDto>> templatesByGroup;
	/**
	 * buildTemplateSet uses only the values of this map as template ids for the manual group; the
	 * keys are not sent.
	 */
	private HashMap<Integer, Integer> selectedTemplateIds;
	private int templateSetId;
	private List<StakeholderType> stakeholderTypes;
	private HashMap<Integer, StakeholderType> stakeholderTypesById;

	/**
	 * Spinner entries: a placeholder at index 0, then one description per stakeholder type in list
	 * order, so a type's spinner position is normally its list index plus one.
	 */
	private List<String> roleDescriptions;
	/**
	 * Maps spinner text back to its type. If two types share a description, the later one wins.
	 */
	private HashMap<String, StakeholderType> stakeholderTypesByDescription;
	private ArrayAdapter roleAdapter;
	/**
	 * Stays true until the spinner's first selection callback. loadStakeholder sets the spinner
	 * from the stored type only while it is still true, so reloading after a tab switch does not
	 * override a role the user picked.
	 */
	private boolean roleSelectionPending = true;
	
	/**
	 * Header map from getHeaders. When it contains the expected key, its value becomes the
	 * reference field's hint in place of the string resource.
	 */
	private Map<String, String> loanNumberMap;
	private Set<String> loanNumberKeys;
	private String country;
	private boolean fromSummary;
	private MortgageApplication application;
	/**
	 * Integer flags taken from the server settings. A value of 1 makes validateFields require the
	 * mobile (for uploaders) or the reference, and gives that field's hint formatted text.
	 * initViews sets both to 0 before loadSettings runs.
	 */
	private Integer mobileSetting, referenceSetting;
	private ArrayList<ListItem> countries;
	private CountryAdapter countryAdapter;
	private ListItem selectedCountry;
	private boolean countrySelectionMade;
	private StakeholderTypeSettings stakeholderSettings;
	PopupWindow countryPopup;
	private CountryListAdapter popupAdapter;
	private TextView individualTab;
	private TextView companyTab;
	private ImageView addDocumentButton;
	/**
	 * Boolean mirror of borrowerType. populateContact reads it to decide which fields receive the
	 * contact's names.
	 */
	boolean isCompany = false;
	private ImageView otherDocsCheckbox;
	/**
	 * toggleOtherDocs flips showOtherDocs, and the save methods copy it onto the stakeholder.
	 * isUploader starts true and decides both whether email and mobile are validated and whether
	 * the saved submission records are kept.
	 */
	private boolean showOtherDocs, isUploader = true;


	/**
	 * Seeds the picker position before showDialog(0). When the field is empty it uses today.
	 * Otherwise it parses the current text with getDateFormat, reformats it with a second pattern,
	 * splits it, and takes parts 2, 1 and 0 as year, month and day.
	 */
	private final View.OnClickListener dateClickListener = new View.OnClickListener() {
		@Override
		public void onClick(final View view) {
			if(dueDateEditText.getText().toString().length() == 0) {
				final Calendar calendar = Calendar.getInstance();
				pickerYear = calendar.get(Calendar.YEAR);
				pickerMonth = calendar.get(Calendar.MONTH);
				pickerDay = calendar.get(Calendar.DAY_OF_MONTH);
			}
			else {
				final DateFormat dfTarget1 = new SimpleDateFormat(getDateFormat(), Locale.ENGLISH);
				final DateFormat dfTarget2 = new SimpleDateFormat(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""));
				Date date1 = null;
				try {
					date1 = dfTarget1.parse(dueDateEditText.getText().toString());
				} catch (final ParseException e) {
				}
				final String dateSel = dfTarget2.format(date1);

				final String[] dateArray = dateSel.split( ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""));
				pickerYear = Integer.parseInt(dateArray[2]);
				// Calendar and DatePicker count months from 0, so a March date gives 2 here.
				pickerMonth = Integer.parseInt(dateArray[1])-1;
				pickerDay = Integer.parseInt(dateArray[0]);
			}

			// onCreateDialog builds dialog id 0 from the picker fields set above.
			showDialog(0);
		}
	};

	/**
	 * Converts the picked date into the app's display format and accepts it only when
	 * isNotBefore(today, picked) holds; otherwise the field is cleared and an error is shown. The
	 * picker's month is 0-based, hence the +1: picking 5 March produces 3 as the month part.
	 */
	private final DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
		@Override
		public void onDateSet(final DatePicker view, final int selectedYear, final int selectedMonthOfYear,
			final int selectedDayOfMonth) {

			// Joins day, month and year with separators so the pattern below can parse them and
			// getDateFormat can render them again.
			final String dateSelected = selectedDayOfMonth + ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("")
				+ (selectedMonthOfYear + 1) + ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("") + selectedYear;
			final SimpleDateFormat formatter = new SimpleDateFormat(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""),
				Locale.ENGLISH);
			Date date = null;
			try {
				date = formatter.parse(dateSelected);
			} catch (final ParseException e) {
			}
			final String dateFormat = getDateFormat();
			final SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
			final String formattedDate = sdf.format(date);

			final Calendar cal = Calendar.getInstance();
			final String curDateFormat = getDateFormat();
			final SimpleDateFormat curDf = new SimpleDateFormat(curDateFormat);
			// Today's date in the same format, so both strings given to isNotBefore share one
			// layout.
			final String currDate = curDf.format(cal.getTime());

			if (isNotBefore(currDate, formattedDate)) {
				dueDateEditText.setText(formattedDate);
			} else {
				dueDateEditText.setText(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""));
				showErrorMessage(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""));
			}
		}
	};

	private final View.OnClickListener nextClickListener = new View.OnClickListener() {
		@Override
		public void onClick(final View view) {
			submitForm();
		}
	};

	/**
	 * Reads the fields as an individual whatever the tab, only to see whether anything was
	 * entered. If anything was, or a stored stakeholder is being edited, a confirm dialog appears.
	 * Confirming clears the template state on MortgageApplication and goes back, so an abandoned
	 * form leaves no template choices for the next one.
	 */
	private final View.OnClickListener cancelClickListener = new View.OnClickListener() {
		@Override
		public void onClick(final View view) {
			readInputs(false);
			// readInputs has to run first, because these String fields stay null until it does.
			if (primaryStakeholder != null || email.length() > 0 || firstName.length() > 0 || lastName.length() > 0
				|| dueDate.length() > 0 || lastName.length() > 0 || mobileNumber.length() > 0 || companyName.length() > 0
				|| abn.length() > 0) {
				final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(PrimaryBorrowerActivity.this);

				alertDialogBuilder.setTitle(R.string.validate_title);
				alertDialogBuilder.setMessage(R.string.validate_cancel).setCancelable(false)
					.setPositiveButton(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""), new DialogInterface.OnClickListener() {
						@Override
						public void onClick(final DialogInterface dialog, final int id) {
							clearApplicationCache();
							onBackPressed();
						}
					}).setNegativeButton(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""), new DialogInterface.OnClickListener() {
						@Override
						public void onClick(final DialogInterface dialog, final int id) {
							dialog.cancel();
						}
					});

				final AlertDialog alertDialog = alertDialogBuilder.create();

				alertDialog.show();
			} else {
				onBackPressed();
			}
		}
	};
	/**
	 * Handles both tabs: it updates borrowerType, isCompany, the tab selection, the visibility of
	 * the two company fields and the hints. On a new application it always clears the form. When
	 * editing, it clears the form only if the chosen type differs from the stored borrower's; if
	 * the types match, loadStakeholder restores the stored values, so switching away and back
	 * brings them back.
	 */
	private final View.OnClickListener borrowerTypeClickListener = new View.OnClickListener() {
		@Override
		public void onClick(final View view) {
			// Tapping a tab moves focus off the email field, and this flag stops that focus loss
			// from starting email verification.
			skipEmailValidation = true;
			if (view.getId() == R.id.btnIndividual) {
				isCompany = false;
				individualTab.setSelected(true);
				companyTab.setSelected(false);
				borrowerType = 0;
				companyNameEditText.setVisibility(View.GONE);
				abnEditText.setVisibility(View.GONE);

				applyBorrowerTypeHints(false);

				if (editing) {
					clearErrors();
					if (primaryStakeholder.getIsCompany()) {
						resetForm();
						clearErrors();
						return;
					}
				} else {
					resetForm();
					clearErrors();
					return;
				}

			} else {
				isCompany = true;
				individualTab.setSelected(false);
				companyTab.setSelected(true);
				borrowerType = 1;
				companyNameEditText.setVisibility(View.VISIBLE);
				abnEditText.setVisibility(View.VISIBLE);
				clearErrors();
				applyBorrowerTypeHints(true);
				if (editing) {
					clearErrors();
					if (!primaryStakeholder.getIsCompany()) {
						resetForm();
						clearErrors();
						return;
					}
				} else {
					resetForm();
					clearErrors();
					return;
				}
			}
			loadStakeholder();
		}
	};



	private ImageView searchAbnButton;

	/**
	 * Empties every input and restores both checkboxes to checked, with isUploader and
	 * showOtherDocs true. It also clears the template state on MortgageApplication, re-enables the
	 * fields a launched application disables, and selects the country matching the sync settings'
	 * prefix. The role spinner is left as it is.
	 */
	private void resetForm() {
		firstNameEditText.setText(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""));
		firstNameEditText.requestFocus();
		lastNameEditText.setText(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""));
		uploadCheckbox.setImageDrawable(getResources().getDrawable(R.drawable.ic_icon_checkbox_blue));
		showOtherDocs = true;
		otherDocsCheckbox.setImageDrawable(getResources().getDrawable(R.drawable.ic_icon_checkbox_blue));
		isUploader = true;
		abnEditText.setText(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""));
		companyNameEditText.setText(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""));
		mobileEditText.setText(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""));
		emailEditText.setText(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""));
		loanEditText.setText(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""));
		dueDateEditText.setText(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""));

		application.setPageLimit(0);
		application.setLookupKey(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""));
		application.setOptions(new HashMap<String, String>());
		application.setSelectedIds(new ArrayList<Integer>());
		application.setIdMap(new HashMap<Integer, Integer>());

		application.setTemplates(new HashMap<Integer, List<TemplateDto>>());

		application.setTemplateGroups(new HashMap<Integer, TemplateGroupDto>());

		AppUtils.enableEditText(firstNameEditText, this);
		AppUtils.enableEditText(lastNameEditText, this);
		AppUtils.enableEditText(mobileEditText, this);
		AppUtils.enableEditText(abnEditText, this);
		AppUtils.enableEditText(companyNameEditText, this);
		AppUtils.enableEditText(emailEditText, this);
		selectCountry(AppUtils.indexOfByCode(countries, AppPreferences.getInstance(activity).getSyncDto().getPrefix()));
	}

	/**
	 * Fills the form from the first stakeholder of editedApplication. A JSON round trip
	 * deep-copies that stakeholder, so edits go to stakeholder while primaryStakeholder keeps its
	 * stored values until a save. setupRoleSpinner must have run, because the type lookup below
	 * uses its maps.
	 */
	private void loadStakeholder() {
		primaryStakeholder = editedApplication.getStakeholders().get(0);
		stakeholder = (PostStakeholderDto) JsonUtil.deserializeToObject(JsonUtil.serialize(primaryStakeholder), PostStakeholderDto.class);

		firstNameEditText.setText(primaryStakeholder.getName());
		lastNameEditText.setText(primaryStakeholder.getSurname());
		emailEditText.setText(primaryStakeholder.getEmail());
		mobileEditText.setText(primaryStakeholder.getMobileNumber());
		loanEditText.setText(editedApplication.getReferenceNumber());

		// In company mode the fields take other roles, matching applyBorrowerTypeHints and
		// readInputs. The first-name field holds the ABN and the last-name field the entity name,
		// while the company-name and ABN fields hold the contact's first and last names.
		if (primaryStakeholder.getIsCompany()) {
			lastNameEditText.setText(primaryStakeholder.getCompanyName());
			firstNameEditText.setText(primaryStakeholder.getCompanyABN());
			companyNameEditText.setText(primaryStakeholder.getName());
			abnEditText.setText(primaryStakeholder.getSurname());
		} else {
			firstNameEditText.setText(primaryStakeholder.getName());
			lastNameEditText.setText(primaryStakeholder.getSurname());
			companyNameEditText.setText(primaryStakeholder.getCompanyName());
			abnEditText.setText(primaryStakeholder.getCompanyABN());
		}

		// The spinner position is the description's index in roleDescriptions, placeholder
		// included.
		final StakeholderType type = stakeholderTypesById.get(stakeholder.getStakeholderTypeId());
		final int typeIndex = roleDescriptions.indexOf(type.getDescription());
		if (roleSelectionPending) {
			roleSpinner.setSelection(typeIndex);
		}

		if (editedApplication.getDocsDueDate() != null) {
			dueDateEditText.setText(editedApplication.getDocsDueDate());
		}

		// On a launched application the identity and contact fields become read-only and contact
		// picking is turned off. resetForm re-enables them.
		if (application.getLaunched()) {
			AppUtils.hideKeyboard(this);
			AppUtils.disableEditText(firstNameEditText, this);
			AppUtils.disableEditText(emailEditText, this);
			AppUtils.disableEditText(lastNameEditText, this);
			AppUtils.disableEditText(mobileEditText, this);
			AppUtils.disableEditText(abnEditText, this);
			AppUtils.disableEditText(companyNameEditText, this);
			selectContactButton.setEnabled(false);
		}

		// A null uploader flag counts as false, and a null showOtherDocs counts as true.
		if (primaryStakeholder.getIsUploader() != null ? primaryStakeholder.getIsUploader() : false) {
			uploadCheckbox.setImageDrawable(getResources().getDrawable(R.drawable.ic_icon_checkbox_blue));
			isUploader = true;
		} else {
			isUploader = false;
			uploadCheckbox.setImageDrawable(getResources().getDrawable(R.drawable.ic_icon_checkboxemp_gray));
		}
		showOtherDocs = primaryStakeholder.getShowOtherDocs() != null ? primaryStakeholder.getShowOtherDocs() : true;

		prefillMobile();

		updateContactHints();
		// Passing the negation makes toggleOtherDocs set showOtherDocs to its current value. For
		// example, with true, toggleOtherDocs(false) sets it true and draws the checked icon, so
		// this call only redraws the checkbox.
		toggleOtherDocs(!showOtherDocs);
	}

	/**
	 * Binds the views and listeners, and must run before anything else in onCreate touches a view.
	 * Both settings flags start at 0, so they are not null when loadSettings finds no matching
	 * key.
	 */
	private void initViews() {
		mobileSetting = referenceSetting = 0;
		final Toolbar toolbar = findViewById(R.id.toolbar);
		final TextView mTitle = toolbar.findViewById(R.id.toolbar_title);
		final ViewGroup.LayoutParams params = toolbar.getLayoutParams();
		params.height = (int) AppUtils.dpToPx(45, this);
		toolbar.setLayoutParams(params);
		mTitle.setText(R.string.primary_borrower);
		setSupportActionBar(toolbar);
		final ActionBar ab = getSupportActionBar();
		ab.setDisplayHomeAsUpEnabled(false);
		ab.setDisplayShowTitleEnabled(false);


		final ImageView dateButton = findViewById(R.id.dateButton);
		firstNameEditText = findViewById(R.id.edtFirstName);
		lastNameEditText = findViewById(R.id.edtLastName);
		emailEditText = findViewById(R.id.edtEmail);
		emailEditText.setFilters(new InputFilter[] { noWhitespaceFilter });
		mobileEditText = findViewById(R.id.edtMobile);
		loanEditText = findViewById(R.id.edtLoan);
		roleSpinner = findViewById(R.id.spinner_roles);
		searchAbnButton = findViewById(R.id.search_abn);

		companyNameEditText = findViewById(R.id.edtCompanyName);
		abnEditText = findViewById(R.id.edtAbn);
		dueDateEditText = findViewById(R.id.tvDueDate);

		countryEditText = findViewById(R.id.edtCountry);
		final Spinner spnCountry = findViewById(R.id.spinner);
		selectedCountryIcon = findViewById(R.id.selectedCountry);
		firstLayout = findViewById(R.id.firstLayout);

		selectContactButton = findViewById(R.id.select_contact);
		selectContactButton.setTag(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""));

		topLayout = findViewById(R.id.top_layout);
		final LinearLayout segmentLayout = findViewById(R.id.layout_segment);
		documentLayout = findViewById(R.id.layoutDocument);
		buttonLayout = findViewById(R.id.button_layout);
		loanEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
		uploadLayout = findViewById(R.id.upload_layout);
		uploadCheckbox = findViewById(R.id.upload_co_borrow_checkbox);
		uploadCheckbox.setOnClickListener(uploadCheckListener);
		otherDocsCheckbox = findViewById(R.id.can_see_other_upload_checkbox);
		otherDocsCheckbox.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View view) {
				toggleOtherDocs(showOtherDocs);

			}
		});
		// The search button and the contact button in its non-ABN mode both request permissions
		// with code 100. A grant leads to pickContact through granted or onPermissionGranted.
		searchAbnButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

				PermissionChecker.checkSelfPermision(PrimaryBorrowerActivity.this, 
						AppUtils.getLegacyPermissions(), PrimaryBorrowerActivity.this, 100);

			}
		});

		// Verifies the email each time the field loses focus, unless a tab click has just set
		// skipEmailValidation. The flag is cleared on every focus change, whether focus is gained
		// or lost.
		emailEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(final View view, final boolean hasFocus) {
				if (!hasFocus && !skipEmailValidation) {
					final EmailVerifier emailVerifier = new EmailVerifier(PrimaryBorrowerActivity.this, emailEditText);
					emailVerifier.checkConnectionAndVerify();
				}
				skipEmailValidation = false;
			}
		});

		// The tag written by applyBorrowerTypeHints chooses the action. One value runs an ABN
		// lookup on the first-name field's text, which needs text and a network connection. Any
		// other value starts the permission and contact-picker flow.
		selectContactButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View view) {
				if (((String) view.getTag()).equals(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""))) {
					if (!firstNameEditText.getEditableText().toString().isEmpty()) {
						if (!NetworkUtils.isOnline(PrimaryBorrowerActivity.this)) {
							new ErrorDialog(PrimaryBorrowerActivity.this, ErrorDialog.ErrorType.NO_NETWORK);
						} else {
							validateAbn(firstNameEditText.getEditableText().toString());
						}
					}
				} else {
					PermissionChecker.checkSelfPermision(PrimaryBorrowerActivity.this, AppUtils.getLegacyPermissions(),
						PrimaryBorrowerActivity.this, 100);
				}
			}
		});

		// Opens the country list under the flag icon. The keyboard is hidden first so it does not
		// cover the popup.
		firstLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View view) {
				AppUtils.hideKeyboard(PrimaryBorrowerActivity.this);
				countryPopup.showAsDropDown(selectedCountryIcon);
			}
		});

		final Button cancelButton = findViewById(R.id.cancelButton);
		final Button nextButton = findViewById(R.id.nextButton);

		final ImageView addButton = findViewById(R.id.addDocumentButton);
		individualTab = findViewById(R.id.btnIndividual);
		companyTab = findViewById(R.id.btnCompany);
		addDocumentButton = findViewById(R.id.addDocumentButton);

		// These watchers only clear an error once the field has text; they never set one.
		firstNameEditText.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(final CharSequence s, final int start,
				final int before, final int count) {

			}

			@Override
			public void beforeTextChanged(final CharSequence s, final int start,
				final int count, final int after) {

			}

			@Override
			public void afterTextChanged(final Editable s) {

				if(firstNameEditText.getText().length() > 0)
					firstNameEditText.setError(null);
			}
		});

		lastNameEditText.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(final CharSequence s, final int start,
				final int before, final int count) {

			}

			@Override
			public void beforeTextChanged(final CharSequence s, final int start,
				final int count, final int after) {

			}

			@Override
			public void afterTextChanged(final Editable s) {

				if(lastNameEditText.getText().length() > 0) 
					lastNameEditText.setError(null);
			}
		});

		companyNameEditText.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(final CharSequence s, final int start,
				final int before, final int count) {

			}

			@Override
			public void beforeTextChanged(final CharSequence s, final int start,
				final int count, final int after) {

			}

			@Override
			public void afterTextChanged(final Editable s) {

				if(companyNameEditText.getText().length() > 0)
					companyNameEditText.setError(null);
			}
		});

		// Position 0 is the placeholder role. openDocumentSet looks the selected description up in
		// stakeholderTypesByDescription, which has no entry for the placeholder.
		addDocumentButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View view) {
				if (roleSpinner.getSelectedItemPosition() != 0) {
					openDocumentSet();
				} else {
					Toast.makeText(PrimaryBorrowerActivity.this, ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""), Toast.LENGTH_SHORT)
						.show();
				}
			}
		});

		cancelButton.setOnClickListener(cancelClickListener);
		nextButton.setOnClickListener(nextClickListener);
		dateButton.setOnClickListener(dateClickListener);

		individualTab.setOnClickListener(borrowerTypeClickListener);
		companyTab.setOnClickListener(borrowerTypeClickListener);

	}

	/**
	 * Reads the two flags from getSettings, matching keys case-insensitively. A value that is not
	 * an integer makes Integer.valueOf throw. With no settings at all, mobile becomes required and
	 * the reference keeps its earlier value of 0.
	 */
	private void loadSettings() {
		final List<SettingDto> settings = getSettings();
		if (settings != null) {
			for (final SettingDto setting : settings) {
				if (setting.getKey().equalsIgnoreCase(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""))) {
					mobileSetting = Integer.valueOf(setting.getValue());
				}
				if (setting.getKey().equalsIgnoreCase(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""))) {
					referenceSetting = Integer.valueOf(setting.getValue());
				}
			}
		} else {
			mobileSetting = 1;
		}
	}

	/**
	 * A hint gets formatted text exactly when validateFields will check that field: mobile when
	 * isUploader is true and mobileSetting is 1, email when isUploader is true. When a field stops
	 * being checked, its stale error is removed.
	 */
	private void updateContactHints() {
		if (mobileSetting != null && mobileSetting.equals(1)) {
			if (isUploader) {
				mobileEditText.setHint(AppUtils.formatHtml(getResources().getString(R.string.mobile)));
			} else {
				mobileEditText.setHint(getResources().getString(R.string.mobile));
				if (mobileEditText.getError() != null) {
					mobileEditText.setError(null);
				}
			}
		} else {
			mobileEditText.setHint(getResources().getString(R.string.mobile));
			if (mobileEditText.getError() != null) {
				mobileEditText.setError(null);
			}
		}

		if (isUploader) {
			emailEditText.setHint(AppUtils.formatHtml(getResources().getString(R.string.email)));
		} else {
			emailEditText.setHint(getResources().getString(R.string.email));
			if (emailEditText.getError() != null) {
				emailEditText.setError(null);
			}
		}

	}

	/**
	 * Sets the hints for the individual layout and for the date and reference fields.
	 * applyBorrowerTypeHints later replaces the name hints when the tab changes, and
	 * updateLoanHint settles the final reference hint.
	 */
	private void updateFieldHints() {
		firstNameEditText.setHint(AppUtils.formatHtml(getResources().getString(R.string.first_name)));
		lastNameEditText.setHint(AppUtils.formatHtml(getResources().getString(R.string.last_name)));
		abnEditText.setHint(getResources().getString(R.string.abn));
		companyNameEditText.setHint(AppUtils.formatHtml(getResources().getString(R.string.entity)));
		dueDateEditText.setHint(AppUtils.formatHtml(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("")));

		if (loanNumberMap != null) {
			final String loanHint = (loanNumberKeys != null && loanNumberKeys.contains(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""))) ? getHeaderValue(loanNumberMap, ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("")) : getResources().getString(R.string.loan_number_key);
			loanEditText.setHint(loanHint);
		} else {
			loanEditText.setHint(AppUtils.formatHtml(getResources().getString(R.string.loan_number_key)));
		}

		updateContactHints();
		updateLoanHint();
	}

	/**
	 * Uses the header map's value when it is present and the string resource otherwise. It formats
	 * the hint when referenceSetting is 1, the same case in which validateFields requires a
	 * reference.
	 */
	private void updateLoanHint() {
		CharSequence loanHint;
		if (loanNumberMap != null) {
			loanHint = (loanNumberKeys != null && loanNumberKeys.contains(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""))) ? getHeaderValue(loanNumberMap, ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("")) : getResources().getString(R.string.loan_number_key);
		} else {
			loanHint = getResources().getString(R.string.loan_number_key);
		}
		if (referenceSetting != null && referenceSetting.equals(1)) {
			loanHint = AppUtils.formatHtml(loanHint.toString());
		}
		loanEditText.setHint(loanHint);
	}

	/**
	 * Removes the error markers that validateFields may set, so each validation pass starts with
	 * no errors shown.
	 */
	private void clearErrors() {
		abnEditText.setError(null);
		companyNameEditText.setError(null);
		emailEditText.setError(null);
		firstNameEditText.setError(null);
		lastNameEditText.setError(null);
		mobileEditText.setError(null);
		dueDateEditText.setError(null);
	}

	/**
	 * Hides the document and button rows and highlights the customer block. Its next button
	 * carries the tag at index 1 of the menu items, which onNext matches to tell which step was
	 * passed.
	 */
	private void showCustomerTour() {
		documentLayout.setVisibility(View.GONE);
		buttonLayout.setVisibility(View.GONE);

		new MaterialShowcaseView.Builder(this).setTarget(topLayout)
				.setTargetTouchable(true)
				.setDismissOnTargetTouch(false)
				.setTitleText(R.string.customer_details).setSkipText(R.string.exit_tour).setNextText(R.string.next)
				.setNextTag((String) application.getMenuItems().get(1)).setShowCaseButtonClick(this)
				.setMaskColour(R.color.light_pop_background_gray).withRectangleShape().setContentText(R.string.customer_desc)
				.show();
	}

	/**
	 * collectAndValidate returns true when the form fails, so saving and navigation happen only
	 * when it returns false. The next screen is the summary when this one was opened from there,
	 * and NewMortgageActivity otherwise.
	 */
	private void saveAndNavigate(final boolean isCompanyType) {
		if (!collectAndValidate(isCompanyType)) {
			saveStakeholder(isCompanyType, true);
			startActivity(new Intent(this, fromSummary ? SummaryPageActivity.class : NewMortgageActivity.class));
			finish();
			overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);
		}
	}

	/**
	 * Shows the document row and highlights it, with next and previous buttons tagged with menu
	 * item 2; onNext and onPrev match that tag.
	 */
	private void showDocumentTour() {
		documentLayout.setVisibility(View.VISIBLE);
		buttonLayout.setVisibility(View.GONE);
		new MaterialShowcaseView.Builder(this).setTarget(documentLayout)
				.setTargetTouchable(false)
				.setDismissOnTargetTouch(false)
				.setTitleText(R.string.select_document_set).setSkipText(R.string.exit_tour).setNextText(R.string.next)
				.setPrivText(R.string.priv).setNextTag((String) application.getMenuItems().get(2)).setShowCaseButtonClick(this)
				.setMaskColour(R.color.light_pop_background_gray).withRectangleShape()
				.setContentText(R.string.select_document_set_desc).show();
	}

	/**
	 * Turns the template choices returned by the document-set screen into a PostTemplateSetDto on
	 * the working stakeholder. Each group id in templateGroups becomes a group with its templates,
	 * and groups without templates are dropped. Any manually selected template ids are added as
	 * one extra group flagged as manually selected. HashMap key order decides the group order, and
	 * the local templateSet shadows the field of the same name, which stays unchanged.
	 */
	public void buildTemplateSet() {
		final PostTemplateSetDto templateSet = new PostTemplateSetDto();
		templateSet.setId(templateSetId);

		templateSet.setTemplateGroups(new ArrayList<PostTemplateGroupDto>());
		final List<Integer> groupKeys = new ArrayList<Integer>(templateGroups.keySet());
		for (int i = 0; i < groupKeys.size(); i++) {
			final PostTemplateGroupDto group = new PostTemplateGroupDto();
			group.setIsManuallySelected(false);
			final List<TemplateDto> groupTemplates = templatesByGroup.get(groupKeys.get(i));
			final List<PostTemplateDto> templates = new ArrayList<PostTemplateDto>();
			if (groupTemplates != null && groupTemplates.size() > 0) {
				for (final TemplateDto template : groupTemplates) {
					final PostTemplateDto templateDto = new PostTemplateDto();
					templateDto.setId(template.getId());
					templateDto.setDescription(template.getDescription());
					templateDto.setName(template.getName());
					templates.add(templateDto);
				}
				group.setTemplates(templates);
				group.setId(groupKeys.get(i));
				group.setName(templateGroups.get(groupKeys.get(i)).getName());
				group.setDescription(templateGroups.get(groupKeys.get(i)).getDescription());
				templateSet.getTemplateGroups().add(group);
			}
		}
		// Example: selectedTemplateIds {3→41, 8→52} gives a manual group holding templates 41 and
		// 52; the keys 3 and 8 are not sent.
		final List<PostTemplateDto> templatesS = new ArrayList<PostTemplateDto>();
		final HashMap<Integer, Integer> selectedTemplateIdsHolder = new HashMap<>();
		selectedTemplateIdsHolder.putAll(selectedTemplateIds);

		final List<Integer> keys = new ArrayList<Integer>();
		for (final Integer id : selectedTemplateIdsHolder.keySet()) {
			keys.add(id);
		}
		if (selectedTemplateIdsHolder.size() > 0) {
			for (int i = 0; i < keys.size(); i++) {
				final PostTemplateDto template = new PostTemplateDto();
				template.setId(selectedTemplateIdsHolder.get(keys.get(i)));
				templatesS.add(template);
			}
			final PostTemplateGroupDto group = new PostTemplateGroupDto();
			group.setName(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""));
			group.setIsManuallySelected(true);
			group.setTemplates(templatesS);
			templateSet.getTemplateGroups().add(group);
		}

		stakeholder.setTemplateSet(templateSet);
	}

	/**
	 * Resets the template and lookup state that MortgageApplication shares between screens, so a
	 * later application does not inherit this one's choices.
	 */
	public void clearApplicationCache() {
		application.setPageLimit(0);
		application.setLookupKey(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""));
		application.setOptions(new HashMap<String, String>());
		application.setSelectedIds(new ArrayList<Integer>());
		application.setIdMap(new HashMap<Integer, Integer>());
		application.setTemplateGroups(new HashMap<Integer, TemplateGroupDto>());
		application.setTemplates(new HashMap<Integer, List<TemplateDto>>());
	}

	/**
	 * Uses request code 100, the same code as the permission request. onActivityResult sees only
	 * this one, since permission outcomes come through the permission callbacks instead.
	 */
	public void pickContact() {
		final Intent intent = new Intent(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""), ContactsContract.Contacts.CONTENT_URI);
		startActivityForResult(intent, 100);
	}

	/**
	 * Builds the country list from AppUtils.loadListItems, plus a focusable popup that closes on
	 * outside touches. It must run before a tab is first clicked in onCreate, because resetForm
	 * and loadStakeholder select a country from countries. The default is the country matching the
	 * sync settings' prefix.
	 */
	public void setupCountryPopup() {
		popupAdapter = new CountryListAdapter(this);
		countries = AppUtils.loadListItems(this);
		popupAdapter.addAll(countries);

		countryPopup = new PopupWindow(this);
		final View layout = getLayoutInflater().inflate(R.layout.popuplayout, null);
		countryList = layout.findViewById(R.id.listView);
		countryList.setAdapter(popupAdapter);
		countryPopup.setFocusable(true);
		countryPopup.setOutsideTouchable(true);
		countryPopup.setBackgroundDrawable(new BitmapDrawable());

		countryList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
				// Picking a country writes its tag to the country field, which readInputs later
				// puts in front of the mobile number. The cursor also moves to the end of any
				// mobile text.
				selectedCountry = (ListItem) popupAdapter.getItem(position);
				countryEditText.setText(selectedCountry.getTag());
				mobileEditText.requestFocus();
				if (mobileEditText.getText().toString() != null && mobileEditText.getText().toString().length() > 0) {
					mobileEditText.setSelection(mobileEditText.getText().length());
				}
				selectedCountryIcon.setImageResource(selectedCountry.getResourceId());
				countryPopup.dismiss();

			}
		});

		countryPopup.setFocusable(true);
		countryPopup.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
		countryPopup.setHeight((int) AppUtils.dpToPx(250, this));
		countryPopup.setContentView(layout);
		selectCountry(AppUtils.indexOfByCode(countries, AppPreferences.getInstance(activity).getSyncDto().getPrefix()));
	}

	/**
	 * When editing a stored number, AppUtils splits it into a country code and a national number.
	 * The country is selected only if its code is in the list, and the national part replaces the
	 * mobile text only when it is positive; printing it from a long leaves out any leading zero.
	 */
	public void prefillMobile() {
		if (editing && primaryStakeholder.getMobileNumber() != null) {
			final int countryCode = AppUtils.getCountryCode(activity, primaryStakeholder.getMobileNumber());
			if (countries != null) {
				final int countryIndex = AppUtils.indexOfById(countries, countryCode);
				if (countryIndex >= 0) {
					selectCountry(countryIndex);
				}
				final long nationalNumber = AppUtils.getNationalNumber(activity, primaryStakeholder.getMobileNumber());
				if (nationalNumber > 0) {
					mobileEditText.setText(String.valueOf(nationalNumber));
				}
			}
		}
	}

	/**
	 * Builds the type lookup maps and the spinner entries from AppUtils.getStakeholderTypes. On a
	 * new application the spinner starts on the type flagged as default for primary; when editing,
	 * loadStakeholder sets it instead.
	 */
	public void setupRoleSpinner() {
		stakeholderTypes = AppUtils.getStakeholderTypes(this);
		stakeholderTypesById = new HashMap<Integer, StakeholderType>();
		for (final StakeholderType t : stakeholderTypes) {
			stakeholderTypesById.put(t.getId(), t);
		}

		roleDescriptions = new ArrayList<String>();
		stakeholderTypesByDescription = new HashMap<String, StakeholderType>();
		roleDescriptions.add(AppUtils.formatHtml(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("")).toString());
		int defaultRoleIndex = -1;
		for (final StakeholderType type : stakeholderTypes) {
			roleDescriptions.add(type.getDescription());
			stakeholderTypesByDescription.put(type.getDescription(), type);
			// If more than one type is flagged, the last one wins.
			if (type.getIsDefaultForPrimary()) {
				defaultRoleIndex = stakeholderTypes.indexOf(type); // default type
			}
		}

		if (defaultRoleIndex >= 0) {
			// Converts the list index into a spinner index: a default at list index 2 becomes
			// spinner index 3, because the placeholder takes 0.
			defaultRoleIndex = roleDescriptions.indexOf(stakeholderTypes.get(defaultRoleIndex).getDescription());
		}

		roleAdapter = new ArrayAdapter(this, R.layout.spinner, roleDescriptions);
		roleAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		roleSpinner.setAdapter(roleAdapter);
		if (defaultRoleIndex >= 0 && !editing) {
			roleSpinner.setSelection(defaultRoleIndex);

		}
		// Keeps the tab in line with the role. A role whose IndividualCompany value is not
		// INDCOMP_IND needs the company tab, while any other role or the placeholder needs the
		// individual tab. A mismatch is fixed by clicking the other tab, which runs that tab's
		// whole listener and so clears or reloads the form.
		roleSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			public void onItemSelected(AdapterView<?> arg0, View arg1, int pos, long arg3) {
				roleSelectionPending = false;
				final StakeholderType type = stakeholderTypesByDescription.get(roleSpinner.getItemAtPosition(pos).toString());
				boolean changeBorrowerType = false;
				boolean isCompany = false;

				if (pos == 0) {
					isCompany = false;
				} else {
					isCompany = !type.getIndividualCompany().getValue().equals(IndividualCompany.INDCOMP_IND);
				}
				View view = null;
				if (isCompany && borrowerType == 0) {
					changeBorrowerType = true;
					view = companyTab;

				} else if (!isCompany && borrowerType == 1) {
					changeBorrowerType = true;
					view = individualTab;
				}

				if (changeBorrowerType) {
					view.performClick();

				}
			}

			public void onNothingSelected(AdapterView<?> arg0) {

			}
		});
	}

	/**
	 * A launched application is edited in place through saveAndFinish; otherwise saveAndNavigate
	 * saves into postApplication. borrowerType selects the individual or the company reading of
	 * the fields.
	 */
	public void submitForm() {
		AppUtils.hideKeyboard(this);
		if (application.getLaunched()) {
			if (borrowerType == 0) {
				saveAndFinish(false);
			} else {
				saveAndFinish(true);
			}
		} else {
			if (borrowerType == 0) {
				saveAndNavigate(false);
			} else {
				saveAndNavigate(true);
			}
		}

	}

	/**
	 * Runs every check without stopping at the first failure, and returns AppUtils.failStatus if
	 * any failed. Messages and field errors appear only when getLoggedIn() is false, and
	 * openDocumentSet sets it true to check silently. A later check on the same field replaces an
	 * earlier error: an empty email fails both the pattern and the empty check, and ends up
	 * showing the empty message.
	 */
	public String validateFields(final String dueDate, final String firstName, final String lastName, final String email,
									final String mobile, final boolean isCompanyType, final String companyName, final String abn, final String reference) {
		boolean invalid = false;
		final boolean toast = !getLoggedIn();

		// Fails when the names, email, mobile and reference are all empty. isFormValid passes the
		// mobile with the country text joined in front.
		if (!AppUtils.isNotEmpty(firstName) && !AppUtils.isNotEmpty(lastName) && !AppUtils.isNotEmpty(email) &&
				!AppUtils.isNotEmpty(mobile) && !AppUtils.isNotEmpty(reference)) {
			invalid = true;
			if (toast) {
				Toast.makeText(this, ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""), Toast.LENGTH_SHORT).show();
			}
		}

		if (roleSpinner.getSelectedItemPosition() == 0) {
			invalid = true;
			if (toast) {
				Toast.makeText(this, ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""), Toast.LENGTH_SHORT).show();
			}
		}

		// In company mode only the entity name is required. Its error goes on the last-name field,
		// which holds the entity name in that mode.
		if (isCompanyType) {
			if (!AppUtils.isNotEmpty(companyName)) {
				invalid = true;
				if (toast) {
					lastNameEditText.setError(getString(R.string.validate_empty_company_name));
				}
			}
		} else {
			if (!AppUtils.isNotEmpty(firstName)) {
				invalid = true;
				if (toast) {
					firstNameEditText.setError(getString(R.string.validate_empty_name));
				}
			}
			if (!AppUtils.isNotEmpty(lastName)) {
				invalid = true;
				if (toast) {
					lastNameEditText.setError(getString(R.string.validate_empty_lastname));
				}
			}
		}

		if (referenceSetting != null && referenceSetting.equals(1) && !AppUtils.isNotEmpty(reference)) {
			invalid = true;
			if (toast) {
				loanEditText.setError(getString(R.string.validate_empty_ref));
			}
		}

		// Email, and also mobile when mobileSetting is 1, are required only for an uploader.
		if (isUploader) {
			if (!AppUtils.matchesPrimaryPattern(email)) {
				invalid = true;
				if (toast) {
					emailEditText.setError(getString(R.string.email_validation));
				}
			}
			if (!AppUtils.isNotEmpty(email)) {
				invalid = true;
				if (toast) {
					emailEditText.setError(getString(R.string.validate_empty_email));
				}
			}
			if (mobileSetting != null && mobileSetting.equals(1)) {
				if (!AppUtils.isMobileNumber(activity, mobile)) {
					invalid = true;
					if (toast) {
						mobileEditText.setError(getString(R.string.phone_validation));
					}
				}
				if (!AppUtils.isNotEmpty(mobile)) {
					invalid = true;
					if (toast) {
						mobileEditText.setError(getString(R.string.validate_empty_mobile));
					}
				}

			}
		}

		// Here the date is only required to be present; isFormValid checks it against today
		// separately.
		if (dueDate.length() == 0) {
			invalid = true;
			if (toast) {
				Toast.makeText(this, ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""), Toast.LENGTH_SHORT).show();
			}
		}

		if (invalid) {
			return AppUtils.failStatus;
		} else {
			return AppUtils.successStatus;
		}
	}

	/**
	 * When PermissionChecker says a rationale should be shown, this shows PermissionConfirmDialog,
	 * whose confirm button asks again through onConfirm. Otherwise it asks directly.
	 */
	public void requestPermissionWithRationale(final int requestCode, final String[] permissions, final String rationale) {
		if (PermissionChecker.shouldShowRequestPermissionRationale(this, permissions)) {
			final PermissionConfirmDialog dialog = PermissionConfirmDialog.newInstance(permissions, requestCode, rationale);
			dialog.show(getSupportFragmentManager(), ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""));
		} else {
			PermissionChecker.askForPermission(this, permissions, this, requestCode);
		}
	}

	@Override
	public void onCancel(final Dialog dialog) {
		dialog.dismiss();
	}

	@Override
	public void onConfirm(final Dialog dialog, final String[] permissions, final int requestCode) {
		dialog.dismiss();
		PermissionChecker.askForPermission(this, permissions, this, requestCode);
	}

	/**
	 * For both email and phone, keeps the text that starts three characters after the first
	 * occurrence of a marker string, then passes the contact to populateContact. Null values are
	 * left as they are.
	 */
	@Override
	public void onContactSelected(final ContactSelection con) {
		String thisPartOfTheString1 = con.getEmailAddress();

		if (thisPartOfTheString1 != null)
			thisPartOfTheString1 = thisPartOfTheString1.substring(thisPartOfTheString1.indexOf( ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("")) + 3,
					thisPartOfTheString1.length());

		if (thisPartOfTheString1 != null)
			con.setEmailAddress(thisPartOfTheString1);


		String thisPartOfTheString = con.getPhoneNumber();

		if (thisPartOfTheString != null)
			thisPartOfTheString = thisPartOfTheString.substring(thisPartOfTheString.indexOf( ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("")) + 3,
					thisPartOfTheString.length());

		if (thisPartOfTheString != null)
			con.setPhoneNumber(thisPartOfTheString);

		populateContact(con);
	}

	/**
	 * Writes the entity name from the ABN lookup into the last-name field, which holds the entity
	 * name in company mode.
	 */
	@Override
	public void onAbnValidated(final ABNEntityDto e) {
		super.onAbnValidated(e);
		lastNameEditText.setText(e.getCompanyName());
	}

	/**
	 * Saves the form into MortgageApplication.postApplication and expects readInputs to have run.
	 * The earlier type id is captured before the spinner's id overwrites it. With overwrite false
	 * the caller places the stakeholder in the list itself, as openDocumentSet does. It ends by
	 * clearing the template state.
	 */
	public void saveStakeholder(final boolean type, final boolean overwrite) {
		MortgageApplication.postApplication.setReferenceNumber(referenceNumber);

		if (dueDate.length() > 0) {
			parseDate(dueDate);
		}
		fillStakeholder(type);

		MortgageApplication.postApplication.setDocsDueDate(dueDate);

		// Stays -1 when the copy had no type yet.
		Integer stakeholderTypeId = -1;
		if (stakeholder.getStakeholderTypeId() != null) {
			stakeholderTypeId = stakeholder.getStakeholderTypeId();
		}
		if (roleSpinner.getSelectedItemPosition() != 0) {
			final int typeId = stakeholderTypesByDescription.get(roleSpinner.getItemAtPosition(roleSpinner.getSelectedItemPosition()).toString())
				.getId();
			stakeholder.setStakeholderTypeId(typeId);
		}
		// Only a new application builds the template set here from the document-set results. An
		// edited stakeholder keeps the template set copied in loadStakeholder.
		if (!editing) {
			buildTemplateSet();
		}

		// When the earlier id differs both from the value parsed here and from the new id, the
		// documents and template set picked for the earlier type are dropped.
		if (!stakeholderTypeId.equals(Integer.parseInt(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("")))
			&& !stakeholderTypeId.equals(stakeholder.getStakeholderTypeId())) {
			stakeholder.setOutDocuments(new ArrayList<>());
			stakeholder.setTemplateSet(null);

		}
		stakeholder.setIsPrimary(true);
		stakeholder.setShowOtherDocs(showOtherDocs);
		// false selects the working copy and syncs the saved submission records; see
		// updateUploader.
		updateUploader(false);

		if (overwrite) {
			if (!editing) {
				MortgageApplication.postApplication.setStakeholders(new ArrayList<PostStakeholderDto>());
				MortgageApplication.postApplication.getStakeholders().add(stakeholder);
			} else // already in stakeholder so just update it
			{
				MortgageApplication.postApplication.getStakeholders().set(0, stakeholder);
			}
		}
		clearApplicationCache();

	}




	/**
	 * Opens DocumentSet1Activity, checking the form silently by setting getLoggedIn true around
	 * collectAndValidate. If the check fails, the screen opens for result 101 with the type id,
	 * any template choices so far, and the stored borrower when editing without a type change. If
	 * it passes, the stakeholder is saved into postApplication and sent in a second bundle, and no
	 * result is expected. A real role must be selected.
	 */
	public void openDocumentSet() {
		final Intent intent = new Intent(this, DocumentSet1Activity.class);
		final Bundle bundle = new Bundle();
		bundle.putInt(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""), 1);
		bundle.putInt(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""), 1);
		bundle.putInt(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""), borrowerType);
		bundle.putBoolean(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""), true);
		final int stakeholderTypeId = stakeholderTypesByDescription.get(roleSpinner.getItemAtPosition(roleSpinner.getSelectedItemPosition()).toString())
			.getId();
		bundle.putInt(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""), stakeholderTypeId);
		if (templatesByGroup != null && templatesByGroup.size() > 0) {
			final HashMap<Integer, List<TemplateDto>> templateHolder = templatesByGroup;
			bundle.putSerializable(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""), templateHolder);
		}

		if (templateGroups != null && templateGroups.size() > 0) {
			final HashMap<Integer, TemplateGroupDto> groupHolder = templateGroups;
			bundle.putSerializable(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""), groupHolder);
		}
		if (templateSet != null) {
			bundle.putSerializable(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""), templateSet);
		}

		// Example: editing a stored company borrower with borrowerType 1 passes it along. After a
		// switch to the individual tab, borrowerType is 0 and it is not passed.
		if (editing && (primaryStakeholder.getIsCompany() ? (borrowerType == 1 ? true : false) : (borrowerType == 0 ? true : false))) {
			bundle.putBoolean(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""), true);
			bundle.putSerializable( AppUtils.stakeHolderKey, primaryStakeholder);

		}
		final boolean companyType = borrowerType == 0 ? false : true;
		setLoggedIn(true);
		if (collectAndValidate(companyType)) {
			intent.putExtras(bundle);
			startActivityForResult(intent, 101);
		} else {
			// overwrite is false, so the stakeholder is placed in the list here, replacing index 0
			// when editing.
			saveStakeholder(companyType, false);
			if (!editing) {
				MortgageApplication.postApplication.setStakeholders(new ArrayList<PostStakeholderDto>());
				MortgageApplication.postApplication.getStakeholders().add(stakeholder);
			} else // already in stakeholder so just update it
			{

				MortgageApplication.postApplication.getStakeholders().set(0, stakeholder);
			}
			clearApplicationCache();

			final Bundle bun = new Bundle();
			bun.putInt(AppUtils.documentPositionKey, 0);
			bun.putInt( ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""), 1);
			bun.putInt( ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""), stakeholderTypeId);
			final PostStakeholderDto stakeholderHolder = MortgageApplication.postApplication.getStakeholders().get(0);
			bun.putSerializable( AppUtils.stakeHolderKey, stakeholderHolder);
			bun.putBoolean( ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""), true);
			bun.putBoolean( ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""), true);
			intent.putExtras(bun);
			startActivity(intent);
		}
		setLoggedIn(false);
		overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);
	}

	/**
	 * Clears the mobile and email and resets the country before filling, so nothing from an
	 * earlier contact remains. In company mode the given and family names go to the company-name
	 * and ABN fields, which hold the contact's names in that mode. A phone with a recognised
	 * country code is split into country and national number; otherwise the number is used as it
	 * came, with the default country.
	 */
	public void populateContact(final ContactSelection con) {
		mobileEditText.setText(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""));
		emailEditText.setText(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""));
		selectCountry(AppUtils.indexOfByCode(countries, AppPreferences.getInstance(activity).getSyncDto().getPrefix()));

		if (isCompany) {
			companyNameEditText.setText(con.getGivenName());
			abnEditText.setText(con.getFamilyName());
		} else {
			firstNameEditText.setText(con.getGivenName());
			lastNameEditText.setText(con.getFamilyName());
		}

		emailEditText.setText(con.getEmailAddress());

		final int countryCode = con.getPhoneNumber() != null
			? AppUtils.getCountryCode(activity, con.getPhoneNumber()) : 0;
		if (con.getPhoneNumber() != null) {
			if (countryCode > 0) {
				if (countries != null) {
					final int countryIndex = AppUtils.indexOfById(countries, countryCode);
					if (countryIndex >= 0) {
						selectCountry(countryIndex);
					}
					final long nationalNumber = AppUtils.getNationalNumber(activity, con.getPhoneNumber());
					if (nationalNumber > 0) {
						mobileEditText.setText(String.valueOf(nationalNumber));
					}
				}
			} else {
				mobileEditText.setText(String.valueOf(con.getPhoneNumber()));
				selectCountry(AppUtils.indexOfByCode(countries, AppPreferences.getInstance(activity).getSyncDto().getPrefix()));

			}
		}
	}

	/**
	 * Parses the application structure JSON from AppUtils.getToken, indexes the per-type settings
	 * by stakeholder type id and keeps the entry for id 1. If that type is always an uploader, the
	 * uploader checkbox row is hidden, and updateUploader then treats the stakeholder as an
	 * uploader whatever isUploader says.
	 */
	public void loadStakeholderSettings() {
		final ApplicationStructure structure = (ApplicationStructure) JsonUtil.deserializeToObject(AppUtils.getToken(this), ApplicationStructure.class);
		final HashMap<Integer, StakeholderTypeSettings> settingsByTypeId = new HashMap<Integer, StakeholderTypeSettings>();
		for (final StakeholderTypeSettings settings : structure.getStakeholderTypeSettingsList()) {
			settingsByTypeId.put(settings.getStakeholderTypeId(), settings);
		}

		stakeholderSettings = settingsByTypeId.get(1);
		if (stakeholderSettings.getIsAlwaysUploader()) {
			uploadLayout.setVisibility(View.GONE);
		} else {
			uploadLayout.setVisibility(View.VISIBLE);
		}
		updateUploadCheckbox();
	}

	/**
	 * Only redraws the checkbox from isUploader; the assignments leave its value unchanged.
	 */
	public void updateUploadCheckbox() {
		if (isUploader) {
			isUploader = true;
			uploadCheckbox.setImageDrawable(getResources().getDrawable(R.drawable.ic_icon_checkbox_blue));
		} else {
			isUploader = false;

			uploadCheckbox.setImageDrawable(getResources().getDrawable(R.drawable.ic_icon_checkboxemp_gray));
		}
	}

	@Override
	public void denied(final String[] permissions, final int requestCode) {

	}

	/**
	 * Returns true when the form is invalid, as isFormValid does, so callers go ahead on false. It
	 * reads the fields and clears old errors first, so the errors shown come only from this pass.
	 */
	public boolean collectAndValidate(final boolean companyType) {
		readInputs(companyType);
		clearErrors();
		return isFormValid(companyType);
	}

	/**
	 * Copies the fields into the String fields. In company mode the roles swap as
	 * applyBorrowerTypeHints set them: the company-name and ABN fields give first and last name,
	 * the first-name field gives the ABN and the last-name field the company name. The date text
	 * has one substring replaced. This must run before isFormValid, fillStakeholder or
	 * saveStakeholder.
	 */
	public void readInputs(final boolean companyType) {
		if (companyType) {
			firstName = companyNameEditText.getText().toString().trim();
			lastName = abnEditText.getText().toString().trim();
			abn = firstNameEditText.getText().toString().trim();
			companyName = lastNameEditText.getText().toString().trim();
		} else {
			firstName = firstNameEditText.getText().toString().trim();
			lastName = lastNameEditText.getText().toString().trim();
			abn = abnEditText.getText().toString().trim();
			companyName = companyNameEditText.getText().toString().trim();
		}
		email = emailEditText.getText().toString().trim();
		mobileNumber = mobileEditText.getText().toString().trim();
		referenceNumber = loanEditText.getText().toString().trim();
		dueDate = dueDateEditText.getText().toString().replace( ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""), ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""));
		country = countryEditText.getText().toString();
	}

	/**
	 * Does nothing until setupCountryPopup has loaded countries. position must be a valid index
	 * into that list.
	 */
	public void selectCountry(final int position) {
		if (countries != null) {
			selectedCountry = countries.get(position);
			countryEditText.setText(selectedCountry.getTag());
			selectedCountryIcon.setImageResource(selectedCountry.getResourceId());
			if (countryList != null) {
				countryList.setSelection(position);
			}
		}
	}

	/**
	 * Writes the read values into the working stakeholder, building the mobile from the country
	 * field text followed by the national number. Company name and ABN are written only in company
	 * mode, so an individual keeps whatever values the copy already had.
	 */
	public void fillStakeholder(final boolean companyType) {
		stakeholder.setEmail(email);
		stakeholder.setMobileNumber(AppUtils.formatPhoneNumber(activity, country + mobileNumber));
		stakeholder.setName(firstName);
		stakeholder.setSurname(lastName);
		stakeholder.setIsCompany(companyType);
		if (companyType) {
			stakeholder.setCompanyName(companyName);
			stakeholder.setCompanyABN(abn);
		}
	}

	@Override
	public void granted(final String[] permissions, final int requestCode) {
		// Same outcome as onPermissionGranted: request 100 opens the contact picker.
		if (requestCode == 100) {
			pickContact();
		}
	}

	/**
	 * Despite its name, the flag chooses the target. true, from saveAndFinish, updates
	 * primaryStakeholder only. false updates the working stakeholder and keeps the locally saved
	 * submission records, keyed by email, in step. An uploader with no saved record gets a draft,
	 * stored only when some of the user's documents belong to the step of its template set. For a
	 * non-uploader, the records and index entries are removed.
	 */
	public void updateUploader(final boolean companyType) {

		if (companyType) {
			if (stakeholderSettings.getIsAlwaysUploader() ? true : isUploader) {
				primaryStakeholder.setIsUploader(true);

			} else {
				primaryStakeholder.setIsUploader(false);
			}
		} else {
			if (stakeholderSettings.getIsAlwaysUploader() ? true : isUploader) {
				stakeholder.setIsUploader(true);

				final List<SubmissionForm> savedSearches = getSavedSearches();
				boolean submittedBefore = false;
				final List<SubmissionForm> submitted = new ArrayList<SubmissionForm>();
				final List<SubmissionForm> savedItems = new ArrayList<SubmissionForm>();
				// The first saved record whose code equals the email shows one already exists, and
				// nothing more is done.
				for (final SubmissionForm search : savedSearches) {
					if (search.getCode().equals(stakeholder.getEmail())) {
						submitted.add(search);
						submittedBefore = true;
						break;
					}
				}

				if (!submittedBefore) {
					final SubmissionForm searchItem = new SubmissionForm();
					searchItem.setStakeholder(stakeholder);
					searchItem.setDraft(true);
					searchItem.setCode(stakeholder.getEmail());
					searchItem.setTotalSteps(stakeholder.getStakeholderTypeId());
					final List<OutDocument> userDocuments = application.getOutDocuments() != null
						? application.getOutDocuments() : new ArrayList<OutDocument>();
					searchItem.setDocuments(userDocuments);


					final HashMap<Integer, List<OutDocumentDto>> documentsByStep = application.getDocumentsByStep();

					if (stakeholder.getTemplateSet() != null) {

						final int templateSetId = stakeholder.getTemplateSet().getId();
						final List<OutDocumentDto> stepDocuments = documentsByStep.get(templateSetId);
						final List<Integer> documentIds = new ArrayList<Integer>();
						if (stepDocuments != null && stepDocuments.size() > 0) {

							final List<Integer> templateIds = new ArrayList<Integer>();

							// Example: step documents with ids 5 and 7 and user documents with ids
							// 7 and 9 give documentIds [7]. The draft is then marked submitted,
							// and the index maps the email to [7].
							for (final OutDocumentDto stepDocument : stepDocuments) {
								templateIds.add(stepDocument.getId());
							}
							for (final OutDocument document : userDocuments) {
								if (templateIds.contains(document.getId())) {
									documentIds.add(document.getId());
								}
							}


							if (documentIds.size() > 0) {
								searchItem.setSubmitted(true);


								final HashMap<String, List<Integer>> cachedIndexMap = getCachedData();
								cachedIndexMap.put(searchItem.getCode(), documentIds);
								savedItems.addAll(savedSearches);
								savedItems.add(searchItem);
								saveCachedData(savedItems, cachedIndexMap);
								application.setItems(savedItems);
								application.setIndexMap(cachedIndexMap);

							}
						}
					}
				}
			} else {
				stakeholder.setIsUploader(false);
				final List<SubmissionForm> savedSearches = getSavedSearches();
				final List<SubmissionForm> notSubmitted = new ArrayList<SubmissionForm>();
				final HashMap<String, List<Integer>> cachedIndexMap = getCachedData();

				// Every record for this email is dropped together with its index entry, and the
				// rest are saved back.
				for (final SubmissionForm form : savedSearches) {
					if (form.getCode().equals(stakeholder.getEmail())) {
						cachedIndexMap.remove(form.getCode());
					} else {
						notSubmitted.add(form);
					}
				}

				saveCachedData(notSubmitted, cachedIndexMap);
				application.setItems(notSubmitted);
				application.setIndexMap(cachedIndexMap);

			}
		}
	}

	/**
	 * Returns true when the form is invalid. A non-empty due date is first tested with isNotBefore
	 * against today's date; an empty one is left to validateFields. The mobile is checked with the
	 * country text joined in front.
	 */
	public boolean isFormValid(final boolean companyType) {
		final String currentDate = FormatUtils.formatNow(getDateFormat());
		boolean invalid = false;
		if (dueDate.length() > 0) {
			final boolean DateValid = isNotBefore(currentDate, dueDate);
			if (!DateValid) {
				invalid = true;
				Toast.makeText(this, ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""), Toast.LENGTH_SHORT).show();
			}
		}
		final String validateStatus = validateFields(dueDate, firstName, lastName, email, country + mobileNumber, companyType,
			companyName, abn, referenceNumber);
		if (validateStatus.equalsIgnoreCase(AppUtils.failStatus) || invalid) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Path for a launched application. After validation it writes the values into
	 * primaryStakeholder, the only stakeholder of the copied application, and the reference and
	 * due date into putApplication. It then copies the type, uploader flag and showOtherDocs into
	 * the matching borrower of putApplication and returns to the edit screen.
	 */
	public void saveAndFinish(final boolean companyType) {
		readInputs(companyType);
		clearErrors();
		if (!isFormValid(companyType)) {

			primaryStakeholder.setEmail(email);
			primaryStakeholder.setMobileNumber(AppUtils.formatPhoneNumber(activity, country + mobileNumber));
			primaryStakeholder.setName(firstName);
			primaryStakeholder.setSurname(lastName);
			primaryStakeholder.setIsCompany(companyType);

			MortgageApplication.putApplication.setReferenceNumber(referenceNumber);
			if (dueDate.length() > 0) {
				parseDate(dueDate);
			}
			MortgageApplication.putApplication.setDocsDueDate(dueDate);

			if (companyType) {
				primaryStakeholder.setCompanyName(companyName);
				primaryStakeholder.setCompanyABN(abn);
			}
			if (roleSpinner.getSelectedItemPosition() != 0) {
				final int typeId = stakeholderTypesByDescription
					.get(roleSpinner.getItemAtPosition(roleSpinner.getSelectedItemPosition()).toString()).getId();
				primaryStakeholder.setStakeholderTypeId(typeId);
			}
			updateUploader(true);
			primaryStakeholder.setShowOtherDocs(showOtherDocs);
			// back into the existing application's borrower (its other fields are not editable here)
			final StakeholderApplicationDto borrower = MortgageApplication.putApplication.getStakeholders().get(borrowerPosition);
			borrower.setStakeholderTypeId(primaryStakeholder.getStakeholderTypeId());
			borrower.setIsUploader(primaryStakeholder.getIsUploader());
			borrower.setShowOtherDocs(primaryStakeholder.getShowOtherDocs());
			clearApplicationCache();
			startActivity(new Intent(this, com.alrotra.collector.editapplication.NewMortgageActivity.class));
			finish();
			overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);
		}
	}

	/**
	 * Takes the current state and sets the opposite, redrawing the icon. The other-documents
	 * checkbox passes showOtherDocs to flip it.
	 */
	public void toggleOtherDocs(final boolean currentlyShowing) {
		if (currentlyShowing) {
			showOtherDocs = false;
			otherDocsCheckbox.setImageDrawable(getResources().getDrawable(R.drawable.ic_icon_checkboxemp_gray));
		} else {
			showOtherDocs = true;
			otherDocsCheckbox.setImageDrawable(getResources().getDrawable(R.drawable.ic_icon_checkbox_blue));
		}
	}

	/**
	 * In company mode the first two fields take the ABN and entity hints and the lower pair take
	 * the first- and last-name hints. The contact button's icon and tag change as well, so its
	 * click switches between ABN lookup and contact picking.
	 */
	public void applyBorrowerTypeHints(final boolean isCompanyType) {
		if (isCompanyType) {
			firstNameEditText.setHint(getString(R.string.abn));
			lastNameEditText.setHint(AppUtils.formatHtml(getString(R.string.entity)));
			companyNameEditText.setHint(getString(R.string.first_name));
			abnEditText.setHint(getString(R.string.last_name));
			searchAbnButton.setVisibility(View.VISIBLE);
			selectContactButton.setBackground(ContextCompat.getDrawable(this, R.drawable.icon_search));
			searchAbnButton.setBackground(ContextCompat.getDrawable(this, R.drawable.icon_contactlist));
			selectContactButton.setTag(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""));
		} else {
			firstNameEditText.setHint(AppUtils.formatHtml(getResources().getString(R.string.first_name)));
			lastNameEditText.setHint(AppUtils.formatHtml(getResources().getString(R.string.last_name)));
			companyNameEditText.setHint(getString(R.string.entity));
			abnEditText.setHint(getString(R.string.abn));
			selectContactButton.setTag(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""));
			searchAbnButton.setVisibility(View.GONE);
			selectContactButton
				.setBackground(ContextCompat.getDrawable(this, R.drawable.icon_contactlist));
			searchAbnButton
				.setBackground(ContextCompat.getDrawable(this, R.drawable.icon_search));
		}
	}

	/**
	 * Result 100 is the contact picker; ContactsReader receives this activity as its listener.
	 * Result 101 comes from DocumentSet1Activity and stores the template set, its groups, the
	 * templates by group and the selected ids for buildTemplateSet and a later openDocumentSet. A
	 * cancelled result or missing data changes nothing.
	 */
	@Override
	protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {

		if (resultCode == RESULT_OK && data != null) {

			switch (requestCode) {
				case 100:

					final ContactsReader reader = new ContactsReader(this, this);
					reader.onActivityResult(requestCode, resultCode, data);

					break;
				case 101:

					templateSetId = data.getIntExtra( ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""), 0);
					templateSet = (TemplateSetDto) data.getSerializableExtra( ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""));
					templateGroups = (HashMap<Integer, TemplateGroupDto>) data.getSerializableExtra( ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""));
					templatesByGroup = (HashMap<Integer, List<TemplateDto>>) data.getSerializableExtra( ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""));
					selectedTemplateIds = (HashMap<Integer, Integer>) data.getSerializableExtra( ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""));
					final String guid = data.getStringExtra( ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""));
					final HashSet searchKeys = (HashSet) data.getSerializableExtra( ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""));
					break;
			}
		}
	}

	/**
	 * Does nothing while isFingerprintSupported() is true. Otherwise it returns to the dashboard
	 * (finishing the affinity's activities), the summary, or the new or edit application screen,
	 * depending on how this screen was opened, and then finishes.
	 */
	@Override
	public void onBackPressed() {
		if (!isFingerprintSupported()) {

			if (fromDashboard) {
				startActivity(new Intent(this, DashboardActivity.class));
				overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);
				finishAffinity();
			} else if (fromSummary) {
				startActivity(new Intent(this, SummaryPageActivity.class));
				overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);
			} else if (editing) {
				startActivity(new Intent(this, application.getLaunched() ? com.alrotra.collector.editapplication.NewMortgageActivity.class : NewMortgageActivity.class));
				overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);
			}
			else
				overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);
			finish();
		}
	}

	/**
	 * Order matters here: views, settings, role maps, uploader settings, hints and countries are
	 * all set up before a tab is clicked, because the tab listener and loadStakeholder use them.
	 * When any extras are present, editing starts unless the dashboard flag is set.
	 */
	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.primary_borrower);
		application = (MortgageApplication) getApplicationContext();
		stakeholder = new PostStakeholderDto();
		templateGroups = new HashMap<Integer, TemplateGroupDto>();
		selectedTemplateIds = new HashMap<Integer, Integer>();
		final HashSet searchKeys = new HashSet();
		// Together with toggleOtherDocs(false) below, this leaves showOtherDocs true with the
		// checkbox drawn checked.
		showOtherDocs = false;
		PermissionChecker.init(getApplicationContext());
		tags = new ArrayList<String>();
		tags.add( ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""));
		loanNumberMap = getHeaders();
		if (loanNumberMap != null) {
			loanNumberKeys = loanNumberMap.keySet();
		}
		initViews();
		loadSettings();
		setupRoleSpinner();
		loadStakeholderSettings();
		updateFieldHints();
		setupCountryPopup();
		toggleOtherDocs(showOtherDocs);

		if (getIntent().getExtras() != null) {
			fromDashboard = getIntent().getBooleanExtra( ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}z{xx"), false);
			openDocumentTour = getIntent().getBooleanExtra( ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""), false);
			if (!fromDashboard) {
				editing = true; // either from summary or edit
				fromSummary = getIntent().getExtras().getBoolean( ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""));
			}
		}

		if (editing) {
			// A launched application is edited on a JSON copy of putApplication that keeps only
			// the chosen borrower, so loadStakeholder can read it at index 0 just as it does for
			// postApplication.
			if (application.getLaunched()) {
				borrowerPosition = getIntent().getIntExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{s~r"), 0);
				editedApplication = (PostApplicationDto) JsonUtil.deserializeToObjectTypecast(JsonUtil.serialize(MortgageApplication.putApplication), PostApplicationDto.class);
				editedApplication.setStakeholders(Arrays.asList(editedApplication.getStakeholders().get(borrowerPosition)));
			}
			primaryStakeholder = editedApplication.getStakeholders().get(0);

			// Clicking the stored type's tab sets the hints and field visibility before the values
			// are loaded.
			final View view = !primaryStakeholder.getIsCompany() ? individualTab : companyTab;
			view.performClick();
			loadStakeholder();
		} else {
			individualTab.performClick();
		}

		// The tour runs only while isFingerprintSupported() is true. The document step opens
		// directly when the intent asked for it and the current page minus one is 2.
		if (isFingerprintSupported()) {
			if (openDocumentTour) {
				if (application.getCurrentPage() - 1 == 2) {
					showDocumentTour();
				}
			} else {
				showCustomerTour();
			}
		}

	}

	/**
	 * Id 0 is the due-date picker. The earliest date it allows is one day from now, and it opens
	 * one day after the stored day.
	 */
	@Override
	protected Dialog onCreateDialog(final int id) {
		switch (id) {
			case 0:

				final Calendar calendar = Calendar.getInstance();

				calendar.add(Calendar.DATE, 1);

				final DatePickerDialog dlg = new DatePickerDialog(this, dateSetListener, pickerYear, pickerMonth, pickerDay + 1);

				dlg.getDatePicker().setMinDate(calendar.getTimeInMillis());

				return dlg;
		}
		return null;
	}

	@Override
	public boolean onCreateOptionsMenu(final Menu menu) {
		getMenuInflater().inflate(R.menu.add_loan_menu, menu);
		return super.onCreateOptionsMenu(menu);
	}

	/**
	 * On the customer step, the tour moves on only if the form, read as an individual, passes. On
	 * the document step, a passing form is saved as an individual stakeholder with type id 1, made
	 * the only stakeholder of postApplication, and sent to DocumentSet1Activity as this screen
	 * closes.
	 */
	@Override
	public void onNext(final MaterialShowcaseView view, final String topicId) {
		if (topicId.equalsIgnoreCase((String) application.getMenuItems().get(1))) {
			final boolean isValid = !collectAndValidate(false);
			if (isValid) {
				view.hide();
				showDocumentTour();
			}
		} else if (topicId.equalsIgnoreCase((String) application.getMenuItems().get(2)) && !collectAndValidate(false)) {
			view.hide();
			fillStakeholder(false);

			MortgageApplication.postApplication.setReferenceNumber(referenceNumber);

			if (dueDate.length() > 0) {
				parseDate(dueDate);
			}
			stakeholder.setStakeholderTypeId(1);
			stakeholder.setIsPrimary(true); // as saveStakeholder: the document-set screen reads it unboxed
			if (!editing) {
				buildTemplateSet();
			}
			updateUploader(false);
			// Unlike saveStakeholder, this always replaces the whole stakeholder list, even when
			// editing.
			MortgageApplication.postApplication.setStakeholders(new ArrayList<PostStakeholderDto>());
			MortgageApplication.postApplication.getStakeholders().add(stakeholder);
			final Bundle bundle = new Bundle();

			bundle.putInt(AppUtils.documentPositionKey, 0);
			bundle.putInt( ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{s~}"), 1);
			bundle.putBoolean( ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yr}r"), true);
			bundle.putSerializable( AppUtils.stakeHolderKey, stakeholder);
			bundle.putBoolean( ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{s|r"), true);
			bundle.putBoolean( ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yr~{"), true);
			Intent intent;
			intent = new Intent(this, DocumentSet1Activity.class);
			clearApplicationCache();
			intent.putExtras(bundle);
			startActivity(intent);
			finish();
			overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);
			overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);

		}
	}

	/**
	 * The save menu item always uses saveAndNavigate, even for a launched application, unlike
	 * submitForm behind the next button.
	 */
	@Override
	public boolean onOptionsItemSelected(final MenuItem item) {
		switch (item.getItemId()) {
			case R.id.save_menu:
				AppUtils.hideKeyboard(this);
				if (borrowerType == 0) {
					saveAndNavigate(false);
				} else {
					saveAndNavigate(true);
				}
				break;
		}
		return true;
	}

	/**
	 * For request 100, a denial leads to the rationale dialog, or to a direct new request when no
	 * rationale should be shown.
	 */
	@Override
	public void onPermissionDenied(final String[] permissions, final int requestCode) {
		switch (requestCode) {
			case 100: {
				requestPermissionWithRationale(requestCode, permissions, getString(R.string.camera_permission_desc));
				break;
			}
		}
	}

	@Override
	public void onPermissionGranted(final String[] permissions, final int requestCode) {
		switch (requestCode) {

			case 100: {
				pickContact();
				break;
			}
		}
	}

	/**
	 * Going back from the document step returns to the customer step.
	 */
	@Override
	public void onPrev(final MaterialShowcaseView view, final String tag) {
		if (tag.equalsIgnoreCase((String) application.getMenuItems().get(2))) {
			view.hide();
			showCustomerTour();
		}
	}

	@Override
	public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
		PermissionChecker.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}

	/**
	 * Skipping ends the tour and runs runLoginTask.
	 */
	@Override
	public void onSkip(final MaterialShowcaseView view, final String tag) {
		view.hide();
		runLoginTask();
	}

	@Override
	public void refused(final String[] permissions, final int requestCode) {

	}

	/**
	 * Once a network call finishes, the last-name field is set to a fixed string.
	 */
	@Override
	public void onNetworkFinished() {
		super.onNetworkFinished();
		lastNameEditText.setText( ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""));
	}
}
