/*
 * Callbacks a host activity implements so the document detail fragment can hand off accept,
 * reject, import, analysis, viewer and image actions.
 */
package com.alrotra.collector.document;

import io.swagger.client.model.DocumentDto;
import io.swagger.client.model.DocumentImageDto;

public interface DocumentActionListener {

    void onDocumentAction(DocumentDto dto);

    void onAcceptDocument(int documentId);

    void onRejectRequested();

    void openViewer(String viewerUrl);

    void onImportRequested();

    void onAnalysisRequested();

    void onImageSelected(DocumentImageDto image);
}
