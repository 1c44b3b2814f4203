/*
 * Sends one-time chat messages to a player on the first player tick whose world has field_72995_K
 * set. The first block prints a gold underlined heading and then one line for each LegendsPacks
 * flag that is set. The second block asks Main.versionChecker and, when it does not report the
 * latest version, sends a red warning whose style opens a web page on click. Each block sets its
 * static Main flag afterwards, so each runs once for as long as that flag stays set.
 */
package com.ralnonia.legends.handlers;

import com.ralnonia.legends.main.Main;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsPacks;

import cpw.mods.fml.common.eventhandler.EventPriority;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import net.minecraft.event.ClickEvent;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.ChatStyle;

public class LegendsUpdateEventHandler {
	@SubscribeEvent(priority = EventPriority.NORMAL, receiveCanceled = true)
	public void onEvent(TickEvent.PlayerTickEvent event) {
		if (!Main.hasDisplayedInstalledPacks && event.player.field_70170_p.field_72995_K) {
			event.player.func_145747_a(new ChatComponentText(LegendsChatFormat.gold + LegendsChatFormat.underline + "INSTALLED PACKS"));
			// A blank line separates the heading from the pack list.
			event.player.func_145747_a(new ChatComponentText(""));
			if (LegendsPacks.superheroes) event.player.func_145747_a(new ChatComponentText(LegendsChatFormat.gold + "- Superheroes Unlimited"));
			if (LegendsPacks.horror) event.player.func_145747_a(new ChatComponentText(LegendsChatFormat.gold + "- Horror"));
			if (LegendsPacks.kaiju) event.player.func_145747_a(new ChatComponentText(LegendsChatFormat.gold + "- Kaiju"));
			if (LegendsPacks.starwars) event.player.func_145747_a(new ChatComponentText(LegendsChatFormat.gold + "- Star Wars: Legends"));
			// Set after listing so later ticks skip this block; if no pack flag is set, only the
			// heading and the blank line are shown.
			Main.hasDisplayedInstalledPacks = true;
		}
		if (!Main.haveWarnedVersionOutOfDate && event.player.field_70170_p.field_72995_K) {
			if (!Main.versionChecker.isLatestVersion()) {
				final ClickEvent versionCheckChatClickEvent = new ClickEvent(ClickEvent.Action.OPEN_URL, "https://www.legends-mod.example/");
				// The click action lives in the style, and applying that style to the component
				// makes the whole warning line clickable.
				final ChatStyle clickableChatStyle = new ChatStyle().func_150241_a(versionCheckChatClickEvent);
				final ChatComponentText versionWarningChatComponent = new ChatComponentText(LegendsChatFormat.red + "Legends Mod: You're outdated! Click here to update!");
				versionWarningChatComponent.func_150255_a(clickableChatStyle);
				event.player.func_145747_a(versionWarningChatComponent);
			}
			// Set whether or not the version is outdated, so the check runs just once.
			Main.haveWarnedVersionOutOfDate = true;
		}
	}

}
