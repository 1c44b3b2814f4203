/*
 * A refillable gel sprayer. Each permitted right-click posts an ArrowNockEvent, starts a very long
 * use action, plays the spray sound and spawns an EntityExplosiveGel. Outside field_75098_d mode
 * it sprays only while the inventory holds an exGelCanister, spends one charge per spray, and when
 * the charges are used up it removes one canister and resets the count. In field_75098_d mode it
 * sprays with no canister check and no charge cost.
 */
package com.ralnonia.superheroes.items.batgadgets;

import com.ralnonia.legends.entities.projectiles.EntityExplosiveGel;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.superheroes.items.RegisterItemsSuperHeroes;
import com.ralnonia.superheroes.management.SuperHeroesCreativeTabs;
import com.ralnonia.superheroes.management.interfaces.IBatfamily;
import com.ralnonia.superheroes.management.interfaces.IBatgadget;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ArrowNockEvent;

public class ItemExplosiveGelGun extends Item implements IBatgadget
{
	public ItemExplosiveGelGun() {
		// One gun per stack, since the charge count is kept on each stack's own damage value.
		this.field_77777_bU = 1;
		// The 25 set here is what func_77958_k returns in the checks below.
		this.func_77656_e(25);
		this.func_77637_a(SuperHeroesCreativeTabs.sumBatgadgetsTab);
	}

	@Override
	public String getName() {
		return "Explosive Gel Gun";
	}

	@Override
	public int getCost() {
		return 10;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister reg) {}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	public void func_77624_a(ItemStack itemStack, EntityPlayer player, List infoList, boolean b)
	{
		infoList.add("§9Hold Right-Click to spray gel");
		infoList.add("§9Shift to explode");
		infoList.add("§9(Must refill with canister)");
	}

	@Override
	public ItemStack func_77659_a(ItemStack itemStack, World world, EntityPlayer player)
	{
		if((LegendsHelper.getCharacter(player) instanceof IBatfamily) || (LegendsHelper.getCharacter(player) == null)){
			// With no canister and outside field_75098_d mode, neither branch runs, so the click
			// does nothing.
			if((player.field_71071_by.func_146028_b(RegisterItemsSuperHeroes.exGelCanister) && (!player.field_71075_bZ.field_75098_d))){
				// Posted to the Forge event bus so that listeners see the use start before
				// func_71008_a begins it.
				ArrowNockEvent event = new ArrowNockEvent(player, itemStack);
				MinecraftForge.EVENT_BUS.post(event);
	
				// The duration of 100000000 comes from func_77626_a, so the use does not end on
				// its own in normal play.
				player.func_71008_a(itemStack, this.func_77626_a(itemStack));
				world.func_72956_a(player, "sum:spray", 1.0F, 1.0F);
				// Only the gel spawn is guarded by field_72995_K; the sound call above runs either
				// way.
				if (!world.field_72995_K)
				{
					world.func_72838_d(new EntityExplosiveGel(world, player, 2.0F));
				}
				if (!player.field_71075_bZ.field_75098_d)
				{
					// Each spray uses one of the gun's 25 charges
					itemStack.func_77972_a(1, player);
				}
				// Example: after the 25th spray func_77960_j reaches 25, which equals
				// func_77958_k, so a canister is removed here, and then the next check sets the
				// count back to 0. If the two checks swapped places, the reset would run first and
				// no canister would be taken.
				if((itemStack.func_77960_j() == itemStack.func_77958_k()) && (!player.field_71075_bZ.field_75098_d)){
					player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.exGelCanister);
				}
				if((itemStack.func_77960_j() == itemStack.func_77958_k())){
					// Restart the cycle
					itemStack.func_77964_b(0);
				}
			}
			else if(player.field_71075_bZ.field_75098_d){
				// In creative mode the spray fires but costs no charge and no canister.
				ArrowNockEvent event = new ArrowNockEvent(player, itemStack);
				MinecraftForge.EVENT_BUS.post(event);
	
				player.func_71008_a(itemStack, this.func_77626_a(itemStack));
				world.func_72956_a(player, "sum:spray", 1.0F, 1.0F);
				if (!world.field_72995_K)
				{
					world.func_72838_d(new EntityExplosiveGel(world, player, 2.0F));
				}
			}
		}
		return itemStack;
	}

	@Override
	public ItemStack func_77654_b(ItemStack itemStack, World world, EntityPlayer player)
	{
		return itemStack;
	}

	@Override
	public EnumAction func_77661_b(ItemStack itemStack)
	{
		// The bow pose is shown while the player holds right-click to spray.
		return EnumAction.bow;
	}

	@Override
	public int func_77626_a(ItemStack itemStack)
	{
		return 100000000;
	}

	@Override
	public int getEntityLifespan(ItemStack itemStack, World world) {
		return 0;
	}
}
