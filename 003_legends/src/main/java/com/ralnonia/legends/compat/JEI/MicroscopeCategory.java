/*
 * Defines the JEI category that shows microscope recipes: one input slot, one output slot, drawn
 * over part of the microscope GUI texture with the microscope block as its icon. Its RecipeType
 * ties the category id to the recipe class, and the plugin uses that type both to add recipes and
 * to register the screen's click area.
 */
package com.ralnonia.legends.compat.JEI;

import com.ralnonia.legends.blocks.LegendsBlocks;
import com.ralnonia.legends.recipe.MicroscopeRecipes;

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

public class MicroscopeCategory implements IRecipeCategory<MicroscopeRecipes> {

    public static final ResourceLocation UID = new ResourceLocation("legendsmod", "microscope");
    public static final ResourceLocation TEXTURE = new ResourceLocation("legendsmod", "textures/gui/microscope_ui.png");
    public static final RecipeType<MicroscopeRecipes> MICROSCOPE_TYPE =
            new RecipeType<>(UID, MicroscopeRecipes.class);

    private final IDrawable background;
    private final IDrawable icon;

    public MicroscopeCategory(IGuiHelper helper) {
        // Only the top-left 176 by 85 pixels of the texture are used, and the slot coordinates in
        // setRecipe are relative to that area.
        this.background = helper.createDrawable(TEXTURE, 0, 0, 176, 85);
        this.icon = helper.createDrawableIngredient(VanillaTypes.ITEM_STACK, new ItemStack(LegendsBlocks.MICROSCOPE_BLOCK.get()));
    }

    @Override
    public RecipeType<MicroscopeRecipes> getRecipeType() {
        return MICROSCOPE_TYPE;
    }

    @Override
    public Component getTitle() {
        return Component.m_237115_("block.legendsmod.microscope");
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
    public void setRecipe(IRecipeLayoutBuilder builder, MicroscopeRecipes recipe, IFocusGroup focuses) {
        // Only element 0 of the list returned by m_7527_ is shown, so a recipe whose list is empty
        // would throw here.
        builder.addSlot(RecipeIngredientRole.INPUT, 49, 34)
                .addIngredients(recipe.m_7527_().get(0));
        // The result stack is fetched with a null argument.
        builder.addSlot(RecipeIngredientRole.OUTPUT, 111, 35)
                .addItemStack(recipe.m_8043_(null));
    }
}
