/*
 * Tracks Photon entity effects on the client, keyed first by entity UUID and then by a
 * caller-chosen effect key, so repeated starts reuse a live effect instead of stacking copies.
 * startEffect creates an effect, or reuses or replaces one, and stopEffect tears it down by key. A
 * client tick handler drops effects whose entity or runtime has gone. Every removal both destroys
 * the runtime and removes the effect from EntityEffect.CACHE. Persistent effects have their
 * particle and trail emitters switched to looping, with trail length and spacing bounded.
 */
package com.ralnonia.legends.superheroes.utils.client;

import com.lowdragmc.photon.client.fx.EntityEffect;
import com.lowdragmc.photon.client.fx.FX;
import com.lowdragmc.photon.client.fx.FXHelper;
import com.lowdragmc.photon.client.gameobject.IFXObject;
import com.lowdragmc.photon.client.gameobject.emitter.particle.ParticleEmitter;
import com.lowdragmc.photon.client.gameobject.emitter.trail.TrailEmitter;

import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.joml.Quaternionf;
import org.joml.Vector3f;

@Mod.EventBusSubscriber(modid = "legends_superheroes", value = Dist.CLIENT)
public final class PhotonEffectHelper {

    /**
     * Outer map is keyed by entity UUID; the inner map is keyed by effect key, holding at most one
     * effect per key.
     */
    private static final Map<UUID, Map<String, EntityEffect>> clientSideEffects = new HashMap<>();

    private PhotonEffectHelper() {
    }

    /**
     * The shorter overloads default offset and rotation to null and persistence to false.
     */
    public static EntityEffect startEffect(Entity player, String effectKey, ResourceLocation particle, int autoRotate) {
        return startEffect(player, effectKey, particle, autoRotate, null);
    }

    public static EntityEffect startEffect(Entity player, String effectKey, ResourceLocation particle, int autoRotate, Vector3f offset) {
        return startEffect(player, effectKey, particle, autoRotate, offset, null);
    }

    public static EntityEffect startEffect(Entity player, String effectKey, ResourceLocation particle, int autoRotate, Vector3f offset, Quaternionf rotation) {
        return startEffect(player, effectKey, particle, autoRotate, offset, rotation, false);
    }

    /**
     * Starts a client effect whose emitters loop until {@link #stopEffect} removes it.
     */
    public static EntityEffect startPersistentEffect(Entity player, String effectKey, ResourceLocation particle, int autoRotate, Vector3f offset, Quaternionf rotation) {
        return startEffect(player, effectKey, particle, autoRotate, offset, rotation, true);
    }

    private static EntityEffect startEffect(Entity player, String effectKey, ResourceLocation particle, int autoRotate, Vector3f offset, Quaternionf rotation, boolean persistent) {
        // On the server nothing is started or stored.
        if (!player.level().isClientSide()) {
            return null;
        }

        // A missing FX, or one whose lookup collided with a concurrent cache change, ends the call
        // before any map entry is created.
        var fx = getSafeFx(particle);
        if (fx == null) {
            return null;
        }

        var effects = clientSideEffects.computeIfAbsent(player.getUUID(), ignored -> new HashMap<>());
        var existing = effects.get(effectKey);
        if (existing != null) {
            // A stored effect is reused only if it belongs to the same entity instance, uses the
            // same FX and has a live runtime. A new entity with the same UUID therefore gets a
            // fresh effect.
            if (existing.entity != player || existing.getFx() != fx || existing.getRuntime() == null || !existing.getRuntime().isAlive()) {
                removeEffect(effects, effectKey, existing);
                existing = null;
            }
        }

        // On reuse, offset and rotation change only when non-null; the rotation is also pushed to
        // the runtime root so it applies at once. The persistent flag is not reapplied to a reused
        // effect.
        if (existing != null) {
            if (offset != null) existing.setOffset(offset);
            if (rotation != null) {
                existing.setRotation(rotation);
                if (existing.getRuntime() != null) {
                    existing.getRuntime().getRoot().updateRotation(rotation);
                }
            }
            updateEntityAttachment(existing);
            return existing;
        }

        // The auto-rotate index is clamped into the enum's range by getAutoRotate.
        var effect = new EntityEffect(fx, player.level(), player, getAutoRotate(autoRotate));
        if (offset != null) effect.setOffset(offset);
        if (rotation != null) effect.setRotation(rotation);
        effect.setAllowMulti(true);
        effect.setForcedDeath(true);
        effect.start();
        effects.put(effectKey, effect);
        // Positions the new effect's root at the current frame's partial tick right away, rather
        // than waiting for the next update.
        updateEntityAttachment(effect);
        if (persistent) maintainPersistentEmitters(effect);
        return effect;
    }

    private static void updateEntityAttachment(EntityEffect effect) {
        if (effect.getRuntime() != null) {
            effect.updateFXObjectFrame(effect.getRuntime().getRoot(), Minecraft.getInstance().getFrameTime());
        }
    }

    /**
     * Does nothing on the server or when the key is unknown. The UUID entry is dropped once its
     * last effect goes, so no empty maps linger.
     */
    public static void stopEffect(Entity player, String effectKey) {
        if (!player.level().isClientSide()) {
            return;
        }

        var effects = clientSideEffects.get(player.getUUID());
        if (effects == null) {
            return;
        }

        var effect = effects.get(effectKey);
        if (effect == null) {
            return;
        }

        removeEffect(effects, effectKey, effect);
        if (effects.isEmpty()) {
            clientSideEffects.remove(player.getUUID());
        }
    }

    private static void removeEffect(Map<String, EntityEffect> effects, String effectKey, EntityEffect effect) {
        effects.remove(effectKey);
        destroyAndUncache(effect.entity, effect);
    }

    /**
     * Makes all particle and trail emitters of the effect loop.
     */
    private static void maintainPersistentEmitters(EntityEffect effect) {
        // Without a runtime there are no emitters to switch to looping.
        if (effect.getRuntime() == null) {
            return;
        }
        for (var object : effect.getRuntime().getObjects().values()) {
            if (object instanceof ParticleEmitter emitter) {
                emitter.config.setLooping(true);
            } else if (object instanceof TrailEmitter emitter) {
                // Turn off smoothed trail meshes, then bound the trail's time and vertex spacing.
                var config = emitter.config.serializeNBT();
                config.putBoolean("smoothInterpolation", false);
                config.putBoolean("calculateSmoothByShader", false);
                // The two smoothing flags are changed through an NBT round trip, and the setters
                // below run after the reload.
                emitter.config.deserializeNBT(config);
                emitter.config.setLooping(true);
                // Trail time is clamped to between 1 and 12; for example, 40 becomes 12 and 0
                // becomes 1. Vertex spacing is raised to at least 0.04.
                emitter.config.setTime(Math.max(1, Math.min(12, emitter.config.getTime())));
                emitter.config.setMinVertexDistance(Math.max(0.04f, emitter.config.getMinVertexDistance()));
            }
        }
    }

    @SubscribeEvent
    public static void cleanup(TickEvent.ClientTickEvent event) {
        // Runs once per client tick, in the END phase only.
        if (event.phase != TickEvent.Phase.END) {
            return;
        }

        var level = Minecraft.getInstance().f_91073_;
        var playerIterator = clientSideEffects.entrySet().iterator();
        while (playerIterator.hasNext()) {
            var effects = playerIterator.next().getValue();
            var effectIterator = effects.values().iterator();
            while (effectIterator.hasNext()) {
                var effect = effectIterator.next();
                // Effects are dropped when there is no level, when their entity is in another
                // level, is removed, or is no longer the instance the level returns for its id, or
                // when the runtime is missing or dead. Removal goes through the iterators so the
                // maps can be changed while being walked.
                if (level == null
                        || effect.entity.level() != level
                        || effect.entity.isRemoved()
                        || level.getEntity(effect.entity.getId()) != effect.entity
                        || effect.getRuntime() == null
                        || !effect.getRuntime().isAlive()) {
                    destroyAndUncache(effect.entity, effect);
                    effectIterator.remove();
                }
            }
            if (effects.isEmpty()) {
                playerIterator.remove();
            }
        }
    }

    /**
     * destroy(true) is called only when a runtime exists. The effect is then removed from the
     * entity's CACHE entry, and the entity key is deleted once that entry is empty.
     */
    private static void destroyAndUncache(Entity entity, EntityEffect effect) {
        if (effect.getRuntime() != null) {
            effect.getRuntime().destroy(true);
        }

        var cache = EntityEffect.CACHE.get(entity);
        if (cache == null) {
            return;
        }
        cache.remove(effect);
        if (cache.isEmpty()) {
            EntityEffect.CACHE.remove(entity);
        }
    }

    @OnlyIn(Dist.CLIENT)
    private static FX getSafeFx(ResourceLocation particle) {
        // A ConcurrentModificationException counts as a miss, so the caller starts nothing and a
        // later call can try again.
        try {
            return FXHelper.getFX(particle);
        } catch (ConcurrentModificationException ignored) {
            // The FX cache may be modified concurrently; treat that as a miss.
            return null;
        }
    }

    private static EntityEffect.AutoRotate getAutoRotate(int autoRotate) {
        var values = EntityEffect.AutoRotate.values();
        // Out-of-range indices are clamped: -1 gives the first value, and 99 gives the last.
        return values[Math.max(0, Math.min(autoRotate, values.length - 1))];
    }
}
