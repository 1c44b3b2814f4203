// Stand-in for the game's class: only what loading the program's recipes needs.
package net.minecraft.world.item.crafting;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonObject;

import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** A crafting table recipe of ingredients in any places: each filled slot takes one ingredient, and each ingredient one slot. */
public class ShapelessRecipe implements Recipe<Container> {
    private final ResourceLocation id;
    private final String group;
    private final NonNullList<Ingredient> ingredients;
    private final ItemStack result;

    public ShapelessRecipe(ResourceLocation id, String group, NonNullList<Ingredient> ingredients, ItemStack result) {
        this.id = id;
        this.group = group;
        this.ingredients = ingredients;
        this.result = result;
    }

    @Override
    public boolean m_5818_(Container container, Level level) {
        List<ItemStack> stacks = new ArrayList<>();
        for (int slot = 0; slot < container.m_6643_(); slot++) {
            if (!container.m_8020_(slot).m_41619_()) {
                stacks.add(container.m_8020_(slot));
            }
        }
        return stacks.size() == this.ingredients.size() && assign(stacks, 0, new boolean[stacks.size()]);
    }

    /** Whether the ingredients from the index on each take a stack of their own. */
    private boolean assign(List<ItemStack> stacks, int index, boolean[] used) {
        if (index == this.ingredients.size()) {
            return true;
        }
        for (int i = 0; i < stacks.size(); i++) {
            if (!used[i] && this.ingredients.get(index).test(stacks.get(i))) {
                used[i] = true;
                if (assign(stacks, index + 1, used)) {
                    return true;
                }
                used[i] = false;
            }
        }
        return false;
    }

    @Override
    public ItemStack m_5874_(Container container, RegistryAccess access) {
        return this.result.m_41777_();
    }

    @Override
    public boolean m_8004_(int width, int height) {
        return width * height >= this.ingredients.size();
    }

    @Override
    public ItemStack m_8043_(RegistryAccess access) {
        return this.result;
    }

    @Override
    public NonNullList<Ingredient> m_7527_() {
        return this.ingredients;
    }

    @Override
    public ResourceLocation m_6423_() {
        return this.id;
    }

    @Override
    public RecipeSerializer<?> m_7707_() {
        return RecipeSerializer.SHAPELESS_RECIPE;
    }

    @Override
    public RecipeType<?> m_6671_() {
        return RecipeType.CRAFTING;
    }

    /** Reads {"ingredients": [ingredient...], "result": stack}. */
    public static class Serializer implements RecipeSerializer<ShapelessRecipe> {
        @Override
        public ShapelessRecipe m_6729_(ResourceLocation id, JsonObject json) {
            NonNullList<Ingredient> ingredients = NonNullList.m_122779_();
            // Unlike the game, empty ingredients are kept rather than dropped, and there is no
            // upper bound; the game rejects more ingredients than a 3 by 3 grid holds.
            GsonHelper.m_13933_(json, "ingredients").forEach(ingredient -> ingredients.add(Ingredient.m_43917_(ingredient)));
            if (ingredients.isEmpty()) {
                throw new com.google.gson.JsonParseException("No ingredients for shapeless recipe");
            }
            return new ShapelessRecipe(id, GsonHelper.m_13851_(json, "group", ""), ingredients, ShapedRecipe.m_151274_(GsonHelper.m_13930_(json, "result")));
        }

        @Override
        public ShapelessRecipe m_8005_(ResourceLocation id, FriendlyByteBuf buffer) {
            String group = buffer.m_130277_();
            int size = buffer.m_130242_();
            NonNullList<Ingredient> ingredients = NonNullList.m_122779_();
            for (int i = 0; i < size; i++) {
                ingredients.add(Ingredient.m_43940_(buffer));
            }
            return new ShapelessRecipe(id, group, ingredients, buffer.m_130267_());
        }

        @Override
        public void m_6178_(FriendlyByteBuf buffer, ShapelessRecipe recipe) {
            buffer.m_130070_(recipe.group);
            buffer.m_130130_(recipe.ingredients.size());
            recipe.ingredients.forEach(ingredient -> ingredient.m_43923_(buffer));
            buffer.m_130055_(recipe.result);
        }
    }
}
