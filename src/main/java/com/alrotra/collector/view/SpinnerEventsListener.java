package com.alrotra.collector.view;

/** Popup open/close and item pick events of a CustomSpinner. */
public interface SpinnerEventsListener {

    void showProductArrowUp();

    void showProductArrowDown();

    void onProductSelected(Object obj);
}
