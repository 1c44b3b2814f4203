/*
 * Base type for a playable character's suit. Subclasses supply names, tier data, armor items,
 * bios, ability names and materials, and may override the empty hooks for ticks, overlays and
 * ability slots. The concrete helpers build armor display names, turn a defense value into a label
 * and wrap the four armor items into stacks. Alternate suits take effect only when a subclass
 * overrides hasAlts to return true along with getAltSuits, getAltNames and the related getters,
 * because their defaults are false, null or 0.
 */
package com.ralnonia.legends.management.characters;

import com.ralnonia.legends.handlers.AbilityBarEventDisplay;
import com.ralnonia.legends.management.ArmorType;
import com.ralnonia.legends.management.SuitDefenseTypes;
import com.ralnonia.legends.management.SuitInfo;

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

public abstract class LegendsCharacter 
 {
    
/*---------------------NAME------------------------*/
    public abstract String getName();
    
    public abstract String getDisplayName();
/*-------------------------------------------------*/
    
/*-------------------TIER SYSTEM-------------------*/
    public abstract int getTier();
    
    public abstract int getCost();
    
    public abstract double getDefense();
    
    public String getDefense(LegendsCharacter character)
    {
    	// Compares the argument's defense, not this object's, for exact equality with each
    	// SuitDefenseTypes constant in turn. A value that matches none of them, such as one lying
    	// between two constants, yields "N/A".
    	if(character.getDefense() == SuitDefenseTypes.low)
    	{
    		return "Low";
    	}
    	else if(character.getDefense() == SuitDefenseTypes.medium)
    	{
    		return "Medium";
    	}
    	else if(character.getDefense() == SuitDefenseTypes.high)
    	{
    		return "High";
    	}
    	else if(character.getDefense() == SuitDefenseTypes.extreme)
    	{
    		return "Extreme";
    	}
    	else
    	{
    		return "N/A";
    	}
    }

    public abstract SuitInfo getSuitInfo();
    
    public abstract CreativeTabs getCreativeTab();
    
    public abstract String getRoleType(EntityPlayer player);
/*-------------------------------------------------*/
    
/*------------------MISCELLANEOUS------------------*/
    public boolean isInstant(EntityLivingBase player)
    {
        // These are the defaults for every character that does not override them: true here and
        // 0.5 for getIncrSpeed.
        return true;
    }
    
    public float getIncrSpeed(EntityLivingBase player)
    {
        return 0.5f;
    }

    public void addInformation(ItemStack itemstack, EntityPlayer player, List tooltip, boolean advanced) 
    {
		// By default nothing is added to the tooltip list.
		return;
	}
/*-------------------------------------------------*/

/*-----------------ARMOR RENDER--------------------*/
    public abstract String getArmorIconName(ArmorType ArmorType, ItemStack itemStack, Entity player);
    
    public abstract ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot, ArmorType armorType);
/*-------------------------------------------------*/
    
/*------------------SUIT BUILDER-------------------*/
    public abstract void onArmorTick(ArmorType armorType, EntityPlayer player, World world, Side ON_SIDE, int ID, ItemStack itemStack);   
    
    /**
     * Empty by default. The tick phase is passed so that an override can tell the phases apart.
     */
    public void onUpdate(EntityPlayer player, TickEvent.Phase phase)
    {
    
    }
    
    public void renderHelmetOverlay(ItemStack itemstack, EntityPlayer player, ScaledResolution resolution, float partialTicks, boolean hasScreen, int mouseX, int mouseY) 
    {
		// By default no helmet overlay is drawn.
		return;
	}
/*-------------------------------------------------*/
    
/*-----------------ABILITY BAR---------------------*/
    
    public void renderAbilityStatus(EntityPlayer player, AbilityBarEventDisplay abilityBar, int sizeX, int sizeY)
    {
    
    }
    
    /**
     * The eight ability hooks (suitAbility1 to 5, equip, utility and special) do nothing by
     * default, and a character overrides only the ones it uses.
     */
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
/*-------------------------------------------------*/
    
/*---------------HULK MECHANIC---------------------*/
    public boolean getWeaknesses(EntityPlayer player)
    {
        // Defaults to false unless a subclass overrides it.
        return false;
    }
/*-------------------------------------------------*/
    
/*--------------------ARMOUR PIECES----------------*/
    public abstract Item getHelmet();
    public abstract Item getChestplate();
    public abstract Item getLeggings();
    public abstract Item getBoots();  
    
    public abstract Item setHelmetItem(Item item);
    public abstract Item setChestItem(Item item);
    public abstract Item setLegsItem(Item item);
    public abstract Item setBootsItem(Item item);
/*-------------------------------------------------*/

/*---------------------DISPLAY NAMES---------------*/
    public String getDisplayName(ArmorType onArmorType, ItemStack itemStack, LegendsCharacter character, String mask, String suit, String leggings, String boots)
    {
        // Stays empty when onArmorType matches none of the four slots, which leaves a trailing
        // space in the returned name.
        String extension = "";
        String altName = "";
        if (onArmorType.equals(ArmorType.HELMET))
        {
            extension = mask;
        }
        else if (onArmorType.equals(ArmorType.CHESTPLATE))
        {
            extension = suit;
        }
        else if (onArmorType.equals(ArmorType.LEGGINGS))
        {
            extension = leggings;
        }
        else if (onArmorType.equals(ArmorType.BOOTS))
        {
            extension = boots;
        }
        
        // The chestplate's func_77658_a() string decides which prefix the alternate item names
        // use. "item.sum" is checked first, and contains matches it anywhere in the string. Once
        // hasAlts returns true, getAltSuits must not return null, because its size() is called
        // here.
        if (this.hasAlts() && character.getChestplate().func_77658_a().contains("item.sum"))
        {
            for (int i = 0; i < this.getAltSuits().size(); ++i)
            {
                // Example: prefix "item.sum", getName() "hero", alt "classic" and a slot name
                // "head" build "item.sum.hero.classic.head". A stack whose name equals that, with
                // display name "Hero", alt label "Classic" and extension "Mask", returns "Hero's
                // (Classic) Mask".
                if (itemStack.func_77973_b().func_77658_a().equals("item.sum" + "." + this.getName() + "." + this.getAltSuits().get(i).toString() + "." + onArmorType.name))
                {
                    // getAltDisplayName repeats the same search to find the label for the matching
                    // index.
                    altName = character.getAltDisplayName(itemStack, onArmorType, character);
                    return character.getDisplayName() + "'s" + " (" + altName + ") " + extension;
                }
            }
            // No alt matched, so the plain form without parentheses is returned.
            return character.getDisplayName() + "'s " + extension;
        }
        else if (this.hasAlts() && character.getChestplate().func_77658_a().contains("item.legendsstarwars"))
        {
            // The same search as above, using the "item.legendsstarwars" prefix. The branch below
            // uses "item.legendshorror".
            for (int i = 0; i < this.getAltSuits().size(); ++i)
            {
                if (itemStack.func_77973_b().func_77658_a().equals("item.legendsstarwars" + "." + this.getName() + "." + this.getAltSuits().get(i).toString() + "." + onArmorType.name))
                {
                    altName = character.getAltDisplayName(itemStack, onArmorType, character);
                    return character.getDisplayName() + "'s" + " (" + altName + ") " + extension;
                }
            }
            return character.getDisplayName() + "'s " + extension;
        }
        else if (this.hasAlts() && character.getChestplate().func_77658_a().contains("item.legendshorror"))
        {
            for (int i = 0; i < this.getAltSuits().size(); ++i)
            {
                if (itemStack.func_77973_b().func_77658_a().equals("item.legendshorror" + "." + this.getName() + "." + this.getAltSuits().get(i).toString() + "." + onArmorType.name))
                {
                    altName = character.getAltDisplayName(itemStack, onArmorType, character);
                    return character.getDisplayName() + "'s" + " (" + altName + ") " + extension;
                }
            }
            return character.getDisplayName() + "'s " + extension;
        }
        
        // Reached when hasAlts is false, as it is by default, or when the chestplate name contains
        // none of the three prefixes.
        return character.getDisplayName() + "'s " + extension;
    }
    
    public String getMaskExtensionName()
    {
        // Default slot labels, which subclasses may override.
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

    
    public boolean hasAlts()
    {
        return false;
    }
    
    /**
     * Package-private. Returns the getAltNames label for the alt index whose built name equals the
     * stack's item name, or an empty string when none does. The loop does not stop at a match, so
     * when several match, the last index wins.
     */
    String getAltDisplayName(ItemStack stack, ArmorType onArmorType, LegendsCharacter character)
    {
        String altName = "";
        if (this.hasAlts() && character.getChestplate().func_77658_a().contains("item.sum"))
        {
            for (int i = 0; i < this.getAltSuits().size(); ++i)
            {
                if (stack.func_77973_b().func_77658_a().equals("item.sum" + "." + this.getName() + "." + this.getAltSuits().get(i).toString() + "." + onArmorType.name))
                {
                    altName = character.getAltNames(i);
                }
            }
        }
        else if (this.hasAlts() && character.getChestplate().func_77658_a().contains("item.legendsstarwars"))
        {
            for (int i = 0; i < this.getAltSuits().size(); ++i)
            {
                if (stack.func_77973_b().func_77658_a().equals("item.legendsstarwars" + "." + this.getName() + "." + this.getAltSuits().get(i).toString() + "." + onArmorType.name))
                {
                    altName = character.getAltNames(i);
                }
            }
        }
        
        else if (this.hasAlts() && character.getChestplate().func_77658_a().contains("item.legendshorror"))
        {
            for (int i = 0; i < this.getAltSuits().size(); ++i)
            {
                if (stack.func_77973_b().func_77658_a().equals("item.legendshorror" + "." + this.getName() + "." + this.getAltSuits().get(i).toString() + "." + onArmorType.name))
                {
                    altName = character.getAltNames(i);
                }
            }
        }
        return altName;
    }
    
    public ArrayList getAltSuits() 
    {
    	// Returns null by default, as getAltNames, setAltSuitsItem and getAltSuitsItem also do.
    	// Any subclass whose hasAlts returns true needs a real list here.
    	return null;
    }
    
    public String getAltNames(int pos)
    {
    	return null;
    }
    
    public ArrayList setAltSuitsItem(Item item)
    {
    	return null;
    }
    
    public int getAltSuitModelID(int altPos)
    {
    	// Model ID 0 is returned for every alt position unless this is overridden.
    	int modelID = 0;
    	return modelID;
    }
    
    public String getDisplayName(LegendsCharacter character)
    {
    	// Uses the argument's display name, not this object's.
    	return character.getDisplayName();
    }
    
    public final Item[] getArmor(LegendsCharacter character)
    {
    	// Fixed slot order: helmet, chestplate, leggings, boots.
    	return new Item[] {
                character.getHelmet(),
        		character.getChestplate(),
        		character.getLeggings(),
        		character.getBoots()
        };
    }
    
    public final ItemStack[] getArmorStacks(LegendsCharacter character)
    {
    	Item[] armor = getArmor(character);
    	// The array has the same length as armor. A null item leaves its slot null rather than
    	// holding a stack.
    	ItemStack[] itemstacks = new ItemStack[armor.length];
    	
    	for(int i=0;i < armor.length;i++)
    	{
    		if(armor[i] != null)
    		{
    			itemstacks[i] = new ItemStack(armor[i]);
    		}
    	}
    	return itemstacks;
    }

/*-------------------------------------------------*/
    
/*---------------------BIOS------------------------*/
    public abstract String getAlias();
    
    public abstract ArrayList getBio();
/*-------------------------------------------------*/
    
/*---------------------ABILITIES-------------------*/
    public abstract List generatePowersTag();
    
    public abstract String getAbility1();
    
    public abstract String getAbility2();
    
    public abstract String getAbility3();
    
    public abstract String getAbility4();
    
    public abstract String getAbility5();
    
    public abstract String getEquipAbility();
    
    public abstract String getUtilityAbility();
    
    public abstract String getSpecialAbility();

    public int getAltCost(int pos) 
    {
    	// Defaults to 0 for any alt position.
    	return 0;
    }
    
    public ArrayList getAltSuitsItem() 
    {
    	return null;
    }

/*-------------------------------------------------*/
    
/*---------------RECIPE BUILDERS-------------------*/
    public abstract List<ItemStack> getMaterials();
/*-------------------------------------------------*/
}
