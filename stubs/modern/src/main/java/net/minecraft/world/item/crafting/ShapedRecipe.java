// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/** A crafting table recipe laid out in a pattern; it matches a square grid, as laid out or mirrored, at any place in it. */
public class ShapedRecipe implements Recipe<net.minecraft.world.Container> {
    private final ResourceLocation id;
    private final String group;
    private final int width;
    private final int height;
    private final net.minecraft.core.NonNullList<Ingredient> ingredients;
    private final ItemStack result;

    public ShapedRecipe(ResourceLocation id, String group, int width, int height, net.minecraft.core.NonNullList<Ingredient> ingredients, ItemStack result) {
        this.id = id;
        this.group = group;
        this.width = width;
        this.height = height;
        this.ingredients = ingredients;
        this.result = result;
    }

    @Override
    public boolean m_5818_(net.minecraft.world.Container container, net.minecraft.world.level.Level level) {
        // The grid is taken as a square of side sqrt(size), so 9 slots give 3; the game reads the
        // crafting container's own width and height instead.
        int side = (int) Math.sqrt(container.m_6643_());
        for (int x = 0; x <= side - this.width; x++) {
            for (int y = 0; y <= side - this.height; y++) {
                if (matches(container, side, x, y, false) || matches(container, side, x, y, true)) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean matches(net.minecraft.world.Container container, int side, int left, int top, boolean mirrored) {
        for (int x = 0; x < side; x++) {
            for (int y = 0; y < side; y++) {
                int u = x - left;
                int v = y - top;
                Ingredient wanted = Ingredient.f_43901_;
                if (u >= 0 && v >= 0 && u < this.width && v < this.height) {
                    wanted = this.ingredients.get((mirrored ? this.width - u - 1 : u) + v * this.width);
                }
                if (!wanted.test(container.m_8020_(x + y * side))) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public ItemStack m_5874_(net.minecraft.world.Container container, net.minecraft.core.RegistryAccess access) {
        return this.result.m_41777_();
    }

    @Override
    public boolean m_8004_(int width, int height) {
        return width >= this.width && height >= this.height;
    }

    @Override
    public ItemStack m_8043_(net.minecraft.core.RegistryAccess access) {
        return this.result;
    }

    @Override
    public net.minecraft.core.NonNullList<Ingredient> m_7527_() {
        return this.ingredients;
    }

    @Override
    public ResourceLocation m_6423_() {
        return this.id;
    }

    @Override
    public RecipeSerializer<?> m_7707_() {
        return RecipeSerializer.SHAPED_RECIPE;
    }

    @Override
    public RecipeType<?> m_6671_() {
        return RecipeType.CRAFTING;
    }

    /** Reads {"pattern": [rows], "key": {symbol: ingredient}, "result": stack}; a space is an empty cell. */
    public static class Serializer implements RecipeSerializer<ShapedRecipe> {
        @Override
        public ShapedRecipe m_6729_(ResourceLocation id, JsonObject json) {
            java.util.List<String> pattern = new java.util.ArrayList<>();
            GsonHelper.m_13933_(json, "pattern").forEach(row -> pattern.add(row.getAsString()));
            // The game also rejects key symbols that the pattern never uses; this stub does not
            // check that.
            JsonObject key = GsonHelper.m_13930_(json, "key");
            // Unlike the game, blank rows and columns at the pattern's edges are not trimmed, and
            // no limit of three rows or columns is checked.
            int width = pattern.isEmpty() ? 0 : pattern.get(0).length();
            net.minecraft.core.NonNullList<Ingredient> ingredients = net.minecraft.core.NonNullList.m_122780_(width * pattern.size(), Ingredient.f_43901_);
            for (int row = 0; row < pattern.size(); row++) {
                if (pattern.get(row).length() != width) {
                    throw new com.google.gson.JsonSyntaxException("Invalid pattern: each row must be the same width");
                }
                for (int column = 0; column < width; column++) {
                    String symbol = pattern.get(row).substring(column, column + 1);
                    if (!symbol.equals(" ")) {
                        if (!key.has(symbol)) {
                            throw new com.google.gson.JsonSyntaxException("Pattern references symbol '" + symbol + "' but it's not defined in the key");
                        }
                        ingredients.set(column + row * width, Ingredient.m_43917_(key.get(symbol)));
                    }
                }
            }
            return new ShapedRecipe(id, GsonHelper.m_13851_(json, "group", ""), width, pattern.size(), ingredients, m_151274_(GsonHelper.m_13930_(json, "result")));
        }

        @Override
        public ShapedRecipe m_8005_(ResourceLocation id, net.minecraft.network.FriendlyByteBuf buffer) {
            int width = buffer.m_130242_();
            int height = buffer.m_130242_();
            String group = buffer.m_130277_();
            net.minecraft.core.NonNullList<Ingredient> ingredients = net.minecraft.core.NonNullList.m_122780_(width * height, Ingredient.f_43901_);
            for (int i = 0; i < ingredients.size(); i++) {
                ingredients.set(i, Ingredient.m_43940_(buffer));
            }
            return new ShapedRecipe(id, group, width, height, ingredients, buffer.m_130267_());
        }

        @Override
        public void m_6178_(net.minecraft.network.FriendlyByteBuf buffer, ShapedRecipe recipe) {
            buffer.m_130130_(recipe.width);
            buffer.m_130130_(recipe.height);
            buffer.m_130070_(recipe.group);
            recipe.ingredients.forEach(ingredient -> ingredient.m_43923_(buffer));
            buffer.m_130055_(recipe.result);
        }
    }

    /** itemStackFromJson: {"item": id, "count": n} */
    public static ItemStack m_151274_(JsonObject json) {
        String id = GsonHelper.m_13906_(json, "item");
        Item item = net.minecraftforge.registries.ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
        if (item == null) {
            throw new com.google.gson.JsonSyntaxException("Unknown item '" + id + "'");
        }
        // The game rejects a count below 1 with an error; this stub passes any count through.
        return new ItemStack(item, GsonHelper.m_13824_(json, "count", 1));
    }
}
