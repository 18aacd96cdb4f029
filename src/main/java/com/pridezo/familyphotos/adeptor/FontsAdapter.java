/*
 * Lists font files from the app's fonts asset folder, each drawn as the word "Family" in its own
 * typeface, and applies the tapped typeface to the given StickerTextView. Each bind loads a
 * Typeface from assets for its position. The click handler first calls onItemClick.itemClick and
 * then passes that same Typeface to stickerTextView.setTypefce. The holder builds and styles a
 * plain TextView in code, so each row has no layout file.
 */
package com.pridezo.familyphotos.adeptor;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pridezo.familyphotos.views.StickerTextView;
import com.pridezo.utils.PreferenceManager;

public class FontsAdapter extends RecyclerView.Adapter<FontsAdapter.FontsHolder> {
    /**
     * Called on every tap before the typeface is applied; the handler does not check it for null,
     * so it must be non-null.
     */
    OnItemClick onItemClick;
    private Context context;
    private String[] fontsList;
    private StickerTextView stickerTextView;

    public FontsAdapter(Context context, String[] fontsList, StickerTextView stickerTextView, OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
        this.context = context;
        this.fontsList = fontsList;
        this.stickerTextView = stickerTextView;
    }

    @NonNull
    @Override
    public FontsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        return new FontsHolder(textView);
    }

    @Override
    public void onBindViewHolder(@NonNull FontsHolder holder, final int position) {
        // A new Typeface is created on every bind, including rebinds of recycled rows, and the
        // click handler captures this instance.
        final Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + fontsList[position]);
        holder.txtFont.setTypeface(typeface);
        holder.txtFont.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.itemClick();
                stickerTextView.setTypefce(typeface);
            }
        });
    }

    @Override
    public int getItemCount() {
        return fontsList.length;
    }

    class FontsHolder extends RecyclerView.ViewHolder {

        TextView txtFont;

        public FontsHolder(@NonNull View itemView) {
            super(itemView);
            txtFont = (TextView) itemView;
            // Width wraps the sample text and height fills the list, with getWidth(20) as the
            // margin on each side.
            RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT,
                    RecyclerView.LayoutParams.MATCH_PARENT);
            layoutParams.leftMargin = layoutParams.rightMargin = PreferenceManager.getWidth(20);
            txtFont.setLayoutParams(layoutParams);
            txtFont.setGravity(Gravity.CENTER);
            txtFont.setTextColor(Color.GRAY);
            // COMPLEX_UNIT_PX makes the value from PreferenceManager.getTextSize(50) a raw pixel
            // size, not an sp size.
            txtFont.setTextSize(TypedValue.COMPLEX_UNIT_PX, PreferenceManager.getTextSize(50));
            txtFont.setText("Family");
        }
    }

    public interface OnItemClick {
        void itemClick();
    }
}
