/*
 * Defines the JEI category for replicator recipes, laying out three input stacks in a row and one
 * output below them over the replicator GUI texture. Recipes reach it through REPLICATOR_TYPE from
 * the fixed list that the plugin builds, and the block's item is used as its icon.
 */
package com.ralnonia.legends.compat.JEI;

import com.ralnonia.legends.blocks.LegendsBlocks;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class UltramorphicReplicatorCategory implements IRecipeCategory<UltramorphicReplicatorRecipe> {
    public static final ResourceLocation UID = new ResourceLocation("legendsmod", "ultramorphic_replicator");
    public static final ResourceLocation TEXTURE = new ResourceLocation("legendsmod", "textures/gui/ultramorphic_replicator_gui.png");
    /**
     * The plugin uses this type both to add the replicator recipes and to bind the screen's click
     * area, so the two stay in step.
     */
    public static final RecipeType<UltramorphicReplicatorRecipe> REPLICATOR_TYPE =
            new RecipeType<>(UID, UltramorphicReplicatorRecipe.class);

    private final IDrawable background;
    private final IDrawable icon;

    public UltramorphicReplicatorCategory(IGuiHelper helper) {
        // The texture region is 256 by 148 pixels, and every slot position below is measured from
        // its top-left corner.
        this.background = helper.createDrawable(TEXTURE, 0, 0, 256, 148);
        this.icon = helper.createDrawableIngredient(VanillaTypes.ITEM_STACK, new ItemStack(LegendsBlocks.ULTRAMORPHIC_REPLICATOR.get()));
    }

    @Override
    public RecipeType<UltramorphicReplicatorRecipe> getRecipeType() {
        return REPLICATOR_TYPE;
    }

    @Override
    public Component getTitle() {
        // The title reuses the block's translation key, so it reads the same as the block's name.
        return Component.m_237115_("block.legendsmod.ultramorphic_replicator");
    }

    @Override
    public IDrawable getBackground() {
        return background;
    }

    @Override
    public IDrawable getIcon() {
        return icon;
    }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, UltramorphicReplicatorRecipe recipe, IFocusGroup focuses) {
        // Three inputs in a horizontal row.
        builder.addSlot(RecipeIngredientRole.INPUT, 61, 66)
                .addItemStack(recipe.getInputs().get(0));
        // Input slots are 59 pixels apart. getInputs must hold at least three stacks or get
        // throws, and any stacks past index 2 are not shown.
        builder.addSlot(RecipeIngredientRole.INPUT, 120, 66)
                .addItemStack(recipe.getInputs().get(1));
        builder.addSlot(RecipeIngredientRole.INPUT, 179, 66)
                .addItemStack(recipe.getInputs().get(2));

        // Output slot below the middle input.
        builder.addSlot(RecipeIngredientRole.OUTPUT, 120, 125)
                .addItemStack(recipe.getOutput());
    }
}
