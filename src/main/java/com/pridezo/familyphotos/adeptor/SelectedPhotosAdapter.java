/*
 * Shows the chosen photo files as thumbnails, each with a remove button, and deletes an entry from
 * the shared list when its button is tapped. Glide loads each file's path into the thumbnail. The
 * remove handler first tells the optional listener the position, then deletes the entry from
 * selectedPhotos and notifies RecyclerView of the removal and of the rows below it that shift up.
 * The list is the caller's own object, so the listener sees the item still present, and the
 * caller's list shrinks as soon as the callback returns.
 */
package com.pridezo.familyphotos.adeptor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pridezo.R;
import com.pridezo.utils.PreferenceManager;

import java.io.File;
import java.util.ArrayList;

public class SelectedPhotosAdapter extends RecyclerView.Adapter<SelectedPhotosAdapter.MyViewHolder> {

    private Context context;
    private ArrayList<File> selectedPhotos;
    private onItemRemovedListener onItemRemovedListener;


    public SelectedPhotosAdapter(
            Context context,
            ArrayList<File> selectedPhotos) {
        this.context = context;
        this.selectedPhotos = selectedPhotos;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.selected_photos_layout, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        final File file = selectedPhotos.get(position);
        // Glide loads the file by its path string asynchronously into the thumbnail.
        Glide.with(context).load(file.getPath()).into(holder.imgSelectedImage);

        holder.imgRemovePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemRemovedListener != null) {
                    // Uses the live adapter position rather than the bound position, which can be
                    // stale after earlier removals.
                    onItemRemovedListener.onItemRemoved(holder.getAdapterPosition());
                }
                try {
                    // Read once: after notifyItemRemoved the holder has no position any more.
                    int removedPosition = holder.getAdapterPosition();
                    // Example: removing index 2 from five photos leaves four, and
                    // notifyItemRangeChanged(2, 2) rebinds the two rows that moved up into
                    // positions 2 and 3.
                    selectedPhotos.remove(removedPosition);
                    notifyItemRemoved(removedPosition);
                    // Rebinding the shifted rows keeps their positions current for later clicks.
                    notifyItemRangeChanged(removedPosition, selectedPhotos.size() - removedPosition);
                } catch (ArrayIndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        return selectedPhotos.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView imgSelectedImage, imgRemovePhoto;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            imgSelectedImage = itemView.findViewById(R.id.imgSelectedPhoto);
            imgRemovePhoto = itemView.findViewById(R.id.imgRemovePhoto);

            // The cast requires both views to sit directly in a RelativeLayout in
            // selected_photos_layout. The sizes are changed in place on the views' own params
            // objects, with no setLayoutParams call.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) imgSelectedImage.getLayoutParams();
            params.width = PreferenceManager.getWidth(130);
            // Width comes from getWidth(130) and height from getHeight(150).
            params.height = PreferenceManager.getHeight(150);

            params = (RelativeLayout.LayoutParams) imgRemovePhoto.getLayoutParams();
            // The remove button is a square with getWidth(40) on each side.
            params.width = params.height = PreferenceManager.getWidth(40);

        }

    }

    public void setOnItemRemovedListener(SelectedPhotosAdapter.onItemRemovedListener onItemRemovedListener) {
        this.onItemRemovedListener = onItemRemovedListener;
    }

    public interface onItemRemovedListener {
        void onItemRemoved(int position);
    }

}
