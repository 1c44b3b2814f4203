/*
 * JEI category that shows buying a Stark blueprint at the workbench: a blank blueprint plus a
 * stack of Stark tech sized to the cost gives the blueprint item. It has no background texture. It
 * sets its own 160x100 size, puts slot frames behind its three slots and draws an arrow and an
 * instruction text in draw. Its entries come from getPurchases rather than the recipe manager, and
 * the plugin uses the same list for the info pages.
 */
package com.ralnonia.legends.superheroes.compat.JEI;

import com.ralnonia.legends.superheroes.blocks.SuperHeroesBlocks;
import com.ralnonia.legends.superheroes.blocks.entity.StarkWorkbenchBlockEntity;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;

import java.util.List;
import java.util.stream.IntStream;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class StarkBlueprintCategory implements IRecipeCategory<StarkBlueprintCategory.BlueprintPurchase> {

  /**
   * Also registered as a second catalyst type for the Stark bench.
   */
  public static final RecipeType<BlueprintPurchase> TYPE =
      new RecipeType<>(
          ResourceLocation.fromNamespaceAndPath("legends_superheroes", "stark_blueprints"),
          BlueprintPurchase.class);

  private final IDrawable icon;
  private final IDrawable slot;
  private final IDrawable arrow;

  public StarkBlueprintCategory(IGuiHelper helper) {
    this.icon =
        helper.createDrawableIngredient(
            VanillaTypes.ITEM_STACK,
            new ItemStack(SuperHeroesBlocks.STARK_BENCH.get()));
    this.slot = helper.getSlotDrawable();
    this.arrow = helper.getRecipeArrow();
  }

  /**
   * Indexes 0 to 5 read the workbench's blueprint stack and cost arrays, so BLUEPRINT_COSTS needs
   * at least six entries. Stream.toList returns a new unmodifiable list on each call.
   */
  public static List<BlueprintPurchase> getPurchases() {
    return IntStream.range(0, 6)
        .mapToObj(index -> new BlueprintPurchase(
            StarkWorkbenchBlockEntity.getBlueprintStack(index),
            StarkWorkbenchBlockEntity.BLUEPRINT_COSTS[index]))
        .toList();
  }

  @Override
  public RecipeType<BlueprintPurchase> getRecipeType() {
    return TYPE;
  }

  @Override
  public Component getTitle() {
    return Component.m_237115_("jei.legends_superheroes.stark_blueprints.title");
  }

  @Override
  public IDrawable getIcon() {
    return icon;
  }

  @Override
  public int getWidth() {
    // With no background, width and height alone set the area. The width is also the wrap width of
    // the instruction text.
    return 160;
  }

  @Override
  public int getHeight() {
    return 100;
  }

  @Override
  public void setRecipe(
      IRecipeLayoutBuilder builder,
      BlueprintPurchase recipe,
      IFocusGroup focuses) {

    // Offset -1, -1 lets the slot frame sit around the item it holds.
    builder.addSlot(RecipeIngredientRole.INPUT, 10, 5)
        .setBackground(slot, -1, -1)
        .addItemStack(new ItemStack(SuperHeroesItems.BLUEPRINT.get()));

    // The stack count equals the tech cost; for example, a cost of 12 shows 12 Stark tech.
    builder.addSlot(RecipeIngredientRole.INPUT, 46, 5)
        .setBackground(slot, -1, -1)
        .addItemStack(new ItemStack(SuperHeroesItems.STARK_TECH.get(), recipe.techCost()));

    builder.addSlot(RecipeIngredientRole.OUTPUT, 124, 5)
        .setBackground(slot, -1, -1)
        .addItemStack(recipe.output());
  }

  @Override
  public void draw(
      BlueprintPurchase recipe,
      IRecipeSlotsView slots,
      GuiGraphics graphics,
      double mouseX,
      double mouseY) {

    // The arrow at x 85 sits between the tech slot at x 46 and the output slot at x 124.
    arrow.draw(graphics, 85, 5);
    // Instruction text starts at y 32, below the slot row, and wraps within the full category
    // width.
    graphics.m_280554_(
        Minecraft.m_91087_().f_91062_,
        Component.m_237115_("jei.legends_superheroes.stark_blueprints.instructions"),
        0,
        32,
        getWidth(),
        0x404040);
  }

  @Override
  public ResourceLocation getRegistryName(BlueprintPurchase recipe) {
    // Ids come from the output item's registry path, so each purchase needs a different output
    // item to keep them unique.
    return ResourceLocation.fromNamespaceAndPath(
        "legends_superheroes",
        "stark_blueprints/" + ForgeRegistries.ITEMS.getKey(recipe.output().m_41720_()).m_135815_());
  }

  /**
   * One displayed purchase: the blueprint item received and the Stark tech count it costs.
   */
  public record BlueprintPurchase(ItemStack output, int techCost) {
  }
}
