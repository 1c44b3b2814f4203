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

    /** The loader's tool class (pickaxe, axe, shovel), set by the kind of tool. */
    protected String toolClass;

    /** The material's harvest level for the tool's own class. */
    @Override
    public int getHarvestLevel(ItemStack stack, String toolClass) {
        return toolClass != null && toolClass.equals(this.toolClass) ? this.field_77862_b.func_77996_d() : -1;
    }

    /** The material's speed on a block this kind of tool is meant for (its harvest tool), else the item's own speed. */
    @Override
    public float getDigSpeed(ItemStack stack, Block block, int meta) {
        return block.isToolEffective(this.toolClass, meta) ? this.field_77864_a : super.getDigSpeed(stack, block, meta);
    }

    /** A tool wears by one for each block it breaks that is not broken at once. */
    @Override
    public boolean func_150894_a(ItemStack stack, net.minecraft.world.World world, Block block, int x, int y, int z, net.minecraft.entity.EntityLivingBase entity) {
        if (block.func_149712_f(world, x, y, z) != 0.0F) {
            stack.func_77972_a(1, entity);
        }
        return true;
    }
}
