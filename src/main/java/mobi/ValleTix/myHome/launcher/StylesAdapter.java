/*
 * Supplies theme previews, pairing each drawable in mImageIds with the title string at the same
 * index in mTitleIds and rendering the pair into the theme_item layout. Rows are recycled through
 * a ViewHolder kept in each view's tag.
 */
package mobi.ValleTix.myHome.launcher;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class StylesAdapter extends BaseAdapter {

	/**
	 * When false, getCount reports one fewer item, so the last entry of both arrays (the sense
	 * style) is left out: 12 entries become 11.
	 */
	private boolean ENABLE_PRO = true;
	
	private Context mContext;
	private LayoutInflater inflater;

	/**
	 * Must keep the same length and order as mTitleIds, because getView reads both arrays at the
	 * same position.
	 */
	private Integer[] mImageIds = { R.drawable.style_cool_blue,
		R.drawable.style_myhome_new,
			R.drawable.style_splat,R.drawable.style_iphone_theme,
			R.drawable.style_red,
			R.drawable.style_modern,
			R.drawable.style_simple,
			R.drawable.style_classic, R.drawable.style_froyo,
			R.drawable.style_honeycomb, R.drawable.style_gingerbread,
			R.drawable.style_sense };

	private Integer[] mTitleIds = { R.string.cool_blue,
		R.string.myhome_new,
			R.string.myhome_splat,R.string.iphone, R.string.red,

			R.string.midnight_glow, R.string.simple, R.string.classic,
			R.string.froyo, R.string.honeycomb, R.string.gingerbread,
			R.string.sense };

	public StylesAdapter(Context c) {
		mContext = c;
		inflater = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public int getCount() {
		return ENABLE_PRO ? mImageIds.length : mImageIds.length - 1;
	}

	public Object getItem(int position) {
		return position;
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A null convertView means no recycled row is available, so the layout is inflated and its
		// two children are looked up once and cached in the tag; later reuse reads the holder
		// instead of searching the view tree again.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.theme_item, null);

			holder = new ViewHolder();
			holder.previewTitle = convertView
					.findViewById(R.id.theme_name);
			holder.previewImage = convertView
					.findViewById(R.id.theme_preview);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Both values are set on every call, so a recycled row always shows the data for its new
		// position.
		holder.previewTitle.setText(mTitleIds[position]);
		holder.previewImage.setImageResource(mImageIds[position]);
		if (ENABLE_PRO && position == mTitleIds.length) {
			convertView.setVisibility(View.GONE);
		}
		return convertView;
	}

	/**
	 * Holds the child views of one row so they are found only when the row is first inflated.
	 */
	class ViewHolder {
		TextView previewTitle;
		ImageView previewImage;
	}
}
