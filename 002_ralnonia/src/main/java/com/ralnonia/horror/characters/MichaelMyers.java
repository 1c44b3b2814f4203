/*
 * Defines a wearable suit character whose armor stacks hold the ability state in their tag
 * compound. setTags seeds a run counter and a cooldown counter for each ability. The ability
 * handlers arm a run once its cooldown is full, and onArmorTick advances both counters, calls the
 * matching PowersHandler power while a run is open and calls LegendsAbilities and
 * LegendsImmunities with levels scaled by the sinistry stage. renderAbilityStatus and
 * renderHelmetOverlay read the same chest-stack tags and obsession data to draw the client bars
 * and text. The four armor items are static, so every instance shares them.
 */
package com.ralnonia.horror.characters;

import com.google.common.collect.Lists;
import com.ralnonia.horror.items.RegisterItemsHorror;
import com.ralnonia.horror.management.HorrorCreativeTabs;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsImmunities;
import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.handlers.AbilityBarEventDisplay;
import com.ralnonia.legends.handlers.KeyHandler;
import com.ralnonia.legends.handlers.PowersHandler;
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
import com.ralnonia.legends.management.interfaces.IKiller;
import com.ralnonia.legends.management.interfaces.IRoleType;
import com.ralnonia.legends.management.interfaces.IStalker;
import com.ralnonia.legends.proxies.ClientProxy;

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
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

import org.apache.commons.lang3.StringUtils;
import org.lwjgl.opengl.GL11;

/**
 * The live counters sit only on the stack returned by func_82169_q(2). Every handler reads and
 * writes that stack and assumes its tag compound already exists, which onArmorTick ensures through
 * setTags.
 */
public class MichaelMyers extends LegendsCharacter implements IKiller, IRoleType, IGroundCharacter, IStalker
{
	/**
	 * Set through the setXItem methods and returned by the matching getters; being static, one
	 * assignment serves every instance.
	 */
	public static Item michaelMyersHelmet;
	public static Item michaelMyersChest;
	public static Item michaelMyersLegs;
	public static Item michaelMyersBoots;
	/**
	 * Filled by setAltSuitsItem only when hasAlts is true, which it never is here, so this shared
	 * list stays empty.
	 */
	public static ArrayList altSuitItems = new ArrayList();
	/**
	 * Stored as a double in each new stack's tags by setTags.
	 */
	private String versionTag = "Version";
	private double versionNum = 5.4;
	/**
	 * Each abilityNMaxTime is how many onArmorTick passes a run lasts; the power is called on each
	 * pass while the run counter is below it, so a value of 1 gives a single call per activation.
	 */
	private int ability1MaxTime = 1;
	/**
	 * Each cooldown max is the count its cooldown counter must reach before the ability can be
	 * armed again, and the divisor for its bar in renderAbilityStatus.
	 */
	private int ability1CooldownMaxTime = 50;
	private int ability2MaxTime = 1;
	private int ability2CooldownMaxTime = 200;
	private int ability3MaxTime = 1;
	private int ability3CooldownMaxTime = 150;
	/**
	 * Ability 4 runs for 50 passes, so exhaustion can be called up to 50 times per activation,
	 * while its cooldown needs 300 steps counted from activation.
	 */
	private int ability4MaxTime = 50;
	private int ability4CooldownMaxTime = 300;
	private int ability5MaxTime = 10;
	private int ability5CooldownMaxTime = 100;
	private int equipAbilityMaxTime = 1;
	private int equipAbilityCooldownMaxTime = 10;
	private int specialAbilityMaxTime = 1;
	/**
	 * Besides gating the special ability, this 1000 is divided down to an 8-step scale for the
	 * special bar.
	 */
	private int specialAbilityCooldownMaxTime = 1000;
	/**
	 * Keys into the stack's tag compound; the cooldown keys are also the values stored under
	 * CurrentAbility to mark which bar renderAbilityStatus draws.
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
	private String specialAbilityTag = "specialAbility";
	private String specialAbilityCooldownTag = "specialAbilityCooldown";

	public MichaelMyers()
	{
	}

	@Override
	public String getName()
	{
		return "michaelmyers";
	}

	@Override
	public String getDisplayName()
	{
		return "Michael Myers";
	}

	@Override
	public int getTier()
	{
		return 6;
	}

	@Override
	public double getDefense()
	{
		return SuitDefenseTypes.high;
	}

	@Override
	public SuitInfo getSuitInfo()
	{
		return new SuitInfo(LegendsDurability.highDur, SuitDefenseTypes.ratio, SuitDefenseTypes.noEnchant);
	}

	@Override
	public CreativeTabs getCreativeTab()
	{
		return HorrorCreativeTabs.suitsTab;
	}

	@Override
	public String getRoleType(EntityPlayer player)
	{
		return LegendsRoleType.class_Marauder;
	}

	@Override
	public boolean canStalk(EntityPlayer player)
	{
		// Every condition must hold: world.field_72995_K is true, the H key check passes, no menu
		// is open and canUseKey accepts key index 6.
		return player.field_70170_p.field_72995_K && KeyHandler.H_KEY.func_151470_d() && LegendsHelper.isNotInMenu() && LegendsHelper.canUseKey(player, 6);
	}

	/**
	 * Builds a texture path from the armor layer and a damage stage, and picks an alt folder when
	 * the stack's name matches an alt suit. It returns null for entities that are neither players
	 * nor stands.
	 */
	@Override
	public String getArmorIconName(final ArmorType onArmorType, final ItemStack stack, final Entity entity)
	{
		// Leggings use the second texture layer, every other piece the first.
		final int layer = (onArmorType != ArmorType.LEGGINGS) ? 1 : 2;
		// Stage 2 is above three quarters of func_77958_k, stage 1 above half, otherwise 0. With
		// func_77958_k at 100 the limits are 75 and 50, so a func_77960_j of 80 gives 2, 60 gives
		// 1 and 50 gives 0; integer division truncates each quarter.
		final int damageAmount = (stack.func_77960_j() > stack.func_77958_k() / 2 + stack.func_77958_k() / 4) ? 2 : ((stack.func_77960_j() > stack.func_77958_k() / 2) ? 1 : 0);
		// For this character a helmet at stage 0 resolves to
		// horror:textures/models/armors/michaelmyers/default/michaelmyers_1_0.png.
		String defaultTexture = "horror:textures/models/armors/" + this.getName() + "/default/" + this.getName() + "_" + layer + "_" + damageAmount + ".png";
		// if entity is player or a stand, this calls for alts and there is a stack
		if((entity instanceof EntityPlayer || entity instanceof EntityStand) && hasAlts() && stack != null)
		{
			// if stack is default ver
			if((stack.func_77973_b().func_77658_a()).equals("item." + "legendshorror" + "." + this.getName() + "." + onArmorType.name))
				return defaultTexture;
			// loop through list to get all alts
			for(int i = 0;i < getAltSuits().size();i++)
				if((stack.func_77973_b().func_77658_a()).equals("item." + "legendshorror" + "." + this.getName() + "." + getAltSuits().get(i).toString() + "." + onArmorType.name))
					return "horror:textures/models/armors/" + this.getName() + "/" + getAltSuits().get(i).toString() + "/" + this.getName() + "_" + getAltSuits().get(i).toString() + "_" + layer + "_" + damageAmount + ".png";
		}
		// any other entity that isn't player or stand
		if(!(entity instanceof EntityPlayer) && !(entity instanceof EntityStand))
			return null;
		// Reached for players and stands when no alt name matched or hasAlts is false, as it
		// always is for this class.
		return defaultTexture;
	}

	/**
	 * Takes the shared model from ClientProxy, sets which parts show and copies pose flags from
	 * the wearer before returning it. Only players and stands get a model; any other entity gets
	 * null.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public ModelBiped getArmorModel(final EntityLivingBase entityLiving, final ItemStack itemStack, final int armorSlot, final ArmorType onArmorType)
	{
		ModelBiped armorModel = (ModelBiped) new ModelBiped();
		final int type=((ItemArmor)itemStack.func_77973_b()).field_77881_a;
		// ClientProxy model index used whenever no alt applies.
		final int defaultArmorModelID=16;
		if(itemStack != null)
		{
			// if this call for alts
			if(hasAlts())
			{
				// if stack is default ver
				if((itemStack.func_77973_b().func_77658_a()).equals("item." + "legendshorror" + "." + this.getName() + "." + onArmorType.name))
					armorModel = (ModelPlayer)ClientProxy.getArmorModel(defaultArmorModelID);
				// loop through list to get all alts
				for(int i = 0;i < getAltSuits().size();i++)
					if((itemStack.func_77973_b().func_77658_a()).equals("item." + "legendshorror" + "." + this.getName() + "." + getAltSuits().get(i).toString() + "." + onArmorType.name))
						armorModel = (ModelPlayer)ClientProxy.getArmorModel(getAltSuitModelID(i));
			}
			else
				armorModel = ClientProxy.getArmorModel(defaultArmorModelID);
			// Only a non-null model is configured; otherwise control falls through to the final
			// return null.
			if(armorModel != null)
			{
				// Visibility follows armorSlot. Slot 0 shows the first two parts, slot 1 shows
				// field_78115_e with field_78112_f and field_78113_g, slot 2 shows field_78115_e
				// with the last two, and slot 3 only the last two. Any other slot hides all seven.
				armorModel.field_78116_c.field_78806_j = (armorSlot == 0);
				armorModel.field_78114_d.field_78806_j = (armorSlot == 0);
				armorModel.field_78115_e.field_78806_j = (armorSlot == 1 || armorSlot == 2);
				armorModel.field_78112_f.field_78806_j = (armorSlot == 1);
				armorModel.field_78113_g.field_78806_j = (armorSlot == 1);
				armorModel.field_78123_h.field_78806_j = (armorSlot == 2 || armorSlot == 3);
				armorModel.field_78124_i.field_78806_j = (armorSlot == 2 || armorSlot == 3);
				// Pose flags are copied from the wearer on every call, and field_78118_o starts
				// false, so it ends true only in the bow case below.
				armorModel.field_78117_n = entityLiving.func_70093_af();
				armorModel.field_78093_q = entityLiving.func_70115_ae();
				armorModel.field_78091_s = entityLiving.func_70631_g_();
				armorModel.field_78118_o = false;

				if (armorModel instanceof ModelPlayer)
				{
					// ModelPlayer also receives the slot number.
					final ModelPlayer model = (ModelPlayer) armorModel;
					model.armorSlot = armorSlot;
				}

				if (entityLiving instanceof EntityPlayer)
				{
					armorModel.field_78120_m = ((((EntityPlayer)entityLiving).func_82169_q(0) != null) ? 1 : 0);
					armorModel.field_78120_m = ((((EntityPlayer)entityLiving).func_71045_bC() != null) ? 1 : 0);

					// When func_71057_bx is positive, the action of the func_71045_bC stack
					// adjusts the pose: block replaces field_78120_m with 3 and bow sets
					// field_78118_o.
					if (((EntityPlayer)entityLiving).func_71057_bx() > 0)
					{
						final EnumAction enumaction = ((EntityPlayer) entityLiving).func_71045_bC().func_77975_n();

						if (enumaction == EnumAction.block) armorModel.field_78120_m = 3;
						else if (enumaction == EnumAction.bow) armorModel.field_78118_o = true;
					}
				}
				// The model is configured for any entity, but only players and stands get it back.
				if (entityLiving instanceof EntityPlayer || entityLiving instanceof EntityStand)
					return armorModel;
			}
		}
		return null;
	}

	/**
	 * Runs only when func_77942_o reports false, so counters already on a stack survive later
	 * calls. Every run counter starts at its max, so no power fires yet. Every cooldown also
	 * starts at its max, so each ability is ready on the first press.
	 */
	public void setTags(final ItemStack itemstack, final EntityPlayer player, final World world)
	{
		if(!itemstack.func_77942_o())
		{
			final NBTTagCompound tag = new NBTTagCompound();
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
			itemstack.func_77978_p().func_74768_a(specialAbilityTag, specialAbilityMaxTime);
			itemstack.func_77978_p().func_74768_a(specialAbilityCooldownTag, specialAbilityCooldownMaxTime);
			// Flags for the sinistry stingers in onArmorTick; false means that sound may still
			// play.
			itemstack.func_77978_p().func_74757_a("hasPlayed1", false);
			itemstack.func_77978_p().func_74757_a("hasPlayed2", false);
			itemstack.func_77978_p().func_74757_a("hasPlayed3", false);
			itemstack.func_77978_p().func_74757_a("hasPlayedSpecial", false);
			itemstack.func_77978_p().func_74780_a(versionTag, versionNum);
			// An empty CurrentAbility matches no cooldown key, so the main bar has zero length
			// until some ability is pressed.
			itemstack.func_77978_p().func_74778_a("CurrentAbility", "");
		}
	}

	/**
	 * Draws two bars from the chest stack's tags: the main bar for the cooldown that
	 * CurrentAbility names, and a separate bar for the special cooldown. Nothing is drawn unless
	 * SuitCheckerHelper accepts the suit.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void renderAbilityStatus(final EntityPlayer player, final AbilityBarEventDisplay gui, final int posX, final int posY)
	{
		ResourceLocation statusTexture = new ResourceLocation("legends", "textures/gui/charge_bar.png");
		int ability1; int ability2; int ability3; int ability4; int ability5; int equipAbility; int specialAbility;
		int ability1Cooldown; int ability2Cooldown; int ability3Cooldown; int ability4Cooldown; int ability5Cooldown; int equipAbilityCooldown; int specialAbilityCooldown;
		int length = 0;
		int length2 = 0;
		
		LegendsHelper.getCharacter(player);
		ScaledResolution resolution = new ScaledResolution(gui.minecraft, gui.minecraft.field_71443_c, gui.minecraft.field_71440_d);
		int width = resolution.func_78326_a();
		int height = resolution.func_78328_b();
        int x = width - 23;
        int y = height - 23;
		
		if(SuitCheckerHelper.isWearingMichaelMyers(player))
		{
			// Skips drawing while the chest stack has no tags, as before its first onArmorTick
			// pass.
			if(player.func_82169_q(2).func_77942_o())
			{
				ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
				ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);
				ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
				ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);
				ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);
				equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);
				specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);
				// Each cooldown is scaled to 0 to 55; for example an ability2Cooldown of 100 out
				// of 200 gives 27.5, truncated to 27.
				ability1 = (int)((float)ability1Cooldown/ability1CooldownMaxTime*(float)55);
				ability2 = (int)((float)ability2Cooldown/ability2CooldownMaxTime*(float)55);
				ability3 = (int)((float)ability3Cooldown/ability3CooldownMaxTime*(float)55);
				ability4 = (int)((float)ability4Cooldown/ability4CooldownMaxTime*(float)55);
				ability5 = (int)((float)ability5Cooldown/ability5CooldownMaxTime*(float)55);
				equipAbility = (int)((float)equipAbilityCooldown/equipAbilityCooldownMaxTime*(float)55);
				// The special cooldown uses an 8-step scale instead: 1000 of 1000 gives 8, while
				// 999 gives 7.992, truncated to 7.
				specialAbility = (int)((float)specialAbilityCooldown/specialAbilityCooldownMaxTime*(float)8);
				// The length is taken from the ability CurrentAbility names, turning 0 to 55 into
				// pixels by dividing by 100 and multiplying by 90: a full 55 gives 49.5, so 49,
				// and 27 gives 24.3, so 24.
				if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability1CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
					length = (int)(((float)ability1/100)*90);
				else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability2CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
					length = (int)(((float)ability2/100)*90);
				else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability3CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
					length = (int)(((float)ability3/100)*90);
				else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability4CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
					length = (int)(((float)ability4/100)*90);
				else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability5CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
					length = (int)(((float)ability5/100)*90);
				else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(equipAbilityCooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
					length = (int)(((float)equipAbility/100)*90);
				// On the 8-step scale only a full cooldown reaches 8, which gives 7.2 and so 7,
				// while 7 gives 6.3 and so 6. That is why length2 equal to 7 marks a full special
				// bar.
				length2 = (int)(((float)specialAbility/100)*90);
				gui.minecraft.func_110434_K().func_110577_a(statusTexture);
				// length enters both the y position and the last argument, so as it grows the
				// bar's top moves up by the same amount.
				gui.func_73729_b(posX + 13, (int)(posY - 8 - length), ClassColors.red, 6, 3, length);
				GL11.glPushMatrix();
				gui.minecraft.func_110434_K().func_110577_a(statusTexture);
				// a full special bar is drawn green
				if(length2 == 7)
					gui.func_73729_b(posX + 13, (int)(posY - 61 - length2), ClassColors.green, 6, 3, length2);
				else
					gui.func_73729_b(posX + 13, (int)(posY - 61 - length2), ClassColors.red, 6, 3, length2);
				GL11.glPopMatrix();
			}
		}
	}

	/**
	 * Writes the heading Obsession and below it the obsession's name, or None when PlayerHelper
	 * reports none, in red. The text starts at one forty-fifth of the scaled width and height.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void renderHelmetOverlay(ItemStack itemstack, final EntityPlayer player, final ScaledResolution resolution, final float partialTicks, final boolean hasScreen, final int mouseX, final int mouseY)
	{
		if(player != null && SuitCheckerHelper.isWearingMichaelMyers(player)){
	    Minecraft mc = Minecraft.func_71410_x();
	    mc.field_71424_I.func_76320_a("michaelMyersOverlay");
		int width = resolution.func_78326_a();
        int height = resolution.func_78328_b();
        int x = width/45; int y = height/45;
        int color = Color.RED.getRGB();
        double distance = 50;
	    	String name = "None";
	    	if(PlayerHelper.hasObsession(player))
	    		name = PlayerHelper.getObsessionName(player);
	        // StringUtils.center pads the heading with spaces on both sides to 16 characters so it
	        // sits roughly over the name.
	        mc.field_71466_p.func_78276_b(StringUtils.center(LegendsChatFormat.bold + "Obsession", 16), x, y, color);
	        // The name is padded to 9 characters and drawn at x + 20 minus its length and an extra
	        // shift for long names. Length 10 adds 1, 11 and 12 add 3, 13 adds 7, 14 adds 9, and
	        // 15 or more add 10. None, with length 4, lands at x + 16; a 12-letter name lands at x
	        // + 5.
	        mc.field_71466_p.func_78276_b(StringUtils.center(name, 9), x+20-(name.length()+(name.length() >= 10 ? (name.length() >= 11 ? (name.length() >= 12 ? (name.length() >= 13 ? (name.length() >= 14 ? (name.length() >= 15 ? 10 : 9) : 7) : 3) : 3) : 1) : 0)), y+10, color);
	        mc.field_71424_I.func_76319_b();
		}
	}

	/**
	 * Called for armor stacks. Only the stack that is func_82169_q(2) advances counters and plays
	 * stingers. The LegendsAbilities and LegendsImmunities calls run on every call that passes the
	 * suit check.
	 */
	@Override
	public void onArmorTick(final ArmorType onArmorType, final EntityPlayer player, final World world, final Side logical, final int slot, final ItemStack itemStack)
	{
		if(SuitCheckerHelper.isWearingMichaelMyers(player))
		{

			// Creates the tag compound if missing before any read below.
			setTags(itemStack, player, world);
			int ability1; int ability2; int ability3; int ability4; int ability5; int equipAbility; int specialAbility;
			int ability1Cooldown; int ability2Cooldown; int ability3Cooldown; int ability4Cooldown; int ability5Cooldown; int equipAbilityCooldown; int specialAbilityCooldown;
			
			if(itemStack == player.func_82169_q(2))
			{
				ability1 = itemStack.func_77978_p().func_74762_e(ability1Tag);
				ability1Cooldown = itemStack.func_77978_p().func_74762_e(ability1CooldownTag);
				ability2 = itemStack.func_77978_p().func_74762_e(ability2Tag);
				ability2Cooldown = itemStack.func_77978_p().func_74762_e(ability2CooldownTag);
				ability3 = itemStack.func_77978_p().func_74762_e(ability3Tag);
				ability3Cooldown = itemStack.func_77978_p().func_74762_e(ability3CooldownTag);
				ability4 = itemStack.func_77978_p().func_74762_e(ability4Tag);
				ability4Cooldown = itemStack.func_77978_p().func_74762_e(ability4CooldownTag);
				ability5 = itemStack.func_77978_p().func_74762_e(ability5Tag);
				ability5Cooldown = itemStack.func_77978_p().func_74762_e(ability5CooldownTag);
				equipAbility = itemStack.func_77978_p().func_74762_e(equipAbilityTag);
				equipAbilityCooldown = itemStack.func_77978_p().func_74762_e(equipAbilityCooldownTag);
				specialAbility = itemStack.func_77978_p().func_74762_e(specialAbilityTag);
				specialAbilityCooldown = itemStack.func_77978_p().func_74762_e(specialAbilityCooldownTag);

				// Cooldowns climb by one per pass and stop at their max, but only when
				// world.field_72995_K is false. The run counters below advance on every call
				// whatever the side.
				if(!world.field_72995_K)
				{
					if(ability1Cooldown < ability1CooldownMaxTime) ability1Cooldown++;
					if(ability2Cooldown < ability2CooldownMaxTime) ability2Cooldown++;
					if(ability3Cooldown < ability3CooldownMaxTime) ability3Cooldown++;
					if(ability4Cooldown < ability4CooldownMaxTime) ability4Cooldown++;
					if(ability5Cooldown < ability5CooldownMaxTime) ability5Cooldown++;
					if(equipAbilityCooldown < equipAbilityCooldownMaxTime) equipAbilityCooldown++;
					if(specialAbilityCooldown < specialAbilityCooldownMaxTime) specialAbilityCooldown++;
				}
				
				// A run counter below its max means a handler armed the run. The power is called
				// only when PlayerHelper.hasCurrentAbility is true, yet the counter advances
				// anyway, so a run ends after MaxTime passes either way. Example: ability 4 armed
				// at 0 calls exhaustion with the counter at 0 through 49 and stops at 50.
				if(ability1 < ability1MaxTime)
				{
					if(PlayerHelper.hasCurrentAbility(player)) PowersHandler.toss(player);
					ability1++;
				}
				if(ability2 < ability2MaxTime)
				{
					if(PlayerHelper.hasCurrentAbility(player)) PowersHandler.wallBreak(player);
					ability2++;
				}
				if(ability3 < ability3MaxTime)
				{
					if(PlayerHelper.hasCurrentAbility(player)) PowersHandler.choke(player, 5);
					ability3++;
				}
				if(ability4 < ability4MaxTime)
				{
					if(PlayerHelper.hasCurrentAbility(player)) PowersHandler.exhaustion(player);
					ability4++;
				}
                if(ability5 < ability5MaxTime)
                {
                	LegendsHelper.getTarget(player, 50.0);
                    if(PlayerHelper.hasCurrentAbility(player)) PowersHandler.obsession(player);
                	ability5++;
                }
                if(equipAbility < equipAbilityMaxTime)
                {
                    if(PlayerHelper.hasCurrentAbility(player)) PowersHandler.myersKnife(player);
                	equipAbility++;
                }
                if(specialAbility < specialAbilityMaxTime)
                {
                    if(PlayerHelper.hasCurrentAbility(player)){
                    	PowersHandler.boogyman(player, 10);
                    	// Clearing hasPlayedSpecial lets the stinger3 branch below play again
                    	// after each special run.
                    	if(itemStack.func_77978_p().func_74767_n("hasPlayedSpecial")) itemStack.func_77978_p().func_74757_a("hasPlayedSpecial", false);
                    }
                	specialAbility++;
                }


                
				// Every counter is written back each pass, since the local copies are what the
				// steps above changed.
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
				itemStack.func_77978_p().func_74768_a(specialAbilityTag, specialAbility);
				itemStack.func_77978_p().func_74768_a(specialAbilityCooldownTag, specialAbilityCooldown);
			}
				// Strength gets 20 during boogyman; otherwise 18 at sinistry stage 3 or above, 15
				// at stage 2 and 10 below. Speed's first argument is 2 from stage 2 up and 1
				// below, and its second is 2 during boogyman and -1 otherwise.
				LegendsAbilities.strength(player, PlayerHelper.isPerformingBoogyman(player) ? 20 : (PlayerHelper.getSinistryStage(player) >= 2 ? (PlayerHelper.getSinistryStage(player) >= 3 ? 18 : 15) : 10));
				LegendsAbilities.speed(player, (PlayerHelper.getSinistryStage(player) >= 2) ? 2 : 1, PlayerHelper.isPerformingBoogyman(player) ? 2 : -1);
				LegendsAbilities.jumpBoost(player, 1);
				LegendsAbilities.fortitude(player, 5);
				LegendsAbilities.regeneration(player, 2);
				LegendsAbilities.stealth(player);
				LegendsAbilities.terror(player, 25);
				LegendsAbilities.sinistry(player, 2);
		        LegendsImmunities.poison(player);
		        
				// This braceless if governs the whole else-if chain, so only the chest stack plays
				// stingers. Stages 2, 3 and 4 each play once under their own flag, and stage 4
				// reuses stinger2 with 1.2F as the last argument. The final branch plays stinger3
				// when no earlier branch fired and hasPlayedSpecial is false.
				if(itemStack == player.func_82169_q(2))
				if(PlayerHelper.getSinistryStage(player) == 2 && !itemStack.func_77978_p().func_74767_n("hasPlayed1"))
				{
					world.func_72956_a(player, "horror:shapestinger1", 1, 1);
					itemStack.func_77978_p().func_74757_a("hasPlayed1", true);
				}
				else if(PlayerHelper.getSinistryStage(player) == 3 && !itemStack.func_77978_p().func_74767_n("hasPlayed2"))
					{
						world.func_72956_a(player, "horror:shapestinger2", 1, 1);
						itemStack.func_77978_p().func_74757_a("hasPlayed2", true);
					}
					else if(PlayerHelper.getSinistryStage(player) == 4 && !itemStack.func_77978_p().func_74767_n("hasPlayed3"))
						{
							world.func_72956_a(player, "horror:shapestinger2", 1, 1.2F);
							itemStack.func_77978_p().func_74757_a("hasPlayed3", true);
						}
						else if(!itemStack.func_77978_p().func_74767_n("hasPlayedSpecial"))
						{
							world.func_72956_a(player, "horror:shapestinger3", 1, 1);
							itemStack.func_77978_p().func_74757_a("hasPlayedSpecial", true);
						}
				// Dropping back to stage 1 clears the three stage flags, so climbing again replays
				// each stinger; hasPlayedSpecial is left untouched.
				if(PlayerHelper.getSinistryStage(player) == 1)
				{
					if(itemStack.func_77978_p().func_74767_n("hasPlayed1")) itemStack.func_77978_p().func_74757_a("hasPlayed1", false);
					if(itemStack.func_77978_p().func_74767_n("hasPlayed2")) itemStack.func_77978_p().func_74757_a("hasPlayed2", false);
					if(itemStack.func_77978_p().func_74767_n("hasPlayed3")) itemStack.func_77978_p().func_74757_a("hasPlayed3", false);
				}
		}
	}

	/**
	 * CurrentAbility is set to ability 1 even when the press is refused. A run is armed only when
	 * the cooldown is full, by zeroing the run counter. The cooldown restarts only if the run
	 * counter was at its max. Example: with the cooldown at 50 and the counter at 1 both become 0,
	 * onArmorTick then calls toss once, and the cooldown needs 50 more steps.
	 */
	@Override
	public void suitAbility1(final EntityPlayer player)
	{
		if (SuitCheckerHelper.isWearingMichaelMyers(player)){
			int ability1; int ability1Cooldown;
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability1CooldownTag);
			ability1 = player.func_82169_q(2).func_77978_p().func_74762_e(ability1Tag);
			ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
			
			if(ability1Cooldown >= ability1CooldownMaxTime)
			{
				player.func_82169_q(2).func_77978_p().func_74768_a(ability1Tag, 0);
				if(ability1 == ability1MaxTime)
					player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 0);
			}
		}
	}

	/**
	 * Same arming rule as suitAbility1, for wall break, with a cooldown of 200 steps that must be
	 * full.
	 */
	@Override
	public void suitAbility2(final EntityPlayer player)
	{
		if (SuitCheckerHelper.isWearingMichaelMyers(player)){
			int ability2; int ability2Cooldown;
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability2CooldownTag);
			ability2 = player.func_82169_q(2).func_77978_p().func_74762_e(ability2Tag);
			ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);
			if(ability2Cooldown >= ability2CooldownMaxTime)
			{
				player.func_82169_q(2).func_77978_p().func_74768_a(ability2Tag, 0);
				if(ability2 == ability2MaxTime)
					player.func_82169_q(2).func_77978_p().func_74768_a(ability2CooldownTag, 0);
			}
		}
	}

	/**
	 * Same arming rule for choke, gated by a 150-step cooldown.
	 */
	@Override
	public void suitAbility3(final EntityPlayer player)
	{
		if (SuitCheckerHelper.isWearingMichaelMyers(player)){
			int ability3; int ability3Cooldown;
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability3CooldownTag);
			ability3 = player.func_82169_q(2).func_77978_p().func_74762_e(ability3Tag);
			ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
			
			if(ability3Cooldown >= ability3CooldownMaxTime)
			{
				player.func_82169_q(2).func_77978_p().func_74768_a(ability3Tag, 0);
				if(ability3 == ability3MaxTime)
					player.func_82169_q(2).func_77978_p().func_74768_a(ability3CooldownTag, 0);
			}
		}
	}

	/**
	 * Same arming rule for exhaustion. Its run lasts 50 passes against a 300-step cooldown, so the
	 * cooldown keeps refilling long after the run ends.
	 */
	@Override
	public void suitAbility4(final EntityPlayer player)
	{
		if (SuitCheckerHelper.isWearingMichaelMyers(player)){
			int ability4; int ability4Cooldown;
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability4CooldownTag);
			ability4 = player.func_82169_q(2).func_77978_p().func_74762_e(ability4Tag);
			ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);
			if(ability4Cooldown >= ability4CooldownMaxTime)
			{
				player.func_82169_q(2).func_77978_p().func_74768_a(ability4Tag, 0);
				if(ability4 == ability4MaxTime)
					player.func_82169_q(2).func_77978_p().func_74768_a(ability4CooldownTag, 0);
			}
		}
	}

	/**
	 * Same arming rule for obsession: a 10-pass run against a 100-step cooldown.
	 */
	@Override
	public void suitAbility5(final EntityPlayer player)
	{
		if (SuitCheckerHelper.isWearingMichaelMyers(player)){
			int ability5; int ability5Cooldown;
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability5CooldownTag);
			ability5 = player.func_82169_q(2).func_77978_p().func_74762_e(ability5Tag);
			ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);
			if(ability5Cooldown >= ability5CooldownMaxTime)
			{
				player.func_82169_q(2).func_77978_p().func_74768_a(ability5Tag, 0);
				if(ability5 == ability5MaxTime)
					player.func_82169_q(2).func_77978_p().func_74768_a(ability5CooldownTag, 0);
			}
		}
	}

	/**
	 * Same arming rule for the knife power, with the shortest cooldown, 10 steps.
	 */
	@Override
	public void equipAbility(final EntityPlayer player)
	{
		if (SuitCheckerHelper.isWearingMichaelMyers(player)){
			int equipAbility; int equipAbilityCooldown;
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", equipAbilityCooldownTag);
			equipAbility = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityTag);
			equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);
			
			if(equipAbilityCooldown >= equipAbilityCooldownMaxTime)
			{
				player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityTag, 0);
				if(equipAbility == equipAbilityMaxTime)
					player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityCooldownTag, 0);
			}
		}
	}

	/**
	 * Also requires the func_71045_bC stack to be RegisterItemsHorror.myersKnife; without it even
	 * CurrentAbility stays unchanged. After that the 1000-step special cooldown gates a one-pass
	 * boogyman run.
	 */
	@Override
	public void specialAbility(final EntityPlayer player)
	{
		if (SuitCheckerHelper.isWearingMichaelMyers(player) && player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() == RegisterItemsHorror.myersKnife){
			int specialAbility; int specialAbilityCooldown;
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", specialAbilityCooldownTag);
			specialAbility = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityTag);
			specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);
			
			if(specialAbilityCooldown >= specialAbilityCooldownMaxTime)
			{
				player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityTag, 0);
				if(specialAbility == specialAbilityMaxTime)
					player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityCooldownTag, 0);
			}
		}
	}

	@Override
	public Item getHelmet()
	{
		return MichaelMyers.michaelMyersHelmet;
	}

	@Override
	public Item getChestplate()
	{
		return MichaelMyers.michaelMyersChest;
	}

	@Override
	public Item getLeggings()
	{
		return MichaelMyers.michaelMyersLegs;
	}

	@Override
	public Item getBoots()
	{
		return MichaelMyers.michaelMyersBoots;
	}
	
	/**
	 * Each setter stores into the shared static field and returns that same item.
	 */
	@Override
	public Item setHelmetItem(final Item item)
	{
		MichaelMyers.michaelMyersHelmet = item;
		return MichaelMyers.michaelMyersHelmet;
	}

	@Override
	public Item setChestItem(final Item item)
	{
		MichaelMyers.michaelMyersChest = item;
		return MichaelMyers.michaelMyersChest;
	}

	@Override
	public Item setLegsItem(final Item item)
	{
		MichaelMyers.michaelMyersLegs = item;
		return MichaelMyers.michaelMyersLegs;
	}

	@Override
	public Item setBootsItem(final Item item)
	{
		MichaelMyers.michaelMyersBoots = item;
		return MichaelMyers.michaelMyersBoots;
	}

	@Override
	public String getBootsExtensionName()
	{
		return "Shoes";
	}

	/**
	 * Because this is false, the alt branches in getArmorIconName, getArmorModel and
	 * setAltSuitsItem never run.
	 */
	@Override
	public boolean hasAlts()
	{
		return false;
	}

	/**
	 * A fresh empty list each call; the loops over it sit behind hasAlts.
	 */
	@Override
	public ArrayList getAltSuits()
	{
		final ArrayList altSuit = new ArrayList();
		return altSuit;
	}

	@Override
	public String getAltNames(final int pos)
	{
		final String altName = "";
		return altName;
	}
	
	@Override
	public ArrayList setAltSuitsItem(final Item item)
	{
		if(hasAlts())
			this.altSuitItems.add(item);
		return this.altSuitItems;
	}
	
	/**
	 * Constant 1 whatever altPos is, and only consulted behind hasAlts.
	 */
	@Override
	public int getAltSuitModelID(final int altPos)
	{
		final int modelID = 1;
		return modelID;
	}

	@Override
	public int getCost()
	{
		return 40000;
	}

	/**
	 * A fresh empty list each call.
	 */
	@Override
	public List<ItemStack> getMaterials()
	{
		final List<ItemStack> materials = (List<ItemStack>)Lists.newArrayList();
		return materials;
	}

	@Override
	public String getAlias()
	{
		return "The Shape";
	}

	/**
	 * Builds the text lines in order; empty strings separate sections, and each ability heading
	 * comes from its getter, so renaming a getter changes this text too.
	 */
	@Override
	public ArrayList generatePowersTag()
	{
		final ArrayList<String> powers = new ArrayList<String>();
		powers.add("Health: 20");
		powers.add("Attack Damage: 5 (10: Sinistry Stage 2, 15: Sinistry Stage 3)");
		powers.add("Speed: 2 (When Sprinting)");
		powers.add("Jump Boost: 1");
		powers.add("Fortitude: 5");
		powers.add("Regeneration: 2");
		powers.add("Stealth");
		powers.add("Terror Radius: 25");
		powers.add("Sinistry: 2");
		powers.add("");
		powers.add(LegendsChatFormat.underline + "ABILITIES");
		powers.add(this.getAbility1() + ": Ability 1");
		powers.add("- When attacking, The Shape can throw his victims in the air.");
		powers.add("");
		powers.add(this.getAbility2() + ": Ability 2");
		powers.add("- While in hot pursuit, The Shape can smash through walls.");
		powers.add("");
		powers.add(this.getAbility3() + ": Ability 3");
		powers.add("- The Shape uses his incredible strength to strangle victims.");
		powers.add("");
		powers.add(this.getAbility4() + ": Ability 4");
		powers.add("- The Shape uses his fear to exhaust his target, decreasing");
		powers.add("  their stamina.");
		powers.add("");
		powers.add(this.getAbility5() + ": Ability 5");
		powers.add("- The Shape obsesses over one target, focusing on them");
		powers.add("  when stalking. He can't find a new obsession until the current");
		powers.add("  is dead.");
		powers.add("");
		powers.add(this.getEquipAbility() + ": Equip Ability");
		powers.add("- The Shape's preferred weapon of choice. Inflicts bleeding.");
		powers.add("");
		powers.add(this.getUtilityAbility() + ": Hold Utility Ability");
		powers.add("- When stalking, The Shape's sinsitry level increases, allowing");
		powers.add("  him to increase his capabilities and find hiding victims.");
		powers.add("");
		powers.add(this.getSpecialAbility() + ": Special Ability");
		powers.add("- The Shape furiously butchers his victims, quickly killing them.");
		return powers;
	}

	@Override
	public String getAbility1()
	{
		return "Toss";
	}
	
	@Override
	public String getAbility2()
	{
		return "Wall Break";
	}

	@Override
	public String getAbility3()
	{
		return "Choke";
	}

	@Override
	public String getAbility4()
	{
		return "Exhaustion";
	}

	@Override
	public String getAbility5()
	{
		return "Obsession";
	}

	@Override
	public String getEquipAbility()
	{
		return "Knife";
	}

	@Override
	public String getUtilityAbility()
	{
		return "Stalk";
	}

	@Override
	public String getSpecialAbility()
	{
		return "The Boogeyman";
	}

	/**
	 * Each string is one pre-broken line, including the hyphenated split, and is kept exactly as
	 * written.
	 */
	@Override
	public ArrayList getBio()
	{
		final ArrayList<String> bio = new ArrayList<String>();
		bio.add("Michael Myers is often described as evil");
		bio.add("incarnate. The best strategy to take him d-");
		bio.add("own is to either attack full force until the");
		bio.add("end or flee. Ranged attacks seem to have");
		bio.add("little to no effect on him so hand to hand");
		bio.add("combat is the way to go. I wouldn't advise");
		bio.add("facing him alone, even if I were Superman.");
		return bio;
	}
}
