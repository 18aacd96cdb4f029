// SKELETON (compile-only placeholder; the part owner replaces it)
package com.pridezo.crop.callback;

public interface LoadCallback {
    void onSuccess();

    void onError(Throwable e);
}
