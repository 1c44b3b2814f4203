/*
 * JEI category that draws Stark workbench recipes as a 3x3 input grid and one output slot over a
 * 100x70 region of a JEI-specific texture. Its RecipeType is used by the plugin for recipes, the
 * bench catalyst and the screen click area.
 */
package com.ralnonia.legends.superheroes.compat.JEI;

import com.ralnonia.legends.superheroes.blocks.SuperHeroesBlocks;
import com.ralnonia.legends.superheroes.recipe.StarkWorkbenchRecipe;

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

public class StarkWorkbenchCategory implements IRecipeCategory<StarkWorkbenchRecipe> {

  public static final ResourceLocation UID =
      new ResourceLocation("legends_superheroes", "stark_workbench");
  public static final ResourceLocation TEXTURE =
      new ResourceLocation("legends_superheroes", "textures/gui/starkbench_gui_jei.png");
  public static final RecipeType<StarkWorkbenchRecipe> STARK_WORKBENCH_TYPE =
      new RecipeType<>(UID, StarkWorkbenchRecipe.class);

  private final IDrawable background;
  private final IDrawable icon;

  public StarkWorkbenchCategory(IGuiHelper helper) {
    // Crops 100x70 pixels starting at u 135, v 60 of the texture.
    this.background = helper.createDrawable(TEXTURE, 135, 60, 100, 70);
    this.icon =
        helper.createDrawableIngredient(
            VanillaTypes.ITEM_STACK,
            new ItemStack(SuperHeroesBlocks.STARK_BENCH.get()));
  }

  @Override
  public RecipeType<StarkWorkbenchRecipe> getRecipeType() {
    return STARK_WORKBENCH_TYPE;
  }

  @Override
  public Component getTitle() {
    return Component.m_237115_("block.legends_superheroes.starkbench");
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
      IRecipeLayoutBuilder builder, StarkWorkbenchRecipe recipe, IFocusGroup focuses) {

    // Index idx = row * 3 + col (row-major), with slots 18 px apart from (9, 5). For example, row
    // 1, col 2 gives idx 5 at (45, 23). The recipe must have nine ingredients.
    for (int row = 0; row < 3; row++)
      for (int col = 0; col < 3; col++) {
        int idx = row * 3 + col;
        builder
            .addSlot(RecipeIngredientRole.INPUT, 9 + col * 18, 5 + row * 18)
            .addIngredients(recipe.m_7527_().get(idx));
      }

    // The output at y 23 lines up with the middle grid row. Null is passed as the result argument,
    // as in the rearranger category.
    builder.addSlot(RecipeIngredientRole.OUTPUT, 80, 23).addItemStack(recipe.m_8043_(null));
  }
}
