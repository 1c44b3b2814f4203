/*
 * Implements shared lightsaber item behaviour around the stack's tag compound: the root "active"
 * flag and "CurrentBladeLength", plus per-blade "Lightsaber", "UpperLightsaber" and
 * "LowerLightsaber" sub-tags holding "BladeLength" and "AttackBoost". The per-tick update
 * func_77663_a moves the current blade length toward BladeLength while active and toward 0 while
 * inactive. getAttackDamage feeds getAttributeModifiers, so the weapon damage follows the stack's
 * NBT. Swings play a sound chosen from each blade's crystals, and hits add a small lightsaber
 * damage source. Client-side icons for empty part slots are static and are filled in func_94581_a.
 */
package com.ralnonia.starwars.items.weapons;

import com.google.common.collect.Multimap;
import com.ralnonia.legends.items.ItemLegendsLightsaber;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.interfaces.IKeyOverride;
import com.ralnonia.legends.management.sounds.StarWarsSounds;
import com.ralnonia.starwars.entities.projectiles.EntityLightsaber;
import com.ralnonia.starwars.items.RegisterItemsStarWars;
import com.ralnonia.starwars.management.CrystalHelper;
import com.ralnonia.starwars.management.LightsaberHelper;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.IIcon;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

/**
 * Abstract base for lightsaber items, combining the lightsaber parent with key overriding for the
 * ids returned by getOverridenKeys.
 */
public abstract class ItemLightsaberBase extends ItemLegendsLightsaber implements IKeyOverride {

	/**
	 * All slot icons below are static, so every lightsaber item shares them; they stay null until
	 * func_94581_a runs on the client.
	 */
	@SideOnly(Side.CLIENT)
	public static IIcon kyberCrystalEmptySlotIcon;

	@SideOnly(Side.CLIENT)
	public static IIcon kyberCrystalBrightEmptySlotIcon;

	@SideOnly(Side.CLIENT)
	public static IIcon focusingCrystalEmptySlotIcon;

	@SideOnly(Side.CLIENT)
	public static IIcon focusingCrystalBrightEmptySlotIcon;

	@SideOnly(Side.CLIENT)
	public static IIcon nobEmptySlotIcon;

	@SideOnly(Side.CLIENT)
	public static IIcon lensEmptySlotIcon;

	@SideOnly(Side.CLIENT)
	public static IIcon lensBrightEmptySlotIcon;

	@SideOnly(Side.CLIENT)
	public static IIcon lensPointedBrightEmptySlotIcon;

	@SideOnly(Side.CLIENT)
	public static IIcon recognitionChipEmptySlotIcon;

	@SideOnly(Side.CLIENT)
	public static IIcon highTechBrightEmptySlotIcon;
	
	@SideOnly(Side.CLIENT)
	public static IIcon stabilizingRingEmptySlotIcon;
	
	@SideOnly(Side.CLIENT)
	public static IIcon modCircuitsEmptySlotIcon;
	
	@SideOnly(Side.CLIENT)
	public static IIcon fieldEnergizerEmptySlotIcon;
	
	@SideOnly(Side.CLIENT)
	public static IIcon diatiumPowerCellEmptySlotIcon;
	
	@SideOnly(Side.CLIENT)
	public static IIcon powerVortexEmptySlotIcon;
	
	@SideOnly(Side.CLIENT)
	public static IIcon powerInsulatorEmptySlotIcon;

	public ItemLightsaberBase() {

		super(Item.ToolMaterial.EMERALD);
		this.func_77627_a(true);
		this.func_77656_e(0);
		this.func_77625_d(1);

	}
	
	/**
	 * Damage is 10 plus AttackBoost. A double saber uses the larger boost of its two halves, so
	 * upper 4 and lower 7 give 17. A stack without a tag compound gets the base damage of 10.
	 */
	public double getAttackDamage(ItemStack itemstack) {

		NBTTagCompound nbttagcompound = itemstack.func_77978_p();
		if (nbttagcompound == null)
			return 10D;
		// All three sub-tags are read whatever the item type, but only the ones matching the type
		// below feed the result.
		NBTTagCompound saberTag = nbttagcompound.func_74775_l("Lightsaber");
		NBTTagCompound upperSaberTag = nbttagcompound.func_74775_l("UpperLightsaber");
		NBTTagCompound lowerSaberTag = nbttagcompound.func_74775_l("LowerLightsaber");

		// A double saber is detected by instanceof ItemDoubleLightsaber; any other item reads
		// AttackBoost only from the "Lightsaber" sub-tag.
		return 10D + (itemstack.func_77973_b() instanceof ItemDoubleLightsaber ?
				Math.max(upperSaberTag.func_74762_e("AttackBoost"), lowerSaberTag.func_74762_e("AttackBoost"))
				: saberTag.func_74762_e("AttackBoost"));
	}
	
	/**
	 * Makes sure itemstack has NBT tags
	 */
	public static void refreshNBT(ItemStack itemstack) {

		// A null stack is ignored, and an existing compound is kept, so callers may call this on
		// every access.
		if (itemstack != null && !itemstack.func_77942_o())
			itemstack.func_77982_d(new NBTTagCompound());
	}
	
	/**
	 * Determines if the lightsaber active or not
	 */
	public static boolean isActive(ItemStack itemstack) {

		if (itemstack == null)
			return false;

		// Reading through refreshNBT attaches an empty compound to an untagged stack, so this
		// check can change the stack.
		refreshNBT(itemstack);
		return itemstack.func_77978_p().func_74767_n("active");
	}
	
	@Override
	public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean state) {

		// The compound must exist before the reads below, because the sub-tags are taken from it
		// directly.
		refreshNBT(itemstack);
		if (itemstack.func_77973_b() instanceof ItemDoubleLightsaber) {

			NBTTagCompound nbttagcompound = itemstack.func_77978_p();
			NBTTagCompound upperSaberTag = nbttagcompound.func_74775_l("UpperLightsaber");
			NBTTagCompound lowerSaberTag = nbttagcompound.func_74775_l("LowerLightsaber");
			// Each half of a double saber animates independently from its own sub-tag, so the
			// halves can be at different lengths.
			int upperCurrentBladeLength = upperSaberTag.func_74762_e("CurrentBladeLength");
			int upperMaxBladeLength = upperSaberTag.func_74762_e("BladeLength");

			int lowerCurrentBladeLength = lowerSaberTag.func_74762_e("CurrentBladeLength");
			int lowerMaxBladeLength = lowerSaberTag.func_74762_e("BladeLength");

			// The step and clamp only run when world.field_72995_K is false; otherwise the values
			// read are written back unchanged below.
			if (!world.field_72995_K) {

				// Growth happens in steps of 15 per call and is clamped after the step; with
				// BladeLength 50 and active, the length goes 0, 15, 30, 45, then 60 is cut to 50.
				if (upperCurrentBladeLength < upperMaxBladeLength && isActive(itemstack)) {

					upperCurrentBladeLength += 15;

				}

				// This clamp runs even while inactive, so lowering BladeLength below the current
				// length snaps the blade down to the new maximum.
				if (upperCurrentBladeLength >= upperMaxBladeLength) {

					upperCurrentBladeLength = upperMaxBladeLength;

				}

				// Retraction mirrors growth: from 50 while inactive, the length goes 35, 20, 5,
				// then -10 is raised to 0 by the next check.
				if (!isActive(itemstack) && upperCurrentBladeLength > 0) {

					upperCurrentBladeLength -= 15;

				}

				if (upperCurrentBladeLength <= 0) {

					upperCurrentBladeLength = 0;

				}
				
				if (lowerCurrentBladeLength < lowerMaxBladeLength && isActive(itemstack)) {

					lowerCurrentBladeLength += 15;

				}

				if (lowerCurrentBladeLength >= lowerMaxBladeLength) {

					lowerCurrentBladeLength = lowerMaxBladeLength;

				}

				if (!isActive(itemstack) && lowerCurrentBladeLength > 0) {

					lowerCurrentBladeLength -= 15;

				}

				if (lowerCurrentBladeLength <= 0) {

					lowerCurrentBladeLength = 0;

				}

			}

			// For a double saber, the root CurrentBladeLength mirrors the upper half; each half
			// also gets its own value written into its sub-tag.
			itemstack.func_77978_p().func_74768_a("CurrentBladeLength", upperCurrentBladeLength);

			upperSaberTag.func_74768_a("CurrentBladeLength", upperCurrentBladeLength);
			lowerSaberTag.func_74768_a("CurrentBladeLength", lowerCurrentBladeLength);

		} else {

			NBTTagCompound nbttagcompound = itemstack.func_77978_p();
			NBTTagCompound saberTag = nbttagcompound.func_74775_l("Lightsaber");

			// The single saber keeps its current length on the root compound but takes its maximum
			// from the "Lightsaber" sub-tag, using the same 15-step grow and clamp rule.
			int currentBladeLength = itemstack.func_77978_p()
					.func_74762_e("CurrentBladeLength");
			int maxBladeLength = saberTag.func_74762_e("BladeLength");

			if (!world.field_72995_K) {

				if (currentBladeLength < maxBladeLength && isActive(itemstack)) {

					currentBladeLength += 15;

				}

				if (currentBladeLength >= maxBladeLength) {

					currentBladeLength = maxBladeLength;

				}

				if (!isActive(itemstack) && currentBladeLength > 0) {

					currentBladeLength -= 15;

				}

				if (currentBladeLength <= 0) {

					currentBladeLength = 0;

				}

			}

			itemstack.func_77978_p().func_74768_a("CurrentBladeLength", currentBladeLength);

		}

	}
	
	@Override
	public boolean onEntitySwing(EntityLivingBase entity, ItemStack itemstack) {

		// Sounds play only for an active saber held by a non-null entity that is not using the
		// Force; super is called in every case.
		if (isActive(itemstack)) {

			if (entity != null && !PlayerHelper.isUsingForce(entity)) {

				this.getMovingObjectPosition(entity.field_70170_p, entity, true);

				// This branch matches the registered doubleLightsaber item by identity, not by
				// instanceof as elsewhere.
				if (itemstack.func_77973_b() == RegisterItemsStarWars.doubleLightsaber) {

					ItemStack upperSaber = LightsaberHelper.getDoubleLightsaberUpper(itemstack);
					ItemStack lowerSaber = LightsaberHelper.getDoubleLightsaberLower(itemstack);

					// Sound priority for each blade is a cracked crystal first, then a
					// "blade_lens" focusing crystal for the dark swing, then the plain swing. A
					// double saber plays one sound for each half.
					if (LightsaberHelper.containsCrackedCrystal(upperSaber)) {

						entity.func_85030_a(StarWarsSounds.lightsaber_swing_cracked, 1.0F, 1.0F);

					} else {

						if (CrystalHelper.hasFocusingCrystal(upperSaber, "blade_lens")) {

							entity.func_85030_a(StarWarsSounds.lightsaber_swing_dark, 1.0F, 1.0F);

						} else {

							// The upper half's plain swing plays at volume 1.0, while the lower
							// half and single sabers use 0.5.
							entity.func_85030_a(StarWarsSounds.lightsaber_swing, 1.0F, 1.0F);

						}

					}
					
					if (LightsaberHelper.containsCrackedCrystal(lowerSaber)) {

						entity.func_85030_a(StarWarsSounds.lightsaber_swing_cracked, 1.0F, 1.0F);

					} else {

						if (CrystalHelper.hasFocusingCrystal(lowerSaber, "blade_lens")) {

							entity.func_85030_a(StarWarsSounds.lightsaber_swing_dark, 1.0F, 1.0F);

						} else {

							entity.func_85030_a(StarWarsSounds.lightsaber_swing, 0.5F, 1.0F);

						}

					}

				} else {

					if (LightsaberHelper.containsCrackedCrystal(itemstack)) {

						entity.func_85030_a(StarWarsSounds.lightsaber_swing_cracked, 1.0F, 1.0F);

					} else {
						
						if (CrystalHelper.hasFocusingCrystal(itemstack, "blade_lens")) {

							entity.func_85030_a(StarWarsSounds.lightsaber_swing_dark, 1.0F, 1.0F);

						} else {

							entity.func_85030_a(StarWarsSounds.lightsaber_swing, 0.5F, 1.0F);
							
						}

					}

				}

			}

		}

		return super.onEntitySwing(entity, itemstack);
	}
	
	@Override
	public boolean func_77644_a(ItemStack itemstack, EntityLivingBase entity, EntityLivingBase playerIn) {

		// Every hit adds 0.5 damage to the struck entity from a lightsaber damage source built
		// from playerIn, before the parent hit handling runs.
		entity.func_70097_a(LegendsDamageSource.causeLightsaberDamage(playerIn), 0.5F);

		// The hit sound is played only on non-player targets.
		if (!(entity instanceof EntityPlayer))
			entity.func_85030_a(StarWarsSounds.lightsaber_hit, 1.0F, 1.0F);

		return super.func_77644_a(itemstack, entity, playerIn);
	}
	
	/**
	 * Traces along the player's look vector within reach and returns the
	 * block or entity hit, or null for non-players
	 */
	private MovingObjectPosition getMovingObjectPosition(World world, EntityLivingBase entity,
														 boolean includeLiquids) {

		if (!(entity instanceof EntityPlayer))
			return null;

		// Reach defaults to 5 and is replaced by the block reach distance only for EntityPlayerMP.
		double range = 5.0D;
		if (entity instanceof EntityPlayerMP) {

			range = ((EntityPlayerMP) entity).field_71134_c.getBlockReachDistance();

		}

		// The block trace from func_77621_a is the fallback result if no entity is closer.
		MovingObjectPosition movingobjectposition = func_77621_a(world,
				(EntityPlayer) entity, includeLiquids);

		// The ray starts at the entity's position coordinates and ends one reach length along its
		// look vector.
		Vec3 vec3 = Vec3.func_72443_a(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
		Vec3 vec31 = entity.func_70676_i(0);
		Vec3 vec32 = vec3.func_72441_c(vec31.field_72450_a * range, vec31.field_72448_b * range, vec31.field_72449_c
				* range);

		float collisionBorderSize = 1.0F;
		// Candidates are entities in the holder's box stretched along the ray and grown by 1 on
		// every side, so each is then tested exactly against its own grown box.
		List list = world.func_72839_b(entity, entity.field_70121_D
				.func_72321_a(vec31.field_72450_a * range, vec31.field_72448_b * range, vec31.field_72449_c * range).func_72314_b(
						collisionBorderSize, collisionBorderSize, collisionBorderSize));
		// Starting closestDistance at the reach means only entity hits within reach can replace
		// the block result.
		double closestDistance = range;
		for (int i = 0; i < list.size(); ++i) {

			Entity entity1 = (Entity) list.get(i);

			if (entity1.func_70067_L()) {

				float border = entity1.func_70111_Y();
				AxisAlignedBB axisalignedbb = entity1.field_70121_D.func_72314_b(border, border, border);
				MovingObjectPosition movingobjectposition1 = axisalignedbb.func_72327_a(vec3,
						vec32);
				if (movingobjectposition1 != null) {

					// Any box hit is marked ENTITY before the distance checks decide whether it is
					// kept.
					movingobjectposition1.field_72313_a = MovingObjectPosition.MovingObjectType.ENTITY;

				}
				// If the trace starts inside an entity's grown box, that entity wins at distance
				// 0. The condition is true whenever closestDistance is not negative.
				if (axisalignedbb.func_72318_a(vec3)) {

					if (0 < closestDistance || closestDistance == 0) {
						movingobjectposition = movingobjectposition1;
						closestDistance = 0;
					}

				} else if (movingobjectposition1 != null) {

					double hitDistance = vec3.func_72438_d(movingobjectposition1.field_72307_f);

					// A nearer hit replaces the current one. Once closestDistance is 0, any later hit also
					// passes this test.
					if (hitDistance < closestDistance || closestDistance == 0) {

						// An entity equal to its own field_70154_o that refuses rider interaction
						// only takes over when closestDistance is already 0, and it leaves closestDistance unchanged.
						if (entity1 == entity1.field_70154_o && !entity1.canRiderInteract()) {

							if (closestDistance == 0) {
								movingobjectposition = movingobjectposition1;
							}

						} else {

							movingobjectposition = movingobjectposition1;
							closestDistance = hitDistance;

						}

					}

				}

			}

		}
		// The result is the closest accepted entity hit, or the initial block trace when none was
		// accepted.
		return movingobjectposition;

	}
	
	/**
	 * A new EntityLightsaber is built for each call from the world, thrower and stack.
	 */
	public Entity getThrownLightsaberEntity(World world, EntityLivingBase entity, ItemStack itemstack) {

		return new EntityLightsaber(world, entity, itemstack);
	}
	
	public boolean onPunchBlock(ItemStack stack, EntityLivingBase entity, MovingObjectPosition mop) {

		return false;
	}
	
	@Override
	public boolean func_77662_d() {

		return true;
	}
	
	@Override
	public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity) {

		// In Forge, returning true here cancels the normal attack, so only an active saber lets
		// the left-click hit go through.
		return !isActive(stack);
	}
	
	@Override
	public EnumAction func_77661_b(ItemStack itemstack) {

		return null;
	}

	@Override
	public int func_77626_a(ItemStack itemstack) {

		return 72000;
	}

	@Override
	public Multimap getAttributeModifiers(ItemStack stack) {

		// Every attack-damage modifier from the parent is removed and replaced with a single one
		// built from getAttackDamage(stack), so the tooltip and the hit use the NBT-derived
		// damage.
		Multimap multimap = super.getAttributeModifiers(stack);
		multimap.removeAll(SharedMonsterAttributes.field_111264_e.func_111108_a());
		multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(),
				new AttributeModifier(field_111210_e, "Weapon modifier", getAttackDamage(stack), 0));
		return multimap;
	}

	/**
	 * Render color of the item; -1 means no tint
	 */
	@SideOnly(Side.CLIENT)
	public int func_82790_a(ItemStack itemstack, int metadata) {

		return -1;
	}
	
	/**
	 * Register textures
	 */
	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister iconRegister) {

		// Icons are looked up in the "starwars" texture domain under gui/.
		kyberCrystalEmptySlotIcon = iconRegister.func_94245_a("starwars:gui/kybercrystal_slot");
		kyberCrystalBrightEmptySlotIcon = iconRegister
				.func_94245_a("starwars:gui/kybercrystal_bright_slot");
		focusingCrystalEmptySlotIcon = iconRegister
				.func_94245_a("starwars:gui/focusing_crystal_slot");
		focusingCrystalBrightEmptySlotIcon = iconRegister
				.func_94245_a("starwars:gui/focusing_crystal_bright_slot");
		nobEmptySlotIcon = iconRegister.func_94245_a("starwars:gui/nob_slot");
		lensEmptySlotIcon = iconRegister.func_94245_a("starwars:gui/lens_slot");
		lensBrightEmptySlotIcon = iconRegister.func_94245_a("starwars:gui/lens_bright_slot");
		lensPointedBrightEmptySlotIcon = iconRegister.func_94245_a("starwars:gui/pointed_lens_slot");
		recognitionChipEmptySlotIcon = iconRegister
				.func_94245_a("starwars:gui/recognitionchip_slot");
		highTechBrightEmptySlotIcon = iconRegister
				.func_94245_a("starwars:gui/hightech_bright_slot");
		stabilizingRingEmptySlotIcon = iconRegister
				.func_94245_a("starwars:gui/stabilizingring_slot");
		modCircuitsEmptySlotIcon = iconRegister
				.func_94245_a("starwars:gui/modcircuits_slot");
		fieldEnergizerEmptySlotIcon = iconRegister
				.func_94245_a("starwars:gui/fieldenergizer_slot");
		stabilizingRingEmptySlotIcon = iconRegister
				.func_94245_a("starwars:gui/stabilizingring_slot");
		diatiumPowerCellEmptySlotIcon = iconRegister
				.func_94245_a("starwars:gui/diatiumpowercell_slot");
		powerVortexEmptySlotIcon = iconRegister
				.func_94245_a("starwars:gui/powervortexring_slot");
		powerInsulatorEmptySlotIcon = iconRegister
				.func_94245_a("starwars:gui/powerinsulator_slot");

	}

	@Override
	public ArrayList getOverridenKeys(EntityPlayer player) {

		// key ids taken over while this item is held
		ArrayList keyTags = new ArrayList<Integer>();
		keyTags.add(Integer.valueOf(3));
		keyTags.add(Integer.valueOf(9));
		return keyTags;
	}

}
