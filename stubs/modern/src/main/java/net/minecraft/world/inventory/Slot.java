// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/** One slot of a container as a menu shows it, at a position on the screen. */
public class Slot {
    private final int slot;
    /** container */
    public final Container f_40218_;
    /** x */
    public final int f_40220_;
    /** y */
    public final int f_40221_;

    public Slot(Container container, int slot, int x, int y) {
        this.f_40218_ = container;
        this.slot = slot;
        this.f_40220_ = x;
        this.f_40221_ = y;
    }

    /** getItem */
    public ItemStack m_7993_() {
        return this.f_40218_.m_8020_(this.slot);
    }

    /** hasItem */
    public boolean m_6657_() {
        return !m_7993_().m_41619_();
    }

    /** set */
    public void m_5852_(ItemStack stack) {
        this.f_40218_.m_6836_(this.slot, stack);
        m_6654_();
    }

    /** setChanged */
    public void m_6654_() {
        this.f_40218_.m_6596_();
    }

    /** mayPlace */
    public boolean m_5857_(ItemStack stack) {
        return true;
    }

    /** mayPickup */
    public boolean m_8010_(Player player) {
        return true;
    }

    /** getMaxStackSize */
    public int m_6641_() {
        return this.f_40218_.m_6893_();
    }

    /** getMaxStackSize, for this stack */
    public int getMaxStackSize(ItemStack stack) {
        return Math.min(m_6641_(), stack.m_41741_());
    }

    /** remove: takes up to amount out */
    public ItemStack m_6201_(int amount) {
        return this.f_40218_.m_7407_(this.slot, amount);
    }

    /** onTake */
    public void m_142406_(Player player, ItemStack stack) {
        m_6654_();
    }

    private com.mojang.datafixers.util.Pair<net.minecraft.resources.ResourceLocation, net.minecraft.resources.ResourceLocation> background;

    /** The loader's slot icon: the sprite, in the atlas, shown while the slot is empty. */
    public Slot setBackground(net.minecraft.resources.ResourceLocation atlas, net.minecraft.resources.ResourceLocation sprite) {
        this.background = com.mojang.datafixers.util.Pair.of(atlas, sprite);
        return this;
    }
}
