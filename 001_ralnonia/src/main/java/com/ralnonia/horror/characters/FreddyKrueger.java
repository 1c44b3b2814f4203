/*
 * Makes a playable suit character whose armour pieces grant passive effects every tick and seven
 * timed abilities, most of which work only inside the Dream World. Timer state lives in the tag of
 * the armour stack in slot 2. setTags seeds each ability's run and cooldown counters at their
 * maxima, the ability methods reset them on activation, and onArmorTick advances them and fires
 * the matching PowersHandler effect on the next tick. Rank and skill points are read and written
 * through LegendsProperties, and rank gates the abilities in the same order
 * generateProgressionList shows. Client-only methods build the armour model, the texture path, the
 * HUD cooldown bars and the multi-page powers text, while the static item fields are filled
 * through the setter methods and shared by every instance.
 */
package com.ralnonia.horror.characters;

import com.google.common.collect.Lists;
import com.ralnonia.horror.management.HorrorCreativeTabs;
import com.ralnonia.horror.management.INecronomicon;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsImmunities;
import com.ralnonia.legends.abilities.LegendsWeaknesses;
import com.ralnonia.legends.abilities.classpowers.ClassAbility;
import com.ralnonia.legends.abilities.immunity.Immunity;
import com.ralnonia.legends.abilities.status.StatusAbility;
import com.ralnonia.legends.abilities.status.StatusSinistry;
import com.ralnonia.legends.abilities.toggleable.ToggleableAbility;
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
import com.ralnonia.legends.management.interfaces.IComposure;
import com.ralnonia.legends.management.interfaces.IGroundCharacter;
import com.ralnonia.legends.management.interfaces.IKiller;
import com.ralnonia.legends.management.interfaces.IMobDamageBuff;
import com.ralnonia.legends.management.interfaces.IPhase;
import com.ralnonia.legends.management.interfaces.IRoleType;
import com.ralnonia.legends.management.interfaces.ISize;
import com.ralnonia.legends.management.interfaces.ITerror;
import com.ralnonia.legends.management.interfaces.IWeaponWheel;
import com.ralnonia.legends.management.interfaces.IWounding;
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
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

import org.apache.commons.lang3.text.WordUtils;
import org.lwjgl.opengl.GL11;

/**
 * Each character interface is answered here by a constant or a short rule. Per-player state sits
 * in LegendsProperties and in the slot-2 stack's tag, not in instance fields. Instances hold only
 * the constant tag names and timer limits declared near the end of the class.
 */
public class FreddyKrueger extends LegendsCharacter implements IKiller, IRoleType, INecronomicon, IGroundCharacter, ISize, ITerror, IMobDamageBuff,
	 IWounding, IWeaponWheel, IPhase, IComposure
{
	/**
	 * Shared by all instances. Each stays null until its setter, such as setHelmetItem, stores the
	 * registered item, and the matching getter returns whatever was last stored.
	 */
	public static Item freddyKruegerHelmet;
	public static Item freddyKruegerChest;
	public static Item freddyKruegerLegs;
	public static Item freddyKruegerBoots;
	
	/**
	 * Only setAltSuitsItem and setBlueprintItem append to these static lists, and only when
	 * hasAlts is true. Since hasAlts returns false they stay empty, and getBlueprintItems returns
	 * this same list object.
	 */
	public static ArrayList altSuitItems = new ArrayList();
	public static ArrayList altBlueprintItems = new ArrayList();
	

	@Override
	public String getName() {
		return "freddykrueger";
	}
	
	@Override
	public String getDisplayName() {
		return "Freddy Krueger";
	}

	@Override
	public int getTier(EntityPlayer player, String alt) {
		return 6;
	}

	@Override
	public double getDefense() {
		return SuitDefenseTypes.extreme;
	}
	
	@Override
	public SuitInfo getSuitInfo() {
		return new SuitInfo(LegendsDurability.extremeDur, SuitDefenseTypes.ratio, SuitDefenseTypes.noEnchant);
	}

	@Override
	public int getRank(EntityPlayer player) {
		// The stored rank for this player. rankUp calls this again at each step, so a value
		// changed elsewhere is seen at once.
		return LegendsProperties.RANK_FREDDYKRUEGER.get(player);
	}

	@Override
	public LegendsProperties getSkillPoints(EntityPlayer player) {
		// Returns the property handle itself, not a number. Callers must call get(player) on it,
		// as rankUp does with its Integer cast.
		return LegendsProperties.SKILLPTS_FREDDYKRUEGER;
	}

	@Override
	public void rankUp(EntityPlayer player) {
		// Ranks stop at 6. From rank 5 the target is 6 and the step runs; from rank 6 the target 7
		// fails this test and nothing changes.
		if ((getRank(player) + 1) <= 6)
		{
			// The cost is looked up for the target rank, getRank plus one, and deducted only when
			// the balance covers it. For example, at rank 2 the rank-3 cost is compared against
			// the points and then subtracted.
			if ((Integer) getSkillPoints(player).get(player) >= PlayerHelper.getCharacterRankUpCost(player, getRank(player) + 1))
				LegendsProperties.SKILLPTS_FREDDYKRUEGER.incr(player, -PlayerHelper.getCharacterRankUpCost(player, getRank(player) + 1));

			// The rank write comes after both cost lookups because getRank is read again in each.
			// Writing first would price the step at the following rank instead.
			LegendsProperties.RANK_FREDDYKRUEGER.set(player, getRank(player) + 1);
		}
	}
	
	@Override
	public CreativeTabs getCreativeTab() {
		return HorrorCreativeTabs.suitsTab;
	}
	
	@Override
	public ClassAbility getClassAbility(EntityPlayer player) {
		return ClassAbility.marauder;
	}

	
	@Override
	public float getMinSize(EntityLivingBase player) {
		return 1.0F;
	}


	@Override
	public float getMaxSize(EntityLivingBase player) {
		// Only a player with a positive PUPPETEER value may grow to 18. Any other entity, or a
		// player whose PUPPETEER is zero or less, is held at 1, so the minimum and maximum match.
		return (player instanceof EntityPlayer && LegendsProperties.PUPPETEER.get((EntityPlayer) player) > 0) ? 18.0F : 1.0F;
	}


	@Override
	public float getStandTranslation(EntityLivingBase player) {
		return 0.0F;
	}
	
	@Override
	public Vec3 getIconSize() {
		Vec3 size = Vec3.func_72443_a(0.0D, 0.0D, 0.0D);
		return size;
	}

	@Override
	public boolean isInstant(EntityLivingBase player) {
		return true;
	}

	@Override
	public float getDamageVsMobs(EntityPlayer player) {
		// A flat bonus against mobs, the same 10 that the strength text in generatePowersTag
		// quotes.
		return 10.0F;
	}
	
	@Override
	public boolean canWound(EntityPlayer player) {
		return true;
	}
	
	@Override
	public int getWoundingAmplifier(EntityPlayer player) {
		// Wounding level 1, the number the Wounding line of the powers text shows.
		return 1;
	}

	@Override
	public ResourceLocation getWheelTexture(EntityPlayer player) {
		// The same sheet that renderAbilityStatus binds for the selected-manifestation icon.
		return new ResourceLocation("horror", "textures/gui/freddyicons.png");
	}

	@Override
	public int wheelSize(EntityPlayer player) {
		// Three gadgets, matching the three keys openWeaponWheel accepts and the three
		// manifestations listed in generatePowersTag2.
		return 3;
	}

	@Override
	public int gadget1TextureX(EntityPlayer player) {
		// Horizontal offsets into freddyicons.png for gadgets 1 to 3 are 0, 38 and 58.
		// renderAbilityStatus cuts its selector icon at the same u values, so the two places must
		// change together.
		return 0;
	}

	@Override
	public int gadget2TextureX(EntityPlayer player) {
		return 38;
	}

	/**
	 * A placement nudge for one gadget. Only gadget 2 gets a height offset and only gadget 3 a
	 * width offset.
	 */
	@Override
	public int gadget2HeightOffset(EntityPlayer player) {
		return -3;
	}

	@Override
	public int gadget3TextureX(EntityPlayer player) {
		return 58;
	}

	@Override
	public int gadget3WidthOffset(EntityPlayer player) {
		return -9;
	}
	
	@Override
	public void openWeaponWheel(EntityPlayer player, int key) {
		// With nothing in armour slot 2 there is no tag to hold timers, so the wheel selection is
		// left unchanged.
		if (player.func_82169_q(2) == null) return;
		// Each key selects its gadget only if that gadget is not already current, so pressing the
		// same key twice does nothing. Keys other than 1, 2 and 3 are ignored.
		if (key == 1 && PlayerHelper.getCurrentWeaponWheelIndex(player) != 1)
		{
			PlayerHelper.setWeaponWheelGadget(player, 1);
		}
		else if (key == 2 && PlayerHelper.getCurrentWeaponWheelIndex(player) != 2)
		{
			PlayerHelper.setWeaponWheelGadget(player, 2);
		}
		else if (key == 3 && PlayerHelper.getCurrentWeaponWheelIndex(player) != 3)
		{
			PlayerHelper.setWeaponWheelGadget(player, 3);
		}
	}
	
	@Override
	public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity)
	{
		// Leggings use the second texture layer and every other piece the first, the usual
		// two-layer armour texture split.
		int layer = onArmorType == ArmorType.LEGGINGS ? 2 : 1; 
		// Picks a wear stage by comparing damage with max damage: above three quarters gives 2,
		// above half gives 1, otherwise 0. With max 400, damage 310 is above 300 so the stage is
		// 2, damage 250 is above 200 so 1, and damage 100 gives 0. Integer division applies, so
		// max 401 gives thresholds 300 and 200.
		int damageAmount = stack.func_77960_j() > (stack.func_77958_k() / 2) + (stack.func_77958_k() / 4) ? 2 : (stack.func_77960_j() > stack.func_77958_k() / 2) ? 1 : 0;
		// The default path follows
		// horror:textures/models/armors/freddykrueger/default/freddykrueger_<layer>_<stage>.png.
		// For example, half-worn leggings map to freddykrueger_2_1.png.
		String defaultTexture = "horror:textures/models/armors/" + getName() + "/default/" + getName() + "_" + layer + "_" + damageAmount + ".png";
		
		// The alt lookup runs only when hasAlts is true. It returns false here, so control always
		// reaches the plain canRenderArmor check below.
		if (LegendsRenderHelper.canRenderArmor(entity) && hasAlts() && stack != null)
		{
			// Unlocalized names are matched as item.legendshorror.<name>.<piece>. For alt suits
			// the alt name is inserted before the piece name.
			if (stack.func_77973_b().func_77658_a().equals("item.legendshorror." + getName() + "." + onArmorType.name))
			{
				return defaultTexture;
			}
			else
			{	
				for (int i = 0; i < getAltSuits().size(); i++)
				{
					if (stack.func_77973_b().func_77658_a().equals("item.legendshorror." + getName() + "." + getAltSuits().get(i).toString() +  "." + onArmorType.name))
					{
						return "horror:textures/models/armors/" + getName() + "/" + getAltSuits().get(i).toString() + "/" + getName() + "_" + getAltSuits().get(i).toString() + "_" + layer + "_" + damageAmount + ".png";
					}
				}
			}
		}
		// Entities that canRenderArmor rejects get null, so no armour texture path is supplied for
		// them.
		if (LegendsRenderHelper.canRenderArmor(entity))
		{
			return defaultTexture;
		}
		return null;
	}
	
	
	@SideOnly(Side.CLIENT)
	@Override
	public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot, ArmorType onArmorType)
	{
		// Starts from a plain biped model so the null check always has a value. With hasAlts false
		// it is always replaced by ClientProxy model 20 in the else branch.
		ModelBiped armorModel = new ModelBiped();
		
		int type = ((ItemArmor)itemStack.func_77973_b()).field_77881_a;
		
		
		// The model id for the default suit. getAltSuitModelID would supply ids for alts, but it
		// is consulted only while hasAlts is true.
		int defaultArmorModelID = 20;
		

		if (itemStack != null)
		{
			if (hasAlts())
			{

				if (itemStack.func_77973_b().func_77658_a().equals("item.legendshorror." + getName() + "." + onArmorType.name))
				{
					armorModel = (ModelPlayer) ClientProxy.getArmorModel(defaultArmorModelID);
				}
				for (int i = 0; i < getAltSuits().size(); i++)
				{
					if (itemStack.func_77973_b().func_77658_a().equals("item.legendshorror." + getName() + "." + getAltSuits().get(i).toString() + "." + onArmorType.name))
					{
						armorModel = (ModelPlayer) ClientProxy.getArmorModel(getAltSuitModelID(i));
					}
				}
			}
			else
			{
				// Every visibility and pose flag below is assigned on each call. Nothing set for a
				// previous slot or entity survives into this one.
				armorModel = ClientProxy.getArmorModel(defaultArmorModelID);
			}
			
			// A null model from ClientProxy is returned as null before any part flag is touched.
			if (armorModel == null) return null;
			
			// Part visibility follows the armour slot. Slot 0 turns on only the first two parts;
			// slot 1 the third part with the next two; slot 2 the third part with the last two;
			// slot 3 only the last two.
			armorModel.field_78116_c.field_78806_j = armorSlot == 0;
			armorModel.field_78114_d.field_78806_j = armorSlot == 0;
			armorModel.field_78115_e.field_78806_j = armorSlot == 1 || armorSlot == 2;
			armorModel.field_78112_f.field_78806_j = armorSlot == 1;
			armorModel.field_78113_g.field_78806_j = armorSlot == 1;
			armorModel.field_78123_h.field_78806_j = armorSlot == 2 || armorSlot == 3;
			armorModel.field_78124_i.field_78806_j = armorSlot == 2 || armorSlot == 3;
			// These three flags copy the entity's current state on each call. The flag after them
			// is cleared so that only the bow case below can set it again.
			armorModel.field_78117_n = entityLiving.func_70093_af();
			armorModel.field_78093_q = entityLiving.func_70115_ae();	
			armorModel.field_78091_s = entityLiving.func_70631_g_();
			armorModel.field_78118_o = false;  
			
			if(armorModel instanceof ModelPlayer) 
			{
				ModelPlayer model = (ModelPlayer)armorModel;
				
				// Only ModelPlayer models record which slot they are drawing; a plain biped has no
				// such field.
				model.armorSlot = armorSlot;
				
			}
			
			if(entityLiving instanceof EntityPlayer)
			{
				armorModel.field_78120_m = ((EntityPlayer)entityLiving).func_82169_q(0) != null ? 1 : 0;
				armorModel.field_78120_m = ((EntityPlayer)entityLiving).func_71045_bC() != null ? 1 : 0;

				// While an item is being used, a blocking action sets the held-item pose to 3 and
				// a bow action sets the bow flag instead. Any other action keeps the value
				// assigned just above.
				if(((EntityPlayer)entityLiving).func_71057_bx() > 0)
				{
					EnumAction action = ((EntityPlayer)entityLiving).func_71045_bC().func_77975_n();
	
					if (action == EnumAction.block)
					{
						armorModel.field_78120_m = 3;
					}
					else if (action == EnumAction.bow)
					{
						armorModel.field_78118_o = true;
					}
				}
			}
			else if (entityLiving instanceof EntityLivingBase)
			{
				// Non-player living entities base the held-item pose on whether slot 0 of their
				// equipment holds anything.
				armorModel.field_78120_m = entityLiving.func_71124_b(0) != null ? 1 : 0;
			}
			else
			{
				armorModel.field_78120_m = 0;

			}
			
			// The model is fully prepared before this check, but entities that canRenderArmor
			// rejects still get null.
			if (LegendsRenderHelper.canRenderArmor(entityLiving))
			{
				return armorModel;
			}
			else 
			{
				return null;
			}
		}
		return null;
	}
	
	
	public void setTags(ItemStack itemstack, EntityPlayer player, World world)
	{
		// Seeds the tag only when the stack has no tag or lacks the version key. A stack that
		// already carries the key is left as it is, so running counters survive the call that
		// onArmorTick makes every tick.
		if (!itemstack.func_77942_o() || !itemstack.func_77978_p().func_74764_b(versionTag))
		{
			NBTTagCompound tag = new NBTTagCompound();
			// A fresh compound is attached only when no tag exists. When a tag exists but lacks
			// the version key, the defaults are written into that tag and its other keys are kept.
			if (!itemstack.func_77942_o()) itemstack.func_77982_d(tag);


			// Each run counter starts at its MaxTime and each cooldown at its CooldownMaxTime.
			// Nothing fires on the first tick, because the run test in onArmorTick fails, and
			// every ability can be triggered at once.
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
			// isFirstTime drives the one-time Dream World entry at the end of onArmorTick.
			itemstack.func_77978_p().func_74757_a("isFirstTime", true);
			itemstack.func_77978_p().func_74780_a(versionTag, versionNum);

			// CurrentAbility stays empty until an ability method stores its cooldown tag name
			// here.
			itemstack.func_77978_p().func_74778_a("CurrentAbility", "");		
		}
	}
	
	
	@SideOnly(Side.CLIENT)
	@Override
	public void renderAbilityStatus(EntityPlayer player, AbilityBarEventDisplay gui, int posX, int posY)
	{
		ResourceLocation blankTexture = new ResourceLocation("horror", "textures/gui/blank.png");
		ResourceLocation statusTexture = new ResourceLocation("legends", "textures/gui/charge_bar.png");
		ResourceLocation powersTexture = new ResourceLocation("horror", "textures/gui/freddyicons.png");

		int length1 = 0;
		int length2 = 0;
		int length3 = 0;
		int length4 = 0;
		int length5 = 0;
		int length6 = 0; 
		int length7 = 0;
		int length8 = 0;
		
		LegendsHelper.getCharacter(player);

		ScaledResolution scaled = new ScaledResolution(gui.minecraft, gui.minecraft.field_71443_c, gui.minecraft.field_71440_d);

		int width = scaled.func_78326_a();
		int height = scaled.func_78328_b();
		int x = width - 23;
		int y = height - 23;
		
		
		// Bars are drawn only while the suit is worn and the slot-2 stack has a tag to read
		// cooldowns from.
		if (SuitCheckerHelper.isWearingFreddyKrueger(player) && player.func_82169_q(2).func_77942_o())
		{
			int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
			int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);
			int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
			int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);		
			int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);	
			int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);	
			int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);	

			// Cooldown progress is scaled to 0 to 5 steps, or 0 to 8 for the special, and then to
			// pixels as steps/100*90, truncating both times. A full 200/200 cooldown gives 5 steps
			// and 5/100*90 = 4.5, so 4 pixels. A half cooldown of 100/200 gives 2.5, so 2 steps
			// and 1.8, so 1 pixel.
			int ability1 = (int) (((float) ability1Cooldown / (float) ability1CooldownMaxTime) * 5F);
			int ability2 = (int) (((float) ability2Cooldown / (float) ability2CooldownMaxTime) * 5F);
			int ability3 = (int) (((float) ability3Cooldown / (float) ability3CooldownMaxTime) * 5F);
			int ability4 = (int) (((float) ability4Cooldown / (float) ability4CooldownMaxTime) * 5F);
			int equipAbility = (int) (((float) equipAbilityCooldown / (float) equipAbilityCooldownMaxTime) * 5F);
			int utilityAbility = (int) (((float) utilityAbilityCooldown / (float) utilityAbilityCooldownMaxTime) * 5F);
			int specialAbility = (int) (((float) specialAbilityCooldown / (float) specialAbilityCooldownMaxTime) * 8F);

			length1 = (int) (((float) ability1 / 100F) * 90F);
			length2 = (int) (((float) ability2 / 100F) * 90F);
			length3 = (int) (((float) ability3 / 100F) * 90F);
			length4 = (int) (((float) ability4 / 100F) * 90F);
			length6 = (int) (((float) equipAbility / 100F) * 90F);
			length7 = (int) (((float) utilityAbility / 100F) * 90F);
			length8 = (int) (((float) specialAbility / 100F) * 90F);

			
			GL11.glPushMatrix();			 
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			// Each bar keeps its bottom at posY minus a fixed offset and grows upward by its
			// length, 3 pixels wide. The offsets step by 8 from 54 down to 6, one per ability,
			// with the special bar above them at 61.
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
			// a full special bar is drawn green
			if (length8 == 7)
			{
				gui.func_73729_b(posX + 13, posY - 61 - length8, ClassColors.green, 6, 3, length8);
			}
			else
			{
				gui.func_73729_b(posX + 13, posY - 61 - length8, ClassColors.red, 6, 3, length8);
			}
			GL11.glPopMatrix();
			
			// The selector shows only in the Dream World: a blank 38x20 backing, then an 18x18
			// icon cut from freddyicons.png. The icon's u value is 0, 38 or 58 for gadgets 1, 2
			// and 3, matching the gadgetTextureX values.
			if (LegendsHelper.isInDreamWorld(player))
			{		
				gui.minecraft.func_110434_K().func_110577_a(blankTexture);
				gui.func_73729_b(posX - 24, posY - 23, 0, 0, 38, 20);
				if (PlayerHelper.getCurrentWeaponWheelIndex(player) == 1)
				{
					gui.minecraft.func_110434_K().func_110577_a(powersTexture);	
					gui.func_73729_b(posX - 15, posY - 45, 0, 0, 18, 18);
				}
				else if (PlayerHelper.getCurrentWeaponWheelIndex(player) == 2)
				{
					gui.minecraft.func_110434_K().func_110577_a(powersTexture);									
					gui.func_73729_b(posX - 15, posY - 45, 38, 0, 18, 18);
				}
				else if (PlayerHelper.getCurrentWeaponWheelIndex(player) == 3)
				{
					gui.minecraft.func_110434_K().func_110577_a(powersTexture);
					gui.func_73729_b(posX - 15, posY - 45, 58, 0, 18, 18);
				}
			}
		}
	}

	@Override
	public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int index, ItemStack itemStack)
	{
		// Every effect below is skipped unless SuitCheckerHelper reports the suit as worn.
		if (SuitCheckerHelper.isWearingFreddyKrueger(player))
		{
			// Called for every ticking armour piece. It only writes when the stack has no version
			// key yet, so existing timers are never reset here.
			setTags(itemStack, player, world);

			// onArmorTick runs for each piece, but the counters live only on the slot-2 stack.
			// This identity check makes them advance once per tick rather than once per worn
			// piece.
			if (itemStack == player.func_82169_q(2))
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
	
		
				// Cooldowns climb by one per tick up to their maximum, and only when the world
				// flag is false. The run counters below are not behind this check. For example,
				// ability 2's cooldown, reset to 0 on use, is full again after 50 ticks.
				if (!world.field_72995_K)
				{		
					if (ability1Cooldown < ability1CooldownMaxTime)
						ability1Cooldown++;
					if (ability2Cooldown < ability2CooldownMaxTime)
						ability2Cooldown++;
					if (ability3Cooldown < ability3CooldownMaxTime)
						ability3Cooldown++;
					if (ability4Cooldown < ability4CooldownMaxTime)
						ability4Cooldown++;
					if (equipAbilityCooldown < equipAbilityCooldownMaxTime)
						equipAbilityCooldown++;
					if (utilityAbilityCooldown < utilityAbilityCooldownMaxTime)
						utilityAbilityCooldown++;
					if (specialAbilityCooldown < specialAbilityCooldownMaxTime)
						specialAbilityCooldown++;
				}
				
				// A run counter below its MaxTime of 1 means the ability was just triggered. The
				// effect fires once, then the counter reaches 1, which stops it firing again until
				// the next trigger resets it to 0.
				if (ability1 < ability1MaxTime)
				{
					// The effect also needs PlayerHelper.hasCurrentAbility. The current weapon
					// wheel index chooses which manifestation runs.
					if (PlayerHelper.hasCurrentAbility(player))
						PowersHandler.freddyManifestations(player, world, PlayerHelper.getCurrentWeaponWheelIndex(player));
					ability1++;
				}
				if (ability2 < ability2MaxTime)
				{
					LegendsHelper.getTarget(player, 25.0);

					// Push and pull also need a meter of at least 25 at firing time, the same
					// floor that suitAbility2 and suitAbility3 check on activation.
					if (PlayerHelper.hasCurrentAbility(player) && PlayerHelper.getRememberMeLevel(player) >= 25)
					{	
						PowersHandler.nightmarePush(player, 10);
					}
					ability2++;
				}
				if (ability3 < ability3MaxTime)
				{
					LegendsHelper.getTarget(player, 25.0);

					if (PlayerHelper.hasCurrentAbility(player) && PlayerHelper.getRememberMeLevel(player) >= 25)
					{					
						PowersHandler.nightmarePull(player, 10);
					}
					ability3++;
				}
				if (ability4 < ability4MaxTime)
				{
					if (PlayerHelper.hasCurrentAbility(player))
						PowersHandler.localTeleport(player);
					ability4++;
				}
				if (equipAbility < equipAbilityMaxTime)
				{
					// Puppeteer fires only if the player is still in the Dream World when the tick
					// comes, on top of the check made on activation.
					if (PlayerHelper.hasCurrentAbility(player) && LegendsHelper.isInDreamWorld(player))
					{
						PowersHandler.puppeteer(player, 10);
					}
					equipAbility++;
				}	
				if (utilityAbility < utilityAbilityMaxTime)
				{
					if (PlayerHelper.hasCurrentAbility(player))
						PowersHandler.pullInDreamWorldTicks(player, 10);
					utilityAbility++;
				}	
				if (specialAbility < specialAbilityMaxTime)
				{
					if (PlayerHelper.hasCurrentAbility(player))
						PowersHandler.nightmare(player, 1);
					specialAbility++;
				}	
				
				// All fourteen counters are written back every tick, changed or not, under the
				// same tag names setTags seeded.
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

			}
			
			// These passives apply both in and out of the Dream World: speed, jump boost 2,
			// fortitude 10 and fall damage immunity.
			StatusAbility.speed.run(player, 1, -1);
			StatusAbility.jumpBoost.run(player, 2);
			LegendsAbilities.fortitude(player, 10);
			LegendsImmunities.fallDamage(player);
			
			
			if (LegendsHelper.isInDreamWorld(player))
			{
				// Dream World strength is 20 while PUPPETEER is active and 5 otherwise. Outside
				// the Dream World it is 20 or 2.
				StatusAbility.strength.run(player, LegendsProperties.PUPPETEER.get(player) > 0 ? 20 : 5);
				
				// Regeneration applies only while PUPPETEER is zero or less. A meter of 100 gives
				// 5, 75 to 99 gives 3, and anything lower gives 2. For example, a meter of 80
				// fails the first test and passes the second, so it gives 3.
				if (PlayerHelper.getRememberMeLevel(player) == 100 && LegendsProperties.PUPPETEER.get(player) <= 0) LegendsAbilities.regeneration(player, 5);
				else if (PlayerHelper.getRememberMeLevel(player) >= 75 &&   PlayerHelper.getRememberMeLevel(player) < 100 && LegendsProperties.PUPPETEER.get(player) <= 0) LegendsAbilities.regeneration(player, 3);
				else if (LegendsProperties.PUPPETEER.get(player) <= 0) LegendsAbilities.regeneration(player, 2);

				
	
				
				// Sinistry is 2 only at a full meter of 100, otherwise 1. Terror here is 50,
				// against 10 outside the Dream World.
				if (PlayerHelper.getRememberMeLevel(player) == 100) StatusSinistry.sinistry.run(player, 2);
				else StatusSinistry.sinistry.run(player, 1);
				LegendsAbilities.terror(player, 50);
				LegendsAbilities.fireResistance(player, 2);
				LegendsAbilities.hungerNegation(player);

				// These immunities, composure set to true and the holy weakness all apply only
				// while in the Dream World.
				Immunity.kinetic.run(player);
				LegendsImmunities.poison(player);
				LegendsImmunities.nausea(player);
				LegendsImmunities.hunger(player);
				LegendsImmunities.fatigue(player);
				LegendsImmunities.wither(player);
				LegendsImmunities.weakness(player);
				LegendsImmunities.instantDamage(player);
				LegendsImmunities.radiation(player);
				LegendsImmunities.suffocation(player);
				LegendsAbilities.composure(player, true);
				// A positive PUPPETEER value also grants step assist 6, but only in the Dream
				// World.
				if (LegendsProperties.PUPPETEER.get(player) > 0) LegendsAbilities.stepAssist(player, 6);

				LegendsWeaknesses.holy(player);

			}
			else
			{
				// Outside the Dream World composure is set to false, sinistry drops to 1 and
				// terror to 10.
				StatusAbility.strength.run(player, LegendsProperties.PUPPETEER.get(player) > 0 ? 20 : 2);
				StatusSinistry.sinistry.run(player, 1);
				LegendsAbilities.terror(player, 10);
				LegendsAbilities.composure(player, false);


			}
			

			 // The flag lives on each piece's own tag, so this runs once per freshly tagged piece.
			 // The flag is cleared wherever the check runs. Only when the world flag is false is
			 // the player sent into the Dream World with the meter reset to 0.
			 if(itemStack.func_77978_p().func_74767_n("isFirstTime"))
			{
				 itemStack.func_77978_p().func_74757_a("isFirstTime", false);
				 
				 if (!player.field_70170_p.field_72995_K)
				 {
					PowersHandler.enterDreamWorld(player);
					PlayerHelper.setRememberMe(player, 0);
				 }

			}
		}
		
		
	}
	

	@Override
	public String getMaskExtensionName()
	{
		return "Head";
	}
	
	@Override
	public String getChestExtensionName()
	{
		return "Sweater";
	}
	@Override
	public String getLegsExtensionName()
	{
		return "Pants";
	}
	@Override
	public String getBootsExtensionName()
	{
		return "Shoes";
	}
	
	
	@Override
	public void suitAbility1(EntityPlayer player) 
	{
		// Activation only arms the timer; the effect itself fires in onArmorTick. Ability 1 has no
		// rank gate. It needs the Dream World and is refused while PUPPETEER or NIGHTMARE is
		// active.
		if (SuitCheckerHelper.isWearingFreddyKrueger(player))
		{
			if (LegendsHelper.isInDreamWorld(player))
			{
				if (LegendsProperties.PUPPETEER.get(player) <= 0 && LegendsProperties.NIGHTMARE.get(player) <= 0)
				{
					// CurrentAbility is written before the cooldown test, so it names this ability
					// even when the cooldown refuses the trigger.
					player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability1CooldownTag);
					
					int ability1 = player.func_82169_q(2).func_77978_p().func_74762_e(ability1Tag);
					int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
					
					// When the cooldown is full, the run counter goes to 0, arming one firing on
					// the next tick. The cooldown restarts only if the previous run had finished
					// with the counter at MaxTime, so a second press before that tick does not
					// restart it again.
					if (ability1Cooldown >= ability1CooldownMaxTime)
					{			
						player.func_82169_q(2).func_77978_p().func_74768_a(ability1Tag, 0);
						
						if (ability1 == ability1MaxTime)
							player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 0);
					}
				}
				else
				{
					// Chat replies throughout these methods are sent only when the world flag is
					// false.
					if (!player.field_70170_p.field_72995_K)
						 player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
				}
			}
			else
			{
				if (!player.field_70170_p.field_72995_K)
				{
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "You are not powerful enough to use this ability. Meter must be"));
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "at least 50."));
				}
			}
		}
	}

	@Override
	public void suitAbility2(EntityPlayer player)
	{
		if (SuitCheckerHelper.isWearingFreddyKrueger(player))
		{
			// Ability 2 checks, in order: rank 3 or bypassed ranks, the Dream World, a meter of at
			// least 25, and no active NIGHTMARE. The first check that fails picks the message the
			// player sees.
			if (PlayerHelper.getCharacterRank(player) >= 3 || PlayerHelper.areCharacterRanksBypassed(player))
			{
				if (LegendsHelper.isInDreamWorld(player))
				{
					if (PlayerHelper.getRememberMeLevel(player) >= 25)
					{
						if (LegendsProperties.NIGHTMARE.get(player) <= 0)
						{
							player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability2CooldownTag);
							
							int ability2 = player.func_82169_q(2).func_77978_p().func_74762_e(ability2Tag);
							int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);
							
							// Same arming rule as suitAbility1. With its 50-tick cooldown the push
							// can be triggered again 50 ticks after the cooldown restarts.
							if (ability2Cooldown >= ability2CooldownMaxTime)
							{			
								player.func_82169_q(2).func_77978_p().func_74768_a(ability2Tag, 0);
								
								if (ability2 == ability2MaxTime)
									player.func_82169_q(2).func_77978_p().func_74768_a(ability2CooldownTag, 0);
							}
						}
						else
						{
							if (!player.field_70170_p.field_72995_K)
								 player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
						}
					}
					else 
					{
						if (!player.field_70170_p.field_72995_K)
						{
							player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "You are not powerful enough to use this ability. Meter must be"));
							player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "at least 25."));
						}
					}
				}
				else
				{
					if (!player.field_70170_p.field_72995_K)
						 player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "You must be in the Dream World to use this ability."));
				}
			}
			else
			{
				PlayerHelper.sendUnlearnedAbilityMessage(player);
			}
		}
	}
	@Override
	public void suitAbility3(EntityPlayer player) 
	{
		if (SuitCheckerHelper.isWearingFreddyKrueger(player))
		{
			// Ability 3 unlocks at rank 2, one rank before ability 2, with the same Dream World,
			// meter and NIGHTMARE checks.
			if (PlayerHelper.getCharacterRank(player) >= 2 || PlayerHelper.areCharacterRanksBypassed(player))
			{
				if (LegendsHelper.isInDreamWorld(player))
				{
					if (PlayerHelper.getRememberMeLevel(player) >= 25)
					{
						if (LegendsProperties.NIGHTMARE.get(player) <= 0)
						{
							player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability3CooldownTag);
							
							int ability3 = player.func_82169_q(2).func_77978_p().func_74762_e(ability3Tag);
							int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
							
							if (ability3Cooldown >= ability3CooldownMaxTime)
							{			
								player.func_82169_q(2).func_77978_p().func_74768_a(ability3Tag, 0);
								
								if (ability3 == ability3MaxTime)
									player.func_82169_q(2).func_77978_p().func_74768_a(ability3CooldownTag, 0);
							}
						}
						else
						{
							if (!player.field_70170_p.field_72995_K)
								 player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
						}
					}
					else 
					{
						if (!player.field_70170_p.field_72995_K)
						{
							player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "You are not powerful enough to use this ability. Meter must be"));
							player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "at least 25."));
						}
					}
				}
				else
				{
					if (!player.field_70170_p.field_72995_K)
						 player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "You must be in the Dream World to use this ability."));
				}
			}
			else
			{
				PlayerHelper.sendUnlearnedAbilityMessage(player);
			}
		}
	}

	@Override
	public void suitAbility4(EntityPlayer player) 
	{
		if (SuitCheckerHelper.isWearingFreddyKrueger(player))
		{
			// Dream Shift needs rank 4 and, like ability 1, is refused while PUPPETEER or
			// NIGHTMARE is active. Its 200-tick cooldown restarts under the same arming rule.
			if (PlayerHelper.getCharacterRank(player) >= 4 || PlayerHelper.areCharacterRanksBypassed(player))
			{
				if (LegendsHelper.isInDreamWorld(player))
				{
					if (LegendsProperties.PUPPETEER.get(player) <= 0 && LegendsProperties.NIGHTMARE.get(player) <= 0)
					{
						player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability4CooldownTag);
						
						int ability4 = player.func_82169_q(2).func_77978_p().func_74762_e(ability4Tag);
						int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);
						
						if (ability4Cooldown >= ability4CooldownMaxTime)
						{			
							player.func_82169_q(2).func_77978_p().func_74768_a(ability4Tag, 0);
							
							if (ability4 == ability4MaxTime)
								player.func_82169_q(2).func_77978_p().func_74768_a(ability4CooldownTag, 0);
						}
					}
					else
					{
						if (!player.field_70170_p.field_72995_K)
							 player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
					}
				}
				else
				{
					if (!player.field_70170_p.field_72995_K)
						 player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "You must be in the Dream World to use this ability."));
				}
			}
			else
			{
				PlayerHelper.sendUnlearnedAbilityMessage(player);
			}
		}
	}

	@Override
	public void equipAbility(EntityPlayer player) 
	{
		if (SuitCheckerHelper.isWearingFreddyKrueger(player))
		{
			// Puppeteer needs rank 5, the Dream World and PlayerHelper.canBecomeGiant at 20, and
			// it is refused while DADDY_LONG_ARMS or NIGHTMARE is active. onArmorTick fires the
			// effect later through PowersHandler.puppeteer, with a 500-tick cooldown.
			if ((PlayerHelper.getCharacterRank(player) >= 5 || PlayerHelper.areCharacterRanksBypassed(player)))
			{
				if (LegendsHelper.isInDreamWorld(player))
				{
					if (PlayerHelper.canBecomeGiant(player, 20.0F))
					{		
						if (LegendsProperties.DADDY_LONG_ARMS.get(player) <= 0 && LegendsProperties.NIGHTMARE.get(player) <= 0)
						{
							player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", equipAbilityCooldownTag);
							
							int equipAbility = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityTag);
							int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);
							
							if (equipAbilityCooldown >= equipAbilityCooldownMaxTime)
							{			
								player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityTag, 0);
								
								if (equipAbility == equipAbilityMaxTime)
									player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityCooldownTag, 0);
							}
						}
						else
						{
							if (!player.field_70170_p.field_72995_K)
								 player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
						}
					}
					else
					{
						if (!player.field_70170_p.field_72995_K)
							 player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Illegal transform position."));
					}
				}
				else
				{
					if (!player.field_70170_p.field_72995_K)
						 player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Must be in the Dream World to use."));
				}
			}
			else
			{
				PlayerHelper.sendUnlearnedAbilityMessage(player);
			}
		}
	}

	@Override
	public void utilityAbility(EntityPlayer player) 
	{
		if (SuitCheckerHelper.isWearingFreddyKrueger(player))
		{
			// The utility ability has no rank gate and no clash check, only the Dream World test.
			// generateProgressionList lists it under rank 1, and its cooldown is 200 ticks.
			if (LegendsHelper.isInDreamWorld(player))
			{
	
					player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", utilityAbilityCooldownTag);
					
					int utilityAbility = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityTag);
					int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
					
					if (utilityAbilityCooldown >= utilityAbilityCooldownMaxTime)
					{			
						player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityTag, 0);
						
						if (utilityAbility == utilityAbilityMaxTime)
							player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityCooldownTag, 0);
					}
			}
			else
			{
				if (!player.field_70170_p.field_72995_K)
					 player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Must be in the Dream World to perform ability."));
			}
		}
	}

	@Override
	public void specialAbility(EntityPlayer player)
	{
		if (SuitCheckerHelper.isWearingFreddyKrueger(player))
		{
			// The special needs rank 6 and is refused while DADDY_LONG_ARMS or PUPPETEER is
			// active. Its 1000-tick cooldown is the longest here and drives the 8-step HUD bar.
			if (PlayerHelper.getCharacterRank(player) >= 6 || PlayerHelper.areCharacterRanksBypassed(player))
			{
				if (LegendsHelper.isInDreamWorld(player))
				{
					if (LegendsProperties.DADDY_LONG_ARMS.get(player) <= 0 && LegendsProperties.PUPPETEER.get(player) <= 0)
					{
						player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", specialAbilityCooldownTag);
					
						int specialAbility = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityTag);
						int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);
						
						if (specialAbilityCooldown >= specialAbilityCooldownMaxTime)
						{			
							player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityTag, 0);
							
							if (specialAbility == specialAbilityMaxTime)
								player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityCooldownTag, 0);
						}
					}
					else
					{
						if (!player.field_70170_p.field_72995_K)
							 player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
					}
				}
				else
				{
					if (!player.field_70170_p.field_72995_K)
						 player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Must be in the Dream World to perform ability."));
				}
			}
			else
			{
				PlayerHelper.sendUnlearnedAbilityMessage(player);

			}
		}
	}
	
	@Override
	public void armorAbility(EntityPlayer player) 
	{
		if (SuitCheckerHelper.isWearingFreddyKrueger(player))
		{
			// The shades toggle runs only when the world flag is false, so the unlearned message
			// is also sent only then.
			if (!player.field_70170_p.field_72995_K)
			{
				if (PlayerHelper.getCharacterRank(player) >= 6 || PlayerHelper.areCharacterRanksBypassed(player))
				{
	
					// A MASK_TIMER at or below zero allows one flip of FREDDY_SHADES. Setting it
					// to 40 blocks another flip until it is back at zero or below.
					if (LegendsProperties.MASK_TIMER.get(player) <= 0)
					{
						LegendsProperties.FREDDY_SHADES.set(player, !LegendsProperties.FREDDY_SHADES.get(player));
						LegendsProperties.MASK_TIMER.set(player, 40);
					}
				}
				else
				{
					PlayerHelper.sendUnlearnedAbilityMessage(player);
				}
			}
		}
	}
	
	@Override
	public void specializationAbility(EntityPlayer player) 
	{
		// Phase needs rank 6, the Dream World and none of DADDY_LONG_ARMS, PUPPETEER or NIGHTMARE
		// active. A phase-stunned player is refused without any message.
		if (SuitCheckerHelper.isWearingFreddyKrueger(player) && !player.field_70170_p.field_72995_K)
		{

			if (PlayerHelper.getCharacterRank(player) >= 6 || PlayerHelper.areCharacterRanksBypassed(player))
			{
				if (LegendsHelper.isInDreamWorld(player))
				{
					if (LegendsProperties.DADDY_LONG_ARMS.get(player) <= 0 && LegendsProperties.PUPPETEER.get(player) <= 0  && LegendsProperties.NIGHTMARE.get(player) <= 0)
					{
						if (!PlayerHelper.isPhaseStunned(player))
						{
							
							// Turns phase on, passing the value 20 through to ToggleableAbility.
							ToggleableAbility.phase.set(player, true, 20);
						}
					}
					else
					{
						if (!player.field_70170_p.field_72995_K)
							 player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
					}
				}
				else
				{
					if (!player.field_70170_p.field_72995_K)
						 player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Must be in the Dream World to perform ability."));
				}
			}
			else
			{
				PlayerHelper.sendUnlearnedAbilityMessage(player);

			}
		}
	}

	
	@Override
	public Item getHelmet() {
		return freddyKruegerHelmet;
	}
	
	@Override
	public Item getChestplate() {
		return freddyKruegerChest;
	}

	@Override
	public Item getLeggings() {
		return freddyKruegerLegs;
	}

	@Override
	public Item getBoots() {
		return freddyKruegerBoots;
	}

	@Override
	public Item setHelmetItem(Item item) {
		// Each setter stores the registered item in its shared static field and returns it, so the
		// matching getter sees it from any instance.
		freddyKruegerHelmet = item;
		return freddyKruegerHelmet;
	}
	
	@Override
	public Item setChestItem(Item item) {
		freddyKruegerChest = item;
		return freddyKruegerChest;
	}
	
	@Override
	public Item setLegsItem(Item item) {
		freddyKruegerLegs = item;
		return freddyKruegerLegs;
	}
	
	@Override
	public Item setBootsItem(Item item) {
		freddyKruegerBoots = item;
		return freddyKruegerBoots;
	}
	

	@Override
	public boolean hasAlts() {
		return false;
	}

	@Override
	public ArrayList getAltSuits() {
		// A new empty list on each call. The alt loops in getArmorIconName, getArmorModel and
		// isAltUnlocked therefore have nothing to iterate.
		ArrayList altSuit = new ArrayList();

		return altSuit;
	}
	
	@Override
	public String getAltNames(int pos) {
		String altName = "";

		return altName;
	}

	@Override
	public ArrayList setAltSuitsItem(Item item) 
	{
		// The item is kept only when hasAlts is true; with false the list is returned unchanged.
		if (hasAlts())
		{
			altSuitItems.add(item);
		}
		return altSuitItems;
	}
	


	@Override
	public int getAltSuitModelID(int altPos)
	{
		// Every alt position maps to model id 2, which only getArmorModel consults, and only while
		// hasAlts is true.
		int modelID = 2;


		return modelID;
	}

	@Override
	public ArrayList setBlueprintItem(Item item) 
	{
		if (hasAlts())
		{
			altBlueprintItems.add(item);
		}
		return altBlueprintItems;
	}

	@Override
	public ArrayList getBlueprintItems() 
	{
		return altBlueprintItems;
	}

	@Override
	public BlueprintRarity getBlueprintRarity(int altPos)
	{
		return BlueprintRarity.common;
	}
	
	@Override
	public boolean isAltUnlocked(EntityPlayer player, String name)
	{
		// Finds the alt by display name and checks it against the player's unlocked list, built
		// from ALTS_FREDDYKRUEGER. With hasAlts false it returns false for any name.
		if (hasAlts() && getAltSuits() != null)
		{
			for (int index = 0; index < getAltSuits().size(); index++)
			{
				if (name.equals(getAltNames(index)))
				{
					return LegendsHelper.getAltList(player, getUnlockedAltsReference(player)).contains(getAltSuits().get(index));
				}
			}
		}
		return false;
	}

	@Override
	public String getUnlockedAltsReference(EntityPlayer player) {
		// The stored unlocked-alts string that isAltUnlocked passes to LegendsHelper.getAltList.
		// updateAltsReference replaces it as a whole.
		return LegendsProperties.ALTS_FREDDYKRUEGER.get(player);
	}

	@Override
	public void updateAltsReference(EntityPlayer player, String list) {
		LegendsProperties.ALTS_FREDDYKRUEGER.set(player, list);
	}
	
	
	@Override
    public int getCost()
    {
    	return 11840;
    }
    
	@Override
	public List<ItemStack> getMaterials(EntityPlayer player, String alt)
	{
		// The crafting list is one purple gem, one Freddy's Glove chestplate from LegacyRegistry,
		// two vanilla items in stacks of 10 and 20, and one blood. The list is the same for every
		// player and alt.
		List<ItemStack> materials = Lists.newArrayList();
		
		materials.add(new ItemStack(RegisterItems.purpleGem, 1));
		materials.add(new ItemStack(LegacyRegistry.freddysGlove.getChestplate(), 1));
		materials.add(new ItemStack(Items.field_151065_br, 10));
		materials.add(new ItemStack(Items.field_151075_bm, 20));
		materials.add(new ItemStack(RegisterItems.blood, 1));

		
		return materials;
	}

	
	
	@Override
	public String getAlias() {
		return "The Nightmare";
	}


	/**
	 * Written only once, when setTags seeds the defaults, and not read back in this class.
	 */
	private String versionTag = "Version";
	/**
	 * setTags stores this under versionTag but checks only that the key exists, not this number.
	 * Changing it therefore does not reseed stacks that already carry the key.
	 */
	private double versionNum = 8.61;
	
	private String ability1Tag = "ability1";
	private String ability1CooldownTag = "ability1Cooldown";
	/**
	 * A MaxTime of 1 gives each ability one firing per trigger. CooldownMaxTime is the number of
	 * ticks the cooldown counter must climb from 0 before the next trigger, here 200.
	 */
	private int ability1MaxTime = 1;
	private int ability1CooldownMaxTime = 200;
	
	private String ability2Tag = "ability2";
	private String ability2CooldownTag = "ability2Cooldown";
	private int ability2MaxTime = 1;
	/**
	 * Push and pull share a 50-tick cooldown, the shortest of the seven.
	 */
	private int ability2CooldownMaxTime = 50;
	
	private String ability3Tag = "ability3";
	private String ability3CooldownTag = "ability3Cooldown";
	private int ability3MaxTime = 1;
	private int ability3CooldownMaxTime = 50;
	
	private String ability4Tag = "ability4";
	private String ability4CooldownTag = "ability4Cooldown";
	private int ability4MaxTime = 1;
	private int ability4CooldownMaxTime = 200;
	
	private String equipAbilityTag = "equipAbility";
	private String equipAbilityCooldownTag = "equipAbilityCooldown";
	private int equipAbilityMaxTime = 1;
	/**
	 * Puppeteer waits 500 ticks between triggers.
	 */
	private int equipAbilityCooldownMaxTime = 500;
	
	private String utilityAbilityTag = "utilityAbility";
	private String utilityAbilityCooldownTag = "utilityAbilityCooldown";
	private int utilityAbilityMaxTime = 1;
	private int utilityAbilityCooldownMaxTime = 200;
	
	private String specialAbilityTag = "specialAbility";
	private String specialAbilityCooldownTag = "specialAbilityCooldown";
	private int specialAbilityMaxTime = 1;
	/**
	 * At 1000 ticks this is the longest cooldown, and renderAbilityStatus scales it to 8 steps
	 * instead of 5.
	 */
	private int specialAbilityCooldownMaxTime = 1000;
	

	@SideOnly(Side.CLIENT)
	@Override
	public ArrayList generatePowersTag() 
	{
		ArrayList<String> powers = new ArrayList<String>();
		// The powers text is spread over generatePowersTag to generatePowersTag3 and must be read
		// in that order. Sentences run across pages; for example, the last line here continues at
		// the top of generatePowersTag1.
		powers.add(LegendsStringFormatter.formatStatusTitle("Class", getClassAbility(Minecraft.func_71410_x().field_71439_g).getDisplayName()));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(getClassAbility(Minecraft.func_71410_x().field_71439_g).getDescription(), 60), powers);
		// The numbers passed to formatAmplifier and written into the text are fixed. Where both
		// exist, they match the onArmorTick values, such as Dream World strength 5, terror 10 and
		// 50, and sinistry 1 and 2.
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.health.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.health, 20)));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.health.getDescription(), 60), powers);
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.strength.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.strength, 5)));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.strength.getDescription() + "When in the Dream World, strength increases to 5. Deals 10 damage to mobs.", 60), powers);
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.speed.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.speed, 1)) + " (When Sprinting)");
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.speed.getDescription(), 60), powers);
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.jumpBoost.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.jumpBoost, 2)));
		powers.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + "10");
		powers.add("Gives slight knockback resistance, fall damage mitigation, and");
		powers.add("reduction to certain damage types.");
		powers.add(LegendsChatFormat.bold + "Terror: " + LegendsChatFormat.reset + "10");
		powers.add("Instills fear in enemies, causing them to tremble. All players");
		powers.add("within the radius are grounded and given the Scared debuff.");
		powers.add("Increases to 50 in the Dream World.");
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.sinistry.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.sinistry, 1)));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.sinistry.getDescription() + " Increases to 2 when in the Dream World and nightmare meter is 100.", 60), powers);
		powers.add(LegendsChatFormat.bold + "Wounding: " + LegendsChatFormat.reset + "1");
		powers.add("Randomly causes bleeding per the magnitude of wounding when");
		powers.add("attacking foes.");
		powers.add("");
		powers.add(LegendsChatFormat.bold + LegendsChatFormat.underline + "DREAM WORLD ABILITIES");
		powers.add(LegendsChatFormat.bold + "Dream Demon");
		powers.add("Being a dream demon, Freddy has mastery of the Dream World");
		powers.add("and is able to manipulate people's dreams, bringing forth their");
		powers.add("worst nightmares. While in the Dream World, Freddy gains many");
		powers.add("new abilities but has to maintain his nightmare meter or he'll");
		powers.add("grow weak, no longer remembered and feared by others. As");
		powers.add("the nightmare meter increases, new manifestations are");
		powers.add("unlocked, boosting his power. The longer a player or villager");

		return powers;
	}
	

	@SideOnly(Side.CLIENT)
	@Override
	public ArrayList generatePowersTag1() 
	{
		ArrayList<String> powers = new ArrayList<String>();
		powers.add("is near Freddy in the Dream World, the more powerful he");
		powers.add("becomes as the meter fills up. The more players in the Dream");
		powers.add("World, the faster it fills. While the meter is at 100, he will");
		powers.add("slowly regain any lost Dream World power from when he was last");
		powers.add("attacked. While in the Dream World, he has 20% reduction to");
		powers.add("non-holy based damage. However if pulled out of the Dream");
		powers.add("World (usually by constantly attacking him), he loses this");
		powers.add("entirely, like most of his powers.");
		// Regeneration levels 2, 3 and 5 follow the meter thresholds of 75 and 100 used in
		// onArmorTick.
		powers.add(LegendsChatFormat.bold + "Regeneration: " + LegendsChatFormat.reset + "2");
		powers.add("Regenerates health and durability by a factor of the");
		powers.add("magnitude. Increases to 3 if nightmare meter is 75 or above.");
		powers.add("Increases to 5 if at 100.");
		powers.add(LegendsChatFormat.bold + "Fire Resistance: " + LegendsChatFormat.reset + "2");
		powers.add("Resistant to both fire and lava.");
		powers.add(LegendsChatFormat.bold + "Hunger Negation");
		powers.add("Negate the need to eat or drink.");
		powers.add(LegendsChatFormat.bold + "Composure");
		powers.add("Overcome basic fear, nullifying the effects of other's terror");
		powers.add("radius when in the Dream World.");
		// Ability headings take their names from the getAbility methods, so renaming an ability
		// there also changes this page and the progression list.
		powers.add(LegendsChatFormat.bold + "Ability 1: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility1(Minecraft.func_71410_x().field_71439_g));
		powers.add("Freddy activates the selected manifestion to terrorize victims.");
		powers.add(LegendsChatFormat.bold + "Ability 2: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility2(Minecraft.func_71410_x().field_71439_g));
		powers.add("Use the power of fear in the Dream World to knock targets");
		powers.add("back. Deals 5 damage.");
		powers.add(LegendsChatFormat.bold + "Ability 3: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility3(Minecraft.func_71410_x().field_71439_g));
		powers.add("Freddy utilizes his power to bring targets towards him. Deals");
		powers.add("10 damage.");
		powers.add(LegendsChatFormat.bold + "Ability 4: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility4(Minecraft.func_71410_x().field_71439_g));
		powers.add("While in the Dream World, Freddy can teleport throughout with");
		powers.add("ease. Grants invulnerability as he evades attacks.");
		powers.add(LegendsChatFormat.bold + "Ability 5: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility5(Minecraft.func_71410_x().field_71439_g));
		powers.add("Cycles through available manifestations.");
		powers.add(LegendsChatFormat.bold + "Equip: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getEquipAbility(Minecraft.func_71410_x().field_71439_g));
		powers.add("Krueger harnesses the power of Dream World and projects");
		powers.add("himself as a large puppeteer, his victims now nothing more");
		powers.add("than puppets on a string. Right-click to send out a plethora");
		powers.add("of strings, attaching them to nearby victims. Once hooked, it");
		powers.add("passively deals around 20 damage. During this state, Freddy");
		powers.add("is immune to damage.");
		powers.add(LegendsChatFormat.bold + "Utility: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getUtilityAbility(Minecraft.func_71410_x().field_71439_g));
		powers.add("Freddy selects one victim to pull into the Dream World,");


		return powers;
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public ArrayList generatePowersTag2() 
	{
		// Continues the utility description begun on the last line of generatePowersTag1.
		ArrayList<String> powers = new ArrayList<String>();
		powers.add("temporarily slowing them down as they enter. With each victim");
		powers.add("pulled, he gains 20 points towards his nightmare meter");
		powers.add("unlocking new attacks as their fear empowers him. The same");
		powers.add("victim can't be harvested once they are already in the Dream");
		powers.add("World. Only works on player and humanoids. Can't pull guild");
		powers.add("members in.");
		powers.add(LegendsChatFormat.bold + "Special: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getSpecialAbility(Minecraft.func_71410_x().field_71439_g));
		powers.add("Freddy manifests his victim's worst nightmares, causing a");
		powers.add("severe migraine to all those within the area. Deals 80 damage,");
		powers.add("causing nausea and slowness while also staggering opponents");
		powers.add("for 5 seconds. Increases nightmare meter by 10.");
		powers.add(LegendsChatFormat.bold + "Armor: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getArmorAbility(Minecraft.func_71410_x().field_71439_g));
		powers.add("Freddy equips his shades so he can watch as he roasts his");
		powers.add("opponents.");
		powers.add(LegendsChatFormat.bold + "Specialization: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getSpecializationAbility(Minecraft.func_71410_x().field_71439_g));
		powers.add("When in the Dream World, Freddy can phase through solid");
		powers.add("objects. Grants invulnerability to attacks not electric, ice,");
		powers.add("sound, psychic, or blood force based for halfa second. Right-");	
		powers.add("click to toggle off.");
		powers.add("");
		powers.add(LegendsChatFormat.bold + "Manifestations");
		powers.add("- Daddy Long Arms (Extends arms out, dealing 10 damage and");
		powers.add("staggering everyone nearby)");
		powers.add("- Overdose (Injects artificial drugs into the target, causing");
		powers.add("them to hallucinate. Staggers the opponent, dealing 10 damage");
		powers.add("over time)");
		powers.add("- Prime-Time (Electrocute the target, staggering and stunning");
		powers.add("them in place as they are blinded by a static tv screen. Deals");	
		powers.add("around 4 damage)");
		powers.add("");
		powers.add(LegendsChatFormat.bold + "Immunities:");
		powers.add("- Fall Damage");
		powers.add(LegendsChatFormat.bold + LegendsChatFormat.underline + "Dream World Immunities");
		powers.add("- Poison");
		powers.add("- Nausea");
		powers.add("- Hunger");
		powers.add("- Fatigue");
		powers.add("- Wither");
		powers.add("- Weakness");
		powers.add("- Instant Damage");
		powers.add("- Radiation");
		powers.add("- Suffocation");
		powers.add("- Distortion");

		
		return powers;
	}
	
	
	@Override
	public ArrayList generatePowersTag3() 
	{
		// The closing page makes no client-only calls. It lists the holy weakness that onArmorTick
		// applies through LegendsWeaknesses.holy in the Dream World.
		ArrayList<String> powers = new ArrayList<String>();
		powers.add("");
		powers.add(LegendsChatFormat.bold + "Weaknesses:");
		powers.add("- Holy");

		return powers;
	}
	
	@Override
	public String getAbility1(EntityPlayer player) {
		// Display names only. In this class they feed the powers text and the progression list and
		// are never used in ability logic.
		return "Use Manifestation";
	}
	
	
	@Override
	public String getAbility2(EntityPlayer player) {
		return "Nightmare Push";
	}
	
	
	@Override
	public String getAbility3(EntityPlayer player) {
		return "Nightmare Pull";
	}
	
	
	@Override
	public String getAbility4(EntityPlayer player) {
		return "Dream Shift";
	}
	
	
	@Override
	public String getAbility5(EntityPlayer player) {
		return "Select Manifestation";
	}
	
	@Override
	public String getEquipAbility(EntityPlayer player) {
		return "Puppeteer";
	}
	
	@Override
	public String getUtilityAbility(EntityPlayer player) {
		return "Pull In Dream World";

	}
	@Override
	public String getSpecialAbility(EntityPlayer player) {
		return "Nightmare";

	}
	
	@Override
	public String getArmorAbility(EntityPlayer player) {
		return "Shades";
	}
	
	
	@Override
	public String getSpecializationAbility(EntityPlayer player) {
		return "Phase";
	}

	@SideOnly(Side.CLIENT)
	@Override
	public List generateProgressionList() 
	{
		ArrayList<String> list = new ArrayList<String>();

		// Rank 1 lists the abilities with no rank gate: utility, ability 1 and ability 5.
		list.add(LegendsChatFormat.bold + "Rank 1" + LegendsChatFormat.reset);
		list.add("- " + getUtilityAbility(Minecraft.func_71410_x().field_71439_g));
		list.add("- " + getAbility1(Minecraft.func_71410_x().field_71439_g));
		list.add("- " + getAbility5(Minecraft.func_71410_x().field_71439_g));
		
		list.add("");
		list.add(LegendsChatFormat.bold + "Rank 2" + LegendsChatFormat.reset);
		// The cost is green when the client player's skill points cover getCharacterRankUpCost for
		// that rank, and red otherwise. When the player already holds the rank,
		// LegendsChatFormat.reset is appended right after the colour.
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 2) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 2 ? LegendsChatFormat.reset : "") +  PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 2));
		list.add("- " + getAbility3(Minecraft.func_71410_x().field_71439_g));
		
		list.add("");
		list.add(LegendsChatFormat.bold + "Rank 3" + LegendsChatFormat.reset);
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 3) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 3 ? LegendsChatFormat.reset : "") +  PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 3));
		list.add("- " + getAbility2(Minecraft.func_71410_x().field_71439_g));
		
		list.add("");
		list.add(LegendsChatFormat.bold + "Rank 4" + LegendsChatFormat.reset);
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 4) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 4 ? LegendsChatFormat.reset : "") +  PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 4));
		list.add("- " + getAbility4(Minecraft.func_71410_x().field_71439_g));
		
		list.add("");
		list.add(LegendsChatFormat.bold + "Rank 5" + LegendsChatFormat.reset);
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 5) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 5 ? LegendsChatFormat.reset : "") +  PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 5));
		list.add("- " + getEquipAbility(Minecraft.func_71410_x().field_71439_g));
		
		list.add("");
		list.add(LegendsChatFormat.bold + "Rank 6" + LegendsChatFormat.reset);
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 6) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 6 ? LegendsChatFormat.reset : "") +  PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 6));
		// Rank 6 lists three abilities, matching the rank-6 gates in specialAbility, armorAbility
		// and specializationAbility.
		list.add("- " + getSpecialAbility(Minecraft.func_71410_x().field_71439_g));
		list.add("- " + getArmorAbility(Minecraft.func_71410_x().field_71439_g));
		list.add("- " + getSpecializationAbility(Minecraft.func_71410_x().field_71439_g));

	
		
		return list;
	}

	@Override
	public ArrayList getBio() 
	{
		// Fixed lore lines, already broken to a short width for display.
		ArrayList<String> bio = new ArrayList<String>();
		bio.add("Fred Krueger can potentially be the most");
		bio.add("deadly foe I have documented. He has the");
		bio.add("ability to infect dreams, manipulating them at"); 
		bio.add("will. In the Dream World, Krueger is seeming-"); 
		bio.add("ly unkillable. The only known way to beat him"); 
		bio.add("is to pull him into our world and finish him"); 
		bio.add("off here. I advise extreme caution.");
		return bio;
	}


	
	@Override
	public void getShinyColor(EntityLivingBase entity, float colorAlpha) 
	{
		// Sets the GL colour to the tint 0.9, 0.8, 0.5 with the caller's alpha. This changes
		// global colour state, so whatever draws next inherits it.
		GL11.glColor4f(0.9F, 0.8F, 0.5F, colorAlpha);
	}
	
}
