/*
 * Defines the JEI category that shows how a Nexus turns materials into a suit. setRecipe adds an
 * unplaced input slot for each input stack, places the suit pieces in a two-column grid, and adds
 * one catalyst slot that cycles through the accepted cores. createRecipeExtras then puts the input
 * slots into a scrolling grid and adds a scroll box of requirement texts. draw writes the suit
 * name, an arrow and the core tier label over the fixed 180 by 164 panel.
 */
package com.ralnonia.legends.compat.JEI;

import com.ralnonia.legends.blocks.LegendsBlocks;
import com.ralnonia.legends.utils.CraftingHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.gui.widgets.IRecipeExtrasBuilder;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.FormattedText;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class NexusCategory implements IRecipeCategory<NexusRecipe>
{
    /**
     * Shared key that links this category, the plugin's catalyst and the typed recipe lookup.
     */
    public static final RecipeType<NexusRecipe> TYPE = new RecipeType<>(
            ResourceLocation.fromNamespaceAndPath("legendsmod", "nexus"),
            NexusRecipe.class);
    private static final int WIDTH = 180;
    private static final int HEIGHT = 164;

    private final IDrawable icon;

    public NexusCategory(IGuiHelper guiHelper)
    {
        icon = guiHelper.createDrawableIngredient(VanillaTypes.ITEM_STACK,
                new ItemStack(LegendsBlocks.NEXUS.get()));
    }

    @Override
    public RecipeType<NexusRecipe> getRecipeType()
    {
        return TYPE;
    }

    @Override
    public Component getTitle()
    {
        return Component.m_237115_("block.legendsmod.nexus");
    }

    @Override
    public IDrawable getIcon()
    {
        return icon;
    }

    @Override
    public int getWidth()
    {
        return WIDTH;
    }

    @Override
    public int getHeight()
    {
        return HEIGHT;
    }

    @Override
    public ResourceLocation getRegistryName(NexusRecipe recipe)
    {
        // Derived from the suit's registry name, the same key NexusRecipe uses for equality, so
        // each suit has one stable id.
        return recipe.suit().getRegistryName().m_246208_("nexus/");
    }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, NexusRecipe recipe,
            IFocusGroup focuses)
    {
        for (ItemStack input : recipe.inputs())
        {
            // Input slots get no position here; createRecipeExtras lays them out. The quantity
            // tooltip shows the stack's m_41613_ value.
            builder.addSlot(RecipeIngredientRole.INPUT)
                    .addItemStack(input)
                    .addRichTooltipCallback((view, tooltip) ->
                            tooltip.add(Component.m_237110_(
                                    "jei.legendsmod.nexus.quantity",
                                    new Object[]{input.m_41613_()})));
        }
        // Suit pieces are laid out in a two-column grid
        for (int index = 0; index < recipe.outputs().size(); index++)
        {
            // Pieces fill (132,28), (154,28), (132,50) and (154,50) for indices 0 to 3.
            builder.addSlot(RecipeIngredientRole.OUTPUT,
                            132 + (index % 2) * 22, 28 + (index / 2) * 22)
                    .setStandardSlotBackground()
                    .addItemStack(recipe.outputs().get(index))
                    .addRichTooltipCallback((view, tooltip) ->
                            tooltip.add(Component.m_237115_(
                                    "jei.legendsmod.nexus.full_suit")));
        }
        // A single catalyst slot cycles through every accepted core stack.
        builder.addSlot(RecipeIngredientRole.CATALYST, 8, 84)
                .setStandardSlotBackground()
                .addItemStacks(recipe.cores())
                .addRichTooltipCallback((view, tooltip) ->
                        tooltip.add(Component.m_237115_(
                                "jei.legendsmod.nexus.core_use")));
    }

    @Override
    public void createRecipeExtras(IRecipeExtrasBuilder builder,
            NexusRecipe recipe, IFocusGroup focuses)
    {
        // Puts all input slots into a grid 5 wide and 3 high that scrolls when there are more than
        // 15 inputs.
        builder.addScrollGridWidget(
                builder.getRecipeSlots().getSlots(
                        RecipeIngredientRole.INPUT), 5, 3).setPosition(
                4, 20);
        List<FormattedText> requirements = new ArrayList<>();
        requirements.add(Component.m_237115_(
                "jei.legendsmod.nexus.full_suit"));
        requirements.add(Component.m_237115_(
                "jei.legendsmod.nexus.conditions"));
        // The alt-learning line and the prerequisite line appear only for suits that need them.
        if (recipe.suit().isAlt())
        {
            requirements.add(Component.m_237115_(
                    "jei.legendsmod.nexus.learn_alt"));
        }
        if (recipe.suit().getCraftingPrerequisite() != null)
        {
            requirements.add(Component.m_237110_(
                    "jei.legendsmod.nexus.prerequisite",
                    new Object[]{CraftingHelper.getCraftingPrerequisiteName(
                            recipe.suit())}));
        }
        builder.addScrollBoxWidget(172, 52, 4, 110)
                .setContents(requirements);
    }

    @Override
    public void draw(NexusRecipe recipe, IRecipeSlotsView slots,
            GuiGraphics graphics, double mouseX, double mouseY)
    {
        Font font = Minecraft.m_91087_().f_91062_;
        String name = recipe.suit().isAlt()
                ? recipe.suit().getAltName() : recipe.suit().getDisplayName();
        // The suit name is cut to 172 by the font before drawing, so long names stay inside the
        // panel.
        graphics.m_280056_(font,
                font.m_92834_(name, 172), 4, 3, 0x404040, false);
        graphics.m_280056_(font, "→", 114, 41, 0x404040, false);
        // The key comes from the tier's enum name in lower case, for example BASIC gives
        // jei.legendsmod.nexus.core.basic.
        graphics.m_280614_(font, Component.m_237115_(
                "jei.legendsmod.nexus.core."
                        + recipe.tier().name().toLowerCase(Locale.ROOT)),
                31, 89, 0x404040, false);
    }
}
