/*
 * Defines a forging recipe with one hammer ingredient, exactly three catalyst ingredients, a
 * result stack and a strike count, along with its recipe type and serializer. The serializer
 * builds recipes from JSON and also writes and reads them on a network buffer in one fixed field
 * order: hammer, three catalysts, result, strikes. A container matches when slot 0 passes the
 * hammer and slots 1 to 3 each pair with a different catalyst, in any order. Callers read the
 * strike count through getRequiredStrikes.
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

public class RuneForgeRecipe implements Recipe<SimpleContainer> {
    private final ResourceLocation id;
    private final Ingredient hammer;
    private final NonNullList<Ingredient> catalysts;
    private final ItemStack result;
    private final int strikes;

    public RuneForgeRecipe(ResourceLocation id, Ingredient hammer, NonNullList<Ingredient> catalysts,
                           ItemStack result, int strikes) {
        this.id = id;
        this.hammer = hammer;
        this.catalysts = catalysts;
        this.result = result;
        // Strike counts below 1, such as 0 or -5, are raised to 1, so getRequiredStrikes never
        // returns less than 1.
        this.strikes = Math.max(1, strikes);
    }

    @Override
    public boolean m_5818_(SimpleContainer container, Level level) {
        if (!hammer.test(container.m_8020_(0))) {
            return false;
        }
        // used marks catalysts already paired with a slot so that one catalyst cannot cover two
        // slots. The pairing is greedy: in slot order, each stack takes the first unused catalyst
        // that accepts it.
        boolean[] used = new boolean[catalysts.size()];
        for (int slot = 1; slot <= 3; slot++) {
            ItemStack stack = container.m_8020_(slot);
            // If m_41619_ holds for the stack in any of slots 1 to 3, the match fails at once.
            if (stack.m_41619_()) {
                return false;
            }
            boolean matched = false;
            for (int i = 0; i < catalysts.size(); i++) {
                if (!used[i] && catalysts.get(i).test(stack)) {
                    used[i] = true;
                    matched = true;
                    break;
                }
            }
            // If no remaining catalyst accepts a slot's stack, the whole match fails.
            if (!matched) {
                return false;
            }
        }
        return true;
    }

    @Override
    public ItemStack m_5874_(SimpleContainer container, RegistryAccess access) {
        return result.m_41777_();
    }

    @Override
    public boolean m_8004_(int width, int height) {
        // Any grid with at least four cells is accepted: 2 by 2 gives 4 and passes, while 1 by 3
        // gives 3 and fails. Four cells fit one hammer plus three catalysts.
        return width * height >= 4;
    }

    @Override
    public ItemStack m_8043_(RegistryAccess access) {
        return result.m_41777_();
    }

    @Override
    public NonNullList<Ingredient> m_7527_() {
        // A new list is built on each call, with the hammer at index 0 and the catalysts after it
        // in stored order.
        NonNullList<Ingredient> ingredients = NonNullList.m_122779_();
        ingredients.add(hammer);
        ingredients.addAll(catalysts);
        return ingredients;
    }

    public int getRequiredStrikes() {
        return strikes;
    }

    @Override
    public ResourceLocation m_6423_() {
        return id;
    }

    @Override
    public RecipeSerializer<?> m_7707_() {
        // The register in Recipes must already be attached to the event bus before this lookup can
        // return the serializer.
        return Recipes.RUNE_FORGING.get();
    }

    @Override
    public RecipeType<?> m_6671_() {
        return Type.INSTANCE;
    }

    /**
     * Only one shared instance exists, because the constructor is private and INSTANCE is the only
     * place it is called.
     */
    public static final class Type implements RecipeType<RuneForgeRecipe> {
        public static final Type INSTANCE = new Type();
        public static final ResourceLocation ID = ResourceLocation.fromNamespaceAndPath("legendsmod", "rune_forging");

        private Type() {}
    }

    public static final class Serializer implements RecipeSerializer<RuneForgeRecipe> {
        @Override
        public RuneForgeRecipe m_6729_(ResourceLocation id, JsonObject json) {
            // The hammer is read from the hammer key, or from the matrix key when hammer is
            // absent.
            Ingredient hammer = Ingredient.m_43917_(json.get(json.has("hammer") ? "hammer" : "matrix"));
            JsonArray catalystJson = GsonHelper.m_13933_(json, "catalysts");
            // A catalyst array of any other length throws, so every recipe built from JSON has
            // exactly three catalysts.
            if (catalystJson.size() != 3) {
                throw new IllegalArgumentException("Rune forging recipes require exactly three catalysts");
            }
            // The list starts with three placeholder entries from f_43901_, and each one is
            // overwritten by the parsed catalyst at the same index.
            NonNullList<Ingredient> catalysts = NonNullList.m_122780_(3, Ingredient.f_43901_);
            for (int i = 0; i < 3; i++) {
                catalysts.set(i, Ingredient.m_43917_(catalystJson.get(i)));
            }
            ItemStack result = ShapedRecipe.m_151274_(GsonHelper.m_13930_(json, "result"));
            // This value still goes through the constructor, which raises anything below 1 to 1.
            int strikes = GsonHelper.m_13824_(json, "strikes", 3);
            return new RuneForgeRecipe(id, hammer, catalysts, result, strikes);
        }

        @Override
        public RuneForgeRecipe m_8005_(ResourceLocation id, FriendlyByteBuf buffer) {
            // Fields are read in exactly the order m_6178_ writes them: hammer, three catalysts,
            // result, strikes. Changing the order on one side breaks the other.
            Ingredient hammer = Ingredient.m_43940_(buffer);
            NonNullList<Ingredient> catalysts = NonNullList.m_122780_(3, Ingredient.f_43901_);
            for (int i = 0; i < 3; i++) {
                catalysts.set(i, Ingredient.m_43940_(buffer));
            }
            ItemStack result = buffer.m_130267_();
            return new RuneForgeRecipe(id, hammer, catalysts, result, buffer.m_130242_());
        }

        @Override
        public void m_6178_(FriendlyByteBuf buffer, RuneForgeRecipe recipe) {
            recipe.hammer.m_43923_(buffer);
            // Every stored catalyst is written, and the reader expects exactly three. This holds
            // for recipes built by either reading method, because both produce three-entry lists.
            for (Ingredient catalyst : recipe.catalysts) {
                catalyst.m_43923_(buffer);
            }
            buffer.m_130055_(recipe.result);
            buffer.m_130130_(recipe.strikes);
        }
    }
}
