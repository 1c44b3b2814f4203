/*
 * Defines a three-slot recipe that holds three ingredients and one output stack. It tests
 * container slots 0, 1 and 2 against the ingredients at the same indices and hands back m_41777_
 * of the output. The nested Serializer builds instances from JSON (an "ingredients" array and an
 * "output" object) or from a network buffer. It writes them back in the order its buffer reader
 * expects. The nested Type and Serializer singletons are what m_6671_ and m_7707_ report, and
 * SuperHeroesRecipes registers both under "molecular_rearranging".
 */
package com.ralnonia.legends.superheroes.recipe;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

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
 * Molecular Rearranger recipe: 3 input ingredients → 1 output.
 * <p>
 * Registered via {@link com.ralnonia.legends.superheroes.recipe.SuperHeroesRecipes}.
 */
public class MolecularRearrangerRecipe implements Recipe<SimpleContainer> {

    private final ResourceLocation id;
    /**
     * Order matters: index i is tested against container slot i. The buffer reader always rebuilds
     * exactly three entries, so the list must hold three for a written recipe to read back intact.
     */
    private final NonNullList<Ingredient> ingredients;
    private final ItemStack output;

    public MolecularRearrangerRecipe(ResourceLocation id, NonNullList<Ingredient> ingredients,
                                      ItemStack output) {
        this.id = id;
        this.ingredients = ingredients;
        this.output = output;
    }

    @Override
    public boolean m_5818_(SimpleContainer container, Level level) {
        // Returns false whenever level.m_5776_() is true, before any slot is examined.
        if (level.m_5776_()) return false;
        // Guards the fixed get(0), get(1) and get(2) calls below; a longer list still passes, and
        // entries past index 2 are ignored.
        if (ingredients.size() < 3) return false;
        return ingredients.get(0).test(container.m_8020_(0))
                && ingredients.get(1).test(container.m_8020_(1))
                && ingredients.get(2).test(container.m_8020_(2));
    }

    @Override
    public ItemStack m_5874_(SimpleContainer container, RegistryAccess registryAccess) {
        // Returns m_41777_ of the stored output rather than the field itself, as m_8043_ does.
        return output.m_41777_();
    }

    @Override
    public boolean m_8004_(int width, int height) {
        // Accepts any width and height, since slots are addressed by index rather than by grid
        // shape.
        return true;
    }

    public ItemStack m_8043_(RegistryAccess registryAccess) {
        return output.m_41777_();
    }

    public net.minecraft.core.NonNullList<Ingredient> m_7527_() {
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

    public static class Type implements RecipeType<MolecularRearrangerRecipe> {
        public static final Type INSTANCE = new Type();
        public static final String ID = "molecular_rearranging";
    }

    public static class Serializer implements RecipeSerializer<MolecularRearrangerRecipe> {
        public static final Serializer INSTANCE = new Serializer();
        /**
         * Same namespace and key under which SuperHeroesRecipes registers INSTANCE.
         */
        public static final ResourceLocation ID = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "molecular_rearranging");

        @Override
        public MolecularRearrangerRecipe m_6729_(ResourceLocation recipeId, JsonObject json) {
            JsonArray ingredientsArray = GsonHelper.m_13933_(json, "ingredients");
            // Prefilled to length 3 with Ingredient.f_43901_, and the loop replaces all three. The
            // "ingredients" array therefore needs at least three entries, because Gson's get
            // throws on a missing index; any extra entries are ignored.
            NonNullList<Ingredient> ingredients = NonNullList.m_122780_(3, Ingredient.f_43901_);
            for (int i = 0; i < ingredients.size(); i++) {
                ingredients.set(i, Ingredient.m_43917_(ingredientsArray.get(i)));
            }
            JsonObject outputJson = GsonHelper.m_13930_(json, "output");
            ItemStack output = ShapedRecipe.m_151274_(outputJson);
            return new MolecularRearrangerRecipe(recipeId, ingredients, output);
        }

        @Override
        public MolecularRearrangerRecipe m_8005_(ResourceLocation recipeId, FriendlyByteBuf buffer) {
            NonNullList<Ingredient> ingredients = NonNullList.m_122780_(3, Ingredient.f_43901_);
            for (int i = 0; i < ingredients.size(); i++) {
                ingredients.set(i, Ingredient.m_43940_(buffer));
            }
            // Read after the three ingredients, mirroring the writer's order of all ingredients
            // first and then the output.
            ItemStack output = buffer.m_130267_();
            return new MolecularRearrangerRecipe(recipeId, ingredients, output);
        }

        @Override
        public void m_6178_(FriendlyByteBuf buffer, MolecularRearrangerRecipe recipe) {
            // Writes every ingredient in the list, so the reader's fixed count of three lines up
            // only when the list length is three.
            for (Ingredient ingredient : recipe.ingredients) {
                ingredient.m_43923_(buffer);
            }
            buffer.writeItemStack(recipe.output, false);
        }
    }
}
