/*
 * Reports whether the device has a usable network. It asks the system connectivity service for the
 * active network and requires that network to be both connected and available.
 */
package com.norvinix.marathi;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

public class NetworkChecker {
    
    private Context context;
    public NetworkChecker(Context context) {
        this.context = context;
    }
    
    public boolean isOnline() {
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active. The null test on the next
        // line turns that case into false before any method is called on it.
        NetworkInfo netInfo = cm.getActiveNetworkInfo();

        boolean online = (netInfo != null) && (netInfo.isConnected())  && (netInfo.isAvailable());
        
        if( online )
        {
          if (netInfo.isConnected())
          {
              online = true;
          }
          else
          {
              
              Log.d("NETWORK_INFO","false ilaaaaa");
              online = false;
          }
          
         }
        else
           online = false;   
        return( online );
    }
}
