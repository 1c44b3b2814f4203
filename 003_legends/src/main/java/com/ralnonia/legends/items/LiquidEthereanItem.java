/*
 * Makes a drinkable item that gives one effect, picked at random from a fixed list, and returns a
 * stack built from the used one and a new Items.f_42590_ stack. m_7203_ applies no effect itself:
 * it calls player.m_6672_ and returns the held stack with m_19096_. The effect and the returned
 * stack both come from m_5922_, which asks getRandomMobEffect for the effect and
 * turnBottleIntoItem for the result.
 */
package com.ralnonia.legends.items;

import java.util.List;

import net.minecraft.stats.Stats;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUtils;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class LiquidEthereanItem  extends Item {
    public LiquidEthereanItem(Properties properties) {
        super(properties);
    }

    @Override
    public int m_8105_(ItemStack stack) {
        return 40;
    }

    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.DRINK;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand usedHand) {
        player.m_6672_(usedHand);
        return InteractionResultHolder.m_19096_(player.m_21120_(usedHand));
    }

    @Override
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity livingEntity) {
        RandomSource random = livingEntity.m_217043_();
        // The effect and both random draws happen only where level.f_46443_ is false, but the
        // bottle swap below runs on both sides.
        if (!level.f_46443_) {
            // Duration is 1200 and the amplifier comes from random.m_188503_(3), drawn after the
            // effect, so each use takes two draws from the entity's own random source.
            livingEntity.m_7292_(new MobEffectInstance(getRandomMobEffect(random), 1200, random.m_188503_(3)));
        }
        return turnBottleIntoItem(stack, livingEntity, new ItemStack(Items.f_42590_));
    }

    private MobEffect getRandomMobEffect(RandomSource random) {
        // The list is rebuilt on every call and holds 28 entries. f_19606_ appears twice, so it
        // owns 2 of the 28 indices while each other effect owns 1. Adding or removing an entry
        // changes every share.
        List<MobEffect> mobEffects = List.of(
                MobEffects.f_19614_,
                MobEffects.f_19606_,
                MobEffects.f_19607_,
                MobEffects.f_19606_,
                MobEffects.f_19610_,
                MobEffects.f_19617_,
                MobEffects.f_19604_,
                MobEffects.f_19600_,
                MobEffects.f_19599_,
                MobEffects.f_19598_,
                MobEffects.f_19619_,
                MobEffects.f_19602_,
                MobEffects.f_19601_,
                MobEffects.f_19612_,
                MobEffects.f_19609_,
                MobEffects.f_19603_,
                MobEffects.f_19620_,
                MobEffects.f_19621_,
                MobEffects.f_19597_,
                MobEffects.f_19596_,
                MobEffects.f_19611_,
                MobEffects.f_19605_,
                MobEffects.f_19618_,
                MobEffects.f_19591_,
                MobEffects.f_19590_,
                MobEffects.f_19608_,
                MobEffects.f_19613_,
                MobEffects.f_19615_
        );
        // The bound is the list's size, so editing the list needs no change on this line.
        return mobEffects.get(random.m_188503_(mobEffects.size()));
    }

    /**
     * For a player, awards Stats.f_12982_ for this item and returns what ItemUtils.m_41813_ builds
     * from the used stack and the replacement. Any other living entity gets ItemStack.f_41583_ and
     * no stat.
     */
    protected ItemStack turnBottleIntoItem(ItemStack pBottleStack, LivingEntity pLivingEntity, ItemStack pFilledBottleStack) {
        if (pLivingEntity instanceof Player player) {
            player.m_36246_(Stats.f_12982_.m_12902_(this));
            return ItemUtils.m_41813_(pBottleStack, player, pFilledBottleStack);
        }
        return ItemStack.f_41583_;
    }

}
