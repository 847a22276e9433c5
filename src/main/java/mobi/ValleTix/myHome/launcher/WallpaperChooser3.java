/*
 * Lets the user browse wallpapers in a Gallery and apply one. ImageAdapter feeds thumbnails from
 * THUMB_IDS. Moving the selection shows the full image at the same index of IMAGE_IDS as the
 * window background. A click streams that image's raw resource into the system wallpaper, reports
 * RESULT_OK and finishes. The mIsWallpaperSet flag, cleared in onResume, lets only one click per
 * visit set the wallpaper.
 */
package mobi.ValleTix.myHome.launcher;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

/**
 * Presents a list of wallpapers to the user to choose from.
 */
public class WallpaperChooser3 extends Activity implements AdapterView.OnItemSelectedListener,
        AdapterView.OnItemClickListener {

    /**
     * Builds a fresh framed ImageView for every position without reusing convertView, sized to its
     * drawable through WRAP_CONTENT gallery layout params.
     */
    public class ImageAdapter extends BaseAdapter {
        public ImageAdapter(Context c) {
            mContext = c;
        }

        public int getCount() {
            return THUMB_IDS.length;
        }

        public Object getItem(int position) {
            return position;
        }

        public long getItemId(int position) {
            return position;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            ImageView i = new ImageView(mContext);
            
            i.setImageResource(THUMB_IDS[position]);
            i.setAdjustViewBounds(true);
            i.setLayoutParams(new Gallery.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            i.setBackgroundResource(android.R.drawable.picture_frame);
            return i;
        }

        private Context mContext;

    }

    private static final String LOG_TAG = "myHome";

    /**
     * Index-for-index partner of IMAGE_IDS: the adapter counts this array, and the listeners use
     * the same position in IMAGE_IDS, so both arrays need equal length.
     */
    private static final Integer[] THUMB_IDS = {
            R.drawable.small_myhome_wall1,
            R.drawable.small_myhome_wall2,
            R.drawable.small_myhome_wall9,
            R.drawable.small_iphone_wallpaper,
            R.drawable.small_myhome_wall3,
            R.drawable.small_myhome_wall10,
            R.drawable.small_myhome_wall4,
            R.drawable.small_myhome_wall5,
            R.drawable.small_myhome_wall6,
            R.drawable.small_myhome_wall7,
            R.drawable.small_myhome_wall8,
            
    };

    private static final Integer[] IMAGE_IDS = {
            R.drawable.myhome_wall1,
            R.drawable.myhome_wall2,
            R.drawable.myhome_wall9,
            R.drawable.iphone_wallpaper,
            R.drawable.myhome_wall3,
            R.drawable.myhome_wall10,
            R.drawable.myhome_wall4,
            R.drawable.myhome_wall5,
            R.drawable.myhome_wall6,
            R.drawable.myhome_wall7,
            R.drawable.myhome_wall8,
            
    };

    private Gallery mGallery;
    private boolean mIsWallpaperSet;

    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        // Must come before setContentView, since window features cannot be requested once content
        // has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.wallpaper_chooser2);

        mGallery = findViewById(R.id.gallery);
        mGallery.setAdapter(new ImageAdapter(this));
        mGallery.setOnItemSelectedListener(this);
        mGallery.setOnItemClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mIsWallpaperSet = false;
    }
    
    /**
     * Wires the preferences and back buttons of the wallpaper_chooser2 layout to start Preferences
     * and Styles.
     */
    public void onCreate1(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wallpaper_chooser2);
        findViewById(R.id.preferences).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				startActivity(new Intent(WallpaperChooser3.this, Preferences.class));
			}
		});
       
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				startActivity(new Intent(WallpaperChooser3.this, Styles.class));
			}
		});
    }

    public void onItemSelected(AdapterView parent, View v, int position, long id) {
        // Previews the full-size image; for example, moving to position 3 shows iphone_wallpaper
        // behind the gallery.
        getWindow().setBackgroundDrawableResource(IMAGE_IDS[position]);
    }

    public void onItemClick(AdapterView parent, View v, int position, long id) {
        selectWallpaper(position);
    }

    /**
     * Synchronized, and the flag is checked and set before any I/O, so a second click that arrives
     * while the wallpaper is being written returns at once. If an IOException is logged, the flag
     * stays set and further clicks are ignored until onResume clears it.
     */
    private synchronized void selectWallpaper(int position) {
        if (mIsWallpaperSet) {
            return;
        }

        mIsWallpaperSet = true;
        // try-with-resources closes the stream after setWallpaper, even when it throws.
        try (InputStream stream = getResources().openRawResource(IMAGE_IDS[position])) {
            setWallpaper(stream);
            setResult(RESULT_OK);
            finish();
        } catch (IOException e) {
            Log.e(LOG_TAG, "Failed to set wallpaper " + e);
        }
    }

    /**
     * Leaves the last previewed background in place.
     */
    public void onNothingSelected(AdapterView parent) {
    }
}
