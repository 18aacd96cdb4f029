/*
 * Shows sticker images read from the app's stickers asset folder, one item_stickers row for each
 * file name in allStickers, and reports the tapped position to an optional listener. Each bind
 * decodes the asset through getDrawableFromStickersList into the row's imgSticker view. The
 * listener field is public and can also be set through setOnItemSelectListener. While it is null,
 * taps do nothing.
 */
package com.pridezo.familyphotos.adeptor;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pridezo.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class StickersAdapter extends RecyclerView.Adapter<StickersAdapter.StickersViewHolder> {

    private Context context;
    /**
     * File names relative to stickers/; the list is kept by reference, so a caller that changes it
     * must notify the adapter.
     */
    private ArrayList<String> allStickers;
    public onItemSelectListener onItemSelectListener;

    public StickersAdapter(Context context,
                           @NonNull ArrayList<String> allStickers) {
        this.context = context;
        this.allStickers = allStickers;
    }

    @NonNull
    @Override
    public StickersViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_stickers, parent, false);
        return new StickersViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull StickersViewHolder holder, final int position) {
        try {
            // On IOException nothing is set, so a recycled row keeps the drawable from the item it
            // showed before.
            holder.imgSticker.setImageDrawable(getDrawableFromStickersList(position));
        } catch (IOException e) {
            e.printStackTrace();
        }

        holder.imgSticker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemSelectListener != null) {
                    // Passes the position captured at bind time, not the holder's current adapter
                    // position.
                    onItemSelectListener.onItemSelected(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return allStickers.size();
    }

    class StickersViewHolder extends RecyclerView.ViewHolder {

        ImageView imgSticker;

        public StickersViewHolder(@NonNull View itemView) {
            super(itemView);
            imgSticker = itemView.findViewById(R.id.imgSticker);
        }
    }

    /**
     * Builds the path stickers/<name>, decodes it with Drawable.createFromStream and closes the
     * stream before returning. A missing asset throws IOException to the caller, and a position
     * outside the list throws IndexOutOfBoundsException.
     */
    public Drawable getDrawableFromStickersList(int position) throws IOException {
        InputStream ims = context.getAssets().open("stickers/" + allStickers.get(position));
        Drawable d = Drawable.createFromStream(ims, null);
        ims.close();
        return d;
    }

    public interface onItemSelectListener {
        void onItemSelected(int pos);
    }

    public void setOnItemSelectListener(StickersAdapter.onItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;

    }

}
