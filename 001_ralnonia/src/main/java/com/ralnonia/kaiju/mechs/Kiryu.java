/*
 * Defines a mech character whose abilities run on integer counters kept in the compound tag of the
 * slot-2 armor stack. setTags seeds those counters once. Each ability method arms its ability by
 * zeroing the counter and spending the cooldown. onArmorTick then advances the cooldowns, fires
 * any armed power on its next call and writes every counter back. renderAbilityStatus reads the
 * same cooldown keys to draw eight small bars, so tag names and maximums must agree across these
 * paths.
 */
package com.ralnonia.kaiju.mechs;

import com.google.common.collect.Lists;
import com.ralnonia.kaiju.client.models.mechs.ModelKiryu;
import com.ralnonia.kaiju.management.KaijuCreativeTabs;
import com.ralnonia.kaiju.management.KaijuHelper;
import com.ralnonia.kaiju.management.KiryuHelper;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsImmunities;
import com.ralnonia.legends.abilities.LegendsWeaknesses;
import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.abilities.classpowers.ClassAbility;
import com.ralnonia.legends.abilities.status.StatusAbility;
import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.handlers.AbilityBarEventDisplay;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.management.ArmorType;
import com.ralnonia.legends.management.ClassColors;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsDurability;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsStringFormatter;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.SuitDefenseTypes;
import com.ralnonia.legends.management.SuitInfo;
import com.ralnonia.legends.management.characters.LegendsCharacter;
import com.ralnonia.legends.management.interfaces.IComposure;
import com.ralnonia.legends.management.interfaces.ICustomModel;
import com.ralnonia.legends.management.interfaces.ICustomSize;
import com.ralnonia.legends.management.interfaces.IMaxRank;
import com.ralnonia.legends.management.interfaces.IMech;
import com.ralnonia.legends.management.interfaces.IMoving;
import com.ralnonia.legends.management.interfaces.IRoleType;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.proxies.ClientProxy;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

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
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

import org.apache.commons.lang3.text.WordUtils;
import org.lwjgl.opengl.GL11;

/**
 * Per-player ability state lives in the stack's tag and in LegendsProperties values looked up per
 * player, not in fields of this class. The instance fields below are constants read by the tag,
 * tick and render code.
 */
public class Kiryu  extends LegendsCharacter implements IMech, ICustomModel, ICustomSize, IRoleType, IMaxRank, IMoving, IComposure{

	/**
	 * These are static, so every Kiryu instance shares the same four items. The setHelmetItem,
	 * setChestItem, setLegsItem and setBootsItem methods below fill them, and the matching getters
	 * return them.
	 */
	public static Item kiryuHelmet; public static Item kiryuChest; public static Item kiryuLegs; public static Item kiryuBoots;
	/**
	 * Shared raw list of alternate-suit items. setAltSuitsItem adds to it only when hasAlts is
	 * true, which this class never returns, so this class's own code never puts anything into it.
	 */
	public static ArrayList altSuitItems = new ArrayList();

	ItemStack prevChestplate; ItemStack prevLeggings; ItemStack prevBoots;

	// Ability constants.
	private String versionTag 						= "Version";
	/**
	 * setTags writes this number under versionTag, but it only tests whether that key exists and
	 * never compares the stored number with this field.
	 */
	private double versionNum 						= 8.61;

	/**
	 * Each "MaxTime" is the resting value of an ability counter. setTags seeds the counter at 1,
	 * and an ability method drops it to 0 to arm it. The next onArmorTick call fires the power and
	 * increments the counter back to 1, so an armed ability fires on exactly one call.
	 */
	private int ability1MaxTime 					= 1;
	/**
	 * Each "CooldownMaxTime" is both the full value of a cooldown counter and the threshold an
	 * ability method needs before arming. onArmorTick adds one per call while world.field_72995_K
	 * is false, so after ability 1 fires it takes 300 such calls to reach 300 again. It is also
	 * the divisor for the bar in renderAbilityStatus.
	 */
	private int ability1CooldownMaxTime 			= 300;
	private int ability2MaxTime 					= 1;
	private int ability2CooldownMaxTime 			= 400;
	private int ability3MaxTime						= 1;
	private int ability3CooldownMaxTime 			= 200;	
	private int ability4MaxTime 					= 1;
	private int ability4CooldownMaxTime 			= 500;
	private int ability5MaxTime		 				= 1;	
	private int ability5CooldownMaxTime 			= 500;
	private int equipAbilityMaxTime		 			= 1;
	private int equipAbilityCooldownMaxTime 		= 200;
	private int utilityAbilityMaxTime		 		= 1;	
	private int utilityAbilityCooldownMaxTime 		= 500;
	private int specialAbilityMaxTime		 		= 1;	
	/**
	 * At 1000 counts the special cooldown is the longest, and it is the only one
	 * renderAbilityStatus scales over 8 steps instead of 5.
	 */
	private int specialAbilityCooldownMaxTime 		= 1000;

	/**
	 * These strings are the NBT keys shared by setTags, onArmorTick, the ability methods and
	 * renderAbilityStatus. The cooldown keys are also the values stored under "CurrentAbility".
	 * Renaming one changes which key is read from stacks that already exist.
	 */
	private String ability1Tag						= "ability1";
	private String ability1CooldownTag 				= "ability1Cooldown";
	private String ability2Tag						= "ability2";
	private String ability2CooldownTag 				= "ability2Cooldown";
	private String ability3Tag 						= "ability3";
	private String ability3CooldownTag				= "ability3Cooldown";
	private String ability4Tag						= "ability4";
	private String ability4CooldownTag 				= "ability4Cooldown";
	private String ability5Tag 						= "ability5";
	private String ability5CooldownTag				= "ability5Cooldown";
	private String equipAbilityTag					= "equipAbility";
	private String equipAbilityCooldownTag			= "equipAbilityCooldown";
	private String utilityAbilityTag					= "utilityAbility";
	private String utilityAbilityCooldownTag 		= "utilityAbilityCooldown";
	private String specialAbilityTag 					= "specialAbility";
	private String specialAbilityCooldownTag			= "specialAbilityCooldown";





	/**
	 * This name forms part of the item-name string that getArmorModel compares against
	 * ("item.sum.kiryu.<armor type name>") when alts are enabled.
	 */
	public String getName (){
		return "kiryu";
	}
	public String getDisplayName(){
		return "Kiryu";
	}	
	/**
	 * Returns 6 for every player and alt; neither argument is consulted.
	 */
	public int getTier(EntityPlayer player, String alt){
		return 6;
	}
	public double getDefense(){
		return SuitDefenseTypes.extreme;
	}
	public SuitInfo getSuitInfo(){
		return new SuitInfo(LegendsDurability.extremeDur, SuitDefenseTypes.ratio, SuitDefenseTypes.noEnchant);
	}
	/**
	 * Rank is fixed at 0, getSkillPoints hands back null, and rankUp does nothing.
	 */
	public int getRank(EntityPlayer player){ return 0;}
	public LegendsProperties getSkillPoints(EntityPlayer player){
		return null;
	}
	public void rankUp(EntityPlayer player){

	}
	public CreativeTabs getCreativeTab(){
		return KaijuCreativeTabs.mechsTab;
	}
	public ClassAbility getClassAbility(EntityPlayer player) {
		return ClassAbility.kiryu;
	}	
	/**
	 * Player model size compared to suit.
	 */
	public float getSupposedSize(EntityLivingBase player){
		// The same value is returned for any entity; getDistanceOffset and getEyeHeight below are
		// constants as well.
		return 62F;
	}
	/**
	 * Only a player for whom PlayerHelper.isSwimming is true gets the lower offset of 30. Any
	 * other player, and any non-player entity, gets 105.
	 */
	public float getPlayerOffset(EntityLivingBase player){
		if (player instanceof EntityPlayer){
			if (PlayerHelper.isSwimming((EntityPlayer)player)){
				return 30;
			} else return 105;
		} else return 105;
	}
	public float getDistanceOffset(EntityLivingBase player){
		return 100F;
	}
	public float getEyeHeight(EntityLivingBase player){
		return 65.8F;
	}

	/**
	 * ICustomModel
	 */
	public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity) {
		// Leggings map to layer 2 and every other ArmorType maps to layer 1.
		int layer = onArmorType == ArmorType.LEGGINGS ? 2 : 1;
		// Gives a three-step wear level by comparing func_77960_j() with func_77958_k(): above
		// half plus a quarter gives 2, above half gives 1, otherwise 0. Both thresholds use
		// integer division, so with func_77958_k() at 10 the upper threshold is 5 + 2 = 7, not
		// 7.5. A value of 8 then gives 2, 6 gives 1 and 5 gives 0.
		int damageAmount =  stack.func_77960_j() > (stack.func_77958_k()/2) + (stack.func_77958_k()/4) ? 2 : stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0;
		String defaultTexture = "legends:textures/models/blank.png";
		// Players and EntityStand instances get the blank texture path; getArmorModel applies the
		// same two-type filter before returning a model.
		if (entity instanceof EntityPlayer || entity instanceof EntityStand){
			return defaultTexture;

		}

		// Any other entity type gets null.
		return null;
	} 
	@SideOnly(Side.CLIENT)
	public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int  armorSlot, ArmorType onArmorType)
	{
		// Starts as a plain ModelBiped. If alts were enabled and no item name matched, this plain
		// model is the one that gets configured and returned.
		ModelBiped armorModel = new ModelBiped();
		int type = ((ItemArmor)itemStack.func_77973_b()).field_77881_a;
		int defaultArmorModelID = 0;
		if (itemStack != null){
			// hasAlts returns false in this class, so the else branch always runs and model id 0
			// is used. The name-matching path matters only if hasAlts is changed.
			if (hasAlts()){
				if (itemStack.func_77973_b().func_77658_a().equals("item.sum." + this.getName() + "." + onArmorType.name)){
					armorModel = (ModelPlayer)ClientProxy.getArmorModel(defaultArmorModelID);
				}
				// Each alt whose name forms "item.sum.kiryu.<alt>.<armor type>" selects the model
				// id from getAltSuitModelID. A later match overwrites an earlier one, and the cast
				// expects ClientProxy to return a ModelPlayer for those ids.
				for (int i = 0; i < this.getAltSuits().size(); i++){
					if (itemStack.func_77973_b().func_77658_a().equals("item.sum." + this.getName() + "." + this.getAltSuits().get(i).toString() + "." + onArmorType.name)){
						armorModel = (ModelPlayer)ClientProxy.getArmorModel(this.getAltSuitModelID(i));
					}
				}
			} else armorModel = ClientProxy.getArmorModel(defaultArmorModelID);

			// The null test guards the ClientProxy result; when it is null, the method skips all
			// part setup and falls through to return null.
			if (armorModel != null){
				// Part visibility by armorSlot works as follows. Slot 0 shows field_78116_c and
				// field_78114_d. Slot 1 shows field_78115_e, field_78112_f and field_78113_g. Slot
				// 2 shows field_78115_e, field_78123_h and field_78124_i. Slot 3 shows only
				// field_78123_h and field_78124_i. Any other slot number leaves every listed part
				// hidden.
				armorModel.field_78116_c.field_78806_j 	=  armorSlot == 0;
				armorModel.field_78114_d.field_78806_j =  armorSlot == 0;
				armorModel.field_78115_e.field_78806_j 	= (armorSlot == 1 || armorSlot == 2);
				armorModel.field_78112_f.field_78806_j = armorSlot == 1;
				armorModel.field_78113_g.field_78806_j = armorSlot == 1;
				armorModel.field_78123_h.field_78806_j = armorSlot == 2 || armorSlot == 3;
				armorModel.field_78124_i.field_78806_j = armorSlot == 2 || armorSlot == 3;

				// Pose flags are copied from the entity on every call. field_78118_o is reset to
				// false so that only the use-action check below can set it for this entity.
				armorModel.field_78117_n = entityLiving.func_70093_af();
				armorModel.field_78093_q = entityLiving.func_70115_ae();
				armorModel.field_78091_s = entityLiving.func_70631_g_();
				armorModel.field_78118_o = false;

				// Only a ModelPlayer receives the slot number, since the assignment is guarded by
				// the instanceof test.
				if (armorModel instanceof ModelPlayer) {
					ModelPlayer model = (ModelPlayer)armorModel;
					model.armorSlot = armorSlot;
				}

				if (entityLiving instanceof EntityPlayer) {
					armorModel.field_78120_m = ((EntityPlayer)entityLiving).func_82169_q(0) != null ? 1 : 0;
					armorModel.field_78120_m = ((EntityPlayer)entityLiving).func_71045_bC() != null ? 1 : 0;

					// When func_71057_bx() is positive, the EnumAction of the func_71045_bC()
					// stack picks the pose. block sets field_78120_m to 3 and bow sets
					// field_78118_o; any other action leaves the values set above.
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
				// The model is configured for any entity but returned only for players and
				// EntityStand, matching getArmorIconName; every other entity gets null.
				if (entityLiving instanceof EntityPlayer || entityLiving instanceof EntityStand){
					return armorModel;
				}

			}
			return null;	

		} else return null;



	}

	/**
	 * Ability tags.
	 */
	public void setTags(ItemStack itemstack, EntityPlayer player, World world){
		// Defaults are written only to a stack without the version key (a rename is kept). A stack
		// that carries it keeps its stored values even if the constants here change.
		if (!itemstack.func_77942_o() || !itemstack.func_77978_p().func_74764_b(versionTag)){
			NBTTagCompound compound = new NBTTagCompound();
			// The new compound is attached only when the stack has none. When a tag exists but
			// lacks versionTag, the defaults go into that existing tag and its other keys survive.
			if (!itemstack.func_77942_o()) itemstack.func_77982_d(compound);
			// Defaults put each ability counter at its MaxTime (idle, nothing armed) and each
			// cooldown at its maximum, so a freshly seeded suit can use every ability at once. For
			// example, ability1Cooldown starts at 300, which passes the ">=
			// ability1CooldownMaxTime" test in suitAbility1.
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
			itemstack.func_77978_p().func_74768_a(equipAbilityTag, equipAbilityMaxTime);	
			itemstack.func_77978_p().func_74768_a(equipAbilityCooldownTag, equipAbilityCooldownMaxTime);
			itemstack.func_77978_p().func_74768_a(utilityAbilityTag, utilityAbilityMaxTime);	
			itemstack.func_77978_p().func_74768_a(utilityAbilityCooldownTag, utilityAbilityCooldownMaxTime);
			itemstack.func_77978_p().func_74768_a(specialAbilityTag, specialAbilityMaxTime);	
			itemstack.func_77978_p().func_74768_a(specialAbilityCooldownTag, specialAbilityCooldownMaxTime);
			// Once this key is written, later setTags calls from onArmorTick write nothing, so the
			// counters read there are the live ones.
			itemstack.func_77978_p().func_74780_a(versionTag, versionNum);
			// Stays an empty string until an ability method stores its cooldown key here.
			itemstack.func_77978_p().func_74778_a("CurrentAbility", "");
		}
	}


	@SideOnly(Side.CLIENT)
	public void renderAbilityStatus(EntityPlayer player, AbilityBarEventDisplay gui, int posX, int posY){
		// All eight bars bind this same texture before drawing.
		ResourceLocation statusTexture = new ResourceLocation("legends", "textures/gui/charge_bar.png");

		int length1 = 0;
		int length2 = 0;
		int length3 = 0;
		int length4 = 0;
		int length5 = 0;
		int length6 = 0;
		int length7 = 0;
		int length8 = 0;
		LegendsCharacter character = LegendsHelper.getCharacter(player);
		ScaledResolution resolution = new ScaledResolution(gui.minecraft, gui.minecraft.field_71443_c, gui.minecraft.field_71440_d);
		int width = resolution.func_78326_a();
		int height = resolution.func_78328_b();		
		int x = width - 23;
		int y = height - 23;

		// Drawing requires isWearingKiryu and a tag on the slot-2 stack; the stored cooldowns are
		// read from that tag.
		if (SuitCheckerHelper.isWearingKiryu(player) && player.func_82169_q(2).func_77942_o()){
			int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
			int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);
			int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
			int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);
			int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);
			int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);
			int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
			int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);

			// Each cooldown fraction is cut down to a whole step from 0 to 5. For ability1 at 150
			// of 300, 0.5 × 5 = 2.5 truncates to 2, and only a full 300 reaches 5.
			int ability1 = (int)(((float)ability1Cooldown/ability1CooldownMaxTime)*5);
			int ability2 = (int)(((float)ability2Cooldown/ability2CooldownMaxTime)*5);
			int ability3 = (int)(((float)ability3Cooldown/ability3CooldownMaxTime)*5);
			int ability4 = (int)(((float)ability4Cooldown/ability4CooldownMaxTime)*5);
			int ability5 = (int)(((float)ability5Cooldown/ability5CooldownMaxTime)*5);
			int equipAbility = (int)(((float)equipAbilityCooldown/equipAbilityCooldownMaxTime)*5);
			int utilityAbility = (int)(((float)utilityAbilityCooldown/utilityAbilityCooldownMaxTime)*5);
			// The special bar uses 8 steps instead. 875 of 1000 gives 7, and 999 gives 7.992,
			// still 7; only 1000 gives 8.
			int specialAbility = (int)(((float)specialAbilityCooldown/specialAbilityCooldownMaxTime)*8);

			// Steps become pixel lengths as step / 100 × 90, truncated. Step 2 gives 1.8 → 1, and
			// the top step 5 gives 4.5 → 4, so a regular bar is at most 4 long. For the special
			// bar, 7 gives 6.3 → 6 and 8 gives 7.2 → 7.
			length1 = (int)((((float)ability1/100))*90);
			length2 = (int)((((float)ability2/100))*90);
			length3 = (int)((((float)ability3/100))*90);
			length4 = (int)((((float)ability4/100))*90);
			length5 = (int)((((float)ability5/100))*90);
			length6 = (int)((((float)equipAbility/100))*90);
			length7 = (int)((((float)utilityAbility/100))*90);
			length8 = (int)((((float)specialAbility/100))*90);

			GL11.glPushMatrix();
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			// Subtracting the length from the y value keeps y plus length fixed at posY − 54, so
			// the bar lengthens upward from that line. The next six bars use the same form at
			// offsets 46, 38, 30, 22, 14 and 6, eight apart.
			gui.func_73729_b(posX + 13, (posY - 54) - length1, ClassColors.yellow, 6, 3, length1);	
			GL11.glPopMatrix();

			GL11.glPushMatrix();
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			gui.func_73729_b(posX + 13, (posY - 46) - length2, ClassColors.yellow, 6, 3, length2);	
			GL11.glPopMatrix();

			GL11.glPushMatrix();
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			gui.func_73729_b(posX + 13, (posY - 38) - length3, ClassColors.yellow, 6, 3, length3);		
			GL11.glPopMatrix();

			GL11.glPushMatrix();
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			gui.func_73729_b(posX + 13, (posY - 30) - length4, ClassColors.yellow, 6, 3, length4);		
			GL11.glPopMatrix();

			GL11.glPushMatrix();
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			gui.func_73729_b(posX + 13, (posY - 22) - length5, ClassColors.yellow, 6, 3, length5);	
			GL11.glPopMatrix();

			GL11.glPushMatrix();
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			gui.func_73729_b(posX + 13, (posY - 14) - length6, ClassColors.yellow, 6, 3, length6);	
			GL11.glPopMatrix();	

			GL11.glPushMatrix();
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			gui.func_73729_b(posX + 13, (posY - 6) - length7, ClassColors.yellow, 6, 3, length7);	
			GL11.glPopMatrix();	

			// The special bar sits above the others at offset 61.
			GL11.glPushMatrix();
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			// A full special bar (length 7) is drawn green, otherwise red.
			if (length8 == 7)gui.func_73729_b(posX + 13, (posY - 61) - length8, ClassColors.green, 6, 3, length8);
			else gui.func_73729_b(posX + 13, (posY - 61) - length8, ClassColors.red, 6, 3, length8);	
			GL11.glPopMatrix();	


		}
	}	
	/**
	 * Relies on repeated calls while the suit is worn. Each call reseeds tags if needed, handles
	 * the ability counters when the passed stack is the slot-2 stack, and then reapplies passive
	 * effects and immunities. Everything is skipped unless isWearingKiryu holds.
	 */
	public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int slot, ItemStack itemStack){
		LegendsCharacter character = LegendsHelper.getCharacter(player);
		if (SuitCheckerHelper.isWearingKiryu(player)){
			// Tags must exist before the reads that follow. setTags does nothing once the stack
			// has the version key.
			this.setTags(itemStack, player, world);	


			// This is an identity comparison, not equality: only the exact stack object in slot 2
			// drives the counters. Calls made with other pieces therefore neither advance
			// cooldowns nor fire powers.
			if (itemStack == player.func_82169_q(2)){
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

				// Cooldowns advance by one per call, capped at their maximum, and only when
				// world.field_72995_K is false. Otherwise they are written back unchanged.
				if (!world.field_72995_K){
					if (ability1Cooldown < ability1CooldownMaxTime) ability1Cooldown++;
					if (ability2Cooldown < ability2CooldownMaxTime) ability2Cooldown++;
					if (ability3Cooldown < ability3CooldownMaxTime) ability3Cooldown++;
					if (ability4Cooldown < ability4CooldownMaxTime) ability4Cooldown++;
					if (ability5Cooldown < ability5CooldownMaxTime) ability5Cooldown++;
					if (equipAbilityCooldown < equipAbilityCooldownMaxTime) equipAbilityCooldown++;
					if (utilityAbilityCooldown < utilityAbilityCooldownMaxTime) utilityAbilityCooldown++;
					if (specialAbilityCooldown < specialAbilityCooldownMaxTime) specialAbilityCooldown++;
				}

				// An armed counter (below its MaxTime of 1) returns to 1 on this call whether or
				// not the power fires, so the power gets a single chance. The cooldown spent when
				// arming is not refunded. For example, if jet boosters start between suitAbility3
				// and this call, spiralClaw is skipped while ability3Cooldown still climbs from 0.
				if (ability1 < ability1MaxTime){
					// The fire-time gates repeat the arming checks; for ability 1, the roar ticks
					// from KiryuHelper must still equal exactly 40 on this call.
					if (PlayerHelper.hasCurrentAbility(player) && KiryuHelper.getRoaringTicks(player) == 40) PowersHandler.twinMaserCannons(player, 5);
					ability1++;
				}
				if (ability2 < ability2MaxTime){
					// Railguns fire only while jet boosters are at or below 0 and
					// KiryuHelper.hasBackpack holds, the same gates suitAbility2 applies.
					if (PlayerHelper.hasCurrentAbility(player) && LegendsProperties.KIRYU_JET_BOOSTERS.get(player) <= 0 && KiryuHelper.hasBackpack(player)) PowersHandler.railguns(player, 4);
					ability2++;
				}
				if (ability3 < ability3MaxTime){
					// Spiral claw, like tail whip below, needs both cannon properties at exactly 0
					// and jet boosters at or below 0, matching the outer test in suitAbility3 and
					// suitAbility4.
					if (PlayerHelper.hasCurrentAbility(player) && LegendsProperties.TWIN_MASER_CANNONS.get(player) == 0 && 
							LegendsProperties.ABSOLUTE_ZERO_CANNON.get(player) == 0 && LegendsProperties.KIRYU_JET_BOOSTERS.get(player) <= 0) PowersHandler.spiralClaw(player, 10);
					ability3++;
				}
				if (ability4 < ability4MaxTime){
					if (PlayerHelper.hasCurrentAbility(player) && LegendsProperties.TWIN_MASER_CANNONS.get(player) == 0 && 
							LegendsProperties.ABSOLUTE_ZERO_CANNON.get(player) == 0 && LegendsProperties.KIRYU_JET_BOOSTERS.get(player) <= 0) PowersHandler.tailWhip(player, 360);
					ability4++;
				}
				if (ability5 < ability5MaxTime){
					// Interlocking rockets recheck only the backpack at fire time; the
					// field_70122_E requirement of suitAbility5 applies when arming, not here.
					if (PlayerHelper.hasCurrentAbility(player) && KiryuHelper.hasBackpack(player)) PowersHandler.interlockingRockets(player, 4);
					ability5++;
				}
				if (equipAbility < equipAbilityMaxTime){
					// Maser blade needs both cannon properties at 0 and the backpack, and it is
					// passed true rather than a number.
					if (PlayerHelper.hasCurrentAbility(player) && LegendsProperties.TWIN_MASER_CANNONS.get(player) == 0 && 
							LegendsProperties.ABSOLUTE_ZERO_CANNON.get(player) == 0 && KiryuHelper.hasBackpack(player)) PowersHandler.maserBlade(player, true);
					equipAbility++;
				}
				if (utilityAbility < utilityAbilityMaxTime){
					// Jet boosters need both cannon properties at 0 here. utilityAbility arms this
					// with only the absolute zero check, so an arming call while
					// TWIN_MASER_CANNONS is nonzero spends the cooldown but fires nothing.
					if (PlayerHelper.hasCurrentAbility(player) && LegendsProperties.TWIN_MASER_CANNONS.get(player) == 0 && 
							LegendsProperties.ABSOLUTE_ZERO_CANNON.get(player) == 0) PowersHandler.kiryuJetBoosters(player, 15);
					utilityAbility++;
				}
				if (specialAbility < specialAbilityMaxTime){
					// The cannon fires only while jet boosters are at or below 0. specialAbility
					// refuses to arm while any of six move properties is above 0, but only the jet
					// boosters are rechecked here.
					if (PlayerHelper.hasCurrentAbility(player) && LegendsProperties.KIRYU_JET_BOOSTERS.get(player) <= 0) PowersHandler.absoluteZeroCannon(player, 20);
					specialAbility++;
				}

				// All sixteen values are written back on every call, unchanged ones included, so
				// this write persists both the cooldown increments and the counters returned to 1.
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
			// Passive stats are reapplied on every call with any stack, after the counter block.
			// The figures 20, 9, 5 and fortitude 8 are the ones generatePowersTag displays, so a
			// change here should be mirrored there.
			StatusAbility.strength.run(player, 20);
			LegendsAbilities.fortitude(player, 8);
			StatusAbility.speed.run(player, 9, 9);
			StatusAbility.jumpBoost.run(player, 5);
			PowersHandler.forceJump(player, 1);

			LegendsAbilities.fireResistance(player, 2);		
			LegendsAbilities.bulletProof(player);
			LegendsAbilities.stepAssist(player, 10);
			// Flight is granted only while KIRYU_JET_BOOSTERS is above 0 and is removed otherwise,
			// so it ends on the first call after that value drops to 0 or below.
			if (LegendsProperties.KIRYU_JET_BOOSTERS.get(player) > 0) LegendsAbilities.flight4(player, 4);
			else StatHelper.removeEffect(player, Stat.flight4);
			LegendsAbilities.composure(player, true);
			// Each immunity and the EMP weakness is reapplied on every call along with the stats
			// above.
			LegendsImmunities.poison(player); LegendsImmunities.radiation(player); LegendsImmunities.fearToxin(player); LegendsImmunities.bleeding(player); LegendsImmunities.wither(player); 
			LegendsImmunities.suffocation(player); LegendsImmunities.fallDamage(player);
			LegendsWeaknesses.emp(player);
		}
	}
	/**
	 * The eight ability methods share one pattern. Each records its cooldown key under
	 * "CurrentAbility" and then, only if the cooldown has reached its maximum, zeroes the counter
	 * so onArmorTick fires the power on its next call. Ability 1 also needs roar ticks of exactly
	 * 40 and no EMP hit reported by LegendsWeaknesses.
	 */
	public void suitAbility1(EntityPlayer player) {
		if (SuitCheckerHelper.isWearingKiryu(player) && KiryuHelper.getRoaringTicks(player) == 40 && !LegendsWeaknesses.wasHitWithEMP(player)){
			if (LegendsProperties.ABSOLUTE_ZERO_CANNON.get(player) <= 0){
				// "CurrentAbility" is overwritten before the cooldown test, so a call during
				// cooldown still changes it even though nothing gets armed.
				player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability1CooldownTag);
				int ability1 = player.func_82169_q(2).func_77978_p().func_74762_e(ability1Tag);
				int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);

				if (ability1Cooldown >= ability1CooldownMaxTime){
					player.func_82169_q(2).func_77978_p().func_74768_a(ability1Tag, 0);
					// The cooldown is spent only if the counter was idle at its MaxTime. Zeroing
					// the counter and resetting the cooldown together start the 300-count wait
					// shown by the first bar.
					if (ability1 == ability1MaxTime) player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 0);
				} 
			} else {
				// While the absolute zero cannon is active, nothing is recorded. A chat message is
				// sent only when the player's world has field_72995_K false.
				if (!player.field_70170_p.field_72995_K){
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
				}
			}
		}
	}
	public void suitAbility2(EntityPlayer player) {
		// Railguns are refused with no message while jet boosters are above 0 or after an EMP hit.
		// A missing backpack and an active absolute zero cannon each produce their own chat
		// message.
		if (SuitCheckerHelper.isWearingKiryu(player) && LegendsProperties.KIRYU_JET_BOOSTERS.get(player) <= 0 && !LegendsWeaknesses.wasHitWithEMP(player)){
			if (KiryuHelper.hasBackpack(player)){
				if (LegendsProperties.ABSOLUTE_ZERO_CANNON.get(player) <= 0){
					player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability2CooldownTag);
					int ability2 = player.func_82169_q(2).func_77978_p().func_74762_e(ability2Tag);
					int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);

					if (ability2Cooldown >= ability2CooldownMaxTime){
						player.func_82169_q(2).func_77978_p().func_74768_a(ability2Tag, 0);
						if (ability2 == ability2MaxTime) player.func_82169_q(2).func_77978_p().func_74768_a(ability2CooldownTag, 0);
					} 
				} else {
					if (!player.field_70170_p.field_72995_K){
						player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
					}
				}
			} else {
				if (!player.field_70170_p.field_72995_K){
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Backpack unit has been destroyed!"));
				}
			}
		}
	}
	public void suitAbility3(EntityPlayer player) {
		// Spiral claw cannot be armed while either cannon property is nonzero, jet boosters are
		// above 0, or an EMP hit is recorded. In those cases nothing is stored and no message is
		// sent.
		if (SuitCheckerHelper.isWearingKiryu(player) && LegendsProperties.TWIN_MASER_CANNONS.get(player) == 0 && 
				LegendsProperties.ABSOLUTE_ZERO_CANNON.get(player) == 0 && LegendsProperties.KIRYU_JET_BOOSTERS.get(player) <= 0 && !LegendsWeaknesses.wasHitWithEMP(player)){
			if (LegendsProperties.ABSOLUTE_ZERO_CANNON.get(player) <= 0){
				player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability3CooldownTag);
				int ability3 = player.func_82169_q(2).func_77978_p().func_74762_e(ability3Tag);
				int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);

				if (ability3Cooldown >= ability3CooldownMaxTime){
					player.func_82169_q(2).func_77978_p().func_74768_a(ability3Tag, 0);
					if (ability3 == ability3MaxTime) player.func_82169_q(2).func_77978_p().func_74768_a(ability3CooldownTag, 0);
				} 
			} else {
				if (!player.field_70170_p.field_72995_K){
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
				}
			}
		}
	}
	public void suitAbility4(EntityPlayer player) {
		// Tail whip uses the same gates as suitAbility3 and arms ability4, whose cooldown is 500
		// counts.
		if (SuitCheckerHelper.isWearingKiryu(player) && LegendsProperties.TWIN_MASER_CANNONS.get(player) == 0 && 
				LegendsProperties.ABSOLUTE_ZERO_CANNON.get(player) == 0 && LegendsProperties.KIRYU_JET_BOOSTERS.get(player) <= 0 && !LegendsWeaknesses.wasHitWithEMP(player)){
			if (LegendsProperties.ABSOLUTE_ZERO_CANNON.get(player) <= 0){
				player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability4CooldownTag);
				int ability4 = player.func_82169_q(2).func_77978_p().func_74762_e(ability4Tag);
				int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);

				if (ability4Cooldown >= ability4CooldownMaxTime){
					player.func_82169_q(2).func_77978_p().func_74768_a(ability4Tag, 0);
					if (ability4 == ability4MaxTime) player.func_82169_q(2).func_77978_p().func_74768_a(ability4CooldownTag, 0);
				} 
			} else {
				if (!player.field_70170_p.field_72995_K){
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
				}
			}
		}
	}


	public void suitAbility5(EntityPlayer player) {
		// Interlocking rockets also need player.field_70122_E to be true when arming; otherwise
		// the call does nothing and sends no message.
		if (SuitCheckerHelper.isWearingKiryu(player) && player.field_70122_E && !LegendsWeaknesses.wasHitWithEMP(player)){
			if (KiryuHelper.hasBackpack(player)){
				if (LegendsProperties.ABSOLUTE_ZERO_CANNON.get(player) <= 0){
					player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability5CooldownTag);
					int ability5 = player.func_82169_q(2).func_77978_p().func_74762_e(ability5Tag);
					int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);

					if (ability5Cooldown >= ability5CooldownMaxTime){
						player.func_82169_q(2).func_77978_p().func_74768_a(ability5Tag, 0);
						if (ability5 == ability5MaxTime) player.func_82169_q(2).func_77978_p().func_74768_a(ability5CooldownTag, 0);
					} 
				} else {
					if (!player.field_70170_p.field_72995_K){
						player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
					}
				}
			} else {
				if (!player.field_70170_p.field_72995_K){
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Backpack unit has been destroyed!"));
				}
			}

		}
	}

	public void equipAbility(EntityPlayer player){
		LegendsCharacter character = LegendsHelper.getCharacter(player);
		// Unlike the numbered abilities, this checks the character from LegendsHelper.getCharacter
		// instead of isWearingKiryu, and it returns at once for any other character.
		if (!(character instanceof Kiryu)) return;

		// The maser blade is refused silently while TWIN_MASER_CANNONS is nonzero or after an EMP
		// hit. Backpack and absolute zero conflicts are reported through chat.
		if (LegendsProperties.TWIN_MASER_CANNONS.get(player) == 0 && !LegendsWeaknesses.wasHitWithEMP(player)){
			if (KiryuHelper.hasBackpack(player)){
				if (LegendsProperties.ABSOLUTE_ZERO_CANNON.get(player) <= 0){
					player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", equipAbilityCooldownTag);
					int equipAbility = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityTag);
					int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);

					if (equipAbilityCooldown >= equipAbilityCooldownMaxTime){
						player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityTag, 0);
						if (equipAbility == equipAbilityMaxTime) player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityCooldownTag, 0);
					} 
				} else {
					if (!player.field_70170_p.field_72995_K){
						player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
					}
				}
			} else {
				if (!player.field_70170_p.field_72995_K){
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Backpack unit has been destroyed!"));
				}
			}
		}
	}
	public void utilityAbility(EntityPlayer player){
		LegendsCharacter character = LegendsHelper.getCharacter(player);
		if (!(character instanceof Kiryu)) return;

		// Jet boosters are blocked only by an EMP hit or an active absolute zero cannon; no other
		// move property is checked when arming.
		if (!LegendsWeaknesses.wasHitWithEMP(player)){
			if (LegendsProperties.ABSOLUTE_ZERO_CANNON.get(player) <= 0){
				player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", utilityAbilityCooldownTag);
				int utilityAbility = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityTag);
				int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);

				if (utilityAbilityCooldown >= utilityAbilityCooldownMaxTime){
					player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityTag, 0);
					if (utilityAbility == utilityAbilityMaxTime) player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityCooldownTag, 0);
				} 
			} else {
				if (!player.field_70170_p.field_72995_K){
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
				}
			}

		}
	}
	public void specialAbility(EntityPlayer player){
		if (SuitCheckerHelper.isWearingKiryu(player) && !LegendsWeaknesses.wasHitWithEMP(player)){
			// Absolute zero cannot be armed while any of the six other move properties is above 0,
			// and that refusal sends a message. Failing the wearing or EMP check is silent.
			if (LegendsProperties.TWIN_MASER_CANNONS.get(player) <= 0 && LegendsProperties.RAILGUNS.get(player) <= 0 && 
					LegendsProperties.SPIRAL_CLAW.get(player) <= 0 && LegendsProperties.TAIL_WHIP.get(player) <=0 &&
					LegendsProperties.INTERLOCKING_ROCKETS.get(player) <= 0 && LegendsProperties.KIRYU_JET_BOOSTERS.get(player) <= 0){
				player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", specialAbilityCooldownTag);
				int specialAbility = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityTag);
				int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);

				if (specialAbilityCooldown >= specialAbilityCooldownMaxTime){
					player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityTag, 0);
					if (specialAbility == specialAbilityMaxTime) player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityCooldownTag, 0);
				} 
			} else {
				if (!player.field_70170_p.field_72995_K){
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
				}
			}
		}
	}
	public void armorAbility(EntityPlayer player){
		// Ejecting runs only when field_72995_K is false. It needs every move property plus
		// TICKS_SINCE_HIT to be at or below 0, so a recent hit blocks it as well as any active
		// move.
		if (SuitCheckerHelper.isWearingKiryu(player) && !player.field_70170_p.field_72995_K){
			if (LegendsProperties.TWIN_MASER_CANNONS.get(player) <= 0 && LegendsProperties.RAILGUNS.get(player) <= 0 && 
					LegendsProperties.SPIRAL_CLAW.get(player) <= 0 && LegendsProperties.TAIL_WHIP.get(player) <=0 &&
					LegendsProperties.INTERLOCKING_ROCKETS.get(player) <= 0 && LegendsProperties.KIRYU_JET_BOOSTERS.get(player) <= 0 && 
					LegendsProperties.ABSOLUTE_ZERO_CANNON.get(player) <= 0 && LegendsProperties.TICKS_SINCE_HIT.get(player) <= 0){
				// No counter or cooldown is involved; each accepted call goes straight to
				// KaijuHelper.deployMech.
				KaijuHelper.deployMech(player, "kiryu", false, false);
			} else {
				player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Can't eject at this time."));
			}
		}
	}

	/****************************************************************************************
	 * 																						*
	 * 									Items												*
	 * 																						*
	 ****************************************************************************************/

	//Content
	public Item getHelmet(){
		// These getters return the shared static items, which stay null until the matching setter
		// has been called.
		return kiryuHelmet;
	}
	public Item getChestplate(){
		return kiryuChest;
	}
	public Item getLeggings(){
		return kiryuLegs;
	}
	public Item getBoots(){
		return kiryuBoots;
	}

	//Set content
	public Item setHelmetItem(Item item){
		// Each setter stores into the static field and returns the same item, so it can be used
		// inline where the item is created.
		kiryuHelmet = item;
		return kiryuHelmet;
	}
	public Item setChestItem(Item item){
		kiryuChest = item;
		return kiryuChest;
	}
	public Item setLegsItem(Item item){
		kiryuLegs = item;
		return kiryuLegs;
	}
	public Item setBootsItem(Item item){
		kiryuBoots = item;
		return kiryuBoots;
	}

	/**
	 * Fixed display strings for the four pilot pieces, the same for every player.
	 */
	public String getMaskExtensionName(){
		return "Pilot Helmet"; 
	}
	public String getChestExtensionName(){
		return "Pilot Vest"; 
	}
	public String getLegsExtensionName(){
		return "Pilot Pants"; 
	}
	public String getBootsExtensionName(){
		return "Pilot Boots"; 
	}

	//Alts
	public boolean hasAlts() {
		// Alts are off: getAltSuits returns a new empty list, getAltNames returns an empty string
		// for any position, and getAltSuitModelID returns 0.
		return false;
	}
	public ArrayList getAltSuits(){
		ArrayList altSuit = new ArrayList();
		return altSuit;
	}
	public String getAltNames(int pos) {
		String altName = "";
		return altName;
	}

	//Set alt content
	public ArrayList setAltSuitsItem(Item item){
		// Adds only when hasAlts is true, so here it returns the shared list unchanged.
		if (hasAlts()) altSuitItems.add(item);
		return altSuitItems;
	}

	//Alt content
	public ArrayList getAltSuitsItem(){return altSuitItems;}

	//Alt model
	public int getAltSuitModelID(int altPos){
		// The alt position is ignored. With alts enabled every alt would map to model id 21;
		// otherwise the result is 0, the id getArmorModel uses for the base suit.
		int modelID = 0;
		if (hasAlts()){
			modelID = 21;
		}
		return modelID;
	}



	/**
	 * Fixed price, the same for every player.
	 */
	public int getCost(){
		return 44500;
	}
	/**
	 * Returns a new empty list on each call, whatever the player or alt.
	 */
	public List<ItemStack> getMaterials(EntityPlayer player, String alt) {
		List<ItemStack> materials = Lists.newArrayList();
		return materials;
	}
	public String getAlias() {
		return "";
	}
	@SideOnly(Side.CLIENT)
	public ArrayList generatePowersTag() {
		// Builds tooltip lines in display order: class, stats, passive traits, the nine ability
		// entries, immunities and weaknesses. Ability headings come from the getAbility and
		// get*Ability methods, so they stay in step with those names. The descriptions are fixed
		// text hand-wrapped near the 40-column width used by WordUtils.wrap here.
		ArrayList<String> powers = new ArrayList<String>();
		powers.add(LegendsStringFormatter.formatStatusTitle("Class", this.getClassAbility(Minecraft.func_71410_x().field_71439_g).getDisplayName()));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(this.getClassAbility(Minecraft.func_71410_x().field_71439_g).getDescription(), 40), powers);

		// formatAmplifier receives 20 for health, 20 for strength, 9 for speed and 5 for jump
		// boost; the last three equal the values passed to StatusAbility in onArmorTick.
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.health.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.health, 20)));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.health.getDescription(), 40), powers);
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.strength.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.strength, 20)));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.strength.getDescription(), 40), powers);
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.speed.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.speed, 9)) + " (When Sprinting)");
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.speed.getDescription(), 40), powers);
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.jumpBoost.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.jumpBoost, 5)));
		// Fortitude "8" and fire resistance "2" are literal text mirroring the arguments given to
		// LegendsAbilities.fortitude and fireResistance in onArmorTick.
		powers.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + "8");
		powers.add("Gives slight knockback resistance, fall");
		powers.add("damage mitigation, and reduction to");
		powers.add("certain damage types.");
		powers.add(LegendsChatFormat.bold + "Fire Resistance: " + LegendsChatFormat.reset + "2");
		powers.add("Resistant to both fire and lava.");
		powers.add(LegendsChatFormat.bold + "Bulletproof");
		powers.add("Able to withstand bullets and basic");
		powers.add("arrows.");
		powers.add(LegendsChatFormat.bold + "Organic Alloy Composition");
		powers.add("Built from the skeleton of Godzilla and");
		powers.add("using his DNA in its computer system,");
		powers.add("Kiryu naturally possesses a 75% reduction");
		powers.add("to damage.");
		powers.add(LegendsChatFormat.bold + "Brute: " + LegendsChatFormat.reset + "1");
		powers.add("Increases amount of durability damage per");
		powers.add("hit by the magnitude.");
		powers.add(LegendsChatFormat.bold + "Composure");
		powers.add("Void basic fear, nullifying the effects of other's terror");
		powers.add("radius.");
		// The damage figures in these descriptions are literal text, separate from the numbers
		// passed to PowersHandler in onArmorTick; editing one does not change the other.
		powers.add(LegendsChatFormat.bold + "Ability 1: " + LegendsChatFormat.reset + getAbility1(Minecraft.func_71410_x().field_71439_g));
		powers.add("Kiryu comes equipped with two maser");
		powers.add("cannons in its mouth, dealing 30 damage.");
		powers.add(LegendsChatFormat.bold + "Ability 2: " + LegendsChatFormat.reset + getAbility2(Minecraft.func_71410_x().field_71439_g));
		powers.add("Kiryu can fire a barrage of bullets from");
		powers.add("its railguns, dealing 30 damage in total.");
		powers.add(LegendsChatFormat.bold + "Ability 3: " + LegendsChatFormat.reset + getAbility3(Minecraft.func_71410_x().field_71439_g));
		powers.add("Turning its hand into a drill, Kiryu");
		powers.add("offensively drills into its opponent,");
		powers.add("dealing 40 damage over time.");
		powers.add(LegendsChatFormat.bold + "Ability 4: " + LegendsChatFormat.reset + getAbility4(Minecraft.func_71410_x().field_71439_g));
		powers.add("Kiryu uses its tail to knockback all");
		powers.add("targets in the area, dealing 10 damage.");
		powers.add("Staggers opponents for 5 seconds.");
		powers.add(LegendsChatFormat.bold + "Ability 5: " + LegendsChatFormat.reset + getAbility5(Minecraft.func_71410_x().field_71439_g));
		powers.add("Kiryu's backpack is equipped with");
		powers.add("rockets, each dealing 25 damage on");
		powers.add("impact. At half durability, the pack is");
		powers.add("destroyed.");
		powers.add(LegendsChatFormat.bold + "Equip: " + LegendsChatFormat.reset + getEquipAbility(Minecraft.func_71410_x().field_71439_g));
		powers.add("Kiryu's backpack is equipped with a maser");
		powers.add("blade on each wrist, able to shock the");
		powers.add("opponent for 10 damage.");
		powers.add(LegendsChatFormat.bold + "Utility: " + LegendsChatFormat.reset + getUtilityAbility(Minecraft.func_71410_x().field_71439_g));
		powers.add("Strategically installed on several parts");
		powers.add("of the mech's body are jet boosters,");
		powers.add("allowing it to fly for short periods of");
		powers.add("time.");
		powers.add(LegendsChatFormat.bold + "Special: " + LegendsChatFormat.reset + getSpecialAbility(Minecraft.func_71410_x().field_71439_g));
		powers.add("Installed in its chest compartment, the");
		powers.add("Absolute Zero Cannon can freeze objects");
		powers.add("to Absolute Zero, causing them to");
		powers.add("disintegrate under the weight of their own");
		powers.add("mass at the molecular level. Deals 100");
		powers.add("damage flat plus additional frostbite.");
		powers.add(LegendsChatFormat.bold + "Armor: " + LegendsChatFormat.reset + getArmorAbility(Minecraft.func_71410_x().field_71439_g));
		powers.add("Eject from Kiryu, able to redeploy it at");
		powers.add("any shatterdome.");
		powers.add("");
		powers.add(LegendsChatFormat.bold + "Immunities:");
		powers.add("- Poison");
		powers.add("- Radiation");
		powers.add("- Fear Toxin");
		powers.add("- Bleeding");
		powers.add("- Wither");
		powers.add("- Suffocation");
		powers.add("- Fall Damage");
		powers.add("- Dream World");
		powers.add("");
		powers.add(LegendsChatFormat.bold + "Weaknesses:");
		powers.add("When hit with a move of a typing you are");
		powers.add("weak to, you may be unable to use some of");
		powers.add("your abilities for an additional 2");
		powers.add("seconds.");
		powers.add("- EMP");


		return powers;
	}
	/**
	 * Each name ignores its player argument and is reused as a heading by generatePowersTag.
	 */
	public String getAbility1(EntityPlayer player) {
		return "Twin Maser Cannon";
	}
	public String getAbility2(EntityPlayer player) {
		return "Railguns";
	}
	public String getAbility3(EntityPlayer player) {
		return "Spiral Claw";
	}
	public String getAbility4(EntityPlayer player) {
		return "Tail Whip";
	}
	public String getAbility5(EntityPlayer player) {
		return "Interlocking Rockets";
	}
	public String getEquipAbility(EntityPlayer player) {
		return "Maser Blade";
	}
	public String getUtilityAbility(EntityPlayer player) {
		return "Flight";
	}
	public String getSpecialAbility(EntityPlayer player) {
		return "Absolute Zero Cannon";
	}
	public String getArmorAbility(EntityPlayer player) {
		return "Eject";
	}
	@SideOnly(Side.CLIENT)
	public List generateProgressionList() {
		// The progression list here and the bio from getBio are new empty lists on every call.
		ArrayList<String> list = new ArrayList<String>();
		return list;
	}

	public ArrayList getBio(){
		ArrayList<String> bio = new ArrayList<String>();
		return bio;
	}

	public ResourceLocation getTexture(EntityPlayer player) {
		// The texture switches on KiryuHelper.hasBackpack, the same test that gates railguns,
		// rockets and the maser blade.
		if (KiryuHelper.hasBackpack(player)) return ModelKiryu.kiryu;
		else return ModelKiryu.kiryu2;
	}
	public void renderLeftHand(Minecraft mc, EntityPlayer player) {

	}
	public void renderRightHand(Minecraft mc, EntityPlayer player) {

	}
	public boolean canRenderHands(EntityPlayer player) {
		// Always allows hand rendering, while renderLeftHand and renderRightHand draw nothing.
		return true;
	}
}
