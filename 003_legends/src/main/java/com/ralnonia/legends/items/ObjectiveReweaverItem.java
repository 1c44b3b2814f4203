/*
 * Adds one objective reroll to the player's mastery data and consumes the item, all from m_7203_.
 * Without data from MasteryUtil.getPlayerMasteryData, use fails with m_19100_, and a red message
 * is sent only where level.f_46443_ is false. Data, stat, chat and stack change only where
 * level.f_46443_ is false. Both sides then return m_19092_ built from level.m_5776_().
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
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class ObjectiveReweaverItem extends Item {
    public ObjectiveReweaverItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand usedHand) {
        ItemStack itemStack = player.m_21120_(usedHand);
        MasteryData data = MasteryUtil.getPlayerMasteryData(player);
        if (data == null) {
            if (!level.f_46443_) {
                player.m_213846_(Component.m_237113_("You need an active mastery character to use this.").m_130940_(ChatFormatting.RED));
            }
            return InteractionResultHolder.m_19100_(itemStack);
        }
        // Reroll, stat, message and shrink share one block, so on the side that skips it, data and
        // stack stay as they were.
        if (!level.f_46443_) {
            data.addObjectiveRerolls(1);
            player.m_36246_(Stats.f_12982_.m_12902_(this));
            player.m_213846_(Component.m_237113_("Objective Reweaver used: +1 objective reroll.").m_130940_(ChatFormatting.AQUA));
            // When the f_35937_ flag of m_150110_() is set, the reroll is still granted but the
            // item is kept.
            if (!player.m_150110_().f_35937_) {
                itemStack.m_41774_(1);
            }
        }
        return InteractionResultHolder.m_19092_(itemStack, level.m_5776_());
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        super.m_7373_(stack, level, tooltip, flag);
        // Both lines are translation keys without arguments, unlike the booster's gain line, which
        // passes a percent.
        tooltip.add(Component.m_237115_("tooltip.legendsmod.objective_reweaver_gain").m_130940_(ChatFormatting.AQUA));
        tooltip.add(Component.m_237115_("tooltip.legendsmod.objective_reweaver_target").m_130940_(ChatFormatting.GRAY));
    }
}
