package com.google.ads;

/** Stand-in for the ad service's ad (no ad network here): what a listener is told about. */
public interface Ad {
}
