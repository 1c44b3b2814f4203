/*
 * Changes a player's credit balance held in LegendsProperties.CREDITS and can tell the player in a
 * gold, bold chat line. Each write method checks field_72995_K on player.field_70170_p and does
 * nothing when it is true. getCredits is the only method that reads without that check. When
 * display is set, the message goes out before the balance changes.
 */
package com.ralnonia.starwars.management;

import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.properties.LegendsProperties;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;

public class CreditManager
{
    public static void addCredits(EntityPlayer player, int credits, boolean display)
    {
        // The singular form is used whenever credits is not above 1. So 1 gives "Added 1 credit to
        // balance.", 5 gives "Added 5 credits to balance.", and 0 or a negative amount also says
        // "credit".
        if(!player.field_70170_p.field_72995_K && display)
            player.func_145747_a(new ChatComponentText(LegendsChatFormat.gold+LegendsChatFormat.bold+"Added "+credits+ (credits>1?" credits ":" credit ")+"to balance."));

        if(!player.field_70170_p.field_72995_K)
            LegendsProperties.CREDITS.incr(player, credits);
    }

    public static void removeCredits(EntityPlayer player, int credits, boolean display)
    {
        if(!player.field_70170_p.field_72995_K && display)
            player.func_145747_a(new ChatComponentText(LegendsChatFormat.gold+LegendsChatFormat.bold+"Removed "+credits+ (credits>1?" credits ":" credit ")+"from balance."));

        // Removal is an incr by the negated amount, so a negative credits argument raises the
        // balance, and nothing here stops the balance going below zero.
        if(!player.field_70170_p.field_72995_K)
            LegendsProperties.CREDITS.incr(player, -credits);
    }

    public static void setCredits(EntityPlayer player, int credits, boolean display)
    {
        if(!player.field_70170_p.field_72995_K && display)
            player.func_145747_a(new ChatComponentText(LegendsChatFormat.gold+LegendsChatFormat.bold+"Set credit balance to "+credits+"."));

        if(!player.field_70170_p.field_72995_K)
            LegendsProperties.CREDITS.set(player, credits);
    }

    public static void clearCredits(EntityPlayer player, boolean display)
    {
        if(!player.field_70170_p.field_72995_K && display)
            player.func_145747_a(new ChatComponentText(LegendsChatFormat.gold+LegendsChatFormat.bold+"Set credit balance to 0."));

        if(!player.field_70170_p.field_72995_K)
            LegendsProperties.CREDITS.set(player, 0);
    }

    public static int getCredits(EntityPlayer player)
    {
        return LegendsProperties.CREDITS.get(player);
    }
}
