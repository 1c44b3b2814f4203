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

    private final org.joml.Vector3f left = new org.joml.Vector3f(1.0F, 0.0F, 0.0F);
    private final org.joml.Vector3f up = new org.joml.Vector3f(0.0F, 1.0F, 0.0F);

    /** getLeftVector: the camera is not turned here, so it faces the way it starts */
    public org.joml.Vector3f m_252775_() {
        return this.left;
    }

    /** getUpVector */
    public org.joml.Vector3f m_253028_() {
        return this.up;
    }
}
