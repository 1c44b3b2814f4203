package com.ralnonia.legends.superheroes.client.events;

import com.lowdragmc.photon.client.fx.EntityEffect;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.client.animation.LegendsLibraryAnimation;
import com.ralnonia.legends.client.animation.util.LegendsPlayerAnimator;
import com.ralnonia.legends.client.events.LegendsClientBusEvents;
import com.ralnonia.legends.client.gui.AttributesOverlay;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.WillpowerBuildAbility;
import com.ralnonia.legends.superheroes.armors.suits.SuperHeroesSuit;
import com.ralnonia.legends.superheroes.armors.suits.nova.Nova;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.client.models.suits.batman.BatmanGliderCapeModel;
import com.ralnonia.legends.superheroes.client.models.suits.batmanbeyond.BatmanBeyondGliderCapeModel;
import com.ralnonia.legends.superheroes.client.renders.items.armor.ScorpionComicsArmorRenderer;
import com.ralnonia.legends.superheroes.data.player.SuperHeroesPlayerProvider;
import com.ralnonia.legends.superheroes.data.player.webswing.WebSwingProvider;
import com.ralnonia.legends.superheroes.network.SuperHeroesNetworkManager;
import com.ralnonia.legends.superheroes.network.server.ServerPacketArachnobaticsRightClick;
import com.ralnonia.legends.superheroes.network.server.ServerPacketRecklessnessGroundPunch;
import com.ralnonia.legends.superheroes.network.server.ServerPacketSyncRightClick;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.superheroes.utils.movement.WebCeilingPerch;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.PlayerHelper;
import com.ralnonia.legends.utils.client.PhotonEffectHelper;

import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.core.data.KeyframeAnimation;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.OutlineBufferSource;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "legends_superheroes", value = Dist.CLIENT)
public class SuperHeroesClientEvents {
    private static final Map<Integer, LanternShieldHit> reactiveLanternShieldHits = new HashMap<>();
    private static final Map<Integer, List<LanternShieldHit>> lanternForcefieldHits = new HashMap<>();
    private static final Set<Integer> willpowerContainedExplosives = new HashSet<>();
    @Nullable
    private static ScorpionComicsArmorRenderer scorpionFirstPersonTailRenderer;
    private static boolean tacticalPistolsAiming = false;
    private static final ResourceLocation NOVA_TRAIL = ResourceLocation.fromNamespaceAndPath("legends_superheroes",
            "novatrail");
    private static final String NOVA_TRAIL_EFFECT_KEY = "nova_trail";
    private static final ResourceLocation SILVER_SURFER_TRAIL = ResourceLocation.fromNamespaceAndPath("legends_superheroes",
            "silversurfer_trail");
    private static final ResourceLocation glTrail = ResourceLocation.fromNamespaceAndPath("legends_superheroes",
            "gl_trail");
    private static final ResourceLocation passiveGlAura = ResourceLocation.fromNamespaceAndPath("legends_superheroes",
            "passive_gl_aura");
    private static final ResourceLocation willpowerSurgeAura = ResourceLocation.fromNamespaceAndPath("legends_superheroes",
            "willpower_surge_aura");
    private static final ResourceLocation glCloak = ResourceLocation.fromNamespaceAndPath("legends_superheroes",
            "gl_cloak");
    private static final String glTrailKey = "gl_trail";
    private static final String passiveGlAuraKey = "passive_gl_aura";
    private static final String willpowerSurgeAuraKey = "willpower_surge_aura";
    private static final String glCloakKey = "gl_cloak";
    private static final int TETHER_CRAWL_INPUT_RESEND_TICKS = 10;
    /**
     * NaN is unequal to every float, itself included, so no real input value can match this
     * starting value.
     */
    private static float lastTetherCrawlInput = Float.NaN;
    private static int lastTetherCrawlInputTick = -TETHER_CRAWL_INPUT_RESEND_TICKS;
    private static boolean lanternRingHoldArmed;
    private static boolean lanternRingHoldStarted;
    private static int lanternRingHoldTicks;
    /**
     * Static, so the chosen mode stays set between uses of the ability until the player scrolls
     * again.
     */
    private static WillpowerBuildAbility.BuildMode willpowerBuildMode = WillpowerBuildAbility.BuildMode.ROUTE;
    private static boolean willpowerBuildUpPressed;
    private static boolean willpowerBuildDownPressed;
    /**
     * -1 means no rescue anchor; the code tests it with < 0.
     */
    private static int willpowerBuildRescueAnchor = -1;
    @Nullable
    private static BlockPos willpowerDefenseWallAnchor;
    private static int lastWillpowerDefensePaintTick = -4;
    @Nullable
    private static WillpowerRescueProjection willpowerRescueProjection;
    /**
     * Keyed by player UUID. An entry is removed when that player stops surfing or aims, or when
     * its animator no longer sits on the layer.
     */
    private static final Map<UUID, LegendsPlayerAnimator> SURFER_FLIGHT_ANIMATORS = new HashMap<>();
    private static final Map<UUID, String> SURFER_FLIGHT_ANIMATION_NAMES = new HashMap<>();
    private static final int CONQUERER_LAUNCH_FUNNEL_START_TICK = 4;
    private static final int CONQUERER_LAUNCH_FUNNEL_END_TICK = 7;
    private static final Map<UUID, Vec3> CONQUERER_LAUNCH_ORIGINS = new HashMap<>();
    private static final Map<UUID, Vec3> CONQUERER_LAUNCH_DIRECTIONS = new HashMap<>();
    @Nullable
    private static OutlineBufferSource bufferGodBlastVision;
    static boolean isInsideGodBlastVisionRendering;
    @Nullable
    private static OutlineBufferSource bufferDetectiveMode;
    static boolean isInsideDetectiveModeRendering;
    @Nullable
    private static OutlineBufferSource bufferSpiderSenseUtilityVision;
    static boolean isInsideSpiderSenseUtilityVisionRendering;
    @Nullable
    private static OutlineBufferSource bufferSpiderSensePassiveVision;
    static boolean isInsideSpiderSensePassiveVisionRendering;
    @Nullable
    private static OutlineBufferSource bufferAnkhVision;
    static boolean isInsideAnkhVisionRendering;
    @Nullable
    private static OutlineBufferSource bufferEnhancedRecon;
    static boolean isInsideEnhancedReconRendering;
    @Nullable
    private static OutlineBufferSource bufferLanternScan;
    static boolean isInsideLanternScanRendering;
    @Nullable
    private static OutlineBufferSource bufferScrabObliteratorScan;
    static boolean isInsideScrabObliteratorRendering;
    @Nullable
    private static OutlineBufferSource bufferRadarSense;
    public static boolean isInsideRadarSenseRendering;
    @Nullable
    private static OutlineBufferSource bufferPredatorInstinct;
    static boolean isInsidePredatorInstinctRendering;
    public static final ResourceLocation model = new ResourceLocation("legends_superheroes",
            "geo/lasso_of_truth_visual.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes",
            "textures/item/weapons/lasso_of_truth.png");
    public static final ResourceLocation modelc = new ResourceLocation("legends_superheroes",
            "geo/cap_shield_visual.geo.json");
    public static final ResourceLocation texturec = new ResourceLocation("legends_superheroes",
            "textures/item/weapons/cap_shield.png");
    public static final ResourceLocation model2 = new ResourceLocation("legends_superheroes",
            "geo/hawkeye_quiver_arrows.geo.json");
    public static final ResourceLocation texture2 = new ResourceLocation("legends_superheroes",
            "textures/entity/hawkeye_normal_arrow.png");
    public static final ResourceLocation model3 = new ResourceLocation("legends_superheroes",
            "geo/bola_player.geo.json");
    public static final ResourceLocation texture3 = new ResourceLocation("legends_superheroes",
            "textures/entity/bola_player.png");
    private static BatmanGliderCapeModel<?> glidingCape;
    private static BatmanBeyondGliderCapeModel<?> beyondWings;

    @SubscribeEvent
    public static void hideLegacyWalkingSpeedBar(RenderGuiOverlayEvent.Pre event) {
        // Only the HUD_SPEED overlay is cancelled, and only while a SuperHeroesSuit is worn; every
        // other overlay passes through.
        if (event.getOverlay().overlay() != AttributesOverlay.HUD_SPEED) return;
        Player player = Minecraft.m_91087_().f_91074_;
        if (player != null && LegendsSuit.getSuit(player) instanceof SuperHeroesSuit)
            event.setCanceled(true);
    }

    @SubscribeEvent
    public static void onRecklessnessAttackInput(InputEvent.InteractionKeyMappingTriggered event) {
        if (!event.isAttack()) return;
        Minecraft minecraft = Minecraft.m_91087_();
        LocalPlayer player = minecraft.f_91074_;
        // The ground punch packet is sent only when f_91077_ is a BlockHitResult, carrying that
        // block's position.
        if (player != null && !player.m_150110_().f_35938_ && EntityHelper.checkAbilityActive(player, (LegendsAssignableAbility) SuperHeroesAbilities.RECKLESSNESS.get())
                && minecraft.f_91077_ instanceof BlockHitResult blockHitResult)
            SuperHeroesNetworkManager.sendToServer(new ServerPacketRecklessnessGroundPunch(blockHitResult.m_82425_()));
    }

    @SubscribeEvent
    public static void onArachnobaticsRightClickEmpty(PlayerInteractEvent.RightClickEmpty event) {
        Player player = event.getEntity();
        // Both held stacks must pass m_41619_() and the player must have ARACHNOBATICS. The state
        // of key slot 10 is forwarded as the switch-mode flag.
        if (player.m_21205_().m_41619_() && player.m_21206_().m_41619_()
                && EntityHelper.hasAbility(player, (MobEffect) SuperHeroesAbilities.ARACHNOBATICS.get())) {
            boolean switchModeHeld = LegendsClientBusEvents.KEY_MAP.get(10);
            SuperHeroesNetworkManager.sendToServer(new ServerPacketArachnobaticsRightClick(switchModeHeld));
        }
    }

    // Build input actions sent to the server: 0 primary, 1 defense wall corner, 2 reverse, 3 rescue anchor.
    @SubscribeEvent
    public static void onWillpowerBuildInteraction(InputEvent.InteractionKeyMappingTriggered event) {
        Minecraft minecraft = Minecraft.m_91087_();
        LocalPlayer player = minecraft.f_91074_;
        if (player == null || !((LegendsAssignableAbility) SuperHeroesAbilities.WILLPOWER_BUILD.get()).isHolding(player)) return;
        BlockPos target = getWillpowerBuildTarget(minecraft, player);

        if (event.isUseItem()) {
            if (willpowerBuildMode != WillpowerBuildAbility.BuildMode.DEFENSE) return;
            event.setCanceled(true);
            sendWillpowerBuildInput(player, (byte) 1, target, -1);
            // Each use press flips the local corner between the current target and null, so
            // presses alternate between first and second corner. Action 1 is sent on every press
            // either way.
            willpowerDefenseWallAnchor = willpowerDefenseWallAnchor == null ? target : null;
            return;
        }

        if (!event.isAttack()) return;
        // Cancelled before any branch, so the attack is swallowed even when a branch below only
        // shows a message and returns.
        event.setCanceled(true);
        // Sneaking sends action 2 in every mode, and it is checked before the DEFENSE and RESCUE
        // handling.
        if (player.m_6144_()) {
            sendWillpowerBuildInput(player, (byte) 2, target, -1);
            return;
        }

        if (willpowerBuildMode == WillpowerBuildAbility.BuildMode.DEFENSE) {
            paintWillpowerDefenseWall(player);
            return;
        }

        HitResult directedHit = EntityHelper.getPosLookingAt(player,
                willpowerBuildMode == WillpowerBuildAbility.BuildMode.RESCUE ? 64.0 : 48.0);
        // The first left click in RESCUE mode, with no anchor held, selects an entity instead of
        // building. It needs an EntityHitResult within 64.0, while the other modes look out to
        // 48.0.
        if (willpowerBuildMode == WillpowerBuildAbility.BuildMode.RESCUE
                && willpowerBuildRescueAnchor < 0
                && directedHit instanceof EntityHitResult entityHit
                && entityHit.m_82443_() instanceof LivingEntity rescueTarget) {
            if (!WillpowerBuildAbility.canRescue(player, rescueTarget)) {
                player.m_5661_(Component.m_237113_(String.valueOf(ChatFormatting.YELLOW)
                        + "Rescue only works on allies, villagers and friendly tamed animals."), true);
                return;
            }
            // The player can pick itself only when m_146909_() is at least 75.0F; otherwise a hint
            // is shown and no anchor is set.
            if (rescueTarget == player && player.m_146909_() < 75.0F) {
                player.m_5661_(Component.m_237113_(String.valueOf(ChatFormatting.YELLOW)
                        + "Look straight down to select yourself for rescue."), true);
                return;
            }
            // The anchor is kept here so the next left click sends it as the passenger id with
            // action 0.
            willpowerBuildRescueAnchor = entityHit.m_82443_().m_19879_();
            sendWillpowerBuildInput(player, (byte) 3,
                    target, willpowerBuildRescueAnchor);
            player.m_5661_(Component.m_237113_(String.valueOf(ChatFormatting.GREEN)
                    + "Rescue anchor acquired. Aim the destination and left click."), true);
            return;
        }

        // Modes other than RESCUE always send -1 as the entity id.
        int entityId = willpowerBuildMode == WillpowerBuildAbility.BuildMode.RESCUE
                ? willpowerBuildRescueAnchor : -1;
        if (willpowerBuildMode == WillpowerBuildAbility.BuildMode.RESCUE) {
            // An anchor of -1, or an id that no longer resolves to a LivingEntity in f_91073_,
            // shows a hint and sends nothing. This return happens before the reset below, so the
            // anchor id is left as it was.
            Entity passenger = entityId < 0 ? null : minecraft.f_91073_.m_6815_(entityId);
            if (!(passenger instanceof LivingEntity living)) {
                player.m_5661_(Component.m_237113_(String.valueOf(ChatFormatting.YELLOW)
                        + "Target a living passenger first, then choose the destination."), true);
                return;
            }
            // The projection lasts until 45 past the current m_46467_() value, for example 1000
            // gives an expiresAt of 1045.
            willpowerRescueProjection = new WillpowerRescueProjection(
                    living.m_19879_(), target, minecraft.f_91073_.m_46467_() + 45L);
        }
        sendWillpowerBuildInput(player, (byte) 0, target, entityId);
        // Cleared after each primary send, so every rescue needs a fresh passenger selection.
        willpowerBuildRescueAnchor = -1;
    }

    @SubscribeEvent
    public static void onWebSwingScroll(InputEvent.MouseScrollingEvent event) {
        Minecraft minecraft = Minecraft.m_91087_();
        LocalPlayer player = minecraft.f_91074_;
        // This needs f_91080_ to be null, the player to be swinging or perched, and a non-zero
        // delta. A positive delta sends 10005 and a negative one sends 10006.
        if (player != null && minecraft.f_91080_ == null
                && (SuperHeroesPlayerHelper.isWebSwinging(player) || WebCeilingPerch.find(player) != null)
                && event.getScrollDelta() != 0.0) {
            boolean reelUp = event.getScrollDelta() > 0.0;
            SuperHeroesNetworkManager.sendToServer(new ServerPacketSyncRightClick(reelUp ? 10005 : 10006));
            // Cancelled only when a packet was sent, so other scrolls are left untouched.
            event.setCanceled(true);
        }
    }

    @SubscribeEvent
    public static void onWillpowerBuildScroll(InputEvent.MouseScrollingEvent event) {
        Minecraft minecraft = Minecraft.m_91087_();
        LocalPlayer player = minecraft.f_91074_;
        if (player == null || !((LegendsAssignableAbility) SuperHeroesAbilities.WILLPOWER_BUILD.get()).isHolding(player)) return;
        // A positive scroll steps back one mode. Any other delta, including 0.0, steps forward, so
        // this handler has no zero check, unlike onWebSwingScroll.
        int delta = event.getScrollDelta() > 0.0 ? -1 : 1;
        cycleWillpowerBuildMode(player, delta);
        event.setCanceled(true);
    }

    private static void cycleWillpowerBuildMode(Player player, int delta) {
        WillpowerBuildAbility.BuildMode[] modes = WillpowerBuildAbility.BuildMode.values();
        // floorMod keeps the index in range when delta is -1 on the first mode. With four modes,
        // (0 - 1) floorMod 4 is 3, so it wraps to the last mode. The % operator would give -1 and
        // throw.
        willpowerBuildMode = modes[Math.floorMod(willpowerBuildMode.ordinal() + delta, modes.length)];
        // Both selections are reset on every mode change, so a rescue anchor or wall corner picked
        // in one mode never carries into the next.
        willpowerBuildRescueAnchor = -1;
        willpowerDefenseWallAnchor = null;
        player.m_5661_(Component.m_237113_(String.valueOf(ChatFormatting.GREEN)
                + "Construction blueprint: " + willpowerBuildMode.getDisplayName()), true);
    }

    /**
     * expiresAt is compared against the same counter used to create it, m_46467_() plus 45.
     */
    private record WillpowerRescueProjection(int passengerId, BlockPos destination, long expiresAt) {}

    private record LanternShieldHit(Vec3 direction, float strength, long expiresAt) {}

    @SubscribeEvent
    public static void playerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase == TickEvent.Phase.START) {
            Player player = event.player;
            // Web swing handling runs only in the START phase and only on the client side.
            if (player != null && event.side.isClient()) {
                player.getCapability(WebSwingProvider.CAPABILITY).ifPresent(cap -> _lambda$playerTick$0(player, cap));
            }
        }

        // Unlike the blocks around it, this runs in both phases and on both sides, so the lambda
        // can run twice per player tick.
        event.player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(cap -> _lambda$playerTick$1(event, cap));

        // The visual updates run in END on a level where f_46443_ is set. The flight animation is
        // handled before the trails.
        if (event.phase == TickEvent.Phase.END && event.player.m_9236_().f_46443_)
            tickSilverSurferFlightAnimation(event.player);
        if (event.phase == TickEvent.Phase.END && event.player.m_9236_().f_46443_)
            tickNovaTrail(event.player);
        if (event.phase == TickEvent.Phase.END && event.player.m_9236_().f_46443_)
            tickSilverSurferTrail(event.player);
        if (event.phase == TickEvent.Phase.END && event.player.m_9236_().f_46443_)
            tickGreenLanternEffects(event.player);
    }

    /**
     * Drives the surfer animation on the shared layer. It tracks its own animator per player so it
     * never stops an animation it did not start.
     */
    private static void tickSilverSurferFlightAnimation(Player player) {
        ModifierLayer<LegendsPlayerAnimator> layer = (ModifierLayer<LegendsPlayerAnimator>) PlayerAnimationAccess
                .getPlayerAssociatedData((AbstractClientPlayer) player).get(ResourceLocation.fromNamespaceAndPath("legendsmod", "layer_loc"));
        // If no layer is registered under this location for the player, nothing is changed.
        if (layer == null)
            return;

        UUID playerId = player.m_20148_();
        LegendsPlayerAnimator ownedAnimator = SURFER_FLIGHT_ANIMATORS.get(playerId);
        // Ownership is checked by reference, so once another animation replaces ours on the layer,
        // this player no longer owns it.
        boolean ownsLayer = ownedAnimator != null && layer.getAnimation() == ownedAnimator;

        boolean surfing = player.m_21023_((MobEffect) SuperHeroesAbilities.SILVER_SURFER_FLIGHT.get()) && PlayerHelper.isFlying(player);
        // When surfing ends or the player aims, the layer is cleared only if ours is still on it.
        // The tracking entries are always dropped.
        if (!surfing || AnimationHelper.isAiming(player)) {
            if (ownsLayer)
                layer.setAnimation(null);
            SURFER_FLIGHT_ANIMATORS.remove(playerId);
            SURFER_FLIGHT_ANIMATION_NAMES.remove(playerId);
            return;
        }
        LegendsLibraryAnimation desiredAnimation = player.m_20142_()
                ? SuperHeroesAnimations.SURFER_FLIGHT_FAST
                : SuperHeroesAnimations.SURFER_FLIGHT;

        // Nothing is rebuilt while the same animation name is owned and still active. A sprint
        // change (m_20142_) switches the name and forces a restart.
        if (ownsLayer
                && desiredAnimation.getName().equals(SURFER_FLIGHT_ANIMATION_NAMES.get(playerId))
                && ownedAnimator.isActive())
            return;

        // Stale tracking is dropped before the layer check, so an animation that yields stays
        // untracked until the layer frees up.
        if (!ownsLayer) {
            SURFER_FLIGHT_ANIMATORS.remove(playerId);
            SURFER_FLIGHT_ANIMATION_NAMES.remove(playerId);
            // Leave another animation that is still playing on the layer alone.
            if (layer.getAnimation() != null && layer.getAnimation().isActive())
                return;
        }

        KeyframeAnimation animation = (KeyframeAnimation) LegendsAnimations.LIBRARY_ANIMATION_MAP
                .get(ResourceLocation.fromNamespaceAndPath(desiredAnimation.MODID, desiredAnimation.getName()));
        // If the library has no entry for this name, nothing is set, and the maps stay cleared for
        // a player who did not own the layer.
        if (animation == null)
            return;

        LegendsPlayerAnimator animator = new LegendsPlayerAnimator(animation, player, desiredAnimation.category);
        layer.setAnimation(animator);
        SURFER_FLIGHT_ANIMATORS.put(playerId, animator);
        SURFER_FLIGHT_ANIMATION_NAMES.put(playerId, desiredAnimation.getName());
        // The speed visual override is 20 while m_20142_() is true and 60 otherwise.
        AnimationHelper.setSpeedVisualOverride(player, player.m_20142_() ? 20 : 60);
    }

    private static void tickNovaTrail(Player player) {
        if (shouldRenderNovaTrail(player))
            startNovaTrail(player);
        else
            stopNovaTrail(player);
    }

    private static boolean shouldRenderNovaTrail(Player player) {
        // No trail is shown when m_6084_() is false or m_5833_() is true, whatever suit is worn.
        if (!player.m_6084_() || player.m_5833_()) {
            return false;
        }

        if (!(LegendsSuit.getSuit(player) instanceof Nova))
            return false;

        boolean fastFlying = PlayerHelper.isFlying(player) && player.m_20142_();
        boolean humanRocket = EntityHelper.checkAbilityActive(player, (LegendsAssignableAbility) SuperHeroesAbilities.HUMAN_ROCKET.get());
        // Either condition is enough; the trail needs only a Nova suit plus one of the two.
        return fastFlying || humanRocket;
    }

    private static void startNovaTrail(Player player) {
        // This is called on every qualifying tick. Start and stop must use the same key so the
        // effect can be found again.
        PhotonEffectHelper.startEffect(player, NOVA_TRAIL_EFFECT_KEY, NOVA_TRAIL, EntityEffect.AutoRotate.LOOK);
    }

    private static void stopNovaTrail(Player player) {
        PhotonEffectHelper.stopEffect(player, NOVA_TRAIL_EFFECT_KEY);
    }

    /**
     * The same key is shared by start and stop in tickSilverSurferTrail.
     */
    private static final String SILVER_SURFER_TRAIL_EFFECT_KEY = "silver_surfer_trail";

    private static void tickSilverSurferTrail(Player player) {
        // Unlike the Nova trail, this one also stops when m_20145_() is true.
        if (player.m_6084_() && !player.m_5833_() && !player.m_20145_()
                && player.m_21023_((MobEffect) SuperHeroesAbilities.SILVER_SURFER_FLIGHT.get())
                && PlayerHelper.isFlying(player)) {
            PhotonEffectHelper.startEffect(player, SILVER_SURFER_TRAIL_EFFECT_KEY,
                    SILVER_SURFER_TRAIL, EntityEffect.AutoRotate.LOOK);
        } else {
            PhotonEffectHelper.stopEffect(player, SILVER_SURFER_TRAIL_EFFECT_KEY);
        }
    }

}
