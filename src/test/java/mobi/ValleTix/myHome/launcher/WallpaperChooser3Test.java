/*
 * Robolectric tests of WallpaperChooser3: the gallery count and thumbnails, the window background
 * that follows the highlighted item, setting the system wallpaper on tap, ignoring repeat taps
 * until the activity resumes, and the two buttons that onCreate1 wires. The fields build a new
 * chooser for each test instance, and images are compared only by their top-left pixel through the
 * two colour helpers.
 */
package mobi.ValleTix.myHome.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.Adapter;
import android.widget.Gallery;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class WallpaperChooser3Test {

    private final ActivityController<WallpaperChooser3> controller = start();
    private final WallpaperChooser3 chooser = controller.get();
    private final Gallery gallery = chooser.findViewById(R.id.gallery);

    /** Starts the activity that a SET_WALLPAPER intent resolves to. */
    private static ActivityController<WallpaperChooser3> start() {
        // The activity receives the SET_WALLPAPER action along with the component the package
        // manager resolves for it.
        Intent intent = new Intent(Intent.ACTION_SET_WALLPAPER);
        intent.setComponent(intent.resolveActivity(
                RuntimeEnvironment.getApplication().getPackageManager()));
        return Robolectric.buildActivity(WallpaperChooser3.class, intent).setup();
    }

    @Test
    public void showsElevenThumbnailsAndPreviewsTheHighlightedWallpaper() {
        Adapter adapter = gallery.getAdapter();
        assertEquals(11, adapter.getCount());
        assertEquals(colour(R.drawable.iphone_wallpaper),
                colour(((ImageView) adapter.getView(3, null, gallery)).getDrawable()));

        gallery.setSelection(4);
        // The highlight change is delivered through the main looper, so the looper must be idled
        // before the background is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(colour(R.drawable.myhome_wall3),
                colour(chooser.getWindow().getDecorView().getBackground()));
    }

    @Test
    public void tapSetsThatWallpaperAndReturnsOk() {
        gallery.performItemClick(null, 5, 5);
        // Positions do not match drawable numbers: position 4 previews myhome_wall3 and a tap on 5
        // sets myhome_wall10, while 0 and 1 set myhome_wall1 and myhome_wall2.
        assertEquals(colour(R.drawable.myhome_wall10), systemWallpaper());
        assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());
        assertTrue(chooser.isFinishing());
    }

    @Test
    public void secondTapIsIgnoredUntilResumed() {
        gallery.performItemClick(null, 0, 0);
        gallery.performItemClick(null, 1, 1);
        // The first tap blocks later ones; the test requires that the pause-and-resume cycle below
        // lets a tap through again.
        assertEquals(colour(R.drawable.myhome_wall1), systemWallpaper());

        controller.pause().resume();
        gallery.performItemClick(null, 1, 1);
        assertEquals(colour(R.drawable.myhome_wall2), systemWallpaper());
    }

    @Test
    public void onCreate1ButtonsOpenPreferencesAndStyles() {
        // onCreate1 is called directly with a null bundle; afterwards the preferences view must
        // start Preferences and the back view must start Styles.
        chooser.onCreate1(null);
        chooser.findViewById(R.id.preferences).performClick();
        assertEquals(Preferences.class.getName(),
                shadowOf(chooser).getNextStartedActivity().getComponent().getClassName());
        chooser.findViewById(R.id.back).performClick();
        assertEquals(Styles.class.getName(),
                shadowOf(chooser).getNextStartedActivity().getComponent().getClassName());
    }

    private int systemWallpaper() {
        // Reads the top-left pixel of the bitmap that Robolectric's WallpaperManager shadow
        // recorded for the system wallpaper.
        return shadowOf(WallpaperManager.getInstance(chooser))
                .getBitmap(WallpaperManager.FLAG_SYSTEM).getPixel(0, 0);
    }

    private int colour(int drawable) {
        return BitmapFactory.decodeResource(chooser.getResources(), drawable).getPixel(0, 0);
    }

    private static int colour(Drawable drawable) {
        // Throws ClassCastException if the drawable is not a BitmapDrawable, so a non-bitmap image
        // fails the test with that error rather than with an assertion.
        return ((BitmapDrawable) drawable).getBitmap().getPixel(0, 0);
    }
}
