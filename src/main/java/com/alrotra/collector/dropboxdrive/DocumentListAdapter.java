/*
 * Feeds DocumentItem rows into a ListView. Each row shows the item's name, an icon chosen from its
 * back or folder flags or its lower-cased name suffix, and a checkbox for non-folders. The
 * caller's list is displayed directly, and a separate snapshot of its initial contents is taken at
 * construction. A checkbox click writes the checked state back into the displayed item and passes
 * that item's index to the OnItemCheckListener, so the list and the listener share the selection
 * state.
 */
package com.alrotra.collector.dropboxdrive;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.alrotra.collector.R;
import com.telnenor.security.ves6977g82fujcj4bg5a6t8d03;

import java.util.ArrayList;
import java.util.List;

public class DocumentListAdapter extends BaseAdapter {
	private OnItemCheckListener listener;
	private List<DocumentItem> displayedItems;
	/**
	 * Copied once in the constructor. Later additions to or removals from the displayed list do
	 * not reach it, but it holds the same item objects, so checked flags are shared.
	 */
	private List<DocumentItem> allItems;
	public LayoutInflater inflater;

	public class ViewHolder {
		public TextView title;
		public ImageView thumbnail;
		public CheckBox checkBox;
	}

    /**
     * The posts list is kept by reference and not copied. Changes the caller makes to it show up
     * here once the adapter is notified.
     */
    public DocumentListAdapter(Context context, List<DocumentItem> posts, OnItemCheckListener listener) {
    	this.displayedItems = posts;
    	this.inflater = LayoutInflater.from(context);
		this.listener = listener;
		this.allItems = new ArrayList<DocumentItem>();
		this.allItems.addAll(this.displayedItems);
	}

    public DocumentItem getItemAt(int position) {
		return this.displayedItems.get(position);
	}
    
    public List<DocumentItem> getDisplayedItems() {
    	return this.displayedItems;
    }
    
	@Override
	public int getCount() {
		return this.displayedItems.size();
	}
	@Override
	public DocumentItem getItem(int position) {
		return this.displayedItems.get(position);
	}
	@Override
	public long getItemId(int position) {
		// Every row reports id 0, so rows are told apart only by position.
		return 0;
	}
	@Override
	public View getView(int position, View view, ViewGroup container) {
	    ViewHolder holder;
	    
	    // A recycled row is reused together with the ViewHolder stored as its tag, which avoids
	    // repeating the findViewById lookups on each bind.
	    if (view == null) {
	    	view = this.inflater.inflate(R.layout.drive_dropbox, null);
	        holder = new ViewHolder();
	        
	        holder.title = (TextView)view.findViewById(R.id.document_title);
	        holder.thumbnail = (ImageView) view.findViewById(R.id.thumbnail);  
	        holder.checkBox = (CheckBox) view.findViewById(R.id.document_checkbox);
	        
	        view.setTag(holder);
	    } else {
	        holder = (ViewHolder)view.getTag();
	    }
        DocumentItem item = this.displayedItems.get(position);
        holder.title.setText(item.getName());
        // Lower-casing makes the suffix checks below match in any case. The item's name must not
        // be null.
        String name = this.displayedItems.get(position).getName().toLowerCase();
        // Back is tested before folder, so an entry flagged as both shows the back icon.
        if(item.isBack()) {
        	holder.thumbnail.setImageResource(R.drawable.back32);
        }else if(item.isFolder()) {
        	holder.thumbnail.setImageResource(R.drawable.folder);
        }else {
        	// The suffix tests run in order and the first match wins. A name that matches none of
        	// them gets the plain page icon.
        	if(name.endsWith(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zu}{"))
        			|| name.endsWith(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zu}z"))) {
        		holder.thumbnail.setImageResource(R.drawable.xls);
        	}else if(name.endsWith(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zu||")) 
        			|| name.endsWith(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zu|s"))) {
        		holder.thumbnail.setImageResource(R.drawable.doc);
        	}else if(name.endsWith(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zt{{"))) {
        		holder.thumbnail.setImageResource(R.drawable.pdf);
        	}else if(name.endsWith(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{r|r"))
        			|| name.endsWith(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zu|~"))) {
        		holder.thumbnail.setImageResource(R.drawable.jpg32);
        	}else if(name.endsWith(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("y~sx"))) {
        		holder.thumbnail.setImageResource(R.drawable.png32);
        	}else if(name.endsWith(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zu|r"))) {
        		holder.thumbnail.setImageResource(R.drawable.rtf32);
        	}else {
        		holder.thumbnail.setImageResource(R.drawable.whitepage32);
        	}
        }
        // Folders hide the checkbox, so only non-folder rows can be checked.
        holder.checkBox.setVisibility(item.isFolder() ? View.GONE : View.VISIBLE);
        // The row and its checkbox are recycled, so the bound item is stored on the checkbox
        // itself for the click handler to read back from the clicked view.
        holder.checkBox.setTag(this.displayedItems.get(position));
        holder.checkBox.setChecked(this.displayedItems.get(position).isChecked());
        
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
           
            @Override
            public void onClick(View v) {
                DocumentItem item = (DocumentItem) v.getTag();
                // DocumentItem defines no equals, so indexOf finds the exact object by identity.
                // The item must still be in the displayed list.
                int index = displayedItems.indexOf(item);
                CheckBox cb = (CheckBox) v;
                displayedItems.get(index).setChecked(cb.isChecked());
                // The index reported is the position in the displayed list, not in the snapshot.
                listener.onItemCheckChanged(index);
            }
        });
		return view;
	}

	
}
