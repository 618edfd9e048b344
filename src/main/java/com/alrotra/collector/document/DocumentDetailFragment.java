/*
 * Shows one document: its status badge, reject reason, comment, a swipeable list of viewable
 * images and a row of action buttons. Which buttons are enabled or shown comes from the document's
 * actions map and its integrations. onCreate reads the arguments packed by newInstance and derives
 * the permission flags. onCreateView then runs bindViews, setClickListeners, hideDetails and
 * showDocument in that order, so every view field is set before showDocument writes to it. User
 * actions go back to the host activity through the DocumentActionListener captured in onAttach.
 */
package com.alrotra.collector.document;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.alrotra.collector.R;
import com.alrotra.collector.home.BaseFragment;
import com.telnenor.security.StringDecoder;

import app.settings.store.AppPreferences;
import app.util.AppUtils;
import app.util.ErrorDialog;
import app.util.NetworkUtils;

import io.swagger.client.model.DocumentDto;
import io.swagger.client.model.DocumentImageDto;
import io.swagger.client.model.DocumentIntegrationDto;
import io.swagger.client.model.SettingDto;

import java.util.ArrayList;
import java.util.List;

public class DocumentDetailFragment extends BaseFragment implements OnClickListener {

    /**
     * Permission flags filled in onCreate from the document's actions map; each becomes true only
     * when its action value equals 1, and each stays false when there is no document.
     */
    private boolean canAccept = false;
    private boolean canReject = false;
    private boolean canImport = false;
    private boolean markNotRelevant = false;
    private boolean canDownload = false;
    private boolean actionsEnabled = false;
    private int sourceId;
    private int categoryId;
    /**
     * Reset to 0 in bindViews and overwritten in showDocument only when the matching action has a
     * value; 1 switches the button row to analysis-only.
     */
    private int actionState;
    private DocumentDto document;
    private String documentName;
    private int itemPosition;
    /**
     * Set while showDocument walks the integrations; startImport and the import button read it to
     * choose between the listener and the import dialog.
     */
    private boolean hasIntegration = false;
    private List<DocumentIntegrationDto> integrations;
    private DocumentListAdapter imageAdapter;
    private SwipeMenuListView imageListView;
    private TextView payslipDetailView, docsNameView, commentView, statusTextView,
        rejectTitleView, rejectDescriptionView;
    private LinearLayout payslipLayout, rejectLayout, descriptionLayout, imageLayout;
    private ImageView documentDownloadView, statusImageView, toggleArrowView;
    public CheckBox passwordCheckBox;
    private Button acceptButton, rejectButton, importButton, analysisButton;
    private DocumentActionListener listener;


    /**
     * Packs the source id, list position and serializable document under the keys onCreate reads
     * back; categoryId is not packed, so it keeps its default 0 when startImport forwards it.
     */
    public static DocumentDetailFragment newInstance(int sourceId, int position, DocumentDto document) {
        DocumentDetailFragment fragment = new DocumentDetailFragment();
        Bundle b = new Bundle();
        b.putInt(StringDecoder.decode("}{sx\u007f"), sourceId);
        b.putInt(StringDecoder.decode("}{sxy"), position);
        b.putSerializable(StringDecoder.decode("}zuxz"), document);
        fragment.setArguments(b);
        return fragment;
    }

    /**
     * Looks up every view the other methods write to, so it must run before showDocument and
     * setClickListeners; the payslip row is the only view wired to onClick here.
     */
    public void bindViews(View v) {
        //layout
        actionState = 0;
        commentView = (TextView) v.findViewById(R.id.edit_description_detail);
        payslipDetailView = (TextView) v.findViewById(R.id.pay_slip_detail);
        payslipLayout = (LinearLayout) v.findViewById(R.id.payslip_layout);
        payslipLayout.setOnClickListener(this);

        docsNameView = (TextView) v.findViewById(R.id.docs_Name_detail);

        rejectTitleView = (TextView) v.findViewById(R.id.rejectDetail_title);
        rejectDescriptionView = (TextView) v.findViewById(R.id.rejectDetail_des);
        rejectLayout = (LinearLayout) v.findViewById(R.id.reject_layout);
        // The reject panel starts hidden and only showDocument makes it visible, when a reject
        // reason is present.
        rejectLayout.setVisibility(View.GONE);


        // imageview
        documentDownloadView = (ImageView) v.findViewById(R.id.document_download);
        statusImageView = (ImageView) v.findViewById(R.id.imgDocuReg);

        //buttons
        acceptButton = (Button) v.findViewById(R.id.accept_button);
        rejectButton = (Button) v.findViewById(R.id.reject_button);
        importButton = (Button) v.findViewById(R.id.import_button);
        analysisButton = (Button)v.findViewById(R.id.analysis_button);



        // linearlayout
        LinearLayout docsLayout = (LinearLayout) v.findViewById(R.id.docslayout);


        descriptionLayout = (LinearLayout) v.findViewById(R.id.description_layout);
        imageLayout = (LinearLayout) v.findViewById(R.id.image_layout);

        // textview
        TextView updateDetailView = (TextView)v.findViewById(R.id.updateDetail);


        statusTextView = (TextView) v.findViewById(R.id.rejectDetail);

        //listview
        imageListView = (SwipeMenuListView) v.findViewById(R.id.documentListview);
        // menuCreator is a field initializer, so it already exists when this runs during
        // onCreateView.
        imageListView.setMenuCreator(menuCreator);

        //checkbox
        passwordCheckBox = (CheckBox)v.findViewById(R.id.password_protected_checkbox);

        toggleArrowView = (ImageView) v.findViewById(R.id.img_down);
        toggleArrowView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleVisibility(commentView, toggleArrowView);
            }
        });

        // A tapped image opens its viewer URL only when the device is online; otherwise an error
        // dialog is shown and the listener is not called.
        imageListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                DocumentImageDto img = imageAdapter.getItem(position);
                if (NetworkUtils.isOnline(activity)) {
                    listener.openViewer(img.getViewerUrl());
                } else {
                    new ErrorDialog(activity, ErrorDialog.ErrorType.NO_NETWORK);
                }
            }
        });
        imageListView.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {

            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
                // The index follows the order in which menuCreator adds items: 0 is the edit item
                // and opens an edit dialog for that image, 1 is the delete-icon item, which is
                // forwarded to the listener.
                switch (index) {
                    case 0:

                        FragmentManager fm =  getActivity().getSupportFragmentManager();
                        DocumentEditDialog documentEditDialog = DocumentEditDialog.newInstance(imageAdapter.getItem(position));
                        documentEditDialog.show(fm, StringDecoder.decode("}{rus"));
                        break;
                    case 1:
                        if (listener != null) {
                            listener.onImageSelected(imageAdapter.getItem(position));
                        }
                        break;
                }
                return false;
            }
        });

        //set swipe direction
        imageListView.setSwipeDirection(SwipeMenuListView.DIRECTION_LEFT);
    }

    // creating swiping menu for listview
    SwipeMenuCreator menuCreator = new SwipeMenuCreator() {

        // Builds two 50dp items for every row; adding the edit item first and the delete item
        // second is what makes onMenuItemClick's indices 0 and 1 match them.
        @Override
        public void create(SwipeMenu menu) {
            SwipeMenuItem openItem = new SwipeMenuItem(getActivity());
            openItem.setBackground(R.color.edit_color);
            //set item width
            openItem.setWidth((int) AppUtils.dpToPx(50 , getActivity()));
            //set a drawable to this item
            openItem.setIcon(R.drawable.ic_edit);
            openItem.setTitleSize(18);
            openItem.setTitleColor(Color.WHITE);
            menu.addMenuItem(openItem);

            SwipeMenuItem deleteItem = new SwipeMenuItem(getActivity());
            deleteItem.setBackground(R.color.delete_orange);
            deleteItem.setWidth((int) AppUtils.dpToPx(50, getActivity()));
            deleteItem.setIcon(R.drawable.ic_action_action_delete);
            //add to menu
            menu.addMenuItem(deleteItem);
        }
    };

    /**
     * Eight radius values give an x and a y radius for each of the four corners, so every corner
     * is rounded by 8 pixels; the fill color is resolved from the background resource id.
     */
    public void setRoundedBackground(TextView textView, int background, int stroke) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setCornerRadii(new float[]{8, 8, 8, 8, 8, 8, 8, 8});
        gradientDrawable.setColor(ContextCompat.getColor(getActivity(), background));
        textView.setBackground(gradientDrawable);
    }

    /**
     * Flips the view between VISIBLE and GONE and sets the arrow to match: up while the text is
     * shown, down while it is hidden.
     */
    public void toggleVisibility(TextView view, ImageView textView) {
        int drawableId;
        if (view.getVisibility() == View.VISIBLE) {
            view.setVisibility(View.GONE);
            drawableId = R.drawable.ic_action_hardware_keyboard_arrow_down;
        } else {
            view.setVisibility(View.VISIBLE);
            drawableId = R.drawable.ic_action_hardware_keyboard_arrow_up;
        }
        textView.setImageResource(drawableId);
    }

    public void submitDocument(){
        if(listener !=null) {
            listener.onDocumentAction(document);
        }
    }

    /**
     * Fills every detail view from the document in several passes over the same document: comment
     * and download icon, integrations, reject panel, status badge, buttons, password box and image
     * list.
     */
    public void showDocument() {

        if (document != null) {

            // A non-empty comment shows the details block and then flips the comment's current
            // visibility; a null or empty comment hides the block.
            if (document.getComment() != null && !document.getComment().isEmpty()) {
                commentView.setText(document.getComment());
                showDetails();
                toggleVisibility(commentView, toggleArrowView);
            } else {
                hideDetails();
            }

            // Download is offered only when this action's value equals 1, and the cloud icon is
            // set only in that case.
            canDownload = ((DocumentDto.InnerEnum) document.getActions().get(StringDecoder.decode("}zuxy"))).getValue().equals(1);
            if (canDownload) {
                documentDownloadView.setImageResource(R.drawable.icon_clouddownload);
            }

            commentView.setText(document.getComment());
            payslipDetailView.setText(document.getName());

           documentName = document.getName();
        }

        if (document != null) {
            // A null integration list clears hasIntegration, while an empty list leaves it as it
            // was. For id 1 or 5, hasIntegration becomes true as soon as a setting with the
            // matching key is found, whether or not its value is null; ids 9, 11, 12 and 13 set it
            // without looking at settings.
            if (document.getIntegrations() != null) {
                integrations = document.getIntegrations();
                if (integrations.size() > 0) {

                    for (DocumentIntegrationDto integration : integrations) {
                        if (integration.getIntegrationId() == 1) {
                            for (SettingDto setting : integration.getSettings()) {
                                if (setting.getKey().equals(StringDecoder.decode("}ztuy"))) {
                                    if (setting.getValue() != null) {
                                        hasIntegration = true;
                                    } else {
                                        hasIntegration = true;
                                    }
                                    break;
                                }
                            }
                        } else if (integration.getIntegrationId() == 5) {
                            for (SettingDto setting : integration.getSettings()) {
                                if (setting.getKey().equals(StringDecoder.decode("}ztux"))) {
                                    if (setting.getValue() != null) {
                                        hasIntegration = true;
                                    } else {
                                        hasIntegration = true;
                                    }
                                    break;
                                }
                            }
                        } else if (integration.getIntegrationId() == 9 || integration.getIntegrationId() == 11
                                    || integration.getIntegrationId() == 12 || integration.getIntegrationId() == 13 ) {
                                hasIntegration = true;
                            }
                    }
                }
            } else {
                hasIntegration = false;
            }
        }

        if (document != null) {
            int statusId = document.getDocumentStatusId();
            // The reject panel is filled only when the status is not 1 (pending) and a reject
            // reason exists. The description starts as a default text; a non-empty reason replaces
            // it with a prefix followed by the reason, and status 7 also puts another text in
            // front and recolors the title.
            if (statusId != 1 && document.getRejectReason() != null) {
                String text = StringDecoder.decode("}zuxx");
                String description = StringDecoder.decode("~xzt");
                if (document.getRejectReason() != null) {
                    if (!document.getRejectReason().isEmpty()) {
                        description = StringDecoder.decode("}zux\u007f") + document.getRejectReason();
                    }
                    if (statusId == 7) {
                        description = text + description;
                        rejectTitleView.setTextColor(ContextCompat.getColor(getActivity(), R.color.pre_rejected_color));
                    }
                } else {
                    if (statusId == 7) {
                        description = text + description;
                        rejectTitleView.setTextColor(ContextCompat.getColor(getActivity(), R.color.pre_rejected_color));
                    }
                }
                rejectTitleView.setText(description);
                // The rejection comment is shown only when it is non-empty; an empty string leaves
                // the description view's visibility unchanged, and null hides it.
                if (document.getRejectionComment() != null) {
                    if (!document.getRejectionComment().isEmpty()) {
                        rejectDescriptionView.setText(document.getRejectionComment());
                        rejectDescriptionView.setVisibility(View.VISIBLE);
                    }
                } else {
                    rejectDescriptionView.setVisibility(View.GONE);
                }
                rejectLayout.setVisibility(View.VISIBLE);
            }

            // Maps the status id to a badge: 1 pending, 2 uploaded, 3 rejected, 4 accepted, 5
            // draft, 6 not relevant, 7 pre-rejected, 8 syncing. Any other id leaves the badge
            // unchanged. The button block below sets accept and reject enabled from the flags
            // again, replacing what the pending branch sets here.
            if (statusId == 1) {//pending
                Bitmap pending = BitmapFactory.decodeResource(getResources(), R.drawable.icon_pending);
                statusImageView.setImageBitmap(pending);
                rejectButton.setEnabled(false);
                acceptButton.setEnabled(false);
                statusTextView.setVisibility(View.VISIBLE);
                statusTextView.setText(getString(R.string.pending));
                setRoundedBackground(statusTextView, R.color.pending, R.color.transparent);
            } else if (statusId == 3) {//rejected

                Bitmap rejected = BitmapFactory.decodeResource(getResources(), R.drawable.icon_rejected);
                statusImageView.setImageBitmap(rejected);
                statusTextView.setText(getString(R.string.rejected));

                actionsEnabled = true;
                statusTextView.setVisibility(View.VISIBLE);
                setRoundedBackground(statusTextView, R.color.rejected, R.color.transparent);
            } else if (statusId == 4) {//accepted
                Bitmap accepted = BitmapFactory.decodeResource(getResources(), R.drawable.icon_accepted);
                statusImageView.setImageBitmap(accepted);
                actionsEnabled = true;
                statusTextView.setText(getString(R.string.accepted));
                setRoundedBackground(statusTextView, R.color.accepted, R.color.transparent);
                statusTextView.setVisibility(View.VISIBLE);
            } else if (statusId == 2) {//uploaded
                Bitmap uploaded = BitmapFactory.decodeResource(getResources(), R.drawable.icon_uploaded);
                statusImageView.setImageBitmap(uploaded);
                statusTextView.setText(getString(R.string.uploaded));
                setRoundedBackground(statusTextView, R.color.uploaded, R.color.transparent);
                actionsEnabled = true;
                statusTextView.setVisibility(View.VISIBLE);
            } else if (statusId == 6) {//not relevant
                Bitmap notRelevant = BitmapFactory.decodeResource(getResources(), R.drawable.icon_notrelevant);
                statusImageView.setImageBitmap(notRelevant);
                statusTextView.setText(getString(R.string.not_relevant));
                // For status 6, actionsEnabled is true only when the document has at least one
                // image; with none, accept is disabled here.
                actionsEnabled = document.getDocumentImages().size() > 0;
                setRoundedBackground(statusTextView, R.color.not_relevant, R.color.transparent);
                if (!actionsEnabled) {
                    acceptButton.setEnabled(false);
                }
                statusTextView.setVisibility(View.VISIBLE);
            } else if (statusId == 5) { // draft
                statusTextView.setText(getString(R.string.draft));
                setRoundedBackground(statusTextView, R.color.draft, R.color.transparent);
                actionsEnabled = true;
                statusTextView.setVisibility(View.VISIBLE);
            } else if (statusId == 7) {
                statusTextView.setText(getString(R.string.pre_rejected));
                setRoundedBackground(statusTextView, R.color.pre_rejected, R.color.transparent);
                statusTextView.setVisibility(View.VISIBLE);
                actionsEnabled = true;
            } else if (statusId == 8) {
                statusTextView.setText(getString(R.string.syncing));
                setRoundedBackground(statusTextView, R.color.syncing, R.color.transparent);
                statusTextView.setVisibility(View.VISIBLE);
                actionsEnabled = true;
            }

            // When the document can be marked not relevant, the accept button is relabeled and
            // enabled and reject is hidden. Otherwise reject is shown and both buttons follow
            // canAccept and canReject.
            if (markNotRelevant) {
                acceptButton.setText(getString(R.string.not_relevant));
                acceptButton.setEnabled(markNotRelevant);
                rejectButton.setEnabled(canReject);
                rejectButton.setVisibility(View.GONE);
            } else {
                rejectButton.setVisibility(View.VISIBLE);
                acceptButton.setEnabled(canAccept);
                rejectButton.setEnabled(canReject);
            }
            // actionState keeps the 0 set in bindViews when this action has no value, so analysis
            // stays hidden; a value of 1 hides import, accept and reject and shows only analysis.
            if (document.getActions().get(StringDecoder.decode("}zux~")).getValue() != null) {
                actionState = ((DocumentDto.InnerEnum) document.getActions().get(StringDecoder.decode("}zux~"))).getValue();
            }
            if (actionState == 1) { // hide accept, reject and import, show analysis
                importButton.setVisibility(View.GONE);
                acceptButton.setVisibility(View.GONE);
                rejectButton.setVisibility(View.GONE);
                analysisButton.setVisibility(View.VISIBLE);
            } else {
                analysisButton.setVisibility(View.GONE);
            }

            // A document that cannot be imported gets the view-details background and a disabled
            // import button.
            if (!canImport) {
                importButton.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.viewdetails_button));
            }
            importButton.setEnabled(canImport);

            // INVISIBLE rather than GONE keeps the checkbox's space in the layout. Document type 2
            // relabels the import button and always hides the checkbox, overriding this check.
            boolean is_password_protected = ((DocumentDto.InnerEnum) document.getActions().get(StringDecoder.decode("}zux}"))).getValue() == 1;
            if (is_password_protected) {
                passwordCheckBox.setVisibility(View.VISIBLE);
            } else {
                passwordCheckBox.setVisibility(View.INVISIBLE);
            }

            if (document.getDocumentType().getValue() == 2) {
                importButton.setText(StringDecoder.decode("}zux|"));
                passwordCheckBox.setVisibility(View.INVISIBLE);
            }

            List<DocumentImageDto> images = document.getDocumentImages();

            // The image section is hidden on every call, even when images are listed below.
            imageLayout.setVisibility(View.GONE);
            List<DocumentImageDto> imageActionsList = new ArrayList<>();
            // Only images whose viewer action value is 1 go into the list. For example, three
            // images with viewer values 1, 0 and 1 produce a two-item list.
            for (int i = 0; i < images.size(); i++) {
                boolean viewerAction = ((DocumentImageDto.InnerEnum) images.get(i).getActions().get(StringDecoder.decode("}zuxs"))).getValue() == 1;
                int deleteAction = ((DocumentImageDto.InnerEnum) images.get(i).getActions().get(StringDecoder.decode("}zuxr"))).getValue();

                if (viewerAction) {
                    imageActionsList.add(images.get(i));
                }
            }

            // A new adapter is built on each call from the filtered list, the listener and a
            // stored preference string. The list height is set after the adapter so it is measured
            // against the new items.
            imageAdapter = new DocumentListAdapter(getActivity(), imageActionsList, listener, AppPreferences.getInstance(activity).getStringValue());
            imageListView.setAdapter(imageAdapter);
            AppUtils.setListViewHeight(imageListView, getActivity());

        } else {
            // Without a document, only accept and reject are disabled; the other views keep their
            // layout defaults.
            rejectButton.setEnabled(false);
            acceptButton.setEnabled(false);
        }
    }

    public void hideDetails() {
        docsNameView.setVisibility(View.GONE);
        descriptionLayout.setVisibility(View.GONE);
    }

    /**
     * Saved files are cleared before either path. With an integration the import is handed to the
     * listener. Otherwise an import dialog is opened with the source, category, position, document
     * name, a zero and a false flag.
     */
    public void startImport() {
        AppUtils.clearSavedFiles(activity);

        if (hasIntegration) {
            listener.onImportRequested();
        } else {
            DocumentImportDialog documentImportDialog = new DocumentImportDialog();
            Bundle b = new Bundle();
            b.putInt(StringDecoder.decode("}zt{r"), sourceId);
            b.putInt(StringDecoder.decode("}ztt{"), categoryId);
            b.putInt(StringDecoder.decode("}{sxy"), itemPosition);
            b.putString(StringDecoder.decode("~~zx"), documentName);
            b.putInt(StringDecoder.decode("}zttz"), 0);
            b.putBoolean(StringDecoder.decode("}ztts"), false);
            documentImportDialog.setArguments(b);
            documentImportDialog.show(getFragmentManager(), StringDecoder.decode("}zttr"));
        }
    }

    /**
     * All four buttons route to this fragment's onClick, which switches on the view id; the views
     * must already be bound by bindViews.
     */
    public void setClickListeners() {
        acceptButton.setOnClickListener(this);
        importButton.setOnClickListener(this);
        rejectButton.setOnClickListener(this);
        analysisButton.setOnClickListener(this);
    }

    public void requestReject() {
        if(listener !=null){
            listener.onRejectRequested();
        }
    }

    /**
     * The listener is captured only when the context is an Activity that implements
     * DocumentActionListener. A failed cast is swallowed and the listener stays null, so only the
     * methods that check it, submitDocument, requestReject and the image menu, tolerate a host
     * without it.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            if (context instanceof Activity) {
                listener = (DocumentActionListener) context;
            }
        } catch (ClassCastException e) {

        }
    }

    public void showDetails() {
        docsNameView.setVisibility(View.VISIBLE);
        descriptionLayout.setVisibility(View.VISIBLE);
    }

    /**
     * The payslip row opens the document viewer only when download is allowed. Accept sends just
     * the document id when marking not relevant, and the whole document otherwise. Import on a
     * type 2 document without an integration opens the viewer instead of importing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.payslip_layout:
                boolean documentType = document.getDocumentType().getValue() == 2;
                if (canDownload) {
                    listener.openViewer(document.getViewerUrl());
                }
                break;
            case R.id.analysis_button:
                listener.onAnalysisRequested();
                break;
            case R.id.accept_button:
                if (markNotRelevant) {
                    listener.onAcceptDocument(document.getId());
                }
                else submitDocument();
                break;

            case R.id.reject_button:
                requestReject();
                break;

            case R.id.import_button:
                if (document.getDocumentType().getValue() == 2 && !hasIntegration) {
                    listener.openViewer(document.getViewerUrl());
                } else {
                    startImport();
                }
                break;

            default:
                break;
        }
    }

    /**
     * Reads back what newInstance packed and derives the permission flags before any view exists,
     * so showDocument can use them. canImport depends on the document type: type 2 checks its own
     * action key, other types use the same key that showDocument checks for password protection.
     * For example, a type 1 document whose value under that key is 1 gets canImport true.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if(getArguments() != null) {
            sourceId = getArguments().getInt(StringDecoder.decode("}{sx\u007f"));
            itemPosition = getArguments().getInt(StringDecoder.decode("}{sxy"));
            document = (DocumentDto) getArguments().getSerializable(StringDecoder.decode("}zuxz"));
        }

        if(document !=null) {
            canAccept = ((DocumentDto.InnerEnum) document.getActions().get(StringDecoder.decode("}zuy{"))).getValue() ==1?true:false;
            canReject = ((DocumentDto.InnerEnum) document.getActions().get(StringDecoder.decode("}zuyz"))).getValue() ==1;
            canImport = (document.getDocumentType().getValue() == 2)?(((DocumentDto.InnerEnum) document.getActions().get(StringDecoder.decode("}zuyy"))).getValue() ==1):(((DocumentDto.InnerEnum) document.getActions().get(StringDecoder.decode("}zux}"))).getValue() ==1);
            markNotRelevant = ((DocumentDto.InnerEnum) document.getActions().get(StringDecoder.decode("}zuyx"))).getValue() ==1;
        }
    }

    /**
     * bindViews must come before setClickListeners so the buttons exist. hideDetails runs before
     * showDocument, so the details block appears only when showDocument finds a comment.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_view_documents, container, false);

        bindViews(view);
        setClickListeners();
        hideDetails();

        showDocument();


        return view;
    }
}
