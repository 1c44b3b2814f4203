// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.item;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

/** A tool of a tool material that mines the blocks of one tag. */
public class DiggerItem extends TieredItem {
    private final TagKey<Block> blocks;

    public DiggerItem(float attackDamage, float attackSpeed, Tier tier, TagKey<Block> blocks, Item.Properties properties) {
        super(tier, properties);
        this.blocks = blocks;
    }

    /** getDestroySpeed: its material's speed on the blocks of its tag */
    @Override
    public float m_8102_(ItemStack stack, net.minecraft.world.level.block.state.BlockState state) {
        return state.m_204336_(this.blocks) ? m_43314_().m_6624_() : 1.0F;
    }

    /** isCorrectToolForDrops (the mod loader's): a block of its tag that its material may harvest */
    @Override
    public boolean isCorrectToolForDrops(ItemStack stack, net.minecraft.world.level.block.state.BlockState state) {
        return state.m_204336_(this.blocks) && net.minecraftforge.common.TierSortingRegistry.isCorrectTierForDrops(m_43314_(), state);
    }

    /** mineBlock: on the server, breaking a block that is not broken at once wears the tool by one */
    @Override
    public boolean m_6813_(ItemStack stack, net.minecraft.world.level.Level level, net.minecraft.world.level.block.state.BlockState state,
            net.minecraft.core.BlockPos pos, net.minecraft.world.entity.LivingEntity entity) {
        if (!level.f_46443_ && state.m_60800_(level, pos) != 0.0F) {
            stack.m_41622_(1, entity, null);
        }
        return true;
    }
}
