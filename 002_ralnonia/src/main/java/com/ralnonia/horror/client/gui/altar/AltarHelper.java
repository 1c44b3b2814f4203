/*
 * Static helpers for the altar's soul-essence economy and its purchases. Essence is stored as a
 * player property: getSoulAmount reads it, and the add, remove, set and reset methods change it.
 * hasFunds compares it with a character's cost, and buyCharacter spends it and gives the four
 * armour pieces to the player. Messages to the player carry a red, bold, italic prefix. The class
 * also lists the entity types whose souls count and checks whether a legacy is one the altar
 * offers.
 */
package com.ralnonia.horror.client.gui.altar;

import com.google.common.collect.Lists;
import com.ralnonia.horror.entities.mobs.EntityVampire;
import com.ralnonia.kaiju.entities.mobs.EntityGodzilla;
import com.ralnonia.legends.legacy.LegacyManager;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsPacks;
import com.ralnonia.legends.management.PatreonHelper;
import com.ralnonia.legends.management.characters.LegendsCharacter;
import com.ralnonia.legends.management.interfaces.IPatreonExclusive;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.management.properties.LegendsPropertyModifier;
import com.ralnonia.starwars.entities.mobs.EntityHurikanean;
import com.ralnonia.starwars.entities.mobs.EntityJedi;
import com.ralnonia.starwars.entities.mobs.EntitySith;
import com.ralnonia.superheroes.entities.mobs.EntityPrisoner;
import com.ralnonia.superheroes.entities.mobs.EntitySymbioteBlob;
import com.ralnonia.superheroes.entities.mobs.EntityWakandanSoldier;

import java.util.List;

import net.minecraft.entity.boss.EntityDragon;
import net.minecraft.entity.boss.EntityWither;
import net.minecraft.entity.monster.EntityCaveSpider;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.entity.monster.EntitySpider;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;

public class AltarHelper
{

    /**
     * Formatting prefix that sendMessage puts in front of every chat line.
     */
    public static String tag = LegendsChatFormat.red + LegendsChatFormat.bold + LegendsChatFormat.italic;

    public static int getCost(LegendsCharacter character){

        return character.getCost();
    }

    public static boolean hasFunds(EntityPlayer player, LegendsCharacter character){

        // The player can afford the character when their essence is at least its cost: with a cost
        // of 25, 25 essence passes and 24 fails.
        return AltarHelper.getSoulAmount(player) >= getCost(character);
    }

    // Property 49 holds the player's soul essence
    public static int getSoulAmount(EntityPlayer player){

        return LegendsProperties.getInt(player, 49);
    }

    public static void addSoulEssence(EntityPlayer player, int amount){

        LegendsPropertyModifier.incr(player, 49, amount);
    }

    public static void removeSouls(EntityPlayer player, int amount){

        // Applied as a negative increment, and the chat line reports the amount taken.
        LegendsPropertyModifier.incr(player, 49, -amount);
        AltarHelper.sendMessage(player, amount+" essence has been sacrificed.");
    }

    public static void setSouls(EntityPlayer player, int amount){

        LegendsPropertyModifier.set(player, 49, amount);
    }

    public static void resetSouls(EntityPlayer player){

        LegendsPropertyModifier.set(player, 49, 0);
    }

    /**
     * Funds are not checked here, and the charge is the cost passed in. Nothing happens without
     * room for a suit. Patreon-exclusive characters are charged and given only to patrons; anyone
     * else gets a message and loses nothing. Non-exclusive characters are charged and given to
     * anyone.
     */
    public static void buyCharacter(EntityPlayer player, LegendsCharacter character, int cost){

        if(LegendsHelper.inventoryHasSpaceForSuit(player)){

            if(PatreonHelper.isPatron(player) && character instanceof IPatreonExclusive){

                AltarHelper.removeSouls(player, cost);
                player.field_71071_by.func_70441_a(new ItemStack(character.getHelmet()));
                player.field_71071_by.func_70441_a(new ItemStack(character.getChestplate()));
                player.field_71071_by.func_70441_a(new ItemStack(character.getLeggings()));
                player.field_71071_by.func_70441_a(new ItemStack(character.getBoots()));
            }else if(character instanceof IPatreonExclusive){

                AltarHelper.sendMessage(player, "Character is Patreon Exclusive.");
            }

            if(!(character instanceof IPatreonExclusive)){

                AltarHelper.removeSouls(player, cost);
                player.field_71071_by.func_70441_a(new ItemStack(character.getHelmet()));
                player.field_71071_by.func_70441_a(new ItemStack(character.getChestplate()));
                player.field_71071_by.func_70441_a(new ItemStack(character.getLeggings()));
                player.field_71071_by.func_70441_a(new ItemStack(character.getBoots()));
            }
        }else{

            AltarHelper.sendMessage(player, "Not enough inventory space for sacrifice.");
        }
    }

    public static void sendMessage(EntityPlayer player, String msg){

        player.func_145747_a(new ChatComponentText(tag + msg));
    }

    /**
     * Builds a new list on each call: nine vanilla types always, plus up to eight more from the
     * enabled packs, for seventeen at most.
     */
    public static List acceptableSouls(){

        List souls = Lists.newArrayList();
        souls.add(EntityPlayer.class);
        souls.add(EntityPlayerMP.class);
        souls.add(EntityVillager.class);
        souls.add(EntityCreeper.class);
        souls.add(EntitySpider.class);
        souls.add(EntityCaveSpider.class);
        souls.add(EntityEnderman.class);
        souls.add(EntityDragon.class);
        souls.add(EntityWither.class);
        if(LegendsPacks.horror) souls.add(EntityVampire.class);
        if(LegendsPacks.kaiju) souls.add(EntityGodzilla.class);
        if(LegendsPacks.starwars){

            souls.add(EntityJedi.class);
            souls.add(EntitySith.class);
            souls.add(EntityHurikanean.class);
        }
        if(LegendsPacks.superheroes){

            souls.add(EntityPrisoner.class);
            souls.add(EntitySymbioteBlob.class);
            souls.add(EntityWakandanSoldier.class);
        }
        return souls;
    }

    /**
     * True when the registry manager's list of altar legacies contains this legacy, using that
     * list's contains check.
     */
    public static boolean isLearnable(EntityPlayer player, LegendsLegacy legacy){

        LegacyManager manager = LegacyRegistry.manager;
        return manager.getAllAltarLegacies().contains(legacy);
    }

}
