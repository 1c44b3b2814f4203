// Stand-in for JEI's class: only the members this project calls.
package mezz.jei.api.helpers;

import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.ingredients.IIngredientType;
import net.minecraft.resources.ResourceLocation;

/** Makes drawables. */
public interface IGuiHelper {
    IDrawable createDrawable(ResourceLocation resourceLocation, int u, int v, int width, int height);

    <V> IDrawable createDrawableIngredient(IIngredientType<V> type, V ingredient);

    IDrawable getSlotDrawable();

    IDrawable getRecipeArrow();
}
