/*
 * A throwable-card melee item that stacks to 52 and loads its own icon. It reports weaponDamage as
 * its only damage modifier and may make a hit target bleed.
 */
package com.ralnonia.superheroes.items.weapons;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.superheroes.management.SuperHeroesCreativeTabs;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.world.World;

public class ItemJokerCard extends ItemSword {
    protected final float weaponDamage;

    public ItemJokerCard(Item.ToolMaterial mat, float damage) {
        super(mat);
        weaponDamage = damage;
        // Passes 52 where the other weapons pass 1, so these cards stack.
        func_77625_d(52);
        func_77656_e(-1);
        func_77637_a(SuperHeroesCreativeTabs.sumWeaponsTab);
    }

    @SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister reg) {
        // Loads the card texture into field_77791_bV, unlike ItemHeatGun, whose icon hook is
        // empty.
        field_77791_bV = reg.func_94245_a("sum:weapons/jokercard");
    }

    public Multimap func_111205_h() {
        // Builds a fresh map without calling super, so only weaponDamage, with operation 0 (add
        // the amount), is reported.
        Multimap multimap = HashMultimap.create();
        multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", weaponDamage, 0));
        return multimap;
    }

    @Override
    public void func_77624_a(ItemStack itemStack, EntityPlayer player, List list, boolean flag) {
        list.add(LegendsChatFormat.blue + "Right-click to throw");
        list.add(LegendsChatFormat.red + "5% chance to cause bleeding");
    }

    @Override
    public boolean func_77644_a(ItemStack itemStack, EntityLivingBase target, EntityLivingBase attacker) {
        // The value lies in [0, 100). A Math.random() of 0.04 gives 4.0 and bleeds, while 0.06
        // gives 6.0 and does not.
        double bleedingChance = Math.random() * (100);
        if (bleedingChance <= 5) {
            // Bleeding uses the same arguments, 50 and 1, as ItemKatana and ItemKnife; only the
            // chance differs.
            LegendsEffects.addBleeding(target, 50, 1);
        }
        // Returns true whether or not bleeding was applied.
        return true;
    }

    @Override
    public ItemStack func_77659_a(ItemStack itemStack, World world, EntityPlayer player) {

        // Returns the stack as given. No projectile or event is created on right-click here.
        return itemStack;
    }

}
