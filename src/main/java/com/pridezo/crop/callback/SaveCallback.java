/*
 * Answers a save request with the written URI, or the failure.
 */
package com.pridezo.crop.callback;

import android.net.Uri;

public interface SaveCallback {
    void onSuccess(Uri outputUri);

    void onError(Throwable e);
}
