/*
 * Defines a playable speedster character: fixed stats, rank and skill-point handling,
 * suit-dependent lightning and trail colours, armor textures and models, ability triggers, and the
 * tooltip and progression text. Ability state lives in the NBT compound of the func_82169_q(2)
 * armor stack. The suitAbility1/4/5, equipAbility, utilityAbility and specialAbility methods arm
 * an ability by zeroing its counter and cooldown. onArmorTick then fires the power on the next
 * tick, pushes the counter back to its maximum, refills cooldowns and writes everything back.
 * renderAbilityStatus reads the same cooldown keys to draw bars. The armor items and alt-suit
 * lists are static, so every instance of the class shares them.
 */
package com.ralnonia.superheroes.characters;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.Ability;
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
import com.ralnonia.legends.management.interfaces.ITornado;
import com.ralnonia.legends.management.interfaces.IWallRunning;
import com.ralnonia.legends.management.lightning.Lightning;
import com.ralnonia.legends.management.lightning.LightningStream;
import com.ralnonia.legends.management.lightning.LightningTrail;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.maps.LegendsZones;
import com.ralnonia.legends.proxies.ClientProxy;
import com.ralnonia.superheroes.items.RegisterItemsSuperHeroes;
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
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

import org.apache.commons.lang3.text.WordUtils;
import org.lwjgl.opengl.GL11;

public class Flash extends LegendsCharacter implements IHero, IRoleType, IGroundCharacter, ISpeedster, ILightning, IPhase, IWallRunning, ITornado, IRemovableMask
{
	
	public ArrayList<Ability> abilities = new ArrayList();
	/**
	 * Static, so getHelmet/setHelmetItem and the other armor accessors read and write one slot
	 * shared by every instance, even though they go through this.
	 */
	public static Item flashHelmet;
	public static Item flashChest;
	public static Item flashLegs;
	public static Item flashBoots;
	/**
	 * Grows by one entry on each setAltSuitsItem call, with no check for duplicates; an entry's
	 * position comes from registration order.
	 */
	public static ArrayList altSuitItems = new ArrayList();
	/**
	 * Filled by setBlueprintItem in the same append-only way as altSuitItems.
	 */
	public static ArrayList altBlueprintItems = new ArrayList();
	
	// Tags
    private String versionTag = "Version";
    /**
     * Stored under versionTag only once, when setTags seeds a fresh stack; onArmorTick never
     * rewrites it.
     */
    private double versionNum = 8.61;
    // Cooldown Defaults
    private int ability1MaxTime = 1, ability1CooldownMaxTime = 200;
    /**
     * A MaxTime of 1 lets an armed ability counter climb from 0 back to 1 in a single onArmorTick
     * pass, so each activation fires its power once. Cooldown maxima count onArmorTick passes:
     * ability4 must see 1000 increments after use before suitAbility4 will arm it again.
     */
    private int ability4MaxTime = 1, ability4CooldownMaxTime = 1000;
    private int ability5MaxTime = 1, ability5CooldownMaxTime = 500;
    private int equipAbilityMaxTime = 1, equipAbilityCooldownMaxTime = 2000;
    private int utilityAbilityMaxTime = 1, utilityAbilityCooldownMaxTime = 1000;
    private int specialAbilityMaxTime = 1, specialAbilityCooldownMaxTime = 1000;
    // Cooldown Tags
    private String ability1Tag = "ability1", ability1CooldownTag = "ability1Cooldown"; // Arm Vortex
    /**
     * These strings are NBT keys on the func_82169_q(2) stack. Each cooldown key also doubles as
     * the value written to "CurrentAbility" when its ability is pressed.
     */
    private String ability4Tag = "ability4", ability4CooldownTag = "ability4Cooldown"; // Whirlwind
    private String ability5Tag = "ability5", ability5CooldownTag = "ability5Cooldown"; // Vortex Trap
    private String equipAbilityTag = "equipAbility", equipAbilityCooldownTag = "equipAbilityCooldown"; // Speed Force
    private String utilityAbilityTag = "utilityAbility", utilityAbilityCooldownTag = "utilityAbilityCooldown"; // Heightened Perception
    private String specialAbilityTag = "specialAbility", specialAbilityCooldownTag = "specialAbilityCooldown"; // Special
	
    @Override
	public String getName() {
		return "flash";
	}
    
	@Override
	public String getDisplayName() {
		return "Flash";
	}

	/**
	 * Same tier for every player and alt name; both arguments are ignored.
	 */
	@Override
	public int getTier(EntityPlayer player, String alt) {
		return 5;
	}

	@Override
	public double getDefense() {
		return SuitDefenseTypes.high;
	}

	@Override
	public SuitInfo getSuitInfo() {
		return new SuitInfo(LegendsDurability.highDur, SuitDefenseTypes.ratio, SuitDefenseTypes.noEnchant);
	}

	/**
	 * Rank is stored per player in LegendsProperties.RANK_FLASH, not on the armor stack. The rank
	 * checks in the ability methods go through PlayerHelper.getCharacterRank instead.
	 */
	@Override
	public int getRank(EntityPlayer player) {
		return LegendsProperties.RANK_FLASH.get(player);
	}
	
	@Override
	public LegendsProperties getSkillPoints(EntityPlayer player) {
		return LegendsProperties.SKILLPTS_FLASH;
	}

	/**
	 * Rank is capped at 6: at rank 6, getRank + 1 is 7 and nothing happens. The cost looked up is
	 * the one for the next rank, and it is subtracted from SKILLPTS_FLASH by incrementing with its
	 * negative when the balance covers it.
	 */
	@Override
	public void rankUp(EntityPlayer player) {
		if (getRank(player) + 1 <= 6) {
			if ((Integer) getSkillPoints(player).get(player) >= PlayerHelper.getCharacterRankUpCost(player, getRank(player) + 1)) {
				LegendsProperties.SKILLPTS_FLASH.incr(player, -PlayerHelper.getCharacterRankUpCost(player, getRank(player) + 1));
			}
			LegendsProperties.RANK_FLASH.set(player, getRank(player) + 1);
		}
	}
	
	@Override
	public CreativeTabs getCreativeTab() {
		return SuperHeroesCreativeTabs.suitsDCTab;
	}

	@Override
	public ClassAbility getClassAbility(EntityPlayer player) {
		return ClassAbility.speedster;
	}

	/**
	 * Suit checks run in a fixed order: the isWearingFlashDCEU suit wins first, any of the six
	 * listed alt checks gives gold, and anything else falls through to yellow. The other three
	 * colour getters and the trail colour code in onArmorTick follow the same order, so changes
	 * must be made in all of them.
	 */
	@Override
	public LightningTrail getTrailColor(EntityPlayer player) {
		if (SuitCheckerHelper.isWearingFlashDCEU(player)) {
			return LightningTrail.blue;
		}
		if (SuitCheckerHelper.isWearingFlashDCMU(player) || SuitCheckerHelper.isWearingFlashCW(player) || SuitCheckerHelper.isWearingFlashCW2(player) || SuitCheckerHelper.isWearingFlashCW3(player) || SuitCheckerHelper.isWearingFlashCW4(player) || SuitCheckerHelper.isWearingFlashCW5(player)) {
			return LightningTrail.gold;
		}
		return LightningTrail.yellow;
	}

	/**
	 * Same selection as getTrailColor, but it returns Lightning values and accepts any living
	 * entity.
	 */
	@Override
	public Lightning getAuraColor(EntityLivingBase player) {
		if (SuitCheckerHelper.isWearingFlashDCEU(player)) {
			return Lightning.blue;
		}
		if (SuitCheckerHelper.isWearingFlashDCMU(player) || SuitCheckerHelper.isWearingFlashCW(player) || SuitCheckerHelper.isWearingFlashCW2(player) || SuitCheckerHelper.isWearingFlashCW3(player) || SuitCheckerHelper.isWearingFlashCW4(player) || SuitCheckerHelper.isWearingFlashCW5(player)) {
			return Lightning.gold;
		}
		return Lightning.yellow;
	}

	/**
	 * Same three-way selection, returning the LightningStream variant for a player.
	 */
	@Override
	public LightningStream getLightningColor(EntityPlayer player) {
		if (SuitCheckerHelper.isWearingFlashDCEU(player)) {
			return LightningStream.blue;
		}
		if (SuitCheckerHelper.isWearingFlashDCMU(player) || SuitCheckerHelper.isWearingFlashCW(player) || SuitCheckerHelper.isWearingFlashCW2(player) || SuitCheckerHelper.isWearingFlashCW3(player) || SuitCheckerHelper.isWearingFlashCW4(player) || SuitCheckerHelper.isWearingFlashCW5(player)) {
			return LightningStream.gold;
		}
		return LightningStream.yellow;
	}

	/**
	 * Same logic as getAuraColor under a different interface method; the two must stay identical
	 * for auras to match.
	 */
	@Override
	public Lightning getLightningAuraColor(EntityLivingBase entity) {
		if (SuitCheckerHelper.isWearingFlashDCEU(entity)) {
			return Lightning.blue;
		}
		if (SuitCheckerHelper.isWearingFlashDCMU(entity) || SuitCheckerHelper.isWearingFlashCW(entity) || SuitCheckerHelper.isWearingFlashCW2(entity) || SuitCheckerHelper.isWearingFlashCW3(entity) || SuitCheckerHelper.isWearingFlashCW4(entity) || SuitCheckerHelper.isWearingFlashCW5(entity)) {
			return Lightning.gold;
		}
		return Lightning.yellow;
	}
	
	/**
	 * Entity-based twin of getLightningColor; keep its branch order in step with the others.
	 */
	@Override
	public LightningStream getLightningStreamColor(EntityLivingBase entity) {
		if (SuitCheckerHelper.isWearingFlashDCEU(entity)) {
			return LightningStream.blue;
		}
		if (SuitCheckerHelper.isWearingFlashDCMU(entity) || SuitCheckerHelper.isWearingFlashCW(entity) || SuitCheckerHelper.isWearingFlashCW2(entity) || SuitCheckerHelper.isWearingFlashCW3(entity) || SuitCheckerHelper.isWearingFlashCW4(entity) || SuitCheckerHelper.isWearingFlashCW5(entity)) {
			return LightningStream.gold;
		}
		return LightningStream.yellow;
	}

	@Override
	public int getTrailSoundType(EntityLivingBase entity) {
		return 1;
	}

	/**
	 * Fixed lightning damage of 5, whatever the player's rank or suit.
	 */
	@Override
	public int getLightningDamage(EntityPlayer player) {
		return 5;
	}

	@Override
	public int getLightningGrounding(EntityPlayer player) {
		return 0;
	}
	
	@Override
	public boolean getLightningSlowness(EntityPlayer player) {
		return true;
	}
	
	@Override
	public boolean isShootingLightningWithBothHands(EntityPlayer player) {
		return false;
	}

	/**
	 * Leaves LIGHTNING_COLOR at 0 for the isWearingFlashWestRebirth suit and at 1 for every other
	 * suit.
	 */
	@Override
	public void setLightningColor(EntityPlayer player) {
		if (SuitCheckerHelper.isWearingFlashWestRebirth(player)) {
	    	LegendsProperties.LIGHTNING_COLOR.set(player, LegendsProperties.LIGHTNING_COLOR.get(player) != 0 ? 0 : 0);
	    } else {
	    	LegendsProperties.LIGHTNING_COLOR.set(player, LegendsProperties.LIGHTNING_COLOR.get(player) != 1 ? 1 : 1);
	    }
	}
	
	@Override
	public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity) {
		// Leggings use texture layer 2; every other armor type uses layer 1.
		int layer = onArmorType != ArmorType.LEGGINGS ? 1 : 2;
		// Picks a wear stage from func_77960_j against func_77958_k. With func_77958_k() = 400,
		// values above 300 (200 + 100) give 2, values above 200 give 1, and the rest give 0. The
		// stage becomes the last number in the texture file name.
		int damageAmount = stack.func_77960_j() > stack.func_77958_k() / 2 + stack.func_77958_k() / 4 ? 2 : (stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0);
		// Built before any alt matching so it can serve as the fallback at two return points. For
		// leggings at stage 1 it ends in "flash/default/flash_2_1.png".
		String defaultTexture = "sum:textures/models/armors/" + this.getName() + "/default/" + this.getName() + "_" + layer + "_" + damageAmount + ".png";
		// When canRenderArmor rejects the entity, the method returns null and no texture path is
		// used.
		if (LegendsRenderHelper.canRenderArmor(entity)) {
			if (hasAlts() && stack != null) {
				// The base suit is recognised by the name "item.sum.flash.<armor type name>". Alt
				// pieces carry the alt id between the character name and the type.
				if (stack.func_77973_b().func_77658_a().equals("item.sum." + this.getName() + "." + onArmorType.name)) {
					return defaultTexture;
				}
				else {
					// getAltSuits() builds a new list on each call, so the loop re-creates it
					// several times per iteration. The index i lines up with the alt order defined
					// there.
					for (int i = 0; i < getAltSuits().size(); i ++) {
						if (stack.func_77973_b().func_77658_a().equals("item.sum." + this.getName() + "." + getAltSuits().get(i).toString() + "." + onArmorType.name)) {
							// For alt index 3 leggings at stage 1 this yields
							// "sum:textures/models/armors/flash/" + id + "/flash_" + id +
							// "_2_1.png", where id is getAltSuits().get(3).
							return "sum:textures/models/armors/" + this.getName() + "/" + getAltSuits().get(i).toString() + "/" + this.getName() + "_" + getAltSuits().get(i).toString() + "_" + layer + "_" + damageAmount + ".png";
						}
					}
				}
			}
			// Reached when no alt name matched; unknown items still get the base texture rather
			// than null.
			return defaultTexture;
		} else {
			return null;
		}
	}
	
	/**
	 * Picks the base model (ID 37) or an alt model via getAltSuitModelID. It then shows only the
	 * boxes belonging to the requested armorSlot and copies the entity's pose flags onto the
	 * model.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot, ArmorType onArmorType) {
		ModelBiped armorModel = new ModelBiped();
		int type = ((ItemArmor)itemStack.func_77973_b()).field_77881_a;
		int defaultArmorModelID = 37;
		if (itemStack != null)
		{
			if (hasAlts()) {
				// No else here: the alt loop below still runs, and a later name match replaces the
				// model chosen on this line.
				if (itemStack.func_77973_b().func_77658_a().equals("item.sum." + this.getName() + "." + onArmorType.name)) {
					armorModel = (ModelPlayer)ClientProxy.getArmorModel(defaultArmorModelID);
				}
				for (int i = 0; i < getAltSuits().size(); i ++) {
					if (itemStack.func_77973_b().func_77658_a().equals("item.sum." + this.getName() + "." + getAltSuits().get(i).toString() + "." + onArmorType.name)) {
						// The ID comes from the alt's position in getAltSuits(), so that list
						// order and getAltSuitModelID must agree.
						armorModel = (ModelPlayer)ClientProxy.getArmorModel(this.getAltSuitModelID(i));
					}
				}
			} else {
				armorModel = ClientProxy.getArmorModel(defaultArmorModelID);
			}
			// A null model from ClientProxy skips all setup and ends in the final null return.
			if (armorModel != null) {
				// Visibility follows armorSlot. Slot 0 enables the first two boxes; slot 1 enables
				// field_78115_e, field_78112_f and field_78113_g; slot 2 shares field_78115_e with
				// slot 1. Slots 2 and 3 both enable field_78123_h and field_78124_i.
				armorModel.field_78116_c.field_78806_j = armorSlot == 0;
				armorModel.field_78114_d.field_78806_j = armorSlot == 0;
				armorModel.field_78115_e.field_78806_j = armorSlot == 1 || armorSlot == 2;
				armorModel.field_78112_f.field_78806_j = armorSlot == 1;
				armorModel.field_78113_g.field_78806_j = armorSlot == 1;
				armorModel.field_78123_h.field_78806_j = armorSlot == 2 || armorSlot == 3;
				armorModel.field_78124_i.field_78806_j = armorSlot == 2 || armorSlot == 3;
				// Copies the entity's own state flags onto the shared model each call, because the
				// same model instance may have been left configured by a previous entity.
				armorModel.field_78117_n = entityLiving.func_70093_af();
				armorModel.field_78093_q = entityLiving.func_70115_ae();
				armorModel.field_78091_s = entityLiving.func_70631_g_();
				// Reset before the player branch, which may set it to true again for a bow action.
				armorModel.field_78118_o = false;
				if(armorModel instanceof ModelPlayer)
				{
					ModelPlayer model = (ModelPlayer)armorModel;
					// ModelPlayer keeps the slot so its own rendering can tell which piece it is
					// drawing.
					model.armorSlot = armorSlot;
				}
				if (entityLiving instanceof EntityPlayer)
				{
					armorModel.field_78120_m = ((EntityPlayer)entityLiving).func_82169_q(0) != null ? 1 : 0;
					armorModel.field_78120_m = ((EntityPlayer)entityLiving).func_71045_bC() != null ? 1 : 0;

					// Only while func_71057_bx() is positive does the held item's EnumAction
					// matter: block sets field_78120_m to 3, and bow sets field_78118_o.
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

					// A player with the mask off gets field_78116_c hidden through field_78807_k.
					// The else branch restores it, so a stale hidden flag from an earlier call
					// cannot carry over.
					if (PlayerHelper.isMaskOff((EntityPlayer)entityLiving))
					{
						armorModel.field_78116_c.field_78807_k = true;
					}
					else
					{
						armorModel.field_78116_c.field_78807_k = false;
					}
				}
				else
				{
					// For non-player entities the held-item flag comes from func_71124_b(0), and
					// the field_78116_c box is kept visible.
					if (entityLiving instanceof EntityLivingBase)
						armorModel.field_78120_m = entityLiving.func_71124_b(0) != null ? 1 : 0;
					else
						armorModel.field_78120_m = 0;

					armorModel.field_78116_c.field_78807_k = false;
				}

				// Checked again after setup, so an entity that fails canRenderArmor gets null even
				// though the model was configured.
				if (LegendsRenderHelper.canRenderArmor(entityLiving)) return armorModel;
			}
		}
		return null;
	}
	
	/**
	 * Seeds a fresh stack so each ability starts idle (tag 1) with a full cooldown, which makes it
	 * ready on first use. Runs only when the stack has no tag compound or no ability1Tag.
	 */
	public void setTags(ItemStack itemstack, EntityPlayer player, World world) {
		if (!itemstack.func_77942_o() || !itemstack.func_77978_p().func_74764_b(ability1Tag)) {
    		// Reuses an existing compound so unrelated keys on the stack survive; only a missing
    		// compound is replaced with a new one.
    		NBTTagCompound nbt = itemstack.func_77942_o() ? itemstack.func_77978_p() : new NBTTagCompound();
    		itemstack.func_77982_d(nbt);
    		// Each counter starts at its max (1) and each cooldown at its full value, so the first
    		// press of any ability passes the cooldown check straight away.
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
            itemstack.func_77978_p().func_74780_a(versionTag, versionNum);
            // Cleared on seeding; the ability methods later store the pressed ability's cooldown
            // key here.
            itemstack.func_77978_p().func_74778_a("CurrentAbility", "");
    	}
	}
	
	/**
	 * Draws one vertical bar per ability from the cooldown values stored on the func_82169_q(2)
	 * stack. Nothing is drawn unless a Flash suit is worn and that stack already has a tag
	 * compound.
	 */
	@Override
	@SideOnly(Side.CLIENT)
	public void renderAbilityStatus(EntityPlayer player, AbilityBarEventDisplay gui, int posX, int posY) {
		ResourceLocation statusTexture = new ResourceLocation("legends", "textures/gui/charge_bar.png");
		int length1 = 0, length2 = 0, length3 = 0, length4 = 0, length5 = 0, length6 = 0, length7 = 0, length8 = 0;
    	LegendsCharacter character = LegendsHelper.getCharacter(player);
    	
    	/** Window Sizes **/
        ScaledResolution resolution = new ScaledResolution(gui.minecraft, gui.minecraft.field_71443_c, gui.minecraft.field_71440_d);
        final int width = resolution.func_78326_a();
        final int height = resolution.func_78328_b();
        
        int x = width - 23;
        int y = height - 23;
        
        if (SuitCheckerHelper.isWearingFlash(player) && player.func_82169_q(2).func_77942_o()) {
        	int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
        	int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);
            int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);
            int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);
            int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
            int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);
            // Cooldowns are scaled to a 0–5 step with truncation: 200/200 gives 5, and 100/200
            // gives 2.5, which truncates to 2.
            int ability1 = (int)(((float)ability1Cooldown / (float)ability1CooldownMaxTime) * 5.0F);
            int ability4 = (int)(((float)ability4Cooldown / (float)ability4CooldownMaxTime) * 5.0F);
            int ability5 = (int)(((float)ability5Cooldown / (float)ability5CooldownMaxTime) * 5.0F);
            int equipAbility = (int)(((float)equipAbilityCooldown / (float)equipAbilityCooldownMaxTime) * 5.0F);
            int utilityAbility = (int)(((float)utilityAbilityCooldown / (float)utilityAbilityCooldownMaxTime) * 5.0F);
            // The special bar uses an 8-step scale, so a full cooldown gives 8 and lets the
            // green/red test below tell full from partial.
            int specialAbility = (int)(((float)specialAbilityCooldown / (float)specialAbilityCooldownMaxTime) * 8.0F);
            
            // Converts the step to a pixel length via step/100*90: step 5 gives 4.5 and truncates
            // to 4, step 2 gives 1.8 and truncates to 1.
            length1 = (int)(((float) ability1 / 100.0F) * 90.0F);
            length4 = (int)(((float) ability4 / 100.0F) * 90.0F);
            length5 = (int)(((float) ability5 / 100.0F) * 90.0F);
            length6 = (int)(((float) equipAbility / 100.0F) * 90.0F);
            length7 = (int)(((float) utilityAbility / 100.0F) * 90.0F);
            // Special length: step 8 gives 7.2, which truncates to 7, so 7 occurs only when the
            // special cooldown is full.
            length8 = (int)(((float) specialAbility / 100.0F) * 90.0F);
            
            // Each bar binds the same texture inside its own push/pop, keeping matrix state
            // isolated between the draw calls.
            GL11.glPushMatrix();
        	gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            // The start y subtracts the same length passed as the last argument, so each bar grows
            // upward from its own baseline. Baselines sit 8 pixels apart from posY-54 down to
            // posY-6.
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
        	// Green marks a fully recharged special (length 7, from the 8-step scale); any lower
        	// length draws red.
        	if (length8 == 7) {
        		// The special bar sits above the other bars, with its baseline at posY-61.
        		gui.func_73729_b(posX + 13, posY - 61 - length8, ClassColors.green, 6, 3, length8);
        	} else {
        		gui.func_73729_b(posX + 13, posY - 61 - length8, ClassColors.red, 6, 3, length8);
        	}
            GL11.glPopMatrix();
        }
	}
	
	@Override
	public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int slot, ItemStack itemStack) {
		LegendsCharacter character = LegendsHelper.getCharacter(player);
		if (SuitCheckerHelper.isWearingFlash(player)) {
			// Seeding must happen before the reads below, or a new stack would have no ability
			// keys to read.
			setTags(itemStack, player, world);
			// The counters run only for the func_82169_q(2) stack. This method is called per worn
			// piece, so this check keeps cooldowns from advancing once for every piece equipped.
			if (itemStack == player.func_82169_q(2)) {
				int ability1 = itemStack.func_77978_p().func_74762_e(ability1Tag), ability1Cooldown = itemStack.func_77978_p().func_74762_e(ability1CooldownTag);
		        int ability4 = itemStack.func_77978_p().func_74762_e(ability4Tag), ability4Cooldown = itemStack.func_77978_p().func_74762_e(ability4CooldownTag);
		        int ability5 = itemStack.func_77978_p().func_74762_e(ability5Tag), ability5Cooldown = itemStack.func_77978_p().func_74762_e(ability5CooldownTag);
		        int equipAbility = itemStack.func_77978_p().func_74762_e(equipAbilityTag), equipAbilityCooldown = itemStack.func_77978_p().func_74762_e(equipAbilityCooldownTag);
		        int utilityAbility = itemStack.func_77978_p().func_74762_e(utilityAbilityTag), utilityAbilityCooldown = itemStack.func_77978_p().func_74762_e(utilityAbilityCooldownTag);
		        int specialAbility = itemStack.func_77978_p().func_74762_e(specialAbilityTag), specialAbilityCooldown = itemStack.func_77978_p().func_74762_e(specialAbilityCooldownTag);
		        
		        // Cooldowns advance only when world.field_72995_K is false, one step per call, and
		        // are clamped at their max. The special cooldown also stalls while SLOW_MOTION is
		        // positive.
		        if (!world.field_72995_K) {
		        	if (ability1Cooldown < ability1CooldownMaxTime) ability1Cooldown++;
		        	if (ability4Cooldown < ability4CooldownMaxTime) ability4Cooldown++;
		            if (ability5Cooldown < ability5CooldownMaxTime) ability5Cooldown++;
		            if (equipAbilityCooldown < equipAbilityCooldownMaxTime) equipAbilityCooldown++;
		            if (utilityAbilityCooldown < utilityAbilityCooldownMaxTime) utilityAbilityCooldown++;
		            if (specialAbilityCooldown < specialAbilityCooldownMaxTime && LegendsProperties.SLOW_MOTION.get(player) <= 0) specialAbilityCooldown++;
		            
		            // A REVERSE_TIME value of 1 refills five cooldowns at once; the special
		            // cooldown is excluded, so it keeps counting normally.
		            if (LegendsProperties.REVERSE_TIME.get(player) == 1) {
		            	ability1Cooldown = ability1CooldownMaxTime;
		            	ability4Cooldown = ability4CooldownMaxTime;
		            	ability5Cooldown = ability5CooldownMaxTime;
		            	equipAbilityCooldown = equipAbilityCooldownMaxTime;
		            	utilityAbilityCooldown = utilityAbilityCooldownMaxTime;
		            }
		        }
		        
		        // Firing pattern: a press sets ability1 to 0, and on the next pass 0 < 1 triggers
		        // the power and raises ability1 back to 1. The counter moves even when
		        // hasCurrentAbility is false or cold blocks the effect, so the activation is spent
		        // either way.
		        if (ability1 < ability1MaxTime) {
		        	if (PlayerHelper.hasCurrentAbility(player)) {
			        	if (!LegendsWeaknesses.wasHitWithCold(player)) {
			        		TimedAbility.armVortex.start(player, 3);
			        	}
		        	}
		        	ability1++;
		        }
		        if (ability4 < ability4MaxTime) {
		        	if (PlayerHelper.hasCurrentAbility(player)) {
		        		// Whirlwind is started with 10 and skips the cold check that the arm
		        		// vortex uses; its counter also moves up unconditionally.
		        		TimedAbility.whirlwind.start(player, 10);
		        	}
		            ability4++;
		        }
		        if (ability5 < ability5MaxTime) {
		        	if (PlayerHelper.hasCurrentAbility(player)) {
		        		// Speed, weakness, slowness and aura conditions are checked again here at
		        		// fire time. If they fail, the counter still climbs to max and the press
		        		// is lost.
		        		if (PlayerHelper.getSpeedLevel(player) >= 20 && !LegendsWeaknesses.wasHitWithKinetic(player) && !LegendsEffects.hasSlowness(player) && LegendsProperties.IS_SPEED_FORCE_AURA_GONE.get(player) <= 0) {
		        			// Vortex Trap (Speed 20)
		        			PowersHandler.theSpeedForce(player, 0);
		        		}
		        	}
		        	ability5++;
		        }
		        // The equip power needs speed level 30 and no phasing at fire time, repeating most
		        // of the checks equipAbility made when it was pressed.
		        if (equipAbility < equipAbilityMaxTime) {
		        	if (PlayerHelper.hasCurrentAbility(player)) {
			        	if (PlayerHelper.getSpeedLevel(player) >= 30 && !PlayerHelper.isPhasing(player) && !LegendsWeaknesses.wasHitWithCold(player) && !LegendsWeaknesses.wasHitWithKinetic(player) && !LegendsEffects.hasSlowness(player)) {
			        		// Speed Force (Speed 30)
			        		PowersHandler.theSpeedForce(player, 30);
			        	}
		        	}
			        equipAbility++;
		        }
		        // Utility only has its counter restored here; its effect already ran inside
		        // utilityAbility when the key was pressed.
		        if (utilityAbility < utilityAbilityMaxTime) {
		            utilityAbility++;
		        }
		        // Unlike the other abilities, the speed and weakness gates sit in this outer
		        // condition. While they fail, specialAbility stays below max and the pending
		        // activation retries on every pass until the gates clear.
		        if (specialAbility < specialAbilityMaxTime && PlayerHelper.getSpeedLevel(player) >= 25 && !LegendsWeaknesses.wasHitWithCold(player) && !LegendsWeaknesses.wasHitWithKinetic(player)) {
		        	LegendsHelper.getTarget(player, 50.0);
		        	if (PlayerHelper.hasCurrentAbility(player)) {
		        		// Suit order matches getSpecialAbility and the tooltip text:
		        		// isWearingFlashCW first, then isWearingFlashDCEU, then the default
		        		// lightning throw.
		        		if (SuitCheckerHelper.isWearingFlashCW(player)) {
		        			// Super Sonic Punch (Speed 25)
		        			PowersHandler.superSonicPunch(player);
		        		} else if (SuitCheckerHelper.isWearingFlashDCEU(player)) {
		        			// Reverse Time (Speed 60)
		        			PowersHandler.reverseTime(player, 1);
		        		} else {
		        			// Lightning Throw (Speed 25)
		        			PowersHandler.lightningThrowSpecial(player);
		        		}
		        	}
		        	specialAbility++;
		        }
		        
		        // All twelve values are written back every pass, including unchanged ones, because
		        // the locals above are copies of the NBT ints.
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
			
			// Strength amplifier is 1 + min(speed/3, 20) with integer division: speed 20 gives 7,
			// speed 30 gives 11, and speed 60 or more caps at 21.
			StatusAbility.strengthSpeedster.run(player, 1 + Math.min(PlayerHelper.getSpeedLevel(player) / 3, 20));
			StatusAbility.speedForce.run(player, 60);
			StatusAbility.jumpBoost.run(player, 6);
			StatusAbility.fortitude.run(player, 5);
			StatusAbility.mentalDefense.run(player, 3);
			
			// Regeneration runs only without a recent cold hit and while both
			// IS_SPEED_FORCE_AURA_GONE and SPEED_FORCE_TRAP are at or below 0.
			if (!LegendsWeaknesses.wasHitWithCold(player)) { if (LegendsProperties.IS_SPEED_FORCE_AURA_GONE.get(player) <= 0 && LegendsProperties.SPEED_FORCE_TRAP.get(player) <= 0) StatusAbility.regeneration.run(player, 2); }
			
			// Set to true on every tick while the suit is worn; nothing in this class turns it
			// off.
			ToggleableAbility.wallRunning.set(player, true);
			// Called each tick so the cold and kinetic weakness handling in LegendsWeaknesses
			// stays active for this wearer.
			LegendsWeaknesses.cold(player);
			LegendsWeaknesses.kinetic(player);
			
			// Trail codes 3, 1 and 0 follow the same suit order as the colour getters (blue, gold,
			// yellow) and are stored per player for other code to read.
			if (SuitCheckerHelper.isWearingFlashDCEU(player)) {
    			LegendsProperties.SPEEDSTER_TRAIL_COLOR.set(player, LegendsProperties.SPEEDSTER_TRAIL_COLOR.get(player) != 3 ? 3 : 3);
    		} else if (SuitCheckerHelper.isWearingFlashDCMU(player) || SuitCheckerHelper.isWearingFlashCW(player) || SuitCheckerHelper.isWearingFlashCW2(player) || SuitCheckerHelper.isWearingFlashCW3(player) || SuitCheckerHelper.isWearingFlashCW4(player) || SuitCheckerHelper.isWearingFlashCW5(player)) {
    			LegendsProperties.SPEEDSTER_TRAIL_COLOR.set(player, LegendsProperties.SPEEDSTER_TRAIL_COLOR.get(player) != 1 ? 1 : 1);
    		} else {
    			LegendsProperties.SPEEDSTER_TRAIL_COLOR.set(player, LegendsProperties.SPEEDSTER_TRAIL_COLOR.get(player) != 0 ? 0 : 0);
    		}
		}
	}
	
	@Override
	public void suitAbility1(EntityPlayer player) {
		LegendsCharacter character = LegendsHelper.getCharacter(player);
        if (character instanceof Flash) {
	        if (!PlayerHelper.isPhasing(player) && !LegendsWeaknesses.wasHitWithCold(player) && !LegendsWeaknesses.wasHitWithKinetic(player) && LegendsProperties.LIGHTNING_GAUNTLET.get(player) <= 0 && LegendsProperties.HELMET_BARRAGE.get(player) <= 0 && LegendsProperties.ELECTRO_BLAST.get(player) <= 0) {
	        	if (PlayerHelper.getCharacterRank(player) < 2 && !PlayerHelper.areCharacterRanksBypassed(player)) {
					PlayerHelper.sendUnlearnedAbilityMessage(player);
				} else {
	        		// Refuses to arm while another speedster move is running: a vortex trap, an
	        		// active speed-force state inside the speed-force zone, a lightning-throw
	        		// windup, or a whirlwind.
	        		if (LegendsProperties.VORTEX_TRAP.get(player) <= 0 && (LegendsProperties.THE_SPEED_FORCE.get(player) <= 0 || !LegendsZones.isInSpeedForce(player)) && LegendsProperties.SPEEDSTER_LIGHTNING_THROW_WINDUP.get(player) < 1 && LegendsProperties.WHIRLWIND.get(player) <= 0) {
		        		// CurrentAbility is recorded before the cooldown test, so it changes even
		        		// when the press has no further effect.
		        		player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.ability1CooldownTag);
				        int ability1 = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability1Tag), ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability1CooldownTag);
				        // A press during cooldown does nothing and sends no message. With cooldown
				        // 200 and ability1 1, both are set to 0; onArmorTick then fires once and
				        // refills the cooldown over 200 passes.
				        if (ability1Cooldown >= this.ability1CooldownMaxTime) {
				            player.func_82169_q(2).func_77978_p().func_74768_a(this.ability1Tag, 0);
				            // If an earlier press is still pending (ability1 already 0), the
				            // counter is zeroed again but the cooldown is left untouched.
				            if (ability1 == this.ability1MaxTime) {
				            	player.func_82169_q(2).func_77978_p().func_74768_a(this.ability1CooldownTag, 0);
				            }
				        }
				    } else {
	                	// The chat message is sent only when field_72995_K is false, so the player
	                	// does not receive it twice when this runs on both sides.
	                	if (!player.field_70170_p.field_72995_K) player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
	                }
	        	}
	        }
        }
	}
	
	@Override
	public void suitAbility4(EntityPlayer player) {
		if (SuitCheckerHelper.isWearingFlash(player)) {
	        if (PlayerHelper.getSpeedLevel(player) >= 30) {
	        	// Its conflict set blocks on arm vortex and vortex trap, and it does not check for
	        	// a running whirlwind.
	        	if (LegendsProperties.ARM_VORTEX.get(player) <= 0 && (LegendsProperties.THE_SPEED_FORCE.get(player) <= 0 || !LegendsZones.isInSpeedForce(player)) && LegendsProperties.SPEEDSTER_LIGHTNING_THROW_WINDUP.get(player) < 1 && LegendsProperties.VORTEX_TRAP.get(player) <= 0) {
		        	player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.ability4CooldownTag);
			        int ability4 = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability4Tag), ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability4CooldownTag);
			        if (ability4Cooldown >= this.ability4CooldownMaxTime) {
			            player.func_82169_q(2).func_77978_p().func_74768_a(this.ability4Tag, 0);
			            if (ability4 == this.ability4MaxTime) {
			            	player.func_82169_q(2).func_77978_p().func_74768_a(this.ability4CooldownTag, 0);
			            }
			        }
			    } else {
		        	if (!player.field_70170_p.field_72995_K) player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
		        }
	        } else {
	        	if (!player.field_70170_p.field_72995_K) player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Speed Level must be at least 30."));
	        }
        }
	}
	
	@Override
	public void suitAbility5(EntityPlayer player) {
		if (SuitCheckerHelper.isWearingFlash(player) && !PlayerHelper.isPhasing(player) && !LegendsWeaknesses.wasHitWithKinetic(player) && !LegendsEffects.hasSlowness(player)) {
			if (PlayerHelper.getCharacterRank(player) < 3 && !PlayerHelper.areCharacterRanksBypassed(player)) {
				PlayerHelper.sendUnlearnedAbilityMessage(player);
			} else {
	        	if (PlayerHelper.getSpeedLevel(player) >= 20) {
		        	// Conflict check mirrors suitAbility1 but swaps the vortex-trap test for an
		        	// arm-vortex test.
		        	if (LegendsProperties.ARM_VORTEX.get(player) <= 0 && (LegendsProperties.THE_SPEED_FORCE.get(player) <= 0 || !LegendsZones.isInSpeedForce(player)) && LegendsProperties.SPEEDSTER_LIGHTNING_THROW_WINDUP.get(player) < 1 && LegendsProperties.WHIRLWIND.get(player) <= 0) {
			        	player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.ability5CooldownTag);
				        int ability5 = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability5Tag), ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability5CooldownTag);
				        if (ability5Cooldown >= this.ability5CooldownMaxTime) {
				            player.func_82169_q(2).func_77978_p().func_74768_a(this.ability5Tag, 0);
				            if (ability5 == this.ability5MaxTime) {
				            	player.func_82169_q(2).func_77978_p().func_74768_a(this.ability5CooldownTag, 0);
				            }
				        }
			        } else {
			        	if (!player.field_70170_p.field_72995_K) player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
			        }
		        } else {
		        	if (!player.field_70170_p.field_72995_K) player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Speed Level must be at least 20."));
		        }
			}
        }
	}
	
	@Override
	public void equipAbility(EntityPlayer player) {
		LegendsCharacter character = LegendsHelper.getCharacter(player);
        if (character instanceof Flash) {
	        if (!PlayerHelper.isPhasing(player) && !LegendsWeaknesses.wasHitWithCold(player) && !LegendsWeaknesses.wasHitWithKinetic(player) && LegendsProperties.IS_SPEED_FORCE_AURA_GONE.get(player) <= 0 && !LegendsEffects.hasSlowness(player)) {
	        	if (PlayerHelper.getCharacterRank(player) < 5 && !PlayerHelper.areCharacterRanksBypassed(player)) {
					PlayerHelper.sendUnlearnedAbilityMessage(player);
				} else {
					if (PlayerHelper.getSpeedLevel(player) >= 30) {
		        		// A positive SPEED_FORCE_TRAP blocks entry with a separate "Can't leave"
		        		// message before the move-conflict check runs.
		        		if (LegendsProperties.SPEED_FORCE_TRAP.get(player) <= 0) {
			        		if (LegendsProperties.ARM_VORTEX.get(player) <= 0 && LegendsProperties.VORTEX_TRAP.get(player) <= 0 && LegendsProperties.SPEEDSTER_LIGHTNING_THROW_WINDUP.get(player) < 1 && LegendsProperties.WHIRLWIND.get(player) <= 0) {
				        		player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.equipAbilityCooldownTag);
						        int equipAbility = player.func_82169_q(2).func_77978_p().func_74762_e(this.equipAbilityTag), equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.equipAbilityCooldownTag);
						        if (equipAbilityCooldown >= this.equipAbilityCooldownMaxTime) {
						            player.func_82169_q(2).func_77978_p().func_74768_a(this.equipAbilityTag, 0);
						            if (equipAbility == this.equipAbilityMaxTime) {
						            	player.func_82169_q(2).func_77978_p().func_74768_a(this.equipAbilityCooldownTag, 0);
						            }
						        }
						    } else {
					        	if (!player.field_70170_p.field_72995_K) player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
					        }
			        	} else {
				        	if (!player.field_70170_p.field_72995_K) player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Can't leave at this time."));
				        }
					} else {
						if (!player.field_70170_p.field_72995_K) player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Speed Level must be at least 30."));
					}
	        	}
	        }
        }
	}
	
	@Override
	public void utilityAbility(EntityPlayer player) {
		LegendsCharacter character = LegendsHelper.getCharacter(player);
        if (character instanceof Flash) {
	        if (!PlayerHelper.isPhasing(player) && !LegendsWeaknesses.wasHitWithCold(player) && !LegendsWeaknesses.wasHitWithKinetic(player) && LegendsProperties.IS_SPEED_FORCE_AURA_GONE.get(player) <= 0) {
	        	if (PlayerHelper.getCharacterRank(player) < 4 && !PlayerHelper.areCharacterRanksBypassed(player)) {
					PlayerHelper.sendUnlearnedAbilityMessage(player);
				} else {
	        		player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.utilityAbilityCooldownTag);
			        int utilityAbility = player.func_82169_q(2).func_77978_p().func_74762_e(this.utilityAbilityTag), utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.utilityAbilityCooldownTag);
			        if (utilityAbilityCooldown >= this.utilityAbilityCooldownMaxTime) {
	            		player.func_82169_q(2).func_77978_p().func_74768_a(this.utilityAbilityTag, 0);
			            // Heightened perception runs only when the counter was at max, that is,
			            // not still pending from an earlier press. Its cooldown restarts from 0 at
			            // the same moment.
			            if (utilityAbility == this.utilityAbilityMaxTime) {
			            	// Heightened Perception
			            	PowersHandler.heightenedPerception(player, 10);
			            	player.func_82169_q(2).func_77978_p().func_74768_a(this.utilityAbilityCooldownTag, 0);
			            }
			        }
	        	}
	        }
        }
	}
	
	@Override
	public void specialAbility(EntityPlayer player) {
		LegendsCharacter character = LegendsHelper.getCharacter(player);
        if (character instanceof Flash) {
	        if (!LegendsWeaknesses.wasHitWithCold(player) && !LegendsWeaknesses.wasHitWithKinetic(player) && !PlayerHelper.cantMove(player)) {
				if (PlayerHelper.getCharacterRank(player) < 6 && !PlayerHelper.areCharacterRanksBypassed(player)) {
					PlayerHelper.sendUnlearnedAbilityMessage(player);
				} else {
	        		// The threshold is 60 for the isWearingFlashDCEU suit and 25 otherwise; the
	        		// failure message below recomputes the same value.
	        		if (PlayerHelper.getSpeedLevel(player) >= (SuitCheckerHelper.isWearingFlashDCEU(player) ? 60 : 25)) {
		        		// Lightning-throw windup is not among the conflicts checked here, unlike
		        		// the other speedster moves.
		        		if (LegendsProperties.ARM_VORTEX.get(player) <= 0 && LegendsProperties.VORTEX_TRAP.get(player) <= 0 && LegendsProperties.WHIRLWIND.get(player) <= 0) {
			        		player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.specialAbilityCooldownTag);
					        int specialAbility = player.func_82169_q(2).func_77978_p().func_74762_e(this.specialAbilityTag), specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.specialAbilityCooldownTag);
					        if (specialAbilityCooldown >= this.specialAbilityCooldownMaxTime) {
					            player.func_82169_q(2).func_77978_p().func_74768_a(this.specialAbilityTag, 0);
					            if (specialAbility == this.specialAbilityMaxTime) {
					            	player.func_82169_q(2).func_77978_p().func_74768_a(this.specialAbilityCooldownTag, 0);
					            }
					        }
					    } else {
				        	if (!player.field_70170_p.field_72995_K) player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
				        }
					} else {
						if (!player.field_70170_p.field_72995_K) player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Speed Level must be at least " + (SuitCheckerHelper.isWearingFlashDCEU(player) ? 60 : 25) + "."));
					}
	        	}
	        }
        }
	}
    
	@Override
	public Item getHelmet() {
		return this.flashHelmet;
	}
	
	@Override
	public Item getChestplate() {
		return this.flashChest;
	}
	
	@Override
	public Item getLeggings() {
		return this.flashLegs;
	}

	@Override
	public Item getBoots() {
		return this.flashBoots;
	}
	
	/**
	 * Stores into the static field and returns it, so a call on any instance changes the helmet
	 * for every instance.
	 */
	@Override
	public Item setHelmetItem(Item item) {
		this.flashHelmet = item;
		return this.flashHelmet;
	}
	
	@Override
	public Item setChestItem(Item item) {
		this.flashChest = item;
		return this.flashChest;
	}
	
	@Override
	public Item setLegsItem(Item item) {
		this.flashLegs = item;
		return this.flashLegs;
	}

	@Override
	public Item setBootsItem(Item item) {
		this.flashBoots = item;
		return this.flashBoots;
	}
	
	@Override
	public boolean hasAlts() {
		return true;
	}
	
	@Override
	public ArrayList getAltSuits() {
		ArrayList altSuit = new ArrayList();
		if (this.hasAlts()) {
			altSuit.add("cw1");
			altSuit.add("cw2");
			altSuit.add("dcmu");
			altSuit.add("cw3");
			altSuit.add("dceu");
			altSuit.add("new52");
			altSuit.add("cw4");
			altSuit.add("cw5");
		}
		return altSuit;
	}
	
	@Override
	public String getAltNames(int pos) {
		String altName = "";
		if (pos == 0) {
			altName = "CW V1";
		} else if (pos == 1) {
			altName = "CW V2";
		} else if (pos == 2) {
			altName = "SMU";
		} else if (pos == 3) {
			altName = "CW V3";
		} else if (pos == 4) {
			altName = "DCEU";
		} else if (pos == 5) {
			altName = "New 52";
		} else if (pos == 6) {
			altName = "CW V4";
		} else if (pos == 7) {
			altName = "CW V5";
		}
		return altName;
	}
	
	@Override
	public int getAltCost(int pos) {
		int cost = 0;
		if (pos == 2 || pos == 4) {
			cost = 30;
		} else if (pos == 3) {
			cost = 32;
		} else if (pos == 6 || pos == 7) {
			cost = 35;
		} else {
			cost = 25;
		}
		return cost;
	}
	
	@Override
	public ArrayList setAltSuitsItem(Item item) {
		if (this.hasAlts()) {
			this.altSuitItems.add(item);
		}
		return this.altSuitItems;
	}
	
	@Override
	public ArrayList getAltSuitsItem() {
		return this.altSuitItems;
	}
	
	@Override
	public int getAltSuitModelID(int altPos) {
		int modelID = 0;
		if (this.hasAlts()) {
			if (altPos == 0 || altPos == 1) {
				modelID = 38;
			} else if (altPos == 2) {
				modelID = 41;
			} else if (altPos == 3) {
				modelID = 39;
			} else if (altPos == 4) {
				modelID = 40;
			} else if (altPos == 5) {
				modelID = 42;
			} else if (altPos == 6) {
				modelID = 168;
			} else if (altPos == 7) {
				modelID = 169;
			}
		}
		return modelID;
	}
	
	@Override
	public ArrayList setBlueprintItem(Item item) {
		if (this.hasAlts()) {
			this.altBlueprintItems.add(item);
		}
		return this.altBlueprintItems;
	}
	
	@Override
	public ArrayList getBlueprintItems() {
		return this.altBlueprintItems;
	}
	
	@Override
	public BlueprintRarity getBlueprintRarity(int altPos) {
		if (this.hasAlts()) {
			if (altPos == 0) {
				return BlueprintRarity.common;
			} else if (altPos == 1) {
				return BlueprintRarity.uncommon;
			} else if (altPos == 2) {
				return BlueprintRarity.rare;
			} else if (altPos == 3) {
				return BlueprintRarity.rare;
			} else if (altPos == 4) {
				return BlueprintRarity.legendary;
			} else if (altPos == 5) {
				return BlueprintRarity.uncommon;
			} else if (altPos == 6) {
				return BlueprintRarity.rare;
			} else if (altPos == 7) {
				return BlueprintRarity.epic;
			} else {
				return BlueprintRarity.common;
			}
		} else {
			return BlueprintRarity.common;
		}
	}
	
	@Override
	public boolean isAltUnlocked(EntityPlayer player, String name) {
		if (this.hasAlts() && this.getAltSuits() != null) {
			for (int index = 0; index < this.getAltSuits().size(); index ++) {
				if (name.equals(this.getAltNames(index))) {
					return LegendsHelper.getAltList(player, this.getUnlockedAltsReference(player)).contains(this.getAltSuits().get(index));
				}
			}
		}
		return false;
	}
	
	@Override
	public String getUnlockedAltsReference(EntityPlayer player) {
		return LegendsProperties.ALTS_FLASH.get(player);
	}
	
	@Override
	public void updateAltsReference(EntityPlayer player, String list) {
		LegendsProperties.ALTS_FLASH.set(player, list);
	}
	
	@Override
	public int getCost() {
		return 9400;
	}
	
	@Override
	public List<ItemStack> getMaterials(EntityPlayer player, String alt) {
		List<ItemStack> materials = Lists.newArrayList();
		materials.add(new ItemStack(RegisterItems.redGem, 1));
		materials.add(new ItemStack(RegisterItemsSuperHeroes.flashLogo));
		materials.add(new ItemStack(RegisterItems.fabric, 24, 1));
		materials.add(new ItemStack(RegisterItems.stainedLeather, 4, 3));
		materials.add(new ItemStack(RegisterBlocks.lightningBlock, 12));
		
		return materials;
	}
	
	@Override
	public String getAlias() {
		return "Barry Allen";
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public ArrayList generatePowersTag() {
		ArrayList<String> powers = new ArrayList();
		powers.add(LegendsChatFormat.bold + "Alter-Ego: " + LegendsChatFormat.reset + this.getAlias());
		powers.add(LegendsStringFormatter.formatStatusTitle("Class", this.getClassAbility(Minecraft.func_71410_x().field_71439_g).getDisplayName()));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(this.getClassAbility(Minecraft.func_71410_x().field_71439_g).getDescription(), 40), powers);
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.health.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.health, 20)));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.health.getDescription(), 40), powers);
		// Shows amplifier 1 for strength, while onArmorTick runs it at 1 + min(speed/3, 20), so
		// the value here is the base.
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.strengthSpeedster.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.strengthSpeedster, 1)));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.strengthSpeedster.getDescription(), 40), powers);
		// The amplifiers 60, 6, 5, 3 and 2 on these lines match the values passed to run() in
		// onArmorTick; change both together.
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.speedForce.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.speedForce, 60)));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.speedForce.getDescription() + " Being the creator of the Speed Force, you gain charge 2x as fast as other speedsters.", 40), powers);
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.jumpBoost.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.jumpBoost, 6)));
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.fortitude.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.fortitude, 5)));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.fortitude.getDescription(), 40), powers);
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.mentalDefense.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.mentalDefense, 3)));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.mentalDefense.getDescription(), 40), powers);
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.regeneration.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.regeneration, 2)));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.regeneration.getDescription(), 40), powers);
		powers.add(LegendsStringFormatter.formatStatusTitle("Water Running"));
		LegendsStringFormatter.addStringToList(WordUtils.wrap("Able to run on water at Speed 25 or higher.", 40), powers);
		powers.add(LegendsStringFormatter.formatStatusTitle("Wall Running"));
		LegendsStringFormatter.addStringToList(WordUtils.wrap("Able to run up walls at Speed 25 or higher.", 40), powers);
		powers.add(LegendsStringFormatter.formatAbilityTitle("Ability 1", this.getAbility1(Minecraft.func_71410_x().field_71439_g)));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(TimedAbility.armVortex.getDescription(), 40), powers);
		powers.add(LegendsChatFormat.bold + "Ability 2: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getAbility2(Minecraft.func_71410_x().field_71439_g));
		powers.add("Hold to increase speed.");
		powers.add(LegendsChatFormat.bold + "Ability 3: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getAbility3(Minecraft.func_71410_x().field_71439_g));
		powers.add("Hold to decrease speed. Shift + Ability 3");
		powers.add("to reset speed.");
		powers.add(LegendsStringFormatter.formatAbilityTitle("Ability 4", this.getAbility4(Minecraft.func_71410_x().field_71439_g)));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(TimedAbility.whirlwind.getDescription() + " Must be at least Speed Level 30.", 40), powers);
		powers.add(LegendsStringFormatter.formatAbilityTitle("Ability 5", this.getAbility5(Minecraft.func_71410_x().field_71439_g)));
		LegendsStringFormatter.addStringToList(WordUtils.wrap("Generate enough speed to create a vortex, able to trap nearby opponents while negating damage for yourself. Deals suffocation damage.", 40), powers);
		powers.add(LegendsChatFormat.bold + "Equip: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getEquipAbility(Minecraft.func_71410_x().field_71439_g));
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
		powers.add(LegendsChatFormat.bold + "Utility: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getUtilityAbility(Minecraft.func_71410_x().field_71439_g));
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
		powers.add(LegendsStringFormatter.formatAbilityTitle("Special", this.getSpecialAbility(Minecraft.func_71410_x().field_71439_g)));
		// Same suit order as getSpecialAbility, so the description matches the special the player
		// will actually trigger.
		if (SuitCheckerHelper.isWearingFlashCW(Minecraft.func_71410_x().field_71439_g)) {
			LegendsStringFormatter.addStringToList(WordUtils.wrap("Use your speed to hit your next target so hard it breaks the sound barrier, generating a shockwave knocking back all those nearby. Deals 80 damage to all those affected. Upon activation, you have 10 seconds to tag your target. Speed Level must be at least 25.", 40), powers);
		} else if (SuitCheckerHelper.isWearingFlashDCEU(Minecraft.func_71410_x().field_71439_g)) {
			LegendsStringFormatter.addStringToList(WordUtils.wrap("Run so fast you reverse time a few seconds, replenishing 25 damage when above half durability and 50 when below. Refreshes all your cooldowns while making you immune to damage. Speed Level must be be at least 60.", 40), powers);
		} else {
			LegendsStringFormatter.addStringToList(WordUtils.wrap("Use the Speed Force to generate enough energy to throw a bolt of lightning at your target. Deals around 95 damage while staggering them for 5 seconds. Speed Level must be at least 25. Increases to 100 damage when charge is maxed, removing the wind up.", 40), powers);
		}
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
	public String getAbility1(EntityPlayer player) {
		return TimedAbility.armVortex.getDisplayName();
	}
	
	@Override
	public String getAbility2(EntityPlayer player) {
		return "Increase Speed";
	}
	
	@Override
	public String getAbility3(EntityPlayer player) {
		return "Decrease Speed (Shift Resets)";
	}
	
	@Override
	public String getAbility4(EntityPlayer player) {
		return TimedAbility.whirlwind.getDisplayName();
	}
	
	@Override
	public String getAbility5(EntityPlayer player) {
		return "Vortex Trap";
	}
    
	@Override
	public String getEquipAbility(EntityPlayer player) {
		return "The Speed Force";
	}
    
	@Override
	public String getUtilityAbility(EntityPlayer player) {
		return "Heightened Perception";
	}

	@Override
	public String getSpecialAbility(EntityPlayer player) {
		if (SuitCheckerHelper.isWearingFlashCW(player)) {
			return "Super Sonic Punch";
		} else if (SuitCheckerHelper.isWearingFlashDCEU(player)) {
			return "Reverse Time";
		}
		return "Lightning Throw";
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public List generateProgressionList() {
		ArrayList<String> list = new ArrayList();
		list.add(LegendsChatFormat.bold + "Rank 1" + LegendsChatFormat.reset);
		list.add("- " + this.getAbility2(Minecraft.func_71410_x().field_71439_g));
		list.add("- " + this.getAbility3(Minecraft.func_71410_x().field_71439_g));
		list.add("- " + this.getAbility4(Minecraft.func_71410_x().field_71439_g));
		list.add("");
		list.add(LegendsChatFormat.bold + "Rank 2" + LegendsChatFormat.reset);
		// The cost shows green when getCharacterRankUpCost for that rank is no more than the
		// player's skill points, otherwise red. If the rank is already reached, a reset code
		// follows the colour and the number prints plain.
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 2) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 2 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 2));
		list.add("- " + this.getAbility1(Minecraft.func_71410_x().field_71439_g));
		list.add("");
		list.add(LegendsChatFormat.bold + "Rank 3" + LegendsChatFormat.reset);
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 3) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 3 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 3));
		list.add("- " + this.getAbility5(Minecraft.func_71410_x().field_71439_g));
		list.add("");
		list.add(LegendsChatFormat.bold + "Rank 4" + LegendsChatFormat.reset);
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 4) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 4 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 4));
		list.add("- " + this.getUtilityAbility(Minecraft.func_71410_x().field_71439_g));
		list.add("");
		list.add(LegendsChatFormat.bold + "Rank 5" + LegendsChatFormat.reset);
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 5) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 5 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 5));
		list.add("- " + this.getEquipAbility(Minecraft.func_71410_x().field_71439_g));
		list.add("");
		list.add(LegendsChatFormat.bold + "Rank 6" + LegendsChatFormat.reset);
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 6) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 6 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 6));
		list.add("- " + this.getSpecialAbility(Minecraft.func_71410_x().field_71439_g));
		return list;
	}

	@Override
	public ArrayList getBio() {
		ArrayList<String> bio = new ArrayList();
		bio.add("The best method when taking on The Flash is");
		bio.add("to slow him down or blind him. Electric bata-");
		bio.add("rangs seem to work the best as they stun");
		bio.add("him. Try to get him in close quarters.");
		return bio;
	}

	@Override
	public void getShinyColor(EntityLivingBase entity, float colorAlpha) {
    	GL11.glColor4f(1.0F, 1.0F, 0.0F, colorAlpha);
    }
	
}
