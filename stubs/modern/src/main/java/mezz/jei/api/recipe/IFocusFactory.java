// Stand-in for JEI's class: only the members this project calls.
package mezz.jei.api.recipe;

import mezz.jei.api.ingredients.IIngredientType;

/** Makes foci. */
public interface IFocusFactory {
    <V> IFocus<V> createFocus(RecipeIngredientRole role, IIngredientType<V> ingredientType, V ingredient);
}
