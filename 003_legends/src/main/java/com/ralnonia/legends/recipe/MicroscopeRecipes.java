/*
 * Defines a one-ingredient recipe that matches when slot 0 of a SimpleContainer passes its first
 * ingredient, and always yields a fixed output stack. The nested Type and Serializer singletons
 * are what the recipe reports as its type and serializer. Serializer builds recipes from JSON or
 * network bytes and writes them back as ingredient count, each ingredient, then the output.
 */
package com.ralnonia.legends.recipe;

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

public class MicroscopeRecipes implements Recipe<SimpleContainer>
{
    private final ResourceLocation id;
    private final ItemStack output;
    /**
     * Only index 0 is tested when matching; further entries received over the network are kept and
     * re-sent but never tested.
     */
    private final NonNullList<Ingredient> recipeItems;
    
    public MicroscopeRecipes(final ResourceLocation rl, final ItemStack output, final NonNullList<Ingredient> recipeItems) {
        this.id = rl;
        this.output = output;
        this.recipeItems = recipeItems;
    }
    
    public NonNullList<Ingredient> m_7527_() {
        return this.recipeItems;
    }
    
    public boolean m_5818_(final SimpleContainer simpleContainer, final Level level) {
        // An empty list never matches, which keeps get(0) from throwing.
        return !this.recipeItems.isEmpty() && this.recipeItems.get(0).test(simpleContainer.m_8020_(0));
    }
    
    public ItemStack m_5874_(final SimpleContainer simpleContainer, final RegistryAccess access) {
        return this.output;
    }
    
    /**
     * Accepts any grid size, since matching looks at one slot only.
     */
    public boolean m_8004_(final int width, final int height) {
        return true;
    }
    
    public ItemStack m_8043_(final RegistryAccess access) {
        return this.output.m_41777_();
    }
    
    public ResourceLocation m_6423_() {
        return this.id;
    }
    
    public RecipeSerializer<?> m_7707_() {
        return Serializer.INSTANCE;
    }
    
    public RecipeType<?> m_6671_() {
        return Type.INSTANCE;
    }
    
    public static class Type implements RecipeType<MicroscopeRecipes>
    {
        /**
         * Sole instance, since the constructor is private; m_6671_ returns it.
         */
        public static final Type INSTANCE;
        public static final String ID = "microscope";
        
        private Type() {
        }
        
        static {
            INSTANCE = new Type();
        }
    }
    
    public static class Serializer implements RecipeSerializer<MicroscopeRecipes>
    {
        public static final Serializer INSTANCE;
        public static final ResourceLocation ID;
        
        static {
            INSTANCE = new Serializer();
            ID = ResourceLocation.fromNamespaceAndPath("legendsmod", "microscope");
        }
        
        public MicroscopeRecipes m_6729_(final ResourceLocation rl, final JsonObject json) {
            final ItemStack output = ShapedRecipe.m_151274_(GsonHelper.m_13930_(json, "output"));
            final JsonArray ingredients = GsonHelper.m_13933_(json, "ingredients");
            // The list is sized to one entry, so only the first element of the ingredients array
            // is parsed, however many the JSON holds; an empty array throws from
            // ingredients.get(0).
            final NonNullList<Ingredient> inputs = NonNullList.m_122780_(1, Ingredient.f_43901_);
            for (int i = 0; i < inputs.size(); ++i) {
                inputs.set(i, Ingredient.m_43917_(ingredients.get(i)));
            }
            return new MicroscopeRecipes(rl, output, inputs);
        }
        
        public MicroscopeRecipes m_8005_(final ResourceLocation rl, final FriendlyByteBuf buf) {
            // The size comes from the leading int written by m_6178_, so a recipe sent with three
            // ingredients is read back with three.
            final NonNullList<Ingredient> inputs = NonNullList.m_122780_(buf.readInt(), Ingredient.f_43901_);
            for (int i = 0; i < inputs.size(); ++i) {
                inputs.set(i, Ingredient.m_43940_(buf));
            }
            final ItemStack output = buf.m_130267_();
            return new MicroscopeRecipes(rl, output, inputs);
        }
        
        public void m_6178_(final FriendlyByteBuf buf, final MicroscopeRecipes recipe) {
            buf.writeInt(recipe.m_7527_().size());
            for (final Ingredient ing : recipe.m_7527_()) {
                ing.m_43923_(buf);
            }
            // Output goes last, after the count and ingredients, matching the read order in
            // m_8005_.
            buf.writeItemStack(recipe.m_8043_(RegistryAccess.f_243945_), false);
        }
        
        @SuppressWarnings("unchecked")
        private static <G> Class<G> castClass(final Class<?> cls) {
            return (Class<G>) cls;
        }
    }
}
