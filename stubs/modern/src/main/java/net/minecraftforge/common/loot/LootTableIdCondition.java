// Stand-in for the mod loader's class: only the members this project and the stand-ins call.
package net.minecraftforge.common.loot;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

/** Holds when the loot comes from the table of the given id ({"condition": "forge:loot_table_id", "loot_table_id": ID}). */
public class LootTableIdCondition implements LootItemCondition {
    private final ResourceLocation targetLootTableId;

    public LootTableIdCondition(ResourceLocation targetLootTableId) {
        this.targetLootTableId = targetLootTableId;
    }

    @Override
    public boolean test(LootContext context) {
        return this.targetLootTableId.equals(context.getQueriedLootTableId());
    }
}
