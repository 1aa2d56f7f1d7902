/*
 * Lists the texts saved in the database so that one can be reopened or removed. onCreate lays out
 * the screen, adds a banner ad whose listener sets the layout's visibility, loads every SavedItem
 * row and hands them to SavedListAdapter, which wires each row's tap and remove actions. Both the
 * back key and the home button start TranActivity and finish this activity, so it does not stay on
 * the back stack.
 */
package com.norvinix.marathi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

import saved.SavedItem;

public class SavedList extends android.app.Activity {
	
	RelativeLayout listLayout;
	ListView 			itemListView;
	ArrayList 			savedItems;
	Context             appContext;
	
	private AdView adView;
	
	@Override
	public void onBackPressed() {
	    Intent intent = new Intent(this, TranActivity.class);
	    // The back extra makes TranActivity.onResume set initCount to 1, which stops its next menu
	    // selection from loading an interstitial ad.
	    intent.putExtra("back", "back"); 
	    startActivity(intent);
	    finish();
	}
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.savedlist);  
 
        itemListView = findViewById(R.id.itemlist);
        listLayout  = findViewById(R.id.listmainll);
        adView = new AdView(this);
	     adView.setAdSize(AdSize.SMART_BANNER);
	     adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
	     listLayout.addView(adView);
	     
	     AdRequest adRequest = new AdRequest.Builder()
		 .build();
	     
	 	adView.loadAd(adRequest);
	 	
	 	adView.setAdListener( new SavedListAdListener(this ) );
	 	
	 	adView.setOnClickListener( new SavedListClickListener(this ) );
	 		
	 	savedItems = SavedItem.getAll(this);
        // An empty list still gets an adapter below. The toast only tells the user that there is
        // nothing to show.
        if( savedItems.size() == 0 )
        	Toast.makeText(SavedList.this, "No item to display", Toast.LENGTH_SHORT).show();
        
        itemListView.setAdapter(new SavedListAdapter(this, SavedList.this, R.id.itemlist, savedItems));
        appContext = getApplicationContext();                          			
    }
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {        
        return true;
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
           
            case android.R.id.home:
            	Intent intent = new Intent(this, TranActivity.class);  
            	startActivity(intent);
            	finish();                
                return true;
            
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
