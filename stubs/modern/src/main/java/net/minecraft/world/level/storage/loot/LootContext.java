// Stand-in for the game's class: only the members this project and the stand-ins call.
package net.minecraft.world.level.storage.loot;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;

/** What a loot table rolls in: the level, the random source, and the id of the table asked for. */
public class LootContext {
    private final ServerLevel level;
    private final RandomSource random;
    private ResourceLocation queriedLootTableId;

    public LootContext(ServerLevel level, RandomSource random, ResourceLocation queriedLootTableId) {
        this.level = level;
        this.random = random;
        this.queriedLootTableId = queriedLootTableId;
    }

    /** getRandom */
    public RandomSource m_230907_() {
        return this.random;
    }

    /** getLevel */
    public ServerLevel m_78952_() {
        return this.level;
    }

    public ResourceLocation getQueriedLootTableId() {
        return this.queriedLootTableId;
    }

    public void setQueriedLootTableId(ResourceLocation queriedLootTableId) {
        this.queriedLootTableId = queriedLootTableId;
    }
}
