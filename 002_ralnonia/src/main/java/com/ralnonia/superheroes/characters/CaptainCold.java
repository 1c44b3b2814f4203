/*
 * Defines one wearable character suit: its armor textures and models, ability timers kept in the
 * chestplate's NBT, key-triggered abilities, a HUD recharge display, and the text lists for
 * powers, bio and rank progression. onArmorTick first calls setTags so the tag keys exist, then,
 * for the chestplate stack only, advances each ability's run timer and cooldown by one tick up to
 * their maxima. The suitAbility, utility and special methods read those same keys, record the
 * pressed ability under "CurrentAbility", and restart a timer and its cooldown when the cooldown
 * is full. renderAbilityStatus reads the cooldowns and "CurrentAbility" back to size two bars. The
 * armor items and the alt-suit list are static, so every instance shares them.
 */
package com.ralnonia.superheroes.characters;

import com.ralnonia.legends.abilities.classpowers.ClassAbility;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.LegendsAbilities;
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
import com.ralnonia.legends.management.interfaces.IRemovableMask;
import com.ralnonia.legends.management.interfaces.IRoleType;
import com.ralnonia.legends.management.interfaces.IVillain;
import com.ralnonia.legends.proxies.ClientProxy;
import com.ralnonia.superheroes.items.RegisterItemsSuperHeroes;
import com.ralnonia.superheroes.items.weapons.ItemColdGun;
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
import net.minecraft.init.Items;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

import org.lwjgl.opengl.GL11;

public class CaptainCold extends LegendsCharacter implements IVillain, IRoleType, IRemovableMask
{
	/**
	 * The four armor items start null and are filled by setHelmetItem, setChestItem, setLegsItem
	 * and setBootsItem; being static, the last item set is what every instance's getters return.
	 */
	public static Item captaincoldHelmet;
	public static Item captaincoldChest;
	public static Item captaincoldLegs;
	public static Item captaincoldBoots;
	/**
	 * Raw static list shared by all instances; setAltSuitsItem adds to it only when hasAlts is
	 * true, which it never is here.
	 */
	public static ArrayList altSuitItems = new ArrayList();

	/**
	 * Written into new stack tags by setTags as a double under the key "Version"; nothing in this
	 * class reads it back.
	 */
	private String versionTag = "Version";
	private double versionNum = 5.4;
	/**
	 * Each ability has a run timer and a cooldown, both counted in ticks and both counting up:
	 * activation drops them to zero and onArmorTick raises them by one per tick until they reach
	 * these maxima. A timer at its max means the ability is idle; a cooldown at its max means it
	 * may fire again.
	 */
	private int ability1MaxTime = 100;
	private int ability1CooldownMaxTime = 300;
	private int ability2MaxTime = 100;
	private int ability2CooldownMaxTime = 300;
	private int ability3MaxTime = 1;
	private int ability3CooldownMaxTime = 300;
	private int ability4MaxTime = 5;
	private int ability4CooldownMaxTime = 300;
	private int ability5MaxTime = 1;
	private int ability5CooldownMaxTime = 300;
	private int utilityAbilityMaxTime = 1;
	private int utilityAbilityCooldownMaxTime = 500;
	private int specialAbilityMaxTime = 100;
	private int specialAbilityCooldownMaxTime = 1000;
	/**
	 * NBT keys on the chestplate stack. The cooldown key strings also serve as the values stored
	 * under "CurrentAbility", which is how renderAbilityStatus learns which bar to show.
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
	private String utilityAbilityTag = "utilityAbility";
	private String utilityAbilityCooldownTag = "utilityAbilityCooldown";
	private String specialAbilityTag = "specialAbility";
	private String specialAbilityCooldownTag = "specialAbilityCooldown";

	@Override
	public String getName()
	{
		// Also forms the texture folder and file prefix and the unlocalized-name pattern matched
		// in getArmorIconName and getArmorModel.
		return "captaincold";
	}

	@Override
	public String getDisplayName()
	{
		return "Captain Cold";
	}

	@Override
	public int getTier(EntityPlayer player, String name)
	{
		return 3;
	}

	@Override
	public double getDefense()
	{
		return SuitDefenseTypes.medium;
	}

	@Override
	public SuitInfo getSuitInfo()
	{
		return new SuitInfo(LegendsDurability.mediumDur, SuitDefenseTypes.ratio, SuitDefenseTypes.noEnchant);
	}

	@Override
	public CreativeTabs getCreativeTab()
	{
		return SuperHeroesCreativeTabs.suitsDCTab;
	}

	public String getRoleType(EntityPlayer player)
	{
		return LegendsRoleType.class_Controller;
	}

	@Override
	public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity)
	{
		// Leggings use the second texture layer, every other piece the first.
		int layer = onArmorType == ArmorType.LEGGINGS ? 2 : 1;
		// Picks a wear stage from the stack's damage against its maximum damage: 2 above three
		// quarters, 1 above half, else 0. With a maximum of 400, damage 310 gives 2 (310 > 200 +
		// 100), damage 250 gives 1, and damage 200 gives 0 because the tests are strict.
		int damageAmount = stack.func_77960_j() > stack.func_77958_k() / 2 + stack.func_77958_k() / 4 ? 2 : stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0;

		// For an undamaged chestplate this is
		// "sum:textures/models/armors/captaincold/default/captaincold_1_0.png".
		String defaultTexture = "sum:textures/models/armors/" + getName() + "/default/" + getName() + "_" + layer + "_" + damageAmount + ".png";
		if (((entity instanceof EntityPlayer)) || ((entity instanceof EntityStand)))
		{
			// hasAlts returns false here, so this alt-suit search is skipped and control falls
			// through to the default texture below.
			if ((hasAlts()) && (stack != null))
			{
				// Items are told apart purely by unlocalized name: "item.sum.<name>.<piece>" is
				// the default suit and "item.sum.<name>.<alt>.<piece>" an alt; the first match
				// returns.
				if (stack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + onArmorType.name))
					return defaultTexture;
				for (int i = 0; i < getAltSuits().size(); i++)
				{
					if (stack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + getAltSuits().get(i).toString() + "." + onArmorType.name))
						return "sum:textures/models/armors/" + getName() + "/" + getAltSuits().get(i).toString() + "/" + getName() + "_" + getAltSuits().get(i).toString() + "_" + layer + "_" + damageAmount + ".png";
				}
			}
		}
		// Players and stands without a matching alt get the default texture; any other entity gets
		// null.
		if (((entity instanceof EntityPlayer)) || ((entity instanceof EntityStand)))
			return defaultTexture;
		return null;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot, ArmorType onArmorType)
	{
		// Placeholder only; each branch below replaces it with the model fetched from ClientProxy,
		// and a null from there ends the method with null.
		ModelBiped armorModel = new ModelBiped();
		int type = ((ItemArmor)itemStack.func_77973_b()).field_77881_a;
		// Model number passed to ClientProxy.getArmorModel for the default suit; alt suits would
		// use getAltSuitModelID instead.
		int defaultArmorModelID = 79;
		if (itemStack != null)
		{
			if (hasAlts())
			{
				if (itemStack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + onArmorType.name))
					armorModel = (ModelPlayer)ClientProxy.getArmorModel(defaultArmorModelID);
				for (int i = 0; i < getAltSuits().size(); i++)
				{
					if (itemStack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + getAltSuits().get(i).toString() + "." + onArmorType.name))
						armorModel = (ModelPlayer)ClientProxy.getArmorModel(getAltSuitModelID(i));
				}
			}
			else
			{
				// Taken whenever hasAlts is false, which is always here, so the default model is
				// the one that renders.
				armorModel = ClientProxy.getArmorModel(defaultArmorModelID);
			}
			if (armorModel == null)
				return null;
			// Armor slot 0 shows the head and headwear, slot 1 the body and both arms, slot 2 the
			// body and both legs, slot 3 only the legs. Without this, every piece would draw the
			// whole figure.
			armorModel.field_78116_c.field_78806_j = (armorSlot == 0);
			armorModel.field_78114_d.field_78806_j = (armorSlot == 0);
			armorModel.field_78115_e.field_78806_j = ((armorSlot == 1) || (armorSlot == 2));
			armorModel.field_78112_f.field_78806_j = (armorSlot == 1);
			armorModel.field_78113_g.field_78806_j = (armorSlot == 1);
			armorModel.field_78123_h.field_78806_j = ((armorSlot == 2) || (armorSlot == 3));
			armorModel.field_78124_i.field_78806_j = ((armorSlot == 2) || (armorSlot == 3));

			// Copies sneaking, riding and child state from the wearer so the armor poses match the
			// body beneath it.
			armorModel.field_78117_n = entityLiving.func_70093_af();
			armorModel.field_78093_q = entityLiving.func_70115_ae();
			armorModel.field_78091_s = entityLiving.func_70631_g_();

			// Cleared first so the bow pose is switched on only when the wearer is actually
			// drawing a bow below.
			armorModel.field_78118_o = false;

			if ((armorModel instanceof ModelPlayer))
			{
				ModelPlayer model = (ModelPlayer)armorModel;
				// ModelPlayer also records the slot in its own armorSlot field.
				model.armorSlot = armorSlot;
			}
			if ((entityLiving instanceof EntityPlayer))
			{
				armorModel.field_78120_m = (((EntityPlayer)entityLiving).func_82169_q(0) != null ? 1 : 0);
				armorModel.field_78120_m = (((EntityPlayer)entityLiving).func_71045_bC() != null ? 1 : 0);
				// While an item is in use, a blocking action sets the held-item pose to 3 and a
				// bow action switches on the aimed pose.
				if (((EntityPlayer)entityLiving).func_71057_bx() > 0)
				{
					EnumAction enumaction = ((EntityPlayer)entityLiving).func_71045_bC().func_77975_n();

					if (enumaction == EnumAction.block)
						armorModel.field_78120_m = 3;
					else if (enumaction == EnumAction.bow)
						armorModel.field_78118_o = true;
				}
				// With the mask off, the helmet model's head part is hidden while the rest of the
				// model still renders.
				if (PlayerHelper.isMaskOff((EntityPlayer)entityLiving))
					armorModel.field_78116_c.field_78807_k = true;
				else
					armorModel.field_78116_c.field_78807_k = false;
			}
			else
			{
				// Entities that are not players always show the head part, since mask state is
				// read only for players.
				armorModel.field_78116_c.field_78807_k = false;
			}
			// The model is returned only for players and stands; any other living entity gets null
			// even after the setup above.
			if (((entityLiving instanceof EntityPlayer)) || ((entityLiving instanceof EntityStand)))
				return armorModel;
		}
		return null;
	}

	/**
	 * Initialises a stack's ability NBT only when it has no tag compound or no ability1Tag. Once it
	 * exists, these defaults are never rewritten. Timers and cooldowns start at their maximum, so
	 * every ability is ready at once.
	 */
	public void setTags(ItemStack itemstack, EntityPlayer player, World world)
	{
		if (!itemstack.func_77942_o() || !itemstack.func_77978_p().func_74764_b(this.ability1Tag))
		{
			// Reuses an existing compound so keys already on the stack are kept; a new compound is
			// made only when the stack has none.
			NBTTagCompound tagCompound = itemstack.func_77942_o() ? itemstack.func_77978_p() : new NBTTagCompound();
			itemstack.func_77982_d(tagCompound);

			itemstack.func_77978_p().func_74768_a(this.ability1Tag, this.ability1MaxTime);
			itemstack.func_77978_p().func_74768_a(this.ability1CooldownTag, this.ability1CooldownMaxTime);
			itemstack.func_77978_p().func_74768_a(this.ability2Tag, this.ability2MaxTime);
			itemstack.func_77978_p().func_74768_a(this.ability2CooldownTag, this.ability2CooldownMaxTime);
			itemstack.func_77978_p().func_74768_a(this.ability3Tag, this.ability3MaxTime);
			itemstack.func_77978_p().func_74768_a(this.ability3CooldownTag, this.ability3CooldownMaxTime);
			itemstack.func_77978_p().func_74768_a(this.ability4Tag, this.ability4MaxTime);
			itemstack.func_77978_p().func_74768_a(this.ability4CooldownTag, this.ability4CooldownMaxTime);
			itemstack.func_77978_p().func_74768_a(this.ability5Tag, this.ability5MaxTime);
			itemstack.func_77978_p().func_74768_a(this.ability5CooldownTag, this.ability5CooldownMaxTime);

			itemstack.func_77978_p().func_74768_a(this.utilityAbilityTag, this.utilityAbilityMaxTime);
			itemstack.func_77978_p().func_74768_a(this.utilityAbilityCooldownTag, this.utilityAbilityCooldownMaxTime);
			itemstack.func_77978_p().func_74768_a(this.specialAbilityTag, this.specialAbilityMaxTime);
			itemstack.func_77978_p().func_74768_a(this.specialAbilityCooldownTag, this.specialAbilityCooldownMaxTime);

			itemstack.func_77978_p().func_74780_a(this.versionTag, this.versionNum);

			// Both start as empty strings; with an empty "CurrentAbility" no branch in
			// renderAbilityStatus matches, so the lower bar has length 0 until an ability key is
			// pressed.
			itemstack.func_77978_p().func_74778_a("CurrentAbility", "");
			itemstack.func_77978_p().func_74778_a("CurrentGadget", "");
		}
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void renderAbilityStatus(EntityPlayer player, AbilityBarEventDisplay gui, int posX, int posY)
	{
		// The same bar texture is bound before each of the two draws.
		ResourceLocation statusTexture = new ResourceLocation("legends", "textures/gui/charge_bar.png");
		int length = 0;
		int length2 = 0;
		LegendsHelper.getCharacter(player);

		ScaledResolution resolution = new ScaledResolution(gui.minecraft, gui.minecraft.field_71443_c, gui.minecraft.field_71440_d);
		int width = resolution.func_78326_a();
		int height = resolution.func_78328_b();
		int x = width - 23;
		int y = height - 23;
		// All readings come from armor slot 2, the chestplate, the only stack onArmorTick updates.
		// Nothing is drawn unless the full suit is worn and that stack already has a tag.
		if ((SuitCheckerHelper.isWearingCaptainCold(player)) && (player.func_82169_q(2).func_77942_o()))
		{
			int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability1CooldownTag);
			int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability2CooldownTag);
			int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability3CooldownTag);
			int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability4CooldownTag);
			int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability5CooldownTag);
			int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.utilityAbilityCooldownTag);
			int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.specialAbilityCooldownTag);

			// Each cooldown is scaled to 0..55, the special one to 0..8. With ability 1's cooldown
			// at 150 of 300: 150/300*55 = 27.5, truncated to 27.
			int ability1 = (int)((float)ability1Cooldown / this.ability1CooldownMaxTime * 55.0F);
			int ability2 = (int)((float)ability2Cooldown / this.ability2CooldownMaxTime * 55.0F);
			int ability3 = (int)((float)ability3Cooldown / this.ability3CooldownMaxTime * 55.0F);
			int ability4 = (int)((float)ability4Cooldown / this.ability4CooldownMaxTime * 55.0F);
			int ability5 = (int)((float)ability5Cooldown / this.ability5CooldownMaxTime * 55.0F);
			int utilityAbility = (int)((float)utilityAbilityCooldown / this.utilityAbilityCooldownMaxTime * 55.0F);
			int specialAbility = (int)((float)specialAbilityCooldown / this.specialAbilityCooldownMaxTime * 8.0F);

			// The lower bar follows the ability named in "CurrentAbility". The 27 from above
			// becomes (int)(27/100*90) = 24 pixels; a full cooldown gives 55, then 49. A special
			// press matches this first branch, so the lower bar then shows ability 1's value.
			if ((player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.ability1CooldownTag)) || (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.specialAbilityCooldownTag)))
				length = (int)(ability1 / 100.0F * 90.0F);
			else if ((player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.ability2CooldownTag)) || (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.specialAbilityCooldownTag)))
				length = (int)(ability2 / 100.0F * 90.0F);
			else if ((player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.ability3CooldownTag)) || (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.specialAbilityCooldownTag)))
				length = (int)(ability3 / 100.0F * 90.0F);
			else if ((player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.ability4CooldownTag)) || (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.specialAbilityCooldownTag)))
				length = (int)(ability4 / 100.0F * 90.0F);
			else if ((player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.ability5CooldownTag)) || (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.specialAbilityCooldownTag)))
				length = (int)(ability5 / 100.0F * 90.0F);
			else if ((player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.utilityAbilityCooldownTag)) || (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.specialAbilityCooldownTag)))
				length = (int)(utilityAbility / 100.0F * 90.0F);
			// The special cooldown is scaled twice: at 1000 of 1000 it is 8, then (int)(8/100*90)
			// = 7. At 999 it is (int)7.992 = 7, then (int)6.3 = 6, so 7 is reached only when the
			// cooldown is full.
			length2 = (int)(specialAbility / 100.0F * 90.0F);

			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			// The bar grows upward: its top sits length pixels above posY - 8 and its height is
			// length, so more recharge means a taller bar.
			gui.func_73729_b(posX + 13, posY - 8 - length, ClassColors.blue, 6, 3, length);

			GL11.glPushMatrix();
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);

			// Green marks a fully charged special (length2 of 7, per the trace above) and anything
			// shorter is red; it starts 61 pixels above posY, clear of the lower bar, whose top is
			// at most 57 above.
			if (length2 == 7)
				gui.func_73729_b(posX + 13, posY - 61 - length2, ClassColors.green, 6, 3, length2);
			else
				gui.func_73729_b(posX + 13, posY - 61 - length2, ClassColors.red, 6, 3, length2);
			GL11.glPopMatrix();
		}
	}

	@Override
	public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int slot, ItemStack itemStack)
	{
		// Runs for each worn armor piece, on both logical sides.
		if (SuitCheckerHelper.isWearingCaptainCold(player))
		{
			// Runs before any read so a fresh stack has every key; a missing integer would read as
			// 0 and leave every ability on cooldown.
			setTags(itemStack, player, world);

			// Reference comparison: only the stack that is the chestplate itself updates the
			// timers, so wearing four pieces still advances them by one per tick rather than four.
			if (itemStack == player.func_82169_q(2))
			{
				int ability1 = itemStack.func_77978_p().func_74762_e(this.ability1Tag);
				int ability1Cooldown = itemStack.func_77978_p().func_74762_e(this.ability1CooldownTag);

				int ability2 = itemStack.func_77978_p().func_74762_e(this.ability2Tag);
				int ability2Cooldown = itemStack.func_77978_p().func_74762_e(this.ability2CooldownTag);

				int ability3 = itemStack.func_77978_p().func_74762_e(this.ability3Tag);
				int ability3Cooldown = itemStack.func_77978_p().func_74762_e(this.ability3CooldownTag);

				int ability4 = itemStack.func_77978_p().func_74762_e(this.ability4Tag);
				int ability4Cooldown = itemStack.func_77978_p().func_74762_e(this.ability4CooldownTag);

				int ability5 = itemStack.func_77978_p().func_74762_e(this.ability5Tag);
				int ability5Cooldown = itemStack.func_77978_p().func_74762_e(this.ability5CooldownTag);

				int utilityAbility = itemStack.func_77978_p().func_74762_e(this.utilityAbilityTag);
				int utilityAbilityCooldown = itemStack.func_77978_p().func_74762_e(this.utilityAbilityCooldownTag);

				int specialAbility = itemStack.func_77978_p().func_74762_e(this.specialAbilityTag);
				int specialAbilityCooldown = itemStack.func_77978_p().func_74762_e(this.specialAbilityCooldownTag);

				// Cooldowns advance only where the world is not remote, that is on the logical
				// server; a 300-tick cooldown takes 15 seconds at 20 ticks per second.
				if (!world.field_72995_K)
				{
					if (ability1Cooldown < this.ability1CooldownMaxTime)
						ability1Cooldown++;

					if (ability2Cooldown < this.ability2CooldownMaxTime)
						ability2Cooldown++;

					if (ability3Cooldown < this.ability3CooldownMaxTime)
						ability3Cooldown++;

					if (ability4Cooldown < this.ability4CooldownMaxTime)
						ability4Cooldown++;

					if (ability5Cooldown < this.ability5CooldownMaxTime)
						ability5Cooldown++;

					if (utilityAbilityCooldown < this.utilityAbilityCooldownMaxTime)
						utilityAbilityCooldown++;

					if (specialAbilityCooldown < this.specialAbilityCooldownMaxTime)
						specialAbilityCooldown++;
				}
				// Run timers advance on both sides, capped at their maxima; ability 1 needs 100
				// ticks from 0 to be idle again.
				if (ability1 < this.ability1MaxTime)
					ability1++;

				if (ability2 < this.ability2MaxTime)
					ability2++;

				if (ability3 < this.ability3MaxTime)
					ability3++;

				if (ability4 < this.ability4MaxTime)
					ability4++;

				if (ability5 < this.ability5MaxTime)
					ability5++;

				// The utility max time is 1, so it runs for one tick: after utilityAbility sets
				// the timer to 0, the next tick calls pickpocket if PlayerHelper.hasCurrentAbility
				// holds, then raises the timer to 1, which stops further calls.
				if (utilityAbility < this.utilityAbilityMaxTime)
				{
					if (PlayerHelper.hasCurrentAbility(player))
						PowersHandler.pickpocket(player);
					utilityAbility++;
				}
				if (specialAbility < this.specialAbilityMaxTime)
					specialAbility++;

				// Every value is written back, including untouched ones, so the tag always holds
				// the latest counts.
				itemStack.func_77978_p().func_74768_a(this.ability1Tag, ability1);
				itemStack.func_77978_p().func_74768_a(this.ability1CooldownTag, ability1Cooldown);
				itemStack.func_77978_p().func_74768_a(this.ability2Tag, ability2);
				itemStack.func_77978_p().func_74768_a(this.ability2CooldownTag, ability2Cooldown);
				itemStack.func_77978_p().func_74768_a(this.ability3Tag, ability3);
				itemStack.func_77978_p().func_74768_a(this.ability3CooldownTag, ability3Cooldown);
				itemStack.func_77978_p().func_74768_a(this.ability4Tag, ability4);
				itemStack.func_77978_p().func_74768_a(this.ability4CooldownTag, ability4Cooldown);
				itemStack.func_77978_p().func_74768_a(this.ability5Tag, ability5);
				itemStack.func_77978_p().func_74768_a(this.ability5CooldownTag, ability5Cooldown);

				itemStack.func_77978_p().func_74768_a(this.utilityAbilityTag, utilityAbility);
				itemStack.func_77978_p().func_74768_a(this.utilityAbilityCooldownTag, utilityAbilityCooldown);

				itemStack.func_77978_p().func_74768_a(this.specialAbilityTag, specialAbility);
				itemStack.func_77978_p().func_74768_a(this.specialAbilityCooldownTag, specialAbilityCooldown);
			}
			// These stat calls sit outside the chestplate check, so they run on the tick of every
			// worn piece that passes the suit check, not once per tick.
			LegendsAbilities.strength(player, 5);
			LegendsAbilities.speed(player, 1, -1);
			LegendsAbilities.jumpBoost(player, 1);
			LegendsAbilities.fortitude(player, 1);
			LegendsAbilities.iceResistance(player, 1);
		}
	}

	@Override
	public void suitAbility1(EntityPlayer player)
	{
		// Needs the full suit and a held ItemColdGun; without either, nothing is stored, not even
		// "CurrentAbility".
		if ((SuitCheckerHelper.isWearingCaptainCold(player)) && (player.func_71045_bC() != null) && ((player.func_71045_bC().func_77973_b() instanceof ItemColdGun)))
		{
			// Recorded before the cooldown test, so the HUD switches to this ability's bar even
			// when the press cannot fire.
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.ability1CooldownTag);

			int ability1 = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability1Tag);
			int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability1CooldownTag);

			// Fires only with the cooldown full. Trace: timer 100 and cooldown 300 become 0 and 0;
			// the timer is idle again after 100 ticks and the cooldown refills after 300. If the
			// timer is below its max while the cooldown is full, only the timer restarts and the
			// cooldown stays full.
			if (ability1Cooldown >= this.ability1CooldownMaxTime)
			{
				player.func_82169_q(2).func_77978_p().func_74768_a(this.ability1Tag, 0);
				if (ability1 == this.ability1MaxTime)
					player.func_82169_q(2).func_77978_p().func_74768_a(this.ability1CooldownTag, 0);
			}
		}
	}

	@Override
	public void suitAbility2(EntityPlayer player)
	{
		// Same press logic as ability 1 on ability 2's keys, with a 100-tick run and a 300-tick
		// cooldown.
		if ((SuitCheckerHelper.isWearingCaptainCold(player)) && (player.func_71045_bC() != null) && ((player.func_71045_bC().func_77973_b() instanceof ItemColdGun)))
		{
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.ability2CooldownTag);

			int ability2 = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability2Tag);
			int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability2CooldownTag);

			if (ability2Cooldown >= this.ability2CooldownMaxTime)
			{
				player.func_82169_q(2).func_77978_p().func_74768_a(this.ability2Tag, 0);
				if (ability2 == this.ability2MaxTime)
					player.func_82169_q(2).func_77978_p().func_74768_a(this.ability2CooldownTag, 0);
			}
		}
	}

	@Override
	public void suitAbility3(EntityPlayer player)
	{
		// Ability 3's run timer has a max of 1, so after firing it is idle again the next tick
		// while the 300-tick cooldown still blocks a repeat.
		if ((SuitCheckerHelper.isWearingCaptainCold(player)) && (player.func_71045_bC() != null) && ((player.func_71045_bC().func_77973_b() instanceof ItemColdGun)))
		{
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.ability3CooldownTag);

			int ability3 = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability3Tag);
			int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability3CooldownTag);

			if (ability3Cooldown >= this.ability3CooldownMaxTime)
			{
				player.func_82169_q(2).func_77978_p().func_74768_a(this.ability3Tag, 0);
				if (ability3 == this.ability3MaxTime)
					player.func_82169_q(2).func_77978_p().func_74768_a(this.ability3CooldownTag, 0);
			}
		}
	}

	@Override
	public void suitAbility4(EntityPlayer player)
	{
		// Ability 4 runs for 5 ticks after firing, then waits out the rest of its 300-tick
		// cooldown.
		if ((SuitCheckerHelper.isWearingCaptainCold(player)) && (player.func_71045_bC() != null) && ((player.func_71045_bC().func_77973_b() instanceof ItemColdGun)))
		{
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.ability4CooldownTag);

			int ability4 = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability4Tag);
			int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability4CooldownTag);

			if (ability4Cooldown >= this.ability4CooldownMaxTime)
			{
				player.func_82169_q(2).func_77978_p().func_74768_a(this.ability4Tag, 0);
				if (ability4 == this.ability4MaxTime)
					player.func_82169_q(2).func_77978_p().func_74768_a(this.ability4CooldownTag, 0);
			}
		}
	}

	@Override
	public void suitAbility5(EntityPlayer player)
	{
		// Ability 5, like ability 3, has a single-tick run timer and a 300-tick cooldown.
		if ((SuitCheckerHelper.isWearingCaptainCold(player)) && (player.func_71045_bC() != null) && ((player.func_71045_bC().func_77973_b() instanceof ItemColdGun)))
		{
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.ability5CooldownTag);

			int ability5 = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability5Tag);
			int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability5CooldownTag);

			if (ability5Cooldown >= this.ability5CooldownMaxTime)
			{
				player.func_82169_q(2).func_77978_p().func_74768_a(this.ability5Tag, 0);
				if (ability5 == this.ability5MaxTime)
					player.func_82169_q(2).func_77978_p().func_74768_a(this.ability5CooldownTag, 0);
			}
		}
	}

	@Override
	public void equipAbility(EntityPlayer player)
	{
		if (SuitCheckerHelper.isWearingCaptainCold(player)) {
			// Toggles the cold gun: with none in the inventory one is added, otherwise one is
			// removed, so repeated presses alternate.
			if (!player.field_71071_by.func_146028_b(RegisterItemsSuperHeroes.coldGun))
				player.field_71071_by.func_70441_a(new ItemStack(RegisterItemsSuperHeroes.coldGun));
			else
				player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.coldGun);
		}
	}

	@Override
	public void utilityAbility(EntityPlayer player)
	{
		if (SuitCheckerHelper.isWearingCaptainCold(player))
		{
			// Unlike the other abilities this needs no cold gun in hand; the pickpocket itself
			// happens later, in onArmorTick, once the timer has been reset to 0.
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.utilityAbilityCooldownTag);

			int utilityAbility = player.func_82169_q(2).func_77978_p().func_74762_e(this.utilityAbilityTag);
			int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.utilityAbilityCooldownTag);

			if (utilityAbilityCooldown >= this.utilityAbilityCooldownMaxTime)
			{
				player.func_82169_q(2).func_77978_p().func_74768_a(this.utilityAbilityTag, 0);
				if (utilityAbility == this.utilityAbilityMaxTime)
					player.func_82169_q(2).func_77978_p().func_74768_a(this.utilityAbilityCooldownTag, 0);
			}
		}
	}

	@Override
	public void specialAbility(EntityPlayer player)
	{
		// Same gate and press logic as the numbered abilities, with a 100-tick run.
		if ((SuitCheckerHelper.isWearingCaptainCold(player)) && (player.func_71045_bC() != null) && ((player.func_71045_bC().func_77973_b() instanceof ItemColdGun)))
		{
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.specialAbilityCooldownTag);

			int specialAbility = player.func_82169_q(2).func_77978_p().func_74762_e(this.specialAbilityTag);
			int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.specialAbilityCooldownTag);

			// The special cooldown is 1000 ticks, the longest here; renderAbilityStatus turns its
			// bar green only once this value is full again.
			if (specialAbilityCooldown >= this.specialAbilityCooldownMaxTime)
			{
				player.func_82169_q(2).func_77978_p().func_74768_a(this.specialAbilityTag, 0);
				if (specialAbility == this.specialAbilityMaxTime)
					player.func_82169_q(2).func_77978_p().func_74768_a(this.specialAbilityCooldownTag, 0);
			}
		}
	}

	@Override
	public Item getHelmet()
	{
		// Returns the shared item stored by setHelmetItem; null until that setter has run.
		return captaincoldHelmet;
	}

	@Override
	public Item getChestplate()
	{
		return captaincoldChest;
	}

	@Override
	public Item getLeggings()
	{
		return captaincoldLegs;
	}

	@Override
	public Item getBoots()
	{
		return captaincoldBoots;
	}

	@Override
	public Item setHelmetItem(Item item)
	{
		// Stores the item in the shared static field and returns it; a later call overwrites an
		// earlier one.
		captaincoldHelmet = item;
		return captaincoldHelmet;
	}

	@Override
	public Item setChestItem(Item item)
	{
		captaincoldChest = item;
		return captaincoldChest;
	}

	@Override
	public Item setLegsItem(Item item)
	{
		captaincoldLegs = item;
		return captaincoldLegs;
	}

	@Override
	public Item setBootsItem(Item item)
	{
		captaincoldBoots = item;
		return captaincoldBoots;
	}

	@Override
	public boolean hasAlts()
	{
		// With this false, texture and model lookups use only the default paths and
		// setAltSuitsItem adds nothing.
		return false;
	}

	@Override
	public ArrayList getAltSuits()
	{
		// A new empty list on each call, so the alt loops in getArmorIconName and getArmorModel
		// would find nothing even if entered.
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
		// The shared list is returned whether or not the item was added.
		if (hasAlts())
			altSuitItems.add(item);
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
		// The same ID for every altPos.
		int modelID = 28;
		
		return modelID;
	}

	@Override
	public int getCost()
	{
		return 6500;
	}

	@Override
	public List<ItemStack> getMaterials(EntityPlayer player, String altName)
	{
		// The recipe is fixed and ignores player and altName: 13 fabric of damage value 0, 17
		// fabric of value 6, 4 stained leather and 3 gold ingots.
		List<ItemStack> materials = Lists.newArrayList();
		materials.add(new ItemStack(RegisterItems.fabric, 13, 0));
		materials.add(new ItemStack(RegisterItems.fabric, 17, 6));
		materials.add(new ItemStack(RegisterItems.stainedLeather, 4, 0));
		materials.add(new ItemStack(Items.field_151043_k, 3));
		
		return materials;
	}

	@Override
	public String getAlias()
	{
		return "Leonard Snart";
	}

	@Override
	public ArrayList generatePowersTag()
	{
		// Lines for the powers screen; ability names come from the getters below, called with the
		// client's own player. The strength, speed, jump boost, fortitude and ice resistance
		// figures are plain strings matching the levels onArmorTick passes to LegendsAbilities.
		ArrayList<String> powers = new ArrayList<String>();
		powers.add(LegendsChatFormat.bold + "Alter-Ego: " + LegendsChatFormat.reset + getAlias());
		powers.add(LegendsChatFormat.bold + "Class: " + LegendsChatFormat.reset + "Controller");
		powers.add(LegendsChatFormat.bold + "Health: " + LegendsChatFormat.reset + "24");
		powers.add(LegendsChatFormat.bold + "Strength: " + LegendsChatFormat.reset + "5");
		powers.add(LegendsChatFormat.bold + "Speed: " + LegendsChatFormat.reset + "1 (When Sprinting)");
		powers.add(LegendsChatFormat.bold + "Jump Boost: " + LegendsChatFormat.reset + "1");
		powers.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + "1");
		powers.add(LegendsChatFormat.bold + "Ice Resistance: " + LegendsChatFormat.reset + "1");
		powers.add(LegendsChatFormat.bold + "Ability 1: " + LegendsChatFormat.reset + getAbility1(Minecraft.func_71410_x().field_71439_g));
		// Each "(with Cold Gun)" line follows an ability whose method requires an ItemColdGun in
		// hand; the utility line has none because utilityAbility does not check the held item.
		powers.add("(with Cold Gun)");
		powers.add(LegendsChatFormat.bold + "Ability 2: " + LegendsChatFormat.reset + getAbility2(Minecraft.func_71410_x().field_71439_g));
		powers.add("(with Cold Gun)");
		powers.add(LegendsChatFormat.bold + "Ability 3: " + LegendsChatFormat.reset + getAbility3(Minecraft.func_71410_x().field_71439_g));
		powers.add("(with Cold Gun)");
		powers.add(LegendsChatFormat.bold + "Ability 4: " + LegendsChatFormat.reset + getAbility4(Minecraft.func_71410_x().field_71439_g));
		powers.add("(with Cold Gun)");
		powers.add(LegendsChatFormat.bold + "Ability 5: " + LegendsChatFormat.reset + getAbility5(Minecraft.func_71410_x().field_71439_g));
		powers.add("(with Cold Gun)");
		powers.add(LegendsChatFormat.bold + "Equip: " + LegendsChatFormat.reset + getEquipAbility(Minecraft.func_71410_x().field_71439_g));
		powers.add(LegendsChatFormat.bold + "Utility: " + LegendsChatFormat.reset + getUtilityAbility(Minecraft.func_71410_x().field_71439_g));
		powers.add(LegendsChatFormat.bold + "Special: " + LegendsChatFormat.reset + getSpecialAbility(Minecraft.func_71410_x().field_71439_g));
		powers.add("(with Cold Gun)");
		powers.add("");
		powers.add(LegendsChatFormat.bold + "Special Description:");
		powers.add("The Cold Gun's Abosulte Zero beam is");
		powers.add("a high powered ice blast that is so");
		powers.add("cold, it's deadly. The beam can freeze");
		powers.add("the surrounding area while doing");
		powers.add("incredible damage to its target.");
		
		return powers;
	}

	@Override
	public String getAbility1(EntityPlayer player)
	{
		return "Ice Beam";
	}

	@Override
	public String getAbility2(EntityPlayer player)
	{
		return "Arctic Barrage";
	}

	@Override
	public String getAbility3(EntityPlayer player)
	{
		return "Ice Shield";
	}

	@Override
	public String getAbility4(EntityPlayer player)
	{
		return "Ice Shard";
	}

	@Override
	public String getAbility5(EntityPlayer player)
	{
		return "Ice Grenade";
	}

	@Override
	public String getEquipAbility(EntityPlayer player)
	{
		return "Cold Gun";
	}

	@Override
	public String getUtilityAbility(EntityPlayer player)
	{
		return "Pickpocket";
	}

	@Override
	public String getSpecialAbility(EntityPlayer player)
	{
		return "Absolute Zero";
	}
	
	@Override
	public ArrayList getBio()
	{
		// Fixed text, pre-wrapped with hyphens at set widths, returned as a new list on each call.
		ArrayList<String> bio = new ArrayList<String>();
		bio.add("Captain Cold's freeze gun is a powerful as-");
		bio.add("sist weapon. With the combined efforts of");
		bio.add("the other Rouges, he can quickly take down");
		bio.add("most opponents. His freezing capabilities");
		bio.add("are unrivaled, creating the perfect stun-");
		bio.add("lock. He is one of the most skilled thieves I");
		bio.add("know. Always bring spare gadgets.");
		
		return bio;
	}

    @Override
    public int getRank(EntityPlayer player) {
        // Rank is per player, stored in LegendsProperties under this character's own key.
        return LegendsProperties.RANK_CAPTAINCOLD.get(player);
    }

    @Override
    public LegendsProperties getSkillPoints(EntityPlayer player) {
        // Returns the property itself, not a count; rankUp reads the count with get(player).
        return LegendsProperties.SKILLPTS_CAPTAINCOLD;
    }

    @Override
    public void rankUp(EntityPlayer player) {
        // Ranks stop at 6; the points of the next rank's cost are spent when the player has them.
        if (getRank(player) + 1 <= 6) {
            // The cost looked up is that of the rank being reached, getRank + 1; from rank 2, for
            // example, the rank 3 cost.
            if ((Integer) getSkillPoints(player).get(player) >= PlayerHelper.getCharacterRankUpCost(player, getRank(player) + 1)) {
                LegendsProperties.SKILLPTS_CAPTAINCOLD.incr(player, -PlayerHelper.getCharacterRankUpCost(player, getRank(player) + 1));
            }
            LegendsProperties.RANK_CAPTAINCOLD.set(player, getRank(player) + 1);
        }
    }

    @Override
    public ClassAbility getClassAbility(EntityPlayer player) {
        // Matches the Controller role returned by getRoleType.
        return ClassAbility.controller;
    }

    /** No ability of this suit waits for a rank, so all of them stand under rank 1. */
    @Override
    public List generateProgressionList() {
        // Takes the client's player, so this list is built on the client; the ability names used
        // here do not depend on the player.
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
