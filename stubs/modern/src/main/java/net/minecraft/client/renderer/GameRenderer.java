// Stand-in for the game's class: only the members this project calls.
package net.minecraft.client.renderer;

import net.minecraft.client.Camera;

/** Renders each frame from the main camera; drawing does nothing here. */
public class GameRenderer {
    private final Camera mainCamera = new Camera();

    /** getMainCamera (the name some callers use) */
    public Camera getMainCamera() { return m_109153_(); }

    /** getMainCamera */
    public Camera m_109153_() {
        return mainCamera;
    }

    private static final ShaderInstance POSITION_TEX_SHADER = new ShaderInstance();

    /** getPositionTexShader (the name some callers use) */
    public static ShaderInstance getPositionTexShader() { return m_172817_(); }

    /** getPositionTexShader */
    public static ShaderInstance m_172817_() {
        return POSITION_TEX_SHADER;
    }

    private static final ShaderInstance POSITION_COLOR_SHADER = new ShaderInstance();

    /** getPositionColorShader */
    public static ShaderInstance m_172811_() {
        return POSITION_COLOR_SHADER;
    }

    /** getProjectionMatrix: the perspective of the field of view (degrees) over the window, out to four times the render distance */
    public org.joml.Matrix4f m_253088_(double fov) {
        net.minecraft.client.Minecraft minecraft = net.minecraft.client.Minecraft.m_91087_();
        com.mojang.blaze3d.platform.Window window = minecraft.m_91268_();
        float depthFar = minecraft.f_91066_.m_231984_().m_231551_() * 16 * 4.0F;
        return new org.joml.Matrix4f().perspective((float) Math.toRadians(fov),
                (float) window.m_85441_() / (float) window.m_85442_(), 0.05F, depthFar);
    }
}
