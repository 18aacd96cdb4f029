/*
 * Shows one album's photo paths, passed in as fragment arguments, in a grid and puts the album's
 * name in the host activity's title bar. Tapping a photo hands its path to
 * SelectPhotoActivity.addImage, which applies the photo limit. When the view is torn down, the
 * title goes back to the photo-picker label.
 */
package com.pridezo.makeFrame;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.pridezo.R;
import com.pridezo.makeFrame.utils.PhotoUtils;

import java.util.ArrayList;

/**
 * One album's photos ("albumImage", titled "albumName") in a grid; a tap adds the photo to
 * SelectPhotoActivity's selection.
 */
public class GalleryAlbumImageFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        GridView gridView = (GridView) inflater.inflate(R.layout.fragment_select_gallery_photo, container, false);
        // The arguments must hold both keys; the adapter below and the click listener read this
        // same list by position.
        final ArrayList<String> images = getArguments().getStringArrayList("albumImage");
        ((TextView) getActivity().findViewById(R.id.txt_title)).setText(getArguments().getString("albumName"));
        gridView.setAdapter(new BaseAdapter() {
            public int getCount() {
                return images.size();
            }

            public Object getItem(int position) {
                return images.get(position);
            }

            public long getItemId(int position) {
                return position;
            }

            public View getView(int position, View convertView, ViewGroup parent) {
                // Reuses a recycled cell when the grid offers one, so only the image has to be
                // bound again.
                View view = convertView != null ? convertView
                        : inflater.inflate(R.layout.item_gallery_photo, parent, false);
                PhotoUtils.loadImageWithGlide(getActivity(), view.findViewById(R.id.imageView), images.get(position));
                return view;
            }
        });
        // Because of this cast, the fragment works only inside SelectPhotoActivity.
        gridView.setOnItemClickListener((parent, view, position, id) ->
                ((SelectPhotoActivity) getActivity()).addImage(images.get(position)));
        return gridView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Back to the album grid: its title again.
        ((TextView) getActivity().findViewById(R.id.txt_title)).setText(R.string.label_select_photo);
    }
}
