/*
 * Defines a wearable repulsor item that renders through a client model and runs a timed ability
 * from two integer counters kept in the worn stack's tag compound. setTags seeds the counters at
 * full values. onArmorTick advances them each tick while the stack sits in armor slot 2, and
 * ability() restarts them once the cooldown is full. During the ten-tick window that ability()
 * opens, the tick plays a sound at its start and calls PowersHandler.repulsor on later ticks,
 * while the cooldown climbs back to 30. getArmorModel sets which model parts show for each slot
 * and copies the wearer's pose onto the model.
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

public class ArmorRepuslorType2 extends AbstractRepulsor {
	// CONSTRUCTOR
	public ArmorRepuslorType2(ArmorMaterial material, int type) {
		super(material, 0, type);
		func_77637_a(SuperHeroesCreativeTabs.sumWeaponsTab);
	}

	// INSTANCE VARIABLES
	private String[] armorTypes = { "repulsorType2" };
	private int tickcounter = 100;
	/**
	 * Length of the active window in ticks: ability() sets ability1 to 0, and onArmorTick raises
	 * it by one per tick until it reaches this value.
	 */
	private int ability1MaxTime = 10;
	/**
	 * The stored cooldown must count up to this value before ability() will start a new window; it
	 * only counts up where world.field_72995_K is false.
	 */
	private int ability1CooldownMaxTime = 30;
	/**
	 * Both keys live in the stack's own tag compound, so each stack keeps its own counters.
	 */
	private String ability1Tag = "ability1";
	private String ability1CooldownTag = "ability1Cooldown";

	// METHODS
	@Override
	public String getArmorTexture(ItemStack stack, Entity entity, int slot,
			String layer) {
		if (stack.func_77973_b().equals(RegisterItemsSuperHeroes.repulsorType1))
			return "sum:textures/models/items/repulsor.png";
		return null;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public ModelBiped getArmorModel(EntityLivingBase entityLiving,
			ItemStack itemStack, int armorSlot) {
		// This fallback model is kept when the stack holds some other item, so a non-null stack
		// yields a configured model unless ClientProxy returns null.
		ModelPlayer armorModel = new ModelPlayer();
		// ModelBiped would be used below here instead if using vanilla smth

		if (itemStack != null) { // if there's actually an item in the armor's
									// slot (else return null)
			if (itemStack.func_77973_b() instanceof ArmorRepuslorType2) {
				int type = ((ItemArmor) itemStack.func_77973_b()).field_77881_a;

				// Both branches ask ClientProxy for model 2, so the armour type does not change
				// which model is used.
				if (type == 1 || type == 3) {
					armorModel = (ModelPlayer) ClientProxy.getArmorModel(2);
				} else {
					armorModel = (ModelPlayer) ClientProxy.getArmorModel(2);
				}
			}

				////////////////////////////////
				// show only the parts for this slot and copy the wearer's pose
				
		if (armorModel != null)
            {
                // Each part shows only for the slots listed: slot 0 shows the first two parts,
                // slot 1 the third to fifth, slot 2 the third and the last two, and slot 3 only
                // the last two.
                armorModel.field_78116_c.field_78806_j = armorSlot == 0;
                armorModel.field_78114_d.field_78806_j = armorSlot == 0;
                armorModel.field_78115_e.field_78806_j = armorSlot == 1 || armorSlot == 2;
                armorModel.field_78112_f.field_78806_j = armorSlot == 1;
                armorModel.field_78113_g.field_78806_j = armorSlot == 1;
                armorModel.field_78123_h.field_78806_j = armorSlot == 2 || armorSlot == 3;
                armorModel.field_78124_i.field_78806_j = armorSlot == 2 || armorSlot == 3;
                // The wearer's flags are copied on every call so the model matches this wearer;
                // field_78118_o is cleared here and set again below only for the bow action.
                armorModel.field_78117_n = entityLiving.func_70093_af();
                armorModel.field_78093_q = entityLiving.func_70115_ae();
                armorModel.field_78091_s = entityLiving.func_70631_g_();
                armorModel.field_78118_o = false;

                if (entityLiving instanceof EntityPlayer)
                {
                    armorModel.field_78120_m = ((EntityPlayer)entityLiving).func_82169_q(0) != null ? 1 : 0;
                    armorModel.field_78120_m = ((EntityPlayer)entityLiving).func_71045_bC() != null ? 1 : 0;


                    // While an item is in use, the held stack's action picks the pose: block sets
                    // field_78120_m to 3, and bow sets field_78118_o.
                    if (((EntityPlayer)entityLiving).func_71057_bx() > 0)
                    {
                        EnumAction enumaction = ((EntityPlayer)entityLiving).func_71045_bC().func_77975_n();

                        if (enumaction == EnumAction.block)
                        {
                            armorModel.field_78120_m = 3;
                        }
                        else if (enumaction == EnumAction.bow)
                        {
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
	public void func_94581_a(IIconRegister reg) {
		if (this instanceof ArmorRepuslorType2) {
			this.field_77791_bV = reg
					.func_94245_a("sum:ironman/chestplate_repulsor");
		}
	}

	public void setTags(ItemStack itemstack, EntityPlayer player, World world) {
		// Only a stack with no tag compound or no ability1Tag is seeded, and at full values, so the first use
		// is ready at once. A stack that already carries ability1Tag is left as it is.
		if (!itemstack.func_77942_o() || !itemstack.func_77978_p().func_74764_b(ability1Tag)) {
			// Reusing an existing compound keeps any other keys already on the stack; a new
			// compound is made only when the stack has none.
			NBTTagCompound nbtTag = itemstack.func_77942_o() ? itemstack.func_77978_p() : new NBTTagCompound();
			itemstack.func_77982_d(nbtTag);

			// ADD BONUS ABILITIES TAGS
			itemstack.func_77978_p().func_74768_a(ability1Tag,
					ability1MaxTime);
			itemstack.func_77978_p().func_74768_a(ability1CooldownTag,
					ability1CooldownMaxTime);
		}

	}

	@Override
	public void onArmorTick(World world, EntityPlayer player,
			ItemStack itemStack) {
		int ability1;
		int ability1Cooldown;

		// Counters run only while this item is in armor slot 2. The identity check below skips a
		// stack that is ticking but is not the one in that slot, though setTags still seeds it.
		if (player.func_82169_q(2) != null
				&& player.func_82169_q(2).func_77973_b()
						== this) {
			setTags(itemStack, player, world); // set player tags

			if (itemStack == player.func_82169_q(2)) { // if it is the right
															// item

				// get tags
				ability1 = itemStack.func_77978_p().func_74762_e(ability1Tag);
				ability1Cooldown = itemStack.func_77978_p().func_74762_e(
						ability1CooldownTag);

				// INCREMENTS
				// Cooldown Time - PASSIVE
				if (!world.field_72995_K
						&& ability1Cooldown < ability1CooldownMaxTime)
					ability1Cooldown++;

				// Consistent Counters
				if (ability1 < ability1MaxTime) {
					// Worked example after ability() resets both counters to 0: on the first tick
					// the server raises cooldown to 1, so the sound plays. On the ticks where
					// cooldown becomes 6 to 10 (ability1 is 5 to 9) the repulsor fires, five calls
					// in all. Then ability1 reaches 10 and the window closes.
					if (PlayerHelper.hasCurrentAbility(player)) {
						if (ability1Cooldown <= 1) {
							player.field_70170_p.func_72956_a(player,
									"sum:repulsor", 1, 1);
						}
						
						if(ability1Cooldown > 5){
							PowersHandler.repulsor(player, 5, 0, true, ability1Cooldown, false);
						}
					}
					// ability1 counts up on both sides whether or not hasCurrentAbility holds, so
					// the window closes after ten ticks.
					ability1++;
				}

				// SET TAGS
				itemStack.func_77978_p().func_74768_a(ability1Tag, ability1);
				itemStack.func_77978_p().func_74768_a(ability1CooldownTag,
						ability1Cooldown);
			}
		}

	}

	@Override
	public void ability(EntityPlayer player) {
		int ability1;
		int ability1Cooldown;

		// Expects armor slot 2 to hold a stack already seeded by setTags; records ability1Cooldown
		// under the CurrentAbility key.
		player.func_82169_q(2).func_77978_p()
				.func_74778_a("CurrentAbility", ability1CooldownTag);

		ability1 = player.func_82169_q(2).func_77978_p()
				.func_74762_e(ability1Tag);
		ability1Cooldown = player.func_82169_q(2).func_77978_p()
				.func_74762_e(ability1CooldownTag);

		// If Ability Cooldown reached, start uses of ability
		if (ability1Cooldown >= ability1CooldownMaxTime) {
			// reset first power timer, and the cooldown once the timer was full
			player.func_82169_q(2).func_77978_p().func_74768_a(ability1Tag, 0);

			// The cooldown is reset only if the previous window had fully run. For example, the
			// first use after seeding (10 and 30) resets both counters; if ability1 were below 10,
			// the window restarts but the cooldown stays full.
			if (ability1 == ability1MaxTime) {
				player.func_82169_q(2).func_77978_p()
						.func_74768_a(ability1CooldownTag, 0);
			}
		}
		return;
	}

}
