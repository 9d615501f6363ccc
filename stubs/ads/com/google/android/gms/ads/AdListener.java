// Stand-in for the ad service's AdListener (stubs/): the callback the app overrides.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }
}
