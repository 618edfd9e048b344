/*
 * On a click, opens the image chooser intent from BitmapUtils with request code 1, so the picked
 * image returns to the ConversationActivity's onActivityResult under that code.
 */
package com.ralrolor.mobihelp.activity;

import android.view.View;

import com.ralrolor.mobihelp.image.BitmapUtils;

class AttachmentPickClickListener implements View.OnClickListener {

    final ConversationActivity activity;

    AttachmentPickClickListener(ConversationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View clickedView) {
        activity.startActivityForResult(BitmapUtils.createImageChooserIntent(activity),
                1);
    }
}
