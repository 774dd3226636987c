/*
 * Robolectric tests of the wallpaper Service's engine and renderer. A GLES20 shadow gives each
 * known uniform its list index as its location, and records shader sources and every value sent,
 * so tests can read what each frame sends. Frames are driven by idling the main looper, where the
 * engine posts its draw loop. Settings are changed by writing the shared preferences file the
 * renderer reads. The shadow's records are static, so they are cleared before every test.
 */
package com.belvalix.ddd.fallingneonfree;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.opengl.GLES20;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.util.DisplayMetrics;
import android.view.MotionEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowGLES20;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = WallpaperTest.ShadowGL.class)
public class WallpaperTest {

	/** Gives each uniform its own location and records what is sent to it and each frame's time. */
	@Implements(GLES20.class)
	public static class ShadowGL extends ShadowGLES20 {
		/**
		 * A uniform's location is its index here (uRes is 1), which lets glUniform2f and
		 * glUniform3f map a location back to its name.
		 */
		static final List<String> UNIFORMS = Arrays.asList("uLCol", "uRes", "uTime", "uBCol", "uWave", "uNPfac");
		static final Map<String, float[]> sent = new HashMap<>();
		static final List<Float> times = new ArrayList<>();
		static final List<String> sources = new ArrayList<>();
		static String missing;
		static String compileLog;

		@Implementation
		protected static int glGetUniformLocation(int program, String name) {
			// Gives -1 for the name under test, as GL does for a uniform it cannot find.
			return name.equals(missing) ? -1 : UNIFORMS.indexOf(name);
		}

		@Implementation
		protected static void glShaderSource(int shader, String source) {
			sources.add(source);
		}

		@Implementation
		protected static void glGetShaderiv(int shader, int pname, int[] params, int offset) {
			// Reports compile status 1 (success) unless a compile log is set; then it reports 0
			// and the log becomes the failure text.
			params[offset] = compileLog == null ? 1 : 0;
		}

		@Implementation
		protected static String glGetShaderInfoLog(int shader) {
			return compileLog;
		}

		@Implementation
		protected static void glUniform1f(int location, float x) {
			// Every one-float uniform is recorded here as a frame time, whatever its location.
			times.add(x);
		}

		@Implementation
		protected static void glUniform2f(int location, float x, float y) {
			sent.put(UNIFORMS.get(location), new float[] { x, y });
		}

		@Implementation
		protected static void glUniform3f(int location, float x, float y, float z) {
			sent.put(UNIFORMS.get(location), new float[] { x, y, z });
		}
	}

	@Before
	public void reset() {
		// The fields are static and outlive each test, so every one is reset here.
		ShadowGL.sent.clear();
		ShadowGL.times.clear();
		ShadowGL.sources.clear();
		ShadowGL.missing = null;
		ShadowGL.compileLog = null;
	}

	private static SharedPreferences prefs() {
		// This is the same file the Settings tests check, and the renderer takes its settings from
		// it.
		return RuntimeEnvironment.getApplication().getSharedPreferences("rajawalisharedprefs", Context.MODE_PRIVATE);
	}

	/** As the host does: creates the service and its engine, then the engine's surface. */
	private static WallpaperService.Engine start() {
		WallpaperService.Engine engine = Robolectric.setupService(Service.class).onCreateEngine();
		// Surface creation compiles the shaders, so a shader failure surfaces from start() itself.
		engine.onSurfaceCreated(null);
		return engine;
	}

	private static void run(Duration time) {
		// Runs every task due within the time and advances the clock, so the draw loop's delayed
		// repeats run as real time would allow.
		shadowOf(Looper.getMainLooper()).idleFor(time);
	}

	private static float lastStep() {
		List<Float> t = ShadowGL.times;
		// The change in sent time between the last two frames; at least two frames must have been
		// drawn.
		return t.get(t.size() - 1) - t.get(t.size() - 2);
	}

	@Test
	public void surfaceCreationBuildsTheNeonSceneFromTheRawShaders() {
		start();
		// The vertex source comes first, then the fragment source.
		assertEquals(2, ShadowGL.sources.size());
		assertTrue(ShadowGL.sources.get(0).contains("attribute vec4 aPosition"));
		for (String uniform : ShadowGL.UNIFORMS) {
			assertTrue(uniform, ShadowGL.sources.get(1).contains("uniform") && ShadowGL.sources.get(1).contains(uniform + ";"));
		}
	}

	@Test
	public void visibleEngineAnimatesAtThirtyFramesASecondUntilHidden() {
		WallpaperService.Engine engine = start();
		engine.onVisibilityChanged(true);
		run(Duration.ofMillis(990));
		// The first frame runs at once and the rest every 1000/30 = 33 ms, so frames fall at 0,
		// 33, …, 990: 31 frames.
		assertEquals(31, ShadowGL.times.size());
		// The 31st frame sends 31 × 0.04, so each frame adds 0.04 and the first frame already
		// sends 0.04.
		assertEquals(31 * 0.04f, ShadowGL.times.get(30), 1e-4);
		DisplayMetrics metrics = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics();
		assertArrayEquals(new float[] { metrics.widthPixels, metrics.heightPixels }, ShadowGL.sent.get("uRes"), 0);
		// The default line colour, split into 0–1 components as the shader receives them.
		Color line = Color.valueOf(-12298855);
		assertArrayEquals(new float[] { line.red(), line.green(), line.blue() }, ShadowGL.sent.get("uLCol"), 1e-6f);
		assertArrayEquals(new float[] { 0, 0, 0 }, ShadowGL.sent.get("uBCol"), 0);
		assertArrayEquals(new float[] { 6, 8 }, ShadowGL.sent.get("uWave"), 0);
		assertArrayEquals(new float[] { 10, 10 }, ShadowGL.sent.get("uNPfac"), 0);
		run(Duration.ofSeconds(7));
		// After about 8 s, roughly 241 frames at 0.04 each would pass 9.6, so staying below 8
		// shows the time is kept within a bound.
		assertTrue(Collections.max(ShadowGL.times) < 8);

		engine.onVisibilityChanged(false);
		// Hidden: the loop is removed, so this second draws nothing.
		run(Duration.ofSeconds(1));
		int frames = ShadowGL.times.size();
		engine.onVisibilityChanged(true);
		// Shown again: the first frame is posted with no delay, so ZERO runs exactly one frame.
		run(Duration.ZERO);
		engine.onDestroy();
		run(Duration.ofSeconds(1));
		// onDestroy cancelled the loop, so the second after it adds nothing beyond that one frame.
		assertEquals(frames + 1, ShadowGL.times.size());
	}

	@Test
	public void settingsChangedWhileRunningReachTheRenderer() {
		start().onVisibilityChanged(true);
		// The new values are written while the wallpaper is visible.
		prefs().edit().putInt("lineColor", Color.RED).putString("framerate", "60").commit();
		// Cleared so the count below covers only the next second.
		ShadowGL.times.clear();
		run(Duration.ofSeconds(1));
		// 1000/60 truncates to a 16 ms delay, so about 62 frames fit in the second; hence the
		// tolerance.
		assertEquals(60, ShadowGL.times.size(), 3);
		// Doubling the frame rate halves each frame's step, from 0.04 to 0.02.
		assertEquals(0.02f, lastStep(), 1e-5);
		assertArrayEquals(new float[] { 1, 0, 0 }, ShadowGL.sent.get("uLCol"), 0);

		prefs().edit().putString("speed", "2").commit();
		// At 16 ms per frame, 50 ms gives about 3 frames, enough for lastStep's two times; speed 2
		// doubles the step back to 0.04.
		run(Duration.ofMillis(50));
		assertEquals(0.04f, lastStep(), 1e-5);
	}

	@Test
	public void offsetsAndTouchLeaveTheSizeAsZoomScrollIsOffInTheFreeVersion() {
		WallpaperService.Engine engine = start();
		engine.onVisibilityChanged(true);
		// Draws the first frame, so uRes has been sent before the offsets change.
		run(Duration.ZERO);
		float[] size = ShadowGL.sent.get("uRes");
		engine.onOffsetsChanged(0.25f, 0, 0.25f, 0, 100, 0);
		engine.onOffsetsChanged(0.5f, 0, 0.25f, 0, 200, 0);
		engine.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
		// Offsets and touch are given one more frame to take effect before the size is compared.
		run(Duration.ofMillis(40));
		assertArrayEquals(size, ShadowGL.sent.get("uRes"), 0);
	}

	@Test
	public void shaderErrorsStopTheSceneWithTheirCause() {
		ShadowGL.compileLog = "ERROR: 0:12: syntax error";
		RuntimeException e = assertThrows(RuntimeException.class, WallpaperTest::start);
		// The Service prefixes the compile log with "Custom Shader log: " and throws.
		assertEquals("Custom Shader log: ERROR: 0:12: syntax error", e.getMessage());

		ShadowGL.compileLog = null;
		ShadowGL.missing = "uWave";
		e = assertThrows(RuntimeException.class, WallpaperTest::start);
		// The locations are listed in lookup order (uTime 2, uRes 1, uLCol 0, uBCol 3, uWave -1,
		// uNPfac 5), so the uniform that failed appears as -1.
		assertTrue(e.getMessage(), e.getMessage().startsWith("Could not get uniform location for some variable: 2;1;0;3;-1;5;"));
	}
}
