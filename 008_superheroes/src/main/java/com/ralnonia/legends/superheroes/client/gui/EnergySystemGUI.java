/*
 * Keeps client-side state for a suit heads-up display and draws it each frame. tick(Player) runs
 * once per game tick: it caches suit energy, smooths the displayed altitude, drives altitude
 * icing, watches for damage, steps a boot sequence whenever the HUD becomes available, and polls a
 * hold-to-scan search for entities the player cannot see. render draws nothing until tick has
 * cached energy and marked the HUD available. It then layers decor, the boot-animated modules, and
 * the lock-on, missile-lock, scanner-sweep, occluded-scan and boot overlays. The two halves share
 * instance fields such as bootTicks, reticleRotation, the occluded-scan fields and the cached
 * targets, so render depends on tick having run first.
 */
package com.ralnonia.legends.superheroes.client.gui;

import com.mojang.authlib.GameProfile;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.sekclib.util.ColorUtil;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.HomingMicroMissilesAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.ScannerSweepAbility;
import com.ralnonia.legends.superheroes.client.systems.companion.CompanionDirector;
import com.ralnonia.legends.superheroes.client.systems.companion.MatchupForecast;
import com.ralnonia.legends.superheroes.data.player.ISuperHeroesPlayer;
import com.ralnonia.legends.superheroes.data.player.SuperHeroesPlayerProvider;
import com.ralnonia.legends.superheroes.data.player.jarvis.IJarvisData;
import com.ralnonia.legends.superheroes.data.player.jarvis.JarvisData;
import com.ralnonia.legends.superheroes.entities.IronManSentry;
import com.ralnonia.legends.superheroes.items.armor.IronManArmorDispatcher;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.superheroes.utils.server.StarkSystemsService;
import com.ralnonia.legends.utils.ArmorHelper;
import com.ralnonia.legends.utils.EntityHelper;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.RemotePlayer;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.OwnableEntity;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import org.joml.Matrix4f;
import org.joml.Quaternionf;
import org.joml.Vector3f;

/**
 * One instance holds every timer and cache below. render adds the frame's partial tick to the
 * tick-based counters that tick advances, so animation stays smooth between ticks.
 */
public class EnergySystemGUI implements PlayerGUI{
    // ---------------- Paths ----------------

    private static final ResourceLocation TEX_RETICLE =
            ResourceLocation.fromNamespaceAndPath("legends_superheroes","textures/gui/ironman/rectile.png");


    /**
     * All textures live in the legends_superheroes namespace. TEX_RETICLE is reused, with a
     * different tint each time, by the target reticle, the boot-stable ring, the scanner markers
     * and the scan rings.
     */
    private static final ResourceLocation TEX_ARROW =
            ResourceLocation.fromNamespaceAndPath("legends_superheroes","textures/gui/ironman/hud_arrow.png");
    private static final ResourceLocation TEX_CORNER_BOTTOM_LEFT =
            ResourceLocation.fromNamespaceAndPath("legends_superheroes","textures/gui/ironman/hud_corner.png");

    private static final ResourceLocation TEX_PANEL =
            ResourceLocation.fromNamespaceAndPath("legends_superheroes","textures/gui/ironman/hud_panel.png");
    private static final ResourceLocation TEX_RIGHT_DECOR =
            ResourceLocation.fromNamespaceAndPath("legends_superheroes","textures/gui/ironman/hud_right_side_decor.png");
    private static final ResourceLocation TEX_LEFT_DECOR =
            ResourceLocation.fromNamespaceAndPath("legends_superheroes","textures/gui/ironman/hud_side_decor.png");

    private static final ResourceLocation TEX_TOP_CORNER_LEFT =
            ResourceLocation.fromNamespaceAndPath("legends_superheroes","textures/gui/ironman/hud_top_corner.png");
    private static final ResourceLocation TEX_INFO_PANEL =
            ResourceLocation.fromNamespaceAndPath("legends_superheroes","textures/gui/ironman/info.png");

    private static final ResourceLocation TEX_MINIMAP =
            ResourceLocation.fromNamespaceAndPath("legends_superheroes","textures/gui/ironman/minimap_radar.png");

    // ---------------- Texture sizes ----------------
    private static final int RETICLE_W = 330;
    /**
     * Every blit passes these pixel sizes both as the drawn region and as the full texture size.
     * Each image is therefore sampled whole at native size, and the pose scale alone sets how
     * large it appears. Changing a PNG's dimensions means changing its pair here.
     */
    private static final int RETICLE_H = 326;

    private static final int ARROW_W = 60;
    private static final int ARROW_H = 60;

    private static final int CORNER_BL_W = 40;
    private static final int CORNER_BL_H = 48;

    private static final int PANEL_W = 470;
    private static final int PANEL_H = 180;


    private static final int RIGHT_DECOR_W = 38;
    private static final int RIGHT_DECOR_H = 588;

    private static final int LEFT_DECOR_W = 51;
    private static final int LEFT_DECOR_H = 499;

    private static final int TOP_CORNER_W = 42;
    private static final int TOP_CORNER_H = 46;

    private static final int INFO_W = 360;
    private static final int INFO_H = 300;

    private static final int MINIMAP_W = 160;
    private static final int MINIMAP_H = 159;

    /**
     * Boot timing is in ticks, counted by bootTicks from 0. Decor pieces start at
     * BOOT_MODULE_START, and module n starts at 30 + 17 + (n - 1) * BOOT_MODULE_STAGGER. The
     * stagger is 2 + 3 + 2 = 7, so module 1 starts at 47 and module 6 at 82. Module 6 materializes
     * by 84, holds until 87 and finishes travelling at 90, one tick before BOOT_DURATION switches
     * every module to direct rendering.
     */
    private static final int BOOT_MODULE_START = 30;
    private static final int BOOT_MODULE_FIRST_DELAY = 17;
    private static final int BOOT_MODULE_MATERIALIZE = 2;
    private static final int BOOT_MODULE_HOLD = 3;
    /**
     * Travel reuses the hold length, so each module spends 3 ticks still at the centre and 3 ticks
     * moving out.
     */
    private static final int BOOT_MODULE_TRAVEL = BOOT_MODULE_HOLD;
    private static final int BOOT_MODULE_STAGGER =
            BOOT_MODULE_MATERIALIZE + BOOT_MODULE_TRAVEL + 2;
    /**
     * Reaching 91 ends the boot and fires completeHudBoot. From then on renderBootModule and
     * renderBootDecor draw everything in place.
     */
    private static final int BOOT_DURATION = 91;
    /**
     * Length of the ring-and-caption pulse shown after boot completes; hudStablePulseTicks counts
     * down from this value.
     */
    private static final int HUD_STABLE_PULSE_DURATION = 24;
    /**
     * Boolean persistent-data key set on the diagnostic preview player, so that
     * isSuitDiagnosticPreview can tell it apart from real entities.
     */
    private static final String SUIT_PREVIEW_TAG =
            "legends_superheroes:ironman_hud_preview";
    /**
     * Occluded-scan tuning. The search box reaches 38 blocks horizontally (the 22-block vertical
     * reach is set in tickOccludedScan), and a poll runs every 8 ticks. The key must be held for
     * 40 counted ticks, which is five consecutive polls, before a scan fires.
     */
    private static final double OCCLUDED_SCAN_RANGE = 38.0;
    private static final int OCCLUDED_SCAN_POLL_RATE = 8;
    private static final int OCCLUDED_SCAN_HOLD = 40;
    /**
     * A fired scan plays its sound and starts showing its report 30 ticks in. The report lasts 100
     * ticks, so the whole scan, rings included, is discarded after 130 ticks.
     */
    private static final int OCCLUDED_SCAN_REPORT_START = 30;
    private static final int OCCLUDED_SCAN_REPORT_DURATION = 100;
    private static final int OCCLUDED_SCAN_LIFETIME =
            OCCLUDED_SCAN_REPORT_START + OCCLUDED_SCAN_REPORT_DURATION;
    /**
     * At most 12 of the nearest hidden contacts get on-screen rings; the summary and the forecast
     * still use the full list.
     */
    private static final int OCCLUDED_SCAN_MARKER_LIMIT = 12;

    private final Minecraft minecraft;
    /**
     * -1 means no energy has been cached yet. render returns at once in that state, and tick sets
     * the value back to -1 when the energy-system ability is lost.
     */
    private int energy = -1;
    private float reticleRotation = 0.0f;
    private float suitPreviewRotation;
    /**
     * Starting at BOOT_DURATION treats the HUD as already booted. The count restarts from 0 when
     * tick sees the HUD become available.
     */
    private int bootTicks = BOOT_DURATION;
    private int hudStablePulseTicks;
    /**
     * Whether the HUD was available on the previous tick. Its false-to-true edge starts a boot,
     * and render draws nothing while it is false.
     */
    private boolean hudWasAvailable;
    /**
     * Faceplate state from the previous tick. It is used to skip the welcome card when the HUD
     * comes back because the faceplate has just been closed.
     */
    private boolean faceplateWasOpen;
    private boolean showBootWelcome;
    /**
     * A fake player built on first use, mirroring the worn armour for the diagnostic panel. It is
     * rebuilt whenever the client level object changes. suitPreviewOverdrive records whether
     * overdrive has already been applied to it.
     */
    private RemotePlayer suitPreview;
    private ClientLevel suitPreviewLevel;
    private boolean suitPreviewOverdrive;
    /**
     * Counts down from 20 after the player is hurt. While it is positive, the diagnostic panel
     * turns red and shows IMPACT in place of the integrity line.
     */
    private int suitDamageFlashTicks;
    private int previousHurtTime;
    private int occludedPollTicks;
    /**
     * -1 while no occluded scan is running; otherwise the number of ticks since the scan fired, up
     * to OCCLUDED_SCAN_LIFETIME.
     */
    private int occludedScanTicks = -1;
    private int occludedScanCooldown;
    private int occludedScanHoldTicks;
    private int occludedPromptContacts;
    /**
     * Cleared when a scan fires and set again only when the scan key is released. Holding the key
     * through a finished scan therefore cannot start another one.
     */
    private boolean occludedScanArmed = true;
    /**
     * UUIDs are stored rather than entity references. Each frame re-resolves them and skips any
     * target that died or left the client level.
     */
    private List<UUID> occludedScanTargets = List.of();
    private OccludedScanSummary occludedScanSummary;
    private MatchupForecast occludedScanForecast;
    /**
     * Last resolved lock-on entity. It is reused for frames in which its UUID cannot be found
     * among the client's entities.
     */
    private UUID cachedLockTargetId;
    private LivingEntity cachedLockTarget;
    /**
     * Sticky view target. It is kept for up to 10 ticks after it was last picked, so small aim
     * jitter does not blank the target panel.
     */
    private LivingEntity viewedTarget;
    private int viewedTargetLastSeenTick = Integer.MIN_VALUE;
    /**
     * Missile allocations are cached per game tick and per charged count, so all frames within one
     * tick share a single allocation request.
     */
    private int homingLockCacheTick = -1;
    private int homingLockCacheCount;
    private List<HomingMicroMissilesAbility.TargetAllocation> homingLockCache = List.of();
    /**
     * Altitude is smoothed in tick and interpolated in render between these two values. NaN means
     * no sample has been taken yet.
     */
    private double previousDisplayedAltitude = Double.NaN;
    private double displayedAltitude = Double.NaN;
    /**
     * Icing as a fraction from 0 to 1 of full icing; tickAltitudeIcing turns it into freeze ticks
     * on the player.
     */
    private double altitudeIcingProgress;
    private int altitudeIcingCooldownTicks;
    private boolean freezingShutdownWasActive;
    private boolean altitudeIcingWasVisible;
    /**
     * Name of the last target shown in the info panel. The log panel keeps displaying it after the
     * target is gone.
     */
    private String lastScannedName = "None";

    public EnergySystemGUI(Minecraft mc) {
        this.minecraft = mc;
    }

    /**
     * Null-safe. Returns true only for entities that carry the preview flag set by getSuitPreview.
     */
    public static boolean isSuitDiagnosticPreview(Entity entity) {
        return entity != null
                && entity.getPersistentData().m_128471_(SUIT_PREVIEW_TAG);
    }

    /**
     * Both conditions are needed because bootTicks starts at BOOT_DURATION before any boot has
     * happened. hudWasAvailable is false at that point, so this stays false until tick has seen
     * the HUD available and the boot has run to completion.
     */
    public boolean areSystemsBooted() {
        return this.hudWasAvailable && this.bootTicks >= BOOT_DURATION;
    }

    /**
     * Each guard below bails out with nothing drawn. The final hudWasAvailable check holds
     * rendering back until tick has processed the HUD becoming available and has begun the boot,
     * so the first frames never show a fully booted HUD.
     */
    @Override
    public void render(GuiGraphics graphics,Matrix4f matrix4f,Vec3 vec3) {
        // Only tick caches energy, so a negative value means tick has not yet run with the ability
        // present.
        if (this.energy < 0) {
            return;
        }
        if (this.minecraft.f_91074_ == null) {
            return;
        }
        if (this.minecraft.f_91074_.m_5833_()) {
            return;
        }
        if (!EntityHelper.hasAbility(this.minecraft.f_91074_,SuperHeroesAbilities.ADVANCED_HUD.get())) {
            return;
        }
        if(EntityHelper.checkAbilityActive(this.minecraft.f_91074_,SuperHeroesAbilities.TOGGLE_FACEPLATE.get())){
            return;
        }
        if (EntityHelper.checkAbilityActive(this.minecraft.f_91074_,SuperHeroesAbilities.IRONMAN_TRANSFORMATION.get())) {
            return;
        }
        Player player = this.minecraft.f_91074_;
        // isHudAvailable also rejects a positive IronManEnergyShutdown value in the player's
        // persistent data, which none of the earlier checks cover.
        if (!isHudAvailable(player)) {
            return;
        }
        if (!this.hudWasAvailable) {
            return;
        }
        PoseStack poseStack = graphics.m_280168_();
        int screenW = minecraft.m_91268_().m_85445_();
        int screenH = minecraft.m_91268_().m_85446_();
        // Resolved once per frame and shared by the log panel and the reticle. The lookup also
        // refreshes the sticky viewedTarget.
        LivingEntity target = findTargetInFront(player, 45.0D);

        // Blending stays on and depth testing stays off for the whole pass, so overlays stack
        // purely in call order. Both settings are put back at the end of render.
        RenderSystem.setShader(GameRenderer::m_172817_);

        RenderSystem.enableBlend();
        RenderSystem.disableDepthTest();
        poseStack.m_85836_();


        // Decor goes first so that every panel lands on top of it. The boot modules that follow
        // take indices 1 to 6, which fixes their start order: energy bar, altitude tape, radar,
        // notifications, suit diagnostics and finally the reticle. Each call also names the screen
        // point its module flies out to from the centre.
        renderBootDecor(graphics, screenW, screenH);

        // Vertical energy bar (left side)
        this.renderBootModule(graphics, 1, Math.round(screenW * 0.035F),
                Math.round(screenH * 0.54F), screenW, screenH,
                () -> this.renderVerticalEnergyBar(graphics, screenW, screenH));

        // Altitude tape
        this.renderBootModule(graphics, 2, Math.round(screenW * 0.15F),
                Math.round(screenH * 0.50F), screenW, screenH,
                () -> this.renderAltitudeTape(graphics, player, screenW, screenH));

        // Radar cluster with coordinates and biome
        this.renderBootModule(graphics, 3, Math.round(screenW * 0.88F),
                Math.round(screenH * 0.10F), screenW, screenH,
                () -> this.renderRadarCluster(graphics, player, screenW, screenH));

        // Situation log panel (bottom left)
        if (this.isBootDecorPlaced(3)) {
            // The log text is not a boot module. It appears once decor piece 3, the panel texture
            // it is written on, has finished moving into place at boot time 47.
            this.renderLogPanel(graphics, player, target, screenW, screenH);
        }

        // Notification panel (bottom right)
        this.renderBootModule(graphics, 4, Math.round(screenW * 0.86F),
                Math.round(screenH * 0.86F), screenW, screenH,
                () -> this.renderNotificationPanel(graphics, player, screenW, screenH));

        // Suit diagnostic panel
        this.renderBootModule(graphics, 5, Math.round(screenW * 0.89F),
                screenH / 2, screenW, screenH,
                () -> this.renderSuitDiagnosticPanel(graphics, player, screenW, screenH));

        // Locked target panel
        if (this.bootTicks >= 30) {
            // The lock-on panel appears unanimated from boot tick 30, the moment the first decor
            // piece starts arriving.
            this.renderLockOnPanel(graphics, player, screenW, screenH);
        }

        // Reticle and target info
        this.renderBootModule(graphics, 6, screenW / 2, screenH / 2,
                screenW, screenH,
                () -> this.renderTargetReticleAndInfo(graphics, player, target,
                        screenW, screenH));

        // These overlays skip the boot animation. The missile and sweep HUDs depend only on their
        // abilities, and tick keeps the occluded-scan state empty until boot completes. The
        // welcome card limits itself to the first 42 boot ticks, and the stable pulse only runs
        // after boot.
        this.renderHomingMicroMissileLocks(graphics, player, screenW, screenH);
        this.renderScannerSweepHud(graphics, player, screenW, screenH);
        this.renderOccludedScan(graphics, player, screenW, screenH);
        this.renderBootDiagnostics(graphics, player, screenW, screenH);
        this.renderHudStableConfirmation(graphics, screenW, screenH);

        // Undoes the pose save made before the decor, so later HUD layers start from the same
        // transform as before this render.
        poseStack.m_85849_();

        // Restore state so other HUD rendering is not affected
        RenderSystem.disableBlend();
        RenderSystem.enableDepthTest();
    }

    /**
     * Draws one module either in place or, during boot, as a scaled copy flying out from the
     * screen centre. Its age is counted from its own start time. Between ages 0 and 2 it grows
     * from 0.08 to 0.75 scale at the centre, holds until age 5, then over three ticks moves to its
     * target while growing to full size. For module 2 at boot time 54 with partial tick 0, the age
     * is 54 - 30 - 17 - 7 = 0, so it is drawn at 0.08 scale at the centre.
     */
    private void renderBootModule(GuiGraphics graphics, int moduleIndex,
                                  int targetX, int targetY,
                                  int screenW, int screenH,
                                  Runnable renderer) {
        // Once boot is over the renderer runs untouched, so no extra transform applies in normal
        // play.
        if (this.bootTicks >= BOOT_DURATION) {
            renderer.run();
            return;
        }

        // Adding the partial tick lets the motion advance smoothly between tick updates of
        // bootTicks.
        float bootTime = this.bootTicks + this.minecraft.m_91296_();
        float age = bootTime - BOOT_MODULE_START - BOOT_MODULE_FIRST_DELAY
                - (moduleIndex - 1) * BOOT_MODULE_STAGGER;
        // Modules whose start time has not yet come are not drawn at all.
        if (age < 0.0F) {
            return;
        }

        // Both progress values are limited to 0..1 and eased with smoothStep. travel stays 0 until
        // age passes materialize plus hold, which is 5 ticks.
        float appear = smoothStep(Mth.m_14036_(age / BOOT_MODULE_MATERIALIZE, 0.0F, 1.0F));
        float travelStart = BOOT_MODULE_MATERIALIZE + BOOT_MODULE_HOLD;
        float travel = smoothStep(Mth.m_14036_((age - travelStart) / BOOT_MODULE_TRAVEL,
                0.0F, 1.0F));
        float currentX = Mth.m_14179_(travel, screenW * 0.5F, targetX);
        float currentY = Mth.m_14179_(travel, screenH * 0.5F, targetY);
        // The 0.75 scale reached while materializing is the starting point of the travel scale, so
        // size grows continuously from 0.08 through 0.75 to 1.0.
        float materializedScale = Mth.m_14179_(appear, 0.08F, 0.75F);
        float scale = Mth.m_14179_(travel, materializedScale, 1.0F);

        PoseStack poseStack = graphics.m_280168_();
        poseStack.m_85836_();
        // Scaling about the target point and then shifting by (current - target) draws the module
        // as if its target sat at the current position. At travel 1 the shift is zero and the
        // scale is one, which matches the direct render exactly.
        poseStack.m_252880_(currentX - targetX, currentY - targetY, 0.0F);
        poseStack.m_252880_(targetX, targetY, 0.0F);
        poseStack.m_85841_(scale, scale, 1.0F);
        poseStack.m_252880_(-targetX, -targetY, 0.0F);
        renderer.run();
        poseStack.m_85849_();
    }

    /**
     * A decor piece counts as placed 8 ticks after its start, when its 4-tick travel (beginning at
     * age 4) ends. Piece 3 qualifies from boot time 30 + 9 + 8 = 47. After boot, every piece
     * counts as placed.
     */
    private boolean isBootDecorPlaced(int piece) {
        return this.bootTicks >= BOOT_DURATION
                || this.bootTicks + this.minecraft.m_91296_()
                >= BOOT_MODULE_START + piece * 3F + 8.0F;
    }

    /**
     * Before boot ends, the six decor pieces arrive from the centre 3 ticks apart, each flying
     * toward the anchor point chosen below. The anchors only steer the animation; renderDecorPiece
     * decides where each texture finally lands.
     */
    private void renderBootDecor(GuiGraphics graphics, int screenW, int screenH) {
        if (this.bootTicks >= BOOT_DURATION) {
            renderDecor(graphics, screenW, screenH);
            return;
        }

        for (int piece = 0; piece < 6; piece++) {
            // Anchors by piece: 0 is the top-right corner, 1 and 2 are the left edge (middle and
            // bottom), 3 is the lower-left panel, 4 is the bottom arrow at the centre and 5 is the
            // right-side decor.
            int targetX = switch (piece) {
                case 0, 5 -> Math.round(screenW * 0.97F);
                case 1, 2 -> Math.round(screenW * 0.02F);
                case 3 -> Math.round(screenW * 0.17F);
                default -> screenW / 2;
            };
            int targetY = switch (piece) {
                case 0 -> Math.round(screenH * 0.05F);
                case 1, 5 -> screenH / 2;
                case 2 -> Math.round(screenH * 0.94F);
                case 3 -> Math.round(screenH * 0.86F);
                default -> Math.round(screenH * 0.82F);
            };
            this.renderQuickBootDecorPiece(graphics, piece, targetX, targetY, screenW, screenH);
        }
    }

    /**
     * Faster variant of renderBootModule used for decor. Piece p starts at boot time 30 + 3p and
     * grows from 0.12 to 0.50 scale over 2.5 ticks. Between ages 4 and 8 it travels out while
     * scaling up to 1. Piece 5 therefore starts at 45 and lands at 53.
     */
    private void renderQuickBootDecorPiece(GuiGraphics graphics, int piece,
                                           int targetX, int targetY,
                                           int screenW, int screenH) {
        float age = this.bootTicks + this.minecraft.m_91296_()
                - BOOT_MODULE_START - piece * 3F;
        if (age < 0.0F) {
            return;
        }
        float appear = smoothStep(Mth.m_14036_(age / 2.5F, 0.0F, 1.0F));
        float travel = smoothStep(Mth.m_14036_((age - 4.0F) / 4.0F, 0.0F, 1.0F));
        float currentX = Mth.m_14179_(travel, screenW * 0.5F, targetX);
        float currentY = Mth.m_14179_(travel, screenH * 0.5F, targetY);
        float centerScale = Mth.m_14179_(appear, 0.12F, 0.50F);
        float scale = Mth.m_14179_(travel, centerScale, 1.0F);

        PoseStack poseStack = graphics.m_280168_();
        poseStack.m_85836_();
        poseStack.m_252880_(currentX - targetX, currentY - targetY, 0.0F);
        poseStack.m_252880_(targetX, targetY, 0.0F);
        poseStack.m_85841_(scale, scale, 1.0F);
        poseStack.m_252880_(-targetX, -targetY, 0.0F);
        renderDecorPiece(graphics, screenW, screenH, piece);
        poseStack.m_85849_();
    }

    /**
     * Welcome card, shown only for boots that requested it and only during the first 42 boot
     * ticks. Its alpha stays at 190 until tick 30, then eases to 0 over 12 ticks. At bootTicks 36,
     * (36 - 30) / 12 = 0.5, smoothStep gives 0.5 and alpha is 95. The progress bar along the
     * bottom fills over 38 ticks, so it is full before the fade ends.
     */
    private void renderBootDiagnostics(GuiGraphics graphics, Player player,
                                       int screenW, int screenH) {
        if (!this.showBootWelcome || this.bootTicks >= 42) {
            return;
        }

        // Sizes are authored for a 1080-pixel-tall screen and scaled by height, and the Math.max
        // floors keep the card legible on small screens. A 540-high screen gives baseScale 0.5 and
        // a width of max(230, 155) = 230.
        float baseScale = screenH / 1080.0F;
        int width = Math.max(230, Math.round(310.0F * baseScale));
        int height = Math.max(58, Math.round(72.0F * baseScale));
        int x = (screenW - width) / 2;
        int y = screenH / 2 - height - Math.round(42.0F * baseScale);
        int alpha = Math.round(190.0F * (1.0F - smoothStep(
                Mth.m_14036_((this.bootTicks - BOOT_MODULE_START) / 12.0F, 0.0F, 1.0F))));
        // Colours are ARGB ints: the computed alpha goes into the top byte and is ORed with an RGB
        // value whose top byte is zero.
        int background = (alpha << 24) | 0x00102430;
        int border = (alpha << 24) | 0x00DDFC;
        graphics.m_280509_(x, y, x + width, y + height, background);
        graphics.m_285844_(RenderType.m_285907_(), x, x + width, y, border);
        graphics.m_285844_(RenderType.m_285907_(), x, x + width, y + height, border);
        graphics.m_285886_(RenderType.m_285907_(), x, y, y + height, border);
        graphics.m_285886_(RenderType.m_285907_(), x + width, y, y + height, border);

        // Text scale follows the screen size but is held between 0.78 and 1.02, so the lines fit
        // the card at any size.
        float textScale = Math.max(0.78F, Math.min(1.02F, baseScale));
        String heading = "J.A.R.V.I.S";
        String welcome = "Welcome Back, " + player.m_7755_().getString();
        String integrity = "Suit Integrity: " + getSuitIntegrity(player) + "%";
        int cyan = (alpha << 24) | 0x88EDFF;
        int white = (alpha << 24) | 0xE8FCFF;
        int headingY = y + Math.max(5, Math.round(8.0F * baseScale));
        int welcomeY = headingY + Math.max(11, Math.round(15.0F * baseScale));
        int integrityY = welcomeY + Math.max(11, Math.round(15.0F * baseScale));
        drawCenteredScaledString(graphics, heading, screenW / 2, headingY, white, textScale);
        drawCenteredScaledString(graphics, welcome, screenW / 2, welcomeY, white, textScale * 0.90F);
        drawCenteredScaledString(graphics, integrity, screenW / 2, integrityY, cyan, textScale * 0.84F);

        int progressLeft = x + Math.round(14.0F * baseScale);
        int progressRight = x + width - Math.round(14.0F * baseScale);
        int progressY = y + height - Math.max(6, Math.round(9.0F * baseScale));
        graphics.m_280509_(progressLeft, progressY, progressRight, progressY + 2,
                (alpha << 24) | 0x104450);
        // The fill is bootTicks / 38, limited to 0..1, of the bar's inner width.
        int filled = Math.round((progressRight - progressLeft)
                * Mth.m_14036_(this.bootTicks / 38.0F, 0.0F, 1.0F));
        graphics.m_280509_(progressLeft, progressY, progressLeft + filled, progressY + 2, border);
    }

    /**
     * Pulse drawn for HUD_STABLE_PULSE_DURATION ticks after completeHudBoot: a tinted reticle ring
     * that widens, two rule lines that extend, and a caption. age runs from 0 to 24. With 12 ticks
     * remaining and partial tick 0, age is 12 and progress is smoothStep(0.5) = 0.5, so the ring
     * scale is baseScale * 0.21. At that point appear is 1 and fade has not begun, since fading
     * runs from age 12 to 24.
     */
    private void renderHudStableConfirmation(GuiGraphics graphics, int screenW, int screenH) {
        if (this.hudStablePulseTicks <= 0) {
            return;
        }
        float age = HUD_STABLE_PULSE_DURATION - this.hudStablePulseTicks
                + this.minecraft.m_91296_();
        float progress = smoothStep(Mth.m_14036_(age / HUD_STABLE_PULSE_DURATION, 0.0F, 1.0F));
        float appear = smoothStep(Mth.m_14036_(age / 3.0F, 0.0F, 1.0F));
        float fade = 1.0F - smoothStep(Mth.m_14036_((age - 12.0F) / 12.0F, 0.0F, 1.0F));
        float visibility = appear * fade;
        float baseScale = screenH / 1080.0F;
        int centerX = screenW / 2;
        int centerY = screenH / 2;

        PoseStack poseStack = graphics.m_280168_();
        poseStack.m_85836_();
        poseStack.m_252880_(centerX, centerY, 190.0F);
        // The ring turns against the main reticle at 0.38 of its speed.
        poseStack.m_252781_(Axis.f_252403_.m_252977_(-this.reticleRotation * 0.38F));
        float ringScale = baseScale * Mth.m_14179_(progress, 0.10F, 0.32F);
        poseStack.m_85841_(ringScale, ringScale, 1.0F);
        // The shader colour tints and fades the texture. It must be reset to white afterwards, or
        // every later blit in the frame would inherit this tint and alpha.
        RenderSystem.setShaderColor(0.28F, 0.94F, 1.0F, visibility * 0.68F);
        graphics.m_280163_(TEX_RETICLE, -RETICLE_W / 2, -RETICLE_H / 2, 0, 0,
                RETICLE_W, RETICLE_H, RETICLE_W, RETICLE_H);
        poseStack.m_85849_();
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);

        // The rule lines start 12 pixels either side of centre and extend outward as progress
        // grows, reaching 118 pixels at 1080 height.
        int lineY = centerY + Math.max(30, Math.round(46.0F * baseScale));
        int halfLine = Math.max(24, Math.round(
                Mth.m_14179_(progress, 28.0F, 118.0F) * baseScale));
        int alpha = Math.round(235.0F * visibility);
        int cyan = (alpha << 24) | 0x4FEAFF;
        graphics.m_285844_(RenderType.m_285907_(), centerX - halfLine,
                centerX - 12, lineY, cyan);
        graphics.m_285844_(RenderType.m_285907_(), centerX + 12,
                centerX + halfLine, lineY, cyan);

        float textScale = Math.max(0.54F, Math.min(0.76F, baseScale * 0.70F));
        // The game's font draws colours whose alpha is below 4 as fully opaque. Text this faint is
        // therefore skipped, rather than flashing solid at the end of the fade.
        if (alpha < 4) {
            return;
        }
        drawCenteredScaledString(graphics, "J.A.R.V.I.S SYSTEMS STABLE", centerX,
                lineY + Math.max(4, Math.round(6.0F * baseScale)),
                (alpha << 24) | 0xC9FAFF, textScale);
    }

    /**
     * Places the armour panel in the free vertical gap on the right, between the radar (or the
     * lock-on panel when a lock exists) and the bottom-right notification panel, centred in that
     * gap. At 1080 high the output panel top is 1080 - 144 - 40 = 896, so gapBottom is 888.
     * Without a lock, gapTop is 234 + 28 = 262 and y = (262 + 888 - 108) / 2 = 521. With a lock,
     * gapTop is 552 and y is 666.
     */
    private void renderSuitDiagnosticPanel(GuiGraphics graphics, Player player,
                                           int screenW, int screenH) {
        float baseScale = screenH / 1080.0F;
        int panelW = Math.max(66, Math.round(82.0F * baseScale));
        int panelH = Math.max(88, Math.round(108.0F * baseScale));
        int margin = Math.max(38, Math.round(54.0F * baseScale));
        int x = screenW - panelW - margin;

        int outputPanelTop = screenH - Math.round(PANEL_H * baseScale * 0.80F) - 40;
        int radarBottom = Math.round(screenH * 0.04F + MINIMAP_H * baseScale * 1.20F);
        int lockPanelBottom = radarBottom + Math.round(70.0F * baseScale + 240.0F * baseScale);
        boolean hasLockTarget = player.getCapability(JarvisData.CAPABILITY)
                .map(IJarvisData::hasLockOnTarget).orElse(false);
        int gapTop = hasLockTarget
                ? lockPanelBottom + Math.round(8.0F * baseScale)
                : radarBottom + Math.round(28.0F * baseScale);
        int gapBottom = outputPanelTop - Math.round(8.0F * baseScale);
        // If the gap is shorter than the panel, the upper bound falls back to gapTop. The panel
        // then pins to the top of the gap instead of the bounds inverting.
        int y = Mth.m_14045_((gapTop + gapBottom - panelH) / 2, gapTop,
                Math.max(gapTop, gapBottom - panelH));

        // A recent hit swaps the frame, fill and text to red for as long as suitDamageFlashTicks
        // stays positive.
        boolean damageAlert = this.suitDamageFlashTicks > 0;
        int border = damageAlert ? 0xE8FF364F : 0xB800DDF8;
        graphics.m_280509_(x, y, x + panelW, y + panelH,
                damageAlert ? 0x580F0208 : 0x3D001822);
        graphics.m_285844_(RenderType.m_285907_(), x, x + panelW, y, border);
        graphics.m_285844_(RenderType.m_285907_(), x, x + panelW, y + panelH, border);
        // Vertical edges are drawn only as corner brackets, each at most a third of the panel
        // height long.
        int cornerLength = Math.min(panelH / 3, Math.max(15, Math.round(24.0F * baseScale)));
        graphics.m_285886_(RenderType.m_285907_(), x, y, y + cornerLength, border);
        graphics.m_285886_(RenderType.m_285907_(), x, y + panelH - cornerLength,
                y + panelH, border);
        graphics.m_285886_(RenderType.m_285907_(), x + panelW, y,
                y + cornerLength, border);
        graphics.m_285886_(RenderType.m_285907_(), x + panelW, y + panelH - cornerLength,
                y + panelH, border);

        float textScale = Math.max(0.45F, Math.min(0.62F, baseScale * 0.56F));
        drawCenteredScaledString(graphics, "Armor Analysis", x + panelW / 2,
                y + Math.round(6.0F * baseScale),
                damageAlert ? 0xFFFF9AAA : 0xFF8CEEFF, textScale);

        // The preview is null only when there is no client level. In that case the panel shows
        // just its frame and status text.
        RemotePlayer preview = getSuitPreview(player);
        if (preview != null) {
            int modelBottomY = y + panelH - Math.max(13, Math.round(18.0F * baseScale));
            int modelScale = Math.max(25, Math.round(30.0F * baseScale));
            PoseStack poseStack = graphics.m_280168_();
            poseStack.m_85836_();
            // Clip the model to the panel and reset the shader colour so the preview renders fully opaque.
            graphics.m_280588_(x + 1, y + Math.round(17.0F * baseScale),
                    x + panelW - 1, y + panelH - Math.round(17.0F * baseScale));
            RenderSystem.enableBlend();
            RenderSystem.defaultBlendFunc();
            RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
            // The first rotation stands the model upright in GUI space. The second adds
            // suitPreviewRotation, which tick advances by 0.45 degrees, so the suit makes a full
            // turn every 800 ticks.
            Quaternionf modelRotation = Axis.f_252403_.m_252977_(180.0F);
            modelRotation.mul(Axis.f_252436_.m_252977_(this.suitPreviewRotation));
            InventoryScreen.m_280432_(graphics, x + panelW / 2, modelBottomY,
                    modelScale, modelRotation, Axis.f_252436_.m_252977_(180.0F),
                    preview);
            // Shader colour is reset again after the model, and the clip region opened above is
            // closed before the scanlines are drawn.
            RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
            graphics.m_280618_();
            poseStack.m_85849_();

            int scanTop = y + Math.round(16.0F * baseScale);
            int scanBottom = y + panelH - Math.round(14.0F * baseScale);
            int scanColor = damageAlert ? 0x38FF334D : 0x2400DFFD;
            // Scanlines fall every 4 pixels, starting at an offset of the player's f_19797_ tick
            // value modulo 4. The pattern shifts by one pixel each time that value steps by one.
            for (int scanY = scanTop + (player.f_19797_ % 4); scanY < scanBottom; scanY += 4) {
                graphics.m_280509_(x + 5, scanY, x + panelW - 5, scanY + 1, scanColor);
            }
            graphics.m_280509_(x + 4, scanTop, x + panelW - 4, scanBottom,
                    damageAlert ? 0x20FF1732 : 0x0C00CFF7);
        }

        // Integrity colour bands: above 60 is green, above 25 is amber, anything else is red. So
        // 61 is green, 60 is amber and 25 is red.
        int integrity = getSuitIntegrity(player);
        String suitStatus = damageAlert ? "IMPACT" : "INTEGRITY " + integrity + "%";
        int integrityColor = integrity > 60 ? 0xFF65E9B4
                : integrity > 25 ? 0xFFFFD166 : 0xFFFF6479;
        // The status text shrinks to fit panelW - 8, but never below 0.34 scale.
        float statusScale = fitTextScale(suitStatus, textScale * 0.82F,
                panelW - 8, 0.34F);
        drawCenteredScaledString(graphics, suitStatus, x + panelW / 2,
                y + panelH - Math.round(9.0F * baseScale),
                damageAlert ? 0xFFFF6479 : integrityColor, statusScale);
    }

    /**
     * Health as a rounded percentage of max health, kept within 0..100. The Math.max avoids
     * dividing by zero when max health is 0. For 13 of 20 health, 13 * 100 / 20 = 65.
     */
    private int getSuitIntegrity(Player player) {
        return Mth.m_14045_(
                Math.round(player.m_21223_() * 100.0F
                        / Math.max(1.0F, player.m_21233_())), 0, 100);
    }

    /**
     * Returns a display-only player that carries the local player's armour, or null when there is
     * no client level. It is built once per level object with a random UUID and an empty name,
     * then tagged with SUIT_PREVIEW_TAG. Every call resets its pose, facing and motion, copies
     * position and f_19797_ from the player, empties both hands, and replaces an armour slot only
     * when the worn stack differs.
     */
    private RemotePlayer getSuitPreview(Player player) {
        ClientLevel level = this.minecraft.f_91073_;
        if (level == null) {
            return null;
        }

        // A different level object replaces the preview, and the overdrive flag is reset along
        // with it.
        if (this.suitPreview == null || this.suitPreviewLevel != level) {
            this.suitPreviewLevel = level;
            this.suitPreview = new RemotePlayer(level,
                    new GameProfile(UUID.randomUUID(), ""));
            this.suitPreview.getPersistentData().m_128379_(SUIT_PREVIEW_TAG, true);
            this.suitPreview.m_20242_(true);
            this.suitPreviewOverdrive = false;
        }

        // Reset the preview to a neutral standing pose and mirror the worn armour.
        this.suitPreview.m_6842_(false);
        this.suitPreview.m_6034_(player.m_20185_(), player.m_20186_(), player.m_20189_());
        this.suitPreview.m_20124_(Pose.STANDING);
        this.suitPreview.m_20256_(Vec3.f_82478_);
        this.suitPreview.m_146926_(0.0F);
        this.suitPreview.m_146922_(0.0F);
        this.suitPreview.f_20883_ = 0.0F;
        this.suitPreview.f_20884_ = 0.0F;
        this.suitPreview.f_20885_ = 0.0F;
        this.suitPreview.f_20886_ = 0.0F;
        this.suitPreview.f_19797_ = player.f_19797_;
        this.suitPreview.m_8061_(EquipmentSlot.MAINHAND, ItemStack.f_41583_);
        this.suitPreview.m_8061_(EquipmentSlot.OFFHAND, ItemStack.f_41583_);
        EquipmentSlot[] armorSlots = {EquipmentSlot.HEAD, EquipmentSlot.CHEST,
                EquipmentSlot.LEGS, EquipmentSlot.FEET};
        for (EquipmentSlot slot : armorSlots) {
            ItemStack worn = player.m_6844_(slot);
            // Comparing first avoids re-equipping the slot every frame. When a slot does change,
            // the preview receives the stack returned by m_41777_ rather than the worn instance
            // itself.
            if (!ItemStack.m_41728_(this.suitPreview.m_6844_(slot), worn)) {
                this.suitPreview.m_8061_(slot, worn.m_41777_());
            }
        }
        boolean overdrive = EntityHelper.checkAbilityActive(player,
                SuperHeroesAbilities.ARMOR_OVERDRIVE.get());
        // Overdrive is applied only on the tick it switches on, to whatever armour the preview
        // holds at that moment; it is not reapplied while it stays on.
        if (overdrive && !this.suitPreviewOverdrive) {
            for (EquipmentSlot slot : armorSlots) {
                ItemStack armor = this.suitPreview.m_6844_(slot);
                if (!armor.m_41619_()) {
                    IronManArmorDispatcher.overDrive(this.suitPreview, armor);
                }
            }
        }
        this.suitPreviewOverdrive = overdrive;
        return this.suitPreview;
    }

    /**
     * Runs each tick once the HUD has booted. It first ages any running scan. Then, on every 8th
     * call, it looks for at least two living entities in front of the player that are counted as
     * hidden. While the scan key is held, it accumulates hold time until a scan fires and stores
     * the targets, summary and forecast. The counters reset whenever fewer than two hidden
     * contacts remain, so the prompt and its progress track the current surroundings.
     */
    private void tickOccludedScan(Player player) {
        if (this.occludedScanCooldown > 0) {
            this.occludedScanCooldown--;
        }
        // This is the same key mapping the prompt tells the player to hold as right click.
        // Releasing it resets hold progress and re-arms scanning.
        boolean scanHeld = this.minecraft.f_91066_.f_92095_.m_90857_();
        if (!scanHeld) {
            this.occludedScanHoldTicks = 0;
            this.occludedScanArmed = true;
        }
        if (this.occludedScanTicks >= 0) {
            this.occludedScanTicks++;
            // The report sound plays on the same tick the report panel starts to appear.
            if (this.occludedScanTicks == OCCLUDED_SCAN_REPORT_START) {
                this.minecraft.m_91106_().m_120367_(
                        SimpleSoundInstance.m_119755_(SuperHeroesSounds.JARVIS_DISPLAY,
                                1.12F, 0.22F));
            }
            // After OCCLUDED_SCAN_LIFETIME (130) ticks, every scan result is dropped and the scan
            // returns to idle.
            if (this.occludedScanTicks > OCCLUDED_SCAN_LIFETIME) {
                this.occludedScanTicks = -1;
                this.occludedScanTargets = List.of();
                this.occludedScanSummary = null;
                this.occludedScanForecast = null;
            }
        }

        // Only every 8th call runs the entity search; the other calls return here. This is why
        // hold time grows by 8 per poll rather than by 1.
        if (++this.occludedPollTicks < OCCLUDED_SCAN_POLL_RATE) {
            return;
        }
        this.occludedPollTicks = 0;
        // Candidates lie in a box reaching 38 blocks horizontally and 22 vertically. They must be
        // alive, not spectators or armour stands, fail the m_142582_ check (which this class
        // counts as hidden), and fall inside the forward cone tested by isInsideOccludedScanView.
        List<LivingEntity> occluded = player.m_9236_().m_6443_(LivingEntity.class,
                player.m_20191_().m_82377_(OCCLUDED_SCAN_RANGE, 22.0, OCCLUDED_SCAN_RANGE),
                entity -> entity != player && entity.m_6084_() && !entity.m_5833_()
                        && !(entity instanceof ArmorStand) && !player.m_142582_(entity)
                        && isInsideOccludedScanView(player, entity));
        // Sorted nearest first, so the 12-marker limit and the lists passed on keep the closest
        // contacts at the front.
        occluded.sort(Comparator.comparingDouble(player::m_20280_));
        // A single hidden entity never prompts, and dropping below two contacts also wipes hold
        // progress.
        if (occluded.size() < 2) {
            this.occludedPromptContacts = 0;
            this.occludedScanHoldTicks = 0;
            return;
        }
        this.occludedPromptContacts = occluded.size();
        if (!scanHeld) {
            return;
        }
        // The key is held but a scan cannot start because it is not re-armed, still cooling down,
        // or already running. In that case the prompt is hidden rather than showing stalled
        // progress.
        if (!this.occludedScanArmed || this.occludedScanCooldown > 0
                || this.occludedScanTicks >= 0) {
            this.occludedPromptContacts = 0;
            return;
        }

        // Five polls with the key held reach 40: holding from one poll gives 8, 16, 24, 32, 40,
        // and the scan fires on the fifth.
        this.occludedScanHoldTicks += OCCLUDED_SCAN_POLL_RATE;
        if (this.occludedScanHoldTicks < OCCLUDED_SCAN_HOLD) {
            return;
        }

        // Firing disarms the scan until the key is released, blocks new scans for 20 ticks and
        // starts the scan clock at 0.
        this.occludedScanArmed = false;
        this.occludedScanHoldTicks = 0;
        this.occludedPromptContacts = 0;
        this.occludedScanCooldown = 20;
        this.occludedScanTicks = 0;
        this.occludedScanTargets = occluded.stream()
                .limit(OCCLUDED_SCAN_MARKER_LIMIT).map(Entity::m_20148_).toList();
        this.occludedScanSummary = compileOccludedSummary(player, occluded);
        // The forecast and the director's note use the full sorted list, not just the first 12
        // entries.
        this.occludedScanForecast = CompanionDirector.getInstance().forecast(player, occluded);
        CompanionDirector.getInstance().noteExpectation(this.occludedScanForecast,
                occluded.stream().map(Entity::m_20148_).toList(), "structural map");
    }

    /**
     * True when the entity's box centre lies within a cone around the look direction. A cosine of
     * at least 0.15 allows about 81 degrees either side. An offset of zero length is rejected
     * before it is normalised.
     */
    private boolean isInsideOccludedScanView(Player player, LivingEntity entity) {
        Vec3 toward = entity.m_20191_().m_82399_()
                .m_82546_(player.m_20299_(1.0F));
        return toward.m_82556_() > 1.0E-6
                && toward.m_82541_().m_82526_(player.m_20154_().m_82541_()) >= 0.15D;
    }

    /**
     * Summarises the hidden contacts. The list must not be empty, which holds because the caller
     * requires at least two. Depth is how far an entity's box centre sits below the player's Y,
     * and only depths above 0.25 count. An entity centred 4.3 below gives floor 4 and ceil 5,
     * reported as DEPTH 4-5m. With nothing below, both depths are 0 and the report shows DEPTH
     * LEVEL.
     */
    private OccludedScanSummary compileOccludedSummary(Player player,
                                                       List<LivingEntity> entities) {
        int hostiles = 0;
        int moving = 0;
        double minimumDepth = Double.MAX_VALUE;
        double maximumDepth = 0.0;
        Vec3 averagePosition = Vec3.f_82478_;
        Map<String, Integer> typeCounts = new HashMap<>();
        for (LivingEntity entity : entities) {
            if (isHudHostile(entity)) {
                hostiles++;
            }
            // A movement vector whose squared length exceeds 0.01, that is a length above 0.1,
            // counts as moving.
            if (entity.m_20184_().m_82556_() > 0.01) {
                moving++;
            }
            double depth = Math.max(0.0,
                    player.m_20186_() - entity.m_20191_().m_82399_().f_82480_);
            if (depth > 0.25) {
                minimumDepth = Math.min(minimumDepth, depth);
                maximumDepth = Math.max(maximumDepth, depth);
            }
            averagePosition = averagePosition.m_82549_(entity.m_20191_().m_82399_());
            typeCounts.merge(entity.m_6095_().m_20676_().getString()
                    .toUpperCase(Locale.ROOT), 1, Integer::sum);
        }
        averagePosition = averagePosition.m_82490_(1.0 / entities.size());
        // The most common type name becomes PRIMARY. When counts are equal, the winner is
        // whichever entry the HashMap iterates first.
        Map.Entry<String, Integer> primary = typeCounts.entrySet().stream()
                .max(Map.Entry.comparingByValue()).orElse(Map.entry("UNKNOWN", entities.size()));
        // Any contact more than 1.5 blocks down classes the whole group as SUBSURFACE; otherwise
        // the group is BEHIND COVER.
        boolean subsurface = maximumDepth > 1.5;
        int minDepth = minimumDepth == Double.MAX_VALUE ? 0 :
                Math.max(1, Mth.m_14107_(minimumDepth));
        int maxDepth = Math.max(minDepth, Mth.m_14165_(maximumDepth));
        String bearing = relativeBearing(player, averagePosition);
        return new OccludedScanSummary(entities.size(), hostiles, moving, primary.getKey(),
                primary.getValue(), minDepth, maxDepth, bearing,
                subsurface ? "SUBSURFACE" : "BEHIND COVER");
    }

    /**
     * Classifies the horizontal direction to a point as FRONT, REAR, RIGHT or LEFT, by whichever
     * axis dominates. With forward (0, 0, 1), the right vector is (-1, 0, 0). A point 3 east and 1
     * south of the player normalises to (0.95, 0, 0.32). That gives frontDot 0.32 and rightDot
     * -0.95, so the answer is LEFT. Exact ties go to FRONT or REAR.
     */
    private String relativeBearing(Player player, Vec3 targetPosition) {
        Vec3 forward = player.m_20154_().m_82542_(1.0, 0.0, 1.0);
        Vec3 toward = targetPosition.m_82546_(player.m_20182_())
                .m_82542_(1.0, 0.0, 1.0);
        // Looking straight up or down, or a point directly above or below, leaves no horizontal
        // direction; this is reported as LOCAL.
        if (forward.m_82556_() < 1.0E-6 || toward.m_82556_() < 1.0E-6) {
            return "LOCAL";
        }
        forward = forward.m_82541_();
        toward = toward.m_82541_();
        Vec3 right = new Vec3(-forward.f_82481_, 0.0, forward.f_82479_);
        double frontDot = toward.m_82526_(forward);
        double rightDot = toward.m_82526_(right);
        if (Math.abs(frontDot) >= Math.abs(rightDot)) {
            return frontDot >= 0.0 ? "FRONT" : "REAR";
        }
        return rightDot >= 0.0 ? "RIGHT" : "LEFT";
    }

    /**
     * Hostile means a Monster subclass or an entity type in the MONSTER mob category. The same
     * test is written out inline in the lock, radar, log and reticle code.
     */
    private boolean isHudHostile(LivingEntity entity) {
        return entity instanceof Monster
                || entity.m_6095_().m_20674_() == MobCategory.MONSTER;
    }

    /**
     * While the player holds the missile ability, draws a corner-bracket box and a missile count
     * over each target it would hit; stopping the hold clears the cache. Colour and size follow
     * heat: 1 missile gives 0 (cyan, half-size 9), and 10 or more give 1 (red, half-size 19). For
     * 4 missiles, 3 / 9 = 0.33 eases to 0.26, so half-size is about 11.6 before scaling and red is
     * 42 + 213 * 0.26, about 97.
     */
    private void renderHomingMicroMissileLocks(GuiGraphics graphics, Player player,
                                               int screenW, int screenH) {
        if (!(SuperHeroesAbilities.HOMING_MICRO_MISSILES.get()
                instanceof HomingMicroMissilesAbility missiles)
                || !missiles.isHolding(player)) {
            this.homingLockCacheTick = -1;
            this.homingLockCacheCount = 0;
            this.homingLockCache = List.of();
            return;
        }

        int chargedMissiles = missiles.getChargedMissileCount(player);
        // Allocations are recomputed only when the tick value or the charged count changes.
        if (this.homingLockCacheTick != player.f_19797_
                || this.homingLockCacheCount != chargedMissiles) {
            this.homingLockCacheTick = player.f_19797_;
            this.homingLockCacheCount = chargedMissiles;
            this.homingLockCache = missiles.getTargetAllocations(player, chargedMissiles);
        }
        float interfaceScale = Math.max(0.72F, Math.min(1.12F, screenH / 1080.0F));
        float partialTick = this.minecraft.m_91296_();
        for (int index = 0; index < this.homingLockCache.size(); index++) {
            HomingMicroMissilesAbility.TargetAllocation allocation = this.homingLockCache.get(index);
            ScreenPoint point = projectToScreen(allocation.target(), screenW, screenH);
            if (point == null) {
                continue;
            }
            float heat = smoothStep(Mth.m_14036_((allocation.missileCount() - 1) / 9.0F, 0.0F, 1.0F));
            // A size pulse of plus or minus 4.5%, phase-shifted by index so neighbouring boxes do
            // not pulse in step.
            float pulse = 1.0F + 0.045F * Mth.m_14031_((player.f_19797_ + partialTick) * 0.48F + index);
            int halfSize = Math.max(7, Math.round(Mth.m_14179_(heat, 9.0F, 19.0F)
                    * interfaceScale * pulse));
            int corner = Math.max(4, Math.round(halfSize * 0.42F));
            int centerX = Math.round(point.x);
            int centerY = Math.round(point.y);
            int left = centerX - halfSize;
            int right = centerX + halfSize;
            int top = centerY - halfSize;
            int bottom = centerY + halfSize;
            int red = Math.round(Mth.m_14179_(heat, 42.0F, 255.0F));
            int green = Math.round(Mth.m_14179_(heat, 226.0F, 55.0F));
            int blue = Math.round(Mth.m_14179_(heat, 255.0F, 68.0F));
            int color = 0xE6000000 | (red << 16) | (green << 8) | blue;
            int glow = 0x4C000000 | (red << 16) | (green << 8) | blue;

            // Translucent glow strips sit 2 pixels outside each corner; the solid 1-pixel brackets
            // follow.
            graphics.m_280509_(left - 2, top - 2, left + corner + 2, top, glow);
            graphics.m_280509_(right - corner - 2, top - 2, right + 2, top, glow);
            graphics.m_280509_(left - 2, bottom, left + corner + 2, bottom + 2, glow);
            graphics.m_280509_(right - corner - 2, bottom, right + 2, bottom + 2, glow);
            graphics.m_280509_(left, top, left + corner, top + 1, color);
            graphics.m_280509_(right - corner, top, right, top + 1, color);
            graphics.m_280509_(left, bottom - 1, left + corner, bottom, color);
            graphics.m_280509_(right - corner, bottom - 1, right, bottom, color);
            graphics.m_280509_(left, top, left + 1, top + corner, color);
            graphics.m_280509_(right - 1, top, right, top + corner, color);
            graphics.m_280509_(left, bottom - corner, left + 1, bottom, color);
            graphics.m_280509_(right - 1, bottom - corner, right, bottom, color);

            drawCenteredScaledString(graphics, "x" + allocation.missileCount(), centerX,
                    bottom + Math.max(3, Math.round(3.0F * interfaceScale)), color,
                    Math.max(0.62F, interfaceScale * 0.70F));
        }
    }

    /**
     * While the sweep ability is active, grows a search radius from 4 blocks to the ability's
     * range over its scan duration. It counts what lies inside, marks up to 10 of the nearest
     * contacts and shows a summary box. With a 40-tick duration at tick 20 and range 32, progress
     * is 0.5, smoothStep keeps it at 0.5, and the radius is 18 blocks. Math.max guards against a
     * zero duration.
     */
    private void renderScannerSweepHud(GuiGraphics graphics, Player player,
                                       int screenW, int screenH) {
        if (!(SuperHeroesAbilities.SCANNER_SWEEP.get()
                instanceof ScannerSweepAbility scanner) || !scanner.isActive(player)) {
            return;
        }

        int scanTick = scanner.getCurrentTick(player);
        float progress = Mth.m_14036_(
                scanTick / (float) Math.max(1, scanner.getScanDuration()), 0.0F, 1.0F);
        float sweep = smoothStep(progress);
        double currentRadius = Mth.m_14139_(sweep, 4.0D, scanner.getRange(player));
        // The search inflates the bounding box, so the covered area is a cube rather than a
        // sphere. Contacts in its corners may be farther away than the displayed radius.
        List<LivingEntity> contacts = new ArrayList<>(player.m_9236_().m_6443_(
                LivingEntity.class, player.m_20191_().m_82400_(currentRadius),
                entity -> entity != player && entity.m_6084_()
                        && !(entity instanceof ArmorStand)));
        contacts.sort(Comparator.comparingDouble(player::m_20280_));

        int threats = (int) contacts.stream().filter(this::isHudHostile).count();
        int occluded = (int) contacts.stream().filter(entity -> !player.m_142582_(entity)).count();
        // TECH counts the players that the character system recognises as playing a character.
        int tech = (int) contacts.stream().filter(entity -> entity instanceof Player taggedPlayer
                && ArmorHelper.isPlayerACharacter(taggedPlayer)).count();
        // Markers are drawn only under the same camera check that isFirstPersonView uses; the
        // summary box is shown in any view.
        if (this.minecraft.f_91066_.m_92176_().m_90612_()) {
            int markerCount = 0;
            for (LivingEntity contact : contacts) {
                ScreenPoint point = projectToScreen(contact, screenW, screenH);
                if (point == null) {
                    continue;
                }
                boolean hostile = isHudHostile(contact);
                boolean technology = contact instanceof Player taggedPlayer
                        && ArmorHelper.isPlayerACharacter(taggedPlayer);
                this.renderScannerContactMarker(graphics, point, hostile, technology,
                        !player.m_142582_(contact), screenH);
                // Only projected, on-screen contacts count toward the 10-marker cap.
                if (++markerCount >= 10) {
                    break;
                }
            }
        }

        float baseScale = screenH / 1080.0F;
        int width = Math.max(148, Math.round(174.0F * baseScale));
        int height = Math.max(43, Math.round(50.0F * baseScale));
        // The box sits at 11.5% of the screen width, clamped to stay at least 8 pixels inside both
        // screen edges.
        int x = Mth.m_14045_(Math.round(screenW * 0.115F), 8,
                Math.max(8, screenW - width - 8));
        int y = Math.max(34, Math.round(screenH * 0.18F));
        int cyan = 0xD800DFF8;
        graphics.m_280509_(x, y, x + width, y + height, 0xC8000A11);
        graphics.m_285844_(RenderType.m_285907_(), x, x + width, y, cyan);
        graphics.m_285844_(RenderType.m_285907_(), x, x + width / 3, y + height, cyan);
        graphics.m_285886_(RenderType.m_285907_(), x, y, y + height, cyan);
        graphics.m_285886_(RenderType.m_285907_(), x + width, y, y + height / 2, cyan);

        float textScale = Math.max(0.58F, Math.min(0.76F, baseScale * 0.69F));
        int textX = x + 7;
        int textY = y + 5;
        drawScaledString(graphics, "J.A.R.V.I.S. // SCANNER SWEEP "
                + Math.round(progress * 100.0F) + "%", textX, textY, 0xFFA5F5FF, textScale);
        drawScaledString(graphics, "RADIUS " + Math.round(currentRadius)
                + "m   CONTACTS " + contacts.size(), textX, textY + 11,
                0xFFE3FCFF, textScale * 0.90F);
        drawScaledString(graphics, "THREATS " + threats + "   HIDDEN "
                + occluded + "   TECH " + tech, textX, textY + 22,
                threats > 0 ? 0xFFFF91A3 : 0xFF75E9C0, textScale * 0.88F);

        int barLeft = x + 7;
        int barRight = x + width - 7;
        int barY = y + height - 6;
        graphics.m_280509_(barLeft, barY, barRight, barY + 2, 0x66005566);
        graphics.m_280509_(barLeft, barY,
                barLeft + Math.round((barRight - barLeft) * progress), barY + 2, cyan);
    }

    /**
     * Draws a rotating, tinted copy of the reticle texture as a contact marker. Hidden contacts
     * are drawn larger, at 0.082 rather than 0.068 of baseScale. At 1080 high a visible marker is
     * 330 * 0.068, about 22 pixels wide, and the scale never drops below 0.055. Hostiles spin the
     * opposite way and are red, character players are blue, and everything else is cyan.
     */
    private void renderScannerContactMarker(GuiGraphics graphics, ScreenPoint point,
                                            boolean hostile, boolean technology,
                                            boolean hidden, int screenH) {
        float baseScale = screenH / 1080.0F;
        float pulseScale = 1.0F + Mth.m_14031_(
                (this.minecraft.f_91074_.f_19797_ + this.minecraft.m_91296_()) * 0.24F) * 0.07F;
        float scale = Math.max(0.055F, baseScale * (hidden ? 0.082F : 0.068F)) * pulseScale;
        PoseStack poseStack = graphics.m_280168_();
        poseStack.m_85836_();
        poseStack.m_252880_(point.x, point.y, 175.0F);
        poseStack.m_252781_(Axis.f_252403_.m_252977_(this.reticleRotation * (hostile ? -0.45F : 0.35F)));
        poseStack.m_85841_(scale, scale, 1.0F);
        if (hostile) {
            RenderSystem.setShaderColor(1.0F, hidden ? 0.22F : 0.42F,
                    hidden ? 0.30F : 0.48F, 0.88F);
        } else if (technology) {
            RenderSystem.setShaderColor(0.35F, 0.72F, 1.0F, 0.82F);
        } else {
            RenderSystem.setShaderColor(0.25F, 1.0F, 0.92F, hidden ? 0.82F : 0.68F);
        }
        graphics.m_280163_(TEX_RETICLE, -RETICLE_W / 2, -RETICLE_H / 2, 0, 0,
                RETICLE_W, RETICLE_H, RETICLE_W, RETICLE_H);
        poseStack.m_85849_();
        // Reset so the marker's tint does not leak into later draws.
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
    }

    /**
     * Shows the prompt first. For a running scan it then draws rings on the stored targets and,
     * from tick 30, a report box beside them. Targets are looked up by UUID each frame, and those
     * off screen or gone are skipped. The box anchors on the average screen position of the
     * targets still projected, or on (50%, 55%) of the screen if none are.
     */
    private void renderOccludedScan(GuiGraphics graphics, Player player,
                                    int screenW, int screenH) {
        this.renderOccludedScanPrompt(graphics, screenW, screenH);
        if (this.occludedScanTicks < 0 || this.occludedScanSummary == null
                || this.minecraft.f_91073_ == null) {
            return;
        }

        List<ScreenPoint> points = new ArrayList<>();
        for (UUID targetId : this.occludedScanTargets) {
            LivingEntity entity = findClientLivingEntity(targetId);
            if (entity == null) {
                continue;
            }
            ScreenPoint point = projectToScreen(entity, screenW, screenH);
            if (point != null) {
                points.add(point);
            }
        }

        float baseScale = screenH / 1080.0F;
        // Rings live for the first 64 scan ticks. Target i starts 2 ticks after target i - 1 and
        // snaps in over 10 ticks. Its colour shifts from cyan to red between its ages 4 and 18,
        // and all rings fade together between scan ticks 50 and 64.
        if (this.occludedScanTicks < 64) {
            for (int i = 0; i < points.size(); i++) {
                float age = this.occludedScanTicks - i * 2.0F;
                if (age < 0.0F) {
                    continue;
                }
                float acquire = smoothStep(Mth.m_14036_(age / 10.0F, 0.0F, 1.0F));
                float colorShift = smoothStep(Mth.m_14036_((age - 4.0F) / 14.0F, 0.0F, 1.0F));
                float fade = 1.0F - smoothStep(Mth.m_14036_(
                        (this.occludedScanTicks - 50.0F) / 14.0F, 0.0F, 1.0F));
                float pulse = 1.0F + Mth.m_14031_((this.occludedScanTicks + i * 3) * 0.30F) * 0.035F;
                float ringScale = baseScale * Mth.m_14179_(acquire, 0.045F, 0.165F) * pulse;
                this.renderScanRing(graphics, points.get(i), ringScale,
                        acquire * fade, colorShift, i);
            }
        }

        // The report fades in over 8 ticks from scan tick 30 and fades out between report ages 90
        // and 100. It ends at scan tick 130, exactly when tick clears the scan.
        float reportAge = this.occludedScanTicks - OCCLUDED_SCAN_REPORT_START;
        float panelVisibility = smoothStep(Mth.m_14036_(reportAge / 8.0F, 0.0F, 1.0F))
                * (1.0F - smoothStep(Mth.m_14036_((reportAge - 90.0F) / 10.0F, 0.0F, 1.0F)));
        if (panelVisibility <= 0.01F) {
            return;
        }

        float anchorX = points.isEmpty() ? screenW * 0.50F
                : (float) points.stream().mapToDouble(ScreenPoint::x).average().orElse(screenW * 0.5D);
        float anchorY = points.isEmpty() ? screenH * 0.55F
                : (float) points.stream().mapToDouble(ScreenPoint::y).average().orElse(screenH * 0.55D);
        int boxW = Math.max(166, Math.round(190.0F * baseScale));
        int boxH = Math.max(80, Math.round(88.0F * baseScale));
        // The box is placed 30 scaled pixels from the anchor on the side facing the screen centre.
        // An anchor at x 400 on a 1920 by 1080 screen gives x = 430. It is then clamped inside the
        // screen and between 16% from the top and 17% from the bottom.
        int x = anchorX < screenW * 0.5F ? Math.round(anchorX + 30.0F * baseScale)
                : Math.round(anchorX - boxW - 30.0F * baseScale);
        int y = Math.round(anchorY - boxH * 0.5F);
        x = Mth.m_14045_(x, 10, Math.max(10, screenW - boxW - 10));
        y = Mth.m_14045_(y, Math.round(screenH * 0.16F),
                Math.max(10, screenH - boxH - Math.round(screenH * 0.17F)));
        int panelAlpha = Math.round(224.0F * panelVisibility);
        int lineAlpha = Math.round(235.0F * panelVisibility);
        int background = (panelAlpha << 24) | 0x051822;
        int cyan = (lineAlpha << 24) | 0x00DFFB;
        graphics.m_280509_(x, y, x + boxW, y + boxH, background);
        graphics.m_285844_(RenderType.m_285907_(), x, x + boxW, y, cyan);
        graphics.m_285844_(RenderType.m_285907_(), x, x + Math.round(boxW * 0.45F), y + boxH, cyan);
        graphics.m_285886_(RenderType.m_285907_(), x, y, y + boxH, cyan);
        graphics.m_285886_(RenderType.m_285907_(), x + boxW, y, y + Math.round(boxH * 0.35F), cyan);
        // When the anchor lies horizontally outside the box, a leader line runs from the anchor to
        // the nearer side of the box. The line's Y is kept at least 8 pixels inside the box.
        int connectorY = Mth.m_14045_(Math.round(anchorY), y + 8, y + boxH - 8);
        if (anchorX < x) {
            graphics.m_285844_(RenderType.m_285907_(), Math.round(anchorX), x, connectorY, cyan);
            graphics.m_285886_(RenderType.m_285907_(), Math.round(anchorX), Math.round(anchorY), connectorY, cyan);
        } else if (anchorX > x + boxW) {
            graphics.m_285844_(RenderType.m_285907_(), x + boxW, Math.round(anchorX), connectorY, cyan);
            graphics.m_285886_(RenderType.m_285907_(), Math.round(anchorX), Math.round(anchorY), connectorY, cyan);
        }

        OccludedScanSummary summary = this.occludedScanSummary;
        float textScale = Math.max(0.68F, Math.min(0.86F, baseScale * 0.78F));
        int textX = x + Math.max(7, Math.round(8.0F * baseScale));
        int textY = y + Math.max(6, Math.round(7.0F * baseScale));
        int line = Math.max(11, Math.round(13.0F * baseScale));
        drawScaledString(graphics, "J.A.R.V.I.S. // STRUCTURAL MAP", textX, textY,
                (lineAlpha << 24) | 0x92F3FF, textScale);
        drawScaledString(graphics, summary.classification() + " // "
                + summary.total() + " SIGNATURES", textX, textY + line,
                (lineAlpha << 24) | 0xE7FCFF, textScale * 0.90F);
        drawScaledString(graphics, "HOSTILE " + summary.hostiles()
                + "   MOBILE " + summary.moving(), textX, textY + line * 2,
                (lineAlpha << 24) | (summary.hostiles() > 0 ? 0xFF8C9E : 0x68E9BA),
                textScale * 0.90F);
        drawScaledString(graphics, "PRIMARY " + summary.primaryType()
                        + " x" + summary.primaryCount(), textX, textY + line * 3,
                (lineAlpha << 24) | 0x8DDFFF, textScale * 0.84F);
        // A maximum depth of 0 means no contact sat more than 0.25 below the player.
        String depth = summary.maximumDepth() > 0
                ? "DEPTH " + summary.minimumDepth() + "-" + summary.maximumDepth() + "m"
                : "DEPTH LEVEL";
        drawScaledString(graphics, depth + "   BEARING " + summary.bearing(),
                textX, textY + line * 4, (lineAlpha << 24) | 0x6FE8FF, textScale * 0.84F);
        MatchupForecast forecast = this.occludedScanForecast;
        if (forecast != null) {
            // Forecast colour bands: 72% or more is green, 45% or more is amber, anything else is
            // red, the same thresholds the lock-on panel uses.
            int outcomeRgb = forecast.successPercent() >= 72 ? 0x68F0B0
                    : forecast.successPercent() >= 45 ? 0xFFD269 : 0xFF667C;
            drawScaledString(graphics, "ENGAGE " + forecast.compactOutcome(),
                    textX, textY + line * 5, (lineAlpha << 24) | outcomeRgb,
                    textScale * 0.82F);
        }
    }

    /**
     * Occlusion prompt, shown while tickOccludedScan reports two or more hidden contacts and no
     * scan is running. Progress is hold ticks over 40: with 24 held ticks it reads 60% and the bar
     * is 60% full.
     */
    private void renderOccludedScanPrompt(GuiGraphics graphics, int screenW, int screenH) {
        if (this.occludedPromptContacts < 2 || this.occludedScanTicks >= 0) {
            return;
        }
        float baseScale = screenH / 1080.0F;
        int width = Math.max(112, Math.round(138.0F * baseScale));
        int height = Math.max(30, Math.round(36.0F * baseScale));
        int x = Mth.m_14045_(Math.round(screenW * 0.69F), 8, Math.max(8, screenW - width - 8));
        int y = Math.round(screenH * 0.64F);
        int cyan = 0xC800DFF8;
        graphics.m_280509_(x, y, x + width, y + height, 0x8200060C);
        graphics.m_285844_(RenderType.m_285907_(), x, x + width, y, cyan);
        graphics.m_285844_(RenderType.m_285907_(), x, x + width / 3, y + height, cyan);
        graphics.m_285886_(RenderType.m_285907_(), x, y, y + height, cyan);
        graphics.m_285886_(RenderType.m_285907_(), x + width, y, y + height / 2, cyan);
        float textScale = Math.max(0.56F, Math.min(0.76F, baseScale * 0.69F));
        drawCenteredScaledString(graphics, "J.A.R.V.I.S.: Occlusion Detected",
                x + width / 2, y + 5, 0xFF9AF3FF, textScale);
        // The key is read directly each frame, so the label switches between instruction and
        // progress as soon as the key changes, even between polls.
        boolean held = this.minecraft.f_91066_.f_92095_.m_90857_();
        int progress = Mth.m_14045_(Math.round(
                100.0F * this.occludedScanHoldTicks / OCCLUDED_SCAN_HOLD), 0, 100);
        String instruction = held ? "Analyzing: " + progress + "%" : "Hold Right Click";
        drawCenteredScaledString(graphics, instruction, x + width / 2,
                y + 17, held ? 0xFFE9FDFF : 0xFF64DDED, textScale * 0.88F);
        int barLeft = x + 5;
        int barRight = x + width - 5;
        int barY = y + height - 4;
        graphics.m_280509_(barLeft, barY, barRight, barY + 1, 0x66004A58);
        graphics.m_280509_(barLeft, barY,
                barLeft + Math.round((barRight - barLeft) * progress / 100.0F), barY + 1, cyan);
    }

    /**
     * Draws one scan ring. Even indices spin forward at 0.75 of the reticle speed and odd ones
     * backward at 0.55. colourShift blends the tint from cyan at 0 to red at 1, and alpha is
     * capped at 0.92.
     */
    private void renderScanRing(GuiGraphics graphics, ScreenPoint point, float scale,
                                float alpha, float colorShift, int index) {
        PoseStack poseStack = graphics.m_280168_();
        poseStack.m_85836_();
        poseStack.m_252880_(point.x, point.y, 180.0F);
        poseStack.m_252781_(Axis.f_252403_.m_252977_(
                this.reticleRotation * (index % 2 == 0 ? 0.75F : -0.55F)));
        poseStack.m_85841_(scale, scale, 1.0F);
        float red = Mth.m_14179_(colorShift, 0.18F, 1.00F);
        float green = Mth.m_14179_(colorShift, 0.92F, 0.20F);
        float blue = Mth.m_14179_(colorShift, 1.00F, 0.28F);
        RenderSystem.setShaderColor(red, green, blue, Mth.m_14036_(alpha, 0.0F, 0.92F));
        graphics.m_280163_(TEX_RETICLE, -RETICLE_W / 2, -RETICLE_H / 2, 0, 0,
                RETICLE_W, RETICLE_H, RETICLE_W, RETICLE_H);
        poseStack.m_85849_();
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
    }

    /**
     * Walks the client level's entity collection and returns the first alive living entity with
     * the given UUID, or null. It runs once per stored target per frame, and each call visits up
     * to every loaded entity.
     */
    private LivingEntity findClientLivingEntity(UUID uuid) {
        ClientLevel clientLevel = this.minecraft.f_91073_;
        if (clientLevel == null) {
            return null;
        }
        for (Entity entity : clientLevel.m_104735_()) {
            if (uuid.equals(entity.m_20148_()) && entity instanceof LivingEntity living
                    && living.m_6084_()) {
                return living;
            }
        }
        return null;
    }

    /**
     * Projects a point 55% of the way up an entity's height into GUI pixels. The entity position
     * is blended between its earlier stored coordinates and its current ones by the partial tick.
     * Normalised x is the offset along the camera's left vector, negated because screen x grows
     * rightward, divided by depth and multiplied by SuperheroesInGameGUI's projection scale. A
     * depth of 0.05 or less, meaning behind or at the camera plane, returns null.
     */
    private ScreenPoint projectToScreen(Entity entity, int screenW, int screenH) {
        float partialTick = this.minecraft.m_91296_();
        Vec3 worldPosition = new Vec3(
                Mth.m_14139_(partialTick, entity.f_19790_, entity.m_20185_()),
                Mth.m_14139_(partialTick, entity.f_19791_, entity.m_20186_())
                        + entity.m_20206_() * 0.55,
                Mth.m_14139_(partialTick, entity.f_19792_, entity.m_20189_()));
        Camera camera = this.minecraft.f_91063_.m_109153_();
        Vec3 relative = worldPosition.m_82546_(camera.m_90583_());
        Vector3f lookVector = camera.m_253058_();
        Vector3f upVector = camera.m_253028_();
        Vector3f leftVector = camera.m_252775_();
        Vec3 look = new Vec3(lookVector.x(), lookVector.y(), lookVector.z()).m_82541_();
        Vec3 up = new Vec3(upVector.x(), upVector.y(), upVector.z()).m_82541_();
        Vec3 left = new Vec3(leftVector.x(), leftVector.y(), leftVector.z()).m_82541_();

        double cameraDepth = relative.m_82526_(look);
        if (cameraDepth <= 0.05) {
            return null;
        }
        float ndcX = (float) (-relative.m_82526_(left) / cameraDepth
                * SuperheroesInGameGUI.getProjectionScaleX());
        float ndcY = (float) (relative.m_82526_(up) / cameraDepth
                * SuperheroesInGameGUI.getProjectionScaleY());
        // Points more than 8% past any screen edge, in normalised coordinates, return null. The
        // margin lets markers stay drawn while their target slides just past the edge.
        if (ndcX < -1.08F || ndcX > 1.08F || ndcY < -1.08F || ndcY > 1.08F) {
            return null;
        }
        // Normalised (0, 0) maps to the screen centre, and y is flipped so that +1 is the top row.
        // With ndcX 0.5 on a 1920-wide screen, x = 0.75 * 1920 = 1440.
        return new ScreenPoint((ndcX * 0.5F + 0.5F) * screenW,
                (0.5F - ndcY * 0.5F) * screenH);
    }

    /**
     * Cubic ease 3v² - 2v³, with zero slope at both ends; callers keep v within 0..1 first. For v
     * = 0.25 it gives 0.0625 * 2.5, about 0.156, and v = 0.5 stays 0.5.
     */
    private float smoothStep(float value) {
        return value * value * (3.0F - 2.0F * value);
    }

    /**
     * Screen position in GUI pixels, with the origin at the top-left.
     */
    private record ScreenPoint(float x, float y) {}

    /**
     * Snapshot of one occluded scan. Depths are whole blocks, and minimumDepth and maximumDepth
     * are both 0 when no contact was below the player.
     */
    private record OccludedScanSummary(int total, int hostiles, int moving,
                                       String primaryType, int primaryCount,
                                       int minimumDepth, int maximumDepth,
                                       String bearing, String classification) {}

    /**
     * Shows the capability's lock-on target beneath the radar: a model, the name, distance and
     * health, plus either a health-based threat rating or, while the scanner sweep ability is
     * active, the companion forecast. The target is looked up by UUID each frame. If that fails
     * but the cached entity has the same UUID and is still alive, the cache is used; otherwise
     * nothing is drawn. Having no lock clears the cache, while a null UUID leaves it untouched.
     */
    private void renderLockOnPanel(GuiGraphics graphics, Player player, int screenW, int screenH) {
        IJarvisData data = player.getCapability(JarvisData.CAPABILITY).orElse(null);
        if (data == null || !data.hasLockOnTarget()) {
            cachedLockTargetId = null;
            cachedLockTarget = null;
            return;
        }

        UUID targetId = data.getLockOnUUID();
        if (targetId == null) {
            return;
        }

        LivingEntity target = findClientLivingEntity(targetId);
        if (target != null) {
            cachedLockTargetId = targetId;
            cachedLockTarget = target;
        } else if (targetId.equals(cachedLockTargetId) && cachedLockTarget != null
                && cachedLockTarget.m_6084_()) {
            target = cachedLockTarget;
        } else {
            return;
        }

        // The geometry uses the radar box at 1.2 scale, the same figure the suit diagnostic panel
        // uses to find where this panel ends. At 1920 by 1080, the radar height (int) 190.8 is 190
        // and the offset is 260. The panel top is then 43 + 260 = 303, and its left edge is 1920 -
        // 180 - 153 = 1587.
        float baseScale = screenH / 1080f;
        float radarScale = baseScale * 1.2f;
        int radarDrawW = (int) (MINIMAP_W * radarScale);
        int radarDrawH = (int) (MINIMAP_H * radarScale);
        int marginRight = (int) (screenW * 0.08f);
        int marginTop = (int) (screenH * 0.04f);
        int radarY = marginTop;

        int panelWidth = (int) (180 * baseScale);
        int panelHeight = (int) (240 * baseScale);
        int offsetY = (int) (radarDrawH + (70 * baseScale));
        int panelX = screenW - panelWidth - marginRight;
        int panelY = radarY + offsetY;

        int bgColor = 0x66001020;
        graphics.m_280509_(panelX, panelY, panelX + panelWidth, panelY + panelHeight, bgColor);

        int borderColor = 0xFF00D8FF;
        graphics.m_285844_(RenderType.m_285907_(), panelX, panelX + panelWidth, panelY, borderColor);
        graphics.m_285844_(RenderType.m_285907_(), panelX, panelX + panelWidth, panelY + panelHeight, borderColor);
        graphics.m_285886_(RenderType.m_285907_(), panelX, panelY, panelY + panelHeight, borderColor);
        graphics.m_285886_(RenderType.m_285907_(), panelX + panelWidth, panelY, panelY + panelHeight, borderColor);

        String label = "LOCKED TARGET";
        // The label scale shrinks to fit the panel width minus 10, but never below 0.38.
        float textScale = fitTextScale(label, computeTextScale(baseScale) * 0.90f,
                Math.max(1, panelWidth - 10), 0.38f);
        int labelRawW = getFont().m_92895_(label);
        int labelW = (int) (labelRawW * textScale);
        int labelX = panelX + (panelWidth - labelW) / 2;
        int labelY = panelY + (int) (3 * textScale);
        drawScaledString(graphics, label, labelX, labelY,
                ColorUtil.toMCColor(new Color(120, 230, 255)).m_131265_(), textScale);

        int lineY = labelY + (int) (9 * textScale);
        int lineMargin = (int) (6 * baseScale);
        graphics.m_285844_(RenderType.m_285907_(),
                panelX + lineMargin, panelX + panelWidth - lineMargin, lineY, borderColor);

        int modelCenterX = panelX + panelWidth / 2;
        int modelBottomY = panelY + (int) (panelHeight * 0.58f);
        int modelScale = (int) (46 * baseScale);
        // Player targets are drawn slightly larger: 50 instead of 46 at 1080 high.
        if (target instanceof Player) {
            modelScale = (int) (50 * baseScale);
        }

        graphics.m_280168_().m_85836_();
        Quaternionf guiUpright = Axis.f_252403_.m_252977_(180.0F);
        Quaternionf yaw = Axis.f_252436_.m_252977_(180.0F);
        InventoryScreen.m_280432_(graphics, modelCenterX, modelBottomY, modelScale, guiUpright, yaw, target);
        graphics.m_280168_().m_85849_();

        String name = target.m_7755_().getString();
        int nameRawW = getFont().m_92895_(name);
        // Long names shrink to fit panelWidth - 8. An empty name makes the float division
        // infinite, so textScale is used instead.
        float nameScale = Math.min(textScale, (float) (panelWidth - 8) / nameRawW);
        int nameW = (int) (nameRawW * nameScale);
        int nameX = panelX + (panelWidth - nameW) / 2;
        int nameY = modelBottomY + (int) (4 * nameScale);
        int nameColor = (target instanceof Monster || target.m_6095_().m_20674_() == MobCategory.MONSTER)
                ? 0xFFFF5555 : ColorUtil.toMCColor(new Color(140, 230, 255)).m_131265_();
        drawScaledString(graphics, name, nameX, nameY, nameColor, nameScale);

        float dist = player.m_20270_(target);
        String distStr = String.format("Dist: %.0fm", dist);
        int hp = Mth.m_14167_(target.m_21223_());
        int maxHp = Mth.m_14167_(target.m_21233_());
        String hpStr = "HP: " + hp + "/" + maxHp;

        // Threat compares the target's max health, as the int shown on the HP line, with the
        // player's max health. Against 20, a target with 40 gives 2.0 (Critical), 20 gives 1.0
        // (Manageable) and 12 gives 0.6 (Low Risk).
        double ratio = maxHp / Math.max(1.0f, player.m_21233_());
        String threatLabel;
        int threatColor;
        if (ratio <= 0.6) {
            threatLabel = "Low Risk";
            threatColor = 0x00FF00;
        } else if (ratio <= 1.1) {
            threatLabel = "Manageable";
            threatColor = 0xFFFF55;
        } else if (ratio <= 1.8) {
            threatLabel = "High Risk";
            threatColor = 0xFFAA00;
        } else {
            threatLabel = "Critical";
            threatColor = 0xFF5555;
        }
        String threatStr = "Threat: " + threatLabel;
        // With the scanner sweep active, the threat line shows the forecast's success percentage
        // and verdict, coloured by the 72 and 45 bands, and an expected-loss line follows it.
        MatchupForecast forecast = CompanionDirector.getInstance().forecast(player, target);
        boolean scannerActive = EntityHelper.checkAbilityActive(
                player, SuperHeroesAbilities.SCANNER_SWEEP.get());
        if (scannerActive) {
            threatStr = "Outcome: " + forecast.successPercent() + "% "
                    + forecast.verdict();
            threatColor = forecast.successPercent() >= 72 ? 0x55FFAA
                    : forecast.successPercent() >= 45 ? 0xFFFF55 : 0xFF5555;
        }

        float infoScale = textScale * 0.8f;
        // Info lines are 9 unscaled pixels apart, and each is centred in the panel.
        int lineStep = (int) (9 * infoScale);
        int infoY = nameY + (int) (10 * nameScale);

        int raw = getFont().m_92895_(distStr);
        int w = (int) (raw * infoScale);
        int x = panelX + (panelWidth - w) / 2;
        drawScaledString(graphics, distStr, x, infoY, ColorUtil.toMCColor(new Color(170, 220, 255)).m_131265_(), infoScale);
        infoY += lineStep;

        int raw1 = getFont().m_92895_(hpStr);
        int w1 = (int) (raw1 * infoScale);
        int x1 = panelX + (panelWidth - w1) / 2;
        drawScaledString(graphics, hpStr, x1, infoY, 0x00FFB4, infoScale);
        infoY += lineStep;

        int raw2 = getFont().m_92895_(threatStr);
        int w2 = (int) (raw2 * infoScale);
        int x2 = panelX + (panelWidth - w2) / 2;
        drawScaledString(graphics, threatStr, x2, infoY, threatColor, infoScale);
        infoY += lineStep;

        if (scannerActive) {
            String loss = "Expected loss: " + forecast.damageWindow() + " // "
                    + forecast.confidencePercent() + "% confidence";
            float lossScale = fitTextScale(loss, infoScale * 0.88F,
                    Math.max(1, panelWidth - 8), 0.34F);
            int raw3 = getFont().m_92895_(loss);
            int x3 = panelX + (panelWidth - Math.round(raw3 * lossScale)) / 2;
            drawScaledString(graphics, loss, x3, infoY, 0x88EEFF, lossScale);
        }
    }

    /**
     * Draws the six decor pieces at their final positions, in index order.
     */
    private void renderDecor(GuiGraphics graphics, int screenW, int screenH) {
        for (int piece = 0; piece < 6; piece++) {
            renderDecorPiece(graphics, screenW, screenH, piece);
        }
    }

    /**
     * Piece indices are shared with the anchor switch in renderBootDecor and with
     * isBootDecorPlaced, so renumbering a piece means updating all three.
     */
    private void renderDecorPiece(GuiGraphics graphics, int screenW, int screenH, int piece) {
        float baseScale = screenH / 1080f;
        switch (piece) {
            case 0 -> {
                // Top corner, drawn at the top right (hud_top_corner.png)
                float scale = baseScale;
                int drawW = (int)(TOP_CORNER_W * scale);
                int marginX = (int)(screenW * 0.010f);
                int x = screenW - drawW - marginX;
                int y = (int)(screenH * 0.02f);
                blitScaled(graphics, TEX_TOP_CORNER_LEFT, x, y, TOP_CORNER_W, TOP_CORNER_H, scale);
            }
            case 1 -> {
                // Left side decor (hud_side_decor.png)
                float scale = baseScale * 0.92f;
                int drawH = (int)(LEFT_DECOR_H * scale);
                int x = (int)(screenW * 0.005f);
                // Vertically centred, then pushed 50 scaled pixels down.
                int y = (screenH - drawH) / 2 + (int)(50*baseScale);
                blitScaled(graphics, TEX_LEFT_DECOR, x, y, LEFT_DECOR_W, LEFT_DECOR_H, scale);
            }
            case 2 -> {
                // Bottom left corner (absolute left)
                float scale = baseScale;
                int drawW = (int)(CORNER_BL_W * scale);
                int drawH = (int)(CORNER_BL_H * scale);
                int x = (int)(screenW * 0.005f);       // small padding
                int y = (screenH - drawH) - 4;
                blitScaled(graphics, TEX_CORNER_BOTTOM_LEFT, x, y, CORNER_BL_W, CORNER_BL_H, scale);
            }
            case 3 -> {
                // Bottom left panel (hud_panel.png)
                float scale = baseScale * 0.80f;
                int drawH = (int)(PANEL_H * scale);
                int x = (int)(screenW * 0.06f);
                // Uses the same 0.8 scale, x position and 40-pixel bottom gap as the text box in
                // renderLogPanel, so the log text sits on this texture.
                int y = screenH - drawH - 40;
                blitScaled(graphics, TEX_PANEL, x, y, PANEL_W, PANEL_H, scale);
            }
            case 4 -> {
                // Arrow indicator, centred near the bottom (hud_arrow.png)
                float scale = baseScale * 0.85f;
                int drawW = (int)(ARROW_W * scale);
                int drawH = (int)(ARROW_H * scale);
                int x = (screenW - drawW) / 2;
                int y = screenH - drawH - (int)(100 * baseScale);
                blitScaled(graphics, TEX_ARROW, x, y, ARROW_W, ARROW_H, scale);
            }
            case 5 -> {
                // Right side decor (hud_right_side_decor.png)
                float scale = baseScale * 0.90f;
                int drawW = (int)(RIGHT_DECOR_W * scale);
                int drawH = (int)(RIGHT_DECOR_H * scale);
                int x = screenW - drawW - 4;
                int y = (screenH - drawH) / 2;
                blitScaled(graphics, TEX_RIGHT_DECOR, x, y, RIGHT_DECOR_W, RIGHT_DECOR_H, scale);
            }
        }
    }

    /**
     * Fills from the bottom by energy / 100, limited to 0..1. Values outside 0..100 show an empty
     * or full bar while the label still prints the raw number. At 1080 high the bar is 486 pixels,
     * and energy 40 fills 194 of them. The width is 1.2% of the screen but at least 10 pixels.
     */
    private void renderVerticalEnergyBar(GuiGraphics graphics, int screenW, int screenH) {
        float baseScale = screenH / 1080f;

        int barHeight = (int)(screenH * 0.45f);
        int barWidth = (int)(screenW * 0.012f);
        if (barWidth < 10) barWidth = 10;

        int marginX = (int)(screenW * 0.028f);
        int marginY = (int)(screenH * 0.32f);
        int x0 = marginX;
        int y0 = marginY;
        int x1 = x0 + barWidth;
        int y1 = y0 + barHeight;

        float pct = Math.max(0f, Math.min(1f, (float)this.energy / 100f));
        int filledPixels = (int)(barHeight * pct);

        // background
        graphics.m_280509_(x0, y0, x1, y1, 0x66002233);

        // fill
        int fy0 = y1 - filledPixels;
        int fy1 = y1;
        graphics.m_280509_(x0, fy0, x1, fy1, 0xFF00FFFF);

        // border
        int border = 0xAA00D8FF;
        graphics.m_285844_(RenderType.m_285907_(), x0 - 1, x1 + 1, y0 - 1, border);
        graphics.m_285844_(RenderType.m_285907_(), x0 - 1, x1 + 1, y1 + 1, border);
        graphics.m_285886_(RenderType.m_285907_(), x0 - 1, y0 - 1, y1 + 1, border);
        graphics.m_285886_(RenderType.m_285907_(), x1 + 1, y0 - 1, y1 + 1, border);

        float textScale = computeTextScale(baseScale);
        String text = this.energy + "%";
        int rawW = getFont().m_92895_(text);
        int textW = (int)(rawW * textScale);
        int tx = x0 + (barWidth - textW) / 2;
        // The percentage label sits just above the bar, centred on it.
        int ty = y0 - (int)(12f * textScale);

        drawScaledString(graphics, text, tx, ty, ColorUtil.toMCColor(Color.WHITE).m_131265_(), textScale);
    }

    /**
     * Draws a vertical tape centred on the smoothed altitude. The displayed value is interpolated
     * between the last two smoothed samples by the partial tick, or is the raw Y when no sample
     * exists. The readout box prints the floor of the raw Y. Marks fall every 10 blocks, longer
     * every 20, longest and labelled every 50, and higher marks draw higher on screen.
     */
    private void renderAltitudeTape(GuiGraphics graphics, Player player,
                                    int screenW, int screenH) {
        double altitude = Double.isNaN(this.displayedAltitude)
                ? player.m_20186_()
                : this.previousDisplayedAltitude + (this.displayedAltitude
                        - this.previousDisplayedAltitude) * this.minecraft.m_91296_();
        int tapeX = Math.max(72, Math.round(screenW * 0.15F));
        int top = Math.round(screenH * 0.24F);
        int bottom = Math.round(screenH * 0.76F);
        int centerY = (top + bottom) / 2;
        // Pixels per 10 blocks: at 1080 high, round(15.12) = 15.
        int tickSpacing = Math.max(8, Math.round(screenH * 0.014F));
        int lineColor = 0xD8F4FCFF;
        int faintColor = 0x78E8F8FF;

        graphics.m_280509_(tapeX, top, tapeX + 1, bottom, lineColor);
        graphics.m_280509_(tapeX - 1, top, tapeX + 2, top + 2, 0x90FFFFFF);
        graphics.m_280509_(tapeX - 1, bottom - 2, tapeX + 2, bottom, 0x90FFFFFF);

        int baseMark = Mth.m_14107_(altitude / 10.0D) * 10;
        // Enough marks either side of the base mark to cover the tape; those that fall outside it
        // are skipped below.
        int visibleMarks = Math.max(8, (bottom - top) / tickSpacing + 4);
        for (int offset = -visibleMarks; offset <= visibleMarks; offset++) {
            int mark = baseMark + offset * 10;
            // Offset in pixels from the centre line. At altitude 73, the mark 100 lands at centerY
            // + floor(-2.7 * 15) = centerY - 41, above the centre.
            int y = centerY + Mth.m_14107_(((altitude - mark) / 10.0D) * tickSpacing);
            if (y < top + 3 || y > bottom - 3) {
                continue;
            }
            // floorMod keeps the 20 and 50 tests correct for negative altitudes, so -50 is a major
            // mark.
            boolean major = Math.floorMod(mark, 50) == 0;
            int length = major ? 13 : Math.floorMod(mark, 20) == 0 ? 9 : 6;
            graphics.m_280509_(tapeX - length, y, tapeX + (major ? 5 : 3), y + 1,
                    major ? lineColor : faintColor);
            if (major) {
                String label = Integer.toString(mark);
                drawScaledString(graphics, label, tapeX - length - getFont().m_92895_(label) - 4,
                        y - 4, 0xB8F4FCFF, 0.72F);
            }
        }

        String altitudeText = "Y " + Mth.m_14107_(player.m_20186_());
        int boxWidth = getFont().m_92895_(altitudeText) + 14;
        int boxX = tapeX + 8;
        int boxY = centerY - 9;
        graphics.m_280509_(boxX, boxY, boxX + boxWidth, boxY + 18, 0xB50A1C24);
        graphics.m_280509_(boxX, boxY, boxX + 3, boxY + 18, 0xE8FFFFFF);
        graphics.m_280656_(boxX + 3, boxX + boxWidth, boxY, 0xA8FFFFFF);
        graphics.m_280656_(boxX + 3, boxX + boxWidth, boxY + 17, 0x68FFFFFF);
        graphics.m_280056_(getFont(), altitudeText, boxX + 8, boxY + 5, 0xFFF8FDFF, false);
    }

    /**
     * Body text scale is baseScale held between 0.9 and 1.15, so at 720 high it stays 0.9.
     */
    private float computeTextScale(float baseScale) {
        return Math.max(0.9f, Math.min(1.15f, baseScale));
    }

    /**
     * Returns the largest scale, up to desiredScale, at which the text fits availableWidth. It
     * never goes below minimumScale, even if the text then overflows. A 120-pixel string in 60
     * pixels at desired scale 1.0 gives 0.5. The raw width floor of 1 keeps empty text from
     * dividing by zero.
     */
    private float fitTextScale(String text, float desiredScale,
                               int availableWidth, float minimumScale) {
        int rawWidth = Math.max(1, getFont().m_92895_(text));
        return Math.max(minimumScale,
                Math.min(desiredScale, (float) availableWidth / rawWidth));
    }

    /**
     * Scales the text about its top-left corner at (x, y), so x and y stay in screen pixels
     * whatever the scale.
     */
    private void drawScaledString(GuiGraphics graphics, String text, int x, int y, int color, float scale) {
        PoseStack poseStack = graphics.m_280168_();
        poseStack.m_85836_();
        poseStack.m_252880_(x, y, 0.0f);
        poseStack.m_85841_(scale, scale, 1.0f);
        graphics.m_280488_(getFont(), text, 0, 0, color);
        poseStack.m_85849_();
    }

    /**
     * Centres the text using its scaled width, rounded.
     */
    private void drawCenteredScaledString(GuiGraphics graphics, String text,
                                          int centerX, int y, int color, float scale) {
        int width = Math.round(getFont().m_92895_(text) * scale);
        drawScaledString(graphics, text, centerX - width / 2, y, color, scale);
    }

    /**
     * Radar in the top-right corner. It draws the texture at 0.7 scale, a centre dot for the
     * player, and a 2-pixel dot for each living non-spectator within 32 blocks horizontally and 8
     * vertically, rotated so the player's facing points up. The dot radius is 38% of the drawn
     * width. Coordinates and the biome name are printed beneath.
     */
    private void renderRadarCluster(GuiGraphics graphics, Player player, int screenW, int screenH) {
        float baseScale = screenH / 1080f;
        float scale = baseScale * 0.7f;
        int drawW = (int)(MINIMAP_W * scale);
        int drawH = (int)(MINIMAP_H * scale);
        int marginRight = (int)(screenW * 0.08f);
        int marginTop = (int)(screenH * 0.04f);
        int radarX = screenW - drawW - marginRight;
        int radarY = marginTop;

        // Radar texture centred on its draw area
        PoseStack poseStack = graphics.m_280168_();
        poseStack.m_85836_();
        poseStack.m_252880_(radarX + drawW / 2.0f, radarY + drawH / 2.0f, 0.0f);
        poseStack.m_85841_(scale, scale, 1.0f);
        graphics.m_280163_(TEX_MINIMAP, -MINIMAP_W / 2, -MINIMAP_H / 2, 0, 0,
                MINIMAP_W, MINIMAP_H, MINIMAP_W, MINIMAP_H);
        poseStack.m_85849_();

        int centerX = radarX + drawW / 2;
        int centerY = radarY + drawH / 2;
        int radius = (int)(drawW * 0.38f);

        // Player center dot
        graphics.m_280509_(centerX - 2, centerY - 2, centerX + 2, centerY + 2, 0xFF00FFFF);

        // Draw entities
        Level level = player.m_9236_();
        double maxRange = 32.0D;
        // The box search is square. The distance check below trims it to a 32-block circle and
        // drops any entity exactly at the player's column.
        AABB searchBox = player.m_20191_().m_82377_(maxRange, 8.0D, maxRange);
        List<LivingEntity> list = level.m_6443_(LivingEntity.class, searchBox,
                e -> e != player && !e.m_5833_() && e.m_6084_());

        // Rotating by the negative yaw puts the look direction on the rz axis. With yaw 0 (facing
        // +Z), an entity 16 blocks along +Z gives rz 16 and is drawn half a radius above centre.
        // An entity along +X, which is on the player's left, is drawn left of centre.
        float yawRad = (float) Math.toRadians(player.m_146908_());
        double sin = Math.sin(-yawRad);
        double cos = Math.cos(-yawRad);

        for (LivingEntity e : list) {
            double dx = e.m_20185_() - player.m_20185_();
            double dz = e.m_20189_() - player.m_20189_();
            double dist = Math.sqrt(dx * dx + dz * dz);
            if (dist > maxRange || dist < 0.001) continue;

            double rx = dx * cos - dz * sin;
            double rz = dx * sin + dz * cos;
            double pxOff = (rx / maxRange) * radius;
            double pyOff = (rz / maxRange) * radius;
            int px = centerX - (int)pxOff;
            int py = centerY - (int)pyOff;

            int color;
            // Red for hostiles by the shared test, yellow for players, green for everything else.
            if (e instanceof Monster || e.m_6095_().m_20674_() == MobCategory.MONSTER) color = 0xFFFF5555;
            else if (e instanceof Player) color = 0xFFFFFF66;
            else color = 0xFF66FF99;
            graphics.m_280509_(px - 1, py - 1, px + 1, py + 1, color);
        }

        // Coordinates centered beneath radar
        float textScale = computeTextScale(baseScale);
        // The casts to int truncate toward zero, so an X of -0.7 shows as 0 rather than -1.
        int x = (int)player.m_20185_();
        int y = (int)player.m_20186_();
        int z = (int)player.m_20189_();
        String coords = String.format("X: %d  Y: %d  Z: %d", x, y, z);
        int rawW = getFont().m_92895_(coords);
        int textW = (int)(rawW * textScale);
        int coordX = radarX + (drawW - textW) / 2;
        int coordY = radarY + drawH + (int)(4 * textScale);
        drawScaledString(graphics, coords, coordX, coordY,
                ColorUtil.toMCColor(new Color(120, 230, 255)).m_131265_(), textScale);

        // Biome text below coords
        String biomeName = getBiomeNameAt(level, player.m_20183_());
        String biomeLine = "Biome: " + biomeName;
        int biomeRawW = getFont().m_92895_(biomeLine);
        int biomeW = (int)(biomeRawW * textScale);
        int biomeX = radarX + (drawW - biomeW) / 2;
        int biomeY = coordY + (int)(10 * textScale);
        drawScaledString(graphics, biomeLine, biomeX, biomeY,
                ColorUtil.toMCColor(new Color(110, 210, 255)).m_131265_(), textScale);
    }


    /**
     * Writes four lines on the lower-left panel texture. The first is the count of visible
     * contacts and hostiles within a 32x8x32 box, replaced by the occluded scan's hidden and
     * hostile counts once its report has started. The others are the value from m_46803_ at the
     * player's block, the facing direction, and the last name shown by the target info panel.
     */
    private void renderLogPanel(GuiGraphics graphics, Player player, LivingEntity target, int screenW, int screenH) {
        float baseScale = screenH / 1080f;
        float panelScale = baseScale * 0.8f;
        int panelDrawW = (int)(PANEL_W * panelScale);
        int panelDrawH = (int)(PANEL_H * panelScale);

        int panelX = (int)(screenW * 0.06f);
        int panelY = screenH - panelDrawH - 40;

        // Collect metrics for Situation Logs
        Level level = player.m_9236_();
        BlockPos pos = player.m_20183_();

        // 1) Visible contacts within 32 blocks horizontally, 8 vertically
        double maxRange = 32.0D;
        AABB box = player.m_20191_().m_82377_(maxRange, 8.0D, maxRange);
        List<LivingEntity> entities = level.m_6443_(LivingEntity.class, box,
                e -> e != player && !(e instanceof ArmorStand) && !e.m_5833_() && e.m_6084_() && player.m_142582_(e));
        int hostile = 0;
        for (LivingEntity e : entities) {
            if (e instanceof Monster || e.m_6095_().m_20674_() == MobCategory.MONSTER) hostile++;
        }
        int total = entities.size();
        String lineScan;
        // The hidden-scan line takes over only between scan ticks 30 and 130, matching the report
        // panel.
        if (this.occludedScanSummary != null && this.occludedScanTicks >= OCCLUDED_SCAN_REPORT_START) {
            lineScan = String.format("SCAN: %d hidden (%d hostile)",
                    this.occludedScanSummary.total(), this.occludedScanSummary.hostiles());
        } else {
            lineScan = String.format("CONTACTS: %d visible (%d hostile)",
                    total, hostile);
        }

        // 2) Light level at player position (0-15)
        int light = level.m_46803_(pos);
        String lineLight = "Light: " + light;

        // 3) Facing: North/South/East/West
        Direction facing = player.m_6350_();
        // Horizontal facings get capitalised names; any other value falls back to the direction's
        // own name.
        String facingText = switch (facing) {
            case NORTH -> "North";
            case SOUTH -> "South";
            case WEST -> "West";
            case EAST -> "East";
            default -> facing.m_122433_();
        };
        String lineFacing = "Facing: " + facingText;

        // 4) Last scan: name of last scanned object
        String lastScanText = "Last Scan: " + (lastScannedName != null ? lastScannedName : "None");

        // Layout text inside the panel
        int paddingX = Math.max(5, Math.round(12.0F * baseScale));
        int availableWidth = Math.max(1, panelDrawW - paddingX * 2);
        int widestLine = Math.max(Math.max(getFont().m_92895_(lineScan),
                getFont().m_92895_(lineLight)),
                Math.max(getFont().m_92895_(lineFacing),
                        getFont().m_92895_(lastScanText)));
        // Text is scaled to fit the widest line within the panel: a 200-pixel widest line with 180
        // pixels available gives 0.9. The scale is capped at computeTextScale and held at no less
        // than 0.38.
        float textScale = Math.min(computeTextScale(baseScale),
                (float) availableWidth / Math.max(1, widestLine));
        textScale = Math.max(0.38F, textScale);
        int paddingY = Math.max(3, Math.round(5.0F * baseScale));
        int textX = panelX + paddingX;
        int textY = panelY + paddingY;
        int lineH = Math.max(5, Math.round(10.0F * textScale));

        drawScaledString(graphics, lineScan, textX, textY, ColorUtil.toMCColor(new Color(140, 230, 255)).m_131265_(), textScale);
        drawScaledString(graphics, lineLight, textX, textY + lineH, ColorUtil.toMCColor(new Color(120, 255, 180)).m_131265_(), textScale);
        drawScaledString(graphics, lineFacing, textX, textY + lineH * 2, ColorUtil.toMCColor(new Color(120, 255, 220)).m_131265_(), textScale);
        drawScaledString(graphics, lastScanText, textX, textY + lineH * 3, ColorUtil.toMCColor(new Color(140, 230, 255)).m_131265_(), textScale);
    }

    /**
     * Draws the bottom-right panel texture with two centred lines. The first is the energy output
     * mode, where any state not listed shows as BALANCED. The second is the armour status.
     */
    private void renderNotificationPanel(GuiGraphics graphics, Player player, int screenW, int screenH) {
        float baseScale = screenH / 1080f;
        float scale = baseScale * 0.8f;
        float textScale = computeTextScale(baseScale);
        int drawW = (int)(PANEL_W * scale);
        int drawH = (int)(PANEL_H * scale);

        int x = screenW - drawW - 10;
        int y = screenH - drawH - 40;
        blitScaled(graphics, TEX_PANEL, x, y, PANEL_W, PANEL_H, scale);

        // 1) Energy Output line
        ISuperHeroesPlayer.EnergyOutputState state = SuperHeroesPlayerHelper.getEnergyOutputState(player);
        String outputLabel; Color outputColor;
        if (state == ISuperHeroesPlayer.EnergyOutputState.DAMAGE) {
            outputLabel = "DAMAGE"; outputColor = new Color(255, 120, 80);
        } else if (state == ISuperHeroesPlayer.EnergyOutputState.DURABILITY) {
            outputLabel = "DURABILITY"; outputColor = new Color(120, 255, 180);
        } else if (state == ISuperHeroesPlayer.EnergyOutputState.SPEED) {
            outputLabel = "SPEED"; outputColor = new Color(255, 230, 120);
        } else {
            outputLabel = "BALANCED"; outputColor = new Color(120, 220, 255);
        }
        String outputLine = "ENERGY OUTPUT: " + outputLabel;
        int outputRawW = getFont().m_92895_(outputLine);
        int outputW = (int)(outputRawW * textScale);
        int outputX = x + (drawW - outputW) / 2;
        int outputY = y + drawH / 2 - (int)(10 * textScale);
        drawScaledString(graphics, outputLine, outputX, outputY, ColorUtil.toMCColor(outputColor).m_131265_(), textScale);

        // 2) Armor status line
        String status = "ONLINE"; Color statusColor = new Color(120, 220, 255);
        // A positive IronManEnergyShutdown value shows OFFLINE and takes priority over the
        // EMP_EFFECT ability's MALFUNCTION; otherwise the status is ONLINE.
        int shutdownTicks = player.getPersistentData().m_128451_("IronManEnergyShutdown");
        if (shutdownTicks > 0) { status = "OFFLINE"; statusColor = new Color(255, 80, 80); }
        else if (EntityHelper.hasAbility(player, LegendsAbilities.EMP_EFFECT.get())) { status = "MALFUNCTION"; statusColor = new Color(255, 200, 80); }
        String notif = "ARMOR STATUS: " + status;
        int rawW = getFont().m_92895_(notif);
        int tw = (int)(rawW * textScale);
        int tx = x + (drawW - tw) / 2;
        int ty = outputY + (int)(12 * textScale);
        drawScaledString(graphics, notif, tx, ty, ColorUtil.toMCColor(statusColor).m_131265_(), textScale);
    }

    /**
     * Nothing is drawn when the capability's HUD info is switched off; a missing capability counts
     * as on. In first person with no target it draws corner brackets. With a target it draws the
     * spinning reticle and a seven-line panel to its right. Other camera views draw nothing here.
     * The lines depend on whether the target is an IronManSentry, a player or anything else.
     */
    private void renderTargetReticleAndInfo(GuiGraphics graphics, Player player, LivingEntity target, int screenW, int screenH) {
        float baseScale = screenH / 1080f;
        int centerX = screenW / 2;
        int centerY = screenH / 2;

        IJarvisData data = player.getCapability(JarvisData.CAPABILITY).orElse(null);
        if (data != null && !data.isHudInfoEnabled()) {
            return;
        }

        // Crosshair flare
        if (isFirstPersonView() && target == null) {
            renderCrosshairFlare(graphics, centerX, centerY, (int)(26 * baseScale));
        }

        if (target == null || !isFirstPersonView()) {
            return;
        }

        // Reticle
        float reticleScale = baseScale * 0.45f;
        PoseStack poseStack = graphics.m_280168_();
        poseStack.m_85836_();
        poseStack.m_252880_(centerX, centerY, 0.0f);
        poseStack.m_85841_(reticleScale, reticleScale, 1.0f);
        poseStack.m_252781_(Axis.f_252403_.m_252977_(reticleRotation));
        graphics.m_280163_(TEX_RETICLE, -RETICLE_W / 2, -RETICLE_H / 2, 0, 0,
                RETICLE_W, RETICLE_H, RETICLE_W, RETICLE_H);
        poseStack.m_85849_();

        RenderSystem.setShaderColor(1f, 1f, 1f, 1f);

        // Build info panel
        float distance = player.m_20270_(target);
        float hp = target.m_21223_();
        float maxHp = target.m_21233_();
        String name = target.m_7755_().getString();
        String hpStr = String.format("HP: %.0f/%.0f", hp, maxHp);
        String distStr = String.format("Dist: %.1fm", distance);

        // Uses the same max-health ratio bands as the lock-on panel, here with the unrounded max
        // health.
        double ratio = maxHp / Math.max(1.0f, player.m_21233_());
        String threatLabel;
        int threatColor;
        if (ratio <= 0.6) {
            threatLabel = "Low Risk";
            threatColor = 0x00FF00;
        } else if (ratio <= 1.1) {
            threatLabel = "Manageable";
            threatColor = 0xFFFF55;
        } else if (ratio <= 1.8) {
            threatLabel = "High Risk";
            threatColor = 0xFFAA00;
        } else {
            threatLabel = "Critical";
            threatColor = 0xFF5555;
        }
        String threatStr = "Threat: " + threatLabel;
        String armedStr = getArmedLine(target);

        boolean hostile = (target instanceof Monster)
                || target.m_6095_().m_20674_() == MobCategory.MONSTER;

        String lineType, lineExtra;
        // Sentries report ownership instead of threat. The name becomes the suit callsign, or the
        // chest item's name, or a fixed label when the chest slot is empty. Access reads
        // Authorized only when the owner UUID matches the viewing player.
        if (target instanceof IronManSentry sentry) {
            UUID ownerId = sentry.m_21805_();
            boolean personalUnit = ownerId != null
                    && ownerId.equals(player.m_20148_());
            var chest = sentry.m_6844_(EquipmentSlot.CHEST);
            String callsign = StarkSystemsService.getSuitCallsign(chest);
            name = callsign.isBlank()
                    ? (chest.m_41619_() ? "IRON MAN SENTRY" : chest.m_41786_().getString())
                    : callsign;
            threatStr = personalUnit ? "Access: Authorized" : "Access: Owner-Locked";
            threatColor = personalUnit ? 0x55EEFF : 0xFFAA33;
            armedStr = "Profile: " + sentryModeName(sentry.getOperatingMode());
            lineType = personalUnit ? "Network: Personal Armor" : "Network: Foreign Armor";
            lineExtra = "Owner: " + getSentryOwnerName(sentry, personalUnit ? player : null);
        } else if (target instanceof Player targetPlayer) {
            String teamName = "None";
            if (targetPlayer.m_5647_() != null) {
                teamName = targetPlayer.m_5647_().m_5758_();
            }
            lineType = "Team: " + teamName;
            lineExtra = "Suit: None";
            if (ArmorHelper.getCharacter(targetPlayer) != null) {
                String suitName = ArmorHelper.getCharacter(targetPlayer).getSuit().getDisplayName();
                lineExtra = "Suit: " + suitName;
            }
        } else {
            lineType = "Disposition: " + (hostile ? "Hostile" : "Non-Hostile");
            String tameInfo = "Tamed: No";
            // Tamable animals report an owner only when tamed. Other ownable entities report one
            // whenever they have an owner UUID, showing Unknown when the owner entity is not
            // available.
            if (target instanceof TamableAnimal ta) {
                if (ta.m_21824_()) {
                    String ownerName = "Unknown";
                    LivingEntity owner = ta.m_269323_();
                    if (owner != null) {
                        ownerName = owner.m_7755_().getString();
                    }
                    tameInfo = "Tamed: Yes (Owner: " + ownerName + ")";
                }
            } else if (target instanceof OwnableEntity) {
                OwnableEntity oe = (OwnableEntity) target;
                UUID ownerId = oe.m_21805_();
                if (ownerId != null) {
                    String ownerName = "Unknown";
                    LivingEntity owner = oe.m_269323_();
                    if (owner != null) {
                        ownerName = owner.m_7755_().getString();
                    }
                    tameInfo = "Tamed: Yes (Owner: " + ownerName + ")";
                }
            }
            lineExtra = tameInfo;
        }

        // Remember the last scanned name
        lastScannedName = name;

        // Slightly shrink the HUD panel so it doesn't consume too much screen
        float infoScale = baseScale >= 1.0F ? baseScale * 0.75f : baseScale * 0.85f;
        // At 1080 high infoScale is 0.75, so the panel is 270 by 225 pixels. Below 1080, the 0.85
        // factor applies to the smaller baseScale.
        int panelW = (int)(INFO_W * infoScale);
        int panelH = (int)(INFO_H * infoScale);

        // Place the panel to the right of the reticle
        int infoX = centerX + (int)(RETICLE_W * reticleScale / 2) + 20;
        // The panel starts 20 pixels beyond the reticle's drawn radius and is centred vertically,
        // nudged 10 scaled pixels down.
        int infoY = centerY - panelH / 2 + (int)(10 * baseScale);

        blitScaled(graphics, TEX_INFO_PANEL, infoX, infoY, INFO_W, INFO_H, infoScale);

        Font f = minecraft.f_91062_;
        // Text scale is 1.15 times computeTextScale, capped at 1.4. Each line is cut to the panel
        // width minus 24 before it is drawn.
        float textScale = Math.min(computeTextScale(baseScale) * 1.15f, 1.4f);
        String[] lines = { name, hpStr, distStr, threatStr, armedStr, lineType, lineExtra };
        int usableWidth = panelW - 24;
        for (int i = 0; i < lines.length; i++) {
            lines[i] = shortenHudLine(f, lines[i], usableWidth, textScale);
        }
        int lineSpacing = (int)(10 * textScale);
        int textBlockHeight = lineSpacing * (lines.length - 1) + Math.round(9 * textScale);
        int textX = infoX + 12;
        int textY = infoY + (panelH - textBlockHeight) / 2;

        int nameColor = hostile ? 0xFF5555 : 0x78DCFF;
        drawScaledString(graphics, lines[0], textX, textY, nameColor, textScale);
        drawScaledString(graphics, lines[1], textX, textY + lineSpacing, 0x00FFB4, textScale);
        drawScaledString(graphics, lines[2], textX, textY + lineSpacing * 2, 0x00C8FF, textScale);
        drawScaledString(graphics, lines[3], textX, textY + lineSpacing * 3, threatColor, textScale);

        // The colour is chosen from the full armed text, so a line that shortenHudLine cut short
        // still keeps its colour.
        int armedColor = armedStr.startsWith("Armed: Yes") ? 0xFFFFAA00 : 0xFF66FF99;
        drawScaledString(graphics, lines[4], textX, textY + lineSpacing * 4, armedColor, textScale);
        drawScaledString(graphics, lines[5], textX, textY + lineSpacing * 5, 0x8CDBFF, textScale);
        drawScaledString(graphics, lines[6], textX, textY + lineSpacing * 6, 0x8CDBFF, textScale);
    }

    /**
     * Returns the line unchanged if it fits; otherwise it keeps as much as fits and appends "...".
     * The available width is first converted to unscaled font pixels: 246 pixels at scale 1.15
     * allows 213, and the kept text gets 213 minus the width of the dots.
     */
    private String shortenHudLine(Font font, String line, int availableWidth,
                                  float scale) {
        int rawWidth = Math.max(1,
                Mth.m_14143_(availableWidth / Math.max(0.01F, scale)));
        if (font.m_92895_(line) <= rawWidth) {
            return line;
        }
        String suffix = "...";
        int contentWidth = Math.max(1, rawWidth - font.m_92895_(suffix));
        return font.m_92834_(line, contentWidth) + suffix;
    }

    /**
     * Looks up the owner name in order: the known owner passed in, then the owner entity if
     * loaded, then a name found for the owner UUID through m_91403_ and m_104949_ when both return
     * non-null, and finally Unknown.
     */
    private String getSentryOwnerName(IronManSentry sentry, Player knownOwner) {
        if (knownOwner != null) {
            return knownOwner.m_7755_().getString();
        }
        LivingEntity loadedOwner = sentry.m_269323_();
        if (loadedOwner != null) {
            return loadedOwner.m_7755_().getString();
        }
        UUID ownerId = sentry.m_21805_();
        if (ownerId != null && this.minecraft.m_91403_() != null
                && this.minecraft.m_91403_().m_104949_(ownerId) != null) {
            return this.minecraft.m_91403_().m_104949_(ownerId).m_105312_().getName();
        }
        return "Unknown";
    }

    /**
     * The DISPLAY mode is shown as DONNING; every other mode prints its enum name.
     */
    private String sentryModeName(IronManSentry.OperatingMode mode) {
        return mode == IronManSentry.OperatingMode.DISPLAY ? "DONNING" : mode.name();
    }


    /**
     * Turns the biome's registry key path into a title, so dark_forest becomes Dark Forest and the
     * namespace is dropped. A null level, an unregistered biome or an empty path all give All.
     */
    private String getBiomeNameAt(Level level, BlockPos pos) {
        if (level == null) {
            return "All";
        } else {
            Holder<Biome> holder = level.m_204166_(pos);
            Biome biome = holder.m_203334_();
            Registry<Biome> biomeRegistry = level.m_9598_().m_175515_(Registries.f_256952_);
            Optional<ResourceKey<Biome>> keyOpt = biomeRegistry.m_7854_(biome);
            if (keyOpt.isEmpty()) {
                return "All";
            } else {
                ResourceLocation rl = keyOpt.get().m_135782_();
                String path = rl.m_135815_();
                if (path != null && !path.isEmpty()) {
                    String[] parts = path.split("_");
                    StringBuilder pretty = new StringBuilder();

                    for(int i = 0; i < parts.length; ++i) {
                        String part = parts[i];
                        if (!part.isEmpty()) {
                            pretty.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
                            if (i < parts.length - 1) {
                                pretty.append(" ");
                            }
                        }
                    }

                    return pretty.toString();
                } else {
                    return "All";
                }
            }
        }
    }

    /**
     * Picks the entity the player is aiming at within maxDistance. Candidates come from a box
     * stretched along the look vector and widened by 3, 2, 3. They qualify if the ray test hits
     * them with a 0.12 margin, or if they pass m_142582_ within about 12.8 degrees (cosine 0.975)
     * of the look direction. The score is distance plus an angle penalty, and a direct hit
     * subtracts maxDistance, so any hit beats any near-miss. A hit at 20 scores -25; a near-miss
     * at 10 with cosine 0.99 scores 10.45.
     */
    private LivingEntity findTargetInFront(Player player, double maxDistance) {
        Level level = player.m_9236_();
        Vec3 eyePos = player.m_20299_(1.0f);
        Vec3 look = player.m_20154_().m_82541_();
        AABB box = player.m_20191_().m_82369_(look.m_82490_(maxDistance)).m_82377_(3.0, 2.0, 3.0);
        List<LivingEntity> list = level.m_6443_(LivingEntity.class, box,
                e -> e != player && !(e instanceof ArmorStand) && !e.m_5833_() && e.m_6084_());
        LivingEntity best = null;
        double bestScore = Double.MAX_VALUE;
        for (LivingEntity e : list) {
            boolean directlyAimed =
                    SuperHeroesPlayerHelper.rayIntersectsTarget(
                            player, e, maxDistance, 0.12D);
            Vec3 to = e.m_20191_().m_82399_().m_82546_(eyePos);
            double dist = to.m_82553_();
            if (dist > maxDistance || dist < 0.001) continue;
            double dot = directlyAimed ? 1.0D : to.m_82541_().m_82526_(look);
            if (directlyAimed || (player.m_142582_(e) && dot >= 0.975D)) {
                double score = (directlyAimed ? -maxDistance : (1.0D - dot) * maxDistance) + dist;
                if (score < bestScore) {
                    bestScore = score;
                    best = e;
                }
            }
        }
        // A fresh pick becomes the sticky target. When nothing is picked, the previous target is
        // kept as long as isViewedTargetStillValid accepts it.
        if (best != null) {
            this.viewedTarget = best;
            this.viewedTargetLastSeenTick = player.f_19797_;
            return best;
        }

        if (this.isViewedTargetStillValid(player, maxDistance)) {
            return this.viewedTarget;
        }

        this.viewedTarget = null;
        return null;
    }

    /**
     * The sticky target stays valid only if it is alive, not a spectator, and was picked within
     * the last 10 ticks. It must also be within maxDistance + 2, within about 20 degrees (cosine
     * 0.94) of the look direction, and pass m_142582_. This cone is looser than the 0.975 cone
     * used for picking.
     */
    private boolean isViewedTargetStillValid(Player player, double maxDistance) {
        if (this.viewedTarget == null || !this.viewedTarget.m_6084_()
                || this.viewedTarget.m_5833_()) {
            return false;
        }

        // Allow brief natural jitter, but do not retain one entity through a whole turn.
        if (player.f_19797_ - this.viewedTargetLastSeenTick > 10) {
            return false;
        }

        Vec3 toTarget = this.viewedTarget.m_20191_().m_82399_()
                .m_82546_(player.m_20299_(1.0F));
        double distance = toTarget.m_82553_();
        if (distance < 0.001 || distance > maxDistance + 2.0D) {
            return false;
        }

        double dot = toTarget.m_82541_().m_82526_(player.m_20154_().m_82541_());
        return dot >= 0.94D && player.m_142582_(this.viewedTarget);
    }

    /**
     * The main hand wins over the off hand, and the item's display name is shown. A null target
     * reads Armed: No.
     */
    private String getArmedLine(LivingEntity target) {
        if (target == null) {
            return "Armed: No";
        } else {
            ItemStack main = target.m_21205_();
            ItemStack off = target.m_21206_();
            if (main != null && !main.m_41619_()) {
                String itemName = main.m_41786_().getString();
                return "Armed: Yes (" + itemName + ")";
            } else if (off != null && !off.m_41619_()) {
                String itemName = off.m_41786_().getString();
                return "Armed: Yes (" + itemName + ")";
            } else {
                return "Armed: No";
            }
        }
    }

    private boolean isFirstPersonView() {
        return this.minecraft.f_91066_.m_92176_().m_90612_();
    }

    /**
     * Draws four corner brackets, each size pixels from centre with a 3-pixel gap at the
     * crosshair; the left pair sits 2 pixels further left.
     */
    private void renderCrosshairFlare(GuiGraphics graphics, int cx, int cy, int size) {
        int half = size;
        int gap = 3;
        int color = 0xAA00E5FF;
        int leftOffset = 2; // Shift the left-hand brackets slightly left
        // top-right
        graphics.m_285844_(RenderType.m_285907_(), cx + gap, cx + half, cy - half, color);
        graphics.m_285886_(RenderType.m_285907_(), cx + half, cy - half, cy - gap, color);
        // top-left
        graphics.m_285844_(RenderType.m_285907_(), cx - half - leftOffset, cx - gap - leftOffset, cy - half, color);
        graphics.m_285886_(RenderType.m_285907_(), cx - half - leftOffset, cy - half, cy - gap, color);
        // bottom-left
        graphics.m_285844_(RenderType.m_285907_(), cx - half - leftOffset, cx - gap - leftOffset, cy + half, color);
        graphics.m_285886_(RenderType.m_285907_(), cx - half - leftOffset, cy + gap, cy + half, color);
        // bottom-right
        graphics.m_285844_(RenderType.m_285907_(), cx + gap, cx + half, cy + half, color);
        graphics.m_285886_(RenderType.m_285907_(), cx + half, cy + gap, cy + half, color);
    }

    // Helper renderer with per-call scale
    private void blitScaled(GuiGraphics graphics, ResourceLocation tex, int x, int y, int texW, int texH, float scale) {
        // Draws the whole texture with its top-left at (x, y), so the drawn size is texW * scale
        // by texH * scale.
        PoseStack poseStack = graphics.m_280168_();
        poseStack.m_85836_();
        poseStack.m_252880_((float)x, (float)y, 0.0f);
        poseStack.m_85841_(scale, scale, 1.0f);
        graphics.m_280163_(tex, 0, 0, 0.0f, 0.0f, texW, texH, texW, texH);
        poseStack.m_85849_();
    }

    /**
     * Runs once per game tick with the local player, and the order of steps matters. Losing the
     * energy-system ability clears icing, resets the HUD, boot, preview and target state, and
     * returns. Otherwise energy and altitude are refreshed before icing, and the damage flash is
     * checked before the boot state machine. hudWasAvailable and faceplateWasOpen are updated only
     * after that machine has read their old values. The occluded scan runs only when fully booted,
     * and the rotations advance last.
     */
    @Override
    public void tick(Player player) {
        // Ensure the suit ability is still granted before exposing HUD state.
        if (!EntityHelper.hasAbility(player, SuperHeroesAbilities.ENERGY_SYSTEM.get())) {
            this.clearAltitudeIcing(player);
            this.energy = -1;
            this.hudWasAvailable = false;
            this.faceplateWasOpen = false;
            this.showBootWelcome = false;
            this.bootTicks = BOOT_DURATION;
            this.hudStablePulseTicks = 0;
            this.suitPreview = null;
            this.suitPreviewLevel = null;
            this.suitDamageFlashTicks = 0;
            this.previousHurtTime = 0;
            this.cachedLockTargetId = null;
            this.cachedLockTarget = null;
            this.viewedTarget = null;
            this.viewedTargetLastSeenTick = Integer.MIN_VALUE;
            this.previousDisplayedAltitude = Double.NaN;
            this.displayedAltitude = Double.NaN;
            return;
        }

        // Refresh cached suit energy.
        player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(cap -> {
            this.energy = cap.getEnergy();
        });

        // Altitude eases 28% of the remaining gap per tick, keeping the previous value for render
        // to interpolate from. A jump from Y 100 to 110 shows 102.8, then about 104.8, and so on.
        // The first sample snaps straight to the player's Y.
        this.previousDisplayedAltitude = this.displayedAltitude;
        if (Double.isNaN(this.displayedAltitude)) {
            this.previousDisplayedAltitude = player.m_20186_();
            this.displayedAltitude = player.m_20186_();
        } else {
            this.displayedAltitude += (player.m_20186_() - this.displayedAltitude) * 0.28D;
        }
        this.tickAltitudeIcing(player);

        boolean faceplateOpen = EntityHelper.checkAbilityActive(
                player, SuperHeroesAbilities.TOGGLE_FACEPLATE.get());
        boolean hudAvailable = this.isHudAvailable(player);
        if (this.hudStablePulseTicks > 0) {
            this.hudStablePulseTicks--;
        }
        // A rise in f_20916_ above last tick's value, while the HUD is up, restarts the 20-tick
        // damage flash; otherwise the flash counts down.
        if (hudAvailable && player.f_20916_ > this.previousHurtTime) {
            this.suitDamageFlashTicks = 20;
        } else if (this.suitDamageFlashTicks > 0) {
            this.suitDamageFlashTicks--;
        }
        this.previousHurtTime = player.f_20916_;

        // Boot state machine. A false-to-true change in availability starts a boot, with the
        // welcome card unless the faceplate was open on the previous tick. While the HUD is
        // available, bootTicks counts up to 91, and completeHudBoot fires exactly on reaching it.
        // While it is unavailable, bootTicks stays at 0, so areSystemsBooted is false.
        if (hudAvailable && !this.hudWasAvailable) {
            this.beginHudBoot(!this.faceplateWasOpen);
        } else if (hudAvailable && this.bootTicks < BOOT_DURATION) {
            this.bootTicks++;
            if (this.bootTicks == BOOT_DURATION) {
                this.completeHudBoot();
            }
        } else if (!hudAvailable) {
            this.bootTicks = 0;
            this.hudStablePulseTicks = 0;
            this.showBootWelcome = false;
        }

        this.hudWasAvailable = hudAvailable;
        this.faceplateWasOpen = faceplateOpen;

        // Until boot finishes, all occluded-scan state is emptied every tick. Losing the HUD also
        // re-arms the scan and drops the lock and view caches.
        if (hudAvailable && this.bootTicks >= BOOT_DURATION) {
            this.tickOccludedScan(player);
        } else {
            this.occludedPollTicks = 0;
            this.occludedScanTicks = -1;
            this.occludedScanTargets = List.of();
            this.occludedScanSummary = null;
            this.occludedScanForecast = null;
            this.occludedScanHoldTicks = 0;
            this.occludedPromptContacts = 0;
            if (!hudAvailable) {
                this.occludedScanArmed = true;
                this.cachedLockTargetId = null;
                this.cachedLockTarget = null;
                this.viewedTarget = null;
                this.viewedTargetLastSeenTick = Integer.MIN_VALUE;
            }
        }

        // Rotate reticle
        this.reticleRotation = (this.reticleRotation + 2.5f) % 360f;
        // The reticle turns 2.5 degrees per tick, a full turn every 144 ticks, and the suit
        // preview 0.45 degrees, a full turn every 800. The modulo 360 keeps both floats small.
        this.suitPreviewRotation = (this.suitPreviewRotation + 0.45F) % 360F;
    }

    /**
     * All conditions must hold: not a spectator, both the energy-system and advanced-HUD abilities
     * present, the faceplate and transformation abilities not active, and the
     * IronManEnergyShutdown persistent value exactly 0.
     */
    private boolean isHudAvailable(Player player) {
        return !player.m_5833_()
                && EntityHelper.hasAbility(player, SuperHeroesAbilities.ENERGY_SYSTEM.get())
                && EntityHelper.hasAbility(player, SuperHeroesAbilities.ADVANCED_HUD.get())
                && !EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.TOGGLE_FACEPLATE.get())
                && !EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.IRONMAN_TRANSFORMATION.get())
                && player.getPersistentData().m_128451_("IronManEnergyShutdown") == 0;
    }

    /**
     * Moves altitudeIcingProgress and applies it as freeze ticks. An active
     * IronManFreezingShutdown flag pins progress at 1, and when the flag ends a 300-tick cooldown
     * blocks new icing. Otherwise progress rises by 1/60 per tick (full in 60 ticks) while one of
     * the two listed suits is above Y 500 with no energy shutdown and no cooldown. In every other
     * case it falls by 1/45 per tick (empty in 45 ticks).
     */
    private void tickAltitudeIcing(Player player) {
        boolean freezingShutdown = player.getPersistentData().m_128471_("IronManFreezingShutdown");
        boolean anyShutdown = player.getPersistentData().m_128451_("IronManEnergyShutdown") > 0;

        if (freezingShutdown) {
            this.altitudeIcingProgress = 1.0D;
            this.freezingShutdownWasActive = true;
        } else {
            if (this.freezingShutdownWasActive) {
                this.altitudeIcingCooldownTicks = 300;
                this.freezingShutdownWasActive = false;
            } else if (this.altitudeIcingCooldownTicks > 0) {
                this.altitudeIcingCooldownTicks--;
            }

            boolean altitudeHazard = !anyShutdown && this.altitudeIcingCooldownTicks == 0
                    && this.isEarlyIronManAtExtremeAltitude(player);
            double change = altitudeHazard ? (1.0D / 60.0D) : -(1.0D / 45.0D);
            this.altitudeIcingProgress = Math.max(0.0D, Math.min(1.0D, this.altitudeIcingProgress + change));
        }

        // armorFreezeTicks is the m_146891_ value scaled by progress: half progress with a value
        // of 100 gives 50. It is written through m_146917_ only where it exceeds the current
        // m_146888_ value. Once it drops to 0, the value is set to 0 a single time and then left
        // alone until icing returns.
        int armorFreezeTicks = Mth.m_14045_(
                (int) Math.round(player.m_146891_() * this.altitudeIcingProgress), 0, player.m_146891_());
        if (armorFreezeTicks > 0) {
            player.m_146917_(Math.max(player.m_146888_(), armorFreezeTicks));
            this.altitudeIcingWasVisible = true;
        } else if (this.altitudeIcingWasVisible) {
            player.m_146917_(0);
            this.altitudeIcingWasVisible = false;
        }
    }

    /**
     * True only above Y 500 while wearing a suit whose registry path is one of the two ids below;
     * the namespace is ignored.
     */
    private boolean isEarlyIronManAtExtremeAltitude(Player player) {
        LegendsSuit suit = LegendsSuit.getSuit(player);
        if (suit == null || suit.getRegistryName() == null || player.m_20186_() <= 500.0D) {
            return false;
        }
        String suitId = suit.getRegistryName().m_135815_();
        return suitId.equals("iron_man") || suitId.equals("iron_man_mark2");
    }

    /**
     * Resets icing fully. The frozen value is zeroed only if this class had been setting it.
     */
    private void clearAltitudeIcing(Player player) {
        if (this.altitudeIcingWasVisible) {
            player.m_146917_(0);
        }
        this.altitudeIcingProgress = 0.0D;
        this.altitudeIcingCooldownTicks = 0;
        this.freezingShutdownWasActive = false;
        this.altitudeIcingWasVisible = false;
    }

    /**
     * Restarts the boot clock at 0, cancels any stable pulse, marks the HUD available, records
     * whether the welcome card should show, and plays the power-on sound.
     */
    private void beginHudBoot(boolean showWelcome) {
        this.bootTicks = 0;
        this.hudStablePulseTicks = 0;
        this.hudWasAvailable = true;
        this.showBootWelcome = showWelcome;
        this.minecraft.m_91106_().m_120367_(
                SimpleSoundInstance.m_119755_(SuperHeroesSounds.JARVIS_POWER_ON,
                        1.0F, 0.48F));
    }

    /**
     * Called from tick on the tick that bootTicks reaches 91. It starts the 24-tick stable pulse
     * and plays the online sound.
     */
    private void completeHudBoot() {
        this.hudStablePulseTicks = HUD_STABLE_PULSE_DURATION;
        this.minecraft.m_91106_().m_120367_(
                SimpleSoundInstance.m_119755_(SuperHeroesSounds.JARVIS_ONLINE,
                        1.0F, 0.62F));
    }

    // Helper to access the Minecraft font
    private Font getFont() {
        return this.minecraft.f_91062_;
    }
}
