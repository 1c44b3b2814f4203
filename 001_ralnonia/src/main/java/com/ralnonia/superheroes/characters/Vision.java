/*
 * Defines one playable suit character: its stats and rank-up rules, armor textures and models, an
 * alternate "mcu" suit, crafting materials, tooltip text and a set of timed abilities. Each
 * ability key press only edits integer counters in the NBT of the stack in func_82169_q(2).
 * onArmorTick then advances the cooldowns, fires the matching PowersHandler power once and writes
 * the counters back. The key handlers assume setTags has already filled that stack's tags, and
 * onArmorTick calls setTags first on every pass. Client-only methods draw cooldown bars and a
 * target readout over the helmet view from the same counters and LegendsProperties values.
 */
package com.ralnonia.superheroes.characters;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsImmunities;
import com.ralnonia.legends.abilities.LegendsWeaknesses;
import com.ralnonia.legends.abilities.classpowers.ClassAbility;
import com.ralnonia.legends.abilities.status.StatusAbility;
import com.ralnonia.legends.abilities.toggleable.ToggleableAbility;
import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.handlers.AbilityBarEventDisplay;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.items.RegisterItems;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.management.ArmorType;
import com.ralnonia.legends.management.BlueprintRarity;
import com.ralnonia.legends.management.ClassColors;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.INonLiving;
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
import com.ralnonia.legends.management.interfaces.IDisruptor;
import com.ralnonia.legends.management.interfaces.IHeatVision;
import com.ralnonia.legends.management.interfaces.IHero;
import com.ralnonia.legends.management.interfaces.IIntangible;
import com.ralnonia.legends.management.interfaces.IPhase;
import com.ralnonia.legends.management.interfaces.IRoleType;
import com.ralnonia.legends.management.interfaces.IShapeshift;
import com.ralnonia.legends.management.interfaces.ITelescopicVision;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.proxies.ClientProxy;
import com.ralnonia.superheroes.items.RegisterItemsSuperHeroes;
import com.ralnonia.superheroes.management.SuperHeroesCreativeTabs;
import com.ralnonia.superheroes.management.interfaces.IMjolnir;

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
import net.minecraft.world.World;

import org.apache.commons.lang3.text.WordUtils;
import org.lwjgl.opengl.GL11;

/**
 * State lives in three places: static armor items, static alternate-suit lists and per-stack NBT
 * counters. The instance fields below are fixed settings read by every call and never changed
 * after construction.
 */
public class Vision extends LegendsCharacter implements IHero, IRoleType, IHeatVision, IPhase, ITelescopicVision, IDisruptor, IIntangible, IShapeshift, IMjolnir
{
    //Armor
    public static Item visionHelmet;

    /**
     * These are static, so every Vision instance shares the same four pieces. The set*Item methods
     * below write them through this and the get* methods read them back.
     */
    public static Item visionChest;
    public static Item visionLegs;
    public static Item visionBoots;

    /**
     * Both lists only grow. setAltSuitsItem and setBlueprintItem append every item passed while
     * hasAlts is true, keeping duplicates, and the getters return these same list objects rather
     * than copies.
     */
    public static ArrayList altSuitItems = new ArrayList();
    public static ArrayList altBlueprintItems = new ArrayList();

    //NBT Tags
    private String versionTag = "Version";
    /**
     * setTags writes this as a double under versionTag, but only when it first initialises a
     * stack. Stacks that already hold ability1Tag keep whatever version value they had.
     */
    private double versionNum = 8.61;

    /**
     * Each ability pairs a run length (...MaxTime) with a cooldown length (...CooldownMaxTime). A
     * run length of 1 means the power fires on exactly one onArmorTick pass. Before the key works
     * again, the cooldown must climb back to its max, one step per pass in which field_72995_K is
     * false and the player is solid.
     */
    private int ability1MaxTime = 1;
    private int ability1CooldownMaxTime = 200;
    private int ability2MaxTime = 1;
    private int ability2CooldownMaxTime = 200;
    private int ability3MaxTime = 1;
    private int ability3CooldownMaxTime = 200;
    private int ability4MaxTime = 1;
    /**
     * Ability 4 needs 400 cooldown steps, twice the 200 of abilities 1, 2, 3 and 5.
     */
    private int ability4CooldownMaxTime = 400;
    private int ability5MaxTime = 1;
    private int ability5CooldownMaxTime = 200;
    private int utilityAbilityMaxTime = 1;
    /**
     * Utility needs 500 steps and special 1000. renderAbilityStatus divides by these same fields,
     * so changing one rescales its bar with no other edit.
     */
    private int utilityAbilityCooldownMaxTime = 500;
    private int specialAbilityMaxTime = 1;
    private int specialAbilityCooldownMaxTime = 1000;

    /**
     * These are the NBT keys on the func_82169_q(2) stack. When an ability is pressed, its
     * cooldown tag name is also stored under CurrentAbility. setTags does not seed the equip pair;
     * onArmorTick reads and writes it back unchanged.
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

    @Override
    public String getName()
    {
        return "vision";
    }

    @Override
    public String getDisplayName()
    {
        return "Vision";
    }

    @Override
    public int getTier(EntityPlayer player, String alt)
    {
        // The tier is 5 whatever player or alt name is passed. The helmet overlay prints getTier
        // for scanned suited players, so this number is what other Vision wearers see.
        return 5;
    }

    @Override
    public double getDefense()
    {
        return SuitDefenseTypes.extreme;
    }

    @Override
    public SuitInfo getSuitInfo()
    {
        return new SuitInfo(LegendsDurability.extremeDur, SuitDefenseTypes.ratio, SuitDefenseTypes.noEnchant);
    }

    @Override
    public int getRank(EntityPlayer player)
    {
        // Rank and skill points come from Vision-specific properties. rankUp below reads and
        // changes both, and the unlock checks in the ability methods read the rank through
        // PlayerHelper.getCharacterRank.
        return LegendsProperties.RANK_VISION.get(player);
    }

    @Override
    public LegendsProperties getSkillPoints(EntityPlayer player)
    {
        return LegendsProperties.SKILLPTS_VISION;
    }

    @Override
    public void rankUp(EntityPlayer player)
    {
        // Ranks stop at 6: at rank 6 the test 7 <= 6 fails and nothing happens. Otherwise the next
        // rank's cost from PlayerHelper.getCharacterRankUpCost is compared with SKILLPTS_VISION.
        // For example, at rank 3 with a rank-4 cost of C and at least C points, C is subtracted
        // and RANK_VISION becomes 4. With too few points nothing is deducted and the rank stays.
        if(getRank(player) + 1 <= 6)
        {
            if(((Integer)getSkillPoints(player).get(player)) >= PlayerHelper.getCharacterRankUpCost(player, getRank(player) + 1))
            {
                // Points are taken before the rank is raised. getRank is read again for the cost,
                // so both steps still see the old rank and use old rank + 1.
                LegendsProperties.SKILLPTS_VISION.incr(player, -PlayerHelper.getCharacterRankUpCost(player, getRank(player) + 1));
                LegendsProperties.RANK_VISION.set(player, getRank(player) + 1);
            }
        }
    }

    @Override
    public CreativeTabs getCreativeTab()
    {
        return SuperHeroesCreativeTabs.suitsMarvelTab;
    }

    @Override
    public ClassAbility getClassAbility(EntityPlayer player)
    {
        // The class ability is the same for every player and rank. generatePowersTag prints its
        // display name and description from this value.
        return ClassAbility.intangible;
    }

    @Override
    public Color getHeatVisionColor(EntityLivingBase player)
    {
        // Heat vision is red for any wearer.
        return Color.RED;
    }

    @Override
    public boolean canShapeshift(EntityPlayer player)
    {
        // Shapeshifting is allowed for any player. The actual trigger conditions live in
        // armorAbility.
        return true;
    }

    @Override
    public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity)
    {
        // Leggings use texture layer 2; every other piece uses layer 1.
        int layer = onArmorType != ArmorType.LEGGINGS ? 1 : 2;
        // The wear stage is 2 when func_77960_j exceeds half plus a quarter of func_77958_k, 1
        // when it exceeds half, and 0 otherwise. With func_77958_k = 100 the cut points are 75 and
        // 50, so 60 gives 1 and 80 gives 2. Integer division rounds each half and quarter down,
        // e.g. 101 gives 50 + 25.
        int damageAmount = stack.func_77960_j() > (stack.func_77958_k() / 2) + (stack.func_77958_k() / 4) ? 2 : stack.func_77960_j() > (stack.func_77958_k() / 2) ? 1 : 0;
        // For example, a chest piece at stage 0 gives
        // sum:textures/models/armors/vision/default/vision_1_0.png. The solid variant below has no
        // wear stage and is used only for helmets on renderable non-players.
        String defaultTexture = "sum:textures/models/armors/" + getName() + "/default/" + this.getName() + "_" + layer + "_" + damageAmount + ".png";
        String solidTexture = "sum:textures/models/armors/" + getName() + "/default/" + getName() + "_" + layer + "_solid" + ".png";

        // Players and other renderable entities are resolved separately because only non-players
        // get the solid helmet texture.
        if(entity instanceof EntityPlayer && this.hasAlts())
        {
            if(stack != null)
            {
                // Base pieces are recognised by the func_77658_a string
                // item.sum.vision.<onArmorType.name>. Alt pieces insert the alt key, e.g.
                // item.sum.vision.mcu.<name>.
                if(stack.func_77973_b().func_77658_a().equals("item.sum." + this.getName() + "." + onArmorType.name))
                {
                    return defaultTexture;
                }

                for(int i = 0; i < this.getAltSuits().size(); i++)
                {
                    if(stack.func_77973_b().func_77658_a().equals("item.sum." + this.getName() + "." + this.getAltSuits().get(i).toString() + "." + onArmorType.name))
                    {
                        // For the mcu alt at layer 1 and stage 0 this yields
                        // .../vision/mcu/vision_mcu_1_0.png. Alt textures have no solid helmet
                        // variant, so a non-player wearing the alt helmet also gets this worn
                        // path.
                        return "sum:textures/models/armors/" + this.getName() + "/" + this.getAltSuits().get(i).toString() + "/" + this.getName() + "_" + this.getAltSuits().get(i).toString() + "_" + layer + "_" + damageAmount + ".png";
                    }
                }

            }
        }
        else if(LegendsRenderHelper.canRenderArmor(entity) && !(entity instanceof EntityPlayer) && hasAlts() && stack != null)
        {
            if(stack.func_77973_b().func_77658_a().equals("item.sum." + this.getName() + "." + onArmorType.name))
            {
                if(onArmorType == ArmorType.HELMET)
                {
                    return solidTexture;
                }
                return defaultTexture;
            }

            for(int i = 0; i < this.getAltSuits().size(); i++)
            {
                if(stack.func_77973_b().func_77658_a().equals("item.sum." + this.getName() + "." + this.getAltSuits().get(i).toString() + "." + onArmorType.name))
                {
                    return "sum:textures/models/armors/" + this.getName() + "/" + this.getAltSuits().get(i).toString() + "/" + this.getName() + "_" + this.getAltSuits().get(i).toString() + "_" + layer + "_" + damageAmount + ".png";
                }
            }
        }

        // This is the fallback when no item name matched. Players get the default worn texture,
        // renderable non-players get the default texture or the solid helmet, and any other entity
        // gets null.
        if(entity instanceof EntityPlayer)
        {
            return defaultTexture;
        }
        else if(LegendsRenderHelper.canRenderArmor(entity) && !(entity instanceof EntityPlayer))
        {
            if(onArmorType == ArmorType.HELMET)
            {
                return solidTexture;
            }
            return defaultTexture;
        }

        return null;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot, ArmorType onArmorType)
    {
        // The method starts from a plain ModelBiped, which is replaced when a registered model is
        // found below. 97 is the base suit's model id; getAltSuitModelID maps alt 0 to 98.
        ModelBiped armorModel = new ModelBiped();
        int type = ((ItemArmor)itemStack.func_77973_b()).field_77881_a;
        int defaultArmorModelID = 97;

        if(itemStack != null)
        {
            if(this.hasAlts())
            {
                if(itemStack.func_77973_b().func_77658_a().equals("item.sum." + this.getName() + "." + onArmorType.name))
                {
                    // Casting to ModelPlayer requires ClientProxy to return a ModelPlayer, or
                    // null, for these ids; any other model type throws a ClassCastException here.
                    armorModel = (ModelPlayer)ClientProxy.getArmorModel(defaultArmorModelID);
                }

                // The alt loop runs after the base check and overwrites armorModel on a match.
                // Base and alt item names differ by the alt key, so at most one assignment
                // applies.
                for(int i = 0; i < this.getAltSuits().size(); i++)
                {
                    if(itemStack.func_77973_b().func_77658_a().equals("item.sum." + this.getName() + "." + this.getAltSuits().get(i).toString() + "." + onArmorType.name))
                    {
                        armorModel = (ModelPlayer)ClientProxy.getArmorModel(this.getAltSuitModelID(i));
                    }
                }
            }
            else
            {
                armorModel = ClientProxy.getArmorModel(defaultArmorModelID);
            }

            // If ClientProxy returned null, all setup is skipped and the method returns null.
            if(armorModel != null)
            {
                // Each part's field_78806_j is set from armorSlot so only that slot's parts draw.
                // Slot 0 enables the first two parts, 1 the third to fifth, 2 the third, sixth and
                // seventh, and 3 the sixth and seventh.
                armorModel.field_78116_c.field_78806_j = armorSlot == 0;
                armorModel.field_78114_d.field_78806_j = armorSlot == 0;
                armorModel.field_78115_e.field_78806_j = armorSlot == 1 || armorSlot == 2;
                armorModel.field_78112_f.field_78806_j = armorSlot == 1;
                armorModel.field_78113_g.field_78806_j = armorSlot == 1;
                armorModel.field_78123_h.field_78806_j = armorSlot == 2 || armorSlot == 3;
                armorModel.field_78124_i.field_78806_j = armorSlot == 2 || armorSlot == 3;
                armorModel.field_78117_n = entityLiving.func_70093_af();
                armorModel.field_78093_q = entityLiving.func_70115_ae();
                armorModel.field_78091_s = entityLiving.func_70631_g_(); //Is Child
                // field_78118_o is cleared on every call and set true below only for a bow action,
                // so a value from an earlier call never carries over.
                armorModel.field_78118_o = false;
                // Only a ModelPlayer receives armorSlot as well, since a plain ModelBiped has no
                // such field.
                if(armorModel instanceof ModelPlayer)
                {
                    ModelPlayer model = (ModelPlayer)armorModel;
                    model.armorSlot = armorSlot;
                }
                if(entityLiving instanceof EntityPlayer)
                {
                    armorModel.field_78120_m = ((EntityPlayer)entityLiving).func_82169_q(0) != null ? 1 : 0;
                    armorModel.field_78120_m = ((EntityPlayer)entityLiving).func_71045_bC() != null ? 1 : 0;

                    // While func_71057_bx() is above zero, the action of func_71045_bC() picks the
                    // pose. A block action sets field_78120_m to 3 and a bow action sets
                    // field_78118_o; any other action keeps the earlier value.
                    if(((EntityPlayer)entityLiving).func_71057_bx() > 0)
                    {
                        EnumAction enumaction = ((EntityPlayer)entityLiving).func_71045_bC().func_77975_n();

                        if(enumaction == EnumAction.block)
                        {
                            armorModel.field_78120_m = 3;
                        }
                        else if(enumaction == EnumAction.bow)
                        {
                            armorModel.field_78118_o = true;
                        }
                    }
                }
                else
                {
                    if(entityLiving instanceof EntityLivingBase)
                    {
                        armorModel.field_78120_m = entityLiving.func_71124_b(0) != null ? 1 : 0;
                    }
                    else
                    {
                        armorModel.field_78120_m = 0;
                    }
                    // For non-players, field_78807_k is also cleared on the first part.
                    armorModel.field_78116_c.field_78807_k = false;
                }

                // Even a fully configured model is withheld, and null is returned, when
                // LegendsRenderHelper.canRenderArmor rejects the wearer.
                if(LegendsRenderHelper.canRenderArmor(entityLiving))
                {
                    return armorModel;
                }
            }
        }

        return null;
    }

    /**
     * The method writes only when the stack has no compound or lacks ability1Tag, so repeated
     * calls leave running counters alone. Each run counter starts at its MaxTime and each cooldown
     * at its CooldownMaxTime, so a fresh suit has every timed ability ready and none firing.
     */
    public void setTags(ItemStack itemstack, EntityPlayer player, World world)
    {
        //NBT Setup
        if(!itemstack.func_77942_o() || !itemstack.func_77978_p().func_74764_b(ability1Tag))
        {
            // An existing compound is reused so unrelated tags on the stack survive; a new one is
            // attached only when the stack has none.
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
            itemstack.func_77978_p().func_74768_a(utilityAbilityTag, utilityAbilityMaxTime);
            itemstack.func_77978_p().func_74768_a(utilityAbilityCooldownTag, utilityAbilityCooldownMaxTime);
            itemstack.func_77978_p().func_74768_a(specialAbilityTag, specialAbilityMaxTime);
            itemstack.func_77978_p().func_74768_a(specialAbilityCooldownTag, specialAbilityCooldownMaxTime);

            itemstack.func_77978_p().func_74780_a(versionTag, this.versionNum);
            // CurrentAbility starts empty. Each handled ability key press overwrites it with that
            // ability's cooldown tag name.
            itemstack.func_77978_p().func_74778_a("CurrentAbility", "");
        }
    }

    /**
     * Draws one bar per timed ability near posX and posY, filled by cooldown progress. Nothing is
     * drawn unless the player wears the suit and the func_82169_q(2) stack has a compound.
     */
    @Override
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

        final int width = resolution.func_78326_a();
        final int height = resolution.func_78328_b();

        final int x = width - 23;
        final int y = height - 23;

        if(SuitCheckerHelper.isWearingVision(player))
        {
            if(player.func_82169_q(2).func_77942_o())
            {
                int ability1Cooldown = (int)player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
                int ability2Cooldown = (int)player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);
                int ability3Cooldown = (int)player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
                int ability4Cooldown = (int)player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);
                int ability5Cooldown = (int)player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);
                int equipAbilityCooldown = (int)player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);
                int utilityAbilityCooldown = (int)player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
                int specialAbilityCooldown = (int)player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);

                // Progress is measured in steps: cooldown divided by max, times 5, truncated. A
                // cooldown of 120 of 200 gives 0.6 * 5 = 3, and a full cooldown gives 5.
                int ability1 = (int)(((float)ability1Cooldown / (float)ability1CooldownMaxTime) * 5F);
                int ability2 = (int)(((float)ability2Cooldown / (float)ability2CooldownMaxTime) * 5F);
                int ability3 = (int)(((float)ability3Cooldown / (float)ability3CooldownMaxTime) * 5F);
                int ability4 = (int)(((float)ability4Cooldown / (float)ability4CooldownMaxTime) * 5F);
                int ability5 = (int)(((float)ability5Cooldown / (float)ability5CooldownMaxTime) * 5F);
                int utilityAbility = (int)(((float)utilityAbilityCooldown / (float)utilityAbilityCooldownMaxTime) * 5F);
                // Special uses 8 steps instead of 5, which lets a full special cooldown be told
                // apart by length; see the colour check below.
                int specialAbility = (int)(((float)specialAbilityCooldown / (float)specialAbilityCooldownMaxTime) * 8F);

                // Steps become pixel lengths as step / 100 * 90, truncated. Steps 0 to 5 give 0,
                // 0, 1, 2, 3 and 4, so ability bars are at most 4 long; special's 8 steps give 7.
                length1 = (int)(((float)ability1 / 100.0F) * 90);
                length2 = (int)(((float)ability2 / 100.0F) * 90);
                length3 = (int)(((float)ability3 / 100.0F) * 90);
                length4 = (int)(((float)ability4 / 100.0F) * 90);
                length5 = (int)(((float)ability5 / 100.0F) * 90);
                length7 = (int)(((float)utilityAbility / 100.0F) * 90);
                length8 = (int)(((float)specialAbility / 100.0F) * 90);

                // Each bar is drawn inside its own push and pop and rebinds statusTexture, so
                // matrix changes made for one draw do not carry into the next.
                GL11.glPushMatrix();

                gui.minecraft.func_110434_K().func_110577_a(statusTexture);
                // Bars sit at base offsets 54, 46, 38, 30, 22 and 6 above posY, one per ability.
                // The y argument is the base minus the length, so each bar's lower end stays fixed
                // and it grows upward.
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
                gui.func_73729_b(posX + 13, posY - 6 - length7, ClassColors.red, 6, 3, length7);

                GL11.glPopMatrix();

                GL11.glPushMatrix();

                gui.minecraft.func_110434_K().func_110577_a(statusTexture);

                // The special length reaches 7 only at a full cooldown: 8 steps gives 7.2,
                // truncated to 7, while 7 steps gives 6.3, truncated to 6. A green bar therefore
                // means special is ready.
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
    }

    /**
     * Draws a target scanner readout in cyan, 50 pixels right of screen centre. It needs the suit,
     * a non-null func_82169_q(3) item and TRACKING_OFF false; otherwise it returns before reading
     * anything else.
     */
    @Override
    @SideOnly(Side.CLIENT)
    public void renderHelmetOverlay(ItemStack itemstack, EntityPlayer player, ScaledResolution resolution, float partialTicks, boolean hasScreen, int mouseX, int mouseY)
    {

        if(!SuitCheckerHelper.isWearingVision(player) || player.func_82169_q(3) == null)
        {
            return;
        }

        Minecraft mc = Minecraft.func_71410_x();

        int width = resolution.func_78326_a();
        int height = resolution.func_78328_b();
        Entity target = null;

        if(!LegendsProperties.TRACKING_OFF.get(player))
        {
            int x = width / 2 + 50;
            int y = height / 2;
            int color = Color.CYAN.getRGB();

            // The scan range is 70 while TELESCOPIC_VISION is above zero and 30 otherwise. Nothing
            // is drawn unless LegendsHelper.isInSameWorld accepts the target returned.
            target = LegendsHelper.getTargetFromCrosshairs(player, 1.0F, LegendsProperties.TELESCOPIC_VISION.get(player) > 0 ? 70.0 : 30.0);
            if(LegendsHelper.isInSameWorld(player, target))
            {
                if(target instanceof EntityPlayer)
                {
                    // Invisible players produce no readout at all.
                    if(!PlayerHelper.isInvisible((EntityPlayer)target))
                    {
                        EntityPlayer subject = (EntityPlayer)target;
                        // These defaults remain when no branch below fills a field: identity N/A,
                        // analysis and tier Unknown, durability N/A.
                        String identity = "Identified: N/A";
                        String legacy = "Analysis: Unknown";
                        String tier = "Tier: Unknown";
                        String health = "Health: " + String.format("%.02f", LegendsHelper.getTargetHealth(player, subject));
                        String distance = "Distance: " + String.format("%.02f", LegendsHelper.getTargetDistance(player, subject));
                        String durability = "Durability: N/A";

                        // Identity comes from the suit when a character is worn and readable, else
                        // from an active legacy (with its class unless hidden), else from the
                        // plain target name. Durability is max suit damage minus current damage; a
                        // suit with 500 max and 120 taken prints 380.
                        if(LegendsHelper.getCharacter(subject) != null && LegendsHelper.canReadIdentity(subject))
                        {
                            identity = "Identified: " + LegendsHelper.getCharacterDisplayName(subject);
                            tier = "Tier: " + LegendsHelper.getCharacter(subject).getTier(subject, SuitCheckerHelper.getProperAltName(subject));
                            durability = "Durability: " + (DamageHelper.getSuitMaxDamage(subject) - DamageHelper.getSuitDamage(subject));
                        }
                        else if(LegacyHelper.isActive(subject))
                        {
                            identity = "Identified: " + LegacyHelper.getProperLegacyPlayerDisplayName(subject);
                            if(!LegacyHelper.isHiddenLegacy(subject))
                            {
                                legacy = "Analysis: " + LegacyHelper.getLegacyClass(subject).getDisplayName();
                            }
                            durability = "Durability: " + (DamageHelper.getSuitMaxDamage(subject) - DamageHelper.getSuitDamage(subject));
                        }
                        else
                        {
                            identity = "Identified: " + LegendsHelper.getTargetName(player, target);
                        }

                        mc.field_71466_p.func_78276_b(identity, x, y + 5, color);
                        // The layout is chosen on getCharacter alone. A suited player whose
                        // identity is unreadable still gets this layout, but with tier Unknown and
                        // durability N/A, or the legacy values if a legacy is active.
                        if(LegendsHelper.getCharacter(subject) != null)
                        {
                            // Rows step down 10 pixels from y + 5. The distance and health rows
                            // are skipped when their value is not above zero, which leaves a gap
                            // instead of shifting later rows up.
                            mc.field_71466_p.func_78276_b(tier, x, y + 15, color);
                            if(LegendsHelper.getTargetDistance(player, target) > 0.0f)
                            {
                                mc.field_71466_p.func_78276_b(distance, x, y + 25, color);
                            }

                            // An empty string is drawn as a spacer before the --Vitals-- header.
                            // The header is shifted right by a quarter of func_78256_a(identity),
                            // and the value rows sit 10 pixels left of it.
                            mc.field_71466_p.func_78276_b("", x, y + 35, color);
                            mc.field_71466_p.func_78276_b("--Vitals--", x + mc.field_71466_p.func_78256_a(identity) / 4, y + 45, color);

                            if(LegendsHelper.getTargetHealth(player, target) > 0.0f)
                            {
                                mc.field_71466_p.func_78276_b(health, (x + mc.field_71466_p.func_78256_a(identity) / 4) - 10, y + 55, color);
                            }

                            mc.field_71466_p.func_78276_b(durability, (x + mc.field_71466_p.func_78256_a(identity) / 4) - 10, y + 65, color);
                        }
                        else if(LegacyHelper.isActive(subject))
                        {
                            // The legacy layout inserts the analysis row, so every later row is 10
                            // pixels lower than in the suited layout.
                            mc.field_71466_p.func_78276_b(legacy, x, y + 15, color);
                            mc.field_71466_p.func_78276_b(tier, x, y + 25, color);
                            if(LegendsHelper.getTargetDistance(player, target) > 0.0f)
                            {
                                mc.field_71466_p.func_78276_b(distance, x, y + 35, color);
                            }

                            mc.field_71466_p.func_78276_b("", x, y + 45, color);
                            mc.field_71466_p.func_78276_b("--Vitals--", x + mc.field_71466_p.func_78256_a(identity) / 4, y + 55, color);

                            if(LegendsHelper.getTargetHealth(player, target) > 0.0f)
                            {
                                mc.field_71466_p.func_78276_b(health, (x + mc.field_71466_p.func_78256_a(identity) / 4) - 10, y + 65, color);
                            }

                            mc.field_71466_p.func_78276_b(durability, (x + mc.field_71466_p.func_78256_a(identity) / 4) - 10, y + 75, color);
                        }
                        else
                        {
                            // Players with neither a suit nor a legacy show no tier or durability.
                            // An oxygen row read from target.func_70086_ai() takes the durability
                            // row's place.
                            if(LegendsHelper.getTargetDistance(player, target) > 0.0f)
                            {
                                mc.field_71466_p.func_78276_b(distance, x, y + 15, color);
                            }

                            mc.field_71466_p.func_78276_b("", x, y + 25, color);
                            mc.field_71466_p.func_78276_b("--Vitals--", x + mc.field_71466_p.func_78256_a(identity) / 4, y + 35, color);

                            if(LegendsHelper.getTargetHealth(player, target) > 0.0f)
                            {
                                mc.field_71466_p.func_78276_b(health, (x + mc.field_71466_p.func_78256_a(identity) / 4) - 10, y + 45, color);
                            }

                            mc.field_71466_p.func_78276_b("Oxygen: " + target.func_70086_ai(), (x + mc.field_71466_p.func_78256_a(identity) / 4) - 10, y + 55, color);
                        }
                    }
                }
                else if(!(target instanceof INonLiving))
                {
                    String identity = "Identified: " + LegendsHelper.getTargetName(player, target);
                    String distance = "Distance: " + String.format("%.02f", LegendsHelper.getTargetDistance(player, target));
                    String health = "Health: " + String.format("%.02f", LegendsHelper.getTargetHealth(player, target));

                    // A target whose name is empty is skipped entirely, so unnamed entities show
                    // nothing even though the strings were built.
                    if(!"".equals(LegendsHelper.getTargetName(player, target)))
                    {
                        mc.field_71466_p.func_78276_b(identity, x, y + 5, color);
                        if(LegendsHelper.getTargetDistance(player, target) > 0.0f)
                        {
                            mc.field_71466_p.func_78276_b(distance, x, y + 15, color);
                        }

                        mc.field_71466_p.func_78276_b("", x, y + 25, color);
                        mc.field_71466_p.func_78276_b("--Vitals--", x + mc.field_71466_p.func_78256_a(identity) / 4, y + 35, color);

                        if(LegendsHelper.getTargetHealth(player, target) > 0.0f)
                        {
                            mc.field_71466_p.func_78276_b(health, (x + mc.field_71466_p.func_78256_a(identity) / 4) - 10, y + 45, color);
                        }

                        mc.field_71466_p.func_78276_b("Oxygen: " + target.func_70086_ai(), (x + mc.field_71466_p.func_78256_a(identity) / 4) - 10, y + 55, color);
                    }
                }
            }
        }
    }

    /**
     * Tags are seeded on whatever stack is passed, but only the func_82169_q(2) stack drives the
     * counters. The passive effects below run on every call while the suit is worn, whichever
     * piece is passed.
     */
    @Override
    public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int slot, ItemStack itemStack)
    {
        if(SuitCheckerHelper.isWearingVision(player))
        {
            //Tags
            setTags(itemStack, player, world);

            // This is a reference comparison: the block runs only when the stack passed in is the
            // very object in func_82169_q(2), so other pieces never touch the counters.
            if(itemStack == player.func_82169_q(2))
            {
                int ability1 = (int)itemStack.func_77978_p().func_74762_e(ability1Tag);
                int ability1Cooldown = (int)itemStack.func_77978_p().func_74762_e(ability1CooldownTag);
                int ability2 = (int)itemStack.func_77978_p().func_74762_e(ability2Tag);
                int ability2Cooldown = (int)itemStack.func_77978_p().func_74762_e(ability2CooldownTag);
                int ability3 = (int)itemStack.func_77978_p().func_74762_e(ability3Tag);
                int ability3Cooldown = (int)itemStack.func_77978_p().func_74762_e(ability3CooldownTag);
                int ability4 = (int)itemStack.func_77978_p().func_74762_e(ability4Tag);
                int ability4Cooldown = (int)itemStack.func_77978_p().func_74762_e(ability4CooldownTag);
                int ability5 = (int)itemStack.func_77978_p().func_74762_e(ability5Tag);
                int ability5Cooldown = (int)itemStack.func_77978_p().func_74762_e(ability5CooldownTag);
                int equipAbility = (int)itemStack.func_77978_p().func_74762_e(equipAbilityTag);
                int equipAbilityCooldown = (int)itemStack.func_77978_p().func_74762_e(equipAbilityCooldownTag);
                int utilityAbility = (int)itemStack.func_77978_p().func_74762_e(utilityAbilityTag);
                int utilityAbilityCooldown = (int)itemStack.func_77978_p().func_74762_e(utilityAbilityCooldownTag);
                int specialAbility = (int)itemStack.func_77978_p().func_74762_e(specialAbilityTag);
                int specialAbilityCooldown = (int)itemStack.func_77978_p().func_74762_e(specialAbilityCooldownTag);

                //Countdown
                if(!world.field_72995_K)
                {
                    if(PlayerHelper.isSolid(player))
                    {
                        if(ability1Cooldown < ability1CooldownMaxTime)
                        {
                            ability1Cooldown++;
                        }

                        // Ability 2's cooldown also pauses while the DISRUPTOR property is set,
                        // and the utility cooldown pauses while the player is invisible. These
                        // timers therefore begin counting only after their effect ends.
                        if(ability2Cooldown < ability2CooldownMaxTime && !LegendsProperties.DISRUPTOR.get(player))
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

                        if(utilityAbilityCooldown < utilityAbilityCooldownMaxTime && !PlayerHelper.isInvisible(player))
                        {
                            utilityAbilityCooldown++;
                        }

                        if(specialAbilityCooldown < specialAbilityCooldownMaxTime)
                        {
                            specialAbilityCooldown++;
                        }
                    }
                }

                // A run counter below its max means the key was pressed since the last pass. The
                // power fires when hasCurrentAbility allows and no EMP weakness is active, and the
                // counter steps back to 1, so with MaxTime 1 it fires once. While the player is
                // not solid the counter stays put and the power waits. These run blocks have no
                // field_72995_K guard.
                if(ability1 < ability1MaxTime)
                {
                    if(PlayerHelper.isSolid(player))
                    {
                        if(PlayerHelper.hasCurrentAbility(player) && !getWeaknesses(player))
                        {
                            // The power arguments are fixed per ability: 4 for solarBeam, 10 for
                            // cannonBall, telescopicVision and invisiblity, and 5 for steadyGround
                            // and solarBlast.
                            PowersHandler.solarBeam(player, 4);
                        }

                        ability1++;
                    }
                }

                // Abilities 2 and 3 fire without the getWeaknesses check that guards the others.
                if(ability2 < ability2MaxTime)
                {
                    if(PlayerHelper.isSolid(player))
                    {
                        if(PlayerHelper.hasCurrentAbility(player))
                        {
                            PowersHandler.disruptor(player, true);
                        }

                        ability2++;
                    }
                }

                if(ability3 < ability3MaxTime)
                {
                    if(PlayerHelper.isSolid(player))
                    {
                        if(PlayerHelper.hasCurrentAbility(player))
                        {
                            PowersHandler.cannonBall(player, 10);
                        }

                        ability3++;
                    }
                }

                if(ability4 < ability4MaxTime)
                {
                    if(PlayerHelper.isSolid(player))
                    {
                        if(PlayerHelper.hasCurrentAbility(player) && !getWeaknesses(player))
                        {
                            PowersHandler.telescopicVision(player, 10);
                        }

                        ability4++;
                    }
                }

                if(ability5 < ability5MaxTime)
                {
                    if(PlayerHelper.isSolid(player))
                    {
                        if(PlayerHelper.hasCurrentAbility(player) && !getWeaknesses(player))
                        {
                            PowersHandler.steadyGround(player, 5);
                        }

                        ability5++;
                    }
                }

                if(utilityAbility < utilityAbilityMaxTime)
                {
                    if(PlayerHelper.isSolid(player))
                    {
                        if(PlayerHelper.hasCurrentAbility(player) && !getWeaknesses(player))
                        {
                            PowersHandler.invisiblity(player, 10);
                        }

                        utilityAbility++;
                    }
                }

                if(specialAbility < specialAbilityMaxTime)
                {
                    if(PlayerHelper.isSolid(player))
                    {
                        if(PlayerHelper.hasCurrentAbility(player) && !getWeaknesses(player))
                        {
                            PowersHandler.solarBlast(player, 5);
                        }

                        specialAbility++;
                    }
                }

                // Every counter is written back, including the unchanged equip pair. The values
                // above are local copies, so without this write each change made on this pass
                // would be lost.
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

            // These protections, immunities and the EMP weakness apply even during an EMP.
            LegendsAbilities.fortitude(player, 9);
            LegendsAbilities.mentalDefense(player, 1);
            LegendsAbilities.fireResistance(player, 2);
            LegendsAbilities.waterBreathing(player);
            LegendsAbilities.vacuumAdaptation(player);
            LegendsAbilities.intangibility(player);
            LegendsAbilities.bulletProof(player);
            LegendsAbilities.hungerNegation(player);
            LegendsImmunities.poison(player);
            LegendsImmunities.hunger(player);
            LegendsImmunities.suffocation(player);
            LegendsImmunities.bleeding(player);
            LegendsWeaknesses.emp(player);

            // While getWeaknesses is true, the strength, speed, jump, regeneration, vision and
            // flight boosts are withheld and the player is grounded instead.
            if(!getWeaknesses(player))
            {
                StatusAbility.strength.run(player, 14);
                StatusAbility.speed.run(player, 8, -1);
                StatusAbility.jumpBoost.run(player, 3);
                LegendsAbilities.regeneration(player, 2);
                LegendsAbilities.enhancedVision(player);
                LegendsAbilities.flight1(player, 4);
            }
            else
            {
                PlayerHelper.setGrounded(player, 1);
            }
        }
    }

    @Override
    public boolean getWeaknesses(EntityPlayer player)
    {
        // Returns true while func_70644_a reports LegendsEffects.emp on the player. This one check
        // blocks most timed abilities, the equip toggle and the passive boosts.
        return player.func_70644_a(LegendsEffects.emp);
    }

    //Abilities
    @Override
    public void suitAbility1(EntityPlayer player)
    {
        // This is the key-handler pattern shared by the timed abilities. It records the cooldown
        // tag under CurrentAbility and, if the cooldown is full, zeroes the run counter so the
        // next onArmorTick fires the power. The cooldown is reset only when the run counter was at
        // its max, meaning no earlier press is still waiting. A press at 150 of 200 only updates
        // CurrentAbility.
        if(SuitCheckerHelper.isWearingVision(player))
        {
            if(!getWeaknesses(player))
            {
                // Ability 1 is refused, with a chat message, while SOLAR_BLAST or CANNONBALL is
                // above zero. Ability 3 and special apply similar pairwise exclusions.
                if(LegendsProperties.SOLAR_BLAST.get(player) <= 0 && LegendsProperties.CANNONBALL.get(player) <= 0)
                {
                    // CurrentAbility is written even when the cooldown is not yet full.
                    player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability1CooldownTag);
                    int ability1 = (int)player.func_82169_q(2).func_77978_p().func_74762_e(ability1Tag);
                    int ability1Cooldown = (int)player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);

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
                    // Refusal messages are sent only when field_72995_K is false.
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
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Bodily functions have malfunctioned."));
                }
            }
        }
    }

    @Override
    public void suitAbility2(EntityPlayer player)
    {
        if(SuitCheckerHelper.isWearingVision(player))
        {
            // Ability 2 needs rank 2 unless ranks are bypassed. The unlearned message is sent and
            // the method returns before CurrentAbility is touched. Unlike ability 1, no other move
            // blocks it.
            if(PlayerHelper.getCharacterRank(player) < 2 && !PlayerHelper.areCharacterRanksBypassed(player))
            {
                PlayerHelper.sendUnlearnedAbilityMessage(player);
                return;
            }
            if(!getWeaknesses(player))
            {
                player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability2CooldownTag);
                int ability2 = (int)player.func_82169_q(2).func_77978_p().func_74762_e(ability2Tag);
                int ability2Cooldown = (int)player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);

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
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Bodily functions have malfunctioned."));
                }
            }
        }
    }

    @Override
    public void suitAbility3(EntityPlayer player)
    {
        if(SuitCheckerHelper.isWearingVision(player))
        {
            // Ability 3 needs rank 3 and is refused while SOLAR_BEAM or SOLAR_BLAST is above zero.
            if(PlayerHelper.getCharacterRank(player) < 3 && !PlayerHelper.areCharacterRanksBypassed(player))
            {
                PlayerHelper.sendUnlearnedAbilityMessage(player);
                return;
            }
            if(!getWeaknesses(player))
            {
                if(LegendsProperties.SOLAR_BEAM.get(player) <= 0 && LegendsProperties.SOLAR_BLAST.get(player) <= 0)
                {
                    player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability3CooldownTag);
                    int ability3 = (int)player.func_82169_q(2).func_77978_p().func_74762_e(ability3Tag);
                    int ability3Cooldown = (int)player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);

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
                        player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
                    }
                }
            }
            else
            {
                if(!player.field_70170_p.field_72995_K)
                {
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Bodily functions have malfunctioned."));
                }
            }
        }
    }

    @Override
    public void suitAbility4(EntityPlayer player)
    {
        if(SuitCheckerHelper.isWearingVision(player))
        {
            // Ability 4 needs rank 4 and has no exclusion with other moves.
            if(PlayerHelper.getCharacterRank(player) < 4 && !PlayerHelper.areCharacterRanksBypassed(player))
            {
                PlayerHelper.sendUnlearnedAbilityMessage(player);
                return;
            }
            if(!getWeaknesses(player))
            {
                player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability4CooldownTag);
                int ability4 = (int)player.func_82169_q(2).func_77978_p().func_74762_e(ability4Tag);
                int ability4Cooldown = (int)player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);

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
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Bodily functions have malfunctioned."));
                }
            }
        }
    }

    @Override
    public void suitAbility5(EntityPlayer player)
    {
        if(SuitCheckerHelper.isWearingVision(player))
        {
            // Ability 5 has no rank gate, matching its Rank 1 listing in generateProgressionList,
            // and no exclusion with other moves.
            if(!getWeaknesses(player))
            {
                player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability5CooldownTag);
                int ability5 = (int)player.func_82169_q(2).func_77978_p().func_74762_e(ability5Tag);
                int ability5Cooldown = (int)player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);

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
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Bodily functions have malfunctioned."));
                }
            }
        }
    }

    @Override
    public void equipAbility(EntityPlayer player)
    {
        if(SuitCheckerHelper.isWearingVision(player))
        {
            if(!getWeaknesses(player))
            {
                // The equip ability uses no counters: it sets the phase toggle directly with 20.
                // When the player is phase-stunned nothing happens and no message is sent.
                if(!PlayerHelper.isPhaseStunned(player))
                {
                    ToggleableAbility.phase.set(player, true, 20);
                }
            }
            else
            {
                if(!player.field_70170_p.field_72995_K)
                {
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Bodily functions have malfunctioned."));
                }
            }
        }
    }

    @Override
    public void utilityAbility(EntityPlayer player)
    {
        if(SuitCheckerHelper.isWearingVision(player))
        {
            // The utility ability needs rank 5. Its cooldown also waits for invisibility to end;
            // see onArmorTick.
            if(PlayerHelper.getCharacterRank(player) < 5 && !PlayerHelper.areCharacterRanksBypassed(player))
            {
                PlayerHelper.sendUnlearnedAbilityMessage(player);
                return;
            }
            if(!getWeaknesses(player))
            {
                player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", utilityAbilityCooldownTag);
                int utilityAbility = (int)player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityTag);
                int utilityAbilityCooldown = (int)player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);

                if(utilityAbilityCooldown >= utilityAbilityCooldownMaxTime)
                {
                    player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityTag, 0);
                    if(utilityAbility == utilityAbilityMaxTime)
                    {
                        player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityCooldownTag, 0);
                    }
                }
            }
            else
            {
                if(!player.field_70170_p.field_72995_K)
                {
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Bodily functions have malfunctioned."));
                }
            }
        }
    }

    @Override
    public void specialAbility(EntityPlayer player)
    {
        if(SuitCheckerHelper.isWearingVision(player))
        {
            // Special needs rank 6 and is refused while SOLAR_BEAM or CANNONBALL is above zero.
            if(PlayerHelper.getCharacterRank(player) < 6 && !PlayerHelper.areCharacterRanksBypassed(player))
            {
                PlayerHelper.sendUnlearnedAbilityMessage(player);
                return;
            }
            if(!getWeaknesses(player))
            {
                if(LegendsProperties.SOLAR_BEAM.get(player) <= 0 && LegendsProperties.CANNONBALL.get(player) <= 0)
                {
                    player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", specialAbilityCooldownTag);
                    int specialAbility = (int)player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityTag);
                    int specialAbilityCooldown = (int)player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);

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
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Bodily functions have malfunctioned."));
                }
            }
        }
    }

    @Override
    public void armorAbility(EntityPlayer player)
    {
        // This checks LegendsWeaknesses.wasHitWithEMP rather than getWeaknesses, and acts only
        // when field_72995_K is false.
        if(SuitCheckerHelper.isWearingVision(player) && !LegendsWeaknesses.wasHitWithEMP(player))
        {
            if(!player.field_70170_p.field_72995_K)
            {
                // The shapeshift fires only when MASK_TIMER is at or below 0 and SHAPESHIFT_TIMER
                // lies in [1.0, 1.1). For example, 1.05 passes but 1.1 does not.
                if(LegendsProperties.MASK_TIMER.get(player) <= 0 && LegendsProperties.SHAPESHIFT_TIMER.get(player) >= 1.0F && LegendsProperties.SHAPESHIFT_TIMER.get(player) < 1.1F)
                {
                    PowersHandler.shapeshift(player, LegendsHelper.getCharacter(player));
                    // Setting MASK_TIMER to 40 blocks another shapeshift until that property drops
                    // back to 0 or below.
                    LegendsProperties.MASK_TIMER.set(player, 40);
                }
            }
        }
    }

    @Override
    public Item getHelmet()
    {
        return this.visionHelmet;
    }

    @Override
    public Item getChestplate()
    {
        return this.visionChest;
    }

    @Override
    public Item getLeggings()
    {
        return this.visionLegs;
    }

    @Override
    public Item getBoots()
    {
        return this.visionBoots;
    }

    @Override
    public Item setHelmetItem(Item item)
    {
        // This writes the static field, so the item becomes the helmet for every instance; the
        // other three setters behave the same way.
        this.visionHelmet = item;
        return this.visionHelmet;
    }

    @Override
    public Item setChestItem(Item item)
    {
        this.visionChest = item;
        return this.visionChest;
    }

    @Override
    public Item setLegsItem(Item item)
    {
        this.visionLegs = item;
        return this.visionLegs;
    }

    @Override
    public Item setBootsItem(Item item)
    {
        this.visionBoots = item;
        return this.visionBoots;
    }

    @Override
    public String getMaskExtensionName()
    {
        return "Head";
    }

    @Override
    public ArrayList getAltSuits()
    {
        // A new list is built on each call. Index 0 holds mcu, the key used in item names, texture
        // paths and the unlocked-alts check; the positional methods below use the same index.
        ArrayList altSuit = new ArrayList();

        if(hasAlts())
        {
            altSuit.add("mcu");
        }

        return altSuit;
    }

    @Override
    public String getAltNames(int pos)
    {
        // Returns the display name for an alt position; any position other than 0 gives an empty
        // string.
        String altName = "";

        if(pos == 0)
        {
            altName = "MCU";
        }

        return altName;
    }

    @Override
    public int getAltCost(int pos)
    {
        // Alt 0 costs 25 and any other position 0.
        int cost = 0;

        if(pos == 0)
        {
            cost = 25;
        }

        return cost;
    }

    @Override
    public ArrayList setAltSuitsItem(Item item)
    {
        // hasAlts always returns true here, so every call appends.
        if(hasAlts())
        {
            this.altSuitItems.add(item);
        }

        return this.altSuitItems;
    }

    @Override
    public ArrayList getAltSuitsItem()
    {
        return this.altSuitItems;
    }

    @Override
    public boolean hasAlts()
    {
        return true;
    }

    @Override
    public int getAltSuitModelID(int altPos)
    {
        // 97 is the base model id. Alt 0 maps to 98, and any other position falls back to 97.
        int modelID = 97;

        if(this.hasAlts() && altPos == 0)
        {
            modelID = 98;
        }

        return modelID;
    }

    @Override
    public ArrayList setBlueprintItem(Item item)
    {
        if(hasAlts())
        {
            this.altBlueprintItems.add(item);
        }

        return this.altBlueprintItems;
    }

    @Override
    public ArrayList getBlueprintItems()
    {
        return this.altBlueprintItems;
    }

    @Override
    public BlueprintRarity getBlueprintRarity(int altPos)
    {
        // Alt 0 is epic; every other position is common.
        if(this.hasAlts())
        {
            if(altPos == 0)
            {
                return BlueprintRarity.epic;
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

    @Override
    public boolean isAltUnlocked(EntityPlayer player, String name)
    {
        // The alt is matched by display name, then checked by key. isAltUnlocked(player, "MCU")
        // finds index 0 and tests whether LegendsHelper.getAltList over ALTS_VISION contains
        // "mcu". An unknown name, such as "mcu" in lower case, returns false.
        if(this.hasAlts() && this.getAltSuits() != null)
        {
            for(int index = 0; index < this.getAltSuits().size(); index++)
            {
                if(name.equals(this.getAltNames(index)))
                {
                    return LegendsHelper.getAltList(player, getUnlockedAltsReference(player)).contains(this.getAltSuits().get(index));
                }
            }
        }

        return false;
    }

    @Override
    public String getUnlockedAltsReference(EntityPlayer player)
    {
        // This and updateAltsReference read and write the same ALTS_VISION property, which
        // isAltUnlocked passes to LegendsHelper.getAltList.
        return LegendsProperties.ALTS_VISION.get(player);
    }

    @Override
    public void updateAltsReference(EntityPlayer player, String list)
    {
        LegendsProperties.ALTS_VISION.set(player, list);
    }

    @Override
    public int getCost()
    {
        // The base cost is fixed and does not depend on the player or alt.
        return 9690;
    }

    @Override
    public List<ItemStack> getMaterials(EntityPlayer player, String alt)
    {
        List<ItemStack> materials = Lists.newArrayList();

        // The trailing numbers index the list entries. Where a third ItemStack argument is given
        // it is the damage value, which separates the fabric entries 3 and 4 and the titanium
        // entries 1 and 3. The same list is returned whatever alt is passed.
        materials.add(new ItemStack(RegisterItems.redGem, 1)); //0
        materials.add(new ItemStack(RegisterItemsSuperHeroes.vibranium, 24)); //1
        materials.add(new ItemStack(RegisterItems.fabric, 22, 3)); //2
        materials.add(new ItemStack(RegisterItems.fabric, 11, 4)); //3
        materials.add(new ItemStack(RegisterItems.stainedLeather, 4, 3)); //4
        materials.add(new ItemStack(RegisterItems.stainedTitanium, 4, 1)); //5
        materials.add(new ItemStack(RegisterItems.stainedTitanium, 3, 3)); //6

        return materials;
    }

    @Override
    public String getAlias()
    {
        return "N/A";
    }

    @Override
    @SideOnly(Side.CLIENT)
    public ArrayList generatePowersTag()
    {
        // Builds client-only tooltip text for the player from
        // Minecraft.func_71410_x().field_71439_g. WordUtils.wrap splits long descriptions at 40
        // characters, and the hand-split lines below keep to about that width.
        ArrayList<String> powers = new ArrayList<String>();
        powers.add(LegendsChatFormat.bold + "Alter-Ego: " + LegendsChatFormat.reset + this.getAlias());
        powers.add(LegendsStringFormatter.formatStatusTitle("Class", this.getClassAbility(Minecraft.func_71410_x().field_71439_g).getDisplayName()));
        LegendsStringFormatter.addStringToList(WordUtils.wrap(this.getClassAbility(Minecraft.func_71410_x().field_71439_g).getDescription(), 40), powers);
        // The amplifiers 14, 8 and 3 passed for strength, speed and jump boost match the values
        // used in onArmorTick. They are typed separately, so both places must change together.
        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.health.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.health, 20)));
        LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.health.getDescription(), 40), powers);
        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.strength.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.strength, 14)));
        LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.strength.getDescription(), 40), powers);
        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.speed.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.speed, 8)) + " (When Sprinting)");
        LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.speed.getDescription(), 40), powers);
        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.jumpBoost.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.jumpBoost, 3)));
        // These passive values are typed as text: fortitude 9, mental defense 1, auto-repair 2,
        // fire resistance 2 and flight 4. They match the arguments in onArmorTick but are not read
        // from there.
        powers.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + "9");
        powers.add("Gives slight knockback resistance, fall");
        powers.add("damage mitigation, and reduction to");
        powers.add("certain damage types.");
        powers.add(LegendsChatFormat.bold + "Mental Defense: " + LegendsChatFormat.reset + "1");
        powers.add("Able to decrease the effects of mental");
        powers.add("attacks. Nausea effects are reduced if");
        powers.add("less than defence's magnitude.");
        powers.add(LegendsChatFormat.bold + "Auto-Repair: " + LegendsChatFormat.reset + "2");
        powers.add("Regenerates health and durability by a");
        powers.add("factor of the magnitude. Slowed when");
        powers.add("frozen.");
        powers.add(LegendsChatFormat.bold + "Fire Resistance: " + LegendsChatFormat.reset + "2");
        powers.add("Resistant to both fire and lava.");
        powers.add(LegendsChatFormat.bold + "Flight: " + LegendsChatFormat.reset + "4");
        powers.add(LegendsChatFormat.bold + "Enhanced Vision");
        powers.add("Able to see more clearly in the dark.");
        powers.add(LegendsChatFormat.bold + "Water Breathing");
        powers.add("Able to breathe underwater.");
        powers.add(LegendsChatFormat.bold + "Vacuum Adaptation");
        powers.add("Able to survive in outer space without");
        powers.add("need of external aid.");
        powers.add(LegendsChatFormat.bold + "Bulletproof");
        powers.add("Able to withstand bullets and basic");
        powers.add("arrows.");

        // The body description and, further down, the special ability wording switch on whether
        // the local player wears the MCU suit.
        if(SuitCheckerHelper.isWearingVisionMCU(Minecraft.func_71410_x().field_71439_g))
        {
            powers.add(LegendsChatFormat.bold + "Vibranium Body");
            powers.add("Being made out of a vibranium, damage");
            powers.add("is reduced by 8%.");
        }
        else
        {
            powers.add(LegendsChatFormat.bold + "Nanite Body");
            powers.add("Being made out of millions of nanites");
            powers.add("able to fluctuate their density, damage is");
            powers.add("reduced by 8%.");
        }

        powers.add(LegendsChatFormat.bold + "Hunger Negation");
        powers.add("Negate the need to eat or drink.");
        // Ability titles come from the getAbility* methods, so a renamed ability shows here
        // automatically; the description lines are fixed text.
        powers.add(LegendsChatFormat.bold + "Ability 1: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getAbility1(Minecraft.func_71410_x().field_71439_g));
        powers.add("Emit a powerful beam from the gem in your");
        powers.add("forehead, dealing 14 damage in total.");
        powers.add(LegendsChatFormat.bold + "Ability 2: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getAbility2(Minecraft.func_71410_x().field_71439_g));
        powers.add("Attain minimum density, passing your fist");
        powers.add("through your opponent before ever so");
        powers.add("slightly increasing it, causing");
        powers.add("excruciating pain. Deals 20 damage,");
        powers.add("staggering the target for 5 seconds.");
        powers.add(LegendsChatFormat.bold + "Ability 3: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getAbility3(Minecraft.func_71410_x().field_71439_g));
        powers.add("Increase your density and ram into your");
        powers.add("opponent, dealing 10 damage. Grants 25%");
        powers.add("damage reduction for 5 seconds, grounding");
        powers.add("the target.");
        powers.add(LegendsChatFormat.bold + "Ability 4: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getAbility4(Minecraft.func_71410_x().field_71439_g));
        powers.add("Focus your vision, allowing you to see");
        powers.add("further. Increases damage by 1 over time");
        powers.add("for 10 seconds.");
        powers.add(LegendsChatFormat.bold + "Ability 5: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getAbility5(Minecraft.func_71410_x().field_71439_g));
        powers.add("Increase your density to steady your");
        powers.add("ground. Increases resistance to 10 while");
        powers.add("damage is reduced by 75% for 5 seconds.");
        powers.add(LegendsChatFormat.bold + "Equip: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getEquipAbility(Minecraft.func_71410_x().field_71439_g));
        powers.add("Can phase through solid objects. Grants");
        powers.add("invulnerability to attacks not electric,");
        powers.add("ice, sound, or psychic based for 1 second.");
        powers.add("Right-click to toggle off.");
        powers.add(LegendsChatFormat.bold + "Utility: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getUtilityAbility(Minecraft.func_71410_x().field_71439_g));
        powers.add("Render yourself invisible to the naked");
        powers.add("eye for 10 seconds.");
        powers.add(LegendsChatFormat.bold + "Special: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getSpecialAbility(Minecraft.func_71410_x().field_71439_g));

        if(SuitCheckerHelper.isWearingVisionMCU(Minecraft.func_71410_x().field_71439_g))
        {
            powers.add("Harness the power of the Mind Stone,");
        }
        else
        {
            powers.add("Harness the power of the Solar Gem,");
        }

        powers.add("channeling a hot energy beam capable of");
        powers.add("melting through steel. Deals 90 damage,");
        powers.add("staggering the opponent for 5 seconds.");
        powers.add("Damage decreases by half at a distance.");
        powers.add(LegendsChatFormat.bold + "Armor: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getArmorAbility(Minecraft.func_71410_x().field_71439_g));
        powers.add("Disguise yourself as a human.");
        powers.add("");
        powers.add(LegendsChatFormat.bold + "Immunities:");
        powers.add("- Poison");
        powers.add("- Hunger");
        powers.add("- Suffocation");
        powers.add("- Bleeding");
        powers.add("- Dream World");
        powers.add("");
        powers.add(LegendsChatFormat.bold + "Weaknesses:");
        powers.add("- EMP");

        return powers;
    }

    @Override
    public String getAbility1(EntityPlayer player)
    {
        // Only ability 1's name depends on the suit: wearing the MCU alt changes it.
        if(SuitCheckerHelper.isWearingVisionMCU(player))
        {
            return "Mind Stone Blast";
        }

        return "Solar Beam";
    }

    @Override
    public String getAbility2(EntityPlayer player)
    {
        return "Physical Disruptor";
    }

    @Override
    public String getAbility3(EntityPlayer player)
    {
        return "Cannonball";
    }

    @Override
    public String getAbility4(EntityPlayer player)
    {
        return "Telescopic Vision";
    }

    @Override
    public String getAbility5(EntityPlayer player)
    {
        return "Steady Ground";
    }

    @Override
    public String getEquipAbility(EntityPlayer player)
    {
        return "Intangibility [Right-Click Toggles]";
    }

    @Override
    public String getUtilityAbility(EntityPlayer player)
    {
        return "Holographic Manipulation";
    }

    @Override
    public String getSpecialAbility(EntityPlayer player)
    {
        return "Solar Blast";
    }

    @Override
    public String getArmorAbility(EntityPlayer player)
    {
        return "Shapeshift";
    }

    @Override
    @SideOnly(Side.CLIENT)
    public List generateProgressionList()
    {
        // Rank 1 lists abilities 1, 5 and equip, which have no rank gate. Ranks 2 to 6 match the
        // gates in suitAbility2, suitAbility3, suitAbility4, utilityAbility and specialAbility.
        ArrayList<String> list = new ArrayList<String>();
        list.add(LegendsChatFormat.bold + "Rank 1" + LegendsChatFormat.reset);
        list.add("- " + this.getAbility1(Minecraft.func_71410_x().field_71439_g));
        list.add("- " + this.getEquipAbility(Minecraft.func_71410_x().field_71439_g));
        list.add("- " + this.getAbility5(Minecraft.func_71410_x().field_71439_g));
        list.add("");
        list.add(LegendsChatFormat.bold + "Rank 2" + LegendsChatFormat.reset);
        // The cost is green when the rank-up cost is at most the player's skill points and red
        // otherwise. A reset code follows the colour once the player already holds that rank, so
        // owned ranks show their cost uncoloured.
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 2) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 2 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 2));
        list.add("- " + this.getAbility2(Minecraft.func_71410_x().field_71439_g));
        list.add("");
        list.add(LegendsChatFormat.bold + "Rank 3" + LegendsChatFormat.reset);
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 3) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 3 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 3));
        list.add("- " + this.getAbility3(Minecraft.func_71410_x().field_71439_g));
        list.add("");
        list.add(LegendsChatFormat.bold + "Rank 4" + LegendsChatFormat.reset);
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 4) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 4 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 4));
        list.add("- " + this.getAbility4(Minecraft.func_71410_x().field_71439_g));
        list.add("");
        list.add(LegendsChatFormat.bold + "Rank 5" + LegendsChatFormat.reset);
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 5) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 5 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 5));
        list.add("- " + this.getUtilityAbility(Minecraft.func_71410_x().field_71439_g));
        list.add("");
        list.add(LegendsChatFormat.bold + "Rank 6" + LegendsChatFormat.reset);
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 6) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 6 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 6));
        list.add("- " + this.getSpecialAbility(Minecraft.func_71410_x().field_71439_g));

        return list;
    }

    @Override
    public ArrayList getBio()
    {
        ArrayList<String> bio = new ArrayList<String>();

        bio.add("Vision is at the top of the most dangerous");
        bio.add("list. His ability to become intangible can void");
        bio.add("most attacks. However, by the use of elect-");
        bio.add("ric, fire, and ice attacks you can break his");
        bio.add("phasing and land a solid blow. Stunning him");
        bio.add("would probably be best.");

        return bio;
    }

    @Override
    public void getShinyColor(EntityLivingBase entity, float colorAlpha)
    {
        // The colour stays white and only colorAlpha is applied.
        GL11.glColor4f(1.0f, 1.0f, 1.0f, colorAlpha);
    }
}
