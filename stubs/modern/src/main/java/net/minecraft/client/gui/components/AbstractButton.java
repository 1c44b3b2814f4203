// Stand-in for the game's class: only the members this project calls.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

/** A widget that is pressed by a click. */
public abstract class AbstractButton extends AbstractWidget {

    public AbstractButton(int x, int y, int width, int height, Component message) {
        super(x, y, width, height, message);
    }

    /** renderString: draws the message centred in the button; drawing does nothing here */
    public void m_280139_(net.minecraft.client.gui.GuiGraphics graphics, net.minecraft.client.gui.Font font, int color) {
    }

    /** onPress */
    public abstract void m_5691_();

    @Override
    public void onClick(double mouseX, double mouseY) {
        m_5691_();
    }
}
