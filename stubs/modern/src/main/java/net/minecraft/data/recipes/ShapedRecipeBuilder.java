// Stand-in for the game's class: only the members this project calls.
package net.minecraft.data.recipes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

/** Builds a shaped crafting recipe: rows of symbols, each symbol standing for an ingredient. */
public class ShapedRecipeBuilder extends AbstractRecipeBuilder<ShapedRecipeBuilder> {
    private final int count;
    private final List<String> rows = new ArrayList<>();
    private final Map<Character, Ingredient> key = new LinkedHashMap<>();

    public ShapedRecipeBuilder(RecipeCategory category, ItemLike result, int count) {
        super(category, result);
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
        return define(symbol, Ingredient.of(tag));
    }

    /** define */
    public ShapedRecipeBuilder m_126127_(Character symbol, ItemLike item) {
        return define(symbol, Ingredient.m_43929_(item));
    }

    public ShapedRecipeBuilder define(Character symbol, Ingredient ingredient) {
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
    protected void check(ResourceLocation id) {
        // The game's check also throws when a defined symbol goes unused in the pattern, or when
        // the pattern is a single one-symbol row; this stub checks neither.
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
    }

    @Override
    protected String type() {
        return "minecraft:crafting_shaped";
    }

    @Override
    protected Consumer<JsonObject> fields() {
        List<String> pattern = List.copyOf(this.rows);
        Map<Character, Ingredient> symbols = new LinkedHashMap<>(this.key);
        return json -> {
            // The stub writes the lower-cased recipe tab, e.g. "building_blocks"; the game writes
            // the crafting book category mapped from it, "building" in that case.
            json.addProperty("category", categoryName());
            JsonArray rows = new JsonArray();
            pattern.forEach(rows::add);
            json.add("pattern", rows);
            JsonObject keys = new JsonObject();
            symbols.forEach((symbol, ingredient) -> keys.add(String.valueOf(symbol), ingredient.toJson()));
            json.add("key", keys);
            json.add("result", resultJson(this.result, this.count));
        };
    }
}
