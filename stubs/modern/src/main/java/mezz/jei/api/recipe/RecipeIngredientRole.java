// Stand-in for JEI's class: only the members this project calls.
package mezz.jei.api.recipe;

/** What a recipe slot's ingredients are to the recipe. */
public enum RecipeIngredientRole {
    INPUT,
    OUTPUT,
    CATALYST,
    RENDER_ONLY
}
