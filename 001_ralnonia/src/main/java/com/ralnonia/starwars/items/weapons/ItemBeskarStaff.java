/*
 * Beskar staff, a sword subclass implementing ICanUseRole and ICanDeflectLightsaber. It keeps its
 * own damage value, and that value is the only attack modifier it reports. Its tooltip advertises
 * deflection, its icon registration is empty, and its off-hand and swing-end hooks just return
 * false.
 */
package com.ralnonia.starwars.items.weapons;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.interfaces.ICanDeflectLightsaber;
import com.ralnonia.legends.management.interfaces.ICanUseRole;
import com.ralnonia.starwars.management.StarWarsCreativeTabs;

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

/**
 * Class for the beskar staff
 */
public class ItemBeskarStaff extends ItemSword implements ICanUseRole, ICanDeflectLightsaber {
    /**
     * Damage given at construction and reported as the attack modifier amount; func_111205_h never
     * calls super, so no value derived from the material is reported alongside it.
     */
    protected final float weaponDamage;

    /**
     * Creates the staff with the given material & attack damage
     *
     * @param mat    Weapon material
     * @param damage Weapon damage
     */
    public ItemBeskarStaff(Item.ToolMaterial mat, float damage) {
        super(mat);
        weaponDamage = damage;
        this.func_77625_d(1);
        this.func_77656_e(-1);
        this.func_77637_a(StarWarsCreativeTabs.weaponsTab);
    }
    @SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister register) {
        // Registers nothing, so no texture is requested from the IIconRegister for this item.
        return;
    }
    public Multimap func_111205_h() {
        // A fresh HashMultimap with a single entry; because super is not called, nothing inherited
        // from ItemSword is merged in.
        Multimap multimap = HashMultimap.create();
        // Keyed by the name func_111108_a gives for field_111264_e, with UUID field_111210_e and
        // operation 0; a damage of 7.0f becomes an amount of 7.0.
        multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", (double) this.weaponDamage, 0));
        return multimap;
    }
    @Override
    //Shows the item tooltip text
    public void func_77624_a(ItemStack itemStack, EntityPlayer player, List list, boolean advanced) {
        // Adds only this one line. The stack, player and advanced are not consulted.
        list.add(LegendsChatFormat.blue + "Can deflect lightsaber strikes");
    }
    @Override
    public boolean func_77662_d() {
        return true;
    }
    @Override
    public EnumAction func_77661_b(ItemStack itemstack)
    {
        return null;
    }
    public float getSwingProgress(EntityPlayer player, float partialTicks) {
        // Delegates to the player's func_70678_g with the same partial ticks, so the staff adds no
        // swing curve of its own.
        return player.func_70678_g(partialTicks);
    }

    public boolean onEntitySwingOffHand(EntityPlayer player, ItemStack itemstack) {
        return false;
    }
    public boolean onSwingEnd(EntityPlayer player, ItemStack itemstack, boolean right) {
        return false;
    }
}
