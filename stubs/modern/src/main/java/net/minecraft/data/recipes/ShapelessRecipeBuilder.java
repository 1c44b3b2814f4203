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
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.ItemLike;

/** Builds a shapeless crafting recipe: a list of ingredients in any layout. */
public class ShapelessRecipeBuilder implements RecipeBuilder {
    private final RecipeCategory category;
    private final Item result;
    private final int count;
    private final List<Ingredient> ingredients = new ArrayList<>();
    private final Map<String, CriterionTriggerInstance> criteria = new LinkedHashMap<>();
    private String group;

    public ShapelessRecipeBuilder(RecipeCategory category, ItemLike result, int count) {
        this.category = category;
        this.result = result.m_5456_();
        this.count = count;
    }

    /** shapeless */
    public static ShapelessRecipeBuilder m_245498_(RecipeCategory category, ItemLike result) {
        return m_246517_(category, result, 1);
    }

    /** shapeless */
    public static ShapelessRecipeBuilder m_246517_(RecipeCategory category, ItemLike result, int count) {
        return new ShapelessRecipeBuilder(category, result, count);
    }

    /** requires, by tag */
    public ShapelessRecipeBuilder m_206419_(TagKey<Item> tag) {
        return m_126184_(Ingredient.m_204132_(tag));
    }

    /** requires */
    public ShapelessRecipeBuilder m_126209_(ItemLike item) {
        return m_126211_(item, 1);
    }

    /** requires, several of one item */
    public ShapelessRecipeBuilder m_126211_(ItemLike item, int quantity) {
        for (int i = 0; i < quantity; i++) {
            m_126184_(Ingredient.m_43929_(item));
        }
        return this;
    }

    /** requires */
    public ShapelessRecipeBuilder m_126184_(Ingredient ingredient) {
        this.ingredients.add(ingredient);
        return this;
    }

    @Override
    public ShapelessRecipeBuilder m_126132_(String name, CriterionTriggerInstance criterion) {
        this.criteria.put(name, criterion);
        return this;
    }

    @Override
    public ShapelessRecipeBuilder m_126145_(String group) {
        this.group = group;
        return this;
    }

    @Override
    public Item m_142372_() {
        return this.result;
    }

    @Override
    public void m_126140_(Consumer<FinishedRecipe> writer, ResourceLocation id) {
        if (this.criteria.isEmpty()) {
            throw new IllegalStateException("No way of obtaining recipe " + id);
        }
        List<Ingredient> inputs = List.copyOf(this.ingredients);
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
                JsonArray array = new JsonArray();
                inputs.forEach(ingredient -> array.add(ingredient.m_43942_()));
                json.add("ingredients", array);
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
                json.addProperty("type", "minecraft:crafting_shapeless");
                m_7917_(json);
                return json;
            }

            @Override
            public ResourceLocation m_6445_() {
                return id;
            }

            /** no serializer object stands for shapeless crafting here; the file names its type itself */
            @Override
            public RecipeSerializer<?> m_6637_() {
                return null;
            }
        });
    }
}
