// Stand-in for JEI's class: only the members this project calls.
package mezz.jei.api.ingredients;

import java.util.Optional;

import net.minecraft.world.item.ItemStack;

/** An ingredient together with its type. */
public interface ITypedIngredient<T> {
    /** The ingredient when it is an item stack. */
    Optional<ItemStack> getItemStack();
}
