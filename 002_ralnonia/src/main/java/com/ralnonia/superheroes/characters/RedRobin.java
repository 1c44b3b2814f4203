/*
 * Defines the Red Robin suit character: its fixed identity strings, armor textures and models, HUD
 * drawing, per-tick ability timers, key-triggered abilities, crafting materials and rank
 * progression. The key methods write into the NBT compound of the stack at func_82169_q(2). They
 * set CurrentAbility, pick CurrentGadget, and zero a run timer when its cooldown is full.
 * onArmorTick then counts run timers and cooldowns back up, and fires the gadget, combat or
 * identity effect while a run timer sits below its maximum. renderAbilityStatus reads the same
 * keys to draw cooldown bars and the selected gadget icon, while renderHelmetOverlay prints scan
 * and tracking text when the DETECTIVE_MODE or IDENTITY properties are positive.
 */
package com.ralnonia.superheroes.characters;

import com.ralnonia.legends.abilities.classpowers.ClassAbility;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsImmunities;
import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.handlers.AbilityBarEventDisplay;
import com.ralnonia.legends.handlers.KeyHandler;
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
import com.ralnonia.legends.management.interfaces.IGliding;
import com.ralnonia.legends.management.interfaces.IGroundCharacter;
import com.ralnonia.legends.management.interfaces.IHero;
import com.ralnonia.legends.management.interfaces.INightVision;
import com.ralnonia.legends.management.interfaces.IRemovableMask;
import com.ralnonia.legends.management.interfaces.IRoleType;
import com.ralnonia.legends.proxies.ClientProxy;
import com.ralnonia.superheroes.items.RegisterItemsSuperHeroes;
import com.ralnonia.superheroes.management.SuperHeroesCreativeTabs;
import com.ralnonia.superheroes.management.interfaces.IBatfamily;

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
import net.minecraft.init.Items;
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
 * Holds no per-player state of its own; timers live in the chest stack's NBT, ranks and points in
 * LegendsProperties, and the armor items in static fields. So one instance can serve every wearer,
 * provided setTags has filled the compound before the key methods read it.
 */
public class RedRobin extends LegendsCharacter implements IHero, IRoleType, IGroundCharacter, IBatfamily, IGliding, INightVision, IRemovableMask
{
	/**
	 * Written into each new compound by setTags; nothing in this class reads these two back.
	 */
	private String versionTag = "Version";
	private double versionNum = 5.4;

	/**
	 * Each ability pairs a run timer with a cooldown, and onArmorTick counts both up to these
	 * maxima. A run timer below its max means the effect is due, and a full cooldown means a press
	 * is accepted. With ability1MaxTime 1, a press sets ability1 to 0, the next onArmorTick fires
	 * the gadget once and sets it back to 1. ability1Cooldown then needs 50 counting calls before
	 * the next press is accepted.
	 */
	private int ability1MaxTime     = 1;
	private int ability1CooldownMaxTime = 50;
	private int ability3MaxTime     = 1;
	private int ability3CooldownMaxTime = 500;
	/**
	 * The utility run timer counts 300 calls but onArmorTick fires nothing for it; the
	 * detective-mode toggle happens inside utilityAbility itself, so only the 500-call cooldown
	 * gates repeats.
	 */
	private int utilityAbilityMaxTime     = 300;
	private int utilityAbilityCooldownMaxTime = 500;
	private int specialAbilityMaxTime     = 1;
	private int specialAbilityCooldownMaxTime = 1000;

	/**
	 * NBT keys on the chest stack. The cooldown key names double as values of the CurrentAbility
	 * string, which renderAbilityStatus compares against them to choose which bar to draw.
	 */
	private String ability1Tag     = "ability1";
	private String ability1CooldownTag = "ability1Cooldown";
	private String ability3Tag     = "ability3";
	private String ability3CooldownTag = "ability3Cooldown";
	private String utilityAbilityTag = "utilityAbility";
	private String utilityAbilityCooldownTag = "utilityAbilityCooldown";
	private String specialAbilityTag = "specialAbility";
	private String specialAbilityCooldownTag = "specialAbilityCooldown";
	/**
	 * Values stored under CurrentGadget, listed in the order suitAbility5 cycles them. The same
	 * string is passed to PowersHandler.batmanGadgets and chooses the icon region in
	 * renderAbilityStatus.
	 */
	private String gadget1Tag = "RRDisc";
	private String gadget2Tag = "HeatedBatarang";
	private String gadget3Tag = "SmokePellet";
	private String gadget4Tag = "GasPellet";
	private String gadget5Tag = "FreezeGrenade";
	
	/**
	 * Static, so every RedRobin instance shares one set of armor items, assigned through the
	 * set...Item methods and read back by the get... methods.
	 */
	public static Item redrobinHelmet;
	public static Item redrobinChest;
	public static Item redrobinLegs;
	public static Item redrobinBoots;
	/**
	 * Raw static list returned by getAltSuitsItem; setAltSuitsItem adds nothing to it while
	 * hasAlts returns false.
	 */
	public static ArrayList altSuitItems = new ArrayList();

	public RedRobin()
	{}

	@Override
	public String getName()
	{
		return "redrobin";
	}

	@Override
	public String getDisplayName()
	{
		return "Red Robin";
	}

	@Override
	public int getTier(EntityPlayer player, String name)
	{
		return 2;
	}

	@Override
	public double getDefense()
	{
		return SuitDefenseTypes.medium;
	}

	@Override
	public SuitInfo getSuitInfo()
	{ return new SuitInfo(LegendsDurability.mediumDur, SuitDefenseTypes.ratio, SuitDefenseTypes.noEnchant); }

	@Override
	public CreativeTabs getCreativeTab()
	{
		return SuperHeroesCreativeTabs.suitsDCTab;
	}

	public String getRoleType(EntityPlayer player)
	{
		return LegendsRoleType.class_Healer;
	}
	
	/**
	 * True only when F_KEY reports func_151470_d and LegendsHelper.canUseKey accepts index 1 for
	 * this player; both must hold.
	 */
	public boolean isPressingKey(EntityPlayer player)
	{
		if (KeyHandler.F_KEY.func_151470_d() && LegendsHelper.canUseKey(player, 1))
		{
			return true;
		}
		
		return false;
	}

	@Override
	public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity)
	{
		// Leggings use texture layer 2 and every other piece layer 1. The damage index compares
		// func_77960_j to func_77958_k with integer halves and quarters. With func_77958_k 100 the
		// thresholds are 75 and 50, so 80 gives 2, 60 gives 1 and 50 gives 0.
		int layer = (onArmorType != ArmorType.LEGGINGS) ? 1 : 2;
		int damageAmount = (stack.func_77960_j() > (stack.func_77958_k() / 2) + (stack.func_77958_k() / 4)) ? 2 : (stack.func_77960_j() > (stack.func_77958_k() / 2)) ? 1 : 0;
		// A chestplate at index 1 resolves to
		// sum:textures/models/armors/redrobin/default/redrobin_1_1.png. The _fix variant has no
		// damage index and is used for boots only.
		String defaultTexture = "sum:" + "textures/models/armors/" + getName() + "/default/" + getName() + "_" + layer + "_" + damageAmount + ".png";
		String defaultTextureFix = "sum:" + "textures/models/armors/" + getName() + "/default/" + getName() + "_" + layer + "_fix.png";
		
		// The alt-suit matching below runs only when hasAlts is true. Here it returns false, so
		// control always falls to the default branch after it.
		if ((entity instanceof EntityPlayer || entity instanceof EntityStand) && hasAlts() && stack != null)
		{
			// Items are matched by the unlocalized name item.sum.<name>.<armor type>, or with the
			// alt suit name inserted before the armor type.
			if (stack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + onArmorType.name))
			{
				if (onArmorType == ArmorType.BOOTS)
				{
					return defaultTextureFix;
				}
				else
				{
					return defaultTexture;
				}
			}
			else
			{
				for (int i = 0; i < getAltSuits().size(); i++)
				{
					if (stack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + getAltSuits().get(i).toString() + "." + onArmorType.name))
					{
						return "sum:" + "textures/models/armors/" + getName() + "/" + getAltSuits().get(i).toString() + "/" + getName() + "_" + getAltSuits().get(i).toString() + "_" + layer + "_" + damageAmount + ".png";
					}
				}
			}
		}
		
		// Players and stands get the default texture, with boots taking the _fix file; any other
		// entity gets null.
		if (entity instanceof EntityPlayer || entity instanceof EntityStand)
		{
			if (onArmorType == ArmorType.BOOTS)
			{
				return defaultTextureFix;
			}
			else
			{
				return defaultTexture;
			}
		}
		
		return null;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot, ArmorType onArmorType)
	{
		ModelBiped armorModel = new ModelBiped();
		int type = ((ItemArmor)itemStack.func_77973_b()).field_77881_a;
		// Model id requested from ClientProxy for the base suit. That happens either when hasAlts
		// is false or when the stack matches the base unlocalized name.
		int defaultArmorModelID = 77;
		
		if (itemStack != null)
		{
			if (hasAlts())
			{
				if (itemStack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + onArmorType.name))
				{
					// The cast means ClientProxy must hand back a ModelPlayer for this id in the
					// alt branch; the non-alt branch below assigns without a cast.
					armorModel = (ModelPlayer) ClientProxy.getArmorModel(defaultArmorModelID);
				}
				
				for (int i = 0; i < getAltSuits().size(); i++)
				{
					if (itemStack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + getAltSuits().get(i).toString() + "." + onArmorType.name))
					{
						armorModel = (ModelPlayer) ClientProxy.getArmorModel(getAltSuitModelID(i));
					}
				}
			}
			else
			{
				armorModel = ClientProxy.getArmorModel(defaultArmorModelID);
			}
			
			if (armorModel != null)
			{
				// Part visibility follows armorSlot. Slot 0 shows field_78116_c and field_78114_d.
				// Slot 1 shows field_78115_e, field_78112_f and field_78113_g. Slot 2 shows
				// field_78115_e, field_78123_h and field_78124_i. Slot 3 shows only field_78123_h
				// and field_78124_i.
				armorModel.field_78116_c.field_78806_j = (armorSlot == 0);
				armorModel.field_78114_d.field_78806_j = (armorSlot == 0);
				armorModel.field_78115_e.field_78806_j = (armorSlot == 1 || armorSlot == 2);
				armorModel.field_78112_f.field_78806_j = (armorSlot == 1);
				armorModel.field_78113_g.field_78806_j = (armorSlot == 1);
				armorModel.field_78123_h.field_78806_j = (armorSlot == 2 || armorSlot == 3);
				armorModel.field_78124_i.field_78806_j = (armorSlot == 2 || armorSlot == 3);
				// These flags are copied from the entity on every call, so the returned model
				// reflects the wearer's current state and not a value left from an earlier call.
				armorModel.field_78117_n = (entityLiving.func_70093_af());
				armorModel.field_78093_q = (entityLiving.func_70115_ae());
				armorModel.field_78091_s = (entityLiving.func_70631_g_());
				armorModel.field_78118_o = false;
				
				if (armorModel instanceof ModelPlayer)
				{
					ModelPlayer model = (ModelPlayer) armorModel;
					// Only a ModelPlayer carries the slot number for its own rendering; a plain
					// ModelBiped skips this.
					model.armorSlot = armorSlot;
				}
				
				if (entityLiving instanceof EntityPlayer)
				{
					armorModel.field_78120_m = (((EntityPlayer)entityLiving).func_82169_q(0) != null ? 1 : 0);
					armorModel.field_78120_m = (((EntityPlayer)entityLiving).func_71045_bC() != null ? 1 : 0);

					// While func_71057_bx is positive, the held stack's action picks the pose.
					// Block overrides field_78120_m with 3, bow sets field_78118_o, and any other
					// action leaves the earlier values.
					if (((EntityPlayer)entityLiving).func_71057_bx() > 0)
					{
						EnumAction enumaction = ((EntityPlayer)entityLiving).func_71045_bC().func_77975_n();

						if (enumaction == EnumAction.block)
						{ armorModel.field_78120_m = 3; }
						else if (enumaction == EnumAction.bow)
						{ armorModel.field_78118_o = true; }
					}
					
					// The head part's field_78807_k follows PlayerHelper.isMaskOff for players.
					// Every non-player entity has it reset to false, so a value set for a player
					// never carries over.
					if (PlayerHelper.isMaskOff((EntityPlayer)entityLiving))
					{ armorModel.field_78116_c.field_78807_k = true; }
					else
					{ armorModel.field_78116_c.field_78807_k = false; }
				}
				else
				{ armorModel.field_78116_c.field_78807_k = false; }

				// A model is returned only for players and stands; other entities get null even
				// after the setup above.
				if (entityLiving instanceof EntityPlayer || entityLiving instanceof EntityStand)
				{ return armorModel; }
			}
		}
		
		return null;
		
	}

	public void setTags(ItemStack itemstack, EntityPlayer player, World world)
	{
		// A new stack starts with every timer and cooldown at its maximum, so each ability is idle
		// but ready on the first press. A compound that has ability1Tag is left as it is, even if some keys
		// are absent.
		if (!itemstack.func_77942_o() || !itemstack.func_77978_p().func_74764_b(ability1Tag))
		{
            // Reusing an existing compound keeps any keys already on the stack. func_77982_d makes
            // sure the func_77978_p calls below all write to this same compound.
            NBTTagCompound tag = itemstack.func_77942_o() ? itemstack.func_77978_p() : new NBTTagCompound();
            itemstack.func_77982_d(tag);
			// Starting each run timer at its max keeps onArmorTick from firing an effect on the
			// first tick. Starting each cooldown at its max lets the first press through.
			itemstack.func_77978_p().func_74768_a(ability1Tag, ability1MaxTime);
			itemstack.func_77978_p().func_74768_a(ability1CooldownTag, ability1CooldownMaxTime);
			itemstack.func_77978_p().func_74768_a(ability3Tag, ability3MaxTime);
			itemstack.func_77978_p().func_74768_a(ability3CooldownTag, ability3CooldownMaxTime);
			itemstack.func_77978_p().func_74768_a(utilityAbilityTag, utilityAbilityMaxTime);
			itemstack.func_77978_p().func_74768_a(utilityAbilityCooldownTag, utilityAbilityCooldownMaxTime);
			itemstack.func_77978_p().func_74768_a(specialAbilityTag, specialAbilityMaxTime);
			itemstack.func_77978_p().func_74768_a(specialAbilityCooldownTag, specialAbilityCooldownMaxTime);
			itemstack.func_77978_p().func_74780_a(versionTag, versionNum);
			// An empty CurrentGadget means nothing is selected yet; suitAbility1 and suitAbility5
			// both replace it with gadget1Tag.
			itemstack.func_77978_p().func_74778_a("CurrentAbility", "");
			itemstack.func_77978_p().func_74778_a("CurrentGadget", "");
		}
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void renderAbilityStatus(EntityPlayer player, AbilityBarEventDisplay gui, int posX, int posY)
	{
		ResourceLocation statusTexture = new ResourceLocation("legends", "textures/gui/charge_bar.png");
		ResourceLocation gadgetsTexture = new ResourceLocation("sum", "textures/gui/batgadgets/gadgetsicon.png");
		int length = 0;
		int length2 = 0;

		LegendsHelper.getCharacter(player);
		ScaledResolution resolution;

		resolution = new ScaledResolution(gui.minecraft, gui.minecraft.field_71443_c, gui.minecraft.field_71440_d);

		int width = resolution.func_78326_a();
		int height = resolution.func_78328_b();

		int x = width - 23;
		int y = height - 23;

		// Bars and icons draw only while the suit is worn and the chest stack already has a
		// compound, so nothing is drawn before setTags first runs.
		if (SuitCheckerHelper.isWearingRedRobin(player) && player.func_82169_q(2).func_77942_o())
		{
			int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
			int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
			int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
			int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);
			
			// The three normal cooldowns scale to 0–55 and the special one to 0–8. For example,
			// ability1Cooldown 25 of 50 gives (int)(0.5 * 55) = 27.
			int ability1 = (int) (((float) ability1Cooldown/ability1CooldownMaxTime) * 55F);
			int ability3 = (int) (((float) ability3Cooldown/ability3CooldownMaxTime) * 55F);
			int utilityAbility = (int) (((float) utilityAbilityCooldown/utilityAbilityCooldownMaxTime) * 55F);
			int specialAbility = (int) (((float) specialAbilityCooldown/specialAbilityCooldownMaxTime) * 8F);
			
			// Only the ability last pressed gets a bar. length is that scaled value times 0.9, so
			// 27 becomes 24 and a full 55 becomes 49. A CurrentAbility equal to
			// specialAbilityCooldownTag already satisfies the first test, so it shows ability1's
			// bar. When nothing matches, length stays 0.
			if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability1CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
			{
				length = (int) ((ability1/100F) * 90);
			}
			else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability3CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
			{
				length = (int) ((ability3/100F) * 90);
			}
			else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(utilityAbilityCooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
			{
				length = (int) ((utilityAbility/100F) * 90);
			}

			// The special bar scales 0–8 by 0.9, so a full cooldown gives 7 and a cooldown of 500
			// of 1000 gives 4, then 3.
			length2 = (int) ((specialAbility/100F) * 90);
			
			// Each gadget draws its own region of the gadget sheet at its own offset from posX and
			// posY. An empty or unknown CurrentGadget draws no icon.
			if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget1Tag))
			{
				gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
				gui.func_73729_b(posX - 25, posY - 30, 121, 16, 25, 137);
			}
			else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget2Tag))
			{
				gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
				gui.func_73729_b(posX - 39, posY - 21, 114, 0, 38, 14);
			}
			else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget3Tag))
			{
				gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
				gui.func_73729_b(posX - 18, posY - 21, 96, 22, 17, 100);
			}
			else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget4Tag))
			{
				gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
				gui.func_73729_b(posX - 15, posY - 21, 153, 0, 14, 100);
			}
			else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget5Tag))
			{
				gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
				gui.func_73729_b(posX - 15, posY - 21, 167, 0, 14, 100);
			}
			
			// The blue bar grows upward from posY - 8 by length pixels; the special bar grows
			// upward from posY - 61.
			GL11.glPushMatrix();
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			gui.func_73729_b(posX + 13, posY - 8 - length, ClassColors.blue, 6, 3, length);
			
			// A length2 of 7 occurs only when specialAbilityCooldown has reached its max, so green
			// marks the special as ready and red marks it as still cooling.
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

	@Override
	@SideOnly(Side.CLIENT)
	public void renderHelmetOverlay(ItemStack itemstack, EntityPlayer player, ScaledResolution resolution, float partialTicks, boolean hasScreen, int mouseX, int mouseY)
	{
		if (player != null && SuitCheckerHelper.isWearingRedRobin(player))
		{
			Minecraft mc = Minecraft.func_71410_x();
			int width = resolution.func_78326_a();
			int height = resolution.func_78328_b();
			// Text starts at one forty-fifth of the scaled size, so a scaled width of 450 puts it
			// at x = 10.
			int x = width / 45;
			int y = height / 45;
			int color = Color.WHITE.getRGB();

			// While DETECTIVE_MODE is positive, four counts within a radius of 50 are printed at
			// 10-pixel steps.
			if (LegendsProperties.DETECTIVE_MODE.get(player) > 0)
			{
				double distance = 50;
				String players = "Players: " + LegendsHelper.areaScanPlayers(player, distance);
				mc.field_71466_p.func_78276_b(players, x, y, color);

				String hostiles = "Hostiles: " + LegendsHelper.areaScanHostiles(player, distance);
				mc.field_71466_p.func_78276_b(hostiles, x, y + 10, color);

				String passives = "Passives: " + LegendsHelper.areaScanPassives(player, distance);
				mc.field_71466_p.func_78276_b(passives, x, y + 20, color);
				
				String life = "Life Forms: " + LegendsHelper.areaScanLifeForms(player, distance);
				mc.field_71466_p.func_78276_b(life, x, y + 30, color);

				// The look-at lines start at y + 50, leaving a blank row after the counts. Each
				// line is printed only when its value is non-empty or positive, so looking at
				// nothing shows only the counts.
				String identity = "Identified: " + LegendsHelper.getLookAtName(player);
				if (!"".equals(LegendsHelper.getLookAtName(player))) {mc.field_71466_p.func_78276_b(identity, x, y + 50, color);}

				String health = "Health: " + LegendsHelper.getLookAtHealth(player);
				if (LegendsHelper.getLookAtHealth(player) > 0) {mc.field_71466_p.func_78276_b(health, x, y + 60, color);}

				// Ages above 1000000000 are printed as the literal text 1000000000+ instead of the
				// number.
				String age = "Age: " + (LegendsHelper.getLookAtAge(player) > 1000000000 ? "1000000000+" : LegendsHelper.getLookAtAge(player));
				if (LegendsHelper.getLookAtAge(player) > 0) {mc.field_71466_p.func_78276_b(age, x, y + 70, color);}
				
				String hunger = "Hunger: " + LegendsHelper.getLookAtHunger(player);
				if (LegendsHelper.getLookAtHunger(player) > 0) {mc.field_71466_p.func_78276_b(hunger, x, y + 80, color);}
			}

			// While IDENTITY is positive, the tracking label moves to 80 pixels from the right
			// edge and the name is printed under it, or None if there is no obsession.
			if (LegendsProperties.IDENTITY.get(player) > 0)
			{
				x = resolution.func_78326_a() - 80;
				String name = PlayerHelper.hasObsession(player) ? PlayerHelper.getObsessionName(player) : "None";
				mc.field_71466_p.func_78276_b(StringUtils.center(LegendsChatFormat.bold + "Tracking:", 16), x, y, color);
				// The name is padded to width 9 by StringUtils.center and shifted left by its
				// length plus a step. The step is 0 below length 10, then 1, 3, 3, 7, 9 for
				// lengths 10 to 14, and 10 from 15 on. None gives x + 15, and a 12-character name
				// gives x + 19 - 15 = x + 4.
				mc.field_71466_p.func_78276_b(StringUtils.center(name, 9), x + 19 - ((name.length()) + (name.length() >= 10 ? (name.length() >= 11 ? (name.length() >= 12 ? (name.length() >= 13 ? (name.length() >= 14 ? (name.length() >= 15 ? 10 : 9) : 7) : 3) : 3) : 1) : 0)), y + 10, color);
			}

		}
	}

	@Override
	public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int slot, ItemStack itemStack)
	{
		if (SuitCheckerHelper.isWearingRedRobin(player))
		{
			// setTags must come first so the reads below find every key; it also writes the keys
			// into whichever piece is ticking.
			setTags(itemStack, player, world);

			// Only the chest stack carries the live timers. Ticks of the other pieces skip the
			// counting and reach only the passive effects below.
			if (itemStack == player.func_82169_q(2))
			{
				int ability1 = itemStack.func_77978_p().func_74762_e(ability1Tag);
				int ability1Cooldown = itemStack.func_77978_p().func_74762_e(ability1CooldownTag);
				int ability3 = itemStack.func_77978_p().func_74762_e(ability3Tag);
				int ability3Cooldown = itemStack.func_77978_p().func_74762_e(ability3CooldownTag);
				int utilityAbility = itemStack.func_77978_p().func_74762_e(utilityAbilityTag);
				int utilityAbilityCooldown = itemStack.func_77978_p().func_74762_e(utilityAbilityCooldownTag);
				int specialAbility = itemStack.func_77978_p().func_74762_e(specialAbilityTag);
				int specialAbilityCooldown = itemStack.func_77978_p().func_74762_e(specialAbilityCooldownTag);
				
				// Cooldowns advance only when field_72995_K is false, but the run timers below
				// advance on every call that reaches them.
				if (!world.field_72995_K)
				{
					if (ability1Cooldown < ability1CooldownMaxTime) ability1Cooldown++;
					if (ability3Cooldown < ability3CooldownMaxTime) ability3Cooldown++;
					if (utilityAbilityCooldown < utilityAbilityCooldownMaxTime) utilityAbilityCooldown++;
					if (specialAbilityCooldown < specialAbilityCooldownMaxTime) specialAbilityCooldown++;
	    		}

				// While a run timer is below its max, its effect fires on this call, provided
				// PlayerHelper.hasCurrentAbility holds, and the timer then advances. With a max of
				// 1 that means one firing per press. Ability 1 uses the selected gadget, ability 3
				// calls combat with 16, and the special calls identity with 30.
				if (ability1 < ability1MaxTime)
				{
					if (PlayerHelper.hasCurrentAbility(player)) {PowersHandler.batmanGadgets(player, player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget"));}
					ability1++;
				}
				if (ability3 < ability3MaxTime)
				{
					if (PlayerHelper.hasCurrentAbility(player)) {PowersHandler.combat(player, 16);}
					ability3++;
				}
				if (utilityAbility < utilityAbilityMaxTime)
				{
					utilityAbility++;
				}
				if (specialAbility < specialAbilityMaxTime)
				{
					if (PlayerHelper.hasCurrentAbility(player)) {PowersHandler.identity(player, 30);}
					specialAbility++;
				}

				// All eight values are written back together, so a change to the locals above
				// takes effect only through these lines.
				itemStack.func_77978_p().func_74768_a(ability1Tag, ability1);
				itemStack.func_77978_p().func_74768_a(ability1CooldownTag, ability1Cooldown);
				itemStack.func_77978_p().func_74768_a(ability3Tag, ability3);
				itemStack.func_77978_p().func_74768_a(ability3CooldownTag, ability3Cooldown);
				itemStack.func_77978_p().func_74768_a(utilityAbilityTag, utilityAbility);
				itemStack.func_77978_p().func_74768_a(utilityAbilityCooldownTag, utilityAbilityCooldown);
				itemStack.func_77978_p().func_74768_a(specialAbilityTag, specialAbility);
				itemStack.func_77978_p().func_74768_a(specialAbilityCooldownTag, specialAbilityCooldown);
			}

			// These passive calls run on every onArmorTick that passes the wearing check, for
			// whichever piece is ticking, not only the chest stack.
			LegendsAbilities.strength(player, 7);
			LegendsAbilities.speed(player, 3, -1);
			LegendsAbilities.acrobatics(player, 2);
			LegendsAbilities.fortitude(player, 2);
			LegendsAbilities.mentalDefense(player, 2);
			LegendsAbilities.stealth(player);
			LegendsImmunities.poison(player);
		}
	}

	@Override
	public void suitAbility1(EntityPlayer player)
	{
		if (SuitCheckerHelper.isWearingRedRobin(player))
		{
			// A press with nothing selected picks the first gadget, so the tick that follows
			// always has a gadget name to pass to batmanGadgets.
			if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(""))
			{
				player.func_82169_q(2).func_77978_p().func_74778_a("CurrentGadget", gadget1Tag);
			}
			
			// CurrentAbility is set even when the press is refused, so the HUD switches to
			// ability1's bar on any press.
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability1CooldownTag);
			
			int ability1 = player.func_82169_q(2).func_77978_p().func_74762_e(ability1Tag);
			int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);

			// A press is accepted only with a full cooldown. It zeroes the run timer, and restarts
			// the cooldown only if the run timer was idle at its max. At cooldown 50 and ability1
			// 1, both become 0 and the next tick fires the gadget.
			if (ability1Cooldown >= ability1CooldownMaxTime)
			{
				player.func_82169_q(2).func_77978_p().func_74768_a(ability1Tag, 0);

				if (ability1 == ability1MaxTime)
				{
					player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 0);
				}
			}
		}
	}

	@Override
	public void suitAbility3(EntityPlayer player)
	{
		if (SuitCheckerHelper.isWearingRedRobin(player))
		{
			// Same press pattern as suitAbility1; an accepted press makes the next onArmorTick
			// call PowersHandler.combat once.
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
		// Flips the NIGHT_VISION property on each press, and does so without the wearing check
		// used by the other abilities.
		PowersHandler.nightVision(player, !LegendsProperties.NIGHT_VISION.get(player));
	}

	@Override
	public void suitAbility5(EntityPlayer player)
	{
		if (SuitCheckerHelper.isWearingRedRobin(player) && player.func_82169_q(2).func_77942_o())
		{
			// Cycles RRDisc, HeatedBatarang, SmokePellet, GasPellet, FreezeGrenade and back to
			// RRDisc; an empty value starts at RRDisc and any other value is left as it is.
			if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(""))
			{
				player.func_82169_q(2).func_77978_p().func_74778_a("CurrentGadget", gadget1Tag);
			}
			else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget1Tag))
			{
				player.func_82169_q(2).func_77978_p().func_74778_a("CurrentGadget", gadget2Tag);
			}
			else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget2Tag))
			{
				player.func_82169_q(2).func_77978_p().func_74778_a("CurrentGadget", gadget3Tag);
			}
			else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget3Tag))
			{
				player.func_82169_q(2).func_77978_p().func_74778_a("CurrentGadget", gadget4Tag);
			}
			else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget4Tag))
			{
				player.func_82169_q(2).func_77978_p().func_74778_a("CurrentGadget", gadget5Tag);
			}
			else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget5Tag))
			{
				player.func_82169_q(2).func_77978_p().func_74778_a("CurrentGadget", gadget1Tag);
			}
		}
	}

	@Override
	public void equipAbility(EntityPlayer player)
	{
		if (SuitCheckerHelper.isWearingRedRobin(player))
		{
			// Each press toggles the bo staff: it is added when the inventory lacks one and
			// removed when it has one.
			if (!player.field_71071_by.func_146028_b(RegisterItemsSuperHeroes.boStaff))
			{
				player.field_71071_by.func_70441_a(new ItemStack(RegisterItemsSuperHeroes.boStaff));
			}
			else
			{
				player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.boStaff);
			}
		}
	}

	@Override
	public void utilityAbility(EntityPlayer player)
	{
		if (SuitCheckerHelper.isWearingRedRobin(player))
		{
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", utilityAbilityCooldownTag);

			int utilityAbility = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityTag);
			int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);

			// An accepted press zeroes the 300-call run timer and, if it was idle, restarts the
			// 500-call cooldown before toggling detective mode.
			if (utilityAbilityCooldown >= utilityAbilityCooldownMaxTime)
			{
				player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityTag, 0);

				if (utilityAbility == utilityAbilityMaxTime)
				{
					player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityCooldownTag, 0);
				}
				
				// The toggle needs a stack in func_82169_q(3). A positive DETECTIVE_MODE is reset
				// to 0; otherwise detectiveMode is started with 15 and 50.
				if (player.func_82169_q(3) != null)
				{
					if (LegendsProperties.DETECTIVE_MODE.get(player) > 0)
					{ LegendsProperties.DETECTIVE_MODE.set(player, 0); }
					else
					{ PowersHandler.detectiveMode(player, 15, 50); }
				}
			}
		}
	}

	@Override
	public void specialAbility(EntityPlayer player)
	{
		if (SuitCheckerHelper.isWearingRedRobin(player))
		{
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", specialAbilityCooldownTag);

			int specialAbility = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityTag);
			int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);

			// An accepted press makes the next onArmorTick call PowersHandler.identity once; the
			// 1000-call cooldown is the longest of the four.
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

	@Override
	public Item getHelmet()
	{
		return redrobinHelmet;
	}
	@Override
	public Item getChestplate()
	{
		return redrobinChest;
	}
	@Override
	public Item getLeggings()
	{
		return redrobinLegs;
	}
	@Override
	public Item getBoots()
	{
		return redrobinBoots;
	}

	@Override
	public Item setHelmetItem(Item item)
	{
		// Each setter returns the item it stored, so a caller can assign and use the result in one
		// expression.
		return redrobinHelmet = item;
	}
	@Override
	public Item setChestItem(Item item)
	{
		return redrobinChest = item;
	}
	@Override
	public Item setLegsItem(Item item)
	{
		return redrobinLegs = item;
	}
	@Override
	public Item setBootsItem(Item item)
	{
		return redrobinBoots = item;
	}

	/**
	 * With false here, the alt-suit code in getArmorIconName, getArmorModel and setAltSuitsItem
	 * stays inert. The alt getters below return a fresh empty list, an empty name and model id 0.
	 */
	@Override
	public boolean hasAlts()
	{
		return false;
	}

	@Override
	public ArrayList getAltSuits()
	{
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
		if (hasAlts())
		{ altSuitItems.add(item); }
		
		return altSuitItems;
	}
	
	@Override
	public ArrayList getAltSuitsItem()
	{
		return altSuitItems;
	}

	@Override
	public int getAltSuitModelID(int altPos)
	{
		int modelID = 0;
		return modelID;
	}

	@Override
	public int getCost()
	{
		return 2020;
	}
	
	@Override
	public List<ItemStack> getMaterials(EntityPlayer player, String altName)
	{
		// A new list is built on every call and altName is ignored, so every variant asks for the
		// same materials.
		List<ItemStack> materials = Lists.newArrayList();
		
		materials.add(new ItemStack(RegisterItemsSuperHeroes.rrDisc));
		materials.add(new ItemStack(RegisterItems.fabric, 2, 0));
		materials.add(new ItemStack(RegisterItems.fabric, 6, 1));
		materials.add(new ItemStack(RegisterItems.fabric, 24, 10));
		materials.add(new ItemStack(RegisterItems.stainedLeather, 4, 10));
		materials.add(new ItemStack(RegisterItems.blackIronIngot, 6));
		materials.add(new ItemStack(Items.field_151043_k, 1));
		materials.add(new ItemStack(RegisterItems.tech, 10));

		return materials;
	}
	
	@Override
	public String getAlias()
	{
		return "Tim Drake";
	}
	
	@Override
	public ArrayList generatePowersTag()
	{
		// Every line is fixed text; none is read from the values passed to LegendsAbilities in
		// onArmorTick, so changing one does not update the other.
		ArrayList<String> powers = new ArrayList<String>();
		powers.add(LegendsChatFormat.bold + "Alter-Ego: "         + LegendsChatFormat.reset + getAlias());
		powers.add(LegendsChatFormat.bold + "Class: "             + LegendsChatFormat.reset + "Healer");
		powers.add(LegendsChatFormat.bold + "Health: "            + LegendsChatFormat.reset + "20");
		powers.add(LegendsChatFormat.bold + "Strength: "          + LegendsChatFormat.reset + "7");
		powers.add(LegendsChatFormat.bold + "Speed: "             + LegendsChatFormat.reset + "4 (When Sprinting)");
		powers.add(LegendsChatFormat.bold + "Acrobatics: "        + LegendsChatFormat.reset + "5");
		powers.add(LegendsChatFormat.bold + "Fortitude: "         + LegendsChatFormat.reset + "2");
		powers.add(LegendsChatFormat.bold + "Mental Defense: "    + LegendsChatFormat.reset + "2");
		powers.add(LegendsChatFormat.bold + "Stealth");
		// The ability names come from the getAbility methods, which ignore the player passed from
		// Minecraft.func_71410_x().
		powers.add(LegendsChatFormat.bold + "Ability 1: "         + LegendsChatFormat.reset + getAbility1(Minecraft.func_71410_x().field_71439_g));
		powers.add(LegendsChatFormat.bold + "Ability 2: "         + LegendsChatFormat.reset + getAbility2(Minecraft.func_71410_x().field_71439_g));
		powers.add(LegendsChatFormat.bold + "Ability 3: "         + LegendsChatFormat.reset + getAbility3(Minecraft.func_71410_x().field_71439_g));
		powers.add(LegendsChatFormat.bold + "Ability 4: "         + LegendsChatFormat.reset + getAbility4(Minecraft.func_71410_x().field_71439_g));
		powers.add(LegendsChatFormat.bold + "Ability 5: "         + LegendsChatFormat.reset + getAbility5(Minecraft.func_71410_x().field_71439_g));
		powers.add(LegendsChatFormat.bold + "Equip: "             + LegendsChatFormat.reset + getEquipAbility(Minecraft.func_71410_x().field_71439_g));
		powers.add(LegendsChatFormat.bold + "Utility: "           + LegendsChatFormat.reset + getUtilityAbility(Minecraft.func_71410_x().field_71439_g));
		powers.add(LegendsChatFormat.bold + "Special: "           + LegendsChatFormat.reset + getSpecialAbility(Minecraft.func_71410_x().field_71439_g));
		// Empty strings serve as blank spacer lines between sections.
		powers.add("");
		powers.add(LegendsChatFormat.bold + "Default Gadgets: (Built-In)");
		powers.add("- Red Robin Disc");
		powers.add("- Heated Batarang");
		powers.add("- Smoke Pellet");
		powers.add("- Gas Pellet");
		powers.add("- Freeze Grenade");
		powers.add("");
		powers.add(LegendsChatFormat.bold + "Add-On Gadgets: (Crafted)");
		powers.add("- Grappling Gun");
		powers.add("(punch near glass to break)");
		powers.add("- Explosive Gel Gun");
		powers.add("");
		powers.add(LegendsChatFormat.bold + "Special Description:");
		powers.add("Red Robin enters a specilized");
		powers.add("Detective Mode where he not only sees");
		powers.add("things around him, but can track one");
		powers.add("player independently for and extended");
		powers.add("period of time. The tracking player is");
		powers.add("set upon activation.");
		powers.add("");
		powers.add(LegendsChatFormat.bold + "Immunities:");
		powers.add("- Poison");

		return powers;
	}

	@Override
	public String getAbility1(EntityPlayer player)
	{
		return "Use Gadget";
	}
	
	@Override
	public String getAbility2(EntityPlayer player)
	{
		return "Gliding";
	}
	
	@Override
	public String getAbility3(EntityPlayer player)
	{
		return "Combat";
	}
	
	@Override
	public String getAbility4(EntityPlayer player)
	{
		return "Night-Vision";
	}
	
	@Override
	public String getAbility5(EntityPlayer player)
	{
		return "Select Gadget";
	}
	
	@Override
	public String getEquipAbility(EntityPlayer player)
	{
		return "Bo Staff";
	}
	
	@Override
	public String getUtilityAbility(EntityPlayer player)
	{
		return "Detective Mode";
	}
	
	@Override
	public String getSpecialAbility(EntityPlayer player)
	{
		return "Identity";
	}
	
	@Override
	public ArrayList getBio()
	{
		ArrayList<String> bio = new ArrayList<String>();
		bio.add("Red Robin is a world class detective. Don't");
		bio.add("think you'll fool him. Best strategy when de-");
		bio.add("aling with him is to prevent him from preppi-");
		bio.add("ng. The more time you give him, the harder");
		bio.add("it will be to take him down.");
		return bio;
	}

    /** Red Robin's cape always glides. */
    @Override
    public boolean canGlide(EntityPlayer player) {
        return true;
    }

    @Override
    public int getRank(EntityPlayer player) {
        return LegendsProperties.RANK_REDROBIN.get(player);
    }

    @Override
    public LegendsProperties getSkillPoints(EntityPlayer player) {
        return LegendsProperties.SKILLPTS_REDROBIN;
    }

    @Override
    public void rankUp(EntityPlayer player) {
        // Ranks stop at 6; the points of the next rank's cost are spent when the player has them.
        if (getRank(player) + 1 <= 6) {
            if ((Integer) getSkillPoints(player).get(player) >= PlayerHelper.getCharacterRankUpCost(player, getRank(player) + 1)) {
                LegendsProperties.SKILLPTS_REDROBIN.incr(player, -PlayerHelper.getCharacterRankUpCost(player, getRank(player) + 1));
            }
            // The rank is raised outside the points test, so it rises even when the cost check
            // above fails.
            LegendsProperties.RANK_REDROBIN.set(player, getRank(player) + 1);
        }
    }

    @Override
    public ClassAbility getClassAbility(EntityPlayer player) {
        return ClassAbility.healer;
    }

    /** No ability of this suit waits for a rank, so all of them stand under rank 1. */
    @Override
    public List generateProgressionList() {
        // The player is taken from Minecraft.func_71410_x() only to pass along; the getAbility
        // methods return fixed names whatever it is.
        EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
        ArrayList<String> list = new ArrayList<>();
        list.add(LegendsChatFormat.bold + "Rank 1" + LegendsChatFormat.reset);
        list.add("- " + getAbility1(player));
        list.add("- " + getAbility2(player));
        list.add("- " + getAbility3(player));
        list.add("- " + getAbility4(player));
        list.add("- " + getAbility5(player));
        list.add("- " + getEquipAbility(player));
        list.add("- " + getUtilityAbility(player));
        list.add("- " + getSpecialAbility(player));
        return list;
    }
}
