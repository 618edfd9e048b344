/*
 * Dialog button listener whose handler does nothing, whichever button is pressed.
 */
package com.alrotra.collector.imagecropping;

import android.content.DialogInterface;

class CropDialogClickListener implements DialogInterface.OnClickListener {

   @Override
   public void onClick(DialogInterface dialog, int which) {
   }

}
