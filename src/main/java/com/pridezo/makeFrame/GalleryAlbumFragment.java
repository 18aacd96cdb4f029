/*
 * Lists the device's image albums, built from the MediaStore image table, as a three-column grid,
 * and opens an album's images in GalleryAlbumImageFragment when one is tapped. onCreateView starts
 * an AsyncTask whose background step calls loadPhotoAlbums, which groups image rows into
 * GalleryAlbum objects by bucket id and passes them to sortByComparator to order them from most to
 * fewest images. The main-thread steps show the spinner while loading, then either the grid or the
 * error message. loadAlbumNames runs a separate grouped query whose results are only written to
 * the log.
 */
package com.pridezo.makeFrame;

import android.app.Activity;
import android.app.FragmentTransaction;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.pridezo.R;
import com.pridezo.adapter.AlbumAdapter;
import com.pridezo.makeFrame.adapter.GalleryAlbumAdapter;
import com.pridezo.makeFrame.model.GalleryAlbum;
import com.pridezo.makeFrame.utils.DateTimeUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

public class GalleryAlbumFragment extends BaseFragment {
    /**
     * Holds the list view's saved state, which onPause writes.
     */
    private Parcelable mListViewState;
    private Activity activity;
    private View mProgressBar;
    private ListView mListView;
    private GalleryAlbumAdapter mAdapter;
    private ArrayList<GalleryAlbum> mAlbums;
    private LinearLayout llErrorMsg;
    RecyclerView rlistView;
    SpinKitView smProgressBar;

    AlbumAdapter mAlbumAdapter;

    @Override
    public void onPause() {
        // The state is saved only when the list view has been looked up.
        if (mListView != null)
            mListViewState = mListView.onSaveInstanceState();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gallery_album, container,
                false);

        mListView = view.findViewById(R.id.listView);
        rlistView = view.findViewById(R.id.rlistView);
        llErrorMsg = view.findViewById(R.id.llErrorMsg);
        mProgressBar = view.findViewById(R.id.progressBar);
        smProgressBar= view.findViewById(R.id.spin_kit);
        // The thread-pool executor lets this task run alongside other AsyncTasks instead of
        // waiting behind them on the default serial executor.
        new AsyncTask<Void, Void, ArrayList<GalleryAlbum>>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // The plain progress bar stays hidden; the SpinKitView is the loading indicator
                // shown until onPostExecute.
                mProgressBar.setVisibility(View.GONE);
                smProgressBar.setVisibility(View.VISIBLE);
                System.out.println("==vvdsc");
            }

            @Override
            protected ArrayList<GalleryAlbum> doInBackground(Void... params) {
                // Runs off the main thread. The returned map keeps the sorted order, so the list
                // built from its values starts with the album that has the most images.
                HashMap<Long, GalleryAlbum> mHashMap = loadPhotoAlbums();
                Collection<GalleryAlbum> values = mHashMap.values();
                return new ArrayList<>(values);
            }

            @Override
            protected void onPostExecute(
                    ArrayList<GalleryAlbum> result) {
                super.onPostExecute(result);
                // already() is checked before any view is touched; when it returns false, the
                // result is dropped.
                if (already()) {
                    mProgressBar.setVisibility(View.GONE);
                    smProgressBar.setVisibility(View.GONE);
                    // An empty result, which is also what a query that fails before its first row
                    // leaves, shows llErrorMsg.
                    if (result != null && result.size() > 0) {
                        mListView.setVisibility(View.GONE);
                        rlistView.setVisibility(View.VISIBLE);
                        llErrorMsg.setVisibility(View.GONE);
                        mAlbums = result;
                        mAlbumAdapter = new AlbumAdapter(getActivity(),
                                mAlbums, new AlbumAdapter.OnGalleryAlbumClickListener() {
                            @Override
                            public void onGalleryAlbumClick(GalleryAlbum album) {
                                // The album's full path list and its name reach the image fragment
                                // as arguments under "albumImage" and "albumName".
                                Bundle args = new Bundle();
                                ArrayList<String> albumImage = album.getImageList();
                                args.putStringArrayList("albumImage", albumImage);
                                args.putString("albumName", album.getAlbumName());
                                GalleryAlbumImageFragment gaiFragment = new GalleryAlbumImageFragment();
                                gaiFragment.setArguments(args);
                                // The framework fragment manager matches the
                                // android.app.FragmentTransaction import. The image fragment
                                // replaces this one in frame_container, and the back stack entry
                                // lets Back return to the album grid.
                                FragmentTransaction transaction = getActivity()
                                        .getFragmentManager().beginTransaction();
                                transaction.replace(
                                        R.id.frame_container,
                                        gaiFragment);
                                transaction.addToBackStack(null);
                                // Commit the transaction
                                transaction.commit();

                            }
                        });

                        rlistView.setHasFixedSize(true);


                        rlistView.setLayoutManager(new GridLayoutManager(getActivity(), 3));

                        rlistView.setAdapter(mAlbumAdapter);
                        rlistView.setVisibility(View.VISIBLE);

                    } else {
                        mListView.setVisibility(View.GONE);
                        rlistView.setVisibility(View.VISIBLE);
                        llErrorMsg.setVisibility(View.VISIBLE);
                    }

                }
            }

        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        return view;
    }

    /**
     * Reads every external image row, ordered by bucket display name, and groups the rows by
     * BUCKET_ID; for example, three rows with bucket id 5 become one album holding three paths in
     * cursor order. Any exception is printed, and the albums built up to that point are still
     * sorted and returned.
     */
    public HashMap<Long, GalleryAlbum> loadPhotoAlbums() {
        final HashMap<Long, GalleryAlbum> albumSet = new HashMap<Long, GalleryAlbum>();
        final String[] projection = new String[]{MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_ID,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Images.Media.DATE_TAKEN,};
        Cursor cursor = null;
        try {
            cursor = getActivity()
                    .getContentResolver()
                    .query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            projection, null, null,
                            MediaStore.Images.Media.BUCKET_DISPLAY_NAME
                                    + " asc");
            Log.i("ListingImages", " query count=" + cursor.getCount());
            if (cursor != null) {

                if (cursor.moveToFirst()) {
                    do {
                        String albumName = cursor
                                .getString(cursor
                                        .getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME));
                        long date = cursor.getLong(cursor
                                .getColumnIndex(MediaStore.Images.Media.DATE_TAKEN));
                        String imagePath = cursor.getString(cursor
                                .getColumnIndex(MediaStore.Images.Media.DATA));
                        long albumId = cursor.getLong(cursor
                                .getColumnIndex(MediaStore.Images.Media.BUCKET_ID));

                        GalleryAlbum album = albumSet.get(albumId);
                        // The first row seen for a bucket creates the album and sets its name and
                        // its DATE_TAKEN millis, formatted by DateTimeUtils. Later rows of that
                        // bucket only add their path, so the album date is that of its first row
                        // in cursor order.
                        if (album == null) {
                            album = new GalleryAlbum(albumId, albumName);
                            album.setTakenDate(DateTimeUtils.toUTCDateTimeString(new Date(date)));
                            album.getImageList().add(imagePath);
                            albumSet.put(albumId, album);
                        } else {
                            album.getImageList().add(imagePath);
                        }

                    } while (cursor.moveToNext());
                }

            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            // Closing in finally frees the cursor whether the loop finished or threw.
            if (cursor != null)
                cursor.close();
        }
        return sortByComparator(albumSet);
    }

    /**
     * Orders albums by image count, largest first: counts 2, 7 and 4 come out as 7, 4 and 2.
     * Collections.sort is stable, so albums with equal counts keep the order in which the entry
     * set gave them.
     */
    private static HashMap<Long, GalleryAlbum> sortByComparator(
            Map<Long, GalleryAlbum> unsortMap) {

        // Convert Map to List
        List<Entry<Long, GalleryAlbum>> list = new LinkedList<Entry<Long, GalleryAlbum>>(
                unsortMap.entrySet());

        // Sort list with comparator, to compare the Map values
        Collections.sort(list, new Comparator<Entry<Long, GalleryAlbum>>() {
            public int compare(Entry<Long, GalleryAlbum> o1,
                               Entry<Long, GalleryAlbum> o2) {

                // Comparing o2's count against o1's reverses the natural ascending order.
                return (Integer.valueOf(o2.getValue().getImageList().size()))
                        .compareTo(o1.getValue().getImageList().size());
            }
        });

        // Convert sorted map back to a Map
        Map<Long, GalleryAlbum> sortedMap = new LinkedHashMap<Long, GalleryAlbum>();
        for (Iterator<Entry<Long, GalleryAlbum>> it = list.iterator(); it
                .hasNext(); ) {
            Entry<Long, GalleryAlbum> entry = it.next();
            sortedMap.put(entry.getKey(), entry.getValue());
            Log.d("TAG", "sortByComparator: ====> size : " + entry.getValue().getImageList().size() + " name : " + entry.getKey());
        }
        // The map is a LinkedHashMap, which keeps insertion order; since it extends HashMap, the
        // cast succeeds and callers that iterate the result still see the sorted order.
        return (HashMap<Long, GalleryAlbum>) sortedMap;
    }

    /**
     * Runs its own query for bucket id, bucket name, taken date and path, newest modified first,
     * and logs one name and path pair per returned row. Nothing is returned or stored.
     */
    public void loadAlbumNames() {
        Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

        String[] projection = {MediaStore.Images.Media.BUCKET_ID,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Images.ImageColumns.DATE_TAKEN, MediaStore.Images.ImageColumns.DATA};
        // The provider wraps the selection in parentheses, so this text becomes "(1) GROUP BY
        // 1,(2)", which groups rows by the first two projected columns, bucket id and bucket name.
        String selection = "1) GROUP BY 1,(2";
        /* to group by folder name */

        Cursor cur = getActivity().getContentResolver().query(images,
                projection, selection, null, MediaStore.Images.Media.DATE_MODIFIED
                        + " DESC");

        ArrayList<String> album_images = new ArrayList<String>();
        ArrayList<String> album_names = new ArrayList<String>();

        // Rows are read by position, and both lists grow together, so index i pairs an album name
        // with one of its image paths.
        for (int i = 0; i < cur.getCount(); i++) {
            cur.moveToPosition(i);
            int album_index = cur.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
            int image_index = cur.getColumnIndex(MediaStore.Images.Media.DATA);
            album_names.add(cur.getString(album_index));
            album_images.add(cur.getString(image_index));

        }
        cur.close();

        // Each logged line joins entry i of both lists, which have the same length.
        for (int i = 0; i < album_names.size(); i++) {
            Log.d("SelectPhotoActivity", "loadAlbums, name=" + album_names.get(i)
                    + ", imageUrl=" + album_images.get(i));
        }
    }

}
