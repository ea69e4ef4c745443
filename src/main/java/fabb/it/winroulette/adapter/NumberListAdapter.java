/*
 * Shows roulette numbers held as Integers, newest first, wrapping each value in a RouletteNumber
 * at draw time to find its drawable. addNewNumber prepends a value only when it is absent, and
 * addAll routes every element through it, so neither adds duplicates; setData swaps in a list with
 * no such check. None of the mutators notifies the view, so changes show only after the view is
 * refreshed.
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

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class NumberListAdapter extends BaseAdapter 
{


	private class Placeholder {
		ImageView imgNumber;
	}


	/**
	 * Raw list whose elements must be Integers, since addAll and getView cast them to Integer.
	 */
	private List data;
	LayoutInflater mInflater;
	private Context context;

	
	public void setData(List data)
	{
		this.data = data;
	}
	
	public NumberListAdapter(List data, Context context) 
	{
		this.data = data;
		this.context = context;
		mInflater = LayoutInflater.from(context);


	}

	public NumberListAdapter(Context context)
	{
		// Starts empty when no list is supplied.
		data  = new ArrayList<Integer>();
		this.context = context;
		mInflater = LayoutInflater.from(context);
	}
	
	public void addNewNumber (int value)
	{

		// The int is boxed, so contains compares by Integer equality; with [7, 3], adding 3
		// changes nothing and adding 12 gives [12, 7, 3].
		if (!data.contains(value))
		{
			data.add(0, value);
		}
	}
	
	
	public void addAll (List lo)
	{
		// Each element is prepended in turn, so input [1, 2, 3] ends up as [3, 2, 1] ahead of
		// earlier entries; a non-Integer element throws ClassCastException.
		Iterator it = lo.iterator();
		
		
		while (it.hasNext())
		{
			addNewNumber((Integer)it.next());
		}
		
	
	}


	public void reset()
	{
		// Clears in place, so a list handed in through the constructor or setData is emptied for
		// its owner too.
		data.clear();
	}
	
	
	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public Object getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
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

		// A new RouletteNumber is built on every call, only to obtain the drawable id for this
		// value.
		RouletteNumber rn = new RouletteNumber((Integer)getItem(position));
		holder.imgNumber.setImageDrawable(context.getResources().getDrawable(rn.getResourceId()));

		return convertView;
	}




}
