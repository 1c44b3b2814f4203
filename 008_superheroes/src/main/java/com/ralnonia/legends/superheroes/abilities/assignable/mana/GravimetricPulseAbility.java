/*
 * Runs a forward-facing gravity pulse. Each tick while it is active, the server pushes every
 * living entity inside a forward cone and damages each one at most once per cast, while the client
 * plays an attached visual effect. onActivate starts the arm animation and registers the
 * activation. update then drives pulse, which uses canPulseHit to filter targets and pushTarget to
 * apply knockback. Two maps are keyed by the caster's UUID: one records who has been hit on the
 * server, and the other holds the running effect on the client. Both are cleared when the ability
 * is reset or stops being active.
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
import com.ralnonia.legends.superheroes.network.SuperHeroesNetworkManager;
import com.ralnonia.legends.superheroes.network.client.ClientPacketPlayEntityEffect;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.utils.PlayerHelper;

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
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class GravimetricPulseAbility extends LegendsAssignableAbility implements IAnimatedAbility {
    private static final ResourceLocation GRAVIMETRIC_PULSE = ResourceLocation.fromNamespaceAndPath(
            "legends_superheroes", "gravimetric_pulse");
    private static final ResourceLocation GRAVIMETRIC_PULSE_SHOCKWAVE = ResourceLocation.fromNamespaceAndPath(
            "legends_superheroes", "gravimetric_pulse_shockwave");

    /**
     * Length of one activation in ticks; update only pulses during ticks 5 to 15 of this window.
     */
    private final int duration = 20;
    private final float damage = 15f;
    private final int cooldown = 220;
    private final float range = 25f;
    /**
     * Maps a caster's UUID to the UUIDs of targets already damaged in the current activation. It
     * is shared by every player using this ability instance and is cleared on activation, on
     * reset, and on any tick where the caster is inactive.
     */
    private final Map<UUID, Set<UUID>> hitEntities = new HashMap<>();
    /**
     * Only filled on the client side, by startClientSideEffect; the server leaves it empty because
     * both start and stop return early off the client.
     */
    private final Map<UUID, EntityEffect> clientSideEffects = new HashMap<>();

    public GravimetricPulseAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int cost) {
        super(name, category, type, executionType, cost);
    }

    /**
     * Builds the tooltip lines from the fixed fields; the cooldown is shown through the time
     * conversion rather than as raw ticks.
     */
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + this.damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + this.range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Release a forward gravimetric pulse that pushes enemies away."));
        return list;
    }

    public String getAnimationTag(Player player) {
        return player.m_5737_() == HumanoidArm.LEFT ?
                LegendsAnimations.AIM_LEFT_ARM.getName() :
                LegendsAnimations.AIM_RIGHT_ARM.getName();
    }

    public void onActivate(Player player, Map<Integer, Boolean> heldButtons) {
        // Clears the previous cast's hit record so a new activation can damage the same targets
        // again.
        this.hitEntities.remove(player.m_20148_());
        // If the ability is still running on the server, the animation is reset while the caster
        // is flying and sprinting, and resumed otherwise. On the first cast, or on the client, the
        // aim animation for the main arm is played at speed 11.
        boolean firstCast = !this.isActive(player);
        if (!firstCast && !player.m_9236_().f_46443_) {
            if (PlayerHelper.isFlying(player) && player.m_20142_()) {
                AnimationHelper.resetFramework(player);
            } else {
                AnimationHelper.resumeAnimation(player);
            }
        } else {
            AnimationHelper.playAnimation(player,
                    player.m_5737_() == HumanoidArm.LEFT ? LegendsAnimations.AIM_LEFT_ARM : LegendsAnimations.AIM_RIGHT_ARM,
                    11 * 1f);
        }
        // Registers the activation with the fixed duration, cost, damage, cooldown and range,
        // which update and pulse then depend on.
        LegendsAbilities.setAbility(player, this, duration, this.getDefaultCost(), damage, cooldown, range);
    }

    @Override
    public void resetTicks(LivingEntity entity, boolean forced) {
        // Runs the parent reset first, then drops this caster's hit record, animation state and
        // client effect.
        super.resetTicks(entity, forced);
        if (entity instanceof Player player) {
            this.hitEntities.remove(player.m_20148_());
            AnimationHelper.resetFramework(player);
            this.stopClientSideEffect(player);
        }
    }

    public SoundEvent getCastSound(LivingEntity entity) {
        return SuperHeroesSounds.CONCUSSIVE_BLAST;
    }

    @Override
    public void update(net.minecraftforge.event.entity.living.LivingEvent.LivingTickEvent event) {
        // Lets the parent handle its per-tick work before the active check below reads the state.
        super.update(event);
        if (!(event.getEntity() instanceof Player player)) {
            return;
        }
        // Once inactive, cleanup runs every tick, which removes leftover state even when no reset
        // call arrives.
        if (!this.isActive(player)) {
            this.hitEntities.remove(player.m_20148_());
            this.stopClientSideEffect(player);
            return;
        }
        // The client only starts the visual effect; all pushing and damage happen on the server.
        if (player.m_9236_().f_46443_) {
            this.startClientSideEffect(player);
            return;
        }

        int tick = this.getCurrentTick(player);
        // The window is inclusive, so a full cast pushes targets on 11 ticks.
        if (tick >= 5 && tick <= 15) {
            this.pulse(player);
        }
    }

    private void pulse(Player player) {
        Vec3 look = player.m_20154_().m_82541_();
        Vec3 origin = player.m_20299_(1.0f);
        double reach = this.getRange(player);
        // The box grows the caster's bounds by reach on every side; canPulseHit then trims it down
        // to the spherical forward cone.
        AABB searchBox = player.m_20191_().m_82400_(reach);
        Set<UUID> alreadyHit = this.hitEntities.computeIfAbsent(player.m_20148_(), ignored -> new HashSet<>());
        List<LivingEntity> nearby = player.m_9236_().m_45976_(LivingEntity.class, searchBox);

        for (LivingEntity living : nearby) {
            if (!this.canPulseHit(player, living, origin, look, reach)) {
                continue;
            }
            Vec3 targetCenter = living.m_20182_().m_82520_(0.0D, living.m_20206_() * 0.5D, 0.0D);
            double distance = origin.m_82554_(targetCenter);
            // Knockback is applied on every pulse tick, so a target that stays in the cone keeps
            // being pushed even after it has been damaged.
            this.pushTarget(living, origin, targetCenter, look, distance, reach);

            // Each target takes damage at most once per activation
            if (!alreadyHit.contains(living.m_20148_())) {
                DamageSource source = LegendsDamageSource.gravity(living.m_9236_(), living, player, 40, true, false);
                // The target is only recorded when the hurt call reports success, so a hit that is
                // refused, for example during invulnerability ticks, is tried again on later pulse
                // ticks.
                if (living.m_6469_(source, this.getDamage(player))) {
                    alreadyHit.add(living.m_20148_());
                    this.spawnImpactParticles(living);
                    this.spawnImpactEffect(living);
                }
            }
        }
    }

    private boolean canPulseHit(Player player, LivingEntity living, Vec3 origin, Vec3 look, double reach) {
        // Skips the caster, dead entities and allies.
        if (living == player || !living.m_6084_() || player.m_7307_(living)) {
            return false;
        }
        // Marker armor stands are skipped.
        if (living instanceof ArmorStand armorStand && armorStand.m_31677_()) {
            return false;
        }
        // Skips tamed animals owned by the caster.
        if (living instanceof TamableAnimal tamable && tamable.m_21824_() && tamable.m_269323_() == player) {
            return false;
        }

        Vec3 targetCenter = living.m_20182_().m_82520_(0.0D, living.m_20206_() * 0.5D, 0.0D);
        Vec3 toTarget = targetCenter.m_82546_(origin);
        double distance = toTarget.m_82553_();
        // The lower bound keeps a target sitting at the eye position from being normalized as a
        // zero vector below.
        if (distance > reach || distance < 0.001D) {
            return false;
        }
        double forwardDot = toTarget.m_82541_().m_82526_(look);
        // A dot product of at least 0.25 gives a cone of about 75.5 degrees either side of the
        // look direction; line of sight is also required.
        return forwardDot >= 0.25D && player.m_142582_(living);
    }

    private void pushTarget(LivingEntity living, Vec3 origin, Vec3 targetCenter, Vec3 look, double distance, double reach) {
        Vec3 away = targetCenter.m_82546_(origin);
        // A zero offset falls back to pushing straight along the look direction.
        if (away.m_82556_() < 0.001D) {
            away = look;
        } else {
            // The outward direction is biased toward the look direction. For a target directly to
            // the side, the result leans about 33 degrees forward.
            away = away.m_82541_().m_82549_(look.m_82490_(0.65D)).m_82541_();
        }
        // Closer targets are pushed harder
        double falloff = 1.0D - Mth.m_14008_(distance / reach, 0.0D, 1.0D);
        // Strength ranges from 3.1 at the origin to 1.25 at full reach; for example, a distance of
        // 10 against a reach of 25 gives a falloff of 0.6 and a strength of 2.36.
        double strength = 1.25D + falloff * 1.85D;
        Vec3 push = away.m_82490_(strength);
        Vec3 current = living.m_20184_();
        // Horizontal speed keeps 35% of the current motion plus the push. Vertical speed takes the
        // larger of the current value and the push plus 0.15, so the push never reduces upward
        // motion.
        living.m_20334_(current.f_82479_ * 0.35D + push.f_82479_, Math.max(current.f_82480_, push.f_82480_ + 0.15D), current.f_82481_ * 0.35D + push.f_82481_);
        // Flags the entity so the server sends the new velocity to clients.
        living.f_19864_ = true;
    }

    private void spawnImpactParticles(LivingEntity living) {
        if (!(living.m_9236_() instanceof ServerLevel level)) {
            return;
        }
        // Sends 8 particles to clients at the target's mid-height, spread 0.22 on each axis with
        // speed 0.07.
        level.m_8767_(
                ParticleTypes.f_175830_,
                living.m_20185_(),
                living.m_20186_() + living.m_20206_() * 0.5D,
                living.m_20189_(),
                8,
                0.22D,
                0.22D,
                0.22D,
                0.07D
        );
    }

    private void spawnImpactEffect(LivingEntity living) {
        // The shockwave effect is identified by entity id, so clients attach it to their own copy
        // of the target.
        ClientPacketPlayEntityEffect clientPlayEffect = new ClientPacketPlayEntityEffect(living.m_19879_(), GRAVIMETRIC_PULSE_SHOCKWAVE, 0);
        SuperHeroesNetworkManager.sendToAllPlayerTrackingThisEntity(clientPlayEffect, living);
        // A player who is hit also receives the packet directly, in addition to the broadcast to
        // players tracking them.
        if (living instanceof ServerPlayer serverPlayer) {
            SuperHeroesNetworkManager.sendToPlayer(new ClientPacketPlayEntityEffect(living.m_19879_(), GRAVIMETRIC_PULSE_SHOCKWAVE, 0), serverPlayer);
        }
    }

    private void startClientSideEffect(Player player) {
        // Starts at most one effect per caster; while it stays in the map, the per-tick calls from
        // update do nothing.
        if (!player.m_9236_().f_46443_ || this.clientSideEffects.containsKey(player.m_20148_())) {
            return;
        }
        FX fx = this.getSafeFx(GRAVIMETRIC_PULSE);
        // When the effect could not be fetched, nothing is stored, so the next client tick tries
        // again.
        if (fx == null) {
            return;
        }
        EntityEffect entityEffect = new EntityEffect(fx, player.m_9236_(), player, EntityEffect.AutoRotate.LOOK);
        // Lets the effect be ended from outside instead of waiting for its own end.
        entityEffect.setForcedDeath(true);
        entityEffect.start();
        this.clientSideEffects.put(player.m_20148_(), entityEffect);
    }

    private FX getSafeFx(ResourceLocation particle) {
        try {
            return FXHelper.getFX(particle);
        } catch (ConcurrentModificationException ignored) {
            return null;
        }
    }

    private void stopClientSideEffect(Player player) {
        if (!player.m_9236_().f_46443_) {
            return;
        }
        // Removing the effect from the map first lets a later activation start a fresh one.
        EntityEffect effect = this.clientSideEffects.remove(player.m_20148_());
        if (effect != null) {
            if (effect.getRuntime() != null) {
                effect.getRuntime().destroy(true);
            }
            // The effect is also removed from the library's per-entity cache, and the player's
            // entry is dropped once its list is empty.
            java.util.List<EntityEffect> effects = com.lowdragmc.photon.client.fx.EntityEffect.CACHE.get(player);
            if (effects != null) {
                effects.remove(effect);
                if (effects.isEmpty()) {
                    com.lowdragmc.photon.client.fx.EntityEffect.CACHE.remove(player);
                }
            }
        }
    }
}
