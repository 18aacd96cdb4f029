/*
 * Lists drawable resource ids as Glide-loaded cards and marks one card as selected by showing its
 * tvAlbumName view. The selection lives in the static SelectedPosition, shared by every instance
 * and reset to 3 by each constructor. A new adapter therefore starts with the fourth card marked,
 * and with fewer than four items none is marked. A tap reports position + 1 to the hosting
 * PicCollageActivity and moves the mark.
 */
package com.pridezo.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pridezo.R;
import com.pridezo.activity.PicCollageActivity;

import java.util.ArrayList;

public class CollageAlbumAdapter extends RecyclerView.Adapter<CollageAlbumAdapter.CollageAlbumHolder> {
    public static int SelectedPosition = 3;
    Activity activity;
    ArrayList<Integer> arrCollageAlbum;

    public CollageAlbumAdapter(Activity activity, ArrayList<Integer> arrCollageAlbum) {
        this.activity = activity;
        this.arrCollageAlbum = arrCollageAlbum;
        SelectedPosition = 3;
    }

    @NonNull
    public CollageAlbumAdapter.CollageAlbumHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        @SuppressLint("InflateParams") View itemView = LayoutInflater.from(activity).inflate(R.layout.layout_item_row, null, false);
        return new CollageAlbumHolder(itemView);
    }

    public void onBindViewHolder(@NonNull CollageAlbumAdapter.CollageAlbumHolder collageAlbumHolder, int position) {
        if (SelectedPosition == position) {
            collageAlbumHolder.tvAlbumName.setVisibility(View.VISIBLE);
            System.out.println("====>>>Selectedposition=>>" + position);

        } else {
            collageAlbumHolder.tvAlbumName.setVisibility(View.GONE);
        }

        Glide.with(activity).load(arrCollageAlbum.get(position)).into(collageAlbumHolder.ivFirst);

        // The tag carries the bound position to the click handler; notifyDataSetChanged after a
        // tap rebinds all rows, so tags stay current.
        collageAlbumHolder.cvFirst.setTag(position);

        collageAlbumHolder.cvFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: tapping the first card calls setImageAdapter(1), sets SelectedPosition
                // to 0 and rebinds, so only row 0 shows the mark. The activity must be a
                // PicCollageActivity or the cast throws.
                int tag = (int) v.getTag();
                ((PicCollageActivity) activity).setImageAdapter(tag + 1);
                SelectedPosition = tag;
                notifyDataSetChanged();
            }
        });
    }

    public int getItemCount() {
        return arrCollageAlbum.size();
    }

    public class CollageAlbumHolder extends RecyclerView.ViewHolder {
        private CardView cvFirst;
        private ImageView ivFirst;
        private ImageView tvAlbumName;

        public CollageAlbumHolder(@NonNull View itemView) {
            super(itemView);
            cvFirst = itemView.findViewById(R.id.cvFirst);
            ivFirst = itemView.findViewById(R.id.ivFirst);
            tvAlbumName = itemView.findViewById(R.id.tvAlbumName);
        }
    }
}
