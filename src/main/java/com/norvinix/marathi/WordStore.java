/*
 * Static helpers over the app database reached through DataBaseHelper, plus a process-wide
 * pendingText that carries editor text between activities. Every database method follows the same
 * order: get the shared helper, call createDataBase (IO errors are only logged), call
 * openDataBase, run the SQL, then close. Word pairs use two tables: TR_englist holds an English
 * word under an id, and TR_malist holds that id's candidates keyed by fid. Saved texts go to
 * TR_List with a short display name. String values are placed inside quoted SQL literals after
 * escapeSql.
 */
package com.norvinix.marathi;

import android.content.Context;
import android.util.Log;

import com.db.DataBaseHelper;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public class WordStore {
	
	 /**
	  * Written by TranActivity.onPause and its open action, and read in onResume. It starts empty,
	  * and an empty value means there is nothing to restore.
	  */
	 public static String pendingText="";
	
	    public static String getPendingText() {
		        return pendingText;
		    }
	
	     // Doubles single quotes so a value can be placed inside an SQL string literal
	     private static String escapeSql( String value )
	     {
	             return value == null ? null : value.replace("'", "''");
	     }
	
	     /**
	      * Runs one statement and reports "true" or "false" as a string. Any exception from the
	      * query becomes "false" after the helper is closed.
	      */
	     public static String executeSql( Context context, String sql)
	     {		
	    	 DataBaseHelper       dbHelper = DataBaseHelper.getInstance(context);	
		     try 
		     {
				dbHelper.createDataBase();
	
			 } catch (IOException e) {
				    	Log.i("*** select ", e.getMessage());   				
			}
            dbHelper.openDataBase(); 
            
		    		 
           String       res = "false";
		    	try {
		    		     dbHelper.executeQuery(sql,null);
	 	 			     dbHelper.close();			     	
		    		      res = "true";			    
			    }
		    	catch( Exception e )
		    	{
		    		      dbHelper.close();
		    		      res = "false";
		    	}
	         return res;
	     }
	     
	     /**
	      * Saves the full text under sId with a display name: the first 7 characters plus "..."
	      * when the text is longer than 8. Example: "abcdefghij" (10 chars) is named "abcdefg...",
	      * while an 8-character text keeps its whole value as its name. inputString must not be
	      * null, since its length is read first.
	      */
	     public static String saveText( String inputString, int sId, Context context )
	     {
    	         String smallString = inputString;
	             if( inputString.length() > 8)
                 {
	                 smallString = (String) inputString.subSequence(0,7);
	                 smallString = smallString+"...";			                    
                 }
    	    
	    		 DataBaseHelper       dbHelper = DataBaseHelper.getInstance(context);
			     try 
			     {
	    				dbHelper.createDataBase();
	    
    		     } catch (IOException e) 
    		     {
    			    	Log.i("*** select ", e.getMessage());   				
    			 }
	            dbHelper.openDataBase(); 
	            
			    		 
	            // escapeSql doubles any quotes in both values so they stay inside their literals.
	            // The id is an int and is quoted as is.
	            String sql = "insert into TR_List (Id,Name,Value) values ('"+sId+"','"+escapeSql(smallString)+"','"+escapeSql(inputString)+"')";
	            
	            String res = "false";
	    		 
			    	try {
			    		       dbHelper.executeQuery(sql,null);  
		 	 			       dbHelper.close();			     	
			    		       res = "true";			    
				    }
			    	catch( Exception e )
			    	{
			    		  dbHelper.close();
			    		  res = "false";
			    	}
			    	return res;
	     }
	     
		 /**
		  * Stores a lookup result. For lengths 2 to 4, the last element is saved as the English
		  * word in TR_englist under sid. Every element before it is then saved as a TR_malist row
		  * with fid = sid, in array order. Example: ["p","q","hello"] stores hello under sid with
		  * p and q as its candidates. Returns "true" only if every step, including the close,
		  * succeeds.
		  */
		 public static String saveWordPairs( JSONArray ja, int sid, Context context )
	     {
		    	 String res = "false";	 

		    	            String englishWord = null;
		    	            try 
		    	            {
			    				  if( ja.length() == 2 )
			    				  {
			    					         englishWord = (String) ja.get( 1); 
			    				  }
			    				  else   if( ja.length() == 3 )
			    				  {
			    					         englishWord = (String) ja.get( 2); 
			    				  }
			    				  else   if( ja.length() == 4 )
			    				  {
			    					         englishWord = (String) ja.get( 3); 
			    				  }
		    	            }
		    	            catch( Exception e )
		    	            {
		    	            	return res;
		    	            }
 							
		    	            DataBaseHelper dbHelper = DataBaseHelper.getInstance(context);
						    try 
						    {
									dbHelper.createDataBase();
							
						    } catch (IOException e3) {
						    		   Log.i("*** select ", e3.getMessage()); 
						    }
								
							dbHelper.openDataBase();
							

							    
			    	 
							  try {
							    String     sql = "insert into TR_englist (Id,val) values ('"+sid+"','"+escapeSql(englishWord)+"')";
     		    		       
			    		        dbHelper.executeQuery(sql,null);
			    		        
			    		        String candidate = "";
			    		        
			    	        	// The loop stops one short of the end because the last element is
			    	        	// the English word, not a candidate.
			    	        	for( int n=0; n<ja.length()-1; n++ )
			    	        	{
			    	        		candidate = null;
			    	        		try 
			    	        		{
										candidate =  (String) ja.get( n );
									}
			    	        		catch (JSONException e) {
										e.printStackTrace( );
									}
			    	        		
			    	        		String    sqlx = "insert into TR_malist (fid,malword) values ('"+sid+"','"+escapeSql(candidate)+"')";
	     		    		       
				    		        dbHelper.executeQuery(sqlx,null);
			    	        	}
							  } catch( RuntimeException e ) {
							        dbHelper.close(); // A failed insert still closes the database
							        throw e;
							  }
			    	 
			    	            // A failed close turns the result into "false", whereas a failed
			    	            // insert propagates as a RuntimeException.
			    	            try {
			    		                 dbHelper.close();
			    		                 res = "true";			    
			    			    }
			    	            catch( Exception e )
			    			    {
			    	         		   res = "false";
			    			    }
			    	            return res;			    	            
	     }
	     
		 /**
		  * Builds the array shape that TranActivity expects: every candidate stored for key, found
		  * by joining TR_englist to TR_malist on id = fid, followed by key as the last element.
		  * With nothing cached the result is [key] with length 1, which is why callers test length
		  * > 1. If key was saved more than once, the candidates from every save are included.
		  */
		 public static JSONArray loadWordPairs( String key,  Context context )
	     {
 			  DataBaseHelper  dbHelper = DataBaseHelper.getInstance(context); 
 			  
 		      try 
	  			  {
	  					dbHelper.createDataBase();
	  			
	  				} catch (IOException e3) 
	  				{
	  				    		 Log.i("*** select ", e3.getMessage()); 
	  				}

			  dbHelper.openDataBase();

 
 			  
 			 ArrayList 
   		           outRes = dbHelper.executeQuery(
		    		     		"select b.malword FROM TR_englist a,TR_malist b where a.val='"+escapeSql(key)+"' and a.id=b.fid",null );		 
			        
			        ArrayList     mylist = new ArrayList();
			        
			        for( int i=0; i<outRes.size();i++)
   		           {
			        	// Each row is a list of column values, and column 0 is malword.
			        	ArrayList outRecord = (ArrayList) outRes.get( i);
			        	mylist.add( outRecord.get(0) );
   		           }

			        JSONArray ja = new JSONArray(mylist);
				      ja.put( key );
				        		


  			 try {
 					     dbHelper.close();
 			 } catch (Exception e) {
 			 }
        
		  
		   return ja;  
	     }	     
	     
	     /**
	      * An empty string clears the pending text, so onResume then restores nothing.
	      */
	     public static void  setPendingText( String sText )
	     {
	             pendingText = sText;
	     }

}
