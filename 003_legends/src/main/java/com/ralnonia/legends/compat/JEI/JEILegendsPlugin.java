/*
 * Connects the mod's microscope and replicator to JEI. It registers one display category for each
 * machine, then fills them with recipes: microscope recipes come from the loaded client world's
 * recipe manager, and replicator recipes come from a fixed list built here. Click areas on the two
 * machine screens open the matching category. JEI calls registerCategories before registerRecipes,
 * so the category types exist by the time recipes are added under them.
 */
package com.ralnonia.legends.compat.JEI;

import com.ralnonia.legends.client.gui.screen.MicroscopeScreen;
import com.ralnonia.legends.client.gui.screen.UltramorphicReplicatorScreen;
import com.ralnonia.legends.items.LegendsItems;
import com.ralnonia.legends.recipe.MicroscopeRecipes;

import java.util.List;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.registration.IGuiHandlerRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.RecipeManager;

@JeiPlugin
public class JEILegendsPlugin implements IModPlugin {

    @Override
    public ResourceLocation getPluginUid() {
        // This id names the plugin itself, apart from the category ids.
        return new ResourceLocation("legendsmod", "jei_plugin");
    }

    @Override
    public void registerCategories(IRecipeCategoryRegistration registration) {
        registration.addRecipeCategories(
                new MicroscopeCategory(registration.getJeiHelpers().getGuiHelper()),
                new UltramorphicReplicatorCategory(registration.getJeiHelpers().getGuiHelper())
        );
    }

    @Override
    public void registerRecipes(IRecipeRegistration registration) {
        // The client level is dereferenced directly, so this relies on a world being loaded when
        // JEI registers recipes.
        RecipeManager recipeManager = Minecraft.m_91087_().f_91073_.m_7465_();
        List<MicroscopeRecipes> microscopeRecipes = recipeManager.m_44013_(MicroscopeRecipes.Type.INSTANCE);
        registration.addRecipes(MicroscopeCategory.MICROSCOPE_TYPE, microscopeRecipes);

        // Each entry lists exactly three inputs because UltramorphicReplicatorCategory reads
        // indices 0 to 2. The same vanilla item is the third input in all three entries.
        List<UltramorphicReplicatorRecipe> replicatorRecipes = List.of(
                new UltramorphicReplicatorRecipe(
                        List.of(
                                new ItemStack(Items.f_151049_),
                                new ItemStack(LegendsItems.WISP_ESSENCE.get()),
                                new ItemStack(Items.f_42593_)
                        ),
                        new ItemStack(LegendsItems.NEXUS_CORE_BASIC.get())
                ),
                new UltramorphicReplicatorRecipe(
                        List.of(
                                new ItemStack(Items.f_42415_),
                                new ItemStack(LegendsItems.ECHO_REMNANT.get()),
                                new ItemStack(Items.f_42593_)
                        ),
                        new ItemStack(LegendsItems.NEXUS_CORE_ADVANCED.get())
                ),
                new UltramorphicReplicatorRecipe(
                        List.of(
                                new ItemStack(LegendsItems.RED_DIAMOND.get()),
                                new ItemStack(LegendsItems.SHADOW_FRAGMENT.get()),
                                new ItemStack(Items.f_42593_)
                        ),
                        new ItemStack(LegendsItems.NEXUS_CORE_ULTIMATE.get())
                )
        );
        registration.addRecipes(UltramorphicReplicatorCategory.REPLICATOR_TYPE, replicatorRecipes);
    }

    @Override
    public void registerGuiHandlers(IGuiHandlerRegistration registration) {
        // The numbers are x, y, width and height on the screen's GUI, and clicking inside that
        // rectangle opens the given category.
        registration.addRecipeClickArea(MicroscopeScreen.class,
                75, 34, 26, 17,
                MicroscopeCategory.MICROSCOPE_TYPE);
        registration.addRecipeClickArea(UltramorphicReplicatorScreen.class,
                48, 102, 148, 8,
                UltramorphicReplicatorCategory.REPLICATOR_TYPE);
    }
}
