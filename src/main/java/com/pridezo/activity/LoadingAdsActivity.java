/*
 * Shows the loading-ads layout with a light status bar; BaseActivity's onCreate runs first, so ad
 * consent gathering starts before the layout is set.
 */
package com.pridezo.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.pridezo.R;
import com.pridezo.utils.PreferenceManager;

public class LoadingAdsActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        PreferenceManager.setLightStatusBarColor(getWindow().getDecorView(), this);
        setContentView(R.layout.activity_loading_ads);

    }
}
