// Stand-in for the game's interface: only the members this project calls.
package net.minecraft.world.item;

/** How detailed an item tooltip is asked to be. */
public interface TooltipFlag {
}
