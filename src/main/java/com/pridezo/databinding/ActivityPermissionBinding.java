/*
 * Binds the views of the activity_permission layout to typed fields, among them three SwitchCompat
 * toggles and an AppCompatButton. inflate builds the layout and hands its root to bind. bind finds
 * nine child views by id in order, casts the root to ConstraintLayout and constructs the binding,
 * or throws an exception naming the first id it could not find. The root is kept in one private
 * field and exposed only through getRoot.
 */
package com.pridezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridezo.R;

public final class ActivityPermissionBinding implements ViewBinding {
    /**
     * The layout root as bind received it; getRoot is the only way to reach it from outside.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton StartBtn;

    @NonNull
    public final LinearLayout llAboveNotification;

    @NonNull
    public final LinearLayout llNotification;

    @NonNull
    public final ImageView permissionIcon;

    @NonNull
    public final SwitchCompat switchCamera;

    @NonNull
    public final SwitchCompat switchNotification;

    @NonNull
    public final SwitchCompat switchStorage;

    @NonNull
    public final TextView tvAppName;

    @NonNull
    public final TextView tvAppNameHeading;

    /**
     * Reached only from bind after all nine lookups succeeded, so every field is non-null once
     * constructed.
     */
    private ActivityPermissionBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton StartBtn, @NonNull LinearLayout llAboveNotification,
            @NonNull LinearLayout llNotification, @NonNull ImageView permissionIcon,
            @NonNull SwitchCompat switchCamera, @NonNull SwitchCompat switchNotification,
            @NonNull SwitchCompat switchStorage, @NonNull TextView tvAppName,
            @NonNull TextView tvAppNameHeading) {
        this.rootView = rootView;
        this.StartBtn = StartBtn;
        this.llAboveNotification = llAboveNotification;
        this.llNotification = llNotification;
        this.permissionIcon = permissionIcon;
        this.switchCamera = switchCamera;
        this.switchNotification = switchNotification;
        this.switchStorage = switchStorage;
        this.tvAppName = tvAppName;
        this.tvAppNameHeading = tvAppNameHeading;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        // Behaves like the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build matching LayoutParams; attaching is
        // left to the check below.
        View root = inflater.inflate(R.layout.activity_permission, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if parent is null while attachToParent is true; and
            // since attaching comes before bind, a later missing-view error leaves the view in the
            // parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPermissionBinding bind(@NonNull View rootView) {
        // Each lookup breaks out to the error below as soon as a required view is missing.
        int id;
        // The local id keeps the last id tried, so the code after this block can name the view
        // that was not found.
        missingId: {
            id = R.id.StartBtn;
            AppCompatButton StartBtn = ViewBindings.findChildViewById(rootView, id);
            if (StartBtn == null) {
                break missingId;
            }

            id = R.id.llAboveNotification;
            LinearLayout llAboveNotification = ViewBindings.findChildViewById(rootView, id);
            if (llAboveNotification == null) {
                break missingId;
            }

            id = R.id.llNotification;
            LinearLayout llNotification = ViewBindings.findChildViewById(rootView, id);
            if (llNotification == null) {
                break missingId;
            }

            // The layout id is permission_icon, while the field uses its camel-case form
            // permissionIcon; renaming the id in the layout changes the R.id constant used here.
            id = R.id.permission_icon;
            ImageView permissionIcon = ViewBindings.findChildViewById(rootView, id);
            if (permissionIcon == null) {
                break missingId;
            }

            id = R.id.switchCamera;
            SwitchCompat switchCamera = ViewBindings.findChildViewById(rootView, id);
            if (switchCamera == null) {
                break missingId;
            }

            id = R.id.switchNotification;
            SwitchCompat switchNotification = ViewBindings.findChildViewById(rootView, id);
            if (switchNotification == null) {
                break missingId;
            }

            id = R.id.switchStorage;
            SwitchCompat switchStorage = ViewBindings.findChildViewById(rootView, id);
            if (switchStorage == null) {
                break missingId;
            }

            id = R.id.tvAppName;
            TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
            if (tvAppName == null) {
                break missingId;
            }

            id = R.id.tvAppNameHeading;
            TextView tvAppNameHeading = ViewBindings.findChildViewById(rootView, id);
            if (tvAppNameHeading == null) {
                break missingId;
            }

            // The root is cast only at this point, after every lookup; a root that is not a
            // ConstraintLayout throws ClassCastException instead of the missing-view error.
            return new ActivityPermissionBinding((ConstraintLayout) rootView, StartBtn,
                    llAboveNotification, llNotification, permissionIcon, switchCamera,
                    switchNotification, switchStorage, tvAppName, tvAppNameHeading);
        }
        // For example, a layout without llNotification stops at the third lookup and reports that
        // name, even if later views are missing too.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is a NullPointerException whose message ends with the full resource name
        // of the missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
