package com.ralnonia.legends.utils.client;

import com.mojang.blaze3d.platform.Window;
import net.minecraft.client.Minecraft;
import org.lwjgl.glfw.GLFW;

/**
 * Angles for the radial menus, in degrees. The mouse angle is measured around the
 * screen centre from straight down, turning through left (90), up (180) and right (270), the
 * order in which the menus lay out their sectors.
 */
public class GuiAngleHelper {

    public static double getMouseAngle() {
        Window window = Minecraft.m_91087_().m_91268_();
        double[] x = new double[1];
        double[] y = new double[1];
        GLFW.glfwGetCursorPos(window.m_85439_(), x, y);
        double dx = x[0] - window.m_85443_() * 0.5D;
        double dy = y[0] - window.m_85444_() * 0.5D;
        return correctAngle(Math.toDegrees(Math.atan2(-dx, dy)));
    }

    /**
     * Brings an angle into [0, 360] by whole turns. 360 itself stays, so the last sector's upper
     * bound (315 + 45) still lies above its lower one.
     */
    public static double correctAngle(double angle) {
        while (angle < 0.0D) angle += 360.0D;
        while (angle > 360.0D) angle -= 360.0D;
        return angle;
    }
}
