/*
 * Describes the Vision character: its armor textures and models, timed abilities, passive effects
 * and the text shown for it. The ability state is kept in the NBT tag of the stack at index 2 of
 * func_82169_q. setTags seeds that tag the first time it sees a stack, and each suitAbility key
 * handler re-arms its ability and records its key in CurrentAbility. onArmorTick advances the run
 * and cooldown counters and fires the powers, and renderAbilityStatus draws bars from the same
 * keys. A run counter below its max means the ability is active, and a cooldown below its max
 * means it is recharging. The alt-suit methods share one index, so index 0 stands for the MCU suit
 * across names, costs, model IDs and texture paths.
 */
package com.ralnonia.superheroes.characters;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.Ability;
import com.ralnonia.legends.abilities.AbilityHelper;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsImmunities;
import com.ralnonia.legends.abilities.LegendsWeaknesses;
import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.handlers.AbilityBarEventDisplay;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.items.RegisterItems;
import com.ralnonia.legends.management.ArmorType;
import com.ralnonia.legends.management.ClassColors;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsDurability;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRoleType;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.SuitDefenseTypes;
import com.ralnonia.legends.management.SuitInfo;
import com.ralnonia.legends.management.characters.LegendsCharacter;
import com.ralnonia.legends.management.interfaces.IHeatVision;
import com.ralnonia.legends.management.interfaces.IHero;
import com.ralnonia.legends.management.interfaces.IRoleType;
import com.ralnonia.legends.proxies.ClientProxy;
import com.ralnonia.superheroes.items.RegisterItemsSuperHeroes;
import com.ralnonia.superheroes.management.SuperHeroesCreativeTabs;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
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
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

import org.lwjgl.opengl.GL11;

/**
 * Extends LegendsCharacter and implements IHero, IRoleType and IHeatVision. Several overrides
 * below are read together by index, such as the alt-suit list, alt names, alt costs and alt model
 * IDs.
 */
public class Vision extends LegendsCharacter implements IHero, IRoleType, IHeatVision {
	
	/**
	 * The armor items are static, so every Vision instance shares whatever the set...Item methods
	 * last assigned.
	 */
	public static Item visionHelmet;
	public static Item visionChest;
	public static Item visionLegs;
	public static Item visionBoots;
	/**
	 * Static and shared by every instance. setAltSuitsItem appends to it on every call without
	 * checking for duplicates, so registering the same item twice leaves two entries.
	 */
	public static ArrayList altSuitItems = new ArrayList();
	/**
	 * setTags stores this as a double under versionTag, but only when it seeds a new stack's tag.
	 */
	private String versionTag = "Version";
	private double versionNum = 5.4;
	/**
	 * Each ability has a run length (MaxTime) and a recharge length (CooldownMaxTime), both
	 * counted in onArmorTick calls. For example, ability 1 fires on 4 consecutive calls and then
	 * needs 30 more before suitAbility1 will re-arm it.
	 */
	private int ability1MaxTime = 4;
	private int ability1CooldownMaxTime = 30;
	private int ability2MaxTime = 1;
	private int ability2CooldownMaxTime = 150;
	private int ability3MaxTime = 1;
	private int ability3CooldownMaxTime = 200;
	private int ability4MaxTime = 1;
	private int ability4CooldownMaxTime = 10;
	private int ability5MaxTime = 30;
	private int ability5CooldownMaxTime = 100;
	private int utilityAbilityMaxTime = 100;
	private int utilityAbilityCooldownMaxTime = 500;
	private int specialAbilityMaxTime = 4;
	private int specialAbilityCooldownMaxTime = 1000;
	/**
	 * These are keys into the stack's NBT tag. The cooldown keys double as the value written to
	 * CurrentAbility, which renderAbilityStatus matches to choose the bar it draws.
	 */
	private String ability1Tag = "ability1";
	private String ability1CooldownTag = "ability1Cooldown";
	private String ability2Tag = "ability2";
	private String ability2CooldownTag = "ability2Cooldown";
	private String ability3Tag = "ability3";
	private String ability3CooldownTag = "ability3Cooldown";
	private String ability4Tag = "ability4";
	private String ability4CooldownTag = "ability4Cooldown";
	private String ability5Tag = "ability5";
	private String ability5CooldownTag = "ability5Cooldown";
	private String equipAbilityTag = "equipAbility";
	private String equipAbilityCooldownTag = "equipAbilityCooldown";
	private String utilityAbilityTag = "utilityAbility";
	private String utilityAbilityCooldownTag = "utilityAbilityCooldown";
	private String specialAbilityTag = "specialAbility";
	private String specialAbilityCooldownTag = "specialAbilityCooldown";


	/**
	 * Used as the path segment and the item-name prefix in getArmorIconName and getArmorModel, so
	 * changing it changes every texture path and every name match.
	 */
	@Override
	public String getName() {
		return "vision";
	}

	@Override
	public String getDisplayName() {
		return "Vision";
	}

	@Override
	public int getTier() {
		return 5;
	}

	@Override
	public double getDefense() {
		return SuitDefenseTypes.extreme;
	}

	@Override
	public SuitInfo getSuitInfo() {
		return new SuitInfo(LegendsDurability.extremeDur, SuitDefenseTypes.ratio, SuitDefenseTypes.noEnchant);
	}

	@Override
	
	public CreativeTabs getCreativeTab() {
		return SuperHeroesCreativeTabs.suitsMarvelTab;
	}

	/**
	 * Returns the tank class whatever the player; generatePowersTag repeats "Tank" as separate
	 * literal text.
	 */
	@Override
	public String getRoleType(EntityPlayer player) {
		return LegendsRoleType.class_Tank;
	}
	
	@Override
	public Color getHeatVisionColor(EntityPlayer player) {
		return Color.RED;
	}
	
	/**
	 * Chooses the armor texture path for a stack worn by a player or by an EntityStand, and
	 * returns null for any other entity. Default-suit stacks and unmatched stacks get the default
	 * folder, and alt-suit stacks get their own folder. A stand wearing the default helmet gets
	 * the solid texture.
	 */
	@Override
	public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity)
	{
		// Only leggings use layer 2; every other piece uses layer 1.
		int layer = onArmorType == ArmorType.LEGGINGS ? 2: 1;
		// Integer thresholds at three quarters and at half of func_77958_k. With 400 the limits
		// are 300 and 200, so func_77960_j values of 350, 250 and 150 give 2, 1 and 0.
		int damageAmount = (stack.func_77960_j() > stack.func_77958_k() / 2  + stack.func_77958_k()/4 ) ? 2 : stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0;
		// Example: leggings at damageAmount 1 give
		// sum:textures/models/armors/vision/default/vision_2_1.png.
		String defaultTexture = "sum:textures/models/armors/" + getName() + "/default/" + getName() + "_" + layer + "_" + damageAmount + ".png";
		String solidTexture = "sum:textures/models/armors/" + getName() + "/default/" + getName() + "_" + layer + "_solid.png";
		
		// The item's func_77658_a string is compared first with
		// item.sum.vision.<onArmorType.name>, then with item.sum.vision.<alt>.<onArmorType.name>
		// for each alt suit in list order.
		if(entity instanceof EntityPlayer && hasAlts()){
			if(stack != null){
				if(stack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + onArmorType.name)) return defaultTexture; 
				else{
					for(int i = 0; i < getAltSuits().size(); i++){
						if(stack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + getAltSuits().get(i).toString() + "." + onArmorType.name)){
							// Example: alt "mcu", layer 2 and damageAmount 1 give
							// sum:textures/models/armors/vision/mcu/vision_mcu_2_1.png.
							return "sum:textures/models/armors/" + getName() + "/" + getAltSuits().get(i).toString() + "/" + getName() + "_" + getAltSuits().get(i).toString() + "_" + layer + "_" + damageAmount + ".png";
						}
					}
				}
			}
		}else if(entity instanceof EntityStand && hasAlts()){
			if(stack != null){
				if(stack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + onArmorType.name)){
					if(onArmorType == ArmorType.HELMET){
						return solidTexture ;
					}else{
						return defaultTexture; 
					}
				}else{
					for(int i = 0; i < getAltSuits().size(); i++){
						if(stack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + getAltSuits().get(i).toString() + "." + onArmorType.name)){
							return "sum:textures/models/armors/" + getName() + "/" + getAltSuits().get(i).toString() + "/" + getName() + "_" + getAltSuits().get(i).toString() + "_" + layer + "_" + damageAmount + ".png";
						}
					}
				}
			}
		}
		
		// Fallback when no name matched: players get the default texture, stands get the solid
		// texture for the helmet and the default texture otherwise, and other entities get null.
		if(entity instanceof EntityPlayer){
			return defaultTexture;
		}else if(entity instanceof EntityStand){
			if(onArmorType == ArmorType.HELMET){
				return solidTexture;
			}else{
				return defaultTexture; 
			}
		}else return null;
	}

	/**
	 * Client-only. Picks the registered armor model for the worn piece, sets which model parts
	 * show for the slot, and copies the wearer's state flags onto the model.
	 */
	@Override
    @SideOnly(Side.CLIENT)
	public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot, ArmorType onArmorType) //Returns the model for the suit
    {
		 ModelBiped armorModel = new ModelBiped();
		 int type = ((ItemArmor)itemStack.func_77973_b()).field_77881_a;
		 // 97 is the default suit's model ID, the same fallback that getAltSuitModelID returns.
		 int defaultArmorModelID = 97;
		 
		 if(itemStack != null){
			 // Each matching name overwrites armorModel, so an alt match later in the loop wins.
			 // If no name matches, the plain ModelBiped created above is kept.
			 if(hasAlts()){
				if(itemStack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + onArmorType.name)) armorModel = (ModelPlayer)ClientProxy.getArmorModel(defaultArmorModelID);
				for(int i = 0; i < getAltSuits().size(); i++){
					if(itemStack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + getAltSuits().get(i).toString() + "." + onArmorType.name)) armorModel = (ModelPlayer)ClientProxy.getArmorModel(getAltSuitModelID(i));
				}
			 }else{
				armorModel = ClientProxy.getArmorModel(defaultArmorModelID);
			 }
			 
			 if(armorModel != null){
				 // Visibility by armorSlot: 0 shows only the first two parts, 1 shows the third
				 // through fifth, 2 shows the third and the last two, and 3 shows only the last
				 // two. Each slot's model therefore draws only its own pieces.
				 armorModel.field_78116_c.field_78806_j = armorSlot == 0;
				 armorModel.field_78114_d.field_78806_j = armorSlot == 0;
		         armorModel.field_78115_e.field_78806_j = armorSlot == 1 || armorSlot == 2;
		         armorModel.field_78112_f.field_78806_j = armorSlot == 1;
		         armorModel.field_78113_g.field_78806_j = armorSlot == 1;
		         armorModel.field_78123_h.field_78806_j = armorSlot == 2 || armorSlot == 3;
		         armorModel.field_78124_i.field_78806_j = armorSlot == 2 || armorSlot == 3;
		         
		         // Copies three state flags from the wearer onto the model before it is returned
		         // for drawing.
		         armorModel.field_78117_n = entityLiving.func_70093_af();
		         armorModel.field_78093_q = entityLiving.func_70115_ae();
		         armorModel.field_78091_s = entityLiving.func_70631_g_();
					
		         // Cleared on each call; it is set back to true below only while a bow-action item
		         // is in use.
		         armorModel.field_78118_o = false;
		         
		         // Only ModelPlayer keeps track of the armor slot it is drawing for.
		         if (armorModel instanceof ModelPlayer) {
		        	 ModelPlayer model = (ModelPlayer)armorModel;
		        	 model.armorSlot = armorSlot;
		         }
		         
		         // field_78120_m ends as 1 when func_71045_bC returns a stack and as 0 otherwise.
		         // While func_71057_bx is positive, a block action raises it to 3, and a bow
		         // action sets field_78118_o instead.
		         if(entityLiving  instanceof EntityPlayer) {
		        	 armorModel.field_78120_m = ((EntityPlayer)entityLiving).func_82169_q(0) != null  ? 1 : 0;
					 armorModel.field_78120_m = ((EntityPlayer)entityLiving).func_71045_bC() != null ? 1 : 0;

					 if (((EntityPlayer)entityLiving).func_71057_bx() > 0) {
						EnumAction action = ((EntityPlayer)entityLiving).func_71045_bC().func_77975_n();

						if (action == EnumAction.block) {
							armorModel.field_78120_m = 3;
						} else if (action == EnumAction.bow) {
							armorModel.field_78118_o = true;
						}
					}
		         }
		         
		         // Entities other than players and stands get no armor model, even though the
		         // model was set up above.
		         if (!(entityLiving instanceof EntityPlayer) && !(entityLiving instanceof EntityStand))
		        	 return null;
		         
		         return armorModel;
		     }
		 }
		 
		 return null;
	 }
	 
	/**
	 * Seeds a stack's NBT tag only when the stack has no tag yet. Each run counter starts at its
	 * max (idle) and each cooldown at its max (ready), so the first key press can fire at once.
	 * Existing tags are left as they are, so later changes to the max fields do not reach stacks
	 * that already have a tag.
	 */
	public void setTags(ItemStack itemstack, EntityPlayer player, World world) {
		if(!itemstack.func_77942_o()){
			NBTTagCompound tag = new NBTTagCompound();
		    itemstack.func_77982_d(tag);
			itemstack.func_77978_p().func_74768_a(ability1Tag, ability1MaxTime);
			itemstack.func_77978_p().func_74768_a(ability1CooldownTag, ability1CooldownMaxTime);
			itemstack.func_77978_p().func_74768_a(ability2Tag, ability2MaxTime);
			itemstack.func_77978_p().func_74768_a(ability2CooldownTag, ability2CooldownMaxTime);
			itemstack.func_77978_p().func_74768_a(ability3Tag, ability3MaxTime);
			itemstack.func_77978_p().func_74768_a(ability3CooldownTag, ability3CooldownMaxTime);
			itemstack.func_77978_p().func_74768_a(ability4Tag, ability4MaxTime);
			itemstack.func_77978_p().func_74768_a(ability4CooldownTag, ability4CooldownMaxTime);
			itemstack.func_77978_p().func_74768_a(ability5Tag, ability5MaxTime);
			itemstack.func_77978_p().func_74768_a(ability5CooldownTag, ability5CooldownMaxTime);
			itemstack.func_77978_p().func_74768_a(utilityAbilityTag, utilityAbilityMaxTime);
			itemstack.func_77978_p().func_74768_a(utilityAbilityCooldownTag, utilityAbilityCooldownMaxTime);
			itemstack.func_77978_p().func_74768_a(specialAbilityTag, specialAbilityMaxTime);
			itemstack.func_77978_p().func_74768_a(specialAbilityCooldownTag, specialAbilityCooldownMaxTime);
			itemstack.func_77978_p().func_74780_a(versionTag, versionNum);
			// An empty CurrentAbility matches none of the cooldown keys, so renderAbilityStatus
			// draws a zero-length ability bar until a key is pressed.
			itemstack.func_77978_p().func_74778_a("CurrentAbility", "");
		}
	}
	
	/**
	 * Client-only. Draws two vertical bars beside the ability bar GUI: one for the ability whose
	 * key is in CurrentAbility, and a short one for the special ability. Both are sized from the
	 * cooldown counters that onArmorTick advances.
	 */
	@Override
	@SideOnly(Side.CLIENT)
	public void renderAbilityStatus(EntityPlayer player, AbilityBarEventDisplay gui, int posX, int posY){
		ResourceLocation statusTexture = new ResourceLocation("legends", "textures/gui/charge_bar.png");
		int length = 0;
		int length2 = 0;
		LegendsHelper.getCharacter(player);
		ScaledResolution resolution = new ScaledResolution(gui.minecraft, gui.minecraft.field_71443_c, gui.minecraft.field_71440_d);
     	
        int width = resolution.func_78326_a();
        int height = resolution.func_78328_b();
     
        int x = width - 23;
        int y = height - 23;
    	
		 if(SuitCheckerHelper.isWearingVision(player)){
			// Nothing is drawn until setTags has given the stack a tag.
			if(player.func_82169_q(2).func_77942_o()){
				int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
				int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);
				int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
				int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);
				int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);
				int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);
				int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
				int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);
				// Each cooldown is scaled to 0..55 and then to pixels as value/100*90. A full
				// ability 1 cooldown of 30/30 gives 55 and then 49 pixels, while 15/30 gives 27
				// and then 24.
				int ability1 = (int)(((float)ability1Cooldown/(float)ability1CooldownMaxTime) * 55);
				int ability2 = (int)(((float)ability2Cooldown/(float)ability2CooldownMaxTime) * 55);
				int ability3 = (int)(((float)ability3Cooldown/(float)ability3CooldownMaxTime) * 55);
				int ability4 = (int)(((float)ability4Cooldown/(float)ability4CooldownMaxTime) * 55);
				int ability5 = (int)(((float)ability5Cooldown/(float)ability5CooldownMaxTime) * 55);
				int utilityAbility = (int)(((float)utilityAbilityCooldown/(float) utilityAbilityCooldownMaxTime) * 55);
				// The special gauge is scaled to 0..8 instead, so its pixel length tops out at 7
				// (8/100*90 = 7.2), the value the green check below tests. For example, 500/1000
				// gives 4 and then 3 pixels.
				int specialAbility = (int)(((float)specialAbilityCooldown/(float) specialAbilityCooldownMaxTime) * 8);
				
				// Picks the single bar to show from the CurrentAbility key written by the
				// suitAbility methods. If the key matches none of these branches, length stays 0.
				if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability1CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag)){
					length = (int)((ability1/100.0F) * 90);
				}else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability2CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag)){
					length = (int)((ability2/100.0F) * 90);
				}else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability3CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag)){
					length = (int)((ability3/100.0F) * 90);
				}else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability4CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag)){
					length = (int)((ability4/100.0F) * 90);
				}else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability5CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag)){
					length = (int)((ability5/100.0F) * 90);
				}else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(utilityAbilityCooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag)){
					length = (int)((utilityAbility/100.0F) * 90);
				}
				
				length2 = (int)((specialAbility/100.0F) * 90);
				
				gui.minecraft.func_110434_K().func_110577_a(statusTexture);
				// The y argument subtracts length, so a longer bar starts higher above posY - 8.
				gui.func_73729_b(posX + 13, posY - 8 - length, ClassColors.red, 6, 3, length);
				
				//Special ability display
				GL11.glPushMatrix();
		        gui.minecraft.func_110434_K().func_110577_a(statusTexture);
		        
		        // Only a value of exactly 7 counts, and that needs a full 1000 cooldown (999 gives
		        // 6). Any partly recharged value draws red.
		        if(length2 == 7){ //A fully charged special bar is drawn green
		        	gui.func_73729_b(posX + 13, posY - 61 - length2, ClassColors.green, 6, 3, length2);
		        }else{
					gui.func_73729_b(posX + 13, posY - 61 - length2, ClassColors.red, 6, 3, length2);
		        }
		        
		        GL11.glPopMatrix();
			}
		}
	}

	/**
	 * Runs for each piece it is called with while the Vision suit check passes. It seeds the tag,
	 * then advances counters and fires active abilities for the index-2 stack only. The passive
	 * block at the end runs for every piece.
	 */
	@Override
	public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int tick, ItemStack itemStack) //Ability hub for suit
	{
		if(SuitCheckerHelper.isWearingVision(player)){
			// Each piece gets its own tag seeded, although only the index-2 stack's counters are
			// used below.
			setTags(itemStack, player, world);
			
			// A reference comparison: only the exact stack returned by func_82169_q(2) holds the
			// ability state, so the other pieces skip the counter logic.
			if(itemStack == player.func_82169_q(2)){
				int ability1 = itemStack.func_77978_p().func_74762_e(ability1Tag);
				int ability1Cooldown = itemStack.func_77978_p().func_74762_e(ability1CooldownTag);
				int ability2 = itemStack.func_77978_p().func_74762_e(ability2Tag);
				int ability2Cooldown = itemStack.func_77978_p().func_74762_e(ability2CooldownTag);
				int ability3 = itemStack.func_77978_p().func_74762_e(ability3Tag);
				int ability3Cooldown = itemStack.func_77978_p().func_74762_e(ability3CooldownTag);
				int ability4 = itemStack.func_77978_p().func_74762_e(ability4Tag);
				int ability4Cooldown = itemStack.func_77978_p().func_74762_e(ability4CooldownTag);
				int ability5 = itemStack.func_77978_p().func_74762_e(ability5Tag);
				int ability5Cooldown = itemStack.func_77978_p().func_74762_e(ability5CooldownTag);
				int equipAbility = itemStack.func_77978_p().func_74762_e(equipAbilityTag);
				int equipAbilityCooldown = itemStack.func_77978_p().func_74762_e(equipAbilityCooldownTag);
				int utilityAbility = itemStack.func_77978_p().func_74762_e(utilityAbilityTag);
				int utilityAbilityCooldown = itemStack.func_77978_p().func_74762_e(utilityAbilityCooldownTag);
				int specialAbility = itemStack.func_77978_p().func_74762_e(specialAbilityTag);
				int specialAbilityCooldown = itemStack.func_77978_p().func_74762_e(specialAbilityCooldownTag);
				
				// Cooldowns gain one per call only where world.field_72995_K is false and only
				// while PlayerHelper.isSolid holds, so they stall while that check fails. Each one
				// stops at its max.
				if(!world.field_72995_K){
					if(PlayerHelper.isSolid(player)) {
						if(ability1Cooldown < ability1CooldownMaxTime){ //For ability display
							ability1Cooldown++;
						}if(ability2Cooldown < ability2CooldownMaxTime){
							ability2Cooldown++;
						}if(ability3Cooldown < ability3CooldownMaxTime){
							ability3Cooldown++;
						}if(ability4Cooldown < ability4CooldownMaxTime){
							ability4Cooldown++;
						}if(ability5Cooldown < ability5CooldownMaxTime){
							ability5Cooldown++;
						}if(utilityAbilityCooldown < utilityAbilityCooldownMaxTime){
							utilityAbilityCooldown++;
						}if(specialAbilityCooldown < specialAbilityCooldownMaxTime){
							specialAbilityCooldown++;
						}
					}
				}
				
				// Run phase. A counter below its max fires its power and advances by one per call;
				// after suitAbility1 sets it to 0, the beam fires at counts 0, 1, 2 and 3 and
				// stops at 4. The counter advances even when hasCurrentAbility or getWeaknesses
				// blocks the effect, so a blocked run is still used up.
				if(ability1 < ability1MaxTime && PlayerHelper.isSolid(player)){
					if(PlayerHelper.hasCurrentAbility(player)){
						if(!this.getWeaknesses(player)){
							// The MCU alt suit uses solarBeam at strength 1 in place of
							// heatVision. getAbility1 runs the same check to choose the name.
							if(SuitCheckerHelper.isWearingVisionMCU(player)){
								PowersHandler.solarBeam(player, 1);
							}else{
								PowersHandler.heatVision(player);
							}
						}
					}ability1++;
				}if(ability2  < ability2MaxTime && PlayerHelper.isSolid(player)){
					if(PlayerHelper.hasCurrentAbility(player)){
						PowersHandler.disruptor(player);
					}ability2++;
				}if(ability3  < ability3MaxTime && PlayerHelper.isSolid(player)){
					if(PlayerHelper.hasCurrentAbility(player)){
						PowersHandler.cannonBall(player, 10);
					}ability3++;
				}if(ability4  < ability4MaxTime && PlayerHelper.isSolid(player)){
					if(PlayerHelper.hasCurrentAbility(player)){
						if(!this.getWeaknesses(player)){
							// Passes true when telescopic vision is not active, so each one-call
							// run flips it on or off.
							PowersHandler.telescopicVision(player, !AbilityHelper.isAbilityActive(player, Ability.telescopicVision));
						}
					}ability4++;
				}if(ability5  < ability5MaxTime && PlayerHelper.isSolid(player)){
					if(PlayerHelper.hasCurrentAbility(player)){
						if(!this.getWeaknesses(player)){
							PowersHandler.densityIncrease(player, 5);
						}
					}ability5++;
				}if(utilityAbility  < utilityAbilityMaxTime && PlayerHelper.isSolid(player)){
					if(PlayerHelper.hasCurrentAbility(player)){
						if(!this.getWeaknesses(player)){
							// Runs for 100 calls. The last argument is true only when
							// LegendsHelper.getTicks is a multiple of 20, which is about five
							// times per run if the ticks rise by one per call.
							DamageHelper.repairArmorUntilHalf(player, 2, LegendsHelper.getTicks(player) % 20 == 0);
						}
					}utilityAbility++;
				}if(specialAbility  < specialAbilityMaxTime && PlayerHelper.isSolid(player)){
					if(PlayerHelper.hasCurrentAbility(player)){
						if(!this.getWeaknesses(player)){
							// The same power as the MCU ability 1, but at 35 instead of 1 and for
							// 4 calls, followed by the 1000-call cooldown.
							PowersHandler.solarBeam(player, 35);
						}
					}specialAbility++;	
				}
				
				// Every value is written back on each call, changed or not, so the tag holds this
				// call's increments for the key handlers and the renderer.
				itemStack.func_77978_p().func_74768_a(ability1Tag, ability1);
				itemStack.func_77978_p().func_74768_a(ability1CooldownTag, ability1Cooldown);
				itemStack.func_77978_p().func_74768_a(ability2Tag, ability2);
				itemStack.func_77978_p().func_74768_a(ability2CooldownTag, ability2Cooldown);
				itemStack.func_77978_p().func_74768_a(ability3Tag, ability3);
				itemStack.func_77978_p().func_74768_a(ability3CooldownTag, ability3Cooldown);
				itemStack.func_77978_p().func_74768_a(ability4Tag, ability4);
				itemStack.func_77978_p().func_74768_a(ability4CooldownTag, ability4Cooldown);
				itemStack.func_77978_p().func_74768_a(ability5Tag, ability5);
				itemStack.func_77978_p().func_74768_a(ability5CooldownTag, ability5Cooldown);
				itemStack.func_77978_p().func_74768_a(equipAbilityTag, equipAbility);
				itemStack.func_77978_p().func_74768_a(equipAbilityCooldownTag, equipAbilityCooldown);
				itemStack.func_77978_p().func_74768_a(utilityAbilityTag, utilityAbility);
				itemStack.func_77978_p().func_74768_a(utilityAbilityCooldownTag, utilityAbilityCooldown);
				itemStack.func_77978_p().func_74768_a(specialAbilityTag, specialAbility);
				itemStack.func_77978_p().func_74768_a(specialAbilityCooldownTag, specialAbilityCooldown);
			}
			
			// Passive effects applied on every call while the suit check passes, whatever the EMP
			// state.
			LegendsAbilities.fortitude(player, 9);
			LegendsAbilities.mentalDefense(player, 1);
			LegendsAbilities.fireResistance(player, 2);
			LegendsAbilities.waterBreathing(player, 10);
			LegendsAbilities.vacuumAdaptation(player);
			LegendsAbilities.intangibility(player);
			LegendsAbilities.bulletProof(player);
			LegendsImmunities.poison(player);
			LegendsImmunities.hunger(player);
			LegendsImmunities.suffocation(player);
			LegendsImmunities.bleeding(player);
			LegendsWeaknesses.emp(player);
			
			// Under the EMP weakness, the strength, movement, regeneration, vision and flight
			// buffs are withheld and the player is grounded instead.
			if(!this.getWeaknesses(player)){
				LegendsAbilities.strength(player, 25);
				LegendsAbilities.speed(player, 8, -1);
				LegendsAbilities.jumpBoost(player, 3);
				LegendsAbilities.regeneration(player, 2);
				LegendsAbilities.enhancedVision(player);
				LegendsAbilities.flight1(player, 4);
			}else{
				PlayerHelper.setGrounded(player, 1);
			}
		}
	}

	/**
	 * True while func_70644_a reports LegendsEffects.emp on the player. onArmorTick uses it to
	 * block most powers and the active buffs.
	 */
	@Override
	public boolean getWeaknesses(EntityPlayer player) {
		return player.func_70644_a(LegendsEffects.emp);
	}
	
	/**
	 * Key handler. It always records this key in CurrentAbility, but re-arms only when the
	 * cooldown is full. In that case the run counter drops to 0 so onArmorTick fires again, and
	 * the cooldown restarts at 0 only if the previous run had finished (counter equal to its max).
	 * Pressing during cooldown changes only the bar that is shown.
	 */
	@Override
	public void suitAbility1(EntityPlayer player) //Ability 1
	{
		if(SuitCheckerHelper.isWearingVision(player)){
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability1CooldownTag);
			int ability1 = player.func_82169_q(2).func_77978_p().func_74762_e(ability1Tag);
			int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
			
			if(ability1Cooldown >= ability1CooldownMaxTime){
				player.func_82169_q(2).func_77978_p().func_74768_a(ability1Tag, 0);
				if(ability1 == ability1MaxTime){
					player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 0);
				}
			}
		}
	}

	/**
	 * Same re-arm rule as suitAbility1. With a one-call run, the disruptor fires once and then
	 * needs 150 calls of cooldown.
	 */
	@Override
	public void suitAbility2(EntityPlayer player) //Ability 2
	{
		if(SuitCheckerHelper.isWearingVision(player)){
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability2CooldownTag);
			int ability2 = player.func_82169_q(2).func_77978_p().func_74762_e(ability2Tag);
			int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);
			
			if(ability2Cooldown >= ability2CooldownMaxTime){
				player.func_82169_q(2).func_77978_p().func_74768_a(ability2Tag, 0);
				if(ability2 == ability2MaxTime){
					player.func_82169_q(2).func_77978_p().func_74768_a(ability2CooldownTag, 0);
				}
			}
		}
	}
	
	/**
	 * Same re-arm rule; the single cannonball call is followed by a 200-call cooldown.
	 */
	@Override
	public void suitAbility3(EntityPlayer player) //Ability 3
	{
		if(SuitCheckerHelper.isWearingVision(player)){
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability3CooldownTag);
			int ability3 = player.func_82169_q(2).func_77978_p().func_74762_e(ability3Tag);
			int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
			
			if(ability3Cooldown >= ability3CooldownMaxTime){
				player.func_82169_q(2).func_77978_p().func_74768_a(ability3Tag, 0);
				if(ability3 == ability3MaxTime){
					player.func_82169_q(2).func_77978_p().func_74768_a(ability3CooldownTag, 0);
				}
			}
		}
	}

	/**
	 * Same re-arm rule. The 10-call cooldown lets telescopic vision be toggled again soon after.
	 */
	@Override
	public void suitAbility4(EntityPlayer player){ //Ability 4
		if(SuitCheckerHelper.isWearingVision(player)){
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability4CooldownTag);
			int ability4 = player.func_82169_q(2).func_77978_p().func_74762_e(ability4Tag);
			int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);
			
			if(ability4Cooldown >= ability4CooldownMaxTime){
				player.func_82169_q(2).func_77978_p().func_74768_a(ability4Tag, 0);
				if(ability4 == ability4MaxTime){
					player.func_82169_q(2).func_77978_p().func_74768_a(ability4CooldownTag, 0);
				}
			}
		}
	}
	
	/**
	 * Same re-arm rule; density increase runs for 30 calls and then needs 100 calls of cooldown.
	 */
	@Override
	public void suitAbility5(EntityPlayer player) //Ability 5
	{
		if(SuitCheckerHelper.isWearingVision(player)){
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability5CooldownTag);
			int ability5 = player.func_82169_q(2).func_77978_p().func_74762_e(ability5Tag);
			int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);
			
			if(ability5Cooldown >= ability5CooldownMaxTime){
				player.func_82169_q(2).func_77978_p().func_74768_a(ability5Tag, 0);
				if(ability5 == ability5MaxTime){
					player.func_82169_q(2).func_77978_p().func_74768_a(ability5CooldownTag, 0);
				}
			}
		}
	}
	
	/**
	 * Same re-arm rule; the repair runs for 100 calls and then needs 500 calls of cooldown.
	 */
	@Override
	public void utilityAbility(EntityPlayer player) //Utility ability
	{
		if(SuitCheckerHelper.isWearingVision(player)){
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", utilityAbilityCooldownTag);
			int utilityAbility = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityTag);
			int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
			
			if(utilityAbilityCooldown >= utilityAbilityCooldownMaxTime){
				player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityTag, 0);
				if(utilityAbility == utilityAbilityMaxTime){
					player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityCooldownTag, 0);
				}
			}
		}
	}
	
	/**
	 * Same re-arm rule; a 4-call solar beam and then a 1000-call cooldown. The special bar in
	 * renderAbilityStatus turns green only when that cooldown is full again.
	 */
	@Override
	public void specialAbility(EntityPlayer player) //Special ability
	{
		if(SuitCheckerHelper.isWearingVision(player)){
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", specialAbilityCooldownTag);
			int specialAbility = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityTag);
			int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);
			
			if(specialAbilityCooldown >= specialAbilityCooldownMaxTime){
				player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityTag, 0);
				if(specialAbility == specialAbilityMaxTime){
					player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityCooldownTag, 0);
				}
			}
		}
	}

	@Override
	public Item getHelmet() {
		return visionHelmet;
	}

	@Override
	public Item getChestplate() {
		return visionChest;
	}

	@Override
	public Item getLeggings() {
		return visionLegs;
	}

	@Override
	public Item getBoots() {
		return visionBoots;
	}

	/**
	 * Each setter stores into the shared static field and returns it, so the last assignment wins
	 * for all instances.
	 */
	@Override
	public Item setHelmetItem(Item item) {
		visionHelmet = item;
		return visionHelmet;
	}

	@Override
	public Item setChestItem(Item item) {
		visionChest = item;
		return visionChest;
	}

	@Override
	public Item setLegsItem(Item item) {
		visionLegs = item;
		return visionLegs;
	}

	@Override
	public Item setBootsItem(Item item) {
		visionBoots = item;
		return visionBoots;
	}
	
	@Override
	public String getMaskExtensionName(){
		return "Head";
	}
	
	/**
	 * Always returns true, so every hasAlts check in this class takes its alt branch.
	 */
	@Override
	public boolean hasAlts(){
		return true;
	}
	
	/**
	 * Builds a new list on each call. Index 0 is "mcu", which lines up with index 0 in
	 * getAltNames, getAltCost and getAltSuitModelID. The same string is the alt folder and
	 * item-name segment in getArmorIconName.
	 */
	@Override
	public ArrayList getAltSuits(){
		ArrayList altSuit = new ArrayList();
		if(this.hasAlts()){
			altSuit.add("mcu");
		}
		return altSuit;
	}
	
	/**
	 * Any index other than 0 gives an empty name.
	 */
	@Override
	public String getAltNames(int pos){
		String altName = "";
		if(pos == 0) altName = "MCU";
		return altName;
	}
	
	/**
	 * Any index other than 0 gives a cost of 0.
	 */
	@Override
	public int getAltCost(int pos){
		int cost = 0;
		if(pos == 0) cost = 25;
		return cost;
	}
	
	/**
	 * Appends with no bounds or duplicate check and returns the shared static list itself.
	 */
	@Override
	public ArrayList setAltSuitsItem(Item item){
		if(hasAlts()){
			altSuitItems.add(item);
		}
		return altSuitItems;
	}
	
	@Override
	public ArrayList getAltSuitsItem(){
		return altSuitItems;
	}

	/**
	 * Alt index 0 maps to model 98; any other index falls back to the default 97 that
	 * getArmorModel also uses.
	 */
	@Override
	public int getAltSuitModelID(int altPos){
		int modelID = 97;
		if(hasAlts() && altPos == 0){
			modelID = 98;
		}
		return modelID;
	}
	
	@Override
	public int getCost() {
		return 41300;
	}

	/**
	 * Builds a new list on each call. In the three-argument stacks, the second value is the count
	 * and the third is the item damage value that picks a variant.
	 */
	@Override
	public List<ItemStack> getMaterials() {
		List<ItemStack> materials = Lists.newArrayList();
		
		materials.add(new ItemStack(RegisterItemsSuperHeroes.vibranium, 24));
		materials.add(new ItemStack(RegisterItems.fabric, 22, 3));
		materials.add(new ItemStack(RegisterItems.fabric, 11, 4));
		materials.add(new ItemStack(RegisterItems.stainedLeather, 4, 3));
		materials.add(new ItemStack(RegisterItems.stainedTitanium, 4, 1));
		materials.add(new ItemStack(RegisterItems.stainedTitanium, 3, 3));
		
		return materials;
	}

	@Override
	public String getAlias() {
		return "N/A";
	}
	
	/**
	 * Client-only text for the character screen. The numbers are literals, so they must be kept in
	 * step by hand with the values onArmorTick passes to LegendsAbilities (strength 25, speed 8,
	 * jump 3, fortitude 9 and so on).
	 */
	@Override
	@SideOnly(Side.CLIENT)
	public ArrayList generatePowersTag(){
		ArrayList<String> powers = new ArrayList();
		
		  powers.add(LegendsChatFormat.bold + "Alter-Ego: " + LegendsChatFormat.reset + this.getAlias());
		  powers.add(LegendsChatFormat.bold + "Class: " + LegendsChatFormat.reset +"Tank");
		  powers.add(LegendsChatFormat.bold + "Health: " + LegendsChatFormat.reset + "20");
		  powers.add(LegendsChatFormat.bold + "Strength: " + LegendsChatFormat.reset + "25");
		  powers.add(LegendsChatFormat.bold + "Speed: " + LegendsChatFormat.reset + "8 (When Sprinting)");
		  powers.add(LegendsChatFormat.bold + "Jump Boost: " + LegendsChatFormat.reset + "3");
		  powers.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + "9");
		  powers.add(LegendsChatFormat.bold + "Mental Defense: " + LegendsChatFormat.reset +"1");
		  powers.add(LegendsChatFormat.bold + "Regeneration: " + LegendsChatFormat.reset + "2");
		  powers.add(LegendsChatFormat.bold + "Fire Resistance: " + LegendsChatFormat.reset + "2");
		  powers.add(LegendsChatFormat.bold + "Flight: " + LegendsChatFormat.reset + "4");
		  powers.add(LegendsChatFormat.bold + "Enhanced Vision");
		  powers.add(LegendsChatFormat.bold + "Vacuum Adaptation");
		  powers.add(LegendsChatFormat.bold + "Bulletproof");
		  powers.add(LegendsChatFormat.bold + "Ability 1: " + LegendsChatFormat.reset + this.getAbility1());
		  powers.add(LegendsChatFormat.bold + "Ability 2: " + LegendsChatFormat.reset +  this.getAbility2());
		  powers.add(LegendsChatFormat.bold + "Ability 3: " + LegendsChatFormat.reset +  this.getAbility3());
		  powers.add(LegendsChatFormat.bold + "Ability 4: " + LegendsChatFormat.reset + this.getAbility4());
		  powers.add(LegendsChatFormat.bold + "Ability 5: " + LegendsChatFormat.reset + this.getAbility5());
		  powers.add(LegendsChatFormat.bold + "Equip: " + LegendsChatFormat.reset + this.getEquipAbility());
		  powers.add(LegendsChatFormat.bold + "Utility: " + LegendsChatFormat.reset +this.getUtilityAbility());
		  powers.add(LegendsChatFormat.bold + "Special: " + LegendsChatFormat.reset + this.getSpecialAbility());
		  powers.add("");
		  powers.add(LegendsChatFormat.bold + "Special Description:");
		  powers.add("Vision uses his connection to his");
		  powers.add("power source to release a powerful");
		  powers.add("beam.");
		  powers.add("");
		  powers.add(LegendsChatFormat.bold + "Immunities:");
		  powers.add("- Poison");
		  powers.add("- Hunger");
		  powers.add("- Suffocation");
		  powers.add("- Bleeding");
		  powers.add("");
		  powers.add(LegendsChatFormat.bold + "Weaknesses:");
		  powers.add("- EMP");
		  
		  return powers;
	}
	
	/**
	 * Checks the client's own player through the static Minecraft.func_71410_x().field_71439_g, so
	 * the name depends on the viewer's suit. This matches the MCU branch onArmorTick takes for the
	 * same ability.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public String getAbility1() {
		if(SuitCheckerHelper.isWearingVisionMCU(Minecraft.func_71410_x().field_71439_g)){
			return "Mind Stone Blast";
		}else{
			return "Optic Beams";
		}
	}

	@Override
	public String getAbility2() {
		return "Physical Disruptor";
	}

	@Override
	public String getAbility3() {
		return "Cannonball";
	}

	@Override
	public String getAbility4() {
		return "Telescopic Vision";
	}

	@Override
	public String getAbility5() {
		return "Density Increase";
	}

	@Override
	public String getEquipAbility() {
		return "Intagibility";
	}

	@Override
	public String getUtilityAbility() {
		return "Self-Repair (to 50%)";
	}

	@Override
	public String getSpecialAbility() {
		return "Solar Beam";
	}

	/**
	 * Fixed text lines in display order. Words are split by hand with hyphens to keep each line
	 * short.
	 */
	@Override
	public ArrayList getBio() {
		ArrayList<String> bio = new ArrayList();
		
		bio.add("Vision is at the top of the most dangerous");
		bio.add("list. His ability to become intangible can void");
		bio.add("most attacks. However, by the use of elect-");
		bio.add("ric, fire, and ice attacks you can break his");
		bio.add("phasing and land a solid blow. Stunning him");
		bio.add("would probably be best.");
		
		return bio;
	}
}
