/*
 * Draws client-side heads-up overlays as static IGuiOverlay lambdas, each of which checks its own
 * condition on the camera entity or local player and paints a screen effect, a meter or a text
 * readout. Most overlays follow the same shape: early returns, then gui.setupOverlayRenderState, a
 * named m_6180_ call closed by m_7238_, blend and shader-colour changes, and the drawing. The
 * helpers below the overlays hold the drawing logic: drawRageVein builds veins from drawRageLine
 * squares positioned by the rageNoise hash, and the two fade helpers plus worldBreakerColor build
 * the banded green borders. The detective and reconnaissance overlays share lastSeenEntity and
 * lastSeenTick, so a target recorded by one is shown by either while the 40-tick window lasts.
 */
package com.ralnonia.legends.superheroes.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.ViltrumiteRageAbility;
import com.ralnonia.legends.superheroes.armors.suits.moonknight.MoonKnight;
import com.ralnonia.legends.superheroes.client.systems.misc.ScorpionToxinClientHandler;
import com.ralnonia.legends.superheroes.client.systems.misc.TrainUltimateClientEffects;
import com.ralnonia.legends.superheroes.data.player.ISuperHeroesPlayer;
import com.ralnonia.legends.superheroes.data.player.SuperHeroesPlayer;
import com.ralnonia.legends.superheroes.data.player.SuperHeroesPlayerProvider;
import com.ralnonia.legends.superheroes.entities.projectiles.BlindingWebEntity;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.superheroes.utils.interfaces.IGodBlast;
import com.ralnonia.legends.superheroes.utils.interfaces.IKryptonian;
import com.ralnonia.legends.superheroes.utils.interfaces.INegativeSpeedForce;
import com.ralnonia.legends.superheroes.utils.interfaces.ISpeedForce;
import com.ralnonia.legends.superheroes.worldgen.SuperHeroesLevels;
import com.ralnonia.legends.utils.ArmorHelper;
import com.ralnonia.legends.utils.AttributeHelper;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.PlayerHelper;
import com.ralnonia.legends.utils.client.LegendsClientUtil;
import com.ralnonia.legends.utils.client.RenderHelper;
import com.ralnonia.legends.utils.interfaces.ILightningTrail;

import java.awt.Color;
import java.util.Locale;
import java.util.Objects;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;

public class SuperHeroesOverlay {

    /**
     * Looked up once when the class initialises and reused by every overlay except the symbiote
     * one, which fetches its own local copy.
     */
    private static Minecraft mc = Minecraft.m_91087_();
    /**
     * Tick value of the local player when lastSeenEntity was last hit by a detective or
     * reconnaissance look-trace; the readout stays up while the current tick is at most 40 past
     * it.
     */
    private static int lastSeenTick = 0;
    /**
     * Last living entity the look-trace hit; it is never cleared, only replaced, and the 40-tick
     * check alone decides whether it is still drawn.
     */
    private static LivingEntity lastSeenEntity = null;
    private static final ResourceLocation PHASING = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "textures/gui/phase.png");
    /**
     * Sheet of icons that the solar, god-blast and lunar overlays pick from by their u offset
     * alone, so changing the sheet layout means changing those offsets.
     */
    private static final ResourceLocation BARS = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "textures/gui/icons.png");
    private static final ResourceLocation LEGENDS_BARS = ResourceLocation.fromNamespaceAndPath("legendsmod", "textures/gui/bars.png");
    private static final ResourceLocation TOXIN_VIGNETTE =
            ResourceLocation.fromNamespaceAndPath("legends_superheroes", "textures/gui/toxin_vignette.png");
    private static final ResourceLocation TOXIN_HURT_FLASH =
            ResourceLocation.fromNamespaceAndPath("legends_superheroes", "textures/gui/toxin_hurt_flash.png");
    private static final ResourceLocation COBWEB = ResourceLocation.fromNamespaceAndPath("minecraft", "textures/block/cobweb.png");

    /**
     * Covers the screen with a translucent cobweb while the camera entity is a player who has
     * effect f_19610_ and a web is stuck to them.
     */
    public static final IGuiOverlay HUD_BLINDING_WEB = ((gui, guiGraphics, partialTick, width, height) -> {
        if (!mc.f_91066_.m_92176_().m_90612_()) {
            return;
        }

        Entity entity = mc.m_91288_();
        if (!(entity instanceof Player player)) {
            return;
        }

        if (!player.m_21023_(MobEffects.f_19610_)) {
            return;
        }

        // Two ways count as stuck: a BlindingWebEntity riding the player, or a web within 2 blocks
        // whose hooked id equals the player's id; either alone is enough.
        boolean attachedPassenger = player.m_20197_().stream().anyMatch(BlindingWebEntity.class::isInstance);
        boolean syncedHook = !player.m_9236_().m_6443_(BlindingWebEntity.class, player.m_20191_().m_82400_(2.0D),
                web -> web.getHookedEntityId() == player.m_19879_()).isEmpty();
        if (!attachedPassenger && !syncedHook) {
            return;
        }

        gui.setupOverlayRenderState(true, false);
        mc.m_91307_().m_6180_("blindingWeb");
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        RenderSystem.setShader(GameRenderer::m_172817_);
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 0.82F);
        // The 16x16 texture is stretched over the full width and height at the 0.82 alpha set just
        // above.
        guiGraphics.m_280411_(COBWEB, 0, 0, width, height, 0.0F, 0.0F, 16, 16, 16, 16);
        // Shader colour is global render state, so it goes back to opaque white here or later HUD
        // drawing would come out at 0.82 alpha.
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
        RenderSystem.disableBlend();
        mc.m_91307_().m_7238_();
    });

    /**
     * Draws throbbing red veins and a thin red frame while the Viltrumite rage ability is active,
     * with strength following its rage scale.
     */
    public static final IGuiOverlay HUD_VILTRUMITE_RAGE = ((gui, guiGraphics, partialTick, width, height) -> {
        if (mc.f_91066_.f_92062_) {
            return;
        }

        Entity entity = mc.m_91288_();
        if (!(entity instanceof Player player)) {
            return;
        }

        // The pattern match both checks that the registered ability is the expected class and
        // gives the typed reference needed for getRageScale.
        if (!(SuperHeroesAbilities.VILTRUMITE_RAGE.get() instanceof ViltrumiteRageAbility viltrumiteRage)
                || !viltrumiteRage.isActive(player)) {
            return;
        }

        float rage = viltrumiteRage.getRageScale(player);
        // A rage of zero or less draws nothing, so the vein count and alpha formulas below only
        // see positive rage.
        if (rage <= 0.0F) {
            return;
        }

        gui.setupOverlayRenderState(true, false);
        mc.m_91307_().m_6180_("viltrumiteRage");
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        RenderSystem.disableDepthTest();

        // Pulse is 0.86 plus 0.14 times m_14031_ of the player's tick count (smoothed by
        // partialTick) times 0.48, so every alpha below breathes together.
        float pulse = 0.86F + Mth.m_14031_((player.f_19797_ + partialTick) * 0.48F) * 0.14F;
        // Worked example: rage 1.0 and pulse 1.0 give 45 + 150 = 195, inside the 0 to 220 bounds;
        // glow becomes (int)(195 × 0.72) = 140 and shadow (int)(195 × 0.48) = 93.
        int veinAlpha = Mth.m_14045_((int) ((45.0F + rage * 150.0F) * pulse), 0, 220);
        int glowAlpha = Mth.m_14045_((int) (veinAlpha * 0.72F), 0, 180);
        int shadowAlpha = Mth.m_14045_((int) (veinAlpha * 0.48F), 0, 120);
        // Each colour puts its computed alpha in the top byte and ORs in a fixed RGB, so the alpha
        // must stay within 0 to 255, which the bounds above ensure.
        int veinColor = (veinAlpha << 24) | 0xB9091B;
        int shadowColor = (shadowAlpha << 24) | 0x310006;
        int glowColor = (glowAlpha << 24) | 0xFF3140;
        // More rage means more veins: 2 plus m_14143_ of rage × 9, so 2 veins at the low end and
        // up to 11 at rage 1.0.
        int veinCount = 2 + Mth.m_14143_(rage * 9.0F);
        // The frame alpha is kept between 0 and 38 so the border stays faint next to the veins.
        int edgeAlpha = Mth.m_14045_((int) (rage * 34.0F * pulse), 0, 38);
        int edgeColor = (edgeAlpha << 24) | 0x8F0010;
        // Four 2-pixel strips along the left, right, top and bottom edges form the frame.
        guiGraphics.m_280509_(0, 0, 2, height, edgeColor);
        guiGraphics.m_280509_(width - 2, 0, width, height, edgeColor);
        guiGraphics.m_280509_(0, 0, width, 2, edgeColor);
        guiGraphics.m_280509_(0, height - 2, width, height, edgeColor);

        // The loop index picks both the edge (index & 3) and the fixed random shape, so vein i has
        // the same path every frame and only its colours pulse.
        for (int i = 0; i < veinCount; i++) {
            drawRageVein(guiGraphics, width, height, i, rage, shadowColor, veinColor, glowColor);
        }

        RenderSystem.enableDepthTest();
        RenderSystem.disableBlend();
        mc.m_91307_().m_7238_();
    });

    /**
     * Shows the solar-energy meter in the top-right corner when the player's character implements
     * IKryptonian.
     */
    public static final IGuiOverlay HUD_SOLAR_ENERGY = ((gui, guiGraphics, partialTick, width, height) -> {
        if (!mc.f_91066_.f_92062_) {
            Entity entity = mc.m_91288_();
            if (entity instanceof Player) {
                Player player = (Player) entity;
                Object character = PlayerHelper.getPlayerCharacter(player);
                if (character instanceof IKryptonian) {
                    IKryptonian kryptonian = (IKryptonian) character;
                    gui.setupOverlayRenderState(true, false);
                    mc.m_91307_().m_6180_("solarEnergy");
                    // The energy is rounded by m_14167_ and then used for the icon alpha (energy /
                    // 100), the choice of icon and the number printed on it.
                    int energy = Mth.m_14167_(kryptonian.getSolarEnergy(player));
                    RenderSystem.enableBlend();
                    // The meter sits 26 pixels in from the right edge and moves 17 further left
                    // when a status-effect icon has been drawn there, so the two do not overlap.
                    int x = -26 + width - (RenderHelper.hasRenderedEffectIcon(player) ? 17 : 0);
                    int y = 5;
                    guiGraphics.m_280218_(BARS, x, y, 0, 0, 17, 15);
                    RenderSystem.disableDepthTest();
                    RenderSystem.depthMask(false);
                    RenderSystem.defaultBlendFunc();
                    RenderSystem.setShader(GameRenderer::m_172817_);
                    RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, energy / 100.0F);
                    // At 100 or more a different 17x16 icon at u 33 is drawn one pixel to the
                    // right; below that the 17x15 icon at u 16 fades in with the energy.
                    guiGraphics.m_280218_(BARS, x + (energy >= 100 ? 1 : 0), y, energy >= 100 ? 33 : 16, 0, 17, energy >= 100 ? 16 : 15);
                    String str = String.valueOf(energy);
                    RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
                    // The number is centred on the icon by subtracting half its rendered width
                    // from x + 8.
                    guiGraphics.m_280056_(Minecraft.m_91087_().f_91062_, str, x + 8 - Minecraft.m_91087_().f_91062_.m_92895_(str) / 2, y + 4, -1, true);
                    RenderSystem.depthMask(true);
                    RenderSystem.enableDepthTest();
                    RenderSystem.disableBlend();
                    mc.m_91307_().m_7238_();
                }
            }
        }
    });

    /**
     * Uses the radar overlay built in DaredevilRadarOverlay, so it can be registered alongside the
     * others under this class.
     */
    public static final IGuiOverlay HUD_DAREDEVIL_RADAR = DaredevilRadarOverlay.HUD_DAREDEVIL_RADAR;

    /**
     * Shows a coordinate box while the player is in one of the two speedforce dimensions wearing a
     * matching lightning-trail suit.
     */
    public static final IGuiOverlay HUD_SPEEDFORCE_COORDINATES = ((gui, guiGraphics, partialTick, width, height) -> {
        if (mc.f_91066_.f_92062_) {
            return;
        }

        Entity entity = mc.m_91288_();
        if (!(entity instanceof Player player)) {
            return;
        }

        boolean speedforce = player.m_9236_().m_46472_() == SuperHeroesLevels.SPEEDFORCE;
        boolean negativeSpeedforce = player.m_9236_().m_46472_() == SuperHeroesLevels.NEGATIVE_SPEEDFORCE;
        if (!speedforce && !negativeSpeedforce) {
            return;
        }

        LegendsSuit suit = LegendsSuit.getSuit(player);
        if (!(suit instanceof ILightningTrail)) {
            return;
        }

        boolean compatibleSpeedforceSuit = suit instanceof ISpeedForce;
        // Suit rules: the speedforce dimension needs an ISpeedForce suit that is not also
        // INegativeSpeedForce, and the negative speedforce dimension needs an INegativeSpeedForce
        // suit.
        if (speedforce && (!compatibleSpeedforceSuit || suit instanceof INegativeSpeedForce)) {
            return;
        }

        if (negativeSpeedforce && !(suit instanceof INegativeSpeedForce)) {
            return;
        }

        gui.setupOverlayRenderState(true, false);
        mc.m_91307_().m_6180_("speedforceCoordinates");
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();

        // The dimension's scale value converts local X and Z to Earth X and Z; for example x =
        // 10.5 at scale 8 gives floor(84.0) = 84.
        double earthScale = player.m_9236_().m_6042_().f_63859_();
        long earthX = blockCoord(player.m_20185_() * earthScale);
        long earthZ = blockCoord(player.m_20189_() * earthScale);
        long localX = blockCoord(player.m_20185_());
        long localY = blockCoord(player.m_20186_());
        long localZ = blockCoord(player.m_20189_());
        int accent = negativeSpeedforce ? 0xFFE54848 : 0xFFFFD447;
        // Only X and Z are converted; the Earth line always prints 128 for Y.
        String earth = "Earth: " + earthX + ", 128, " + earthZ;
        String local = "Speed Force: " + localX + ", " + localY + ", " + localZ;
        String scale = "Scale x" + formatCoordinateScale(earthScale);
        int padding = 5;
        // The box is as wide as the widest of the three text lines.
        int boxWidth = Math.max(mc.f_91062_.m_92895_(earth), Math.max(mc.f_91062_.m_92895_(local), mc.f_91062_.m_92895_(scale)));
        int boxHeight = 29;
        // Anchored 10 pixels in from the right edge with padding on both sides, but never closer
        // than 8 pixels to the left edge on narrow screens.
        int x = Math.max(8, width - boxWidth - (padding * 2) - 10);
        // Vertically it aims well above the screen centre, kept between 72 and height - 90 (box
        // height 29, padding 5 and a further 56).
        int y = Mth.m_14045_(height / 2 - boxHeight - 110, 72, height - boxHeight - padding - 56);

        // A dark translucent panel, a 1-pixel accent line on its top edge and a fainter strip
        // along its bottom edge, drawn before the three lines of text spaced 10 pixels apart.
        guiGraphics.m_280509_(x - padding, y - padding, x + boxWidth + padding, y + boxHeight + padding, 0x66000000);
        guiGraphics.m_280509_(x - padding, y - padding, x + boxWidth + padding, y - padding + 1, accent);
        guiGraphics.m_280509_(x - padding, y + boxHeight + padding - 1, x + boxWidth + padding, y + boxHeight + padding, 0x33000000);
        guiGraphics.m_280056_(mc.f_91062_, earth, x, y, -1, true);
        guiGraphics.m_280056_(mc.f_91062_, local, x, y + 10, accent, true);
        guiGraphics.m_280056_(mc.f_91062_, scale, x, y + 20, 0xFFD8D8D8, true);

        RenderSystem.disableBlend();
        mc.m_91307_().m_7238_();
    });

    /**
     * Draws a faint green frame and drifting green streaks at the screen edges while the
     * raged-frenzy ability is active.
     */
    public static final IGuiOverlay HUD_RAGED_FRENZY = ((gui, guiGraphics, partialTick, width, height) -> {
        if (mc.f_91066_.f_92062_) {
            return;
        }

        Entity entity = mc.m_91288_();
        if (!(entity instanceof Player player)) {
            return;
        }

        LegendsAssignableAbility ability = SuperHeroesAbilities.RAGED_FRENZY.get();
        if (!ability.isActive(player)) {
            return;
        }

        gui.setupOverlayRenderState(true, false);
        float time = player.f_19797_ + partialTick;
        // Intensity fades in over the first 8 ticks and out over the last 12; for example tick 4
        // of 100 gives 4/8 = 0.5 times the bounded (96/12) = 1, so 0.5.
        float intensity = Mth.m_14036_((ability.getCurrentTick(player) + partialTick) / 8.0F, 0.0F, 1.0F)
            * Mth.m_14036_((ability.getMaxTicks(player) - ability.getCurrentTick(player) - partialTick) / 12.0F, 0.0F, 1.0F);
        float throb = 0.75F + 0.25F * Mth.m_14031_(time * 0.23F);
        // Border thickness is a ninth of the shorter side but at least 12; a 480x270 screen gives
        // 270 / 9 = 30.
        int border = Math.max(12, Math.min(width, height) / 9);
        // The frame colour is kept at a quarter of intensity times throb so the streaks stand out
        // against it.
        int green = worldBreakerColor(45, 235, 55, intensity * throb * 0.25F);

        // Each side fades from opaque at the screen edge toward clear at its inner edge.
        drawWorldBreakerVerticalFade(guiGraphics, 0, 0, border, height, true, green);
        drawWorldBreakerVerticalFade(guiGraphics, width - border, 0, width, height, false, green);
        drawWorldBreakerHorizontalFade(guiGraphics, 0, 0, width, border, true, green);
        drawWorldBreakerHorizontalFade(guiGraphics, 0, height - border, width, height, false, green);

        // Fourteen streaks, each with its own phase offset (i × 0.173), so they move across the
        // border out of step.
        for (int i = 0; i < 14; i++) {
            float side = (time * 0.018F + i * 0.173F) % 1.0F;
            float alpha = Mth.m_14031_(side * 3.1415927F) * intensity;
            // The start height stays within 8% to 92% of the screen because the modulo keeps the
            // added part under 0.84.
            int yStart = (int) (height * (0.08F + ((i * 0.137F) % 0.84F)));
            int depth = (int) (side * border * 0.65F);
            // Length cycles through 0.55, 0.73 and 0.91 of the border as i % 3 goes 0, 1, 2.
            int length = (int) (border * (0.55F + (i % 3) * 0.18F));
            for (int step = 0; step < length; step += 2) {
                int x = depth + step;
                int bend = (step / 3) * (i % 2 == 0 ? 1 : -1);
                int shade = worldBreakerColor(85, 255, 65, alpha * (1.0F - step / (float) length) * 0.65F);
                guiGraphics.m_280509_(x, yStart + bend, x + 2, yStart + bend + 2, shade);
                // Each 2x2 square is drawn twice, once from the left edge and once point-mirrored
                // through the screen centre, so the right-edge streaks are the left ones turned
                // upside down.
                guiGraphics.m_280509_(width - x - 2, height - yStart - bend - 2, width - x,
                        height - yStart - bend, shade);
            }
        }
    });

    /**
     * Draws a pulsing green tint, layered green borders, corner blocks and beat flashes while the
     * world-breaker ability is active, growing stronger with buildup and gamma fury.
     */
    public static final IGuiOverlay HUD_WORLD_BREAKER = ((gui, guiGraphics, partialTick, width, height) -> {
        if (mc.f_91066_.f_92062_) {
            return;
        }

        Entity entity = mc.m_91288_();
        if (!(entity instanceof Player player)) {
            return;
        }

        if (!EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.WORLD_BREAKER.get())) {
            return;
        }

        gui.setupOverlayRenderState(true, false);
        mc.m_91307_().m_6180_("worldBreakerOverlay");

        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        RenderSystem.setShader(GameRenderer::m_172811_);

        float time = player.f_19797_ + partialTick;
        LegendsAssignableAbility worldBreaker = EntityHelper.getAssignableAbility(player, SuperHeroesAbilities.WORLD_BREAKER.get());
        // Buildup reaches its full value of 1.0 at 120 ticks of the ability and counts as 0 if no
        // assignable instance is found.
        float buildupProgress = worldBreaker == null ? 0.0F
                : Mth.m_14036_((float) worldBreaker.getCurrentTick(player) / 120.0F, 0.0F, 1.0F);
        // Fury stacks are divided by 3, so 3 stacks give a full 1.0.
        float furyProgress = SuperHeroesPlayerHelper.getGammaFuryStacks(player) / 3.0F;
        // Buildup weighs 75% and fury 25%; for example 60 ticks and 3 stacks give 0.375 + 0.25 =
        // 0.625.
        float escalation = Mth.m_14036_(buildupProgress * 0.75F + furyProgress * 0.25F, 0.0F, 1.0F);
        // Higher escalation speeds up both pulses and the beat, so the effect quickens as the
        // ability builds.
        float slowPulse = (Mth.m_14031_(time * (0.14F + escalation * 0.08F)) + 1.0F) * 0.5F;
        float fastPulse = (Mth.m_14031_(time * (0.4F + escalation * 0.22F) + 0.8F) + 1.0F) * 0.5F;
        float beat = Mth.m_14036_((Mth.m_14031_(time * (0.75F + escalation * 0.4F)) + 1.0F) * 0.5F, 0.0F, 1.0F);
        // Squaring the beat sharpens its peaks so flashes come as short spikes instead of a smooth
        // wave.
        beat *= beat;

        // The three alphas feed the full-screen tint, the outer border bands and the inner border
        // bands.
        float baseAlpha = 0.10F + slowPulse * 0.06F + beat * 0.05F + escalation * 0.08F;
        float edgeAlpha = 0.16F + fastPulse * 0.12F + beat * 0.10F + escalation * 0.14F;
        float innerAlpha = 0.07F + slowPulse * 0.06F + escalation * 0.08F;

        int screenTint = worldBreakerColor(70, 255, 45, baseAlpha);
        guiGraphics.m_280509_(0, 0, width, height, screenTint);

        // Outer border is an eighth of the shorter side but at least 42, and the inner band half
        // of that but at least 18; 480x270 gives 42 and 21.
        int edge = Math.max(42, Math.min(width, height) / 8);
        int innerBand = Math.max(18, edge / 2);
        drawWorldBreakerHorizontalFade(guiGraphics, 0, 0, width, edge, true, worldBreakerColor(40, 255, 25, edgeAlpha));
        drawWorldBreakerHorizontalFade(guiGraphics, 0, height - edge, width, height, false, worldBreakerColor(40, 255, 25, edgeAlpha));
        drawWorldBreakerVerticalFade(guiGraphics, 0, 0, edge, height, true, worldBreakerColor(40, 255, 25, edgeAlpha));
        drawWorldBreakerVerticalFade(guiGraphics, width - edge, 0, width, height, false, worldBreakerColor(40, 255, 25, edgeAlpha));

        // Inner bands sit just inside the outer ones, brighter in colour and lower in alpha, which
        // gives a second soft glow layer.
        drawWorldBreakerHorizontalFade(guiGraphics, 0, edge, width, edge + innerBand, true, worldBreakerColor(100, 255, 85, innerAlpha));
        drawWorldBreakerHorizontalFade(guiGraphics, 0, height - edge - innerBand, width, height - edge, false, worldBreakerColor(100, 255, 85, innerAlpha));
        drawWorldBreakerVerticalFade(guiGraphics, edge, 0, edge + innerBand, height, true, worldBreakerColor(100, 255, 85, innerAlpha));
        drawWorldBreakerVerticalFade(guiGraphics, width - edge - innerBand, 0, width - edge, height, false, worldBreakerColor(100, 255, 85, innerAlpha));

        // A whole-screen flash appears only in the top part of each beat, scaled up by escalation.
        if (beat > 0.35F) {
            float flashAlpha = (beat - 0.35F) * (0.14F + escalation * 0.18F);
            guiGraphics.m_280509_(0, 0, width, height, worldBreakerColor(130, 255, 110, flashAlpha));
        }

        // Corner squares overlap both borders and reach 30 pixels past them, making the corners
        // the brightest part.
        int cornerSize = edge + 30;
        float cornerAlpha = edgeAlpha * 0.45F + beat * 0.08F;
        guiGraphics.m_280509_(0, 0, cornerSize, cornerSize, worldBreakerColor(60, 255, 35, cornerAlpha));
        guiGraphics.m_280509_(width - cornerSize, 0, width, cornerSize, worldBreakerColor(60, 255, 35, cornerAlpha));
        guiGraphics.m_280509_(0, height - cornerSize, cornerSize, height, worldBreakerColor(60, 255, 35, cornerAlpha));
        guiGraphics.m_280509_(width - cornerSize, height - cornerSize, width, height, worldBreakerColor(60, 255, 35, cornerAlpha));

        // Shader colour is reset even though this overlay only fills rectangles, so later overlays
        // start from opaque white.
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
        RenderSystem.disableBlend();
        mc.m_91307_().m_7238_();
    });

    /**
     * Draws a black fade, letterbox bars and a white flash whose strengths come from
     * TrainUltimateClientEffects, and draws nothing when all three are zero or less.
     */
    public static final IGuiOverlay HUD_TRAIN_ULTIMATE = ((gui, guiGraphics, partialTick, width, height) -> {
        if (mc.f_91066_.f_92062_) {
            return;
        }

        float fadeAlpha = TrainUltimateClientEffects.getFadeAlpha();
        float letterbox = TrainUltimateClientEffects.getLetterboxAmount();
        float flash = TrainUltimateClientEffects.getFlashAlpha();
        if (fadeAlpha <= 0.0F && letterbox <= 0.0F && flash <= 0.0F) {
            return;
        }

        gui.setupOverlayRenderState(true, false);
        mc.m_91307_().m_6180_("trainUltimateOverlay");
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();

        if (fadeAlpha > 0.0F) {
            guiGraphics.m_280509_(0, 0, width, height, overlayColor(0, 0, 0, fadeAlpha));
        }

        if (letterbox > 0.0F) {
            // Any positive letterbox amount gives bars at least 12 pixels tall; at full amount on
            // a 270-pixel screen each is round(29.7) = 30 pixels.
            int bar = Math.max(12, Math.round(height * 0.11F * Mth.m_14036_(letterbox, 0.0F, 1.0F)));
            guiGraphics.m_280509_(0, 0, width, bar, overlayColor(0, 0, 0, 1.0F));
            guiGraphics.m_280509_(0, height - bar, width, height, overlayColor(0, 0, 0, 1.0F));
        }

        if (flash > 0.0F) {
            // The white flash is drawn last so it covers the fade and the bars, at three quarters
            // of the reported alpha.
            guiGraphics.m_280509_(0, 0, width, height, overlayColor(255, 255, 255, flash * 0.75F));
        }

        RenderSystem.disableBlend();
        mc.m_91307_().m_7238_();
    });

    /**
     * Shows the god-blast energy meter for characters implementing IGodBlast, using the same
     * right-corner placement as the solar meter.
     */
    public static final IGuiOverlay HUD_GOD_BLAST_ENERGY = ((gui, guiGraphics, partialTick, width, height) -> {
        if (!mc.f_91066_.f_92062_) {
            Entity entity = mc.m_91288_();
            if (entity instanceof Player) {
                Player player = (Player) entity;
                Object character = PlayerHelper.getPlayerCharacter(player);
                if (character instanceof IGodBlast) {
                    IGodBlast superman = (IGodBlast) character;
                    gui.setupOverlayRenderState(true, false);
                    mc.m_91307_().m_6180_("godBlastEnergy");
                    RenderSystem.enableBlend();
                    int energy = Mth.m_14167_(superman.getGodBlastEnergy(player));
                    int x = -26 + width - (RenderHelper.hasRenderedEffectIcon(player) ? 17 : 0);
                    int y = 5;
                    // The base frame is the 17x18 icon at u 49; the fill icon above it is at u 66
                    // below 100 energy and at u 85 from 100 up, drawn one pixel left of the frame.
                    guiGraphics.m_280218_(BARS, x, y - 1, 49, 0, 17, 18);
                    RenderSystem.disableDepthTest();
                    RenderSystem.depthMask(false);
                    RenderSystem.defaultBlendFunc();
                    RenderSystem.setShader(GameRenderer::m_172817_);
                    RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, energy / 100.0F);
                    guiGraphics.m_280218_(BARS, x - 1, y - 1, 49 + (energy >= 100 ? 36 : 17), 0, 17, 18);
                    String str = String.valueOf(energy);
                    RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
                    // The number sits below the icon at y + 15, centred on x + 8.
                    guiGraphics.m_280056_(Minecraft.m_91087_().f_91062_, str, x + 8 - Minecraft.m_91087_().f_91062_.m_92895_(str) / 2, y + 15, -1378561, true);
                    RenderSystem.depthMask(true);
                    RenderSystem.enableDepthTest();
                    RenderSystem.disableBlend();
                    mc.m_91307_().m_7238_();
                }
            }
        }
    });

    /**
     * Shows a moon icon for Moon Knight characters whose image depends on the level of the
     * STRENGTH ability.
     */
    public static final IGuiOverlay HUD_LUNAR_ENERGY = ((gui, guiGraphics, partialTick, width, height) -> {
        if (!mc.f_91066_.f_92062_) {
            Entity entity = mc.m_91288_();
            if (entity instanceof Player) {
                Player player = (Player) entity;
                Object character = PlayerHelper.getPlayerCharacter(player);
                if (character instanceof MoonKnight) {
                    // Here energy is not a value but the u offset of the icon in BARS; 105 is used
                    // when the ability is missing or below level 4.
                    int energy = 105;
                    if (EntityHelper.hasAbility(player, LegendsAbilities.STRENGTH.get())) {
                        MobEffectInstance effectInstance = EntityHelper.getAbilityInstance(player, LegendsAbilities.STRENGTH.get());
                        // The effect amplifier counts from zero, so adding 1 gives the level;
                        // amplifier 3 gives level 4 and the icon at u 121.
                        int amplifier = effectInstance.m_19564_() + 1;
                        if (amplifier >= 5) {
                            energy = 137;
                        } else if (amplifier >= 4) {
                            energy = 121;
                        } else {
                            energy = 105;
                        }
                    }
                    gui.setupOverlayRenderState(true, false);
                    mc.m_91307_().m_6180_("lunarEnergy");
                    RenderSystem.enableBlend();
                    // This icon moves only 16 pixels left for an effect icon, not the 17 the other
                    // meters use.
                    int x = -26 + width - (RenderHelper.hasRenderedEffectIcon(player) ? 16 : 0);
                    int y = 5;
                    guiGraphics.m_280218_(BARS, x, y, energy, 0, 16, 16);
                    mc.m_91307_().m_7238_();
                }
            }
        }
    });

    /**
     * Draws the phasing-attack icon to the right of the hotbar while the local player's phasing
     * duration is above zero and survival elements are shown.
     */
    public static final IGuiOverlay HUD_PHASING = ((gui, guiGraphics, partialTick, width, height) -> {
        if (!mc.f_91066_.f_92062_ && gui.shouldDrawSurvivalElements() && SuperHeroesPlayerHelper.getPhasingAttackDuration(mc.f_91074_) > 0) {
            gui.setupOverlayRenderState(true, false);
            mc.m_91307_().m_6180_("phasingBar");
            RenderSystem.enableBlend();
            // The player comes from m_91288_ with a cast while the duration check used
            // mc.f_91074_, so this relies on the two naming the same player.
            Player player = (Player) mc.m_91288_();
            int duration = Mth.m_14167_(SuperHeroesPlayerHelper.getPhasingAttackDuration(player));
            int left = width / 2 + 145;
            // The height follows gui.leftHeight so the icon moves with the stacked left-side HUD
            // rows.
            int top = height - gui.leftHeight / 2 - 5;

            guiGraphics.m_280218_(PHASING, left, top, 30, 239, 16, 17);

            RenderSystem.disableDepthTest();
            RenderSystem.depthMask(false);
            RenderSystem.defaultBlendFunc();
            RenderSystem.setShader(GameRenderer::m_172817_);
            // The fill is fully opaque above 20 and fades in the final stretch; a duration of 10
            // gives alpha 10 / 100 = 0.1.
            RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, SuperHeroesPlayerHelper.getPhasingAttackDuration(mc.f_91074_) > 20 ? 1 : (duration / 100.0F));

            guiGraphics.m_280218_(PHASING, left, top, 46, 239, 16, 17);

            RenderSystem.depthMask(true);
            RenderSystem.enableDepthTest();
            RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
            RenderSystem.disableBlend();
            mc.m_91307_().m_7238_();
        }
    });

    /**
     * Draws an animated spider-sense frame over the screen, cycling through four textures.
     */
    public static final IGuiOverlay HUD_SPIDER_SENSE = ((gui, guiGraphics, partialTick, width, height) -> {

        if (!mc.f_91066_.f_92062_) {

            Entity entity = mc.m_91288_();
            if (entity instanceof Player player) {

                player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(cap -> {
                    // Because && binds tighter than ||, this passes when the passive ability is
                    // owned with a positive sense duration, or when the active spider-sense
                    // ability is on regardless of duration.
                    if (cap.getSpiderSenseDuration() > 0 && EntityHelper.hasAbility(player,
                            SuperHeroesAbilities.SPIDER_SENSE_PASSIVE.get())
                            || EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.SPIDER_SENSE.get())) {
                        gui.setupOverlayRenderState(true, false);
                        mc.m_91307_().m_6180_("spiderSense");

                        // The frame changes every two units of the m_46467_ value; for example 10
                        // gives (10 / 2) % 4 = 1, which loads texture number 2.
                        int version = (int) ((mc.f_91073_.m_46467_() / 2) % 4);
                        ResourceLocation id = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "textures/gui/spider_sense/spider_sense_hud_" + (version + 1) + ".png");
                        RenderSystem.enableBlend();
                        float scale = 1.1f;

                        // Scaling by 1.1 and shifting by half the extra size centres an oversized
                        // image; a 480-wide screen gives 528 pixels drawn from x = -24, pushing
                        // its edges off-screen.
                        int mappedWidth = (int) (width * scale);
                        int mappedHeight = (int) (height * scale);
                        int xOffset = (mappedWidth - width) / 2;
                        int yOffset = (mappedHeight - height) / 2;

                        guiGraphics.m_280163_(id, -xOffset, -yOffset, 0.0F, 0.0F, mappedWidth, mappedHeight, mappedWidth, mappedHeight);
                        mc.m_91307_().m_7238_();
                    }
                });
            }
        }
    });

    /**
     * While detective mode is active, traces the player's view up to the ability's range and shows
     * health, air and, for players with a character, identity, stamina and mana of the living
     * entity hit.
     */
    public static final IGuiOverlay HUD_DETECTIVE_MODE = ((gui, guiGraphics, partialTick, width, height) -> {
        if (!mc.f_91066_.f_92062_ && EntityHelper.checkAbilityActive(mc.f_91074_, SuperHeroesAbilities.DETECTIVE_MODE.get())) {
            gui.setupOverlayRenderState(true, false);
            mc.m_91307_().m_6180_("detectiveMode");
            RenderSystem.enableBlend();

            Player player = (Player) mc.m_91288_();
            // requireNonNull makes a missing assignable instance fail here instead of giving a
            // null range.
            HitResult hit = EntityHelper.getPosLookingAt(player, Objects.requireNonNull(EntityHelper.getAssignableAbility(player, SuperHeroesAbilities.DETECTIVE_MODE.get())).getRange(player));
            // Only a living entity other than the viewer updates the shared target; a miss leaves
            // the previous target in place, which keeps the readout steady while aiming briefly
            // away.
            if (hit.m_6662_() != HitResult.Type.MISS && hit instanceof EntityHitResult && ((EntityHitResult) hit).m_82443_() != player) {
                Entity entity = ((EntityHitResult) hit).m_82443_();
                if (entity instanceof LivingEntity) {
                    lastSeenTick = mc.f_91074_.f_19797_;
                    lastSeenEntity = (LivingEntity) entity;
                }
            }
            // The readout stays for 40 ticks after the last hit; past that nothing is drawn even
            // though lastSeenEntity still holds the old target.
            if (lastSeenEntity != null && mc.f_91074_.f_19797_ - lastSeenTick <= 40) {
                int health = Mth.m_14167_(lastSeenEntity.m_21223_());
                int air = Mth.m_14167_(lastSeenEntity.m_20146_());

                int x = width / 2 + 20;
                int y = height / 2 - 5;
                // Players with a character get five lines starting with their suit's display name;
                // every other target gets only health and respiration, starting 10 pixels higher.
                if (lastSeenEntity instanceof Player && ArmorHelper.getCharacter((Player) lastSeenEntity) != null) {
                    int stamina = Mth.m_14167_(AttributeHelper.getStamina((Player) lastSeenEntity));
                    int mana = Mth.m_14167_(AttributeHelper.getMana((Player) lastSeenEntity));
                    guiGraphics.m_280488_(Minecraft.m_91087_().f_91062_,
                            "Identity: " + ArmorHelper.getCharacter((Player) lastSeenEntity).getSuit().getDisplayName(),
                            x, y, 0x98C5F6);
                    guiGraphics.m_280488_(Minecraft.m_91087_().f_91062_, "Health: " + health, x, y + 10, 0x98C5F6);
                    guiGraphics.m_280488_(Minecraft.m_91087_().f_91062_, "Respiration: " + air, x, y + 20, 0x98C5F6);
                    guiGraphics.m_280488_(Minecraft.m_91087_().f_91062_, "Stamina: " + stamina, x, y + 30, 0x98C5F6);
                    guiGraphics.m_280488_(Minecraft.m_91087_().f_91062_, "Mana: " + mana, x, y + 40, 0x98C5F6);
                } else {
                    guiGraphics.m_280488_(Minecraft.m_91087_().f_91062_, "Health: " + health, x, y, 0x98C5F6);
                    guiGraphics.m_280488_(Minecraft.m_91087_().f_91062_, "Respiration: " + air, x, y + 10, 0x98C5F6);
                }
            }
            RenderSystem.disableBlend();
            mc.m_91307_().m_7238_();
        }
    });

    /**
     * Same trace and readout as detective mode but tied to the enhanced reconnaissance ability's
     * activity and range, writing the same shared target fields.
     */
    public static final IGuiOverlay HUD_RECONNAISSANCE_MODE = ((gui, guiGraphics, partialTick, width, height) -> {
        if (!mc.f_91066_.f_92062_ && EntityHelper.checkAbilityActive(mc.f_91074_, SuperHeroesAbilities.ENHANCED_RECONNAISSANCE_MODE.get())) {
            gui.setupOverlayRenderState(true, false);
            mc.m_91307_().m_6180_("enhanced_recon");
            RenderSystem.enableBlend();

            Player player = (Player) mc.m_91288_();
            HitResult hit = EntityHelper.getPosLookingAt(player, Objects.requireNonNull(EntityHelper.getAssignableAbility(player, SuperHeroesAbilities.ENHANCED_RECONNAISSANCE_MODE.get())).getRange(player));
            if (hit.m_6662_() != HitResult.Type.MISS && hit instanceof EntityHitResult && ((EntityHitResult) hit).m_82443_() != player) {
                Entity entity = ((EntityHitResult) hit).m_82443_();
                if (entity instanceof LivingEntity) {
                    lastSeenTick = mc.f_91074_.f_19797_;
                    lastSeenEntity = (LivingEntity) entity;
                }
            }
            if (lastSeenEntity != null && mc.f_91074_.f_19797_ - lastSeenTick <= 40) {
                int health = Mth.m_14167_(lastSeenEntity.m_21223_());
                int air = Mth.m_14167_(lastSeenEntity.m_20146_());

                int x = width / 2 + 20;
                int y = height / 2 - 5;
                if (lastSeenEntity instanceof Player && ArmorHelper.getCharacter((Player) lastSeenEntity) != null) {
                    int stamina = Mth.m_14167_(AttributeHelper.getStamina((Player) lastSeenEntity));
                    int mana = Mth.m_14167_(AttributeHelper.getMana((Player) lastSeenEntity));
                    guiGraphics.m_280488_(Minecraft.m_91087_().f_91062_,
                            "Identity: " + ArmorHelper.getCharacter((Player) lastSeenEntity).getSuit().getDisplayName(),
                            x, y, 0x98C5F6);
                    guiGraphics.m_280488_(Minecraft.m_91087_().f_91062_, "Health: " + health, x, y + 10, 0x98C5F6);
                    guiGraphics.m_280488_(Minecraft.m_91087_().f_91062_, "Respiration: " + air, x, y + 20, 0x98C5F6);
                    guiGraphics.m_280488_(Minecraft.m_91087_().f_91062_, "Stamina: " + stamina, x, y + 30, 0x98C5F6);
                    guiGraphics.m_280488_(Minecraft.m_91087_().f_91062_, "Mana: " + mana, x, y + 40, 0x98C5F6);
                } else {
                    guiGraphics.m_280488_(Minecraft.m_91087_().f_91062_, "Health: " + health, x, y, 0x98C5F6);
                    guiGraphics.m_280488_(Minecraft.m_91087_().f_91062_, "Respiration: " + air, x, y + 10, 0x98C5F6);
                }
            }
            RenderSystem.disableBlend();
            mc.m_91307_().m_7238_();
        }
    });

    /**
     * Draws the symbiote adaptation bar above the left HUD rows for players with the symbiote
     * adaptation ability, with the stage number over it.
     */
    public static final IGuiOverlay HUD_SYMBIOTE_ADAPTATION = ((gui, guiGraphics, partialTick, width, height) -> {

        // This local shadows the static mc, and the missing player or capability returns early so
        // the getters below can be called directly.
        Minecraft mc = Minecraft.m_91087_();
        Player player = mc.f_91074_;
        if (player == null)
            return;
        ISuperHeroesPlayer cap = SuperHeroesPlayer.getCap(player);

        if (cap == null) {
            return;
        }


        if (!mc.f_91066_.f_92062_ && gui.shouldDrawSurvivalElements() && LegendsClientUtil.shouldRenderAttributeHUD((Player) mc.m_91288_()) &&
            EntityHelper.hasAbility(mc.f_91074_, SuperHeroesAbilities.SYMBIOTE_ADAPTATION.get())) {
            gui.setupOverlayRenderState(true, false);
            mc.m_91307_().m_6180_("symbioteBar");
            RenderSystem.enableBlend();

            int symbioteAdaptationProgress = cap.getSymbioteAdaptationCounter();
            int symbioteAdaptationStage = cap.getSymbioteAdaptationStage();
            String toDisplay = String.valueOf(symbioteAdaptationStage);
            int textColor = Color.white.getRGB();

            int x = width / 2 - 91;
            int y = height - gui.leftHeight - 10;

            guiGraphics.m_280218_(LEGENDS_BARS, x, y, 0, 135, 81, 9);
            // The fill width is progress × 81 / 100, so 50 gives 40 pixels and 100 fills the whole
            // 81-pixel bar.
            guiGraphics.m_280218_(LEGENDS_BARS, x, y, 0, 144, (symbioteAdaptationProgress * 81) / 100, 9);

            // The text x offset is picked from the digit count of the progress counter (over 999
            // gives -1, over 99 gives 2, over 9 gives 3, else 7), while the text itself is the
            // stage.
            guiGraphics.m_280488_(Minecraft.m_91087_().f_91062_, toDisplay,
                    x + 35 + (symbioteAdaptationProgress > 999 ? -1 : (symbioteAdaptationProgress > 99 ? 2
                            : (symbioteAdaptationProgress > 9 ? 3 : 7))),
                    y + 1, textColor);

            RenderSystem.disableBlend();

            mc.m_91307_().m_7238_();
        }

    });

    /**
     * Draws one vein from a screen edge inward as a chain of segments, each painted as a dark
     * shadow, a red core and optionally a glow, with optional side branches; every random choice
     * comes from rageNoise of index-based seeds, so each index always yields the same vein.
     */
    private static void drawRageVein(GuiGraphics guiGraphics, int width, int height, int index, float rage,
        int shadowColor, int veinColor, int glowColor) {
        // Side 0 starts on the left edge, 1 on the top, 2 on the right and 3 on the bottom,
        // cycling as the index grows.
        int side = index & 3;
        float sideRoll = rageNoise(index * 37 + 11);
        int maxDepth = Math.min(width, height);
        // Length scales with the shorter screen side, with rage and with a per-vein factor between
        // 0.72 and 1.2; a 270-pixel side at rage 1.0 and factor 1.0 gives (int)(270 × 0.19) = 51.
        int length = (int) (maxDepth * (0.06F + rage * 0.13F) * (0.72F + sideRoll * 0.48F));
        // Segment count rises with rage, from 5 up to 8 at rage 1.0.
        int segments = 5 + Mth.m_14143_(rage * 3.0F);
        int startX;
        int startY;
        // The margin keeps start points at least 10 pixels (or a twentieth of the shorter side)
        // away from the corners; Math.max(1, ...) keeps the span positive on tiny screens.
        int margin = Math.max(10, Math.min(width, height) / 20);
        if (side == 0 || side == 2) {
            startX = side == 0 ? 0 : width - 1;
            startY = margin + (int) (rageNoise(index * 53 + 19) * Math.max(1, height - margin * 2));
        } else {
            startX = margin + (int) (rageNoise(index * 53 + 19) * Math.max(1, width - margin * 2));
            startY = side == 1 ? 0 : height - 1;
        }

        int previousX = startX;
        int previousY = startY;
        for (int i = 1; i <= segments; i++) {
            float progress = i / (float) segments;
            // Each step moves a fixed fraction of the length straight inward from the edge, so the
            // last segment ends exactly at the full length.
            int inward = Mth.m_14143_(length * progress);
            // Sideways wobble is centred on zero by subtracting 0.5 from the noise, grows with
            // rage and shrinks toward the tip by up to 35%.
            int wobble = Mth.m_14143_((rageNoise(index * 97 + i * 29) - 0.5F) * (8.0F + rage * 18.0F)
                    * (1.0F - progress * 0.35F));
            int x = side == 0 ? inward : side == 2 ? width - 1 - inward : startX + wobble;
            int y = side == 1 ? inward : side == 3 ? height - 1 - inward : startY + wobble;

            // The 4-pixel shadow goes first so the thinner core and glow lines drawn after it sit
            // on top.
            drawRageLine(guiGraphics, previousX, previousY, x, y, 4, shadowColor);
            drawRageLine(guiGraphics, previousX, previousY, x, y, rage > 0.62F ? 2 : 1, veinColor);
            if (rage > 0.78F && (i & 1) == 0) {
                drawRageLine(guiGraphics, previousX, previousY, x, y, 1, glowColor);
            }

            // Branches appear only above rage 0.32, never on the first or last segment, and more
            // often as rage rises because the noise must fall below rage × 0.58.
            if (rage > 0.32F && i >= 2 && i < segments
                    && rageNoise(index * 131 + i * 43) < rage * 0.58F) {
                int branchLength = Math.max(5, Mth.m_14143_(length * (0.12F + rage * 0.16F)));
                int direction = rageNoise(index * 181 + i) < 0.5F ? -1 : 1;
                // A branch points sideways by its full length in a noise-chosen direction and also
                // moves half its length in the other axis, giving a slanted offshoot.
                int branchX = x + (side == 0 || side == 2 ? direction * branchLength : branchLength / 2);
                int branchY = y + (side == 1 || side == 3 ? direction * branchLength : branchLength / 2);
                drawRageLine(guiGraphics, x, y, branchX, branchY, 3, shadowColor);
                drawRageLine(guiGraphics, x, y, branchX, branchY, 1, veinColor);
            }

            previousX = x;
            previousY = y;
        }
    }

    /**
     * Draws a thick line as a row of size × size squares stepped evenly from one point to the
     * other.
     */
    private static void drawRageLine(GuiGraphics guiGraphics, int fromX, int fromY, int toX, int toY,
        int size, int color) {
        // The larger of the two axis distances sets the step count so neighbouring squares touch;
        // a zero-length line is raised to 1 step, which draws the point without dividing by zero.
        int steps = Math.max(Math.abs(toX - fromX), Math.abs(toY - fromY));
        if (steps == 0) {
            steps = 1;
        }

        // Squares start half a size before the point, so for size 1 half is 0 and the square
        // starts exactly at the point.
        int half = size / 2;
        for (int step = 0; step <= steps; step++) {
            float progress = step / (float) steps;
            int x = Mth.m_14143_(Mth.m_14179_(progress, fromX, toX));
            int y = Mth.m_14143_(Mth.m_14179_(progress, fromY, toY));
            guiGraphics.m_280509_(x - half, y - half, x - half + size, y - half + size, color);
        }
    }

    // Deterministic xorshift hash mapped to [0, 1]
    private static float rageNoise(int value) {
        int mixed = value;
        mixed ^= mixed << 13;
        mixed ^= mixed >>> 17;
        mixed ^= mixed << 5;
        // Clearing the sign bit keeps the result non-negative, so it lies in 0 to 1 and an input
        // of 0 maps to 0.
        return (mixed & Integer.MAX_VALUE) / (float) Integer.MAX_VALUE;
    }

    /**
     * Packs the channels into one ARGB int, scaling alpha from 0 to 1 into 0 to 255 and bounding
     * it; the colour channels are not masked, so callers must pass 0 to 255.
     */
    private static int overlayColor(int red, int green, int blue, float alpha) {
        int a = Mth.m_14045_((int) (alpha * 255.0F), 0, 255);
        return (a << 24) | (red << 16) | (green << 8) | blue;
    }

    /**
     * Math.floor makes negative coordinates round down, so -0.5 gives block -1 rather than the 0 a
     * plain cast would give.
     */
    private static long blockCoord(double coord) {
        return (long) Math.floor(coord);
    }

    /**
     * Whole-number scales print with no decimals, so 8.0 shows as 8; others print with two
     * decimals in the root locale, so 1.5 shows as 1.50 whatever the user's language.
     */
    private static String formatCoordinateScale(double scale) {
        if (scale == Math.rint(scale)) {
            return Long.toString(Math.round(scale));
        }

        return String.format(Locale.ROOT, "%.2f", scale);
    }

    /**
     * Splits the rectangle into 8 horizontal bands whose alpha falls from full at the top when
     * hotAtStart is true, or rises toward the bottom when false.
     */
    private static void drawWorldBreakerHorizontalFade(GuiGraphics guiGraphics, int x0, int y0, int x1, int y1,
                                                        boolean hotAtStart, int baseColor) {
        int steps = 8;
        int height = y1 - y0;
        for (int i = 0; i < steps; i++) {
            float t = i / (float) steps;
            float alpha = hotAtStart ? (1.0F - t) : t;
            // Only the alpha byte is scaled and the RGB is copied unchanged; with hotAtStart the
            // last band keeps 1/8 of the alpha, otherwise the first band gets 0.
            int color = ((int)((baseColor >>> 24 & 255) * alpha) << 24) | (baseColor & 0x00FFFFFF);
            // The integer band edges land exactly on y0 and y1 with no gaps; a height of 42 gives
            // edges 0, 5, 10, 15, 21, 26, 31, 36, 42.
            int sy0 = y0 + height * i / steps;
            int sy1 = y0 + height * (i + 1) / steps;
            guiGraphics.m_280509_(x0, sy0, x1, sy1, color);
        }
    }

    /**
     * Same banded fade as the horizontal version but along x, so alpha changes from left to right.
     */
    private static void drawWorldBreakerVerticalFade(GuiGraphics guiGraphics, int x0, int y0, int x1, int y1,
                                                      boolean hotAtStart, int baseColor) {
        int steps = 8;
        int width = x1 - x0;
        for (int i = 0; i < steps; i++) {
            float t = i / (float) steps;
            float alpha = hotAtStart ? (1.0F - t) : t;
            int color = ((int)((baseColor >>> 24 & 255) * alpha) << 24) | (baseColor & 0x00FFFFFF);
            int sx0 = x0 + width * i / steps;
            int sx1 = x0 + width * (i + 1) / steps;
            guiGraphics.m_280509_(sx0, y0, sx1, y1, color);
        }
    }

    /**
     * Packs the ARGB value the same way as overlayColor; alpha 0.5 becomes (int) 127.5 = 127.
     */
    private static int worldBreakerColor(int red, int green, int blue, float alpha) {
        int a = Mth.m_14045_((int) (alpha * 255.0F), 0, 255);
        return (a << 24) | (red << 16) | (green << 8) | blue;
    }

    /**
     * Draws a green-tinted toxin vignette and a hurt flash whose strengths come from
     * ScorpionToxinClientHandler.
     */
    public static final IGuiOverlay HUD_SCORPION_TOXIN = ((gui, guiGraphics, partialTicks, width, height) -> {
        if (mc.f_91066_.f_92062_) {
            return;
        }

        if (mc.f_91074_ == null) {
            return;
        }

        float vignette = ScorpionToxinClientHandler.getVignetteAlpha();
        int hurtTicks = ScorpionToxinClientHandler.getHurtFlashTicks();

        // Vignette alphas of 0.01 or less are treated as off, so a decaying value stops drawing
        // before it reaches zero.
        if (vignette <= 0.01f && hurtTicks <= 0) {
            return;
        }

        gui.setupOverlayRenderState(true, false);
        mc.m_91307_().m_6180_("scorpionToxinOverlay");
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        RenderSystem.setShader(GameRenderer::m_172817_);

        // Toxin vignette
        if (vignette > 0.01f) {
            // Slightly green tint
            RenderSystem.setShaderColor(0.8F, 1.0F, 0.8F, Mth.m_14036_(vignette, 0.0f, 1.0f));
            guiGraphics.m_280163_(TOXIN_VIGNETTE, 0, 0, 0.0F, 0.0F, width, height, width, height);
        }

        // Flash overlay during hurt frames
        if (hurtTicks > 0) {
            // The flash is at full strength for 6 or more hurt ticks and fades linearly below
            // that, capped at 0.65; 3 ticks give 0.5 × 0.65 = 0.325.
            float a = Mth.m_14036_(hurtTicks / 6.0f, 0.0f, 1.0f) * 0.65f;
            RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, a);
            guiGraphics.m_280163_(TOXIN_HURT_FLASH, 0, 0, 0.0F, 0.0F, width, height, width, height);
        }

        // Resetting the shader colour undoes both the green tint and the flash alpha before later
        // HUD elements draw.
        RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, 1.0f);
        RenderSystem.disableBlend();
        mc.m_91307_().m_7238_();
    });

}
