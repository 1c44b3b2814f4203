// Stand-in for the game's class: only the members this project calls.
package net.minecraft.data.recipes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.item.crafting.RecipeSerializer;

/** Builds a shaped crafting recipe: rows of symbols, each symbol standing for an ingredient. */
public class ShapedRecipeBuilder implements RecipeBuilder {
    private final RecipeCategory category;
    private final Item result;
    private final int count;
    private final List<String> rows = new ArrayList<>();
    private final Map<Character, Ingredient> key = new LinkedHashMap<>();
    private final Map<String, CriterionTriggerInstance> criteria = new LinkedHashMap<>();
    private String group;

    public ShapedRecipeBuilder(RecipeCategory category, ItemLike result, int count) {
        this.category = category;
        this.result = result.m_5456_();
        this.count = count;
    }

    /** shaped */
    public static ShapedRecipeBuilder m_245327_(RecipeCategory category, ItemLike result) {
        return m_246608_(category, result, 1);
    }

    /** shaped */
    public static ShapedRecipeBuilder m_246608_(RecipeCategory category, ItemLike result, int count) {
        return new ShapedRecipeBuilder(category, result, count);
    }

    /** define, by tag */
    public ShapedRecipeBuilder m_206416_(Character symbol, TagKey<Item> tag) {
        return m_126124_(symbol, Ingredient.m_204132_(tag));
    }

    /** define */
    public ShapedRecipeBuilder m_126127_(Character symbol, ItemLike item) {
        return m_126124_(symbol, Ingredient.m_43929_(item));
    }

    /** define */
    public ShapedRecipeBuilder m_126124_(Character symbol, Ingredient ingredient) {
        if (this.key.containsKey(symbol)) {
            throw new IllegalArgumentException("Symbol '" + symbol + "' is already defined!");
        }
        if (symbol == ' ') {
            throw new IllegalArgumentException("Symbol ' ' (whitespace) is reserved and cannot be defined");
        }
        this.key.put(symbol, ingredient);
        return this;
    }

    /** pattern: one row */
    public ShapedRecipeBuilder m_126130_(String row) {
        if (!this.rows.isEmpty() && row.length() != this.rows.get(0).length()) {
            throw new IllegalArgumentException("Pattern must be the same width on every line!");
        }
        this.rows.add(row);
        return this;
    }

    @Override
    public ShapedRecipeBuilder m_126132_(String name, CriterionTriggerInstance criterion) {
        this.criteria.put(name, criterion);
        return this;
    }

    @Override
    public ShapedRecipeBuilder m_126145_(String group) {
        this.group = group;
        return this;
    }

    @Override
    public Item m_142372_() {
        return this.result;
    }

    @Override
    public void m_126140_(Consumer<FinishedRecipe> writer, ResourceLocation id) {
        if (this.rows.isEmpty()) {
            throw new IllegalStateException("No pattern is defined for shaped recipe " + id + "!");
        }
        for (String row : this.rows) {
            for (char symbol : row.toCharArray()) {
                if (symbol != ' ' && !this.key.containsKey(symbol)) {
                    throw new IllegalStateException("Pattern in recipe " + id + " uses undefined symbol '" + symbol + "'");
                }
            }
        }
        if (this.criteria.isEmpty()) {
            throw new IllegalStateException("No way of obtaining recipe " + id);
        }
        List<String> pattern = List.copyOf(this.rows);
        Map<Character, Ingredient> symbols = new LinkedHashMap<>(this.key);
        String group = this.group;
        String category = this.category.name().toLowerCase(java.util.Locale.ROOT);
        Item result = this.result;
        int count = this.count;
        writer.accept(new FinishedRecipe() {
            @Override
            public void m_7917_(JsonObject json) {
                if (group != null && !group.isEmpty()) {
                    json.addProperty("group", group);
                }
                json.addProperty("category", category);
                JsonArray rows = new JsonArray();
                pattern.forEach(rows::add);
                json.add("pattern", rows);
                JsonObject keys = new JsonObject();
                symbols.forEach((symbol, ingredient) -> keys.add(String.valueOf(symbol), ingredient.m_43942_()));
                json.add("key", keys);
                JsonObject out = new JsonObject();
                out.addProperty("item", String.valueOf(net.minecraftforge.registries.ForgeRegistries.ITEMS.getKey(result)));
                if (count > 1) {
                    out.addProperty("count", count);
                }
                json.add("result", out);
            }

            @Override
            public JsonObject m_125966_() {
                JsonObject json = new JsonObject();
                json.addProperty("type", "minecraft:crafting_shaped");
                m_7917_(json);
                return json;
            }

            @Override
            public ResourceLocation m_6445_() {
                return id;
            }

            /** no serializer object stands for shaped crafting here; the file names its type itself */
            @Override
            public RecipeSerializer<?> m_6637_() {
                return null;
            }
        });
    }
}
