/*
 * Builds one row per SavedItem for SavedList's ListView. Each row shows the item's name, gets a
 * listener that opens the item, and gets a listener on its remove icon that asks before deleting.
 * Recycled row views are reused, and new ones are inflated from savedlistitem.
 */
package com.norvinix.marathi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import java.util.ArrayList;

import saved.SavedItem;

class SavedListAdapter extends ArrayAdapter 
{
   final 	SavedList savedList;
   private 	Context   context;
   private 	ArrayList items;
   
     public  SavedListAdapter( SavedList savedList, Context context, int textViewResourceId, ArrayList items) 
     {
	         // The list view's id, R.id.itemlist, is passed up as the resource. Rows come from the
	         // overridden getView, not from the superclass's default rows.
	         super( context, textViewResourceId, items );
	         this.savedList       = savedList;
	         this.items   = items;
	
	         this.context = context;
      }
  
     @Override
     public View getView(int position, View convertView, ViewGroup parent)
      {
	         View v 		  = convertView;
	         SavedItem myItem; 
	
	          try {
		       
		        if (v == null) 
		        {
			        LayoutInflater vi = (LayoutInflater)savedList.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			        v = vi.inflate( R.layout.savedlistitem, null );
		        }
		
		        myItem = ( SavedItem ) items.get( position );
		        if (myItem != null) 
		        {
			         TextView tt = v.findViewById( R.id.itemname);
			
                	 tt.setText( myItem.getName() );                            
                     
                     // Listeners are set again on every call because a recycled view still carries
                     // the listeners of the item it showed before.
                     v.setOnClickListener( new SavedItemClickListener(SavedListAdapter.this, myItem));
 		            ImageButton ib = v.findViewById(R.id.removeicon);
 		            ib.setOnClickListener( new SavedItemDeleteListener( this, myItem ));
		        }       
		        
		   }
           catch( Exception e )
           {
           }
           // Any exception while filling the row is swallowed and v is returned as it stands,
           // which is null if inflation itself failed.
           return v;
     }
}
