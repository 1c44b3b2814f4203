/*
 * Runs a dash-and-launch combo. onActivate picks a target within 25 that passes m_142582_, stores
 * its entity id under the player's UUID, suspends flight and registers the ability for 16 with
 * cooldown 176. On each tick while active, update first dashes the player toward the target in
 * steps of at most 8 until the player is within 2.65, which starts the combo with a body shot.
 * Three combo ticks later an uppercut launches both entities and marks and stuns the target, and
 * at combo tick 6 the ability resets. All per-player state sits in UUID-keyed collections that
 * clearState empties on activation and on each reset.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.sekclib.util.PlayerUtil;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.utils.SuperHeroesCombatHelper;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class UpAndAwayAbility extends LegendsAssignableAbility {
    private final int duration = 16;
    private final int damage = 20;
    private final int cooldown = 176;
    /**
     * Used as the target search distance, as the range given to setAbility and as the range shown
     * in the tooltip.
     */
    private final float approachRange = 25.0F;
    /**
     * If the player is still out of reach when the current tick reaches 7, the approach ends the
     * ability.
     */
    private final int approachEndTick = 7;
    private final double maximumApproachStep = 8.0D;
    private final double comboReach = 2.65D;
    private final int uppercutDelay = 3;
    private final int followUpMarkDuration = 100;
    private final ResourceLocation impactFx = ResourceLocation.fromNamespaceAndPath("legends", "impact");
    /**
     * Holds the target's entity id instead of a reference, and getTrackedTarget resolves it again
     * on every tick.
     */
    private final Map<UUID, Integer> trackedTargets = new HashMap<>();
    /**
     * When a player has no entry, the ability is still in the approach phase. Once an entry
     * exists, its value is the tick where the combo began.
     */
    private final Map<UUID, Integer> comboStartTicks = new HashMap<>();
    /**
     * Set.add returns false for a UUID already present, so on the server the body shot and the
     * uppercut each land at most once per activation.
     */
    private final Set<UUID> bodyShots = new HashSet<>();
    private final Set<UUID> uppercuts = new HashSet<>();
    /**
     * clearState does not touch this set, so a guard added just before resetTicks survives the
     * reset and keeps protecting the fall.
     */
    private final Set<UUID> landingGuards = new HashSet<>();
    /**
     * Flight suspension is recorded separately for each side, and flightModes and vanillaFlight
     * pick the set for the entity's side.
     */
    private final Set<UUID> restoreFlightModes = new HashSet<>();
    private final Set<UUID> restoreVanillaFlight = new HashSet<>();
    private final Set<UUID> clientRestoreFlightModes = new HashSet<>();
    private final Set<UUID> clientRestoreVanillaFlight = new HashSet<>();

    public UpAndAwayAbility(String name, MobEffectCategory abilityType, AbilityCategory categoryType,
                            AbilityType type, int cost) {
        super(name, abilityType, categoryType, type, cost);
    }

    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + this.damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.duration)));
        // Shows 176 - 16 = 160, which is the cooldown minus the active duration.
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown - this.duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + this.approachRange));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Close the gap, fold the target with a body shot, then launch them with a rising uppercut. The launched target is marked for five seconds for a Bootstain or Viltrumite Pinball follow-up."));
        return list;
    }

    public void onActivate(Player player, Map<Integer, Boolean> keyPressedArray) {
        // Clears leftovers and restores any suspended flight before the lookup. If no target is
        // found, the method returns with an error and setAbility is never called.
        clearState(player);
        LivingEntity target = SuperHeroesPlayerHelper.findScreenTarget(
                player, this.approachRange, 0.25D, false);
        if (target == null || !player.m_142582_(target)) {
            SuperHeroesPlayerHelper.sendAbilityError(player, "Up and Away needs a target in sight.");
            return;
        }
        trackedTargets.put(player.m_20148_(), target.m_19879_());
        SuperHeroesPlayerHelper.suspendFlightForAbility(player, flightModes(player), vanillaFlight(player));
        LegendsSounds.playSoundAtEntity(player, LegendsSounds.WOOSH, 1.1F, 0.82F);
        LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage, cooldown, approachRange);
    }

    @Override
    public void resetTicks(LivingEntity livingEntity, boolean setCooldown) {
        super.resetTicks(livingEntity, setCooldown);
        clearState(livingEntity);
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        LivingEntity livingEntity = event.getEntity();
        // After the rise ends, fall distance stays cleared until the player is back on the ground.
        if (livingEntity instanceof Player guarded && !isActive(guarded)
                && landingGuards.contains(guarded.m_20148_())) {
            guarded.f_19789_ = 0.0F;
            if (guarded.m_20096_()) {
                landingGuards.remove(guarded.m_20148_());
            }
        }
        if (!(livingEntity instanceof Player player) || !isActive(player)) {
            return;
        }
        // Fall distance stays zero during the whole active phase. After that, the landing guard
        // above takes over.
        player.f_19789_ = 0.0F;
        LivingEntity target = getTrackedTarget(player);
        if (target == null) {
            // A lost or invalid target ends the ability with its cooldown.
            resetTicks(player, true);
            return;
        }

        Integer comboStart = comboStartTicks.get(player.m_20148_());
        if (comboStart == null) {
            runApproach(player, target);
            return;
        }
        // The combo tick counts from the start of the combo. If the combo began at tick 4 and the
        // current tick is 7, comboTick is 3 and the uppercut fires.
        runCombo(player, target, getCurrentTick(player) - comboStart);
    }

    private void runApproach(Player player, LivingEntity target) {
        // Measures from the center of the player's bounding box to the center of the target's.
        // When the two centers nearly coincide, the look vector is used instead so the later
        // normalize has a usable direction.
        Vec3 delta = target.m_20191_().m_82399_().m_82546_(player.m_20191_().m_82399_());
        if (delta.m_82556_() <= 1.0E-6D) {
            delta = player.m_20154_();
        }
        double distance = delta.m_82553_();
        if (distance <= comboReach) {
            beginCombo(player, target);
            return;
        }

        // The step goes 0.1 past the reach and is clamped to between 0.1 and 8. At distance 20 it
        // is min(8, 17.45) = 8, and at distance 5 it is 5 - 2.65 + 0.1 = 2.45.
        double step = Math.min(maximumApproachStep, Math.max(0.1D, distance - comboReach + 0.1D));
        Vec3 startFeet = player.m_20182_();
        Vec3 requestedFeet = startFeet.m_82549_(delta.m_82541_().m_82490_(step));
        // The requested feet position goes through resolveCollisionSafeFeet, and the player is
        // moved by the difference from the start position.
        Vec3 safeFeet = SuperHeroesPlayerHelper.resolveCollisionSafeFeet(player, requestedFeet);
        player.m_6478_(MoverType.SELF, safeFeet.m_82546_(startFeet));
        // Velocity is zeroed so the dash only comes from the position change and no momentum
        // carries over.
        PlayerUtil.setVelocity(player, 0.0D, 0.0D, 0.0D, true);
        player.f_19864_ = true;
        spawnTrail(player);
        // Distance is measured again after the move because the collision-safe position can fall
        // short of the requested one.
        double completedDistance = player.m_20191_().m_82399_()
                .m_82554_(target.m_20191_().m_82399_());
        if (completedDistance <= comboReach) {
            beginCombo(player, target);
        } else if (getCurrentTick(player) >= approachEndTick) {
            // The approach ran out of time without reaching the target; end the ability where the player stands.
            resetTicks(player, true);
        }
    }

    private void beginCombo(Player player, LivingEntity target) {
        // The tick recorded here switches update from runApproach to runCombo on later ticks.
        comboStartTicks.put(player.m_20148_(), getCurrentTick(player));
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.UP_AND_AWAY);
        PlayerUtil.setVelocity(player, 0.0D, 0.0D, 0.0D, true);
        target.m_20256_(Vec3.f_82478_);
        target.f_19864_ = true;
        faceEachOther(player, target);

        // The body shot runs only on the server, and only the first time per activation because of
        // bodyShots.add. It deals 6.
        if (!player.m_9236_().f_46443_ && bodyShots.add(player.m_20148_())) {
            target.f_19802_ = 0;
            target.m_6469_(LegendsDamageSource.bludgeoning(target.m_9236_(), target, player, 30, false, true),
                    6.0F);
            LegendsSounds.playSoundAtEntity(target, LegendsSounds.HEAVY_PUNCH, 1.05F, 0.78F);
            SuperHeroesPlayerHelper.sendEntityEffect(target, impactFx, 0);
        }
    }

    private void runCombo(Player player, LivingEntity target, int comboTick) {
        faceEachOther(player, target);
        // For combo ticks 0 to 2, the player and the target are both held still.
        if (comboTick < uppercutDelay) {
            PlayerUtil.setVelocity(player, 0.0D, 0.0D, 0.0D, true);
            target.m_20256_(Vec3.f_82478_);
            target.f_19864_ = true;
            return;
        }

        if (comboTick == uppercutDelay) {
            finishUppercut(player, target);
        }
        // Runs in the same tick as finishUppercut. The 1.65 launch becomes 1.452, then 1.278, then
        // 1.124, with 0.62 as the lowest vertical speed, while horizontal speed falls by 0.82 each
        // tick.
        if (comboTick >= uppercutDelay) {
            Vec3 motion = player.m_20184_();
            PlayerUtil.setVelocity(player,
                    motion.f_82479_ * 0.82D,
                    Math.max(0.62D, motion.f_82480_ * 0.88D),
                    motion.f_82481_ * 0.82D,
                    true);
        }
        // Resets at combo tick 6, after four rising ticks (3 to 6). The landing guard is added
        // before the reset so that clearState leaves it in place.
        if (comboTick >= 6) {
            landingGuards.add(player.m_20148_());
            resetTicks(player, true);
        }
    }

    private void finishUppercut(Player player, LivingEntity target) {
        // Only the server checks the uppercuts set. On the client, the animation and the player
        // launch always run.
        if (!player.m_9236_().f_46443_ && !uppercuts.add(player.m_20148_())) {
            return;
        }
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.SUPER_UPPERCUT);
        // The direction from the player to the target is flattened to horizontal. When both are at
        // the same spot it falls back to flatLook, and it is normalized before use.
        Vec3 away = target.m_20182_().m_82546_(player.m_20182_());
        away = new Vec3(away.f_82479_, 0.0D, away.f_82481_);
        if (away.m_82556_() <= 1.0E-6D) {
            away = SuperHeroesPlayerHelper.flatLook(player);
        }
        away = away.m_82541_();
        PlayerUtil.setVelocity(player, away.f_82479_ * 0.22D, 1.65D, away.f_82481_ * 0.22D, true);

        if (!player.m_9236_().f_46443_) {
            target.f_19802_ = 0;
            // The 6 from the body shot is subtracted. If getDamage returns the 20 given to
            // setAbility, the uppercut deals 14, so the two hits total 20.
            float uppercutDamage = getDamage(player) - 6.0F;
            target.m_6469_(LegendsDamageSource.bludgeoning(target.m_9236_(), target, player, 40, false, true),
                    uppercutDamage);
            // The target is launched harder than the player, with 2.75 up against 1.65, and 0.38
            // sideways against 0.22.
            PlayerUtil.setVelocity(target, away.f_82479_ * 0.38D, 2.75D, away.f_82481_ * 0.38D, true);
            target.m_6853_(false);
            target.f_19812_ = true;
            target.f_19864_ = true;
            target.f_19789_ = 0.0F;
            // Marks the target for 100, which is the window the tooltip offers for a follow-up.
            SuperHeroesCombatHelper.markTarget(player, target,
                    SuperHeroesCombatHelper.omniManUpAndAwayTarget, followUpMarkDuration);
            SuperHeroesPlayerHelper.stunTarget(target, 12);
            LegendsSounds.playSoundAtEntity(target, LegendsSounds.HEAVY_PUNCH, 1.4F, 0.64F);
            SuperHeroesPlayerHelper.sendEntityEffect(target, impactFx, 0);
            if (target.m_9236_() instanceof ServerLevel serverLevel) {
                serverLevel.m_8767_(ParticleTypes.f_123797_,
                        target.m_20185_(), target.m_20186_() + target.m_20206_() * 0.45D, target.m_20189_(),
                        30, 0.35D, 0.30D, 0.35D, 0.15D);
            }
        }
    }

    /**
     * Each entity is turned toward the other's eye position, and then m_146908_() is copied into
     * m_5616_ and m_5618_ for both.
     */
    private void faceEachOther(Player player, LivingEntity target) {
        player.m_7618_(EntityAnchorArgument.Anchor.EYES, target.m_146892_());
        target.m_7618_(EntityAnchorArgument.Anchor.EYES, player.m_146892_());
        player.m_5616_(player.m_146908_());
        player.m_5618_(player.m_146908_());
        target.m_5616_(target.m_146908_());
        target.m_5618_(target.m_146908_());
    }

    /**
     * Returns null and forgets the id if the entity is gone, is not living, fails isValidTarget or
     * is more than 30 away, which allows 5 of drift past the 25 search range.
     */
    private LivingEntity getTrackedTarget(Player player) {
        Integer targetId = trackedTargets.get(player.m_20148_());
        if (targetId != null
                && player.m_9236_().m_6815_(targetId) instanceof LivingEntity target
                && SuperHeroesPlayerHelper.isValidTarget(player, target)
                && player.m_20270_(target) <= 30.0D) {
            return target;
        }
        trackedTargets.remove(player.m_20148_());
        return null;
    }

    /**
     * Particles are only sent when the level is a ServerLevel, so on the client this does nothing.
     */
    private void spawnTrail(Player player) {
        if (player.m_9236_() instanceof ServerLevel serverLevel) {
            serverLevel.m_8767_(ParticleTypes.f_123796_,
                    player.m_20185_(), player.m_20186_() + player.m_20206_() * 0.50D, player.m_20189_(),
                    6, 0.13D, 0.13D, 0.13D, 0.07D);
        }
    }

    /**
     * Removes the target, the combo start and the hit flags, and on a Player restores flight from
     * that side's sets.
     */
    private void clearState(LivingEntity livingEntity) {
        UUID id = livingEntity.m_20148_();
        trackedTargets.remove(id);
        comboStartTicks.remove(id);
        bodyShots.remove(id);
        uppercuts.remove(id);
        if (livingEntity instanceof Player player) {
            SuperHeroesPlayerHelper.restoreFlightAfterAbility(
                    player, flightModes(player), vanillaFlight(player));
        }
    }

    // Each side restores only the flight it suspended itself.
    private Set<UUID> flightModes(LivingEntity entity) {
        return entity.m_9236_().f_46443_ ? clientRestoreFlightModes : restoreFlightModes;
    }

    private Set<UUID> vanillaFlight(LivingEntity entity) {
        return entity.m_9236_().f_46443_ ? clientRestoreVanillaFlight : restoreVanillaFlight;
    }
}
