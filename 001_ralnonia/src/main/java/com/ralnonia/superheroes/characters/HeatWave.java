/*
 * Supplies one playable suit character: its stats, rank progression, armor textures and models,
 * ability cooldowns, passive effects and tooltip text, through a LegendsCharacter subclass.
 * Ability state is kept as pairs of integer NBT counters on the armor stack in slot 2: an active
 * counter and a cooldown counter, both seeded at their caps by setTags. The trigger methods check
 * rank, EMP, the held heat gun and the FLAMETHROWER property, then zero the active counter and
 * restart the cooldown when the cooldown is full. onArmorTick counts both back up, running the
 * equip and utility effects on the tick the counter climbs. renderAbilityStatus draws HUD bars
 * from the same cooldown tags, and the render methods match unlocalized names against the default
 * suit and the cw alternate.
 */
package com.ralnonia.superheroes.characters;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsWeaknesses;
import com.ralnonia.legends.abilities.classpowers.ClassAbility;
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
import com.ralnonia.legends.management.interfaces.IGroundCharacter;
import com.ralnonia.legends.management.interfaces.IRemovableMask;
import com.ralnonia.legends.management.interfaces.IRoleType;
import com.ralnonia.legends.management.interfaces.ITech;
import com.ralnonia.legends.management.interfaces.IVillain;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.proxies.ClientProxy;
import com.ralnonia.superheroes.items.RegisterItemsSuperHeroes;
import com.ralnonia.superheroes.items.weapons.ItemHeatGun;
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
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

import org.apache.commons.lang3.text.WordUtils;
import org.lwjgl.opengl.GL11;

/**
 * One instance supplies the character's stats, visuals and ability logic; the armor item fields
 * and alternate-suit lists below are static, so every HeatWave instance reads and writes the same
 * values.
 */
public class HeatWave extends LegendsCharacter implements IVillain, IRoleType, IGroundCharacter, ITech, IRemovableMask
{
    /**
     * Set through setHelmetItem and its sibling setters and returned by the matching getters; they
     * stay null until those setters run.
     */
    public static Item heatWaveHelmet;
    public static Item heatWaveChest;
    public static Item heatWaveLegs;
    public static Item heatWaveBoots;
    /**
     * Raw lists that grow by one entry per setAltSuitsItem or setBlueprintItem call; nothing here
     * removes or deduplicates entries, so calling a setter twice stores the item twice.
     */
    public static ArrayList altSuitItems = new ArrayList();
    public static ArrayList altBlueprintItems = new ArrayList();

    /**
     * setTags writes versionNum under this key as a double when it seeds a stack's tags; nothing
     * else in this class reads it back.
     */
    private String versionTag = "Version";
    private double versionNum = 8.61;

    /**
     * Each ability owns two NBT counters on the slot-2 armor stack: an active counter capped by
     * its MaxTime and a cooldown counter capped by its CooldownMaxTime. Both start at their caps,
     * and an ability is ready when its cooldown counter has reached the cap.
     */
    private int ability1MaxTime = 1;
    /**
     * onArmorTick raises a cooldown counter by one per tick on the server side only, so 300 here
     * means 300 server ticks after a trigger before ability 1 can start again.
     */
    private int ability1CooldownMaxTime = 300;
    private int ability2MaxTime = 1;
    private int ability2CooldownMaxTime = 100;
    private int ability3MaxTime = 1;
    private int ability3CooldownMaxTime = 300;
    private int ability4MaxTime = 1;
    private int ability4CooldownMaxTime = 1000;
    private int ability5MaxTime = 1;
    private int ability5CooldownMaxTime = 500;
    private int equipAbilityMaxTime = 1;
    /**
     * This 10-tick cooldown is the shortest gap between two heat gun toggles.
     */
    private int equipAbilityCooldownMaxTime = 10;
    private int utilityAbilityMaxTime = 1;
    private int utilityAbilityCooldownMaxTime = 500;
    /**
     * Unlike the others, the special ability's active counter takes five ticks to climb back from
     * 0 to 5 after a trigger, one per onArmorTick call on the slot-2 stack.
     */
    private int specialAbilityMaxTime = 5;
    private int specialAbilityCooldownMaxTime = 1000;

    /**
     * Keys under which the counters live in the stack's NBT compound; the trigger methods also
     * store a cooldown key name as the CurrentAbility string, so renaming one changes that stored
     * value too.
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

    public HeatWave()
    {

    }

    public String getName()
    {
        return "heatwave";
    }

    public String getDisplayName()
    {
        return "Heat Wave";
    }

    /**
     * Both arguments are ignored; every player and every alternate suit gets tier 3.
     */
    public int getTier(EntityPlayer player, String alt)
    {
        return 3;
    }
    
    public double getDefense()
    {
    	return SuitDefenseTypes.medium;
    }

    public SuitInfo getSuitInfo()
    {
        // A new SuitInfo is built on every call from the shared durability and defense constants.
        return new SuitInfo(LegendsDurability.mediumDur, SuitDefenseTypes.ratio, SuitDefenseTypes.noEnchant);
    }

    public int getRank(EntityPlayer player)
    {
        // Reads the per-player RANK_HEATWAVE property; rankUp compares against and writes the same
        // property.
        return LegendsProperties.RANK_HEATWAVE.get(player);
    }

    public LegendsProperties getSkillPoints(EntityPlayer player)
    {
        return LegendsProperties.SKILLPTS_HEATWAVE;
    }

    public void rankUp(EntityPlayer player)
    {
        // getRank is read again for each step, so the cost lookups and the write all use the rank
        // held before this call; at rank 6 or higher nothing changes.
        if(getRank(player)+1 <= 6)
        {
            // The skill point property is untyped here, so its value is cast to Integer before it
            // is compared with the cost of the next rank.
            if((Integer) getSkillPoints(player).get(player) >= PlayerHelper.getCharacterRankUpCost(player, getRank(player)+1))
            {
                // incr with the negated cost subtracts it from the player's balance.
                getSkillPoints(player).incr(player, -PlayerHelper.getCharacterRankUpCost(player, getRank(player)+1));
            }
            LegendsProperties.RANK_HEATWAVE.set(player, getRank(player)+1);
        }
    }

    public CreativeTabs getCreativeTab()
    {
        return SuperHeroesCreativeTabs.suitsDCTab;
    }

    public ClassAbility getClassAbility(EntityPlayer player)
    {
        // Fixed for every player; the argument is not read.
        return ClassAbility.controller;
    }
    
    public ArrayList getProperWeapons(EntityPlayer player)
	{
		// A fresh list is built on each call with one stack of each heat gun variant, so changes
		// to it do not carry over to later calls.
		ArrayList<ItemStack> weapons = new ArrayList<ItemStack>();
		
		weapons.add(new ItemStack(RegisterItemsSuperHeroes.heatGun));
		weapons.add(new ItemStack(RegisterItemsSuperHeroes.heatGunCW));
		
		return weapons;
	}

    @Override
	public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity)
	{
		// Leggings use texture layer 2 and every other armor type uses layer 1.
		int layer = onArmorType != ArmorType.LEGGINGS ? 1 : 2;
		// Picks a wear stage from stack damage (func_77960_j) against maximum damage
		// (func_77958_k), using integer halves and quarters: for a maximum of 400, damage above
		// 300 gives stage 2, above 200 gives 1, otherwise 0. The stage becomes the last number in
		// the texture file name.
		int damageAmount = stack.func_77960_j() > stack.func_77958_k() / 2 + stack.func_77958_k() / 4 ? 2 : (stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0);

		// For example, an undamaged chest piece resolves to
		// sum:textures/models/armors/heatwave/default/heatwave_1_0.png.
		String defaultTexture = "sum:textures/models/armors/" + this.getName() + "/default/" + this.getName() + "_" + layer + "_" + damageAmount + ".png";

        // Alternate textures are chosen only when the entity may render armor; the same
        // canRenderArmor gate decides the null return at the end.
        if (LegendsRenderHelper.canRenderArmor(entity) && this.hasAlts() && stack != null)
        {
            // Pieces are told apart by unlocalized name: the default piece is item.sum.heatwave
            // followed by the armor type name, and an alternate inserts its suit key before the
            // armor type name.
            if (stack.func_77973_b().func_77658_a().equals("item.sum." + this.getName() + "." + onArmorType.name))
            {
                return defaultTexture;
            }

            // getAltSuits builds a new list on each call, so the loop rebuilds it for every check;
            // with only the cw key it runs once.
            for (int i = 0; i < this.getAltSuits().size(); i++)
            {
                if (stack.func_77973_b().func_77658_a().equals("item.sum." + this.getName() + "." + this.getAltSuits().get(i).toString() + "." + onArmorType.name))
                {
                    // For the cw alternate with layer 2 and stage 1 this yields
                    // sum:textures/models/armors/heatwave/cw/heatwave_cw_2_1.png.
                    return "sum:textures/models/armors/" + this.getName() + "/" + this.getAltSuits().get(i).toString() + "/" + this.getName() + "_" + this.getAltSuits().get(i).toString() + "_" + layer + "_" + damageAmount + ".png";
                }
            }
        }

        // Reached when no name matched, so unrecognized pieces fall back to the default texture; a
        // null return means the armor is not drawn.
        if (LegendsRenderHelper.canRenderArmor(entity))
        {
            return defaultTexture;
        }
        else
        {
            return null;
        }
	}

    /**
     * Client-only model selection for a worn piece: picks the default model (ID 80) or the
     * alternate's model by matching the item's unlocalized name, then shows only the model parts
     * that belong to armorSlot and copies sneak, riding, child and item-use state from the wearer.
     */
    @SideOnly(Side.CLIENT)
    public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot, ArmorType onArmorType)
    {
        // This plain ModelBiped is what gets configured and returned when hasAlts is true but the
        // name matches neither the default nor an alternate.
        ModelBiped armorModel = new ModelBiped();
    	int type = ((ItemArmor)itemStack.func_77973_b()).field_77881_a;
        // Model IDs are resolved through ClientProxy.getArmorModel; 80 is the default suit's ID
        // and getAltSuitModelID supplies the alternates'.
        int defaultArmorModelID = 80;

        if (itemStack != null)
        {
            if (this.hasAlts())
            {
                // Default and alternate names differ, so at most one of this check and the loop
                // below assigns a model.
                if (itemStack.func_77973_b().func_77658_a().equals("item.sum." + this.getName() + "." + onArmorType.name))
                {
                    armorModel = (ModelPlayer)ClientProxy.getArmorModel(defaultArmorModelID);
                }

                for (int i = 0; i < this.getAltSuits().size(); i++)
                {
                    if (itemStack.func_77973_b().func_77658_a().equals("item.sum." + this.getName() + "." + this.getAltSuits().get(i).toString() + "." + onArmorType.name))
                    {
                        // For index 0, the cw suit, getAltSuitModelID returns 191.
                        armorModel = (ModelPlayer)ClientProxy.getArmorModel(this.getAltSuitModelID(i));
                    }
                }
            }
            else
            {
                armorModel = ClientProxy.getArmorModel(defaultArmorModelID);
            }

            // A null model from ClientProxy skips all of the setup and the method returns null.
            if (armorModel != null)
    		{
            	// Part visibility per slot: slot 0 shows field_78116_c and field_78114_d, slot 1
            	// shows field_78115_e, field_78112_f and field_78113_g, slot 2 shows
            	// field_78115_e, field_78123_h and field_78124_i, and slot 3 shows only
            	// field_78123_h and field_78124_i. They are set on every call, so a model reused
            	// for another slot does not keep the previous slot's parts.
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
                // field_78118_o starts false on each call and is set true below only while the
                // player is using an item whose action is bow.
                armorModel.field_78118_o = false;

                // ModelPlayer also records armorSlot for its own rendering; a plain ModelBiped has
                // no such field.
                if (armorModel instanceof ModelPlayer)
                {
                    ModelPlayer model = (ModelPlayer)armorModel;
                    model.armorSlot = armorSlot;
                }

                if (entityLiving instanceof EntityPlayer)
                {
                    armorModel.field_78120_m = ((EntityPlayer)entityLiving).func_82169_q(0) != null ? 1 : 0;
                    armorModel.field_78120_m = ((EntityPlayer)entityLiving).func_71045_bC() != null ? 1 : 0;

                    // func_71057_bx above zero means the player is in the middle of using the held
                    // item; a block action sets field_78120_m to 3 and a bow action sets
                    // field_78118_o.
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

                    // The flag on part field_78116_c follows PlayerHelper.isMaskOff on each call
                    // and is written in both branches, so it never keeps a value from another
                    // wearer.
                    if (PlayerHelper.isMaskOff((EntityPlayer) entityLiving))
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
                    if (entityLiving instanceof EntityLivingBase)
                    {
                        armorModel.field_78120_m = entityLiving.func_71124_b(0) != null ? 1 : 0;
                    }
                    else
                    {
                        armorModel.field_78120_m = 0;
                    }

                    // Non-player wearers always get that flag cleared on the part.
                    armorModel.field_78116_c.field_78807_k = false;
                }

                // The model is fully configured before this check, but it is returned only when
                // LegendsRenderHelper.canRenderArmor allows it.
                if (LegendsRenderHelper.canRenderArmor(entityLiving))
                {
                    return armorModel;
                }
                else
                {
                    return null;
                }
            }
        }

        return null;
    }

	/**
	 * Seeds a stack's ability state with every active counter at its MaxTime and every cooldown at
	 * its CooldownMaxTime, so a new stack starts with all abilities ready, plus the version number
	 * and empty CurrentAbility and CurrentGadget strings.
	 */
	public void setTags(ItemStack itemstack, EntityPlayer player, World world)
	{
		// The defaults are written only when the stack has no tag compound or no ability1Tag. A stack that
		// already has it keeps its values, so a renamed or newly added tag is not filled in for
		// existing stacks.
		if(!itemstack.func_77942_o() || !itemstack.func_77978_p().func_74764_b(ability1Tag))
        {
            // An existing compound is reused so other tags already on the stack survive; only a
            // stack with no compound gets a new one.
            NBTTagCompound tag = itemstack.func_77942_o() ? itemstack.func_77978_p() : new NBTTagCompound();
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
            itemstack.func_77978_p().func_74768_a(utilityAbilityTag, utilityAbilityMaxTime);
            itemstack.func_77978_p().func_74768_a(utilityAbilityCooldownTag, utilityAbilityCooldownMaxTime);
            itemstack.func_77978_p().func_74768_a(specialAbilityTag, specialAbilityMaxTime);
            itemstack.func_77978_p().func_74768_a(specialAbilityCooldownTag, specialAbilityCooldownMaxTime);
            itemstack.func_77978_p().func_74780_a(versionTag, versionNum);
            // The trigger methods overwrite CurrentAbility with the cooldown key of the ability
            // last pressed; CurrentGadget is only seeded here.
            itemstack.func_77978_p().func_74778_a("CurrentAbility", "");
            itemstack.func_77978_p().func_74778_a("CurrentGadget", "");
        }
	}

    /**
     * Draws eight vertical charge bars near posX and posY from the cooldown counters on the slot-2
     * stack. Each bar grows upward from its own base as its cooldown refills, and the special bar
     * turns green when full.
     */
    @SideOnly(Side.CLIENT)
    public void renderAbilityStatus(EntityPlayer player, AbilityBarEventDisplay gui, int posX, int posY)
	{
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

		// Nothing is drawn unless the full suit is worn and the slot-2 stack already has a
		// compound, which setTags in onArmorTick supplies.
		if(SuitCheckerHelper.isWearingHeatWave(player) && player.func_82169_q(2).func_77942_o())
		{
			// Only cooldown counters are read; the active counters do not affect the bars.
			int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
			int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);
			int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
			int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);
			int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);
			int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);
			int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
			int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);

			// Each cooldown is scaled to a 0 to 5 step count and truncated: ability 1 at 150 of
			// 300 gives 2.5, so 2.
			int ability1 = (int)(((float)ability1Cooldown/(float)ability1CooldownMaxTime)*5);
			int ability2 = (int)(((float)ability2Cooldown/(float)ability2CooldownMaxTime)*5);
			int ability3 = (int)(((float)ability3Cooldown/(float)ability3CooldownMaxTime)*5);
			int ability4 = (int)(((float)ability4Cooldown/(float)ability4CooldownMaxTime)*5);
			int ability5 = (int)(((float)ability5Cooldown/(float)ability5CooldownMaxTime)*5);
			int equipAbility = (int)(((float)equipAbilityCooldown/(float)equipAbilityCooldownMaxTime)*5);
			int utilityAbility = (int)(((float)utilityAbilityCooldown/(float)utilityAbilityCooldownMaxTime)*5);
			// The special bar uses 8 steps instead of 5, so it can reach a longer length than the
			// others.
			int specialAbility = (int)(((float)specialAbilityCooldown/(float)specialAbilityCooldownMaxTime)*8);

			// Steps become pixels by taking the step count over 100, times 90, truncated: 5 steps
			// give 4.5, so 4 pixels, and 2 steps give 1.8, so 1 pixel. A full special bar gives 8
			// steps, 7.2, so 7 pixels.
			length1 = (int)(((float)ability1/100F)*90F);
			length2 = (int)(((float)ability2/100F)*90F);
			length3 = (int)(((float)ability3/100F)*90F);
			length4 = (int)(((float)ability4/100F)*90F);
			length5 = (int)(((float)ability5/100F)*90F);
			length6 = (int)(((float)equipAbility/100F)*90F);
			length7 = (int)(((float)utilityAbility/100F)*90F);
			length8 = (int)(((float)specialAbility/100F)*90F);

		    // Each bar rebinds the charge bar texture and is wrapped in its own matrix push and
		    // pop.
		    GL11.glPushMatrix();
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			// Bar bases sit 8 pixels apart, from posY - 54 for ability 1 down to posY - 6 for the
			// utility bar; subtracting the length from the top coordinate keeps the base fixed
			// while the bar grows upward.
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
			// Only 8 steps give 7 pixels, since 7 steps give 6.3 and so 6, so the special bar is
			// green exactly when its cooldown counter has reached specialAbilityCooldownMaxTime.
			if(length8 == 7)
            {
                gui.func_73729_b(posX + 13, posY - 61 - length8, ClassColors.green, 6, 3, length8);
            }
            else
            {
		        gui.func_73729_b(posX + 13, posY - 61 - length8, ClassColors.red, 6, 3, length8);
            }
		    GL11.glPopMatrix();
        }
	}

    /**
     * Runs the suit's per-tick work: seeding tags, advancing the counters on the slot-2 stack, and
     * applying passive effects and the EMP weakness. Counters change only for the stack in slot 2,
     * so calls for the other pieces skip that block.
     */
    public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int index, ItemStack itemStack)
    {
        if(SuitCheckerHelper.isWearingHeatWave(player))
        {
            // Called before any read so a fresh stack has every key; it changes nothing when the
            // keys are already present.
            this.setTags(itemStack, player, world);
            // A reference comparison: only the exact stack object in armor slot 2 carries and
            // advances the counters, which are the same ones the trigger methods and the HUD read.
            if(itemStack == player.func_82169_q(2))
            {
                // All sixteen counters are read first, adjusted in locals, then written back
                // together at the end of the block.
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

                // Cooldowns refill only when world.field_72995_K is false, the server side, so a
                // 300-tick cooldown means 300 server ticks; on the client this block is skipped.
                if(!world.field_72995_K)
                {
                    // Each cooldown rises by one per tick and stops at its cap; after a trigger
                    // resets it to 0, ability 1 is ready again 300 ticks later.
                    if(ability1Cooldown < ability1CooldownMaxTime)
                    {
                        ability1Cooldown++;
                    }
                    if(ability2Cooldown < ability2CooldownMaxTime)
                    {
                        ability2Cooldown++;
                    }
                    if(ability3Cooldown < ability3CooldownMaxTime)
                    {
                        ability3Cooldown++;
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
                    if(specialAbilityCooldown < specialAbilityCooldownMaxTime)
                    {
                        specialAbilityCooldown++;
                    }
                }

                // Active counters advance on both sides. With a MaxTime of 1, a trigger's reset to
                // 0 lasts until the next tick, which sets it back to 1.
                if(ability1 < ability1MaxTime)
                {
                    ability1++;
                }
                if(ability2 < ability2MaxTime)
                {
                    ability2++;
                }
                if(ability3 < ability3MaxTime)
                {
                    ability3++;
                }
                if(ability4 < ability4MaxTime)
                {
                    ability4++;
                }
                if(ability5 < ability5MaxTime)
                {
                    ability5++;
                }
                // The tick that raises the equip counter from 0 to 1 is the tick that toggles the
                // heat gun, so each equip trigger toggles it once.
                if(equipAbility < equipAbilityMaxTime)
                {
                    // Skipped unless PlayerHelper.hasCurrentAbility returns true, though the
                    // counter still advances below.
                    if(PlayerHelper.hasCurrentAbility(player))
					{
						// The cw alternate suit toggles its own gun variant; any other worn
						// variant toggles the standard heat gun.
						if(SuitCheckerHelper.isWearingHeatWaveCW(player))
						{
							// Toggle rule: when func_146028_b reports the gun absent from the
							// inventory a new stack is added, otherwise func_146026_a is called to
							// take it out.
							if(!player.field_71071_by.func_146028_b(RegisterItemsSuperHeroes.heatGunCW))
							{
								player.field_71071_by.func_70441_a(new ItemStack(RegisterItemsSuperHeroes.heatGunCW));
							}
							else
							{
								player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.heatGunCW);
							}
						}
						else
						{
							if(!player.field_71071_by.func_146028_b(RegisterItemsSuperHeroes.heatGun))
							{
								player.field_71071_by.func_70441_a(new ItemStack(RegisterItemsSuperHeroes.heatGun));
							}
							else
							{
								player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.heatGun);
							}
						}
					}
                    equipAbility++;
                }
                // Same pattern as equip: the tick that lifts the utility counter to 1 calls
                // PowersHandler.pickpocket, at most once per trigger and at most once per 500-tick
                // cooldown.
                if(utilityAbility < utilityAbilityMaxTime)
                {
                    if(PlayerHelper.hasCurrentAbility(player))
                    {
                        PowersHandler.pickpocket(player);
                    }
                    utilityAbility++;
                }
                // The special counter only climbs here; no special effect runs in this method.
                if(specialAbility < specialAbilityMaxTime)
                {
                    specialAbility++;
                }

                // These writes must follow every adjustment, since the locals hold the only copy
                // of the new values until they are stored.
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

            // These passives and the EMP weakness check run on every call while the suit is worn,
            // including calls for the pieces outside slot 2.
            StatusAbility.strength.run(player, 2);
            StatusAbility.speed.run(player, 1, -1);
            StatusAbility.jumpBoost.run(player, 1);
            LegendsAbilities.fortitude(player, 1);
            LegendsAbilities.fireResistance(player, 1);
            StatusAbility.heatEmission.run(player);
            LegendsWeaknesses.emp(player);
        }
    }

    /**
     * Trigger for ability 1, unlocked at rank 2 unless PlayerHelper reports ranks as bypassed. It
     * starts the cycle only when the held item is an ItemHeatGun, func_71039_bw is true and
     * LegendsProperties.FLAMETHROWER is 0; this class only resets the counters, which onArmorTick
     * then restores.
     */
    public void suitAbility1(EntityPlayer player)
    {
        // Wearing the full suit is required, and an EMP hit reported by
        // LegendsWeaknesses.wasHitWithEMP blocks the trigger with no message.
        if(SuitCheckerHelper.isWearingHeatWave(player) && !LegendsWeaknesses.wasHitWithEMP(player))
        {
            // The rank check comes before the weapon check, so an unranked player gets the
            // unlearned message even without the gun.
            if(PlayerHelper.getCharacterRank(player) < 2 && !PlayerHelper.areCharacterRanksBypassed(player))
            {
                PlayerHelper.sendUnlearnedAbilityMessage(player);
            }
            else if(player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() instanceof ItemHeatGun && player.func_71039_bw())
            {
                if(LegendsProperties.FLAMETHROWER.<Integer>get(player) == 0)
                {
                    // CurrentAbility is written with this ability's cooldown key on every attempt,
                    // including one that fails the cooldown check below.
                    player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability1CooldownTag);
                    int ability1 = player.func_82169_q(2).func_77978_p().func_74762_e(ability1Tag);
                    int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
    
                    // Worked cycle from seeded values: ability1 is 1 and the cooldown is 300, so
                    // the active counter drops to 0 and, since it was at its cap, the cooldown
                    // restarts at 0. A second press before the cooldown refills does nothing.
                    if(ability1Cooldown >= ability1CooldownMaxTime)
                    {
                        player.func_82169_q(2).func_77978_p().func_74768_a(ability1Tag, 0);
    
                        // The cooldown restarts only when the active counter had reached its cap,
                        // so a counter still mid-climb is zeroed without a cooldown restart.
                        if(ability1 == ability1MaxTime)
                        {
                            player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 0);
                        }
                    }
                }
                else
                {
                    // Chat feedback is sent only when field_72995_K is false, so the message comes
                    // from the server side only.
                    if(!player.field_70170_p.field_72995_K)
                    {
                        player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Heat Gun already in use."));
                    }
                }
            }
            else
            {
                if(!player.field_70170_p.field_72995_K)
                {
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Must have Heat Gun equipped and ready."));
                }
            }
        }
    }

    /**
     * Ability 2 has no rank gate, so it is usable from rank 1; otherwise it mirrors suitAbility1
     * with the ability 2 tags and its 100-tick cooldown.
     */
    public void suitAbility2(EntityPlayer player)
    {
        if(SuitCheckerHelper.isWearingHeatWave(player) && !LegendsWeaknesses.wasHitWithEMP(player))
        {
            if(player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() instanceof ItemHeatGun && player.func_71039_bw())
            {
                if(LegendsProperties.FLAMETHROWER.<Integer>get(player) == 0)
                {
                    player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability2CooldownTag);
                    int ability2 = player.func_82169_q(2).func_77978_p().func_74762_e(ability2Tag);
                    int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);
    
                    if(ability2Cooldown >= ability2CooldownMaxTime)
                    {
                        player.func_82169_q(2).func_77978_p().func_74768_a(ability2Tag, 0);
    
                        if(ability2 == ability2MaxTime)
                        {
                            player.func_82169_q(2).func_77978_p().func_74768_a(ability2CooldownTag, 0);
                        }
                    }
                }
                else
                {
                    if(!player.field_70170_p.field_72995_K)
                    {
                        player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Heat Gun already in use."));
                    }
                }
            }
            else
            {
                if(!player.field_70170_p.field_72995_K)
                {
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Must have Heat Gun equipped and ready."));
                }
            }
        }
    }

    /**
     * Rank 3 gate; the rest follows suitAbility1 using the ability 3 counters and a 300-tick
     * cooldown.
     */
    public void suitAbility3(EntityPlayer player)
    {
        if(SuitCheckerHelper.isWearingHeatWave(player) && !LegendsWeaknesses.wasHitWithEMP(player))
        {
            if(PlayerHelper.getCharacterRank(player) < 3 && !PlayerHelper.areCharacterRanksBypassed(player))
            {
                PlayerHelper.sendUnlearnedAbilityMessage(player);
            }
            else if(player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() instanceof ItemHeatGun && player.func_71039_bw())
            {
                if(LegendsProperties.FLAMETHROWER.<Integer>get(player) == 0)
                {
                    player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability3CooldownTag);
                    int ability3 = player.func_82169_q(2).func_77978_p().func_74762_e(ability3Tag);
                    int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
    
                    if(ability3Cooldown >= ability3CooldownMaxTime)
                    {
                        player.func_82169_q(2).func_77978_p().func_74768_a(ability3Tag, 0);
    
                        if(ability3 == ability3MaxTime)
                        {
                            player.func_82169_q(2).func_77978_p().func_74768_a(ability3CooldownTag, 0);
                        }
                    }
                }
                else
                {
                    if(!player.field_70170_p.field_72995_K)
                    {
                        player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Heat Gun already in use."));
                    }
                }
            }
            else
            {
                if(!player.field_70170_p.field_72995_K)
                {
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Must have Heat Gun equipped and ready."));
                }
            }
        }
    }

    /**
     * Ability 4 needs rank 5 while ability 5 needs rank 4, matching the order
     * generateProgressionList shows; its cooldown is 1000 ticks.
     */
    public void suitAbility4(EntityPlayer player)
    {
        if(SuitCheckerHelper.isWearingHeatWave(player) && !LegendsWeaknesses.wasHitWithEMP(player))
        {
            if(PlayerHelper.getCharacterRank(player) < 5 && !PlayerHelper.areCharacterRanksBypassed(player))
            {
                PlayerHelper.sendUnlearnedAbilityMessage(player);
            }
            else if(player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() instanceof ItemHeatGun && player.func_71039_bw())
            {
                if(LegendsProperties.FLAMETHROWER.<Integer>get(player) == 0)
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
                else
                {
                    if(!player.field_70170_p.field_72995_K)
                    {
                        player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Heat Gun already in use."));
                    }
                }
            }
            else
            {
                if(!player.field_70170_p.field_72995_K)
                {
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Must have Heat Gun equipped and ready."));
                }
            }
        }
    }

    /**
     * Rank 4 gate with a 500-tick cooldown, otherwise the same flow as suitAbility1.
     */
    public void suitAbility5(EntityPlayer player)
    {
        if(SuitCheckerHelper.isWearingHeatWave(player) && !LegendsWeaknesses.wasHitWithEMP(player))
        {
            if(PlayerHelper.getCharacterRank(player) < 4 && !PlayerHelper.areCharacterRanksBypassed(player))
            {
                PlayerHelper.sendUnlearnedAbilityMessage(player);
            }
            else if(player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() instanceof ItemHeatGun && player.func_71039_bw())
            {
                if(LegendsProperties.FLAMETHROWER.<Integer>get(player) == 0)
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
                        player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Heat Gun already in use."));
                    }
                }
            }
            else
            {
                if(!player.field_70170_p.field_72995_K)
                {
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Must have Heat Gun equipped and ready."));
                }
            }
        }
    }

	/**
	 * Equip trigger with no rank, EMP or held-item check, only the full suit and a FLAMETHROWER
	 * value of 0; a failing check sends no message. Resetting its counter makes the next
	 * onArmorTick toggle the heat gun.
	 */
	public void equipAbility(EntityPlayer player)
	{
		if(SuitCheckerHelper.isWearingHeatWave(player) && LegendsProperties.FLAMETHROWER.<Integer>get(player) == 0)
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
	}

    /**
     * Utility trigger gated only by the full suit, so neither EMP nor the FLAMETHROWER property
     * blocks it; the reset counter makes the next onArmorTick call PowersHandler.pickpocket.
     */
    public void utilityAbility(EntityPlayer player)
    {
        if(SuitCheckerHelper.isWearingHeatWave(player))
        {
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", utilityAbilityCooldownTag);
            int utilityAbility = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityTag);
            int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
            if(utilityAbilityCooldown >= utilityAbilityCooldownMaxTime)
            {
                player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityTag, 0);
                if(utilityAbility == utilityAbilityMaxTime)
                {
                    player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityCooldownTag, 0);
                }
            }
        }
    }

    /**
     * Rank 6 gate. The special cooldown is 1000 ticks and its active counter needs five ticks to
     * return to 5, during which any press is refused by the cooldown check.
     */
    public void specialAbility(EntityPlayer player)
    {
        if(SuitCheckerHelper.isWearingHeatWave(player) && !LegendsWeaknesses.wasHitWithEMP(player))
        {
            if(PlayerHelper.getCharacterRank(player) < 6 && !PlayerHelper.areCharacterRanksBypassed(player))
            {
                PlayerHelper.sendUnlearnedAbilityMessage(player);
            }
            else if(player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() instanceof ItemHeatGun && player.func_71039_bw())
            {
                if(LegendsProperties.FLAMETHROWER.<Integer>get(player) == 0)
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
                        player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Heat Gun already in use."));
                    }
                }
            }
            else
            {
                if(!player.field_70170_p.field_72995_K)
                {
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Must have Heat Gun equipped and ready."));
                }
            }
        }
    }

    /**
     * The getters read the static fields through this, so they return whatever any instance last
     * stored.
     */
    public Item getHelmet()
	{
		return this.heatWaveHelmet;
	}

	public Item getChestplate()
	{
		return this.heatWaveChest;
	}

	public Item getLeggings()
	{
		return this.heatWaveLegs;
	}

	public Item getBoots()
	{
		return this.heatWaveBoots;
	}

	/**
	 * Each setter stores the item in the shared static field and returns the stored value.
	 */
	public Item setHelmetItem(Item id)
	{
		this.heatWaveHelmet = id;
		return this.heatWaveHelmet;
	}

	public Item setChestItem(Item id)
	{
		this.heatWaveChest = id;
		return this.heatWaveChest;
	}

	public Item setLegsItem(Item id)
	{
		this.heatWaveLegs = id;
		return this.heatWaveLegs;
	}

	public Item setBootsItem(Item id)
	{
		this.heatWaveBoots = id;
		return this.heatWaveBoots;
	}

	/**
	 * Always true, so every hasAlts branch in this class takes its alternate path.
	 */
	public boolean hasAlts()
	{
		return true;
	}

	/**
	 * The suit key list: index 0 is cw, the key used in texture paths, unlocalized names and
	 * unlocked-alternate lookups; a new list is built on every call.
	 */
	public ArrayList getAltSuits()
	{
		ArrayList altSuit = new ArrayList();

        if(hasAlts())
        {
            altSuit.add("cw");
        }

		return altSuit;
	}

	/**
	 * Maps an index to a display name, CW for index 0 and an empty string for any other index;
	 * isAltUnlocked relies on these indexes lining up with getAltSuits.
	 */
	public String getAltNames(int pos)
	{
		String altName = "";

		if(pos == 0)
		{
			altName = "CW";
		}

		return altName;
	}

	/**
	 * Appends to the static list and returns that same list.
	 */
	public ArrayList setAltSuitsItem(Item id)
	{
		if(hasAlts())
		{
			this.altSuitItems.add(id);
		}
		return this.altSuitItems;
	}

	public ArrayList getAltSuitsItem()
	{
		return this.altSuitItems;
	}

	/**
	 * Index 0 gives model 191; any other index falls back to 29.
	 */
	public int getAltSuitModelID(int altPos)
	{
		int modelID = 29;

		if(hasAlts())
		{
            if(altPos == 0)
			{
				modelID = 191;
			}
		}

		return modelID;
	}

	public ArrayList setBlueprintItem(Item id)
	{
		if(hasAlts())
		{
			this.altBlueprintItems.add(id);
		}

		return this.altBlueprintItems;
	}

	public ArrayList getBlueprintItems()
	{
		return this.altBlueprintItems;
	}

	/**
	 * Every branch returns BlueprintRarity.common.
	 */
	public BlueprintRarity getBlueprintRarity(int altPos)
	{
		if(hasAlts()){
            if(altPos == 0)
			{
				return BlueprintRarity.common;
			}
			else
			{
				return BlueprintRarity.common;
			}
		}
		else
		{
			return BlueprintRarity.common;
		}
	}

	/**
	 * Turns a display name into its suit key by index, then checks that key against the player's
	 * unlocked list. Example: CW matches index 0, so the result is whether the list holds cw; an
	 * unknown name returns false.
	 */
	public boolean isAltUnlocked(EntityPlayer player, String name)
	{
		if(this.hasAlts())
		{
			if(getAltSuits() != null)
			{
				for(int index = 0; index < getAltSuits().size(); index++)
				{
					if(name.equals(getAltNames(index)))
					{
						// LegendsHelper.getAltList builds the list from the stored ALTS_HEATWAVE
						// string; the method returns on the first name match without checking
						// later indexes.
						return LegendsHelper.getAltList(player, getUnlockedAltsReference(player)).contains(getAltSuits().get(index));
					}
				}
			}
		}

		return false;
	}

	/**
	 * The unlocked alternates are kept as one string per player; updateAltsReference replaces it
	 * wholesale.
	 */
	public String getUnlockedAltsReference(EntityPlayer player)
	{
		return LegendsProperties.ALTS_HEATWAVE.<String>get(player);
	}

	public void updateAltsReference(EntityPlayer player, String list)
	{
		LegendsProperties.ALTS_HEATWAVE.set(player, list);
	}

	public int getCost()
	{
		// Fixed cost, independent of player or alternate.
		return 5000;
	}

	/**
	 * Both arguments are ignored, so every alternate needs the same materials; each stack sets a
	 * count and metadata, such as 13 stainedTitanium with metadata 2.
	 */
	public List<ItemStack> getMaterials(EntityPlayer player, String alt)
	{
		List<ItemStack> materials = Lists.newArrayList();
		materials.add(new ItemStack(RegisterItems.yellowGem, 1));
		materials.add(new ItemStack(RegisterItems.fabric, 26, 0));
        materials.add(new ItemStack(RegisterItems.stainedLeather, 4, 0));
        materials.add(new ItemStack(Items.field_151042_j, 19, 0));
        materials.add(new ItemStack(RegisterItems.stainedTitanium, 13, 2));

		return materials;
	}

    public String getAlias()
    {
        return "Mick Rory";
    }

	/**
	 * Builds the client tooltip for the local player taken from Minecraft.func_71410_x(): a bold
	 * title line per power, then its description wrapped to 40 columns by WordUtils.wrap and added
	 * line by line through addStringToList. Only the status amplifiers depend on the player; the
	 * ability texts are fixed.
	 */
	@SideOnly(Side.CLIENT)
    public ArrayList generatePowersTag()
    {
        ArrayList<String> powers = new ArrayList<String>();
        powers.add(LegendsChatFormat.bold + "Alter-Ego: " + LegendsChatFormat.reset + getAlias());
        // getClassAbility ignores the player and returns the controller class for everyone.
        powers.add(LegendsStringFormatter.formatStatusTitle("Class", this.getClassAbility(Minecraft.func_71410_x().field_71439_g).getDisplayName()));
        LegendsStringFormatter.addStringToList(WordUtils.wrap(this.getClassAbility(Minecraft.func_71410_x().field_71439_g).getDescription(), 40), powers);
        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.health.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.health, 20)));
        LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.health.getDescription(), 40), powers);
        // The numbers passed with strength (2), speed (1) and jump boost (1) match the levels
        // onArmorTick applies through StatusAbility.
        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.strength.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.strength, 2)));
        LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.strength.getDescription(), 40), powers);
        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.speed.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.speed, 1)) + " (When Sprinting)");
        LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.speed.getDescription(), 40), powers);
        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.jumpBoost.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.jumpBoost, 1)));
        // Fortitude and fire resistance are written out by hand with level 1, matching the
        // LegendsAbilities calls in onArmorTick.
        powers.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + "1");
        powers.add("Gives slight knockback resistance, fall");
        powers.add("damage mitigation, and reduction to");
        powers.add("certain damage types.");
        powers.add(LegendsChatFormat.bold + "Fire Resistance: " + LegendsChatFormat.reset + "1");
        powers.add("Resistant to fire but not lava.");
        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.heatEmission.getDisplayName(), StatusAbility.heatEmission.getAmplifier(Minecraft.func_71410_x().field_71439_g)));
        LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.heatEmission.getDescription(), 40), powers);
        // Ability names come from the getAbility methods, so the tooltip and the progression list
        // show the same names.
        powers.add(LegendsChatFormat.bold + "Ability 1: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getAbility1(Minecraft.func_71410_x().field_71439_g));
        powers.add("Burn away your target's skin, slowing them");
        powers.add("down and staggering them in the process.");
        powers.add("Sets targets on fire for 2 seconds");
        powers.add("regardless of their fire resistance. Deals");
        powers.add("8 damage in total.");
        powers.add(LegendsChatFormat.bold + "Ability 2: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getAbility2(Minecraft.func_71410_x().field_71439_g));
        powers.add("Blast a concussive burst of fire at your");
        powers.add("opponent, knocking them back and");
        powers.add("grounding them for 5 seconds. Deals 5");
        powers.add("damage but decreases to 1 when at a");
        powers.add("distance.");
        powers.add(LegendsChatFormat.bold + "Ability 3: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getAbility3(Minecraft.func_71410_x().field_71439_g));
        powers.add("Fire a barrage of fire blasts at your");
        powers.add("opponent. Deals 5 damage plus burns for");
        powers.add("2 seconds regardless of fire resistance.");
        powers.add(LegendsChatFormat.bold + "Ability 4: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getAbility4(Minecraft.func_71410_x().field_71439_g));
        powers.add("Fire your Heat Gun into the air, creating");
        powers.add("a fire tornado that burns all targets");
        powers.add("within a 20 block radius regardless of");
        powers.add("their fire resistance. Deals 15 damage");
        powers.add("plus 5 seconds of burn damage.");
        powers.add(LegendsChatFormat.bold + "Ability 5: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getAbility5(Minecraft.func_71410_x().field_71439_g));
        powers.add("Fire an explosive blast of fire, dealing");
        powers.add("10 damage on impact to all those affected.");
        powers.add("Burns for an additional 2 seconds.");
        powers.add(LegendsChatFormat.bold + "Equip: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getEquipAbility(Minecraft.func_71410_x().field_71439_g));
        powers.add("Equip your Heat Gun, able to ignite a");
        powers.add("flamethrower by holding right-click and");
        powers.add("pressing left-click. Does 12 damage and");
        powers.add("burns targets for an additional 2");
        powers.add("seconds. Damage decreases with distance.");
        powers.add("Also sets blocks on fire.");
        powers.add(LegendsChatFormat.bold + "Utility: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getUtilityAbility(Minecraft.func_71410_x().field_71439_g));
        powers.add("Use your slight of hand to quickly swipe");
        powers.add("an item from a target's inventory hotbar.");
        powers.add("Can be used to steal random items from");
        powers.add("villagers.");
        powers.add(LegendsChatFormat.bold + "Special: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getSpecialAbility(Minecraft.func_71410_x().field_71439_g));
        powers.add("Crank your Heat Gun's intensity to max,");
        powers.add("spewing out flames well over 900 degrees");
        powers.add("fahrenheit, engulfing your opponent in");
        powers.add("a crippling inferno. Burns any target");
        powers.add("regardless of their fire resistance and");
        powers.add("staggers them for 5 seconds. Deals 90");
        powers.add("damage plus burn. Damage is reduced at a");
        powers.add("distance.");
        powers.add("");
        powers.add(LegendsChatFormat.bold + "Weaknesses:");
        powers.add("When hit with a move of a typing you are");
        powers.add("weak to, you may be unable to use some of");
        powers.add("your abilities for an additional 2");
        powers.add("seconds.");
        powers.add("- EMP");

        return powers;
    }


    /**
     * Display names only; all eight name getters ignore the player argument.
     */
    public String getAbility1(EntityPlayer player)
    {
        return "Incendiary Flames";
    }

    public String getAbility2(EntityPlayer player)
    {
        return "Fire Blast";
    }

    public String getAbility3(EntityPlayer player)
    {
        return "Fire Barrage";
    }

    public String getAbility4(EntityPlayer player)
    {
        return "Fire Tornado";
    }

    public String getAbility5(EntityPlayer player)
    {
        return "Fire Bomb";
    }

    public String getEquipAbility(EntityPlayer player)
    {
        return "Heat Gun";
    }

    public String getUtilityAbility(EntityPlayer player)
    {
        return "Pickpocket";
    }

    public String getSpecialAbility(EntityPlayer player)
    {
        return "Pyro-King";
    }


	/**
	 * Lists what each rank unlocks for the local player: equip, utility and ability 2 are
	 * available from the start, then abilities 1, 3, 5 and 4 and the special at ranks 2 through 6,
	 * matching the rank gates in the trigger methods.
	 */
	@SideOnly(Side.CLIENT)
	public List generateProgressionList()
	{
		ArrayList<String> list = new ArrayList<String>();
		list.add("- " + getEquipAbility(Minecraft.func_71410_x().field_71439_g));
		list.add("- " + getUtilityAbility(Minecraft.func_71410_x().field_71439_g));
		list.add("- " + getAbility2(Minecraft.func_71410_x().field_71439_g));
		list.add("");
		list.add(LegendsChatFormat.bold + "Rank 2" + LegendsChatFormat.reset);
		// Cost color is green when the rank-up cost is at most the player's skill points, else
		// red; when the player already holds that rank, LegendsChatFormat.reset is appended after
		// the color, before the number. Example: at rank 3, the rank 2 and rank 3 cost lines get
		// the reset code.
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 2) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 2 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 2));
		list.add("- " + getAbility1(Minecraft.func_71410_x().field_71439_g));
		list.add("");
		list.add(LegendsChatFormat.bold + "Rank 3" + LegendsChatFormat.reset);
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 3) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 3 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 3));
		list.add("- " + getAbility3(Minecraft.func_71410_x().field_71439_g));
		list.add("");
		list.add(LegendsChatFormat.bold + "Rank 4" + LegendsChatFormat.reset);
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 4) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 4 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 4));
		list.add("- " + getAbility5(Minecraft.func_71410_x().field_71439_g));
		list.add("");
		list.add(LegendsChatFormat.bold + "Rank 5" + LegendsChatFormat.reset);
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 5) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 5 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 5));
		list.add("- " + getAbility4(Minecraft.func_71410_x().field_71439_g));
		list.add("");
		list.add(LegendsChatFormat.bold + "Rank 6" + LegendsChatFormat.reset);
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 6) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 6 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 6));
		list.add("- " + getSpecialAbility(Minecraft.func_71410_x().field_71439_g));

		return list;
	}

	public ArrayList getBio()
	{
		// Fixed text lines, with words hyphenated by hand to keep each line near the same width.
		ArrayList<String> bio = new ArrayList<String>();
		bio.add("As Cold has mastered ice, Heat Wave has f-");
		bio.add("ire. His Heat Gun is another powerful assist");
		bio.add("weapon, especially in conjuction with the C-");
		bio.add("old Gun. Best way to take him down is over-");
		bio.add("whelm him in melee combat and stay in close");
		bio.add("quarters. Keeping distance just creates");
		bio.add("more opportunities for him to burn you.");

		return bio;
	}

	public void getShinyColor(EntityLivingBase entity, float colorAlpha)
	{
		// Sets the OpenGL color to full red with the caller's alpha; the method changes GL state
		// rather than returning a value.
		GL11.glColor4f(1.0F, 0.0F, 0.0F, colorAlpha);
	}
}
