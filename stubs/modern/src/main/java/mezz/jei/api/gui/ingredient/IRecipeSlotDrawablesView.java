// Stand-in for JEI's class: only the members this project calls.
package mezz.jei.api.gui.ingredient;

import java.util.List;

import mezz.jei.api.recipe.RecipeIngredientRole;

/** The drawable slots of a recipe. */
public interface IRecipeSlotDrawablesView {
    List<IRecipeSlotDrawable> getSlots(RecipeIngredientRole role);
}
