/*
 * Item whose right-click toggles the player's MANDO_JETPACK property, but only when the player has
 * no character or a Mando character and none of the abilityCooldown, staggered or frozen effects
 * is active. A successful toggle starts a 100-unit abilityCooldown effect, so further clicks are
 * refused until it ends; the tooltip adds two lines of text.
 */
package com.ralnonia.starwars.items;

import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.starwars.characters.Mando;
import com.ralnonia.starwars.management.StarWarsCreativeTabs;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;

public class ItemMandalorianJetpack extends Item
{

	public ItemMandalorianJetpack()
	{
		this.field_77777_bU = 1;
		this.func_77656_e(-1);
		func_77637_a(StarWarsCreativeTabs.itemsTab);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister reg)
	{

	}

	public void func_77624_a(ItemStack itemstack, EntityPlayer player, List list, boolean advanced)
	{
		list.add(LegendsChatFormat.blue + "Allows propelled flight");
		list.add(LegendsChatFormat.red + "* Right-click to equip");
	}

	@Override
	public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer player)
	{
		player.field_70170_p.func_82736_K();
		// && binds tighter than ||, so this passes when the character is null or is a Mando; any
		// other character makes the click do nothing, with no message either.
		if (LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof Mando || LegendsHelper.getCharacter(player) == null)
		{
			// The refusal message in the else branch is sent whenever any one of these three
			// effects is active, and only on the side where field_72995_K is false.
			if (!StatHelper.isAbilityActive(player, Stat.abilityCooldown) && !StatHelper.isAbilityActive(player, Stat.staggered) && !StatHelper.isAbilityActive(player, Stat.frozen))
			{
				StatHelper.addEffect(player, Stat.abilityCooldown, 100, 0);
				// The toggle happens after the cooldown is applied, and the sound below reads the
				// new value: switching on plays pitch 1.1, switching off plays 1.0.
				LegendsProperties.MANDO_JETPACK.set(player, !LegendsProperties.MANDO_JETPACK.get(player));
				if (!player.field_70170_p.field_72995_K) player.field_70170_p.func_72956_a(player, "mob.horse.armor", 0.5F, LegendsProperties.MANDO_JETPACK.get(player) ? 1.1F : 1.0F);
			}
			else if (!player.field_70170_p.field_72995_K) player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Must wait for cooldown to end."));
		}
		return itemstack;
	}
}
