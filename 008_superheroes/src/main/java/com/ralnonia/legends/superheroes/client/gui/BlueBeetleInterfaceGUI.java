package com.ralnonia.legends.superheroes.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.ScarabScanAbility;
import com.ralnonia.legends.superheroes.armors.suits.blue_beetle.BlueBeetle;
import com.ralnonia.legends.superheroes.client.systems.companion.CompanionDirector;
import com.ralnonia.legends.superheroes.client.systems.companion.MatchupForecast;
import com.ralnonia.legends.superheroes.client.systems.lexicon.VoiceLexiconService;
import com.ralnonia.legends.superheroes.client.systems.lexicon.VoiceLexiconSettings;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.entities.projectiles.BeetleScarabSwarmEntity;
import com.ralnonia.legends.superheroes.entities.projectiles.BeetleStapleEntity;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.utils.ArmorHelper;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.entity.item.PrimedTnt;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Ghast;
import net.minecraft.world.entity.monster.Guardian;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.SpellcasterIllager;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.EvokerFangs;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.entity.raid.Raider;
import net.minecraft.world.entity.vehicle.MinecartTNT;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ProjectileWeaponItem;
import net.minecraft.world.item.TridentItem;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;

import org.joml.Matrix4f;
import org.joml.Vector3f;

/**
 * Each instance keeps its own animation, target-memory and threat-speech state. The two lexicon
 * fields are static, so signalLexiconTranslation can update them without a reference to any
 * instance.
 */
public class BlueBeetleInterfaceGUI implements PlayerGUI {
    /**
     * Every texture below is resolved through texture(), so all of them live under the same
     * namespace and gui folder.
     */
    private static final ResourceLocation TOP = texture("scarab_top_screen.png");
    private static final ResourceLocation BOTTOM = texture("scarab_bottom_screen.png");
    private static final ResourceLocation TALL_PANEL = texture("scarab_tall_panel.png");
    private static final ResourceLocation INFO_PANEL = texture("scarab_info_screen.png");
    private static final ResourceLocation RETICLE = texture("scarab_targeting_rectile.png");
    private static final ResourceLocation PASSIVE_TARGET = texture("beetle_transparent_target.png");
    private static final ResourceLocation WEAPON_SELECTED = texture("beetle_weapon_selected.png");
    private static final ResourceLocation TRANSLATOR_ON = texture("beetle_voice_translate.png");
    private static final ResourceLocation TRANSLATOR_OFF = texture("beetle_voice_translate_off.png");
    private static final ResourceLocation LEGACY_OVERLAY = texture("beetle_legacy_overlay.png");

    /**
     * Pixel sizes of the textures above. Each width and height pair is passed to the blit calls as
     * both the drawn region and the full texture size. The scaled and stretched helpers multiply
     * or divide by these values, so every pair must stay equal to its image's size or the art will
     * be cropped or sampled wrongly.
     */
    private static final int TOP_W = 1536;
    private static final int TOP_H = 140;
    private static final int BOTTOM_W = 1536;
    private static final int BOTTOM_H = 201;
    private static final int TALL_W = 259;
    private static final int TALL_H = 736;
    private static final int INFO_W = 588;
    private static final int INFO_H = 420;
    private static final int RETICLE_W = 578;
    private static final int RETICLE_H = 656;
    private static final int TARGET_W = 256;
    private static final int TARGET_H = 256;
    private static final int WEAPON_W = 410;
    private static final int WEAPON_H = 460;
    private static final int TRANSLATOR_W = 673;
    private static final int TRANSLATOR_H = 115;
    private static final int LEGACY_W = 1209;
    private static final int LEGACY_H = 571;

    /**
     * Length of the aiming ray in findFocusedTarget, the score bonus given to directly aimed
     * targets there, and the distance leash for the remembered target in rememberTarget.
     */
    private static final double FOCUS_RANGE = 64.0D;
    /**
     * Default box radius for findNearbyEntities, and the distance over which passive markers fade
     * from their strongest to their base alpha and scale.
     */
    private static final double PASSIVE_SCAN_RANGE = 36.0D;
    /**
     * Refilled on every frame with a focused target and decremented once per tick. At the 20 ticks
     * per second that the warning labels assume when dividing by 20, this is about 2.1 seconds of
     * memory.
     */
    private static final int TARGET_MEMORY_TICKS = 42;
    /**
     * Cap on markers drawn while the scan is inactive. An active SCARAB_SCAN raises the cap to 10.
     */
    private static final int MAX_PASSIVE_MARKERS = 5;
    /**
     * Ability keys searched in this order by activeWeapon. The first key whose ability is active
     * wins, so a lower key masks any higher one.
     */
    private static final int[] WEAPON_KEYS = {1, 2, 3, 4, 5};

    private final Minecraft minecraft;
    /**
     * Degrees. Advanced 1.35 per tick and drives the reticle spin directly, plus the warning
     * marker (−0.7×), the passive markers (−0.32×) and the swarm model (1.8×).
     */
    private float reticleRotation;
    /**
     * Radians in [0, 2π). Sine multiples of it give the pulsing alphas and the swarm model's
     * breathing scale.
     */
    private float pulse;
    /**
     * Last focused entity. Kept by rememberTarget so the info panel stays up briefly after the
     * crosshair leaves the target.
     */
    private LivingEntity heldTarget;
    private int heldTargetTicks;
    /**
     * Written only in tick and read in renderIncomingWarning. incomingWarningMemory lets a warning
     * outlive its last detection by a few ticks, so the marker does not flicker.
     */
    private ThreatWarning incomingWarning;
    private int incomingWarningMemory;
    /**
     * Speech signatures already submitted to CompanionDirector. A signature is spoken only on the
     * first add, and the set is cleared after a stretch of quiet ticks, so an ongoing threat stays
     * silent until it has lapsed.
     */
    private final Set<String> spokenThreats = new HashSet<>();
    private int threatQuietTicks;
    /**
     * Created lazily on the first swarm badge draw and rebuilt whenever the client level changes,
     * so the preview never refers to a level that is gone.
     */
    private BeetleScarabSwarmEntity swarmPreview;
    /**
     * Countdown set to 140 by signalLexiconTranslation and drained in tick, including while the
     * HUD is hidden. Any positive value makes renderTranslator use its translating pulse.
     */
    private static int lexiconTicks;
    private static String lexiconSpeaker = "";

    public BlueBeetleInterfaceGUI(Minecraft minecraft) {
        this.minecraft = minecraft;
    }

    /**
     * Runs once per game tick. The countdowns are decremented before the visibility check, so they
     * keep draining while the HUD is hidden. When shouldRender fails, all target and threat state
     * is wiped, so a re-equipped suit starts with no held target, no warning and an empty speech
     * history.
     */
    @Override
    public void tick(Player player) {
        // Both counters wrap, at 18000 degrees and at 2π, so the float values stay small while
        // sin(pulse) and every scaled rotation (×0.32, ×0.7, ×1.8) remain continuous.
        this.reticleRotation = (this.reticleRotation + 1.35F) % 18000.0F;
        this.pulse = (this.pulse + 0.075F) % 6.2831855F;
        if (lexiconTicks > 0) lexiconTicks--;
        if (this.heldTargetTicks > 0) this.heldTargetTicks--;
        if (!shouldRender(player)) {
            this.heldTarget = null;
            this.heldTargetTicks = 0;
            this.incomingWarning = null;
            this.incomingWarningMemory = 0;
            this.spokenThreats.clear();
            this.threatQuietTicks = 0;
            return;
        }

        // Detection runs every tick. A hit refreshes the memory to 5 and resets the quiet counter.
        // The source-and-category signature is submitted to the companion only when the set did
        // not already contain it, together with the coarse direction and the priority.
        ThreatWarning detectedWarning = this.findIncomingThreat(player);
        if (detectedWarning != null) {
            this.incomingWarning = detectedWarning;
            this.incomingWarningMemory = 5;
            this.threatQuietTicks = 0;
            String signature = this.threatSpeechSignature(detectedWarning);
            if (this.spokenThreats.add(signature)) {
                CompanionDirector.getInstance().submitKhajiThreat(detectedWarning.source(),
                        detectedWarning.label(), this.threatDirection(player, detectedWarning.source()),
                        detectedWarning.priority());
            }
        } else if (this.incomingWarningMemory-- <= 0) {
            this.incomingWarning = null;
            if (++this.threatQuietTicks >= 20) {
                this.spokenThreats.clear();
                this.threatQuietTicks = 0;
            }
        }
    }

    /**
     * Runs per frame. It builds all per-frame inputs first, because rememberTarget mutates
     * heldTarget and findScannedBlock depends on whether an entity is focused. It then draws the
     * layers in a fixed order under one set of blend and depth state, which is restored at the
     * end.
     */
    @Override
    public void render(GuiGraphics graphics, Matrix4f worldMatrix, Vec3 cameraPos) {
        Player player = this.minecraft.f_91074_;
        if (!shouldRender(player)) return;
        // Also returns when the options flag f_92062_ is set, the same flag that suppresses the
        // frame overlay.
        if (this.minecraft.f_91066_.f_92062_) return;

        int screenW = this.minecraft.m_91268_().m_85445_();
        int screenH = this.minecraft.m_91268_().m_85446_();
        // currentTarget feeds the reticle, which only shows a live focus. displayTarget may be the
        // remembered entity, and it drives the markers, the info panel and the infiltrator
        // overlay.
        LivingEntity currentTarget = findFocusedTarget(player);
        LivingEntity displayTarget = rememberTarget(player, currentTarget);
        BlockHitResult scannedBlock = findScannedBlock(currentTarget);
        List<LivingEntity> nearbyEntities = findNearbyEntities(player);
        boolean scanActive = EntityHelper.checkAbilityActive(player,
                SuperHeroesAbilities.SCARAB_SCAN.get());

        // Blending is on and depth testing is off for the whole HUD, so every element draws over
        // the world. The four calls at the end reverse this, together with the shader colour.
        RenderSystem.setShader(GameRenderer::m_172817_);
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        RenderSystem.disableDepthTest();
        PoseStack poseStack = graphics.m_280168_();
        // Matched by the pop after the overlays. Every helper below also pushes and pops its own
        // pose, so the stack depth is the same on entry and exit.
        poseStack.m_85836_();

        this.renderTelemetryPanel(graphics, player, nearbyEntities, screenW, screenH);
        // The markers, the reticle and the warning are only drawn when isFirstPerson is true. The
        // telemetry panel and the right-side panels draw in any camera mode.
        if (this.isFirstPerson()) {
            this.renderPassiveTargetMarkers(graphics, player, displayTarget, nearbyEntities, screenW, screenH);
            this.renderFocusedReticle(graphics, player, currentTarget, screenW, screenH);
            this.renderIncomingWarning(graphics, player, screenW, screenH);
        }

        // Only one right-side panel is drawn. A focused or remembered entity wins, then the
        // scanned block, then the scan summary.
        if (displayTarget != null) {
            this.renderEntityInfo(graphics, player, displayTarget, screenW, screenH);
        } else if (scannedBlock != null) {
            this.renderBlockInfo(graphics, player, scannedBlock, screenW, screenH);
        } else if (scanActive) {
            this.renderScanSummary(graphics, player, nearbyEntities, screenW, screenH);
        }

        // The returned flag tells renderTranslator whether to lift its badge above the weapon
        // badge, so the two do not overlap.
        boolean weaponVisible = this.renderWeaponSelection(graphics, player, screenW, screenH);
        this.renderTranslator(graphics, player, screenW, screenH, weaponVisible);
        if (this.isLegacyModeActive(player)) {
            this.renderLegacyOverlay(graphics, player, displayTarget, screenW, screenH);
        }

        poseStack.m_85849_();
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
        RenderSystem.enableDepthTest();
        RenderSystem.disableBlend();
    }

    /**
     * Builds a location in the legends_superheroes namespace under textures/gui/blue_beetle/, with
     * the file name appended.
     */
    private static ResourceLocation texture(String name) {
        return ResourceLocation.fromNamespaceAndPath(
                "legends_superheroes", "textures/gui/blue_beetle/" + name);
    }

    /**
     * Static, because the frame is registered through a client event with no HUD instance. It is
     * placed below the vanilla hotbar overlay, so the hotbar draws on top of the frame art.
     */
    public static class OverlayRegister {
        public static void registerOverlays(RegisterGuiOverlaysEvent event) {
            event.registerBelow(VanillaGuiOverlay.HOTBAR.id(), "blue_beetle_screen_frame",
                    (gui, graphics, partialTick, screenW, screenH) -> {
                        Minecraft minecraft = Minecraft.m_91087_();
                        Player player = minecraft.f_91074_;
                        // Uses the same hidden-HUD flag and shouldRender gate as render, so the
                        // frame and the instance-drawn HUD appear and disappear together.
                        if (minecraft.f_91066_.f_92062_ || !shouldRender(player)) return;
                        gui.setupOverlayRenderState(true, false);
                        RenderSystem.enableBlend();
                        RenderSystem.defaultBlendFunc();
                        renderFrame(graphics, screenW, screenH);
                        RenderSystem.disableBlend();
                    });
        }
    }

    /**
     * All four checks must pass: a non-null player for whom m_5833_ is false, a character whose
     * suit is a BlueBeetle, the BEETLE_SCARAB_PASSIVE ability, and an inactive TOGGLE_HELMET
     * ability. The first failure returns false.
     */
    private static boolean shouldRender(Player player) {
        if (player == null || player.m_5833_()) return false;
        if (ArmorHelper.getCharacter(player) == null ||
                !(ArmorHelper.getCharacter(player).getSuit() instanceof BlueBeetle)) {
            return false;
        }
        if (!EntityHelper.hasAbility(player, SuperHeroesAbilities.BEETLE_SCARAB_PASSIVE.get())) return false;
        return !EntityHelper.checkAbilityActive(player,
                LegendsAbilities.TOGGLE_HELMET.get());
    }

    /**
     * Public entry to the same check, so other classes can tell whether the HUD is showing.
     */
    public static boolean isHudActive(Player player) {
        return shouldRender(player);
    }

    /** Signals a visible Khaji translation cycle. */
    public static void signalLexiconTranslation(String speaker) {
        // A null speaker is stored as an empty string. The 140-tick countdown keeps the translator
        // in its translating pulse for about seven seconds after the last signal.
        lexiconSpeaker = speaker == null ? "" : speaker;
        lexiconTicks = 140;
    }

    /**
     * Top and bottom strips span the full width and keep their art's aspect ratio, with minimum
     * heights. For screenW 480, topH = round(480·140/1536) = 44 and bottomH = round(480·201/1536)
     * = 63. For screenW 200, topH would be 18 and is raised to 34.
     */
    private static void renderFrame(GuiGraphics graphics, int screenW, int screenH) {
        int topH = Math.max(34, Math.round(screenW * TOP_H / (float) TOP_W));
        int bottomH = Math.max(48, Math.round(screenW * BOTTOM_H / (float) BOTTOM_W));
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 0.72F);
        blitStretched(graphics, TOP, 0, 0, screenW, topH, TOP_W, TOP_H);
        blitStretched(graphics, BOTTOM, 0, screenH - bottomH, screenW, bottomH, BOTTOM_W, BOTTOM_H);
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
    }

    /**
     * Left-edge panel, centred vertically. With a 480×270 GUI, uiScale gives 0.80, scale is 0.176,
     * drawW = 46 and drawH = 130, so y = (270−130)/2 = 70 and x = max(4, round(5.76)) = 6.
     */
    private void renderTelemetryPanel(GuiGraphics graphics, Player player, List<LivingEntity> nearbyEntities,
                                      int screenW, int screenH) {
        float ui = uiScale(screenW, screenH);
        float scale = ui * 0.22F;
        int drawW = Math.round(TALL_W * scale);
        int drawH = Math.round(TALL_H * scale);
        int x = Math.max(4, Math.round(screenW * 0.012F));
        int y = (screenH - drawH) / 2;

        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 0.82F);
        blitScaled(graphics, TALL_PANEL, x, y, TALL_W, TALL_H, scale);
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);

        // Dark backing behind the text area inside the panel art.
        int backingLeft = x + Math.round(42.0F * scale);
        int backingTop = y + Math.round(130.0F * scale);
        int backingRight = x + drawW - Math.round(25.0F * scale);
        int backingBottom = y + drawH - Math.round(105.0F * scale);
        graphics.m_280509_(backingLeft, backingTop, backingRight, backingBottom, 0x7200030A);

        // Both the hostile count and the nearest hostile come from the same isHostile filter. The
        // nearest hostile is ordered by player::m_20280_.
        long hostileCount = nearbyEntities.stream().filter(this::isHostile).count();
        LivingEntity nearestThreat = nearbyEntities.stream()
                .filter(this::isHostile)
                .min(Comparator.comparingDouble(player::m_20280_))
                .orElse(null);
        // Shown as a whole number with an m suffix. It reads NONE when no nearby entity is
        // hostile.
        String nearest = nearestThreat == null ? "NONE"
                : String.format(Locale.ROOT, "%.0fm", player.m_20270_(nearestThreat));
        // The biome label is the path of the biome key at the player's position, with underscores
        // turned into spaces and upper-cased. It falls back to UNKNOWN when the holder has no key.
        String biome = player.m_9236_().m_204166_(player.m_20183_()).m_203543_()
                .map(key -> key.m_135782_().m_135815_().replace('_', ' ').toUpperCase(Locale.ROOT))
                .orElse("UNKNOWN");

        int textX = x + Math.round(51.0F * scale);
        int textY = y + Math.round(157.0F * scale);
        int textWidth = drawW - Math.round(82.0F * scale);
        // Clamped to 0.64–0.92. At ui 0.80 this is 0.64, at ui 1.35 it is 0.92. drawFittedString
        // may shrink it further to fit textWidth.
        float textScale = Mth.m_14036_(ui * 0.80F, 0.64F, 0.92F);
        // At scale 0.176 the spacing is round(11.6) = 12. The floor of 10 keeps lines from
        // overlapping on small screens.
        int line = Math.max(10, Math.round(66.0F * scale));
        boolean scanActive = EntityHelper.checkAbilityActive(player,
                SuperHeroesAbilities.SCARAB_SCAN.get());
        boolean sightActive = EntityHelper.checkAbilityActive(player,
                SuperHeroesAbilities.SCARAB_SIGHT.get());
        // Counts nearby entities for which player.m_142582_ is false. The scan mode labels them
        // HIDDEN and the sight mode labels them OCCLUDED.
        long hiddenCount = nearbyEntities.stream().filter(entity -> !player.m_142582_(entity)).count();
        List<InfoLine> telemetry;
        // Mode precedence is scan, then sight, then passive. Each mode builds exactly seven lines,
        // the heading coloured line first.
        if (scanActive) {
            // The scan priority here is the hostile with the largest m_21233_. The scan summary
            // panel uses a different score that also weighs m_21230_.
            LivingEntity priority = nearbyEntities.stream()
                    .filter(this::isHostile)
                    .max(Comparator.comparingDouble(LivingEntity::m_21233_))
                    .orElse(null);
            telemetry = List.of(
                    new InfoLine("TACTICAL PULSE", 0xFF65ECFF),
                    new InfoLine("LIFE " + nearbyEntities.size(), 0xFFC9F7FF),
                    new InfoLine("THREATS " + hostileCount, hostileCount > 0L ? 0xFFFF7293 : 0xFF83F3C0),
                    new InfoLine("HIDDEN " + hiddenCount, hiddenCount > 0L ? 0xFFFFB75F : 0xFF83F3C0),
                    new InfoLine("PRIORITY " + compactName(priority), priority == null ? 0xFF83F3C0 : 0xFFFF829E),
                    new InfoLine("LIGHT " + player.m_9236_().m_46803_(player.m_20183_()), 0xFFB8FFE9),
                    new InfoLine(biome, 0xFFC8F5FF));
        } else if (sightActive) {
            telemetry = List.of(
                    new InfoLine("SIGHT // X-RAY", 0xFF65ECFF),
                    new InfoLine("SIGNATURES " + nearbyEntities.size(), 0xFFC9F7FF),
                    new InfoLine("OCCLUDED " + hiddenCount, hiddenCount > 0L ? 0xFFFFD36A : 0xFF83F3C0),
                    new InfoLine("THREATS " + hostileCount, hostileCount > 0L ? 0xFFFF7293 : 0xFF83F3C0),
                    new InfoLine("NEAREST " + nearest, 0xFFE3F8FF),
                    new InfoLine("NIGHT OPTICS", 0xFFB8FFE9),
                    new InfoLine(biome, 0xFFC8F5FF));
        } else {
            telemetry = List.of(
                    new InfoLine("PASSIVE WATCH", 0xFFFFFFFF),
                    new InfoLine("LIFE " + nearbyEntities.size(), 0xFFC9F7FF),
                    new InfoLine("THREATS " + hostileCount, hostileCount > 0L ? 0xFFFF7293 : 0xFF83F3C0),
                    new InfoLine("RANGE " + nearest, 0xFFE3F8FF),
                    new InfoLine("LIGHT " + player.m_9236_().m_46803_(player.m_20183_()), 0xFFB8FFE9),
                    new InfoLine("Y " + player.m_20183_().m_123342_(), 0xFFE2D5FF),
                    new InfoLine(biome, 0xFFC8F5FF));
        }
        for (int i = 0; i < telemetry.size(); i++) {
            InfoLine info = telemetry.get(i);
            drawFittedString(graphics, info.text(), textX, textY + i * line,
                    info.color(), i == 0 ? textScale : textScale * 0.92F, textWidth, true);
        }
    }

    /**
     * Draws only for the live focus, not the remembered one. The reticle sits at screen centre
     * rather than on the target. Alpha swings ±0.10 with pulse: 0.78–0.98 under SCARAB_SIGHT and
     * 0.68–0.88 otherwise. The sight mode also enlarges it from 0.29 to 0.33 of ui.
     */
    private void renderFocusedReticle(GuiGraphics graphics, Player player, LivingEntity target,
                                      int screenW, int screenH) {
        if (target == null) return;
        float ui = uiScale(screenW, screenH);
        boolean sightLock = EntityHelper.checkAbilityActive(player,
                SuperHeroesAbilities.SCARAB_SIGHT.get());
        float scale = ui * (sightLock ? 0.33F : 0.29F);
        float alpha = (sightLock ? 0.88F : 0.78F) + (float) Math.sin(this.pulse) * 0.10F;
        PoseStack poseStack = graphics.m_280168_();
        poseStack.m_85836_();
        // Translate, rotate, then scale, and draw the texture offset by half its size. This order
        // makes the reticle spin about its own centre at the screen centre; drawn from the
        // texture's corner, it would orbit instead.
        poseStack.m_252880_(screenW / 2.0F, screenH / 2.0F, 0.0F);
        poseStack.m_252781_(Axis.f_252403_.m_252977_(this.reticleRotation));
        poseStack.m_85841_(scale, scale, 1.0F);
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, alpha);
        graphics.m_280163_(RETICLE, -RETICLE_W / 2, -RETICLE_H / 2,
                0.0F, 0.0F, RETICLE_W, RETICLE_H, RETICLE_W, RETICLE_H);
        poseStack.m_85849_();
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
        // The staple readout appears while the staple gun ability is active or when at least one
        // landed staple is attached to the target.
        StapleStatus stapleStatus = this.getStapleStatus(target);
        boolean stapleBurstActive = EntityHelper.checkAbilityActive(player,
                SuperHeroesAbilities.BEETLE_STAPLE_GUN.get());
        if (stapleBurstActive || stapleStatus.count() > 0) {
            this.renderStapleStatus(graphics, stapleStatus, stapleBurstActive, screenW, screenH, ui);
        }
    }

    /**
     * Searches the target's box grown by 4 blocks for landed staples whose attached id equals the
     * target's m_19879_. The count is capped at 6 to match the six indicator bars. One wall-pinned
     * staple is enough to set the flag.
     */
    private StapleStatus getStapleStatus(LivingEntity target) {
        int count = 0;
        boolean wallPinned = false;
        for (BeetleStapleEntity staple : target.m_9236_().m_6443_(
                BeetleStapleEntity.class,
                target.m_20191_().m_82400_(4.0D),
                candidate -> candidate.isLanded()
                        && candidate.getAttachedTargetId() == target.m_19879_())) {
            count++;
            wallPinned |= staple.isWallPinned();
        }
        return new StapleStatus(Math.min(6, count), wallPinned);
    }

    /**
     * Wall pinning outranks any count. Otherwise 4 or more staples gives ANCHOR LOCK, 2–3 gives
     * RESTRAINT and 1 gives ANCHORING. For example, 3 staples shows "RESTRAINT // 3/6" with three
     * lit bars. The empty label is reachable only with no staples and no burst, and the caller
     * never draws in that case.
     */
    private void renderStapleStatus(GuiGraphics graphics, StapleStatus status,
                                    boolean burstActive, int screenW, int screenH, float ui) {
        String label;
        int color;
        if (status.wallPinned()) {
            label = "WALL PIN // SECURED";
            color = 0xFF8FFFF0;
        } else if (status.count() >= 4) {
            label = "ANCHOR LOCK // " + status.count() + "/6";
            color = 0xFF8FFFF0;
        } else if (status.count() >= 2) {
            label = "RESTRAINT // " + status.count() + "/6";
            color = 0xFF73E7FF;
        } else if (status.count() == 1) {
            label = "ANCHORING // 1/6";
            color = 0xFFB4F7FF;
        } else {
            label = burstActive ? "TARGET ACQUIRED" : "";
            color = 0xFF7EEBFF;
        }

        // At ui 0.80 on a 480×270 GUI, the strip is 101 wide, x = 189 and y = 135 + 38 = 173. The
        // strip height is at least 16.
        int width = Math.round(126.0F * ui);
        int x = (screenW - width) / 2;
        int y = screenH / 2 + Math.round(47.0F * ui);
        graphics.m_280509_(x, y, x + width, y + Math.max(16, Math.round(18.0F * ui)), 0x8800030A);
        drawCenteredFittedString(graphics, label, x + 4, y + 3, color, ui * 0.62F, width - 8);

        int indicatorWidth = Math.max(8, Math.round(13.0F * ui));
        int indicatorGap = Math.max(2, Math.round(3.0F * ui));
        // Six bars and five gaps are centred as one block. At ui 0.80 each bar is 10 wide with a
        // gap of 2, for 70 in total.
        int totalWidth = 6 * indicatorWidth + 5 * indicatorGap;
        int indicatorX = (screenW - totalWidth) / 2;
        int indicatorY = y + Math.max(12, Math.round(14.0F * ui));
        for (int i = 0; i < 6; i++) {
            // Bars fill from the left. The first count bars use the bright colour and the rest the
            // dim one.
            int indicatorColor = i < status.count() ? 0xDD72EFFF : 0x442A7888;
            graphics.m_280509_(indicatorX + i * (indicatorWidth + indicatorGap), indicatorY,
                    indicatorX + i * (indicatorWidth + indicatorGap) + indicatorWidth,
                    indicatorY + Math.max(2, Math.round(2.0F * ui)), indicatorColor);
        }
    }

    /**
     * The warning may be several ticks old, so a source that now passes m_213877_ is skipped. The
     * marker is projected onto the source, tinted red, counter-rotated at 0.7× the reticle spin,
     * and pulsed 2.8× faster, with alpha between 0.60 and 0.96.
     */
    private void renderIncomingWarning(GuiGraphics graphics, Player player, int screenW, int screenH) {
        ThreatWarning warning = this.incomingWarning;
        if (warning == null || warning.source().m_213877_()) return;
        float ui = uiScale(screenW, screenH);
        float pulseAlpha = 0.78F + (float) Math.sin(this.pulse * 2.8F) * 0.18F;
        ScreenPoint point = this.project(warning.source(), screenW, screenH);
        if (point == null) return;
        float markerScale = ui * 0.085F;
        PoseStack poseStack = graphics.m_280168_();
        poseStack.m_85836_();
        poseStack.m_252880_(point.x(), point.y(), 0.0F);
        poseStack.m_252781_(Axis.f_252403_.m_252977_(-this.reticleRotation * 0.7F));
        poseStack.m_85841_(markerScale, markerScale, 1.0F);
        RenderSystem.setShaderColor(1.0F, 0.24F, 0.38F, pulseAlpha);
        graphics.m_280163_(PASSIVE_TARGET, -TARGET_W / 2, -TARGET_H / 2,
                0.0F, 0.0F, TARGET_W, TARGET_H, TARGET_W, TARGET_H);
        poseStack.m_85849_();
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
    }

    /**
     * Checks each hazard kind in turn and folds every candidate through nearerWarning, so the
     * result is the highest priority and, within it, the lowest urgency. Priorities: TNT, minecart
     * TNT and creepers 5; whirlwind 4; abilities 3 or 4; projectiles, fangs, falling blocks,
     * ranged and special windups 3; melee 2; approach 1. Urgency is roughly the ticks or distance
     * until harm. It returns null when nothing qualifies.
     */
    private ThreatWarning findIncomingThreat(Player player) {
        ThreatWarning best = null;
        Vec3 playerCenter = player.m_20191_().m_82399_();

        // Projectiles in a box grown by 24 blocks. It skips the player's own projectiles, those
        // whose owner passes player.m_7307_, and those for which player.m_142582_ is false.
        for (Projectile projectile : player.m_9236_().m_45976_(
                Projectile.class, player.m_20191_().m_82400_(24.0D))) {
            Entity owner = projectile.m_19749_();
            if (owner == player || (owner != null && player.m_7307_(owner)) ||
                    !player.m_142582_(projectile)) continue;
            // Half of each m_20205_ value plus 0.35, and never below 0.90. A 0.6-wide player and a
            // 0.5-wide projectile give 0.3 + 0.25 + 0.35 = 0.90.
            double missRadius = Math.max(0.90D,
                    player.m_20205_() * 0.50D + projectile.m_20205_() * 0.50D + 0.35D);
            double impactTicks = projectedImpactTicks(projectile, playerCenter, 30.0D, missRadius);
            if (impactTicks < 0.0D) continue;
            ThreatWarning warning = new ThreatWarning(projectile,
                    String.format(Locale.ROOT, "PROJECTILE // %.1fs", impactTicks / 20.0D),
                    impactTicks, 3);
            best = nearerWarning(best, warning);
        }

        // The box reaches 16 blocks, but TNT beyond 13 of m_20270_ is dropped. Urgency is m_32100_
        // clamped at 0, so the shortest remaining value wins among priority-5 hazards.
        for (PrimedTnt tnt : player.m_9236_().m_45976_(
                PrimedTnt.class, player.m_20191_().m_82400_(16.0D))) {
            double distance = player.m_20270_(tnt);
            if (distance > 13.0D) continue;
            best = nearerWarning(best, new ThreatWarning(tnt,
                    String.format(Locale.ROOT, "EXPLOSION // TNT %.1fs",
                            Math.max(0, tnt.m_32100_()) / 20.0D),
                    Math.max(0, tnt.m_32100_()), 5));
        }

        // Minecart TNT is skipped while m_38694_ is negative, or when it is more than 15 away. The
        // non-negative value becomes both the shown seconds and the urgency.
        for (MinecartTNT tnt : player.m_9236_().m_45976_(
                MinecartTNT.class, player.m_20191_().m_82400_(18.0D))) {
            if (tnt.m_38694_() < 0 || player.m_20270_(tnt) > 15.0D) continue;
            best = nearerWarning(best, new ThreatWarning(tnt,
                    String.format(Locale.ROOT, "EXPLOSION // MINECART %.1fs",
                            tnt.m_38694_() / 20.0D), tnt.m_38694_(), 5));
        }

        // Fangs within a 7-block box that are not the player's or an ally's get a fixed urgency of
        // 3.0. They therefore lose to any priority-3 hazard that is nearer in time.
        for (EvokerFangs fangs : player.m_9236_().m_45976_(
                EvokerFangs.class, player.m_20191_().m_82400_(7.0D))) {
            Entity owner = fangs.m_19749_();
            if (owner == player || (owner != null && player.m_7307_(owner))) continue;
            best = nearerWarning(best, new ThreatWarning(fangs, "GROUND ATTACK // FANGS", 3.0D, 3));
        }

        // Uses a 24-tick lookahead and a 1.15 miss radius. Blocks are also required to have the
        // f_82480_ component of m_20184_ below −0.08, so a block that is barely moving on that
        // axis raises no warning.
        for (FallingBlockEntity falling : player.m_9236_().m_45976_(
                FallingBlockEntity.class, player.m_20191_().m_82400_(12.0D))) {
            double impactTicks = projectedImpactTicks(falling, playerCenter, 24.0D, 1.15D);
            if (impactTicks < 0.0D || falling.m_20184_().f_82480_ >= -0.08D) continue;
            best = nearerWarning(best, new ThreatWarning(falling,
                    String.format(Locale.ROOT, "FALLING OBJECT // %.1fs", impactTicks / 20.0D),
                    impactTicks, 3));
        }

        // Living entities in a 19-block box that pass isWarningSource. For each attacker the
        // checks run in order, and a match followed by continue stops the later checks. The
        // ability check has no continue, so one attacker can add both an ability warning and a
        // ranged, special, melee or approach warning.
        for (LivingEntity attacker : player.m_9236_().m_45976_(
                LivingEntity.class, player.m_20191_().m_82400_(19.0D))) {
            if (!this.isWarningSource(player, attacker)) continue;
            double distance = player.m_20270_(attacker);
            if (attacker instanceof Creeper creeper) {
                // Detection range is 13 when m_7090_ is true and 9 otherwise. Remaining fuse is (1
                // − swelling)·30 ticks: swelling 0.5 gives 15 ticks, shown as "0.8s". A creeper
                // that fails these tests falls through to the later checks.
                double detectionRange = creeper.m_7090_() ? 13.0D : 9.0D;
                float swelling = creeper.m_32320_(1.0F);
                if (distance <= detectionRange && (creeper.m_32310_() > 0 || swelling > 0.0F)) {
                    double fuseTicks = Math.max(0.0D, (1.0D - swelling) * 30.0D);
                    best = nearerWarning(best, new ThreatWarning(creeper,
                            String.format(Locale.ROOT, "EXPLOSION // CREEPER %.1fs", fuseTicks / 20.0D),
                            fuseTicks, 5));
                    continue;
                }
            }
            // Urgency is the distance beyond 15 blocks, clamped at 0. An attacker at 16 blocks
            // scores 1.0, and every attacker within 15 scores 0.
            if (EntityHelper.checkAbilityActive(attacker,
                    SuperHeroesAbilities.WHIRLWIND.get())
                    && distance <= 18.0D && attacker.m_142582_(player)) {
                best = nearerWarning(best, new ThreatWarning(attacker, "AREA ATTACK // WHIRLWIND",
                        Math.max(0.0D, distance - 15.0D), 4));
                continue;
            }
            ThreatWarning abilityWarning = findActiveAbilityWarning(player, attacker, distance);
            if (abilityWarning != null) best = nearerWarning(best, abilityWarning);
            if (isRangedWindup(attacker, player)) {
                best = nearerWarning(best, new ThreatWarning(attacker, "RANGED ATTACK // CHARGING",
                        distance, 3));
                continue;
            }
            if (isSpecialAttackWindup(attacker, player)) {
                best = nearerWarning(best, new ThreatWarning(attacker,
                        specialAttackLabel(attacker), distance, 3));
                continue;
            }
            // Needs f_20911_ set, a distance of 7 or less and a line of sight. Urgency doubles the
            // distance beyond 2.5: at 4.0 blocks it is 3.0, and at 2.5 or less it is 0.
            if (attacker.f_20911_ && distance <= 7.0D && attacker.m_142582_(player)) {
                best = nearerWarning(best, new ThreatWarning(attacker, "MELEE STRIKE",
                        Math.max(0.0D, distance - 2.5D) * 2.0D, 2));
                continue;
            }
            // A Mob whose m_5448_ is the player, within 5.5 blocks and with a line of sight. It is
            // reported when it is closing in, or at any motion once it is within 3.5. Urgency is
            // 1.5 × distance.
            if (attacker instanceof Mob mob && mob.m_5448_() == player && distance <= 5.5D
                    && attacker.m_142582_(player)) {
                Vec3 towardPlayer = player.m_20182_().m_82546_(attacker.m_20182_())
                        .m_82542_(1.0D, 0.0D, 1.0D);
                // Both vectors are flattened by zeroing y. The length guard avoids normalising a
                // zero vector when the two are stacked. "Closing" means the horizontal motion
                // projected on the direction toward the player exceeds 0.025.
                boolean closing = towardPlayer.m_82556_() > 1.0E-6D &&
                        attacker.m_20184_().m_82542_(1.0D, 0.0D, 1.0D)
                                .m_82526_(towardPlayer.m_82541_()) > 0.025D;
                if (closing || distance <= 3.5D) {
                    best = nearerWarning(best, new ThreatWarning(attacker, "HOSTILE APPROACH",
                            distance * 1.5D, 1));
                }
            }
        }
        return best;
    }

    /**
     * Projectiles are keyed by their owner, so a volley from one shooter counts as one identity.
     * The category is the label text before "//": "PROJECTILE // 0.6s" becomes "PROJECTILE", so a
     * changing countdown does not re-trigger speech.
     */
    private String threatSpeechSignature(ThreatWarning warning) {
        Entity identity = warning.source() instanceof Projectile projectile && projectile.m_19749_() != null
                ? projectile.m_19749_() : warning.source();
        String label = warning.label();
        String category = label.contains("//")
                ? label.substring(0, label.indexOf("//")).trim() : label;
        // For ability labels, only the trailing bracketed damage is removed. "ABILITY LOCKED //
        // FIREBALL [12]" keys as "ABILITY LOCKED // FIREBALL", so different abilities from the
        // same attacker are spoken separately.
        if (label.startsWith("ABILITY ")) {
            category = label.replaceAll("\\s*\\[[^]]*]$", "");
        }
        return identity.m_20148_() + "|" + category;
    }

    /**
     * Considers each active assignable ability with a finite damage above 5. The danger range is
     * range + 2, clamped to 6–36, or 8 when the range is 0. The ability must be aimed at the
     * player, be within min(6, range), or be ULTIMATE. Example: range 10, distance 9, damage 12
     * gives a danger range of 12 and needs aiming. Urgency = (9 − 5) − 2.4 = 1.6 at priority 3.
     */
    private ThreatWarning findActiveAbilityWarning(Player player, LivingEntity attacker, double distance) {
        ThreatWarning best = null;
        for (LegendsAssignableAbility ability :
                LegendsAbilities.getActiveAssignableAbilities(attacker).values()) {
            if (ability == null || !ability.isActive(attacker)) continue;
            float damage = ability.getDamage(attacker);
            if (!Float.isFinite(damage) || damage <= 5.0F) continue;

            double configuredRange = Math.max(0.0D, ability.getRange(attacker));
            double dangerRange = configuredRange > 0.0D
                    ? Mth.m_14008_(configuredRange + 2.0D, 6.0D, 36.0D) : 8.0D;
            if (distance > dangerRange) continue;
            boolean aimedAtPlayer = attacker.m_142582_(player) &&
                    this.isAimingAt(attacker, player, 0.72D);
            boolean closeThreat = distance <= Math.min(6.0D, dangerRange);
            boolean areaLevelThreat = ability.getCategoryType() == AbilityCategory.ULTIMATE;
            if (!aimedAtPlayer && !closeThreat && !areaLevelThreat) continue;

            String abilityName = ability.m_19482_().getString().toUpperCase(Locale.ROOT);
            // Damage within 0.05 of a whole number is printed as an integer: 12.02 shows "12",
            // while 12.5 shows "12.5".
            String damageText = Math.abs(damage - Math.round(damage)) < 0.05F
                    ? Integer.toString(Math.round(damage))
                    : String.format(Locale.ROOT, "%.1f", damage);
            int priority = areaLevelThreat || damage >= 15.0F ? 4 : 3;
            // Urgency can go negative: damage 40 at distance 3 gives 0 − min(8, 8) = −8. That
            // beats any other same-priority warning whose urgency is not below −8.
            double urgency = Math.max(0.0D, distance - Math.min(5.0D, dangerRange)) -
                    Math.min(8.0D, damage * 0.20D);
            String state = aimedAtPlayer ? "LOCKED" : areaLevelThreat ? "AREA" : "NEARBY";
            ThreatWarning warning = new ThreatWarning(attacker,
                    "ABILITY " + state + " // " + abilityName + " [" + damageText + "]",
                    urgency, priority);
            best = nearerWarning(best, warning);
        }
        return best;
    }

    /**
     * Straight-line closest approach at constant velocity: t = (toPlayer·v)/|v|². It returns −1
     * when speed is below 0.05 per tick, when t is negative (moving away) or beyond maximumTicks,
     * or when the point at t is more than missRadius from the player centre. A hazard 10 blocks
     * away moving 1 per tick straight at the centre returns 10.
     */
    private double projectedImpactTicks(Entity hazard, Vec3 playerCenter,
                                        double maximumTicks, double missRadius) {
        Vec3 velocity = hazard.m_20184_();
        double speedSqr = velocity.m_82556_();
        if (speedSqr < 0.0025D) return -1.0D;
        Vec3 toPlayer = playerCenter.m_82546_(hazard.m_20182_());
        double impactTicks = toPlayer.m_82526_(velocity) / speedSqr;
        if (impactTicks < 0.0D || impactTicks > maximumTicks) return -1.0D;
        Vec3 closest = hazard.m_20182_().m_82549_(velocity.m_82490_(impactTicks));
        return closest.m_82557_(playerCenter) <= missRadius * missRadius ? impactTicks : -1.0D;
    }

    /**
     * Requires m_6117_ to be true, a line of sight, a distance of at most 32, an item from
     * m_21211_ that is a ProjectileWeaponItem or TridentItem, and a facing dot of at least 0.90,
     * about 26°.
     */
    private boolean isRangedWindup(LivingEntity attacker, Player player) {
        if (!attacker.m_6117_() || !attacker.m_142582_(player) ||
                player.m_20270_(attacker) > 32.0D) return false;
        ItemStack weapon = attacker.m_21211_();
        if (!(weapon.m_41720_() instanceof ProjectileWeaponItem) &&
                !(weapon.m_41720_() instanceof TridentItem)) return false;
        return this.isAimingAt(attacker, player, 0.90D);
    }

    /**
     * Every branch first needs a line of sight. Ghasts use m_32756_, Guardians need m_32812_(1.0F)
     * above 0.05, and spellcasters use m_33736_. Each branch also requires the attacker's m_5448_
     * to be the player.
     */
    private boolean isSpecialAttackWindup(LivingEntity attacker, Player player) {
        if (!attacker.m_142582_(player)) return false;
        if (attacker instanceof Ghast ghast) {
            return ghast.m_32756_() && ghast.m_5448_() == player;
        }
        if (attacker instanceof Guardian guardian) {
            return guardian.m_5448_() == player && guardian.m_32812_(1.0F) > 0.05F;
        }
        if (attacker instanceof SpellcasterIllager caster) {
            return caster.m_33736_() && caster.m_5448_() == player;
        }
        return false;
    }

    /**
     * Only reached after isSpecialAttackWindup returned true, so the final spell label covers the
     * SpellcasterIllager case.
     */
    private String specialAttackLabel(LivingEntity attacker) {
        if (attacker instanceof Ghast) return "FIREBALL // CHARGING";
        if (attacker instanceof Guardian) return "ENERGY BEAM // LOCKED";
        return "HOSTILE SPELL // CASTING";
    }

    /**
     * Compares the normalised m_20154_ of the attacker with the direction from its m_20299_(1.0F)
     * point to the target's box centre. A dot of 0.72 allows about 44°, and 0.90 about 26°.
     * Coincident points return false, which avoids normalising zero.
     */
    private boolean isAimingAt(LivingEntity attacker, LivingEntity target, double minimumDot) {
        Vec3 toward = target.m_20191_().m_82399_().m_82546_(attacker.m_20299_(1.0F));
        return toward.m_82556_() > 1.0E-6D &&
                attacker.m_20154_().m_82541_().m_82526_(toward.m_82541_()) >= minimumDot;
    }

    /**
     * Excludes the player itself, armour stands, entities failing m_6084_ and those passing
     * player.m_7307_. Other players count unless m_7500_ or m_5833_ is true, whatever isHostile
     * says. Every other entity must be hostile or have WHIRLWIND active.
     */
    private boolean isWarningSource(Player player, LivingEntity attacker) {
        if (attacker == player || attacker instanceof ArmorStand || !attacker.m_6084_() ||
                player.m_7307_(attacker)) return false;
        if (attacker instanceof Player targetPlayer) {
            return !targetPlayer.m_7500_() && !targetPlayer.m_5833_();
        }
        return isHostile(attacker) || EntityHelper.checkAbilityActive(attacker,
                SuperHeroesAbilities.WHIRLWIND.get());
    }

    /**
     * Priority decides first, urgency only breaks ties, and equal urgency keeps the current
     * warning. So priority-5 TNT at 60 ticks beats a priority-3 projectile at 2 ticks, and among
     * equals the earlier-checked kind stays.
     */
    private ThreatWarning nearerWarning(ThreatWarning current, ThreatWarning candidate) {
        if (current == null) return candidate;
        if (candidate.priority() > current.priority()) return candidate;
        if (candidate.priority() < current.priority()) return current;
        return candidate.urgency() < current.urgency() ? candidate : current;
    }

    /**
     * Signed horizontal angle from atan2(cross, dot). Forward (0,0,1) and toward (1,0,0) give
     * cross −1 and dot 0, so −90° reads LEFT. Within ±35° is FRONT and 145° or more either way is
     * REAR. A degenerate vector also yields FRONT.
     */
    private String threatDirection(Player player, Entity source) {
        Vec3 forward = player.m_20154_().m_82542_(1.0D, 0.0D, 1.0D);
        Vec3 toward = source.m_20182_().m_82546_(player.m_20182_()).m_82542_(1.0D, 0.0D, 1.0D);
        if (forward.m_82556_() <= 1.0E-6D || toward.m_82556_() <= 1.0E-6D) return "FRONT";
        forward = forward.m_82541_();
        toward = toward.m_82541_();
        double dot = Mth.m_14008_(forward.m_82526_(toward), -1.0D, 1.0D);
        double cross = forward.f_82479_ * toward.f_82481_ - forward.f_82481_ * toward.f_82479_;
        double angle = Math.toDegrees(Math.atan2(cross, dot));
        if (Math.abs(angle) <= 35.0D) return "FRONT";
        if (Math.abs(angle) >= 145.0D) return "REAR";
        return angle > 0 ? "RIGHT" : "LEFT";
    }

    /**
     * Skips the displayed target, since the panel already covers it. Without a scan it also skips
     * entities for which m_142582_ is false. The list is nearest first and the limit counts only
     * markers that projected on screen, so the closest visible ones are kept. Passive at 18
     * blocks: fade 0.5, alpha 0.17, base scale 0.064. Scanned, hidden, touching: alpha 0.78, scale
     * 0.108.
     */
    private void renderPassiveTargetMarkers(GuiGraphics graphics, Player player, LivingEntity focusedTarget,
                                            List<LivingEntity> entities, int screenW, int screenH) {
        boolean activeScan = EntityHelper.checkAbilityActive(player,
                SuperHeroesAbilities.SCARAB_SCAN.get());
        int markerLimit = activeScan ? 10 : MAX_PASSIVE_MARKERS;
        int rendered = 0;
        for (LivingEntity entity : entities) {
            boolean hidden = !player.m_142582_(entity);
            if (entity == focusedTarget || hidden && !activeScan) continue;
            ScreenPoint point = this.project(entity, screenW, screenH);
            if (point == null) continue;
            float distanceFade = (float) Mth.m_14008_(
                    1.0D - player.m_20270_(entity) / PASSIVE_SCAN_RANGE, 0.0D, 1.0D);
            float alpha = (activeScan ? (hidden ? 0.48F : 0.30F) : 0.10F)
                    + distanceFade * (activeScan ? 0.30F : 0.14F);
            float scale = (activeScan ? (hidden ? 0.084F : 0.072F) : 0.055F)
                    + distanceFade * (activeScan ? 0.024F : 0.018F);
            scale *= uiScale(screenW, screenH);
            PoseStack poseStack = graphics.m_280168_();
            poseStack.m_85836_();
            poseStack.m_252880_(point.x(), point.y(), 0.0F);
            poseStack.m_252781_(Axis.f_252403_.m_252977_(-this.reticleRotation * 0.32F));
            poseStack.m_85841_(scale, scale, 1.0F);
            // The hostile red tint is used only during a scan, and it is darker for hidden
            // entities. In every other case the marker keeps its texture colours at the computed
            // alpha.
            if (activeScan && this.isHostile(entity)) {
                RenderSystem.setShaderColor(1.0F, hidden ? 0.28F : 0.48F, hidden ? 0.38F : 0.58F, alpha);
            } else {
                RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, alpha);
            }
            graphics.m_280163_(PASSIVE_TARGET, -TARGET_W / 2, -TARGET_H / 2,
                    0.0F, 0.0F, TARGET_W, TARGET_H, TARGET_W, TARGET_H);
            poseStack.m_85849_();
            if (++rendered >= markerLimit) break;
        }
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
    }

    /**
     * Radius is PASSIVE_SCAN_RANGE unless the scan is active, in which case it is the ability's
     * scan range. The list is sorted by player::m_20280_ ascending. The marker limit and the
     * nearest-threat lookups rely on that order.
     */
    private List<LivingEntity> findNearbyEntities(Player player) {
        double range = PASSIVE_SCAN_RANGE;
        if (EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.SCARAB_SCAN.get()) &&
                SuperHeroesAbilities.SCARAB_SCAN.get() instanceof ScarabScanAbility scan) {
            range = scan.getScanRange();
        }
        List<LivingEntity> entities = new ArrayList<>(player.m_9236_().m_6443_(
                LivingEntity.class,
                player.m_20191_().m_82400_(range),
                entity -> entity != player && entity.m_6084_() && !entity.m_5833_() &&
                        !(entity instanceof ArmorStand)));
        entities.sort(Comparator.comparingDouble(player::m_20280_));
        return entities;
    }

    // Projects the entity onto GUI coordinates; null when behind the camera or off screen.
    private ScreenPoint project(Entity entity, int screenW, int screenH) {
        // The position is interpolated by partial tick between the f_19790_/f_19791_/f_19792_
        // fields and the current coordinates, then lifted by 0.58 of m_20206_, so the marker sits
        // on the body rather than at the feet.
        float partialTick = this.minecraft.m_91296_();
        Vec3 worldPos = new Vec3(
                Mth.m_14139_(partialTick, entity.f_19790_, entity.m_20185_()),
                Mth.m_14139_(partialTick, entity.f_19791_, entity.m_20186_()) + entity.m_20206_() * 0.58D,
                Mth.m_14139_(partialTick, entity.f_19792_, entity.m_20189_()));
        Camera camera = this.minecraft.f_91063_.m_109153_();
        Vec3 relative = worldPos.m_82546_(camera.m_90583_());
        Vector3f lookVector = camera.m_253058_();
        Vector3f upVector = camera.m_253028_();
        Vector3f leftVector = camera.m_252775_();
        Vec3 look = new Vec3(lookVector.x(), lookVector.y(), lookVector.z()).m_82541_();
        Vec3 up = new Vec3(upVector.x(), upVector.y(), upVector.z()).m_82541_();
        Vec3 left = new Vec3(leftVector.x(), leftVector.y(), leftVector.z()).m_82541_();
        // The world offset is expressed in the camera's three basis vectors and divided by depth.
        // Points closer than 0.05 in front are rejected to avoid dividing by near zero or
        // projecting from behind.
        double cameraDepth = relative.m_82526_(look);
        if (cameraDepth <= 0.05D) return null;
        double cameraX = -relative.m_82526_(left);
        double cameraY = relative.m_82526_(up);
        float ndcX = (float) (cameraX / cameraDepth * SuperheroesInGameGUI.getProjectionScaleX());
        float ndcY = (float) (cameraY / cameraDepth * SuperheroesInGameGUI.getProjectionScaleY());
        // An 8% margin past ±1 lets markers just off the edge still draw. ndc (0,0) maps to the
        // screen centre, and ndcY +1 maps to the top, because y is flipped for GUI coordinates.
        if (ndcX < -1.08F || ndcX > 1.08F || ndcY < -1.08F || ndcY > 1.08F) return null;
        return new ScreenPoint((0.5F + ndcX * 0.5F) * screenW, (0.5F - ndcY * 0.5F) * screenH);
    }

    /**
     * The priority hostile maximises m_21233_ + 1.5·m_21230_. Progress is
     * currentTick·100/duration, rounded and clamped to 0–100, with a duration floor of 1. A tick
     * of 37 over 80 shows 46%. Without a ScarabScanAbility instance it stays at 0%.
     */
    private void renderScanSummary(GuiGraphics graphics, Player player, List<LivingEntity> entities,
                                   int screenW, int screenH) {
        Panel panel = renderInfoPanel(graphics, screenW, screenH);
        List<LivingEntity> threats = entities.stream().filter(this::isHostile).toList();
        long hidden = entities.stream().filter(entity -> !player.m_142582_(entity)).count();
        LivingEntity priority = threats.stream()
                .max(Comparator.comparingDouble(target ->
                        target.m_21233_() + target.m_21230_() * 1.5D))
                .orElse(null);
        int currentTick = 0;
        int duration = 100;
        if (SuperHeroesAbilities.SCARAB_SCAN.get() instanceof ScarabScanAbility scan) {
            currentTick = scan.getCurrentTick(player);
            duration = scan.getScanDuration();
        }
        int progress = Mth.m_14045_(Math.round(currentTick * 100.0F / Math.max(1, duration)), 0, 100);
        String biome = player.m_9236_().m_204166_(player.m_20183_()).m_203543_()
                .map(key -> key.m_135782_().m_135815_().replace('_', ' ').toUpperCase(Locale.ROOT))
                .orElse("UNKNOWN");
        String priorityName = priority == null ? "NONE"
                : priority.m_7755_().getString().toUpperCase(Locale.ROOT);
        // Distance with one decimal plus the coarse direction, for example "12.4m LEFT". It reads
        // CLEAR when there is no hostile.
        String vector = priority == null ? "CLEAR"
                : String.format(Locale.ROOT, "%.1fm %s",
                player.m_20270_(priority), this.threatDirection(player, priority));
        List<InfoLine> lines = List.of(
                new InfoLine("SCARAB SCAN // " + progress + "%", 0xFF69EDFF),
                new InfoLine("LIFEFORMS " + entities.size() + "   HOSTILE " + threats.size(),
                        threats.isEmpty() ? 0xFF8FF0C4 : 0xFFFF7892),
                new InfoLine("VISIBLE " + (entities.size() - hidden) + "   OCCLUDED " + hidden,
                        hidden > 0L ? 0xFFFFC46A : 0xFF9EF7E7),
                new InfoLine("PRIORITY " + priorityName, priority == null ? 0xFF8FF0C4 : 0xFFFF8AA0),
                new InfoLine("VECTOR " + vector, 0xFFC4ECFF),
                new InfoLine("ENVIRONMENT " + biome, 0xFFB79EFF),
                new InfoLine("LIGHT " + player.m_9236_().m_46803_(player.m_20183_()) +
                        "   ALTITUDE " + player.m_20183_().m_123342_(), 0xFF8FDFFF));
        this.drawInfoLines(graphics, panel, lines);
    }

    /**
     * Names over 12 characters keep their first 11 plus an ellipsis, so the result is never longer
     * than 12: "SKELETON HORSE" becomes "SKELETON HO…".
     */
    private String compactName(LivingEntity target) {
        if (target == null) return "NONE";
        String name = target.m_7755_().getString().toUpperCase(Locale.ROOT);
        return name.length() <= 12 ? name : name.substring(0, 11) + "…";
    }

    /**
     * Shows the header with the threat tier and its colour, then species, vitals, range and motion
     * (m_20184_ length × 20), energy, and held item. The held item is taken from m_21205_, or from
     * m_21206_ when that is empty. The last line depends on mode: a companion forecast under scan,
     * a fixed line under sight, otherwise an identity line.
     */
    private void renderEntityInfo(GuiGraphics graphics, Player player, LivingEntity target,
                                  int screenW, int screenH) {
        Panel panel = renderInfoPanel(graphics, screenW, screenH);
        boolean hostile = this.isHostile(target);
        int hp = Mth.m_14167_(target.m_21223_());
        int maxHp = Mth.m_14167_(target.m_21233_());
        double speed = target.m_20184_().m_82553_() * 20.0D;
        String threat = this.threatLevel(player, target);
        ItemStack held = target.m_21205_().m_41619_()
                ? target.m_21206_() : target.m_21205_();

        List<InfoLine> lines = new ArrayList<>();
        lines.add(new InfoLine(target.m_7755_().getString().toUpperCase(Locale.ROOT) +
                " // " + threat, this.threatColor(threat)));
        lines.add(new InfoLine("SPECIES  " + target.m_6095_().m_20676_().getString(), 0xFF82DFFF));
        lines.add(new InfoLine("VITALS " + hp + "/" + maxHp + "   ARMOR " + target.m_21230_(),
                0xFF9EF7E7));
        lines.add(new InfoLine(String.format(Locale.ROOT, "RANGE %.1fm   MOTION %.1fm/s",
                player.m_20270_(target), speed), 0xFFC4ECFF));
        lines.add(new InfoLine("ENERGY " + this.energySignature(target), 0xFFB79EFF));
        lines.add(new InfoLine("ARMED " + (held.m_41619_() ? "NO" : held.m_41786_().getString()) +
                "   EFFECTS " + target.m_21220_().size(),
                held.m_41619_() ? 0xFF8FE9C0 : 0xFFFFBD6A));
        if (EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.SCARAB_SCAN.get())) {
            MatchupForecast forecast = CompanionDirector.getInstance().forecast(player, target);
            // Success of 72% or more is green, 45–71% amber and below 45% red, so 60% shows amber.
            // A blank recommendation falls back to tacticalCounter.
            int outcomeColor = forecast.successPercent() >= 72
                    ? 0xFF71F0B2
                    : forecast.successPercent() >= 45 ? 0xFFFFD16C : 0xFFFF7187;
            lines.add(new InfoLine("OUTCOME " + forecast.successPercent() + "% " +
                    forecast.verdict() + "   LOSS " + forecast.damageWindow(), outcomeColor));
            String response = forecast.recommendation().isBlank()
                    ? tacticalCounter(target)
                    : forecast.recommendation().toUpperCase(Locale.ROOT);
            lines.add(new InfoLine("COUNTER " + response + "   CONF " + forecast.confidencePercent() + "%",
                    0xFF67F4FF));
        } else if (EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.SCARAB_SIGHT.get())) {
            lines.add(new InfoLine("X-RAY TRACK // OCCLUSION READY", 0xFF67F4FF));
        } else {
            lines.add(new InfoLine(this.identityLine(target, hostile), 0xFF8FDFFF));
        }
        this.drawInfoLines(graphics, panel, lines);
    }

    /**
     * First match wins: m_21230_ of 15 or more, then squared motion above 0.12, then m_21233_ of
     * 40 or more, else the default.
     */
    private String tacticalCounter(LivingEntity target) {
        if (target.m_21230_() >= 15) return "PIERCING / ENERGY";
        if (target.m_20184_().m_82556_() > 0.12D) return "PREDICTIVE TRACKING";
        if (target.m_21233_() >= 40.0F) return "VULNERABILITY PULSE";
        return "KINETIC INTERCEPT";
    }

    /**
     * Reads the block at the hit position. A negative hardness shows INDESTRUCTIBLE and any other
     * value one decimal. ORIGIN is only the namespace of the block's registry id. STRUCTURE
     * depends on m_155947_.
     */
    private void renderBlockInfo(GuiGraphics graphics, Player player, BlockHitResult hit,
                                 int screenW, int screenH) {
        BlockPos pos = hit.m_82425_();
        BlockState state = player.m_9236_().m_8055_(pos);
        float hardness = state.m_60800_(player.m_9236_(), pos);
        String hardnessText = hardness < 0.0F ? "INDESTRUCTIBLE" : String.format(Locale.ROOT, "%.1f", hardness);
        ResourceLocation blockId = BuiltInRegistries.f_256975_.m_7981_(state.m_60734_());
        Panel panel = renderInfoPanel(graphics, screenW, screenH);
        List<InfoLine> lines = List.of(
                new InfoLine("MATERIAL ANALYSIS", 0xFF79E8FF),
                new InfoLine(state.m_60734_().m_49954_().getString().toUpperCase(Locale.ROOT), 0xFFE0FBFF),
                new InfoLine("ORIGIN   " + blockId.m_135827_().toUpperCase(Locale.ROOT), 0xFF9BCFE8),
                new InfoLine("HARDNESS " + hardnessText, 0xFF9EF7E7),
                new InfoLine("EMISSION " + state.m_60791_() + "   LOCAL LIGHT " +
                        player.m_9236_().m_46803_(pos), 0xFFC4ECFF),
                new InfoLine("STRUCTURE " + (state.m_155947_() ? "COMPLEX" : "INERT"), 0xFFB79EFF),
                new InfoLine("POSITION " + pos.m_123344_(), 0xFF8FDFFF));
        this.drawInfoLines(graphics, panel, lines);
    }

    /**
     * Anchored at the right edge, 15% down the screen. At ui 0.80 on 480×270 the scale is 0.28,
     * the size 165×118, x = 480 − 165 − 8 = 307 and y = 41. The returned Panel carries the scale,
     * so drawInfoLines can inset its text to match the art.
     */
    private Panel renderInfoPanel(GuiGraphics graphics, int screenW, int screenH) {
        float ui = uiScale(screenW, screenH);
        float scale = ui * 0.35F;
        int drawW = Math.round(INFO_W * scale);
        int drawH = Math.round(INFO_H * scale);
        int x = screenW - drawW - Math.max(8, Math.round(screenW * 0.015F));
        int y = Math.max(8, Math.round(screenH * 0.15F));

        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 0.88F);
        blitScaled(graphics, INFO_PANEL, x, y, INFO_W, INFO_H, scale);
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);

        int backingLeft = x + Math.round(57.0F * scale);
        int backingTop = y + Math.round(91.0F * scale);
        int backingRight = x + drawW - Math.round(57.0F * scale);
        int backingBottom = y + drawH - Math.round(62.0F * scale);
        graphics.m_280509_(backingLeft, backingTop, backingRight, backingBottom, 0x7800030A);
        return new Panel(x, y, drawW, drawH, scale);
    }

    /**
     * Text is inset 67 texture pixels on each side and starts 108 down. At panel scale 0.28 the
     * spacing is 12 and the text scale max(0.70, 0.80·0.88) = 0.704. The window size is read again
     * here instead of being passed in, so it must match the render caller's.
     */
    private void drawInfoLines(GuiGraphics graphics, Panel panel, List<InfoLine> lines) {
        int x = panel.x() + Math.round(67.0F * panel.scale());
        int y = panel.y() + Math.round(108.0F * panel.scale());
        int width = panel.width() - Math.round(134.0F * panel.scale());
        float textScale = Mth.m_14036_(uiScale(this.minecraft.m_91268_().m_85445_(),
                this.minecraft.m_91268_().m_85446_()) * 0.88F, 0.70F, 1.0F);
        int line = Math.max(8, Math.round(43.0F * panel.scale()));
        for (int i = 0; i < lines.size(); i++) {
            InfoLine info = lines.get(i);
            float lineScale = i == 0 ? textScale : textScale * 0.92F;
            drawFittedString(graphics, info.text(), x, y + i * line,
                    info.color(), lineScale, width, true);
        }
    }

    /**
     * Returns false and draws nothing when no weapon is active. Otherwise it draws the pulsing
     * badge at the lower right, above a margin of at least 42 pixels. The swarm ability gets a
     * live 3D model instead of its name.
     */
    private boolean renderWeaponSelection(GuiGraphics graphics, Player player, int screenW, int screenH) {
        LegendsAssignableAbility active = this.activeWeapon(player);
        if (active == null) return false;

        float ui = uiScale(screenW, screenH);
        float scale = ui * 0.22F;
        int drawW = Math.round(WEAPON_W * scale);
        int drawH = Math.round(WEAPON_H * scale);
        int x = screenW - drawW - Math.max(8, Math.round(screenW * 0.025F));
        int y = screenH - drawH - Math.max(42, Math.round(screenH * 0.19F));
        float alpha = 0.76F + (float) Math.sin(this.pulse * 1.4F) * 0.12F;
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, alpha);
        blitScaled(graphics, WEAPON_SELECTED, x, y, WEAPON_W, WEAPON_H, scale);
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);

        boolean swarm = active == SuperHeroesAbilities.BEETLE_SCARAB_SWARM.get();
        String label = active.m_19482_().getString().toUpperCase(Locale.ROOT);
        int textWidth = Math.round(drawW * 0.58F);
        int textX = x + (drawW - textWidth) / 2;
        int textY = y + drawH / 2 - 5;
        if (swarm) {
            this.renderSwarmIndicator(graphics, x + drawW / 2, y + drawH / 2, ui);
            drawCenteredFittedString(graphics, "SWARM DEPLOYED", textX, textY + Math.round(24.0F * ui),
                    0xFF8AF2FF, ui * 0.58F, textWidth);
        } else {
            drawCenteredFittedString(graphics, "FORM ACTIVE", textX, textY - 10, 0xFF77E9FF, ui * 0.58F, textWidth);
            drawCenteredFittedString(graphics, label, textX, textY, 0xFFFFFFFF, ui * 0.68F, textWidth);
        }
        return true;
    }

    private void renderSwarmIndicator(GuiGraphics graphics, int centerX, int centerY, float ui) {
        if (this.minecraft.f_91073_ == null) return;
        // The preview entity is never added to the level. It is only handed to the render
        // dispatcher, and it is rebuilt when its level differs from the client's current one.
        if (this.swarmPreview == null || this.swarmPreview.m_9236_() != this.minecraft.f_91073_) {
            this.swarmPreview = new BeetleScarabSwarmEntity(
                    SuperHeroesEntities.BEETLE_SCARAB_SWARM.get(), this.minecraft.f_91073_);
        }
        PoseStack poseStack = graphics.m_280168_();
        poseStack.m_85836_();
        // A z offset of 160 puts the model in front of the flat HUD layers. The negative y scale
        // flips the vertical axis before the fixed 18° tilt and the spin at 1.8× the reticle rate.
        poseStack.m_85837_(centerX, centerY + Math.round(3.0F * ui), 160.0D);
        float modelScale = 120.0F * ui * (1.0F + (float) Math.sin(this.pulse * 2.0F) * 0.04F);
        poseStack.m_85841_(modelScale, -modelScale, modelScale);
        poseStack.m_252781_(Axis.f_252529_.m_252977_(18.0F));
        poseStack.m_252781_(Axis.f_252436_.m_252977_(this.reticleRotation * 1.8F));
        RenderSystem.enableDepthTest();
        EntityRenderDispatcher dispatcher = this.minecraft.m_91290_();
        dispatcher.m_114468_(false);
        MultiBufferSource.BufferSource buffer = this.minecraft.m_91269_().m_110104_();
        // The buffer is flushed inside the try. The finally block restores the dispatcher flag,
        // disables depth testing again and pops the pose, so a rendering exception cannot leave
        // the shared pose stack or depth state changed.
        try {
            dispatcher.m_114384_(this.swarmPreview, 0.0D, 0.0D, 0.0D, 0.0F,
                    this.minecraft.m_91296_(), poseStack, buffer, 15728880);
            buffer.m_109911_();
        } finally {
            dispatcher.m_114468_(true);
            RenderSystem.disableDepthTest();
            poseStack.m_85849_();
        }
    }

    /**
     * The badge sits above the bottom frame, using the same bottomDecorH formula as renderFrame,
     * and moves up a further 112·ui when the weapon badge is visible. Alpha is 0.24 with the off
     * art when disabled, a steady 0.78 when idle, and 0.78–0.98 while translating or during the
     * signal countdown.
     */
    private void renderTranslator(GuiGraphics graphics, Player player, int screenW, int screenH,
                                  boolean weaponVisible) {
        VoiceLexiconSettings settings = VoiceLexiconSettings.get();
        VoiceLexiconService service = VoiceLexiconService.get();
        VoiceLexiconService.EngineStatus status = service.getStatus();
        boolean active = settings.isEnabled();
        boolean translating = status == VoiceLexiconService.EngineStatus.TRANSLATING
                || lexiconTicks > 0;
        float ui = uiScale(screenW, screenH);
        float scale = ui * 0.40F;
        int drawW = Math.round(TRANSLATOR_W * scale);
        int drawH = Math.round(TRANSLATOR_H * scale);
        int x = screenW - drawW - Math.max(8, Math.round(screenW * 0.018F));
        int bottomDecorH = Math.max(48, Math.round(screenW * BOTTOM_H / (float) BOTTOM_W));
        int labelReserve = Math.max(15, Math.round(19.0F * ui));
        int y = screenH - bottomDecorH - drawH - labelReserve;
        if (weaponVisible) y -= Math.round(112.0F * ui);

        float activePulse = translating ? 0.88F + (float) Math.sin(this.pulse * 3.0F) * 0.10F : 0.78F;
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, active ? activePulse : 0.24F);
        blitScaled(graphics, active ? TRANSLATOR_ON : TRANSLATOR_OFF, x, y,
                TRANSLATOR_W, TRANSLATOR_H, scale);
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);

        String activity = service.getActivity();
        String primaryLabel;
        String secondaryLabel = "";
        int labelColor;
        // Label precedence: disabled, then any activity text, then the UNAVAILABLE or ERROR
        // status, then idle with the input and output languages. Activity text is shown as the
        // second line, coloured red for ERROR and amber for UNAVAILABLE.
        if (!active) {
            primaryLabel = "VOICE LEXICON // OFF";
            labelColor = 0xFF70777D;
        } else if (!activity.isBlank()) {
            primaryLabel = "VOICE LEXICON // ACTIVE";
            secondaryLabel = activity;
            labelColor = status == VoiceLexiconService.EngineStatus.ERROR ? 0xFFFF6872
                    : status == VoiceLexiconService.EngineStatus.UNAVAILABLE ? 0xFFFFBD55 : 0xFF75E9FF;
        } else if (status == VoiceLexiconService.EngineStatus.UNAVAILABLE ||
                status == VoiceLexiconService.EngineStatus.ERROR) {
            primaryLabel = "VOICE LEXICON // NETWORK OFFLINE";
            labelColor = status == VoiceLexiconService.EngineStatus.ERROR ? 0xFFFF6872 : 0xFFFFBD55;
        } else {
            primaryLabel = "VOICE LEXICON // ACTIVE";
            secondaryLabel = "INPUT: " + settings.getTransmissionLanguage().displayName().toUpperCase(Locale.ROOT)
                    + "  //  OUTPUT: " + settings.getReceptionLanguage().displayName().toUpperCase(Locale.ROOT);
            labelColor = 0xFF75E9FF;
        }
        drawCenteredFittedString(graphics, primaryLabel, x, y + drawH, labelColor, ui * 0.70F, drawW);
        if (!secondaryLabel.isBlank()) {
            drawCenteredFittedString(graphics, secondaryLabel, x, y + drawH + Math.max(7, Math.round(9.0F * ui)),
                    labelColor, ui * 0.62F, drawW);
        }
    }

    /**
     * Full-screen art stretched to the window. The state line is HOST VETO whenever m_6144_ is
     * true, else chosen by target distance: above 8 is pursuit, above 3.6 suppression, otherwise
     * intercept, so a target at 5 blocks shows ADAPTIVE SUPPRESSION. Three text rows are stacked
     * from 8% of the screen height.
     */
    private void renderLegacyOverlay(GuiGraphics graphics, Player player, LivingEntity target,
                                     int screenW, int screenH) {
        float alpha = 0.76F + (float) Math.sin(this.pulse * 1.6F) * 0.12F;
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, alpha);
        blitStretched(graphics, LEGACY_OVERLAY, 0, 0, screenW, screenH, LEGACY_W, LEGACY_H);
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);

        float ui = uiScale(screenW, screenH);
        String state;
        if (player.m_6144_()) state = "HOST VETO";
        else if (target == null) state = "THREAT SEARCH";
        else if (player.m_20270_(target) > 8.0D) state = "PREDICTIVE PURSUIT";
        else if (player.m_20270_(target) > 3.6D) state = "ADAPTIVE SUPPRESSION";
        else state = "CLOSE INTERCEPT";
        drawCenteredFittedString(graphics, "KHAJI DA // INFILTRATOR",
                screenW / 2 - Math.round(130.0F * ui), Math.round(screenH * 0.080F), 0xFFFF416D, ui * 0.82F,
                Math.round(260.0F * ui));
        drawCenteredFittedString(graphics, state, screenW / 2 - Math.round(110.0F * ui),
                Math.round(screenH * 0.080F) + Math.round(11.0F * ui),
                state.equals("HOST VETO") ? 0xFF75E9FF : 0xFFFF8AA0, ui * 0.66F,
                Math.round(220.0F * ui));
        drawCenteredFittedString(graphics, "TARGET // " + (target == null ? "NONE" : this.compactName(target)),
                screenW / 2 - Math.round(110.0F * ui), Math.round(screenH * 0.080F) + Math.round(21.0F * ui),
                0xFFC4ECFF, ui * 0.58F, Math.round(220.0F * ui));
    }

    private boolean isLegacyModeActive(Player player) {
        return EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.INFILTRATOR_MODE.get());
    }

    /**
     * Keys 1 to 5 are checked in order and the first active ability is returned.
     * SCARAB_OBLITERATOR is only a fallback, used when it is active and no key's ability is.
     */
    private LegendsAssignableAbility activeWeapon(Player player) {
        for (int key : WEAPON_KEYS) {
            LegendsAssignableAbility ability = LegendsAbilities.getAbilityFromKey(player, key);
            if (ability != null && ability.isActive(player)) return ability;
        }
        if (EntityHelper.checkAbilityActive(player,
                SuperHeroesAbilities.SCARAB_OBLITERATOR.get())) {
            return EntityHelper.getAssignableAbility(player, SuperHeroesAbilities.SCARAB_OBLITERATOR.get());
        }
        return null;
    }

    /**
     * Candidates come from a box around the 64-block ray grown by 0.85. A target the ray hits
     * within a 0.12 margin scores −64 + distance. Others need a line of sight and a dot above
     * 0.985 (about 10°) and score (1 − dot)·64 + distance. An off-ray target at 10 blocks with dot
     * 0.99 scores 10.64, so a directly hit one at 30 blocks (−34) wins.
     */
    private LivingEntity findFocusedTarget(Player player) {
        Vec3 eye = player.m_20299_(1.0F);
        Vec3 look = player.m_20154_().m_82541_();
        Vec3 end = eye.m_82549_(look.m_82490_(FOCUS_RANGE));
        AABB search = new AABB(eye, end).m_82400_(0.85D);
        LivingEntity best = null;
        double bestScore = Double.MAX_VALUE;

        for (LivingEntity target : player.m_9236_().m_6443_(
                LivingEntity.class, search,
                candidate -> candidate != player && candidate.m_6084_() &&
                        !candidate.m_5833_() && !(candidate instanceof ArmorStand))) {
            boolean directlyAimed = SuperHeroesPlayerHelper.rayIntersectsTarget(
                    player, target, FOCUS_RANGE, 0.12D);
            Vec3 to = target.m_20191_().m_82399_().m_82546_(eye);
            // A target whose centre coincides with the eye is skipped, which avoids normalising a
            // zero vector.
            if (to.m_82556_() <= 0.001D) continue;
            double dot = directlyAimed ? 1.0D : to.m_82541_().m_82526_(look);
            if (!directlyAimed && (!player.m_142582_(target) || dot <= 0.985D)) continue;
            double score = (directlyAimed ? -FOCUS_RANGE : (1.0D - dot) * FOCUS_RANGE) +
                    player.m_20270_(target);
            if (score < bestScore) {
                best = target;
                bestScore = score;
            }
        }
        return best;
    }

    private LivingEntity rememberTarget(Player player, LivingEntity current) {
        if (current != null) {
            this.heldTarget = current;
            this.heldTargetTicks = TARGET_MEMORY_TICKS;
            return current;
        }
        // The countdown is refilled while a target is focused and decremented once per tick in
        // tick(), so the held target survives TARGET_MEMORY_TICKS ticks. It is dropped early if it
        // stops passing m_6084_, passes m_213877_, or moves beyond FOCUS_RANGE.
        if (this.heldTarget != null && !(this.heldTarget instanceof ArmorStand) &&
                this.heldTargetTicks > 0 && this.heldTarget.m_6084_() &&
                !this.heldTarget.m_213877_() && player.m_20270_(this.heldTarget) <= FOCUS_RANGE) {
            return this.heldTarget;
        }
        this.heldTarget = null;
        this.heldTargetTicks = 0;
        return null;
    }

    /**
     * A block panel is offered only when no entity is focused, the client's last hit result is a
     * BLOCK hit and the scan ability is active. The cast is valid only because of that type check.
     */
    private BlockHitResult findScannedBlock(LivingEntity currentTarget) {
        if (currentTarget != null || this.minecraft.f_91077_ == null ||
                this.minecraft.f_91077_.m_6662_() != HitResult.Type.BLOCK) return null;
        Player player = this.minecraft.f_91074_;
        if (player == null || !EntityHelper.checkAbilityActive(
                player, SuperHeroesAbilities.SCARAB_SCAN.get())) return null;
        return (BlockHitResult) this.minecraft.f_91077_;
    }

    /**
     * Any one of three tests is enough: a Monster, a Raider, or an entity type whose m_20674_
     * category is MONSTER.
     */
    private boolean isHostile(LivingEntity target) {
        return target instanceof Monster || target instanceof Raider ||
                target.m_6095_().m_20674_() == MobCategory.MONSTER;
    }

    /**
     * The score is the max-health ratio to the player's (divisor at least 1), plus m_21230_/24,
     * plus 0.35 if hostile, plus 0.20 if either hand holds an item. Equal max health, m_21230_ 2,
     * hostile and empty hands give 1.43, which is ELEVATED.
     */
    private String threatLevel(Player player, LivingEntity target) {
        double score = target.m_21233_() / Math.max(1.0F, player.m_21233_());
        score += target.m_21230_() / 24.0D;
        if (this.isHostile(target)) score += 0.35D;
        if (!target.m_21205_().m_41619_() || !target.m_21206_().m_41619_()) score += 0.20D;
        if (score < 0.85D) return "MINIMAL";
        if (score < 1.45D) return "ELEVATED";
        if (score < 2.25D) return "SEVERE";
        return "EXTREME";
    }

    /**
     * Any unmatched string, including EXTREME, falls to the red default.
     */
    private int threatColor(String threat) {
        return switch (threat) {
            case "MINIMAL" -> 0xFF83F3C0;
            case "ELEVATED" -> 0xFFFFE077;
            case "SEVERE" -> 0xFFFFA35F;
            default -> 0xFFFF557A;
        };
    }

    /**
     * First match wins, in this order: MobType f_21641_, any entry in m_21220_, then a player with
     * a character.
     */
    private String energySignature(LivingEntity target) {
        if (target.m_6336_() == MobType.f_21641_) return "NECROTIC";
        if (!target.m_21220_().isEmpty()) return "ANOMALOUS";
        if (target instanceof Player player && ArmorHelper.getCharacter(player) != null) return "ENHANCED";
        return "BIOLOGICAL";
    }

    /**
     * Players with a character show the suit's display name, and villagers show their profession's
     * registry path. Everything else shows only the hostility flag passed in by the caller.
     */
    private String identityLine(LivingEntity target, boolean hostile) {
        if (target instanceof Player player && ArmorHelper.getCharacter(player) != null) {
            return "IDENTITY " + ArmorHelper.getCharacter(player).getSuit().getDisplayName().toUpperCase(Locale.ROOT);
        }
        if (target instanceof Villager villager) {
            ResourceLocation profession = BuiltInRegistries.f_256735_
                    .m_7981_(villager.m_7141_().m_35571_());
            return "ROLE     " + profession.m_135815_().replace('_', ' ').toUpperCase(Locale.ROOT);
        }
        return "INTENT   " + (hostile ? "HOSTILE" : "NON-HOSTILE");
    }

    /**
     * The smaller of the width and height ratios to 1920×1080, clamped to 0.80–1.35. A 480×270 GUI
     * gives 0.25, which is raised to 0.80, and 2560×1440 gives about 1.33.
     */
    private float uiScale(int screenW, int screenH) {
        return Mth.m_14036_(Math.min(screenW / 1920.0F, screenH / 1080.0F), 0.80F, 1.35F);
    }

    /**
     * Draws the whole texture with its corner at (x, y), scaled uniformly. The push and pop keep
     * the transform from leaking into later draws.
     */
    private void blitScaled(GuiGraphics graphics, ResourceLocation texture, int x, int y,
                            int textureW, int textureH, float scale) {
        PoseStack poseStack = graphics.m_280168_();
        poseStack.m_85836_();
        poseStack.m_252880_(x, y, 0.0F);
        poseStack.m_85841_(scale, scale, 1.0F);
        graphics.m_280163_(texture, 0, 0, 0.0F, 0.0F, textureW, textureH, textureW, textureH);
        poseStack.m_85849_();
    }

    /**
     * Scales each axis separately so the full texture fills exactly drawW×drawH. A 1536×140 strip
     * into 480×44 uses about 0.3125 by 0.314.
     */
    private static void blitStretched(GuiGraphics graphics, ResourceLocation texture, int x, int y,
                                      int drawW, int drawH, int textureW, int textureH) {
        PoseStack poseStack = graphics.m_280168_();
        poseStack.m_85836_();
        poseStack.m_252880_(x, y, 0.0F);
        poseStack.m_85841_((float) drawW / textureW, (float) drawH / textureH, 1.0F);
        graphics.m_280163_(texture, 0, 0, 0.0F, 0.0F, textureW, textureH, textureW, textureH);
        poseStack.m_85849_();
    }

    private void drawFittedString(GuiGraphics graphics, String text, int x, int y, int color,
                                  float baseScale, int maxWidth, boolean shadow) {
        Font font = this.minecraft.f_91062_;
        // A width floor of 1 keeps an empty string from dividing by zero. The scale only ever
        // shrinks below baseScale: text 200 wide with a maxWidth of 100 and a base of 0.64 draws
        // at 0.5.
        int rawWidth = Math.max(1, font.m_92895_(text));
        float scale = Math.min(baseScale, (float) maxWidth / rawWidth);
        PoseStack poseStack = graphics.m_280168_();
        poseStack.m_85836_();
        poseStack.m_252880_(x, y, 0.0F);
        poseStack.m_85841_(scale, scale, 1.0F);
        graphics.m_280056_(font, text, 0, 0, color, shadow);
        poseStack.m_85849_();
    }

    private void drawCenteredFittedString(GuiGraphics graphics, String text, int x, int y,
                                          int color, float baseScale, int maxWidth) {
        int rawWidth = Math.max(1, this.minecraft.f_91062_.m_92895_(text));
        // Centring uses the already-fitted width, and that scale is passed on. The inner min then
        // leaves it unchanged, and the text is offset by half the unused width.
        float scale = Math.min(baseScale, (float) maxWidth / rawWidth);
        int renderedWidth = Math.round(rawWidth * scale);
        drawFittedString(graphics, text, x + (maxWidth - renderedWidth) / 2, y,
                color, scale, maxWidth, true);
    }

    private boolean isFirstPerson() {
        return this.minecraft.f_91066_.m_92176_().m_90612_();
    }

    /**
     * Projected GUI position returned by project.
     */
    private record ScreenPoint(float x, float y) {}
    /**
     * On-screen rectangle and draw scale of an info panel, used to place its text lines.
     */
    private record Panel(int x, int y, int width, int height, float scale) {}
    private record InfoLine(String text, int color) {}
    /**
     * Staple count capped at 6, and whether any of the counted staples is wall-pinned.
     */
    private record StapleStatus(int count, boolean wallPinned) {}
    /**
     * A higher priority always wins in nearerWarning. A lower urgency wins among equal priorities,
     * and it may be negative for strong abilities.
     */
    private record ThreatWarning(Entity source, String label, double urgency, int priority) {}
}
