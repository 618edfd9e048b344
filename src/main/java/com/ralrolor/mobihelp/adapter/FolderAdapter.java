/*
 * Backs an AdapterView with a list of Folder objects and shows each folder's name in a row
 * inflated from mobihelp_listitem_folder. A new row stores a FolderViewHolder as its tag, and a
 * recycled row reads that holder back, so the name view is looked up only once per row view.
 */
package com.ralrolor.mobihelp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralrolor.mobihelp.R;
import com.ralrolor.mobihelp.model.Folder;

import java.util.List;

public class FolderAdapter extends BaseAdapter {
	private Context context;

	private final LayoutInflater inflater;

	private List folders;

	public FolderAdapter(Context context, List folderList) {
		this.context = context;
		this.folders = folderList;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so no rows are requested.
		return folders != null ? folders.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return getFolder(position);
	}

	public Folder getFolder(int position) {

		return folders != null ? (Folder) folders.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		// The row id is the folder's id string parsed as a decimal long; a non-numeric id makes
		// parseLong throw NumberFormatException.
		String id = ((Folder) folders.get(position)).getId();
		return Long.parseLong(id);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		FolderViewHolder holder;
		// A new row is inflated only when there is no view to recycle; attachToRoot is false
		// because the list adds the row itself.
		if (convertView == null) {

			holder = new FolderViewHolder();
			convertView = inflater.inflate(R.layout.mobihelp_listitem_folder,
					parent, false);

			holder.nameView = (TextView) convertView
					.findViewById(R.id.mobihelp_folder_listitem_title);

			convertView.setTag(holder);
		} else {
			holder = (FolderViewHolder) convertView.getTag();
		}
		Folder folder = (Folder) folders.get(position);

		String foldername = folder.getName();
		holder.nameView.setText(foldername);

		return convertView;
	}
}
