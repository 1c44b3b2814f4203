/*
 * Defines a playable character whose chest, legs and boots carry eight abilities. Each ability is
 * tracked by a counter and a cooldown stored in the chestplate's NBT. Key handlers such as
 * suitAbility1 check the worn suit, rank, weaknesses and any running move, then arm an ability by
 * zeroing its counter and, if it was idle, its cooldown. onArmorTick fires each armed power once,
 * returns counters to idle and refills cooldowns one tick at a time on the server. It then applies
 * passive buffs, or the penalties that getWeaknesses and kryptoniteContact select. The other
 * methods give the framework textures, models, HUD bars, alternate-suit tables, costs and tooltip
 * text.
 */
package com.ralnonia.superheroes.characters;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsImmunities;
import com.ralnonia.legends.abilities.LegendsWeaknesses;
import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.abilities.classpowers.ClassAbility;
import com.ralnonia.legends.abilities.status.StatusAbility;
import com.ralnonia.legends.abilities.timed.TimedAbility;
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
import com.ralnonia.legends.management.interfaces.I3SlotSuit;
import com.ralnonia.legends.management.interfaces.IHeatVision;
import com.ralnonia.legends.management.interfaces.IHero;
import com.ralnonia.legends.management.interfaces.IKryptonian;
import com.ralnonia.legends.management.interfaces.IRoleType;
import com.ralnonia.legends.management.interfaces.ITelescopicVision;
import com.ralnonia.legends.management.interfaces.IXRay;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.proxies.ClientProxy;
import com.ralnonia.superheroes.blocks.RegisterBlocksSuperHeroes;
import com.ralnonia.superheroes.items.RegisterItemsSuperHeroes;
import com.ralnonia.superheroes.management.SuperHeroesCreativeTabs;
import com.ralnonia.superheroes.management.SuperHeroesHelper;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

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
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

import org.apache.commons.lang3.text.WordUtils;
import org.lwjgl.opengl.GL11;

/**
 * Per-player state lives in the chestplate's NBT and in LegendsProperties values. The instance
 * fields below are only ever read, apart from the static armor and alt-item slots that the setters
 * fill.
 */
public class Superman
extends LegendsCharacter
implements IHero, IRoleType, I3SlotSuit, IKryptonian, IHeatVision, ITelescopicVision, IXRay{

	/**
	 * These are static, so every instance shares the same three armor items. setChestItem,
	 * setLegsItem and setBootsItem fill them, and the matching getters return them.
	 */
	public static Item supermanChest;
	public static Item supermanLegs;
	public static Item supermanBoots;

	/**
	 * Shared lists appended by setAltSuitsItem and setBlueprintItem. Each call adds an entry
	 * without checking for duplicates, so registration order decides the positions.
	 */
	public static ArrayList altSuitItems = new ArrayList();
	public static ArrayList altBlueprintItems = new ArrayList();

	/**
	 * setTags writes this under versionTag only when it creates the ability keys, so older stacks
	 * keep whatever number they were first given.
	 */
	private String versionTag = "Version";
	private double versionNum = 8.61;
	
	/**
	 * Each ability has a use counter that idles at its MaxTime and a cooldown that idles at its
	 * CooldownMaxTime, both counted in ticks. With MaxTime 1 an armed ability fires on the
	 * chestplate's next tick. Cooldowns are seconds times 20, the game's tick rate, so 10 * 20
	 * gives 200 ticks, or ten seconds, of recharge.
	 */
	private int ability1MaxTime = 1;
	private int ability1CooldownMaxTime = 10 * 20;
	
	private int ability2MaxTime = 1;
	private int ability2CooldownMaxTime = 5 * 20;
	
	private int ability3MaxTime = 1;
	private int ability3CooldownMaxTime = 10 * 20;

	private int ability4MaxTime = 1;
	private int ability4CooldownMaxTime = 25 * 20;

	private int ability5MaxTime = 1;
	private int ability5CooldownMaxTime = 10 * 20;

	private int equipAbilityMaxTime = 1;
	private int equipAbilityCooldownMaxTime = 5 * 20;

	private int utilityAbilityMaxTime = 1;
	/**
	 * Utility and special have the longest cooldowns, 1000 ticks each. onArmorTick also pauses the
	 * special cooldown while SLOW_MOTION is positive.
	 */
	private int utilityAbilityCooldownMaxTime = 50 * 20;

	private int specialAbilityMaxTime = 1;
	private int specialAbilityCooldownMaxTime = 50 * 20;
	
	/**
	 * NBT keys on the chestplate. A handler also writes its cooldown key under CurrentAbility when
	 * it is pressed, so that string records which move was last requested.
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
	 * This name is the folder and file stem in the armor texture paths. It is also the middle part
	 * of the item.sum.<name>.<armor type> names that getArmorIconName and getArmorModel compare
	 * against.
	 */
	@Override
	public String getName(){
		
		return "superman";
		
	}
	
	@Override
	public String getDisplayName(){
		
		return "Superman";
		
	}
	
	/**
	 * The tier is fixed, whatever the player or alternate suit.
	 */
	@Override
	public int getTier(EntityPlayer player, String alt){
		
		return 5;
		
	}
	
	@Override
	public double getDefense(){
		
		return SuitDefenseTypes.extreme;
		
	}
	
	/**
	 * The no-helmet ratio fits this three-piece suit: getHelmet and setHelmetItem both return
	 * null.
	 */
	@Override
	public SuitInfo getSuitInfo(){
		
		return new SuitInfo(LegendsDurability.extremeDur, SuitDefenseTypes.ratioNoHelmet, SuitDefenseTypes.noEnchant);
		
	}
	
	/**
	 * The rank comes from the per-player RANK_SUPERMAN property. The ability handlers instead gate
	 * on PlayerHelper.getCharacterRank or a rank bypass.
	 */
	@Override
	public int getRank(EntityPlayer player){
		
		return LegendsProperties.RANK_SUPERMAN.get(player);
		
	}
	
	@Override
	public LegendsProperties getSkillPoints(EntityPlayer player){
		
		return LegendsProperties.SKILLPTS_SUPERMAN;
		
	}
	
	/**
	 * Ranks stop at 6. The price of the next rank comes from PlayerHelper.getCharacterRankUpCost,
	 * and the rank property is then set one higher.
	 */
	@Override
	public void rankUp(EntityPlayer player){
		
		if(getRank(player) + 1 <= 6){
			
			// The cost is taken from SKILLPTS_SUPERMAN only when the balance covers it. getRank is
			// read again for the price, so it refers to the rank before this call.
			if((Integer)getSkillPoints(player).get(player) >= PlayerHelper.getCharacterRankUpCost(player, getRank(player) + 1))LegendsProperties.SKILLPTS_SUPERMAN.incr(player, -PlayerHelper.getCharacterRankUpCost(player, getRank(player) + 1));
			LegendsProperties.RANK_SUPERMAN.set(player, getRank(player) + 1);
			
		}
		
	}
	
	@Override
	public CreativeTabs getCreativeTab(){
		
		return SuperHeroesCreativeTabs.suitsDCTab;
		
	}
	
	@Override
	public ClassAbility getClassAbility(EntityPlayer player){
		
		return ClassAbility.tank;
		
	}
	
	/**
	 * Only the CW alternate fires blue beams; every other suit fires red ones.
	 */
	@Override
	public Color getHeatVisionColor(EntityLivingBase player){
		
		if(SuitCheckerHelper.isWearingSupermanCW(player))return Color.BLUE;
		else return Color.RED;
		
	}
	
	/**
	 * Builds a texture path from the armor layer, the wear level and the suit variant. The layer
	 * is 2 for leggings and 1 for every other piece, as vanilla armor splits its textures into two
	 * layers.
	 */
	@Override
	public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity){
		
		int layer = onArmorType != ArmorType.LEGGINGS ? 1 : 2;
		// Wear level from item damage, using integer division: above three quarters of max damage
		// gives 2, above half gives 1, otherwise 0. Example with max 400: the thresholds are 300
		// and 200, so damage 310 gives 2, damage 250 gives 1 and damage 150 gives 0.
		int damageAmount = stack.func_77960_j() > (stack.func_77958_k() / 2) + (stack.func_77958_k() / 4) ? 2 : stack.func_77960_j() > (stack.func_77958_k() / 2) ? 1 : 0;
		
		String defaultTexture = "sum:textures/models/armors/" + getName() + "/default/" + getName() + "_" + layer + "_" + damageAmount + ".png";
		// This texture set is used only for the Justice Lords variant, when the wearer is a player
		// with the secret skin and the fixed UUID.
		String smpTexture = "sum:textures/models/armors/" + getName() + "/smp/" + getName() + "_smp_" + layer + "_" + damageAmount + ".png";
		
		if(LegendsRenderHelper.canRenderArmor(entity) && hasAlts() && stack != null){
			
			// The base item name is checked first, so the default suit returns before the alt
			// loop. Otherwise the first alt key found in the item name picks the folder. Example:
			// cw leggings at wear 1 give
			// sum:textures/models/armors/superman/cw/superman_cw_2_1.png.
			if(stack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + onArmorType.name))
				return defaultTexture;
			
			for(int i = 0; i < getAltSuits().size(); i++){
				
				if(stack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + getAltSuits().get(i).toString() + "." + onArmorType.name)){
					
					if(getAltSuits().get(i).toString().equals("justice_lords") && PlayerHelper.hasSecretSkin(entity) && entity instanceof EntityPlayer && ((EntityPlayer)entity).func_110124_au().equals(UUID.fromString("123e4567-e89b-42d3-a456-426614174000")))
						return smpTexture;
					
					return "sum:textures/models/armors/" + getName() + "/" + getAltSuits().get(i).toString() + "/" + getName() + "_" + getAltSuits().get(i).toString() + "_" + layer + "_" + damageAmount + ".png";
					
				}
				
			}
			
		}
		
		// Reached when a stack matches neither the base name nor any alt key, or when the first
		// test failed. The default texture is used if the entity may render armor; otherwise null
		// is returned.
		if(LegendsRenderHelper.canRenderArmor(entity)){
			
			return defaultTexture;
			
		}else return null;
        
	}
	
	/**
	 * Client-only: picks the ModelBiped for one armor piece and shows only the body parts that
	 * piece covers. If no item name matches, the plain ModelBiped created first is kept.
	 */
	@SideOnly(Side.CLIENT)
    @Override
	public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot, ArmorType onArmorType){

        ModelBiped armorModel = new ModelBiped();
        
        int type = ((ItemArmor)itemStack.func_77973_b()).field_77881_a;
        // Model 5 belongs to the base suit. For an alt, the model comes from getAltSuitModelID at
        // the alt's index. Every match in the loop reassigns armorModel, so the last matching alt
        // decides.
        int defaultArmorModelID = 5;
        
        if(itemStack != null){
        	
        	if(hasAlts()){

        		if(itemStack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + onArmorType.name))
            		armorModel = (ModelPlayer) ClientProxy.getArmorModel(defaultArmorModelID);
				
				for(int i = 0; i < getAltSuits().size(); i++){
            		
					if(itemStack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + getAltSuits().get(i).toString() + "." + onArmorType.name))
		        		armorModel = (ModelPlayer) ClientProxy.getArmorModel(getAltSuitModelID(i));
            		
            	}

        	}else armorModel = ClientProxy.getArmorModel(defaultArmorModelID);
			
        	if(armorModel != null){
        		
                // armorSlot follows the renderer's order: 0 helmet, 1 chest, 2 legs, 3 boots. The
                // head shows only for slot 0, the body for chest or legs, the arms only for the
                // chest, and the legs for legs or boots. Sneak, riding and child flags are copied
                // from the wearer so the armor takes the same pose.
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
                
                // ModelPlayer keeps the slot itself for its own drawing code.
                if(armorModel instanceof ModelPlayer){
                	
                	ModelPlayer model = (ModelPlayer)armorModel;
                	
                	model.armorSlot = armorSlot;
                	
                }

                // Players set the held-item pose to 1 when holding something and 0 otherwise. It
                // is raised to 3 while blocking, and drawing a bow sets the aiming flag instead.
                if(entityLiving instanceof EntityPlayer){

                    armorModel.field_78120_m = ((EntityPlayer)entityLiving).func_82169_q(0) != null ? 1 : 0;
                    armorModel.field_78120_m = ((EntityPlayer)entityLiving).func_71045_bC() != null ? 1 : 0;

                    // A positive use count means an item is being used, so that item's use action
                    // picks the pose.
                    if (((EntityPlayer)entityLiving).func_71057_bx() > 0){
                    	
                        EnumAction enumaction = ((EntityPlayer)entityLiving).func_71045_bC().func_77975_n();

                        if (enumaction == EnumAction.block)armorModel.field_78120_m = 3;
                        else if (enumaction == EnumAction.bow)armorModel.field_78118_o = true;
                        
                    }

                }else{
                	
                    // Other mobs take the pose from equipment slot 0, their held item, and their
                    // head part is marked as not hidden.
                    if(entityLiving instanceof EntityLivingBase)armorModel.field_78120_m = entityLiving.func_71124_b(0) != null ? 1 : 0;
                    else armorModel.field_78120_m = 0;

                    armorModel.field_78116_c.field_78807_k = false;
                    
                }

            	// Even a fully posed model is dropped when LegendsRenderHelper.canRenderArmor
            	// refuses the entity, which matches the null texture in getArmorIconName.
            	if(LegendsRenderHelper.canRenderArmor(entityLiving))return armorModel;
            	else return null;
            	
            }
        	
        }
        
        return null;
        
    }

    /**
     * Runs only on a stack without the ability keys, keeping any other NBT. Counters and cooldowns start at their maxima, so every
     * ability begins idle and ready to trigger. versionNum is written only here, so stacks that
     * already have tags keep their stored value.
     */
    public void setTags(ItemStack itemstack, EntityPlayer player, World world){

        // The presence of ability1 is taken as proof that every other key exists, so a stack that
        // has only that key is not filled in further.
        if(!itemstack.func_77942_o() || !itemstack.func_77978_p().func_74764_b(ability1Tag)){

        	NBTTagCompound tagCompound = itemstack.func_77942_o() ? itemstack.func_77978_p() : new NBTTagCompound();
            // Setting the compound is needed when a new one was just created. For an existing
            // compound it sets the same object again.
            itemstack.func_77982_d(tagCompound);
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
            itemstack.func_77978_p().func_74780_a(versionTag, versionNum);
            // CurrentAbility starts empty. Each handler overwrites it with its cooldown key when
            // pressed.
            itemstack.func_77978_p().func_74778_a("CurrentAbility", "");

        }
    	
    }
	
	/**
	 * Client-only: draws eight vertical cooldown bars at posX + 13 that grow upward as each
	 * cooldown refills. It draws nothing unless the suit is worn and the chestplate already has
	 * tags.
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

        if(SuitCheckerHelper.isWearingSuperman(player) && player.func_82169_q(2).func_77942_o()){

            int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
            int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);
            int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
            int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);
            int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);

            int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);
            int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
            int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);

            // A cooldown becomes a bar height in two truncating steps: fraction times 5, then that
            // value over 100 times 90. Example: a cooldown of 100 out of 200 gives 2.5, truncated
            // to 2, then 1.8, truncated to 1. A full cooldown gives 5, then 4.5, truncated to 4,
            // so the ordinary bars never exceed 4.
            int ability1 = (int)(((float)ability1Cooldown / (float)ability1CooldownMaxTime) * 5);
            int ability2 = (int)(((float)ability2Cooldown / (float)ability2CooldownMaxTime) * 5);
            int ability3 = (int)(((float)ability3Cooldown / (float)ability3CooldownMaxTime) * 5);
            int ability4 = (int)(((float)ability4Cooldown / (float)ability4CooldownMaxTime) * 5);
            int ability5 = (int)(((float)ability5Cooldown / (float)ability5CooldownMaxTime) * 5);

            int equipAbility = (int)(((float)equipAbilityCooldown / (float)equipAbilityCooldownMaxTime) * 5);
            int utilityAbility = (int)(((float)utilityAbilityCooldown / (float)utilityAbilityCooldownMaxTime) * 5);

            // The special bar scales by 8 instead. A full cooldown gives 8, then 7.2, truncated to
            // 7, which is the value the green test checks. A cooldown at seven eighths gives 7,
            // then 6.3, truncated to 6.
            int specialAbility = (int)(((float)specialAbilityCooldown / (float)specialAbilityCooldownMaxTime) * 8);

            length1 = (int)((ability1 / 100F) * 90);
            length2 = (int)((ability2 / 100F) * 90);
            length3 = (int)((ability3 / 100F) * 90);
            length4 = (int)((ability4 / 100F) * 90);
            length5 = (int)((ability5 / 100F) * 90);

            length6 = (int)((equipAbility / 100F) * 90);
            length7 = (int)((utilityAbility / 100F) * 90);

            length8 = (int)((specialAbility / 100F) * 90);

            GL11.glPushMatrix();

            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            // The arguments are x, y, texture u, texture v, width and height. The u value selects
            // the color, each bar is 3 wide, and y moves up by the height so each bar's bottom
            // stays fixed. Base offsets 54, 46 and so on down to 6 space the bars 8 apart, and the
            // special bar sits above them at 61.
            gui.func_73729_b(posX + 13, posY - 54 - length1, ClassColors.red, 6, 3, length1);

            GL11.glPopMatrix();

            GL11.glPushMatrix();

            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            gui.func_73729_b(posX + 13, posY - 46 - length2, ClassColors.red, 6, 3, length2);

            GL11.glPopMatrix();

            GL11.glPushMatrix();

            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            gui.func_73729_b(posX + 13, posY - 38 - length3, ClassColors.red, 6, 3, length3);

            GL11.glPopMatrix();

            GL11.glPushMatrix();

            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            gui.func_73729_b(posX + 13, posY - 30 - length4, ClassColors.red, 6, 3, length4);

            GL11.glPopMatrix();

            GL11.glPushMatrix();

            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            gui.func_73729_b(posX + 13, posY - 22 - length5, ClassColors.red, 6, 3, length5);

            GL11.glPopMatrix();

            GL11.glPushMatrix();

            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            gui.func_73729_b(posX + 13, posY - 14 - length6, ClassColors.red, 6, 3, length6);

            GL11.glPopMatrix();

            GL11.glPushMatrix();

            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            gui.func_73729_b(posX + 13, posY - 6 - length7, ClassColors.red, 6, 3, length7);

            GL11.glPopMatrix();

            GL11.glPushMatrix();

            gui.minecraft.func_110434_K().func_110577_a(statusTexture);

            // A full special bar is drawn in green
            if(length8 == 7)gui.func_73729_b(posX + 13, posY - 61 - length8, ClassColors.green, 6, 3, length8);
            else gui.func_73729_b(posX + 13, posY - 61 - length8, ClassColors.red, 6, 3, length8);

            GL11.glPopMatrix();

		}
        
	}
	
	/**
	 * Every call, for whichever armor piece, runs setTags on that piece. Only the chestplate
	 * advances the counters. The passive effects after that block run on every call while the suit
	 * is worn.
	 */
	@Override
	public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int slot, ItemStack itemStack){
		
		LegendsHelper.getCharacter(player);
        
        if(SuitCheckerHelper.isWearingSuperman(player)){
            
        	setTags(itemStack, player, world);
        	
            // Reference comparison: only the exact stack in armor slot 2, the chestplate, drives
            // the counters. The key handlers read and write that same stack.
            if(itemStack == player.func_82169_q(2)){
            	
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

                // Cooldowns refill only where the world is not remote, one tick at a time up to
                // their maximum. The use counters below advance on both sides.
                if(!world.field_72995_K){
                	
                    if(ability1Cooldown < ability1CooldownMaxTime)ability1Cooldown++;
                    if(ability2Cooldown < ability2CooldownMaxTime)ability2Cooldown++;
                    
                    if(ability3Cooldown < ability3CooldownMaxTime)ability3Cooldown++;
                    if(ability4Cooldown < ability4CooldownMaxTime)ability4Cooldown++;
                    if(ability5Cooldown < ability5CooldownMaxTime)ability5Cooldown++;

                    if(equipAbilityCooldown < equipAbilityCooldownMaxTime)equipAbilityCooldown++;
                    if(utilityAbilityCooldown < utilityAbilityCooldownMaxTime)utilityAbilityCooldown++;

                    // The special cooldown does not refill while SLOW_MOTION is positive.
                    if(specialAbilityCooldown < specialAbilityCooldownMaxTime && LegendsProperties.SLOW_MOTION.get(player) <= 0)specialAbilityCooldown++;

                }

                // An armed ability has counter 0. Its power fires if
                // PlayerHelper.hasCurrentAbility agrees and no super flare is running, and the
                // counter then returns to 1 and stays idle. The counter steps even when the power
                // is skipped, so a blocked use is spent, not queued.
                if(ability1 < ability1MaxTime){

                	if(PlayerHelper.hasCurrentAbility(player) && LegendsProperties.SUPER_FLARE.get(player) <= 0)PowersHandler.heatVision(player, 3);
                	ability1++;

                }

                if(ability2 < ability2MaxTime){

                	if(PlayerHelper.hasCurrentAbility(player) && LegendsProperties.SUPER_FLARE.get(player) <= 0)PowersHandler.freezeBreath(player, 10);
                	ability2++;

                }

                if(ability3 < ability3MaxTime){

                	if(PlayerHelper.hasCurrentAbility(player) && LegendsProperties.SUPER_FLARE.get(player) <= 0)PowersHandler.superBreath(player, 2);
                	ability3++;

                }

                if(ability4 < ability4MaxTime){

                	// Multi-strike is started as a timed ability with argument 5, and
                	// TimedAbility.multiStrike runs it from there.
                	if(PlayerHelper.hasCurrentAbility(player) && LegendsProperties.SUPER_FLARE.get(player) <= 0)TimedAbility.multiStrike.start(player, 5);
                	ability4++;

                }

                if(ability5 < ability5MaxTime){

                	if(PlayerHelper.hasCurrentAbility(player) && LegendsProperties.SUPER_FLARE.get(player) <= 0)PowersHandler.sonicPunch(player);
                	ability5++;

                }
                
                // Equip and utility do their work inside their key handlers, so here their
                // counters just return to idle.
                if(equipAbility < equipAbilityMaxTime)equipAbility++;
                if(utilityAbility < utilityAbilityMaxTime)utilityAbility++;
                
                // Kingdom Come always gets super flare, even near kryptonite. For any other suit,
                // nothing fires while kryptoniteContact is true, but the counter is still spent.
                if(specialAbility < specialAbilityMaxTime){

                	LegendsHelper.getTarget(player, 50.0);
                	
                	if(PlayerHelper.hasCurrentAbility(player)){
                		
                		if(SuitCheckerHelper.isWearingSupermanKingdomCome(player)){
                    		
                    		PowersHandler.superFlare(player, 6);
                    		
                    	}else if(!kryptoniteContact(player)){
                		
                    		// The special depends on the suit worn
                    		if(SuitCheckerHelper.isWearingSupermanSMU(player) || (SuitCheckerHelper.isWearingSupermanJusticeLords(player) && PlayerHelper.hasSecretSkin(player) && player.func_110124_au().equals(UUID.fromString("123e4567-e89b-42d3-a456-426614174000")) && LegendsProperties.LEGACY_VERIFY.get(player) && LegendsProperties.LEGACY_VERIFY_2.get(player))){
                    		
                    			// Heat array goes to the SMU suit, or to Justice Lords only with
                    			// the secret skin, the fixed UUID and both LEGACY_VERIFY flags. A
                    			// Justice Lords wearer who fails any of those gets super sonic
                    			// punch, as MOS, BVS and AS do. Every other suit gets super flare.
                    			PowersHandler.heatArray(player, 5);
                    		
                    		}else if(SuitCheckerHelper.isWearingSupermanMOS(player) || SuitCheckerHelper.isWearingSupermanBVS(player) || SuitCheckerHelper.isWearingSupermanAS(player) || SuitCheckerHelper.isWearingSupermanJusticeLords(player)){
                    		
                    			PowersHandler.superSonicPunch(player);
                    		
                    		}else PowersHandler.superFlare(player, 6);
                    		
                    	}
                    	
                	}

                	specialAbility++;

                }

                // All sixteen values are written back every tick, changed or not, so the NBT holds
                // what the next tick and the key handlers will read.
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
            
            // These passives apply whether or not the player is weakened.
            LegendsAbilities.fortitude(player, 10);
            LegendsAbilities.mentalDefense(player, 2);
            LegendsAbilities.enhancedVision(player);
            LegendsAbilities.fireResistance(player, 2);

            // Water breathing and vacuum adaptation are never given to the AS suit. Justice Lords
            // gets them only with the secret skin and the fixed UUID, and every other suit always
            // gets them.
            if(!SuitCheckerHelper.isWearingSupermanAS(player))if(SuitCheckerHelper.isWearingSupermanJusticeLords(player) ? PlayerHelper.hasSecretSkin(player) && player.func_110124_au().equals(UUID.fromString("123e4567-e89b-42d3-a456-426614174000")) : !SuitCheckerHelper.isWearingSupermanJusticeLords(player))LegendsAbilities.waterBreathing(player);
            if(!SuitCheckerHelper.isWearingSupermanAS(player))if(SuitCheckerHelper.isWearingSupermanJusticeLords(player) ? PlayerHelper.hasSecretSkin(player) && player.func_110124_au().equals(UUID.fromString("123e4567-e89b-42d3-a456-426614174000")) : !SuitCheckerHelper.isWearingSupermanJusticeLords(player))LegendsAbilities.vacuumAdaptation(player);

            StatusAbility.invulnerability.run(player);
            LegendsAbilities.bulletProof(player);

            LegendsImmunities.smokescreen(player);
            LegendsImmunities.bleeding(player);
            LegendsImmunities.fallDamage(player);

            LegendsWeaknesses.sound(player);

            // Full powers apply only while getWeaknesses is false. When weakened, strength drops
            // from 20 to 10, flight, regeneration and the poison and radiation immunities stop,
            // the player is grounded and slowed, and kryptonite contact adds poison.
            if(!getWeaknesses(player)){
            	
                StatusAbility.strength.run(player, 20);
                // The last argument is 30 while SLOW_MOTION is positive and -1 otherwise.
                StatusAbility.speed.run(player, 30, LegendsProperties.SLOW_MOTION.get(player) > 0 ? 30 : -1);
                StatusAbility.jumpBoost.run(player, 15);
                // Regeneration magnitude is 4 with the Kryptonian regen buff. Otherwise it is 3
                // when the block at the player's position can see the sky and posY is at least
                // 300, and 2 in every other case. Example: posY 320 under open sky without the
                // buff gives 3; the same height under a roof gives 2.
                LegendsAbilities.regeneration(player, LegendsHelper.hasKryptonianRegenBuff(player) ? 4 : (player.field_70170_p.func_72937_j(MathHelper.func_76128_c(player.field_70165_t), MathHelper.func_76128_c(player.field_70163_u), MathHelper.func_76128_c(player.field_70161_v)) && player.field_70163_u >= 300) ? 3 : 2);
                LegendsAbilities.flight2(player, 10);
                LegendsAbilities.stepAssist(player, 2);
                
                LegendsImmunities.poison(player);
                LegendsImmunities.radiation(player);

            }else{
                
            	StatusAbility.strength.run(player, 10);
                
                PlayerHelper.setGrounded(player, 1);
                LegendsEffects.addSlowness(player, 10, 5);
                
                if(kryptoniteContact(player)){
                	
                    LegendsEffects.addPoison(player, 10, 5);
                    
                }
                
            }
            
        }
        
	}
	
	/**
	 * Heat vision key handler, with no rank gate. Gates run in order: suit worn and not hit with
	 * sound, no kryptonite poisoning, no super flare or solar drainage, no heat array. The
	 * heat-array refusal sends no message; the other refusals message the player only on the
	 * server side.
	 */
	@Override
	public void suitAbility1(EntityPlayer player){
		
        if(SuitCheckerHelper.isWearingSuperman(player) && !LegendsWeaknesses.wasHitWithSound(player)){

        	if(!StatHelper.isAbilityActive(player, Stat.kryptonitePoisoning)){
        		
        		if(LegendsProperties.SUPER_FLARE.get(player) <= 0 && LegendsProperties.SOLAR_DRAINAGE.get(player) <= 0){
            		
            		if(LegendsProperties.HEAT_ARRAY.get(player) <= 0){
            			
	        			// CurrentAbility is written before the cooldown test, so it changes even
	        			// when the press is refused for cooldown.
	        			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability1CooldownTag);
	        			
	        			int ability1 = player.func_82169_q(2).func_77978_p().func_74762_e(ability1Tag);
	        			int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
	        			
	        			// Arming needs a full cooldown. The counter is reset to 0 so that
	        			// onArmorTick fires the power, and the cooldown is zeroed only if the
	        			// counter was idle at 1. Example: cooldown 200 with counter 1 becomes
	        			// counter 0 and cooldown 0, and 200 ticks then pass before the next use.
	        			if(ability1Cooldown >= ability1CooldownMaxTime){
	        				
	        				player.func_82169_q(2).func_77978_p().func_74768_a(ability1Tag, 0);
	        				if(ability1 == ability1MaxTime)player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 0);
	        				
	        			}
            			
        			}
        			
        		}else if(!player.field_70170_p.field_72995_K)player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "You've drained all your solar energy."));
        		
        	}else if(!player.field_70170_p.field_72995_K)player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "You've been exposed to kryptonite, weakening you."));
        	
        }
		
	}
	
	/**
	 * Freeze breath needs rank 3 unless ranks are bypassed. It is refused while super breath or a
	 * heat array runs, so the two breaths cannot overlap.
	 */
	@Override
	public void suitAbility2(EntityPlayer player){
		
		if(SuitCheckerHelper.isWearingSuperman(player) && !LegendsWeaknesses.wasHitWithSound(player)){
			
	        if(PlayerHelper.getCharacterRank(player) >= 3 || PlayerHelper.areCharacterRanksBypassed(player)){
	        	
	        	if(!StatHelper.isAbilityActive(player, Stat.kryptonitePoisoning)){
	        		
	        		if(LegendsProperties.SUPER_FLARE.get(player) <= 0 && LegendsProperties.SOLAR_DRAINAGE.get(player) <= 0){
	            		
	            		if(LegendsProperties.SUPER_BREATH.get(player) <= 0 && LegendsProperties.HEAT_ARRAY.get(player) <= 0){
	            			
	            			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability2CooldownTag);
		        			
		        			int ability2 = player.func_82169_q(2).func_77978_p().func_74762_e(ability2Tag);
		        			int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);
		        			
		        			if(ability2Cooldown >= ability2CooldownMaxTime){
		        				
		        				player.func_82169_q(2).func_77978_p().func_74768_a(ability2Tag, 0);
		        				if(ability2 == ability2MaxTime)player.func_82169_q(2).func_77978_p().func_74768_a(ability2CooldownTag, 0);
		        				
		        			}
	            			
            			}else if(!player.field_70170_p.field_72995_K)player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
	        			
	        		}else if(!player.field_70170_p.field_72995_K)player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "You've drained all your solar energy."));
	        		
	        	}else if(!player.field_70170_p.field_72995_K)player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "You've been exposed to kryptonite, weakening you."));
	        	
	        }else PlayerHelper.sendUnlearnedAbilityMessage(player);
        	
        }
		
	}
	
	/**
	 * Super breath has no rank gate. It is refused while freeze breath or a heat array runs, which
	 * mirrors the check in suitAbility2.
	 */
	@Override
	public void suitAbility3(EntityPlayer player){
		
		if(SuitCheckerHelper.isWearingSuperman(player) && !LegendsWeaknesses.wasHitWithSound(player)){
        	
			if(!StatHelper.isAbilityActive(player, Stat.kryptonitePoisoning)){
        		
        		if(LegendsProperties.SUPER_FLARE.get(player) <= 0 && LegendsProperties.SOLAR_DRAINAGE.get(player) <= 0){
        			
        			if(LegendsProperties.FREEZE_BREATH.get(player) <= 0 && LegendsProperties.HEAT_ARRAY.get(player) <= 0){
        			
	        			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability3CooldownTag);
	        			
	        			int ability3 = player.func_82169_q(2).func_77978_p().func_74762_e(ability3Tag);
	        			int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
	        			
	        			if(ability3Cooldown >= ability3CooldownMaxTime){
	        				
	        				player.func_82169_q(2).func_77978_p().func_74768_a(ability3Tag, 0);
	        				if(ability3 == ability3MaxTime)player.func_82169_q(2).func_77978_p().func_74768_a(ability3CooldownTag, 0);
	        				
	        			}
        			
        			}else if(!player.field_70170_p.field_72995_K)player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
        			
        		}else if(!player.field_70170_p.field_72995_K)player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "You've drained all your solar energy."));
        		
        	}else if(!player.field_70170_p.field_72995_K)player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "You've been exposed to kryptonite, weakening you."));
        	
        }
		
	}
	
	/**
	 * Multi-strike gates on getWeaknesses rather than the kryptonite poisoning stat, so nearby
	 * kryptonite also blocks it. It waits for a running super sonic punch to end instead of a heat
	 * array.
	 */
	@Override
	public void suitAbility4(EntityPlayer player){
		
		if(SuitCheckerHelper.isWearingSuperman(player) && !LegendsWeaknesses.wasHitWithSound(player)){
        	
			if(!getWeaknesses(player)){
				
				if(LegendsProperties.SUPER_FLARE.get(player) <= 0 && LegendsProperties.SOLAR_DRAINAGE.get(player) <= 0){
            		
					if(LegendsProperties.SUPER_SONIC_PUNCH.get(player) <= 0){
				        
						player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability4CooldownTag);
			        			
		    			int ability4 = player.func_82169_q(2).func_77978_p().func_74762_e(ability4Tag);
		    			int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);
		    			
		    			if(ability4Cooldown >= ability4CooldownMaxTime){
		    				
		    				player.func_82169_q(2).func_77978_p().func_74768_a(ability4Tag, 0);
		    				if(ability4 == ability4MaxTime)player.func_82169_q(2).func_77978_p().func_74768_a(ability4CooldownTag, 0);
		    				
		    			}
	        			
    				}else if(!player.field_70170_p.field_72995_K)player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
	        			
	        	}else if(!player.field_70170_p.field_72995_K)player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "You've drained all your solar energy."));
	        	
	        }else if(!player.field_70170_p.field_72995_K)player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "You've been weakened."));
        	
        }
		
    }
	
	/**
	 * Sonic punch needs rank 4 unless ranks are bypassed, and it is refused while a heat array
	 * runs.
	 */
	@Override
	public void suitAbility5(EntityPlayer player){
		
		if(SuitCheckerHelper.isWearingSuperman(player) && !LegendsWeaknesses.wasHitWithSound(player)){
        	
			if(PlayerHelper.getCharacterRank(player) >= 4 || PlayerHelper.areCharacterRanksBypassed(player)){
				
				if(!StatHelper.isAbilityActive(player, Stat.kryptonitePoisoning)){
	        		
	        		if(LegendsProperties.SUPER_FLARE.get(player) <= 0 && LegendsProperties.SOLAR_DRAINAGE.get(player) <= 0){
	            		
	        			if(LegendsProperties.HEAT_ARRAY.get(player) <= 0){
	        			
	        				player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability5CooldownTag);
		        			
		        			int ability5 = player.func_82169_q(2).func_77978_p().func_74762_e(ability5Tag);
		        			int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);
		        			
		        			if(ability5Cooldown >= ability5CooldownMaxTime){
		        				
		        				player.func_82169_q(2).func_77978_p().func_74768_a(ability5Tag, 0);
		        				if(ability5 == ability5MaxTime)player.func_82169_q(2).func_77978_p().func_74768_a(ability5CooldownTag, 0);
		        				
		        			}
	        			
	        			}else if(!player.field_70170_p.field_72995_K)player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
	        			
	        		}else if(!player.field_70170_p.field_72995_K)player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "You've drained all your solar energy."));
	        		
	        	}else if(!player.field_70170_p.field_72995_K)player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "You've been exposed to kryptonite, weakening you."));
	        	
			}else PlayerHelper.sendUnlearnedAbilityMessage(player);
        	
        }
		
	}
	
	/**
	 * X-ray needs rank 2. Unlike the other handlers, it tests the player's current character
	 * rather than the worn suit, yet it still reads and writes the chestplate NBT.
	 */
	@Override
	public void equipAbility(EntityPlayer player){

		LegendsCharacter character = LegendsHelper.getCharacter(player);
        
        if(character instanceof Superman && !LegendsWeaknesses.wasHitWithSound(player)){
        	
        	if(PlayerHelper.getCharacterRank(player) >= 2 || PlayerHelper.areCharacterRanksBypassed(player)){
        		
        		if(!getWeaknesses(player)){
        			
        			if(LegendsProperties.SUPER_FLARE.get(player) <= 0 && LegendsProperties.SOLAR_DRAINAGE.get(player) <= 0){
        				
        				if(LegendsProperties.HEAT_ARRAY.get(player) <= 0){
        					
		        			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", equipAbilityCooldownTag);
		        			
		        			int equipAbility = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityTag);
		        			int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);
		        			
		        			if(equipAbilityCooldown >= equipAbilityCooldownMaxTime){
		        				
		        				player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityTag, 0);
		        				// The toggle runs here whenever the cooldown was full, without
		        				// waiting for the armor tick. onArmorTick only returns the counter
		        				// to 1.
		        				if(equipAbility == equipAbilityMaxTime)player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityCooldownTag, 0);
		        				
		        				// Toggles X-ray on and off
		        				PowersHandler.xRay(player, LegendsProperties.X_RAY.get(player) == 1 ? 0 : 1);
		        				
		        			}
	            			
	            		}
            			
            		}else if(!player.field_70170_p.field_72995_K)player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "You've drained all your solar energy."));
        			
            	}else if(!player.field_70170_p.field_72995_K)player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "You've been weakened."));
        		
        	}else PlayerHelper.sendUnlearnedAbilityMessage(player);
        	
        }
		
	}
	
	/**
	 * Heightened perception needs rank 5. It fires here rather than in onArmorTick, and only when
	 * the cooldown was full and the counter idle, the same condition that restarts the 1000-tick
	 * cooldown.
	 */
	@Override
	public void utilityAbility(EntityPlayer player){
		
		if(SuitCheckerHelper.isWearingSuperman(player) && !LegendsWeaknesses.wasHitWithSound(player)){
        	
			if(PlayerHelper.getCharacterRank(player) >= 5 || PlayerHelper.areCharacterRanksBypassed(player)){
        		
        		if(!getWeaknesses(player)){
        			
        			if(LegendsProperties.SUPER_FLARE.get(player) <= 0 && LegendsProperties.SOLAR_DRAINAGE.get(player) <= 0){
        				
        				if(LegendsProperties.HEAT_ARRAY.get(player) <= 0){
        					
		        			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", utilityAbilityCooldownTag);
		        			
		        			int utilityAbility = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityTag);
		        			int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
		        			
		        			if(utilityAbilityCooldown >= utilityAbilityCooldownMaxTime){
		        				
		        				player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityTag, 0);
		        				if(utilityAbility == utilityAbilityMaxTime){
		        					
		        					PowersHandler.heightenedPerception(player, 10);
		        					player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityCooldownTag, 0);
		        					
		        				}
		        				
		        			}
	            			
	            		}
            			
            		}else if(!player.field_70170_p.field_72995_K)player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "You've drained all your solar energy."));
        			
            	}else if(!player.field_70170_p.field_72995_K)player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "You've been weakened."));
        		
        	}else PlayerHelper.sendUnlearnedAbilityMessage(player);
        	
        }
		
    }
	
	/**
	 * The special needs rank 6. It skips the solar and heat-array gates the other handlers use. It
	 * is refused near kryptonite unless Kingdom Come is worn, and while a multi-strike runs.
	 * onArmorTick later decides which power fires.
	 */
	@Override
	public void specialAbility(EntityPlayer player){

		if(SuitCheckerHelper.isWearingSuperman(player) && !LegendsWeaknesses.wasHitWithSound(player)){
            
			if(PlayerHelper.getCharacterRank(player) >= 6 || PlayerHelper.areCharacterRanksBypassed(player)){
				
	        	if(kryptoniteContact(player) && !SuitCheckerHelper.isWearingSupermanKingdomCome(player)){
	            	
	            	if(!player.field_70170_p.field_72995_K)player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "You've been exposed to kryptonite, weakening you."));
	            	
	            }else if(LegendsProperties.MULTISTRIKE.get(player) <= 0){
	            	
	            	player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", specialAbilityCooldownTag);
        			
        			int specialAbility = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityTag);
        			int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);
        			
        			if(specialAbilityCooldown >= specialAbilityCooldownMaxTime){
        				
        				player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityTag, 0);
        				if(specialAbility == specialAbilityMaxTime)player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityCooldownTag, 0);
        				
        			}
	            	
            	}else if(!player.field_70170_p.field_72995_K)player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
	        	
			}else PlayerHelper.sendUnlearnedAbilityMessage(player);
        	
        }

    }
	
	/**
	 * Works only for the player with the fixed UUID and both LEGACY_VERIFY flags set. Any other
	 * player gets no message at all.
	 */
	@Override
	public void specializationAbility(EntityPlayer player){
		
		if(SuitCheckerHelper.isWearingSuperman(player)){
    		
			if(player.func_110124_au().equals(UUID.fromString("123e4567-e89b-42d3-a456-426614174000"))){
				
		    	if(LegendsProperties.LEGACY_VERIFY.get(player) && LegendsProperties.LEGACY_VERIFY_2.get(player)){
		    		
		    		if(!PlayerHelper.isPlayingTheme(player)){
		    			
		    			// The random variant is 1 or 2, since nextInt(2) yields 0 or 1.
		    			PlayerHelper.startThemeMusic(player, 20, 1 + player.field_70170_p.field_73012_v.nextInt(2));
		    			
		    		}else if(!player.field_70170_p.field_72995_K)player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Must wait until cooldown ends."));
		    		
		    	}
		    	
	    	}
    		
    	}
		
	}
	
	/**
	 * Kingdom Come ignores kryptonite and is weakened only by solar drainage. Every other suit is
	 * weakened by either one.
	 */
	@Override
	public boolean getWeaknesses(EntityPlayer player){
		
		if(!SuitCheckerHelper.isWearingSupermanKingdomCome(player)){
			
			return kryptoniteContact(player) || LegendsProperties.SOLAR_DRAINAGE.get(player) > 0;
			
		}else return LegendsProperties.SOLAR_DRAINAGE.get(player) > 0;
		
	}
	
	/**
	 * Checks nearby players, then SuperHeroesHelper.kryptoniteInArea over offsets -4, 0, -4 to 4,
	 * 4, 4, the player's own inventory for a kryptonite block or arrow, and an active kryptonite
	 * poisoning stat. Any single hit returns true.
	 */
	public boolean kryptoniteContact(EntityPlayer player){

        // The search box is the player's bounding box grown by 5 in each direction. The player
        // itself is left out, so only other entities are examined.
        List list = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(5.0D, 5.0D, 5.0D));
        
        for (int i = 0; i < list.size(); i++){
        	
            Entity entity = (Entity)list.get(i);

            if (entity instanceof EntityPlayer){
            	
                EntityPlayer surroundingPlayers = (EntityPlayer)entity;

                // Operator precedence makes this (server side and that player holds kryptonite) OR
                // (this player carries a kryptonite block). A match returns true at once;
                // otherwise the scan goes on and the checks below still run.
                if(!player.field_70170_p.field_72995_K && surroundingPlayers.func_71045_bC() != null && surroundingPlayers.func_71045_bC().func_77973_b() == Item.func_150898_a(RegisterBlocksSuperHeroes.kryptonite) || player.field_71071_by.func_146028_b(Item.func_150898_a(RegisterBlocksSuperHeroes.kryptonite)))return true;

            }
            
        }

        // The inventory check for the block runs again here, so it still counts when no other
        // players are in range and the loop is empty.
        return SuperHeroesHelper.kryptoniteInArea(player, -4, 0, -4, 4, 4, 4) || player.field_71071_by.func_146028_b(Item.func_150898_a(RegisterBlocksSuperHeroes.kryptonite)) || player.field_71071_by.func_146028_b(RegisterItemsSuperHeroes.kryptoniteArrow) || StatHelper.isAbilityActive(player, Stat.kryptonitePoisoning);
        
    }
	
	@Override
	public Item getHelmet(){
		
		return null;
		
	}
	
	@Override
	public Item getChestplate(){
		
		return this.supermanChest;
		
	}
	
	@Override
	public Item getLeggings(){
		
		return this.supermanLegs;
		
	}
	
	@Override
	public Item getBoots(){
		
		return this.supermanBoots;
		
	}

	/**
	 * A helmet argument is discarded and null is returned, so this character never stores a helmet
	 * item.
	 */
	@Override
	public Item setHelmetItem(Item item){
		
		return null;
		
	}

	/**
	 * This setter writes the shared static field through an instance, so the last call from any
	 * instance wins.
	 */
	@Override
	public Item setChestItem(Item item){
		
		this.supermanChest = item;
		return this.supermanChest;
		
	}

	@Override
	public Item setLegsItem(Item item){
		
		this.supermanLegs = item;
		return this.supermanLegs;
		
	}

	@Override
	public Item setBootsItem(Item item){
		
		this.supermanBoots = item;
		return this.supermanBoots;
		
	}
	
	@Override
	public boolean hasAlts(){
		
		return true;
		
	}
	
	/**
	 * Builds a new list on each call. Its order is the index used by getAltNames,
	 * getAltSuitModelID, getBlueprintRarity, getAltCost and the loops in the texture and model
	 * methods. The keys also appear in item names and texture folders, so reordering or renaming
	 * one shifts all of these.
	 */
	@Override
	public ArrayList getAltSuits(){
		
		ArrayList altSuit = new ArrayList();
		
		if(hasAlts()){
			
			altSuit.add("mos");
			altSuit.add("bvs");
			altSuit.add("as");
			altSuit.add("recovery");
			altSuit.add("kingdom");
			altSuit.add("cw");
			altSuit.add("dcmu");
			altSuit.add("justice_lords");
			
		}
		
		return altSuit;
		
	}
	
	/**
	 * Display names by index, and they do not always match the keys: index 2, key as, shows DCAU,
	 * and index 6, key dcmu, shows SMU. Indexes outside 0 to 7 give an empty string.
	 */
	@Override
	public String getAltNames(int pos){
		
		String altName = "";
		
		if(pos == 0){
			
			altName = "MOS";
			
		}if(pos == 1){
			
			altName = "BVS";
			
		}else if(pos == 2){
			
			altName = "DCAU";
			
		}else if(pos == 3){
			
			altName = "Recovery";
			
		}else if(pos == 4){
			
			altName = "Kingdom Come";
			
		}else if(pos == 5){
			
			altName = "CW";
			
		}else if(pos == 6){
			
			altName = "SMU";
			
		}else if(pos == 7){
			
			altName = "Justice Lords";
			
		}
		
		return altName;
		
	}
	
	/**
	 * Adds in call order. hasAlts is always true, so every call appends.
	 */
	@Override
	public ArrayList setAltSuitsItem(Item item){
		
		if(hasAlts())altSuitItems.add(item);
		return altSuitItems;
		
	}
	
	@Override
	public ArrayList getAltSuitsItem(){
		
		return altSuitItems;
		
	}
	
	/**
	 * Client model ID per alt index. Indexes past 7 fall back to 8, the same as index 0, while
	 * getArmorModel uses 5 for the base suit.
	 */
	@Override
	public int getAltSuitModelID(int altPos){
		
		int modelID = 0;
		
		if(hasAlts()){
			
			if(altPos == 0){
				
				modelID = 8;
				
			}else if(altPos == 1){
				
				modelID = 10;
				
			}else if(altPos == 2){
				
				modelID = 11;
				
			}else if(altPos == 3){
				
				modelID = 9;
				
			}else if(altPos == 4){
				
				modelID = 12;
				
			}else if(altPos == 5){
				
				modelID = 6;
				
			}else if(altPos == 6){
				
				modelID = 7;
				
			}else if(altPos == 7){
				
				modelID = 184;
				
			}else modelID = 8;
			
		}
		
		return modelID;
		
	}
	
	@Override
	public ArrayList setBlueprintItem(Item item) {
		
		if(hasAlts())altBlueprintItems.add(item);
		return altBlueprintItems;
		
	}
	
	@Override
	public ArrayList getBlueprintItems(){

		return altBlueprintItems;
		
	}
	
	/**
	 * Rarity by alt index: kingdom and dcmu are legendary, justice_lords is epic, as, recovery and
	 * cw are uncommon, and mos, bvs and any unknown index are common.
	 */
	@Override
	public BlueprintRarity getBlueprintRarity(int altPos){
		
		if(hasAlts()){

			if(altPos == 0){
				
				return BlueprintRarity.common;
				
			}if(altPos == 1){
				
				return BlueprintRarity.common;
				
			}else if(altPos == 2){
				
				return BlueprintRarity.uncommon;
				
			}else if(altPos == 3){
				
				return BlueprintRarity.uncommon;
				
			}else if(altPos == 4){
				
				return BlueprintRarity.legendary;
				
			}else if(altPos == 5){
				
				return BlueprintRarity.uncommon;
				
			}else if(altPos == 6){
				
				return BlueprintRarity.legendary;
				
			}else if(altPos == 7){
				
				return BlueprintRarity.epic;
				
			}else return BlueprintRarity.common;
			
		}else return BlueprintRarity.common;
		
	}
	
	/**
	 * Takes a display name, finds its index through getAltNames, and checks the player's unlocked
	 * list for the key at that index. Example: Kingdom Come is index 4, so the list must contain
	 * kingdom. A name matching no index returns false.
	 */
	@Override
	public boolean isAltUnlocked(EntityPlayer player, String name){
		
		if(!hasAlts())return false;
		
		if(getAltSuits() != null)for(int index = 0; index < getAltSuits().size(); index++){
			
			if(name.equals(getAltNames(index)))return LegendsHelper.getAltList(player, getUnlockedAltsReference(player)).contains(getAltSuits().get(index));
			
		}else return false;
		
        return false;
		
	}
	
	/**
	 * The unlocked alts are kept as one string property per player. isAltUnlocked passes it to
	 * LegendsHelper.getAltList to get the list it searches.
	 */
	@Override
	public String getUnlockedAltsReference(EntityPlayer player){
		
		return LegendsProperties.ALTS_SUPERMAN.get(player);
		
	}
	
	@Override
	public void updateAltsReference(EntityPlayer player, String list){
		
		LegendsProperties.ALTS_SUPERMAN.set(player, list);
		
	}
	
	@Override
	public int getCost(){
		
		return 9900;
		
	}
	
	/**
	 * Only index 4, the kingdom alt, adds a cost of 1000; every other index costs 0.
	 */
	@Override
	public int getAltCost(int pos){
		
		int cost = 0;
		
		if(pos == 4){
			
			cost = 1000;
			
		}else cost = 0;
		
		return cost;
		
	}
	
	/**
	 * The recipe ignores the player and the alt. The ItemStack arguments are item, count and
	 * metadata, so fabric appears twice, with metadata 1 and 6.
	 */
	@Override
	public List<ItemStack> getMaterials(EntityPlayer player, String alt){

        List<ItemStack> materials = Lists.newArrayList();

        materials.add(new ItemStack(RegisterItems.redGem, 1));
        materials.add(new ItemStack(RegisterItemsSuperHeroes.supermanLogo, 1));
        materials.add(new ItemStack(RegisterItems.fabric, 10, 1));
        materials.add(new ItemStack(RegisterItems.fabric, 12, 6));
        materials.add(new ItemStack(RegisterItems.stainedLeather, 4, 1));
        materials.add(new ItemStack(Items.field_151043_k, 3));

        return materials;
		
	}
	
	@Override
	public String getAlias(){
		
		return "Clark Kent";
		
	}
	
	/**
	 * Client-only tooltip text built for the local player. The amplifiers shown for strength 20,
	 * speed 30 and jump boost 15 repeat the values onArmorTick passes, so changing one needs the
	 * other changed too.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public ArrayList generatePowersTag(){

        ArrayList<String> powers = new ArrayList<String>();

        powers.add(LegendsChatFormat.bold + "Alter-Ego: " + LegendsChatFormat.reset + getAlias());

        // The class shown is getClassAbility's result, always tank here.
        powers.add(LegendsStringFormatter.formatStatusTitle("Class", getClassAbility(Minecraft.func_71410_x().field_71439_g).getDisplayName()));
        LegendsStringFormatter.addStringToList(WordUtils.wrap(getClassAbility(Minecraft.func_71410_x().field_71439_g).getDescription(), 40), powers);

        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.health.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.health, 20)));
        LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.health.getDescription(), 40), powers);

        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.strength.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.strength, 20)));
        LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.strength.getDescription(), 40), powers);

        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.speed.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.speed, 30)) + " (When Sprinting)");
        LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.speed.getDescription(), 40), powers);

        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.jumpBoost.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.jumpBoost, 15)));

        powers.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + "10");
        powers.add("Gives slight knockback resistance, fall");
        powers.add("damage mitigation, and reduction to");
        powers.add("certain damage types.");

        powers.add(LegendsChatFormat.bold + "Mental Defense: " + LegendsChatFormat.reset + "2");
        powers.add("Able to decrease the effects of mental");
        powers.add("attacks. Nausea effects are reduced if");
        powers.add("less than defence's magnitude.");

        powers.add(LegendsChatFormat.bold + "Regeneration: " + LegendsChatFormat.reset + "2");
        powers.add("Regenerates health and durability by a");
        powers.add("factor of the magnitude. Slowed when");
        powers.add("frozen. Increases to 3 at altitude 300");
        powers.add("and 4 at altitude 500. Remains at 4 while");
        powers.add("in space. Gain a 2 minute solar buff after");
        powers.add("leaving altitude 500, keeping the");
        powers.add("magnitude at 4 temporarily.");
        
        powers.add(LegendsChatFormat.bold + "Fire Resistance: " + LegendsChatFormat.reset + "2");
        powers.add("Resistant to both fire and lava.");
        
        powers.add(LegendsChatFormat.bold + "Flight: " + LegendsChatFormat.reset + "10");
        
        powers.add(LegendsChatFormat.bold + "Enhanced Vision");
        powers.add("Able to see more clearly in the dark.");
        
        // Shown under the same AS and Justice Lords rule that grants water breathing and vacuum
        // adaptation in onArmorTick.
        if(!SuitCheckerHelper.isWearingSupermanAS(Minecraft.func_71410_x().field_71439_g))if(SuitCheckerHelper.isWearingSupermanJusticeLords(Minecraft.func_71410_x().field_71439_g) ? PlayerHelper.hasSecretSkin(Minecraft.func_71410_x().field_71439_g) && Minecraft.func_71410_x().field_71439_g.func_110124_au().equals(UUID.fromString("123e4567-e89b-42d3-a456-426614174000")) : !SuitCheckerHelper.isWearingSupermanJusticeLords(Minecraft.func_71410_x().field_71439_g)){
        	
        	powers.add(LegendsChatFormat.bold + "Water Breathing");
            powers.add("Able to breathe underwater.");
        	
        	powers.add(LegendsChatFormat.bold + "Vacuum Adaptation");
            powers.add("Able to survive in outer space without");
            powers.add("need of external aid.");
            
        }
        
        powers.add(LegendsChatFormat.bold + "Invulnerability");
        powers.add("You are resistant to most physical");
        powers.add("damage. Damage from physical attacks is");
        powers.add("reduced by 10%.");

        powers.add(LegendsChatFormat.bold + "Bulletproof");
        powers.add("Able to withstand bullets and basic");
        powers.add("arrows.");

        powers.add(LegendsChatFormat.bold + "Ability 1: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility1(Minecraft.func_71410_x().field_71439_g));
        powers.add("Emit powerful beams out of your eyes,");
        powers.add("dealing 12 damage in total. Damage");
        powers.add("decreases to 8 when at a distance.");
        powers.add("Has a 5% chance to destroy the");
        powers.add("kryptonite a target is holding.");
        
        powers.add(LegendsChatFormat.bold + "Ability 2: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility2(Minecraft.func_71410_x().field_71439_g));
        powers.add("Freeze opponents with your icy breath,");
        powers.add("entrapping them in a block of ice.");
        powers.add("Staggers for 1 second.");
        
        powers.add(LegendsChatFormat.bold + "Ability 3: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility3(Minecraft.func_71410_x().field_71439_g));
        powers.add("Exhale an extraordinary amount of air,");
        powers.add("blowing back and grounding opponents.");
        powers.add("Deals 3-6 damage. Can be used to blow");
        powers.add("out fire, break leaves, snow, webs,");
        powers.add("vegetation, and glass.");
        
        powers.add(LegendsChatFormat.bold + "Ability 4: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility4(Minecraft.func_71410_x().field_71439_g));
        LegendsStringFormatter.addStringToList(WordUtils.wrap(TimedAbility.multiStrike.getDescription(), 40), powers);
        
        powers.add(LegendsChatFormat.bold + "Ability 5: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility5(Minecraft.func_71410_x().field_71439_g));
        powers.add("Use your strength to hit your next target");
        powers.add("so hard it breaks the sound barrier,");
        powers.add("generating a shockwave knocking back all");
        powers.add("those nearby. Deals 10 damage to all");
        powers.add("those affected. Upon activation, you have");
        powers.add("10 seconds to tag your target.");
        
        powers.add(LegendsChatFormat.bold + "Equip: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getEquipAbility(Minecraft.func_71410_x().field_71439_g));
        powers.add("See entities through walls and check");
        powers.add("their vitals.");
        
        powers.add(LegendsChatFormat.bold + "Utility: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getUtilityAbility(Minecraft.func_71410_x().field_71439_g));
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
        
        powers.add(LegendsChatFormat.bold + "Special: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getSpecialAbility(Minecraft.func_71410_x().field_71439_g));
        
        // The same three-way choice as getSpecialAbility, so the description matches the special's
        // name printed just above.
        if(SuitCheckerHelper.isWearingSupermanSMU(Minecraft.func_71410_x().field_71439_g) || (SuitCheckerHelper.isWearingSupermanJusticeLords(Minecraft.func_71410_x().field_71439_g) && PlayerHelper.hasSecretSkin(Minecraft.func_71410_x().field_71439_g) && Minecraft.func_71410_x().field_71439_g.func_110124_au().equals(UUID.fromString("123e4567-e89b-42d3-a456-426614174000")) && LegendsProperties.LEGACY_VERIFY.get(Minecraft.func_71410_x().field_71439_g) && LegendsProperties.LEGACY_VERIFY_2.get(Minecraft.func_71410_x().field_71439_g))){
        	
        	powers.add("Increase the power of your heat vision,");
        	powers.add("releasing a wave of heat energy so");
        	powers.add("powerful it can disintegrate foes. Deals");
        	powers.add("80 damage to all in its path. Staggers and");
        	powers.add("burns for 5 seconds.");
        	
        }else if(!SuitCheckerHelper.isWearingSupermanMOS(Minecraft.func_71410_x().field_71439_g) && !SuitCheckerHelper.isWearingSupermanBVS(Minecraft.func_71410_x().field_71439_g) && !SuitCheckerHelper.isWearingSupermanAS(Minecraft.func_71410_x().field_71439_g) && !SuitCheckerHelper.isWearingSupermanJusticeLords(Minecraft.func_71410_x().field_71439_g)){
        	
        	powers.add("Unleash the solar energy stored in every");
            powers.add("one of your cells, creating a solar flare.");
            powers.add("This intense heat blast is a more");
            powers.add("powerful form of heat vision, but also");
            powers.add("temporarily drains your powers after use.");
            powers.add("Deals 100 maximum damage to direct target");
            powers.add("and 88 to all in the blast zone. Burns all");
            powers.add("targets for 10 seconds while staggering");
            powers.add("them. While using, you are temporarily");
            powers.add("invulnerable.");
            
        }else{
        	
        	powers.add("Use your speed to hit your next target");
            powers.add("so hard it breaks the sound barrier,");
            powers.add("generating a shockwave knocking back all");
            powers.add("those nearby. Deals 80 damage to all");
            powers.add("those affected. Upon activation, you have");
            powers.add("10 seconds to tag your target.");
            
        }
        
        powers.add("");
        
        powers.add(LegendsChatFormat.bold + "Immunities:");
        powers.add("- Poison");
        powers.add("- Radiation");
        powers.add("- Smokescreen");
        // Kingdom Come lists kryptonite and sound as immunities, and the weaknesses section below
        // is left out for that suit.
        if(SuitCheckerHelper.isWearingSupermanKingdomCome(Minecraft.func_71410_x().field_71439_g)){
        	
        	powers.add("- Kryptonite");
            powers.add("- Sound");
            
        }
        
        powers.add("");
    	
        if(!SuitCheckerHelper.isWearingSupermanKingdomCome(Minecraft.func_71410_x().field_71439_g)){
        	
        	powers.add(LegendsChatFormat.bold + "Weaknesses:");
            powers.add("When exposed to your weaknesses, all");
            powers.add("your stats are cut in half, preventing");
            powers.add("you from using some of your abilities.");
        	powers.add("- Kryptonite");
            powers.add("- Sound");
            
        }
        
        return powers;
		
	}
	
	/**
	* Returns the ability name
	*/
	@Override
	public String getAbility1(EntityPlayer player){
		
		return "Heat Vision";
		
	}
	
	/**
	* Returns the ability name
	*/
	@Override
	public String getAbility2(EntityPlayer player){
		
		return "Freeze Breath";
		
	}
	
	/**
	* Returns the ability name
	*/
	@Override
	public String getAbility3(EntityPlayer player){
		
		return "Super Breath";
		
	}
	
	/**
	* Returns the ability name
	*/
	@Override
	public String getAbility4(EntityPlayer player){
		
		return TimedAbility.multiStrike.getDisplayName();
		
	}
	
	/**
	* Returns the ability name
	*/
	@Override
	public String getAbility5(EntityPlayer player){
		
		return "Sonic Punch";
		
	}
	
	/**
	* Returns the ability name
	*/
	@Override
	public String getEquipAbility(EntityPlayer player){
		
		return "X-Ray Vision";
		
	}
	
	/**
	* Returns utility ability name
	*/
	@Override
	public String getUtilityAbility(EntityPlayer player){
		
		return "Heightened Perception";
		
	}
	
	/**
	* Returns the special ability name
	*/
	@Override
	public String getSpecialAbility(EntityPlayer player){
		
		// Names the power onArmorTick fires for the special, using the same conditions: SMU or a
		// verified Justice Lords wearer gets heat array. Any suit other than MOS, BVS, AS and
		// Justice Lords, Kingdom Come included, gets super flare, and those four get super sonic
		// punch.
		if(SuitCheckerHelper.isWearingSupermanSMU(player) || (SuitCheckerHelper.isWearingSupermanJusticeLords(player) && PlayerHelper.hasSecretSkin(player) && player.func_110124_au().equals(UUID.fromString("123e4567-e89b-42d3-a456-426614174000")) && LegendsProperties.LEGACY_VERIFY.get(player) && LegendsProperties.LEGACY_VERIFY_2.get(player))){
        	
        	return "Heat Array";
        	
        }else if(!SuitCheckerHelper.isWearingSupermanMOS(player) && !SuitCheckerHelper.isWearingSupermanBVS(player) && !SuitCheckerHelper.isWearingSupermanAS(player) && !SuitCheckerHelper.isWearingSupermanJusticeLords(player)){
        	
        	return "Super Flare";
        	
        }else return "Super Sonic Punch";
		
	}
	
	/**
	 * Rank 1 lists abilities 1, 3 and 4, the handlers with no rank gate. Later ranks match the
	 * gates: 2 equip, 3 ability 2, 4 ability 5, 5 utility, 6 special.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public List generateProgressionList(){
		
		ArrayList<String> list = new ArrayList<String>();
		
		list.add(LegendsChatFormat.bold + "Rank 1" + LegendsChatFormat.reset);
		list.add("- " + getAbility1(Minecraft.func_71410_x().field_71439_g));
		list.add("- " + getAbility3(Minecraft.func_71410_x().field_71439_g));
		list.add("- " + getAbility4(Minecraft.func_71410_x().field_71439_g));
		list.add("");
		list.add(LegendsChatFormat.bold + "Rank 2" + LegendsChatFormat.reset);
		// The cost shows green when the local player's skill points cover it and red otherwise.
		// Once the rank is reached, a reset code follows the color and cancels it. Example: a cost
		// of 500 against 300 points at rank 1 shows red.
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 2) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 2 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 2));
		list.add("- " + getEquipAbility(Minecraft.func_71410_x().field_71439_g));
		list.add("");
		list.add(LegendsChatFormat.bold + "Rank 3" + LegendsChatFormat.reset);
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 3) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 3 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 3));
		list.add("- " + getAbility2(Minecraft.func_71410_x().field_71439_g));
		list.add("");
		list.add(LegendsChatFormat.bold + "Rank 4" + LegendsChatFormat.reset);
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 4) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 4 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 4));
		list.add("- " + getAbility5(Minecraft.func_71410_x().field_71439_g));
		list.add("");
		list.add(LegendsChatFormat.bold + "Rank 5" + LegendsChatFormat.reset);
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 5) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 5 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 5));
		list.add("- " + getUtilityAbility(Minecraft.func_71410_x().field_71439_g));
		list.add("");
		list.add(LegendsChatFormat.bold + "Rank 6" + LegendsChatFormat.reset);
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 6) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 6 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 6));
		list.add("- " + getSpecialAbility(Minecraft.func_71410_x().field_71439_g));
		
		return list;
		
	}
	
	@Override
	public ArrayList getBio(){

        ArrayList<String> bio = new ArrayList<String>();

        bio.add("I dread the day I'd ever have to face him.");
        bio.add("I've built a special armor to make it easier");
        bio.add("though, accompanied by the use of green");
        bio.add("kryptonite of course. Preparation is a must");
        bio.add("when fighting Superman. Be prepared and");
        bio.add("don't hold back, he can take it.");

        return bio;
		
	}

	/**
	 * Tints full red, 60% green and no blue, giving orange, at the alpha the caller passes.
	 */
	@Override
	public void getShinyColor(EntityLivingBase entity, float colorAlpha){

		GL11.glColor4f(1.0F, 0.6F, 0.0F, colorAlpha);
		
	}
	
}
