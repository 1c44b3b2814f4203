// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world;

import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.MenuConstructor;

/** Makes a menu, and names it for the screen's title. */
public interface MenuProvider extends MenuConstructor {
    /** getDisplayName */
    Component m_5446_();

    default Component getDisplayName() {
        return m_5446_();
    }
}
