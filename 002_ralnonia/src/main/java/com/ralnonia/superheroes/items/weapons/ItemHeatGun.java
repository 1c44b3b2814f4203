/*
 * A one-per-stack sword-based weapon with no durability, whose held right-click drives fire
 * attacks. Right-click starts a 100000-tick bow-style use. On each tick of that use, onUsingTick
 * checks that the player passes the Heat Wave suit check, reads ability cooldown integers from the
 * chest armour's NBT and, on the server only, plays a sound and spawns the matching projectile.
 * This class only reads those cooldowns and never writes them. Releasing posts a Forge
 * ArrowLooseEvent and fires nothing itself.
 */
package com.ralnonia.superheroes.items.weapons;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import com.ralnonia.legends.entities.projectiles.EntityConcussiveFireBlast;
import com.ralnonia.legends.entities.projectiles.EntityFireBlast;
import com.ralnonia.legends.entities.projectiles.EntityFireBomb;
import com.ralnonia.legends.entities.projectiles.EntityHeatWave;
import com.ralnonia.legends.entities.projectiles.EntityRingOfFire;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.superheroes.management.SuperHeroesCreativeTabs;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntitySmallFireball;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ArrowLooseEvent;
import net.minecraftforge.event.entity.player.ArrowNockEvent;

public class ItemHeatGun extends ItemSword {

	protected final float weaponDamage;

	public ItemHeatGun(Item.ToolMaterial mat, float damage) {
		super(mat);
		this.weaponDamage = damage;
		// One per stack, and a maximum damage of -1 leaves the item with no durability to wear.
		// The item is listed in the weapons creative tab.
		func_77625_d(1);
		func_77656_e(-1);
		func_77637_a(SuperHeroesCreativeTabs.sumWeaponsTab);
	}

	/**
	 * Builds a new map rather than extending the sword's, so the only modifier is weaponDamage
	 * added (operation 0) to attack damage. A damage of 6.0F adds 6 to the holder's base attack.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	public Multimap func_111205_h() {
		Multimap multimap = HashMultimap.create();
		multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", (double) this.weaponDamage, 0));
		return multimap;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister icon) {
	}

	@Override
	public void func_77624_a(ItemStack is, EntityPlayer player, List list, boolean is2) {
		list.add("\u00a79Hold Right-Click and an Ability to shoot");
	}

	@Override
	public boolean func_77662_d() {
		return true;
	}

	@Override
	public EnumAction func_77661_b(ItemStack stack) {
		return EnumAction.bow;
	}

	/**
	 * 100000 ticks is about 83 minutes at 20 ticks a second, so in practice use ends only on
	 * release, and onUsingTick keeps running until then.
	 */
	@Override
	public int func_77626_a(ItemStack stack) {
		return 100000;
	}

	/**
	 * A lifespan of 0 makes a dropped stack's item entity despawn on its first update.
	 */
	@Override
	public int getEntityLifespan(ItemStack itemStack, World world) {
		return 0;
	}

	/**
	 * Charge is the number of ticks held: after 40 ticks timeLeft is 99960, so j is 40. Listeners
	 * may cancel or change it through ArrowLooseEvent; no projectile comes from here.
	 */
	@Override
	public void func_77615_a(ItemStack stack, World world, EntityPlayer player, int timeLeft) {
		int j = this.func_77626_a(stack) - timeLeft;

		ArrowLooseEvent event = new ArrowLooseEvent(player, stack, j);
		MinecraftForge.EVENT_BUS.post(event);
		if (event.isCanceled()) {
			return;
		}
		j = event.charge;
	}

	@Override
	public ItemStack func_77654_b(ItemStack stack, World world, EntityPlayer player) {
		return stack;
	}

	/**
	 * A listener that cancels ArrowNockEvent supplies the returned stack and stops use from
	 * starting. Otherwise use begins for the full duration, which is what lets onUsingTick fire.
	 */
	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
		ArrowNockEvent event = new ArrowNockEvent(player, stack);
		MinecraftForge.EVENT_BUS.post(event);
		if (event.isCanceled()) {
			return event.result;
		}
		player.func_71008_a(stack, this.func_77626_a(stack));
		return stack;
	}

	@Override
	public void onUsingTick(ItemStack stack, EntityPlayer player, int count) {
		if (SuitCheckerHelper.isWearingHeatWave(player)) {
			LegendsHelper.getTarget(player, 50);

			// the first ability whose cooldown on the chest piece is low enough decides what is fired
			ItemStack chest = player.func_82169_q(2);
			// Needs NBT on the chest stack and a server world, so each sound and projectile is
			// produced once by the server rather than again on every client.
			if (chest.func_77942_o() && !player.field_70170_p.field_72995_K) {
				if (chest.func_77978_p().func_74764_b("ability1Cooldown") && chest.func_77978_p().func_74762_e("ability1Cooldown") < 50) {
					// Pitch is 1.6 divided by a random factor in [0.8, 1.2), giving between about
					// 1.33 and 2.0.
					player.field_70170_p.func_72956_a(player, "sum:heatgun", 1.0F, 1.6F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
					// The sound plays every tick, but an EntityFireBlast spawns only on even tick
					// counts, so one every other tick.
					if (LegendsHelper.getTicks(player) % 2 == 0) {
						player.field_70170_p.func_72838_d(new EntityFireBlast(player.field_70170_p, player));
					}
				} else if (chest.func_77978_p().func_74764_b("ability2Cooldown") && chest.func_77978_p().func_74762_e("ability2Cooldown") < 100) {
					// The motion the constructor takes from player coordinates is replaced. The
					// fireball starts 1.5 blocks above the player's position, moves along the look
					// vector, and accelerates by a tenth of it each tick.
					EntitySmallFireball fireball = new EntitySmallFireball(player.field_70170_p, player, player.field_70165_t, player.field_70163_u, player.field_70161_v);
					fireball.field_70163_u = player.field_70163_u + 1.5;
					Vec3 looking = player.func_70040_Z();
					if (looking != null) {
						fireball.field_70159_w = looking.field_72450_a;
						fireball.field_70181_x = looking.field_72448_b;
						fireball.field_70179_y = looking.field_72449_c;
						fireball.field_70232_b = fireball.field_70159_w * 0.1;
						fireball.field_70233_c = fireball.field_70181_x * 0.1;
						fireball.field_70230_d = fireball.field_70179_y * 0.1;
					}
					// The fireball is built every tick but spawned, with both sounds, only when
					// the tick count is a multiple of 5. That is four times a second at 20 ticks a
					// second.
					if (LegendsHelper.getTicks(player) % 5 == 0) {
						player.field_70170_p.func_72956_a(player, "sum:heatgun", 1.0F, 1.6F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
						player.field_70170_p.func_72956_a(player, "minecraft:mob.ghast.fireball", 3F, 1.6F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));

						player.field_70170_p.func_72838_d(fireball);
					}
				} else if (chest.func_77978_p().func_74764_b("ability3Cooldown") && chest.func_77978_p().func_74762_e("ability3Cooldown") < 5) {
					player.field_70170_p.func_72956_a(player, "sum:heatgun", 1.0F, 1.6F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
					player.field_70170_p.func_72838_d(new EntityConcussiveFireBlast(player.field_70170_p, player));
				} else if (chest.func_77978_p().func_74764_b("ability4Cooldown") && chest.func_77978_p().func_74762_e("ability4Cooldown") < 2) {
					player.field_70170_p.func_72956_a(player, "sum:heatgun", 1.0F, 1.6F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
					player.field_70170_p.func_72838_d(new EntityHeatWave(player.field_70170_p, player));
				} else if (chest.func_77978_p().func_74764_b("ability5Cooldown") && chest.func_77978_p().func_74762_e("ability5Cooldown") < 1) {
					player.field_70170_p.func_72956_a(player, "sum:heatgun", 1.0F, 1.6F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
					player.field_70170_p.func_72956_a(player, "minecraft:mob.ghast.fireball", 3F, 1.6F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
					player.field_70170_p.func_72838_d(new EntityFireBomb(player.field_70170_p, player));
				} else if (chest.func_77978_p().func_74764_b("specialAbilityCooldown") && chest.func_77978_p().func_74762_e("specialAbilityCooldown") < 5) {
					player.field_70170_p.func_72956_a(player, "sum:heatgun", 1.0F, 1.6F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
					player.field_70170_p.func_72838_d(new EntityRingOfFire(player.field_70170_p, player));
				}
			}
		}
	}
}
