/*
 * Main editing screen: typed English words in inputText are replaced by candidate words.
 * Candidates come from WordStore's cache or, when none are cached, from a TransliterationTask
 * started only if NetworkChecker reports a connection. onWordTyped finds the word that just ended
 * and drives the replacement, recording each English/candidate pair in pairs. replaceKnownWord
 * uses those pairs to put an English word back and offer its candidates again. Both methods set
 * textBuffer, wordStart and cursorPos, which replaceWordInText then reads. Text moves across
 * pauses and visits to SavedList through WordStore's pending text and the back and Maintext
 * extras.
 */
package com.norvinix.marathi;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ShapeDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.GregorianCalendar;

import org.json.JSONArray;
import org.json.JSONException;

public class TranActivity extends android.app.Activity 
{
	TextView suggestionView ;
	EditText  inputText;
	TextWatcher textWatcher;
	MenuItem hideMenuItem ;
	 
	private AdView bannerAd;
	InterstitialAd interstitialAd;
	/**
	 * Index into pairs of the pair that replaceKnownWord last matched.
	 */
	int matchIndex ;
	
	RelativeLayout mainLayout ;
	 
	 boolean separatorsLoaded = false;
	 /**
	  * While this is below 1, onOptionsItemSelected loads an interstitial and then increments it.
	  * onResume sets it to 1 on arrival from SavedList's back key, so at most one load happens per
	  * instance.
	  */
	 int 	 initCount = 0;
	 /**
	  * Read by onOptionsItemSelected: while it is true, every action except open is refused with a
	  * Please wait toast.
	  */
	 Boolean busy = false;
	 /**
	  * Characters that end a word, filled in onCreate. They are stored as Character objects, so
	  * contains() only matches a char that autoboxes to Character.
	  */
	 ArrayList  separators = new ArrayList();
	 /**
	  * Copy of the text taken by onWordTyped or replaceKnownWord. Replacements edit this copy
	  * between wordStart and cursorPos and then push the result into inputText.
	  */
	 StringBuffer  textBuffer ;
	 /**
	  * wordStart and cursorPos bound the current word in textBuffer. They are left by the last
	  * onWordTyped or replaceKnownWord call, so replaceWordInText is only meaningful right after
	  * onWordTyped on the same text.
	  */
	 int  wordStart = 0;
	 int  cursorPos = 0;
	 private String lastText="";
	 int sdkVersion = Build.VERSION.SDK_INT;
	 
	 /**
	  * Every English/candidate pair applied so far, in order. Entries are only ever added, and
	  * replaceKnownWord scans the list from the front.
	  */
	 ArrayList<WordChoice> pairs = new ArrayList<WordChoice>();
	 
	/**
	 * Takes a lookup result whose first element is the top candidate and whose last is the English
	 * word (lengths 2, 3, 4 or 7). It records the pair and returns the whole editor text with
	 * every occurrence of the English word replaced. Example: ["x","hello"] on "hello hello"
	 * returns "x x". For any other length englishWord stays null, the replace throws, the
	 * exception is caught and printed, and null is returned.
	 */
	String applyTranslation( JSONArray ja ) {
		
		String firstCandidate = null ;
		String englishWord = null ;
		if( ja == null )
		  return( null );
		
		try 
		{
				if( ja.length() == 2)
				{
					englishWord = (String) ja.get( 1); 
				}
				else if( ja.length() == 3)
				{
					englishWord = (String) ja.get( 2); 
				}				
				else if( ja.length() == 4)
				{
					englishWord = (String) ja.get( 3); 
				}
				else if( ja.length() == 7)
				{
					englishWord = (String) ja.get( 6); 
				}
				
				firstCandidate =  (String) ja.get( 0);
		 }
		catch (JSONException e) {
			// An unreadable element shows the network error toast, and the method carries on with
			// whatever was read before the failure.
			showNetworkError();
		}
			
		
		
		try {
			 
				WordChoice choice = new WordChoice();
				choice.setWord(englishWord);
				choice.setSuggestion(firstCandidate);
				pairs.add(choice);
				
				String text = inputText.getText().toString();
				
				return text.replace(englishWord, firstCandidate);

			
		} catch (Exception e) {
			e.printStackTrace();
		}
		return (null);
	}
		
	/**
	 * Applies the top candidate to the word just typed. The range wordStart..cursorPos holds the
	 * word plus the character that ended it, and it is replaced by the candidate followed by that
	 * character if it is a separator, or by a space otherwise. Example: text "ab cd " with cursor
	 * 6 gives wordStart 3 and word "cd", so range 3..6 becomes the candidate plus " ".
	 */
	private void  replaceWordInText( 	JSONArray  ja , String word, String wordWithChar )
	{		 
		String firstCandidate = null ;
		String englishWord = null ;
		try 
		{
				if( ja.length() == 2)
				{
					englishWord = (String) ja.get( 1); 
				}
				else if( ja.length() == 3)
				{
					englishWord = (String) ja.get( 2); 
				}				
				else if( ja.length() == 4)
				{
					englishWord = (String) ja.get( 3); 
				}
				firstCandidate =  (String) ja.get( 0);
				 
		 } catch (JSONException e) {
			showNetworkError();
		}	
		
		try {
			WordChoice choice = new WordChoice();
			choice.setWord(englishWord);
			choice.setSuggestion(firstCandidate);

			pairs.add(choice);

			String         newText;
			// The last character of wordWithChar is the one that ended the word. A separator is
			// kept, and any other character becomes a space.
			if( separators.contains( wordWithChar.charAt(wordWithChar.length()-1 ) ))
				newText = textBuffer.replace(wordStart, cursorPos,  firstCandidate+wordWithChar.charAt(wordWithChar.length()-1) ).toString();
			else
				newText = textBuffer.replace(wordStart, cursorPos,  firstCandidate+" " ).toString();
						
            inputText.setText(newText );
            inputText.setSelected(true);
            inputText.removeTextChangedListener(textWatcher);
            // The new cursor sits after the inserted candidate and its ending character: cursorPos
            // minus the word length plus the candidate length. Example: 6 - 2 + 3 = 7, the end of
            // "ab " + a three-letter candidate + " ". The replaced range and the insertion each
            // include one ending character, so that character cancels out of the sum.
            inputText.setSelection(cursorPos-word.length()+firstCandidate.length());
            inputText.addTextChangedListener(textWatcher); 			           
				
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	
	/**
	 * Stores a lookup result through WordStore.saveWordPairs under a row id taken from the current
	 * time in milliseconds, cast to int and passed through Math.abs. Any exception is printed and
	 * otherwise ignored.
	 */
	void saveTranslation( JSONArray  ja )
	{
        try {
        	int rowId =  Math.abs((int)new GregorianCalendar().getTimeInMillis());
        	WordStore.saveWordPairs( ja, rowId, TranActivity.this );
		} catch (Exception e) {
			e.printStackTrace();
		}
	} 
	
	/**
	 * Popup-window form of the candidate chooser, used by replaceKnownWord on GINGERBREAD_MR1 and
	 * below. It lists the candidates and then the English word (2 to 4 entries, by array length)
	 * in a drop-down 250 pixels wide under suggestionView. It passes the list, the English word
	 * and the popup to SuggestionItemClickListener.
	 */
	private void showSuggestionPopup( JSONArray  ja )
	{
		String firstCandidate = "";
		String  englishWord = null; 

		ArrayList<String> myWords = new ArrayList<String>();
		try {
			// This first read only serves to show the network error toast when element 0 is
			// missing. The block below reads the element again.
			firstCandidate = (String) ja.get( 0);
		} catch (JSONException e) {
		showNetworkError();
		}
		try 
		{
			firstCandidate = (String) ja.get( 0);
				if( ja.length() == 2)
				{
					englishWord = (String) ja.get( 1); 
					myWords.add(firstCandidate); 
					myWords.add(englishWord); 
				}
				else if( ja.length() == 3)
				{
					String secondCandidate = (String) ja.get( 1);  
					englishWord = (String) ja.get( 2); 
					myWords.add(firstCandidate); 
					myWords.add(secondCandidate); 
					myWords.add(englishWord);
				}				
				else if( ja.length() == 4)
				{
					String secondCandidate = (String) ja.get( 1);  
					String thirdCandidate = (String) ja.get( 2);  
					englishWord = (String) ja.get( 3); 
					myWords.add(firstCandidate); 
					myWords.add(secondCandidate); 
					myWords.add(thirdCandidate);
					myWords.add(englishWord);
				}
			LayoutInflater inflater = (LayoutInflater) getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			View layout = inflater.inflate(R.layout.popwindow, null);
			
			PopupWindow popup = new PopupWindow(layout , 250, LayoutParams.WRAP_CONTENT);
			popup.setBackgroundDrawable( new ShapeDrawable() );

			popup.setOutsideTouchable(true);
			popup.setFocusable(true);

			ListView lv = layout.findViewById(R.id.list);						
			  lv.setAdapter(new ArrayAdapter(getApplicationContext(), R.layout.customlist, myWords));														
			  lv.setOnItemClickListener( new SuggestionItemClickListener(TranActivity.this, myWords, englishWord, popup) );
			  popup.setOutsideTouchable(true);
	 		  popup.setFocusable(true  );
	 		 
			  popup.showAsDropDown( suggestionView , 50, -30);
	 		 		 
		 }
		catch (JSONException e) {
			e.printStackTrace();
			// A read error here happens before the popup is built, so nothing is shown and the
			// cursor moves to the end of the text.
			inputText.setSelection( inputText.getText().length() );
		}		 		 		
	} 
	 
	 /**
	  * PopupMenu form of the chooser, used above GINGERBREAD_MR1. Items get ids 1 to n, with the
	  * candidates first and the English word always last. The menu is anchored to suggestionView
	  * below KITKAT_WATCH and to inputText from then on.
	  */
	 private void showPopupMenu( JSONArray  ja)
	{	 		
		ContextThemeWrapper wrapper= new ContextThemeWrapper(this, R.style.MyPopupMenu);
		
		PopupMenu popup ;
		if( sdkVersion < Build.VERSION_CODES.KITKAT_WATCH )
		     popup  = new PopupMenu( wrapper , suggestionView );
		else
			 popup  = new PopupMenu( wrapper , inputText );
		
		String firstCandidate = "";
		String  englishWord = null; 

		try {
			firstCandidate = (String) ja.get( 0);
		} catch (JSONException e) {
			showNetworkError();	
		}
		try 
		{
			firstCandidate = (String) ja.get( 0);
				if( ja.length() == 2)
				{
					englishWord = (String) ja.get( 1); 
					popup.getMenu().add( Menu.NONE, 1, Menu.NONE, firstCandidate ); 
					popup.getMenu().add( Menu.NONE, 2, Menu.NONE, englishWord ); 
				}
				else if( ja.length() == 3)
				{
					String secondCandidate = (String) ja.get( 1);  
					englishWord = (String) ja.get( 2); 
					popup.getMenu().add( Menu.NONE, 1, Menu.NONE, firstCandidate ); 
					popup.getMenu().add( Menu.NONE, 2, Menu.NONE, secondCandidate );
					popup.getMenu().add( Menu.NONE, 3, Menu.NONE, englishWord ); 
				}				
				else if( ja.length() == 4)
				{
					String secondCandidate = (String) ja.get( 1);  
					String thirdCandidate = (String) ja.get( 2);  
					englishWord = (String) ja.get( 3); 
					popup.getMenu().add( Menu.NONE, 1, Menu.NONE, firstCandidate ); 
					popup.getMenu().add( Menu.NONE, 2, Menu.NONE, secondCandidate );
					popup.getMenu().add( Menu.NONE, 3, Menu.NONE, thirdCandidate );
					popup.getMenu().add( Menu.NONE, 4, Menu.NONE, englishWord );
				}
			popup.setOnMenuItemClickListener(new SuggestionMenuClickListener(TranActivity.this, englishWord, popup));
	
		}
		catch (JSONException e) {
			e.printStackTrace();
			inputText.setSelection( inputText.getText().length() );
		}
		
	    // show() runs even after a read error, with whichever items were added before it. For a
	    // length outside 2 to 4 the menu is empty.
	    popup.show();						
	}

	@Override
    public void onBackPressed() {										
	    super.onBackPressed();										
	}	
	 
	/**
	 * Creates a new interstitial, stores it in interstitialAd over any earlier one, and starts its
	 * load. The initCount check limits this to one call per instance.
	 */
	private void loadInterstitialAd()
	{
	     AdRequest adRequest = new AdRequest.Builder()
		 .build();
	     					 
	     interstitialAd = new InterstitialAd( TranActivity.this );										
	     interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");										
	     interstitialAd.loadAd( adRequest );										
	     
	     interstitialAd.setAdListener( new AdRefreshListener(TranActivity.this ));							
	}
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        
        mainLayout  = findViewById(R.id.mainlayout);        
        suggestionView = findViewById(R.id.tv);
     	inputText  = findViewById(R.id.etUserText); 
        
        bannerAd = new AdView(this);
	     bannerAd.setAdSize(AdSize.SMART_BANNER);
	     bannerAd.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
	     mainLayout.addView(bannerAd);
	     
	     AdRequest adRequest = new AdRequest.Builder()
		 .build();
	     
	     bannerAd.loadAd(adRequest);
	     bannerAd.setAdListener( new AdVisibilityListener(TranActivity.this ));
	     bannerAd.setOnClickListener( new NoOpClickListener(TranActivity.this ));
        
        // These are the characters that end a word for onWordTyped and replaceKnownWord. Each char
        // literal is boxed to Character when added.
        separators.add(' ');
   	    separators.add('$');
   	    separators.add('#');
   	    separators.add('"');
   	    separators.add('\'');
   	    separators.add('.');
   	    separators.add(',');
   	    separators.add('?');
   	    separators.add('@');
   	    separators.add('!');
   	    separators.add('-');
   	    separators.add('\n');
   	    separators.add('%');
   	    separatorsLoaded = true;
   	    
   	    // The watcher is attached only after separators are filled, since the word scans read
   	    // them.
   	    textWatcher = new TransliterationTextWatcher(TranActivity.this);
   	    inputText.addTextChangedListener(textWatcher);
    }
    

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
    	
        getMenuInflater().inflate(R.menu.main, menu);
        // Above GINGERBREAD_MR1 the first menu item is hidden. setVisible returns the item itself,
        // which is kept in hideMenuItem.
        if( sdkVersion > Build.VERSION_CODES.GINGERBREAD_MR1 )
        {
       	  hideMenuItem     = menu.getItem(0).setVisible( false );
        }

        return true;
    }
    
    @Override
    public void onDestroy() {
        bannerAd.destroy();
        super.onDestroy();
    }
  
    
    /**
     * The first selection also starts an interstitial load. Actions run only when the editor holds
     * text and busy is false, except open, which always runs. Otherwise a toast says why. The
     * superclass result is returned for every item.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
    	int id = item.getItemId();
    	
    	if( initCount < 1)
    	{
    		  loadInterstitialAd();
    		  initCount++;		 
    	}   	
    	if( (inputText.length() > 0  && !busy.booleanValue() ) || id == R.id.action_open)
    	{
            switch (id) 
            {
              case R.id.action_clear:
                   AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

						// set title
						alertDialogBuilder.setTitle( "Marathi..");

						// set dialog message
						alertDialogBuilder
							.setMessage( "Are you sure want to clear?" )
							.setCancelable(false)
							.setPositiveButton( "Yes",new ClearTextClickListener(TranActivity.this) )
							.setNegativeButton( "No",new CancelClickListener( TranActivity.this ) );

						// create alert dialog
						AlertDialog alertDialog = alertDialogBuilder.create();

						// show  alert
						alertDialog.show();
              
                  break;
              case R.id.action_share:
            	  // Share sends the editor's plain text through the system chooser.
            	  if( inputText.getText().toString().length()  > 0)
            	   {
	            	  Intent share = new Intent(Intent.ACTION_SEND);
			              share.putExtra(Intent.EXTRA_TEXT, inputText.getText().toString());			              
			              share.setType("text/plain");			              
			              startActivity(Intent.createChooser(share, "Share via"));
            	   }
                  break;                 
              case R.id.action_copy:
            	  // ClipboardManager with ClipData is only available from API 11, so copy does
            	  // nothing on GINGERBREAD_MR1 and below.
            	  if( sdkVersion > Build.VERSION_CODES.GINGERBREAD_MR1 ) {
	            	  ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
	            	  ClipData clip = ClipData.newPlainText("text label", inputText.getText().toString() ); 
	            	  clipboard.setPrimaryClip(clip);	
		                 Toast.makeText(TranActivity.this, "Copied to clipboard", Toast.LENGTH_SHORT).show();
            	  }
		              break;
               case R.id.action_save:                
                     // The row id is made the same way as in saveTranslation: the millisecond time
                     // cast to int, then Math.abs.
                     int rowId   =  Math.abs((int)new GregorianCalendar().getTimeInMillis());
                     WordStore.saveText( inputText.getText().toString(), rowId, TranActivity.this );										               
		             Toast.makeText(TranActivity.this, "Text saved", Toast.LENGTH_SHORT).show();										                      
				     break;                 
               case R.id.action_open:
            	     // Non-empty text is parked in WordStore before leaving so that onResume can
            	     // restore it. This activity then finishes, and SavedList's back key or home
            	     // button starts a new one.
            	     if( inputText.length() > 0)
        						WordStore.setPendingText( inputText.getText().toString() );										                     	
			                 startActivity(new Intent(TranActivity.this, SavedList.class));										                 
			                 finish();										                 
							 break;
            }  	
    	}
    	else if( busy )
    	{
    	       Toast.makeText(TranActivity.this, "Please wait", Toast.LENGTH_SHORT).show(); 
    	}
    	else
    	{
     	       Toast.makeText(TranActivity.this, "Write something", Toast.LENGTH_SHORT).show(); 
    	}
		return super.onOptionsItemSelected(item);
    }
 
    /**
     * Shown when a lookup array cannot be read.
     */
    final void showNetworkError()
    {
    	Toast.makeText(TranActivity.this, "Something went wrong, check your internet connection", Toast.LENGTH_SHORT).show(); 	
    }
    
    
    
    /**
     * Takes the full text s and cursor position c. The character at c-1 is the one that ended the
     * word, and the scan backwards from c-2 stops after the nearest separator (wordStart 0 if
     * there is none). c must be at least 2, because the do-while reads index c-2 before testing
     * it. Example: s = "ab cd.", c = 6 stops at the space at index 2, giving wordStart 3, word
     * "cd" and wordWithChar "cd.".
     */
    protected void onWordTyped(String s, int c)
    {
    	textBuffer = new  StringBuffer(s);
		StringBuffer sb = new StringBuffer(s);
		
		    cursorPos = c;
		    lastText =  sb.toString();
		    wordStart    = cursorPos + 0 - 1;

 		    int    i     = cursorPos -2 ;
		
			wordStart = 0;
			
			do
			{
				char ch = sb.charAt( i );
				if( separators.contains( ch) )
				{
					wordStart = i+1;
					break;
				}
			}
			while( --i > -1 );
					
			String  word = (String) sb.subSequence(wordStart, cursorPos-1);
																  
	         String wordWithChar = (String) sb.subSequence(wordStart, cursorPos);
   	    
   	         TransliterationTask task = new TransliterationTask(  TranActivity.this);
   	         
   	         // loadWordPairs always appends the key, so a length above 1 means at least one cached
   	         // candidate exists.
   	         JSONArray ja = WordStore.loadWordPairs(word, TranActivity.this);

   	         if( ja.length() > 1 )
           {	   
   	        	     replaceWordInText( ja , word, wordWithChar);
           }
   	        else
           {
           	   if( (new NetworkChecker(TranActivity.this) ).isOnline() == true )
           	   {
           	     // The task receives the word without its ending character.
           	     task.execute( new String[] { word } );
           	   }
             else
             {
           	     Toast.makeText(TranActivity.this, "Please enable internet connection", Toast.LENGTH_SHORT).show();
             }
           }
	}
	
	/**
	 * Reverses an earlier replacement. Here the scan starts at c-1, so the character just before
	 * the cursor belongs to the word. If the word equals the suggestion of a recorded pair, that
	 * pair's English word is put back, the cursor moves after it, and the cached candidates for it
	 * are offered again. Only the first matching pair is used. Example: "ab xy", c = 5 and a pair
	 * (cd, xy) give "ab cd" with the cursor at 5.
	 */
	protected void replaceKnownWord(String s, int c)
	{  
    	textBuffer = new  StringBuffer(s);
		StringBuffer sb = new StringBuffer(s);
		    cursorPos = c;
		    lastText =  sb.toString();
		    wordStart    = cursorPos + 0 - 1;

			int    i     = cursorPos -1 ;		
			wordStart = 0;

			do
			{
				char ch = sb.charAt( i );
				if( separators.contains( ch) )
				{
					wordStart = i+1;
					break;
				}
			}
			while( --i > -1 );
					
			String  word = (String) sb.subSequence(wordStart, cursorPos);
    
			  int index = -1;
			  for ( WordChoice pair : pairs )  
          {
					index++;
            if (pair.getSuggestion().equals(word) ) 
				{
            	        String newText =  textBuffer.replace(wordStart, cursorPos,  pair.getWord() ).toString();
            	        
            	        cursorPos = wordStart+pair.getWord().length();
            	        inputText.setText(newText );	
            	        
            	        inputText.setSelection( cursorPos );

            	        matchIndex = index;
            	        // The candidates are reloaded from the store for the trimmed English word
            	        // rather than taken from the pair, so the chooser lists everything cached
            	        // for it.
            	        JSONArray ja = WordStore.loadWordPairs(pair.getWord().trim(), TranActivity.this);           	          
            	        // and now show popup
            	        if( sdkVersion > Build.VERSION_CODES.GINGERBREAD_MR1 )
						{
            	        showPopupMenu(ja);
						}
						else
						{
	            	        showSuggestionPopup(ja);
						}
						break;
				  }
          }	
	}
	
    @Override
    public void onPause() {	
    	    // onPause always overwrites the pending text with the current text, so every later
    	    // onResume restores exactly what was left.
    	    bannerAd.pause();    	    
    	    WordStore.setPendingText( inputText.getText().toString() ); // So a resume puts back the text as it was left
    	    super.onPause();
    }
    
    /**
     * Restores the pending text first, then handles the intent extras. If Maintext is present and
     * pending text also exists, the user is asked whether to save; both answers get mainText.
     */
    @Override
    protected void onResume() {
        super.onResume();         
            bannerAd.resume();    

        if ( WordStore.getPendingText().length() > 0 )
				{	
					 inputText.setText( WordStore.getPendingText() );
					 inputText.setSelection( inputText.length() ); // So the cursor resumes at the end
				}			
    	 
        System.out.println("resumeCALLED&&&");
         
        Bundle extras = getIntent().getExtras(); 
        
        if (extras != null) 
        {
            String back = extras.getString("back");
            // Only the presence of the back extra matters; its value is never compared.
            if(back != null) 
            	initCount = 1;
            
            final String mainText = extras.getString("Maintext"); 
            getIntent().removeExtra("Maintext"); // Shown once; later resumes keep the edited text
            
            if( mainText != null)
            {
                if( WordStore.getPendingText().length() > 0 )
               {
                      AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
						// set title 
						alertDialogBuilder.setTitle( "Marathi..");
						// set dialog message
						alertDialogBuilder
							.setMessage( "Do you want to save this text?" )
							.setCancelable(false)
							.setPositiveButton( "Yes",new SaveHistoryClickListener( TranActivity.this, mainText ) )
							.setNegativeButton( "No", new RestoreTextClickListener( TranActivity.this, mainText) );

						// create alert dialog
						AlertDialog alertDialog = alertDialogBuilder.create();

						// show  alert
						alertDialog.show();
                }
               else
                {	
                	inputText.setText( mainText );
                	inputText.setSelection( inputText.length() ); // So the cursor resumes at the end
                }
             }
        }  
    }

    @Override
    public void onStart() {
      super.onStart();    	      
    }
    
    @Override
    public   void onStop() {
    	 super.onStop();
    }
    
  

}
