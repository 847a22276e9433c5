/*
 * Robolectric tests of the Styles gallery: each of the twelve rows shows the expected title and
 * preview, a tap stores the position and finishes the activity, and a recycled row is reused and
 * rebound. The field initialisers build a new Styles activity for each test instance, so every
 * test starts from a newly created screen.
 */
package mobi.ValleTix.myHome.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Adapter;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StylesTest {

    /**
     * Row i holds the title string and preview drawable expected at gallery position i, so
     * reordering the adapter requires reordering this table.
     */
    private static final int[][] TITLE_AND_PREVIEW = {
            { R.string.cool_blue, R.drawable.style_cool_blue },
            { R.string.myhome_new, R.drawable.style_myhome_new },
            { R.string.myhome_splat, R.drawable.style_splat },
            { R.string.iphone, R.drawable.style_iphone_theme },
            { R.string.red, R.drawable.style_red },
            { R.string.midnight_glow, R.drawable.style_modern },
            { R.string.simple, R.drawable.style_simple },
            { R.string.classic, R.drawable.style_classic },
            { R.string.froyo, R.drawable.style_froyo },
            { R.string.honeycomb, R.drawable.style_honeycomb },
            { R.string.gingerbread, R.drawable.style_gingerbread },
            { R.string.sense, R.drawable.style_sense } };

    private final Styles styles = Robolectric.buildActivity(Styles.class).setup().get();
    private final Gallery gallery = styles.findViewById(R.id.gallery);

    @Test
    public void showsTwelveStylesEachTitleOverItsPreview() {
        Adapter adapter = gallery.getAdapter();
        assertEquals(12, adapter.getCount());
        for (int i = 0; i < 12; i++) {
            assertRow(adapter.getView(i, null, gallery), i);
        }
    }

    @Test
    public void tapSavesThePositionAsTheDockStyleAndFinishes() {
        gallery.performItemClick(null, 5, 5);
        assertEquals("5", PreferenceManager.getDefaultSharedPreferences(styles)
                .getString(styles.getString(R.string.preference_7_key), null));
        assertTrue(styles.isFinishing());
    }

    @Test
    public void recycledRowIsReboundThroughItsHolder() {
        View row = gallery.getAdapter().getView(0, null, gallery);
        // Passing row as convertView must return that same object, and assertRow then checks that
        // it now shows position 9's content rather than position 0's.
        assertSame(row, gallery.getAdapter().getView(9, row, gallery));
        assertRow(row, 9);
    }

    private void assertRow(View row, int i) {
        assertEquals(styles.getString(TITLE_AND_PREVIEW[i][0]),
                ((TextView) row.findViewById(R.id.theme_name)).getText().toString());
        BitmapDrawable preview =
                (BitmapDrawable) ((ImageView) row.findViewById(R.id.theme_preview)).getDrawable();
        // Only the top-left pixel is compared; this tells the previews apart cheaply but would
        // pass two images that share that corner colour.
        assertEquals(BitmapFactory.decodeResource(styles.getResources(), TITLE_AND_PREVIEW[i][1])
                .getPixel(0, 0), preview.getBitmap().getPixel(0, 0));
    }
}
