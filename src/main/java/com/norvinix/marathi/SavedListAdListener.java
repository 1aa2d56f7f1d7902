/*
 * Ties the visibility of SavedList's listLayout, the layout the banner ad is added to, to the ad
 * result: a loaded ad makes it visible, and a failed load makes it gone.
 */
package com.norvinix.marathi;

import android.view.View;

import com.google.android.gms.ads.AdListener;

class SavedListAdListener extends  AdListener 
{
   final SavedList savedList;

   SavedListAdListener( SavedList aSavedList )
   {
		       super();
		       this.savedList = aSavedList;
   }

   @Override
   public void onAdLoaded()
   {
	         super.onAdLoaded();
	         savedList.listLayout.setVisibility(View.VISIBLE); 
	   }
	           
   @Override
   public void onAdFailedToLoad(int errorCode) 
   {
	       super.onAdFailedToLoad(errorCode);
	       savedList.listLayout.setVisibility(View.GONE); 
   }         
}
