// Stand-in for the game's class: only the members this project and the stand-ins call.
package net.minecraft.world.level.storage.loot;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;

/** What a loot table rolls in: the random source and the id of the table asked for. */
public class LootContext {
    private final RandomSource random;
    private ResourceLocation queriedLootTableId;

    public LootContext(RandomSource random, ResourceLocation queriedLootTableId) {
        this.random = random;
        this.queriedLootTableId = queriedLootTableId;
    }

    /** getRandom */
    public RandomSource m_230907_() {
        return this.random;
    }

    public ResourceLocation getQueriedLootTableId() {
        return this.queriedLootTableId;
    }

    public void setQueriedLootTableId(ResourceLocation queriedLootTableId) {
        this.queriedLootTableId = queriedLootTableId;
    }
}
