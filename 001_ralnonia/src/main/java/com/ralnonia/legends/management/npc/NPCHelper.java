/*
 * Sends NPC dialogue, prompts and clickable numbered choices to a player's chat, and reads or
 * writes the player's stored NPC response through LegendsProperties. Most senders act only when
 * the player's world has field_72995_K false, but sendClientMessageFrom sends without that check.
 * Speaker lines get a color chosen by NPCType and are split once at a length the caller gives.
 */
package com.ralnonia.legends.management.npc;

import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.properties.LegendsProperties;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.event.ClickEvent;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.ChatStyle;

public class NPCHelper {

    /**
     * Plain text with no color, skipped when field_72995_K is true.
     */
    public static void sendMessage(EntityPlayer player, String msg) {
        if (!player.field_70170_p.field_72995_K)
            player.func_145747_a(new ChatComponentText(msg));
    }

    /**
     * light is blue, dark is red and neutral is gray; any other type leaves the prefix empty.
     */
    public static void sendMessageFrom(String npcName, NPCType type, EntityPlayer player, String msg, int limit) {
        String format = "";
        if (type == NPCType.light) {
            format = LegendsChatFormat.blue;
        } else if (type == NPCType.dark) {
            format = LegendsChatFormat.red;
        } else if (type == NPCType.neutral) {
            format = LegendsChatFormat.gray;
        }
        if (!player.field_70170_p.field_72995_K) {
            // Splits once: with limit 5, "HelloWorld" becomes "Name: Hello" and "World". The
            // second line repeats the color but not the name, and can itself be longer than the
            // limit. A negative limit makes substring throw.
            if (msg.length() > limit) {
                player.func_145747_a(new ChatComponentText(format + npcName + ": " + msg.substring(0, limit)));
                player.func_145747_a(new ChatComponentText(format + msg.substring(limit, msg.length())));
            } else {
                player.func_145747_a(new ChatComponentText(format + npcName + ": " + msg));
            }
        }
    }

    /**
     * Sends whatever the world flag is, and has no neutral case, so neutral speakers get an empty
     * prefix.
     */
    public static void sendClientMessageFrom(String npcName, NPCType type, EntityPlayer player, String msg, int limit) {
        String format = "";
        if (type == NPCType.light) {
            format = LegendsChatFormat.blue;
        } else if (type == NPCType.dark) {
            format = LegendsChatFormat.red;
        }
        if (msg.length() > limit) {
            player.func_145747_a(new ChatComponentText(format + npcName + ": " + msg.substring(0, limit)));
            player.func_145747_a(new ChatComponentText(format + msg.substring(limit, msg.length())));
        } else {
            player.func_145747_a(new ChatComponentText(format + npcName + ": " + msg));
        }
    }

    public static void sendPrompt(EntityPlayer player, String msg) {
        if (!player.field_70170_p.field_72995_K) {
            player.func_145747_a(new ChatComponentText(LegendsChatFormat.gray + msg));
        }
    }

    public static void setChoice(EntityPlayer player, String msg, int choice, String command) {
        ClickEvent chatClickEvent = new ClickEvent(ClickEvent.Action.RUN_COMMAND, command);
        ChatStyle clickableChatStyle = new ChatStyle().func_150241_a(chatClickEvent);
        // The numbered line runs the given command when clicked; it is built even when the world
        // check below then blocks sending.
        ChatComponentText chatComponent = new ChatComponentText(LegendsChatFormat.gray + LegendsChatFormat.bold + choice + LegendsChatFormat.reset + LegendsChatFormat.gray + ". " + LegendsChatFormat.italic + msg);
        chatComponent.func_150255_a(clickableChatStyle);
        if (!player.field_70170_p.field_72995_K) {
            player.func_145747_a(chatComponent);
        }
    }

    public static int getPlayerChoice(EntityPlayer player) {
        return LegendsProperties.NPC_PLAYER_RESPONSE.get(player);
    }

    public static void setPlayerChoice(EntityPlayer player, int index) {
        // Writes only when the stored value differs, so choosing the same index again leaves the
        // property untouched.
        if (getPlayerChoice(player) != index) {
            LegendsProperties.NPC_PLAYER_RESPONSE.set(player, index);
        }
    }
}
