// Stand-in for the Apero ads library (com.ads.control, not served): no ad is ever filled.
package com.ads.control.config;

import android.app.Application;

import java.util.List;

public class AperoAdConfig {
    public AperoAdConfig(Application application, int mediationProvider, String environment) {
    }

    public void setListDeviceTest(List<String> listDeviceTest) {
    }
}
