/*
 * Grants a timed SP boost to the player's mastery data when the item is drunk. m_7203_ refuses use
 * when MasteryUtil.getPlayerMasteryData returns null, sending a red message only where
 * world.f_46443_ is false, and otherwise calls player.m_6672_. m_5922_ fetches the data again and
 * adds the boost where level.f_46443_ is false. It removes one from the stack unless the player's
 * m_150110_().f_35937_ flag is set. The percentage comes from the constructor, so one class can
 * back several items with different boosts.
 */
package com.ralnonia.legends.items;

import com.ralnonia.legends.mastery.MasteryData;
import com.ralnonia.legends.utils.MasteryUtil;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class MasteryBoosterItem extends Item {
    /**
     * 20 * 60 * 30 = 36000. The chat text in m_5922_ states 30 minutes on its own, so it must
     * change along with this value.
     */
    private static final long BOOST_DURATION_TICKS = 20L * 60L * 30L;
    /**
     * Chat and tooltip show it through Math.round, so 12.5 shows as 13, while addXpBoost receives
     * the unrounded value.
     */
    private final float boostPercent;

    public MasteryBoosterItem(Properties properties, float boostPercent) {
        super(properties);
        this.boostPercent = boostPercent;
    }

    @Override
    public int m_8105_(ItemStack stack) {
        return 32;
    }

    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.DRINK;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand usedHand) {
        if (MasteryUtil.getPlayerMasteryData(player) == null) {
            if (!world.f_46443_) {
                player.m_213846_(Component.m_237113_("You need an active mastery character to use this.").m_130940_(ChatFormatting.RED));
            }
            return InteractionResultHolder.m_19100_(player.m_21120_(usedHand));
        }
        player.m_6672_(usedHand);
        return InteractionResultHolder.m_19096_(player.m_21120_(usedHand));
    }

    @Override
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity livingEntity) {
        if (livingEntity instanceof Player player) {
            MasteryData data = MasteryUtil.getPlayerMasteryData(player);
            // This check is separate from the one in m_7203_. On null the stack comes back
            // untouched and no boost is granted.
            if (data == null) {
                return stack;
            }
            if (!level.f_46443_) {
                data.addXpBoost(boostPercent, BOOST_DURATION_TICKS);
                player.m_36246_(Stats.f_12982_.m_12902_(this));
                player.m_213846_(Component.m_237113_("Mastery Boost Active: +" + Math.round(boostPercent) + "% SP for 30 minutes.").m_130940_(ChatFormatting.AQUA));
            }
            // The shrink sits outside the f_46443_ check, so it runs on both sides whenever
            // mastery data exists.
            if (!player.m_150110_().f_35937_) {
                stack.m_41774_(1);
            }
            return stack;
        }
        return stack;
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        super.m_7373_(stack, level, tooltip, flag);
        // The rounded percent is the only argument to the translation key. The duration line below
        // takes no argument.
        tooltip.add(Component.m_237110_("tooltip.legendsmod.mastery_booster_gain", Math.round(boostPercent)).m_130940_(ChatFormatting.AQUA));
        tooltip.add(Component.m_237115_("tooltip.legendsmod.mastery_booster_duration").m_130940_(ChatFormatting.GRAY));
    }
}
