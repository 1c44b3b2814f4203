// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.item;

import net.minecraft.block.Block;

public class ItemBlock extends Item {
    protected final Block placedBlock;

    public ItemBlock(Block block) {
        this.placedBlock = block;
        BLOCK_ITEMS.put(block, this);
    }

    public Block getPlacedBlock() {
        return this.placedBlock;
    }

    /** Places the block against the clicked face, taking one from the stack. */
    @Override
    public boolean func_77648_a(ItemStack stack, net.minecraft.entity.player.EntityPlayer player, net.minecraft.world.World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
        int[][] offsets = { { 0, -1, 0 }, { 0, 1, 0 }, { 0, 0, -1 }, { 0, 0, 1 }, { -1, 0, 0 }, { 1, 0, 0 } };
        x += offsets[side][0];
        y += offsets[side][1];
        z += offsets[side][2];
        if (stack.field_77994_a == 0 || !world.func_147437_c(x, y, z) || !world.func_147465_d(x, y, z, this.placedBlock, this.func_77647_b(stack.func_77960_j()), 3)) {
            return false;
        }
        this.placedBlock.func_149689_a(world, x, y, z, player, stack);
        stack.field_77994_a--;
        return true;
    }

    public String func_77667_c(ItemStack stack) {
        return this.placedBlock.func_149739_a();
    }
}
