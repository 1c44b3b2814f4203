/*
 * Forge brewing recipe that turns one specific potion plus one specific item into another potion
 * on a stack of the input's own item. getOutput checks both isInput and isIngredient again before
 * it builds a result.
 */
package com.ralnonia.legends.potion;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraftforge.common.brewing.IBrewingRecipe;

public class LegendsBrewingRecipe implements IBrewingRecipe
{
    private final Potion input;
    private final Item ingredient;
    private final Potion output;
    
    public LegendsBrewingRecipe(final Potion input, final Item ingredient, final Potion output) {
        this.input = input;
        this.ingredient = ingredient;
        this.output = output;
    }
    
    public boolean isInput(final ItemStack input) {
        return PotionUtils.m_43579_(input) == this.input;
    }
    
    public boolean isIngredient(final ItemStack ingredient) {
        return ingredient.m_41720_() == this.ingredient;
    }
    
    public ItemStack getOutput(final ItemStack input, final ItemStack ingredient) {
        if (this.isInput(input) && this.isIngredient(ingredient)) {
            // A new stack of the input's item is made and given a new CompoundTag, and the output
            // potion is then written to it through PotionUtils; the input stack is left unmodified
            // here.
            final ItemStack newStack = new ItemStack(input.m_41720_());
            newStack.m_41751_(new CompoundTag());
            PotionUtils.m_43549_(newStack, this.output);
            return newStack;
        }
        // Any mismatch returns ItemStack.f_41583_ rather than null.
        return ItemStack.f_41583_;
    }
}
