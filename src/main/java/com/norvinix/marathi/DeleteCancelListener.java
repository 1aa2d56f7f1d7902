/*
 * Handles the No button of the delete confirmation dialog that SavedItemDeleteListener builds, by
 * cancelling that dialog and doing nothing else.
 */
package com.norvinix.marathi;

import android.content.DialogInterface;

class DeleteCancelListener   implements DialogInterface.OnClickListener {
   final SavedItemDeleteListener parentListener;

   DeleteCancelListener( SavedItemDeleteListener parentListener )
   {
	       this.parentListener = parentListener;
   }

   @Override
   public void onClick(DialogInterface dialog, int id)
   {
	       dialog.cancel();
   }
}
