/*
 * Tells the caller whether loading the image into the view worked.
 */
package com.pridezo.crop.callback;

public interface LoadCallback {
    void onSuccess();

    void onError(Throwable e);
}
