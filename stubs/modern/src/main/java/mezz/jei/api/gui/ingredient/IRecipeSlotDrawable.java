// Stand-in for JEI's class: only the members this project calls.
package mezz.jei.api.gui.ingredient;

/** A recipe slot that draws itself. */
public interface IRecipeSlotDrawable extends IRecipeSlotView {
}
