/*
 * Defines a playable suit character whose timed abilities live as integer counters in the NBT
 * compound of the stack returned by player.func_82169_q(2). setTags seeds those counters, and
 * activation methods such as suitAbility1 arm a counter when its cooldown is full. onArmorTick
 * advances the counters once per call and runs the matching PowersHandler effect while an active
 * counter is below its maximum. renderAbilityStatus reads the same cooldown values to draw charge
 * bars, so the tag names and maximums in the fields are shared by all of these methods. The
 * remaining methods supply textures, models, alternate suits, rank progression and descriptive
 * text to the LegendsCharacter framework.
 */
package com.ralnonia.superheroes.characters;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsImmunities;
import com.ralnonia.legends.abilities.classpowers.ClassAbility;
import com.ralnonia.legends.abilities.immunity.Immunity;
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
import com.ralnonia.legends.management.interfaces.IAsymmetrical;
import com.ralnonia.legends.management.interfaces.IGroundCharacter;
import com.ralnonia.legends.management.interfaces.IRoleType;
import com.ralnonia.legends.management.interfaces.ISize;
import com.ralnonia.legends.management.interfaces.IStealth;
import com.ralnonia.legends.management.interfaces.IVillain;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.proxies.ClientProxy;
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
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

import org.apache.commons.lang3.text.WordUtils;
import org.lwjgl.opengl.GL11;

/**
 * Per-player state lives in LegendsProperties (rank, skill points, unlocked alts) and in the NBT
 * of the worn stack (ability counters). The instance fields are only read, so nothing in this
 * class ties an instance to one player.
 */
public class Turtle extends LegendsCharacter implements IVillain, IRoleType, IGroundCharacter, IStealth, ISize, IAsymmetrical {

	//===================================================================================
	//Properties
	//===================================================================================
	//---------------------------------------------------------------------------------------------------------
	//Visuals
	//---------------------------------------------------------------------------------------------------------
	public static Item turtleHelmet;
	/**
	 * The four piece items are static and assigned through setHelmetItem, setChestItem,
	 * setLegsItem and setBootsItem. The getters return null until then.
	 */
	public static Item turtleChest;
	public static Item turtleLegs;
	public static Item turtleBoots;
	/**
	 * Alternate suit and blueprint items are appended in call order by setAltSuitsItem and
	 * setBlueprintItem. An item's position comes only from the order of those calls; nothing ties
	 * it to getAltSuits index i, and a repeated call appends a duplicate.
	 */
	public static ArrayList altSuitItems = new ArrayList();
	public static ArrayList altBlueprintItems = new ArrayList();

	//---------------------------------------------------------------------------------------------------------
	//Variables
	//---------------------------------------------------------------------------------------------------------
	private String versionTag = "Version";
	/**
	 * Stored as a double under versionTag only when setTags first builds the tags, so stacks that
	 * already have the ability keys keep whatever Version they hold.
	 */
	private double versionNum = 8.61;

	/**
	 * Each pair is an active duration and a cooldown, both counted in onArmorTick calls. An active
	 * counter runs from 0 up to its MaxTime, and a cooldown from 0 up to its CooldownMaxTime. For
	 * example, ability1 stays active for 150 calls and can trigger again 500 server-side calls
	 * after it was pressed. The MaxTime 1 abilities fire on a single call.
	 */
	private int ability1MaxTime = 150;
	private int ability1CooldownMaxTime = 500;
	private int ability2MaxTime = 20;
	private int ability2CooldownMaxTime = 800;
	private int ability3MaxTime = 1;
	private int ability3CooldownMaxTime = 200;
	private int ability4MaxTime = 1;
	private int ability4CooldownMaxTime = 250;
	private int ability5MaxTime = 1;
	private int ability5CooldownMaxTime = 500;
	private int equipAbilityMaxTime = 1;
	private int equipAbilityCooldownMaxTime = 300;
	private int utilityAbilityMaxTime = 1;
	private int utilityAbilityCooldownMaxTime = 500;
	private int specialAbilityMaxTime = 1;
	private int specialAbilityCooldownMaxTime = 1000;

	/**
	 * These are the NBT keys shared by setTags, onArmorTick, renderAbilityStatus and the
	 * activation methods. Renaming one orphans counters already saved on existing stacks. setTags
	 * treats a stack as new only when ability1Tag is missing.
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

	//===================================================================================
	//Getters
	//===================================================================================
	@Override
	public String getName(){
		// This lower-case name is the path segment and item-name prefix used in getArmorIconName
		// and getArmorModel, as in item.sum.turtle followed by the armor type name.
		return "turtle";
	}

	@Override
	public String getDisplayName(){
		return "Turtle";
	}

	@Override
	public int getTier(EntityPlayer player, String alt){
		// Always 4, whatever the player or alt.
		return 4;
	}

	@Override
	public double getDefense(){
		return SuitDefenseTypes.medium;
	}

	@Override
	public SuitInfo getSuitInfo(){
		return new SuitInfo(LegendsDurability.mediumDur, SuitDefenseTypes.ratio, SuitDefenseTypes.noEnchant);
	}

	@Override
	public CreativeTabs getCreativeTab(){
		return SuperHeroesCreativeTabs.suitsDCTab;
	}

	@Override
	public int getRank(EntityPlayer player){
		// Reads the rank stored for this character in the player's LegendsProperties; rankUp
		// writes it back through RANK_TURTLE.
		return LegendsProperties.RANK_TURTLE.get(player).intValue();
	}

	@Override
	public LegendsProperties getSkillPoints(EntityPlayer player){
		// Returns the property itself, not the count. Callers such as rankUp call get(player) on
		// it and cast the result to Integer.
		return LegendsProperties.SKILLPTS_TURTLE;
	}

	@Override
	public void rankUp(EntityPlayer player){
		// Ranks stop at 6. From rank 5 the check is 6 <= 6 and passes; from rank 6 it is 7 <= 6,
		// and the method does nothing.
		if(getRank(player) + 1 <= 6){
			// The cost is looked up for the next rank and compared with the current skill points.
			// When the points suffice, that cost is deducted by incrementing SKILLPTS_TURTLE with
			// its negative.
			if(((Integer) getSkillPoints(player).get(player)).intValue() >= PlayerHelper.getCharacterRankUpCost(player, getRank(player) + 1)){
				LegendsProperties.SKILLPTS_TURTLE.incr(player, Integer.valueOf(-PlayerHelper.getCharacterRankUpCost(player, getRank(player) + 1)));
			}

			LegendsProperties.RANK_TURTLE.set(player, Integer.valueOf(getRank(player) + 1));
		}
	}

	@Override
	public ClassAbility getClassAbility(EntityPlayer player){
		return ClassAbility.juggernaut;
	}

	@Override
	public float getMinSize(EntityLivingBase entity){
		// Minimum and maximum size are both 1, so the two bounds are equal.
		return 1;
	}

	@Override
	public float getMaxSize(EntityLivingBase entity){
		return 1;
	}

	@Override
	public float getStandTranslation(EntityLivingBase entity){
		// The rebirth variant gets a slightly lower stand offset, -0.18, against -0.177 for any
		// entity not wearing it.
		if(SuitCheckerHelper.isWearingTurtleRebirth(entity)){
			return -0.18F;
		}

		return -0.177F;
	}

	@Override
	public Vec3 getIconSize(){
		// Only the x component is set, to 2; y and z are 0.
		Vec3 size = Vec3.func_72443_a(2, 0, 0);
		return size;
	}

	@Override
	public boolean isInstant(EntityLivingBase entity){
		return true;
	}

	@Override
	public float getWidthOffset(EntityLivingBase entity){
		return 0.3F;
	}

	@Override
	public float getHeightOffset(EntityLivingBase entity){
		return 0.05F;
	}

	@Override
	public boolean canStealth(EntityPlayer player){
		return true;
	}

	//===================================================================================
	//Suit Events
	//===================================================================================
	@Override
	public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity)
	{
		// Leggings use texture layer 2, and every other armor type uses layer 1.
		int layer = onArmorType != ArmorType.LEGGINGS ? 1 : 2;
		// Picks a wear stage from two stack values: above three quarters of func_77958_k gives 2,
		// above half gives 1, otherwise 0. With func_77958_k at 100, a func_77960_j of 80 gives 2,
		// 60 gives 1 and 50 gives 0. Integer division means a limit of 7 uses thresholds 3+1=4 and
		// 3.
		int damageAmount = (stack.func_77960_j() > (stack.func_77958_k()/2)+(stack.func_77958_k()/4) ? 2 : (stack.func_77960_j() > stack.func_77958_k()/2 ? 1 : 0));
		// For example, an undamaged chest piece of the base suit resolves to
		// sum:textures/models/armors/turtle/default/turtle_1_0.png.
		String defaultTexture = "sum:textures/models/armors/" + getName() + "/default/" + getName() + "_" + layer + "_" + damageAmount + ".png";

		// When LegendsRenderHelper.canRenderArmor refuses the entity, the method returns null
		// before any name matching.
		if (LegendsRenderHelper.canRenderArmor(entity))
		{
			if (hasAlts() && stack != null)
			{
				// An item name of the form item.sum.turtle.<armor type name> belongs to the base
				// suit and takes the default texture at once.
				if (stack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + onArmorType.name))
				{
					return defaultTexture;
				}
				// Each alt id is tried in getAltSuits order. A cw chest piece at wear stage 0 maps
				// to sum:textures/models/armors/turtle/cw/turtle_cw_1_0.png. getAltSuits builds a
				// new list on every call, so the loop rebuilds it at each step.
				for (int i = 0; i < getAltSuits().size(); i++)
				{
					if (stack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + getAltSuits().get(i).toString() + "." + onArmorType.name))
					{
						return "sum:textures/models/armors/" + getName() + "/" + getAltSuits().get(i).toString() + "/" + getName() + "_" + getAltSuits().get(i).toString() + "_" + layer + "_" + damageAmount + ".png";
					}
				}
			}
		}
		else return null;


		// An item name matching neither the base suit nor any alt falls through to the default
		// texture, again only when armor may render.
		if(LegendsRenderHelper.canRenderArmor(entity)){
			return defaultTexture;
		}
		else return null;

	}

	@Override
	@SideOnly(Side.CLIENT)
	public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot, ArmorType onArmorType)
	{
		// Starts as a plain ModelBiped, which is kept if the item name matches neither the base
		// suit nor an alt.
		ModelBiped armorModel = new ModelBiped();
		int type = ((ItemArmor) itemStack.func_77973_b()).field_77881_a;
		// Model id 81 belongs to the base suit. Alts take theirs from getAltSuitModelID: 192 for
		// index 0 and 199 for index 1.
		int defaultArmorModelID = 81;

		if (itemStack != null){
			if(hasAlts()){
				if(itemStack.func_77973_b().func_77658_a().equals("item.sum."+getName()+"."+onArmorType.name)){
					armorModel = (ModelPlayer)ClientProxy.getArmorModel(defaultArmorModelID);
				}
				// The loop has no break, so if two alt names matched, the later one would set the
				// model.
				for(int i = 0; i < getAltSuits().size(); i++){
					if(itemStack.func_77973_b().func_77658_a().equals("item.sum."+getName()+"."+getAltSuits().get(i).toString()+"."+onArmorType.name)){
						armorModel = (ModelPlayer)ClientProxy.getArmorModel(getAltSuitModelID(i));
					}
				}
			}
			else{
				armorModel = ClientProxy.getArmorModel(defaultArmorModelID);
			}

			if (armorModel != null)
			{
				// Only the parts for the slot being drawn stay visible. Slot 0 shows field_78116_c
				// and field_78114_d; slot 1 shows field_78115_e, field_78112_f and field_78113_g.
				// Slot 2 shows field_78115_e, field_78123_h and field_78124_i, and slot 3 shows
				// only field_78123_h and field_78124_i.
				armorModel.field_78116_c.field_78806_j = armorSlot == 0;
				armorModel.field_78114_d.field_78806_j = armorSlot == 0;
				armorModel.field_78115_e.field_78806_j = armorSlot == 1 || armorSlot == 2;
				armorModel.field_78112_f.field_78806_j = armorSlot == 1;
				armorModel.field_78113_g.field_78806_j = armorSlot == 1;
				armorModel.field_78123_h.field_78806_j = armorSlot == 2 || armorSlot == 3;
				armorModel.field_78124_i.field_78806_j = armorSlot == 2 || armorSlot == 3;

				// These values are set on every call, so anything left on the model by an earlier
				// call is overwritten. field_78118_o is reset to false here, and only the player
				// branch below can set it back.
				armorModel.field_78117_n = entityLiving.func_70093_af();
				armorModel.field_78093_q = entityLiving.func_70115_ae();
				armorModel.field_78091_s = entityLiving.func_70631_g_();
				armorModel.field_78118_o = false;

				// Only a ModelPlayer carries armorSlot, so a plain ModelBiped fallback skips this
				// step.
				if (armorModel instanceof ModelPlayer)
				{
					ModelPlayer model = (ModelPlayer)armorModel;
				    model.armorSlot = armorSlot;
				}

				if (entityLiving instanceof EntityPlayer)
				{

					armorModel.field_78120_m = ((EntityPlayer)entityLiving).func_82169_q(0) != null ? 1 : 0;
		            armorModel.field_78120_m = ((EntityPlayer)entityLiving).func_71045_bC() != null ? 1 : 0;

		            // While func_71057_bx() is above 0, the action of the stack from func_71045_bC
		            // decides the outcome. block sets field_78120_m to 3 and bow sets
		            // field_78118_o; any other action keeps the value set just before.
		            if (((EntityPlayer)entityLiving).func_71057_bx() > 0) {
		            	EnumAction action = ((EntityPlayer)entityLiving).func_71045_bC().func_77975_n();
		            	if (action == EnumAction.block) armorModel.field_78120_m = 3;
		            	else if (action == EnumAction.bow) armorModel.field_78118_o = true;
		            }
				}
				else{
					if (entityLiving instanceof EntityLivingBase)
					{
						armorModel.field_78120_m = entityLiving.func_71124_b(0) != null ? 1 : 0;
					}
					else armorModel.field_78120_m = 0;

					// For entities that are not players, field_78807_k on field_78116_c is forced
					// to false.
					armorModel.field_78116_c.field_78807_k = false;
				}

				// The model is prepared either way but returned only when canRenderArmor allows
				// it; otherwise the method ends with null.
				if(LegendsRenderHelper.canRenderArmor(entityLiving)){
					return armorModel;
				}
			}
		}

		return null;
	}


	/**
	 * Tags are written only when the stack lacks the ability keys (any other compound is kept), so
	 * stacks that already have them keep their counters and Version. A new stack starts with each active counter at its MaxTime,
	 * so it is idle, and each cooldown at its maximum, so it is ready. For example, ability1
	 * starts at 150 and ability1Cooldown at 500.
	 */
	public void setTags(ItemStack itemStack, EntityPlayer player, World world){
		// The presence of ability1Tag alone marks a stack as set up. A stack that holds
		// ability1Tag but lacks another key is left as it is.
		if (!itemStack.func_77942_o() || !itemStack.func_77978_p().func_74764_b(ability1Tag))
		{

			// Reuses an existing compound so unrelated keys survive, and attaches a new one
			// otherwise. The func_77982_d call must come before the writes below, because they
			// reach the compound through func_77978_p().
			NBTTagCompound nbtTag = itemStack.func_77942_o() ? itemStack.func_77978_p() : new NBTTagCompound();
			itemStack.func_77982_d(nbtTag);
			itemStack.func_77978_p().func_74768_a(ability1Tag, ability1MaxTime);
			itemStack.func_77978_p().func_74768_a(ability1CooldownTag, ability1CooldownMaxTime);
			itemStack.func_77978_p().func_74768_a(ability2Tag, ability2MaxTime);
			itemStack.func_77978_p().func_74768_a(ability2CooldownTag, ability2CooldownMaxTime);
			itemStack.func_77978_p().func_74768_a(ability3Tag, ability3MaxTime);
			itemStack.func_77978_p().func_74768_a(ability3CooldownTag, ability3CooldownMaxTime);
			itemStack.func_77978_p().func_74768_a(ability4Tag, ability4MaxTime);
			itemStack.func_77978_p().func_74768_a(ability4CooldownTag, ability4CooldownMaxTime);
			itemStack.func_77978_p().func_74768_a(ability5Tag, ability5MaxTime);
			itemStack.func_77978_p().func_74768_a(ability5CooldownTag, ability5CooldownMaxTime);
			itemStack.func_77978_p().func_74768_a(equipAbilityTag, equipAbilityMaxTime);
			itemStack.func_77978_p().func_74768_a(equipAbilityCooldownTag, equipAbilityCooldownMaxTime);
			itemStack.func_77978_p().func_74768_a(utilityAbilityTag, utilityAbilityMaxTime);
			itemStack.func_77978_p().func_74768_a(utilityAbilityCooldownTag, utilityAbilityCooldownMaxTime);
			itemStack.func_77978_p().func_74768_a(specialAbilityTag, specialAbilityMaxTime);
			itemStack.func_77978_p().func_74768_a(specialAbilityCooldownTag, specialAbilityCooldownMaxTime);
			itemStack.func_77978_p().func_74780_a(versionTag, versionNum);
			// CurrentAbility is reset as well. The activation methods later overwrite it with the
			// cooldown tag name of the ability pressed.
			itemStack.func_77978_p().func_74778_a("CurrentAbility", "");
		}

	}


	@Override
	@SideOnly(Side.CLIENT)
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

		// Bars are drawn only while the suit is worn and the stack from func_82169_q(2) has a tag
		// compound, which setTags creates during onArmorTick.
		if(SuitCheckerHelper.isWearingTurtle(player) && player.func_82169_q(2).func_77942_o()){
			int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
			int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);
			int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
			int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);
			int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);
			int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);
			int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
			int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);
			// Each cooldown is scaled to a 0–5 level (the special to 0–8) and truncated. For
			// example, ability1 at 300 of 500 gives (int)(0.6*5)=3.
			int ability1 = (int)(((float)ability1Cooldown/(float)ability1CooldownMaxTime)*5);
			int ability2 = (int)(((float)ability2Cooldown/(float)ability2CooldownMaxTime)*5);
			int ability3 = (int)(((float)ability3Cooldown/(float)ability3CooldownMaxTime)*5);
			int ability4 = (int)(((float)ability4Cooldown/(float)ability4CooldownMaxTime)*5);
			int ability5 = (int)(((float)ability5Cooldown/(float)ability5CooldownMaxTime)*5);
			int equipAbility = (int)(((float)equipAbilityCooldown/(float)equipAbilityCooldownMaxTime)*5);
			int utilityAbility = (int)(((float)utilityAbilityCooldown/(float)utilityAbilityCooldownMaxTime)*5);
			int specialAbility = (int)(((float)specialAbilityCooldown/(float)specialAbilityCooldownMaxTime)*8);

			// The level then becomes a length as a percentage of 90. Level 5 gives
			// (int)(0.05*90)=4, 4 gives 3, 3 gives 2, 2 gives 1 and 1 gives 0.
			length1 = (int)((ability1/100F)*90);
			length2 = (int)((ability2/100F)*90);
			length3 = (int)((ability3/100F)*90);
			length4 = (int)((ability4/100F)*90);
			length5 = (int)((ability5/100F)*90);
			length6 = (int)((equipAbility/100F)*90);
			length7 = (int)((utilityAbility/100F)*90);
			length8 = (int)((specialAbility/100F)*90);

			// Each bar binds the texture and draws at posX + 13, with its own matrix push and pop.
			// The y argument is a base offset minus the same length passed last, so the seven bars
			// in this column keep bases 8 apart, from -54 for ability1 down to -6 for the utility
			// bar.
			GL11.glPushMatrix();{
				gui.minecraft.func_110434_K().func_110577_a(statusTexture);
				gui.func_73729_b(posX + 13, posY - 54 - length1, ClassColors.green, 6, 3 , length1);
			}GL11.glPopMatrix();
			GL11.glPushMatrix();{
				gui.minecraft.func_110434_K().func_110577_a(statusTexture);
				gui.func_73729_b(posX + 13, posY - 46 - length2, ClassColors.green, 6, 3 , length2);
			}GL11.glPopMatrix();
			GL11.glPushMatrix();{
				gui.minecraft.func_110434_K().func_110577_a(statusTexture);
				gui.func_73729_b(posX + 13, posY - 38 - length3, ClassColors.green, 6, 3 , length3);
			}GL11.glPopMatrix();
			GL11.glPushMatrix();{
				gui.minecraft.func_110434_K().func_110577_a(statusTexture);
				gui.func_73729_b(posX + 13, posY - 30 - length4, ClassColors.green, 6, 3 , length4);
			}GL11.glPopMatrix();
			GL11.glPushMatrix();{
				gui.minecraft.func_110434_K().func_110577_a(statusTexture);
				gui.func_73729_b(posX + 13, posY - 22 - length5, ClassColors.green, 6, 3 , length5);
			}GL11.glPopMatrix();
			GL11.glPushMatrix();{
				gui.minecraft.func_110434_K().func_110577_a(statusTexture);
				gui.func_73729_b(posX + 13, posY - 14 - length6, ClassColors.green, 6, 3 , length6);
			}GL11.glPopMatrix();
			GL11.glPushMatrix();{
				gui.minecraft.func_110434_K().func_110577_a(statusTexture);
				gui.func_73729_b(posX + 13, posY - 6 - length7, ClassColors.green, 6, 3 , length7);
			}GL11.glPopMatrix();

			// The special bar sits above the others at base -61 and is green only when length8 is
			// 7. That needs a special level of 8, that is, a full 1000 cooldown. At 875 the level
			// is 7 and the length is (int)(0.07*90)=6, so the bar is red.
			GL11.glPushMatrix();{
				gui.minecraft.func_110434_K().func_110577_a(statusTexture);
				if(length8 == 7)
					gui.func_73729_b(posX + 13, posY - 61 - length8, ClassColors.green, 6, 3 , length8);
				else
					gui.func_73729_b(posX + 13, posY - 61 - length8, ClassColors.red, 6, 3 , length8);
			}GL11.glPopMatrix();
		}
	}


	@Override
	public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int slot, ItemStack itemStack){
		// Runs for whichever stack it is called with. The passive effects at the end run on each
		// call, while the counters advance only for the stack that is the same object as
		// func_82169_q(2).
		if(SuitCheckerHelper.isWearingTurtle(player)){
			// setTags runs first so that the reads below find every key on a fresh stack.
			setTags(itemStack, player, world);

			// This is a reference comparison: only that exact stack, not an equal copy, holds the
			// counters that the activation methods read and reset.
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

				// Cooldowns recharge only when world.field_72995_K is false, one step per call,
				// and stop at their maximum. A value already above its maximum is left as it is.
				if(!world.field_72995_K){
					if(ability1Cooldown < ability1CooldownMaxTime){
						ability1Cooldown++;
					}
					if(ability2Cooldown < ability2CooldownMaxTime){
						ability2Cooldown++;
					}
					if(ability3Cooldown < ability3CooldownMaxTime){
						ability3Cooldown++;
					}
					if(ability4Cooldown < ability4CooldownMaxTime){
						ability4Cooldown++;
					}
					if(ability5Cooldown < ability5CooldownMaxTime){
						ability5Cooldown++;
					}
					if(equipAbilityCooldown < equipAbilityCooldownMaxTime){
						equipAbilityCooldown++;
					}
					if(utilityAbilityCooldown < utilityAbilityCooldownMaxTime){
						utilityAbilityCooldown++;
					}
					if(specialAbilityCooldown < specialAbilityCooldownMaxTime){
						specialAbilityCooldown++;
					}
				}

				// Active counters advance on both sides of the world check above. After activation
				// sets ability1 to 0, the body runs on the calls that see 0 through 149 and stops
				// at 150. The sound plays on the call that sees 1, which is the second call.
				if(ability1 < ability1MaxTime){
					// The effect runs only when PlayerHelper.hasCurrentAbility reports true, but
					// the counter advances either way, so the run's length is fixed by MaxTime.
					if(PlayerHelper.hasCurrentAbility(player)){
						PowersHandler.kineticAbsorption(player, 10);
					}
					if(ability1 == 1){
						player.field_70170_p.func_72956_a(player, "sum:kineticswipe", 0.5F, 1.0F);
					}
					ability1++;
				}
				// Ability2 follows the same pattern over 20 calls, with its sound on the second
				// call.
				if(ability2 < ability2MaxTime){
					LegendsHelper.getTarget(player, 50.0);

					if(PlayerHelper.hasCurrentAbility(player)){
						PowersHandler.energyAbsorption(player);
					}
					if(ability2 == 1){
						player.field_70170_p.func_72956_a(player, "sum:kineticswipe", 0.5F, 1.0F);
					}
					ability2++;
				}
				// With MaxTime 1, the body runs exactly once, on the call that sees 0, and the
				// counter then sits idle at 1.
				if(ability3 < ability3MaxTime){
					if(PlayerHelper.hasCurrentAbility(player)){
						PowersHandler.turtleChains(player, 5);
					}
					ability3++;
				}
				if(ability4 < ability4MaxTime){
					if(PlayerHelper.hasCurrentAbility(player)){
						PowersHandler.forcefield(player, 3);
					}
					ability4++;
				}
				if(ability5 < ability5MaxTime){
					if(PlayerHelper.hasCurrentAbility(player)){
						PowersHandler.energyNegation(player, 5);
					}
					if(ability5 == 1){
						player.field_70170_p.func_72956_a(player, "sum:kineticswipe", 0.5F, 1.0F);
					}
					ability5++;
				}
				if(equipAbility < equipAbilityMaxTime){
					if(PlayerHelper.hasCurrentAbility(player)){
						PowersHandler.shellDefense(player, 5);
					}
					equipAbility++;
				}
				if(utilityAbility < utilityAbilityMaxTime){
					if(PlayerHelper.hasCurrentAbility(player)){
						PowersHandler.pickpocket(player);
					}
					utilityAbility++;
				}
				if(specialAbility < specialAbilityMaxTime){
					if(PlayerHelper.hasCurrentAbility(player)){
						PowersHandler.pulseWave(player, 5);
					}
					specialAbility++;
				}


				// Every counter is written back on each call, even when unchanged, so the stack
				// holds exactly the values computed above.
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


			// Passive effects apply on every call while the suit is worn, independent of any
			// counter. The strength amplifier 1 and fortitude level 2 match figures printed in
			// generatePowersTag.
			StatusAbility.strength.run(player, 1);
			StatusAbility.speed.run(player, 1, -1);
			LegendsAbilities.fortitude(player, 2);
			LegendsAbilities.bulletProof(player);
			LegendsAbilities.stealth(player, true);
			Immunity.kinetic.run(player);
			LegendsImmunities.wither(player);

		}
	}

	//===================================================================================
	//Abilities
	//===================================================================================
	//---------------------------------------------------------------------------------------------------------
	//Suit Abilities
	//---------------------------------------------------------------------------------------------------------

	@Override
	public void suitAbility1(EntityPlayer player){
		if(SuitCheckerHelper.isWearingTurtle(player)){
			// CurrentAbility is set to this ability's cooldown tag name on every press, even when
			// the cooldown is not yet full.
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability1CooldownTag);

			int ability1 = player.func_82169_q(2).func_77978_p().func_74762_e(ability1Tag);
			int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);

			// An ability triggers only with a full cooldown. It restarts the active counter at 0
			// and resets the cooldown only if the counter was idle at MaxTime, a value read before
			// this write. Pressing during a run with a full cooldown restarts the run without
			// starting a new cooldown.
			if(ability1Cooldown >= ability1CooldownMaxTime){
				player.func_82169_q(2).func_77978_p().func_74768_a(ability1Tag, 0);

				if(ability1 == ability1MaxTime){
					player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 0);
				}
			}
		}
	}

	@Override
	public void suitAbility2(EntityPlayer player){
		if(SuitCheckerHelper.isWearingTurtle(player)){
			// This is the rank gate. Below rank 4 and without a bypass, the player gets the
			// unlearned message and nothing on the stack changes, CurrentAbility included.
			if(PlayerHelper.getCharacterRank(player) < 4 && !PlayerHelper.areCharacterRanksBypassed(player)){
				PlayerHelper.sendUnlearnedAbilityMessage(player);
			}
			else{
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
		}
	}

	@Override
	public void suitAbility3(EntityPlayer player){
		if(SuitCheckerHelper.isWearingTurtle(player)){
			// Ability3, like ability1 and equipAbility, has no rank gate; generateProgressionList
			// lists all three under Rank 1.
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
	}

	@Override
	public void suitAbility4(EntityPlayer player){
		if(SuitCheckerHelper.isWearingTurtle(player)){
			// Unlocked at rank 3, matching its Rank 3 entry in generateProgressionList.
			if(PlayerHelper.getCharacterRank(player) < 3 && !PlayerHelper.areCharacterRanksBypassed(player)){
				PlayerHelper.sendUnlearnedAbilityMessage(player);
			}
			else{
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
		}
	}

	@Override
	public void suitAbility5(EntityPlayer player){
		if(SuitCheckerHelper.isWearingTurtle(player)){
			// Unlocked at rank 5, matching its Rank 5 entry in generateProgressionList.
			if(PlayerHelper.getCharacterRank(player) < 5 && !PlayerHelper.areCharacterRanksBypassed(player)){
				PlayerHelper.sendUnlearnedAbilityMessage(player);
			}
			else{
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
		}
	}

	@Override
	public void equipAbility(EntityPlayer player){
		if(SuitCheckerHelper.isWearingTurtle(player)){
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
	}

	@Override
	public void utilityAbility(EntityPlayer player){
		if(SuitCheckerHelper.isWearingTurtle(player)){
			// Unlocked at rank 2, the first gated ability in the progression list.
			if(PlayerHelper.getCharacterRank(player) < 2 && !PlayerHelper.areCharacterRanksBypassed(player)){
				PlayerHelper.sendUnlearnedAbilityMessage(player);
			}
			else{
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
		}
	}

	@Override
	public void specialAbility(EntityPlayer player){
		if(SuitCheckerHelper.isWearingTurtle(player)){
			// Unlocked only at rank 6, the cap enforced in rankUp. Its 1000-call cooldown drives
			// the red or green bar in renderAbilityStatus.
			if(PlayerHelper.getCharacterRank(player) < 6 && !PlayerHelper.areCharacterRanksBypassed(player)){
				PlayerHelper.sendUnlearnedAbilityMessage(player);
			}
			else{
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
		}
	}


	//===================================================================================
	//Item
	//===================================================================================
	@Override
	public Item getHelmet(){
		return turtleHelmet;
	}

	@Override
	public Item getChestplate(){
		return turtleChest;
	}

	@Override
	public Item getLeggings(){
		return turtleLegs;
	}

	@Override
	public Item getBoots(){
		return turtleBoots;
	}

	@Override
	public Item setHelmetItem(Item item){
		// Stores the item in the shared static field and returns that same item.
		turtleHelmet = item;
		return turtleHelmet;
	}

	@Override
	public Item setChestItem(Item item){
		turtleChest = item;
		return turtleChest;
	}

	@Override
	public Item setLegsItem(Item item){
		turtleLegs = item;
		return turtleLegs;
	}

	@Override
	public Item setBootsItem(Item item){
		turtleBoots = item;
		return turtleBoots;
	}

	@Override
	public String getMaskExtensionName(){
		return "Hair";
	}

	@Override
	public boolean hasAlts(){
		// Always true, so every hasAlts branch in this class is taken.
		return true;
	}

	@Override
	public ArrayList getAltSuits(){
		// A new list is built on each call, so changing the returned list affects nothing here.
		// Its order, cw then yearone, must line up with getAltNames, getAltSuitModelID and
		// getBlueprintRarity.
		ArrayList altSuit = new ArrayList();
		if(hasAlts()){
			altSuit.add("cw");
			altSuit.add("yearone");
		}

		return altSuit;
	}

	@Override
	public String getAltNames(int pos){
		String altName = "";

		// Display names by index: 0 is CW and 1 is Year One. isAltUnlocked depends on this order
		// matching getAltSuits.
		if(pos == 0){
			altName = "CW";
		}
		else if(pos == 1){
			altName = "Year One";
		}

		return altName;
	}

	@Override
	public ArrayList setAltSuitsItem(Item item){
		if(hasAlts()){
			altSuitItems.add(item);
		}
		return altSuitItems;
	}

	@Override
	public ArrayList getAltSuitsItem(){
		// Returns the shared static list itself, so a caller that changes it changes it for every
		// instance.
		return altSuitItems;
	}

	@Override
	public int getAltSuitModelID(int altPos){
		// Any index other than 0 or 1 gets 30.
		int modelID = 30;

		if(hasAlts()){
			if(altPos == 0){
				modelID = 192;
			}
			else if(altPos == 1){
				modelID = 199;
			}
		}

		return modelID;
	}

	@Override
	public ArrayList setBlueprintItem(Item item){
		if(hasAlts()){
			altBlueprintItems.add(item);
		}
		return altBlueprintItems;
	}

	@Override
	public ArrayList getBlueprintItems(){
		return altBlueprintItems;
	}

	@Override
	public BlueprintRarity getBlueprintRarity(int altPos){
		if(hasAlts()){
			if(altPos == 0){
				// Index 1 (Year One) is rare; index 0 and any other index are common.
				return BlueprintRarity.common;
			}
			else if(altPos == 1){
				return BlueprintRarity.rare;
			}
			else{
				return BlueprintRarity.common;
			}
		}
		return BlueprintRarity.common;

	}

	@Override
	public boolean isAltUnlocked(EntityPlayer player, String name){
		if(hasAlts()){
			if(getAltSuits() != null){
				// Maps a display name to its index, then checks the player's unlocked list for the
				// id at that index. For example, Year One gives index 1, and the check looks for
				// yearone. A name with no match returns false.
				for(int index = 0; index < getAltSuits().size(); index++){
					if(name.equals(getAltNames(index))){
						return LegendsHelper.getAltList(player, this.getUnlockedAltsReference(player)).contains(getAltSuits().get(index));
					}
				}
			}
		}
		return false;
	}

	@Override
	public String getUnlockedAltsReference(EntityPlayer player){
		// Returns the raw stored value; isAltUnlocked passes it to LegendsHelper.getAltList and
		// searches the result.
		return LegendsProperties.ALTS_TURTLE.get(player);
	}

	@Override
	public void updateAltsReference(EntityPlayer player, String list){
		LegendsProperties.ALTS_TURTLE.set(player, list);
	}

	//===================================================================================
	//Text
	//===================================================================================

	@Override
	public int getCost(){
		return 6400;
	}



	@Override
	public List<ItemStack> getMaterials(EntityPlayer player, String alt){
		// Each entry gives an item, a count and a third ItemStack constructor argument. That is 1
		// orangeGem, then 15, 12 and 8 of the others with third arguments 4, 4 and 8.
		List<ItemStack> materials = Lists.newArrayList();
		materials.add(new ItemStack(RegisterItems.orangeGem, 1));
		materials.add(new ItemStack(RegisterItems.fabric, 15, 4));
		materials.add(new ItemStack(RegisterItems.stainedLeather, 12, 4));
		materials.add(new ItemStack(RegisterItems.stainedTitanium, 8, 8));
		return materials;
	}

	@Override
	public String getAlias(){
		// Printed after the Alter-Ego label in generatePowersTag.
		return "Russell Glosson";
	}

	@Override
	@SideOnly(Side.CLIENT)
	public ArrayList generatePowersTag(){
		// Client-only because every line that needs a player takes it from
		// Minecraft.func_71410_x().field_71439_g, and Minecraft is a client class.
		ArrayList<String> powers = new ArrayList<String>();

		powers.add(LegendsChatFormat.bold+"Alter-Ego: "+LegendsChatFormat.reset+getAlias());
		powers.add(LegendsStringFormatter.formatStatusTitle("Class", getClassAbility(Minecraft.func_71410_x().field_71439_g).getDisplayName()));
		// Descriptions from the ability classes are wrapped at 40 columns with WordUtils.wrap
		// before addStringToList adds them. The hand-written lines below are split by hand to
		// about the same width.
		LegendsStringFormatter.addStringToList(WordUtils.wrap(getClassAbility(Minecraft.func_71410_x().field_71439_g).getDescription(), 40), powers);
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.health.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.health, 20)));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.health.getDescription(), 40), powers);
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.strength.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.strength, 1)));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.strength.getDescription(), 40), powers);
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.speed.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.speed, 1))+" (When Sprinting)");
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.speed.getDescription(), 40), powers);
		// The figures in these hand-written lines are literals. Changing an argument in
		// onArmorTick, such as fortitude(player, 2), does not update this list.
		powers.add(LegendsChatFormat.bold+"Fortitude: "+LegendsChatFormat.reset+"2");
		powers.add("Gives slight knockback resistance, fall");
		powers.add("damage mitigation, and reduction to");
		powers.add("certain damage types.");
		powers.add(LegendsChatFormat.bold+"Still Force Conduit");
		powers.add("Being a conduit of the cosmic energy");
		powers.add("force known as the Still Force, you");
		powers.add("possess the ability to control the entropy");
		powers.add("and inertia around you. Can be used to");
		powers.add("drain Black Panther's stored suit energy.");
		powers.add(LegendsChatFormat.bold+"Bulletproof");
		powers.add("Able to withstand bullets and basic");
		powers.add("arrows.");
		powers.add(LegendsChatFormat.bold+"Stealth");
		powers.add("Able to vanish in the dark.");
		powers.add(LegendsChatFormat.bold+"Ability 1: "+LegendsChatFormat.reset+LegendsChatFormat.underline+getAbility1(Minecraft.func_71410_x().field_71439_g));
		powers.add("Drain the kinetic energy from all targets");
		powers.add("in a 10 block radius, slowing them down");
		powers.add("for 10 seconds.");
		powers.add(LegendsChatFormat.bold+"Ability 2: "+LegendsChatFormat.reset+LegendsChatFormat.underline+getAbility2(Minecraft.func_71410_x().field_71439_g));
		powers.add("Use the Still Force to drain the life-");
		powers.add("force energy from a target, seizing their");
		powers.add("movements and staggering them in the");
		powers.add("process. Their energy is then reabsorbed,");
		powers.add("temporarily increasing your speed.");
		powers.add(LegendsChatFormat.bold+"Ability 3: "+LegendsChatFormat.reset+LegendsChatFormat.underline+getAbility3(Minecraft.func_71410_x().field_71439_g));
		powers.add("Use the Still Force to create a green");
		powers.add("chain construct, able to hit targets at a");
		powers.add("further range. Deals 1 damage per hit.");
		powers.add(LegendsChatFormat.bold+"Ability 4: "+LegendsChatFormat.reset+LegendsChatFormat.underline+getAbility4(Minecraft.func_71410_x().field_71439_g));
		powers.add("Generate a protective forcefield around");
		powers.add("you, able to deflect bullets and other");
		powers.add("projectiles.");
		powers.add(LegendsChatFormat.bold+"Ability 5: "+LegendsChatFormat.reset+LegendsChatFormat.underline+getAbility5(Minecraft.func_71410_x().field_71439_g));
		powers.add("Negate all forces around you for 5");
		powers.add("seconds. Grants temporary invulnerability");
		powers.add("as no force is able to affect you. Deals");
		powers.add("10 damage to all affected.");
		powers.add(LegendsChatFormat.bold+"Equip: "+LegendsChatFormat.reset+LegendsChatFormat.underline+getEquipAbility(Minecraft.func_71410_x().field_71439_g));
		powers.add("Retreat inside your shell, increasing your");
		powers.add("defenses. Reduces damage by 50%.");
		powers.add(LegendsChatFormat.bold+"Utility: "+LegendsChatFormat.reset+LegendsChatFormat.underline+getUtilityAbility(Minecraft.func_71410_x().field_71439_g));
		powers.add("Use your slight of hand to quickly swipe");
		powers.add("an item from a target's inventory hotbar.");
		powers.add("Can be used to steal random items from");
		powers.add("villagers.");
		powers.add(LegendsChatFormat.bold+"Special: "+LegendsChatFormat.reset+LegendsChatFormat.underline+getSpecialAbility(Minecraft.func_71410_x().field_71439_g));
		powers.add("Release a series of pulse waves that");
		powers.add("drain all nearby entities of their kinetic");
		powers.add("energy while voiding damage. Deals 50");
		powers.add("damage in total to everything affected.");

		powers.add("");
		powers.add(LegendsChatFormat.bold+"Immunities:");
		powers.add("- Wither");

		return powers;
	}


	@Override
	public String getAbility1(EntityPlayer player){
		// These ability names feed both generatePowersTag and generateProgressionList. The player
		// argument is ignored by all eight name getters.
		return "Kinetic Drain";
	}

	@Override
	public String getAbility2(EntityPlayer player){
		return "Energy Absorption";
	}

	@Override
	public String getAbility3(EntityPlayer player){
		return "Chain Construct";
	}

	@Override
	public String getAbility4(EntityPlayer player){
		return "Invisible Break Shield";
	}

	@Override
	public String getAbility5(EntityPlayer player){
		return "Energy Negation";
	}

	@Override
	public String getEquipAbility(EntityPlayer player){
		return "Shell Defense";
	}

	@Override
	public String getUtilityAbility(EntityPlayer player){
		return "Pickpocket";
	}

	@Override
	public String getSpecialAbility(EntityPlayer player){
		return "Pulse Wave";
	}

	@Override
	@SideOnly(Side.CLIENT)
	public List generateProgressionList(){
		ArrayList<String> list = new ArrayList<String>();

		// Rank entries follow the gates in the activation methods. Rank 1 has ability1, equip and
		// ability3; ranks 2 to 6 add utility, ability4, ability2, ability5 and special in turn.
		list.add(LegendsChatFormat.bold+"Rank 1"+LegendsChatFormat.reset);
		list.add("- " + getAbility1(Minecraft.func_71410_x().field_71439_g));
		list.add("- " + getEquipAbility(Minecraft.func_71410_x().field_71439_g));
		list.add("- " + getAbility3(Minecraft.func_71410_x().field_71439_g));
		list.add("");
		list.add(LegendsChatFormat.bold+"Rank 2"+LegendsChatFormat.reset);
		// The cost is green when getCharacterRankUpCost for that rank is at most the player's
		// skill points, and red otherwise. Once the player's rank has reached that rank, a reset
		// code follows the colour. For a rank 3 player, the Rank 2 and Rank 3 lines carry the
		// reset.
		list.add(LegendsChatFormat.bold+"Cost: "+LegendsChatFormat.reset+(PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 2) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red)+(PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 2 ? LegendsChatFormat.reset : "")+PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 2));
		list.add("- " + getUtilityAbility(Minecraft.func_71410_x().field_71439_g));
		list.add("");
		list.add(LegendsChatFormat.bold+"Rank 3"+LegendsChatFormat.reset);
		list.add(LegendsChatFormat.bold+"Cost: "+LegendsChatFormat.reset+(PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 3) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red)+(PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 3 ? LegendsChatFormat.reset : "")+PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 3));
		list.add("- " + getAbility4(Minecraft.func_71410_x().field_71439_g));
		list.add("");
		list.add(LegendsChatFormat.bold+"Rank 4"+LegendsChatFormat.reset);
		list.add(LegendsChatFormat.bold+"Cost: "+LegendsChatFormat.reset+(PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 4) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red)+(PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 4 ? LegendsChatFormat.reset : "")+PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 4));
		list.add("- " + getAbility2(Minecraft.func_71410_x().field_71439_g));
		list.add("");
		list.add(LegendsChatFormat.bold+"Rank 5"+LegendsChatFormat.reset);
		list.add(LegendsChatFormat.bold+"Cost: "+LegendsChatFormat.reset+(PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 5) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red)+(PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 5 ? LegendsChatFormat.reset : "")+PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 5));
		list.add("- " + getAbility5(Minecraft.func_71410_x().field_71439_g));
		list.add("");
		list.add(LegendsChatFormat.bold+"Rank 6"+LegendsChatFormat.reset);
		list.add(LegendsChatFormat.bold+"Cost: "+LegendsChatFormat.reset+(PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 6) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red)+(PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 6 ? LegendsChatFormat.reset : "")+PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 6));
		list.add("- " + getSpecialAbility(Minecraft.func_71410_x().field_71439_g));

		return list;
	}



	@Override
	public ArrayList getBio(){
		ArrayList<String> bio = new ArrayList<String>();

		bio.add("Slow, but dangerous. Careless tactics could");
		bio.add("very well get you killed when fighting Turtle.");
		bio.add("Try getting him in close quarters to avoid");
		bio.add("taking as much damage as possible. He is a");
		bio.add("powerful assist, especially if he has help.");
		bio.add("Isolating and soloing him breeds the best");
		bio.add("results.");

		return bio;
	}

	@Override
	public void getShinyColor(EntityLivingBase entity, float colorAlpha){
		// Sets the GL colour to pure green at the given alpha. It is not restored here, so it
		// applies to whatever is drawn next.
		GL11.glColor4f(0.0F, 1.0F, 0.0F, colorAlpha);
	}

}
