/*
 * Keeps one model per entity, owner, variant and scale, building it through the caller's factory
 * on a miss. It holds at most 2048 entries, each dropped two minutes after last access, and clear
 * empties it.
 */
package com.ralnonia.legends.client;

import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;

import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.world.entity.Entity;

public final class SuitModelCache {
    private static final Cache<Key, HumanoidModel<?>> MODELS =
            CacheBuilder.newBuilder()
                    .maximumSize(2048)
                    .expireAfterAccess(2, TimeUnit.MINUTES)
                    .build();

    private SuitModelCache() {}

    /**
     * Record equality uses equals on each object component and Float.compare on scale, so a key
     * matches only when all four agree.
     */
    private record Key(Entity entity, Object owner, Object variant, float scale) {}

    @SuppressWarnings("unchecked")
    public static <M extends HumanoidModel<?>> M get(Entity entity, Object owner, Object variant,
            float scale, Supplier<M> factory) {
        Key key = new Key(entity, owner, variant, scale);
        M model = (M) MODELS.getIfPresent(key);
        if (model == null) {
            // The factory runs only on a miss and must not return null, since Guava's cache
            // rejects null values.
            model = factory.get();
            MODELS.put(key, model);
        }
        return model;
    }

    public static void clear() {
        MODELS.invalidateAll();
    }
}
