/*
 * Defines the Anakin Skywalker character for the Legends framework: its armor items, stats, armor
 * textures and models, and eight abilities whose state lives in item NBT. The trigger methods such
 * as suitAbility1 arm an ability by zeroing its counter, and usually its cooldown, in the NBT of
 * the stack at armor index 2. They do this only after checks of rank, Force energy and what the
 * player is already doing. onArmorTick seeds those keys through setTags, recharges cooldowns on
 * one side, fires each armed power once through PowersHandler, writes the counters back and
 * applies passive buffs. renderAbilityStatus reads the same cooldown keys to draw charge bars, and
 * the client-only list builders produce the power descriptions and rank costs.
 */
package com.ralnonia.starwars.characters;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.classpowers.ClassAbility;
import com.ralnonia.legends.abilities.status.StatusAbility;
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
import com.ralnonia.legends.management.interfaces.IForceChoke;
import com.ralnonia.legends.management.interfaces.IForceCrush;
import com.ralnonia.legends.management.interfaces.IForceUser;
import com.ralnonia.legends.management.interfaces.IGroundCharacter;
import com.ralnonia.legends.management.interfaces.IJedi;
import com.ralnonia.legends.management.interfaces.IRoleType;
import com.ralnonia.legends.management.interfaces.ISaberForm;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.proxies.ClientProxy;
import com.ralnonia.starwars.items.RegisterItemsStarWars;
import com.ralnonia.starwars.management.StarWarsCreativeTabs;
import com.ralnonia.starwars.management.StarWarsHelper;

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
 * Holds no per-player state of its own: the instance fields are fixed limits and NBT key names,
 * and everything that changes per player is kept in LegendsProperties or in the NBT of the worn
 * stack at armor index 2.
 */
public class Anakin extends LegendsCharacter implements IJedi, IForceUser, IRoleType, IGroundCharacter, ISaberForm, IForceCrush, IForceChoke {

	/**
	 * Armor items shared by every instance of this class; the set*Item methods fill them in and
	 * the get* accessors return them unchanged.
	 */
	public static Item anakinHelmet;
	public static Item anakinChest;
	public static Item anakinLegs;
	public static Item anakinBoots;

	/**
	 * Static lists that grow only through setAltSuitsItem and setBlueprintItem, which add only
	 * when hasAlts() is true; hasAlts() returns false here, so they stay as created.
	 */
	public static ArrayList altSuitItems = new ArrayList();
	public static ArrayList altBlueprintItems = new ArrayList();

	/**
	 * Key whose presence marks a stack as already seeded; setTags tests only that the key exists,
	 * so the stored number never affects reseeding.
	 */
	private String versionTag = "Version";
	private double versionNum = 8.61;
	
    /**
     * A MaxTime is the value an ability counter must reach for the ability to count as finished.
     * At 1, an activation sets the counter to 0, and the next slot-2 tick fires the power once and
     * raises the counter back to 1. A CooldownMaxTime is the number of recharging ticks needed,
     * one per tick. For example, ability 2 needs 200 ticks after use before it can be used again.
     */
    private int ability1MaxTime = 1;
    private int ability1CooldownMaxTime = 500;
    private int ability2MaxTime = 1;
    private int ability2CooldownMaxTime = 200;
    private int ability3MaxTime = 1;
    private int ability3CooldownMaxTime = 200;
    private int ability4MaxTime = 1;
    private int ability4CooldownMaxTime = 500;
    private int ability5MaxTime = 1;
    private int ability5CooldownMaxTime = 200;
    private int equipAbilityMaxTime = 1;
    private int equipAbilityCooldownMaxTime = 10;
    private int utilityAbilityMaxTime = 1;
    private int utilityAbilityCooldownMaxTime = 500;
    private int specialAbilityMaxTime = 1;
    /**
     * The longest cooldown here at 1000 ticks; renderAbilityStatus scales this bar by 8 instead of
     * 5, which is what lets it show a distinct full state.
     */
    private int specialAbilityCooldownMaxTime = 1000;
	
    /**
     * NBT key names on the slot-2 stack. Each trigger method stores its ability's cooldown key in
     * CurrentAbility, so renaming a key changes both the stored counter and that marker value.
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
    
	/**
	 * Feeds the texture paths and the unlocalized item names compared in getArmorIconName and
	 * getArmorModel, for example item.legendsstarwars.anakin followed by the armor type name.
	 */
	@Override
	public String getName() {
		return "anakin";
	}

	@Override
	public String getDisplayName() {
		return "Anakin Skywalker";
	}

	/**
	 * Constant tier: the player and alt arguments are ignored.
	 */
	@Override
	public int getTier(EntityPlayer player, String alt) {
		return 5;
	}
	
	@Override
	public double getDefense() {
		return SuitDefenseTypes.medium;
	}

	@Override
	public SuitInfo getSuitInfo() {
		return new SuitInfo(LegendsDurability.mediumDur, SuitDefenseTypes.ratio, SuitDefenseTypes.noEnchant);
	}

	/**
	 * Reads the rank from the player's RANK_ANAKIN property; the trigger methods check rank
	 * through PlayerHelper.getCharacterRank rather than calling this.
	 */
	@Override
	public int getRank(EntityPlayer player) {
		return LegendsProperties.RANK_ANAKIN.get(player);
	}

	@Override
	public LegendsProperties getSkillPoints(EntityPlayer player) {
		return LegendsProperties.SKILLPTS_ANAKIN;
	}

	/**
	 * Caps the rank at 6, so a call at rank 6 changes nothing. The cost of the next rank is looked
	 * up from PlayerHelper with the rank plus one, and the rank is then written back one higher.
	 */
	@Override
	public void rankUp(EntityPlayer player) {
		if(getRank(player) + 1 <= 6) {
			if((Integer)getSkillPoints(player).get(player) >= PlayerHelper.getCharacterRankUpCost(player, getRank(player) + 1)) {
				LegendsProperties.SKILLPTS_ANAKIN.incr(player, -PlayerHelper.getCharacterRankUpCost(player, getRank(player) + 1));
			}
			LegendsProperties.RANK_ANAKIN.set(player, getRank(player)+1);
		}
	}

	@Override
	public CreativeTabs getCreativeTab() {
		return StarWarsCreativeTabs.charactersTab;
	}

	@Override
	public ClassAbility getClassAbility(EntityPlayer player) {
		return ClassAbility.force;
	}

	@Override
	public int getMaxForceAmount() {
		return 200;
	}

	/**
	 * Form 1 while the FORCE_DASH property is above zero, otherwise form 5.
	 */
	@Override
	public int getSaberForm(EntityPlayer player) {
		return LegendsProperties.FORCE_DASH.get(player) > 0 ? 1 : 5;
	}

	/**
	 * suitAbility1 requires at least this much Force energy and drains all of it at the moment of
	 * arming.
	 */
	@Override
	public int getForceCrushDrainAmount() {
		return 40;
	}
	
	/**
	 * suitAbility5 uses this value the same way for Force Choke: the energy is checked against it,
	 * then drained in one step when the ability is armed.
	 */
	@Override
	public int getForceChokeDrainAmount() {
		return 40;
	}

	/**
	 * Builds a new list on each call, holding a single lightsaberAnakin stack.
	 */
	@Override
	public ArrayList getProperWeapons(EntityPlayer player) {
		ArrayList<ItemStack> weapons = new ArrayList<ItemStack>();
		weapons.add(new ItemStack(RegisterItemsStarWars.lightsaberAnakin));
		return weapons;
	}

	/**
	 * Picks the texture file from the armor layer and how worn the stack is, and returns null when
	 * LegendsRenderHelper refuses to render armor on the entity.
	 */
	@Override
	public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity) {
		// Leggings use texture layer 2 and every other armor type uses layer 1.
		int layer = onArmorType == ArmorType.LEGGINGS ? 2 : 1;
		// Integer division sets the wear thresholds. With a max damage of 100, 100/2 + 100/4 = 75,
		// so damage above 75 gives stage 2, 51 to 75 gives stage 1 and 50 or less gives stage 0,
		// e.g. a chest at damage 60 maps to anakin_1_1.png.
		int damageAmount = stack.func_77960_j() > stack.func_77958_k()/2 + stack.func_77958_k()/4 ? 2 : 
			stack.func_77960_j() > stack.func_77958_k()/2 ? 1 : 0;
		String defaultTexture = "starwars:textures/models/armors/" + getName() + "/default/" + getName() + "_" + layer + "_" + damageAmount + ".png";
		
		if(LegendsRenderHelper.canRenderArmor(entity)) {
			// The alt lookup compares the stack's unlocalized name with the default name first and
			// then with each alt suit's name. hasAlts() returns false here, so control falls
			// through to the default texture.
			if(hasAlts() && stack != null) {
				if(stack.func_77973_b().func_77658_a().equals("item.legendsstarwars." + getName() + "." + onArmorType.name)) {
					return defaultTexture;
				}
				for(int i = 0; i < getAltSuits().size(); i++) {
					if(stack.func_77973_b().func_77658_a().equals("item.legendsstarwars." + getName() + "." + getAltSuits().get(i).toString() + "." + onArmorType.name)) {
						return "starwars:textures/models/armors/" + getName() + "/" + getAltSuits().get(i).toString() + "/" + getName() + "_" + getAltSuits().get(i).toString() + "_" + layer + "_" + damageAmount + ".png";
					}
				}
			}
			
			return defaultTexture;
		}
		
		// Null when the render helper declines, so no armor texture is supplied for this entity.
		return null;
	}

	/**
	 * Returns the biped model configured for one armor slot, or null when the entity may not
	 * render armor.
	 */
	@Override
	@SideOnly(Side.CLIENT)
	public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot, ArmorType onArmorType) {
		ModelBiped armorModel = new ModelBiped();
        int type = ((ItemArmor)itemStack.func_77973_b()).field_77881_a;
        // ID passed to ClientProxy.getArmorModel for the default suit; getAltSuitModelID returns
        // the same 177 for every alt position.
        int defaultArmorModelID = 177;
        
        if(itemStack != null){
        	// With hasAlts() false, the else branch always takes the default model ID without
        	// comparing names.
        	if(hasAlts()) {
        		if(itemStack.func_77973_b().func_77658_a().equals("item.legendsstarwars." + getName() + "." + onArmorType.name)) {
        			armorModel = (ModelPlayer)ClientProxy.getArmorModel(defaultArmorModelID);
        		}
        		for(int i = 0; i < getAltSuits().size(); i++) {
					if(itemStack.func_77973_b().func_77658_a().equals("item.legendsstarwars." + getName() + "." + getAltSuits().get(i).toString() + "." + onArmorType.name)) {
		    			armorModel = (ModelPlayer)ClientProxy.getArmorModel(getAltSuitModelID(i));
					}
				}
        	} else {
            	armorModel = ClientProxy.getArmorModel(defaultArmorModelID);
        	}
        	
            // Sets each part's visibility flag from armorSlot so only this slot's parts draw. Slot
            // 0 enables two parts, slots 1 and 2 enable three each (one of them shared), and slot
            // 3 enables two.
            if(armorModel != null){
            	armorModel.field_78116_c.field_78806_j = armorSlot == 0;
                armorModel.field_78114_d.field_78806_j = armorSlot == 0;
                armorModel.field_78115_e.field_78806_j = armorSlot == 1 || armorSlot == 2;
                armorModel.field_78112_f.field_78806_j = armorSlot == 1;
                armorModel.field_78113_g.field_78806_j = armorSlot == 1;
                armorModel.field_78123_h.field_78806_j = armorSlot == 2 || armorSlot == 3;
                armorModel.field_78124_i.field_78806_j = armorSlot == 2 || armorSlot == 3;
                // Copies three flags from the entity onto the model on every call. field_78118_o
                // is cleared first so that a stale value from an earlier call cannot persist when
                // the bow case below does not apply.
                armorModel.field_78117_n = entityLiving.func_70093_af();
                armorModel.field_78093_q = entityLiving.func_70115_ae();
                armorModel.field_78091_s = entityLiving.func_70631_g_();
                armorModel.field_78118_o = false;
                
                // ModelPlayer instances also carry the slot number, so their own rendering can
                // tell which piece is being drawn.
                if(armorModel instanceof ModelPlayer) {
                	ModelPlayer model = (ModelPlayer)armorModel;
                	model.armorSlot = armorSlot;
                }
                
                // field_78120_m becomes 1 or 0 depending on whether the queried item is present.
                // When the player's in-use counter is positive, a held item whose action is block
                // overrides it to 3, and a bow action sets field_78118_o instead.
                if(entityLiving instanceof EntityPlayer) {
                    armorModel.field_78120_m = ((EntityPlayer)entityLiving).func_82169_q(0) != null ? 1 : 0;
                    armorModel.field_78120_m = ((EntityPlayer)entityLiving).func_71045_bC() != null ? 1 : 0;

                    if (((EntityPlayer)entityLiving).func_71057_bx() > 0) {
                        EnumAction enumaction = ((EntityPlayer)entityLiving).func_71045_bC().func_77975_n();

                        if (enumaction == EnumAction.block) {
                        	armorModel.field_78120_m = 3;
                        }
                        else if (enumaction == EnumAction.bow) {
                        	armorModel.field_78118_o = true;
                        }
                    }
                } else if (entityLiving instanceof EntityLivingBase) {
                	armorModel.field_78120_m = entityLiving.func_71124_b(0) != null ? 1 : 0;
                } else {
                	armorModel.field_78120_m = 0;
                }
                
                // Same render gate as getArmorIconName: a configured model is still discarded when
                // LegendsRenderHelper.canRenderArmor is false.
                if(LegendsRenderHelper.canRenderArmor(entityLiving)) {
					return armorModel;
                }
                
				return null;
        	}
            return null;
        }
        return null;
	}
	
	/**
	 * Seeds a stack only when it lacks the version key, so a stack that already has data keeps its
	 * counters. Abilities start at their MaxTime, so nothing fires. Cooldowns start at their max,
	 * so every ability can be used at once.
	 */
	public void setTags(ItemStack itemstack, EntityPlayer player, World world) {
        if(!itemstack.func_77942_o() || !itemstack.func_77978_p().func_74764_b(versionTag))
        {
            NBTTagCompound compound = new NBTTagCompound();
            // A fresh compound is attached only when the stack has no tag at all. When a tag
            // exists but lacks the version key, the existing compound is reused, so its other keys
            // survive and only the keys below are overwritten.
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
            // Writing the version key is what stops later calls from reseeding. A stack without it
            // has every counter and cooldown reset the next time onArmorTick runs.
            itemstack.func_77978_p().func_74780_a(versionTag, versionNum);
            // CurrentAbility starts empty; each trigger method later stores the cooldown key of
            // the pressed ability here.
            itemstack.func_77978_p().func_74778_a("CurrentAbility", "");
        }
    }
	
	/**
	 * Draws eight vertical charge bars next to the ability bar from the cooldown counters stored
	 * on the slot-2 stack, on the client only.
	 */
	@Override
	@SideOnly(Side.CLIENT)
	public void renderAbilityStatus(EntityPlayer player, AbilityBarEventDisplay gui, int posX, int posY) {
        ResourceLocation statusTexture = new ResourceLocation("legends", "textures/gui/charge_bar.png");
        
        int length1 = 0;
        int length2 = 0;
        int length3 = 0;
        int length4 = 0;
        int length5 = 0;
        int length6 = 0;
        int length7 = 0;
        int length8 = 0;
        
        LegendsCharacter character = LegendsHelper.getCharacter(player);
        ScaledResolution resolution = new ScaledResolution(gui.minecraft, gui.minecraft.field_71443_c, gui.minecraft.field_71440_d);
        int width = resolution.func_78326_a();
        int height = resolution.func_78328_b();
        int x = width - 23;
        int y = height - 23;
        
        // Nothing is drawn unless the suit is worn and the slot-2 stack already has a tag, which
        // setTags provides on the first armor tick.
        if(SuitCheckerHelper.isWearingAnakin(player)) {
            if(player.func_82169_q(2).func_77942_o()) {
            	int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
                int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);
                int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
                int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);
                int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);
                int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);
                int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
                int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);
                
                // Scales each cooldown to a level of 0 to 5 by truncation. For example, ability 2
                // at cooldown 100 of 200 gives 0.5 * 5 = 2.5, truncated to 2, and only a full 200
                // gives 5.
                int ability1 = (int)((float)ability1Cooldown/ability1CooldownMaxTime * 5);
                int ability2 = (int)((float)ability2Cooldown/ability2CooldownMaxTime * 5);
                int ability3 = (int)((float)ability3Cooldown/ability3CooldownMaxTime * 5);
                int ability4 = (int)((float)ability4Cooldown/ability4CooldownMaxTime * 5);
                int ability5 = (int)((float)ability5Cooldown/ability5CooldownMaxTime * 5);
                int equipAbility = (int)((float)equipAbilityCooldown/equipAbilityCooldownMaxTime * 5);
                int utilityAbility = (int)((float)utilityAbilityCooldown/utilityAbilityCooldownMaxTime * 5);
                // The special ability uses a scale of 8, so its level is 8 only at exactly 1000
                // and at most 7 below that, e.g. 875 to 999 all give 7.
                int specialAbility = (int)((float)specialAbilityCooldown/specialAbilityCooldownMaxTime * 8);
                
                // Converts a level to pixels as level/100 * 90, truncated. Levels 0 through 5
                // become 0, 0, 1, 2, 3 and 4 pixels, so a bar is at most 4 pixels tall.
                length1 = (int)(((float)ability1/100) * 90);
                length2 = (int)(((float)ability2/100) * 90);
                length3 = (int)(((float)ability3/100) * 90);
                length4 = (int)(((float)ability4/100) * 90);
                length5 = (int)(((float)ability5/100) * 90);
                length6 = (int)(((float)equipAbility/100) * 90);
                length7 = (int)(((float)utilityAbility/100) * 90);
                length8 = (int)(((float)specialAbility/100) * 90);
                
                GL11.glPushMatrix();
                gui.minecraft.func_110434_K().func_110577_a(statusTexture);
                // Each bar grows upward from a fixed base: the y passed is the base minus the
                // length. The bases are 8 pixels apart, from posY - 54 for ability 1 down to posY
                // - 6 for the utility bar.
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
                // Green only when length8 is 7, which takes specialAbility 8 (8/100 * 90 = 7.2,
                // truncated to 7), i.e. a fully recharged cooldown of 1000. Level 7 truncates to 6
                // and draws red.
                if(length8 == 7) {
                	gui.func_73729_b(posX + 13, posY - 61 - length8, ClassColors.green, 6, 3, length8);
                } else {
                	gui.func_73729_b(posX + 13, posY - 61 - length8, ClassColors.red, 6, 3, length8);
                }
                GL11.glPopMatrix();
            }
        }
	}
	
	/**
	 * Called with one armor stack at a time. The counter logic runs only for the slot-2 stack,
	 * while seeding and the passive buffs run for whichever piece is passed while the suit is
	 * worn.
	 */
	@Override
	public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int i, ItemStack itemStack) {
		if(SuitCheckerHelper.isWearingAnakin(player)) {
			// Seeds whatever stack is passed, so each worn piece gets the keys, although only the
			// slot-2 copy is ever read or updated afterwards.
			setTags(itemStack, player, world);
			
			// Reference comparison: the counters are processed only when this call's stack is the
			// very object at armor index 2, so ticks for other pieces skip to the passive effects.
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
                
            	// Cooldowns rise by one per call, up to their max, only where world.field_72995_K
            	// is false. On the other side the cooldowns are read and written back unchanged.
            	if (!world.field_72995_K) {
                	if (ability1Cooldown < ability1CooldownMaxTime) {
                		ability1Cooldown++;
                	}
                	if (ability2Cooldown < ability2CooldownMaxTime) {
                		ability2Cooldown++;
                	}
                	if (ability3Cooldown < ability3CooldownMaxTime) {
                		ability3Cooldown++;
                	}
                	if (ability4Cooldown < ability4CooldownMaxTime) {
                		ability4Cooldown++;
                	}
                	if (ability5Cooldown < ability5CooldownMaxTime) {
                		ability5Cooldown++;
                	}
                	if (equipAbilityCooldown < equipAbilityCooldownMaxTime) {
                		equipAbilityCooldown++;
                	}
                	if (utilityAbilityCooldown < utilityAbilityCooldownMaxTime) {
                		utilityAbilityCooldown++;
                	}
                	if (specialAbilityCooldown < specialAbilityCooldownMaxTime) {
                		specialAbilityCooldown++;
                	}
                }
            	
                // An ability is armed while its counter is below MaxTime. The power fires only
                // when PlayerHelper.hasCurrentAbility is true, but the counter advances either
                // way, so an activation is used up even when nothing fires.
                if(ability1 < ability1MaxTime) {
                	if(PlayerHelper.hasCurrentAbility(player)) {
                		PowersHandler.forceCrush(player, 1);
                	}
                	ability1++;
                }
                if(ability2 < ability2MaxTime) {
                	if(PlayerHelper.hasCurrentAbility(player)) {
                		PowersHandler.forcePush2(player, 10);
                	}
                	ability2++;
                }
                if(ability3 < ability3MaxTime) {
                	if(PlayerHelper.hasCurrentAbility(player)) {
                		PowersHandler.passionateStrike(player, 10);
                	}
                	ability3++;
                }
                if(ability4 < ability4MaxTime) {
                	if(PlayerHelper.hasCurrentAbility(player)) {
                		PowersHandler.battlePrecognition(player, 10);
                	}
                	ability4++;
                }
                if(ability5 < ability5MaxTime) {
                	if(PlayerHelper.hasCurrentAbility(player)) {
                		PowersHandler.forceChoke(player, 1);
                	}
                	ability5++;
                }
                // Lightsaber toggle. When the first inventory check fails, a new lightsaberAnakin
                // stack is passed to the inventory; otherwise the item is passed to func_146026_a.
                // The inner repeat of the same check adds nothing to that choice.
                if(equipAbility < equipAbilityMaxTime) {
                	if(PlayerHelper.hasCurrentAbility(player)) {
                		if(!player.field_71071_by.func_146028_b(RegisterItemsStarWars.lightsaberAnakin)) {
                    		player.field_71071_by.func_70441_a(new ItemStack(RegisterItemsStarWars.lightsaberAnakin));
                		} else {
                			if(player.field_71071_by.func_146028_b(RegisterItemsStarWars.lightsaberAnakin)) {
                				player.field_71071_by.func_146026_a(RegisterItemsStarWars.lightsaberAnakin);
                			}
                		}
                	}
                	equipAbility++;
                }
                if(utilityAbility < utilityAbilityMaxTime) {
                	if(PlayerHelper.hasCurrentAbility(player)) {
                		PowersHandler.forceSight(player, 15, 30);
                	}
                	utilityAbility++;
                }
                if(specialAbility < specialAbilityMaxTime) {
                	if(PlayerHelper.hasCurrentAbility(player)) {
                		PowersHandler.retribution(player, 6);
                	}
                	specialAbility++;
                }
   
                // Writes every counter back after both the recharge and fire steps. Without this,
                // the local increments would be lost, and armed abilities would fire again on
                // every tick.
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
			
			// Runs on every call while the suit is worn, for each piece passed in and not only
			// slot 2. Strength uses amplifier 2 while the player has battle mind and 1 otherwise.
			StatusAbility.strength.run(player, PlayerHelper.hasBattleMind(player) ? 2 : 1);
			StatusAbility.speed.run(player, 1, -1);
			StatusAbility.acrobatics.run(player, 2);
			LegendsAbilities.fortitude(player, 2);
			LegendsAbilities.mentalDefense(player, 1);
			// Reapplies the 200-point Force maximum on each tick, so the cap follows the suit
			// while it is worn.
			PlayerHelper.setMaxForceEnergy(player, getMaxForceAmount());
			PowersHandler.forceJump(player, 1);
		}
	}

	/**
	 * Arms Force Crush after a chain of checks: suit worn, rank 4 or ranks bypassed, not already
	 * using a Force or lightsaber move, cooldown at max, enough energy, and FORCE_CRUSH not
	 * already set. Only the rank and energy failures produce a message.
	 */
	@Override
	public void suitAbility1(EntityPlayer player) {
		if(SuitCheckerHelper.isWearingAnakin(player)) {
			if(PlayerHelper.getCharacterRank(player) >= 4 || PlayerHelper.areCharacterRanksBypassed(player)) {
				if(!PlayerHelper.isUsingForce(player) && !PlayerHelper.isUsingLightsaberMove(player)) {
					// CurrentAbility is written before the cooldown check, so a press that is
					// refused for cooling down still updates the marker.
					player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability1CooldownTag);
					int ability1 = player.func_82169_q(2).func_77978_p().func_74762_e(ability1Tag);
					int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
					// A cooldown below the max simply ends the call with no message.
					if(ability1Cooldown >= ability1CooldownMaxTime) {
						if(PlayerHelper.getForceEnergy(player) >= getForceCrushDrainAmount()) {
							// While FORCE_CRUSH is set, the press does nothing and no energy is
							// taken.
							if (!LegendsProperties.FORCE_CRUSH.get(player)) {
								PlayerHelper.drainForceAmount(player, getForceCrushDrainAmount());
								
								// Zeroing the counter arms the ability for the next slot-2 tick in
								// onArmorTick.
								player.func_82169_q(2).func_77978_p().func_74768_a(ability1Tag, 0);
								
								// The cooldown restarts only when the previous activation had run
								// to MaxTime. A second press that lands before the tick handler
								// has consumed the first one drains energy again but leaves the
								// cooldown as it is.
								if(ability1 == ability1MaxTime) {
									player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 0);
								}
							}
						} else {
							StarWarsHelper.sendForceMessage(player, StarWarsHelper.getWeakMessage());
						}
					}
				}
			} else {
				PlayerHelper.sendUnlearnedAbilityMessage(player);
			}
		}
	}

	/**
	 * Force Push II has no rank requirement, costs a flat 5 energy, and is also refused with the
	 * overridden message when PlayerHelper.canUseOtherForceAbilities is false.
	 */
	@Override
	public void suitAbility2(EntityPlayer player) {
		if(SuitCheckerHelper.isWearingAnakin(player) && !PlayerHelper.isUsingForce(player) && !PlayerHelper.isUsingLightsaberMove(player)) {
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability2CooldownTag);
			int ability2 = player.func_82169_q(2).func_77978_p().func_74762_e(ability2Tag);
			int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);
			if(ability2Cooldown >= ability2CooldownMaxTime) {
				if(PlayerHelper.getForceEnergy(player) >= 5) {
					if(PlayerHelper.canUseOtherForceAbilities(player)) {
						PlayerHelper.drainForceAmount(player, 5);
						
						player.func_82169_q(2).func_77978_p().func_74768_a(ability2Tag, 0);
						
						if(ability2 == ability2MaxTime) {
							player.func_82169_q(2).func_77978_p().func_74768_a(ability2CooldownTag, 0);
						}
					} else {
						StarWarsHelper.sendForceMessage(player, StarWarsHelper.getOverridenMessage());
					}
				} else {
					StarWarsHelper.sendForceMessage(player, StarWarsHelper.getWeakMessage());
				}
			}
		}
	}

	/**
	 * Passionate Strike costs no energy but needs an active lightsaber.
	 */
	@Override
	public void suitAbility3(EntityPlayer player) {
		if(SuitCheckerHelper.isWearingAnakin(player) && !PlayerHelper.isUsingForce(player) && !PlayerHelper.isUsingLightsaberMove(player)) {
			if(PlayerHelper.isLightsaberActive(player)) {
				player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability3CooldownTag);
				int ability3 = player.func_82169_q(2).func_77978_p().func_74762_e(ability3Tag);
				int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
				if(ability3Cooldown >= ability3CooldownMaxTime) {
					player.func_82169_q(2).func_77978_p().func_74768_a(ability3Tag, 0);
					
					if(ability3 == ability3MaxTime) {
						player.func_82169_q(2).func_77978_p().func_74768_a(ability3CooldownTag, 0);
					}
				}
			} else {
				// Sends the chat message only where field_72995_K is false, the same side test
				// onArmorTick uses for cooldowns.
				if(!player.field_70170_p.field_72995_K) {
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Lightsaber must be active."));
				}
			}
		}
	}

	/**
	 * Battle Precognition needs rank 5 and 50 energy. Unlike abilities 1 and 5, a press with too
	 * little energy fails without any message.
	 */
	@Override
	public void suitAbility4(EntityPlayer player) {
		if(SuitCheckerHelper.isWearingAnakin(player)) {
			if(PlayerHelper.getCharacterRank(player) >= 5 || PlayerHelper.areCharacterRanksBypassed(player)) {
				if(!PlayerHelper.isUsingForce(player) && !PlayerHelper.isUsingLightsaberMove(player)) {
					player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability4CooldownTag);
					int ability4 = player.func_82169_q(2).func_77978_p().func_74762_e(ability4Tag);
					int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);
					if(ability4Cooldown >= ability4CooldownMaxTime) {
						if(PlayerHelper.getForceEnergy(player) >= 50) {
							PlayerHelper.drainForceAmount(player, 50);
							
							player.func_82169_q(2).func_77978_p().func_74768_a(ability4Tag, 0);
							
							if(ability4 == ability4MaxTime) {
								player.func_82169_q(2).func_77978_p().func_74768_a(ability4CooldownTag, 0);
							}
						}
					}
				}
			} else {
				PlayerHelper.sendUnlearnedAbilityMessage(player);
			}
		}
	}

	/**
	 * Force Choke needs rank 3. It mirrors suitAbility1, but checks the FORCE_CHOKE property and
	 * uses getForceChokeDrainAmount.
	 */
	@Override
	public void suitAbility5(EntityPlayer player) {
		if(SuitCheckerHelper.isWearingAnakin(player)) {
			if(PlayerHelper.getCharacterRank(player) >= 3 || PlayerHelper.areCharacterRanksBypassed(player)) {
				if(!PlayerHelper.isUsingForce(player) && !PlayerHelper.isUsingLightsaberMove(player)) {
					player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability5CooldownTag);
					int ability5 = player.func_82169_q(2).func_77978_p().func_74762_e(ability5Tag);
					int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);
					if(ability5Cooldown >= ability5CooldownMaxTime) {
						if(PlayerHelper.getForceEnergy(player) >= getForceChokeDrainAmount()) {
							if (!LegendsProperties.FORCE_CHOKE.get(player)) {
								PlayerHelper.drainForceAmount(player, getForceChokeDrainAmount());
								
								player.func_82169_q(2).func_77978_p().func_74768_a(ability5Tag, 0);
								
								if(ability5 == ability5MaxTime) {
									player.func_82169_q(2).func_77978_p().func_74768_a(ability5CooldownTag, 0);
								}
							}
						} else {
							StarWarsHelper.sendForceMessage(player, StarWarsHelper.getWeakMessage());
						}
					}
				}
			} else {
				PlayerHelper.sendUnlearnedAbilityMessage(player);
			}
		}
	}

	/**
	 * The lightsaber toggle has no rank or energy cost and the shortest cooldown, 10 ticks. The
	 * actual add or remove happens in onArmorTick.
	 */
	@Override
	public void equipAbility(EntityPlayer player) {
		if(SuitCheckerHelper.isWearingAnakin(player) && !PlayerHelper.isUsingForce(player) && !PlayerHelper.isUsingLightsaberMove(player)) {
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", equipAbilityCooldownTag);
			int equipAbility = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityTag);
			int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);
			if(equipAbilityCooldown >= equipAbilityCooldownMaxTime) {
				player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityTag, 0);
				
				if(equipAbility == equipAbilityMaxTime) {
					player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityCooldownTag, 0);
				}
			}
		}
	}

	/**
	 * Force Sight needs rank 2. Unlike the other triggers, it does not check isUsingForce or
	 * isUsingLightsaberMove.
	 */
	@Override
	public void utilityAbility(EntityPlayer player) {
		if(SuitCheckerHelper.isWearingAnakin(player)) {
			if(PlayerHelper.getCharacterRank(player) >= 2 || PlayerHelper.areCharacterRanksBypassed(player)) {
				player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", utilityAbilityCooldownTag);
				int utilityAbility = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityTag);
				int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
				if(utilityAbilityCooldown >= utilityAbilityCooldownMaxTime) {
					player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityTag, 0);
					
					if(utilityAbility == utilityAbilityMaxTime) {
						player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityCooldownTag, 0);
					}
				}
			} else {
				PlayerHelper.sendUnlearnedAbilityMessage(player);
			}
		}
	}

	/**
	 * Retribution needs rank 6 and is refused with a message while the BATTLE_PRECOGNITION
	 * property is above zero. Its 1000-tick cooldown is the longest here.
	 */
	@Override
	public void specialAbility(EntityPlayer player) {
		if(SuitCheckerHelper.isWearingAnakin(player)) {
			if(PlayerHelper.getCharacterRank(player) >= 6 || PlayerHelper.areCharacterRanksBypassed(player)) {
				if(!PlayerHelper.isUsingForce(player) && !PlayerHelper.isUsingLightsaberMove(player)) {
					if(LegendsProperties.BATTLE_PRECOGNITION.get(player) <= 0) {
						player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", specialAbilityCooldownTag);
						int specialAbility = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityTag);
						int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);
						if(specialAbilityCooldown >= specialAbilityCooldownMaxTime) {
							player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityTag, 0);
			
							if(specialAbility == specialAbilityMaxTime) {
								player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityCooldownTag, 0);
							}
						}
					} else {
						if(!player.field_70170_p.field_72995_K) {
							player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
						}
					}
				}
			} else {
				PlayerHelper.sendUnlearnedAbilityMessage(player);
			}
		}
	}
	
	/**
	 * The armor getters return the static items last assigned by the setters, or null before any
	 * assignment.
	 */
	@Override
	public Item getHelmet() {
		return anakinHelmet;
	}

	@Override
	public Item getChestplate() {
		return anakinChest;
	}

	@Override
	public Item getLeggings() {
		return anakinLegs;
	}

	@Override
	public Item getBoots() {
		return anakinBoots;
	}

	/**
	 * Each setter stores the item in the shared static field and returns it, so every instance
	 * sees the same items.
	 */
	@Override
	public Item setHelmetItem(Item item) {
		anakinHelmet = item;
		return anakinHelmet;
	}

	@Override
	public Item setChestItem(Item item) {
		anakinChest = item;
		return anakinChest;
	}

	@Override
	public Item setLegsItem(Item item) {
		anakinLegs = item;
		return anakinLegs;
	}

	@Override
	public Item setBootsItem(Item item) {
		anakinBoots = item;
		return anakinBoots;
	}

	/**
	 * Part names used by the framework for this suit's mask and chest extensions.
	 */
	@Override
	public String getMaskExtensionName() {
		return "Head";
	}
	
	@Override
	public String getChestExtensionName() {
		return "Tunic";
	}

	/**
	 * Returns false, which sends every alt-related method in this class down its default path.
	 */
	@Override
	public boolean hasAlts() {
		return false;
	}

	/**
	 * Returns a new empty list on each call, so the alt loops in getArmorIconName, getArmorModel
	 * and isAltUnlocked have no entries.
	 */
	@Override
	public ArrayList getAltSuits() {
		ArrayList altSuit = new ArrayList();
		return altSuit;
	}

	/**
	 * Returns an empty name for any position.
	 */
	@Override
	public String getAltNames(int pos) {
		String altName = "";
		return altName;
	}
	
	@Override
	public ArrayList setAltSuitsItem(Item item) {
		if(hasAlts()) {
			altSuitItems.add(item);
		}
		return altSuitItems;
	}

	@Override
	public ArrayList getAltSuitsItem() {
		return altSuitItems;
	}

	/**
	 * Gives the default model ID 177 whatever position is asked for.
	 */
	@Override
	public int getAltSuitModelID(int altPos) {
		int modelID = 177;
		return modelID;
	}
	
	@Override
	public ArrayList setBlueprintItem(Item item) {
		if(hasAlts()) {
			altBlueprintItems.add(item);
		}
		return altBlueprintItems;
	}

	@Override
	public ArrayList getBlueprintItems() {
		return altBlueprintItems;
	}

	/**
	 * Common rarity on both branches, so the position never matters.
	 */
	@Override
	public BlueprintRarity getBlueprintRarity(int altPos) {
		if(hasAlts()) {
			return BlueprintRarity.common;
		}
		return BlueprintRarity.common;
	}
	
	/**
	 * Matches the name against each alt's display name, then checks whether the player's
	 * unlocked-alt list contains that alt. With hasAlts() false, it returns false.
	 */
	@Override
	public boolean isAltUnlocked(EntityPlayer player, String name) {
		if (hasAlts() && getAltSuits() != null) {
			for (int index = 0; index < getAltSuits().size(); index++) {
				if (name.equals(getAltNames(index))) {
					return LegendsHelper.getAltList(player, getUnlockedAltsReference(player)).contains(getAltSuits().get(index));
				}
			}
		}
		return false;
	}

	/**
	 * The player's unlocked alts are kept as the string property ALTS_ANAKIN, which
	 * LegendsHelper.getAltList turns into a list.
	 */
	@Override
	public String getUnlockedAltsReference(EntityPlayer player) {
		return LegendsProperties.ALTS_ANAKIN.get(player);
	}

	@Override
	public void updateAltsReference(EntityPlayer player, String list) {
		LegendsProperties.ALTS_ANAKIN.set(player, list);
	}

	/**
	 * Fixed cost of 80000.
	 */
	@Override
	public int getCost() {
		return 80000;
	}

	/**
	 * Recipe materials: one red gem, 25 fabric and 6 stained leather (both with item damage 10),
	 * and 3 of a vanilla item.
	 */
	@Override
	public List<ItemStack> getMaterials(EntityPlayer player, String alt) {
		List<ItemStack> materials = Lists.newArrayList();
		materials.add(new ItemStack(RegisterItems.redGem, 1));
		materials.add(new ItemStack(RegisterItems.fabric, 25, 10));
		materials.add(new ItemStack(RegisterItems.stainedLeather, 6, 10));
		materials.add(new ItemStack(Items.field_151116_aA, 3));
		return materials;
	}

	/**
	 * No alias, given as an empty string.
	 */
	@Override
	public String getAlias() {
		return "";
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public ArrayList generatePowersTag() {
		ArrayList powers = new ArrayList();
		
		powers.add(LegendsChatFormat.bold + "Force Potential: " + LegendsChatFormat.reset + getMaxForceAmount());
		powers.add(LegendsChatFormat.bold + "Form: " + LegendsChatFormat.reset + "Shien/Djem So");
		// Class and status entries pair a formatted title line with the description wrapped by
		// WordUtils.wrap at 41 or 40 columns. The result is added to the list through
		// LegendsStringFormatter.addStringToList.
		powers.add(LegendsStringFormatter.formatStatusTitle("Class", getClassAbility(Minecraft.func_71410_x().field_71439_g).getDisplayName()));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(getClassAbility(Minecraft.func_71410_x().field_71439_g).getDescription(), 41), powers);
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.health.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.health, 20)));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.health.getDescription(), 40), powers);
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.strength.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.strength, 1)));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.strength.getDescription(), 40), powers);
		// Speed gets a suffix on its title line only; its amplifier is formatted the same way as
		// the others.
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.speed.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.speed, 1)) + " (When Sprinting)");
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.speed.getDescription(), 40), powers);
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.acrobatics.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.acrobatics, 2)));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.acrobatics.getDescription(), 40), powers);
		// Fortitude, Mental Defense and Force Jump use fixed lines wrapped by hand to about 40
		// characters, matching the width used above.
		powers.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + "2");
		powers.add("Gives slight knockback resistance, fall");
		powers.add("damage mitigation, and reduction to");
		powers.add("certain damage types.");
		powers.add(LegendsChatFormat.bold + "Mental Defense: " + LegendsChatFormat.reset + "1");
		powers.add("Able to decrease the effects of mental");
		powers.add("attacks. Nausea effects are reduced if");
		powers.add("less than defence's magnitude.");
		powers.add(LegendsChatFormat.bold + "Force Jump");
		powers.add("Use the force to enhance your jump boost,");
		powers.add("allowing you to reach greater heights and");
		powers.add("slow your descent.");
		// Each ability heading reads its name from the matching getter, so renaming an ability
		// changes the tooltip without editing this text.
		powers.add(LegendsChatFormat.bold + "Ability 1: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility1(Minecraft.func_71410_x().field_71439_g));
		powers.add("The most advanced version of Force");
		powers.add("Wound, Force Crush crushes victims in");
		powers.add("the air, incapacitating them. It is closely");
		powers.add("related to Force Lift except when you");
		powers.add("punch it crushes the victim, dealing 12");
		powers.add("damage in total. Right-click toggles off.");
		powers.add("Drains 40 energy.");
		powers.add(LegendsChatFormat.bold + "Ability 2: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility2(Minecraft.func_71410_x().field_71439_g));
		powers.add("Use your telekinesis to push objects");
		powers.add("away. Deals 10 damage to multiple targets");
		powers.add("in the facing direction, staggering");
		powers.add("them for 5 seconds. Drains 5 energy.");
		powers.add(LegendsChatFormat.bold + "Ability 3: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility3(Minecraft.func_71410_x().field_71439_g));
		powers.add("Use your lightsaber to slash at your");
		powers.add("opponent. Deals 10 damage, countering");
		powers.add("projectiles.");
		powers.add(LegendsChatFormat.bold + "Ability 4: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility4(Minecraft.func_71410_x().field_71439_g));
		powers.add("Allows you to anticipate opponents's");
		powers.add("attacks and strike quickly with an");
		powers.add("offensive weapon, usually a lightsaber.");
		powers.add("When in this state, you can defend against");
		powers.add("anything nearby, voiding most forms of");
		powers.add("damage while making you immune to");
		powers.add("Distortion. Lasts for 10 seconds. Drains");
		powers.add("50 energy.");
		powers.add(LegendsChatFormat.bold + "Ability 5: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility5(Minecraft.func_71410_x().field_71439_g));
		powers.add("Strangle a victim using only the Force.");
		powers.add("Right-click toggles off. Drains 40 energy");
		powers.add("over time.");
		powers.add(LegendsChatFormat.bold + "Equip: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getEquipAbility(Minecraft.func_71410_x().field_71439_g));
		powers.add("Equip the weapon of the Jedi, a weapon");
		powers.add("for a more civilized age.");
		powers.add(LegendsChatFormat.bold + "Utility: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getUtilityAbility(Minecraft.func_71410_x().field_71439_g));
		powers.add("Allows you to see others and their");
		powers.add("alignment through the Force. Lightsiders");
		powers.add("will appear blue, darksiders will appear");
		powers.add("red, and those who remain neutral will");
		powers.add("appear white. While in this state, you gain");
		powers.add("a 10% reduction to damage due to your");
		powers.add("attunement with the Force. Lasts 15");
		powers.add("seconds.");
		// The special, specialization and weakness entries end the list; the empty string adds a
		// blank line before the weaknesses.
		powers.add(LegendsChatFormat.bold + "Special: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getSpecialAbility(Minecraft.func_71410_x().field_71439_g));
		powers.add("Use the Force to grasp and choke all");
		powers.add("enemies around you, staggering them in");
		powers.add("your punishing grip. Deals 80 damage");
		powers.add("before pushing targets back. Grants 90%");
		powers.add("damage reduction.");
		powers.add(LegendsChatFormat.bold + "Specialization: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getSpecializationAbility(Minecraft.func_71410_x().field_71439_g));
		powers.add("Ignite your lightsaber.");
		powers.add("");
		powers.add(LegendsChatFormat.bold + "Weaknesses:");
		powers.add("- High Ground (Sets on fire)");
		
		return powers;
	}
	
	/**
	 * Lists the abilities unlocked at each rank, in the same order as the rank checks in the
	 * trigger methods: rank 1 abilities need no check, then utility at 2, ability 5 at 3, ability
	 * 1 at 4, ability 4 at 5 and the special at 6.
	 */
	@Override
	@SideOnly(Side.CLIENT)
	public List generateProgressionList() {
		ArrayList<String> list = new ArrayList<String>();
		
		list.add(LegendsChatFormat.bold + "Rank 1" + LegendsChatFormat.reset);
		list.add("- " + getEquipAbility(Minecraft.func_71410_x().field_71439_g));
		list.add("- " + getSpecializationAbility(Minecraft.func_71410_x().field_71439_g));
		list.add("- " + getAbility2(Minecraft.func_71410_x().field_71439_g));
		list.add("- " + getAbility3(Minecraft.func_71410_x().field_71439_g));
		list.add("");
		list.add(LegendsChatFormat.bold + "Rank 2" + LegendsChatFormat.reset);
		// The cost is green when PlayerHelper reports enough skill points and red otherwise. Once
		// the player's rank is at least this rank, a reset code follows the colour and cancels it,
		// so an owned rank shows its cost uncoloured.
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 2) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + 
				(PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 2 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 2));
		list.add("- " + getUtilityAbility(Minecraft.func_71410_x().field_71439_g));
		list.add("");
		list.add(LegendsChatFormat.bold + "Rank 3" + LegendsChatFormat.reset);
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 3) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + 
				(PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 3 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 3));
		list.add("- " + getAbility5(Minecraft.func_71410_x().field_71439_g));
		list.add("");
		list.add(LegendsChatFormat.bold + "Rank 4" + LegendsChatFormat.reset);
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 4) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + 
				(PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 4 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 4));
		list.add("- " + getAbility1(Minecraft.func_71410_x().field_71439_g));
		list.add("");
		list.add(LegendsChatFormat.bold + "Rank 5" + LegendsChatFormat.reset);
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 5) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + 
				(PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 5 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 5));
		list.add("- " + getAbility4(Minecraft.func_71410_x().field_71439_g));
		list.add("");
		list.add(LegendsChatFormat.bold + "Rank 6" + LegendsChatFormat.reset);
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 6) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + 
				(PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 6 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 6));
		list.add("- " + getSpecialAbility(Minecraft.func_71410_x().field_71439_g));

		return list;
	}

	/**
	 * The ability getters ignore the player and return fixed names, used by generatePowersTag and
	 * generateProgressionList.
	 */
	@Override
	public String getAbility1(EntityPlayer player) {
		return "Force Crush";
	}

	@Override
	public String getAbility2(EntityPlayer player) {
		return "Force Push II";
	}

	@Override
	public String getAbility3(EntityPlayer player) {
		return "Passionate Strike";
	}

	@Override
	public String getAbility4(EntityPlayer player) {
		return "Battle Precognition";
	}

	@Override
	public String getAbility5(EntityPlayer player) {
		return "Force Choke";
	}

	@Override
	public String getEquipAbility(EntityPlayer player) {
		return "Lightsaber";
	}

	@Override
	public String getUtilityAbility(EntityPlayer player) {
		return "Force Sight";
	}

	@Override
	public String getSpecialAbility(EntityPlayer player) {
		return "Retribution";
	}

	@Override
	public String getSpecializationAbility(EntityPlayer player) {
		return "Ignite Lightsaber";
	}
	
	/**
	 * Returns a new empty list on each call.
	 */
	@Override
	public ArrayList getBio() {
		ArrayList<String> bio = new ArrayList<String>();
		return bio;
	}

	/**
	 * For players, the colour alternates between pure red and pure blue as the parity of
	 * getTicks(player)/50 changes. Other entities always get blue, and the alpha is passed through
	 * unchanged.
	 */
	@Override
	public void getShinyColor(EntityLivingBase entity, float colorAlpha) {
		if(entity instanceof EntityPlayer) {
			GL11.glColor4f((LegendsHelper.getTicks((EntityPlayer)entity)/50) % 2 == 0 ? 1.0F : 0.0F, 0.0F, (LegendsHelper.getTicks((EntityPlayer)entity)/50) % 2 == 1 ? 1.0F : 0.0F, colorAlpha);
		} else {
			GL11.glColor4f(0.0F, 0.0F, 1.0F, colorAlpha);
		}
	}

}
