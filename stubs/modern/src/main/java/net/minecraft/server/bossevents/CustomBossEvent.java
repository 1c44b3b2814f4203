// Stand-in for the game's class: only the members this project calls.
package net.minecraft.server.bossevents;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerBossEvent;

/** A boss bar made by id (by a command or a mod) rather than by a boss: white and whole at first. */
public class CustomBossEvent extends ServerBossEvent {
    private final ResourceLocation id;

    public CustomBossEvent(ResourceLocation id, Component name) {
        super(name, BossBarColor.WHITE, BossBarOverlay.PROGRESS);
        this.id = id;
    }
}
