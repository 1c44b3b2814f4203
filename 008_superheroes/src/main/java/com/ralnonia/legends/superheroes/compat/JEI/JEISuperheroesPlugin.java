/*
 * Connects the mod to JEI. It registers three recipe categories, then fills them: two from the
 * recipe manager and the blueprint one from a fixed purchase list. It marks the Stark bench and
 * molecular rearranger as catalysts, adds recipe click areas on two screens and attaches
 * translated info pages to many items. The RecipeType constants of the category classes tie each
 * of these steps to the right category.
 */
package com.ralnonia.legends.superheroes.compat.JEI;

import com.ralnonia.legends.LegendsMod;
import com.ralnonia.legends.superheroes.blocks.SuperHeroesBlocks;
import com.ralnonia.legends.superheroes.client.gui.screen.MolecularRearrangerScreen;
import com.ralnonia.legends.superheroes.client.gui.screen.StarkWorkbenchScreen;
import com.ralnonia.legends.superheroes.compat.JER.JERSuperheroesCompat;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.superheroes.recipe.MolecularRearrangerRecipe;
import com.ralnonia.legends.superheroes.recipe.StarkWorkbenchRecipe;

import java.util.List;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.registration.IGuiHandlerRegistration;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraftforge.fml.ModList;

@JeiPlugin
public class JEISuperheroesPlugin implements IModPlugin {

  @Override
  public ResourceLocation getPluginUid() {
    // Identifier JEI uses for this plugin.
    return ResourceLocation.fromNamespaceAndPath("legends_superheroes", "jei_plugin");
  }

  @Override
  public void registerCategories(IRecipeCategoryRegistration registration) {

    IGuiHelper guiHelper = registration.getJeiHelpers().getGuiHelper();

    // Each category object builds its drawables from the JEI gui helper at this point. Their
    // RecipeType constants must match those used in registerRecipes and registerRecipeCatalysts.
    registration.addRecipeCategories(
        new MolecularRearrangerCategory(guiHelper),
        new StarkWorkbenchCategory(guiHelper),
        new StarkBlueprintCategory(guiHelper));

    // JER mob-drop previews are set up only when the "jeresources" mod is loaded. Any exception is
    // logged and swallowed, so category registration still completes.
    if (ModList.get().isLoaded("jeresources")) {
      try {
        JERSuperheroesCompat.registerMobDrops();
      } catch (Exception exception) {
        LegendsMod.LOGGER.error("Could not register Superheroes JER mob previews", exception);
      }
    }
  }

  @Override
  public void registerRecipes(IRecipeRegistration registration) {

    // Both recipe lists come from the client's recipe manager, filtered by each recipe type.
    RecipeManager manager = Minecraft.m_91087_().f_91073_.m_7465_();
    List<MolecularRearrangerRecipe> rearrangeRecipes =
        manager.m_44013_(MolecularRearrangerRecipe.Type.INSTANCE);
    registration.addRecipes(
        MolecularRearrangerCategory.MOLECULAR_REARRANGER_TYPE, rearrangeRecipes);

    List<StarkWorkbenchRecipe> benchRecipes =
        manager.m_44013_(StarkWorkbenchRecipe.Type.INSTANCE);
    registration.addRecipes(StarkWorkbenchCategory.STARK_WORKBENCH_TYPE, benchRecipes);
    // Blueprint entries do not come from the recipe manager. getPurchases builds them from the
    // workbench's blueprint stacks and costs.
    registration.addRecipes(StarkBlueprintCategory.TYPE, StarkBlueprintCategory.getPurchases());

    // When given a list, each stack in it gets the same info page.
    registration.addIngredientInfo(
        List.of(
            new ItemStack(SuperHeroesItems.SACRED_ANKH.get()),
            new ItemStack(SuperHeroesItems.SCARAB_TRACKER.get())),
        VanillaTypes.ITEM_STACK,
        Component.m_237115_("jei.legends_superheroes.sacred_ankh"));

    registration.addIngredientInfo(
        new ItemStack(SuperHeroesBlocks.STARK_BENCH.get()),
        VanillaTypes.ITEM_STACK,
        Component.m_237115_("jei.legends_superheroes.stark_workbench"));

    // One info page per blueprint output, with that blueprint's tech cost as the translation
    // argument, followed by the shared instructions page.
    for (StarkBlueprintCategory.BlueprintPurchase purchase : StarkBlueprintCategory.getPurchases())
      registration.addIngredientInfo(
          purchase.output(),
          VanillaTypes.ITEM_STACK,
          Component.m_237110_(
              "jei.legends_superheroes.stark_blueprints.cost", purchase.techCost()),
          Component.m_237115_("jei.legends_superheroes.stark_blueprints.instructions"));

    // Three blueprint items share one info page under the "unimplemented" key.
    registration.addIngredientInfo(
        List.of(
            new ItemStack(SuperHeroesItems.BLUEPRINT_STARK_BRACELETS.get()),
            new ItemStack(SuperHeroesItems.BLUEPRINT_STARK_POD.get()),
            new ItemStack(SuperHeroesItems.BLUEPRINT_STARK_DISPLAY.get())),
        VanillaTypes.ITEM_STACK,
        Component.m_237115_("jei.legends_superheroes.stark_blueprints.unimplemented"));

    registration.addIngredientInfo(
        new ItemStack(SuperHeroesBlocks.STARK_ARMOR_DISPLAY.get()),
        VanillaTypes.ITEM_STACK,
        Component.m_237115_("jei.legends_superheroes.stark_display"));

    registration.addIngredientInfo(
        List.of(
            new ItemStack(SuperHeroesItems.SPATIAL_ESSENCE.get()),
            new ItemStack(SuperHeroesBlocks.SPATIAL_ORE.get())),
        VanillaTypes.ITEM_STACK,
        Component.m_237115_("jei.legends_superheroes.spatial_essence"));

    registration.addIngredientInfo(
        List.of(
            new ItemStack(SuperHeroesItems.NOVAFORCE_CRYSTAL.get()),
            new ItemStack(SuperHeroesBlocks.NOVAFORCE_ORE.get())),
        VanillaTypes.ITEM_STACK,
        Component.m_237115_("jei.legends_superheroes.novaforce_crystal"));

    // The literal numbers fill placeholders in these translation keys. The visible text comes from
    // the language files.
    registration.addIngredientInfo(
        new ItemStack(SuperHeroesItems.VILTRUMITE_DNA.get()),
        VanillaTypes.ITEM_STACK,
        Component.m_237110_(
            "jei.legends_superheroes.viltrumite_dna",
            35),
        Component.m_237110_(
            "jei.legends_superheroes.viltrumite_ambush",
            545,
            272.5F,
            3,
            5),
        Component.m_237110_(
            "jei.legends_superheroes.viltrumite_ambush_timing",
            120000,
            100,
            60));

    registration.addIngredientInfo(
        new ItemStack(SuperHeroesItems.POWER_COSMIC_ETHEREAN.get()),
        VanillaTypes.ITEM_STACK,
        Component.m_237115_("jei.legends_superheroes.surfer_swiftness"));

    registration.addIngredientInfo(
        new ItemStack(SuperHeroesItems.SCORPION_CLAW.get()),
        VanillaTypes.ITEM_STACK,
        Component.m_237115_("jei.legends_superheroes.scorpion_claw"),
        componentLootingInfo());

    registration.addIngredientInfo(
        new ItemStack(SuperHeroesItems.VULTURES_POWER_PACK.get()),
        VanillaTypes.ITEM_STACK,
        Component.m_237115_("jei.legends_superheroes.vultures_power_pack"),
        componentLootingInfo());

    registration.addIngredientInfo(
        new ItemStack(SuperHeroesItems.METASOMA_SINGER.get()),
        VanillaTypes.ITEM_STACK,
        Component.m_237115_("jei.legends_superheroes.metasoma_stinger"),
        componentLootingInfo());

    registration.addIngredientInfo(
        new ItemStack(SuperHeroesItems.TRANSPARENT_MEMBRANE.get()),
        VanillaTypes.ITEM_STACK,
        Component.m_237115_("jei.legends_superheroes.transparent_membrane"),
        componentLootingInfo());
  }

  /**
   * Shared looting page appended to four item info entries. Each call builds a new component with
   * the same three arguments.
   */
  private static Component componentLootingInfo() {
    return Component.m_237110_(
        "jei.legends_superheroes.component_looting",
        25,
        8,
        65);
  }

  @Override
  public void registerRecipeCatalysts(IRecipeCatalystRegistration registration) {
    // The bench is a catalyst for both the workbench and blueprint categories, so looking up the
    // bench lists both.
    registration.addRecipeCatalyst(
        new ItemStack(SuperHeroesBlocks.STARK_BENCH.get()),
        StarkWorkbenchCategory.STARK_WORKBENCH_TYPE,
        StarkBlueprintCategory.TYPE);
    registration.addRecipeCatalyst(
        new ItemStack(SuperHeroesBlocks.MOLECULAR_REARRANGER.get()),
        MolecularRearrangerCategory.MOLECULAR_REARRANGER_TYPE);
  }

  @Override
  public void registerGuiHandlers(IGuiHandlerRegistration registration) {
    // Click areas are x, y, width and height in each screen's GUI coordinates. If the arrow moves
    // in a screen's texture, these rectangles must move with it.
    registration.addRecipeClickArea(
        MolecularRearrangerScreen.class,
        75,
        34,
        26,
        17,
        MolecularRearrangerCategory.MOLECULAR_REARRANGER_TYPE);
    registration.addRecipeClickArea(
        StarkWorkbenchScreen.class,
        268,
        68,
        20,
        20,
        StarkWorkbenchCategory.STARK_WORKBENCH_TYPE);
  }
}
