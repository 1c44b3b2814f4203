// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.item;

import java.util.Set;

import net.minecraft.block.Block;

public class ItemTool extends Item {
    private final Set<Block> effectiveBlocks;
    protected float efficiencyOnProperMaterial = 4.0F;
    protected Item.ToolMaterial toolMaterial;

    protected ItemTool(float damage, Item.ToolMaterial material, Set<Block> effectiveBlocks) {
        this.toolMaterial = material;
        this.effectiveBlocks = effectiveBlocks;
        this.field_77777_bU = 1;
        this.func_77656_e(material.func_77997_a());
        this.efficiencyOnProperMaterial = material.getEfficiency();
    }

    public float func_150893_a(ItemStack stack, Block block) {
        return this.effectiveBlocks.contains(block) ? this.efficiencyOnProperMaterial : 1.0F;
    }

    public boolean func_150897_b(Block block) {
        return false;
    }

    /** The loader's tool class (pickaxe, axe, shovel), set by the kind of tool. */
    protected String toolClass;

    /** The material's harvest level for the tool's own class. */
    @Override
    public int getHarvestLevel(ItemStack stack, String toolClass) {
        return toolClass != null && toolClass.equals(this.toolClass) ? this.toolMaterial.getHarvestLevel() : -1;
    }

    /** The material's speed on a block this kind of tool is meant for (its harvest tool), else the item's own speed. */
    @Override
    public float getDigSpeed(ItemStack stack, Block block, int meta) {
        return block.isToolEffective(this.toolClass, meta) ? this.efficiencyOnProperMaterial : super.getDigSpeed(stack, block, meta);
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
