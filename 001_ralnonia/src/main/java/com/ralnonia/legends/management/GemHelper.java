/*
 * Maps mob classes to gem tiers and turns a tier into a gem in the player's inventory. The three
 * dictionaries are rebuilt as new maps on every call. addGem gives the fixed gem for a tier, while
 * addRadomizedGem sometimes gives a gem one or two tiers lower. Both methods give one gem and do
 * nothing when the tier is not positive or the inventory lacks space. Gems by tier: blue 1, green
 * 2, yellow 3, orange 4, red 5, purple 6.
 */
package com.ralnonia.legends.management;

import com.google.common.collect.Maps;
import com.ralnonia.battlebourn.entities.mobs.EntityVrykirLady;
import com.ralnonia.horror.entities.mobs.EntityVampire;
import com.ralnonia.horror.entities.mobs.EntityWerewolf;
import com.ralnonia.horror.entities.mobs.EntityWerewolfHuman;
import com.ralnonia.legends.entities.mobs.EntityDrowned;
import com.ralnonia.legends.entities.mobs.EntityHusk;
import com.ralnonia.legends.entities.mobs.EntityPigmanBrute;
import com.ralnonia.legends.entities.mobs.EntityPigmanKeeper;
import com.ralnonia.legends.entities.mobs.EntityPigmanWarrior;
import com.ralnonia.legends.entities.mobs.EntityRunner;
import com.ralnonia.legends.entities.mobs.EntitySpitter;
import com.ralnonia.legends.entities.mobs.EntityStray;
import com.ralnonia.legends.entities.mobs.EntityZombieGiant;
import com.ralnonia.legends.items.RegisterItems;
import com.ralnonia.starwars.entities.mobs.EntityHurikanean;
import com.ralnonia.starwars.entities.mobs.EntityJedi;
import com.ralnonia.starwars.entities.mobs.EntitySith;
import com.ralnonia.superheroes.entities.mobs.EntityGeneralZod;
import com.ralnonia.superheroes.entities.mobs.EntityKingpin;
import com.ralnonia.superheroes.entities.mobs.EntityKingpinThug1;
import com.ralnonia.superheroes.entities.mobs.EntityKingpinThug2;
import com.ralnonia.superheroes.entities.mobs.EntityKryptonianPrisoner;
import com.ralnonia.superheroes.entities.mobs.EntityPrisoner;
import com.ralnonia.superheroes.entities.mobs.EntityRadioactiveSpider;
import com.ralnonia.superheroes.entities.mobs.EntityShocker;
import com.ralnonia.superheroes.entities.mobs.EntitySymbioteBlob;

import java.util.Map;

import net.minecraft.entity.boss.EntityDragon;
import net.minecraft.entity.boss.EntityWither;
import net.minecraft.entity.monster.EntityBlaze;
import net.minecraft.entity.monster.EntityCaveSpider;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.entity.monster.EntityGhast;
import net.minecraft.entity.monster.EntityMagmaCube;
import net.minecraft.entity.monster.EntityPigZombie;
import net.minecraft.entity.monster.EntitySilverfish;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.monster.EntitySlime;
import net.minecraft.entity.monster.EntitySpider;
import net.minecraft.entity.monster.EntityWitch;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class GemHelper
{
    public static Map<Class, Integer> getDictionary()
    {
        // Keys are Class objects in a HashMap, so a lookup by an entity's class matches only that
        // exact class; a subclass needs its own entry to get a tier.
        Map<Class, Integer> dictionary = Maps.newHashMap();

        dictionary.put(EntitySilverfish.class, 1);
        dictionary.put(EntitySlime.class, 1);
        // The magma cube needs its own entry beside the slime even though both sit at tier 1.
        dictionary.put(EntityMagmaCube.class, 1);
        dictionary.put(EntityGhast.class, 1);
        dictionary.put(EntitySpider.class, 1);
        // The cave spider is listed separately from the spider for the same exact-class reason.
        dictionary.put(EntityCaveSpider.class, 1);
        dictionary.put(EntityWerewolfHuman.class, 1);
        dictionary.put(EntitySkeleton.class, 2);
        dictionary.put(EntityCreeper.class, 2);
        dictionary.put(EntityZombie.class, 2);
        dictionary.put(EntityRadioactiveSpider.class, 2);
        dictionary.put(EntityBlaze.class, 2);
        dictionary.put(EntityHusk.class, 2);
        dictionary.put(EntityStray.class, 2);
        dictionary.put(EntityWitch.class, 3);
        // The zombie pigman is at tier 3 although it extends the zombie at tier 2; exact-class
        // keys keep the two apart.
        dictionary.put(EntityPigZombie.class, 3);
        dictionary.put(EntityDrowned.class, 3);
        dictionary.put(EntityRunner.class, 3);
        dictionary.put(EntityEnderman.class, 3);
        dictionary.put(EntitySymbioteBlob.class, 3);
        dictionary.put(EntityPrisoner.class, 3);
        dictionary.put(EntityKingpinThug1.class, 3);
        dictionary.put(EntityKingpinThug2.class, 3);
        dictionary.put(EntitySpitter.class, 4);
        dictionary.put(EntityHurikanean.class, 4);
        dictionary.put(EntityPigmanWarrior.class, 4);
        dictionary.put(EntityVampire.class, 4);
        dictionary.put(EntityJedi.class, 4);
        dictionary.put(EntitySith.class, 4);
        dictionary.put(EntityWerewolf.class, 4);
        dictionary.put(EntityKryptonianPrisoner.class, 4);
        dictionary.put(EntityPigmanBrute.class, 5);
        dictionary.put(EntityPigmanKeeper.class, 5);
        dictionary.put(EntityZombieGiant.class, 5);

        // Regular mobs span tiers 1 to 5; no entry here maps to tier 6.
        return dictionary;
    }

    public static Map<Class, Integer> getBossDictionary()
    {
        // Bosses are kept in their own map, separate from regular mobs; its tiers here are 3 and
        // 4.
        Map<Class, Integer> dictionary = Maps.newHashMap();

        dictionary.put(EntityDragon.class, 3);
        dictionary.put(EntityShocker.class, 3);
        dictionary.put(EntityKingpin.class, 4);

        return dictionary;
    }

    public static Map<Class, Integer> getRandomizedBossDictionary()
    {
        // Same shape as the boss map but holds a different set of bosses, at tiers 2, 4 and 5.
        Map<Class, Integer> dictionary = Maps.newHashMap();

        dictionary.put(EntityWither.class, 2);
        dictionary.put(EntityVrykirLady.class, 4);
        dictionary.put(EntityGeneralZod.class, 5);

        return dictionary;
    }

    public static void addGem(EntityPlayer player, Integer tier)
    {
        // A tier of zero or less, or a full inventory, gives nothing.
        if (tier > 0 && LegendsHelper.inventoryHasSpaceForItem(player))
        {
            // Each tier gets a fixed gem, from 6 purple down to 2 green. Any other positive tier,
            // including 1 and anything above 6, gives blue.
            if (tier == 6)
            {
                player.field_71071_by.func_70441_a(new ItemStack(RegisterItems.purpleGem, 1));
            }
            else if (tier == 5)
            {
                player.field_71071_by.func_70441_a(new ItemStack(RegisterItems.redGem, 1));
            }
            else if (tier == 4)
            {
                player.field_71071_by.func_70441_a(new ItemStack(RegisterItems.orangeGem, 1));
            }
            else if (tier == 3)
            {
                player.field_71071_by.func_70441_a(new ItemStack(RegisterItems.yellowGem, 1));
            }
            else if (tier == 2)
            {
                player.field_71071_by.func_70441_a(new ItemStack(RegisterItems.greenGem, 1));
            }
            else
            {
                player.field_71071_by.func_70441_a(new ItemStack(RegisterItems.blueGem, 1));
            }
        }
    }

    public static void addRadomizedGem(EntityPlayer player, Integer tier)
    {
        // Same guard as addGem: a tier of zero or less, or a full inventory, gives nothing.
        if (tier > 0 && LegendsHelper.inventoryHasSpaceForItem(player))
        {
            if (tier == 6)
            {
                // For tiers 3 to 6, a first draw from 0–9 that lands on 0 (10%) gives a gem two
                // tiers lower. Otherwise a fresh draw landing on 1 gives a gem one tier lower,
                // about 9% overall (0.9 × 0.1). The remaining 81% get the tier's own gem. For
                // example, tier 6 gives orange 10%, red 9% and purple 81%.
                if (player.field_70170_p.field_73012_v.nextInt(10) == 0)
                {
                    player.field_71071_by.func_70441_a(new ItemStack(RegisterItems.orangeGem, 1));
                }
                else if (player.field_70170_p.field_73012_v.nextInt(10) == 1)
                {
                    player.field_71071_by.func_70441_a(new ItemStack(RegisterItems.redGem, 1));
                }
                else
                {
                    player.field_71071_by.func_70441_a(new ItemStack(RegisterItems.purpleGem, 1));
                }
            }
            else if (tier == 5)
            {
                // Tier 5 gives yellow 10%, orange 9% and red 81%.
                if (player.field_70170_p.field_73012_v.nextInt(10) == 0)
                {
                    player.field_71071_by.func_70441_a(new ItemStack(RegisterItems.yellowGem, 1));
                }
                else if (player.field_70170_p.field_73012_v.nextInt(10) == 1)
                {
                    player.field_71071_by.func_70441_a(new ItemStack(RegisterItems.orangeGem, 1));
                }
                else
                {
                    player.field_71071_by.func_70441_a(new ItemStack(RegisterItems.redGem, 1));
                }
            }
            else if (tier == 4)
            {
                // Tier 4 gives green 10%, yellow 9% and orange 81%.
                if (player.field_70170_p.field_73012_v.nextInt(10) == 0)
                {
                    player.field_71071_by.func_70441_a(new ItemStack(RegisterItems.greenGem, 1));
                }
                else if (player.field_70170_p.field_73012_v.nextInt(10) == 1)
                {
                    player.field_71071_by.func_70441_a(new ItemStack(RegisterItems.yellowGem, 1));
                }
                else
                {
                    player.field_71071_by.func_70441_a(new ItemStack(RegisterItems.orangeGem, 1));
                }
            }
            else if (tier == 3)
            {
                // Tier 3 gives blue 10%, green 9% and yellow 81%; blue is the lowest gem, so no
                // tier can drop below it.
                if (player.field_70170_p.field_73012_v.nextInt(10) == 0)
                {
                    player.field_71071_by.func_70441_a(new ItemStack(RegisterItems.blueGem, 1));
                }
                else if (player.field_70170_p.field_73012_v.nextInt(10) == 1)
                {
                    player.field_71071_by.func_70441_a(new ItemStack(RegisterItems.greenGem, 1));
                }
                else
                {
                    player.field_71071_by.func_70441_a(new ItemStack(RegisterItems.yellowGem, 1));
                }
            }
            else if (tier == 2)
            {
                // Tier 2 takes a single draw: 1 gives blue (10%), and anything else gives green
                // (90%).
                if (player.field_70170_p.field_73012_v.nextInt(10) == 1)
                {
                    player.field_71071_by.func_70441_a(new ItemStack(RegisterItems.blueGem, 1));
                }
                else
                {
                    player.field_71071_by.func_70441_a(new ItemStack(RegisterItems.greenGem, 1));
                }
            }
            else
            {
                // Tier 1 and any tier above 6 always give blue, with no draw.
                player.field_71071_by.func_70441_a(new ItemStack(RegisterItems.blueGem, 1));
            }
        }
    }
}
