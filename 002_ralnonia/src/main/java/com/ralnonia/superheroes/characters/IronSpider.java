/*
 * Defines a wearable suit character whose runtime state lives entirely in NBT entries on the worn
 * stack returned by func_82169_q(2). These entries are the per-ability run counters and cooldowns,
 * "Energy", "Recharge", "Powered", "WaldoeTimer", "Waldoes", "CurrentMode" and "CurrentAbility".
 * The activation methods only re-arm an ability by zeroing its counter and, when ready, its
 * cooldown, and the mode method cycles "CurrentMode". onArmorTick seeds missing tags, advances
 * cooldowns and energy on the server, and runs any ability still inside its run window before
 * writing everything back. The client-only methods read the same entries to draw cooldown bars, a
 * helmet overlay with an energy gauge, and textures or models for the default suit and its one
 * alternate.
 */
package com.ralnonia.superheroes.characters;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.Ability;
import com.ralnonia.legends.abilities.AbilityHelper;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsImmunities;
import com.ralnonia.legends.abilities.LegendsWeaknesses;
import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.handlers.AbilityBarEventDisplay;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.management.ArmorType;
import com.ralnonia.legends.management.ClassColors;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsDurability;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsMathHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.LegendsRoleType;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.SuitDefenseTypes;
import com.ralnonia.legends.management.SuitInfo;
import com.ralnonia.legends.management.characters.LegendsCharacter;
import com.ralnonia.legends.management.interfaces.IDarksider;
import com.ralnonia.legends.management.interfaces.IHeatVision;
import com.ralnonia.legends.management.interfaces.IHero;
import com.ralnonia.legends.management.interfaces.IHostile;
import com.ralnonia.legends.management.interfaces.IRoleType;
import com.ralnonia.legends.management.interfaces.ISize;
import com.ralnonia.legends.proxies.ClientProxy;
import com.ralnonia.superheroes.items.RegisterItemsSuperHeroes;
import com.ralnonia.superheroes.management.SuperHeroesCreativeTabs;
import com.ralnonia.superheroes.management.interfaces.IRepulsor;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityMob;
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

/**
 * Instance fields here are constants that no shown method changes, so per-player state is never
 * kept on the object. The static item fields and altSuitItems are shared by every instance.
 */
public class IronSpider extends LegendsCharacter implements IHero, IRoleType, ISize, IRepulsor, IHeatVision {
	/**
	 * HUD textures; renderHelmetOverlay draws defaultHudMCU instead of defaultHud when
	 * SuitCheckerHelper reports the alternate suit.
	 */
	public static final ResourceLocation spiderSenseHud = new ResourceLocation("sum", "textures/gui/spidersense.png");
	public static final ResourceLocation defaultHud = new ResourceLocation("sum", "textures/gui/ironspider/hud/default.png");
	public static final ResourceLocation defaultHudMCU = new ResourceLocation("sum", "textures/gui/ironman/hud/default.png");

	/**
	 * Eleven energy gauge frames that renderHelmetOverlay picks in 100-point buckets of "Energy",
	 * from energyBar0 at zero or below up to energyBar10 above 900.
	 */
	public static final ResourceLocation energyBar0  = new ResourceLocation("sum", "textures/gui/ironman/elements/energy/energy_0.png");
	public static final ResourceLocation energyBar1  = new ResourceLocation("sum", "textures/gui/ironman/elements/energy/energy_1.png");
	public static final ResourceLocation energyBar2  = new ResourceLocation("sum", "textures/gui/ironman/elements/energy/energy_2.png");
	public static final ResourceLocation energyBar3  = new ResourceLocation("sum", "textures/gui/ironman/elements/energy/energy_3.png");
	public static final ResourceLocation energyBar4  = new ResourceLocation("sum", "textures/gui/ironman/elements/energy/energy_4.png");
	public static final ResourceLocation energyBar5  = new ResourceLocation("sum", "textures/gui/ironman/elements/energy/energy_5.png");
	public static final ResourceLocation energyBar6  = new ResourceLocation("sum", "textures/gui/ironman/elements/energy/energy_6.png");
	public static final ResourceLocation energyBar7  = new ResourceLocation("sum", "textures/gui/ironman/elements/energy/energy_7.png");
	public static final ResourceLocation energyBar8  = new ResourceLocation("sum", "textures/gui/ironman/elements/energy/energy_8.png");
	public static final ResourceLocation energyBar9  = new ResourceLocation("sum", "textures/gui/ironman/elements/energy/energy_9.png");
	public static final ResourceLocation energyBar10 = new ResourceLocation("sum", "textures/gui/ironman/elements/energy/energy_10.png"); 

	public static final ResourceLocation errorEnvironmentHud = new ResourceLocation("sum", "textures/gui/ironman/elements/notifications/error_enviro.png");
	public static final ResourceLocation errorTemperatureHud = new ResourceLocation("sum", "textures/gui/ironman/elements/notifications/error_temp.png");
	/**
	 * Shown full-screen by renderHelmetOverlay when the player's health from func_110143_aJ is
	 * below 4, taking priority over the environment warning.
	 */
	public static final ResourceLocation vitalsHud = new ResourceLocation("sum", "textures/gui/ironman/elements/notifications/vitals.png");

	/**
	 * Armor pieces stored statically by the set*Item methods and handed back by the get* methods,
	 * so the last value set is what every instance returns.
	 */
	public static Item ironSpiderHelmet; 
	public static Item ironSpiderChest;	
	public static Item ironSpiderLegs;	
	public static Item ironSpiderBoots;

	/**
	 * Raw list that setAltSuitsItem appends to on each call; nothing here removes entries, so
	 * repeated registration adds duplicates.
	 */
	public static ArrayList altSuitItems = new ArrayList();


	/**
	 * Written into a stack's tag by setTags only when the stack had no tag yet, so existing stacks
	 * keep the version they were created with.
	 */
	private String versionTag = "Version";
	private double versionNum = 5.4;

	/**
	 * Each MaxTime is how many onArmorTick passes an ability keeps acting after activation; each
	 * CooldownMaxTime is how many server passes its cooldown needs before the ability can be
	 * re-armed. Ability 1 acts for 10 passes and can be re-armed after 30.
	 */
	private int ability1MaxTime = 10;
	private int ability1CooldownMaxTime = 30;
	private int ability2MaxTime = 1;
	private int ability2CooldownMaxTime = 10;
	private int ability3MaxTime = 10;
	private int ability3CooldownMaxTime = 50;
	private int ability4MaxTime = 1;
	private int ability4CooldownMaxTime = 200;
	private int equipAbilityMaxTime = 1;
	private int equipAbilityCooldownMaxTime = 150;
	private int utilityAbilityMaxTime = 1;
	private int utilityAbilityCooldownMaxTime = 1000;
	/**
	 * The special ability acts for 50 passes and needs 1000 cooldown passes; renderAbilityStatus
	 * divides by specialAbilityCooldownMaxTime, so changing it rescales the special bar.
	 */
	private int specialAbilityMaxTime = 50;
	private int specialAbilityCooldownMaxTime = 1000;	

	/**
	 * energyMax is the ceiling that the even-tick step in onArmorTick clamps "Energy" to;
	 * rechargeMax is the "Recharge" value at which a recharge cycle ends and the counter resets to
	 * 0.
	 */
	private int energyMax = 1000;
	private int rechargeMax = 1000;
	private int waldoeTimer = 1000;

	/**
	 * Stored verbatim in "CurrentMode" and compared with equals in getRoleType, onArmorTick,
	 * renderHelmetOverlay and suitAbility5, so editing the text leaves stacks saved with the old
	 * string matching no mode.
	 */
	private String mode1Tag = "Web Swinging";
	private String mode2Tag = "Flight";

	/**
	 * NBT keys for each ability's run counter and cooldown. Each cooldown key is also the value
	 * written to "CurrentAbility" by the activation methods, which renderAbilityStatus compares
	 * against to pick the bar to draw.
	 */
	private String ability1Tag = "ability1";
	private String ability1CooldownTag = "ability1Cooldown";
	private String ability2Tag = "ability2";
	private String ability2CooldownTag = "ability2Cooldown";
	private String ability3Tag = "ability3";
	private String ability3CooldownTag = "ability3Cooldown";
	private String ability4Tag = "ability4";
	private String ability4CooldownTag = "ability4Cooldown";
	private String equipAbilityTag = "equipAbility";
	private String equipAbilityCooldownTag = "equipAbilityCooldown";
	private String utilityAbilityTag = "utilityAbility";
	private String utilityAbilityCooldownTag = "utilityAbilityCooldown";
	private String specialAbilityTag = "specialAbility";
	private String specialAbilityCooldownTag = "specialAbilityCooldown";

	public IronSpider() {
	}

	public String getName() {
		return "ironspider";
	}

	public String getDisplayName() {
		return "Iron Spider";
	}

	public int getTier() {
		return 5;
	}

	public double getDefense() {
		return SuitDefenseTypes.high;
	}

	public SuitInfo getSuitInfo() {
		return new SuitInfo(LegendsDurability.highDur, SuitDefenseTypes.ratio, SuitDefenseTypes.noEnchant);
	}

	public CreativeTabs getCreativeTab() {
		return SuperHeroesCreativeTabs.suitsMarvelTab;
	}

	/**
	 * Controller only while "CurrentMode" is Web Swinging; a missing key, an empty mode or Flight
	 * all give Tank.
	 */
	public String getRoleType(EntityPlayer player) {		
		return this.hasMode(player) && this.getMode(player).equals(mode1Tag) ? LegendsRoleType.class_Controller : LegendsRoleType.class_Tank;
	}	

	/**
	 * Min and max are the same, so the size is fixed at 0.92 whatever the entity.
	 */
	public float getMinSize(EntityLivingBase entity) {
		return 0.92F; 
	}

	public float getMaxSize(EntityLivingBase entity) {
		return 0.92F; 
	}

	public float getStandTranslation(EntityLivingBase entity) {
		return 0.12F;
	}

	public Vec3 getIconSize() {
		Vec3 size = Vec3.func_72443_a(-0.0175f, -0.0175f, -0.0175f); 
		return size;
	}

	public boolean isInstant(EntityLivingBase entity) {
		return true;
	}	

	public Color getHeatVisionColor(EntityPlayer player) {
		return Color.RED;
	}

	/**
	 * Builds a texture path from the armor layer and a three-step wear level; alternate-suit items
	 * get a path under their alternate's folder, players and stands otherwise get the default
	 * path, and any other entity gets null.
	 */
	public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity) {
		// Leggings use texture layer 2 and every other armor type uses layer 1.
		int layer = onArmorType != ArmorType.LEGGINGS ? 1 : 2;
		// Wear level from func_77960_j against func_77958_k: with 400 as the second value,
		// anything above 300 gives 2, above 200 gives 1, otherwise 0, selecting the _2, _1 or _0
		// texture.
		int damageAmount =  stack.func_77960_j() > (stack.func_77958_k() / 2) + (stack.func_77958_k() / 4) ? 2 : stack.func_77960_j() > (stack.func_77958_k() / 2)  ? 1 : 0;		
		String defaultTexture = "sum:textures/models/armors/" + this.getName() + "/default/" + this.getName() + "_" + layer + "_" + damageAmount + ".png";
		String defaultTextureFix = "sum:textures/models/armors/" + this.getName() + "/default/" + this.getName() + "_" + layer + "_fix" + ".png";

		if ((entity instanceof EntityPlayer || entity instanceof EntityStand) && hasAlts() && stack != null) {
			// The base item's name string is "item.sum.ironspider." plus the armor type name,
			// which returns the default texture before the alternate loop runs.
			if(stack.func_77973_b().func_77658_a().equals("item.sum." + this.getName() + "." + onArmorType.name)) {
				return defaultTexture;
			}

			// Alternates are matched by inserting each entry of getAltSuits into the name, so
			// "mcu" yields a path like
			// "sum:textures/models/armors/ironspider/mcu/ironspider_mcu_2_1.png" for worn
			// leggings.
			for(int i = 0; i < getAltSuits().size(); i++) {
				if(stack.func_77973_b().func_77658_a().equals("item.sum." + this.getName() + "." + getAltSuits().get(i).toString() + "." + onArmorType.name)) {

					return "sum:textures/models/armors/" + this.getName() + "/" + getAltSuits().get(i).toString() + "/" + this.getName() + "_" + getAltSuits().get(i).toString() + "_" + layer + "_" + damageAmount + ".png";
				}
			}
		} 

		// Reached when no name matched, so an unrecognised item worn by a player or stand still
		// gets the default texture.
		if (entity instanceof EntityPlayer || entity instanceof EntityStand) {
			return defaultTexture;
		}

		return null;
	}

	public Vec3 getRepulsorColor(EntityPlayer player) {
		return LegendsRenderHelper.getColorFromHex("FFA500");
	}

	/**
	 * Powered means the "Powered" entry exists and equals 0; a nonzero value is a countdown during
	 * which the suit is unpowered, and a stack without the key counts as unpowered.
	 */
	public boolean isPowered(EntityPlayer player) {
		return player.func_82169_q(2) != null && player.func_82169_q(2).func_77942_o() && player.func_82169_q(2).func_77978_p().func_74764_b("Powered") && player.func_82169_q(2).func_77978_p().func_74762_e("Powered") == 0;
	}

	/**
	 * Only overwrites an existing "Powered" entry, so a stack not yet seeded by setTags is left
	 * unchanged; onArmorTick passes 5, which the ten-tick countdown turns into about 50 ticks
	 * unpowered.
	 */
	public void setPowered(EntityPlayer player, int timer) {
		if(SuitCheckerHelper.isWearingIronSpider(player)) { 
			if(player.func_82169_q(2).func_77942_o() && player.func_82169_q(2).func_77978_p().func_74764_b("Powered")) {
				player.func_82169_q(2).func_77978_p().func_74768_a("Powered", timer);
			}
		}
	}

	/**
	 * Picks model 152 for the base suit or the alternate's ID from getAltSuitModelID for an
	 * alternate item, sets part visibility for the armor slot, and returns the model only for
	 * players and stands, else null.
	 */
	@SideOnly(Side.CLIENT)
	public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot, ArmorType onArmorType) {		
		ModelBiped armorModel = new ModelBiped();		
		int type = ((ItemArmor)itemStack.func_77973_b()).field_77881_a;		
		int defaultArmorModelID = 152;

		if(itemStack != null) {
			if(this.hasAlts()) {
				// The alternate loop runs after this check and can replace the model, so when both
				// names match the alternate's model wins.
				if(itemStack.func_77973_b().func_77658_a().equals("item.sum." + this.getName() + "." + onArmorType.name)) {
					armorModel = (ModelPlayer)ClientProxy.getArmorModel(defaultArmorModelID);
				} 

				for(int i = 0; i < getAltSuits().size(); i++) {
					if(itemStack.func_77973_b().func_77658_a().equals("item.sum." + this.getName() + "." + getAltSuits().get(i).toString() + "." + onArmorType.name)) { 
						armorModel = (ModelPlayer)ClientProxy.getArmorModel(getAltSuitModelID(i));						
					}
				}
			} else {
				armorModel = ClientProxy.getArmorModel(defaultArmorModelID); 
			}    	

			if(armorModel != null) {    		
				// Visibility depends only on armorSlot: slot 0 enables the first two parts, slots
				// 1 and 2 the third, slot 1 the next two, and slots 2 and 3 the last two.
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

				// ModelPlayer also receives the slot number so it can adjust drawing per slot.
				if (armorModel instanceof ModelPlayer) {
					ModelPlayer model = (ModelPlayer)armorModel;
					model.armorSlot = armorSlot;
				}

				if (entityLiving instanceof EntityPlayer) {					

					armorModel.field_78120_m = ((EntityPlayer)entityLiving).func_82169_q(0) != null ? 1 : 0;
					armorModel.field_78120_m = ((EntityPlayer)entityLiving).func_71045_bC() != null ? 1 : 0;

					// While the player is using an item, a block action sets field_78120_m to 3
					// and a bow action sets field_78118_o, which was cleared to false just above.
					if (((EntityPlayer)entityLiving).func_71057_bx() > 0) {
						EnumAction enumaction = ((EntityPlayer)entityLiving).func_71045_bC().func_77975_n();

						if (enumaction == EnumAction.block)	{
							armorModel.field_78120_m = 3;
						} else if (enumaction == EnumAction.bow) {
							armorModel.field_78118_o = true;
						}
					}
				}
				if (entityLiving instanceof EntityPlayer || entityLiving instanceof EntityStand) {

					return armorModel;
				}
			}
		}
		return null;
	}

	/**
	 * Seeds a fresh tag only when the stack has none; it never fills in single missing keys on a
	 * stack that already has a tag.
	 */
	public void setTags(ItemStack itemstack, EntityPlayer player, World world) {
		if (!itemstack.func_77942_o()) {
			NBTTagCompound tag = new NBTTagCompound();
			itemstack.func_77982_d(tag);
			// Counters start at their MaxTime and cooldowns at their maximum, so a new stack has
			// no ability running and every ability ready to arm.
			itemstack.func_77978_p().func_74768_a(this.ability1Tag, this.ability1MaxTime);
			itemstack.func_77978_p().func_74768_a(this.ability1CooldownTag, this.ability1CooldownMaxTime);
			itemstack.func_77978_p().func_74768_a(this.ability2Tag, this.ability2MaxTime);
			itemstack.func_77978_p().func_74768_a(this.ability2CooldownTag, this.ability2CooldownMaxTime);
			itemstack.func_77978_p().func_74768_a(this.ability3Tag, this.ability3MaxTime);
			itemstack.func_77978_p().func_74768_a(this.ability3CooldownTag, this.ability3CooldownMaxTime);
			itemstack.func_77978_p().func_74768_a(this.ability4Tag, this.ability4MaxTime);
			itemstack.func_77978_p().func_74768_a(this.ability4CooldownTag, this.ability4CooldownMaxTime);
			itemstack.func_77978_p().func_74768_a(this.equipAbilityTag, this.equipAbilityMaxTime);
			itemstack.func_77978_p().func_74768_a(this.equipAbilityCooldownTag, this.equipAbilityCooldownMaxTime);
			itemstack.func_77978_p().func_74768_a(this.utilityAbilityTag, this.utilityAbilityMaxTime);
			itemstack.func_77978_p().func_74768_a(this.utilityAbilityCooldownTag, this.utilityAbilityCooldownMaxTime);		
			itemstack.func_77978_p().func_74768_a(this.specialAbilityTag, this.specialAbilityMaxTime);
			itemstack.func_77978_p().func_74768_a(this.specialAbilityCooldownTag, this.specialAbilityCooldownMaxTime);

			itemstack.func_77978_p().func_74780_a(this.versionTag, this.versionNum);
			itemstack.func_77978_p().func_74778_a("CurrentAbility", "");
			itemstack.func_77978_p().func_74778_a("CurrentMode", "");

			// "Powered" 0 reads as powered in isPowered; energy starts full at 1000 with no
			// recharge cycle running.
			itemstack.func_77978_p().func_74768_a("Powered", 0); 
			itemstack.func_77978_p().func_74768_a("Energy", 1000);
			itemstack.func_77978_p().func_74768_a("Recharge", 0); 

			// "Waldoes" tracks whether PowersHandler.waldoes was last switched on, and
			// "WaldoeTimer" holds the ticks left before onArmorTick switches it off.
			itemstack.func_77978_p().func_74757_a("Waldoes", false); 
			itemstack.func_77978_p().func_74768_a("WaldoeTimer", 0); 
		}
	}

	/**
	 * Draws two vertical bars next to the ability bar: one for the cooldown of the ability named
	 * in "CurrentAbility" and one for the special ability's cooldown, drawn green only when that
	 * cooldown is full.
	 */
	@SideOnly(Side.CLIENT)
	public void renderAbilityStatus(EntityPlayer player, AbilityBarEventDisplay gui, int posX, int posY) {	
		ResourceLocation statusTexture = new ResourceLocation("legends", "textures/gui/charge_bar.png");    
		ResourceLocation statusTexture2 = new ResourceLocation("sum", "textures/gui/ironspider/modeicon.png"); 
		int length = 0;     
		int length2 = 0;     
		LegendsHelper.getCharacter(player); 

		ScaledResolution resolution = new ScaledResolution(gui.minecraft, gui.minecraft.field_71443_c, gui.minecraft.field_71440_d);
		int width = resolution.func_78326_a();
		int height = resolution.func_78328_b();

		int x = width  - 23;
		int y = height - 23;
    
		if(SuitCheckerHelper.isWearingIronSpider(player)) { 
			if(player.func_82169_q(2).func_77942_o()) {  
				int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability1CooldownTag);
				int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability2CooldownTag);
				int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability3CooldownTag);
				int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability4CooldownTag);
				int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.equipAbilityCooldownTag);
				int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.utilityAbilityCooldownTag);
				int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.specialAbilityCooldownTag);

				// Cooldowns are scaled to 0..55 and then to 90 percent of that: a full ability 1
				// cooldown of 30 gives 55, then 55 / 100 * 90 = 49.5, truncated to a 49-pixel bar.
				int ability1 = (int)(((float)ability1Cooldown / (float)this.ability1CooldownMaxTime) * 55f); 
				int ability2 = (int)(((float)ability2Cooldown / (float)this.ability2CooldownMaxTime) * 55f); 
				int ability3 = (int)(((float)ability3Cooldown / (float)this.ability3CooldownMaxTime) * 55f); 
				int ability4 = (int)(((float)ability4Cooldown / (float)this.ability4CooldownMaxTime) * 55f); 
				int equipAbility = (int)(((float)equipAbilityCooldown / (float)this.equipAbilityCooldownMaxTime) * 55f); 
				int utilityAbility = (int)(((float)utilityAbilityCooldown / (float)this.utilityAbilityCooldownMaxTime) * 55f); 
				// The special bar scales to 0..8 instead, so even a full cooldown yields only 8
				// before the 90 percent step.
				int specialAbility = (int)(((float)specialAbilityCooldown / (float)this.specialAbilityCooldownMaxTime) * 8f); 
        
				// The chain matches "CurrentAbility" against the cooldown keys in order and stops
				// at the first hit; with no match, length stays 0 and the bar has no height.
				if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.ability1CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.specialAbilityCooldownTag)) {    		
					length = (int)(((float)ability1 / 100) * 90);    	  
				}
				else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.ability2CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.specialAbilityCooldownTag)) {    		
					length = (int)(((float)ability2 / 100) * 90); 
				} 
				else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.ability3CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.specialAbilityCooldownTag)) {    		
					length = (int)(((float)ability3 / 100) * 90); 
				} 
				else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.ability4CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.specialAbilityCooldownTag)) {    		
					length = (int)(((float)ability4 / 100) * 90); 
				} 
				else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.equipAbilityCooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.specialAbilityCooldownTag)) {    		
					length = (int)(((float)equipAbility / 100) * 90); 
				}
				else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.utilityAbilityCooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.specialAbilityCooldownTag)) {    		
					length = (int)(((float)utilityAbility / 100) * 90); 
				}

				// A full special cooldown of 1000 gives 8, then 8 / 100 * 90 = 7.2, truncated to
				// 7; at 999 the scaled value truncates to 7 and then 6.3 truncates to 6.
				length2 = (int)(((float)specialAbility / 100) * 90);   

				gui.minecraft.func_110434_K().func_110577_a(statusTexture);

				gui.func_73729_b(posX + 13, posY - 8 - length, ClassColors.red, 6, 3, length);

				GL11.glPushMatrix();					
				gui.minecraft.func_110434_K().func_110577_a(statusTexture);

				// Exactly 7 only when the special cooldown is full, so green means the special can
				// be armed and red means it is still charging.
				if(length2 == 7) {					
					gui.func_73729_b(posX + 13, posY - 61 - length2, ClassColors.green, 6, 3, length2);
				} else {
					gui.func_73729_b(posX + 13, posY - 61 - length2, ClassColors.red, 6, 3, length2);
				}

				GL11.glPopMatrix();  
			}		
		}
	}	

	/**
	 * Runs once per call for the stack passed in. Only the chest stack drives counters, energy and
	 * abilities. The passive abilities, mode fix-up, flight, power check and spider sense after
	 * that block run on every call while the suit is worn.
	 */
	public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int slot, ItemStack itemStack) {
		if (SuitCheckerHelper.isWearingIronSpider(player)) {			
			// Must run before the tag reads below, because reading an unseeded stack would return
			// defaults rather than the full counters and energy set here.
			this.setTags(itemStack, player, world);

			// Restricts the counter and energy logic to the chest stack, so other armor pieces
			// calling this method never advance or write those values.
			if (itemStack == player.func_82169_q(2) && player.func_82169_q(2).func_77942_o()) { 
				int ability1 = itemStack.func_77978_p().func_74762_e(this.ability1Tag);
				int ability1Cooldown = itemStack.func_77978_p().func_74762_e(this.ability1CooldownTag);
				int ability2 = itemStack.func_77978_p().func_74762_e(this.ability2Tag);
				int ability2Cooldown = itemStack.func_77978_p().func_74762_e(this.ability2CooldownTag);
				int ability3 = itemStack.func_77978_p().func_74762_e(this.ability3Tag);
				int ability3Cooldown = itemStack.func_77978_p().func_74762_e(this.ability3CooldownTag);
				int ability4 = itemStack.func_77978_p().func_74762_e(this.ability4Tag);
				int ability4Cooldown = itemStack.func_77978_p().func_74762_e(this.ability4CooldownTag);
				int equipAbility = itemStack.func_77978_p().func_74762_e(this.equipAbilityTag);
				int equipAbilityCooldown = itemStack.func_77978_p().func_74762_e(this.equipAbilityCooldownTag);
				int utilityAbility = itemStack.func_77978_p().func_74762_e(this.utilityAbilityTag);
				int utilityAbilityCooldown = itemStack.func_77978_p().func_74762_e(this.utilityAbilityCooldownTag);
				int specialAbility = itemStack.func_77978_p().func_74762_e(this.specialAbilityTag);
				int specialAbilityCooldown = itemStack.func_77978_p().func_74762_e(this.specialAbilityCooldownTag);
				int energy = itemStack.func_77978_p().func_74762_e("Energy");
				int recharge = itemStack.func_77978_p().func_74762_e("Recharge");   
				int power = itemStack.func_77978_p().func_74762_e("Powered");   
				int waldoeTimer = itemStack.func_77978_p().func_74762_e("WaldoeTimer");   

				// Cooldowns, energy, recharge, the waldo timer and the power countdown change only
				// when field_72995_K is false; the ability counters further down advance on both
				// sides.
				if(!world.field_72995_K) {
					if (ability1Cooldown < this.ability1CooldownMaxTime) {
						ability1Cooldown++;
					}
					if (ability2Cooldown < this.ability2CooldownMaxTime) {
						ability2Cooldown++;
					}
					if ( ability3Cooldown < this.ability3CooldownMaxTime) {
						ability3Cooldown++;
					}
					if (ability4Cooldown < this.ability4CooldownMaxTime) {
						ability4Cooldown++;
					}
					if (equipAbilityCooldown < this.equipAbilityCooldownMaxTime) {
						equipAbilityCooldown++;
					}
					if (utilityAbilityCooldown < this.utilityAbilityCooldownMaxTime) {
						utilityAbilityCooldown++;
					}
					if (specialAbilityCooldown < this.specialAbilityCooldownMaxTime) {
						specialAbilityCooldown++;
					}	
					// Energy bookkeeping runs on even ticks of LegendsHelper.getTicks, so every
					// rate in this block is per two ticks.
					if (LegendsHelper.getTicks(player) % 2 == 0) { 
						// Negative energy clamps to 0 and starts a recharge cycle by setting
						// "Recharge" to 1.
						if(energy < 0) {
							energy = 0;
							recharge = 1;
						}

						// A cycle from 1 grows by 50 per pass; on the 20th pass it reaches 1001,
						// is reset to 0 at the next check, and adds no energy that pass. Passes 1
						// through 19 each add 10, so one cycle restores 190 energy.
						if(recharge < rechargeMax && recharge >= 1) {
							recharge += 50f;
						}

						// The clamp runs before the additions, so a pass starting at 999 with
						// recharge active ends at 1009 and is clamped back to 1000 on the next
						// even tick.
						if(energy >= energyMax) {
							energy = energyMax;
						}

						if(recharge >= rechargeMax) {
							recharge = 0;
						}

						if(recharge >= 1 && energy < energyMax) {
							energy += 10;
						}

						// Standing on the ground (field_70122_E) outside deep water trickles 5
						// energy per pass while below energyMax.
						if (player.field_70122_E && energy < energyMax && !this.isInUnsuitableEnvironment(player)) { 
							energy += 5f;
						}

						// Deep water drains 25 per pass whether or not the player is grounded,
						// which eventually drives energy negative and starts a recharge cycle.
						if(this.isInUnsuitableEnvironment(player) ) {
							energy -= 25;
						}

						// The waldo timer loses 1 per even tick, so the 50 set by the equip
						// ability lasts about 100 ticks.
						if(waldoeTimer > 0) {
							waldoeTimer -= 1;
						}
					}			

					// Being off the ground costs 1 energy every fifth tick, on top of any
					// even-tick changes.
					if(!player.field_70122_E) {
						if(LegendsHelper.getTicks(player) % 5 == 0) { 
							energy -= 1;
						}
					}

					// A nonzero "Powered" countdown falls by 1 every tenth tick and is clamped at
					// 0, at which point isPowered reports powered again.
					if(LegendsHelper.getTicks(player) % 10 == 0) {
						if(power > 0) {
							power -= 1;
						}

						if(power < 0 ) {
							power = 0;
						}
					}
				}

				// Activation sets the counter and cooldown to 0; on the server, each pass first
				// raises the cooldown, so over the 10-pass window the action sees cooldown values
				// 1 through 10 while the counter climbs to 10.
				if (ability1 < this.ability1MaxTime) {   					
					if(PlayerHelper.hasCurrentAbility(player) && this.hasMode(player)) {     					
						// In Web Swinging mode while airborne, web shooters fire once, on the pass
						// where the cooldown is exactly 1.
						if(!PlayerHelper.isGrounded(player) && this.getMode(player).equals(this.mode1Tag)) {  
							if (ability1Cooldown == 1) {							
								PowersHandler.webShooters(player);
							}
						} 
						else if(this.getMode(player).equals(this.mode2Tag) && energy >= 100) {								
							// In Flight mode with at least 100 energy, the sound plays at cooldown
							// 1 and secondaryRepulsor fires at cooldowns 9 and 10, so one
							// activation costs 20 energy.
							Entity target = LegendsHelper.getTarget(player, 50D);

							if(ability1Cooldown <= 1) {
								player.field_70170_p.func_72956_a(player, "sum:repulsor", 2f, 1f);
							}

							if(ability1Cooldown > 8) { 
								PowersHandler.secondaryRepulsor(player, 16, 1, true, ability1Cooldown, false);							
								energy -= 10;
							}
						} 
					} 
					ability1++;  
				}

				// With MaxTime 1, web pull acts on a single pass per activation.
				if (ability2 < this.ability2MaxTime) {
					if(PlayerHelper.hasCurrentAbility(player)) {						
						PowersHandler.webShootersPull(player);
					} 
					ability2++; 
				}

				if (ability3 < this.ability3MaxTime) {
					// The alternate suit blocks instead of firing and holds the waldoes out for 10
					// more even ticks.
					if(SuitCheckerHelper.isWearingIronSpiderMCU(player)) { 
						if(PlayerHelper.hasCurrentAbility(player)) { 
							waldoeTimer = 10; 
							PowersHandler.block(player, 1);
						} 
					} else {
						if(PlayerHelper.hasCurrentAbility(player) && energy > 90) {								
							Entity target = LegendsHelper.getTarget(player, 50D);

							if(ability3Cooldown <= 1) {
								player.field_70170_p.func_72956_a(player, "sum:repulsor", 1f, 1f);
							}

							// Fires only on the pass with cooldown 10, the last pass of the
							// 10-pass window, costing 5 energy; the energy > 90 gate is checked
							// every pass.
							if(ability3Cooldown > 9) { 
								PowersHandler.repulsor(player, 8, 0, true, ability3Cooldown, false);
								energy -= 5;
							} 
						} 
					}

					ability3++;  
				}

				if (ability4 < this.ability4MaxTime) {
					if(PlayerHelper.hasCurrentAbility(player)) {
						PowersHandler.webNet(player);
					} 
					ability4++; 
				}

				// Setting the timer to 50 keeps the waldoes active for about 100 ticks, since the
				// server counts it down on even ticks.
				if (equipAbility < this.equipAbilityMaxTime) {
					if(PlayerHelper.hasCurrentAbility(player)) {  
						waldoeTimer = 50; 						
					} 
					equipAbility++; 
				}        		

				// Grants battlePrecognition with the values 200 and 0 for one pass per activation;
				// re-arming then needs 1000 cooldown passes.
				if (utilityAbility < this.utilityAbilityMaxTime) {
					if(PlayerHelper.hasCurrentAbility(player)) {
						AbilityHelper.addEffectAndSync(player, Ability.battlePrecognition, 200, 0);
					} 
					utilityAbility++; 
				}   	  

				// For 50 passes, the alternate suit calls instantKillMode with 5, while the base
				// suit calls repulsorWebbing with the current counter so the effect can vary over
				// the run.
				if (specialAbility < this.specialAbilityMaxTime) {                
					if(PlayerHelper.hasCurrentAbility(player)) { 

						if(SuitCheckerHelper.isWearingIronSpiderMCU(player)) {
							PowersHandler.instantKillMode(player, 5);
						} else {

							Entity target = LegendsHelper.getTarget(player, 50D);

							PowersHandler.repulsorWebbing(player, specialAbility);
						}
					} 
					specialAbility++; 
				}     

				// Any positive timer applies combat level 2 each pass, and the "Waldoes" flag
				// makes sure PowersHandler.waldoes is switched on or off only when the state
				// changes.
				if(waldoeTimer > 0) {					
					PowersHandler.combat(player, 2);
					if(!player.func_82169_q(2).func_77978_p().func_74767_n("Waldoes")) {
						PowersHandler.waldoes(player, true);										
					}
				}
				else if(player.func_82169_q(2).func_77978_p().func_74767_n("Waldoes")) {					 
					PowersHandler.waldoes(player, false);
				}  

				// While waldoes are out and the player is climbing, field_70181_x is forced to
				// 0.5, which the power list describes as faster climbing.
				if(player.func_82169_q(2).func_77978_p().func_74767_n("Waldoes") && PlayerHelper.isClimbing(player)) {  
					player.field_70181_x = 0.5D;
				}	

				// While instantKillMode is active the timer is held at 10, so the waldoes stay out
				// for the whole effect and about 20 ticks after it ends.
				if(AbilityHelper.isAbilityActive(player, Ability.instantKillMode)) {					 
					waldoeTimer = 10; 
				}                  

				// All locals are written back together, so any early return above this point would
				// lose the whole pass's changes.
				itemStack.func_77978_p().func_74768_a(this.ability1Tag, ability1);
				itemStack.func_77978_p().func_74768_a(this.ability1CooldownTag, ability1Cooldown);
				itemStack.func_77978_p().func_74768_a(this.ability2Tag, ability2);
				itemStack.func_77978_p().func_74768_a(this.ability2CooldownTag, ability2Cooldown);
				itemStack.func_77978_p().func_74768_a(this.ability3Tag, ability3);
				itemStack.func_77978_p().func_74768_a(this.ability3CooldownTag, ability3Cooldown);
				itemStack.func_77978_p().func_74768_a(this.ability4Tag, ability4);
				itemStack.func_77978_p().func_74768_a(this.ability4CooldownTag, ability4Cooldown);  
				itemStack.func_77978_p().func_74768_a(this.equipAbilityTag, equipAbility);
				itemStack.func_77978_p().func_74768_a(this.equipAbilityCooldownTag, equipAbilityCooldown);
				itemStack.func_77978_p().func_74768_a(this.utilityAbilityTag, utilityAbility);
				itemStack.func_77978_p().func_74768_a(this.utilityAbilityCooldownTag, utilityAbilityCooldown); 
				itemStack.func_77978_p().func_74768_a(this.specialAbilityTag, specialAbility);
				itemStack.func_77978_p().func_74768_a(this.specialAbilityCooldownTag, specialAbilityCooldown);

				// While unpowered, stored energy is forced to 0 regardless of what the energy step
				// computed.
				if(!this.isPowered(player)) {
					itemStack.func_77978_p().func_74768_a("Energy", 0);
				} else {
					itemStack.func_77978_p().func_74768_a("Energy", energy);
				} 

				itemStack.func_77978_p().func_74768_a("Recharge", recharge);
				itemStack.func_77978_p().func_74768_a("Powered", power); 
				itemStack.func_77978_p().func_74768_a("WaldoeTimer", waldoeTimer); 
			} 

			// Passive stats and immunities are reapplied on every call while the suit is worn, not
			// only for the chest stack.
			LegendsAbilities.strength(player, 20);
			LegendsAbilities.speed(player, 7, -1);
			LegendsAbilities.acrobatics(player, 5);
			LegendsAbilities.fortitude(player, 7);
			LegendsAbilities.fireResistance(player, 1);
			LegendsAbilities.waterBreathing(player, 6);

			LegendsAbilities.vacuumAdaptation(player);
			LegendsAbilities.wallClimbing(player, 2);
			LegendsAbilities.bulletProof(player); 
			LegendsAbilities.spiderSense(player, 20); 

			LegendsImmunities.poison(player);
			LegendsImmunities.radiation(player);
			LegendsImmunities.bleeding(player);
			LegendsImmunities.fallDamage(player);			

			LegendsWeaknesses.emp(player);

			// The alternate suit has no Flight mode, so a stored Flight is switched back to Web
			// Swinging each call.
			if(SuitCheckerHelper.isWearingIronSpiderMCU(player) && player.func_82169_q(2).func_77942_o()) {

				if(player.func_82169_q(2).func_77978_p().func_74764_b("CurrentMode")) {

					if(this.getMode(player).equals(mode2Tag)) {
						player.func_82169_q(2).func_77978_p().func_74778_a("CurrentMode", mode1Tag);
					}
				}
			}        	

			// Flight needs the base suit, Flight mode, power and positive stored "Energy"; the
			// energy check reads the value just written back, so an unpowered suit fails it.
			if(!SuitCheckerHelper.isWearingIronSpiderMCU(player) && this.hasMode(player) && this.getMode(player).equals(mode2Tag) && this.isPowered(player) && player.func_82169_q(2).func_77978_p().func_74762_e("Energy") > 0) {
				LegendsAbilities.flight1(player, 3); 
			} else if (LegendsHelper.getTicks(player) % 10 == 0) {

				// Every tenth tick without flight, a flying player is marked grounded and
				// field_70181_x is lowered by a tiny 0.0001.
				if(PlayerHelper.isFlying(player)) { 
					PlayerHelper.setGrounded(player, 1);       			
				}      

				player.field_70181_x -= 0.0001f;
			}


			// Runs after the write-back, so the countdown of 5 set here is not overwritten by the
			// power value written earlier in this call; isPowered then stays false until it counts
			// back to 0.
			if(this.isInUnsuitableEnvironment(player) && this.isPowered(player)) { 
				setPowered(player, 5);
			}




			// Gathers entities in the player's box expanded by the spider-sense range horizontally
			// and half that range vertically.
			List list = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(PlayerHelper.getSpiderSenseRange(player), PlayerHelper.getSpiderSenseRange(player) / 2, PlayerHelper.getSpiderSenseRange(player)));

			for (int index = 0; index < list.size(); index++) {
				Entity nearby = (Entity) list.get(index);

				if ((nearby != null) && (((nearby instanceof EntityLivingBase)))) {
					EntityLivingBase living = (EntityLivingBase)nearby;

					// The box is square, so a straight-line distance check trims its corners back
					// to the range.
					if (player.func_70032_d(living) <= PlayerHelper.getSpiderSenseRange(player)) {						 					    
						// Counts as a threat: any EntityMob, IHostile or IDarksider, or another
						// player outside the wearer's guild; each threat triggers an alert.
						if (((living instanceof EntityMob)) || ((living instanceof IHostile)) || ((living instanceof IDarksider)) || ((living instanceof EntityPlayer) && !GuildHelper.isInSameGuild(player, (EntityPlayer)living))) {
							PowersHandler.spiderSenseAlert(player, 1);   

							// A counter-action of 20 fires only while the spiderSense ability is
							// active and the current spider-sense action is 0.
							if(AbilityHelper.isAbilityActive(player, Ability.spiderSense) && PlayerHelper.getSpiderSenseAction(player) == 0) {
								PowersHandler.spiderSenseAction(player, 20);
							}
						}
					}
				}
			}
		}
	}
    
	/**
	 * True only when the worn stack exists and its tag has a "CurrentMode" key, even if that key
	 * holds the empty string.
	 */
	public boolean hasMode(EntityPlayer player) {
		return player.func_82169_q(2) != null && player.func_82169_q(2).func_77942_o() && player.func_82169_q(2).func_77978_p().func_74764_b("CurrentMode");
	}

	/**
	 * Returns "" when there is no stack, no tag or no "CurrentMode" key, so callers can compare
	 * with equals without a null check.
	 */
	private String getMode(EntityPlayer player) {
		if(player.func_82169_q(2) != null && player.func_82169_q(2).func_77942_o() && player.func_82169_q(2).func_77978_p().func_74764_b("CurrentMode")) {
			return player.func_82169_q(2).func_77978_p().func_74779_i("CurrentMode");
		}

		return "";
	}

	/**
	 * Deep water is the only condition counted as unsuitable; it drains energy, cuts power and
	 * shows the environment warning.
	 */
	private boolean isInUnsuitableEnvironment(EntityPlayer player) {
		return LegendsMathHelper.isInDeepWater(player) ? true : false;
	}

	/**
	 * Skipped while any screen is open. Draws the suit HUD as a full-screen textured quad, then
	 * the mode line, target information, the energy gauge, and one warning with low health ahead
	 * of deep water.
	 */
	@SideOnly(Side.CLIENT)
	public void renderHelmetOverlay(ItemStack itemstack, EntityPlayer player, ScaledResolution resolution, float partialTicks, boolean hasScreen, int mouseX, int mouseY) {
		if(SuitCheckerHelper.isWearingIronSpider(player)) {
			Minecraft mc = Minecraft.func_71410_x();

			int width = resolution.func_78326_a();
			int height = resolution.func_78328_b();

			int x = width / 45;
			int y = height / 45 + 45;

			if(!hasScreen) { 
				{ 
					// Blending on with depth test, depth writes and alpha test off lets the HUD
					// texture's transparency show the scene; the same settings are restored after
					// each quad.
					GL11.glPushMatrix();

					GL11.glEnable(GL11.GL_BLEND);
					GL11.glClearDepth(1.0f);
					GL11.glDisable(GL11.GL_DEPTH_TEST);
					GL11.glDisable(GL11.GL_ALPHA_TEST);				
					GL11.glDepthMask(false);
					GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
					GL11.glColor4f(1F, 1F, 1F, 1F);

					if(SuitCheckerHelper.isWearingIronSpiderMCU(player)) {
						Minecraft.func_71410_x().field_71446_o.func_110577_a(defaultHudMCU);
					}
					else {
						Minecraft.func_71410_x().field_71446_o.func_110577_a(defaultHud);
					}

					Tessellator tessellator = Tessellator.field_78398_a;
					tessellator.func_78382_b();
					// The four vertices span the whole scaled screen with texture corners 0..1, so
					// the HUD image is stretched to any resolution.
					tessellator.func_78374_a(0.0D, (double)resolution.func_78328_b(), -90.0D, 0.0D, 1.0D);
					tessellator.func_78374_a((double)resolution.func_78326_a(), (double)resolution.func_78328_b(), -90.0D, 1.0D, 1.0D);
					tessellator.func_78374_a((double)resolution.func_78326_a(), 0.0D, -90.0D, 1.0D, 0.0D);
					tessellator.func_78374_a(0.0D, 0.0D, -90.0D, 0.0D, 0.0D);
					tessellator.func_78381_a();		

					GL11.glDepthMask(true);
					GL11.glEnable(GL11.GL_DEPTH_TEST);
					GL11.glEnable(GL11.GL_ALPHA_TEST);	
					GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
					GL11.glDisable(GL11.GL_BLEND);

					GL11.glPopMatrix();		  

					if(player.func_82169_q(2).func_77978_p() != null) {
						// Mode text is white for the alternate suit and orange for the base suit;
						// an empty mode prints "Mode: ".
						mc.field_71466_p.func_78276_b("Mode: " + getMode(player), x, y - 45, SuitCheckerHelper.isWearingIronSpiderMCU(player) ? Color.WHITE.getRGB() : Color.ORANGE.getRGB());
					}

					// Target lines are hidden while the tracking ability is active.
					if (!AbilityHelper.isAbilityActive(player, Ability.tracking)) {	
						mc.field_71424_I.func_76320_a("ironSpiderTargetInfo");
						int color = Color.ORANGE.getRGB();

						// Target range is 70 with telescopic vision active and 30 otherwise.
						Entity target = LegendsHelper.getTarget(player, AbilityHelper.isAbilityActive(player, Ability.telescopicVision) ? 70D : 30D);	

						String identity = "Identified: " + LegendsHelper.getTargetName(player, target);
						// Each line appears only when it has content: a non-empty name, a health
						// above 0 and a distance above 0.
						if(!"".equals(LegendsHelper.getTargetName(player, target))) {
							mc.field_71466_p.func_78276_b(identity, x, y + 10, color);							   
						}

						String health = "Health: " + LegendsHelper.getTargetHealth(player, target);
						if(LegendsHelper.getTargetHealth(player, target) > 0) {
							mc.field_71466_p.func_78276_b(health, x, y + 20, color);							   
						}

						String distance = "Distance: " + LegendsHelper.getTargetDistance(player, target);
						if(LegendsHelper.getTargetDistance(player, target) > 0) {
							mc.field_71466_p.func_78276_b(distance, x, y + 30, color);							   
						}

						mc.field_71424_I.func_76319_b();
					}

					if (SuitCheckerHelper.isWearingIronSpider(player) && player.func_82169_q(2).func_77942_o()) {
						if(player.func_82169_q(2).func_77978_p().func_74764_b("Energy")) {

							double energy = player.func_82169_q(2).func_77978_p().func_74769_h("Energy");

							GL11.glPushMatrix();

							GL11.glEnable(GL11.GL_BLEND);
							GL11.glClearDepth(1.0f);
							GL11.glDisable(GL11.GL_DEPTH_TEST);
							GL11.glDisable(GL11.GL_ALPHA_TEST);				
							GL11.glDepthMask(false);
							GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
							GL11.glColor4f(1F, 1F, 1F, 1F); 
							GL11.glTranslatef(-40f, 50f, 0f);

							// One frame per 100 energy: 850 falls in the 800..900 bucket and shows
							// energyBar9, 1000 shows energyBar10, and 0 or less shows energyBar0.
							if(energy > 900) {
								Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar10);
							} 
							else if(energy <= 900 && energy > 800) {
								Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar9);
							}
							else if(energy <= 800 && energy > 700) {
								Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar8);
							}
							else if(energy <= 700 && energy > 600) {
								Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar7);
							}
							else if(energy <= 600 && energy > 500) {
								Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar6);
							}
							else if(energy <= 500 && energy > 400) {
								Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar5);
							}
							else if(energy <= 400 && energy > 300) {
								Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar4);
							}
							else if(energy <= 300 && energy > 200) {
								Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar3);
							}
							else if(energy <= 200 && energy > 100) {
								Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar2);
							}
							else if(energy <= 100 && energy > 0) {
								Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar1);
							}
							else {
								Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar0);
							} 							

							Tessellator tessellator1 = Tessellator.field_78398_a;
							tessellator1.func_78382_b();
							// This quad is drawn at depth 90 and shifted by the earlier -40, 50
							// translation, unlike the HUD and warning quads at -90 with no offset.
							tessellator1.func_78374_a(0.0D, (double)resolution.func_78328_b(), 90D, 0.0D, 1.0D);
							tessellator1.func_78374_a((double)resolution.func_78326_a(), (double)resolution.func_78328_b(), 90D, 1.0D, 1.0D);
							tessellator1.func_78374_a((double)resolution.func_78326_a(), 0.0D, 90D, 1.0D, 0.0D);
							tessellator1.func_78374_a(0.0D, 0.0D, 90D, 0.0D, 0.0D);
							tessellator1.func_78381_a();		

							GL11.glDepthMask(true);
							GL11.glEnable(GL11.GL_DEPTH_TEST);
							GL11.glEnable(GL11.GL_ALPHA_TEST);	
							GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
							GL11.glDisable(GL11.GL_BLEND);

							GL11.glPopMatrix();	 

							// Low health below 4 shows the vitals warning; the deep-water warning
							// appears only when health is not low.
							if(player.func_110143_aJ() < 4f) {
								GL11.glPushMatrix();

								GL11.glEnable(GL11.GL_BLEND);
								GL11.glClearDepth(1.0f);
								GL11.glDisable(GL11.GL_DEPTH_TEST);
								GL11.glDisable(GL11.GL_ALPHA_TEST);				
								GL11.glDepthMask(false);
								GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
								GL11.glColor4f(1F, 1F, 1F, 1F);

								Minecraft.func_71410_x().field_71446_o.func_110577_a(vitalsHud);

								tessellator.func_78382_b();
								tessellator.func_78374_a(0.0D, (double)resolution.func_78328_b(), -90.0D, 0.0D, 1.0D);
								tessellator.func_78374_a((double)resolution.func_78326_a(), (double)resolution.func_78328_b(), -90.0D, 1.0D, 1.0D);
								tessellator.func_78374_a((double)resolution.func_78326_a(), 0.0D, -90.0D, 1.0D, 0.0D);
								tessellator.func_78374_a(0.0D, 0.0D, -90.0D, 0.0D, 0.0D);
								tessellator.func_78381_a();		

								GL11.glDepthMask(true);
								GL11.glEnable(GL11.GL_DEPTH_TEST);
								GL11.glEnable(GL11.GL_ALPHA_TEST);	
								GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
								GL11.glDisable(GL11.GL_BLEND);

								GL11.glPopMatrix();		
							}
							else if(this.isInUnsuitableEnvironment(player)) { 
								GL11.glPushMatrix();

								GL11.glEnable(GL11.GL_BLEND);
								GL11.glClearDepth(1.0f);
								GL11.glDisable(GL11.GL_DEPTH_TEST);
								GL11.glDisable(GL11.GL_ALPHA_TEST);				
								GL11.glDepthMask(false);
								GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
								GL11.glColor4f(1F, 1F, 1F, 1F);

								Minecraft.func_71410_x().field_71446_o.func_110577_a(errorEnvironmentHud);

								tessellator.func_78382_b();
								tessellator.func_78374_a(0.0D, (double)resolution.func_78328_b(), -90.0D, 0.0D, 1.0D);
								tessellator.func_78374_a((double)resolution.func_78326_a(), (double)resolution.func_78328_b(), -90.0D, 1.0D, 1.0D);
								tessellator.func_78374_a((double)resolution.func_78326_a(), 0.0D, -90.0D, 1.0D, 0.0D);
								tessellator.func_78374_a(0.0D, 0.0D, -90.0D, 0.0D, 0.0D);
								tessellator.func_78381_a();		

								GL11.glDepthMask(true);
								GL11.glEnable(GL11.GL_DEPTH_TEST);
								GL11.glEnable(GL11.GL_ALPHA_TEST);	
								GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
								GL11.glDisable(GL11.GL_BLEND);

								GL11.glPopMatrix();						        
							}
						}
					}
				} 
			}
		}
	}

	/**
	 * Also sets a missing or empty mode to Web Swinging, so the first press always has a mode for
	 * onArmorTick to use.
	 */
	public void suitAbility1(EntityPlayer player) {
		if (SuitCheckerHelper.isWearingIronSpider(player)) {
			if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentMode").equals("")) {
				player.func_82169_q(2).func_77978_p().func_74778_a("CurrentMode", this.mode1Tag);    	  
			}   
			// Records the pressed ability even when it cannot fire yet, so renderAbilityStatus
			// shows its cooldown bar.
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.ability1CooldownTag);
			int ability1 = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability1Tag);

			int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability1CooldownTag);
			// Re-arming needs a full cooldown: the counter goes to 0 to open a new run window, and
			// the cooldown restarts only if the previous run had finished; a press mid-run
			// restarts the window without resetting the cooldown.
			if (ability1Cooldown >= this.ability1CooldownMaxTime) {
				player.func_82169_q(2).func_77978_p().func_74768_a(this.ability1Tag, 0);

				if (ability1 == this.ability1MaxTime) {
					player.func_82169_q(2).func_77978_p().func_74768_a(this.ability1CooldownTag, 0);
				}
			}
		}
	}

	/**
	 * Same arming rule as suitAbility1 for web pull; its 10-pass cooldown limits it to one pull
	 * per 10 server passes.
	 */
	public void suitAbility2(EntityPlayer player) {
		if (SuitCheckerHelper.isWearingIronSpider(player)) { 
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.ability2CooldownTag);
			int ability2 = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability2Tag);

			int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability2CooldownTag);
			if (ability2Cooldown >= this.ability2CooldownMaxTime) {
				player.func_82169_q(2).func_77978_p().func_74768_a(this.ability2Tag, 0);

				if (ability2 == this.ability2MaxTime) {
					player.func_82169_q(2).func_77978_p().func_74768_a(this.ability2CooldownTag, 0);
				}
			}
		}
	}

	/**
	 * Same arming rule for ability 3, whose effect in onArmorTick depends on whether the alternate
	 * suit is worn.
	 */
	public void suitAbility3(EntityPlayer player) {
		if (SuitCheckerHelper.isWearingIronSpider(player)) {
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.ability3CooldownTag);
			int ability3 = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability3Tag);

			int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability3CooldownTag);
			if (ability3Cooldown >= this.ability3CooldownMaxTime) {
				player.func_82169_q(2).func_77978_p().func_74768_a(this.ability3Tag, 0);

				if (ability3 == this.ability3MaxTime) {
					player.func_82169_q(2).func_77978_p().func_74768_a(this.ability3CooldownTag, 0);
				}
			}
		}
	}

	/**
	 * Same arming rule for the web net, with the longest regular cooldown of 200 passes.
	 */
	public void suitAbility4(EntityPlayer player) {
		if (SuitCheckerHelper.isWearingIronSpider(player)) {  
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.ability4CooldownTag);
			int ability4 = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability4Tag);

			int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability4CooldownTag);
			if (ability4Cooldown >= this.ability4CooldownMaxTime) {
				player.func_82169_q(2).func_77978_p().func_74768_a(this.ability4Tag, 0);

				if (ability4 == this.ability4MaxTime) {
					player.func_82169_q(2).func_77978_p().func_74768_a(this.ability4CooldownTag, 0);
				}
			}
		}
	}

	/**
	 * Cycles "CurrentMode": empty becomes Web Swinging, Web Swinging becomes Flight, and Flight
	 * goes back to Web Swinging; any other stored text is left as it is.
	 */
	public void suitAbility5(EntityPlayer player) {
		if (SuitCheckerHelper.isWearingIronSpider(player) && player.func_82169_q(2).func_77942_o()) {  

			if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentMode").equals("")) {
				player.func_82169_q(2).func_77978_p().func_74778_a("CurrentMode", mode1Tag); 
			} else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentMode").equals(this.mode1Tag)) {
				player.func_82169_q(2).func_77978_p().func_74778_a("CurrentMode", mode2Tag); 
			} else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentMode").equals(this.mode2Tag)) {
				player.func_82169_q(2).func_77978_p().func_74778_a("CurrentMode", mode1Tag); 
			}    		
		}
	}

	/**
	 * Same arming rule for the waldoes, which onArmorTick handles by setting the waldo timer to
	 * 50.
	 */
	public void equipAbility(EntityPlayer player) {
		if (SuitCheckerHelper.isWearingIronSpider(player)) {
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.equipAbilityCooldownTag);
			int equipAbility = player.func_82169_q(2).func_77978_p().func_74762_e(this.equipAbilityTag);

			int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.equipAbilityCooldownTag);
			if (equipAbilityCooldown >= this.equipAbilityCooldownMaxTime) {
				player.func_82169_q(2).func_77978_p().func_74768_a(this.equipAbilityTag, 0);

				if (equipAbility == this.equipAbilityMaxTime) {
					player.func_82169_q(2).func_77978_p().func_74768_a(this.equipAbilityCooldownTag, 0);
				}
			}
		}
	}

	/**
	 * Same arming rule for the utility ability, with a 1000-pass cooldown.
	 */
	public void utilityAbility(EntityPlayer player) {
		if (SuitCheckerHelper.isWearingIronSpider(player)) { 
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.utilityAbilityCooldownTag);
			int utilityAbility = player.func_82169_q(2).func_77978_p().func_74762_e(this.utilityAbilityTag);

			int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.utilityAbilityCooldownTag);
			if (utilityAbilityCooldown >= this.utilityAbilityCooldownMaxTime) {
				player.func_82169_q(2).func_77978_p().func_74768_a(this.utilityAbilityTag, 0);

				if (utilityAbility == this.utilityAbilityMaxTime) {
					player.func_82169_q(2).func_77978_p().func_74768_a(this.utilityAbilityCooldownTag, 0);
				}
			}
		}
	}

	/**
	 * Same arming rule for the special ability, whose 1000-pass cooldown is also what the special
	 * bar in renderAbilityStatus tracks.
	 */
	public void specialAbility(EntityPlayer player) { 
		if (SuitCheckerHelper.isWearingIronSpider(player)) {  
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.specialAbilityCooldownTag);
			int specialAbility = player.func_82169_q(2).func_77978_p().func_74762_e(this.specialAbilityTag);

			int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.specialAbilityCooldownTag);
			if (specialAbilityCooldown >= this.specialAbilityCooldownMaxTime) {
				player.func_82169_q(2).func_77978_p().func_74768_a(this.specialAbilityTag, 0);

				if (specialAbility == this.specialAbilityMaxTime) {
					player.func_82169_q(2).func_77978_p().func_74768_a(this.specialAbilityCooldownTag, 0);
				} 
			}	

		}
	}

	public Item getHelmet() {
		return ironSpiderHelmet;
	}

	public Item getChestplate() {
		return ironSpiderChest;
	}

	public Item getLeggings() {
		return ironSpiderLegs;
	}

	public Item getBoots() {
		return ironSpiderBoots;
	}	

	/**
	 * Each setter replaces the shared static field and returns the value just stored.
	 */
	public Item setHelmetItem(Item item) {
		IronSpider.ironSpiderHelmet = item;
		return ironSpiderHelmet;
	}

	public Item setChestItem(Item item) {
		IronSpider.ironSpiderChest = item;
		return ironSpiderChest;
	}

	public Item setLegsItem(Item item) {
		IronSpider.ironSpiderLegs = item;
		return ironSpiderLegs;
	}

	public Item setBootsItem(Item item) {
		IronSpider.ironSpiderBoots = item;
		return ironSpiderBoots;
	}

	public boolean hasAlts() {
		return true;
	}

	/**
	 * Builds a new list on each call, holding "mcu" at index 0; index 0 is what getAltNames and
	 * getAltSuitModelID map to "MCU" and model 153.
	 */
	public ArrayList getAltSuits() {
		ArrayList altSuit = new ArrayList();

		if(this.hasAlts()) {
			altSuit.add("mcu");
		}

		return altSuit;
	}

	/**
	 * Only position 0 has a display name; every other position returns "".
	 */
	public String getAltNames(int pos) { 
		String altName = "";

		if(pos == 0) {
			altName = "MCU";
		}

		return altName;
	}

	/**
	 * Appends to the shared static list on each call while hasAlts is true, and returns that same
	 * list.
	 */
	public ArrayList setAltSuitsItem(Item item) {
		if(this.hasAlts()) {
			altSuitItems.add(item);
		}

		return altSuitItems;
	}

	public ArrayList getAltSuitsItem() { 
		return altSuitItems;
	}

	/**
	 * Alternate 0 uses model 153; any other position keeps the default 152 that getArmorModel also
	 * uses for the base suit.
	 */
	public int getAltSuitModelID(int altPos) {
		int modelID = 152; 

		if(this.hasAlts()) {
			if(altPos == 0) {
				modelID = 153;
			}
		}

		return modelID;
	}

	public int getCost() {
		return 32000;
	}

	/**
	 * The three-argument stacks give count and damage value: 19 alloy with value 1 and 13 with
	 * value 2, alongside one logo, 50 of starkTech, 4 repulsors and 2 web shooters.
	 */
	public List<ItemStack> getMaterials() {
		List<ItemStack> materials = Lists.newArrayList();

		materials.add(new ItemStack(RegisterItemsSuperHeroes.spiderManLogo));
		materials.add(new ItemStack(RegisterItemsSuperHeroes.goldTitaniumAlloy, 19, 1));
		materials.add(new ItemStack(RegisterItemsSuperHeroes.goldTitaniumAlloy, 13, 2));
		materials.add(new ItemStack(RegisterItemsSuperHeroes.starkTech, 50));
		materials.add(new ItemStack(RegisterItemsSuperHeroes.repulsorType1, 4));
		materials.add(new ItemStack(RegisterItemsSuperHeroes.webShooters, 2));

		return materials;
	}

	public String getAlias() {
		return "Peter Parker";
	}

	/**
	 * Builds the tooltip lines for the power list; the numbers here are display text and are not
	 * read from the values that onArmorTick applies.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public ArrayList generatePowersTag() {
		ArrayList<String> powers = new ArrayList<String>();
		powers.add(LegendsChatFormat.bold + "Alter-Ego: " + LegendsChatFormat.reset + this.getAlias());
		powers.add(LegendsChatFormat.bold + "Class: " + LegendsChatFormat.reset + "Controller (Tank in Flight M)");
		powers.add(LegendsChatFormat.bold + "Health: " + LegendsChatFormat.reset + "30");
		powers.add(LegendsChatFormat.bold + "Strength: " + LegendsChatFormat.reset + "20");
		powers.add(LegendsChatFormat.bold + "Speed: " + LegendsChatFormat.reset + "7 (When Sprinting)");
		powers.add(LegendsChatFormat.bold + "Acrobatics: " + LegendsChatFormat.reset + "5");
		powers.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + "7");
		powers.add(LegendsChatFormat.bold + "Fire Resistance: " + LegendsChatFormat.reset + "1");
		powers.add(LegendsChatFormat.bold + "Water Breathing: " + LegendsChatFormat.reset + "6");
		powers.add(LegendsChatFormat.bold + "Vacuum Adaptation");
		powers.add(LegendsChatFormat.bold + "Wall Climbing: " + LegendsChatFormat.reset + "2");
		powers.add("(faster with waldoes)");
		powers.add(LegendsChatFormat.bold + "Bulletproof");
		powers.add(LegendsChatFormat.bold + "Spider-Sense: Strong");
		powers.add(LegendsChatFormat.bold + "Flight: " + LegendsChatFormat.reset + "3 (When in correct mode)");
		powers.add(LegendsChatFormat.bold + "Recharge Systems");
		powers.add(LegendsChatFormat.bold + "Ability 1: " + LegendsChatFormat.reset + this.getAbility1());
		powers.add("(depends on mode)");
		powers.add(LegendsChatFormat.bold + "Ability 2: " + LegendsChatFormat.reset + this.getAbility2());
		powers.add(LegendsChatFormat.bold + "Ability 3: " + LegendsChatFormat.reset + this.getAbility3());	
		powers.add(LegendsChatFormat.bold + "Ability 4: " + LegendsChatFormat.reset + this.getAbility4());
		powers.add(LegendsChatFormat.bold + "Ability 5: " + LegendsChatFormat.reset + this.getAbility5());	
		powers.add(LegendsChatFormat.bold + "Equip: " + LegendsChatFormat.reset + this.getEquipAbility());
		powers.add(LegendsChatFormat.bold + "Utility: " + LegendsChatFormat.reset + this.getUtilityAbility());
		powers.add(LegendsChatFormat.bold + "Special: " + LegendsChatFormat.reset + this.getSpecialAbility());
		powers.add("");
		powers.add(LegendsChatFormat.bold + "Special Description:");
		powers.add("Spider-Man shoots out a barrage of");
		powers.add("webs with a repulsor beam that deals");
		powers.add("incredible damage and slows down");
		powers.add( "targets.");
		powers.add("");
		powers.add(LegendsChatFormat.bold + "Special Description: Instant Kill");
		powers.add("Iron Spider activates Instant Kill mode,");
		powers.add("enabling his waldoes to assist in combat.");
		powers.add("When in this state, each punch ground the");
		powers.add("target for 5 seconds while slowing them.");
		powers.add("down.");
		powers.add("");
		powers.add(LegendsChatFormat.bold + "Immunities:"); 
		powers.add("- Poison");  
		powers.add("- Radiation");       
		powers.add("- Bleeding"); 
		powers.add("- Fall Damage");   
		powers.add("");
		powers.add(LegendsChatFormat.bold + "Weaknesses:");
		powers.add("- EMP");
		powers.add("- Deep Underwater Pressures");
		return powers;
	}

	/**
	 * Reads the local client player, so the label follows whichever suit that player is wearing,
	 * not the stack being described.
	 */
	@SideOnly(Side.CLIENT)
	public String getAbility1() { 
		if(SuitCheckerHelper.isWearingIronSpiderMCU(Minecraft.func_71410_x().field_71439_g)) {
			return "Web-Shooters";
		}

		return "Web-Shooters | Repulsor"; 
	}

	public String getAbility2() { 
		return "Web-Pull"; 
	}

	/**
	 * Names ability 3 "Block" for the alternate suit and "Repulsor (V2)" otherwise, matching the
	 * two branches in onArmorTick.
	 */
	@SideOnly(Side.CLIENT)
	public String getAbility3() { 
		if(SuitCheckerHelper.isWearingIronSpiderMCU(Minecraft.func_71410_x().field_71439_g)) {
			return "Block";
		}

		return "Repulsor (V2)"; 
	}

	public String getAbility4() { 
		return "Web Net"; 
	}

	/**
	 * Names ability 5 "None" for the alternate suit, which onArmorTick keeps out of Flight mode,
	 * and "Set Mode" otherwise.
	 */
	@SideOnly(Side.CLIENT)
	public String getAbility5() { 
		if(SuitCheckerHelper.isWearingIronSpiderMCU(Minecraft.func_71410_x().field_71439_g)) {
			return "None";
		}

		return "Set Mode"; 
	}

	public String getEquipAbility() { 
		return "Waldoes"; 
	}

	public String getUtilityAbility() { 
		return "Battle Precognition"; 
	} 

	/**
	 * Names the special after the branch onArmorTick runs: instant kill mode for the alternate
	 * suit, repulsor webbing otherwise.
	 */
	@SideOnly(Side.CLIENT)
	public String getSpecialAbility() { 
		if(SuitCheckerHelper.isWearingIronSpiderMCU(Minecraft.func_71410_x().field_71439_g)) {
			return "Instant Kill Mode";
		}

		return "Repulsor Webbing"; 
	} 

	/**
	 * Fixed lines of text, hyphenated by hand where a word breaks across two lines.
	 */
	public ArrayList getBio() {
		ArrayList<String> bio = new ArrayList<String>(); 
		bio.add("Spider-Man's agility is tough to rival. Trap-"); 
		bio.add("pping or stunning him is the most viable str-"); 
		bio.add("ategy in taking him down. This new suit makes"); 
		bio.add("it all the more difficult.");   
		return bio;
	}
}
