/*
 * Binds a list of EnumList entries to spinner rows that show each entry's description, and passes
 * the tapped row's entry to a SpinnerEventsListener.
 */
package com.alrotra.collector.register;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alrotra.collector.R;
import com.alrotra.collector.view.SpinnerEventsListener;

import io.swagger.client.model.EnumList;

import java.util.List;

public class EnumListAdapter extends BaseAdapter
{
	private Context context;
	private List<EnumList> items;
	private SpinnerEventsListener listener;
	
	/**
	 * The list and listener are kept as given; getCount and getView read the list on every call.
	 */
	public EnumListAdapter(Context context, List<EnumList> items, SpinnerEventsListener listener)
	{
		this.context = context;
		this.items = items;
		this.listener = listener;
	}
	
	@Override
	public int getCount()
	{
		return items.size();
	}

	@Override
	public EnumList getItem(int pos)
	{
		return items.get(pos);
	}

	@Override
	public long getItemId(int pos)
	{
		// Every row reports id 0, so row ids cannot tell entries apart.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		View view = convertView;
		if(view == null) view = LayoutInflater.from(context).inflate(R.layout.spinner_item_view, null);
		TextView itemText = (TextView)view.findViewById(R.id.spinner_item_textview);
		
		RelativeLayout relView = (RelativeLayout)view.findViewById(R.id.parentlayout);
		// The tag is reset on each call, so a recycled row hands the listener the entry now at
		// this position, not the one it showed before.
		relView.setTag(items.get(position));
		itemText.setText(items.get(position).getDescription());
		
		relView.setOnClickListener(new View.OnClickListener()
		{
			
			@Override
			public void onClick(View v)
			{
				listener.onProductSelected(v.getTag());
			}
		});
		
		return view;
	}

}
