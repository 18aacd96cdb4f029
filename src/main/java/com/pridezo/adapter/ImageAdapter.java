/*
 * Shows ImageData paths in a grid of 200 by 200 center-cropped Glide thumbnails with a grey
 * placeholder and a grey error image. Tapping a card opens ImageEditor for that path unless the
 * adapter's flag is "myWork". A single adapter-wide flag ignores further taps for 3000 ms after
 * each one. filterNewData swaps the list and redraws it, and moveToNextScreen builds the
 * share-screen intent for a position.
 */
package com.pridezo.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.droidninja.imageeditengine.ImageEditor;
import com.pridezo.R;
import com.pridezo.activity.ShareActivity;
import com.pridezo.ads.AdManager;
import com.pridezo.model.ImageData;

import java.util.ArrayList;

public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ImageViewHolder> {
    public boolean isSelect = false;
    private Activity mContext;
    private ArrayList<ImageData> imageData;
    private View.OnClickListener listener;

    private boolean isSelecting;
    private ArrayList<String> selectedArr;
    private boolean isAlredySelected = false;
    private boolean isAdded = false;
    private boolean isFirstTime = true;
    public String str="";
    public int count=0;
    private int selectedCount = 0;
    private boolean isAlreadyClicked = false;
    /**
     * Compared with "myWork" on each tap, so it must not be null.
     */
    private String flag;
    private View.OnLongClickListener longListener;
    private int column;

    public ImageAdapter(Activity mContext, ArrayList<ImageData> imageData, View.OnClickListener listener, String flag) {
        this.mContext = mContext;
        this.imageData = imageData;
        this.listener = listener;
        this.flag = flag;
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_photo_video_row, parent, false);
        return new ImageViewHolder(view);
    }

    public void onBindViewHolder(@NonNull ImageViewHolder holder, final int position) {
        selectedArr = new ArrayList<>();

        // The grey colour shows while loading and on failure. override(200, 200) decodes at that
        // size, and DiskCacheStrategy.RESOURCE caches the decoded, transformed result on disk, so
        // a repeat load of the same path skips the original.
        Glide.with(mContext).load(imageData.get(position).imagePath).thumbnail(Glide.with(mContext).load(R.color.colorGrey)).error(Glide.with(mContext).load(R.color.colorGrey)).
                apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE).override(200, 200).centerCrop()).into(holder.ivColumn2);
        // Set on every bind so a recycled row is shown.
        holder.rlGrid2.setVisibility(View.VISIBLE);

        // The tag holds the bound position, read back when the card is tapped.
        holder.cvImageVideo.setTag(position);

        holder.cvImageVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // isAlreadyClicked belongs to the adapter, not the row, so during the 3000 ms
                    // window taps on every card are ignored.
                    if (!isAlreadyClicked) {
                        isAlreadyClicked = true;
                        int curr_pos = (Integer) v.getTag();
                        if (!flag.equals("myWork")) {
                            // The disable values are passed to ImageEditor as given; with flag
                            // "myWork" a tap only starts the lockout and opens nothing.
                            new ImageEditor.Builder(mContext, imageData.get(curr_pos).imagePath)
                                    .disable(2)
                                    .disable(1).open();
                        }
                        // Allow another click only after a short delay
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                isAlreadyClicked = false;
                            }
                        }, 3000);
                    }
                } catch (Exception ex) {
                    // Any exception raised while handling the tap is printed and otherwise
                    // dropped.
                    ex.printStackTrace();
                }
            }
        });
    }

    private void moveToNextScreen(int position) {
        // Set true before opening ShareActivity; SplashActivity sets the same static flag back to
        // false.
        AdManager.APP_OPEN_APP = true;
        Intent intent = new Intent(mContext, ShareActivity.class);
        intent.putExtra("path", imageData.get(position).imagePath);
        intent.putExtra("from", "my_work");
        mContext.startActivity(intent);
    }

    public void filterNewData(ArrayList<ImageData> imageData) {
        this.imageData = imageData;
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
        // Returns the public count field, which starts at 0; selectedCount is a separate field and
        // is not what this returns.
        return count;
    }

    @Override
    public int getItemCount() {
        return imageData.size();
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout rlGrid2;
        private ImageView ivColumn2;
        private CardView cvImageVideo;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            ivColumn2 = itemView.findViewById(R.id.ivColumn2);
            rlGrid2 = itemView.findViewById(R.id.rlGrid2);
            cvImageVideo = itemView.findViewById(R.id.cvImageVideo);
        }
    }
}
