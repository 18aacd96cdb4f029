// SKELETON (compile-only placeholder; the part owner replaces it)
package com.pridezo.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pridezo.activity.EditorActivity;

public class ColorBackgroundPickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ColorBackgroundPickerAdapter(Context context, EditorActivity activity, String mode) { }
    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) { return null; }
    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) { }
    @Override public int getItemCount() { return 0; }
}
