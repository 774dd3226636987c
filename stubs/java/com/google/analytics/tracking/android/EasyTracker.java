package com.google.analytics.tracking.android;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

/** Stand-in for the analytics service's tracker (no analytics here): logs activity starts and stops. */
public class EasyTracker {
	public static EasyTracker getInstance(Context context) {
		// Here each call gives a new tracker; EasyTracker returns one shared instance.
		return new EasyTracker();
	}

	public void activityStart(Activity activity) {
		Log.i("EasyTracker", "activityStart " + activity.getClass().getName());
	}

	public void activityStop(Activity activity) {
		Log.i("EasyTracker", "activityStop " + activity.getClass().getName());
	}
}
