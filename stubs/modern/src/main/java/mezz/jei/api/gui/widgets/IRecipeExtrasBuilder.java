// Stand-in for JEI's class: only the members this project calls.
package mezz.jei.api.gui.widgets;

import java.util.List;

import mezz.jei.api.gui.ingredient.IRecipeSlotDrawable;
import mezz.jei.api.gui.ingredient.IRecipeSlotDrawablesView;

/** Adds widgets to a shown recipe. */
public interface IRecipeExtrasBuilder {
    IRecipeSlotDrawablesView getRecipeSlots();

    IScrollGridWidget addScrollGridWidget(List<IRecipeSlotDrawable> slots, int columns, int visibleRows);

    IScrollBoxWidget addScrollBoxWidget(int width, int height, int xPos, int yPos);
}
