/*
 * Starts and stops Photon FX on the client. Each method does nothing unless the world's f_46443_
 * flag is set. Keyed effects from startEffect are stored per player and stay until stopEffect
 * removes them. The play methods start untracked effects that allow multiple instances. An FX
 * lookup that throws ConcurrentModificationException is treated as missing, and the call does
 * nothing.
 */
package com.ralnonia.legends.utils.client;

import com.lowdragmc.photon.client.fx.BlockEffect;
import com.lowdragmc.photon.client.fx.EntityEffect;
import com.lowdragmc.photon.client.fx.FX;
import com.lowdragmc.photon.client.fx.FXEffect;
import com.lowdragmc.photon.client.fx.FXHelper;
import com.ralnonia.legends.abilities.IPhotonAbility;

import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.joml.Vector3f;

/**
 * Lightweight helpers for Photon effects that need to be scoped to the local client.
 */
public final class PhotonEffectHelper {

    /**
     * These ints are clamped by getAutoRotate before they index EntityEffect.AutoRotate.values().
     */
    public static final int AUTO_ROTATE_NONE = 0;
    public static final int AUTO_ROTATE_FORWARD = 1;
    public static final int AUTO_ROTATE_LOOK = 2;
    public static final int AUTO_ROTATE_XROT = 3;

    /**
     * Maps each player's m_20148_() value to that player's active keyed effects. Only startEffect
     * adds entries, and only stopEffect removes them.
     */
    private static final Map<UUID, Map<String, EntityEffect>> CLIENT_SIDE_EFFECTS = new HashMap<>();

    private PhotonEffectHelper() {
    }

    @OnlyIn(Dist.CLIENT)
    public static void startEffect(Player player, String key, ResourceLocation locator, EntityEffect.AutoRotate autoRotate) {
        startEffect(player, key, locator, autoRotate.ordinal());
    }

    @OnlyIn(Dist.CLIENT)
    public static void startEffect(Player player, String key, ResourceLocation locator, int autoRotateOrdinal) {
        if (!player.m_9236_().f_46443_) {
            return;
        }

        // The inner map is created before the FX lookup. A failed lookup can therefore leave an
        // empty map for the player.
        var effects = CLIENT_SIDE_EFFECTS.computeIfAbsent(player.m_20148_(), x -> new HashMap<>());
        if (effects.containsKey(key)) {
            return;
        }

        FX fx = getSafeFx(locator);
        if (fx == null) {
            return;
        }

        EntityEffect effect = new EntityEffect(fx, player.m_9236_(), player, getAutoRotate(autoRotateOrdinal));
        // The stored effect is what stopEffect later destroys through its runtime.
        effect.setForcedDeath(true);
        effect.start();
        effects.put(key, effect);
    }

    @OnlyIn(Dist.CLIENT)
    public static void playLookEffect(Player player, ResourceLocation locator) {
        if (!player.m_9236_().f_46443_) {
            return;
        }

        FX fx = getSafeFx(locator);
        if (fx == null) {
            return;
        }

        EntityEffect effect = new EntityEffect(fx, player.m_9236_(), player, EntityEffect.AutoRotate.LOOK);
        effect.setAllowMulti(true);
        effect.start();
    }

    @OnlyIn(Dist.CLIENT)
    public static void playEntityEffect(Entity entity, ResourceLocation locator, int autoRotateOrdinal) {
        playEntityEffect(entity, locator, autoRotateOrdinal, null);
    }

    @OnlyIn(Dist.CLIENT)
    public static void playEntityEffect(Entity entity, ResourceLocation locator, int autoRotateOrdinal, Vector3f offset) {
        if (!entity.m_9236_().f_46443_) {
            return;
        }

        FX fx = getSafeFx(locator);
        if (fx == null) {
            return;
        }

        EntityEffect effect = new EntityEffect(fx, entity.m_9236_(), entity, getAutoRotate(autoRotateOrdinal));
        // With a null offset, the effect keeps its default offset.
        if (offset != null) {
            effect.setOffset(offset);
        }
        effect.setAllowMulti(true);
        effect.start();
    }

    @OnlyIn(Dist.CLIENT)
    public static void playAbilityEffect(IPhotonAbility ability, LivingEntity livingEntity) {
        if (!livingEntity.m_9236_().f_46443_) {
            return;
        }

        FX fx = getSafeFx(ability.getLocation(livingEntity));
        if (fx == null) {
            return;
        }

        FXEffect effect;
        // The effect is fixed at a block unless getParticlePosition returns the BlockPos.f_121853_
        // constant. In that case it follows the entity with the ability's rotation.
        if (ability.getParticlePosition(livingEntity) != BlockPos.f_121853_) {
            effect = new BlockEffect(fx, livingEntity.m_9236_(), ability.getParticlePosition(livingEntity));
        } else {
            effect = new EntityEffect(fx, livingEntity.m_9236_(), livingEntity, getAutoRotate(ability.getAutoRotate(livingEntity)));
        }
        effect.start();
    }

    @OnlyIn(Dist.CLIENT)
    public static void stopEffect(Player player, String key) {
        if (!player.m_9236_().f_46443_) {
            return;
        }

        Map<String, EntityEffect> effects = CLIENT_SIDE_EFFECTS.get(player.m_20148_());
        if (effects == null) {
            return;
        }

        EntityEffect effect = effects.remove(key);
        if (effect == null) {
            return;
        }

        // Destroys the running effect, then drops it from Photon's per-player cache. Empty cache
        // lists and empty inner maps are removed, so no stale entries remain for the player.
        if (effect.getRuntime() != null) {
            effect.getRuntime().destroy(true);
        }
        List<EntityEffect> cached = EntityEffect.CACHE.get(player);
        if (cached != null) {
            cached.remove(effect);
            if (cached.isEmpty()) {
                EntityEffect.CACHE.remove(player);
            }
        }
        if (effects.isEmpty()) {
            CLIENT_SIDE_EFFECTS.remove(player.m_20148_());
        }
    }

    @OnlyIn(Dist.CLIENT)
    private static FX getSafeFx(ResourceLocation locator) {
        // Only ConcurrentModificationException is caught. Every caller treats the null result as
        // "play nothing".
        try {
            return FXHelper.getFX(locator);
        } catch (ConcurrentModificationException ignored) {
            return null;
        }
    }

    @OnlyIn(Dist.CLIENT)
    private static EntityEffect.AutoRotate getAutoRotate(int ordinal) {
        var values = EntityEffect.AutoRotate.values();
        // Clamps the ordinal into range. For example, -3 selects index 0, and 99 selects the last
        // value.
        return values[Math.max(0, Math.min(ordinal, values.length - 1))];
    }
}
