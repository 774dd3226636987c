/*
 * Drives a full-screen animated neon wallpaper. A 1x1 plane under a 2D camera carries the custom
 * shader, and each frame advances a time value and uploads colors, resolution, wave and line
 * factors as uniforms. Settings live in plain fields that are filled from shared preferences at
 * scene setup and refreshed by a change listener, and onDrawFrame reads them on every frame.
 * initScene must run before any frame is drawn, because it creates the material that onDrawFrame
 * uses.
 */
package com.belvalix.ddd.fallingneonfree;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import rajawali.Camera2D;
import rajawali.primitives.Plane;
import rajawali.renderer.RajawaliRenderer;

public class Renderer extends RajawaliRenderer {
	private CustomMaterial mCustomMaterial;
	private float mTime;
	/**
	 * Screen width and height in pixels, sent to the shader as its resolution; onOffsetsChanged
	 * may change the width.
	 */
	private float[] size = windowSize();
	//for time independent phase movement
	private static float DEFAULT_INCREMENT = 0.04f;
	private int currentFrameRate;
	/**
	 * Per-frame time step, rescaled by setPrefFrameRate so that time advances at the same rate per
	 * second whatever the frame rate is.
	 */
	private float mTimeIncrement=DEFAULT_INCREMENT;
	//for setting Preferences
	private float[] lineColor= {0.9f,0.9f,0.9f};
	private float[] bgColor= {0f,0f,0f};
	private float speedFactor=1f;
	private float[] waveFactor= {6f,8f};
	private float[] numparFactor={10f,4f};
	private float linePulse;
	private float breathFactor=0;
	private boolean linePulseEnable=false;
	private boolean zoomScroll=false;
	//for onoffsetchanged listener
	private float oldOffset;
	
	
	
	protected SharedPreferences defaultPrefs = preferences;


	//function for After-Change Listener of preferences
	SharedPreferences.OnSharedPreferenceChangeListener prefListener=new SharedPreferences.OnSharedPreferenceChangeListener(){
        @Override
        public void onSharedPreferenceChanged(SharedPreferences prefs, String key){
            Log.d("pref","fired");
            
            // Only the lineColor, framerate and speed keys are handled here, and any other key
            // falls through with no effect.
            if (key.equals("lineColor")) {setLineColor(prefs.getInt(key, -12298855));}
        	if (key.equals("framerate")) {setPrefFrameRate(Integer.parseInt(prefs.getString(key, "30")));
        	}
        	else if (key.equals("speed")) {setSpeedFactor(Float.parseFloat(prefs.getString(key, "1")));};
            preferences = prefs;
    }};
    
    private float[] windowSize()
    {
		DisplayMetrics metrics = mContext.getResources().getDisplayMetrics();
		return new float[]{metrics.widthPixels,metrics.heightPixels};
    }

	public Renderer(Context context) {
		super(context);
		setCamera(new Camera2D());
		getCamera().setLookAt(0, 0, 0);
		
		setPrefFrameRate(30);
		mTime=0;
	}


	@Override
	public void initScene() {
		mCustomMaterial = new CustomMaterial();
		Plane mSquare = new Plane(1, 1, 1, 1);
		mSquare.setMaterial(mCustomMaterial);
		addChild(mSquare);
	
		preferences.registerOnSharedPreferenceChangeListener(prefListener);
		applySettings();

	}

/**
 * These are functions for managing some preferences.
 */
private void applySettings(){

			setLineColor(preferences.getInt("lineColor", -12298855));;
			setBGColor(Color.BLACK);
			setPrefFrameRate(Integer.parseInt(preferences.getString("framerate", "30")));
			setSpeedFactor(Float.parseFloat(preferences.getString("speed", "1")));
			setHorizontalForce(6);
			setVerticalForce(8);
			setLineNumber(10);
			setParallelism(10);
			setBreath(false);
			setLinePulse(false);
}
private void setPrefFrameRate(int i) {
	setFrameRate(i);
	currentFrameRate=i;
	// Scales the step so that time advances 1.2 units per second: at 30 fps, 0.04/30*30 gives 0.04
	// per frame, and at 60 fps it gives 0.02.
	mTimeIncrement=DEFAULT_INCREMENT/currentFrameRate*30;
	Log.d("mTimeIncrement","increment: "+mTimeIncrement);
}

/**
 * Color.red, green and blue return 0 to 255, so dividing by 255 maps each channel to 0..1 for the
 * shader; for example, 128 becomes about 0.502.
 */
private void setLineColor(int param) {
	//setting lineColor
	lineColor[0]=(float) Color.red(param)/255;
	lineColor[1]=(float) Color.green(param)/255;
	lineColor[2]=(float) Color.blue(param)/255;
}
private void setBGColor(int param) {
	//setting background color
	bgColor[0]=(float) Color.red(param)/255;
	bgColor[1]=(float) Color.green(param)/255;
	bgColor[2]=(float) Color.blue(param)/255;
}	
private void setSpeedFactor(float param) {
	speedFactor=param;
}
private void setHorizontalForce(float param) {
	waveFactor[0]=param;
}
private void setVerticalForce(float param) {
	waveFactor[1]=param;
}
private void setLineNumber(float param) {
	numparFactor[0]=param;
}
private void setParallelism(float param) {
	numparFactor[1]=param;
}
private void setBreath(boolean param) {
	// When this is on, the resolution sent to the shader swings by up to 100 pixels each way with
	// the sine of time.
	if (param==true) {breathFactor=100;}
	else {breathFactor=0;}
}
private void setLinePulse(boolean param) {
	linePulseEnable=param;
}
private void setZoomScroll(boolean param) {
	zoomScroll=param;
}


/*
 * from now on only necessary methods  
 */
	
	
	//onSurfaceCreated
	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		super.onSurfaceCreated(gl, config);
	}

	// DRAW FRAME
	@Override
	public void onDrawFrame(GL10 glUnused) {
		super.onDrawFrame(glUnused);
		mTime += mTimeIncrement * speedFactor;
		// Wraps time back to one step once it reaches 8; at speed 1 and 0.04 per frame, that
		// happens after about 200 frames.
		if (mTime >= 8) {System.out.println("Time RESET");mTime=mTimeIncrement;}
		float sin = (float) Math.sin(mTime);

		// With pulse on, the line color is multiplied by 2+sin, which lies between 1 and 3, so
		// channels can exceed 1; with pulse off, the color is used as set.
		if (linePulseEnable) {linePulse=2+sin;} else {linePulse=1;};
		mCustomMaterial.setSize(size[0]+breathFactor*sin, size[1]+breathFactor*sin);
		mCustomMaterial.setLineColor(lineColor[0]*linePulse,lineColor[1]*linePulse,lineColor[2]*linePulse);
		mCustomMaterial.setBGColor(bgColor[0],bgColor[1],bgColor[2]);
		mCustomMaterial.setWaveFactor(waveFactor[0],waveFactor[1]);
		mCustomMaterial.setNPFactor(numparFactor[0],numparFactor[1]);
		mCustomMaterial.setTime(mTime);
	}
	
	@Override
	public void onOffsetsChanged(float xOffset, float yOffset,
			float xOffsetStep, float yOffsetStep, int xPixelOffset,
			int yPixelOffset) {
		super.onOffsetsChanged(xOffset, yOffset, xOffsetStep, yOffsetStep,
				xPixelOffset, yPixelOffset);
		if (zoomScroll) {
		// Each offset change widens the width by 3 pixels when xOffset grew and narrows it by 3
		// otherwise, including when it is unchanged.
		if (xOffset>oldOffset) {
			size[0]=size[0]+3;
		} else { size[0]=size[0]-3;}
		oldOffset=xOffset;
	
	}}
	
	@Override
	public void onTouchEvent(MotionEvent event) {
		super.onTouchEvent(event);
	}
}
