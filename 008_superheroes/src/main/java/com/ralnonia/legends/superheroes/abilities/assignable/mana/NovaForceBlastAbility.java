/*
 * Runs a short, stationary area blast: activation clears the caster's earlier hit record and
 * registers a 20-tick active window. On each server tick of that window the caster is frozen in
 * place. The blast sounds play at tick 10. On ticks 11 through 19, hostile projectiles within the
 * full range are removed while a ring of damage and particles expands outward. Each target is
 * damaged at most once per activation, tracked in a set keyed by caster and target. On the client
 * the same tick hook starts a Photon effect once per player and forgets it when the ability is no
 * longer active.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import com.lowdragmc.photon.client.fx.EntityEffect;
import com.lowdragmc.photon.client.fx.FX;
import com.lowdragmc.photon.client.fx.FXHelper;
import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IRestictiveAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sekclib.util.PlayerUtil;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.passives.NovaPrimePassiveAbility;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.utils.DamageHelper;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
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
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class NovaForceBlastAbility extends LegendsAssignableAbility implements IRestictiveAbility {
    private static final ResourceLocation NOVA_BLAST = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "nova_blast");

    /**
     * Length of the active window in ticks; update's checks at tick 10 and ticks 11–19 all fall
     * inside it.
     */
    private final int duration = 20;
    private final int damage = 30;
    /**
     * Base cooldown in ticks before Nova Prime scaling is applied in onActivate.
     */
    private final int cooldown = 320;
    /**
     * Shown in the description and passed to setAbility; getRange returns its own 17.5 literal
     * rather than reading this field.
     */
    private final float range = 17.5F;

    /**
     * UUIDs of players whose client effect is already running, so startClientSideEffect starts it
     * only once per activation.
     */
    private final Set<UUID> clientSideEffectsStarted = new HashSet<>();
    /**
     * Keys of the form "casterUUID:targetUUID" for targets already damaged; clearState removes
     * them per caster.
     */
    private final Set<String> hitTargets = new HashSet<>();

    public NovaForceBlastAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int cost) {
        super(name, category, type, executionType, cost);
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        // Shows 20 ticks less than the base cooldown: 320 - 20 = 300 ticks before conversion.
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - 20)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Gather Nova Force around yourself, then erupt it in an omnidirectional disintegrating blast."));
        return list;
    }

    @Override
    public double getRange(LivingEntity entity) {
        // Fixed radius used for the projectile box, as the divisor in the damage falloff, and as
        // the upper bound of the expanding blast radius.
        return 17.5;
    }

    @Override
    public boolean getRestrictiveState(LivingEntity entity) {
        // The caster counts as restricted for exactly as long as the ability is active.
        return this.isActive(entity);
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> buttons) {
        // Drops hits recorded by an earlier activation so every target can be struck again.
        clearState(player);
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.WILLPOWER_BATTERY_BURST);
        LegendsSounds.playSoundAtEntity(player, LegendsSounds.LIGHTNING_LOOP, 1.05f, .82f);
        // Damage and cooldown pass through Nova Prime scaling before registration; duration and
        // range are passed unscaled.
        LegendsAbilities.setAbility(
                player,
                this,
                duration,
                this.getDefaultCost(),
                NovaPrimePassiveAbility.scaleNovaEnergyDamage(player, damage),
                NovaPrimePassiveAbility.scaleNovaCooldown(player, cooldown),
                range);
    }

    @Override
    public void resetTicks(LivingEntity entity, boolean decreasing) {
        super.resetTicks(entity, decreasing);
        // Clearing here as well as in onActivate ends the caster's hit record on reset even if no
        // new activation follows.
        clearState(entity);
        if (entity instanceof Player player) {
            // On the client this lets the Photon effect start again on the next activation.
            forgetClientSideEffect(player);
        }
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if (!(event.getEntity() instanceof Player player)) {
            return;
        }

        if (!isActive(player)) {
            // Client only: forget the started effect so the next activation starts a fresh one.
            if (player.m_9236_().f_46443_) {
                forgetClientSideEffect(player);
            }
            return;
        }

        // The client only drives visuals; movement, damage and particles below run on the server.
        if (player.m_9236_().f_46443_) {
            startClientSideEffect(player);
            return;
        }

        // Runs on every active server tick, so the caster stays frozen for the whole window, not
        // just the blast ticks.
        holdPlayer(player);
        int tick = getCurrentTick(player);
        if (tick == 10) {
            LegendsSounds.playSoundAtEntity(player, LegendsSounds.SHOCKWAVE, 1.35f, .8f);
            LegendsSounds.playSoundAtEntity(player, LegendsSounds.EXPLOSIVE_PUNCH, 1.15f, .72f);
        }
        // Ticks 11 to 19 inclusive give nine blast ticks, each with a larger radius from
        // currentBlastRadius.
        if (tick > 10 && tick < 20) {
            disintegrateProjectiles(player);
            damageTargets(player, tick);
            spawnBlastParticles(player, tick);
        }
    }

    private void holdPlayer(Player player) {
        // Zeroes velocity both through PlayerUtil and directly, sets the same entity flag
        // damageTargets sets after pushing a target, and zeroes fall distance.
        PlayerUtil.setVelocity(player, 0, 0, 0, true);
        player.m_20256_(Vec3.f_82478_);
        player.f_19864_ = true;
        player.f_19789_ = 0.0f;
    }

    private void disintegrateProjectiles(Player player) {
        // Uses the full range rather than the growing blast radius, so projectiles anywhere within
        // it are removed from tick 11 on.
        AABB area = player.m_20191_().m_82400_(this.getRange(player));
        for (var entity : player.m_9236_().m_6249_(player, area, (e) -> e instanceof Projectile)) {
            if (!(entity instanceof Projectile projectile)) {
                continue;
            }
            // A projectile survives only if the caster owns it or its owner passes the caster's
            // m_7307_ check; ownerless projectiles are always removed.
            if (projectile.m_19749_() != player && (projectile.m_19749_() == null || !player.m_7307_(projectile.m_19749_()))) {
                entity.m_142687_(Entity.RemovalReason.DISCARDED);
            }
        }
    }

    private void damageTargets(Player player, int tick) {
        double currentRadius = currentBlastRadius(player, tick);
        // The box is grown by the current radius and each candidate is rechecked by distance
        // below, so box corners outside the sphere are skipped.
        AABB area = player.m_20191_().m_82400_(currentRadius);
        List<LivingEntity> entities = player.m_9236_().m_45976_(LivingEntity.class, area);
        for (LivingEntity target : entities) {
            if (!SuperHeroesPlayerHelper.isValidTarget(player, target)) {
                continue;
            }
            double distance = player.m_20270_(target);
            if (distance > currentRadius) {
                continue;
            }
            String hitKey = player.m_20148_().toString() + ":" + target.m_20148_().toString();
            // The key is added before damage, so a target whose hurt call returns false stays
            // marked and is not retried later in this activation.
            if (!hitTargets.add(hitKey)) {
                continue;
            }

            // Damage falls off linearly with distance, capped at a 55% reduction, with a floor of
            // 12. With a stored damage of 30: at 7 blocks 7/17.5 = 0.4 gives 18; at 15 blocks the
            // ratio 0.857 clamps to 0.55, giving 13.5.
            float scaledDamage = (float) Math.max(12.0, getDamage(player) * (1.0 - Mth.m_14008_(distance / getRange(player), 0.0, 0.55)));
            // A refused hit skips knockback, effects and particles for that target.
            if (!target.m_6469_(SuperHeroesDamageSource.novaForce(target.m_9236_(), target, player, 40, false, true), scaledDamage)) {
                continue;
            }

            Vec3 away = target.m_20182_().m_82546_(player.m_20182_());
            // When the two positions coincide the direction would be zero, so the caster's flat
            // look direction is used instead.
            if (away.m_82556_() <= 1.0E-6) {
                away = SuperHeroesPlayerHelper.flatLook(player);
            }
            away = away.m_82541_();
            // Horizontal push of twice the unit direction with a fixed upward 0.75, followed by
            // DamageHelper's own knockback.
            target.m_20334_(away.f_82479_ * 2.0, 0.75, away.f_82481_ * 2.0);
            target.f_19864_ = true;
            DamageHelper.knockback(target, player, 5);
            if (!target.m_9236_().f_46443_) {
                // Two mob effects, each given 40 and 5, applied only when the target's level is
                // not client-side.
                LegendsAbilities.addEffect(target, MobEffects.f_19613_, 40, 5);
                LegendsAbilities.addEffect(target, MobEffects.f_19597_, 40, 5);
            }
            spawnTargetDisintegration(player, target);
        }
    }

    private double currentBlastRadius(Player player, int tick) {
        // Maps ticks 11–19 to progress 2/11 through 10/11. Tick 11 gives 17.5 × 2/11 ≈ 3.18, tick
        // 15 gives ≈ 9.55, tick 19 gives ≈ 15.9. With the fixed 17.5 range the 3.0 floor never
        // applies.
        double progress = Mth.m_14008_((tick - 10 + 1.0) / 11.0, 0.0, 1.0);
        return Math.max(3.0, getRange(player) * progress);
    }

    private void spawnBlastParticles(Player player, int tick) {
        if (!(player.m_9236_() instanceof ServerLevel serverLevel)) {
            return;
        }

        double radius = currentBlastRadius(player, tick);
        // 36 points, 10 degrees apart, on a horizontal circle 0.75 above the caster's Y; every
        // third point, 12 in all, gets a second particle type.
        int points = 36;
        for (int i = 0; i < points; i++) {
            double angle = Math.PI * 2.0 * i / points;
            double x = player.m_20185_() + Math.cos(angle) * radius;
            double z = player.m_20189_() + Math.sin(angle) * radius;
            double y = player.m_20186_() + 0.75;
            serverLevel.m_8767_(ParticleTypes.f_175830_, x, y, z, 2, 0.12, 0.22, 0.12, 0.05);
            if (i % 3 == 0) {
                serverLevel.m_8767_(ParticleTypes.f_123810_, x, y + 0.1, z, 1, 0.08, 0.16, 0.08, 0.02);
            }
        }
        // One central particle at half the caster's height on each blast tick.
        serverLevel.m_8767_(ParticleTypes.f_123747_, player.m_20185_(), player.m_20186_() + player.m_20206_() * 0.5, player.m_20189_(), 1, 0.0, 0.0, 0.0, 0.0);
    }

    private void spawnTargetDisintegration(Player player, LivingEntity target) {
        if (!(player.m_9236_() instanceof ServerLevel serverLevel)) {
            return;
        }

        // Two particle bursts centred near the target's mid-height plus an impact sound mark each
        // successful hit.
        serverLevel.m_8767_(ParticleTypes.f_175830_, target.m_20185_(), target.m_20186_() + target.m_20206_() * 0.5, target.m_20189_(),
                16, 0.28, 0.35, 0.28, 0.08);
        serverLevel.m_8767_(ParticleTypes.f_123797_, target.m_20185_(), target.m_20186_() + target.m_20206_() * 0.45, target.m_20189_(),
                10, 0.22, 0.30, 0.22, 0.10);
        LegendsSounds.playSoundAtEntity(target, LegendsSounds.ELECTRIC_IMPACT, 0.85f, 1.35f);
    }

    private void clearState(LivingEntity entity) {
        UUID id = entity.m_20148_();
        // Removes every key beginning with this caster's UUID string, leaving other casters'
        // entries in the shared set untouched.
        hitTargets.removeIf(key -> key.startsWith(id.toString()));
    }

    private void startClientSideEffect(Player player) {
        // Starts at most once per player until forgetClientSideEffect removes the UUID.
        if (!player.m_9236_().f_46443_ || clientSideEffectsStarted.contains(player.m_20148_())) {
            return;
        }

        FX fx = getSafeFx(NOVA_BLAST);
        if (fx == null) {
            // The UUID is not recorded when no FX is obtained, so the next client tick tries
            // again.
            return;
        }
        EntityEffect entityEffect = new EntityEffect(fx, player.m_9236_(), player, EntityEffect.AutoRotate.NONE);
        entityEffect.start();
        clientSideEffectsStarted.add(player.m_20148_());
    }

    private FX getSafeFx(ResourceLocation particle) {
        try {
            // A ConcurrentModificationException from the lookup becomes null, which
            // startClientSideEffect treats as a retry on the next tick.
            return FXHelper.getFX(particle);
        } catch (ConcurrentModificationException ignored) {
            return null;
        }
    }

    private void forgetClientSideEffect(Player player) {
        if (!player.m_9236_().f_46443_) {
            return;
        }
        clientSideEffectsStarted.remove(player.m_20148_());
    }
}
