package rajawali.materials;

import java.io.InputStream;
import java.util.Scanner;

import android.opengl.GLES20;

import rajawali.renderer.RajawaliRenderer;

/**
 * Stand-in for the Rajawali 3D engine's simple material: reads its two shaders from raw resources
 * and, on setShaders(), compiles and links them into mProgram.
 */
public class SimpleMaterial {
	protected int mProgram;
	private final String mVertexShader;
	private final String mFragmentShader;

	public SimpleMaterial(int vertexRes, int fragmentRes) {
		mVertexShader = readRaw(vertexRes);
		mFragmentShader = readRaw(fragmentRes);
	}

	private static String readRaw(int res) {
		InputStream in = RajawaliRenderer.getContext().getResources().openRawResource(res);
		try (Scanner scanner = new Scanner(in, "UTF-8")) {
			return scanner.useDelimiter("\\A").next();
		}
	}

	public void setShaders() {
		setShaders(mVertexShader, mFragmentShader);
	}

	public void setShaders(String vertexShader, String fragmentShader) {
		mProgram = GLES20.glCreateProgram();
		GLES20.glAttachShader(mProgram, loadShader(GLES20.GL_VERTEX_SHADER, vertexShader));
		GLES20.glAttachShader(mProgram, loadShader(GLES20.GL_FRAGMENT_SHADER, fragmentShader));
		GLES20.glLinkProgram(mProgram);
	}

	/**
	 * No compile-status check here; Rajawali's material checks it, logs the shader log and returns
	 * 0 on failure.
	 */
	protected int loadShader(int shaderType, String source) {
		int shader = GLES20.glCreateShader(shaderType);
		GLES20.glShaderSource(shader, source);
		GLES20.glCompileShader(shader);
		return shader;
	}

	/** Puts the program in use and gives it. */
	public int useProgram() {
		GLES20.glUseProgram(mProgram);
		return mProgram;
	}
}
