// Stand-in for the Rajawali 3D engine's simple vertex shader: the plane's corners, scaled to fill
// the screen.
attribute vec4 aPosition;

void main() {
	gl_Position = vec4(aPosition.xy * 2.0, 0.0, 1.0);
}
