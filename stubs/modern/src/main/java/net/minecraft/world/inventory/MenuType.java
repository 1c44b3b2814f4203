// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Inventory;

/** A kind of menu, made by its factory. */
public class MenuType<T extends AbstractContainerMenu> {
    /** LECTERN: the client's lectern menu holds a copy of the book */
    public static final MenuType<LecternMenu> LECTERN = new MenuType<>((id, inventory) -> new LecternMenu(MenuType.LECTERN, id, new net.minecraft.world.SimpleContainer(1)));

    @FunctionalInterface
    public interface MenuSupplier<T extends AbstractContainerMenu> {
        T create(int containerId, Inventory inventory);
    }

    private final MenuSupplier<T> constructor;

    public MenuType(MenuSupplier<T> constructor) {
        this.constructor = constructor;
    }

    /** create (the mod loader's): the client's menu, made from the extra data the server sent with it */
    public T create(int containerId, Inventory inventory, net.minecraft.network.FriendlyByteBuf extraData) {
        return this.constructor instanceof net.minecraftforge.network.IContainerFactory<T> factory
                ? factory.create(containerId, inventory, extraData) : this.constructor.create(containerId, inventory);
    }
}
