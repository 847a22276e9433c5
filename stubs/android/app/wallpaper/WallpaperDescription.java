/*
 * Stand-in, on the test sources only: an empty class under the name that Robolectric's own
 * wallpaper shadow refers to and that SDK 35 lacks, so that the host's WallpaperManager loads.
 */
package android.app.wallpaper;

public class WallpaperDescription {
}
