/*
 * Shows rune forge recipes in JEI on a fixed 150 by 70 panel with the forge block as its icon.
 * setRecipe lays out up to four input slots and one output slot. draw adds an arrow and the strike
 * count as fixed text.
 */
package com.ralnonia.legends.compat.JEI;

import com.ralnonia.legends.blocks.LegendsBlocks;
import com.ralnonia.legends.recipe.RuneForgeRecipe;

import java.util.List;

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
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

/**
 * JEI view of RuneForgeRecipe: the hammer and the three catalysts laid out as in the rune forge,
 * the result to the right, and the strikes the forging takes.
 */
public class RuneForgeCategory implements IRecipeCategory<RuneForgeRecipe>
{
    /**
     * Shared between this category and whatever registers recipes with JEI, so that both refer to
     * the same recipe type.
     */
    public static final RecipeType<RuneForgeRecipe> TYPE = new RecipeType<>(
            RuneForgeRecipe.Type.ID, RuneForgeRecipe.class);
    /**
     * Panel size in GUI pixels. The output slot at x 123 and the strikes line at y 60 both lie
     * inside it.
     */
    private static final int WIDTH = 150;
    private static final int HEIGHT = 70;

    private final IDrawable icon;

    public RuneForgeCategory(IGuiHelper guiHelper)
    {
        // The icon is built once, in the constructor, from a stack of the rune forge block.
        icon = guiHelper.createDrawableIngredient(VanillaTypes.ITEM_STACK,
                new ItemStack(LegendsBlocks.RUNE_FORGE.get()));
    }

    @Override
    public RecipeType<RuneForgeRecipe> getRecipeType()
    {
        return TYPE;
    }

    @Override
    public Component getTitle()
    {
        // A translation key, so the title follows the block's name in each language.
        return Component.m_237115_("block.legendsmod.rune_forge");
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
    public void setRecipe(IRecipeLayoutBuilder builder, RuneForgeRecipe recipe, IFocusGroup focuses)
    {
        // m_7527_ gives the hammer first, then the catalysts: the forge's slots 0 to 3, placed as
        // in RuneForgeMenu (hammer left, catalysts above, right and below), moved 70 px left.
        List<Ingredient> ingredients = recipe.m_7527_();
        int[][] positions = {{6, 26}, {46, 5}, {70, 26}, {46, 47}};
        // Both bounds are checked. A recipe with more than four ingredients shows only the first
        // four, and one with fewer leaves the later positions empty.
        for (int i = 0; i < ingredients.size() && i < positions.length; i++) {
            builder.addSlot(RecipeIngredientRole.INPUT, positions[i][0], positions[i][1])
                    .addIngredients(ingredients.get(i));
        }
        // The result sits to the right of the arrow drawn at x 100, level with the hammer and the
        // middle catalyst at y 26.
        builder.addSlot(RecipeIngredientRole.OUTPUT, 123, 26)
                .addItemStack(recipe.m_8043_(null));
    }

    @Override
    public void draw(RuneForgeRecipe recipe, IRecipeSlotsView slots,
            GuiGraphics graphics, double mouseX, double mouseY)
    {
        // The arrow and the text are drawn without shadow, in dark grey 0x404040, at positions
        // relative to the panel.
        graphics.m_280056_(Minecraft.m_91087_().f_91062_, "→", 100, 30, 0x404040, false);
        // The recipe's required strikes fill the translated line's argument. At y 60 the line sits
        // below the lowest catalyst slot at y 47.
        graphics.m_280614_(Minecraft.m_91087_().f_91062_, Component.m_237110_(
                "jei.legendsmod.rune_forge.strikes", recipe.getRequiredStrikes()),
                4, 60, 0x404040, false);
    }
}
