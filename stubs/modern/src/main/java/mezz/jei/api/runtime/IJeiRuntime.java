// Stand-in for JEI's class: only the members this project calls.
package mezz.jei.api.runtime;

import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.api.recipe.IRecipeManager;

/** JEI while it runs. */
public interface IJeiRuntime {
    IJeiHelpers getJeiHelpers();

    IRecipeManager getRecipeManager();

    IRecipesGui getRecipesGui();
}
