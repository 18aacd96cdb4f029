// Stand-in for Google UMP (User Messaging Platform, not served): consent is never required here.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
