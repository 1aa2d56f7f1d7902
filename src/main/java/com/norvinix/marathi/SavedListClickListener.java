/*
 * Click listener that SavedList attaches to its banner ad. Its onClick is empty, so taps are not
 * acted on here.
 */
package com.norvinix.marathi;

import android.view.View;

class SavedListClickListener  implements android.view.View.OnClickListener {
   final SavedList savedList;

   SavedListClickListener( SavedList savedList)
   {
	       this.savedList = savedList;
   }

   @Override
   public void onClick( View v )
   {
   }
}
