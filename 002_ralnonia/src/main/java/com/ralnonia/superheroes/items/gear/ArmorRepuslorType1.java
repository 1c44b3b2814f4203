/*
 * A repulsor worn in armor slot 2 that keeps a 10-tick firing run and a 50-tick cooldown as
 * integers in its stack's tag compound. ability() arms a run when the cooldown is full, and
 * onArmorTick then plays a sound on the first tick and calls PowersHandler.repulsor on the later
 * ticks of the run. setTags must run first so both keys exist; the model and texture methods serve
 * client rendering.
 */
package com.ralnonia.superheroes.items.gear;

import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.proxies.ClientProxy;
import com.ralnonia.superheroes.items.RegisterItemsSuperHeroes;
import com.ralnonia.superheroes.management.SuperHeroesCreativeTabs;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class ArmorRepuslorType1 extends AbstractRepulsor {

	private String[] armorTypes = { "repulsorType1" };
	private int tickcounter = 100;
	/**
	 * The number of ticks in one run: ability1 climbs from 0 to 10, one step per tick.
	 */
	private int ability1MaxTime = 10;
	/**
	 * The cooldown value ability() requires before a new run; it rises by one per tick while
	 * world.field_72995_K is false.
	 */
	private int ability1CooldownMaxTime = 50;
	private String ability1Tag = "ability1";
	private String ability1CooldownTag = "ability1Cooldown";

	public ArmorRepuslorType1(ItemArmor.ArmorMaterial material, int type) {
		super(material, 0, type);

		this.func_77637_a(SuperHeroesCreativeTabs.sumWeaponsTab);
	}

	@Override
	public String getArmorTexture(ItemStack armor, Entity entity, int slot, String type) {

		// Returns the texture only when the stack holds the registered repulsorType1 item, and
		// null otherwise.
		if (armor.func_77973_b().equals(RegisterItemsSuperHeroes.repulsorType1)) {
			return "sum:textures/models/items/repulsor.png";
		} else {
			return null;
		}

	}

	@Override
	@SideOnly(Side.CLIENT)
	public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot) {

		ModelPlayer armorModel = new ModelPlayer();
		if (itemStack != null) {
			int type;
			if (itemStack.func_77973_b() instanceof ArmorRepuslorType1) {
				type = ((ItemArmor) itemStack.func_77973_b()).field_77881_a;

				if ((type == 1) || (type == 3)) {
					// Both branches use ClientProxy model 2, so the armor type value does not
					// change the model.
					armorModel = (ModelPlayer) ClientProxy.getArmorModel(2);
				} else {
					armorModel = (ModelPlayer) ClientProxy.getArmorModel(2);
				}
			}

			if (armorModel != null) {
				// Part visibility depends only on armorSlot: slot 0 shows two parts, slot 1 three,
				// slot 2 three, and slot 3 the final two.
				armorModel.field_78116_c.field_78806_j = (armorSlot == 0);
				armorModel.field_78114_d.field_78806_j = (armorSlot == 0);
				armorModel.field_78115_e.field_78806_j = (armorSlot == 1 || armorSlot == 2);
				armorModel.field_78112_f.field_78806_j = (armorSlot == 1);
				armorModel.field_78113_g.field_78806_j = (armorSlot == 1);
				armorModel.field_78123_h.field_78806_j = (armorSlot == 2 || armorSlot == 3);
				armorModel.field_78124_i.field_78806_j = (armorSlot == 2 || armorSlot == 3);
				armorModel.field_78117_n = entityLiving.func_70093_af();
				armorModel.field_78093_q = entityLiving.func_70115_ae();
				armorModel.field_78091_s = entityLiving.func_70631_g_();
				armorModel.field_78118_o = false;
				if (entityLiving instanceof EntityPlayer) {
					armorModel.field_78120_m = (((EntityPlayer) entityLiving).func_82169_q(0) != null) ? 1
							: 0;
					armorModel.field_78120_m = (((EntityPlayer) entityLiving).func_71045_bC() != null) ? 1
							: 0;

					if (((EntityPlayer) entityLiving).func_71057_bx() > 0) {
						EnumAction enumaction = ((EntityPlayer) entityLiving).func_71045_bC()
								.func_77975_n();

						if (enumaction == EnumAction.block) {
							armorModel.field_78120_m = 3;
						} else if (enumaction == EnumAction.bow) {
							armorModel.field_78118_o = true;
						}
					}
				}
				return armorModel;
			}
		}
		return null;
	}

	@Override
	public void func_94581_a(IIconRegister iconRegister) {

		if (this == RegisterItemsSuperHeroes.repulsorType1) {
			// Only the registered repulsorType1 instance sets field_77791_bV, using the key
			// sum:ironman/chestplate_repulsor.
			this.field_77791_bV = iconRegister.func_94245_a("sum:" + "ironman/chestplate_repulsor");
		}
	}

	public void setTags(ItemStack itemstack, EntityPlayer player, World world) {
		// Runs only on a stack with no tag compound or no ability1Tag. Starting at ability1 = 10 and cooldown = 50
		// leaves it idle but ready.
		if (!itemstack.func_77942_o() || !itemstack.func_77978_p().func_74764_b(this.ability1Tag)) {
			// An existing compound is reused rather than replaced, so any other keys already on
			// the stack survive the seeding.
			NBTTagCompound tagCompound = itemstack.func_77942_o() ? itemstack.func_77978_p() : new NBTTagCompound();
			itemstack.func_77982_d(tagCompound);
			itemstack.func_77978_p().func_74768_a(this.ability1Tag, this.ability1MaxTime);
			itemstack.func_77978_p().func_74768_a(this.ability1CooldownTag,
					this.ability1CooldownMaxTime);
		}
	}

	public void onArmorTick(World world, EntityPlayer player, ItemStack itemStack) {

		if ((player.func_82169_q(2) != null)
				&& (player.func_82169_q(2).func_77973_b()
						.equals(RegisterItemsSuperHeroes.repulsorType1))) {

			this.setTags(itemStack, player, world);

			if (itemStack == player.func_82169_q(2)) {
				int ability1 = itemStack.func_77978_p().func_74762_e(this.ability1Tag);
				int ability1Cooldown = itemStack.func_77978_p().func_74762_e(
						this.ability1CooldownTag);

				// Without braces this if governs only the nested if, so the cooldown advances only
				// when field_72995_K is false and stops at 50.
				if (!world.field_72995_K)
					if (ability1Cooldown < ability1CooldownMaxTime) {
						ability1Cooldown++;
					}

				if (ability1 < ability1MaxTime) {
					if (PlayerHelper.hasCurrentAbility(player)) {
						// After ability() both counters are 0. On the first server tick the
						// cooldown becomes 1, so the sound plays and ability1 becomes 1.
						if (ability1Cooldown <= 1)
							player.field_70170_p.func_72956_a(player, "sum:repulsor", 1.0F, 1.0F);

						// On the same path, ticks 6 through 10 have cooldown 6 to 10, giving five
						// repulsor calls with the current cooldown passed in, after which ability1
						// reaches 10 and the run stops.
						if (ability1Cooldown > 5)
							PowersHandler.repulsor(player, 5, 0, true, ability1Cooldown, false);

					}
					ability1++;
				}

				itemStack.func_77978_p().func_74768_a(this.ability1Tag, ability1);
				itemStack.func_77978_p().func_74768_a(this.ability1CooldownTag, ability1Cooldown);
			}
		}
	}

	@Override
	public void ability(EntityPlayer player) {
		// Expects slot 2 to hold a stack whose tag setTags has seeded, and records the cooldown
		// tag name under CurrentAbility before checking.
		player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.ability1CooldownTag);

		int ability1 = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability1Tag);
		int ability1Cooldown = player.func_82169_q(2).func_77978_p()
				.func_74762_e(this.ability1CooldownTag);

		// restart the ability only once its cooldown has fully recharged
		if (ability1Cooldown >= this.ability1CooldownMaxTime) {
			player.func_82169_q(2).func_77978_p().func_74768_a(this.ability1Tag, 0);

			// Only a finished run (ability1 at 10) zeroes the cooldown, so the 50-tick wait
			// restarts just once per completed run.
			if (ability1 == this.ability1MaxTime) {
				player.func_82169_q(2).func_77978_p().func_74768_a(this.ability1CooldownTag, 0);
			}
		}
	}

}
