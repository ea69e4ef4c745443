/*
 * Lists the entries of a RouletteResource array as image rows, inflating roulette_number_list_item
 * per row and showing each entry's drawable resource. Rows are recycled, with a Placeholder in the
 * view tag so the ImageView lookup happens once per inflated row. The array is held by reference,
 * and its fixed length sets the row count.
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

public class ResourceListAdapter extends BaseAdapter 
{


	private class Placeholder {
		ImageView imgNumber;
	}


	/**
	 * There is no setter, so the set of rows can change only by writing into the caller's array.
	 */
	private RouletteResource[] mData;
	LayoutInflater mInflater;
	private Context context;

	public ResourceListAdapter(RouletteResource[] data, Context context) 
	{
		mData = data;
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
		// Position is used as the id, which stays stable because the array length and order are
		// fixed.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) 
	{
		Placeholder holder;
		if (convertView == null) 
		{
			// Inflated without a parent, so layout params declared on the XML root are not
			// applied.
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
		// Uses getResourceid, the enum's accessor, to choose the image for this entry.
		holder.imgNumber.setImageDrawable(context.getResources().getDrawable(data.getResourceid()));

		return convertView;
	}




}
