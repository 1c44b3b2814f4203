/*
 * Draws a radar HUD, only for players the radar client reports as radar users. The overlay lambda
 * sets the render state, then calls a fixed series of draw helpers. Later helpers paint over
 * earlier ones: panels, environment box, bottom line, target readout, world sound labels,
 * subtitles, pulse bars and watcher arrow. Every string and pulse value comes from
 * DaredevilRadarSenseClient getters; this class only lays them out and tints them. Helpers that
 * scale or rotate push and pop the shared pose stack so their transform does not leak into later
 * draws. Pulse values fade colours through mixAlpha.
 */
package com.ralnonia.legends.superheroes.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.client.systems.misc.DaredevilRadarSenseClient;
import com.ralnonia.legends.superheroes.client.systems.misc.DaredevilRadarSoundEvent;

import java.util.List;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;

import org.joml.Matrix4f;
import org.joml.Quaternionf;
import org.joml.Vector3f;
import org.joml.Vector4f;

/**
 * Daredevil-only radar overlay.
 */
public final class DaredevilRadarOverlay {
    /**
     * Holds only static members; the private constructor keeps it from being instantiated.
     */
    private DaredevilRadarOverlay() {
    }

    private static final Minecraft MC = Minecraft.m_91087_();
    private static final ResourceLocation WATCH_ARROW =
            ResourceLocation.parse("legends_superheroes:textures/gui/daredevil/watched_arrow.png");

    /**
     * Draws nothing when there is no local player, when the checked options flag is true, or when
     * the player is not a radar user.
     */
    public static final IGuiOverlay HUD_DAREDEVIL_RADAR = (overlay, graphics, partialTicks, width, height) -> {
        final Player player = MC.f_91074_;
        if (player == null || MC.f_91066_.f_92062_) {
            return;
        }
        if (!DaredevilRadarSenseClient.isRadarUser(player)) {
            return;
        }

        // State is set once before any helper runs. Blending lets the translucent ARGB fills show
        // the world and each other, and depth testing is off so draw order alone decides what lies
        // on top.
        overlay.setupOverlayRenderState(true, false);
        MC.m_91307_().m_6180_("daredevilRadar");
        RenderSystem.enableBlend();
        RenderSystem.disableDepthTest();
        RenderSystem.setShader(GameRenderer::m_172817_);

        drawPanels(graphics, width, height);
        drawEnvironmentReadout(graphics, player, width, height);
        drawBottomSenseLine(graphics, player, width, height);
        drawCenterReadout(graphics, player, width, height);
        drawWorldSoundLabels(graphics, player, width, height);
        drawSubtitleFeed(graphics, width, height);
        drawPulseBars(graphics, width, height);
        drawWatchedArrow(graphics, player, width, height);

        // Restores depth test and blend and closes the profiler section opened above. Each helper
        // returns here even when it draws nothing, so this restore always runs once drawing has
        // started.
        RenderSystem.enableDepthTest();
        RenderSystem.disableBlend();
        MC.m_91307_().m_7238_();
    };

    /**
     * Places a 118x52 panel 8px in from the top-right corner; a 427px-wide screen gives x = 427 -
     * 118 - 8 = 301. Four status lines sit 12px apart from y + 6.
     */
    private static void drawPanels(GuiGraphics graphics, int width, int height) {
        final int panelW = 118;
        final int panelH = 52;
        final int x = width - panelW - 8;
        final int y = 8;

        final int panelBg = 0x42070009;
        // The border alpha follows the overlay pulse: pulse 0 gives 0.45 (alpha 114), and pulse 1
        // gives 0.80 (alpha 204).
        final int border = mixAlpha(0xCCFF3945, 0.45f + DaredevilRadarSenseClient.getOverlayPulse() * 0.35f);
        graphics.m_280509_(x, y, x + panelW, y + panelH, panelBg);
        drawBorder(graphics, x, y, panelW, panelH, border);

        Font font = MC.f_91062_;
        graphics.m_280488_(font, DaredevilRadarSenseClient.getPresenceLine(MC.f_91074_), x + 6, y + 6, 0xFFFF8A8A);
        graphics.m_280488_(font, DaredevilRadarSenseClient.getHostileLine(MC.f_91074_), x + 6, y + 18, 0xFFFF6666);
        graphics.m_280488_(font, DaredevilRadarSenseClient.getMotionLine(MC.f_91074_), x + 6, y + 30, 0xFFFFA3A3);
        graphics.m_280488_(font, DaredevilRadarSenseClient.getAttentionLine(MC.f_91074_), x + 6, y + 42, 0xFFFFD0D0);
    }

    /**
     * Only the title is null-checked, so the detail list and the health string must be non-null.
     * The box is skipped when all three are empty.
     */
    private static void drawCenterReadout(GuiGraphics graphics, Player player, int width, int height) {
        String title = DaredevilRadarSenseClient.getTargetTitle(player);
        List<String> details = DaredevilRadarSenseClient.getTargetDetailLines(player);
        String hpNumbers = DaredevilRadarSenseClient.getTargetHealthNumbers(player);
        String heartState = DaredevilRadarSenseClient.getTargetHeartState(player);
        if ((title == null || title.isBlank()) && details.isEmpty() && hpNumbers.isBlank()) {
            return;
        }

        int boxW = 170;
        int lineHeight = 10;
        // Height is 18 plus 10 per detail line plus 10 for a heart line; three details with health
        // give 18 + 30 + 10 = 58.
        int boxH = 18 + (details.size() * lineHeight) + (hpNumbers.isBlank() ? 0 : lineHeight);
        int cx = width / 2;
        int cy = height / 2;
        int desiredX = cx + 34;
        int desiredY = cy - 14;
        // The box aims for 34px right of and 14px above the screen centre, then is clamped to keep
        // an 8px margin from every edge.
        int x = Mth.m_14045_(desiredX, 8, width - boxW - 8);
        int y = Mth.m_14045_(desiredY, 8, height - boxH - 8);

        graphics.m_280509_(x, y, x + boxW, y + boxH, 0x3A060009);
        drawBorder(graphics, x, y, boxW, boxH, 0x66FF3945);

        int drawY = y + 6;
        if (title != null && !title.isBlank()) {
            graphics.m_280056_(MC.f_91062_, title, x + 6, drawY, 0xFFFF7A7A, false);
            drawY += 12;
        }

        // Heart line: label, health numbers in their own color, then the heart state
        if (!hpNumbers.isBlank()) {
            graphics.m_280056_(MC.f_91062_, "HEART: ", x + 6, drawY, 0xFFFFC3C3, false);
            // Each segment's pixel width is measured so the next segment starts exactly where the
            // previous one ended.
            int prefixWidth = MC.f_91062_.m_92895_("HEART: ");
            graphics.m_280056_(MC.f_91062_, hpNumbers, x + 6 + prefixWidth, drawY, 0xFF62FF7A, false);
            int hpWidth = MC.f_91062_.m_92895_(hpNumbers);
            graphics.m_280056_(MC.f_91062_, " " + heartState, x + 6 + prefixWidth + hpWidth, drawY, 0xFFFFC3C3, false);
            drawY += lineHeight;
        }

        for (String line : details) {
            graphics.m_280056_(MC.f_91062_, line, x + 6, drawY, 0xFFFFC3C3, false);
            drawY += lineHeight;
        }
    }

    /**
     * The feed grows upward as lines are added, because startY subtracts 9px per line from height
     * - 112. A 240px screen with 4 lines starts at 240 - 112 - 36 = 92.
     */
    private static void drawSubtitleFeed(GuiGraphics graphics, int width, int height) {
        List<String> subtitles = DaredevilRadarSenseClient.getSubtitles();
        if (subtitles.isEmpty()) {
            return;
        }
        float scale = 0.78f;
        int lineHeight = 9;
        int padX = 3;
        int startX = 14;
        int startY = height - 112 - (subtitles.size() * lineHeight);

        // Scaling to 0.78 inside a push/pop confines the smaller text to this feed. Screen
        // coordinates are divided by the scale first: startX 14 becomes 17 scaled units, which
        // lands near 13.3px on screen.
        PoseStack pose = graphics.m_280168_();
        pose.m_85836_();
        pose.m_85841_(scale, scale, 1.0f);

        int scaledX = (int) (startX / scale);
        int scaledY = (int) (startY / scale);
        for (int i = 0; i < subtitles.size(); i++) {
            String line = subtitles.get(i);
            // The step is (int)(9 / 0.78) = 11 scaled units, about 8.6px on screen.
            int y = scaledY + (i * (int) (lineHeight / scale));
            int textWidth = MC.f_91062_.m_92895_(line);
            graphics.m_280509_(scaledX - padX, y - 1, scaledX + textWidth + padX, y + 8, 0x22060008);
            graphics.m_280056_(MC.f_91062_, line, scaledX, y, 0xFFFF6767, false);
        }

        pose.m_85849_();
    }

    /**
     * Puts an arrow on a circle around the screen centre, pointing in the horizontal direction of
     * the watcher. Nothing is drawn when there is no watcher.
     */
    private static void drawWatchedArrow(GuiGraphics graphics, Player player, int width, int height) {
        LivingEntity watcher = DaredevilRadarSenseClient.getWatcher(player);
        if (watcher == null) {
            return;
        }
        float pulse = DaredevilRadarSenseClient.getThreatPulse();
        int arrowColor = mixAlpha(0xFFFF4040, 0.60f + pulse * 0.40f);

        int cx = width / 2;
        int cy = height / 2;
        Vec3 to = watcher.m_146892_().m_82546_(player.m_146892_()).m_82541_();
        Vec3 look = player.m_20154_().m_82541_();

        // right and forward are the horizontal cross and dot products of the look and target
        // directions; height is ignored. atan2 gives the signed angle. A watcher straight ahead
        // gives 0, so the arrow sits above centre; one behind gives 180, below centre; one giving
        // right = -1, forward = 0 yields -90, left of centre.
        double right = (look.f_82479_ * to.f_82481_) - (look.f_82481_ * to.f_82479_);
        double forward = (look.f_82479_ * to.f_82479_) + (look.f_82481_ * to.f_82481_);
        float angle = (float) Math.toDegrees(Math.atan2(right, forward));

        // The radius grows from 54 to 64 as the threat pulse goes from 0 to 1. The -8 offsets
        // centre the 16x16 sprite on the circle point.
        float radius = 54.0f + (pulse * 10.0f);
        int ax = (int) (cx + (Math.sin(Math.toRadians(angle)) * radius)) - 8;
        int ay = (int) (cy - (Math.cos(Math.toRadians(angle)) * radius)) - 8;
        drawArrow(graphics, ax, ay, angle);
        // "LOCKED" appears to the right of the arrow only while the threat pulse exceeds 0.72.
        if (pulse > 0.72f) {
            graphics.m_280056_(MC.f_91062_, "LOCKED", ax + 18, ay + 4, arrowColor, false);
        }
    }

    /**
     * Each sound event is projected 0.65 blocks above its position. It is skipped if it lies
     * behind the camera, has a blank label, or has faded to alpha 0.05 or below. The coordinates
     * are floored from the unshifted position.
     */
    private static void drawWorldSoundLabels(GuiGraphics graphics, Player player, int width, int height) {
        for (DaredevilRadarSoundEvent sound : DaredevilRadarSenseClient.getSoundEvents()) {
            Vec3 pos = sound.pos().m_82520_(0.0, 0.65, 0.0);
            Vec3 screen = worldToScreen(pos, width, height);
            if (screen == null) {
                continue;
            }
            String subtitle = sound.label();
            if (subtitle == null || subtitle.isBlank()) {
                continue;
            }
            String coords = "[" + Mth.m_14107_(sound.pos().f_82479_) + ", " + Mth.m_14107_(sound.pos().f_82480_) + ", " + Mth.m_14107_(sound.pos().f_82481_) + "]";
            String label = subtitle + " " + coords;
            float life = sound.alpha();
            if (life <= 0.05f) {
                continue;
            }
            int color = mixAlpha(DaredevilRadarSenseClient.getCueColor(sound.type()), 0.35f + life * 0.65f);
            int textWidth = MC.f_91062_.m_92895_(label);
            int x = (int) screen.f_82479_ - (textWidth / 2);
            // The label drifts upward as it fades: life 1 sits 10px above the point, and life 0.5
            // sits 10 + 3 = 13px above.
            int y = (int) screen.f_82480_ - 10 - (int) ((1f - life) * 6.0f);
            graphics.m_280509_(x - 3, y - 2, x + textWidth + 3, y + 9, mixAlpha(0x22060008, 0.70f * life));
            graphics.m_280056_(MC.f_91062_, label, x, y, color, false);
        }
    }

    /**
     * Returns the screen pixel for a world point, or null when it cannot be shown. The point is
     * made camera-relative and rotated by the inverse camera rotation into view space, where
     * points ahead have negative z. Points with z at or above -0.05 are rejected as behind or too
     * close.
     */
    private static Vec3 worldToScreen(Vec3 worldPos, int width, int height) {
        Camera camera = MC.f_91063_.m_109153_();
        Vec3 camPos = camera.m_90583_();
        Vec3 rel = worldPos.m_82546_(camPos);
        Vector3f view = new Vector3f((float) rel.f_82479_, (float) rel.f_82480_, (float) rel.f_82481_);
        Quaternionf camRot = new Quaternionf(camera.m_253121_());
        camRot.conjugate();
        view.rotate(camRot);

        if (view.z >= -0.05f) {
            return null;
        }

        // After the projection matrix, the perspective divide gives NDC in -1..1. That is mapped
        // to pixels with y flipped, so ndcX 0 gives width / 2 and ndcY 1 gives row 0.
        Matrix4f proj = MC.f_91063_.m_253088_(MC.f_91066_.m_231837_().m_231551_().doubleValue());
        Vector4f clip = new Vector4f(view.x, view.y, view.z, 1.0f).mul(proj);
        if (clip.w <= 0.0f) {
            return null;
        }
        float ndcX = clip.x / clip.w;
        float ndcY = clip.y / clip.w;
        int sx = (int) ((ndcX * 0.5f + 0.5f) * width);
        int sy = (int) ((-ndcY * 0.5f + 0.5f) * height);
        return new Vec3(sx, sy, 0);
    }

    /**
     * Spins the 16x16 texture about its own centre. It translates to the centre, rotates about Z
     * by the given degrees, and translates back by 8, so the sprite drawn at 0,0 turns in place.
     */
    private static void drawArrow(GuiGraphics graphics, int x, int y, float rotDegrees) {
        PoseStack pose = graphics.m_280168_();
        pose.m_85836_();
        pose.m_252880_(x + 8, y + 8, 0.0f);
        pose.m_252781_(Axis.f_252403_.m_252977_(rotDegrees));
        pose.m_252880_(-8.0f, -8.0f, 0.0f);
        RenderSystem.setShader(GameRenderer::m_172817_);
        graphics.m_280163_(WATCH_ARROW, 0, 0, 0.0f, 0.0f, 16, 16, 16, 16);
        pose.m_85849_();
    }

    /**
     * A 104x34 box 12px from the left and 92px above the bottom, holding three lines spaced 10px
     * apart.
     */
    private static void drawEnvironmentReadout(GuiGraphics graphics, Player player, int width, int height) {
        String env = DaredevilRadarSenseClient.getEnvironmentLine(player);
        String light = DaredevilRadarSenseClient.getLightLine(player);
        String time = DaredevilRadarSenseClient.getTimeLine(player.m_9236_());
        int x = 12;
        int y = height - 92;
        int w = 104;
        int h = 34;

        graphics.m_280509_(x, y, x + w, y + h, 0x24060008);
        drawBorder(graphics, x, y, w, h, 0x44FF3945);
        graphics.m_280056_(MC.f_91062_, env, x + 5, y + 5, 0xFFFF8A8A, false);
        graphics.m_280056_(MC.f_91062_, light, x + 5, y + 15, 0xFFFF7777, false);
        graphics.m_280056_(MC.f_91062_, time, x + 5, y + 25, 0xFFFFB0B0, false);
    }

    /**
     * A 5px track on the right edge spans 68px around the vertical centre. The sound pulse fills
     * it from the bottom, with pulse 0.5 filling 34px. The threat pulse is drawn over it as a 3px
     * inner bar in the same way.
     */
    private static void drawPulseBars(GuiGraphics graphics, int width, int height) {
        int x = width - 14;
        int top = (height / 2) - 34;
        int bottom = (height / 2) + 34;
        int h = bottom - top;
        float sound = DaredevilRadarSenseClient.getOverlayPulse();
        float threat = DaredevilRadarSenseClient.getThreatPulse();

        graphics.m_280509_(x, top, x + 5, bottom, 0x30060008);
        int soundStart = bottom - (int) (h * sound);
        graphics.m_280509_(x, soundStart, x + 5, bottom, mixAlpha(0xFFFF7070, 0.45f + sound * 0.35f));
        int threatStart = bottom - (int) (h * threat);
        graphics.m_280509_(x + 1, threatStart, x + 4, bottom, mixAlpha(0xFFFF2F3D, 0.70f + threat * 0.30f));
    }

    /**
     * The line is centred horizontally 48px above the bottom, on a background padded 4px to each
     * side.
     */
    private static void drawBottomSenseLine(GuiGraphics graphics, Player player, int width, int height) {
        String line = DaredevilRadarSenseClient.getHitScanLine(player);
        if (line == null || line.isBlank()) {
            return;
        }
        int y = height - 48;
        int textWidth = MC.f_91062_.m_92895_(line);
        int x = (width - textWidth) / 2;
        graphics.m_280509_(x - 4, y - 2, x + textWidth + 4, y + 10, 0x2A060009);
        graphics.m_280056_(MC.f_91062_, line, x, y, 0xFFFF9A9A, false);
    }

    /**
     * Draws four one-pixel lines, so the right and bottom edges sit at x + w and y + h, on the
     * last pixel of the box.
     */
    private static void drawBorder(GuiGraphics graphics, int x, int y, int w, int h, int color) {
        graphics.m_285844_(RenderType.m_285907_(), x, x + w, y, color);
        graphics.m_285844_(RenderType.m_285907_(), x, x + w, y + h, color);
        graphics.m_285886_(RenderType.m_285907_(), x, y, y + h, color);
        graphics.m_285886_(RenderType.m_285907_(), x + w, y, y + h, color);
    }

    /**
     * Replaces the alpha byte and discards any alpha already in rgb. The factor is scaled to
     * 0..255 and clamped; (0xCCFF3945, 0.5f) gives alpha 127, that is 0x7FFF3945.
     */
    private static int mixAlpha(int rgb, float alpha01) {
        int a = Math.max(0, Math.min(255, (int) (alpha01 * 255.0f)));
        return (a << 24) | (rgb & 0x00FFFFFF);
    }
}
