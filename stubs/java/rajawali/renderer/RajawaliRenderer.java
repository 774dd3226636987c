package rajawali.renderer;

import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import android.content.Context;
import android.content.SharedPreferences;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.view.MotionEvent;

import rajawali.Camera2D;
import rajawali.primitives.Plane;

/**
 * Stand-in for the Rajawali 3D engine's renderer: keeps the camera, the frame rate and the
 * children, builds the scene when the surface is created and draws each child every frame.
 */
public class RajawaliRenderer implements GLSurfaceView.Renderer {
	private static Context sContext;
	protected Context mContext;
	public SharedPreferences preferences;
	private int mFrameRate;
	private Camera2D mCamera;
	private final List<Plane> mChildren = new ArrayList<Plane>();

	public RajawaliRenderer(Context context) {
		mContext = context;
		sContext = context;
	}

	/** The context of the newest renderer, which materials read their shaders with. */
	public static Context getContext() {
		return sContext;
	}

	public void setFrameRate(int frameRate) {
		mFrameRate = frameRate;
	}

	public int getFrameRate() {
		return mFrameRate;
	}

	public void setCamera(Camera2D camera) {
		mCamera = camera;
	}

	public Camera2D getCamera() {
		return mCamera;
	}

	public void addChild(Plane child) {
		mChildren.add(child);
	}

	public void initScene() {
	}

	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		initScene();
	}

	public void onSurfaceChanged(GL10 gl, int width, int height) {
		GLES20.glViewport(0, 0, width, height);
	}

	/**
	 * Children draw without camera matrices here; Rajawali's renderer passes the camera's view and
	 * projection matrices to each child.
	 */
	public void onDrawFrame(GL10 gl) {
		GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
		for (Plane child : mChildren) {
			child.render();
		}
	}

	public void onOffsetsChanged(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep,
			int xPixelOffset, int yPixelOffset) {
	}

	public void onTouchEvent(MotionEvent event) {
	}
}
