// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.item.crafting;

/** A kind of recipe, the key recipes are looked up by. */
public interface RecipeType<T extends Recipe<?>> {
}
