/*
 * Checks that Widget.makeSearch produces a four-by-one search item whose layoutResource inflates
 * to a root view with id widget_search.
 */
package mobi.ValleTix.myHome.launcher;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WidgetTest {

    @Test
    public void searchWidgetSpansFourByOneAndInflatesTheSearchBar() {
        Widget widget = Widget.makeSearch();
        assertEquals(1001, widget.itemType);
        assertEquals(4, widget.spanX);
        assertEquals(1, widget.spanY);
        // With a null parent the inflated root itself is returned, so getId gives the layout
        // root's id.
        assertEquals(R.id.widget_search, LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(widget.layoutResource, null).getId());
    }
}
