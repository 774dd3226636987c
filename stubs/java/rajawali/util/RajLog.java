package rajawali.util;

import android.util.Log;

/** Stand-in for the Rajawali 3D engine's logger: writes to the Android log. */
public class RajLog {
	public static void e(String msg) {
		Log.e("Rajawali", msg);
	}
}
