/*
 * Shows Drawables appended through addImage as square grid tiles built in code rather than
 * inflated. Each new tile is a 300 by 300 center-cropped ImageView with 8 pixel padding. A
 * recycled view is cast back to ImageView and only its drawable is swapped.
 */
package fabb.it.winroulette.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

public class ImageWallAdapter extends BaseAdapter 
{

	private Context mContext;
	private List<Drawable>mThumb;

	public int getCount() { return mThumb.size(); }

	public Object getItem(int position) { return mThumb.get(position); }

	public long getItemId(int position) { return 0; }

	public ImageWallAdapter(Context c) 
	{
		mContext = c;
		// Starts empty, so the grid shows nothing until addImage is called.
		mThumb = new ArrayList<Drawable> ();
	}

	public void addImage (Drawable image)
	{
		// Appending does not notify the hosting view; new tiles appear only once it refreshes.
		mThumb.add(image);
	}

	public View getView(int position, View convertView, ViewGroup parent) 
	{

		ImageView imageView;

		if (convertView == null) 
		{ 
			imageView = new ImageView(mContext);
			// Sizes are raw pixels, not scaled for screen density; AbsListView params require a
			// list- or grid-type parent.
			imageView.setLayoutParams(new AbsListView.LayoutParams(300, 300));
			imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
			imageView.setPadding(8, 8, 8, 8);
		} 
		else 
		{ 
			imageView = (ImageView) convertView;
		}

		imageView.setImageDrawable(mThumb.get(position));
		return imageView;
	}



}
