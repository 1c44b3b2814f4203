/*
 * Defines the Black Flash character, a tier 6 speedster suit with two alternate looks, red
 * lightning effects and three timed abilities. Each ability has an active counter and a cooldown
 * counter, both kept as integers in the NBT tag of the stack in armor slot 2. The key handlers
 * (suitAbility1, utilityAbility, specialAbility) reset these counters. onArmorTick then advances
 * them and fires the effects, and renderAbilityStatus draws bars from the same values. The texture
 * and model methods pick the default or an alternate suit by matching the item's unlocalized name.
 */
package com.ralnonia.superheroes.characters;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsImmunities;
import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.handlers.AbilityBarEventDisplay;
import com.ralnonia.legends.handlers.PowersHandler;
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
import com.ralnonia.legends.management.interfaces.INonCraftable;
import com.ralnonia.legends.management.interfaces.IRoleType;
import com.ralnonia.legends.management.interfaces.ISpeedster;
import com.ralnonia.legends.management.interfaces.IVillain;
import com.ralnonia.legends.management.lightning.Lightning;
import com.ralnonia.legends.management.lightning.LightningStream;
import com.ralnonia.legends.management.lightning.LightningTrail;
import com.ralnonia.legends.proxies.ClientProxy;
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
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

import org.lwjgl.opengl.GL11;

public class BlackFlash extends LegendsCharacter implements IVillain, IRoleType, IGroundCharacter, ISpeedster, INonCraftable{
	public static Item blackflashHelmet;
	public static Item blackflashChest;
	public static Item blackflashLegs;
	public static Item blackflashBoots;
	/**
	 * Static list shared by every BlackFlash instance; setAltSuitsItem appends to it in
	 * registration order.
	 */
	public static ArrayList altSuitItems = new ArrayList();

	@Override
	public String getName(){
		return "blackflash";
	}

	@Override
	public String getDisplayName(){
		return "Black Flash";
	}

	@Override
	public int getTier(){
		return 6;
	}

	@Override
	public double getDefense(){
		return SuitDefenseTypes.extreme;
	}

	@Override
	public SuitInfo getSuitInfo(){
		return new SuitInfo(LegendsDurability.extremeDur, SuitDefenseTypes.ratio, SuitDefenseTypes.noEnchant);
	}

	@Override
	public CreativeTabs getCreativeTab(){
		return SuperHeroesCreativeTabs.suitsDCTab;
	}

	@Override
	public String getRoleType(EntityPlayer player){
		return LegendsRoleType.class_Tank;
	}

	@Override
	public LightningTrail getTrailColor(EntityPlayer player){
		return LightningTrail.red;
	}

	@Override
	public Lightning getAuraColor(EntityLivingBase player){
		return Lightning.red;
	}

	@Override
	public LightningStream getLightningColor(EntityPlayer player){
		return LightningStream.red;
	}

	//armor
	@Override
	public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity){
		// Leggings use texture layer 2 and every other piece uses layer 1. The wear index picks
		// one of three damage textures.
		int layer = onArmorType == ArmorType.LEGGINGS ? 2 : 1;
		// Thresholds use integer division on func_77958_k. With 400 the cut points are 400/2+400/4
		// = 300 and 200, so a func_77960_j of 301 gives 2, 250 gives 1 and 200 gives 0.
		int damageAmount = stack.func_77960_j() > (stack.func_77958_k() / 2 + stack.func_77958_k() / 4) ? 2 : (stack.func_77960_j() > (stack.func_77958_k() / 2) ? 1 : 0);
		String defaultTexture = "sum:textures/models/armors/"+getName()+"/default/"+getName()+"_"+layer+"_"+damageAmount+".png", defaultTextureFix = "sum:textures/models/armors/"+getName()+"/default/"+getName()+"_"+layer+"_fix.png";
		if ((entity instanceof EntityPlayer || entity instanceof EntityStand) && this.hasAlts() && stack != null)
		{
			// The base suit item is named "item.sum.<name>.<armor name>" and uses the default
			// texture folder.
			if(stack.func_77973_b().func_77658_a().equals("item.sum."+getName()+"."+onArmorType.name)){
				return defaultTexture;
			}
			// Alternate items carry the alt key between name and armor name, and their texture
			// sits in a folder named after that key, so index i here matches getAltSuits order.
			for(int i = 0; i < getAltSuits().size(); i++){
				if(stack.func_77973_b().func_77658_a().equals("item.sum."+this.getName()+"."+getAltSuits().get(i).toString()+"."+onArmorType.name)){
					return "sum:textures/models/armors/"+getName()+"/"+getAltSuits().get(i).toString()+"/"+getName()+"_"+getAltSuits().get(i).toString()+"_"+layer+"_"+damageAmount+".png";
				}
			}
		}
		// Entities other than players and stands get null, while a player or stand whose item
		// matched nothing above falls back to the default texture.
		if(!(entity instanceof EntityPlayer) && !(entity instanceof EntityStand)){
			return null;
		}
		return defaultTexture;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot, ArmorType onArmorType){
		ModelBiped armorModel = new ModelBiped();
		int type = ((ItemArmor) itemStack.func_77973_b()).field_77881_a;
		// Model ID for the base suit; the alternates take theirs from getAltSuitModelID.
		int defaultArmorModelID = 53;
		if (itemStack != null) {
			// If alts exist but the unlocalized name matches neither the base nor an alt,
			// armorModel stays the plain ModelBiped created above.
			if(this.hasAlts()){
				if(itemStack.func_77973_b().func_77658_a().equals("item.sum."+getName()+"."+onArmorType.name)){
					armorModel = (ModelPlayer) ClientProxy.getArmorModel(defaultArmorModelID);
				}
				for(int i = 0; i < this.getAltSuits().size(); i++){
					if(itemStack.func_77973_b().func_77658_a().equals("item.sum."+this.getName()+"."+getAltSuits().get(i).toString()+"."+onArmorType.name))
					{
						armorModel = (ModelPlayer) ClientProxy.getArmorModel(this.getAltSuitModelID(i));
					}
				}
			}else{
				armorModel = ClientProxy.getArmorModel(defaultArmorModelID);
			}
			if (armorModel != null) {
				// Part visibility is keyed by armor slot: slot 0 shows two parts, slots 1 and 2
				// share field_78115_e, and slots 2 and 3 share the last two.
				armorModel.field_78116_c.field_78806_j = armorSlot == 0;
				armorModel.field_78114_d.field_78806_j = armorSlot == 0;
				armorModel.field_78115_e.field_78806_j = armorSlot == 1 || armorSlot == 2;
				armorModel.field_78112_f.field_78806_j = armorSlot == 1;
				armorModel.field_78113_g.field_78806_j = armorSlot == 1;
				armorModel.field_78123_h.field_78806_j = armorSlot == 2 || armorSlot == 3;
				armorModel.field_78124_i.field_78806_j = armorSlot == 2 || armorSlot == 3;
				// Pose flags are copied from the wearing entity so the armor follows its state
				// each render.
				armorModel.field_78117_n = entityLiving.func_70093_af();
				armorModel.field_78093_q = entityLiving.func_70115_ae();
				armorModel.field_78091_s = entityLiving.func_70631_g_();
				armorModel.field_78118_o = false;
				if (armorModel instanceof ModelPlayer) {
					ModelPlayer model = (ModelPlayer) armorModel;
					// Passes the slot on so ModelPlayer can use it when it renders.
					model.armorSlot = armorSlot;
				}
				if (entityLiving instanceof EntityPlayer) {
					armorModel.field_78120_m = ((EntityPlayer) entityLiving).func_82169_q(0) != null ? 1 : 0;
					armorModel.field_78120_m = ((EntityPlayer) entityLiving).func_71045_bC() != null ? 1 : 0;
					if (((EntityPlayer) entityLiving).func_71057_bx() > 0) {
						EnumAction enumaction = ((EntityPlayer) entityLiving).func_71045_bC().func_77975_n();
						// A blocking use action sets field_78120_m to 3, and a bow use sets
						// field_78118_o, which was cleared to false above.
						if (enumaction == EnumAction.block) {
							armorModel.field_78120_m = 3;
						}else if (enumaction == EnumAction.bow) {
							armorModel.field_78118_o = true;
						}
					}
				}
				// Only players and stands receive a model; any other wearer gets null even after
				// the model was set up.
				if((entityLiving instanceof EntityPlayer) || (entityLiving instanceof EntityStand)){
					return armorModel;
				}
				return null;
			}
		}
		return null;
	}

	/**
	 * Runs once per stack, only while it has no tag compound, so later calls keep the live
	 * counters. Every active counter starts at its maximum (idle) and every cooldown starts full
	 * (ready), so each ability can be used at once.
	 */
	public void setTags(ItemStack itemstack, EntityPlayer player, World world){
		if(!itemstack.func_77942_o()){
			NBTTagCompound tagCompound = new NBTTagCompound();
			itemstack.func_77982_d(tagCompound);
			itemstack.func_77978_p().func_74768_a(this.ability1Tag,this.ability1MaxTime);
			itemstack.func_77978_p().func_74768_a(this.ability1CooldownTag,this.ability1CooldownMaxTime);
			itemstack.func_77978_p().func_74768_a(this.utilityAbilityTag,this.utilityAbilityMaxTime);
			itemstack.func_77978_p().func_74768_a(this.utilityAbilityCooldownTag,this.utilityAbilityCooldownMaxTime);
			itemstack.func_77978_p().func_74768_a(this.specialAbilityTag,this.specialAbilityMaxTime);
			itemstack.func_77978_p().func_74768_a(this.specialAbilityCooldownTag,this.specialAbilityCooldownMaxTime);
			// Stores the version number as a double under "Version".
			itemstack.func_77978_p().func_74780_a(this.versionTag, this.versionNum);
			// "CurrentAbility" names the cooldown tag of the last ability key pressed;
			// renderAbilityStatus reads it to choose which bar to draw.
			itemstack.func_77978_p().func_74778_a("CurrentAbility", "");
		}
	}

	private String versionTag = "Version";
	private double versionNum = 5.4;

	/**
	 * Active counters run from 0 up to these maxima, and cooldowns count up to theirs. Arm Vortex
	 * lasts 4 ticks with a 150 tick cooldown, and the utility and special last 1 tick with 300 and
	 * 1000 tick cooldowns.
	 */
	private int ability1MaxTime = 4;
	private int ability1CooldownMaxTime = 150;
	private int utilityAbilityMaxTime = 1;
	private int utilityAbilityCooldownMaxTime = 300;
	private int specialAbilityMaxTime = 1;
	private int specialAbilityCooldownMaxTime = 1000;
	/**
	 * NBT keys for the counters. The cooldown keys double as "CurrentAbility" values.
	 */
	private String ability1Tag = "ability1";
	private String ability1CooldownTag = "ability1Cooldown";
	private String utilityAbilityTag = "utilityAbility";
	private String utilityAbilityCooldownTag = "utilityAbilityCooldown";
	private String specialAbilityTag = "specialAbility";
	private String specialAbilityCooldownTag = "specialAbilityCooldown";

	@Override
	@SideOnly(Side.CLIENT)
	public void renderAbilityStatus(EntityPlayer player, AbilityBarEventDisplay gui, int posX, int posY){
		// length is the height of the main cooldown bar and length2 the height of the special bar,
		// both in pixels.
		ResourceLocation statusTexture = new ResourceLocation("legends", "textures/gui/charge_bar.png");
		int length = 0, length2 = 0;

		LegendsCharacter character = LegendsHelper.getCharacter(player);

		final ScaledResolution resolution = new ScaledResolution(gui.minecraft, gui.minecraft.field_71443_c, gui.minecraft.field_71440_d);
		final int width = resolution.func_78326_a();
		final int height = resolution.func_78328_b();
		final int x = width - 23;
		final int y = height - 23;

		if(SuitCheckerHelper.isWearingBlackFlash(player)){
			if(player.func_82169_q(2).func_77942_o()){
				int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
				int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
				int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);

				// Scale the cooldowns to bar heights; the special bar is full (green) at 7
				ability1Cooldown = (int)(((float)ability1Cooldown / (float)ability1CooldownMaxTime) * 55.0f);
				// Example: a utility cooldown of 150 of 300 scales to 27, and 27/100*90 gives a
				// bar of 24.
				utilityAbilityCooldown = (int)(((float)utilityAbilityCooldown / (float)utilityAbilityCooldownMaxTime) * 55.0f);
				specialAbilityCooldown = (int)(((float)specialAbilityCooldown / (float)specialAbilityCooldownMaxTime) * 8.0f);
				if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability1CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag)) {
					// A full Arm Vortex cooldown scales to 55, and 55/100*90 = 49.5 truncates to a
					// bar of 49.
					length = (int)((ability1Cooldown/100.0f)*90.0f);
				}else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(utilityAbilityCooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag)) {
					length = (int)((utilityAbilityCooldown/100.0f)*90.0f);
				}
				// The special cooldown scales to at most 8, and 8/100*90 = 7.2 gives 7. The value
				// 7 only occurs at the full 1000, because 999 scales to 7, which gives 6.
				length2 = (int)((specialAbilityCooldown/100.0f)*90.0f);

				gui.minecraft.func_110434_K().func_110577_a(statusTexture);
				// The main bar is drawn upward from posY - 8, its top edge moving up by length.
				gui.func_73729_b((posX + 13), (posY - 8) - length, ClassColors.red, 6, 3, length);

				GL11.glPushMatrix();

				gui.minecraft.func_110434_K().func_110577_a(statusTexture);
				if(length2 == 7) {
					// The special bar sits 53 pixels above the main bar and turns green only when
					// ready.
					gui.func_73729_b((posX + 13), (posY - 61) - length2, ClassColors.green, 6, 3, length2);
				} else {
					gui.func_73729_b((posX + 13), (posY - 61) - length2, ClassColors.red, 6, 3, length2);
				}
				GL11.glPopMatrix();
			}
		}
	}

	@Override
	public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int slot, ItemStack itemStack){
		LegendsCharacter character = LegendsHelper.getCharacter(player);

		if(SuitCheckerHelper.isWearingBlackFlash(player)){
			// Tags must exist before the reads below, or the stack would have no compound to read
			// from.
			setTags(itemStack, player, world);
			// Only the stack in armor slot 2 drives the timers, so the counters advance once per
			// tick and not once per worn piece.
			if(itemStack == player.func_82169_q(2)){
				int ability1 = itemStack.func_77978_p().func_74762_e(ability1Tag);
				int ability1Cooldown = itemStack.func_77978_p().func_74762_e(ability1CooldownTag);
				int utilityAbility = itemStack.func_77978_p().func_74762_e(utilityAbilityTag);
				int utilityAbilityCooldown = itemStack.func_77978_p().func_74762_e(utilityAbilityCooldownTag);
				int specialAbility = itemStack.func_77978_p().func_74762_e(specialAbilityTag);
				int specialAbilityCooldown = itemStack.func_77978_p().func_74762_e(specialAbilityCooldownTag);
				// Cooldowns only advance when world.field_72995_K is false. The active counters
				// below advance on both sides.
				if(!world.field_72995_K){
					if(ability1Cooldown < ability1CooldownMaxTime){
						ability1Cooldown++;
					}
					if(utilityAbilityCooldown < utilityAbilityCooldownMaxTime){
						utilityAbilityCooldown++;
					}
					if(specialAbilityCooldown < specialAbilityCooldownMaxTime){
						specialAbilityCooldown++;
					}
				}
				// After suitAbility1 resets the counter to 0, armVortex fires on ticks 0 to 3, so
				// 4 ticks in all, and then stops at 4.
				if(ability1 < ability1MaxTime){
					if(PlayerHelper.hasCurrentAbility(player)){
						PowersHandler.armVortex(player);
					}
					ability1++;
				}
				if(utilityAbility < utilityAbilityMaxTime){
					utilityAbility++;
				}
				// The special counter has a maximum of 1, so fatalTouch fires on exactly one tick
				// after specialAbility resets it.
				if(specialAbility < specialAbilityMaxTime){
					if(PlayerHelper.hasCurrentAbility(player)){
						PowersHandler.fatalTouch(player);
					}
					specialAbility++;
				}
				// The changed counters are written back on every tick, including those at their
				// cap.
				itemStack.func_77978_p().func_74768_a(ability1Tag, ability1);
				itemStack.func_77978_p().func_74768_a(ability1CooldownTag, ability1Cooldown);
				itemStack.func_77978_p().func_74768_a(utilityAbilityTag, utilityAbility);
				itemStack.func_77978_p().func_74768_a(utilityAbilityCooldownTag, utilityAbilityCooldown);
				itemStack.func_77978_p().func_74768_a(specialAbilityTag, specialAbility);
				itemStack.func_77978_p().func_74768_a(specialAbilityCooldownTag, specialAbilityCooldown);
			}

			// Strength grows with speed level and is capped at 25. Level 0 gives 12 + 2 = 14, and
			// level 11 or higher gives 12 + 13 = 25.
			LegendsAbilities.strength(player, 12 + Math.min(PlayerHelper.getSpeedLevel(player) + 2, 13));
			LegendsAbilities.speedForce(player, 68);
			LegendsAbilities.jumpBoost(player, 1);
			LegendsAbilities.fortitude(player, 6);
			LegendsAbilities.terror(player, 10);
			LegendsAbilities.brute(player, 2);
			LegendsImmunities.wither(player);
		}
	}

	@Override
	public void suitAbility1(EntityPlayer player){
		LegendsCharacter character = LegendsHelper.getCharacter(player);
		// Arm Vortex cannot start while phasing; the special ability has no such check.
		if(character instanceof BlackFlash && !PlayerHelper.isPhasing(player)){
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability1CooldownTag);

			int ability1 = player.func_82169_q(2).func_77978_p().func_74762_e(ability1Tag);
			int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
			// Starts only once the cooldown is full. Resetting the active counter lets onArmorTick
			// run the effect.
			if(ability1Cooldown >= ability1CooldownMaxTime){
				player.func_82169_q(2).func_77978_p().func_74768_a(ability1Tag, 0);
				// The cooldown restarts only if the counter was idle at its maximum, which is read
				// before the reset above.
				if(ability1 == ability1MaxTime){
					player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 0);
				}
			}
		}
	}

	@Override
	public void suitAbility4(EntityPlayer player){
		LegendsCharacter character = LegendsHelper.getCharacter(player);
		if(character instanceof BlackFlash){
			// Flips the vibrating flag on each key press; this handler keeps no counters.
			if(!PlayerHelper.isVibrating(player)) PlayerHelper.setVibrating(player, true);
			else PlayerHelper.setVibrating(player, false);
		}
	}

	@Override
	public void utilityAbility(EntityPlayer player){
		LegendsCharacter character = LegendsHelper.getCharacter(player);
		if(character instanceof BlackFlash && !PlayerHelper.isPhasing(player)){
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", utilityAbilityCooldownTag);

			int utilityAbility = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityTag);
			int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
			// Utility follows the same rule as Arm Vortex: start only on a full cooldown, and
			// restart it only from idle.
			if(utilityAbilityCooldown >= utilityAbilityCooldownMaxTime){
				player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityTag, 0);
				if(utilityAbility == utilityAbilityMaxTime){
					// The teleport to the Speed Force is only called for a server-side player
					// instance, while the cooldown reset below runs on either side.
					if(player instanceof EntityPlayerMP){
						PowersHandler.sendToSpeedForce(player);
					}
					player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityCooldownTag, 0);
				}
			}
		}
	}

	@Override
	public void specialAbility(EntityPlayer player){
		LegendsCharacter character = LegendsHelper.getCharacter(player);
		if(character instanceof BlackFlash){
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", specialAbilityCooldownTag);

			int specialAbility = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityTag);
			int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);
			// Only arms the counter; the Fatal Touch itself fires from onArmorTick on the next
			// tick.
			if(specialAbilityCooldown >= specialAbilityCooldownMaxTime){
				player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityTag, 0);
				if(specialAbility == specialAbilityMaxTime){
					player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityCooldownTag, 0);
				}
			}
		}
	}

	@Override
	public Item getHelmet(){
		return blackflashHelmet;
	}

	@Override
	public Item getChestplate(){
		return blackflashChest;
	}

	@Override
	public Item getLeggings(){
		return blackflashLegs;
	}

	@Override
	public Item getBoots(){
		return blackflashBoots;
	}

	/**
	 * The setters write the static fields, so every instance shares the registered items, and each
	 * returns the item it stored.
	 */
	@Override
	public Item setHelmetItem(Item item){
		blackflashHelmet = item;
		return blackflashHelmet;
	}

	@Override
	public Item setChestItem(Item item){
		blackflashChest = item;
		return blackflashChest;
	}

	@Override
	public Item setLegsItem(Item item){
		blackflashLegs = item;
		return blackflashLegs;
	}

	@Override
	public Item setBootsItem(Item item){
		blackflashBoots = item;
		return blackflashBoots;
	}

	@Override
	public boolean hasAlts(){
		return true;
	}

	@Override
	public ArrayList getAltSuits(){
		// Builds a new list on each call. Its index order (0 "cw", 1 "cw2") must match getAltNames
		// and getAltSuitModelID.
		ArrayList altSuit = new ArrayList();
		if(hasAlts()){
			altSuit.add("cw");
			altSuit.add("cw2");
		}
		return altSuit;
	}

	@Override
	public String getAltNames(int pos){
		// An index with no alternate returns the empty string.
		String altName = "";
		if(pos == 0){
			altName = "CW V1";
		}else if(pos == 1){
			altName = "CW V2";
		}
		return altName;
	}

	@Override
	public ArrayList setAltSuitsItem(Item item){
		// Appends without checking for duplicates, so each registration call adds one entry.
		if(this.hasAlts()){
			altSuitItems.add(item);
		}
		return altSuitItems;
	}

	@Override
	public ArrayList getAltSuitsItem(){
		return altSuitItems;
	}

	@Override
	public int getAltSuitModelID(int altPos){
		int modelID = 0;
		if(hasAlts()){
			// Both alternates share model 54, and any other index gives 0.
			if(altPos == 0 || altPos == 1){
				modelID = 54;
			}
		}
		return modelID;
	}

	@Override
	public int getCost(){
		return 666666666;
	}

	@Override
	public List<ItemStack> getMaterials(){
		// Returns a new empty list on each call, so no materials are listed.
		List<ItemStack> materials = Lists.newArrayList();
		return materials;
	}

	@Override
	public String getAlias(){
		return "Unknown";
	}

	@Override
	public ArrayList generatePowersTag(){
		ArrayList<String> powers = new ArrayList<String>();
		// Each entry is one tooltip line. The numbers shown are fixed text, not read from the
		// values applied in onArmorTick.
		powers.add(LegendsChatFormat.bold+"Alter-Ego: "+LegendsChatFormat.reset+this.getAlias());
		powers.add(LegendsChatFormat.bold+"Class: "+LegendsChatFormat.reset+"Tank");
		powers.add(LegendsChatFormat.bold+"Health: 20");
		// The "25 Max" matches the strength cap in onArmorTick (12 + 13).
		powers.add(LegendsChatFormat.bold+"Strength: "+LegendsChatFormat.reset+15+" (25 Max)");
		powers.add(LegendsChatFormat.bold+"Speed: 68 "+LegendsChatFormat.reset+"(Max)");
		powers.add(LegendsChatFormat.bold+"Jump Boost: "+LegendsChatFormat.reset+"1");
		powers.add(LegendsChatFormat.bold+"Fortitude: "+LegendsChatFormat.reset+"6");
		powers.add(LegendsChatFormat.bold+"Regeneration: "+LegendsChatFormat.reset+"1");
		powers.add(LegendsChatFormat.bold+"Fire Resistance: "+LegendsChatFormat.reset+"1");
		powers.add(LegendsChatFormat.bold+"Water Running: "+LegendsChatFormat.reset+"(Speed Level 4+)");
		powers.add(LegendsChatFormat.bold+"Speed Force");
		powers.add(LegendsChatFormat.bold+"Brute: "+LegendsChatFormat.reset+"2");
		powers.add(LegendsChatFormat.bold+"Speedster Awareness");
		powers.add(LegendsChatFormat.bold+"Ability 1: "+LegendsChatFormat.reset+this.getAbility1());
		powers.add(LegendsChatFormat.bold+"Ability 2: "+LegendsChatFormat.reset+this.getAbility2());
		powers.add(LegendsChatFormat.bold+"Ability 3: "+LegendsChatFormat.reset+this.getAbility3());
		powers.add(LegendsChatFormat.bold+"Ability 4: "+LegendsChatFormat.reset+this.getAbility4());
		powers.add(LegendsChatFormat.bold+"Ability 5: "+LegendsChatFormat.reset+this.getAbility5());
		powers.add(LegendsChatFormat.bold+"Equip: "+LegendsChatFormat.reset+this.getEquipAbility());
		powers.add(LegendsChatFormat.bold+"Utility: "+LegendsChatFormat.reset+this.getUtilityAbility());
		powers.add(LegendsChatFormat.bold+"Special: "+LegendsChatFormat.reset+this.getSpecialAbility());
		// Empty strings act as blank separator lines between sections.
		powers.add("");
		powers.add(LegendsChatFormat.bold+"Special Description:");
		powers.add("Being the speedster incarnation of");
		powers.add("Death, Black Flash uses his abilities");
		powers.add("to hunt down and kill speedsters. His");
		powers.add("Fatal Touch does 75% health as well");
		powers.add("as 200 durability damage to the");
		powers.add("victim. Upon touch, the victim is also");
		powers.add("sent into the Speed Force, for 60");
		powers.add("seconds and at the mercy of Black");
		powers.add("Flash.");
		powers.add("");
		powers.add(LegendsChatFormat.bold+"Immunities:");
		powers.add("- Poison (When Vibrating)");
		powers.add("- Wither");
		powers.add("");
		powers.add(LegendsChatFormat.bold+"Weaknesses:");
		powers.add("- Freezing");
		powers.add("- Slowness");
		return powers;
	}

	@Override
	public String getAbility1(){
		return "Arm Vortex";
	}

	@Override
	public String getAbility2(){
		return "Increase Speed";
	}

	@Override
	public String getAbility3(){
		return "Decrease Speed (Shift Resets)";
	}

	@Override
	public String getAbility4(){
		return "Vibrate";
	}

	@Override
	public String getAbility5(){
		return "Wall Running";
	}

	@Override
	public String getEquipAbility(){
		return "Phase (When Vibrating)";
	}

	@Override
	public String getUtilityAbility(){
		return "Enter Speed Force";
	}

	@Override
	public String getSpecialAbility(){
		return "Fatal Touch";
	}

	@Override
	public ArrayList getBio(){
		// Each element is one line of text, with words split across lines by hyphens.
		ArrayList<String> bio = new ArrayList<String>();
		bio.add("--Documentation Incomplete--");
		bio.add("I have very little on Black Flash as encou-");
		bio.add("nters have been minimal. All I know is he");
		bio.add("is a product of the Speed-Force and his");
		bio.add("creation is thanks to speedsters outrunni-");
		bio.add("ng death itself.");
		return bio;
	}
}
