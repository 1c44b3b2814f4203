// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/** The menu of a lectern: its one slot holds the book, which its take-book button gives the player. */
public class LecternMenu extends AbstractContainerMenu {
    private final Container lectern;

    public LecternMenu(MenuType<?> menuType, int containerId, Container lectern) {
        super(menuType, containerId);
        this.lectern = lectern;
        m_38897_(new Slot(lectern, 0, 0, 0));
    }

    /** getBook */
    public ItemStack m_39835_() {
        return this.lectern.m_8020_(0);
    }

    @Override
    public boolean m_6875_(Player player) {
        return this.lectern.stillValid(player);
    }

    /** clickMenuButton: button 3 takes the book off the lectern, into the player's inventory (dropped when it is full), if the player may build */
    @Override
    public boolean m_6366_(Player player, int id) {
        if (id != 3 || !player.m_36326_()) {
            return false;
        }
        ItemStack book = this.lectern.m_8016_(0);
        this.lectern.m_6596_();
        if (!player.m_150109_().m_36054_(book)) {
            player.m_36176_(book, false);
        }
        return true;
    }

    @Override
    public ItemStack m_7648_(Player player, int index) {
        return ItemStack.f_41583_;
    }
}
