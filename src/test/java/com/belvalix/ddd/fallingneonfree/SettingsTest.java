/*
 * Robolectric tests of the Settings activity. Each test opens the screen, drives preferences
 * through their dialogs the way a user would (via change()), then checks the stored values, how
 * many interstitials were shown, the toasts and the analytics log lines. Ad shows and tracker
 * calls are read back from the log tags that the ad and tracker classes write. Stored values are
 * read from the shared preferences file the activity writes to.
 */
package com.belvalix.ddd.fallingneonfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Looper;
import android.preference.EditTextPreference;
import android.preference.ListPreference;
import android.preference.Preference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

	/** Changes a preference as a user does: a click, then the dialog's choice or text and OK. */
	private static void change(Settings settings, String key, String value) {
		Preference preference = settings.findPreference(key);
		// Opens the preference's own dialog; the branches below then answer it.
		preference.performClick(settings.getPreferenceScreen());
		if (preference instanceof ListPreference) {
			ListPreference list = (ListPreference) preference;
			// The value must be one of the list's entry values, because its index is what the list
			// click selects.
			int index = list.findIndexOfValue(value);
			((AlertDialog) list.getDialog()).getListView().performItemClick(null, index, index);
			list.getDialog().dismiss(); // the click posts this to the dialog's view, whose queue never runs here
		} else if (preference instanceof EditTextPreference) {
			EditTextPreference text = (EditTextPreference) preference;
			// A colour preference extends EditTextPreference, so it takes this branch too; its
			// text then reaches that preference's setText on OK.
			text.getEditText().setText(value);
			((AlertDialog) text.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		}
		// Runs whatever the clicks posted to the main looper, so the stores and toasts have
		// happened before the caller asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static long interstitialsShown() {
		// Counts every "interstitial shown" line logged under "Ads" since the test began, so
		// callers compare it with an earlier count.
		return ShadowLog.getLogsForTag("Ads").stream().filter(l -> l.msg.equals("interstitial shown")).count();
	}

	@Test
	public void screenOpensWithBannerAndStoresAcceptedChanges() {
		Settings settings = Robolectric.setupActivity(Settings.class);
		// The only list header is the banner above the preferences.
		assertEquals(1, settings.getListView().getHeaderViewsCount());
		// The 3 free settings changed below plus the 9 PRO settings vetoed in the next test.
		assertEquals(12, settings.getPreferenceScreen().getPreferenceCount());
		// Opening the screen already shows interstitials, so this count is the baseline for the
		// later check.
		long shown = interstitialsShown();
		assertTrue(shown > 0);

		change(settings, "framerate", "60");
		change(settings, "speed", "2");
		change(settings, "lineColor", "#ff0000");
		// "no colour" fails to parse, so the red stored just before stays; the check below expects
		// Color.RED.
		change(settings, "lineColor", "no colour");
		SharedPreferences prefs = settings.getSharedPreferences("rajawalisharedprefs", Settings.MODE_PRIVATE);
		assertEquals("60", prefs.getString("framerate", null));
		assertEquals("2", prefs.getString("speed", null));
		assertEquals(Color.RED, prefs.getInt("lineColor", 0));
		// framerate and each line colour load an interstitial, shown when received, and show it
		assertEquals(shown + 6, interstitialsShown());
		// Free settings are accepted without any toast.
		assertNull(ShadowToast.getLatestToast());
	}

	@Test
	public void proSettingsAreVetoedWithAToast() {
		Settings settings = Robolectric.setupActivity(Settings.class);
		SharedPreferences prefs = settings.getSharedPreferences("rajawalisharedprefs", Settings.MODE_PRIVATE);
		// A snapshot taken before the changes, so that the final check proves no veto stored
		// anything.
		Map<String, ?> before = prefs.getAll();
		List<String> pro = Arrays.asList("bgColor", "horizontalForce", "verticalForce", "scrollingEnable",
				"zoomScroll", "lineNumber", "parallelism", "breath", "linePulse");
		for (String key : pro) {
			// Clearing the toast before each key means every key must raise its own toast, not
			// leave the previous key's toast standing.
			ShadowToast.reset();
			// bgColor is a colour preference, so it needs hex text.
			change(settings, key, key.equals("bgColor") ? "#00ff00" : "3");
			// The key is the assertion message, so a failure names the setting that was not
			// vetoed.
			assertEquals(key, "This setting is avaiable only on PRO Version", ShadowToast.getTextOfLatestToast());
		}
		assertEquals(before, prefs.getAll());
	}

	@Test
	public void analyticsSeesEachStartAndStop() {
		// setup() drives create, start and resume, so exactly one start line precedes the stop
		// line.
		ActivityController<Settings> controller = Robolectric.buildActivity(Settings.class).setup();
		controller.stop();
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("EasyTracker");
		assertEquals(2, logs.size());
		assertEquals("activityStart " + Settings.class.getName(), logs.get(0).msg);
		assertEquals("activityStop " + Settings.class.getName(), logs.get(1).msg);
	}
}
