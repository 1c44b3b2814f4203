// Stand-in for the mod loader's class: only the members this project calls.
package net.minecraftforge.common.brewing;

import net.minecraft.world.item.ItemStack;

/** A brewing stand recipe: which input and ingredient make which output. */
public interface IBrewingRecipe {
    boolean isInput(ItemStack input);

    boolean isIngredient(ItemStack ingredient);

    ItemStack getOutput(ItemStack input, ItemStack ingredient);
}
