/*
 * Defines a sword-based gun that fires while it is held in use, with each attack chosen from
 * cooldown values stored on the wearer's suit. func_77659_a posts an ArrowNockEvent and, unless a
 * listener cancels it, starts use for the 100000 from func_77626_a. onUsingTick then runs on each
 * tick of that use and picks at most one attack from the slot-2 stack's tag. func_77615_a posts an
 * ArrowLooseEvent when use stops, and func_111205_h turns the stored damage into a single
 * attribute modifier.
 */
package com.ralnonia.superheroes.items.weapons;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import com.ralnonia.legends.abilities.LegendsWeaknesses;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.entities.projectiles.EntityIceBlast;
import com.ralnonia.legends.entities.projectiles.EntityIceGrenade;
import com.ralnonia.legends.entities.projectiles.EntityIceShard;
import com.ralnonia.legends.entities.projectiles.EntityIceTomb;
import com.ralnonia.legends.entities.projectiles.EntityZeroBeam;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.interfaces.ICanUseRole;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.superheroes.management.SuperHeroesCreativeTabs;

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
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ArrowLooseEvent;
import net.minecraftforge.event.entity.player.ArrowNockEvent;

public class ItemColdGun extends ItemSword implements ICanUseRole
{
	protected final float weaponDamage;

	public ItemColdGun(Item.ToolMaterial mat, float damage) {
		super(mat);
		this.weaponDamage = damage;
		this.func_77625_d(1);
		this.func_77656_e(-1);
		this.func_77637_a(SuperHeroesCreativeTabs.sumWeaponsTab);
	}

	@Override
	public Multimap func_111205_h() {
		Multimap multimap = HashMultimap.create();
		multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(this.field_111210_e, "Weapon modifier", (double)this.weaponDamage, 0));
		return multimap;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister reg) {}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	public void func_77624_a(ItemStack itemstack, EntityPlayer player, List list, boolean flag)
	{
		list.add(LegendsChatFormat.blue + "Hold right-click and press");
		list.add(LegendsChatFormat.blue + "left-click to shoot");
	}

	@Override
	public boolean func_77662_d()
	{
		return true;
	}

	@Override
	public EnumAction func_77661_b(ItemStack stack)
	{
		return EnumAction.none;
	}

	@Override
	public int func_77626_a(ItemStack stack)
	{
		return 100000;
	}

	/**
	 * Retrieves the 'lifespan' of this item when it is dropped on the ground as an EntityItem, in ticks.
	 */
	@Override
	public int getEntityLifespan(ItemStack itemStack, World world) {
		return 0;
	}

	@Override
	public void func_77615_a(ItemStack stack, World world, EntityPlayer entityplayer, int timeLeft)
	{
		// charge is how long use lasted: with func_77626_a at 100000 and timeLeft at 99940, charge
		// is 60.
		int charge = this.func_77626_a(stack) - timeLeft;
		ArrowLooseEvent event = new ArrowLooseEvent(entityplayer, stack, charge);
		MinecraftForge.EVENT_BUS.post(event);

		// A cancelled event ends here; otherwise charge takes whatever value listeners left in
		// event.charge.
		if (event.isCanceled())
			return;

		charge = event.charge;
	}

	@Override
	public ItemStack func_77654_b(ItemStack stack, World world, EntityPlayer player)
	{
		return stack;
	}

	@Override
	public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer entityplayer)
	{
		ArrowNockEvent event = new ArrowNockEvent(entityplayer, itemstack);
		MinecraftForge.EVENT_BUS.post(event);
		// When a listener cancels the nock event, its result is returned in place of this stack
		// and use never starts.
		if (event.isCanceled())
			return event.result;

		entityplayer.func_71008_a(itemstack, this.func_77626_a(itemstack));

		return itemstack;
	}

	public void onUsingTick(ItemStack stack, EntityPlayer player, int count)
	{
		// Nothing happens unless the player is wearing the Captain Cold suit and the slot-2 stack
		// carries a tag. Attacks are spawned only when world.field_72995_K is false, COLD_GUN_BEAM
		// for the player is 0, and there is neither an EMP hit nor the emp effect.
		if (SuitCheckerHelper.isWearingCaptainCold(player))
		{
			LegendsHelper.getTarget(player, 50.0);
			ItemStack chest = player.func_82169_q(2);
			if (chest.func_77942_o())
				if (!player.field_70170_p.field_72995_K)
					if (LegendsProperties.COLD_GUN_BEAM.get(player).intValue() == 0)
						if (!LegendsWeaknesses.wasHitWithEMP(player) && !player.func_70644_a(LegendsEffects.emp))
						{
							// Only the first matching branch of this else-if chain fires, so with
							// ability1Cooldown at 10 and specialAbilityCooldown at 20 only the ice
							// tomb runs. The limits differ: below 50 for ability1 and ability3,
							// below 100 for special, and below 1 for the rest. A missing key skips
							// its branch.
							if (chest.func_77978_p().func_74764_b("ability1Cooldown") && chest.func_77978_p().func_74762_e("ability1Cooldown") < 50)
							{
								// The pitch divides 1.6 by a value in [0.8, 1.2), so it lies in
								// (1.33, 2.0]; a nextFloat of 0.5 gives exactly 1.6.
								player.field_70170_p.func_72956_a(player, "sum:coldgun", 0.5F, 1.6F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
								// Spawning only on even LegendsHelper.getTicks values halves the
								// rate of tomb, shard and zero-beam projectiles, while the blast,
								// blizzard and grenade branches act on every tick.
								if (LegendsHelper.getTicks(player) % 2 == 0)
									player.field_70170_p.func_72838_d(new EntityIceTomb(player.field_70170_p, player));
							}
							else if (chest.func_77978_p().func_74764_b("ability2Cooldown") && chest.func_77978_p().func_74762_e("ability2Cooldown") < 1)
							{
								player.field_70170_p.func_72956_a(player, "sum:coldgun", 0.5F, 1.6F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
								player.field_70170_p.func_72838_d(new EntityIceBlast(player.field_70170_p, player, false));
							}
							else if (chest.func_77978_p().func_74764_b("ability3Cooldown") && chest.func_77978_p().func_74762_e("ability3Cooldown") < 50)
							{
								player.field_70170_p.func_72956_a(player, "sum:coldgun", 0.5F, 1.6F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
								if (LegendsHelper.getTicks(player) % 2 == 0)
									player.field_70170_p.func_72838_d(new EntityIceShard(player.field_70170_p, player, 2.0F));
							}
							else if (chest.func_77978_p().func_74764_b("ability4Cooldown") && chest.func_77978_p().func_74762_e("ability4Cooldown") < 1)
							{
								player.field_70170_p.func_72956_a(player, "sum:coldgun", 0.5F, 1.6F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
								// This branch spawns no entity itself and passes the work to
								// PowersHandler.blizzard with 1.
								PowersHandler.blizzard(player, 1);
							}
							else if (chest.func_77978_p().func_74764_b("ability5Cooldown") && chest.func_77978_p().func_74762_e("ability5Cooldown") < 1)
							{
								player.field_70170_p.func_72956_a(player, "sum:coldgun", 0.5F, 1.6F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
								player.field_70170_p.func_72838_d(new EntityIceGrenade(player.field_70170_p, player, 2.0F));
							}
							else if (chest.func_77978_p().func_74764_b("specialAbilityCooldown") && chest.func_77978_p().func_74762_e("specialAbilityCooldown") < 100)
							{
								player.field_70170_p.func_72956_a(player, "sum:coldgun", 0.5F, 1.6F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
								if (LegendsHelper.getTicks(player) % 2 == 0)
									player.field_70170_p.func_72838_d(new EntityZeroBeam(player.field_70170_p, player));
							}
						}
		}
	}
}
