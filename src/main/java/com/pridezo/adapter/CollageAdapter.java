/*
 * Shows each template's preview bitmap in a grid cell. All cells share one click listener, and
 * each ivColumn2 carries its adapter position as a tag so the listener can find the template in
 * arrLayout.
 */
package com.pridezo.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pridezo.R;
import com.pridezo.makeFrame.model.TemplateItem;

import java.util.ArrayList;

/**
 * Grid of collage templates. A tap on a preview goes to the given listener with the view
 * ivColumn2 tagged with its position.
 */
public class CollageAdapter extends RecyclerView.Adapter<CollageAdapter.CollageHolder> {
    private final Activity activity;
    /**
     * Held by reference, so a caller that changes the list must notify the adapter for the grid to
     * follow.
     */
    private final ArrayList<TemplateItem> arrLayout;
    private final View.OnClickListener onClickListener;

    public CollageAdapter(Activity activity, ArrayList<TemplateItem> arrLayout, View.OnClickListener onClickListener) {
        this.activity = activity;
        this.arrLayout = arrLayout;
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public CollageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CollageHolder(LayoutInflater.from(activity).inflate(R.layout.layout_photo_video_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CollageHolder holder, int position) {
        holder.ivColumn2.setImageBitmap(arrLayout.get(position).getPreview());
        // Rewritten on every bind so a recycled view reports its current position, not the one it
        // was first bound to.
        holder.ivColumn2.setTag(position);
        // The same listener object is set on every cell; only the Integer tag tells cells apart.
        holder.ivColumn2.setOnClickListener(onClickListener);
    }

    @Override
    public int getItemCount() {
        return arrLayout.size();
    }

    static class CollageHolder extends RecyclerView.ViewHolder {
        final ImageView ivColumn2;

        CollageHolder(View itemView) {
            super(itemView);
            ivColumn2 = itemView.findViewById(R.id.ivColumn2);
        }
    }
}
