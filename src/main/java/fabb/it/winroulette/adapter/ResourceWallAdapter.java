/*
 * Feeds a wall view one image per RouletteResource in the given array, using the same
 * roulette_number_list_item layout as the list adapters. Each row's ImageView is found once at
 * inflation and cached in a Placeholder tag; recycled rows keep it and only swap the drawable. Row
 * count equals the array length, which is fixed after construction.
 */
package fabb.it.winroulette.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import fabb.it.winroulette.R;
import fabb.it.winroulette.datamodel.RouletteResource;

public class ResourceWallAdapter extends BaseAdapter 
{

	/**
	 * Per-row cache of the image view, attached with setTag and read back with getTag.
	 */
	private class Placeholder {
		ImageView imgNumber;
	}

	private RouletteResource[] mData;
	LayoutInflater mInflater;
	private Context context;

	public ResourceWallAdapter(RouletteResource[] ra, Context context) 
	{
		// Kept by reference rather than copied; changing an element changes what that position
		// shows.
		mData = ra;
		this.context = context;
		mInflater = LayoutInflater.from(context);


	}

	@Override
	public int getCount() {
		return mData.length;
	}

	@Override
	public Object getItem(int position) {
		return mData[position];
	}

	@Override
	public long getItemId(int position) {
		// Position serves as the id, since the array neither grows nor shrinks.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) 
	{
		Placeholder holder;
		if (convertView == null) 
		{
			convertView = mInflater.inflate(R.layout.roulette_number_list_item, null);
			holder = new Placeholder();
			holder.imgNumber = (ImageView) convertView.findViewById(R.id.roulette_number);
			convertView.setTag(holder);
		}
		else 
		{
			holder = (Placeholder) convertView.getTag();
		}

		RouletteResource data = (RouletteResource) getItem(position);
		
		// A recycled row still shows its old image until this line replaces it.
		holder.imgNumber.setImageDrawable(context.getResources().getDrawable(data.getResourceid()));

		return convertView;
	}




}
