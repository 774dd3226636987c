package com.google.ads;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for the ad service's interstitial (no ad network here): every load succeeds at once
 * and is reported to the listener; show() logs that it was shown.
 */
public class InterstitialAd implements Ad {
	private AdListener mListener;

	public InterstitialAd(Activity activity, String adUnitId) {
	}

	public void setAdListener(AdListener listener) {
		mListener = listener;
	}

	/**
	 * Succeeds at once here; the ad SDK fetches over the network first.
	 */
	public void loadAd(AdRequest request) {
		if (mListener != null) {
			mListener.onReceiveAd(this);
		}
	}

	public void show() {
		Log.i("Ads", "interstitial shown");
	}
}
