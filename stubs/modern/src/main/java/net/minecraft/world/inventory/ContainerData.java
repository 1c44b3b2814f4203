// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.inventory;

/** Numbered int values a menu keeps in step between server and client. */
public interface ContainerData {
    /** get */
    int m_6413_(int index);

    /** set */
    void m_8050_(int index, int value);

    /** getCount */
    int m_6499_();
}
