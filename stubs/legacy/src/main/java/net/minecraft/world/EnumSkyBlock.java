// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.world;

public enum EnumSkyBlock {
    Sky,
    Block
}
