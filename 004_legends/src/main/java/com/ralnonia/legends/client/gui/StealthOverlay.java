/*
 * Draws the stealth HUD as a GUI overlay lambda, using values from StealthHudState. It draws a
 * concealment bar tinted by the stealth state. When exposure is above zero, stealth is sustained
 * or a takedown is recovering, it adds a thin exposure strip with a scaled label and an optional
 * cooldown below it. Nothing is drawn without a player, if the m_21023_ check for
 * LegendsAbilities.STEALTH fails, or if shouldShowHud rejects the m_6144_ value.
 */
package com.ralnonia.legends.client.gui;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.passives.stealth.StealthTakedownStatus;

import java.util.Locale;

import net.minecraft.client.Minecraft;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;

public class StealthOverlay {
    /**
     * Captured once when the class loads.
     */
    private static Minecraft minecraft = Minecraft.m_91087_();

    public static IGuiOverlay hudStealth = (forgeGui, guiGraphics, partialTick, width, height) -> {
        Player player = minecraft.f_91074_;
        if (player == null
                || minecraft.f_91066_.f_92062_
                || !forgeGui.shouldDrawSurvivalElements()
                || !player.m_21023_(LegendsAbilities.STEALTH.get())
                || !StealthHudState.shouldShowHud(player.m_6144_())) {
            return;
        }

        // Reading the displayed value also advances its easing, once for each drawn frame.
        int concealment = Mth.m_14045_(StealthHudState.getDisplayedConcealment(), 0, 100);
        // 194 px left of centre, but never under 4: width 320 gives 160 - 194 = -34, so 4 is used.
        int left = Math.max(4, width / 2 - 194);
        int top = height - 29;
        AttributeBarRenderer.drawTintedBar(guiGraphics,
                left,
                top,
                concealment,
                100,
                getStateColor(StealthHudState.getState()));

        boolean recoveringTakedown = StealthHudState.getTakedownStatus()
                == StealthTakedownStatus.RECOVERING;
        if (StealthHudState.isSustained() || StealthHudState.getExposure() > 0
                || recoveringTakedown) {
            int exposureTop = top + 11;
            int exposure = StealthHudState.getExposure();
            // The colour depends on exposure: full, partial, or zero (zero is reached here only
            // when sustained or recovering).
            int exposureColor = exposure >= 100 ? 0xFFFF7964
                    : exposure > 0 ? 0xFFE9B56B : 0xFFC576FF;
            guiGraphics.m_280509_(left, exposureTop, left + 81, exposureTop + 2, 0xB0201428);
            // Maps 0..100 onto the 81 px background: 50 gives Math.round(40.5) = 41 px.
            guiGraphics.m_280509_(left, exposureTop, left + Math.round(exposure * 0.81F),
                    exposureTop + 2, exposureColor);
            // The translate and 0.75 scale apply only to the label text and are popped before the
            // lambda returns.
            guiGraphics.m_280168_().m_85836_();
            guiGraphics.m_280168_().m_252880_(left, exposureTop + 4, 0.0F);
            guiGraphics.m_280168_().m_85841_(0.75F, 0.75F, 1.0F);
            guiGraphics.m_280056_(minecraft.f_91062_, StealthHudState.getExposureLabel(), 0, 0,
                    exposureColor, true);
            if (recoveringTakedown) {
                String cooldown = String.format(Locale.ROOT, "%.1fs",
                        StealthHudState.getRecoveryTicks() / 20.0F);
                // Right-aligned at 108 scaled units, which is 81 px at 0.75 scale, the end of the
                // strip.
                guiGraphics.m_280056_(minecraft.f_91062_, cooldown,
                        108 - minecraft.f_91062_.m_92895_(cooldown), 0, 0xFFD8CDD9, true);
            }
            guiGraphics.m_280168_().m_85849_();
        }
    };

    /**
     * States 1 to 3 each get their own colour; 0 and any other value use the default.
     */
    private static int getStateColor(int state) {
        return switch (state) {
            case 1 -> 0xFF81489C;
            case 2 -> 0xFFA65CD2;
            case 3 -> 0xFFC576FF;
            default -> 0xFF5C3D68;
        };
    }
}
