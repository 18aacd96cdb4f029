/*
 * Lists fonts for the text dialog, each label drawn in its own typeface loaded from assets. A tap
 * passes only that font's asset path to FontChangeClickListener; no position is reported and no
 * selection is kept.
 */
package com.pridezo.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pridezo.R;
import com.pridezo.model.FontDataModel;

import java.util.ArrayList;

/** The font list of the text dialog: each font's label in that font; a tap reports the font's asset path. */
public class ChangeFontAdapter extends RecyclerView.Adapter<ChangeFontAdapter.Holder> {
    private final Context context;
    private final ArrayList<FontDataModel> fonts;
    private final FontChangeClickListener listener;

    /**
     * Receives the asset path of the tapped font, the same string used to build its Typeface.
     */
    public interface FontChangeClickListener {
        void onFontClick(String fontStyle);
    }

    public ChangeFontAdapter(Context context, ArrayList<FontDataModel> fonts, FontChangeClickListener listener) {
        this.context = context;
        this.fonts = fonts;
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_font, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        FontDataModel font = fonts.get(position);
        // Multi-line labels are shown on one line: "Big\nSans" becomes "Big Sans".
        holder.fontView.setText(font.label.replace("\n", " "));
        holder.fontView.setTypeface(Typeface.createFromAsset(context.getAssets(), font.fontStyle));
        // The lambda captures this row's model, so a recycled holder gets a new listener on each
        // bind that points at its current font.
        holder.fontView.setOnClickListener(v -> listener.onFontClick(font.fontStyle));
    }

    @Override
    public int getItemCount() {
        return fonts.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView fontView;

        Holder(@NonNull View itemView) {
            super(itemView);
            fontView = itemView.findViewById(R.id.fontView);
        }
    }
}
