/*
 * A written-book item that keeps an optional bookmarked page number as an int entry in the stack's
 * tag, with static helpers to read, write and remove it. Reading gives -1 when there is no
 * bookmark, and removing it drops the whole tag once the tag is empty. Using the item passes the
 * held stack and hand to PlayerHelper.openItemGui and awards the player a statistic keyed to this
 * item. Its tooltip adds two translated description lines.
 */
package com.ralnonia.legends.items;

import com.ralnonia.legends.utils.PlayerHelper;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.WrittenBookItem;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class BookOfLegendsItem extends WrittenBookItem {
    /**
     * Key under which the page number is stored in the stack tag; all three static helpers use it.
     */
    public static final String BOOKMARKED_PAGE_TAG = "BookmarkedPage";

    public BookOfLegendsItem(Properties properties) {
        super(properties);
    }

    /**
     * Returns -1 when the stack has no tag or the key holds no int entry; any stored int,
     * including 0 or a negative one, is returned as stored.
     */
    public static int getBookmarkedPage(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        // 3 is the NBT type id for int tags
        return tag != null && tag.m_128425_(BOOKMARKED_PAGE_TAG, 3) ? tag.m_128451_(BOOKMARKED_PAGE_TAG) : -1;
    }

    /**
     * Uses the tag accessor that creates a tag, unlike the getter, so this works on a stack with
     * no tag; it overwrites any earlier bookmark and does no range check.
     */
    public static void setBookmarkedPage(ItemStack stack, int pageNumber) {
        stack.m_41784_().m_128405_(BOOKMARKED_PAGE_TAG, pageNumber);
    }

    public static void clearBookmarkedPage(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        if (tag == null) {
            return;
        }

        tag.m_128473_(BOOKMARKED_PAGE_TAG);
        // Clearing an empty tag means that setting and then clearing a bookmark on a tagless stack
        // leaves the stack with no tag again.
        if (tag.m_128456_()) {
            stack.m_41751_(null);
        }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltip,
            TooltipFlag pFlag) {
        pTooltip.add(Component.m_237115_("tooltip.legendsmod.bookoflegends.desc1"));
        pTooltip.add(Component.m_237115_("tooltip.legendsmod.bookoflegends.desc2"));
    }

    @Override
    public boolean m_5812_(ItemStack pStack) {
        return true;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pUsedHand) {
        ItemStack itemstack = pPlayer.m_21120_(pUsedHand);
        PlayerHelper.openItemGui(pPlayer, itemstack, pUsedHand);
        pPlayer.m_36246_(Stats.f_12982_.m_12902_(this));
        // The held stack is returned unchanged because opening the GUI uses nothing up; the
        // level's client flag is passed into the result holder.
        return InteractionResultHolder.m_19092_(itemstack, pLevel.m_5776_());
    }
}
