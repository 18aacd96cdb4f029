/*
 * Shows the image files of the saved-collages folder under the public Pictures directory as a
 * three-column grid, with a "no photo" view when the folder holds none. onCreateView sets up the
 * grid and calls getMyWork, which scans the folder into arrImageData and hands the list to
 * setAdapter. A tap opens PreviewActivity for a result, and a returned delete flag triggers a
 * fresh scan. The host activity must implement ListCollageSize and is sent the count whenever the
 * scan finds nothing.
 */
package com.pridezo.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pridezo.R;
import com.pridezo.activity.PreviewActivity;
import com.pridezo.adapter.Adeptor_MPhotoCollage;
import com.pridezo.model.ImageData;
import com.pridezo.utils.FontManager;

import java.io.File;
import java.util.ArrayList;

public class PhotoCollages extends Fragment implements Adeptor_MPhotoCollage.OnItemClickListener {

    @SuppressLint("SdCardPath")
    public static final File PhotoCollage_DIRECTORY = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/Family Photo Frame/PhotoEditorCollages");
    /**
     * Cleared and refilled by every getMyWork call; the adapter built by setAdapter reads from it.
     */
    ArrayList<ImageData> arrImageData = new ArrayList<>();
    RecyclerView mrec_Photocollage;
    GridLayoutManager mLayoutManager;
    RelativeLayout rel_nophoto;

    ListCollageSize listCollageSize;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_photocollage,container,false);
        mrec_Photocollage = view.findViewById(R.id.recycler_familyphoto);
        // The grid gets its layout manager before the scan, so setAdapter only has to supply the
        // adapter.
        mLayoutManager = new GridLayoutManager(getActivity(), 3);
        mrec_Photocollage.setLayoutManager(mLayoutManager);
        rel_nophoto=view.findViewById(R.id.rel_nophoto);


        FontManager fontManager = new FontManager();
        fontManager.overrideFonts(getContext(),rel_nophoto);

        rel_nophoto.setVisibility(View.GONE);
        getMyWork(PhotoCollage_DIRECTORY);
        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            listCollageSize = (ListCollageSize)activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement MyInterface ");
        }
    }

    /**
     * A missing folder or a path that is not a directory makes listFiles return null, so nothing
     * is added and the empty view appears. Only names ending exactly in ".jpg", ".png" or ".jpeg"
     * pass, so "x.JPEG" is skipped. The last-modified millis and the byte length are kept as
     * strings.
     */
    public void getMyWork(File directory) {
        arrImageData.clear();
        File[] files = directory.listFiles();
        if (files != null && files.length > 0) {
            for (File file : files) {
                if (file.getName().endsWith(".jpg") || file.getName().endsWith(".png") || file.getName().endsWith(".jpeg")) {
                    ImageData imageData = new ImageData();
                    imageData.imageName = file.getName();
                    imageData.imagePath = file.getAbsolutePath();
                    imageData.imageDateModified = String.valueOf(file.lastModified());
                    imageData.imageSize = String.valueOf(file.length());
                    arrImageData.add(imageData);
                }
            }
        }
        setAdapter();
    }

    /**
     * Each call replaces the adapter with one built on the current list. When the list is empty,
     * the host always receives 0.
     */
    public void setAdapter() {
        if(arrImageData != null && arrImageData.size() > 0){
            rel_nophoto.setVisibility(View.GONE);
            Adeptor_MPhotoCollage adapter = new Adeptor_MPhotoCollage(getActivity(), arrImageData);
            adapter.setClickListner(this);
            mrec_Photocollage.setAdapter(adapter);
        }
        else {
            // The adapter of the cleared list is taken off, so no stale cell stays.
            mrec_Photocollage.setAdapter(null);
            listCollageSize.listCollageSize(arrImageData.size());
            rel_nophoto.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onItemClick(int position, String path) {
        // The preview gets the tapped position and file path; code 111 ties the reply to
        // onActivityResult.
        Intent intent = new Intent(requireContext(), PreviewActivity.class);
        intent.putExtra("pos", position);
        intent.putExtra("path", path);
        startActivityForResult(intent, 111);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with data and a true "delete" extra leads to a rescan; anything else
        // leaves the grid as it is.
        if (requestCode == 111 && resultCode == Activity.RESULT_OK && data != null) {
            if (data.getBooleanExtra("delete",false)) {
                getMyWork(PhotoCollage_DIRECTORY);
            }
        }
    }

    /**
     * The host activity implements this, and onAttach stores it for the empty-list report.
     */
    public interface ListCollageSize{
        void listCollageSize(int size);
    }
}
