/*
 * Shows a menu screen of text entries that each lead elsewhere: one opens a changelog dialog, two
 * hand URIs to outside apps, and the rest start preference activities. onCreate looks up every
 * entry and registers the activity as their shared click listener, and onClick tells the sources
 * apart by object identity.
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

public class ThemePrefs extends Activity implements View.OnClickListener{

	private TextView mChangelog;
	private TextView mCheckforupdates;
	private TextView mISA;
	private TextView mGeneral;
	private TextView mScreen;
	private TextView mSystem;
	private TextView mUi;
	private TextView mThemes;
	
	
	/**
	 * Id passed to showDialog; onCreateDialog must handle the same value to build the dialog.
	 */
	private static final int DIALOG_CHANGELOG = 0;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the lookups below, otherwise findViewById finds nothing
        // and the setOnClickListener calls throw.
        setContentView(R.layout.theme_prefs);
       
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

		/**
		 * Compares against the stored field references, so a view only matches if it is the very
		 * object found in onCreate.
		 */
		public void onClick(View v) {
			if (v == mChangelog) {
	            showDialog(DIALOG_CHANGELOG);
	        } else if (v == mCheckforupdates) {
	            // Asks the system to open a store search for this package; if no app is registered
	            // for the market scheme, startActivity throws ActivityNotFoundException.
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
	           // The ui and theme entries both start UiPrefs.
	           startActivity(new Intent(this, UiPrefs.class));
	            	
	            	
	        } else if (v == mThemes) {
	           startActivity(new Intent(this, UiPrefs.class));
	            	
	            	
	        }
			
		}
		/**
		 * Called by the managed-dialog mechanism the first time showDialog runs for an id; the
		 * returned dialog is then kept and reused on later calls. Any other id gets null.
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
