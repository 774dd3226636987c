package com.google.ads;

import android.app.Activity;
import android.view.View;

/** Stand-in for the ad service's banner (no ad network here): an empty view of the banner's size. */
public class AdView extends View implements Ad {
	private final AdSize mSize;

	public AdView(Activity activity, AdSize size, String adUnitId) {
		super(activity);
		mSize = size;
	}

	/**
	 * Does nothing here; the ad SDK's banner requests and shows an ad.
	 */
	public void loadAd(AdRequest request) {
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		float density = getResources().getDisplayMetrics().density;
		setMeasuredDimension(resolveSize((int) (mSize.width * density), widthMeasureSpec),
				(int) (mSize.height * density));
	}
}
