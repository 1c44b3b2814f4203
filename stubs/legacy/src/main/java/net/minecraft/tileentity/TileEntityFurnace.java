// Stand-in for the game's class: only the members this project calls.
package net.minecraft.tileentity;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/** The furnace's fuel table. */
public class TileEntityFurnace extends TileEntity {

    /** How many ticks one of the stack's items burns for; 0 when it is no fuel. */
    public static int func_145952_a(ItemStack stack) {
        if (stack == null) {
            return 0;
        }
        Item item = stack.func_77973_b();
        if (item == Items.field_151044_h) {
            return 1600;
        }
        if (item == Items.field_151072_bj) {
            return 2400;
        }
        if (item == Items.field_151055_y) {
            return 100;
        }
        Block block = Block.func_149634_a(item);
        return block != null && block.func_149688_o() == Material.field_151575_d ? 300 : 0;
    }
}
