// SKELETON (compile-only placeholder; the part owner replaces it)
package com.pridezo.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pridezo.model.FontDataModel;

import java.util.ArrayList;

public class AdjustmentCropFontAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public int selectedFont;

    public AdjustmentCropFontAdapter(Context context, ArrayList<String> items, View.OnClickListener listener, String mode) { }
    public AdjustmentCropFontAdapter(Context context, ArrayList<FontDataModel> fonts, View.OnClickListener listener, int selected) { }
    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) { return null; }
    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) { }
    @Override public int getItemCount() { return 0; }
}
