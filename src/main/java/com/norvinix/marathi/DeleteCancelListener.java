package com.norvinix.marathi;

import android.content.DialogInterface;

class DeleteCancelListener   implements DialogInterface.OnClickListener {
   final SavedItemDeleteListener parentListener;

   DeleteCancelListener( SavedItemDeleteListener PL )
   {
	       parentListener = PL;
   }

   @Override
   public void onClick(DialogInterface dialog, int id)
   {
	       dialog.cancel();
   }
}
