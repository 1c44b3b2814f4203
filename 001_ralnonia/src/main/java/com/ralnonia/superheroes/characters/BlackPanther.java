/*
 * Defines one playable character's suit: its stats and rank progression, the armor texture and
 * model picked for each piece and alt, an ability system kept as integer pairs in the chest
 * stack's NBT compound, and the client-side text and charge bars that describe it. The
 * suitAbility1 through specialAbility methods check gates, then reset a move's counter and
 * cooldown in the stack at func_82169_q(2). onArmorTick advances those counters, fires each move's
 * effect once and refills the cooldowns; it calls setTags first so the keys exist before anything
 * reads them. renderAbilityStatus reads the same cooldown keys to draw bars. The alt key order
 * from getAltSuits is the index shared by names, model IDs, costs, rarities and unlock checks.
 */
package com.ralnonia.superheroes.characters;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsImmunities;
import com.ralnonia.legends.abilities.LegendsWeaknesses;
import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.abilities.classpowers.ClassAbility;
import com.ralnonia.legends.abilities.status.StatusAbility;
import com.ralnonia.legends.abilities.timed.TimedAbility;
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
import com.ralnonia.legends.management.interfaces.IHero;
import com.ralnonia.legends.management.interfaces.IRemovableMask;
import com.ralnonia.legends.management.interfaces.IRoleType;
import com.ralnonia.legends.management.interfaces.IStealth;
import com.ralnonia.legends.management.interfaces.IWallClimber;
import com.ralnonia.legends.management.interfaces.IWounding;
import com.ralnonia.legends.management.properties.LegendsProperties;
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

/**
 * The interface hooks below give wall climbing as off with amplifier 1, tie wounding to the
 * TOGGLE_CLAWS property, and allow stealth at all times; the remaining overrides supply this
 * character's data to the shared character framework.
 */
public class BlackPanther extends LegendsCharacter implements IHero, IRoleType, IGroundCharacter, IWallClimber, IWounding, IStealth, IRemovableMask
{
    @Override
    public String getName() 
    {
        // The name is built into every texture path and every unlocalized item name compared
        // below, for example "item.sum.blackpanther." followed by onArmorType.name for the default
        // set, or with "civilwar." inserted for an alt.
        return "blackpanther";
    }
    
    @Override
    public String getDisplayName() 
    {
        return "Black Panther";
    }
    
    @Override
    public int getTier(EntityPlayer player, String alt) 
    {
        // The tier is fixed at 4; neither the player nor the alt argument changes it.
        return 4;
    }
    
    @Override
    public double getDefense() 
    {
        // Defense comes from the shared SuitDefenseTypes.high constant, so its value is changed
        // there and not here.
        return SuitDefenseTypes.high;
    }
    
    @Override
    public SuitInfo getSuitInfo() 
    {
        // Durability, defense ratio and enchant setting are bundled into a new SuitInfo on each
        // call rather than held in a field.
        return new SuitInfo(LegendsDurability.highDur, SuitDefenseTypes.ratio, SuitDefenseTypes.noEnchant);
    }
    
    @Override
    public int getRank(EntityPlayer player) 
    {
        // The rank lives in the per-player RANK_BLACKPANTHER property; rankUp reads it through
        // this method and writes it back.
        return LegendsProperties.RANK_BLACKPANTHER.get(player);
    }
    
    @Override
    public LegendsProperties getSkillPoints(EntityPlayer player) 
    {
        // Returns the property object itself rather than its value, so rankUp calls get(player) on
        // it and casts the result to Integer.
        return LegendsProperties.SKILLPTS_BLACKPANTHER;
    }
    
    @Override
    public void rankUp(EntityPlayer player) 
    {
        // Ranks stop at 6, the highest rank listed in generateProgressionList; at rank 6 the
        // method returns without touching points or rank.
        if(getRank(player) + 1 <= 6)
        {
            // The cost is for the rank about to be reached. Example: rank 3 with 500 points and a
            // rank-4 cost of 400 passes (500 >= 400); points drop to 100 and the rank becomes 4.
            // With 399 points nothing changes and no message is sent.
            if(((Integer) getSkillPoints(player).get(player)).intValue() >= PlayerHelper.getCharacterRankUpCost(player, getRank(player) + 1))
            {
                // Points are taken before the rank is raised because the cost call uses
                // getRank(player) + 1; with the order swapped, the cost of the rank after the new
                // one would be deducted.
                LegendsProperties.SKILLPTS_BLACKPANTHER.incr(player, -PlayerHelper.getCharacterRankUpCost(player, getRank(player) + 1));
                LegendsProperties.RANK_BLACKPANTHER.set(player, getRank(player) + 1);
            }
        }
    }
    
    @Override
    public CreativeTabs getCreativeTab() 
    {
        // Places the suit items in the shared suitsMarvelTab creative tab.
        return SuperHeroesCreativeTabs.suitsMarvelTab;
    }
    
    @Override
    public ClassAbility getClassAbility(EntityPlayer player) 
    {
        // The controller class is what generatePowersTag shows under "Class", along with its
        // wrapped description.
        return ClassAbility.controller;
    }
    
    @Override
    public boolean isPassive(EntityPlayer player) 
    {
        // Always reports passive, whatever the player.
        return true;
    }
    
    @Override
    public boolean isClimbing(EntityPlayer player) 
    {
        // Climbing is reported as off while the amplifier below is 1; the text in
        // generatePowersTag still lists Wall Climbing 1.
        return false;
    }
    
    @Override
    public int getClimbingAmplifier(EntityPlayer player) 
    {
        return 1;
    }
    
    @Override
    public boolean canWound(EntityPlayer player) 
    {
        // Wounding follows the same TOGGLE_CLAWS flag that picks the claws chest texture, so the
        // claws are shown exactly when wounding is allowed.
        return LegendsProperties.TOGGLE_CLAWS.get(player);
    }
    
    @Override
    public int getWoundingAmplifier(EntityPlayer player) 
    {
        // Wounding magnitude is fixed at 1, matching "Wounding: 1" in generatePowersTag.
        return 1;
    }
    
    @Override
    public boolean canStealth(EntityPlayer player)
    {
        return true;
    }
    
    @Override
    public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity)
    {
        // Leggings use texture layer 2; every other piece uses layer 1.
        int layer = onArmorType != ArmorType.LEGGINGS ? 1 : 2;
        // Picks one of three wear textures from func_77960_j() against func_77958_k(), using
        // integer division. With func_77958_k() = 100 the thresholds are 75 and 50: a value of 80
        // gives 2, 60 gives 1, and 50 gives 0, because both tests are strictly greater-than.
        int damageAmount = stack.func_77960_j() > stack.func_77958_k() / 2 + stack.func_77958_k() / 4 ? 2 : stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0;   
        // Example with layer 1 and damageAmount 2:
        // "sum:textures/models/armors/blackpanther/default/blackpanther_1_2.png". The claws, solid
        // and fix strings below follow the same folder, with the layer replaced by "claws" and the
        // wear number replaced by "solid" or "fix".
        String defaultTexture = "sum:textures/models/armors/" + getName() + "/default/" + getName() + "_" + layer + "_" + damageAmount + ".png"; 
        String defaultClawsTexture = "sum:textures/models/armors/" + getName() + "/default/" + getName() + "_claws_" + damageAmount + ".png";
        String solidTexture = "sum:textures/models/armors/" + getName() + "/default/" + getName() + "_" + layer + "_solid.png";
        String defaultTextureFix = "sum:textures/models/armors/" + getName() + "/default/" + getName() + "_" + layer + "_fix.png";
        // hasAlts() always returns true, so in practice the branch is chosen by whether the entity
        // is a player.
        if(entity instanceof EntityPlayer && hasAlts())
        {
            if(stack != null)
            {
                // A name without an alt segment means the default set; its chestplate shows the
                // claws texture only while TOGGLE_CLAWS is on.
                if(stack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + onArmorType.name))
                {
                    if(onArmorType == ArmorType.CHESTPLATE)
                        return LegendsProperties.TOGGLE_CLAWS.get((EntityPlayer) entity) ? defaultClawsTexture : defaultTexture;
                    else
                        return defaultTexture;
                }
                // getAltSuits builds a fresh four-entry list on every call, and it is called again
                // on each loop test and comparison; the first key whose name matches decides the
                // texture and returns.
                for(int i = 0; i < getAltSuits().size(); i++)
                {
                    // The animation branches apply only while isWearingBlackPantherInfinityWar
                    // holds. Stage 1 to 24 maps straight to lvl1 to lvl24; stage 26 to 49
                    // subtracts 26, so 26 gives lvl0 and 49 gives lvl23. Stage 25, and stage 0 or
                    // 50 and above, fall through to the normal alt texture, for example
                    // ".../civilwar/blackpanther_civilwar_claws_1.png" for a chestplate with claws
                    // out.
                    if(stack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + getAltSuits().get(i).toString() + "." + onArmorType.name))
                    {
                        // Infinity War suit-up and suit-off animation frames
                        if(PlayerHelper.getPantherStage((EntityPlayer) entity) > 0 && PlayerHelper.getPantherStage((EntityPlayer) entity) < 25 && SuitCheckerHelper.isWearingBlackPantherInfinityWar((EntityPlayer) entity))
                            return "sum:textures/models/armors/" + getName() + "/infinitywar/suitup/lvl" + PlayerHelper.getPantherStage((EntityPlayer) entity) + ".png";
                        else if(PlayerHelper.getPantherStage((EntityPlayer) entity) >= 26 && PlayerHelper.getPantherStage((EntityPlayer) entity) < 50 && SuitCheckerHelper.isWearingBlackPantherInfinityWar((EntityPlayer) entity))
                            return "sum:textures/models/armors/" + getName() + "/infinitywar/suitup/lvl" + (PlayerHelper.getPantherStage((EntityPlayer) entity) - 26) + ".png";
                        else if(onArmorType == ArmorType.CHESTPLATE)
                            return LegendsProperties.TOGGLE_CLAWS.get((EntityPlayer) entity) ? "sum:textures/models/armors/" + getName() + "/" + getAltSuits().get(i).toString() + "/" + getName() + "_" + getAltSuits().get(i).toString() + "_claws_" + damageAmount + ".png" : "sum:textures/models/armors/" + getName() + "/" + getAltSuits().get(i).toString() + "/" + getName() + "_" + getAltSuits().get(i).toString() + "_" + layer + "_" + damageAmount + ".png";
                        else
                            return "sum:textures/models/armors/" + getName() + "/" + getAltSuits().get(i).toString() + "/" + getName() + "_" + getAltSuits().get(i).toString() + "_" + layer + "_" + damageAmount + ".png";
                    }
                }
            }
        }
        else if(LegendsRenderHelper.canRenderArmor(entity) && !(entity instanceof EntityPlayer) && hasAlts())
        {
            // Non-player entities reach this branch only when LegendsRenderHelper.canRenderArmor
            // allows it; they never read TOGGLE_CLAWS.
            if(stack != null)
            {
                if(stack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + onArmorType.name))
                {
                    // For non-players in the default set the helmet uses the solid texture, the
                    // chestplate always uses the claws texture, the boots use the fix texture, and
                    // the leggings use the plain layer-2 texture.
                    if(onArmorType == ArmorType.HELMET)
                        return solidTexture;
                    else if(onArmorType == ArmorType.CHESTPLATE)
                        return defaultClawsTexture;
                    else if(onArmorType == ArmorType.BOOTS)
                        return defaultTextureFix;
                    else
                        return defaultTexture;
                }
                // Alt pieces on non-players skip the animation frames and claws, using only the
                // layer and wear number.
                for(int i = 0; i < getAltSuits().size(); i++)
                {
                    if(stack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + getAltSuits().get(i).toString() + "." + onArmorType.name))
                        return "sum:textures/models/armors/" + getName() + "/" + getAltSuits().get(i).toString() + "/" + getName() + "_" + getAltSuits().get(i).toString() + "_" + layer + "_" + damageAmount + ".png";
                }
            }
        }
        // Reached when no item name matched. The player case repeats the default-set choice.
        if(entity instanceof EntityPlayer)
        {
            if(onArmorType == ArmorType.CHESTPLATE)
                return LegendsProperties.TOGGLE_CLAWS.get((EntityPlayer) entity) ? defaultClawsTexture : defaultTexture;
            else 
                return defaultTexture;
        }
        else if(LegendsRenderHelper.canRenderArmor(entity) && !(entity instanceof EntityPlayer))
        {
            // In this non-player fallback the chestplate gets the plain default texture, unlike
            // the matched branch above, which gives it the claws texture.
            if(onArmorType == ArmorType.HELMET)
                return solidTexture;
            if(onArmorType == ArmorType.BOOTS)
                return defaultTextureFix;
            else 
                return defaultTexture;
        }
        // Null is returned for an entity that is neither a player nor allowed by canRenderArmor.
        return null;
    }
    
    @Override
    @SideOnly(Side.CLIENT)
    public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot, ArmorType onArmorType)
    {
        // Starting from a plain ModelBiped means that a stack whose name matches neither the
        // default set nor any alt still gets a model to configure below.
        ModelBiped armorModel = new ModelBiped();
        int type = ((ItemArmor)itemStack.func_77973_b()).field_77881_a;
        // 108 is also the ID that getAltSuitModelID gives alt index 0, so the default set and "v2"
        // share a model.
        int defaultArmorModelID = 108;
        if(itemStack != null)
        {
            if(hasAlts())
            {
                // The default-set name and the alt names never coincide, so at most one of these
                // assignments applies; the result is cast to ModelPlayer.
                if(itemStack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + onArmorType.name))
                    armorModel = (ModelPlayer) ClientProxy.getArmorModel(defaultArmorModelID);
                // Alt index i is turned into a model ID through getAltSuitModelID, for example
                // index 1 ("v3") gives 111.
                for(int i = 0; i < getAltSuits().size(); i++)
                {
                    if(itemStack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + getAltSuits().get(i).toString() + "." + onArmorType.name))
                        armorModel = (ModelPlayer) ClientProxy.getArmorModel(getAltSuitModelID(i));
                }
            }
            else 
                armorModel = ClientProxy.getArmorModel(defaultArmorModelID);
                
            // A null result from ClientProxy.getArmorModel skips all setup and ends in the final
            // null return.
            if(armorModel != null)
            {
                // Part visibility follows armorSlot: slot 0 shows the first two parts, slot 1 the
                // third to fifth, slot 2 the third, sixth and seventh, and slot 3 only the sixth
                // and seventh. Any other slot hides all seven.
                armorModel.field_78116_c.field_78806_j = armorSlot == 0;
                armorModel.field_78114_d.field_78806_j = armorSlot == 0;
                armorModel.field_78115_e.field_78806_j = armorSlot == 1 || armorSlot == 2;
                armorModel.field_78112_f.field_78806_j = armorSlot == 1;
                armorModel.field_78113_g.field_78806_j = armorSlot == 1;
                armorModel.field_78123_h.field_78806_j = armorSlot == 2 || armorSlot == 3;
                armorModel.field_78124_i.field_78806_j = armorSlot == 2 || armorSlot == 3;
                // Copies three state flags from the entity onto the model so the armor follows the
                // wearer's pose.
                armorModel.field_78117_n = entityLiving.func_70093_af();
                armorModel.field_78093_q = entityLiving.func_70115_ae();
                armorModel.field_78091_s = entityLiving.func_70631_g_();
                // Cleared first so that only the bow case below can set it for this call.
                armorModel.field_78118_o = false;
                // Only ModelPlayer instances carry armorSlot; a plain ModelBiped skips this step.
                if(armorModel instanceof ModelPlayer)
                {
                    ModelPlayer model = (ModelPlayer) armorModel;
                    model.armorSlot = armorSlot;
                }
                
                if(entityLiving instanceof EntityPlayer)
                {
                    armorModel.field_78120_m = ((EntityPlayer)entityLiving).func_82169_q(0) != null ? 1 : 0;
                    armorModel.field_78120_m = ((EntityPlayer)entityLiving).func_71045_bC() != null ? 1 : 0;

                    // While func_71057_bx() is positive, the held stack's EnumAction decides the
                    // pose: block sets field_78120_m to 3 and bow sets field_78118_o; any other
                    // action keeps the value from the line above.
                    if(((EntityPlayer)entityLiving).func_71057_bx() > 0)
                    {
                        EnumAction enumaction = ((EntityPlayer)entityLiving).func_71045_bC().func_77975_n();
              
                        if(enumaction == EnumAction.block)
                            armorModel.field_78120_m = 3;
                        else if(enumaction == EnumAction.bow)
                            armorModel.field_78118_o = true;
                    }
                    // The first part's field_78807_k follows PlayerHelper.isMaskOff for players,
                    // so it is set to true when the mask is off and false otherwise.
                    if(PlayerHelper.isMaskOff((EntityPlayer) entityLiving))
                        armorModel.field_78116_c.field_78807_k = true;
                    else
                        armorModel.field_78116_c.field_78807_k = false;
                }
                else 
                {
                    // Non-players take field_78120_m from whether func_71124_b(0) returns a stack,
                    // and never get the mask state.
                    armorModel.field_78120_m = entityLiving instanceof EntityLivingBase ? entityLiving.func_71124_b(0) != null ? 1 : 0 : 0;
                    armorModel.field_78116_c.field_78807_k = false;
                }
                // The model is configured in full even when canRenderArmor then refuses it, in
                // which case null is returned.
                if(LegendsRenderHelper.canRenderArmor(entityLiving))
                    return armorModel;
            }
        }           
        return null;
    }
    
    /**
     * These four items are static, so every instance shares them; they stay null until the
     * set*Item methods below are called.
     */
    public static Item blackPantherHelmet;
    public static Item blackPantherChest;
    public static Item blackPantherLegs;
    public static Item blackPantherBoots;
    
    /**
     * versionTag and versionNum are written by setTags only when it seeds a compound, as a double
     * under the key "Version".
     */
    private String versionTag = "Version";
    private double versionNum = 8.61;
    
    /**
     * Each move has a counter with max time 1. A trigger sets the counter to 0; on the next
     * onArmorTick call 0 < 1 holds, so the effect runs once and the counter goes back to 1.
     * Raising the max would make the effect repeat on that many calls.
     */
    private int ability1MaxTime = 1;
    /**
     * Cooldowns count onArmorTick calls, not seconds: after a trigger sets ability1's cooldown to
     * 0, it can fire again once the cooldown has climbed back to 10.
     */
    private int ability1CooldownMaxTime = 10;
    
    private int ability2MaxTime = 1;
    private int ability2CooldownMaxTime = 50;
    
    private int ability3MaxTime = 1;
    /**
     * Combat Mastery needs 500 refill steps before it can start again.
     */
    private int ability3CooldownMaxTime = 500;
    
    private int ability4MaxTime = 1;
    private int ability4CooldownMaxTime = 400;
    
    private int ability5MaxTime = 1;
    /**
     * Ability 5's cooldown also drives the fifth charge bar drawn by renderAbilityStatus.
     */
    private int ability5CooldownMaxTime = 100;
    
    private int equipAbilityMaxTime = 1;
    private int equipAbilityCooldownMaxTime = 100;
    
    private int utilityAbilityMaxTime = 1;
    private int utilityAbilityCooldownMaxTime = 300;
    
    private int specialAbilityMaxTime = 1;
    /**
     * The special cooldown of 1000 is the longest; renderAbilityStatus scales it to 8 steps
     * instead of 5.
     */
    private int specialAbilityCooldownMaxTime = 1000;
    
    /**
     * These strings are NBT keys in the chest stack's compound. The suit ability methods also
     * store a cooldown key name under "CurrentAbility", so renaming a key changes what that entry
     * holds.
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
     * Seeds a stack that has no tag compound or no ability1Tag. Every counter starts at its max time (idle, nothing
     * fires) and every cooldown starts at its max (ready at once). Nothing is written when the
     * compound already holds ability1Tag, so changing a max or versionNum does not reach stacks that
     * already carry it.
     */
    public void setTags(ItemStack itemstack, EntityPlayer player, World world)
    {
        // Seeding runs when the stack has no compound at all, or has one without ability1Tag; the
        // other keys are assumed present whenever ability1Tag is.
        if (!(itemstack.func_77942_o()) || !itemstack.func_77978_p().func_74764_b(ability1Tag))
        {
            // An existing compound is reused, so keys other than these survive seeding.
            NBTTagCompound tagCompound = itemstack.func_77942_o() ? itemstack.func_77978_p() : new NBTTagCompound(); 
            // The compound is attached before writing because each following write goes through
            // func_77978_p() on the stack.
            itemstack.func_77982_d(tagCompound);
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
            // Empty until a suit ability method stores the name of the cooldown key it handled.
            itemstack.func_77978_p().func_74778_a("CurrentAbility", "");
        }
    }
    
    @Override
    @SideOnly(Side.CLIENT)
    public void renderAbilityStatus(EntityPlayer player, AbilityBarEventDisplay gui, int posX, int posY) 
    {
        // The same charge bar texture is rebound before each of the eight draws below.
        ResourceLocation statusTexture = new ResourceLocation("legends", "textures/gui/charge_bar.png");
        // The lengths stay 0 when the condition below fails, and then nothing is drawn.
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
        // x and y are derived from the scaled screen size; the draws below are positioned from
        // posX and posY instead.
        int x = width - 23;
        int y = height - 23;
        // Bars are drawn only when the suit check passes and the stack at func_82169_q(2) has a
        // compound, so a suit that has not been seeded yet shows no bars.
        if(SuitCheckerHelper.isWearingBlackPanther(player) && player.func_82169_q(2).func_77942_o())
        {            
            // All eight reads use the cooldown keys onArmorTick writes; a full cooldown equals its
            // max.
            int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
            int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);
            int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
            int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);
            int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);
            int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);
            int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
            int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);
            
            // Scales each cooldown to 0..5 by truncation. Example: ability3 at 250 of 500 gives
            // 0.5 * 5 = 2.5, which truncates to 2; at 500 it gives 5.
            int ability1 = (int) (((float)ability1Cooldown/ability1CooldownMaxTime) * 5);
            int ability2 = (int) (((float)ability2Cooldown/ability2CooldownMaxTime) * 5);
            int ability3 = (int) (((float)ability3Cooldown/ability3CooldownMaxTime) * 5);
            int ability4 = (int) (((float)ability4Cooldown/ability4CooldownMaxTime) * 5);
            int ability5 = (int) (((float)ability5Cooldown/ability5CooldownMaxTime) * 5);
            int equipAbility = (int) (((float)equipAbilityCooldown/equipAbilityCooldownMaxTime) * 5);
            int utilityAbility = (int) (((float)utilityAbilityCooldown/utilityAbilityCooldownMaxTime) * 5);
            // The special bar uses 8 steps, so 900 of 1000 gives 7.2, which truncates to 7, and
            // 1000 gives 8.
            int specialAbility = (int) (((float)specialAbilityCooldown/specialAbilityCooldownMaxTime) * 8);
            
            // Steps map to bar lengths as step / 100 * 90, truncated: step 5 gives 4.5 → 4, 4
            // gives 3, 3 gives 2, 2 gives 1, and 1 gives 0.9 → 0. A five-step bar therefore ends
            // up 0 to 4 units long.
            length1 = (int) (((float)ability1/100) * 90);
            length2 = (int) (((float)ability2/100) * 90);
            length3 = (int) (((float)ability3/100) * 90);
            length4 = (int) (((float)ability4/100) * 90);
            length5 = (int) (((float)ability5/100) * 90);
            length6 = (int) (((float)equipAbility/100) * 90);
            length7 = (int) (((float)utilityAbility/100) * 90);
            length8 = (int) (((float)specialAbility/100) * 90);
            
            // Each bar is drawn inside its own push/pop pair, with the texture bound just before
            // the draw.
            GL11.glPushMatrix();
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            // The second argument subtracts the length from a fixed base offset, so the bars sit 8
            // apart from -54 down to -6 and grow away from a fixed base. The colour constant and
            // the sizes 6 and 3 are the same for all seven purple bars.
            gui.func_73729_b(posX + 13, posY - 54 - length1, ClassColors.purple, 6, 3, length1);
            GL11.glPopMatrix();
            
            GL11.glPushMatrix();
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            gui.func_73729_b(posX + 13, posY - 46 - length2, ClassColors.purple, 6, 3, length2);
            GL11.glPopMatrix();
            
            GL11.glPushMatrix();
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            gui.func_73729_b(posX + 13, posY - 38 - length3, ClassColors.purple, 6, 3, length3);
            GL11.glPopMatrix();

            GL11.glPushMatrix();
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            gui.func_73729_b(posX + 13, posY - 30 - length4, ClassColors.purple, 6, 3, length4);
            GL11.glPopMatrix();
            
            GL11.glPushMatrix();
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            gui.func_73729_b(posX + 13, posY - 22 - length5, ClassColors.purple, 6, 3, length5);
            GL11.glPopMatrix();
            
            GL11.glPushMatrix();
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            gui.func_73729_b(posX + 13, posY - 14 - length6, ClassColors.purple, 6, 3, length6);
            GL11.glPopMatrix();
            
            GL11.glPushMatrix();
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            gui.func_73729_b(posX + 13, posY - 6 - length7, ClassColors.purple, 6, 3, length7);
            GL11.glPopMatrix();
            
            GL11.glPushMatrix();
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            // Length 7 occurs only at step 8, that is a full 1000 of 1000 cooldown (8 / 100 * 90 =
            // 7.2 → 7), so the special bar turns green only when the special is ready; step 7
            // gives 6.3 → 6 and stays red.
            if(length8 == 7)
                gui.func_73729_b(posX + 13, posY - 61 - length8, ClassColors.green, 6, 3, length8);
            else
                gui.func_73729_b(posX + 13, posY - 61 - length8, ClassColors.red, 6, 3, length8);
            GL11.glPopMatrix();           
        }
    }
    
    @Override
    public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int slot, ItemStack itemStack) 
    {            
        // Everything below, including the passive effects, runs only while the suit check passes.
        if(SuitCheckerHelper.isWearingBlackPanther(player))
        {
            // setTags comes before any read so a fresh piece has its keys. Every piece that ticks
            // is seeded with its own compound, not only the chest stack.
            this.setTags(itemStack, player, world);
            // This is a reference comparison: counters run only on the ticking stack that is the
            // very object at func_82169_q(2), the same stack the suit ability methods write to.
            if(itemStack == player.func_82169_q(2))
            {
                // The sixteen values are copied into locals, changed below, and all written back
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
                
                // Cooldowns refill only when the world's field_72995_K flag is false; the counters
                // below advance either way.
                if(!world.field_72995_K)
                {
                    // Each cooldown rises by 1 per call and stops at its max, so a ready move
                    // stays at exactly its max.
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
                    if(utilityAbilityCooldown < utilityAbilityCooldownMaxTime)
                        utilityAbilityCooldown++;           
                    if(specialAbilityCooldown < specialAbilityCooldownMaxTime)
                        specialAbilityCooldown++;
                    // Applied after the refill, so while the stat is active and the infinitywar
                    // check holds, every cooldown is held at 0. Since triggers need cooldown >=
                    // max, no move can start, and afterwards each refills from 0; the special
                    // needs 1000 calls.
                    if(StatHelper.isAbilityActive(player, Stat.abilityCooldown) && SuitCheckerHelper.isWearingBlackPantherInfinityWar(player))
                    {
                        ability1Cooldown = 0;
                        ability2Cooldown = 0;           
                        ability3Cooldown = 0;   
                        ability4Cooldown = 0;           
                        ability5Cooldown = 0;
                        equipAbilityCooldown = 0;       
                        utilityAbilityCooldown = 0;           
                        specialAbilityCooldown = 0;
                    }
                }
                // Example for ability1: suitAbility1 stored 0, so 0 < 1 runs claws and the counter
                // becomes 1; on the next call 1 < 1 fails and nothing runs until the next trigger.
                if(ability1 < ability1MaxTime)
                {
                    // The counter advances even when PlayerHelper.hasCurrentAbility is false; the
                    // trigger is then used up without running its effect.
                    if(PlayerHelper.hasCurrentAbility(player))
                        PowersHandler.claws(player);
                    ability1++;
                }
                if(ability2 < ability2MaxTime)
                {
                    // Kick damage 10 matches the "dealing 10 damage" text in generatePowersTag.
                    if(PlayerHelper.hasCurrentAbility(player))
                        PowersHandler.roundHouseKick(player, 10);
                    ability2++;
                }
                if(ability3 < ability3MaxTime)
                {
                    if(PlayerHelper.hasCurrentAbility(player))
                        PowersHandler.combatMastery(player);
                    ability3++;
                }
                if(ability4 < ability4MaxTime)
                {
                    if(PlayerHelper.hasCurrentAbility(player))
                    {
                        // Ability 4 runs the hard-light shield for the default and alt sets other
                        // than civilwar and infinitywar, and the drop kick for those two, as
                        // getAbility4 reports.
                        if(!SuitCheckerHelper.isWearingBlackPantherCivilWar(player) && !SuitCheckerHelper.isWearingBlackPantherInfinityWar(player))
                            PowersHandler.hardLightShield(player, 5);
                        else 
                            PowersHandler.dropKickTimer(player, 10);
                    }
                    ability4++;
                }
                if(ability5 < ability5MaxTime)
                {
                    if(PlayerHelper.hasCurrentAbility(player))
                    {
                        // The same split as ability 4: teleport outside civilwar and infinitywar,
                        // flying spin kick inside them.
                        if(!SuitCheckerHelper.isWearingBlackPantherCivilWar(player) && !SuitCheckerHelper.isWearingBlackPantherInfinityWar(player))
                            PowersHandler.localTeleport(player);
                        else 
                            PowersHandler.flyingSpinKick(player, 10);
                    }
                    ability5++;
                }
                if(equipAbility < equipAbilityMaxTime)
                {
                    if(PlayerHelper.hasCurrentAbility(player))
                    {
                        // Outside civilwar and infinitywar the equip move throws an energy dagger;
                        // inside them it starts the timed pounce instead.
                        if(!SuitCheckerHelper.isWearingBlackPantherCivilWar(player) && !SuitCheckerHelper.isWearingBlackPantherInfinityWar(player))
                            PowersHandler.energyDagger(player);
                        else 
                            TimedAbility.pounce.start(player, 1);
                    }
                    equipAbility++;
                }
                if(utilityAbility < utilityAbilityMaxTime)
                {
                    if(PlayerHelper.hasCurrentAbility(player))
                    {
                        // Utility has three branches: backflip for civilwar, the necklace move for
                        // infinitywar, and cloak otherwise. The necklace move is passed whether
                        // the player is wearing the shiny variant.
                        if(SuitCheckerHelper.isWearingBlackPantherCivilWar(player))
                            PowersHandler.backflip(player, 10);
                        else if(SuitCheckerHelper.isWearingBlackPantherInfinityWar(player))
                            PowersHandler.pantherNecklace(player, false, LegendsHelper.isWearingShiny(player));
                        else 
                            PowersHandler.cloak(player, 10);
                    }
                    utilityAbility++;
                }
                if(specialAbility < specialAbilityMaxTime)
                {
                    if(PlayerHelper.hasCurrentAbility(player))
                    {
                        // The special runs the energy pulse for infinitywar and Panther's Prey for
                        // every other set.
                        if(SuitCheckerHelper.isWearingBlackPantherInfinityWar(player))
                            PowersHandler.energyPulseSpecial(player, 5);
                        else 
                            PowersHandler.panthersPrey(player, 9);
                    }
                    specialAbility++;
                }
                // Each key is written even when unchanged, so the compound always holds the values
                // computed on this call.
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
            // The passive effects run on every call that passes the suit check, not only for the
            // chest stack; the strength, speed and acrobatics amplifiers match those shown in
            // generatePowersTag.
            StatusAbility.strength.run(player, 5); 
            StatusAbility.speed.run(player, 3, -1); 
            StatusAbility.acrobatics.run(player, 6);
            LegendsAbilities.fortitude(player, 3);           
            LegendsAbilities.mentalDefense(player, 3); 
            LegendsAbilities.regeneration(player, 1);
            LegendsAbilities.fireResistance(player, 1);
            LegendsAbilities.enhancedVision(player); 
            LegendsAbilities.bulletProof(player); 
            LegendsAbilities.stealth(player, true);
            // Water running needs func_70051_ag() to be true and is not available in civilwar or
            // infinitywar, matching the "Water Walking" condition in generatePowersTag.
            if(player.func_70051_ag() && !SuitCheckerHelper.isWearingBlackPantherCivilWar(player) && !SuitCheckerHelper.isWearingBlackPantherInfinityWar(player))
                PowersHandler.waterRunning(player);
            // Fall damage immunity and the sound weakness apply to every set; the suit ability
            // methods check the weakness through wasHitWithSound.
            LegendsImmunities.fallDamage(player);
            LegendsWeaknesses.sound(player);
            // Sounds fire on exact stage values: stage 1 at the start of the suit-up frames, and
            // stage 48 near the end of the 26..49 range.
            if(PlayerHelper.getPantherStage(player) == 1)
                player.field_70170_p.func_72956_a(player, "sum:panthersuitup", 2.0F, 1.0F);
            else if(PlayerHelper.getPantherStage(player) == 48)
                player.field_70170_p.func_72956_a(player, "sum:panthersuitoff", 0.5F, 1.0F);
      
            // Stage 26 swaps the suit out for the necklace in the chest slot
            if(PlayerHelper.getPantherStage(player) == 26)
            {
                // The item is picked from the shiny check; the first assignment is replaced in
                // both branches.
                ItemStack necklace = new ItemStack(RegisterItemsSuperHeroes.pantherNecklace);
                if(LegendsHelper.isWearingShiny(player))
                    necklace = new ItemStack(RegisterItemsSuperHeroes.pantherNecklaceShiny);
                else
                    necklace = new ItemStack(RegisterItemsSuperHeroes.pantherNecklace);
                // Slots 1, 2 and 4 are emptied and slot 3 gets the necklace, so from then on the
                // suit check no longer matches a full suit. Several suit ability methods refuse
                // stage 26 so that no move starts during the swap.
                player.func_70062_b(1, null);
                player.func_70062_b(2, null);
                player.func_70062_b(3, necklace);
                player.func_70062_b(4, null);
            }      
        }
    }
    
    @Override
    public void suitAbility1(EntityPlayer player)
    {
        // Ability 1 has no rank check and no sound check, so it is usable at rank 1, as the
        // progression list shows.
        if(SuitCheckerHelper.isWearingBlackPanther(player))
        {
            // Blocked while the hard-light shield timer is positive or during the stage 26 swap;
            // in that case the red message is sent only when field_72995_K is false, the same flag
            // that gates cooldown refills.
            if(LegendsProperties.HARD_LIGHT_SHIELD.get(player) <= 0 && PlayerHelper.getPantherStage(player) != 26)
            {
                // "CurrentAbility" is overwritten even when the cooldown turns out not ready.
                player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability1CooldownTag);           
                int ability1 = player.func_82169_q(2).func_77978_p().func_74762_e(ability1Tag);
                int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
                // Only a full cooldown lets the move start. Example: two presses on the same call
                // both read 10, but the first resets the cooldown to 0, so the second fails this
                // test.
                if(ability1Cooldown >= ability1CooldownMaxTime)
                {
                    // The cooldown restarts only if the counter had reached its max, that is if
                    // the previous activation had already run; a press while the counter is still
                    // below max only re-arms it.
                    player.func_82169_q(2).func_77978_p().func_74768_a(ability1Tag, 0);
                    if(ability1 == ability1MaxTime)
                        player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 0);
                }
            }
            else if(!player.field_70170_p.field_72995_K)
                player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
        }
    }
    
    @Override
    public void suitAbility2(EntityPlayer player)
    {
        // Ability 2 and the moves below also refuse to start while
        // LegendsWeaknesses.wasHitWithSound holds, and they do so silently.
        if(SuitCheckerHelper.isWearingBlackPanther(player) && !LegendsWeaknesses.wasHitWithSound(player))
        {
            // Below rank 2 the player gets the unlearned message instead, unless rank checks are
            // bypassed.
            if(PlayerHelper.getCharacterRank(player) < 2 && !PlayerHelper.areCharacterRanksBypassed(player)) 
                PlayerHelper.sendUnlearnedAbilityMessage(player);
            else if(LegendsProperties.HARD_LIGHT_SHIELD.get(player) <= 0 && LegendsProperties.POUNCE.get(player) <= 0 && LegendsProperties.BACKFLIP.get(player) <= 0 && LegendsProperties.WAKANDA_FOREVER.get(player) <= 0 && PlayerHelper.getPantherStage(player) != 26)
            {
                player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability2CooldownTag);
                int ability2 = player.func_82169_q(2).func_77978_p().func_74762_e(ability2Tag);
                int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);
                if(ability2Cooldown >= ability2CooldownMaxTime)
                {
                    player.func_82169_q(2).func_77978_p().func_74768_a(ability2Tag, 0);
                    if(ability2 == ability1MaxTime)
                        player.func_82169_q(2).func_77978_p().func_74768_a(ability2CooldownTag, 0);
                }
            }
            else if(!player.field_70170_p.field_72995_K)
                player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
        }
    }
    
    @Override
    public void suitAbility3(EntityPlayer player)
    {
        if(SuitCheckerHelper.isWearingBlackPanther(player) && !LegendsWeaknesses.wasHitWithSound(player))
        {
            // Ability 3 has no rank check and is blocked by five move timers, including Panther's
            // Prey, plus stage 26.
            if(LegendsProperties.HARD_LIGHT_SHIELD.get(player) <= 0 && LegendsProperties.ROUNDHOUSE_KICK.get(player) <= 0 && LegendsProperties.PANTHERS_PREY.get(player) <= 0 && LegendsProperties.BACKFLIP.get(player) <= 0 && LegendsProperties.WAKANDA_FOREVER.get(player) <= 0 && PlayerHelper.getPantherStage(player) != 26)
            {
                player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability3CooldownTag);
                int ability3 = player.func_82169_q(2).func_77978_p().func_74762_e(ability3Tag);
                int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
                if(ability3Cooldown >= ability3CooldownMaxTime)
                {
                    player.func_82169_q(2).func_77978_p().func_74768_a(ability3Tag, 0);
                    if(ability3 == ability3MaxTime)
                        player.func_82169_q(2).func_77978_p().func_74768_a(ability3CooldownTag, 0);
                }
            }       
            else if(!player.field_70170_p.field_72995_K)
                player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
        }
    }
    
    @Override
    public void suitAbility4(EntityPlayer player)
    {
        // Here stage 26 is part of the outer test, so during the swap the press does nothing and
        // no message is sent.
        if(SuitCheckerHelper.isWearingBlackPanther(player) && !LegendsWeaknesses.wasHitWithSound(player) && PlayerHelper.getPantherStage(player) != 26)
        {
            // Ability 4 unlocks at rank 4. Its own hard-light shield timer is not among the
            // blocking timers.
            if(PlayerHelper.getCharacterRank(player) < 4 && !PlayerHelper.areCharacterRanksBypassed(player)) 
                PlayerHelper.sendUnlearnedAbilityMessage(player);
            else if(LegendsProperties.POUNCE.get(player) <= 0 && LegendsProperties.ROUNDHOUSE_KICK.get(player) <= 0 && LegendsProperties.BACKFLIP.get(player) <= 0 && LegendsProperties.WAKANDA_FOREVER.get(player) <= 0)
            {
                player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability4CooldownTag);
                int ability4 = player.func_82169_q(2).func_77978_p().func_74762_e(ability4Tag);
                int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);
                if(ability4Cooldown >= ability4CooldownMaxTime)
                {
                    player.func_82169_q(2).func_77978_p().func_74768_a(ability4Tag, 0);
                    if(ability4 == ability4MaxTime)
                        player.func_82169_q(2).func_77978_p().func_74768_a(ability4CooldownTag, 0);
                }
            }
            else if(!player.field_70170_p.field_72995_K)
                player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
        }
    }
    
    @Override
    public void suitAbility5(EntityPlayer player)
    {
        // Ability 5 unlocks at rank 5 and is the only move with a second refusal message.
        if(SuitCheckerHelper.isWearingBlackPanther(player) && !LegendsWeaknesses.wasHitWithSound(player) && PlayerHelper.getPantherStage(player) != 26)
        {
            if(PlayerHelper.getCharacterRank(player) < 5 && !PlayerHelper.areCharacterRanksBypassed(player)) 
                PlayerHelper.sendUnlearnedAbilityMessage(player);
            else if(!PlayerHelper.isGrounded(player))
            {
                if(LegendsProperties.ROUNDHOUSE_KICK.get(player) <= 0 && LegendsProperties.POUNCE.get(player) <= 0 && LegendsProperties.BACKFLIP.get(player) <= 0 && LegendsProperties.WAKANDA_FOREVER.get(player) <= 0)
                {
                    player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability5CooldownTag);
                    int ability5 = player.func_82169_q(2).func_77978_p().func_74762_e(ability5Tag);
                    int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);
                    if(ability5Cooldown >= ability5CooldownMaxTime)
                    {
                        player.func_82169_q(2).func_77978_p().func_74768_a(ability5Tag, 0);
                        if(ability5 == ability5MaxTime)
                            player.func_82169_q(2).func_77978_p().func_74768_a(ability5CooldownTag, 0);
                    }
                }
                else if(!player.field_70170_p.field_72995_K)
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
            }
            else if(!player.field_70170_p.field_72995_K)
                player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Can't use move when grounded."));
        }
    }
    
    @Override
    public void equipAbility(EntityPlayer player)
    {
        // The equip move unlocks at rank 3, between ability 2 and ability 4.
        if(SuitCheckerHelper.isWearingBlackPanther(player) && !LegendsWeaknesses.wasHitWithSound(player))
        {
            if(PlayerHelper.getCharacterRank(player) < 3 && !PlayerHelper.areCharacterRanksBypassed(player)) 
                PlayerHelper.sendUnlearnedAbilityMessage(player);
            else if(LegendsProperties.ROUNDHOUSE_KICK.get(player) <= 0 && LegendsProperties.HARD_LIGHT_SHIELD.get(player) <= 0 && LegendsProperties.POUNCE.get(player) <= 0 && LegendsProperties.BACKFLIP.get(player) <= 0 && LegendsProperties.WAKANDA_FOREVER.get(player) <= 0 && PlayerHelper.getPantherStage(player) != 26)
            {
                player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", equipAbilityCooldownTag);
                int equipAbility = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityTag);
                int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);
                if(equipAbilityCooldown >= equipAbilityCooldownMaxTime)
                {
                    player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityTag, 0);
                    if(equipAbility == equipAbilityMaxTime)
                        player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityCooldownTag, 0);
                }
            }
            else if(!player.field_70170_p.field_72995_K)
                player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
        }
    }
    
    @Override
    public void utilityAbility(EntityPlayer player) 
    {
        // Utility has no rank, sound or stage 26 check, so it can still be pressed during the swap
        // and while hit by sound.
        if(SuitCheckerHelper.isWearingBlackPanther(player))
        {           
            if(LegendsProperties.ROUNDHOUSE_KICK.get(player) <= 0 && LegendsProperties.HARD_LIGHT_SHIELD.get(player) <= 0 && LegendsProperties.POUNCE.get(player) <= 0 && LegendsProperties.BACKFLIP.get(player) <= 0 && LegendsProperties.WAKANDA_FOREVER.get(player) <= 0)
            {
                player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", utilityAbilityCooldownTag);
                int utilityAbility = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityTag);
                int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
                if(utilityAbilityCooldown >= utilityAbilityCooldownMaxTime)
                {
                    player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityTag, 0);
                    if(utilityAbility == utilityAbilityMaxTime)
                        player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityCooldownTag, 0);
                }
            }
            else if(!player.field_70170_p.field_72995_K)
                player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
        }
    }
    
    @Override
    public void specialAbility(EntityPlayer player) 
    {
        // The special unlocks at rank 6, the last rank, and its stage 26 refusal is silent as with
        // abilities 4 and 5.
        if(SuitCheckerHelper.isWearingBlackPanther(player) && !LegendsWeaknesses.wasHitWithSound(player) && PlayerHelper.getPantherStage(player) != 26) 
        {
            if(PlayerHelper.getCharacterRank(player) < 6 && !PlayerHelper.areCharacterRanksBypassed(player)) 
                PlayerHelper.sendUnlearnedAbilityMessage(player);
            else if(LegendsProperties.ROUNDHOUSE_KICK.get(player) <= 0 && LegendsProperties.HARD_LIGHT_SHIELD.get(player) <= 0 && LegendsProperties.POUNCE.get(player) <= 0 && LegendsProperties.BACKFLIP.get(player) <= 0 && LegendsProperties.WAKANDA_FOREVER.get(player) <= 0)
            {
                player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", specialAbilityCooldownTag);
                int specialAbility = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityTag);
                int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);
                if(specialAbilityCooldown >= specialAbilityCooldownMaxTime)
                {
                    player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityTag, 0);
                    if(specialAbility == specialAbilityMaxTime)
                        player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityCooldownTag, 0);
                }
            }
            else if(!player.field_70170_p.field_72995_K)
                player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
        }
    }
    
    @Override
    public void specializationAbility(EntityPlayer player) 
    {
        // Specialization checks four move timers and stage 26, but not its own Wakanda Forever
        // timer, and needs no rank.
        if(SuitCheckerHelper.isWearingBlackPanther(player) && LegendsProperties.ROUNDHOUSE_KICK.get(player) <= 0 && LegendsProperties.HARD_LIGHT_SHIELD.get(player) <= 0 && LegendsProperties.POUNCE.get(player) <= 0 && LegendsProperties.BACKFLIP.get(player) <= 0 && PlayerHelper.getPantherStage(player) != 26)   
        {
            // The move runs only when field_72995_K is false and MASK_TIMER has run out; otherwise
            // the press is ignored silently.
            if(!player.field_70170_p.field_72995_K && LegendsProperties.MASK_TIMER.get(player) <= 0)
            {
                // The move is started with argument 20 and then MASK_TIMER is set to 100, which
                // blocks the next use until the timer is back at 0 or below.
                PowersHandler.wakandaForver(player, 20);
                LegendsProperties.MASK_TIMER.set(player, 100);
            }
        }
    }

    @Override
    public Item getHelmet() 
    {
        // The item getters and setters read and write the static fields through this, so all
        // instances see the same four items.
        return this.blackPantherHelmet;
    }

    @Override
    public Item getChestplate() 
    {
        return this.blackPantherChest;
    }

    @Override
    public Item getLeggings() 
    {
        return this.blackPantherLegs;
    }

    @Override
    public Item getBoots() 
    {
        return this.blackPantherBoots;
    }

    @Override
    public Item setHelmetItem(Item item) 
    {
        // Each setter returns the item it just stored.
        this.blackPantherHelmet = item;
        return this.blackPantherHelmet;
    }

    @Override
    public Item setChestItem(Item item) 
    {
        this.blackPantherChest = item;
        return this.blackPantherChest;
    }

    @Override
    public Item setLegsItem(Item item) 
    {
        this.blackPantherLegs = item;
        return this.blackPantherLegs;
    }

    @Override
    public Item setBootsItem(Item item) 
    {
        this.blackPantherBoots = item;
        return this.blackPantherBoots;
    }
    
    /**
     * Both lists are static and shared by all instances, and they grow only through
     * setAltSuitsItem and setBlueprintItem.
     */
    public static ArrayList altSuitItems = new ArrayList();
    
    public static ArrayList altBlueprintItems = new ArrayList();

    @Override
    public boolean hasAlts() 
    {
        // Fixed at true, so every hasAlts() test in this class passes.
        return true;
    }
    
    @Override
    public ArrayList getAltSuits() 
    {
        // A new list is built on every call; its order ("v2", "v3", "civilwar", "infinitywar") is
        // the alt index used by getAltNames, getAltSuitModelID, getBlueprintRarity, getAltCost and
        // isAltUnlocked.
        ArrayList altSuit = new ArrayList();
        if(this.hasAlts())
        {
            altSuit.add("v2");
            altSuit.add("v3");
            altSuit.add("civilwar");
            altSuit.add("infinitywar");
        }
        return altSuit;
    }

    @Override
    public String getAltNames(int pos)
    {
        // Display names follow the same index as getAltSuits; any index outside 0..3 yields "".
        String altName = "";
        if(pos == 0)
            altName = "V2";
        else if(pos == 1)
            altName = "V3";
        else if(pos == 2)
            altName = "Civil War";
        else if(pos == 3)
            altName = "Infinity War";
        return altName;
    }
    
    @Override
    public ArrayList setAltSuitsItem(Item item) 
    {
        // Items are appended on each call with no duplicate check, so calling twice with the same
        // item lists it twice.
        if(this.hasAlts())
            this.altSuitItems.add(item);
        return this.altSuitItems;
    }

    @Override
    public ArrayList getAltSuitsItem() 
    {
        return this.altSuitItems;
    }
    
    @Override
    public int getAltSuitModelID(int altPos)
    {
        // Indexes outside 0..3 fall back to 108, the default-set model ID. Index 1 ("v3") gets
        // 111, index 2 ("civilwar") 109, and index 3 ("infinitywar") 110.
        int modelID = 108;
        if(this.hasAlts())
        {
            if(altPos == 0)
                modelID = 108;
            else if(altPos == 1)
                modelID = 111;
            else if(altPos == 2)
                modelID = 109;
            else if(altPos == 3)
                modelID = 110;
        }
        return modelID;
    }
    
    @Override
    public ArrayList setBlueprintItem(Item item) 
    {
        if(this.hasAlts())
            this.altBlueprintItems.add(item);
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
        if(this.hasAlts())
        {
            // Rarity rises with the index: common, uncommon, rare, legendary; any other index gets
            // common.
            if(altPos == 0)
                return BlueprintRarity.common;
            else if(altPos == 1)
                return BlueprintRarity.uncommon;
            else if(altPos == 2)
                return BlueprintRarity.rare;
            else if(altPos == 3)
                return BlueprintRarity.legendary;
            else
                return BlueprintRarity.common;
        }
        return BlueprintRarity.common;
    }

    @Override
    public boolean isAltUnlocked(EntityPlayer player, String name)
    {
        // Matches a display name such as "Civil War" to its index, then checks the player's
        // unlocked list for the key at that index, "civilwar". The first match returns; an unknown
        // name, or "" from getAltNames, gives false.
        if(this.hasAlts() && this.getAltSuits() != null)
        {
            for(int index = 0; index < this.getAltSuits().size(); index++)
            {
                if(name.equals(this.getAltNames(index)))
                    return LegendsHelper.getAltList(player, this.getUnlockedAltsReference(player)).contains(this.getAltSuits().get(index));  
            }
        }
        return false;
    }

    @Override
    public String getUnlockedAltsReference(EntityPlayer player) 
    {
        // The unlocked alts are one string per player in ALTS_BLACKPANTHER;
        // LegendsHelper.getAltList turns it into the list that isAltUnlocked searches.
        return LegendsProperties.ALTS_BLACKPANTHER.get(player);
    }

    @Override
    public void updateAltsReference(EntityPlayer player, String list) 
    {
        // The whole list string is replaced, not appended to.
        LegendsProperties.ALTS_BLACKPANTHER.set(player, list);
    }
    
    @Override
    public int getCost() 
    {
        // The base suit costs 6500, separate from the per-alt costs below.
        return 6500;
    }
    
    @Override
    public int getAltCost(int pos)
    {
        // Only the civilwar (index 2, 300) and infinitywar (index 3, 500) alts carry a cost; "v2",
        // "v3" and any other index cost 0.
        int cost = 0;
        if(pos == 2)
            cost = 300;
        else if(pos == 3)
            cost = 500;
        else
            cost = 0;
        return cost;
    }
    
    @Override
    public List<ItemStack> getMaterials(EntityPlayer player, String alt)
    {
        // A new list is built on every call, and the player and alt arguments do not change its
        // contents.
        List<ItemStack> materials = Lists.newArrayList();
        materials.add(new ItemStack(RegisterItems.orangeGem, 1));
        materials.add(new ItemStack(RegisterItemsSuperHeroes.vibranium, 24));
        // The two fabric stacks have different third arguments (0 and 10), so they are separate
        // entries with their own counts.
        materials.add(new ItemStack(RegisterItems.fabric, 2, 0));
        materials.add(new ItemStack(RegisterItems.fabric, 28, 10));
        materials.add(new ItemStack(RegisterItems.stainedLeather, 4, 10));
        materials.add(new ItemStack(RegisterItems.titaniumIngot, 10));
        materials.add(new ItemStack(RegisterItems.ruby, 1));
        return materials;
    }
    
    @Override
    public String getAlias() 
    {
        return "T'Challa";
    }
    
    @Override
    @SideOnly(Side.CLIENT)
    public ArrayList generatePowersTag() 
    {
        // Client-only: every player-dependent line reads the player from
        // Minecraft.func_71410_x().field_71439_g, so the text follows the suit that player is
        // wearing.
        ArrayList<String> powers = new ArrayList<String>();
        powers.add(LegendsChatFormat.bold + "Alter-Ego: " + LegendsChatFormat.reset + this.getAlias());
        powers.add(LegendsStringFormatter.formatStatusTitle("Class", this.getClassAbility(Minecraft.func_71410_x().field_71439_g).getDisplayName()));
        // Library descriptions are wrapped at 40 columns with WordUtils.wrap; the fixed lines
        // further down are split by hand to about the same width.
        LegendsStringFormatter.addStringToList(WordUtils.wrap(this.getClassAbility(Minecraft.func_71410_x().field_71439_g).getDescription(), 40), powers);
        // The amplifiers shown here (health 20, strength 5, speed 3, acrobatics 6) are passed in
        // by hand; strength, speed and acrobatics match onArmorTick, so changing one value means
        // changing both places.
        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.health.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.health, 20)));
        LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.health.getDescription(), 40), powers);
        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.strength.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.strength, 5)));
        LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.strength.getDescription(), 40), powers);
        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.speed.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.speed, 3)) + " (When Sprinting)");
        LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.speed.getDescription(), 40), powers);
        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.acrobatics.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.acrobatics, 6)));
        LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.acrobatics.getDescription(), 40), powers);
        // The fixed magnitudes in this block mirror the arguments passed to LegendsAbilities in
        // onArmorTick, such as fortitude 3 and regeneration 1.
        powers.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + "3"); 
        powers.add("Gives slight knockback resistance, fall");                 
        powers.add("damage mitigation, and reduction to");  
        powers.add("certain damage types.");
        powers.add(LegendsChatFormat.bold + "Mental Defense: " + LegendsChatFormat.reset + "3");  
        powers.add("Able to decrease the effects of mental");                 
        powers.add("attacks. Nausea effects are reduced if");  
        powers.add("less than defence's magnitude.");  
        powers.add(LegendsChatFormat.bold + "Regeneration: " + LegendsChatFormat.reset + "1");   
        powers.add("Regenerates health and durability by a");         
        powers.add("factor of the magnitude. Slowed when");
        powers.add("frozen.");
        powers.add(LegendsChatFormat.bold + "Fire Resistance: " + LegendsChatFormat.reset + "1");  
        powers.add("Resistant to fire but not lava.");
        powers.add(LegendsChatFormat.bold + "Enhanced Vision");  
        powers.add("Able to see more clearly in the dark.");
        powers.add(LegendsChatFormat.bold + "Wall Climbing: " + LegendsChatFormat.reset + "1");   
        powers.add("Able to vertically scale walls."); 
        powers.add(LegendsChatFormat.bold + "Bulletproof");
        powers.add("Able to withstand bullets and basic");
        powers.add("arrows.");
        powers.add(LegendsChatFormat.bold + "Stealth");
        powers.add("Able to vanish in the dark.");
        powers.add(LegendsChatFormat.bold + "Vibranium Weave");
        powers.add("Due to your suit being made from a");
        powers.add("vibranium weave, damage is reduced by 8%.");                
        // The kinetic energy text is omitted only for civilwar; the infinitywar special text below
        // also refers to stored energy.
        if(!SuitCheckerHelper.isWearingBlackPantherCivilWar(Minecraft.func_71410_x().field_71439_g))
        {
            powers.add(LegendsChatFormat.bold + "Kinetic Energy Absorption");
            powers.add("Store incoming kinetic energy to be");
            powers.add("released as an onmnidirectional energy");
            powers.add("burst, dealing a maximum of 20 damage. To");
            powers.add("release the stored energy, right-click a");
            powers.add("target when the energy meter begins to");
            powers.add("fill. The more energy stored, the more");
            powers.add("damage the blast will do.");
        }                 
        powers.add(LegendsChatFormat.bold + "Wounding: " + LegendsChatFormat.reset + "1");
        powers.add("Randomly causes bleeding per the");
        powers.add("magnitude of wounding when attacking foes.");
        powers.add("Claws must be out to inflict wounding.");
        // Shown under the same suit condition that onArmorTick uses for waterRunning.
        if(!SuitCheckerHelper.isWearingBlackPantherCivilWar(Minecraft.func_71410_x().field_71439_g) && !SuitCheckerHelper.isWearingBlackPantherInfinityWar(Minecraft.func_71410_x().field_71439_g))
        {
            powers.add(LegendsChatFormat.bold + "Water Walking");  
            powers.add("Able to walk on water when sprinting.");  
        }
        // Ability titles come from the getAbility methods, so each title and the description
        // chosen below always follow the same suit checks.
        powers.add(LegendsChatFormat.bold + "Ability 1: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility1(Minecraft.func_71410_x().field_71439_g));  
        powers.add("Extract your suit's vibranium claws,");              
        powers.add("capable of causing wounding.");  
        powers.add(LegendsChatFormat.bold + "Ability 2: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility2(Minecraft.func_71410_x().field_71439_g));   
        powers.add("Kick your opponent, dealing 10 damage.");           
        powers.add(LegendsChatFormat.bold + "Ability 3: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility3(Minecraft.func_71410_x().field_71439_g));  
        powers.add("Increases damage by 2 every few hits with");      
        powers.add("the potential to void basic melee attacks.");
        powers.add("Opponent's knockback is also decreased");
        powers.add("after being winded, allowing more blows to");
        powers.add("land. All opponents hit within the first 5");
        powers.add("seconds will be staggered for 5 seconds.");
        powers.add("Opponents skilled in combat can block");
        powers.add("your punches, but not your stagger,");
        powers.add("rendering basic hits void. Lasts 15");
        powers.add("seconds.");
        powers.add(LegendsChatFormat.bold + "Ability 4: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility4(Minecraft.func_71410_x().field_71439_g));  
        // Each description switch repeats the condition in the matching getter and in onArmorTick,
        // so the three must be changed together.
        if(!SuitCheckerHelper.isWearingBlackPantherCivilWar(Minecraft.func_71410_x().field_71439_g) && !SuitCheckerHelper.isWearingBlackPantherInfinityWar(Minecraft.func_71410_x().field_71439_g))
        {
            powers.add("Use your energy to create a shield of");            
            powers.add("hardened light, negating certain damage");        
            powers.add("types for 5 seconds.");
        }
        else 
        {
            powers.add("Drop kick your target, knocking them");
            powers.add("back. Upon activation, you have 10");
            powers.add("seconds to tag your opponent. Deals 20");
            powers.add("damage.");
        }
        powers.add(LegendsChatFormat.bold + "Ability 5: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility5(Minecraft.func_71410_x().field_71439_g));  
        if(!SuitCheckerHelper.isWearingBlackPantherCivilWar(Minecraft.func_71410_x().field_71439_g) && !SuitCheckerHelper.isWearingBlackPantherInfinityWar(Minecraft.func_71410_x().field_71439_g))
        {
            powers.add("Teleport a short distance away, evading");           
            powers.add("attacks.");
        }
        else 
        {
            powers.add("Jump in the air, spinning around to");
            powers.add("rapidly kick your opponent. Deals 10");
            powers.add("damage to anyone nearby.");        
        }
        powers.add(LegendsChatFormat.bold + "Equip: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getEquipAbility(Minecraft.func_71410_x().field_71439_g)); 
        if(!SuitCheckerHelper.isWearingBlackPantherCivilWar(Minecraft.func_71410_x().field_71439_g) && !SuitCheckerHelper.isWearingBlackPantherInfinityWar(Minecraft.func_71410_x().field_71439_g))
        {
            powers.add("Throw an energy dagger at your opponent,");
            powers.add("slowing them down and grounding them.");
            powers.add("Deals 10 damage. Damage decreases at a");
            powers.add("distance. When in combat, you throw two");
            powers.add("daggers out, dealing 20 damage.");
        }
        else 
        {
            powers.add("Pounce forwards, knocking over anyone in");
            powers.add("your way. Stuns affected targets for 2");
            powers.add("seconds. Grounds for 5 seconds. Deals");
            powers.add("4 damage.");
        }       
        powers.add(LegendsChatFormat.bold + "Utility: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getUtilityAbility(Minecraft.func_71410_x().field_71439_g));   
        // Three-way split matching getUtilityAbility: civilwar, then infinitywar, then everything
        // else.
        if(SuitCheckerHelper.isWearingBlackPantherCivilWar(Minecraft.func_71410_x().field_71439_g))
            powers.add("Backflip to evade incoming attacks.");  
        else if(SuitCheckerHelper.isWearingBlackPantherInfinityWar(Minecraft.func_71410_x().field_71439_g))
        {
            powers.add("Convert your suit back into its necklace");
            powers.add("form for concealment.");
        }
        else 
        {
            powers.add("Temporarily bend light around yourself,");
            powers.add("fully cloaking into the environment around");
            powers.add("you. Lasts 10 seconds.");
        }
        powers.add(LegendsChatFormat.bold + "Special: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getSpecialAbility(Minecraft.func_71410_x().field_71439_g));  
        // Matches getSpecialAbility: only infinitywar gets the energy pulse text.
        if(SuitCheckerHelper.isWearingBlackPantherInfinityWar(Minecraft.func_71410_x().field_71439_g))
        {
            powers.add("All the energy absorbed by the Black");
            powers.add("Panther suit is converted and redirected");
            powers.add("in the form of a powerful energy pulse.");
            powers.add("The more damage absorbed, the greater");
            powers.add("the output. Deals 80 base damage with up");
            powers.add("to an additional 20 damage depending on");
            powers.add("how much kinetic energy is stored.");
        }
        else 
        {
            powers.add("Tap into your inner instincts and thrash");   
            powers.add("at nearby opponents, causing them to");
            powers.add("bleed out while staggering them. Deals");     
            powers.add("around 90 damage. When in this state, you"); 
            powers.add("can sense all life forms around you.");
            powers.add("Undead appear purple.");
        }
        // The specialization line has no suit-dependent text.
        powers.add(LegendsChatFormat.bold + "Specialization: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getSpecializationAbility(Minecraft.func_71410_x().field_71439_g));  
        powers.add("Salute your fellow Wakandans.");
        powers.add("");
        powers.add(LegendsChatFormat.bold + "Immunities:"); 
        powers.add("- Fall Damage");
        powers.add("");   
        powers.add(LegendsChatFormat.bold + "Weaknesses:");  
        powers.add("When hit with a move of a typing you are");  
        powers.add("weak to, you may be unable to use some of");
        powers.add("your abilities for an additional 2");
        powers.add("seconds.");
        powers.add("- Sound");
        return powers;
    }
    
    @Override
    public String getAbility1(EntityPlayer player)
    {
        // The names of abilities 1 to 3 and the specialization are fixed; the other getters switch
        // on the civilwar and infinitywar checks to match the effects onArmorTick runs.
        return "Claws";
    }
    
    @Override
    public String getAbility2(EntityPlayer player)
    {
        return "Roundhouse Kick";
    }
    
    @Override
    public String getAbility3(EntityPlayer player)
    {
        return "Combat Mastery";
    }
    
    @Override
    public String getAbility4(EntityPlayer player)
    {
        // Both civilwar and infinitywar give "Drop Kick"; all other sets, including the default
        // and "v2" and "v3", give "Hard-Light Shield".
        if(!SuitCheckerHelper.isWearingBlackPantherCivilWar(player) && !SuitCheckerHelper.isWearingBlackPantherInfinityWar(player))
            return "Hard-Light Shield";
        else 
            return "Drop Kick";
    }
    
    @Override
    public String getAbility5(EntityPlayer player)
    {
        if(!SuitCheckerHelper.isWearingBlackPantherCivilWar(player) && !SuitCheckerHelper.isWearingBlackPantherInfinityWar(player))
            return "Teleport";
        else 
            return "Flying Spin Kick";
    }
    
    @Override
    public String getEquipAbility(EntityPlayer player)
    {
        if(!SuitCheckerHelper.isWearingBlackPantherCivilWar(player) && !SuitCheckerHelper.isWearingBlackPantherInfinityWar(player))
            return "Energy Dagger";
        else 
            return "Pounce";
    }
    
    @Override
    public String getUtilityAbility(EntityPlayer player)
    {
        // civilwar is tested before infinitywar.
        if(SuitCheckerHelper.isWearingBlackPantherCivilWar(player))
            return "Backflip";
        else if(SuitCheckerHelper.isWearingBlackPantherInfinityWar(player))
            return "Necklace";
        else 
            return "Cloak (Type 2)";
    }
    
    @Override
    public String getSpecialAbility(EntityPlayer player)
    {
        // Only infinitywar changes the special; civilwar keeps Panther's Prey.
        if(SuitCheckerHelper.isWearingBlackPantherInfinityWar(player))
            return "Energy Pulse";
        else 
            return "Panther's Prey";
    }
    
    @Override
    public String getSpecializationAbility(EntityPlayer player)
    {
        return "Wakanda Forever";
    }
    
    @Override
    @SideOnly(Side.CLIENT)
    public List generateProgressionList()
    {
        ArrayList<String> list = new ArrayList<String>();
        // Rank 1 lists the three moves whose methods have no rank check; each later rank lists the
        // move whose method checks for that rank, from 2 to 6.
        list.add(LegendsChatFormat.bold + "Rank 1" + LegendsChatFormat.reset);
        list.add("- " + getAbility1(Minecraft.func_71410_x().field_71439_g));
        list.add("- " + getUtilityAbility(Minecraft.func_71410_x().field_71439_g));
        list.add("- " + getAbility3(Minecraft.func_71410_x().field_71439_g));
        list.add("");
        list.add(LegendsChatFormat.bold + "Rank 2" + LegendsChatFormat.reset);
        // The cost is green when it is no more than the player's skill points and red otherwise;
        // once the rank is already reached, a reset code follows the colour so the number prints
        // uncoloured. Example: a cost of 200 with 150 points at rank 1 prints red 200.
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 2) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 2 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 2));
        list.add("- " + getAbility2(Minecraft.func_71410_x().field_71439_g));
        list.add("");
        list.add(LegendsChatFormat.bold + "Rank 3" + LegendsChatFormat.reset);
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 3) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 3 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 3));
        list.add("- " + getEquipAbility(Minecraft.func_71410_x().field_71439_g));
        list.add("");
        list.add(LegendsChatFormat.bold + "Rank 4" + LegendsChatFormat.reset);
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 4) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 4 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 4));
        list.add("- " + getAbility4(Minecraft.func_71410_x().field_71439_g));
        list.add("");
        list.add(LegendsChatFormat.bold + "Rank 5" + LegendsChatFormat.reset);
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 5) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 5 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 5));
        list.add("- " + getAbility5(Minecraft.func_71410_x().field_71439_g));
        list.add("");
        list.add(LegendsChatFormat.bold + "Rank 6" + LegendsChatFormat.reset);
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 6) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 6 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 6));
        list.add("- " + getSpecialAbility(Minecraft.func_71410_x().field_71439_g));
        return list;
    }
    
    @Override
    public ArrayList getBio() 
    {
        ArrayList<String> bio = new ArrayList<String>();
        // The bio lines are split by hand, with hyphens carried across lines, rather than wrapped
        // with WordUtils.
        bio.add("Black Panther's emmense wealth and power");
        bio.add("makes him tricky to take down. His vibranium");
        bio.add("mesh suit is extremely resistant, but his he-");
        bio.add("ightened senses can be overloaded by the");
        bio.add("use of sound. His cloaking abilities are nulli-");
        bio.add("-fied if he becomes wet. Try to keep a dist-");
        bio.add("ance, his claws give a bleeding effect.");
        return bio;
    }
    
    @Override
    public void getShinyColor(EntityLivingBase entity, float colorAlpha)
    {
        // Sets the GL colour to full white with the given alpha; the entity is not used, so shiny
        // rendering adds no tint for this character.
        GL11.glColor4f(1.0F, 1.0F, 1.0F, colorAlpha);
    }
}
