/*
 * Defines one playable character suit: its armor textures and models, its stats, its crafting
 * materials, and eight timed abilities. All ability state lives in NBT integers on the stack
 * returned by func_82169_q(2), one counter and one cooldown per ability, created once by setTags.
 * The suitAbility, equip, utility and special methods only rewind a counter to 0 and record which
 * ability was pressed. onArmorTick then advances the counters each tick and fires the matching
 * PowersHandler action until each counter reaches its max. renderAbilityStatus reads the same tags
 * back to draw cooldown bars, so all three sides must use the same tag names and max values.
 */
package com.ralnonia.starwars.characters;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.Ability;
import com.ralnonia.legends.abilities.AbilityHelper;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.entities.projectiles.EntityFireBlast;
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
import com.ralnonia.legends.management.interfaces.IInfraredVision;
import com.ralnonia.legends.management.interfaces.IPatreonExclusive;
import com.ralnonia.legends.management.interfaces.IRoleType;
import com.ralnonia.legends.proxies.ClientProxy;
import com.ralnonia.starwars.items.RegisterItemsStarWars;
import com.ralnonia.starwars.items.weapons.ItemBlaster;
import com.ralnonia.starwars.management.StarWarsCreativeTabs;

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
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

import org.lwjgl.opengl.GL11;

/**
 * Each instance reads and writes the static item fields, so the armor pieces and alternate-suit
 * items are shared by every Mando object rather than held per instance.
 */
public class Mando extends LegendsCharacter implements IRoleType, IGroundCharacter, IInfraredVision, IPatreonExclusive {

	/**
	 * Set through setHelmetItem and read by getHelmet; it stays null until that setter has run.
	 */
	public static Item mandoHelmet;
	public static Item mandoChest;
	public static Item mandoLegs;
	public static Item mandoBoots;
	/**
	 * Grows by one entry for each setAltSuitsItem call and is never cleared, so calling that
	 * method twice with the same item stores it twice.
	 */
	public static ArrayList altSuitItems = new ArrayList();
	
	/**
	 * Written once as a double under this key by setTags and not read anywhere in this class.
	 */
	private String versionTag = "Version";
	private double versionNum = 5.4;
	
	/**
	 * Each MaxTime is the number of ticks an ability keeps firing after being triggered. Each
	 * CooldownMaxTime is the number of ticks its cooldown counter must climb before the ability
	 * can be triggered again. For example, ability2 fires for 25 ticks and needs 100 ticks of
	 * cooldown, while the special needs 1000.
	 */
	private int ability1MaxTime = 1;
	private int ability1CooldownMaxTime = 200;
	private int ability2MaxTime = 25;
	private int ability2CooldownMaxTime = 100;
	private int ability3MaxTime = 1;
	private int ability3CooldownMaxTime = 500;
	private int ability4MaxTime = 1;
	private int ability4CooldownMaxTime = 10;
	private int ability5MaxTime = 1;
	private int ability5CooldownMaxTime = 100;
	private int equipAbilityMaxTime = 1;
	private int equipAbilityCooldownMaxTime = 10;
	private int utilityAbilityMaxTime = 1;
	private int utilityAbilityCooldownMaxTime = 10;
	private int specialAbilityMaxTime = 1;
	private int specialAbilityCooldownMaxTime = 1000;
	
	/**
	 * NBT keys on the stack from func_82169_q(2). A CooldownTag string is also what gets stored
	 * under "CurrentAbility", and renderAbilityStatus matches on it to choose which bar to draw.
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
	public String getName()
	{
		return "mando";
	}
	@Override
	public String getDisplayName()
	{
		return "The Mandalorian";
	}
	@Override
	public int getTier()
	{
		return 3;
	}
	@Override
	public double getDefense() {return SuitDefenseTypes.medium;}
	/**
	 * Bundles the durability and defense constants that the armor items of this suit are built
	 * with.
	 */
	@Override
	public SuitInfo getSuitInfo() {	return new SuitInfo(LegendsDurability.mediumDur, SuitDefenseTypes.ratio, SuitDefenseTypes.noEnchant);}
	@Override
	public CreativeTabs getCreativeTab()
	{
		return StarWarsCreativeTabs.charactersTab;
	}
	/**
	 * Returns the same role for every player; the argument is not consulted.
	 */
	@Override
	public String getRoleType(EntityPlayer player)
	{
		return LegendsRoleType.class_Controller;
	}
	/**
	 * Appends a single fixed, gold-formatted line to the item tooltip, whatever the stack or
	 * player.
	 */
	@Override
	public void addInformation(ItemStack itemstack, EntityPlayer player, List list, boolean advanced) {
		list.add(LegendsChatFormat.gold + "Patreon Exclusive");
	}
	
	/**
	 * Builds a texture path from the armor layer, a wear bucket and the suit variant found in the
	 * item's unlocalized name. Non-player, non-stand entities get null.
	 */
	@Override
	public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity)
	{
		// Leggings use texture layer 2 and every other piece uses layer 1, so the legs sheet is
		// separate from the head, chest and boots sheet.
		int layer = onArmorType == ArmorType.LEGGINGS ? 2 : 1;
		// Picks one of three textures. damageAmount is 2 when func_77960_j exceeds three quarters
		// of func_77958_k, 1 when it exceeds half, and 0 otherwise. With a maximum of 100, a value
		// of 80 gives 2, 60 gives 1 and 40 gives 0. Integer division applies: a maximum of 10
		// gives 5 + 2 = 7 as the upper threshold.
		int damageAmount = stack.func_77960_j() > (stack.func_77958_k() / 2 + stack.func_77958_k() / 4) ? 2 : stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0;
		// With leggings at wear 0 this is
		// starwars:textures/models/armors/mando/default/mando_2_0.png.
		String defaultTexture = "starwars:" + "textures/models/armors/" + this.getName() + "/" + "default" + "/" + this.getName() + "_" + layer + "_" + damageAmount + ".png";

		if ((entity instanceof EntityPlayer || entity instanceof EntityStand) && hasAlts() && stack != null) {

			// An item whose unlocalized name has no variant segment, such as
			// item.legendsstarwars.mando.<piece>, is the base suit and uses the default folder.
			if (stack.func_77973_b().func_77658_a().equals("item.legendsstarwars." + this.getName() + "." + onArmorType.name)) {
				return defaultTexture;
			}

			// Tries each alternate-suit key. For the only key, beskar, a chest piece at wear 2
			// resolves to .../mando/beskar/mando_beskar_1_2.png.
			for (int i = 0; i < getAltSuits().size(); i++) {
				if (stack.func_77973_b().func_77658_a().equals("item.legendsstarwars." + this.getName() + "." + getAltSuits().get(i).toString() + "." + onArmorType.name)) {
					return "starwars:" + "textures/models/armors/" + this.getName() + "/" + getAltSuits().get(i).toString() + "/" + this.getName() + "_" + getAltSuits().get(i).toString() + "_" + layer + "_" + damageAmount + ".png";
				}
			}
		}

		// Reached when no name matched; players and stands still get the default texture instead
		// of null.
		if (entity instanceof EntityPlayer || entity instanceof EntityStand) {
			return defaultTexture;
		}

		return null;
	}
    
	/**
	 * Client-only. Picks the registered armor model for the item's variant, shows only the body
	 * parts that belong to armorSlot, and copies the wearer's pose state onto the model before
	 * returning it.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot, ArmorType onArmorType) {
        // A plain ModelBiped is kept as the fallback when hasAlts is true but the item name
        // matches neither the base nor any alternate pattern.
        ModelBiped armorModel = new ModelBiped();
        
        int type = ((ItemArmor)itemStack.func_77973_b()).field_77881_a;
        // Model ID for the base suit; getAltSuitModelID returns this same value for any alternate
        // position other than 0.
        int defaultArmorModelID = 181;
        if (itemStack != null) {
            // The base name check and the alternate loop are separate ifs, so if more than one
            // pattern matched, the last match in the loop would win.
            if (hasAlts()) {
    			if (itemStack.func_77973_b().func_77658_a().equals("item.legendsstarwars." + this.getName() + "." + onArmorType.name)) {
    				armorModel = (ModelPlayer)ClientProxy.getArmorModel(defaultArmorModelID);
    			}
    			for (int i = 0; i < getAltSuits().size(); i++) {
    				if (itemStack.func_77973_b().func_77658_a().equals("item.legendsstarwars." + this.getName() + "." + getAltSuits().get(i).toString() + "." + onArmorType.name)) {
    					armorModel = (ModelPlayer)ClientProxy.getArmorModel(getAltSuitModelID(i));
    				}
    			}
            }
        	else {
        		armorModel = ClientProxy.getArmorModel(defaultArmorModelID);
        	}

            if (armorModel != null) {
            	// Each part's visibility flag follows the slot. Slot 0 shows the first two parts,
            	// slot 1 the third to fifth, slot 2 the third, sixth and seventh, and slot 3 the
            	// sixth and seventh. A single model instance can therefore draw any one piece.
            	armorModel.field_78116_c.field_78806_j = armorSlot == 0;
    	    	armorModel.field_78114_d.field_78806_j = armorSlot == 0;
                armorModel.field_78115_e.field_78806_j = armorSlot == 1 || armorSlot == 2;
                armorModel.field_78112_f.field_78806_j = armorSlot == 1;
                armorModel.field_78113_g.field_78806_j = armorSlot == 1;
                armorModel.field_78123_h.field_78806_j = armorSlot == 2 || armorSlot == 3;
                armorModel.field_78124_i.field_78806_j = armorSlot == 2 || armorSlot == 3;
                // Copies three state flags from the wearer so the armor follows the body's pose.
                // field_78118_o is reset to false here and is only set to true below.
                armorModel.field_78117_n = entityLiving.func_70093_af();
                armorModel.field_78093_q = entityLiving.func_70115_ae();
                armorModel.field_78091_s = entityLiving.func_70631_g_();
                armorModel.field_78118_o = false;
                // ModelPlayer models also record which slot they are drawing for.
                if (armorModel instanceof ModelPlayer) {
                    ModelPlayer model = (ModelPlayer)armorModel;
                    model.armorSlot = armorSlot;
                }
                if (entityLiving instanceof EntityPlayer) {
                    // This assignment is overwritten by the next line, so field_78120_m ends up as
                    // 1 or 0 depending only on func_71045_bC.
                    armorModel.field_78120_m = ((EntityPlayer)entityLiving).func_82169_q(0) != null ? 1 : 0;
                    armorModel.field_78120_m = ((EntityPlayer)entityLiving).func_71045_bC() != null ? 1 : 0;
                    // While func_71057_bx is positive, the held item's EnumAction refines the
                    // pose. block sets field_78120_m to 3, and bow sets field_78118_o. Other
                    // actions keep the value from the line above.
                    if (((EntityPlayer)entityLiving).func_71057_bx() > 0) {
                        EnumAction action = ((EntityPlayer)entityLiving).func_71045_bC().func_77975_n();
                        if (action == EnumAction.block) {
                            armorModel.field_78120_m = 3;
                        }
                        else if (action == EnumAction.bow) {
                            armorModel.field_78118_o = true;
                        }
                    }
                }
	            // For any other living entity the model is built but not returned, and the method
	            // falls through to null.
	            if (entityLiving instanceof EntityPlayer || entityLiving instanceof EntityStand) {
	    			return armorModel;
	            }

            }
        }
        return null;
    }
	
	/**
	 * Runs only on a stack without a tag compound, so later calls never reset counters that are
	 * already in progress.
	 */
	public void setTags(ItemStack itemstack, EntityPlayer player, World world)
	{
		if (!itemstack.func_77942_o())
		{
	        NBTTagCompound tagCompound = new NBTTagCompound();
	        itemstack.func_77982_d(tagCompound);
			// Every counter starts at its max, so nothing fires until a trigger method sets it to
			// 0. Every cooldown also starts at its max, so each ability can be triggered on the
			// first press.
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
			// The version is stored with func_74780_a, unlike the integer timers, and
			// CurrentAbility is stored as a string.
			itemstack.func_77978_p().func_74780_a(versionTag, versionNum);
			itemstack.func_77978_p().func_74778_a("CurrentAbility", "");
		}
	}
	
	/**
	 * Client-only HUD drawing. It draws a grey bar for the most recently pressed ability's
	 * cooldown and a separate special bar that is green only when the special cooldown is full.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void renderAbilityStatus(EntityPlayer player, AbilityBarEventDisplay gui, int posX, int posY)
	{
	    ResourceLocation statusTexture = new ResourceLocation("legends", "textures/gui/charge_bar.png");
	    int length = 0;
	    int length2 = 0;
	    LegendsCharacter parentCharObject = LegendsHelper.getCharacter(player);
	    // ScaledResolution turns the window size into GUI units. The width, height, x and y
	    // computed from it do not affect the drawing, which is positioned only from posX and posY.
	    ScaledResolution scaledRes = new ScaledResolution(gui.minecraft, gui.minecraft.field_71443_c, gui.minecraft.field_71440_d);
	    int width = scaledRes.func_78326_a();
        int height = scaledRes.func_78328_b();
	    int x = width - 667 + 644;
	    int y = height - 413 + 390;
	       	
	    // Nothing is drawn unless the suit check passes and the stack from func_82169_q(2) already
	    // carries a tag compound. This keeps the NBT reads below from running before setTags.
	    if (SuitCheckerHelper.isWearingMando(player))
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
				// Scales each cooldown to 0–55. ability2 at 50 of 100 gives 27, and a full
				// cooldown gives 55. The special is scaled to 0–8 instead.
				int ability1 = (int)(((float)ability1Cooldown / (float)ability1CooldownMaxTime) * 55.0F);
				int ability2 = (int)(((float)ability2Cooldown / (float)ability2CooldownMaxTime) * 55.0F);
				int ability3 = (int)(((float)ability3Cooldown / (float)ability3CooldownMaxTime) * 55.0F);
				int ability4 = (int)(((float)ability4Cooldown / (float)ability4CooldownMaxTime) * 55.0F);
				int ability5 = (int)(((float)ability5Cooldown / (float)ability5CooldownMaxTime) * 55.0F);
				int equipAbility = (int)(((float)equipAbilityCooldown / (float)equipAbilityCooldownMaxTime) * 55.0F);
				int utilityAbility = (int)(((float)utilityAbilityCooldown / (float)utilityAbilityCooldownMaxTime) * 55.0F);
				int specialAbility = (int)(((float)specialAbilityCooldown / (float)specialAbilityCooldownMaxTime) * 8.0F);
				
				// When CurrentAbility is the special tag, this first branch already matches, so
				// ability1's cooldown is the one drawn in the grey bar. With any unmatched value,
				// length stays 0 and the grey bar has no height.
				if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability1CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
				{
					// Converts the 0–55 value to pixels through a 0.9 factor. 55 becomes 49.5,
					// which is truncated to 49, so a full bar is 49 pixels tall. 27 becomes 24.
					length = (int)(((float)ability1 / 100.0F) * 90.0F);
				}
				else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability2CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
				{
					length = (int)(((float)ability2 / 100.0F) * 90.0F);
				}
				else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability3CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
				{
					length = (int)(((float)ability3 / 100.0F) * 90.0F);
				}
				else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability4CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
				{
					length = (int)(((float)ability4 / 100.0F) * 90.0F);
				}
				else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability5CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
				{
					length = (int)(((float)ability5 / 100.0F) * 90.0F);
				}
				else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(equipAbilityCooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
				{
					length = (int)(((float)equipAbility / 100.0F) * 90.0F);
				}
				else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(utilityAbilityCooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
				{
					length = (int)(((float)utilityAbility / 100.0F) * 90.0F);
				}
				
				// The special's 0–8 value uses the same factor. A full 8 gives 7.2, which is
				// truncated to 7, and 7 gives 6.3, which becomes 6. So 7 is reached only when the
				// cooldown is complete.
				length2 = (int)(((float)specialAbility / 100.0F) * 90.0F);
			    gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			    // Drawing upward from posY - 8 with height length makes the bar grow upward as the
			    // cooldown refills.
			    gui.func_73729_b(posX + 13, posY - 8 - length, ClassColors.grey, 6, 3, length);
			    GL11.glPushMatrix();
			    gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			    // Green marks a fully recharged special. Any shorter bar, including one of height
			    // 0, is drawn red.
			    if (length2 == 7)
			    {
			    	gui.func_73729_b(posX + 13, posY - 61 - length2, ClassColors.green, 6, 3, length2);
			    }
			    else
			    {
			    	gui.func_73729_b(posX + 13, posY - 61 - length2, ClassColors.red, 6, 3, length2);
			    }
			    GL11.glPopMatrix();
		    }
		}
	}
	
	/**
	 * Called for each worn piece. Every piece initializes its own tags and applies the passive
	 * stats, but only the stack that is identical to func_82169_q(2) advances timers and fires
	 * abilities.
	 */
	@Override
	public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int slot, ItemStack itemstack)
	{
		if (SuitCheckerHelper.isWearingMando(player))
		{
			// Guarantees the tags exist before the reads below, which return 0 for keys that are
			// absent.
			setTags(itemstack, player, world);
		    
			// This is a reference comparison, so only the exact stack object in that slot runs the
			// timer logic, once per tick.
			if (itemstack == player.func_82169_q(2))
			{
				int ability1 = itemstack.func_77978_p().func_74762_e(ability1Tag);
				int ability1Cooldown = itemstack.func_77978_p().func_74762_e(ability1CooldownTag);
				int ability2 = itemstack.func_77978_p().func_74762_e(ability2Tag);
				int ability2Cooldown = itemstack.func_77978_p().func_74762_e(ability2CooldownTag);
				int ability3 = itemstack.func_77978_p().func_74762_e(ability3Tag);
				int ability3Cooldown = itemstack.func_77978_p().func_74762_e(ability3CooldownTag);
				int ability4 = itemstack.func_77978_p().func_74762_e(ability4Tag);
				int ability4Cooldown = itemstack.func_77978_p().func_74762_e(ability4CooldownTag);
				int ability5 = itemstack.func_77978_p().func_74762_e(ability5Tag);
				int ability5Cooldown = itemstack.func_77978_p().func_74762_e(ability5CooldownTag);
				int equipAbility = itemstack.func_77978_p().func_74762_e(equipAbilityTag);
				int equipAbilityCooldown = itemstack.func_77978_p().func_74762_e(equipAbilityCooldownTag);
				int utilityAbility = itemstack.func_77978_p().func_74762_e(utilityAbilityTag);
				int utilityAbilityCooldown = itemstack.func_77978_p().func_74762_e(utilityAbilityCooldownTag);
				int specialAbility = itemstack.func_77978_p().func_74762_e(specialAbilityTag);
				int specialAbilityCooldown = itemstack.func_77978_p().func_74762_e(specialAbilityCooldownTag);
				
				// Cooldowns only advance while world.field_72995_K is false, and each one stops at
				// its max. The firing counters below advance whatever that flag is.
				if (!world.field_72995_K)
				{
					if (ability1Cooldown < ability1CooldownMaxTime)
					{
						ability1Cooldown++;
					}
					if (ability2Cooldown < ability2CooldownMaxTime)
					{
						ability2Cooldown++;
					}
					if (ability3Cooldown < ability3CooldownMaxTime)
					{
						ability3Cooldown++;
					}
					if (ability4Cooldown < ability4CooldownMaxTime)
					{
						ability4Cooldown++;
					}
					if (ability5Cooldown < ability5CooldownMaxTime)
					{
						ability5Cooldown++;
					}
					if (equipAbilityCooldown < equipAbilityCooldownMaxTime)
					{
						equipAbilityCooldown++;
					}
					if (utilityAbilityCooldown < utilityAbilityCooldownMaxTime)
					{
						utilityAbilityCooldown++;
					}
					if (specialAbilityCooldown < specialAbilityCooldownMaxTime)
					{
						specialAbilityCooldown++;
					}
				}
			    
				// The pattern is the same for every ability. While the counter is below max, the
				// action fires if PlayerHelper.hasCurrentAbility allows it, and the counter then
				// steps forward. A max of 1 means a single firing per trigger.
				if (ability1 < ability1MaxTime)
				{
					if (PlayerHelper.hasCurrentAbility(player))
					{
						PowersHandler.whipcordLauncher(player);
					}
					ability1++;
				}
				
				// With max 25, one trigger produces up to 25 consecutive ticks of fire blasts and
				// arm aiming. The right arm is only posed when the hand is empty.
				if (ability2 < ability2MaxTime)
				{
					LegendsHelper.getTarget(player, 50.0D);
					if (PlayerHelper.hasCurrentAbility(player))
					{
						if (player.func_71045_bC() == null)
						{							
							PowersHandler.aimingRightArm(player, 1, 0);
						}
						// nextFloat lies in [0, 1), so the denominator lies in [0.8, 1.2) and the
						// pitch falls between about 1.33 and 2.0.
						player.field_70170_p.func_72956_a(player, "sum:heatgun", 1.0F, 1.6F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
						player.field_70170_p.func_72838_d(new EntityFireBlast(player.field_70170_p, player));
						PowersHandler.aimingLeftArm(player, 1, 0);
					}
					ability2++;
				}
				
				if (ability3 < ability3MaxTime)
				{					
					if (PlayerHelper.hasCurrentAbility(player))
					{
						PowersHandler.combat(player, 20);
					}
					ability3++;
				}
				
				if (ability4 < ability4MaxTime)
				{
					if (PlayerHelper.hasCurrentAbility(player))
					{
						PowersHandler.vibroBlade(player);
					}
					ability4++;
				}
				
				if (ability5 < ability5MaxTime)
				{		
					if (PlayerHelper.hasCurrentAbility(player))
					{
						PowersHandler.ambanSniperRifle(player);
					}
					ability5++;
				}
				
				if (equipAbility < equipAbilityMaxTime)
				{
					if (PlayerHelper.hasCurrentAbility(player))
					{
						PowersHandler.mandoBlaster(player);
					}
					equipAbility++;
				}
				
				// The utility ability is a toggle. A single firing removes infrared vision if it
				// is active, and otherwise applies it with the value 50000.
				if (utilityAbility < utilityAbilityMaxTime)
				{
					if (PlayerHelper.hasCurrentAbility(player))
					{
						if (AbilityHelper.isAbilityActive(player, Ability.infraredVision))
	    				{
	    				   AbilityHelper.removeEffectAndSync(player, Ability.infraredVision);
	    				}
	    				else
	    				{
							PowersHandler.infraredVision(player, 50000);
	    				}
					}
					utilityAbility++;
				}
				
				// The special chooses its action by the beskar check at the moment it fires, so
				// changing suit variant changes which effect a trigger produces.
				if (specialAbility < specialAbilityMaxTime)
				{
					if (PlayerHelper.hasCurrentAbility(player))
					{
						if (SuitCheckerHelper.isWearingMandoBeskar(player))
						{
							PowersHandler.whistlingBirds(player, 5);
						}
						else
						{
							PowersHandler.flashChargeFakeout(player);
						}
					}
					specialAbility++;
				}
				
				// All sixteen values are written back together, which is what carries counter and
				// cooldown progress from one tick to the next.
				itemstack.func_77978_p().func_74768_a(ability1Tag, ability1);
				itemstack.func_77978_p().func_74768_a(ability1CooldownTag, ability1Cooldown);
				itemstack.func_77978_p().func_74768_a(ability2Tag, ability2);
				itemstack.func_77978_p().func_74768_a(ability2CooldownTag, ability2Cooldown);
				itemstack.func_77978_p().func_74768_a(ability3Tag, ability3);
				itemstack.func_77978_p().func_74768_a(ability3CooldownTag, ability3Cooldown);
				itemstack.func_77978_p().func_74768_a(ability4Tag, ability4);
				itemstack.func_77978_p().func_74768_a(ability4CooldownTag, ability4Cooldown);
				itemstack.func_77978_p().func_74768_a(ability5Tag, ability5);
				itemstack.func_77978_p().func_74768_a(ability5CooldownTag, ability5Cooldown);
				itemstack.func_77978_p().func_74768_a(equipAbilityTag, equipAbility);
				itemstack.func_77978_p().func_74768_a(equipAbilityCooldownTag, equipAbilityCooldown);
				itemstack.func_77978_p().func_74768_a(utilityAbilityTag, utilityAbility);
				itemstack.func_77978_p().func_74768_a(utilityAbilityCooldownTag, utilityAbilityCooldown);
				itemstack.func_77978_p().func_74768_a(specialAbilityTag, specialAbility);
				itemstack.func_77978_p().func_74768_a(specialAbilityCooldownTag, specialAbilityCooldown);
			}
			
			// These passive effects are applied on every tick and every worn piece while the suit
			// check passes, independently of the ability timers.
			LegendsAbilities.strength(player, 10);
			LegendsAbilities.speed(player, 3, -1);
			LegendsAbilities.acrobatics(player, 2);
			LegendsAbilities.fortitude(player, 3);
			LegendsAbilities.fireResistance(player, 1);
			LegendsAbilities.bulletProof(player);
			LegendsAbilities.stealth(player);
		}	
	}
	
	/**
	 * Triggering records ability1 as CurrentAbility for the HUD, then rewinds the counter only if
	 * the cooldown is full. onArmorTick performs the actual firing on later ticks.
	 */
	@Override
	public void suitAbility1(EntityPlayer player)
	{
		if (SuitCheckerHelper.isWearingMando(player))
		{
			// Skipped only when the held item is an ItemBlaster and func_71039_bw returns true. An
			// empty hand or any other item always allows the trigger.
			if (player.func_71045_bC() == null || !(player.func_71045_bC().func_77973_b() instanceof ItemBlaster) || !player.func_71039_bw())
			{
				// CurrentAbility is updated even when the cooldown is not ready, so the HUD
				// switches to this ability's bar on every press.
				player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability1CooldownTag);
				int ability1 = player.func_82169_q(2).func_77978_p().func_74762_e(ability1Tag);
				int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
				// Example: the cooldown reads 200, which meets the max of 200, so the counter is
				// set to 0 and firing resumes next tick. At 150 the press changes only the HUD
				// selection.
				if (ability1Cooldown >= ability1CooldownMaxTime)
				{
					player.func_82169_q(2).func_77978_p().func_74768_a(ability1Tag, 0);
					// Uses the counter value read before it was zeroed. The cooldown restarts from
					// 0 only if the previous run had finished; otherwise the cooldown stays full
					// and the ability can be pressed again at once.
					if (ability1 == ability1MaxTime)
					{
						player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 0);
					}
				}
			}
		}
	}
	/**
	 * Follows the same trigger rules as suitAbility1, including the blaster check. The 25-tick run
	 * it starts is the longest of any ability here.
	 */
	@Override
	public void suitAbility2(EntityPlayer player)
	{
		if (SuitCheckerHelper.isWearingMando(player))
		{
			if (player.func_71045_bC() == null || !(player.func_71045_bC().func_77973_b() instanceof ItemBlaster) || !player.func_71039_bw())
			{
				player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability2CooldownTag);
				int ability2 = player.func_82169_q(2).func_77978_p().func_74762_e(ability2Tag);
				int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);
				if (ability2Cooldown >= ability2CooldownMaxTime)
				{
					player.func_82169_q(2).func_77978_p().func_74768_a(ability2Tag, 0);
					if (ability2 == ability2MaxTime)
					{
						player.func_82169_q(2).func_77978_p().func_74768_a(ability2CooldownTag, 0);
					}
				}
			}
		}
	}
	/**
	 * Has the same trigger logic as suitAbility1 but no held-item check, so it can be pressed
	 * while a blaster is in use.
	 */
	@Override
	public void suitAbility3(EntityPlayer player)
	{
		if (SuitCheckerHelper.isWearingMando(player))
		{
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability3CooldownTag);
			int ability3 = player.func_82169_q(2).func_77978_p().func_74762_e(ability3Tag);
			int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
			if (ability3Cooldown >= ability3CooldownMaxTime)
			{
				player.func_82169_q(2).func_77978_p().func_74768_a(ability3Tag, 0);
				if (ability3 == ability3MaxTime)
				{
					player.func_82169_q(2).func_77978_p().func_74768_a(ability3CooldownTag, 0);
				}
			}
		}
	}
	@Override
	public void suitAbility4(EntityPlayer player)
	{
		if (SuitCheckerHelper.isWearingMando(player))
		{
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability4CooldownTag);
			int ability4 = player.func_82169_q(2).func_77978_p().func_74762_e(ability4Tag);
			int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);
			if (ability4Cooldown >= ability4CooldownMaxTime)
			{
				player.func_82169_q(2).func_77978_p().func_74768_a(ability4Tag, 0);
				if (ability4 == ability4MaxTime)
				{
					player.func_82169_q(2).func_77978_p().func_74768_a(ability4CooldownTag, 0);
				}
			}
		}
	}
	@Override
	public void suitAbility5(EntityPlayer player)
	{
		if (SuitCheckerHelper.isWearingMando(player))
		{
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability5CooldownTag);
			int ability5 = player.func_82169_q(2).func_77978_p().func_74762_e(ability5Tag);
			int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);
			if (ability5Cooldown >= ability5CooldownMaxTime)
			{
				player.func_82169_q(2).func_77978_p().func_74768_a(ability5Tag, 0);
				if (ability5 == ability5MaxTime)
				{
					player.func_82169_q(2).func_77978_p().func_74768_a(ability5CooldownTag, 0);
				}
			}
		}
	}
	/**
	 * Follows the shared trigger pattern with a 10-tick cooldown and no held-item check.
	 */
	@Override
	public void equipAbility(EntityPlayer player)
	{
		if (SuitCheckerHelper.isWearingMando(player))
		{
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", equipAbilityCooldownTag);
			int equipAbility = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityTag);
			int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);
			if (equipAbilityCooldown >= equipAbilityCooldownMaxTime)
			{
				player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityTag, 0);
				if (equipAbility == equipAbilityMaxTime)
				{
					player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityCooldownTag, 0);
				}
			}
		}
	}
	/**
	 * Each successful press leads to one toggle in onArmorTick, and presses are limited to one per
	 * 10 ticks.
	 */
	@Override
	public void utilityAbility(EntityPlayer player)
	{
		if (SuitCheckerHelper.isWearingMando(player))
		{
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", utilityAbilityCooldownTag);
			int utilityAbility = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityTag);
			int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
			if (utilityAbilityCooldown >= utilityAbilityCooldownMaxTime)
			{
				player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityTag, 0);
				if (utilityAbility == utilityAbilityMaxTime)
				{
					player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityCooldownTag, 0);
				}
			}
		}
	}
	/**
	 * Shares the blaster check of abilities 1 and 2 and has the longest cooldown, 1000 ticks,
	 * which drives the green-or-red special bar.
	 */
	@Override
	public void specialAbility(EntityPlayer player)
	{
		if (SuitCheckerHelper.isWearingMando(player))
		{
			if (player.func_71045_bC() == null || !(player.func_71045_bC().func_77973_b() instanceof ItemBlaster) || !player.func_71039_bw())
			{
				player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", specialAbilityCooldownTag);
				int specialAbility = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityTag);
				int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);
				if (specialAbilityCooldown >= specialAbilityCooldownMaxTime)
				{
					player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityTag, 0);
					if (specialAbility == specialAbilityMaxTime)
					{
						player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityCooldownTag, 0);
					}
				}
			}
		}
	}
	/**
	 * The getters return the shared static pieces, which are null until the matching setter has
	 * been called.
	 */
	@Override
	public Item getHelmet() { return mandoHelmet; }
	@Override
	public Item getChestplate() { return mandoChest; }
	@Override
	public Item getLeggings() { return mandoLegs; }
	@Override
	public Item getBoots() { return mandoBoots; }
	/**
	 * Writes the static field through this, so setting the item on any instance changes it for all
	 * of them.
	 */
	@Override
	public Item setHelmetItem(Item item) { this.mandoHelmet = item; return mandoHelmet; }
	@Override
	public Item setChestItem(Item item) { this.mandoChest = item; return mandoChest; }
	@Override
	public Item setLegsItem(Item item) { this.mandoLegs = item; return mandoLegs; }
	@Override
	public Item setBootsItem(Item item) { this.mandoBoots = item; return mandoBoots; }
	@Override
	public String getMaskExtensionName() { return "Helmet"; }
	/**
	 * Fixed to true, so the alternate-suit branches in the texture, model and alt methods always
	 * run.
	 */
	@Override
	public boolean hasAlts() { return true; }
	/**
	 * Builds a new list on every call, holding the single key beskar. That key is used both in
	 * unlocalized-name matching and in texture folder and file names.
	 */
	@Override
	public ArrayList getAltSuits()
	{
		ArrayList altSuit = new ArrayList();
		if (hasAlts())
		{
			altSuit.add("beskar");
		}
		
		return altSuit;
	}
	/**
	 * Position 0 maps to the display name Beskar; every other position yields an empty name.
	 */
	@Override
	public String getAltNames(int pos)
	{
		String altName = "";
	
		if (pos == 0)
		{
			altName = "Beskar";
		}
		
		return altName;
	}
	/**
	 * Position 0 costs 2000 and any other position returns 0.
	 */
	@Override
	public int getAltCost(int pos)
	{
		int cost = 0;
	
		if (pos == 0)
		{
			cost = 2000;
		}
		
		return cost;
	}
	/**
	 * Appends to the shared static list and returns that same list, not a copy.
	 */
	@Override
	public ArrayList setAltSuitsItem(Item item)
	{
		if (hasAlts())
		{
			this.altSuitItems.add(item);
		}
		
		return altSuitItems;
	}
	@Override
	public ArrayList getAltSuitsItem() { return altSuitItems; }
	/**
	 * Position 0 maps to model 182 and every other position falls back to the base model 181,
	 * matching defaultArmorModelID in getArmorModel.
	 */
	@Override
	public int getAltSuitModelID(int altPos)
	{
		int modelID = 181;
		
		if (hasAlts())
		{
			if (altPos == 0)
			{
				modelID = 182;
			}
		}
		
		return modelID;
	}
	/**
	 * Price of the base suit; the beskar alternate is priced separately by getAltCost.
	 */
	@Override
	public int getCost()
	{
		return 30000;
	}	
	/**
	 * The fabric entries use the three-argument ItemStack constructor, so they differ by the third
	 * value (9, 10 and 2) while sharing the same item.
	 */
	@Override
	public List<ItemStack> getMaterials() {
		List<ItemStack> materials = Lists.newArrayList();

		materials.add(new ItemStack(RegisterItemsStarWars.beskarPlate, 26));
		materials.add(new ItemStack(RegisterItemsStarWars.durasteelPlate, 16));
		materials.add(new ItemStack(RegisterItems.fabric, 6, 9));
		materials.add(new ItemStack(RegisterItems.fabric, 12, 10));
		materials.add(new ItemStack(RegisterItems.fabric, 2, 2));
		materials.add(new ItemStack(RegisterItems.techHigh, 10));
		
		return materials;
	}
	@Override
	public String getAlias()
	{
		return "Din Djarin";
	}
	/**
	 * Client-only, because it reads the local player to pick the special's description. The stat
	 * lines are fixed strings kept by hand beside the values passed to LegendsAbilities in
	 * onArmorTick.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public ArrayList generatePowersTag()
	{
		ArrayList<String> powers = new ArrayList<String>();
		
		powers.add(LegendsChatFormat.bold + "Alter-Ego: " + LegendsChatFormat.reset + getAlias());
		powers.add(LegendsChatFormat.bold + "Class: " + LegendsChatFormat.reset + "Controller");
		powers.add(LegendsChatFormat.bold + "Health: " + LegendsChatFormat.reset + "20");
		powers.add(LegendsChatFormat.bold + "Strength: " + LegendsChatFormat.reset + "10");
		powers.add(LegendsChatFormat.bold + "Speed: " + LegendsChatFormat.reset + "3 (When Sprinting)");
		powers.add(LegendsChatFormat.bold + "Acrobatics: " + LegendsChatFormat.reset + "2");
		powers.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + "3");
		powers.add(LegendsChatFormat.bold + "Fire Resistance: " + LegendsChatFormat.reset + "1");
		powers.add(LegendsChatFormat.bold + "Bulletproof");
		powers.add(LegendsChatFormat.bold + "Stealth");
		powers.add(LegendsChatFormat.bold + "Ability 1: " + LegendsChatFormat.reset + getAbility1());
		powers.add(LegendsChatFormat.bold + "Ability 2: " + LegendsChatFormat.reset + getAbility2());
		powers.add(LegendsChatFormat.bold + "Ability 3: " + LegendsChatFormat.reset + getAbility3());
		powers.add(LegendsChatFormat.bold + "Ability 4: " + LegendsChatFormat.reset + getAbility4());
		powers.add(LegendsChatFormat.bold + "Ability 5: " + LegendsChatFormat.reset + getAbility5());
		powers.add(LegendsChatFormat.bold + "Equip: " + LegendsChatFormat.reset + getEquipAbility());
		powers.add(LegendsChatFormat.bold + "Utility: " + LegendsChatFormat.reset + getUtilityAbility());
		powers.add(LegendsChatFormat.bold + "Special: " + LegendsChatFormat.reset + getSpecialAbility());
		powers.add("");
		// Uses the same beskar check as getSpecialAbility and onArmorTick, so the description
		// matches the effect the special would fire.
		if (SuitCheckerHelper.isWearingMandoBeskar(Minecraft.func_71410_x().field_71439_g))
		{
			powers.add(LegendsChatFormat.bold + "Special Description:");
			powers.add("Mando fires off small lethal projectiles");
			powers.add("made from beskar, dealing around 130");
			powers.add("durability damage.");
		}
		else
		{
			powers.add(LegendsChatFormat.bold + "Special Description:");
			powers.add("Mando sets off a flash charge, blinding");
			powers.add("and stunning everyone in a 20 block");
			powers.add("radius while dealing 50 durability damage.");
		}
		return powers;
	}
	@Override
	public String getAbility1()
	{
		return "Whipcord Launcher";
	}
	@Override
	public String getAbility2()
	{
		return "Dual Flamethrowers";
	}
	@Override
	public String getAbility3()
	{
		return "Combat";
	}
	@Override
	public String getAbility4()
	{
		return "Vibro-Knife";
	}
	@Override
	public String getAbility5()
	{
		return "Amban Sniper Rifle";
	}
	@Override
	public String getEquipAbility()
	{
		return "Blaster";
	}
	@Override
	public String getUtilityAbility()
	{
		return "Infrared Vision";
	}
	/**
	 * Client-only for the same reason as generatePowersTag: the name depends on whether the local
	 * player wears the beskar variant.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public String getSpecialAbility()
	{
		if (SuitCheckerHelper.isWearingMandoBeskar(Minecraft.func_71410_x().field_71439_g))
		{
			return "Whistling Birds";
		}
		return "Flash Charge Fakeout";
	}
	/**
	 * Returns a new empty list on each call.
	 */
	@Override
	public ArrayList getBio()
	{
		ArrayList<String> bio = new ArrayList<String>();

		return bio;
		
	}

	
}
