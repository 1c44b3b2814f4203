// Stand-in for the game's class: only the members this project calls.
package net.minecraft.client.gui.screens;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

/** Which screen the client opens for each kind of menu. */
public class MenuScreens {
    private static final Map<MenuType<?>, ScreenConstructor<?, ?>> SCREENS = new HashMap<>();

    static {
        // the game's own screens
        m_96206_(MenuType.LECTERN, net.minecraft.client.gui.screens.inventory.LecternScreen::new);
    }

    /** register: one screen maker per menu type */
    public static <M extends AbstractContainerMenu, U extends Screen> void m_96206_(MenuType<? extends M> type, ScreenConstructor<M, U> factory) {
        if (SCREENS.put(type, factory) != null) {
            throw new IllegalStateException("Duplicate attempt to register a screen for " + type);
        }
    }

    /**
     * create: the client's menu of that type and its registered screen, set as the player's open menu and the
     * client's screen; a type with no screen opens none
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T extends AbstractContainerMenu> void create(MenuType<T> type, net.minecraft.client.Minecraft client, int containerId,
            Component title, net.minecraft.network.FriendlyByteBuf extraData) {
        ScreenConstructor factory = SCREENS.get(type);
        if (factory == null) {
            return;
        }
        T menu = type.create(containerId, client.f_91074_.m_150109_(), extraData);
        client.f_91074_.f_36096_ = menu;
        client.m_91152_(factory.create(menu, client.f_91074_.m_150109_(), title));
    }

    /** Makes the screen of a menu. */
    @FunctionalInterface
    public interface ScreenConstructor<T extends AbstractContainerMenu, U extends Screen> {
        U create(T menu, Inventory inventory, Component title);
    }
}
