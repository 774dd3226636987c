package rajawali.primitives;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import android.opengl.GLES20;

import rajawali.materials.SimpleMaterial;

/**
 * Stand-in for the Rajawali 3D engine's plane: a width x height quad centred on the origin, drawn
 * as a triangle strip with its material's program.
 */
public class Plane {
	private final FloatBuffer mVertices;
	private SimpleMaterial mMaterial;

	/**
	 * segmentsW and segmentsH are ignored here; Rajawali's plane splits itself into that grid of
	 * segments.
	 */
	public Plane(float width, float height, int segmentsW, int segmentsH) {
		float w = width / 2, h = height / 2;
		float[] quad = { -w, -h, w, -h, -w, h, w, h };
		mVertices = ByteBuffer.allocateDirect(quad.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
		mVertices.put(quad).position(0);
	}

	public void setMaterial(SimpleMaterial material) {
		mMaterial = material;
	}

	public void render() {
		int position = GLES20.glGetAttribLocation(mMaterial.useProgram(), "aPosition");
		GLES20.glEnableVertexAttribArray(position);
		GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 0, mVertices);
		GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
	}
}
