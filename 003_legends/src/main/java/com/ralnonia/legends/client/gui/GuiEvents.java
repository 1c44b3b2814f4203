/*
 * Hides the vanilla health and armor HUD layers on the client whenever the attribute HUD check
 * passes for the value read from the cached Minecraft instance.
 */
package com.ralnonia.legends.client.gui;

import com.ralnonia.legends.utils.client.LegendsClientUtil;

import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.gui.ForgeIngameGui;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "legendsmod", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class GuiEvents {
    /**
     * Read once when the class loads, so every event reuses this instance.
     */
    private static Minecraft mc = Minecraft.m_91087_();
    @SubscribeEvent
    public static void onRenderGameOverlay(RenderGameOverlayEvent.PreLayer event) {
        // Layers are matched by identity, and any other overlay layer still renders.
        if (LegendsClientUtil.shouldRenderAttributeHUD(mc.f_91074_) && (event.getOverlay() == ForgeIngameGui.PLAYER_HEALTH_ELEMENT || event.getOverlay() == ForgeIngameGui.ARMOR_LEVEL_ELEMENT)) {
            event.setCanceled(true);
        }
    }
}
