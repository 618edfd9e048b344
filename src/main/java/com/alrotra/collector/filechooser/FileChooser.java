/*
 * Lists the browsable contents of a directory on external storage and hands a picked file back to
 * the caller. onCreate wires up the list view before loading the storage root. Every navigation
 * step (tapping a folder or the parent entry, the back key, the toolbar home button) replaces
 * currentDir and rebuilds the adapter through populateList. Tapping any other entry ends the
 * screen with RESULT_OK and an intent carrying the file's absolute path and name.
 * SupportedFileFilter decides which entries can reach the list at all.
 */
package com.alrotra.collector.filechooser;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alrotra.collector.R;
import com.alrotra.collector.home.BaseActivity;
import com.telnenor.security.ves6977g82fujcj4bg5a6t8d03;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Main class that displays the file selection screen
 *
 *
 */
public class FileChooser extends BaseActivity implements AdapterView.OnItemClickListener{

	private ListView fileList;
	private File currentDir;
	private FileListAdapter adapter;
	private File selectedFile;
	private String rootName;



	/**
	 * Populate the file list view
	 */
	private void populateList(File f){

		// listFiles returns null for a directory that cannot be read; the loop below then throws,
		// the catch swallows it, and the screen shows only the parent entry, if there is one.
		File[] files = f.listFiles(new SupportedFileFilter());
		this.setTitle(getString(R.string.currentDir) + ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~r") + f.getName());
		List<FileItem> dirs = new ArrayList<>();
		List<FileItem> fls = new ArrayList<>();

		try {
			for (File file : files) {
				// The filter already drops hidden folders, but hidden files whose names match an
				// extension still pass it, so both branches check isHidden.
				if (file.isDirectory() && !file.isHidden()) {
					dirs.add(new FileItem(file.getName(), getString(R.string.folder), file.getAbsolutePath(), true, false));
				} else {
					if(!file.isHidden())
						fls.add(new FileItem(file.getName(), getString(R.string.fileSize) + ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~r") + file.length(), file.getAbsolutePath(), false, false));
				}
			}
		} catch (Exception e) {
			// Do nothing
		}
		// Each group is ordered by FileItem's own comparison, then files are appended, so folders
		// always come first.
		Collections.sort(dirs);
		Collections.sort(fls);
		dirs.addAll(fls);
		// The parent entry is added only when the name differs from rootName (ignoring case) and a
		// parent exists; inserting at index 0 puts it above every folder.
		if (!f.getName().equalsIgnoreCase(rootName)) {
			if (f.getParentFile() != null){
				FileItem fi = new FileItem(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("yxry"), getString(R.string.parentDirectory), f.getParent(), false, true);
				dirs.add(0, fi);
			}
		}
		// A fresh adapter is built on each call, so positions in onItemClick always refer to the
		// list just shown.
		adapter = new FileListAdapter(FileChooser.this, R.layout.file_view, dirs);
		fileList.setAdapter(adapter);
	}

	public void initToolbar() {

		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		TextView toolbarTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
		toolbarTitle.setText(com.telnenor.security.ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}ysyx").toUpperCase());
		setSupportActionBar(toolbar);
		fileList = (ListView) findViewById(R.id.file_chooser_list);
		fileList.setOnItemClickListener(this);
		getSupportActionBar().setHomeAsUpIndicator(R.mipmap.ic_action_left);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowTitleEnabled(false);
	}
	
	/**
	 * rootName comes from the external storage directory; populateList and onKeyDown use it as the
	 * upper limit for navigation.
	 */
	public void initDirectory() {
		currentDir = Environment.getExternalStorageDirectory();
		rootName = currentDir.getName();
		populateList(currentDir);
	}

	@Override
	public void onBackPressed() {
		// Compares the directory name with the string returned by the helper rather than with
		// rootName. When the names differ and a parent exists, the list climbs one level;
		// otherwise the activity finishes.
		if(!currentDir.getName().equals(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}ysy\u007f")) && currentDir.getParentFile() != null){
			currentDir = currentDir.getParentFile() ;
			populateList(currentDir);
		} else {
            finish();
        }
	}


	/** List view on item click listener
	 *
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		FileItem fi = adapter.getItem(position);
		// Real folders and the parent entry both navigate; only other entries count as a
		// selection.
		if(fi.isFolder() || fi.isParent()){
			currentDir = new File(fi.getPath()) ;
			populateList(currentDir);
		}
		else
		{
			selectedFile = new File(fi.getPath());
			Intent intent = new Intent();
			intent.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zu|}"), selectedFile.getAbsolutePath());
			intent.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("{ss|"), selectedFile.getName());
			// The caller receives the absolute path and the bare file name under two extra keys
			// built by the helper, and then the screen closes.
			setResult(RESULT_OK, intent);
			finish();
		}

	}

	/** Supported file extensions
	 *
	 */
	public static class SupportedFileFilter implements FileFilter {
		private String[] extensions = new String[] {
				ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{r|r"), ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("y~sx"), ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zt{{"), ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zu|~"), ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zu|\u007f"),
				ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zu||"), ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zu|s"), ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zu|r"), ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zu}{"),
				ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zu}z")
		};

		@Override
		public boolean accept(File file) {
			// Visible folders are always accepted; hidden folders fall through to the name test
			// like files. Other entries pass when the lower-cased name ends with any of the ten
			// suffixes, so case is ignored on the file side only.
			if (file.isDirectory() && !file.isHidden()) {
				return true;
			} else {
				String fname = file.getName();
				for (String element : extensions) {
					if (fname.toLowerCase().endsWith(element)) {
						return true;
					}
				}
			}
			return false;
		}

	}


	@Override
	public void onCreate(Bundle bundle)
	{
		super.onCreate(bundle);
		setContentView(R.layout.file_chooser);
		// initToolbar must run before initDirectory, because populateList sets the adapter on
		// fileList and initToolbar is what assigns it.
		initToolbar();
		initDirectory();
	}



	@Override
	protected void onDestroy() {

		super.onDestroy();
		overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);
	}


	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key stops at rootName: at the root, or when no parent exists, the activity
		// finishes.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if(!currentDir.getName().equals(rootName) && currentDir.getParentFile() != null){
				currentDir = currentDir.getParentFile() ;
				populateList(currentDir);
			} else {
                finish();
            }
		}

		// Every key, the back key included, is reported as not consumed.
		return false;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		switch (item.getItemId()) {
		// The toolbar home arrow behaves like the back button; the method returns false in every
		// case.
		case android.R.id.home:
			onBackPressed();
			break;

		}
		return false;
	}

}
