package com.ralnonia.legends.superheroes.client.events;

import com.lowdragmc.photon.client.fx.EntityEffect;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.abilities.passives.GlidingAbility;
import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.client.events.SetupAnimationEvent;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.WarriorsFuryAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.WillpowerBuildAbility;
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
import com.ralnonia.legends.superheroes.data.player.webswing.WebSwingProvider;
import com.ralnonia.legends.superheroes.items.MjolnirItem;
import com.ralnonia.legends.superheroes.network.SuperHeroesNetworkManager;
import com.ralnonia.legends.superheroes.network.server.ServerPacketSpeedforceExitInput;
import com.ralnonia.legends.superheroes.network.server.ServerPacketSyncRightClick;
import com.ralnonia.legends.superheroes.network.server.ServerPacketSyncTetherCrawl;
import com.ralnonia.legends.superheroes.network.server.ServerPacketWillpowerBuildInput;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.superheroes.utils.client.DivePoseTransition;
import com.ralnonia.legends.superheroes.utils.interfaces.IWillpower;
import com.ralnonia.legends.superheroes.worldgen.SuperHeroesLevels;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.PlayerHelper;
import com.ralnonia.legends.utils.client.PhotonEffectHelper;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.MovementInputUpdateEvent;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "legends_superheroes", value = {Dist.CLIENT})
public class SuperHeroesClientEvents {

    // Ids in this set are cleared here only when there is no local player, so entries carry over
    // between ticks until then.
    private static final Set<Integer> willpowerContainedExplosives = new HashSet<>();
    private static final ResourceLocation glTrail = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "gl_trail");
    private static final ResourceLocation passiveGlAura = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "passive_gl_aura");
    private static final ResourceLocation willpowerSurgeAura = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "willpower_surge_aura");
    private static final ResourceLocation glCloak = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "gl_cloak");

    // NaN means nothing has been sent yet, so the first sample always counts as changed.
    private static float lastTetherCrawlInput = Float.NaN;
    // With a tick counter starting at 0, 0 - (-10) = 10 already meets the resend interval.
    private static int lastTetherCrawlInputTick = -10;

    private static boolean lanternRingHoldArmed;
    private static boolean lanternRingHoldStarted;
    private static int lanternRingHoldTicks;

    private static WillpowerBuildAbility.BuildMode willpowerBuildMode = WillpowerBuildAbility.BuildMode.ROUTE;
    public static final ResourceLocation model = new ResourceLocation("legends_superheroes",
            "geo/lasso_of_truth_visual.geo.json");

    private static void tickGreenLanternEffects(Player player) {
        // Every effect below requires this flag, so losing the IWillpower suit stops all four.
        boolean lantern = player.m_6084_() && !player.m_5833_()
                && LegendsSuit.getSuit(player) instanceof IWillpower;
        boolean visible = lantern && !player.m_20145_();
        boolean flying = visible && PlayerHelper.isFlying(player);
        boolean airborneFlight = flying && !player.m_20096_() && !player.m_20072_();
        boolean surging = visible && SuperHeroesPlayerHelper.isWillPowerSurge(player);

        if (airborneFlight && player.m_20142_()) {
            PhotonEffectHelper.startEffect(player, "gl_trail", glTrail, EntityEffect.AutoRotate.LOOK);
        } else {
            PhotonEffectHelper.stopEffect(player, "gl_trail");
        }

        boolean localFirstPerson = player == Minecraft.m_91087_().f_91074_
                && Minecraft.m_91087_().f_91066_.m_92176_().m_90612_();
        boolean fastFlight = airborneFlight && player.m_20142_();
        // Fast flight uses the same condition as the trail, so the trail and the passive aura
        // never play together. Surging also replaces the passive aura with the surge aura.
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

        if (surging) {
            PhotonEffectHelper.startEffect(player, "willpower_surge_aura", willpowerSurgeAura, EntityEffect.AutoRotate.LOOK);
        } else {
            PhotonEffectHelper.stopEffect(player, "willpower_surge_aura");
        }

        // The cloak effect only plays during the first ticks of the invisibility ability
        boolean cloakStarting = lantern && EntityHelper.checkAbilityActive(player,
                (LegendsAssignableAbility) SuperHeroesAbilities.LANTERN_INVISIBILITY.get())
                && Objects.requireNonNull(EntityHelper.getAssignableAbility(player, SuperHeroesAbilities.LANTERN_INVISIBILITY.get()))
                .getCurrentTick(player) < 8;
        // The cloak plays on ability ticks 0 through 7.
        if (cloakStarting) {
            PhotonEffectHelper.startEffect(player, "gl_cloak", glCloak, EntityEffect.AutoRotate.LOOK);
        } else {
            PhotonEffectHelper.stopEffect(player, "gl_cloak");
        }
    }

    // HIGHEST priority lets grip handling see the interaction key before other listeners.
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void onFuryGripInput(InputEvent.InteractionKeyMappingTriggered event) {
        WarriorsFuryAbility.handleGripInput(event);
    }

    @SubscribeEvent
    public static void clientTick(TickEvent.ClientTickEvent event) {
        if (event.phase == TickEvent.Phase.END) {
            Minecraft client = Minecraft.m_91087_();
            IronManSoundHandler.tick(client);
            MjolnirItem.tickSpinPunchInput();
            WarriorsFuryAbility.tickGripInput();
            GodOfThunderAbility.tickAirControl();
            GoblinGliderSoundHandler.tick(client);
            // Without a local player, the hold state and the explosive ids are reset so nothing
            // carries over into the next player session.
            if (client.f_91074_ != null) {
                tickLanternRingHold(client.f_91074_);
            } else {
                lanternRingHoldArmed = false;
                lanternRingHoldStarted = false;
                lanternRingHoldTicks = 0;
                willpowerContainedExplosives.clear();
            }
            if (client.f_91073_ != null) {
                for (Player trackedPlayer : client.f_91073_.m_6907_()) {
                    IronManFlightEffectHandler.tick(trackedPlayer);
                }
            }
        }
        // The level and the local player must exist before the scaling loop at the end reads them.
        // That loop sits outside the phase checks, so it runs in both the START and END phases of
        // each client tick.
        if (Minecraft.m_91087_().f_91073_ == null || Minecraft.m_91087_().f_91074_ == null || !Minecraft.m_91087_().f_91074_.m_6084_()) {
            return;
        }
        if (event.phase == TickEvent.Phase.END) {
            SuperHeroesShaderManager.getInstance().detectiveModeShader.tick(EntityHelper.checkAbilityActive(Minecraft.m_91087_().f_91074_, (LegendsAssignableAbility) SuperHeroesAbilities.DETECTIVE_MODE.get()));
            SuperHeroesShaderManager.getInstance().enhancedReconShader.tick(EntityHelper.checkAbilityActive(Minecraft.m_91087_().f_91074_, (LegendsAssignableAbility) SuperHeroesAbilities.ENHANCED_RECONNAISSANCE_MODE.get()));
            SuperHeroesShaderManager.getInstance().psychedelicEffectShader.tick(EntityHelper.hasAbility(Minecraft.m_91087_().f_91074_,  SuperHeroesAbilities.PSYCHEDELIC_EFFECT.get()));
            SuperHeroesShaderManager.getInstance().radarSenseEffectShader.tick(EntityHelper.hasAbility(Minecraft.m_91087_().f_91074_,  SuperHeroesAbilities.RADAR_SENSE.get()));
            SuperHeroesShaderManager.getInstance().tinnitusEffectShader.tick(EntityHelper.hasAbility(Minecraft.m_91087_().f_91074_,  SuperHeroesAbilities.TINNITUS.get()));
            SuperHeroesShaderManager.getInstance().concussedEffectShader.tick(EntityHelper.hasAbility(Minecraft.m_91087_().f_91074_,  SuperHeroesAbilities.CONCUSSED.get()));

            LocalPlayer player = Minecraft.m_91087_().f_91074_;
            EnergyAbsorptionPassiveAbility.tickInput();
            syncTetherCrawlInput(player);
            tickWillpowerDefenseWallInput(player);
            tickWillpowerBuildKeyboard(player);

            if (Minecraft.m_91087_().f_91066_.f_92095_.m_90857_()) {
                if (EntityHelper.hasAbility(player, SuperHeroesAbilities.WEB_SHOOTERS.get())
                        && !player.m_6117_()) {
                    if (SuperHeroesPlayerHelper.isWebSwinging(player)
                            || (EntityHelper.checkAbilityActive(player, (LegendsAssignableAbility) SuperHeroesAbilities.WEB_SHOOTERS.get()))) {
                        // While the key is held, the web right-click value of 4 is refreshed every
                        // second tick rather than every tick.
                        if (player.f_19797_ % 2 == 0) {
                            SuperHeroesPlayerHelper.setWebRightClick(player, 4);
                        }
                    }
                }
            }

            if (Minecraft.m_91087_().f_91066_.f_92095_.m_90857_()) {
                var dimension = player.m_9236_().m_46472_();
                if ((dimension == SuperHeroesLevels.SPEEDFORCE || dimension == SuperHeroesLevels.NEGATIVE_SPEEDFORCE)
                        && player.m_21205_().m_41619_() && player.m_21206_().m_41619_()
                        && !player.m_6117_()) {
                    // While the key is held, the exit packet goes out at most every second tick.
                    if (player.f_19797_ % 2 == 0) {
                        SuperHeroesNetworkManager.sendToServer(new ServerPacketSpeedforceExitInput());
                    }
                }
            }

        }
        Minecraft mc = Minecraft.m_91087_();
        for (LivingEntity living : mc.f_91073_.m_45976_(LivingEntity.class, mc.f_91074_.m_20191_().m_82400_(256.0))) {
            boolean hasGrow = EntityHelper.hasAbility(living, SuperHeroesAbilities.PYM_GROW_EFFECT.get());
            boolean hasShrink = EntityHelper.hasAbility(living, SuperHeroesAbilities.PYM_SHRINK_EFFECT.get());

            // Shrink wins when both effects are present: 0.28, then 4.0 for grow, otherwise 1.0.
            float desired = hasShrink
                    ? 0.28F
                    : (hasGrow
                    ? 4.0F
                    : 1.0F);

            PymScaleClientState s = PymScaleClientData.get(living.m_19879_());

            // A transition restarts only when the target really changes, so a steady target is not
            // reset every tick. The transition length passed is 8.
            if (Math.abs(s.target - desired) > 0.001F) {
                s.startTransition(desired, 8);
            }

            s.tick();

            // State is removed only for entities this query still returns. Entities outside the
            // searched box keep their entry in PymScaleClientData.
            if (!living.m_6084_()) {
                PymScaleClientData.remove(living.m_19879_());
            }
        }
    }

    // A short press sends a plain right click; holding for 4 ticks starts a hold that is ended on release
    private static void tickLanternRingHold(LocalPlayer player) {
        boolean eligible = player.m_6084_()
                && Minecraft.m_91087_().f_91080_ == null
                && player.m_21205_().m_41619_()
                && player.m_21206_().m_41619_()
                && EntityHelper.hasAbility(player, SuperHeroesAbilities.WILLPOWER_PASSIVE.get())
                && !SuperHeroesPlayerHelper.hasAbilityInUseBesidesGreenLanternUtil(player);
        // Losing eligibility while the key is still down is handled the same as releasing it.
        boolean holding = Minecraft.m_91087_().f_91066_.f_92095_.m_90857_() && eligible;
        // The first held tick arms the hold. With nothing armed and nothing held, there is no
        // work.
        if (!lanternRingHoldArmed) {
            if (!holding) return;
            lanternRingHoldArmed = true;
            lanternRingHoldStarted = false;
            lanternRingHoldTicks = 0;
        }

        if (holding) {
            lanternRingHoldTicks++;
            // Ticks 1 to 3 only count. The fourth held tick sends 10003, once per press.
            if (!lanternRingHoldStarted && lanternRingHoldTicks >= 4) {
                lanternRingHoldStarted = true;
                SuperHeroesNetworkManager.sendToServer(new ServerPacketSyncRightClick(10003));
            }
            return;
        }

        // After a started hold, 10004 is sent on release even if the player is no longer eligible,
        // so every 10003 is followed by a 10004.
        if (lanternRingHoldStarted) {
            SuperHeroesNetworkManager.sendToServer(new ServerPacketSyncRightClick(10004));
        } else if (lanternRingHoldTicks > 0 && eligible) {
            SuperHeroesNetworkManager.sendToServer(new ServerPacketSyncRightClick(0));
        }
        lanternRingHoldArmed = false;
        lanternRingHoldStarted = false;
        lanternRingHoldTicks = 0;
    }

    private static BlockPos getWillpowerBuildTarget(Minecraft mc, LocalPlayer player) {
        // RESCUE mode uses a range of 64, every other mode 48.
        double range = willpowerBuildMode == WillpowerBuildAbility.BuildMode.RESCUE ? 64.0D : 48.0D;
        HitResult hit = EntityHelper.getPosLookingAt(player, range);
        if (hit instanceof BlockHitResult blockHit) {
            // The target is offset from the hit block toward the hit face, so it is not the hit
            // block itself.
            return blockHit.m_82425_().m_121945_(blockHit.m_82434_());
        }
        if (hit instanceof EntityHitResult entityHit) {
            return entityHit.m_82443_().m_20183_().m_7495_();
        }
        // When nothing is hit, the position is offset by 6 along a direction built only from the
        // look's x and z, with y passed as 0.
        return player.m_20183_().m_5484_(Direction.m_122372_((float) player.m_20154_().f_82479_, 0.0F,
                (float) player.m_20154_().f_82481_), 6);
    }

    private static void sendWillpowerBuildInput(LocalPlayer player, byte action, BlockPos target, int entityId) {
        SuperHeroesNetworkManager.sendToServer(new ServerPacketWillpowerBuildInput(
                action,
                (byte) willpowerBuildMode.ordinal(),
                target,
                entityId,
                player.f_108618_.f_108572_));
    }

    private static void syncTetherCrawlInput(LocalPlayer player) {
        boolean canCrawl = TetherCrawlClientHandler.isAttached()
                && (EntityHelper.hasAbility(player, SuperHeroesAbilities.WEB_SHOOTERS.get())
                || EntityHelper.hasAbility(player, SuperHeroesAbilities.WEB_SHOOTERS_ALT.get())
                || EntityHelper.hasAbility(player, SuperHeroesAbilities.SPIDER_SENSE_PASSIVE.get()));
        if (!canCrawl) {
            // Resetting to NaN forces a send as soon as crawling becomes possible again.
            lastTetherCrawlInput = Float.NaN;
            return;
        }

        float input = TetherCrawlClientHandler.isAttached()
                ? TetherCrawlClientHandler.getForwardInput()
                : player.f_108618_.f_108567_;
        // Changes smaller than 0.001 are ignored, but the current value is resent every 10 ticks
        // even when unchanged.
        boolean inputChanged = Float.isNaN(lastTetherCrawlInput) || Math.abs(input - lastTetherCrawlInput) > 0.001F;
        boolean resendDue = player.f_19797_ - lastTetherCrawlInputTick >= 10;
        if (!inputChanged && !resendDue) {
            return;
        }

        SuperHeroesNetworkManager.INSTANCE.sendToServer(new ServerPacketSyncTetherCrawl(input));
        lastTetherCrawlInput = input;
        lastTetherCrawlInputTick = player.f_19797_;
    }

    @SubscribeEvent
    public static void onMovementInput(MovementInputUpdateEvent event) {
        // Only input for the local player is captured.
        if (event.getEntity() != Minecraft.m_91087_().f_91074_) {
            return;
        }
        if (event.getEntity() instanceof LocalPlayer player) {
            TetherCrawlClientHandler.captureAndApplyInput(player, event.getInput());
        }
    }

    // LOWEST priority makes this pose run after other handlers of the event.
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void setupAnim(SetupAnimationEvent event) {
        Player player = event.getPlayer();
        PlayerModel<?> model = event.getPlayerModel();

        // Gliding overrides the web-swing pose and clears any dive transition for this player.
        if (GlidingAbility.active(player)) {
            DivePoseTransition.clear(player);
            GlidingAbility.pose(event);
            return;
        }

        player.getCapability(WebSwingProvider.CAPABILITY)
                .ifPresent(cap -> _lambda$setupAnim$2(player, model, event, cap));
    }

    @SubscribeEvent
    public static void renderPlayerPre(RenderPlayerEvent.Pre event) {
        // The player is not rendered between Bifrost ticks 11 and 149, both bounds exclusive of 10
        // and 150.
        if (EntityHelper.checkAbilityActive(event.getEntity(), (LegendsAssignableAbility) SuperHeroesAbilities.BIFROST.get())
                && Objects.requireNonNull(EntityHelper.getAssignableAbility(event.getEntity(), SuperHeroesAbilities.BIFROST.get())).getCurrentTick(event.getEntity()) > 10
                && Objects.requireNonNull(EntityHelper.getAssignableAbility(event.getEntity(), SuperHeroesAbilities.BIFROST.get())).getCurrentTick(event.getEntity()) < 150) {
            event.setCanceled(true);
        }
    }
}
