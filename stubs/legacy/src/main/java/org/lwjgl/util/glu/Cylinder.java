// Stand-in for the game's OpenGL utility binding (LWJGL 2): only the members this project calls. No
// GL context: nothing is drawn.
package org.lwjgl.util.glu;

public class Cylinder extends Quadric {
    public void draw(float baseRadius, float topRadius, float height, int slices, int stacks) {
    }
}
