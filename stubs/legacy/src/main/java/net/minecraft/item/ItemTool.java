// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.item;

import java.util.Set;

import net.minecraft.block.Block;

public class ItemTool extends Item {
    private final Set<Block> field_150914_c;
    protected float field_77864_a = 4.0F;
    protected Item.ToolMaterial field_77862_b;

    protected ItemTool(float damage, Item.ToolMaterial material, Set<Block> effectiveBlocks) {
        this.field_77862_b = material;
        this.field_150914_c = effectiveBlocks;
        this.field_77777_bU = 1;
        this.func_77656_e(material.func_77997_a());
        this.field_77864_a = material.func_77998_b();
    }

    public float func_150893_a(ItemStack stack, Block block) {
        return this.field_150914_c.contains(block) ? this.field_77864_a : 1.0F;
    }

    public boolean func_150897_b(Block block) {
        return false;
    }
}
