/*
 * Draws the survival HUD from the mod's own textures: armor icons, health, stamina and mana bars,
 * a speed bar for lightning-trail suits, and a katana focus panel. Most overlays return early when
 * the GUI is hidden, when survival elements are off, or when
 * LegendsClientUtil.shouldRenderAttributeHUD refuses; the katana panel checks only
 * ClientKatanaData.isVisible. Each resource bar draws an 81-pixel background strip from BARS, then
 * a fill strip scaled to value over maximum, then the rounded value near its middle. Rows are
 * placed from gui.leftHeight, which HUD_ARMOR raises by 10, so bar positions depend on the order
 * in which the overlays run.
 */
package com.ralnonia.legends.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.data.attributes.client.ClientAttributesData;
import com.ralnonia.legends.data.attributes.client.ClientKatanaData;
import com.ralnonia.legends.data.living.ILegendsLiving;
import com.ralnonia.legends.data.living.LegendsLivingEntityProvider;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.client.LegendsClientUtil;
import com.ralnonia.legends.utils.interfaces.ILightningTrail;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.client.gui.overlay.ForgeGui;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;

public class AttributesOverlay {

    private static Minecraft mc = Minecraft.m_91087_();

    private static final ResourceLocation BARS = ResourceLocation.fromNamespaceAndPath("legendsmod", "textures/gui/bars.png");

    /**
     * Draws ten icons left to right, 8 pixels apart, one row above the current gui.leftHeight.
     */
    public static final IGuiOverlay HUD_ARMOR = ((gui, poseStack, partialTick, screenWidth, screenHeight) -> {
        if (mc.f_91066_.f_92062_) return;
        if (!gui.shouldDrawSurvivalElements()) return;
        if (!LegendsClientUtil.shouldRenderAttributeHUD((Player) mc.m_91288_())) return;
        poseStack.m_280168_();
        gui.setupOverlayRenderState(true, false);
        mc.m_91307_().m_6180_("armor");
        RenderSystem.enableBlend();
        int left = screenWidth / 2 - 91;
        int top = screenHeight - gui.leftHeight - 10;
        int level = mc.f_91074_.m_21230_();

        // Each icon stands for two points, tested at odd i from 1 to 19: i below level is full, i
        // equal to level is half, and i above level is empty. Level 5 gives two full, one half and
        // seven empty; level 6 gives three full; level 0 or below draws nothing.
        for (int i = 1; level > 0 && i < 20; i += 2) {
            if (i < level) {
                poseStack.m_280218_(BARS, left, top, 34, 9, 9, 9);
            } else if (i == level) {
                poseStack.m_280218_(BARS, left, top, 25, 9, 9, 9);
            } else if (i > level) {
                poseStack.m_280218_(BARS, left, top, 16, 9, 9, 9);
            }
            left += 8;
        }
        // Raises the shared left height so that overlays drawn later place their rows above the
        // armor row.
        gui.leftHeight += 10;

        RenderSystem.disableBlend();
        mc.m_91307_().m_7238_();
    });

    public static final IGuiOverlay HUD_HEALTH = ((gui, poseStack, partialTick, screenWidth, screenHeight) -> {
        if (mc.f_91066_.f_92062_) return;
        if (!gui.shouldDrawSurvivalElements()) return;
        if (!LegendsClientUtil.shouldRenderAttributeHUD((Player) mc.m_91288_())) return;
        gui.setupOverlayRenderState(true, false);
        mc.m_91307_().m_6180_("healthBar");
        RenderSystem.enableBlend();
        Player player = (Player) mc.m_91288_();
        int health = Mth.m_14167_(player.m_21223_());
        float healthMax = player.m_21233_();
        String toDisplay = String.valueOf(health);
        int left = screenWidth / 2 - 91;
        int top = screenHeight - gui.leftHeight;
        // Fortitude level is the effect's m_19564_ value plus one, or 0 when the player lacks the
        // effect.
        int fortitude = player.m_21023_(LegendsAbilities.FORTITUDE.get()) ? player.m_21124_(LegendsAbilities.FORTITUDE.get()).m_19564_() + 1 : 0;
        boolean frozen = EntityHelper.isCompletelyFrozen(player) || player.m_146890_() || EntityHelper.hasFrostbite(player);
        boolean withered = player.m_21023_(MobEffects.f_19615_);
        boolean poisoned = player.m_21023_(MobEffects.f_19614_);
        // Picks the source row in BARS by priority: frozen 72, withered 144, poisoned 36,
        // fortitude above 6 gives 117, above 3 gives 90, otherwise 9. The background strip uses
        // the row 9 above the chosen one.
        int healthColorOffset = frozen ? 72 : withered ? 144 : poisoned ? 36 : fortitude > 3 ? fortitude > 6 ? 117 : 90 : 9;
        poseStack.m_280218_(BARS, left, top, 0, healthColorOffset - 9, 81, 9);
        // The fill uses the row 9 below the chosen one while f_20916_ is above 0 and the player is
        // not frozen. Width is health over maximum times 81, e.g. 15 of 20 gives 60.
        poseStack.m_280218_(BARS, left, top, 0, player.f_20916_ > 0 && !frozen ? healthColorOffset + 9 : healthColorOffset, (int) ((float) health / healthMax * 81f), 9);
        // The text shifts right by fewer pixels as digits grow: 7 for one digit, 3 for two, 2 for
        // three, -1 for four or more, so health 150 prints at left + 32.
        poseStack.drawString(Minecraft.m_91087_().f_91062_, toDisplay, left + 30 + (health > 999 ? -1 : health > 99 ? 2 : health > 9 ? 3 : 7), top + 1, 0xFFFFFF, true);

        RenderSystem.disableBlend();
        mc.m_91307_().m_7238_();
    });

    public static final IGuiOverlay HUD_STAMINA = ((gui, poseStack, partialTick, screenWidth, screenHeight) -> {
        if (mc.f_91066_.f_92062_) return;
        if (!gui.shouldDrawSurvivalElements()) return;
        if (!LegendsClientUtil.shouldRenderAttributeHUD((Player) mc.m_91288_())) return;
        gui.setupOverlayRenderState(true, false);
        mc.m_91307_().m_6180_("staminaBar");
        RenderSystem.enableBlend();
        // Value and maximum are both rounded up before the ratio, e.g. 45.2 of 99.5 becomes 46 of
        // 100 and fills 37 pixels.
        int stamina = Mth.m_14167_(ClientAttributesData.getPlayerStamina());
        float staminaMax = Mth.m_14167_(ClientAttributesData.getPlayerMaxStamina());
        String toDisplay = String.valueOf(stamina);
        // Sits 110 pixels right of centre on the health row, with its strips at rows 27 and 36.
        int left = screenWidth / 2 + 110;
        int top = screenHeight - gui.leftHeight;
        poseStack.m_280218_(BARS, left, top, 0, 27, 81, 9);
        poseStack.m_280218_(BARS, left, top, 0, 36, (int) ((float) stamina / staminaMax * 81f), 9);
        poseStack.drawString(Minecraft.m_91087_().f_91062_, toDisplay, left + 30 + (stamina > 999 ? -1 : stamina > 99 ? 2 : stamina > 9 ? 3 : 7), top + 1, 0xFFFFFF, true);

        RenderSystem.disableBlend();
        mc.m_91307_().m_7238_();
    });

    public static final IGuiOverlay HUD_MANA = ((gui, poseStack, partialTick, screenWidth, screenHeight) -> {
        if (mc.f_91066_.f_92062_) return;
        if (!gui.shouldDrawSurvivalElements()) return;
        if (!LegendsClientUtil.shouldRenderAttributeHUD((Player) mc.m_91288_())) return;
        gui.setupOverlayRenderState(true, false);
        mc.m_91307_().m_6180_("manaBar");
        RenderSystem.enableBlend();
        int mana = Mth.m_14167_(ClientAttributesData.getPlayerMana());
        float manaMax = Mth.m_14167_(ClientAttributesData.getPlayerMaxMana());
        String toDisplay = String.valueOf(mana);
        // Sits 194 pixels left of centre on the health row, with its strips at rows 54 and 63.
        int left = (screenWidth / 2) - 194;
        int top = screenHeight - gui.leftHeight;
        poseStack.m_280218_(BARS, left, top, 0, 54, 81, 9);
        poseStack.m_280218_(BARS, left, top, 0, 63, (int) ((float) mana / manaMax * 81f), 9);
        poseStack.drawString(Minecraft.m_91087_().f_91062_, toDisplay, left + 30 + (mana > 999 ? -1 : mana > 99 ? 2 : mana > 9 ? 3 : 7), top + 1, 0xFFFFFF, true);

        RenderSystem.disableBlend();
        mc.m_91307_().m_7238_();
    });

    public static final IGuiOverlay HUD_SPEED = ((gui, poseStack, partialTick, screenWidth, screenHeight) -> {
        if (mc.f_91066_.f_92062_) return;
        if (!gui.shouldDrawSurvivalElements()) return;
        if (!LegendsClientUtil.shouldRenderAttributeHUD((Player) mc.m_91288_())) return;
        // Only players whose LegendsSuit.getSuit result implements ILightningTrail get the bar,
        // and only when the living capability is present.
        if (mc.f_91074_ == null) return;
        if (!(LegendsSuit.getSuit(mc.f_91074_) instanceof ILightningTrail)) return;
        mc.f_91074_.getCapability(LegendsLivingEntityProvider.CAPABILITY).ifPresent(cap -> {
            drawSpeedBar(gui, screenWidth, screenHeight, poseStack, cap);
        });
    });

    private static void drawSpeedBar(ForgeGui gui, int screenWidth, int screenHeight, GuiGraphics poseStack, ILegendsLiving cap) {
        gui.setupOverlayRenderState(true, false);
        mc.m_91307_().m_6180_("speed");
        RenderSystem.enableBlend();
        int speed = Mth.m_14167_(cap.getWalkSpeed());
        // The maximum is fixed at 10, so a walk speed of 4.2 rounds up to 5 and fills 40 of 81
        // pixels; speeds above 10 give a fill wider than the background.
        float speedMax = Mth.m_14167_(10f);
        String toDisplay = String.valueOf(speed);
        int left = (screenWidth / 2) + 110;
        // Drawn one row above the stamina bar, which shares its left edge.
        int top = screenHeight - gui.leftHeight - 10;
        poseStack.m_280218_(BARS, left, top, 0, 108, 81, 9);
        poseStack.m_280218_(BARS, left, top, 0, 117, (int) ((float) speed / speedMax * 81f), 9);
        poseStack.drawString(Minecraft.m_91087_().f_91062_, toDisplay, left + 30 + (speed > 999 ? -1 : speed > 99 ? 2 : speed > 9 ? 3 : 7), top + 1, 0xFFFFFF, true);

        RenderSystem.disableBlend();
        mc.m_91307_().m_7238_();
    }

    public static final IGuiOverlay HUD_KATANA_FOCUS = ((gui, poseStack, partialTick, screenWidth, screenHeight) -> {
        if (mc.f_91066_.f_92062_) return;
        if (!gui.shouldDrawSurvivalElements()) return;
        if (!ClientKatanaData.isVisible()) return;

        // Focus is clamped to 0..maxFocus, and maxFocus is kept at least 1 for the division, so a
        // reported maximum of 0 shows 0/1.
        int focus = Mth.m_14045_(ClientKatanaData.getFocus(), 0, Math.max(0, ClientKatanaData.getMaxFocus()));
        int maxFocus = Math.max(1, ClientKatanaData.getMaxFocus());
        String stance = ClientKatanaData.getStance();
        String resourceLabel = ClientKatanaData.getResourceLabel();
        int cooldownTicks = Math.max(0, ClientKatanaData.getTechniqueCooldownTicks());
        int parryWindowTicks = Math.max(0, ClientKatanaData.getParryWindowTicks());

        int barWidth = 84;
        int barHeight = 6;
        // The panel sits 18 pixels in from the right edge and 86 up from the bottom, whatever
        // gui.leftHeight holds.
        int left = screenWidth - barWidth - 18;
        int top = screenHeight - 86;
        // Focus 30 of 60 fills 42 of 84 pixels; the clamp keeps the fill inside the track.
        int fill = Mth.m_14045_((int) ((float) focus / (float) maxFocus * barWidth), 0, barWidth);
        // An empty label gives just "30/60"; otherwise the label and a space come first.
        String amount = (resourceLabel.isEmpty() ? "" : resourceLabel + " ") + focus + "/" + maxFocus;
        int fillColor = parryWindowTicks > 0 ? 0xFFF1D48A : 0xFFD7E8FF;

        // Three layered rectangles: a translucent one-pixel frame, a dark track, then the fill.
        poseStack.m_280509_(left - 1, top - 1, left + barWidth + 1, top + barHeight + 1, 0xAA000000);
        poseStack.m_280509_(left, top, left + barWidth, top + barHeight, 0xFF1B1B1B);
        poseStack.m_280509_(left, top, left + fill, top + barHeight, fillColor);

        if (!stance.isEmpty()) {
            poseStack.m_280056_(mc.f_91062_, stance, left, top - 10, 0xFFE6F0FF, false);
        }
        poseStack.m_280056_(mc.f_91062_, amount, left, top + barHeight + 4, 0xFFD7E8FF, false);

        // Status lines stack 10 pixels apart below the amount text, and each takes a line only
        // when it applies, so later lines move up when earlier ones are absent.
        int statusY = top + barHeight + 14;
        if (parryWindowTicks > 0) {
            // Ticks are shown as seconds at 20 per second, e.g. 15 ticks prints 0.75s; the
            // cooldown below uses one decimal, so 50 ticks prints 2.5s.
            String parry = "Parry Window " + String.format("%.2fs", parryWindowTicks / 20f);
            poseStack.m_280056_(mc.f_91062_, parry, left, statusY, 0xFFF1D48A, false);
            statusY += 10;
        }
        if (ClientKatanaData.isCounterReady()) {
            poseStack.m_280056_(mc.f_91062_, "Counter Ready", left, statusY, 0xFFF7E7A8, false);
            statusY += 10;
        }
        if (cooldownTicks > 0) {
            String cooldown = "Technique CD " + String.format("%.1fs", cooldownTicks / 20f);
            poseStack.m_280056_(mc.f_91062_, cooldown, left, statusY, 0xFFE6C27A, false);
        }
    });
}
