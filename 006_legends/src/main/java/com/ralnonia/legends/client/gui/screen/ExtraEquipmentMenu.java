/*
 * Shows nine body-region equipment slots backed by a container that each menu creates anew,
 * followed by the player inventory and hotbar. When the level flag f_46443_ is false, the
 * container is filled at construction with one item for each registry definition the player
 * already has equipped. Placing or removing items in those slots calls the definitions' equip and
 * unequip callbacks, so the slots act as a view of equipment state. Moves from player slots go to
 * the slot of the item's region. getBlockingItem lets the screen mark slots that another equipped
 * item conflicts with.
 */
package com.ralnonia.legends.client.gui.screen;

import com.ralnonia.legends.equipment.ExtraEquipmentDefinition;
import com.ralnonia.legends.equipment.ExtraEquipmentManager;
import com.ralnonia.legends.equipment.ExtraEquipmentRegion;
import com.ralnonia.legends.equipment.ExtraEquipmentRegistry;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class ExtraEquipmentMenu extends AbstractContainerMenu {
    /**
     * Menu indexes 0 to 8 are equipment slots, and 9 up to, but not including, 45 are the 36
     * player slots.
     */
    public static final int EQUIPMENT_SLOT_COUNT = 9;
    public static final int PLAYER_SLOT_START = EQUIPMENT_SLOT_COUNT;
    public static final int PLAYER_SLOT_END = PLAYER_SLOT_START + 36;
    /**
     * Index i names the region of equipment slot i. findInitialSlot, SLOT_POSITIONS and the
     * screen's label switch all assume this order.
     */
    private static final ExtraEquipmentRegion[] SLOT_REGIONS = {
            ExtraEquipmentRegion.HEAD,
            ExtraEquipmentRegion.HEAD_ADD_ON,
            ExtraEquipmentRegion.BODY,
            ExtraEquipmentRegion.LEFT_ARM,
            ExtraEquipmentRegion.RIGHT_ARM,
            ExtraEquipmentRegion.LEFT_LEG,
            ExtraEquipmentRegion.RIGHT_LEG,
            ExtraEquipmentRegion.BOTH_ARMS,
            ExtraEquipmentRegion.BOTH_LEGS
    };
    /**
     * The last two slots, at x 201, sit to the right of the vertical divider the screen draws at x
     * 172.
     */
    private static final int[][] SLOT_POSITIONS = {
            {72, 24},
            {126, 24},
            {72, 61},
            {18, 61},
            {126, 61},
            {44, 98},
            {100, 98},
            {201, 37},
            {201, 85}
    };

    private final SimpleContainer equipment = new SimpleContainer(EQUIPMENT_SLOT_COUNT);
    private final Player player;

    public ExtraEquipmentMenu(int containerId, Inventory inventory, FriendlyByteBuf ignored) {
        this(containerId, inventory);
    }

    public ExtraEquipmentMenu(int containerId, Inventory inventory) {
        super(LegendsMenuTypes.EXTRA_EQUIPMENT_MENU.get(), containerId);
        this.player = inventory.f_35978_;
        // The container is filled before the slots are added and only when f_46443_ is false, so
        // that branch never triggers the slots' equip logic.
        if (!player.m_9236_().f_46443_) {
            populateEquippedItems();
        }
        for (int i = 0; i < EQUIPMENT_SLOT_COUNT; i++) {
            m_38897_(new BodyEquipmentSlot(equipment, i, SLOT_POSITIONS[i][0], SLOT_POSITIONS[i][1], SLOT_REGIONS[i]));
        }
        addPlayerInventory(inventory);
        addPlayerHotbar(inventory);
    }

    /**
     * If two equipped definitions share a region, the first one in registry order takes the slot
     * and later ones are skipped, because emptyOr then returns -1.
     */
    private void populateEquippedItems() {
        for (ExtraEquipmentDefinition definition : ExtraEquipmentRegistry.getAll()) {
            if (!definition.isEquipped().test(player)) {
                continue;
            }
            int slot = findInitialSlot(definition.region());
            if (slot >= 0) {
                equipment.m_6836_(slot, new ItemStack(definition.item().get()));
            }
        }
    }

    /**
     * Returns the region's index in SLOT_REGIONS if that slot is still empty, or -1 for an
     * occupied slot or a region not listed here.
     */
    private int findInitialSlot(ExtraEquipmentRegion region) {
        if (region == ExtraEquipmentRegion.HEAD) {
            return emptyOr(-1, 0);
        }
        if (region == ExtraEquipmentRegion.HEAD_ADD_ON) {
            return emptyOr(-1, 1);
        }
        if (region == ExtraEquipmentRegion.BODY) {
            return emptyOr(-1, 2);
        }
        if (region == ExtraEquipmentRegion.LEFT_ARM) {
            return emptyOr(-1, 3);
        }
        if (region == ExtraEquipmentRegion.RIGHT_ARM) {
            return emptyOr(-1, 4);
        }
        if (region == ExtraEquipmentRegion.LEFT_LEG) {
            return emptyOr(-1, 5);
        }
        if (region == ExtraEquipmentRegion.RIGHT_LEG) {
            return emptyOr(-1, 6);
        }
        if (region == ExtraEquipmentRegion.BOTH_ARMS) {
            return emptyOr(-1, 7);
        }
        if (region == ExtraEquipmentRegion.BOTH_LEGS) {
            return emptyOr(-1, 8);
        }
        return -1;
    }

    /**
     * The fallback comes first: emptyOr(-1, 3) returns 3 when slot 3 is empty and -1 when it is
     * filled.
     */
    private int emptyOr(int fallback, int preferred) {
        return equipment.m_8020_(preferred).m_41619_() ? preferred : fallback;
    }

    @Override
    public ItemStack m_7648_(Player player, int index) {
        Slot source = (Slot) f_38839_.get(index);
        if (!source.m_6657_()) {
            return ItemStack.f_41583_;
        }

        ItemStack selected = source.m_7993_();
        ItemStack result = selected.m_41777_();
        // Equipment items move into player slots 9 to 44.
        if (index < EQUIPMENT_SLOT_COUNT) {
            if (!m_38903_(selected, PLAYER_SLOT_START, PLAYER_SLOT_END, true)) {
                return ItemStack.f_41583_;
            }
            // The lookup uses the copy because the merge may already have emptied the moved stack.
            // The moved stack is the slot's own object, so the unequip is done here rather than
            // left to the slot's set override.
            ExtraEquipmentDefinition removed = ExtraEquipmentRegistry.get(result.m_41720_());
            if (removed != null && removed.isEquipped().test(player)) {
                removed.unequip().accept(player);
            }
        } else {
            // Player items move only if the registry knows them and the slot of their region
            // accepts them.
            ExtraEquipmentDefinition definition = ExtraEquipmentRegistry.get(selected.m_41720_());
            if (definition == null || !moveToEquipmentSlot(selected, definition)) {
                return ItemStack.f_41583_;
            }
        }

        if (selected.m_41619_()) {
            source.m_5852_(ItemStack.f_41583_);
        } else {
            source.m_6654_();
        }
        source.m_142406_(player, selected);
        return result;
    }

    /**
     * SLOT_REGIONS has no repeated region, so at most one slot passes the region test.
     */
    private boolean moveToEquipmentSlot(ItemStack stack, ExtraEquipmentDefinition definition) {
        for (int i = 0; i < EQUIPMENT_SLOT_COUNT; i++) {
            if (isRegionCompatible(SLOT_REGIONS[i], definition.region()) && m_38903_(stack, i, i + 1, false)) {
                return true;
            }
        }
        return false;
    }

    public ExtraEquipmentRegion getRegion(int equipmentSlot) {
        return SLOT_REGIONS[equipmentSlot];
    }

    /**
     * Checks the other eight slots and returns the first stack whose region conflicts with this
     * slot's region. It returns an empty stack when nothing conflicts.
     */
    public ItemStack getBlockingItem(int equipmentSlot) {
        ExtraEquipmentRegion target = SLOT_REGIONS[equipmentSlot];
        for (int i = 0; i < EQUIPMENT_SLOT_COUNT; i++) {
            if (i == equipmentSlot) {
                continue;
            }
            ItemStack stack = equipment.m_8020_(i);
            ExtraEquipmentDefinition definition = ExtraEquipmentRegistry.get(stack.m_41720_());
            if (definition != null && target.conflictsWith(definition.region())) {
                return stack;
            }
        }
        return ItemStack.f_41583_;
    }

    @Override
    public boolean m_6875_(Player player) {
        // Validity does not depend on position; the menu stays open while the player passes
        // m_6084_ and fails m_5833_.
        return player.m_6084_() && !player.m_5833_();
    }

    private static boolean isRegionCompatible(ExtraEquipmentRegion slot, ExtraEquipmentRegion equipmentRegion) {
        // A slot only accepts items of exactly its own region.
        return slot == equipmentRegion;
    }

    /**
     * Same grid as the stand menu but with its origin at x 40, y 158; the screen draws frames one
     * pixel up and to the left to match.
     */
    private void addPlayerInventory(Inventory inventory) {
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 9; column++) {
                m_38897_(new Slot(inventory, column + row * 9 + 9, 40 + column * 18, 158 + row * 18));
            }
        }
    }

    private void addPlayerHotbar(Inventory inventory) {
        for (int slot = 0; slot < 9; slot++) {
            m_38897_(new Slot(inventory, slot, 40 + slot * 18, 216));
        }
    }

    /**
     * Being an inner class, each slot uses the enclosing menu's player for every check and
     * callback.
     */
    private class BodyEquipmentSlot extends Slot {
        private final ExtraEquipmentRegion region;

        private BodyEquipmentSlot(SimpleContainer container, int index, int x, int y, ExtraEquipmentRegion region) {
            super(container, index, x, y);
            this.region = region;
        }

        @Override
        public boolean m_5857_(ItemStack stack) {
            // An occupied slot refuses anything new, so a region's item must be taken out before
            // another can go in.
            if (m_6657_()) {
                return false;
            }
            ExtraEquipmentDefinition definition = ExtraEquipmentRegistry.get(stack.m_41720_());
            // Every condition must hold: a known item of exactly this region, the player allowed
            // to equip it, not equipped already, and no conflict reported by
            // ExtraEquipmentManager.
            return definition != null
                    && isRegionCompatible(region, definition.region())
                    && definition.canEquip().test(player)
                    && !definition.isEquipped().test(player)
                    && ExtraEquipmentManager.findConflict(player, definition) == null;
        }

        @Override
        public int m_6641_() {
            return 1;
        }

        @Override
        public void m_5852_(ItemStack stack) {
            // The previous item is copied before super replaces it; otherwise the comparison below
            // would see the new contents.
            ItemStack previous = m_7993_().m_41777_();
            super.m_5852_(stack);
            // When f_46443_ is true the slot only stores the stack, and equip state is left alone.
            if (player.m_9236_().f_46443_) {
                return;
            }
            // Equip state changes only when ItemStack.m_150942_ reports the old and new stacks as
            // different.
            if (!ItemStack.m_150942_(previous, stack)) {
                updateEquipmentState(previous, stack);
            }
        }

        @Override
        public ItemStack m_6201_(int amount) {
            ItemStack previous = m_7993_().m_41777_();
            ItemStack removedStack = super.m_6201_(amount);
            // Only a removal that leaves the slot empty unequips; a removal that leaves items
            // behind keeps the equipment on.
            if (!player.m_9236_().f_46443_ && !removedStack.m_41619_() && m_7993_().m_41619_()) {
                updateEquipmentState(previous, ItemStack.f_41583_);
            }
            return removedStack;
        }

        private void updateEquipmentState(ItemStack previous, ItemStack replacement) {
            // The old item is unequipped before the new one is equipped. Each step is skipped if
            // the player is already in the target state, so repeated calls do not apply twice.
            ExtraEquipmentDefinition removed = ExtraEquipmentRegistry.get(previous.m_41720_());
            if (removed != null && removed.isEquipped().test(player)) {
                removed.unequip().accept(player);
            }
            ExtraEquipmentDefinition added = ExtraEquipmentRegistry.get(replacement.m_41720_());
            if (added != null && !added.isEquipped().test(player)) {
                added.equip().accept(player);
            }
        }
    }
}
