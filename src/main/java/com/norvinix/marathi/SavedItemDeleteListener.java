/*
 * Asks for confirmation before a saved entry is removed. Tapping a row's remove icon shows a
 * Yes/No dialog on the SavedList activity. Yes is wired to DeleteRowClickListener and No to
 * DeleteCancelListener, and each receives this listener, whose item and adapter fields are
 * package-visible.
 */
package com.norvinix.marathi;

import android.app.AlertDialog;
import android.view.View;

import saved.SavedItem;

class SavedItemDeleteListener    implements android.view.View.OnClickListener   {
	   final SavedItem          					item;
	   final SavedListAdapter                 adapter;

	   SavedItemDeleteListener( SavedListAdapter adapter, SavedItem Item )
	   {
		       this.item         = Item;
		       this.adapter = adapter;
	   }

	   @Override
	   public void onClick(View v)
	   {   							
		       AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(adapter.savedList);

			 	alertDialogBuilder.setTitle( "Marathi..");
			 	// setCancelable(false) means the back key and outside taps do not close the
			 	// dialog, so only Yes or No can end it.
			 	alertDialogBuilder
					.setMessage( "Are you sure want to delete?" )
					.setCancelable(false)
					.setPositiveButton( "Yes", new DeleteRowClickListener( SavedItemDeleteListener.this ))
					.setNegativeButton( "No", new DeleteCancelListener( SavedItemDeleteListener.this ));

			 	alertDialogBuilder.create().show();      
	   }
}
