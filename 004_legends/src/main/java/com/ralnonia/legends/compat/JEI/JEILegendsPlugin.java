/*
 * Connects the mod to JEI. It registers four recipe categories and a typed lookup that supplies
 * Nexus recipes on demand. It also registers the Nexus block as catalyst, recipes read from the
 * client recipe manager plus three fixed replicator recipes, and clickable areas on three screens.
 * While the JEI runtime is available, BookRecipeLookup holds a function that opens the recipe view
 * for a stack; it is cleared when the runtime goes away.
 */
package com.ralnonia.legends.compat.JEI;

import com.ralnonia.legends.blocks.LegendsBlocks;
import com.ralnonia.legends.client.gui.bookoflegends.BookRecipeLookup;
import com.ralnonia.legends.client.gui.screen.MicroscopeScreen;
import com.ralnonia.legends.client.gui.screen.RuneForgeScreen;
import com.ralnonia.legends.client.gui.screen.UltramorphicReplicatorScreen;
import com.ralnonia.legends.items.LegendsItems;
import com.ralnonia.legends.recipe.MicroscopeRecipes;
import com.ralnonia.legends.recipe.RuneForgeRecipe;

import java.util.List;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.recipe.IFocus;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.registration.IAdvancedRegistration;
import mezz.jei.api.registration.IGuiHandlerRegistration;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;
import mezz.jei.api.runtime.IJeiRuntime;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.RecipeManager;

@JeiPlugin
public class JEILegendsPlugin implements IModPlugin
{
    @Override
    public void onRuntimeAvailable(IJeiRuntime jeiRuntime)
    {
        // Lets the book open the JEI recipe view for an item, or report that none exists
        BookRecipeLookup.setRecipeOpener(stack ->
        {
            // The stack is focused as an output, so the lookup finds recipes that produce it.
            IFocus<ItemStack> focus = jeiRuntime.getJeiHelpers()
                    .getFocusFactory().createFocus(
                            RecipeIngredientRole.OUTPUT,
                            VanillaTypes.ITEM_STACK, stack);
            // Checks for a matching category first, so an item without recipes gets a chat message
            // instead of an empty recipe view.
            boolean hasRecipe = jeiRuntime.getRecipeManager()
                    .createRecipeCategoryLookup().limitFocus(List.of(
                            focus)).get().findAny().isPresent();
            if (hasRecipe)
            {
                jeiRuntime.getRecipesGui().show(focus);
            }
            else if (Minecraft.m_91087_().f_91074_ != null)
            {
                // The message uses the book's no_recipe key with the stack's name as its argument;
                // it is skipped when there is no local player.
                Minecraft.m_91087_().f_91074_.m_5661_(
                        Component
                                .m_237110_("gui.legendsmod.book."
                                        + "no_recipe", new Object[]{stack.m_41786_()}),
                        false);
            }
        });
    }

    @Override
    public void onRuntimeUnavailable()
    {
        // Clears the opener so the book no longer calls into a JEI runtime that is gone.
        BookRecipeLookup.setRecipeOpener(null);
    }

    @Override
    public ResourceLocation getPluginUid()
    {
        return new ResourceLocation("legendsmod", "jei_plugin");
    }

    @Override
    public void registerCategories(
            IRecipeCategoryRegistration registration)
    {
        // Each category receives JEI's GUI helper to build its drawables.
        registration.addRecipeCategories(
                new MicroscopeCategory(registration.getJeiHelpers()
                        .getGuiHelper()),
                new UltramorphicReplicatorCategory(registration
                        .getJeiHelpers().getGuiHelper()),
                new RuneForgeCategory(registration.getJeiHelpers()
                        .getGuiHelper()),
                new NexusCategory(registration.getJeiHelpers()
                        .getGuiHelper()));
    }

    @Override
    public void registerAdvanced(IAdvancedRegistration registration)
    {
        // Nexus recipes are not added in registerRecipes; NexusRecipeLookup supplies them for
        // NexusCategory.TYPE when JEI asks.
        registration.addTypedRecipeManagerPlugin(NexusCategory.TYPE,
                new NexusRecipeLookup());
    }

    @Override
    public void registerRecipeCatalysts(
            IRecipeCatalystRegistration registration)
    {
        // Shows the Nexus block as the station for Nexus recipes.
        registration.addRecipeCatalyst(new ItemStack(
                LegendsBlocks.NEXUS.get()), NexusCategory.TYPE);
    }

    @Override
    public void registerRecipes(IRecipeRegistration registration)
    {
        // Needs a loaded client level; without one this dereference throws during registration.
        RecipeManager recipeManager = Minecraft.m_91087_().f_91073_
                .m_7465_();

        List<MicroscopeRecipes> microscopeRecipes =
                recipeManager.m_44013_(MicroscopeRecipes.Type.INSTANCE);
        registration.addRecipes(MicroscopeCategory.MICROSCOPE_TYPE,
                microscopeRecipes);

        List<RuneForgeRecipe> runeRecipes = recipeManager.m_44013_(
                RuneForgeRecipe.Type.INSTANCE);
        registration.addRecipes(RuneForgeCategory.TYPE, runeRecipes);

        // Replicator recipes are fixed here: each takes three stacks, all ending in the same
        // vanilla item, and yields one of the basic, advanced or ultimate nexus cores.
        registration.addRecipes(UltramorphicReplicatorCategory.REPLICATOR_TYPE,
                List.of(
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
                )
        );
    }

    @Override
    public void registerGuiHandlers(IGuiHandlerRegistration registration)
    {
        // Click areas are x, y, width and height inside each screen, and open the matching
        // category when clicked.
        registration.addRecipeClickArea(MicroscopeScreen.class, 75, 34, 26,
                17, MicroscopeCategory.MICROSCOPE_TYPE);
        registration.addRecipeClickArea(UltramorphicReplicatorScreen.class,
                48, 102, 148, 8, UltramorphicReplicatorCategory.REPLICATOR_TYPE);
        registration.addRecipeClickArea(RuneForgeScreen.class,
                14, 108, 18, 18, RuneForgeCategory.TYPE);
    }
}
