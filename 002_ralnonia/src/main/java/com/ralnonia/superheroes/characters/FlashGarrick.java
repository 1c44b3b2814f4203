/*
 * Defines a wearable speedster suit whose armor pieces keep ability timers in the item's NBT tag.
 * On each armor tick the tags are created once, and then the piece in armor slot 2 advances its
 * cooldown counters (on the server only) and its short active counters, running the powers while
 * they are active. The key handlers reset those counters when a cooldown is full, and the client
 * bar reads the same counters back to draw progress. Texture and model choice pick between the
 * default suit and the single "cw" alternate by matching the item's name string. The four piece
 * items and the alternate item list are static, so every instance shares them.
 */
package com.ralnonia.superheroes.characters;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.Ability;
import com.ralnonia.legends.abilities.AbilityHelper;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.blocks.RegisterBlocks;
import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.handlers.AbilityBarEventDisplay;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.items.RegisterItems;
import com.ralnonia.legends.management.ArmorType;
import com.ralnonia.legends.management.ClassColors;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsDurability;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRoleType;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.SuitDefenseTypes;
import com.ralnonia.legends.management.SuitInfo;
import com.ralnonia.legends.management.characters.LegendsCharacter;
import com.ralnonia.legends.management.interfaces.IGroundCharacter;
import com.ralnonia.legends.management.interfaces.IHero;
import com.ralnonia.legends.management.interfaces.IRemovableMask;
import com.ralnonia.legends.management.interfaces.IRoleType;
import com.ralnonia.legends.management.interfaces.ISpeedster;
import com.ralnonia.legends.management.lightning.Lightning;
import com.ralnonia.legends.management.lightning.LightningStream;
import com.ralnonia.legends.management.lightning.LightningTrail;
import com.ralnonia.legends.proxies.ClientProxy;
import com.ralnonia.superheroes.items.RegisterItemsSuperHeroes;
import com.ralnonia.superheroes.management.SuperHeroesCreativeTabs;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

import org.lwjgl.opengl.GL11;

public class FlashGarrick extends LegendsCharacter implements IHero, IRoleType, IGroundCharacter, ISpeedster, IRemovableMask {
	/**
	 * Static slots filled through the set...Item methods; the get... methods read them back, so
	 * all instances see the same four items.
	 */
	public static Item flashGarrickHelmet;
	public static Item flashGarrickChest;
	public static Item flashGarrickLegs;
	public static Item flashGarrickBoots;
	/**
	 * Grows by one entry on each setAltSuitsItem call; nothing here removes entries or checks for
	 * duplicates.
	 */
	public static ArrayList altSuitItems = new ArrayList();
	
	@Override
	public String getName() {
		return "flash_garrick";
	}
	
	@Override
	public String getDisplayName() {
		return "Flash (Jay Garrick)";
	}
	
	@Override
	public int getTier() {
		return 5;
	}
	
	@Override
	public double getDefense() {
		return SuitDefenseTypes.high;
	}
	
	@Override
	public SuitInfo getSuitInfo() {
		return new SuitInfo(LegendsDurability.highDur, SuitDefenseTypes.ratio, SuitDefenseTypes.noEnchant);
	}
	
	@Override
	public CreativeTabs getCreativeTab() {
		return SuperHeroesCreativeTabs.suitsDCTab;
	}
	
	@Override
	public String getRoleType(EntityPlayer player) {
		// The same role is returned for every player; the argument is not read.
		return LegendsRoleType.class_Healer;
	}
	
	@Override
	public LightningTrail getTrailColor(EntityPlayer player) {
		// Gold effects are used only when the wearer has the CW variant, and yellow in every other
		// case, including when no suit is worn.
		if (SuitCheckerHelper.isWearingFlashGarrickCW(player)) {
			return LightningTrail.gold;
		} else {
			return LightningTrail.yellow;
		}
	}
	
	@Override
	public Lightning getAuraColor(EntityLivingBase player) {
		if (SuitCheckerHelper.isWearingFlashGarrickCW(player)) {
			return Lightning.gold;
		} else {
			return Lightning.yellow;
		}
	}
	
	@Override
	public LightningStream getLightningColor(EntityPlayer player) {
		if (SuitCheckerHelper.isWearingFlashGarrickCW(player)) {
			return LightningStream.gold;
		} else {
			return LightningStream.yellow;
		}
	}
	
	@Override
	public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity) {
		// Leggings use texture layer 2 and every other piece uses layer 1, so the file name ends
		// in _1_N or _2_N.
		final int layer = onArmorType != ArmorType.LEGGINGS ? 1 : 2;
		// Picks a wear stage of 0, 1 or 2 by comparing the stack's damage with three quarters and
		// half of its maximum. With a maximum of 100, damage 80 exceeds 50+25=75 and gives 2,
		// damage 60 exceeds 50 and gives 1, and damage 40 gives 0. Integer division rounds each
		// fraction down before the comparison.
		final int damageAmount = stack.func_77960_j() > stack.func_77958_k() / 2 + stack.func_77958_k() / 4 ? 2 : (stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0);
		String defaultTexture = "sum:textures/models/armors/" + this.getName() + "/default/" + this.getName() + "_" + layer + "_" + damageAmount + ".png";
		
		if (((entity instanceof EntityPlayer || entity instanceof EntityStand)) && this.hasAlts() && stack != null) {
			// A stack whose name has no alternate segment is a default piece, so the default
			// texture path is returned straight away.
			if (stack.func_77973_b().func_77658_a().equals("item.sum." + this.getName() + "." + onArmorType.name)) {
				return defaultTexture;
			}
			
			// Each alternate id, currently only "cw", is tried in the name pattern. A match
			// selects that alternate's folder and file prefix, with the same layer and wear stage.
			for (int i = 0; i < this.getAltSuits().size(); i++) {
				if (stack.func_77973_b().func_77658_a().equals("item.sum." + this.getName() + "." + this.getAltSuits().get(i).toString() + "." + onArmorType.name)) {
					return "sum:textures/models/armors/" + this.getName() + "/" + this.getAltSuits().get(i).toString() + "/" + this.getName() + "_" + this.getAltSuits().get(i).toString() + "_" + layer + "_" + damageAmount + ".png";
				}
			}
		}
		// Players and stands whose stack matched no pattern fall back to the default texture. Any
		// other entity gets null.
		return entity instanceof EntityPlayer || entity instanceof EntityStand ? defaultTexture : null;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot, ArmorType onArmorType) {
		// Starts as a plain biped. It is replaced only when a registered model is found by id, so
		// a stack matching neither name pattern keeps this fresh model.
		ModelBiped armorModel = new ModelBiped();

		final int type = ((ItemArmor) itemStack.func_77973_b()).field_77881_a;
		if (itemStack != null) {
			// Model id of the default suit. The CW alternate uses the id from getAltSuitModelID,
			// which is 45 for position 0.
			int defaultArmorModelID = 44;
			
			if (this.hasAlts()) {
				if (itemStack.func_77973_b().func_77658_a().equals("item.sum." + this.getName() + "." + onArmorType.name)) {
					armorModel = (ModelPlayer) ClientProxy.getArmorModel(defaultArmorModelID);
				}
				for (int i = 0; i < this.getAltSuits().size(); i++) {
					if (itemStack.func_77973_b().func_77658_a().equals("item.sum." + this.getName() + "." + this.getAltSuits().get(i).toString() + "." + onArmorType.name)) {
						// The loop index doubles as the alternate position, so position 0 ("cw")
						// maps to model 45.
						armorModel = (ModelPlayer) ClientProxy.getArmorModel(getAltSuitModelID(i));
					}
				}
			} else {
				armorModel = ClientProxy.getArmorModel(defaultArmorModelID);
			}

			if (armorModel != null) {
				// Shows only the parts that belong to the slot being drawn. Slot 0 shows the first
				// two parts, slot 1 the body and the two parts after it, slot 2 the body and the
				// last two parts, and slot 3 only the last two. This keeps each piece from drawing
				// over the others.
				armorModel.field_78116_c.field_78806_j = armorSlot == 0;
				armorModel.field_78114_d.field_78806_j = armorSlot == 0;
				armorModel.field_78115_e.field_78806_j = armorSlot == 1 || armorSlot == 2;
				armorModel.field_78112_f.field_78806_j = armorSlot == 1;
				armorModel.field_78113_g.field_78806_j = armorSlot == 1;
				armorModel.field_78123_h.field_78806_j = armorSlot == 2 || armorSlot == 3;
				armorModel.field_78124_i.field_78806_j = armorSlot == 2 || armorSlot == 3;
				// Copies the wearer's posture flags so the armor moves with the body it covers.
				armorModel.field_78117_n = entityLiving.func_70093_af();
				armorModel.field_78093_q = entityLiving.func_70115_ae();
				armorModel.field_78091_s = entityLiving.func_70631_g_();
				armorModel.field_78118_o = false;

				if (armorModel instanceof ModelPlayer) {
					ModelPlayer model = (ModelPlayer) armorModel;
					// A ModelPlayer also learns the slot, so its own rendering can depend on which
					// piece it draws.
					model.armorSlot = armorSlot;
				}
				
				if (entityLiving instanceof EntityPlayer) {
					armorModel.field_78120_m = ((EntityPlayer) entityLiving).func_82169_q(0) != null ? 1 : 0;		
					armorModel.field_78120_m = ((EntityPlayer) entityLiving).func_71045_bC() != null ? 1: 0;
					// While an item is in use, a block action raises the held-item pose to 3 and a
					// bow action sets the aiming flag that was cleared just above.
					if (((EntityPlayer) entityLiving).func_71057_bx() > 0) {
						EnumAction enumaction = ((EntityPlayer) entityLiving).func_71045_bC().func_77975_n();

						if (enumaction == EnumAction.block) {
							armorModel.field_78120_m = 3;
						} else if (enumaction == EnumAction.bow) {
							armorModel.field_78118_o = true;
						}
					}				
					// Hides the first part whenever the player has the mask off. This is how the
					// IRemovableMask toggle shows on screen. Non-players always have it shown.
					if (PlayerHelper.isMaskOff((EntityPlayer) entityLiving)) {
						armorModel.field_78116_c.field_78807_k = true;
					} else {
						armorModel.field_78116_c.field_78807_k = false;	
					}
				} else {
					armorModel.field_78116_c.field_78807_k = false;	
				}
				
				return entityLiving instanceof EntityPlayer || entityLiving instanceof EntityStand ? armorModel : null;
			}
		}

		return null;
	}
	
	/**
	 * NBT key and value written once by setTags. The number is stored as a double.
	 */
	private String versionTag = "Version";
	private double versionNum = 5.4;
	/**
	 * Active durations and cooldown lengths in ticks. Ability 1 runs for 4 ticks and refills over
	 * 150. Utility and special run for 1 tick and refill over 1000.
	 */
	private int ability1MaxTime = 4;
	private int ability1CooldownMaxTime = 150;
	private int utilityAbilityMaxTime = 1;
	private int utilityAbilityCooldownMaxTime = 1000;
	private int specialAbilityMaxTime = 1;
	private int specialAbilityCooldownMaxTime = 1000;
	/**
	 * The three cooldown key names also serve as the values stored under "CurrentAbility", which
	 * the status bar compares against.
	 */
	private String ability1Tag = "ability1";
	private String ability1CooldownTag = "ability1Cooldown";
	private String utilityAbilityTag = "utilityAbility";
	private String utilityAbilityCooldownTag = "utilityAbilityCooldown";
	private String specialAbilityTag = "specialAbility";
	private String specialAbilityCooldownTag = "specialAbilityCooldown";
	
	public void setTags(ItemStack itemstack, EntityPlayer player, World world) {
		// Runs only on a stack with no tag at all. An existing tag is left as it is, so counters
		// survive across ticks. Cooldowns start full, so every ability can be used at once, and
		// "CurrentAbility" starts empty.
		if (!itemstack.func_77942_o()) {
			NBTTagCompound tagCompound = new NBTTagCompound();
			itemstack.func_77982_d(tagCompound);
			itemstack.func_77978_p().func_74768_a(this.ability1Tag, this.ability1MaxTime);
			itemstack.func_77978_p().func_74768_a(this.ability1CooldownTag, this.ability1CooldownMaxTime);
			itemstack.func_77978_p().func_74768_a(this.utilityAbilityTag, this.utilityAbilityMaxTime);
			itemstack.func_77978_p().func_74768_a(this.utilityAbilityCooldownTag, this.utilityAbilityCooldownMaxTime);
			itemstack.func_77978_p().func_74768_a(this.specialAbilityTag, this.specialAbilityMaxTime);
			itemstack.func_77978_p().func_74768_a(this.specialAbilityCooldownTag, this.specialAbilityCooldownMaxTime);
			itemstack.func_77978_p().func_74780_a(this.versionTag, this.versionNum);
			itemstack.func_77978_p().func_74778_a("CurrentAbility", "");
		}
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public void renderAbilityStatus(EntityPlayer player, AbilityBarEventDisplay gui, int posX, int posY) {
		ResourceLocation statusTexture = new ResourceLocation("legends", "textures/gui/charge_bar.png");
			
		int length = 0;
		int length2 = 0;
		
		LegendsCharacter characterClass = LegendsHelper.getCharacter(player);
		
		ScaledResolution resolution = new ScaledResolution(gui.minecraft, gui.minecraft.field_71443_c, gui.minecraft.field_71440_d);
	    int width = resolution.func_78326_a();
	    int height = resolution.func_78328_b();
	    int x = width - 23;
	    int y = height - 23;
				
		// Draws only when the suit is worn and the piece in slot 2 already has a tag, because the
		// keys are read from that tag.
		if (SuitCheckerHelper.isWearingFlashGarrick(player) && player.func_82169_q(2).func_77942_o()) {
			int ability1Cooldown, utilityAbilityCooldown, specialAbilityCooldown;
			
			ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability1CooldownTag);
			utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.utilityAbilityCooldownTag);
			specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.specialAbilityCooldownTag);
			
			// Turns cooldowns into bar units: ability bars scale to 55 and the special bar to 8. A
			// full ability 1 cooldown of 150/150 gives 55, then (int)(55/100*90) = 49 pixels. A
			// full special of 1000/1000 gives 8, then (int)(0.08*90) = 7 pixels. At 500/1000 it
			// gives 4, then 3 pixels.
			int ability1 = (int) (((float) ability1Cooldown / (float) this.ability1CooldownMaxTime) * 55f);
			int utilityAbility = (int) (((float) utilityAbilityCooldown / (float) this.utilityAbilityCooldownMaxTime) * 55f);
			int specialAbility = (int) (((float) specialAbilityCooldown /  (float) this.specialAbilityCooldownMaxTime) * 8f);
				
			// The yellow bar follows whichever ability was last pressed. When the special is
			// current, this first branch takes it, so the yellow bar then shows ability 1's
			// progress. With an empty "CurrentAbility" the length stays 0.
			if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.ability1CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.specialAbilityCooldownTag)) { 
				length = (int) ((ability1 / 100f)* 90);
			} else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.utilityAbilityCooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.specialAbilityCooldownTag)) { 
				length = (int) ((utilityAbility / 100f)* 90);
			}
			length2 = (int) ((specialAbility / 100f)* 90);
					
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			// The yellow bar grows upward from the base position, so its top moves up by its
			// length.
			gui.func_73729_b(posX + 13, posY - 8 - length, ClassColors.yellow, 6, 3, length);
			GL11.glPushMatrix();
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			// A full special bar (length 7) is drawn green, otherwise red
			if (length2 == 7) {
				gui.func_73729_b(posX + 13, posY - 61 - length2, ClassColors.green, 6, 3, length2);
			} else {
				gui.func_73729_b(posX + 13, posY - 61 - length2, ClassColors.red, 6, 3, length2);
			}
			GL11.glPopMatrix();
		}
	}
	
	@Override
	public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int slot, ItemStack itemStack) {		
		LegendsCharacter characterClass = LegendsHelper.getCharacter(player);
		
		if (SuitCheckerHelper.isWearingFlashGarrick(player)) {
			// Every worn piece gets its tag made here, but only the piece in slot 2 has its
			// counters advanced below, so the other pieces' counters stay at their start values.
			this.setTags(itemStack, player, world);

			if (itemStack == player.func_82169_q(2)) {
				int ability1, ability1Cooldown, utilityAbility, utilityAbilityCooldown, specialAbility, specialAbilityCooldown;
				
				ability1 = itemStack.func_77978_p().func_74762_e(this.ability1Tag);
				ability1Cooldown = itemStack.func_77978_p().func_74762_e(this.ability1CooldownTag);
				utilityAbility = itemStack.func_77978_p().func_74762_e(this.utilityAbilityTag);
				utilityAbilityCooldown = itemStack.func_77978_p().func_74762_e(this.utilityAbilityCooldownTag);
				specialAbility = itemStack.func_77978_p().func_74762_e(this.specialAbilityTag);
				specialAbilityCooldown = itemStack.func_77978_p().func_74762_e(this.specialAbilityCooldownTag);
				
				// Cooldowns refill only on the server side, one per tick and capped at their
				// maximum. The special cooldown also pauses while slow motion is active.
				if (!world.field_72995_K) {				
					if (ability1Cooldown < this.ability1CooldownMaxTime) {
						ability1Cooldown++;
					}
					if (utilityAbilityCooldown < this.utilityAbilityCooldownMaxTime) {
						utilityAbilityCooldown++;
					}
					if (specialAbilityCooldown < this.specialAbilityCooldownMaxTime && !AbilityHelper.isAbilityActive(player, Ability.slowMotion)) {
						specialAbilityCooldown++;
					}
				}
				
				// An active counter below its maximum marks the ability as running. Arm Vortex is
				// applied on each of those ticks when the player has a current ability, for up to
				// 4 ticks after a reset to 0.
				if (ability1 < ability1MaxTime) {
					if (PlayerHelper.hasCurrentAbility(player)) {
						PowersHandler.armVortex(player);
					}
					ability1++;
				}
				if (utilityAbility < utilityAbilityMaxTime) {
					utilityAbility++;
				}
				
				// The special runs for one tick after a reset. Invisible Vibrations is applied
				// with 15 when the player has a current ability.
				if (specialAbility < specialAbilityMaxTime) {
					if (PlayerHelper.hasCurrentAbility(player)) {
						PowersHandler.invisibleVibrations(player, 15);
					}
					specialAbility++;
				}
				
				// Writes all six counters back, because the local copies are the only place the
				// increments happened.
				itemStack.func_77978_p().func_74768_a(this.ability1Tag, ability1);
				itemStack.func_77978_p().func_74768_a(this.ability1CooldownTag, ability1Cooldown);
				itemStack.func_77978_p().func_74768_a(this.utilityAbilityTag, utilityAbility);
				itemStack.func_77978_p().func_74768_a(this.utilityAbilityCooldownTag, utilityAbilityCooldown);
				itemStack.func_77978_p().func_74768_a(this.specialAbilityTag, specialAbility);
				itemStack.func_77978_p().func_74768_a(this.specialAbilityCooldownTag, specialAbilityCooldown);
			}
			
			// Strength is 10 plus the speed level capped at 13, so a speed level of 20 still gives
			// 23. The effects are reapplied on every tick the suit is worn.
			LegendsAbilities.strength(player, 10 + Math.min(PlayerHelper.getSpeedLevel(player), 13));
			LegendsAbilities.speedForce(player, 40);
			LegendsAbilities.jumpBoost(player, 1);
			LegendsAbilities.fortitude(player, 5);
		}
	}
	
	@Override
	public void suitAbility1(EntityPlayer player) {
		LegendsCharacter characterClass = LegendsHelper.getCharacter(player);
		
		if (characterClass instanceof FlashGarrick && !PlayerHelper.isPhasing(player)) {
			// The current ability is recorded before the cooldown check, so the bar switches to
			// this ability even when the press does nothing.
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.ability1CooldownTag);
			
			int ability1, ability1Cooldown;
			ability1 = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability1Tag);
			ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability1CooldownTag);
			
			// A press acts only when the cooldown is full. It restarts the active counter at 0,
			// and it clears the cooldown only if the counter read before the reset was at its
			// maximum of 4. A first press with counter 4 and cooldown 150 sets both to 0, and the
			// tick handler then runs the vortex for 4 ticks while the cooldown refills.
			if (ability1Cooldown >= this.ability1CooldownMaxTime) {
				player.func_82169_q(2).func_77978_p().func_74768_a(this.ability1Tag, 0);
				if (ability1 == this.ability1MaxTime) {
					player.func_82169_q(2).func_77978_p().func_74768_a(this.ability1CooldownTag, 0);
				}
			}
		}
	}

	@Override
	public void suitAbility4(EntityPlayer player) {
		LegendsCharacter characterClass = LegendsHelper.getCharacter(player);

		if (characterClass instanceof FlashGarrick) {
			// Each press flips the vibrating state, with no cooldown.
			if (!PlayerHelper.isVibrating(player)) {
				PlayerHelper.setVibrating(player, true);
			} else {
				PlayerHelper.setVibrating(player, false);
			}
		}
	}

	@Override
	public void utilityAbility(EntityPlayer player) {
		player.field_70170_p.func_82736_K();
		
		LegendsCharacter characterClass = LegendsHelper.getCharacter(player);
		
		// Ignored while phasing. Otherwise it marks the utility as current for the bar.
		if (characterClass instanceof FlashGarrick && !PlayerHelper.isPhasing(player)) {
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.utilityAbilityCooldownTag);
			
			int utilityAbility, utilityAbilityCooldown;
			utilityAbility = player.func_82169_q(2).func_77978_p().func_74762_e(this.utilityAbilityTag);
			utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.utilityAbilityCooldownTag);
			
			// With a full 1000-tick cooldown, heightened perception is applied once with 2
			// directly here, and the cooldown restarts. The one-tick active counter is reset too,
			// and onArmorTick brings it back to its maximum.
			if (utilityAbilityCooldown >= this.utilityAbilityCooldownMaxTime) {
				player.func_82169_q(2).func_77978_p().func_74768_a(this.utilityAbilityTag, 0);
				if (utilityAbility == this.utilityAbilityMaxTime) {
					PowersHandler.heightenedPerception(player, 2);
					player.func_82169_q(2).func_77978_p().func_74768_a(this.utilityAbilityCooldownTag, 0);
				}
			}
		}
	}
	
	@Override
	public void specialAbility(EntityPlayer player) {
		LegendsCharacter characterClass = LegendsHelper.getCharacter(player);
		
		// Unlike ability 1 and the utility, this has no phasing check. A press with a full
		// cooldown restarts the one-tick active counter, and onArmorTick then applies the
		// invisibility.
		if (characterClass instanceof FlashGarrick) {			
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.specialAbilityCooldownTag);
			
			int specialAbility, specialAbilityCooldown;
			specialAbility = player.func_82169_q(2).func_77978_p().func_74762_e(this.specialAbilityTag);
			specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.specialAbilityCooldownTag);
			
			if (specialAbilityCooldown >= this.specialAbilityCooldownMaxTime) {
				player.func_82169_q(2).func_77978_p().func_74768_a(this.specialAbilityTag, 0);
				if (specialAbility == this.specialAbilityMaxTime) {
					player.func_82169_q(2).func_77978_p().func_74768_a(this.specialAbilityCooldownTag, 0);
				}
			}
		}
	}
	
	@Override
	public Item getHelmet() {
		return flashGarrickHelmet;
	}
	@Override
	public Item getChestplate() {
		return flashGarrickChest;
	}
	@Override
	public Item getLeggings() {
		return flashGarrickLegs;
	}
	@Override
	public Item getBoots() {
		return flashGarrickBoots;
	}
	@Override
	public Item setHelmetItem(Item item) {
		// Assigns the shared static field and returns the same item, so calls can be chained.
		return flashGarrickHelmet = item;
	}
	@Override
	public Item setChestItem(Item item) {
		return flashGarrickChest = item;
	}
	@Override
	public Item setLegsItem(Item item) {
		return flashGarrickLegs = item;
	}
	@Override
	public Item setBootsItem(Item item) {
		return flashGarrickBoots = item;
	}

	@Override
	public boolean hasAlts() {
		return true;
	}
	@Override
	public ArrayList getAltSuits() {
		// A new list is built on each call, holding the single id "cw". Its index is the alternate
		// position used by getAltNames and getAltSuitModelID.
		ArrayList altSuit = new ArrayList();
		if (this.hasAlts()) {
			altSuit.add("cw");
		}
		return altSuit;
	}
	
	@Override
	public String getAltNames(int pos) {
		String altName = "";
		// Only position 0 has a display name. Any other position returns an empty string.
		if (pos == 0) {
			altName = "CW";
		}
		return altName;
	}
	
	@Override
	public ArrayList setAltSuitsItem(Item item) {
		// Always true here, so each call appends the item to the shared static list and returns
		// that same list.
		if (this.hasAlts()) {
			altSuitItems.add(item);
		}
		return altSuitItems;
	}
	@Override
	public ArrayList getAltSuitsItem() {
		return altSuitItems;
	}
	
	@Override
	public int getAltSuitModelID(int altPos) {
		int modelID = 0;
		// Position 0 ("cw") maps to model 45. Any other position gives 0.
		if (this.hasAlts() && altPos == 0) {
			modelID = 45;
		}
		return modelID;
	}
	
	@Override
	public int getCost() {
		return 30000;
	}

	@Override
	public List<ItemStack> getMaterials() {
		// A fresh list is built on each call. The three-argument stacks give count and then
		// metadata, such as 8 fabric with metadata 1.
		List<ItemStack> materials = Lists.newArrayList();
		
		materials.add(new ItemStack(RegisterItemsSuperHeroes.flashLogo));
		materials.add(new ItemStack(RegisterItems.fabric, 8, 1));
		materials.add(new ItemStack(RegisterItems.fabric, 7, 6));
		materials.add(new ItemStack(RegisterItems.stainedLeather, 7, 10));
		materials.add(new ItemStack(Items.field_151043_k, 1));
		materials.add(new ItemStack(RegisterBlocks.lightningBlock, 5));
		materials.add(new ItemStack(RegisterItems.titaniumPlate, 5));
		
		return materials;
	}
	
	@Override
	public String getAlias() {
		return "Jay Garrick";
	}
			
	@Override
	public ArrayList generatePowersTag() {
		ArrayList<String> powers = new ArrayList<String>();
		
		powers.add(LegendsChatFormat.bold + "Alter-Ego: " + LegendsChatFormat.reset + this.getAlias());
		powers.add(LegendsChatFormat.bold + "Class: " + LegendsChatFormat.reset + "Healer");
		powers.add(LegendsChatFormat.bold + "Health: " + LegendsChatFormat.reset + "20");
		// The "23 Max" matches onArmorTick: 10 plus a speed level capped at 13.
		powers.add(LegendsChatFormat.bold + "Strength: " + LegendsChatFormat.reset + "10 (23 Max)");
		powers.add(LegendsChatFormat.bold + "Speed: " + LegendsChatFormat.reset + "~40 (At Max)");
		powers.add(LegendsChatFormat.bold + "Jump Boost: " + LegendsChatFormat.reset + "1");
		powers.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + "5");
		powers.add(LegendsChatFormat.bold + "Regeneration: " + LegendsChatFormat.reset + "1");
		powers.add(LegendsChatFormat.bold + "Fire Resistance: " + LegendsChatFormat.reset + "1");
		powers.add(LegendsChatFormat.bold + "Water Running: " + LegendsChatFormat.reset + "(Speed Level 4+)");
		powers.add(LegendsChatFormat.bold + "Speed Force");

		// Ability lines are filled from the getter methods below, so renaming an ability there
		// changes this tag too.
		powers.add(LegendsChatFormat.bold + "Ability 1: " + LegendsChatFormat.reset + this.getAbility1());
		powers.add(LegendsChatFormat.bold + "Ability 2: " + LegendsChatFormat.reset + this.getAbility2());
		powers.add(LegendsChatFormat.bold + "Ability 3: " + LegendsChatFormat.reset + this.getAbility3());
		powers.add(LegendsChatFormat.bold + "Ability 4: " + LegendsChatFormat.reset + this.getAbility4());
		powers.add(LegendsChatFormat.bold + "Ability 5: " + LegendsChatFormat.reset + this.getAbility5());
		powers.add(LegendsChatFormat.bold + "Equip: " + LegendsChatFormat.reset + this.getEquipAbility());
		powers.add(LegendsChatFormat.bold + "Utility: " + LegendsChatFormat.reset + this.getUtilityAbility());
		// The cancel hint is a plain line with no bold label.
		powers.add("(Hold Shift + Utility to cancel)");
		powers.add(LegendsChatFormat.bold + "Special: " + LegendsChatFormat.reset + this.getSpecialAbility());
		
		powers.add("");
		powers.add("Special Description:");
		powers.add("Jay Garrick uses his knowledge of the");
		powers.add("Speed Force to vibrate his molecules");
		powers.add("so fast, it temporarily renders him");
		powers.add("invisible to the naked eye. He also");
		powers.add("takes 50% reduced durability damage.");
		
		powers.add("");
		powers.add(LegendsChatFormat.bold + "Immunities:");
		powers.add("- Poison (When Vibrating)");
		
		powers.add("");
		powers.add(LegendsChatFormat.bold + "Weaknesses:");
		powers.add("- Negative Speed Force");
		powers.add("- Freezing");
		powers.add("- Slowness");
		
		return powers;
	}
	
	@Override
	public String getAbility1() {
		return "Arm Vortex";
	}
	
	@Override
	public String getAbility2() {
		return "Increase Speed";
	}
	
	@Override
	public String getAbility3() {
		return "Decrease Speed (Shift Resets)";
	}

	@Override
	public String getAbility4() {
		return "Vibrate";
	}

	@Override
	public String getAbility5() {
		return "Wall Running";
	}
	
	@Override
	public String getEquipAbility() {
		return "Phase (When Vibrating)";
	}
	
	@Override
	public String getUtilityAbility() {
		return "Heightened Perception";
	}
	
	@Override
	public String getSpecialAbility() {
		return "Invisible Vibrations";
	}
	
	@Override
	public ArrayList getBio() {
		ArrayList<String> bio = new ArrayList<String>();
		// Each call builds a new list of display lines.
		bio.add("The strategy on taking Garrick isn't much");
		bio.add("different from that of most speedsters.");
		bio.add("The one trait worth noting is his ability to");
		bio.add("vibrate so fast that he renders himself in-");
		bio.add("visible.");
		return bio;
	}
}
