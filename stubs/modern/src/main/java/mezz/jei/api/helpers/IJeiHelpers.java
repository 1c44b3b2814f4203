// Stand-in for JEI's class: only the members this project calls.
package mezz.jei.api.helpers;

import mezz.jei.api.recipe.IFocusFactory;

/** JEI's helpers handed to plugins. */
public interface IJeiHelpers {
    IGuiHelper getGuiHelper();

    IFocusFactory getFocusFactory();
}
