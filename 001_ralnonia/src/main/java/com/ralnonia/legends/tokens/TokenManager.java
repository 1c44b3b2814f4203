/*
 * Changes a player's token balance in the TOKENS property and provides the lookup values the event
 * handler uses for drops. Changes can also post a chat message, update the gain display, or both.
 * Most of the updating methods write the balance only when the world's field_72995_K flag is
 * false. The two Client variants write it on whichever side they run.
 */
package com.ralnonia.legends.tokens;

import com.google.common.collect.Maps;
import com.ralnonia.legends.entities.mobs.EntityHerobrine;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsConfigOptions;
import com.ralnonia.legends.management.properties.LegendsProperties;

import java.util.Map;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.boss.EntityDragon;
import net.minecraft.entity.boss.EntityWither;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;

public class TokenManager {

    /**
     * The chat message and the gain display never happen in the same call: displayMsg true sends
     * the chat line, and false with tokenDisplay on sets the 200-tick display timer. The timer is
     * set on both sides, but TOKENS_ADDED grows only when the flag is false.
     */
    public static void  addTokens(EntityPlayer player, int amount, boolean displayMsg){
        // Any amount of 1 or less, including 0 and negatives, is worded as "token".
        if (!player.field_70170_p.field_72995_K && displayMsg) player.func_145747_a(new ChatComponentText( LegendsChatFormat.gold + LegendsChatFormat.bold + "Added " + amount + (amount > 1 ? " tokens " : " token ") + "to balance."));
        if (!player.field_70170_p.field_72995_K) LegendsProperties.TOKENS.incr(player, amount);
        if (!displayMsg && LegendsConfigOptions.tokenDisplay){
            LegendsProperties.TIMER_TOKENS_DISPLAY.set(player, 200);
            if (!player.field_70170_p.field_72995_K) LegendsProperties.TOKENS_ADDED.incr(player, amount);
        }
    }

    /**
     * Same as addTokens, but the balance and the running total change on whichever side this runs.
     */
    public static void  addTokensClient(EntityPlayer player, int amount, boolean displayMsg){
        if (!player.field_70170_p.field_72995_K && displayMsg) player.func_145747_a(new ChatComponentText( LegendsChatFormat.gold + LegendsChatFormat.bold + "Added " + amount + (amount > 1 ? " tokens " : " token ") + "to balance."));
            LegendsProperties.TOKENS.incr(player, amount);
        if (!displayMsg && LegendsConfigOptions.tokenDisplay){
            LegendsProperties.TIMER_TOKENS_DISPLAY.set(player, 200);
            LegendsProperties.TOKENS_ADDED.incr(player, amount);
        }
    }

    /**
     * Does nothing at all when the capabilities flag field_75098_d is set. The balance can go
     * below zero here and stays there until the tick clamp runs, and no display timer is set.
     */
    public static void  removeTokens(EntityPlayer player, int amount, boolean displayMsg){
        if (!player.field_71075_bZ.field_75098_d) {
            if (!player.field_70170_p.field_72995_K && displayMsg)player.func_145747_a(new ChatComponentText(LegendsChatFormat.gold + LegendsChatFormat.bold + "Removed " + amount + (amount > 1 ? " tokens " : " token ") + "from balance."));
            if (!player.field_70170_p.field_72995_K) LegendsProperties.TOKENS.incr(player, -amount);
        }
    }

    public static void  removeTokensClient(EntityPlayer player, int amount, boolean displayMsg){
        if (!player.field_71075_bZ.field_75098_d) {
            if (!player.field_70170_p.field_72995_K && displayMsg)player.func_145747_a(new ChatComponentText(LegendsChatFormat.gold + LegendsChatFormat.bold + "Removed " + amount + (amount > 1 ? " tokens " : " token ") + "from balance."));
            LegendsProperties.TOKENS.incr(player, -amount);
        }
    }

    public static void  setTokens(EntityPlayer player, int amount, boolean displayMsg){
        if (!player.field_70170_p.field_72995_K && displayMsg) player.func_145747_a(new ChatComponentText( LegendsChatFormat.gold + LegendsChatFormat.bold + "Set balance to " + amount + "."));
        if (!player.field_70170_p.field_72995_K) LegendsProperties.TOKENS.set(player, amount);
    }

    public static void  clearTokens(EntityPlayer player, boolean displayMsg){
        if (!player.field_70170_p.field_72995_K && displayMsg) player.func_145747_a(new ChatComponentText( LegendsChatFormat.gold + LegendsChatFormat.bold + "Set balance to 0."));
        if (!player.field_70170_p.field_72995_K) LegendsProperties.TOKENS.set(player, 0);
    }

    public static int getTokens(EntityPlayer player){
        return LegendsProperties.TOKENS.get(player);
    }

    /**
     * Ignores both arguments. Because Math.random is below 1, the result is a whole number from 2
     * to 9.
     */
    public static int getTokenDropRandomizer(EntityPlayer player, EntityLivingBase entity) {
        return (int) (2 + Math.random()*8);
    }


    /**
     * Builds a new map on every call, so changes made to the returned map do not carry over to the
     * next call.
     */
    public static Map<Class, Integer> getBossDictionary(){
        Map<Class, Integer> dictionary = Maps.newHashMap();
        dictionary.put(EntityWither.class,400);
        dictionary.put(EntityDragon.class,500);
        dictionary.put(EntityHerobrine.class,666);
        return dictionary;
    }



}
