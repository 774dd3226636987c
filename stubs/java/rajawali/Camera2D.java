package rajawali;

/**
 * Stand-in for the Rajawali 3D engine's 2D camera (no registry serves the engine): the scene is
 * one full-screen quad, so looking at a point changes nothing.
 */
public class Camera2D {
	public void setLookAt(float x, float y, float z) {
	}
}
