/*
 * Defines a wearable character suit: its fixed identity values, armor textures and models, a
 * cooldown bar display and eight abilities driven by timers stored in the chest item's NBT tag.
 * Key presses (suitAbility1 to 5, utilityAbility, specialAbility) write the chosen cooldown key
 * into CurrentAbility and, when that cooldown is full, zero the ability's run counter. The counter
 * restarts the cooldown only if the previous run had finished. onArmorTick then runs each effect
 * while its counter is below its max, refills cooldowns by one per server tick and applies passive
 * stats. setTags must have written the keys before any of these reads, and renderAbilityStatus
 * turns the same cooldowns into bar lengths.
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
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

import org.lwjgl.opengl.GL11;

/**
 * Instance fields hold the per-ability limits and NBT key names, while the four armor items and
 * the alternate suit item list are static and so shared by every instance.
 */
public class CaptainAmerica extends LegendsCharacter implements IHero, IRoleType, IGroundCharacter, IRemovableMask {

	/**
	 * Static, so whichever instance calls a set...Item method changes what every instance's getter
	 * returns; each is null until assigned.
	 */
	public static Item captainAmericaHelmet;
	public static Item captainAmericaChest;
	public static Item captainAmericaLegs;
	public static Item captainAmericaBoots;
	/**
	 * Raw list shared by all instances; setAltSuitsItem appends to it and getAltSuitsItem returns
	 * this same list object.
	 */
	public static ArrayList altSuitItems = new ArrayList();
	/**
	 * Written into each new tag by setTags as a double under the key Version; nothing in this
	 * class reads it back.
	 */
	private String versionTag = "Version";
	private double versionNum = 5.4;
	/**
	 * Each MaxTime is how many chest ticks an ability's effect step runs after activation, so 1
	 * means the effect fires on exactly one tick. Each CooldownMaxTime is how many server-side
	 * onArmorTick calls refill the cooldown, e.g. 30 for ability1.
	 */
	private int ability1MaxTime = 1;
	private int ability1CooldownMaxTime = 30;
	private int ability2MaxTime = 1;
	private int ability2CooldownMaxTime = 200;
	private int ability3MaxTime = 1;
	private int ability3CooldownMaxTime = 500;
	private int ability4MaxTime = 1;
	private int ability4CooldownMaxTime = 200;
	private int ability5MaxTime = 1;
	private int ability5CooldownMaxTime = 300;
	private int equipAbilityMaxTime = 1;
	private int equipAbilityCooldownMaxTime = 10;
	private int utilityAbilityMaxTime = 1;
	private int utilityAbilityCooldownMaxTime = 100;
	/**
	 * The special is the only ability with a run longer than one tick: its effect step repeats on
	 * 100 consecutive chest ticks, and its cooldown needs 1000 server ticks to refill.
	 */
	private int specialAbilityMaxTime = 100;
	private int specialAbilityCooldownMaxTime = 1000;
	/**
	 * NBT keys for the run counters and cooldowns. The cooldown keys double as the values stored
	 * under CurrentAbility, which renderAbilityStatus compares against to pick the bar to draw.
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
		return "captainamerica";
	}

	@Override
	public String getDisplayName() {
		return "Captain America";
	}

	@Override
	public int getTier() {
		return 4;
	}

	@Override
	public double getDefense() {
		return SuitDefenseTypes.medium;
	}

	@Override
	public SuitInfo getSuitInfo() {
		return new SuitInfo(LegendsDurability.mediumDur, SuitDefenseTypes.ratio, SuitDefenseTypes.noEnchant);
	}

	@Override
	public CreativeTabs getCreativeTab() {
		return SuperHeroesCreativeTabs.suitsMarvelTab;
	}

	/**
	 * Returns the controller role for every player; the argument is not consulted.
	 */
	@Override
	public String getRoleType(EntityPlayer player) {
		return LegendsRoleType.class_Controller;
	}
	
	/**
	 * Builds the texture path for one armor piece from its layer, its wear level and, for
	 * alternate suits, the suit key found in the name returned by func_77658_a.
	 */
	@Override
	public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity) {
		// Leggings use layer 2 and every other piece uses layer 1.
		int layer = (onArmorType != ArmorType.LEGGINGS) ? 1 : 2;
		// Wear level from the two stack values: above three quarters of the second gives 2, above
		// half gives 1, otherwise 0. With integer division and a second value of 100, a first
		// value of 80 exceeds 50 + 25 = 75 and gives 2, 60 gives 1, 40 gives 0; for a second value
		// of 7 the upper threshold is 3 + 1 = 4.
		int damageAmount = (stack.func_77960_j() > ((stack.func_77958_k() / 2) + (stack.func_77958_k() / 4))) ? 2 : (stack.func_77960_j() > (stack.func_77958_k() / 2)) ? 1 : 0;
		// For a leggings piece at level 1 this is
		// sum:textures/models/armors/<name>/default/<name>_2_1.png, with <name> from getName.
		String defaultTexture = "sum:textures/models/armors/" + getName() + "/default/" + getName() + "_" + layer + "_" + damageAmount + ".png"; 

		if ((entity instanceof EntityPlayer || entity instanceof EntityStand) && this.hasAlts() && stack != null) {
			// A base-suit item, whose name carries no suit key, returns the default texture before
			// the alternate loop is reached.
			if (stack.func_77973_b().func_77658_a().equals("item." + "sum" + "." + getName() + "." + onArmorType.name)) {
				return defaultTexture;
			}
			// Alternate keys come from getAltSuits in order; the civilwar chest piece at level 0
			// gets sum:textures/models/armors/<name>/civilwar/<name>_civilwar_1_0.png. If no name
			// matches, control falls through to the default below.
			for (int i = 0; i < this.getAltSuits().size(); i++) {
				if (stack.func_77973_b().func_77658_a().equals("item." + "sum" + "." + getName() + "." + this.getAltSuits().get(i).toString() + "." + onArmorType.name))
					return "sum:textures/models/armors/" + getName() + "/" + this.getAltSuits().get(i).toString() + "/" + getName() + "_" + this.getAltSuits().get(i).toString() + "_" + layer + "_" + damageAmount + ".png";
			}
			
		}
		// Players and stands fall back to the default texture; any other entity gets null.
		if (entity instanceof EntityPlayer || (entity instanceof EntityStand))  {
			return defaultTexture;
		}
		return null;
	}
	
	/**
	 * Picks a model from ClientProxy by ID, then sets part visibility and pose flags from the slot
	 * and the wearer; only players and stands receive it, every other wearer gets null.
	 */
	@SideOnly(Side.CLIENT)
    @Override
    public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot, ArmorType onArmorType) {
        
		// This new ModelBiped is kept only when the item name matches neither the base form nor
		// any alternate form; otherwise a ClientProxy model replaces it.
		ModelBiped armorModel = new ModelBiped();
		int type = ((ItemArmor) itemStack.func_77973_b()).field_77881_a;
		
		// The base suit uses model ID 99; alternates go through getAltSuitModelID, so civilwar
		// maps to 100 and nomad to 101.
		int defaultArmorModelID = 99;

		if (itemStack != null) {
			if (hasAlts()) {
				if (itemStack.func_77973_b().func_77658_a().equals("item." + "sum" + "." + getName() + "." + onArmorType.name)) {
					// The result is cast to ModelPlayer, so ClientProxy must hold a ModelPlayer
					// under each ID used here or a ClassCastException is thrown.
					armorModel = (ModelPlayer) ClientProxy.getArmorModel(defaultArmorModelID);
				}
				
				// The loop runs over every alternate without breaking; a match replaces whatever
				// model was chosen above.
				for (int i = 0; i < this.getAltSuits().size(); i++) {
					
					if (itemStack.func_77973_b().func_77658_a().equals("item." + "sum" + "." + getName() + "." + this.getAltSuits().get(i).toString() + "." + onArmorType.name)) {
						armorModel = (ModelPlayer) ClientProxy.getArmorModel(getAltSuitModelID(i));
					}
				}
				
			} else 
				armorModel = ClientProxy.getArmorModel(defaultArmorModelID);

			// Slot 0 shows only the first two parts, slot 1 the third, fourth and fifth, slot 2
			// the third, sixth and seventh, and slot 3 the sixth and seventh. Each flag is
			// assigned on every call, so no visibility from an earlier call carries over.
			if (armorModel != null) {
				armorModel.field_78116_c.field_78806_j = armorSlot == 0;
				armorModel.field_78114_d.field_78806_j = armorSlot == 0;
				armorModel.field_78115_e.field_78806_j = (armorSlot == 1) || (armorSlot == 2);
				armorModel.field_78112_f.field_78806_j = armorSlot == 1;
				armorModel.field_78113_g.field_78806_j = armorSlot == 1;
				armorModel.field_78123_h.field_78806_j = ((armorSlot == 2) || (armorSlot == 3));
				armorModel.field_78124_i.field_78806_j = ((armorSlot == 2) || (armorSlot == 3));
				// Three pose flags copy the wearer's state, and field_78118_o is cleared here so
				// it ends up true only when the bow branch below sets it.
				armorModel.field_78117_n = entityLiving.func_70093_af();
				armorModel.field_78093_q = entityLiving.func_70115_ae();
				armorModel.field_78091_s = entityLiving.func_70631_g_();
				armorModel.field_78118_o = false;
				
				// ModelPlayer instances also store the slot number in armorSlot.
				if (armorModel instanceof ModelPlayer) {
					ModelPlayer model = (ModelPlayer)armorModel;
					model.armorSlot = armorSlot;
				}
				
				if (entityLiving instanceof EntityPlayer) {
					armorModel.field_78120_m = ((EntityPlayer) entityLiving).func_82169_q(0) != null ? 1 : 0;
					armorModel.field_78120_m = ((EntityPlayer) entityLiving).func_71045_bC() != null ? 1 : 0;
					
					// While func_71057_bx is positive, the item from func_71045_bC decides the
					// pose: a block action sets field_78120_m to 3 and a bow action sets
					// field_78118_o.
					if (((EntityPlayer) entityLiving).func_71057_bx() > 0)
		            {
		                EnumAction action = ((EntityPlayer) entityLiving).func_71045_bC().func_77975_n();
		                
		                if (action == EnumAction.block)
		                {
		                	armorModel.field_78120_m = 3;
		                }
		                else if (action == EnumAction.bow)
		                {
		                	armorModel.field_78118_o = true;
		                }
		            }
					
					// When PlayerHelper.isMaskOff is true the first model part is hidden;
					// otherwise, and for every non-player wearer, it is set visible again.
					if (PlayerHelper.isMaskOff((EntityPlayer) entityLiving)) {
						armorModel.field_78116_c.field_78807_k = true;
					} else 
						armorModel.field_78116_c.field_78807_k = false;
				} else
					armorModel.field_78116_c.field_78807_k = false;
				
				// Any other living entity gets null even though the model was configured above.
				if ((entityLiving instanceof EntityPlayer || entityLiving instanceof EntityStand)) {
					return armorModel;
				}
			}
		}
		return null;
    }
	
    /**
     * Must have run before the tick, key-press and render code read the tag; onArmorTick calls it
     * every tick for each worn piece. Presence is judged by the ability1 key alone, so a tag
     * holding that key but missing another is left as it is.
     */
    public void setTags(ItemStack itemstack, EntityPlayer player, World world) {
    	
    	// Initialisation runs when the stack has no tag compound or lacks the timer keys. An
    	// existing compound is kept and the keys are added to it. Counters start at their max so nothing fires
    	// on first wear, and cooldowns start full so every ability is ready at once.
    	if (!itemstack.func_77942_o() || !itemstack.func_77978_p().func_74764_b(ability1Tag)) {
			NBTTagCompound tag = new NBTTagCompound();
			if (!itemstack.func_77942_o())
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
			itemstack.func_77978_p().func_74768_a(equipAbilityTag, equipAbilityMaxTime); 
			itemstack.func_77978_p().func_74768_a(equipAbilityCooldownTag, equipAbilityCooldownMaxTime);
			itemstack.func_77978_p().func_74768_a(utilityAbilityTag, utilityAbilityMaxTime); 
			itemstack.func_77978_p().func_74768_a(utilityAbilityCooldownTag, utilityAbilityCooldownMaxTime);
			itemstack.func_77978_p().func_74768_a(specialAbilityTag, specialAbilityMaxTime); 
			itemstack.func_77978_p().func_74768_a(specialAbilityCooldownTag, specialAbilityCooldownMaxTime);
			// CurrentAbility starts with no ability selected, so renderAbilityStatus matches none
			// of its cases and keeps the main bar at length 0.
			itemstack.func_77978_p().func_74780_a(this.versionTag, this.versionNum);
			itemstack.func_77978_p().func_74778_a("CurrentAbility", "");
			itemstack.func_77978_p().func_74778_a("CurrentGadget", "");
		}
    }

	/**
	 * Draws two vertical bars from the chest tag: a main bar for the ability named in
	 * CurrentAbility and a short bar for the special. Nothing is drawn unless the wearer check
	 * passes and the slot 2 stack has a tag.
	 */
	@Override
	@SideOnly(Side.CLIENT)
	public void renderAbilityStatus(EntityPlayer player, AbilityBarEventDisplay gui, int posX, int posY) {
		ResourceLocation statusTexture = new ResourceLocation("legends", "textures/gui/charge_bar.png");
		ResourceLocation sumIcons = new ResourceLocation("sum", "textures/gui/batgadgets/gadgetsicon.png");
		int length = 0;
		int length2 = 0;
		LegendsHelper.getCharacter(player);
		ScaledResolution scaledResolution = new ScaledResolution(gui.minecraft, gui.minecraft.field_71443_c, gui.minecraft.field_71440_d);
        int width = scaledResolution.func_78326_a();
        int height = scaledResolution.func_78328_b();
        int x = width - 23;
        int y = height - 23;
        
    	if (SuitCheckerHelper.isWearingCaptainAmerica(player)) {
    		if (player.func_82169_q(2).func_77942_o()) {
    			int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability1CooldownTag); 
    			int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability2CooldownTag); 
    			int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability3CooldownTag); 
    			int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability4CooldownTag); 
    			int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability5CooldownTag); 
    			int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.equipAbilityCooldownTag); 
    			int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.utilityAbilityCooldownTag); 
    			int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.specialAbilityCooldownTag); 
    			// Each cooldown becomes a 0 to 55 fill by its share of the max: ability2 at 100 of
    			// 200 gives 0.5 × 55 = 27.5, cut to 27. The special is scaled to 0 to 8 instead.
    			int ability1 = (int) (((float)ability1Cooldown / (float)this.ability1CooldownMaxTime) * 55f);
    			int ability2 = (int) (((float)ability2Cooldown / (float)this.ability2CooldownMaxTime) * 55f);
    			int ability3 = (int) (((float)ability3Cooldown / (float)this.ability3CooldownMaxTime) * 55f);
    			int ability4 = (int) (((float)ability4Cooldown / (float)this.ability4CooldownMaxTime) * 55f);
    			int ability5 = (int) (((float)ability5Cooldown / (float)this.ability5CooldownMaxTime) * 55f);
    			int equipAbility = (int) (((float)equipAbilityCooldown / (float)this.equipAbilityCooldownMaxTime) * 55f);
    			int utilityAbility = (int) (((float)utilityAbilityCooldown / (float)this.utilityAbilityCooldownMaxTime) * 55f);
    			int specialAbility = (int) (((float)specialAbilityCooldown / (float)this.specialAbilityCooldownMaxTime) * 8f);
    			
    			// The special is tested first and gives a main bar of length 0; a CurrentAbility
    			// value matching no cooldown key also leaves length at 0.
    			if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.specialAbilityCooldownTag)) {
    				length = 0;
    			} else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.ability1CooldownTag)) {
    				// The fill is scaled by 90/100: a full 55 gives 49.5, cut to 49, and the
    				// ability2 example of 27 gives 24.3, cut to 24.
    				length =  (int) ((ability1 / 100.0f) * 90f);
    			} else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.ability2CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.specialAbilityCooldownTag)) {
    				length =  (int) ((ability2 / 100.0f) * 90f);
    			} else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.ability3CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.specialAbilityCooldownTag)) {
    				length =  (int) ((ability3 / 100.0f) * 90f);
    			} else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.ability4CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.specialAbilityCooldownTag)) {
    				length =  (int) ((ability4 / 100.0f) * 90f);
    			} else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.ability5CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.specialAbilityCooldownTag)) {
    				length =  (int) ((ability5 / 100.0f) * 90f);
    			} else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.equipAbilityCooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.specialAbilityCooldownTag)) {
    				length =  (int) ((equipAbility / 100.0f) * 90f);
    			} else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.utilityAbilityCooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.specialAbilityCooldownTag)) {
    				length =  (int) ((utilityAbility / 100.0f) * 90f);
    			}
    			// With the special fill capped at 8, length2 is at most 7.2, cut to 7. Reaching 7
    			// needs a fill of 8, which only happens at a cooldown of 1000; 999 gives 7.992,
    			// cut to 7, and then 6.3, cut to 6.
    			length2 =  (int) ((specialAbility / 100.0f) * 90f);
    			
				gui.minecraft.func_110434_K().func_110577_a(statusTexture);
				// The top coordinate is posY - 8 - length while length is also passed as the last
				// argument, so the bar starts higher as the cooldown refills.
				gui.func_73729_b(posX + 13, posY - 8 - length, ClassColors.blue, 6, 3, length);
				GL11.glPushMatrix(); 
				gui.minecraft.func_110434_K().func_110577_a(statusTexture);
				// Green only when length2 is 7, i.e. the special is fully recharged; any shorter
				// special bar is red.
				if (length2 == 7)
					gui.func_73729_b(posX + 13, posY - 61 - length2, ClassColors.green, 6, 3, length2);
				else 
					gui.func_73729_b(posX + 13, posY - 61 - length2, ClassColors.red, 6, 3, length2);
				GL11.glPopMatrix();
    		}
    	}
	}

	/**
	 * Runs for each worn piece of a wearer of this suit. Every piece gets setTags, but only the
	 * stack that is the same object as slot 2 of func_82169_q advances the timers, so they move
	 * once per tick however many pieces are worn. The passive stat calls at the end sit outside
	 * that check and run once per worn piece.
	 */
	@Override
	public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int slot, ItemStack itemStack) {

		if (SuitCheckerHelper.isWearingCaptainAmerica(player)) {
			
			this.setTags(itemStack, player, world);

			if (itemStack == player.func_82169_q(2)) {
				int ability1 = itemStack.func_77978_p().func_74762_e(this.ability1Tag); 
				int ability1Cooldown = itemStack.func_77978_p().func_74762_e(this.ability1CooldownTag); 
				int ability2 = itemStack.func_77978_p().func_74762_e(this.ability2Tag); 
				int ability2Cooldown = itemStack.func_77978_p().func_74762_e(this.ability2CooldownTag); 
				int ability3 = itemStack.func_77978_p().func_74762_e(this.ability3Tag); 
				int ability3Cooldown = itemStack.func_77978_p().func_74762_e(this.ability3CooldownTag); 
				int ability4 = itemStack.func_77978_p().func_74762_e(this.ability4Tag); 
				int ability4Cooldown = itemStack.func_77978_p().func_74762_e(this.ability4CooldownTag); 
				int ability5 = itemStack.func_77978_p().func_74762_e(this.ability5Tag); 
				int ability5Cooldown = itemStack.func_77978_p().func_74762_e(this.ability5CooldownTag); 
				int equipAbility = itemStack.func_77978_p().func_74762_e(this.equipAbilityTag); 
				int equipAbilityCooldown = itemStack.func_77978_p().func_74762_e(this.equipAbilityCooldownTag); 
				int utilityAbility = itemStack.func_77978_p().func_74762_e(this.utilityAbilityTag); 
				int utilityAbilityCooldown = itemStack.func_77978_p().func_74762_e(this.utilityAbilityCooldownTag); 
				int specialAbility = itemStack.func_77978_p().func_74762_e(this.specialAbilityTag); 
				int specialAbilityCooldown = itemStack.func_77978_p().func_74762_e(this.specialAbilityCooldownTag); 

				
				// Cooldowns only refill when field_72995_K is false, and each stops at its max;
				// after ability2 is reset to 0 it takes 200 such ticks before a press can fire it
				// again.
				if (!world.field_72995_K) {

					if (ability1Cooldown < this.ability1CooldownMaxTime) ability1Cooldown += 1;  
					if (ability2Cooldown < this.ability2CooldownMaxTime) ability2Cooldown += 1;  
					if (ability3Cooldown < this.ability3CooldownMaxTime) ability3Cooldown += 1;  
					if (ability4Cooldown < this.ability4CooldownMaxTime) ability4Cooldown += 1;  
					if (ability5Cooldown < this.ability5CooldownMaxTime) ability5Cooldown += 1;  
					if (equipAbilityCooldown < this.equipAbilityCooldownMaxTime) equipAbilityCooldown += 1;  
					if (utilityAbilityCooldown < this.utilityAbilityCooldownMaxTime) utilityAbilityCooldown += 1;  
					if (specialAbilityCooldown < this.specialAbilityCooldownMaxTime) specialAbilityCooldown += 1;  
					
				}
				
				// Effect steps are not behind the side check. suitAbility1 set the counter to 0,
				// so this tick finds 0 < 1, runs a roll for the nomad suit or a shield throw when
				// a shield is held, and raises the counter to 1, which stops further firing. The
				// counter advances even when PlayerHelper.hasCurrentAbility is false, so such a
				// press is spent without effect.
				if (ability1 < this.ability1MaxTime) { 
					if (PlayerHelper.hasCurrentAbility(player)) {
						if (SuitCheckerHelper.isWearingCaptainAmericaNomad(player)) {
							PowersHandler.roll(player, 10);
						} else if (this.hasShield(player)) {
							PowersHandler.shieldThrow(player, 18f, 1, false);
						} 
					}
					ability1 += 1;
				}
				// Shield slice here and ramming for ability5 only fire with a held shield; without
				// one the counter still advances and the activation is used up.
				if (ability2 < this.ability2MaxTime) { 
					if (PlayerHelper.hasCurrentAbility(player)) {
						if (this.hasShield(player))
							PowersHandler.shieldSlice(player, 5);
					}
					ability2 += 1;
				}
				// Combat and, below, the uppercut need no shield, only
				// PlayerHelper.hasCurrentAbility.
				if (ability3 < this.ability3MaxTime) { 
					if (PlayerHelper.hasCurrentAbility(player)) {
						PowersHandler.combat(player, 20);
					}
					ability3 += 1;
				}
				if (ability4 < this.ability4MaxTime) { 
					if (PlayerHelper.hasCurrentAbility(player)) {
						PowersHandler.upperCut(player, 1);
					}
					ability4 += 1;
				}
				if (ability5 < this.ability5MaxTime) { 
					if (PlayerHelper.hasCurrentAbility(player)) {
						if (this.hasShield(player))
							PowersHandler.ramming(player, 5);
					}
					ability5 += 1;
				}
				if (equipAbility < this.equipAbilityMaxTime) {
					equipAbility += 1;
				}
				// The grenade also needs no shield.
				if (utilityAbility < this.utilityAbilityMaxTime) {
					if (PlayerHelper.hasCurrentAbility(player)) {
						PowersHandler.grenade(player);
					}
					utilityAbility += 1;
				}
				// The special's counter runs from 0 to 100, so its effect call repeats on each of
				// 100 chest ticks while PlayerHelper.hasCurrentAbility holds and a shield is held:
				// bold for the nomad suit, otherwise a shield throw with the last flag true.
				if (specialAbility < this.specialAbilityMaxTime) {
					if (PlayerHelper.hasCurrentAbility(player)) {
						if (this.hasShield(player))
							if (SuitCheckerHelper.isWearingCaptainAmericaNomad(player)) {
								PowersHandler.bold(player, 8);
							} else {
								PowersHandler.shieldThrow(player, 30f, 8, true);
							}
					}
					specialAbility += 1;
				}
				

				// All sixteen values are written back on every chest tick, including unchanged
				// ones, so the key-press methods and the bar read the latest counters.
				itemStack.func_77978_p().func_74768_a(this.ability1Tag, ability1);
				itemStack.func_77978_p().func_74768_a(this.ability1CooldownTag, ability1Cooldown);
				itemStack.func_77978_p().func_74768_a(this.ability2Tag, ability2);
				itemStack.func_77978_p().func_74768_a(this.ability2CooldownTag, ability2Cooldown);
				itemStack.func_77978_p().func_74768_a(this.ability3Tag, ability3);
				itemStack.func_77978_p().func_74768_a(this.ability3CooldownTag, ability3Cooldown);
				itemStack.func_77978_p().func_74768_a(this.ability4Tag, ability4);
				itemStack.func_77978_p().func_74768_a(this.ability4CooldownTag, ability4Cooldown);
				itemStack.func_77978_p().func_74768_a(this.ability5Tag, ability5);
				itemStack.func_77978_p().func_74768_a(this.ability5CooldownTag, ability5Cooldown);
				itemStack.func_77978_p().func_74768_a(this.equipAbilityTag, equipAbility);
				itemStack.func_77978_p().func_74768_a(this.equipAbilityCooldownTag, equipAbilityCooldown);
				itemStack.func_77978_p().func_74768_a(this.utilityAbilityTag, utilityAbility);
				itemStack.func_77978_p().func_74768_a(this.utilityAbilityCooldownTag, utilityAbilityCooldown);
				itemStack.func_77978_p().func_74768_a(this.specialAbilityTag, specialAbility);
				itemStack.func_77978_p().func_74768_a(this.specialAbilityCooldownTag, specialAbilityCooldown);

			}
				
			
			// Strength rises from 12 to 20 and fortitude from 3 to 5 while the bold ability is
			// active; the other passive values are fixed.
			LegendsAbilities.strength(player, AbilityHelper.isAbilityActive(player, Ability.bold) ? 20 : 12);
			LegendsAbilities.speed(player, 6, -1);
			LegendsAbilities.acrobatics(player, 3);
			LegendsAbilities.fortitude(player, AbilityHelper.isAbilityActive(player, Ability.bold) ? 5 : 3);
			LegendsAbilities.mentalDefense(player, 2);
			LegendsAbilities.regeneration(player, 1);
			LegendsAbilities.fireResistance(player, 1);
			LegendsImmunities.nausea(player);
			LegendsImmunities.wither(player);
			
			// When LegendsHelper.getTicks is a multiple of 500 the shieldThrow ability effect is
			// removed and synced, which also lifts the block on equipAbility.
			if(LegendsHelper.getTicks(player) % 500 == 0) {
				AbilityHelper.removeEffectAndSync(player, Ability.shieldThrow);
			}

		}

	}
	
	/**
	 * Always records ability1's cooldown key in CurrentAbility, so the bar switches even when
	 * nothing fires. With the cooldown at 30 or more it zeroes the run counter so the next chest
	 * tick fires the effect, and zeroes the cooldown only if the counter had reached its max of 1
	 * before this press; a second press before that tick finds the cooldown at 0 and changes
	 * nothing else.
	 */
	@Override
	public void suitAbility1(EntityPlayer player) {
		
		if (SuitCheckerHelper.isWearingCaptainAmerica(player)) {
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.ability1CooldownTag);
			int ability1 = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability1Tag); 
			int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability1CooldownTag); 
			
			if (ability1Cooldown >= this.ability1CooldownMaxTime) {
				player.func_82169_q(2).func_77978_p().func_74768_a(this.ability1Tag, 0);
				if (ability1 == this.ability1MaxTime) 
					player.func_82169_q(2).func_77978_p().func_74768_a(this.ability1CooldownTag, 0);
			}
		}
	}

	/**
	 * Same pattern as suitAbility1 with a 200-tick cooldown: pressing at cooldown 150 only updates
	 * CurrentAbility.
	 */
	@Override
	public void suitAbility2(EntityPlayer player) {
		
		if (SuitCheckerHelper.isWearingCaptainAmerica(player)) {
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.ability2CooldownTag);
			int ability2 = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability2Tag); 
			int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability2CooldownTag); 
			
			if (ability2Cooldown >= this.ability2CooldownMaxTime) {
				player.func_82169_q(2).func_77978_p().func_74768_a(this.ability2Tag, 0);
				if (ability2 == this.ability2MaxTime)
					player.func_82169_q(2).func_77978_p().func_74768_a(this.ability2CooldownTag, 0);
			}
		}
	}

	/**
	 * Same pattern with a 500-tick cooldown.
	 */
	@Override
	public void suitAbility3(EntityPlayer player) {
		
		if (SuitCheckerHelper.isWearingCaptainAmerica(player)) {
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.ability3CooldownTag);
			int ability3 = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability3Tag); 
			int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability3CooldownTag); 
			
			if (ability3Cooldown >= this.ability3CooldownMaxTime) {
				player.func_82169_q(2).func_77978_p().func_74768_a(this.ability3Tag, 0);
				if (ability3 == this.ability3MaxTime)
					player.func_82169_q(2).func_77978_p().func_74768_a(this.ability3CooldownTag, 0);
			}
		}
	}

	/**
	 * Same pattern with a 200-tick cooldown.
	 */
	@Override
	public void suitAbility4(EntityPlayer player) {
		
		if (SuitCheckerHelper.isWearingCaptainAmerica(player)) {
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.ability4CooldownTag);
			int ability4 = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability4Tag); 
			int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability4CooldownTag); 
			
			if (ability4Cooldown >= this.ability4CooldownMaxTime) {
				player.func_82169_q(2).func_77978_p().func_74768_a(this.ability4Tag, 0);
				if (ability4 == this.ability4MaxTime)
					player.func_82169_q(2).func_77978_p().func_74768_a(this.ability4CooldownTag, 0);
			}
		}
	}

	/**
	 * Same pattern with a 300-tick cooldown.
	 */
	@Override
	public void suitAbility5(EntityPlayer player) {
		
		if (SuitCheckerHelper.isWearingCaptainAmerica(player)) {
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.ability5CooldownTag);
			int ability5 = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability5Tag); 
			int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability5CooldownTag); 
			
			if (ability5Cooldown >= this.ability5CooldownMaxTime) {
				player.func_82169_q(2).func_77978_p().func_74768_a(this.ability5Tag, 0);
				if (ability5 == this.ability5MaxTime)
					player.func_82169_q(2).func_77978_p().func_74768_a(this.ability5CooldownTag, 0);
			}
		}
	}

	/**
	 * Toggles the shield item instead of using timers: adds one when the inventory lacks it and
	 * removes it otherwise, picking the nomad shield for the nomad suit. Does nothing while the
	 * shieldThrow ability is active and leaves CurrentAbility untouched.
	 */
	@Override
	public void equipAbility(EntityPlayer player) {
		
		if (SuitCheckerHelper.isWearingCaptainAmerica(player) && !AbilityHelper.isAbilityActive(player, Ability.shieldThrow)) {
			if (SuitCheckerHelper.isWearingCaptainAmericaNomad(player)) {
				if (!player.field_71071_by.func_146028_b(RegisterItemsSuperHeroes.nomadShield)) {
					player.field_71071_by.func_70441_a(new ItemStack(RegisterItemsSuperHeroes.nomadShield));
				}
				else {
					player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.nomadShield);
				}
			} else {
				if (!player.field_71071_by.func_146028_b(RegisterItemsSuperHeroes.capShield)) {
					player.field_71071_by.func_70441_a(new ItemStack(RegisterItemsSuperHeroes.capShield));
				}
				else {
					player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.capShield);
				}
			}
		}


	}

	/**
	 * Same pattern as suitAbility1 with a 100-tick cooldown.
	 */
	@Override
	public void utilityAbility(EntityPlayer player) {
		
		if (SuitCheckerHelper.isWearingCaptainAmerica(player)) {
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.utilityAbilityCooldownTag);
			int utilityAbility = player.func_82169_q(2).func_77978_p().func_74762_e(this.utilityAbilityTag); 
			int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.utilityAbilityCooldownTag); 
			
			if (utilityAbilityCooldown >= this.utilityAbilityCooldownMaxTime) {
				player.func_82169_q(2).func_77978_p().func_74768_a(this.utilityAbilityTag, 0);
				if (utilityAbility == this.utilityAbilityMaxTime)
					player.func_82169_q(2).func_77978_p().func_74768_a(this.utilityAbilityCooldownTag, 0);
			}
		}
	}

	/**
	 * Resets only when the cooldown has reached 1000. If the counter is at 100, the cooldown is
	 * zeroed too, so the effect then runs over the next 100 chest ticks while the cooldown climbs
	 * from 0 at the same time.
	 */
	@Override
	public void specialAbility(EntityPlayer player) {
		
		if (SuitCheckerHelper.isWearingCaptainAmerica(player)) {
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.specialAbilityCooldownTag);
			int specialAbility = player.func_82169_q(2).func_77978_p().func_74762_e(this.specialAbilityTag); 
			int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.specialAbilityCooldownTag); 
			
			if (specialAbilityCooldown >= this.specialAbilityCooldownMaxTime) {
				player.func_82169_q(2).func_77978_p().func_74768_a(this.specialAbilityTag, 0);
				if (specialAbility == this.specialAbilityMaxTime)
					player.func_82169_q(2).func_77978_p().func_74768_a(this.specialAbilityCooldownTag, 0);
			}
		}
	}
	
	
	/**
	 * True only when func_71045_bC returns an item and it is either shield; gates the shield-based
	 * effects in onArmorTick.
	 */
	private boolean hasShield(EntityPlayer player) {
		return (player.func_71045_bC() != null && (player.func_71045_bC().func_77973_b() == RegisterItemsSuperHeroes.capShield || player.func_71045_bC().func_77973_b() == RegisterItemsSuperHeroes.nomadShield));
	}

	@Override
	public Item getHelmet() {
		return captainAmericaHelmet;
	}

	@Override
	public Item getChestplate() {
		return captainAmericaChest;
	}

	@Override
	public Item getLeggings() {
		return captainAmericaLegs;
	}

	@Override
	public Item getBoots() {
		return captainAmericaBoots;
	}

	/**
	 * Each setter stores into the static field and returns the same item, so the latest call from
	 * any instance wins.
	 */
	@Override
	public Item setHelmetItem(Item item) {
		captainAmericaHelmet = item;
		return captainAmericaHelmet;
	}

	@Override
	public Item setChestItem(Item item) {
		captainAmericaChest = item;
		return captainAmericaChest;
	}

	@Override
	public Item setLegsItem(Item item) {
		captainAmericaLegs = item;
		return captainAmericaLegs;
	}

	@Override
	public Item setBootsItem(Item item) {
		captainAmericaBoots = item;
		return captainAmericaBoots;
	}

	/**
	 * Always true, so every hasAlts check in this class takes its alternate-suit branch.
	 */
	@Override
	public boolean hasAlts() {
		return true;
	}

	/**
	 * A new list on each call, with civilwar at index 0 and nomad at 1; getAltNames, getAltCost
	 * and getAltSuitModelID use the same indices.
	 */
	@Override
	public ArrayList getAltSuits() {
		ArrayList altSuit = new ArrayList();
		if (this.hasAlts()) {
			altSuit.add("civilwar");	
			altSuit.add("nomad");	
		}
		return altSuit;
	}
	
	/**
	 * Indices 0 and 1 give display names; any other index gives an empty string.
	 */
	@Override
	public String getAltNames(int pos) {
		String altName = "";
		
		if (pos == 0) {
			altName = "Civil War";
		}
		if (pos == 1) {
			altName = "Nomad";
		}
		return altName;
	}

	/**
	 * Index 1 costs 30 and every other index, including out-of-range ones, costs 25.
	 */
	@Override
	public int getAltCost(int pos) {
		int cost = 0;
		
		if (pos == 1) {
			cost = 30;
		} else {
			cost = 25;
		}
		return cost;
	}
	
	/**
	 * Appends to the static list on every call, so calling it twice with the same item stores it
	 * twice.
	 */
	@Override
	public ArrayList setAltSuitsItem(Item item) {
		if (this.hasAlts()) {
			altSuitItems.add(item);
		}
		return altSuitItems;
	}
	
	@Override
	public ArrayList getAltSuitsItem() {
		return altSuitItems;
	}

	/**
	 * 39 is returned only for an index other than 0 or 1, because hasAlts is always true.
	 */
	@Override
	public int getAltSuitModelID(int altPos) {
		int modelID = 39;
		if (this.hasAlts()) {
			if (altPos == 0) {
				modelID = 100;
			}
			else if (altPos == 1) {
				modelID = 101;
			}
		} 
		return modelID;
	}

	@Override
	public int getCost() {
		return 10000;
	}
	
    /**
     * Builds a new list on each call; the three-argument stacks give count then metadata, so
     * fabric is requested as 4 of type 0, 5 of type 1 and 15 of type 6.
     */
    @Override
    public List<ItemStack> getMaterials() {
		
		List<ItemStack> materials = Lists.newArrayList();
		
		materials.add(new ItemStack(RegisterItemsSuperHeroes.captainAmericaLogo));
		materials.add(new ItemStack(RegisterItemsSuperHeroes.clothStar));
		materials.add(new ItemStack(RegisterItems.fabric, 4, 0));
		materials.add(new ItemStack(RegisterItems.fabric, 5, 1));
		materials.add(new ItemStack(RegisterItems.fabric, 15, 6));
		materials.add(new ItemStack(RegisterItems.stainedLeather, 4, 1));
		materials.add(new ItemStack(RegisterItems.blackIronIngot, 3));
		materials.add(new ItemStack(Items.field_151043_k, 1));
		
		return materials;
    }
    
	@Override
	public String getAlias() {
		return "Steve Rogers";
	}

	/**
	 * Client-only because it, like getAbility1 and getSpecialAbility, checks the local client
	 * player for the nomad suit. The stat lines are fixed text; Strength 12 and Fortitude 3 match
	 * what onArmorTick applies while bold is inactive.
	 */
	@Override
	@SideOnly(Side.CLIENT)
	public ArrayList generatePowersTag() {
		ArrayList<String> powers = new ArrayList<String>();
		powers.add(LegendsChatFormat.bold + "Alter-Ego: " + LegendsChatFormat.reset + getAlias());
		powers.add(LegendsChatFormat.bold + "Class: " + LegendsChatFormat.reset + "Controller");
		powers.add(LegendsChatFormat.bold + "Health: " + LegendsChatFormat.reset + "20");
		powers.add(LegendsChatFormat.bold + "Strength: " + LegendsChatFormat.reset + "12");
		powers.add(LegendsChatFormat.bold + "Speed: " + LegendsChatFormat.reset + "6 (When Sprinting)");
		powers.add(LegendsChatFormat.bold + "Acrobatics: " + LegendsChatFormat.reset + "3");
		powers.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + "3");
		powers.add(LegendsChatFormat.bold + "Mental Defense: " + LegendsChatFormat.reset + "2");
		powers.add(LegendsChatFormat.bold + "Regeneration: " + LegendsChatFormat.reset + "1");
		powers.add(LegendsChatFormat.bold + "Fire Resistance: " + LegendsChatFormat.reset + "1");
		powers.add(LegendsChatFormat.bold + "Bulletproof " + LegendsChatFormat.reset + "(Blocking with shield)");
		powers.add(LegendsChatFormat.bold + "Ability 1: " + LegendsChatFormat.reset + this.getAbility1());
		powers.add(LegendsChatFormat.bold + "Ability 2: " + LegendsChatFormat.reset + this.getAbility2());
		powers.add("(inflicts bleeding)");
		powers.add(LegendsChatFormat.bold + "Ability 3: " + LegendsChatFormat.reset + this.getAbility3());
		powers.add(LegendsChatFormat.bold + "Ability 4: " + LegendsChatFormat.reset + this.getAbility4());
		powers.add(LegendsChatFormat.bold + "Ability 5: " + LegendsChatFormat.reset + this.getAbility5());
		powers.add(LegendsChatFormat.bold + "Equip: " + LegendsChatFormat.reset + this.getEquipAbility());
		powers.add(LegendsChatFormat.bold + "Utility: " + LegendsChatFormat.reset + this.getUtilityAbility());
		powers.add(LegendsChatFormat.bold + "Special: " + LegendsChatFormat.reset + this.getSpecialAbility());
		powers.add("");
		// Uses the same nomad check as getSpecialAbility, so the special's name and description
		// agree.
		if (SuitCheckerHelper.isWearingCaptainAmericaNomad(Minecraft.func_71410_x().field_71439_g)) {
			powers.add(LegendsChatFormat.bold + "Special Description:");
			powers.add("Cap's bravery pushes his body to exert");
			powers.add("itself beyond its normal capabilities,");
			powers.add("increasing his strength and fortitude");
			powers.add("while he temporarily becomes immune to");
			powers.add("damage.");
			powers.add("");
		} else {
			powers.add(LegendsChatFormat.bold + "Special Description:");
			powers.add("Captain America throws his mighty");
			powers.add("shield. All those who oppose his");
			powers.add("shield will yield.");
			powers.add("");
		}
		powers.add(LegendsChatFormat.bold + "Immunities:");
		powers.add("- Nausea");
		powers.add("- Wither");
		powers.add("");
		powers.add(LegendsChatFormat.bold + "Special Info:");
		powers.add("Cap's shield can be used to counter");
		powers.add("lightsaber hits.");
		return powers;
	}
	
	/**
	 * Client-only for the same reason; the nomad suit's ability1 is a roll, matching the branch in
	 * onArmorTick.
	 */
	@Override
	@SideOnly(Side.CLIENT)
	public String getAbility1() {
		if (SuitCheckerHelper.isWearingCaptainAmericaNomad(Minecraft.func_71410_x().field_71439_g)) {
			return "Roll";
		}
		return "Shield Throw";
	}

	@Override
	public String getAbility2() {
		return "Shield Slice";
	}

	@Override
	public String getAbility3() {
		return "Combat";
	}

	@Override
	public String getAbility4() {
		return "Super Uppercut";
	}
	
	@Override
	public String getAbility5() {
		return "Charging Star";
	}

	@Override
	public String getEquipAbility() {
		return "Shield";
	}

	@Override
	public String getUtilityAbility() {
		return "Grenade";
	}
	
	/**
	 * Bold for the nomad suit, matching the special's effect branch in onArmorTick.
	 */
	@Override
	@SideOnly(Side.CLIENT)
	public String getSpecialAbility() {
		if (SuitCheckerHelper.isWearingCaptainAmericaNomad(Minecraft.func_71410_x().field_71439_g)) {
			return "Bold";
		}
		return "AMERICA";
	}
	

	/**
	 * Returns a new list of fixed lines each call, already wrapped with hyphenated breaks.
	 */
	@Override
	public ArrayList getBio() {
		ArrayList<String> bio = new ArrayList<String>();
		bio.add("Cap's shield is his strongest asset. The vib-");
		bio.add("ranium shield can reduce damage as well as");
		bio.add("redirect it back. Avoid getting cornered as");
		bio.add("the combined efforts of his shield and com-");
		bio.add("bat skills can quickly take most opponents");
		bio.add("down. He is the master of combos.");
		return bio;
	}

}
