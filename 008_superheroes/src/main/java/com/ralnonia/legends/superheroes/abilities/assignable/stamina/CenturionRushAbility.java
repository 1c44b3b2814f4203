/*
 * Runs a short dash attack with two modes, a flat slide or a downward dive kick, picked once per
 * activation from the caster's state. onActivate checks that the caster can move, clears leftover
 * state, picks the mode, plays the matching animation and sound, and registers the ability with
 * LegendsAbilities. After that, update runs on each living tick. In the branch where f_46443_ is
 * false it sets the caster's velocity and damages each valid target in range at most once per
 * activation, tracked by casterUUID:targetUUID keys. In the f_46443_ branch it starts Photon
 * effects instead, and resetTicks clears the per-caster sets and stops the attached effect.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.lowdragmc.photon.client.fx.EntityEffect;
import com.lowdragmc.photon.client.fx.FX;
import com.lowdragmc.photon.client.fx.FXHelper;
import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.data.player.LegendsPlayerProvider;
import com.ralnonia.legends.sekclib.util.PlayerUtil;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.passives.NovaPrimePassiveAbility;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

import org.joml.Vector3f;

public class CenturionRushAbility extends LegendsAssignableAbility {

    /**
     * Photon FX ids fetched through getSafeFx: the rush effect follows the caster, and the impact
     * effect plays on each struck target.
     */
    private static final ResourceLocation NOVA_CENTURION_RUSH =
            ResourceLocation.fromNamespaceAndPath("legends_superheroes", "nova_centurion_rush");
    private static final ResourceLocation NOVA_CENTURION_IMPACT =
            ResourceLocation.fromNamespaceAndPath("legends_superheroes", "nova_centurion_impact");

    private final int duration = 20;
    private final int damage = 20;
    /**
     * Base cooldown, passed through NovaPrimePassiveAbility.scaleNovaCooldown at registration.
     */
    private final int cooldown = 220;
    private final float range = 3.0F;
    /**
     * Running rush effect per caster UUID. An entry stops startClientSideEffect from starting
     * another copy each tick, and stopClientSideEffect removes it.
     */
    private final Map<UUID, EntityEffect> clientSideEffects = new HashMap<>();
    /**
     * Casters whose mode is already decided this activation; resolveMode skips anyone listed, so
     * the mode cannot switch partway through a dash.
     */
    private final Set<UUID> resolvedModePlayers = ConcurrentHashMap.newKeySet();
    /**
     * Subset of resolvedModePlayers whose decided mode is the dive kick; slide casters are in
     * resolvedModePlayers only.
     */
    private final Set<UUID> airbornePlayers = ConcurrentHashMap.newKeySet();
    /**
     * Keys "casterUUID:targetUUID" for targets already processed this activation. The key is added
     * before the hurt call, so a target that stays in range for many ticks is attempted only once.
     */
    private final Set<String> hitTargets = ConcurrentHashMap.newKeySet();
    /**
     * Same key form, for targets that already showed the impact FX.
     */
    private final Set<String> clientImpactTargets = ConcurrentHashMap.newKeySet();

    public CenturionRushAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int cost) {
        super(name, category, type, executionType, cost);
    }

    /**
     * Tooltip lines built from the fields and base getters, with times formatted by
     * BookOfLegends.getTimeConverstion.
     */
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + this.damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(200)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + this.range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "If on ground, Nova slides along the ground whilst hitting his opponent with his feet with a 25% chance to apply Prone and Stun. While flying/in the air, Nova performs a gravimetric kick applying 25% vulnerable and minor slowness."));
        return list;
    }

    public void onActivate(Player caster, Map<Integer, Boolean> effects) {
        // Only a ServerPlayer gets the refusal message; in either case nothing is registered.
        if (EntityHelper.isMovementImpaired(caster) || EntityHelper.isMobilityImpaired(caster)) {
            if (caster instanceof ServerPlayer serverPlayer) {
                serverPlayer.m_240418_(Component.m_237113_("Must not be immobilized to perform task.")
                        .m_130944_(ChatFormatting.RED, ChatFormatting.ITALIC), false);
            }
            return;
        }

        // Clearing first drops the mode and hit keys from an earlier use, so resolveMode decides
        // afresh and old targets can be hit again.
        clearState(caster);
        resolveMode(caster);
        if (isAirborneMode(caster)) {
            AnimationHelper.playAnimation(caster, SuperHeroesAnimations.SPIDER_KICK_AIR);
        } else {
            AnimationHelper.playAnimation(caster, SuperHeroesAnimations.SLIDING_KICK);
        }
        // The pitch follows the mode just resolved: 0.82 for the dive, 0.95 for the slide.
        LegendsSounds.playSoundAtEntity(caster, LegendsSounds.WOOSH, 1.15F, isAirborneMode(caster) ? 0.82F : 0.95F);
        // Registers the run: duration ticks, the default cost, damage 20 scaled by the Nova
        // passive, the scaled cooldown and the range.
        LegendsAbilities.setAbility(caster, this, this.duration, this.getDefaultCost(),
                NovaPrimePassiveAbility.scaleNovaEnergyDamage(caster, 20.0F), NovaPrimePassiveAbility.scaleNovaCooldown(caster, this.cooldown), this.range);
    }

    @Override
    public void resetTicks(LivingEntity entity, boolean complete) {
        // Base reset first, then local state. clearState accepts any LivingEntity, but effect and
        // animation cleanup needs a Player.
        super.resetTicks(entity, complete);
        clearState(entity);
        if (entity instanceof Player player) {
            stopClientSideEffect(player);
            AnimationHelper.resetFramework(player);
        }
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if (!(event.getEntity() instanceof Player player)) return;

        // While inactive, the f_46443_ side stops the rush effect and forgets this caster's impact
        // keys, so the next run shows impacts again.
        if (!isActive(player)) {
            if (player.m_9236_().f_46443_) {
                stopClientSideEffect(player);
                clientImpactTargets.removeIf(key -> key.startsWith(player.m_20148_() + ":"));
            }
            return;
        }

        // This side only draws effects; movement and damage happen in the other branch.
        if (player.m_9236_().f_46443_) {
            startClientSideEffect(player);
            spawnClientImpactEffects(player);
            return;
        }

        // Does nothing once onActivate has decided the mode, because the UUID is already in
        // resolvedModePlayers.
        resolveMode(player);
        if (isAirborneMode(player)) {
            moveDiveKick(player);
        } else {
            moveGroundSlide(player);
        }
        // Runs after moving each tick, so targets reached along the path are caught as the caster
        // passes.
        hitTargets(player);
    }

    private void moveGroundSlide(Player player) {
        Vec3 push = SuperHeroesPlayerHelper.flatLook(player);
        // Forward speed is the flat look times 3.65. Vertical speed is capped at 0.05, so the
        // caster can still fall but cannot climb: a y of 0.4 becomes 0.05, while -0.3 stays -0.3.
        Vec3 motion = new Vec3(push.f_82479_ * 3.65D, Math.min(player.m_20184_().f_82480_, 0.05D), push.f_82481_ * 3.65D);
        PlayerUtil.setVelocity(player, motion.f_82479_, motion.f_82480_, motion.f_82481_, true);
        player.m_20256_(motion);
        player.f_19864_ = true;
        player.f_19789_ = 0.0F;
        // One burst of 5 particles on even values of f_19797_.
        if (player.m_9236_() instanceof ServerLevel serverLevel && player.f_19797_ % 2 == 0) {
            serverLevel.m_8767_(ParticleTypes.f_123796_, player.m_20185_(), player.m_20186_() + 0.08D, player.m_20189_(), 5, 0.24D, 0.02D, 0.24D, 0.02D);
        }
    }

    private void moveDiveKick(Player player) {
        Vec3 look = player.m_20154_();
        Vec3 push = SuperHeroesPlayerHelper.flatLook(player);
        // If the look y is below -0.18 it is scaled by 2.95 and clamped at -2.25; otherwise the
        // drop is a fixed -1.20. For example, y -0.5 gives -1.475, y -0.9 gives -2.655, clamped to
        // -2.25, and y 0.3 gives -1.20.
        double downward = look.f_82480_ < -0.18D ? Math.max(-2.25D, look.f_82480_ * 2.95D) : -1.20D;
        double distance = 4.15D;
        Vec3 motion = new Vec3(push.f_82479_ * distance, downward, push.f_82481_ * distance);
        PlayerUtil.setVelocity(player, motion.f_82479_, motion.f_82480_, motion.f_82481_, true);
        player.m_20256_(motion);
        player.f_19864_ = true;
        player.f_19789_ = 0.0F;
        // Turns off flight mode on the Legends capability, when present, on every dive tick.
        player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(cap -> {
            if (cap.isInFlightMode()) {
                cap.setFlightMode(false);
            }
        });
        if (player.m_9236_() instanceof ServerLevel serverLevel) {
            serverLevel.m_8767_(ParticleTypes.f_175830_, player.m_20185_(), player.m_20186_() + player.m_20206_() * 0.25D, player.m_20189_(),
                    4, 0.20D, 0.18D, 0.20D, 0.03D);
        }
    }

    private void hitTargets(Player player) {
        Vec3 push = SuperHeroesPlayerHelper.flatLook(player);
        List<LivingEntity> nearby = player.m_9236_().m_45976_(LivingEntity.class,
                player.m_20191_().m_82400_(this.getRange(player)));
        for (LivingEntity target : nearby) {
            if (!SuperHeroesPlayerHelper.isValidTarget(player, target)) continue;
            String key = player.m_20148_() + ":" + target.m_20148_();
            if (!hitTargets.add(key)) continue;

            // Read per target, but fixed for the whole activation by resolveMode.
            boolean diveMode = isAirborneMode(player);
            // The dive drives the target down (flat push times 1.25, y -1.15); the slide throws it
            // forward and slightly up (times 1.45, y +0.22).
            Vec3 knockback = diveMode ? push.m_82490_(1.25D).m_82520_(0.0D, -1.15D, 0.0D)
                    : push.m_82490_(1.45D).m_82520_(0.0D, 0.22D, 0.0D);
            // The dive adds 5 to the damage; for example, getDamage of 20 becomes 25.
            float hitDamage = diveMode ? this.getDamage(player) + 5.0F : this.getDamage(player);
            if (target.m_6469_(SuperHeroesDamageSource.novaForce(target.m_9236_(), target, player, diveMode ? 45 : 35, false, false), hitDamage)) {
                // Knockback, sound, particles and effects follow only when the hurt call returns
                // true.
                target.m_20256_(knockback);
                target.f_19864_ = true;
                LegendsSounds.playSoundAtEntity(target, LegendsSounds.HEAVY_PUNCH, 1.15F, diveMode ? 0.78F : 0.92F);
                spawnImpact(player, target, diveMode);

                if (!diveMode) {
                    if (!target.m_9236_().f_46443_) {
                        // Each slide hit applies this base effect; the roll below can add the
                        // stronger set on top.
                        LegendsAbilities.addEffect(target, MobEffects.f_19597_, 40, 4);
                    }
                    // The roll gives 0 to 99. Prone, grounded and the stronger effect apply when
                    // the roll is below 25.
                    int chance = target.m_217043_().m_188503_(100);
                    if (chance < 25) {
                        if (!target.m_9236_().f_46443_) {
                            LegendsAbilities.addEffect(target, LegendsAbilities.PRONE.get(), 40, 10);
                            LegendsAbilities.addEffect(target, MobEffects.f_19597_, 40, 10);
                            LegendsAbilities.addEffect(target, LegendsAbilities.GROUNDED.get(), 40, 10);
                        }
                        // Only a Player target with m_20096_ true is lifted by m_6135_ plus 0.22
                        // vertical and given the PRONE animation.
                        if (target instanceof Player knockedPlayer && knockedPlayer.m_20096_()) {
                            knockedPlayer.m_6135_();
                            knockedPlayer.m_20334_(knockedPlayer.m_20184_().f_82479_,
                                    knockedPlayer.m_20184_().f_82480_ + 0.22F,
                                    knockedPlayer.m_20184_().f_82481_);
                            AnimationHelper.playAnimation(knockedPlayer, LegendsAnimations.PRONE);
                        }
                    }
                } else {
                    if (!target.m_9236_().f_46443_) {
                        LegendsAbilities.addEffect(target, MobEffects.f_19597_, 40, 4);
                        LegendsAbilities.addEffect(target, LegendsAbilities.VULNERABLE.get(), 40, 25);
                    }
                }
            }
        }
    }

    private void spawnImpact(Player player, LivingEntity target, boolean diveMode) {
        if (!(player.m_9236_() instanceof ServerLevel serverLevel)) return;
        // Particles are centred at half the target's height. The dive sends 16 and 12, the slide
        // 10 and 8.
        Vec3 center = target.m_20182_().m_82520_(0.0D, target.m_20206_() * 0.5D, 0.0D);
        serverLevel.m_8767_(ParticleTypes.f_123797_, center.f_82479_, center.f_82480_, center.f_82481_, diveMode ? 16 : 10, 0.22D, 0.22D, 0.22D, 0.12D);
        serverLevel.m_8767_(ParticleTypes.f_175830_, center.f_82479_, center.f_82480_, center.f_82481_, diveMode ? 12 : 8, 0.18D, 0.18D, 0.18D, 0.06D);
    }

    /**
     * Uses the same search and target filter as hitTargets, but only starts visuals.
     */
    private void spawnClientImpactEffects(Player player) {
        if (!player.m_9236_().f_46443_) return;
        var impactFx = getSafeFx(NOVA_CENTURION_IMPACT);
        // Returning before any key is added means that if the FX lookup fails, every target is
        // tried again on the next tick.
        if (impactFx == null) return;

        List<LivingEntity> nearby = player.m_9236_().m_45976_(LivingEntity.class,
                player.m_20191_().m_82400_(this.getRange(player)));
        for (LivingEntity target : nearby) {
            if (!SuperHeroesPlayerHelper.isValidTarget(player, target)) continue;
            String key = player.m_20148_() + ":" + target.m_20148_();
            if (!clientImpactTargets.add(key)) continue;

            EntityEffect effect = new EntityEffect(impactFx, target.m_9236_(), target, EntityEffect.AutoRotate.NONE);
            effect.setForcedDeath(true);
            effect.start();
        }
    }

    /**
     * Marks the caster airborne if m_20096_ is false, EntityHelper.isFlying is true or
     * m_150110_().f_35935_ is set. Otherwise the caster is only recorded as resolved, which means
     * slide.
     */
    private void resolveMode(Player player) {
        UUID playerId = player.m_20148_();
        if (!resolvedModePlayers.add(playerId)) return;
        if (!player.m_20096_() || EntityHelper.isFlying(player) || player.m_150110_().f_35935_) {
            airbornePlayers.add(playerId);
        }
    }

    private boolean isAirborneMode(Player player) {
        return airbornePlayers.contains(player.m_20148_());
    }

    /**
     * Prefix match on the UUID string, since each key begins with the caster's UUID.
     */
    private void clearState(LivingEntity entity) {
        UUID playerId = entity.m_20148_();
        resolvedModePlayers.remove(playerId);
        airbornePlayers.remove(playerId);
        hitTargets.removeIf(key -> key.startsWith(playerId.toString()));
        clientImpactTargets.removeIf(key -> key.startsWith(playerId.toString()));
    }

    /**
     * Starts at most one rush effect per caster. It follows the look direction and is offset 1.15
     * below the caster.
     */
    private void startClientSideEffect(Player player) {
        if (!player.m_9236_().f_46443_ || clientSideEffects.containsKey(player.m_20148_())) return;
        var fx = getSafeFx(NOVA_CENTURION_RUSH);
        if (fx == null) return;
        EntityEffect entityEffect = new EntityEffect(fx, player.m_9236_(), player, EntityEffect.AutoRotate.LOOK);
        entityEffect.setOffset(new Vector3f(0.0F, -1.15F, 0.0F));
        entityEffect.start();
        clientSideEffects.put(player.m_20148_(), entityEffect);
    }

    /**
     * A ConcurrentModificationException from FXHelper.getFX becomes null. Each caller treats null
     * as "skip this tick", so the lookup is simply retried on a later tick.
     */
    private FX getSafeFx(ResourceLocation id) {
        try {
            return FXHelper.getFX(id);
        } catch (ConcurrentModificationException ignored) {
            return null;
        }
    }

    /**
     * Destroys the effect's runtime if one exists. It then takes the effect out of the player's
     * EntityEffect.CACHE list and removes the list once it is empty.
     */
    private void stopClientSideEffect(Player player) {
        if (!player.m_9236_().f_46443_) return;
        EntityEffect effect = clientSideEffects.remove(player.m_20148_());
        if (effect == null) return;

        if (effect.getRuntime() != null) {
            effect.getRuntime().destroy(true);
        }

        List<EntityEffect> list = EntityEffect.CACHE.get(player);
        if (list != null) {
            list.remove(effect);
            if (list.isEmpty()) {
                EntityEffect.CACHE.remove(player);
            }
        }
    }

}
