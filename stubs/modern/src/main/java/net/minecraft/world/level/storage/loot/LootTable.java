// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.level.storage.loot;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/** A loot table, as generated: its pools; and the data packs' tables, as the server rolls them for a block broken. */
public class LootTable {
    /** The loot tables of the data packs (data/NAMESPACE/loot_tables/PATH.json) by id, read once. */
    private static java.util.Map<net.minecraft.resources.ResourceLocation, JsonObject> tables;

    /**
     * getRandomItems, for a block broken (its state, and the tool, empty if none): the data packs' table of that id (none:
     * nothing) rolls each pool whose conditions hold as many times as its rolls say, each roll picking one of the
     * entries whose conditions hold (an alternatives entry stands for its first child whose conditions hold); the item
     * picked drops as the entry's functions leave it; then the global loot modifiers have their
     * say. Blocks break here by no explosion, so survives_explosion holds and explosion_decay keeps the count.
     */
    public static it.unimi.dsi.fastutil.objects.ObjectArrayList<net.minecraft.world.item.ItemStack> getRandomItems(net.minecraft.resources.ResourceLocation id,
            net.minecraft.world.level.block.state.BlockState state, net.minecraft.world.item.ItemStack tool, net.minecraft.util.RandomSource random) {
        synchronized (LootTable.class) {
            if (tables == null) {
                tables = net.minecraft.server.DataPackLoader.read(LootTable.class.getClassLoader(), "loot_tables");
            }
        }
        it.unimi.dsi.fastutil.objects.ObjectArrayList<net.minecraft.world.item.ItemStack> loot = new it.unimi.dsi.fastutil.objects.ObjectArrayList<>();
        JsonObject table = tables.get(id);
        for (com.google.gson.JsonElement element : table == null || !table.has("pools") ? new JsonArray() : table.getAsJsonArray("pools")) {
            JsonObject pool = element.getAsJsonObject();
            if (!holds(pool, state, tool)) {
                continue;
            }
            for (int roll = number(pool.get("rolls"), random); roll > 0; roll--) {
                java.util.List<JsonObject> entries = new java.util.ArrayList<>();
                for (com.google.gson.JsonElement entry : pool.getAsJsonArray("entries")) {
                    JsonObject picked = pick(entry.getAsJsonObject(), state, tool);
                    if (picked != null) {
                        entries.add(picked);
                    }
                }
                if (!entries.isEmpty()) {
                    JsonObject entry = entries.get(random.m_188503_(entries.size()));
                    net.minecraft.world.item.Item item = net.minecraftforge.registries.ForgeRegistries.ITEMS.getValue(
                            new net.minecraft.resources.ResourceLocation(entry.get("name").getAsString()));
                    net.minecraft.world.item.ItemStack stack = item == null ? net.minecraft.world.item.ItemStack.f_41583_ : new net.minecraft.world.item.ItemStack(item);
                    apply(entry, stack, state, tool, random);
                    if (!stack.m_41619_()) {
                        loot.add(stack);
                    }
                }
            }
        }
        return net.minecraftforge.common.ForgeHooks.modifyLoot(id, loot, new LootContext(random, id));
    }

    /** The item entry that stands for the entry, if its conditions hold: itself, or an alternatives' first such child. */
    private static JsonObject pick(JsonObject entry, net.minecraft.world.level.block.state.BlockState state, net.minecraft.world.item.ItemStack tool) {
        if (!holds(entry, state, tool)) {
            return null;
        }
        String type = entry.get("type").getAsString();
        if (type.equals("minecraft:alternatives")) {
            for (com.google.gson.JsonElement child : entry.getAsJsonArray("children")) {
                JsonObject picked = pick(child.getAsJsonObject(), state, tool);
                if (picked != null) {
                    return picked;
                }
            }
        }
        return type.equals("minecraft:item") ? entry : null;
    }

    /** Whether all the conditions of the part hold (a condition of a kind not known here does not). */
    private static boolean holds(JsonObject part, net.minecraft.world.level.block.state.BlockState state, net.minecraft.world.item.ItemStack tool) {
        for (com.google.gson.JsonElement element : part.has("conditions") ? part.getAsJsonArray("conditions") : new JsonArray()) {
            JsonObject condition = element.getAsJsonObject();
            boolean holds = switch (condition.get("condition").getAsString()) {
                case "minecraft:survives_explosion" -> true;
                case "minecraft:match_tool" -> condition.has("enchantment") && enchantment(condition.get("enchantment").getAsString(), tool) > 0;
                case "minecraft:block_state_property" -> condition.get("block").getAsString().equals(
                        String.valueOf(net.minecraftforge.registries.ForgeRegistries.BLOCKS.getKey(state.m_60734_())))
                        && condition.getAsJsonObject("properties").entrySet().stream().allMatch(property -> {
                            net.minecraft.world.level.block.state.properties.Property<?> known = state.m_60734_().m_49965_().m_61081_(property.getKey());
                            return known != null && state.m_61138_(known) && name(known, state).equals(property.getValue().getAsString());
                        });
                default -> false;
            };
            if (!holds) {
                return false;
            }
        }
        return true;
    }

    private static <T extends Comparable<T>> String name(net.minecraft.world.level.block.state.properties.Property<T> property,
            net.minecraft.world.level.block.state.BlockState state) {
        return property.m_6940_(state.m_61143_(property));
    }

    /** The functions of the part whose conditions hold, in order: set_count, and apply_bonus by the ore_drops formula. */
    private static void apply(JsonObject part, net.minecraft.world.item.ItemStack stack, net.minecraft.world.level.block.state.BlockState state,
            net.minecraft.world.item.ItemStack tool, net.minecraft.util.RandomSource random) {
        for (com.google.gson.JsonElement element : part.has("functions") ? part.getAsJsonArray("functions") : new JsonArray()) {
            JsonObject function = element.getAsJsonObject();
            if (!holds(function, state, tool)) {
                continue;
            }
            String type = function.get("function").getAsString();
            if (type.equals("minecraft:set_count")) {
                int count = number(function.get("count"), random);
                stack.m_41764_(function.has("add") && function.get("add").getAsBoolean() ? stack.m_41613_() + count : count);
            } else if (type.equals("minecraft:apply_bonus") && "minecraft:ore_drops".equals(function.get("formula").getAsString())) {
                int level = enchantment(function.get("enchantment").getAsString(), tool);
                if (level > 0) {
                    stack.m_41764_(stack.m_41613_() * (Math.max(random.m_188503_(level + 2) - 1, 0) + 1));
                }
            }
        }
    }

    /** A number provider's whole number: a constant, or uniform between min and max (both included, as rounded). */
    private static int number(com.google.gson.JsonElement provider, net.minecraft.util.RandomSource random) {
        if (provider.isJsonPrimitive()) {
            return Math.round(provider.getAsFloat());
        }
        JsonObject object = provider.getAsJsonObject();
        int min = Math.round(object.get("min").getAsFloat());
        int max = Math.round(object.get("max").getAsFloat());
        return max <= min ? min : min + random.m_188503_(max - min + 1);
    }

    /** The tool's level of the enchantment of that id (0 for one not registered here). */
    private static int enchantment(String id, net.minecraft.world.item.ItemStack tool) {
        net.minecraft.world.item.enchantment.Enchantment enchantment = net.minecraftforge.registries.ForgeRegistries.ENCHANTMENTS.getValue(
                new net.minecraft.resources.ResourceLocation(id));
        return enchantment == null || tool.m_41619_() ? 0 : net.minecraft.world.item.enchantment.EnchantmentHelper.m_44843_(enchantment, tool);
    }
    public static Builder lootTable() {
        return new Builder();
    }

    /** Builds a loot table. */
    public static class Builder {
        private final JsonArray pools = new JsonArray();
        private String type;

        public Builder withPool(LootPool.Builder pool) {
            this.pools.add(pool.toJson());
            return this;
        }

        /** setParamSet: the kind of table, e.g. "minecraft:block" */
        public Builder setType(String type) {
            this.type = type;
            return this;
        }

        public JsonObject toJson() {
            JsonObject json = new JsonObject();
            if (this.type != null) {
                json.addProperty("type", this.type);
            }
            json.add("pools", this.pools);
            return json;
        }
    }
}
