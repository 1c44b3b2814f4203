/*
 * Drives a timed ability in which a player throws a ring of crescent boomerangs, may vanish into
 * shadow and reappear behind a foe, then performs a rising kick followed by a backward recovery.
 * onActivate records per-player state and starts the 30-tick window. update then runs each tick
 * while the ability is active and acts by tick number: boomerangs on tick 1, the shadow step on
 * ticks 1, 4 and 5, and the kick from tick 6 through 19. Three maps keyed by player UUID carry
 * state between ticks, and clearState empties them both before each activation and on reset. Night
 * and the moon phase raise both the boomerang count and the kick damage.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IAnimatedAbility;
import com.ralnonia.legends.abilities.IRestictiveAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.sekclib.util.PlayerUtil;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.entities.missions.VultureBoss;
import com.ralnonia.legends.superheroes.entities.projectiles.CrescentBoomerangEntity;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class CrescentKickAbility extends LegendsAssignableAbility implements IRestictiveAbility, IAnimatedAbility {
    /**
     * Length of the active window in ticks; every tick constant below falls inside it, so each
     * step runs once per use.
     */
    private final int duration = 30;
    private final int damage = 20;
    private final int cooldown = 110;
    /**
     * Shadow-step schedule: the player turns invisible on tick 1, moves behind the target on tick
     * 4 and reappears on tick 5, so the kick that starts on tick 6 begins from the new position.
     */
    private final int shadowDisappearTick = 1;
    private final int shadowTeleportTick = 4;
    private final int shadowRevealTick = 5;
    /**
     * The kick covers ticks 6 through 19 inclusive, which tickRisingKick sees as phase ticks 1 to
     * 14.
     */
    private final int kickStartTick = 6;
    private final int kickEndTick = 19;
    /**
     * Amount in blocks added on every side of the swept kick hitbox.
     */
    private final float range = 1.4f;
    private final float boomerangDamage = 3.0f;
    /**
     * Search radius for the shadow-step target; the search box is grown by this amount on each
     * axis, so its corners reach farther than 15 blocks.
     */
    private final double shadowTargetRange = 15.0D;
    /**
     * Backward speed in the last kick phase, from phase tick 12 on.
     */
    private final double kickRecoverySpeed = 0.4D;

    /**
     * Integer entity id of the shadow-step target; an entry exists only when the night roll
     * succeeded and a target was found, and tickShadowStep does nothing for players without one.
     */
    private final Map<UUID, Integer> shadowTargetIds = new HashMap<>();
    /**
     * Invisibility the player had before activation, so the reveal and clearState restore it
     * instead of forcing the player visible.
     */
    private final Map<UUID, Boolean> originalInvisibleStates = new HashMap<>();
    /**
     * Targets already kicked in the current activation, so each is struck at most once per use.
     */
    private final Map<UUID, Set<UUID>> kickedTargets = new HashMap<>();

    public CrescentKickAbility(String id, MobEffectCategory effectCategory, AbilityCategory categoryType, AbilityType type, int cost) {
        super(id, effectCategory, categoryType, type, cost);
    }

    /**
     * The cooldown line subtracts the 30-tick duration, so it shows 80 of the 110 ticks. The 8-14
     * boomerang range matches getBoomerangCount: 8 by day and up to 8+2+4 on a full-moon night.
     */
    public List<Component> getDescription() {
        List<Component> description = new ArrayList<>();
        description.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Kick Damage: " + ChatFormatting.BLUE + this.damage));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Crescent Boomerangs: " + ChatFormatting.BLUE + "8-14"));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.duration)));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown - 30)));
        description.add(Component.m_237113_(" "));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Send out eight Crescent Boomerangs across two wide figure-eight paths. Enemies struck by a boomerang are pulled directly in front of you, setting them up for an upward kick and backward recovery. Gain more boomerangs with the night and moon cycle. At night, you have a 50% chance to submerge in shadow and emerge behind an opponent."));
        return description;
    }

    @Override
    public boolean getRestrictiveState(LivingEntity livingEntity) {
        // Counts as restrictive for exactly as long as the ability is active.
        return this.isActive(livingEntity);
    }

    public String getAnimationTag(Player player) {
        return SuperHeroesAnimations.CRESCENT_KICK.getName();
    }

    public void onActivate(Player player, Map<Integer, Boolean> abilityKeys) {
        // Clearing first restores invisibility left by an earlier run before the current state is
        // captured, so a stale state cannot become the new original.
        this.clearState(player);
        // Per-player state and the shadow roll are kept on the server only; the animation and
        // setAbility below run on both sides.
        if (!player.m_9236_().f_46443_) {
            UUID playerId = player.m_20148_();
            this.originalInvisibleStates.put(playerId, player.m_20145_());
            this.kickedTargets.put(playerId, new HashSet<>());

            // The shadow step needs night and a 50% roll. The target is chosen once here and
            // looked up again by id on tick 4.
            if (player.m_9236_().m_46462_() && player.m_217043_().m_188501_() < 0.5f) {
                LivingEntity target = this.findNearestTarget(player, this.shadowTargetRange);
                if (target != null) {
                    this.shadowTargetIds.put(playerId, target.m_19879_());
                }
            }
        }
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.RANDOM_BS_GO);
        // Starts the timed window that isActive and getCurrentTick report on in update.
        LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), this.damage, this.cooldown, this.range);
    }

    @Override
    public void resetTicks(LivingEntity livingEntity, boolean resetCooldown) {
        super.resetTicks(livingEntity, resetCooldown);
        // A reset also drops the per-player state and restores the recorded invisibility.
        this.clearState(livingEntity);
    }

    public SoundEvent getCastSound(LivingEntity livingEntity) {
        return SuperHeroesSounds.CRESCENT_DART_THROW;
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);

        // Only players with this ability active go further; other living entities stop after the
        // base update.
        if (!(event.getEntity() instanceof Player player) || !this.isActive(player)) {
            return;
        }

        int currentTick = this.getCurrentTick(player);
        // Fall distance is zeroed on every active tick, so the jump and drop of the kick deal no
        // fall damage.
        player.f_19789_ = 0.0f;

        if (currentTick == this.shadowDisappearTick && !player.m_9236_().f_46443_) {
            // Boomerangs are thrown on tick 1 whether or not a shadow step was rolled.
            this.spawnBoomerangs(player);
        }

        this.tickShadowStep(player, currentTick);

        if (currentTick == this.kickStartTick) {
            AnimationHelper.playAnimation(player, SuperHeroesAnimations.CRESCENT_KICK);
            LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING, 1.1f, 0.85f);
        }
        if (currentTick >= this.kickStartTick && currentTick <= this.kickEndTick) {
            // Converts the absolute tick to a 1-based phase tick, so tick 6 maps to 1 and tick 19
            // to 14.
            this.tickRisingKick(player, currentTick - this.kickStartTick + 1);
        }
    }

    private void spawnBoomerangs(Player player) {
        int boomerangCount = this.getBoomerangCount(player);
        // An odd count puts the extra boomerang on the left (side 0), so 11 splits into 6 left and
        // 5 right.
        int leftCount = (boomerangCount + 1) / 2;
        int rightCount = boomerangCount / 2;

        for (int i = 0; i < boomerangCount; ++i) {
            // Boomerangs alternate sides, and each side's members are spaced evenly around a full
            // turn. With 8, the left ones at i=0,2,4,6 get offsets 0, π/2, π and 3π/2.
            int side = i % 2;
            int sideIndex = i / 2;
            int sideCount = side == 0 ? leftCount : rightCount;
            float angleOffset = (float) (Math.PI * 2.0D * sideIndex / sideCount);

            CrescentBoomerangEntity entity = new CrescentBoomerangEntity(player.m_9236_(), player, angleOffset, this.boomerangDamage, side);
            player.m_9236_().m_7967_(entity);
        }

        LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.CRESCENT_DART_THROW, 1.3f, 0.82f);
        if (player.m_9236_() instanceof ServerLevel serverLevel) {
            // Particle count scales with the throw, at two per boomerang.
            serverLevel.m_8767_(ParticleTypes.f_123810_, player.m_20185_(), player.m_20186_() + 1.0D, player.m_20189_(), boomerangCount * 2, 1.0D, 0.6D, 1.0D, 0.08D);
        }
    }

    private void tickShadowStep(Player player, int currentTick) {
        // Shadow stepping happens only on the server, and only for players who had a target stored
        // at activation.
        if (player.m_9236_().f_46443_) {
            return;
        }

        UUID playerId = player.m_20148_();
        if (!this.shadowTargetIds.containsKey(playerId)) {
            return;
        }

        if (currentTick == this.shadowDisappearTick) {
            player.m_6842_(true);
            this.spawnShadowParticles(player);
            LegendsSounds.playSoundAtEntity(player, SoundEvents.f_12052_, 0.9f, 0.8f);
        }

        if (currentTick == this.shadowTeleportTick) {
            // If the target has died or is gone, the teleport is skipped, but the player still
            // vanishes and reappears in place.
            LivingEntity target = this.getShadowTarget(player);
            if (target != null) {
                this.teleportBehindTarget(player, target);
            }
        }

        if (currentTick == this.shadowRevealTick) {
            // Reveals the player by restoring the pre-activation invisibility rather than forcing
            // visibility.
            player.m_6842_(this.originalInvisibleStates.getOrDefault(playerId, false));
            this.spawnShadowParticles(player);
            LegendsSounds.playSoundAtEntity(player, SoundEvents.f_11852_, 0.75f, 0.72f);
        }
    }

    private void tickRisingKick(Player player, int phaseTick) {
        // Velocity is set on both sides; the hit checks below run on the server only.
        Vec3 forward = this.flatDirection(player.m_20154_());
        // Phase profile: ticks 1-4 rise at 0.7 and ticks 5-8 at 0.34, with no drift. Ticks 9-11
        // hover at 0.08 while drifting back at 0.26, and ticks 12-14 fall at 0.2 while moving back
        // at 0.4. At phase tick 10, facing +Z, the velocity is (0, 0.08, -0.26).
        double upwardSpeed = phaseTick <= 4 ? 0.7D : phaseTick <= 8 ? 0.34D : phaseTick <= 11 ? 0.08D : -0.2D;
        double backwardSpeed = phaseTick <= 8 ? 0.0D : phaseTick <= 11 ? 0.26D : this.kickRecoverySpeed;
        Vec3 velocity = forward.m_82490_(-backwardSpeed).m_82520_(0.0D, upwardSpeed, 0.0D);
        PlayerUtil.setVelocity(player, velocity.f_82479_, velocity.f_82480_, velocity.f_82481_, true);
        player.f_19864_ = true;
        player.f_19789_ = 0.0f;

        if (player.m_9236_().f_46443_) {
            return;
        }

        // The hitbox is the player's box stretched by 1.5 times this tick's velocity in the
        // direction of travel, then grown by range on every side, so it follows the arc of the
        // kick.
        AABB hitBox = player.m_20191_().m_82369_(velocity.m_82490_(1.5D)).m_82400_(this.range);
        Set<UUID> hitTargets = this.kickedTargets.computeIfAbsent(player.m_20148_(), id -> new HashSet<>());

        for (LivingEntity target : player.m_9236_().m_45976_(LivingEntity.class, hitBox)) {
            // Skips invalid targets, targets already kicked this activation and targets out of
            // line of sight.
            if (!SuperHeroesPlayerHelper.isValidTarget(player, target) || hitTargets.contains(target.m_20148_()) || !player.m_142582_(target)) {
                continue;
            }

            // Clearing the invulnerability ticks lets the kick land even on a target that a
            // boomerang has just hit.
            target.f_19802_ = 0;
            // Only a hurt call that succeeds marks the target as kicked, so a rejected hit can
            // still land on a later phase tick.
            if (target.m_6469_(LegendsDamageSource.bludgeoning(target.m_9236_(), target, player, 30, true, false), this.getKickDamage(player))) {
                hitTargets.add(target.m_20148_());
                // The launch is 0.8 along the player's flat facing plus 1.15 upward.
                Vec3 launch = forward.m_82490_(0.8D).m_82520_(0.0D, 1.15D, 0.0D);
                PlayerUtil.setVelocity(target, launch.f_82479_, launch.f_82480_, launch.f_82481_, true);
                target.f_19864_ = true;
                LegendsAbilities.addEffect(target, LegendsAbilities.STAGGERED.get(), 18, 2);
                // The Vulture boss also receives the launch through applyForcedImpulse, with the
                // value 3.
                if (target instanceof VultureBoss vulture) {
                    vulture.applyForcedImpulse(launch, 3);
                }
                LegendsSounds.playSoundAtEntity(target, LegendsSounds.IMPACT, 1.0f, 1.05f);
                if (player.m_9236_() instanceof ServerLevel serverLevel) {
                    serverLevel.m_8767_(ParticleTypes.f_123766_, target.m_20185_(), target.m_20186_() + target.m_20206_() * 0.5D, target.m_20189_(), 5, 0.35D, 0.35D, 0.35D, 0.0D);
                }
            }
        }
    }

    private int getBoomerangCount(Player player) {
        // 8 by day; at night, 10 plus the moon strength, so 10 at new moon and 14 at full moon.
        return 8 + (player.m_9236_().m_46462_() ? 2 + this.getMoonStrength(player) : 0);
    }

    private float getKickDamage(Player player) {
        // Night adds 2 plus twice the moon strength on top of the stored damage, from +2 at new
        // moon to +10 at full moon.
        return (float) (this.getDamage(player) + (player.m_9236_().m_46462_() ? 2 + this.getMoonStrength(player) * 2 : 0));
    }

    // Strongest at full moon (phase 0), weakest at new moon (phase 4)
    private int getMoonStrength(Player player) {
        // Phases pair symmetrically around the full moon (1 with 7, 2 with 6, 3 with 5), and phase
        // 4 falls to the default 0.
        int phase = player.m_9236_().m_6042_().m_63936_(player.m_9236_().m_8044_());
        return switch (phase) {
            case 0 -> 4;
            case 1, 7 -> 3;
            case 2, 6 -> 2;
            case 3, 5 -> 1;
            default -> 0;
        };
    }

    /**
     * Compares squared distances, which keeps the ordering, and returns null when no valid target
     * is in line of sight.
     */
    private LivingEntity findNearestTarget(Player player, double radius) {
        LivingEntity nearest = null;
        double nearestDistance = Double.MAX_VALUE;

        for (LivingEntity target : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(radius))) {
            if (!SuperHeroesPlayerHelper.isValidTarget(player, target) || !player.m_142582_(target)) {
                continue;
            }

            double distance = player.m_20280_(target);
            if (distance < nearestDistance) {
                nearest = target;
                nearestDistance = distance;
            }
        }

        return nearest;
    }

    private LivingEntity getShadowTarget(Player player) {
        Integer targetId = this.shadowTargetIds.get(player.m_20148_());
        if (targetId == null) {
            return null;
        }

        // Returns null when no id is stored, when the id no longer resolves to a living entity, or
        // when that entity is dead.
        return player.m_9236_().m_6815_(targetId) instanceof LivingEntity target && target.m_6084_() ? target : null;
    }

    private void teleportBehindTarget(Player player, LivingEntity target) {
        // "Behind" is measured along the target's flat facing, so the player lands at its back
        // whichever way it looks.
        Vec3 forward = this.flatDirection(target.m_20154_());
        Vec3 previousPos = player.m_20182_();
        // Sixteen candidate spots are tried, from farthest (2 blocks) to nearest. At each distance
        // the order is level, then half a block up, half a block down and one block up. The first
        // spot free of collision wins; if none is free, the player does not move.
        double[] distances = {2.0D, 1.6D, 1.2D, 0.8D};
        double[] heightOffsets = {0.0D, 0.5D, -0.5D, 1.0D};

        for (double distance : distances) {
            Vec3 base = target.m_20182_().m_82546_(forward.m_82490_(distance));
            for (double height : heightOffsets) {
                Vec3 candidate = base.m_82520_(0.0D, height, 0.0D);
                // The collision test shifts the player's current box by the offset to the
                // candidate.
                if (!player.m_9236_().m_45756_(player, player.m_20191_().m_82383_(candidate.m_82546_(player.m_20182_())))) {
                    continue;
                }

                player.m_6021_(candidate.f_82479_, candidate.f_82480_, candidate.f_82481_);
                // Turns the player toward the target, with yaw from atan2(-x, z): a look along +Z
                // gives 0 and a look along +X gives -90 degrees.
                Vec3 lookDir = this.flatDirection(target.m_20182_().m_82546_(candidate));
                // radians to degrees
                float yaw = (float) (Mth.m_14136_(-lookDir.f_82479_, lookDir.f_82481_) * 57.2957763671875D);
                player.m_146922_(yaw);
                player.m_5616_(yaw);
                player.m_5618_(yaw);

                if (player.m_9236_() instanceof ServerLevel serverLevel) {
                    // Smoke marks both the spot the player left and the spot it arrived at.
                    serverLevel.m_8767_(ParticleTypes.f_123755_, previousPos.f_82479_, previousPos.f_82480_ + 0.8D, previousPos.f_82481_, 24, 0.45D, 0.65D, 0.45D, 0.05D);
                    serverLevel.m_8767_(ParticleTypes.f_123755_, candidate.f_82479_, candidate.f_82480_ + 0.8D, candidate.f_82481_, 24, 0.45D, 0.65D, 0.45D, 0.05D);
                }
                return;
            }
        }
    }

    private void spawnShadowParticles(Player player) {
        if (player.m_9236_() instanceof ServerLevel serverLevel) {
            serverLevel.m_8767_(ParticleTypes.f_123755_, player.m_20185_(), player.m_20186_() + 0.7D, player.m_20189_(), 28, 0.5D, 0.75D, 0.5D, 0.06D);
            serverLevel.m_8767_(ParticleTypes.f_123765_, player.m_20185_(), player.m_20186_() + 0.6D, player.m_20189_(), 12, 0.35D, 0.55D, 0.35D, 0.02D);
        }
    }

    private Vec3 flatDirection(Vec3 vec) {
        Vec3 flat = new Vec3(vec.f_82479_, 0.0D, vec.f_82481_);
        // Drops the vertical part and normalises; a near-vertical vector falls back to +Z, so
        // callers never get a zero direction.
        return flat.m_82556_() > 1.0E-6D ? flat.m_82541_() : new Vec3(0.0D, 0.0D, 1.0D);
    }

    private void clearState(LivingEntity livingEntity) {
        // State lives only on the server, so calls on the client return early.
        if (livingEntity.m_9236_().f_46443_) {
            return;
        }

        UUID playerId = livingEntity.m_20148_();
        this.shadowTargetIds.remove(playerId);
        this.kickedTargets.remove(playerId);
        if (livingEntity instanceof Player player) {
            // Restores the stored invisibility, or keeps the current one when nothing was stored.
            player.m_6842_(this.originalInvisibleStates.getOrDefault(playerId, player.m_20145_()));
        }
        this.originalInvisibleStates.remove(playerId);
    }
}
