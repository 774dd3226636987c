/*
 * Wraps the neon fragment shader as a Rajawali material. Building the program looks up six shader
 * uniforms and fails if any one is missing. The setters then push values into those uniforms on
 * each frame. A shader compile failure is logged and then thrown together with the compiler log.
 */
package com.belvalix.ddd.fallingneonfree;

import android.opengl.GLES20;

import rajawali.materials.SimpleMaterial;
import rajawali.util.RajLog;

public class CustomMaterial extends
		SimpleMaterial {
	/**
	 * These are the uniform locations, filled in by setShaders. A value of -1 would mean the name
	 * is absent from the linked program, and setShaders rejects that.
	 */
	protected int muLineColHandle;
	protected int muResHandle;
	protected int muTimeHandle;
		protected int muBGColHandle;
		protected int muWaveHandle;
		protected int muNPHandle;

	/**
	 * Holds the last shader compile log recorded by throwException, which is appended to the
	 * uniform lookup failure message.
	 */
	private String error;
	public CustomMaterial() {
		super(R.raw.simple_material_vertex, R.raw.neon);
		error="nothing for now";
		setShaders();
	}

	
	
	@Override
	public void setShaders(String vertexShader, String fragmentShader) {
		super.setShaders(vertexShader, fragmentShader);

		muLineColHandle = GLES20.glGetUniformLocation(mProgram, "uLCol");
		muResHandle = GLES20.glGetUniformLocation(mProgram, "uRes");
		muTimeHandle = GLES20.glGetUniformLocation(mProgram, "uTime");
		muBGColHandle = GLES20.glGetUniformLocation(mProgram, "uBCol");
		muWaveHandle = GLES20.glGetUniformLocation(mProgram, "uWave");
		muNPHandle = GLES20.glGetUniformLocation(mProgram, "uNPfac");

		// A uniform that the GLSL compiler optimizes away may also report -1, so the neon shader
		// has to use all six or construction throws.
		if (muTimeHandle == -1 || muResHandle == -1 || muLineColHandle ==-1 || muBGColHandle ==-1 || muWaveHandle == -1 || muNPHandle == -1) {
			throw new RuntimeException("Could not get uniform location for some variable: "+muTimeHandle+";"+muResHandle+";"+muLineColHandle+";"+muBGColHandle+";"+muWaveHandle+";"+muNPHandle+";\n-----\n"+error+"\n-----");
		}
	}
	
	

	@Override
	protected int loadShader(int shaderType, String source) {
		int shader = GLES20.glCreateShader(shaderType);
		if (shader != 0) {
			GLES20.glShaderSource(shader, source);
			GLES20.glCompileShader(shader);
			int[] compiled = new int[1];
			GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compiled, 0);
			// A zero in compiled[0] means compilation failed, and the info log is fetched here so
			// it can be logged and carried in the thrown exception.
			if (compiled[0] == 0) {
				RajLog.e("["
						+ getClass().getName()
						+ "] Could not compile "
						+ (shaderType == GLES20.GL_FRAGMENT_SHADER ? "fragment"
								: "vertex") + " shader:");
				String log = GLES20.glGetShaderInfoLog(shader);
				RajLog.e("Shader log: " + log);
				throwException("Custom Shader log: " + log);
				GLES20.glDeleteShader(shader);
				shader = 0;
			}
		}
		return shader;
	}
	
	private void throwException(String errorText) {
		error=errorText;
		throw new RuntimeException(errorText);
	}


	//setting functions
	public void setTime(float time) {
		// glUniform calls write to the program currently in use, so these setters only reach this
		// shader while its program is bound on the GL thread, as it is during drawing.
		GLES20.glUniform1f(muTimeHandle, time);
	}
	public void setLineColor(float r, float g, float b) {
		GLES20.glUniform3f(muLineColHandle, r, g, b);
	}
	public void setBGColor(float r, float g, float b) {
		GLES20.glUniform3f(muBGColHandle, r, g, b);
	}
	public void setSize(float width, float height) {
		GLES20.glUniform2f(muResHandle, width, height);
	}
	public void setWaveFactor(float horizontal, float vertical) {
		GLES20.glUniform2f(muWaveHandle, horizontal, vertical);
	}
	public void setNPFactor(float lineNumber, float parallelism) {
		GLES20.glUniform2f(muNPHandle, lineNumber, parallelism);
	}
}
