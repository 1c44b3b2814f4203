// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/** An open menu: its slots, its data values and the stack carried on the cursor. */
public abstract class AbstractContainerMenu {
    /** containerId */
    public final int f_38840_;
    /** slots */
    public final List<Slot> f_38839_ = new ArrayList<>();
    private final List<ContainerData> dataSlots = new ArrayList<>();
    private ItemStack carried = ItemStack.f_41583_;

    private final MenuType<?> menuType;

    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
        this.f_38840_ = containerId;
        this.menuType = menuType;
    }

    /** getType: the kind of menu, which tells the client the screen to open */
    public MenuType<?> getType() {
        return this.menuType;
    }

    /** stillValid: the block still stands there and the player is within 8 blocks of its middle */
    protected static boolean m_38889_(ContainerLevelAccess access, net.minecraft.world.entity.player.Player player, net.minecraft.world.level.block.Block block) {
        return access.evaluate((level, pos) -> level.m_8055_(pos).m_60713_(block)
                && player.m_20275_(pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5) <= 64.0).orElse(true);
    }

    /** addSlot */
    protected Slot m_38897_(Slot slot) {
        this.f_38839_.add(slot);
        this.remoteSlots.add(ItemStack.f_41583_);
        return slot;
    }

    /** addDataSlots */
    protected void m_38884_(ContainerData data) {
        this.dataSlots.add(data);
        for (int i = 0; i < data.m_6499_(); i++) {
            this.remoteDataSlots.add(0);
        }
    }

    /** What the client's menu was last sent: each slot's stack and each data value (remoteSlots, remoteDataSlots). */
    private final List<ItemStack> remoteSlots = new ArrayList<>();
    private final List<Integer> remoteDataSlots = new ArrayList<>();
    /** Where the server's menu sends its changes; none on the client. */
    private ContainerSynchronizer synchronizer;

    /** setSynchronizer: and the client's menu is sent all the menu holds */
    public void setSynchronizer(ContainerSynchronizer synchronizer) {
        this.synchronizer = synchronizer;
        m_182423_();
    }

    /** broadcastChanges: each slot and data value that changed since the client's menu was last sent it is sent */
    public void m_38946_() {
        sendToRemote(false);
    }

    /** broadcastFullState: every slot and data value is sent */
    public void m_182423_() {
        sendToRemote(true);
    }

    private void sendToRemote(boolean all) {
        if (this.synchronizer == null) {
            return;
        }
        for (int i = 0; i < this.f_38839_.size(); i++) {
            ItemStack stack = this.f_38839_.get(i).m_7993_();
            if (all || !ItemStack.m_41728_(this.remoteSlots.get(i), stack)) {
                this.remoteSlots.set(i, stack.m_41777_());
                this.synchronizer.sendSlotChange(this, i, stack.m_41777_());
            }
        }
        int id = 0;
        for (ContainerData data : this.dataSlots) {
            for (int i = 0; i < data.m_6499_(); i++, id++) {
                int value = data.m_6413_(i);
                if (all || this.remoteDataSlots.get(id) != value) {
                    this.remoteDataSlots.set(id, value);
                    this.synchronizer.sendDataChange(this, id, value);
                }
            }
        }
    }

    /** setItem: the client's menu takes a slot's stack as the server sent it */
    public void setItem(int slot, ItemStack stack) {
        this.f_38839_.get(slot).m_5852_(stack);
    }

    /** setData: the client's menu takes a data value as the server sent it */
    public void setData(int id, int value) {
        for (ContainerData data : this.dataSlots) {
            if (id < data.m_6499_()) {
                data.m_8050_(id, value);
                return;
            }
            id -= data.m_6499_();
        }
    }

    /** stillValid */
    public abstract boolean m_6875_(Player player);

    /** quickMoveStack: moves a slot's stack to the other part of the menu; returns what moved, or empty */
    public abstract ItemStack m_7648_(Player player, int index);

    /** clickMenuButton */
    public boolean m_6366_(Player player, int id) {
        return false;
    }

    /** getCarried */
    public ItemStack m_142621_() {
        return this.carried;
    }

    /** setCarried */
    public void m_142503_(ItemStack stack) {
        this.carried = stack;
    }

    /**
     * clicked: a shift-click moves the slot's stack across; a plain click picks the slot's stack up
     * onto the cursor, or puts the carried stack down (merging with a like stack, else swapping).
     */
    public void m_150399_(int index, int button, ClickType type, Player player) {
        if (index < 0 || index >= this.f_38839_.size()) {
            return;
        }
        Slot slot = this.f_38839_.get(index);
        if (type == ClickType.QUICK_MOVE) {
            if (slot.m_8010_(player)) {
                ItemStack moved = m_7648_(player, index);
                while (!moved.m_41619_() && ItemStack.m_41656_(slot.m_7993_(), moved)) {
                    moved = m_7648_(player, index);
                }
            }
            return;
        }
        if (type != ClickType.PICKUP) {
            return;
        }
        ItemStack inSlot = slot.m_7993_();
        if (this.carried.m_41619_()) {
            if (!inSlot.m_41619_() && slot.m_8010_(player)) {
                int amount = button == 0 ? inSlot.m_41613_() : (inSlot.m_41613_() + 1) / 2;
                ItemStack taken = slot.m_6201_(amount);
                this.carried = taken;
                slot.m_142406_(player, taken);
            }
        } else if (slot.m_5857_(this.carried)) {
            if (inSlot.m_41619_() || ItemStack.m_150942_(inSlot, this.carried)) {
                int room = slot.getMaxStackSize(this.carried) - inSlot.m_41613_();
                int amount = Math.min(room, button == 0 ? this.carried.m_41613_() : 1);
                if (amount > 0) {
                    ItemStack placed = this.carried.m_41620_(amount);
                    if (!inSlot.m_41619_()) {
                        placed.m_41764_(placed.m_41613_() + inSlot.m_41613_());
                    }
                    slot.m_5852_(placed);
                }
            } else if (slot.m_8010_(player) && this.carried.m_41613_() <= slot.getMaxStackSize(this.carried)) {
                slot.m_5852_(this.carried);
                this.carried = inSlot;
            }
        }
    }

    /**
     * moveItemStackTo: merges the stack into like stacks in slots start (inclusive) to end
     * (exclusive), then into empty slots that take it; true when any of it moved.
     */
    protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        for (int pass = 0; pass < 2 && !stack.m_41619_(); pass++) {
            for (int step = 0; step < end - start && !stack.m_41619_(); step++) {
                Slot slot = this.f_38839_.get(reverse ? end - 1 - step : start + step);
                ItemStack inSlot = slot.m_7993_();
                if (pass == 0 && !inSlot.m_41619_() && ItemStack.m_150942_(inSlot, stack)) {
                    int amount = Math.min(stack.m_41613_(), slot.getMaxStackSize(inSlot) - inSlot.m_41613_());
                    if (amount > 0) {
                        inSlot.m_41764_(inSlot.m_41613_() + amount);
                        stack.m_41774_(amount);
                        slot.m_6654_();
                        moved = true;
                    }
                } else if (pass == 1 && inSlot.m_41619_() && slot.m_5857_(stack)) {
                    slot.m_5852_(stack.m_41620_(Math.min(stack.m_41613_(), slot.getMaxStackSize(stack))));
                    moved = true;
                }
            }
        }
        return moved;
    }

    /** removed: called when the menu closes */
    public void m_6877_(Player player) {
    }
}
