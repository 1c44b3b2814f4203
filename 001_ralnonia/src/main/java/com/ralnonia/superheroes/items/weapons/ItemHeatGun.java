/*
 * Defines a melee item whose use-hold drives the attacks of a suit. Right-click posts an
 * ArrowNockEvent and, unless a handler cancels it, starts a hold lasting the 100000 returned by
 * func_77626_a. onUsingTick runs during that hold, checks for the heat wave suit, and picks one
 * attack from cooldown integers in the tag of a stack the player holds. Releasing posts an
 * ArrowLooseEvent that carries the held duration. Attack damage comes only from weaponDamage,
 * through the attribute map.
 */
package com.ralnonia.superheroes.items.weapons;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import com.ralnonia.legends.abilities.LegendsWeaknesses;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.entities.projectiles.EntityFireBlast;
import com.ralnonia.legends.entities.projectiles.EntityFireBomb;
import com.ralnonia.legends.entities.projectiles.EntityIncendiaryFlames;
import com.ralnonia.legends.entities.projectiles.EntityPyroKing;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.interfaces.ICanUseRole;
import com.ralnonia.superheroes.management.SuperHeroesCreativeTabs;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ArrowLooseEvent;
import net.minecraftforge.event.entity.player.ArrowNockEvent;

public class ItemHeatGun extends ItemSword implements ICanUseRole {
    /**
     * Set once in the constructor and reported by func_111205_h as the only damage modifier.
     */
    protected final float weaponDamage;

    public ItemHeatGun(Item.ToolMaterial mat, float damage) {
        super(mat);
        weaponDamage = damage;
        func_77625_d(1);
        func_77656_e(-1);
        func_77637_a(SuperHeroesCreativeTabs.sumWeaponsTab);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public Multimap func_111205_h() {
        // Builds a fresh map without calling super, so the ToolMaterial's own damage is left out.
        // The one entry keys weaponDamage, with operation 0 (add the amount), under the
        // attribute's func_111108_a name.
        Multimap multimap = HashMultimap.create();
        multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", weaponDamage, 0));
        return multimap;
    }

    /**
     * Takes nothing from reg, so no icon is loaded here, unlike ItemJokerCard.
     */
    @SideOnly(Side.CLIENT)
    @Override
    public void func_94581_a(IIconRegister reg)
    {

    }

    @Override
    public void func_77624_a(ItemStack itemstack, EntityPlayer player, List list, boolean flag) {
        list.add(LegendsChatFormat.blue + "Hold right-click and press");
        list.add(LegendsChatFormat.blue + "left-click to shoot");
    }

    @Override
    public boolean func_77662_d() {
        return true;
    }

    @Override
    public EnumAction func_77661_b(ItemStack itemStack) {
        return EnumAction.none;
    }

    @Override
    public int func_77626_a(ItemStack itemStack) {
        // The hold duration. It is passed to func_71008_a when the hold starts, and func_77615_a
        // subtracts timeLeft from it to get the charge.
        return 100000;
    }

    @Override
    public int getEntityLifespan(ItemStack itemStack, World world) {
        // Forge reads this as the lifespan of the item once dropped; 0 gives it none.
        return 0;
    }

    @Override
    public void func_77615_a(ItemStack itemStack, World world, EntityPlayer entityplayer, int timeLeft) {
        // Charge is the elapsed part of the hold. A timeLeft of 99960 gives 100000 - 99960 = 40.
        int charge = func_77626_a(itemStack) - timeLeft;

        ArrowLooseEvent event = new ArrowLooseEvent(entityplayer, itemStack, charge);
        MinecraftForge.EVENT_BUS.post(event);
        // A cancelling handler ends the method before charge takes the handler's value.
        if (event.isCanceled()) {
            return;
        }
        charge = event.charge;
    }

    @Override
    public ItemStack func_77654_b(ItemStack itemStack, World world, EntityPlayer player) {
        // Returns the stack unchanged, so finishing a use takes nothing from it.
        return itemStack;
    }

    @Override
    public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer entityplayer) {

        ArrowNockEvent event = new ArrowNockEvent(entityplayer, itemstack);
        MinecraftForge.EVENT_BUS.post(event);
        // When a handler cancels, its result stack is returned and no hold starts.
        if (event.isCanceled())
            return event.result;
        // Starts the hold for the full func_77626_a duration, which is what lets onUsingTick fire.
        entityplayer.func_71008_a(itemstack, func_77626_a(itemstack));

        return itemstack;
    }

    @Override
    public void onUsingTick(ItemStack stack, EntityPlayer player, int count) {
        // All effects need the heat wave suit; without it this method does nothing.
        if (SuitCheckerHelper.isWearingHeatWave(player)) {
            LegendsHelper.getTarget(player, 50.0);
            // Cooldowns are read from the tag of the stack returned by func_82169_q(2). The early
            // return below skips a stack that has no tag.
            ItemStack chest = player.func_82169_q(2);
            if (!chest.func_77942_o())
                return;
            // Returns when the world's field_72995_K flag is true, so the sounds and spawns below
            // run only when it is false.
            if (player.field_70170_p.field_72995_K)
                return;
            // Branches are tried in order, and the first matching cooldown wins; a missing key
            // fails its test. This branch also needs no EMP hit or effect, so an EMP'd player
            // whose ability1Cooldown is below 50 falls through to the ability2 test.
            if (chest.func_77978_p().func_74764_b("ability1Cooldown") && chest.func_77978_p().func_74762_e("ability1Cooldown") < 50 && !LegendsWeaknesses.wasHitWithEMP(player) && !player.func_70644_a(LegendsEffects.emp)) {
                // Pitch is 1.6 / (r * 0.4 + 0.8) for r in [0, 1). An r of 0.5 gives 1.6, and the
                // range runs from 2.0 down to just above 1.33.
                player.field_70170_p.func_72956_a(player, "sum:heatgun", 0.5F, 1.6F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
                // Flames spawn only when getTicks is even, while the sound plays on every call.
                if (LegendsHelper.getTicks(player) % 2 == 0) {
                    player.field_70170_p.func_72838_d(new EntityIncendiaryFlames(player.field_70170_p, player));
                }
            }
            else if (chest.func_77978_p().func_74764_b("ability2Cooldown") && chest.func_77978_p().func_74762_e("ability2Cooldown") < 1) {
                player.field_70170_p.func_72956_a(player, "sum:heatgun", 0.5F, 1.6F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
                player.field_70170_p.func_72838_d(new EntityFireBlast(player.field_70170_p, player, true));
            }
            else if (chest.func_77978_p().func_74764_b("ability3Cooldown") && chest.func_77978_p().func_74762_e("ability3Cooldown") < 50) {
                // Both the sound and a blast with the flag set to false happen only when getTicks
                // is a multiple of 5, for example 0, 5 or 10.
                if (LegendsHelper.getTicks(player) % 5 == 0) {
                    player.field_70170_p.func_72956_a(player, "sum:heatgun", 0.5F, 1.6F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
                    player.field_70170_p.func_72838_d(new EntityFireBlast(player.field_70170_p, player, false));
                }
            }
            else if (chest.func_77978_p().func_74764_b("ability4Cooldown") && chest.func_77978_p().func_74762_e("ability4Cooldown") < 1) {
                player.field_70170_p.func_72956_a(player, "sum:heatgun", 0.5F, 1.6F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
                // Spawns nothing itself; the attack comes from PowersHandler.fireStorm.
                PowersHandler.fireStorm(player, 1);
            }
            else if (chest.func_77978_p().func_74764_b("ability5Cooldown") && chest.func_77978_p().func_74762_e("ability5Cooldown") < 1) {
                player.field_70170_p.func_72956_a(player, "sum:heatgun", 0.5F, 1.6F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
                // A second sound at volume 1.0 plays with the first, before the bomb spawns.
                player.field_70170_p.func_72956_a(player, "minecraft:mob.ghast.fireball", 1.0F, 1.6F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
                player.field_70170_p.func_72838_d(new EntityFireBomb(player.field_70170_p, player));
            }
            else if (chest.func_77978_p().func_74764_b("specialAbilityCooldown") && chest.func_77978_p().func_74762_e("specialAbilityCooldown") < 50) {
                player.field_70170_p.func_72956_a(player, "sum:heatgun", 0.5F, 1.6F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
                // Like the first branch, this spawns only when getTicks is even.
                if (LegendsHelper.getTicks(player) % 2 == 0) {
                    player.field_70170_p.func_72838_d(new EntityPyroKing(player.field_70170_p, player));
                }
            }
        }
    }
}
