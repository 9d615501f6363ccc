// Stand-in for the ad service's AdRequest (stubs/): only what the app calls. It asks for nothing.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
