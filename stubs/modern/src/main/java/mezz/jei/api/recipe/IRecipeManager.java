// Stand-in for JEI's class: only the members this project calls.
package mezz.jei.api.recipe;

/** Looks up recipes and categories. */
public interface IRecipeManager {
    IRecipeCategoriesLookup createRecipeCategoryLookup();
}
