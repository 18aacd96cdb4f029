/*
 * Lets the user pick device photos grouped by folder. A background AsyncTask queries the
 * MediaStore for image paths and groups the files by parent folder into the static
 * allImagesWithFolder map, ordered largest folder first. When it finishes, the folders fill a
 * three-column RecyclerView and the first folder's images fill a GridView. Tapping a folder tile
 * swaps the grid's data and updates selectedKey, which grid clicks use to look up the tapped file.
 * The intent extras pick the mode: "isFromFrame" returns one path as the activity result, and
 * "isFromCollage" collects up to nine files and sends their paths to CollageActivity.
 */
package com.pridezo.familyphotos.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pridezo.R;
import com.pridezo.activity.BaseActivity;
import com.pridezo.extras.AppGlobals;
import com.pridezo.familyphotos.adeptor.GalleryAdapter;
import com.pridezo.familyphotos.adeptor.SelectedPhotosAdapter;
import com.pridezo.familyphotos.utils.AppData;
import com.pridezo.makeFrame.utils.PhotoUtils;
import com.pridezo.utils.FontManager;
import com.pridezo.utils.PreferenceManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;
import java.util.TreeSet;

public class PhotoSelection extends BaseActivity implements View.OnClickListener {
    public static boolean isLoadComplete = false;
    LinearLayout linallImage;
    private final AppData myData = AppData.getInstance();
    ProgressBar progressDialog;
    private RecyclerView galleryFolders;
    private GridView galleryFoldersPhotos;
    private GalleryAdapter galleryAdapter;
    private GalleryFoldersAdapter foldersAdapter;
    private Button btnStart;
    private RecyclerView selectedPhotosList;
    private SelectedPhotosAdapter selectedPhotosAdapter;
    private ArrayList<File> allSelectedImages;
    private LinearLayout photosSelectionCard;
    private TextView txtFolderName;
    /**
     * Static, so it outlives this activity. It maps a folder path to the image files found in it.
     * Each load replaces it with the LinkedHashMap built by getFilePaths, and
     * SetAllImageWithFolder merges into it. Adapters and click handlers all read it directly.
     */
    public static HashMap<String, ArrayList<File>> allImagesWithFolder = new HashMap<>();
    ImageView btnbacks;
    /**
     * Folder path whose images the grid is showing. Grid click positions index into
     * allImagesWithFolder.get(selectedKey), so this must change together with the grid's data.
     */
    private String selectedKey = "";
    /**
     * Both flags are set only from whether the extra key is present; the extra's value is never
     * read.
     */
    private boolean isFromCollage = false;
    private boolean isFromFrame = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppGlobals.updateLanguage(PhotoSelection.this);
        PreferenceManager.setLightStatusBarColor(getWindow().getDecorView(), PhotoSelection.this);
        setContentView(R.layout.activity_mains);
        defineIds();
        RelativeLayout mainLayout = findViewById(R.id.rootView);
        linallImage = findViewById(R.id.linallImage);
        btnbacks = findViewById(R.id.btnbacks);
        progressDialog = findViewById(R.id.progress);
        progressDialog.setVisibility(View.VISIBLE);


        btnbacks.setOnClickListener(this);
        btnbacks.setColorFilter(ContextCompat.getColor(PhotoSelection.this, R.color.black));
        linallImage.setVisibility(View.GONE);
        FontManager fontManager = new FontManager();
        fontManager.overrideFonts(getApplicationContext(), mainLayout);

        // On Android 13 and above the check is for READ_MEDIA_IMAGES; on older versions it is for
        // WRITE_EXTERNAL_STORAGE.
        int readPermission;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            readPermission = ActivityCompat.checkSelfPermission(PhotoSelection.this, Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            readPermission = ActivityCompat.checkSelfPermission(PhotoSelection.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        // The thread only posts back to the UI thread, which then starts an AsyncTask. If the map
        // already has entries it goes through loadAllImagesfirst, otherwise loadAllImages. Both
        // rescan the device.
        if (readPermission == PackageManager.PERMISSION_GRANTED) {
            Thread thread = new Thread(() -> runOnUiThread(() -> {
                if (allImagesWithFolder != null) {
                    if (allImagesWithFolder.size() > 0) {
                        loadAllImagesfirst();
                    } else {
                        loadAllImages();
                    }
                } else {
                    loadAllImages();
                }
            }));
            thread.start();
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Request code 100 is the one onRequestPermissionsResult matches before it loads.
                requestPermissions(new String[]{Manifest.permission.READ_MEDIA_IMAGES}, 100);
            } else {
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);

            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        PreferenceManager.setLightStatusBarColor(getWindow().getDecorView(), PhotoSelection.this);
    }


    /**
     * Entries whose keys already exist are replaced. The sorted order survives only when
     * allImagesWithFolder is the LinkedHashMap left by an earlier load. The initial plain HashMap
     * iterates in hash order.
     */
    public static void SetAllImageWithFolder(HashMap<String, ArrayList<File>> allBucketFolders) {
        HashMap<String, ArrayList<File>> sortedFolder = sortByComparator(allBucketFolders);
        allImagesWithFolder.putAll(sortedFolder);
    }

    /**
     * Orders folders by file count, descending, because the comparator compares o2's size against
     * o1's. For example, counts 12, 3 and 40 come out as 40, 12, 3. Collections.sort is stable, so
     * folders with equal counts keep their input order. The result is a LinkedHashMap, which
     * extends HashMap, so the cast succeeds and iteration follows the sorted order.
     */
    private static HashMap<String, ArrayList<File>> sortByComparator(Map<String, ArrayList<File>> unsortMap) {
        // Convert Map to List
        List<Map.Entry<String, ArrayList<File>>> list = new LinkedList<>(unsortMap.entrySet());

        // Sort by the number of files in each folder, largest first
        Collections.sort(list, new Comparator<Map.Entry<String, ArrayList<File>>>() {
            public int compare(Map.Entry<String, ArrayList<File>> o1, Map.Entry<String, ArrayList<File>> o2) {
                return (Integer.valueOf(o2.getValue().size())).compareTo(o1.getValue().size());
            }
        });

        // Convert sorted list back to a Map
        Map<String, ArrayList<File>> sortedMap = new LinkedHashMap<String, ArrayList<File>>();
        for (Iterator<Map.Entry<String, ArrayList<File>>> it = list.iterator(); it.hasNext(); ) {
            Map.Entry<String, ArrayList<File>> entry = it.next();
            sortedMap.put(entry.getKey(), entry.getValue());
            Log.d("TEST", "sortHashMapByArrayListSize: ====> size : " + entry.getValue().size() + "key : " + entry.getKey());
        }
        return (HashMap<String, ArrayList<File>>) sortedMap;
    }

    /**
     * Must run before either loader's onPostExecute, which sets adapters on the views looked up
     * here.
     */
    private void defineIds() {
        galleryFolders = findViewById(R.id.galleryFoldersList);
        selectedPhotosList = findViewById(R.id.selectedPhotosView);
        galleryFoldersPhotos = findViewById(R.id.photosGrid);
        photosSelectionCard = findViewById(R.id.photosSelectionCard);
        txtFolderName = findViewById(R.id.txtSelectedFolderName);
        TextView txtGallery = findViewById(R.id.txtGallery);
        btnStart = findViewById(R.id.btnStart);

        GridLayoutManager glm = new GridLayoutManager(PhotoSelection.this, 3);
        galleryFolders.setHasFixedSize(true);
        galleryFolders.setLayoutManager(glm);

        LinearLayoutManager lm = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        selectedPhotosList.setLayoutManager(lm);
        // This list is shared with SelectedPhotosAdapter, so each change to it is followed by a
        // notify call on that adapter.
        allSelectedImages = new ArrayList<>();
        selectedPhotosAdapter = new SelectedPhotosAdapter(PhotoSelection.this, allSelectedImages);
        selectedPhotosList.setAdapter(selectedPhotosAdapter);

        txtFolderName.setTypeface(myData.typeface);
        btnStart.setTypeface(myData.typeface);
        txtGallery.setTypeface(myData.typeface);

        galleryFoldersPhotos.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int pos, long id) {
                // Frame mode returns the tapped file at once. Collage mode appends it to the
                // selection strip. In any other mode this listener does nothing.
                if (!isFromFrame) {
                    if (isFromCollage) {
                        // The position indexes the list of the folder named by selectedKey, the
                        // same list the grid adapter was last given.
                        File clickedImagePath = allImagesWithFolder.get(selectedKey).get(pos);
                        // The cap is nine images. The contains check relies on File.equals, which
                        // compares path names, so the same file cannot be added twice.
                        if (allSelectedImages.size() < 9) {
                            if (!allSelectedImages.contains(clickedImagePath)) {
                                allSelectedImages.add(clickedImagePath);
                                // New items always go at the end, so the inserted index is size
                                // minus one. For example, the third pick lands at position 2, and
                                // the strip scrolls to show it.
                                int insertedPosition = allSelectedImages.size() - 1;
                                selectedPhotosAdapter.notifyItemInserted(insertedPosition);
                                selectedPhotosList.scrollToPosition(insertedPosition);
                            } else {
                                Toast.makeText(PhotoSelection.this, "Image is already selected.", Toast.LENGTH_LONG).show();
                            }
                        } else {
                            Toast.makeText(PhotoSelection.this, "Maximum images are selected.", Toast.LENGTH_LONG).show();
                        }
                    }
                } else {
                    Intent intent = new Intent();
                    // The caller reads the chosen file's path from the "filePath" extra.
                    intent.putExtra("filePath", allImagesWithFolder.get(selectedKey).get(pos).toString());
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });

        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("isFromCollage")) {
            photosSelectionCard.setVisibility(View.VISIBLE);
            isFromCollage = true;
        } else {
            photosSelectionCard.setVisibility(View.GONE);
        }

        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("isFromFrame")) {
            isFromFrame = true;
        }

        btnStart.setOnClickListener(this);
    }

    /**
     * doInBackground replaces the static map with a fresh scan. onPostExecute runs on the UI
     * thread, so it can touch the views set up in defineIds.
     */
    private void loadAllImages() {
        new AsyncTask<Void, Void, Void>() {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected Void doInBackground(Void... voids) {

                allImagesWithFolder = getFilePaths();
                return null;
            }

            @Override
            protected void onPostExecute(Void unused) {
                super.onPostExecute(unused);
                // getFilePaths can store an empty list for a folder that has no matching file
                // names. Keeping only non-empty lists means every folder tile has a first file to
                // use as its thumbnail.
                ArrayList<String> allFolders = new ArrayList<>();
                for (String folder : allImagesWithFolder.keySet()) {
                    if (allImagesWithFolder.get(folder) != null) {
                        if (allImagesWithFolder.get(folder).size() > 0) {
                            allFolders.add(folder);
                        }
                    }
                }
                System.out.println("Folders size:::::" + allFolders.size());
                // With no usable folders, the screen shows a toast and closes instead of showing
                // empty grids.
                if (allFolders.size() == 0) {
                    Toast.makeText(PhotoSelection.this, "No image available in your phone.", Toast.LENGTH_LONG).show();
                    finish();
                    return;
                }

                foldersAdapter = new GalleryFoldersAdapter(allFolders);
                galleryFolders.setAdapter(foldersAdapter);
                // Only the plain mode, with neither extra present, gives the grid adapter
                // selectable items.
                boolean isSelectable = !isFromCollage && !isFromFrame;

                // The map iterates largest first, so the grid opens on the folder with the most
                // images.
                selectedKey = allFolders.get(0);
                galleryAdapter = new GalleryAdapter(PhotoSelection.this, allImagesWithFolder.get(allFolders.get(0)), isSelectable, selectedKey);
                galleryFoldersPhotos.setAdapter(galleryAdapter);
                System.out.println("==>>NAME=>>" + new File(allFolders.get(0)).getName() + "=>>" + new File(allFolders.get(0)).getParent() + "==>>" + new File(allFolders.get(0)).getPath());
                txtFolderName.setText(new File(allFolders.get(0)).getName());
                progressDialog.setVisibility(View.GONE);

            }
        }.execute();
    }

    /**
     * Same as loadAllImages except it has no onPreExecute override. Although it runs when the map
     * already has entries, it still replaces the map with a new scan.
     */
    private void loadAllImagesfirst() {
        new AsyncTask<Void, Void, Void>() {

            @Override
            protected Void doInBackground(Void... voids) {

                allImagesWithFolder = getFilePaths();
                return null;
            }

            @Override
            protected void onPostExecute(Void unused) {
                super.onPostExecute(unused);
                ArrayList<String> allFolders = new ArrayList<>();
                for (String folder : allImagesWithFolder.keySet()) {
                    if (allImagesWithFolder.get(folder) != null) {
                        if (allImagesWithFolder.get(folder).size() > 0) {
                            allFolders.add(folder);
                        }
                    }
                }
                System.out.println("Folders size:::::" + allFolders.size());
                if (allFolders.size() == 0) {
                    Toast.makeText(PhotoSelection.this, "No image available in your phone.", Toast.LENGTH_LONG).show();
                    finish();
                    return;
                }

                foldersAdapter = new GalleryFoldersAdapter(allFolders);
                galleryFolders.setAdapter(foldersAdapter);
                boolean isSelectable = !isFromCollage && !isFromFrame;

                selectedKey = allFolders.get(0);
                galleryAdapter = new GalleryAdapter(PhotoSelection.this, allImagesWithFolder.get(allFolders.get(0)), isSelectable, selectedKey);
                galleryFoldersPhotos.setAdapter(galleryAdapter);
                System.out.println("==>>NAME=>>" + new File(allFolders.get(0)).getName() + "=>>" + new File(allFolders.get(0)).getParent() + "==>>" + new File(allFolders.get(0)).getPath());
                txtFolderName.setText(new File(allFolders.get(0)).getName());
                progressDialog.setVisibility(View.GONE);

            }
        }.execute();
    }

    /**
     * Reads the DATA and SIZE columns of every MediaStore image, sorted by size descending. It
     * collects each row's parent directory into a TreeSet, which drops duplicates and sorts the
     * paths alphabetically. It then lists each directory on disk, keeps the files whose names
     * match an image extension, and returns the folders ordered by image count.
     */
    public HashMap<String, ArrayList<File>> getFilePaths() {
        Log.d("TEST", "getFilePaths: ====> photo selection");
        Uri extStore = android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {MediaStore.Files.FileColumns.DATA, MediaStore.Files.FileColumns.SIZE};
        Cursor myCursor = null;
        SortedSet<String> dirList = new TreeSet<>();
        String[] stringPathArray = null;
        HashMap<String, ArrayList<File>> allImages = new HashMap<>();
        ArrayList<File> imageArrayList;
        if (extStore != null) {
            // If no cursor is obtained, dirList stays empty, so the folder loop below never reads
            // stringPathArray.
            myCursor = getContentResolver().query(extStore, projection, null, null, MediaStore.Files.FileColumns.SIZE + " DESC");
        }

        // Collect the distinct parent folders of all images in the media store
        if ((myCursor != null) && myCursor.moveToFirst()) {
            do {
                String tempDir = myCursor.getString(0);
                if (tempDir != null) {
                    // Cuts the path at its last slash. For example,
                    // "/storage/emulated/0/DCIM/Camera/a.jpg" becomes
                    // "/storage/emulated/0/DCIM/Camera".
                    tempDir = tempDir.substring(0, tempDir.lastIndexOf("/"));
                    try {
                        System.out.println("=>>tempDir=>" + tempDir);
                        dirList.add(tempDir);
                    } catch (Exception e) {

                    }
                }
            } while (myCursor.moveToNext());
            // The array is filled only when the cursor had rows. Otherwise dirList.size() is zero
            // and the loop below never indexes it.
            stringPathArray = new String[dirList.size()];
            dirList.toArray(stringPathArray);
        }
        if (myCursor != null) {
            myCursor.close();
        }
        for (int y = 0; y < dirList.size(); y++) {
            File folder = new File(stringPathArray[y]);
            // listFiles is not recursive. It returns null for a path that is not a readable
            // directory, and such folders get no entry at all.
            File[] imageList = folder.listFiles();
            if (imageList != null) {
                imageArrayList = new ArrayList<>();
                for (File imagePath : imageList) {
                    try {
                        // Uses contains rather than endsWith and tests only the listed lower- and
                        // upper-case spellings. A name like "a.jpg.txt" matches, while ".Jpg" does
                        // not.
                        if (imagePath.getName().contains(".jpg") || imagePath.getName().contains(".JPG")
                                || imagePath.getName().contains(".jpeg") || imagePath.getName().contains(".JPEG")
                                || imagePath.getName().contains(".png") || imagePath.getName().contains(".PNG")
                                || imagePath.getName().contains(".bmp") || imagePath.getName().contains(".BMP")) {
                            imageArrayList.add(imagePath);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                System.out.println("directory name:::" + stringPathArray[y]);
                // The entry is stored even when no file matched, leaving an empty list that the
                // loaders filter out.
                allImages.put(stringPathArray[y], imageArrayList);
            }
        }
        return sortByComparator(allImages);
    }

    /**
     * Orders files newest first by lastModified. For example, times 200 and 100 put the 200 file
     * first. Exceptions from sorting are printed rather than thrown.
     */
    public void sortFileArray(File[] arr) {
        try {
            Arrays.sort(arr, new Comparator() {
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

    /**
     * Same newest-first ordering, applied to folder path strings. It builds a File for each side
     * of every comparison.
     */
    public void sortDirArray(String[] arr) {
        try {
            Arrays.sort(arr, new Comparator<String>() {
                public int compare(String o1, String o2) {
                    if (new File(o1).lastModified() > new File(o2).lastModified()) {
                        return -1;
                    } else if (new File(o1).lastModified() < new File(o2).lastModified()) {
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
    public void onClick(View view) {
        if (view == btnStart) {
            // An empty selection shows a toast and stays on this screen.
            if (allSelectedImages.size() == 0) {
                Toast.makeText(PhotoSelection.this, "Please select images to start.", Toast.LENGTH_LONG).show();
                return;
            }

            // The paths are copied out before the list is cleared, so the cleared list does not
            // affect what CollageActivity receives.
            String[] allImagesUris = new String[allSelectedImages.size()];
            for (int i = 0; i < allSelectedImages.size(); i++) {
                allImagesUris[i] = allSelectedImages.get(i).toString();
            }

            if (allSelectedImages != null && allSelectedImages.size() > 0) {
                // The strip is cleared before CollageActivity starts, so returning to this screen
                // shows an empty selection.
                allSelectedImages.clear();

            }
            selectedPhotosAdapter.notifyDataSetChanged();

            Intent intent = new Intent(PhotoSelection.this, CollageActivity.class);
            intent.putExtra("allImagesUris", allImagesUris);
            startActivity(intent);
        } else if (view == btnbacks) {
            // While the folder's photo panel is showing, back hides it and returns to the folder
            // grid; otherwise the activity closes. onBackPressed follows the same rule.
            if (linallImage.getVisibility() == View.VISIBLE) {
                linallImage.setVisibility(View.GONE);
            } else {
                finish();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked. For the older two-permission request, that is
        // READ_EXTERNAL_STORAGE. If it is denied, nothing is loaded.
        if (requestCode == 100 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadAllImages();
        }
    }

    @Override
    public void onBackPressed() {
        if (linallImage.getVisibility() == View.VISIBLE) {
            linallImage.setVisibility(View.GONE);
        } else {
            finish();
        }
    }

    /**
     * Shows one tile per folder path. Each tile's image is the folder's first file, and its label
     * is the last segment of that file's parent path. Tapping a tile points the activity's photo
     * grid at that folder.
     */
    class GalleryFoldersAdapter extends RecyclerView.Adapter<GalleryFoldersAdapter.MyViewHolder> {
        private final ArrayList<String> foldersList;

        public GalleryFoldersAdapter(ArrayList<String> foldersList) {
            System.out.println("===>>>fol=>>" + foldersList.size());
            this.foldersList = foldersList;
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(PhotoSelection.this).inflate(R.layout.folders_list_item, parent, false);
            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
            // get(0) depends on the loaders passing only folders with non-empty lists.
            File file = allImagesWithFolder.get(foldersList.get(position)).get(0);
            Log.d("FILE", "onBindViewHolder: ====> file : " + file.getAbsolutePath());
            String parentPath = new File(file.getAbsolutePath()).getParent();
            // The last segment is the folder name. For example, "/storage/emulated/0/DCIM/Camera"
            // yields "Camera".
            String[] items = parentPath.split("/");
            System.out.println("===>>items=>=" + items[items.length - 1]);

            PhotoUtils.loadImageWithGlide(PhotoSelection.this, holder.imgThumbNail, file.getPath());

            holder.txtFolderName.setText(items[items.length - 1]);

            // The listener captures the position it was bound with. Setting selectedKey along with
            // the grid data keeps later grid clicks indexing the right folder's list.
            holder.imgThumbNail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    linallImage.setVisibility(View.VISIBLE);
                    galleryAdapter.setData(allImagesWithFolder.get(foldersList.get(position)));

                    txtFolderName.setText(new File(foldersList.get(position)).getName());
                    selectedKey = foldersList.get(position);
                }
            });
        }

        @Override
        public int getItemCount() {
            return foldersList.size();
        }

        /**
         * Holds one folder tile's views and applies the shared typeface once when the holder is
         * created.
         */
        class MyViewHolder extends RecyclerView.ViewHolder {
            private final TextView txtFolderName;
            private final ImageView imgThumbNail;

            public MyViewHolder(@NonNull View itemView) {
                super(itemView);
                imgThumbNail = itemView.findViewById(R.id.imgFolderThumbNail);
                txtFolderName = itemView.findViewById(R.id.txtFolderName);
                txtFolderName.setTypeface(myData.typeface);
                // Keeps a long folder name on one line so it does not wrap inside the tile.
                txtFolderName.setSingleLine();
            }
        }
    }
}
