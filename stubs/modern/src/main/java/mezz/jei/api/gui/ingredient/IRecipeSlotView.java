// Stand-in for JEI's class: only the members this project calls.
package mezz.jei.api.gui.ingredient;

/** One shown recipe slot. */
public interface IRecipeSlotView {
}
