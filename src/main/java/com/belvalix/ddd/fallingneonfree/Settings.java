/*
 * Builds the settings screen for a named shared-preferences file and wraps its preferences with
 * ads and gating. onCreate inflates the preferences, puts a banner ad above the list, starts an
 * interstitial load and attaches a change listener to each of twelve keys. Framerate and line
 * color changes are saved and trigger a new interstitial load and show, and speed changes are
 * saved with no ad. The other nine keys reject every change and show a short toast instead.
 * onStart and onStop report the screen to the analytics tracker, and onReceiveAd shows the
 * interstitial once a load completes.
 */
package com.belvalix.ddd.fallingneonfree;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.widget.ListView;
import android.widget.Toast;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.google.ads.InterstitialAd;
import com.google.analytics.tracking.android.EasyTracker;

/**
 * The shared-preference callback is empty, so preference edits are handled only by the
 * per-preference listeners set up in onCreate.
 */
public class Settings extends PreferenceActivity implements
SharedPreferences.OnSharedPreferenceChangeListener,AdListener {

	private AdView adView;
	/**
	 * This one interstitial is reused by onCreate, the framerate and line color listeners, and
	 * onReceiveAd, so each new loadAd call replaces whatever that object last held.
	 */
	private InterstitialAd interstitial;

	protected void onCreate(android.os.Bundle icicle) {
		super.onCreate(icicle);

		// The name must be set before the XML is inflated so the inflated preferences read and
		// write this file instead of the default one.
		getPreferenceManager().setSharedPreferencesName("rajawalisharedprefs");

		addPreferencesFromResource(R.xml.settings);
		
		adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_BANNER_ID");
		ListView v = getListView();
		v.addHeaderView(adView);
		adView.loadAd(new AdRequest());

		interstitial = new InterstitialAd(this,"YOUR_ADMOB_INTERSTITIAL_ID");
		AdRequest adRequest = new AdRequest();
		interstitial.loadAd(adRequest);

		// With this activity as listener, onReceiveAd calls show again once a load succeeds, so
		// the interstitial appears even if the load has not finished when show is called.
		interstitial.setAdListener(this);

		interstitial.loadAd(adRequest);
		interstitial.show();

		// PREFERENCE FRAMERATE - show an interstitial on change
		Preference framer = findPreference("framerate");
		// Returning true lets the new value be stored. Each framerate change starts a fresh
		// interstitial request.
		framer.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
			
			public boolean onPreferenceChange(Preference preference,
					Object newValue) {
				AdRequest adRequest = new AdRequest();
				interstitial.loadAd(adRequest);
				interstitial.show();
				return true;
			}
		});
		// PREFERENCE SPEED - always accepted
				Preference speed = findPreference("speed");
				// Speed has no gating, so every new value is stored.
				speed.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
					
					public boolean onPreferenceChange(Preference preference,
							Object newValue) {
						return true;
					}
				});
				// PREFERENCE LINE COLORS - show an interstitial on change
				Preference lColor = findPreference("lineColor");
				// Line color follows the same rule as framerate: the value is saved and an
				// interstitial is requested.
				lColor.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
					
					public boolean onPreferenceChange(Preference preference,
							Object newValue) {
						AdRequest adRequest = new AdRequest();
						interstitial.loadAd(adRequest);
						interstitial.show();
						return true;
					}
				});
				// PREFERENCE BACK COLOR - PRO only
				Preference bColor = findPreference("bgColor");
				// Returning false rejects the change, so the stored value and the displayed value
				// stay as they were, and the user gets the toast. The eight listeners after this
				// one follow the same pattern.
				bColor.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
							
							public boolean onPreferenceChange(Preference preference,
									Object newValue) {
								warnPro();
								return false;
							}
						});
				// PREFERENCE Horizontal force - PRO only
				Preference hForce = findPreference("horizontalForce");
				hForce.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
							
							public boolean onPreferenceChange(Preference preference,
									Object newValue) {
								warnPro();
								return false;
							}
						});
						
				// PREFERENCE Vertical force - PRO only
				Preference vForce = findPreference("verticalForce");
				vForce.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
									
									public boolean onPreferenceChange(Preference preference,
											Object newValue) {
										warnPro();
										return false;
									}
								});
				// PREFERENCE scrolling - PRO only
					Preference scrollingEnable = findPreference("scrollingEnable");
					// findPreference returns null for a key missing from the settings XML, so each
					// key used here must exist there or onCreate fails on the setter call.
					scrollingEnable.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
												
												public boolean onPreferenceChange(Preference preference,
														Object newValue) {
													warnPro();
													return false;
												}
											});
					
					// PREFERENCE zoom scroll - PRO only
					Preference zoomScroll = findPreference("zoomScroll");
					zoomScroll.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
												
												public boolean onPreferenceChange(Preference preference,
														Object newValue) {
													warnPro();
													return false;
												}
											});

					// PREFERENCE lineNo - PRO only
					Preference lineNo = findPreference("lineNumber");
					lineNo.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
								
								public boolean onPreferenceChange(Preference preference,
										Object newValue) {
									warnPro();
									return false;
								}
							});

					// PREFERENCE parallelism - PRO only
					Preference parallelism = findPreference("parallelism");
					parallelism.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
												
												public boolean onPreferenceChange(Preference preference,
														Object newValue) {
													warnPro();
													return false;
												}
											});

					// PREFERENCE breath - PRO only
					Preference breath = findPreference("breath");
					breath.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
												
												public boolean onPreferenceChange(Preference preference,
														Object newValue) {
													warnPro();
													return false;
												}
											});
					// PREFERENCE line pulse - PRO only
					Preference linePulse = findPreference("linePulse");
					linePulse.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
												
												public boolean onPreferenceChange(Preference preference,
														Object newValue) {
													warnPro();
													return false;
												}
											});

	}
	
	/**
	 * The toast uses the application context, and its text is the same for every gated key.
	 */
	private void warnPro()
	{
		Toast
		.makeText(
				getApplicationContext(),
				"This setting is avaiable only on PRO Version",
				Toast.LENGTH_SHORT).show();
	
	}
	
	public void onBackPressed() {
		super.onBackPressed();
		
	}

	protected void onStop()
	{
		super.onStop();
		// This ends the analytics session that onStart opened, so the two calls must stay paired
		// across the lifecycle.
		EasyTracker.getInstance(this).activityStop(this);
	}
	
	@Override
	protected void onStart()
	{
		super.onStart();
		
		// Report the activity start to Analytics
		EasyTracker easyTracker = EasyTracker.getInstance(getBaseContext());
		 
		easyTracker.activityStart(this);
		
		
	}
	@Override
	protected void onResume() {
		super.onResume();
	}
	
	
	protected void onDestroy() {
		// This removes the activity as a listener on the same named preferences file before the
		// activity is torn down.
		getPreferenceManager().getSharedPreferences()
				.unregisterOnSharedPreferenceChangeListener(this);
		super.onDestroy();
	}
	
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences,
			String key) {
	}


	/**
	 * The AdListener interface requires these callbacks. Only onReceiveAd does any work.
	 */
	public void onDismissScreen(Ad ad) {
		
	}


	public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode errorCode) {
		
	}


	public void onLeaveApplication(Ad ad) {
		
	}


	public void onPresentScreen(Ad ad) {
		
	}


	public void onReceiveAd(Ad ad) {
		// The reference check means only the interstitial is shown. Each successful load, whether
		// from onCreate or a preference change, leads to one show call here.
		if (ad == interstitial) {
			interstitial.show();
		}
	}
}
