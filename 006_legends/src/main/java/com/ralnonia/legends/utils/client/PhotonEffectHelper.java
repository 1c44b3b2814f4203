/*
 * Starts Photon FX effects on the client, anchored either to a block position or to an entity, and
 * manages named per-entity effects that persist between calls. Named effects are stored in
 * clientSideEffects by entity UUID and key. Starting an effect again under the same key reuses the
 * live runtime and only updates its offset and rotation; otherwise the old effect is replaced. A
 * soft stop moves the effect into the fading maps, where each tickFadingEffects call counts it
 * down and finally destroys it; that same call first drops managed effects that died and restarts
 * those whose particles left the particle engine. Every start goes through startFx, which resets
 * the bloom target sizes when the level or main render target changes.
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

/**
 * All state is static and is shared by every caller of these methods.
 */
public final class PhotonEffectHelper {
    /**
     * These ints are turned into EntityEffect.AutoRotate values by getAutoRotate, which indexes
     * values() and clamps out-of-range numbers to the first or last constant.
     */
    public static final int AUTO_ROTATE_NONE = 0;
    public static final int AUTO_ROTATE_FORWARD = 1;
    public static final int AUTO_ROTATE_LOOK = 2;
    public static final int AUTO_ROTATE_XROT = 3;
    /**
     * Maps entity UUID to effect key to the one live managed effect. An entry leaves only through
     * a stop, a replacement or repairManagedEffects.
     */
    private static Map<UUID, Map<String, EntityEffect>> clientSideEffects = new HashMap<>();
    /**
     * Effects being stopped softly, grouped by UUID and key. A key holds a list because a new
     * start followed by another soft stop can fade a second effect while the first is still
     * fading.
     */
    private static Map<UUID, Map<String, List<EntityEffect>>> fadingEntityEffects = new WeakHashMap<>();
    /**
     * Calls of tickFadingEffects left before each fading effect is destroyed. It also holds the
     * untracked sonic boom effects, which appear in no key map.
     */
    private static Map<EntityEffect, Integer> fadingEffectTicks = new WeakHashMap<>();
    /**
     * Countdown given to an effect stopped with forceDeath false.
     */
    private static int fadeCleanupTicks = 20;
    /**
     * The level and main render target for which the bloom targets were last invalidated.
     * preparePhotonRendering compares both by reference.
     */
    private static Level preparedPhotonLevel;
    private static RenderTarget preparedMainTarget;

    private PhotonEffectHelper() {}

    /**
     * Plays a one-off sonic boom behind the player. If the FX cannot be loaded, it spawns a
     * vanilla-style particle instead.
     */
    @OnlyIn(Dist.CLIENT)
    public static void playFlightSonicBoom(Player player) {
        if (!player.m_9236_().f_46443_) return;

        ResourceLocation location = ResourceLocation.fromNamespaceAndPath("legendsmod", "sonicboom");
        FX fx = getSafeFx(location);
        // The direction comes from m_20184_ when its m_82556_ exceeds 0.01, and falls back to
        // m_20154_ otherwise.
        Vec3 direction = player.m_20184_().m_82556_() > 0.01D ? player.m_20184_().m_82541_() : player.m_20154_();
        // The offset is the direction scaled by -1.5, plus 0.65 times m_20206_ on Y. For example,
        // direction (0,0,1) with m_20206_ 1.8 gives (0, 1.17, -1.5).
        Vec3 offset = direction.m_82490_(-1.5D).m_82520_(0.0D, player.m_20206_() * 0.65D, 0.0D);
        // A null FX, including one from a concurrent modification caught in getSafeFx, sends
        // control to the fallback particle at the same offset with zero velocity.
        if (fx == null) {
            player.m_9236_().m_7106_(LegendsParticles.SONIC_BOOM.get(),
                    player.m_20185_() + offset.f_82479_,
                    player.m_20186_() + offset.f_82480_,
                    player.m_20189_() + offset.f_82481_,
                    0.0D, 0.0D, 0.0D);
            return;
        }

        EntityEffect effect = new EntityEffect(fx, player.m_9236_(), player, EntityEffect.AutoRotate.NONE);
        effect.setOffset(offset.m_252839_());
        // Turns the effect's local -X axis onto the direction of travel.
        effect.setRotation(new Quaternionf().rotationTo(new Vector3f(-1.0F, 0.0F, 0.0F), direction.m_252839_()));
        effect.setScale(new Vector3f(2.5F));
        effect.setAllowMulti(true);

        startFx(effect, player.m_9236_());
        // The effect is not keyed, so only this countdown ends it: tickFadingEffects destroys it
        // on its 12th call.
        fadingEffectTicks.put(effect, 12);
    }

    /**
     * Starts an untracked effect at an exact world position. Because allowMulti is set, repeated
     * calls stack.
     */
    @OnlyIn(Dist.CLIENT)
    public static void playBlockEffect(Level level, ResourceLocation particle, Vec3 position) {
        if (!level.f_46443_) return;

        FX fx = getSafeFx(particle);
        if (fx == null) return;

        BlockPos blockPos = BlockPos.m_274446_(position);
        BlockEffect blockEffect = new BlockEffect(fx, level, blockPos);
        // The offset is the position minus the block coordinates, so the effect lands on the exact
        // position and not on the block origin.
        blockEffect.setOffset(new Vector3f(
                (float) (position.f_82479_ - blockPos.m_123341_()),
                (float) (position.f_82480_ - blockPos.m_123342_()),
                (float) (position.f_82481_ - blockPos.m_123343_())
        ));
        blockEffect.setAllowMulti(true);

        startFx(blockEffect, level);
    }

    /**
     * Starts an untracked effect on the player with LOOK auto-rotation. Nothing keeps a reference
     * to it, so it cannot be stopped through this class.
     */
    @OnlyIn(Dist.CLIENT)
    public static void playLookEffect(Player player, ResourceLocation particle) {
        if (!player.m_9236_().f_46443_) return;

        FX fx = getSafeFx(particle);
        if (fx == null) return;

        EntityEffect entityEffect = new EntityEffect(fx, player.m_9236_(), player, EntityEffect.AutoRotate.LOOK);
        entityEffect.setAllowMulti(true);

        startFx(entityEffect, player.m_9236_());
    }

    /**
     * Places an effect at the player's position that stays fixed in the world, oriented by the
     * look vector at the moment of the call.
     */
    @OnlyIn(Dist.CLIENT)
    public static void playWorldLookEffect(Player player, ResourceLocation particle) {
        if (!player.m_9236_().f_46443_) return;

        FX fx = getSafeFx(particle);
        if (fx == null) return;

        Vec3 position = player.m_20182_();
        BlockPos anchor = BlockPos.m_274446_(position);
        BlockEffect blockEffect = new BlockEffect(fx, player.m_9236_(), anchor);
        // Unlike the overload that takes a position, this one also subtracts 0.5 on each axis.
        blockEffect.setOffset(new Vector3f(
                (float) (position.f_82479_ - anchor.m_123341_() - 0.5D),
                (float) (position.f_82480_ - anchor.m_123342_() - 0.5D),
                (float) (position.f_82481_ - anchor.m_123343_() - 0.5D)
        ));
        Vec3 look = player.m_20154_();
        // The Y angle is atan2(-z, x) and the Z angle is the pitch, atan2(y, horizontal length),
        // with X left at zero. A look of (0,0,1) gives Y = -π/2 and Z = 0.
        blockEffect.setRotation(new Quaternionf().rotateXYZ(0.0F, (float) Math.atan2(-look.f_82481_, look.f_82479_),
                (float) Math.atan2(look.f_82480_, Math.sqrt(look.f_82479_ * look.f_82479_ + look.f_82481_ * look.f_82481_))));
        blockEffect.setAllowMulti(true);

        startFx(blockEffect, player.m_9236_());
    }

    /**
     * Same as the overload above, but at a given position and with a rotation that turns local -X
     * onto the normalized look vector.
     */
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
        blockEffect.setRotation(new Quaternionf().rotationTo(new Vector3f(-1.0F, 0.0F, 0.0F),
                new Vector3f((float) look.f_82479_, (float) look.f_82480_, (float) look.f_82481_)));
        blockEffect.setAllowMulti(true);
        startFx(blockEffect, player.m_9236_());
    }

    @OnlyIn(Dist.CLIENT)
    public static void playEntityEffect(Entity entity, ResourceLocation particle, int autoRotate) {
        // A null offset leaves EntityEffect's default offset in place.
        playEntityEffect(entity, particle, autoRotate, null);
    }

    @OnlyIn(Dist.CLIENT)
    public static void startEffect(Player player, String effectKey, ResourceLocation particle, EntityEffect.AutoRotate autoRotate) {
        // Passes the enum's ordinal, which getAutoRotate maps back to the same constant.
        startEffect(player, effectKey, particle, autoRotate.ordinal());
    }

    @OnlyIn(Dist.CLIENT)
    public static void startEffect(Player player, String effectKey, ResourceLocation particle, int autoRotate) {
        // Player overloads fill the missing offset and rotation with zeros and forward to the
        // keyed entity path.
        startEntityEffect(player, effectKey, particle, autoRotate, 0.0D, 0.0D, 0.0D, 0.0D, 0.0D, 0.0D);
    }

    @OnlyIn(Dist.CLIENT)
    public static void startEffect(Player player, String effectKey, ResourceLocation particle, int autoRotate, double offsetX, double offsetY, double offsetZ) {
        startEntityEffect(player, effectKey, particle, autoRotate, offsetX, offsetY, offsetZ, 0.0D, 0.0D, 0.0D);
    }

    @OnlyIn(Dist.CLIENT)
    public static void startEffect(Player player, String effectKey, ResourceLocation particle, int autoRotate, double offsetX, double offsetY, double offsetZ,
                                   double rotX, double rotY, double rotZ) {
        startEntityEffect(player, effectKey, particle, autoRotate, offsetX, offsetY, offsetZ, rotX, rotY, rotZ);
    }

    @OnlyIn(Dist.CLIENT)
    public static void startEntityEffect(Entity entity, String effectKey, ResourceLocation particle, int autoRotate) {
        startEntityEffect(entity, effectKey, particle, autoRotate, 0.0D, 0.0D, 0.0D, 0.0D, 0.0D, 0.0D);
    }

    @OnlyIn(Dist.CLIENT)
    public static void startEntityEffect(Entity entity, String effectKey, ResourceLocation particle, int autoRotate,
                                         double offsetX, double offsetY, double offsetZ,
                                         double rotX, double rotY, double rotZ) {
        // rotX, rotY and rotZ are in degrees. For example, rotY 90 becomes π/2 around Y.
        startEntityEffect(entity, effectKey, particle, autoRotate, offsetX, offsetY, offsetZ,
                new Quaternionf().rotationXYZ((float) Math.toRadians(rotX), (float) Math.toRadians(rotY), (float) Math.toRadians(rotZ)));
    }

    /**
     * Keyed start whose rotation points local -X at the given direction, with auto-rotation fixed
     * to none.
     */
    @OnlyIn(Dist.CLIENT)
    public static void startEntityEffectFacing(Entity entity, String effectKey, ResourceLocation particle,
                                               double offsetX, double offsetY, double offsetZ, Vec3 direction) {
        Vector3f targetDirection = direction.m_252839_();
        Quaternionf rotation = new Quaternionf();
        // A squared length at or below 1e-6 skips the rotation, leaving identity rather than
        // normalizing a near-zero vector. JOML's normalize changes targetDirection in place.
        if (targetDirection.lengthSquared() > 0.000001F) {
            rotation.rotationTo(new Vector3f(-1.0F, 0.0F, 0.0F), targetDirection.normalize());
        }
        startEntityEffect(entity, effectKey, particle, AUTO_ROTATE_NONE, offsetX, offsetY, offsetZ, rotation);
    }

    /**
     * Core keyed start that every public keyed overload reaches. At most one live effect exists
     * per entity UUID and key.
     */
    @OnlyIn(Dist.CLIENT)
    private static void startEntityEffect(Entity entity, String effectKey, ResourceLocation particle, int autoRotate,
                                          double offsetX, double offsetY, double offsetZ, Quaternionf rotation) {
        if (!entity.m_9236_().f_46443_) return;

        FX fx = getSafeFx(particle);
        if (fx == null) return;

        // Kills any effect still fading under this key first, so an old fade cannot overlap the
        // new start.
        killFadingEffects(entity, effectKey);
        Map<String, EntityEffect> effects = clientSideEffects.computeIfAbsent(entity.m_20148_(), uuid -> new HashMap<>());
        EntityEffect existingEffect = effects.get(effectKey);
        if (existingEffect != null) {
            // The existing effect is reused only if it is on the same entity instance, has a live
            // runtime, uses the same FX object and still has particles in the engine.
            if (existingEffect.entity == entity
                    && existingEffect.getRuntime() != null
                    && existingEffect.getRuntime().isAlive()
                    && existingEffect.getFx() == fx
                    && isRuntimeRegistered(existingEffect.getRuntime())) {
                existingEffect.setOffset(offsetX, offsetY, offsetZ);
                // Copies of the rotation are stored, so later changes to the caller's quaternion
                // do not reach the effect. The runtime root is updated too, so the change shows at
                // once.
                existingEffect.setRotation(new Quaternionf(rotation));
                existingEffect.getRuntime().getRoot().updateRotation(new Quaternionf(rotation));
                return;
            }
            removeEffect(entity, effects, effectKey, existingEffect);
            // removeEffect drops the entity's map from clientSideEffects when it empties. This put
            // re-links it so the new effect stored below stays reachable.
            clientSideEffects.put(entity.m_20148_(), effects);
        }

        EntityEffect entityEffect = new EntityEffect(fx, entity.m_9236_(), entity, getAutoRotate(autoRotate));
        entityEffect.setOffset(offsetX, offsetY, offsetZ);
        entityEffect.setRotation(new Quaternionf(rotation));
        entityEffect.setAllowMulti(true);
        entityEffect.setForcedDeath(true);

        startFx(entityEffect, entity.m_9236_());
        // Stored only after startFx, so the map never holds an effect that was not started.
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
     * Lets the ability choose the FX, the anchor and the auto-rotation. The effect is not tracked
     * and allowMulti is not set.
     */
    @OnlyIn(Dist.CLIENT)
    public static void playAbilityEffect(IPhotonAbility photon, LivingEntity living) {
        if (!living.m_9236_().f_46443_) return;

        FX fx = getSafeFx(photon.getLocation(living));
        if (fx == null) return;

        FXEffect effect;
        // Any position other than BlockPos.f_121853_ anchors the effect to that block; that value
        // makes it follow the living entity.
        if (photon.getParticlePosition(living) != BlockPos.f_121853_) {
            effect = new BlockEffect(fx, living.m_9236_(), photon.getParticlePosition(living));
        } else {
            effect = new EntityEffect(fx, living.m_9236_(), living, getAutoRotate(photon.getAutoRotate(living)));
        }
        startFx(effect, living.m_9236_());
    }

    @OnlyIn(Dist.CLIENT)
    public static void stopEffect(Player player, String effectKey) {
        stopEntityEffect(player, effectKey);
    }

    @OnlyIn(Dist.CLIENT)
    public static void stopEntityEffect(Entity entity, String effectKey) {
        // Stops default to forced death, which ends the effect at once.
        stopEntityEffect(entity, effectKey, true);
    }

    @OnlyIn(Dist.CLIENT)
    public static void stopEntityEffect(Entity entity, String effectKey, boolean forceDeath) {
        if (!entity.m_9236_().f_46443_) return;

        // A forced stop also kills earlier fades under the key. A soft stop leaves them running,
        // and the stopped effect joins them.
        if (forceDeath) {
            killFadingEffects(entity, effectKey);
        }

        Map<String, EntityEffect> effectsByKey = clientSideEffects.get(entity.m_20148_());
        if (effectsByKey == null) return;

        EntityEffect effect = effectsByKey.remove(effectKey);
        // Does nothing if the key is not managed for this entity.
        if (effect == null) return;

        if (!forceDeath) {
            // A soft stop queues the effect with a 20-call countdown and destroys its runtime with
            // false. tickFadingEffects destroys it again with true when the count reaches zero.
            fadingEntityEffects.computeIfAbsent(entity.m_20148_(), uuid -> new HashMap<>())
                    .computeIfAbsent(effectKey, key -> new ArrayList<>())
                    .add(effect);
            fadingEffectTicks.put(effect, fadeCleanupTicks);
        }
        removeEffect(entity, effectsByKey, effectKey, effect, forceDeath);
    }

    /**
     * Per-tick driver. It repairs managed effects first, even when nothing is fading, then
     * advances every countdown by one.
     */
    @OnlyIn(Dist.CLIENT)
    public static void tickFadingEffects() {
        repairManagedEffects();

        if (fadingEffectTicks.isEmpty()) return;

        // An identity set, so matching against the per-key lists uses reference equality whatever
        // EntityEffect.equals does.
        Set<EntityEffect> finishedEffects = Collections.newSetFromMap(new IdentityHashMap<>());
        Iterator<Map.Entry<EntityEffect, Integer>> iterator = fadingEffectTicks.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<EntityEffect, Integer> entry = iterator.next();
            EntityEffect effect = entry.getKey();
            // A count of 20 reaches 1 after 19 calls. The 20th call computes 0, which is not
            // greater than 0, so the effect is destroyed then.
            int remainingTicks = entry.getValue() - 1;
            if (remainingTicks > 0) {
                entry.setValue(remainingTicks);
                continue;
            }

            if (effect.getRuntime() != null) {
                effect.getRuntime().destroy(true);
            }
            finishedEffects.add(effect);
            // Removal goes through the iterator, which the map allows during iteration.
            iterator.remove();
        }

        Iterator<Map.Entry<UUID, Map<String, List<EntityEffect>>>> entityIterator = fadingEntityEffects.entrySet().iterator();
        while (entityIterator.hasNext()) {
            Map<String, List<EntityEffect>> effectsByKey = entityIterator.next().getValue();
            // Prunes the destroyed effects from the per-key lists, then drops any empty key or
            // entity entries. Sonic boom effects are never in these lists.
            effectsByKey.values().removeIf(effects -> {
                effects.removeIf(finishedEffects::contains);
                return effects.isEmpty();
            });
            if (effectsByKey.isEmpty()) {
                entityIterator.remove();
            }
        }
    }

    /**
     * Checks each managed effect. It drops effects whose client level is missing, whose entity is
     * null, flagged by m_213877_, or in another level, and effects whose runtime is null or dead.
     * It restarts effects that are alive but unregistered.
     */
    @OnlyIn(Dist.CLIENT)
    private static void repairManagedEffects() {
        if (clientSideEffects.isEmpty()) return;

        Minecraft minecraft = Minecraft.m_91087_();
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
                    // The iterator removes the entry, since the map is being iterated.
                    effectIterator.remove();
                    continue;
                }

                // Restart effects whose particles were dropped from the particle engine
                if (!isRuntimeRegistered(runtime)) {
                    destroyAndUncache(effect, true);
                    // Starts the same EntityEffect object again, so its key, offset and rotation
                    // stay as they were in the map.
                    startFx(effect, effect.entity.m_9236_());
                }
            }
            if (effectsByKey.isEmpty()) {
                entityIterator.remove();
            }
        }
    }

    /**
     * True as soon as any Particle object of the runtime is found, either in the pending-add queue
     * or in the active queue for its m_7556_ type. It is false when the engine is null or the
     * runtime has no Particle objects.
     */
    @OnlyIn(Dist.CLIENT)
    private static boolean isRuntimeRegistered(FXRuntime runtime) {
        Minecraft minecraft = Minecraft.m_91087_();
        if (minecraft.f_91061_ == null) {
            return false;
        }

        ParticleEngineAccessor particleEngine = (ParticleEngineAccessor) minecraft.f_91061_;
        Queue<Particle> particlesToAdd = particleEngine.legends$getParticlesToAdd();
        Map<ParticleRenderType, Queue<Particle>> activeParticles = particleEngine.legends$getParticles();

        for (IFXObject object : runtime.getObjects().values()) {
            if (object instanceof Particle particle) {
                if (particlesToAdd.contains(particle)) {
                    return true;
                }
                Queue<Particle> particles = activeParticles.get(particle.m_7556_());
                if (particles != null && particles.contains(particle)) {
                    return true;
                }
            }
        }
        return false;
    }

    @OnlyIn(Dist.CLIENT)
    private static void removeEffect(Entity entity, Map<String, EntityEffect> effectsByKey, String effectKey, EntityEffect effect) {
        // This overload always forces death; it is used when an effect is replaced.
        removeEffect(entity, effectsByKey, effectKey, effect, true);
    }

    @OnlyIn(Dist.CLIENT)
    private static void removeEffect(Entity entity, Map<String, EntityEffect> effectsByKey, String effectKey, EntityEffect effect, boolean forceDeath) {
        // Removes the key, destroys the effect and uncaches it. When the key map empties, the
        // entity's map leaves clientSideEffects.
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
        // Also removes the effect from EntityEffect.CACHE for its entity, and drops the list once
        // it is empty.
        List<EntityEffect> cachedEffects = EntityEffect.CACHE.get(cacheEntity);
        if (cachedEffects == null) {
            return;
        }
        cachedEffects.remove(effect);
        if (cachedEffects.isEmpty()) {
            EntityEffect.CACHE.remove(cacheEntity);
        }
    }

    @OnlyIn(Dist.CLIENT)
    private static void startFx(FXEffect effect, Level level) {
        // Preparation runs before start, so any needed bloom invalidation happens before the
        // effect first renders.
        preparePhotonRendering(level);
        effect.start();
    }

    @OnlyIn(Dist.CLIENT)
    private static void preparePhotonRendering(Level level) {
        Minecraft minecraft = Minecraft.m_91087_();
        RenderTarget mainTarget = minecraft.m_91385_();
        // Both are reference comparisons; while neither changes, this call does no work.
        if (preparedPhotonLevel == level && preparedMainTarget == mainTarget) {
            return;
        }

        // Bloom targets must be rebuilt after a level or main render target change
        preparedPhotonLevel = level;
        preparedMainTarget = mainTarget;
        invalidatePhotonBloomTargets();
    }

    @OnlyIn(Dist.CLIENT)
    public static void invalidatePhotonBloomTargets() {
        // Resets the recorded last bloom width and height to -1. The method is public, so callers
        // outside this class can force the same reset.
        PhotonBloomEffectAccessor.legends$setLastWidth(-1);
        PhotonBloomEffectAccessor.legends$setLastHeight(-1);
    }

    /**
     * Ends at once every effect fading under this key: it removes the countdown, destroys the
     * runtime with true and takes the effect out of EntityEffect.CACHE for the entity.
     */
    @OnlyIn(Dist.CLIENT)
    private static void killFadingEffects(Entity entity, String effectKey) {
        Map<String, List<EntityEffect>> effectsByKey = fadingEntityEffects.get(entity.m_20148_());
        if (effectsByKey == null) {
            return;
        }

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
        // The entity's entry is dropped once no keys remain, even when the key itself had nothing
        // fading.
        if (effectsByKey.isEmpty()) {
            fadingEntityEffects.remove(entity.m_20148_());
        }
    }

    @OnlyIn(Dist.CLIENT)
    private static FX getSafeFx(ResourceLocation particle) {
        // A ConcurrentModificationException from FXHelper.getFX is treated as no FX, so callers
        // skip the effect or use their fallback.
        try {
            return FXHelper.getFX(particle);
        } catch (ConcurrentModificationException ignored) {
            return null;
        }
    }

    @OnlyIn(Dist.CLIENT)
    private static EntityEffect.AutoRotate getAutoRotate(int autoRotate) {
        EntityEffect.AutoRotate[] values = EntityEffect.AutoRotate.values();
        // Clamps the index into range. For example, -3 gives values[0], 99 gives the last
        // constant, and AUTO_ROTATE_LOOK (2) gives values[2].
        return values[Math.max(0, Math.min(autoRotate, values.length - 1))];
    }
}
