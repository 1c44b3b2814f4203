/*
 * Runs a stamina slam with two modes, fixed when it is cast by whether the player is mounted: a
 * glider dive or a ground dash. The glider dive homes onto a target or drops straight down, then
 * sets off a single area blast. The ground dash moves toward a target and then lands two timed
 * hits. Each cast stores a SlamState keyed by player UUID. onActivate creates it, the tick handler
 * reads it on each side, and finish removes it once the ability stops. Victims hit while airborne
 * get a PendingImpact entry, and each living tick on the server checks it so they take extra
 * damage when they land.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.IOffhandAbility;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.client.particle.LegendsParticles;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.data.player.LegendsPlayerProvider;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.abilities.passives.GliderChargeAbility;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.data.player.ISuperHeroesPlayer;
import com.ralnonia.legends.superheroes.data.player.SuperHeroesPlayer;
import com.ralnonia.legends.superheroes.entities.projectiles.GoblinStunBombEntity;
import com.ralnonia.legends.superheroes.utils.SuperHeroesCombatHelper;
import com.ralnonia.legends.superheroes.utils.character.GliderAbilities;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class GoblinSlamAbility extends LegendsAssignableAbility implements IOffhandAbility {
    /**
     * Holds one cast's progress. impacted stops a second impact, and groundHitsApplied counts the
     * ground hits from 0 to 2. The target is kept both as an entity id, which is looked up first,
     * and as a UUID, which the server falls back on. lastY and stalledDescentTicks spot a dive
     * that has stopped falling. approachDirection is fixed at cast time.
     */
    private static class SlamState {
        private boolean mounted;
        private boolean impacted;
        private int groundHitsApplied;
        private UUID targetId;
        private int targetEntityId;
        private double lastY;
        private int stalledDescentTicks;
        private Vec3 approachDirection;

        private SlamState(boolean mounted, UUID targetId, int targetEntityId, double lastY, Vec3 approachDirection) {
            this.mounted = mounted;
            this.targetId = targetId;
            this.targetEntityId = targetEntityId;
            this.lastY = lastY;
            this.approachDirection = horizontalDirection(approachDirection);
        }

        /**
         * Drops the vertical part and normalizes what is left; for example (3,5,4) becomes
         * (0.6,0,0.8). A vector that is almost vertical, with squared length under 0.001, becomes
         * +Z, so approachPoint always has a horizontal direction to offset along.
         */
        private static Vec3 horizontalDirection(Vec3 direction) {
            Vec3 horizontal = new Vec3(direction.f_82479_, 0, direction.f_82481_);
            if (horizontal.m_82556_() < 0.001D) return new Vec3(0, 0, 1);
            return horizontal.m_82541_();
        }

        private void setTarget(LivingEntity target) {
            targetId = target.m_20148_();
            targetEntityId = target.m_19879_();
        }

        /**
         * Tries the cached entity id first and accepts the entity only if it is a living, alive
         * entity. On the server it then looks the target up by UUID and refreshes the cached id,
         * so a target whose id changed is found again. On the client, or when the cast had no
         * target (id -1, null UUID), this returns null.
         */
        private LivingEntity target(Player player) {
            Entity entity = player.m_9236_().m_6815_(targetEntityId);
            if (entity instanceof LivingEntity livingEntity && livingEntity.m_6084_()) return livingEntity;
            if (targetId != null && player.m_9236_() instanceof ServerLevel serverLevel) {
                Entity byUuid = serverLevel.m_8791_(targetId);
                if (byUuid instanceof LivingEntity livingEntity && livingEntity.m_6084_()) {
                    targetEntityId = livingEntity.m_19879_();
                    return livingEntity;
                }
            }
            return null;
        }
    }

    /**
     * Owner UUID credits the landing damage to the player who struck. ticks is the countdown
     * window in which the victim must land.
     */
    private static class PendingImpact {
        private UUID ownerId;
        private int ticks;

        private PendingImpact(UUID ownerId, int ticks) {
            this.ownerId = ownerId;
            this.ticks = ticks;
        }
    }

    /**
     * Durations are in ticks. cooldown includes duration, which is why getDescription shows
     * cooldown minus duration, which is 120.
     */
    private int duration = 24;
    private int damage = 15;
    private int cooldown = duration + 120;
    private float range = 2.0f;
    private float gliderRange = 9.0f;
    /**
     * Separate per-side maps, picked by states(), so client and server never read or overwrite
     * each other's SlamState for the same player.
     */
    private Map<UUID, SlamState> clientStates = new HashMap<>();
    private Map<UUID, SlamState> serverStates = new HashMap<>();
    // Airborne victims that take extra damage once they land
    private Map<UUID, PendingImpact> pendingImpacts = new HashMap<>();

    public GoblinSlamAbility(String name, MobEffectCategory effectType, AbilityCategory categoryType, AbilityType type, int defaultCost) {
        super(name, effectType, categoryType, type, defaultCost);
    }

    @Override
    public List<Component> getDescription() {
        List<Component> ability = new ArrayList<>();
        ability.add(Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()));
        ability.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType()));
        ability.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + getType().toString()));
        ability.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + getDefaultCost()));
        ability.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + "15 x2 (+10 Aerial Impact)"));
        ability.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        ability.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));
        ability.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + "2 (9 Glider AOE)"));
        ability.add(Component.m_237113_(" "));
        ability.add(Component.m_237113_(ChatFormatting.GRAY + "Slam foes down. Airborne victims take extra impact damage when they land."));
        ability.add(Component.m_237113_(ChatFormatting.GRAY + "A Stun Bomb lets Goblin Slam, Goblin Kick, or Spiral Skewer lock onto its marked enemy."));
        ability.add(Component.m_237113_(ChatFormatting.GRAY + "Glider Slam creates a 9-block blast and grants 5s Glider Charge: no mounting, 20% damage reduction, 25% shorter cooldowns, and +15% Stamina ability damage."));
        return ability;
    }

    @Override
    public SoundEvent getCastSound(LivingEntity user) {
        return LegendsSounds.SWING;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> integerBooleanMap) {
        ISuperHeroesPlayer superHeroesPlayer = SuperHeroesPlayer.getCap(player);
        boolean mounted = superHeroesPlayer != null && superHeroesPlayer.getMounted();
        LivingEntity markedTarget = GoblinStunBombEntity.findMarkedTarget(player, 36);
        if (markedTarget == null) {
            markedTarget = findRecentKickTarget(player, 24);
        }
        if (markedTarget == null) {
            markedTarget = SuperHeroesCombatHelper.findBestTargetInFront(player, mounted ? 18 : 10, 0.42);
        }
        Vec3 approachDirection = markedTarget == null ? player.m_20154_() : markedTarget.m_20182_().m_82546_(player.m_20182_());
        states(player).put(player.m_20148_(), new SlamState(mounted, markedTarget == null ? null : markedTarget.m_20148_(), markedTarget == null ? -1 : markedTarget.m_19879_(), player.m_20186_(), approachDirection));
        AnimationHelper.playAnimation(player, mounted ? SuperHeroesAnimations.GOBLIN_SLAM_GLIDER : SuperHeroesAnimations.GOBLIN_SLAM);
        LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage, cooldown, range);
    }

    @Override
    public void update(LivingEvent.LivingTickEvent livingTickEvent) {
        super.update(livingTickEvent);
        LivingEntity entity = livingTickEvent.getEntity();
        // Pending impacts are checked for every living entity, before the Player filter, because
        // the victims are usually not players.
        if (!entity.m_9236_().f_46443_) updatePendingImpact(entity);
        if (!(entity instanceof Player player)) return;
        SlamState state = states(player).get(player.m_20148_());
        // When the ability has ended and a state is still stored, finish runs once, which removes
        // the state. A side with no state while the ability is active does nothing.
        if (!isActive(player)) {
            if (state != null) finish(player);
            return;
        }
        if (state == null) return;

        int tick = getCurrentTick(player);
        if (state.mounted) updateGliderSlam(player, state, tick);
        else updateGroundSlam(player, state, tick);
    }

    /**
     * Flight mode is switched off on every tick of the dive. Up to tick 14, with a live target,
     * the player moves at most 2.65 blocks per tick toward a point 1.45 behind the target at 45%
     * of its height, and the slam fires within 2.6 blocks. The return skips the dive for that
     * tick.
     */
    private void updateGliderSlam(Player player, SlamState state, int tick) {
        player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(data -> data.setFlightMode(false));
        LivingEntity target = state.target(player);
        if (target != null && tick <= 14 && !state.impacted) {
            Vec3 approach = approachPoint(state, target, 1.45, true);
            forceMovement(player, towardCapped(player.m_20182_(), approach, 2.65));
            if (player.m_20270_(target) <= 2.6F) {
                massiveImpact(player, target.m_20182_(), state);
            }
            return;
        }

        if (!state.impacted) {
            // A vertical change under 0.025 counts as a stalled tick. The counter is reset on
            // ticks 0 and 1 and whenever real descent resumes.
            double verticalDelta = Math.abs(player.m_20186_() - state.lastY);
            if (tick <= 1 || verticalDelta >= 0.025D) state.stalledDescentTicks = 0;
            else state.stalledDescentTicks++;
            state.lastY = player.m_20186_();

            Vec3 motion = player.m_20184_();
            // Horizontal speed is damped by 0.92 each tick while the fall speed is fixed at -2.6.
            forceMovement(player, new Vec3(motion.f_82479_ * 0.92D, -2.6D, motion.f_82481_ * 0.92D));
            HitResult groundTrace = traceGround(player);
            // When the 4-block downward trace misses, the distance becomes MAX_VALUE. That rules
            // out both distance triggers, leaving only the ground check.
            double groundDistance = groundTrace.m_6662_() == HitResult.Type.MISS ? Double.MAX_VALUE : player.m_20182_().m_82554_(groundTrace.m_82450_());
            boolean stalledNearGround = state.stalledDescentTicks >= 3 && groundDistance <= 0.85D;
            // The tick >= 3 guard keeps the slam from firing as the dive starts. The blast centers
            // on the traced ground point, or on the player when the trace missed.
            if (tick >= 3 && (player.m_20096_() || groundDistance <= 0.45D || stalledNearGround)) {
                massiveImpact(player, groundTrace.m_6662_() == HitResult.Type.MISS ? player.m_20182_() : groundTrace.m_82450_(), state);
            }
        }
    }

    /**
     * Dash phase covers ticks up to 7. With no target it takes the nearest valid entity within
     * 1.35 and keeps it. Speed is the distance left divided by the ticks left, clamped to
     * 0.75..6.25. For example, 6 blocks away at tick 3 gives 6 / 4 = 1.5 per tick. Within 0.4 of
     * the goal the player stops, and while on the ground the vertical speed is at least 0.08.
     */
    private void updateGroundSlam(Player player, SlamState state, int tick) {
        LivingEntity target = state.target(player);
        if (tick <= 7 && !state.impacted) {
            if (target == null) {
                target = findContactTarget(player, 1.35);
                if (target != null) state.setTarget(target);
            }

            if (target != null) {
                Vec3 desired = approachPoint(state, target, 1.35, false);
                if (player.m_20182_().m_82554_(desired) <= 0.4D) {
                    forceMovement(player, Vec3.f_82478_);
                } else {
                    double remainingTicks = Math.max(1.0D, 7 - tick);
                    double desiredSpeed = Math.min(6.25D, Math.max(0.75D, player.m_20182_().m_82554_(desired) / remainingTicks));
                    Vec3 movement = towardCapped(player.m_20182_(), desired, desiredSpeed);
                    if (movement.m_82556_() < 0.01D) forceMovement(player, Vec3.f_82478_);
                    else if (player.m_20096_()) forceMovement(player, new Vec3(movement.f_82479_, Math.max(0.08D, movement.f_82480_), movement.f_82481_));
                    else forceMovement(player, movement);
                }
            } else {
                // With no target, the player lunges 1 block per tick along the flattened look
                // direction with a 0.12 lift.
                Vec3 direction = horizontal(player.m_20154_()).m_82490_(1.0D);
                forceMovement(player, new Vec3(direction.f_82479_, 0.12D, direction.f_82481_));
            }
        }

        // From tick 7 on the player is held still for the rest of the slam.
        if (tick >= 7) forceMovement(player, Vec3.f_82478_);
        // The hits fire at tick 7 and tick 17, and only on the server. Because they are gated on
        // groundHitsApplied, each fires once even if the exact tick is skipped.
        boolean firstHit = state.groundHitsApplied == 0 && tick >= 7;
        boolean secondHit = state.groundHitsApplied == 1 && tick >= 17;
        if ((firstHit || secondHit) && !player.m_9236_().f_46443_) {
            state.groundHitsApplied++;
            // A target within 4 blocks becomes the only victim allowed. Otherwise every valid
            // entity in the range box is hit.
            LivingEntity preferredTarget = target != null && player.m_20270_(target) <= 4.0F ? target : null;
            for (LivingEntity victim : player.m_9236_().m_6443_(LivingEntity.class, player.m_20191_().m_82400_(range), this::validTarget)) {
                if (preferredTarget != null && victim != preferredTarget) continue;
                if (victim == player || player.m_7307_(victim)) continue;
                if (victim instanceof TamableAnimal tamableAnimal && tamableAnimal.m_269323_() == player) continue;
                if (!player.m_142582_(victim)) continue;
                // Airborne means off the ground and more than 0.35 above the player's Y.
                boolean airborneVictim = !victim.m_20096_() && victim.m_20186_() > player.m_20186_() + 0.35D;
                victim.m_20256_(Vec3.f_82478_);
                victim.f_19864_ = true;
                forceMovement(player, Vec3.f_82478_);
                // Effects, the downward slam and the prone state are applied only when the damage
                // call returns true.
                if (victim.m_6469_(player.m_9236_().m_269111_().m_269075_(player), getDamage(player))) {
                    LegendsAbilities.addEffect(victim, MobEffects.f_19597_, 40, 2);
                    LegendsAbilities.addEffect(victim, LegendsAbilities.GROUNDED.get(), 60, 1);
                    // The airborne victim is driven down at -1.65 and keeps a quarter of its
                    // horizontal speed. It gets a 40-tick landing window, which replaces any
                    // earlier pending entry for it.
                    if (airborneVictim) {
                        victim.m_20334_(victim.m_20184_().f_82479_ * 0.25D, -1.65D, victim.m_20184_().f_82481_ * 0.25D);
                        victim.f_19864_ = true;
                        pendingImpacts.put(victim.m_20148_(), new PendingImpact(player.m_20148_(), 40));
                    } else {
                        LegendsAbilities.addEffect(victim, LegendsAbilities.PRONE.get(), 40, 1);
                    }
                    // Only on the first hit: a 50% roll applies level-10 effects on top of the
                    // normal ones.
                    boolean allFalls = firstHit && tick <= 13 && player.m_9236_().f_46441_.m_188501_() < 0.5F;
                    if (allFalls) {
                        LegendsAbilities.addEffect(victim, MobEffects.f_19597_, 40, 10);
                        LegendsAbilities.addEffect(victim, MobEffects.f_19613_, 40, 10);
                        LegendsAbilities.addEffect(victim, LegendsAbilities.PRONE.get(), 40, 10);
                    }
                    if (victim instanceof Player targetPlayer && (!airborneVictim || allFalls)) AnimationHelper.playAnimation(targetPlayer, LegendsAnimations.PRONE);
                }
            }
            // Set after each hit, even when nobody was struck.
            state.impacted = true;
        }
    }

    /**
     * Returns early if already impacted, so the blast happens at most once per cast. Both sides
     * dismount, reset the glider state and sync, remove GOBLIN_FLIGHT and reset the animation.
     * Only the server grants Glider Charge, spawns particles and plays sound. It also damages
     * everything in a cube that reaches gliderRange along each axis, so corners reach about 9 x
     * 1.73 = 15.6 blocks.
     */
    private void massiveImpact(Player player, Vec3 impactCenter, SlamState state) {
        if (state.impacted) return;
        state.impacted = true;
        forceMovement(player, new Vec3(0, 0.28D, 0));
        ISuperHeroesPlayer superHeroesPlayer = SuperHeroesPlayer.getCap(player);
        if (superHeroesPlayer != null) {
            superHeroesPlayer.setMounted(false);
            superHeroesPlayer.setGliderState(GliderAbilities.IDLE);
            if (player.m_9236_().f_46443_) superHeroesPlayer.sync();
            else superHeroesPlayer.syncToAll();
        }
        player.m_21195_(SuperHeroesAbilities.GOBLIN_FLIGHT.get());
        AnimationHelper.resetFramework(player);

        if (player.m_9236_().f_46443_) return;
        GliderChargeAbility.apply(player);
        if (player.m_9236_() instanceof ServerLevel serverLevel) {
            serverLevel.m_8767_(ParticleTypes.f_123812_, impactCenter.f_82479_, impactCenter.f_82480_ + 0.4D, impactCenter.f_82481_, 2, 0, 0, 0, 0);
            serverLevel.m_8767_(ParticleTypes.f_123755_, impactCenter.f_82479_, impactCenter.f_82480_ + 0.3D, impactCenter.f_82481_, 70, 2.8D, 0.7D, 2.8D, 0.12D);
            serverLevel.m_8767_(LegendsParticles.LARGE_CAMP_SMOKE.get(), impactCenter.f_82479_, impactCenter.f_82480_ + 0.3D, impactCenter.f_82481_, 45, 2.4D, 0.6D, 2.4D, 0.18D);
        }
        player.m_9236_().m_6263_(null, impactCenter.f_82479_, impactCenter.f_82480_, impactCenter.f_82481_, LegendsSounds.SHOCKWAVE, player.m_5720_(), 5.0F, 0.72F);
        for (LivingEntity victim : player.m_9236_().m_6443_(LivingEntity.class, new AABB(impactCenter, impactCenter).m_82400_(gliderRange), this::validTarget)) {
            if (victim == player || player.m_7307_(victim) || !player.m_142582_(victim)) continue;
            if (victim instanceof TamableAnimal tamableAnimal && tamableAnimal.m_269323_() == player) continue;
            if (!victim.m_6469_(LegendsDamageSource.bludgeoning(victim.m_9236_(), victim, player, 40, false, true), getDamage(player))) continue;
            Vec3 knockback = victim.m_20182_().m_82546_(impactCenter);
            // A victim almost exactly at the center gets no knockback, which avoids normalizing a
            // zero vector. The others are pushed 1.55 horizontally away and 0.75 upward.
            if (knockback.m_82556_() > 0.01D) {
                knockback = knockback.m_82541_().m_82490_(1.55D);
                victim.m_20334_(knockback.f_82479_, 0.75D, knockback.f_82481_);
                victim.f_19864_ = true;
            }
        }
    }

    /**
     * The count is decremented before it is checked, so from 40 the entry is dropped after 40
     * ticks. A landing only counts on ticks 1 to 39. The entry is also dropped on death. The 10
     * bonus damage needs the owner to be a loaded player, but the particles and sound play anyway.
     */
    private void updatePendingImpact(LivingEntity entity) {
        PendingImpact pending = pendingImpacts.get(entity.m_20148_());
        if (pending == null) return;
        pending.ticks--;
        if (pending.ticks <= 0 || !entity.m_6084_()) {
            pendingImpacts.remove(entity.m_20148_());
            return;
        }
        if (!entity.m_20096_()) return;
        pendingImpacts.remove(entity.m_20148_());
        if (entity.m_9236_() instanceof ServerLevel serverLevel) {
            Entity owner = serverLevel.m_8791_(pending.ownerId);
            if (owner instanceof Player player) entity.m_6469_(LegendsDamageSource.bludgeoning(entity.m_9236_(), entity, player, 40, false, true), 10.0F);
            serverLevel.m_8767_(ParticleTypes.f_123813_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 2, 0.3D, 0.15D, 0.3D, 0);
            serverLevel.m_8767_(ParticleTypes.f_123796_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 20, 0.8D, 0.15D, 0.8D, 0.08D);
            entity.m_9236_().m_5594_(null, entity.m_20183_(), LegendsSounds.SHOCKWAVE, entity.m_5720_(), 1.5F, 1.15F);
        }
    }

    /**
     * Traces 4 blocks straight down against block colliders and ignores fluids.
     */
    private HitResult traceGround(Player player) {
        Vec3 start = player.m_20182_();
        Vec3 end = start.m_82520_(0, -4.0D, 0);
        return player.m_9236_().m_45547_(new ClipContext(start, end, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player));
    }

    /**
     * Glider state is reset only if the player is still mounted, which happens when the dive ended
     * without an impact.
     */
    private void finish(Player player) {
        states(player).remove(player.m_20148_());
        ISuperHeroesPlayer superHeroesPlayer = SuperHeroesPlayer.getCap(player);
        if (superHeroesPlayer != null && superHeroesPlayer.getMounted()) {
            superHeroesPlayer.setGliderState(GliderAbilities.IDLE);
            superHeroesPlayer.sync();
        }
        AnimationHelper.resetFramework(player);
    }

    /**
     * All scripted movement goes through here and does nothing for a mobility-impaired player.
     * f_19789_ is set back to 0 on each call.
     */
    private void forceMovement(Player player, Vec3 movement) {
        if (EntityHelper.isMobilityImpaired(player)) return;
        player.m_20256_(movement);
        player.f_19812_ = true;
        player.f_19864_ = true;
        player.f_19789_ = 0;
    }

    private Map<UUID, SlamState> states(Player player) {
        return player.m_9236_().f_46443_ ? clientStates : serverStates;
    }

    /**
     * Returns the step from from toward to, capped at maxDistance. For example, (0,0,0) to (3,0,4)
     * is length 5, and a cap of 2.65 scales it by 0.53 to give (1.59,0,2.12). Anything under 0.05
     * away gives zero.
     */
    private Vec3 towardCapped(Vec3 from, Vec3 to, double maxDistance) {
        Vec3 delta = to.m_82546_(from);
        double length = delta.m_82553_();
        if (length < 0.05D) return Vec3.f_82478_;
        return delta.m_82490_(Math.min(maxDistance, length) / length);
    }

    /**
     * Steps standoff back from the target along the fixed approach direction. For example, a
     * target at x=10 with direction +X and standoff 1.35 gives x=8.65. Airborne points are raised
     * to 45% of the target's height.
     */
    private Vec3 approachPoint(SlamState state, LivingEntity target, double standoff, boolean airborne) {
        Vec3 point = target.m_20182_().m_82546_(state.approachDirection.m_82490_(standoff));
        double y = airborne ? target.m_20186_() + target.m_20206_() * 0.45D : target.m_20186_();
        return new Vec3(point.f_82479_, y, point.f_82481_);
    }

    /**
     * Nearest by squared distance among valid, visible entities that are not the player and not
     * its own tamed animals.
     */
    private LivingEntity findContactTarget(Player player, double range) {
        List<LivingEntity> candidates = player.m_9236_().m_6443_(LivingEntity.class, player.m_20191_().m_82400_(range), target -> {
            if (target == player || !validTarget(target) || player.m_7307_(target)) return false;
            if (target instanceof TamableAnimal tamableAnimal && tamableAnimal.m_269323_() == player) return false;
            return player.m_142582_(target);
        });
        return candidates.stream().min(Comparator.comparingDouble(player::m_20280_)).orElse(null);
    }

    /**
     * Nearest tagged entity. Unlike findContactTarget it has no ally, tamed or sight filter.
     */
    private LivingEntity findRecentKickTarget(Player player, double range) {
        List<LivingEntity> candidates = player.m_9236_().m_6443_(LivingEntity.class, player.m_20191_().m_82400_(range), target -> target != player && validTarget(target) && SuperHeroesCombatHelper.hasTargetTag(player, target, SuperHeroesCombatHelper.goblinRecentKickTag));
        return candidates.stream().min(Comparator.comparingDouble(player::m_20280_)).orElse(null);
    }

    private Vec3 horizontal(Vec3 vec) {
        Vec3 horizontal = new Vec3(vec.f_82479_, 0, vec.f_82481_);
        if (horizontal.m_82556_() < 0.001D) return new Vec3(0, 0, 1);
        return horizontal.m_82541_();
    }

    /**
     * Alive entities only, leaving out armor stands for which m_31677_ is true.
     */
    private boolean validTarget(LivingEntity livingEntity) {
        return livingEntity.m_6084_() && !(livingEntity instanceof ArmorStand armorStand && armorStand.m_31677_());
    }

    @Override
    public boolean isOffhandActive(LivingEntity entity) {
        return isActive(entity);
    }

    @Override
    public float getOffhandSwingProgress(AbstractClientPlayer entity, float tickProgress) {
        return 0.0F;
    }
}
