/*
 * Shows the settings inflated from R.xml.systemprefs and saves changes to the default shared
 * preferences; one tap on row 1 toggles lock_desktop.
 */
package mobi.ValleTix.myHome.launcher;

import android.os.Bundle;
import android.preference.PreferenceActivity;

/**
 * Settings screen that shows the preferences of R.xml.systemprefs.
 */
public class SystemPrefs extends PreferenceActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.systemprefs);
    }
}
