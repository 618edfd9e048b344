/*
 * Reports a document request's result and outcome, and separately any change in its busy state.
 */
package app.util;

import io.swagger.client.model.OutDocument;

public interface DocumentCallback {
    public void onDocumentResult(int itemCount, int requestCode, boolean isSuccessful, OutDocument document);

    public void onBusyChanged(int i, boolean cancelRequired);
}
