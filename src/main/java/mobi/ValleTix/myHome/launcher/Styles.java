/*
 * Shows a gallery of style previews supplied by StylesAdapter; tapping one stores its zero-based
 * position as a string in the default shared preferences and closes the screen.
 */
package mobi.ValleTix.myHome.launcher;

import android.app.Activity;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Gallery;

/**
 * Style picker. The chosen position is saved as the dock style setting of the UI settings.
 */
public class Styles extends Activity implements AdapterView.OnItemClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.styles);

        Gallery gallery = findViewById(R.id.gallery);
        gallery.setAdapter(new StylesAdapter(this));
        gallery.setOnItemClickListener(this);
    }

    /**
     * The view and id are ignored and only the position counts, so tapping position 5 stores "5";
     * commit() writes synchronously, so the value is saved before finish().
     */
    public void onItemClick(AdapterView parent, View v, int position, long id) {
        PreferenceManager.getDefaultSharedPreferences(this).edit()
                .putString(getString(R.string.preference_7_key), String.valueOf(position))
                .commit();
        finish();
    }
}
