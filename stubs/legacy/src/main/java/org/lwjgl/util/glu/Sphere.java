// Stand-in for the game's OpenGL utility binding (LWJGL 2): only the members this project calls. No
// GL context: nothing is drawn.
package org.lwjgl.util.glu;

public class Sphere extends Quadric {
    public void draw(float radius, int slices, int stacks) {
    }
}
