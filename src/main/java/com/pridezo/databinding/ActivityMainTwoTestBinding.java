/*
 * Binds the views of the activity_main_two_test layout to typed fields, so callers reach them
 * without doing their own id lookups. Callers either use an inflate method, which inflates the
 * layout and hands the root to bind, or call bind on a root they already have. bind looks up
 * twenty-three child views by id in a fixed order, casts the root to RelativeLayout, and passes
 * everything to the private constructor. An instance therefore exists only when every required
 * view was found. Fields are final and set once, and the binding holds no other state.
 */
package com.pridezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ads.control.ads.bannerAds.AperoBannerAdView;
import com.pridezo.R;

public final class ActivityMainTwoTestBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot; it is filled from the constructor's first
     * parameter, not from the parameter named rootView_.
     */
    @NonNull
    private final RelativeLayout rootView_;

    @NonNull
    public final LinearLayout actionBar;

    @NonNull
    public final FrameLayout adcontainer;

    @NonNull
    public final AperoBannerAdView bannerView;

    @NonNull
    public final RelativeLayout btnFamilyphoto;

    @NonNull
    public final RelativeLayout btnPhotocollage;

    @NonNull
    public final ImageView btnSetting;

    @NonNull
    public final RelativeLayout dsdsddd;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ImageView iconCollage;

    @NonNull
    public final RelativeLayout linMywork;

    @NonNull
    public final RelativeLayout linRateus;

    @NonNull
    public final RelativeLayout linShareus;

    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final RelativeLayout loutAdsContainer;

    @NonNull
    public final ImageView myCreation;

    @NonNull
    public final FrameLayout nativeView;

    @NonNull
    public final ImageView rateIcon;

    @NonNull
    public final TextView rateTitle;

    /**
     * Filled from the constructor parameter named rootView_; as bind builds the binding, this
     * field and the private rootView_ hold the same RelativeLayout object.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView shareIcon;

    @NonNull
    public final TextView shareTitle;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView titleCollage;

    @NonNull
    public final TextView titleFrame;

    /**
     * Private, so bind is the only way to build an instance, and bind calls it only after every
     * lookup has returned a non-null view.
     */
    private ActivityMainTwoTestBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout actionBar, @NonNull FrameLayout adcontainer,
            @NonNull AperoBannerAdView bannerView, @NonNull RelativeLayout btnFamilyphoto,
            @NonNull RelativeLayout btnPhotocollage, @NonNull ImageView btnSetting,
            @NonNull RelativeLayout dsdsddd, @NonNull ImageView icon,
            @NonNull ImageView iconCollage, @NonNull RelativeLayout linMywork,
            @NonNull RelativeLayout linRateus, @NonNull RelativeLayout linShareus,
            @NonNull LinearLayout ll, @NonNull RelativeLayout loutAdsContainer,
            @NonNull ImageView myCreation, @NonNull FrameLayout nativeView,
            @NonNull ImageView rateIcon, @NonNull TextView rateTitle,
            @NonNull RelativeLayout rootView_, @NonNull ImageView shareIcon,
            @NonNull TextView shareTitle, @NonNull TextView title, @NonNull TextView titleCollage,
            @NonNull TextView titleFrame) {
        this.rootView_ = rootView;
        this.actionBar = actionBar;
        this.adcontainer = adcontainer;
        this.bannerView = bannerView;
        this.btnFamilyphoto = btnFamilyphoto;
        this.btnPhotocollage = btnPhotocollage;
        this.btnSetting = btnSetting;
        this.dsdsddd = dsdsddd;
        this.icon = icon;
        this.iconCollage = iconCollage;
        this.linMywork = linMywork;
        this.linRateus = linRateus;
        this.linShareus = linShareus;
        this.ll = ll;
        this.loutAdsContainer = loutAdsContainer;
        this.myCreation = myCreation;
        this.nativeView = nativeView;
        this.rateIcon = rateIcon;
        this.rateTitle = rateTitle;
        // Parameter names cross here: rootView_ lands in the public field rootView, while rootView
        // went into the private rootView_ above, so two different layouts passed in would be split
        // between getRoot and this field.
        this.rootView = rootView_;
        this.shareIcon = shareIcon;
        this.shareTitle = shareTitle;
        this.title = title;
        this.titleCollage = titleCollage;
        this.titleFrame = titleFrame;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the same view bind received, typed as RelativeLayout.
        return rootView_;
    }

    @NonNull
    public static ActivityMainTwoTestBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no parent to derive layout parameters from, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainTwoTestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while not attaching lets the inflater build LayoutParams that match the
        // parent's type; attaching, if wanted, happens in the next step instead.
        View root = inflater.inflate(R.layout.activity_main_two_test, parent, false);
        if (attachToParent) {
            // When attachToParent is true the parent must be non-null, or this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        // The view is added to the parent before bind runs, so if bind throws for a missing view,
        // the inflated layout stays attached to the parent.
        return bind(root);
    }

    /**
     * The local id is declared outside the labeled block so that, after a break, it still holds
     * the id of the lookup that came back null.
     */
    @NonNull
    public static ActivityMainTwoTestBinding bind(@NonNull View rootView) {
        // Each lookup breaks out to the error below as soon as a required view is missing.
        int id;
        missingId: {
            id = R.id.actionBar;
            // findChildViewById searches beneath rootView and returns null when no view has this
            // id; the result is cast to the declared type, so a view of another class with this id
            // fails with ClassCastException rather than with the missing-view error.
            LinearLayout actionBar = ViewBindings.findChildViewById(rootView, id);
            if (actionBar == null) {
                break missingId;
            }

            id = R.id.adcontainer;
            FrameLayout adcontainer = ViewBindings.findChildViewById(rootView, id);
            if (adcontainer == null) {
                break missingId;
            }

            id = R.id.bannerView;
            AperoBannerAdView bannerView = ViewBindings.findChildViewById(rootView, id);
            if (bannerView == null) {
                break missingId;
            }

            id = R.id.btn_familyphoto;
            RelativeLayout btnFamilyphoto = ViewBindings.findChildViewById(rootView, id);
            if (btnFamilyphoto == null) {
                break missingId;
            }

            id = R.id.btn_photocollage;
            RelativeLayout btnPhotocollage = ViewBindings.findChildViewById(rootView, id);
            if (btnPhotocollage == null) {
                break missingId;
            }

            id = R.id.btnSetting;
            ImageView btnSetting = ViewBindings.findChildViewById(rootView, id);
            if (btnSetting == null) {
                break missingId;
            }

            id = R.id.dsdsddd;
            RelativeLayout dsdsddd = ViewBindings.findChildViewById(rootView, id);
            if (dsdsddd == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.iconCollage;
            ImageView iconCollage = ViewBindings.findChildViewById(rootView, id);
            if (iconCollage == null) {
                break missingId;
            }

            id = R.id.lin_mywork;
            RelativeLayout linMywork = ViewBindings.findChildViewById(rootView, id);
            if (linMywork == null) {
                break missingId;
            }

            id = R.id.lin_rateus;
            RelativeLayout linRateus = ViewBindings.findChildViewById(rootView, id);
            if (linRateus == null) {
                break missingId;
            }

            id = R.id.lin_shareus;
            RelativeLayout linShareus = ViewBindings.findChildViewById(rootView, id);
            if (linShareus == null) {
                break missingId;
            }

            id = R.id.ll;
            LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
            if (ll == null) {
                break missingId;
            }

            id = R.id.loutAdsContainer;
            RelativeLayout loutAdsContainer = ViewBindings.findChildViewById(rootView, id);
            if (loutAdsContainer == null) {
                break missingId;
            }

            id = R.id.myCreation;
            ImageView myCreation = ViewBindings.findChildViewById(rootView, id);
            if (myCreation == null) {
                break missingId;
            }

            id = R.id.nativeView;
            FrameLayout nativeView = ViewBindings.findChildViewById(rootView, id);
            if (nativeView == null) {
                break missingId;
            }

            id = R.id.rateIcon;
            ImageView rateIcon = ViewBindings.findChildViewById(rootView, id);
            if (rateIcon == null) {
                break missingId;
            }

            id = R.id.rateTitle;
            TextView rateTitle = ViewBindings.findChildViewById(rootView, id);
            if (rateTitle == null) {
                break missingId;
            }

            // The root is cast rather than looked up, because findChildViewById only searches the
            // root's children; a root that is not a RelativeLayout throws ClassCastException here,
            // and only after the eighteen lookups above have all succeeded.
            RelativeLayout rootView_ = (RelativeLayout) rootView;

            id = R.id.shareIcon;
            ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
            if (shareIcon == null) {
                break missingId;
            }

            id = R.id.shareTitle;
            TextView shareTitle = ViewBindings.findChildViewById(rootView, id);
            if (shareTitle == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.titleCollage;
            TextView titleCollage = ViewBindings.findChildViewById(rootView, id);
            if (titleCollage == null) {
                break missingId;
            }

            id = R.id.titleFrame;
            TextView titleFrame = ViewBindings.findChildViewById(rootView, id);
            if (titleFrame == null) {
                break missingId;
            }

            // The same root object is passed twice, cast here and again as rootView_, so both root
            // fields end up pointing at one view.
            return new ActivityMainTwoTestBinding((RelativeLayout) rootView, actionBar, adcontainer,
                    bannerView, btnFamilyphoto, btnPhotocollage, btnSetting, dsdsddd, icon,
                    iconCollage, linMywork, linRateus, linShareus, ll, loutAdsContainer, myCreation,
                    nativeView, rateIcon, rateTitle, rootView_, shareIcon, shareTitle, title,
                    titleCollage, titleFrame);
        }
        // Only reached through a break, when id names the first missing view in lookup order; for
        // example, a layout that has actionBar and adcontainer but lacks bannerView stops at the
        // third lookup and reports bannerView, whatever else is missing after it.
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName gives a full name of the form package:id/entry, which is appended to the
        // message; the missing view surfaces as a NullPointerException, not a dedicated exception
        // type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
