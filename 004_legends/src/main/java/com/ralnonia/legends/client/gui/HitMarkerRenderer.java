/*
 * Keeps one shared hit-marker state on the client: showHitMarker starts a marker, the client tick
 * counts it down, and the GUI render pass draws it centred, tinted and fading. bind() runs on both
 * show and tick and clears the state whenever the client level object differs from the last one
 * seen, so a marker never carries across levels. A headshot also plays a sound on the local
 * player, pitched lower for a killing blow.
 */
package com.ralnonia.legends.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.ralnonia.legends.guns.HitMarkerState;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "legendsmod", value = Dist.CLIENT)
public final class HitMarkerRenderer {
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("legendsmod",
            "textures/gui/hit_marker.png");

    private static final HitMarkerState STATE = new HitMarkerState();

    /**
     * Level the state is bound to, compared by reference in bind.
     */
    private static ClientLevel level;

    private HitMarkerRenderer() {
    }

    public static void showHitMarker(boolean killingBlow) {
        // Treated as a hit that is not a headshot.
        showHitMarker(killingBlow, false);
    }

    public static void showHitMarker(boolean killingBlow, boolean headshot) {
        // Binding before show means a level change clears old state now, instead of wiping this
        // new marker on the next tick.
        bind();
        STATE.show(killingBlow, headshot);

        LocalPlayer player = Minecraft.m_91087_().f_91074_;
        if (headshot && player != null) {
            player.m_5496_(SoundEvents.f_11871_, 0.16F,
                    killingBlow ? 1.4F : 1.8F);
        }
    }

    // Drops any marker left over from a previous level.
    private static void bind() {
        ClientLevel current = Minecraft.m_91087_().f_91073_;
        if (level != current) {
            STATE.clear();
            level = current;
        }
    }

    @SubscribeEvent
    public static void tick(TickEvent.ClientTickEvent event) {
        // Runs only in the END phase so the state advances once per client tick.
        if (event.phase != TickEvent.Phase.END) {
            return;
        }
        // bind runs before the m_91104_ check, so a level change is still handled on ticks that
        // skip the countdown.
        bind();
        if (Minecraft.m_91087_().m_91104_()) {
            return;
        }

        STATE.tick();
    }

    @SubscribeEvent
    public static void render(RenderGuiEvent.Post event) {
        Minecraft mc = Minecraft.m_91087_();
        if (STATE.remaining() <= 0 || mc.f_91074_ == null || mc.f_91066_.f_92062_ || mc.f_91080_ != null) {
            return;
        }

        int cx = mc.m_91268_().m_85445_() / 2;
        int cy = mc.m_91268_().m_85446_() / 2;
        // Kill is checked first: kill 20 px, headshot only 18 px, plain hit 14 px.
        int size = STATE.kill() ? 20 : STATE.headshot() ? 18 : 14;
        // Fades over the last min(4, duration) ticks, using the partial tick: remaining 2, partial
        // 0.5 gives (2 - 0.5) / 4 = 0.375, while remaining 8 clamps to 1.
        float alpha = Mth.m_14036_((STATE.remaining() - mc.m_91296_()) /
                Math.min(4.0F, STATE.duration()), 0.0F, 1.0F);
        GuiGraphics graphics = event.getGuiGraphics();
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        try {
            // The headshot tint wins over the kill tint; a plain hit stays white.
            graphics.m_280246_(1.0F,
                    STATE.headshot() ? 0.72F : STATE.kill() ? 0.15F : 1.0F,
                    STATE.headshot() ? 0.12F : STATE.kill() ? 0.1F : 1.0F,
                    alpha);

            // Scales the whole 32x32 texture to size and centres it on cx, cy.
            graphics.m_280411_(TEXTURE, cx - size / 2, cy - size / 2, size, size,
                    0.0F, 0.0F, 32, 32, 32, 32);

            // A headshot kill also draws a 2x2 dot at the centre.
            if (STATE.headshot() && STATE.kill()) {
                graphics.m_280509_(cx - 1, cy - 1, cx + 1, cy + 1, 0xFFFF3030);
            }
        } finally {
            graphics.m_280246_(1.0F, 1.0F, 1.0F, 1.0F);
            RenderSystem.disableBlend();
        }
    }
}
