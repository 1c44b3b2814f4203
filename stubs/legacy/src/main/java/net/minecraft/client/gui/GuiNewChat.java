// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.util.IChatComponent;

/** The chat lines shown on screen. */
public class GuiNewChat extends Gui {
    private final Minecraft field_146247_f;
    private final List<IChatComponent> lines = new ArrayList<IChatComponent>();

    public GuiNewChat(Minecraft mc) {
        this.field_146247_f = mc;
    }

    public void func_146227_a(IChatComponent message) {
        this.lines.add(message);
    }

    /** Whether the chat screen is open. */
    public boolean func_146241_e() {
        return this.field_146247_f.field_71462_r instanceof GuiChat;
    }
}
