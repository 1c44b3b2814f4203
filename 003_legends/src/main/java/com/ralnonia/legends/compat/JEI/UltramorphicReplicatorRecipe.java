package com.ralnonia.legends.compat.JEI;

import java.util.List;

import net.minecraft.world.item.ItemStack;

/**
 * One Ultramorphic Replicator craft as JEI shows it: the three inputs and the core they make.
 */
public class UltramorphicReplicatorRecipe {
    private final List<ItemStack> inputs;
    private final ItemStack output;

    public UltramorphicReplicatorRecipe(List<ItemStack> inputs, ItemStack output) {
        this.inputs = inputs;
        this.output = output;
    }

    public List<ItemStack> getInputs() {
        return inputs;
    }

    public ItemStack getOutput() {
        return output;
    }
}
