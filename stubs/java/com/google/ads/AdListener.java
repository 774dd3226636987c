package com.google.ads;

/** Stand-in for the ad service's listener: told when an ad has loaded. */
public interface AdListener {
	/**
	 * Only this callback here; the ad SDK's listener also has failure, present, dismiss and
	 * leave-application callbacks.
	 */
	void onReceiveAd(Ad ad);
}
