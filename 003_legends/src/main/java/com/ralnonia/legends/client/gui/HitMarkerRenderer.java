/*
 * Shows a hit marker in the middle of the screen for a set number of frames after a hit is
 * reported. showHitMarker sets a shared static countdown and a kill flag. The Forge overlay
 * handler then draws the marker, tinted red for kills, while the countdown is positive. It takes
 * one off the countdown for each frame the marker is drawn.
 */
package com.ralnonia.legends.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "legendsmod", value = Dist.CLIENT)
public class HitMarkerRenderer {

    private static final ResourceLocation HIT_MARKER_TEXTURE =
            ResourceLocation.fromNamespaceAndPath("legendsmod", "textures/gui/hit_marker.png");
    // Counted down once per frame
    private static int hitMarkerDisplayTime = 0;
    private static boolean isKill = false;

    public static void showHitMarker(boolean kill) {
        // Each call resets the countdown to 60 instead of adding to it, so a quick run of hits
        // keeps the marker up for 60 drawn frames after the last hit. That length depends on frame
        // rate, not on game ticks.
        hitMarkerDisplayTime = 60;
        isKill = kill;
    }

    @SubscribeEvent
    public static void onRenderGameOverlay(RenderGuiOverlayEvent.Post event) {
        // The Post event fires once for every overlay layer. Without this filter the countdown
        // would drop several times per frame instead of once.
        if (!VanillaGuiOverlay.CROSSHAIR.id().equals(event.getOverlay().id())) {
            return;
        }
        if (hitMarkerDisplayTime > 0) {
            Minecraft.m_91087_();
            int width = event.getWindow().m_85445_();
            int height = event.getWindow().m_85446_();

            RenderSystem.setShader(GameRenderer::m_172817_);
            RenderSystem.enableBlend();
            RenderSystem.defaultBlendFunc();

            // Kills are tinted red
            if (isKill) {
                RenderSystem.setShaderColor(1.0F, 0.0F, 0.0F, 1.0F);
            } else {
                RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
            }

            // (width - 32) / 2 centres the 32x32 image using integer division. For example, a
            // width of 427 gives x = 395 / 2 = 197.
            event.getGuiGraphics().m_280163_(HIT_MARKER_TEXTURE, (width - 32) / 2, (height - 32) / 2, 0.0F, 0.0F, 32, 32, 32, 32);
            // Puts the shader colour back to white and turns blending off, so the red kill tint
            // does not carry into overlays drawn afterwards.
            RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
            RenderSystem.disableBlend();

            hitMarkerDisplayTime--;
        }
    }
}
