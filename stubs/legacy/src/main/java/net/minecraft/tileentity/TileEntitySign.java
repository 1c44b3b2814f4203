// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.tileentity;

public class TileEntitySign extends TileEntity {
    public String[] field_145915_a = new String[] {"", "", "", ""};
}
