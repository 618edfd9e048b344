/*
 * Handles a tap on one document checkbox in a stakeholder's row. It reads the OutDocument stored
 * as the checkbox tag and finds its index in the stakeholder's document list, then passes the new
 * checked state to the adapter under the owning listener's position.
 */
package com.alrotra.collector.editapplication;

import android.view.View;
import android.widget.CheckBox;

import io.swagger.client.model.OutDocument;

import java.util.List;

class DocumentCheckListener implements View.OnClickListener {
    final StakeholderCheckListener owner;
    final List documents;

    DocumentCheckListener(StakeholderCheckListener owner, List documents) {
        this.owner = owner;
        this.documents = documents;
    }

    @Override
    public void onClick(View v) {

        CheckBox checkbox = (CheckBox) v;
        OutDocument selectedItem = (OutDocument) checkbox.getTag();
        // indexOf compares with equals and gives -1 if the tagged document is not in this list.
        int documentPosition = documents.indexOf(selectedItem);
        owner.adapter.updateDocumentSelection(owner.position, documentPosition, checkbox.isChecked(), selectedItem);

    }
}
