/*
 * Starts Photon FX effects on the client, either attached to an entity or anchored at a block
 * position, and tracks the long-lived ones. Every public entry point does nothing unless f_46443_
 * is set on the Level it is given. Keyed effects go into clientSideEffects under entity UUID and
 * key, so starting the same key again reuses or replaces the running effect. Stopping a key either
 * destroys it at once or moves it into the fading maps for a tick countdown. tickFadingEffects
 * must run once per client tick: it repairs tracked effects and destroys fading ones whose count
 * reaches zero. Before each start, Photon bloom sizes are reset if the level or main render target
 * changed.
 */
package com.ralnonia.legends.utils.client;

import com.lowdragmc.photon.client.fx.BlockEffect;
import com.lowdragmc.photon.client.fx.EntityEffect;
import com.lowdragmc.photon.client.fx.FX;
import com.lowdragmc.photon.client.fx.FXEffect;
import com.lowdragmc.photon.client.fx.FXHelper;
import com.lowdragmc.photon.client.fx.FXRuntime;
import com.lowdragmc.photon.client.gameobject.IFXObject;
import com.mojang.blaze3d.pipeline.RenderTarget;
import com.ralnonia.legends.abilities.IPhotonAbility;
import com.ralnonia.legends.client.particle.LegendsParticles;
import com.ralnonia.legends.mixin.client.ParticleEngineAccessor;
import com.ralnonia.legends.mixin.client.PhotonBloomEffectAccessor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.joml.Quaternionf;
import org.joml.Vector3f;

public final class PhotonEffectHelper {
    /**
     * Integer codes for getAutoRotate, which treats the value as an AutoRotate ordinal clamped
     * into range.
     */
    public static final int AUTO_ROTATE_NONE = 0;
    public static final int AUTO_ROTATE_FORWARD = 1;
    public static final int AUTO_ROTATE_LOOK = 2;
    public static final int AUTO_ROTATE_XROT = 3;

    /**
     * Effects restarted or repaired by key: entity UUID, then effect key, then the running effect.
     * Inner maps are removed once they become empty.
     */
    private static Map<UUID, Map<String, EntityEffect>> clientSideEffects = new java.util.HashMap<>();
    /**
     * Effects stopped without forced death that are still fading, kept per UUID and key so a new
     * start of the same key can kill them first.
     */
    private static Map<UUID, Map<String, List<EntityEffect>>> fadingEntityEffects = new WeakHashMap<>();
    /**
     * Remaining ticks for each fading effect, counted down by tickFadingEffects. Sonic boom
     * effects are only in this map, so the countdown alone ends them.
     */
    private static Map<EntityEffect, Integer> fadingEffectTicks = new WeakHashMap<>();
    private static int fadeCleanupTicks = 20;
    /**
     * Level and render target seen at the last bloom reset, compared by reference in
     * preparePhotonRendering.
     */
    private static Level preparedPhotonLevel;
    private static RenderTarget preparedMainTarget;

    private PhotonEffectHelper() {
    }

    /**
     * Plays a short sonic boom behind a player, falling back to a mod particle if the FX is
     * missing. The direction comes from m_20184_ when its m_82556_ exceeds 0.01, otherwise from
     * m_20154_. The offset is direction.m_82490_(-1.5), raised by 0.65 times m_20206_.
     */
    public static void playFlightSonicBoom(Player player) {
        if (!player.m_9236_().f_46443_) return;

        ResourceLocation location = ResourceLocation.fromNamespaceAndPath("legendsmod", "sonicboom");
        FX fx = getSafeFx(location);
        Vec3 direction = player.m_20184_().m_82556_() > 0.01
                ? player.m_20184_().m_82541_()
                : player.m_20154_();
        Vec3 offset = direction.m_82490_(-1.5).m_82520_(0.0, player.m_20206_() * 0.65, 0.0);
        if (fx == null) {
            // Fall back to the vanilla particle when the Photon effect is unavailable
            player.m_9236_().m_7106_(LegendsParticles.SONIC_BOOM.get(),
                    player.m_20185_() + offset.f_82479_,
                    player.m_20186_() + offset.f_82480_,
                    player.m_20189_() + offset.f_82481_,
                    0.0, 0.0, 0.0);
            return;
        }

        EntityEffect effect = new EntityEffect(fx, player.m_9236_(), player, EntityEffect.AutoRotate.NONE);
        effect.setOffset(offset.m_252839_());
        // Turns the effect's -X axis onto the travel direction, so an FX built along -X points
        // where the player is moving.
        effect.setRotation(new Quaternionf().rotationTo(new Vector3f(-1.0F, 0.0F, 0.0F), direction.m_252839_()));
        effect.setScale(new Vector3f(2.5F));
        effect.setAllowMulti(true);
        startFx(effect, player.m_9236_());
        // After 12 calls to tickFadingEffects the runtime is destroyed with forced death.
        fadingEffectTicks.put(effect, 12);
    }

    public static void playBlockEffect(Level level, ResourceLocation particle, Vec3 position) {
        if (!level.f_46443_) return;
        FX fx = getSafeFx(particle);
        if (fx == null) return;

        BlockPos blockPos = BlockPos.m_274446_(position);
        BlockEffect blockEffect = new BlockEffect(fx, level, blockPos);
        // Offset is the position minus the anchor block's coordinates. With position (10.3, 64.7,
        // -2.4) and anchor (10, 64, -3), it is (0.3, 0.7, 0.6).
        blockEffect.setOffset(new Vector3f(
                (float) (position.f_82479_ - blockPos.m_123341_()),
                (float) (position.f_82480_ - blockPos.m_123342_()),
                (float) (position.f_82481_ - blockPos.m_123343_())
        ));
        blockEffect.setAllowMulti(true);
        startFx(blockEffect, level);
    }

    /**
     * One-shot effect that follows the player with LOOK rotation. It is not tracked, so it cannot
     * be stopped by key.
     */
    public static void playLookEffect(Player player, ResourceLocation particle) {
        if (!player.m_9236_().f_46443_) return;
        FX fx = getSafeFx(particle);
        if (fx == null) return;

        EntityEffect entityEffect = new EntityEffect(fx, player.m_9236_(), player, EntityEffect.AutoRotate.LOOK);
        entityEffect.setAllowMulti(true);
        startFx(entityEffect, player.m_9236_());
    }

    /**
     * Anchors the effect where the player is standing. It faces the look direction as a fixed
     * world rotation and does not follow the player afterward.
     */
    public static void playWorldLookEffect(Player player, ResourceLocation particle) {
        if (!player.m_9236_().f_46443_) return;
        FX fx = getSafeFx(particle);
        if (fx == null) return;

        Vec3 position = player.m_20182_();
        BlockPos anchor = BlockPos.m_274446_(position);
        BlockEffect blockEffect = new BlockEffect(fx, player.m_9236_(), anchor);
        // Each axis is 0.5 less than in playBlockEffect. The anchor (10, 64, -3) with position
        // (10.3, 64.7, -2.4) gives (-0.2, 0.2, 0.1).
        blockEffect.setOffset(new Vector3f(
                (float) (position.f_82479_ - anchor.m_123341_() - 0.5),
                (float) (position.f_82480_ - anchor.m_123342_() - 0.5),
                (float) (position.f_82481_ - anchor.m_123343_() - 0.5)
        ));

        Vec3 look = player.m_20154_();
        // Yaw about Y is atan2(-z, x) and pitch about Z is atan2(y, horizontal length). For look
        // (0, 0, 1) that gives yaw -π/2 and pitch 0.
        blockEffect.setRotation(new Quaternionf().rotateXYZ(
                0.0F,
                (float) Math.atan2(-look.f_82481_, look.f_82479_),
                (float) Math.atan2(look.f_82480_, Math.sqrt(look.f_82479_ * look.f_82479_ + look.f_82481_ * look.f_82481_))
        ));
        blockEffect.setAllowMulti(true);
        startFx(blockEffect, player.m_9236_());
    }

    @OnlyIn(Dist.CLIENT)
    public static void playWorldLookEffect(Player player, ResourceLocation particle, Vec3 position) {
        if (!player.m_9236_().f_46443_) return;
        FX fx = getSafeFx(particle);
        if (fx == null) return;

        BlockPos anchor = BlockPos.m_274446_(position);
        BlockEffect blockEffect = new BlockEffect(fx, player.m_9236_(), anchor);
        blockEffect.setOffset(new Vector3f(
                (float) (position.f_82479_ - anchor.m_123341_()),
                (float) (position.f_82480_ - anchor.m_123342_()),
                (float) (position.f_82481_ - anchor.m_123343_())
        ));

        Vec3 look = player.m_20154_().m_82541_();
        blockEffect.setRotation(new Quaternionf().rotationTo(
                new Vector3f(-1.0F, 0.0F, 0.0F),
                new Vector3f((float) look.f_82479_, (float) look.f_82480_, (float) look.f_82481_)
        ));
        blockEffect.setAllowMulti(true);
        startFx(blockEffect, player.m_9236_());
    }

    /**
     * Untracked entity effect with no offset.
     */
    public static void playEntityEffect(Entity entity, ResourceLocation particle, int autoRotate) {
        playEntityEffect(entity, particle, autoRotate, null);
    }
    
    /**
     * Converts the enum to its ordinal, which getAutoRotate maps back to the same constant.
     */
    public static void startEffect(Player player, String effectKey, ResourceLocation particle, EntityEffect.AutoRotate autoRotate) {
        startEffect(player, effectKey, particle, autoRotate.ordinal());
    }

    public static void startEffect(Player player, String effectKey, ResourceLocation particle, int autoRotate) {
        startEntityEffect(player, effectKey, particle, autoRotate, 0.0D, 0.0D, 0.0D, 0.0D, 0.0D, 0.0D);
    }

    public static void startEffect(Player player, String effectKey, ResourceLocation particle, int autoRotate,
                                   double offsetX, double offsetY, double offsetZ) {
        startEntityEffect(player, effectKey, particle, autoRotate, offsetX, offsetY, offsetZ, 0.0D, 0.0D, 0.0D);
    }

    public static void startEffect(Player player, String effectKey, ResourceLocation particle, int autoRotate,
                                   double offsetX, double offsetY, double offsetZ,
                                   double rotX, double rotY, double rotZ) {
        startEntityEffect(player, effectKey, particle, autoRotate, offsetX, offsetY, offsetZ, rotX, rotY, rotZ);
    }

    public static void startEntityEffect(Entity entity, String effectKey, ResourceLocation particle, int autoRotate) {
        startEntityEffect(entity, effectKey, particle, autoRotate, 0.0D, 0.0D, 0.0D, 0.0D, 0.0D, 0.0D);
    }

    /**
     * Rotation arguments are in degrees, applied in X, Y, Z order. For example, rotY = 90 becomes
     * π/2 radians about Y.
     */
    public static void startEntityEffect(Entity entity, String effectKey, ResourceLocation particle, int autoRotate,
                                         double offsetX, double offsetY, double offsetZ,
                                         double rotX, double rotY, double rotZ) {
        startEntityEffect(entity, effectKey, particle, autoRotate, offsetX, offsetY, offsetZ,
                new Quaternionf().rotationXYZ(
                        (float) Math.toRadians(rotX),
                        (float) Math.toRadians(rotY),
                        (float) Math.toRadians(rotZ)
                )
        );
    }

    /**
     * Builds a rotation that turns the effect's -X axis toward direction. A direction with squared
     * length at or below 1e-6 keeps the identity rotation, which avoids normalizing a zero vector.
     * AUTO_ROTATE_NONE picks the first AutoRotate constant.
     */
    public static void startEntityEffectFacing(Entity entity, String effectKey, ResourceLocation particle,
                                               double offsetX, double offsetY, double offsetZ,
                                               Vec3 direction) {
        Vector3f targetDirection = direction.m_252839_();
        Quaternionf rotation = new Quaternionf();
        if (targetDirection.lengthSquared() > 1.0E-6F) {
            rotation.rotationTo(new Vector3f(-1.0F, 0.0F, 0.0F), targetDirection.normalize());
        }
        startEntityEffect(entity, effectKey, particle, AUTO_ROTATE_NONE, offsetX, offsetY, offsetZ, rotation);
    }

    /**
     * Core keyed start. Fading copies of the key are killed first so they never overlap the new
     * one. A live effect is reused only if it has the same entity instance, an alive runtime, the
     * same FX object and particles still in the particle engine. Otherwise it is destroyed and
     * replaced.
     */
    private static void startEntityEffect(Entity entity, String effectKey, ResourceLocation particle, int autoRotate,
                                          double offsetX, double offsetY, double offsetZ, Quaternionf rotation) {
        if (!entity.m_9236_().f_46443_) return;
        FX fx = getSafeFx(particle);
        if (fx == null) return;

        killFadingEffects(entity, effectKey);
        Map<String, EntityEffect> effects = clientSideEffects.computeIfAbsent(entity.m_20148_(), uuid -> new java.util.HashMap<>());
        EntityEffect existingEffect = effects.get(effectKey);
        if (existingEffect != null) {
            // Reuse a still-running effect and only update its transform
            if (existingEffect.entity == entity
                    && existingEffect.getRuntime() != null
                    && existingEffect.getRuntime().isAlive()
                    && existingEffect.getFx() == fx
                    && isRuntimeRegistered(existingEffect.getRuntime())) {
                existingEffect.setOffset(offsetX, offsetY, offsetZ);
                // Fresh quaternion copies keep the effect and its runtime root from sharing one
                // mutable rotation.
                existingEffect.setRotation(new Quaternionf(rotation));
                existingEffect.getRuntime().getRoot().updateRotation(new Quaternionf(rotation));
                return;
            }
            removeEffect(entity, effects, effectKey, existingEffect);
            // removeEffect may have dropped this UUID's map from clientSideEffects when it became
            // empty. Putting it back ensures the new effect stored below is still tracked.
            clientSideEffects.put(entity.m_20148_(), effects);
        }

        EntityEffect entityEffect = new EntityEffect(fx, entity.m_9236_(), entity, getAutoRotate(autoRotate));
        entityEffect.setOffset(offsetX, offsetY, offsetZ);
        entityEffect.setRotation(new Quaternionf(rotation));
        entityEffect.setAllowMulti(true);
        // Forced death lets stopEntityEffect and repairs end this effect immediately. Without it,
        // old copies could linger beside a restarted one.
        entityEffect.setForcedDeath(true);
        startFx(entityEffect, entity.m_9236_());
        effects.put(effectKey, entityEffect);
    }

    @OnlyIn(Dist.CLIENT)
    public static void playEntityEffect(Entity entity, ResourceLocation particle, int autoRotate, Vector3f offset) {
        if (!entity.m_9236_().f_46443_) return;
        FX fx = getSafeFx(particle);
        if (fx == null) return;

        EntityEffect entityEffect = new EntityEffect(fx, entity.m_9236_(), entity, getAutoRotate(autoRotate));
        if (offset != null) {
            entityEffect.setOffset(offset);
        }
        entityEffect.setAllowMulti(true);
        startFx(entityEffect, entity.m_9236_());
    }

    /**
     * Uses a BlockEffect at getParticlePosition unless that call returns the very
     * BlockPos.f_121853_ instance, checked by reference, in which case the effect follows the
     * entity.
     */
    public static void playAbilityEffect(IPhotonAbility photon, LivingEntity living) {
        if (!living.m_9236_().f_46443_) return;
        FX fx = getSafeFx(photon.getLocation(living));
        if (fx == null) return;

        FXEffect effect;
        if (photon.getParticlePosition(living) != BlockPos.f_121853_) {
            effect  = new BlockEffect(fx, living.m_9236_(), photon.getParticlePosition(living));
        } else {
            effect = new EntityEffect(fx, living.m_9236_(), living, getAutoRotate(photon.getAutoRotate(living)));
        }
        startFx(effect, living.m_9236_());
    }

    public static void stopEffect(Player player, String effectKey) {
        stopEntityEffect(player, effectKey);
    }

    public static void stopEntityEffect(Entity entity, String effectKey) {
        stopEntityEffect(entity, effectKey, true);
    }

    /**
     * With forceDeath, the effect and any fading copies of the key are destroyed at once. Without
     * it, the runtime is destroyed non-forced and the effect is queued for a forced destroy after
     * fadeCleanupTicks ticks. A missing UUID or key does nothing.
     */
    public static void stopEntityEffect(Entity entity, String effectKey, boolean forceDeath) {
        if (!entity.m_9236_().f_46443_) return;
        if (forceDeath) {
            killFadingEffects(entity, effectKey);
        }
        Map<String, EntityEffect> effectsByKey = clientSideEffects.get(entity.m_20148_());
        if (effectsByKey == null) return;

        EntityEffect effect = effectsByKey.remove(effectKey);
        if (effect == null) return;
        if (!forceDeath) {
            // Let the effect fade out naturally, then clean it up after a delay
            fadingEntityEffects.computeIfAbsent(entity.m_20148_(), uuid -> new java.util.HashMap<>())
                    .computeIfAbsent(effectKey, key -> new ArrayList<>())
                    .add(effect);
            fadingEffectTicks.put(effect, fadeCleanupTicks);
        }
        // The key was already removed above. This call still destroys the runtime and drops the
        // UUID map when it is now empty.
        removeEffect(entity, effectsByKey, effectKey, effect, forceDeath);
    }

    @OnlyIn(Dist.CLIENT)
    public static void tickFadingEffects() {
        repairManagedEffects();
        if (fadingEffectTicks.isEmpty()) return;

        // An identity set matches the exact effect objects when pruning the per-key lists below,
        // not equals-based matches.
        Set<EntityEffect> finishedEffects = Collections.newSetFromMap(new IdentityHashMap<>());
        Iterator<Map.Entry<EntityEffect, Integer>> iterator = fadingEffectTicks.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<EntityEffect, Integer> entry = iterator.next();
            EntityEffect effect = entry.getKey();
            int remainingTicks = entry.getValue() - 1;
            if (remainingTicks > 0) {
                entry.setValue(remainingTicks);
                continue;
            }
            if (effect.getRuntime() != null) {
                effect.getRuntime().destroy(true);
            }
            finishedEffects.add(effect);
            iterator.remove();
        }

        Iterator<Map.Entry<UUID, Map<String, List<EntityEffect>>>> entityIterator = fadingEntityEffects.entrySet().iterator();
        while (entityIterator.hasNext()) {
            Map<String, List<EntityEffect>> effectsByKey = entityIterator.next().getValue();
            // Removes finished effects from each key's list, then drops empty lists and empty UUID
            // entries.
            effectsByKey.values().removeIf(effects -> {
                effects.removeIf(finishedEffects::contains);
                return effects.isEmpty();
            });
            if (effectsByKey.isEmpty()) {
                entityIterator.remove();
            }
        }
    }

    // Drops effects whose entity or runtime is gone and restarts those the particle engine lost
    @OnlyIn(Dist.CLIENT)
    private static void repairManagedEffects() {
        if (clientSideEffects.isEmpty()) return;

        Minecraft minecraft = Minecraft.m_91087_();

        // An effect is dropped if there is no client world (f_91073_), its entity is missing,
        // m_213877_ or in another level, or its runtime is null or dead.
        Iterator<Map.Entry<UUID, Map<String, EntityEffect>>> entityIterator = clientSideEffects.entrySet().iterator();
        while (entityIterator.hasNext()) {
            Map<String, EntityEffect> effectsByKey = entityIterator.next().getValue();
            Iterator<EntityEffect> effectIterator = effectsByKey.values().iterator();
            while (effectIterator.hasNext()) {
                EntityEffect effect = effectIterator.next();
                FXRuntime runtime = effect.getRuntime();
                if (minecraft.f_91073_ == null
                        || effect.entity == null
                        || effect.entity.m_213877_()
                        || effect.entity.m_9236_() != minecraft.f_91073_
                        || runtime == null
                        || !runtime.isAlive()) {
                    destroyAndUncache(effect, true);
                    effectIterator.remove();
                    continue;
                }

                // The runtime is alive but its particles have left the particle engine, so the
                // same EntityEffect is started again and stays in the map.
                if (!isRuntimeRegistered(runtime)) {
                    destroyAndUncache(effect, true);
                    startFx(effect, effect.entity.m_9236_());
                }
            }
            if (effectsByKey.isEmpty()) {
                entityIterator.remove();
            }
        }
    }

    @OnlyIn(Dist.CLIENT)
    private static boolean isRuntimeRegistered(FXRuntime runtime) {
        Minecraft minecraft = Minecraft.m_91087_();
        if (minecraft.f_91061_ == null) return false;

        ParticleEngineAccessor particleEngine = (ParticleEngineAccessor) minecraft.f_91061_;
        Queue<Particle> particlesToAdd = particleEngine.legends$getParticlesToAdd();
        Map<ParticleRenderType, Queue<Particle>> activeParticles = particleEngine.legends$getParticles();
        for (IFXObject object : runtime.getObjects().values()) {
            if (object instanceof Particle particle) {
                if (particlesToAdd.contains(particle)) return true;
                Queue<Particle> particles = activeParticles.get(particle.m_7556_());
                if (particles != null && particles.contains(particle)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static void removeEffect(Entity entity, Map<String, EntityEffect> effectsByKey, String effectKey, EntityEffect effect) {
        removeEffect(entity, effectsByKey, effectKey, effect, true);
    }

    /**
     * Removes the key, destroys the runtime, and removes the UUID entry from clientSideEffects
     * once no keys are left.
     */
    private static void removeEffect(Entity entity, Map<String, EntityEffect> effectsByKey, String effectKey,
                                     EntityEffect effect, boolean forceDeath) {
        if (!entity.m_9236_().f_46443_) return;
        effectsByKey.remove(effectKey);
        destroyAndUncache(effect, forceDeath);
        if (effectsByKey.isEmpty()) {
            clientSideEffects.remove(entity.m_20148_());
        }
    }

    @OnlyIn(Dist.CLIENT)
    private static void destroyAndUncache(EntityEffect effect, boolean forceDeath) {
        if (effect.getRuntime() != null) {
            effect.getRuntime().destroy(forceDeath);
        }

        Entity cacheEntity = effect.entity;
        List<EntityEffect> cachedEffects = EntityEffect.CACHE.get(cacheEntity);
        if (cachedEffects == null) return;

        cachedEffects.remove(effect);
        if (cachedEffects.isEmpty()) {
            EntityEffect.CACHE.remove(cacheEntity);
        }
    }

    /**
     * Every start goes through here so the bloom reset check runs before the effect begins.
     */
    private static void startFx(FXEffect effect, Level level) {
        preparePhotonRendering(level);
        effect.start();
    }

    @OnlyIn(Dist.CLIENT)
    private static void preparePhotonRendering(Level level) {
        Minecraft minecraft = Minecraft.m_91087_();
        RenderTarget mainTarget = minecraft.m_91385_();
        // Compared by reference, so the reset runs only after a level switch or when m_91385_
        // returns a different target object.
        if (preparedPhotonLevel == level && preparedMainTarget == mainTarget) return;

        preparedPhotonLevel = level;
        preparedMainTarget = mainTarget;
        invalidatePhotonBloomTargets();
    }

    @OnlyIn(Dist.CLIENT)
    public static void invalidatePhotonBloomTargets() {
        PhotonBloomEffectAccessor.legends$setLastWidth(-1);
        PhotonBloomEffectAccessor.legends$setLastHeight(-1);
    }

    @OnlyIn(Dist.CLIENT)
    private static void killFadingEffects(Entity entity, String effectKey) {
        Map<String, List<EntityEffect>> effectsByKey = fadingEntityEffects.get(entity.m_20148_());
        if (effectsByKey == null) return;

        List<EntityEffect> effects = effectsByKey.remove(effectKey);
        if (effects != null) {
            for (EntityEffect effect : effects) {
                fadingEffectTicks.remove(effect);
                if (effect.getRuntime() != null) {
                    effect.getRuntime().destroy(true);
                }
                List<EntityEffect> cachedEffects = EntityEffect.CACHE.get(entity);
                if (cachedEffects != null) {
                    cachedEffects.remove(effect);
                }
            }
        }

        if (effectsByKey.isEmpty()) {
            fadingEntityEffects.remove(entity.m_20148_());
        }
    }

    @OnlyIn(Dist.CLIENT)
    private static FX getSafeFx(ResourceLocation particle) {
        try {
            return FXHelper.getFX(particle);
        } catch (ConcurrentModificationException ignored) {
            return null;
        }
    }

    @OnlyIn(Dist.CLIENT)
    private static EntityEffect.AutoRotate getAutoRotate(int autoRotate) {
        EntityEffect.AutoRotate[] values = EntityEffect.AutoRotate.values();
        // Clamps into range: -3 gives the first constant, and any value past the end gives the
        // last.
        return values[Math.max(0, Math.min(autoRotate, values.length - 1))];
    }
}
