package com.pridezo.familyphotos.adeptor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.pridezo.R;
import com.pridezo.makeFrame.utils.PhotoUtils;

import java.io.File;
import java.util.ArrayList;

/**
 * The images of one folder as square tiles for a GridView; taps are handled by the grid's
 * onItemClick. The selectable flag and folder key are taken but not used: tiles look the
 * same in every mode.
 */
public class GalleryAdapter extends BaseAdapter {

    private final Context context;
    private ArrayList<File> images;

    public GalleryAdapter(Context context, ArrayList<File> images, boolean isSelectable, String folderKey) {
        this.context = context;
        this.images = images;
    }

    public void setData(ArrayList<File> images) {
        this.images = images;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return images == null ? 0 : images.size();
    }

    @Override
    public Object getItem(int position) {
        return images.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.gallery_list_item, parent, false);
        ImageView image = view.findViewById(R.id.imgGallery1);
        PhotoUtils.loadImageWithGlide(context, image, images.get(position).getPath());
        return view;
    }
}
