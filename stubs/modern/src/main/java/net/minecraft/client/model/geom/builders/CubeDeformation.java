// Stand-in for the game's class: only the members this project calls.
package net.minecraft.client.model.geom.builders;

/** How far a model cube is grown on each axis. */
public class CubeDeformation {
    /** NONE */
    public static final CubeDeformation f_171458_ = new CubeDeformation(0.0F);

    /** growX */
    public final float f_171459_;
    /** growY */
    public final float f_171460_;
    /** growZ */
    public final float f_171461_;

    public CubeDeformation(float growX, float growY, float growZ) {
        this.f_171459_ = growX;
        this.f_171460_ = growY;
        this.f_171461_ = growZ;
    }

    public CubeDeformation(float grow) {
        this(grow, grow, grow);
    }
}
