/*
 * Sends JARVIS chat lines to a player. sendMessage adds the bold blue tag; sendContinuedMessage
 * sends blue text without it. sendErrorMessage routes through sendMessage with a red "ERROR: "
 * prefix, and only on ticks divisible by eight. Sending exactly the boot string also prints a
 * six-line command guide.
 */
package com.ralnonia.superheroes.management.jarvis;

import net.minecraft.client.audio.SoundHandler;
import com.ralnonia.legends.client.audio.MovingSoundJarvis;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsHelper;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;

public class Jarvis {

    public static void sendMessage(EntityPlayer player, String msg){
        player.func_145747_a(new ChatComponentText(tag + LegendsChatFormat.blue + msg));
        // This needs an exact match. Error texts carry the red prefix first, so they never match
        // boot.
        if (msg.equals(boot)) {
            guide(player);
        }
    }

    public static void sendContinuedMessage(EntityPlayer player, String msg){
        player.func_145747_a(new ChatComponentText(LegendsChatFormat.blue + msg));
    }

    /**
     * Plays the sound (domain:path) following the player through the given sound handler.
     */
    public static void playSound(EntityPlayer player, String tag, SoundHandler handler) {
        // The handler receives a MovingSoundJarvis built from the player and the tag parameter,
        // which hides the static tag field inside this method.
        handler.func_147682_a(new MovingSoundJarvis(player, tag));
    }

    /**
     * The six lines follow the actions and argument forms that CommandJarvis accepts.
     */
    public static void guide(EntityPlayer player) {
        player.func_145747_a(new ChatComponentText(LegendsChatFormat.blue + "/jarvis analyze"));
        player.func_145747_a(new ChatComponentText(LegendsChatFormat.blue + "/jarvis scanarea"));
        player.func_145747_a(new ChatComponentText(LegendsChatFormat.blue + "/jarvis searchfor <player>"));
        player.func_145747_a(new ChatComponentText(LegendsChatFormat.blue + "/jarvis zoom"));
        player.func_145747_a(new ChatComponentText(LegendsChatFormat.blue + "/jarvis tracking <true|false>"));
        player.func_145747_a(new ChatComponentText(LegendsChatFormat.blue + "/jarvis call mark <#>"));
    }

    // Only sent on every eighth tick to avoid flooding the chat
    public static  void sendErrorMessage(EntityPlayer player, String msg){
        // For example, at tick 16 the message is sent, and at tick 17 it is dropped without a
        // trace.
        if (LegendsHelper.getTicks(player) % 8 == 0) {
            sendMessage(player, LegendsChatFormat.red + "ERROR: " + msg);
        }
    }

    /**
     * The tag is built once, at class initialisation, from the blue and bold codes followed by
     * "JARVIS: ".
     */
    public static String tag = LegendsChatFormat.blue + LegendsChatFormat.bold + "JARVIS: ";
    public static String boot = "Launching protocols...";
    public static String errorNoWeapons = "No Weapons Systems Installed";
    static public String errorWeapons = "Weapons Systems Offline";
    public static String errorBlockage = "Blockage in repulsor.";


}
