// Stand-in for JEI's class: only the members this project calls.
package mezz.jei.api.runtime;

import mezz.jei.api.recipe.IFocus;

/** JEI's recipe screen. */
public interface IRecipesGui {
    <V> void show(IFocus<V> focus);
}
