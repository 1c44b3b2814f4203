// Stand-in for the game's class: only the members this project calls.
package net.minecraft.network.chat;

/** Texts shared by many screens. */
public class CommonComponents {
    /** GUI_DONE */
    public static final Component f_130655_ = Component.m_237115_("gui.done");
    /** SPACE */
    public static final Component f_263701_ = Component.m_237113_(" ");
}
