/*
 * Defines one playable character whose per-player state lives in the NBT of the worn armor stacks,
 * not in the object. Each tick, onArmorTick first seeds missing tags through setTags. It then
 * moves the Rage meter and advances the ability timers on the armor-slot-2 stack. Next it applies
 * passive abilities and immunities scaled by rage and by the worldBreaker effect, and toggles the
 * sizeChanged effect. The suitAbility, equipAbility and specialAbility key handlers only reset a
 * counter and its cooldown in that NBT, and the tick loop then fires the matching PowersHandler
 * call. Client-side methods read the same tags to draw the cooldown bars, the rage overlay, the
 * armor model and first-person arms.
 */
package com.ralnonia.superheroes.characters;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.Ability;
import com.ralnonia.legends.abilities.AbilityHelper;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsImmunities;
import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.client.models.characters.ModelHulk;
import com.ralnonia.legends.client.models.characters.ModelHulkRagnarok;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.handlers.AbilityBarEventDisplay;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.items.RegisterItems;
import com.ralnonia.legends.management.ArmorType;
import com.ralnonia.legends.management.ClassColors;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsDurability;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRoleType;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.SuitDefenseTypes;
import com.ralnonia.legends.management.SuitInfo;
import com.ralnonia.legends.management.characters.LegendsCharacter;
import com.ralnonia.legends.management.interfaces.ICustomModel;
import com.ralnonia.legends.management.interfaces.IGroundCharacter;
import com.ralnonia.legends.management.interfaces.IHero;
import com.ralnonia.legends.management.interfaces.IRoleType;
import com.ralnonia.legends.management.interfaces.ISize;
import com.ralnonia.legends.proxies.ClientProxy;
import com.ralnonia.superheroes.blocks.RegisterBlocksSuperHeroes;
import com.ralnonia.superheroes.management.SuperHeroesCreativeTabs;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.Tessellator;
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
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

import org.lwjgl.opengl.GL11;

/**
 * Instance fields hold only fixed limits and NBT key names, so every instance behaves the same.
 * The four armor items and the alt-suit item list are static, so all instances share them.
 */
public class Hulk
	extends LegendsCharacter
	implements IHero, IRoleType, IGroundCharacter, ICustomModel, ISize
{
	/**
	 * Static, yet written through the instance setters below, so setting an item on any instance
	 * replaces it for every instance.
	 */
	public static Item hulkHelmet;
	public static Item hulkChest;
	public static Item hulkLegs;
	public static Item hulkBoots;

	/**
	 * Shared by every instance and only ever appended to by setAltSuitsItem, with no duplicate
	 * check.
	 */
	public static ArrayList altSuitItems = new ArrayList();
	/**
	 * Key and value that setTags writes once, when a stack first gets its compound; nothing here
	 * reads them back.
	 */
	private String versionTag = "Version";
	private double versionNum = 5.4;
	
	/**
	 * Each MaxTime is how many ticks an ability's power call keeps firing after activation, and
	 * each CooldownMaxTime is how many ticks the cooldown must count up before the key works
	 * again. For example, ability 1 fires for 1 tick and is ready again 30 ticks later.
	 */
	private int ability1MaxTime = 1;
	private int ability1CooldownMaxTime = 30;
	private int ability2MaxTime = 1;
	private int ability2CooldownMaxTime = 400;
	private int ability3MaxTime = 1;
	private int ability3CooldownMaxTime = 150;
	/**
	 * Ability 4 runs its power call on 5 consecutive ticks after activation, unlike the others,
	 * which run once.
	 */
	private int ability4MaxTime = 5;
	private int ability4CooldownMaxTime = 100;
	private int ability5MaxTime = 1;
	private int ability5CooldownMaxTime = 30;
	private int equipAbilityMaxTime = 1;
	private int equipAbilityCooldownMaxTime = 30;
	private int utilityAbilityMaxTime = 300;
	private int utilityAbilityCooldownMaxTime = 500;
	private int specialAbilityMaxTime = 1;
	private int specialAbilityCooldownMaxTime = 1000;
	/**
	 * Upper bound for the Rage meter; the overlay thresholds of 100, 400 and 700 and the strength
	 * bonus are read against this 0–1000 scale.
	 */
	private int rageMax = 1000;
	
	/**
	 * NBT keys on the armor stack. Each cooldown key string also serves as the "CurrentAbility"
	 * value, which renderAbilityStatus compares against to pick which bar to draw.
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
	/**
	 * NBT key for the rage counter, stored per armor stack rather than per player.
	 */
	private String rage = "Rage";

	/**
	 * @return String
	 */
	@Override
	public String getName()
	{
		return "hulk";
	}

	/**
	 * @return String
	 */
	@Override
	public String getDisplayName()
	{
		return "Hulk";
	}

	/**
	 * @return int
	 */
	@Override
	public int getTier(){
		return 5;
	}

	/**
	 * @return double
	 */
	@Override
	public double getDefense(){
		return SuitDefenseTypes.extreme;
	}
	
	/**
	 * @return SuitInfo
	 */
	 @Override
	 public SuitInfo getSuitInfo()
	 {
	   // A new SuitInfo is built on every call, combining the extreme durability constant with the
	   // ratio and no-enchant defense settings.
	   return new SuitInfo(LegendsDurability.extremeDur, SuitDefenseTypes.ratio, SuitDefenseTypes.noEnchant);
	 }
	 
	 /**
	 * @return CreativeTabs
	 */
	@Override
	public CreativeTabs getCreativeTab(){
		return SuperHeroesCreativeTabs.suitsMarvelTab;
	}

	/**
	 * @param EntityPlayer player
	 * @return String
	 */
	 @Override
	public String getRoleType(EntityPlayer player){
		return LegendsRoleType.class_Tank;
	}

	/**
	 * @param EntityLivingBase entity
	 * @return float
	 */
	 @Override
	public float getMinSize(EntityLivingBase entity){
		// With getMaxSize this gives a size range of 1.0 to 1.4; canRenderHands cuts off
		// first-person arms at 1.2 within that range.
		return 1f;
	}

	/**
	 * @param EntityLivingBase entity
	 * @return float
	 */
	 @Override
	public float getMaxSize(EntityLivingBase entity){
		return 1.4f;
	}

	/**
	 * @param EntityLivingBase entity
	 * @return float
	 */
	 @Override
	public float getStandTranslation(EntityLivingBase entity){
		// Vertical offset applied when the character is shown on a stand; negative, so the model
		// is shifted down.
		return -.59f;
	}

	/**
	 * @return Vec3
	 */
	 @Override
	public Vec3 getIconSize()
	{
		// An all-zero vector, built fresh on each call.
		Vec3 size = Vec3.func_72443_a(0,0,0);
		return size;
	}

	/**
	 * @param EntityLivingBase entity
	 * @return boolean
	 */
	@Override
	public boolean isInstant(EntityLivingBase entity){
		return false;
	}

	/**
	 * @param EntityLivingBase entity
	 * @return float
	 */
	@Override
	public float getIncrSpeed(EntityLivingBase entity){
		return .01f;
	}

	/**
	 * @param ArmorType onArmorType
	 * @param ItemStack stack
	 * @param Entity entity
	 * @return String
	 */
	@Override
	public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity){
		// Layer is 2 for leggings and 1 otherwise. The damage stage is 2 above three quarters of
		// max damage, 1 above half, else 0; with max 100, damage 80 gives 2 and 60 gives 1.
		int layer = ((onArmorType != ArmorType.LEGGINGS) ? 1 : 2);
		int damageAmount = (stack.func_77960_j() > stack.func_77958_k() / 2 + stack.func_77958_k() / 4) ? 2 : (
		stack.func_77960_j() > stack.func_77958_k() / 2) ? 1 : 0;
		String defaultTexture = "legends:textures/models/blank.png";

		// Players and stands get a blank texture so only the custom model shows; any other entity
		// gets null.
		return ((entity instanceof EntityPlayer) || (entity instanceof EntityStand)) ? defaultTexture : null;
	}

	/**
	 * @param EntityLivingBase entityLiving
	 * @param ItemStack itemStack
	 * @param int armorSlot
	 * @param ArmorType onArmorType
	 * @return ModelBiped
	 */
	 @Override
	 @SideOnly(Side.CLIENT)
	 public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot, ArmorType onArmorType)
	{
		// Fallback when no item name below matches: a plain ModelBiped is kept and then configured
		// like any other.
		ModelBiped armorModel = new ModelBiped();
		int type = ((ItemArmor)itemStack.func_77973_b()).field_77881_a;
		int defaultArmorModelID = 0;

		if (itemStack != null)
		{
			// hasAlts always returns true in this class, so the name-matching branch is the one
			// taken.
			if(hasAlts())
			{
				// The base suit's items are named "item.sum.hulk.<armor type name>" and use model
				// ID 0.
				if(itemStack.func_77973_b().func_77658_a().equals("item.sum."+ getName() + "." + onArmorType.name))
				{
					armorModel = (ModelPlayer) ClientProxy.getArmorModel(defaultArmorModelID);
				}
				// Alt items add the alt key, for example "item.sum.hulk.ragnarok.<armor type
				// name>". A match on a later index overwrites an earlier one, and
				// getAltSuitModelID returns 21 for every index.
				for(int i = 0; i < getAltSuits().size(); i++)
				{
					if(itemStack.func_77973_b().func_77658_a().equals("item.sum."+ getName() + "." + getAltSuits().get(i).toString() + "." + onArmorType.name))
					{
						armorModel = (ModelPlayer) ClientProxy.getArmorModel(getAltSuitModelID(i));
					}
				}
			}
			else
			{
				armorModel = ClientProxy.getArmorModel(defaultArmorModelID);
			}

			// Each part is shown only for its slot. The first two parts show for slot 0,
			// field_78115_e for slots 1 and 2, the next two for slot 1, and the last two for slots
			// 2 and 3.
			if (armorModel != null)
			{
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
				// Reset to false on every call, so a bow pose set on an earlier frame does not
				// stick; it is set again below only while a bow-action item is in use.
				armorModel.field_78118_o = false;

				// ModelPlayer subclasses receive the slot so they can pick which of their own
				// parts to draw.
				if(armorModel instanceof ModelPlayer)
				{
					ModelPlayer model = (ModelPlayer) armorModel;
					model.armorSlot = armorSlot;
				}

				// The value left in field_78120_m is 1 when func_71045_bC() is non-null, else 0.
				// It becomes 3 while an item with the block action is in use, and a bow action
				// sets field_78118_o instead.
				if (entityLiving instanceof EntityPlayer)
				{
					armorModel.field_78120_m = ((EntityPlayer)entityLiving).func_82169_q(0) != null ? 1 : 0;
					armorModel.field_78120_m = ((EntityPlayer)entityLiving).func_71045_bC() != null ? 1 : 0;

					if (((EntityPlayer)entityLiving).func_71057_bx() > 0)
					{
						EnumAction enumaction = ((EntityPlayer)entityLiving).func_71045_bC().func_77975_n();

						if (enumaction == EnumAction.block)
						{
							armorModel.field_78120_m = 3;
						}
						else if (enumaction == EnumAction.bow)
						{
							armorModel.field_78118_o = true;
						}
					}
				}
			}
			else
			{
				return null;
			}
		}
		else
		{
			return null;
		}

		// The configured model is returned only for players and stands; other wearers get null
		// even though the model was set up.
		return ((entityLiving instanceof EntityPlayer) || (entityLiving instanceof EntityStand)) ? armorModel : null;
	}

	/**
	 * @param itemstack ItemStack
	 * @param player EntityPlayer
	 * @param world World
	 */
	public void setTags(ItemStack itemstack, EntityPlayer player, World world)
	{
		// Runs only on a stack with no compound yet, so counters already on the stack are never
		// reset here and calling it every tick is harmless.
		if(!itemstack.func_77942_o())
		{
			NBTTagCompound nbtTag = new NBTTagCompound();
			itemstack.func_77982_d(nbtTag);

			// Counters start at their MaxTime, so no power fires until a key handler resets one to
			// 0. Cooldowns start at their max, so every ability is ready at once.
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

			// Rage starts empty; onArmorTick raises it while swinging and lets it decay otherwise.
			itemstack.func_77978_p().func_74768_a(rage, 0);

			itemstack.func_77978_p().func_74780_a(versionTag, versionNum);
			// An empty CurrentAbility matches none of the bar branches in renderAbilityStatus, so
			// the ability bar is drawn with length 0 until a key is pressed.
			itemstack.func_77978_p().func_74778_a("CurrentAbility", "");
		}
	}

	/**
	 * @param player EntityPlayer
	 * @param gui AbilityBarEventDisplay
	 * @param int posX
	 * @param int posY
	 */
	 @Override
	 @SideOnly(Side.CLIENT)
	 public void renderAbilityStatus(EntityPlayer player, AbilityBarEventDisplay gui, int posX, int posY)
	{
		ResourceLocation statusTexture = new ResourceLocation("legends", "textures/gui/charge_bar.png");
		int length = 0;
		int length2 = 0;

		LegendsCharacter character = LegendsHelper.getCharacter(player);
		ScaledResolution resolution = new ScaledResolution(gui.minecraft, gui.minecraft.field_71443_c, gui.minecraft.field_71440_d);
		int width = resolution.func_78326_a();
		int height = resolution.func_78328_b();
		int x = width - 23;
		int y = height - 23;

		// Skipped until the slot-2 stack has a compound, which happens on its first armor tick via
		// setTags.
		if(SuitCheckerHelper.isWearingHulk(player) && player.func_82169_q(2).func_77942_o())
		{
			int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
			int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);
			int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
			int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);
			int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);
			int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);
			int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);

			// Each cooldown becomes a value from 0 to 55. Ability 2 at cooldown 200 of 400 gives
			// (200/400)*55 = 27.
			int ability1 = (int)(((float)ability1Cooldown/(float)ability1CooldownMaxTime) * 55);
			int ability2 = (int)(((float)ability2Cooldown/(float)ability2CooldownMaxTime) * 55);
			int ability3 = (int)(((float)ability3Cooldown/(float)ability3CooldownMaxTime) * 55);
			int ability4 = (int)(((float)ability4Cooldown/(float)ability4CooldownMaxTime) * 55);
			int ability5 = (int)(((float)ability5Cooldown/(float)ability5CooldownMaxTime) * 55);
			int equipAbility = (int)(((float)equipAbilityCooldown/(float)equipAbilityCooldownMaxTime) * 55);
			// The special cooldown is scaled to 0–8 instead of 0–55; it reaches 8 only when the
			// cooldown is full at 1000.
			int specialAbility = (int)(((float)specialAbilityCooldown/(float)specialAbilityCooldownMaxTime) * 8);

			// The bar tracks the ability named in CurrentAbility. When it holds the special tag,
			// the first branch already matches, so the bar shows ability 1's value. The pixel
			// length is value/100*90: 27 gives 24, and a full 55 gives 49.
			if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability1CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
			{ length = (int)((((float) ability1 / 100f) * 90f)); }
			else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability2CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
			{ length = (int)((((float) ability2 / 100f) * 90f)); }
			else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability3CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
			{ length = (int)((((float) ability3 / 100f) * 90f)); }
			else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability4CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
			{ length = (int)((((float) ability4 / 100f) * 90f)); }
			else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability5CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
			{ length = (int)((((float) ability5 / 100f) * 90f)); }
			else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(equipAbilityCooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
			{ length = (int)((((float) equipAbility / 100f) * 90f)); }

			// The special value maps to a pixel length: 8 gives 7.2, truncated to 7, while 7 gives
			// 6.3, truncated to 6. A length of 7 therefore means the special is fully recharged.
			length2 = (int)((((float) specialAbility / 100f) * 90f));

			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			// Drawn upward from posY - 8 with width 3 and height equal to length, so the bar grows
			// taller as the cooldown refills.
			gui.func_73729_b(posX + 13, posY - 8 - length, ClassColors.green, 6, 3, length);
			GL11.glPushMatrix();
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			// Green only at the full length of 7, i.e. when specialAbility is ready; any partial
			// charge is drawn red, 53 pixels above the ability bar's base.
			if(length2 == 7)
			{ gui.func_73729_b(posX + 13, posY - 61 - length2, ClassColors.green, 6, 3, length2); }
			else
			{ gui.func_73729_b(posX + 13, posY - 61 - length2, ClassColors.red, 6, 3, length2); }
			GL11.glPopMatrix();
		}
	}

	/**
	 * @param itemstack ItemStack
	 * @param player EntityPlayer
	 * @param resolution ScaledResolution
	 * @param partialTicks float
	 * @param hasScreen boolean
	 * @param mouseX int
	 * @param mouseY int
	 */
	@Override
	@SideOnly(Side.CLIENT)
	public void renderHelmetOverlay(ItemStack itemstack, EntityPlayer player, ScaledResolution resolution, float partialTicks, boolean hasScreen, int mouseX, int mouseY)
	{
		ResourceLocation rage0 = new ResourceLocation("sum", "textures/gui/hulk/rage0.png");
		ResourceLocation rage1 = new ResourceLocation("sum", "textures/gui/hulk/rage1.png");
		ResourceLocation rage2 = new ResourceLocation("sum", "textures/gui/hulk/rage2.png");
		ResourceLocation rage3 = new ResourceLocation("sum", "textures/gui/hulk/rage3.png");

		// Drawn only for the stack in armor slot 3, only when the HUD game rule is on and only
		// when no screen is open, so a full-screen tint never covers menus.
		if(player != null && SuitCheckerHelper.isWearingHulk(player) && itemstack == player.func_82169_q(3) && LegendsGameRules.hud && !hasScreen)
		{
			// Reads the rage stored on the slot-3 stack itself, since onArmorTick keeps rage on
			// each stack it ticks.
			int rageMeter = itemstack.func_77978_p().func_74762_e(rage);

			// Depth testing, alpha testing and depth writes are turned off so the quad overlays
			// everything with blending; they are restored after drawing.
			GL11.glEnable(GL11.GL_BLEND);
			GL11.glClearDepth(1.0f);
			GL11.glDisable(GL11.GL_DEPTH_TEST);
			GL11.glDisable(GL11.GL_ALPHA_TEST);
			GL11.glDepthMask(false);

			GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

			// An active worldBreaker forces the top texture regardless of rage. Otherwise rage up
			// to 100 uses rage0, 101–400 rage1, 401–700 rage2 and above 700 rage3; rage 450, for
			// example, uses rage2.
			if(AbilityHelper.isAbilityActive(player, Ability.worldBreaker))
			{
				Minecraft.func_71410_x().field_71446_o.func_110577_a(rage3);
			}
			else if(rageMeter <= 100)
			{
				Minecraft.func_71410_x().field_71446_o.func_110577_a(rage0);
			}
			else if(rageMeter > 100 && rageMeter <= 400)
			{
				Minecraft.func_71410_x().field_71446_o.func_110577_a(rage1);
			}
			else if(rageMeter > 400 && rageMeter <= 700)
			{
				Minecraft.func_71410_x().field_71446_o.func_110577_a(rage2);
			}
			else if(rageMeter > 700)
			{
				Minecraft.func_71410_x().field_71446_o.func_110577_a(rage3);
			}

			// One quad covers the whole scaled screen at depth 90, with UVs spanning the full
			// texture from 0 to 1 in both axes.
			Tessellator tessellator = Tessellator.field_78398_a;
			tessellator.func_78382_b();
			tessellator.func_78374_a(0.0D, (double)resolution.func_78328_b(), 90.0D, 0.0D, 1.0D);
			tessellator.func_78374_a((double)resolution.func_78326_a(), (double)resolution.func_78328_b(), 90.0D, 1.0D, 1.0D);
			tessellator.func_78374_a((double)resolution.func_78326_a(), 0.0D, 90.0D, 1.0D, 0);
			tessellator.func_78374_a(0.0D, 0.0D, 90.0D, 0.0D, 0);
			tessellator.func_78381_a();

			// Restores the state changed above so later HUD drawing is not affected by the
			// overlay.
			GL11.glDepthMask(true);
			GL11.glEnable(GL11.GL_DEPTH_TEST);
			GL11.glEnable(GL11.GL_ALPHA_TEST);

			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
			GL11.glDisable(GL11.GL_BLEND);
		}
	}

	/**
	 * @param onArmorType ArmorType
	 * @param player EntityPlayer
	 * @param world World
	 * @param logical Side
	 * @param int i
	 * @param itemStack ItemStack
	 */
	@Override
	public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int i, ItemStack itemStack)
	{
		LegendsCharacter character = LegendsHelper.getCharacter(player);

		if(SuitCheckerHelper.isWearingHulk(player))
		{
			// Seeds missing tags before any read, so the getInteger calls below see the initial
			// values instead of defaults on a fresh stack.
			setTags(itemStack, player, world);
			int rageMeter = itemStack.func_77978_p().func_74762_e(rage);

			// Swinging while not transformed adds 2 per tick while below rageMax, and once at or
			// above it clamps to rageMax. Any other tick drains 1, down to 0, so 500 ticks of
			// swinging from empty reach the cap.
			if(player.field_82175_bq && !isTransformed(player))
			{
				if(rageMeter < rageMax)
					{ rageMeter += 2; }
				else
					{ rageMeter = rageMax; }
			}
			else
			{
				if(rageMeter > 0)
					{ rageMeter--; }
			}

			// Written back right away, so non-slot-2 stacks also keep their own rage value.
			itemStack.func_77978_p().func_74768_a(rage, rageMeter);

			// Only the slot-2 stack runs the ability timers; the key handlers read and reset the
			// same slot-2 stack.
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
				int ability5 = itemStack.func_77978_p().func_74762_e(ability5Tag);
				int ability5Cooldown = itemStack.func_77978_p().func_74762_e(ability5CooldownTag);
				int equipAbility = itemStack.func_77978_p().func_74762_e(equipAbilityTag);
				int equipAbilityCooldown = itemStack.func_77978_p().func_74762_e(equipAbilityCooldownTag);
				int specialAbility = itemStack.func_77978_p().func_74762_e(specialAbilityTag);
				int specialAbilityCooldown = itemStack.func_77978_p().func_74762_e(specialAbilityCooldownTag);

				// Cooldowns refill only while field_72995_K is false, one step per tick, stopping
				// at their max. Ability 2, for example, becomes usable 400 ticks after activation.
				if (!world.field_72995_K)
				{
					if(ability1Cooldown < ability1CooldownMaxTime)
						ability1Cooldown++;
					if(ability2Cooldown < ability2CooldownMaxTime)
						ability2Cooldown++;
					if(ability3Cooldown < ability3CooldownMaxTime)
						ability3Cooldown++;
					if(ability4Cooldown < ability4CooldownMaxTime)
						ability4Cooldown++;
					if(ability5Cooldown < ability5CooldownMaxTime)
						ability5Cooldown++;
					if(equipAbilityCooldown < equipAbilityCooldownMaxTime)
						equipAbilityCooldown++;
					if(specialAbilityCooldown < specialAbilityCooldownMaxTime)
						specialAbilityCooldown++;
				}

				// While a counter is below its MaxTime, the power runs each tick, provided
				// hasCurrentAbility holds. The counter advances either way, so the window elapses
				// even when the power is skipped.
				if (ability1 < ability1MaxTime)
				{
					if (PlayerHelper.hasCurrentAbility(player))
					{ PowersHandler.scatterShot(player); }
					ability1++;
				}

				if (ability2 < ability2MaxTime)
				{
					if (PlayerHelper.hasCurrentAbility(player))
					{ PowersHandler.hulkSmash(player); }
					ability2++;
				}

				if (ability3 < ability3MaxTime)
				{
					if (PlayerHelper.hasCurrentAbility(player))
					{ PowersHandler.thunderClap(player); }
					ability3++;
				}

				if (ability4 < ability4MaxTime)
				{
					if (PlayerHelper.hasCurrentAbility(player))
					{ PowersHandler.toss(player); }
					ability4++;
				}

				if (ability5 < ability5MaxTime)
				{
					// Ground pound gets 5 instead of 4 while worldBreaker is active.
					if (PlayerHelper.hasCurrentAbility(player))
					{ PowersHandler.groundPound(player, AbilityHelper.isAbilityActive(player, Ability.worldBreaker) ? 5F : 4F); }
					ability5++;
				}

				if (equipAbility < equipAbilityMaxTime)
				{
					if (PlayerHelper.hasCurrentAbility(player))
					{ PowersHandler.sizeAlteration(player); }
					equipAbility++;
				}

				if (specialAbility < specialAbilityMaxTime)
				{
					// World Breaker is started with the value 10 once per activation, since its
					// MaxTime is 1.
					if (PlayerHelper.hasCurrentAbility(player))
					{ PowersHandler.worldBreaker(player, 10); }
					specialAbility++;
				}

				// All timers are written back in one pass after the updates above, so the stack
				// holds this tick's values before the next handler reads them.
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

				itemStack.func_77978_p().func_74768_a(rage, rageMeter);
			}

			// Passive powers and immunities apply only while sizeChanged is inactive; transformed
			// players lose them.
			if(!isTransformed(player))
			{
				// Hulk Abilities //
				LegendsAbilities.strength(player, AbilityHelper.isAbilityActive(player, Ability.worldBreaker) ? 28 : 25 + (rageMeter > 700 ? 3 : rageMeter > 400 ? 2 : rageMeter > 100 ? 1 : 0));
				LegendsAbilities.fortitude(player, AbilityHelper.isAbilityActive(player, Ability.worldBreaker) ? 10 : 8);
				LegendsAbilities.speed(player, 5, -1);
				LegendsAbilities.jumpBoost(player, 5);
				LegendsAbilities.regeneration(player, 5);
				LegendsAbilities.waterBreathing(player, 10);
				LegendsAbilities.vacuumAdaptation(player);
				LegendsAbilities.brute(player, 2);
				LegendsAbilities.wallClimbing(player, 1);
				LegendsAbilities.bulletProof(player);
				LegendsAbilities.gammaEmissions(player);

				// Hulk Immunities //
				LegendsImmunities.poison(player);
				LegendsImmunities.wither(player);
				LegendsImmunities.radiation(player);
				LegendsImmunities.fallDamage(player);

				// When climbing with positive vertical motion, that motion is set to 1.5, which
				// speeds wall scaling.
				if(PlayerHelper.isClimbing(player) && player.field_70181_x > 0)
					{ player.field_70181_x = 1.5D; }
			}

			// Health below 20 ends an active sizeChanged effect.
			if(player.func_110143_aJ() < 20 && AbilityHelper.isAbilityActive(player, Ability.sizeChanged))
			{ AbilityHelper.removeEffectAndSync(player, Ability.sizeChanged); }

			// While composure is active, sizeChanged is applied with a 1,000,000-tick duration,
			// disabling the abilities above until health drops below 20 again.
			if(AbilityHelper.isAbilityActive(player, Ability.composure) && !AbilityHelper.isAbilityActive(player, Ability.sizeChanged))
			{ AbilityHelper.addEffectAndSync(player, Ability.sizeChanged, 1000000, 0); }
		}
	}

	/**
	 * @param player EntityPlayer
	 */
	 @Override
	public void suitAbility1(EntityPlayer player)
	{
		// A press always records ability 1 as the bar to show. It re-arms only when the cooldown
		// is full: the counter drops to 0, so the next tick fires the power.
		if(SuitCheckerHelper.isWearingHulk(player) && !isTransformed(player))
		{
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability1CooldownTag);

			int ability1 = player.func_82169_q(2).func_77978_p().func_74762_e(ability1Tag);
			int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);

			if(ability1Cooldown >= ability1CooldownMaxTime)
			{
				player.func_82169_q(2).func_77978_p().func_74768_a(ability1Tag, 0);
				// The cooldown is cleared only if the counter was at its max before this press. A
				// press while ready therefore both starts the power and empties the cooldown.
				if(ability1 == ability1MaxTime)
				{ player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 0); }
			}
		}
	}

	/**
	 * @param player EntityPlayer
	 */
	 @Override
	public void suitAbility2(EntityPlayer player)
	{
		// Same press logic as ability 1, with a 400-tick cooldown.
		if(SuitCheckerHelper.isWearingHulk(player) && !isTransformed(player))
		{
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability2CooldownTag);

			int ability2 = player.func_82169_q(2).func_77978_p().func_74762_e(ability2Tag);
			int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);

			if(ability2Cooldown >= ability2CooldownMaxTime)
			{
				player.func_82169_q(2).func_77978_p().func_74768_a(ability2Tag, 0);
				if(ability2 == ability2MaxTime)
				{ player.func_82169_q(2).func_77978_p().func_74768_a(ability2CooldownTag, 0); }
			}
		}
	}

	/**
	 * @param player EntityPlayer
	 */
	 @Override
	public void suitAbility3(EntityPlayer player)
	{
		// Same press logic, with a 150-tick cooldown.
		if(SuitCheckerHelper.isWearingHulk(player) && !isTransformed(player))
		{
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability3CooldownTag);

			int ability3 = player.func_82169_q(2).func_77978_p().func_74762_e(ability3Tag);
			int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);

			if(ability3Cooldown >= ability3CooldownMaxTime)
			{
				player.func_82169_q(2).func_77978_p().func_74768_a(ability3Tag, 0);
				if(ability3 == ability3MaxTime)
				{ player.func_82169_q(2).func_77978_p().func_74768_a(ability3CooldownTag, 0); }
			}
		}
	}

	/**
	 * @param player EntityPlayer
	 */
	 @Override
	public void suitAbility4(EntityPlayer player)
	{
		// Same press logic; after activation, the 5-tick counter fires toss on five ticks.
		if(SuitCheckerHelper.isWearingHulk(player) && !isTransformed(player))
		{
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability4CooldownTag);

			int ability4 = player.func_82169_q(2).func_77978_p().func_74762_e(ability4Tag);
			int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);

			if(ability4Cooldown >= ability4CooldownMaxTime)
			{
				player.func_82169_q(2).func_77978_p().func_74768_a(ability4Tag, 0);
				if(ability4 == ability4MaxTime)
				{ player.func_82169_q(2).func_77978_p().func_74768_a(ability4CooldownTag, 0); }
			}
		}
	}

	/**
	 * @param player EntityPlayer
	 */
	 @Override
	public void suitAbility5(EntityPlayer player)
	{
		// Adds a field_70122_E requirement; without it, the press does nothing and CurrentAbility
		// is left unchanged.
		if(SuitCheckerHelper.isWearingHulk(player) && player.field_70122_E && !isTransformed(player))
		{
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability5CooldownTag);

			int ability5 = player.func_82169_q(2).func_77978_p().func_74762_e(ability5Tag);
			int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);

			if(ability5Cooldown >= ability5CooldownMaxTime)
			{
				player.func_82169_q(2).func_77978_p().func_74768_a(ability5Tag, 0);
				if(ability5 == ability5MaxTime)
				{ player.func_82169_q(2).func_77978_p().func_74768_a(ability5CooldownTag, 0); }
			}
		}
	}

	/**
	 * @param player EntityPlayer
	 */
	 @Override
	 public void equipAbility(EntityPlayer player)
	 {
		// Checks the player's character type rather than isWearingHulk, and ignores isTransformed.
		// The toggle can therefore be used while transformed, when all other attacks are refused.
		LegendsCharacter character = LegendsHelper.getCharacter(player);
 		if(character instanceof Hulk)
 		{
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", equipAbilityCooldownTag);

	 		int equipAbility = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityTag);
	 		int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);

	 		if(equipAbilityCooldown >= equipAbilityCooldownMaxTime)
	 		{
	 			player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityTag, 0);
	 			if(equipAbility == equipAbilityMaxTime)
	 			{ player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityCooldownTag, 0); }
	 		}
	 	}
	 }

	/**
	 * @param player EntityPlayer
	 */
	@Override
	public void utilityAbility(EntityPlayer player)
	{
		// No NBT timer or cooldown is involved; the leap runs directly on each call that passes
		// the checks.
		if(SuitCheckerHelper.isWearingHulk(player) && player.field_70122_E && !isTransformed(player))
		{ PowersHandler.leap(player, 8, 4); }
	}

	/**
	 * @param player EntityPlayer
	 */
	 @Override
	public void specialAbility(EntityPlayer player)
	{
		// Same press logic, with a 1000-tick cooldown; its bar readiness shows as the green
		// segment in renderAbilityStatus.
		if(SuitCheckerHelper.isWearingHulk(player) && !isTransformed(player))
		{
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", specialAbilityCooldownTag);

			int specialAbility = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityTag);
			int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);

			if(specialAbilityCooldown >= specialAbilityCooldownMaxTime)
			{
				player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityTag, 0);
				if(specialAbility == specialAbilityMaxTime)
				{ player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityCooldownTag, 0); }
			}
		}
	}

	/**
	 * Common Methods
	 */
	
	private boolean isTransformed(EntityLivingBase entity)
	{
		// Only players can be transformed; any other entity always counts as not transformed.
		if (entity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer)entity;
			return ((boolean)(AbilityHelper.isAbilityActive(player, Ability.sizeChanged)));
		}

		return false;
	}

	/**
	 * Getters/Setters
	 */

	@Override
	public Item getHelmet()
	{
		return hulkHelmet;
	}

	@Override
	public Item getChestplate()
	{
		return hulkChest;
	}

	@Override
	public Item getLeggings()
	{
		return hulkLegs;
	}

	@Override
	public Item getBoots()
	{
		return hulkBoots;
	}

	@Override
	public Item setHelmetItem(Item item)
	{
		// Assigns the static field through the instance, so the new item is visible from every
		// instance.
		return this.hulkHelmet = item;
	}

	@Override
	public Item setChestItem(Item item)
	{
		return this.hulkChest = item;
	}

	@Override
	public Item setLegsItem(Item item)
	{
		return this.hulkLegs = item;
	}

	@Override
	public Item setBootsItem(Item item)
	{
		return this.hulkBoots = item;
	}

	@Override
	public String getMaskExtensionName()
	{ return "Head"; }

	@Override
	public String getChestExtensionName()
	{ return "Body"; }

	@Override
	public String getLegsExtensionName()
	{ return "Legs"; }

	@Override
	public String getBootsExtensionName()
	{ return "Feet"; }

	@Override
	public boolean hasAlts()
	{
		// Fixed to true, which makes getArmorModel, getAltSuits, setAltSuitsItem and
		// getAltSuitModelID always take their alt branches.
		return true;
	}

	@Override
	public ArrayList getAltSuits()
	{
		// Built anew on each call, in index order v2 then ragnarok. getArmorModel uses these
		// strings in item names, and getAltNames maps the same indices.
		ArrayList altSuit = new ArrayList();
		if(hasAlts())
		{
			altSuit.add("v2");
			altSuit.add("ragnarok");
		}

		return altSuit;
	}

	@Override
	public String getAltNames(int pos)
	{
		String altName = "";
		// Index 0 gives "V2" and index 1 gives "Gladiator"; any other index gives an empty string.
		if(pos == 0)
		{ altName = "V2"; }
		if(pos == 1)
		{ altName = "Gladiator"; }

	 	return altName;
	}
	
	@Override
	public ArrayList setAltSuitsItem(Item item)
	{
		// Appends to the shared static list on every call, so registering the same item twice
		// stores it twice.
		if(hasAlts())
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
		// Every alt index gets model ID 21, so both alt suits share one armor model.
		if(hasAlts())
			{ modelID = 21; }
		return modelID;
	}

	@Override
	public int getCost()
	{ return 44500; }

	@Override
	public List<ItemStack> getMaterials()
	{
		// Recipe cost: 24 gamma blocks, 5 fabric with metadata 7 and one each of four vanilla
		// items.
		List<ItemStack> materials = Lists.newArrayList();
		materials.add(new ItemStack(RegisterBlocksSuperHeroes.gamma, 24));
		materials.add(new ItemStack(RegisterItems.fabric, 5, 7));
		materials.add(new ItemStack(Items.field_151024_Q, 1));
		materials.add(new ItemStack(Items.field_151027_R, 1));
		materials.add(new ItemStack(Items.field_151026_S, 1));
		materials.add(new ItemStack(Items.field_151021_T, 1));
		return materials;
	}

	@Override
	public String getAlias()
	{ return "Bruce Banner"; }

	@Override
	public ArrayList generatePowersTag()
	{
		// Display text only; the numbers are not read by the ability code, though Strength "25 (28
		// Max)" matches the range computed in onArmorTick.
		ArrayList<String> powers = new ArrayList<String>();

		powers.add(LegendsChatFormat.bold + "Alter-Ego: " + LegendsChatFormat.reset + getAlias());
		powers.add(LegendsChatFormat.bold + "Class: " + LegendsChatFormat.reset + "Tank");
		powers.add(LegendsChatFormat.bold + "Health: " + LegendsChatFormat.reset + "20");
		powers.add(LegendsChatFormat.bold + "Strength: " + LegendsChatFormat.reset + "25 (28 Max)");
		powers.add(LegendsChatFormat.bold + "Speed: " + LegendsChatFormat.reset + "5 (When Sprinting)");
		powers.add(LegendsChatFormat.bold + "Jump Boost: " + LegendsChatFormat.reset + "5");
		powers.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + "8");
		powers.add(LegendsChatFormat.bold + "Regeneration: " + LegendsChatFormat.reset + "5");
		powers.add(LegendsChatFormat.bold + "Water Breathing: " + LegendsChatFormat.reset + "10");
		powers.add(LegendsChatFormat.bold + "Vacuum Adaptation");
		powers.add(LegendsChatFormat.bold + "Wall Scaling: " + LegendsChatFormat.reset + "1");
		powers.add(LegendsChatFormat.bold + "Brute: " + LegendsChatFormat.reset + "2");
		powers.add(LegendsChatFormat.bold + "Bulletproof");
		powers.add(LegendsChatFormat.bold + "Gamma Emissions");
		powers.add(LegendsChatFormat.bold + "Rage: " + LegendsChatFormat.reset + "(Fighting increases stats)");
		powers.add(LegendsChatFormat.bold + "Ability 1: " + LegendsChatFormat.reset + getAbility1());
		powers.add(LegendsChatFormat.bold + "Ability 2: " + LegendsChatFormat.reset + getAbility2());
		powers.add(LegendsChatFormat.bold + "Ability 3: " + LegendsChatFormat.reset + getAbility3());
		powers.add(LegendsChatFormat.bold + "Ability 4: " + LegendsChatFormat.reset + getAbility4());
   		powers.add(LegendsChatFormat.bold + "Ability 5: " + LegendsChatFormat.reset + getAbility5());
   		powers.add(LegendsChatFormat.bold + "Equip: " + LegendsChatFormat.reset + getEquipAbility());
   		powers.add(LegendsChatFormat.bold + "Utility+Space: " + LegendsChatFormat.reset + getUtilityAbility());
   		powers.add(LegendsChatFormat.bold + "Special: " + LegendsChatFormat.reset + getSpecialAbility());
		powers.add("");
		powers.add(LegendsChatFormat.bold + "Special Description:");
		powers.add("World Breaker Hulk has increased");
		powers.add("strength as well as more destructive");
		powers.add("power. When he sprints, surrounding");
		powers.add("players and creatures are damaged.");
		powers.add("All attacks have an increase radius");
		powers.add("and damage.");
		powers.add("");
		powers.add(LegendsChatFormat.bold + "Immunities:");
		powers.add("- Poison");
		powers.add("- Wither");
		powers.add("- Radiation");
		powers.add("- Fall Damage");
		powers.add("");
		powers.add(LegendsChatFormat.bold + "Weaknesses:");
		powers.add("- Composure");

		return powers;
	}

	@Override
	public String getAbility1()
	{ return "Scattershot"; }

	@Override
	public String getAbility2()
	{ return "Smash"; }

	@Override
	public String getAbility3()
	{ return "Thunder Clap"; }

	@Override
	public String getAbility4()
	{ return "Toss"; }

		@Override
	public String getAbility5()
	{ return "Ground Pound"; }

	@Override
	public String getEquipAbility()
	{ return "Transform"; }

	@Override
	public String getUtilityAbility()
	{ return "Leap"; }

	@Override
	public String getSpecialAbility()
	{ return "World Breaker"; }

	@Override
	public ArrayList getBio()
	{
		// Lines are pre-split with hyphens, so each entry is one display row.
		ArrayList<String> bio = new ArrayList<String>();

		bio.add("The angrier Hulk gets, the stronger he ge-");
		bio.add("ts. Keep a good distance from him, especial-");
		bio.add("ly in his World Breaker form as a mere foo-");
		bio.add("tstep deals damage. Stun attacks tend to");
		bio.add("work best. If you can calm him down, do it.");
		bio.add("He has extremely powerful legs that allow");
		bio.add("him to leap great distances.");

		return bio;
	}

	/**
	 * Returns a blank texture for the player skin, leaving the custom model to supply the look.
	 */
	@Override
	public ResourceLocation getTexture(EntityPlayer player)
	{ return ModelHulk.blank; }

	@Override
	public void renderLeftHand(Minecraft mc, EntityPlayer player)
	{
		GL11.glPushMatrix();

		// Ragnarok is checked before V2, so if both checks passed the Ragnarok arm would be drawn.
		if(SuitCheckerHelper.isWearingHulkRagnarok(player))
		{
			mc.field_71446_o.func_110577_a(ModelHulkRagnarok.hulk);
	 			// 0.0625 is 1/16, the scale at which model units are rendered.
	 			ModelHulkRagnarok.modelHulk.renderLeftArm(player, 0.0625F);
		}
		else if(SuitCheckerHelper.isWearingHulkV2(player))
		{
			mc.field_71446_o.func_110577_a(ModelHulk.hulkv2);
	 			ModelHulk.modelHulk.renderLeftArm(player, 0.0625F);
		}
		else
		{
			mc.field_71446_o.func_110577_a(ModelHulk.hulk);
	 			ModelHulk.modelHulk.renderLeftArm(player, 0.0625F);
		}

		GL11.glPopMatrix();
	}

	@Override
	public void renderRightHand(Minecraft mc, EntityPlayer player)
	{
		GL11.glPushMatrix();

		// Same suit order and scale as the left hand, drawing the right arm instead.
		if(SuitCheckerHelper.isWearingHulkRagnarok(player))
		{
			mc.field_71446_o.func_110577_a(ModelHulkRagnarok.hulk);
	 			ModelHulkRagnarok.modelHulk.renderRightArm(player, 0.0625F);
		}
		else if(SuitCheckerHelper.isWearingHulkV2(player))
		{
			mc.field_71446_o.func_110577_a(ModelHulk.hulkv2);
	 			ModelHulk.modelHulk.renderRightArm(player, 0.0625F);
		}
		else
		{
			mc.field_71446_o.func_110577_a(ModelHulk.hulk);
	 			ModelHulk.modelHulk.renderRightArm(player, 0.0625F);
		}

		GL11.glPopMatrix();
	}

	/**
	 * First-person arms are drawn only below size 1.2, which covers the lower part of the 1.0–1.4
	 * range.
	 */
	@Override
	public boolean canRenderHands(EntityPlayer player)
	{ return PlayerHelper.getSize(player) < 1.2F; }
}
