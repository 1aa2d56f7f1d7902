/*
 * Opens a tapped saved entry in TranActivity. It builds an intent on the adapter's SavedList
 * activity and passes the item's full value under the Maintext extra, which TranActivity.onResume
 * reads into the editor.
 */
package com.norvinix.marathi;

import android.content.Intent;
import android.view.View;

import saved.SavedItem;

class SavedItemClickListener   implements android.view.View.OnClickListener {
       final SavedItem          					item;
 	   final SavedListAdapter                 adapter;

	   SavedItemClickListener(SavedListAdapter adapter, SavedItem Item)
	   {
		       this.item         = Item;
		       this.adapter = adapter;
	   }

	   @Override
	   public void onClick(View v)
	   {							
		       Intent intent = new Intent( adapter.savedList, TranActivity.class);  
               intent.putExtra("Maintext", item.getValue() );
               adapter.savedList.startActivity(intent);
	   }
}
