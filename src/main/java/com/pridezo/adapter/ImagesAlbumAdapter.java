/*
 * Shows albums from an ImageAlbum list, with a cover, a name and a count per row. setImageData
 * swaps in a whole new list and redraws every row. A cover is loaded by Glide from a MediaStore
 * image URI built from bucket_coverId. A tap calls PicGallaryActivity.setImageAdapter with the
 * row's position, so the adapter must be created with that activity.
 */
package com.pridezo.adapter;

import android.app.Activity;
import android.content.ContentUris;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pridezo.R;
import com.pridezo.activity.PicGallaryActivity;
import com.pridezo.model.ImageAlbum;

import java.util.ArrayList;

/** The gallery's album strip: cover, name and image count of each album; a tap shows that album's images. */
public class ImagesAlbumAdapter extends RecyclerView.Adapter<ImagesAlbumAdapter.Holder> {
    private final Activity activity;
    private ArrayList<ImageAlbum> albums;

    public ImagesAlbumAdapter(Activity activity, ArrayList<ImageAlbum> albums, View.OnClickListener listener) {
        this.activity = activity;
        this.albums = albums;
    }

    /**
     * Replaces the list reference and redraws everything, since the new list may differ in both
     * size and content.
     */
    public void setImageData(ArrayList<ImageAlbum> albums) {
        this.albums = albums;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(activity).inflate(R.layout.item_gallery_album, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ImageAlbum album = albums.get(position);
        // bucket_coverId is a MediaStore image id; for id 42 the URI is the external images URI
        // with "/42" appended. centerCrop fills the thumbnail view.
        Glide.with(activity).load(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, album.bucket_coverId))
                .centerCrop().into(holder.thumbnailView);
        holder.titleView.setText(album.bucket_name);
        // Converted to a String, because setText with a plain int would treat it as a resource id.
        holder.itemCountView.setText(String.valueOf(album.childCount));
        // The listener goes on the cvImageVideo child, not the whole row; the cast throws
        // ClassCastException if the activity is not a PicGallaryActivity.
        holder.itemView.findViewById(R.id.cvImageVideo).setOnClickListener(v ->
                ((PicGallaryActivity) activity).setImageAdapter(position));
    }

    @Override
    public int getItemCount() {
        return albums.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView thumbnailView;
        final TextView titleView, itemCountView;

        Holder(@NonNull View itemView) {
            super(itemView);
            thumbnailView = itemView.findViewById(R.id.thumbnailView);
            titleView = itemView.findViewById(R.id.titleView);
            itemCountView = itemView.findViewById(R.id.itemCountView);
        }
    }
}
