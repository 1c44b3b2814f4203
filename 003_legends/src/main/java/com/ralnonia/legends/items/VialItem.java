/*
 * Fills an empty vial from a source fluid block. m_7203_ traces from the player with
 * ClipContext.Fluid.SOURCE_ONLY. When the hit block's fluid carries FluidTags.f_13131_, it plays a
 * sound, emits GameEvent.f_157816_ and swaps one vial for LegendsItems.VIAL_WATER through
 * turnBottleIntoItem. A miss, a non-block hit, a block the player may not use, or any other fluid
 * returns m_19098_ with the held stack.
 */
package com.ralnonia.legends.items;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUtils;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;

public class VialItem extends Item {
    public VialItem(Properties pProperties) {
        super(pProperties);
    }


    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pHand) {
        ItemStack itemstack = pPlayer.m_21120_(pHand);
        // SOURCE_ONLY keeps flowing fluid from counting as a target of the trace.
        HitResult hitresult = m_41435_(pLevel, pPlayer, ClipContext.Fluid.SOURCE_ONLY);
        if (hitresult.m_6662_() == HitResult.Type.MISS) {
            return InteractionResultHolder.m_19098_(itemstack);
        } else {
            if (hitresult.m_6662_() == HitResult.Type.BLOCK) {
                BlockPos blockpos = ((BlockHitResult)hitresult).m_82425_();
                // This check comes before the fluid test, so a block that fails m_7966_ never
                // fills the vial.
                if (!pLevel.m_7966_(pPlayer, blockpos)) {
                    return InteractionResultHolder.m_19098_(itemstack);
                }

                if (pLevel.m_6425_(blockpos).m_205070_(FluidTags.f_13131_)) {
                    pLevel.m_6263_(pPlayer, pPlayer.m_20185_(), pPlayer.m_20186_(), pPlayer.m_20189_(), SoundEvents.f_11770_, SoundSource.NEUTRAL, 1.0F, 1.0F);
                    pLevel.m_142346_(pPlayer, GameEvent.f_157816_, blockpos);
                    // The holder is built with m_19092_ and level.m_5776_(), around the stack that
                    // turnBottleIntoItem returns.
                    return InteractionResultHolder.m_19092_(turnBottleIntoItem(itemstack, pPlayer, new ItemStack((ItemLike) LegendsItems.VIAL_WATER.get())), pLevel.m_5776_());
                }
            }

            return InteractionResultHolder.m_19098_(itemstack);
        }
    }

    /**
     * Awards Stats.f_12982_ for this item, then returns what ItemUtils.m_41813_ builds from the
     * used stack and the filled one. It takes a Player, so unlike LiquidEthereanItem's version it
     * has no non-player branch.
     */
    protected ItemStack turnBottleIntoItem(ItemStack pBottleStack, Player pPlayer, ItemStack pFilledBottleStack) {
        pPlayer.m_36246_(Stats.f_12982_.m_12902_(this));
        return ItemUtils.m_41813_(pBottleStack, pPlayer, pFilledBottleStack);
    }
}
