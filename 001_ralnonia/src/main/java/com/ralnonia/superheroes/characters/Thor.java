/*
 * Defines a playable character. It supplies armor textures and models for the base suit and twelve
 * variants, rank and unlock rules, crafting materials, the powers and progression text, and a
 * tick-driven ability system. Activation methods such as suitAbility1 through specialAbility check
 * rank, weapon and clashing timed moves, then zero a run counter and, when ready, a cooldown in
 * the chestplate's tag compound. onArmorTick reads those counters, raises cooldowns on the server,
 * fires the matching PowersHandler effect while a run counter is below its max, writes the
 * counters back and applies passive buffs. renderAbilityStatus draws the same cooldowns as bars,
 * and one alt index ties getAltSuits, getAltNames, getAltSuitModelID, getBlueprintRarity and
 * getAltCost together.
 */
package com.ralnonia.superheroes.characters;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsImmunities;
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
import com.ralnonia.legends.management.interfaces.IAsgardian;
import com.ralnonia.legends.management.interfaces.IBothSlots;
import com.ralnonia.legends.management.interfaces.IHammerThrow;
import com.ralnonia.legends.management.interfaces.IHero;
import com.ralnonia.legends.management.interfaces.ILightning;
import com.ralnonia.legends.management.interfaces.IRemovableMask;
import com.ralnonia.legends.management.interfaces.IRoleType;
import com.ralnonia.legends.management.lightning.Lightning;
import com.ralnonia.legends.management.lightning.LightningStream;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.proxies.ClientProxy;
import com.ralnonia.superheroes.items.RegisterItemsSuperHeroes;
import com.ralnonia.superheroes.management.SuperHeroesCreativeTabs;
import com.ralnonia.superheroes.management.interfaces.IMjolnir;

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
import net.minecraft.init.Items;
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
 * Per-player state lives either in LegendsProperties or in the chestplate stack's tag compound.
 * The instance fields below are constants that no method reassigns, while the item fields and alt
 * lists are static and so shared by every instance.
 */
public class Thor extends LegendsCharacter implements IHero, IRoleType, IBothSlots, IMjolnir, IHammerThrow, ILightning, IAsgardian, IRemovableMask {
	
	/**
	 * The armor items are static and are filled by setHelmetItem, setChestItem, setLegsItem and
	 * setBootsItem. The getters return whatever was last set, so they are null until those setters
	 * have run.
	 */
	public static Item thorHelmet;
	public static Item thorChest;
	public static Item thorLegs;
	public static Item thorBoots;
	/**
	 * Both lists are static, so every Thor instance sees the same contents. setAltSuitsItem and
	 * setBlueprintItem append to them without any duplicate check, so calling registration twice
	 * doubles the entries.
	 */
	public static ArrayList altSuitItems = new ArrayList();
	public static ArrayList altBlueprintItems = new ArrayList();

	/**
	 * setTags writes versionNum into a new chestplate tag as a double under versionTag; nothing
	 * else in this class reads it back.
	 */
	private String versionTag = "Version";
	private double versionNum = 8.61D;
	/**
	 * A MaxTime value is how many consecutive ticks an ability's branch in onArmorTick is entered
	 * once started. A CooldownMaxTime value is how many server ticks the cooldown counter must
	 * climb before the ability can start again. For example, ability4 runs on 3 ticks and then
	 * waits 300, while equip recharges after only 10.
	 */
	private int ability1MaxTime = 1;
	private int ability1CooldownMaxTime = 200;
	private int ability2MaxTime = 1;
	private int ability2CooldownMaxTime = 400;
	private int ability3MaxTime = 1;
	private int ability3CooldownMaxTime = 200;
	private int ability4MaxTime = 3;
	private int ability4CooldownMaxTime = 300;
	private int ability5MaxTime = 1;
	private int ability5CooldownMaxTime = 200;
	private int equipAbilityMaxTime = 1;
	private int equipAbilityCooldownMaxTime = 10;
	private int utilityAbilityMaxTime = 1;
	private int utilityAbilityCooldownMaxTime = 600;
	/**
	 * The special ability's 1000-tick cooldown is the longest here. renderAbilityStatus scales it
	 * to 8 steps rather than 5, which lets a full charge be shown in a different colour.
	 */
	private int specialAbilityMaxTime = 1;
	private int specialAbilityCooldownMaxTime = 1000;
	
	/**
	 * These are the keys for the counters in the chestplate's tag compound, and setTags,
	 * onArmorTick, renderAbilityStatus and the activation methods must all use the same strings.
	 * The activation methods also store a CooldownTag value under the "CurrentAbility" key.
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
	
	@Override
	public String getName() {
		return "thor";
	}
	
	@Override
	public String getDisplayName() {
		return "Thor";
	}
	
	/**
	 * Returns tier 6 only when the alt name is exactly "Cosmic King", the string getAltNames gives
	 * for position 11. Any other alt name, including the other variant names, gives 5.
	 */
	@Override
	public int getTier(EntityPlayer player, String alt){
		if(alt.equals("Cosmic King")) return 6;
		else return 5;
	}
	
	@Override
	public double getDefense(){
		return SuitDefenseTypes.extreme;
	}
	
	/**
	 * Bundles durability, defense ratio and enchant settings from shared constants, building a new
	 * SuitInfo on every call.
	 */
	@Override
	public SuitInfo getSuitInfo(){
		return new SuitInfo(LegendsDurability.extremeDur, SuitDefenseTypes.ratioNoHelmet, SuitDefenseTypes.noEnchant);
	}
	
	@Override
	public int getRank(EntityPlayer player){
		return LegendsProperties.RANK_THOR.get(player);
	}
	
	@Override
	public LegendsProperties getSkillPoints(EntityPlayer player){
		return LegendsProperties.SKILLPTS_THOR;
	}
	
	/**
	 * Raises the rank by one when the next rank is at most 6 and the skill points cover its cost,
	 * then subtracts that cost. If the rank-4 cost were 500, a player at rank 3 with 600 points
	 * would drop to 100 points and reach rank 4. With 400 points nothing changes and no message is
	 * sent.
	 */
	@Override
	public void rankUp(EntityPlayer player){
		if(getRank(player) + 1 <= 6){
			// The cost is looked up again for the deduction rather than kept from this check.
			// getCharacterRankUpCost must therefore return the same value on both calls for the
			// check and the deduction to agree.
			if((Integer) getSkillPoints(player).get(player) >= PlayerHelper.getCharacterRankUpCost(player, getRank(player) + 1)){
				LegendsProperties.SKILLPTS_THOR.incr(player, -PlayerHelper.getCharacterRankUpCost(player, getRank(player) + 1));
			
				// The rank is written after the points are taken. getRank still returns the old
				// rank at this point, so the +1 is applied exactly once.
				LegendsProperties.RANK_THOR.set(player, getRank(player) + 1);
			}
		}
	}
	
	@Override
	public CreativeTabs getCreativeTab(){
		return SuperHeroesCreativeTabs.suitsMarvelTab;
	}
	
	/**
	 * Gladiator is tested before Endgame, so a suit passing both tests is a controller. Every
	 * other case, the base suit included, is a tank.
	 */
	@Override
	public ClassAbility getClassAbility(EntityPlayer player) {
		if (SuitCheckerHelper.isWearingThorGladiator(player)) return ClassAbility.controller;
		else if (SuitCheckerHelper.isWearingThorEndgame(player)) return ClassAbility.warrior;
		else return ClassAbility.tank;
	}
	
	/**
	 * Builds a fresh list holding a single Mjolnir stack on every call, so a caller can change it
	 * without affecting later results.
	 */
	@Override
	public ArrayList getProperWeapons(EntityPlayer player){
		ArrayList<ItemStack> weapons = new ArrayList<ItemStack>();
		
		weapons.add(new ItemStack(RegisterItemsSuperHeroes.mjolnir));
		
		return weapons;
	}
	
	@Override
	public Lightning getLightningAuraColor(EntityLivingBase entity) {
		return Lightning.lightblue;
	}
	
	@Override
	public LightningStream getLightningStreamColor(EntityLivingBase entity) {
		return LightningStream.lightblue;
	}
	
	/**
	 * The LIGHTNING_CLASH test comes first. While that counter is above zero, damage is 8 even in
	 * the Cosmic King suit, which otherwise gets 6; every other case gets 5.
	 */
	@Override
	public int getLightningDamage(EntityPlayer player){	
		if(LegendsProperties.LIGHTNING_CLASH.get(player) > 0) return 8;
		if(SuitCheckerHelper.isWearingThorCosmicKing(player)) return 6;
		else return 5;
	}
	
	@Override
	public int getLightningGrounding(EntityPlayer player){
		return 0;
	}
	
	@Override
	public boolean getLightningSlowness(EntityPlayer player){
		return true;
	}
	
	@Override
	public boolean isShootingLightningWithBothHands(EntityPlayer player){
		return false;
	}
	
	@Override
	public void setLightningColor(EntityPlayer player){
		if(LegendsProperties.LIGHTNING_COLOR.get(player) != 0);
		LegendsProperties.LIGHTNING_COLOR.set(player, 0);
	}
	
	/**
	 * Picks the armor texture path for a stack. A stack whose unlocalized name is the base
	 * "item.sum.thor.<piece>" gets the base texture, and one named "item.sum.thor.<alt>.<piece>"
	 * gets that alt's folder. Anything unmatched falls through to the base texture, or to the fix
	 * texture for boots. Null means the armor is not rendered for this entity.
	 */
	@Override
	public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity) {
		// Leggings use texture sheet 2 and every other piece uses sheet 1.
		int type = onArmorType == ArmorType.LEGGINGS ? 2 : 1;
		// damageAmount is a wear stage set by the stack's damage against its max damage: above
		// three quarters gives 2, above half gives 1, otherwise 0. With a max of 1000, damage 800
		// is above 750 and gives 2, damage 600 gives 1, and damage 500 is not above 500 and gives
		// 0. Integer division means a max of 7 uses thresholds 3 + 1 = 4 and 3.
		int damageAmount = 0;
		
		//GET DAMAGE AMOUNT
		if(stack.func_77960_j() > (stack.func_77958_k() / 2) + (stack.func_77958_k() / 4)) {
			damageAmount = 2;
		}
		else if(stack.func_77960_j() > stack.func_77958_k() / 2) {
			damageAmount = 1;
		}
		else{
			damageAmount = 0;
		}
		
		// Both paths use the "sum" resource domain. The base texture embeds the wear stage, so a
		// heavily worn helmet gives thor_1_2.png, while the fix texture has no wear stage in its
		// name.
		String defaultTexture = "sum:textures/models/armors/" + getName() + "/default/" + getName() + "_" + type + "_" + damageAmount + ".png";
		String defaultTextureFix = "sum:textures/models/armors/" + getName() + "/default/" + getName() + "_" + type + "_" + "fix.png";
		
		
		// The render check runs before any name matching, so an entity that fails it gets null
		// even for a valid Thor item.
		if(LegendsRenderHelper.canRenderArmor(entity)){
			if(hasAlts() && stack != null){
				// A base-named stack returns the wear-stage texture here, boots included. The
				// boots-only fix texture is reached only by stacks that match no name at all.
				if (stack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + onArmorType.name)){
					return defaultTexture;
				}
				else{
					// Alt names are compared in getAltSuits order and the first match returns. The
					// texture sits in a folder named after the alt, and its file name repeats the
					// alt: Endgame leggings worn past half give thor/endgame/thor_endgame_2_1.png.
					for (int i = 0; i < getAltSuits().size(); i++){							
						if (stack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + getAltSuits().get(i).toString() + "." + onArmorType.name)){
							return "sum:textures/models/armors/" + getName() + "/" + getAltSuits().get(i).toString() + "/" + getName() + "_" + getAltSuits().get(i).toString() + "_" + type + "_" + damageAmount + ".png";
						}
					}
				}
			}
		}
		else{
			return null;
		}
		
		// Reached when no name matched. Boots get the fix texture and the other pieces get the
		// base wear-stage texture.
		if(LegendsRenderHelper.canRenderArmor(entity)) if(onArmorType == ArmorType.BOOTS) return defaultTextureFix; else return defaultTexture;
		else return null;
	}
	
	
	/**
	 * Client-only: chooses the 3D model for a worn piece and sets which body parts it shows.
	 * Models come from ClientProxy by numeric ID, 102 for the base suit and getAltSuitModelID(i)
	 * for alt i. The visibility, pose and held-item fields of the returned model are overwritten
	 * from the wearer on every call.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot, ArmorType onArmorType) {
		ModelBiped armorModel = new ModelBiped();
		
		
		int type = ((ItemArmor)itemStack.func_77973_b()).field_77881_a;
		int defaultArmorModelID = 102;
		
		if (itemStack != null){
			if(hasAlts()){
				// The base name and each alt name differ in their alt segment, so at most one of
				// these comparisons can match. If none matches, armorModel stays the plain
				// ModelBiped created above.
				if (itemStack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + onArmorType.name)) armorModel = (ModelPlayer) ClientProxy.getArmorModel(defaultArmorModelID);
				for (int i = 0; i < getAltSuits().size(); i++){							
					if (itemStack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + getAltSuits().get(i).toString() + "." + onArmorType.name)) armorModel = (ModelPlayer) ClientProxy.getArmorModel(getAltSuitModelID(i));
				}
			}
			else{
				// This branch uses the base model unconditionally. hasAlts returns true in this
				// class, so the alt branch above is the one taken.
				armorModel = ClientProxy.getArmorModel(defaultArmorModelID);
			}
			
			// Part visibility follows armorSlot. Slot 0 shows head and headwear, 1 shows body and
			// both arms, 2 shows body and both legs, and 3 shows the legs alone. A slot outside 0
			// to 3 leaves every part hidden.
			if (armorModel != null){
				armorModel.field_78116_c.field_78806_j = armorSlot == 0;
		         armorModel.field_78114_d.field_78806_j = armorSlot == 0;
		         armorModel.field_78115_e.field_78806_j = armorSlot == 1 || armorSlot == 2;
		         armorModel.field_78112_f.field_78806_j = armorSlot == 1;
		         armorModel.field_78113_g.field_78806_j = armorSlot == 1;
		         armorModel.field_78123_h.field_78806_j = armorSlot == 2 || armorSlot == 3;
		         armorModel.field_78124_i.field_78806_j = armorSlot == 2 || armorSlot == 3;

		         // Sneak, riding and child flags are copied from the wearer so the armor poses
		         // like the body it covers. The bow-aim flag is cleared here and set again only
		         // below.
		         armorModel.field_78117_n = entityLiving.func_70093_af();
		         armorModel.field_78093_q = entityLiving.func_70115_ae();
		         armorModel.field_78091_s = entityLiving.func_70631_g_();
		         armorModel.field_78118_o = false;
		         
		         // A ModelPlayer also receives the slot number in its own armorSlot field.
		         if(armorModel instanceof ModelPlayer){
		        	 ModelPlayer model = (ModelPlayer) armorModel;
		        	 model.armorSlot = armorSlot;
		         }
		         if (entityLiving instanceof EntityPlayer)
		         {
		        	 armorModel.field_78120_m = ((EntityPlayer)entityLiving).func_82169_q(0) != null ? 1 : 0;
		        	 // The held-item pose value becomes 1 when the player holds something and 0
		        	 // otherwise. It is raised to 3 while a blocking item is in use, and a bow in
		        	 // use sets the aim flag instead.
		        	 armorModel.field_78120_m = ((EntityPlayer)entityLiving).func_71045_bC() != null ? 1 : 0;
		             // These tests apply only while an item is in use (use duration above zero)
		             // and a held stack is present.
		             if (((EntityPlayer)entityLiving).func_71057_bx() > 0 && ((EntityPlayer)entityLiving).func_71045_bC() != null){
		                 EnumAction enumaction = ((EntityPlayer)entityLiving).func_71045_bC().func_77975_n();
		                 if (enumaction == EnumAction.block){
		                	 armorModel.field_78120_m = 3;
		                 }
		                 else if (enumaction == EnumAction.bow){
		                	 armorModel.field_78118_o = true;
		                 }
		             }
		             
		             // When PlayerHelper reports the mask as off, the head part is hidden, so the
		             // helmet's head geometry disappears while the rest of the suit stays.
		             if(PlayerHelper.isMaskOff((EntityPlayer)entityLiving)){
		            	 armorModel.field_78116_c.field_78807_k = true;
		             }
		             else{
		            	 armorModel.field_78116_c.field_78807_k = false;
		             }
		         } else{
		        	 // For a non-player wearer, the held pose comes from equipment slot 0, and the
		        	 // head stays visible regardless of mask state.
		        	 if (entityLiving instanceof EntityLivingBase) armorModel.field_78120_m = entityLiving.func_71124_b(0) != null ? 1 : 0;
		        	 else armorModel.field_78120_m = 0;
		        	 
		        	 armorModel.field_78116_c.field_78807_k = false;
		         }
		         
		         // The render check comes last, after the model object from ClientProxy has been
		         // configured. An entity that fails it gets null, but that model has still been
		         // changed.
		         if(LegendsRenderHelper.canRenderArmor(entityLiving)) return armorModel;
		         else return null;
			}
		}
		
		return null;
	}	

	/**
	 * Writes the initial counters only when the stack has no tag compound or no ability1Tag. A stack that
	 * already has it is left as it is, so keys added here later never reach existing stacks. Each
	 * run counter written here starts at its max, meaning nothing is pending, and each cooldown
	 * starts at its max, meaning ready. A fresh suit can therefore use those abilities at once and
	 * fires nothing on its first tick.
	 */
	public void setTags(ItemStack itemstack, EntityPlayer player, World world){
		// Only ability1Tag is used as the marker. A compound that holds other keys but lacks
		// ability1 is reused, not replaced: it is attached again and the counter keys are written
		// beside whatever it already holds.
		if(itemstack.func_77942_o() == false || itemstack.func_77978_p().func_74764_b(ability1Tag) == false){
			NBTTagCompound tag = itemstack.func_77942_o() ? itemstack.func_77978_p() : new NBTTagCompound();
			
			// Attaching the compound before writing lets the lines below go through the stack's
			// own compound. For a stack that already had one, this sets the same object again.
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
			// CurrentAbility starts as an empty string, and the activation methods later overwrite
			// it with a cooldown key name.
			itemstack.func_77978_p().func_74778_a("CurrentAbility", "");
		}
	}
	
	
	/**
	 * Client-only: draws eight vertical cooldown bars beside the ability bar, one per ability,
	 * from the counters in the chestplate tag. A bar grows as its cooldown refills, so an empty
	 * bar means the ability was just used. The special ability's bar switches from red to green at
	 * full charge.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void renderAbilityStatus(EntityPlayer player, AbilityBarEventDisplay gui, int posX, int posY){
		ResourceLocation statusTexture = new ResourceLocation("legends", "textures/gui/charge_bar.png");
		int length1 = 0;
		int length2 = 0;
		int length3 = 0;
		int length4 = 0;
		int length5 = 0;
		int length6 = 0;
		int length7 = 0;
		int length8 = 0;
		LegendsHelper.getCharacter(player);
		ScaledResolution resolution = new ScaledResolution(gui.minecraft, gui.minecraft.field_71443_c, gui.minecraft.field_71440_d);
        int width = resolution.func_78326_a();
        int height = resolution.func_78328_b();
        int x = width - 23;
        int y = height - 23;
        
        
		// Drawing is skipped entirely unless the player wears Thor and the chestplate already has
		// a tag; setTags creates that tag from onArmorTick.
		if(SuitCheckerHelper.isWearingThor(player) && player.func_82169_q(2).func_77942_o()){
			// The NBT integer getter returns 0 for a missing key, so an absent cooldown draws as
			// an empty bar rather than failing.
			int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
			int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);
			int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
			int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);
			int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);
			int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);
			int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
			int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);
			
			
			// Each cooldown is scaled to a step from 0 to 5 by truncation. Ability1 at 120 of 200
			// ticks gives 0.6 × 5 = 3.0, so step 3; at 199 of 200 it gives 4.975, still step 4;
			// only a full 200 reaches 5.
			int ability1 = (int) (((float) ability1Cooldown / (float) ability1CooldownMaxTime) * 5.0F);
			int ability2 = (int) (((float) ability2Cooldown / (float) ability2CooldownMaxTime) * 5.0F);
			int ability3 = (int) (((float) ability3Cooldown / (float) ability3CooldownMaxTime) * 5.0F);
			int ability4 = (int) (((float) ability4Cooldown / (float) ability4CooldownMaxTime) * 5.0F);
			int ability5 = (int) (((float) ability5Cooldown / (float) ability5CooldownMaxTime) * 5.0F);
			int equipAbility = (int) (((float) equipAbilityCooldown / (float) equipAbilityCooldownMaxTime) * 5.0F);
			int utilityAbility = (int) (((float) utilityAbilityCooldown / (float) utilityAbilityCooldownMaxTime) * 5.0F);
			// The special ability uses 8 steps instead of 5, so its step runs from 0 to 8 and
			// reaches 8 only when the cooldown equals its 1000-tick max.
			int specialAbility = (int) (((float) specialAbilityCooldown / (float) specialAbilityCooldownMaxTime) * 8.0F);
			
			
			// Steps become pixel heights as step / 100 × 90, truncated. Step 5 gives 4.5, so 4
			// pixels; 4 gives 3; 3 gives 2; 2 gives 1; and 1 gives 0.9, so 0. The five-step bars
			// therefore top out at 4 pixels and show nothing for the lowest step.
			length1 = (int) ((ability1 / 100.0F) * 90);
			length2 = (int) ((ability2 / 100.0F) * 90);
			length3 = (int) ((ability3 / 100.0F) * 90);
			length4 = (int) ((ability4 / 100.0F) * 90);
			length5 = (int) ((ability5 / 100.0F) * 90);
			length6 = (int) ((equipAbility / 100.0F) * 90);
			length7 = (int) ((utilityAbility / 100.0F) * 90);
			// For the special bar, step 8 gives 7.2, so 7 pixels, and step 7 gives 6.3, so 6. A
			// height of 7 therefore means full charge, which the colour test below relies on.
			length8 = (int) ((specialAbility / 100.0F) * 90);
			

			// Each bar is drawn upward from a base 8 pixels below the previous one, from posY − 54
			// for ability1 down to posY − 6 for utility. The special bar sits on top at posY − 61.
			// The ClassColors value is passed as the texture x offset with y offset 6, so it
			// selects where in charge_bar.png the 3-pixel-wide bar is sampled.
			GL11.glPushMatrix();
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			gui.func_73729_b(posX + 13, posY - 54 - length1, ClassColors.blue, 6, 3, length1);
			GL11.glPopMatrix();
			
			GL11.glPushMatrix();
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			gui.func_73729_b(posX + 13, posY - 46 - length2, ClassColors.blue, 6, 3, length2);
			GL11.glPopMatrix();
			
			GL11.glPushMatrix();
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			gui.func_73729_b(posX + 13, posY - 38 - length3, ClassColors.blue, 6, 3, length3);
			GL11.glPopMatrix();
			
			GL11.glPushMatrix();
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			gui.func_73729_b(posX + 13, posY - 30 - length4, ClassColors.blue, 6, 3, length4);
			GL11.glPopMatrix();
			
			GL11.glPushMatrix();
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			gui.func_73729_b(posX + 13, posY - 22 - length5, ClassColors.blue, 6, 3, length5);
			GL11.glPopMatrix();
			
			GL11.glPushMatrix();
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			gui.func_73729_b(posX + 13, posY - 14 - length6, ClassColors.blue, 6, 3, length6);
			GL11.glPopMatrix();
			
			GL11.glPushMatrix();
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			gui.func_73729_b(posX + 13, posY - 6 - length7, ClassColors.blue, 6, 3, length7);
			GL11.glPopMatrix();
			
			GL11.glPushMatrix();
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			// Green is drawn only at a height of 7, which is a fully recharged special; any lower
			// height uses red.
			if(length8 == 7) gui.func_73729_b(posX + 13, posY - 61 - length8, ClassColors.green, 6, 3, length8);
			else gui.func_73729_b(posX + 13, posY - 61 - length8, ClassColors.red, 6, 3, length8);
			GL11.glPopMatrix();
		}
	}
	
	/**
	 * For a Thor wearer, first ensures the passed stack has its counter tag. Then, for the
	 * chestplate stack alone, it advances the counters and fires effects. Finally it applies
	 * passive buffs and immunities on every call. Cooldowns climb only on the server, while run
	 * counters and effect calls proceed on whichever side ticks.
	 */
	@Override
	public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int slot, ItemStack itemStack){		
		int ability1;
		int ability1Cooldown;
		int ability2;
		int ability2Cooldown;
		int ability3;
		int ability3Cooldown;
		int ability4;
		int ability4Cooldown;
		int ability5;
		int ability5Cooldown;
		int equipAbility;
		int equipAbilityCooldown;
		int utilityAbility;
		int utilityAbilityCooldown;
		int specialAbility;
		int specialAbilityCooldown;
		
		LegendsHelper.getCharacter(player);
		
		// Nothing happens, setTags included, unless SuitCheckerHelper says the player wears Thor.
		if(SuitCheckerHelper.isWearingThor(player)){
			// setTags runs for whichever stack is passed, so non-chestplate stacks also receive
			// counter keys, although only the chestplate's are read.
			setTags(itemStack, player, world);
			// A reference comparison with armor slot 2 picks out the chestplate stack. The
			// activation methods and renderAbilityStatus also read slot 2, so the counters must
			// live on that stack.
			if(itemStack == player.func_82169_q(2)){
				ability1 = itemStack.func_77978_p().func_74762_e(ability1Tag);
				ability1Cooldown = itemStack.func_77978_p().func_74762_e(ability1CooldownTag);
				ability2 = itemStack.func_77978_p().func_74762_e(ability2Tag);
				ability2Cooldown = itemStack.func_77978_p().func_74762_e(ability2CooldownTag);
				ability3 = itemStack.func_77978_p().func_74762_e(ability3Tag);
				ability3Cooldown = itemStack.func_77978_p().func_74762_e(ability3CooldownTag);
				ability4 = itemStack.func_77978_p().func_74762_e(ability4Tag);
				ability4Cooldown = itemStack.func_77978_p().func_74762_e(ability4CooldownTag);
				ability5 = itemStack.func_77978_p().func_74762_e(ability5Tag);
				ability5Cooldown = itemStack.func_77978_p().func_74762_e(ability5CooldownTag);
				equipAbility = itemStack.func_77978_p().func_74762_e(equipAbilityTag);
				equipAbilityCooldown = itemStack.func_77978_p().func_74762_e(equipAbilityCooldownTag);
				utilityAbility = itemStack.func_77978_p().func_74762_e(utilityAbilityTag);
				utilityAbilityCooldown = itemStack.func_77978_p().func_74762_e(utilityAbilityCooldownTag);
				specialAbility = itemStack.func_77978_p().func_74762_e(specialAbilityTag);
				specialAbilityCooldown = itemStack.func_77978_p().func_74762_e(specialAbilityCooldownTag);
				
				// Cooldowns advance by one per server tick and stop at their max, so a cooldown
				// equal to its max means ready. On the client these values are read and written
				// back unchanged.
				if(!world.field_72995_K){
					if(ability1Cooldown < ability1CooldownMaxTime) ability1Cooldown++;	
					if(ability2Cooldown < ability2CooldownMaxTime) ability2Cooldown++;	
					if(ability3Cooldown < ability3CooldownMaxTime) ability3Cooldown++;	
					if(ability4Cooldown < ability4CooldownMaxTime) ability4Cooldown++;	
					if(ability5Cooldown < ability5CooldownMaxTime) ability5Cooldown++;	
					if(equipAbilityCooldown < equipAbilityCooldownMaxTime) equipAbilityCooldown++;
					if(utilityAbilityCooldown < utilityAbilityCooldownMaxTime) utilityAbilityCooldown++;
					if(specialAbilityCooldown < specialAbilityCooldownMaxTime) specialAbilityCooldown++;
				}
				
				
				// All eight blocks follow the same run-counter pattern. An activation method sets
				// the counter to 0; each tick below the max fires the effect and adds one;
				// reaching the max stops it. With ability1MaxTime 1 a press fires Shock on one
				// tick, and with ability4MaxTime 3 Lightning Strike fires on three ticks in a row.
				if(ability1 < ability1MaxTime){
					// The effect fires only if PlayerHelper.hasCurrentAbility agrees, but the
					// counter advances either way, so a refused tick is used up rather than
					// retried.
					if(PlayerHelper.hasCurrentAbility(player)){
						PowersHandler.shock(player, 1);
						// The thunder sound is played only on the server, while
						// PowersHandler.shock is called on either side.
						if(!player.field_70170_p.field_72995_K) player.field_70170_p.func_72956_a(player, "ambient.weather.thunder", 2.0F, 1.0F);
					}
					ability1++;
				}
				
				// Ability 2 depends on the suit. Gladiator, Ragnarok V2 and the non-lightning
				// Infinity War suit get lightningVortex at 2, and Endgame gets lightningClash at
				// 40. Other suits get asgardianButcher at 3 only while holding Mjolnir or
				// Stormbreaker; otherwise the tick passes with no effect.
				if(ability2 < ability2MaxTime){
					if(PlayerHelper.hasCurrentAbility(player)){
						if(SuitCheckerHelper.isWearingThorGladiator(player) || SuitCheckerHelper.isWearingThorRagnarokV2(player) || (SuitCheckerHelper.isWearingThorInfinityWar(player) && !SuitCheckerHelper.isWearingThorInfinityWarLightning(player))){
							PowersHandler.lightningVortex(player, 2);
						}
						else if(SuitCheckerHelper.isWearingThorEndgame(player)){
							PowersHandler.lightningClash(player, 40);
						}
						else if(hasMjolnir(player)){
							PowersHandler.asgardianButcher(player, 3);
						}
					}
					
					ability2++;
				}
				// Ability 3 uses the same three suits as ability 2 for electroFist. Infinity War
				// Lightning starts the timed stormSlam, and every other suit calls stormStriker;
				// the weapon check for this ability sits in suitAbility3.
				if(ability3 < ability3MaxTime){
					if(PlayerHelper.hasCurrentAbility(player)){
						if(SuitCheckerHelper.isWearingThorGladiator(player) || SuitCheckerHelper.isWearingThorRagnarokV2(player) || (SuitCheckerHelper.isWearingThorInfinityWar(player) && !SuitCheckerHelper.isWearingThorInfinityWarLightning(player))){
							PowersHandler.electroFist(player);
						}
						else{
							if(SuitCheckerHelper.isWearingThorInfinityWarLightning(player)){
								TimedAbility.stormSlam.start(player, 2);
							}
							else{
								PowersHandler.stormStriker(player, 2);
							}
						}
					}
									
					ability3++;
				}
				// Ability 4 is chosen in this order: Gladiator gets sonicPunch and Cosmic King a
				// lightning bolt of 12. Infinity War Lightning and Endgame get a bolt of 10 with a
				// chance of an added lightningStorm, and the rest get a bolt of 10.
				if(ability4 < ability4MaxTime){
					if(PlayerHelper.hasCurrentAbility(player)){
						if(SuitCheckerHelper.isWearingThorGladiator(player)){
							PowersHandler.sonicPunch(player);
						}
						else{
							if(SuitCheckerHelper.isWearingThorCosmicKing(player)){
								PowersHandler.lightningBolt(player, 12, true);
							}
							else{
								if(SuitCheckerHelper.isWearingThorInfinityWarLightning(player) || SuitCheckerHelper.isWearingThorEndgame(player)){
									// nextInt(100) gives 0 to 99, and the test accepts 0 through
									// 5, so six values in a hundred start the storm. Because
									// ability4 runs on three ticks, the roll can happen up to
									// three times per press.
									if(player.field_70170_p.field_73012_v.nextInt(100) <= 5){
										PowersHandler.lightningBolt(player, 10, true);
										TimedAbility.lightningStorm.start(player, 10.0F, 10, false, true);
									}
									else{
										PowersHandler.lightningBolt(player, 10, true);
									}
								}
								else{
									PowersHandler.lightningBolt(player, 10, true);
								}
							}
						}
					}	
					
					ability4++;
				}
				// Ability 5 uses thunderPound when holding Mjolnir or Stormbreaker and groundPound
				// otherwise, both at 2.0. The on-ground requirement is checked in suitAbility5,
				// not here.
				if(ability5 < ability5MaxTime){
					if(PlayerHelper.hasCurrentAbility(player)){
						if(hasMjolnir(player)){
							PowersHandler.thunderPound(player, 2.0F);
						}
						else{
							PowersHandler.groundPound(player, 2.0F);
						}
					}
											
					ability5++;
				}
				// Endgame summons both weapons and Infinity War Lightning summons Stormbreaker,
				// each only while HAMMER_THROW is false. Gladiator toggles the sword item,
				// Ragnarok V2 and Infinity War leap, and the remaining suits summon Mjolnir when
				// no throw is active. With HAMMER_THROW true, Endgame and Infinity War Lightning
				// fall through to the later branches.
				if(equipAbility < equipAbilityMaxTime){
					if(PlayerHelper.hasCurrentAbility(player)){
						if(SuitCheckerHelper.isWearingThorEndgame(player) && !LegendsProperties.HAMMER_THROW.get(player)){
							PowersHandler.summonBothAsgardWeapons(player, 5);
						}
						else if(SuitCheckerHelper.isWearingThorInfinityWarLightning(player) && !LegendsProperties.HAMMER_THROW.get(player)){
							PowersHandler.summonStormbreaker(player, 5);
						}
						else{
							if(SuitCheckerHelper.isWearingThorGladiator(player)){
								// The sword works as a toggle: if the inventory lacks it, one is
								// added with an unsheathe sound; otherwise one is removed with a
								// sheathe sound.
								if(!player.field_71071_by.func_146028_b(RegisterItemsSuperHeroes.gladiatorSword)){
									player.field_71071_by.func_70441_a(new ItemStack(RegisterItemsSuperHeroes.gladiatorSword));
									
									LegendsHelper.playSwordUnsheatheSound(player, 1.0F, 1.0F);
								}
								else{
									player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.gladiatorSword);
									
									LegendsHelper.playSwordSheatheSound(player, 1.0F, 1.0F);
								}
							}
							else{
								if(SuitCheckerHelper.isWearingThorRagnarokV2(player) || SuitCheckerHelper.isWearingThorInfinityWar(player)){
									// The leap needs the player on the ground on this tick. In the
									// air, the equip run is used up without effect.
									if(player.field_70122_E) PowersHandler.leap(player, 4, 5);
								}
								else{
									if(!LegendsProperties.HAMMER_THROW.get(player)) PowersHandler.summonMjolnir(player, 5); 
								}
							}
						}
					}
						
					equipAbility++;
				}
				// Infinity War Lightning and Endgame open the Bifrost, and other suits use
				// overcharge, both at 10. utilityAbility enforces the Stormbreaker requirement for
				// the Bifrost suits before this point.
				if(utilityAbility < utilityAbilityMaxTime){
					if(PlayerHelper.hasCurrentAbility(player)){
						if(SuitCheckerHelper.isWearingThorInfinityWarLightning(player) || SuitCheckerHelper.isWearingThorEndgame(player)){
							PowersHandler.bifrost(player, 10);
						}
						else{
							PowersHandler.overcharge(player, 10);
						}
					}
					
					utilityAbility++;
				}
				// Infinity War Lightning gets weaponOfAKing at 20. Gladiator, Ragnarok V2,
				// Infinity War and Endgame get warriorsMadness. MCU, Avengers, Dark World, Age of
				// Ultron, Ragnarok V1 and Modern Age get godOfThunder. Cosmic King gets
				// godBlastCosmic, and anything left, such as the base suit, gets godBlast. Branch
				// order decides the result when more than one test holds.
				if(specialAbility < specialAbilityMaxTime){
					LegendsHelper.getTarget(player, 50.0);
					
					if(PlayerHelper.hasCurrentAbility(player)){
						if(SuitCheckerHelper.isWearingThorInfinityWarLightning(player)){
							PowersHandler.weaponOfAKing(player, 20);
						}
						else{
							if(SuitCheckerHelper.isWearingThorGladiator(player) || SuitCheckerHelper.isWearingThorRagnarokV2(player) || SuitCheckerHelper.isWearingThorInfinityWar(player) || SuitCheckerHelper.isWearingThorEndgame(player)){
								PowersHandler.warriorsMadness(player, 8);
							}
							else if(SuitCheckerHelper.isWearingThorMCU(player) || SuitCheckerHelper.isWearingThorAvengers(player) || SuitCheckerHelper.isWearingThorDarkWorld(player) || SuitCheckerHelper.isWearingThorAgeOfUltron(player) || SuitCheckerHelper.isWearingThorRagnarokV1(player) || SuitCheckerHelper.isWearingThorModernAge(player)){
								PowersHandler.godOfThunder(player, 4);
							}
							else{
								if(SuitCheckerHelper.isWearingThorCosmicKing(player)){
									PowersHandler.godBlastCosmic(player, 3);
								}
								else{
									PowersHandler.godBlast(player, 3);
								}
							}
						}
					}
					
					specialAbility++;
				}
				
				// All sixteen values are written back, including unchanged ones. Without this,
				// both the cooldown increments and the run-counter advances made above would be
				// lost.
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
			
			// The passives below run on every call for a Thor wearer, not only for the chestplate
			// stack, so they are reapplied on each call whichever stack is passed.
			StatusAbility.strength.run(player, 20);
			// The speed amplifier is 3 for Endgame, 5 for the film suits listed, and 30 for any
			// other Thor suit; while BIFROST is above zero, the first two become 30. In all three
			// branches the second argument is 30 during Bifrost and -1 otherwise.
			if(SuitCheckerHelper.isWearingThorEndgame(player)) StatusAbility.speed.run(player, LegendsProperties.BIFROST.get(player) > 0 ? 30 : 3, LegendsProperties.BIFROST.get(player) > 0 ? 30 : -1);
			else if(SuitCheckerHelper.isWearingThorMCU(player) || SuitCheckerHelper.isWearingThorAvengers(player)  || SuitCheckerHelper.isWearingThorDarkWorld(player) || SuitCheckerHelper.isWearingThorAgeOfUltron(player) || SuitCheckerHelper.isWearingThorRagnarokV1(player) || SuitCheckerHelper.isWearingThorRagnarokV2(player) || SuitCheckerHelper.isWearingThorGladiator(player) || SuitCheckerHelper.isWearingThorInfinityWar(player) || SuitCheckerHelper.isWearingThorInfinityWarLightning(player)) StatusAbility.speed.run(player, LegendsProperties.BIFROST.get(player) > 0 ? 30 : 5, LegendsProperties.BIFROST.get(player) > 0 ? 30 : -1);
			else StatusAbility.speed.run(player, 30, LegendsProperties.BIFROST.get(player) > 0 ? 30 : -1);
			// Jump boost is 15 for Cosmic King with THOR_LIGHTNING on, 12 for Infinity War with it
			// on, and 10 otherwise. specializationAbility is the method in this class that calls
			// PlayerHelper.toggleThorLightning.
			StatusAbility.jumpBoost.run(player, SuitCheckerHelper.isWearingThorCosmicKing(player) && LegendsProperties.THOR_LIGHTNING.get(player) ? 15 : SuitCheckerHelper.isWearingThorInfinityWar(player) && LegendsProperties.THOR_LIGHTNING.get(player) ? 12 : 10);
			
			// Regeneration is 4 in Cosmic King and 2 otherwise, and hunger immunity is added only
			// for Cosmic King. generatePowersTag writes these same numbers by hand, so both places
			// must change together.
			LegendsAbilities.fortitude(player, 10);
			LegendsAbilities.mentalDefense(player, 3);
			LegendsAbilities.regeneration(player, SuitCheckerHelper.isWearingThorCosmicKing(player) ? 4 : 2);
			LegendsAbilities.fireResistance(player, 2);
			LegendsAbilities.waterBreathing(player);
			LegendsAbilities.enhancedVision(player);
			LegendsAbilities.vacuumAdaptation(player);
			StatusAbility.invulnerability.run(player);
			LegendsAbilities.bulletProof(player);
			
			LegendsImmunities.poison(player);
			LegendsImmunities.radiation(player);
			if(SuitCheckerHelper.isWearingThorCosmicKing(player)) LegendsImmunities.hunger(player);
			LegendsImmunities.fallDamage(player);
			
			
			// Flight needs a held Mjolnir or Stormbreaker and MJOLNIR_FLIGHT set, with a second
			// argument of 10 for Cosmic King and 8 for other suits. Touching the ground while
			// MJOLNIR_FLIGHT is set calls mjolnirFlight with false, whether or not the weapon is
			// held.
			if(hasMjolnirFlight(player)){
				if(SuitCheckerHelper.isWearingThorCosmicKing(player)) LegendsAbilities.flight2(player, 40, 10);
				else LegendsAbilities.flight2(player, 40, 8);
			}
			if(player.field_70122_E && LegendsProperties.MJOLNIR_FLIGHT.get(player)) PowersHandler.mjolnirFlight(player, false);
		}	
	}
	
	/**
	 * Activates ability 1, which is open from rank 1 and needs no weapon. Like the other
	 * activation methods, it works on the chestplate tag, which must already exist; setTags
	 * creates it from onArmorTick.
	 */
	@Override
	public void suitAbility1(EntityPlayer player){
		if(SuitCheckerHelper.isWearingThor(player)){
			// The press is refused, with a red chat message sent from the server, while any of
			// these eight timed counters is above zero. SHOCK is not among them, though
			// utilityAbility checks it.
			if(LegendsProperties.ASGARDIAN_BUTCHER.get(player) <= 0 && LegendsProperties.STORM_STRIKER.get(player) <= 0 && LegendsProperties.LIGHTNING_VORTEX.get(player) <= 0 && LegendsProperties.GOD_BLAST.get(player) <= 0 && LegendsProperties.WARRIORS_MADNESS.get(player) <= 0 && LegendsProperties.LIGHTNING_CLASH.get(player) <= 0 && LegendsProperties.THUNDER_POUND.get(player) <= 0 && LegendsProperties.GOD_OF_THUNDER.get(player) <= 0){
				// CurrentAbility is set to this ability's cooldown key even when the cooldown
				// turns out not to be ready, so it names the last ability requested rather than
				// the last one fired.
				player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability1CooldownTag);
				int ability1 = player.func_82169_q(2).func_77978_p().func_74762_e(ability1Tag);
				int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
				// The eight suit, equip, utility and special methods share this start rule. With
				// the cooldown full, the run counter is zeroed so onArmorTick fires the effect,
				// and the cooldown is zeroed only if the run counter was at its max. A press at
				// cooldown 200 with counter 1 starts Shock and restarts the 200-tick wait; a press
				// at cooldown 150 changes nothing.
				if(ability1Cooldown >= ability1CooldownMaxTime){
					player.func_82169_q(2).func_77978_p().func_74768_a(ability1Tag, 0);
					if(ability1 == ability1MaxTime){
						player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 0);
					}
				}
			}
			else{
				if(!player.field_70170_p.field_72995_K) player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
			}
		}
	}
	
	/**
	 * Ability 2 needs rank 3 unless rank limits are bypassed. It also needs a weapon or a suit
	 * exempt from one, and the player must be neither flying nor unable to move. Each refusal
	 * sends its own red chat message from the server.
	 */
	@Override
	public void suitAbility2(EntityPlayer player){
		if(SuitCheckerHelper.isWearingThor(player)){
			if(PlayerHelper.getCharacterRank(player) < 3 && !PlayerHelper.areCharacterRanksBypassed(player)) PlayerHelper.sendUnlearnedAbilityMessage(player);
			else{
				// The weapon-free suits here are the ones onArmorTick sends to lightningVortex.
				// Endgame and the other suits must hold Mjolnir or Stormbreaker.
				if(hasMjolnir(player) || SuitCheckerHelper.isWearingThorGladiator(player) || SuitCheckerHelper.isWearingThorRagnarokV2(player) || (SuitCheckerHelper.isWearingThorInfinityWar(player) && !SuitCheckerHelper.isWearingThorInfinityWarLightning(player))){
					if(PlayerHelper.isFlying(player)){
						if(!player.field_70170_p.field_72995_K) player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Can't use ability while flying."));
					}
					else{
						if(PlayerHelper.cantMove(player)){
							if(!player.field_70170_p.field_72995_K) player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Can't use ability while stunned."));
						}
						else{
							// This list leaves out ASGARDIAN_BUTCHER, LIGHTNING_VORTEX and
							// LIGHTNING_CLASH, so those counters do not block a new press.
							if(LegendsProperties.STORM_STRIKER.get(player) <= 0 && LegendsProperties.GOD_BLAST.get(player) <= 0 && LegendsProperties.WARRIORS_MADNESS.get(player) <= 0 && LegendsProperties.THUNDER_POUND.get(player) <= 0 && LegendsProperties.GOD_OF_THUNDER.get(player) <= 0){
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
							else{
								if(!player.field_70170_p.field_72995_K) player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
							}
						}
					}
				}
				else{
					if(!player.field_70170_p.field_72995_K) player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Must have weapon equipped."));
				}
			}
		}
	}
	
	/**
	 * Ability 3 has no rank check and so is open from rank 1, in line with the Rank 1 entry in
	 * generateProgressionList. The weapon rule is the same as ability 2's.
	 */
	@Override
	public void suitAbility3(EntityPlayer player){
		if(SuitCheckerHelper.isWearingThor(player)){
			if(hasMjolnir(player) || SuitCheckerHelper.isWearingThorGladiator(player) || SuitCheckerHelper.isWearingThorRagnarokV2(player) || (SuitCheckerHelper.isWearingThorInfinityWar(player) && !SuitCheckerHelper.isWearingThorInfinityWarLightning(player))){
				// STORM_STRIKER is the counter left out here, so it does not block ability 3.
				if(LegendsProperties.ASGARDIAN_BUTCHER.get(player) <= 0 && LegendsProperties.LIGHTNING_VORTEX.get(player) <= 0 && LegendsProperties.GOD_BLAST.get(player) <= 0 && LegendsProperties.WARRIORS_MADNESS.get(player) <= 0 && LegendsProperties.LIGHTNING_CLASH.get(player) <= 0 && LegendsProperties.THUNDER_POUND.get(player) <= 0 && LegendsProperties.GOD_OF_THUNDER.get(player) <= 0){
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
				else{
					if(!player.field_70170_p.field_72995_K) player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
				}
			}
			else{
				if(!player.field_70170_p.field_72995_K) player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Must have weapon equipped."));
			}
		}
	}
	
	/**
	 * Ability 4 needs rank 4 unless rank limits are bypassed.
	 */
	@Override
	public void suitAbility4(EntityPlayer player){
		if(SuitCheckerHelper.isWearingThor(player)){
			if(PlayerHelper.getCharacterRank(player) < 4 && !PlayerHelper.areCharacterRanksBypassed(player)){
				PlayerHelper.sendUnlearnedAbilityMessage(player);
			}
			else if(hasMjolnir(player) || SuitCheckerHelper.isWearingThorGladiator(player) || SuitCheckerHelper.isWearingThorRagnarokV2(player) || SuitCheckerHelper.isWearingThorInfinityWar(player)){
				// This is the full list of eight blocking counters, the same as ability 1's.
				if(LegendsProperties.ASGARDIAN_BUTCHER.get(player) <= 0 && LegendsProperties.STORM_STRIKER.get(player) <= 0 && LegendsProperties.LIGHTNING_VORTEX.get(player) <= 0 && LegendsProperties.GOD_BLAST.get(player) <= 0 && LegendsProperties.WARRIORS_MADNESS.get(player) <= 0 && LegendsProperties.LIGHTNING_CLASH.get(player) <= 0 && LegendsProperties.THUNDER_POUND.get(player) <= 0 && LegendsProperties.GOD_OF_THUNDER.get(player) <= 0){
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
				else{
					if(!player.field_70170_p.field_72995_K) player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
				}
			}
			else{
				if(!player.field_70170_p.field_72995_K) player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Must have weapon equipped."));
			}
		}
	}
	
	/**
	 * Ability 5 needs rank 2 and the player on the ground at the moment of the press; onArmorTick
	 * does not check the ground again.
	 */
	@Override
	public void suitAbility5(EntityPlayer player){
		if(SuitCheckerHelper.isWearingThor(player)){
			if(PlayerHelper.getCharacterRank(player) < 2 && !PlayerHelper.areCharacterRanksBypassed(player)){
				PlayerHelper.sendUnlearnedAbilityMessage(player);
			}
			else{
				if(player.field_70122_E){
					// THUNDER_POUND is left out of this list, so it does not block a new press.
					if(LegendsProperties.ASGARDIAN_BUTCHER.get(player) <= 0 && LegendsProperties.STORM_STRIKER.get(player) <= 0 && LegendsProperties.LIGHTNING_VORTEX.get(player) <= 0 && LegendsProperties.GOD_BLAST.get(player) <= 0 && LegendsProperties.WARRIORS_MADNESS.get(player) <= 0 && LegendsProperties.LIGHTNING_CLASH.get(player) <= 0 && LegendsProperties.GOD_OF_THUNDER.get(player) <= 0){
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
					else{
						if(!player.field_70170_p.field_72995_K) player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
					}
				}
				else{
					if(!player.field_70170_p.field_72995_K) player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Must be on ground to perform ability."));
				}
			}
		}
	}
	
	/**
	 * Equip has no rank check. It does nothing and sends no message while HAMMER_THROW is set or
	 * the player is using an item.
	 */
	@Override
	public void equipAbility(EntityPlayer player){
		if(SuitCheckerHelper.isWearingThor(player)){
			if(!LegendsProperties.HAMMER_THROW.get(player)){
				if(!player.func_71039_bw()){
					// WARRIORS_MADNESS is left out here, so equip can still start while that
					// counter is running.
					if(LegendsProperties.ASGARDIAN_BUTCHER.get(player) <= 0 && LegendsProperties.STORM_STRIKER.get(player) <= 0 && LegendsProperties.LIGHTNING_VORTEX.get(player) <= 0 && LegendsProperties.GOD_BLAST.get(player) <= 0 && LegendsProperties.LIGHTNING_CLASH.get(player) <= 0 && LegendsProperties.THUNDER_POUND.get(player) <= 0 && LegendsProperties.GOD_OF_THUNDER.get(player) <= 0){
						player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", equipAbilityCooldownTag);
						int equipAbility = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityTag);
						int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);
		            
						if(equipAbilityCooldown >= equipAbilityCooldownMaxTime){
							player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityTag, 0);
							if(equipAbility == equipAbilityMaxTime){
								player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityCooldownTag, 0);
							}
						}
					}
					else{
						if(!player.field_70170_p.field_72995_K) player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
					}
				}
			}
		}
	}
	
	/**
	 * Utility needs rank 5 unless rank limits are bypassed.
	 */
	@Override
	public void utilityAbility(EntityPlayer player){
		if(SuitCheckerHelper.isWearingThor(player)){
			if(PlayerHelper.getCharacterRank(player) < 5 && !PlayerHelper.areCharacterRanksBypassed(player)){
				PlayerHelper.sendUnlearnedAbilityMessage(player);
			}
			else{
				// Infinity War Lightning must hold Stormbreaker in the main hand. Endgame needs a
				// held item and Stormbreaker either in hand or as the secondary weapon. Every
				// other suit passes with no weapon.
				if((SuitCheckerHelper.isWearingThorInfinityWarLightning(player) && player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() == RegisterItemsSuperHeroes.stormbreaker) || (SuitCheckerHelper.isWearingThorEndgame(player) && player.func_71045_bC() != null && (player.func_71045_bC().func_77973_b() == RegisterItemsSuperHeroes.stormbreaker || (LegendsHelper.getSecondaryWeapon(player) != null && LegendsHelper.getSecondaryWeapon(player).func_77973_b() == RegisterItemsSuperHeroes.stormbreaker))) || (!SuitCheckerHelper.isWearingThorInfinityWarLightning(player) && !SuitCheckerHelper.isWearingThorEndgame(player))){
					// SHOCK is checked here and in no other activation method, and
					// WARRIORS_MADNESS is left out.
					if(LegendsProperties.SHOCK.get(player) <= 0 && LegendsProperties.STORM_STRIKER.get(player) <= 0 && LegendsProperties.ASGARDIAN_BUTCHER.get(player) <= 0 && LegendsProperties.LIGHTNING_VORTEX.get(player) <= 0 && LegendsProperties.GOD_BLAST.get(player) <= 0 && LegendsProperties.LIGHTNING_CLASH.get(player) <= 0 && LegendsProperties.THUNDER_POUND.get(player) <= 0 && LegendsProperties.GOD_OF_THUNDER.get(player) <= 0){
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
					else{
						if(!player.field_70170_p.field_72995_K) player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
					}
				}
				else{
					if(!player.field_70170_p.field_72995_K) player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Must have weapon equipped."));
				}
			}
		}
	}
	
	/**
	 * Special needs rank 6, the highest rank rankUp allows.
	 */
	@Override
	public void specialAbility(EntityPlayer player){
		if(SuitCheckerHelper.isWearingThor(player)){
			if(PlayerHelper.getCharacterRank(player) < 6 && !PlayerHelper.areCharacterRanksBypassed(player)){
				PlayerHelper.sendUnlearnedAbilityMessage(player);
			}
			else{
				if(hasMjolnir(player) || SuitCheckerHelper.isWearingThorGladiator(player) || SuitCheckerHelper.isWearingThorRagnarokV2(player) || SuitCheckerHelper.isWearingThorInfinityWar(player)){
					// Only five blockers are checked here; GOD_BLAST, WARRIORS_MADNESS and
					// GOD_OF_THUNDER are left out.
					if(LegendsProperties.ASGARDIAN_BUTCHER.get(player) <= 0 && LegendsProperties.STORM_STRIKER.get(player) <= 0 && LegendsProperties.LIGHTNING_VORTEX.get(player) <= 0 && LegendsProperties.LIGHTNING_CLASH.get(player) <= 0 && LegendsProperties.THUNDER_POUND.get(player) <= 0){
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
					else{
						if(!player.field_70170_p.field_72995_K) player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
					}
				}
				else{
					if(!player.field_70170_p.field_72995_K) player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Must have weapon equipped."));
				}
			}
		}
	}
	
	/**
	 * Toggles the lightning specialization for Infinity War Lightning and Cosmic King, on the
	 * server only, with no cooldown tag and no rank check.
	 */
	@Override
	public void specializationAbility(EntityPlayer player){
		if(SuitCheckerHelper.isWearingThor(player)){
			if(!player.field_70170_p.field_72995_K){
				if(SuitCheckerHelper.isWearingThorInfinityWarLightning(player) || SuitCheckerHelper.isWearingThorCosmicKing(player)){
					// MASK_TIMER serves as the debounce. A toggle sets it to 40, and further
					// presses are ignored until it is back to zero or below.
					if(LegendsProperties.MASK_TIMER.get(player) <= 0){
						PlayerHelper.toggleThorLightning(player);
						LegendsProperties.MASK_TIMER.set(player, 40);
					}
				}
			}
		}
	}
	
	
	/**
	 * True when the held item is Mjolnir or Stormbreaker, so the weapon tests built on it accept
	 * either; an empty hand gives false.
	 */
	private boolean hasMjolnir(EntityPlayer player){
		return player.func_71045_bC() != null && (player.func_71045_bC().func_77973_b() == RegisterItemsSuperHeroes.mjolnir || player.func_71045_bC().func_77973_b() == RegisterItemsSuperHeroes.stormbreaker);
	}
	
	/**
	 * Requires both the held weapon and the MJOLNIR_FLIGHT flag. onArmorTick uses this to grant
	 * flight and calls mjolnirFlight(player, false) on landing.
	 */
	private boolean hasMjolnirFlight(EntityPlayer player){
		return hasMjolnir(player) && LegendsProperties.MJOLNIR_FLIGHT.get(player);
	}
	
	@Override
	public Item getHelmet() {
		return thorHelmet;
	}
	
	@Override
	public Item getChestplate() {
		return thorChest;
	}
	
	@Override
	public Item getLeggings() {
		return thorLegs;
	}
	
	@Override
	public Item getBoots() {
		return thorBoots;
	}
	
	/**
	 * Each setter stores the item in the static field and returns it, so the latest call wins for
	 * all instances.
	 */
	@Override
	public Item setHelmetItem(Item item) {
		thorHelmet = item;
		
		return thorHelmet;
	}

	@Override
	public Item setChestItem(Item item) {
		thorChest = item;
		
		return thorChest;
	}
	
	@Override
	public Item setLegsItem(Item item) {
		thorLegs = item;
		
		return thorLegs;
	}
	
	@Override
	public Item setBootsItem(Item item) {
		thorBoots = item;
		
		return thorBoots;
	}
	
	@Override
	public String getMaskExtensionName() {
		return "Helmet";
	}
	
	@Override
	public String getChestExtensionName() {
		return "Chestplate";
	}
	
	/**
	 * hasAlts is fixed at true, so every hasAlts test below takes its alt branch.
	 */
	@Override
	public boolean hasAlts() {
		return true;
	}
	
	/**
	 * Lists the alt ids in index order, and this order must match getAltNames, getAltSuitModelID,
	 * getBlueprintRarity and getAltCost. The ids also appear in item names as
	 * item.sum.thor.<id>.<piece> and as texture folder names. A new list is built on every call.
	 */
	@Override
	public ArrayList getAltSuits() {
		ArrayList altSuit = new ArrayList();
		
		if(this.hasAlts()){
			altSuit.add("mcu");
			altSuit.add("avengers");
			altSuit.add("darkworld");
			altSuit.add("ageofultron");
			altSuit.add("ragnarok1");
			altSuit.add("gladiator");
			altSuit.add("ragnarok2");
			altSuit.add("infinitywar1");
			altSuit.add("infinitywar2");
			altSuit.add("endgame");
			altSuit.add("modernage");
			altSuit.add("cosmicking");
		}
		
		return altSuit;
	}
	
	/**
	 * Gives the display names for the same indexes. isAltUnlocked, getTier and getMaterials match
	 * these exact strings, so "Cosmic King" at 11 must keep this spelling. Positions outside 0 to
	 * 11 give an empty string.
	 */
	@Override
	public String getAltNames(int pos){
		String altName = "";
		
		if(pos == 0) altName = "MCU";
		else if(pos == 1) altName = "Avengers";
		else if(pos == 2) altName = "Dark World";
		else if(pos == 3) altName = "Age of Ultron";
		else if(pos == 4) altName = "Ragnarok V1";
		else if(pos == 5) altName = "Gladiator";
		else if(pos == 6) altName = "Ragnarok V2";
		else if(pos == 7) altName = "Infinity War V1";
		else if(pos == 8) altName = "Infinity War V2";
		else if(pos == 9) altName = "Endgame";
		else if(pos == 10) altName = "Modern Age";
		else if(pos == 11) altName = "Cosmic King";
		
		return altName;
	}
	
	/**
	 * Appends unconditionally because hasAlts is true. An item's list position is simply the order
	 * in which registration calls arrive.
	 */
	@Override
	public ArrayList setAltSuitsItem(Item item) {
		if(this.hasAlts()){
			altSuitItems.add(item);
		}
		
		return altSuitItems;
	}
	
	@Override
	public ArrayList getAltSuitsItem() {
		return altSuitItems;
	}
	
	/**
	 * Maps each alt index to a model ID for ClientProxy.getArmorModel. Positions outside 0 to 11
	 * fall back to 102, the base-suit model that getArmorModel also uses.
	 */
	@Override
	public int getAltSuitModelID(int altPos) {
		int modelID = 102;
		
		if(this.hasAlts()){
			if(altPos == 0) modelID = 195;
			else if(altPos == 1) modelID = 196;
			else if(altPos == 2) modelID = 197;
			else if(altPos == 3) modelID = 198;
			else if(altPos == 4) modelID = 106;
			else if(altPos == 5) modelID = 103;
			else if(altPos == 6) modelID = 107;
			else if(altPos == 7) modelID = 104;
			else if(altPos == 8) modelID = 105;
			else if(altPos == 9) modelID = 211;
			else if(altPos == 10) modelID = 249;
			else if(altPos == 11) modelID = 250;
		}
		
		return modelID;
	}
	
	@Override
	public ArrayList setBlueprintItem(Item item) {
		if(this.hasAlts()){
			altBlueprintItems.add(item);
		}
		
		return altBlueprintItems;
	}
	
	@Override
	public ArrayList getBlueprintItems() {
		return altBlueprintItems;
	}
	
	/**
	 * Rarity runs from common for MCU and Avengers to legendary for Infinity War V2, Endgame and
	 * Cosmic King; an unknown index gives common.
	 */
	@Override
	public BlueprintRarity getBlueprintRarity(int altPos){
		if(this.hasAlts()){
			if(altPos == 0) return BlueprintRarity.common;
			else if(altPos == 1) return BlueprintRarity.common;
			else if(altPos == 2) return BlueprintRarity.uncommon;
			else if(altPos == 3) return BlueprintRarity.rare;
			else if(altPos == 4) return BlueprintRarity.rare;
	        else if(altPos == 5) return BlueprintRarity.epic;
	        else if(altPos == 6) return BlueprintRarity.epic;
	        else if(altPos == 7) return BlueprintRarity.epic;
	        else if(altPos == 8) return BlueprintRarity.legendary;
	        else if(altPos == 9) return BlueprintRarity.legendary;
	        else if(altPos == 10) return BlueprintRarity.rare;
	        else if(altPos == 11) return BlueprintRarity.legendary;
			
			return BlueprintRarity.common;
		}
		else return BlueprintRarity.common;
	}
	
	/**
	 * Finds the index whose display name equals the given name, then checks the unlocked list for
	 * the id at that index. "Dark World" maps to index 2 and counts as unlocked when the list
	 * built from ALTS_THOR contains "darkworld"; a name not in getAltNames gives false.
	 */
	@Override
	public boolean isAltUnlocked(EntityPlayer player, String name) {
		if(this.hasAlts()){
			if(getAltSuits() != null){
				for (int index = 0; index < getAltSuits().size(); index++){
					if(name.equals(this.getAltNames(index))) return LegendsHelper.getAltList(player, this.getUnlockedAltsReference(player)).contains(this.getAltSuits().get(index));
				}
			}
		}
		
		
		return false;
	}
	
	@Override
	public String getUnlockedAltsReference(EntityPlayer player){
		return LegendsProperties.ALTS_THOR.get(player);
	}
	
	@Override
	public void updateAltsReference(EntityPlayer player, String list) {
		LegendsProperties.ALTS_THOR.set(player, list);
	}
	
	@Override
	public int getCost(){
		return 9750;
	}
	
	/**
	 * Positions 8, 9 and 11 (Infinity War V2, Endgame, Cosmic King) cost 3000; every other
	 * position is free, out-of-range ones included.
	 */
	@Override
	public int getAltCost(int pos){
		int cost = 0;
		
		if(pos == 8 || pos == 9 || pos == 11) cost = 3000;
		else cost = 0;
		
		return cost;
	}
	
	/**
	 * Cosmic King swaps the red gem for a purple gem, adds a second fabric variant and cosmic
	 * chunks, and drops the gold ingots. A null or any other alt name gets the base list. The
	 * third ItemStack argument is the item's damage value, which selects a variant of that item.
	 */
	@Override
	public List<ItemStack>  getMaterials(EntityPlayer player, String alt){
		List<ItemStack> materials = Lists.<ItemStack>newArrayList();
		
		if(alt != null && alt.equals("Cosmic King")){
			materials.add(new ItemStack(RegisterItems.purpleGem, 1));
			materials.add(new ItemStack(RegisterItems.fabric, 6, 0));
			materials.add(new ItemStack(RegisterItems.fabric, 6, 1));
			materials.add(new ItemStack(RegisterItems.stainedTitanium, 11, 9));
			materials.add(new ItemStack(RegisterItems.stainedLeather, 4, 10));
			materials.add(new ItemStack(RegisterItemsSuperHeroes.asgardianSteel, 14));
			materials.add(new ItemStack(RegisterItems.stainlesssteelIngot, 13));
			materials.add(new ItemStack(RegisterItems.cosmicChunk, 4));
		}
		else{
			materials.add(new ItemStack(RegisterItems.redGem, 1));
			materials.add(new ItemStack(RegisterItems.fabric, 6, 1));
			materials.add(new ItemStack(RegisterItems.stainedTitanium, 11, 9));
			materials.add(new ItemStack(RegisterItems.stainedLeather, 4, 10));
			materials.add(new ItemStack(RegisterItemsSuperHeroes.asgardianSteel, 14));
			materials.add(new ItemStack(RegisterItems.stainlesssteelIngot, 13));
			materials.add(new ItemStack(Items.field_151043_k, 6));
		}
		
		return materials;
	}
	
	@Override
	public String getAlias(){
		return "Thor Odinson";
	}
	
	/**
	 * Client-only: builds the powers screen text for the local client player, not for a passed
	 * player, so it reflects whatever suit the client player wears. The numbers here are written
	 * out by hand and repeat values from onArmorTick and the activation dispatch.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public ArrayList generatePowersTag() {
		ArrayList<String> powers = new ArrayList<String>();
		
		powers.add(LegendsChatFormat.bold + "Alter-Ego: " + LegendsChatFormat.reset + this.getAlias());
			
		//CLASS ABILITIES
		powers.add(LegendsStringFormatter.formatStatusTitle("Class", this.getClassAbility(Minecraft.func_71410_x().field_71439_g).getDisplayName()));
		// Descriptions are wrapped at 40 columns by WordUtils.wrap and then added through
		// addStringToList.
		LegendsStringFormatter.addStringToList(WordUtils.wrap(this.getClassAbility(Minecraft.func_71410_x().field_71439_g).getDescription(), 40), powers);
		
		//STATUS ABILITIES
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.health.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.health, 20)));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.health.getDescription(), 40), powers);
			
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.strength.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.strength, 20)));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.strength.getDescription(), 40), powers);
			
		// The speed amplifier shown repeats onArmorTick's non-Bifrost values: 5 for the listed
		// film suits, 3 for Endgame and 30 otherwise.
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.speed.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.speed, SuitCheckerHelper.isWearingThorMCU(Minecraft.func_71410_x().field_71439_g) || SuitCheckerHelper.isWearingThorAvengers(Minecraft.func_71410_x().field_71439_g) || SuitCheckerHelper.isWearingThorDarkWorld(Minecraft.func_71410_x().field_71439_g) || SuitCheckerHelper.isWearingThorAgeOfUltron(Minecraft.func_71410_x().field_71439_g) || SuitCheckerHelper.isWearingThorRagnarokV1(Minecraft.func_71410_x().field_71439_g) || SuitCheckerHelper.isWearingThorRagnarokV2(Minecraft.func_71410_x().field_71439_g) || SuitCheckerHelper.isWearingThorGladiator(Minecraft.func_71410_x().field_71439_g) || SuitCheckerHelper.isWearingThorInfinityWar(Minecraft.func_71410_x().field_71439_g) || SuitCheckerHelper.isWearingThorInfinityWarLightning(Minecraft.func_71410_x().field_71439_g) ? 5 : SuitCheckerHelper.isWearingThorEndgame(Minecraft.func_71410_x().field_71439_g) ? 3 : 30)) + " (When Sprinting)");
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.speed.getDescription(), 40), powers);
			
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.jumpBoost.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.jumpBoost, 10)));
			
		powers.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + "10");
        powers.add("Gives slight knockback resistance, fall");
        powers.add("damage mitigation, and reduction to");
        powers.add("certain damage types.");
        			
		powers.add(LegendsChatFormat.bold + "Mental Defense: " + LegendsChatFormat.reset + "3");
		powers.add("Able to decrease the effects of mental");
		powers.add("attacks. Nausea effects are reduced if");
		powers.add("less than defence's magnitude.");
        			
		powers.add(LegendsChatFormat.bold + "Regeneration: " + LegendsChatFormat.reset + (SuitCheckerHelper.isWearingThorCosmicKing(Minecraft.func_71410_x().field_71439_g) ? 4 : 2));
		powers.add("Regenerates health and durability by a");
		powers.add("factor of the magnitude.");
        			
		powers.add(LegendsChatFormat.bold + "Fire Resistance: " + LegendsChatFormat.reset + "2");
		powers.add("Resistant to both fire and lava.");
		
		// Stormbreaker suits show flight 8, Cosmic King shows 10, Gladiator and Infinity War show
		// no flight line, and the rest show 8.
		if(SuitCheckerHelper.isWearingThorInfinityWarLightning(Minecraft.func_71410_x().field_71439_g) || SuitCheckerHelper.isWearingThorEndgame(Minecraft.func_71410_x().field_71439_g)) powers.add(LegendsChatFormat.bold + "Flight: " + LegendsChatFormat.reset + "8 (With Stormbreaker)");
		else if(SuitCheckerHelper.isWearingThorCosmicKing(Minecraft.func_71410_x().field_71439_g)) powers.add(LegendsChatFormat.bold + "Flight: " + LegendsChatFormat.reset + "10 (With Mjolnir)");
		else if(!SuitCheckerHelper.isWearingThorGladiator(Minecraft.func_71410_x().field_71439_g) && !SuitCheckerHelper.isWearingThorInfinityWar(Minecraft.func_71410_x().field_71439_g)) powers.add(LegendsChatFormat.bold + "Flight: " + LegendsChatFormat.reset + "8 (With Mjolnir)");
		
		powers.add(LegendsChatFormat.bold + "Enhanced Vision");
		powers.add("Able to see more clearly in the dark.");
		
		powers.add(LegendsChatFormat.bold + "Water Breathing");
		powers.add("Able to breathe underwater.");
		
		powers.add(LegendsChatFormat.bold + "Vacuum Adaptation");
		powers.add("Able to survive in outer space without");
		powers.add("need of external aid.");
		
		powers.add(LegendsChatFormat.bold + "Invulnerability");
		powers.add("You are resistant to most physical");
		powers.add("damage. Damage from physical attacks is");
		powers.add("reduced by 10%.");
        		
		powers.add(LegendsChatFormat.bold + "Bulletproof");
		powers.add("Able to withstand bullets and basic");
		powers.add("arrows.");
		
		if(SuitCheckerHelper.isWearingThorCosmicKing(Minecraft.func_71410_x().field_71439_g)){
			powers.add(LegendsChatFormat.bold + "Thorforce");
			powers.add("Inheriting the Power of the All-Father,");
			powers.add("your attacks are strengthened while");
			powers.add("damage received is reduced by 15%.");
			
			powers.add(LegendsChatFormat.bold + "Power Cosmic");
			powers.add("After becoming the Herald of Thunder, you");
			powers.add("now possess the Power Cosmic, amplifying");
			powers.add("your stats.");
		}
		
		// Each ability heading takes its name from the getAbility methods, so renaming an ability
		// there also renames it here and in generateProgressionList.
		powers.add(LegendsChatFormat.bold + "Ability 1: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getAbility1(Minecraft.func_71410_x().field_71439_g));
	    if(SuitCheckerHelper.isWearingThorCosmicKing(Minecraft.func_71410_x().field_71439_g)){
	    	powers.add("Blast lightning from your fingertips. Deals");
	        powers.add("12 damage. Slows target for a few seconds.");
	    }
	    else{
	    	powers.add("Blast lightning from your fingertips. Deals");
	        powers.add("10 damage. Slows target for a few seconds.");	
	    }
		
		powers.add(LegendsChatFormat.bold + "Ability 2: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getAbility2(Minecraft.func_71410_x().field_71439_g));
		if(SuitCheckerHelper.isWearingThorGladiator(Minecraft.func_71410_x().field_71439_g) || SuitCheckerHelper.isWearingThorRagnarokV2(Minecraft.func_71410_x().field_71439_g) || (SuitCheckerHelper.isWearingThorInfinityWar(Minecraft.func_71410_x().field_71439_g) && !SuitCheckerHelper.isWearingThorInfinityWarLightning(Minecraft.func_71410_x().field_71439_g))){
			powers.add("Rapidly spin your body, zapping");
			powers.add("all nearby opponents while voiding");
			powers.add("damage. Deals 2 damage each shock while");
			powers.add("grounding for 5 seconds, totaling 8");
			powers.add("damage.");
		}
		else{
			if(SuitCheckerHelper.isWearingThorInfinityWarLightning(Minecraft.func_71410_x().field_71439_g)){
				powers.add("Rapidly spin your axe, blocking");
				powers.add("all projectiles for 3 seconds. Deals");
				powers.add("blunt force damage to anyone within");
				powers.add("swinging distance with a 20% chance");
				powers.add("to stun them. Deals 1 damage each swing");
				powers.add("while grounding for 5 seconds.");
			}
			else if(SuitCheckerHelper.isWearingThorEndgame(Minecraft.func_71410_x().field_71439_g)){
				powers.add("Channel lightning through your weapons,");
				powers.add("expelling it towards your target. Deals 24");
				powers.add("damage. Damage decreases when at a");
				powers.add("distance. Slows target for a few seconds.");
			}
			else{
				powers.add("Rapidly spin your hammer, blocking");
				powers.add("all projectiles for 3 seconds. Deals");
				powers.add("blunt force damage to anyone within");
				powers.add("swinging distance with a 20% chance");
				powers.add("to slow them down. Deals 1 damage");
				powers.add("each swing while grounding for 5");
				powers.add("seconds.");
			}
		}
		
		powers.add(LegendsChatFormat.bold + "Ability 3: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getAbility3(Minecraft.func_71410_x().field_71439_g));
		if(SuitCheckerHelper.isWearingThorGladiator(Minecraft.func_71410_x().field_71439_g) || SuitCheckerHelper.isWearingThorRagnarokV2(Minecraft.func_71410_x().field_71439_g) || (SuitCheckerHelper.isWearingThorInfinityWar(Minecraft.func_71410_x().field_71439_g) && !SuitCheckerHelper.isWearingThorInfinityWarLightning(Minecraft.func_71410_x().field_71439_g))){
			powers.add("Punch your opponent with a jolt of");
			powers.add("electricity, knocking them back. Deals");
			powers.add("up to 10 damage. Upon activation, you have");
			powers.add("10 seconds to tag your target.");
		}
		else{
			if(SuitCheckerHelper.isWearingThorInfinityWarLightning(Minecraft.func_71410_x().field_71439_g)){
				LegendsStringFormatter.addStringToList(WordUtils.wrap(TimedAbility.stormSlam.getDescription(), 40), powers);
			}
			else{
				powers.add("Jump into the air, swinging your weapon");
				powers.add("above your head, before slamming on the");
				powers.add("the ground, sending bolts of lightning");
				powers.add("at your opponent. Deals 5-10 damage.");
			}
		}
		
		powers.add(LegendsChatFormat.bold + "Ability 4: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getAbility4(Minecraft.func_71410_x().field_71439_g));
		if(SuitCheckerHelper.isWearingThorGladiator(Minecraft.func_71410_x().field_71439_g)){
			powers.add("Use your strength to hit your next target");
			powers.add("so hard it breaks the sound barrier,");
			powers.add("generating a shockwave knocking back all");
			powers.add("those nearby. Deals 10 damage to all");
			powers.add("those affected. Upon activation, you have");
			powers.add("10 seconds to tag your target.");
		}
		else if(SuitCheckerHelper.isWearingThorCosmicKing(Minecraft.func_71410_x().field_71439_g)){
			powers.add("Strike lightning upon your opponent,");
			powers.add("staggering and grounding them for 5");
			powers.add("seconds. Deals 12 + charred damage if not");
			powers.add("fire resistant.");
		}
		else {
			if(SuitCheckerHelper.isWearingThorInfinityWarLightning(Minecraft.func_71410_x().field_71439_g) || SuitCheckerHelper.isWearingThorEndgame(Minecraft.func_71410_x().field_71439_g)){
				powers.add("Strike lightning upon your opponent,");
				powers.add("staggering and grounding them for 5");
				powers.add("seconds. Deals 10 + charred damage if not");
				powers.add("fire resistant. Has a 5% chance to hit all");
				powers.add("targets within a 10 block radius.");	
			}
			else{
				powers.add("Strike lightning upon your opponent,");
				powers.add("staggering and grounding them for 5");
				powers.add("seconds. Deals 10 + charred damage if not");
				powers.add("fire resistant.");	
			}
		}
		
		powers.add(LegendsChatFormat.bold + "Ability 5: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getAbility5(Minecraft.func_71410_x().field_71439_g));
		if(SuitCheckerHelper.isWearingThorCosmicKing(Minecraft.func_71410_x().field_71439_g)){
			powers.add("Call forth lightning upon your foes,");
			powers.add("slamming your weapon against the ground");
			powers.add("in an explosion of power, knocking");
			powers.add("enemies back. Shift to alter the attack");
			powers.add("to a ground pound variant. If neither");
			powers.add("Mjolnir nor Stormbreaker are equipped,");
			powers.add("defaults to the ground pound attack.");
			powers.add("Grounds all opponents in a 5 block radius");
			powers.add("for 5 seconds. Deals 15-30 damage.");
		}
		else{
			powers.add("Call forth lightning upon your foes,");
			powers.add("slamming your weapon against the ground");
			powers.add("in an explosion of power, knocking");
			powers.add("enemies back. Shift to alter the attack");
			powers.add("to a ground pound variant. If neither");
			powers.add("Mjolnir nor Stormbreaker are equipped,");
			powers.add("defaults to the ground pound attack.");
			powers.add("Grounds all opponents in a 5 block radius");
			powers.add("for 5 seconds. Deals 10-20 damage.");	
		}
		
		powers.add(LegendsChatFormat.bold + "Equip: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getEquipAbility(Minecraft.func_71410_x().field_71439_g));
		if(SuitCheckerHelper.isWearingThorGladiator(Minecraft.func_71410_x().field_71439_g)){
			powers.add("Equip your battle swords, which have a");
			powers.add("10% chance to cause bleeding.");
		}
		else if(SuitCheckerHelper.isWearingThorRagnarokV2(Minecraft.func_71410_x().field_71439_g) || (SuitCheckerHelper.isWearingThorInfinityWar(Minecraft.func_71410_x().field_71439_g) && !SuitCheckerHelper.isWearingThorInfinityWarLightning(Minecraft.func_71410_x().field_71439_g))){
			powers.add("Use the strength in your legs to boost");
			powers.add("yourself in the air.");
		}
		else {
			if(SuitCheckerHelper.isWearingThorInfinityWarLightning(Minecraft.func_71410_x().field_71439_g)){
				powers.add("Summon Stormbreaker, the weapon of a");
				powers.add("king. Forged from the forge of a star, the");
				powers.add("axe is capable of summoning the Bifrost");
				powers.add("Bridge on its own. Hold right-click to");
				powers.add("generate momentum and release to throw.");
				powers.add("The longer you hold, the stronger the");
				powers.add("attack. Grants flight when wielding.");
			}
			else if(SuitCheckerHelper.isWearingThorEndgame(Minecraft.func_71410_x().field_71439_g)){
				powers.add("Summon Stormbreaker and Mjolnir, dual");
				powers.add("wielding both enchanted asgardian");
				powers.add("weapons. Stormbreaker is capable of");
				powers.add("summoning the Bifrost Bridge while");
				powers.add("wielding. Hold right-click on a specific");
				powers.add("weapon to generate momentum, releasing");
				powers.add("to throw. The longer you hold, the");
				powers.add("stronger the attack. Grants flight when");
				powers.add("wielding.");
			}
			else if(SuitCheckerHelper.isWearingThorCosmicKing(Minecraft.func_71410_x().field_71439_g)){
				powers.add("Summon the mighty Mjolnir, able to");
				powers.add("knock opponents back. Hold right-click");
				powers.add("to generate momentum and release to");
				powers.add("throw. The longer you hold, stronger the");
				powers.add("attack. If holding space, grants flight");
				powers.add("upon release. The Thorforce increases");
				powers.add("Mjolnir's damage by 2x.");
			}
			else{
				powers.add("Summon the mighty Mjolnir, able to");
				powers.add("knock opponents back. Hold right-click");
				powers.add("to generate momentum and release to");
				powers.add("throw. The longer you hold, stronger the");
				powers.add("attack. If holding space, grants flight");
				powers.add("upon release.");	
			}
		}
		
		powers.add(LegendsChatFormat.bold + "Utility: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getUtilityAbility(Minecraft.func_71410_x().field_71439_g));
		if(SuitCheckerHelper.isWearingThorInfinityWarLightning(Minecraft.func_71410_x().field_71439_g) || SuitCheckerHelper.isWearingThorEndgame(Minecraft.func_71410_x().field_71439_g)){
			powers.add("Summon the Bifrost, vanishing from the");
			powers.add("battle field to reappear moments later,");
			powers.add("using its power to strike down on all");
			powers.add("nearby, staggering them for 2 seconds.");
			powers.add("Gives a temporary speed boost while in");
			powers.add("use. Deals 20 damage.");
		}
		else{
			powers.add("Harness your power, overcharging");
			powers.add("yourself with an overflow of electrical");
			powers.add("energy. Damage is reduced by 25% for 10");
			powers.add("seconds as electricity bounces off your");
			powers.add("body, zapping nearby opponents.");
		}
		
		powers.add(LegendsChatFormat.bold + "Special: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getSpecialAbility(Minecraft.func_71410_x().field_71439_g));
		if(SuitCheckerHelper.isWearingThorInfinityWarLightning(Minecraft.func_71410_x().field_71439_g)){
			powers.add("Hurl Stormbreaker at your target, impaling");
			powers.add("them for 100 damage. Staggers for 5");
			powers.add("seconds.");
		}
		else if(SuitCheckerHelper.isWearingThorGladiator(Minecraft.func_71410_x().field_71439_g) || SuitCheckerHelper.isWearingThorRagnarokV2(Minecraft.func_71410_x().field_71439_g) || SuitCheckerHelper.isWearingThorInfinityWar(Minecraft.func_71410_x().field_71439_g) || SuitCheckerHelper.isWearingThorEndgame(Minecraft.func_71410_x().field_71439_g)){
			powers.add("Enter a fit of unrivaled rage, empowering");
			powers.add("yourself to godly proportions as your");
			powers.add("strength increases and lightning wildly");
			powers.add("bounces off you. You deal an additional");
			powers.add("4 damage each hit while your lightning");
			powers.add("passively deals 5 damage per blast to all");
			powers.add("within the area, stunning them briefly.");
			powers.add("Deals around 90-100 damage to main");
			powers.add("target. Damage is reduced by 10%. Lasts 8");
			powers.add("seconds, staggering the target you attack.");
		}
		else if(SuitCheckerHelper.isWearingThorMCU(Minecraft.func_71410_x().field_71439_g) || SuitCheckerHelper.isWearingThorAvengers(Minecraft.func_71410_x().field_71439_g) || SuitCheckerHelper.isWearingThorDarkWorld(Minecraft.func_71410_x().field_71439_g) || SuitCheckerHelper.isWearingThorAgeOfUltron(Minecraft.func_71410_x().field_71439_g) || SuitCheckerHelper.isWearingThorRagnarokV1(Minecraft.func_71410_x().field_71439_g) || SuitCheckerHelper.isWearingThorModernAge(Minecraft.func_71410_x().field_71439_g)){
			powers.add("Call forth a storm, unleashing it upon");
			powers.add("your foes. Deals 95 damage, staggering");
			powers.add("those hit for 5 seconds.");
		}
		else{
			if(SuitCheckerHelper.isWearingThorCosmicKing(Minecraft.func_71410_x().field_71439_g)){
				powers.add("Channel the ancient rage of the gods");
				powers.add("through Mjolnir, releasing an explosive");
				powers.add("blast of lightning. Deals up to 90 damage");
				powers.add("to all struck, staggering them for 5");
				powers.add("seconds.");
			}
			else{
				powers.add("Channel your inner godhood, summoning");
				powers.add("the power of lightning and sending its");
				powers.add("wraith upon your enemies. Delivers a");
				powers.add("powerful blast of energy dealing 99-100");
				powers.add("damage, blinding opponents in a flash of");
				powers.add("light. Staggers for 5 seconds.");	
			}
		}
		
		// The specialization section appears only for the two suits that specializationAbility
		// toggles.
		if(SuitCheckerHelper.isWearingThorInfinityWarLightning(Minecraft.func_71410_x().field_71439_g)){
			powers.add(LegendsChatFormat.bold + "Specialization: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getSpecializationAbility(Minecraft.func_71410_x().field_71439_g));
			powers.add("As you tap into your power, lightning");
			powers.add("coarses through your veins. Increases");
			powers.add("jump boost to 12.");
		}
		else if(SuitCheckerHelper.isWearingThorCosmicKing(Minecraft.func_71410_x().field_71439_g)){
			powers.add(LegendsChatFormat.bold + "Specialization: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getSpecializationAbility(Minecraft.func_71410_x().field_71439_g));
			powers.add("As you tap into your power, lightning");
			powers.add("coarses through your veins. Increases");
			powers.add("jump boost to 15.");
		}
		
		// Blank entries act as spacers between sections.
		powers.add("");
		
		powers.add(LegendsChatFormat.bold + "Immunities:");
		powers.add("- Poison");
		powers.add("- Radiation");
		if(SuitCheckerHelper.isWearingThorCosmicKing(Minecraft.func_71410_x().field_71439_g)) powers.add("- Hunger");
		powers.add("- Fall Damage");
		
		powers.add("");
		
		return powers;
	}

	/**
	 * The ability name methods use the same suit tests as the dispatch branches in onArmorTick.
	 */
	@Override
	public String getAbility1(EntityPlayer player) {
		return "Shock";
	}

	@Override
	public String getAbility2(EntityPlayer player) {
		if(SuitCheckerHelper.isWearingThorGladiator(player) || SuitCheckerHelper.isWearingThorRagnarokV2(player) || (SuitCheckerHelper.isWearingThorInfinityWar(player) && !SuitCheckerHelper.isWearingThorInfinityWarLightning(player))) return "Lightning Vortex";
		else if(SuitCheckerHelper.isWearingThorInfinityWarLightning(player)) return "Axe Vortex";
		else if(SuitCheckerHelper.isWearingThorEndgame(player)) return "Lightning Clash";
		else return "Hammer Vortex";
	}

	@Override
	public String getAbility3(EntityPlayer player) {
		if(SuitCheckerHelper.isWearingThorGladiator(player) || SuitCheckerHelper.isWearingThorRagnarokV2(player) || (SuitCheckerHelper.isWearingThorInfinityWar(player) && !SuitCheckerHelper.isWearingThorInfinityWarLightning(player))) return "Electro-Fist";
		else if(SuitCheckerHelper.isWearingThorInfinityWarLightning(player)) return "Storm Slam";
		else return "Storm Striker";
	}
	
	@Override
	public String getAbility4(EntityPlayer player) {
		if(SuitCheckerHelper.isWearingThorGladiator(player)) return "Sonic Punch";
		else return "Lightning Strike";
	}

	@Override
	public String getAbility5(EntityPlayer player) {
		return "Thunder Pound";
	}

	@Override
	public String getEquipAbility(EntityPlayer player) {
		if(SuitCheckerHelper.isWearingThorGladiator(player)) return "Gladiator Swords";
		else if(SuitCheckerHelper.isWearingThorRagnarokV2(player) || (SuitCheckerHelper.isWearingThorInfinityWar(player) && !SuitCheckerHelper.isWearingThorInfinityWarLightning(player))) return "Leap";
		else if(SuitCheckerHelper.isWearingThorInfinityWarLightning(player)) return "Stormbreaker";
		else if(SuitCheckerHelper.isWearingThorEndgame(player)) return "Weapons";
		else return "Mjolnir";
	}
	
	@Override
	public String getUtilityAbility(EntityPlayer player) {
		if(SuitCheckerHelper.isWearingThorInfinityWarLightning(player) || SuitCheckerHelper.isWearingThorEndgame(player)) return "Bifrost";
		else return "Overcharge";
	}
	
	/**
	 * These branches follow the special dispatch in onArmorTick, except that the final God Blast
	 * name also covers Cosmic King, which fires godBlastCosmic.
	 */
	@Override
	public String getSpecialAbility(EntityPlayer player) {
		if(SuitCheckerHelper.isWearingThorInfinityWarLightning(player)) return "Weapon Of A King";
		else if(SuitCheckerHelper.isWearingThorGladiator(player) || SuitCheckerHelper.isWearingThorRagnarokV2(player) || SuitCheckerHelper.isWearingThorInfinityWar(player) || SuitCheckerHelper.isWearingThorEndgame(player)) return "Warrior's Madness";
		else if(SuitCheckerHelper.isWearingThorMCU(player) || SuitCheckerHelper.isWearingThorAvengers(player) || SuitCheckerHelper.isWearingThorDarkWorld(player) || SuitCheckerHelper.isWearingThorAgeOfUltron(player) || SuitCheckerHelper.isWearingThorRagnarokV1(player) || SuitCheckerHelper.isWearingThorModernAge(player)) return "God Of Thunder";
		else return "God Blast";
	}
	
	@Override
	public String getSpecializationAbility(EntityPlayer player) {
		if(SuitCheckerHelper.isWearingThorInfinityWarLightning(player) || SuitCheckerHelper.isWearingThorCosmicKing(player)) return "Lightning Aura";
		else return "";
	}
	
	/**
	 * Client-only progression list. Rank 1 lists equip, ability 1 and ability 3, the three
	 * activations with no rank check. Ranks 2 to 6 list ability 5, ability 2, ability 4, utility
	 * and special, matching the rank checks in the activation methods.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public List generateProgressionList() {
		ArrayList<String> list = new ArrayList<String>();
		
		list.add(LegendsChatFormat.bold + "Rank 1" + LegendsChatFormat.reset);
		list.add("- " + this.getEquipAbility(Minecraft.func_71410_x().field_71439_g));
		list.add("- " + this.getAbility1(Minecraft.func_71410_x().field_71439_g));
		list.add("- " + this.getAbility3(Minecraft.func_71410_x().field_71439_g));
		
		list.add("");
		list.add(LegendsChatFormat.bold + "Rank 2" + LegendsChatFormat.reset);
		// The cost is green when it is within the player's skill points and red otherwise. Once
		// the rank is reached, a reset code follows the colour and cancels it. With 300 points and
		// a rank-2 cost of 200, a rank-1 player sees a green 200, and a rank-3 player sees the
		// same number uncoloured.
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 2) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) < 2 ? "" : LegendsChatFormat.reset) + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 2));
		list.add("- " + this.getAbility5(Minecraft.func_71410_x().field_71439_g));
		
		list.add("");
		list.add(LegendsChatFormat.bold + "Rank 3" + LegendsChatFormat.reset);
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 3) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) < 3 ? "" : LegendsChatFormat.reset) + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 3));
		list.add("- " + this.getAbility2(Minecraft.func_71410_x().field_71439_g));
		
		list.add("");
		list.add(LegendsChatFormat.bold + "Rank 4" + LegendsChatFormat.reset);
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 4) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) < 4 ? "" : LegendsChatFormat.reset) + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 4));
		list.add("- " + this.getAbility4(Minecraft.func_71410_x().field_71439_g));
		
		list.add("");
		list.add(LegendsChatFormat.bold + "Rank 5" + LegendsChatFormat.reset);
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 5) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) < 5 ? "" : LegendsChatFormat.reset) + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 5));
		list.add("- " + this.getUtilityAbility(Minecraft.func_71410_x().field_71439_g));
		
		list.add("");
		list.add(LegendsChatFormat.bold + "Rank 6" + LegendsChatFormat.reset);
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 6) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) < 6 ? "" : LegendsChatFormat.reset) + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 6));
		list.add("- " + this.getSpecialAbility(Minecraft.func_71410_x().field_71439_g));
		
		return list;
	}
	
	/**
	 * Returns a fixed seven-line bio, built fresh on each call.
	 */
	@Override
	public ArrayList getBio(){
		ArrayList<String> bio = new ArrayList<String>();
		
		bio.add("Like Superman, Thor possesses an interes-");
		bio.add("ting challenge. The only way to come out of");
		bio.add("a fight with him alive is to use special");
		bio.add("armor. The use of stealth can present an");
		bio.add("advantage. I would hope to have Superman");
		bio.add("or another powerful ally there to assist");
		bio.add("me.");
		
		return bio;
	}
}
