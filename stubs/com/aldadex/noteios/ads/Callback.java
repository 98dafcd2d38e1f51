/*
 * Stand-in for the ad service's callback (the ad service is not rebuilt): what runs when an ad
 * break is over.
 */
package com.aldadex.noteios.ads;

public interface Callback {
    void callback();
}
