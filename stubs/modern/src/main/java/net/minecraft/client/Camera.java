// Stand-in for the game's class: only the members this project calls.
package net.minecraft.client;

import net.minecraft.world.phys.Vec3;

/** The viewpoint the client renders from. */
public class Camera {
    private Vec3 position = Vec3.f_82478_;

    /** getPosition */
    public Vec3 m_90583_() {
        return position;
    }

    /** setPosition */
    protected void m_90584_(Vec3 position) {
        this.position = position;
    }
}
