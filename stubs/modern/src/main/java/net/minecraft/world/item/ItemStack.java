// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.ItemLike;

/** A stack of items. */
public final class ItemStack {
    /** EMPTY */
    public static final ItemStack f_41583_ = new ItemStack((ItemLike) null, 0);

    private final Item item;
    private int count;
    private CompoundTag tag;

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.m_5456_();
        this.count = count;
    }

    /** getItem */
    public Item m_41720_() {
        return this.item;
    }

    /** isEmpty */
    public boolean m_41619_() {
        return this.item == null || this.count <= 0;
    }

    /** getCount */
    public int m_41613_() {
        return this.count;
    }

    /** setCount */
    public void m_41764_(int count) {
        this.count = count;
    }

    /** hasTag */
    public boolean m_41782_() {
        return this.tag != null;
    }

    /** getTag */
    public CompoundTag m_41783_() {
        return this.tag;
    }

    /** getOrCreateTag */
    public CompoundTag m_41784_() {
        if (this.tag == null) {
            this.tag = new CompoundTag();
        }
        return this.tag;
    }

    /** setTag */
    public void m_41751_(CompoundTag tag) {
        this.tag = tag;
    }

    /** copy */
    public ItemStack m_41777_() {
        ItemStack copy = new ItemStack(this.item, this.count);
        copy.tag = this.tag == null ? null : this.tag.m_6426_();
        return copy;
    }

    /** is: whether this stack holds the given item */
    public boolean m_150930_(Item item) {
        return this.item == item;
    }

    /** isSameItem */
    public static boolean m_41656_(ItemStack first, ItemStack second) {
        return first.m_41720_() == second.m_41720_();
    }

    /** shrink */
    public void m_41774_(int amount) {
        m_41764_(m_41613_() - amount);
    }

    /** getMaxStackSize */
    public int m_41741_() {
        return this.item == null ? 64 : this.item.m_41459_();
    }
}
