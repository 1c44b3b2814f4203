/*
 * Defines the Leatherface suit character: armor textures and models, a six-step rank ladder, eight
 * keybound abilities, passive status effects, crafting materials and codex text. Ability state
 * lives in the NBT of the armor piece in slot 2. setTags seeds timer and cooldown integers there,
 * and each key handler zeroes a timer once its cooldown is full. onArmorTick then runs the
 * matching power on the single tick that timer sits below its max, and counts cooldowns back up on
 * the server. renderAbilityStatus reads the same cooldown keys to draw recharge bars, while the
 * codex methods read rank and skill points through PlayerHelper.
 */
package com.ralnonia.horror.characters;

import com.google.common.collect.Lists;
import com.ralnonia.horror.items.RegisterItemsHorror;
import com.ralnonia.horror.items.weapons.ItemChainsaw;
import com.ralnonia.horror.items.weapons.ItemMallet;
import com.ralnonia.horror.management.HorrorCreativeTabs;
import com.ralnonia.horror.management.INecronomicon;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.classpowers.ClassAbility;
import com.ralnonia.legends.abilities.status.StatusAbility;
import com.ralnonia.legends.abilities.status.StatusSinistry;
import com.ralnonia.legends.abilities.timed.TimedAbility;
import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.handlers.AbilityBarEventDisplay;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.items.RegisterItems;
import com.ralnonia.legends.legacy.LegacyRegistry;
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
import com.ralnonia.legends.management.interfaces.IGroundCharacter;
import com.ralnonia.legends.management.interfaces.IKiller;
import com.ralnonia.legends.management.interfaces.IRoleType;
import com.ralnonia.legends.management.interfaces.ITerror;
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
 * Per-player progress is kept in LegendsProperties and per-suit timers in the slot-2 piece's NBT,
 * so the instance itself holds only fixed settings and key names; the item fields and lists are
 * static and shared by every instance.
 */
public class Leatherface extends LegendsCharacter implements IKiller, IRoleType, INecronomicon, IGroundCharacter, ITerror 
{
	
    // Items //
	
	public static Item leatherfaceHelmet;
	/**
	 * The four piece items are stored by the set...Item methods and read back by the matching
	 * getters; being static, the last value stored is seen by all instances.
	 */
	public static Item leatherfaceChest;
	public static Item leatherfaceLegs;
	public static Item leatherfaceBoots;
	/**
	 * These lists grow only in setAltSuitsItem and setBlueprintItem, and only while hasAlts is
	 * true, which it never is in this class, so both stay empty.
	 */
	public static ArrayList altSuitItems = new ArrayList();
	public static ArrayList altBlueprintItems = new ArrayList();
	
	
	// VARIABLES //
	
	// Name/Suit Type Variables
	
	// Returns internal name (used by code and command execution); cannot have spaces, keep lowercase
	@Override
	public String getName() {return "leatherface";}
	// Sets the displayed name on GUIs
	@Override
	public String getDisplayName() {return "Leatherface";}
	// Tier level (heavy, medium, light)
	@Override
	public int getTier(EntityPlayer player, String alt) {return 3;}
	// Defense level (determines the overall defense double)
	@Override
	public double getDefense() {return SuitDefenseTypes.medium;}
	// Loads suit info (durability, defense, etc)
	@Override
	public SuitInfo getSuitInfo()
	{
		// Medium durability with the ratio defense setting and no enchant setting, matching the
		// medium defense returned by getDefense.
		return new SuitInfo(LegendsDurability.mediumDur, SuitDefenseTypes.ratio, SuitDefenseTypes.noEnchant);
	}	
	// Rank //
	@Override
	public int getRank(EntityPlayer player) {return LegendsProperties.RANK_LEATHERFACE.get(player);}
	/**
	 * Returns the property handle itself, not a count; rankUp calls get(player) on it to obtain
	 * the number of points.
	 */
	@Override
	public LegendsProperties getSkillPoints(EntityPlayer player) {return LegendsProperties.SKILLPTS_LEATHERFACE;}
	@Override
	public void rankUp(EntityPlayer player)
	{
		// Rank tops out at 6, so a player already at 6 is left unchanged and keeps all skill
		// points.
		if (this.getRank(player) + 1 <= 6) 
		{
			// A balance exactly equal to the next rank's cost is enough to rank up.
			if ((Integer) this.getSkillPoints(player).get(player) >= PlayerHelper.getCharacterRankUpCost(player, this.getRank(player) + 1))
			{
					// The cost is deducted before the new rank is stored, because every getRank
					// call reads the live value: at rank 3 the rank-4 cost is taken and rank
					// becomes 4, whereas storing the rank first would make this line charge the
					// rank-5 cost.
					LegendsProperties.SKILLPTS_LEATHERFACE.incr(player, -(PlayerHelper.getCharacterRankUpCost(player, this.getRank(player) + 1)));
				LegendsProperties.RANK_LEATHERFACE.set(player, this.getRank(player) + 1);
			}
		} 
	}

	
	// ------------------------ //
	
	
	// Tab this suit is in Creative Inventory (can be null)
	@Override
	public CreativeTabs getCreativeTab() {return HorrorCreativeTabs.suitsTab;}
	// Class ability from suit
	@Override
	public ClassAbility getClassAbility(EntityPlayer player) {return ClassAbility.marauder;}
	// Contains melee weapons (weapons can be any, write "new ItemStack(RegisterItems.item, 1)" for custom weapons)
	@Override
	public ArrayList getProperWeapons(EntityPlayer player)
	{
		 // A new list on every call, holding a single chainsaw stack of size one, so callers may
		 // change it without affecting later calls.
		 ArrayList<ItemStack> weapons = new ArrayList();
		 
		 weapons.add(new ItemStack(RegisterItemsHorror.chainsaw));
		 
		 return weapons;
    }
	
	
	// RENDER SUIT //
	
	// Returns icon index based on suit piece
	@Override
	public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity)
	{
		// Leggings use texture layer 2; every other piece uses layer 1.
		int layer = ((onArmorType != ArmorType.LEGGINGS) ? 1 : 2);
		// Wear stage from damage against max damage, using integer division: for a max of 400 the
		// cut-offs are 300 and 200, so damage 301 gives stage 2, damage 250 gives stage 1 and
		// damage 200 gives stage 0.
		int damageAmount = (stack.func_77960_j() > (stack.func_77958_k()/2 + stack.func_77958_k()/4) ? 2 : 
				(stack.func_77960_j() > (stack.func_77958_k()/2) ? 1 : 0));
		// For leggings at stage 1 this builds
		// horror:textures/models/armors/leatherface/default/leatherface_2_1.png; the same name
		// pattern is expected for every layer and stage.
		String defaultTexture = "horror:textures/models/armors/" + this.getName() + "/default/" + this.getName() + "_" + layer + "_" + damageAmount + ".png";
		// hasAlts returns false here, so this whole block is skipped and the check after it alone
		// chooses between the default texture and null.
		if (LegendsRenderHelper.canRenderArmor(entity) && this.hasAlts())
		{
			
			if (stack != null)
			{
				// The default piece is recognised by an unlocalized name of the form
				// item.legendshorror.<name>.<armor type name>.
				if (stack.func_77973_b().func_77658_a().equals("item.legendshorror." + this.getName() + "." + onArmorType.name))
				{
					return defaultTexture;
				}
				
				for (int i = 0; i < this.getAltSuits().size(); i++)
				{
					// Alt pieces would carry the alt name between the character name and the armor
					// type and get a texture from that alt's own folder; with getAltSuits empty,
					// this loop has no iterations.
					if (stack.func_77973_b().func_77658_a().equals("item.legendshorror." + this.getName() + "." + this.getAltSuits().get(i).toString() + "." + onArmorType.name))
					{
						return "horror:textures/models/armors/" + this.getName() + "/" + this.getAltSuits().get(i).toString() + "/" + this.getName() + "_" + this.getAltSuits().get(i).toString() + "_" + layer + "_" + damageAmount + ".png";
					}
				}
			}
		} if (LegendsRenderHelper.canRenderArmor(entity))
		{
			// Any entity allowed to render armor gets the default texture; a null return covers
			// entities that may not render it.
			return defaultTexture;
		} else 
		{
			return null;
		}
	}

	// Contains model data, only accessed client side
	@SideOnly(Side.CLIENT)
	@Override
	public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot, ArmorType onArmorType)
	{
		ModelBiped armorModel = new ModelBiped();
		int type = ((ItemArmor)itemStack.func_77973_b()).field_77881_a;
		// Model ID passed to ClientProxy for the default suit; alt pieces would instead use
		// getAltSuitModelID.
		int defaultArmorModelID = 18;
		
		if (itemStack != null)
		{
			// With hasAlts false, control always takes the else branch below and loads the default
			// model ID.
			if (this.hasAlts())
			{
				if (itemStack.func_77973_b().func_77658_a().equals("item.legendshorror." + this.getName() + "." + onArmorType.name))
				{
					armorModel = (ModelPlayer) ClientProxy.getArmorModel(defaultArmorModelID);
				}
				
				for (int i = 0; i < this.getAltSuits().size(); i++)
				{
					if (itemStack.func_77973_b().func_77658_a().equals("item.legendshorror." + this.getName() + "." + this.getAltSuits().get(i).toString() + "." + onArmorType.name))
					{
						// A later match in this loop would overwrite an earlier one, so the last
						// matching alt decides the model.
						armorModel = (ModelPlayer) ClientProxy.getArmorModel(this.getAltSuitModelID(i));
					}
				}
			} else
			{
				armorModel = ClientProxy.getArmorModel(defaultArmorModelID);
			}
			
			// If ClientProxy yields no model for the ID, the method returns null rather than an
			// empty biped.
			if (armorModel != null)
	        {
	            // Part visibility follows armorSlot: slot 0 shows the first two parts, slot 1 the
	            // third to fifth, slot 2 the third and the last two, slot 3 the last two; a slot
	            // outside 0 to 3 shows none.
	            armorModel.field_78116_c.field_78806_j = armorSlot == 0;
	            armorModel.field_78114_d.field_78806_j = armorSlot == 0;
	            armorModel.field_78115_e.field_78806_j = armorSlot == 1 || armorSlot == 2;
	            armorModel.field_78112_f.field_78806_j = armorSlot == 1;
	            armorModel.field_78113_g.field_78806_j = armorSlot == 1;
	            armorModel.field_78123_h.field_78806_j = armorSlot == 2 || armorSlot == 3;
	            armorModel.field_78124_i.field_78806_j = armorSlot == 2 || armorSlot == 3;
	            // Three pose flags are copied from the entity on each call and the bow flag is
	            // cleared, so the held-item checks below start from a known state.
	            armorModel.field_78117_n = entityLiving.func_70093_af();
	            armorModel.field_78093_q = entityLiving.func_70115_ae();
	            armorModel.field_78091_s = entityLiving.func_70631_g_();
	            armorModel.field_78118_o = false;
	            // Only a ModelPlayer carries an armorSlot field; a plain ModelBiped skips this
	            // step.
	            if (armorModel instanceof ModelPlayer) {
	            	ModelPlayer model = (ModelPlayer) armorModel;
	            	model.armorSlot = armorSlot;
	            }
	            
	            if (entityLiving instanceof EntityPlayer)
	            {
	            	armorModel.field_78120_m = (((EntityPlayer)entityLiving).func_82169_q(0) != null ? 1 : 0);
	            	armorModel.field_78120_m = (((EntityPlayer)entityLiving).func_71045_bC() != null ? 1 : 0);
	            	
	                // While the counter read from the player is above zero, the held item's use
	                // action takes over: block sets the held-item value to 3 and bow sets the bow
	                // flag.
	                if (((EntityPlayer)entityLiving).func_71057_bx() > 0) {
	                        EnumAction enumaction = ((EntityPlayer)entityLiving).func_71045_bC().func_77975_n();
	                        if (enumaction == EnumAction.block) {
	                                armorModel.field_78120_m = 3;
	                        }
	                        else if (enumaction == EnumAction.bow) {
	                                armorModel.field_78118_o = true;
	                        }
	                }
	            } else if (entityLiving instanceof EntityLivingBase)
	            {
	            	 // A living entity that is not a player shows a held item when its equipment
	            	 // slot 0 holds a stack.
	            	 armorModel.field_78120_m = (entityLiving.func_71124_b(0) != null ? 1 : 0);
	            } else armorModel.field_78120_m = 0;

	            // The same render gate as getArmorIconName is checked last, so the model is fully
	            // set up but discarded when the entity may not render armor.
	            if (LegendsRenderHelper.canRenderArmor(entityLiving))
	            {
	            	return armorModel;
	            } else
	            {
	            	return null;
	            }
	        } else
	        {
	        	return null;
	        }
		} else return null;
	}

	
	// CHARACTER ABILITIES //
	
	// Gives character abilities and meter data
	public void setTags(ItemStack itemstack, EntityPlayer player, World w)
	{
		
		// Runs only for a stack without the version key; its other tags are kept. Timers start at
		// their max, so nothing fires. Cooldowns also start at their max, so every ability can be
		// used at once.
		if (itemstack.func_77942_o() == false || !itemstack.func_77978_p().func_74764_b(versionTag))
		{
			// The new compound is attached only when the stack has none; otherwise the existing
			// compound, with any other keys it holds, is written into in place.
			NBTTagCompound tag = new NBTTagCompound();
			if (!itemstack.func_77942_o()) itemstack.func_77982_d(tag);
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
			itemstack.func_77978_p().func_74768_a(specialAbilityTag, specialAbilityMaxTime);//Time elapsed since use
			itemstack.func_77978_p().func_74768_a(specialAbilityCooldownTag, specialAbilityCooldownMaxTime);
			
			// The version key is written last, and its presence alone decides whether this block
			// runs again, so a stack that already has it keeps whatever other values it carries.
			itemstack.func_77978_p().func_74780_a(versionTag, versionNum);
			// CurrentAbility is created here; each key handler later overwrites it with that
			// ability's cooldown key name.
			itemstack.func_77978_p().func_74778_a("CurrentAbility", "");
		}
	}
	
	/**
	 * A timer max of 1 means a triggered power runs on exactly one tick. Cooldown maxima are
	 * counted in ticks at 20 per second; the 2.5-second values need the int cast, which gives 50.
	 */
	private int ability1MaxTime = 1; private int ability1CooldownMaxTime = (int) (20 * 2.5);
	private int ability2MaxTime = 1; private int ability2CooldownMaxTime = 20 * 15;
	private int ability3MaxTime = 1; private int ability3CooldownMaxTime = 20 * 20;
	private int ability4MaxTime = 1; private int ability4CooldownMaxTime = (int) (20 * 2.5);
	private int ability5MaxTime = 1; private int ability5CooldownMaxTime = 20 * 20;
	
	/**
	 * Equip, utility and special cooldowns are given directly in ticks: 10, 200 and 1000, that is
	 * half a second, ten seconds and fifty seconds.
	 */
	private int equipAbilityMaxTime = 1; private int equipAbilityCooldownMaxTime = 10;
	private int utilityAbilityMaxTime = 1; private int utilityAbilityCooldownMaxTime = 200;
	private int specialAbilityMaxTime = 1; private int specialAbilityCooldownMaxTime = 1000;
	
	/**
	 * setTags writes this key and value to mark a stack as initialised.
	 */
	private String versionTag = "Version";
	private double versionNum = 8.61;
	
	/**Ability name tags*/
	
	private String ability1Tag = "ability1";
	/**
	 * Timer and cooldown key names used in the NBT; each cooldown name is also the value a key
	 * handler stores under CurrentAbility.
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

	
	/**END**/
	
	/** While Worn **/
	@SideOnly(Side.CLIENT)
	@Override
	public void renderAbilityStatus(EntityPlayer player, AbilityBarEventDisplay gui, int posX, int posY)
	{
		// The texture is bound again before every bar below, so any other binding made between
		// draws does not affect the bars.
		ResourceLocation statusTexture = new ResourceLocation("legends", "textures/gui/charge_bar.png");
		
		// Each bar height starts at zero and is set only inside the wearing and tag checks, so
		// nothing is drawn otherwise.
		int length1 = 0;//0
		int length2 = 0;//1
		int length3 = 0;//2
		int length4 = 0;//3
		int length5 = 0;//4
		int length6 = 0;//5
		int length7 = 0;//6
		int length8 = 0;//7
		
		LegendsHelper.getCharacter(player);
        final ScaledResolution resolution = new ScaledResolution(gui.minecraft, gui.minecraft.field_71443_c, gui.minecraft.field_71440_d);
        final int width = resolution.func_78326_a();
        final int height = resolution.func_78328_b();
        final int x = width-23;
        final int y = height-23;
       
        // Needs the suit worn and a tag on the slot-2 piece, because that is where onArmorTick
        // keeps the counters.
        if (SuitCheckerHelper.isWearingLeatherface(player))
        	{
        	if (player.func_82169_q(2).func_77942_o())
        	{
        		int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
        		int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);
        		int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
        		int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);
        		int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);
        		
        		int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);
        		int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
        		int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);
        		
        		/**Offsets*/
        		int ability1 = (int)(((float)ability1Cooldown / (float)ability1CooldownMaxTime) * 5f);
        		// Each cooldown becomes a fill step from 0 to 5, or 0 to 8 for the special bar,
        		// truncated: ability 1 at 25 of 50 ticks gives (int)(0.5 * 5) = 2.
        		int ability2 = (int)(((float)ability2Cooldown / (float)ability2CooldownMaxTime) * 5f);
        		int ability3 = (int)(((float)ability3Cooldown / (float)ability3CooldownMaxTime) * 5f);
        		int ability4 = (int)(((float)ability4Cooldown / (float)ability4CooldownMaxTime) * 5f);
        		int ability5 = (int)(((float)ability5Cooldown / (float)ability5CooldownMaxTime) * 5f);
        		int equipAbility = (int)(((float)equipAbilityCooldown / (float)equipAbilityCooldownMaxTime) * 5f);
        		int utilityAbility = (int)(((float)utilityAbilityCooldown / (float)utilityAbilityCooldownMaxTime) * 5f);
        		int specialAbility = (int)(((float)specialAbilityCooldown / (float)specialAbilityCooldownMaxTime) * 8f);
        		
        		// Steps are scaled by 90/100 and truncated to pixels: step 2 gives (int)1.8 = 1,
        		// and a full step of 5 gives (int)4.5 = 4.
        		length1 = (int)((ability1 / 100f)*90f);
        		length2 = (int)((ability2 / 100f)*90f);
        		length3 = (int)((ability3 / 100f)*90f);
        		length4 = (int)((ability4 / 100f)*90f);
        		length5 = (int)((ability5 / 100f)*90f);
        		length6 = (int)((equipAbility / 100f)*90f);
        		length7 = (int)((utilityAbility / 100f)*90f);
        		length8 = (int)((specialAbility / 100f)*90f);
        		
        		// Each bar is drawn at x posX+13 with its y reduced by its own length, so it grows
        		// upward from a fixed bottom edge; those edges step 8 pixels apart, from posY-54
        		// for ability 1 down to posY-6 for the utility bar.
        		GL11.glPushMatrix();
	            gui.minecraft.func_110434_K().func_110577_a( statusTexture );
	            gui.func_73729_b(posX+13, posY-54-length1, ClassColors.red, 6, 3, length1);
	            GL11.glPopMatrix();
	            
	            GL11.glPushMatrix();
	            gui.minecraft.func_110434_K().func_110577_a( statusTexture );
	            gui.func_73729_b(posX+13, posY-46-length2, ClassColors.red, 6, 3, length2);
	            GL11.glPopMatrix();
	            
	            GL11.glPushMatrix();
	            gui.minecraft.func_110434_K().func_110577_a( statusTexture );
	            gui.func_73729_b(posX+13, posY-38-length3, ClassColors.red, 6, 3, length3);
	            GL11.glPopMatrix();
	            
	            GL11.glPushMatrix();
	            gui.minecraft.func_110434_K().func_110577_a( statusTexture );
	            gui.func_73729_b(posX+13, posY-30-length4, ClassColors.red, 6, 3, length4);
	            GL11.glPopMatrix();
	            
	            GL11.glPushMatrix();
	            gui.minecraft.func_110434_K().func_110577_a( statusTexture );
	            gui.func_73729_b(posX+13, posY-22-length5, ClassColors.red, 6, 3, length5);
	            GL11.glPopMatrix();
	            
	            GL11.glPushMatrix();
	            gui.minecraft.func_110434_K().func_110577_a( statusTexture );
	            gui.func_73729_b(posX+13, posY-14-length6, ClassColors.red, 6, 3, length6);
	            GL11.glPopMatrix();
	            
	            GL11.glPushMatrix();
	            gui.minecraft.func_110434_K().func_110577_a( statusTexture );
	            gui.func_73729_b(posX+13, posY-6-length7, ClassColors.red, 6, 3, length7);
	            GL11.glPopMatrix();
	            
	            GL11.glPushMatrix();
	            gui.minecraft.func_110434_K().func_110577_a( statusTexture );
	            // The special bar turns green only at a full cooldown: 1000 of 1000 gives step 8
	            // and length (int)7.2 = 7, while 999 gives step 7 and length 6, drawn red. Its
	            // bottom edge sits at posY-61, above the other bars.
	            if (length8 == 7)
	            {
	            	gui.func_73729_b(posX+13, posY-61-length8, ClassColors.green, 6, 3, length8);
	            } else 
	            {
	            	gui.func_73729_b(posX+13, posY-61-length8, ClassColors.red, 6, 3, length8);
	            }
	            GL11.glPopMatrix();
        	}
        	
        }
	}
	
	@Override
	public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side l, int slot, ItemStack itemStack)
	{
		if (SuitCheckerHelper.isWearingLeatherface(player))
		{
			// Every worn piece passes through setTags, so any piece lacking the version key gets
			// the full tag set.
			setTags(itemStack, player, world);
			
			/**START - NBT Data Structure**/
				
			if (itemStack == player.func_82169_q(2))
			{
				
				// Only the piece that is the very object in armor slot 2 runs this block, so the
				// counters advance once per tick however many pieces tick. The values are read
				// into locals, changed, and written back together at the end.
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
						
				// Cooldowns climb by one per tick on the server only and stop at their max:
				// ability 2 takes 300 ticks to refill after a key handler zeroes it.
				if (!world.field_72995_K)
				{
					if (ability1Cooldown < ability1CooldownMaxTime)
					{
						ability1Cooldown ++;
					}
					if (ability2Cooldown < ability2CooldownMaxTime)
					{
						ability2Cooldown ++;
					}
					if (ability3Cooldown < ability3CooldownMaxTime)
					{
						ability3Cooldown ++;
					}
					if (ability4Cooldown < ability4CooldownMaxTime)
					{
						ability4Cooldown ++;
					}
					if (ability5Cooldown < ability5CooldownMaxTime)
					{
						ability5Cooldown ++;
					}
					
					if (equipAbilityCooldown < equipAbilityCooldownMaxTime)
					{
						equipAbilityCooldown ++;
					}
					if (utilityAbilityCooldown < utilityAbilityCooldownMaxTime)
					{
						utilityAbilityCooldown ++;
					}
					if (specialAbilityCooldown < specialAbilityCooldownMaxTime)
					{
						specialAbilityCooldown ++;
					}
				}
				
				/**END**/
				
				/**Powers*/
				
				if (ability1 < ability1MaxTime && hasChainsaw(player))// Saw Mode
				{
					// A timer at 0 means a key handler has just triggered it. The power fires only
					// when PlayerHelper.hasCurrentAbility agrees, then the timer returns to 1 so
					// it fires once. Saw mode also needs the chainsaw held at tick time; without
					// it, the timer stays at 0 and fires on the first tick the chainsaw is held.
					if (PlayerHelper.hasCurrentAbility(player))
					{
						PowersHandler.chainsawMode(player);
					}
					ability1 ++;//Increment Ability Time by one
				}
				
				if (ability2 < ability2MaxTime)// Wall Break
				{
					// Wall Break has no weapon condition at tick time; the true argument is passed
					// unchanged to PowersHandler.
					if (PlayerHelper.hasCurrentAbility(player))
					{
						PowersHandler.wallBreak(player, true);
					}
					
					ability2 ++;//Increment Ability Time by one
				}
				
				if (ability3 < ability3MaxTime)// Butcher
				{
					if (PlayerHelper.hasCurrentAbility(player))
					{
						// Butcher spends its timer even when the mallet is not held at tick time;
						// only the power call is skipped.
						if (hasHammer(player))
						{
							PowersHandler.butcher(player, 5);
						}
					}
					ability3 ++;//Increment Ability Time by one
				}
				
				if (ability4 < ability4MaxTime)// Block
				{
					if (PlayerHelper.hasCurrentAbility(player))
					{
						// Block is started as a timed ability for the player instead of going
						// through PowersHandler.
						TimedAbility.block.start(player, 1);
					}
					ability4 ++;//Increment Ability Time by one
				}
				
				if (ability5 < ability5MaxTime)// Spinning Saw
				{
					if (PlayerHelper.hasCurrentAbility(player))
					{
						PowersHandler.spinningSaw(player, 10);
					}
						
					ability5 ++;//Increment Ability Time by one
				}
				
				/**Equips Ability & Special Ability**/
				
				if (equipAbility < equipAbilityMaxTime)
				{
					if (PlayerHelper.hasCurrentAbility(player))
					{
						// The equip key fires both weapon powers on the same tick.
						PowersHandler.chainsaw(player);
						PowersHandler.mallet(player);
					}
					
					equipAbility ++;
				}
				
				if (utilityAbility < utilityAbilityMaxTime)
				{
					if (PlayerHelper.hasCurrentAbility(player))
					{
						PowersHandler.gutSlice(player, 2);
					}
					
					utilityAbility ++;
				}
				
				if (specialAbility < specialAbilityMaxTime)
				{
					if (PlayerHelper.hasCurrentAbility(player))
					{
						PowersHandler.massacre(player, 10);
					}
					
					specialAbility ++;
				}
				
				// All sixteen values are written back: timers on both sides, and cooldowns as
				// counted above, which changed only on the server.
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
			
			/**Status Abilities**/
			
			// ABILITIES //
			
			StatusAbility.strength.run(player, 2);
			// The passive effects run on every call while the suit is worn, not only for the
			// slot-2 piece; the amplifiers match those shown in the codex: strength 2, speed 2,
			// jump boost 1 and sinistry 1.
			StatusAbility.speed.run(player, 2, -1);
			StatusAbility.jumpBoost.run(player, 1);
			
			// Fortitude 5 and terror 20 repeat numbers that generatePowersTag prints as fixed
			// text, so a change here needs the same change there.
			LegendsAbilities.fortitude(player, 5);//Damage reduction and etc
			LegendsAbilities.terror(player, 20);
			StatusSinistry.sinistry.run(player, 1);
			
		}
	}
	
	private boolean hasChainsaw(EntityPlayer player)
	{
		// Checks for a null held item first; any subclass of ItemChainsaw also counts.
		return (player.func_71045_bC() != null) && (player.func_71045_bC().func_77973_b() instanceof ItemChainsaw);
	}
	
	private boolean hasHammer(EntityPlayer player)
	{
		// Same test as hasChainsaw, but for ItemMallet, which the messages call the sledgehammer.
		return (player.func_71045_bC() != null) && (player.func_71045_bC().func_77973_b() instanceof ItemMallet);
	}
	
	
	/** ON KEYBIND PRESS **/
	
	@Override
	public void suitAbility1(EntityPlayer player)
	{
		// Every key handler below follows one pattern. It records CurrentAbility, and only when
		// the cooldown is full it zeroes the timer so the next onArmorTick fires the power. The
		// cooldown is zeroed only if the timer was still at its max of 1, so a second press before
		// that tick leaves the cooldown untouched.
		if (SuitCheckerHelper.isWearingLeatherface(player))
		{
			if (hasChainsaw(player))
			{
				// Refused while any of butcher, block, spinning saw or gut slice is above 0;
				// massacre is not checked for this ability.
				if (LegendsProperties.BUTCHER.get(player) <= 0 && LegendsProperties.BLOCK.get(player) <= 0 && LegendsProperties.SPINNING_SAW.get(player) <= 0 
						&& LegendsProperties.GUT_SLICE.get(player) <= 0)
				{
					// CurrentAbility is updated even when the cooldown below turns out not to be
					// ready.
					player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability1CooldownTag);
					
					int ability1 = player.func_82169_q(2).func_77978_p().func_74762_e(ability1Tag);
					int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
					// With a cooldown max of 50, a press at 49 ticks does nothing; a press at 50
					// fires the power on the next tick and the refill restarts from 0.
					if (ability1Cooldown >= ability1CooldownMaxTime)
					{
						
						player.func_82169_q(2).func_77978_p().func_74768_a(ability1Tag, 0);
						if (ability1 == ability1MaxTime){
							player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 0);
						}
						
					}
				} else
				{
					// Refusal messages are sent only on the server, so the player sees a single
					// copy.
					if (!player.field_70170_p.field_72995_K)
						player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
				}
			} else {
				if (!player.field_70170_p.field_72995_K)
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Must have chainsaw equipped."));
			}
		}
	}

	@Override
	public void suitAbility2(EntityPlayer player)
	{
		if (SuitCheckerHelper.isWearingLeatherface(player))
		{
			// Wall Break needs rank 3 unless ranks are bypassed; the rank comes from PlayerHelper,
			// not from this class's getRank.
			if (PlayerHelper.getCharacterRank(player) < 3 && !PlayerHelper.areCharacterRanksBypassed(player))
			{
				PlayerHelper.sendUnlearnedAbilityMessage(player);
			} else
			{
				// Uses the same four locks as saw mode.
				if (LegendsProperties.BUTCHER.get(player) <= 0 && LegendsProperties.BLOCK.get(player) <= 0 && LegendsProperties.SPINNING_SAW.get(player) <= 0 
						&& LegendsProperties.GUT_SLICE.get(player) <= 0)
				{
					player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability2CooldownTag);
					
					int ability2 = player.func_82169_q(2).func_77978_p().func_74762_e(ability2Tag);
					int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);
					if (ability2Cooldown >= ability2CooldownMaxTime)
					{
						
						player.func_82169_q(2).func_77978_p().func_74768_a(ability2Tag, 0);
						if (ability2 == ability2MaxTime){
							player.func_82169_q(2).func_77978_p().func_74768_a(ability2CooldownTag, 0);
						}
						
					}
				} else
				{
					if (!player.field_70170_p.field_72995_K)
						player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
				}
			} 
		}
	}

	@Override
	public void suitAbility3(EntityPlayer player)
	{
		if (SuitCheckerHelper.isWearingLeatherface(player))
		{
			// Butcher checks for the mallet here and again when onArmorTick runs the power.
			if (hasHammer(player))
			{
				// Locked out by block, spinning saw, massacre or gut slice; butcher is not in its
				// own list.
				if (LegendsProperties.BLOCK.get(player) <= 0 && LegendsProperties.SPINNING_SAW.get(player) <= 0 && LegendsProperties.MASSACRE.get(player) <= 0 
						&& LegendsProperties.GUT_SLICE.get(player) <= 0)
				{
					player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability3CooldownTag);
					
					int ability3 = player.func_82169_q(2).func_77978_p().func_74762_e(ability3Tag);
					int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
					if (ability3Cooldown >= ability3CooldownMaxTime)
					{
						
						player.func_82169_q(2).func_77978_p().func_74768_a(ability3Tag, 0);
						if (ability3 == ability3MaxTime){
							player.func_82169_q(2).func_77978_p().func_74768_a(ability3CooldownTag, 0);
						}
						
					}
				} else
				{
					if (!player.field_70170_p.field_72995_K)
						player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
				}
			} else {
				if (!player.field_70170_p.field_72995_K)
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Must have sledgehammer equipped."));
			}
		}
	}

	@Override
	public void suitAbility4(EntityPlayer player)
	{
		if (SuitCheckerHelper.isWearingLeatherface(player))
		{
			// Block needs rank 2 unless ranks are bypassed.
			if (PlayerHelper.getCharacterRank(player) < 2 && !PlayerHelper.areCharacterRanksBypassed(player))
			{
				PlayerHelper.sendUnlearnedAbilityMessage(player);
			} else
			{
				// Only three locks: butcher, spinning saw and gut slice; massacre is not checked
				// here.
				if (LegendsProperties.BUTCHER.get(player) <= 0 && LegendsProperties.SPINNING_SAW.get(player) <= 0 && LegendsProperties.GUT_SLICE.get(player) <= 0)
				{
					player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability4CooldownTag);
					int ability4 = player.func_82169_q(2).func_77978_p().func_74762_e(ability4Tag);
					int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);
					if (ability4Cooldown >= ability4CooldownMaxTime)
					{
						
						player.func_82169_q(2).func_77978_p().func_74768_a(ability4Tag, 0);
						if (ability4 == ability4MaxTime){
							player.func_82169_q(2).func_77978_p().func_74768_a(ability4CooldownTag, 0);
						}
						
					}
				} else
				{
					if (!player.field_70170_p.field_72995_K)
						player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
				}
			}
		}
	}

	@Override
	public void suitAbility5(EntityPlayer player)
	{
		if (SuitCheckerHelper.isWearingLeatherface(player))
		{
			// Spinning Saw needs rank 4 unless ranks are bypassed.
			if (PlayerHelper.getCharacterRank(player) < 4 && !PlayerHelper.areCharacterRanksBypassed(player))
			{
				PlayerHelper.sendUnlearnedAbilityMessage(player);
			} else
			{
				// Needs the chainsaw held and ItemChainsaw.isActive true for it; the short-circuit
				// && means isActive is never called on a null or non-chainsaw item.
				if (hasChainsaw(player) && ItemChainsaw.isActive(player.func_71045_bC()))
				{
					// Locked out by butcher, block, massacre or gut slice.
					if (LegendsProperties.BUTCHER.get(player) <= 0 && LegendsProperties.BLOCK.get(player) <= 0 && LegendsProperties.MASSACRE.get(player) <= 0 
							&& LegendsProperties.GUT_SLICE.get(player) <= 0)
					{
						player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability5CooldownTag);
						
						int ability5 = player.func_82169_q(2).func_77978_p().func_74762_e(ability5Tag);
						int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);
						if (ability5Cooldown >= ability5CooldownMaxTime)
						{
							
							player.func_82169_q(2).func_77978_p().func_74768_a(ability5Tag, 0);
							if (ability5 == ability5MaxTime){
								player.func_82169_q(2).func_77978_p().func_74768_a(ability5CooldownTag, 0);
							}
							
						}
					} else
					{
						if (!player.field_70170_p.field_72995_K)
							player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
					}
				}  else {
					if (!player.field_70170_p.field_72995_K)
						player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Chainsaw must be equipped and active."));
				}
			}
		}
	}

	@Override
	public void equipAbility(EntityPlayer player)
	{
		if (SuitCheckerHelper.isWearingLeatherface(player))
		{
			// The equip key has no rank, weapon or lock checks; with its 10-tick cooldown it can
			// fire every half second.
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", equipAbilityCooldownTag);
			
			int equipAbility = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityTag);
			int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);
			if (equipAbilityCooldown >= equipAbilityCooldownMaxTime)
			{
				
				player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityTag, 0);
				if (equipAbility == equipAbilityMaxTime){
					player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityCooldownTag, 0);
				}
				
			}
		}
	}

	@Override
	public void utilityAbility(EntityPlayer player)
	{
		if (SuitCheckerHelper.isWearingLeatherface(player))
		{
			// Gut Slice needs rank 5 unless ranks are bypassed, plus an active chainsaw.
			if (PlayerHelper.getCharacterRank(player) < 5 && !PlayerHelper.areCharacterRanksBypassed(player))
			{
				PlayerHelper.sendUnlearnedAbilityMessage(player);
			} else
			{
				if (hasChainsaw(player) && ItemChainsaw.isActive(player.func_71045_bC()))
				{
					// Locked out by butcher, block, spinning saw or massacre; gut slice is not in
					// its own list.
					if (LegendsProperties.BUTCHER.get(player) <= 0 && LegendsProperties.BLOCK.get(player) <= 0 && LegendsProperties.SPINNING_SAW.get(player) <= 0 
							&& LegendsProperties.MASSACRE.get(player) <= 0)
					{
						player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", utilityAbilityCooldownTag);
						
						int utilityAbility = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityTag);
						int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
						if (utilityAbilityCooldown >= utilityAbilityCooldownMaxTime)
						{
							
							player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityTag, 0);
							if (utilityAbility == utilityAbilityMaxTime){
								player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityCooldownTag, 0);
							}
							
						}
					} else
					{
						if (!player.field_70170_p.field_72995_K)
							player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
					}
				}  else {
					if (!player.field_70170_p.field_72995_K)
						player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Chainsaw must be equipped and active."));
				}
			}
		}
	}

	@Override
	public void specialAbility(EntityPlayer player)
	{
		if (SuitCheckerHelper.isWearingLeatherface(player))
		{
			// Massacre needs rank 6, the top rank rankUp allows, unless ranks are bypassed.
			if (PlayerHelper.getCharacterRank(player) < 6 && !PlayerHelper.areCharacterRanksBypassed(player))
			{
				PlayerHelper.sendUnlearnedAbilityMessage(player);
			} else
			{
				if (hasChainsaw(player) && ItemChainsaw.isActive(player.func_71045_bC()))
				{
					// Locked out by butcher, block, spinning saw or gut slice.
					if (LegendsProperties.BUTCHER.get(player) <= 0 && LegendsProperties.BLOCK.get(player) <= 0 && LegendsProperties.SPINNING_SAW.get(player) <= 0 
							&& LegendsProperties.GUT_SLICE.get(player) <= 0)
					{
						player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", specialAbilityCooldownTag);
						
						int specialAbility = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityTag);
						int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);
						if (specialAbilityCooldown >= specialAbilityCooldownMaxTime)
						{
							
							player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityTag, 0);
							if (specialAbility == specialAbilityMaxTime){
								player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityCooldownTag, 0);
							}
							
						}
					} else
					{
						if (!player.field_70170_p.field_72995_K)
							player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
					}
				}  else {
					if (!player.field_70170_p.field_72995_K)
						player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Chainsaw must be equipped and active."));
				}
			}
		}
	}
	
	/** ITEMS **/
	@Override
	public Item getHelmet() {return leatherfaceHelmet;}
	@Override
	public Item getChestplate() {return leatherfaceChest;}
	@Override
	public Item getLeggings() {return leatherfaceLegs;}
	@Override
	public Item getBoots() {return leatherfaceBoots;}
	
	/**
	 * Each setter stores into its static field and returns what it stored, so the last call made
	 * through any instance wins.
	 */
	@Override
	public Item setHelmetItem(Item item) {leatherfaceHelmet = item; return leatherfaceHelmet;}
	@Override
	public Item setChestItem(Item item) {leatherfaceChest = item; return leatherfaceChest;}
	@Override
	public Item setLegsItem(Item item) {leatherfaceLegs = item; return leatherfaceLegs;}
	@Override
	public Item setBootsItem(Item item) {leatherfaceBoots = item; return leatherfaceBoots;}
	
	/** END **/
	
	/** ALTERNATIVE SUIT **/
	
	@Override
	public String getBootsExtensionName(){return "Shoes";}
	
	/**
	 * Always false, which switches off every alt path in this class: texture and model lookups use
	 * the defaults, the alt and blueprint lists stay empty, and isAltUnlocked returns false.
	 */
	@Override
	public boolean hasAlts()
	{return false;}
	
	@Override
	public ArrayList getAltSuits()
	{
		// A new empty list on each call.
		ArrayList altSuit = new ArrayList();
		
		return altSuit;
	}
	
	@Override
	public String getAltNames(int pos)
	{
		String altName = "";
		
		return altName;
	}
	
	@Override
	public ArrayList setAltSuitsItem(Item item)
	{
		if (this.hasAlts())
		{
			altSuitItems.add(item);
		}
		return altSuitItems;
	}
	
	@Override
	public int getAltSuitModelID(int altPos)
	{
		// The same model ID for every position; it is read only on the alt path of getArmorModel.
		int modelID = 1;
		return modelID;
	}
	
	@Override
	public ArrayList setBlueprintItem(Item item)
	{
		if (this.hasAlts())
		{
			altBlueprintItems.add(item);
		}
		return altBlueprintItems;
	}
	
	/**
	 * Returns the shared static list itself, so changes made by a caller are seen by all
	 * instances.
	 */
	@Override
	public ArrayList getBlueprintItems()
	{return altBlueprintItems;}
	
	/**
	 * Every position gets common rarity.
	 */
	@Override
	public BlueprintRarity getBlueprintRarity(int altPos)
	{return BlueprintRarity.common;}
	
	@Override
	public boolean isAltUnlocked(EntityPlayer player, String name)
	{
		// Because hasAlts is false, this test fails and the method returns false for any name.
		if (this.hasAlts() && this.getAltSuits() != null)
		{
			for (int index = 0; index < this.getAltSuits().size(); index ++)
			{
				if (name.equals(this.getAltNames(index)))
				{
				
					// An alt counts as unlocked when the list LegendsHelper builds from the
					// player's stored reference string contains that alt's entry.
					return LegendsHelper.getAltList(player, this.getUnlockedAltsReference(player)).contains(this.getAltSuits().get(index));
				}
			}
		}
		
		return false;
	}
	
	/**
	 * The unlocked-alt reference is a single string property per player; updateAltsReference
	 * replaces it whole.
	 */
	@Override
	public String getUnlockedAltsReference(EntityPlayer player)
	{return LegendsProperties.ALTS_LEATHERFACE.get(player);}
	
	@Override
	public void updateAltsReference(EntityPlayer player, String list) {LegendsProperties.ALTS_LEATHERFACE.set(player, list);}
	
	/** END **/
	@Override
	public int getCost()
	{
		return 5740;
	}
	
	@Override
	public List<ItemStack> getMaterials(EntityPlayer player, String alt)
	{
		// A new list on each call; the alt argument is ignored, so every variant needs the same
		// four stacks: a yellow gem, one helmet of the cannibal mask suit, eight of a vanilla item
		// and one blood.
		List<ItemStack> materials = Lists.newArrayList();
		
		materials.add(new ItemStack(RegisterItems.yellowGem, 1));
		materials.add(new ItemStack(LegacyRegistry.cannibalMask.getHelmet(), 1));
		materials.add(new ItemStack(Items.field_151116_aA, 8));
		materials.add(new ItemStack(RegisterItems.blood, 1));
		
		
		return materials;
	}
	
/** CODEX **/
	
	@Override
	public String getAlias()
	{
		return "The Cannibal";
	}
	
	@Override
	@SideOnly(Side.CLIENT)
    public ArrayList generatePowersTag()
    {
    	// Client-only text built for the local player; descriptions are wrapped at 60 columns and
    	// added line by line through addStringToList.
    	ArrayList<String> powers = new ArrayList();
    	
    	// The class line reads getClassAbility, so changing the class there updates the codex.
    	powers.add(LegendsStringFormatter.formatStatusTitle("Class", this.getClassAbility(Minecraft.func_71410_x().field_71439_g).getDisplayName()));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(this.getClassAbility(Minecraft.func_71410_x().field_71439_g).getDescription(), 60), powers);
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.health.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.health, 20)));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.health.getDescription(), 60), powers);
		// The amplifiers passed to formatAmplifier use the same numbers onArmorTick applies, so
		// both places must change together.
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.strength.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.strength, 2)));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.strength.getDescription(), 60), powers);
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.speed.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.speed, 2)) + " (When Sprinting)");
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.speed.getDescription(), 60), powers);
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.jumpBoost.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.jumpBoost, 1)));
		// The fortitude, pain resistance and terror entries are fixed text, so their numbers do
		// not follow changes made elsewhere.
		powers.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + "5");
		powers.add("Gives slight knockback resistance, fall damage mitigation, and");
		powers.add("reduction to certain damage types.");		
		powers.add(LegendsChatFormat.bold + "Pain Resistance");
		powers.add("Fueled by rage and pure evil, The Cannibal has an unnaturally");
		powers.add("high pain threshold. Due to this, all damage received is");
		powers.add("reduced by 5%.");		
		
		powers.add(LegendsChatFormat.bold + "Terror: " + LegendsChatFormat.reset + "20");
		powers.add("Instills fear in enemies, causing them to tremble. All players");
		powers.add("within the radius are grounded and given the Scared debuff.");
		
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.sinistry.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.sinistry, 1)));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.sinistry.getDescription(), 60), powers);
		// Ability titles come from the getAbility methods, so renaming a button there updates both
		// codex pages and the progression list.
		powers.add(LegendsChatFormat.bold + "Ability 1: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getAbility1(Minecraft.func_71410_x().field_71439_g));
		powers.add("Attack Mode: used for offense | Harvesting Mode: harvests");
		powers.add("resources faster.");
		
		powers.add(LegendsChatFormat.bold + "Ability 2: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getAbility2(Minecraft.func_71410_x().field_71439_g));
		powers.add("While in hot pursuit, Leatherface can smash through walls.");
		powers.add("Deals 10 damage, grounding target for 5 seconds.");
		powers.add(LegendsChatFormat.bold + "Ability 3: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getAbility3(Minecraft.func_71410_x().field_71439_g));
		powers.add("Leatherface furiously swings his sledgehammer around," );
		powers.add("injuring anyone nearby. Deals 10 damage over 5 seconds,");
		powers.add("staggering and disorienting victims.");
		powers.add(LegendsChatFormat.bold + "Ability 4: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getAbility4(Minecraft.func_71410_x().field_71439_g));
		powers.add("Can block attacks, reducing incoming damage by 75%.");

    	return powers;
    }
	
	@Override
	@SideOnly(Side.CLIENT)
    public ArrayList generatePowersTag1()
    {
    	// Second page, continuing after ability 4 with ability 5, equip, utility and special.
    	ArrayList<String> powers = new ArrayList();

		powers.add(LegendsChatFormat.bold + "Ability 5: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getAbility5(Minecraft.func_71410_x().field_71439_g));
		powers.add("Leatherface spins around with his chainsaw wildly, dealing 5");
		powers.add("damage to anyone nearby.");
		powers.add(LegendsChatFormat.bold + "Equip: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getEquipAbility(Minecraft.func_71410_x().field_71439_g));
		powers.add("Leatherface's preferred weapons of choice. Chainsaw is an");
		powers.add("aoe and inflicts bleeding while the sledgehammer inflicts nausea");
		powers.add("and slowness.");
		powers.add(LegendsChatFormat.bold + "Utility: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getUtilityAbility(Minecraft.func_71410_x().field_71439_g));
		powers.add("Leatherface revs up his chainsaw and impales his victim,");
		powers.add("staggering them in the process. Deals 10 damage.");
		powers.add(LegendsChatFormat.bold + "Special: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getSpecialAbility(Minecraft.func_71410_x().field_71439_g));
		powers.add("Leatherface wildly swings his chainsaw around, severely");
		powers.add("injuring anyone nearby. Deals around 80 damage, staggering");
		powers.add("victims.");

    	return powers;
    }
	
	@Override
	@SideOnly(Side.CLIENT)
    public ArrayList generatePowersTag2()
    {
    	// No entries for this page.
    	ArrayList<String> powers = new ArrayList();
		
    	return powers;
    }
	
	@Override
    public ArrayList generatePowersTag3()
    {
    	ArrayList<String> powers = new ArrayList();
		
    	return powers;
    }
    
    /**Ability Button Names*/
    
    @Override
    public String getAbility1(EntityPlayer player){return "Toggle Saw Mode";}
    @Override
    public String getAbility2(EntityPlayer player){return "Wall Break";}
    @Override
    public String getAbility3(EntityPlayer player){return "Butcher";}
    @Override
    public String getAbility4(EntityPlayer player){return "Block";}
    @Override
    public String getAbility5(EntityPlayer player){return "Spinning Saw";}
    
    /**
     * The equip, utility and special names also serve as headings in the codex and progression
     * list.
     */
    @Override
    public String getEquipAbility(EntityPlayer player){return "Weapons";}
    @Override
    public String getUtilityAbility(EntityPlayer player){return "Gut Slice";}
    @Override
    public String getSpecialAbility(EntityPlayer player){return "Massacre";}
    
    @Override
    @SideOnly(Side.CLIENT)
    public List generateProgressionList()
	{
    	// Ranks follow the gates in the key handlers: rank 1 lists the ungated equip, saw mode and
    	// butcher, and ranks 2 to 6 each add block, wall break, spinning saw, gut slice and
    	// massacre in turn.
    	ArrayList<String> list = new ArrayList();
    	
    	list.add(LegendsChatFormat.bold + "Rank 1" + LegendsChatFormat.reset);
    	list.add("- " + this.getEquipAbility(Minecraft.func_71410_x().field_71439_g));
    	list.add("- " + this.getAbility1(Minecraft.func_71410_x().field_71439_g));
    	list.add("- " + this.getAbility3(Minecraft.func_71410_x().field_71439_g));
    	
    	list.add("");
    	list.add(LegendsChatFormat.bold + "Rank 2" + LegendsChatFormat.reset);
    	// The cost is shown green when the player's current skill points cover it and red
    	// otherwise, with a reset code appended once the rank is reached; with 500 points and a
    	// rank-2 cost of 400 it shows green.
    	list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 2) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) 
    			? LegendsChatFormat.green : LegendsChatFormat.red)
    			+ (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 2 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 2));
    	list.add("- " + this.getAbility4(Minecraft.func_71410_x().field_71439_g));
    	
    	list.add("");
    	list.add(LegendsChatFormat.bold + "Rank 3" + LegendsChatFormat.reset);
    	list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 3) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) 
    			? LegendsChatFormat.green : LegendsChatFormat.red)
    			+ (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 3 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 3));
    	list.add("- " + this.getAbility2(Minecraft.func_71410_x().field_71439_g));
    	
    	list.add("");
    	list.add(LegendsChatFormat.bold + "Rank 4" + LegendsChatFormat.reset);
    	list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 4) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) 
    			? LegendsChatFormat.green : LegendsChatFormat.red)
    			+ (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 4 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 4));
    	list.add("- " + this.getAbility5(Minecraft.func_71410_x().field_71439_g));
    	
    	list.add("");
    	list.add(LegendsChatFormat.bold + "Rank 5" + LegendsChatFormat.reset);
    	list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 5) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) 
    			? LegendsChatFormat.green : LegendsChatFormat.red)
    			+ (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 5 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 5));
    	list.add("- " + this.getUtilityAbility(Minecraft.func_71410_x().field_71439_g));
    	
    	list.add("");
    	list.add(LegendsChatFormat.bold + "Rank 6" + LegendsChatFormat.reset);
    	list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 6) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) 
    			? LegendsChatFormat.green : LegendsChatFormat.red)
    			+ (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 6 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 6));
    	list.add("- " + this.getSpecialAbility(Minecraft.func_71410_x().field_71439_g));
    	
    	return list;
	}
	
	@Override
	public ArrayList getBio()
	{
		// Fixed lines of about 44 characters, with the break in the first line hyphenated by hand.
		ArrayList<String> bio = new ArrayList();
		
		bio.add("Leatherface is wild and unpredictable, whi-");
		bio.add("ch makes him a unqiue kind of dangerous.");
		bio.add("Steer clear of his wildly swinging chainsaw");
		bio.add("as it's destructive nature can be deadly.");
		
		return bio;
	}

	/** END **/

	@Override
	public void getShinyColor(EntityLivingBase entity, float colorAlpha)
	{
			// Tints with fixed RGB of 0.8, 0.5 and 0.5 and the caller's alpha; in OpenGL this
			// colour stays set for whatever is drawn next until something changes it.
			GL11.glColor4f(0.8f, 0.5f, 0.5f, colorAlpha);
	}
	
}
