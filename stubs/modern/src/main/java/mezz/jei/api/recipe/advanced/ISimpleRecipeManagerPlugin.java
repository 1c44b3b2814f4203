// Stand-in for JEI's class: only the members this project calls.
package mezz.jei.api.recipe.advanced;

import java.util.List;

import mezz.jei.api.ingredients.ITypedIngredient;

/** Supplies the recipes of one recipe type for a looked-up ingredient. */
public interface ISimpleRecipeManagerPlugin<T> {
    boolean isHandledInput(ITypedIngredient<?> input);

    boolean isHandledOutput(ITypedIngredient<?> output);

    List<T> getRecipesForInput(ITypedIngredient<?> input);

    List<T> getRecipesForOutput(ITypedIngredient<?> output);

    List<T> getAllRecipes();
}
