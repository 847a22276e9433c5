/*
 * Presents a menu screen from the build layout whose text entries each lead elsewhere: one shows a
 * changelog dialog, two open outside URIs, and the others start the preference and style screens.
 * Every entry shares this activity as its click listener, and onClick picks the branch by
 * comparing the clicked view with the references saved in onCreate.
 */
package mobi.ValleTix.myHome.launcher;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

public class build extends Activity implements View.OnClickListener{

	private TextView mChangelog;
	private TextView mCheckforupdates;
	private TextView mISA;
	private TextView mGeneral;
	private TextView mScreen;
	private TextView mSystem;
	private TextView mUi;
	private TextView mThemes;
	
	
	/**
	 * The id passed to showDialog and matched in onCreateDialog; both must use this constant.
	 */
	private static final int DIALOG_CHANGELOG = 0;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Content must be set first so the lookups below find the entries; a missing id would
        // leave a null field, and the following setOnClickListener would throw.
        setContentView(R.layout.build);
       
        mChangelog = findViewById(R.id.changelog);
        mCheckforupdates = findViewById(R.id.checkupdate);
        mISA = findViewById(R.id.intelsoftapps);
        mGeneral = findViewById(R.id.general);
        mScreen = findViewById(R.id.screen);
        mSystem = findViewById(R.id.system);
        mUi = findViewById(R.id.ui);
        mThemes = findViewById(R.id.theme);
        
        
        
        mChangelog.setOnClickListener(this);
        mCheckforupdates.setOnClickListener(this);
        mISA.setOnClickListener(this);
        mGeneral.setOnClickListener(this);
        mScreen.setOnClickListener(this);
        mSystem.setOnClickListener(this);
        mUi.setOnClickListener(this);
        mThemes.setOnClickListener(this);
    
        
        }

		public void onClick(View v) {
			if (v == mChangelog) {
	            showDialog(DIALOG_CHANGELOG);
	        } else if (v == mCheckforupdates) {
	            // Opens a store search for this package; if nothing handles the market scheme,
	            // startActivity throws ActivityNotFoundException.
	            startActivity(new Intent(Intent.ACTION_VIEW, Uri
	                    .parse("market://search?q=pname:mobi.ValleTix.myHome.launcher")));
	        } else if (v == mISA) {
	            startActivity(
	            	new Intent(Intent.ACTION_VIEW, Uri.parse("http://developer.example/")));
	        } else if (v == mGeneral) {
	           startActivity(new Intent(this, Preferences.class));
	            	
	            	
	        } else if (v == mScreen) {
	           startActivity(new Intent(this, ScreenPrefs.class));
	            	
	            	
	        } else if (v == mSystem) {
	           startActivity(new Intent(this, SystemPrefs.class));
	            	
	            	
	        } else if (v == mUi) {
	           startActivity(new Intent(this, UiPrefs.class));
	            	
	            	
	        } else if (v == mThemes)  {
	           // Unlike the ui entry, the theme entry opens the Styles screen.
	           startActivity(new Intent(this, Styles.class));
	            	
	            	
	        }
			
		}
		/**
		 * Runs only the first time showDialog is called with a given id; the activity caches the
		 * returned dialog and shows it again on later calls. Unknown ids yield null.
		 */
		@Override
	    protected Dialog onCreateDialog(int id) {
	        AlertDialog dialog;
	        switch (id) {
	        case DIALOG_CHANGELOG:
	            dialog = new AlertDialog.Builder(this)
	                .setTitle("myHome ChangeLog")
	                .setMessage(R.string.myHome_changelog)
	                .create();
	            break;
	
	        default:
	            dialog = null;
	            break;
	        }
	        return dialog;
	    }
		
}
