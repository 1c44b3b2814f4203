// Stand-in for JEI's class: only the members this project calls.
package mezz.jei.api.ingredients;

/** A kind of ingredient JEI shows, such as item stacks. */
public interface IIngredientType<T> {
    Class<? extends T> getIngredientClass();
}
