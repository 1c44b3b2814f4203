/*
 * Client-side handlers for the superhero content turn input into server packets, tick per-player
 * effects and animations, pose the player model during web swings, draw outlines for vision
 * abilities, move held items, run screen shaders and camera roll, and preview willpower builds.
 * All state is static: outline buffers are made on first use and guarded by per-ability re-entry
 * flags, while build mode, rescue anchor, hold timers and shield hit records carry over between
 * events. Input handlers and the client tick write that state, and the after-particles stage of
 * the render-stage handler reads it to draw previews and apply shader passes. Public static
 * methods take shield hits and containment markers from outside this class.
 */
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
import com.ralnonia.legends.abilities.passives.GlidingAbility;
import com.ralnonia.legends.client.events.SetupAnimationEvent;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.WarriorsFuryAbility;
import com.ralnonia.legends.superheroes.abilities.passives.EnergyAbsorptionPassiveAbility;
import com.ralnonia.legends.superheroes.abilities.passives.LanternAuraPassiveAbility;
import com.ralnonia.legends.superheroes.abilities.ultimate.GodOfThunderAbility;
import com.ralnonia.legends.superheroes.client.renders.layers.PymScaleClientData;
import com.ralnonia.legends.superheroes.client.renders.layers.PymScaleClientState;
import com.ralnonia.legends.superheroes.client.shaders.SuperHeroesShaderManager;
import com.ralnonia.legends.superheroes.client.sounds.GoblinGliderSoundHandler;
import com.ralnonia.legends.superheroes.client.sounds.IronManSoundHandler;
import com.ralnonia.legends.superheroes.client.systems.misc.IronManFlightEffectHandler;
import com.ralnonia.legends.superheroes.client.systems.misc.TetherCrawlClientHandler;
import com.ralnonia.legends.superheroes.items.MjolnirItem;
import com.ralnonia.legends.superheroes.network.server.ServerPacketSpeedforceExitInput;
import com.ralnonia.legends.superheroes.network.server.ServerPacketSyncTetherCrawl;
import com.ralnonia.legends.superheroes.network.server.ServerPacketWillpowerBuildInput;
import com.ralnonia.legends.superheroes.utils.client.DivePoseTransition;
import com.ralnonia.legends.superheroes.utils.interfaces.IWillpower;
import com.ralnonia.legends.superheroes.worldgen.SuperHeroesLevels;
import java.util.Objects;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.core.Direction;
import net.minecraftforge.client.event.MovementInputUpdateEvent;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.WebShootersAbility;
import com.ralnonia.legends.superheroes.utils.client.SuperHeroesAnimationHelper;
import com.ralnonia.legends.superheroes.utils.client.SwingPoseDynamics;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.HumanoidArm;
import org.joml.Quaternionf;
import org.joml.Vector3f;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.superheroes.client.SuperherosClientRenderTracker;
import com.ralnonia.legends.superheroes.utils.client.SuperHeroesClientUtil;
import com.ralnonia.legends.utils.MixinHooks;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.world.effect.MobEffects;
import net.minecraftforge.client.event.RenderLivingEvent;
import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.superheroes.armors.suits.daredevil.Daredevil;
import com.ralnonia.legends.superheroes.armors.suits.moonknight.MoonKnight;
import com.ralnonia.legends.superheroes.entities.AnkhEntity;
import com.ralnonia.legends.superheroes.utils.SuperHeroesEntityHelper;
import com.ralnonia.legends.utils.ArmorHelper;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ambient.Bat;
import net.minecraft.world.entity.animal.AbstractSchoolingFish;
import net.minecraft.world.entity.animal.Bee;
import net.minecraft.world.entity.animal.Cat;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.animal.Dolphin;
import net.minecraft.world.entity.animal.Fox;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.animal.Parrot;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.animal.Rabbit;
import net.minecraft.world.entity.animal.Sheep;
import net.minecraft.world.entity.animal.Squid;
import net.minecraft.world.entity.animal.Turtle;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.animal.horse.Donkey;
import net.minecraft.world.entity.animal.horse.Horse;
import net.minecraft.world.entity.animal.horse.Llama;
import net.minecraft.world.entity.animal.horse.Mule;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.ZombifiedPiglin;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.npc.WanderingTrader;
import com.mojang.math.Axis;
import com.ralnonia.legends.client.events.RenderItemInHandLayerEvent;
import com.ralnonia.legends.client.events.RenderLayerEvent;
import com.ralnonia.legends.superheroes.armors.suits.batman.Batman;
import com.ralnonia.legends.superheroes.armors.suits.batmanbeyond.BatmanBeyond;
import com.ralnonia.legends.superheroes.armors.suits.blue_beetle.BlueBeetle;
import com.ralnonia.legends.superheroes.armors.suits.spiderman2099.SpiderMan2099;
import com.ralnonia.legends.superheroes.client.models.suits.nova.NovaModel;
import com.ralnonia.legends.superheroes.data.player.ISuperHeroesPlayer;
import com.ralnonia.legends.superheroes.items.StormbreakerItem;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.superheroes.items.TridentOfPoseidonItem;
import com.ralnonia.legends.superheroes.utils.client.MjolnirVisuals;
import com.ralnonia.legends.utils.client.RenderHelper;
import net.minecraft.client.model.ArmedModel;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.ForgeHooksClient;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.ralnonia.legends.character.LegendsCharacter;
import com.ralnonia.legends.client.events.RenderItemInHandEvent;
import com.ralnonia.legends.client.events.RenderPlayerHandEvent;
import com.ralnonia.legends.client.models.LegendsHumanoidModel;
import com.ralnonia.legends.superheroes.armors.suits.scorpion.Scorpion;
import com.ralnonia.legends.utils.client.LegendsRenderTypes;
import com.ralnonia.legends.utils.interfaces.ILightningTrail;
import mod.azure.azurelib.model.AzBakedModel;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.world.InteractionHand;
import net.minecraftforge.client.event.RenderHandEvent;
import com.ralnonia.legends.superheroes.client.renders.layers.BaseGrabLayer;
import com.ralnonia.legends.superheroes.client.renders.layers.EnergyHudLayer;
import com.ralnonia.legends.superheroes.client.renders.layers.SpeedDemonAfterimageLayer;
import com.ralnonia.legends.superheroes.client.renders.layers.SuperspeedAfterimageLayer;
import com.ralnonia.legends.superheroes.client.systems.misc.ScorpionToxinClientHandler;
import com.ralnonia.legends.utils.compatibility.OptifineHandler;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraftforge.client.event.ComputeFovModifierEvent;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.event.level.LevelEvent;
import com.ralnonia.legends.abilities.azurelib.AzAbilityRenderer;
import com.ralnonia.legends.abilities.azurelib.AzAbilityRendererConfig;
import com.ralnonia.legends.abilities.azurelib.IAzAnimatedAbility;
import com.ralnonia.legends.superheroes.client.models.items.KryptoniteKnuckles2Model;
import com.ralnonia.legends.superheroes.client.models.items.KryptoniteKnucklesModel;
import com.ralnonia.legends.superheroes.client.models.items.MjolnirMCUModel;
import com.ralnonia.legends.superheroes.client.models.items.MjolnirModel;
import com.ralnonia.legends.superheroes.client.models.items.RebreatherModel;
import com.ralnonia.legends.superheroes.client.models.suits.batman.BatmanCloakedModel;
import com.ralnonia.legends.superheroes.client.models.suits.bluebeetle.BlueBeetleWingsModel;
import com.ralnonia.legends.superheroes.client.models.suits.spiderman2099.SpiderMan2099GliderModel;
import mod.azure.azurelib.animation.AzAnimator;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import com.mojang.blaze3d.shaders.AbstractUniform;
import com.ralnonia.legends.superheroes.client.models.items.ShockGlovesLeftModel;
import com.ralnonia.legends.superheroes.client.models.items.ShockGlovesRightModel;
import com.ralnonia.legends.superheroes.client.models.items.WebShootersFortniteLeftModel;
import com.ralnonia.legends.superheroes.client.models.items.WebShootersFortniteRightModel;
import com.ralnonia.legends.superheroes.client.models.items.WebShootersTASMLeftModel;
import com.ralnonia.legends.superheroes.client.models.items.WebShootersTASMRightModel;
import com.ralnonia.legends.superheroes.client.models.items.WebShootersV1LeftModel;
import com.ralnonia.legends.superheroes.client.models.items.WebShootersV1RightModel;
import com.ralnonia.legends.superheroes.client.models.suits.batman.CapeCounterModel;
import com.ralnonia.legends.superheroes.client.systems.misc.DaredevilRadarSenseClient;
import com.ralnonia.legends.utils.client.LegendsClientUtil;
import net.minecraft.client.model.Model;
import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.phys.AABB;
import org.lwjgl.glfw.GLFW;
import java.util.ArrayList;
import org.joml.Matrix4f;
import com.ralnonia.legends.superheroes.armors.suits.hawkeye.Hawkeye;
import com.ralnonia.legends.superheroes.armors.suits.hulk.Hulk;
import com.ralnonia.legends.superheroes.armors.suits.wonderwoman.WonderWoman;
import com.ralnonia.legends.utils.EquipmentHelper;
import com.ralnonia.legends.superheroes.data.player.webswing.IWebSwing;

@Mod.EventBusSubscriber(modid = "legends_superheroes", value = Dist.CLIENT)
public class SuperHeroesClientEvents {
    /**
     * Reactive shield flash per entity id. Each entity has at most one entry: a type-2 visual
     * replaces it, and rendering removes it once game time reaches its expiry, which is 12 ticks
     * after the hit.
     */
    private static final Map<Integer, LanternShieldHit> reactiveLanternShieldHits = new HashMap<>();
    /**
     * Forcefield crack hits per entity id. Each list is capped at 10 entries, pruned of expired
     * hits on each new hit and on each render, and dropped when a type-0 visual arrives or the
     * list becomes empty.
     */
    private static final Map<Integer, List<LanternShieldHit>> lanternForcefieldHits = new HashMap<>();
    /**
     * Entity ids that should show a containment box. setWillpowerExplosiveContainment adds and
     * removes ids, the client tick clears the set when there is no local player, and rendering
     * drops any id that no longer resolves to a live containment target.
     */
    private static final Set<Integer> willpowerContainedExplosives = new HashSet<>();
    /**
     * Armor renderer reused for the first-person tail pass. It stays null until
     * getScorpionFirstPersonTailRenderer first finds the game's m_167973_ result non-null, and is
     * then kept for the rest of the session.
     */
    @Nullable
    private static ScorpionComicsArmorRenderer scorpionFirstPersonTailRenderer;
    /**
     * Written by renderItemInHandPre and read by renderItemInHand for the same tactical pistols
     * stack, so the Post handler knows whether the aim shift was applied and can move the second
     * gun to match.
     */
    private static boolean tacticalPistolsAiming = false;
    /**
     * Photon effect id for the trail of suits of type Nova, started and stopped under
     * NOVA_TRAIL_EFFECT_KEY.
     */
    private static final ResourceLocation NOVA_TRAIL = ResourceLocation.fromNamespaceAndPath("legends_superheroes",
            "novatrail");
    /**
     * Key under which the Nova trail effect is started and stopped, so the stop call targets the
     * same effect slot the start used.
     */
    private static final String NOVA_TRAIL_EFFECT_KEY = "nova_trail";
    /**
     * Photon effect id for the surfer flight trail, keyed by SILVER_SURFER_TRAIL_EFFECT_KEY
     * further down.
     */
    private static final ResourceLocation SILVER_SURFER_TRAIL = ResourceLocation.fromNamespaceAndPath("legends_superheroes",
            "silversurfer_trail");
    /**
     * Photon effect ids for the willpower suit: flight trail, passive aura, surge aura and
     * invisibility cloak. tickGreenLanternEffects passes these ids together with string literals
     * equal to the four key constants below.
     */
    private static final ResourceLocation glTrail = ResourceLocation.fromNamespaceAndPath("legends_superheroes",
            "gl_trail");
    private static final ResourceLocation passiveGlAura = ResourceLocation.fromNamespaceAndPath("legends_superheroes",
            "passive_gl_aura");
    private static final ResourceLocation willpowerSurgeAura = ResourceLocation.fromNamespaceAndPath("legends_superheroes",
            "willpower_surge_aura");
    private static final ResourceLocation glCloak = ResourceLocation.fromNamespaceAndPath("legends_superheroes",
            "gl_cloak");
    /**
     * Effect keys for the four willpower visuals. tickGreenLanternEffects writes the same text as
     * literals, so changing a key here alone leaves those calls on the old text.
     */
    private static final String glTrailKey = "gl_trail";
    private static final String passiveGlAuraKey = "passive_gl_aura";
    private static final String willpowerSurgeAuraKey = "willpower_surge_aura";
    private static final String glCloakKey = "gl_cloak";
    /**
     * Resend interval for tether crawl input: even an unchanged value is sent again once this many
     * ticks have passed. syncTetherCrawlInput compares against the literal 10, which equals this
     * value.
     */
    private static final int TETHER_CRAWL_INPUT_RESEND_TICKS = 10;
    /**
     * Last forward input sent for tether crawling. NaN means nothing has been sent since the
     * tether was last inactive, and NaN always counts as changed, so the first tick after
     * attaching sends at once.
     */
    private static float lastTetherCrawlInput = Float.NaN;
    /**
     * Tick of the last tether crawl send. It starts at minus the resend interval so that a player
     * at tick 0 already counts as due.
     */
    private static int lastTetherCrawlInputTick = -TETHER_CRAWL_INPUT_RESEND_TICKS;
    /**
     * Ring hold state: armed is set on the first eligible tick the use key is down, started is set
     * once the hold packet has gone out after 4 ticks, and the tick counter counts held ticks
     * since arming.
     */
    private static boolean lanternRingHoldArmed;
    private static boolean lanternRingHoldStarted;
    private static int lanternRingHoldTicks;
    /**
     * Current construction blueprint. Input handlers, the preview renderer and every build packet
     * read it, and the packet carries it as its ordinal byte, so the enum order matters to the
     * receiver.
     */
    private static WillpowerBuildAbility.BuildMode willpowerBuildMode = WillpowerBuildAbility.BuildMode.ROUTE;
    /**
     * Arrow key states from the previous client tick. Comparing against them turns a held key into
     * a single mode change instead of one change per tick.
     */
    private static boolean willpowerBuildUpPressed;
    private static boolean willpowerBuildDownPressed;
    /**
     * Entity id chosen as the rescue passenger, or -1 while none is chosen. It is reset when the
     * mode changes and after every primary build send, so each rescue starts with a fresh
     * passenger pick.
     */
    private static int willpowerBuildRescueAnchor = -1;
    @Nullable
    private static BlockPos willpowerDefenseWallAnchor;
    /**
     * Tick of the last defense wall paint. Starting at -4 means the first paint passes the 4-tick
     * limit even at player tick 0.
     */
    private static int lastWillpowerDefensePaintTick = -4;
    @Nullable
    private static WillpowerRescueProjection willpowerRescueProjection;
    /**
     * Animator instance this class placed on each player's shared animation layer for surfer
     * flight, keyed by player UUID. Comparing the layer's animation with this instance tells our
     * animation apart from ones other code placed there.
     */
    private static final Map<UUID, LegendsPlayerAnimator> SURFER_FLIGHT_ANIMATORS = new HashMap<>();
    /**
     * Name of the surfer animation each tracked animator plays, used to notice a switch between
     * the normal and fast variants.
     */
    private static final Map<UUID, String> SURFER_FLIGHT_ANIMATION_NAMES = new HashMap<>();
    /**
     * Tick window of the launch funnel. renderConquererLaunchFunnel tests the same values 4 and 7
     * as literals.
     */
    private static final int CONQUERER_LAUNCH_FUNNEL_START_TICK = 4;
    private static final int CONQUERER_LAUNCH_FUNNEL_END_TICK = 7;
    /**
     * Launch origin per player, captured on the first render frame where the ability is seen
     * active and kept while it stays active. The render pass drops entries for players no longer
     * active.
     */
    private static final Map<UUID, Vec3> CONQUERER_LAUNCH_ORIGINS = new HashMap<>();
    /**
     * Unit launch direction per player, updated from the player's travel away from the origin;
     * removed together with the origin.
     */
    private static final Map<UUID, Vec3> CONQUERER_LAUNCH_DIRECTIONS = new HashMap<>();
    @Nullable
    private static OutlineBufferSource bufferGodBlastVision;
    static boolean isInsideGodBlastVisionRendering = false;
    @Nullable
    private static OutlineBufferSource bufferDetectiveMode;
    /**
     * Re-entry flag for detective mode outlines, set around the nested render in both the player
     * and the living-entity handlers.
     */
    static boolean isInsideDetectiveModeRendering = false;
    @Nullable
    private static OutlineBufferSource bufferSpiderSenseUtilityVision;
    /**
     * Re-entry flag for the spider sense utility outline, shared by renderPlayerPost and
     * renderLivingPost.
     */
    static boolean isInsideSpiderSenseUtilityVisionRendering = false;
    /**
     * Buffer shared by the passive spider sense outline for players and for other living entities,
     * with the single flag below guarding both.
     */
    @Nullable
    private static OutlineBufferSource bufferSpiderSensePassiveVision = null;
    static boolean isInsideSpiderSensePassiveVisionRendering = false;
    @Nullable
    private static OutlineBufferSource bufferAnkhVision;
    /**
     * Re-entry flag for the ankh outline shown to suits of type MoonKnight.
     */
    static boolean isInsideAnkhVisionRendering = false;
    @Nullable
    private static OutlineBufferSource bufferEnhancedRecon;
    static boolean isInsideEnhancedReconRendering = false;
    @Nullable
    private static OutlineBufferSource bufferLanternScan;
    static boolean isInsideLanternScanRendering = false;
    @Nullable
    private static OutlineBufferSource bufferScrabObliteratorScan;
    static boolean isInsideScrabObliteratorRendering = false;
    @Nullable
    private static OutlineBufferSource bufferRadarSense;
    /**
     * Radar re-entry flag; unlike the other flags it is public, so code outside this class can
     * read whether a radar outline pass is running.
     */
    public static boolean isInsideRadarSenseRendering = false;
    @Nullable
    private static OutlineBufferSource bufferPredatorInstinct;
    static boolean isInsidePredatorInstinctRendering = false;
    /**
     * Geometry and texture for the lasso shown on the body, handed to an AzureLib ability renderer
     * config by renderLassoOfTruthLayer.
     */
    public static final ResourceLocation model = new ResourceLocation("legends_superheroes",
            "geo/lasso_of_truth_visual.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes",
            "textures/item/weapons/lasso_of_truth.png");
    /**
     * Geometry and texture for the shield shown on the back, used by renderCapShieldLayer.
     */
    public static final ResourceLocation modelc = new ResourceLocation("legends_superheroes",
            "geo/cap_shield_visual.geo.json");
    public static final ResourceLocation texturec = new ResourceLocation("legends_superheroes",
            "textures/item/weapons/cap_shield.png");
    /**
     * Geometry and texture for the quiver arrows, used by renderHawkeyeQuiverArrowsLayer.
     */
    public static final ResourceLocation model2 = new ResourceLocation("legends_superheroes",
            "geo/hawkeye_quiver_arrows.geo.json");
    public static final ResourceLocation texture2 = new ResourceLocation("legends_superheroes",
            "textures/entity/hawkeye_normal_arrow.png");
    /**
     * Geometry and texture for the bola layer, used by renderBolaPlayerLayer.
     */
    public static final ResourceLocation model3 = new ResourceLocation("legends_superheroes",
            "geo/bola_player.geo.json");
    public static final ResourceLocation texture3 = new ResourceLocation("legends_superheroes",
            "textures/entity/bola_player.png");
    /**
     * Glider cape and wing models, built on first use and shared by every player rendered
     * afterwards; resetGliderModels sets both to null so the next render builds new ones.
     */
    private static BatmanGliderCapeModel<?> glidingCape;
    private static BatmanBeyondGliderCapeModel<?> beyondWings;

    @SubscribeEvent
    public static void hideLegacyWalkingSpeedBar(RenderGuiOverlayEvent.Pre event) {
        // Only the speed bar element is considered; every other overlay returns here untouched.
        if (event.getOverlay().overlay() != AttributesOverlay.HUD_SPEED) return;
        // The local player is null before a world is joined, and the check below then lets the bar
        // draw as usual.
        Player player = Minecraft.m_91087_().f_91074_;
        // The bar is cancelled only while the suit is of type SuperHeroesSuit, so suits from other
        // content keep the speed bar.
        if (player != null && LegendsSuit.getSuit(player) instanceof SuperHeroesSuit)
            event.setCanceled(true);
    }

    @SubscribeEvent
    public static void onRecklessnessAttackInput(InputEvent.InteractionKeyMappingTriggered event) {
        // Only attack presses matter; use and pick presses return at once.
        if (!event.isAttack()) return;
        Minecraft minecraft = Minecraft.m_91087_();
        LocalPlayer player = minecraft.f_91074_;
        // A packet goes out only when RECKLESSNESS is active, the abilities flag f_35938_ is
        // false, and the client's current hit result is a block. The key event is not cancelled,
        // so the normal attack still happens as well.
        if (player != null && !player.m_150110_().f_35938_ && EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.RECKLESSNESS.get())
                && minecraft.f_91077_ instanceof BlockHitResult blockHitResult)
            SuperHeroesNetworkManager.sendToServer(new ServerPacketRecklessnessGroundPunch(blockHitResult.m_82425_()));
    }

    @SubscribeEvent
    public static void onArachnobaticsRightClickEmpty(PlayerInteractEvent.RightClickEmpty event) {
        // Fires when the player right-clicks at nothing; the packet is only sent with both hands
        // empty and the ARACHNOBATICS effect present.
        Player player = event.getEntity();
        if (player.m_21205_().m_41619_() && player.m_21206_().m_41619_()
                && EntityHelper.hasAbility(player, (MobEffect) SuperHeroesAbilities.ARACHNOBATICS.get())) {
            // Key-map entry 10 is read at the moment of the click and sent as the switch-mode
            // flag, so the mode choice reflects that key's state at click time.
            boolean switchModeHeld = LegendsClientBusEvents.KEY_MAP.get(10);
            SuperHeroesNetworkManager.sendToServer(new ServerPacketArachnobaticsRightClick(switchModeHeld));
        }
    }

    // Build input actions sent to the server: 0 primary, 1 defense wall corner, 2 reverse, 3 rescue anchor.
    @SubscribeEvent
    public static void onWillpowerBuildInteraction(InputEvent.InteractionKeyMappingTriggered event) {
        // Handles both use and attack presses, but only while the willpower build ability is held.
        // The target block is resolved once here and shared by whichever action follows, so the
        // preview target and the sent target agree.
        Minecraft minecraft = Minecraft.m_91087_();
        LocalPlayer player = minecraft.f_91074_;
        if (player == null || !SuperHeroesAbilities.WILLPOWER_BUILD.get().isHolding(player)) return;
        // getWillpowerBuildTarget gives the block in front of a hit face, the block under a hit
        // entity, or a point 6 blocks out on a miss.
        BlockPos target = getWillpowerBuildTarget(minecraft, player);

        // Right click only matters in DEFENSE mode; in the other modes the use key passes through
        // to normal handling.
        if (event.isUseItem()) {
            if (willpowerBuildMode != WillpowerBuildAbility.BuildMode.DEFENSE) return;
            // Cancelled so the right click does not also use an item or a block.
            event.setCanceled(true);
            // Action 1 marks a wall corner. The local anchor toggles: the first click stores this
            // target as the preview start, and the second click clears it so the next click starts
            // a new wall.
            sendWillpowerBuildInput(player, (byte) 1, target, -1);
            willpowerDefenseWallAnchor = willpowerDefenseWallAnchor == null ? target : null;
            return;
        }

        if (!event.isAttack()) return;
        // From here every attack press is consumed, so holding the build ability never also breaks
        // blocks or hits entities.
        event.setCanceled(true);
        // Sneaking with attack sends action 2, the reverse request, for the current target and
        // mode, and skips everything below.
        if (player.m_6144_()) {
            sendWillpowerBuildInput(player, (byte) 2, target, -1);
            return;
        }

        // In DEFENSE mode an attack press paints wall segments through paintWillpowerDefenseWall,
        // which shares the 4-tick limit with the held-key painting.
        if (willpowerBuildMode == WillpowerBuildAbility.BuildMode.DEFENSE) {
            paintWillpowerDefenseWall(player);
            return;
        }

        // A second ray cast with the same reach as the target, 64 blocks in RESCUE mode and 48 in
        // the others, tells whether an entity is under the crosshair.
        HitResult directedHit = EntityHelper.getPosLookingAt(player,
                willpowerBuildMode == WillpowerBuildAbility.BuildMode.RESCUE ? 64.0 : 48.0);
        // The first rescue click picks a passenger: it only applies while no anchor is held and
        // the ray hit a living entity. With an anchor already held, the click falls through and
        // acts as the destination click.
        if (willpowerBuildMode == WillpowerBuildAbility.BuildMode.RESCUE
                && willpowerBuildRescueAnchor < 0
                && directedHit instanceof EntityHitResult entityHit
                && entityHit.m_82443_() instanceof LivingEntity rescueTarget) {
            // Targets that canRescue rejects stop here with a hint and leave no anchor set.
            if (!WillpowerBuildAbility.canRescue(player, rescueTarget)) {
                player.m_5661_(Component.m_237113_(String.valueOf(ChatFormatting.YELLOW)
                        + "Rescue only works on allies, villagers and friendly tamed animals."), true);
                return;
            }
            // Selecting yourself needs a steep downward look: the click is refused unless
            // m_146909_ is at least 75, e.g. 60 is rejected with the hint.
            if (rescueTarget == player && player.m_146909_() < 75.0F) {
                player.m_5661_(Component.m_237113_(String.valueOf(ChatFormatting.YELLOW)
                        + "Look straight down to select yourself for rescue."), true);
                return;
            }
            // Stores the entity id, not the entity, so the second click and the preview look it up
            // again in the current level.
            willpowerBuildRescueAnchor = entityHit.m_82443_().m_19879_();
            // Action 3 tells the server which entity was chosen, together with the target under
            // the crosshair at that moment.
            sendWillpowerBuildInput(player, (byte) 3,
                    target, willpowerBuildRescueAnchor);
            player.m_5661_(Component.m_237113_(String.valueOf(ChatFormatting.GREEN)
                    + "Rescue anchor acquired. Aim the destination and left click."), true);
            return;
        }

        // Destination click, or any mode other than RESCUE: in RESCUE the stored anchor goes
        // along, otherwise -1 means no entity.
        int entityId = willpowerBuildMode == WillpowerBuildAbility.BuildMode.RESCUE
                ? willpowerBuildRescueAnchor : -1;
        if (willpowerBuildMode == WillpowerBuildAbility.BuildMode.RESCUE) {
            // The stored id is looked up again; with no anchor set, or when it no longer resolves
            // to a LivingEntity, the click is refused with a hint and nothing is sent.
            Entity passenger = entityId < 0 ? null : minecraft.f_91073_.m_6815_(entityId);
            if (!(passenger instanceof LivingEntity living)) {
                player.m_5661_(Component.m_237113_(String.valueOf(ChatFormatting.YELLOW)
                        + "Target a living passenger first, then choose the destination."), true);
                return;
            }
            // Starts a local preview of the lift that lasts 45 game ticks from now;
            // renderWillpowerRescueProjection draws it and drops it once the level's time reaches
            // expiresAt.
            willpowerRescueProjection = new WillpowerRescueProjection(
                    living.m_19879_(), target, minecraft.f_91073_.m_46467_() + 45L);
        }
        // Action 0 is the primary build for every mode. The anchor is then cleared, so the next
        // rescue begins again with choosing a passenger.
        sendWillpowerBuildInput(player, (byte) 0, target, entityId);
        willpowerBuildRescueAnchor = -1;
    }

    @SubscribeEvent
    public static void onWebSwingScroll(InputEvent.MouseScrollingEvent event) {
        Minecraft minecraft = Minecraft.m_91087_();
        LocalPlayer player = minecraft.f_91074_;
        // Scrolling is only taken over with no screen open, a non-zero scroll, and the player
        // either web swinging or perched under a web ceiling.
        if (player != null && minecraft.f_91080_ == null
                && (SuperHeroesPlayerHelper.isWebSwinging(player) || WebCeilingPerch.find(player) != null)
                && event.getScrollDelta() != 0.0) {
            // Scroll up sends code 10005 (reel up) and scroll down 10006; cancelling stops the
            // scroll from also changing the hotbar slot.
            boolean reelUp = event.getScrollDelta() > 0.0;
            SuperHeroesNetworkManager.sendToServer(new ServerPacketSyncRightClick(reelUp ? 10005 : 10006));
            event.setCanceled(true);
        }
    }

    @SubscribeEvent
    public static void onWillpowerBuildScroll(InputEvent.MouseScrollingEvent event) {
        Minecraft minecraft = Minecraft.m_91087_();
        LocalPlayer player = minecraft.f_91074_;
        // Runs independently of the web swing scroll handler above; each cancels the scroll only
        // under its own conditions.
        if (player == null || !SuperHeroesAbilities.WILLPOWER_BUILD.get().isHolding(player)) return;
        // Scroll up steps one mode back in enum order and scroll down one forward; a zero delta
        // counts as down because only a positive delta gives -1.
        int delta = event.getScrollDelta() > 0.0 ? -1 : 1;
        // Cancelled so the scroll does not also change the hotbar slot while the blueprint is
        // cycled.
        cycleWillpowerBuildMode(player, delta);
        event.setCanceled(true);
    }

    private static void cycleWillpowerBuildMode(Player player, int delta) {
        // floorMod wraps both ways: with N modes, ordinal 0 plus -1 gives N-1, and ordinal N-1
        // plus 1 gives 0, so there is never an out-of-range index.
        WillpowerBuildAbility.BuildMode[] modes = WillpowerBuildAbility.BuildMode.values();
        willpowerBuildMode = modes[Math.floorMod(willpowerBuildMode.ordinal() + delta, modes.length)];
        // A mode change throws away a half-made rescue pick or wall corner so it cannot carry over
        // into a mode that reads it differently.
        willpowerBuildRescueAnchor = -1;
        willpowerDefenseWallAnchor = null;
        // Shows the new blueprint name with the overlay flag of m_5661_ set to true.
        player.m_5661_(Component.m_237113_(String.valueOf(ChatFormatting.GREEN)
                + "Construction blueprint: " + willpowerBuildMode.getDisplayName()), true);
    }

    /**
     * Rescue preview: the passenger's entity id, the chosen destination block, and the game time
     * at which the preview stops drawing.
     */
    private record WillpowerRescueProjection(int passengerId, BlockPos destination, long expiresAt) {}

    /**
     * One shield impact: the unit hit direction in world space, the strength after clamping, and
     * the game time at which the hit expires.
     */
    private record LanternShieldHit(Vec3 direction, float strength, long expiresAt) {}

    @SubscribeEvent
    public static void playerTick(TickEvent.PlayerTickEvent event) {
        // Player ticks reach this handler for every player and both phases, and on the integrated
        // server side as well; each step below checks phase and side itself.
        if (event.phase == TickEvent.Phase.START) {
            Player player = event.player;
            if (player != null && event.side.isClient()) {
                // At START, on the client side, eases the capability's leg swing value toward the
                // player's Y for players that have the web swing capability.
                player.getCapability(WebSwingProvider.CAPABILITY).ifPresent(cap -> dampLegSwing(player, cap));
            }
        }

        // Runs in both phases; tickMountedGliderAnimation only acts when the capability reports
        // mounted and the player's level has f_46443_ set.
        event.player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(cap -> tickMountedGliderAnimation(event, cap));

        // The four visual ticks run only at END and only when the player's level has f_46443_ set,
        // once per player per tick, in this order: surfer animation, Nova trail, surfer trail,
        // willpower effects.
        if (event.phase == TickEvent.Phase.END && event.player.m_9236_().f_46443_)
            tickSilverSurferFlightAnimation(event.player);
        if (event.phase == TickEvent.Phase.END && event.player.m_9236_().f_46443_)
            tickNovaTrail(event.player);
        if (event.phase == TickEvent.Phase.END && event.player.m_9236_().f_46443_)
            tickSilverSurferTrail(event.player);
        if (event.phase == TickEvent.Phase.END && event.player.m_9236_().f_46443_)
            tickGreenLanternEffects(event.player);
    }

    private static void tickSilverSurferFlightAnimation(Player player) {
        // Every player has one modifier layer registered under legendsmod:layer_loc. This method
        // only puts its own animation there when the layer is empty, finished, or already holding
        // the animator this method placed.
        ModifierLayer<LegendsPlayerAnimator> layer = (ModifierLayer<LegendsPlayerAnimator>) PlayerAnimationAccess
                .getPlayerAssociatedData((AbstractClientPlayer) player).get(ResourceLocation.fromNamespaceAndPath("legendsmod", "layer_loc"));
        if (layer == null)
            return;

        UUID playerId = player.m_20148_();
        LegendsPlayerAnimator ownedAnimator = SURFER_FLIGHT_ANIMATORS.get(playerId);
        // ownsLayer is true only while the layer still holds the exact animator recorded for this
        // player; any other animation on the layer belongs to other code.
        boolean ownsLayer = ownedAnimator != null && layer.getAnimation() == ownedAnimator;

        // Surfing needs the SILVER_SURFER_FLIGHT effect and flight together.
        boolean surfing = player.m_21023_((MobEffect) SuperHeroesAbilities.SILVER_SURFER_FLIGHT.get()) && PlayerHelper.isFlying(player);
        // Leaving surf flight, or aiming, clears the layer only when we own it, but forgets the
        // record in every case.
        if (!surfing || AnimationHelper.isAiming(player)) {
            if (ownsLayer)
                layer.setAnimation(null);
            SURFER_FLIGHT_ANIMATORS.remove(playerId);
            SURFER_FLIGHT_ANIMATION_NAMES.remove(playerId);
            return;
        }
        // m_20142_ picks the fast variant; switching between the two makes the stored name differ,
        // which restarts the animation below.
        LegendsLibraryAnimation desiredAnimation = player.m_20142_()
                ? SuperHeroesAnimations.SURFER_FLIGHT_FAST
                : SuperHeroesAnimations.SURFER_FLIGHT;

        // Nothing to do while our animator still plays the wanted animation and is active.
        if (ownsLayer
                && desiredAnimation.getName().equals(SURFER_FLIGHT_ANIMATION_NAMES.get(playerId))
                && ownedAnimator.isActive())
            return;

        // The record is stale because something else replaced our animator, so it is forgotten
        // before deciding whether to take the layer back.
        if (!ownsLayer) {
            SURFER_FLIGHT_ANIMATORS.remove(playerId);
            SURFER_FLIGHT_ANIMATION_NAMES.remove(playerId);
            // Leave another animation that is still playing on the layer alone.
            if (layer.getAnimation() != null && layer.getAnimation().isActive())
                return;
        }

        // Keyframe data is looked up by the animation's mod id and name; with no entry, the layer
        // stays as it is and nothing is recorded.
        KeyframeAnimation animation = (KeyframeAnimation) LegendsAnimations.LIBRARY_ANIMATION_MAP
                .get(ResourceLocation.fromNamespaceAndPath(desiredAnimation.MODID, desiredAnimation.getName()));
        if (animation == null)
            return;

        // A new animator is created each time the animation starts or switches, and it is recorded
        // so later ticks can recognise it.
        LegendsPlayerAnimator animator = new LegendsPlayerAnimator(animation, player, desiredAnimation.category);
        layer.setAnimation(animator);
        SURFER_FLIGHT_ANIMATORS.put(playerId, animator);
        SURFER_FLIGHT_ANIMATION_NAMES.put(playerId, desiredAnimation.getName());
        // Sets the visual speed override to 20 for the fast variant and 60 for the normal one.
        AnimationHelper.setSpeedVisualOverride(player, player.m_20142_() ? 20 : 60);
    }

    private static void tickNovaTrail(Player player) {
        // Start or stop is called every tick with the same key, so the effect follows the
        // condition from one tick to the next.
        if (shouldRenderNovaTrail(player))
            startNovaTrail(player);
        else
            stopNovaTrail(player);
    }

    private static boolean shouldRenderNovaTrail(Player player) {
        // Players failing m_6084_, or passing m_5833_, never show the trail.
        if (!player.m_6084_() || player.m_5833_()) {
            return false;
        }

        // Only suits of type Nova show this trail, whatever their flight state.
        if (!(LegendsSuit.getSuit(player) instanceof Nova))
            return false;

        boolean fastFlying = PlayerHelper.isFlying(player) && player.m_20142_();
        boolean humanRocket = EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.HUMAN_ROCKET.get());
        // Either flight with m_20142_ set or an active HUMAN_ROCKET ability is enough; e.g. a
        // rocket launch from the ground shows the trail without flight.
        return fastFlying || humanRocket;
    }

    private static void startNovaTrail(Player player) {
        // LOOK auto-rotation keeps the trail aligned with where the player looks.
        PhotonEffectHelper.startEffect(player, NOVA_TRAIL_EFFECT_KEY, NOVA_TRAIL, EntityEffect.AutoRotate.LOOK);
    }

    private static void stopNovaTrail(Player player) {
        PhotonEffectHelper.stopEffect(player, NOVA_TRAIL_EFFECT_KEY);
    }

    private static final String SILVER_SURFER_TRAIL_EFFECT_KEY = "silver_surfer_trail";

    private static void tickSilverSurferTrail(Player player) {
        // Needs m_6084_ true and m_5833_ and m_20145_ false, plus the SILVER_SURFER_FLIGHT effect
        // and flight; no suit check is made, unlike the Nova trail.
        if (player.m_6084_() && !player.m_5833_() && !player.m_20145_()
                && player.m_21023_((MobEffect) SuperHeroesAbilities.SILVER_SURFER_FLIGHT.get())
                && PlayerHelper.isFlying(player)) {
            PhotonEffectHelper.startEffect(player, SILVER_SURFER_TRAIL_EFFECT_KEY,
                    SILVER_SURFER_TRAIL, EntityEffect.AutoRotate.LOOK);
        } else {
            PhotonEffectHelper.stopEffect(player, SILVER_SURFER_TRAIL_EFFECT_KEY);
        }
    }


    private static void tickGreenLanternEffects(Player player) {
        // lantern requires a suit implementing IWillpower. visible, flying and airborneFlight each
        // narrow the flag before them, so every later flag implies lantern.
        boolean lantern = player.m_6084_() && !player.m_5833_()
                && LegendsSuit.getSuit(player) instanceof IWillpower;
        boolean visible = lantern && !player.m_20145_();
        boolean flying = visible && PlayerHelper.isFlying(player);
        // airborneFlight additionally requires m_20096_ and m_20072_ to be false, so flight
        // touching the ground or in water does not count.
        boolean airborneFlight = flying && !player.m_20096_() && !player.m_20072_();
        // surging is only true while visible, so an invisible player never shows the surge aura.
        boolean surging = visible && SuperHeroesPlayerHelper.isWillPowerSurge(player);

        // The trail needs airborne flight with m_20142_ set; every other tick stops it.
        if (airborneFlight && player.m_20142_()) {
            PhotonEffectHelper.startEffect(player, "gl_trail", glTrail, EntityEffect.AutoRotate.LOOK);
        } else {
            PhotonEffectHelper.stopEffect(player, "gl_trail");
        }

        // True for the local player while the camera type reports m_90612_; the passive aura is
        // withheld in that case.
        boolean localFirstPerson = player == Minecraft.m_91087_().f_91074_
                && Minecraft.m_91087_().f_91066_.m_92176_().m_90612_();
        // fastFlight is the trail condition again, so the passive aura and the trail never show
        // together.
        boolean fastFlight = airborneFlight && player.m_20142_();
        // The passive aura also gives way to the surge aura and defers to
        // LanternAuraPassiveAbility for its own display rule.
        boolean passiveAura = visible
                && !surging
                && !localFirstPerson
                && !fastFlight
                && LanternAuraPassiveAbility.shouldDisplayAura(player);
        if (passiveAura) {
            PhotonEffectHelper.startEffect(player, "passive_gl_aura", passiveGlAura, EntityEffect.AutoRotate.NONE);
        } else {
            PhotonEffectHelper.stopEffect(player, "passive_gl_aura");
        }

        // The surge aura follows isWillPowerSurge directly and uses LOOK rotation, unlike the
        // passive aura's NONE.
        if (surging) {
            PhotonEffectHelper.startEffect(player, "willpower_surge_aura", willpowerSurgeAura, EntityEffect.AutoRotate.LOOK);
        } else {
            PhotonEffectHelper.stopEffect(player, "willpower_surge_aura");
        }

        // The cloak effect only plays during the first ticks of the invisibility ability
        boolean cloakStarting = lantern && EntityHelper.checkAbilityActive(player,
                SuperHeroesAbilities.LANTERN_INVISIBILITY.get())
                && Objects.requireNonNull(EntityHelper.getAssignableAbility(player, SuperHeroesAbilities.LANTERN_INVISIBILITY.get()))
                .getCurrentTick(player) < 8;
        // getCurrentTick must be below 8, so the cloak plays for ticks 0 to 7; requireNonNull
        // throws if the ability is active but no assignable instance is found.
        if (cloakStarting) {
            PhotonEffectHelper.startEffect(player, "gl_cloak", glCloak, EntityEffect.AutoRotate.LOOK);
        } else {
            PhotonEffectHelper.stopEffect(player, "gl_cloak");
        }
    }

    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void onFuryGripInput(InputEvent.InteractionKeyMappingTriggered event) {
        // HIGHEST priority lets the grip handler see interaction presses before the
        // NORMAL-priority handlers here; if it cancels the event, those handlers do not receive
        // it.
        WarriorsFuryAbility.handleGripInput(event);
    }

    @SubscribeEvent
    public static void clientTick(TickEvent.ClientTickEvent event) {
        // The END phase work below runs every client tick, even with no world loaded.
        if (event.phase == TickEvent.Phase.END) {
            Minecraft client = Minecraft.m_91087_();
            // Sound and input handlers tick first; they take the client or read their own state
            // and need no player from this method.
            IronManSoundHandler.tick(client);
            MjolnirItem.tickSpinPunchInput();
            WarriorsFuryAbility.tickGripInput();
            GodOfThunderAbility.tickAirControl();
            GoblinGliderSoundHandler.tick(client);
            // The ring hold needs a local player; without one its state is reset and the
            // containment markers are cleared so nothing carries over into the next world.
            if (client.f_91074_ != null) {
                tickLanternRingHold(client.f_91074_);
            } else {
                lanternRingHoldArmed = false;
                lanternRingHoldStarted = false;
                lanternRingHoldTicks = 0;
                willpowerContainedExplosives.clear();
            }
            // IronManFlightEffectHandler is ticked for every player the level lists, not only the
            // local player.
            if (client.f_91073_ != null) {
                for (Player trackedPlayer : client.f_91073_.m_6907_()) {
                    IronManFlightEffectHandler.tick(trackedPlayer);
                }
            }
        }
        // The level and the local player must exist before the scaling loop at the end reads them.
        // That loop returns early outside the END phase, so it runs once per client tick.
        if (Minecraft.m_91087_().f_91073_ == null || Minecraft.m_91087_().f_91074_ == null || !Minecraft.m_91087_().f_91074_.m_6084_()) {
            return;
        }
        // Each shader is ticked with whether its ability is active, or for the last four whether
        // the effect is present; the shouldRender methods later read each shader's tick field to
        // decide if its pass runs.
        if (event.phase == TickEvent.Phase.END) {
            SuperHeroesShaderManager.getInstance().detectiveModeShader.tick(EntityHelper.checkAbilityActive(Minecraft.m_91087_().f_91074_, SuperHeroesAbilities.DETECTIVE_MODE.get()));
            SuperHeroesShaderManager.getInstance().enhancedReconShader.tick(EntityHelper.checkAbilityActive(Minecraft.m_91087_().f_91074_, SuperHeroesAbilities.ENHANCED_RECONNAISSANCE_MODE.get()));
            SuperHeroesShaderManager.getInstance().psychedelicEffectShader.tick(EntityHelper.hasAbility(Minecraft.m_91087_().f_91074_,  SuperHeroesAbilities.PSYCHEDELIC_EFFECT.get()));
            SuperHeroesShaderManager.getInstance().radarSenseEffectShader.tick(EntityHelper.hasAbility(Minecraft.m_91087_().f_91074_,  SuperHeroesAbilities.RADAR_SENSE.get()));
            SuperHeroesShaderManager.getInstance().tinnitusEffectShader.tick(EntityHelper.hasAbility(Minecraft.m_91087_().f_91074_,  SuperHeroesAbilities.TINNITUS.get()));
            SuperHeroesShaderManager.getInstance().concussedEffectShader.tick(EntityHelper.hasAbility(Minecraft.m_91087_().f_91074_,  SuperHeroesAbilities.CONCUSSED.get()));

            // Input pollers that need a live local player run next, once per tick.
            LocalPlayer player = Minecraft.m_91087_().f_91074_;
            EnergyAbsorptionPassiveAbility.tickInput();
            // Tether crawl is synced before the build inputs; the three calls do not read each
            // other's state.
            syncTetherCrawlInput(player);
            tickWillpowerDefenseWallInput(player);
            tickWillpowerBuildKeyboard(player);

            // While the key read through f_92095_ is held, a player with WEB_SHOOTERS who is not
            // using an item and is swinging or has the ability active gets setWebRightClick(4).
            if (Minecraft.m_91087_().f_91066_.f_92095_.m_90857_()) {
                if (EntityHelper.hasAbility(player, SuperHeroesAbilities.WEB_SHOOTERS.get())
                        && !player.m_6117_()) {
                    if (SuperHeroesPlayerHelper.isWebSwinging(player)
                            || (EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.WEB_SHOOTERS.get()))) {
                        // Only on even ticks, so the value is refreshed every second tick for as
                        // long as the key is held.
                        if (player.f_19797_ % 2 == 0) {
                            SuperHeroesPlayerHelper.setWebRightClick(player, 4);
                        }
                    }
                }
            }

            // In either speedforce dimension, holding the same key with both hands empty and no
            // item in use sends an exit request on every even tick.
            if (Minecraft.m_91087_().f_91066_.f_92095_.m_90857_()) {
                var dimension = player.m_9236_().m_46472_();
                if ((dimension == SuperHeroesLevels.SPEEDFORCE || dimension == SuperHeroesLevels.NEGATIVE_SPEEDFORCE)
                        && player.m_21205_().m_41619_() && player.m_21206_().m_41619_()
                        && !player.m_6117_()) {
                    if (player.f_19797_ % 2 == 0) {
                        SuperHeroesNetworkManager.sendToServer(new ServerPacketSpeedforceExitInput());
                    }
                }
            }

        }
        // Below runs only at END. The early return above has already made sure the level and the
        // local player exist, so the loop may read both.
        if (event.phase != TickEvent.Phase.END) {
            return;
        }
        Minecraft mc = Minecraft.m_91087_();
        // Pym scaling: every living entity within 256 blocks of the local player's box gets a
        // target scale of 0.28 when shrunk, 4.0 when grown and 1.0 otherwise; shrink wins when
        // both effects are present.
        for (LivingEntity living : mc.f_91073_.m_45976_(LivingEntity.class, mc.f_91074_.m_20191_().m_82400_(256.0))) {
            boolean hasGrow = EntityHelper.hasAbility(living, SuperHeroesAbilities.PYM_GROW_EFFECT.get());
            boolean hasShrink = EntityHelper.hasAbility(living, SuperHeroesAbilities.PYM_SHRINK_EFFECT.get());

            float desired = hasShrink
                    ? 0.28F
                    : (hasGrow
                    ? 4.0F
                    : 1.0F);

            PymScaleClientState s = PymScaleClientData.get(living.m_19879_());

            // A new 8-step transition starts only when the target moves by more than 0.001.
            // Example: an entity at target 1.0 that gains grow starts toward 4.0, while one
            // already heading to 4.0 keeps its progress.
            if (Math.abs(s.target - desired) > 0.001F) {
                s.startTransition(desired, 8);
            }

            // Advanced once per client tick for each entity in range.
            s.tick();

            // Entities failing m_6084_ have their state removed after this tick's update; entities
            // outside the 256-block box are not visited at all.
            if (!living.m_6084_()) {
                PymScaleClientData.remove(living.m_19879_());
            }
        }
    }

    // A short press sends a plain right click; holding for 4 ticks starts a hold that is ended on release
    private static void tickLanternRingHold(LocalPlayer player) {
        // Eligible only with m_6084_ true, no screen open, both hands empty, the willpower
        // passive, and no ability in use other than the ring's own utility.
        boolean eligible = player.m_6084_()
                && Minecraft.m_91087_().f_91080_ == null
                && player.m_21205_().m_41619_()
                && player.m_21206_().m_41619_()
                && EntityHelper.hasAbility(player, SuperHeroesAbilities.WILLPOWER_PASSIVE.get())
                && !SuperHeroesPlayerHelper.hasAbilityInUseBesidesGreenLanternUtil(player);
        // holding needs the key read through f_92095_ together with eligibility, so losing
        // eligibility mid-hold counts as a release.
        boolean holding = Minecraft.m_91087_().f_91066_.f_92095_.m_90857_() && eligible;
        // Arming happens on the first held tick; counters restart from zero so an earlier press
        // cannot leak its count into this one.
        if (!lanternRingHoldArmed) {
            if (!holding) return;
            lanternRingHoldArmed = true;
            lanternRingHoldStarted = false;
            lanternRingHoldTicks = 0;
        }

        // Example: holding for 6 ticks counts 1 to 6, sends 10003 once at the fourth tick, and the
        // release tick sends 10004. A 2-tick tap sends nothing until release, then code 0.
        if (holding) {
            lanternRingHoldTicks++;
            if (!lanternRingHoldStarted && lanternRingHoldTicks >= 4) {
                lanternRingHoldStarted = true;
                SuperHeroesNetworkManager.sendToServer(new ServerPacketSyncRightClick(10003));
            }
            return;
        }

        if (lanternRingHoldStarted) {
            SuperHeroesNetworkManager.sendToServer(new ServerPacketSyncRightClick(10004));
        } else if (lanternRingHoldTicks > 0 && eligible) {
            SuperHeroesNetworkManager.sendToServer(new ServerPacketSyncRightClick(0));
        }
        // Release always disarms, so the next press counts from zero again.
        lanternRingHoldArmed = false;
        lanternRingHoldStarted = false;
        lanternRingHoldTicks = 0;
    }

    private static BlockPos getWillpowerBuildTarget(Minecraft mc, LocalPlayer player) {
        // Reach is 64 blocks in RESCUE mode and 48 in the others, the same values the input
        // handler uses for its entity ray.
        double range = willpowerBuildMode == WillpowerBuildAbility.BuildMode.RESCUE ? 64.0D : 48.0D;
        HitResult hit = EntityHelper.getPosLookingAt(player, range);
        if (hit instanceof BlockHitResult blockHit) {
            // A block hit targets the neighbour on the hit face, the block in front of the surface
            // that was clicked.
            return blockHit.m_82425_().m_121945_(blockHit.m_82434_());
        }
        if (hit instanceof EntityHitResult entityHit) {
            // An entity hit targets the block below the entity's block position.
            return entityHit.m_82443_().m_20183_().m_7495_();
        }
        // On a miss, the look vector's x and z (y zeroed) give a Direction through m_122372_, and
        // the target is 6 blocks that way from the player's block, at the same height; e.g.
        // looking mostly along +X gives the block 6 along +X.
        return player.m_20183_().m_5484_(Direction.m_122372_((float) player.m_20154_().f_82479_, 0.0F,
                (float) player.m_20154_().f_82481_), 6);
    }

    private static void sendWillpowerBuildInput(LocalPlayer player, byte action, BlockPos target, int entityId) {
        // Every build packet carries the action, the mode ordinal as a byte, the target, the
        // entity id (-1 for none) and the player input's f_108572_ flag, the same flag the
        // platform preview uses for safety rails.
        SuperHeroesNetworkManager.sendToServer(new ServerPacketWillpowerBuildInput(
                action,
                (byte) willpowerBuildMode.ordinal(),
                target,
                entityId,
                player.f_108618_.f_108572_));
    }

    private static void syncTetherCrawlInput(LocalPlayer player) {
        // Crawl input is only synced while the tether is attached and the player has WEB_SHOOTERS,
        // WEB_SHOOTERS_ALT or SPIDER_SENSE_PASSIVE; otherwise the last value is forgotten so the
        // next attach sends at once.
        boolean canCrawl = TetherCrawlClientHandler.isAttached()
                && (EntityHelper.hasAbility(player, SuperHeroesAbilities.WEB_SHOOTERS.get())
                || EntityHelper.hasAbility(player, SuperHeroesAbilities.WEB_SHOOTERS_ALT.get())
                || EntityHelper.hasAbility(player, SuperHeroesAbilities.SPIDER_SENSE_PASSIVE.get()));
        if (!canCrawl) {
            lastTetherCrawlInput = Float.NaN;
            return;
        }

        // While attached, the value is the handler's forward input.
        float input = TetherCrawlClientHandler.isAttached()
                ? TetherCrawlClientHandler.getForwardInput()
                : player.f_108618_.f_108567_;
        // A change over 0.001, or no earlier send, triggers a packet; otherwise one is resent once
        // 10 ticks have passed. Example: input held at 1.0 from tick 100 sends at ticks 100, 110
        // and 120.
        boolean inputChanged = Float.isNaN(lastTetherCrawlInput) || Math.abs(input - lastTetherCrawlInput) > 0.001F;
        boolean resendDue = player.f_19797_ - lastTetherCrawlInputTick >= 10;
        if (!inputChanged && !resendDue) {
            return;
        }

        // Sends through the INSTANCE channel directly rather than the sendToServer helper used
        // elsewhere in this class.
        SuperHeroesNetworkManager.INSTANCE.sendToServer(new ServerPacketSyncTetherCrawl(input));
        lastTetherCrawlInput = input;
        lastTetherCrawlInputTick = player.f_19797_;
    }

    @SubscribeEvent
    public static void onMovementInput(MovementInputUpdateEvent event) {
        // Only the local player's movement input is touched; input events for other entities
        // return here.
        if (event.getEntity() != Minecraft.m_91087_().f_91074_) {
            return;
        }
        if (event.getEntity() instanceof LocalPlayer player) {
            // The mutable input object is passed on, so TetherCrawlClientHandler can read it and
            // change it before it is applied.
            TetherCrawlClientHandler.captureAndApplyInput(player, event.getInput());
        }
    }

    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void setupAnim(SetupAnimationEvent event) {
        Player player = event.getPlayer();
        PlayerModel<?> model = event.getPlayerModel();

        // Gliding takes over completely: any captured dive pose is dropped and the web swing pose
        // below is skipped.
        if (GlidingAbility.active(player)) {
            DivePoseTransition.clear(player);
            GlidingAbility.pose(event);
            return;
        }

        // Players without the web swing capability get no pose changes from this handler.
        player.getCapability(WebSwingProvider.CAPABILITY)
                .ifPresent(cap -> setupAnimationSwingPose(player, model, event, cap));
    }

    @SubscribeEvent
    public static void renderPlayerPre(RenderPlayerEvent.Pre event) {
        // Hides the player while BIFROST is active and its tick is strictly between 10 and 150,
        // i.e. ticks 11 to 149; the assignable ability is looked up once per bound and
        // requireNonNull throws if it is missing.
        if (EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.BIFROST.get())
                && Objects.requireNonNull(EntityHelper.getAssignableAbility(event.getEntity(), SuperHeroesAbilities.BIFROST.get())).getCurrentTick(event.getEntity()) > 10
                && Objects.requireNonNull(EntityHelper.getAssignableAbility(event.getEntity(), SuperHeroesAbilities.BIFROST.get())).getCurrentTick(event.getEntity()) < 150) {
            event.setCanceled(true);
        }
    }

	/**
	 * Poses every limb for an airborne web swing, blended by level from 0 (current pose kept) to 1
	 * (full swing pose), then gives each paired part the pose of its base part through m_104315_
	 * so the paired parts follow the limbs.
	 */
	private static void applyWebSwingPose(Player player, PlayerModel<?> model, float level, float partialTick) {
		// All swing values come from WebShootersAbility at this partial tick; pitch and roll are
		// scaled by level straight away, so a partial blend also tilts less.
		float swingSpeed = WebShootersAbility.getSwingSpeed(player, partialTick);
		float bodyYaw = WebShootersAbility.getSwingRenderYaw(player, partialTick);
		float pitch = WebShootersAbility.getSwingVisualPitch(player, partialTick) * level;
		float roll = WebShootersAbility.getSwingVisualRoll(player, partialTick) * level;

		// side is +1 when the web hangs from the right hand and -1 for the left, and it mirrors
		// every sideways angle below.
		HumanoidArm mainArm = SuperHeroesAnimationHelper.getWebSwingAttachedHand(player);
		ModelPart webArm = mainArm == HumanoidArm.RIGHT ? model.f_102811_ : model.f_102812_;
		ModelPart freeArm = mainArm == HumanoidArm.RIGHT ? model.f_102812_ : model.f_102811_;
		float side = mainArm == HumanoidArm.RIGHT ? 1f : -1f;

		// On the ground only the two arms are blended to fixed raised poses, the paired parts are
		// synced, and the method returns before the airborne posing.
		if (WebShootersAbility.isSwingGrounded(player)) {
			blendArmRotation(webArm, new Vector3f(-2.78f, side * 0.24f, side * 0.22f), level);
			blendRotation(freeArm, -0.18f, -side * 0.38f, -side * 0.34f, level);
			model.f_102809_.m_104315_(model.f_102808_);
			model.f_103378_.m_104315_(model.f_102810_);
			model.f_103375_.m_104315_(model.f_102811_);
			model.f_103374_.m_104315_(model.f_102812_);
			model.f_103377_.m_104315_(model.f_102813_);
			model.f_103376_.m_104315_(model.f_102814_);
			return;
		}

		// The airborne pose starts from a clean base: the six main parts are reset and the head
		// follows the look direction.
		resetProceduralSwingBase(player, model, partialTick);

		Vec3 anchor = WebShootersAbility.getSwingAnchorDirection(player);
		// With no anchor direction, straight up is used as the fallback.
		if (anchor == null) {
			anchor = new Vec3(0f, 1f, 0f);
		}
		var limbPose = WebShootersAbility.getSwingLimbPose(player, partialTick);
		float spinPose = WebShootersAbility.getSwingSpinPose(player, partialTick);
		float trackingBank = limbPose.bank();
		// webDirection is the anchor direction in model space from the web arm's shoulder; its x
		// times side is positive when the anchor lies on that arm's outer side.
		Vec3 webDirection = getWebArmModelDirection(player, webArm, anchor, bodyYaw, pitch, roll, partialTick);
		float swingingOutward = Math.max(0f, (float) webDirection.f_82479_ * side);
		// Example: side 1 and x 0.5 give swingingOutward 0.5, so the reach is 0.15, under the 0.22
		// cap, then faded out by spinPose.
		float inwardReach = side * Mth.m_14036_(swingingOutward * 0.30f, 0f, 0.22f) * (1f - spinPose);
		float armPitch = limbPose.freeArmPitch();
		// climb blends the free arm's pitch toward a reach-up angle: -1.4 with no two-hand grip
		// and -2.0 with a full one.
		armPitch = Mth.m_14179_(limbPose.climb(), armPitch, -2.0f + 0.6f * (1f - limbPose.twoHandGrip()));
		// The body position is pulled toward its m_233566_ values by level, undoing any earlier
		// offset before the rotations below.
		model.f_102810_.f_104200_ = Mth.m_14179_(level, model.f_102810_.f_104200_, model.f_102810_.m_233566_().f_171405_);
		model.f_102810_.f_104201_ = Mth.m_14179_(level, model.f_102810_.f_104201_, model.f_102810_.m_233566_().f_171406_);
		model.f_102810_.f_104202_ = Mth.m_14179_(level, model.f_102810_.f_104202_, model.f_102810_.m_233566_().f_171407_);

		// Torso yaw from the swing turn is clamped to -1..1, scaled by 0.30 and faded out while
		// spinning; e.g. a turn of 2.0 with spinPose 0 gives 0.30.
		float swingTorsoYaw = Mth.m_14036_(
			WebShootersAbility.getSwingTurn(player, partialTick),
			-1f,
			1f
		) * 0.30f * (1f - spinPose);
		// The torso takes the limb pose pitch; yaw adds 35% of the tracking bank and the twist;
		// roll adds the full bank, the inward reach and the side lean.
		blendRotation(
			model.f_102810_,
			limbPose.torsoPitch(),
			swingTorsoYaw + trackingBank * 0.35f + limbPose.torsoTwist(),
			trackingBank + inwardReach + limbPose.torsoSideLean(),
			level
		);
		// Shoulders are re-seated on the rotated torso first, so the aim below starts from the
		// moved shoulder positions.
		poseSwingShoulder(model.f_102810_, webArm);
		poseSwingShoulder(model.f_102810_, freeArm);
		// The direction is computed again after the torso moved; the earlier value only fed
		// inwardReach.
		Vec3 aimDirection = getWebArmModelDirection(player, webArm, anchor, bodyYaw, pitch, roll, partialTick);
		// Torso rotation as a quaternion built Z, Y, X from the body's three rotation fields, the
		// same order used for every part below.
		Quaternionf torsoRotation = new Quaternionf().rotationZYX(
			model.f_102810_.f_104205_,
			model.f_102810_.f_104204_,
			model.f_102810_.f_104203_
		);
		// webAim is the grip direction in torso space, found by undoing the torso rotation.
		Vector3f webAim = new Quaternionf(torsoRotation).conjugate().transform(aimDirection.m_252839_());
		float twoHand = limbPose.twoHandGrip();
		// The shared grip is a torso-space point both hands can reach, lowered by lowGrip, then
		// rotated and moved by the torso into model space.
		Vector3f sharedGripLocal = SwingPoseDynamics.sharedGrip(webAim, webArm.m_233566_().f_171406_);
		sharedGripLocal = SwingPoseDynamics.lowSharedGrip(
			sharedGripLocal,
			webArm.m_233566_().f_171406_,
			limbPose.lowGrip()
		);
		torsoRotation.transform(sharedGripLocal).add(
			model.f_102810_.f_104200_,
			model.f_102810_.f_104201_,
			model.f_102810_.f_104202_
		);
		// Hand reach keeps the web arm clear of the torso, bends toward the spin reach by
		// spinPose, then toward a fixed low reach by lowGrip while not spinning.
		Vector3f handReach = SwingPoseDynamics.clearTorsoReach(webArm.m_233566_().f_171405_, webAim);
		Vector3f spinReach = SwingPoseDynamics.spinReach(webAim, webArm.m_233566_().f_171405_);
		handReach.lerp(spinReach, spinPose).normalize();
		Vector3f loweredReach = new Vector3f(webArm.m_233566_().f_171405_ * 0.12f, 10.0f, -5.0f).normalize();
		handReach.lerp(loweredReach, limbPose.lowGrip() * (1f - spinPose)).normalize();
		// Reach is rotated into model space; 10.5 turns the unit reach into a point at arm length,
		// and twoHand blends that toward the vector from the shoulder to the shared grip.
		torsoRotation.transform(handReach);
		Vector3f targetReach = handReach.mul(10.5f).lerp(
			new Vector3f(sharedGripLocal).sub(webArm.f_104200_, webArm.f_104201_, webArm.f_104202_),
			twoHand
		);
		Vector3f mainArmRotation = SwingPoseDynamics.armRotation(targetReach);
		// The web arm turns to point along the target reach, blended by level.
		blendArmRotation(webArm, mainArmRotation, level);

		// The free arm first gets a pose relative to the torso: armPitch for pitch, while yaw and
		// roll are pushed outward by side and bank and spread wider as swing speed rises.
		Vector3f freeArmRotation = SwingPoseDynamics.limbRotation(
			model.f_102810_.f_104203_,
			model.f_102810_.f_104204_,
			model.f_102810_.f_104205_,
			armPitch * level,
			(-side * 0.28f + trackingBank * 0.34f) * level,
			(-side * (0.4f + swingSpeed * 0.22f + limbPose.freeArmSpread()) + trackingBank * 0.22f) * level
		);
		freeArm.f_104203_ = freeArmRotation.x;
		freeArm.f_104204_ = freeArmRotation.y;
		freeArm.f_104205_ = freeArmRotation.z;
		// With a two-hand grip the free arm then blends toward the shared grip, weighted by level
		// times twoHand; with twoHand 0 the blend call returns without change.
		Vector3f freeArmAim = new Vector3f(sharedGripLocal).sub(
			freeArm.f_104200_,
			freeArm.f_104201_,
			freeArm.f_104202_
		);
		Vector3f supportingArmRotation = SwingPoseDynamics.armRotation(freeArmAim);
		blendArmRotation(freeArm, supportingArmRotation, level * twoHand);
		// Climbing moves both hands along their travel paths around the grip, only when climb is
		// above 0.001.
		if (limbPose.climb() > 0.001f) {
			poseClimbingArm(model.f_102810_, webArm, sharedGripLocal, true, limbPose, level);
			poseClimbingArm(model.f_102810_, freeArm, sharedGripLocal, false, limbPose, level);
		}
		// Legs sit at local x -1.9 and +1.9 from the torso, each with its own pitch, yaw and
		// spread from the limb pose.
		poseSwingLeg(model.f_102810_, model.f_102813_, -1.9f, limbPose.legPitch(true, side), limbPose.legYaw(true), limbPose.legSpread(true), level);
		poseSwingLeg(model.f_102810_, model.f_102814_, 1.9f, limbPose.legPitch(false, side), limbPose.legYaw(false), limbPose.legSpread(false), level);
		// Inverted tuck pulls both leg pivots toward the tuck hip positions, blended by
		// invertedTuck times level.
		if (limbPose.invertedTuck() > 0.001f) {
			float tuck = limbPose.invertedTuck() * level;
			Vector3f rightHip = SwingPoseDynamics.invertedTuckHipPosition(
				true,
				model.f_102810_.f_104203_,
				model.f_102810_.f_104204_,
				model.f_102810_.f_104205_
			).add(model.f_102810_.f_104200_, model.f_102810_.f_104201_, model.f_102810_.f_104202_);
			Vector3f leftHip = SwingPoseDynamics.invertedTuckHipPosition(
				false,
				model.f_102810_.f_104203_,
				model.f_102810_.f_104204_,
				model.f_102810_.f_104205_
			).add(model.f_102810_.f_104200_, model.f_102810_.f_104201_, model.f_102810_.f_104202_);
			model.f_102813_.m_104227_(
				Mth.m_14179_(tuck, model.f_102813_.f_104200_, rightHip.x),
				Mth.m_14179_(tuck, model.f_102813_.f_104201_, rightHip.y),
				Mth.m_14179_(tuck, model.f_102813_.f_104202_, rightHip.z)
			);
			model.f_102814_.m_104227_(
				Mth.m_14179_(tuck, model.f_102814_.f_104200_, leftHip.x),
				Mth.m_14179_(tuck, model.f_102814_.f_104201_, leftHip.y),
				Mth.m_14179_(tuck, model.f_102814_.f_104202_, leftHip.z)
			);
		}

		// Interpolated body yaw, look yaw and look pitch for this partial tick, used to compute
		// the head's rotation against the tilted body.
		float renderedBodyYaw = Mth.m_14189_(partialTick, player.f_20884_, player.f_20883_);
		float lookYaw = Mth.m_14189_(partialTick, player.f_19859_, player.m_146908_());
		float lookPitch = Mth.m_14179_(partialTick, player.f_19860_, player.m_146909_());
		// rootRotation is the whole-body swing rotation with the spin tilt applied on top.
		Quaternionf rootRotation = WebShootersAbility.withSpinTilt(
			player,
			partialTick,
			SwingPoseDynamics.rootRotation(renderedBodyYaw, bodyYaw, pitch, roll)
		);
		// The ordinary head rotation keeps the gaze on the look direction despite the body
		// rotation, clamped per axis to 1.40, 1.50 and 1.20 radians.
		Vector3f ordinaryHeadRotation = SwingPoseDynamics.headRotation(rootRotation, renderedBodyYaw, lookYaw, lookPitch);
		ordinaryHeadRotation = new Vector3f(
			Mth.m_14036_(ordinaryHeadRotation.x, -1.40f, 1.40f),
			Mth.m_14036_(ordinaryHeadRotation.y, -1.50f, 1.50f),
			Mth.m_14036_(ordinaryHeadRotation.z, -1.20f, 1.20f)
		);
		// While spinning, the head follows the torso instead of the world-space look direction.
		Vector3f distortedHeadRotation = SwingPoseDynamics.limbRotation(
			model.f_102810_.f_104203_,
			model.f_102810_.f_104204_,
			model.f_102810_.f_104205_,
			Mth.m_14036_(lookPitch * 0.017453292f * 0.8f, -0.85f, 0.85f),
			Mth.m_14036_(Mth.m_14177_(lookYaw - renderedBodyYaw) * 0.017453292f, -0.45f, 0.45f),
			0f
		);
		// spinPose blends from the ordinary head to the torso-following one; e.g. 0.5 gives a
		// midpoint.
		Vector3f headRotation = SwingPoseDynamics.blendRotation(ordinaryHeadRotation, distortedHeadRotation, spinPose);
		blendRotation(model.f_102808_, headRotation.x, headRotation.y, headRotation.z, level);
		if (spinPose > 0.001f) {
			// Keep the gripping hand in place and shift the whole body around it.
			Quaternionf currentBody = new Quaternionf().rotationZYX(
				webArm.f_104205_,
				webArm.f_104204_,
				webArm.f_104203_
			);
			Vector3f grip = currentBody.transform(new Vector3f(0f, 10.5f, 0f))
				.add(webArm.f_104200_, webArm.f_104201_, webArm.f_104202_);
			Quaternionf lockedBody = WebShootersAbility.withSpinTilt(
				player,
				partialTick,
				SwingPoseDynamics.rootRotation(renderedBodyYaw, bodyYaw, pitch, roll)
			);
			// gripOffset moves the whole body around that grip, scaled by spinPose times level,
			// and the same shift is added to all six parts.
			Vector3f gripOffset = SwingPoseDynamics.centeredSpinOffset(
				grip,
				lockedBody,
				renderedBodyYaw,
				spinPose * level
			);
			offsetSwingPart(model.f_102810_, gripOffset);
			offsetSwingPart(model.f_102808_, gripOffset);
			offsetSwingPart(model.f_102811_, gripOffset);
			offsetSwingPart(model.f_102812_, gripOffset);
			offsetSwingPart(model.f_102813_, gripOffset);
			offsetSwingPart(model.f_102814_, gripOffset);
		}

		// The paired parts are synced last so they pick up every rotation and offset above.
		model.f_102809_.m_104315_(model.f_102808_);
		model.f_103378_.m_104315_(model.f_102810_);
		model.f_103375_.m_104315_(model.f_102811_);
		model.f_103374_.m_104315_(model.f_102812_);
		model.f_103377_.m_104315_(model.f_102813_);
		model.f_103376_.m_104315_(model.f_102814_);
	}

	private static void offsetSwingPart(ModelPart part, Vector3f delta) {
		// Adds delta to the part's pivot position; the rotation is left as it is.
		part.m_104227_(part.f_104200_ + delta.x, part.f_104201_ + delta.y, part.f_104202_ + delta.z);
	}

	private static void poseClimbingArm(
		ModelPart torso,
		ModelPart arm,
		Vector3f gripCenter,
		boolean chestPrimary,
		SwingPoseDynamics.Pose pose,
		float level
	) {
		// side comes from the sign of the arm's m_233566_ x, so the same code serves either arm.
		float side = arm.m_233566_().f_171405_ < 0f ? -1f : 1f;
		// Each hand's travel follows climbPhase; chestPrimary picks which of the two paths this
		// hand takes.
		Vector3f localTravel = SwingPoseDynamics.climbingHandTravel(
			chestPrimary,
			pose.climbPhase(),
			side
		);
		// Travel is rotated from torso space into model space before it is added to the grip
		// center.
		Vector3f worldTravel = new Quaternionf().rotationZYX(
			torso.f_104205_,
			torso.f_104204_,
			torso.f_104203_
		).transform(localTravel);
		// The target is taken relative to the arm's pivot, and the arm blends toward it by climb
		// times level.
		Vector3f target = new Vector3f(gripCenter).add(worldTravel).sub(
			arm.f_104200_,
			arm.f_104201_,
			arm.f_104202_
		);
		Vector3f targetRotation = SwingPoseDynamics.armRotation(target);
		blendArmRotation(arm, targetRotation, pose.climb() * level);
	}

	/**
	 * Overload with yaw fixed at 0.
	 */
	private static void poseSwingLeg(ModelPart torso, ModelPart leg, float localX, float pitch, float spread, float level) {
		poseSwingLeg(torso, leg, localX, pitch, 0f, spread, level);
	}

	private static void poseSwingLeg(
		ModelPart torso,
		ModelPart leg,
		float localX,
		float pitch,
		float yaw,
		float spread,
		float level
	) {
		// Pitch first passes through clearLegPitch, and the hip position uses that pitch times
		// level, so the pivot moves as the leg swings.
		pitch = SwingPoseDynamics.clearLegPitch(pitch);
		Vector3f offset = SwingPoseDynamics.articulatedHipPosition(
			localX,
			torso.f_104203_,
			torso.f_104204_,
			torso.f_104205_,
			pitch * level
		);
		// The leg pivot is the torso position plus the rotated hip offset.
		leg.m_104227_(
			torso.f_104200_ + offset.x(),
			torso.f_104201_ + offset.y(),
			torso.f_104202_ + offset.z()
		);
		// Pitch, yaw and spread are each scaled by level, then combined with the torso rotation
		// into the leg's own angles.
		Vector3f localRotation = SwingPoseDynamics.limbRotation(
			torso.f_104203_,
			torso.f_104204_,
			torso.f_104205_,
			pitch * level,
			yaw * level,
			spread * level
		);
		leg.f_104203_ = localRotation.x;
		leg.f_104204_ = localRotation.y;
		leg.f_104205_ = localRotation.z;
	}

	private static void poseSwingShoulder(ModelPart torso, ModelPart arm) {
		// The arm's m_233566_ offset is rotated by the torso and added to the torso position, so
		// the shoulder follows a leaning or twisted torso.
		Vector3f offset = new Quaternionf().rotationZYX(
			torso.f_104205_,
			torso.f_104204_,
			torso.f_104203_
		).transform(new Vector3f(
			arm.m_233566_().f_171405_,
			arm.m_233566_().f_171406_,
			arm.m_233566_().f_171407_
		));
		arm.m_104227_(
			torso.f_104200_ + offset.x,
			torso.f_104201_ + offset.y,
			torso.f_104202_ + offset.z
		);
	}

	/**
	 * Returns a unit vector in model space from the web arm's rendered shoulder to the web anchor;
	 * with no anchor position the fallback direction is used instead.
	 */
	private static Vec3 getWebArmModelDirection(
		Player player,
		ModelPart arm,
		Vec3 fallback,
		float bodyYaw,
		float pitch,
		float roll,
		float partialTick
	) {
		// The interpolated body yaw is taken out again below, since model space is already turned
		// by the body yaw.
		final float renderedBodyYaw = net.minecraft.util.Mth.m_14189_(
			partialTick,
			player.f_20884_,
			player.f_20883_
		);
		Quaternionf pose = WebShootersAbility.withSpinTilt(
			player,
			partialTick,
			SwingPoseDynamics.rootRotation(renderedBodyYaw, bodyYaw, pitch, roll)
		);
		// Model space is flipped around X relative to world space.
		Quaternionf modelRotation = new Quaternionf(pose)
			.rotateY(-renderedBodyYaw * 0.017453292f)
			.rotateX(3.1415927f);
		// Model units are pixels; 16 per block.
		Vector3f localShoulder = new Vector3f(arm.f_104200_, arm.f_104201_, arm.f_104202_).div(16f);
		// The shoulder is placed in the world by rotating its model offset, then adding the
		// rotated torso pivot, 0.6 up, to a point 0.9 above the interpolated player position.
		Vector3f renderedShoulder = modelRotation.transform(localShoulder);
		Vector3f torsoPivot = pose.transform(new Vector3f(0f, 0.6f, 0f));
		Vec3 shoulder = player.m_20318_(partialTick).m_82520_(0.0, 0.9, 0.0)
			.m_82520_(
				renderedShoulder.x + torsoPivot.x,
				renderedShoulder.y + torsoPivot.y,
				renderedShoulder.z + torsoPivot.z
			);
		Vec3 anchor = WebShootersAbility.getSwingAnchorPosition(player);
		// A direction of squared length under 1e-6 becomes straight up instead of normalising a
		// zero vector.
		Vec3 direction = anchor == null ? fallback : anchor.m_82546_(shoulder);
		if (direction.m_82556_() < 1.0e-6) {
			direction = new Vec3(0f, 1f, 0f);
		}
		// The conjugate rotation takes the world direction back into model space.
		Vector3f modelGripDirection = modelRotation.conjugate().transform(direction.m_82541_().m_252839_());
		return new Vec3(modelGripDirection.x, modelGripDirection.y, modelGripDirection.z).m_82541_();
	}

	private static void resetProceduralSwingBase(Player player, PlayerModel<?> model, float partialTick) {
		// The six main parts return to their m_233569_ pose before any swing rotation is applied.
		model.f_102810_.m_233569_();
		model.f_102808_.m_233569_();
		model.f_102811_.m_233569_();
		model.f_102812_.m_233569_();
		model.f_102813_.m_233569_();
		model.f_102814_.m_233569_();
		float bodyYaw = net.minecraft.util.Mth.m_14189_(partialTick, player.f_20884_, player.f_20883_);
		float headYaw = net.minecraft.util.Mth.m_14189_(partialTick, player.f_19859_, player.m_146908_());
		// The head yaw is the look yaw minus body yaw wrapped by m_14177_, in radians; e.g. body
		// 350 and look 10 wrap to 20 degrees, about 0.349.
		model.f_102808_.f_104204_ = net.minecraft.util.Mth.m_14177_(headYaw - bodyYaw) * 0.017453292f;
		// Head pitch is the interpolated look pitch in radians.
		model.f_102808_.f_104203_ = net.minecraft.util.Mth.m_14179_(partialTick, player.f_19860_, player.m_146909_()) * 0.017453292f;
	}

	private static void applySwingRecoveryPose(Player player, PlayerModel<?> model, float level, float partialTick) {
		// Overload that asks WebShootersAbility for the recovery pose at this partial tick.
		applySwingRecoveryPose(
			player,
			model,
			level,
			partialTick,
			WebShootersAbility.getSwingRecoveryPose(player, partialTick)
		);
	}

	private static void applySwingRecoveryPose(
		Player player,
		PlayerModel<?> model,
		float level,
		float partialTick,
		SwingPoseDynamics.RecoveryPose pose
	) {
		// Poses the fall after a swing: torso tilt and bank, torso and head placed on the hips,
		// legs through poseRecoveryLeg, and arms relative to the torso.
		resetProceduralSwingBase(player, model, partialTick);
		HumanoidArm mainArm = SuperHeroesAnimationHelper.getWebSwingAttachedHand(player);
		float side = mainArm == HumanoidArm.RIGHT ? 1f : -1f;
		// Torso yaw is 0.06 toward the web side plus 40% of bank, and roll equals bank.
		blendRotation(model.f_102810_, pose.torsoPitch(), side * 0.06f + pose.bank() * 0.40f, pose.bank(), level);
		Vector3f torsoPosition = SwingPoseDynamics.torsoPositionAtHips(
			model.f_102810_.f_104203_,
			model.f_102810_.f_104204_,
			model.f_102810_.f_104205_
		);
		// Torso and head share the hip-derived position so the head stays on the shoulders.
		model.f_102810_.m_104227_(torsoPosition.x, torsoPosition.y, torsoPosition.z);
		model.f_102808_.m_104227_(torsoPosition.x, torsoPosition.y, torsoPosition.z);
		// groundedTransition is 1 outside web gliding and 1 minus the gliding amount during it;
		// players without the capability use 1.
		float groundedTransition = player.getCapability(WebSwingProvider.CAPABILITY)
			.map(cap -> glideBlendFactor(partialTick, cap))
			.orElse(1.0f);
		// The split spreads the legs by 0.18 of split each way around the shared leg pitch.
		poseRecoveryLeg(
			model.f_102810_,
			model.f_102813_,
			true,
			pose.legPitch() - pose.split() * 0.18f,
			level,
			groundedTransition
		);
		poseRecoveryLeg(
			model.f_102810_,
			model.f_102814_,
			false,
			pose.legPitch() + pose.split() * 0.18f,
			level,
			groundedTransition
		);
		poseSwingShoulder(model.f_102810_, model.f_102811_);
		poseSwingShoulder(model.f_102810_, model.f_102812_);
		// Arms mirror each other's bank response; lag adds to the first arm's pitch, takes 65% off
		// the second's, and pushes their yaw in opposite directions.
		Vector3f rightArmRotation = SwingPoseDynamics.limbRotation(
			model.f_102810_.f_104203_,
			model.f_102810_.f_104204_,
			model.f_102810_.f_104205_,
			pose.armPitch() + pose.bank() * 0.70f + pose.armLag(),
			-pose.armLag() * 0.5f,
			pose.armSpread() + pose.bank() * 0.25f
		);
		Vector3f leftArmRotation = SwingPoseDynamics.limbRotation(
			model.f_102810_.f_104203_,
			model.f_102810_.f_104204_,
			model.f_102810_.f_104205_,
			pose.armPitch() - pose.bank() * 0.70f - pose.armLag() * 0.65f,
			pose.armLag() * 0.5f,
			-pose.armSpread() + pose.bank() * 0.25f
		);
		blendRotation(model.f_102811_, rightArmRotation.x, rightArmRotation.y, rightArmRotation.z, level);
		blendRotation(model.f_102812_, leftArmRotation.x, leftArmRotation.y, leftArmRotation.z, level);

		// The paired parts are synced last so they follow every change above.
		model.f_102809_.m_104315_(model.f_102808_);
		model.f_103378_.m_104315_(model.f_102810_);
		model.f_103375_.m_104315_(model.f_102811_);
		model.f_103374_.m_104315_(model.f_102812_);
		model.f_103377_.m_104315_(model.f_102813_);
		model.f_103376_.m_104315_(model.f_102814_);
	}

	private static void poseRecoveryLeg(ModelPart torso, ModelPart leg, boolean right, float pitch, float level, float groundedInput) {
		// side is -1 for the right leg and +1 for the left, mirroring the small yaw of 0.20 and
		// roll of 0.035.
		float side = right ? -1f : 1f;
		Vector3f localRotation = SwingPoseDynamics.recoveryLegAngles(
			right,
			SwingPoseDynamics.clearLegPitch(pitch) * level,
			side * 0.20f * level,
			side * 0.035f * level,
			level * groundedInput
		);
		// The hip position uses the computed leg pitch, so the pivot follows the leg.
		Vector3f offset = SwingPoseDynamics.recoveryHipPosition(
			right,
			torso.f_104203_,
			torso.f_104204_,
			torso.f_104205_,
			localRotation.x,
			level * groundedInput
		);
		leg.m_104227_(
			torso.f_104200_ + offset.x,
			torso.f_104201_ + offset.y,
			torso.f_104202_ + offset.z
		);
		// The leg's rotation is the torso rotation composed with its local angles, converted back
		// into three angles for the part fields.
		Quaternionf rotation = new Quaternionf().rotationZYX(
			torso.f_104205_,
			torso.f_104204_,
			torso.f_104203_
		).rotateZYX(localRotation.z, localRotation.y, localRotation.x);
		Vector3f angles = SwingPoseDynamics.rotationAngles(rotation);
		leg.f_104203_ = angles.x;
		leg.f_104204_ = angles.y;
		leg.f_104205_ = angles.z;
	}

	private static void blendRotation(ModelPart part, float xRot, float yRot, float zRot, float level) {
		// The part's current angles are blended toward the target by level through
		// SwingPoseDynamics, and the result is written back.
		Vector3f rotation = SwingPoseDynamics.blendRotation(
			new Vector3f(part.f_104203_, part.f_104204_, part.f_104205_),
			new Vector3f(xRot, yRot, zRot),
			level
		);
		part.f_104203_ = rotation.x;
		part.f_104204_ = rotation.y;
		part.f_104205_ = rotation.z;
	}

	private static void blendArmRotation(ModelPart part, Vector3f target, float level) {
		// A level of 0 or less leaves the arm untouched.
		if (level <= 0f) {
			return;
		}
		Vector3f rotation = SwingPoseDynamics.blendArmRotation(
			new Vector3f(part.f_104203_, part.f_104204_, part.f_104205_),
			target,
			level
		);
		// The blended angles are applied through m_171327_.
		part.m_171327_(rotation.x, rotation.y, rotation.z);
	}

    @SubscribeEvent
    public static void renderPlayerPost(RenderPlayerEvent.Post event) {
        // God blast: outlines every other player within the ability's range while it is active;
        // the flag check skips the nested render this block starts itself.
        if (Minecraft.m_91087_().f_91074_ != null &&!isInsideGodBlastVisionRendering && EntityHelper.checkAbilityActive(Minecraft.m_91087_().f_91074_, SuperHeroesAbilities.GOD_BLAST.get())) {
            boolean shouldOutline = event.getEntity() != Minecraft.m_91087_().f_91074_;
            double dist = Minecraft.m_91087_().f_91074_.m_20270_(event.getEntity());
            double range = Objects.requireNonNull(EntityHelper.getAssignableAbility(Minecraft.m_91087_().f_91074_, SuperHeroesAbilities.GOD_BLAST.get())).getRange(Minecraft.m_91087_().f_91074_);
            // The last value written to MixinHooks.glowingRange is the one in effect; the
            // render-stage handler resets it to 0 after particles each frame.
            MixinHooks.glowingRange = range;
            if (dist > range) {
                shouldOutline = false;
            }
            if (shouldOutline) {
                // The colour is packed RGB and is split into three 0-255 channels by the shifts
                // below; 12835822 is 0xc3dbee.
                int color = 12835822;
                EntityRenderDispatcher renderManager = Minecraft.m_91087_().m_91290_();
                if (bufferGodBlastVision == null) {
                    bufferGodBlastVision = new OutlineBufferSource(Minecraft.m_91087_().m_91269_().m_110104_());
                }
                int r = color >> 16 & 255;
                int g = color >> 8 & 255;
                int b = color & 255;
                // Alpha grows with distance inside the range: e.g. dist 10 of range 40 gives 12
                // and dist 40 gives 50, so nearer players get a fainter outline.
                int alpha = (int) (dist > range ? 50 : (dist / range) * 50);
                bufferGodBlastVision.m_109929_(r, g, b, alpha);
                float yaw = Mth.m_14179_(event.getPartialTick(), event.getEntity().f_19859_, event.getEntity().m_146908_());
                // The flag is raised before the re-render so the RenderPlayerEvent.Post that the
                // nested render fires skips this block.
                isInsideGodBlastVisionRendering = true;
                EntityRenderer<? super Entity> entityrenderer = renderManager.m_114382_(event.getEntity());
                entityrenderer.m_7392_(event.getEntity(), yaw, event.getPartialTick(), event.getPoseStack(), bufferGodBlastVision, renderManager.m_114394_(event.getEntity(), event.getPartialTick()));
                // The main render target is rebound with m_83947_(false), the same call spelled
                // bindWrite(false) at the end of renderSpiderSensePassiveVision.
                Minecraft.m_91087_().m_91385_().m_83947_(false);
                isInsideGodBlastVisionRendering = false;
            }
        }
        // Detective mode also needs its shader ready through shouldRenderDetectiveModeShader.
        if (Minecraft.m_91087_().f_91074_ != null && shouldRenderDetectiveModeShader() && !isInsideDetectiveModeRendering && EntityHelper.checkAbilityActive(Minecraft.m_91087_().f_91074_, SuperHeroesAbilities.DETECTIVE_MODE.get())) {
            boolean shouldOutline = event.getEntity() != Minecraft.m_91087_().f_91074_;
            double dist = Minecraft.m_91087_().f_91074_.m_20270_(event.getEntity());
            double range = Objects.requireNonNull(EntityHelper.getAssignableAbility(Minecraft.m_91087_().f_91074_, SuperHeroesAbilities.DETECTIVE_MODE.get())).getRange(Minecraft.m_91087_().f_91074_);
            MixinHooks.glowingRange = range;
            if (dist > range) {
                shouldOutline = false;
            }
            if (shouldOutline) {
                int color = 12835822;
                // m_7307_ toward the local player picks the colour: true keeps 0xc3dbee, false
                // switches to 14758193, which is 0xe13131.
                if(!event.getEntity().m_7307_(Minecraft.m_91087_().f_91074_)){
                    color = 14758193;
                }
                EntityRenderDispatcher renderManager = Minecraft.m_91087_().m_91290_();
                if (bufferDetectiveMode == null) {
                    bufferDetectiveMode = new OutlineBufferSource(Minecraft.m_91087_().m_91269_().m_110104_());
                }
                int r = color >> 16 & 255;
                int g = color >> 8 & 255;
                int b = color & 255;
                int alpha = (int) (dist > range ? 50 : (dist / range) * 50);
                bufferDetectiveMode.m_109929_(r, g, b, alpha);
                // Yaw is multiplied by the shader progress at this partial tick, so it starts at 0
                // while the effect fades in.
                float yaw = Mth.m_14179_(event.getPartialTick(), event.getEntity().f_19859_, event.getEntity().m_146908_())*SuperHeroesShaderManager.getInstance().detectiveModeShader.getProgress(event.getPartialTick());
                isInsideDetectiveModeRendering = true;
                EntityRenderer<? super Entity> entityrenderer = renderManager.m_114382_(event.getEntity());
                entityrenderer.m_7392_(event.getEntity(), yaw, event.getPartialTick(), event.getPoseStack(), bufferDetectiveMode, renderManager.m_114394_(event.getEntity(), event.getPartialTick()));
                Minecraft.m_91087_().m_91385_().m_83947_(false);
                isInsideDetectiveModeRendering = false;
            }
        }
        // Enhanced recon mirrors detective mode but uses one colour for every player.
        if (Minecraft.m_91087_().f_91074_ != null && shouldRenderEnhancedReconShader() && !isInsideEnhancedReconRendering && EntityHelper.checkAbilityActive(Minecraft.m_91087_().f_91074_, SuperHeroesAbilities.ENHANCED_RECONNAISSANCE_MODE.get())) {
            boolean shouldOutline = event.getEntity() != Minecraft.m_91087_().f_91074_;
            double dist = Minecraft.m_91087_().f_91074_.m_20270_(event.getEntity());
            double range = Objects.requireNonNull(EntityHelper.getAssignableAbility(Minecraft.m_91087_().f_91074_, SuperHeroesAbilities.ENHANCED_RECONNAISSANCE_MODE.get())).getRange(Minecraft.m_91087_().f_91074_);
            MixinHooks.glowingRange = range;
            if (dist > range) {
                shouldOutline = false;
            }
            if (shouldOutline) {
                int color = 12835822;
                EntityRenderDispatcher renderManager = Minecraft.m_91087_().m_91290_();
                if (bufferEnhancedRecon == null) {
                    bufferEnhancedRecon = new OutlineBufferSource(Minecraft.m_91087_().m_91269_().m_110104_());
                }
                int r = color >> 16 & 255;
                int g = color >> 8 & 255;
                int b = color & 255;
                int alpha = (int) (dist > range ? 50 : (dist / range) * 50);
                bufferEnhancedRecon.m_109929_(r, g, b, alpha);
                float yaw = Mth.m_14179_(event.getPartialTick(), event.getEntity().f_19859_, event.getEntity().m_146908_())*SuperHeroesShaderManager.getInstance().enhancedReconShader.getProgress(event.getPartialTick());
                isInsideEnhancedReconRendering = true;
                EntityRenderer<? super Entity> entityrenderer = renderManager.m_114382_(event.getEntity());
                entityrenderer.m_7392_(event.getEntity(), yaw, event.getPartialTick(), event.getPoseStack(), bufferEnhancedRecon, renderManager.m_114394_(event.getEntity(), event.getPartialTick()));
                Minecraft.m_91087_().m_91385_().m_83947_(false);
                isInsideEnhancedReconRendering = false;
            }
        }
        // Lantern scan outlines other players in range in pure green, 65280 being 0x00ff00.
        if (Minecraft.m_91087_().f_91074_ != null && !isInsideLanternScanRendering && EntityHelper.checkAbilityActive(Minecraft.m_91087_().f_91074_, SuperHeroesAbilities.LANTERN_SCAN.get())) {
            boolean shouldOutline = event.getEntity() != Minecraft.m_91087_().f_91074_;
            double dist = Minecraft.m_91087_().f_91074_.m_20270_(event.getEntity());
            double range = Objects.requireNonNull(EntityHelper.getAssignableAbility(Minecraft.m_91087_().f_91074_, SuperHeroesAbilities.LANTERN_SCAN.get())).getRange(Minecraft.m_91087_().f_91074_);
            MixinHooks.glowingRange = range;
            if (dist > range) {
                shouldOutline = false;
            }
            if (shouldOutline) {
                int color = 65280;
                EntityRenderDispatcher renderManager = Minecraft.m_91087_().m_91290_();
                if (bufferLanternScan == null) {
                    bufferLanternScan = new OutlineBufferSource(Minecraft.m_91087_().m_91269_().m_110104_());
                }
                int r = color >> 16 & 255;
                int g = color >> 8 & 255;
                int b = color & 255;
                int alpha = (int) (dist > range ? 50 : (dist / range) * 50);
                bufferLanternScan.m_109929_(r, g, b, alpha);
                float yaw = Mth.m_14179_(event.getPartialTick(), event.getEntity().f_19859_, event.getEntity().m_146908_());
                isInsideLanternScanRendering = true;
                EntityRenderer<? super Entity> entityrenderer = renderManager.m_114382_(event.getEntity());
                entityrenderer.m_7392_(event.getEntity(), yaw, event.getPartialTick(), event.getPoseStack(), bufferLanternScan, renderManager.m_114394_(event.getEntity(), event.getPartialTick()));
                Minecraft.m_91087_().m_91385_().m_83947_(false);
                isInsideLanternScanRendering = false;
            }
        }
        // Scarab obliterator outlines other players in range in 11393254, which is 0xadd8e6.
        if (Minecraft.m_91087_().f_91074_ != null && !isInsideScrabObliteratorRendering && EntityHelper.checkAbilityActive(Minecraft.m_91087_().f_91074_, SuperHeroesAbilities.SCARAB_OBLITERATOR.get())) {
            boolean shouldOutline = event.getEntity() != Minecraft.m_91087_().f_91074_;
            double dist = Minecraft.m_91087_().f_91074_.m_20270_(event.getEntity());
            double range = Objects.requireNonNull(EntityHelper.getAssignableAbility(Minecraft.m_91087_().f_91074_, SuperHeroesAbilities.SCARAB_OBLITERATOR.get())).getRange(Minecraft.m_91087_().f_91074_);
            MixinHooks.glowingRange = range;
            if (dist > range) {
                shouldOutline = false;
            }
            if (shouldOutline) {
                int color = 11393254;
                EntityRenderDispatcher renderManager = Minecraft.m_91087_().m_91290_();
                if (bufferScrabObliteratorScan == null) {
                    bufferScrabObliteratorScan = new OutlineBufferSource(Minecraft.m_91087_().m_91269_().m_110104_());
                }
                int r = color >> 16 & 255;
                int g = color >> 8 & 255;
                int b = color & 255;
                int alpha = (int) (dist > range ? 50 : (dist / range) * 50);
                bufferScrabObliteratorScan.m_109929_(r, g, b, alpha);
                float yaw = Mth.m_14179_(event.getPartialTick(), event.getEntity().f_19859_, event.getEntity().m_146908_());
                isInsideScrabObliteratorRendering = true;
                EntityRenderer<? super Entity> entityrenderer = renderManager.m_114382_(event.getEntity());
                entityrenderer.m_7392_(event.getEntity(), yaw, event.getPartialTick(), event.getPoseStack(), bufferScrabObliteratorScan, renderManager.m_114394_(event.getEntity(), event.getPartialTick()));
                Minecraft.m_91087_().m_91385_().m_83947_(false);
                isInsideScrabObliteratorRendering = false;
            }
        }
        // Predator Instinct - green outline on poisoned, corroded or scorpion-toxined entities (only when ability is Active)
        if (Minecraft.m_91087_().f_91074_ != null && !isInsidePredatorInstinctRendering
                && EntityHelper.checkAbilityActive(Minecraft.m_91087_().f_91074_, SuperHeroesAbilities.PREDATOR_INSTINCT.get())) {

            // Check if the entity has a venom-like effect
            LivingEntity target = event.getEntity();
            if (target == Minecraft.m_91087_().f_91074_) return;

            // Counts as venom: the effect f_19614_, CORRODED or SCORPION_TOXIN.
            boolean hasVenomEffect = target.m_21023_(MobEffects.f_19614_) || target.m_21023_(LegendsAbilities.CORRODED.get())
                    || target.m_21023_(SuperHeroesAbilities.SCORPION_TOXIN.get());
            if (!hasVenomEffect) return;

            double dist = Minecraft.m_91087_().f_91074_.m_20270_(target);
            double range = Objects.requireNonNull(EntityHelper.getAssignableAbility(Minecraft.m_91087_().f_91074_, SuperHeroesAbilities.PREDATOR_INSTINCT.get())).getRange(Minecraft.m_91087_().f_91074_);
            MixinHooks.glowingRange = range;
            if (dist > range) return;

            int color = 8191744; // Poison green
            EntityRenderDispatcher renderManager = Minecraft.m_91087_().m_91290_();
            if (bufferPredatorInstinct == null) {
                bufferPredatorInstinct = new OutlineBufferSource(Minecraft.m_91087_().m_91269_().m_110104_());
            }
            int r = color >> 16 & 255;
            int g = color >> 8 & 255;
            int b = color & 255;
            // Alpha grows with distance, kept between 20 and 70
            int alpha = (int) ((dist / range) * 50);
            // Example: dist 2 of range 40 gives 2, raised to 20; dist 30 gives 37; the cap of 70
            // is above anything within range.
            alpha = Mth.m_14045_(alpha, 20, 70);
            bufferPredatorInstinct.m_109929_(r, g, b, alpha);
            float yaw = Mth.m_14179_(event.getPartialTick(), target.f_19859_, target.m_146908_());
            isInsidePredatorInstinctRendering = true;
            EntityRenderer<? super Entity> entityrenderer = renderManager.m_114382_(target);
            entityrenderer.m_7392_(target, yaw, event.getPartialTick(), event.getPoseStack(), bufferPredatorInstinct, renderManager.m_114394_(target, event.getPartialTick()));
            Minecraft.m_91087_().m_91385_().m_83947_(false);
            isInsidePredatorInstinctRendering = false;
        }

        // Spider sense outlines other players in range, with allies in light blue and all others
        // in red.
        if (Minecraft.m_91087_().f_91074_ != null && !isInsideSpiderSenseUtilityVisionRendering && EntityHelper.checkAbilityActive(Minecraft.m_91087_().f_91074_, SuperHeroesAbilities.SPIDER_SENSE.get())) {
            boolean shouldOutline = event.getEntity() != Minecraft.m_91087_().f_91074_;
            double dist = Minecraft.m_91087_().f_91074_.m_20270_(event.getEntity());
            double range = Objects.requireNonNull(EntityHelper.getAssignableAbility(Minecraft.m_91087_().f_91074_, SuperHeroesAbilities.SPIDER_SENSE.get())).getRange(Minecraft.m_91087_().f_91074_);
            MixinHooks.glowingRange = range;
            if (dist > range) {
                shouldOutline = false;
            }
            if (shouldOutline) {
                int color = 11393254;
                if(!event.getEntity().m_7307_(Minecraft.m_91087_().f_91074_)){
                    color = 14758193;
                }
                EntityRenderDispatcher renderManager = Minecraft.m_91087_().m_91290_();
                if (bufferSpiderSenseUtilityVision == null) {
                    bufferSpiderSenseUtilityVision = new OutlineBufferSource(Minecraft.m_91087_().m_91269_().m_110104_());
                }
                int r = color >> 16 & 255;
                int g = color >> 8 & 255;
                int b = color & 255;
                int alpha = (int) (dist > range ? 50 : (dist / range) * 50);
                bufferSpiderSenseUtilityVision.m_109929_(r, g, b, alpha);
                // An invisible player is made visible for the pass and restored afterwards, so it
                // still gets an outline.
                boolean wasInvisible = event.getEntity().m_20145_();
                if(wasInvisible){
                    event.getEntity().m_6842_(false);
                }
                float yaw = Mth.m_14179_(event.getPartialTick(), event.getEntity().f_19859_, event.getEntity().m_146908_());
                isInsideSpiderSenseUtilityVisionRendering = true;
                EntityRenderer<? super Entity> entityrenderer = renderManager.m_114382_(event.getEntity());
                entityrenderer.m_7392_(event.getEntity(), yaw, event.getPartialTick(), event.getPoseStack(), bufferSpiderSenseUtilityVision, renderManager.m_114394_(event.getEntity(), event.getPartialTick()));
                Minecraft.m_91087_().m_91385_().m_83947_(false);
                isInsideSpiderSenseUtilityVisionRendering = false;
                event.getEntity().m_6842_(wasInvisible);
            }
        }

        // Radar Sense: outline the entities the radar picks up within range, at full brightness.
        if (Minecraft.m_91087_().f_91074_ != null && !isInsideRadarSenseRendering
                && EntityHelper.hasAbility(Minecraft.m_91087_().f_91074_, SuperHeroesAbilities.RADAR_SENSE.get())) {
            boolean shouldOutline = event.getEntity() != Minecraft.m_91087_().f_91074_;
            double dist = Minecraft.m_91087_().f_91074_.m_20270_(event.getEntity());
            // Range is capped by the render distance setting (chunks * 8) and the radar sense range
            double range = Math.min(Minecraft.m_91087_().f_91066_.m_231984_().m_231551_() * 8.0,
                    getRadarSenseRange(Minecraft.m_91087_().f_91074_));
            // Example: a render distance of 12 chunks gives 96, and with a radar range of 50 the
            // outline range becomes 50.
            MixinHooks.glowingRange = range;
            // m_5842_ on the local player turns the radar outline off.
            if (dist > range || Minecraft.m_91087_().f_91074_.m_5842_())
                shouldOutline = false;
            // First route: a living entity making noise within range.
            if (shouldOutline && event.getEntity() instanceof LivingEntity
                    && shouldRenderRadarSenseEntity(Minecraft.m_91087_().f_91074_, event.getEntity(), dist, range)) {
                int color = getRadarSenseColor(Minecraft.m_91087_().f_91074_, event.getEntity());
                EntityRenderDispatcher renderManager = Minecraft.m_91087_().m_91290_();
                if (bufferRadarSense == null) {
                    bufferRadarSense = new OutlineBufferSource(Minecraft.m_91087_().m_91269_().m_110104_());
                }
                int r = color >> 16 & 255;
                int g = color >> 8 & 255;
                int b = color & 255;
                int alpha = (int) (dist > range ? 50 : (dist / range) * 50);
                bufferRadarSense.m_109929_(r, g, b, alpha);
                // Temporarily make invisible entities visible for the outline pass
                boolean wasInvisible = event.getEntity().m_20145_();
                // Restored after the render so the outline pass does not change the entity's
                // visibility.
                if (wasInvisible) event.getEntity().m_6842_(false);
                // Pushes the colour to the radar shader uniform before the outline render.
                applyRadarSenseColor(color);
                float yaw = Mth.m_14179_(event.getPartialTick(), event.getEntity().f_19859_, event.getEntity().m_146908_());
                isInsideRadarSenseRendering = true;
                //noinspection unchecked
                EntityRenderer<? super Entity> entityrenderer = renderManager.m_114382_(event.getEntity());
                // Packed light 0xF000F0 draws the outline at full brightness whatever the world
                // light.
                entityrenderer.m_7392_(event.getEntity(), yaw, event.getPartialTick(), event.getPoseStack(), bufferRadarSense, 0xF000F0);
                Minecraft.m_91087_().m_91385_().m_83947_(false);
                isInsideRadarSenseRendering = false;
                event.getEntity().m_6842_(wasInvisible);
            } else if (shouldOutline && shouldRenderRadarSenseCustomModelEntity(Minecraft.m_91087_().f_91074_, event.getEntity(), dist)) {
                LivingEntity living = event.getEntity();
                int color = getRadarSenseColor(Minecraft.m_91087_().f_91074_, living);
                EntityRenderDispatcher renderManager = Minecraft.m_91087_().m_91290_();
                if (bufferRadarSense == null) {
                    bufferRadarSense = new OutlineBufferSource(Minecraft.m_91087_().m_91269_().m_110104_());
                }
                int r = color >> 16 & 255;
                int g = color >> 8 & 255;
                int b = color & 255;
                // Fades with distance, clamped between 48 and 85
                int alpha = (int) Mth.m_14008_(85.0 - dist * 2.0, 48.0, 85.0);
                // Alpha here fades with distance instead: 85 minus twice the distance, clamped to
                // 48..85; e.g. dist 16 gives 53 and dist 20 gives 45, raised to 48.
                bufferRadarSense.m_109929_(r, g, b, alpha);
                boolean wasInvisible = living.m_20145_();
                if (wasInvisible) living.m_6842_(false);
                applyRadarSenseColor(color);
                float yaw = Mth.m_14179_(event.getPartialTick(), living.f_19859_, living.m_146908_());
                isInsideRadarSenseRendering = true;
                //noinspection unchecked
                EntityRenderer<? super Entity> entityrenderer = renderManager.m_114382_(living);
                entityrenderer.m_7392_(living, yaw, event.getPartialTick(), event.getPoseStack(), bufferRadarSense, 0xF000F0);
                Minecraft.m_91087_().m_91385_().m_83947_(false);
                isInsideRadarSenseRendering = false;
                living.m_6842_(wasInvisible);
            }
        }

        // The passive spider sense outline runs last, through the local player's capability.
        Minecraft.m_91087_().f_91074_.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(capability -> {
            renderSpiderSensePassiveVision(event, capability);
        });
    }

    @SubscribeEvent
    public static void preRenderLiving(RenderLivingEvent.Pre event) {
        // Clears the tracked model parts and applies the head squish before each living entity
        // renders; renderLivingPost undoes the squish.
        SuperherosClientRenderTracker.clearModelParts();
        SuperHeroesClientUtil.applySkullbreakerHeadSquish(event);
    }
    
    // Draws coloured outlines around entities for the local player's active vision abilities.
    @SubscribeEvent
    public static void renderLivingPost(RenderLivingEvent.Post<?, ?> event){
        // The squish is undone first, before any outline pass re-renders the entity.
        SuperHeroesClientUtil.restoreSkullbreakerHeadSquish(event);
        LivingEntity livingEntity = event.getEntity();
        // entity1 is the same entity typed as Entity, used by the ankh and radar blocks near the
        // end.
        Entity entity1 = event.getEntity();
        if (Minecraft.m_91087_().f_91074_ == null) {
            return;
        }

        if (!isInsideGodBlastVisionRendering && EntityHelper
                .checkAbilityActive(Minecraft.m_91087_().f_91074_, SuperHeroesAbilities.GOD_BLAST.get())) {
            // Players are excluded here; renderPlayerPost draws their outlines with its own rules.
            boolean shouldOutline = !(livingEntity instanceof Player);
            double dist = Minecraft.m_91087_().f_91074_.m_20270_(livingEntity);
            double range = Objects.requireNonNull(EntityHelper
                    .getAssignableAbility(Minecraft.m_91087_().f_91074_, SuperHeroesAbilities.GOD_BLAST.get())).getRange(Minecraft.m_91087_().f_91074_);
            MixinHooks.glowingRange = range;
            if (dist > range) shouldOutline = false;
            if (shouldOutline) {
                // Same colour as the player pass; 0xc3dbee equals 12835822.
                int color = 0xc3dbee;
                EntityRenderDispatcher renderManager = Minecraft.m_91087_().m_91290_();
                if (bufferGodBlastVision == null) {
                    bufferGodBlastVision = new OutlineBufferSource(Minecraft.m_91087_().m_91269_().m_110104_());
                }
                int r = (color >> 16) & 255;
                int g = (color >> 8) & 255;
                int b = color & 255;
                int alpha = (int) ((dist > range) ? 50.0D : (dist / range * 50.0D));
                bufferGodBlastVision.m_109929_(r, g, b, alpha);
                float yaw = Mth.m_14179_(event.getPartialTick(), livingEntity.f_19859_, livingEntity.m_146908_());
                isInsideGodBlastVisionRendering = true;
                @SuppressWarnings("unchecked")
                EntityRenderer<? super Entity> entityrenderer = (EntityRenderer<? super Entity>) renderManager.m_114382_(livingEntity);
                entityrenderer.m_7392_(livingEntity, yaw, event.getPartialTick(), event.getPoseStack(), bufferGodBlastVision, renderManager.m_114394_(livingEntity, event.getPartialTick()));

                Minecraft.m_91087_().m_91385_().m_83947_(false);
                isInsideGodBlastVisionRendering = false;
            }
        }

        if (shouldRenderDetectiveModeShader() && !isInsideDetectiveModeRendering
                && EntityHelper.checkAbilityActive(Minecraft.m_91087_().f_91074_, SuperHeroesAbilities.DETECTIVE_MODE.get())) {
            boolean shouldOutline = !(livingEntity instanceof Player);
            double dist = Minecraft.m_91087_().f_91074_.m_20270_(livingEntity);
            double range = Objects.requireNonNull(EntityHelper
                    .getAssignableAbility(Minecraft.m_91087_().f_91074_, SuperHeroesAbilities.DETECTIVE_MODE.get())).getRange(Minecraft.m_91087_().f_91074_);
            MixinHooks.glowingRange = range;
            if (dist > range) shouldOutline = false;
            if (shouldOutline) {
                int color = 0xc3dbee;
                // Here hostility is decided by the Monster type rather than m_7307_; monsters get
                // 0xe13131.
                if (livingEntity instanceof Monster) color = 0xe13131;

                EntityRenderDispatcher renderManager = Minecraft.m_91087_().m_91290_();
                if (bufferDetectiveMode == null) {
                    bufferDetectiveMode = new OutlineBufferSource(Minecraft.m_91087_().m_91269_().m_110104_());
                }
                int r = (color >> 16) & 255;
                int g = (color >> 8) & 255;
                int b = color & 255;
                int alpha = (int) ((dist > range) ? 50.0D : (dist / range * 50.0D));
                bufferDetectiveMode.m_109929_(r, g, b, alpha);
                // Unlike the other blocks, yaw is scaled by the detective mode shader's progress at
                // this partial tick.
                float yaw = Mth.m_14179_(event.getPartialTick(), livingEntity.f_19859_, livingEntity.m_146908_()) * SuperHeroesShaderManager.getInstance().detectiveModeShader.getProgress(event.getPartialTick());
                isInsideDetectiveModeRendering = true;
                @SuppressWarnings("unchecked")
                EntityRenderer<? super Entity> entityrenderer = (EntityRenderer<? super Entity>) renderManager.m_114382_(livingEntity);
                entityrenderer.m_7392_(livingEntity, yaw, event.getPartialTick(), event.getPoseStack(), bufferDetectiveMode, renderManager.m_114394_(livingEntity, event.getPartialTick()));

                Minecraft.m_91087_().m_91385_().m_83947_(false);
                isInsideDetectiveModeRendering = false;
            }

        }
        // Also requires shouldRenderEnhancedReconShader() to hold. yaw is scaled by the enhanced
        // recon shader's progress.
        if (Minecraft.m_91087_().f_91074_ != null && shouldRenderEnhancedReconShader() && !isInsideEnhancedReconRendering
                && EntityHelper.checkAbilityActive(Minecraft.m_91087_().f_91074_, SuperHeroesAbilities.ENHANCED_RECONNAISSANCE_MODE.get())) {
            boolean shouldOutline = !(livingEntity instanceof Player);
            double dist = Minecraft.m_91087_().f_91074_.m_20270_(livingEntity);
            double range = Objects.requireNonNull(EntityHelper
                    .getAssignableAbility(Minecraft.m_91087_().f_91074_, SuperHeroesAbilities.ENHANCED_RECONNAISSANCE_MODE
                            .get())).getRange(Minecraft.m_91087_().f_91074_);
            MixinHooks.glowingRange = range;
            if (dist > range) shouldOutline = false;
            if (shouldOutline) {
                int color = 0xc3dbee;
                EntityRenderDispatcher renderManager = Minecraft.m_91087_().m_91290_();
                if (bufferEnhancedRecon == null) {
                    bufferEnhancedRecon = new OutlineBufferSource(Minecraft.m_91087_().m_91269_().m_110104_());
                }
                int r = (color >> 16) & 255;
                int g = (color >> 8) & 255;
                int b = color & 255;
                int alpha = (int) ((dist > range) ? 50.0D : (dist / range * 50.0D));
                bufferEnhancedRecon.m_109929_(r, g, b, alpha);
                float yaw = Mth.m_14179_(event.getPartialTick(), livingEntity.f_19859_, livingEntity.m_146908_()) * SuperHeroesShaderManager.getInstance().enhancedReconShader.getProgress(event.getPartialTick());
                isInsideEnhancedReconRendering = true;
                @SuppressWarnings("unchecked")
                EntityRenderer<? super Entity> entityrenderer = (EntityRenderer<? super Entity>) renderManager.m_114382_(livingEntity);
                entityrenderer.m_7392_(livingEntity, yaw, event.getPartialTick(), event.getPoseStack(), bufferEnhancedRecon, renderManager.m_114394_(livingEntity, event.getPartialTick()));

                Minecraft.m_91087_().m_91385_().m_83947_(false);
                isInsideEnhancedReconRendering = false;
            }

        }
        // Lantern scan outlines non-players in range in pure green.
        if (Minecraft.m_91087_().f_91074_ != null && !isInsideLanternScanRendering
                && EntityHelper.checkAbilityActive(Minecraft.m_91087_().f_91074_, SuperHeroesAbilities.LANTERN_SCAN.get())) {
            boolean shouldOutline = !(livingEntity instanceof Player);
            double dist = Minecraft.m_91087_().f_91074_.m_20270_(livingEntity);
            double range = Objects.requireNonNull(EntityHelper
                    .getAssignableAbility(Minecraft.m_91087_().f_91074_, SuperHeroesAbilities.LANTERN_SCAN.get())).getRange(Minecraft.m_91087_().f_91074_);
            MixinHooks.glowingRange = range;
            if (dist > range) shouldOutline = false;
            if (shouldOutline) {
                int color = 0x00ff00;
                EntityRenderDispatcher renderManager = Minecraft.m_91087_().m_91290_();
                if (bufferLanternScan == null) {
                    bufferLanternScan = new OutlineBufferSource(Minecraft.m_91087_().m_91269_().m_110104_());
                }
                int r = (color >> 16) & 255;
                int g = (color >> 8) & 255;
                int b = color & 255;
                int alpha = (int) ((dist > range) ? 50.0D : (dist / range * 50.0D));
                bufferLanternScan.m_109929_(r, g, b, alpha);
                float yaw = Mth.m_14179_(event.getPartialTick(), livingEntity.f_19859_, livingEntity.m_146908_());
                isInsideLanternScanRendering = true;
                @SuppressWarnings("unchecked")
                EntityRenderer<? super Entity> entityrenderer = (EntityRenderer<? super Entity>) renderManager.m_114382_(livingEntity);
                entityrenderer.m_7392_(livingEntity, yaw, event.getPartialTick(), event.getPoseStack(), bufferLanternScan, renderManager.m_114394_(livingEntity, event.getPartialTick()));

                Minecraft.m_91087_().m_91385_().m_83947_(false);
                isInsideLanternScanRendering = false;

            }
        }

        // Scarab obliterator uses 0x00ff00 for living entities, while its player pass uses
        // 0xadd8e6.
        if (Minecraft.m_91087_().f_91074_ != null && !isInsideScrabObliteratorRendering
                && EntityHelper.checkAbilityActive(Minecraft.m_91087_().f_91074_, SuperHeroesAbilities.SCARAB_OBLITERATOR.get())) {
            boolean shouldOutline = !(livingEntity instanceof Player);
            double dist = Minecraft.m_91087_().f_91074_.m_20270_(livingEntity);
            double range = Objects.requireNonNull(EntityHelper
                    .getAssignableAbility(Minecraft.m_91087_().f_91074_, SuperHeroesAbilities.SCARAB_OBLITERATOR.get())).getRange(Minecraft.m_91087_().f_91074_);
            MixinHooks.glowingRange = range;
            if (dist > range) shouldOutline = false;
            if (shouldOutline) {
                int color = 0x00ff00;
                EntityRenderDispatcher renderManager = Minecraft.m_91087_().m_91290_();
                if (bufferScrabObliteratorScan == null) {
                    bufferScrabObliteratorScan = new OutlineBufferSource(Minecraft.m_91087_().m_91269_().m_110104_());
                }
                int r = (color >> 16) & 255;
                int g = (color >> 8) & 255;
                int b = color & 255;
                int alpha = (int) ((dist > range) ? 50.0D : (dist / range * 50.0D));
                bufferScrabObliteratorScan.m_109929_(r, g, b, alpha);
                float yaw = Mth.m_14179_(event.getPartialTick(), livingEntity.f_19859_, livingEntity.m_146908_());
                isInsideScrabObliteratorRendering = true;
                @SuppressWarnings("unchecked")
                EntityRenderer<? super Entity> entityrenderer = (EntityRenderer<? super Entity>) renderManager.m_114382_(livingEntity);
                entityrenderer.m_7392_(livingEntity, yaw, event.getPartialTick(), event.getPoseStack(), bufferScrabObliteratorScan, renderManager.m_114394_(livingEntity, event.getPartialTick()));

                Minecraft.m_91087_().m_91385_().m_83947_(false);
                isInsideScrabObliteratorRendering = false;

            }
        }

        if (Minecraft.m_91087_().f_91074_ != null && !isInsidePredatorInstinctRendering
                && EntityHelper.checkAbilityActive(Minecraft.m_91087_().f_91074_, SuperHeroesAbilities.PREDATOR_INSTINCT.get())) {
            // Same venom test as the player pass: f_19614_, CORRODED or SCORPION_TOXIN.
            boolean hasVenomEffect = livingEntity.m_21023_(MobEffects.f_19614_) || livingEntity.m_21023_(LegendsAbilities.CORRODED.get())
                    || livingEntity.m_21023_(SuperHeroesAbilities.SCORPION_TOXIN.get());
            if (!hasVenomEffect) return;
            boolean shouldOutline = !(livingEntity instanceof Player);
            double dist = Minecraft.m_91087_().f_91074_.m_20270_(livingEntity);
            double range = Objects.requireNonNull(EntityHelper
                    .getAssignableAbility(Minecraft.m_91087_().f_91074_, SuperHeroesAbilities.PREDATOR_INSTINCT.get())).getRange(Minecraft.m_91087_().f_91074_);
            MixinHooks.glowingRange = range;
            if (dist > range) shouldOutline = false;
            if (shouldOutline) {
                int color = 0x7cff00;
                EntityRenderDispatcher renderManager = Minecraft.m_91087_().m_91290_();
                if (bufferPredatorInstinct == null) {
                    bufferPredatorInstinct = new OutlineBufferSource(Minecraft.m_91087_().m_91269_().m_110104_());
                }
                int r = (color >> 16) & 255;
                int g = (color >> 8) & 255;
                int b = color & 255;
                int alpha = (int) (dist / range * 50.0D);
                // Same 20-70 alpha clamp as the player pass, in 0x7cff00, which equals 8191744.
                alpha = Mth.m_14045_(alpha, 20, 70);
                bufferPredatorInstinct.m_109929_(r, g, b, alpha);
                float yaw = Mth.m_14179_(event.getPartialTick(), livingEntity.f_19859_, livingEntity.m_146908_());
                isInsidePredatorInstinctRendering = true;
                @SuppressWarnings("unchecked")
                EntityRenderer<? super Entity> entityrenderer = (EntityRenderer<? super Entity>) renderManager.m_114382_(livingEntity);
                entityrenderer.m_7392_(livingEntity, yaw, event.getPartialTick(), event.getPoseStack(), bufferPredatorInstinct, renderManager.m_114394_(livingEntity, event.getPartialTick()));

                Minecraft.m_91087_().m_91385_().m_83947_(false);
                isInsidePredatorInstinctRendering = false;
            }
        }

        // Spider sense utility outline for non-players in range.
        if (!isInsideSpiderSenseUtilityVisionRendering
                && EntityHelper.checkAbilityActive(Minecraft.m_91087_().f_91074_, SuperHeroesAbilities.SPIDER_SENSE.get())) {
            boolean shouldOutline = !(livingEntity instanceof Player);
            double dist = Minecraft.m_91087_().f_91074_.m_20270_(livingEntity);
            double range = Objects.requireNonNull(EntityHelper
                    .getAssignableAbility(Minecraft.m_91087_().f_91074_, SuperHeroesAbilities.SPIDER_SENSE.get())).getRange(Minecraft.m_91087_().f_91074_);
            MixinHooks.glowingRange = range;
            if (dist > range) shouldOutline = false;
            if (shouldOutline) {
                int color = 0xadd8e6;

                // Red 0xe13131 only for entities that are not allied, not one of the listed farm,
                // pet or water animals, villagers or traders, not a golem, wolf, bee or zombified
                // piglin with m_5912_ false, and not a tamed animal owned by the local player.
                if (!event.getEntity().m_7307_(Minecraft.m_91087_().f_91074_) && !(event.getEntity() instanceof ArmorStand) && !(event.getEntity() instanceof Cow) && !(event.getEntity() instanceof Sheep) && !(event.getEntity() instanceof Pig)
                        && !(event.getEntity() instanceof Chicken) && !(event.getEntity() instanceof Rabbit) && !(event.getEntity() instanceof Horse) && !(event.getEntity() instanceof Donkey)
                        && !(event.getEntity() instanceof Mule) && !(event.getEntity() instanceof Llama) && !(event.getEntity() instanceof Parrot) && !(event.getEntity() instanceof Cat)
                        && !(event.getEntity() instanceof Fox) && !(event.getEntity() instanceof Turtle) && !(event.getEntity() instanceof Dolphin) && !(event.getEntity() instanceof Bat) && !(event.getEntity() instanceof Villager) &&
                        !(event.getEntity() instanceof WanderingTrader) && !(event.getEntity() instanceof Squid) && !(event.getEntity() instanceof AbstractSchoolingFish) && !(event.getEntity() instanceof
                        IronGolem && !((IronGolem) event.getEntity()).m_5912_())
                        && !(event.getEntity() instanceof Wolf && !((Wolf) event.getEntity()).m_5912_())
                        && !(event.getEntity() instanceof Bee && !((Bee) event.getEntity()).m_5912_())
                        && !(event.getEntity() instanceof ZombifiedPiglin && !((ZombifiedPiglin) event.getEntity()).m_5912_())
                        && !(event.getEntity() instanceof TamableAnimal tamableAnimal && tamableAnimal.m_21824_() && tamableAnimal.m_269323_() == Minecraft.m_91087_().f_91074_))
                    color = 0xe13131;
                EntityRenderDispatcher renderManager = Minecraft.m_91087_().m_91290_();
                if (bufferSpiderSenseUtilityVision == null) {
                    bufferSpiderSenseUtilityVision = new OutlineBufferSource(Minecraft.m_91087_().m_91269_().m_110104_());
                }
                int r = (color >> 16) & 255;
                int g = (color >> 8) & 255;
                int b = color & 255;
                int alpha = (int) ((dist > range) ? 50.0D : (dist / range * 50.0D));
                bufferSpiderSenseUtilityVision.m_109929_(r, g, b, alpha);
                float yaw = Mth.m_14179_(event.getPartialTick(), livingEntity.f_19859_, livingEntity.m_146908_());
                isInsideSpiderSenseUtilityVisionRendering = true;
                @SuppressWarnings("unchecked")
                EntityRenderer<? super Entity> entityrenderer = (EntityRenderer<? super Entity>) renderManager.m_114382_(livingEntity);
                entityrenderer.m_7392_(livingEntity, yaw, event.getPartialTick(), event.getPoseStack(), bufferSpiderSenseUtilityVision, renderManager.m_114394_(livingEntity, event.getPartialTick()));

                Minecraft.m_91087_().m_91385_().m_83947_(false);
                isInsideSpiderSenseUtilityVisionRendering = false;
            }
        }

        // Passive spider sense outline for this entity, through the capability lambda.
        Minecraft.m_91087_().f_91074_.getCapability(SuperHeroesPlayerProvider.CAPABILITY)
                .ifPresent(cap -> _lambda$renderLivingPost$5(livingEntity, event, cap));


        // Suits of type MoonKnight: ankh entities within 50 blocks get a yellow 0xffff00 outline.
        if (!isInsideAnkhVisionRendering && Minecraft.m_91087_().f_91074_ != null) {
            LegendsArmorItem character = ArmorHelper.getCharacter(Minecraft.m_91087_().f_91074_);
            if (character != null) {
                if (character.getSuit() instanceof MoonKnight) {
                    boolean shouldOutline = !(entity1 instanceof Player);
                    double dist = Minecraft.m_91087_().f_91074_.m_20270_(entity1);
                    double range = 50.0D;
                    MixinHooks.glowingRange = range;
                    if (dist > range) shouldOutline = false;
                    if (shouldOutline && entity1 instanceof AnkhEntity) {
                        int color = 0xffff00;
                        EntityRenderDispatcher renderManager = Minecraft.m_91087_().m_91290_();
                        if (bufferAnkhVision == null) {
                            bufferAnkhVision = new OutlineBufferSource(Minecraft.m_91087_().m_91269_().m_110104_());
                        }
                        int r = (color >> 16) & 255;
                        int g = (color >> 8) & 255;
                        int b = color & 255;
                        int alpha = (int) ((dist > range) ? 50.0D : (dist / range * 50.0D));
                        bufferAnkhVision.m_109929_(r, g, b, alpha);
                        float yaw = Mth.m_14179_(event.getPartialTick(), entity1.f_19859_, entity1.m_146908_());
                        isInsideAnkhVisionRendering = true;
                        @SuppressWarnings("unchecked")
                        EntityRenderer<? super Entity> entityrenderer = (EntityRenderer<? super Entity>) renderManager.m_114382_(entity1);
                        entityrenderer.m_7392_(entity1, yaw, event.getPartialTick(), event.getPoseStack(), bufferAnkhVision, renderManager.m_114394_(entity1, event.getPartialTick()));

                        Minecraft.m_91087_().m_91385_().m_83947_(false);
                        isInsideAnkhVisionRendering = false;
                    }
                }
            }
        }

        // Suits of type Daredevil: noisy living entities at least 15 blocks away get a 0xd946ef
        // outline while m_5842_ is false; past the range the alpha is 50.
        if (!isInsideRadarSenseRendering && Minecraft.m_91087_().f_91074_ != null) {
            LegendsArmorItem character = ArmorHelper.getCharacter(Minecraft.m_91087_().f_91074_);
            if (character != null) {
                if (character.getSuit() instanceof Daredevil) {
                    boolean shouldOutline = !(entity1 instanceof Player);
                    double dist = Minecraft.m_91087_().f_91074_.m_20270_(entity1);
                    // The int cast truncates the render distance before multiplying by 8.
                    double range = Math.min(((int) Minecraft.m_91087_().f_91066_.m_231984_().m_231551_()) * 8.0d,
                            getRadarSenseRange(Minecraft.m_91087_().f_91074_));

                    MixinHooks.glowingRange = range;
                    if (dist < 15.0D) shouldOutline = false;
                    if (Minecraft.m_91087_().f_91074_.m_5842_()) shouldOutline = false;
                    if (shouldOutline && entity1 instanceof LivingEntity
                            && SuperHeroesEntityHelper.isMakingNoise(event.getEntity())) {
                        EntityRenderDispatcher renderManager = Minecraft.m_91087_().m_91290_();
                        if (bufferRadarSense == null) {
                            bufferRadarSense = new OutlineBufferSource(Minecraft.m_91087_().m_91269_().m_110104_());
                        }
                        int color = 0xd946ef;
                        int r = (color >> 16) & 255;
                        int g = (color >> 8) & 255;
                        int b = color & 255;

                        int alpha = (int) ((dist > range) ? 50.0D : (dist / range * 50.0D));
                        bufferRadarSense.m_109929_(r, g, b, alpha);
                        applyRadarSenseColor(color);
                        float yaw = Mth.m_14179_(event.getPartialTick(), entity1.f_19859_, entity1.m_146908_());
                        isInsideRadarSenseRendering = true;
                        @SuppressWarnings("unchecked")
                        EntityRenderer<? super Entity> entityrenderer = (EntityRenderer<? super Entity>) renderManager.m_114382_(entity1);
                        // Rendered at full brightness.
                        entityrenderer.m_7392_(entity1, yaw, event.getPartialTick(), event.getPoseStack(), bufferRadarSense,
                                15728880);

                        Minecraft.m_91087_().m_91385_().m_83947_(false);
                        isInsideRadarSenseRendering = false;
                    }
                }
            }
        }

    }


    @SubscribeEvent
    public static void renderPlayerLayers(RenderLayerEvent.Armor.Post event) {
        // Only players with m_20145_ false get these layers, rendered after the armor layer.
        if (event.getLivingEntity() instanceof Player player) {
            if (!player.m_20145_()) {
                // Capability accessories are drawn first, through the lambda.
                player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent((ISuperHeroesPlayer cap) -> _lambda$renderPlayerLayers$6(event, player, cap));
                // Read once for the NOCTURNAL_TAKEDOWN branch, which needs more than 20 ticks.
                int nocTakeTick = SuperHeroesAbilities.NOCTURNAL_TAKEDOWN.get().getCurrentTick(player);
                // The cape branches are exclusive and tried in order: gliding, cape cyclone,
                // nocturnal takedown past tick 20, then the cloaked cape when cloaked and not
                // gliding; each needs a suit of type Batman.
                if (PlayerHelper.isGliding(player)) {
                    if (ArmorHelper.getCharacter(player) != null) {
                        if (ArmorHelper.getCharacter(player).getSuit() instanceof Batman) {
                            renderGlidingLayer(event.getRenderer(), event.getLivingEntity(), event.getPoseStack(), event.getMultiBufferSource(), event.getPackedLight(), event.getPartialTicks());
                        }
                    }
                } else if (EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.CAPE_CYCLONE.get())) {
                    if (ArmorHelper.getCharacter(player) != null) {
                        if (ArmorHelper.getCharacter(player).getSuit() instanceof Batman) {
                            renderGlidingLayer(event.getRenderer(), event.getLivingEntity(), event.getPoseStack(), event.getMultiBufferSource(), event.getPackedLight(), event.getPartialTicks());
                        }
                    }
                } else if (EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.NOCTURNAL_TAKEDOWN.get()) && nocTakeTick > 20) {
                    if (ArmorHelper.getCharacter(player) != null) {
                        if (ArmorHelper.getCharacter(player).getSuit() instanceof Batman) {
                            renderGlidingLayer(event.getRenderer(), event.getLivingEntity(), event.getPoseStack(), event.getMultiBufferSource(), event.getPackedLight(), event.getPartialTicks());
                        }
                    }
                } else if (PlayerHelper.isCloaked(player) && !EntityHelper.isGliding(player)) {
                    if (ArmorHelper.getCharacter(player) != null) {
                        if (ArmorHelper.getCharacter(player).getSuit() instanceof Batman) {
                            renderCloakedLayer(event.getRenderer(), event.getLivingEntity(), event.getPoseStack(), event.getMultiBufferSource(), event.getPackedLight(), event.getPartialTicks());
                        }
                    }
                }
                // BatmanBeyond wings show during JET_BLITZ or while flying and not air diving, and
                // never while air diving.
                if (EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.JET_BLITZ.get()) || (EntityHelper.isFlying(player) && !EntityHelper.isAirDiving(player, EntityHelper.isGliding(player)))) {
                    if (ArmorHelper.getCharacter(player) != null) {
                        if (ArmorHelper.getCharacter(player).getSuit() instanceof BatmanBeyond) {
                            if (!PlayerHelper.isAirDiving(player, EntityHelper.isGliding(player))) {
                                renderBeyondWingsLayer(event.getRenderer(), event.getLivingEntity(), event.getPoseStack(), event.getMultiBufferSource(), event.getPackedLight(), event.getPartialTicks());
                            }
                        }
                    }
                }
                // BlueBeetle wings show while flying and not air diving.
                if (EntityHelper.isFlying(player) && !EntityHelper.isAirDiving(player, EntityHelper.isGliding(player))) {
                    if (ArmorHelper.getCharacter(player) != null) {
                        if (ArmorHelper.getCharacter(player).getSuit() instanceof BlueBeetle) {
                            if (!PlayerHelper.isAirDiving(player, EntityHelper.isGliding(player))) {
                                renderBlueBeetleWingsLayer(event.getRenderer(), event.getLivingEntity(), event.getPoseStack(), event.getMultiBufferSource(), event.getPackedLight(), event.getPartialTicks());
                            }
                        }
                    }
                }
                // SpiderMan2099 glider shows while gliding.
                if (EntityHelper.isGliding(player)) {
                    if (ArmorHelper.getCharacter(player) != null) {
                        if (ArmorHelper.getCharacter(player).getSuit() instanceof SpiderMan2099) {
                            render2099GlidingLayer(event.getRenderer(), event.getLivingEntity(), event.getPoseStack(), event.getMultiBufferSource(), event.getPackedLight(), event.getPartialTicks());
                        }
                    }
                }
                // Nova light parts are checked on every render of a visible player.
                renderNovaLightLayer(event, player);
            }
        }
    }

    private static void renderNovaLightLayer(RenderLayerEvent.Armor.Post event, Player player) {
        // No lights when RenderHelper.shouldRenderSuit is false.
        if (!RenderHelper.shouldRenderSuit(player)) return;
        ItemStack chestplate = player.m_6844_(EquipmentSlot.CHEST);
        if (chestplate.m_41720_() instanceof LegendsArmorItem armorItem && armorItem.getSuit() instanceof Nova) {
            if (event.getRenderer().m_7200_() instanceof HumanoidModel<?> ihr) {
                // Only applies when Forge returns a NovaModel for the chest slot; the renderer's
                // model properties are passed on through m_102872_ before the lights render.
                if ((Object) ForgeHooksClient.getArmorModel(player, chestplate, EquipmentSlot.CHEST, ihr) instanceof NovaModel<?> logicModel) {
                    ResourceLocation loc = ResourceLocation.m_135820_(armorItem.getArmorTexture(chestplate, player, EquipmentSlot.CHEST, null));
                    // A texture string that m_135820_ cannot parse gives null and skips the
                    // lights.
                    if (loc == null) return;
                    ((HumanoidModel) ihr).m_102872_(logicModel);
                    logicModel.renderLightParts(event.getPoseStack(), event.getMultiBufferSource(), loc, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
                }
            }
        }
    }

    @SubscribeEvent
    public static void renderItemInHandLayer(RenderItemInHandLayerEvent.Pre event) {
        // Replaces the third-person held-item render for rotated or swinging hammers, rotated or
        // swinging Stormbreaker items and the rotated trident; each replacement cancels the event
        // and draws the item itself.
        if (!event.getItemStack().m_41619_()) {
            if (event.getItemStack().m_41720_() == SuperHeroesItems.MJOLNIR.get() || event.getItemStack().m_41720_() == SuperHeroesItems.MJOLNIR_MCU.get()) {
                if (event.getLivingEntity() instanceof Player player) {
                    if (MjolnirItem.isRotated(player)) {
                        // Cancelled so the default render is skipped; the push and pop keep these
                        // offsets local.
                        event.setCanceled(true);
                        event.getPoseStack().m_85836_();
                        ((ArmedModel) event.getRenderer().m_117386_()).m_6002_(event.getSide(), event.getPoseStack());
                        boolean leftHand = event.getSide() == HumanoidArm.LEFT;
                        // Offsets mirror by side: +1/16 for the left hand and -1/16 for the right,
                        // 0.8 up and 1/16 back.
                        event.getPoseStack().m_252880_((leftHand ?  1.0F : -1.0F) / 16.0F, 0.8F, -0.0625F);
                        ItemRenderer ir = Minecraft.m_91087_().m_91291_();
                        BakedModel bm = ir.m_174264_(event.getItemStack(), event.getLivingEntity().m_9236_(), event.getLivingEntity(), event.getLivingEntity().m_19879_());
                        ir.m_115143_(event.getItemStack(), event.getTransformType(), false, event.getPoseStack(), event.getMultiBufferSource(), event.getPackedLight(), OverlayTexture.f_118083_, bm);
                        event.getPoseStack().m_85849_();
                    } else if (MjolnirItem.isSwinging(player)) {
                        event.setCanceled(true);
                        event.getPoseStack().m_85836_();
                        ((ArmedModel) event.getRenderer().m_117386_()).m_6002_(event.getSide(), event.getPoseStack());
                        boolean leftHand = event.getSide() == HumanoidArm.LEFT;
                        // Overhead spinning raises the spin by 0.21 and turns it 90 degrees on the
                        // Z axis.
                        event.getPoseStack().m_85837_((leftHand ? 1.2F : -1.2F) / 16.0F, 0.4F + (MjolnirItem.isOverheadSpinning(player) ? 0.21F : 0.0F), 0.0);
                        if (MjolnirItem.isChargingThrow(player, event.getSide()) && !EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.MIGHTY_TORNADO.get())
                                && event.getRenderer().m_117386_() instanceof HumanoidModel<?> model) {
                            // While charging a throw, outside MIGHTY_TORNADO, MjolnirVisuals
                            // adjusts the grip to the holding arm.
                            MjolnirVisuals.heldThrowGrip(event.getPoseStack(), leftHand ? model.f_102812_ : model.f_102811_, leftHand);
                        }
                        if (MjolnirItem.isOverheadSpinning(player)) {
                            event.getPoseStack().m_252781_(Axis.f_252403_.m_252977_(-90.0F));
                        }
                        // The spin angle is -75 degrees per unit of f_19797_ plus m_91296_, so it
                        // turns all the time; e.g. at 10.5 it is -787.5 degrees.
                        event.getPoseStack().m_252781_(Axis.f_252529_.m_252977_(-75.0F * (event.getLivingEntity().f_19797_ + Minecraft.m_91087_().m_91296_())));
                        event.getPoseStack().m_85837_((leftHand ? 1.0F : -1.0F) / 16.0F, 0.5, -0.0625);
                        ItemRenderer ir = Minecraft.m_91087_().m_91291_();
                        BakedModel bm = ir.m_174264_(event.getItemStack(), event.getLivingEntity().m_9236_(), event.getLivingEntity(), event.getLivingEntity().m_19879_());
                        ir.m_115143_(event.getItemStack(), event.getTransformType(), false, event.getPoseStack(), event.getMultiBufferSource(), event.getPackedLight(), OverlayTexture.f_118083_, bm);
                        event.getPoseStack().m_85849_();
                    }
                }
            }
        }
        if (!event.getItemStack().m_41619_()) {
            if (event.getItemStack().m_41720_() == SuperHeroesItems.STORMBREAKER.get() || event.getItemStack().m_41720_() == SuperHeroesItems.STORMBREAKER_LIT.get()) {
                if (event.getLivingEntity() instanceof Player player) {
                    if (StormbreakerItem.isRotated(player)) {
                        event.setCanceled(true);
                        event.getPoseStack().m_85836_();
                        ((ArmedModel) event.getRenderer().m_117386_()).m_6002_(event.getSide(), event.getPoseStack());
                        boolean leftHand = event.getSide() == HumanoidArm.LEFT;
                        event.getPoseStack().m_85837_((leftHand ? 1.0F : -1.0F) / 16.0F, 0.5, -0.0625);
                        // Right hand turns 180 degrees and moves 0.1 back; left hand only moves
                        // up.
                        if (!leftHand) {
                            event.getPoseStack().m_252781_(Axis.f_252436_.m_252977_(180.0F));
                            event.getPoseStack().m_85837_(0.0, 0.5, -0.1F);
                        } else {
                            event.getPoseStack().m_85837_(0.0, 0.5, 0.0F);
                        }
                        ItemRenderer ir = Minecraft.m_91087_().m_91291_();
                        BakedModel bm = ir.m_174264_(event.getItemStack(), event.getLivingEntity().m_9236_(), event.getLivingEntity(), event.getLivingEntity().m_19879_());
                        ir.m_115143_(event.getItemStack(), event.getTransformType(), false, event.getPoseStack(), event.getMultiBufferSource(), event.getPackedLight(), OverlayTexture.f_118083_, bm);
                        event.getPoseStack().m_85849_();
                    } else if (StormbreakerItem.isSwinging(player)) {
                        event.setCanceled(true);
                        event.getPoseStack().m_85836_();
                        ((ArmedModel) event.getRenderer().m_117386_()).m_6002_(event.getSide(), event.getPoseStack());
                        boolean leftHand = event.getSide() == HumanoidArm.LEFT;
                        event.getPoseStack().m_85837_((leftHand ? 1.2F : -1.2F) / 16.0F, 0.61F, 0.0);
                        // Here MIGHTY_TORNADO plays the part that overhead spinning plays for the
                        // hammers.
                        if (EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.MIGHTY_TORNADO.get())) {
                            event.getPoseStack().m_252781_(Axis.f_252403_.m_252977_(-90.0F));
                        }
                        event.getPoseStack().m_252781_(Axis.f_252529_.m_252977_(-75.0F * (event.getLivingEntity().f_19797_ + Minecraft.m_91087_().m_91296_())));
                        event.getPoseStack().m_85837_((leftHand ? 1.0F : -1.0F) / 16.0F, 0.5, -0.0625);
                        ItemRenderer ir = Minecraft.m_91087_().m_91291_();
                        BakedModel bm = ir.m_174264_(event.getItemStack(), event.getLivingEntity().m_9236_(), event.getLivingEntity(), event.getLivingEntity().m_19879_());
                        ir.m_115143_(event.getItemStack(), event.getTransformType(), false, event.getPoseStack(), event.getMultiBufferSource(), event.getPackedLight(), OverlayTexture.f_118083_, bm);
                        event.getPoseStack().m_85849_();
                    }
                }
            }
        }
        if (!event.getItemStack().m_41619_()) {
            if (event.getItemStack().m_41720_() == SuperHeroesItems.TRIDENT_OF_POSEIDON.get()) {
                if (event.getLivingEntity() instanceof Player player) {
                    if (TridentOfPoseidonItem.isRotated(player)) {
                        event.setCanceled(true);
                        event.getPoseStack().m_85836_();
                        ((ArmedModel) event.getRenderer().m_117386_()).m_6002_(event.getSide(), event.getPoseStack());
                        boolean leftHand = event.getSide() == HumanoidArm.LEFT;
                        event.getPoseStack().m_252880_((leftHand ?  1.0F : -1.0F) / 16.0F, 0.8F, -0.0625F);
                        ItemRenderer ir = Minecraft.m_91087_().m_91291_();
                        BakedModel bm = ir.m_174264_(event.getItemStack(), event.getLivingEntity().m_9236_(), event.getLivingEntity(), event.getLivingEntity().m_19879_());
                        ir.m_115143_(event.getItemStack(), event.getTransformType(), false, event.getPoseStack(), event.getMultiBufferSource(), event.getPackedLight(), OverlayTexture.f_118083_, bm);
                        event.getPoseStack().m_85849_();
                    }
                }
            }
        }




        // With a desert eagle in the main hand and an empty left hand, the main-hand stack is
        // drawn again in the left hand with the right-hand display context and the boolean set to
        // true; the event is not cancelled.
        if (!event.getLivingEntity().m_21205_().m_41619_() && event.getLivingEntity().m_21205_().m_41720_() == SuperHeroesItems.DESERT_EAGLE.get()
                && event.getSide() == HumanoidArm.LEFT) {
            if (event.getItemStack().m_41619_()) {
                event.getPoseStack().m_85836_();
                ((ArmedModel) event.getRenderer().m_117386_()).m_6002_(event.getSide(), event.getPoseStack());
                event.getPoseStack().m_252781_(Axis.f_252529_.m_252977_(90.0F));
                event.getPoseStack().m_252781_(Axis.f_252436_.m_252977_(180.0F));
                event.getPoseStack().m_252781_(Axis.f_252403_.m_252977_(180.0F));
                event.getPoseStack().m_85837_(0.05, 0.125, 0.3);
                ItemRenderer ir = Minecraft.m_91087_().m_91291_();
                BakedModel bm = ir.m_174264_(event.getLivingEntity().m_21205_(), event.getLivingEntity().m_9236_(), event.getLivingEntity(), event.getLivingEntity().m_19879_());
                ir.m_115143_(event.getLivingEntity().m_21205_(), ItemDisplayContext.THIRD_PERSON_RIGHT_HAND, true, event.getPoseStack(), event.getMultiBufferSource(), event.getPackedLight(), OverlayTexture.f_118083_, bm);
                event.getPoseStack().m_85849_();
            }
        }
        // Tactical pistols get the same second-gun copy as the desert eagle.
        if (!event.getLivingEntity().m_21205_().m_41619_() && event.getLivingEntity().m_21205_().m_41720_() == SuperHeroesItems.TACTICAL_PISTOLS.get()
                && event.getSide() == HumanoidArm.LEFT) {
            if (event.getItemStack().m_41619_()) {
                event.getPoseStack().m_85836_();
                ((ArmedModel) event.getRenderer().m_117386_()).m_6002_(event.getSide(), event.getPoseStack());
                event.getPoseStack().m_252781_(Axis.f_252529_.m_252977_(90.0F));
                event.getPoseStack().m_252781_(Axis.f_252436_.m_252977_(180.0F));
                event.getPoseStack().m_252781_(Axis.f_252403_.m_252977_(180.0F));
                event.getPoseStack().m_85837_(0.05, 0.125, 0.3);
                ItemRenderer ir = Minecraft.m_91087_().m_91291_();
                BakedModel bm = ir.m_174264_(event.getLivingEntity().m_21205_(), event.getLivingEntity().m_9236_(), event.getLivingEntity(), event.getLivingEntity().m_19879_());
                ir.m_115143_(event.getLivingEntity().m_21205_(), ItemDisplayContext.THIRD_PERSON_RIGHT_HAND, true, event.getPoseStack(), event.getMultiBufferSource(), event.getPackedLight(), OverlayTexture.f_118083_, bm);
                event.getPoseStack().m_85849_();
            }
        }
    }

    @SubscribeEvent
    public static void renderItemInHand(RenderItemInHandEvent.Post event) {
        if (!event.getItemStack().m_41619_() && (event.getItemStack().m_41720_() == SuperHeroesItems.MJOLNIR.get() || event.getItemStack().m_41720_() == SuperHeroesItems.MJOLNIR_MCU.get())) {
            // Hover spin lifts the hammer 0.18, except while using an item, in an animation, or in
            // MIGHTY_TORNADO.
            if (MjolnirItem.isHoverSpinning(event.getPlayer()) && !event.getPlayer().m_6117_() && !AnimationHelper.isInAnimation(event.getPlayer()) && !EntityHelper.checkAbilityActive(event.getPlayer(), SuperHeroesAbilities.MIGHTY_TORNADO.get())) {
                event.getPoseStack().m_252880_(0, 0.18f, 0);
            }

            // Rotated hammers move 0.2 toward the centre, 0.25 up and 0.2 forward, then tilt 60
            // degrees.
            if (MjolnirItem.isRotated(event.getPlayer())) {
                event.getPoseStack().m_252880_(event.getSide() == HumanoidArm.LEFT ? 0.2f : -0.2f, 0.25f, 0.2f);
                event.getPoseStack().m_252781_(Axis.f_252529_.m_252977_(-60));
            }
            else if (MjolnirItem.isSwinging(event.getPlayer())) {
                event.getPoseStack().m_252880_(event.getSide() == HumanoidArm.LEFT ? 0.2f : -0.2f, 0, 0.2f);
                if (MjolnirItem.isOverheadSpinning(event.getPlayer())) {
                    event.getPoseStack().m_85837_(0, 0.61f, 0);
                    event.getPoseStack().m_252781_(Axis.f_252403_.m_252977_(-90));
                }
                // The swing spins at -75 degrees per tick, the same rate as the third-person
                // render.
                event.getPoseStack().m_252781_(Axis.f_252529_.m_252977_(-75 * (event.getPlayer().f_19797_ + Minecraft.m_91087_().m_91296_())));
                event.getPoseStack().m_252880_(0, 0.5f, 0);
            }
        }

        if (!event.getItemStack().m_41619_() && (event.getItemStack().m_41720_() == SuperHeroesItems.STORMBREAKER.get() || event.getItemStack().m_41720_() == SuperHeroesItems.STORMBREAKER_LIT.get())) {
            // The throw pose only applies to the exact stack in use, compared by identity; charge
            // blends offset and tilt, e.g. charge 1 gives 25 and 35 degrees.
            if (StormbreakerItem.isChargingThrow(event.getPlayer()) && event.getItemStack() == event.getPlayer().m_21211_()) {
                float charge = StormbreakerItem.throwPoseProgress(event.getPlayer(), Minecraft.m_91087_().m_91296_());
                float side = event.getSide() == HumanoidArm.LEFT ? -1.0F : 1.0F;
                event.getPoseStack().m_252880_(0.08F * side * charge, -0.08F * charge, 0.12F * charge);
                event.getPoseStack().m_252781_(Axis.f_252529_.m_252977_(8.0F + 17.0F * charge));
                event.getPoseStack().m_252781_(Axis.f_252403_.m_252977_(-(12.0F + 23.0F * charge) * side));
            }
            else if (StormbreakerItem.isRotated(event.getPlayer())) {
                event.getPoseStack().m_252880_(event.getSide() == HumanoidArm.LEFT ? 0.2f : -0.2f, 0.25f, 0.2f);
                event.getPoseStack().m_252781_(Axis.f_252529_.m_252977_(-60));
            }
            else if (StormbreakerItem.isSwinging(event.getPlayer())) {
                event.getPoseStack().m_252880_(event.getSide() == HumanoidArm.LEFT ? 0.2f : -0.2f, 0, 0.2f);
                if (EntityHelper.checkAbilityActive(event.getPlayer(), SuperHeroesAbilities.MIGHTY_TORNADO.get())) {
                    event.getPoseStack().m_85837_(0, 0.61f, 0);
                    event.getPoseStack().m_252781_(Axis.f_252403_.m_252977_(-90));
                }
                event.getPoseStack().m_252781_(Axis.f_252529_.m_252977_(-75 * (event.getPlayer().f_19797_ + Minecraft.m_91087_().m_91296_())));
                event.getPoseStack().m_252880_(0, 0.5f, 0);
            }
        }

        // An idle Stormbreaker item gets a small rest tilt of 8 and 12 degrees, mirrored by side.
        if (event.getItemStack().m_41720_() instanceof StormbreakerItem
                && !StormbreakerItem.isChargingThrow(event.getPlayer())
                && !StormbreakerItem.isRotated(event.getPlayer())
                && !StormbreakerItem.isSwinging(event.getPlayer())) {
            float side = event.getSide() == HumanoidArm.LEFT ? -1.0F : 1.0F;
            event.getPoseStack().m_252781_(Axis.f_252529_.m_252977_(8.0F));
            event.getPoseStack().m_252781_(Axis.f_252403_.m_252977_(-12.0F * side));
        }

        if (!event.getItemStack().m_41619_() && event.getItemStack().m_41720_() == SuperHeroesItems.TRIDENT_OF_POSEIDON.get()) {
            if (TridentOfPoseidonItem.isRotated(event.getPlayer())) {
                event.getPoseStack().m_252880_(event.getSide() == HumanoidArm.LEFT ? 0.2f : -0.2f, 0.25f, 0.2f);
                event.getPoseStack().m_252781_(Axis.f_252529_.m_252977_(-60));
            }

        }


        // While aiming, the revolver shifts 0.2 toward the centre and then 0.25 left; e.g. the
        // right hand ends at -0.45 in x and the left at -0.05.
        if (!event.getItemStack().m_41619_() && event.getItemStack().m_41720_() == SuperHeroesItems.REVOLVER.get()) {
            if (AnimationHelper.isAiming(event.getPlayer())) {
                event.getPoseStack().m_252880_(event.getSide() == HumanoidArm.LEFT ? 0.2f : -0.2f, 0, 0.2f);
                event.getPoseStack().m_252880_(-0.25f, 0, 0);
            }
        }

        // Draws the main-hand stack again as a left-hand first-person item, turned 20 degrees and
        // 0.9 across; no side check is made here.
        if (!event.getItemStack().m_41619_() && event.getItemStack().m_41720_() == SuperHeroesItems.DESERT_EAGLE.get()) {
            event.getPoseStack().m_85836_();
            event.getPoseStack().m_252781_(Axis.f_252392_.m_252977_(20));
            event.getPoseStack().m_252880_(-0.9f, 0f, 0.5f);
            ItemRenderer ir = Minecraft.m_91087_().m_91291_();
            BakedModel bm = ir.m_174264_(event.getEntity().m_21205_(), event.getEntity().m_9236_(), event.getEntity(), event.getEntity().m_19879_());
            ir.m_115143_(event.getEntity().m_21205_(), ItemDisplayContext.FIRST_PERSON_LEFT_HAND, true, event.getPoseStack(), event.getMultiBufferSource(), event.getPackedLight(), OverlayTexture.f_118083_, bm);
            event.getPoseStack().m_85849_();
        }

        if (!event.getItemStack().m_41619_() && event.getItemStack().m_41720_() == SuperHeroesItems.TACTICAL_PISTOLS.get()) {
            event.getPoseStack().m_85836_();
            // While aiming, the copy moves 0.9 across.
            if (tacticalPistolsAiming) {
                event.getPoseStack().m_252880_(0.9f, 0, 0f);
            }
            event.getPoseStack().m_252781_(Axis.f_252392_.m_252977_(20));
            event.getPoseStack().m_252880_(-0.9f, 0f, 0.5f);
            ItemRenderer ir = Minecraft.m_91087_().m_91291_();
            BakedModel bm = ir.m_174264_(event.getEntity().m_21205_(), event.getEntity().m_9236_(), event.getEntity(), event.getEntity().m_19879_());
            ir.m_115143_(event.getEntity().m_21205_(), ItemDisplayContext.FIRST_PERSON_LEFT_HAND, true, event.getPoseStack(), event.getMultiBufferSource(), event.getPackedLight(), OverlayTexture.f_118083_, bm);
            event.getPoseStack().m_85849_();
        }
    }

    @SubscribeEvent
    public static void renderItemInHandPre(RenderItemInHandEvent.Pre event) {
        // Stores whether the pistols are being aimed for the Post handler, and while aiming moves
        // the held gun 0.45 toward the centre: -0.45 for the right hand, +0.45 for the left.
        if (!event.getItemStack().m_41619_() && event.getItemStack().m_41720_() == SuperHeroesItems.TACTICAL_PISTOLS.get()) {
            tacticalPistolsAiming = AnimationHelper.isAiming(event.getPlayer());
            if (tacticalPistolsAiming) {
                event.getPoseStack().m_252880_(event.getSide() == HumanoidArm.RIGHT ? -0.45f : 0.45f, 0, 0);
            }
        }
    }

    @SubscribeEvent
    public static void renderScorpionFirstPersonTail(RenderHandEvent event) {
        Minecraft mc = Minecraft.m_91087_();
        // First person only, and only on the main-hand pass, so the tail is drawn once per frame.
        if (mc.f_91074_ == null || !mc.f_91066_.m_92176_().m_90612_()) return;
        if (event.getHand() != InteractionHand.MAIN_HAND) return;

        Player player = mc.f_91074_;
        // Both the worn suit and the chest stack's armor item must be of type Scorpion, so the
        // stack handed to the renderer is the one the suit comes from.
        if (!RenderHelper.shouldRenderSuit(player) || !(LegendsSuit.getSuit(player) instanceof Scorpion)) return;

        ItemStack chestStack = player.m_6844_(EquipmentSlot.CHEST);
        if (!(chestStack.m_41720_() instanceof LegendsArmorItem suitItem) || !(suitItem.getSuit() instanceof Scorpion)) return;

        EntityRenderer<? super AbstractClientPlayer> renderer = mc.m_91290_().m_114382_(player);
        if (!(renderer instanceof PlayerRenderer playerRenderer)) return;

        ScorpionComicsArmorRenderer azRenderer = getScorpionFirstPersonTailRenderer();
        if (azRenderer == null) return;

        // Model, texture and render type come from the renderer's pipeline config for this player
        // and stack.
        AzBakedModel bakedModel = azRenderer.provider().provideBakedModel(player, chestStack);
        ResourceLocation texture = azRenderer.rendererPipeline().config().textureLocation(player, chestStack);
        float partialTick = mc.m_91296_();
        RenderType renderType = azRenderer.rendererPipeline().context().getDefaultRenderType(
                chestStack,
                texture,
                event.getMultiBufferSource(),
                partialTick,
                azRenderer.rendererPipeline().config().getRenderType(player, chestStack),
                azRenderer.rendererPipeline().config().alpha(chestStack)
        );
        VertexConsumer vertexConsumer = ItemRenderer.m_115184_(
                event.getMultiBufferSource(),
                renderType,
                false,
                chestStack.m_41790_()
        );

        // prepForRender goes first, then markFirstPersonTailOnly; clearFirstPersonMarks undoes the
        // mark after the render.
        azRenderer.prepForRender(player, chestStack, EquipmentSlot.CHEST, playerRenderer.m_7200_());
        ScorpionComicsArmorRenderer.markFirstPersonTailOnly();
        PoseStack poseStack = event.getPoseStack();
        poseStack.m_85836_();

        // Fixed turns of 158 and 186 degrees and a small offset place the tail in view.
        poseStack.m_252781_(Axis.f_252529_.m_252977_(158));
        poseStack.m_252781_(Axis.f_252392_.m_252977_(186));
        poseStack.m_252781_(Axis.f_252403_.m_252977_(0));
        poseStack.m_252880_(-0.2F, -0.3F, -0.05F);

        azRenderer.rendererPipeline().render(
                poseStack,
                bakedModel,
                chestStack,
                event.getMultiBufferSource(),
                renderType,
                vertexConsumer,
                0,
                partialTick,
                event.getPackedLight()
        );

        poseStack.m_85849_();
        ScorpionComicsArmorRenderer.clearFirstPersonMarks();
    }

    @Nullable
    private static ScorpionComicsArmorRenderer getScorpionFirstPersonTailRenderer() {
        Minecraft minecraft = Minecraft.m_91087_();
        // Returns null while m_167973_ is null, so the renderer is never built before that.
        if (minecraft == null || minecraft.m_167973_() == null) return null;
        if (scorpionFirstPersonTailRenderer == null) {
            scorpionFirstPersonTailRenderer = new ScorpionComicsArmorRenderer();
        }
        return scorpionFirstPersonTailRenderer;
    }

    @SubscribeEvent
    public static void renderPlayerHandPost(RenderPlayerHandEvent.Post event) {
        String handAnimation = AnimationHelper.getActiveAnimation(event.getPlayer());
        // While web swinging or charging the slingshot, the hand's arm is reset to its m_233566_
        // pose and the sleeve copied, so angles set by the swing pose are not reused here.
        if (SuperHeroesPlayerHelper.isWebSwinging(event.getPlayer()) || handAnimation.contains("spider_slingshot_charge")) {
            PlayerModel<AbstractClientPlayer> model = event.getRenderer().m_7200_();
            ModelPart arm = event.getSide() == HumanoidArm.RIGHT ? model.f_102811_ : model.f_102812_;

            arm.m_171322_(arm.m_233566_());
            (event.getSide() == HumanoidArm.RIGHT ? model.f_103375_ : model.f_103374_).m_104315_(arm);
        }
        if (SuperHeroesPlayerHelper.isWebSwinging(event.getPlayer())) {
            float partialTick = Minecraft.m_91087_().m_91296_();
            SwingPoseDynamics.Pose pose = WebShootersAbility.getSwingLimbPose(event.getPlayer(), partialTick);
            // attached is true for the hand that holds the web.
            boolean attached = event.getSide() == SuperHeroesAnimationHelper.getWebSwingAttachedHand(event.getPlayer());
            // grip blends from the swing grip to the climbing grip by climb; e.g. grip 0 gives y
            // -0.35, z 0.1 and -10 degrees, grip 1 gives y -0.16, z -0.14 and 36 degrees.
            float grip = Mth.m_14179_(pose.climb(), SwingPoseDynamics.handGrip(attached, pose.twoHandGrip()), SwingPoseDynamics.climbingHandGrip(attached, pose.climbPhase()));
            float side = event.getSide() == HumanoidArm.RIGHT ? 1.0F : -1.0F;
            event.getPoseStack().m_252880_(0.06F * side, Mth.m_14179_(grip, -0.35F, -0.16F), Mth.m_14179_(grip, 0.1F, -0.14F));
            event.getPoseStack().m_252781_(Axis.f_252495_.m_252977_(Mth.m_14179_(grip, -10.0F, 36.0F)));
            event.getPoseStack().m_252781_(Axis.f_252403_.m_252977_(side * Mth.m_14179_(grip, 12.0F, 5.0F)));
        } else if (handAnimation.contains("spider_slingshot_charge")) {
            // The slingshot charge uses a fixed pose near the full grip values.
            float side = event.getSide() == HumanoidArm.RIGHT ? 1.0F : -1.0F;
            event.getPoseStack().m_252880_(0.08F * side, -0.16F, -0.14F);
            event.getPoseStack().m_252781_(Axis.f_252495_.m_252977_(32.0F));
            event.getPoseStack().m_252781_(Axis.f_252403_.m_252977_(side * 8.0F));
        }

        // Lightning Trail interface
        if (
                (EntityHelper.checkAbilityActive(event.getPlayer(), SuperHeroesAbilities.VIBRATE.get()))
                || (EntityHelper.checkAbilityActive(event.getPlayer(), SuperHeroesAbilities.PHASE.get()))
                || (EntityHelper.checkAbilityActive(event.getPlayer(), SuperHeroesAbilities.INVISIBILITY_VIBRATIONS.get()))
                || (EntityHelper.checkAbilityActive(event.getPlayer(), SuperHeroesAbilities.CHEST_BURST.get()) && EntityHelper.getCharacter(event.getPlayer(), LegendsCharacter.class) instanceof ILightningTrail)
                && !event.getPlayer().m_20145_()
        ) {
            // The arm is drawn again offset on a circle of radius 0.08 whose angle steps with the
            // tick count, at half alpha with the suit texture.
            event.getPoseStack().m_85836_();
            float t = event.getPlayer().f_19797_ * 10.0F;
            float offsetX = (float) Math.sin(t * 4) * 0.08f;
            float offsetZ = (float) Math.cos(t * 4) * 0.08f;
            event.getPoseStack().m_252880_(offsetX, 0f, offsetZ);

            if (RenderHelper.shouldRenderSuit(event.getPlayer())) {
                LegendsSuit suit = LegendsSuit.getSuit(event.getPlayer());
                if (suit != null) {
                    LegendsHumanoidModel<AbstractClientPlayer> model = (LegendsHumanoidModel<AbstractClientPlayer>) ForgeHooksClient.getArmorModel(event.getPlayer(), event.getPlayer().m_6844_(EquipmentSlot.CHEST), EquipmentSlot.CHEST, event.getRenderer().m_7200_());

                    event.getRenderer().m_7200_().m_102872_(model);

                    // m_5737_ decides which arm gets the copy.
                    if (event.getPlayer().m_5737_() == HumanoidArm.RIGHT) {
                        model.f_102811_.m_104306_(event.getPoseStack(), event.getMultiBufferSource().m_6299_(LegendsRenderTypes.getTransparentLight(ResourceLocation.m_135820_(suit.getSuitTexture(event.getPlayer(), EquipmentSlot.CHEST)))), event.getPackedLight(), OverlayTexture.f_118083_, 1, 1, 1, 0.5f);
                    } else {
                        model.f_102812_.m_104306_(event.getPoseStack(), event.getMultiBufferSource().m_6299_(LegendsRenderTypes.getTransparentLight(ResourceLocation.m_135820_(suit.getSuitTexture(event.getPlayer(), EquipmentSlot.CHEST)))), event.getPackedLight(), OverlayTexture.f_118083_, 1, 1, 1, 0.5f);
                    }
                }
            }

            event.getPoseStack().m_85849_();
        }

        // Accessory models on the hand are drawn last.
        event.getPlayer().getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(cap -> _lambda$renderPlayerHandPost$7(event, cap));
    }

	@SubscribeEvent
	public static void onCameraSetup(ViewportEvent.ComputeCameraAngles event) {
		Minecraft mc = Minecraft.m_91087_();

		// For each active screen shader: when isShaders() of the compatibility handler is true,
		// isReduced is set and the glowing hook is used instead; otherwise the framebuffer is
		// resized when the window size changed and the shader adjusted to its progress.
		if (shouldRenderDetectiveModeShader()) {
			SuperHeroesShaderManager.getInstance().detectiveModeShader.isReduced = OptifineHandler.isShaders();
			if (!SuperHeroesShaderManager.getInstance().detectiveModeShader.isReduced) {
				// Sizes are compared every frame and only a change triggers updateFramebufferSize.
				if (SuperHeroesShaderManager.getInstance().detectiveModeShader.displayWidth != Minecraft.m_91087_().m_91268_().m_85441_() ||
						SuperHeroesShaderManager.getInstance().detectiveModeShader.displayHeight != Minecraft.m_91087_().m_91268_().m_85442_()) {
					SuperHeroesShaderManager.getInstance().detectiveModeShader.displayHeight = Minecraft.m_91087_().m_91268_().m_85442_();
					SuperHeroesShaderManager.getInstance().detectiveModeShader.displayWidth = Minecraft.m_91087_().m_91268_().m_85441_();
					SuperHeroesShaderManager.getInstance().detectiveModeShader.updateFramebufferSize(SuperHeroesShaderManager.getInstance().detectiveModeShader.displayWidth, SuperHeroesShaderManager.getInstance().detectiveModeShader.displayHeight);
				}
				SuperHeroesShaderManager.getInstance().detectiveModeShader.adjustShader(SuperHeroesShaderManager.getInstance().detectiveModeShader.getProgress((float) event.getPartialTick()));
			} else {
				// Reduced mode sets MixinHooks.enforcingGlowing; the render-stage handler clears
				// it after particles.
				MixinHooks.enforcingGlowing = true;
			}
		}

		if (shouldRenderEnhancedReconShader()) {
			SuperHeroesShaderManager.getInstance().enhancedReconShader.isReduced = OptifineHandler.isShaders();
			if (!SuperHeroesShaderManager.getInstance().enhancedReconShader.isReduced) {
				if (SuperHeroesShaderManager.getInstance().enhancedReconShader.displayWidth != Minecraft.m_91087_().m_91268_().m_85441_() ||
						SuperHeroesShaderManager.getInstance().enhancedReconShader.displayHeight != Minecraft.m_91087_().m_91268_().m_85442_()) {
					SuperHeroesShaderManager.getInstance().enhancedReconShader.displayHeight = Minecraft.m_91087_().m_91268_().m_85442_();
					SuperHeroesShaderManager.getInstance().enhancedReconShader.displayWidth = Minecraft.m_91087_().m_91268_().m_85441_();
					SuperHeroesShaderManager.getInstance().enhancedReconShader.updateFramebufferSize(SuperHeroesShaderManager.getInstance().enhancedReconShader.displayWidth, SuperHeroesShaderManager.getInstance().enhancedReconShader.displayHeight);
				}
				SuperHeroesShaderManager.getInstance().enhancedReconShader.adjustShader(SuperHeroesShaderManager.getInstance().enhancedReconShader.getProgress((float) event.getPartialTick()));
			} else {
				MixinHooks.enforcingGlowing = true;
			}
		}

		if (shouldRenderRadarSenseShader()) {
			SuperHeroesShaderManager.getInstance().radarSenseEffectShader.isReduced = OptifineHandler.isShaders();
			if (!SuperHeroesShaderManager.getInstance().radarSenseEffectShader.isReduced) {
				if (SuperHeroesShaderManager.getInstance().radarSenseEffectShader.displayWidth != Minecraft.m_91087_().m_91268_().m_85441_() ||
						SuperHeroesShaderManager.getInstance().radarSenseEffectShader.displayHeight != Minecraft.m_91087_().m_91268_().m_85442_()) {
					SuperHeroesShaderManager.getInstance().radarSenseEffectShader.displayHeight = Minecraft.m_91087_().m_91268_().m_85442_();
					SuperHeroesShaderManager.getInstance().radarSenseEffectShader.displayWidth = Minecraft.m_91087_().m_91268_().m_85441_();
					SuperHeroesShaderManager.getInstance().radarSenseEffectShader.updateFramebufferSize(SuperHeroesShaderManager.getInstance().radarSenseEffectShader.displayWidth, SuperHeroesShaderManager.getInstance().radarSenseEffectShader.displayHeight);
				}
				SuperHeroesShaderManager.getInstance().radarSenseEffectShader.adjustShader(SuperHeroesShaderManager.getInstance().radarSenseEffectShader.getProgress((float) event.getPartialTick()));
			} else {
				MixinHooks.enforcingGlowing = true;
			}
		}

		// Tinnitus runs on tick > 0 alone; its shader also needs the post chain, while the roll
		// wobble applies either way.
		if (shouldRenderTinnitusEffect()) {
			SuperHeroesShaderManager.getInstance().tinnitusEffectShader.isReduced = OptifineHandler.isShaders();
			float intensity = getTinnitusVisualIntensity((float) event.getPartialTick());

			if (shouldRenderTinnitusShader() && !SuperHeroesShaderManager.getInstance().tinnitusEffectShader.isReduced) {
				if (SuperHeroesShaderManager.getInstance().tinnitusEffectShader.displayWidth != Minecraft.m_91087_().m_91268_().m_85441_() ||
						SuperHeroesShaderManager.getInstance().tinnitusEffectShader.displayHeight != Minecraft.m_91087_().m_91268_().m_85442_()) {
					SuperHeroesShaderManager.getInstance().tinnitusEffectShader.displayHeight = Minecraft.m_91087_().m_91268_().m_85442_();
					SuperHeroesShaderManager.getInstance().tinnitusEffectShader.displayWidth = Minecraft.m_91087_().m_91268_().m_85441_();
					SuperHeroesShaderManager.getInstance().tinnitusEffectShader.updateFramebufferSize(SuperHeroesShaderManager.getInstance().tinnitusEffectShader.displayWidth, SuperHeroesShaderManager.getInstance().tinnitusEffectShader.displayHeight);
				}
				SuperHeroesShaderManager.getInstance().tinnitusEffectShader.adjustShader(intensity);
			}

			float time = mc.f_91074_ != null ? mc.f_91074_.f_19797_ + (float) event.getPartialTick() : 0.0F;
			// Roll wobble uses m_14031_ of 0.25 times time, peaking at 3 degrees at full
			// intensity.
			event.setRoll(event.getRoll() + Mth.m_14031_(time * 0.25F) * 3.0F * intensity);
		}

		if (shouldRenderConcussedEffect()) {
			SuperHeroesShaderManager.getInstance().concussedEffectShader.isReduced = OptifineHandler.isShaders();
			// Concussed intensity is the shader's progress at this partial tick.
			float intensity = SuperHeroesShaderManager.getInstance().concussedEffectShader.getProgress((float) event.getPartialTick());

			if (shouldRenderConcussedShader() && !SuperHeroesShaderManager.getInstance().concussedEffectShader.isReduced) {
				if (SuperHeroesShaderManager.getInstance().concussedEffectShader.displayWidth != mc.m_91268_().m_85441_() ||
						SuperHeroesShaderManager.getInstance().concussedEffectShader.displayHeight != mc.m_91268_().m_85442_()) {
					SuperHeroesShaderManager.getInstance().concussedEffectShader.displayWidth = mc.m_91268_().m_85441_();
					SuperHeroesShaderManager.getInstance().concussedEffectShader.displayHeight = mc.m_91268_().m_85442_();
					SuperHeroesShaderManager.getInstance().concussedEffectShader.updateFramebufferSize(SuperHeroesShaderManager.getInstance().concussedEffectShader.displayWidth, SuperHeroesShaderManager.getInstance().concussedEffectShader.displayHeight);
				}
				SuperHeroesShaderManager.getInstance().concussedEffectShader.adjustShader(intensity);
			}

			float time = mc.f_91074_ != null ? mc.f_91074_.f_19797_ + (float) event.getPartialTick() : 0.0F;
			// Roll changes in steps of three ticks rather than smoothly
			float heldFrame = Mth.m_14143_(time / 3.0F);
			// Example: the held frame is 2 from time 6 until time 9, then jumps to 3.
			event.setRoll(event.getRoll() + Mth.m_14031_(heldFrame * 1.73F) * 2.25F * intensity);
		}

		// Scorpion toxin at phase 2 or higher adds roll once the vignette alpha exceeds 0.01.
		if (mc.f_91074_ != null && EntityHelper.hasAbility(mc.f_91074_, (MobEffect) SuperHeroesAbilities.SCORPION_TOXIN.get())) {
			int phase = ScorpionToxinClientHandler.getPhase(mc.f_91074_.m_19879_());
			if (phase >= 2) {
				float v = ScorpionToxinClientHandler.getVignetteAlpha();
				if (v > 0.01F) {
					float time = (float) ((mc.f_91074_.f_19797_ + event.getPartialTick()) * 0.15F);
					// Intensity is 2.5 times the vignette alpha clamped to 0..3; e.g. alpha 0.4
					// gives 1.0.
					float intensity = Mth.m_14036_(2.5F * v, 0.0F, 3.0F);
					event.setRoll(event.getRoll() + Mth.m_14031_(time) * intensity);
				}
			}
		}
	}

	@SubscribeEvent
	public static void onRenderStageEvent(final RenderLevelStageEvent event) {
		// Runs for every level render stage; the stage checks decide which parts run.
		if (event.getStage() == RenderLevelStageEvent.Stage.AFTER_ENTITIES) {
			SuperHeroesClientUtil.clearSkullbreakerHeadRenderState();
		}
		// These helpers receive every stage and pick their own.
		EnergyHudLayer.renderUnsupportedRendererHolograms(event);
		BaseGrabLayer.renderFirstPersonAttachedVictim(event);
		if (event.getStage() == RenderLevelStageEvent.Stage.AFTER_ENTITIES) {
			SuperHeroesClientUtil.clearSkullbreakerHeadRenderState();
		}

		SpeedDemonAfterimageLayer.renderWorld(event);
		SuperspeedAfterimageLayer.renderWorld(event);

		if (event.getStage() == RenderLevelStageEvent.Stage.AFTER_PARTICLES) {
			// Resets the glowing values written during this frame's outline passes and camera
			// setup.
			MixinHooks.enforcingGlowing = false;
			MixinHooks.glowingRange = 0;

			if (Minecraft.m_91087_().f_91073_ == null) {
				return;
			}

			// Previews and the funnel are drawn before the post passes below.
			renderConquererLaunchFunnel(event);
			renderWillpowerBuildPreview(event);
			renderWillpowerExplosiveContainment(event);
			renderWillpowerRescueProjection(event);

			// Each active, non-reduced shader runs its post chain, rebinds the main target, and
			// for the outline users calls m_109928_ on the matching buffer.
			if (shouldRenderDetectiveModeShader() && !SuperHeroesShaderManager.getInstance().detectiveModeShader.isReduced) {
				assert SuperHeroesShaderManager.getInstance().detectiveModeShader.postChain != null;
				SuperHeroesShaderManager.getInstance().detectiveModeShader.postChain.m_110023_(Minecraft.m_91087_().m_91296_());
				Minecraft.m_91087_().m_91385_().m_83947_(false);
				if (bufferDetectiveMode != null) {
					bufferDetectiveMode.m_109928_();
				}
			}

			if (shouldRenderEnhancedReconShader() && !SuperHeroesShaderManager.getInstance().enhancedReconShader.isReduced) {
				assert SuperHeroesShaderManager.getInstance().enhancedReconShader.postChain != null;
				SuperHeroesShaderManager.getInstance().enhancedReconShader.postChain.m_110023_(Minecraft.m_91087_().m_91296_());
				Minecraft.m_91087_().m_91385_().m_83947_(false);
				if (bufferEnhancedRecon != null) {
					bufferEnhancedRecon.m_109928_();
				}
			}

			if (shouldRenderRadarSenseShader() && !SuperHeroesShaderManager.getInstance().radarSenseEffectShader.isReduced) {
				assert SuperHeroesShaderManager.getInstance().radarSenseEffectShader.postChain != null;
				SuperHeroesShaderManager.getInstance().radarSenseEffectShader.postChain.m_110023_(Minecraft.m_91087_().m_91296_());
				Minecraft.m_91087_().m_91385_().m_83947_(false);
				if (bufferRadarSense != null) {
					bufferRadarSense.m_109928_();
				}
			}

			if (shouldRenderPsychedelicShader() && !SuperHeroesShaderManager.getInstance().psychedelicEffectShader.isReduced) {
				assert SuperHeroesShaderManager.getInstance().psychedelicEffectShader.postChain != null;
				SuperHeroesShaderManager.getInstance().psychedelicEffectShader.postChain.m_110023_(Minecraft.m_91087_().m_91296_());
				Minecraft.m_91087_().m_91385_().m_83947_(false);
			}

			if (shouldRenderTinnitusShader() && !SuperHeroesShaderManager.getInstance().tinnitusEffectShader.isReduced) {
				assert SuperHeroesShaderManager.getInstance().tinnitusEffectShader.postChain != null;
				SuperHeroesShaderManager.getInstance().tinnitusEffectShader.postChain.m_110023_(Minecraft.m_91087_().m_91296_());
				Minecraft.m_91087_().m_91385_().m_83947_(false);
			}

			if (shouldRenderConcussedShader() && !SuperHeroesShaderManager.getInstance().concussedEffectShader.isReduced) {
				assert SuperHeroesShaderManager.getInstance().concussedEffectShader.postChain != null;
				SuperHeroesShaderManager.getInstance().concussedEffectShader.postChain.m_110023_(Minecraft.m_91087_().m_91296_());
				Minecraft.m_91087_().m_91385_().m_83947_(false);
			}
		}
	}

	private static void renderConquererLaunchFunnel(RenderLevelStageEvent event) {
		Minecraft minecraft = Minecraft.m_91087_();
		if (minecraft.f_91073_ == null) {
			return;
		}

		// activePlayers collects this frame's users so stale origins and directions are pruned
		// after the loop.
		Set<UUID> activePlayers = new HashSet<>();
		MultiBufferSource.BufferSource buffers = minecraft.m_91269_().m_110104_();
		PoseStack poseStack = event.getPoseStack();
		Vec3 cameraPosition = minecraft.f_91063_.m_109153_().m_90583_();
		float partialTick = event.getPartialTick();
		boolean rendered = false;

		for (Entity entity : minecraft.f_91073_.m_104735_()) {
			if (!(entity instanceof Player player) || !SuperHeroesAbilities.CONQUERER.get().isActive(player)) {
				continue;
			}

			UUID playerId = player.m_20148_();
			activePlayers.add(playerId);
			int tick = SuperHeroesAbilities.CONQUERER.get().getCurrentTick(player);
			// The origin is the position seen on the first frame the ability is active and stays
			// fixed while it lasts.
			Vec3 origin = CONQUERER_LAUNCH_ORIGINS.computeIfAbsent(playerId, ignored -> player.m_20182_());
			updateConquererLaunchDirection(player, playerId, origin);

			// The funnel is only drawn during ticks 4 to 7 of the ability
			if (tick >= 4 && tick <= 7) {
				// With no stored direction, straight up is used.
				Vec3 direction = CONQUERER_LAUNCH_DIRECTIONS.getOrDefault(playerId, new Vec3(0.0D, 1.0D, 0.0D));
				// age runs from 0 to 4 across ticks 4 to 7 plus the partial tick, against a
				// lifetime of 4.
				float age = tick - 4 + partialTick;
				float lifetime = 4.0F;
				poseStack.m_85836_();
				// Translated to the origin relative to the camera, 0.04 up.
				poseStack.m_85837_(origin.f_82479_ - cameraPosition.f_82479_, origin.f_82480_ - cameraPosition.f_82480_ + 0.04D, origin.f_82481_ - cameraPosition.f_82481_);
				// 15728880 is the full-bright packed light, the same value as 0xF000F0.
				SuperHeroesClientUtil.renderConquererLaunchFunnel(poseStack, buffers, direction, age, lifetime, 15728880);
				poseStack.m_85849_();
				rendered = true;
			}
		}

		CONQUERER_LAUNCH_ORIGINS.keySet().retainAll(activePlayers);
		CONQUERER_LAUNCH_DIRECTIONS.keySet().retainAll(activePlayers);
		// The buffer source is flushed only when something was drawn.
		if (rendered) {
			buffers.m_109911_();
		}
	}

	private static void updateConquererLaunchDirection(Player player, UUID playerId, Vec3 origin) {
		// Once the player is more than 0.2 blocks from the origin (squared 0.04), the direction is
		// the unit travel vector, updated every frame.
		Vec3 travel = player.m_20182_().m_82546_(origin);
		if (travel.m_82556_() > 0.04D) {
			CONQUERER_LAUNCH_DIRECTIONS.put(playerId, travel.m_82541_());
			return;
		}

		// Before that it is set once from the look vector, tipped mostly upward.
		CONQUERER_LAUNCH_DIRECTIONS.computeIfAbsent(playerId, ignored -> {
			Vec3 look = player.m_20154_();
			// Example: looking along +X gives (0.28, 1, 0), normalised to about (0.27, 0.96, 0).
			Vec3 risingLook = new Vec3(look.f_82479_ * 0.28D, 1.0D, look.f_82481_ * 0.28D);
			return risingLook.m_82556_() > 1.0E-5D ? risingLook.m_82541_() : new Vec3(0.0D, 1.0D, 0.0D);
		});
	}

	@SubscribeEvent
	public static void onWorldLoad(final LevelEvent.Load event) {
		// Resets the ticks of the detective, recon, psychedelic, radar and tinnitus shaders when a
		// level loads.
		SuperHeroesShaderManager.getInstance().detectiveModeShader.resetTicks();
		SuperHeroesShaderManager.getInstance().enhancedReconShader.resetTicks();
		SuperHeroesShaderManager.getInstance().psychedelicEffectShader.resetTicks();
		SuperHeroesShaderManager.getInstance().radarSenseEffectShader.resetTicks();
		SuperHeroesShaderManager.getInstance().tinnitusEffectShader.resetTicks();
	}

	@SubscribeEvent
	public static void onFovModifier(ComputeFovModifierEvent event) {
		if (!shouldRenderTinnitusEffect()) {
			return;
		}

		Minecraft minecraft = Minecraft.m_91087_();
		float time = event.getPlayer().f_19797_ + minecraft.m_91296_();
		float intensity = getTinnitusVisualIntensity(minecraft.m_91296_());
		// pulse moves between 0 and 1.
		float pulse = Mth.m_14031_(time * 0.32F) * 0.5F + 0.5F;

		// FOV grows by up to 4% at full intensity; e.g. intensity 0.5 with pulse 1 multiplies it
		// by 1.02.
		event.setNewFovModifier(event.getNewFovModifier() * (1.0F + 0.04F * pulse * intensity));
	}

	private static void modifyPoseStackSwing(PoseStack poseStack, LivingEntity entity, float delta, float stiffness) {
		// Pushes a pose the caller must pop, even for entities that are not client players.
		poseStack.m_85836_();
		if (entity instanceof AbstractClientPlayer abstractClientPlayer) {
			// The lag is the difference between the f_36102_ family of positions and the
			// interpolated entity position.
			double posX = Mth.m_14139_(delta, abstractClientPlayer.f_36102_, abstractClientPlayer.f_36105_) - Mth.m_14139_(delta, abstractClientPlayer.f_19854_, abstractClientPlayer.m_20185_());
			double posY = Mth.m_14139_(delta, abstractClientPlayer.f_36103_, abstractClientPlayer.f_36106_) - Mth.m_14139_(delta, abstractClientPlayer.f_19855_, abstractClientPlayer.m_20186_());
			double posZ = Mth.m_14139_(delta, abstractClientPlayer.f_36104_, abstractClientPlayer.f_36075_) - Mth.m_14139_(delta, abstractClientPlayer.f_19856_, abstractClientPlayer.m_20189_());
			float yaw = abstractClientPlayer.f_20884_ + (abstractClientPlayer.f_20883_ - abstractClientPlayer.f_20884_) * delta;
			double yawSin = Mth.m_14031_(yaw * 3.1415927F / 180.0F);
			double yawCos = -Mth.m_14089_(yaw * 3.1415927F / 180.0F);
			float yModifier = (float) posY * 2.0F;
			// flap is the lag along the body's facing times 100; adding twice the vertical lag to
			// a third of flap and clamping to 0..15, times 2.5, gives at most 37.5, capped at
			// stiffness.
			float flap = (float) (posX * yawSin + posZ * yawCos) * 100.0F;
			float flapBounds = Mth.m_14036_(flap / 3.0F + yModifier, 0.0F, 15.0F);
			float offset = 2.5F;
			float rotation = (0.0F + flapBounds) * offset;
			poseStack.m_252781_(Axis.f_252529_.m_252977_(Math.min(rotation, stiffness)));
		}
	}

    private static void renderMjolnirLayer(LivingEntityRenderer<? extends LivingEntity, ? extends HumanoidModel<?>> renderer, LivingEntity entity, PoseStack poseStack, MultiBufferSource buffer, int packedLight, float partialTicks) {
        if (renderer != null) {
            // A new model is built every frame.
            MjolnirModel model = new MjolnirModel();

            poseStack.m_85836_();
            // Pushes once inside modifyPoseStackSwing, which is why there are two pops below.
            modifyPoseStackSwing(poseStack, entity, LegendsClientBusEvents.renderTick, 6f);

            // sync model to renderer's position
            ((HumanoidModel) renderer.m_7200_()).f_102810_.m_104299_(poseStack);

            // After the body transform, a fixed offset, a scale of 0.45 and three turns place the
            // model.
            float zOffset = -0.25f;

            // Apply translations
            poseStack.m_252880_(-0.12f, 1.15f, zOffset);
            // Apply rotations
            poseStack.m_85841_(0.45F, 0.45F, 0.45F);
            poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
            poseStack.m_252781_(Axis.f_252403_.m_252977_(180.0F));
            poseStack.m_252781_(Axis.f_252529_.m_252977_(-8.0F));
            // Render model
            model.m_7695_(poseStack, buffer.m_6299_(RenderType.m_110473_(MjolnirModel.LAYER_LOCATION.m_171123_())), packedLight, OverlayTexture.f_118083_, 1, 1, 1, 1);

            poseStack.m_85849_();
            poseStack.m_85849_();
        }
    }
    private static void renderLassoOfTruthLayer(LivingEntityRenderer<? extends LivingEntity, ? extends HumanoidModel<?>> renderer, LivingEntity entity, PoseStack poseStack, MultiBufferSource buffer, int packedLight, float partialTicks) {
        if (renderer != null) {

            poseStack.m_85836_();

            // sync model to renderer's position
            ((HumanoidModel) renderer.m_7200_()).f_102810_.m_104299_(poseStack);
            float zOffset = -0.2f;

            // Apply translations
            poseStack.m_252880_(0.0F, 1.15f, zOffset);
            // Apply rotations
            poseStack.m_85841_(0.45F, 0.45F, 0.45F);
            poseStack.m_252781_(Axis.f_252436_.m_252977_(0.0F));
            poseStack.m_252781_(Axis.f_252403_.m_252977_(180.0F));
            poseStack.m_252781_(Axis.f_252529_.m_252977_(-8.0F));

            // A new anonymous IAzAnimatedAbility and renderer are built every frame from model and
            // texture.
            IAzAnimatedAbility abilityRenderer = new IAzAnimatedAbility() {
                @Override
                public AzAbilityRendererConfig createRendererConfig() {
                    return AzAbilityRendererConfig.builder(model, texture).build();
                }

                @Override
                public String getAnimationTag() {
                    return "lasso_of_truth";
                }

                @Override
                public void setAnimator(AzAnimator<String, IAzAnimatedAbility> azAnimator) {
                }
            };

            AzAbilityRenderer lassoRenderer = abilityRenderer.createAbilityRenderer();

            // Render using the PoseStack, buffer, and packedLight values
            lassoRenderer.render(abilityRenderer, poseStack, buffer, packedLight);

            poseStack.m_85849_();

        }
    }

    private static void renderCapShieldLayer(LivingEntityRenderer<? extends LivingEntity, ? extends HumanoidModel<?>> renderer, LivingEntity entity, PoseStack poseStack, MultiBufferSource buffer, int packedLight, float partialTicks) {
        if (renderer != null) {

            poseStack.m_85836_();

            // sync model to renderer's position
            ((HumanoidModel) renderer.m_7200_()).f_102810_.m_104299_(poseStack);
            float zOffset = 0.03f;

            // Apply translations
            poseStack.m_252880_(-0.23F, 0.62F, zOffset);
            // Apply rotations
            poseStack.m_85841_(0.45F, 0.45F, 0.22F);
            poseStack.m_252781_(Axis.f_252436_.m_252977_(0.0F));
            poseStack.m_252781_(Axis.f_252403_.m_252977_(0.0F));
            poseStack.m_252781_(Axis.f_252529_.m_252977_(90.0F));

            IAzAnimatedAbility abilityRenderer = new IAzAnimatedAbility() {
                @Override
                public AzAbilityRendererConfig createRendererConfig() {
                    return AzAbilityRendererConfig.builder(modelc, texturec).build();
                }

                @Override
                public String getAnimationTag() {
                    return "cap_shield_visual";
                }

                @Override
                public void setAnimator(AzAnimator<String, IAzAnimatedAbility> azAnimator) {
                }
            };

            AzAbilityRenderer capShieldRenderer = abilityRenderer.createAbilityRenderer();

            // Render using the PoseStack, buffer, and packedLight values
            capShieldRenderer.render(abilityRenderer, poseStack, buffer, packedLight);

            poseStack.m_85849_();

        }
    }
    private static void renderHawkeyeQuiverArrowsLayer(LivingEntityRenderer<? extends LivingEntity, ? extends HumanoidModel<?>> renderer, LivingEntity entity, PoseStack poseStack, MultiBufferSource buffer, int packedLight, float partialTicks) {
        if (renderer != null) {

            poseStack.m_85836_();

            ((HumanoidModel) renderer.m_7200_()).f_102810_.m_104299_(poseStack);
            // Offsets and a scale of 0.3 with a 155 degree turn place the arrows.
            float zOffset = 0.1F;
            float yOffset = 0.15F;
            float xOffset = -0.035f;

            // Apply translations
            poseStack.m_252880_(xOffset, yOffset, zOffset);

            // Apply rotations
            poseStack.m_85841_(0.3F, 0.3F, 0.3F);
            poseStack.m_252781_(Axis.f_252436_.m_252977_(0.0F));
            poseStack.m_252781_(Axis.f_252403_.m_252977_(155.0F));
            poseStack.m_252781_(Axis.f_252529_.m_252977_(0.0F));

            IAzAnimatedAbility abilityRenderer = new IAzAnimatedAbility() {
                @Override
                public AzAbilityRendererConfig createRendererConfig() {
                    return AzAbilityRendererConfig.builder(model2, texture2).build();
                }

                @Override
                public String getAnimationTag() {
                    return "hawkeye_quiver_arrows";
                }

                @Override
                public void setAnimator(AzAnimator<String, IAzAnimatedAbility> azAnimator) {
                }
            };

            AzAbilityRenderer hawkeyeQuiver = abilityRenderer.createAbilityRenderer();

            // Render using the PoseStack, buffer, and packedLight values
            hawkeyeQuiver.render(abilityRenderer, poseStack, buffer, packedLight);

            poseStack.m_85849_();

        }
    }

    private static void renderBolaPlayerLayer(LivingEntityRenderer<? extends LivingEntity, ? extends HumanoidModel<?>> renderer, LivingEntity entity, PoseStack poseStack, MultiBufferSource buffer, int packedLight, float partialTicks) {
        if (renderer != null) {

            poseStack.m_85836_();

            ((HumanoidModel) renderer.m_7200_()).f_102810_.m_104299_(poseStack);
            float yOffset = 2.2F;
            float zOffset = -0.35f;
            float xOffset = 0.55f;
            poseStack.m_252880_(xOffset, yOffset, zOffset);
            // Apply rotations
            poseStack.m_85841_(1.15F, 1.15F, 1.15F);
            poseStack.m_252781_(Axis.f_252436_.m_252977_(0F));
            poseStack.m_252781_(Axis.f_252403_.m_252977_(180.0F));
            poseStack.m_252781_(Axis.f_252529_.m_252977_(-8.0F));

            IAzAnimatedAbility abilityRenderer = new IAzAnimatedAbility() {
                @Override
                public AzAbilityRendererConfig createRendererConfig() {
                    return AzAbilityRendererConfig.builder(model3, texture3).build();
                }

                @Override
                public String getAnimationTag() {
                    return "bola_player";
                }

                @Override
                public void setAnimator(AzAnimator<String, IAzAnimatedAbility> azAnimator) {
                }
            };

            AzAbilityRenderer bolaRenderer = abilityRenderer.createAbilityRenderer();
            bolaRenderer.render(abilityRenderer, poseStack, buffer, packedLight);
            poseStack.m_85849_();
        }
    }

    private static void renderMjolnirMCULayer(LivingEntityRenderer<? extends LivingEntity, ? extends HumanoidModel<?>> renderer, LivingEntity entity, PoseStack poseStack, MultiBufferSource buffer, int packedLight, float partialTicks) {
        if (renderer != null) {
            MjolnirMCUModel model = new MjolnirMCUModel();
            poseStack.m_85836_();
            modifyPoseStackSwing(poseStack, entity, LegendsClientBusEvents.renderTick, 6f);
            // sync model to renderer's position
            ((HumanoidModel) renderer.m_7200_()).f_102810_.m_104299_(poseStack);

            float zOffset = -0.01f;
            // Apply translations
            poseStack.m_252880_(-0.32f, 1.15f, zOffset);
            // Apply rotations
            poseStack.m_85841_(0.45F, 0.45F, 0.45F);
            poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
            poseStack.m_252781_(Axis.f_252403_.m_252977_(180.0F));
            poseStack.m_252781_(Axis.f_252529_.m_252977_(-8.0F));
            // Render model
            model.m_7695_(poseStack, buffer.m_6299_(RenderType.m_110473_(MjolnirMCUModel.LAYER_LOCATION.m_171123_())), packedLight, OverlayTexture.f_118083_, 1, 1, 1, 1);
            poseStack.m_85849_();
            poseStack.m_85849_();
        }
    }

    public static void resetGliderModels() {
        // Drops the cached cape and wings so the next render builds new models.
        glidingCape = null;
        beyondWings = null;
    }
    private static void renderGlidingLayer(LivingEntityRenderer<? extends LivingEntity, ? extends HumanoidModel<?>> renderer, LivingEntity entity, PoseStack poseStack, MultiBufferSource buffer, int packedLight, float partialTicks) {
        if (renderer != null) {

            // The cape model is cached and re-bound to the current entity on each render
            if (glidingCape == null)
                glidingCape = new BatmanGliderCapeModel<>((Entity) null, 0f);
            // The cached cape is given the current entity before each render.
            BatmanGliderCapeModel<?> model = glidingCape;
            model.setEntity(entity);

            poseStack.m_85836_();

            // sync model to renderer's position
            ((HumanoidModel) renderer.m_7200_()).f_102810_.m_104299_(poseStack);

            String tag = "";
            // The texture folder is the suit name for alternate suits and batman otherwise; with
            // no character the tag stays empty.
            if (entity instanceof Player player)
                tag = ArmorHelper.getCharacter(player) != null ? ArmorHelper.getCharacter(player).getSuit().isAlt() ? ArmorHelper.getCharacter(player).getSuit().getName() : "batman" : "";

            ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("legends_superheroes","textures/suits/" + tag + "/gliding.png"), "main");

            // Render model
            model.m_7695_(poseStack, buffer.m_6299_(RenderType.m_110473_(LAYER_LOCATION.m_171123_())), packedLight, OverlayTexture.f_118083_, 1, 1, 1, 1);

            poseStack.m_85849_();
        }
    }
    private static void renderBeyondWingsLayer(LivingEntityRenderer<? extends LivingEntity, ? extends HumanoidModel<?>> renderer, LivingEntity entity, PoseStack poseStack, MultiBufferSource buffer, int packedLight, float partialTicks) {
        if (renderer != null) {

            if (beyondWings == null)
                beyondWings = new BatmanBeyondGliderCapeModel<>((Entity) null, 0f);
            // The cached wings are not given setEntity, unlike the cape.
            BatmanBeyondGliderCapeModel<?> model = beyondWings;

            poseStack.m_85836_();

            // sync model to renderer's position
            ((HumanoidModel) renderer.m_7200_()).f_102810_.m_104299_(poseStack);

            String tag = "";
            if (entity instanceof Player player)
                tag = ArmorHelper.getCharacter(player) != null ? ArmorHelper.getCharacter(player).getSuit().isAlt() ? ArmorHelper.getCharacter(player).getSuit().getName() : "batman_beyond" : "";

            ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("legends_superheroes","textures/suits/" + tag + "/wings.png"), "main");

            // Render model
            model.m_7695_(poseStack, buffer.m_6299_(RenderType.m_110473_(LAYER_LOCATION.m_171123_())), packedLight, OverlayTexture.f_118083_, 1, 1, 1, 1);

            poseStack.m_85849_();
        }
    }

    private static void renderBlueBeetleWingsLayer(LivingEntityRenderer<? extends LivingEntity, ? extends HumanoidModel<?>> renderer, LivingEntity entity, PoseStack poseStack, MultiBufferSource buffer, int packedLight, float partialTicks) {
        if (renderer != null) {
            // A new wings model is built each frame.
            BlueBeetleWingsModel model = new BlueBeetleWingsModel(entity, 0f);

            poseStack.m_85836_();

            // sync model to renderer's position
            ((HumanoidModel) renderer.m_7200_()).f_102810_.m_104299_(poseStack);

            String tag = "";
            if (entity instanceof Player player)
                tag = ArmorHelper.getCharacter(player) != null ? ArmorHelper.getCharacter(player).getSuit().isAlt() ? ArmorHelper.getCharacter(player).getSuit().getName() : "blue_beetle" : "";

            ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("legends_superheroes","textures/suits/" + tag + "/wings.png"), "main");

            // Render model
            model.m_7695_(poseStack, buffer.m_6299_(RenderType.m_110473_(LAYER_LOCATION.m_171123_())), packedLight, OverlayTexture.f_118083_, 1, 1, 1, 1);

            poseStack.m_85849_();
        }
    }
    private static void render2099GlidingLayer(LivingEntityRenderer<? extends LivingEntity, ? extends HumanoidModel<?>> renderer, LivingEntity entity, PoseStack poseStack, MultiBufferSource buffer, int packedLight, float partialTicks) {
        if (renderer != null) {
            // A new glider model is built each frame.
            SpiderMan2099GliderModel model = new SpiderMan2099GliderModel(entity, 0f);

            poseStack.m_85836_();

            // sync model to renderer's position
            ((HumanoidModel) renderer.m_7200_()).f_102810_.m_104299_(poseStack);

            String tag = "";
            if (entity instanceof Player player)
                tag = ArmorHelper.getCharacter(player) != null ? ArmorHelper.getCharacter(player).getSuit().isAlt() ? ArmorHelper.getCharacter(player).getSuit().getName() : "spider_man2099" : "";

            ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("legends_superheroes","textures/suits/" + tag + "/gliding.png"), "main");

            // Render model
            model.m_7695_(poseStack, buffer.m_6299_(RenderType.m_110473_(LAYER_LOCATION.m_171123_())), packedLight, OverlayTexture.f_118083_, 1, 1, 1, 1);

            poseStack.m_85849_();
        }
    }

    private static void renderCloakedLayer(LivingEntityRenderer<? extends LivingEntity, ? extends HumanoidModel<?>> renderer, LivingEntity entity, PoseStack poseStack, MultiBufferSource buffer, int packedLight, float partialTicks) {
        if (renderer != null) {

            BatmanCloakedModel model = new BatmanCloakedModel(entity, 0f);

            poseStack.m_85836_();

            // sync model to renderer's position
            ((HumanoidModel) renderer.m_7200_()).f_102810_.m_104299_(poseStack);

            String tag = "";
            if (entity instanceof Player player)
                tag = ArmorHelper.getCharacter(player) != null ? ArmorHelper.getCharacter(player).getSuit().isAlt() ? ArmorHelper.getCharacter(player).getSuit().getName() : "batman" : "";

            ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("legends_superheroes","textures/suits/" + tag + "/cloaked.png"), "main");

            // Tilt the cloak backwards while sprinting
            if (entity.m_20142_()) {
                // The extra push and pop keep the sprint tilt local.
                poseStack.m_85836_();
                poseStack.m_252781_(Axis.f_252529_.m_252977_(12F));

                model.m_7695_(poseStack, buffer.m_6299_(RenderType.m_110473_(LAYER_LOCATION.m_171123_())), packedLight, OverlayTexture.f_118083_, 1, 1, 1, 1);

                poseStack.m_85849_();
            } else
                model.m_7695_(poseStack, buffer.m_6299_(RenderType.m_110473_(LAYER_LOCATION.m_171123_())), packedLight, OverlayTexture.f_118083_, 1, 1, 1, 1);

            // Outer pop matching the push before the body transform.
            poseStack.m_85849_();
        }
    }

    private static void renderRebreatherLayer(LivingEntityRenderer<? extends LivingEntity, ? extends HumanoidModel<?>> renderer, LivingEntity entity, PoseStack poseStack, MultiBufferSource buffer, int packedLight, float partialTicks) {
        if (renderer != null) {
            // Attached to the head part rather than the body.
            RebreatherModel model = new RebreatherModel();

            poseStack.m_85836_();

            // sync model to renderer's position
            ((HumanoidModel) renderer.m_7200_()).f_102808_.m_104299_(poseStack);

            // Render model
            model.m_7695_(poseStack, buffer.m_6299_(RenderType.m_110473_(RebreatherModel.LAYER_LOCATION.m_171123_())), packedLight, OverlayTexture.f_118083_, 1, 1, 1, 1);

            poseStack.m_85849_();
        }
    }

    private static void renderKryptoniteKnucklesLayer(LivingEntityRenderer<? extends LivingEntity, ? extends HumanoidModel<?>> renderer, LivingEntity entity, PoseStack poseStack, MultiBufferSource buffer, int packedLight, float partialTicks) {
        if (renderer != null) {
            KryptoniteKnucklesModel model = new KryptoniteKnucklesModel();
            KryptoniteKnuckles2Model model2 = new KryptoniteKnuckles2Model();

            // Right arm gets one knuckle model and left arm the other, each in its own push and
            // pop.
            poseStack.m_85836_();

            // sync model to renderer's position
            ((HumanoidModel) renderer.m_7200_()).f_102811_.m_104299_(poseStack);
            // Render model
            model.m_7695_(poseStack, buffer.m_6299_(RenderType.m_110473_(KryptoniteKnucklesModel.LAYER_LOCATION.m_171123_())), packedLight, OverlayTexture.f_118083_, 1, 1, 1, 1);

            poseStack.m_85849_();

            poseStack.m_85836_();

            // sync model to renderer's position
            ((HumanoidModel) renderer.m_7200_()).f_102812_.m_104299_(poseStack);
            // Render model
            model2.m_7695_(poseStack, buffer.m_6299_(RenderType.m_110473_(KryptoniteKnuckles2Model.LAYER_LOCATION.m_171123_())), packedLight, OverlayTexture.f_118083_, 1, 1, 1, 1);

            poseStack.m_85849_();
        }
    }

    private static void renderShockGlovesLayer(LivingEntityRenderer<? extends LivingEntity, ? extends HumanoidModel<?>> parentRenderer, LivingEntity entity, PoseStack poseStack, MultiBufferSource bufferSource, int light, float partialTicks) {
        if (parentRenderer != null) {
            ShockGlovesRightModel rightGlove = new ShockGlovesRightModel();
            ShockGlovesLeftModel leftGlove = new ShockGlovesLeftModel();

            poseStack.m_85836_();
            (parentRenderer.m_7200_()).f_102811_.m_104299_(poseStack);
            rightGlove.m_7695_(poseStack, bufferSource.m_6299_(RenderType.m_110473_(ShockGlovesRightModel.LAYER_LOCATION.m_171123_())), light, OverlayTexture.f_118083_, 1f, 1f, 1f, 1f);
            poseStack.m_85849_();

            poseStack.m_85836_();
            (parentRenderer.m_7200_()).f_102812_.m_104299_(poseStack);
            leftGlove.m_7695_(poseStack, bufferSource.m_6299_(RenderType.m_110473_(ShockGlovesLeftModel.LAYER_LOCATION.m_171123_())), light, OverlayTexture.f_118083_, 1f, 1f, 1f, 1f);
            poseStack.m_85849_();
        }
    }

    private static void renderWebShootersLayer(LivingEntityRenderer<? extends LivingEntity, ? extends HumanoidModel<?>> parentRenderer, LivingEntity entity, PoseStack poseStack, MultiBufferSource bufferSource, int light, float partialTicks) {
        if (parentRenderer != null) {
            ISuperHeroesPlayer cap = entity.getCapability(SuperHeroesPlayerProvider.CAPABILITY).orElse(null);
            // Skips entities without the capability.
            if (cap == null) {
                return;
            }
            poseStack.m_85836_();
            (parentRenderer.m_7200_()).f_102811_.m_104299_(poseStack);
            renderWebShooter(true, cap, poseStack, bufferSource, light);
            poseStack.m_85849_();

            poseStack.m_85836_();
            (parentRenderer.m_7200_()).f_102812_.m_104299_(poseStack);
            renderWebShooter(false, cap, poseStack, bufferSource, light);
            poseStack.m_85849_();
        }
    }

    private static void renderWebShooter(boolean right, ISuperHeroesPlayer cap, PoseStack poses, MultiBufferSource buffer, int light) {
        Model model;
        ResourceLocation texture;
        // The first two variants are checked in order, and the third is the default; both sides
        // use the right-hand model's texture of the chosen variant.
        if (cap.isWearingFortniteWebShooters()) {
            model = (right ? new WebShootersFortniteRightModel() : new WebShootersFortniteLeftModel());
            texture = WebShootersFortniteRightModel.LAYER_LOCATION.m_171123_();
        } else if (cap.isWearingTasmWebShooters()) {
            model = (right ? new WebShootersTASMRightModel() : new WebShootersTASMLeftModel());
            texture = WebShootersTASMRightModel.LAYER_LOCATION.m_171123_();
        } else {
            model = (right ? new WebShootersV1RightModel() : new WebShootersV1LeftModel());
            texture = WebShootersV1RightModel.LAYER_LOCATION.m_171123_();
        }

        model.m_7695_(poses, buffer.m_6299_(RenderType.m_110473_(texture)), light, OverlayTexture.f_118083_, 1f, 1f, 1f, 1f);
    }

    private static void renderCapeCounterLayer(LivingEntityRenderer<? extends LivingEntity, ? extends HumanoidModel<?>> parentRenderer, LivingEntity entity, PoseStack poseStack, MultiBufferSource bufferSource, int light, float partialTicks) {
        if (parentRenderer != null) {
            // Drawn on the right arm; the alternate suit name or batman picks the texture folder.
            CapeCounterModel model = new CapeCounterModel(entity, 0);
            String alt = "";
            if (entity instanceof Player player) {
                if(ArmorHelper.getCharacter(player) != null) alt = ArmorHelper.getCharacter(player).getSuit().isAlt() ? ArmorHelper.getCharacter(player).getSuit().getName() : "batman";
            }

            ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
                     ResourceLocation.fromNamespaceAndPath("legends_superheroes", "textures/suits/" + alt + "/cape_counter.png"),
                    "main"
            );

            poseStack.m_85836_();
            (parentRenderer.m_7200_()).f_102811_.m_104299_(poseStack);
            model.m_7695_(poseStack, bufferSource.m_6299_(RenderType.m_110473_(LAYER_LOCATION.m_171123_())), light, OverlayTexture.f_118083_, 1f, 1f, 1f, 1f);
            poseStack.m_85849_();
        }
    }

    public static boolean shouldRenderDetectiveModeShader() {
        // Shaders render only when their post chain exists and tick is above 0.
        return SuperHeroesShaderManager.getInstance().detectiveModeShader.postChain != null && SuperHeroesShaderManager.getInstance().detectiveModeShader.tick > 0;
    }

    public static boolean shouldRenderEnhancedReconShader() {
        return SuperHeroesShaderManager.getInstance().enhancedReconShader.postChain != null && SuperHeroesShaderManager.getInstance().enhancedReconShader.tick > 0;
    }

    public static boolean shouldRenderPsychedelicShader() {
        return SuperHeroesShaderManager.getInstance().psychedelicEffectShader.postChain != null && SuperHeroesShaderManager.getInstance().psychedelicEffectShader.tick > 0;
    }

    public static boolean shouldRenderTinnitusShader() {
        return SuperHeroesShaderManager.getInstance().tinnitusEffectShader.postChain != null && SuperHeroesShaderManager.getInstance().tinnitusEffectShader.tick > 0;
    }

    public static boolean shouldRenderTinnitusEffect() {
        // Ignores the post chain, so roll and FOV still apply without it.
        return SuperHeroesShaderManager.getInstance().tinnitusEffectShader.tick > 0;
    }

    public static boolean shouldRenderConcussedShader() {
        return SuperHeroesShaderManager.getInstance().concussedEffectShader.postChain != null && SuperHeroesShaderManager.getInstance().concussedEffectShader.tick > 0;
    }

    public static boolean shouldRenderConcussedEffect() {
        // Same as above for the concussed roll.
        return SuperHeroesShaderManager.getInstance().concussedEffectShader.tick > 0;
    }

    public static boolean shouldRenderRadarSenseShader() {
        return SuperHeroesShaderManager.getInstance().radarSenseEffectShader.postChain != null && SuperHeroesShaderManager.getInstance().radarSenseEffectShader.tick > 0;
    }

    private static float getTinnitusVisualIntensity(float partialTick) {
        float progress = SuperHeroesShaderManager.getInstance().tinnitusEffectShader.getProgress(partialTick);
        float time = Minecraft.m_91087_().f_91074_ != null ? Minecraft.m_91087_().f_91074_.f_19797_ + partialTick : 0f;
        float pulse = Mth.m_14031_(time * 0.32f) * 0.5f + 0.5f;
        // progress times a pulse between 0.35 and 1.0, clamped to 0..1; e.g. progress 0.8 at pulse
        // 0.5 gives 0.54.
        return Mth.m_14036_(progress * (0.35f + pulse * 0.65f), 0f, 1f);
    }

    private static double getRadarSenseRange(Player player) {
        // Radar users get their own range; everyone else 50 blocks.
        return DaredevilRadarSenseClient.isRadarUser(player) ?
                DaredevilRadarSenseClient.getRadarRange(player) : 50D;
    }

    private static boolean shouldRenderRadarSenseEntity(Player player, Entity entity, double dist, double range) {
        // Only noisy entities other than the local player, within range, while m_5842_ is false.
        if (entity == player || dist > range || player.m_5842_()) {
            return false;
        }
        return SuperHeroesEntityHelper.isMakingNoise(entity);
    }

    private static boolean shouldRenderRadarSenseCustomModelEntity(Player player, LivingEntity entity, double dist) {
        // Entities between 15 blocks and the radar range wearing a suit that renders a custom
        // model.
        if (entity == player || player.m_5842_() || !entity.m_6084_() || entity.m_5833_()) {
            return false;
        }
        double range = getRadarSenseRange(player);
        if (dist < 15D || dist > range) {
            return false;
        }
        LegendsSuit suit = LegendsSuit.getSuit(entity);
        return suit != null && suit.shouldRenderCustomModel(entity);
    }

    private static int getRadarSenseColor(Player player, Entity entity) {
        // Enemies, and entities allied with the player in neither direction, get 0xFF4FD8; others
        // get 0x42FFD9.
        return entity instanceof LivingEntity living &&
                (living instanceof Enemy || (!player.m_7307_(living) && !living.m_7307_(player))) ?
                0xFF4FD8 : 0x42FFD9;
    }

    private static void applyRadarSenseColor(int color) {
        SuperHeroesClientBusEvents.setRadarSenseColor(color);

        ShaderInstance shader = SuperHeroesClientBusEvents.getRadarSenseShader();
        if (shader == null) {
            return;
        }

        AbstractUniform uniform = shader.m_173356_("RadarColor");
        if (uniform == null) {
            return;
        }
        // Sets RadarColor as three 0..1 floats; e.g. 0xFF4FD8 gives 1.0, 0.31, 0.85.
        uniform.m_5889_((color >> 16 & 255) / 255f, (color >> 8 & 255) / 255f, (color & 255) / 255f);
    }

    private static void renderWillpowerBuildPreview(RenderLevelStageEvent event) {
        Minecraft minecraft = Minecraft.m_91087_();
        LocalPlayer player = minecraft.f_91074_;
        if (player == null || minecraft.f_91073_ == null || !SuperHeroesAbilities.WILLPOWER_BUILD.get().isHolding(player)) {
            return;
        }

        // Previews use the same target as the input handler, so what is shown is what a click
        // sends.
        BlockPos target = getWillpowerBuildTarget(minecraft, player);
        Set<BlockPos> positions = new HashSet<>();
        // origin is the block under the player's feet.
        BlockPos origin = player.m_20183_().m_7495_();
        switch (willpowerBuildMode) {
            case ROUTE -> addWillpowerRoutePreview(positions, origin, target, SuperHeroesPlayerHelper.getWillpower(player));
            case PLATFORM -> addWillpowerPlatformPreview(positions, target, SuperHeroesPlayerHelper.getWillpower(player), player.f_108618_.f_108572_);
            case RESCUE -> addWillpowerRescuePreview(positions, minecraft, player, target);
            case SHELTER -> addWillpowerShelterPreview(positions, minecraft, player, origin);
            case DEFENSE -> {
                if (willpowerDefenseWallAnchor != null) {
                    addWillpowerDefenseWallPreview(positions, willpowerDefenseWallAnchor, target, SuperHeroesPlayerHelper.getWillpower(player));
                } else {
                    // No anchor yet: preview a 5x3 wall across the line from the player to the target
                    Direction facing = Direction.m_122366_(player.m_20185_() - target.m_123341_(), 0D, player.m_20189_() - target.m_123343_());
                    // Example: a target due north gives a wall spreading 2 blocks each way along
                    // side, 3 high.
                    Direction side = facing.m_122427_();
                    for (int width = -2; width <= 2; width++)
                        for (int height = 0; height < 3; height++)
                            positions.add(target.m_5484_(side, width).m_6630_(height));
                }
            }
            case WATCHTOWER -> addWillpowerWatchtowerPreview(positions, target, player, SuperHeroesPlayerHelper.getWillpower(player), SuperHeroesAbilities.WILLPOWER_BUILD.get().getCurrentTick(player));
            case TUNNEL -> addWillpowerTunnelPreview(positions, origin, target, SuperHeroesPlayerHelper.getWillpower(player));
            case TURRET -> addWillpowerTurretPreview(positions, target, player);
            case REMOVE -> positions.add(target);
        }

        Vec3 camera = minecraft.f_91063_.m_109153_().m_90583_();
        PoseStack poseStack = event.getPoseStack();
        poseStack.m_85836_();
        poseStack.m_85837_(-camera.f_82479_, -camera.f_82480_, -camera.f_82481_);
        VertexConsumer consumer = minecraft.m_91269_().m_110104_().m_6299_(LegendsRenderTypes.LASER);
        boolean removing = willpowerBuildMode == WillpowerBuildAbility.BuildMode.REMOVE;
        // At most 360 positions are drawn, in set iteration order.
        for (BlockPos pos : positions.stream().limit(360).toList()) {
            // Build previews only show empty blocks; the remove preview shows the target as is
            if (minecraft.f_91073_.m_46859_(pos) || removing) {
                // Build blocks are green at 0.3 alpha and removal red at 0.38, each shrunk 0.035
                // inward.
                LegendsClientUtil.renderFilledBox(poseStack, consumer, new AABB(pos).m_82400_(-0.035),
                        removing ? 1F : 0.12F, removing ? 0.18F : 1F, removing ? 0.12F : 0.32F, removing ? 0.38F : 0.3F, 15728880);
            }
        }
        poseStack.m_85849_();
        // Flushes only the LASER render type.
        minecraft.m_91269_().m_110104_().m_109912_(LegendsRenderTypes.LASER);
    }

    private static void addWillpowerRoutePreview(Set<BlockPos> positions, BlockPos origin, BlockPos target, int willpower) {
        // Length is the larger horizontal distance, 1 to 48; each step lerps origin to target and
        // floors.
        int length = Math.min(48, Math.max(1, Math.max(Math.abs(target.m_123341_() - origin.m_123341_()), Math.abs(target.m_123343_() - origin.m_123343_()))));
        Direction forward = Direction.m_122372_(target.m_123341_() - origin.m_123341_(), 0F, target.m_123343_() - origin.m_123343_());
        Direction side = forward.m_122427_();
        // halfWidth grows at willpower 400 and 800; e.g. willpower 500 over 10 blocks gives 10
        // rows of 5.
        int halfWidth = willpower >= 800 ? 3 : willpower >= 400 ? 2 : 1;
        for (int step = 1; step <= length; step++) {
            double progress = (double) step / length;
            BlockPos center = new BlockPos(
                    Mth.m_14107_(Mth.m_14139_(progress, origin.m_123341_(), target.m_123341_())),
                    Mth.m_14107_(Mth.m_14139_(progress, origin.m_123342_(), target.m_123342_())),
                    Mth.m_14107_(Mth.m_14139_(progress, origin.m_123343_(), target.m_123343_())));
            for (int width = -halfWidth; width <= halfWidth; width++) {
                positions.add(center.m_5484_(side, width));
            }
        }
    }

    private static void tickWillpowerBuildKeyboard(LocalPlayer player) {
        Minecraft minecraft = Minecraft.m_91087_();
        if (minecraft.f_91080_ != null || !SuperHeroesAbilities.WILLPOWER_BUILD.get().isHolding(player)) {
            willpowerBuildUpPressed = false;
            willpowerBuildDownPressed = false;
            return;
        }

        long window = minecraft.m_91268_().m_85439_();
        // Arrow keys are read straight from the window through GLFW.
        boolean upPressed = GLFW.glfwGetKey(window, GLFW.GLFW_KEY_UP) == GLFW.GLFW_PRESS;
        boolean downPressed = GLFW.glfwGetKey(window, GLFW.GLFW_KEY_DOWN) == GLFW.GLFW_PRESS;
        // A new up press goes back one mode and a new down press forward one; both together change
        // nothing.
        if (upPressed && !willpowerBuildUpPressed && !downPressed) {
            cycleWillpowerBuildMode(player, -1);
        }
        if (downPressed && !willpowerBuildDownPressed && !upPressed) {
            cycleWillpowerBuildMode(player, 1);
        }
        willpowerBuildUpPressed = upPressed;
        willpowerBuildDownPressed = downPressed;
    }

    private static void addWillpowerPlatformPreview(Set<BlockPos> positions, BlockPos center, int willpower, boolean safetyRails) {
        // Radius 2, 3 or 4 by willpower; e.g. 350 gives a 7x7 square of 49 blocks.
        int radius = willpower >= 750 ? 4 : willpower >= 350 ? 3 : 2;
        for (int x = -radius; x <= radius; x++)
            for (int z = -radius; z <= radius; z++) {
                positions.add(center.m_7918_(x, 0, z));
                // Rails one up on the edge, except a 3-wide opening in the middle of each z edge.
                if (safetyRails && (Math.abs(x) == radius || Math.abs(z) == radius) && (Math.abs(x) > 1 || Math.abs(z) != radius)) {
                    positions.add(center.m_7918_(x, 1, z));
                }
            }
    }

    private static void addWillpowerWatchtowerPreview(Set<BlockPos> positions, BlockPos origin, Player player, int willpower, int chargeTicks) {
        // chargeTier from charge ticks 30, 75 and 120; e.g. willpower 400 at 80 ticks gives tier
        // 2, height 9, radius 2 since 400 is under 500.
        int chargeTier = chargeTicks >= 120 ? 3 : chargeTicks >= 75 ? 2 : chargeTicks >= 30 ? 1 : 0;
        int height = (willpower >= 750 ? 8 : willpower >= 350 ? 7 : 6) + Math.min(2, chargeTier);
        int platformRadius = chargeTier >= 2 && willpower >= 500 ? 3 : 2;
        // Four corner pillars at (±1, ±1).
        for (int y = 0; y < height; y++) {
            positions.add(origin.m_7918_(-1, y, -1));
            positions.add(origin.m_7918_(1, y, -1));
            positions.add(origin.m_7918_(-1, y, 1));
            positions.add(origin.m_7918_(1, y, 1));
        }
        for (int x = -platformRadius; x <= platformRadius; x++) {
            for (int z = -platformRadius; z <= platformRadius; z++) {
                positions.add(origin.m_7918_(x, height, z));
                if (Math.abs(x) == platformRadius || Math.abs(z) == platformRadius)
                    positions.add(origin.m_7918_(x, height + 1, z));
            }
        }

        // Tier 1 adds rungs 2 out on each side at odd heights.
        if (chargeTier >= 1) {
            for (Direction direction : Direction.Plane.HORIZONTAL) {
                Direction side = direction.m_122427_();
                for (int y = 1; y < height; y += 2) {
                    positions.add(origin.m_5484_(direction, 2).m_121945_(side).m_6630_(y));
                    positions.add(origin.m_5484_(direction, 2).m_121945_(side.m_122424_()).m_6630_(y));
                }
            }
        }

        // Tier 2 adds a lower 5x5 deck 4 below the top, never below y 4.
        if (chargeTier >= 2) {
            int lowerDeck = Math.max(4, height - 4);
            for (int x = -2; x <= 2; x++) {
                for (int z = -2; z <= 2; z++) {
                    positions.add(origin.m_7918_(x, lowerDeck, z));
                    if (Math.abs(x) == 2 || Math.abs(z) == 2) {
                        positions.add(origin.m_7918_(x, lowerDeck + 1, z));
                    }
                }
            }
        }

        // Tier 3 with willpower 700 adds a crown ring and spikes.
        if (chargeTier >= 3 && willpower >= 700) {
            for (int x = -platformRadius; x <= platformRadius; x++) {
                for (int z = -platformRadius; z <= platformRadius; z++) {
                    if (Math.abs(x) == platformRadius || Math.abs(z) == platformRadius) {
                        positions.add(origin.m_7918_(x, height + 3, z));
                    }
                }
            }
            positions.add(origin.m_6630_(height + 2));
            for (Direction direction : Direction.Plane.HORIZONTAL) {
                positions.add(origin.m_5484_(direction, 2).m_6630_(height + 2));
            }
        }

        // Stairs climbing from the player's side up to the platform, with an opening cut into the railing
        Direction approach = Direction.m_122366_(player.m_20185_() - origin.m_123341_(), 0D, player.m_20189_() - origin.m_123343_());
        // Step i sits height minus i blocks out at height i; e.g. height 8: step 0 is 8 out, step
        // 7 is 1 out at 7.
        for (int step = 0; step < height; step++) {
            int distance = height - step;
            BlockPos stair = origin.m_5484_(approach, distance).m_6630_(step);
            positions.add(stair);
            positions.add(stair.m_121945_(approach.m_122427_()));
        }
        // These removals cut the opening on the approach side.
        positions.remove(origin.m_5484_(approach, platformRadius).m_6630_(height + 1));
        positions.remove(origin.m_5484_(approach, platformRadius).m_6630_(height));
    }

    private static void addWillpowerTunnelPreview(Set<BlockPos> positions, BlockPos start, BlockPos target, int willpower) {
        int distance = Math.max(Math.abs(target.m_123341_() - start.m_123341_()), Math.abs(target.m_123343_() - start.m_123343_()));
        // Length is clamped between 3 and a reach of 16, 24 or 29.
        int reach = willpower >= 750 ? 29 : willpower >= 350 ? 24 : 16;
        int length = Math.min(reach, Math.max(3, distance));
        Direction direction = Direction.m_122372_(target.m_123341_() - start.m_123341_(), 0F, target.m_123343_() - start.m_123343_());
        Direction side = direction.m_122427_();
        for (int i = 0; i <= length; i++) {
            double progress = i / (double) length;
            BlockPos path = new BlockPos(Mth.m_14107_(Mth.m_14139_(progress, start.m_123341_(), target.m_123341_())),
                    Mth.m_14107_(Mth.m_14139_(progress, start.m_123342_(), target.m_123342_())),
                    Mth.m_14107_(Mth.m_14139_(progress, start.m_123343_(), target.m_123343_())));
            // Floor 3 wide, walls at ±2 for heights 1-2, roof 5 wide at 3.
            for (int offset = -1; offset <= 1; offset++) {
                positions.add(path.m_5484_(side, offset));
            }
            for (int height = 1; height <= 2; height++) {
                positions.add(path.m_5484_(side, -2).m_6630_(height));
                positions.add(path.m_5484_(side, 2).m_6630_(height));
            }
            for (int offset = -2; offset <= 2; offset++) {
                positions.add(path.m_5484_(side, offset).m_6630_(3));
            }
        }
    }

    private static void addWillpowerTurretPreview(Set<BlockPos> positions, BlockPos base, Player player) {
        for (int x = -1; x <= 1; x++) {
            for (int z = -1; z <= 1; z++) {
                // Plus-shaped base.
                if (Math.abs(x) + Math.abs(z) <= 1) {
                    positions.add(base.m_7918_(x, 0, z));
                }
            }
        }
        positions.add(base.m_7494_());
        positions.add(base.m_6630_(2));
        positions.add(base.m_6630_(3));
        positions.add(base.m_6630_(4));
        // facing points away from the player; two rows of three reach out at height 4.
        Direction facing = Direction.m_122366_(base.m_123341_() - player.m_20185_(), 0D, base.m_123343_() - player.m_20189_());
        Direction side = facing.m_122427_();
        for (int i = 1; i <= 3; i++) {
            positions.add(base.m_6630_(4).m_5484_(facing, i).m_121945_(side));
            positions.add(base.m_6630_(4).m_5484_(facing, i).m_121945_(side.m_122424_()));
        }
        positions.add(base.m_6630_(3).m_121945_(side));
        positions.add(base.m_6630_(3).m_121945_(side.m_122424_()));
    }

    private static void addWillpowerDefenseWallPreview(Set<BlockPos> positions, BlockPos start, BlockPos end, int willpower) {
        int span = Math.max(Math.abs(end.m_123341_() - start.m_123341_()), Math.abs(end.m_123343_() - start.m_123343_()));
        // Length capped at 32; height 3, 4 or 5 by willpower.
        int length = Math.min(32, Math.max(1, span));
        int height = willpower >= 750 ? 5 : willpower >= 350 ? 4 : 3;
        // The whole wall sits at the lower of the two end heights.
        int y = Math.min(start.m_123342_(), end.m_123342_());
        for (int i = 0; i <= length; i++) {
            double progress = i / (double) length;
            BlockPos base = new BlockPos(Mth.m_14107_(Mth.m_14139_(progress, start.m_123341_(), end.m_123341_())),
                    y,
                    Mth.m_14107_(Mth.m_14139_(progress, start.m_123343_(), end.m_123343_())));
            for (int block = 0; block < height; block++) {
                positions.add(base.m_6630_(block));
            }
        }
    }

    private static void addWillpowerRescuePreview(Set<BlockPos> positions, Minecraft minecraft, LocalPlayer player, BlockPos destination) {
        Entity targetEntity = willpowerBuildRescueAnchor < 0 ? null : minecraft.f_91073_.m_6815_(willpowerBuildRescueAnchor);
        // With no anchor, the player is previewed as passenger.
        LivingEntity passenger = targetEntity instanceof LivingEntity living ? living : player;
        BlockPos source = findWillpowerLiftPreviewStart(passenger);
        addWillpowerPlatformPreview(positions, source);
        addWillpowerPlatformPreview(positions, destination);
    }

    private static void tickWillpowerDefenseWallInput(LocalPlayer player) {
        // Holding the f_92096_ key in DEFENSE mode keeps painting.
        if (!SuperHeroesAbilities.WILLPOWER_BUILD.get().isHolding(player)
                || willpowerBuildMode != WillpowerBuildAbility.BuildMode.DEFENSE
                || !Minecraft.m_91087_().f_91066_.f_92096_.m_90857_()) {
            return;
        }
        paintWillpowerDefenseWall(player);
    }

    private static void paintWillpowerDefenseWall(LocalPlayer player) {
        // Example: a paint at tick 100 blocks the next until tick 104; attack presses share this
        // limit.
        if (player.f_19797_ - lastWillpowerDefensePaintTick < 4) {
            return;
        }
        lastWillpowerDefensePaintTick = player.f_19797_;
        sendWillpowerBuildInput(player, (byte) 0, getWillpowerBuildTarget(Minecraft.m_91087_(), player), -1);
    }

    private static BlockPos findWillpowerLiftPreviewStart(LivingEntity passenger) {
        // Block below the passenger's block position.
        return passenger.m_20183_().m_7495_();
    }

    private static void addWillpowerPlatformPreview(Set<BlockPos> positions, BlockPos center) {
        for (int x = -1; x <= 1; x++) {
            for (int z = -1; z <= 1; z++) {
                positions.add(center.m_7918_(x, 0, z));
            }
        }
    }

    private static void addWillpowerShelterPreview(Set<BlockPos> positions, Minecraft minecraft, LocalPlayer player, BlockPos center) {
        int willpower = SuperHeroesPlayerHelper.getWillpower(player);
        int charge = SuperHeroesAbilities.WILLPOWER_BUILD.get().getCurrentTick(player);
        // Tries radius 4, 3, then 2 as charge and willpower allow.
        int[] sizes = charge >= 80 && willpower >= 750
                ? new int[]{4, 3, 2}
                : charge >= 30 && willpower >= 350
                ? new int[]{3, 2}
                : new int[]{2};
        // Use the largest shelter that fits entirely in air
        for (int size : sizes) {
            Set<BlockPos> shelter = new HashSet<>();
            // Radius 4 gets two floors.
            addWillpowerHousePreview(shelter, center, size, size >= 4 ? 2 : 1);
            // A size is used only if every block passes m_46859_; none is shown if none fits.
            if (shelter.stream().allMatch(minecraft.f_91073_::m_46859_)) {
                positions.addAll(shelter);
                return;
            }
        }
    }

    private static void addWillpowerHousePreview(Set<BlockPos> positions, BlockPos center, int radius, int floors) {
        int floorHeight = 3;
        // Example: radius 2 with one floor puts walls from y 1 to 3 and the roof at 4.
        int roofY = floorHeight * floors;
        for (int x = -radius; x <= radius; x++) {
            for (int z = -radius; z <= radius; z++) {
                if (Math.abs(x) == radius || Math.abs(z) == radius) {
                    for (int y = 1; y <= roofY; y++) {
                        positions.add(center.m_7918_(x, y, z));
                    }
                }
                positions.add(center.m_7918_(x, roofY + 1, z));
            }
        }
        // Two floors add an upper floor at 4, a stair hole in one corner and a 3-step stair.
        if (floors > 1) {
            for (int x = -radius + 1; x < radius; x++) {
                for (int z = -radius + 1; z < radius; z++) {
                    if (x < radius - 2 || z < radius - 2) {
                        positions.add(center.m_7918_(x, floorHeight + 1, z));
                    }
                }
            }
            for (int step = 0; step < floorHeight; step++) {
                positions.add(center.m_7918_(radius - 1, step + 1, radius - 1 - step));
            }
        }
        // Door and window openings.
        positions.remove(center.m_7918_(0, 1, -radius));
        positions.remove(center.m_7918_(0, 2, -radius));
        positions.remove(center.m_7918_(-1, 2, radius));
        positions.remove(center.m_7918_(1, 2, radius));
        positions.remove(center.m_7918_(-radius, 2, 0));
        positions.remove(center.m_7918_(radius, 2, 0));
        if (floors > 1) {
            positions.remove(center.m_7918_(0, 5, -radius));
            positions.remove(center.m_7918_(-radius, 5, 0));
            positions.remove(center.m_7918_(radius, 5, 0));
            positions.remove(center.m_7918_(0, 5, radius));
        }
        // Three blocks near the +z wall at y 1.
        positions.add(center.m_7918_(0, 1, radius - 1));
        positions.add(center.m_7918_(0, 1, radius - 2));
        positions.add(center.m_7918_(-1, 1, radius - 1));
    }

    private static void renderWillpowerExplosiveContainment(RenderLevelStageEvent event) {
        Minecraft minecraft = Minecraft.m_91087_();
        LocalPlayer player = minecraft.f_91074_;
        if (player == null || minecraft.f_91073_ == null) {
            return;
        }
        Set<Entity> active = new HashSet<>();
        // Prunes ids that no longer resolve to a live containment target.
        willpowerContainedExplosives.removeIf(id -> {
            Entity entity = minecraft.f_91073_.m_6815_(id);
            if (!WillpowerBuildAbility.isContainmentTarget(entity) || !entity.m_6084_()) {
                return true;
            }
            active.add(entity);
            return false;
        });
        if (active.isEmpty()) {
            return;
        }
        Vec3 camera = minecraft.f_91063_.m_109153_().m_90583_();
        PoseStack poseStack = event.getPoseStack();
        poseStack.m_85836_();
        poseStack.m_85837_(-camera.f_82479_, -camera.f_82480_, -camera.f_82481_);
        VertexConsumer consumer = minecraft.m_91269_().m_110104_().m_6299_(LegendsRenderTypes.LASER);
        for (Entity entity : active) {
            renderWillpowerContainmentBox(poseStack, consumer, entity, 0.34F);
        }
        poseStack.m_85849_();
        minecraft.m_91269_().m_110104_().m_109912_(LegendsRenderTypes.LASER);
    }

    private static void renderWillpowerContainmentBox(PoseStack poseStack, VertexConsumer consumer, Entity entity, float alpha) {
        AABB box = entity.m_20191_();
        // Half-width is at least 0.78, else half the larger side plus 0.24; e.g. a 0.98 box gives
        // 0.73, raised to 0.78.
        double padding = Math.max(0.78D, Math.max(box.m_82362_(), box.m_82385_()) * 0.5D + 0.24D);
        Vec3 center = box.m_82399_();
        AABB renderBox = new AABB(center.f_82479_ - padding, box.f_82289_ - 0.12D, center.f_82481_ - padding,
                center.f_82479_ + padding, box.f_82292_ + 0.28D, center.f_82481_ + padding);
        LegendsClientUtil.renderFilledBox(poseStack, consumer, renderBox, 0.12F, 1F, 0.28F, alpha, 15728880);
    }

    public static void setWillpowerExplosiveContainment(int entityId, boolean active) {
        // Adds or removes the id.
        if (active) {
            willpowerContainedExplosives.add(entityId);
        } else {
            willpowerContainedExplosives.remove(entityId);
        }
    }

    private static void renderWillpowerRescueProjection(RenderLevelStageEvent event) {
        Minecraft minecraft = Minecraft.m_91087_();
        LocalPlayer player = minecraft.f_91074_;
        if (willpowerRescueProjection == null || player == null || minecraft.f_91073_ == null) {
            return;
        }
        // Drops the preview once game time reaches expiresAt.
        if (minecraft.f_91073_.m_46467_() >= willpowerRescueProjection.expiresAt) {
            willpowerRescueProjection = null;
            return;
        }
        Entity entity = minecraft.f_91073_.m_6815_(willpowerRescueProjection.passengerId);
        // Drops it when the passenger no longer resolves.
        if (!(entity instanceof LivingEntity passenger)) {
            willpowerRescueProjection = null;
            return;
        }
        BlockPos source = findWillpowerLiftPreviewStart(passenger);
        Vec3 view = player.m_20154_().m_82541_();
        Vec3 right = view.m_82537_(new Vec3(0D, 1D, 0D));
        right = right.m_82556_() < 1.0E-5D ? new Vec3(1D, 0D, 0D) : right.m_82541_();
        // The beam starts 0.18 ahead, 0.30 to the side and 0.48 below the eye, ending 0.25 above
        // the lift block's centre.
        Vec3 start = player.m_146892_().m_82549_(view.m_82490_(0.18D)).m_82549_(right.m_82490_(0.30D)).m_82520_(0D, -0.48D, 0D);
        Vec3 finish = Vec3.m_82512_(source).m_82520_(0D, 0.25D, 0D);
        Vec3 camera = minecraft.f_91063_.m_109153_().m_90583_();
        PoseStack poseStack = event.getPoseStack();
        VertexConsumer consumer = minecraft.m_91269_().m_110104_().m_6299_(LegendsRenderTypes.LASER);
        poseStack.m_85836_();
        poseStack.m_85837_(-camera.f_82479_, -camera.f_82480_, -camera.f_82481_);
        // Points at i/18 for i 1 to 18, so the start is skipped and the last point is the finish.
        for (int i = 1; i <= 18; i++) {
            Vec3 segment = start.m_165921_(finish, i / 18D);
            AABB box = new AABB(segment, segment).m_82400_(0.028D);
            LegendsClientUtil.renderFilledBox(poseStack, consumer, box, 0.12F, 1F, 0.28F, 0.72F, 15728880);
        }
        for (int x = -1; x <= 1; x++) {
            for (int z = -1; z <= 1; z++) {
                BlockPos block = source.m_7918_(x, 0, z);
                LegendsClientUtil.renderFilledBox(poseStack, consumer, new AABB(block).m_82400_(-0.05D), 0.12F, 1F, 0.28F, 0.36F,
                        15728880);
            }
        }
        BlockPos destination = willpowerRescueProjection.destination;
        LegendsClientUtil.renderFilledBox(poseStack, consumer, new AABB(destination).m_82400_(-0.08D), 0.12F, 1F, 0.28F, 0.28F, 15728880);
        poseStack.m_85849_();
        minecraft.m_91269_().m_110104_().m_109912_(LegendsRenderTypes.LASER);
    }

    public static void handleLanternShieldVisual(int entityId, byte type, Vec3 direction, float strength) {
        long gameTime = lanternShieldGameTime();
        // Type 0 clears cracks.
        if (type == 0) {
            lanternForcefieldHits.remove(entityId);
            return;
        }
        // A zero direction becomes +Z.
        Vec3 safeDirection = direction.m_82556_() < 1.0E-5D ? new Vec3(0D, 0D, 1D) : direction.m_82541_();
        if (type == 2) {
            // Type 2 replaces the flash for 12 ticks with strength 0.20..1.
            reactiveLanternShieldHits.put(entityId, new LanternShieldHit(safeDirection, Mth.m_14036_(strength, 0.20F, 1F), gameTime + 12));
            return;
        }
        if (type == 1) {
            List<LanternShieldHit> hits = lanternForcefieldHits.computeIfAbsent(entityId, ignored -> new ArrayList<>());
            hits.removeIf(hit -> gameTime >= hit.expiresAt);
            // Type 1 drops the oldest hit past 10 and appends one lasting 400 ticks, strength
            // 0.08..0.55.
            if (hits.size() >= 10) {
                hits.remove(0);
            }
            hits.add(new LanternShieldHit(safeDirection, Mth.m_14036_(strength, 0.08F, 0.55F), gameTime + 400));
        }
    }

    @SubscribeEvent
    public static void renderReactiveLanternShield(RenderPlayerEvent.Post event) {
        LanternShieldHit hit = reactiveLanternShieldHits.get(event.getEntity().m_19879_());
        long gameTime = lanternShieldGameTime();
        if (hit == null) {
            return;
        }
        // Expired flashes are removed here.
        if (gameTime >= hit.expiresAt) {
            reactiveLanternShieldHits.remove(event.getEntity().m_19879_());
            return;
        }
        // fade falls from 1 to 0 over 12 ticks; e.g. 3 ticks left gives 0.25.
        float fade = Mth.m_14036_((hit.expiresAt - gameTime) / 12F, 0F, 1F);
        Vec3 direction = lanternShieldLocalDirection(event.getEntity(), hit.direction);
        // Centre sits 0.76 out horizontally and 0.95 plus 0.62 of the vertical part up.
        Vec3 center = new Vec3(direction.f_82479_ * 0.76D, 0.95D + direction.f_82480_ * 0.62D, direction.f_82481_ * 0.76D);
        event.getPoseStack().m_85836_();
        drawLanternShieldPatch(event.getPoseStack(), event.getMultiBufferSource().m_6299_(LegendsRenderTypes.LASER), center, direction,
                0.52F + hit.strength * 0.14F, fade, hit.strength, event.getPackedLight());
        event.getPoseStack().m_85849_();
    }

    @SubscribeEvent
    public static void renderFirstPersonReactiveLanternShield(RenderHandEvent event) {
        Minecraft minecraft = Minecraft.m_91087_();
        Player player = minecraft.f_91074_;
        // Only when the camera entity is the local player in first person.
        if (player == null || minecraft.m_91288_() != player || !minecraft.f_91066_.m_92176_().m_90612_()) {
            return;
        }
        LanternShieldHit hit = reactiveLanternShieldHits.get(player.m_19879_());
        long gameTime = lanternShieldGameTime();
        if (hit == null || gameTime >= hit.expiresAt) {
            return;
        }
        float fade = Mth.m_14036_((hit.expiresAt - gameTime) / 12F, 0F, 1F);
        Vec3 direction = lanternShieldViewDirection(player, hit.direction);
        // Placed 1.18 ahead and 0.18 down in view space.
        Vec3 center = direction.m_82490_(1.18D).m_82520_(0D, -0.18D, 0D);
        event.getPoseStack().m_85836_();
        drawLanternShieldPatch(event.getPoseStack(), event.getMultiBufferSource().m_6299_(LegendsRenderTypes.LASER), center, direction,
                0.54F + hit.strength * 0.14F, fade, hit.strength, 15728880);
        event.getPoseStack().m_85849_();
    }

    public static void renderLanternForcefieldCracks(Player player, PoseStack poseStack, VertexConsumer consumer, Vec3 sphereCenter, float radius, int packedLight) {
        List<LanternShieldHit> hits = lanternForcefieldHits.get(player.m_19879_());
        if (hits == null) {
            return;
        }
        long gameTime = lanternShieldGameTime();
        // Expired hits are pruned; an empty list removes the entry.
        hits.removeIf(hit -> gameTime >= hit.expiresAt);
        if (hits.isEmpty()) {
            lanternForcefieldHits.remove(player.m_19879_());
            return;
        }
        for (LanternShieldHit hit : hits) {
            renderLanternForcefieldCrack(player, poseStack, consumer, sphereCenter, radius, packedLight, hit);
        }
    }

    private static void renderLanternForcefieldCrack(Player player, PoseStack poseStack, VertexConsumer consumer, Vec3 center, float radius, int light,
                                                     LanternShieldHit hit) {
        Vec3 normal = lanternShieldLocalDirection(player, hit.direction);
        // Cracks start 0.025 outside the sphere radius.
        Vec3 start = center.m_82549_(normal.m_82490_(radius + 0.025D));
        Vec3 tangent = lanternShieldPerpendicular(normal);
        Vec3 bitangent = tangent.m_82537_(normal).m_82541_();
        Matrix4f matrix = poseStack.m_85850_().m_252922_();
        // 4 plus floor(strength times 9) branches; e.g. strength 0.5 gives 8.
        int branchCount = 4 + Mth.m_14143_(hit.strength * 9F);
        for (int branch = 0; branch < branchCount; branch++) {
            float angle = (float) (Math.PI * 2D * branch / branchCount + branch * 0.31D);
            Vec3 direction = tangent.m_82490_(Mth.m_14089_(angle)).m_82549_(bitangent.m_82490_(Mth.m_14031_(angle)));
            Vec3 side = tangent.m_82490_(-Mth.m_14031_(angle)).m_82549_(bitangent.m_82490_(Mth.m_14089_(angle)));
            Vec3 previous = start;
            // 3 to 5 zigzag segments per branch.
            int segments = 3 + branch % 3;
            for (int segment = 1; segment <= segments; segment++) {
                // Total length is 0.22 plus 0.72 times strength.
                double length = (0.22D + hit.strength * 0.72D) * segment / segments;
                double zig = (segment % 2 == 0 ? 1D : -1D) * (0.035D + (branch % 3) * 0.014D);
                Vec3 next = start.m_82549_(direction.m_82490_(length)).m_82549_(side.m_82490_(zig));
                drawLanternShieldRibbon(matrix, consumer, previous, next, side, 0.016F, 0.65F, 1F, 0.70F, 0.82F, light);
                previous = next;
            }
        }
    }

    private static void drawLanternShieldPatch(PoseStack poseStack, VertexConsumer consumer, Vec3 center, Vec3 normal,
                                                float radius, float alphaScale, float rotation, int packedLight) {
        Matrix4f m = poseStack.m_85850_().m_252922_();
        Vec3 right = lanternShieldPerpendicular(normal);
        Vec3 up = right.m_82537_(normal).m_82541_();
        // A 10-segment disc in the plane across normal.
        int segments = 10;

        for (int i = 0; i < segments; i++) {
            double a1 = Math.PI * 2.0 * i / segments;
            double a2 = Math.PI * 2.0 * (i + 1) / segments;
            Vec3 p1 = center.m_82549_(right.m_82490_(Math.cos(a1) * radius)).m_82549_(up.m_82490_(Math.sin(a1) * radius));
            Vec3 p2 = center.m_82549_(right.m_82490_(Math.cos(a2) * radius)).m_82549_(up.m_82490_(Math.sin(a2) * radius));
            // Four vertices per slice, with the centre repeated, matching the ribbons' four-vertex
            // groups.
            lanternShieldVertex(consumer, m, center, 0.12f, 1.00f, 0.28f, alphaScale * 0.34f, packedLight);
            lanternShieldVertex(consumer, m, p1, 0.12f, 1.00f, 0.28f, alphaScale * 0.22f, packedLight);
            lanternShieldVertex(consumer, m, p2, 0.12f, 1.00f, 0.28f, alphaScale * 0.22f, packedLight);
            lanternShieldVertex(consumer, m, center, 0.12f, 1.00f, 0.28f, alphaScale * 0.34f, packedLight);
            drawLanternShieldRibbon(m, consumer, p1, p2, normal.m_82537_(p2.m_82546_(p1)).m_82541_(),
                    0.014F, 0.48f, 1.00f, 0.58f, alphaScale * 0.9f, packedLight);
        }
    }

    private static Vec3 lanternShieldLocalDirection(net.minecraft.world.entity.player.Player player, Vec3 direction) {
        // Rotates the direction by the f_20883_ yaw into body space, then negates x and z.
        double bodyYaw = Math.toRadians(player.f_20883_);
        double cosYaw = Math.cos(bodyYaw);
        double sinYaw = Math.sin(bodyYaw);
        double modelX = direction.f_82479_ * cosYaw + direction.f_82481_ * sinYaw;
        double modelZ = -direction.f_82479_ * sinYaw + direction.f_82481_ * cosYaw;
        Vec3 local = new Vec3(-modelX, direction.f_82480_, -modelZ);
        // Zero length falls back to +Z.
        return local.m_82556_() < 0.00001 ? new Vec3(0, 0, 1) : local.m_82541_();
    }

    private static Vec3 lanternShieldViewDirection(net.minecraft.world.entity.player.Player player, Vec3 direction) {
        Vec3 forward = player.m_20154_().m_82541_();
        // Looking straight up or down uses +X as right.
        Vec3 right = new Vec3(0, 1, 0).m_82537_(forward);
        if (right.m_82556_() < 0.00001) {
            right = new Vec3(1, 0, 0);
        } else {
            right = right.m_82541_();
        }
        Vec3 up = forward.m_82537_(right).m_82541_();
        // Forward is negated so ahead is -Z.
        Vec3 view = new Vec3(direction.m_82526_(right), direction.m_82526_(up), -direction.m_82526_(forward));
        return view.m_82556_() < 0.00001 ? new Vec3(0, 0, -1) : view.m_82541_();
    }

    private static Vec3 lanternShieldPerpendicular(Vec3 normal) {
        // Uses +X when the normal is nearly vertical.
        Vec3 right = normal.m_82537_(new Vec3(0, 1, 0));
        if (right.m_82556_() < 0.0001) {
            right = normal.m_82537_(new Vec3(1, 0, 0));
        }
        return right.m_82541_();
    }

    private static void drawLanternShieldRibbon(Matrix4f m, VertexConsumer consumer, Vec3 a, Vec3 b, Vec3 normal,
                                                float width, float red, float green, float blue, float alpha, int packedLight) {
        // A quad of width twice width around segment a-b.
        Vec3 n = normal.m_82541_().m_82490_(width);
        lanternShieldVertex(consumer, m, a.m_82549_(n), red, green, blue, alpha, packedLight);
        lanternShieldVertex(consumer, m, a.m_82546_(n), red, green, blue, alpha, packedLight);
        lanternShieldVertex(consumer, m, b.m_82546_(n), red, green, blue, alpha, packedLight);
        lanternShieldVertex(consumer, m, b.m_82549_(n), red, green, blue, alpha, packedLight);
    }

    private static void lanternShieldVertex(VertexConsumer consumer, Matrix4f m, Vec3 pos, float r, float g, float b, float a, int packedLight) {
        // Position, colour and light only.
        consumer.m_252986_(m, (float) pos.f_82479_, (float) pos.f_82480_, (float) pos.f_82481_)
                .m_85950_(r, g, b, a)
                .m_85969_(packedLight)
                .m_5752_();
    }

    private static long lanternShieldGameTime() {
        // Level game time, or 0 without a level; every expiry uses these units.
        return Minecraft.m_91087_().f_91073_ == null ? 0L : Minecraft.m_91087_().f_91073_.m_46467_();
    }

    private static void _lambda$renderPlayerHandPost$7(RenderPlayerHandEvent.Post event, ISuperHeroesPlayer cap) {
        // Draws each worn accessory's model for this side on the first-person arm.
        if (cap.isWearingShockGloves()) {
            var er = Minecraft.m_91087_().m_91290_().m_114382_(event.getPlayer());
            if (!(er instanceof PlayerRenderer pr)) return;
            PlayerModel<AbstractClientPlayer> model = pr.m_7200_();
            PoseStack poseStack = event.getPoseStack();
            MultiBufferSource buffer = event.getMultiBufferSource();
            int packedLight = event.getPackedLight();

            poseStack.m_85836_();
            ModelPart modelRenderer = event.getSide() == HumanoidArm.RIGHT ?
                    model.f_102811_ : model.f_102812_;
            modelRenderer.m_104299_(poseStack);

            if (event.getSide() == HumanoidArm.RIGHT) {
                ShockGlovesRightModel shockGlovesRight = new ShockGlovesRightModel();
                shockGlovesRight.m_7695_(poseStack, buffer.m_6299_(RenderType.m_110473_(ShockGlovesRightModel.LAYER_LOCATION.m_171123_())), packedLight, OverlayTexture.f_118083_,
                        1F, 1F, 1F, 1.0F);
            } else {
                ShockGlovesLeftModel shockGlovesLeft = new ShockGlovesLeftModel();
                shockGlovesLeft.m_7695_(poseStack, buffer.m_6299_(RenderType.m_110473_(ShockGlovesLeftModel.LAYER_LOCATION.m_171123_())), packedLight, OverlayTexture.f_118083_,
                        1F, 1F, 1F, 1.0F);
            }

            poseStack.m_85849_();
        }
        if (cap.isWearingWebShooters()) {
            var er = Minecraft.m_91087_().m_91290_().m_114382_(event.getPlayer());
            if (!(er instanceof PlayerRenderer pr)) return;
            PlayerModel<AbstractClientPlayer> model = pr.m_7200_();
            PoseStack poseStack = event.getPoseStack();
            MultiBufferSource buffer = event.getMultiBufferSource();
            int packedLight = event.getPackedLight();

            poseStack.m_85836_();
            ModelPart modelRenderer = event.getSide() == HumanoidArm.RIGHT ?
                    model.f_102811_ : model.f_102812_;
            modelRenderer.m_104299_(poseStack);

            renderWebShooter(event.getSide() == HumanoidArm.RIGHT, cap, poseStack, buffer, packedLight);

            poseStack.m_85849_();
        }
        if (cap.isWearingKryptoniteKnuckles()) {
            var er = Minecraft.m_91087_().m_91290_().m_114382_(event.getPlayer());
            if (!(er instanceof PlayerRenderer pr)) return;
            PlayerModel<AbstractClientPlayer> model = pr.m_7200_();
            PoseStack poseStack = event.getPoseStack();
            MultiBufferSource buffer = event.getMultiBufferSource();
            int packedLight = event.getPackedLight();

            poseStack.m_85836_();
            ModelPart modelRenderer = event.getSide() == HumanoidArm.RIGHT ?
                    model.f_102811_ : model.f_102812_;
            modelRenderer.m_104299_(poseStack);

            if (event.getSide() == HumanoidArm.RIGHT) {
                KryptoniteKnucklesModel knuckleRight = new KryptoniteKnucklesModel();
                knuckleRight.m_7695_(poseStack, buffer.m_6299_(RenderType.m_110473_(KryptoniteKnucklesModel.LAYER_LOCATION.m_171123_())), packedLight, OverlayTexture.f_118083_,
                        1F, 1F, 1F, 1.0F);
            } else {
                KryptoniteKnuckles2Model knuckleLeft = new KryptoniteKnuckles2Model();
                knuckleLeft.m_7695_(poseStack, buffer.m_6299_(RenderType.m_110473_(KryptoniteKnuckles2Model.LAYER_LOCATION.m_171123_())), packedLight, OverlayTexture.f_118083_,
                        1F, 1F, 1F, 1.0F);
            }

            poseStack.m_85849_();
        }
    }

    private static void _lambda$renderPlayerLayers$6(RenderLayerEvent.Armor.Post event, Player player,
            ISuperHeroesPlayer cap) {
        if (cap.isWearingRebreather()) {
            renderRebreatherLayer(event.getRenderer(), event.getLivingEntity(), event.getPoseStack(), event.getMultiBufferSource(), event.getPackedLight(), event.getPartialTicks());
        }
        if (cap.isWearingKryptoniteKnuckles()) {
            renderKryptoniteKnucklesLayer(event.getRenderer(), event.getLivingEntity(), event.getPoseStack(), event.getMultiBufferSource(), event.getPackedLight(), event.getPartialTicks());
        }
        if (cap.isWearingShockGloves()) {
            renderShockGlovesLayer(event.getRenderer(), event.getLivingEntity(), event.getPoseStack(), event.getMultiBufferSource(), event.getPackedLight(), event.getPartialTicks());
        }
        if (cap.isWearingWebShooters()) {
            renderWebShootersLayer(event.getRenderer(), event.getLivingEntity(), event.getPoseStack(), event.getMultiBufferSource(), event.getPackedLight(), event.getPartialTicks());
        }
        // The first hammer variant wins when both are worn.
        if (EquipmentHelper.isWearing(player, SuperHeroesItems.MJOLNIR.get(), 1)) {
            renderMjolnirLayer(event.getRenderer(), event.getLivingEntity(), event.getPoseStack(), event.getMultiBufferSource(), event.getPackedLight(), event.getPartialTicks());
        } else if (EquipmentHelper.isWearing(player, SuperHeroesItems.MJOLNIR_MCU.get(), 2)) {
            renderMjolnirMCULayer(event.getRenderer(), event.getLivingEntity(), event.getPoseStack(), event.getMultiBufferSource(), event.getPackedLight(), event.getPartialTicks());
        }

        if (PlayerHelper.getPlayerCharacter(player) instanceof WonderWoman) {
            if (!EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.LASSO_PULL.get()) && !EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.LASSO_WHIP.get())) {
                renderLassoOfTruthLayer(event.getRenderer(), event.getLivingEntity(), event.getPoseStack(), event.getMultiBufferSource(), event.getPackedLight(), event.getPartialTicks());
            }
        }

        // The back shield shows only when it is in the inventory, held in neither hand, and the
        // character is not of type Hulk.
        if (player.m_21205_().m_41720_() != SuperHeroesItems.CAP_SHIELD.get() && player.m_21206_().m_41720_() != SuperHeroesItems.CAP_SHIELD.get()
                && cap.hasCapShieldInInventory() && !(PlayerHelper.getPlayerCharacter(player) instanceof Hulk)) {
            renderCapShieldLayer(event.getRenderer(), event.getLivingEntity(), event.getPoseStack(), event.getMultiBufferSource(), event.getPackedLight(), event.getPartialTicks());
        }
        if (PlayerHelper.getPlayerCharacter(player) instanceof Hawkeye) {
            renderHawkeyeQuiverArrowsLayer(event.getRenderer(), event.getLivingEntity(), event.getPoseStack(), event.getMultiBufferSource(), event.getPackedLight(), event.getPartialTicks());
        }
        if (EntityHelper.hasAbility(player, SuperHeroesAbilities.BOLA_SNARE.get())) {
            renderBolaPlayerLayer(event.getRenderer(), event.getLivingEntity(), event.getPoseStack(), event.getMultiBufferSource(), event.getPackedLight(), event.getPartialTicks());
        }
        if (EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.CAPE_COUNTER.get())) {
            renderCapeCounterLayer(event.getRenderer(), event.getLivingEntity(), event.getPoseStack(), event.getMultiBufferSource(), event.getPackedLight(), event.getPartialTicks());
        }
    }

    private static void _lambda$renderLivingPost$5(LivingEntity entity, RenderLivingEvent.Post<?, ?> event,
            ISuperHeroesPlayer cap) {
        if (!isInsideSpiderSensePassiveVisionRendering) {
            if (EntityHelper.hasAbility(Minecraft.m_91087_().f_91074_, SuperHeroesAbilities.SPIDER_SENSE_PASSIVE.get())) {
                // Active while the passive's duration is above 0 or the local player has f_19610_.
                if (cap.getSpiderSenseDuration() > 0 || Minecraft.m_91087_().f_91074_.m_21023_(MobEffects.f_19610_)) {
                    boolean shouldOutline = !(entity instanceof Player);
                    double dist = Minecraft.m_91087_().f_91074_.m_20270_(entity);
                    double range = 50.0;
                    MixinHooks.glowingRange = range;
                    if (dist > range) {
                        shouldOutline = false;
                    }
                    if (shouldOutline) {
                        int color = 0xADD8E6;
                        if (!event.getEntity().m_7307_(Minecraft.m_91087_().f_91074_) &&
                                !(event.getEntity() instanceof ArmorStand) &&
                                !(event.getEntity() instanceof Cow) &&
                                !(event.getEntity() instanceof Sheep) &&
                                !(event.getEntity() instanceof Pig) &&
                                !(event.getEntity() instanceof Chicken) &&
                                !(event.getEntity() instanceof Rabbit) &&
                                !(event.getEntity() instanceof Horse) &&
                                !(event.getEntity() instanceof Donkey) &&
                                !(event.getEntity() instanceof Mule) &&
                                !(event.getEntity() instanceof Llama) &&
                                !(event.getEntity() instanceof Parrot) &&
                                !(event.getEntity() instanceof Cat) &&
                                !(event.getEntity() instanceof Fox) &&
                                !(event.getEntity() instanceof Turtle) &&
                                !(event.getEntity() instanceof Dolphin) &&
                                !(event.getEntity() instanceof Bat) &&
                                !(event.getEntity() instanceof Villager) &&
                                !(event.getEntity() instanceof WanderingTrader) &&
                                !(event.getEntity() instanceof Squid) &&
                                !(event.getEntity() instanceof AbstractSchoolingFish) &&
                                (!(event.getEntity() instanceof IronGolem) || ((IronGolem) event.getEntity()).m_5912_()) &&
                                (!(event.getEntity() instanceof Wolf) || ((Wolf) event.getEntity()).m_5912_()) &&
                                (!(event.getEntity() instanceof Bee) || ((Bee) event.getEntity()).m_5912_()) &&
                                (!(event.getEntity() instanceof ZombifiedPiglin) || ((ZombifiedPiglin) event.getEntity()).m_5912_())) {
                            // Tamed animals owned by the local player stay light blue.
                            if (!(event.getEntity() instanceof TamableAnimal) || !((TamableAnimal) event.getEntity()).m_21824_() || ((TamableAnimal) event.getEntity()).m_269323_() != Minecraft.m_91087_().f_91074_) {
                                color = 0xE13131;
                            }
                        }

                        // Re-render the entity into an outline buffer; the flag stops this nested render from re-entering here.
                        EntityRenderDispatcher renderManager = Minecraft.m_91087_().m_91290_();
                        if (bufferSpiderSensePassiveVision == null) {
                            bufferSpiderSensePassiveVision = new OutlineBufferSource(Minecraft.m_91087_().m_91269_().m_110104_());
                        }
                        int r = (color >> 16) & 0xFF;
                        int g = (color >> 8) & 0xFF;
                        int b = color & 0xFF;
                        int alpha = (int) (dist > range ? 50 : dist / range * 50);
                        bufferSpiderSensePassiveVision.m_109929_(r, g, b, alpha);
                        float yaw = Mth.m_14179_(event.getPartialTick(), entity.f_19859_, event.getEntity().m_146908_());
                        isInsideSpiderSensePassiveVisionRendering = true;
                        EntityRenderer<? super Entity> entityrenderer = renderManager.m_114382_(entity);
                        entityrenderer.m_7392_(entity, yaw, event.getPartialTick(), event.getPoseStack(), bufferSpiderSensePassiveVision, renderManager.m_114394_(entity, event.getPartialTick()));
                        Minecraft.m_91087_().m_91385_().m_83947_(false);
                        isInsideSpiderSensePassiveVisionRendering = false;
                    }
                }
            }
        }
    }

    private static void renderSpiderSensePassiveVision(RenderPlayerEvent.Post event, ISuperHeroesPlayer cap) {
        if (Minecraft.getInstance().f_91074_ != null && !isInsideSpiderSensePassiveVisionRendering) {
            if (EntityHelper.hasAbility(Minecraft.getInstance().f_91074_, SuperHeroesAbilities.SPIDER_SENSE_PASSIVE.get())) {
                if (cap.getSpiderSenseDuration() > 0 || Minecraft.getInstance().f_91074_.hasEffect(MobEffects.BLINDNESS)) {
                    boolean isTeam = event.getEntity() != Minecraft.getInstance().f_91074_;
                    double distance = Minecraft.getInstance().f_91074_.distanceTo(event.getEntity());
                    double range = 50.0;
                    MixinHooks.glowingRange = range;
                    // Players closer than 15 blocks get no outline; past the range alpha is 50.
                    if (distance < 15.0) {
                        isTeam = false;
                    }
                    if (isTeam) {
                        EntityRenderDispatcher renderManager = Minecraft.getInstance().getEntityRenderDispatcher();
                        if (bufferSpiderSensePassiveVision == null) {
                            bufferSpiderSensePassiveVision = new OutlineBufferSource(Minecraft.getInstance().renderBuffers().bufferSource());
                        }

                        // Fixed red-pink colour 255, 0, 51.
                        int r = 255;
                        int g = 0;
                        int b = 51;
                        int alpha = (int) (distance > range ? 50 : (distance / range) * 50);
                        bufferSpiderSensePassiveVision.setColor(r, g, b, alpha);
                        boolean wasInvisible = event.getEntity().isInvisible();
                        if (wasInvisible) {
                            event.getEntity().setInvisible(false);
                        }
                        float yaw = Mth.lerp(event.getPartialTick(), event.getEntity().f_19859_, event.getEntity().getYRot());
                        isInsideSpiderSensePassiveVisionRendering = true;

                        EntityRenderer<? super Entity> entityrenderer = renderManager.getRenderer(event.getEntity());

                        entityrenderer.render(event.getEntity(), yaw, event.getPartialTick(), event.getPoseStack(),
                                bufferSpiderSensePassiveVision, renderManager.getPackedLightCoords(event.getEntity(), event.getPartialTick()));

                        Minecraft.getInstance().getMainRenderTarget().bindWrite(false);
                        isInsideSpiderSensePassiveVisionRendering = false;
                        event.getEntity().setInvisible(wasInvisible);
                    }
                }
            }
        }
    }

    private static Float glideBlendFactor(float partialTick, IWebSwing cap) {
        // e.g. a gliding amount of 0.3 gives 0.7.
        return cap.isInWebGlidingMode() ? (1.0F - cap.getWebGlidingAmount(partialTick)) : 1.0F;
    }

    private static void setupAnimationSwingPose(Player player, PlayerModel<?> model, SetupAnimationEvent event,
                                                IWebSwing cap) {
        // Outside gliding the captured dive pose is dropped.
        if (!cap.isInWebGlidingMode()) {
            DivePoseTransition.clear(player);
        } else if (SuperHeroesAnimationHelper.isPlayingSpiderDive(player)) {
            // During the dive animation the model pose is captured and nothing else applies.
            DivePoseTransition.capture(player, model);
            return;
        }

        // Keep authored glide transition clips if anything reaches this fallback path.
        if (SuperHeroesAnimationHelper.hasAuthoredTraversalPose(player)) {
            return;
        }

        // Hold the captured dive pose until the dive pose is ready.
        if (cap.isInWebGlidingMode()
                && !cap.isDivePoseReady()
                && PlayerHelper.getAttackTime(player) == 0.0f
                && DivePoseTransition.hold(player, model)) {
            return;
        }

        float swingBlend = WebShootersAbility.getSwingPoseBlend(player, event.getPartialTicks());
        // The swing pose wins when its blend exceeds 0.01.
        if (swingBlend > 0.01f && WebShootersAbility.isSwingVisuallyActive(player)) {
            AnimationHelper.setSpeedVisualOverride(player, 5);
            applyWebSwingPose(player, model, swingBlend, event.getPartialTicks());
            return;
        }

        // Airborne recovery after a swing, unless a ready dive is gliding.
        if (!(cap.isInWebGlidingMode() && cap.isDivePoseReady())
                && !player.onGround()
                && SuperHeroesAnimationHelper.canVisuallyWebFling(player)
                && PlayerHelper.getAttackTime(player) == 0.0f
                && WebShootersAbility.getSwingRecoveryBlend(player, event.getPartialTicks()) > 0.01f) {
            applySwingRecoveryPose(player, model,
                    WebShootersAbility.getSwingRecoveryBlend(player, event.getPartialTicks()),
                    event.getPartialTicks());
            return;
        }
        if (PlayerHelper.getAttackTime(player) == 0.0f
                && SuperHeroesAnimationHelper.canShowSustainedDive(player)
                && cap.isInWebGlidingMode()) {
            AnimationHelper.setSpeedVisualOverride(player, 5);
            // Smoothly drive the model from the live swing/recovery pose into a
            // client-side glide pose.
            float glideBlend = cap.getWebGlidingAmount(event.getPartialTicks());
            var rawRecovery = WebShootersAbility.getSwingRecoveryPose(player, event.getPartialTicks());
            var recovery = SwingPoseDynamics.blendIntoGlide(rawRecovery, glideBlend, player.getXRot());
            applySwingRecoveryPose(player, model, 1.0f, event.getPartialTicks(), recovery);

            // e.g. full glide at XRot 0 gives 90 degrees, subtracted in radians and clamped to
            // ±1.5.
            float visualPitch = glideBlend * (90.0f + player.getXRot());
            model.f_102808_.f_104203_ = Mth.clamp(model.f_102808_.f_104203_ - visualPitch * Mth.DEG_TO_RAD, -1.5f, 1.5f);
            DivePoseTransition.apply(player, model, event.getPartialTicks(), visualPitch);
        }
    }

    private static void tickMountedGliderAnimation(TickEvent.PlayerTickEvent event, ISuperHeroesPlayer cap) {
        if (cap.getMounted()) {
            // Only acts when the player's level has f_46443_ set.
            if (event.player.level().f_46443_) {
                KeyframeAnimation anim = LegendsAnimations.LIBRARY_ANIMATION_MAP.get(
                        ResourceLocation.fromNamespaceAndPath(SuperHeroesAnimations.GLIDER_IDLE.MODID,
                                SuperHeroesAnimations.GLIDER_IDLE.getName()));

                if (anim == null)
                    return;

                ModifierLayer<LegendsPlayerAnimator> layer = (ModifierLayer<LegendsPlayerAnimator>) PlayerAnimationAccess
                        .getPlayerAssociatedData((AbstractClientPlayer) event.player)
                        .get(ResourceLocation.fromNamespaceAndPath("legendsmod", "layer_loc"));
                // Starts GLIDER_IDLE when the layer is empty or finished.
                if (layer.getAnimation() == null
                        || layer.getAnimation() != null && !layer.getAnimation().isActive()) {
                    layer.setAnimation(new LegendsPlayerAnimator(anim, event.player,
                            SuperHeroesAnimations.GLIDER_IDLE.category));
                    // Visual speed override of 65.
                    AnimationHelper.setSpeedVisualOverride(event.player, 65);
                }

            }
        }
    }


    private static void dampLegSwing(Player player, IWebSwing cap) {
        double distance = (player.getY() - cap.getLegSwingAmount());
        // Moves a quarter of the gap each tick; e.g. 60 toward 64 gives 61, then 61.75.
        cap.updateLegSwingAmount(cap.getLegSwingAmount() + (distance * 0.25));
    }
}
