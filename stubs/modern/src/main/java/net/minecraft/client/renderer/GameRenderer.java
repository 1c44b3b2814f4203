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
}
