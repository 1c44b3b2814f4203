/*
 * Gathers static helpers used by superhero abilities: accessors that read and write per-player
 * state held in Forge capabilities, checks that pick or reject combat targets, routines that break
 * blocks in shaped areas, and routines that look for collision-free positions and velocities.
 * Capability getters fall back to a fixed default when the capability is absent, and setters do
 * nothing in that case. Flight suspension works in pairs: suspendFlightForAbility records, in sets
 * owned by the caller, which modes restoreFlightAfterAbility must later turn back on. The target
 * finders share isPotentialTarget and isValidTarget. The block breakers all go through
 * destroyBlock, after the same server-level and game-rule check.
 */
package com.ralnonia.legends.superheroes.utils;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.core.LegendsGameRules;
import com.ralnonia.legends.data.living.LegendsLivingEntityProvider;
import com.ralnonia.legends.data.player.LegendsPlayerProvider;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.SurferSwordAbility;
import com.ralnonia.legends.superheroes.data.player.ISuperHeroesPlayer;
import com.ralnonia.legends.superheroes.data.player.SuperHeroesPlayerProvider;
import com.ralnonia.legends.superheroes.data.player.WebYankState;
import com.ralnonia.legends.superheroes.data.player.tentacleswing.ITentacleSwing;
import com.ralnonia.legends.superheroes.data.player.tentacleswing.TentacleSwingProvider;
import com.ralnonia.legends.superheroes.data.player.webswing.IWebSwing;
import com.ralnonia.legends.superheroes.data.player.webswing.WebSwingProvider;
import com.ralnonia.legends.superheroes.data.player.webzipline.IWebZip;
import com.ralnonia.legends.superheroes.data.player.webzipline.WebZipProvider;
import com.ralnonia.legends.superheroes.entities.projectiles.GrabEntity;
import com.ralnonia.legends.superheroes.entities.projectiles.SilverSurferBoardThrown;
import com.ralnonia.legends.superheroes.entities.projectiles.TentacleLine;
import com.ralnonia.legends.superheroes.entities.projectiles.WebLine;
import com.ralnonia.legends.superheroes.entities.projectiles.WebZipLine;
import com.ralnonia.legends.superheroes.network.SuperHeroesNetworkManager;
import com.ralnonia.legends.superheroes.network.client.ClientPacketPlayEntityEffect;
import com.ralnonia.legends.superheroes.network.server.ServerPacketSyncRightClick;
import com.ralnonia.legends.superheroes.utils.interfaces.IThorWeaponAffinity;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.PlayerHelper;

import java.util.List;
import java.util.Set;
import java.util.Stack;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Declares no fields, so all state lives in the entities' capabilities, in the level, or in the
 * sets callers pass in; any ability can call these methods without setup.
 */
public class SuperHeroesPlayerHelper {

    /**
     * Turns off both kinds of flight for the length of an ability and records which ones were on,
     * so that restoreFlightAfterAbility turns back on only those. The caller owns both sets and
     * must pass the same instances to both methods. A player is recorded only if that mode was on
     * at this moment, so a second call before restoring adds nothing new for modes already turned
     * off.
     */
    public static void suspendFlightForAbility(Player player, Set<UUID> restoreFlightModes, Set<UUID> restoreVanillaFlight) {
        player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(cap -> {
            if (cap.isInFlightMode()) {
                restoreFlightModes.add(player.m_20148_());
                cap.setFlightMode(false);
            }
        });

        // The f_35935_ flag on m_150110_() is cleared separately from the capability flight mode;
        // only a ServerPlayer gets m_6885_ called after the change, while other player objects
        // just have the field cleared.
        if (player.m_150110_().f_35935_) {
            restoreVanillaFlight.add(player.m_20148_());
            player.m_150110_().f_35935_ = false;
            if (player instanceof ServerPlayer serverPlayer) {
                serverPlayer.m_6885_();
            }
        }
    }

    public static void restoreFlightAfterAbility(Player player, Set<UUID> restoreFlightModes, Set<UUID> restoreVanillaFlight) {
        // Set.remove returns true only when the UUID was recorded, so each suspension is undone at
        // most once, and a player who was not flying before is never given flight here. The inner
        // check avoids setting a mode that is already on.
        if (restoreFlightModes.remove(player.m_20148_())) {
            player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(cap -> {
                if (!cap.isInFlightMode()) {
                    cap.setFlightMode(true);
                }
            });
        }

        // Restores f_35935_ under the same one-shot rule, with m_6885_ again called only for a
        // ServerPlayer.
        if (restoreVanillaFlight.remove(player.m_20148_())) {
            player.m_150110_().f_35935_ = true;
            if (player instanceof ServerPlayer serverPlayer) {
                serverPlayer.m_6885_();
            }
        }
    }

    /**
     * Returns true and turns on capability flight mode only when every check passes. Passing false
     * for checkMobility skips the EntityHelper.isMovementImpaired test, so callers that have
     * already checked mobility go straight to the board checks. Each refusal sends one red message
     * to the player and returns false, so callers need not report the error themselves.
     */
    public static boolean tryStartSurferBoardFlight(Player player, boolean checkMobility) {
        if (checkMobility && EntityHelper.isMovementImpaired(player)) {
            sendAbilityError(player, "Must not be immobilized to perform task.");
            return false;
        }

        if (!isSurferBoardAvailable(player)) {
            return false;
        }

        player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(cap -> cap.setFlightMode(true));
        return true;
    }

    /**
     * Runs its checks in a fixed order and stops at the first failure, so the player sees only one
     * reason: sword mode first, then a thrown board, then the lack of SILVER_SURFER_FLIGHT
     * according to m_21023_. For example, a player in sword mode who also lacks the ability is
     * told only about sword mode. Each failure sends a message, so call this only where that
     * message is wanted.
     */
    public static boolean isSurferBoardAvailable(Player player) {
        if (SurferSwordAbility.isSwordMode(player)) {
            sendAbilityError(player, "Your surfboard is currently in Sword Mode.");
            return false;
        }

        if (SilverSurferBoardThrown.hasBoardOut(player)) {
            sendAbilityError(player, "Your surfboard is currently deployed.");
            return false;
        }

        if (!player.m_21023_(SuperHeroesAbilities.SILVER_SURFER_FLIGHT.get())) {
            sendAbilityError(player, "Your surfboard is unavailable.");
            return false;
        }

        return true;
    }

    /**
     * Sends messages only to a ServerPlayer, so calls made with any other player object are
     * silent; the text is styled red and italic.
     */
    public static void sendAbilityError(Player player, String message) {
        if (player instanceof ServerPlayer serverPlayer) {
            serverPlayer.m_240418_(Component.m_237113_(message).m_130944_(ChatFormatting.RED, ChatFormatting.ITALIC), false);
        }
    }

    /**
     * Yields null when the character from PlayerHelper.getPlayerCharacter does not implement
     * IThorWeaponAffinity, including when that character is null, because instanceof is false for
     * null.
     */
    private static IThorWeaponAffinity getThorWeaponAffinity(Player player) {
        return PlayerHelper.getPlayerCharacter(player) instanceof IThorWeaponAffinity affinity ? affinity : null;
    }

    /**
     * Alias of canUseMjolnir; the two give the same answer for every player.
     */
    public static boolean isWorthy(Player player) {
        return canUseMjolnir(player);
    }

    /**
     * False when the character has no IThorWeaponAffinity; otherwise it returns whatever that
     * affinity reports.
     */
    public static boolean canUseMjolnir(Player player) {
        IThorWeaponAffinity affinity = getThorWeaponAffinity(player);
        return affinity != null && affinity.canUseMjolnir();
    }

    public static boolean canUseStormbreaker(Player player) {
        IThorWeaponAffinity affinity = getThorWeaponAffinity(player);
        return affinity != null && affinity.canUseStormbreaker();
    }

    /**
     * Requires both the Mjolnir affinity and an active SUMMON_MJOLNIR ability. Any thrower that is
     * not a Player, null included, gives false.
     */
    public static boolean isSummoningMjolnir(Entity thrower) {
        if (thrower instanceof Player player) {
            return canUseMjolnir(player) && EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.SUMMON_MJOLNIR.get());
        } else {
            return false;
        }
    }
    /**
     * Stores the Mjolnir and Stormbreaker dropped flags without a sync call, unlike the Hulk
     * setters below; a missing capability reads as not dropped.
     */
    public static boolean isMjolnirDropped(Player player) {
        return player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).map(ISuperHeroesPlayer::isMjolnirDropped).orElse(false);
    }
    public static void droppedMjolnir(Player player, boolean value) {
        player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(cap -> cap.setMjolnirDropped(value));

    }
    public static boolean isSummoningStormbreaker(Entity thrower) {
        if (thrower instanceof Player player) {
            return canUseStormbreaker(player) && EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.SUMMON_STORMBREAKER.get());
        } else {
            return false;
        }
    }
    public static boolean isStormbreakerDropped(Player player) {
        return player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).map(ISuperHeroesPlayer::isStormbreakerDropped).orElse(false);
    }
    public static void droppedStormbreaker(Player player, boolean value) {
        player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(cap -> cap.setStormbreakerDropped(value));

    }
    /**
     * The Hulk state setters call syncToAll after writing, while the claws setters call sync. A
     * read with no capability yields false.
     */
    public static boolean isHulkedOut(Player player) {
        return player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).map(ISuperHeroesPlayer::isHulkedOut).orElse(false);
    }
    public static void setHulkedOut(Player player, boolean value) {
        player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(cap -> {
            cap.setHulkedOut(value);
            cap.syncToAll();
        });
    }
    public static boolean isHulkTransformingIntoHulk(Player player) {
        return player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).map(ISuperHeroesPlayer::isHulkTransformingIntoHulk).orElse(false);
    }
    public static void setHulkTransformingIntoHulk(Player player, boolean value) {
        player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(cap -> {
            cap.setHulkTransformingIntoHulk(value);
            cap.syncToAll();
        });
    }
    /**
     * Takes any Entity so callers need not cast. Entities without the capability read as claws not
     * out with progress 0, and the matching setters ignore anything that is not a Player.
     */
    public static boolean isClawsOut(Entity player) {
        return player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).map(ISuperHeroesPlayer::isClawsOut).orElse(false);
    }
    public static void setClawsOut(Entity player, boolean value) {
        if (player instanceof Player) {
            player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(cap -> {
                cap.setClawsOut(value);
                cap.sync();
            });
        }
    }
    public static int getClawsProgress(Entity player) {
        return player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).map(ISuperHeroesPlayer::getClawsProgress).orElse(0);
    }
    public static void setClawsProgress(Entity player, int value) {
        if (player instanceof Player) {
            player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(cap -> {
                cap.setClawsProgress(value);
                cap.sync();
            });
        }
    }
    /**
     * A player without the web-swing capability reads as not swinging.
     */
    public static boolean isWebSwinging(Player player) {
        return player.getCapability(WebSwingProvider.CAPABILITY).map(IWebSwing::isWebSwinging).orElse(false);
    }
    public static boolean isPhasingAttack(Player player) {
        return player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).map(ISuperHeroesPlayer::isPhasingAttack).orElse(false);
    }
    /**
     * This getter and the willpower, gamma, viltrumite, fury and energy getters below return 0
     * when the capability is missing, so callers cannot tell a missing capability from a real
     * zero.
     */
    public static int getPhasingAttackDuration(Entity player) {
        return player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).map(ISuperHeroesPlayer::phasingAttackDuration).orElse(0);
    }
    public static int getWillpower(Entity player) {
        return player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).map(ISuperHeroesPlayer::getWillpower).orElse(0);
    }
    public static int getWillpowerSurgeDuration(Entity player) {
        return player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).map(ISuperHeroesPlayer::WillpowerSurgeDuration).orElse(0);
    }
    public static int getWillpowerSurgeCooldown(Entity player) {
        return player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).map(ISuperHeroesPlayer::WillpowerSurgeCooldown).orElse(0);
    }
    public static boolean isWillPowerSurge(Player playerIn) {
        return playerIn.getCapability(SuperHeroesPlayerProvider.CAPABILITY).map(ISuperHeroesPlayer::isWillpowerSurge).orElse(false);
    }
    /**
     * Reads and writes the effects-played flag without any sync; a missing capability reads as
     * false.
     */
    public static boolean hasEffectsPlayed(Player playerIn) {
        return playerIn.getCapability(SuperHeroesPlayerProvider.CAPABILITY).map(ISuperHeroesPlayer::hasEffectsPlayed).orElse(false);
    }
    public static void setEffectsPlayed(Player playerIn, boolean value) {
        playerIn.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(cap -> cap.setEffectsPlayed(value));
    }
    public static int getLastTimeGammaAttacked(Entity player) {
        return player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).map(ISuperHeroesPlayer::getLastTimeGammaAttacked).orElse(0);
    }
    public static void setLastTimeGammaAttacked(Entity player, int value) {
        if (player instanceof Player) {
            player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(cap -> cap.setLastTimeGammaAttacked(value));
        }
    }
    public static int getGammaRage(Entity player) {
        return player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).map(ISuperHeroesPlayer::getGammaRage).orElse(0);
    }
    /**
     * The set methods for gamma rage, viltrumite rage, fury stacks and energy act only on Player
     * instances. The matching add and decrease methods accept any LivingEntity and act wherever
     * the capability exists. None of these call sync or syncToAll.
     */
    public static void setGammaRage(Entity player, int value) {
        if (player instanceof Player) {
            player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(cap -> cap.setGammaRage(value));
        }
    }
    public static void addGammaRage(LivingEntity player, int value) {
        player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(cap -> cap.addGammaRage(value));
    }
    public static void decreaseGammaRage(LivingEntity player, int value) {
        player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(cap -> cap.decreaseGammaRage(value));
    }
    public static int getViltrumiteRage(Entity player) {
        return player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).map(ISuperHeroesPlayer::getViltrumiteRage).orElse(0);
    }
    public static void setViltrumiteRage(Entity player, int value) {
        if (player instanceof Player) {
            player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(cap -> cap.setViltrumiteRage(value));
        }
    }
    public static void addViltrumiteRage(LivingEntity player, int value) {
        player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(cap -> cap.addViltrumiteRage(value));
    }
    public static void decreaseViltrumiteRage(LivingEntity player, int value) {
        player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(cap -> cap.decreaseViltrumiteRage(value));
    }
    public static int getGammaFuryStacks(Entity player) {
        return player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).map(ISuperHeroesPlayer::getGammaFuryStacks).orElse(0);
    }
    public static void setGammaFuryStacks(Entity player, int value) {
        if (player instanceof Player) {
            player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(cap -> cap.setGammaFuryStacks(value));
        }
    }
    public static void addGammaFuryStacks(LivingEntity player, int value) {
        player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(cap -> cap.addGammaFuryStacks(value));
    }
    public static void decreaseGammaFuryStacks(LivingEntity player, int value) {
        player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(cap -> cap.decreaseGammaFuryStacks(value));
    }
    public static int getEnergySystemMeter(Entity player) {
        return player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).map(ISuperHeroesPlayer::getEnergy).orElse(0);
    }
    public static void setEnergySystemMeter(Entity player, int value) {
        if (player instanceof Player) {
            player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(cap -> cap.setEnergy(value));
        }
    }
    public static void addEnergySystemMeter(LivingEntity player, int value) {
        player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(cap -> cap.addEnergy(value));
    }
    public static void decreaseEnergySystemMeter(LivingEntity player, int value) {
        player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(cap -> cap.decreaseEnergy(value));
    }
    /**
     * Writes the energy output state and syncs it; when the capability is missing, the getter
     * below reports BALANCED.
     */
    public static void setEnergyOutputState(LivingEntity player, ISuperHeroesPlayer.EnergyOutputState value) {
        player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(cap -> {
            cap.setEnergyOutputState(value);
            cap.sync();
        });


    }
    public static ISuperHeroesPlayer.EnergyOutputState getEnergyOutputState(LivingEntity player) {
        return player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).map(ISuperHeroesPlayer::getEnergyOutputState).orElse(ISuperHeroesPlayer.EnergyOutputState.BALANCED);
    }

    /**
     * Uses the same write-then-sync pattern for the trick arrow state, whose default is NORMAL.
     */
    public static void setHawkeyeArrowState(LivingEntity player, ISuperHeroesPlayer.HawkeyeTrickArrowState value) {
        player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(cap -> {
            cap.setHawkeyeTrickArrowState(value);
            cap.sync();
        });


    }
    public static ISuperHeroesPlayer.HawkeyeTrickArrowState getHawkeyeArrowState(LivingEntity player) {
        return player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).map(ISuperHeroesPlayer::getHawkeyeTrickArrowState).orElse(ISuperHeroesPlayer.HawkeyeTrickArrowState.NORMAL);
    }
    /**
     * Consults only whether ENHANCED_RECONNAISSANCE_MODE is active.
     */
    public static boolean canSeeSounds(Player player) {
        return EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.ENHANCED_RECONNAISSANCE_MODE.get());
    }
    /**
     * Captures the old swinging flag, and whether web lines existed, before the cache is cleared,
     * because clearing first would always make hadWebLines false. A sync goes out only when the
     * flag actually changes and either swinging starts or it stops with no lines out. Example:
     * swinging with two lines and set to false clears the cache without a sync; swinging with no
     * lines and set to false syncs; setting true while already true never syncs.
     */
    public static void setWebSwinging(Player player, boolean value) {
        player.getCapability(WebSwingProvider.CAPABILITY).ifPresent(cap -> {
            boolean wasSwinging = cap.isWebSwinging();
            boolean hadWebLines = !cap.getWebLines().isEmpty();
            cap.setWebSwinging(value);
            if (!value) {
                cap.clearWebLinesCache();
            }

            if (wasSwinging != value && (value || !hadWebLines)) {
                cap.syncToAll();
            }
        });
    }
    /**
     * Clears the cache only when value is false; passing true does nothing.
     */
    public static void clearWebZipCache(Player player, boolean value) {
        player.getCapability(WebZipProvider.CAPABILITY).ifPresent(cap -> {
            if (!value) {
                cap.clearWebZipCache();
            }

        });
    }
    /**
     * Non-players, and players without the capability, read 0.
     */
    public static int getWebFling(Entity player) {
        if (player instanceof Player) {
            return player.getCapability(WebSwingProvider.CAPABILITY).map(IWebSwing::getWebFlingTicks).orElse(0);
        }
        return 0;
    }
    /**
     * Besides storing the fling ticks, turns off web gliding and passes the same value to
     * AnimationHelper.setSpeedVisualOverride. Any call on a player therefore ends gliding, even
     * one with a value of 0. Non-players are ignored entirely.
     */
    public static void setWebFling(Entity player, int value) {
        if (player instanceof Player pl) {
            pl.getCapability(WebSwingProvider.CAPABILITY).ifPresent(cap ->
                    cap.setWebFling(value));
            resetWebGliding(pl);
            AnimationHelper.setSpeedVisualOverride(pl, value);
        }

    }
    public static int getWebRightClick(Entity player) {
        if (player instanceof Player) {
            return player.getCapability(WebSwingProvider.CAPABILITY).map(IWebSwing::getWebRightClickTicks).orElse(0);
        }
        return 0;
    }
    public static int getWebRightClickHold(Entity player) {
        if (player instanceof Player) {
            return player.getCapability(WebSwingProvider.CAPABILITY).map(IWebSwing::getWebRightClickHoldTicks).orElse(0);
        }
        return 0;
    }
    /**
     * Stores the ticks and, when the level's f_46443_ flag is set, forwards the same value to the
     * server in a ServerPacketSyncRightClick. The packet is sent only when the capability exists,
     * because the send sits inside ifPresent.
     */
    public static void setWebRightClick(Player player, int value) {
        player.getCapability(WebSwingProvider.CAPABILITY).ifPresent(cap -> {
            cap.setWebRightClickTicks(value);

            if (player.m_9236_().f_46443_) {
                SuperHeroesNetworkManager.sendToServer(new ServerPacketSyncRightClick(value));
            }
        });
    }

    /**
     * Sets time distortion with the duration argument 40 and the given level on any living entity
     * that has the capability. Players also get the smooth camera for 40, but only when level is
     * above 1. Example: level 1 applies the distortion without the camera effect, and level 2
     * applies both.
     */
    public static void addSemiTimeDistortion(LivingEntity living, int level) {
        living.getCapability(LegendsLivingEntityProvider.CAPABILITY).ifPresent(cap -> cap.setTimeDistortionState(40, level, true));
        if (living instanceof Player player && level > 1) {
            player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(cap -> cap.setSmoothCamera(40, true));
        }

    }
    /**
     * Non-players, and players without the capability, are never in gliding mode.
     */
    public static boolean isInWebGlidingMode(Entity player) {
        if (player instanceof Player)
            return player.getCapability(WebSwingProvider.CAPABILITY).map(IWebSwing::isInWebGlidingMode).orElse(false);
        return false;
    }
    public static void resetWebGliding(Player player) {
        player.getCapability(WebSwingProvider.CAPABILITY).ifPresent(cap ->
                cap.setWebGlidingMode(false));
    }
    /**
     * When the capability is missing, this and the two getters below return a fresh empty Stack
     * that no capability holds, so anything pushed onto it is not stored.
     */
    public static Stack<WebZipLine> getWebZips(Player player) {
        return player.getCapability(WebZipProvider.CAPABILITY).map(IWebZip::getWebZips).orElse(new Stack<>());
    }
    public static Stack<WebLine> getWebLines(Player player) {
        return player.getCapability(WebSwingProvider.CAPABILITY).map(IWebSwing::getWebLines).orElse(new Stack<>());
    }
    public static Stack<TentacleLine> getTentacleLines(Player player) {
        return player.getCapability(TentacleSwingProvider.CAPABILITY).map(ITentacleSwing::getTentacleLines).orElse(new Stack<>());
    }

    /**
     * The zip, tentacle swing, tendril strikes and symbiote yank setters all call sync after
     * writing. Their getters default to NONE when the capability is missing, except tentacle
     * swing, which defaults to RIGHT.
     */
    public static void setWebZipState(LivingEntity player, ISuperHeroesPlayer.WebZipState value) {
        player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(cap -> {
            cap.setZipState(value);
            cap.sync();
        });
    }

    public static ISuperHeroesPlayer.WebZipState getWebZipState(LivingEntity player) {
        return player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).map(ISuperHeroesPlayer::getZipState).orElse(ISuperHeroesPlayer.WebZipState.NONE);
    }

    /**
     * Returns null both when no target is locked and when the capability is missing, so callers
     * must check for null.
     */
    public static java.util.UUID getWebZipLockedTarget(Player player) {
        ISuperHeroesPlayer cap = (ISuperHeroesPlayer) player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).orElse(null);
        return cap == null ? null : cap.getWebZipLockedTarget();
    }

    public static void setWebZipLockedTarget(Player player, java.util.UUID targetId) {
        player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(cap -> cap.setWebZipLockedTarget(targetId));
    }

    public static void clearWebZipLockedTarget(Player player) {
        player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(ISuperHeroesPlayer::clearWebZipLockedTarget);
    }

    /**
     * A missing capability reads as no get-over-here hit; the setter below does not sync.
     */
    public static boolean getWebZipGetOverHereHit(Player player) {
        return player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).map(ISuperHeroesPlayer::getWebZipGetOverHereHit).orElse(false);
    }

    public static void setWebZipGetOverHereHit(Player player, boolean value) {
        player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(cap -> cap.setWebZipGetOverHereHit(value));
    }
    /**
     * A missing capability reads as no pursuit; the setter does not sync.
     */
    public static boolean isWosLaunchPursuitActive(Player player) {
        return player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).map(ISuperHeroesPlayer::isWosLaunchPursuitActive).orElse(false);
    }

    public static void setWosLaunchPursuitActive(Player player, boolean value) {
        player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(cap -> cap.setWosLaunchPursuitActive(value));
    }

    /**
     * As with the locked target, null means either that there is no ride target or that the
     * capability is missing.
     */
    public static java.util.UUID getWosWebRideTarget(Player player) {
        ISuperHeroesPlayer cap = (ISuperHeroesPlayer) player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).orElse(null);
        return cap == null ? null : cap.getWosWebRideTarget();
    }

    public static void setWosWebRideTarget(Player player, java.util.UUID targetId) {
        player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(cap -> cap.setWosWebRideTarget(targetId));
    }

    public static void clearWosWebRideTarget(Player player) {
        player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(ISuperHeroesPlayer::clearWosWebRideTarget);
    }

    public static int getWosWebRideTick(Player player) {
        return player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).map(ISuperHeroesPlayer::getWosWebRideTick).orElse(0);
    }

    public static void setWosWebRideTick(Player player, int value) {
        player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(cap -> cap.setWosWebRideTick(value));
    }

    /**
     * Uses -1 to mean no blizzard center target, and also returns -1 when the capability is
     * missing.
     */
    public static int getWosWebBlizzardCenterTarget(Player player) {
        return player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).map(ISuperHeroesPlayer::getWosWebBlizzardCenterTargetId).orElse(-1);
    }

    public static void setWosWebBlizzardCenterTarget(Player player, int centerTargetId) {
        player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(cap -> cap.setWosWebBlizzardCenterTargetId(centerTargetId));
    }

    public static void clearWosWebBlizzardCenterTarget(Player player) {
        player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(ISuperHeroesPlayer::clearWosWebBlizzardCenterTarget);
    }

    /**
     * When the capability is missing, returns a new WebYankState that is not attached to the
     * player, so changes made to it are lost.
     */
    public static WebYankState getWebYankState(Player player) {
        ISuperHeroesPlayer cap = (ISuperHeroesPlayer) player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).orElse(null);
        return cap == null ? new WebYankState() : cap.getWebYankState();
    }

    public static void clearWebYankState(Player player) {
        player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(ISuperHeroesPlayer::clearWebYankState);
    }

    public static void setTentacleSwingState(LivingEntity player, ISuperHeroesPlayer.TentacleSwingState value) {
        player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(cap -> {
            cap.setTentacleSwingState(value);
            cap.sync();
        });
    }

    public static ISuperHeroesPlayer.TentacleSwingState getTentacleSwingState(LivingEntity player) {
        return player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).map(ISuperHeroesPlayer::getTentacleSwingState).orElse(ISuperHeroesPlayer.TentacleSwingState.RIGHT);
    }

    public static void setTendrilStrikesState(LivingEntity player, ISuperHeroesPlayer.TendrilStrikesState value) {
        player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(cap -> {
            cap.setTendrilStrikesState(value);
            cap.sync();
        });
    }

    public static ISuperHeroesPlayer.TendrilStrikesState getTendrilStrikesState(LivingEntity player) {
        return player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).map(ISuperHeroesPlayer::getTendrilStrikesState).orElse(ISuperHeroesPlayer.TendrilStrikesState.NONE);
    }

    public static void setSymbioteYankState(LivingEntity player, ISuperHeroesPlayer.SymbioteYankState value) {
        player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(cap -> {
            cap.setSymbioteYankState(value);
            cap.sync();
        });
    }

    public static ISuperHeroesPlayer.SymbioteYankState getSymbioteYankState(LivingEntity player) {
        return player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).map(ISuperHeroesPlayer::getSymbioteYankState).orElse(ISuperHeroesPlayer.SymbioteYankState.NONE);
    }

    /**
     * Tracking and removal go to the matching capability; if the player lacks it, the line entity
     * is simply not recorded.
     */
    public static void trackWebLine(Player player, WebLine entity) {
        player.getCapability(WebSwingProvider.CAPABILITY).ifPresent(cap -> cap.addWebLine(entity));
    }
    public static void trackWebZip(Player player, WebZipLine entity) {
        player.getCapability(WebZipProvider.CAPABILITY).ifPresent(cap -> cap.addWebZip(entity));
    }
    public static void trackTentacleLine(Player player, TentacleLine entity) {
        player.getCapability(TentacleSwingProvider.CAPABILITY).ifPresent(cap -> cap.addTentacleLine(entity));
    }
    public static void removeWebLine(Player player, WebLine entity) {
        player.getCapability(WebSwingProvider.CAPABILITY).ifPresent(cap -> cap.removeWebLine(entity));
    }
    public static void removeWebZipLine(Player player, WebZipLine entity) {
        player.getCapability(WebZipProvider.CAPABILITY).ifPresent(cap -> cap.removeWebZip(entity));
    }
    public static void removeTentacleLine(Player player, TentacleLine entity) {
        player.getCapability(TentacleSwingProvider.CAPABILITY).ifPresent(cap -> cap.removeTentacleLine(entity));
    }
    /**
     * Allows a swing only when every test passes: m_20096_ false, not flying by
     * EntityHelper.isFlying or by f_35935_, m_20069_ false, m_20202_ null, not mobility-impaired,
     * and the blocks at y offsets 0, -1 and -2 from the player all passing m_60795_.
     */
    public static boolean canWebSwing(Player player) {
        BlockPos block1 = BlockPos.m_274561_(player.m_20185_(), player.m_20186_(), player.m_20189_());
        BlockPos block2 = BlockPos.m_274561_(player.m_20185_(), player.m_20186_() - 1, player.m_20189_());
        BlockPos block3 = BlockPos.m_274561_(player.m_20185_(), player.m_20186_() - 2, player.m_20189_());
        return !player.m_20096_() && !EntityHelper.isFlying(player) && !player.m_150110_().f_35935_ && !player.m_20069_() &&
                player.m_20202_() == null && !EntityHelper.isMobilityImpaired(player) &&
                player.m_9236_().m_8055_(block1).m_60795_() && player.m_9236_().m_8055_(block2).m_60795_() && player.m_9236_().m_8055_(block3).m_60795_();
    }
    /**
     * Runs the same tests as canWebSwing, but nine blocks, at y offsets 0 through -8, must pass
     * m_60795_, so a fling needs a much deeper clear drop than a swing.
     */
    public static boolean canWebFling(Player player) {
        BlockPos block1 = BlockPos.m_274561_(player.m_20185_(), player.m_20186_(), player.m_20189_());
        BlockPos block2 = BlockPos.m_274561_(player.m_20185_(), player.m_20186_() - 1, player.m_20189_());
        BlockPos block3 = BlockPos.m_274561_(player.m_20185_(), player.m_20186_() - 2, player.m_20189_());
        BlockPos block4 = BlockPos.m_274561_(player.m_20185_(), player.m_20186_() - 3, player.m_20189_());
        BlockPos block5 = BlockPos.m_274561_(player.m_20185_(), player.m_20186_() - 4, player.m_20189_());
        BlockPos block6 = BlockPos.m_274561_(player.m_20185_(), player.m_20186_() - 5, player.m_20189_());
        BlockPos block7 = BlockPos.m_274561_(player.m_20185_(), player.m_20186_() - 6, player.m_20189_());
        BlockPos block8 = BlockPos.m_274561_(player.m_20185_(), player.m_20186_() - 7, player.m_20189_());
        BlockPos block9 = BlockPos.m_274561_(player.m_20185_(), player.m_20186_() - 8, player.m_20189_());
        return !player.m_20096_() && !EntityHelper.isFlying(player) && !player.m_150110_().f_35935_ && !player.m_20069_() &&
                player.m_20202_() == null && !EntityHelper.isMobilityImpaired(player) &&
                player.m_9236_().m_8055_(block1).m_60795_() && player.m_9236_().m_8055_(block2).m_60795_() && player.m_9236_().m_8055_(block3).m_60795_() &&
                player.m_9236_().m_8055_(block4).m_60795_() && player.m_9236_().m_8055_(block5).m_60795_() && player.m_9236_().m_8055_(block6).m_60795_() &&
                    player.m_9236_().m_8055_(block7).m_60795_() && player.m_9236_().m_8055_(block8).m_60795_() && player.m_9236_().m_8055_(block9).m_60795_();
    }
    /**
     * True as soon as one ability in the active-assignable map reports isActive and is not one of
     * the six excluded ones: camouflage, symbiote transform, invisibility vibrations, speed
     * mirage, Hal Corps and lantern invisibility. An empty map, or one holding only excluded or
     * inactive abilities, gives false. The map is fetched twice, once for the empty test and once
     * to iterate.
     */
    public static boolean hasAbilityInUseBesidesCamouflage(Player player) {
        if (!LegendsAbilities.getActiveAssignableAbilities(player).isEmpty()) {
            for (LegendsAssignableAbility ability : LegendsAbilities.getActiveAssignableAbilities(player).values()) {
                if (ability.isActive(player) && !ability.equals(SuperHeroesAbilities.CAMOUFLAGE.get()) &&
                        !ability.equals(SuperHeroesAbilities.SYMBIOTE_SPIDEY_TRANSFORM.get()) &&
                        !ability.equals(SuperHeroesAbilities.INVISIBILITY_VIBRATIONS.get()) &&
                        !ability.equals(SuperHeroesAbilities.SPEED_MIRAGE.get()) && !ability.equals(SuperHeroesAbilities.HAL_CORPS.get()) && !ability.equals(SuperHeroesAbilities.LANTERN_INVISIBILITY.get())) return true;
            }
        }
        return false;
    }
    /**
     * Uses the same loop with eleven exclusions: the Green Lantern transform, the helmet toggle,
     * the seven Hal lines, Hal social and Hal Corps.
     */
    public static boolean hasAbilityInUseBesidesGreenLanternUtil(Player player) {
        if (!LegendsAbilities.getActiveAssignableAbilities(player).isEmpty()) {
            for (LegendsAssignableAbility ability : LegendsAbilities.getActiveAssignableAbilities(player).values()) {
                if (ability.isActive(player) && !ability.equals(SuperHeroesAbilities.GREEN_LANTERN_TRANSFORM.get()) && !ability.equals(LegendsAbilities.TOGGLE_HELMET.get()) &&
                        !ability.equals(SuperHeroesAbilities.HAL_LINE1.get()) && !ability.equals(SuperHeroesAbilities.HAL_LINE2.get()) &&
                        !ability.equals(SuperHeroesAbilities.HAL_LINE3.get()) && !ability.equals(SuperHeroesAbilities.HAL_LINE4.get()) &&
                        !ability.equals(SuperHeroesAbilities.HAL_LINE5.get()) && !ability.equals(SuperHeroesAbilities.HAL_LINE6.get()) &&
                        !ability.equals(SuperHeroesAbilities.HAL_LINE7.get()) && !ability.equals(SuperHeroesAbilities.HAL_SOCIAL.get()) &&
                !ability.equals(SuperHeroesAbilities.HAL_CORPS.get())) return true;
            }
        }
        return false;
    }
    /**
     * Uses the same loop with five exclusions: helmet toggle, vibrate, adrenal overdrive,
     * invisibility vibrations and phase.
     */
    public static boolean hasAbilityInUseBesidesSpeedsterUtil(Player player) {
        if (!LegendsAbilities.getActiveAssignableAbilities(player).isEmpty()) {
            for (LegendsAssignableAbility ability : LegendsAbilities.getActiveAssignableAbilities(player).values()) {
                if (ability.isActive(player) && !ability.equals(LegendsAbilities.TOGGLE_HELMET.get()) &&
                        !ability.equals(SuperHeroesAbilities.VIBRATE.get()) && !ability.equals(SuperHeroesAbilities.ADRENAL_OVERDRIVE.get()) &&
                        !ability.equals(SuperHeroesAbilities.INVISIBILITY_VIBRATIONS.get()) && !ability.equals(SuperHeroesAbilities.PHASE.get())) {
                    return true;
                }
            }
        }
        return false;
    }
    /**
     * Transform indexes read 0 for non-players or a missing capability; their setters ignore
     * non-players and do not sync.
     */
    public static int getTransformIndexSymbioteSpidey(Entity player) {
        if (player instanceof Player)
            return player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).map(ISuperHeroesPlayer::getTransformSymbioteSpideyIndex).orElse(0);
        return 0;
    }

    public static void setTransformIndexSymbioteSpidey(Entity player, int value) {
        if (player instanceof Player) {
            player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(cap ->
                    cap.setTransformSymbioteSpideyIndex(value)
            );
        }
    }
    public static int getTransformIndexGreenLantern(Entity player) {
        if (player instanceof Player)
            return player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).map(ISuperHeroesPlayer::getTransformGreenLanternIndex).orElse(0);
        return 0;
    }

    public static void setTransformIndexGreenLantern(Entity player, int value) {
        if (player instanceof Player) {
            player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(cap ->
                    cap.setTransformGreenLanternIndex(value)
            );
        }
    }
    /**
     * Traces from the eye along the look direction to find how far the view is open, and drops
     * candidates beyond the first block hit, so targets behind a wall are never returned.
     * Candidates come from a box built from the player's box, the look vector scaled by range, and
     * widen. Among those that pass isValidTarget, the grab check, the distance check and minDot,
     * the lowest score of distance minus twice the alignment wins. Example: distance 10 with
     * alignment 0.9 scores 8.2, and distance 8 with alignment 0.5 scores 7.0, so the nearer but
     * less centred entity is chosen.
     */
    public static LivingEntity findLookTarget(Player player, double range, double widen, double minDot, boolean ignoreGrabbed) {
        Vec3 eye = player.m_20299_(1.0F);
        Vec3 look = player.m_20154_().m_82541_();
        Vec3 endPos = eye.m_82549_(look.m_82490_(range));

        BlockHitResult blockTrace = player.m_9236_().m_45547_(new ClipContext(eye, endPos, ClipContext.Block.COLLIDER,
                ClipContext.Fluid.NONE, player));

        double blockDistance;
        if (blockTrace.m_6662_() == HitResult.Type.MISS) {
            // On a miss, the open distance is the full range.
            blockDistance = range;
        } else {
            blockDistance = eye.m_82554_(blockTrace.m_82450_());
        }

        AABB searchBox = player.m_20191_().m_82369_(look.m_82490_(range)).m_82400_(widen);
        List<LivingEntity> candidates = player.m_9236_().m_45976_(LivingEntity.class, searchBox);

        LivingEntity bestMatch = null;
        double bestScore = Double.MAX_VALUE;

        for (LivingEntity candidate : candidates) {
            if (!isValidTarget(player, candidate)) continue;
            if (!ignoreGrabbed && GrabEntity.isGrabInvolved(candidate)) continue;

            Vec3 toEntity = candidate.m_20299_(1.0F).m_82546_(eye);
            double distance = toEntity.m_82553_();
            // Skips candidates at the eye point, whose direction cannot be normalised, and those
            // past the first solid block.
            if (distance <= 1.0E-6D || distance > blockDistance) continue;

            double alignment = look.m_82526_(toEntity.m_82541_());
            if (alignment < minDot) continue;

            double score = distance - (alignment * 2.0D);
            if (score < bestScore) {
                bestScore = score;
                bestMatch = candidate;
            }
        }

        return bestMatch;
    }

    /**
     * Considers potential targets in the box m_82377_(range, range, range) builds around the
     * player's box that are either crossed by the view ray, padded by 0.12, or pass m_142582_.
     * Unlike findLookTarget, no block trace limits the distance here; blocks matter only through
     * the ray test and m_142582_.
     */
    public static LivingEntity findScreenTarget(Player player, double range, double minDot, boolean ignoreGrabbed) {
        Vec3 eye = player.m_20299_(1.0F);
        Vec3 look = player.m_20154_().m_82541_();
        AABB searchBox = player.m_20191_().m_82377_(range, range, range);
        List<LivingEntity> candidates = player.m_9236_().m_45976_(LivingEntity.class, searchBox);

        LivingEntity bestMatch = null;
        double bestScore = Double.MAX_VALUE;
        for (LivingEntity candidate : candidates) {
            if (!isPotentialTarget(player, candidate)) continue;
            if (!ignoreGrabbed && GrabEntity.isGrabInvolved(candidate)) continue;

            boolean hitByRay = rayIntersectsTarget(player, candidate, range, 0.12);
            if (!hitByRay && !player.m_142582_(candidate)) continue;

            Vec3 toEntity = candidate.m_20191_().m_82399_().m_82546_(eye);
            double distance = toEntity.m_82553_();
            if (distance <= 1.0E-6D || distance > range) continue;

            // Treats a ray hit as fully aligned (1.0), so it passes any minDot up to 1.
            double alignment = hitByRay ? 1.0D : look.m_82526_(toEntity.m_82541_());
            if (alignment < minDot) continue;

            // A ray hit scores -1 plus distance over range, which lies between -1 and 0 within
            // range; a candidate off the ray pays 18 for each unit of missing alignment. Example
            // with range 20: a ray hit at 15 scores -0.25, while an entity off the ray at 5 with
            // alignment 0.95 scores 0.9 + 0.25 = 1.15 and loses.
            double score = (hitByRay ? -1.0D : (1.0D - alignment) * 18.0D) + (distance / range);
            if (score < bestScore) {
                bestScore = score;
                bestMatch = candidate;
            }
        }
        return bestMatch;
    }

    /**
     * Unlike the other finders, always skips grabbed entities, and simply picks the candidate with
     * the smallest m_20280_ value once it lies within minDot of the look direction. The vertical
     * argument of the search box is fixed at 2.0 instead of range, so targets far above or below
     * are not considered, whatever range is.
     */
    public static LivingEntity findCloseTarget(Player player, double range, double minDot) {
        Vec3 eye = player.m_20299_(1.0F);
        Vec3 look = player.m_20154_().m_82541_();
        AABB searchBox = player.m_20191_().m_82377_(range, 2.0, range);

        LivingEntity bestMatch = null;
        double bestScore = Double.MAX_VALUE;
        for (LivingEntity candidate : player.m_9236_().m_45976_(LivingEntity.class, searchBox)) {
            if (!isValidTarget(player, candidate) || GrabEntity.isGrabInvolved(candidate)) continue;

            Vec3 toEntity = candidate.m_20299_(1.0F).m_82546_(eye);
            // Skips a candidate whose eye coincides with the player's eye, since no direction
            // exists there.
            if (toEntity.m_82556_() <= 1.0E-6D) continue;

            double alignment = look.m_82526_(toEntity.m_82541_());
            if (alignment < minDot) continue;

            double distanceSq = player.m_20280_(candidate);
            if (distanceSq < bestScore) {
                bestScore = distanceSq;
                bestMatch = candidate;
            }
        }
        return bestMatch;
    }

    /**
     * Adds the m_142582_ check, which runs only after isPotentialTarget has passed.
     */
    public static boolean isValidTarget(Player player, LivingEntity candidate) {
        return isPotentialTarget(player, candidate) && player.m_142582_(candidate);
    }

    /**
     * Rejects candidates that fail m_6084_, friendly ones, armor stands with m_31677_ set, and
     * players for whom m_7500_ or m_5833_ holds. Every other living entity passes, including other
     * players.
     */
    public static boolean isPotentialTarget(Player player, LivingEntity candidate) {
        if (!candidate.m_6084_() || isFriendlyEntity(player, candidate)) return false;
        if (candidate instanceof ArmorStand armorStand && armorStand.m_31677_()) return false;
        return !(candidate instanceof Player targetPlayer) || (!targetPlayer.m_7500_() && !targetPlayer.m_5833_());
    }

    /**
     * Returns false for a zero look vector or a range that is not positive, so findRayTargetHit is
     * never given an empty segment.
     */
    public static boolean rayIntersectsTarget(Player player, LivingEntity candidate, double range, double padding) {
        Vec3 start = player.m_20299_(1.0F);
        Vec3 view = player.m_20154_();
        if (view.m_82556_() <= 1.0E-6D || range <= 0.0D) return false;
        Vec3 end = start.m_82549_(view.m_82541_().m_82490_(range));
        return findRayTargetHit(player, candidate, start, end, padding) != null;
    }

    /**
     * Returns the point where the segment enters the candidate's box grown by padding, with
     * negative padding treated as 0, or start itself when start is already inside that box. The
     * hit is rejected when a block lies on the segment before it. Returns null when the box is
     * missed or blocked.
     */
    public static Vec3 findRayTargetHit(Entity source, LivingEntity candidate, Vec3 start, Vec3 end, double padding) {
        AABB inflated = candidate.m_20191_().m_82400_(Math.max(0.0D, padding));
        if (inflated.m_82390_(start)) return start;

        java.util.Optional<Vec3> candidateHit = inflated.m_82371_(start, end);
        if (candidateHit.isEmpty()) return null;

        BlockHitResult blockHit = source.m_9236_().m_45547_(new ClipContext(start, end, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, source));
        // Compares squared distances, which keep the same order as real ones; the 1.0E-4 tolerance
        // lets a hit lying exactly on a block face still count.
        boolean hittable = blockHit.m_6662_() == HitResult.Type.MISS || start.m_82557_(candidateHit.get()) <= start.m_82557_(blockHit.m_82450_()) + 1.0E-4D;
        return hittable ? candidateHit.get() : null;
    }

    /**
     * Counts as friendly the owner itself, anything related either way through m_7307_, a
     * TamableAnimal passing m_21824_ and m_21830_ for the owner, and, when the owner is itself
     * such an animal, a candidate passing the owner's m_21830_ test.
     */
    public static boolean isFriendlyEntity(LivingEntity owner, Entity candidate) {
        if (candidate == owner || owner.m_7307_(candidate) || candidate.m_7307_(owner)) return true;

        if (candidate instanceof TamableAnimal tamable && tamable.m_21824_() && tamable.m_21830_(owner)) {
            return true;
        }

        return owner instanceof TamableAnimal tamableOwner && candidate instanceof LivingEntity livingCandidate &&
                tamableOwner.m_21824_() && tamableOwner.m_21830_(livingCandidate);
    }

    /**
     * Runs the facing test before isValidTarget, so a target outside minDot is rejected without
     * the visibility check.
     */
    public static boolean isTargetInFront(Player player, LivingEntity target, double minDot) {
        Vec3 toTarget = target.m_20191_().m_82399_().m_82546_(player.m_146892_()).m_82541_();
        return player.m_20154_().m_82541_().m_82526_(toTarget) >= minDot && isValidTarget(player, target);
    }

    /**
     * Shorthand that leaves the pose out.
     */
    public static void sendEntityEffect(LivingEntity entity, ResourceLocation effect, int rotate) {
        sendEntityEffect(entity, effect, rotate, false);
    }

    /**
     * Does nothing when f_46443_ is set, so only that side sends packets. Without includePose, the
     * yaw and pitch slots carry Float.NaN, a value no real angle takes. A ServerPlayer also
     * receives its own effect; other entities' effects go only to players tracking them.
     */
    public static void sendEntityEffect(LivingEntity entity, ResourceLocation effect, int rotate, boolean includePose) {
        if (entity.m_9236_().f_46443_) return;

        ClientPacketPlayEntityEffect packet = new ClientPacketPlayEntityEffect(entity.m_19879_(), effect, rotate,
                includePose ? entity.m_146908_() : Float.NaN,
                includePose ? entity.m_146909_() : Float.NaN);
        if (entity instanceof ServerPlayer player) {
            SuperHeroesNetworkManager.sendToAllPlayerTrackingThisEntityWithSelf(packet, player);
        } else {
            SuperHeroesNetworkManager.sendToAllPlayerTrackingThisEntity(packet, entity);
        }
    }

    /**
     * Does nothing without a ServerLevel or when disableAbilityGrief is enabled. The box centre
     * lies forward blocks along the look direction, raised by half of m_20206_, and the box
     * extends radius on x and z and verticalRadius on y.
     */
    public static void destroyBlocksInPath(Player player, double forward, double radius, double verticalRadius, float maxHardness) {
        if (!(player.m_9236_() instanceof ServerLevel serverLevel) || LegendsGameRules.isEnabled(serverLevel, LegendsGameRules.disableAbilityGrief)) {
            return;
        }

        Vec3 center = player.m_20182_().m_82549_(player.m_20154_().m_82541_().m_82490_(forward)).m_82520_(0.0D, player.m_20206_() * 0.5D, 0.0D);
        AABB destroyBox = new AABB(center, center).m_82377_(radius, verticalRadius, radius);
        destroyBlocksInBox(player, serverLevel, destroyBox, maxHardness);
    }

    /**
     * Breaks a tilted band of blocks in front of the player. side is the flat forward direction
     * turned a quarter turn, so a forward of (0,0,1) gives (-1,0,0). A block breaks when it lies
     * 0.5 to forwardRange ahead, within sideRadius to either side, and within 1.25 of the slash
     * height 1 + 0.6 times slashDistance. Example: a block 2 to the side has an expected height of
     * 2.2, so relative heights from 0.95 to 3.45 pass.
     */
    public static void destroyBlocksInDiagonalSlash(Player player, double forwardRange, double sideRadius, float maxHardness) {
        if (!(player.m_9236_() instanceof ServerLevel serverLevel) || LegendsGameRules.isEnabled(serverLevel, LegendsGameRules.disableAbilityGrief)) {
            return;
        }

        Vec3 forward = flatLook(player);
        Vec3 side = new Vec3(-forward.f_82481_, 0.0D, forward.f_82479_);
        // The broad box only bounds the loop, and its vertical extent uses sideRadius; the exact
        // shape comes from the three tests below.
        AABB broadBox = player.m_20191_().m_82377_(forwardRange, sideRadius, forwardRange);
        for (BlockPos pos : BlockPos.m_121940_(BlockPos.m_274561_(broadBox.f_82288_, broadBox.f_82289_, broadBox.f_82290_),
                BlockPos.m_274561_(broadBox.f_82291_, broadBox.f_82292_, broadBox.f_82293_))) {
            Vec3 relative = Vec3.m_82512_(pos).m_82546_(player.m_20182_());
            double forwardDistance = relative.m_82526_(forward);
            double slashDistance = relative.m_82526_(side);
            // The slash rises diagonally from one side to the other
            double expectedY = 1.0D + slashDistance * 0.6D;
            if (forwardDistance < 0.5D || forwardDistance > forwardRange) continue;
            if (Math.abs(slashDistance) > sideRadius) continue;
            if (Math.abs(relative.f_82480_ - expectedY) > 1.25D) continue;
            destroyBlock(player, serverLevel, pos, maxHardness);
        }
    }

    /**
     * Tunnels along the player's current look direction.
     */
    public static int destroyBlocksInTunnel(Player player, double forward, double radius, double verticalRadius, float maxHardness) {
        return destroyBlocksInTunnel(player, player.m_20154_(), forward, radius, verticalRadius, maxHardness);
    }

    /**
     * Breaks a chain of boxes along direction, falling back to the look vector when direction is
     * near zero, and returns the total number of blocks broken; it returns 0 without a ServerLevel
     * or when disableAbilityGrief is on. Box centres start 1 block out and are spaced max(1,
     * radius) apart up to forward. Example: forward 6 and radius 2 place centres at 1, 3 and 5,
     * while radius 0.5 still steps by 1.
     */
    public static int destroyBlocksInTunnel(Player player, Vec3 direction, double forward, double radius, double verticalRadius, float maxHardness) {
        if (!(player.m_9236_() instanceof ServerLevel serverLevel) || LegendsGameRules.isEnabled(serverLevel, LegendsGameRules.disableAbilityGrief)) {
            return 0;
        }

        Vec3 look = direction.m_82556_() > 1.0E-6D ? direction.m_82541_() : player.m_20154_().m_82541_();
        int destroyed = 0;
        double step = Math.max(1.0D, radius);
        for (double distance = 1.0D; distance <= forward; distance += step) {
            Vec3 center = player.m_20182_().m_82549_(look.m_82490_(distance)).m_82520_(0.0D, player.m_20206_() * 0.5D, 0.0D);
            destroyed += destroyBlocksInBox(player, serverLevel, new AABB(center, center).m_82377_(radius, verticalRadius, radius), maxHardness);
        }
        return destroyed;
    }

    /**
     * Visits every block position between the box corners and counts those that destroyBlock
     * reports as broken.
     */
    private static int destroyBlocksInBox(Player player, ServerLevel serverLevel, AABB area, float maxHardness) {
        int destroyed = 0;
        for (BlockPos pos : BlockPos.m_121940_(BlockPos.m_274561_(area.f_82288_, area.f_82289_, area.f_82290_),
                BlockPos.m_274561_(area.f_82291_, area.f_82292_, area.f_82293_))) {
            if (destroyBlock(player, serverLevel, pos, maxHardness)) {
                destroyed++;
            }
        }
        return destroyed;
    }

    /**
     * Skips states where m_60795_ holds, states whose fluid state fails m_76178_, hardness below
     * 0, and hardness above maxHardness. Otherwise it calls m_46953_ with false and the player,
     * and returns its result. Example: maxHardness 3 allows hardness 2 but not 50.
     */
    private static boolean destroyBlock(Player player, ServerLevel serverLevel, BlockPos pos, float maxHardness) {
        BlockState state = serverLevel.m_8055_(pos);
        float hardness = state.m_60800_(serverLevel, pos);
        if (state.m_60795_() || !state.m_60819_().m_76178_() || hardness < 0.0F || hardness > maxHardness) {
            return false;
        }
        return serverLevel.m_46953_(pos, false, player);
    }

    /**
     * True when any of four effects is present: the two MobEffects that stunTarget applies, plus
     * STAGGERED and VULNERABLE.
     */
    public static boolean isSlowedOrVulnerable(LivingEntity target) {
        return target.m_21023_(MobEffects.f_19597_) || target.m_21023_(MobEffects.f_19613_)
                || target.m_21023_(LegendsAbilities.STAGGERED.get()) || target.m_21023_(LegendsAbilities.VULNERABLE.get());
    }

    /**
     * Drops the vertical part of the look vector and normalises the rest; looking straight up or
     * down leaves nothing to normalise, so +Z is used instead.
     */
    public static Vec3 flatLook(Player player) {
        Vec3 look = player.m_20154_();
        Vec3 flat = new Vec3(look.f_82479_, 0.0D, look.f_82481_);
        if (flat.m_82556_() <= 1.0E-6D) {
            return new Vec3(0.0D, 0.0D, 1.0D);
        }
        return flat.m_82541_();
    }

    /**
     * Picks a point distance ahead along the flat look direction. On a ServerLevel it drops that
     * point onto the first block with a non-empty collision shape, scanning down from 4 above the
     * player to the level's m_141937_. The returned y is that block's y plus the shape's m_83297_
     * on the Y axis. Example: a player at y 64.3 starts the scan at 68. On other levels, or when
     * nothing is found, the point keeps the player's own y.
     */
    public static Vec3 groundInFront(Player player, double distance) {
        Vec3 look = flatLook(player);
        Vec3 desired = player.m_20182_().m_82549_(look.m_82490_(distance));
        if (!(player.m_9236_() instanceof ServerLevel serverLevel)) {
            return desired;
        }

        int x = Mth.m_14107_(desired.f_82479_);
        int z = Mth.m_14107_(desired.f_82481_);
        int startY = Mth.m_14107_(player.m_20186_() + 4.0D);
        for (int y = startY; y >= serverLevel.m_141937_(); y--) {
            BlockPos pos = new BlockPos(x, y, z);
            BlockState state = serverLevel.m_8055_(pos);
            VoxelShape shape = state.m_60812_(serverLevel, pos);
            if (!shape.m_83281_()) {
                return new Vec3(desired.f_82479_, y + shape.m_83297_(Direction.Axis.Y), desired.f_82481_);
            }
        }
        return new Vec3(desired.f_82479_, player.m_20186_(), desired.f_82481_);
    }

    /**
     * Uses f_8906_.m_9774_ for a ServerPlayer and m_7678_ for other entities, keeping the pitch
     * either way. Afterwards every yaw field is set to yaw, f_19864_ is set and f_19789_ is
     * zeroed, the same pair of updates that movePlayerTo applies.
     */
    public static void moveTargetToFeet(LivingEntity target, Vec3 feetPosition, float yaw) {
        if (target instanceof ServerPlayer player) {
            player.f_8906_.m_9774_(feetPosition.f_82479_, feetPosition.f_82480_, feetPosition.f_82481_, yaw, player.m_146909_());
        } else {
            target.m_7678_(feetPosition.f_82479_, feetPosition.f_82480_, feetPosition.f_82481_, yaw, target.m_146909_());
        }
        target.m_146922_(yaw);
        target.m_5616_(yaw);
        target.f_20883_ = yaw;
        target.f_19859_ = yaw;
        target.f_19864_ = true;
        target.f_19789_ = 0.0F;
    }

    /**
     * Turns a mid-body point into a feet point by subtracting half of m_20206_: with 1.8 and a mid
     * y of 70, the feet land at 69.1.
     */
    public static void moveTargetToMid(LivingEntity target, Vec3 midPosition, float yaw) {
        moveTargetToFeet(target, midPosition.m_82520_(0.0D, -target.m_20206_() * 0.5D, 0.0D), yaw);
    }

    /**
     * Keeps the player's current yaw and pitch on the server path; other player objects go through
     * m_6021_ with the position only.
     */
    public static void movePlayerTo(Player player, Vec3 position) {
        if (player instanceof ServerPlayer serverPlayer) {
            serverPlayer.f_8906_.m_9774_(position.f_82479_, position.f_82480_, position.f_82481_, player.m_146908_(), player.m_146909_());
        } else {
            player.m_6021_(position.f_82479_, position.f_82480_, position.f_82481_);
        }
        player.f_19864_ = true;
        player.f_19789_ = 0.0F;
    }

    /**
     * Returns a velocity that still gets the player moving when preferredVelocity would run into
     * blocks; a zero request yields the zero vector. The straight move, shortened by clipMovement,
     * is kept when its squared length is at least 0.16 of the request's, which means at least 40
     * percent of the length. Otherwise six hopping alternatives are tried.
     */
    public static Vec3 resolveCollisionRecoveryVelocity(Player player, Vec3 preferredVelocity, double cushion) {
        if (preferredVelocity.m_82556_() <= 1.0E-6D) {
            return Vec3.f_82478_;
        }

        Vec3 direct = clipMovement(player, preferredVelocity, cushion);
        if (direct.m_82556_() >= preferredVelocity.m_82556_() * 0.16D) {
            return direct;
        }

        double horizontalSpeed = preferredVelocity.m_82553_();
        // Sets the hop to 0.4 of the full speed, clamped to 0.7 through 1.2: speed 1 gives 0.7,
        // speed 2 gives 0.8 and speed 5 gives 1.2. The speed includes any vertical part of the
        // request.
        double hop = Math.max(0.7D, Math.min(1.2D, horizontalSpeed * 0.4D));
        Vec3 preferredFlat = new Vec3(preferredVelocity.f_82479_, 0.0D, preferredVelocity.f_82481_);
        if (preferredFlat.m_82556_() <= 1.0E-6D) {
            preferredFlat = flatLook(player);
        } else {
            preferredFlat = preferredFlat.m_82541_();
        }
        // side is preferredFlat turned a quarter turn and is used for the two sidestep candidates.
        Vec3 side = new Vec3(-preferredFlat.f_82481_, 0.0D, preferredFlat.f_82479_);

        // Lists the candidates in order: x only with the hop, z only with the hop, a sidestep
        // either way at 0.72 of the speed, a short forward hop at 0.35 of the speed, and a pure
        // hop.
        Vec3[] candidates = new Vec3[] {
                new Vec3(preferredVelocity.f_82479_, hop, 0.0D),
                new Vec3(0.0D, hop, preferredVelocity.f_82481_),
                side.m_82490_(horizontalSpeed * 0.72D).m_82520_(0.0D, hop, 0.0D),
                side.m_82490_(-horizontalSpeed * 0.72D).m_82520_(0.0D, hop, 0.0D),
                preferredFlat.m_82490_(horizontalSpeed * 0.35D).m_82520_(0.0D, hop, 0.0D),
                new Vec3(0.0D, hop, 0.0D)
        };

        // A candidate replaces the best only when its clipped squared length is strictly greater
        // and a probe box moved up to 0.55 along it passes m_45756_. Ties keep the earlier choice,
        // starting with the direct move.
        Vec3 best = direct;
        double bestScore = direct.m_82556_();
        for (Vec3 candidate : candidates) {
            Vec3 clipped = clipMovement(player, candidate, cushion);
            if (clipped.m_82556_() <= bestScore) continue;

            Vec3 probeMove = clipped.m_82541_().m_82490_(Math.min(0.55D, clipped.m_82553_()));
            if (player.m_9236_().m_45756_(player, player.m_20191_().m_82383_(probeMove))) {
                best = clipped;
                bestScore = clipped.m_82556_();
            }
        }
        return best;
    }

    /**
     * Traces from the eye past the requested end by cushion. With no hit the request is returned
     * whole; otherwise it is cut to the hit distance minus cushion, never below 0. Example: length
     * 3, cushion 0.5 and a hit at 2.0 give length 1.5, while a hit at 0.3 gives the zero vector.
     */
    private static Vec3 clipMovement(Player player, Vec3 desired, double cushion) {
        Vec3 start = player.m_20299_(1.0F);
        Vec3 end = start.m_82549_(desired).m_82549_(desired.m_82541_().m_82490_(cushion));
        BlockHitResult hit = player.m_9236_().m_45547_(new ClipContext(start, end, ClipContext.Block.COLLIDER,
                ClipContext.Fluid.NONE, player));
        if (hit.m_6662_() == HitResult.Type.MISS) return desired;

        double allowed = Math.max(0.0D, start.m_82554_(hit.m_82450_()) - cushion);
        return desired.m_82541_().m_82490_(Math.min(desired.m_82553_(), allowed));
    }

    /**
     * Tries six offsets from preferredFeet in order and returns the first whose moved box passes
     * m_45756_: none, up 0.75, either side by 0.9 raised 0.35, back 0.8 raised 0.45, and up 1.5. A
     * flat zero direction uses +Z. If none fits, the entity's current position is returned, so
     * callers always get a position back.
     */
    public static Vec3 resolveNearbyFreeFeet(LivingEntity entity, Vec3 preferredFeet, Vec3 preferredDirection) {
        Vec3 flat = new Vec3(preferredDirection.f_82479_, 0.0D, preferredDirection.f_82481_);
        if (flat.m_82556_() <= 1.0E-6D) {
            flat = new Vec3(0.0D, 0.0D, 1.0D);
        } else {
            flat = flat.m_82541_();
        }
        Vec3 side = new Vec3(-flat.f_82481_, 0.0D, flat.f_82479_);

        Vec3[] offsets = new Vec3[] {
                Vec3.f_82478_,
                new Vec3(0.0D, 0.75D, 0.0D),
                side.m_82490_(0.9D).m_82520_(0.0D, 0.35D, 0.0D),
                side.m_82490_(-0.9D).m_82520_(0.0D, 0.35D, 0.0D),
                flat.m_82490_(-0.8D).m_82520_(0.0D, 0.45D, 0.0D),
                new Vec3(0.0D, 1.5D, 0.0D)
        };

        for (Vec3 offset : offsets) {
            Vec3 candidate = preferredFeet.m_82549_(offset);
            AABB movedBox = entity.m_20191_().m_82383_(candidate.m_82546_(entity.m_20182_()));
            if (entity.m_9236_().m_45756_(entity, movedBox)) {
                return candidate;
            }
        }
        return entity.m_20182_();
    }

    /**
     * Walks from the current position toward preferredFeet in steps of at most 0.2, and returns
     * the last step whose box passes m_45756_, stopping at the first one that fails. Example: a
     * distance of 1.0 gives 5 steps; if the third is blocked, the second, at 0.4, is returned. If
     * the first step fails, the current position comes back unchanged.
     */
    public static Vec3 resolveCollisionSafeFeet(LivingEntity entity, Vec3 preferredFeet) {
        Vec3 origin = entity.m_20182_();
        Vec3 delta = preferredFeet.m_82546_(origin);
        double distance = delta.m_82553_();
        if (distance <= 1.0E-6D) {
            return origin;
        }

        int steps = Math.max(1, (int) Math.ceil(distance / 0.2D));
        Vec3 bestFeet = origin;
        for (int i = 1; i <= steps; i++) {
            double progress = (double) i / (double) steps;
            Vec3 candidateFeet = origin.m_82549_(delta.m_82490_(progress));
            AABB candidateBox = entity.m_20191_().m_82383_(candidateFeet.m_82546_(origin));
            if (!entity.m_9236_().m_45756_(entity, candidateBox)) {
                break;
            }
            bestFeet = candidateFeet;
        }
        return bestFeet;
    }

    /**
     * Turns the mid point into a feet point and moves it as far as collisions allow, then scans
     * down to m_141937_ for a block with a collision shape. A spot on top of that block is
     * accepted only if the path to it is clear, meaning resolveCollisionSafeFeet reaches it to
     * within 0.01 (0.0001 squared), and the box there passes m_45756_. Otherwise the scan goes
     * lower; if nothing qualifies, the current position is returned.
     */
    public static Vec3 findGroundFeetBelow(LivingEntity entity, Vec3 preferredMid) {
        Vec3 preferredFeet = preferredMid.m_82520_(0.0D, -entity.m_20206_() * 0.5D, 0.0D);
        Vec3 safeFeet = resolveCollisionSafeFeet(entity, preferredFeet);
        int x = Mth.m_14107_(safeFeet.f_82479_);
        int z = Mth.m_14107_(safeFeet.f_82481_);
        // Caps the start at m_151558_ minus 1, and adds 0.01 before flooring, so feet at 63.995
        // start the scan at 64 rather than 63.
        int startY = Math.min(entity.m_9236_().m_151558_() - 1, Mth.m_14107_(safeFeet.f_82480_ + 0.01D));
        for (int y = startY; y >= entity.m_9236_().m_141937_(); y--) {
            BlockPos pos = new BlockPos(x, y, z);
            BlockState state = entity.m_9236_().m_8055_(pos);
            VoxelShape shape = state.m_60812_(entity.m_9236_(), pos);
            if (!shape.m_83281_()) {
                Vec3 candidateFeet = new Vec3(safeFeet.f_82479_, y + shape.m_83297_(Direction.Axis.Y), safeFeet.f_82481_);
                AABB candidateBox = entity.m_20191_().m_82383_(candidateFeet.m_82546_(entity.m_20182_()));
                Vec3 safeCandidateFeet = resolveCollisionSafeFeet(entity, candidateFeet);
                if (safeCandidateFeet.m_82557_(candidateFeet) <= 0.0001D && entity.m_9236_().m_45756_(entity, candidateBox)) {
                    return candidateFeet;
                }
            }
        }
        return entity.m_20182_();
    }

    /**
     * Applies the same two MobEffects for ticks with strength argument 10, the pair that
     * isSlowedOrVulnerable checks for.
     */
    public static void stunTarget(LivingEntity target, int ticks) {
        LegendsAbilities.addEffect(target, MobEffects.f_19597_, ticks, 10);
        LegendsAbilities.addEffect(target, MobEffects.f_19613_, ticks, 10);
    }

    /**
     * Runs only on a ServerLevel. Block particles from the block below position appear only if
     * that block fails m_60795_, and dramatic raises the three particle counts from 14, 1 and 8 to
     * 36, 4 and 24.
     */
    public static void spawnImpactEffects(Player player, Vec3 position, boolean dramatic) {
        if (!(player.m_9236_() instanceof ServerLevel serverLevel)) return;

        BlockState groundState = serverLevel.m_8055_(BlockPos.m_274446_(position).m_7495_());
        if (!groundState.m_60795_()) {
            serverLevel.m_8767_(new BlockParticleOption(ParticleTypes.f_123794_, groundState), position.f_82479_,
                    position.f_82480_ + 0.08D, position.f_82481_, dramatic ? 36 : 14, 0.75D, 0.16D, 0.75D, 0.1D);
        }
        serverLevel.m_8767_(ParticleTypes.f_123813_, position.f_82479_, position.f_82480_ + 0.24D, position.f_82481_, dramatic ? 4 : 1,
                0.4D, 0.08D, 0.4D, 0.0D);
        serverLevel.m_8767_(ParticleTypes.f_123796_, position.f_82479_, position.f_82480_ + 0.12D, position.f_82481_, dramatic ? 24 : 8,
                0.65D, 0.08D, 0.65D, 0.04D);
    }

    /**
     * Plays the effects and sounds, then hits valid targets in a box reaching radius around center
     * horizontally and from 2 below to 3 above. Damage falls linearly with distance but never
     * below 4, and distance is floored at 0.25. Example: maxDamage 20 and radius 8 give 15 at
     * distance 2, and 4 at distance 7, where the linear value would be 2.5.
     */
    public static void applyGroundShockwave(Player player, Vec3 center, double radius, float maxDamage) {
        spawnImpactEffects(player, center, true);
        LegendsSounds.playSoundAtEntity(player, LegendsSounds.SHOCKWAVE, 1.2F, 0.9F);
        LegendsSounds.playSoundAtEntity(player, SoundEvents.f_11913_, 0.55F, 0.75F);

        AABB area = new AABB(center.f_82479_ - radius, center.f_82480_ - 2.0D, center.f_82481_ - radius, center.f_82479_ + radius, center.f_82480_ + 3.0D, center.f_82481_ + radius);
        for (LivingEntity target : player.m_9236_().m_45976_(LivingEntity.class, area)) {
            if (!isValidTarget(player, target)) continue;
            double distance = Math.max(0.25D, target.m_20182_().m_82554_(center));
            if (distance > radius) continue;

            float damage = (float) Math.max(4.0D, maxDamage * (1.0D - distance / radius));
            // Applies knockback and stun only when m_6469_ returns true, so targets that do not
            // take the damage are not pushed.
            if (!target.m_6469_(LegendsDamageSource.bludgeoning(target.m_9236_(), target, player, 40, false, true), damage)) {
                continue;
            }

            // Pushes a target exactly at center along the player's flat look. The push vector is
            // normalised with its height included, so a target above center gets less horizontal
            // push, and the vertical velocity is always 0.38.
            Vec3 away = target.m_20182_().m_82546_(center);
            if (away.m_82556_() <= 1.0E-6D) {
                away = flatLook(player);
            }
            away = away.m_82541_();
            target.m_20334_(away.f_82479_ * 1.1D, 0.38D, away.f_82481_ * 1.1D);
            target.f_19864_ = true;
            stunTarget(target, 20);
        }
    }

}
