/*
 * Draws a Batman Beyond style heads-up display over the vanilla GUI while the local player wears a
 * BatmanBeyond suit with the Beyond Interface ability and has not toggled the helmet off. Three
 * Forge overlays and a client tick handler all pass the same visibility check and then call one
 * shared instance held in ClientState, so reticle rotation and the held target live in that one
 * object. Each HUD frame finds the nearest entity on a narrow beam from the eyes, keeps showing it
 * for a while after aim moves off, and lays out textures and text from one resolution-based scale.
 * A static list of up to ten time-stamped finger-mic lines is filled through pushMicLog and shown
 * only while the finger microphone ability is active.
 */
package com.ralnonia.legends.superheroes.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.sekclib.util.ColorUtil;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.armors.suits.batmanbeyond.BatmanBeyond;
import com.ralnonia.legends.utils.ArmorHelper;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.PlayerHelper;

import java.awt.Color;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.joml.Matrix4f;

public class BeyondInterfaceGUI implements PlayerGUI {

    // --- 資源 ---
    private static final ResourceLocation TEX_TOP =
            ResourceLocation.fromNamespaceAndPath("legends_superheroes",
                    "textures/gui/batmanbeyond/hud_decoration_top.png");

    private static final ResourceLocation TEX_BOTTOM =
            ResourceLocation.fromNamespaceAndPath("legends_superheroes",
                    "textures/gui/batmanbeyond/hud_decoration_bottom.png");

    private static final ResourceLocation TEX_PANEL =
            ResourceLocation.fromNamespaceAndPath("legends_superheroes",
                    "textures/gui/batmanbeyond/hud_panel.png");

    private static final ResourceLocation TEX_INFO =
            ResourceLocation.fromNamespaceAndPath("legends_superheroes",
                    "textures/gui/batmanbeyond/hud_info_panel.png");

    private static final ResourceLocation TEX_RETICLE =
            ResourceLocation.fromNamespaceAndPath("legends_superheroes",
                    "textures/gui/batmanbeyond/hud_rectile.png");

    // --- Texture 原始尺寸 ---
    private static final int TOP_W = 1536, TOP_H = 128;
    /**
     * Native pixel sizes of the textures above; the blits pass each pair as both the drawn region
     * and the whole texture size, so a pair must match its PNG or the image is drawn cropped or
     * stretched before the scale is applied.
     */
    private static final int BOTTOM_W = 1536, BOTTOM_H = 64;
    private static final int PANEL_W = 384, PANEL_H = 256;
    private static final int INFO_W = 448, INFO_H = 224;
    private static final int RETICLE_W = 380, RETICLE_H = 340;

    // --- runtime states ---
    private final Minecraft minecraft;
    /**
     * Degrees, advanced only in tick(), so the reticle turns in per-tick steps: 0.85 per tick
     * gives one full turn in about 424 ticks.
     */
    private float reticleRot = 0f;

    // target hold: counted down once per client tick
    private LivingEntity heldTarget = null;
    /**
     * Ticks left before the held target is released; reset to TARGET_HOLD_TICKS on every frame
     * that has a live lock, so the countdown only runs once aim has left the target.
     */
    private int heldTargetTicks = 0;
    /**
     * 400 ticks is 20 seconds at the standard 20 ticks per second.
     */
    private static final int TARGET_HOLD_TICKS = 400;

    // mic logs
    private static final int MIC_MAX_LINES = 10;
    /**
     * Static, so it is shared by every caller of pushMicLog rather than owned by the instance;
     * oldest line at the head, newest at the tail, capped at MIC_MAX_LINES by pushMicLog.
     */
    private static final Deque<String> MIC_LOGS = new ArrayDeque<>();

    public BeyondInterfaceGUI(Minecraft mc) {
        this.minecraft = mc;
    }

    @Override
    public void tick(Player player) {
        // The modulo keeps the angle in [0, 360) so the float never grows without bound.
        reticleRot = (reticleRot + 0.85f) % 360f;
        // Stops at zero, which getDisplayTarget reads as no hold left. ClientTick skips this call
        // while the HUD is hidden, so the countdown pauses then.
        if (heldTargetTicks > 0) heldTargetTicks--;
    }

    @Override
    public void render(GuiGraphics graphics, Matrix4f worldMatrix, Vec3 cameraPos) {
        // 這個 HUD 不需要在 world pass 做什麼（保留空）
    }

    // =======================================================================
    // 1) Forge Overlay 註冊（含底部黑邊）
    // =======================================================================
    public static class OverlayRegister {

        /**
         * Registers three layers relative to vanilla overlays: the main HUD above the chat panel,
         * the bottom bar below the hotbar so the hotbar draws on top of it, and the left panel
         * below the chat panel. Each callback repeats the same null-player and visibility checks
         * before touching the shared instance.
         */
        public static void registerOverlays(RegisterGuiOverlaysEvent event) {

            // 主要 HUD（上裝飾 / 右資料 / 準星 / 麥克風紀錄）
            event.registerAbove(
                    VanillaGuiOverlay.CHAT_PANEL.id(),
                    "beyond_interface_hud",
                    (gui, graphics, partialTick, screenW, screenH) -> {
                        Minecraft mc = Minecraft.m_91087_();
                        Player player = mc.f_91074_;
                        if (player == null) return;

                        // Same gate as the tick handler, so a layer never draws when the suit,
                        // ability or helmet state rules the HUD out.
                        if (!shouldRenderStatic(player)) return;

                        BeyondInterfaceGUI guiInst = ClientState.INSTANCE;
                        guiInst.renderHudPass(graphics, player, screenW, screenH);
                    }
            );

            // 底部大黑邊：畫在 hotbar 下面（below HOTBAR）
            event.registerBelow(
                    VanillaGuiOverlay.HOTBAR.id(),
                    "beyond_interface_bottom_decor",
                    (gui, graphics, partialTick, screenW, screenH) -> {
                        Minecraft mc = Minecraft.m_91087_();
                        Player player = mc.f_91074_;
                        if (player == null) return;

                        if (!shouldRenderStatic(player)) return;

                        BeyondInterfaceGUI guiInst = ClientState.INSTANCE;
                        // Takes no player because the bar depends only on screen size.
                        guiInst.renderBottomDecor(graphics, screenW, screenH);
                    }
            );

            // 左下（在 hotbar 以上）
            event.registerBelow(
                    VanillaGuiOverlay.CHAT_PANEL.id(),
                    "beyond_interface_left_panel",
                    (gui, graphics, partialTick, screenW, screenH) -> {
                        Minecraft mc = Minecraft.m_91087_();
                        Player player = mc.f_91074_;
                        if (player == null) return;

                        if (!shouldRenderStatic(player)) return;

                        BeyondInterfaceGUI guiInst = ClientState.INSTANCE;
                        guiInst.renderLeftStatusPanel(graphics, player, screenW, screenH);
                    }
            );
        }
    }

    // =======================================================================
    // Tick -> use Forge ClientTickEvent
    // =======================================================================
    @Mod.EventBusSubscriber(modid = "legends_superheroes", value = Dist.CLIENT)
    public static class ClientTick {
        @SubscribeEvent
        public static void onClientTick(TickEvent.ClientTickEvent event) {
            // Only the END phase is handled so tick() runs once per client tick instead of twice.
            if (event.phase != TickEvent.Phase.END) return;

            Minecraft mc = Minecraft.m_91087_();
            Player player = mc.f_91074_;
            if (player == null) return;

            // While the HUD is hidden, reticle rotation and the hold countdown are frozen rather
            // than advanced.
            if (!shouldRenderStatic(player)) return;

            ClientState.INSTANCE.tick(player);
        }
    }

    // =======================================================================
    // ClientState：持有單例
    // =======================================================================
    private static class ClientState {
        /**
         * Holder class: the JVM creates INSTANCE on the first access to ClientState, that is the
         * first overlay draw or visible tick, not when the outer class loads.
         */
        private static final BeyondInterfaceGUI INSTANCE = new BeyondInterfaceGUI(Minecraft.m_91087_());
    }

    // =======================================================================
    // HUD 是否顯示（Beyond + Beyond Interface + 未開頭盔）
    // =======================================================================
    private static boolean shouldRenderStatic(Player player) {
        if (player == null) return false;
        if (player.m_5833_()) return false; // spectator 不顯示

        // A player without a character fails here before getSuit is reached; both a character and
        // a BatmanBeyond suit are required.
        if (ArmorHelper.getCharacter(player) == null) return false;
        if (!(ArmorHelper.getCharacter(player).getSuit() instanceof BatmanBeyond)) return false;
        if (!EntityHelper.hasAbility(player, SuperHeroesAbilities.BEYOND_INTERFACE.get())) return false;

        // 開頭盔時不要顯示這套面甲 HUD
        return !EntityHelper.checkAbilityActive(player, LegendsAbilities.TOGGLE_HELMET.get());
    }

    // =======================================================================
    // 2) HUD 渲染入口（上裝飾 + 準星 + 右資料 + 麥克風紀錄）
    // =======================================================================
    private void renderHudPass(GuiGraphics graphics, Player player, int screenW, int screenH) {

        // thin beam target
        LivingEntity targetNow = findTargetInFrontThin(player, 50.0);
        // Resolves the beam hit against the hold state; this call also writes heldTarget and
        // heldTargetTicks, so it runs once per frame before the reticle and panel use its result.
        LivingEntity targetDisplay = getDisplayTarget(player, targetNow);

        // Blending is enabled and depth testing disabled for the whole pass, then set back at the
        // end to depth on and blend off, whatever they were before.
        RenderSystem.setShader(GameRenderer::m_172817_);
        RenderSystem.enableBlend();
        RenderSystem.disableDepthTest();

        PoseStack poseStack = graphics.m_280168_();
        // Paired with the matching call after the mic logs; each helper also brackets its own
        // translate and scale, so transforms never leak between pieces.
        poseStack.m_85836_();

        // top decor
        renderTopDecor(graphics, screenW, screenH);

        // reticle (center)
        renderReticle(graphics, player, targetDisplay, screenW, screenH);

        // target panel: ONLY FIRST PERSON
        if (targetDisplay != null && isFirstPersonView()) {
            renderRightTargetPanel(graphics, player, targetDisplay, screenW, screenH);
        }

        // finger mic logs
        if (EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.FINGER_MICROPHONE.get())) {
            renderMicLogs(graphics, screenW, screenH);
        }

        poseStack.m_85849_();
        RenderSystem.enableDepthTest();
        RenderSystem.disableBlend();
    }

    // =======================================================================
    // 3) 底部大黑邊：畫在 hotbar 下面
    // =======================================================================
    private void renderBottomDecor(GuiGraphics graphics, int screenW, int screenH) {
        // Worked at ui 1.0: the bar draws 1536 by 70 (64 times 1.10, truncated), centered, with
        // its top at screenH minus 56, so its lowest 14 pixels fall below the screen edge. On
        // screens narrower than 1536 scaled pixels botX goes negative and the bar overhangs both
        // sides equally.
        float ui = computeUiScale(screenW, screenH);

        // bottom decor size
        float botScale = ui * 1.0f;
        float botScaleY = ui * 1.10f;

        int botDrawW = (int) (BOTTOM_W * botScale);
        int botDrawH = (int) (BOTTOM_H * botScaleY);

        int botX = (screenW - botDrawW) / 2;

        // The bar is anchored to the screen bottom; renderMicLogs repeats this same arithmetic and
        // must be changed along with it.
        int hotbarY = screenH;

        // OFFSET_BOTTOM 越大越往下（壓住 hotbar）
        int OFFSET_BOTTOM = Math.round(14 * ui);

        int botY = hotbarY - botDrawH + OFFSET_BOTTOM;

        PoseStack ps = graphics.m_280168_();

        RenderSystem.setShader(GameRenderer::m_172817_);
        RenderSystem.enableBlend();
        RenderSystem.disableDepthTest();

        ps.m_85836_();
        // Translating first and then scaling draws the texture at native size from 0,0 and
        // stretches it about the top-left corner; botScaleY exceeds botScale, so the bar is 10
        // percent taller than its aspect ratio.
        ps.m_252880_(botX, botY, 0);
        ps.m_85841_(botScale, botScaleY, 1.0f);

        RenderSystem.setShaderTexture(0, TEX_BOTTOM);
        // Resets the shader tint so a tint left from an earlier draw does not fade the bar.
        RenderSystem.setShaderColor(1f, 1f, 1f, 1f);
        graphics.m_280163_(TEX_BOTTOM, 0, 0, 0f, 0f, BOTTOM_W, BOTTOM_H, BOTTOM_W, BOTTOM_H);

        ps.m_85849_();
        RenderSystem.enableDepthTest();
        RenderSystem.disableBlend();
    }

    // =======================================================================
    // UI 縮放（單一尺度）
    // =======================================================================
    private float computeUiScale(int screenW, int screenH) {
        // Scale relative to a 1920 by 1080 layout, using the tighter axis so nothing overflows.
        // Examples: 1920x1080 gives 1.0, 1280x720 gives 0.667 and is raised to 0.80, 3840x2160
        // gives 2.0 and is capped at 1.40, and 2560x1080 gives min(1.33, 1.0) = 1.0.
        final float BASE_W = 1920f;
        final float BASE_H = 1080f;

        float sx = screenW / BASE_W;
        float sy = screenH / BASE_H;

        float s = Math.min(sx, sy);
        return Mth.m_14036_(s, 0.80f, 1.40f);
    }

    // =======================================================================
    // Top decoration
    // =======================================================================
    private void renderTopDecor(GuiGraphics graphics, int screenW, int screenH) {
        float ui = computeUiScale(screenW, screenH);

        // At ui 1.0 the strip is 1228 by 102 (1536 and 128 times 0.80, truncated); topY of minus
        // 51 puts its upper half above the screen, so only the lower half shows.
        float topScale = ui * 0.80f;

        int topDrawW = (int) (TOP_W * topScale);
        int topDrawH = (int) (TOP_H * topScale);

        int topX = (screenW - topDrawW) / 2;
        int topY = (int) (-topDrawH * 0.50f);

        blitScaled(graphics, TEX_TOP, topX, topY, TOP_W, TOP_H, topScale);
    }

    // =======================================================================
    // Reticle（只在 FIRST PERSON 顯示）
    // =======================================================================
    private void renderReticle(GuiGraphics graphics, Player player, LivingEntity target, int screenW, int screenH) {
        // renderHudPass calls this without checking the view, so the first-person rule lives here.
        if (!isFirstPersonView()) return;

        float ui = computeUiScale(screenW, screenH);

        float scale = ui * 0.34f;
        int cx = screenW / 2;
        int cy = screenH / 2;

        // Opacity takes the strongest applicable case: 0.18 idle, 0.90 with a target, at least
        // 0.55 with detective or infrared on, at least 0.35 with camouflage; e.g. camo alone gives
        // 0.35, while a target plus camo stays 0.90.
        float alpha = 0.18f;
        if (target != null) alpha = 0.90f;
        if (isAnyVisionModeOn(player)) alpha = Math.max(alpha, 0.55f);
        if (isCamoOn(player))         alpha = Math.max(alpha, 0.35f);

        PoseStack poseStack = graphics.m_280168_();
        poseStack.m_85836_();
        poseStack.m_252880_(cx, cy, 0);

        // Spins only while a target is displayed, including a held one; without a target the
        // reticle sits unrotated rather than at the angle where it last was.
        if (target != null) {
            poseStack.m_252781_(Axis.f_252403_.m_252977_(reticleRot));
        }

        // Rotation is applied before scaling, so the spin is about the screen center at cx, cy.
        poseStack.m_85841_(scale, scale, 1f);

        RenderSystem.setShaderTexture(0, TEX_RETICLE);
        RenderSystem.setShaderColor(1f, 1f, 1f, alpha);

        // Drawing from minus half the width and height centers the 380 by 340 texture on the
        // translated origin; at ui 1.0 it appears about 129 by 116.
        graphics.m_280163_(
                TEX_RETICLE,
                -RETICLE_W / 2, -RETICLE_H / 2,
                0f, 0f,
                RETICLE_W, RETICLE_H,
                RETICLE_W, RETICLE_H
        );

        poseStack.m_85849_();
        // Shader color is global render state; resetting it here keeps the reticle alpha from
        // fading the draws that follow.
        RenderSystem.setShaderColor(1f, 1f, 1f, 1f);
    }

    // =======================================================================
    // Left panel
    // =======================================================================
    private void renderLeftStatusPanel(GuiGraphics graphics, Player player, int screenW, int screenH) {
        float ui = computeUiScale(screenW, screenH);

        // At ui 1.0 the panel is 138 by 92 (384 and 256 times 0.36), placed 1.2 percent of the
        // width from the left, with its bottom 15.5 percent of the height above the screen bottom,
        // nudged down by 6 scaled pixels.
        float scale = ui * 0.36f;
        int drawW = (int) (PANEL_W * scale);
        int drawH = (int) (PANEL_H * scale);

        int x = (int) (screenW * 0.012f);
        int y = screenH - drawH - (int) (screenH * 0.155f) + Math.round(6 * ui);

        blitScaled(graphics, TEX_PANEL, x, y, PANEL_W, PANEL_H, scale);

        int pad = (int) (18 * scale);
        int maxTextW = drawW - pad * 2;

        // Text scale is clamped separately from ui to 0.95..1.25 and then reduced, so at ui 1.0
        // text draws at 0.70 and line spacing is round(6.3) + 2 = 8 pixels; the title gets 3 extra
        // pixels below it.
        float textScale = Mth.m_14036_(ui, 0.95f, 1.25f) * 0.70f;

        // Offsets of 60 and 70 are texture pixels multiplied by the panel's own scale, so the text
        // stays aligned with the artwork at any size.
        int tx = x + pad + (int) (60 * scale);
        int ty = y + (int) (70 * scale);

        int line = Math.round(9 * textScale) + Math.round(2 * ui);
        int titleColor = ColorUtil.toMCColor(new Color(255, 90, 90)).m_131265_();

        drawFittedString(graphics, "BEYOND SYSTEM", tx, ty, titleColor, textScale, maxTextW); ty += line + 3;

        // Green for camouflage on and red for off; the other modes use grey for off.
        drawFittedString(graphics, "CAMO: " + (isCamoOn(player) ? "ON" : "OFF"),
                tx, ty, isCamoOn(player) ? 0xFF55FF55 : 0xFFFF5555, textScale, maxTextW); ty += line;

        drawFittedString(graphics, "DETECTIVE: " + (isDetectiveOn(player) ? "ON" : "OFF"),
                tx, ty, isDetectiveOn(player) ? 0xFF55FF55 : 0xFFAAAAAA, textScale, maxTextW); ty += line;

        drawFittedString(graphics, "INFRARED: " + (isInfraredOn(player) ? "ON" : "OFF"),
                tx, ty, isInfraredOn(player) ? 0xFF55FF55 : 0xFFAAAAAA, textScale, maxTextW); ty += line;

        // FLIGHT reads READY whenever the player is not flying; no other condition is checked.
        boolean flying = PlayerHelper.isFlying(player);
        drawFittedString(graphics, "FLIGHT: " + (flying ? "ACTIVE" : "READY"),
                tx, ty, flying ? 0xFFFFAA00 : 0xFFDDDDDD, textScale, maxTextW);
    }

    // =======================================================================
    // Right target panel（只在 FIRST PERSON 顯示）
    // =======================================================================
    private void renderRightTargetPanel(GuiGraphics graphics, Player player, LivingEntity target, int screenW, int screenH) {
        float ui = computeUiScale(screenW, screenH);

        // At ui 1.0 the panel is 201 by 100 (448 and 224 times 0.45), anchored to the right edge
        // with a 1.8 percent margin and 7.5 percent of the height down from the top.
        float scale = ui * 0.45f;
        int drawW = (int) (INFO_W * scale);
        int drawH = (int) (INFO_H * scale);

        int x = screenW - drawW - (int) (screenW * 0.018f);
        int y = (int) (screenH * 0.075f);

        blitScaled(graphics, TEX_INFO, x, y, INFO_W, INFO_H, scale);

        int pad = (int) (22 * scale);
        int maxTextW = drawW - pad * 2;

        // (1) Right panel pixel size compensation: increase text scale slightly
        float textScale = Mth.m_14036_(ui, 0.95f, 1.25f) * 0.86f;

        // Offsets of 40 and 44 texture pixels scale with the panel so the text lines up with its
        // artwork; at ui 1.0 text scale is 0.86 and line spacing is round(7.74) + 2 = 10.
        int tx = x + pad + (int) (40 * scale);
        int ty = y + (int) (44 * scale);

        int line = Math.round(9 * textScale) + Math.round(2 * ui);

        // --- data ---
        boolean hostile = (target instanceof Monster) || (target.m_6095_().m_20674_() == MobCategory.MONSTER);
        // The hostile flag above is true for a Monster subclass or for a type in the MONSTER
        // category; it sets both the name color and the INTENT line.
        String name = target.m_7755_().getString();

        float dist = player.m_20270_(target);
        int hp = Mth.m_14167_(target.m_21223_());
        int maxHp = Mth.m_14167_(target.m_21233_());

        // (2) Threat: higher maxHP => higher threat
        // normalize by player's max HP so it is stable across progression
        double ratio = (double) maxHp / (double) Math.max(1f, player.m_21233_());
        // Threat compares the target's max health with the player's, floored at 1 so the division
        // never hits zero: with a 20-health player, a target with max 12 gives 0.60 and is LOW
        // (bounds are inclusive), 24 gives 1.20 and MED, 30 gives 1.5 and HIGH, 40 gives 2.0 and
        // CRIT. Current health does not affect it.
        String threat;
        int threatColor;
        if (ratio <= 0.60) { threat = "LOW";  threatColor = 0xFF55FF55; }
        else if (ratio <= 1.20) { threat = "MED";  threatColor = 0xFFFFFF55; }
        else if (ratio <= 1.80) { threat = "HIGH"; threatColor = 0xFFFFAA00; }
        else { threat = "CRIT"; threatColor = 0xFFFF5555; }

        // Each line goes through drawFittedString so a long name shrinks to fit the panel instead
        // of spilling past its edge.
        drawFittedString(graphics, "TARGET LOCK", tx, ty, 0xFFFF5555, textScale, maxTextW); ty += line + 3;

        drawFittedString(graphics, name, tx, ty, hostile ? 0xFFFF6666 : 0xFFDDDDDD, textScale, maxTextW); ty += line;
        drawFittedString(graphics, "HP: " + hp + "/" + maxHp, tx, ty, 0xFF55FFCC, textScale, maxTextW); ty += line;
        drawFittedString(graphics, String.format("DIST: %.1fm", dist), tx, ty, 0xFFB0B0B0, textScale, maxTextW); ty += line;

        // THREAT line
        drawFittedString(graphics, "THREAT: " + threat, tx, ty, threatColor, textScale, maxTextW); ty += line;

        // INTENT line
        drawFittedString(graphics, "INTENT: " + (hostile ? "HOSTILE" : "NEUTRAL"),
                tx, ty, hostile ? 0xFFFF6666 : 0xFF66FF99, textScale, maxTextW);
    }

    // =======================================================================
    // Mic logs (FINGERTIP, ABOVE BOTTOM BLACK BAR)
    // =======================================================================
    private void renderMicLogs(GuiGraphics graphics, int screenW, int screenH) {
        // Nothing is drawn, not even the title, until the first line is pushed.
        if (MIC_LOGS.isEmpty()) return;

        float ui = computeUiScale(screenW, screenH);

        // (4) Mic text a bit larger
        float textScale = Mth.m_14036_(ui, 0.95f, 1.25f) * 0.82f;

        // The block sits at the right edge, up to 30 percent of the width wide, with an 18-pixel
        // margin scaled by ui.
        int maxW = (int) (screenW * 0.30f);
        int margin = Math.round(18 * ui);

        // bottom bar pos recompute (same as renderBottomDecor)
        float botScaleY = ui * 1.10f;
        // Must match renderBottomDecor so the block sits just above the visible part of the bar.
        int botDrawH = (int) (BOTTOM_H * botScaleY);
        int hotbarY = screenH;
        int OFFSET_BOTTOM = Math.round(14 * ui);
        int botY = hotbarY - botDrawH + OFFSET_BOTTOM;

        int x = screenW - maxW - margin;

        // log block height
        int lineH = (int) (12 * textScale);
        int titleH = (int) (14 * textScale);
        // Height is reserved for all MIC_MAX_LINES even when fewer are stored, so the title keeps
        // the same y and lines fill downward. At ui 1.0: text scale 0.82, lineH 9, titleH 11,
        // blockH 11 + 90 + 10 = 111, so the title top is 121 pixels above botY.
        int blockH = titleH + (MIC_MAX_LINES * lineH) + Math.round(10 * ui);

        // ABOVE dark bar, with small gap
        int y = botY - blockH - Math.round(10 * ui);

        // safety: do not go off-screen
        if (y < margin) y = margin;

        // Because y is clamped to at least margin, on very short screens the block can overlap the
        // bar instead of leaving the top of the screen.
        drawFittedString(graphics, "FINGER MIC", x, y, 0xFFFF5555, textScale, maxW);
        y += titleH;

        int i = 0;
        // Iteration runs head to tail, so the oldest line is on top and the newest at the bottom.
        for (String s : MIC_LOGS) {
            int c = 0xFFDDDDDD;
            // HOSTILE is checked first, so a line containing both words is red.
            if (s.contains("HOSTILE")) c = 0xFFFF6666;
            else if (s.contains("NEUTRAL")) c = 0xFF66FF99;

            drawFittedString(graphics, s, x, y + (i * lineH), c, textScale, maxW);
            i++;
        }
    }

    // =======================================================================
    // Fit string width by scaling
    // =======================================================================
    private void drawFittedString(GuiGraphics graphics, String text, int x, int y, int color, float baseScale, int maxWidthPx) {
        Font font = getFont();
        // Only shrinks: the scale is the smaller of baseScale and the one that makes the text
        // exactly maxWidthPx wide. E.g. text 200 wide, limit 100, base 0.70 gives 0.50; text 80
        // wide stays at 0.70. Empty text has width 0 and keeps baseScale, which avoids a divide by
        // zero.
        int rawW = font.m_92895_(text);
        float scale = baseScale;
        if (rawW > 0) {
            float maxScale = (float) maxWidthPx / (float) rawW;
            scale = Math.min(baseScale, maxScale);
        }

        PoseStack poseStack = graphics.m_280168_();
        poseStack.m_85836_();
        poseStack.m_252880_(x, y, 0);
        poseStack.m_85841_(scale, scale, 1f);
        // Drawn at the origin after the translate and scale, so x and y are screen positions and
        // the text is scaled about its top-left corner.
        graphics.m_280488_(font, text, 0, 0, color);
        poseStack.m_85849_();
    }

    // =======================================================================
    // Abilities state
    // =======================================================================
    private boolean isDetectiveOn(Player player) {
        return EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.DETECTIVE_MODE.get());
    }

    private boolean isInfraredOn(Player player) {
        // The INFRARED line and the vision-mode check both read the microscopic vision ability's
        // state.
        return EntityHelper.checkAbilityActive(player, LegendsAbilities.MICROSCOPIC_VISION.get());
    }

    private boolean isCamoOn(Player player) {
        return EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.CAMOUFLAGE.get());
    }

    private boolean isAnyVisionModeOn(Player player) {
        // Feeds only the reticle opacity.
        return isDetectiveOn(player) || isInfraredOn(player);
    }

    // =======================================================================
    // Mic log API
    // =======================================================================
    public static void pushMicLog(String line) {
        // Null and empty lines are ignored and get no time stamp.
        if (line == null || line.isEmpty()) return;

        String stamped = timeStamp() + " " + line;
        // Removing before adding keeps the deque at no more than MIC_MAX_LINES after the new line
        // goes in.
        while (MIC_LOGS.size() >= MIC_MAX_LINES) {
            MIC_LOGS.removeFirst();
        }
        MIC_LOGS.addLast(stamped);
    }

    private static String timeStamp() {
        // Minutes and seconds of the epoch clock (UTC) with no hours, so stamps repeat every hour;
        // e.g. 125000 ms is 125 s, giving [02:05].
        long ms = System.currentTimeMillis();
        long s = (ms / 1000) % 60;
        long m = (ms / 1000 / 60) % 60;
        return String.format("[%02d:%02d]", m, s);
    }

    // =======================================================================
    // Target lock (thin beam) + hold
    // =======================================================================
    private LivingEntity findTargetInFrontThin(Player player, double maxDistance) {
        // The beam runs maxDistance along the unit vector look, starting from eyePos.
        Level level = player.m_9236_();
        Vec3 eyePos = player.m_20299_(1.0f);
        Vec3 look = player.m_20154_().m_82541_();

        // Tune these two if you want:
        final double TUBE_RADIUS = 0.12;  // smaller => stricter
        final double MIN_DOT = 0.992;     // 0.995 more strict, 0.985 looser

        Vec3 end = eyePos.m_82549_(look.m_82490_(maxDistance));

        // The box spans eyePos to the beam end grown by TUBE_RADIUS; it is axis-aligned, so a
        // diagonal look gives a large box that only narrows the candidate list, while the angle
        // test below does the real filtering.
        AABB tube = new AABB(eyePos, end).m_82377_(TUBE_RADIUS, TUBE_RADIUS, TUBE_RADIUS);

        List<LivingEntity> list = level.m_6443_(
                LivingEntity.class,
                tube,
                e -> e != player && !e.m_5833_() && e.m_6084_()
        );

        LivingEntity best = null;
        double bestDist = maxDistance;

        for (LivingEntity e : list) {
            if (!player.m_142582_(e)) continue; // must see

            Vec3 to = e.m_20299_(1.0f).m_82546_(eyePos);
            double dist = to.m_82553_();
            // Candidates under 0.001 away are skipped because a near-zero vector cannot be
            // normalized to a meaningful direction.
            if (dist > maxDistance || dist < 0.001) continue;

            // MIN_DOT 0.992 is a cone of about 7.3 degrees around the look direction, measured to
            // the candidate's eye point; at 20 blocks that is roughly 2.5 blocks off axis.
            double dot = to.m_82541_().m_82526_(look); // alignment
            if (dot < MIN_DOT) continue;

            // The nearest passing candidate wins; bestDist starts at maxDistance, so one exactly
            // maxDistance away is not chosen.
            if (dist < bestDist) {
                bestDist = dist;
                best = e;
            }
        }

        return best;
    }

    private LivingEntity getDisplayTarget(Player player, LivingEntity currentTarget) {
        // If currently locked, (re)lock & reset hold
        if (currentTarget != null) {
            // A new lock replaces the held entity at once.
            if (heldTarget == null || heldTarget != currentTarget) {
                heldTarget = currentTarget;
            }
            // Every locked frame restarts the full hold, so the 400 ticks count from the last
            // frame the beam hit.
            heldTargetTicks = TARGET_HOLD_TICKS;
            return currentTarget;
        }

        // Not locked now: hold last target for a while
        if (heldTarget != null && heldTargetTicks > 0) {
            // The hold counts game ticks, decremented in tick(), so TARGET_HOLD_TICKS = 400 lasts
            // the same time at any frame rate. A held target is dropped early if it fails either
            // validity check or is more than 35 blocks away.

            // If held target invalid, drop it
            if (!heldTarget.m_6084_() || heldTarget.m_213877_()) {
                heldTarget = null;
                heldTargetTicks = 0;
                return null;
            }

            // If too far, drop it (so it doesn't "stick" forever)
            if (player.m_20270_(heldTarget) > 35.0f) {
                heldTarget = null;
                heldTargetTicks = 0;
                return null;
            }

            return heldTarget;
        }

        // Reached when nothing is locked and the hold has run out or never started; clearing here
        // drops the reference to the old entity.
        heldTarget = null;
        heldTargetTicks = 0;
        return null;
    }

    // =======================================================================
    // Perspective check (first person only shows target panel)
    // =======================================================================
    private boolean isFirstPersonView() {
        // Gates both the reticle and the target panel; in other camera views both are skipped
        // while the top decor, left panel, bottom bar and mic logs still draw.
        return minecraft.f_91066_.m_92176_().m_90612_();
    }

    // =======================================================================
    // Blit helper (scaled)
    // =======================================================================
    private void blitScaled(GuiGraphics graphics, ResourceLocation tex,
                            int x, int y, int texW, int texH, float scale) {
        // Same translate-then-scale scheme as the other draws: x and y place the top-left corner
        // on screen, and the whole texture is drawn at native size and then multiplied by scale.
        PoseStack poseStack = graphics.m_280168_();
        poseStack.m_85836_();
        poseStack.m_252880_(x, y, 0);
        poseStack.m_85841_(scale, scale, 1f);

        graphics.m_280163_(
                tex,
                0, 0,
                0f, 0f,
                texW, texH,
                texW, texH
        );

        poseStack.m_85849_();
    }

    // =======================================================================
    // Font 取得
    // =======================================================================
    private Font getFont() {
        // The font comes from the client passed to the constructor.
        return minecraft.f_91062_;
    }
}
