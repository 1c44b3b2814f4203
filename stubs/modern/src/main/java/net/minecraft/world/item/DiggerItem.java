// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.item;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

/** A tool of a tool material that mines the blocks of one tag. */
public class DiggerItem extends TieredItem {
    private final TagKey<Block> blocks;
    private final com.google.common.collect.Multimap<net.minecraft.world.entity.ai.attributes.Attribute, net.minecraft.world.entity.ai.attributes.AttributeModifier> defaultModifiers;

    /** In the main hand the tool adds its damage, with the material's bonus, to the holder's */
    public DiggerItem(float attackDamage, float attackSpeed, Tier tier, TagKey<Block> blocks, Item.Properties properties) {
        super(tier, properties);
        this.blocks = blocks;
        this.defaultModifiers = com.google.common.collect.ImmutableMultimap.of(
                net.minecraft.world.entity.ai.attributes.Attributes.f_22281_, new net.minecraft.world.entity.ai.attributes.AttributeModifier(f_41374_,
                        "Tool modifier", attackDamage + tier.m_6631_(), net.minecraft.world.entity.ai.attributes.AttributeModifier.Operation.ADDITION));
    }

    /** getDefaultAttributeModifiers */
    @Override
    public com.google.common.collect.Multimap<net.minecraft.world.entity.ai.attributes.Attribute, net.minecraft.world.entity.ai.attributes.AttributeModifier> m_7167_(net.minecraft.world.entity.EquipmentSlot slot) {
        return slot == net.minecraft.world.entity.EquipmentSlot.MAINHAND ? this.defaultModifiers : super.m_7167_(slot);
    }

    /** getDestroySpeed: its material's speed on the blocks of its tag */
    @Override
    public float getDestroySpeed(ItemStack stack, net.minecraft.world.level.block.state.BlockState state) {
        return state.m_204336_(this.blocks) ? m_43314_().getSpeed() : 1.0F;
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
