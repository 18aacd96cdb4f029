// SKELETON (compile-only placeholder; the part owner replaces it)
package com.pridezo.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pridezo.makeFrame.model.TemplateItem;

import java.util.ArrayList;

public class CollageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public CollageAdapter(Activity activity, ArrayList<TemplateItem> items, View.OnClickListener listener) { }
    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) { return null; }
    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) { }
    @Override public int getItemCount() { return 0; }
}
