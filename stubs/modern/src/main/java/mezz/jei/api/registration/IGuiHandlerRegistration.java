// Stand-in for JEI's class: only the members this project calls.
package mezz.jei.api.registration;

import mezz.jei.api.recipe.RecipeType;

/** Where plugins register screen areas that open recipe categories. */
public interface IGuiHandlerRegistration {
    void addRecipeClickArea(Class<?> containerScreenClass, int xPos, int yPos, int width, int height, RecipeType<?>... recipeTypes);
}
