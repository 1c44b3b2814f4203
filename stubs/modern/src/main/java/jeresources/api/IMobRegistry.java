// Stand-in for the Just Enough Resources mod's class: only the members this project calls.
package jeresources.api;

import jeresources.api.conditionals.LightLevel;
import jeresources.api.render.IMobRenderHook;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

/** The mobs JER lists, with where they spawn, their experience and their loot table. */
public interface IMobRegistry {
    void register(LivingEntity entity, LightLevel lightLevel, int minExp, int maxExp, String[] biomes, ResourceLocation lootTable);

    /** A mob with the drops given here rather than a loot table, in any light and biome. */
    void register(LivingEntity entity, jeresources.api.drop.LootDrop... drops);

    /** A mob with the drops given here, spawning in the light and biomes given. */
    void register(LivingEntity entity, LightLevel lightLevel, String[] biomes, jeresources.api.drop.LootDrop... drops);

    <T extends LivingEntity> void registerRenderHook(Class<T> type, IMobRenderHook<? super T> hook);
}
