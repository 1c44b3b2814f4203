/*
 * Changes and reads a player's credit balance, kept as integer property 65 via
 * LegendsPropertyModifier and LegendsProperties. Each writer may first send a gold bold chat
 * notice, then either adds a delta with incr (add, remove) or overwrites with set (set, clear).
 */
package com.ralnonia.starwars.management;

import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.management.properties.LegendsPropertyModifier;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;

public class CreditManager {

    // 65 is the property id holding the credit balance
    public static void addCredits(EntityPlayer player, int credits, boolean chatMessage){
        // The notice needs both chatMessage true and field_72995_K false; the balance change below
        // runs either way.
        if(!player.field_70170_p.field_72995_K && chatMessage){
            // Only credits > 1 takes the plural, so 1, 0 and negative amounts read "credit": 5
            // gives "Added 5 credits to balance."
            player.func_145747_a(new ChatComponentText(LegendsChatFormat.gold + LegendsChatFormat.bold + "Added " + credits + (credits > 1 ? " credits " : " credit ") + "to balance."));
        }

        LegendsPropertyModifier.incr(player, 65, credits);
    }

    public static void removeCredits(EntityPlayer player, int credits, boolean chatMessage){
        if(!player.field_70170_p.field_72995_K && chatMessage){
            player.func_145747_a(new ChatComponentText(LegendsChatFormat.gold + LegendsChatFormat.bold + "Removed " + credits + (credits > 1 ? " credits " : " credit ") + "from balance."));
        }

        // The amount is negated and added, so removeCredits(p, -3, false) adds 3;
        // Integer.MIN_VALUE negates to itself.
        LegendsPropertyModifier.incr(player, 65, -credits);
    }

    public static void setCredits(EntityPlayer player, int credits, boolean chatMessage){
        if(!player.field_70170_p.field_72995_K && chatMessage){
            player.func_145747_a(new ChatComponentText(LegendsChatFormat.gold + LegendsChatFormat.bold + "Set credit balance to " + credits + "."));
        }

        LegendsPropertyModifier.set(player, 65, credits);
    }

    public static void clearCredits(EntityPlayer player, boolean chatMessage){
        if(!player.field_70170_p.field_72995_K && chatMessage){
            player.func_145747_a(new ChatComponentText(LegendsChatFormat.gold + LegendsChatFormat.bold + "Set credit balance to 0."));
        }

        LegendsPropertyModifier.set(player, 65, 0);
    }

    /**
     * Reads the same id 65 the writers use; changing the id means changing all five methods
     * together.
     */
    public static int getCredits(EntityPlayer player){
        return LegendsProperties.getInt(player, 65);
    }
}
