// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.level.biome;

import net.minecraft.world.entity.EntityType;

/** What mobs a biome spawns. */
public class MobSpawnSettings {
    /** One spawn entry: the mob, its weight against the others, and the size of its groups. */
    public static class SpawnerData {
        /** type */
        public final EntityType<?> f_48404_;
        /** minCount */
        public final int f_48405_;
        /** maxCount */
        public final int f_48406_;
        private final int weight;

        public SpawnerData(EntityType<?> type, int weight, int minCount, int maxCount) {
            this.f_48404_ = type;
            this.weight = weight;
            this.f_48405_ = minCount;
            this.f_48406_ = maxCount;
        }

        public int getWeight() {
            return this.weight;
        }
    }
}
