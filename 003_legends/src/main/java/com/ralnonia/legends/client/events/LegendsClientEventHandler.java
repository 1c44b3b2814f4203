/*
 * Client-side Forge-bus listeners that apply mob-effect visuals to the local player and keep
 * jeresources compat data registered. At the end of each render tick, DAZED triggers m_146926_
 * with 90. After the hotbar overlay draws, FLASHED, RIFT_FLASHED and DAZED each draw a full-screen
 * texture through renderFullscreenEffect, which tints it and fades it out. Level loads and the end
 * of every client tick call JERCompat.registerClientMobData when jeresources is loaded and
 * f_91073_ is non-null. Any failure there is logged and swallowed.
 */
package com.ralnonia.legends.client.events;

import com.mojang.blaze3d.systems.RenderSystem;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.compat.JER.JERCompat;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.level.LevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod.EventBusSubscriber(modid = "legendsmod", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class LegendsClientEventHandler {
    private static final Logger LOGGER = LogManager.getLogger();

    @SubscribeEvent
    public static void onRenderTick(TickEvent.RenderTickEvent event) {
        // Only the END phase acts, so the call runs once per frame rather than once per phase.
        if (event.phase == TickEvent.Phase.END) {
            Minecraft mc = Minecraft.m_91087_();
            // f_91074_ is null-checked before the effect lookup; the call repeats every frame for
            // as long as DAZED is active.
            if (mc.f_91074_ != null && mc.f_91074_.m_21023_(LegendsAbilities.DAZED.get())) {
                mc.f_91074_.m_146926_(90.0F);
            }
        }
    }

    @SubscribeEvent
    public static void postRenderScreen(RenderGuiOverlayEvent.Post event) {
        // This listener fires after every overlay, so it draws once per frame, after the hotbar only.
        if (!event.getOverlay().id().equals(VanillaGuiOverlay.HOTBAR.id())) {
            return;
        }
        Minecraft mc = Minecraft.m_91087_();
        Player player = mc.f_91074_;
        if (player == null) return;
        MobEffectInstance flashEffect = player.m_21124_(LegendsAbilities.FLASHED.get());
        if (flashEffect != null) {
            // A white tint leaves the texture's own colours unchanged.
            renderFullscreenEffect(event, flashEffect, new ResourceLocation("legendsmod", "textures/gui/flashed.png"), 1.0F, 1.0F, 1.0F);
        }
        MobEffectInstance riftFlashEffect = player.m_21124_(LegendsAbilities.RIFT_FLASHED.get());
        if (riftFlashEffect != null) {
            // Uses the same texture as FLASHED with red lowered to 0.72. When both effects are
            // active, both overlays draw in the same frame, stacked.
            renderFullscreenEffect(event, riftFlashEffect, new ResourceLocation("legendsmod", "textures/gui/flashed.png"), 0.72F, 1.0F, 1.0F);
        }
        MobEffectInstance dazedEffect = player.m_21124_(LegendsAbilities.DAZED.get());
        if (dazedEffect != null) {
            // Drawn last, so it sits above the flash overlays when several effects are active.
            renderFullscreenEffect(event, dazedEffect, new ResourceLocation("legendsmod", "textures/gui/dazed.png"), 1.0F, 1.0F, 1.0F);
        }
    }

    @SubscribeEvent
    public static void onLevelLoad(LevelEvent.Load event) {
        // Returns unless m_5776_ is true for the loaded level.
        if (!event.getLevel().m_5776_()) return;

        // Checked before JERCompat is touched, so nothing runs when that mod is absent.
        if (!ModList.get().isLoaded("jeresources")) return;

        Minecraft minecraft = Minecraft.m_91087_();
        if (minecraft.f_91073_ == null) return;

        // Register client mob data with the JER compat helper
        try {
            JERCompat.registerClientMobData();
        } catch (Throwable t) {
            LOGGER.error("JER compat failed to register client mob data", t);
        }
    }

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;
        if (!ModList.get().isLoaded("jeresources")) return;
        Minecraft minecraft = Minecraft.m_91087_();
        if (minecraft.f_91073_ == null) return;
        try {
            // This runs on every client tick as well as on level load, so registerClientMobData
            // must tolerate repeated calls.
            JERCompat.registerClientMobData();
        } catch (Throwable t) {
            LOGGER.error("JER compat failed to update client mob data", t);
        }
    }

    private static void renderFullscreenEffect(RenderGuiOverlayEvent.Post event, MobEffectInstance effect,
                                               ResourceLocation texture, float red, float green, float blue) {
        int width = event.getGuiGraphics().m_280182_();
        int height = event.getGuiGraphics().m_280206_();
        int duration = effect.m_19557_();
        float alpha = 1.0F;
        // Alpha fades over the last 30 ticks: with 15 ticks left it is 15 / 30 = 0.5, and at 30 or
        // more it stays at 1.
        int fadeTicks = 30;
        if (duration < fadeTicks) {
            alpha = (float) duration / fadeTicks;
        }
        // Blending lets an alpha below 1 show the game through the texture.
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        RenderSystem.setShader(GameRenderer::m_172817_);
        RenderSystem.setShaderTexture(0, texture);
        RenderSystem.setShaderColor(red, green, blue, alpha);
        event.getGuiGraphics().m_280163_(texture, 0, 0, 0.0F, 0.0F, width, height, width, height);
        // Colour and blending are reset afterwards so the tint and fade do not carry into later
        // GUI drawing.
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
        RenderSystem.disableBlend();
    }
}
