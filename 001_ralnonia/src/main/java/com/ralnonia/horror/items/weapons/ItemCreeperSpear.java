/*
 * Defines a melee weapon whose damage bonus is the constructor's weaponDamage, exposed as one
 * attribute modifier built fresh on each func_111205_h call. Its func_77659_a passes the player to
 * PowersHandler.creeperSpearThrow and returns the same stack untouched. Its hit hook applies no
 * effect and simply reports true.
 */
package com.ralnonia.horror.items.weapons;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.management.LegendsChatFormat;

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

public class ItemCreeperSpear extends ItemSword {
	protected final float weaponDamage;

	public ItemCreeperSpear(final Item.ToolMaterial mat, final float damage) {
		super(mat);
		this.weaponDamage = damage;
		this.func_77625_d(1);
		this.func_77656_e(-1);
		// Passes null where the dagger, machete, mallet and knife pass
		// HorrorCreativeTabs.weaponsTab.
		func_77637_a(null);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_94581_a(final IIconRegister reg) {
	}

	@Override
	public Multimap func_111205_h() {
		final Multimap multimap = HashMultimap.create();
		// The map holds one entry only. For example, damage 8.0F gives a single modifier of 8.0
		// with operation 0 under field_111210_e.
		multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(),
				new AttributeModifier(ItemCreeperSpear.field_111210_e, "Weapon modifier", this.weaponDamage, 0));
		return multimap;
	}

	@Override
	public void func_77624_a(final ItemStack itemstack, final EntityPlayer player, final List list,
			final boolean advanced) {
		list.add(LegendsChatFormat.blue + "Right-click to throw");
		// Both tooltip lines are fixed text and ignore the stack, the player and the advanced
		// flag.
		list.add(LegendsChatFormat.red + "* Staggers target");
	}

	@Override
	public boolean func_77644_a(final ItemStack itemstack, final EntityLivingBase target,
			final EntityLivingBase attacker) {
		return true;
	}

	@Override
	public boolean func_77662_d() {
		return true;
	}

	@Override
	public int getEntityLifespan(final ItemStack itemStack, final World world) {
		// A dropped stack of this item gets a lifespan of 0 ticks.
		return 0;
	}

	@Override
	public EnumAction func_77661_b(final ItemStack itemstack) {
		return EnumAction.none;
	}

	@Override
	public ItemStack func_77659_a(final ItemStack itemstack, final World world, final EntityPlayer player) {
		PowersHandler.creeperSpearThrow(player);
		return itemstack;
	}
}
