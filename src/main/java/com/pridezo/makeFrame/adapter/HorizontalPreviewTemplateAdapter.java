// SKELETON (compile-only placeholder; the part owner replaces it)
package com.pridezo.makeFrame.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pridezo.makeFrame.model.TemplateItem;

import java.util.List;

public class HorizontalPreviewTemplateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface OnPreviewTemplateClickListener {
        void onPreviewTemplateClick(TemplateItem item);
    }

    public HorizontalPreviewTemplateAdapter(List<TemplateItem> items, OnPreviewTemplateClickListener listener) { }
    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) { return null; }
    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) { }
    @Override public int getItemCount() { return 0; }
}
