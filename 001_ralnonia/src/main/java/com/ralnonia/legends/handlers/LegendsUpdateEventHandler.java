/*
 * On the client side, the first player tick posts a chat list of installed content packs. If the
 * version checker reports the mod is not the latest version, it also posts a red notice that opens
 * the update page when clicked. Each block sets a static flag in Main after it runs, so later
 * ticks skip that block.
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
	/** Shows the installed packs and, if outdated, an update notice once on the client */
	public void onEvent(TickEvent.PlayerTickEvent event) {
		// A blank line separates the underlined heading from the pack lines. Each enabled
		// LegendsPacks flag adds one gold line, so with no packs enabled only the heading and the
		// blank line appear.
		if(!Main.hasDisplayedInstalledPacks && event.player.field_70170_p.field_72995_K){
			event.player.func_145747_a(new ChatComponentText(LegendsChatFormat.gold+LegendsChatFormat.underline+"INSTALLED PACKS"));
			event.player.func_145747_a(new ChatComponentText(""));
			if(LegendsPacks.superheroes){
				event.player.func_145747_a(new ChatComponentText(LegendsChatFormat.gold+"- Superheroes Unlimited"));
			}
			if(LegendsPacks.horror){
				event.player.func_145747_a(new ChatComponentText(LegendsChatFormat.gold+"- Horror"));
			}
			if(LegendsPacks.kaiju){
				event.player.func_145747_a(new ChatComponentText(LegendsChatFormat.gold+"- Kaiju"));
			}
			if(LegendsPacks.starwars){
				event.player.func_145747_a(new ChatComponentText(LegendsChatFormat.gold+"- Star Wars: Legends"));
			}
			if(LegendsPacks.battlebourn){
				event.player.func_145747_a(new ChatComponentText(LegendsChatFormat.gold+"- Battlebourn"));
			}
			Main.hasDisplayedInstalledPacks = true;
		}
		// The flag is set even when the version is current, so the version check runs once rather
		// than every tick.
		if(!Main.haveWarnedVersionOutOfDate && event.player.field_70170_p.field_72995_K)
		{
			if(!Main.versionChecker.isLatestVersion())
			{
				ClickEvent versionCheckChatClickEvent = new ClickEvent(ClickEvent.Action.OPEN_URL, "https://www.legends-mod.example/");
				// The OPEN_URL click event is attached through a chat style on the message
				// component, which turns the whole red message into the clickable link.
				ChatStyle clickableChatStyle = new ChatStyle().func_150241_a(versionCheckChatClickEvent);
				ChatComponentText versionWarningChatComponent = new ChatComponentText(LegendsChatFormat.red+"Legends Mod: You're outdated! Click here to update!");
				versionWarningChatComponent.func_150255_a(clickableChatStyle);
				event.player.func_145747_a(versionWarningChatComponent);
			}
			Main.haveWarnedVersionOutOfDate = true;
		}
	}
}
