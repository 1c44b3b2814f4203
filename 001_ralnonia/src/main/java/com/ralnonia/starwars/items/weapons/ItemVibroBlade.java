/*
 * Defines a melee weapon whose attack attribute comes from a damage value given to the
 * constructor, and whose hits roll two independent random effects. The constructor stores
 * weaponDamage for func_111205_h to read. func_77644_a rolls for bleeding and electric damage on
 * each hit, and func_77624_a shows the matching odds as fixed tooltip text.
 */
package com.ralnonia.starwars.items.weapons;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.interfaces.ICanUseRole;
import com.ralnonia.starwars.management.StarWarsCreativeTabs;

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

public class ItemVibroBlade extends ItemSword implements ICanUseRole {

    /**
     * Amount of the single attribute modifier built in func_111205_h; set once in the constructor.
     */
    protected final float weaponDamage;

    public ItemVibroBlade(Item.ToolMaterial mat, float damage) {
        super(mat);
        this.weaponDamage = damage;
        func_77625_d(1);
        func_77656_e(-1);
        func_77637_a(StarWarsCreativeTabs.weaponsTab);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_94581_a(IIconRegister icon) {
    }

    @Override
    public Multimap func_111205_h() {
        Multimap multimap = HashMultimap.create();
        // super is not called, so the returned map holds only this one entry, with weaponDamage as
        // its amount and operation 0.
        multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(
                field_111210_e, "Weapon modifier", weaponDamage, 0));
        return multimap;
    }

    @SuppressWarnings("rawtypes")
    @Override
    public void func_77624_a(ItemStack stack, EntityPlayer player, List tooltip,
            boolean advanced) {
        // These odds are plain text and must be kept in step by hand with the thresholds 11 and 21
        // in func_77644_a.
        tooltip.add(LegendsChatFormat.red + "10% chance to cause bleeding");
        tooltip.add(LegendsChatFormat.red + "20% chance to shock");
    }

    @Override
    public boolean func_77644_a(ItemStack stack, EntityLivingBase target,
            EntityLivingBase attacker) {
        // Each roll lies in [1, 101), a span of 100, so a value below 11 covers 10 of it (10%) and
        // one below 21 covers 20 (20%). For example, Math.random() of 0.05 gives 6.0, which passes
        // both tests, so one hit can cause both effects.
        double bleedingChance = 1.0 + (Math.random() * 100.0);
        double electrocutionChance = 1.0 + (Math.random() * 100.0);
        if (bleedingChance < 11) {
            LegendsEffects.addBleeding(target, 50, 1);
        }
        if (electrocutionChance < 21) {
            // Electric damage goes through a damage source built from target and attacker, while
            // the hit amount itself is passed as 0F.
            target.func_70097_a(LegendsDamageSource.causeElectricDamage(target, attacker, 5, false),
                    0F);
        }
        return true;
    }

    @Override
    public boolean func_77662_d() {
        return true;
    }

    @Override
    public EnumAction func_77661_b(ItemStack itemstack) {
        return null;
    }

    public float getSwingProgress(EntityPlayer player, float partialTicks) {
        return player.func_70678_g(partialTicks);
    }

    public boolean onEntitySwingOffHand(EntityPlayer player, ItemStack itemstack) {
        return false;
    }

    public boolean onSwingEnd(EntityPlayer player, ItemStack itemstack, boolean right) {
        return false;
    }

    @Override
    public int getEntityLifespan(ItemStack itemStack, World world) {
        return 0;
    }
}
