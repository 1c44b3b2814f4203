// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/** The menu of a lectern: its one slot holds the book. */
public class LecternMenu extends AbstractContainerMenu {
    private final Container lectern;

    public LecternMenu(MenuType<?> menuType, int containerId, Container lectern) {
        super(menuType, containerId);
        this.lectern = lectern;
    }

    /** getBook */
    public ItemStack m_39835_() {
        return this.lectern.m_8020_(0);
    }

    @Override
    public boolean m_6875_(Player player) {
        return this.lectern.m_6542_(player);
    }

    @Override
    public ItemStack m_7648_(Player player, int index) {
        return ItemStack.f_41583_;
    }
}
