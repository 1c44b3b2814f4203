// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.util;

import net.minecraft.event.ClickEvent;

public class ChatStyle {
    public ChatStyle func_150241_a(ClickEvent event) {
        return this;
    }

    public ChatStyle func_150238_a(EnumChatFormatting color) {
        return this;
    }

    public ChatStyle func_150217_b(boolean italic) {
        return this;
    }
}
