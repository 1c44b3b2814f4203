/*
 * Base for playable characters: subclasses supply identity, stats, armor items, rendering and
 * ability text, and this class adds default hooks that do nothing or return fixed values, plus
 * shared helpers. Display-name building ties the armor items to the alt-suit list. An armor
 * stack's item name is matched against names built from getName(), each alt suit and the armor
 * type, and a match pulls in the alt's name through getAltNames. The alt, blueprint and unlock
 * hooks return null, false, empty or zero unless overridden, so a subclass that turns hasAlts on
 * must supply getAltSuits, and getAltNames for the alt text. The only per-instance state is the
 * locked flag.
 */
package com.ralnonia.legends.management.characters;

import com.ralnonia.legends.abilities.classpowers.ClassAbility;
import com.ralnonia.legends.handlers.AbilityBarEventDisplay;
import com.ralnonia.legends.management.ArmorType;
import com.ralnonia.legends.management.BlueprintRarity;
import com.ralnonia.legends.management.SuitDefenseTypes;
import com.ralnonia.legends.management.SuitInfo;
import com.ralnonia.legends.management.properties.LegendsProperties;

import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.relauncher.Side;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import org.lwjgl.opengl.GL11;

public abstract class LegendsCharacter 
{
	/**
	 * Per-instance lock flag, false on creation and changed only through setLocked.
	 */
	private boolean isLocked = false;
	
	///////////////////// IDENTIFICATION /////////////////////
	
	public abstract String getName();
	
	///////////////////////////////////////////////////
	
	/////////////////////// DISPLAY ///////////////////////
	
	public abstract String getDisplayName();
	public abstract int getTier(EntityPlayer player, String name);
	
	///////////////////////////////////////////////////
	
	////////////////////// STATISTICS ///////////////////
	
	public abstract int getCost();
	public abstract double getDefense();
	
	///////////////////////////////////////////////////
	
	/////////////////////// ARMOR ///////////////////////
	
	public String getDefense(LegendsCharacter character)
	{
		// Compares the argument's defense, not this object's, to the SuitDefenseTypes constants by
		// exact equality, and any other value yields "N/A".
		if(character.getDefense() == SuitDefenseTypes.low)
			return "Low";
		else if(character.getDefense() == SuitDefenseTypes.medium)
			return "Medium";
		else if(character.getDefense() == SuitDefenseTypes.high)
			return "High";
		else if(character.getDefense() == SuitDefenseTypes.extreme)
			return "Extreme";
		
		return "N/A";
	}
	
	public abstract SuitInfo getSuitInfo();
	
	///////////////////////////////////////////////////
	
	/////////////////// PROGRESSION ///////////////////
	
	public abstract int getRank(EntityPlayer player);
	public abstract LegendsProperties getSkillPoints(EntityPlayer player);
	public abstract void rankUp(EntityPlayer player);
	public abstract CreativeTabs getCreativeTab();
	public abstract ClassAbility getClassAbility(EntityPlayer player);
	/**
	 * Default is a fresh empty list on each call.
	 */
	public ArrayList getProperWeapons(EntityPlayer player)
	{
		ArrayList<ItemStack> list = new ArrayList<ItemStack>();
		return list;
	}
	
	///////////////////////////////////////////////////
	
	//////////////////////// INFO /////////////////////
	
	public boolean isInstant(EntityLivingBase entity)
	{
		// Defaults: instant is true for any entity, and getIncrSpeed below is a fixed 0.5.
		return true;
	}
	
	public float getIncrSpeed(EntityLivingBase entity)
	{
		return 0.5F;
	}
	
	/**
	 * Default adds no tooltip lines.
	 */
	public void addInformation(ItemStack itemstack, EntityPlayer player, List tooltip, boolean advanced)
	{
		
	}
	
	///////////////////////////////////////////////////
	
	////////////////////// RENDERING ////////////////////
	
	public abstract String getArmorIconName(ArmorType type, ItemStack itemstack, Entity entity);
	
	public abstract ModelBiped getArmorModel(EntityLivingBase entity, ItemStack itemstack, int armorSlot, ArmorType type);
	
	public void renderAbilityStatus(EntityPlayer player, AbilityBarEventDisplay gui, int width, int height)
	{
		
	}
	
	/////////////////// UPDATE EVENTS //////////////////
	
	public abstract void onArmorTick(ArmorType type, EntityPlayer player, World world, Side side, int abilitySlot, ItemStack itemstack);
	
	/**
	 * The default tick, render and ability hooks from here on do nothing, so subclasses override
	 * the ones they use.
	 */
	public void onUpdate(EntityPlayer player, TickEvent.Phase p)
	{
		
	}
	
	public void renderHelmetOverlay(ItemStack stack, EntityPlayer player, ScaledResolution resolution, float partialTicks, boolean hasScreen, int mouseX, int mouseY) 
	{
		
	}
	
	//////////////// ABILITY ACTIVATION /////////////
	
	public void suitAbility1(EntityPlayer player)
	{
		
	}
	
	public void suitAbility2(EntityPlayer player)
	{
		
	}
	
	public void suitAbility3(EntityPlayer player)
	{
		
	}
	
	public void suitAbility4(EntityPlayer player)
	{
		
	}
	
	public void suitAbility5(EntityPlayer player)
	{
		
	}
	
	public void equipAbility(EntityPlayer player)
	{
		
	}
	public void utilityAbility(EntityPlayer player)
	{
		
	}
	
	public void specialAbility(EntityPlayer player)
	{
		
	}
	
	public void armorAbility(EntityPlayer player)
	{
		
	}
	
	public void specializationAbility(EntityPlayer player)
	{
		
	}
	
	/**
	 * Default returns false for every player.
	 */
	public boolean getWeaknesses(EntityPlayer player)
	{
		return false;
	}
	
	//////////////// ARMOR IDENTIFICATION /////////////
	
	public abstract Item getHelmet();
	public abstract Item getChestplate();
	public abstract Item getLeggings();
	public abstract Item getBoots();
	
	public abstract Item setHelmetItem(Item item);
	public abstract Item setChestItem(Item item);
	public abstract Item setLegsItem(Item item);
	public abstract Item setBootsItem(Item item);
	
	///////////////////////////////////////////////////
	
	//////////////////// DISPLAY NAME ////////////////////
	
	public String getDisplayName(ArmorType onArmorType, ItemStack itemStack, LegendsCharacter character, String extentionNameHelmet, String extentionNameChest, String extentionNameLegs, String extentionNameBoots)
	{
		/////////////////////////////////////////////////////
		///////////IF ARMOR OR SUIT THEN NAME////////////////
		/////////////////////////////////////////////////////
		
		String extensionName = "";
		// Stays empty unless a matching alt is found.
		String altName = "";
		
		// An armor type other than the four listed leaves the extension empty, so the name ends in
		// "'s ".
		if(onArmorType.equals(ArmorType.HELMET))
			extensionName = extentionNameHelmet;
		else if(onArmorType.equals(ArmorType.CHESTPLATE))
			extensionName = extentionNameChest;
		else if(onArmorType.equals(ArmorType.LEGGINGS))
			extensionName = extentionNameLegs;
		else if(onArmorType.equals(ArmorType.BOOTS))
			extensionName = extentionNameBoots;
		
		// The branch that runs depends on which prefix is found in the argument's chestplate item
		// name, checked in the order sum, starwars, horror. The stack's item name must equal
		// prefix + "." + getName() + "." + alt + "." + armor type name. The first alt that matches
		// gives "<display>'s (<alt name>) <extension>", such as "Hero's (Classic) Mask", and no
		// match gives "Hero's Mask". getName and getAltSuits come from this object, while the
		// display name and chestplate come from the argument.
		if(hasAlts() && character.getChestplate().func_77658_a().contains("item.sum"))
		{
			for(int idx = 0; idx < this.getAltSuits().size(); idx = idx + 1)
			if(itemStack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + getAltSuits().get(idx).toString() + "." + onArmorType.name))
			{
				altName = character.getAltDisplayName(itemStack, onArmorType, character);
			
				return character.getDisplayName() + "'s (" + altName + ") " + extensionName;
			}
			
			return character.getDisplayName() + "'s " + extensionName;
		}
		else if(hasAlts() && character.getChestplate().func_77658_a().contains("item.legendsstarwars"))
		{
			for(int idx = 0; idx < this.getAltSuits().size(); idx = idx + 1)
			if(itemStack.func_77973_b().func_77658_a().equals("item.legendsstarwars." + getName() + "." + getAltSuits().get(idx).toString() + "." + onArmorType.name))
			{
				altName = character.getAltDisplayName(itemStack, onArmorType, character);
			
				return character.getDisplayName() + "'s (" + altName + ") " + extensionName;
			}
			
			return character.getDisplayName() + "'s " + extensionName;
		}
		else if(hasAlts() && character.getChestplate().func_77658_a().contains("item.legendshorror"))
		{
			for(int idx = 0; idx < this.getAltSuits().size(); idx = idx + 1)
			if(itemStack.func_77973_b().func_77658_a().equals("item.legendshorror." + getName() + "." + getAltSuits().get(idx).toString() + "." + onArmorType.name))
			{
				altName = character.getAltDisplayName(itemStack, onArmorType, character);
			
				return character.getDisplayName() + "'s (" + altName + ") " + extensionName;
			}
			
			return character.getDisplayName() + "'s " + extensionName;
		}

		// Reached when hasAlts is false, which is the default, or when none of the prefixes is in
		// the chestplate name.
		return character.getDisplayName() + "'s " + extensionName;
	}
	
	///////////////////////////////////////////////////
	
	public String getMaskExtensionName()
	{
		return "Mask";
	}
	
	public String getChestExtensionName()
	{
		return "Suit";
	}
	
	public String getLegsExtensionName()
	{
		return "Leggings";
	}
	
	public String getBootsExtensionName()
	{
		return "Boots";
	}
	
	///////////////// ALTS IDENTIFICATION /////////////
	
	public boolean hasAlts()
	{
		return false;
	}
	
	/**
	 * Repeats the same prefix and name matching, but because the loop does not stop it returns
	 * getAltNames of the last matching alt index, or an empty string when nothing matches.
	 */
	String getAltDisplayName(ItemStack itemStack, ArmorType onArmorType, LegendsCharacter character)
	{
		String altName = "";
		
		if(hasAlts() && character.getChestplate().func_77658_a().contains("item.sum"))
		{
			for(int idx = 0; idx < this.getAltSuits().size(); idx = idx + 1)
			if(itemStack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + getAltSuits().get(idx).toString() + "." + onArmorType.name))
			{
				altName = character.getAltNames(idx);
			}
		}
		else if(hasAlts() && character.getChestplate().func_77658_a().contains("item.legendsstarwars"))
		{
			for(int idx = 0; idx < this.getAltSuits().size(); idx = idx + 1)
			if(itemStack.func_77973_b().func_77658_a().equals("item.legendsstarwars." + getName() + "." + getAltSuits().get(idx).toString() + "." + onArmorType.name))
			{
				altName = character.getAltNames(idx);
			}
		}
		else if(hasAlts() && character.getChestplate().func_77658_a().contains("item.legendshorror"))
		{
			for(int idx = 0; idx < this.getAltSuits().size(); idx = idx + 1)
			if(itemStack.func_77973_b().func_77658_a().equals("item.legendshorror." + getName() + "." + getAltSuits().get(idx).toString() + "." + onArmorType.name))
			{
				altName = character.getAltNames(idx);
			}
		}
		
		return altName;
	}
	
	/**
	 * Each element is turned into a name part with toString when display names are built, so a
	 * subclass that enables hasAlts must return a list here instead of null.
	 */
	public ArrayList getAltSuits()
	{
		return null;
	}
	
	/**
	 * Receives the alt index found by getAltDisplayName, and the default null would appear as the
	 * text "null" in the composed name.
	 */
	public String getAltNames(int integer)
	{
		return null;
	}
	
	public ArrayList setAltSuitsItem(Item item)
	{
		return null;
	}
	
	public ArrayList getAltSuitsItem()
	{
		return null;
	}
	
	/**
	 * Model id is 0 for any index unless overridden.
	 */
	public int getAltSuitModelID(int idx)
	{
		int modelID = 0;
		
		return modelID;
	}
	
	/**
	 * Blueprint list hooks return null unless overridden.
	 */
	public ArrayList setBlueprintItem(Item item)
	{
		return null;
	}
	
	public ArrayList getBlueprintItems()
	{
		return null;
	}
	
	/**
	 * Every blueprint index is common by default.
	 */
	public BlueprintRarity getBlueprintRarity(int idx)
	{
		return BlueprintRarity.common;
	}
	
	/**
	 * Unlock defaults: no alt is unlocked, the reference string is empty, and updates are ignored.
	 */
	public boolean isAltUnlocked(EntityPlayer player, String altName)
	{
		return false;
	}
	
	public String getUnlockedAltsReference(EntityPlayer player)
	{
		return "";
	}
	
	public void updateAltsReference(EntityPlayer player, String altName)
	{
		
	}
	
	///////////////////////////////////////////////////
	
	/////////////// GUI IDENTIFICATION ///////////////
	
	public String getDisplayName(LegendsCharacter character)
	{
		// Delegates to the argument, not to this object.
		return character.getDisplayName();
	}
	
	///////////////////////////////////////////////////
	
	////////////// MINECRAFT IDENTIFICATION ///////////
	
	public final Item[] getArmor(LegendsCharacter character)
	{
		// Order is helmet, chestplate, leggings, boots, all read from the argument.
		return new Item[]{character.getHelmet(), character.getChestplate(), character.getLeggings(), character.getBoots()};
	}
	
	/**
	 * Builds a stack array parallel to getArmor: each non-null item becomes a new single-item
	 * stack, and null slots stay null.
	 */
	public final ItemStack[] getArmorStacks(LegendsCharacter character)
	{
		final Item[] armor = this.getArmor(character);
		final ItemStack[] stacks = new ItemStack[armor.length];
		
		for (int i = 0; i < armor.length; ++i)
		{
			if (armor[i] != null)
			{
				stacks[i] = new ItemStack(armor[i]);
			}
		}
		
		return stacks;
	}
	
	///////////////////////////////////////////////////
	
	/////////// ABILITY INFORMATION IDENTIFICATION ///////////
	
	public abstract String getAlias();
	public abstract ArrayList getBio();
	
	public abstract List generatePowersTag();
	
	public abstract String getAbility1(EntityPlayer player);
	public abstract String getAbility2(EntityPlayer player);
	public abstract String getAbility3(EntityPlayer player);
	public abstract String getAbility4(EntityPlayer player);
	public abstract String getAbility5(EntityPlayer player);
	public abstract String getEquipAbility(EntityPlayer player);
	public abstract String getUtilityAbility(EntityPlayer player);
	public abstract String getSpecialAbility(EntityPlayer player);
	/**
	 * Armor and specialization ability text default to empty.
	 */
	public String getArmorAbility(EntityPlayer player)
	{
		return "";
	}
	public String getSpecializationAbility(EntityPlayer player)
	{
		return "";
	}
	
	public abstract List generateProgressionList();
	
	/////////////////////////////////////////////////////////////
	
	/////////// ALT COSTS //////////
	
	public int getAltCost(int alt)
	{
		// Every alt costs 0 unless overridden.
		return 0;
	}
	
	public abstract List<ItemStack> getMaterials(EntityPlayer player, String altName);
	
	////////// ALT UNLOCKED INFORMATION //////////
	
	public boolean isHidden()
	{
		// Not hidden by default.
		return false;
	}
	
	public void getShinyColor(EntityLivingBase entity, float alpha)
	{
		// Sets the OpenGL current colour to fixed red 0.6, green 0.8, blue 1.0 with the given
		// alpha, which tints whatever is drawn next; nothing is returned.
		GL11.glColor4f(0.6F, 0.8F, 1.0F, alpha);
	}
	
	////////// STATUS INFORMATION ///////////
	
	public void setLocked(boolean x)
	{
		// Writes only when the value changes.
		if(this.isLocked != x)
			this.isLocked = x;
	}
	
	public boolean isLocked()
	{
		return this.isLocked;
	}
}
