/*
 * Binds the views of the activity_mains layout, including a GridView, two RecyclerViews and a
 * ProgressBar, to typed fields. inflate builds the layout and passes its root to bind. bind finds
 * twelve child views by id in a fixed order, casts the root to RelativeLayout and hands all of
 * them to the private constructor. If any lookup returns null, no binding is made and an exception
 * names the first missing id.
 */
package com.pridezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridezo.R;

public final class ActivityMainsBinding implements ViewBinding {
    /**
     * Returned by getRoot; set from the first constructor argument, not from the parameter named
     * rootView_.
     */
    @NonNull
    private final RelativeLayout rootView_;

    @NonNull
    public final Button btnStart;

    @NonNull
    public final ImageView btnbacks;

    @NonNull
    public final LinearLayout galleryFoldersCard;

    @NonNull
    public final RecyclerView galleryFoldersList;

    @NonNull
    public final LinearLayout linallImage;

    @NonNull
    public final GridView photosGrid;

    @NonNull
    public final LinearLayout photosSelectionCard;

    @NonNull
    public final ProgressBar progress;

    /**
     * Set from the constructor parameter rootView_; bind passes the same root for both parameters,
     * so this field and getRoot refer to one view.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RecyclerView selectedPhotosView;

    @NonNull
    public final RelativeLayout tools;

    @NonNull
    public final TextView txtGallery;

    @NonNull
    public final TextView txtSelectedFolderName;

    private ActivityMainsBinding(@NonNull RelativeLayout rootView, @NonNull Button btnStart,
            @NonNull ImageView btnbacks, @NonNull LinearLayout galleryFoldersCard,
            @NonNull RecyclerView galleryFoldersList, @NonNull LinearLayout linallImage,
            @NonNull GridView photosGrid, @NonNull LinearLayout photosSelectionCard,
            @NonNull ProgressBar progress, @NonNull RelativeLayout rootView_,
            @NonNull RecyclerView selectedPhotosView, @NonNull RelativeLayout tools,
            @NonNull TextView txtGallery, @NonNull TextView txtSelectedFolderName) {
        this.rootView_ = rootView;
        this.btnStart = btnStart;
        this.btnbacks = btnbacks;
        this.galleryFoldersCard = galleryFoldersCard;
        this.galleryFoldersList = galleryFoldersList;
        this.linallImage = linallImage;
        this.photosGrid = photosGrid;
        this.photosSelectionCard = photosSelectionCard;
        this.progress = progress;
        // Parameter rootView_ fills the public rootView field, while rootView filled the private
        // one, so swapping the two arguments would change which object getRoot returns.
        this.rootView = rootView_;
        this.selectedPhotosView = selectedPhotosView;
        this.tools = tools;
        this.txtGallery = txtGallery;
        this.txtSelectedFolderName = txtSelectedFolderName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static ActivityMainsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so no LayoutParams are derived from one and the view is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the LayoutParams, because the inflater is told not to attach;
        // attaching happens at most once, below.
        View root = inflater.inflate(R.layout.activity_mains, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainsBinding bind(@NonNull View rootView) {
        // Each lookup breaks out to the error below as soon as a required view is missing.
        int id;
        // id holds the id most recently tried, which is the missing one once a break leaves this
        // block.
        missingId: {
            id = R.id.btnStart;
            // A view with this id but of another class fails the cast to Button with
            // ClassCastException instead of reaching the missing-view error.
            Button btnStart = ViewBindings.findChildViewById(rootView, id);
            if (btnStart == null) {
                break missingId;
            }

            id = R.id.btnbacks;
            ImageView btnbacks = ViewBindings.findChildViewById(rootView, id);
            if (btnbacks == null) {
                break missingId;
            }

            id = R.id.galleryFoldersCard;
            LinearLayout galleryFoldersCard = ViewBindings.findChildViewById(rootView, id);
            if (galleryFoldersCard == null) {
                break missingId;
            }

            id = R.id.galleryFoldersList;
            RecyclerView galleryFoldersList = ViewBindings.findChildViewById(rootView, id);
            if (galleryFoldersList == null) {
                break missingId;
            }

            id = R.id.linallImage;
            LinearLayout linallImage = ViewBindings.findChildViewById(rootView, id);
            if (linallImage == null) {
                break missingId;
            }

            id = R.id.photosGrid;
            GridView photosGrid = ViewBindings.findChildViewById(rootView, id);
            if (photosGrid == null) {
                break missingId;
            }

            id = R.id.photosSelectionCard;
            LinearLayout photosSelectionCard = ViewBindings.findChildViewById(rootView, id);
            if (photosSelectionCard == null) {
                break missingId;
            }

            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            // Cast instead of looked up, since findChildViewById only searches the root's
            // children; a root of another type throws ClassCastException after the first eight
            // lookups pass.
            RelativeLayout rootView_ = (RelativeLayout) rootView;

            id = R.id.selectedPhotosView;
            RecyclerView selectedPhotosView = ViewBindings.findChildViewById(rootView, id);
            if (selectedPhotosView == null) {
                break missingId;
            }

            id = R.id.tools;
            RelativeLayout tools = ViewBindings.findChildViewById(rootView, id);
            if (tools == null) {
                break missingId;
            }

            id = R.id.txtGallery;
            TextView txtGallery = ViewBindings.findChildViewById(rootView, id);
            if (txtGallery == null) {
                break missingId;
            }

            id = R.id.txtSelectedFolderName;
            TextView txtSelectedFolderName = ViewBindings.findChildViewById(rootView, id);
            if (txtSelectedFolderName == null) {
                break missingId;
            }

            // The root reaches the constructor twice, as the cast first argument and as rootView_.
            return new ActivityMainsBinding((RelativeLayout) rootView, btnStart, btnbacks,
                    galleryFoldersCard, galleryFoldersList, linallImage, photosGrid,
                    photosSelectionCard, progress, rootView_, selectedPhotosView, tools, txtGallery,
                    txtSelectedFolderName);
        }
        // Only the first gap is reported: if both photosGrid and tools are missing, the block
        // stops at photosGrid, the sixth lookup, and names only that view.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix followed by the full resource name, of the form
        // package:id/entry.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
