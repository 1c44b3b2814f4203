/*
 * Defines a 3x3 shaped recipe stored as nine ingredients in row-major order, with slot index r * 3
 * + c. A match needs each container slot 0 to 8 to pass the ingredient at the same index, so a
 * pattern is position-exact, with no shifting or mirroring. The Serializer turns the JSON "key"
 * map and the three-row "pattern" into that flat list and reads a "result" object for the output.
 * Over the network it sends nine ingredients followed by the output stack. SuperHeroesRecipes
 * registers the Type and Serializer singletons under "stark_bench_crafting".
 */
package com.ralnonia.legends.superheroes.recipe;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.ShapedRecipe;
import net.minecraft.world.level.Level;

/**
 * Stark Workbench shaped recipe: 3x3 grid with a JSON pattern.
 * <p>
 * JSON format:
 * <pre>
 * {
 *   "type": "legends_superheroes:stark_bench_crafting",
 *   "pattern": ["###", "#+#", "###"],
 *   "key": {
 *     "#": { "item": "minecraft:diamond" },
 *     "+": { "item": "minecraft:redstone" }
 *   },
 *   "result": { "item": "minecraft:beacon", "count": 1 }
 * }
 * </pre>
 */
public class StarkWorkbenchRecipe implements Recipe<SimpleContainer> {

    private final ResourceLocation id;
    /**
     * Holds nine entries when built by the Serializer; m_5818_ rejects any other size outright.
     */
    private final NonNullList<Ingredient> ingredients;
    private final ItemStack output;

    public StarkWorkbenchRecipe(ResourceLocation id, NonNullList<Ingredient> ingredients,
                                 ItemStack output) {
        this.id = id;
        this.ingredients = ingredients;
        this.output = output;
    }

    @Override
    public boolean m_5818_(SimpleContainer container, Level level) {
        if (level.m_5776_()) return false;
        // Rejects any list that is not exactly nine long, so the fixed loop below never reads past
        // the end.
        if (ingredients.size() != 9) return false;
        for (int i = 0; i < 9; i++) {
            // Stops at the first failing slot. Positions without a key symbol hold
            // Ingredient.f_43901_ and are tested like any other.
            if (!ingredients.get(i).test(container.m_8020_(i))) return false;
        }
        return true;
    }

    @Override
    public ItemStack m_5874_(SimpleContainer c, RegistryAccess r) {
        return output.m_41777_();
    }

    @Override
    public boolean m_8004_(int w, int h) {
        // Returns true for any width and height; shape is enforced only by the fixed slot indices.
        return true;
    }

    @Override
    public ItemStack m_8043_(RegistryAccess r) {
        return output.m_41777_();
    }

    @Override
    public NonNullList<Ingredient> m_7527_() {
        return ingredients;
    }

    @Override
    public ResourceLocation m_6423_() {
        return id;
    }

    @Override
    public RecipeSerializer<?> m_7707_() {
        return Serializer.INSTANCE;
    }

    @Override
    public RecipeType<?> m_6671_() {
        return Type.INSTANCE;
    }

    public static class Type implements RecipeType<StarkWorkbenchRecipe> {
        public static final Type INSTANCE = new Type();
        public static final String ID = "stark_bench_crafting";
    }

    public static class Serializer implements RecipeSerializer<StarkWorkbenchRecipe> {
        public static final Serializer INSTANCE = new Serializer();
        public static final ResourceLocation ID = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "stark_bench_crafting");

        @Override
        public StarkWorkbenchRecipe m_6729_(ResourceLocation recipeId, JsonObject json) {
            Map<Character, Ingredient> keyMap = new HashMap<>();
            // Every key must be a single character, otherwise the whole recipe fails with
            // IllegalArgumentException before the pattern is read.
            GsonHelper.m_13930_(json, "key").entrySet().forEach(e -> {
                if (e.getKey().length() != 1)
                    throw new IllegalArgumentException("Stark bench recipe key '" + e.getKey() +
                            "' must be exactly one character");
                keyMap.put(e.getKey().charAt(0), Ingredient.m_43917_(e.getValue()));
            });

            // Prefilled with Ingredient.f_43901_, which is also the value used for symbols absent
            // from the key map.
            NonNullList<Ingredient> ingredients = NonNullList.m_122780_(9, Ingredient.f_43901_);
            String[] rows = new String[3];
            JsonArray patArr = GsonHelper.m_13933_(json, "pattern");
            for (int r = 0; r < 3; r++) {
                // Exactly three rows are read, and a missing row makes Gson's get throw. Spaces
                // are removed before the length check, so each row needs three non-space symbols:
                // "#+#" passes, while "# #" becomes "##" and throws.
                rows[r] = patArr.get(r).getAsString().replace(" ", "");
                if (rows[r].length() != 3)
                    throw new IllegalArgumentException("Each pattern row must contain exactly 3 symbols (got '" + rows[r] + "')");
            }
            for (int r = 0; r < 3; r++) {
                for (int c = 0; c < 3; c++) {
                    char sym = rows[r].charAt(c);
                    // Row-major placement: row 1, column 2 lands at index 1 * 3 + 2 = 5. Symbols
                    // not found in the key fall back to Ingredient.f_43901_ instead of throwing.
                    ingredients.set(r * 3 + c,
                            sym == ' ' ? Ingredient.f_43901_ : keyMap.getOrDefault(sym, Ingredient.f_43901_));
                }
            }

            ItemStack output = ShapedRecipe.m_151274_(GsonHelper.m_13930_(json, "result"));
            return new StarkWorkbenchRecipe(recipeId, ingredients, output);
        }

        @Override
        public StarkWorkbenchRecipe m_8005_(ResourceLocation recipeId, FriendlyByteBuf buffer) {
            NonNullList<Ingredient> ingredients = NonNullList.m_122780_(9, Ingredient.f_43901_);
            // Reads nine ingredients and then the output, mirroring m_6178_'s write order. The
            // count is fixed, so the writer must emit exactly nine.
            for (int i = 0; i < 9; i++) ingredients.set(i, Ingredient.m_43940_(buffer));
            return new StarkWorkbenchRecipe(recipeId, ingredients, buffer.m_130267_());
        }

        @Override
        public void m_6178_(FriendlyByteBuf buffer, StarkWorkbenchRecipe recipe) {
            // Writes the list as stored; a Serializer-built recipe has nine entries, which matches
            // the reader.
            for (Ingredient ing : recipe.ingredients) ing.m_43923_(buffer);
            buffer.writeItemStack(recipe.output, false);
        }
    }
}
