/*
 * Defines a one-per-stack consumable that only a Deadpool character can use, and only right after
 * a special ability. func_77659_a runs a chain of checks: the character from LegendsHelper, four
 * Stat flags that must be inactive, and a specialAbilityCooldown of at most 100 on the stack from
 * func_82169_q(2). On success it calls PowersHandler.powerWithin(player, 13), plays a sound for
 * nearby players and removes one item.
 */
package com.ralnonia.superheroes.items.weapons;

import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.superheroes.characters.Deadpool;
import com.ralnonia.superheroes.management.SuperHeroesCreativeTabs;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;

public class ItemChimichanga extends Item
{
	public ItemChimichanga() {
		this.func_77625_d(1);
		this.func_77637_a(SuperHeroesCreativeTabs.sumItemsTab);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister reg) {
		this.field_77791_bV = reg.func_94245_a("sum:misc/chimichanga");
	}

	@Override
	public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer player)
	{
		// The else near the end binds to the innermost if, so the red chat message is sent only
		// when the character and all four Stat checks pass but the slot-2 cooldown test fails; any
		// earlier failed check returns the stack silently.
		if (LegendsHelper.getCharacter(player) instanceof Deadpool)
			if (!StatHelper.isAbilityActive(player, Stat.abilityCooldown))
				if (!StatHelper.isAbilityActive(player, Stat.staggered))
					if (!StatHelper.isAbilityActive(player, Stat.frozen))
						if (!StatHelper.isAbilityActive(player, Stat.antHill))
							if (player.func_82169_q(2) != null && player.func_82169_q(2).func_77942_o() && player.func_82169_q(2).func_77978_p().func_74764_b("specialAbilityCooldown") && player.func_82169_q(2).func_77978_p().func_74762_e("specialAbilityCooldown") <= 100)
							{
								PowersHandler.powerWithin(player, 13);
								List list = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(10.0D, 10.0D, 10.0D));

								for (int i = 0; i < list.size(); ++i)
								{
									Entity entity = (Entity)list.get(i);

									// Only players in the list hear the sound, and it is played
									// only when world.field_72995_K is false.
									if (entity instanceof EntityPlayer)
									{
										if (!world.field_72995_K)
											world.func_72956_a(entity, "sum:invincible", 1.0F, 1.0F);
									}
								}

								// The decrement happens only on the success path, after the sound
								// loop has run.
								--itemstack.field_77994_a;
							}
							else if (!player.field_70170_p.field_72995_K)
								player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Must consume right after using ability."));

		return itemstack;
	}
}
