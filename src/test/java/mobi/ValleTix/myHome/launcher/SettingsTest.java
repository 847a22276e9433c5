/*
 * Robolectric tests of the settings hub and the preference screens. The hub test starts the
 * activity that the launch intent names, which must be the build class, and taps every row: the
 * change log row opens a dialog, two rows send VIEW intents, and the rest start the four settings
 * screens and a theme screen. Each settings test opens one PreferenceActivity, taps a row and, for
 * a list, an entry through choose, then reads the saved value back from the default shared
 * preferences.
 */
package mobi.ValleTix.myHome.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void hubRowsOpenTheChangelogPagesAndScreens() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("mobi.ValleTix.myHome.launcher");
        assertEquals(build.class.getName(), launch.getComponent().getClassName());
        // ThemePrefs below uses the same row check; only the screen behind the Themes row differs,
        // Styles here and UiPrefs there.
        assertRowsOpen(Robolectric.buildActivity(build.class, launch).setup().get(), Styles.class);
    }

    @Test
    public void themePrefsRowsOpenTheChangelogPagesAndScreens() {
        assertRowsOpen(Robolectric.buildActivity(ThemePrefs.class).setup().get(), UiPrefs.class);
    }

    @Test
    public void generalSettingsSaveTheMenuKey() {
        assertEquals("app_drawer", choose(Preferences.class, 0, 1).getString("menu_binding", null));
    }

    @Test
    public void screenSettingsSaveTheScreenCache() {
        assertEquals("off", choose(ScreenPrefs.class, 1, 1).getString("screen_cache", null));
    }

    @Test
    public void systemSettingsSaveLockDesktop() {
        // Entry -1 skips the dialog step, so a single tap on row 1 must by itself leave
        // lock_desktop true.
        assertTrue(choose(SystemPrefs.class, 1, -1).getBoolean("lock_desktop", false));
    }

    @Test
    public void uiSettingsSaveTheDockStyle() {
        // Entry 3 stores "3", the same index-as-string form that Styles writes for a tapped
        // position.
        assertEquals("3", choose(UiPrefs.class, 0, 3).getString("main_dock", null));
    }

    /** Taps each row of the hub; the Themes row is to open the given screen. */
    private static void assertRowsOpen(Activity hub, Class<? extends Activity> themes) {
        hub.findViewById(R.id.changelog).performClick();
        // getLatestAlertDialog returns the most recently shown dialog, so it must be read before
        // any other row can open one.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("myHome ChangeLog", shadowOf(dialog).getTitle().toString());
        assertEquals(hub.getString(R.string.myHome_changelog),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());

        hub.findViewById(R.id.checkupdate).performClick();
        assertView(hub, "market://search?q=pname:mobi.ValleTix.myHome.launcher");
        hub.findViewById(R.id.intelsoftapps).performClick();
        assertView(hub, "http://developer.example/");
        assertOpens(hub, R.id.general, Preferences.class);
        assertOpens(hub, R.id.screen, ScreenPrefs.class);
        assertOpens(hub, R.id.system, SystemPrefs.class);
        assertOpens(hub, R.id.ui, UiPrefs.class);
        assertOpens(hub, R.id.theme, themes);
    }

    private static void assertView(Activity hub, String uri) {
        // getNextStartedActivity removes intents from the queue in start order, so each check must
        // follow the click that caused it; a start that never happened would shift every later
        // check.
        Intent started = shadowOf(hub).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(uri, started.getDataString());
    }

    private static void assertOpens(Activity hub, int row, Class<? extends Activity> screen) {
        hub.findViewById(row).performClick();
        assertEquals(screen.getName(),
                shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Taps the preference in the given row of the screen and, for a list, its entry; gives the
     * default settings afterwards.
     */
    private static SharedPreferences choose(Class<? extends PreferenceActivity> screenClass,
            int row, int entry) {
        PreferenceActivity screen = Robolectric.buildActivity(screenClass).setup().get();
        ListView list = screen.getListView();
        // The view argument is null and the position doubles as the id; the position alone picks
        // the tapped preference.
        list.performItemClick(null, row, row);
        if (entry >= 0) {
            // The first idle lets the list dialog appear before it is fetched; the second runs
            // what the entry click posts before the preferences are read.
            shadowOf(Looper.getMainLooper()).idle();
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(entry);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The same store that PreferenceActivity writes to, so the value chosen above is visible
        // here.
        return PreferenceManager.getDefaultSharedPreferences(screen);
    }
}
