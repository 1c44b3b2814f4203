// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.level.biome;

import net.minecraft.world.entity.EntityType;

/** What mobs a biome spawns. */
public class MobSpawnSettings {
    /** One spawn entry: the mob, its weight against the others, and the size of its groups. */
    public static class SpawnerData {
        private final int weight;

        public SpawnerData(EntityType<?> type, int weight, int minCount, int maxCount) {
            this.weight = weight;
        }

        public int getWeight() {
            return this.weight;
        }
    }
}
