// Stand-in for the Just Enough Resources mod's class: only the members this project calls.
package jeresources.api;

import jeresources.api.conditionals.LightLevel;
import jeresources.api.render.IMobRenderHook;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

/** The mobs JER lists, with where they spawn, their experience and their loot table. */
public interface IMobRegistry {
    void register(LivingEntity entity, LightLevel lightLevel, int minExp, int maxExp, String[] biomes, ResourceLocation lootTable);

    <T extends LivingEntity> void registerRenderHook(Class<T> type, IMobRenderHook<? super T> hook);
}
