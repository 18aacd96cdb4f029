/*
 * Adapter that shows each ImageData path as a center-cropped Glide thumbnail and reports taps to
 * an OnItemClickListener with the row's position and path. Binding, item counting and click
 * lookups all read the list passed to the constructor or to filterNewData directly. That list must
 * therefore be non-null, and changes to it need a notify call.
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

public class Adeptor_MFamilyPhoto extends RecyclerView.Adapter<Adeptor_MFamilyPhoto.ImageViewHolder> {
    private final Activity mContext;
    private ArrayList<ImageData> imageData;
    public int count = 0;
    OnItemClickListener listener;
    private View.OnLongClickListener longListener;
    private int column;

    public Adeptor_MFamilyPhoto(Activity mContext, ArrayList<ImageData> imageData) {
        this.mContext = mContext;
        this.imageData = imageData;
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed for layout params, with attachToRoot false because RecyclerView
        // attaches the row itself.
        final View view = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.adeptor_mfamilyphoto, parent, false);
        return new ImageViewHolder(view);
    }

    public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
        Glide.with(mContext).load(imageData.get(position).imagePath).centerCrop().into(holder.iv_images);


    }

    public void filterNewData(ArrayList<ImageData> imageData) {
        this.imageData = imageData;
        // Replaces the whole list and rebinds every visible row; no per-item change animation
        // runs.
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
        // count starts at 0 and is public, so this returns whatever callers have stored in it.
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
            // The click listener is attached once per holder, so rebinding a recycled row does not
            // add listeners.
            iv_images.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time, not bind time, so the reported path
                    // follows items that have moved since binding. It is unknown (NO_POSITION)
                    // between a data change and the next layout pass, and such a tap is ignored.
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
     * A null listener makes taps do nothing.
     */
    public void setClickListner(OnItemClickListener listener) {
        this.listener = listener;
    }
}
