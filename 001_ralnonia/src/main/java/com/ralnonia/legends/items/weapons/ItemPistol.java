/*
 * Pistol item that stacks to 1; right-click keeps it in use for a very long duration with no use
 * animation, and its attribute map carries one attack-damage modifier built from weaponDamage.
 */
package com.ralnonia.legends.items.weapons;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import com.ralnonia.legends.management.interfaces.ICanUseRole;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * Item for pistols: held up with right-click, and fired by the attack key while held up (the key
 * handler sends the shot while PISTOL_RELOAD is 0). Its melee damage comes only from weaponDamage.
 */
public class ItemPistol extends Item implements ICanUseRole {
    /**
     * Flat damage read by the attribute modifier below; it is fixed at construction.
     */
    protected final float weaponDamage;

    public ItemPistol(Item.ToolMaterial mat, float damage) {
        this.weaponDamage = damage;
        this.func_77625_d(1);
        this.func_77656_e(-1);
        this.func_77637_a(CreativeTabs.field_78037_j);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister reg) {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public Multimap func_111205_h() {
        Multimap multimap = HashMultimap.create();
        // A new map per call holding one attack-damage modifier with operation 0, which adds the
        // amount: a damage of 6 gives +6.
        multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", weaponDamage, 0));
        return multimap;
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
        // 100000 ticks is about 83 minutes at 20 ticks a second, so in practice use ends when the
        // button is released.
        return 100000;
    }

    @Override
    public int getEntityLifespan(ItemStack itemStack, World world) {
        // A dropped pistol gets an item-entity lifespan of 0 ticks.
        return 0;
    }

    /** Right-click raises the pistol: it stays in use while the button is held. */
    @Override
    public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer entityplayer) {
        // Starts use with the full duration from func_77626_a, so the pistol stays in use while
        // the button is held.
        entityplayer.func_71008_a(itemstack, func_77626_a(itemstack));
        return itemstack;
    }

    @Override
    public ItemStack func_77654_b(ItemStack itemStack, World world, EntityPlayer player) {
        // Reached only if use runs the full duration; the stack comes back unchanged.
        return itemStack;
    }

    public boolean onSwingEnd(EntityPlayer player, ItemStack itemstack, boolean right) {
        return false;
    }

    public float getSwingProgress(EntityPlayer player, float partialTicks) {
        // Passes straight through to the player's own swing progress at this partial tick.
        return player.func_70678_g(partialTicks);
    }

    public boolean onEntitySwingOffHand(EntityPlayer player, ItemStack itemstack) {
        return false;
    }
}
