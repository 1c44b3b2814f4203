/*
 * Defines a wearable character suit whose chest-slot stack carries a run counter and a cooldown
 * counter for each ability in its tag data. onArmorTick seeds those tags through setTags, advances
 * cooldowns while world.field_72995_K is false, runs each pending ability effect, and writes the
 * counters back. The suitAbility, equipAbility, utilityAbility and specialAbility triggers reset a
 * run counter once its cooldown is full. renderAbilityStatus reads the same tags to draw two
 * vertical charge bars, so the tag names and maximums here are shared by the tick, trigger and HUD
 * code. The rest supplies armor textures and models, crafting materials and descriptive text.
 */
package com.ralnonia.superheroes.characters;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.Ability;
import com.ralnonia.legends.abilities.AbilityHelper;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsImmunities;
import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.handlers.AbilityBarEventDisplay;
import com.ralnonia.legends.handlers.KeyHandler;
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
import com.ralnonia.legends.management.interfaces.IGliding;
import com.ralnonia.legends.management.interfaces.IGroundCharacter;
import com.ralnonia.legends.management.interfaces.IHero;
import com.ralnonia.legends.management.interfaces.IRemovableMask;
import com.ralnonia.legends.management.interfaces.IRoleType;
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
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

import org.lwjgl.opengl.GL11;

/**
 * Holds no per-player state in fields: every counter lives in the tag data of the stack returned
 * by player.func_82169_q(2). The four armor items and altSuitItems are static, so every instance
 * shares them.
 */
public class SpiderMan2099 extends LegendsCharacter implements IHero, IRoleType, IGroundCharacter, IGliding, IRemovableMask {
	
	//Item Declarations
	public static Item spiderManHelmet;
	/**
	 * Assigned through the setXxxItem methods below and returned by the matching getters; being
	 * static, a later assignment replaces an earlier one.
	 */
	public static Item spiderManChest;
	public static Item spiderManLegs;
	public static Item spiderManBoots;
	
	/**
	 * Raw list filled only by setAltSuitsItem, and only while hasAlts returns true, so in this
	 * class it stays empty.
	 */
	public static ArrayList altSuitItems = new ArrayList();
	
	/**
	 * Stored by setTags beside the counters when a stack is first seeded; stacks that already have
	 * tag data keep the version they were seeded with.
	 */
	private String versionTag = "Version";
	private double versionNum = 5.4;
	
	//Maximum ability time and cooldown time, in ticks
	private int ability1MaxTime = 1;
	/**
	 * Each ability pairs a run length with a cooldown length, both in ticks. A run of 1 means the
	 * effect fires on one tick after a trigger; ability 4, for example, then needs 200 server-side
	 * increments of its cooldown before it can trigger again.
	 */
	private int ability1CooldownMaxTime = 20;
	
	private int ability2MaxTime = 1;
	private int ability2CooldownMaxTime = 20;
	
	private int ability3MaxTime = 1;
	private int ability3CooldownMaxTime = 20;
	
	private int ability4MaxTime = 1;
	private int ability4CooldownMaxTime = 200;
	
	private int ability5MaxTime = 1;
	private int ability5CooldownMaxTime = 100;
	
	/**
	 * onArmorTick stores this counter back as it read it, and the equipAbility trigger compares it
	 * with this maximum.
	 */
	private int equipAbilityMaxTime = 45;
	private int equipAbilityCooldownMaxTime = 100;
	
	private int utilityAbilityMaxTime = 1;
	private int utilityAbilityCooldownMaxTime = 10;
	
	/**
	 * The special run lasts 50 ticks and calls PowersHandler.combat on each of them. Its 1000-tick
	 * cooldown is also the divisor for the HUD's second bar.
	 */
	private int specialAbilityMaxTime = 50;
	private int specialAbilityCooldownMaxTime = 1000;
	
	//NBT tag names
	private String ability1Tag = "ability1";
	/**
	 * The cooldown tag names double as the values stored under "CurrentAbility", which is how
	 * renderAbilityStatus learns which bar to show.
	 */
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
	
	//Informational tab of your armor piece
	//Character Name
	@Override
	public String getName(){
		// Used to build texture paths and the item-name strings compared in getArmorIconName and
		// getArmorModel, so changing it moves every texture lookup.
		return "spiderman2099";
	}
	
	//Character Name As Displayed
	@Override
	public String getDisplayName(){
		return "Spider-Man (2099)";
	}
	
	//Character Tier
	@Override
	public int getTier(){
		return 4;
	}
	
	@Override
	public double getDefense(){
		return SuitDefenseTypes.high;
	}
	
	@Override
	public SuitInfo getSuitInfo() {
		// Combines the highDur durability with the ratio and noEnchant defense constants.
		return new SuitInfo(LegendsDurability.highDur, SuitDefenseTypes.ratio, SuitDefenseTypes.noEnchant);
	}
	
	//Creative Tab the armor is at
	@Override
	public CreativeTabs getCreativeTab(){
		return SuperHeroesCreativeTabs.suitsMarvelTab;
	}
	
	//Character Sets
	@Override
	public String getRoleType(EntityPlayer player){
		// Returns the Controller class for any player, matching the "Class" line in
		// generatePowersTag.
		String type = LegendsRoleType.class_Controller;
		return type;
	}
	
	@Override
	public boolean isInstant(EntityLivingBase entity){
		return true;
	}
	
	//Trigger for Abilities
	@Override
	public boolean isPressingKey(EntityPlayer player) {
		// Both checks must hold: the X key state from func_151470_d and LegendsHelper.canUseKey
		// with 3.
		return KeyHandler.X_KEY.func_151470_d() && LegendsHelper.canUseKey(player, 3);
	}
	
	/**
	 * Builds a texture path from the suit name, the layer and a three-step wear index. For
	 * example, a chest piece with wear index 1 on a player resolves to
	 * "sum:textures/models/armors/spiderman2099/default/spiderman2099_1_1.png". Boots resolve to
	 * the defaultTextureFix path, and any entity other than a player or EntityStand gets null.
	 */
	@Override
	public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity) {
		//Set the layer
		int layer = onArmorType != ArmorType.LEGGINGS  ? 1 : 2;
		
		// Compares stack.func_77960_j() with half and with three quarters of stack.func_77958_k(),
		// using integer division. With func_77958_k() at 100, a value of 80 gives 2, 60 gives 1,
		// and 50 gives 0 because both tests are strict.
		int damageAmount = ((stack.func_77960_j() > (((stack.func_77958_k() / 2) + (stack.func_77958_k() / 4)))) ? 2 : (stack.func_77960_j() > (stack.func_77958_k() / 2) ? 1 : 0));
		
		// Both default paths sit under the "default" folder; only the first varies with the wear
		// index.
		String defaultTexture = "sum:textures/models/armors/"+this.getName()+"/default/"+this.getName()+"_"+layer+"_" + damageAmount + ".png";
		String defaultTextureFix = "sum:textures/models/armors/"+this.getName()+"/default/"+this.getName()+"_"+layer+"_fix.png";
		
		// With hasAlts returning false this block is skipped. When enabled, it matches the item's
		// func_77658_a() name against "item.sum.<name>.<armor type>" and then against each alt
		// suit name.
		if ((entity instanceof EntityPlayer || entity instanceof EntityStand) && hasAlts() && stack != null){
			if (stack.func_77973_b().func_77658_a().equals("item.sum."+this.getName()+"."+onArmorType.name)){
				return defaultTexture;
			}
			
			// An alt match returns a path under that alt's folder, with the same layer and wear
			// index as the default texture.
			for (int i=0;i<(this.getAltSuits().size());i++) {
				if (stack.func_77973_b().func_77658_a().equals("item.sum."+this.getName()+"."+this.getAltSuits().get(i).toString()+"."+onArmorType.name)){
					return "sum:textures/models/armors/"+this.getName()+"/"+this.getAltSuits().get(i).toString()+"/"+this.getName()+"_"+this.getAltSuits().get(i).toString()+"_"+ layer + "_" + damageAmount + ".png";
				}
			}
			
		}
		if ((entity instanceof EntityPlayer || entity instanceof EntityStand)) {
			// Boots use the single defaultTextureFix path, which carries no wear index, so their
			// look does not change with wear.
			if (onArmorType == ArmorType.BOOTS) {
				return defaultTextureFix;
			}
			return defaultTexture;
		}
		return null;
	}
	
	/**
	 * Takes model 144 from ClientProxy (or an alt model ID when hasAlts is true), shows only the
	 * parts belonging to armorSlot, and copies the wearer's pose flags onto it. Slot 0 shows head
	 * and headwear, 1 body and both arms, 2 body and both legs, 3 both legs. Entities other than
	 * players and EntityStand get null even after the model is prepared.
	 */
	@Override
	@SideOnly(Side.CLIENT)
	public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot, ArmorType onArmorType) {
		ModelBiped armorModel = new ModelBiped();
		
		int type = ((ItemArmor)(itemStack.func_77973_b())).field_77881_a;
		int defaultArmorModelID = 144;
		
		if (itemStack != null) {
			// To set for different armor types and locations
			//armorType 0 = helm; 1 = plate and arms; 2 = legs; 3 = boots
			
			int i;
			
			// When hasAlts is true and no item name matches, armorModel keeps the plain ModelBiped
			// created above. The casts here require the proxy's models for these IDs to be
			// ModelPlayer instances.
			if (hasAlts()) {
				if (itemStack.func_77973_b().func_77658_a().equals("item.sum."+this.getName()+"."+onArmorType.name)){
					armorModel = (ModelPlayer)ClientProxy.getArmorModel(defaultArmorModelID);
				}
				for (i=0;i<(this.getAltSuits().size());i++) {
					if (itemStack.func_77973_b().func_77658_a().equals("item.sum."+this.getName()+"."+this.getAltSuits().get(i).toString()+"."+onArmorType.name)){
						armorModel = (ModelPlayer)ClientProxy.getArmorModel(this.getAltSuitModelID(i));
					}
				}
			}
			else {
				// Without alts, the model comes from ID 144 and is used without a cast.
				armorModel = ClientProxy.getArmorModel(defaultArmorModelID);
			}
			
			// Null check for the model
			if (armorModel != null) {
				armorModel.field_78116_c.field_78806_j = armorSlot == 0;	// head
				armorModel.field_78114_d.field_78806_j = armorSlot == 0;	// headwear/hat
				armorModel.field_78115_e.field_78806_j = armorSlot == 1 || armorSlot == 2;	// body/chest armor
				armorModel.field_78112_f.field_78806_j = armorSlot == 1;	// right arm
				armorModel.field_78113_g.field_78806_j = armorSlot == 1;	// left arm
				armorModel.field_78123_h.field_78806_j = armorSlot == 2 || armorSlot == 3;	// right leg
				armorModel.field_78124_i.field_78806_j = armorSlot == 2 || armorSlot == 3;	// left leg
				armorModel.field_78117_n = entityLiving.func_70093_af();	// govern sneaking
				armorModel.field_78093_q = entityLiving.func_70115_ae();	// riding
				armorModel.field_78091_s = entityLiving.func_70631_g_();	// young
				armorModel.field_78118_o = false;	// bowAndArrow (must make false before adjusting for player used item)
				// ModelPlayer instances also receive the slot number through armorSlot.
				if (armorModel instanceof ModelPlayer) {
					ModelPlayer model = (ModelPlayer) armorModel;
					model.armorSlot = armorSlot;
				}
				
				// Set weapon drawing
				if (entityLiving instanceof EntityPlayer){					
					// field_78120_m ends up 1 when func_71045_bC() is non-null and 0 otherwise,
					// since the second assignment replaces the first; the block below may then
					// raise it to 3.
					armorModel.field_78120_m = (((EntityPlayer)entityLiving).func_82169_q(0) != null ? 1 : 0);
					armorModel.field_78120_m = (((EntityPlayer)entityLiving).func_71045_bC() != null ? 1 : 0);
					// The action of the func_71045_bC() stack is checked only while
					// func_71057_bx() is above zero. Block sets field_78120_m to 3 and bow sets
					// field_78118_o, which is why that flag was cleared earlier.
					if (((EntityPlayer)entityLiving).func_71057_bx() > 0){
						EnumAction enumaction = ((EntityPlayer)entityLiving).func_71045_bC().func_77975_n();
						if (enumaction == EnumAction.block){
							armorModel.field_78120_m = 3;
						}
						else if (enumaction == EnumAction.bow){
							armorModel.field_78118_o = true;
						}
					}
					// For players, PlayerHelper.isMaskOff decides the head part's field_78807_k;
					// every other entity gets false.
					if (PlayerHelper.isMaskOff((EntityPlayer)entityLiving)){
						armorModel.field_78116_c.field_78807_k = true;
					}
					else{
						armorModel.field_78116_c.field_78807_k = false;
					}
				}
				else
					armorModel.field_78116_c.field_78807_k = false;
                
				{				
					// The braces form a plain block. The model is returned only for players and
					// EntityStand; all other entities fall through to null.
					if  (entityLiving instanceof EntityPlayer || entityLiving instanceof EntityStand) {
						return armorModel;
					}
				}
			}
		}
		return null;
	}
	
	/**
	 * Seeds every counter at its maximum, so a new suit starts with all cooldowns full, no ability
	 * run pending, and the first trigger usable at once. It does nothing when func_77942_o()
	 * reports existing tag data, so the per-tick call from onArmorTick does not reset stored
	 * counters.
	 */
	public void setTags(ItemStack itemstack, EntityPlayer player, World world) {
		//Null Check to see if it has NBT Data
		if (itemstack.func_77942_o() == false){
			NBTTagCompound compound = new NBTTagCompound();
		    itemstack.func_77982_d(compound);
		    
		    // Run counters at their maximum mean nothing fires on the first tick, since
		    // onArmorTick acts only while a run counter is below its maximum.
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
		    
			// The version is stored as a double beside the integer counters.
			itemstack.func_77978_p().func_74780_a(versionTag, versionNum);	//Gets the version
			// An empty CurrentAbility matches no branch in renderAbilityStatus, so the first bar
			// stays at zero length until a trigger sets it.
			itemstack.func_77978_p().func_74778_a("CurrentAbility", "");	//Gets the current Ability (applicable for Cooldown Button Display)
			itemstack.func_77978_p().func_74778_a("CurrentGadget", "");		//Gets the current Gadget (applicable for Cooldown Button Display)
		}
	}
	
	//The code for the ability bar
	@Override
	@SideOnly(Side.CLIENT)
	public void renderAbilityStatus(EntityPlayer player, AbilityBarEventDisplay gui, int posX, int posY) {
		// Draws the cooldown bar for the last triggered ability and a separate special bar, both
		// from the chest-slot tags. Cooldowns are scaled to 0..55 (0..8 for special) and then by
		// 90/100, so a full regular bar is 49 units long and a full special bar is 7.
		ResourceLocation statusTexture = new ResourceLocation("legends", "textures/gui/charge_bar.png");
		int length = 0;
		int length2 = 0;
		
		LegendsHelper.getCharacter(player);
        
        ScaledResolution resolution = new ScaledResolution(gui.minecraft, gui.minecraft.field_71443_c, gui.minecraft.field_71440_d);
		int width = resolution.func_78326_a();
		int height = resolution.func_78328_b();
		int x = width - 23;
		int y = height - 23;
		
		// Needs the chest-slot stack to have tag data; until onArmorTick has run setTags, nothing
		// is drawn.
		if (SuitCheckerHelper.isWearingSpiderMan2099(player) && player.func_82169_q(2).func_77942_o()){
			int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
			int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);
			int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
			int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);
			int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);
			int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);
			int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
			int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);
			
			// Integer truncation happens twice. For ability 4 with 100 of 200 cooldown ticks, 0.5
			// * 55 = 27.5 becomes 27, and then 27 / 100 * 90 = 24.3 becomes a length of 24.
			int ability1 = (int)(((float)ability1Cooldown / (float)ability1CooldownMaxTime) * 55f);
			int ability2 = (int)(((float)ability2Cooldown / (float)ability2CooldownMaxTime) * 55f);
			int ability3 = (int)(((float)ability3Cooldown / (float)ability3CooldownMaxTime) * 55f);
			int ability4 = (int)(((float)ability4Cooldown / (float)ability4CooldownMaxTime) * 55f);
			int ability5 = (int)(((float)ability5Cooldown / (float)ability5CooldownMaxTime) * 55f);
			int equipAbility = (int)(((float)equipAbilityCooldown / (float)equipAbilityCooldownMaxTime) * 55f);
			int utilityAbility = (int)(((float)utilityAbilityCooldown / (float)utilityAbilityCooldownMaxTime) * 55f);
			// The special value uses 8 instead of 55, so it spans 0..8. After the 90/100 scaling,
			// only a full 1000-tick cooldown gives 8 and a length of 7, while a value of 7 gives
			// 6.
			int specialAbility = (int)(((float)specialAbilityCooldown / (float)specialAbilityCooldownMaxTime) * 8f);
			
			// Each test also accepts the special cooldown tag, so when "CurrentAbility" holds it
			// the first branch matches and the bar shows ability 1's fraction. No match, including
			// the empty seed value, leaves length at 0.
			if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability1CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag)){
				length = (int)((((float)ability1 / 100f) * 90f));
			}
			else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability2CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag)){
				length = (int)((((float)ability2 / 100f) * 90f));
			}
			else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability3CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag)){
				length = (int)((((float)ability3 / 100f) * 90f));
			}
			else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability4CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag)){
				length = (int)((((float)ability4 / 100f) * 90f));
			}
			else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability5CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag)){
				length = (int)((((float)ability5 / 100f) * 90f));
			}
			else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(equipAbilityCooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag)){
				length = (int)((((float)equipAbility / 100f) * 90f));
			}
			else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(utilityAbilityCooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag)){
				length = (int)((((float)utilityAbility / 100f) * 90f));
			}
			length2 = (int)((((float)specialAbility / 100f) * 90f));
			
			//Ability Status "Charge Bars"
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			
			// Subtracting length from the y argument keeps y + length at posY - 8, so the start
			// point rises as the cooldown fills.
			gui.func_73729_b(posX + 13, posY - 8 - length, ClassColors.red, 6, 3, length);
			{
				GL11.glPushMatrix();
				
				gui.minecraft.func_110434_K().func_110577_a(statusTexture);
				// length2 equals 7 only with a full special cooldown, so green marks the special
				// as ready and red covers every partial state.
				if (length2 == 7) {
					// The special bar is placed 53 units above the first one (posY - 61 against
					// posY - 8), using the same y - length placement.
					gui.func_73729_b(posX + 13, posY - 61 - length2, ClassColors.green, 6, 3, length2);
				}
				else {
					gui.func_73729_b(posX + 13, posY - 61 - length2, ClassColors.red, 6, 3, length2);
				}
				
				GL11.glPopMatrix();
			}
        }
	}

	//The code for the entire armor piece
	@Override
	public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int slot, ItemStack itemStack) {
		// The whole body runs only while SuitCheckerHelper.isWearingSpiderMan2099 holds. Counter
		// work is limited to the chest-slot stack, so counters move once per call on that stack
		// rather than on each worn piece. The passive abilities and immunities below are applied
		// on every call, including calls for the other pieces.
		if (SuitCheckerHelper.isWearingSpiderMan2099(player)){		
			//Ensures that the data has no "Fatal Errors"
			setTags(itemStack, player, world);
			
			if (itemStack == player.func_82169_q(2)){ //Will make sure of only the armor piece being equipped and not the others.
				
				// Counters are read into locals, changed, and all written back at the end, so an
				// early return added in between would lose this tick's changes.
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
				
				// Cooldowns advance only when world.field_72995_K is false, and stop at their
				// maximums. The triggers compare with >=, so a full cooldown stays usable.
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
				
				// After a trigger sets ability1 to 0, this block runs on the next tick: the
				// counter rises to 1 and no longer passes the test, so a run length of 1 gives one
				// effect call per trigger. The counter advances even when hasCurrentAbility is
				// false, in which case the run is spent without an effect.
				if (ability1 < ability1MaxTime){
					// Ability 1 also requires PlayerHelper.isGrounded to be false.
					if (PlayerHelper.hasCurrentAbility(player) && !PlayerHelper.isGrounded(player)){
						PowersHandler.webShooters(player);
					}
					++ability1;
				}
				
				if (ability2 < ability2MaxTime){
					if (PlayerHelper.hasCurrentAbility(player)){
						PowersHandler.webShootersPull(player);
					}
					++ability2;
				}
				
				if (ability3 < ability3MaxTime){
					if (PlayerHelper.hasCurrentAbility(player)){
						PowersHandler.webRecoil(player);
					}
					++ability3;
				}
				
				if (ability4 < ability4MaxTime){
					if (PlayerHelper.hasCurrentAbility(player)){
						PowersHandler.webNet(player);
					}
					++ability4;
				}
				
				if (ability5 < ability5MaxTime){
					if (PlayerHelper.hasCurrentAbility(player)){
						PowersHandler.webGrenade(player);
					}
					++ability5;
				}
				
				if (utilityAbility < utilityAbilityMaxTime){
					if (PlayerHelper.hasCurrentAbility(player)){
						// Passes the negation of AbilityHelper.isAbilityActive for
						// telescopicVision, so one trigger flips the state reported there.
						PowersHandler.telescopicVision(player, !AbilityHelper.isAbilityActive(player, Ability.telescopicVision));
					}
					++utilityAbility;
				}
				
				// Unlike the others, this run lasts 50 ticks, so one trigger can lead to
				// PowersHandler.combat(player, 15) calls on up to 50 consecutive ticks.
				if (specialAbility < specialAbilityMaxTime){
					if (PlayerHelper.hasCurrentAbility(player)){
						PowersHandler.combat(player, 15);
					}
					++specialAbility;
				}
							
				// Write-back happens whatever world.field_72995_K is. Only the cooldown increments
				// depend on it; run counters and effects advance in both cases.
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
			
			//Abilities to Enable When Worn
			LegendsAbilities.strength(player, 18);
			// The numbers passed here are repeated as literals in generatePowersTag, so a change
			// here needs a matching edit there.
			LegendsAbilities.speed(player, 10, -1);
			LegendsAbilities.acrobatics(player, 5);
			LegendsAbilities.fortitude(player, 5);
			LegendsAbilities.regeneration(player, 1);
			LegendsAbilities.enhancedVision(player);
			LegendsAbilities.wallClimbing(player, 2);

			//Capability Immunities
			LegendsImmunities.poison(player);
			// The immunities are likewise listed by hand in generatePowersTag.
			LegendsImmunities.wither(player);
			LegendsImmunities.radiation(player);
			LegendsImmunities.fallDamage(player);
		}
	}
	
	//Trigger to Activate Ability 1-5 and Equip
	@Override
	public void suitAbility1(EntityPlayer player) {
		// Records ability 1 as current before any cooldown test, so the HUD switches to its bar
		// even when the press is refused. When the cooldown is full, the run counter goes to 0,
		// and the cooldown restarts from 0 only if the previous run had finished (counter equal to
		// its maximum).
		if (SuitCheckerHelper.isWearingSpiderMan2099(player)){			
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability1CooldownTag);
			int ability1 = player.func_82169_q(2).func_77978_p().func_74762_e(ability1Tag);
			int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
			if (ability1Cooldown >= ability1CooldownMaxTime){
				player.func_82169_q(2).func_77978_p().func_74768_a(ability1Tag, 0);
				// With the seeded values, a first press at cooldown 20 sees ability1 equal to 1,
				// so both counters reset. A press while a run is still pending leaves the cooldown
				// full.
				if (ability1 == ability1MaxTime){
					player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 0);
				}			
			}
		}
	}
	
	/**
	 * Same pattern as suitAbility1, for ability 2 with its 20-tick cooldown.
	 */
	@Override
	public void suitAbility2(EntityPlayer player) {
		if (SuitCheckerHelper.isWearingSpiderMan2099(player)){				
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability2CooldownTag);
			int ability2 = player.func_82169_q(2).func_77978_p().func_74762_e(ability2Tag);
			int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);
			if (ability2Cooldown >= ability2CooldownMaxTime){
				player.func_82169_q(2).func_77978_p().func_74768_a(ability2Tag, 0);
				if (ability2 == ability2MaxTime){
					player.func_82169_q(2).func_77978_p().func_74768_a(ability2CooldownTag, 0);
				}			
			}
		}	
	}
	
	/**
	 * Same pattern for ability 3, also with a 20-tick cooldown.
	 */
	@Override
	public void suitAbility3(EntityPlayer player) {
		if (SuitCheckerHelper.isWearingSpiderMan2099(player)){			
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability3CooldownTag);
			int ability3 = player.func_82169_q(2).func_77978_p().func_74762_e(ability3Tag);
			int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
			if (ability3Cooldown >= ability3CooldownMaxTime){
				player.func_82169_q(2).func_77978_p().func_74768_a(ability3Tag, 0);
				if (ability3 == ability3MaxTime){
					player.func_82169_q(2).func_77978_p().func_74768_a(ability3CooldownTag, 0);
				}			
			}
		}	
	}
	
	/**
	 * Same pattern for ability 4, whose cooldown needs 200 increments before the next press is
	 * accepted.
	 */
	@Override
	public void suitAbility4(EntityPlayer player) {
		if (SuitCheckerHelper.isWearingSpiderMan2099(player)){		
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability4CooldownTag);
			int ability4 = player.func_82169_q(2).func_77978_p().func_74762_e(ability4Tag);
			int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);
			if (ability4Cooldown >= ability4CooldownMaxTime){
				player.func_82169_q(2).func_77978_p().func_74768_a(ability4Tag, 0);
				if (ability4 == ability4MaxTime){
					player.func_82169_q(2).func_77978_p().func_74768_a(ability4CooldownTag, 0);
				}			
			}
		}	
	}
	
	/**
	 * Same pattern for ability 5, with a 100-tick cooldown.
	 */
	@Override
	public void suitAbility5(EntityPlayer player) {
		if (SuitCheckerHelper.isWearingSpiderMan2099(player)){			
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability5CooldownTag);
			int ability5 = player.func_82169_q(2).func_77978_p().func_74762_e(ability5Tag);
			int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);
			if (ability5Cooldown >= ability5CooldownMaxTime){
				player.func_82169_q(2).func_77978_p().func_74768_a(ability5Tag, 0);
				if (ability5 == ability5MaxTime){
					player.func_82169_q(2).func_77978_p().func_74768_a(ability5CooldownTag, 0);
				}			
			}
		}	
	}
	
	/**
	 * Same pattern for the equip counter, with a 45-tick run length and a 100-tick cooldown.
	 */
	@Override
	public void equipAbility(EntityPlayer player) {
		if (SuitCheckerHelper.isWearingSpiderMan2099(player)){	
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", equipAbilityCooldownTag);
			int equipAbility = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityTag);
			int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);
			if (equipAbilityCooldown >= equipAbilityCooldownMaxTime){
				player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityTag, 0);
				if (equipAbility == equipAbilityMaxTime){
					player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityCooldownTag, 0);
				}			
			}
		}	
	}
	
	/**
	 * Same pattern. The reset run lets onArmorTick call telescopicVision once, and the 10-tick
	 * cooldown is the shortest in this class.
	 */
	@Override
	public void utilityAbility(EntityPlayer player) {
		if (SuitCheckerHelper.isWearingSpiderMan2099(player)){	
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", utilityAbilityCooldownTag);
			int utilityAbility = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityTag);
			int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
			if (utilityAbilityCooldown >= utilityAbilityCooldownMaxTime){
				player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityTag, 0);
				if (utilityAbility == utilityAbilityMaxTime){
					player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityCooldownTag, 0);
				}			
			}
		}	
	}
	
	/**
	 * Same pattern. A reset needs the full 1000-tick cooldown, and restarting the cooldown also
	 * needs the 50-tick run to have ended.
	 */
	@Override
	public void specialAbility(EntityPlayer player) {
		if (SuitCheckerHelper.isWearingSpiderMan2099(player)){	
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", specialAbilityCooldownTag);
			int specialAbility = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityTag);
			int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);
			if (specialAbilityCooldown >= specialAbilityCooldownMaxTime){
				player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityTag, 0);
				if (specialAbility == specialAbilityMaxTime){
					player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityCooldownTag, 0);
				}			
			}
		}	
	}
		
	//Sets and Retrieves the item in game;
	//Returns the item separately
	@Override
	public Item getHelmet(){return spiderManHelmet;}
	@Override
	public Item getChestplate(){return spiderManChest;}
	@Override
	public Item getLeggings(){return spiderManLegs;}
	@Override
	public Item getBoots(){return spiderManBoots;}
	
	//Sets the item in game
	@Override
	public Item setHelmetItem(Item item){spiderManHelmet = item;
		// Each setter stores into the static field and returns it, so the caller gets back the
		// item it passed.
		return spiderManHelmet;
	}
	@Override
	public Item setChestItem(Item item){spiderManChest = item;
		return spiderManChest;
	}
	@Override
	public Item setLegsItem(Item item){spiderManLegs = item;
		return spiderManLegs;
	}
	@Override
	public Item setBootsItem(Item item){spiderManBoots = item;
		return spiderManBoots;
	}
	
	//Sets whether the item has alternative costumes
	@Override
	public boolean hasAlts(){
		// Returning false skips the alt-suit branches in getArmorIconName, getArmorModel and
		// setAltSuitsItem.
		return false;
	}
	
	//Sets the alternative costumes in game
	//Add them like so: altSuit.add("firstName"); etc.
	@Override
	public ArrayList getAltSuits(){
		// A new empty list on each call, so loops over the alt suits run zero times.
		ArrayList altSuit = new ArrayList();
		return altSuit;
	}
	//Returns the alternative costume name at the given position
	@Override
	public String getAltNames(int pos){
		// Returns the empty string for any position.
		String altName = "";
		return altName;
	}
	
	//Sets the item in game
	@Override
	public ArrayList setAltSuitsItem(Item item){
		// Items are added only when hasAlts is true; otherwise the shared static list comes back
		// unchanged.
		if (hasAlts()){
			altSuitItems.add(item);
		}
		return altSuitItems;
	}
	//Gets the armor item from ArrayList
	@Override
	public ArrayList getAltSuitsItem(){return altSuitItems;}
	//Returns the alternative costume model ID for the given position
	@Override
	public int getAltSuitModelID(int altPos){
		// Returns 52 for any position; in this class it is read by getArmorModel's alt branch.
		int modelID = 52;
		return modelID;
	}
	
	//Crafting Related
	//Crafting Cost in credits.
	@Override
	public int getCost(){
		// Crafting price in credits, separate from the materials list below.
		return 13750;
	}
	
	//List of Materials Required
	@Override
	public List<ItemStack> getMaterials(){
		// A fresh list is built on each call, so a caller changing it does not affect later calls.
		List<ItemStack> materials = Lists.newArrayList();
		materials.add(new ItemStack(RegisterItemsSuperHeroes.spiderManLogo));
		materials.add(new ItemStack(RegisterItemsSuperHeroes.radioactiveFabric, 9));
		// The three-argument ItemStack takes item, stack size and damage value, so these two
		// fabric entries differ in count and in damage 0 against 6.
		materials.add(new ItemStack(RegisterItems.fabric, 4, 0));
		materials.add(new ItemStack(RegisterItems.fabric, 22, 6));
		materials.add(new ItemStack(RegisterItems.stainedLeather, 4, 6));
		materials.add(new ItemStack(RegisterItemsSuperHeroes.webShooters, 2));
		return materials;
	}
	
	@Override
	public String getAlias() {
		return "Miguel O'Hara";
	}
	
	@Override
	public ArrayList generatePowersTag() {
		ArrayList<String> powers = new ArrayList<String>();
		
		// Builds display lines in order, with LegendsChatFormat bolding each label and resetting
		// before its value.
		powers.add(LegendsChatFormat.bold + "Alter-Ego: " + LegendsChatFormat.reset + getAlias());
		powers.add(LegendsChatFormat.bold + "Class: " + LegendsChatFormat.reset + "Controller");
		powers.add(LegendsChatFormat.bold+"Health: " + LegendsChatFormat.reset + "20");
		powers.add(LegendsChatFormat.bold + "Strength: " + LegendsChatFormat.reset + "18");
		powers.add(LegendsChatFormat.bold+"Speed: " + LegendsChatFormat.reset + "10 (When Sprinting)");
		powers.add(LegendsChatFormat.bold+"Acrobatics: " + LegendsChatFormat.reset + "5");
		powers.add(LegendsChatFormat.bold+"Fortitude: " + LegendsChatFormat.reset + "5");
		powers.add(LegendsChatFormat.bold+"Regeneration: " + LegendsChatFormat.reset + "1");
		powers.add(LegendsChatFormat.bold + "Enhanced Vision");
		powers.add(LegendsChatFormat.bold+"Wall Climbing: " + LegendsChatFormat.reset + "2");
		powers.add(LegendsChatFormat.bold+"Talons");
		powers.add("(inflicts poison when attacking)");
		// Ability names come from the getAbilityN methods, so renaming an ability there updates
		// this text too.
		powers.add(LegendsChatFormat.bold+"Ability 1: " + LegendsChatFormat.reset + getAbility1());
		powers.add("(shift near glass to break)");
		powers.add(LegendsChatFormat.bold+"Ability 2: " + LegendsChatFormat.reset + getAbility2());
		powers.add(LegendsChatFormat.bold+"Ability 3: " + LegendsChatFormat.reset + getAbility3());
		powers.add(LegendsChatFormat.bold+"Ability 4: " + LegendsChatFormat.reset + getAbility4());
		powers.add(LegendsChatFormat.bold+"Ability 5: " + LegendsChatFormat.reset + getAbility5());
		powers.add(LegendsChatFormat.bold+"Equip: " + LegendsChatFormat.reset + getEquipAbility());
		powers.add(LegendsChatFormat.bold+"Utility: " + LegendsChatFormat.reset + getUtilityAbility());
		powers.add(LegendsChatFormat.bold+"Special: " + LegendsChatFormat.reset + getSpecialAbility());
		// Empty strings act as blank separator lines.
		powers.add("");
		powers.add(LegendsChatFormat.bold+"Special Description:");
		powers.add("Spider-Man 2099 uses his combat and");
		powers.add("poisonous talons to incapacitate");
		powers.add("enemies quickly.");
		powers.add("");
		powers.add(LegendsChatFormat.bold+"Immunities:");
		powers.add("- Poison");
		powers.add("- Wither");
		powers.add("- Radiation");
		powers.add("- Fall Damage");
		return powers;
	}

	/**
	 * These names feed generatePowersTag; their numbering matches suitAbility1 to suitAbility5.
	 */
	@Override
	public String getAbility1(){
		return "Web-Shooters";
	}
	@Override
	public String getAbility2(){
		return "Web-Pull";
	}
	@Override
	public String getAbility3(){
		return "Recoil Strand";
	}
	@Override
	public String getAbility4(){
		return "Web Net";
	}
	@Override
	public String getAbility5(){
		return "Web-Grenade";
	}

	@Override
	public String getEquipAbility(){
		return "Gliding";
	}

	@Override
	public String getUtilityAbility(){
		return "Telescopic Vision";
	}

	@Override
	public String getSpecialAbility(){
		return "Toxic Combat";
	}
	
	@Override 
	public ArrayList getBio() {
		// Each string becomes one line, so the text is wrapped by hand.
		ArrayList<String> bio = new ArrayList<String>();
		
		bio.add("Miguel lacks a spider-sense. Use this to");
		bio.add("your advantage. However, be mindful of his");
		bio.add("talons as they inflict posion upon contact.");
		bio.add("Try to keep your range and perform an");
		bio.add("aerial assault.");
		
		return bio;
	}
}
