/*
 * Defines an edible item with five organ variants picked by stack damage, each with its own icon,
 * creative-menu entry and name suffix. Right-clicking starts eating only when the organ cooldown
 * is inactive and the player can act, and otherwise reports the seconds left. When eating ends,
 * func_77849_c applies one of three outcomes depending on the eater. Every outcome sets the same
 * cooldown that the right-click check reads, so the two methods together limit how often organs
 * can be eaten.
 */
package com.ralnonia.legends.items;

import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.abilities.status.StatusAbility;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

public class ItemOrgan extends ItemFood
{
	@SideOnly(Side.CLIENT)
    private IIcon[]	texture;
	
	/**
	 * The order fixes each variant's damage value, so 0 is heart and 4 is eye. Icons, creative
	 * entries and names all index this array.
	 */
	static final String[]	SUBNAMES	= { "heart", "lung", "stomach", "brain", "eye" };

	
	public ItemOrgan(int healAmount, float saturationModifier, boolean isWolfFav)
	{
		super(healAmount, saturationModifier, isWolfFav);
		
		this.func_77625_d(1);
		this.func_77848_i();
		this.func_77627_a(true);
		this.func_77637_a(CreativeTabs.field_78035_l);
	}
	@Override
	@SideOnly(Side.CLIENT)
	public void func_94581_a(final IIconRegister reg)
	{
		// Filled here and read by func_77617_a, so icon lookups depend on this registration having
		// run first.
		texture = new IIcon[SUBNAMES.length];
		for (int i = 0; i < SUBNAMES.length; i++)
			texture[i] = reg.func_94245_a("legends:organ_" + SUBNAMES[i]);
	}
	@Override
	public IIcon func_77617_a(int meta)
	{
		// Damage of 5 or more falls back to the heart icon.
		if (meta >= SUBNAMES.length)
			meta = 0;
		return texture[meta];
	}
	@Override
	@SideOnly(Side.CLIENT)
	public void func_150895_a(final Item item, final CreativeTabs creativeTabs, final List list)
	{
		for (int i = 0; i < SUBNAMES.length; i++)
			list.add(new ItemStack(item, 1, i));
	}
	@Override
	public String func_77667_c(final ItemStack item)
	{
		// Damage past the end falls back to the first name. Damage 2 gives the base name plus ".stomach".
		int meta = getDamage(item);
		if (meta >= SUBNAMES.length) meta = 0;
		return ((this.func_77658_a() + "." + SUBNAMES[meta]));
	}
	
	@Override
	protected void func_77849_c(ItemStack itemstack, World world, EntityPlayer player) 
	{
		// The three branches are tried in order (creeper suit, then symbiote, then everyone else),
		// and each ends by setting the cooldown.
		if(SuitCheckerHelper.isWearingCreeper(player))
		{
			DamageHelper.repairArmor(player, 10);
			player.func_70691_i(20F);
			// 10 * 20 gives 200, and the right-click message divides by 20, so this reads as 10
			// seconds.
			StatHelper.addEffect(player, Stat.organCooldown, 10 * 20, 0);
			return;
		}
		if(LegendsHelper.isSymbiote(player))
		{
			StatusAbility.speed.run(player, 10, 10, 100);
			StatHelper.addEffect(player, Stat.organCooldown, 10 * 20, 0);
			return;
		}
		
		StatHelper.addEffect(player, Stat.organCooldown, 10 * 20, 0);
		
		LegendsEffects.addNausea(player, 100, 5);
		LegendsEffects.addPoison(player, 100, 5);
		LegendsEffects.addHunger(player, 100, 5);
	}
	
	@Override
	public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer player)
    {
		// A player who cannot move, or is staggered or frozen, gets neither eating nor a message.
		// Only an active cooldown produces the chat line.
		if(!StatHelper.isAbilityActive(player, Stat.organCooldown))
		{
			if(!PlayerHelper.cantMove(player) && !StatHelper.isAbilityActive(player, Stat.staggered) && !StatHelper.isAbilityActive(player, Stat.frozen))
	            player.func_71008_a(itemstack, this.func_77626_a(itemstack));
		}
		else
		{
			if (!world.field_72995_K)
			{
	            // Integer division drops the remainder, so a remaining duration of 150 prints as 7
	            // seconds.
	            player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + (StatHelper.getEffect(player, Stat.organCooldown).duration / 20) + " sec before you can consume again."));
	        }
		}
		
        return itemstack;
    }
	/**
	 * Returning eat makes the use started in func_77659_a play as eating.
	 */
	@Override
	public EnumAction func_77661_b(ItemStack itemstack) 
	{ return EnumAction.eat; }
}
