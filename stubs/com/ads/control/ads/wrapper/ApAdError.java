// Stand-in for the Apero ads library (com.ads.control, not served): no ad is ever filled.
package com.ads.control.ads.wrapper;

public class ApAdError {
    private final String message;

    public ApAdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
