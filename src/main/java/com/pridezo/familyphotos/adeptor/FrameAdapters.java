/*
 * Shows frame images given as drawable resource ids in mFrameData, one frame_list_item row each,
 * and reports taps with the row view and its current adapter position. Each bind sets the id as
 * the image's background, shows the image and hides the fl_adplaceholder container. The click
 * listener is a static field that every ViewHolder reads, so the last call to setClickListener on
 * any FrameAdapters instance decides who receives clicks from all instances.
 */
package com.pridezo.familyphotos.adeptor;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.pridezo.R;

import java.util.ArrayList;
import java.util.Random;

public class FrameAdapters extends RecyclerView.Adapter<FrameAdapters.ViewHolder> {


    /**
     * Static, so it is shared by every adapter instance and holder; while it is null, taps do
     * nothing.
     */
    static ItemClickListener mClickListener;
    private UnifiedNativeAd nativeAd;
    Activity mActivity;
    int showpos = 0;
    ArrayList<Integer> mFrameData = new ArrayList<>();

    public FrameAdapters(Activity mActivity, ArrayList<Integer> mFrameData) {
        this.mFrameData = mFrameData;
        this.mActivity = mActivity;
        // nextInt(17) gives a value from 0 to 16 inclusive.
        showpos = new Random().nextInt(17);
    }


    @Override
    public FrameAdapters.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.frame_list_item, parent, false);

        return new FrameAdapters.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FrameAdapters.ViewHolder holder, final int position) {


        // The resource is set as the background, so it stretches to the view's bounds instead of
        // following the ImageView scale type.
        holder.imgGallery.setBackgroundResource(mFrameData.get(position));
        holder.imgGallery.setVisibility(View.VISIBLE);
        // Rows are recycled, so visibility is reset on every bind.
        holder.Adtemplate.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        // Prints the size to standard output each time RecyclerView asks for the count.
        System.out.println("=>>>mFrameData=>>" + mFrameData.size());
        return mFrameData.size();

    }

    public void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView imgGallery;
        FrameLayout Adtemplate;

        public ViewHolder(View itemView) {
            super(itemView);
            imgGallery = itemView.findViewById(R.id.imgGallery1);
            Adtemplate = itemView.findViewById(R.id.fl_adplaceholder);
            imgGallery.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mClickListener != null) {

                        // getAdapterPosition gives the holder's current position, which can be
                        // NO_POSITION (-1) while the adapter is updating.
                        mClickListener.onItemClick(itemView, getAdapterPosition());
                    }
                }
            });

        }
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

}
