/*
 * Binds a list of ImageData to center-cropped Glide thumbnails, inflating the same row layout as
 * Adeptor_MFamilyPhoto. Each tap is forwarded to an OnItemClickListener as the tapped position and
 * its image path. Binding, item counting and tap lookups all read the current imageData list,
 * which must not be null; filterNewData swaps it and redraws.
 */
package com.pridezo.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pridezo.R;
import com.pridezo.model.ImageData;

import java.util.ArrayList;

public class Adeptor_MPhotoCollage extends RecyclerView.Adapter<Adeptor_MPhotoCollage.ImageViewHolder> {
    private final Activity mContext;
    private ArrayList<ImageData> imageData;
    public int count = 0;
    OnItemClickListener listener;
    private View.OnLongClickListener longListener;
    private int column;

    public Adeptor_MPhotoCollage(Activity mContext, ArrayList<ImageData> imageData) {
        this.mContext = mContext;
        this.imageData = imageData;
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false: the parent only supplies layout params, and RecyclerView adds the
        // view when it lays out rows.
        final View view = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.adeptor_mfamilyphoto, parent, false);
        return new ImageViewHolder(view);
    }

    public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
        Glide.with(mContext).load(imageData.get(position).imagePath).centerCrop().into(holder.iv_images);


    }

    public void filterNewData(ArrayList<ImageData> imageData) {
        this.imageData = imageData;
        // notifyDataSetChanged rebinds every visible row, so this suits a full replacement rather
        // than single-item updates.
        notifyDataSetChanged();
    }


    public void setColumn(int column) {
        this.column = column;
        notifyDataSetChanged();
    }

    /**
     * Get selected item count of recyclerview
     * return number of selected items
     */
    public int getSelectedCount() {
        // Returns the public count field, which starts at 0 and is not changed inside this class.
        return count;
    }

    @Override
    public int getItemCount() {
        return imageData.size();
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {
        private final ImageView iv_images;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_images = itemView.findViewById(R.id.iv_images);
            // Set up in the constructor, so each recycled holder keeps one listener instead of
            // getting a new one per bind.
            iv_images.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition is evaluated on tap, so the path matches the row's
                    // current place in the list. A tap between a data change and the next layout
                    // pass has no position (NO_POSITION) and is ignored.
                    if (listener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        listener.onItemClick(getAdapterPosition(), imageData.get(getAdapterPosition()).imagePath);
                    }
                }
            });


        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, String path);
    }

    /**
     * Replaces any previous listener; passing null turns tap reporting off.
     */
    public void setClickListner(OnItemClickListener listener) {
        this.listener = listener;
    }
}
