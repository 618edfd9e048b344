package com.velteria.apptour;

/** Buttons of a tour step; tag is the step's next tag. */
public interface OnShowCaseButtonClick {

    void onNext(MaterialShowcaseView showcaseView, String tag);

    void onPrev(MaterialShowcaseView showcaseView, String tag);

    void onSkip(MaterialShowcaseView showcaseView, String tag);
}
