// Stand-in for the Apero ads library (com.ads.control, not served): no ad is ever filled.
package com.ads.control.config;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

public class AperoAdConfig {
    private final Application application;
    private final int mediationProvider;
    private final String environment;
    private List<String> listDeviceTest = new ArrayList<>();

    public AperoAdConfig(Application application, int mediationProvider, String environment) {
        this.application = application;
        this.mediationProvider = mediationProvider;
        this.environment = environment;
    }

    public void setListDeviceTest(List<String> listDeviceTest) {
        this.listDeviceTest = listDeviceTest;
    }
}
