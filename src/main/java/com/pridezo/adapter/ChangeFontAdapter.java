// SKELETON (compile-only placeholder; the part owner replaces it)
package com.pridezo.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pridezo.model.FontDataModel;

import java.util.ArrayList;

public class ChangeFontAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface FontChangeClickListener {
        void onFontClick(String fontStyle);
    }

    public ChangeFontAdapter(Context context, ArrayList<FontDataModel> fonts, FontChangeClickListener listener) { }
    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) { return null; }
    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) { }
    @Override public int getItemCount() { return 0; }
}
