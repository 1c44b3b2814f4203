// Stand-in for JEI's class: only the members this project calls.
package mezz.jei.api.gui.ingredient;

/** The shown slots of a recipe. */
public interface IRecipeSlotsView {
}
