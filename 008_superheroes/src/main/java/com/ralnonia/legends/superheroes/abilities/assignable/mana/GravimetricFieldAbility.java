/*
 * Implements a gravity-field cast that traps living targets in a forward cone and freezes nearby
 * foreign projectiles. On the server, each living tick of an active caster does four things: it
 * captures targets, pulls them toward their anchors, freezes projectiles, and deals damage on
 * fixed intervals. On the client, it attaches particle effects to the same targets and
 * projectiles, and tears them down when they no longer match. All per-cast state lives in instance
 * maps keyed by the caster's UUID, so one ability instance can serve several casters at once.
 * onActivate and resetTicks wipe that caster's entries, so a new cast never inherits an old one's
 * targets.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import com.lowdragmc.photon.client.fx.EntityEffect;
import com.lowdragmc.photon.client.fx.FX;
import com.lowdragmc.photon.client.fx.FXHelper;
import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IAnimatedAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.utils.interfaces.IIndestructibleEntity;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class GravimetricFieldAbility extends LegendsAssignableAbility implements IAnimatedAbility {
    private static final ResourceLocation GRAVITY_FIELD = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "nova_gravimetric_field");

    private static final int DAMAGE_INTERVAL = 10;
    private static final int PROJECTILE_DESPAWN_TICKS = 40;
    private static final double PROJECTILE_CAPTURE_RADIUS = 8.0D;

    private final int duration = 80, cooldown = 880;
    private final float damage = 3, range = 15;

    // Keyed by the caster's UUID; the String-keyed maps use "casterUuid:targetUuid"
    private final Map<UUID, Set<UUID>> affectedTargets = new HashMap<>();
    private final Map<String, Vec3> targetAnchors = new HashMap<>();
    private final Map<String, Boolean> targetNoGravityState = new HashMap<>();
    // Value is the number of ticks the projectile has been held
    private final Map<String, Integer> capturedProjectiles = new HashMap<>();
    private final Map<String, TrackedEntityEffect> clientSideEffects = new HashMap<>();

    /**
     * Registration data (name, categories, cost) is passed straight to the base ability; all
     * gravity-field state starts empty.
     */
    public GravimetricFieldAbility(String name, MobEffectCategory effectType, AbilityCategory category, AbilityType type, int cost) {
        super(name, effectType, category, type, cost);
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + damage + " every 0.5s"));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        // The cooldown shown is cooldown minus 80, so 880 ticks displays as 800 ticks, the part
        // left after the 80-tick active duration.
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - 80)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Fire a gravimetric blast that traps enemies in a gravity field and arrests hostile projectiles around you."));
        return list;
    }

    @Override
    public String getAnimationTag(Player player) {
        // Picks the same arm-based aim animation that onActivate plays, so the tag matches the
        // animation actually running.
        return player.m_5737_() == HumanoidArm.LEFT ? LegendsAnimations.AIM_LEFT_ARM.getName() : LegendsAnimations.AIM_RIGHT_ARM.getName();
    }

    public SoundEvent getCastSound(LivingEntity entity) {
        return SuperHeroesSounds.CONCUSSIVE_BLAST;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> keys) {
        // Runs before the ability is re-registered so targets, anchors and counters from a
        // previous cast by this player are discarded.
        clearTargetState(player);
        AnimationHelper.playAnimation(player, player.m_5737_() == HumanoidArm.LEFT ? LegendsAnimations.AIM_LEFT_ARM : LegendsAnimations.AIM_RIGHT_ARM, 10.0F);
        LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage, cooldown, range);
        // The extra effect is only applied when the level is not client-side, so it is granted
        // once by the server.
        if (!player.m_9236_().f_46443_)
            LegendsAbilities.addEffect(player, MobEffects.f_19613_, duration, 10);
    }

    @Override
    public void resetTicks(LivingEntity entity, boolean playSounds) {
        super.resetTicks(entity, playSounds);
        if (entity instanceof Player player) {
            // Releases server target state and client effects for this player when the ability's
            // ticks are reset, then resets the animation framework.
            clearTargetState(player);
            stopClientSideEffectsForOwner(player);
            AnimationHelper.resetFramework(player);
        }
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if (!(event.getEntity() instanceof Player player)) return;

        // Runs before the isActive check, so projectiles already held keep being frozen and
        // counted toward despawn after the field ends.
        if (!player.m_9236_().f_46443_)
            tickCapturedProjectiles(player);
        if (!isActive(player)) {
            if (player.m_9236_().f_46443_)
                stopClientSideEffectsForOwner(player);
            return;
        }

        // The client only maintains visuals and returns here; all capture, holding and damage
        // happen on the server path below.
        if (player.m_9236_().f_46443_) {
            tickClientSideEffects(player);
            return;
        }

        int tick = getCurrentTick(player);
        captureTargets(player);
        holdAffectedTargets(player);
        captureProjectiles(player);

        // With DAMAGE_INTERVAL 10, damage lands on ticks 10, 20, 30 and so on, never on tick 0; at
        // 20 ticks per second that is the "every 0.5s" in the description.
        if (tick > 0 && tick % DAMAGE_INTERVAL == 0)
            damageAffectedTargets(player);
    }

    /**
     * Adds every valid target in the cone to this caster's set. While a target stays in the cone,
     * its anchor is re-taken from its current position each tick; once it leaves, the last anchor
     * stays and holdAffectedTargets pins it there.
     */
    private void captureTargets(Player player) {
        Vec3 eye = player.m_20299_(1.0F);
        Vec3 look = player.m_20154_().m_82541_();
        Set<UUID> targets = affectedTargets.computeIfAbsent(player.m_20148_(), ignored -> new HashSet<>());

        for (LivingEntity living : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(getRange(player)))) {
            if (!canFieldHit(player, living, eye, look)) continue;

            String key = targetKey(player, living);
            // The anchor is at 0.55 of the height while the hold step measures from 0.5. For a
            // 1.8-tall mob at rest, pull is 0.09 straight up, whose squared length 0.0081 is under
            // 0.04, so it is held still rather than nudged.
            Vec3 anchor = living.m_20182_().m_82520_(0, living.m_20206_() * 0.55D, 0);
            targets.add(living.m_20148_());
            targetAnchors.put(key, anchor);
            // putIfAbsent keeps the flag recorded at first capture, so later ticks cannot
            // overwrite it with a value the field itself caused.
            targetNoGravityState.putIfAbsent(key, living.m_20068_());
            living.f_19789_ = 0;
            spawnFieldBurst(living);
        }
    }

    /**
     * A target qualifies only if the helper accepts it, it is not an armor stand matching the
     * m_31677_ check, its mid-height is within range, it is not at the eye itself, it lies within
     * the cone, and it is in line of sight.
     */
    private boolean canFieldHit(Player player, LivingEntity living, Vec3 eye, Vec3 look) {
        if (!SuperHeroesPlayerHelper.isValidTarget(player, living)) return false;
        if (living instanceof ArmorStand armorStand && armorStand.m_31677_()) return false;

        Vec3 center = living.m_20182_().m_82520_(0, living.m_20206_() * 0.5D, 0);
        Vec3 toTarget = center.m_82546_(eye);
        double distance = toTarget.m_82553_();
        if (distance > getRange(player) || distance <= 0.000001D) return false;

        // A dot product of at least 0.45 between the unit direction and the look vector limits
        // targets to roughly 63 degrees either side of the view direction.
        double dot = toTarget.m_82541_().m_82526_(look);
        return dot >= 0.45D && player.m_142582_(living);
    }

    /**
     * Drops targets that can no longer be found, are no longer alive, or have no anchor, along
     * with their stored keys. Every remaining target is pulled toward its anchor and refreshed
     * with short effects that only last while the hold keeps reapplying them.
     */
    private void holdAffectedTargets(Player player) {
        Set<UUID> targets = affectedTargets.get(player.m_20148_());
        if (targets == null || targets.isEmpty()) return;

        targets.removeIf(uuid -> {
            String key = player.m_20148_() + ":" + uuid;
            LivingEntity living = findLivingByUuid(player, uuid);
            if (living == null || !living.m_6084_()) {
                targetAnchors.remove(key);
                targetNoGravityState.remove(key);
                return true;
            }

            Vec3 anchor = targetAnchors.get(key);
            if (anchor == null) {
                targetNoGravityState.remove(key);
                return true;
            }

            Vec3 current = living.m_20182_().m_82520_(0, living.m_20206_() * 0.5D, 0);
            Vec3 pull = anchor.m_82546_(current);
            // Velocity is 42 percent of the offset, capped at 0.85. A 1-block offset gives 0.42,
            // and a 3-block offset gives 1.26, which is capped to 0.85.
            Vec3 velocity = pull.m_82490_(0.42D);
            if (velocity.m_82553_() > 0.85D)
                velocity = velocity.m_82541_().m_82490_(0.85D);
            // A squared offset above 1.35 (about 1.16 blocks) is treated as having escaped the
            // pull, so the helper moves the target back toward the anchor instead of waiting for
            // velocity to close the gap.
            if (pull.m_82556_() > 1.35D) {
                SuperHeroesPlayerHelper.moveTargetToMid(living, anchor, living.m_146908_());
            }

            // Within 0.2 blocks (squared 0.04) velocity is zeroed, which stops the target from
            // oscillating around the anchor.
            living.m_20256_(pull.m_82556_() <= 0.04D ? Vec3.f_82478_ : velocity);
            living.f_19864_ = true;
            living.f_19789_ = 0;
            LegendsAbilities.addEffect(living, MobEffects.f_19597_, 6, 10);
            LegendsAbilities.addEffect(living, (MobEffect) LegendsAbilities.STAGGERED.get(), 6, 1);
            return false;
        });
    }

    private void damageAffectedTargets(Player player) {
        Set<UUID> targets = affectedTargets.get(player.m_20148_());
        if (targets == null || targets.isEmpty()) return;

        // Iterates a copy so the live set can change while damage is being applied without
        // breaking the loop.
        for (UUID uuid : new HashSet<>(targets)) {
            LivingEntity living = findLivingByUuid(player, uuid);
            if (living == null || !living.m_6084_()) continue;

            living.f_19802_ = 0;
            // The vulnerability effect and particles follow only when m_6469_ reports that the hit
            // landed; f_19802_ is cleared both before and after the call.
            if (living.m_6469_(LegendsDamageSource.gravity(living.m_9236_(), living, player, 0, false, true), getDamage(player))) {
                living.f_19802_ = 0;
                LegendsAbilities.addEffect(living, (MobEffect) LegendsAbilities.VULNERABLE.get(), 20, 20);
                spawnFieldDamageParticles(living);
            }
        }
    }

    /**
     * Skips projectiles of the IIndestructibleEntity kind, those fired by this player, and those
     * whose owner m_7307_ reports as allied with this player. Ownerless projectiles are captured.
     */
    private void captureProjectiles(Player player) {
        AABB area = player.m_20191_().m_82400_(PROJECTILE_CAPTURE_RADIUS);
        for (Entity entity : player.m_9236_().m_6249_(player, area, candidate -> candidate instanceof Projectile)) {
            if (!(entity instanceof Projectile projectile) || projectile instanceof IIndestructibleEntity) continue;
            Entity owner = projectile.m_19749_();
            if (owner == player || (owner != null && player.m_7307_(owner))) continue;

            String key = projectileKey(player, projectile);
            // putIfAbsent starts the hold counter at 0 only on first sight, so re-detecting the
            // projectile every tick does not reset its age.
            capturedProjectiles.putIfAbsent(key, 0);
            holdProjectile(projectile);
        }
    }

    /**
     * Walks only this caster's entries, since the map is shared by every caster of this instance.
     * It re-freezes each projectile and ages it by one tick. Entries whose entity is missing, not
     * a projectile or no longer alive are dropped.
     */
    private void tickCapturedProjectiles(Player player) {
        if (capturedProjectiles.isEmpty()) return;

        String prefix = player.m_20148_() + ":";
        capturedProjectiles.entrySet().removeIf(entry -> {
            if (!entry.getKey().startsWith(prefix)) return false;

            Entity entity = findEntityByUuid(player, UUID.fromString(entry.getKey().substring(prefix.length())));
            if (!(entity instanceof Projectile projectile) || !entity.m_6084_()) return true;
            holdProjectile(projectile);

            int age = entry.getValue() + 1;
            // With PROJECTILE_DESPAWN_TICKS 40, an entry aged 39 becomes 40 here, and its
            // projectile is ended through m_146870_ and forgotten.
            if (age >= PROJECTILE_DESPAWN_TICKS) {
                entity.m_146870_();
                return true;
            }

            entry.setValue(age);
            return false;
        });
    }

    /**
     * Zeroes velocity and sets the same two fields the target hold sets, so a held projectile
     * hangs in place.
     */
    private void holdProjectile(Projectile projectile) {
        projectile.m_20256_(Vec3.f_82478_);
        projectile.f_19864_ = true;
        projectile.f_19789_ = 0;
    }

    private LivingEntity findLivingByUuid(Player player, UUID uuid) {
        // The search box is the larger of range and projectile radius plus 8, which gives 23 here.
        // Targets dragged or moved beyond it return null and are released by the hold step.
        double search = Math.max(getRange(player), PROJECTILE_CAPTURE_RADIUS) + 8.0D;
        for (LivingEntity living : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(search))) {
            if (living.m_20148_().equals(uuid)) return living;
        }
        return null;
    }

    private Entity findEntityByUuid(Player player, UUID uuid) {
        // Uses a fixed 16-block box, so a held projectile that ends up farther away is no longer
        // found and its entry is dropped.
        for (Entity entity : player.m_9236_().m_45933_(player, player.m_20191_().m_82400_(16.0D))) {
            if (entity.m_20148_().equals(uuid)) return entity;
        }
        return null;
    }

    /**
     * Recomputes the same cone test the server uses and gathers every projectile within the
     * capture radius that this player did not fire. It then starts effects only for new keys and
     * stops those of this caster's keys that no longer match.
     */
    private void tickClientSideEffects(Player player) {
        Set<String> expected = new HashSet<>();
        Vec3 eye = player.m_20299_(1.0F);
        Vec3 look = player.m_20154_().m_82541_();

        for (LivingEntity living : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(getRange(player)))) {
            if (!canFieldHit(player, living, eye, look)) continue;
            String key = targetKey(player, living);
            expected.add(key);
            startClientSideEffect(key, living);
        }

        for (Entity entity : player.m_9236_().m_6249_(player, player.m_20191_().m_82400_(PROJECTILE_CAPTURE_RADIUS), candidate -> candidate instanceof Projectile)) {
            if (!(entity instanceof Projectile projectile) || projectile.m_19749_() == player) continue;
            String key = projectileKey(player, projectile);
            expected.add(key);
            startClientSideEffect(key, projectile);
        }

        // Only keys owned by this player are examined, so effects belonging to other casters in
        // the same map are left alone.
        clientSideEffects.keySet().removeIf(storedKey -> {
            if (!storedKey.startsWith(player.m_20148_() + ":") || expected.contains(storedKey)) return false;
            stopClientSideEffect(storedKey);
            return true;
        });
    }

    private void startClientSideEffect(String key, Entity entity) {
        // Does nothing off the client or when an effect already exists for the key, so calling it
        // every tick starts each effect once.
        if (!entity.m_9236_().f_46443_ || clientSideEffects.containsKey(key)) return;
        FX fx = getSafeFx(GRAVITY_FIELD);
        // If the FX lookup failed, no entry is stored, so the next client tick simply tries again.
        if (fx == null) return;

        EntityEffect effect = new EntityEffect(fx, entity.m_9236_(), entity, EntityEffect.AutoRotate.NONE);
        effect.setForcedDeath(true);
        effect.start();
        clientSideEffects.put(key, new TrackedEntityEffect(entity, effect));
    }

    /**
     * Treats a ConcurrentModificationException from the FX lookup as "not available yet" and
     * returns null instead of failing the tick.
     */
    private FX getSafeFx(ResourceLocation particle) {
        try {
            return FXHelper.getFX(particle);
        } catch (ConcurrentModificationException ignored) {
            return null;
        }
    }

    /**
     * Removes this player's target set and the matching anchor and gravity-flag entries for every
     * recorded UUID, whether or not the entity can still be found.
     */
    private void clearTargetState(Player player) {
        Set<UUID> targets = affectedTargets.remove(player.m_20148_());
        if (targets == null) return;

        for (UUID uuid : targets) {
            LivingEntity living = findLivingByUuid(player, uuid);
            String key = player.m_20148_() + ":" + uuid;
            if (living == null) {
                targetAnchors.remove(key);
                targetNoGravityState.remove(key);
                continue;
            }

            // Found targets get the same f_19864_ flag that the hold step sets after changing
            // their velocity.
            living.f_19864_ = true;
            targetAnchors.remove(key);
            targetNoGravityState.remove(key);
        }
    }

    private void stopClientSideEffectsForOwner(Player player) {
        // Client-only, because clientSideEffects is filled only on the client.
        if (!player.m_9236_().f_46443_) return;
        String prefix = player.m_20148_() + ":";
        clientSideEffects.keySet().removeIf(key -> {
            if (!key.startsWith(prefix)) return false;
            stopClientSideEffect(key);
            return true;
        });
    }

    /**
     * Destroys the running effect and detaches it from the per-entity cache list, dropping the
     * list once empty. It does not remove the key from clientSideEffects; each caller does that
     * through its own removeIf.
     */
    private void stopClientSideEffect(String key) {
        TrackedEntityEffect tracked = clientSideEffects.get(key);
        if (tracked == null) return;

        if (tracked.effect.getRuntime() != null)
            tracked.effect.getRuntime().destroy(true);
        List<EntityEffect> cachedEffects = EntityEffect.CACHE.get(tracked.entity);
        if (cachedEffects != null) {
            cachedEffects.remove(tracked.effect);
            if (cachedEffects.isEmpty()) EntityEffect.CACHE.remove(tracked.entity);
        }
    }

    /**
     * Particles are emitted only from a ServerLevel, so these calls do nothing when reached on a
     * client level.
     */
    private void spawnFieldBurst(LivingEntity living) {
        if (living.m_9236_() instanceof ServerLevel serverLevel) {
            serverLevel.m_8767_(ParticleTypes.f_123789_,
                    living.m_20185_(), living.m_20186_() + living.m_20206_() * 0.5D, living.m_20189_(),
                    18, 0.35D, 0.35D, 0.35D, 0.08D);
        }
    }

    private void spawnFieldDamageParticles(LivingEntity living) {
        if (living.m_9236_() instanceof ServerLevel serverLevel) {
            serverLevel.m_8767_(ParticleTypes.f_123760_,
                    living.m_20185_(), living.m_20186_() + living.m_20206_() * 0.5D, living.m_20189_(),
                    14, 0.30D, 0.30D, 0.30D, 0.06D);
            serverLevel.m_8767_(ParticleTypes.f_123797_,
                    living.m_20185_(), living.m_20186_() + living.m_20206_() * 0.45D, living.m_20189_(),
                    6, 0.20D, 0.25D, 0.20D, 0.04D);
        }
    }

    /**
     * Builds the caster-scoped key that the prefix filters in the tick and cleanup methods rely
     * on.
     */
    private String targetKey(Player player, LivingEntity target) {
        return player.m_20148_() + ":" + target.m_20148_();
    }

    private String projectileKey(Player player, Entity projectile) {
        return player.m_20148_() + ":" + projectile.m_20148_();
    }

    /**
     * Keeps the entity alongside its effect because the effect cache is looked up by entity when
     * the effect is stopped.
     */
    private static class TrackedEntityEffect {
        private final Entity entity;
        private final EntityEffect effect;

        private TrackedEntityEffect(Entity entity, EntityEffect effect) {
            this.entity = entity;
            this.effect = effect;
        }
    }
}
