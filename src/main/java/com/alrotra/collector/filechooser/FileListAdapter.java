/*
 * Renders FileItem rows for the file chooser list and picks an icon for each row from its
 * description or its file extension. The adapter keeps its own reference to the list it was given.
 * getItem and getView both read positions from that reference, so the list passed in is exactly
 * what FileChooser's click handler indexes.
 */
package com.alrotra.collector.filechooser;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alrotra.collector.R;
import com.telnenor.security.ves6977g82fujcj4bg5a6t8d03;

import java.util.List;

/**
 * Class that implemenets file list adapter
 *
 */
public class FileListAdapter extends ArrayAdapter<FileItem> {

	private Context context;
	private int layoutResource;
	private List<FileItem> items;

	public FileListAdapter(Context context, int layoutResource, List<FileItem> list) {
		super(context, layoutResource, list);
		this.context = context;
		this.layoutResource = layoutResource;
		this.items = list;
	}
	
	@Override
	public FileItem getItem(int position) {
		return items.get(position);
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		View view = convertView;
		// A recycled row is reused as it is; a new row is inflated only when none is supplied, and
		// it is inflated without a parent.
		if (view == null) {
			LayoutInflater inflater = (LayoutInflater)context.getSystemService(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("{rp{"));
			view = inflater.inflate(layoutResource, null);
		}
		FileItem fileItem = items.get(position);
		// A null item leaves the row with whatever content it last held, which matters for
		// recycled views.
		if (fileItem != null) {
			ImageView img = (ImageView)view.findViewById(R.id.img1);
			TextView txtTitle = (TextView)view.findViewById(R.id.TextView01);
			TextView txtSubTitle = (TextView)view.findViewById(R.id.TextView02);
			int iconId = R.drawable.folder;
			// The description is checked first against two strings from the helper: one gives the
			// folder icon and the other the back icon. Only when neither matches is the
			// lower-cased name tested by suffix.
			if(fileItem.getDescription().equalsIgnoreCase(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("u|qu"))){
				iconId = R.drawable.folder;
			} else {
				if(fileItem.getDescription().equalsIgnoreCase(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}ysxs"))){
					iconId = R.drawable.back32;
				} else {
					// The suffix tests run in order and the first match wins; a name that matches
					// none gets the generic page icon.
					String filename = fileItem.getName().toLowerCase();
					if(filename.endsWith(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zu}{")) || filename.endsWith(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zu}z")))
						iconId = R.drawable.xls;
					else if(filename.endsWith(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zu||")) || filename.endsWith(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zu|s")))
						iconId = R.drawable.doc;
					else if(filename.endsWith(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}ysxr")) || filename.endsWith(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}ysy{")) )
						iconId = R.drawable.ppt;
					else if(filename.endsWith(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zt{{")))
						iconId = R.drawable.pdf;
					else if(filename.endsWith(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}ysyz")))
						iconId = R.drawable.android32;
					else if(filename.endsWith(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zq{x")))
						iconId = R.drawable.txt32;
					else if(filename.endsWith(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{r|r")) || filename.endsWith(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zu|~")))
						iconId = R.drawable.jpg32;
					else if(filename.endsWith(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("y~sx")))
						iconId = R.drawable.png32;
					else if(filename.endsWith(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{zy{")))
						iconId = R.drawable.zip32;
					else if(filename.endsWith(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zu|r")))
						iconId = R.drawable.rtf32;
					else if(filename.endsWith(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}ysyy")))
						iconId = R.drawable.gif32;
					else	
						iconId = R.drawable.whitepage32;
				}
			}
			img.setImageResource(iconId);	
			// Title and subtitle are set only when the row layout contains those views, while the
			// image view is used without a check.
			if (txtTitle != null)
				txtTitle.setText(fileItem.getName());
			if(txtSubTitle != null)
				txtSubTitle.setText(fileItem.getDescription());
		}
		return view;
	}
	
}
