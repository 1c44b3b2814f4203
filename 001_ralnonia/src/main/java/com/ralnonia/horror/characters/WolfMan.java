/*
 * Defines a playable werewolf character for the Legends framework: its armor pieces, armor
 * rendering, rank progression and nine powers, eight of which need LegendsProperties.TRANSFORMED
 * to be set for the player. Each of the eight timed powers keeps two integers on the stack
 * returned by func_82169_q(2): a run counter and a cooldown, both first written by setTags. A key
 * press reaches one of the suitAbility, equipAbility, utilityAbility or specialAbility methods,
 * which zero the counter and the cooldown when the cooldown is full. onArmorTick then sees the
 * counter below its max, fires the matching PowersHandler or TimedAbility call once, and refills
 * the cooldown by one step per call while world.field_72995_K is false. renderAbilityStatus reads
 * the same cooldowns to draw charge bars, and the GUI text methods describe the numbers that
 * onArmorTick passes to those calls.
 */
package com.ralnonia.horror.characters;

import com.google.common.collect.Lists;
import com.ralnonia.horror.items.RegisterItemsHorror;
import com.ralnonia.horror.management.HorrorCreativeTabs;
import com.ralnonia.horror.management.INecronomicon;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsImmunities;
import com.ralnonia.legends.abilities.LegendsWeaknesses;
import com.ralnonia.legends.abilities.classpowers.ClassAbility;
import com.ralnonia.legends.abilities.status.StatusAbility;
import com.ralnonia.legends.abilities.timed.TimedAbility;
import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.handlers.AbilityBarEventDisplay;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.items.RegisterItems;
import com.ralnonia.legends.management.ArmorType;
import com.ralnonia.legends.management.BlueprintRarity;
import com.ralnonia.legends.management.ClassColors;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsDurability;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.LegendsStringFormatter;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.SuitDefenseTypes;
import com.ralnonia.legends.management.SuitInfo;
import com.ralnonia.legends.management.characters.LegendsCharacter;
import com.ralnonia.legends.management.interfaces.IBrute;
import com.ralnonia.legends.management.interfaces.IGroundCharacter;
import com.ralnonia.legends.management.interfaces.IKiller;
import com.ralnonia.legends.management.interfaces.IRoleType;
import com.ralnonia.legends.management.interfaces.ITerror;
import com.ralnonia.legends.management.interfaces.IToss;
import com.ralnonia.legends.management.interfaces.ITransform;
import com.ralnonia.legends.management.interfaces.IWallClimber;
import com.ralnonia.legends.management.interfaces.IWounding;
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
 * Several interface answers follow the form: isPassive, isExerting, canWound and canToss return
 * TRANSFORMED directly, so brute, wounding and toss behaviour switch on and off with the beast
 * form, while the amplifier getters return a fixed 1 in either form.
 */
public class WolfMan extends LegendsCharacter implements IKiller, IRoleType, INecronomicon, IGroundCharacter, ITerror, IWallClimber, ITransform, IBrute, IWounding, IToss {
	/**
	 * The four armor items are static and shared by every instance; they stay null until the
	 * matching setHelmetItem, setChestItem, setLegsItem or setBootsItem call stores an item, and
	 * the getters return whatever was stored last.
	 */
	public static Item wolfmanHelmet;
	public static Item wolfmanChest;
	public static Item wolfmanLegs;
	public static Item wolfmanBoots;
	/**
	 * Both lists grow only when hasAlts() is true, which it never is here, so they stay empty;
	 * getBlueprintItems and the two set methods hand out these same list objects rather than
	 * copies.
	 */
	public static ArrayList altSuitItems=new ArrayList();
	public static ArrayList altBlueprintItems=new ArrayList();
	/**
	 * setTags checks only whether versionTag is present on the stack, not the stored number, so
	 * changing versionNum does not re-initialise stacks that already carry the key.
	 */
	private String versionTag="Version";
	private double versionNum=8.61;
	
	/**
	 * A MaxTime of 1 lets a power fire on exactly one armor tick per press; the paired
	 * CooldownMaxTime is how many onArmorTick calls with field_72995_K false it takes to refill,
	 * for example 200 for ability 1, 600 for ability 3 and 1000 for the special.
	 * renderAbilityStatus divides by these maxima to size its bars.
	 */
	private int ability1MaxTime=1;
	private int ability1CooldownMaxTime=200;
	
	private int ability2MaxTime=1;
	private int ability2CooldownMaxTime=100;
	
	private int ability3MaxTime=1;
	private int ability3CooldownMaxTime=600;
	
	private int ability4MaxTime=1;
	private int ability4CooldownMaxTime=200;
	
	private int ability5MaxTime=1;
	private int ability5CooldownMaxTime=200;
	
	private int equipAbilityMaxTime=1;
	private int equipAbilityCooldownMaxTime=200;
	
	private int utilityAbilityMaxTime=1;
	private int utilityAbilityCooldownMaxTime=100;
	
	private int specialAbilityMaxTime=1;
	private int specialAbilityCooldownMaxTime=1000;
	
	/**
	 * Keys under which setTags, onArmorTick, renderAbilityStatus and the ability methods keep each
	 * counter and cooldown; each cooldown key is also the value written to the CurrentAbility
	 * entry when its ability is pressed, so renaming one changes both uses.
	 */
	private String ability1Tag="ability1";
	private String ability1CooldownTag="ability1Cooldown";
	
	private String ability2Tag="ability2";
	private String ability2CooldownTag="ability2Cooldown";
	
	private String ability3Tag="ability3";
	private String ability3CooldownTag="ability3Cooldown";
	
	private String ability4Tag="ability4";
	private String ability4CooldownTag="ability4Cooldown";
	
	private String ability5Tag="ability5";
	private String ability5CooldownTag="ability5Cooldown";
	
	private String equipAbilityTag="equipAbility";
	private String equipAbilityCooldownTag="equipAbilityCooldown";
	
	private String utilityAbilityTag="utilityAbility";
	private String utilityAbilityCooldownTag="utilityAbilityCooldown";
	
	private String specialAbilityTag="specialAbility";
	private String specialAbilityCooldownTag="specialAbilityCooldown";
	
	//Internal name, also used in texture paths and item names.
	@Override
	public String getName() {
		return "wolfman";
	}
	
	//The name that shows up in the GUI and chat messages
	@Override
	public String getDisplayName() {
		return "Wolf Man";
	}

	@Override
	public int getTier(EntityPlayer player, String alt) { return 5; }
	
	/**
	 * Defense and suit info come from shared SuitDefenseTypes and LegendsDurability constants, so
	 * this character's armor strength is tuned in those classes rather than here.
	 */
	@Override
	public double getDefense() {
		return SuitDefenseTypes.high;
	}
	
	@Override
	public SuitInfo getSuitInfo() {		
		return new SuitInfo(LegendsDurability.highDur,SuitDefenseTypes.ratio,SuitDefenseTypes.noEnchant);
	}

	//Current rank of the player for this character
	@Override
	public int getRank(EntityPlayer player) {
		return LegendsProperties.RANK_WOLFMAN.get(player);
	}
	
	/**
	 * Returns the property handle, not the count; callers such as rankUp call get(player) on it to
	 * read the points and incr on it to spend them.
	 */
	@Override
	public LegendsProperties getSkillPoints(EntityPlayer player) {
		return LegendsProperties.SKILLPTS_WOLFMAN;
	}
	
	@Override
	public void rankUp(EntityPlayer player) {
		// Ranks stop at 6: from rank 5 the check 6 <= 6 passes and the rank becomes 6, while from
		// rank 6 the check 7 <= 6 fails and nothing changes.
		if ((getRank(player) + 1) <= 6) {
			// The cost is looked up for the rank being reached, so going from rank 2 to 3 compares
			// the skill points with getCharacterRankUpCost(player, 3) and subtracts that same
			// amount through a negative incr.
			if ((int) getSkillPoints(player).get(player) >= PlayerHelper.getCharacterRankUpCost(player,(getRank(player) + 1))) {
				LegendsProperties.SKILLPTS_WOLFMAN.incr(player, -PlayerHelper.getCharacterRankUpCost(player,(getRank(player) + 1)));
			}
			LegendsProperties.RANK_WOLFMAN.set(player,(getRank(player) + 1));						
		}	
	}
	
	@Override
	public CreativeTabs getCreativeTab() {
		return HorrorCreativeTabs.suitsTab;
	}

	/**
	 * The class follows the form: hunter while transformed, controller otherwise, so the Class
	 * line built in generatePowersTag changes when the player transforms.
	 */
	@Override
	public ClassAbility getClassAbility(EntityPlayer player) {
		if (LegendsProperties.TRANSFORMED.get(player)) {
			return ClassAbility.hunter;
		}
		else {
			return ClassAbility.controller;
		}
	}

	@Override
	public boolean isPassive(EntityPlayer player) {
		if (LegendsProperties.TRANSFORMED.get(player)) {
			return true;
		}
		else {
			return false;
		}
	}

	@Override
	public boolean isClimbing(EntityPlayer player) {
		return false;
	}

	@Override
	public int getClimbingAmplifier(EntityPlayer player) { return 1; }

	@Override
	public boolean isExerting(EntityPlayer player) {
		if (LegendsProperties.TRANSFORMED.get(player)) {
			return true;
		}
		else {
			return false;
		}
	}

	@Override
	public int getBruteAmplifier(EntityPlayer player) { return 1; }

	@Override
	public boolean canWound(EntityPlayer player) {
		if (LegendsProperties.TRANSFORMED.get(player)) {
			return true;
		}
		else {
			return false;
		}
	}

	@Override
	public int getWoundingAmplifier(EntityPlayer player) { return 1; }

	@Override
	public boolean canToss(EntityPlayer player) {
		if (LegendsProperties.TRANSFORMED.get(player)) {
			return true;
		}
		else {
			return false;
		}
	}

	@Override
	public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity) {
		// Leggings use texture layer 2 and every other piece layer 1; the number becomes the first
		// digit in the texture file name.
		int layer;
		if (onArmorType == ArmorType.LEGGINGS) {
			layer=2;
		}
		else {
			layer=1;
		}
		int damageAmount;
		// Picks a wear stage by comparing func_77960_j with func_77958_k using integer division:
		// for a func_77958_k of 100 the thresholds are 50 + 25 = 75 and 50, so 80 gives stage 2,
		// 60 gives stage 1 and 50 or less gives stage 0.
		if (stack.func_77960_j() > (stack.func_77958_k() / 2) + (stack.func_77958_k() / 4)) {
			damageAmount=2;
		}
		else if (stack.func_77960_j() > (stack.func_77958_k() / 2)) {
			damageAmount=1;
		}
		else {
			damageAmount=0;
		}
		// The paths are built from getName(), so renaming the character also moves every texture
		// it looks up; with layer 1 and stage 2 the clothes path ends in wolfman_1_2_clothes.png.
		String defaultTexture="horror:textures/models/armors/" +getName() +"/default/" +getName() +"_" + layer  +"_" +damageAmount +".png";
		String clothesTexture="horror:textures/models/armors/" +getName() +"/default/" +getName() +"_" + layer  +"_" +damageAmount +"_clothes.png";
		String blankTexture="horror:textures/models/armors/" +getName() +"/default/blank.png";
		
		// Alt matching compares the item's func_77658_a name with
		// item.legendshorror.wolfman.<alt>.<armor type name>; since hasAlts() returns false this
		// whole block is skipped and the default clothes texture below is used.
		if(LegendsRenderHelper.canRenderArmor(entity) && hasAlts()) {
			if (stack != null) {
				if (stack.func_77973_b().func_77658_a().equals("item.legendshorror." +getName() +"." +onArmorType.name)) {
					return clothesTexture;
				}
				else {
					for(int i=0;i<getAltSuits().size();i++) {
						if (stack.func_77973_b().func_77658_a().equals("item.legendshorror." +getName() +"." + getAltSuits().get(i).toString() + "." +onArmorType.name)) {
							return "horror:textures/models/armors/" +getName() +"/" + getAltSuits().get(i).toString() + "/" +getName() +"_" + getAltSuits().get(i).toString() + "_" + layer  +"_" +damageAmount +"_clothes.png";
						}
					}
				}
			}
		}
		
		// Falls back to the default clothes texture whenever LegendsRenderHelper.canRenderArmor
		// allows the entity; when it does not, null is returned for every stack.
		if(LegendsRenderHelper.canRenderArmor(entity)) {
			return clothesTexture;
		}
		
		return null;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot, ArmorType onArmorType) {
		// Starts from a plain ModelBiped that is replaced by the ClientProxy model with id 156,
		// the same id getAltSuitModelID gives for every alt position.
		ModelBiped armorModel=new ModelBiped();
		int type = ((ItemArmor)itemStack.func_77973_b()).field_77881_a;
		int defaultArmorModelID=156;
		if (itemStack != null) {
			// With hasAlts() false only the else branch runs, so every piece of this suit uses
			// model 156 regardless of its item name.
			if(hasAlts()) {
				if (itemStack.func_77973_b().func_77658_a().equals("item.legendshorror." +getName() +"." +onArmorType.name)) {
					armorModel=(ModelPlayer)ClientProxy.getArmorModel(defaultArmorModelID);
				}
				for (int i=0;i<getAltSuits().size();i++) {
					if (itemStack.func_77973_b().func_77658_a().equals("item.legendshorror." +getName() +"." + getAltSuits().get(i).toString() +"."+onArmorType.name)) {
						armorModel=(ModelPlayer)ClientProxy.getArmorModel(getAltSuitModelID(i));
					}
				}
			}
			else {
				armorModel=ClientProxy.getArmorModel(defaultArmorModelID);				
			}
			if (armorModel != null) {
				// Shows only the parts that belong to the slot being drawn: slot 0 enables the
				// first two parts, slot 1 field_78115_e, field_78112_f and field_78113_g, slot 2
				// field_78115_e, field_78123_h and field_78124_i, and slot 3 only the last two, so
				// a part shared by two slots appears for either.
				armorModel.field_78116_c.field_78806_j=armorSlot==0;
				armorModel.field_78114_d.field_78806_j=armorSlot==0;
				armorModel.field_78115_e.field_78806_j=armorSlot==1||armorSlot==2;
				armorModel.field_78112_f.field_78806_j=armorSlot==1;
				armorModel.field_78113_g.field_78806_j=armorSlot==1;
				armorModel.field_78123_h.field_78806_j=armorSlot==2||armorSlot==3;
				armorModel.field_78124_i.field_78806_j=armorSlot==2||armorSlot==3;
				
				// Copies the wearer's current flags onto the shared model on every call and clears
				// field_78118_o, which is set again further down only for a bow action, so a value
				// from an earlier call never carries over.
				armorModel.field_78117_n=entityLiving.func_70093_af();
				armorModel.field_78093_q=entityLiving.func_70115_ae();
				armorModel.field_78091_s=entityLiving.func_70631_g_();
				armorModel.field_78118_o=false;
				
				if (armorModel instanceof ModelPlayer) {
					ModelPlayer model=(ModelPlayer)armorModel;
					model.armorSlot=armorSlot;
				}
				
				if (entityLiving instanceof EntityPlayer) {
					armorModel.field_78120_m= ((EntityPlayer) entityLiving).func_82169_q(0) != null ? 1:0;
					armorModel.field_78120_m= ((EntityPlayer) entityLiving).func_71045_bC() != null ? 1:0;
			
					// While func_71057_bx() is positive, the held item's EnumAction takes over:
					// block sets field_78120_m to 3 and bow sets field_78118_o to true, and any
					// other action leaves the earlier values.
					if (((EntityPlayer)entityLiving).func_71057_bx() > 0) {
						EnumAction enumaction = ((EntityPlayer)entityLiving).func_71045_bC().func_77975_n();
						if (enumaction== EnumAction.block) {
							armorModel.field_78120_m= 3;
						}
						else if (enumaction== EnumAction.bow) {
							armorModel.field_78118_o = true;
						}
					}
				}
				else if (entityLiving instanceof EntityLivingBase){
					armorModel.field_78120_m= entityLiving.func_71124_b(0) != null ? 1:0;
				}
				else {
					armorModel.field_78120_m= 0;
				}
				
				// The model is fully configured before this check, but it is returned only when
				// canRenderArmor allows the entity; otherwise the method ends in null just as when
				// no model was found.
				if(LegendsRenderHelper.canRenderArmor(entityLiving)) {
					return armorModel;		
				}
	
			}	
		}
		return null;
	}
	
	//This method is so that properties are applied to the item stack tag for additional information and functions.
	public void setTags(ItemStack itemstack,EntityPlayer player,World world) {
		// This runs only on a stack without the version key, so existing timers are never reset
		// by later ticks. Cooldowns start at their max and counters at MaxTime, which leaves every
		// ability ready and none firing on a new suit.
		if (!itemstack.func_77942_o() || !itemstack.func_77978_p().func_74764_b(versionTag)) {
			// A fresh compound is attached only when the stack has none; a stack whose compound
			// exists but lacks versionTag keeps its other entries and just has these seventeen
			// keys overwritten.
			final NBTTagCompound compound = new NBTTagCompound();
			if (!itemstack.func_77942_o()) itemstack.func_77982_d(compound);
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
			itemstack.func_77978_p().func_74780_a(versionTag, versionNum);
			itemstack.func_77978_p().func_74778_a("CurrentAbility", "");
		}
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public void renderAbilityStatus(EntityPlayer player,AbilityBarEventDisplay gui,int posX,int posY){
	    // All bars draw from this one charge_bar texture, which is bound again before each bar is
	    // drawn.
	    ResourceLocation statusTexture=new ResourceLocation("legends","textures/gui/charge_bar.png");
		int length1=0;
	    int length2=0;
	    int length3=0;
	    int length4=0;
	    int length5=0;
	    int length6=0;
	    int length7=0;
	    int length8=0;
	    LegendsHelper.getCharacter(player);
	    ScaledResolution scaledresolution = new ScaledResolution(gui.minecraft, gui.minecraft.field_71443_c, gui.minecraft.field_71440_d);
        int width = scaledresolution.func_78326_a();
        int height = scaledresolution.func_78328_b();
        int x=width-23;
        int y=height-23;	    
		// Bars are drawn only when the wolfman suit is worn and the func_82169_q(2) stack passes
		// func_77942_o(), the same test setTags uses before attaching its compound, so there is a
		// compound for the reads below.
		if (SuitCheckerHelper.isWearingWolfman(player) && player.func_82169_q(2).func_77942_o()) {
			int ability1Cooldown=player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
			int ability2Cooldown=player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);
			int ability3Cooldown=player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
			int ability4Cooldown=player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);
			int ability5Cooldown=player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);	
			int equipAbilityCooldown=player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);
			int utilityAbilityCooldown=player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
			int specialAbilityCooldown=player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);
			
			// Each cooldown is scaled to a step of 0 to 5 (0 to 8 for the special) and truncated:
			// ability 1 at 100 of 200 gives 0.5 × 5 = 2.5, kept as 2, while a full cooldown gives
			// exactly 5.
			int ability1=(int)(((float)ability1Cooldown/ability1CooldownMaxTime)*5.0F);
			int ability2=(int)(((float)ability2Cooldown/ability2CooldownMaxTime)*5.0F);
			int ability3=(int)(((float)ability3Cooldown/ability3CooldownMaxTime)*5.0F);
			int ability4=(int)(((float)ability4Cooldown/ability4CooldownMaxTime)*5.0F);
			int ability5=(int)(((float)ability5Cooldown/ability5CooldownMaxTime)*5.0F);
			int equipAbility=(int)(((float)equipAbilityCooldown/equipAbilityCooldownMaxTime)*5.0F);
			int utilityAbility=(int)(((float)utilityAbilityCooldown/utilityAbilityCooldownMaxTime)*5.0F);
			int specialAbility=(int)(((float)specialAbilityCooldown/specialAbilityCooldownMaxTime)*8.0F);
			// Steps become pixel heights through step / 100 × 90, truncated: step 2 gives 1.8 → 1,
			// step 5 gives 4.5 → 4, and the special's full step 8 gives 7.2 → 7, so regular bars
			// are at most 4 high.
			length1=(int)((ability1/100.0F)*90);
			length2=(int)((ability2/100.0F)*90);
			length3=(int)((ability3/100.0F)*90);
			length4=(int)((ability4/100.0F)*90);
			length5=(int)((ability5/100.0F)*90);
			length6=(int)((equipAbility/100.0F)*90);
			length7=(int)((utilityAbility/100.0F)*90);
			length8=(int)((specialAbility/100.0F)*90);
			
				// Each bar's top is placed at posY minus a fixed offset minus its length, so it
				// grows upward from its own base line; the offsets step down by 8 from 54 to 6 for
				// the seven regular bars, and the last argument of each draw call is the length.
				GL11.glPushMatrix();
					gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			        gui.func_73729_b(posX+13, posY-54-length1, ClassColors.red, 6, 3, length1);
				GL11.glPopMatrix();
				GL11.glPushMatrix();
					gui.minecraft.func_110434_K().func_110577_a(statusTexture);
	        		gui.func_73729_b(posX+13, posY-46-length2, ClassColors.red, 6, 3, length2);
				GL11.glPopMatrix();
				GL11.glPushMatrix();
					gui.minecraft.func_110434_K().func_110577_a(statusTexture);
					gui.func_73729_b(posX+13, posY-38-length3, ClassColors.red, 6, 3, length3);
				GL11.glPopMatrix();
				GL11.glPushMatrix();
					gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			        gui.func_73729_b(posX+13, posY-30-length4, ClassColors.red, 6, 3, length4);
				GL11.glPopMatrix();
				GL11.glPushMatrix();
					gui.minecraft.func_110434_K().func_110577_a(statusTexture);
	        		gui.func_73729_b(posX+13, posY-22-length5, ClassColors.red, 6, 3, length5);
				GL11.glPopMatrix();
				GL11.glPushMatrix();
					gui.minecraft.func_110434_K().func_110577_a(statusTexture);
	        		gui.func_73729_b(posX+13, posY-14-length6, ClassColors.red, 6, 3, length6);
				GL11.glPopMatrix();
				GL11.glPushMatrix();
					gui.minecraft.func_110434_K().func_110577_a(statusTexture);
					gui.func_73729_b(posX+13, posY-6-length7, ClassColors.red, 6, 3, length7);
				GL11.glPopMatrix();
				GL11.glPushMatrix();
					gui.minecraft.func_110434_K().func_110577_a(statusTexture);
					// Only a full special cooldown reaches length 7: at 999 of 1000 the step is
					// 7.992 → 7 and the length 6.3 → 6, so the special's bar turns green exactly
					// when that ability can be armed again and stays red before then.
					if (length8==7) {
						gui.func_73729_b(posX+13, posY-61-length8, ClassColors.green, 6, 3, length8);
					}
					else {
						gui.func_73729_b(posX+13, posY-61-length8, ClassColors.red, 6, 3, length8);	
					}
				GL11.glPopMatrix();
				
		}	
	}
	
	@Override
	//This is for overall armor tick methods.
	public void onArmorTick(ArmorType onArmorType,EntityPlayer player,World world,Side logical,int i,ItemStack itemStack) {

		if (SuitCheckerHelper.isWearingWolfman(player)) {
			// Called on every tick, but it only writes on a stack that has no version key yet.
			setTags(itemStack,player,world);
						
			// Timers are read from and written back to the func_82169_q(2) stack alone; any other
			// stack passed in only gets setTags and the beast-form effects further down.
			if (itemStack == player.func_82169_q(2)) {
				// All sixteen values are read before anything changes, so the refill and firing
				// steps below work from this call's starting values and one write-back at the end
				// stores the result.
				int ability1=itemStack.func_77978_p().func_74762_e(ability1Tag);
				int ability1Cooldown=itemStack.func_77978_p().func_74762_e(ability1CooldownTag);
				
				int ability2=itemStack.func_77978_p().func_74762_e(ability2Tag);
				int ability2Cooldown=itemStack.func_77978_p().func_74762_e(ability2CooldownTag);
				
				int ability3=itemStack.func_77978_p().func_74762_e(ability3Tag);
				int ability3Cooldown=itemStack.func_77978_p().func_74762_e(ability3CooldownTag);
				
				int ability4=itemStack.func_77978_p().func_74762_e(ability4Tag);
				int ability4Cooldown=itemStack.func_77978_p().func_74762_e(ability4CooldownTag);
				
				int ability5=itemStack.func_77978_p().func_74762_e(ability5Tag);
				int ability5Cooldown=itemStack.func_77978_p().func_74762_e(ability5CooldownTag);

				int equipAbility=itemStack.func_77978_p().func_74762_e(equipAbilityTag);
				int equipAbilityCooldown=itemStack.func_77978_p().func_74762_e(equipAbilityCooldownTag);
				
				int utilityAbility=itemStack.func_77978_p().func_74762_e(utilityAbilityTag);
				int utilityAbilityCooldown=itemStack.func_77978_p().func_74762_e(utilityAbilityCooldownTag);
				
				int specialAbility=itemStack.func_77978_p().func_74762_e(specialAbilityTag);
				int specialAbilityCooldown=itemStack.func_77978_p().func_74762_e(specialAbilityCooldownTag);						
									
				// Cooldowns refill only while world.field_72995_K is false, by one step per call
				// and capped at each CooldownMaxTime; a pressed ability restarts from 0, so
				// ability 3 for example needs 600 such calls before it can be armed again.
				if (!world.field_72995_K) {
					if (ability1Cooldown < ability1CooldownMaxTime){
						ability1Cooldown++;
					}
					
					if (ability2Cooldown < ability2CooldownMaxTime){
						ability2Cooldown++;
					}
					
					if (ability3Cooldown < ability3CooldownMaxTime){
						ability3Cooldown++;
					}
					
					if (ability4Cooldown < ability4CooldownMaxTime){
						ability4Cooldown++;
					}
					
					if (ability5Cooldown < ability5CooldownMaxTime){
						ability5Cooldown++;
					}
					
					if (equipAbilityCooldown < equipAbilityCooldownMaxTime){
						equipAbilityCooldown++;
					}	
					
					if (utilityAbilityCooldown < utilityAbilityCooldownMaxTime){
						utilityAbilityCooldown++;
					}	
					
					if (specialAbilityCooldown < specialAbilityCooldownMaxTime){
						specialAbilityCooldown++;
					}	
				}

				// A counter below MaxTime means the ability was armed by a press: the power runs
				// if PlayerHelper.hasCurrentAbility(player) holds, and the counter is raised back
				// to MaxTime either way, so each press fires at most once. Unlike the cooldowns,
				// the counters advance whatever field_72995_K is.
				if (ability1 < ability1MaxTime) {
					if (PlayerHelper.hasCurrentAbility(player)) {
						PowersHandler.werewolfBite(player,3);	
	
					}
					ability1++;
				}
				
				if (ability2 < ability2MaxTime) {
					if (PlayerHelper.hasCurrentAbility(player)) {
						PowersHandler.furySwipes(player,2);
		
					}
					ability2++;
				}
				
				if (ability3 < ability3MaxTime) {
					if (PlayerHelper.hasCurrentAbility(player)) {
						PowersHandler.brutality(player,10);
				
					}					
					ability3++;
				}
				
				if (ability4 < ability4MaxTime) {
					if (PlayerHelper.hasCurrentAbility(player)) {
						PowersHandler.backhand(player,10);
			
					}
					ability4++;
				}
				
				// Block is started through TimedAbility with 3, and the scent tracker below gets
				// 30; these match the durations written in generatePowersTag1, so both places need
				// changing together.
				if (ability5 < ability5MaxTime) {
					if (PlayerHelper.hasCurrentAbility(player)) {
						TimedAbility.block.start(player,3);	
					}
					ability5++;
				}
				
				if (equipAbility < equipAbilityMaxTime) {
					if (PlayerHelper.hasCurrentAbility(player)) {
						PowersHandler.toss(player,true);
					}
					equipAbility++;
				}
				
				if (utilityAbility < utilityAbilityMaxTime) {
					if (PlayerHelper.hasCurrentAbility(player)) {
						PowersHandler.scentTracker(player,30);
				
					}
					utilityAbility++;
				}
				
				// The special calls moonlightMadness with 4; while the MOONLIGHT_MADNESS property
				// stays positive, the speed passive below switches to its higher arguments.
				if (specialAbility < specialAbilityMaxTime) {
					if (PlayerHelper.hasCurrentAbility(player)) {
						PowersHandler.moonlightMadness(player,4);	
					}					
					specialAbility++;
				}
				
				// All sixteen values are written back on every call, including unchanged ones, so
				// the stack always holds this call's refilled cooldowns and consumed counters.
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
							
			// Beast-form passives run on every call for any stack that reaches this method while
			// the suit is worn; the speed call takes 5 and 5 while MOONLIGHT_MADNESS is positive
			// and 3 and -1 otherwise, and the other levels match the ones listed in
			// generatePowersTag.
			if (LegendsProperties.TRANSFORMED.get(player)) {
				StatusAbility.strength.run(player,4);
				StatusAbility.speed.run(player,(LegendsProperties.MOONLIGHT_MADNESS.get(player)>0?5:3),(LegendsProperties.MOONLIGHT_MADNESS.get(player)>0?5:-1));
				StatusAbility.jumpBoost.run(player,7);
				LegendsAbilities.fortitude(player,6);
				LegendsAbilities.regeneration(player,2);
				LegendsAbilities.enhancedVision(player);
				LegendsAbilities.terror(player,15);
				LegendsImmunities.poison(player);
				LegendsWeaknesses.sound(player);
			}
		}
	}
		
	/**
	 * Arms ability 1 for the next armor tick. The checks run in order: suit worn, no sound hit
	 * reported by LegendsWeaknesses, beast form, then no other move's property counter above 0; a
	 * refusal for form or for another move sends a red chat line only when the player's world has
	 * field_72995_K false.
	 */
	@Override
	public void suitAbility1(EntityPlayer player) {
		int ability1;
		int ability1Cooldown;
		if (SuitCheckerHelper.isWearingWolfman(player)) {
			if (!LegendsWeaknesses.wasHitWithSound(player)) {
				if (LegendsProperties.TRANSFORMED.get(player)) {
					// Ability 1's list covers the other move properties plus POUNCE; the later
					// methods use similar lists without POUNCE, abilities 2 to 5 and the special
					// leave out their own property, and the utility has no list.
					if ((LegendsProperties.FURY_SWIPES.get(player)<=0) && (LegendsProperties.BRUTALITY.get(player)<=0) && (LegendsProperties.BACKHAND.get(player)<=0) && (LegendsProperties.POUNCE.get(player)<=0) && (LegendsProperties.BLOCK.get(player)<=0) && (LegendsProperties.MOONLIGHT_MADNESS.get(player)<=0) && (LegendsProperties.TWIRL.get(player)<=0)) {
						// CurrentAbility is set to this ability's cooldown key before the cooldown
						// is checked, so it changes even when the press is then ignored for being
						// on cooldown.
						player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility",ability1CooldownTag);
						ability1=player.func_82169_q(2).func_77978_p().func_74762_e(ability1Tag);
						ability1Cooldown=player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
							
						// Only a full cooldown arms the ability: the counter goes to 0 so
						// onArmorTick fires it, and the cooldown restarts only if the counter was
						// at MaxTime. For example, a press with cooldown 200 and counter 1 writes
						// 0 to both; the next tick fires the bite and sets the counter back to 1.
						if (ability1Cooldown >= ability1CooldownMaxTime) {
							player.func_82169_q(2).func_77978_p().func_74768_a(ability1Tag, 0);
							
							if (ability1==ability1MaxTime) {
								player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 0);
							}
						}	
					}
					else {
						if(!player.field_70170_p.field_72995_K){
							player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
						}
					}
				}	
				else {
					if(!player.field_70170_p.field_72995_K){
						player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Must be in beast form to use ability."));
					}	
				}
			}
		}
	}

	@Override
	public void suitAbility2(EntityPlayer player) {
		int ability2;
		int ability2Cooldown;
		if (SuitCheckerHelper.isWearingWolfman(player)) {
			if (!LegendsWeaknesses.wasHitWithSound(player)) {
				// Rank gates match generateProgressionList: ability 2 needs rank 2, ability 4 rank
				// 3, the equip ability rank 4, ability 3 rank 5 and the special rank 6, each
				// passed when areCharacterRanksBypassed is true; a lower rank only gets
				// sendUnlearnedAbilityMessage.
				if (PlayerHelper.getCharacterRank(player)>=2||PlayerHelper.areCharacterRanksBypassed(player)) {
					if (LegendsProperties.TRANSFORMED.get(player)) {
						if ((LegendsProperties.WEREWOLF_BITE.get(player)<=0) && (LegendsProperties.BRUTALITY.get(player)<=0) && (LegendsProperties.BACKHAND.get(player)<=0) && (LegendsProperties.BLOCK.get(player)<=0) && (LegendsProperties.MOONLIGHT_MADNESS.get(player)<=0) && (LegendsProperties.TWIRL.get(player)<=0)) {
							// Arming works exactly as for ability 1: CurrentAbility first, then
							// counter and cooldown zeroed only when the cooldown has reached
							// ability2CooldownMaxTime.
							player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility",ability2CooldownTag);
							ability2=player.func_82169_q(2).func_77978_p().func_74762_e(ability2Tag);
							ability2Cooldown=player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);
							
							if (ability2Cooldown >= ability2CooldownMaxTime) {
								player.func_82169_q(2).func_77978_p().func_74768_a(ability2Tag, 0);
								
								if (ability2==ability2MaxTime) {
									player.func_82169_q(2).func_77978_p().func_74768_a(ability2CooldownTag, 0);
								}
							}	
						}
						else {
							if(!player.field_70170_p.field_72995_K){
								player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));		
							}	
						}
					}	
					else {
						if(!player.field_70170_p.field_72995_K){
							player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Must be in beast form to use ability."));
						}	
					}
				}
				else {
					PlayerHelper.sendUnlearnedAbilityMessage(player);
				}
			}
		}
	}

	@Override
	public void suitAbility3(EntityPlayer player) {
		int ability3;
		int ability3Cooldown;
		if (SuitCheckerHelper.isWearingWolfman(player)) {
			if (!LegendsWeaknesses.wasHitWithSound(player)) {
				// Ability 3 unlocks at rank 5, after ability 4 at rank 3, so the ability numbers
				// do not follow the unlock order; the rank check here and the list in
				// generateProgressionList must stay in step.
				if (PlayerHelper.getCharacterRank(player)>=5||PlayerHelper.areCharacterRanksBypassed(player)) {
					if (LegendsProperties.TRANSFORMED.get(player)) {
						if ((LegendsProperties.WEREWOLF_BITE.get(player)<=0) && (LegendsProperties.FURY_SWIPES.get(player)<=0) && (LegendsProperties.BACKHAND.get(player)<=0) && (LegendsProperties.BLOCK.get(player)<=0) && (LegendsProperties.MOONLIGHT_MADNESS.get(player)<=0) && (LegendsProperties.TWIRL.get(player)<=0)) {
							player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility",ability3CooldownTag);
							ability3=player.func_82169_q(2).func_77978_p().func_74762_e(ability3Tag);
							ability3Cooldown=player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
							
							if (ability3Cooldown >= ability3CooldownMaxTime) {
								player.func_82169_q(2).func_77978_p().func_74768_a(ability3Tag, 0);
								
								if (ability3==ability3MaxTime) {
									player.func_82169_q(2).func_77978_p().func_74768_a(ability3CooldownTag, 0);
								}
							}	
						}
						else {
							if(!player.field_70170_p.field_72995_K){
								player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));			
							}
						}
					}	
					else {
						if(!player.field_70170_p.field_72995_K){
							player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Must be in beast form to use ability."));
						}		
					}
				}
				else {
					PlayerHelper.sendUnlearnedAbilityMessage(player);
				}
			}
		}
	}

	@Override
	public void suitAbility4(EntityPlayer player) {
		int ability4;
		int ability4Cooldown;
		if (SuitCheckerHelper.isWearingWolfman(player)) {
			if (!LegendsWeaknesses.wasHitWithSound(player)) {
				// Backhand needs rank 3 and beast form; once armed, onArmorTick passes 10 to
				// PowersHandler.backhand.
				if (PlayerHelper.getCharacterRank(player)>=3||PlayerHelper.areCharacterRanksBypassed(player)) {
					if (LegendsProperties.TRANSFORMED.get(player)) {
						if ((LegendsProperties.WEREWOLF_BITE.get(player)<=0) && (LegendsProperties.FURY_SWIPES.get(player)<=0) && (LegendsProperties.BRUTALITY.get(player)<=0) && (LegendsProperties.BLOCK.get(player)<=0) && (LegendsProperties.MOONLIGHT_MADNESS.get(player)<=0) && (LegendsProperties.TWIRL.get(player)<=0)) {
							player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility",ability4CooldownTag);
							ability4=player.func_82169_q(2).func_77978_p().func_74762_e(ability4Tag);
							ability4Cooldown=player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);
							
							if (ability4Cooldown >= ability4CooldownMaxTime) {
								player.func_82169_q(2).func_77978_p().func_74768_a(ability4Tag, 0);
								
								if (ability4==ability4MaxTime) {
									player.func_82169_q(2).func_77978_p().func_74768_a(ability4CooldownTag, 0);
								}
							}	
						}
						else {
							if(!player.field_70170_p.field_72995_K){
								player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));			
							}
						}
					}	
					else {
						if(!player.field_70170_p.field_72995_K){
							player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Must be in beast form to use ability."));
						}		
					}
				}
				else {
					PlayerHelper.sendUnlearnedAbilityMessage(player);
				}
			}
		}
	}

	/**
	 * Block is the only timed ability without a beast-form check, so it can be armed in human
	 * form; it still needs the suit, no sound hit and no other move active, and it has no rank
	 * gate because it is listed at rank 1.
	 */
	@Override
	public void suitAbility5(EntityPlayer player) {
		int ability5;
		int ability5Cooldown;
		if (SuitCheckerHelper.isWearingWolfman(player)) {
			if (!LegendsWeaknesses.wasHitWithSound(player)) {
				if ((LegendsProperties.WEREWOLF_BITE.get(player)<=0) && (LegendsProperties.FURY_SWIPES.get(player)<=0) && (LegendsProperties.BRUTALITY.get(player)<=0) && (LegendsProperties.BACKHAND.get(player)<=0) && (LegendsProperties.MOONLIGHT_MADNESS.get(player)<=0) && (LegendsProperties.TWIRL.get(player)<=0)) {
					player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility",ability5CooldownTag);
					ability5=player.func_82169_q(2).func_77978_p().func_74762_e(ability5Tag);
					ability5Cooldown=player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);
					
					if (ability5Cooldown >= ability5CooldownMaxTime) {
						player.func_82169_q(2).func_77978_p().func_74768_a(ability5Tag, 0);
						
						if (ability5==ability5MaxTime) {
							player.func_82169_q(2).func_77978_p().func_74768_a(ability5CooldownTag, 0);
						}
					}	
				}
				else {
					if(!player.field_70170_p.field_72995_K){
						player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));			
					}
				}
			}
		}
	}

	/**
	 * The equip ability skips the sound-hit check but needs rank 4 and beast form, and its list
	 * includes all seven move properties checked across these methods.
	 */
	@Override
	public void equipAbility(EntityPlayer player) {
		int equipAbility;
		int equipAbilityCooldown;
		if (SuitCheckerHelper.isWearingWolfman(player)) {
			if (PlayerHelper.getCharacterRank(player)>=4||PlayerHelper.areCharacterRanksBypassed(player)) {
				if (LegendsProperties.TRANSFORMED.get(player)) {
					if ((LegendsProperties.WEREWOLF_BITE.get(player)<=0) && (LegendsProperties.FURY_SWIPES.get(player)<=0) && (LegendsProperties.BRUTALITY.get(player)<=0) && (LegendsProperties.BACKHAND.get(player)<=0) && (LegendsProperties.BLOCK.get(player)<=0) && (LegendsProperties.MOONLIGHT_MADNESS.get(player)<=0) && (LegendsProperties.TWIRL.get(player)<=0)) {
						player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility",equipAbilityCooldownTag);
						equipAbility=player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityTag);
						equipAbilityCooldown=player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);
						
						if (equipAbilityCooldown >= equipAbilityCooldownMaxTime) {
							player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityTag, 0);
							
							if (equipAbility==equipAbilityMaxTime) {
								player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityCooldownTag, 0);
							}
						}	
					}
					else {
						if(!player.field_70170_p.field_72995_K){
							player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));			
						}
					}
				}	
				else {
					if(!player.field_70170_p.field_72995_K){
						player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Must be in beast form to use ability."));
					}		
				}
			}
			else {
				PlayerHelper.sendUnlearnedAbilityMessage(player);
			}
		}
	}

	/**
	 * The utility has the fewest checks: suit and beast form only, with no rank, sound-hit or
	 * other-move test, so scent tracking can be armed while another move's property is still above
	 * 0.
	 */
	@Override
	public void utilityAbility(EntityPlayer player) {
		int utilityAbility;
		int utilityAbilityCooldown;
		if (SuitCheckerHelper.isWearingWolfman(player)) {
			if (LegendsProperties.TRANSFORMED.get(player)) {
				player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility",utilityAbilityCooldownTag);
				utilityAbility=player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityTag);
				utilityAbilityCooldown=player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
				
				if (utilityAbilityCooldown >= utilityAbilityCooldownMaxTime) {
					player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityTag, 0);
					
					if (utilityAbility==utilityAbilityMaxTime) {
						player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityCooldownTag, 0);
					}
				}	
			}	
			else {
				if(!player.field_70170_p.field_72995_K){
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Must be in beast form to use ability."));
				}	
			}
		}
	}

	/**
	 * Needs rank 6 and the longest cooldown, 1000 calls; its list leaves out MOONLIGHT_MADNESS,
	 * the property onArmorTick reads to raise the speed arguments while it is positive.
	 */
	@Override
	public void specialAbility(EntityPlayer player) {
		int specialAbility;
		int specialAbilityCooldown;
		if (SuitCheckerHelper.isWearingWolfman(player)) {
			if (!LegendsWeaknesses.wasHitWithSound(player)) {
				if (PlayerHelper.getCharacterRank(player)>=6||PlayerHelper.areCharacterRanksBypassed(player)) {
					if (LegendsProperties.TRANSFORMED.get(player)) {
						if ((LegendsProperties.WEREWOLF_BITE.get(player)<=0) && (LegendsProperties.FURY_SWIPES.get(player)<=0) && (LegendsProperties.BRUTALITY.get(player)<=0) && (LegendsProperties.BACKHAND.get(player)<=0) && (LegendsProperties.BLOCK.get(player)<=0) && (LegendsProperties.TWIRL.get(player)<=0)) {
							player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility",specialAbilityCooldownTag);
							specialAbility=player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityTag);
							specialAbilityCooldown=player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);
							
							if (specialAbilityCooldown >= specialAbilityCooldownMaxTime) {
								player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityTag, 0);
								
								if (specialAbility==specialAbilityMaxTime) {
									player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityCooldownTag, 0);
								}
							}	
						}
						else {
							if(!player.field_70170_p.field_72995_K){
								player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));			
							}
						}
					}	
					else {
						if(!player.field_70170_p.field_72995_K){
							player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Must be in beast form to use ability."));
						}		
					}
				}
				else {
					PlayerHelper.sendUnlearnedAbilityMessage(player);
				}
			}
		}
	}
	
	/**
	 * Roar does not use the stack timers: it fires directly when MASK_TIMER is at or below 0 and
	 * then sets that timer to 100, so further presses do nothing until MASK_TIMER is brought back
	 * to 0 or below.
	 */
	@Override
	public void armorAbility(EntityPlayer player) {
		if (SuitCheckerHelper.isWearingWolfman(player)) {
			if (LegendsProperties.TRANSFORMED.get(player)) {
				if (LegendsProperties.MASK_TIMER.get(player)<=0) {
					PowersHandler.werewolfRoar(player,2);
					LegendsProperties.MASK_TIMER.set(player,100);
				}
			}	
			else {
				if(!player.field_70170_p.field_72995_K){
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Must be in beast form to roar."));
				}	
			}
		}
	}
	
	@Override
	public Item getHelmet() {
		return wolfmanHelmet;
	}

	@Override
	public Item getChestplate() {
		return wolfmanChest;
	}

	@Override
	public Item getLeggings() {
		return wolfmanLegs;
	}

	@Override
	public Item getBoots() {
		return wolfmanBoots;
	}

	/**
	 * Each setter stores the item in the shared static field and returns it, so every instance's
	 * getter returns the item last stored.
	 */
	@Override
	public Item setHelmetItem(Item item) {
		wolfmanHelmet=item;
		return wolfmanHelmet;
	}
	
	@Override
	public Item setChestItem(Item item) {
		wolfmanChest=item;
		return wolfmanChest;
	}
	@Override
	public Item setLegsItem(Item item) {
		wolfmanLegs=item;
		return wolfmanLegs;
	}
	@Override
	public Item setBootsItem(Item item) {
		wolfmanBoots=item;
		return wolfmanBoots;
	}

	@Override
	public String getMaskExtensionName() {
		return "Head";
	}

	@Override
	public String getChestExtensionName() {
		return "Shirt";
	}

	@Override
	public String getLegsExtensionName() {
		return "Pants";
	}

	@Override
	public String getBootsExtensionName() {
		return "Feet";
	}

	@Override
	public boolean hasAlts() {
		return false;
	}

	/**
	 * Builds a new empty list on each call, so the alt loops in getArmorIconName, getArmorModel
	 * and isAltUnlocked never run an iteration.
	 */
	@Override
	public ArrayList getAltSuits() {
		ArrayList altSuit=new ArrayList();
		return altSuit;
	}

	@Override
	public String getAltNames(int pos) {
		String altName="";
		return altName;
	}

	/**
	 * Adds only when hasAlts() is true, so here it returns the shared list unchanged and still
	 * empty.
	 */
	@Override
	public ArrayList setAltSuitsItem(Item item) {
		if (hasAlts()) {
			altSuitItems.add(item);
		}
		return altSuitItems;
	}

	/**
	 * Every alt position maps to model 156, the same id getArmorModel uses for the default suit.
	 */
	@Override
	public int getAltSuitModelID(int altPos) {
		int modelID=156;
		return modelID;
	}
	
	@Override
	public ArrayList setBlueprintItem(Item item) {
		if (hasAlts()) {
			altBlueprintItems.add(item);
		}
		return altBlueprintItems;
	}
	
	@Override
	public ArrayList getBlueprintItems() {
		return altBlueprintItems;
	}
	
	@Override
	public BlueprintRarity getBlueprintRarity(int altPos) {
		return BlueprintRarity.common;
	}

	/**
	 * With hasAlts() false this returns false for any name; if alts existed, a name equal to
	 * getAltNames(index) would be looked up in the list LegendsHelper.getAltList builds from
	 * getUnlockedAltsReference.
	 */
	@Override
	public boolean isAltUnlocked(EntityPlayer player,String name) {
		if (hasAlts()) {
			if (getAltSuits()!=null) {
				for (int index=0;index<getAltSuits().size();index++) {
					if(name.equals(getAltNames(index))) {
						return LegendsHelper.getAltList(player,getUnlockedAltsReference(player)).contains(getAltSuits().get(index));
					}
				}
			}
		}
		return false;
	}

	/**
	 * Alt unlocks are kept per player as the ALTS_WOLFMAN property string; updateAltsReference
	 * replaces that string whole.
	 */
	@Override
	public String getUnlockedAltsReference(EntityPlayer player) {
		return LegendsProperties.ALTS_WOLFMAN.get(player);
	}

	@Override
	public void updateAltsReference(EntityPlayer player,String list) {	
		LegendsProperties.ALTS_WOLFMAN.set(player,list);
	}

	@Override
	public int getCost() {
		return 9141;
	}
	
	@Override
	public List<ItemStack> getMaterials(EntityPlayer player,String alt) {
		// The alt argument is ignored, so every variant asks for the same three material stacks.
		List<ItemStack> materials=Lists.newArrayList();
		materials.add(new ItemStack(RegisterItems.redGem,1));
		materials.add(new ItemStack(RegisterItemsHorror.wolfTooth,2));
		materials.add(new ItemStack(RegisterItemsHorror.werewolfBlood,1));
		return materials;
	}
	
	@Override
	public String getAlias() {
		return "Larry Talbot";
	}

	//Change the contents here for the power list.
	@SideOnly(Side.CLIENT)
	@Override
	public ArrayList generatePowersTag() {

		// First page of the power tab, built for the client's own player; the levels here
		// (strength 4, speed 3, jump boost 7, fortitude 6, regeneration 2, terror 15) are
		// hand-copied from the onArmorTick arguments, so both places need changing together.
		ArrayList<String> powers=new ArrayList<String>();
		powers.add(LegendsStringFormatter.formatStatusTitle("Class",getClassAbility(Minecraft.func_71410_x().field_71439_g).getDisplayName()));
		// Each description is wrapped at 60 columns by WordUtils.wrap before addStringToList
		// appends it, which keeps long text within the tab's width.
		LegendsStringFormatter.addStringToList(WordUtils.wrap(getClassAbility(Minecraft.func_71410_x().field_71439_g).getDescription(), 60), powers);
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.health.getDisplayName(),LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g,StatusAbility.health,20)));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.health.getDescription(), 60), powers);
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.strength.getDisplayName(),LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g,StatusAbility.strength,4)));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.strength.getDescription(), 60), powers);
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.speed.getDisplayName(),LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g,StatusAbility.speed,3))+" (When Sprinting)"  );
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.speed.getDescription(), 60), powers);		
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.jumpBoost.getDisplayName(),LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g,StatusAbility.jumpBoost,7)));
				
		powers.add(LegendsChatFormat.bold+"Fortitude: " +LegendsChatFormat.reset +"6");
		powers.add("Gives slight knockback resistance, fall damage mitigation, and");
		powers.add("reduction to certain damage types.");
		
		powers.add(LegendsChatFormat.bold+"Regeneration: " +LegendsChatFormat.reset +"2");
		powers.add("Regenerates health and durability by a factor of the");
		powers.add("magnitude. Slowed when frozen.");



		powers.add(LegendsChatFormat.bold+"Enhanced Vision");
		powers.add("Able to see more clearly in the dark.");
		
		powers.add(LegendsChatFormat.bold+"Tough Hide");
		powers.add("With a thick protective hide, Wolf Man is able to shrug off");
		powers.add("attacks. Due to this, physical damage taken is reduced by 8%.");
		
		// The wounding, brute and wall climbing levels of 1 repeat getWoundingAmplifier,
		// getBruteAmplifier and getClimbingAmplifier rather than calling them.
		powers.add(LegendsChatFormat.bold+"Wounding: "+LegendsChatFormat.reset+"1");
		powers.add("Randomly causes bleeding per the magnitude of wounding when");
		powers.add("attacking foes.");
		
		powers.add(LegendsChatFormat.bold+"Brute: "+LegendsChatFormat.reset+"1");
		powers.add("Increases amount of durability damage per");
		powers.add("hit by the magnitude.");
		
		powers.add(LegendsChatFormat.bold+"Wall Climbing: "+LegendsChatFormat.reset+"1");
		powers.add("Able to vertically scale walls.");
		
		powers.add(LegendsChatFormat.bold+"Terror: "+LegendsChatFormat.reset+"15");
		powers.add("Instills fear in enemies, causing them to tremble. All players");
		powers.add("within the radius are grounded and given the Scared debuff.");

		// The ability 1 text breaks off mid-sentence here and continues as the first lines of
		// generatePowersTag1, so edits to this description span both pages.
		powers.add(LegendsChatFormat.bold+"Ability 1: "+LegendsChatFormat.reset+LegendsChatFormat.underline+getAbility1(Minecraft.func_71410_x().field_71439_g));
		powers.add("The Wolf Man uses his enhanced jaw strength and sharp");
	
		return powers;
	}
	
	//This is for the next page of the power tab for readability purposes
	@SideOnly(Side.CLIENT)
	@Override
	public ArrayList generatePowersTag1() {
		// Second page: the ability titles come from the getAbility methods, so renaming a power
		// updates them here, while every damage and duration figure is plain text.
		ArrayList<String> powers=new ArrayList<String>();
		
		powers.add("teeth to bite into his prey. Deals 6 damage + an additional 6");
		powers.add("damage due to his infectious bite. Staggers for 5 seconds. It");
		powers.add("is especially effective against vampires.");
		
		powers.add(LegendsChatFormat.bold+"Ability 2: "+LegendsChatFormat.reset+LegendsChatFormat.underline+getAbility2(Minecraft.func_71410_x().field_71439_g));
		powers.add("Wolf Man swipes at his opponent with his claws,");
		powers.add("causing them to bleed. Deals 10 base damage + 2 bleeding.");
		
		powers.add(LegendsChatFormat.bold+"Ability 3: "+LegendsChatFormat.reset+LegendsChatFormat.underline+getAbility3(Minecraft.func_71410_x().field_71439_g));
		// The 10-second figures for Brutality and Backhand match the value 10 passed to
		// PowersHandler.brutality and backhand in onArmorTick.
		powers.add("Wolf Man exerts himself, using his superior strength to rip");
		powers.add("through opponents. Each punch deals an additional 2 damage");
		powers.add("for 10 seconds.");
				
		powers.add(LegendsChatFormat.bold+"Ability 4: "+LegendsChatFormat.reset+LegendsChatFormat.underline+getAbility4(Minecraft.func_71410_x().field_71439_g));
		powers.add("The Wolf Man knocks his victim to the side, dealing 20 damage.");
		powers.add("Grounds for 5 seconds. Must attack target within 10 seconds");
		powers.add("of activation.");
		

		
		powers.add(LegendsChatFormat.bold+"Ability 5: "+LegendsChatFormat.reset+LegendsChatFormat.underline+getAbility5(Minecraft.func_71410_x().field_71439_g));
		powers.add("Wolf Man raises his hands, blocking any oncoming attacks.");
		powers.add("Reduces incoming damage by 75% for 3 seconds.");


		
		powers.add(LegendsChatFormat.bold+"Equip: "+LegendsChatFormat.reset+LegendsChatFormat.underline+getEquipAbility(Minecraft.func_71410_x().field_71439_g));
		powers.add("When attacking, Wolf Man can throw his victims in the air,");
		powers.add("dealing 10 damage. Grounds for 5 seconds while temporarily");
		powers.add("voiding damage.");
		

		powers.add(LegendsChatFormat.bold+"Utility: "+LegendsChatFormat.reset+LegendsChatFormat.underline+getUtilityAbility(Minecraft.func_71410_x().field_71439_g));
		powers.add("Wolf Man uses his enhanced sense of smell to track nearby");
		powers.add("targets. Upon activation, the scent of the nearest organism is");
		powers.add("picked up. The target will appear highlighted in white once their");
		powers.add("scent is tracked. Sniff again to pick a different target, if one");
		powers.add("is present. Lasts for 30 seconds.");


		
		powers.add(LegendsChatFormat.bold+"Special: "+LegendsChatFormat.reset+LegendsChatFormat.underline+getSpecialAbility(Minecraft.func_71410_x().field_71439_g));
		powers.add("Wolf Man enters a temporary fit of beastial raw power. His");	
		powers.add("physical strength and speed are heightened while in this state,");
		powers.add("able to overpower his prey. Deals 90 damage + bleed.");

		
		
		powers.add(LegendsChatFormat.bold+"Armor: "+LegendsChatFormat.reset+LegendsChatFormat.underline+getArmorAbility(Minecraft.func_71410_x().field_71439_g));
		powers.add("The Wolf Man lets out a terrifying roar to intimidate his foes.");
		
		powers.add("");
		powers.add(LegendsChatFormat.bold+"Immunities:");
		powers.add("- Poison");
		powers.add("");
		powers.add(LegendsChatFormat.bold+"Weaknesses:");
		powers.add("- Silver");
		powers.add("- Sound");



		return powers;
	}
	
	//Additional page of the power tab; empty for this character.
	@SideOnly(Side.CLIENT)
	@Override
	public ArrayList generatePowersTag2() {
		ArrayList<String> powers=new ArrayList<String>();
		return powers;
	}
	
	//Another additional page of the power tab; also empty.
	@Override
	public ArrayList generatePowersTag3() {
		ArrayList<String> powers=new ArrayList<String>();
		return powers;
	}

	//Here, it returns the string corresponding to ability 1 when the override is called. Make changes to this method to return powers based off of rank, upgrade, etc.
	@Override
	public String getAbility1(EntityPlayer player) {
		return "Canine Bite";
	}

	//Here, it returns the string corresponding to ability 2 when the override is called. Make changes to this method to return powers based off of rank, upgrade, etc.
	@Override
	public String getAbility2(EntityPlayer player) {
		return "Fury Swipes";
	}

	//Here, it returns the string corresponding to ability 3 when the override is called. Make changes to this method to return powers based off of rank, upgrade, etc.
	@Override
	public String getAbility3(EntityPlayer player) {
		return "Brutality";
	}

	//Here, it returns the string corresponding to ability 4 when the override is called. Make changes to this method to return powers based off of rank, upgrade, etc.
	@Override
	public String getAbility4(EntityPlayer player) {
		return "Backhand";
	}
	
	//Here, it returns the string corresponding to ability 5 when the override is called. Make changes to this method to return powers based off of rank, upgrade, etc.
	@Override
	public String getAbility5(EntityPlayer player) {
		return "Block";
	}

	//Here, it returns the string corresponding to equip ability when the override is called. Make changes to this method to return powers based off of rank, upgrade, etc.
	@Override
	public String getEquipAbility(EntityPlayer player) {
		return "Toss";
	}
	
	//Here, it returns the string corresponding to utility ability when the override is called. Make changes to this method to return powers based off of rank, upgrade, etc.
	@Override
	public String getUtilityAbility(EntityPlayer player) {
		return "Scent Tracker";
	}
	
	//Here, it returns the string corresponding to special ability when the override is called. Make changes to this method to return powers based off of rank, upgrade, etc.
	@Override
	public String getSpecialAbility(EntityPlayer player) {
		return "Moonlight Madness";
	}
	
	//Here, it returns the string corresponding to armor ability when the override is called. Make changes to this method to return powers based off of rank, upgrade, etc.
	@Override
	public String getArmorAbility(EntityPlayer player) {
		return "Roar";
	}

	
	//Lists the abilities unlocked at each rank and the cost of each rank.
	@SideOnly(Side.CLIENT)
	@Override
	public List generateProgressionList() {
		// Each rank lists the getAbility names it unlocks, in the same order as the rank checks in
		// the ability methods; rank 1 has no cost line.
		ArrayList<String> list=new ArrayList();
		
		list.add(LegendsChatFormat.bold+"Rank 1"+LegendsChatFormat.reset);
		list.add("- "+getAbility1(Minecraft.func_71410_x().field_71439_g));
		list.add("- "+getAbility5(Minecraft.func_71410_x().field_71439_g));
		list.add("- "+getUtilityAbility(Minecraft.func_71410_x().field_71439_g));
		list.add("- "+getArmorAbility(Minecraft.func_71410_x().field_71439_g));
		list.add("");		
		list.add(LegendsChatFormat.bold+"Rank 2"+LegendsChatFormat.reset);
		// The cost is green when getCharacterSkillPoints covers it and red otherwise; once the
		// player already holds that rank, a reset code follows the colour, so the number shows
		// uncoloured. For example, a cost of 5 with 3 points at rank 1 shows in red.
		list.add(LegendsChatFormat.bold+"Cost: "+LegendsChatFormat.reset+(PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g,2)<=PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g)?LegendsChatFormat.green:LegendsChatFormat.red)+(PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g)>=2?LegendsChatFormat.reset:"")+PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g,2));
		list.add("- "+getAbility2(Minecraft.func_71410_x().field_71439_g));
		list.add("");
		list.add(LegendsChatFormat.bold+"Rank 3"+LegendsChatFormat.reset);
		list.add(LegendsChatFormat.bold+"Cost: "+LegendsChatFormat.reset+(PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g,3)<=PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g)?LegendsChatFormat.green:LegendsChatFormat.red)+(PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g)>=3?LegendsChatFormat.reset:"")+PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g,3));
		list.add("- "+getAbility4(Minecraft.func_71410_x().field_71439_g));	
		list.add("");
		list.add(LegendsChatFormat.bold+"Rank 4"+LegendsChatFormat.reset);
		list.add(LegendsChatFormat.bold+"Cost: "+LegendsChatFormat.reset+(PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g,4)<=PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g)?LegendsChatFormat.green:LegendsChatFormat.red)+(PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g)>=4?LegendsChatFormat.reset:"")+PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g,4));
		list.add("- "+getEquipAbility(Minecraft.func_71410_x().field_71439_g));
		list.add("");
		list.add(LegendsChatFormat.bold+"Rank 5"+LegendsChatFormat.reset);
		list.add(LegendsChatFormat.bold+"Cost: "+LegendsChatFormat.reset+(PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g,5)<=PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g)?LegendsChatFormat.green:LegendsChatFormat.red)+(PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g)>=5?LegendsChatFormat.reset:"")+PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g,5));
		list.add("- "+getAbility3(Minecraft.func_71410_x().field_71439_g));
		list.add("");
		list.add(LegendsChatFormat.bold+"Rank 6"+LegendsChatFormat.reset);
		list.add(LegendsChatFormat.bold+"Cost: "+LegendsChatFormat.reset+(PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g,6)<=PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g)?LegendsChatFormat.green:LegendsChatFormat.red)+(PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g)>=6?LegendsChatFormat.reset:"")+PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g,6));
		list.add("- "+getSpecialAbility(Minecraft.func_71410_x().field_71439_g));
		
		return list;
		
	}
	
	@Override
	public ArrayList getBio() {
		// Six fixed bio lines, broken by hand since they are not passed through WordUtils.wrap
		// like the power text.
		ArrayList<String> bio=new ArrayList<String>();
		
		bio.add("Mr. Talbot is not your normal werewolf. He");
		bio.add("didn't ask for his powers nor does he want");
		bio.add("them, constantly trying to find a way to");
		bio.add("cure his curse. When the beast takes over");
		bio.add("though, he loses complete control and is");
		bio.add("highly dangerous.");
	
		return bio;
	}

	@Override
	public void getShinyColor(EntityLivingBase entity,float colorAlpha) {
		// Tints red at the given alpha only for a transformed player; any other entity, or a
		// player in human form, leaves the current GL colour untouched.
		if (entity instanceof EntityPlayer) {
			if (LegendsProperties.TRANSFORMED.get((EntityPlayer)entity)) {
				GL11.glColor4f(1.0F,0,0,colorAlpha);
			}
		}
	}
}
