// Stand-in for the game's class: only the members this project calls.
package net.minecraft.data.loot;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer;
import net.minecraft.world.level.storage.loot.functions.FunctionUserBuilder;
import net.minecraftforge.registries.ForgeRegistries;

/** Gives the loot tables of blocks: every known block that has a table must get one, and no other. */
public abstract class BlockLootSubProvider implements LootTableSubProvider {
    protected final Map<ResourceLocation, LootTable.Builder> tables = new HashMap<>();

    /**
     * Both arguments are ignored here; the game's class keeps them, for explosion-resistant items
     * and for the feature flags that pick which blocks need tables.
     */
    protected BlockLootSubProvider(Set<Item> explosionResistant, FeatureFlagSet enabledFeatures) {
    }

    /** generate: declares the tables */
    protected abstract void m_245660_();

    /** The blocks that must each have a table. */
    protected Iterable<Block> getKnownBlocks() {
        return ForgeRegistries.BLOCKS.getValues();
    }

    @Override
    public void generate(BiConsumer<ResourceLocation, LootTable.Builder> output) {
        this.tables.clear();
        m_245660_();
        // Unlike the game, this loop skips no block disabled by feature flags, and a second block
        // sharing a table id finds it removed and throws, where the game passes over the repeated
        // id.
        for (Block block : getKnownBlocks()) {
            ResourceLocation id = block.getLootTable();
            if (id.equals(Block.NO_LOOT_TABLE)) {
                continue;
            }
            LootTable.Builder table = this.tables.remove(id);
            if (table == null) {
                throw new IllegalStateException("Missing loottable '" + id + "' for '" + ForgeRegistries.BLOCKS.getKey(block) + "'");
            }
            output.accept(id, table);
        }
        if (!this.tables.isEmpty()) {
            throw new IllegalStateException("Created block loot tables for non-blocks: " + this.tables.keySet());
        }
    }

    protected void add(Block block, LootTable.Builder table) {
        this.tables.put(block.getLootTable(), table);
    }

    /** add, made from the block */
    protected void m_246481_(Block block, Function<Block, LootTable.Builder> factory) {
        add(block, factory.apply(block));
    }

    /** dropSelf */
    protected void m_245724_(Block block) {
        m_246125_(block, block);
    }

    /** dropOther */
    protected void m_246125_(Block block, ItemLike drop) {
        add(block, createSingleItemTable(drop));
    }

    private static JsonObject condition(String type) {
        JsonObject json = new JsonObject();
        json.addProperty("condition", type);
        return json;
    }

    private static JsonObject blockState(Block block, String property, String value) {
        JsonObject json = condition("minecraft:block_state_property");
        json.addProperty("block", String.valueOf(ForgeRegistries.BLOCKS.getKey(block)));
        JsonObject properties = new JsonObject();
        properties.addProperty(property, value);
        json.add("properties", properties);
        return json;
    }

    /** createSingleItemTable: one of the item, if it survives the explosion */
    protected LootTable.Builder createSingleItemTable(ItemLike item) {
        // The survives-explosion condition is added for every item here; the game leaves it off
        // for items in the explosion-resistant set.
        return LootTable.lootTable().withPool(LootPool.lootPool().add(LootItem.m_79579_(item))
                .when(condition("minecraft:survives_explosion")));
    }

    /** applyExplosionDecay: an explosion destroys part of the drop */
    protected <T extends FunctionUserBuilder<T>> T m_246108_(ItemLike item, T builder) {
        // The item argument is ignored, so decay is always added; the game skips it for
        // explosion-resistant items.
        return builder.m_79078_(() -> {
            JsonObject json = new JsonObject();
            json.addProperty("function", "minecraft:explosion_decay");
            return json;
        });
    }

    /** createSlabItemTable: two slabs for a double slab */
    protected LootTable.Builder m_247233_(Block block) {
        LootItem.Builder entry = LootItem.m_79579_(block).m_79078_(() -> {
            JsonObject json = new JsonObject();
            json.addProperty("function", "minecraft:set_count");
            json.addProperty("count", 2.0F);
            JsonArray conditions = new JsonArray();
            conditions.add(blockState(block, "type", "double"));
            json.add("conditions", conditions);
            return json;
        });
        return LootTable.lootTable().withPool(LootPool.lootPool().add(m_246108_(block, entry)));
    }

    /** createDoorTable: only the lower half drops the door */
    protected LootTable.Builder m_247398_(Block block) {
        return LootTable.lootTable().withPool(LootPool.lootPool().add(LootItem.m_79579_(block).when(blockState(block, "half", "lower")))
                .when(condition("minecraft:survives_explosion")));
    }

    /** createSilkTouchDispatchTable: the block itself with silk touch, else the given entry */
    protected LootTable.Builder m_247502_(Block block, LootPoolEntryContainer.Builder<?> otherwise) {
        JsonObject silkTouch = condition("minecraft:match_tool");
        silkTouch.addProperty("enchantment", "minecraft:silk_touch");
        JsonObject self = LootItem.m_79579_(block).when(silkTouch).toJson();
        JsonObject other = otherwise.toJson();
        Alternatives alternatives = new Alternatives(self, other);
        return LootTable.lootTable().withPool(LootPool.lootPool().add(alternatives));
    }

    /** An entry that drops the first of its children whose conditions hold. */
    private static final class Alternatives extends LootPoolEntryContainer.Builder<Alternatives> {
        private final JsonArray children = new JsonArray();

        Alternatives(JsonObject first, JsonObject second) {
            this.children.add(first);
            this.children.add(second);
        }

        @Override
        protected Alternatives getThis() {
            return this;
        }

        @Override
        public JsonObject toJson() {
            JsonObject json = new JsonObject();
            json.addProperty("type", "minecraft:alternatives");
            json.add("children", this.children);
            return json;
        }
    }
}
