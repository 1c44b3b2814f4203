// Stand-in for JEI's class: only the members this project calls.
package mezz.jei.api.recipe;

/** An ingredient the user looks up, in the role it should have in the recipes shown. */
public interface IFocus<V> {
}
