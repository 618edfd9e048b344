/*
 * Forwards a click on one document checkbox to the adapter held by a StakeholderCheckListener,
 * passing that listener's row position, the document's index in the shared list and the box's new
 * checked state.
 */
package app.adapter;

import android.view.View;
import android.widget.CheckBox;

import io.swagger.client.model.OutDocument;

import java.util.List;

class DocumentCheckListener implements View.OnClickListener{
    final StakeholderCheckListener stakeholderListener;
    final List documents;
    DocumentCheckListener(StakeholderCheckListener stakeholderListener, List documents) {
        this.stakeholderListener = stakeholderListener;
        this.documents = documents;
    }

    @Override
    public void onClick(View view) {
        CheckBox checkbox = (CheckBox) view;
        OutDocument document = (OutDocument) checkbox.getTag();
        // indexOf compares with equals; a document missing from the list gives -1, which is passed
        // on as is.
        int documentIndex = documents.indexOf(document);
        stakeholderListener.adapter.onDocumentChecked(stakeholderListener.position, documentIndex, checkbox.isChecked(), document);
    }
}
