// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.level.storage.loot.entries;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.storage.loot.functions.FunctionUserBuilder;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;

/** An entry that drops one item. */
public class LootItem extends LootPoolEntryContainer {
    /** lootTableItem */
    public static Builder m_79579_(ItemLike item) {
        return new Builder(item);
    }

    /** Builds an item entry. */
    public static class Builder extends LootPoolEntryContainer.Builder<Builder> implements FunctionUserBuilder<Builder> {
        private final ItemLike item;
        private final JsonArray functions = new JsonArray();

        Builder(ItemLike item) {
            this.item = item;
        }

        @Override
        public Builder m_79078_(LootItemFunction.Builder function) {
            this.functions.add(function.toJson());
            return this;
        }

        @Override
        protected Builder getThis() {
            return this;
        }

        /**
         * This stub turns the entry straight into its JSON, unlike the game, whose builder builds
         * a LootItem object that the loot entry serializer writes out.
         */
        @Override
        public JsonObject toJson() {
            JsonObject json = new JsonObject();
            json.addProperty("type", "minecraft:item");
            json.addProperty("name", String.valueOf(net.minecraftforge.registries.ForgeRegistries.ITEMS.getKey(this.item.m_5456_())));
            if (this.functions.size() > 0) {
                json.add("functions", this.functions);
            }
            if (this.conditions.size() > 0) {
                json.add("conditions", this.conditions);
            }
            return json;
        }
    }
}
