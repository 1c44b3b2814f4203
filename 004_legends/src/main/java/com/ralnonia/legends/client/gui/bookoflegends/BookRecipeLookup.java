package com.ralnonia.legends.client.gui.bookoflegends;

import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.world.item.ItemStack;

/** Lets book pages open a recipe view for an item when a recipe opener has been registered. */
public final class BookRecipeLookup {
    @Nullable
    private static Consumer<ItemStack> recipeOpener;

    private BookRecipeLookup() {}

    public static void setRecipeOpener(@Nullable Consumer<ItemStack> opener) {
        recipeOpener = opener;
    }

    public static boolean isAvailable() {
        return recipeOpener != null;
    }

    /**
     * Returns false and does nothing without an opener or with an empty stack. The opener gets the
     * result of m_41777_, not the caller's stack.
     */
    public static boolean showRecipe(ItemStack ingredient) {
        if (recipeOpener == null || ingredient.m_41619_()) return false;
        recipeOpener.accept(ingredient.m_41777_());
        return true;
    }
}
