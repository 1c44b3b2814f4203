/*
 * Exposes Display.TextDisplay's setText through an invoker, so callers can cast a text display to
 * this interface and set its Component.
 */
package com.ralnonia.legends.mixin.entity;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Display;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(Display.TextDisplay.class)
public interface GuildTextDisplayAccessor {

    @Invoker("setText")
    void legends$setGuildText(Component component);
}
