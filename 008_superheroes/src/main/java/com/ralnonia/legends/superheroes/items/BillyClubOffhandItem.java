/*
 * Gives the billy club's offhand half its animation calls and removes it from the player when the
 * main hand no longer holds the billy club. Hand use, use duration and swinging are all switched
 * off, so the item does nothing by itself when used or swung. Each public animation method passes
 * its player and stack straight to the shared dispatcher. A boolean stack tag, written by markAuto
 * and read by isAuto, lets callers flag particular stacks.
 */
package com.ralnonia.legends.superheroes.items;

import com.ralnonia.legends.superheroes.client.animation.items.BillyClubDispatcher;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class BillyClubOffhandItem extends Item {
    public static final String TAG_AUTO = "BillyClubAutoOffhand";
    /**
     * Created once per item instance, so every stack of this item shares the same dispatcher.
     */
    public final BillyClubDispatcher dispatcher = new BillyClubDispatcher();

    public BillyClubOffhandItem(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        // Hands back the held stack without starting any use, so right-clicking with the offhand
        // club has no effect of its own.
        return InteractionResultHolder.m_19098_(player.m_21120_(hand));
    }

    @Override
    public int getEntityLifespan(ItemStack itemStack, Level level) {
        // A dropped stack of this item gets a lifespan of zero ticks.
        return 0;
    }

    @Override
    public int m_8105_(ItemStack pStack) {
        return 0;
    }

    @Override
    public UseAnim m_6164_(ItemStack pStack) {
        return UseAnim.NONE;
    }

    @Override
    public boolean onEntitySwing(ItemStack stack, LivingEntity entity) {
        return false;
    }

    public void resetAnim(Player player, ItemStack offhandStack) {
        this.dispatcher.resetAnim(player, offhandStack);
    }

    public void devilsChainLeft(Player player, ItemStack offhandStack) {
        this.dispatcher.devilsChainLeft(player, offhandStack);
    }

    public void objectionLeft(Player player, ItemStack offhandStack) {
        this.dispatcher.objectionLeft(player, offhandStack);
    }

    public void devilsBlock(Player player, ItemStack offhandStack) {
        this.dispatcher.block(player, offhandStack);
    }

    public void nunchucks(Player player, ItemStack offhandStack) {
        this.dispatcher.nunchucksLeft(player, offhandStack);
    }

    public void nunchuckAttack(Player player, ItemStack offhandStack) {
        // Chooses between the two nunchuck attack animations with even odds: Math.random() returns
        // a value in [0, 1), so values below 0.5 pick the front attack and the rest pick the side
        // attack.
        if (Math.random() < 0.5) {
            this.dispatcher.setNunchucksAttackLeft(player, offhandStack);
        } else {
            this.dispatcher.setNunchucksAttackSideLeft(player, offhandStack);
        }
    }

    public static void markAuto(ItemStack stack) {
        // Creates the stack's tag if it is missing before writing the flag, so this works on a
        // stack that has never had a tag.
        stack.m_41784_().m_128379_(TAG_AUTO, true);
    }

    public static boolean isAuto(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        // A stack with no tag counts as not flagged, and a tag without the key also reads as
        // false.
        return tag != null && tag.m_128471_(TAG_AUTO);
    }

    @Override
    public void m_6883_(ItemStack pStack, Level pLevel, Entity pEntity, int pSlotId, boolean pIsSelected) {
        super.m_6883_(pStack, pLevel, pEntity, pSlotId, pIsSelected);
        // Runs on every inventory tick for this stack; non-player holders are ignored.
        if (pEntity instanceof Player player) {
            if (player.m_21205_().m_41720_() != SuperHeroesItems.BILLY_CLUB.get()) {
                // Identity check: only the exact stack object in the offhand is replaced with the
                // empty stack. A copy held anywhere else is removed from the inventory instead.
                if (player.m_21206_() == pStack) {
                    player.m_21008_(InteractionHand.OFF_HAND, ItemStack.f_41583_);
                } else {
                    player.m_150109_().m_36057_(pStack);
                }
            }
        }
    }
}
