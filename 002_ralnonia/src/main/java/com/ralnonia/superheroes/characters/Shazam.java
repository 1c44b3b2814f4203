/*
 * Defines one playable suit character: its armor items, textures and models, five numbered
 * abilities plus equip, utility and special abilities, and the passive buffs it grants. All
 * ability state lives in the NBT compound of the stack returned by func_82169_q(2). setTags seeds
 * each counter. The suitAbility, equip, utility and special methods restart an ability by zeroing
 * its active counter once its cooldown is full. onArmorTick advances the counters and runs the
 * matching PowersHandler effect while a counter is below its max, and renderAbilityStatus reads
 * the same tags on the client to draw two charge bars.
 */
package com.ralnonia.superheroes.characters;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.Ability;
import com.ralnonia.legends.abilities.AbilityHelper;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsImmunities;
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
import com.ralnonia.legends.management.interfaces.IBothSlots;
import com.ralnonia.legends.management.interfaces.IHero;
import com.ralnonia.legends.management.interfaces.ILightning;
import com.ralnonia.legends.management.interfaces.IRemovableMask;
import com.ralnonia.legends.management.interfaces.IRoleType;
import com.ralnonia.legends.management.interfaces.ISize;
import com.ralnonia.legends.management.lightning.Lightning;
import com.ralnonia.legends.management.lightning.LightningShield;
import com.ralnonia.legends.management.lightning.LightningStream;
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
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

import org.lwjgl.opengl.GL11;

public class Shazam extends LegendsCharacter implements IHero, IRoleType, IBothSlots, ISize, ILightning, IRemovableMask {

    /**
     * Armor items are static and assigned only through the set*Item methods below, so every Shazam
     * instance reads the same four items; they stay null until those setters run.
     */
    public static Item shazamHelmet;
    public static Item shazamChest;
	public static Item shazamLegs;
    public static Item shazamBoots;
	
	/**
	 * Shared by all instances; setAltSuitsItem appends without checking for duplicates, so passing
	 * the same item twice lists it twice.
	 */
	public static ArrayList altSuitItems = new ArrayList();
	
	/**
	 * setTags writes versionNum as a double under versionTag into each newly created compound;
	 * nothing in this class reads it back.
	 */
	private String versionTag = "Version"; private double versionNum = 5.4;
	/**
	 * Each MaxTime is how many onArmorTick calls an ability's effect runs after activation, and
	 * each CooldownMaxTime is how many calls its cooldown needs to climb from 0 back to full; for
	 * ability1 that is 6 calls of effect, then 30 calls before it can fire again.
	 */
	private int ability1MaxTime = 6; private int ability1CooldownMaxTime = 30;
	private int ability2MaxTime = 3; private int ability2CooldownMaxTime = 100;
	private int ability3MaxTime = 1; private int ability3CooldownMaxTime = 1000;
	private int ability4MaxTime = 5; private int ability4CooldownMaxTime = 10;
	private int ability5MaxTime = 1; private int ability5CooldownMaxTime = 300;
	private int equipAbilityMaxTime = 1; private int equipAbilityCooldownMaxTime = 100;
	private int utilityAbilityMaxTime = 1; private int utilityAbilityCooldownMaxTime = 400;
	private int specialAbilityMaxTime = 4; private int specialAbilityCooldownMaxTime = 1000;
	/**
	 * Each pair names the NBT int keys for an ability's active counter and its cooldown; the
	 * cooldown key string is also what gets stored in CurrentAbility, so renaming one changes
	 * which bar renderAbilityStatus picks.
	 */
	private String ability1Tag = "ability1"; private String ability1CooldownTag = "ability1Cooldown";
	private String ability2Tag = "ability2"; private String ability2CooldownTag = "ability2Cooldown";
	private String ability3Tag = "ability3"; private String ability3CooldownTag = "ability3Cooldown";
	private String ability4Tag = "ability4"; private String ability4CooldownTag = "ability4Cooldown";
	private String ability5Tag = "ability5"; private String ability5CooldownTag = "ability5Cooldown";
	private String equipAbilityTag = "equipAbility"; private String equipAbilityCooldownTag = "equipAbilityCooldown";
	private String utilityAbilityTag = "utilityAbility"; private String utilityAbilityCooldownTag = "utilityAbilityCooldown";
	private String specialAbilityTag = "specialAbility"; private String specialAbilityCooldownTag = "specialAbilityCooldown";
	
	/**
	 * Used to build every texture path and item-name pattern in getArmorIconName and
	 * getArmorModel, so changing it changes all of those lookup keys.
	 */
	@Override
	public String getName()
    {
        return "shazam";
    }
	
	@Override
    public String getDisplayName()
    {
        return "Shazam";   
    }
	
	@Override
    public int getTier()
    {
        return 5;
    }
	
	@Override
    public double getDefense()
    {
        return SuitDefenseTypes.extreme;
    }
	
	@Override
    public SuitInfo getSuitInfo()
    {
        return new SuitInfo(LegendsDurability.extremeDur, SuitDefenseTypes.ratioNoHelmet, SuitDefenseTypes.noEnchant);
    }
	
    @Override
    public CreativeTabs getCreativeTab()
    {
        return SuperHeroesCreativeTabs.suitsDCTab;
    }

    /**
     * Always Tank whatever the player, matching the Class line written by generatePowersTag.
     */
    @Override
    public String getRoleType(EntityPlayer player)
    {
    	return LegendsRoleType.class_Tank;
    }
    
    /**
     * Within this class size only matters through PlayerHelper.getSize compared with
     * PlayerHelper.getDefaultSize in onArmorTick; these bounds are consumed elsewhere.
     */
    @Override
    public float getMinSize(EntityLivingBase entity) {
    	return 0.7F;
    }

    @Override
    public float getMaxSize(EntityLivingBase entity) {
    	return 1.0F;
    }
    
    @Override
  	public float getStandTranslation(EntityLivingBase entity) {
  		return 0.0F;
  	}
    
    @Override
    public Vec3 getIconSize() {
    	Vec3 size = Vec3.func_72443_a(0.0, 0.0, 0.0);
		return size;
	}
    
    @Override
    public boolean isInstant(EntityLivingBase entity) {
    	return false;
    }
    
    @Override
    public float getIncrSpeed(EntityLivingBase entity) {
    	return 0.1F;
    }
    
    /**
     * The aura, shield and stream colors all return the yellow variant, in line with
     * ClassColors.yellow used for the ability bar.
     */
    @Override
    public Lightning getLightningAuraColor(EntityLivingBase entity) {
		return Lightning.yellow;
	}

    @Override
	public LightningShield getLightningShieldColor(EntityLivingBase entity) {
		return LightningShield.yellow;
	}

    @Override
	public LightningStream getLightningStreamColor(EntityLivingBase entity) {
		return LightningStream.yellow;
	}
	
	@Override
    public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity)
    {
		// Leggings use texture layer 2, every other piece layer 1.
		int layer = onArmorType != ArmorType.LEGGINGS ? 1 : 2;
		// Picks one of three wear textures by comparing func_77960_j with func_77958_k: above
		// three quarters gives 2, above half gives 1, otherwise 0. With func_77958_k of 400 the
		// cutoffs are 300 and 200, so 250 gives 1, 301 gives 2 and exactly 200 gives 0; integer
		// division truncates each part, so 401 keeps the same cutoffs.
		int damageAmount = stack.func_77960_j() > (stack.func_77958_k() / 2 + stack.func_77958_k() / 4) ? 2 : stack.func_77960_j() > (stack.func_77958_k() /
				2) ? 1 : 0;
		// For layer 1 and wear 0 this builds
		// sum:textures/models/armors/shazam/default/shazam_1_0.png.
		String defaultTexture = "sum:textures/models/armors/" + getName() + "/default/" + getName() + "_" + layer + "_" + damageAmount + ".png";
		String defaultTextureFix = "sum:textures/models/armors/" + getName() + "/default/" + getName() + "_" + layer + "_fix.png";
		// Matching only happens for players and EntityStand, and it works on the item's
		// func_77658_a string rather than on the Item reference.
		if((entity instanceof EntityPlayer || entity instanceof EntityStand) && hasAlts() && stack != null) {
			// Base suit items carry item.sum.shazam.<onArmorType.name>, which maps straight to the
			// default path.
			if(stack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + onArmorType.name)) {
				return defaultTexture;
			}
			// An alt item carries item.sum.shazam.<alt>.<piece>; for alt v2, layer 1 and wear 0
			// this returns sum:textures/models/armors/shazam/v2/shazam_v2_1_0.png.
			for(int i = 0; i < getAltSuits().size(); i++) {
				if(stack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + getAltSuits().get(i).toString() + "." + onArmorType.name)) {
					return "sum:textures/models/armors/" + getName() + "/" + getAltSuits().get(i).toString() + "/" + getName() + "_" + getAltSuits().get(i).toString()
							+ "_" + layer + "_" + damageAmount + ".png";
				}
			}
		}
		// A player or stand whose item matches none of the patterns still gets the default
		// texture; any other entity gets null.
		if(entity instanceof EntityPlayer || entity instanceof EntityStand) {
			return defaultTexture;
	    }
		return null;
	}
	
	@SideOnly(Side.CLIENT)
	@Override
    public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot, ArmorType onArmorType)
    {
		// Starts as a plain ModelBiped, which is what ends up configured if the item name matches
		// neither the base pattern nor any alt pattern.
		ModelBiped armorModel = new ModelBiped();
		int type = ((ItemArmor)itemStack.func_77973_b()).field_77881_a;
		// Model ID for the base suit; alt suits get theirs from getAltSuitModelID by list index.
		int defaultArmorModelID = 82;
        if (itemStack != null)
        {
			if(hasAlts()) {
				if(itemStack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + onArmorType.name)) {
					// Results from ClientProxy.getArmorModel are cast to ModelPlayer on this path,
					// so the IDs used here must map to ModelPlayer instances or the cast throws.
					armorModel = (ModelPlayer)ClientProxy.getArmorModel(defaultArmorModelID);
				}
				// The loop does not break, so the last matching alt in getAltSuits order would
				// win; with four distinct alt names at most one can match.
				for(int i = 0; i < getAltSuits().size(); i++) {
					if(itemStack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + getAltSuits().get(i).toString() + "." + onArmorType.name)) {
						armorModel = (ModelPlayer)ClientProxy.getArmorModel(getAltSuitModelID(i));
					}
				}
			} else {
				armorModel = ClientProxy.getArmorModel(defaultArmorModelID);
			}
			if (armorModel != null) 
			{
				// Only the parts for armorSlot stay shown: 0 enables field_78116_c and
				// field_78114_d, 1 enables field_78115_e, field_78112_f and field_78113_g, 2
				// enables field_78115_e plus field_78123_h and field_78124_i, and 3 enables only
				// those last two.
				armorModel.field_78116_c.field_78806_j = armorSlot == 0;
				armorModel.field_78114_d.field_78806_j = armorSlot == 0;
				armorModel.field_78115_e.field_78806_j = (armorSlot == 1 || armorSlot == 2);
				armorModel.field_78112_f.field_78806_j = (armorSlot == 1);
				armorModel.field_78113_g.field_78806_j = (armorSlot == 1);
				armorModel.field_78123_h.field_78806_j = (armorSlot == 2 || armorSlot == 3);
				armorModel.field_78124_i.field_78806_j = (armorSlot == 2 || armorSlot == 3);
				// Pose flags are copied from the wearer on every call and field_78118_o is cleared
				// first, so a value set in one call does not carry into a later call that gets the
				// same model object.
				armorModel.field_78117_n = entityLiving.func_70093_af();
				armorModel.field_78093_q = entityLiving.func_70115_ae();
				armorModel.field_78091_s = entityLiving.func_70631_g_();
				armorModel.field_78118_o = false;
				// Only ModelPlayer models hold armorSlot; the plain ModelBiped fallback skips
				// this.
				if (armorModel instanceof ModelPlayer) {
					ModelPlayer model = (ModelPlayer)armorModel;
					model.armorSlot = armorSlot;
				}
				if (entityLiving instanceof EntityPlayer)
				{	
					armorModel.field_78120_m = ((EntityPlayer)entityLiving).func_82169_q(0) != null ? 1 : 0;
					armorModel.field_78120_m = ((EntityPlayer)entityLiving).func_71045_bC() != null ? 1 : 0;
					// When func_71057_bx is positive, the action of the stack from func_71045_bC
					// picks the pose: EnumAction.block sets field_78120_m to 3, EnumAction.bow
					// sets field_78118_o, and any other action leaves both as set above.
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
					// field_78807_k on field_78116_c is true only when PlayerHelper.isMaskOff
					// holds; every other path, non-players included, sets it back to false.
					if(PlayerHelper.isMaskOff((EntityPlayer) entityLiving)) {
						armorModel.field_78116_c.field_78807_k = true;
					} else {
						armorModel.field_78116_c.field_78807_k = false;
					}
				} else {
					armorModel.field_78116_c.field_78807_k = false;
				}
				// The model is configured for any living entity but returned only for players and
				// EntityStand; all others get null.
				if(entityLiving instanceof EntityPlayer || entityLiving instanceof EntityStand) {
			        return armorModel;
			    }
			        return null;
			}
        }
        return null;
    }
    
    /**
     * Seeds the compound only when func_77942_o is false, so calling it on every tick leaves
     * existing counters untouched.
     */
    public void setTags(ItemStack itemstack, EntityPlayer player, World world) {
    	if(!itemstack.func_77942_o()) {
			NBTTagCompound tagCompound = new NBTTagCompound();
			itemstack.func_77982_d(tagCompound);
			// Each active counter starts at its MaxTime, which onArmorTick treats as idle, and
			// each cooldown at its CooldownMaxTime, which the ability methods treat as ready, so a
			// fresh suit can fire any ability at once.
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
    		// An empty CurrentAbility matches no tag in renderAbilityStatus, so the upper bar has
    		// length 0 until some ability is pressed.
    		itemstack.func_77978_p().func_74778_a("CurrentAbility", "");
		}
    }
    
    @SideOnly(Side.CLIENT)
    @Override
    public void renderAbilityStatus(EntityPlayer player, AbilityBarEventDisplay gui, int posX, int posY) {
    	final ResourceLocation statusTexture = new ResourceLocation("legends", "textures/gui/charge_bar.png");
		int length = 0;
		int length2 = 0;
		LegendsHelper.getCharacter(player);

		
		final ScaledResolution resolution = new ScaledResolution(gui.minecraft, gui.minecraft.field_71443_c, gui.minecraft.field_71440_d);
		final int width = resolution.func_78326_a();
		final int height = resolution.func_78328_b();
        final int x = width - 23;
        final int y = height - 23;
		// The && order matters: func_77942_o is checked before any func_77978_p read on the same
		// stack.
		if (SuitCheckerHelper.isWearingShazam(player) && player.func_82169_q(2).func_77942_o()) {
			int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
			int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);
			int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
			int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);
			int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);
        	int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);
        	int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
        	int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);
        	// Each cooldown becomes a 0 to 55 value as its fraction of the max times 55,
        	// truncated; ability1Cooldown of 15 out of 30 gives 27.
        	int ability1 = (int) ((float) ability1Cooldown / ability1CooldownMaxTime * 55);
        	int ability2 = (int) ((float) ability2Cooldown / ability2CooldownMaxTime * 55);
        	int ability3 = (int) ((float) ability3Cooldown / ability3CooldownMaxTime * 55);
        	int ability4 = (int) ((float) ability4Cooldown / ability4CooldownMaxTime * 55);
        	int ability5 = (int) ((float) ability5Cooldown / ability5CooldownMaxTime * 55);
        	int equipAbility = (int) ((float) equipAbilityCooldown / equipAbilityCooldownMaxTime * 55);
        	int utilityAbility = (int) ((float) utilityAbilityCooldown / utilityAbilityCooldownMaxTime * 55);
        	// The special value uses a 0 to 8 scale for the lower bar instead: 500 of 1000 gives
        	// 4, full gives 8.
        	int specialAbility = (int) ((float) specialAbilityCooldown / specialAbilityCooldownMaxTime * 8);
    		// Bar length is the scale value divided by 100 times 90, truncated: a full 55 gives 49
    		// and 27 gives 24. CurrentAbility holds the cooldown tag of the last pressed ability,
    		// so the upper bar follows whichever was pressed most recently.
    		if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag)) {
				// For the special ability the upper bar recomputes its 0 to 55 value rather than
				// using the 0 to 8 one, so a full special cooldown also reads 49 here.
				length = (int) (((float) ((int) ((float) specialAbilityCooldown / specialAbilityCooldownMaxTime * 55)) / 100) * (float) 90);
			} else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability1CooldownTag)) {
				length = (int) (((float) ability1 / 100) * (float) 90);
			} else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability2CooldownTag) ||
					player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag)) {
				length = (int) (((float) ability2 / 100) * (float) 90);
			} else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability3CooldownTag) ||
					player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag)) {
				length = (int) (((float) ability3 / 100) * (float) 90);
			} else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability4CooldownTag) ||
					player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag)) {
				length = (int) (((float) ability4 / 100) * (float) 90);
			} else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability5CooldownTag) ||
					player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag)) {
				length = (int) (((float) ability5 / 100) * (float) 90);
			} else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(equipAbilityCooldownTag) ||
					player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag)) {
				length = (int) (((float) equipAbility / 100) * (float) 90);
			} else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(utilityAbilityCooldownTag) ||
					player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag)) {
				length = (int) (((float) utilityAbility / 100) * (float) 90);
			}
			// From the 0 to 8 scale, 8 gives 7 and 7 gives 6, so length2 equals 7 only once the
			// special cooldown has reached 1000.
			length2 = (int) (((float) specialAbility / 100) * (float) 90);
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			// The y argument is posY - 8 - length, so the bar's top rises as length grows.
			gui.func_73729_b(posX + 13, (posY - 8 - length), ClassColors.yellow, 6, 3, length);
			GL11.glPushMatrix();
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			// A full special bar (max cooldown) draws green
			if(length2 == 7) {
				// The special bar is placed at posY - 61 - length2, above the ability bar.
				gui.func_73729_b(posX + 13, (posY - 61 - length2), ClassColors.green, 6, 3, length2);
			} else {
				gui.func_73729_b(posX + 13, (posY - 61 - length2), ClassColors.red, 6, 3, length2);
			}
	        GL11.glPopMatrix();
		}
    }
    
    @Override
    public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int armorSlot, ItemStack itemStack)
    {
		LegendsHelper.getCharacter(player);
		// Everything below, passives included, is gated on isWearingShazam.
		if (SuitCheckerHelper.isWearingShazam(player)) {
			// Runs for every piece passed in, so each worn piece gets a seeded compound even
			// though only one is ever advanced.
			setTags(itemStack, player, world);
			// Reference comparison: counters advance only for the exact stack in func_82169_q(2),
			// so that one stack owns all ability state while other pieces go straight to the
			// passives.
			if(itemStack == player.func_82169_q(2)) {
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
	        	// Cooldowns advance only when world.field_72995_K is false and stop at their max;
	        	// the active counters below advance on every call regardless.
	        	if(!world.field_72995_K) {
	        		if(ability1Cooldown < ability1CooldownMaxTime) {
		        		ability1Cooldown++;
		        	}
					if(ability2Cooldown < ability2CooldownMaxTime) {
		        		ability2Cooldown++;
		        	}
					if(ability3Cooldown < ability3CooldownMaxTime) {
		        		ability3Cooldown++;
		        	}
					if(ability4Cooldown < ability4CooldownMaxTime) {
		        		ability4Cooldown++;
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
					if(specialAbilityCooldown < specialAbilityCooldownMaxTime) {
		        		specialAbilityCooldown++;
		        	}
	        	}
				// While an active counter is below its MaxTime its effect runs once per call and
				// the counter rises by one; after suitAbility1 sets it to 0, lightningThrow runs
				// at counts 0 through 5, six calls, then stops at 6.
				if(ability1 < ability1MaxTime) {
					LegendsHelper.getTarget(player, 50.0D);
		    		// The counter advances even when the effect is skipped, so an ability pressed
		    		// while not at default size, or without PlayerHelper.hasCurrentAbility, uses
		    		// up its window with no effect.
		    		if(PlayerHelper.hasCurrentAbility(player) && PlayerHelper.getSize(player) == PlayerHelper.getDefaultSize(player)) {
		        		PowersHandler.lightningThrow(player, 2, 10, 1, 0);
		    		}
				    ability1++;
				}
				if(ability2 < ability2MaxTime) {
		    		if(PlayerHelper.hasCurrentAbility(player) && PlayerHelper.getSize(player) == PlayerHelper.getDefaultSize(player)) {
		    			PowersHandler.lightningStrike(player, 5, 1);
		    		}
					ability2++;
				}
				if(ability3 < ability3MaxTime) {
		    		if(PlayerHelper.hasCurrentAbility(player) && PlayerHelper.getSize(player) == PlayerHelper.getDefaultSize(player)) {
		    			PowersHandler.combat(player, 10);
		    		}
					ability3++;
				}
				if(ability4 < ability4MaxTime) {
		    		if(PlayerHelper.hasCurrentAbility(player) && PlayerHelper.getSize(player) == PlayerHelper.getDefaultSize(player)) {
		        		PowersHandler.toss(player);
		    		}
					ability4++;
				}
				if(ability5 < ability5MaxTime) {
		    		if(PlayerHelper.hasCurrentAbility(player) && PlayerHelper.getSize(player) == PlayerHelper.getDefaultSize(player)) {
		        		PowersHandler.lightningOppression(player);
			    	}
					ability5++;
				}
				// sizeAlteration needs only PlayerHelper.hasCurrentAbility, so unlike the other
				// effects it can run while the player is at a non-default size.
				if(equipAbility < equipAbilityMaxTime) {
		    		if(PlayerHelper.hasCurrentAbility(player)) {
		        		PowersHandler.sizeAlteration(player);
		    		}
					equipAbility++;
				}
				if(utilityAbility < utilityAbilityMaxTime) {
		    		if(PlayerHelper.hasCurrentAbility(player) && PlayerHelper.getSize(player) == PlayerHelper.getDefaultSize(player)) {
		    			PowersHandler.lightningMode(player, 10);
		    		}
					utilityAbility++;
				}
				if(specialAbility < specialAbilityMaxTime) {
					LegendsHelper.getTarget(player, 50.0D);
		    		if(PlayerHelper.hasCurrentAbility(player) && PlayerHelper.getSize(player) == PlayerHelper.getDefaultSize(player)) {
		    			PowersHandler.SHAZAM(player);
		    		}
					specialAbility++;
				}
				// The values read at the top are written back only here, replacing what the
				// compound held with the updated copies.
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
			// Passives apply on every call, for each worn piece, and only at default size; at any
			// other size the player keeps just fireResistance at level 1.
			if(PlayerHelper.getSize(player) == PlayerHelper.getDefaultSize(player)) {
        		// Strength 25 and speed 15 rise to 28 and 30 while Ability.lightningMode is
        		// active; generatePowersTag shows the same numbers as literal text, so the two
        		// must be changed together.
        		LegendsAbilities.strength(player, AbilityHelper.isAbilityActive(player, Ability.lightningMode) ? 28 : 25);
    	    	LegendsAbilities.speed(player, AbilityHelper.isAbilityActive(player, Ability.lightningMode) ? 30 : 15, -1);
    	    	LegendsAbilities.jumpBoost(player, 3);
    	    	LegendsAbilities.fortitude(player, 8);
    	    	LegendsAbilities.mentalDefense(player, 2);
    	    	LegendsAbilities.regeneration(player, 2);
    	    	LegendsAbilities.flight3(player, 9);
    	    	LegendsAbilities.magic(player, 1);
    	    	LegendsAbilities.vacuumAdaptation(player);
    	    	LegendsAbilities.bulletProof(player);
    	    	LegendsAbilities.fireResistance(player, 2);
    	    	LegendsImmunities.poison(player);
    	    	LegendsImmunities.weakness(player);
    	    	LegendsImmunities.fallDamage(player);
	        } else {
	        	LegendsAbilities.fireResistance(player, 1);
	        }
    	}
    }

    @Override
    public void suitAbility1(EntityPlayer entityPlayer) {
    	if(SuitCheckerHelper.isWearingShazam(entityPlayer)) {
        	// CurrentAbility is set before the cooldown check, so even a press during cooldown
        	// switches the bar shown by renderAbilityStatus to this ability.
        	entityPlayer.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability1CooldownTag);
        	int ability1 = entityPlayer.func_82169_q(2).func_77978_p().func_74762_e(ability1Tag);
        	int ability1Cooldown = entityPlayer.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
        	// With a full cooldown the active counter is zeroed, which onArmorTick reads as a
        	// start, and the cooldown is zeroed only if the counter was idle at MaxTime. From idle
        	// both reset, so a second press finds cooldown 0 and is ignored until it climbs back
        	// to 30.
        	if(ability1Cooldown >= ability1CooldownMaxTime) {
        		entityPlayer.func_82169_q(2).func_77978_p().func_74768_a(ability1Tag, 0);
        		if(ability1 == ability1MaxTime) {
        			entityPlayer.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 0);
        		}
        	}
		}
    }
    
    @Override
    public void suitAbility2(EntityPlayer entityPlayer) {
    	if(SuitCheckerHelper.isWearingShazam(entityPlayer)) {
        	// Same sequence as suitAbility1 on ability2's keys: lightningStrike runs for 3 calls,
        	// then the cooldown takes 100 calls.
        	entityPlayer.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability2CooldownTag);
	    	int ability2 = entityPlayer.func_82169_q(2).func_77978_p().func_74762_e(ability2Tag);
	    	int ability2Cooldown = entityPlayer.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);
	    	if(ability2Cooldown >= ability2CooldownMaxTime) {
	    		entityPlayer.func_82169_q(2).func_77978_p().func_74768_a(ability2Tag, 0);
	    		if(ability2 == ability2MaxTime) {
	    			entityPlayer.func_82169_q(2).func_77978_p().func_74768_a(ability2CooldownTag, 0);
	    		}
	    	}
    	}
    }
    
    @Override
    public void suitAbility3(EntityPlayer entityPlayer) {
    	if(SuitCheckerHelper.isWearingShazam(entityPlayer)) {
        	// Same pattern; combat runs for one call and needs 1000 calls to recharge.
        	entityPlayer.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability3CooldownTag);
	    	int ability3 = entityPlayer.func_82169_q(2).func_77978_p().func_74762_e(ability3Tag);
	    	int ability3Cooldown = entityPlayer.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
	    	if(ability3Cooldown >= ability3CooldownMaxTime) {
	    		entityPlayer.func_82169_q(2).func_77978_p().func_74768_a(ability3Tag, 0);
	    		if(ability3 == ability3MaxTime) {
	    			entityPlayer.func_82169_q(2).func_77978_p().func_74768_a(ability3CooldownTag, 0);
	    		}
	    	}
    	}
    }
    
    @Override
    public void suitAbility4(EntityPlayer entityPlayer) {
    	if(SuitCheckerHelper.isWearingShazam(entityPlayer)) {
        	// Same pattern; toss runs for 5 calls and recharges in 10.
        	entityPlayer.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability4CooldownTag);
	    	int ability4 = entityPlayer.func_82169_q(2).func_77978_p().func_74762_e(ability4Tag);
	    	int ability4Cooldown = entityPlayer.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);
	    	if(ability4Cooldown >= ability4CooldownMaxTime) {
	    		entityPlayer.func_82169_q(2).func_77978_p().func_74768_a(ability4Tag, 0);
	    		if(ability4 == ability4MaxTime) {
	    			entityPlayer.func_82169_q(2).func_77978_p().func_74768_a(ability4CooldownTag, 0);
	    		}
	    	}
    	}
    }
    
    @Override
    public void suitAbility5(EntityPlayer entityPlayer) {
    	if(SuitCheckerHelper.isWearingShazam(entityPlayer)) {
        	// Same pattern; lightningOppression runs once and recharges over 300 calls.
        	entityPlayer.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability5CooldownTag);
	    	int ability5 = entityPlayer.func_82169_q(2).func_77978_p().func_74762_e(ability5Tag);
	    	int ability5Cooldown = entityPlayer.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);
	    	if(ability5Cooldown >= ability5CooldownMaxTime) {
	    		entityPlayer.func_82169_q(2).func_77978_p().func_74768_a(ability5Tag, 0);
	    		if(ability5 == ability5MaxTime) {
	    			entityPlayer.func_82169_q(2).func_77978_p().func_74768_a(ability5CooldownTag, 0);
	    		}
	    	}
    	}
	}
    
    @Override
    public void equipAbility(EntityPlayer entityPlayer) {
		// This checks the character returned by LegendsHelper.getCharacter rather than
		// isWearingShazam, then follows the same reset pattern with a 100-call cooldown.
		LegendsCharacter character = LegendsHelper.getCharacter(entityPlayer);
		if (character instanceof Shazam) {
        	entityPlayer.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", equipAbilityCooldownTag);
	    	int equipAbility = entityPlayer.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityTag);
	    	int equipAbilityCooldown = entityPlayer.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);
	    	if(equipAbilityCooldown >= equipAbilityCooldownMaxTime) {
	    		entityPlayer.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityTag, 0);
	    		if(equipAbility == equipAbilityMaxTime) {
	    			entityPlayer.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityCooldownTag, 0);
	    		}
	    	}
		}
    }
    
    @Override
    public void utilityAbility(EntityPlayer entityPlayer) {
    	if(SuitCheckerHelper.isWearingShazam(entityPlayer)) {
        	// Same pattern; lightningMode runs once and recharges over 400 calls.
        	entityPlayer.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", utilityAbilityCooldownTag);
	    	int utilityAbility = entityPlayer.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityTag);
	    	int utilityAbilityCooldown = entityPlayer.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
	    	if(utilityAbilityCooldown >= utilityAbilityCooldownMaxTime) {
	    		entityPlayer.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityTag, 0);
	    		if(utilityAbility == utilityAbilityMaxTime) {
	    			entityPlayer.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityCooldownTag, 0);
	    		}
	    	}
    	}
    }
    
    @Override
    public void specialAbility(EntityPlayer entityPlayer) {
    	if(SuitCheckerHelper.isWearingShazam(entityPlayer)) {
        	// Same pattern; the effect runs for 4 calls, and its 1000-call cooldown is what the
        	// lower green or red bar tracks.
        	entityPlayer.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", specialAbilityCooldownTag);
	    	int specialAbility = entityPlayer.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityTag);
	    	int specialAbilityCooldown = entityPlayer.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);
	    	if(specialAbilityCooldown >= specialAbilityCooldownMaxTime) {
	    		entityPlayer.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityTag, 0);
	    		if(specialAbility == specialAbilityMaxTime) {
	    			entityPlayer.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityCooldownTag, 0);
	    		}
	    	}
    	}
    }
    
    @Override
    public Item getHelmet() {
    	return shazamHelmet;
    }
    
    @Override
    public Item getChestplate() {
    	return shazamChest;
    }
    
    @Override
    public Item getLeggings() {
    	return shazamLegs;
    }
    
    @Override
    public Item getBoots() {
    	return shazamBoots;
    }
   
    /**
     * Each setter stores into the static field and returns it, so the last call across all
     * instances decides the item.
     */
    @Override
	public Item setHelmetItem(Item item) {
		shazamHelmet = item;
    	return shazamHelmet;
	}
    
    @Override
   	public Item setChestItem(Item item) {
       	shazamChest = item;
       	return shazamChest;
   	}
    
    @Override
   	public Item setLegsItem(Item item) {
       	shazamLegs = item;
       	return shazamLegs;
   	}
       
    @Override
   	public Item setBootsItem(Item item) {
       	shazamBoots = item;
       	return shazamBoots;
   	}
    
    @Override
    public String getMaskExtensionName() {
    	return "Hood";
    }

   /**
    * Always true, so the alt-matching branches in getArmorIconName and getArmorModel are the ones
    * taken.
    */
   @Override
	public boolean hasAlts() {
		return true;
	}
	
	@Override
	public ArrayList getAltSuits() {
		// A new list is built on each call, so callers cannot alter the stored set; its index
		// order is what getAltNames and getAltSuitModelID key on: 0 v2, 1 jlw, 2 dceu, 3 dcmu.
		ArrayList altSuit = new ArrayList();
		
		if(hasAlts()) {
			altSuit.add("v2"); altSuit.add("jlw");
			altSuit.add("dceu"); altSuit.add("dcmu");
		}
		return altSuit;
	}

	@Override
	public String getAltNames(int pos) {
		// Positions outside 0 to 3 return an empty string.
		String altName = "";
		if(pos == 0) {
			altName = "V2";
		} else if(pos == 1) {
			altName = "JL War";
		} else if(pos == 2) {
			altName = "DCEU";
		}
		// pos 3 is tested by a separate if, but since it excludes 0 to 2 the result is the same as
		// an else-if.
		if(pos == 3) {
			altName = "SMU";
		}
		return altName;
	}
	
	@Override
	public ArrayList setAltSuitsItem(Item item) {
		// Appends on every call because hasAlts is true; the returned list is the shared static
		// one.
		if(hasAlts()) {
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
		// Any position outside 0 to 3 returns 103. The mapping is not sequential: 0 gives 83, 1
		// gives 85, 2 gives 84 and 3 gives 86.
		int modelID = 103;
		if(hasAlts()) {
			if(altPos == 0) {
				modelID = 83;
			} else if(altPos == 1) {
				modelID = 85;
			} else if(altPos == 2) {
				modelID = 84;
			} else if(altPos == 3) {
				modelID = 86;
			}
		}
		return modelID;
	}
	
	@Override
	public int getCost() {
		return 45000;
	}
	
	@Override
	public List<ItemStack> getMaterials() {
		// Five stacks: fabric with metadata 0, 1 and 3 in counts 13, 15 and 4, stainedLeather with
		// metadata 3 in count 4, and 6 lightningBlock.
		List<ItemStack> materials = Lists.newArrayList();
		materials.add(new ItemStack(RegisterItems.fabric, 13, 0));
		materials.add(new ItemStack(RegisterItems.fabric, 15, 1));
		materials.add(new ItemStack(RegisterItems.fabric, 4, 3));
		materials.add(new ItemStack(RegisterItems.stainedLeather, 4, 3));
		materials.add(new ItemStack(RegisterBlocks.lightningBlock, 6));
		return materials;
	}
	
	@Override
	public String getAlias() {
		return "Billy Batson";
	}
	
	@Override
	public ArrayList generatePowersTag() {
		// Each entry is one tooltip line; the stat numbers are literal text and are not read from
		// onArmorTick, and the Health value is not set anywhere in this class.
		ArrayList<String> powers = new ArrayList<String>();
    	powers.add(LegendsChatFormat.bold + "Alter-Ego: " + LegendsChatFormat.reset + getAlias());
    	powers.add(LegendsChatFormat.bold + "Class: " + LegendsChatFormat.reset + "Tank");
    	powers.add(LegendsChatFormat.bold + "Health: " + LegendsChatFormat.reset + "20");
    	powers.add(LegendsChatFormat.bold + "Strength: " + LegendsChatFormat.reset + "25 (28 in Lightning Mode)");
    	powers.add(LegendsChatFormat.bold + "Speed: " + LegendsChatFormat.reset + "15 (30 in Lightning Mode)");
    	powers.add(LegendsChatFormat.bold + "Jump Boost: " + LegendsChatFormat.reset + "3");
    	powers.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + "8");
    	powers.add(LegendsChatFormat.bold + "Regeneration: " + LegendsChatFormat.reset + "2");
    	powers.add(LegendsChatFormat.bold + "Fire Resistance: " + LegendsChatFormat.reset + "2");
    	powers.add(LegendsChatFormat.bold + "Flight: " + LegendsChatFormat.reset + "9");
    	powers.add(LegendsChatFormat.bold + "Magic");
    	powers.add(LegendsChatFormat.bold + "Vacuum Adaptation");
    	powers.add(LegendsChatFormat.bold + "Bulletproof");
    	// Ability lines take their names from the getAbility methods, so renaming an ability there
    	// updates this text as well.
    	powers.add(LegendsChatFormat.bold + "Ability 1: " + LegendsChatFormat.reset + getAbility1());
    	powers.add(LegendsChatFormat.bold + "Ability 2: " + LegendsChatFormat.reset + getAbility2());
    	powers.add(LegendsChatFormat.bold + "Ability 3: " + LegendsChatFormat.reset + getAbility3());
    	powers.add(LegendsChatFormat.bold + "Ability 4: " + LegendsChatFormat.reset + getAbility4());
    	powers.add(LegendsChatFormat.bold + "Ability 5: " + LegendsChatFormat.reset + getAbility5());
    	powers.add(LegendsChatFormat.bold + "Equip: " + LegendsChatFormat.reset + getEquipAbility());
    	powers.add(LegendsChatFormat.bold + "Utility: " + LegendsChatFormat.reset + getUtilityAbility());
    	powers.add(LegendsChatFormat.bold + "Special: " + LegendsChatFormat.reset + getSpecialAbility());
    	powers.add("");
    	powers.add(LegendsChatFormat.bold + "Special Description:");
    	powers.add("With the power of Zeus, Shazam");
    	powers.add("concentrates his power and emits a");
    	powers.add("powerful lightning stream, grounding");
    	powers.add("his opponent.");
    	powers.add("");
    	powers.add(LegendsChatFormat.bold + "Immunities:");
    	powers.add("- Poison (When Shazam)");
    	powers.add("- Weakness (When Shazam)");
    	powers.add("- Fall Damage (When Shazam)");
		return powers;
	}
	
	@Override
	public String getAbility1() {
		return "Lightning Bolt";
	}
	
	@Override
	public String getAbility2() {
		return "Lightning Strike";
	}
	
	@Override
	public String getAbility3() {
		return "Combat";
	}
	
	@Override
	public String getAbility4() {
		return "Toss";
	}
	
	@Override
	public String getAbility5() {
		return "Lightning Oppression";
	}
	
	@Override
	public String getEquipAbility() {
		return "Transform";
	}
	
	@Override
	public String getUtilityAbility() {
		return "Lightning Mode";
	}
	
	@Override
	public String getSpecialAbility() {
		return "SHAZAM!";
	}
	
	@Override
	public ArrayList getBio() {
		// Builds a new list of fixed text lines on every call.
		ArrayList<String> bio = new ArrayList<String>();
		bio.add("Though still a child, Shazam is one of the");
		bio.add("most power beings I've met. His power is "); 
		bio.add("rooted in magic, which presents it's own");
		bio.add("problems. Due to him being a child, he can");
		bio.add("be naive. Use this to your advantage. Getti-");
		bio.add("ng him to say his own name will revert him to");
		bio.add("his child state.");
		return bio;
	}

}
