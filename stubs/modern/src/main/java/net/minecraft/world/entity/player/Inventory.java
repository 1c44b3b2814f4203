// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.world.item.ItemStack;

/** A player's 36 main slots, the first 9 being the hotbar; selected is the held hotbar slot. */
public class Inventory implements net.minecraft.world.Container {
    /** items */
    public final List<ItemStack> f_35974_ = new ArrayList<>(Collections.nCopies(36, ItemStack.f_41583_));
    /** selected */
    public int f_35977_;
    /** armor */
    public final List<ItemStack> f_35975_ = new ArrayList<>(Collections.nCopies(4, ItemStack.f_41583_));
    /** offhand */
    public final List<ItemStack> f_35976_ = new ArrayList<>(Collections.nCopies(1, ItemStack.f_41583_));

    public ItemStack getSelected() {
        return this.f_35977_ >= 0 && this.f_35977_ < 9 ? this.f_35974_.get(this.f_35977_) : ItemStack.f_41583_;
    }

    /** The slots in container order: the main slots, then armor, then the offhand. */
    private List<ItemStack> compartment(int[] index) {
        for (List<ItemStack> compartment : List.of(this.f_35974_, this.f_35975_, this.f_35976_)) {
            if (index[0] < compartment.size()) {
                return compartment;
            }
            index[0] -= compartment.size();
        }
        return null;
    }

    /** getContainerSize */
    @Override
    public int m_6643_() {
        return this.f_35974_.size() + this.f_35975_.size() + this.f_35976_.size();
    }

    /** getItem */
    public ItemStack m_8020_(int slot) {
        int[] index = {slot};
        List<ItemStack> compartment = slot < 0 ? null : compartment(index);
        return compartment == null ? ItemStack.f_41583_ : compartment.get(index[0]);
    }

    /** setItem */
    public void m_6836_(int slot, ItemStack stack) {
        int[] index = {slot};
        List<ItemStack> compartment = slot < 0 ? null : compartment(index);
        if (compartment != null) {
            compartment.set(index[0], stack);
        }
    }

    /** contains: whether a main slot holds the same item */
    public boolean m_36063_(ItemStack stack) {
        for (ItemStack held : f_35974_) {
            if (!held.m_41619_() && held.m_41720_() == stack.m_41720_()) {
                return true;
            }
        }
        return false;
    }

    /**
     * add: tops up main slots holding the same item and tags, then fills the first empty one.
     * Whatever fits leaves the given stack; true when it was all taken.
     */
    public boolean m_36054_(ItemStack stack) {
        if (stack.m_41619_()) {
            return false;
        }
        for (int i = 0; i < this.f_35974_.size() && !stack.m_41619_(); i++) {
            ItemStack held = this.f_35974_.get(i);
            if (!held.m_41619_() && ItemStack.m_41656_(held, stack)
                    && java.util.Objects.equals(held.m_41783_(), stack.m_41783_())) {
                int moved = Math.min(stack.m_41613_(), held.m_41741_() - held.m_41613_());
                if (moved > 0) {
                    held.m_41764_(held.m_41613_() + moved);
                    stack.m_41774_(moved);
                }
            }
        }
        for (int i = 0; i < this.f_35974_.size() && !stack.m_41619_(); i++) {
            if (this.f_35974_.get(i).m_41619_()) {
                this.f_35974_.set(i, stack.m_41777_());
                stack.m_41764_(0);
            }
        }
        return stack.m_41619_();
    }

    /** player */
    public final Player f_35978_;

    public Inventory(Player player) {
        this.f_35978_ = player;
    }

    /**
     * tick: each non-empty stack of each compartment (main, armour, offhand) ticks with its index there and the selected
     * slot (the loader's onInventoryTick, the item's inventory tick); then each worn armour piece (the loader's onArmorTick)
     */
    public void tick() {
        for (List<ItemStack> compartment : List.of(this.f_35974_, this.f_35975_, this.f_35976_)) {
            for (int i = 0; i < compartment.size(); i++) {
                ItemStack stack = compartment.get(i);
                if (!stack.m_41619_()) {
                    stack.m_41720_().onInventoryTick(stack, this.f_35978_.m_9236_(), this.f_35978_, i, this.f_35977_);
                }
            }
        }
        for (ItemStack worn : new ArrayList<>(this.f_35975_)) {
            if (!worn.m_41619_()) {
                worn.onArmorTick(this.f_35978_.m_9236_(), this.f_35978_);
            }
        }
    }

    /** setChanged */
    @Override
    public void m_6596_() {
    }

    /**
     * clearOrCountMatchingItems: takes up to maxCount of the items that pass the test (all of them
     * with -1, none with 0, then only counting) from this inventory and the crafting grid; returns
     * how many were found.
     */
    public int m_36022_(java.util.function.Predicate<ItemStack> test, int maxCount, net.minecraft.world.Container craftSlots) {
        int found = 0;
        for (net.minecraft.world.Container container : new net.minecraft.world.Container[] {this, craftSlots}) {
            for (int slot = 0; slot < container.m_6643_(); slot++) {
                ItemStack stack = container.m_8020_(slot);
                if (stack.m_41619_() || !test.test(stack)) {
                    continue;
                }
                if (maxCount == 0) {
                    found += stack.m_41613_();
                    continue;
                }
                int take = maxCount < 0 ? stack.m_41613_() : Math.min(maxCount - found, stack.m_41613_());
                if (take <= 0) {
                    return found;
                }
                stack.m_41774_(take);
                if (stack.m_41619_()) {
                    container.m_6836_(slot, ItemStack.f_41583_);
                }
                container.m_6596_();
                found += take;
            }
        }
        return found;
    }

    /** getArmor: 0 feet, 1 legs, 2 chest, 3 head */
    public ItemStack m_36052_(int slot) {
        return this.f_35975_.get(slot);
    }

    /** removeItem: the slot holding this very stack is emptied */
    public void m_36057_(ItemStack stack) {
        for (List<ItemStack> compartment : List.of(f_35974_, f_35975_, f_35976_)) {
            for (int i = 0; i < compartment.size(); i++) {
                if (compartment.get(i) == stack) {
                    compartment.set(i, ItemStack.f_41583_);
                    return;
                }
            }
        }
    }

    /** countItem: how many of the item all slots hold together */
    public int m_18947_(net.minecraft.world.item.Item item) {
        int count = 0;
        for (List<ItemStack> compartment : List.of(f_35974_, f_35975_, f_35976_)) {
            for (ItemStack held : compartment) {
                if (held.m_41720_() == item) {
                    count += held.m_41613_();
                }
            }
        }
        return count;
    }

    /** getFreeSlot: the first empty main slot, or -1 */
    public int m_36062_() {
        for (int slot = 0; slot < this.f_35974_.size(); slot++) {
            if (this.f_35974_.get(slot).m_41619_()) {
                return slot;
            }
        }
        return -1;
    }

    /** add: into the given main slot, or the first free one for -1; false if there is no room */
    public boolean m_36040_(int slot, ItemStack stack) {
        if (slot == -1) {
            slot = m_36062_();
        }
        if (slot < 0 || !this.f_35974_.get(slot).m_41619_()) {
            return false;
        }
        this.f_35974_.set(slot, stack);
        return true;
    }

    /** save: each filled slot as a tag with its slot number (main 0-35, armour 100-103, offhand 150) */
    public net.minecraft.nbt.ListTag m_36026_(net.minecraft.nbt.ListTag out) {
        int[] bases = {0, 100, 150};
        List<List<ItemStack>> compartments = List.of(f_35974_, f_35975_, f_35976_);
        for (int c = 0; c < compartments.size(); c++) {
            for (int i = 0; i < compartments.get(c).size(); i++) {
                ItemStack stack = compartments.get(c).get(i);
                if (!stack.m_41619_()) {
                    net.minecraft.nbt.CompoundTag tag = new net.minecraft.nbt.CompoundTag();
                    tag.m_128344_("Slot", (byte) (bases[c] + i));
                    stack.m_41739_(tag);
                    out.add(tag);
                }
            }
        }
        return out;
    }

    /** load: empties every slot, then fills those the list names */
    public void m_36035_(net.minecraft.nbt.ListTag in) {
        Collections.fill(f_35974_, ItemStack.f_41583_);
        Collections.fill(f_35975_, ItemStack.f_41583_);
        Collections.fill(f_35976_, ItemStack.f_41583_);
        for (int i = 0; i < in.size(); i++) {
            net.minecraft.nbt.CompoundTag tag = in.m_128728_(i);
            int slot = tag.m_128445_("Slot") & 255;
            ItemStack stack = ItemStack.m_41712_(tag);
            if (slot < f_35974_.size()) {
                f_35974_.set(slot, stack);
            } else if (slot >= 100 && slot < 100 + f_35975_.size()) {
                f_35975_.set(slot - 100, stack);
            } else if (slot >= 150 && slot < 150 + f_35976_.size()) {
                f_35976_.set(slot - 150, stack);
            }
        }
    }

    /** findSlotMatchingItem: the first main slot holding the same item with the same tags, or -1 */
    public int m_36030_(ItemStack stack) {
        for (int slot = 0; slot < this.f_35974_.size(); slot++) {
            if (!this.f_35974_.get(slot).m_41619_() && ItemStack.m_150942_(stack, this.f_35974_.get(slot))) {
                return slot;
            }
        }
        return -1;
    }
}
