// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.item;

public enum EnumAction {
    none, eat, drink, block, bow
}
