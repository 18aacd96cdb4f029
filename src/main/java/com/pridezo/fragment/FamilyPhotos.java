/*
 * Shows the image files of one fixed folder under the public Pictures directory as a three-column
 * grid, with a "no photo" view when none are found. onCreateView builds the views and calls
 * getMyWork, which rescans the folder into arrImageData and passes it to setAdapter. Tapping a
 * cell opens PreviewActivity for a result, and when that result reports a delete, the folder is
 * scanned again. The host activity must implement ListSize and is given the count only when the
 * list comes out empty.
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
import com.pridezo.adapter.Adeptor_MFamilyPhoto;
import com.pridezo.model.ImageData;
import com.pridezo.utils.FontManager;
import com.pridezo.utils.PreferenceManager;

import java.io.File;
import java.util.ArrayList;

public class FamilyPhotos extends Fragment implements Adeptor_MFamilyPhoto.OnItemClickListener {
    @SuppressLint("SdCardPath")
    public static final File PHOTO_FAMILY_DIRECTORY = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/Family Photo Frame/FamilyPhoto");

    /**
     * Refilled from scratch by each getMyWork call and shared with the adapter that setAdapter
     * builds.
     */
    ArrayList<ImageData> arrImageData = new ArrayList<>();
    RecyclerView mrec_familyphoto;
    GridLayoutManager mLayoutManager;
    ListSize listSize;
    RelativeLayout rel_nophoto;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_familyphoto,container,false);
        mrec_familyphoto = view.findViewById(R.id.recycler_familyphoto);
        rel_nophoto=view.findViewById(R.id.rel_nophoto);


        FontManager fontManager = new FontManager();
        fontManager.overrideFonts(getContext(),rel_nophoto);

        rel_nophoto.setVisibility(View.GONE);
        // Three cells per row; the adapter and click listener are attached later by setAdapter,
        // once the scan is done.
        mLayoutManager = new GridLayoutManager(getActivity(), 3);
        mrec_familyphoto.setLayoutManager(mLayoutManager);
        getMyWork(PHOTO_FAMILY_DIRECTORY);
        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            listSize = (ListSize)activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement MyInterface ");
        }

    }

    /**
     * listFiles gives null when the folder is missing or is not a directory, which leaves the list
     * empty and shows the "no photo" view. The suffix test is case sensitive: of "a.jpg", "b.PNG"
     * and "c.txt", only "a.jpg" is kept. The modified time is stored as milliseconds and the size
     * as bytes, both as strings.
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
     * A new adapter is built on each call, so the grid matches the latest scan. In the empty
     * branch, the count sent to the host is always 0.
     */
    public void setAdapter() {
        if(arrImageData != null && arrImageData.size() > 0){
            rel_nophoto.setVisibility(View.GONE);
            Adeptor_MFamilyPhoto adapter = new Adeptor_MFamilyPhoto(getActivity(), arrImageData);
            adapter.setClickListner(this);
            mrec_familyphoto.setAdapter(adapter);
        }
        else {
            // The adapter of the cleared list is taken off, so no stale cell stays.
            mrec_familyphoto.setAdapter(null);
            listSize.listSize(arrImageData.size());
            rel_nophoto.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onItemClick(int position, String path) {
        // Request code 111 is the one onActivityResult checks for.
        Intent intent = new Intent(requireContext(), PreviewActivity.class);
        intent.putExtra("pos", position);
        intent.putExtra("path", path);
        startActivityForResult(intent, 111);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with another code, a cancel or no data is ignored.
        if (requestCode == 111 && resultCode == Activity.RESULT_OK && data != null) {
            if (data.getBooleanExtra("delete",false)) {
                getMyWork(PHOTO_FAMILY_DIRECTORY);
                // The status bar style is set again on the host window after the rescan.
                PreferenceManager.setLightStatusBarColor(requireActivity().getWindow().getDecorView(),requireActivity());
            }
        }
    }

    /**
     * Implemented by the host activity, which onAttach casts to this type.
     */
    public interface ListSize{
        void listSize(int size);
    }
}
