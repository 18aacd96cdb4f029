/*
 * Shows each background file name in allBackgrounds as a square image read from the app's
 * collagebgs asset folder, and reports the tapped item's position to a listener.
 * onCreateViewHolder builds a bare ImageView, and the holder sets its size and margins in code.
 * onBindViewHolder decodes the asset through getDrawableFromBackgroundsList and wires the click.
 * The listener is optional and is set after construction through setOnBackgroundSelectLintener.
 * The list is kept by reference, so a caller that changes it must notify the adapter itself.
 */
package com.pridezo.familyphotos.adeptor;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pridezo.utils.PreferenceManager;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class CollageBackgroundAdapter extends RecyclerView.Adapter<CollageBackgroundAdapter.CollageBackgroundHolder> {

    private Context context;
    /**
     * Asset file names relative to collagebgs/; the list size is the item count.
     */
    private ArrayList<String> allBackgrounds;
    /**
     * Null until set through setOnBackgroundSelectLintener; while it is null, taps do nothing.
     */
    private onBackgroundSelectListener onBackgroundSelectListener;

    public CollageBackgroundAdapter(Context context,
                                    @NonNull ArrayList<String> allBackgrounds) {
        this.context = context;
        this.allBackgrounds = allBackgrounds;
    }

    @NonNull
    @Override
    public CollageBackgroundHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        return new CollageBackgroundHolder(imageView);
    }

    @Override
    public void onBindViewHolder(@NonNull CollageBackgroundHolder holder, final int position) {
        // On IOException nothing is set, so a recycled holder keeps the drawable from the item it
        // showed before.
        try {
            holder.imgSticker.setImageDrawable(getDrawableFromBackgroundsList(position));
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Reports the position captured at bind time, not the holder's current adapter position.
        holder.imgSticker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBackgroundSelectListener!=null){
                    onBackgroundSelectListener.onBackgroundSelected(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return allBackgrounds.size();
    }

    class CollageBackgroundHolder extends RecyclerView.ViewHolder {

        ImageView imgSticker;

        public CollageBackgroundHolder(@NonNull View itemView) {
            super(itemView);
            imgSticker = (ImageView) itemView;
            // Both sides come from PreferenceManager.getWidth(100), so every tile is square, with
            // getWidth(10) as the margin on the left and on the right.
            RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(PreferenceManager.getWidth(100),
                    PreferenceManager.getWidth(100));
            layoutParams.leftMargin = layoutParams.rightMargin = PreferenceManager.getWidth(10);
            imgSticker.setLayoutParams(layoutParams);
        }
    }

    /**
     * Builds the path collagebgs/<name>, decodes it with Drawable.createFromStream and closes the
     * stream before returning. A missing asset throws IOException to the caller.
     */
    public Drawable getDrawableFromBackgroundsList(int position) throws IOException {
        InputStream ims = context.getAssets().open("collagebgs/" + allBackgrounds.get(position));
        Drawable d = Drawable.createFromStream(ims, null);
        ims.close();
        return d;
    }

    public interface onBackgroundSelectListener {
        void onBackgroundSelected(int pos);
    }

    public void setOnBackgroundSelectLintener(CollageBackgroundAdapter.onBackgroundSelectListener onBackgroundSelectListener) {
        this.onBackgroundSelectListener = onBackgroundSelectListener;

    }
}
