/*
 * Turns a caller-supplied list of RouletteNumber objects into image rows, inflating
 * roulette_number_list_item for each row and showing the drawable whose id the item reports.
 * getView reuses recycled rows through a Placeholder stored in the view tag, so findViewById runs
 * once per inflated row rather than on every scroll.
 */
package fabb.it.winroulette.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import fabb.it.winroulette.R;
import fabb.it.winroulette.datamodel.RouletteNumber;

import java.util.List;

public class ImageListAdapter extends BaseAdapter 
{


	/**
	 * Holds the row's ImageView; kept as the row's tag so a recycled row can reach it directly.
	 */
	private class Placeholder {
		ImageView imgNumber;
	}


	/**
	 * Stored by reference, so additions or removals made by the caller change getCount and getItem
	 * at once.
	 */
	private List<RouletteNumber> mData;
	LayoutInflater mInflater;
	private Context context;

	public ImageListAdapter(List<RouletteNumber> data, Context context) 
	{
		mData = data;
		this.context = context;
		mInflater = LayoutInflater.from(context);


	}

	@Override
	public int getCount() {
		return mData.size();
	}

	@Override
	public Object getItem(int position) {
		return mData.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids follow list order rather than item identity.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) 
	{
		Placeholder holder;
		if (convertView == null) 
		{
			// With a null parent, the layout's root layout params from XML are not applied to the
			// row.
			convertView = mInflater.inflate(R.layout.roulette_number_list_item, null);
			holder = new Placeholder();
			holder.imgNumber = (ImageView) convertView.findViewById(R.id.roulette_number);
			convertView.setTag(holder);
		}
		else 
		{
			holder = (Placeholder) convertView.getTag();
		}

		RouletteNumber data = (RouletteNumber) getItem(position);
		
		holder.imgNumber.setImageDrawable(context.getResources().getDrawable(data.getResourceId()));

		return convertView;
	}




}
