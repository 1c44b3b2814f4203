// Stand-in for the game's OpenGL utility binding (LWJGL 2): only the members this project calls.
package org.lwjgl.util.glu;

public class Quadric {
    protected int drawStyle = 100012;
    protected int orientation = 100020;
    protected boolean textureFlag;
    protected int normals = 100000;

    public void setDrawStyle(int drawStyle) {
        this.drawStyle = drawStyle;
    }

    public void setNormals(int normals) {
        this.normals = normals;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public void setTextureFlag(boolean textureFlag) {
        this.textureFlag = textureFlag;
    }
}
