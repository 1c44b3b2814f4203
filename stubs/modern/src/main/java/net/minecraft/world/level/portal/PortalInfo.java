// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.level.portal;

import net.minecraft.world.phys.Vec3;

/** Where and how an entity comes out in another level. */
public class PortalInfo {
    /** pos */
    public final Vec3 f_77676_;
    /** speed */
    public final Vec3 f_77677_;
    /** yRot, xRot */
    public final float f_77678_;
    public final float f_77679_;

    public PortalInfo(Vec3 pos, Vec3 speed, float yRot, float xRot) {
        this.f_77676_ = pos;
        this.f_77677_ = speed;
        this.f_77678_ = yRot;
        this.f_77679_ = xRot;
    }
}
