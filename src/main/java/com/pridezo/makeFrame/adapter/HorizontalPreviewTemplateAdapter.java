/*
 * Shows one row per template, with its preview bitmap and a selection marker read from the
 * template's isSelected flag. A tap passes the tapped template to the listener. The adapter never
 * changes the selection itself, so the listener must update the flags and notify the adapter
 * before the marker moves.
 */
package com.pridezo.makeFrame.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pridezo.R;
import com.pridezo.makeFrame.model.TemplateItem;

import java.util.List;

/**
 * The editor's template strip: each template's preview, the selected one marked.
 */
public class HorizontalPreviewTemplateAdapter extends RecyclerView.Adapter<HorizontalPreviewTemplateAdapter.PreviewTemplateViewHolder> {
    /**
     * Held by reference, so changes the caller makes to this list or its items show up after a
     * notify call.
     */
    private final List<TemplateItem> mTemplateItems;
    private final OnPreviewTemplateClickListener mListener;

    public HorizontalPreviewTemplateAdapter(List<TemplateItem> templateItems, OnPreviewTemplateClickListener listener) {
        mTemplateItems = templateItems;
        mListener = listener;
    }

    @NonNull
    @Override
    public PreviewTemplateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PreviewTemplateViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_preview_template_hor, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PreviewTemplateViewHolder holder, int position) {
        final TemplateItem item = mTemplateItems.get(position);
        holder.imageView.setImageBitmap(item.getPreview());
        // INVISIBLE rather than GONE keeps each cell the same size whether it is selected or not.
        holder.selectedView.setVisibility(item.isSelected() ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(v -> {
            // With a null listener, taps do nothing.
            if (mListener != null) mListener.onPreviewTemplateClick(item);
        });
    }

    @Override
    public int getItemCount() {
        return mTemplateItems.size();
    }

    public interface OnPreviewTemplateClickListener {
        void onPreviewTemplateClick(TemplateItem item);
    }

    static class PreviewTemplateViewHolder extends RecyclerView.ViewHolder {
        final ImageView imageView;
        final View selectedView;

        PreviewTemplateViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView);
            selectedView = itemView.findViewById(R.id.selectedView);
        }
    }
}
