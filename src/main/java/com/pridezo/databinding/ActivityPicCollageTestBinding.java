/*
 * Binds the views of the activity_pic_collage_test layout, two RecyclerViews among them, to typed
 * fields. Callers go through inflate or call bind on an existing root. bind finds nine child views
 * by id, casts the root to RelativeLayout, and passes the root twice to the private constructor:
 * once for the private field behind getRoot and once for the public rootView field. A missing view
 * stops the lookups and raises an exception naming it.
 */
package com.pridezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ads.control.ads.bannerAds.AperoBannerAdView;
import com.pridezo.R;

public final class ActivityPicCollageTestBinding implements ViewBinding {
    /**
     * Returned by getRoot; filled from the constructor's first argument.
     */
    @NonNull
    private final RelativeLayout rootView_;

    @NonNull
    public final FrameLayout adContainerView;

    @NonNull
    public final AperoBannerAdView bannerView;

    @NonNull
    public final RelativeLayout bottom;

    @NonNull
    public final ImageView ivBtback;

    @NonNull
    public final ImageView ivBtnext;

    @NonNull
    public final LinearLayout llErrorMsg;

    /**
     * Filled from the constructor parameter rootView_; as bind builds the binding, it is the same
     * object getRoot returns.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RecyclerView rvCollageAlbums;

    @NonNull
    public final RecyclerView rvCollages;

    @NonNull
    public final RelativeLayout toolbar;

    private ActivityPicCollageTestBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout adContainerView, @NonNull AperoBannerAdView bannerView,
            @NonNull RelativeLayout bottom, @NonNull ImageView ivBtback,
            @NonNull ImageView ivBtnext, @NonNull LinearLayout llErrorMsg,
            @NonNull RelativeLayout rootView_, @NonNull RecyclerView rvCollageAlbums,
            @NonNull RecyclerView rvCollages, @NonNull RelativeLayout toolbar) {
        this.rootView_ = rootView;
        this.adContainerView = adContainerView;
        this.bannerView = bannerView;
        this.bottom = bottom;
        this.ivBtback = ivBtback;
        this.ivBtnext = ivBtnext;
        this.llErrorMsg = llErrorMsg;
        // The crossed names matter here: rootView_ goes to the public field, and rootView went to
        // the private one above.
        this.rootView = rootView_;
        this.rvCollageAlbums = rvCollageAlbums;
        this.rvCollages = rvCollages;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static ActivityPicCollageTestBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is used, so the result has no LayoutParams from a parent and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPicCollageTestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is always false at this call, so the view is added at most once, by the
        // step below.
        View root = inflater.inflate(R.layout.activity_pic_collage_test, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true, otherwise it throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPicCollageTestBinding bind(@NonNull View rootView) {
        // Each lookup breaks out to the error below as soon as a required view is missing.
        int id;
        // On a break, the local id still holds the id whose lookup returned null, which the lines
        // after this block turn into a name.
        missingId: {
            id = R.id.adContainerView;
            FrameLayout adContainerView = ViewBindings.findChildViewById(rootView, id);
            if (adContainerView == null) {
                break missingId;
            }

            id = R.id.bannerView;
            AperoBannerAdView bannerView = ViewBindings.findChildViewById(rootView, id);
            if (bannerView == null) {
                break missingId;
            }

            id = R.id.bottom;
            RelativeLayout bottom = ViewBindings.findChildViewById(rootView, id);
            if (bottom == null) {
                break missingId;
            }

            // The layout ids iv_btback and iv_btnext map to the camel-case fields ivBtback and
            // ivBtnext.
            id = R.id.iv_btback;
            ImageView ivBtback = ViewBindings.findChildViewById(rootView, id);
            if (ivBtback == null) {
                break missingId;
            }

            id = R.id.iv_btnext;
            ImageView ivBtnext = ViewBindings.findChildViewById(rootView, id);
            if (ivBtnext == null) {
                break missingId;
            }

            id = R.id.llErrorMsg;
            LinearLayout llErrorMsg = ViewBindings.findChildViewById(rootView, id);
            if (llErrorMsg == null) {
                break missingId;
            }

            // The root is cast because findChildViewById only searches its children; a root that
            // is not a RelativeLayout throws ClassCastException once the six lookups above have
            // passed.
            RelativeLayout rootView_ = (RelativeLayout) rootView;

            id = R.id.rvCollageAlbums;
            RecyclerView rvCollageAlbums = ViewBindings.findChildViewById(rootView, id);
            if (rvCollageAlbums == null) {
                break missingId;
            }

            id = R.id.rvCollages;
            RecyclerView rvCollages = ViewBindings.findChildViewById(rootView, id);
            if (rvCollages == null) {
                break missingId;
            }

            id = R.id.toolbar;
            RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The same root goes in twice, as the cast first argument and as rootView_, so both
            // root fields share one view.
            return new ActivityPicCollageTestBinding((RelativeLayout) rootView, adContainerView,
                    bannerView, bottom, ivBtback, ivBtnext, llErrorMsg, rootView_, rvCollageAlbums,
                    rvCollages, toolbar);
        }
        // For example, if rvCollages is the only missing view, the eight other lookups succeed,
        // the block breaks at rvCollages, and its full resource name becomes the message suffix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
