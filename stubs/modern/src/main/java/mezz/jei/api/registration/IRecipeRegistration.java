// Stand-in for JEI's class: only the members this project calls.
package mezz.jei.api.registration;

import java.util.List;

import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.api.ingredients.IIngredientType;
import mezz.jei.api.recipe.RecipeType;
import net.minecraft.network.chat.Component;

/** Where plugins register recipes and ingredient information pages. */
public interface IRecipeRegistration {
    IJeiHelpers getJeiHelpers();

    <T> void addRecipes(RecipeType<T> recipeType, List<T> recipes);

    <T> void addIngredientInfo(T ingredient, IIngredientType<T> ingredientType, Component... descriptionComponents);

    <T> void addIngredientInfo(List<T> ingredients, IIngredientType<T> ingredientType, Component... descriptionComponents);
}
