/*
 * Shows gallery albums in a RecyclerView, each row with its name and with its first image as a
 * cover, loaded through PhotoUtils. Tapping the cover hands the bound GalleryAlbum to the
 * OnGalleryAlbumClickListener given at construction. The list is held by reference and no refresh
 * method exists here, so callers that change it must call the adapter's notify methods.
 */
package com.pridezo.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pridezo.R;
import com.pridezo.makeFrame.model.GalleryAlbum;
import com.pridezo.makeFrame.utils.PhotoUtils;
import com.pridezo.utils.FontManager;

import java.util.ArrayList;

public class AlbumAdapter extends RecyclerView.Adapter<AlbumAdapter.AlbumViewHolder> {
    private final Activity activity;
    private final ArrayList<GalleryAlbum> arrLayout;
    private final OnGalleryAlbumClickListener onClick;

    public AlbumAdapter(Activity activity, ArrayList<GalleryAlbum> arrLayout, OnGalleryAlbumClickListener onClickListener) {
        this.activity = activity;
        this.arrLayout = arrLayout;
        this.onClick = onClickListener;
    }

    @Override
    public AlbumViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null root the row's own layout_ attributes are not applied, and the layout
        // manager's default params are used instead.
        @SuppressLint("InflateParams") View itemView = LayoutInflater.from(activity).inflate(R.layout.albumadeptor, null, false);
        return new AlbumViewHolder(itemView);
    }

    public void onBindViewHolder(AlbumViewHolder holder, int position) {
        final GalleryAlbum galleryAlbum = this.arrLayout.get(position);

        // The cover and the title are set only when the album has images. An empty album gets a
        // cleared icon and a cleared title.
        if (galleryAlbum.getImageList().size() > 0) {
            PhotoUtils.loadImageWithGlide(activity,
                    holder.iv_icon, galleryAlbum.getImageList().get(0));

            holder.tv_title.setText(galleryAlbum.getAlbumName());
        } else {
            holder.iv_icon.setImageBitmap(null);
            holder.tv_title.setText("");
        }

        // A new listener is made on every bind so it captures the album bound to this row at that
        // time.
        holder.iv_icon.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // A null listener leaves taps on the cover without effect.
                if (AlbumAdapter.this.onClick != null) {
                    AlbumAdapter.this.onClick.onGalleryAlbumClick(galleryAlbum);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.arrLayout.size();
    }

    public interface OnGalleryAlbumClickListener {
        void onGalleryAlbumClick(GalleryAlbum galleryAlbum);
    }

    public class AlbumViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_icon;
        TextView tv_title;
        RelativeLayout rootviews;

        public AlbumViewHolder(View itemView) {
            super(itemView);
            iv_icon = itemView.findViewById(R.id.iv_icon);
            tv_title = itemView.findViewById(R.id.tv_title);
            // Being selected is what lets a TextView with marquee ellipsizing scroll a long album
            // name.
            tv_title.setSelected(true);
            rootviews =  itemView.findViewById(R.id.rootviews);
            // Fonts are overridden once per holder, when the row is created, not on each bind.
            new FontManager().overrideFonts(activity, rootviews);
        }
    }
}
