// Stand-in for JEI's class: only the members this project calls.
package mezz.jei.api.gui.builder;

import mezz.jei.api.recipe.RecipeIngredientRole;

/** Lays out a recipe's slots. */
public interface IRecipeLayoutBuilder {
    IRecipeSlotBuilder addSlot(RecipeIngredientRole role, int x, int y);

    IRecipeSlotBuilder addSlot(RecipeIngredientRole role);
}
