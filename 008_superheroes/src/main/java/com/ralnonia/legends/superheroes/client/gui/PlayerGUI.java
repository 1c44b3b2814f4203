/*
 * Common contract for the HUD elements: tick caches player state, render draws the cached state
 * onscreen.
 */
package com.ralnonia.legends.superheroes.client.gui;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

import org.joml.Matrix4f;

public interface PlayerGUI {
    void render(GuiGraphics graphics, Matrix4f worldMatrix, Vec3 cameraPos);
    void tick(Player player);
}
