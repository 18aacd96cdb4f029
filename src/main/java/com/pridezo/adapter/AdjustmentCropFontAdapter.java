/*
 * Binds one of two row kinds, chosen by which constructor ran: plain labels, or fonts. Whether
 * fonts is null decides the layout, the binding and the item count. Every row's tvName shares one
 * click listener, which reads the view's tags to tell which row was hit. selectedFont marks one
 * font row with a visible check; it is a public field, so a change shows only once the rows are
 * bound again.
 */
package com.pridezo.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pridezo.R;
import com.pridezo.model.FontDataModel;

import java.util.ArrayList;

/**
 * The editor's bottom lists: adjustment tools or crop ratios (label rows, tag = label) or fonts (each
 * label drawn in its font; tags R.string.fontStyle = asset path, R.string.fontPos = position). A tap on a
 * row's tvName goes to the listener.
 */
public class AdjustmentCropFontAdapter extends RecyclerView.Adapter<AdjustmentCropFontAdapter.Holder> {
    /**
     * Position of the font row whose check image is visible, compared with each row's adapter
     * position at bind time.
     */
    public int selectedFont;
    private final Context context;
    private final View.OnClickListener listener;
    private ArrayList<String> labels;
    private ArrayList<FontDataModel> fonts;

    /**
     * Label mode: fonts stays null, and that null selects the label layout and binding.
     */
    public AdjustmentCropFontAdapter(Context context, ArrayList<String> labels, View.OnClickListener listener, String mode) {
        this.context = context;
        this.labels = labels;
        this.listener = listener;
    }

    /**
     * Font mode: labels stays null, so getItemCount and binding use the font list.
     */
    public AdjustmentCropFontAdapter(Context context, ArrayList<FontDataModel> fonts, View.OnClickListener listener, int selectedFont) {
        this.context = context;
        this.fonts = fonts;
        this.listener = listener;
        this.selectedFont = selectedFont;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(fonts == null ? R.layout.layout_adjustment : R.layout.layout_fonts, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        if (fonts == null) {
            holder.tvName.setText(labels.get(position));
            holder.tvName.setTag(labels.get(position));
        } else {
            FontDataModel font = fonts.get(position);
            // With isCaps set, a label "Bold" is shown as "BOLD".
            holder.tvName.setText(font.isCaps ? font.label.toUpperCase() : font.label);
            // fontStyle is an asset path; a Typeface is created from it on every bind.
            holder.tvName.setTypeface(Typeface.createFromAsset(context.getAssets(), font.fontStyle));
            // font.size is taken as scaled pixels.
            holder.tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, font.size);
            // Keyed tags let the shared listener read the font path and position from the clicked
            // view; label rows use the unkeyed tag instead.
            holder.tvName.setTag(R.string.fontStyle, font.fontStyle);
            holder.tvName.setTag(R.string.fontPos, position);
            // INVISIBLE rather than GONE keeps the image's space in the row as the selection
            // moves.
            holder.imgSelectedItem.setVisibility(position == selectedFont ? View.VISIBLE : View.INVISIBLE);
        }
        holder.tvName.setOnClickListener(listener);
    }

    @Override
    public int getItemCount() {
        return fonts == null ? labels.size() : fonts.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView tvName;
        final ImageView imgSelectedItem;

        Holder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvName);
            imgSelectedItem = itemView.findViewById(R.id.img_selectedItem);
        }
    }
}
