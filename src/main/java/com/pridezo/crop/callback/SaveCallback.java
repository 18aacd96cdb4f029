// SKELETON (compile-only placeholder; the part owner replaces it)
package com.pridezo.crop.callback;

public interface SaveCallback {
    void onSuccess(android.net.Uri uri);

    void onError(Throwable e);
}
