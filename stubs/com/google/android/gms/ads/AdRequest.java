// Stand-in for Google Mobile Ads, which can't be had here: no ad network, just what the app calls.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
