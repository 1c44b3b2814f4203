/*
 * Defines a speedster character: suit stats, lightning and trail colors, armor textures and
 * models, a set of triggered abilities gated by rank, and the tooltip, progression and bio text
 * shown for it. Each triggered ability keeps two integers in the NBT of the chest stack returned
 * by func_82169_q(2): a one-step timer and a cooldown counter, both seeded by setTags. The
 * handlers bound to abilities check rank, speed level and conflicting effects, then zero the timer
 * and cooldown. onArmorTick fires the pending effect on its next pass, puts the timer back at its
 * maximum and counts cooldowns up again, except for utility, which fires inside its handler.
 * Wearing the Rebirth alternate suit switches colors, textures, model and the special attack.
 */
package com.ralnonia.superheroes.characters;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.LegendsWeaknesses;
import com.ralnonia.legends.abilities.classpowers.ClassAbility;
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
import com.ralnonia.legends.management.interfaces.IHero;
import com.ralnonia.legends.management.interfaces.ILightning;
import com.ralnonia.legends.management.interfaces.IPhase;
import com.ralnonia.legends.management.interfaces.IRemovableMask;
import com.ralnonia.legends.management.interfaces.IRoleType;
import com.ralnonia.legends.management.interfaces.ISpeedster;
import com.ralnonia.legends.management.interfaces.IWallRunning;
import com.ralnonia.legends.management.lightning.Lightning;
import com.ralnonia.legends.management.lightning.LightningStream;
import com.ralnonia.legends.management.lightning.LightningTrail;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.proxies.ClientProxy;
import com.ralnonia.superheroes.items.RegisterItemsSuperHeroes;
import com.ralnonia.superheroes.management.SuperHeroesCreativeTabs;

import cpw.mods.fml.client.FMLClientHandler;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.List;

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

public class FlashWest extends LegendsCharacter implements IHero, IRoleType, IGroundCharacter, ISpeedster, ILightning, IPhase, IWallRunning, IRemovableMask
{
	/**
	 * The four armor items are static, so every instance of this class reads and writes the same
	 * slots through the get and set methods below.
	 */
	public static Item flashWestHelmet;
	public static Item flashWestChest;
	public static Item flashWestLegs;
	public static Item flashWestBoots;
	/**
	 * Both lists are static and only grow: each call to setAltSuitsItem or setBlueprintItem
	 * appends, duplicates included.
	 */
	public static ArrayList altSuitItems = new ArrayList();
	public static ArrayList altBlueprintItems = new ArrayList();

	@Override
	public String getName()
	{
		return "flash_west";
	}

	@Override
	public String getDisplayName() 
	{
		return "Flash (Wally West)";
	}

	@Override
	public int getTier(EntityPlayer player, String alt) 
	{
		return 5;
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
	public int getRank(EntityPlayer player) 
	{
		return LegendsProperties.RANK_FLASHWEST.get(player);
	}

	@Override
	public LegendsProperties getSkillPoints(EntityPlayer player) 
	{
		return LegendsProperties.SKILLPTS_FLASHWEST;
	}

	/**
	 * Rank is capped at 6. Points are spent only when the balance covers the cost PlayerHelper
	 * gives for the next rank. At rank 3 it asks for the rank 4 cost, and with too few points
	 * nothing changes.
	 */
	@Override
	public void rankUp(EntityPlayer player) 
	{
		if(getRank(player) + 1 <= 6)
		{
			// getSkillPoints returns the property object itself, so the stored value has to be
			// read through get and cast to Integer.
			if((Integer)getSkillPoints(player).get(player) >= PlayerHelper.getCharacterRankUpCost(player, getRank(player) + 1))
			{
				// The cost is taken from the balance first, and the rank is raised after it.
				// getRank is read again here, so both lines use the rank from before the raise.
				LegendsProperties.SKILLPTS_FLASHWEST.incr(player, -PlayerHelper.getCharacterRankUpCost(player, getRank(player) + 1));
				LegendsProperties.RANK_FLASHWEST.set(player, getRank(player) + 1);
			}
		}
	}

	@Override
	public CreativeTabs getCreativeTab() 
	{
		return SuperHeroesCreativeTabs.suitsDCTab;
	}

	@Override
	public ClassAbility getClassAbility(EntityPlayer player) 
	{
		return ClassAbility.speedster;
	}

	/**
	 * This method and the four color methods after it use the same rule: Rebirth suit gives
	 * lightblue, any other outfit gives yellow.
	 */
	@Override
	public LightningTrail getTrailColor(EntityPlayer player) 
	{
		if(SuitCheckerHelper.isWearingFlashWestRebirth(player))
			return LightningTrail.lightblue;
		return LightningTrail.yellow;
	}

	@Override
	public Lightning getAuraColor(EntityLivingBase player) 
	{
		if(SuitCheckerHelper.isWearingFlashWestRebirth(player))
			return Lightning.lightblue;
		return Lightning.yellow;
	}

	@Override
	public LightningStream getLightningColor(EntityPlayer player) 
	{
		if(SuitCheckerHelper.isWearingFlashWestRebirth(player))
			return LightningStream.lightblue;
		return LightningStream.yellow;
	}

	@Override
	public Lightning getLightningAuraColor(EntityLivingBase entity) 
	{
		if(SuitCheckerHelper.isWearingFlashWestRebirth(entity))
			return Lightning.lightblue;
		return Lightning.yellow;
	}

	@Override
	public LightningStream getLightningStreamColor(EntityLivingBase entity) 
	{
		if(SuitCheckerHelper.isWearingFlashWestRebirth(entity))
			return LightningStream.lightblue;
		return LightningStream.yellow;
	}

	@Override
	public int getTrailSoundType(EntityLivingBase entity) 
	{
		return 1;
	}

	@Override
	public int getLightningDamage(EntityPlayer player) 
	{
		return 15;
	}

	@Override
	public int getLightningGrounding(EntityPlayer player) 
	{
		return 10;
	}

	@Override
	public boolean getLightningSlowness(EntityPlayer player) 
	{
		return true;
	}

	@Override
	public boolean isShootingLightningWithBothHands(EntityPlayer player) 
	{
		return false;
	}

	@Override
	public void setLightningColor(EntityPlayer player) 
	{
		// LIGHTNING_COLOR is set to 0 while the Rebirth suit is worn and to 1 otherwise. The same
		// split appears for SPEEDSTER_TRAIL_COLOR in onArmorTick, with 4 and 0.
		if(SuitCheckerHelper.isWearingFlashWestRebirth(player))
		{
			if(LegendsProperties.LIGHTNING_COLOR.get(player) != 0);
			LegendsProperties.LIGHTNING_COLOR.set(player, 0);
		}
		else
		{
			if(LegendsProperties.LIGHTNING_COLOR.get(player) != 1);
			LegendsProperties.LIGHTNING_COLOR.set(player, 1);
		}
	}

	@Override
	public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity) 
	{
		// Leggings use texture layer 2, and every other armor type uses layer 1.
		int layer = onArmorType != ArmorType.LEGGINGS ? 1 : 2;
		// Picks one of three damage textures by comparing func_77960_j with integer fractions of
		// func_77958_k. With func_77958_k 400, the thresholds are 300 and 200, so 301 gives 2, 250
		// gives 1 and 200 gives 0.
		int damageAmount = stack.func_77960_j() > stack.func_77958_k() / 2 + stack.func_77958_k() / 4 ? 2 : 
			(stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0);

		// The base suit path has the form
		// sum:textures/models/armors/flash_west/default/flash_west_<layer>_<damage>.png.
		String defaultTexture = "sum:textures/models/armors/" + getName() + "/default/"
				+ getName() + "_" + layer + "_" + damageAmount + ".png";

		if(LegendsRenderHelper.canRenderArmor(entity))
		{
			// Base suit items are told apart by their func_77658_a name, item.sum.flash_west.<type
			// name>. Alternate items carry the alt key between the two, such as
			// item.sum.flash_west.rebirth.<type name>.
			if(hasAlts() && stack != null)
			{
				if(stack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + onArmorType.name))
					return defaultTexture;
				else
				{
					for(int i = 0; i < getAltSuits().size(); i++)
					{
						// An alternate match uses a folder and file prefix named after the alt
						// key, with the same layer and damage suffix as the base texture.
						if(stack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + getAltSuits().get(i).toString() + "." + onArmorType.name))
							return "sum:textures/models/armors/" + getName() + "/" + getAltSuits().get(i).toString() + "/"
									+ getName() + "_" + getAltSuits().get(i).toString() + "_" + layer + "_" + damageAmount + ".png";
					}
				}
			}
			// A stack whose name matches neither pattern still gets the base suit texture.
			return defaultTexture;
		}

		// When LegendsRenderHelper.canRenderArmor refuses the entity, the method returns null in
		// place of a texture path.
		return null;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot, ArmorType onArmorType)
	{
		// A fresh ModelBiped is the fallback. It stays in use when hasAlts is true but the item
		// name matches neither the base nor an alternate pattern.
		ModelBiped armorModel = new ModelBiped();

		int type = ((ItemArmor)itemStack.func_77973_b()).field_77881_a;

		if(itemStack == null)
			return null;

		// Base suit pieces get model 43 from ClientProxy. Alternate pieces get the ID from
		// getAltSuitModelID for their index in getAltSuits.
		int defaultArmorModelID = 43;

		if(hasAlts() && itemStack != null)
		{
			if(itemStack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + onArmorType.name))
				armorModel = (ModelPlayer)ClientProxy.getArmorModel(defaultArmorModelID);

			// The loop runs after the base check and overwrites armorModel on a match, so an
			// alternate name takes priority over the base assignment.
			for(int i = 0; i < getAltSuits().size(); i++)
			{
				if(itemStack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + getAltSuits().get(i).toString() + "." + onArmorType.name))
					armorModel = (ModelPlayer)ClientProxy.getArmorModel(getAltSuitModelID(i));
			}
		}
		else
			armorModel = ClientProxy.getArmorModel(defaultArmorModelID);

		// Each visibility flag is assigned on every call, not only set to true, so whatever state
		// the returned object held from an earlier slot is overwritten. Slot 0 shows the first two
		// parts, slot 1 the middle three, slot 2 the middle part plus the last two, and slot 3
		// only the last two.
		if(armorModel != null)
		{
			// Reset model
			armorModel.field_78116_c.field_78806_j = armorSlot == 0;
			armorModel.field_78114_d.field_78806_j = armorSlot == 0;

			armorModel.field_78115_e.field_78806_j = armorSlot == 1 || armorSlot == 2;
			armorModel.field_78112_f.field_78806_j = armorSlot == 1;
			armorModel.field_78113_g.field_78806_j = armorSlot == 1;

			armorModel.field_78123_h.field_78806_j = armorSlot == 2 || armorSlot == 3;
			armorModel.field_78124_i.field_78806_j = armorSlot == 2 || armorSlot == 3;

			// The three entity states are copied onto the model on each call, and field_78118_o is
			// cleared so it is set only by the bow branch below.
			armorModel.field_78117_n = entityLiving.func_70093_af();
			armorModel.field_78093_q = entityLiving.func_70115_ae();
			armorModel.field_78091_s = entityLiving.func_70631_g_();
			armorModel.field_78118_o = false;

			// Only ModelPlayer instances carry armorSlot, so plain ModelBiped fallbacks skip this.
			if(armorModel instanceof ModelPlayer)
			{
				ModelPlayer model = (ModelPlayer)armorModel;
				model.armorSlot = armorSlot;
			}

			if(entityLiving instanceof EntityPlayer)
			{
				armorModel.field_78120_m = ((EntityPlayer)entityLiving).func_82169_q(0) != null ? 1 : 0;
				armorModel.field_78120_m = ((EntityPlayer)entityLiving).func_71045_bC() != null ? 1 : 0;

				// While func_71057_bx is positive, the action of the held stack decides the pose.
				// block sets field_78120_m to 3 and bow sets field_78118_o.
				if(((EntityPlayer)entityLiving).func_71057_bx() > 0)
				{
					EnumAction enumaction = ((EntityPlayer)entityLiving).func_71045_bC().func_77975_n();
					if(enumaction == EnumAction.block)
						armorModel.field_78120_m = 3;
					else if(enumaction == EnumAction.bow)
						armorModel.field_78118_o = true;
				}
				// field_78807_k on the first part follows PlayerHelper.isMaskOff for players. It
				// is forced to false for every other entity.
				if(PlayerHelper.isMaskOff((EntityPlayer)entityLiving))
					armorModel.field_78116_c.field_78807_k = true;
				else
					armorModel.field_78116_c.field_78807_k = false;
			}
			else
			{
				if(entityLiving instanceof EntityLivingBase)
					armorModel.field_78120_m = entityLiving.func_71124_b(0) != null ? 1 : 0;
				else
					armorModel.field_78120_m = 0;

				armorModel.field_78116_c.field_78807_k = false;
			}

			if(LegendsRenderHelper.canRenderArmor(entityLiving))
				return armorModel;
		}
		return null;
	}

	public void setTags(ItemStack itemstack, EntityPlayer player, World world)
	{
		// Only stacks without ability1Tag are set up here. A stack that already has it keeps all its stored
		// values, including the version number.
		if(!itemstack.func_77942_o() || !itemstack.func_77978_p().func_74764_b(ability1Tag))
		{
			// An existing compound is reused, so other keys already on the stack survive. A new
			// compound is made only when the stack has none.
			NBTTagCompound compound = itemstack.func_77942_o() ? itemstack.func_77978_p() : new NBTTagCompound();

			itemstack.func_77982_d(compound);

			// Every timer starts at its max and every cooldown at its cooldown max, so a freshly
			// set-up stack has no pending effect and every ability is ready.
			itemstack.func_77978_p().func_74768_a(ability1Tag, ability1MaxTime);
			itemstack.func_77978_p().func_74768_a(ability1CooldownTag, ability1CooldownMaxTime);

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

			// The version number is stored as a double, unlike the integer timer and cooldown
			// values.
			itemstack.func_77978_p().func_74780_a(versionTag, versionNum);

			// CurrentAbility starts empty. The ability handlers later overwrite it with the
			// cooldown tag of the last ability pressed.
			itemstack.func_77978_p().func_74778_a("CurrentAbility", "");
		}
	}
	/**
	 * These keys are stored on the stacks. setTags writes only to stacks without ability1Tag. If a
	 * key is renamed, stacks that already have ability1Tag never get the new key written.
	 */
	private String versionTag = "Version";
	/**
	 * versionNum is only written by setTags. No method here reads it back.
	 */
	private double versionNum = 8.61;
	/**
	 * With a max time of 1, each timer works as a flag: 0 means an effect waits for the next chest
	 * tick, and 1 means idle. A handler resets it to 0, and onArmorTick moves it back to 1.
	 */
	private int ability1MaxTime = 1;
	/**
	 * Cooldown maxima count server-side onArmorTick passes of the chest stack. A handler can start
	 * its ability only once the stored cooldown has climbed back to this value.
	 */
	private int ability1CooldownMaxTime = 200;

	private int ability4MaxTime = 1;
	private int ability4CooldownMaxTime = 500;

	private int ability5MaxTime = 1;
	private int ability5CooldownMaxTime = 500;

	private int equipAbilityMaxTime = 1;
	/**
	 * Equip has the longest wait: 2000 passes, against 1000 for utility and special and 500 for
	 * abilities 4 and 5.
	 */
	private int equipAbilityCooldownMaxTime = 2000;

	private int utilityAbilityMaxTime = 1;
	private int utilityAbilityCooldownMaxTime = 1000;

	private int specialAbilityMaxTime = 1;
	private int specialAbilityCooldownMaxTime = 1000;

	/**
	 * The tag names are the NBT keys on the chest stack, and the cooldown tag names double as the
	 * values written into CurrentAbility.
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
	@SideOnly(Side.CLIENT)
	public void renderAbilityStatus(EntityPlayer player, AbilityBarEventDisplay gui, int posX, int posY)
	{
		// Bars are drawn only while a FlashWest suit is worn and the chest stack has NBT. They
		// read the same cooldown keys that onArmorTick writes.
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

		if(SuitCheckerHelper.isWearingFlashWest(player))
		{
			if(player.func_82169_q(2).func_77942_o())
			{
				int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);

				int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);

				int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);

				int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);

				int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);

				int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);

				// Five ability bars scale the cooldown fraction to 0–5 and truncate. A cooldown of
				// 400 out of 500 gives 0.8 × 5 = 4.
				int ability1 = (int)(((float)ability1Cooldown / (float)ability1CooldownMaxTime) * 5.0F);

				int ability4 = (int)(((float)ability4Cooldown / (float)ability4CooldownMaxTime) * 5.0F);

				int ability5 = (int)(((float)ability5Cooldown / (float)ability5CooldownMaxTime) * 5.0F);

				int equipAbility = (int)(((float)equipAbilityCooldown / (float)equipAbilityCooldownMaxTime) * 5.0F);

				int utilityAbility = (int)(((float)utilityAbilityCooldown / (float)utilityAbilityCooldownMaxTime) * 5.0F);

				// Special uses a scale of 8 in place of 5, so its bar can grow taller than the
				// others.
				int specialAbility = (int)(((float)specialAbilityCooldown / (float)specialAbilityCooldownMaxTime) * 8.0F);

				// Pixel length is (step / 100) × 90, truncated, so steps 1 to 5 give lengths 0, 1,
				// 2, 3 and 4. A bar first shows once a cooldown passes two fifths of its max.
				length1 = (int)((ability1 / 100.0F) * 90);

				length4 = (int)((ability4 / 100.0F) * 90);

				length5 = (int)((ability5 / 100.0F) * 90);

				length6 = (int)((equipAbility / 100.0F) * 90);

				length7 = (int)((utilityAbility / 100.0F) * 90);

				// The special steps 0 to 8 map to lengths 0 to 7. A length of 7 comes only from
				// step 8, which means a full cooldown, since step 7 gives 6.3, truncated to 6.
				length8 = (int)((specialAbility / 100.0F) * 90);

				GL11.glPushMatrix();
				gui.minecraft.func_110434_K().func_110577_a(statusTexture);
				// Each bar sits 8 pixels below the previous one, from offset 54 down to 6.
				// Subtracting the length from y keeps y plus length fixed, so a bar grows upward
				// from a constant bottom line.
				gui.func_73729_b(posX + 13, posY - 54 - length1, ClassColors.yellow, 6, 3, length1);	
				GL11.glPopMatrix();

				GL11.glPushMatrix();
				gui.minecraft.func_110434_K().func_110577_a(statusTexture);
				gui.func_73729_b(posX + 13, posY - 46 - length2, ClassColors.yellow, 6, 3, length2);	
				GL11.glPopMatrix();

				GL11.glPushMatrix();
				gui.minecraft.func_110434_K().func_110577_a(statusTexture);
				gui.func_73729_b(posX + 13, posY - 38 - length3, ClassColors.yellow, 6, 3, length3);	
				GL11.glPopMatrix();

				GL11.glPushMatrix();
				gui.minecraft.func_110434_K().func_110577_a(statusTexture);
				gui.func_73729_b(posX + 13, posY - 30 - length4, ClassColors.yellow, 6, 3, length4);	
				GL11.glPopMatrix();

				GL11.glPushMatrix();
				gui.minecraft.func_110434_K().func_110577_a(statusTexture);
				gui.func_73729_b(posX + 13, posY - 22 - length5, ClassColors.yellow, 6, 3, length5);	
				GL11.glPopMatrix();

				GL11.glPushMatrix();
				gui.minecraft.func_110434_K().func_110577_a(statusTexture);
				gui.func_73729_b(posX + 13, posY - 14 - length6, ClassColors.yellow, 6, 3, length6);	
				GL11.glPopMatrix();

				GL11.glPushMatrix();
				gui.minecraft.func_110434_K().func_110577_a(statusTexture);
				gui.func_73729_b(posX + 13, posY - 6 - length7, ClassColors.yellow, 6, 3, length7);	
				GL11.glPopMatrix();

				GL11.glPushMatrix();
				gui.minecraft.func_110434_K().func_110577_a(statusTexture);
				// The special bar is drawn in ClassColors.green only at full charge, length 7, and
				// in ClassColors.red while it is still recharging.
				if(length8 == 7)
					gui.func_73729_b(posX + 13, posY - 61 - length8, ClassColors.green, 6, 3, length8);
				else
					gui.func_73729_b(posX + 13, posY - 61 - length8, ClassColors.red, 6, 3, length8);
				GL11.glPopMatrix();
			}
		}
	}

	@Override
	public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int slot, ItemStack itemStack) 
	{
		LegendsHelper.getCharacter(player);

		// onArmorTick runs for each worn piece. Every piece gets its tags set up, but only the
		// chest stack drives the ability timers.
		if(SuitCheckerHelper.isWearingFlashWest(player))
		{
			setTags(itemStack, player, world);

			// This is a reference comparison, so the block runs only when the stack being ticked
			// is the exact object in the chest slot.
			if(itemStack == player.func_82169_q(2))
			{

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

				// Cooldowns count up only when world.field_72995_K is false. The timers below
				// advance whatever that flag's value, and both are written back to NBT afterwards.
				if(!world.field_72995_K)
				{
					if(ability1Cooldown < ability1CooldownMaxTime)
					{
						ability1Cooldown++;
					}

					if(ability4Cooldown < ability4CooldownMaxTime)
					{
						ability4Cooldown++;
					}

					if(ability5Cooldown < ability5CooldownMaxTime)
					{
						ability5Cooldown++;
					}

					if(equipAbilityCooldown < equipAbilityCooldownMaxTime)
					{
						equipAbilityCooldown++;
					}

					if(utilityAbilityCooldown < utilityAbilityCooldownMaxTime)
					{
						utilityAbilityCooldown++;
					}

					// The special cooldown pauses while INFINITE_MASS_PUNCH or SLOW_MOTION is
					// positive, so the recharge starts only after that move ends.
					if(specialAbilityCooldown < specialAbilityCooldownMaxTime && LegendsProperties.INFINITE_MASS_PUNCH.get(player) <= 0 && LegendsProperties.SLOW_MOTION.get(player) <= 0)
					{
						specialAbilityCooldown++;
					}
				}

				// A timer below its max means a handler requested the ability since the last pass.
				// The effect fires once, and the increment returns the timer to idle on the same
				// pass.
				if(ability1 < ability1MaxTime)
				{
					if(PlayerHelper.hasCurrentAbility(player) && !LegendsWeaknesses.wasHitWithCold(player))
					{
						// armVortex starts only when PlayerHelper.hasCurrentAbility agrees and no
						// cold hit is recorded. Otherwise the timer still returns to 1, and the
						// cooldown the handler already reset is spent with no effect.
						TimedAbility.armVortex.start(player, 3);
					}
					ability1++;
				}

				if(ability4 < ability4MaxTime)
				{
					if(PlayerHelper.hasCurrentAbility(player))
					{
						TimedAbility.staggeringStrikes.start(player, 5);
					}
					ability4++;
				}

				// Speed Transfer checks its conditions again at fire time: speed level 30 or more,
				// no kinetic hit, no slowness, and IS_SPEED_FORCE_AURA_GONE not positive.
				if(ability5 < ability5MaxTime)
				{
					if(PlayerHelper.hasCurrentAbility(player))
					{
						if(PlayerHelper.getSpeedLevel(player) >= 30 && !LegendsWeaknesses.wasHitWithKinetic(player) && !LegendsEffects.hasSlowness(player) && LegendsProperties.IS_SPEED_FORCE_AURA_GONE.get(player) <= 0)
						{
							PowersHandler.speedTransfer(player, 10);
						}
					}
					ability5++;
				}

				if(equipAbility < equipAbilityMaxTime)
				{
					if(PlayerHelper.hasCurrentAbility(player))
					{
						if(PlayerHelper.getSpeedLevel(player) >= 30 && !PlayerHelper.isPhasing(player) && !LegendsWeaknesses.wasHitWithCold(player) && !LegendsWeaknesses.wasHitWithKinetic(player) && !LegendsEffects.hasSlowness(player))
						{
							PowersHandler.theSpeedForce(player, 30);
						}
					}
					equipAbility++;
				}

				// Utility only clears its flag here, because utilityAbility calls
				// heightenedPerception directly.
				if(utilityAbility < utilityAbilityMaxTime)
				{
					utilityAbility++;
				}

				// The special attack splits on the suit at fire time. Rebirth gets electroBlast
				// with 3, and any other FlashWest suit gets infiniteMassPunch. Both need speed
				// level 40 or more and no phasing, cold or kinetic state.
				if(specialAbility < specialAbilityMaxTime)
				{
					if(PlayerHelper.hasCurrentAbility(player))
					{
						if(PlayerHelper.getSpeedLevel(player) >= 40 && !PlayerHelper.isPhasing(player) && !LegendsWeaknesses.wasHitWithCold(player) && !LegendsWeaknesses.wasHitWithKinetic(player))
						{
							if(SuitCheckerHelper.isWearingFlashWestRebirth(player))
							{
								PowersHandler.electroBlast(player, 3);
							}
							else
							{
								PowersHandler.infiniteMassPunch(player);
							}
						}
					}

					specialAbility++;
				}

				// All twelve values are written back on every chest pass, including those left
				// unchanged. Cooldown changes made on the server side therefore reach the stack
				// only here.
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
			// Status effects run on every call for any worn piece, not only for the chest stack.
			// Strength is 1 + min(speed / 3, 20): speed 30 gives 11, and speed 90 or more is
			// capped at 21.
			StatusAbility.strengthSpeedster.run(player, 1 + Math.min(PlayerHelper.getSpeedLevel(player) / 3, 20));	
			StatusAbility.speedForce.run(player, 70);
			StatusAbility.jumpBoost.run(player, 6);	
			StatusAbility.fortitude.run(player, 5);
			StatusAbility.mentalDefense.run(player, 3);

			// Regeneration stops while a cold hit is recorded, while IS_SPEED_FORCE_AURA_GONE is
			// positive, or while SPEED_FORCE_TRAP is positive.
			if(!LegendsWeaknesses.wasHitWithCold(player) && LegendsProperties.IS_SPEED_FORCE_AURA_GONE.get(player) <=0 && LegendsProperties.SPEED_FORCE_TRAP.get(player) <= 0)
			{
				StatusAbility.regeneration.run(player, 2);
			}

			// Wall running is set on each tick while the suit is worn, and the cold and kinetic
			// weaknesses are applied each tick as well.
			ToggleableAbility.wallRunning.set(player, true);

			LegendsWeaknesses.cold(player);
			LegendsWeaknesses.kinetic(player);

			if(SuitCheckerHelper.isWearingFlashWestRebirth(player))
			{
				if(LegendsProperties.SPEEDSTER_TRAIL_COLOR.get(player) != 4);
				LegendsProperties.SPEEDSTER_TRAIL_COLOR.set(player, 4);
			}
			else
			{
				if(LegendsProperties.SPEEDSTER_TRAIL_COLOR.get(player) != 0);
				LegendsProperties.SPEEDSTER_TRAIL_COLOR.set(player, 0);
			}
		}
	}

	@Override
	public void suitAbility1(EntityPlayer player) 
	{
		// The first condition failing returns silently. This includes the wrong character,
		// phasing, cold or kinetic hits, and an active LIGHTNING_GAUNTLET, HELMET_BARRAGE or
		// ELECTRO_BLAST. The rank check comes after it and reports through
		// sendUnlearnedAbilityMessage.
		LegendsCharacter oldChar = LegendsHelper.getCharacter(player);

		if(oldChar instanceof FlashWest && !PlayerHelper.isPhasing(player) && !LegendsWeaknesses.wasHitWithCold(player) && !LegendsWeaknesses.wasHitWithKinetic(player) && LegendsProperties.LIGHTNING_GAUNTLET.get(player) <= 0 && LegendsProperties.HELMET_BARRAGE.get(player) <= 0 && LegendsProperties.ELECTRO_BLAST.get(player) <= 0)
		{
			if(PlayerHelper.getCharacterRank(player) >= 2 || PlayerHelper.areCharacterRanksBypassed(player))
			{
				// This is the conflict check: THE_SPEED_FORCE, VORTEX_TRAP or ELECTRO_BLAST being
				// positive blocks the move. Its message goes out only when field_72995_K is false.
				if(LegendsProperties.THE_SPEED_FORCE.get(player) <= 0 && LegendsProperties.VORTEX_TRAP.get(player) <= 0 && LegendsProperties.ELECTRO_BLAST.get(player) <= 0)
				{
					// CurrentAbility is written before the cooldown test, so pressing during
					// cooldown still updates it, even though nothing starts.
					player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability1CooldownTag);

					int ability1 = player.func_82169_q(2).func_77978_p().func_74762_e(ability1Tag);
					int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);

					// Starting an ability needs a full cooldown. The timer is zeroed for the next
					// onArmorTick, and the cooldown resets only if the timer was idle. With
					// cooldown 200 and timer 1, one press gives timer 0 and cooldown 0, and the
					// next tick fires armVortex.
					if(ability1Cooldown >= ability1CooldownMaxTime)
					{
						player.func_82169_q(2).func_77978_p().func_74768_a(ability1Tag, 0);

						if(ability1 == ability1MaxTime)
						{
							player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 0);
						}
					}
				}
				else
				{
					if(!player.field_70170_p.field_72995_K)
					{
						player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
					}
				}
			}
			else
				PlayerHelper.sendUnlearnedAbilityMessage(player);
		}
	}
	@Override
	public void suitAbility4(EntityPlayer player) 
	{
		// Ability 4 checks only that the suit is worn. There is no rank, speed or weakness
		// condition, which matches its place in rank 1 of generateProgressionList.
		if(SuitCheckerHelper.isWearingFlashWest(player))
		{
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability4CooldownTag);

			int ability4 = player.func_82169_q(2).func_77978_p().func_74762_e(ability4Tag);
			int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);

			if(ability4Cooldown >= ability4CooldownMaxTime)
			{
				player.func_82169_q(2).func_77978_p().func_74768_a(ability4Tag, 0);

				if(ability4 == ability4MaxTime)
				{
					player.func_82169_q(2).func_77978_p().func_74768_a(ability4CooldownTag, 0);
				}
			}
		}
	}

	@Override
	public void suitAbility5(EntityPlayer player) 
	{
		if(SuitCheckerHelper.isWearingFlashWest(player) && !PlayerHelper.isPhasing(player) && !LegendsWeaknesses.wasHitWithKinetic(player) && !LegendsEffects.hasSlowness(player))
		{
			// Rank 5 or bypassed ranks are needed first, then speed level 30. When the speed is
			// too low, the player gets a message and no NBT is touched.
			if(PlayerHelper.getCharacterRank(player) >= 5 || PlayerHelper.areCharacterRanksBypassed(player))	
			{
				if(PlayerHelper.getSpeedLevel(player) >= 30)
				{
					player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability5CooldownTag);

					int ability5 = player.func_82169_q(2).func_77978_p().func_74762_e(ability5Tag);
					int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);

					if(ability5Cooldown >= ability5CooldownMaxTime)
					{
						player.func_82169_q(2).func_77978_p().func_74768_a(ability5Tag, 0);

						if(ability5 == ability5MaxTime)
						{
							player.func_82169_q(2).func_77978_p().func_74768_a(ability5CooldownTag, 0);
						}
					}
				}
				else
				{
					if(!player.field_70170_p.field_72995_K)
					{
						player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Speed Level must be at least 30."));
					}
				}
			}
			else
				PlayerHelper.sendUnlearnedAbilityMessage(player);
		}
	}

	@Override
	public void equipAbility(EntityPlayer player) 
	{
		LegendsCharacter oldChar = LegendsHelper.getCharacter(player);

		// The equip checks run in order: silent preconditions, rank 4, speed 30, then
		// SPEED_FORCE_TRAP, then conflicting ARM_VORTEX, VORTEX_TRAP or ELECTRO_BLAST. Each check
		// after the first has its own message.
		if(oldChar instanceof FlashWest && !PlayerHelper.isPhasing(player) && !LegendsWeaknesses.wasHitWithCold(player) && !LegendsWeaknesses.wasHitWithKinetic(player) && LegendsProperties.IS_SPEED_FORCE_AURA_GONE.get(player) <= 0 && !LegendsEffects.hasSlowness(player))
		{
			if(PlayerHelper.getCharacterRank(player) >= 4 || PlayerHelper.areCharacterRanksBypassed(player))
			{
				if(PlayerHelper.getSpeedLevel(player) >= 30)
				{
					if(LegendsProperties.SPEED_FORCE_TRAP.get(player) <= 0)
					{
						if(LegendsProperties.ARM_VORTEX.get(player) <= 0 && LegendsProperties.VORTEX_TRAP.get(player) <= 0 && LegendsProperties.ELECTRO_BLAST.get(player) <= 0)
						{
							player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", equipAbilityCooldownTag);

							int equipAbility = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityTag);
							int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);

							if(equipAbilityCooldown >= equipAbilityCooldownMaxTime)
							{
								player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityTag, 0);

								if(equipAbility == equipAbilityMaxTime)
								{
									player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityCooldownTag, 0);
								}
							}
						}
						else
						{
							if(!player.field_70170_p.field_72995_K)
							{
								player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
							}
						}
					}
					else
					{
						if(!player.field_70170_p.field_72995_K)
						{
							player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Can't leave at this time."));
						}
					}
				}
				else
				{
					if(!player.field_70170_p.field_72995_K)
					{
						player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Speed Level must be at least 30."));
					}
				}
			}
			else
				PlayerHelper.sendUnlearnedAbilityMessage(player);
		}
	}

	@Override
	public void utilityAbility(EntityPlayer player) 
	{
		LegendsCharacter oldChar = LegendsHelper.getCharacter(player);

		if(oldChar instanceof FlashWest && !PlayerHelper.isPhasing(player) && !LegendsWeaknesses.wasHitWithCold(player) && !LegendsWeaknesses.wasHitWithKinetic(player) && LegendsProperties.IS_SPEED_FORCE_AURA_GONE.get(player) <= 0)
		{
			if(PlayerHelper.getCharacterRank(player) >= 3 || PlayerHelper.areCharacterRanksBypassed(player))
			{
				// Utility needs rank 3 and has no speed or conflict check.
				player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", utilityAbilityCooldownTag);

				int utilityAbility = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityTag);
				int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);

				if(utilityAbilityCooldown >= utilityAbilityCooldownMaxTime)
				{
					player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityTag, 0);

					// heightenedPerception runs here at once, and only when the timer was idle.
					// Clearing the timer also lets onArmorTick move it back to 1 on the next pass.
					if(utilityAbility == utilityAbilityMaxTime)
					{
						PowersHandler.heightenedPerception(player, 10);

						player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityCooldownTag, 0);
					}
				}
			}
			else
				PlayerHelper.sendUnlearnedAbilityMessage(player);
		}
	}

	@Override
	public void specialAbility(EntityPlayer player) 
	{
		LegendsCharacter oldChar = LegendsHelper.getCharacter(player);

		if(oldChar instanceof FlashWest && !LegendsWeaknesses.wasHitWithCold(player) && !LegendsWeaknesses.wasHitWithKinetic(player))
		{
			// Special needs rank 6 and speed level 40. It is blocked while VORTEX_TRAP or
			// ARM_VORTEX is positive.
			if(PlayerHelper.getCharacterRank(player) >= 6 || PlayerHelper.areCharacterRanksBypassed(player))
			{
				if(PlayerHelper.getSpeedLevel(player) >= 40)
				{
					if(LegendsProperties.VORTEX_TRAP.get(player) <= 0 && LegendsProperties.ARM_VORTEX.get(player) <= 0)
					{
						player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", specialAbilityCooldownTag);

						int specialAbility = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityTag);
						int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);

						if(specialAbilityCooldown >= specialAbilityCooldownMaxTime)
						{
							player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityTag, 0);

							if(specialAbility == specialAbilityMaxTime)
							{
								player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityCooldownTag, 0);
							}
						}
					}
					else
					{
						if(!player.field_70170_p.field_72995_K)
						{
							player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
						}
					}
				}
				else
				{
					if(!player.field_70170_p.field_72995_K)
					{
						player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Speed Level must be at least 40."));
					}
				}
			}
			else
				PlayerHelper.sendUnlearnedAbilityMessage(player);
		}
	}

	@Override
	public Item getHelmet() 
	{
		return flashWestHelmet;
	}

	@Override
	public Item getChestplate() 
	{
		return flashWestChest;
	}

	@Override
	public Item getLeggings() 
	{
		return flashWestLegs;
	}

	@Override
	public Item getBoots() 
	{
		return flashWestBoots;
	}

	/**
	 * Each setter overwrites the static field and returns the same item.
	 */
	@Override
	public Item setHelmetItem(Item item) 
	{
		flashWestHelmet = item;
		return flashWestHelmet;
	}

	@Override
	public Item setChestItem(Item item) 
	{
		flashWestChest = item;
		return flashWestChest;
	}

	@Override
	public Item setLegsItem(Item item) 
	{
		flashWestLegs = item;
		return flashWestLegs;
	}

	@Override
	public Item setBootsItem(Item item) 
	{
		flashWestBoots = item;
		return flashWestBoots;
	}

	@Override
	public boolean hasAlts() 
	{
		return true;
	}

	/**
	 * A new list is built on each call. Index 0 holds the internal key rebirth, which the texture
	 * and model lookups use in item names and paths.
	 */
	@Override
	public ArrayList getAltSuits() 
	{
		ArrayList altSuit = new ArrayList();
		if(hasAlts())
			altSuit.add("rebirth");
		return altSuit;
	}

	/**
	 * Index 0 gives the display name Rebirth, and any other index gives an empty string.
	 */
	@Override
	public String getAltNames(int pos) 
	{
		String altName = "";
		if(pos == 0)
			altName = "Rebirth";
		return altName;
	}

	@Override
	public ArrayList setAltSuitsItem(Item item) 
	{
		if(hasAlts())
			altSuitItems.add(item);
		return altSuitItems;
	}

	@Override
	public ArrayList getAltSuitsItem() 
	{
		return altSuitItems;
	}

	/**
	 * Index 0 gives model 194. Any other index, or no alternates, gives 120.
	 */
	@Override
	public int getAltSuitModelID(int altPos) 
	{
		int modelID = 120;
		if(hasAlts())
		{
			if(altPos == 0)
			{
				modelID = 194;
			}
		}
		return modelID;
	}

	@Override
	public ArrayList setBlueprintItem(Item item) 
	{
		if(hasAlts())
			altBlueprintItems.add(item);
		return altBlueprintItems;
	}

	@Override
	public ArrayList getBlueprintItems() 
	{
		return altBlueprintItems;
	}

	/**
	 * Only index 0 is legendary, and every other index and the no-alternates case give common.
	 */
	@Override
	public BlueprintRarity getBlueprintRarity(int altPos) 
	{
		if(hasAlts())
		{
			if(altPos == 0)
				return BlueprintRarity.legendary;
			else
				return BlueprintRarity.common;
		}
		return BlueprintRarity.common;
	}

	/**
	 * Matches the display name to an index through getAltNames, then checks whether the list built
	 * from ALTS_FLASHWEST contains the internal key at that index. Rebirth therefore checks for
	 * rebirth, and an unknown name returns false.
	 */
	@Override
	public boolean isAltUnlocked(EntityPlayer player, String name) 
	{
		if(hasAlts() && getAltSuits() != null)
		{
			for(int index = 0; index < getAltSuits().size(); index++)
			{
				if(name.equals(getAltNames(index)))
				{
					return LegendsHelper.getAltList(player, getUnlockedAltsReference(player)).contains(getAltSuits().get(index));
				}
			}
		}
		return false;
	}

	@Override
	public String getUnlockedAltsReference(EntityPlayer player) 
	{
		return LegendsProperties.ALTS_FLASHWEST.get(player);
	}

	@Override
	public void updateAltsReference(EntityPlayer player, String list) 
	{
		LegendsProperties.ALTS_FLASHWEST.set(player, list);
	}

	@Override
	public int getCost() 
	{
		return 9520;
	}

	/**
	 * The alt argument is ignored, so every variant has the same six material stacks. The
	 * three-argument constructors pass a count and then metadata, so the two fabric entries are
	 * separate variants, 2 of one and 24 of the other.
	 */
	@Override
	public List<ItemStack> getMaterials(EntityPlayer player, String alt) 
	{
		List<ItemStack> materials = Lists.newArrayList();
		materials.add(new ItemStack(RegisterItems.redGem, 1));
		materials.add(new ItemStack(RegisterItemsSuperHeroes.flashLogo));
		materials.add(new ItemStack(RegisterItems.fabric, 2, 0));
		materials.add(new ItemStack(RegisterItems.fabric, 24, 1));
		materials.add(new ItemStack(RegisterItems.stainedLeather, 4, 3));
		materials.add(new ItemStack(RegisterBlocks.lightningBlock, 12));
		return materials;
	}

	@Override
	public String getAlias() 
	{
		return "Wally West";
	}

	@Override
	@SideOnly(Side.CLIENT)
	public ArrayList generatePowersTag()
	{
		// Built on the client from the local player on each call. Description text is wrapped at
		// 40 columns, 4 × 10.
		ArrayList<String> powers = new ArrayList();
		powers.add(LegendsChatFormat.bold + "Alter-Ego: " + LegendsChatFormat.reset + getAlias());
		powers.add(LegendsStringFormatter.formatStatusTitle("Class", 
				getClassAbility(FMLClientHandler.instance().getClient().field_71439_g).getDisplayName()));

		LegendsStringFormatter.addStringToList((WordUtils.wrap(getClassAbility(FMLClientHandler.instance().getClient().field_71439_g).getDescription(), 4 * 10)), powers);

		// The amplifiers here repeat the values onArmorTick passes, except strength: the list
		// passes 1, while the tick computes a value from speed level. A changed value has to be
		// changed in both places.
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.health.getDisplayName(), 
				LegendsStringFormatter.formatAmplifier(this, FMLClientHandler.instance().getClient().field_71439_g, StatusAbility.health, 20)));
		LegendsStringFormatter.addStringToList((WordUtils.wrap(StatusAbility.health.getDescription(), 4 * 10)), powers);

		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.strengthSpeedster.getDisplayName(),
				LegendsStringFormatter.formatAmplifier(this, FMLClientHandler.instance().getClient().field_71439_g, StatusAbility.strengthSpeedster, 1)));
		LegendsStringFormatter.addStringToList((WordUtils.wrap(StatusAbility.strengthSpeedster.getDescription(), 4 * 10)), powers);

		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.speedForce.getDisplayName(),
				LegendsStringFormatter.formatAmplifier(this, FMLClientHandler.instance().getClient().field_71439_g, StatusAbility.speedForce, 70)));
		LegendsStringFormatter.addStringToList((WordUtils.wrap(StatusAbility.speedForce.getDescription(), 4 * 10)), powers);

		// Jump boost is the only status entry added without a description line.
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.jumpBoost.getDisplayName(), 
				LegendsStringFormatter.formatAmplifier(this, FMLClientHandler.instance().getClient().field_71439_g, StatusAbility.jumpBoost, 6)));

		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.fortitude.getDisplayName(), 
				LegendsStringFormatter.formatAmplifier(this, FMLClientHandler.instance().getClient().field_71439_g, StatusAbility.fortitude, 5)));
		LegendsStringFormatter.addStringToList((WordUtils.wrap(StatusAbility.fortitude.getDescription(), 4 * 10)), powers);

		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.mentalDefense.getDisplayName(), 
				LegendsStringFormatter.formatAmplifier(this, FMLClientHandler.instance().getClient().field_71439_g, StatusAbility.mentalDefense, 3)));
		LegendsStringFormatter.addStringToList((WordUtils.wrap(StatusAbility.mentalDefense.getDescription(), 4 * 10)), powers);

		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.regeneration.getDisplayName(), 
				LegendsStringFormatter.formatAmplifier(this, FMLClientHandler.instance().getClient().field_71439_g, StatusAbility.regeneration, 2)));
		LegendsStringFormatter.addStringToList((WordUtils.wrap(StatusAbility.regeneration.getDescription(), 4 * 10)), powers);

		// Entries that use plain string literals are wrapped by hand or through WordUtils. Their
		// numbers are text only and are not read from the calls that apply the abilities.
		powers.add(LegendsStringFormatter.formatStatusTitle(
				"Water Running"));
		LegendsStringFormatter.addStringToList((WordUtils.wrap("Able to run on water at Speed 25 or higher.", 4 * 10)), powers);

		powers.add(LegendsStringFormatter.formatStatusTitle(
				"Wall Running"));
		LegendsStringFormatter.addStringToList((WordUtils.wrap("Able to run up walls at Speed 25 or higher.", 4 * 10)), powers);

		powers.add(LegendsChatFormat.bold + "Ability 1: " + LegendsChatFormat.reset + LegendsChatFormat.underline + 
				getAbility1(FMLClientHandler.instance().getClient().field_71439_g));
		LegendsStringFormatter.addStringToList((WordUtils.wrap(TimedAbility.armVortex.getDescription(), 4 * 10)), powers);

		powers.add(LegendsChatFormat.bold + "Ability 2: " + LegendsChatFormat.reset + LegendsChatFormat.underline + 
				getAbility2(FMLClientHandler.instance().getClient().field_71439_g));
		powers.add("Hold to increase speed.");

		powers.add(LegendsChatFormat.bold + "Ability 3: " + LegendsChatFormat.reset + LegendsChatFormat.underline + 
				getAbility3(FMLClientHandler.instance().getClient().field_71439_g));
		powers.add("Hold to decrease speed. Shift + Ability 3");
		powers.add("to reset speed.");

		powers.add(LegendsChatFormat.bold + "Ability 4: " + LegendsChatFormat.reset + LegendsChatFormat.underline + 
				getAbility4(FMLClientHandler.instance().getClient().field_71439_g));
		LegendsStringFormatter.addStringToList((WordUtils.wrap(TimedAbility.staggeringStrikes.getDescription(), 4 * 10)), powers);

		powers.add(LegendsChatFormat.bold + "Ability 5: " + LegendsChatFormat.reset + LegendsChatFormat.underline + 
				getAbility5(FMLClientHandler.instance().getClient().field_71439_g));
		powers.add("Lend some of the Speed Force to another");
		powers.add("player, granting them speed 20 if their");
		powers.add("speed is lower while cutting yours to the");
		powers.add("same.");

		powers.add(LegendsChatFormat.bold + "Equip: " + LegendsChatFormat.reset + LegendsChatFormat.underline +
				getEquipAbility(FMLClientHandler.instance().getClient().field_71439_g));
		powers.add("Run so fast you enter the Speed Force");
		powers.add("itself, able to traverse throughout");
		powers.add("temporarily. When in the Speed Force,");
		powers.add("your regeneration increases to 3 while");
		powers.add("damage is reduced by 50%. Must be at");
		powers.add("Speed Level 30 or above to enter. Lasts");
		powers.add("30 seconds. When exiting, you gain a");
		powers.add("temporary Speed Force buff for 30");
		powers.add("seconds, increasing your speed,");
		powers.add("regeneration, and granting battle");
		powers.add("precognition as you blitz opponents.");

		powers.add(LegendsChatFormat.bold + "Utility: " + LegendsChatFormat.reset + LegendsChatFormat.underline +
				getUtilityAbility(FMLClientHandler.instance().getClient().field_71439_g));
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

		powers.add(LegendsChatFormat.bold + "Special: " + LegendsChatFormat.reset + LegendsChatFormat.underline +
				getSpecialAbility(FMLClientHandler.instance().getClient().field_71439_g));
		// The special description follows the worn suit, the same split onArmorTick and
		// getSpecialAbility use.
		if(SuitCheckerHelper.isWearingFlashWestRebirth(FMLClientHandler.instance().getClient().field_71439_g))
		{
			powers.add("Project a powerful explosive arc of");
			powers.add("lightning able to stagger your opponent,");
			powers.add("dealing 90 damage. Grounds opponents for");
			powers.add("10 seconds.");
		}
		else
		{
			powers.add("Using your speed and momentum, deliver");
			powers.add("a devastating super punch. Upon");
			powers.add("activation, you have 10 seconds to hit");
			powers.add("your target. Upon impact, a massive");
			powers.add("shockwave is generated, dealing 80");
			powers.add("damage to everything nearby and an");
			powers.add("additional 20 damage to the direct target.");
			powers.add("Staggers the direct target for 5 seconds.");
		}

		// Blank strings act as spacer lines between sections of the tooltip.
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
		powers.add("- Kinetic");
		powers.add("- Slowness");

		return powers;
	}

	@Override
	public String getAbility1(EntityPlayer player) 
	{
		return TimedAbility.armVortex.getDisplayName();
	}

	@Override
	public String getAbility2(EntityPlayer player) 
	{
		return "Increase Speed";
	}

	@Override
	public String getAbility3(EntityPlayer player) 
	{
		return "Decrease Speed (Shift Resets)";
	}

	@Override
	public String getAbility4(EntityPlayer player) 
	{
		return TimedAbility.staggeringStrikes.getDisplayName();
	}

	@Override
	public String getAbility5(EntityPlayer player) 
	{
		return "Speed Transfer";
	}

	@Override
	public String getEquipAbility(EntityPlayer player) 
	{
		return "The Speed Force";
	}

	@Override
	public String getUtilityAbility(EntityPlayer player) 
	{
		return "Heightened Perception";
	}

	@Override
	public String getSpecialAbility(EntityPlayer player) 
	{
		if(SuitCheckerHelper.isWearingFlashWestRebirth(player))
			return "Electro-Blast";
		return "Infinite Mass Punch";
	}

	@Override
	@SideOnly(Side.CLIENT)
	public List generateProgressionList()
	{
		ArrayList<String> list = new ArrayList();

		// Each rank lists the abilities its handlers require. Rank 2 unlocks ability 1, rank 3
		// utility, rank 4 equip, rank 5 ability 5 and rank 6 special.
		list.add(LegendsChatFormat.bold + "Rank 1" + LegendsChatFormat.reset);
		list.add("- " + getAbility2(FMLClientHandler.instance().getClient().field_71439_g));
		list.add("- " + getAbility3(FMLClientHandler.instance().getClient().field_71439_g));
		list.add("- " + getAbility4(FMLClientHandler.instance().getClient().field_71439_g));

		list.add("");
		list.add(LegendsChatFormat.bold + "Rank 2" + LegendsChatFormat.reset);
		// Cost is shown green when the player's skill points cover it and red otherwise. For ranks
		// already reached, LegendsChatFormat.reset is appended right after that color, before the
		// number.
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + 
				(PlayerHelper.getCharacterRankUpCost(FMLClientHandler.instance().getClient().field_71439_g, 2) <=
				PlayerHelper.getCharacterSkillPoints(FMLClientHandler.instance().getClient().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) +
				(PlayerHelper.getCharacterRank(FMLClientHandler.instance().getClient().field_71439_g) >= 2 ? LegendsChatFormat.reset : "") +
				PlayerHelper.getCharacterRankUpCost(FMLClientHandler.instance().getClient().field_71439_g, 2));
		list.add("- " + getAbility1(FMLClientHandler.instance().getClient().field_71439_g));

		list.add("");
		list.add(LegendsChatFormat.bold + "Rank 3" + LegendsChatFormat.reset);
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + 
				(PlayerHelper.getCharacterRankUpCost(FMLClientHandler.instance().getClient().field_71439_g, 3) <=
						PlayerHelper.getCharacterSkillPoints(FMLClientHandler.instance().getClient().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) +
						(PlayerHelper.getCharacterRank(FMLClientHandler.instance().getClient().field_71439_g) >= 3 ? LegendsChatFormat.reset : "") +
						PlayerHelper.getCharacterRankUpCost(FMLClientHandler.instance().getClient().field_71439_g, 3));
		list.add("- " + getUtilityAbility(FMLClientHandler.instance().getClient().field_71439_g));

		list.add("");
		list.add(LegendsChatFormat.bold + "Rank 4" + LegendsChatFormat.reset);
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + 
				(PlayerHelper.getCharacterRankUpCost(FMLClientHandler.instance().getClient().field_71439_g, 4) <=
						PlayerHelper.getCharacterSkillPoints(FMLClientHandler.instance().getClient().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) +
						(PlayerHelper.getCharacterRank(FMLClientHandler.instance().getClient().field_71439_g) >= 4 ? LegendsChatFormat.reset : "") +
						PlayerHelper.getCharacterRankUpCost(FMLClientHandler.instance().getClient().field_71439_g, 4));
		list.add("- " + getEquipAbility(FMLClientHandler.instance().getClient().field_71439_g));

		list.add("");
		list.add(LegendsChatFormat.bold + "Rank 5" + LegendsChatFormat.reset);
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + 
				(PlayerHelper.getCharacterRankUpCost(FMLClientHandler.instance().getClient().field_71439_g, 5) <=
						PlayerHelper.getCharacterSkillPoints(FMLClientHandler.instance().getClient().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) +
						(PlayerHelper.getCharacterRank(FMLClientHandler.instance().getClient().field_71439_g) >= 5 ? LegendsChatFormat.reset : "") +
						PlayerHelper.getCharacterRankUpCost(FMLClientHandler.instance().getClient().field_71439_g, 5));
		list.add("- " + getAbility5(FMLClientHandler.instance().getClient().field_71439_g));

		list.add("");
		list.add(LegendsChatFormat.bold + "Rank 6" + LegendsChatFormat.reset);
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + 
				(PlayerHelper.getCharacterRankUpCost(FMLClientHandler.instance().getClient().field_71439_g, 6) <=
						PlayerHelper.getCharacterSkillPoints(FMLClientHandler.instance().getClient().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) +
						(PlayerHelper.getCharacterRank(FMLClientHandler.instance().getClient().field_71439_g) >= 6 ? LegendsChatFormat.reset : "") +
						PlayerHelper.getCharacterRankUpCost(FMLClientHandler.instance().getClient().field_71439_g, 6));
		list.add("- " + getSpecialAbility(FMLClientHandler.instance().getClient().field_71439_g));

		return list;
	}
	@Override
	public ArrayList getBio() 
	{
		ArrayList<String> bio = new ArrayList();
		bio.add("West is the fastest of the Flashes. His infi-");
		bio.add("nite mass punch deals more damage the");
		bio.add("faster he is running, but is easily avoidable.");
		return bio;
	}

	/**
	 * Only the alpha varies here, and the color channels are fixed.
	 */
	@Override
	public void getShinyColor(EntityLivingBase entity, float colorAlpha)
	{
		GL11.glColor4f(0.9F, 0.1F, 0.0F, colorAlpha);
	}
}
