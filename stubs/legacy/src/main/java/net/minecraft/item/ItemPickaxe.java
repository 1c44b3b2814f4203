// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.item;

import java.util.HashSet;
import net.minecraft.block.Block;

public class ItemPickaxe extends ItemTool {
    protected ItemPickaxe(Item.ToolMaterial material) {
        super(2.0F, material, new HashSet<Block>());
        this.toolClass = "pickaxe";
    }

    /** A pickaxe digs stone and metal at its material's speed. */
    @Override
    public float func_150893_a(ItemStack stack, Block block) {
        return isRock(block) ? this.efficiencyOnProperMaterial : super.func_150893_a(stack, block);
    }

    /** A pickaxe harvests stone and metal blocks. */
    @Override
    public boolean func_150897_b(Block block) {
        return isRock(block);
    }

    private static boolean isRock(Block block) {
        return block.func_149688_o() == net.minecraft.block.material.Material.field_151576_e || block.func_149688_o() == net.minecraft.block.material.Material.field_151573_f;
    }
}
