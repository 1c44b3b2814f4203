// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.block;

import net.minecraft.world.World;
import net.minecraft.world.IBlockAccess;
import net.minecraft.block.material.Material;

public abstract class BlockRedstoneDiode extends Block {
    protected BlockRedstoneDiode(boolean powered) {
        super(Material.field_151594_q);
    }

    /** The stand-in world carries no redstone power. */
    protected int func_149902_h(IBlockAccess world, int x, int y, int z, int meta) {
        return 0;
    }

    protected void func_149911_e(World world, int x, int y, int z) {
        world.func_147459_d(x, y, z, this);
    }

    /** The same diode lit. */
    protected abstract BlockRedstoneDiode func_149906_e();

    /** The same diode unlit. */
    protected abstract BlockRedstoneDiode func_149898_i();

    /** Whether the diode is locked by a powered diode beside it; the stand-in world carries no power. */
    public boolean func_149910_g(IBlockAccess world, int x, int y, int z, int meta) {
        return false;
    }
}
