/*
 * JEI category that draws molecular rearranger recipes as three input slots and one output slot
 * over a 176x80 crop of the machine's GUI texture. Its RecipeType is the key the plugin uses to
 * register recipes, the catalyst and the screen click area.
 */
package com.ralnonia.legends.superheroes.compat.JEI;

import com.ralnonia.legends.superheroes.blocks.SuperHeroesBlocks;
import com.ralnonia.legends.superheroes.recipe.MolecularRearrangerRecipe;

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

public class MolecularRearrangerCategory implements IRecipeCategory<MolecularRearrangerRecipe> {

  public static final ResourceLocation UID =
      new ResourceLocation("legends_superheroes", "molecular_rearranger");
  public static final ResourceLocation TEXTURE =
      new ResourceLocation("legends_superheroes", "textures/gui/molecular_rearranger_gui.png");
  public static final RecipeType<MolecularRearrangerRecipe> MOLECULAR_REARRANGER_TYPE =
      new RecipeType<>(UID, MolecularRearrangerRecipe.class);

  private final IDrawable background;
  private final IDrawable icon;

  public MolecularRearrangerCategory(IGuiHelper helper) {
    // Crops the top-left 176x80 pixels (u 0, v 0) of the texture. Slot positions below are
    // relative to this crop.
    this.background = helper.createDrawable(TEXTURE, 0, 0, 176, 80);
    this.icon =
        helper.createDrawableIngredient(
            VanillaTypes.ITEM_STACK,
            new ItemStack(SuperHeroesBlocks.MOLECULAR_REARRANGER.get()));
  }

  @Override
  public RecipeType<MolecularRearrangerRecipe> getRecipeType() {
    return MOLECULAR_REARRANGER_TYPE;
  }

  @Override
  public Component getTitle() {
    return Component.m_237115_("block.legends_superheroes.molecular_rearranger");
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
  public void setRecipe(
      IRecipeLayoutBuilder builder, MolecularRearrangerRecipe recipe, IFocusGroup focuses) {

    // Assumes the recipe has at least three ingredients; indexes 0, 1 and 2 go to the top-left,
    // middle and bottom-left slots.
    builder
        .addSlot(RecipeIngredientRole.INPUT, 27, 12)
        .addIngredients(recipe.m_7527_().get(0));
    builder
        .addSlot(RecipeIngredientRole.INPUT, 49, 34)
        .addIngredients(recipe.m_7527_().get(1));
    builder
        .addSlot(RecipeIngredientRole.INPUT, 27, 56)
        .addIngredients(recipe.m_7527_().get(2));

    // Passes null as the argument of the result method, so the recipe's result must not depend on
    // it.
    builder.addSlot(RecipeIngredientRole.OUTPUT, 111, 35).addItemStack(recipe.m_8043_(null));
  }
}
