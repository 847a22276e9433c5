/*
 * Opens the app's entry activity under Robolectric and prints the text of every TextView it shows,
 * depth first, indented by two spaces. The class comes from the package's launch intent, so
 * whichever activity the manifest marks for launching is used; print then walks the content view's
 * children in child order.
 */
package mobi.ValleTix.myHome.launcher;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app the way the launcher does, with Robolectric as the host, and prints the rows of
 * the screen it opens. Not a test: run it with {@code mvn -B -q test -Dtest=StartApp}.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("mobi.ValleTix.myHome.launcher");
        Class<? extends Activity> activity =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity screen = Robolectric.buildActivity(activity, launch).setup().get();
        print(screen.findViewById(android.R.id.content));
    }

    private static void print(View view) {
        // Buttons and other TextView subclasses print too; views that are neither a TextView nor a
        // group, such as images, print nothing.
        if (view instanceof TextView) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}
