/*
 * A sword whose damage modifier comes only from weaponDamage. A hit may make the target bleed. The
 * use action is EnumAction.block, and the three methods without @Override return fixed values or
 * the player's own swing value.
 */
package com.ralnonia.superheroes.items.weapons;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.interfaces.ICanUseRole;
import com.ralnonia.superheroes.management.SuperHeroesCreativeTabs;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.world.World;

public class ItemKatana extends ItemSword implements ICanUseRole {
    /**
     * Set once in the constructor and used as the only damage modifier in func_111205_h.
     */
    protected final float weaponDamage;

    public ItemKatana(Item.ToolMaterial mat, float damage) {
        super(mat);
        weaponDamage = damage;
        func_77625_d(1);
        // Matches ItemHeatGun and ItemKnife: a stack size of 1, then -1 for the next setting.
        func_77656_e(-1);
        func_77637_a(SuperHeroesCreativeTabs.sumWeaponsTab);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_94581_a(IIconRegister reg) {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public Multimap func_111205_h() {
        Multimap multimap = HashMultimap.create();
        // A fresh map without super's entries, so the material's damage is not added; weaponDamage
        // uses operation 0, which adds the amount.
        multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", weaponDamage, 0));
        return multimap;
    }

    @Override
    public void func_77624_a(ItemStack itemStack, EntityPlayer player, List list, boolean flag) {
        list.add(LegendsChatFormat.red + "2% chance to cause bleeding");
    }

    @Override
    public boolean func_77644_a(ItemStack itemStack, EntityLivingBase target, EntityLivingBase attacker) {
        // The value lies in [1, 101) and the test is strict, so only a Math.random() below 0.02
        // passes. For example, 0.015 gives 2.5 and bleeds, while 0.02 gives 3.0 and does not.
        double bleedingChance = 1 + Math.random() * (100);
        if (bleedingChance < 3) {
            // 50 and 1 are the same arguments ItemKnife and ItemJokerCard pass; only the chance
            // differs.
            LegendsEffects.addBleeding(target, 50, 1);
        }
        return true;
    }

    @Override
    public boolean func_77662_d() {
        return true;
    }

    @Override
    public EnumAction func_77661_b(ItemStack itemStack) {
        // Block is the only use action among these weapons; ItemHeatGun and the guns return none,
        // and ItemKnife returns null.
        return EnumAction.block;
    }

    @Override
    public int getEntityLifespan(ItemStack itemStack, World world) {
        return 0;
    }

    public boolean onSwingEnd(EntityPlayer player, ItemStack itemstack, boolean right) {
        return false;
    }

    public float getSwingProgress(EntityPlayer player, float partialTicks) {
        // Delegates to the player's func_70678_g with the same partialTicks, adding nothing of its
        // own.
        return player.func_70678_g(partialTicks);
    }

    /**
     * Always returns false, like onSwingEnd.
     */
    public boolean onEntitySwingOffHand(EntityPlayer player, ItemStack itemstack) {
        return false;
    }
}
