/*
 * Handles both attachment controls of a FeedbackActivity by view id. The add icon opens the image
 * chooser with request code 5647. The remove button sends an AttachmentRemoveRequest for
 * activity.attachmentUrl to the service and sets the attachment state to 2. Clicks on any other
 * view are ignored.
 */
package com.ralrolor.mobihelp.activity;

import android.content.Intent;
import android.view.View;

import com.ralrolor.mobihelp.R;
import com.ralrolor.mobihelp.service.action.AttachmentRemoveRequest;
import com.ralrolor.mobihelp.service.task.ServiceUtils;
import com.ralrolor.mobihelp.image.BitmapUtils;

class FeedbackAttachmentClickListener implements View.OnClickListener {

    final FeedbackActivity activity;

    FeedbackAttachmentClickListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View clickedView) {
        int viewId = clickedView.getId();
        if (viewId == R.id.mobihelp_feedback_add_attachment_icon) {
            Intent attachmentIntent = BitmapUtils.createImageChooserIntent(activity);
            // The picked image comes back through FeedbackActivity's onActivityResult under this
            // code.
            activity.startActivityForResult(attachmentIntent,
                    5647);
        } else if (viewId == R.id.mobihelp_feedback_remove_attachment_button) {
            AttachmentRemoveRequest action = new AttachmentRemoveRequest();
            action.setAttachmentUrl(activity.attachmentUrl);
            ServiceUtils.sendToService(activity, action);
            // The state changes at once and does not wait for the service to act on the request.
            activity.updateAttachmentState(2);
        }
    }

}
