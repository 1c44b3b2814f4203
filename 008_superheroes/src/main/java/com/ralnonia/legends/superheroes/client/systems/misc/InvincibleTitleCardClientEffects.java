/*
 * Shows a full-screen title card with a sound for a given number of ticks. show starts the
 * countdown and plays the sound; the client tick counts it down, and the GUI overlay stretches the
 * card over the window with an alpha that fades in over 4 ticks and out over the last 6.
 */
package com.ralnonia.legends.superheroes.client.systems.misc;

import com.mojang.blaze3d.systems.RenderSystem;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "legends_superheroes", value = Dist.CLIENT)
public class InvincibleTitleCardClientEffects {
    private static final ResourceLocation CARD = ResourceLocation.fromNamespaceAndPath("legends_superheroes",
            "textures/gui/invincible_card.png");
    private static final int TEXTURE_WIDTH = 1672;
    private static final int TEXTURE_HEIGHT = 941;

    /**
     * Static state shared by show, the tick and the render; calling show again restarts the card.
     */
    private static int remainingTicks;
    private static int totalTicks;

    public static void show(int durationTicks) {
        // A zero or negative duration still shows the card for one tick.
        totalTicks = Math.max(1, durationTicks);
        remainingTicks = totalTicks;
        Minecraft minecraft = Minecraft.m_91087_();
        minecraft.m_91106_().m_120367_(SimpleSoundInstance.m_119755_(SuperHeroesSounds.INVINCIBLE_TITLE, 1.0F, 4.0F));
    }

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        if (event.phase == TickEvent.Phase.END && remainingTicks > 0) {
            remainingTicks--;
        }
    }

    @SubscribeEvent
    public static void render(RenderGuiEvent.Post event) {
        if (remainingTicks <= 0) {
            return;
        }

        // Adding the partial tick smooths the fade between ticks: with total 40, remaining 38 and
        // a partial of 0.5, elapsed is 2.5 and fadeIn 0.625, while fadeOut clamps to 1, so alpha
        // is 0.625.
        float elapsed = totalTicks - remainingTicks + event.getPartialTick();
        float fadeIn = Mth.m_14036_(elapsed / 4.0F, 0.0F, 1.0F);
        // Near the end, remaining 3 gives 0.5, so the card fades out.
        float fadeOut = Mth.m_14036_(remainingTicks / 6.0F, 0.0F, 1.0F);
        float alpha = Math.min(fadeIn, fadeOut);

        int width = event.getWindow().m_85445_();
        int height = event.getWindow().m_85446_();

        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, alpha);
        // The whole 1672×941 texture is drawn across the full window, so the aspect ratio follows
        // the window.
        event.getGuiGraphics().m_280411_(CARD, 0, 0, width, height, 0.0F, 0.0F,
                TEXTURE_WIDTH, TEXTURE_HEIGHT, TEXTURE_WIDTH, TEXTURE_HEIGHT);
        // Resetting the shader colour keeps later GUI drawing from using the card's alpha.
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
        RenderSystem.disableBlend();
    }
}
