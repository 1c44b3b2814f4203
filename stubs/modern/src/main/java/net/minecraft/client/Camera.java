// Stand-in for the game's class: only the members this project calls.
package net.minecraft.client;

import net.minecraft.world.phys.Vec3;

/** The viewpoint the client renders from. */
public class Camera {
    private Vec3 position = Vec3.f_82478_;

    /** getPosition (the name some callers use) */
    public Vec3 getPosition() { return m_90583_(); }

    /** getPosition */
    public Vec3 m_90583_() {
        return position;
    }

    private final org.joml.Vector3f left = new org.joml.Vector3f(1.0F, 0.0F, 0.0F);
    private final org.joml.Vector3f forwards = new org.joml.Vector3f(0.0F, 0.0F, 1.0F);
    private final org.joml.Vector3f up = new org.joml.Vector3f(0.0F, 1.0F, 0.0F);

    /** getLeftVector (the name some callers use) */
    public org.joml.Vector3f getLeftVector() { return m_252775_(); }

    /** getLeftVector: the camera is not turned here, so it faces the way it starts */
    public org.joml.Vector3f m_252775_() {
        return this.left;
    }

    /** getLookVector: the camera is not turned here, so it faces the way it starts */
    public org.joml.Vector3f getLookVector() {
        return this.forwards;
    }

    /** getUpVector (the name some callers use) */
    public org.joml.Vector3f getUpVector() { return m_253028_(); }

    /** getUpVector */
    public org.joml.Vector3f m_253028_() {
        return this.up;
    }

    /** getLookVector */
    public org.joml.Vector3f m_253058_() {
        return getLookVector();
    }

    private final org.joml.Quaternionf rotation = new org.joml.Quaternionf();

    private float yRot;

    /** getYRot: the camera's yaw in degrees */
    public float m_90590_() {
        return this.yRot;
    }

    /** rotation (the name some callers use) */
    public org.joml.Quaternionf rotation() { return m_253121_(); }

    /** rotation: the camera is not turned here, so no turn */
    public org.joml.Quaternionf m_253121_() {
        return this.rotation;
    }
}
