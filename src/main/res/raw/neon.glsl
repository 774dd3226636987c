// Neon lines falling in waves: uNPfac.x lines across the screen, each swung sideways by a wave
// (uWave.x how far, uWave.y how tight) that runs down it with uTime, repeating every 8 as the
// renderer resets uTime at 8; uNPfac.y sets how alike the lines swing. Lines in uLCol over uBCol;
// positions are scaled by the size uRes.
precision mediump float;

uniform vec3 uLCol;
uniform vec2 uRes;
uniform float uTime;
uniform vec3 uBCol;
uniform vec2 uWave;
uniform vec2 uNPfac;

void main() {
	vec2 p = gl_FragCoord.xy / uRes;
	float line = floor(p.x * uNPfac.x);
	float x = p.x * uNPfac.x + 0.02 * uWave.x * sin(p.y * uWave.y + uTime * 0.785398 + line / uNPfac.y);
	float glow = clamp(0.02 / abs(fract(x) - 0.5), 0.0, 1.0);
	gl_FragColor = vec4(mix(uBCol, uLCol, glow), 1.0);
}
