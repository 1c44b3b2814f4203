// Stand-in for the game's class: only what loading the program's recipes needs.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;

import net.minecraft.core.RegistryAccess;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** A stonecutter recipe: the ingredient in slot 0 cuts into the result. */
public class StonecutterRecipe implements Recipe<Container> {
    private final ResourceLocation id;
    private final String group;
    private final Ingredient ingredient;
    private final ItemStack result;

    public StonecutterRecipe(ResourceLocation id, String group, Ingredient ingredient, ItemStack result) {
        this.id = id;
        this.group = group;
        this.ingredient = ingredient;
        this.result = result;
    }

    @Override
    public boolean m_5818_(Container container, Level level) {
        return this.ingredient.test(container.m_8020_(0));
    }

    @Override
    public ItemStack m_5874_(Container container, RegistryAccess access) {
        return this.result.m_41777_();
    }

    @Override
    public boolean m_8004_(int width, int height) {
        return true;
    }

    @Override
    public ItemStack m_8043_(RegistryAccess access) {
        return this.result;
    }

    /**
     * There is no getIngredients override, so the interface's empty list comes back, while the
     * game's stonecutting recipe lists its one ingredient.
     */
    @Override
    public ResourceLocation m_6423_() {
        return this.id;
    }

    @Override
    public RecipeSerializer<?> m_7707_() {
        return RecipeSerializer.STONECUTTER;
    }

    @Override
    public RecipeType<?> m_6671_() {
        return RecipeType.STONECUTTING;
    }

    /** Reads {"ingredient": ingredient, "result": item id, "count": n}. */
    public static class Serializer implements RecipeSerializer<StonecutterRecipe> {
        @Override
        public StonecutterRecipe m_6729_(ResourceLocation id, JsonObject json) {
            String item = GsonHelper.m_13906_(json, "result");
            JsonObject result = new JsonObject();
            result.addProperty("item", item);
            // The game requires "count", where this stub defaults it to 1, and it gives air for an
            // unknown result id, which m_151274_ rejects here.
            result.addProperty("count", GsonHelper.m_13824_(json, "count", 1));
            return new StonecutterRecipe(id, GsonHelper.m_13851_(json, "group", ""), Ingredient.m_43917_(json.get("ingredient")), ShapedRecipe.m_151274_(result));
        }

        @Override
        public StonecutterRecipe m_8005_(ResourceLocation id, FriendlyByteBuf buffer) {
            String group = buffer.m_130277_();
            Ingredient ingredient = Ingredient.m_43940_(buffer);
            return new StonecutterRecipe(id, group, ingredient, buffer.m_130267_());
        }

        @Override
        public void m_6178_(FriendlyByteBuf buffer, StonecutterRecipe recipe) {
            buffer.m_130070_(recipe.group);
            recipe.ingredient.m_43923_(buffer);
            buffer.m_130055_(recipe.result);
        }
    }
}
