/*
 * Scans the image store in the background and groups image files by parent folder. onStartCommand
 * runs getFilePaths on an AsyncTask worker, then on the main thread passes the map to
 * PhotoSelection, sets its static isLoadComplete flag and stops the service. getFilePaths gathers
 * distinct folders from MediaStore rows, orders them with sortDirArray, and lists each folder with
 * its files ordered by sortFileArray.
 */
package com.pridezo.services;

import android.app.Service;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.IBinder;
import android.provider.MediaStore;
import android.util.Log;

import com.pridezo.familyphotos.activity.PhotoSelection;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.SortedSet;
import java.util.TreeSet;

/**
 * Used for getting images in background services
 */
public class GetPhotosService extends Service{

	private HashMap<String, ArrayList<File>> allImagesWithFolder;

	@SuppressWarnings("deprecation")
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		PhotoSelection frame = new PhotoSelection();
		// The flag stays false from here until onPostExecute sets it true after the map is handed
		// over.
		frame.isLoadComplete = false;
		new AsyncTask<Void, Void, Void>(){

			@Override
			protected Void doInBackground(Void... arg0) {
				
				allImagesWithFolder = getFilePaths();
				
				return null;
			}

			@Override
			protected void onPostExecute(Void result) {
				
				super.onPostExecute(result);
				if (allImagesWithFolder != null) {
					PhotoSelection.SetAllImageWithFolder(allImagesWithFolder);
				}
				PhotoSelection.isLoadComplete = true;
				stopSelf();
			}
			
		}.execute();
		
		
		// Not sticky: if the process is killed mid-scan, the system does not restart the service
		// without a new start intent.
		return START_NOT_STICKY;
	}

	public HashMap<String, ArrayList<File>> getFilePaths() 
	{	
		
		Log.d("TEST","getFilePaths: ====> from service");
		Uri u = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
		String[] projection = { MediaStore.Images.ImageColumns.DATA ,MediaStore.Images.Media.SIZE};
		Cursor c = null;
		SortedSet<String> dirList = new TreeSet<String>();
		String[] stringPathDirs = null;
		File[] files = null;
		HashMap<String, ArrayList<File>> imagesWithFolders = new HashMap<String, ArrayList<File>>();
		if (u != null) 
		{
			// Largest images come first, though folders end up deduplicated and sorted by the set
			// anyway.
			c = getContentResolver().query(u, projection, null, null,MediaStore.Images.Media.SIZE+" DESC");
		}
		if ((c != null) && (c.moveToFirst())) 
		{
			do 
			{
				String tempDir = c.getString(0);
				if(tempDir !=null){
					// Keeps only the folder part, for example /sdcard/DCIM/Camera/a.jpg becomes
					// /sdcard/DCIM/Camera; the TreeSet drops repeats.
					tempDir = tempDir.substring(0,tempDir.lastIndexOf("/"));
					try 
					{
						dirList.add(tempDir);
					}
					catch(Exception e) {
						
					}
				}

			} while (c.moveToNext());
			stringPathDirs = new String[dirList.size()]; 
			dirList.toArray(stringPathDirs);
			sortDirArray(stringPathDirs);
		}
		if (c != null)
		{
			c.close();
		}
		
		// When the cursor was null or empty, dirList is empty, so the unset stringPathDirs is
		// never indexed.
		for (int i=0; i < dirList.size(); i++) 
		{
			File dir = new File(stringPathDirs[i]);
			files = dir.listFiles();
			// listFiles returns null for an unreadable folder; the sort then throws inside
			// sortFileArray, which catches it, and the check below skips that folder.
			sortFileArray(files);
			if (files != null) {
				ArrayList<File> folderList = new ArrayList<File>();
				for (File file : files) {
					
					try {
						// Matches names containing an image extension anywhere, in all-lower or
						// all-upper case; a folder with no matches still gets an empty list.
						if(file.getName().contains(".jpg") || file.getName().contains(".JPG") || file.getName().contains(".jpeg") || file.getName().contains(".JPEG") || file.getName().contains(".png") || file.getName().contains(".PNG") || file.getName().contains(".bmp") || file.getName().contains(".BMP")){
							folderList.add(file);
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				imagesWithFolders.put(stringPathDirs[i], folderList);
			}
		}
		return imagesWithFolders;
	}
	
	public void sortDirArray(String[] files) {
		try {
			// Directories go in descending File.length order; Arrays.sort on objects is stable, so
			// ties keep the TreeSet's alphabetical order.
			Arrays.sort(files, new Comparator<String>() {
				public int compare(String path1, String path2) {
					File file1 = new File(path1);
					File file2 = new File(path2);
					if (file1.length() > file2.length())
						return -1;
					if (file1.length() < file2.length())
						return 1;
					else
						return 0;
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	public void sortFileArray(File[] files) {
		try {
			// Newest files first; equal modification times keep the order listFiles gave.
			Arrays.sort(files, new Comparator() {
				public int compare(Object o1, Object o2) {
					if (((File) o1).lastModified() > ((File) o2).lastModified()) {
						return -1;
					} else if (((File) o1).lastModified() < ((File) o2).lastModified()) {
						return 1;
					} else {
						return 0;
					}
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public IBinder onBind(Intent intent) {
		
		// No binding; the service is only started.
		return null;
	}
}
