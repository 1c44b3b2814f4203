/*
 * Defines a speedster character with a default suit and one alternate suit ("cw"), covering its
 * armor textures and models, its per-tick powers, six cooldown-gated abilities and its tooltip,
 * progression and bio texts. Ability state is kept as pairs of integers (a timer and a cooldown)
 * in the tag of the stack at func_82169_q(2). The ability methods only rewind those counters when
 * a cooldown is full, and onArmorTick fires the matching effect on its next pass and advances
 * every counter. setTags must have filled the tag before any ability method reads it; onArmorTick
 * calls it on each pass while the suit is worn. Most texts, colours and limits branch on
 * SuitCheckerHelper.isWearingZoomCW.
 */
package com.ralnonia.superheroes.characters;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.LegendsWeaknesses;
import com.ralnonia.legends.abilities.classpowers.ClassAbility;
import com.ralnonia.legends.abilities.immunity.Immunity;
import com.ralnonia.legends.abilities.status.StatusAbility;
import com.ralnonia.legends.abilities.timed.TimedAbility;
import com.ralnonia.legends.abilities.toggleable.ToggleableAbility;
import com.ralnonia.legends.blocks.RegisterBlocks;
import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.effects.LegendsEffects;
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
import com.ralnonia.legends.management.interfaces.IGroundCharacter;
import com.ralnonia.legends.management.interfaces.IPhase;
import com.ralnonia.legends.management.interfaces.IRemovableMask;
import com.ralnonia.legends.management.interfaces.IRoleType;
import com.ralnonia.legends.management.interfaces.ISpeedster;
import com.ralnonia.legends.management.interfaces.ITerror;
import com.ralnonia.legends.management.interfaces.IVillain;
import com.ralnonia.legends.management.interfaces.IWallRunning;
import com.ralnonia.legends.management.lightning.Lightning;
import com.ralnonia.legends.management.lightning.LightningStream;
import com.ralnonia.legends.management.lightning.LightningTrail;
import com.ralnonia.legends.management.properties.LegendsProperties;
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
 * A single instance serves every player, so per-player state lives in LegendsProperties and in the
 * worn stack's tag rather than in instance fields, while the armor items and the alt lists are
 * static.
 */
public class Zoom extends LegendsCharacter implements IVillain, IRoleType, IGroundCharacter, ISpeedster, IPhase, IWallRunning, ITerror, IRemovableMask {
	
	/**
	 * Static slots filled through the setHelmetItem to setBootsItem setters and returned by the
	 * matching getters; every instance shares them.
	 */
	public static Item zoomHelmet;
	public static Item zoomChest;
	public static Item zoomLegs;
	public static Item zoomBoots;

	/**
	 * Both lists only grow: each setAltSuitsItem or setBlueprintItem call appends, so registering
	 * the same item twice leaves it in the list twice.
	 */
	public static ArrayList altSuitItems = new ArrayList();
	public static ArrayList altBlueprintItems = new ArrayList();

	/**
	 * Written into the stack's tag only by setTags, so an existing tag keeps whatever number it
	 * was first given.
	 */
	private String versionTag = "Version";
	private double versionNum = 8.61;
	
	/**
	 * Every timer maximum is 1, so a rewound timer runs from 0 back to 1 in a single onArmorTick
	 * pass, and that one pass is when the effect fires.
	 */
	private int ability1MaxTime = 1;
    /**
     * Cooldowns count up by one per server-side onArmorTick pass; for example ability4 must see
     * 200 passes after use before suitAbility4 accepts it again.
     */
    private int ability1CooldownMaxTime = 500;
    private int ability4MaxTime = 1;
    private int ability4CooldownMaxTime = 200;
    private int ability5MaxTime = 1;
    private int ability5CooldownMaxTime = 500;
    /**
     * The equip ability has no cooldown field: its limits are the literals 500 for the default
     * suit and 1200 for the CW suit, repeated in setTags, renderAbilityStatus, onArmorTick and
     * equipAbility, so all of them must change together.
     */
    private int equipAbilityMaxTime = 1;
    private int utilityAbilityMaxTime = 1;
    private int utilityAbilityCooldownMaxTime = 1000;
    private int specialAbilityMaxTime = 1;
    private int specialAbilityCooldownMaxTime = 1000;
    
    /**
     * Keys into the chest stack's tag; each cooldown key is also written under "CurrentAbility"
     * when its ability is pressed.
     */
    private String ability1Tag = "ability1";
    private String ability1CooldownTag = "ability1Cooldown";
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
		return "zoom";
	}

	@Override
	public String getDisplayName() {
		return "Zoom";
	}
	
	@Override
	public int getTier(EntityPlayer player, String alt) {
		return 5;
	}
	
	@Override
	public double getDefense() {
		return SuitDefenseTypes.high;
	}
	
	@Override
	public SuitInfo getSuitInfo() {
		return new SuitInfo(LegendsDurability.highDur, SuitDefenseTypes.ratio, SuitDefenseTypes.noEnchant);
	}
	
	@Override
	public int getRank(EntityPlayer player) {
		return LegendsProperties.RANK_ZOOM.get(player);
	}

	@Override
	public LegendsProperties getSkillPoints(EntityPlayer player) {
		return LegendsProperties.SKILLPTS_ZOOM;
	}
	
	@Override
	public void rankUp(EntityPlayer player) {
		// Ranks stop at 6; at rank 6 the call changes nothing.
		if(getRank(player) + 1 <= 6) {
			// Skill points are deducted only when the balance reaches
			// PlayerHelper.getCharacterRankUpCost for the next rank.
			if(((Integer)getSkillPoints(player).get(player)).intValue() >= PlayerHelper.getCharacterRankUpCost(player, getRank(player) + 1)) {
				LegendsProperties.SKILLPTS_ZOOM.incr(player, -PlayerHelper.getCharacterRankUpCost(player, getRank(player) + 1));
			}
			
			LegendsProperties.RANK_ZOOM.set(player, getRank(player) + 1);
		}
	}

	@Override
	public CreativeTabs getCreativeTab() {
		return SuperHeroesCreativeTabs.suitsDCTab;
	}
	
	@Override
	public ClassAbility getClassAbility(EntityPlayer player) {
		return ClassAbility.speedster;
	}
	
	@Override
	public LightningTrail getTrailColor(EntityPlayer player) {
		// The CW suit uses the blue variants for trail, aura and lightning stream, and the default
		// suit uses red.
		if(SuitCheckerHelper.isWearingZoomCW(player))
			return LightningTrail.blue;
		else
			return LightningTrail.red;
	}
	
	@Override
	public Lightning getAuraColor(EntityLivingBase player) {
		if(SuitCheckerHelper.isWearingZoomCW(player))
			return Lightning.blue;
		else
			return Lightning.red;
	}
	
	@Override
	public LightningStream getLightningColor(EntityPlayer player) {
		if(SuitCheckerHelper.isWearingZoomCW(player))
			return LightningStream.blue;
		else
			return LightningStream.red;
	}
	
	/**
	 * Returns 3 for the CW suit and 2 otherwise, the same pair of values onArmorTick stores in
	 * SPEEDSTER_TRAIL_COLOR.
	 */
	@Override
	public int getTrailSoundType(EntityLivingBase entity) {
		if(SuitCheckerHelper.isWearingZoomCW(entity))
			return 3;
		else
			return 2;
	}
	
	@Override
	public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity) {
		// Leggings draw from texture layer 2 and every other armor type from layer 1.
		int layer = onArmorType != ArmorType.LEGGINGS ? 1 : 2;
		// Picks a wear stage from func_77960_j against fractions of func_77958_k; with
		// func_77958_k at 400 the cut-offs are 300 and 200, so 350 gives 2, 250 gives 1 and 100
		// gives 0.
		int damageAmount = stack.func_77960_j() > (stack.func_77958_k() / 2) + (stack.func_77958_k() / 4) ? 2 : stack.func_77960_j() > (stack.func_77958_k() / 2) ? 1 : 0;
		// For example leggings at stage 1 resolve to
		// "sum:textures/models/armors/zoom/default/zoom_2_1.png".
		String defaultTexture = "sum:textures/models/armors/" + this.getName() + "/default/" + this.getName() + "_" + layer + "_" + damageAmount + ".png";
		
		if(LegendsRenderHelper.canRenderArmor(entity)) {
			if(this.hasAlts() && stack != null) {
				// An unlocalized name of the form "item.sum.zoom.<armor type>" marks a
				// default-suit piece, which returns the default texture at once.
				if(stack.func_77973_b().func_77658_a().equals("item.sum." + this.getName() + "." + onArmorType.name)) {
					return defaultTexture;
				}
				
				// Alt pieces carry the alt id between the character name and the armor type, such
				// as "item.sum.zoom.cw.<armor type>", and draw from a folder named after that id.
				for(int i = 0; i < this.getAltSuits().size(); i++) {
					if(stack.func_77973_b().func_77658_a().equals("item.sum." + this.getName() + "." + this.getAltSuits().get(i).toString() + "." + onArmorType.name)) {
						// The vibrating variant is chosen only when the wearer is an EntityPlayer
						// in the CW suit and PlayerHelper.isVibrating reports true, giving for
						// example "zoom/cw/zoom_cw_vibrating_1_0.png".
						if(entity instanceof EntityPlayer && SuitCheckerHelper.isWearingZoomCW((EntityPlayer)entity) && PlayerHelper.isVibrating((EntityPlayer)entity))
							return "sum:textures/models/armors/" + this.getName() + "/" + this.getAltSuits().get(i).toString() + "/" + this.getName() + "_" + this.getAltSuits().get(i).toString() + "_vibrating_" + layer + "_" + damageAmount + ".png";
						else
							return "sum:textures/models/armors/" + this.getName() + "/" + this.getAltSuits().get(i).toString() + "/" + this.getName() + "_" + this.getAltSuits().get(i).toString() + "_" + layer + "_" + damageAmount + ".png";
					}
				}
			}
		}
		
		// Any stack whose name matches no suit still gets the default texture, while a null return
		// leaves nothing to draw when LegendsRenderHelper.canRenderArmor refuses the entity.
		if(LegendsRenderHelper.canRenderArmor(entity))
			return defaultTexture;
		else
			return null;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot, ArmorType onArmorType) {
		ModelBiped armorModel = new ModelBiped();
		
		int type = ((ItemArmor)itemStack.func_77973_b()).field_77881_a;
		
		// Model ID 51 serves the default suit and getAltSuitModelID supplies the ID for each alt;
		// both go to ClientProxy.getArmorModel.
		int defaultArmorModelID = 51;
		
		if(itemStack != null) {
			if(this.hasAlts()) {
				// Both name checks run, and a later alt match replaces the default model, so the
				// last matching name decides the model.
				if(itemStack.func_77973_b().func_77658_a().equals("item.sum." + this.getName() + "." + onArmorType.name)) {
					armorModel = (ModelPlayer)ClientProxy.getArmorModel(defaultArmorModelID);
				}
				for(int i = 0; i < this.getAltSuits().size(); i++) {
					if(itemStack.func_77973_b().func_77658_a().equals("item.sum." + this.getName() + "." + this.getAltSuits().get(i).toString() + "." + onArmorType.name)) {
						armorModel = (ModelPlayer)ClientProxy.getArmorModel(this.getAltSuitModelID(i));
					}
				}
			}else
				armorModel = ClientProxy.getArmorModel(defaultArmorModelID);
			
			if(armorModel != null) {
				// Only the parts belonging to the slot stay visible: slot 0 shows field_78116_c
				// and field_78114_d, slot 1 shows field_78115_e and both arm parts, slot 2 shows
				// field_78115_e and both leg parts, and slot 3 shows only the leg parts.
				armorModel.field_78116_c.field_78806_j = armorSlot == 0;
				armorModel.field_78114_d.field_78806_j = armorSlot == 0;
				armorModel.field_78115_e.field_78806_j = armorSlot == 1 || armorSlot == 2;
				armorModel.field_78112_f.field_78806_j = armorSlot == 1;
				armorModel.field_78113_g.field_78806_j = armorSlot == 1;
				armorModel.field_78123_h.field_78806_j = armorSlot == 2 || armorSlot == 3;
				armorModel.field_78124_i.field_78806_j = armorSlot == 2 || armorSlot == 3;
				// Pose flags are copied from the wearer on every call because the model instance
				// comes from ClientProxy and keeps whatever state the previous wearer left.
				armorModel.field_78117_n = entityLiving.func_70093_af();
				armorModel.field_78093_q = entityLiving.func_70115_ae();
				armorModel.field_78091_s = entityLiving.func_70631_g_();
				armorModel.field_78118_o = false;
				
				if(armorModel instanceof ModelPlayer) {
					ModelPlayer newArmorModel = (ModelPlayer)armorModel;
					// ModelPlayer models also receive the slot, so their own rendering can tell
					// which armor piece they are drawing.
					newArmorModel.armorSlot = armorSlot;
				}
				
				if(entityLiving instanceof EntityPlayer) {
					armorModel.field_78120_m = ((EntityPlayer)entityLiving).func_82169_q(0) != null ? 1 : 0;
					armorModel.field_78120_m = ((EntityPlayer)entityLiving).func_71045_bC() != null ? 1 : 0;
					
					// While the player is using an item, a block action sets field_78120_m to 3
					// and a bow action sets field_78118_o; both values were reset just above, so
					// nothing carries over to the next frame.
					if(((EntityPlayer)entityLiving).func_71057_bx() > 0) {
						EnumAction enumaction = ((EntityPlayer)entityLiving).func_71045_bC().func_77975_n();
	
	                    if (enumaction == EnumAction.block)
	                        armorModel.field_78120_m = 3;
	                    else if (enumaction == EnumAction.bow)
	                        armorModel.field_78118_o = true;
	                }
					
					// field_78807_k on field_78116_c follows PlayerHelper.isMaskOff for players
					// and is cleared for other entities.
					if(PlayerHelper.isMaskOff((EntityPlayer)entityLiving))
						armorModel.field_78116_c.field_78807_k = true;
					else
						armorModel.field_78116_c.field_78807_k = false;
				}else {
					if(entityLiving instanceof EntityLivingBase)
						armorModel.field_78120_m = entityLiving.func_71124_b(0) != null ? 1 : 0;
					else
						armorModel.field_78120_m = 0;
					armorModel.field_78116_c.field_78807_k = false;
				}
				
				// canRenderArmor is checked once more here, so a refused entity gets null even
				// after the model has been set up.
				return LegendsRenderHelper.canRenderArmor(entityLiving) ? armorModel : null;
			}else
				return null;
		}else
			return null;
	}
	
	public void setTags(ItemStack itemstack, EntityPlayer player, World world) {
    	// Runs only when the stack has no tag or lacks the ability1 key, so the presence of that
    	// one key stands for the whole set and existing progress is never overwritten.
    	if(!itemstack.func_77942_o() || !itemstack.func_77978_p().func_74764_b(ability1Tag)) {
			// An existing compound is reused, so keys written by other code stay on the stack.
			NBTTagCompound tagCompound = itemstack.func_77942_o() ? itemstack.func_77978_p() : new NBTTagCompound();
			itemstack.func_77982_d(tagCompound);
            // Timers start at their maxima and cooldowns at their limits, so nothing fires on
            // first equip and every ability is ready to use at once.
            itemstack.func_77978_p().func_74768_a(ability1Tag, ability1MaxTime);
            itemstack.func_77978_p().func_74768_a(ability1CooldownTag, ability1CooldownMaxTime);
            itemstack.func_77978_p().func_74768_a(ability4Tag, ability4MaxTime);
            itemstack.func_77978_p().func_74768_a(ability4CooldownTag, ability4CooldownMaxTime);
            itemstack.func_77978_p().func_74768_a(ability5Tag, ability5MaxTime);
            itemstack.func_77978_p().func_74768_a(ability5CooldownTag, ability5CooldownMaxTime);
            itemstack.func_77978_p().func_74768_a(utilityAbilityTag, utilityAbilityMaxTime);
            itemstack.func_77978_p().func_74768_a(utilityAbilityCooldownTag, utilityAbilityCooldownMaxTime);
            itemstack.func_77978_p().func_74768_a(equipAbilityTag, equipAbilityMaxTime);
            // The equip cooldown starts at the literal 500 even for the CW suit; onArmorTick then
            // counts it on toward 1200 while the CW suit is worn.
            itemstack.func_77978_p().func_74768_a(equipAbilityCooldownTag, 500);
            itemstack.func_77978_p().func_74768_a(specialAbilityTag, specialAbilityMaxTime);
            itemstack.func_77978_p().func_74768_a(specialAbilityCooldownTag, specialAbilityCooldownMaxTime);
            itemstack.func_77978_p().func_74780_a(versionTag, versionNum);
            // An empty "CurrentAbility" means no ability has been pressed since the tag was
            // created.
            itemstack.func_77978_p().func_74778_a("CurrentAbility", "");
    	}
    }
	
	@Override
	@SideOnly(Side.CLIENT)
	public void renderAbilityStatus(EntityPlayer player, AbilityBarEventDisplay gui, int posX, int posY) {
        // Draws one charge bar per ability from the stored cooldowns; the bars grow upward from
        // fixed offsets above posY.
        ResourceLocation statusTexture  = new ResourceLocation("legends", "textures/gui/charge_bar.png");
        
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
	    int x=width-23;
	    int y=height-23;
        
        // Bars are drawn only when the suit is worn and the chest stack already has a tag, so a
        // piece that setTags has not yet filled draws nothing.
        if(SuitCheckerHelper.isWearingZoom(player) && player.func_82169_q(2).func_77942_o()) {
        	// Clamps the stored equip cooldown to the limit of the current suit; after changing
        	// from the CW suit, a value of 900 is pulled down to 500, so the bar cannot pass five
        	// steps.
        	if(SuitCheckerHelper.isWearingZoomCW(player)) {
        		if(player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag) > 1200)
        			player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityCooldownTag, 1200);
        	}else {
        		if(player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag) > 500)
        			player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityCooldownTag, 500);
        	}
	        int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
	        int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);
	        int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);
	        int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);
	        int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
	        int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);
	        
	        // Each cooldown becomes a step from 0 to 5 by truncation; 250 of 500 gives 2.5, stored
	        // as 2.
	        int ability1 = (int)((float)ability1Cooldown / ability1CooldownMaxTime * 5.0F);
	        int ability4 = (int)((float)ability4Cooldown / ability4CooldownMaxTime * 5.0F);
	        int ability5 = (int)((float)ability5Cooldown / ability5CooldownMaxTime * 5.0F);
	        int equipAbility = (int)((float)equipAbilityCooldown / 500.0F * 5.0F);
	        
	        if(SuitCheckerHelper.isWearingZoomCW(player))
	        	equipAbility = (int)((float)equipAbilityCooldown / 1200.0F * 5.0F);
	        else
	        	equipAbility = (int)((float)equipAbilityCooldown / 500.0F * 5.0F);
	        int utilityAbility = (int)((float)utilityAbilityCooldown / utilityAbilityCooldownMaxTime * 5.0F);
	        // The special bar has eight steps instead of five, so a full cooldown of 1000 gives
	        // step 8.
	        int specialAbility = (int)((float)specialAbilityCooldown / specialAbilityCooldownMaxTime * 8.0F);
	        
	        // Steps become pixel heights by truncation: step 5 gives 4.5, drawn 4 pixels tall, and
	        // step 2 gives 1.8, drawn 1 pixel tall.
	        length1 = (int)(((float)ability1 / 100.0F) * 90.0F);
	        length4 = (int)(((float)ability4 / 100.0F) * 90.0F);
	        length5 = (int)(((float)ability5 / 100.0F) * 90.0F);
	        length6 = (int)(((float)equipAbility / 100.0F) * 90.0F);
	        length7 = (int)(((float)utilityAbility / 100.0F) * 90.0F);
	        length8 = (int)(((float)specialAbility / 100.0F) * 90.0F);
	
	        // Bars stand 8 pixels apart, from posY-54 down to posY-6, each 6 pixels wide, with the
	        // special bar above them at posY-61.
	        GL11.glPushMatrix();
	        gui.minecraft.func_110434_K().func_110577_a(statusTexture);
	        gui.func_73729_b(posX + 13, posY-54-length1, ClassColors.red, 6, 3, length1);
	        GL11.glPopMatrix();
	        GL11.glPushMatrix();
	        gui.minecraft.func_110434_K().func_110577_a(statusTexture);
	        gui.func_73729_b(posX + 13, posY-46 - length2, ClassColors.red, 6, 3, length2);
	        GL11.glPopMatrix();
	        GL11.glPushMatrix();
	        gui.minecraft.func_110434_K().func_110577_a(statusTexture);
	        gui.func_73729_b(posX + 13, posY-38 - length3, ClassColors.red, 6, 3, length3);
	        GL11.glPopMatrix();
	        GL11.glPushMatrix();
	        gui.minecraft.func_110434_K().func_110577_a(statusTexture);
	        gui.func_73729_b(posX + 13, posY-30 - length4, ClassColors.red, 6, 3, length4);
	        GL11.glPopMatrix();
	        GL11.glPushMatrix();
	        gui.minecraft.func_110434_K().func_110577_a(statusTexture);
	        gui.func_73729_b(posX + 13, posY-22 - length5, ClassColors.red, 6, 3, length5);
	        GL11.glPopMatrix();
	        GL11.glPushMatrix();
	        gui.minecraft.func_110434_K().func_110577_a(statusTexture);
	        gui.func_73729_b(posX + 13, posY-14 - length6, ClassColors.red, 6, 3, length6);
	        GL11.glPopMatrix();
	        GL11.glPushMatrix();
	        gui.minecraft.func_110434_K().func_110577_a(statusTexture);
	        gui.func_73729_b(posX + 13, posY-6 - length7, ClassColors.red, 6, 3, length7);
	        GL11.glPopMatrix();
	        GL11.glPushMatrix();
	        // Step 8 becomes 8/100*90 = 7.2, truncated to 7, so a length of exactly 7 only occurs
	        // when the special cooldown is full.
	        gui.minecraft.func_110434_K().func_110577_a(statusTexture);
	        // A full special bar is drawn green
	        if(length8 == 7)
	        	gui.func_73729_b(posX + 13, posY-61 - length8, ClassColors.green, 6, 3, length8);
	        else
	        	gui.func_73729_b(posX + 13, posY-61 - length8, ClassColors.red, 6, 3, length8);
	        
	        GL11.glPopMatrix();
        }
	}
	
	@Override
	public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int slot, ItemStack itemStack) {
		// Runs for each worn armor piece; the counter work is limited to the chest stack, while
		// the status effects below run on every call.
		LegendsHelper.getCharacter(player);
		if(SuitCheckerHelper.isWearingZoom(player)) {
			// Fills the tag on first use; it also runs on the non-chest pieces passed in, so each
			// of them gets its own copy of the keys.
			this.setTags(itemStack, player, world);
			// The identity test limits counting to the stack at func_82169_q(2), the same stack
			// the ability methods and the status bar read.
			if(itemStack == player.func_82169_q(2)) {
				int ability1 = itemStack.func_77978_p().func_74762_e(ability1Tag);
				int ability1Cooldown = itemStack.func_77978_p().func_74762_e(ability1CooldownTag);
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
				// limits, so a full cooldown stays full instead of overflowing.
				if(!world.field_72995_K) {
					if(ability1Cooldown < ability1CooldownMaxTime)
						ability1Cooldown++;
					
					if(ability4Cooldown < ability4CooldownMaxTime)
						ability4Cooldown++;
					
					if(ability5Cooldown < ability5CooldownMaxTime)
		                ability5Cooldown++;
					
					// The equip limit follows the suit worn right now; with the CW suit a cooldown
					// at 500 keeps counting to 1200.
					if(SuitCheckerHelper.isWearingZoomCW(player)) {
			        	if(equipAbilityCooldown < 1200)
			        		equipAbilityCooldown++;
			        }else {
			        	if(equipAbilityCooldown < 500)
			        		equipAbilityCooldown++;
			        }
					
					if(utilityAbilityCooldown < utilityAbilityCooldownMaxTime)
						utilityAbilityCooldown++;
					
					// The special cooldown pauses while LegendsProperties.SLOW_MOTION is above
					// zero and resumes from the same value afterwards.
					if(specialAbilityCooldown < specialAbilityCooldownMaxTime && LegendsProperties.SLOW_MOTION.get(player) <= 0)
						specialAbilityCooldown++;
				}
				
				// A timer below its maximum means the ability was just pressed; the effect starts
				// only if PlayerHelper.hasCurrentAbility agrees, and the timer is pushed back to 1
				// either way, so a refused press is spent.
				if(ability1 < ability1MaxTime) {
					if(PlayerHelper.hasCurrentAbility(player))
						TimedAbility.multiStrike.start(player, 5);
			        ability1++;
			    }
				
				if(ability4 < ability4MaxTime) {
					if(PlayerHelper.hasCurrentAbility(player))
						TimedAbility.choke.start(player, 2);
			        ability4++;
			    }
				
				// Neck snap repeats its entry checks from suitAbility5 at firing time, so slowness
				// or a lost speed level between the press and this pass cancels the move but still
				// spends the press.
				if(ability5 < ability5MaxTime) {
					if(PlayerHelper.hasCurrentAbility(player))
						if(PlayerHelper.getSpeedLevel(player) >= 20)
			    			if((!LegendsWeaknesses.wasHitWithKinetic(player) || !SuitCheckerHelper.isWearingZoomCW(player)) && !LegendsEffects.hasSlowness(player) && LegendsProperties.IS_SPEED_FORCE_AURA_GONE.get(player) <= 0)
			    				PowersHandler.neckSnap(player);
			        ability5++;
			    }
				
				// With the CW suit the press spawns a time remnant, otherwise it starts the
				// lightning injection with 10; both need speed level 25 and neither runs while
				// phasing or after a cold hit.
				if(equipAbility < equipAbilityMaxTime) {
					if(PlayerHelper.hasCurrentAbility(player))
						if(PlayerHelper.getSpeedLevel(player) >= 25)
			    			if(!PlayerHelper.isPhasing(player) && !LegendsWeaknesses.wasHitWithCold(player) && (!LegendsWeaknesses.wasHitWithKinetic(player) || !SuitCheckerHelper.isWearingZoomCW(player))) {
			    				if(SuitCheckerHelper.isWearingZoomCW(player))
			    					PowersHandler.timeRemanant(player, SuitCheckerHelper.isWearingZoomCW(player) ? 3 : 2);
			    				else
			    					PowersHandler.lightningInjection(player, 10);
			    			}
			        equipAbility++;
			    }
				
				// The utility timer is only rewound here, because utilityAbility fires its effect
				// itself as soon as it is pressed.
				if(utilityAbility < utilityAbilityMaxTime) {
			        utilityAbility++;
			    }
				
				// Fires the shockwave with 25 on the pass after specialAbility rewinds the timer.
				if(specialAbility < specialAbilityMaxTime) {
					if(PlayerHelper.hasCurrentAbility(player))
						PowersHandler.snappyShockwave(player, 25);
					specialAbility++;
				}
				// All counters are written back together, so a change that returns early above
				// would lose every update made on this pass.
				itemStack.func_77978_p().func_74768_a(ability1Tag, ability1);
				itemStack.func_77978_p().func_74768_a(ability1CooldownTag, ability1Cooldown);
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
			
			// Strength grows with speed level and stops at 21: speed 30 gives 1 + 10 = 11, and
			// speed 75 gives 1 + min(25, 20) = 21.
			StatusAbility.strengthSpeedster.run(player, 1 + Math.min((PlayerHelper.getSpeedLevel(player) / 3), 20));
			
			// The amplifiers used here (68, 6, 5, 3, 2 and 10) are the ones generatePowersTag
			// lists, so any change must be mirrored there.
			StatusAbility.speedForce.run(player, 68);
			
			StatusAbility.jumpBoost.run(player, 6);
			StatusAbility.fortitude.run(player, 5);
			StatusAbility.mentalDefense.run(player, 3);
			
			// With the CW suit regeneration stops during a cold hit, while
			// IS_SPEED_FORCE_AURA_GONE is set or while SPEED_FORCE_TRAP is active, and terror runs
			// with 10.
			if(SuitCheckerHelper.isWearingZoomCW(player)) {
				if(!LegendsWeaknesses.wasHitWithCold(player) && LegendsProperties.IS_SPEED_FORCE_AURA_GONE.get(player) <= 0 && LegendsProperties.SPEED_FORCE_TRAP.get(player) <= 0)
					StatusAbility.regeneration.run(player, 2);
				StatusAbility.terror.run(player, 10);
			}else {
				// The default suit clears IS_SPEED_FORCE_AURA_GONE on every pass, so the aura loss
				// that gates the CW suit's regeneration, equip and utility never lasts while this
				// suit is worn.
				if(LegendsProperties.IS_SPEED_FORCE_AURA_GONE.get(player) != 0)
					LegendsProperties.IS_SPEED_FORCE_AURA_GONE.set(player, 0);
				
				// The default suit runs terror with -1 and gains kinetic immunity, while the cold
				// weakness below applies to both suits.
				StatusAbility.terror.run(player, -1);
				
				if(!LegendsWeaknesses.wasHitWithCold(player))
					StatusAbility.regeneration.run(player, 2);
				
				Immunity.kinetic.run(player);
			}
			
			// Wall running is set on for every pass while the suit is worn.
			ToggleableAbility.wallRunning.set(player, true);
			
			LegendsWeaknesses.cold(player);
			
			if(SuitCheckerHelper.isWearingZoomCW(player))
				LegendsWeaknesses.kinetic(player);
			
			// Stores 3 for the CW suit and 2 for the default suit on every pass, the same values
			// getTrailSoundType returns.
			if(SuitCheckerHelper.isWearingZoomCW(player)) {
				if(LegendsProperties.SPEEDSTER_TRAIL_COLOR.get(player) != 3);
				LegendsProperties.SPEEDSTER_TRAIL_COLOR.set(player, 3);
			}else {
				if(LegendsProperties.SPEEDSTER_TRAIL_COLOR.get(player) != 2);
				LegendsProperties.SPEEDSTER_TRAIL_COLOR.set(player, 2);
			}
		}
	}

	@Override
	public void suitAbility1(EntityPlayer player) {
		// Checked by LegendsHelper.getCharacter instead of the worn armor, unlike suitAbility4,
		// suitAbility5 and equipAbility.
		LegendsCharacter character = LegendsHelper.getCharacter(player);
		if(character instanceof Zoom) {
			// Phasing, a cold hit, a kinetic hit in the CW suit or an active lightning gauntlet,
			// helmet barrage or electro blast end the press with no message.
			if(!PlayerHelper.isPhasing(player) && !LegendsWeaknesses.wasHitWithCold(player)) {
				if(!LegendsWeaknesses.wasHitWithKinetic(player) || !SuitCheckerHelper.isWearingZoomCW(player)) {
					if(LegendsProperties.LIGHTNING_GAUNTLET.get(player) <= 0 && LegendsProperties.HELMET_BARRAGE.get(player) <= 0 && LegendsProperties.ELECTRO_BLAST.get(player) <= 0) {
						// Needs rank 2 unless ranks are bypassed; otherwise
						// PlayerHelper.sendUnlearnedAbilityMessage is sent.
						if(PlayerHelper.getCharacterRank(player) >= 2 || PlayerHelper.areCharacterRanksBypassed(player)) {
							// Refused while neck snap, snappy shockwave or choke is active, and
							// the chat message is sent only when world.field_72995_K is false.
							if(LegendsProperties.NECK_SNAP.get(player) <= 0 && LegendsProperties.SNAPPY_SHOCKWAVE.get(player) <= 0 && LegendsProperties.CHOKE.get(player) <= 0) {
								// "CurrentAbility" is written before the cooldown test, so a press
								// during cooldown still records this ability.
								player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability1CooldownTag);
					        	int ability1 = player.func_82169_q(2).func_77978_p().func_74762_e(ability1Tag);
					        	int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
					        	// Only a full cooldown rewinds the timer, and the cooldown
					        	// restarts only when the timer was idle at its maximum;
					        	// onArmorTick then starts the multi strike on its next pass.
					        	if(ability1Cooldown >= ability1CooldownMaxTime) {
					        		player.func_82169_q(2).func_77978_p().func_74768_a(ability1Tag, 0);
					        		if(ability1 == ability1MaxTime) {
					        			player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 0);
					        		}
					        	}
							}else
								if(!player.field_70170_p.field_72995_K)
									player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
						}else
							PlayerHelper.sendUnlearnedAbilityMessage(player);
					}
				}
			}
		}
	}
	
	@Override
	public void suitAbility4(EntityPlayer player) {
		// Has no rank check: ability4 is listed at rank 1 in generateProgressionList, so it only
		// needs the suit worn and a full cooldown of 200.
		if(SuitCheckerHelper.isWearingZoom(player)) {
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability4CooldownTag);
        	int ability4 = player.func_82169_q(2).func_77978_p().func_74762_e(ability4Tag);
        	int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);
        	if(ability4Cooldown >= ability4CooldownMaxTime) {
        		player.func_82169_q(2).func_77978_p().func_74768_a(ability4Tag, 0);
        		if(ability4 == ability4MaxTime) {
        			player.func_82169_q(2).func_77978_p().func_74768_a(ability4CooldownTag, 0);
        		}
        	}
		}
	}
	
	@Override
	public void suitAbility5(EntityPlayer player) {
		// The silent gates are phasing, a kinetic hit in the CW suit and slowness; rank and speed
		// failures get messages.
		if(SuitCheckerHelper.isWearingZoom(player)) {
			if(!PlayerHelper.isPhasing(player)) {
				if(!LegendsWeaknesses.wasHitWithKinetic(player) || !SuitCheckerHelper.isWearingZoomCW(player)) {
					if(!LegendsEffects.hasSlowness(player)) {
						// Needs rank 3 and speed level 20; onArmorTick checks the speed level
						// again when the move fires.
						if(PlayerHelper.getCharacterRank(player) >= 3 || PlayerHelper.areCharacterRanksBypassed(player)) {
							if(PlayerHelper.getSpeedLevel(player) >= 20) {
								// Refused while arm vortex, snappy shockwave or choke is active.
								if(LegendsProperties.ARM_VORTEX.get(player) <= 0 && LegendsProperties.SNAPPY_SHOCKWAVE.get(player) <= 0 && LegendsProperties.CHOKE.get(player) <= 0) {
									player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability5CooldownTag);
						        	int ability5 = player.func_82169_q(2).func_77978_p().func_74762_e(ability5Tag);
						        	int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);
						        	if(ability5Cooldown >= ability5CooldownMaxTime) {
						        		player.func_82169_q(2).func_77978_p().func_74768_a(ability5Tag, 0);
						        		if(ability5 == ability5MaxTime) {
						        			player.func_82169_q(2).func_77978_p().func_74768_a(ability5CooldownTag, 0);
						        		}
						        	}
								}else
									if(!player.field_70170_p.field_72995_K)
										player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
							}else
								if(!player.field_70170_p.field_72995_K)
									player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Speed Level must be at least 20."));
						}else
							PlayerHelper.sendUnlearnedAbilityMessage(player);
					}
				}
			}
		}
	}
	
	@Override
	public void equipAbility(EntityPlayer player) {
		World world = player.field_70170_p;
		world.func_82736_K();
		LegendsHelper.getCharacter(player);
		// Phasing, a cold hit, a kinetic hit in the CW suit or IS_SPEED_FORCE_AURA_GONE above zero
		// end the press without a message.
		if(SuitCheckerHelper.isWearingZoom(player)) {
			if(!PlayerHelper.isPhasing(player)) {
				if(!LegendsWeaknesses.wasHitWithCold(player)) {
					if(!LegendsWeaknesses.wasHitWithKinetic(player) || !SuitCheckerHelper.isWearingZoomCW(player)) {
						if(LegendsProperties.IS_SPEED_FORCE_AURA_GONE.get(player) <= 0) {
							// Needs rank 5 and speed level 25.
							if(PlayerHelper.getCharacterRank(player) >= 5 || PlayerHelper.areCharacterRanksBypassed(player)) {
								if(PlayerHelper.getSpeedLevel(player) >= 25) {
									player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", equipAbilityCooldownTag);
									int equipAbility = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityTag);
						        	int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);
						        	
						        	// The cooldown must reach 1200 with the CW suit or 500 with
						        	// the default suit, matching the limits onArmorTick counts to.
						        	if(SuitCheckerHelper.isWearingZoomCW(player)) {
										if(equipAbilityCooldown >= 1200) {
											player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityTag, 0);
											if(equipAbility == equipAbilityMaxTime) {
												player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityCooldownTag, 0);
											}
										}
									}else {
										if(equipAbilityCooldown >= 500) {
											player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityTag, 0);
											if(equipAbility == equipAbilityMaxTime) {
												player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityCooldownTag, 0);
											}
										}
									}
								}else
									if(!player.field_70170_p.field_72995_K)
										player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Speed Level must be at least 25."));
							}else
								PlayerHelper.sendUnlearnedAbilityMessage(player);
						}
					}
				}
			}
		}
	}
	
	@Override
	public void utilityAbility(EntityPlayer player) {
		LegendsCharacter character = LegendsHelper.getCharacter(player);
		if(character instanceof Zoom) {
			if(!PlayerHelper.isPhasing(player) && !LegendsWeaknesses.wasHitWithCold(player)) {
				// Any kinetic hit blocks this ability in either suit, unlike the abilities that
				// only check kinetic hits for the CW suit.
				if(!LegendsWeaknesses.wasHitWithKinetic(player)) {
					if(LegendsProperties.IS_SPEED_FORCE_AURA_GONE.get(player) <= 0) {
						// Needs rank 4; the cooldown limit is utilityAbilityCooldownMaxTime, 1000.
						if(PlayerHelper.getCharacterRank(player) >= 4 || PlayerHelper.areCharacterRanksBypassed(player)) {
							player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", utilityAbilityCooldownTag);
							int utilityAbility = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityTag);
				        	int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
				        	// Heightened perception starts right here with 10 and the cooldown
				        	// restarts, but only when the timer was idle at its maximum;
				        	// onArmorTick later just moves the timer back to 1.
				        	if(utilityAbilityCooldown >= utilityAbilityCooldownMaxTime) {
				        		player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityTag, 0);
				        		if(utilityAbilityCooldown >= utilityAbilityCooldownMaxTime) {
				        			player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityTag, 0);
				        			if(utilityAbility == utilityAbilityMaxTime) {
				        				PowersHandler.heightenedPerception(player, 10);
					        			player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityCooldownTag, 0);
				        			}
				        		}
				        	}
						}else
							PlayerHelper.sendUnlearnedAbilityMessage(player);
					}
				}
			}
		}
	}
	
	@Override
	public void specialAbility(EntityPlayer player) {
		LegendsCharacter character = LegendsHelper.getCharacter(player);
		// Needs the character, not the armor, to match, and any kinetic hit blocks it, as in
		// utilityAbility.
		if(character instanceof Zoom) {
			if(!PlayerHelper.isPhasing(player) && !LegendsWeaknesses.wasHitWithCold(player)) {
				if(!LegendsWeaknesses.wasHitWithKinetic(player)) {
					// Needs rank 6, the last rank rankUp allows.
					if(PlayerHelper.getCharacterRank(player) >= 6 || PlayerHelper.areCharacterRanksBypassed(player)) {
						// Refused while arm vortex, neck snap or choke is active; the shockwave
						// itself fires from onArmorTick.
						if(LegendsProperties.ARM_VORTEX.get(player) <= 0 && LegendsProperties.NECK_SNAP.get(player) <= 0 && LegendsProperties.CHOKE.get(player) <= 0) {
							player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", specialAbilityCooldownTag);
				        	int specialAbility = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityTag);
				        	int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);
				        	// The cooldown limit is 1000, and the count pauses during slow motion,
				        	// so the wait can run longer than 1000 passes.
				        	if(specialAbilityCooldown >= specialAbilityCooldownMaxTime) {
				        		player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityTag, 0);
				        		if(specialAbility == specialAbilityMaxTime) {
				        			player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityCooldownTag, 0);
				        		}
				        	}
						}else
							if(!player.field_70170_p.field_72995_K)
								player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
					}else
						PlayerHelper.sendUnlearnedAbilityMessage(player);
				}
			}
		}
	}

	@Override
	public Item getHelmet() {
		return zoomHelmet;
	}

	@Override
	public Item getChestplate() {
		return zoomChest;
	}

	@Override
	public Item getLeggings() {
		return zoomLegs;
	}

	@Override
	public Item getBoots() {
		return zoomBoots;
	}

	@Override
	public Item setHelmetItem(Item item) {
		// Each setter stores the item in the shared static slot and returns it.
		zoomHelmet = item;
		
		return zoomHelmet;
	}

	@Override
	public Item setChestItem(Item item) {
		zoomChest = item;
		
		return zoomChest;
	}

	@Override
	public Item setLegsItem(Item item) {
		zoomLegs = item;
		
		return zoomLegs;
	}

	@Override
	public Item setBootsItem(Item item) {
		zoomBoots = item;
		
		return zoomBoots;
	}

	@Override
	public boolean hasAlts() {
		return true;
	}

	@Override
	public ArrayList getAltSuits() {
		// Builds a new list on each call holding the single alt id "cw"; index 0 is the alt that
		// getAltNames, getAltSuitModelID, getBlueprintRarity and getAltCost handle.
		ArrayList altSuit = new ArrayList();
		
		if(this.hasAlts())
			altSuit.add("cw");
		
		return altSuit;
	}

	@Override
	public String getAltNames(int pos) {
		String altName = "";
		
		// Only position 0 has a display name, "CW"; any other position gets an empty string.
		if(pos == 0)
			altName = "CW";
		
		return altName;
	}
	
	@Override
	public ArrayList setAltSuitsItem(Item item) {
		// Appends on each call, since hasAlts is always true here.
		if(this.hasAlts())
			altSuitItems.add(item);
		
		return altSuitItems;
	}

	@Override
	public ArrayList getAltSuitsItem() {
		return altSuitItems;
	}

	@Override
	public int getAltSuitModelID(int altPos) {
		int modelID = 0;
		
		// Alt 0 uses model 52; any other position gets 0.
		if(this.hasAlts() && altPos == 0)
			modelID = 52;
		
		return modelID;
	}

	@Override
	public ArrayList setBlueprintItem(Item item) {
		if(this.hasAlts())
			altBlueprintItems.add(item);
		
		return altBlueprintItems;
	}

	@Override
	public ArrayList getBlueprintItems() {
		return altBlueprintItems;
	}
	
	@Override
	public BlueprintRarity getBlueprintRarity(int altPos) {
		if(this.hasAlts()) {
			// Alt 0 is legendary; every other position is common.
			if(altPos == 0)
				return BlueprintRarity.legendary;
			else
				return BlueprintRarity.common;
		}else
			return BlueprintRarity.common;
	}

	@Override
	public boolean isAltUnlocked(EntityPlayer player, String name) {
		if(this.hasAlts() && this.getAltSuits() != null) {
			for(int i = 0; i < this.getAltSuits().size(); i++) {
				// Matches the display name ("CW") to find the index, then looks for the lower-case
				// id ("cw") in the player's unlocked list, so the two names must stay aligned.
				if(name.equals(this.getAltNames(i))) {
					return LegendsHelper.getAltList(player, this.getUnlockedAltsReference(player)).contains(this.getAltSuits().get(i));
				}
			}
		}
		
		return false;
	}

	@Override
	public String getUnlockedAltsReference(EntityPlayer player) {
		// The unlocked alts are kept as one string per player in LegendsProperties.ALTS_ZOOM,
		// which LegendsHelper.getAltList reads.
		return LegendsProperties.ALTS_ZOOM.get(player);
	}

	@Override
	public void updateAltsReference(EntityPlayer player, String list) {
		LegendsProperties.ALTS_ZOOM.set(player, list);
	}

	@Override
	public int getCost() {
		return 9600;
	}

	@Override
	public int getAltCost(int pos) {
		int cost = 0;
		
		// Alt 0 costs 400 and any other position costs 0.
		if(pos == 0)
			cost = 400;
		else
			cost = 0;
		
		return cost;
	}

	@Override
	public List<ItemStack> getMaterials(EntityPlayer player, String alt) {
		// The alt argument is ignored, so every suit needs the same six stacks.
		List<ItemStack> materials = Lists.newArrayList();
		
		materials.add(new ItemStack(RegisterItems.redGem, 1));
		materials.add(new ItemStack(RegisterItemsSuperHeroes.zoomLogo));
		// Each ItemStack gives item, count and metadata, so the two fabric entries are different
		// variants: 24 of metadata 3 and 6 of metadata 6.
		materials.add(new ItemStack(RegisterItems.fabric, 24, 3));
		materials.add(new ItemStack(RegisterItems.fabric, 6, 6));
		materials.add(new ItemStack(RegisterItems.stainedLeather, 4, 1));
		materials.add(new ItemStack(RegisterBlocks.lightningBlockRed, 12));
		
		return materials;
	}

	@Override
	public String getAlias() {
		return "Hunter Zolomon";
	}

	@SideOnly(Side.CLIENT)
	@Override
	public ArrayList generatePowersTag() {
		ArrayList<String> powers = new ArrayList();
		
		powers.add(LegendsChatFormat.bold + "Alter-Ego: " + LegendsChatFormat.reset + this.getAlias());
		powers.add(LegendsStringFormatter.formatStatusTitle("Class", this.getClassAbility(Minecraft.func_71410_x().field_71439_g).getDisplayName()));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(this.getClassAbility(Minecraft.func_71410_x().field_71439_g).getDescription(), 40), powers);
		// The health line shows an amplifier of 20, although onArmorTick runs no health status.
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.health.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.health, 20)));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.health.getDescription(), 40), powers);
		// Strength is listed with 1, the base that onArmorTick raises by speed level.
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.strengthSpeedster.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.strengthSpeedster, 1)));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.strengthSpeedster.getDescription(), 40), powers);
		
		// The CW suit lists the speed force status; the default suit gets a fixed text under its
		// own heading that uses the same 68.
		if(SuitCheckerHelper.isWearingZoomCW(Minecraft.func_71410_x().field_71439_g)) {
			powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.speedForce.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.speedForce, 68)));
			LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.speedForce.getDescription(), 40), powers);
		}else {
			powers.add(LegendsChatFormat.bold + "Relative Time Manipulation: 68");
			powers.add("Alter time relative to yourself,");
			powers.add("manipulating the speed at which time flows");
			powers.add("around you. Due to this, you do not have");
			powers.add("nor need a protective aura. At Speed 20");
			powers.add("or higher, you deal extra damage if not");
			powers.add("slowed. This also makes you immune to");
			powers.add("Heightened Perception.");
		}
		
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.jumpBoost.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.jumpBoost, 6)));
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.fortitude.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.fortitude, 5)));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.fortitude.getDescription(), 40), powers);
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.mentalDefense.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.mentalDefense, 3)));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.mentalDefense.getDescription(), 40), powers);
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.regeneration.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.regeneration, 2)));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.regeneration.getDescription(), 40), powers);
		powers.add(LegendsStringFormatter.formatStatusTitle("Water Running"));
		LegendsStringFormatter.addStringToList(WordUtils.wrap("Able to run on water at Speed 25 or higher.", 40), powers);
		powers.add(LegendsStringFormatter.formatStatusTitle("Wall Running"));
		LegendsStringFormatter.addStringToList(WordUtils.wrap("Able to run up walls at Speed 25 or higher.", 40), powers);
		// Terror is listed only for the CW suit, the suit that runs it with 10 in onArmorTick.
		if(SuitCheckerHelper.isWearingZoomCW(Minecraft.func_71410_x().field_71439_g)) {
			powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.terror.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.terror, 10)));
			LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.terror.getDescription(), 40), powers);
		}
		// Ability headings reuse the getAbility1 to getSpecialAbility names, so renaming an
		// ability there also changes this list.
		powers.add(LegendsChatFormat.bold + "Ability 1: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getAbility1(Minecraft.func_71410_x().field_71439_g));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(TimedAbility.multiStrike.getDescription(), 40), powers);
		powers.add(LegendsChatFormat.bold + "Ability 2: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getAbility2(Minecraft.func_71410_x().field_71439_g));
		powers.add("Hold to increase speed.");
		powers.add(LegendsChatFormat.bold + "Ability 3: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getAbility3(Minecraft.func_71410_x().field_71439_g));
		powers.add("Hold to decrease speed. Shift + Ability 3");
		powers.add("to reset speed.");
		powers.add(LegendsChatFormat.bold + "Ability 4: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getAbility4(Minecraft.func_71410_x().field_71439_g));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(TimedAbility.choke.getDescription(), 40), powers);
		powers.add(LegendsChatFormat.bold + "Ability 5: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getAbility5(Minecraft.func_71410_x().field_71439_g));
		powers.add("Speed around your opponents in a blink");
		powers.add("of an eye, snapping their necks in the");
		powers.add("process. Staggers those affected for 5");
		powers.add("seconds.");
		powers.add(LegendsChatFormat.bold + "Equip: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getEquipAbility(Minecraft.func_71410_x().field_71439_g));
		
		// The equip text follows the same suit check as getEquipAbility, so heading and
		// description always name the same ability.
		if(SuitCheckerHelper.isWearingZoomCW(Minecraft.func_71410_x().field_71439_g)) {
			powers.add("Generate a time remnant of yourself to");
			powers.add("aid you in battle for 30 seconds. Your");
			powers.add("remnant deals 5 damage per hit (1 to a");
			powers.add("player) and will attack anything you do.");
			powers.add("Must be at Speed Level 25 or above. Shift");
			powers.add("to call remnant to you if it's in battle.");
			powers.add("Will always attack your last target so");
			powers.add("attack something else to reset. However,");
			powers.add("there is a 10% chance a time wraith will");
			powers.add("follow, wanting to claim your soul. Time");
			powers.add("Wraiths can only be hurt by you and will");
			powers.add("send you to the Speed Force if they get");
			powers.add("the chance. There is a 1% chance they");
			powers.add("will turn you into Black Flash upon");
			powers.add("taking you to the Speed Force if you are");
			powers.add("a speedster.");
		}else {
			powers.add("Manipulate your lightning, channeling it");
			powers.add("through your arm and into your opponent,");
			powers.add("stunning them for 5 seconds. Upon");
			powers.add("activation, you have 10 seconds to tag");
			powers.add("an opponent. Must be at Speed Level 25 or");
			powers.add("above.");
		}
		
		powers.add(LegendsChatFormat.bold + "Utility: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getUtilityAbility(Minecraft.func_71410_x().field_71439_g));
		powers.add("Process information at a faster rate,");
		powers.add("causing your perception of time to be");
		powers.add("slowed down. While in this state, all");
		powers.add("nearby opponents are stunned for 10");
		powers.add("seconds with the Distortion effect,");
		powers.add("allowing you to maneuver around them");
		powers.add("quickly. Shift to quick exit. Other");
		powers.add("opponents with heightened perception can");
		powers.add("counter and enter it with you, clearing");
		powers.add("the Distortion.");
		powers.add(LegendsChatFormat.bold + "Special: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getSpecialAbility(Minecraft.func_71410_x().field_71439_g));
		powers.add("Generate a powerful shockwave, able to");
		powers.add("knockout opponents with just the snap of");
		powers.add("your fingers. Deals 80 damage to all those");
		powers.add("affected.");
		powers.add("");
		powers.add(LegendsChatFormat.bold + "Immunities:");
		powers.add("- Poison (When Vibrating)");
		powers.add("");
		powers.add(LegendsChatFormat.bold + "Weaknesses:");
		powers.add("When hit with a move of a typing you are");
		powers.add("weak to, you may be unable to use some of");
		powers.add("your abilities for an additional 2");
		powers.add("seconds.");
		powers.add("- Cold");
		powers.add("- Slowness");
		// The kinetic weakness is listed only for the CW suit, matching the suit check before
		// LegendsWeaknesses.kinetic in onArmorTick.
		if(SuitCheckerHelper.isWearingZoomCW(Minecraft.func_71410_x().field_71439_g)) {
			powers.add("- Kinetic");
			powers.add("- Time Wraith");
		}
		
		return powers;
	}

	@Override
	public String getAbility1(EntityPlayer player) {
		return TimedAbility.multiStrike.getDisplayName();
	}

	@Override
	public String getAbility2(EntityPlayer player) {
		return "Increase Speed";
	}

	@Override
	public String getAbility3(EntityPlayer player) {
		return "Decrease Speed (Shift Resets)";
	}
	
	@Override
	public String getAbility4(EntityPlayer player) {
		return TimedAbility.choke.getDisplayName();
	}
	
	@Override
	public String getAbility5(EntityPlayer player) {
		return "Neck Snap";
	}

	@Override
	public String getEquipAbility(EntityPlayer player) {
		// The CW suit gets "Time Remnant" and the default suit "Lightning Injection", matching the
		// effect onArmorTick fires.
		if(SuitCheckerHelper.isWearingZoomCW(player))
			return "Time Remnant";
		else
			return "Lightning Injection";
	}

	@Override
	public String getUtilityAbility(EntityPlayer player) {
		return "Heightened Perception";
	}

	@Override
	public String getSpecialAbility(EntityPlayer player) {
		return "Snappy Shockwave";
	}

	@SideOnly(Side.CLIENT)
	@Override
	public List generateProgressionList() {
		ArrayList<String> list = new ArrayList();
		
		list.add(LegendsChatFormat.bold + "Rank 1" + LegendsChatFormat.reset);
		list.add("- " + this.getAbility2(Minecraft.func_71410_x().field_71439_g));
		list.add("- " + this.getAbility3(Minecraft.func_71410_x().field_71439_g));
		list.add("- " + this.getAbility4(Minecraft.func_71410_x().field_71439_g));
		list.add("");
		list.add(LegendsChatFormat.bold + "Rank 2" + LegendsChatFormat.reset);
		// The cost turns green when skill points cover it and red otherwise, but a reset code
		// follows when the rank is already reached, so costs already paid show without colour.
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 2) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 2 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 2));
		list.add("- " + this.getAbility1(Minecraft.func_71410_x().field_71439_g));
		list.add("");
		list.add(LegendsChatFormat.bold + "Rank 3" + LegendsChatFormat.reset);
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 3) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 3 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 3));
		list.add("- " + this.getAbility5(Minecraft.func_71410_x().field_71439_g));
		list.add("");
		list.add(LegendsChatFormat.bold + "Rank 4" + LegendsChatFormat.reset);
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 4) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 4 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 4));
		list.add("- " + this.getUtilityAbility(Minecraft.func_71410_x().field_71439_g));
		list.add("");
		list.add(LegendsChatFormat.bold + "Rank 5" + LegendsChatFormat.reset);
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 5) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 5 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 5));
		list.add("- " + this.getEquipAbility(Minecraft.func_71410_x().field_71439_g));
		list.add("");
		list.add(LegendsChatFormat.bold + "Rank 6" + LegendsChatFormat.reset);
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 6) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 6 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 6));
		list.add("- " + this.getSpecialAbility(Minecraft.func_71410_x().field_71439_g));
		
		return list;
	}

	@Override
	public ArrayList getBio() {
		// Returns a new list of fixed lines on each call.
		ArrayList<String> bio = new ArrayList();
		
		bio.add("Zoom is relatively the fastest speedster");
		bio.add("I've encountered. Slowing him down will be");
		bio.add("tough, but it isn't impossible. Setting a trap");
		bio.add("will substantially increase the chance of");
		bio.add("success.");
		
		return bio;
	}

	@Override
	public void getShinyColor(EntityLivingBase entity, float colorAlpha) {
		// Tints the following drawing pure red, keeping the alpha the caller passes in.
		GL11.glColor4f(1.0F, 0.0F, 0.0F, colorAlpha);
	}

}
