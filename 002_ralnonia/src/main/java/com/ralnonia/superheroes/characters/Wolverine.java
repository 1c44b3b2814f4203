/*
 * Defines a wearable character suit for the Legends framework. It covers four armor pieces plus
 * alternate suits, texture and model selection, key-triggered powers, passive effects applied on
 * every armor tick, and the text shown in menus. Triggered powers share state through integer
 * counters kept in the NBT tag of the stack returned by func_82169_q(2): setTags seeds them, the
 * trigger methods reset them, and onArmorTick advances them and fires the matching PowersHandler
 * or DamageHelper call. renderAbilityStatus reads the same counters to draw cooldown bars, so a
 * new power needs its tags, max times, setTags entry, tick branch, trigger method and bar branch
 * kept in step.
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
import com.ralnonia.legends.handlers.KeyHandler;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.items.RegisterItems;
import com.ralnonia.legends.management.ArmorType;
import com.ralnonia.legends.management.ClassColors;
import com.ralnonia.legends.management.DamageHelper;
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
import com.ralnonia.legends.management.interfaces.IHero;
import com.ralnonia.legends.management.interfaces.IRemovableMask;
import com.ralnonia.legends.management.interfaces.IRoleType;
import com.ralnonia.legends.management.interfaces.ISize;
import com.ralnonia.legends.management.interfaces.IWallClimber;
import com.ralnonia.legends.proxies.ClientProxy;
import com.ralnonia.superheroes.items.RegisterItemsSuperHeroes;
import com.ralnonia.superheroes.management.SuperHeroesCreativeTabs;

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
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

import org.lwjgl.opengl.GL11;

/**
 * Armor items and alt-suit items live in static fields, so every instance of this character reads
 * and writes the same values; the per-player state lives only in the chest stack's NBT.
 */
public class Wolverine extends LegendsCharacter implements IHero, IRoleType, IGroundCharacter, ISize, IWallClimber, IRemovableMask
{
	/**
	 * Null until setHelmetItem and the other item setters run; the getters simply return whatever
	 * was last stored.
	 */
	public static Item wolverineHelmet;
	public static Item wolverineChest;
	public static Item wolverineLegs;
	public static Item wolverineBoots;
	/**
	 * Grows by one entry on each setAltSuitsItem call; nothing here removes or deduplicates
	 * entries.
	 */
	public static ArrayList altSuitItems = new ArrayList();

	/**
	 * Written as a double under this key only when setTags builds a fresh tag, so existing stacks
	 * keep the version they were created with.
	 */
	private String versionTag = "Version";
	private double versionNum = 5.4D;
	// Required variables
	private int ability1MaxTime = 1;
	/**
	 * Each XMaxTime is how many ticks a triggered power runs, and each XCooldownMaxTime how many
	 * cooldown increments must pass before it can be triggered again. With 1 and 10, claws fire
	 * for one tick and can be pressed again ten increments after the press.
	 */
	private int ability1CooldownMaxTime = 10;
	private int ability3MaxTime = 1;
	/**
	 * Combat has the longest regular cooldown, 500 increments, against a one-tick run.
	 */
	private int ability3CooldownMaxTime = 500;
	private int ability4MaxTime = 1;
	private int ability4CooldownMaxTime = 50;
	private int ability5MaxTime = 1;
	private int ability5CooldownMaxTime = 25;
	/**
	 * The equip power runs for 100 ticks. Its cooldown restarts at the press, so it becomes ready
	 * 700 increments after the press, 600 after the run ends.
	 */
	private int equipAbilityMaxTime = 100;
	private int equipAbilityCooldownMaxTime = 700;
	private int utilityAbilityMaxTime = 1;
	private int utilityAbilityCooldownMaxTime = 30;
	/**
	 * The special cooldown of 1000 is also the divisor of the 8-step special bar in
	 * renderAbilityStatus.
	 */
	private int specialAbilityMaxTime = 1;
	private int specialAbilityCooldownMaxTime = 1000;
	/**
	 * These strings are keys in the chest stack's compound. The cooldown keys double as the values
	 * stored under CurrentAbility, so renaming one changes which bar renderAbilityStatus draws.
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
	 * The lowercase key is built into every item-name comparison ("item.sum." + name + ...) and
	 * texture path. Changing it breaks each lookup in getArmorIconName and getArmorModel.
	 */
	@Override public String getName() { return "wolverine"; }

	@Override public String getDisplayName() { return "Wolverine"; }

	@Override public int getTier() { return 4; }

	@Override public double getDefense() { return SuitDefenseTypes.extreme; }

	@Override public SuitInfo getSuitInfo() { return new SuitInfo(LegendsDurability.extremeDur, SuitDefenseTypes.ratio, SuitDefenseTypes.noEnchant); }

	@Override public CreativeTabs getCreativeTab() { return SuperHeroesCreativeTabs.suitsMarvelTab; }

	/**
	 * Matches the "Controller" class line written by generatePowersTag.
	 */
	@Override public String getRoleType(EntityPlayer entityPlayer) { return LegendsRoleType.class_Controller; }

	/**
	 * Minimum and maximum are equal, so the wearer is held at a fixed 0.92 scale.
	 */
	@Override public float getMinSize(EntityLivingBase entityLivingBase) { return .92F; }

	@Override public float getMaxSize(EntityLivingBase entityLivingBase) { return .92F; }

	@Override public float getStandTranslation(EntityLivingBase entityLivingBase) { return .12F; }

	@Override
    public Vec3 getIconSize() {
        // The same small negative factor on all three axes scales the icon uniformly.
        Vec3 size = Vec3.func_72443_a(-.0175F, -.0175F, -.0175F);

        return size;
    }

	@Override public boolean isInstant(EntityLivingBase target) { return true; }

	@Override
	public boolean isClimbing(EntityPlayer entityPlayer) {
	    // All three conditions must hold together: toggleClaws active, field_72995_K true on the
	    // player's world, and KeyHandler.F_KEY reporting func_151470_d. Where field_72995_K is
	    // false the result is false whatever the key state.
	    return AbilityHelper.isAbilityActive(entityPlayer, Ability.toggleClaws) && entityPlayer.field_70170_p.field_72995_K && KeyHandler.F_KEY.func_151470_d();
	}

	@Override
	public int getClimbingAmplifier(EntityPlayer entityPlayer) {
		// A fixed amplifier that ignores the player.
		return 1;
	}

	@Override
	public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity)
	{
		// Only leggings use texture layer 2; every other piece, chestplate included, uses layer 1.
		int layer = onArmorType != ArmorType.LEGGINGS ? 1 : 2;
		// Buckets func_77960_j against func_77958_k with integer division. Above half plus a
		// quarter gives 2, above half gives 1, otherwise 0. With a maximum of 400, 301 gives 2,
		// 250 gives 1 and 200 gives 0; with a maximum of 10 the upper threshold is 5 + 2 = 7.
		int damageAmount = stack.func_77960_j() > (stack.func_77958_k() / 2) + (stack.func_77958_k() / 4) ? 2 : (stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0);
		// For example, a chestplate at stage 1 maps to
		// "sum:textures/models/armors/wolverine/default/wolverine_1_1.png".
		String defaultTexture = "sum:textures/models/armors/" + getName() + "/default/" + getName() + "_" + layer + "_" + damageAmount + ".png";
		// The claws texture carries only the damage stage, not a layer number.
		String defaultClawsTexture = "sum:textures/models/armors/" + getName() + "/default/" + getName() + "_claws_" + damageAmount + ".png";

		// The player branch honours toggleClaws. The stand branch below ignores it.
		if (entity instanceof EntityPlayer && hasAlts())
		{
			if (stack != null)
			{
				// Default pieces are recognised by the exact name "item.sum.wolverine.<armor
				// name>". Alt pieces insert the suit key before the armor name.
				if (stack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + onArmorType.name))
				{
					// Only the chestplate swaps to the claws texture, and only while toggleClaws
					// is active.
					if (onArmorType == ArmorType.CHESTPLATE) return AbilityHelper.isAbilityActive((EntityPlayer) entity, Ability.toggleClaws) ? defaultClawsTexture : defaultTexture;
			
					return defaultTexture;
				}
		
				// Walks "logan" then "xforce" and returns on the first name match. For example,
				// xforce leggings at stage 0 give ".../wolverine/xforce/wolverine_xforce_2_0.png".
				for (int i = 0; i < getAltSuits().size(); i++)
				{
					if (stack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + getAltSuits().get(i).toString() + "." + onArmorType.name))
					{
						if (onArmorType == ArmorType.CHESTPLATE)
						{
							return AbilityHelper.isAbilityActive((EntityPlayer) entity, Ability.toggleClaws) ? "sum:textures/models/armors/" + getName() + "/" + getAltSuits().get(i).toString() + "/" + getName() + "_" + getAltSuits().get(i).toString() + "_claws_" + damageAmount + ".png" : 
								"sum:textures/models/armors/" + getName() + "/" + getAltSuits().get(i).toString() + "/" + getName() + "_" + getAltSuits().get(i).toString() + "_" + layer + "_" + damageAmount + ".png";
						}
						
						return "sum:textures/models/armors/" + getName() + "/" + getAltSuits().get(i).toString() + "/" + getName() + "_" + getAltSuits().get(i).toString() + "_" + layer + "_" + damageAmount + ".png";
					}
				}
			}
		}
		else if (entity instanceof EntityStand && hasAlts() && stack!=null)
		{
			if (stack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + onArmorType.name))
			{
				// A stand wearing the default chestplate shows the claws texture every time.
				if (onArmorType == ArmorType.CHESTPLATE) return defaultClawsTexture;
			
				return defaultTexture;
			}
			
			for (int i = 0; i < getAltSuits().size(); i++)
			{
				if (stack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + getAltSuits().get(i).toString() + "." + onArmorType.name))
				{
					// Alt suits on a stand never use a claws texture, even for the chestplate.
					return "sum:textures/models/armors/" + getName() + "/" + getAltSuits().get(i).toString() + "/" + getName() + "_" + getAltSuits().get(i).toString() + "_" + layer + "_" + damageAmount + ".png";
				}
			}
		}
		
		// Reached when no name matched. Players fall back to the default textures with the same
		// claws rule as above.
		if (entity instanceof EntityPlayer)
		{
			if (onArmorType == ArmorType.CHESTPLATE) return AbilityHelper.isAbilityActive((EntityPlayer) entity, Ability.toggleClaws) ? defaultClawsTexture : defaultTexture;
			
			return defaultTexture;
		}
		else if (entity instanceof EntityStand) return defaultClawsTexture;
		
		// Any entity that is neither a player nor a stand gets null.
		return null;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot, ArmorType onArmorType)
	{
		// Starts as a plain ModelBiped. In the alt branch it is replaced only on a name match, so
		// an unmatched stack keeps this bare model.
		ModelBiped armorModel = new ModelBiped();
	    int type = ((ItemArmor) itemStack.func_77973_b()).field_77881_a;
		// Id 93 is also the fallback returned by getAltSuitModelID, so default and unknown suits
		// share a model.
		int defaultArmorModelID = 93;

		if (itemStack != null)
		{
			if (hasAlts())
			{
				// The cast requires ids 93 to 95 to yield ModelPlayer instances from ClientProxy,
				// otherwise the language throws ClassCastException here.
				if (itemStack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + onArmorType.name)) armorModel = (ModelPlayer) ClientProxy.getArmorModel(defaultArmorModelID);
		
				// The loop has no break, so a later match would overwrite an earlier one. The
				// names differ, so at most one matches.
				for(int i = 0; i < getAltSuits().size(); i++)
				{
					if (itemStack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + getAltSuits().get(i).toString() + "." + onArmorType.name)) armorModel = (ModelPlayer) ClientProxy.getArmorModel(getAltSuitModelID(i));
				}
			}
			else armorModel = ClientProxy.getArmorModel(defaultArmorModelID);

			if (armorModel != null)
			{
				// armorSlot picks the visible parts. Slot 0 shows field_78116_c and field_78114_d.
				// Slot 1 shows field_78115_e, field_78112_f and field_78113_g. Slot 2 shows
				// field_78115_e, field_78123_h and field_78124_i. Slot 3 shows only the last two,
				// and any other value hides all of them.
				armorModel.field_78116_c.field_78806_j = armorSlot == 0;
		        armorModel.field_78114_d.field_78806_j = armorSlot == 0;
		        armorModel.field_78115_e.field_78806_j = armorSlot == 1 || armorSlot == 2;
		        armorModel.field_78112_f.field_78806_j = armorSlot == 1;
		        armorModel.field_78113_g.field_78806_j = armorSlot == 1;
		        armorModel.field_78123_h.field_78806_j = armorSlot == 2 || armorSlot == 3;
		        armorModel.field_78124_i.field_78806_j = armorSlot == 2 || armorSlot == 3;
			    // Copies the wearer's state flags onto the model so the armor follows the entity's
			    // pose.
			    armorModel.field_78117_n = entityLiving.func_70093_af();
			    armorModel.field_78093_q = entityLiving.func_70115_ae();
			    armorModel.field_78091_s = entityLiving.func_70631_g_();
			    // Cleared before the bow check, so it is true only when this call takes the bow
			    // case.
			    armorModel.field_78118_o = false;

			    if (armorModel instanceof ModelPlayer)
			    {
			    	ModelPlayer model = (ModelPlayer) armorModel;
			    	// ModelPlayer also needs the slot, so it is passed on after the generic
			    	// visibility setup.
			    	model.armorSlot = armorSlot;
			    }

			    if (entityLiving instanceof EntityPlayer)
			    {
			    	armorModel.field_78120_m = ((EntityPlayer)entityLiving).func_82169_q(0) != null ? 1 : 0;
					armorModel.field_78120_m = ((EntityPlayer)entityLiving).func_71045_bC() != null ? 1 : 0;

					// While func_71057_bx is positive, the action of the func_71045_bC stack picks
					// the pose: block sets field_78120_m to 3, and bow sets field_78118_o.
					if (((EntityPlayer)entityLiving).func_71057_bx() > 0)
					{
						EnumAction enumaction = ((EntityPlayer)entityLiving).func_71045_bC().func_77975_n();

						if (enumaction == EnumAction.block) armorModel.field_78120_m = 3;
						else if (enumaction == EnumAction.bow) armorModel.field_78118_o = true;
					}

					// For players, field_78116_c.field_78807_k follows PlayerHelper.isMaskOff. For
					// every other entity it is forced false, so no earlier value carries over.
					if (PlayerHelper.isMaskOff((EntityPlayer)entityLiving)) armorModel.field_78116_c.field_78807_k = true;
					else armorModel.field_78116_c.field_78807_k = false;
		        }
			    else armorModel.field_78116_c.field_78807_k = false;
			    
			    // The model is configured for any entity but returned only for players and stands.
			    return entityLiving instanceof EntityPlayer || entityLiving instanceof EntityStand ? armorModel : null;
			}
		}
		
		return null;
	}

	/**
	 * Acts only on a stack that has no tag at all; once any tag exists nothing is added, so keys
	 * introduced later never reach older stacks. Run counters start at their max so nothing fires
	 * on the first tick, and cooldowns start at their max so every power can be triggered at once.
	 */
	public void setTags(ItemStack itemstack, EntityPlayer player, World world)
	{
		if (!itemstack.func_77942_o())
		{
			NBTTagCompound tag = new NBTTagCompound();
			itemstack.func_77982_d(tag);
			itemstack.func_77978_p().func_74768_a(ability1Tag, ability1MaxTime);
			itemstack.func_77978_p().func_74768_a(ability1CooldownTag, ability1CooldownMaxTime);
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
			// An empty CurrentAbility matches no branch in renderAbilityStatus, so no cooldown bar
			// is drawn until a power is triggered.
			itemstack.func_77978_p().func_74778_a("CurrentAbility", "");
			itemstack.func_77978_p().func_74778_a("CurrentGadget", "");
		}
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void renderAbilityStatus(EntityPlayer player, AbilityBarEventDisplay gui, int posX, int posY)
	{
		ResourceLocation statusTexture = new ResourceLocation("legends", "textures/gui/charge_bar.png");

		int length = 0;
		int length2 = 0;
		LegendsHelper.getCharacter(player);

		ScaledResolution resolution = new ScaledResolution(gui.minecraft, gui.minecraft.field_71443_c, gui.minecraft.field_71440_d);
		int width = resolution.func_78326_a();
		int height = resolution.func_78328_b();
		int x = width - 23;
		int y = height - 23;

		// Requires the func_82169_q(2) stack to carry a tag; before setTags has seeded it, nothing
		// is drawn.
		if (SuitCheckerHelper.isWearingWolverine(player) && player.func_82169_q(2).func_77942_o())
		{
			int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
			int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
			int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);
			int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);
			int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);
			int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
			int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);
			
			// Each cooldown is scaled to 0..55 and truncated. For example, ability1 at 5 of 10
			// gives 27.
			int ability1 = (int) (((float) ability1Cooldown / ability1CooldownMaxTime) * 55.0F);
			int ability3 = (int) (((float) ability3Cooldown / ability3CooldownMaxTime) * 55.0F);
			int ability4 = (int) (((float) ability4Cooldown / ability4CooldownMaxTime) * 55.0F);
			int ability5 = (int) (((float) ability5Cooldown / ability5CooldownMaxTime) * 55.0F);
			int equipAbility = (int) (((float) equipAbilityCooldown / equipAbilityCooldownMaxTime) * 55.0F);
			int utilityAbility = (int) (((float) utilityAbilityCooldown / utilityAbilityCooldownMaxTime) * 55.0F);
			// The special bar uses 8 steps instead of 55. 999 of 1000 gives 7, and only a full
			// 1000 reaches 8.
			int specialAbility = (int) (((float) specialAbilityCooldown / specialAbilityCooldownMaxTime) * 8.0F);
			
			// The else-if chain draws the bar of the power named in CurrentAbility, scaled by 0.9:
			// a ready ability1 at 55 gives 49. When CurrentAbility holds specialAbilityCooldownTag
			// the first branch already matches, so the ability1 value is drawn. Any other value
			// leaves length at 0.
			if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability1CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag)) length = (int) (((float) ability1 / 100.0F) * 90.0F);
			else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability3CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag)) length = (int) (((float) ability3 / 100.0F) * 90.0F);
			else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability4CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag)) length = (int) (((float) ability4 / 100.0F) * 90.0F);
			else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability5CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag)) length = (int) (((float) ability5 / 100.0F) * 90.0F);
			else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(equipAbilityCooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag)) length = (int) (((float) equipAbility / 100.0F) * 90.0F);
			else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(utilityAbilityCooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag)) length = (int) (((float) utilityAbility / 100.0F) * 90.0F);
			
			// 8 becomes 7 (7.2 truncated) and 7 becomes 6 (6.3 truncated).
			length2 = (int) (((float) specialAbility / 100.0F) * 90.0F);
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			// The y position subtracts length, so a longer bar starts higher above posY - 8.
			gui.func_73729_b(posX + 13, posY - 8 - length, ClassColors.yellow, 6, 3, length);
			
			GL11.glPushMatrix();
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			
			// length2 reaches 7 only when specialAbility is 8, which needs the special cooldown
			// counter at its full 1000. The bar is green then and red at every lower value.
			if (length2 == 7) gui.func_73729_b(posX + 13, posY - 61 - length2, ClassColors.green, 6, 3, length2);
			else gui.func_73729_b(posX + 13, posY - 61 - length2, ClassColors.red, 6, 3, length2);
			
			GL11.glPopMatrix();
		}
	}
	
	@Override
	public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int slot, ItemStack itemStack)
	{
		// Runs for every worn piece, so setTags seeds each one. Only the func_82169_q(2) stack's
		// counters are advanced below.
		if (SuitCheckerHelper.isWearingWolverine(player))
		{
			setTags(itemStack, player, world);
			
			// A reference comparison: only the exact stack object held in that slot passes, not an
			// equal copy.
			if (itemStack == player.func_82169_q(2))
			{
				int ability1 = itemStack.func_77978_p().func_74762_e(ability1Tag);
				int ability1Cooldown = itemStack.func_77978_p().func_74762_e(ability1CooldownTag);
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

				// Cooldowns advance by one per tick up to their max only when field_72995_K is
				// false. The run counters below advance regardless.
				if (!world.field_72995_K)
				{
					if (ability1Cooldown < ability1CooldownMaxTime) ability1Cooldown++;
					if (ability3Cooldown < ability3CooldownMaxTime) ability3Cooldown++;
					if (ability4Cooldown < ability4CooldownMaxTime) ability4Cooldown++;
					if (ability5Cooldown < ability5CooldownMaxTime) ability5Cooldown++;
					if (equipAbilityCooldown < equipAbilityCooldownMaxTime) equipAbilityCooldown++;
					if (utilityAbilityCooldown < utilityAbilityCooldownMaxTime) utilityAbilityCooldown++;
					if (specialAbilityCooldown < specialAbilityCooldownMaxTime) specialAbilityCooldown++;
				}

				// Each power runs while its counter is below its max time. It calls the power only
				// when PlayerHelper.hasCurrentAbility holds but counts up either way, so the
				// window is spent even if the call is skipped.
				if (ability1 < ability1MaxTime)
				{
					if (PlayerHelper.hasCurrentAbility(player)) PowersHandler.claws(player);
					ability1++;
				}
				
				if (ability3 < ability3MaxTime)
				{
					// Combat is called with 12; the value is passed straight to
					// PowersHandler.combat.
					if(PlayerHelper.hasCurrentAbility(player)) PowersHandler.combat(player, 12);
					ability3++;
				}
				
				if (ability4 < ability4MaxTime)
				{
					if (PlayerHelper.hasCurrentAbility(player)) PowersHandler.pounce(player, 1, 1);
					ability4++;
				}
				
				if (ability5 < ability5MaxTime)
				{
					if (PlayerHelper.hasCurrentAbility(player))	PowersHandler.block(player, 1);
					ability5++;
				}
				
				if (equipAbility < equipAbilityMaxTime)
				{
					// Over the 100-tick window the third argument is true only when
					// LegendsHelper.getTicks is a multiple of 20, for example at 20, 40 and 60.
					if (PlayerHelper.hasCurrentAbility(player)) DamageHelper.repairArmorOvertime(player, 2, LegendsHelper.getTicks(player) % 20 == 0);
					equipAbility++;
				}
				
				if (utilityAbility < utilityAbilityMaxTime)
				{
					if (PlayerHelper.hasCurrentAbility(player)) PowersHandler.scentTracker(player);
					utilityAbility++;
				}
				
				if (specialAbility < specialAbilityMaxTime)
				{
					// The special power is called with 8; while berserkRage is active,
					// suitAbility3 ignores presses and strength and wounding rise below.
					if (PlayerHelper.hasCurrentAbility(player)) PowersHandler.berserkRage(player, 8);
					specialAbility++;
				}
				
				// The updated counters are written back every tick; leaving any write out would
				// freeze that counter at its seeded value.
				itemStack.func_77978_p().func_74768_a(ability1Tag, ability1);
				itemStack.func_77978_p().func_74768_a(ability1CooldownTag, ability1Cooldown);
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

			// Strength is 15 during berserkRage and 13 otherwise. These numbers, like the ones
			// below, are repeated as text in generatePowersTag.
			LegendsAbilities.strength(player, AbilityHelper.isAbilityActive(player, Ability.berserkRage) ? 15 : 13);
			LegendsAbilities.speed(player, 4, -1);
			LegendsAbilities.acrobatics(player, 4);
			LegendsAbilities.mentalDefense(player, 3);

			// Regeneration and fortitude apply only when func_70090_H is false and func_147437_c
			// holds for the block at the floored position one above the player's y.
			if (!player.func_70090_H() && player.field_70170_p.func_147437_c((int) Math.floor(player.field_70165_t), (int) Math.floor(player.field_70163_u) + 1, (int) Math.floor(player.field_70161_v)))
			{
				LegendsAbilities.regeneration(player, 4);
				LegendsAbilities.fortitude(player, 8);
			}
			
			LegendsAbilities.enhancedVision(player);
			
			// Wounding applies only with claws out: level 3 in berserkRage, 2 otherwise.
			if (AbilityHelper.isAbilityActive(player, Ability.toggleClaws))
			{
				if (AbilityHelper.isAbilityActive(player, Ability.berserkRage)) LegendsAbilities.wounding(player, 3);
				else LegendsAbilities.wounding(player, 2);
			}
			
			// Immunities and the sound weakness are reapplied every tick and match the lists in
			// generatePowersTag.
			LegendsImmunities.poison(player);
			LegendsImmunities.hunger(player);
			LegendsImmunities.wither(player);
			LegendsWeaknesses.sound(player);
			
			// Each tick in which func_70090_H holds and field_75100_b is false subtracts about
			// 0.004 from field_70181_x.
			if (player.func_70090_H() && !player.field_71075_bZ.field_75100_b) player.field_70181_x -= 0.004000000189989805D;
		}
	}

	/**
	 * Every trigger method follows this protocol. CurrentAbility is set even while on cooldown, so
	 * the bar switches at once. When the cooldown is full, the run counter drops to 0 so
	 * onArmorTick fires the power next tick, and the cooldown is zeroed only if the run counter
	 * stood at its max. Example: 1 and 10 become 0 and 0; the claws fire, the counter returns to
	 * 1, and the cooldown climbs back to 10.
	 */
	@Override
	public void suitAbility1(EntityPlayer player)
	{
		if (SuitCheckerHelper.isWearingWolverine(player))
		{
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability1CooldownTag);
			int ability1 = player.func_82169_q(2).func_77978_p().func_74762_e(ability1Tag);
			int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);

			if (ability1Cooldown >= ability1CooldownMaxTime)
			{
				player.func_82169_q(2).func_77978_p().func_74768_a(ability1Tag, 0);

				if (ability1 == ability1MaxTime) player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 0);
			}
		}
	}

	/**
	 * While berserkRage is active the press is ignored completely, and CurrentAbility is not
	 * updated either.
	 */
	@Override
	public void suitAbility3(EntityPlayer player)
	{
		if (SuitCheckerHelper.isWearingWolverine(player) && !AbilityHelper.isAbilityActive(player, Ability.berserkRage))
		{
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability3CooldownTag);
			int ability3 = player.func_82169_q(2).func_77978_p().func_74762_e(ability3Tag);
			int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);

			if (ability3Cooldown >= ability3CooldownMaxTime)
			{
				player.func_82169_q(2).func_77978_p().func_74768_a(ability3Tag, 0);

				if (ability3 == ability3MaxTime) player.func_82169_q(2).func_77978_p().func_74768_a(ability3CooldownTag, 0);
			}
		}
	}

	@Override
	public void suitAbility4(EntityPlayer player)
	{
		if (SuitCheckerHelper.isWearingWolverine(player))
		{
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability4CooldownTag);
			int ability4 = player.func_82169_q(2).func_77978_p().func_74762_e(ability4Tag);
			int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);

			if (ability4Cooldown >= ability4CooldownMaxTime)
			{
				player.func_82169_q(2).func_77978_p().func_74768_a(ability4Tag, 0);

				if (ability4 == ability4MaxTime) player.func_82169_q(2).func_77978_p().func_74768_a(ability4CooldownTag, 0);
			}
		}
	}

	@Override
	public void suitAbility5(EntityPlayer player)
	{
		if (SuitCheckerHelper.isWearingWolverine(player))
		{
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability5CooldownTag);
			int ability5 = player.func_82169_q(2).func_77978_p().func_74762_e(ability5Tag);
			int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);

			if (ability5Cooldown >= ability5CooldownMaxTime)
			{
				player.func_82169_q(2).func_77978_p().func_74768_a(ability5Tag, 0);

				if (ability5 == ability5MaxTime) player.func_82169_q(2).func_77978_p().func_74768_a(ability5CooldownTag, 0);
			}
		}
	}

	/**
	 * A press starts the 100-tick repair window and a 700-increment cooldown at the same moment.
	 */
	@Override
	public void equipAbility(EntityPlayer player)
	{
		if (SuitCheckerHelper.isWearingWolverine(player))
		{
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", equipAbilityCooldownTag);
			int equipAbility = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityTag);
			int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);

			if (equipAbilityCooldown >= equipAbilityCooldownMaxTime)
			{
				player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityTag, 0);

				if (equipAbility == equipAbilityMaxTime) player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityCooldownTag, 0);
			}
		}
	}

	@Override
	public void utilityAbility(EntityPlayer player)
	{
		if (SuitCheckerHelper.isWearingWolverine(player))
		{
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", utilityAbilityCooldownTag);
			int utilityAbility = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityTag);
			int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
			
			if (utilityAbilityCooldown >= utilityAbilityCooldownMaxTime)
			{
				player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityTag, 0);
				
				if (utilityAbility == utilityAbilityMaxTime) player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityCooldownTag, 0);
			}
		}
	}

	/**
	 * The special power can be pressed again only after 1000 cooldown increments, the same span
	 * the 8-step bar tracks.
	 */
	@Override
	public void specialAbility(EntityPlayer player)
	{
		if (SuitCheckerHelper.isWearingWolverine(player))
		{
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", specialAbilityCooldownTag);
			int specialAbility = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityTag);
			int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);

			if (specialAbilityCooldown >= specialAbilityCooldownMaxTime)
			{
				player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityTag, 0);

				if (specialAbility == specialAbilityMaxTime) player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityCooldownTag, 0);
			}
		}
	}

	@Override public Item getHelmet() { return wolverineHelmet; }

	@Override public Item getChestplate() { return wolverineChest; }

	@Override public Item getLeggings() { return wolverineLegs; }

	@Override public Item getBoots() { return wolverineBoots; }

	@Override
	public Item setHelmetItem(Item item)
	{
		// Stores into the static field shared by all instances and returns the same item.
		wolverineHelmet = item;
		return wolverineHelmet;
	}

	@Override
	public Item setChestItem(Item item)
	{
		wolverineChest = item;
		return wolverineChest;
	}

	@Override
	public Item setLegsItem(Item item)
	{
		wolverineLegs = item;
		return wolverineLegs;
	}

	@Override
	public Item setBootsItem(Item item)
	{
		wolverineBoots = item;
		return wolverineBoots;
	}

	@Override
	public boolean hasAlts()
	{
		// Returns true every time, so every hasAlts guard in this class takes its alt-suit path.
		return true;
	}

	@Override
	public ArrayList getAltSuits()
	{
		// A new list is built on each call. Index 0 is "logan" and index 1 is "xforce", and
		// getAltNames and getAltSuitModelID rely on that same order.
		ArrayList altSuit = new ArrayList();
		if (hasAlts())
		{
			altSuit.add("logan");
			altSuit.add("xforce");
		}

		return altSuit;
	}

	@Override
	public String getAltNames(int pos)
	{
		String altName = "";
		// Any index other than 0 or 1 yields an empty string.
		if (pos == 0) altName = "Logan";
		else if (pos == 1) altName = "X-Force";

		return altName;
	}

	@Override
	public ArrayList setAltSuitsItem(Item item)
	{
		// Appends to the shared static list, so passing the same item twice stores it twice.
		if(hasAlts()) altSuitItems.add(item);
		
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
		// Index 0 maps to 94, 1 to 95, and anything else to the default 93.
		int modelID = 93;
		if(hasAlts())
		{
			if (altPos == 0) modelID = 94;
			else if (altPos == 1) modelID = 95;
		}
		
		return modelID;
	}
	@Override public int getCost() { return 29000; }
	/**
	 * Each ItemStack takes an item, a count and, where given, a third value. Fabric is listed
	 * three times with counts 7, 13 and 3 and third values 3, 6 and 10.
	 */
	@Override public List<ItemStack> getMaterials()
	{
		List<ItemStack> materials = Lists.newArrayList();

		materials.add(new ItemStack(RegisterItemsSuperHeroes.mutantGene, 1));
		materials.add(new ItemStack(RegisterItemsSuperHeroes.adamantium, 16));
		materials.add(new ItemStack(RegisterItems.fabric, 7, 3));
		materials.add(new ItemStack(RegisterItems.fabric, 13, 6));
		materials.add(new ItemStack(RegisterItems.fabric, 3, 10));
		materials.add(new ItemStack(RegisterItems.stainedLeather, 4, 6));

		return materials;
	}

	@Override public String getAlias() { return "James Howlett"; }

	@Override
	public ArrayList generatePowersTag()
	{
		// Each label is bolded and then reset before its value. The numbers are plain text copies
		// of those set in onArmorTick, so both places must change together.
		ArrayList<String> powers = new ArrayList();

		powers.add(LegendsChatFormat.bold + "Alter-Ego: " + LegendsChatFormat.reset + getAlias());
		powers.add(LegendsChatFormat.bold + "Class: " + LegendsChatFormat.reset + "Controller");
		powers.add(LegendsChatFormat.bold + "Health: " + LegendsChatFormat.reset + "20");
		powers.add(LegendsChatFormat.bold + "Strength: " + LegendsChatFormat.reset + "13 (15 when Berserk Rage)");
		powers.add(LegendsChatFormat.bold + "Speed: " + LegendsChatFormat.reset + "4 (When Sprinting)");
		powers.add(LegendsChatFormat.bold + "Acrobatics: " + LegendsChatFormat.reset + "4");
		powers.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + "8");
		powers.add(LegendsChatFormat.bold + "Mental Defense: " + LegendsChatFormat.reset + "3");
		powers.add(LegendsChatFormat.bold + "Regeneration: " + LegendsChatFormat.reset + "4");
		powers.add(LegendsChatFormat.bold + "Enhanced Vision");
		powers.add(LegendsChatFormat.bold + "Wounding: " + LegendsChatFormat.reset + "2 (3 when in Berserk Rage)");
		powers.add(LegendsChatFormat.bold + "Ability 1: " + LegendsChatFormat.reset + getAbility1());
		// One description is split across two entries to keep line width; the parenthesis closes
		// on the next entry.
		powers.add("(breaks cloth, leaves, web, and wood");
		powers.add("faster)");
		powers.add(LegendsChatFormat.bold + "Ability 2: " + LegendsChatFormat.reset + getAbility2());
		powers.add("(claws must be extracted)");
		powers.add(LegendsChatFormat.bold + "Ability 3: " + LegendsChatFormat.reset + getAbility3());
		powers.add(LegendsChatFormat.bold + "Ability 4: " + LegendsChatFormat.reset + getAbility4());
		powers.add(LegendsChatFormat.bold + "Ability 5: " + LegendsChatFormat.reset + getAbility5());
		powers.add(LegendsChatFormat.bold + "Equip: " + LegendsChatFormat.reset + getEquipAbility());
		powers.add(LegendsChatFormat.bold + "(repairs durability)");
		powers.add(LegendsChatFormat.bold + "Utility: " + LegendsChatFormat.reset + getUtilityAbility());
		powers.add(LegendsChatFormat.bold + "Special: " + LegendsChatFormat.reset + getSpecialAbility());
		// Empty strings act as spacer lines between sections.
		powers.add("");
		powers.add(LegendsChatFormat.bold + "Special Description:");
		powers.add("In a fit of rage Wolverine slashes at");
		powers.add("victims, causing increased bleeding");
		powers.add("and damage.");
		powers.add("");
		powers.add(LegendsChatFormat.bold + "Immunities:");
		powers.add("- Poison");
		powers.add("- Hunger");
		powers.add("- Wither");
		powers.add("");
		powers.add(LegendsChatFormat.bold + "Weaknesses:");
		powers.add("- Drowning");
		powers.add("- Suffocation");
		powers.add("- Sound-Based Attacks");
		powers.add("- Carbonadium");
		powers.add("");

		return powers;
	}

	@Override public String getAbility1() { return "Claws (Inflicts Bleeding)"; }

	@Override public String getAbility2() { return "Wall Climbing"; }

	@Override public String getAbility3() { return "Combat"; }

	@Override public String getAbility4() { return "Pounce"; }

	@Override public String getAbility5() { return "Block"; }

	@Override public String getEquipAbility() { return "Accelerated Healing"; }

	@Override public String getUtilityAbility() { return "Scent Tracker"; }

	@Override public String getSpecialAbility() { return "Berserk Rage"; }

	@Override
	public ArrayList getBio()
	{
		// The lines are wrapped by hand, including a word hyphenated across two entries, so
		// editing one line may mean rewrapping its neighbours.
		ArrayList<String> bio = new ArrayList();

		bio.add("Wolverine's adamantium skeleton makes him");
		bio.add("durable, but it can be exploited. Due to the");
		bio.add("heavy weight of adamantium, you can easily");
		bio.add("drown him if you get him in water. When dr-");
		bio.add("owning, the oxygen can't get to his cells");
		bio.add("fast enough to regen. He can also be over-");
		bio.add("stimuated due to his sensitive sensory.");
		
		return bio;
	}
}
