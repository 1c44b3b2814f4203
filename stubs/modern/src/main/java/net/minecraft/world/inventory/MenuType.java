// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Inventory;

/** A kind of menu, made by its factory. */
public class MenuType<T extends AbstractContainerMenu> {
    @FunctionalInterface
    public interface MenuSupplier<T extends AbstractContainerMenu> {
        T m_39994_(int containerId, Inventory inventory);
    }

    public MenuType(MenuSupplier<T> constructor) {
    }
}
