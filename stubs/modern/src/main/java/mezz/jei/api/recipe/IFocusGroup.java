// Stand-in for JEI's class: only the members this project calls.
package mezz.jei.api.recipe;

/** The foci a recipe is shown for. */
public interface IFocusGroup {
}
