// Stand-in for the game's class: only the members this project calls.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.LecternMenu;

/** The screen the game opens for a lectern's menu: the book on it, read on the client from its menu. */
public class LecternScreen extends net.minecraft.client.gui.screens.Screen {
    private final LecternMenu menu;

    public LecternScreen(LecternMenu menu, Inventory inventory, Component title) {
        super(title);
        this.menu = menu;
    }

    /** getMenu */
    public LecternMenu m_6262_() {
        return this.menu;
    }

    /** onClose: the player closes the lectern's menu, which closes the screen */
    @Override
    public void m_7379_() {
        this.f_96541_.f_91074_.m_6915_();
        super.m_7379_();
    }
}
