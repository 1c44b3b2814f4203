/*
 * Defines the General Zod suit character: its identity and stats, armor textures and models, the
 * timers behind its abilities, and the passive powers it grants. Each ability has a run counter
 * and a cooldown counter, kept as NBT integers on the stack returned by player.func_82169_q(2).
 * setTags seeds these counters, onArmorTick advances them and fires each power while its run
 * counter is below its maximum, and the trigger methods restart a run once its cooldown is full.
 * renderAbilityStatus reads the same counters, plus the "CurrentAbility" string the triggers
 * write, to draw two bars. kryptoniteContact decides through getWeaknesses whether the wearer gets
 * the strong passive set or is grounded and slowed.
 */
package com.ralnonia.superheroes.characters;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.Ability;
import com.ralnonia.legends.abilities.AbilityHelper;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsImmunities;
import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.effects.LegendsEffects;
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
import com.ralnonia.legends.management.interfaces.I3SlotSuit;
import com.ralnonia.legends.management.interfaces.IHeatVision;
import com.ralnonia.legends.management.interfaces.IRoleType;
import com.ralnonia.legends.management.interfaces.IVillain;
import com.ralnonia.legends.proxies.ClientProxy;
import com.ralnonia.superheroes.blocks.RegisterBlocksSuperHeroes;
import com.ralnonia.superheroes.management.SuperHeroesCreativeTabs;
import com.ralnonia.superheroes.management.SuperHeroesHelper;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

import org.lwjgl.opengl.GL11;

public class GeneralZod extends LegendsCharacter implements IVillain, IRoleType, I3SlotSuit, IHeatVision{
	
	/**
	 * Item instances for the three worn pieces, filled in by setChestItem, setLegsItem and
	 * setBootsItem and returned by the matching getters; they are static, so every instance of
	 * this class shares them.
	 */
	public static Item generalZodChest;
	public static Item generalZodLegs;
	public static Item generalZodBoots;
	
	/**
	 * Static list shared by every instance; setAltSuitsItem appends to it only when hasAlts is
	 * true, and this class returns false there.
	 */
	public static ArrayList altSuitItems = new ArrayList();
	
	/**
	 * NBT key whose presence tells setTags that the stack has already been seeded; its value is
	 * the double in versionNum.
	 */
	private String versionTag = "Version";
	private double versionNum = 5.4;
	/**
	 * Each ability pairs a run length with a cooldown length, both counted in calls to
	 * onArmorTick. For example, ability1 runs for 4 ticks and then needs 30 ticks before it can be
	 * triggered again.
	 */
	private int ability1MaxTime = 4;
	private int ability1CooldownMaxTime = 30;
	private int ability2MaxTime = 7;
	private int ability2CooldownMaxTime = 100;
	private int ability3MaxTime = 2;
	private int ability3CooldownMaxTime = 150;
	private int ability5MaxTime = 1;
	private int ability5CooldownMaxTime = 30;
	private int equipAbilityMaxTime = 1;
	private int equipAbilityCooldownMaxTime = 500;
	private int utilityAbilityMaxTime = 300;
	private int utilityAbilityCooldownMaxTime = 500;
	private int specialAbilityMaxTime = 1;
	private int specialAbilityCooldownMaxTime = 1000;
	/**
	 * NBT keys for the counters above. The cooldown keys also serve as the values stored under
	 * "CurrentAbility", which is how renderAbilityStatus knows which cooldown to draw.
	 */
	private String ability1Tag = "ability1";
	private String ability1CooldownTag = "ability1Cooldown";
	private String ability2Tag = "ability2";
	private String ability2CooldownTag = "ability2Cooldown";
	private String ability3Tag = "ability3";
	private String ability3CooldownTag = "ability3Cooldown";
	private String ability5Tag = "ability5";
	private String ability5CooldownTag = "ability5Cooldown";
	private String equipAbilityTag = "equipAbility";
	private String equipAbilityCooldownTag = "equipAbilityCooldown";
	private String utilityAbilityTag = "utilityAbility";
	private String utilityAbilityCooldownTag = "utilityAbilityCooldown";
	private String specialAbilityTag = "specialAbility";
	private String specialAbilityCooldownTag = "specialAbilityCooldown";
	
	
	/**
	 * Used as the folder and file prefix in the texture paths built by getArmorIconName and in the
	 * item names it matches against.
	 */
	@Override
	public String getName() {
		return "generalzod";
	}
	
	@Override
	public String getDisplayName() {
		return "General Zod";
	}
	
	@Override
	public int getTier() {
		return 5;
	}
	
	@Override
	public double getDefense() {
		return SuitDefenseTypes.extreme;
	}
	
	/**
	 * Passes the durability and defense constants to SuitInfo, using the ratio for a suit without
	 * a helmet, which fits getHelmet returning null.
	 */
	@Override
	public SuitInfo getSuitInfo() {
		return new SuitInfo(LegendsDurability.extremeDur, SuitDefenseTypes.ratioNoHelmet, SuitDefenseTypes.noEnchant);
	}
	
	@Override
	public CreativeTabs getCreativeTab() {
		return SuperHeroesCreativeTabs.suitsDCTab;
	}

	@Override
	public String getRoleType(EntityPlayer player) {
		return LegendsRoleType.class_Tank;
	}

	@Override
	public Color getHeatVisionColor(EntityPlayer player) {
		return Color.RED;
	}
	
	/**
	 * Builds a texture path from the piece, the wear on the stack and the entity type; only
	 * players and EntityStand get a path, and any other entity gets null.
	 */
	@Override
	public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity) {
		// Leggings use texture layer 2 and every other piece uses layer 1.
		int layer = (onArmorType == ArmorType.LEGGINGS) ? 2 : 1;
    	int damageAmount = 0;
    	// Picks a wear tier with integer division. If func_77958_k() is 400, a func_77960_j() of
    	// 310 is above 300 and gives 2, a value of 250 is above 200 and gives 1, and 200 gives 0
    	// because both tests are strict.
    	if(stack.func_77960_j() > (stack.func_77958_k()/2) + (stack.func_77958_k()/4)) {
    		damageAmount = 2;
    	} 
    	else if(stack.func_77960_j() > (stack.func_77958_k()/2)) {
    		damageAmount = 1;
    	}
		// For example, layer 1 with tier 2 gives
		// "sum:textures/models/armors/generalzod/default/generalzod_1_2.png".
		String defaultTexture = "sum:textures/models/armors/" + this.getName() + "/default/" + this.getName() + "_" + layer + "_" + damageAmount + ".png";
    	
		// hasAlts returns false here, so this block is skipped and the path falls through to the
		// default check below. If alts were enabled, the item name would be compared against
		// "item.sum.generalzod.<alt>.<piece>" to pick an alt texture folder.
		if((entity instanceof EntityPlayer || entity instanceof EntityStand)) {
			if(this.hasAlts() && stack != null) {
				if(stack.func_77973_b().func_77658_a().equals("item." + "sum" + "." + this.getName() + "." + onArmorType.name)) {
					return defaultTexture;
				} else {
					for(int i = 0; i < this.getAltSuits().size(); i++) {
						if(stack.func_77973_b().func_77658_a().equals("item." + "sum" + "." + this.getName() + "." + this.getAltSuits().get(i).toString() + "." + onArmorType.name)) {
							return "sum:textures/models/armors/" + this.getName() + "/" + this.getAltSuits().get(i).toString() + "/" + this.getName() + "_" + this.getAltSuits().get(i).toString() + "_" + layer + "_" + damageAmount + ".png";
						}
					}
				}
			}
		}
		
    	// Same entity test as above: players and EntityStand get the default path, while other
    	// entities end with null.
    	if(entity instanceof EntityPlayer || entity instanceof EntityStand) {
    		return defaultTexture;
    	}
    	return null;
	}
	
	/**
	 * Fetches a shared armor model from ClientProxy and sets which of its parts are visible for
	 * the slot being drawn. It copies the wearer's pose flags onto the model and returns it only
	 * for players and EntityStand.
	 */
	@Override
	@SideOnly(Side.CLIENT)
    public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot, ArmorType onArmorType) {
    	ModelBiped armorModel = new ModelBiped();
		int type = ((ItemArmor) itemStack.func_77973_b()).field_77881_a;
		// Model id used for the default suit; alt suits would use getAltSuitModelID instead.
		int defaultArmorModelID = 15;
		
		if(itemStack != null) {
			// Because hasAlts is false, the else branch always runs, asking ClientProxy for model
			// 15.
			if(this.hasAlts()) {
				if(itemStack.func_77973_b().func_77658_a().equals("item." + "sum" + "." + this.getName() + "." + onArmorType.name)) {
					armorModel = (ModelPlayer) ClientProxy.getArmorModel(defaultArmorModelID);
				}
				for(int i = 0; i < this.getAltSuits().size(); i++) {
					if(itemStack.func_77973_b().func_77658_a().equals("item." + "sum" + "." + this.getName() + "." + this.getAltSuits().get(i).toString() + "." + onArmorType.name)) {
					armorModel = (ModelPlayer) ClientProxy.getArmorModel(this.getAltSuitModelID(i));
					}
				}
			} else {
				armorModel = ClientProxy.getArmorModel(defaultArmorModelID);
			}
			
			// A null from ClientProxy is passed on, so nothing extra is drawn for this piece.
			if(armorModel == null) {
				return null;
			} else {
				// Part visibility follows armorSlot: the first two parts show only for slot 0,
				// field_78115_e for slots 1 and 2, the next two parts only for slot 1, and the
				// last two for slots 2 and 3.
				armorModel.field_78116_c.field_78806_j = armorSlot == 0;
			    armorModel.field_78114_d.field_78806_j = armorSlot == 0;
			    armorModel.field_78115_e.field_78806_j = armorSlot == 1 || armorSlot == 2;
			    armorModel.field_78112_f.field_78806_j = armorSlot == 1;
			    armorModel.field_78113_g.field_78806_j = armorSlot == 1;
			    armorModel.field_78123_h.field_78806_j = armorSlot == 2 || armorSlot == 3;
			    armorModel.field_78124_i.field_78806_j = armorSlot == 2 || armorSlot == 3;
			    armorModel.field_78117_n = entityLiving.func_70093_af();
			    armorModel.field_78093_q = entityLiving.func_70115_ae();
			    armorModel.field_78091_s = entityLiving.func_70631_g_();
			    armorModel.field_78118_o = false;
			    
			    // ModelPlayer also keeps the slot number itself, so it can make its own per-slot
			    // choices when rendering.
			    if (armorModel instanceof ModelPlayer) {
			    	ModelPlayer model = (ModelPlayer) armorModel;
			    	model.armorSlot = armorSlot;
			    }
			    
				// field_78120_m is set from the player's items as 1 or 0 and then raised to 3 when
				// func_71057_bx() is positive and the item's EnumAction is block. A bow action
				// instead sets field_78118_o, which was cleared just above.
				if(entityLiving instanceof EntityPlayer) {
					armorModel.field_78120_m = ((EntityPlayer)entityLiving).func_82169_q(0) != null ? 1 : 0;
					armorModel.field_78120_m =  ((EntityPlayer)entityLiving).func_71045_bC() != null ? 1 : 0;
                    if(((EntityPlayer)entityLiving).func_71057_bx() > 0) {
		                    EnumAction enumaction = ((EntityPlayer)entityLiving).func_71045_bC().func_77975_n();
		                    if(enumaction == EnumAction.block) {
		                        armorModel.field_78120_m = 3;
		                    }
		                    else if(enumaction == EnumAction.bow) {
		                        armorModel.field_78118_o = true;
		                    }
                    }
                }
				
				if(entityLiving instanceof EntityPlayer || entityLiving instanceof EntityStand) {
					return armorModel;
				} else {
					return null;
				}
			}
		} else {
			return null;
		}
	}
	
	/**
	 * Writes only when the stack has no power tags yet, keeping any compound it already carries.
	 * A stack that already has them is left as is, so a tag added here later reaches only fresh stacks.
	 */
	public void setTags(ItemStack itemstack, EntityPlayer player, World world) {
		// Seeding happens when the stack has no compound, or has one without versionTag. Because
		// onArmorTick calls this on every tick, the version key is what makes the later calls do
		// nothing.
		if(! itemstack.func_77942_o() || ! itemstack.func_77978_p().func_74764_b(versionTag)) {
       	 	NBTTagCompound compound = itemstack.func_77942_o() ? itemstack.func_77978_p() : new NBTTagCompound();
     	    itemstack.func_77982_d(compound);
     	    
     	    // All run counters start at their maximum, so no power fires on the first tick. All
     	    // cooldowns also start at their maximum, so each ability is ready to trigger at once.
     	    itemstack.func_77978_p().func_74768_a(ability1Tag, ability1MaxTime);
     	    itemstack.func_77978_p().func_74768_a(ability1CooldownTag, ability1CooldownMaxTime);
     	    itemstack.func_77978_p().func_74768_a(ability2Tag, ability2MaxTime);
     	    itemstack.func_77978_p().func_74768_a(ability2CooldownTag, ability2CooldownMaxTime);
     	    itemstack.func_77978_p().func_74768_a(ability3Tag, ability3MaxTime);
     	    itemstack.func_77978_p().func_74768_a(ability3CooldownTag, ability3CooldownMaxTime);
     	    itemstack.func_77978_p().func_74768_a(ability5Tag, ability5MaxTime);
     	    itemstack.func_77978_p().func_74768_a(ability5CooldownTag, ability5CooldownMaxTime);
     	   	itemstack.func_77978_p().func_74768_a(equipAbilityTag, equipAbilityMaxTime);
     	   	itemstack.func_77978_p().func_74768_a(equipAbilityCooldownTag, equipAbilityCooldownMaxTime);
     	   	itemstack.func_77978_p().func_74768_a(utilityAbilityTag, utilityAbilityMaxTime);
     	   	itemstack.func_77978_p().func_74768_a(utilityAbilityCooldownTag, utilityAbilityCooldownMaxTime);
     	   	itemstack.func_77978_p().func_74768_a(specialAbilityTag, specialAbilityMaxTime);
     	   	itemstack.func_77978_p().func_74768_a(specialAbilityCooldownTag, specialAbilityCooldownMaxTime);
     	   	itemstack.func_77978_p().func_74780_a(versionTag, versionNum);
     	   	// An empty "CurrentAbility" matches none of the cooldown tags in renderAbilityStatus,
     	   	// so the main bar stays at length 0 until some ability is triggered.
     	   	itemstack.func_77978_p().func_74778_a("CurrentAbility", "");
		}
	}
	
	/**
	 * Draws two bars with the charge_bar texture, reading cooldown counters from the stack
	 * returned by player.func_82169_q(2). The lower bar shows the cooldown of the last triggered
	 * ability and the upper bar shows the special cooldown. Nothing is drawn unless the player is
	 * wearing the suit and that stack has a compound.
	 */
	@Override
	@SideOnly(Side.CLIENT)
	public void renderAbilityStatus(EntityPlayer player, AbilityBarEventDisplay gui, int posX, int posY) {
		ResourceLocation statusTexture = new ResourceLocation("legends", "textures/gui/charge_bar.png");
	    int length = 0;
	    int length2 = 0;
	    LegendsCharacter character = LegendsHelper.getCharacter(player);
   	 	ScaledResolution resolution = new ScaledResolution(gui.minecraft, gui.minecraft.field_71443_c, gui.minecraft.field_71440_d);
   	 	int width = resolution.func_78326_a();
	    int height = resolution.func_78328_b();
   	 	int x = width - 23;
   	 	int y = height - 23;
   	 	
   	 	if(SuitCheckerHelper.isWearingGeneralZod(player) && player.func_82169_q(2).func_77942_o()) {
  	 		int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
  	 		int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);
  	 		int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
  	 		int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);
  	 		int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);
  	 		int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
  	 		int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);
  	 		
 			// Each cooldown is scaled to 0..55 and later rescaled by /100*90. For example,
 			// ability1 at 15 of 30 gives 27 and then a length of 24, while a full cooldown gives
 			// 55 and then 49.
 			int ability1 = (int)(((float)ability1Cooldown/(float)ability1CooldownMaxTime) * 55);
 			int ability2 = (int)(((float)ability2Cooldown/(float)ability2CooldownMaxTime) * 55);
 			int ability3 = (int)(((float)ability3Cooldown/(float)ability3CooldownMaxTime) * 55);
 			int ability5 = (int)(((float)ability5Cooldown/(float)ability5CooldownMaxTime) * 55);
 			int equipAbility = (int)(((float)equipAbilityCooldown/(float)equipAbilityCooldownMaxTime) * 55);
  	 		int utilityAbility = (int)(((float)utilityAbilityCooldown/(float)utilityAbilityCooldownMaxTime) * 55);
  	 		// The special cooldown is scaled to 0..8 instead of 0..55. A cooldown of 500 of 1000
  	 		// gives 4 and then a length of 3, while 1000 gives 8 and then 7.
  	 		int specialAbility = (int)(((float)specialAbilityCooldown/(float)specialAbilityCooldownMaxTime) * 8);
  	 	 	
  	 	 	// The chain is read in order: when "CurrentAbility" holds specialAbilityCooldownTag,
  	 	 	// the first branch matches and the bar shows ability1's cooldown. Telescopic vision
  	 	 	// never writes "CurrentAbility", so triggering it leaves the bar on the previous
  	 	 	// ability.
  	 	 	if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability1CooldownTag) || (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))) {
   	     		length = (int)(((float)ability1/100)*90);
   	     	}
   	     	else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability2CooldownTag) || (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))) {
   	     		length = (int)(((float)ability2/100)*90);
   	     	}
   	     	else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability3CooldownTag) || (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))) {
   	     		length = (int)(((float)ability3/100)*90);
   	     	}
   	     	else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability5CooldownTag) || (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))) {
   	     		length = (int)(((float)ability5/100)*90);
   	     	}
	     	else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(equipAbilityCooldownTag) || (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))) {
	     		length = (int)(((float)equipAbility/100)*90);
	     	}
	     	else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(utilityAbilityCooldownTag) || (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))) {
	     		length = (int)(((float)utilityAbility/100)*90);
	     	}	
  	 		length2 = (int)(((float)specialAbility/100)*90);
  	 		
 			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
 			// The main bar grows upward from posY - 8 by its length and is drawn in red whatever
 			// its value.
 			gui.func_73729_b(posX + 13, posY - 8 - length, ClassColors.red, 6, 3, length);
  	 		
  	 		// The special bar is drawn 61 pixels above posY inside a pushed GL matrix, turning
  	 		// green only when it reaches full length.
  	 		GL11.glPushMatrix();
	     	gui.minecraft.func_110434_K().func_110577_a(statusTexture);
	     	// a fully charged special bar is 7 pixels high
	     	if(length2 == 7) {
	     		gui.func_73729_b(posX + 13, posY - 61 - length2, ClassColors.green, 6, 3, length2);
	     	} else {
	     		gui.func_73729_b(posX + 13, posY - 61 - length2, ClassColors.red, 6, 3, length2);
	     	}
	     	GL11.glPopMatrix();
       	 	
  	 	}
   	}
	
	/**
	 * Runs on every tick for each worn piece but does its work only while the full suit is worn.
	 * The counter logic runs only for the stack that is the same object as player.func_82169_q(2),
	 * so the three pieces do not each advance the shared timers. The passive effects below are
	 * applied on every call, so once per worn piece per tick.
	 */
	@Override
	public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side effectiveSide, int dimination, ItemStack itemStack) {
		LegendsCharacter character = LegendsHelper.getCharacter(player);
		
		if(SuitCheckerHelper.isWearingGeneralZod(player)) {
			
			// Seeds the tags before the reads below, so the getters never meet a stack without the
			// ability keys.
			this.setTags(itemStack, player, world);
			
			if(itemStack == player.func_82169_q(2)) {
				int ability1 = itemStack.func_77978_p().func_74762_e(ability1Tag);
				int ability1Cooldown = itemStack.func_77978_p().func_74762_e(ability1CooldownTag);
				int ability2 = itemStack.func_77978_p().func_74762_e(ability2Tag);
				int ability2Cooldown = itemStack.func_77978_p().func_74762_e(ability2CooldownTag);
				int ability3 = itemStack.func_77978_p().func_74762_e(ability3Tag);
				int ability3Cooldown = itemStack.func_77978_p().func_74762_e(ability3CooldownTag);
				int ability5 = itemStack.func_77978_p().func_74762_e(ability5Tag);
				int ability5Cooldown = itemStack.func_77978_p().func_74762_e(ability5CooldownTag);
				int equipAbility = itemStack.func_77978_p().func_74762_e(equipAbilityTag);
				int equipAbilityCooldown = itemStack.func_77978_p().func_74762_e(equipAbilityCooldownTag);
				int utilityAbility = itemStack.func_77978_p().func_74762_e(utilityAbilityTag);
				int utilityAbilityCooldown = itemStack.func_77978_p().func_74762_e(utilityAbilityCooldownTag);
				int specialAbility = itemStack.func_77978_p().func_74762_e(specialAbilityTag);
				int specialAbilityCooldown = itemStack.func_77978_p().func_74762_e(specialAbilityCooldownTag);
				
		    	// Cooldowns advance only when world.field_72995_K is false, rising by 1 per tick
		    	// and stopping at their maximum. The run counters below advance on both values of
		    	// that flag.
		    	if(! world.field_72995_K) {
					if(ability1Cooldown < ability1CooldownMaxTime) {
						ability1Cooldown++;
					}
					if(ability2Cooldown < ability2CooldownMaxTime) {
						ability2Cooldown++;
					}
					if(ability3Cooldown < ability3CooldownMaxTime) {
						ability3Cooldown++;
					}
					if(ability5Cooldown < ability5CooldownMaxTime) {
						ability5Cooldown++;
					}
					if(equipAbilityCooldown < equipAbilityCooldownMaxTime) {
						equipAbilityCooldown++;
					}
					if(utilityAbilityCooldown < utilityAbilityCooldownMaxTime) {
						utilityAbilityCooldown++;
					}
					// The special cooldown does not advance while slowMotion is active, so the
					// 1000-tick wait is longer during it.
					if(specialAbilityCooldown < specialAbilityCooldownMaxTime && ! AbilityHelper.isAbilityActive(player, Ability.slowMotion)) {
						specialAbilityCooldown++;
					}
				}
				
				// A run counter below its maximum means the ability is running: the power fires
				// only when PlayerHelper.hasCurrentAbility is true and the wearer is not weakened,
				// but the counter advances either way. For example, after a reset to 0, heat
				// vision fires on ticks 0 through 3, and the counter then rests at 4.
				if(ability1 < ability1MaxTime) {
					if(PlayerHelper.hasCurrentAbility(player) && ! this.getWeaknesses(player)) {
						PowersHandler.heatVision(player);
					}
					ability1++;
				}
				if(ability2 < ability2MaxTime) {
					if(PlayerHelper.hasCurrentAbility(player) && ! this.getWeaknesses(player)) {
						PowersHandler.freezeBreath(player);
					}
					ability2++;
				}
				if(ability3 < ability3MaxTime) {
					if(PlayerHelper.hasCurrentAbility(player) && ! this.getWeaknesses(player)) {
						PowersHandler.superBreath(player);
					}
					ability3++;
				}
				if(ability5 < ability5MaxTime) {
					if(PlayerHelper.hasCurrentAbility(player) && ! this.getWeaknesses(player)) {
						PowersHandler.groundPound(player, 4.0f);
					}
					ability5++;
				}
				// Equip and utility have no per-tick power here. Their effects are started once
				// from equipAbility and utilityAbility, and these counters only measure how long
				// until those can reset their cooldowns again.
				if(equipAbility < equipAbilityMaxTime) {
					equipAbility++;
				}
				if(utilityAbility < utilityAbilityMaxTime) {
					utilityAbility++;
				}
				// Special runs for a single tick, calling PowersHandler.combat with 10.
				if(specialAbility < specialAbilityMaxTime) {
					if(PlayerHelper.hasCurrentAbility(player) && ! this.getWeaknesses(player)) {
						PowersHandler.combat(player, 10);
					}
					specialAbility++;
				}
					
				// Every counter is written back on each tick, including ones left unchanged.
				itemStack.func_77978_p().func_74768_a(ability1Tag, ability1);
				itemStack.func_77978_p().func_74768_a(ability1CooldownTag, ability1Cooldown);
				itemStack.func_77978_p().func_74768_a(ability2Tag, ability2);
				itemStack.func_77978_p().func_74768_a(ability2CooldownTag, ability2Cooldown);
				itemStack.func_77978_p().func_74768_a(ability3Tag, ability3);
				itemStack.func_77978_p().func_74768_a(ability3CooldownTag, ability3Cooldown);
				itemStack.func_77978_p().func_74768_a(ability5Tag, ability5);
				itemStack.func_77978_p().func_74768_a(ability5CooldownTag, ability5Cooldown);
				itemStack.func_77978_p().func_74768_a(equipAbilityTag, equipAbility);
				itemStack.func_77978_p().func_74768_a(equipAbilityCooldownTag, equipAbilityCooldown);
				itemStack.func_77978_p().func_74768_a(utilityAbilityTag, utilityAbility);
				itemStack.func_77978_p().func_74768_a(utilityAbilityCooldownTag, utilityAbilityCooldown);
				itemStack.func_77978_p().func_74768_a(specialAbilityTag, specialAbility);
				itemStack.func_77978_p().func_74768_a(specialAbilityCooldownTag, specialAbilityCooldown);
			}
			
			// These three effects are applied even while the wearer is weakened.
			LegendsAbilities.fortitude(player, 10);
			LegendsAbilities.mentalDefense(player, 2);
			LegendsAbilities.enhancedVision(player);
	
			if(! this.getWeaknesses(player)) {
				LegendsAbilities.strength(player, 25);
				// The third argument is 25 while slowMotion is active and -1 otherwise.
				LegendsAbilities.speed(player, 25, AbilityHelper.isAbilityActive(player, Ability.slowMotion) ? 25 : -1);
				LegendsAbilities.jumpBoost(player, 3);
				// Regeneration level follows player.field_70163_u: for example, 420 gives 3
				// because it is at least 300 but under 500, 600 gives 4, and 100 gives 2.
				LegendsAbilities.regeneration(player, (player.field_70163_u >= 300) ? ((player.field_70163_u >= 500) ? 4 : 3) : 2);
				LegendsAbilities.fireResistance(player, 2);
				LegendsAbilities.flight2(player, 7);
				LegendsAbilities.vacuumAdaptation(player);
				LegendsAbilities.bulletProof(player);
				LegendsAbilities.stepAssist(player, 2);
				LegendsImmunities.poison(player);
				LegendsImmunities.radiation(player);
				LegendsImmunities.smokescreen(player);
			} else {
				PlayerHelper.setGrounded(player, 1);
				LegendsEffects.addSlowness(player, 10, 5);
				if(this.kryptoniteContact(player)) {
					player.func_70690_d(new PotionEffect(Potion.field_76436_u.field_76415_H, 10, 5));
				}
			}
		}
	}
	
	/**
	 * Restarts heat vision when its cooldown is full. The run counter goes to 0, and the cooldown
	 * is cleared only if the previous run had finished. For example, with cooldown 30 and counter
	 * 4, both become 0, the next four ticks fire heat vision, and the ability is ready again 30
	 * ticks later.
	 */
	@Override
	public void suitAbility1(EntityPlayer player) {
		if(SuitCheckerHelper.isWearingGeneralZod(player)) {
			// "CurrentAbility" is written before the cooldown test, so pressing during a cooldown
			// still switches the bar in renderAbilityStatus to this ability.
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability1CooldownTag);
			int ability1 = player.func_82169_q(2).func_77978_p().func_74762_e(ability1Tag);
			int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
			
			if(ability1Cooldown >= ability1CooldownMaxTime) {
				player.func_82169_q(2).func_77978_p().func_74768_a(ability1Tag, 0);
				if(ability1 == ability1MaxTime) {
					player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 0);
				}
			}
		}
	}
	
	/**
	 * Same pattern as suitAbility1 for freeze breath: 7 ticks of running and a 100-tick cooldown.
	 */
	@Override
	public void suitAbility2(EntityPlayer player) {
		if(SuitCheckerHelper.isWearingGeneralZod(player)) {
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability2CooldownTag);
			int ability2 = player.func_82169_q(2).func_77978_p().func_74762_e(ability2Tag);
			int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);
			
			if(ability2Cooldown >= ability2CooldownMaxTime) {
				player.func_82169_q(2).func_77978_p().func_74768_a(ability2Tag, 0);
				if(ability2 == ability2MaxTime) {
					player.func_82169_q(2).func_77978_p().func_74768_a(ability2CooldownTag, 0);
				}
			}
		}
	}
	
	/**
	 * Same pattern as suitAbility1 for super breath: 2 ticks of running and a 150-tick cooldown.
	 */
	@Override
	public void suitAbility3(EntityPlayer player) {
		if(SuitCheckerHelper.isWearingGeneralZod(player)) {
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability3CooldownTag);
			int ability3 = player.func_82169_q(2).func_77978_p().func_74762_e(ability3Tag);
			int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
			
			if(ability3Cooldown >= ability3CooldownMaxTime) {
				player.func_82169_q(2).func_77978_p().func_74768_a(ability3Tag, 0);
				if(ability3 == ability3MaxTime) {
					player.func_82169_q(2).func_77978_p().func_74768_a(ability3CooldownTag, 0);
				}
			}
		}
	}
	
	/**
	 * Switches telescopic vision by passing the negation of whether it is currently active. It
	 * checks only the weakness, not whether the suit is worn, and keeps no counters or
	 * "CurrentAbility" value.
	 */
	@Override
	public void suitAbility4(EntityPlayer player) {
		if(! this.getWeaknesses(player)) {
			PowersHandler.telescopicVision(player, ! AbilityHelper.isAbilityActive(player, Ability.telescopicVision));
		}
	}
	
	/**
	 * Ground pound, with the same counter pattern as suitAbility1. It can start only when
	 * player.field_70122_E is true; otherwise the press changes nothing.
	 */
	@Override
	public void suitAbility5(EntityPlayer player) {
		if(SuitCheckerHelper.isWearingGeneralZod(player)) {
			
				if(player.field_70122_E) {
					player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability5CooldownTag);
					int ability5 = player.func_82169_q(2).func_77978_p().func_74762_e(ability5Tag);
					int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);
					
					if(ability5Cooldown >= ability5CooldownMaxTime) {
						player.func_82169_q(2).func_77978_p().func_74768_a(ability5Tag, 0);
						if(ability5 == ability5MaxTime) {
							player.func_82169_q(2).func_77978_p().func_74768_a(ability5CooldownTag, 0);
						}
					}
				}
		}
	}
	
	/**
	 * Gated on the player's current character being a GeneralZod rather than on the suit check
	 * used elsewhere. Heightened perception is called once, on the same press that clears the
	 * 500-tick cooldown, and is not driven per tick by onArmorTick.
	 */
	@Override
	public void equipAbility(EntityPlayer player) {
		World world = player.field_70170_p;
		world.func_82736_K();
		
		LegendsCharacter character = LegendsHelper.getCharacter(player);
		
		if(character instanceof GeneralZod) {
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", equipAbilityCooldownTag);
			int equipAbility = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityTag);
			int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);
			
			if(equipAbilityCooldown >= equipAbilityCooldownMaxTime) {
				player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityTag, 0);
				if(equipAbility == equipAbilityMaxTime) {
					PowersHandler.heightenedPerception(player, 2);
					player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityCooldownTag, 0);
				}
			}
		}
	}
	
	/**
	 * X-ray is called with 15 on every press made while the cooldown is full, after the run
	 * counter is set to 0. The cooldown is cleared only if the counter had already climbed back to
	 * 300, which takes 300 ticks after the last start.
	 */
	@Override
	public void utilityAbility(EntityPlayer player) {
		if(SuitCheckerHelper.isWearingGeneralZod(player)) {
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", utilityAbilityCooldownTag);
			int utilityAbility = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityTag);
			int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
			
			if(utilityAbilityCooldown >= utilityAbilityCooldownMaxTime) {
				player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityTag, 0);
				if(utilityAbility == utilityAbilityMaxTime) {
					player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityCooldownTag, 0);
				}
				PowersHandler.xRay(player, 15);
			}
		}
	}
	
	/**
	 * Starts the one-tick combat effect that onArmorTick fires, with the same counter pattern. The
	 * 1000-tick cooldown pauses while slowMotion is active.
	 */
	@Override
	public void specialAbility(EntityPlayer player) {
		if(SuitCheckerHelper.isWearingGeneralZod(player)) {
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", specialAbilityCooldownTag);
			int specialAbility = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityTag);
			int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);
			
			if(specialAbilityCooldown >= specialAbilityCooldownMaxTime) {
				player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityTag, 0);
				if(specialAbility == specialAbilityMaxTime) {
					player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityCooldownTag, 0);
				}
			}
		}
	}
	
	/**
	 * Weakness is exactly kryptonite contact, so this gates both the triggered powers and the
	 * strong passive set in onArmorTick.
	 */
	@Override
	public boolean getWeaknesses(EntityPlayer player) {
		return this.kryptoniteContact(player);
	}
	
	/**
	 * Returns true when any player within a box grown by 5 blocks on each axis holds the
	 * kryptonite block's item, or when any of the final checks holds. Those checks are kryptonite
	 * found by SuperHeroesHelper in the area given by offsets -4..4 horizontally and 0..4
	 * vertically, that item in the wearer's own inventory, or active kryptonitePoisoning. With no
	 * nearby entities, the loop is skipped and only the final checks decide.
	 */
	public boolean kryptoniteContact(EntityPlayer player) {
		List list = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(5.0D, 5.0D, 5.0D));
		
		// nearby players holding kryptonite weaken the wearer
		for(int i = 0; i < list.size(); i++) {
			Entity entity = (Entity) list.get(i);
			
			if(entity instanceof EntityPlayer) {
				EntityPlayer surroundingPlayers = (EntityPlayer) entity;
				
				if((surroundingPlayers.func_71045_bC() != null && surroundingPlayers.func_71045_bC().func_77973_b() == Item.func_150898_a(RegisterBlocksSuperHeroes.kryptonite)) || (player.field_71071_by.func_146028_b(Item.func_150898_a(RegisterBlocksSuperHeroes.kryptonite)))) {
					return true;
				}
			}
		}
		
		return (SuperHeroesHelper.kryptoniteInArea(player, -4, 0, -4, 4, 4, 4)) || (player.field_71071_by.func_146028_b(Item.func_150898_a(RegisterBlocksSuperHeroes.kryptonite))) || AbilityHelper.isAbilityActive(player, Ability.kryptonitePoisoning);
	}
	
	/**
	 * The suit has chest, legs and boots only, so the helmet getter and setter both return null
	 * and store nothing.
	 */
	@Override
	public Item getHelmet() {
		return null;
	}
	
	@Override
	public Item getChestplate() {
		return generalZodChest;
	}

	@Override
	public Item getLeggings() {
		return generalZodLegs;
	}

	@Override
	public Item getBoots() {
		return generalZodBoots;
	}
	
	@Override
	public Item setHelmetItem(Item item) {   		
		return null;
	}
	
	@Override
	public Item setChestItem(Item item) {   		
		generalZodChest = item;
		return generalZodChest;
	}
    
    @Override
	public Item setLegsItem(Item item) {
		generalZodLegs = item;
		return generalZodLegs;
	}
	
	@Override
	public Item setBootsItem(Item item) {
		generalZodBoots = item;
		return generalZodBoots;
	}
	
	/**
	 * Returning false makes the alt-suit branches in getArmorIconName, getArmorModel and
	 * setAltSuitsItem unreachable for this character.
	 */
	@Override
	public boolean hasAlts() {
		return false;
	}
	
	/**
	 * Returns a new empty list on each call, so no alt suits are listed.
	 */
	@Override
	public ArrayList getAltSuits() {
		ArrayList altSuit = new ArrayList();
		return altSuit;
	}
	
	@Override
	public String getAltNames(int pos) {
		String altName = "";
		return altName;
	}
	
	@Override
	public ArrayList setAltSuitsItem(Item item) {
		if(this.hasAlts()) {
			altSuitItems.add(item);
		}
		return altSuitItems;
	}
	
	@Override
	public ArrayList getAltSuitsItem() {
		return altSuitItems;
	}
	
	/**
	 * Returns 20 whatever the position passed; the value is used only on the alt-suit path.
	 */
	@Override
	public int getAltSuitModelID(int altPos) {
		int modelID = 20;
		return modelID;
	}
	
	@Override
	public int getCost() {
		return 38000;
	}
	
	/**
	 * Each stack is built as item, count and, where given, a damage value: 6 fabric with value 10,
	 * 9 stained titanium with value 9, and 14 titanium plates.
	 */
	@Override
	public List<ItemStack> getMaterials() {
		List<ItemStack> materials = Lists.newArrayList();
		materials.add(new ItemStack(RegisterItems.fabric, 6, 10));
		materials.add(new ItemStack(RegisterItems.stainedTitanium, 9, 9));
		materials.add(new ItemStack(RegisterItems.titaniumPlate, 14));
		return materials;
	}
	
	@Override
	public String getAlias() {
		return "Dru-Zod";
	}
	
	/**
	 * Builds the lines of the powers description. The numbers are literal text, not read from
	 * onArmorTick, so changing a level there means editing the matching line here by hand.
	 */
	@Override
	public ArrayList generatePowersTag() {
		ArrayList<String> powers = new ArrayList();
		
		powers.add(LegendsChatFormat.bold + "Alter-Ego: " + LegendsChatFormat.reset + this.getAlias());
		powers.add(LegendsChatFormat.bold + "Class: " + LegendsChatFormat.reset + "Tank");
		powers.add(LegendsChatFormat.bold + "Health: " + LegendsChatFormat.reset + "20");
		powers.add(LegendsChatFormat.bold + "Strength: " + LegendsChatFormat.reset + "25");
		powers.add(LegendsChatFormat.bold + "Speed: " + LegendsChatFormat.reset + "25" + " (When Sprinting)");
		powers.add(LegendsChatFormat.bold + "Jump Boost: " + LegendsChatFormat.reset + "3");
		powers.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + "9");
		powers.add(LegendsChatFormat.bold + "Mental Defense: " + LegendsChatFormat.reset + "2");
		powers.add(LegendsChatFormat.bold + "Regeneration: " + LegendsChatFormat.reset + "2");
		powers.add("(3 = Altitude 300+, 4 = Altitude 500+)");
		powers.add(LegendsChatFormat.bold + "Fire Resistance: " + LegendsChatFormat.reset + "2");
		powers.add(LegendsChatFormat.bold + "Flight: " + LegendsChatFormat.reset + "7");
		powers.add(LegendsChatFormat.bold + "Enhanced Vision");
		powers.add(LegendsChatFormat.bold + "Vacuum Adaptation");
		powers.add(LegendsChatFormat.bold + "Bulletproof");
		// The ability lines come from the name getters below, so renaming an ability there also
		// updates this list.
		powers.add(LegendsChatFormat.bold + "Ability 1: " + LegendsChatFormat.reset + this.getAbility1());
		powers.add(LegendsChatFormat.bold + "Ability 2: " + LegendsChatFormat.reset + this.getAbility2());
		powers.add(LegendsChatFormat.bold + "Ability 3: " + LegendsChatFormat.reset + this.getAbility3());
		powers.add(LegendsChatFormat.bold + "Ability 4: " + LegendsChatFormat.reset + this.getAbility4());
		powers.add(LegendsChatFormat.bold + "Ability 5: " + LegendsChatFormat.reset + this.getAbility5());
		powers.add("(Hold Shift + Equip to cancel)");
		powers.add(LegendsChatFormat.bold + "Utility: " + LegendsChatFormat.reset + this.getUtilityAbility());
		powers.add(LegendsChatFormat.bold + "Special: " + LegendsChatFormat.reset + this.getSpecialAbility());
		powers.add("");
		powers.add(LegendsChatFormat.bold + "Special Description:");
		powers.add("General Zod is a skilled combatant");
		powers.add("and uses this to his advantage in a");
		powers.add("fight. When in combat, Zod stuns");
		powers.add("his opponents using pressure points.");
		powers.add("");
		powers.add(LegendsChatFormat.bold + "Immunities:");
		powers.add("- Poison");
		powers.add("- Radiation");
		powers.add("- Smoke Screen");
		powers.add("");
		powers.add(LegendsChatFormat.bold + "Weaknesses:");
		powers.add("- Kryptonite");
		powers.add("- Red Sun Radiation");
		
		return powers;
	}
	
	@Override
	public String getAbility1() {
		return "Heat Vision";
	}
	
	@Override
	public String getAbility2() {
		return "Freeze Breath";
	}
	
	@Override
	public String getAbility3() {
		return "Super Breath";
	}
	
	@Override
	public String getAbility4() {
		return "Telescopic Vision";
	}
	
	@Override
	public String getAbility5() {
		return "Ground Pound";
	}
	
	@Override
	public String getEquipAbility() {
		return "Heightened Perception";
	}
	
	@Override
	public String getUtilityAbility() {
		return "X-Ray Vision";
	}
	
	@Override
	public String getSpecialAbility() {
		return "Kryptonian Combatant";
	}
	
	/**
	 * Returns the bio as fixed lines, with the word split across two lines by hand.
	 */
	@Override
	public ArrayList getBio() {
		ArrayList<String> bio = new ArrayList();
		bio.add("Zod is just a weaker Superman, but more");
		bio.add("skilled in hand to hand combat. The use of");
		bio.add("green kryptonite should be a viable takedo-");
		bio.add("wn.");
		return bio;
	}
	
}
