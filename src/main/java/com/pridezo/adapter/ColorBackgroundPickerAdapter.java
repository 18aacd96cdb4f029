/*
 * Fills one list from either a fixed array of colour resources or drawables found by name, and
 * renders each entry as a swatch. A tap writes straight to the static
 * EditorActivity.ivEditableImgBG and AppGlobals.BGColorImageTemp, so that view must already be set
 * when a tap happens. The selected mark lives only in this adapter and starts at -1, so no row is
 * marked until the first tap.
 */
package com.pridezo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pridezo.R;
import com.pridezo.activity.EditorActivity;
import com.pridezo.extras.AppGlobals;

import java.util.ArrayList;

/**
 * Background choices of the editor: colours ("color", the first one none) or images ("bg", bg_1..bg_50).
 * A tap previews the choice on EditorActivity.ivEditableImgBG and keeps it in AppGlobals.BGColorImageTemp
 * until the editor applies it.
 */
public class ColorBackgroundPickerAdapter extends RecyclerView.Adapter<ColorBackgroundPickerAdapter.Holder> {
    /**
     * The first entry, android transparent, is the no-colour choice: its row shows tvNoColor
     * instead of a plain swatch.
     */
    private static final int[] COLORS = {android.R.color.transparent, R.color.colorWhite, R.color.colorBlack,
            R.color.colorGray200, R.color.colorGray400, R.color.colorGray600, R.color.colorRed100, R.color.colorRed600,
            R.color.colorRed900, R.color.colorPink100, R.color.colorPink400, R.color.colorPink600, R.color.colorPink900,
            R.color.colorPurple100, R.color.colorPurple400, R.color.colorPurple600, R.color.colorPurple900,
            R.color.colorBlue100, R.color.colorBlue400, R.color.colorBlue600, R.color.colorBlue900, R.color.colorCyan100,
            R.color.colorCyan400, R.color.colorCyan600, R.color.colorCyan900, R.color.colorTeal100, R.color.colorTeal400,
            R.color.colorTeal600, R.color.colorTeal900, R.color.colorGreen100, R.color.colorGreen400, R.color.colorGreen600,
            R.color.colorGreen900, R.color.colorLime100, R.color.colorLime400, R.color.colorLime600, R.color.colorLime900,
            R.color.colorYellow100, R.color.colorYellow400, R.color.colorYellow600, R.color.colorYellow900,
            R.color.colorOrange100, R.color.colorOrange400, R.color.colorOrange600, R.color.colorOrange900,
            R.color.colorBrown100, R.color.colorBrown400, R.color.colorBrown600, R.color.colorBrown900};
    private final Context context;
    private final ArrayList<Integer> items = new ArrayList<>();
    /**
     * -1 matches no position, so no check image is shown until a tap.
     */
    private int selected = -1;

    public ColorBackgroundPickerAdapter(Context context, EditorActivity editor, String mode) {
        this.context = context;
        // Any mode other than "color" takes the image branch; a null mode would throw here.
        if (mode.equals("color")) {
            for (int color : COLORS) items.add(color);
        } else {
            for (int i = 1; i <= 50; i++) {
                // Looks up drawables named bg_1 to bg_50 by name; a name with no matching drawable
                // gives 0, which is stored as it is.
                items.add(context.getResources().getIdentifier("bg_" + i, "drawable", context.getPackageName()));
            }
        }
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.color_picker_item_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        int res = items.get(position);
        holder.ivColorBg.setBackgroundResource(res);
        // Only the transparent entry shows the no-colour label over its swatch.
        holder.tvNoColor.setVisibility(res == android.R.color.transparent ? View.VISIBLE : View.GONE);
        holder.imgSelectedItem.setVisibility(position == selected ? View.VISIBLE : View.GONE);
        // The tap keeps the position bound here, previews and stores the resource, then rebinds
        // all rows; after a tap on row 3 with row 1 marked, selected becomes 3, row 1 hides its
        // check and row 3 shows it.
        holder.itemView.setOnClickListener(v -> {
            selected = position;
            EditorActivity.ivEditableImgBG.setBackgroundResource(res);
            // Holds either a colour id or a drawable id, both set as a background resource.
            AppGlobals.BGColorImageTemp = res;
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView ivColorBg, imgSelectedItem;
        final TextView tvNoColor;

        Holder(@NonNull View itemView) {
            super(itemView);
            ivColorBg = itemView.findViewById(R.id.ivColorBg);
            imgSelectedItem = itemView.findViewById(R.id.img_selectedItem);
            tvNoColor = itemView.findViewById(R.id.tvNoColor);
        }
    }
}
