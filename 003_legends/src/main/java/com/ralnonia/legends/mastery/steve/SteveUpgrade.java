/*
 * A mastery upgrade under legendsmod/steve_upgrade that supplies only a display name and a
 * description about replacing Sonic Punch with Multi-Strike; it has no behaviour of its own.
 */
package com.ralnonia.legends.mastery.steve;

import com.ralnonia.legends.mastery.Upgrade;

import net.minecraft.network.chat.Component;

public class SteveUpgrade extends Upgrade {

    public SteveUpgrade() {
        super("legendsmod", "steve_upgrade");
    }

    @Override
    public String getDisplayName() {
        return Component.m_237113_("Multi-Strike Upgrade!").getString();
    }

    @Override
    public Component getDescription() {
        return Component.m_237113_("Replace Sonic Punch Ability with Multi-Strike.");
    }
}
