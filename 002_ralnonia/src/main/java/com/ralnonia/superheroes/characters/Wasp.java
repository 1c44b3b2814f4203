/*
 * Defines a wearable four-piece character suit for a size-changing hero. It supplies the suit's
 * textures and armor models, the per-tick stat bonuses and ability effects, a HUD showing
 * cooldowns and regulator charge, and its descriptive text. The ability counters live in the NBT
 * tag of the stack at func_82169_q(2): setTags seeds that tag, the trigger methods restart an
 * ability's run and cooldown counters, onArmorTick advances them and fires effects while a run
 * counter is below its maximum, and renderAbilityStatus draws them. The "CurrentSize" string
 * chosen by suitAbility5 sets the minimum size through getMinSize. "shrinkTimes" is a charge that
 * drains while the player is resized, and at zero it blocks further size changes.
 */
package com.ralnonia.superheroes.characters;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.Ability;
import com.ralnonia.legends.abilities.AbilityHelper;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsImmunities;
import com.ralnonia.legends.abilities.LegendsWeaknesses;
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
import com.ralnonia.legends.management.interfaces.IHero;
import com.ralnonia.legends.management.interfaces.IRoleType;
import com.ralnonia.legends.management.interfaces.ISize;
import com.ralnonia.legends.proxies.ClientProxy;
import com.ralnonia.superheroes.items.RegisterItemsSuperHeroes;
import com.ralnonia.superheroes.management.SuperHeroesCreativeTabs;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.awt.Color;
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
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

import org.lwjgl.opengl.GL11;

public class Wasp extends LegendsCharacter implements IHero, IRoleType, ISize
{
	/**
	 * Static, so setHelmetItem and the other setters replace the items for every instance; the
	 * getters return null until those setters have run.
	 */
	public static Item waspHelmet;
	public static Item waspChest;
	public static Item waspLegs;
	public static Item waspBoots;
	/**
	 * Shared by every instance; setAltSuitsItem appends without checking for duplicates, so
	 * registering the same item twice lists it twice.
	 */
	public static ArrayList altSuitItems = new ArrayList();
	
	@Override
	public String getName() {
		return "wasp";
	}
	
	@Override
	public String getDisplayName() {
		return "Wasp";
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
	
	@Override
	public String getRoleType(EntityPlayer player) {
		// Role follows the giant flag alone: Tank while Ability.giant is active, Controller
		// otherwise, so the role can change from one call to the next.
		if(AbilityHelper.isAbilityActive(player, Ability.giant))return LegendsRoleType.class_Tank;
		return LegendsRoleType.class_Controller;
	}		
	
	@Override
	public float getMinSize(EntityLivingBase entity) {
		if(entity instanceof EntityPlayer) {
			// With a tag on the stack at func_82169_q(2), an "Extra Small" selection allows
			// shrinking to 0.04, and any other value stops at 0.3. That includes the empty value
			// before suitAbility5 is first used. A stack with no tag gives 0.92, the same as the
			// non-giant maximum, so it leaves no range to shrink through.
			if(((EntityPlayer)entity).func_82169_q(2).func_77942_o())
			if(((EntityPlayer)entity).func_82169_q(2).func_77978_p().func_74779_i("CurrentSize").equals(size2Tag))return 0.04F;
			else return 0.3F;
			return 0.92F;
		}
		return 0.92F;
	}
	
	@Override
	public float getMaxSize(EntityLivingBase entity) {
		if(entity instanceof EntityPlayer) {
			// Only the giant flag lifts the ceiling, from 0.92 to 13; a non-player entity is held
			// at 0.92.
			if(AbilityHelper.isAbilityActive((EntityPlayer)entity, Ability.giant))return 13F;
			return 0.92F;
		}
		return 0.92F;
	}
	
	@Override
	public float getStandTranslation(EntityLivingBase entity) {
		return 0.11F;
	}
	
	@Override
	public Vec3 getIconSize() {
		Vec3 size = Vec3.func_72443_a(2D, 0D, 0D);
		return size;
	}
	
	@Override
	public boolean isInstant(EntityLivingBase entity) {
		return false;
	}
	
	@Override
	public float getIncrSpeed(EntityLivingBase entity) {
		return 0.2F;
	}
	
	@Override
	public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity) {

		// Leggings use texture layer 2 and every other piece uses layer 1, matching the _1/_2 part
		// of the file names built below.
		int layer = (onArmorType == ArmorType.LEGGINGS) ? 2 : 1;
		// Damage stage from current damage D (func_77960_j) and maximum M (func_77958_k), using
		// integer halves and quarters. With M = 400: D = 301 exceeds 200 + 100 and gives 2, D =
		// 250 exceeds 200 and gives 1, and D = 200 gives 0.
		int damageAmount = (stack.func_77960_j() > (stack.func_77958_k() / 2) + (stack.func_77958_k() / 4)) ? 2 : (stack.func_77960_j() > (stack.func_77958_k() / 2)) ? 1 : 0;
		// Serves both as the early return for the plain suit and as the final fallback for players
		// and stands.
		String defaultTexture = "sum:textures/models/armors/" + getName() + "/" + "default" + "/" + getName() + "_" + layer + "_" + damageAmount + ".png";
		String defaultTextureFix = "sum:textures/models/armors/" + getName() + "/" + "default" + "/" + getName() + "_" + layer + "_" + "fix" + ".png";		
		// Only players and stands get textures; for any other entity the method ends by returning
		// null.
		if((entity instanceof EntityPlayer || entity instanceof EntityStand) && hasAlts() && stack != null) {
			// The plain suit's item name has no alt segment, only "item.sum.wasp." plus the armor
			// type name, so it is tested before the alt loop.
			if(stack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + onArmorType.name)) return defaultTexture;
				else
				{
					// Walks "2015" and "2018" from getAltSuits; the first alt whose full item name
					// equals the stack's name decides the texture.
					for(int i = 0; i < getAltSuits().size(); i++)
					{
						// A player wearing the 2018 set gets special handling for the helmet only;
						// other pieces fall through to the same name match used in the else
						// branch.
						if((entity instanceof EntityPlayer) && SuitCheckerHelper.isWearingWasp2018((EntityPlayer) entity))
						{
							if(onArmorType == ArmorType.HELMET)
							{
								// Helmet texture follows PlayerHelper.getAntManStage. Stages 1 to
								// 30 map directly to lvl1 to lvl30, and stages 31 to 59 map to
								// lvl0 to lvl28 by subtracting 31. Anything else, including stage
								// 0, uses lvl30. For example, stage 45 gives lvl14.
								if(PlayerHelper.getAntManStage((EntityPlayer) entity) > 0 && PlayerHelper.getAntManStage((EntityPlayer) entity) <= 30 && SuitCheckerHelper.isWearingWasp2018((EntityPlayer) entity))return "sum:textures/models/armors/" + getName() + "/2018/helmet" + "/" + "lvl" + PlayerHelper.getAntManStage((EntityPlayer) entity) + ".png";
								if(PlayerHelper.getAntManStage((EntityPlayer) entity) >= 31 && PlayerHelper.getAntManStage((EntityPlayer) entity) < 60 && SuitCheckerHelper.isWearingWasp2018((EntityPlayer) entity))return "sum:textures/models/armors/" + getName() + "/2018/helmet" + "/" + "lvl" + (PlayerHelper.getAntManStage((EntityPlayer) entity) - 31) + ".png";
								else return "sum:textures/models/armors/" + getName() + "/2018/helmet" + "/" + "lvl30" + ".png";
							}
							// Alt textures sit in a folder per alt: alt "2015", layer 1 and damage
							// stage 0 give ".../wasp/2015/wasp_2015_1_0.png".
							if(stack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + getAltSuits().get(i).toString() + "." + onArmorType.name)) return "sum:textures/models/armors/" + getName() + "/" + getAltSuits().get(i).toString() + "/" + getName() + "_" + getAltSuits().get(i).toString() + "_" + layer + "_" + damageAmount + ".png";
						}
						else
						if(stack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + getAltSuits().get(i).toString() + "." + onArmorType.name)) return "sum:textures/models/armors/" + getName() + "/" + getAltSuits().get(i).toString() + "/" + getName() + "_" + getAltSuits().get(i).toString() + "_" + layer + "_" + damageAmount + ".png";}}}return ((entity instanceof EntityPlayer) || entity instanceof EntityStand) ? defaultTexture : null;}

	@Override
	@SideOnly(Side.CLIENT)
	public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot, ArmorType onArmorType)
	{
		// Starts as a plain ModelBiped, so an item whose name matches neither the plain nor an alt
		// name still gets a model that is configured below.
		ModelBiped armorModel = new ModelBiped();
		int type = ((ItemArmor)itemStack.func_77973_b()).field_77881_a;
		// Key for ClientProxy.getArmorModel for the plain suit; getAltSuitModelID supplies the
		// keys for the alts.
		int defaultArmorModelID = 116;

			if(itemStack != null) 
			{
				if(hasAlts())
				{
					// Matches use exact equality, so for any item name at most one of the plain
					// and alt names can match, even though the loop still runs after a plain
					// match.
					if(itemStack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + onArmorType.name)) armorModel = (ModelPlayer)ClientProxy.getArmorModel(defaultArmorModelID);
					for(int i = 0; i < getAltSuits().size(); i++)
					{
							if(itemStack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + getAltSuits().get(i).toString() + "." + onArmorType.name)) armorModel = (ModelPlayer)ClientProxy.getArmorModel(getAltSuitModelID(i));
					}
				}
				else armorModel = ClientProxy.getArmorModel(defaultArmorModelID);
				if(armorModel != null)
				{
					// Visibility is set by slot index so each piece draws only its own parts. Slot
					// 0 shows the first two parts and slot 1 the third to fifth. Slot 2 shows the
					// third, sixth and seventh, and slot 3 the sixth and seventh.
					armorModel.field_78116_c.field_78806_j = armorSlot == 0;
					armorModel.field_78114_d.field_78806_j = armorSlot == 0;
					armorModel.field_78115_e.field_78806_j = (armorSlot == 1) || (armorSlot == 2);
					armorModel.field_78112_f.field_78806_j = armorSlot == 1;
					armorModel.field_78113_g.field_78806_j = armorSlot == 1;
					armorModel.field_78123_h.field_78806_j = (armorSlot == 2) || (armorSlot == 3);
					armorModel.field_78124_i.field_78806_j = (armorSlot == 2) || (armorSlot == 3);
					// These three fields are copied from the wearer's func_70093_af, func_70115_ae
					// and func_70631_g_ on every call, and field_78118_o is cleared, so no value
					// from an earlier call carries over.
					armorModel.field_78117_n = entityLiving.func_70093_af();
					armorModel.field_78093_q = entityLiving.func_70115_ae();
					armorModel.field_78091_s = entityLiving.func_70631_g_();
					armorModel.field_78118_o = false;
					if (armorModel instanceof ModelPlayer)
					{
						ModelPlayer model = (ModelPlayer) armorModel;
						// The cast is guarded because the unmatched-name path leaves a plain
						// ModelBiped, which has no armorSlot field.
						model.armorSlot = armorSlot;
					}
					if(entityLiving instanceof EntityPlayer)
					{
						armorModel.field_78120_m = ((EntityPlayer)entityLiving).func_82169_q(0) != null ? 1 : 0;
						armorModel.field_78120_m = ((EntityPlayer)entityLiving).func_71045_bC() != null ? 1 : 0;
						// While func_71057_bx is positive, the held stack's EnumAction adjusts the
						// model: block sets field_78120_m to 3 and bow sets field_78118_o.
						if(((EntityPlayer)entityLiving).func_71057_bx() > 0)
						{
							EnumAction enumaction = ((EntityPlayer)entityLiving).func_71045_bC().func_77975_n();
							if(enumaction == EnumAction.block)armorModel.field_78120_m = 3;
							else
							if(enumaction == EnumAction.bow)armorModel.field_78118_o = true;}}
					// Only players and stands receive the configured model; any other entity gets
					// null.
					return (entityLiving instanceof EntityPlayer) || (entityLiving instanceof EntityStand) ? armorModel : null;}}
			return null;
	}
	
	private String versionTag = "Version";
	private double versionNum = 5.4;
	/**
	 * Each ability has a run length (MaxTime) and a recharge length (CooldownMaxTime), counted in
	 * onArmorTick calls. A run counter below its MaxTime means the ability is firing, and a
	 * cooldown counter at its CooldownMaxTime means it can be triggered again. For example,
	 * ability 1 fires for 10 calls and is ready again 30 calls after it was triggered.
	 */
	private int ability1MaxTime = 10;
	private int ability1CooldownMaxTime = 30;
	private int ability2MaxTime = 50;
	private int ability2CooldownMaxTime = 300;
	private int ability3MaxTime = 1;
	private int ability3CooldownMaxTime = 30;
	private int ability4MaxTime = 1;
	private int ability4CooldownMaxTime = 300;
	private int equipAbilityMaxTime = 1;
	private int equipAbilityCooldownMaxTime = 500;
	private int utilityAbilityMaxTime = 1;
	private int utilityAbilityCooldownMaxTime = 50;
	private int specialAbilityMaxTime = 1;
	private int specialAbilityCooldownMaxTime = 1000;
	/**
	 * Public and static full regulator charge of 200; it seeds "shrinkTimes" in setTags and is the
	 * denominator of the HUD counter text.
	 */
	public static int shrinkTimesMax = 200;
	/**
	 * NBT keys; the cooldown keys also serve as the values stored under "CurrentAbility", which
	 * renderAbilityStatus compares against to pick its bar.
	 */
	private String ability1Tag = "ability1";
	private String ability1CooldownTag = "ability1Cooldown";
	private String ability2Tag = "ability2";
	private String ability2CooldownTag = "ability2Cooldown";
	private String ability3Tag = "ability3";
	private String ability3CooldownTag = "ability3Cooldown";
	private String ability4Tag = "ability4";
	private String ability4CooldownTag = "ability4Cooldown";
	private String equipAbilityTag = "equipAbility";
	private String equipAbilityCooldownTag = "equipAbilityCooldown";
	private String utilityAbilityTag = "utilityAbility";
	private String utilityAbilityCooldownTag = "utilityAbilityCooldown";
	private String specialAbilityTag = "specialAbility";
	private String specialAbilityCooldownTag = "specialAbilityCooldown";
	/**
	 * Values that suitAbility5 cycles under "CurrentSize"; only size2Tag unlocks the 0.04 minimum
	 * in getMinSize.
	 */
	private String size1Tag = "Small";
	private String size2Tag = "Extra Small";
	
	public void setTags(ItemStack itemstack, EntityPlayer player, World world) 
	{
		// Runs only for a stack with no tag, so calling it on every tick from onArmorTick seeds a
		// fresh suit once and never resets a suit already in use.
		if(!itemstack.func_77942_o())
		{
        	NBTTagCompound tag = new NBTTagCompound();
        	itemstack.func_77982_d(tag);
		
        	// Run counters and cooldowns both start at their maximum, so a new suit fires nothing
        	// and every ability is ready at once.
        	itemstack.func_77978_p().func_74768_a(ability1Tag, ability1MaxTime);
        	itemstack.func_77978_p().func_74768_a(ability1CooldownTag, ability1CooldownMaxTime);
        	itemstack.func_77978_p().func_74768_a(ability2Tag, ability2MaxTime);
        	itemstack.func_77978_p().func_74768_a(ability2CooldownTag, ability2CooldownMaxTime);
        	itemstack.func_77978_p().func_74768_a(ability3Tag, ability3MaxTime);
        	itemstack.func_77978_p().func_74768_a(ability3CooldownTag, ability3CooldownMaxTime);
        	itemstack.func_77978_p().func_74768_a(ability4Tag, ability4MaxTime);
        	itemstack.func_77978_p().func_74768_a(ability4CooldownTag, ability4CooldownMaxTime);
        	itemstack.func_77978_p().func_74768_a(equipAbilityTag, equipAbilityMaxTime);
        	itemstack.func_77978_p().func_74768_a(equipAbilityCooldownTag, equipAbilityCooldownMaxTime);
        	itemstack.func_77978_p().func_74768_a(utilityAbilityTag, utilityAbilityMaxTime);
        	itemstack.func_77978_p().func_74768_a(utilityAbilityCooldownTag, utilityAbilityCooldownMaxTime);
        	itemstack.func_77978_p().func_74768_a(specialAbilityTag, specialAbilityMaxTime);
        	itemstack.func_77978_p().func_74768_a(specialAbilityCooldownTag, specialAbilityCooldownMaxTime);
        	// Full regulator charge. "CurrentSize" is left for suitAbility5 to write, and
        	// getMinSize treats any value other than "Extra Small" as the 0.3 floor.
        	itemstack.func_77978_p().func_74768_a("shrinkTimes", shrinkTimesMax);
			itemstack.func_77978_p().func_74780_a(versionTag, versionNum);
		itemstack.func_77978_p().func_74778_a("CurrentAbility", "");}}
	
	@Override
	@SideOnly(Side.CLIENT)
	public void renderAbilityStatus(EntityPlayer player, AbilityBarEventDisplay gui, int posX, int posY)
	{
		ResourceLocation statusTexture = new ResourceLocation("legends", "textures/gui/charge_bar.png");
		ResourceLocation sizeTexture = new ResourceLocation("sum", "textures/gui/sizeicons.png");
		int chargePercent = 0;
		int chargePercent2 = 0;
		LegendsHelper.getCharacter(player);
		Minecraft mc = Minecraft.func_71410_x();
		ScaledResolution resolution = new ScaledResolution(gui.minecraft, gui.minecraft.field_71443_c, gui.minecraft.field_71440_d);
		int width = resolution.func_78326_a();
		int height = resolution.func_78328_b();
		int x = width - 23;
		int y = height - 23;
		
		// Everything below reads the tag of the stack at func_82169_q(2); until setTags has given
		// it a tag, nothing is drawn.
		if(SuitCheckerHelper.isWearingWasp(player) && player.func_82169_q(2).func_77942_o())
		{
			int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
			int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);
			int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
			int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);
			int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);
			int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
			int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);
			// Each cooldown becomes a length out of 55, which is later scaled by 0.9. For example,
			// ability2Cooldown 150 of 300 gives 27, and chargePercent becomes (int)(27 / 100 * 90)
			// = 24. A full cooldown gives 55 and then 49.
			int ability1 = (int)(((float)ability1Cooldown / (float)ability1CooldownMaxTime) * 55F);
			int ability2 = (int)(((float)ability2Cooldown / (float)ability2CooldownMaxTime) * 55F);
			int ability3 = (int)(((float)ability3Cooldown / (float)ability3CooldownMaxTime) * 55F);
			int ability4 = (int)(((float)ability4Cooldown / (float)ability4CooldownMaxTime) * 55F);
			int equipAbility = (int)(((float)equipAbilityCooldown / (float)equipAbilityCooldownMaxTime) * 55F);
			int utilityAbility = (int)(((float)utilityAbilityCooldown / (float)utilityAbilityCooldownMaxTime) * 55F);
			// The special bar uses a scale of 8. A full 1000 gives 8, and 8 * 0.9 = 7.2 truncates
			// to 7, while 999 gives 7 and then 6. So chargePercent2 equals 7 only when the special
			// cooldown is full.
			int specialAbility = (int)(((float)specialAbilityCooldown / (float)specialAbilityCooldownMaxTime) * 8F);
			
			// CurrentAbility holds the cooldown tag of the last pressed ability, written by the
			// trigger methods, so the bar follows that ability. The empty value written by setTags
			// or the special tag, which has its own bar, leaves the bar at 0.
			if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability1CooldownTag))chargePercent = (int)((ability1 / 100F) * 90F);
			else 
			if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability2CooldownTag))chargePercent = (int)((ability2 / 100F) * 90F);
			else 
			if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability3CooldownTag))chargePercent = (int)((ability3 / 100F) * 90F);
			else 
			if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability4CooldownTag))chargePercent = (int)((ability4 / 100F) * 90F);
			else 
			if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(equipAbilityCooldownTag))chargePercent = (int)((equipAbility / 100F) * 90F);
			else 
			if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(utilityAbilityCooldownTag))chargePercent = (int)((utilityAbility / 100F) * 90F);
			chargePercent2 = (int)((specialAbility / 100F) * 90F);
			// The size icon is drawn from a different cell of sizeicons.png for "Small" and for
			// "Extra Small"; any other CurrentSize value draws no size icon.
			if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentSize").equals(size1Tag))
			{
				gui.minecraft.func_110434_K().func_110577_a(sizeTexture);
				gui.func_73729_b(posX  - 19, posY - 51, 0, 0, 16, 17);
			}
			else
			if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentSize").equals(size2Tag))
			{
				gui.minecraft.func_110434_K().func_110577_a(sizeTexture);
				gui.func_73729_b(posX  - 19, posY - 51, 18, 0, 18, 17);
			}
			// The regulator icon uses one cell of the sheet while charge remains and another once
			// "shrinkTimes" reaches zero.
			if(player.func_82169_q(2).func_77978_p().func_74762_e("shrinkTimes") > 0)
			{
				gui.minecraft.func_110434_K().func_110577_a(sizeTexture);
				gui.func_73729_b(posX  - 15, posY - 31, 42, 0, 16, 17);
			}
			else
			{
				gui.minecraft.func_110434_K().func_110577_a(sizeTexture);
				gui.func_73729_b(posX  - 15, posY - 31, 59, 0, 16, 17);
			}
			// Text reads shrinkTimes over 200. It is shifted left by 6 more pixels for each extra
			// digit (29, 35 or 41 for one, two or three digits), so a longer number starts further
			// left.
			mc.field_71466_p.func_78276_b(player.func_82169_q(2).func_77978_p().func_74762_e("shrinkTimes") + "/" + shrinkTimesMax, posX - ((player.func_82169_q(2).func_77978_p().func_74762_e("shrinkTimes") < 100) ? (player.func_82169_q(2).func_77978_p().func_74762_e("shrinkTimes") < 10 ? 29 : 35) : 41), posY - 12, Color.WHITE.getRGB());
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			// The bar grows upward: its top is posY - 8 minus its length, so its bottom stays at
			// posY - 8. The special bar below is anchored the same way at posY - 61.
			gui.func_73729_b(posX + 13, (posY - 8) - (int)(chargePercent), ClassColors.bright_red, 6, 3, (int)(chargePercent));
			GL11.glPushMatrix();
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			// Green only at 7, which means a fully recharged special as worked out above; red
			// while recharging.
			if(chargePercent2 == 7)gui.func_73729_b(posX + 13, (posY - 61) - (int)(chargePercent2), ClassColors.green, 6, 3, (int)(chargePercent2));
			else gui.func_73729_b(posX + 13, (posY - 61) - (int)(chargePercent2), ClassColors.red, 6, 3, (int)(chargePercent2));
			GL11.glPopMatrix();}}
	
	
	@Override
	public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int slot, ItemStack itemStack) 
	{
		// Runs for each worn piece. setTags gives every piece its own tag, but only the stack at
		// func_82169_q(2) passes the identity check below and advances the ability counters.
		if(SuitCheckerHelper.isWearingWasp(player))
		{
			setTags(itemStack, player, world);
			if(itemStack == player.func_82169_q(2))
			{
				int ability1 = itemStack.func_77978_p().func_74762_e(ability1Tag);
				int ability1Cooldown = itemStack.func_77978_p().func_74762_e(ability1CooldownTag);
				int ability2 = itemStack.func_77978_p().func_74762_e(ability2Tag);
				int ability2Cooldown = itemStack.func_77978_p().func_74762_e(ability2CooldownTag);
				int ability3 = itemStack.func_77978_p().func_74762_e(ability3Tag);
				int ability3Cooldown = itemStack.func_77978_p().func_74762_e(ability3CooldownTag);
				int ability4 = itemStack.func_77978_p().func_74762_e(ability4Tag);
				int ability4Cooldown = itemStack.func_77978_p().func_74762_e(ability4CooldownTag);
				int equipAbility = itemStack.func_77978_p().func_74762_e(equipAbilityTag);
				int equipAbilityCooldown = itemStack.func_77978_p().func_74762_e(equipAbilityCooldownTag);
				int utilityAbility = itemStack.func_77978_p().func_74762_e(utilityAbilityTag);
				int utilityAbilityCooldown = itemStack.func_77978_p().func_74762_e(utilityAbilityCooldownTag);
				int specialAbility = itemStack.func_77978_p().func_74762_e(specialAbilityTag);
				int specialAbilityCooldown = itemStack.func_77978_p().func_74762_e(specialAbilityCooldownTag);
				
				// Cooldowns advance only while world.field_72995_K is false and stop at their
				// maximum; the run counters below advance whatever its value.
				if(!world.field_72995_K)
				{					
					if (ability1Cooldown < ability1CooldownMaxTime)ability1Cooldown += 1;
					if (ability2Cooldown < ability2CooldownMaxTime)ability2Cooldown += 1;
					if (ability3Cooldown < ability3CooldownMaxTime)ability3Cooldown += 1;
					if (ability4Cooldown < ability4CooldownMaxTime)ability4Cooldown += 1;
					if (equipAbilityCooldown < equipAbilityCooldownMaxTime)equipAbilityCooldown += 1;
					if (utilityAbilityCooldown < utilityAbilityCooldownMaxTime)utilityAbilityCooldown += 1;
					if (specialAbilityCooldown < specialAbilityCooldownMaxTime)specialAbilityCooldown += 1;}
					// A run lasts MaxTime calls after a trigger resets it to 0. Ability 1 fires
					// stingers on each of its 10 calls, provided the player is small and
					// PlayerHelper.hasCurrentAbility agrees.
					if(ability1 < ability1MaxTime)
					{
					    LegendsHelper.getTarget(player, 50.0D);
						if(PlayerHelper.hasCurrentAbility(player) && this.isSmall(player))PowersHandler.stingers(player);
						ability1 += 1;}
					if(ability2 < ability2MaxTime)
					{
					    LegendsHelper.getTarget(player, 50.0D);
						// Ability 2 runs for 50 calls but fires only when LegendsHelper.getTicks
						// is even, which gives about 25 volleys per use.
						if(PlayerHelper.hasCurrentAbility(player) && this.isSmall(player) && LegendsHelper.getTicks(player) % 2 == 0)PowersHandler.stingers(player);
						ability2 += 1;}
					// MaxTime 1 makes this a single shot, and it needs field_70122_E to be true on
					// that call. With no regulator charge left, it only sends the chat message.
					if(ability3 < ability3MaxTime)
					{
						if(PlayerHelper.hasCurrentAbility(player) && player.field_70122_E)
						{
							if(itemStack.func_77978_p().func_74762_e("shrinkTimes") > 0)PowersHandler.sizeAlteration(player);
							else player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "Regulator busted!"));}
						ability3 += 1;}
					// Ability 4, equip, utility and special all have MaxTime 1, so each fires once
					// per trigger and then idles until its cooldown refills.
					if(ability4 < ability4MaxTime)
					{
						if(PlayerHelper.hasCurrentAbility(player))
						{
							PowersHandler.emp(player, 5, 100);}
						ability4 += 1;}
					if(equipAbility < equipAbilityMaxTime)
					{
						if(PlayerHelper.hasCurrentAbility(player))
						{
							PowersHandler.combat(player, 10);}
						equipAbility += 1;}
					if(utilityAbility < utilityAbilityMaxTime)
					{
						// The 2018 set turns the utility into a helmet update driven by
						// Ability.toggleHelmet; other sets pickpocket, and only while small.
						if(SuitCheckerHelper.isWearingWasp2018(player))PowersHandler.antManHelmet(player, !AbilityHelper.isAbilityActive(player, Ability.toggleHelmet));
						else 
						if(PlayerHelper.hasCurrentAbility(player) && this.isSmall(player))PowersHandler.pickpocket(player);
						utilityAbility += 1;}
					// While the player is small, a restarted special run neither fires nor counts,
					// so it waits at 0 until the player is no longer small. Growing also needs
					// regulator charge.
					if(specialAbility < specialAbilityMaxTime && !this.isSmall(player))
					{
						if(PlayerHelper.hasCurrentAbility(player))
						{
							if(itemStack.func_77978_p().func_74762_e("shrinkTimes") > 0)PowersHandler.giantMan(player, 20);
							else player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "Regulator busted!"));}
						specialAbility += 1;}
					// Counters are written back on every call, even when unchanged, because the
					// locals above are the only working copies for this call.
					itemStack.func_77978_p().func_74768_a(ability1Tag, ability1);
					itemStack.func_77978_p().func_74768_a(ability1CooldownTag, ability1Cooldown);
					itemStack.func_77978_p().func_74768_a(ability2Tag, ability2);
					itemStack.func_77978_p().func_74768_a(ability2CooldownTag, ability2Cooldown);
					itemStack.func_77978_p().func_74768_a(ability3Tag, ability3);
					itemStack.func_77978_p().func_74768_a(ability3CooldownTag, ability3Cooldown);
					itemStack.func_77978_p().func_74768_a(ability4Tag, ability4);
					itemStack.func_77978_p().func_74768_a(ability4CooldownTag, ability4Cooldown);
					itemStack.func_77978_p().func_74768_a(equipAbilityTag, equipAbility);
					itemStack.func_77978_p().func_74768_a(equipAbilityCooldownTag, equipAbilityCooldown);
					itemStack.func_77978_p().func_74768_a(utilityAbilityTag, utilityAbility);
					itemStack.func_77978_p().func_74768_a(utilityAbilityCooldownTag, utilityAbilityCooldown);
					itemStack.func_77978_p().func_74768_a(specialAbilityTag, specialAbility);
					itemStack.func_77978_p().func_74768_a(specialAbilityCooldownTag, specialAbilityCooldown);
					// Once the charge is spent, an active sizeChanged effect is removed and
					// synced, with the grow sound played at the player.
					if(itemStack.func_77978_p().func_74762_e("shrinkTimes") <= 0)
					{
					if(AbilityHelper.isAbilityActive(player, Ability.sizeChanged))
					{
						AbilityHelper.removeEffectAndSync(player, Ability.sizeChanged);
						player.field_70170_p.func_72956_a(player, "sum:grow", 2F, 1F);}}}
				// Stat calls run for every worn piece on each call, with giant values replacing
				// the normal ones.
				LegendsAbilities.strength(player, this.isGiant(player) ? 15 : 2);
				LegendsAbilities.speed(player, this.isGiant(player) ? 5 : 1, this.isGiant(player) ? 5 : -1);
				LegendsAbilities.acrobatics(player, this.isGiant(player) ? 4 : 2);
				LegendsAbilities.fortitude(player, this.isGiant(player) ? 3 : 1);
				LegendsAbilities.mentalDefense(player, 2);
				// Flight only while small and not giant; step assist is 6 when giant, 2 when
				// small, and absent at normal size.
				if(this.isSmall(player) && !this.isGiant(player))LegendsAbilities.flight4(player, 1);
				if(this.isSmall(player) || this.isGiant(player))LegendsAbilities.stepAssist(player, this.isGiant(player) ? 6 : 2);
				if(this.isSmall(player))LegendsImmunities.suffocation(player);
				LegendsWeaknesses.sound(player);
				LegendsWeaknesses.emp(player);
				// Regulator charge drains while resized, faster at the smallest size
				if((this.isSmall(player) || this.isGiant(player)) && itemStack.func_77978_p().func_74762_e("shrinkTimes") > 0 && (PlayerHelper.getSize(player) <= 0.04F ? LegendsHelper.getTicks(player) % 75 == 0 : LegendsHelper.getTicks(player) % 100 == 0)) itemStack.func_77978_p().func_74768_a("shrinkTimes", itemStack.func_77978_p().func_74762_e("shrinkTimes") - 1);}}
	
	public static boolean isSmall(EntityPlayer player)
	{
		// Any size under 0.8 counts as small, so both the 0.3 and 0.04 minimums qualify while the
		// 0.92 maximum does not.
		return PlayerHelper.getSize(player) < 0.8F;}
	
	public static boolean isGiant(EntityPlayer player)
	{
		// Giant is judged only by the Ability.giant flag, not by the player's current size.
		return AbilityHelper.isAbilityActive(player, Ability.giant);}
	
	@Override
	public void suitAbility1(EntityPlayer player) 
	{
		if(SuitCheckerHelper.isWearingWasp(player))
		{
			// Trigger pattern shared by the numbered abilities, equip, utility and special.
			// CurrentAbility is set even when the cooldown is not ready, so the HUD follows the
			// last key pressed. When ready, the run counter restarts at 0, and the cooldown
			// restarts at 0 if no run was in progress. For example, run 10 and cooldown 30 become
			// 0 and 0.
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability1CooldownTag);
			int ability1 = player.func_82169_q(2).func_77978_p().func_74762_e(ability1Tag);
			int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
			if(ability1Cooldown >= ability1CooldownMaxTime)
			{
				player.func_82169_q(2).func_77978_p().func_74768_a(ability1Tag, 0);
				if(ability1 == ability1MaxTime)player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 0);}}}
	
	@Override
	public void suitAbility2(EntityPlayer player) 
	{
		if(SuitCheckerHelper.isWearingWasp(player))
		{
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability2CooldownTag);
			int ability2 = player.func_82169_q(2).func_77978_p().func_74762_e(ability2Tag);
			int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);
			if(ability2Cooldown >= ability2CooldownMaxTime)
			{
				player.func_82169_q(2).func_77978_p().func_74768_a(ability2Tag, 0);
				if(ability2 == ability2MaxTime)player.func_82169_q(2).func_77978_p().func_74768_a(ability2CooldownTag, 0);}}}
	
	@Override
	public void suitAbility3(EntityPlayer player) 
	{
		// Also refuses while field_70154_o is non-null; onArmorTick separately requires
		// field_70122_E before the size change fires.
		if(SuitCheckerHelper.isWearingWasp(player) && player.field_70154_o == null)
		{
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability3CooldownTag);
			int ability3 = player.func_82169_q(2).func_77978_p().func_74762_e(ability3Tag);
			int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
			if(ability3Cooldown >= ability3CooldownMaxTime)
			{
				player.func_82169_q(2).func_77978_p().func_74768_a(ability3Tag, 0);
				if(ability3 == ability3MaxTime)player.func_82169_q(2).func_77978_p().func_74768_a(ability3CooldownTag, 0);}}}
	
	@Override
	public void suitAbility4(EntityPlayer player) 
	{
		if(SuitCheckerHelper.isWearingWasp(player))
		{
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability4CooldownTag);
			int ability4 = player.func_82169_q(2).func_77978_p().func_74762_e(ability4Tag);
			int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);
			if(ability4Cooldown >= ability4CooldownMaxTime)
			{
				player.func_82169_q(2).func_77978_p().func_74768_a(ability4Tag, 0);
				if(ability4 == ability4MaxTime)player.func_82169_q(2).func_77978_p().func_74768_a(ability4CooldownTag, 0);}}}
	
	
	@Override
	public void suitAbility5(EntityPlayer player) 
	{
		if(SuitCheckerHelper.isWearingWasp(player) && player.func_82169_q(2).func_77942_o())
		{
			// Cycles CurrentSize: empty becomes "Small", and after that it alternates between
			// "Small" and "Extra Small". It never returns to empty and touches no cooldown or
			// CurrentAbility.
			if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentSize").equals(""))player.func_82169_q(2).func_77978_p().func_74778_a("CurrentSize", size1Tag);
			else
			if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentSize").equals(size1Tag))player.func_82169_q(2).func_77978_p().func_74778_a("CurrentSize", size2Tag);
			else
			if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentSize").equals(size2Tag))player.func_82169_q(2).func_77978_p().func_74778_a("CurrentSize", size1Tag);}}
	
	@Override
	public void equipAbility(EntityPlayer player) 
	{
		if(SuitCheckerHelper.isWearingWasp(player))
		{
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", equipAbilityCooldownTag);
			int equipAbility = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityTag);
			int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);
			if(equipAbilityCooldown >= equipAbilityCooldownMaxTime)
			{
				player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityTag, 0);
				if(equipAbility == equipAbilityMaxTime)player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityCooldownTag, 0);}}}
	
	@Override
	public void utilityAbility(EntityPlayer player) 
	{
		if(SuitCheckerHelper.isWearingWasp(player))
		{
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", utilityAbilityCooldownTag);
			int utilityAbility = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityTag);
			int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
			if(utilityAbilityCooldown >= utilityAbilityCooldownMaxTime)
			{
				player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityTag, 0);
				if(utilityAbility == utilityAbilityMaxTime)player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityCooldownTag, 0);
				// For the 2018 set the helmet is switched here, at trigger time. Helmet stage 0
				// opens it (toggleHelmet true, stage 1), and any other stage closes it (stage 4),
				// each with its own sound.
				if(SuitCheckerHelper.isWearingWasp2018(player))
				{
					if(PlayerHelper.getHelmetStage(player) == 0)
					{
						PowersHandler.toggleHelmet(player, true);
						PowersHandler.helmetStage(player, 1);
						player.field_70170_p.func_72956_a(player, "sum:ironmanhelmetopen", 2F, 1F);}
					else
					{
						PowersHandler.toggleHelmet(player, false);
						PowersHandler.helmetStage(player, 4);
						player.field_70170_p.func_72956_a(player, "sum:ironmanhelmetclose", 2F, 1F);}}}}}
	
	@Override
	public void specialAbility(EntityPlayer player) 
	{
		// Cannot be triggered while small, matching the check that holds back the run in
		// onArmorTick.
		if(SuitCheckerHelper.isWearingWasp(player) && !this.isSmall(player))
		{
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", specialAbilityCooldownTag);
			int specialAbility = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityTag);
			int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);
			if(specialAbilityCooldown >= specialAbilityCooldownMaxTime)
			{
				player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityTag, 0);
				if(specialAbility == specialAbilityMaxTime)player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityCooldownTag, 0);}}}
	
	@Override
	public Item getHelmet() {
		return waspHelmet;
	}
	
	@Override
	public Item getChestplate() {
		return waspChest;
	}
	
	@Override
	public Item getLeggings() {
		return waspLegs;
	}
	
	@Override
	public Item getBoots() {
		return waspBoots;
	}
	
	@Override
	public Item setHelmetItem(Item item) {
		waspHelmet = item;
		return waspHelmet;
	}
	
	@Override
	public Item setChestItem(Item item) {
		waspChest = item;
		return waspChest;
	}
	
	@Override
	public Item setLegsItem(Item item) {
		waspLegs = item;
		return waspLegs;
	}
	
	@Override
	public Item setBootsItem(Item item) {
		waspBoots = item;
		return waspBoots;
	}
	
	@Override
	public String getMaskExtensionName() {
		return "Helmet";
	}
	
	@Override
	public boolean hasAlts() {
		return true;
	}
	
	@Override
	public ArrayList getAltSuits() {
		// Builds a new list on each call; the order "2015", "2018" must match getAltNames and
		// getAltSuitModelID, which use the same indices.
		ArrayList altSuit = new ArrayList();
		if(hasAlts())
		{
			altSuit.add("2015");
			altSuit.add("2018");}
		return altSuit;
	}
	
	@Override
	public String getAltNames(int pos) {
		String altName = "";
		// Any index other than 0 or 1 yields an empty name.
		if(pos == 0) altName = "2015";
		else
		if(pos == 1) altName = "2018";
		return altName;
	}
	
	@Override
	public ArrayList setAltSuitsItem(Item item) {
		if(hasAlts())
		{
			altSuitItems.add(item);}
		return altSuitItems;
	}
	
	@Override
	public ArrayList getAltSuitsItem() {
		return altSuitItems;
	}
	
	@Override
	public int getAltSuitModelID(int altPos) {
		// Stays 113 for an index outside the two alts.
		int modelID = 113;
		if(hasAlts())
		{
			if(altPos == 0) modelID = 117;
			else
			if(altPos == 1) modelID = 118;}
		return modelID;
	}
	
	@Override
	public int getCost() {
		return 15000;
	}
	
	@Override
	public List<ItemStack> getMaterials() 
	{
		// ItemStack(item, count, damage): the fabric and stained leather entries with damage 3 and
		// 10 are separate stacks of the same item.
		List<ItemStack> materials = Lists.newArrayList();
		materials.add(new ItemStack(RegisterItemsSuperHeroes.pymParticle, 4));
		materials.add(new ItemStack(RegisterItems.fabric, 6, 3));
		materials.add(new ItemStack(RegisterItems.fabric, 13, 10));
		materials.add(new ItemStack(RegisterItems.stainedLeather, 2, 3));
		materials.add(new ItemStack(RegisterItems.stainedLeather, 2, 10));
		materials.add(new ItemStack(RegisterItems.techHigh, 25));
		return materials;}
	
	@Override
	public String getAlias() {
		return "Janet Van Dyne";}
	
	@SideOnly(Side.CLIENT)
	@Override
	public ArrayList generatePowersTag() {
			// Text only: the stat numbers listed here are not read from onArmorTick, so a change
			// to the values there needs this list updated by hand.
			ArrayList<String> powers = new ArrayList<String>();
			powers.add(LegendsChatFormat.bold + "Alter-Ego: " + LegendsChatFormat.reset + getAlias());
			powers.add(LegendsChatFormat.bold + "Class: " + LegendsChatFormat.reset + "Controller");
			powers.add(LegendsChatFormat.bold + "Health: " + LegendsChatFormat.reset + "20");
			powers.add(LegendsChatFormat.bold + "Strength: " + LegendsChatFormat.reset + "2 (15 when Giant)");
			powers.add(LegendsChatFormat.bold + "Speed: " + LegendsChatFormat.reset + "1 (5 when Giant)");
			powers.add(LegendsChatFormat.bold + "Acrobatics: " + LegendsChatFormat.reset + "2 (4 when Giant)");
			powers.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + "1 (3 when Giant)");
			powers.add(LegendsChatFormat.bold + "Mental Defense: " + LegendsChatFormat.reset + "2");
			powers.add(LegendsChatFormat.bold + "Flight: " + LegendsChatFormat.reset + "1 (When Small)");
			powers.add(LegendsChatFormat.bold + "Ability 1: " + LegendsChatFormat.reset + this.getAbility1());
			powers.add(LegendsChatFormat.bold + "Ability 2: " + LegendsChatFormat.reset + this.getAbility2());
			powers.add(LegendsChatFormat.bold + "Ability 3: " + LegendsChatFormat.reset + this.getAbility3());
			powers.add("(Must be on ground)");
			powers.add(LegendsChatFormat.bold + "Ability 4: " + LegendsChatFormat.reset + this.getAbility4());
			powers.add(LegendsChatFormat.bold + "Ability 5: " + LegendsChatFormat.reset + this.getAbility5());
			powers.add("(smaller = faster consumption)");
			powers.add(LegendsChatFormat.bold + "Equip: " + LegendsChatFormat.reset + this.getEquipAbility());
			powers.add(LegendsChatFormat.bold + "Utility: " + LegendsChatFormat.reset + this.getUtilityAbility());
			powers.add(LegendsChatFormat.bold + "Special: " + LegendsChatFormat.reset + this.getSpecialAbility());
			powers.add("");
			powers.add(LegendsChatFormat.bold + "Special Description:");
			powers.add("Wasp grows to an enormus size,");
			powers.add("dealing more damage and having a");
			powers.add("larger hit radius.");
			powers.add("");
			powers.add(LegendsChatFormat.bold + "Immunities:");
			powers.add("- Suffocation (When Small)");
			powers.add("");
			powers.add(LegendsChatFormat.bold + "Weaknesses:");
			powers.add("- Sound-Based Attacks");
			powers.add("- EMP");
			powers.add("- Double Damage (When Small)");
			return powers;}
	
	@Override
	public String getAbility1() {
		return "Stingers (When Small)";}
	
	@Override
	public String getAbility2() {
		return "Sting-Ray (When Small)";}
	
	@Override
	public String getAbility3() {
		return "Size Alteration";}
	
	@Override
	public String getAbility4() {
		return "Electronic Dispruptor";}
	
	@Override
	public String getAbility5() {
		return "Select Size";}
	
	@Override
	public String getEquipAbility() {
		return "Combat";}
	
	@SideOnly(Side.CLIENT)
	@Override
	public String getUtilityAbility() {
		// The label depends on whether the player from Minecraft.func_71410_x().field_71439_g
		// wears the 2018 set, mirroring the branch in onArmorTick.
		return SuitCheckerHelper.isWearingWasp2018(Minecraft.func_71410_x().field_71439_g) ? "Helmet" : "Pickpocket (When Small)";}
	
	@Override
	public String getSpecialAbility() {
		return "Giant";}
	
	@Override
	public ArrayList getBio() {
		ArrayList<String> bio = new ArrayList<String>();
		bio.add("Wasp, much like Ant-Man has the ability to");
		bio.add("alter her size due to Pym Particle enhan-");
		bio.add("cements. However, when small, she has");
		bio.add("the added advantage out forming wings to");
		bio.add("fly and can shoot what she refers to as");
		bio.add("'stingers.'");
		return bio;}
}
