/*
 * Implements a channelled beam ability. onActivate plays the aiming animation and registers the
 * ability's duration, cost, damage, cooldown and range with LegendsAbilities. On the server,
 * execute damages the living entity the player is looking at on each tick inside the beam window.
 * The first hit that lands in an activation also launches a cosmic wave around the target, which
 * damages and weakens the entities near it. On the client, update keeps a Photon beam effect
 * attached to the player while the ability is active and tears it down otherwise. Per-player state
 * lives in two UUID-keyed collections, and both reset paths clear it.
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
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.network.SuperHeroesNetworkManager;
import com.ralnonia.legends.superheroes.network.client.ClientPacketPlayEntityEffect;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.utils.EntityHelper;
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
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.event.entity.living.LivingEvent;

import org.joml.Vector3f;

public class CosmicBlastAbility extends LegendsAssignableAbility implements IAnimatedAbility {
    private ResourceLocation cosmicBlastFx = ResourceLocation.fromNamespaceAndPath("legends_superheroes","cosmicblast");
    private ResourceLocation cosmicWaveFx = ResourceLocation.fromNamespaceAndPath("legends_superheroes","cosmicwave");
    /**
     * Inclusive range of getCurrentTick values in which execute looks for a target. Ticks 10
     * through 30 give 21 tick values that can deal damage in each activation.
     */
    private int beamStartTick = 10;
    private int beamEndTick = 30;
    /**
     * Used twice: it inflates the bounding box for the entity query, and its square (144) is the
     * spherical distance cutoff in launchCosmicWave.
     */
    private double waveRadius = 12.0D;
    /**
     * Duration in ticks and amplifier passed to LegendsAbilities.addEffect for every entity the
     * wave damages.
     */
    private int weaknessDuration = 60;
    private int weaknessAmplifier = 2;
    private final float damage = 10.0f;
    private final int duration = 40;
    private final int cooldown = 200;
    private final float range = 50.0f;
    /**
     * UUIDs of players whose wave has already fired in the current activation. A single ability
     * instance serves every player, so the state is keyed per player.
     */
    private final Set<UUID> waveTriggered = new HashSet<>();
    /**
     * Client-only map from player UUID to that player's running beam effect, so only one is kept
     * per player and it can be destroyed later.
     */
    private final Map<UUID, EntityEffect> clientSideEffects = new HashMap<>();

    public CosmicBlastAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int cost) {
        super(name, category, type, executionType, cost);
    }

    /**
     * The numeric tooltip lines read the same fields that onActivate passes to setAbility, so
     * changing a field also changes what is shown.
     */
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<Component>();
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + this.m_19482_().getString()));
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Category: " + String.valueOf(ChatFormatting.BLUE) + this.getCategoryType().toString()));
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Type: " + String.valueOf(ChatFormatting.BLUE) + this.getType().toString()));
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Cost: " + String.valueOf(ChatFormatting.BLUE) + this.getDefaultCost()));
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Damage: " + String.valueOf(ChatFormatting.BLUE) + this.damage));
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Cooldown: " + String.valueOf(ChatFormatting.BLUE) + BookOfLegends.getTimeConverstion(this.cooldown)));
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Range: " + String.valueOf(ChatFormatting.BLUE) + this.range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Fire a blast, dealing cosmic damage. When landed on a character, it will spawn a cosmic wave. Damaging everyone nearby while applying weakness."));
        return list;
    }

    public String getAnimationTag(Player player) {
        return LegendsAnimations.AIM_RIGHT_ARM.getName();
    }

    public void onActivate(Player player, Map<Integer, Boolean> map) {
        // Clearing the flag first lets this new activation trigger a wave again.
        this.waveTriggered.remove(player.m_20148_());
        // On the server, an already active ability either resets the animation (when flying and
        // the m_20142_ check is true) or resumes it. In every other case, including every call on
        // the client, the aim animation plays from 11.0f.
        if (this.isActive(player) && !player.m_9236_().f_46443_) {
            if (PlayerHelper.isFlying(player) && player.m_20142_()) {
                AnimationHelper.resetFramework(player);
            } else {
                AnimationHelper.resumeAnimation(player);
            }
        } else {
            AnimationHelper.playAnimation(player, LegendsAnimations.AIM_RIGHT_ARM, 11.0f);
        }
        // Runs on every activation, whichever animation branch was taken.
        LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), this.damage, this.cooldown, this.range);
    }

    @Override
    public void resetTicks(LivingEntity entity, boolean playSounds) {
        // After the base reset, this clears the wave flag, resets the animation and removes the
        // client beam. stopClientSideEffect returns at once on the server, so calling it on both
        // sides is harmless.
        super.resetTicks(entity, playSounds);
        if (entity instanceof Player) {
            Player player = (Player) entity;
            this.waveTriggered.remove(player.m_20148_());
            AnimationHelper.resetFramework(player);
            this.stopClientSideEffect(player);
        }
    }

    @Override
    public void onResetAbility(LivingEntity entity) {
        // Does the same per-player cleanup as resetTicks, for a full ability reset.
        super.onResetAbility(entity);
        if (entity instanceof Player) {
            Player player = (Player) entity;
            this.waveTriggered.remove(player.m_20148_());
            AnimationHelper.resetFramework(player);
            this.stopClientSideEffect(player);
        }
    }

    public SoundEvent getCastSound(LivingEntity entity) {
        return SuperHeroesSounds.LANTERN_BEAM_START;
    }

    public SoundEvent getLoopSound(LivingEntity entity) {
        return SuperHeroesSounds.LANTERN_BEAM_LOOP;
    }

    public boolean canPlayLoopSound(LivingEntity entity) {
        // The loop sound plays only after tick 4, and only when the entity's f_19797_ counter is a
        // multiple of 12. For example, 36 passes and 37 does not, so the loop repeats every 12
        // counter steps.
        return this.getCurrentTick(entity) > 4 && entity.f_19797_ % 12 == 0;
    }

    public SoundEvent getEndSound(LivingEntity entity) {
        return SuperHeroesSounds.LANTERN_BEAM_END;
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if (!(event.getEntity() instanceof Player)) {
            return;
        }
        Player player = (Player)event.getEntity();
        // update only drives the visual effect, so the server returns here.
        if (!player.m_9236_().f_46443_) {
            return;
        }
        // This runs every client tick. startClientSideEffect returns early while a live effect
        // exists, so repeated calls never stack effects.
        if (this.isActive(player)) {
            this.startClientSideEffect(player);
        } else {
            this.stopClientSideEffect(player);
        }
    }

    @Override
    public void execute(LivingEntity entity) {
        super.execute(entity);
        if (!(entity instanceof Player)) {
            return;
        }
        Player player = (Player)entity;
        // Damage is applied only on the server.
        if (player.m_9236_().f_46443_) {
            return;
        }
        int tick = this.getCurrentTick(entity);
        // For example, tick 9 or tick 31 returns here without any damage.
        if (tick < this.beamStartTick || tick > this.beamEndTick) {
            return;
        }
        // Must come before findBeamTarget, which reads getDistance as the ray length.
        this.setDistance(entity, this.getRange(entity), false);
        LivingEntity target = this.findBeamTarget(player);
        if (target == null) {
            return;
        }
        // If the hurt call reports that no damage was applied, the sound, particles and wave are
        // all skipped.
        if (!target.m_6469_(LegendsDamageSource.cosmic(target.m_9236_(), target, player, 40, true, false), this.getDamage(entity))) {
            return;
        }
        LegendsSounds.playSoundAtEntity(player, SoundEvents.f_11871_, 0.5F, 1.0F);
        // Particles are only sent when the target's level is a ServerLevel.
        if (target.m_9236_() instanceof ServerLevel serverLevel) {
            serverLevel.m_8767_(ParticleTypes.f_175830_, target.m_20185_(), target.m_20186_() + (double)target.m_20206_() * 0.5, target.m_20189_(), 5, 0.18, 0.18, 0.18, 0.05);
        }
        // Only the first landed hit of an activation triggers the wave
        if (!this.waveTriggered.add(player.m_20148_())) {
            return;
        }
        this.launchCosmicWave(player, target);
    }

    /**
     * Queries living entities in a box inflated by waveRadius, then drops those whose squared
     * distance from the centre exceeds 144, which makes the wave spherical. A box corner about
     * 20.8 blocks away is rejected. canWaveHit does not exclude the centre entity itself, so the
     * beam target is also hit by the wave if its hurt call accepts.
     */
    private void launchCosmicWave(Player player, LivingEntity center) {
        this.spawnWaveEffect(center);
        LegendsSounds.playSoundAtEntity(center, LegendsSounds.SHOCKWAVE, 1.5F, 0.85F);
        AABB area = center.m_20191_().m_82400_(this.waveRadius);
        double radiusSqr = this.waveRadius * this.waveRadius;
        for (LivingEntity target : center.m_9236_().m_45976_(LivingEntity.class, area)) {
            if (!this.canWaveHit(player, target)) continue;
            if (center.m_20280_(target) > radiusSqr) continue;
            if (!target.m_6469_(LegendsDamageSource.cosmic(target.m_9236_(), target, player, 40, false, true), this.getDamage(player))) continue;
            // Only entities whose hurt call accepted the wave damage receive the effect.
            LegendsAbilities.addEffect(target, MobEffects.f_19613_, this.weaknessDuration, this.weaknessAmplifier);
        }
    }

    /**
     * Rejects the caster and dead entities, and anything passing the allied check m_7307_. It also
     * rejects armor stands for which m_31677_ is true, tamed animals owned by the caster, and
     * players for which m_7500_ or m_5833_ is true.
     */
    private boolean canWaveHit(Player player, LivingEntity target) {
        if (target == player || !target.m_6084_() || player.m_7307_(target)) {
            return false;
        }
        if (target instanceof ArmorStand) {
            ArmorStand stand = (ArmorStand)target;
            if (stand.m_31677_()) {
                return false;
            }
        }
        if (target instanceof TamableAnimal) {
            TamableAnimal tamed = (TamableAnimal)target;
            if (tamed.m_21824_() && tamed.m_269323_() == player) {
                return false;
            }
        }
        if (target instanceof Player) {
            Player otherPlayer = (Player)target;
            if (otherPlayer.m_7500_() || otherPlayer.m_5833_()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Sends the wave effect packet to every player tracking the centre entity. When the centre is
     * itself a ServerPlayer, a separate copy goes straight to that player so they also see the
     * wave on themselves.
     */
    private void spawnWaveEffect(LivingEntity center) {
        ClientPacketPlayEntityEffect packet = new ClientPacketPlayEntityEffect(center.m_19879_(), this.cosmicWaveFx, 0);
        SuperHeroesNetworkManager.sendToAllPlayerTrackingThisEntity(packet, center);
        if (center instanceof ServerPlayer) {
            ServerPlayer serverPlayer = (ServerPlayer)center;
            ClientPacketPlayEntityEffect ownerPacket = new ClientPacketPlayEntityEffect(center.m_19879_(), this.cosmicWaveFx, 0);
            SuperHeroesNetworkManager.sendToPlayer(ownerPacket, serverPlayer);
        }
    }

    /**
     * Prefers the exact ray hit, accepting it only when it is a living entity other than the
     * caster that is alive, not allied and not an armor stand passing m_31677_. Otherwise it falls
     * back to SuperHeroesPlayerHelper.findLookTarget over the same distance, and that result is
     * not re-filtered here.
     */
    private LivingEntity findBeamTarget(Player player) {
        HitResult hitResult = EntityHelper.getPosLookingAt(player, this.getDistance(player));
        if (hitResult instanceof EntityHitResult) {
            EntityHitResult entityHit = (EntityHitResult)hitResult;
            Entity directTarget = entityHit.m_82443_();
            if (directTarget instanceof LivingEntity) {
                LivingEntity living = (LivingEntity)directTarget;
                if (living != player && living.m_6084_() && !player.m_7307_(living)) {
                    if (!(living instanceof ArmorStand) || !((ArmorStand)living).m_31677_()) {
                        return living;
                    }
                }
            }
        }
        return SuperHeroesPlayerHelper.findLookTarget(player, this.getDistance(player), 1.75, 0.985, false);
    }

    /**
     * Keeps at most one live effect per player. A dead effect is dropped from both the map and
     * Photon's CACHE before a replacement is built, with a 0.5 upward offset, LOOK rotation and
     * forced death.
     */
    private void startClientSideEffect(Player player) {
        if (!player.m_9236_().f_46443_) {
            return;
        }
        EntityEffect existing = this.clientSideEffects.get(player.m_20148_());
        if (existing != null) {
            if (this.isAlive(existing)) {
                return;
            }
            this.clientSideEffects.remove(player.m_20148_());
            this.removeCachedEffect(player, existing);
        }
        FX fx = this.getSafeFx(this.cosmicBlastFx);
        // No effect is recorded here, so the next client tick tries again.
        if (fx == null) {
            return;
        }
        EntityEffect entityEffect = new EntityEffect(fx, player.m_9236_(), player, EntityEffect.AutoRotate.LOOK);
        entityEffect.setOffset(new Vector3f(0.0f, 0.5f, 0.0f));
        entityEffect.setForcedDeath(true);
        entityEffect.start();
        this.clientSideEffects.put(player.m_20148_(), entityEffect);
    }

    /**
     * Turns a ConcurrentModificationException from FXHelper.getFX into null, so callers skip this
     * tick instead of throwing.
     */
    private FX getSafeFx(ResourceLocation particle) {
        try {
            return FXHelper.getFX(particle);
        }
        catch (ConcurrentModificationException ignored) {
            return null;
        }
    }

    /**
     * Removes the map entry, destroys its runtime and drops it from CACHE. Both helpers return
     * early on null, so stopping a player who has no effect does nothing.
     */
    private void stopClientSideEffect(Player player) {
        if (!player.m_9236_().f_46443_) {
            return;
        }
        EntityEffect effect = this.clientSideEffects.remove(player.m_20148_());
        this.destroyEffect(effect);
        this.removeCachedEffect(player, effect);
    }

    /**
     * Removes the effect from the player's list in EntityEffect.CACHE and deletes the player's key
     * once the list is empty. A missing list is ignored.
     */
    private void removeCachedEffect(Player player, EntityEffect effect) {
        if (effect == null) {
            return;
        }
        List<EntityEffect> effects = (List<EntityEffect>) EntityEffect.CACHE.get(player);
        if (effects == null) {
            return;
        }
        effects.remove(effect);
        if (effects.isEmpty()) {
            EntityEffect.CACHE.remove(player);
        }
    }

    /**
     * A null effect or a null runtime counts as not alive.
     */
    private boolean isAlive(EntityEffect effect) {
        return effect != null && effect.getRuntime() != null && effect.getRuntime().isAlive();
    }

    /**
     * Destroys only through the runtime, passing true, and does nothing when the effect or its
     * runtime is null.
     */
    private void destroyEffect(EntityEffect effect) {
        if (effect == null) {
            return;
        }
        if (effect.getRuntime() != null) {
            effect.getRuntime().destroy(true);
        }
    }
}
