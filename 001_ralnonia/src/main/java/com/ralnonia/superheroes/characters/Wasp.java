/*
 * Defines the Wasp playable character: four armor items, abilities, size changing, HUD drawing and
 * description texts, with the suit's working state kept in the NBT of the slot-2 stack returned by
 * func_82169_q(2). The suitAbility, equipAbility, utilityAbility, specialAbility and
 * openWeaponWheel methods only arm an ability by zeroing its counter and cooldown in that NBT.
 * onArmorTick then fires each armed power, advances cooldowns, applies passive boosts and drains
 * or refills the shrinkTimes meter. The CurrentSize string (Extra Small, Small, Normal) is read by
 * the size range, class, HUD, mounting and ability checks. Three variants exist: the base suit
 * shows stamina, while the alts 2015 and 2018 show a regulator that can burn out.
 */
package com.ralnonia.superheroes.characters;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsImmunities;
import com.ralnonia.legends.abilities.LegendsWeaknesses;
import com.ralnonia.legends.abilities.classpowers.ClassAbility;
import com.ralnonia.legends.abilities.status.StatusAbility;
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
import com.ralnonia.legends.management.interfaces.IHero;
import com.ralnonia.legends.management.interfaces.INoWheelMenu;
import com.ralnonia.legends.management.interfaces.IRoleType;
import com.ralnonia.legends.management.interfaces.ISize;
import com.ralnonia.legends.management.interfaces.ITech;
import com.ralnonia.legends.management.interfaces.IWeaponWheel;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.proxies.ClientProxy;
import com.ralnonia.superheroes.dimensions.management.RegisterSuperHeroesDimensions;
import com.ralnonia.superheroes.entities.mobs.EntityAnt;
import com.ralnonia.superheroes.entities.mobs.EntityAntony;
import com.ralnonia.superheroes.items.RegisterItemsSuperHeroes;
import com.ralnonia.superheroes.management.SuperHeroesCreativeTabs;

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
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

import org.apache.commons.lang3.text.WordUtils;
import org.lwjgl.opengl.GL11;

/**
 * Character definition combining the hero, role, size, tech, weapon-wheel and no-wheel-menu
 * contracts. Per-player state lives only in LegendsProperties entries or in armor NBT. The
 * instance fields are constants that no method reassigns.
 */
public class Wasp extends LegendsCharacter implements IHero, IRoleType, ISize, ITech, IWeaponWheel, INoWheelMenu
{
    /**
     * Shared armor items, assigned through setHelmetItem, setChestItem, setLegsItem and
     * setBootsItem and returned by the matching getters; each stays null until its setter runs.
     */
    public static Item waspHelmet, waspChest, waspLegs, waspBoots;

    /**
     * Items for the alt suits, appended by setAltSuitsItem. The list is static and is only added
     * to, so each call adds another entry, duplicates included.
     */
    public static ArrayList altSuitItems = new ArrayList();

    /**
     * Blueprint items for the alt suits, appended by setBlueprintItem in the same way as
     * altSuitItems.
     */
    public static ArrayList altBlueprintItems = new ArrayList();

    /**
     * setTags writes versionNum as a double under the key held in versionTag, only when it first
     * initializes a stack's NBT.
     */
    private String versionTag = "Version";
    private double versionNum = 8.61;

    /**
     * Each ability uses a pair of NBT ints: a run counter whose rest value is its MaxTime (1 for
     * all eight), and a cooldown that counts up to its CooldownMaxTime. An activation sets the
     * counter to 0. The next onArmorTick sees counter < MaxTime, fires the power once and raises
     * the counter back to 1.
     */
    private int ability1MaxTime = 1;
    /**
     * Cooldowns are counted in onArmorTick calls on the slot-2 stack: each call made with
     * world.field_72995_K false adds 1 until the max. Ability 1 is ready again 50 such calls after
     * use, and the special after 1000.
     */
    private int ability1CooldownMaxTime = 50;
    private int ability2MaxTime = 1;
    private int ability2CooldownMaxTime = 400;
    private int ability3MaxTime = 1;
    private int ability3CooldownMaxTime = 500;
    private int ability4MaxTime = 1;
    private int ability4CooldownMaxTime = 800;
    private int ability5MaxTime = 1;
    private int ability5CooldownMaxTime = 50;
    private int equipAbilityMaxTime = 1;
    private int equipAbilityCooldownMaxTime = 100;
    private int utilityAbilityMaxTime = 1;
    private int utilityAbilityCooldownMaxTime = 600;
    private int specialAbilityMaxTime = 1;
    private int specialAbilityCooldownMaxTime = 1000;

    /**
     * Full value of the shrinkTimes meter. setTags writes it to a new stack, and the HUD shows it
     * as the denominator. The base suit's meter is also reset to this value at the end of a
     * regulator meltdown in onArmorTick.
     */
    public static int shrinkTimesMax = 200;

    // Tag name
    private String ability1Tag = "ability1";
    /**
     * The cooldown tag names also serve as markers. Each activation method stores its ability's
     * cooldown tag string under CurrentAbility before checking whether the ability is ready.
     */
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
     * Values of the CurrentSize NBT string, from smallest to the default size; isSmall is static
     * and compares against them, so they are static too.
     */
    private static String size1Tag = "Extra Small";
    private static String size2Tag = "Small";
    private static String size3Tag = "Normal";

    @Override
    public String getName(){ return "wasp"; }

    @Override
    public String getDisplayName(){ return "Wasp"; }

    @Override
    public int getTier(EntityPlayer player, String alt){
        // The tier is fixed at 4 for every player and every alt.
        return 4;
    }

    @Override
    public double getDefense(){ return SuitDefenseTypes.medium; }

    @Override
    public SuitInfo getSuitInfo(){
        return new SuitInfo(LegendsDurability.mediumDur, SuitDefenseTypes.ratio, SuitDefenseTypes.noEnchant);
    }

    @Override
    public int getRank(EntityPlayer player){
        // Rank and skill points are kept per player in the RANK_WASP and SKILLPTS_WASP properties.
        // rankUp is the only method in this class that writes them.
        return LegendsProperties.RANK_WASP.get(player);
    }

    @Override
    public LegendsProperties getSkillPoints(EntityPlayer player){
        return LegendsProperties.SKILLPTS_WASP;
    }

    @Override
    public void rankUp(EntityPlayer player){
        // The rank is capped at 6, and the cost is that of the next rank, from
        // PlayerHelper.getCharacterRankUpCost. For example, at rank 3 the cost of rank 4 is
        // compared with the stored points and, if covered, subtracted before the rank becomes 4.
        // With too few points nothing changes and no message is sent.
        if(getRank(player) + 1 <= 6){
            if((Integer)getSkillPoints(player).get(player) >= PlayerHelper.getCharacterRankUpCost(player, getRank(player) + 1)){
                LegendsProperties.SKILLPTS_WASP.incr(player, -PlayerHelper.getCharacterRankUpCost(player, getRank(player) + 1));
                LegendsProperties.RANK_WASP.set(player, getRank(player) + 1);
            }
        }
    }

    @Override
    public CreativeTabs getCreativeTab(){
        return SuperHeroesCreativeTabs.suitsMarvelTab;
    }

    @Override
    public ClassAbility getClassAbility(EntityPlayer player){
        // The class follows the current form: tank while isGiant holds, and shrinker while a Wasp
        // suit is worn and its CurrentSize is Normal. Otherwise it is controller, which covers
        // Extra Small, Small and a slot-2 stack without NBT or without a CurrentSize key.
        if(Wasp.isGiant(player)){
            return ClassAbility.tank;
        }
        else if(SuitCheckerHelper.isWearingWasp(player) && player.func_82169_q(2) != null && player.func_82169_q(2).func_77978_p() != null && player.func_82169_q(2).func_77978_p().func_74764_b("CurrentSize") && player.func_82169_q(2).func_77978_p().func_74779_i("CurrentSize").equals(Wasp.size3Tag)){
            return ClassAbility.shrinker;
        }
        return ClassAbility.controller;
    }

    @Override
    public float getMinSize(EntityLivingBase entity){
        // Lower bound of the size range, chosen from the CurrentSize string: 0.04 for Extra Small,
        // 0.3 for Small and 0.92 for Normal. A positive GIANT property is checked first and gives
        // 0.9206295. Non-players and stacks without NBT get 0.92.
        if(entity instanceof EntityPlayer){
            EntityPlayer player = (EntityPlayer)entity;
            if(player.func_82169_q(2).func_77942_o()){
                if(LegendsProperties.GIANT.get(player) > 0){
                    return 0.9206295f;
                }
                if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentSize").equals(size1Tag)){
                    return 0.04f;
                }
                else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentSize").equals(size2Tag)){
                    return 0.3f;
                }
                else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentSize").equals(size3Tag)){
                    return 0.92f;
                }
                return 0.92f;
            }
            return 0.92f;
        }
        return 0.92f;
    }

    @Override
    public float getMaxSize(EntityLivingBase entity){
        // Upper bound paired with getMinSize: 10 while GIANT is positive, otherwise 0.9206295 for
        // all three size strings. A giant therefore ranges from 0.9206295 to 10, and Extra Small
        // from 0.04 to 0.9206295. Other cases fall back to 0.92.
        if(entity instanceof EntityPlayer){
            EntityPlayer player = (EntityPlayer)entity;
            if(player.func_82169_q(2).func_77942_o()){
                if(LegendsProperties.GIANT.get(player) > 0){
                    return 10f;
                }
                if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentSize").equals(size1Tag)){
                    return 0.9206295f;
                }
                else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentSize").equals(size2Tag)){
                    return 0.9206295f;
                }
                else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentSize").equals(size3Tag)){
                    return 0.9206295f;
                }
                return 0.92f;
            }
            return 0.92f;
        }
        return 0.92f;
    }

    @Override
    public float getStandTranslation(EntityLivingBase entity){
        return 0.11f;
    }

    @Override
    public Vec3 getIconSize(){
        Vec3 size = Vec3.func_72443_a(2.0D, 0.0D, 0.0D);
        return size;
    }

    @Override
    public boolean isInstant(EntityLivingBase entity){
        // Returns false for every entity, and getIncrSpeed returns 0.2 for every entity. Both
        // belong to the ISize contract, together with the bounds above.
        return false;
    }

    @Override
    public float getIncrSpeed(EntityLivingBase entity){
        return 0.2f;
    }

    @Override
    public ResourceLocation getWheelTexture(EntityPlayer player){
        // The same sizeicons texture is bound by renderAbilityStatus for its size and regulator
        // icons.
        return new ResourceLocation("sum", "textures/gui/sizeicons.png");
    }

    @Override
    public int wheelSize(EntityPlayer player){
        // Three wheel entries, matching the key values 1 to 3 that openWeaponWheel maps to Extra
        // Small, Small and Normal.
        return 3;
    }

    @Override
    public void openWeaponWheel(EntityPlayer player, int key){
        // Selects a size directly, unlike ability 5 in onArmorTick, which steps through the sizes
        // in turn. It needs NBT on the slot-2 stack, the mask on, a CurrentSize key, shrinkTimes
        // above 0, and ability 5 at rest with a full cooldown. It then restarts the ability-5
        // cooldown and applies the size at once through PowersHandler.sizeAlteration, without
        // arming the counter.
        if(player.func_82169_q(2) != null && player.func_82169_q(2).func_77942_o()){
            if(!(PlayerHelper.isMaskOff(player))){
                if(player.func_82169_q(2) != null && player.func_82169_q(2).func_77942_o() && player.func_82169_q(2).func_77978_p().func_74764_b("CurrentSize")){
                    if(player.func_82169_q(2).func_77978_p().func_74762_e("shrinkTimes") > 0){
                        player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability5CooldownTag);
                        int ability5 = player.func_82169_q(2).func_77978_p().func_74762_e(ability5Tag);
                        int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);
                        // Requiring ability5 == ability5MaxTime stops a wheel choice from landing
                        // while a cycling step armed by suitAbility5 still waits for onArmorTick.
                        if(ability5Cooldown >= ability5CooldownMaxTime && ability5 == ability5MaxTime){
                            // The cooldown restarts whenever these checks pass, even if the key
                            // names the size already held. Pressing 2 while Small therefore spends
                            // the 50-call cooldown and changes nothing.
                            player.func_82169_q(2).func_77978_p().func_74768_a(ability5CooldownTag, 0);
                            // Keys 1 and 2 shrink without a space check; key 3 grows and is
                            // checked first.
                            if(key == 1 && !player.func_82169_q(2).func_77978_p().func_74779_i("CurrentSize").equals(size1Tag)){
                                player.func_82169_q(2).func_77978_p().func_74778_a("CurrentSize", size1Tag);
                                PowersHandler.sizeAlteration(player);
                            }
                            else if(key == 2 && !player.func_82169_q(2).func_77978_p().func_74779_i("CurrentSize").equals(size2Tag)){
                                player.func_82169_q(2).func_77978_p().func_74778_a("CurrentSize", size2Tag);
                                PowersHandler.sizeAlteration(player);
                            }
                            else if(key == 3 && !player.func_82169_q(2).func_77978_p().func_74779_i("CurrentSize").equals(size3Tag)){
                                // Growing back to Normal needs PlayerHelper.canGrow(player, 2).
                                // When that fails, the size stays as it is and a chat message is
                                // sent.
                                if(PlayerHelper.canGrow(player, 2)){
                                    player.func_82169_q(2).func_77978_p().func_74778_a("CurrentSize", size3Tag);
                                    PowersHandler.sizeAlteration(player);
                                }
                                else if(!player.field_70170_p.field_72995_K){
                                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Illegal transform position."));
                                }
                            }
                        }
                    }
                    else if(!SuitCheckerHelper.isWearingWasp2015(player) && !SuitCheckerHelper.isWearingWasp2018(player)){
                        if(!player.field_70170_p.field_72995_K){
                            player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "You're fatigued. Wait before changing size again."));
                        }
                    }
                    else if(!player.field_70170_p.field_72995_K){
                        player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "Regulator busted!"));
                    }
                }
            }
            else if(!player.field_70170_p.field_72995_K){
                player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Must have helmet on."));
            }
        }
    }

    @Override
    public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity){
        // Layer 2 is used for leggings and layer 1 for every other piece, matching the number in
        // the texture file names built below.
        int layer = onArmorType != ArmorType.LEGGINGS ? 1 : 2;
        // Wear stage from item damage against max damage, using integer division: 2 above three
        // quarters, 1 above half, otherwise 0. For a max of 400, damage 301 gives 2, damage 250
        // gives 1 and damage 200 gives 0.
        int damageAmount = stack.func_77960_j() > stack.func_77958_k() / 2 + stack.func_77958_k() / 4 ? 2 : stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0;
        // For example, leggings at wear stage 1 give
        // sum:textures/models/armors/wasp/default/wasp_2_1.png.
        String defaultTexture = ("sum" + ":" + "textures/models/armors/" + getName() + "/default/" + getName() + "_" + layer + "_" + damageAmount + ".png");
        String defaultTextureFix = ("sum" + ":" + "textures/models/armors/" + getName() + "/default/" + getName() + "_" + layer + "_fix.png");
        // Entities for which LegendsRenderHelper.canRenderArmor is false get null, before any suit
        // matching is tried.
        if(!LegendsRenderHelper.canRenderArmor(entity)){
            return null;
        }
        if(hasAlts()){
            if(stack != null){
                // Pieces are matched by the name string returned by func_77658_a:
                // item.sum.wasp.<piece> for the base suit and item.sum.wasp.<alt>.<piece> for an
                // alt. The piece part comes from onArmorType.name.
                if(stack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + onArmorType.name)){
                    return defaultTexture;
                }
                for(int i = 0; i < getAltSuits().size(); i++){
                    // A player in the 2018 suit takes a separate path for the helmet only. The
                    // other 2018 pieces use the alt name match in the else-if branch below.
                    if(entity instanceof EntityPlayer && SuitCheckerHelper.isWearingWasp2018((EntityPlayer)entity)){
                        if(onArmorType == ArmorType.HELMET){
                            // Helmet texture follows the opening/closing animation stage
                            if(PlayerHelper.getAntManStage((EntityPlayer)entity) <= 0 || PlayerHelper.getAntManStage((EntityPlayer)entity) > 30 || !SuitCheckerHelper.isWearingWasp2018((EntityPlayer)entity)){
                                // Stage mapping: stages 1 to 30 use lvl<stage>, and stages 31 to
                                // 59 use lvl<stage-31>, so stage 45 gives lvl14. Stage 0 or less,
                                // or 60 and above, use lvl30.
                                if(PlayerHelper.getAntManStage((EntityPlayer)entity) >= 31 && PlayerHelper.getAntManStage((EntityPlayer)entity) < 60 && SuitCheckerHelper.isWearingWasp2018((EntityPlayer)entity)){
                                    return "sum" + ":" + "textures/models/armors/" + getName() + "/2018/helmet" + "/lvl" + (PlayerHelper.getAntManStage((EntityPlayer)entity) - 31) + ".png";
                                }
                                return "sum" + ":" + "textures/models/armors/" + getName() + "/2018/helmet" + "/lvl" + 30 + ".png";
                            }
                            return "sum" + ":" + "textures/models/armors/" + getName() + "/2018/helmet" + "/lvl" + PlayerHelper.getAntManStage((EntityPlayer)entity) + ".png";
                        }
                        else if(stack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + getAltSuits().get(i).toString() + "." + onArmorType.name)){
                            // For example, the 2015 chest piece at wear 0 gives
                            // sum:textures/models/armors/wasp/2015/wasp_2015_1_0.png.
                            return "sum" + ":" + "textures/models/armors/" + getName() + "/" + getAltSuits().get(i).toString() + "/" + getName() + "_" + getAltSuits().get(i).toString() + "_" + layer + "_" + damageAmount + ".png";
                        }
                    }
                    else if(stack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + getAltSuits().get(i).toString() + "." + onArmorType.name)){
                        return "sum" + ":" + "textures/models/armors/" + getName() + "/" + getAltSuits().get(i).toString() + "/" + getName() + "_" + getAltSuits().get(i).toString() + "_" + layer + "_" + damageAmount + ".png";
                    }
                }
            }
        }
        // Also reached when no name matched, so an unmatched item renders with the default suit
        // texture.
        return defaultTexture;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot, ArmorType onArmorType){
        // Starts from a plain ModelBiped, which is replaced by a model from
        // ClientProxy.getArmorModel. The base suit uses ID 116, and each alt uses
        // getAltSuitModelID: 117 for 2015 and 118 for 2018.
        ModelBiped armorModel = new ModelBiped();
        int type = ((ItemArmor)itemStack.func_77973_b()).field_77881_a;
        int defaultArmorModelID = 116;
        if(itemStack != null){
            if(hasAlts()){
                if(itemStack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + onArmorType.name)){
                    armorModel = (ModelPlayer)ClientProxy.getArmorModel(defaultArmorModelID);
                }
                // Every alt is checked after the default match. A name string can equal at most
                // one of these candidates, so at most one assignment happens.
                for(int i = 0; i < getAltSuits().size(); i++){
                    if(itemStack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + getAltSuits().get(i).toString() + "." + onArmorType.name)){
                        armorModel = (ModelPlayer)ClientProxy.getArmorModel(getAltSuitModelID(i));
                    }
                }
            }
            else{
                armorModel = ClientProxy.getArmorModel(defaultArmorModelID);
            }
            // A null model from ClientProxy gives a null result, as does a wearer that
            // canRenderArmor rejects.
            if(armorModel != null){
                // Part visibility by armorSlot: 0 shows field_78116_c and field_78114_d; 1 shows
                // field_78115_e, field_78112_f and field_78113_g. Slot 2 shows field_78115_e,
                // field_78123_h and field_78124_i, and slot 3 shows field_78123_h and
                // field_78124_i.
                armorModel.field_78116_c.field_78806_j = (armorSlot == 0);
                armorModel.field_78114_d.field_78806_j = (armorSlot == 0);
                armorModel.field_78115_e.field_78806_j = (armorSlot == 1 || armorSlot == 2);
                armorModel.field_78112_f.field_78806_j = (armorSlot == 1);
                armorModel.field_78113_g.field_78806_j = (armorSlot == 1);
                armorModel.field_78123_h.field_78806_j = (armorSlot == 2 || armorSlot == 3);
                armorModel.field_78124_i.field_78806_j = (armorSlot == 2 || armorSlot == 3);
                armorModel.field_78117_n = entityLiving.func_70093_af();
                armorModel.field_78093_q = entityLiving.func_70115_ae();
                armorModel.field_78091_s = entityLiving.func_70631_g_();
                // field_78118_o is cleared on every call and set to true below only for a player
                // whose held item's action is EnumAction.bow.
                armorModel.field_78118_o = false;
                // ModelPlayer models also get armorSlot set to the slot being drawn.
                if(armorModel instanceof ModelPlayer){
                    ModelPlayer model = (ModelPlayer)armorModel;
                    model.armorSlot = armorSlot;
                }
                if(entityLiving instanceof EntityPlayer){
                    armorModel.field_78120_m = ((EntityPlayer)entityLiving).func_82169_q(0) != null ? 1 : 0;
                    // The value that stays in field_78120_m is 1 when func_71045_bC() is non-null
                    // and 0 otherwise. It becomes 3 while that item's action is EnumAction.block.
                    armorModel.field_78120_m = ((EntityPlayer)entityLiving).func_71045_bC() != null ? 1 : 0;
                    // The item action is only checked while func_71057_bx() is positive.
                    if(((EntityPlayer)entityLiving).func_71057_bx() > 0){
                        EnumAction enumaction = ((EntityPlayer)entityLiving).func_71045_bC().func_77975_n();
                        if(enumaction == EnumAction.block){
                            armorModel.field_78120_m = 3;
                        }
                        else if(enumaction == EnumAction.bow){
                            armorModel.field_78118_o = true;
                        }
                    }
                    // With the mask off, the 2015 and 2018 suits hide field_78116_c, so the opened
                    // helmet is not drawn; in every other case it is shown.
                    if(PlayerHelper.isMaskOff((EntityPlayer)entityLiving) && (SuitCheckerHelper.isWearingWasp2015(entityLiving) || SuitCheckerHelper.isWearingWasp2018(entityLiving))){
                        armorModel.field_78116_c.field_78807_k = true;
                    }
                    else{
                        armorModel.field_78116_c.field_78807_k = false;
                    }
                }
                else{
                    // Non-player wearers take field_78120_m from func_71124_b(0) and always show
                    // field_78116_c.
                    if(entityLiving instanceof EntityLivingBase){
                        armorModel.field_78120_m = entityLiving.func_71124_b(0) != null ? 1 : 0;
                    }
                    else{
                        armorModel.field_78120_m = 0;
                    }
                    armorModel.field_78116_c.field_78807_k = false;
                }
                // Returns the configured model only if canRenderArmor allows this wearer.
                if(LegendsRenderHelper.canRenderArmor(entityLiving)){
                    return armorModel;
                }
                return null;
            }
            return null;
        }
        return null;
    }

    /**
     * Initializes suit NBT once per stack. It runs only when the stack has no NBT or lacks the
     * ability1 key, and it reuses an existing compound so other keys survive. onArmorTick calls it
     * on every pass, and after the first pass it changes nothing.
     */
    public void setTags(ItemStack itemstack, EntityPlayer player, World world){
        NBTTagCompound nbtTag;
        if(!itemstack.func_77942_o() || !itemstack.func_77978_p().func_74764_b(ability1Tag)){
            nbtTag = itemstack.func_77942_o() ? itemstack.func_77978_p() : new NBTTagCompound();
            itemstack.func_77982_d(nbtTag);

            // Every counter starts at its MaxTime and every cooldown at its max, so all abilities
            // on a fresh stack are at rest and ready.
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


            // A new stack starts with a full meter, an empty CurrentAbility and CurrentSize set to
            // Normal.
            itemstack.func_77978_p().func_74768_a("shrinkTimes", shrinkTimesMax);

            itemstack.func_77978_p().func_74780_a(versionTag, versionNum);
            itemstack.func_77978_p().func_74778_a("CurrentAbility", "");

            itemstack.func_77978_p().func_74778_a("CurrentSize", size3Tag);

        }
    }

    /**
     * Draws the Wasp HUD beside the ability bar at posX/posY: eight cooldown bars, a size icon, a
     * regulator icon for the 2015 and 2018 suits, and the shrinkTimes counter. Everything is read
     * from the slot-2 stack's NBT, so nothing is drawn while that stack has no NBT.
     */
    @Override
    @SideOnly(Side.CLIENT)
    public void renderAbilityStatus(EntityPlayer player, AbilityBarEventDisplay gui, int posX, int posY){

        ResourceLocation statusTexture = new ResourceLocation("legends", "textures/gui/charge_bar.png");

        ResourceLocation sizeTexture = new ResourceLocation("sum", "textures/gui/sizeicons.png");

        int length1 = 0;
        int length2 = 0;
        int length3 = 0;
        int length4 = 0;
        int length5 = 0;
        int length6 = 0;
        int length7 = 0;
        int length8 = 0;

        LegendsHelper.getCharacter(player);
        Minecraft mc = Minecraft.func_71410_x();

        ScaledResolution resolution = new ScaledResolution(gui.minecraft, gui.minecraft.field_71443_c, gui.minecraft.field_71440_d);
        int width = resolution.func_78326_a();
        int height = resolution.func_78328_b();

        int x = width - 23;
        int y = height - 23;

        if(SuitCheckerHelper.isWearingWasp(player) && player.func_82169_q(2).func_77942_o()){

            int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
            int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);
            int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
            int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);
            int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);
            int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);
            int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
            int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);

            // Each cooldown is scaled to 0..5 steps (0..8 for the special) and truncated. For
            // example, ability 4 at 560 of 800 gives (int)(0.7 * 5) = 3.
            int ability1 = (int)((float)ability1Cooldown / ability1CooldownMaxTime * 5);
            int ability2 = (int)((float)ability2Cooldown / ability2CooldownMaxTime * 5);
            int ability3 = (int)((float)ability3Cooldown / ability3CooldownMaxTime * 5);
            int ability4 = (int)((float)ability4Cooldown / ability4CooldownMaxTime * 5);
            int ability5 = (int)((float)ability5Cooldown / ability5CooldownMaxTime * 5);
            int equipAbility = (int)((float)equipAbilityCooldown / equipAbilityCooldownMaxTime * 5);
            int utilityAbility = (int)((float)utilityAbilityCooldown / utilityAbilityCooldownMaxTime * 5);
            int specialAbility = (int)((float)specialAbilityCooldown / specialAbilityCooldownMaxTime * 8);

            // Steps become a pixel height through /100*90. A full 5-step bar is (int)4.5 = 4 px,
            // an 8-step special bar is (int)7.2 = 7 px, and 3 steps give (int)2.7 = 2.
            length1 = (int)(((float)ability1 / 100) * 90);
            length2 = (int)(((float)ability2 / 100) * 90);
            length3 = (int)(((float)ability3 / 100) * 90);
            length4 = (int)(((float)ability4 / 100) * 90);
            length5 = (int)(((float)ability5 / 100) * 90);
            length6 = (int)(((float)equipAbility / 100) * 90);
            length7 = (int)(((float)utilityAbility / 100) * 90);
            length8 = (int)(((float)specialAbility / 100) * 90);

            GL11.glPushMatrix();
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            // The bars share column posX + 13 and grow upward from baselines 8 px apart, posY - 54
            // down to posY - 6, in the order abilities 1 to 5, equip, utility. The special bar has
            // its own baseline at posY - 61.
            gui.func_73729_b(posX + 13, posY - 54 - length1, ClassColors.bright_red, 6, 3, length1);
            GL11.glPopMatrix();

            GL11.glPushMatrix();
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            gui.func_73729_b(posX + 13, posY - 46 - length2, ClassColors.bright_red, 6, 3, length2);
            GL11.glPopMatrix();

            GL11.glPushMatrix();
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            gui.func_73729_b(posX + 13, posY - 38 - length3, ClassColors.bright_red, 6, 3, length3);
            GL11.glPopMatrix();

            GL11.glPushMatrix();
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            gui.func_73729_b(posX + 13, posY - 30 - length4, ClassColors.bright_red, 6, 3, length4);
            GL11.glPopMatrix();

            GL11.glPushMatrix();
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            gui.func_73729_b(posX + 13, posY - 22 - length5, ClassColors.bright_red, 6, 3, length5);
            GL11.glPopMatrix();

            GL11.glPushMatrix();
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            gui.func_73729_b(posX + 13, posY - 14 - length6, ClassColors.bright_red, 6, 3, length6);
            GL11.glPopMatrix();

            GL11.glPushMatrix();
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            gui.func_73729_b(posX + 13, posY - 6 - length7, ClassColors.bright_red, 6, 3, length7);
            GL11.glPopMatrix();

            GL11.glPushMatrix();
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);

            // Green only at full height. The special reaches 7 px only with 8 steps, that is, a
            // cooldown of 1000. At 999 the steps are 7 and the height is (int)6.3 = 6, drawn red.
            if(length8 == 7){
                gui.func_73729_b(posX + 13, posY - 61 - length8, ClassColors.green, 6, 3, length8);
            }
            else{
                gui.func_73729_b(posX + 13, posY - 61 - length8, ClassColors.red, 6, 3, length8);
            }
            GL11.glPopMatrix();


            // The size icon is drawn from sizeicons with a different region for each CurrentSize
            // value; any other value draws no icon.
            if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentSize").equals(size1Tag)){
                gui.minecraft.func_110434_K().func_110577_a(sizeTexture);
                gui.func_73729_b(posX - 21, posY - 51, 0, 18, 21, 17);
            }
            else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentSize").equals(size2Tag)){
                gui.minecraft.func_110434_K().func_110577_a(sizeTexture);
                gui.func_73729_b(posX - 21, posY - 51, 21, 18, 19, 17);
            }
            else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentSize").equals(size3Tag)){
                gui.minecraft.func_110434_K().func_110577_a(sizeTexture);
                gui.func_73729_b(posX - 21, posY - 51, 41, 18, 18, 17);
            }

            // The 2015 and 2018 suits also get a regulator icon, with one region while the meter
            // is above 0 and another when it is empty.
            if(SuitCheckerHelper.isWearingWasp2015(player) || SuitCheckerHelper.isWearingWasp2018(player)){
                if(player.func_82169_q(2).func_77978_p().func_74762_e("shrinkTimes") > 0){
                    gui.minecraft.func_110434_K().func_110577_a(sizeTexture);
                    gui.func_73729_b(posX - 15, posY - 31, 42, 0, 16, 17);
                }
                else{
                    gui.minecraft.func_110434_K().func_110577_a(sizeTexture);
                    gui.func_73729_b(posX - 15, posY - 31, 59, 0, 16, 17);
                }

            }

            // The Stamina label appears only for the base suit; the alts show the regulator icon
            // instead.
            if(!SuitCheckerHelper.isWearingWasp2015(player) && !SuitCheckerHelper.isWearingWasp2018(player)){
                mc.field_71466_p.func_78276_b("Stamina", posX - (player.func_82169_q(2).func_77978_p().func_74762_e("shrinkTimes") < 100 ? player.func_82169_q(2).func_77978_p().func_74762_e("shrinkTimes") < 10 ? 35 : 35 : 37), posY - 22, Color.YELLOW.getRGB());
            }

            // The counter reads shrinkTimes/shrinkTimesMax and moves left as digits are added:
            // under 10 it starts 29 px left of posX, under 100 35 px, otherwise 41 px. For
            // example, 150/200 starts at posX - 41.
            mc.field_71466_p.func_78276_b(player.func_82169_q(2).func_77978_p().func_74762_e("shrinkTimes") + "/" + shrinkTimesMax, posX - (player.func_82169_q(2).func_77978_p().func_74762_e("shrinkTimes") < 100 ? player.func_82169_q(2).func_77978_p().func_74762_e("shrinkTimes") < 10 ? 29 : 35 : 41), posY - 12, Color.WHITE.getRGB());

        }

    }

    @Override
    public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int i, ItemStack itemStack){
        // Runs for each worn piece of a Wasp suit. Only the exact slot-2 stack advances cooldowns,
        // fires armed abilities, writes the counters back and enforces the size and mount rules.
        // The boosts and meter bookkeeping after that block run for whichever piece was passed in.
        if(SuitCheckerHelper.isWearingWasp(player)){
            int ability1;
            int ability1Cooldown;
            int ability2;
            int ability2Cooldown;
            int ability3;
            int ability3Cooldown;
            int ability4;
            int ability4Cooldown;
            int ability5;
            int ability5Cooldown;
            int equipAbility;
            int equipAbilityCooldown;
            int utilityAbility;
            int utilityAbilityCooldown;
            int specialAbility;
            int specialAbilityCooldown;

            // setTags runs before any reads, so a newly equipped piece has every key that the
            // reads below expect.
            this.setTags(itemStack, player, world);

            // Identity check: only the stack object in slot 2 holds the counters that the
            // activation methods write, so other pieces skip this block.
            if(itemStack == player.func_82169_q(2)){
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
                utilityAbility = itemStack.func_77978_p().func_74762_e(utilityAbilityTag);
                utilityAbilityCooldown = itemStack.func_77978_p().func_74762_e(utilityAbilityCooldownTag);
                specialAbility = itemStack.func_77978_p().func_74762_e(specialAbilityTag);
                specialAbilityCooldown = itemStack.func_77978_p().func_74762_e(specialAbilityCooldownTag);

                // Cooldowns advance only when world.field_72995_K is false. Otherwise the values
                // read are written back unchanged.
                if(!world.field_72995_K){
                    if(ability1Cooldown < ability1CooldownMaxTime){
                        ability1Cooldown++;
                    }
                    if(ability2Cooldown < ability2CooldownMaxTime){
                        ability2Cooldown++;
                    }
                    if(ability3Cooldown < ability3CooldownMaxTime){
                        ability3Cooldown++;
                    }
                    if(ability4Cooldown < ability4CooldownMaxTime){
                        ability4Cooldown++;
                    }
                    if(ability5Cooldown < ability5CooldownMaxTime){
                        ability5Cooldown++;
                    }
                    if(equipAbilityCooldown < equipAbilityCooldownMaxTime){
                        equipAbilityCooldown++;
                    }
                    if(utilityAbilityCooldown < utilityAbilityCooldownMaxTime){
                        utilityAbilityCooldown++;
                    }
                    if(specialAbilityCooldown < specialAbilityCooldownMaxTime){
                        specialAbilityCooldown++;
                    }
                }

                if(ability1 < ability1MaxTime){
                    LegendsHelper.getTarget(player, 50.0D);
                    // A counter below MaxTime fires its power only if
                    // PlayerHelper.hasCurrentAbility agrees. The counter returns to rest either
                    // way, so a refused activation is used up, not retried.
                    if(PlayerHelper.hasCurrentAbility(player)){
                        PowersHandler.stingers(player, 1);
                    }
                    ability1++;
                }
                if(ability2 < ability2MaxTime){
                    LegendsHelper.getTarget(player, 50.0D);
                    if(PlayerHelper.hasCurrentAbility(player)){
                        PowersHandler.stingRay(player, 53);
                    }
                    ability2++;
                }
                if(ability3 < ability3MaxTime){
                    if(PlayerHelper.hasCurrentAbility(player)){
                        PowersHandler.combat(player, 10);
                    }
                    ability3++;
                }
                if(ability4 < ability4MaxTime){
                    if(PlayerHelper.hasCurrentAbility(player)){
                        PowersHandler.emp(player, 5, 100);
                    }
                    ability4++;
                }
                // Ability 5 moves the size one step per activation: an empty string becomes Extra
                // Small, Extra Small becomes Small, and Small becomes Normal if
                // PlayerHelper.canGrow(player, 2) allows. Normal becomes Extra Small if
                // PlayerHelper.canBecomeGiant(player, 4) allows. Each change calls
                // PowersHandler.sizeAlteration right after CurrentSize is written.
                if(ability5 < ability5MaxTime){
                    if(itemStack.func_77978_p().func_74762_e("shrinkTimes") > 0){
                        if(player.func_82169_q(2).func_77942_o()){
                            if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentSize").equals("")){
                                player.func_82169_q(2).func_77978_p().func_74778_a("CurrentSize", size1Tag);
                                PowersHandler.sizeAlteration(player);
                            }
                            else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentSize").equals(size1Tag)){
                                player.func_82169_q(2).func_77978_p().func_74778_a("CurrentSize", size2Tag);
                                PowersHandler.sizeAlteration(player);
                            }
                            else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentSize").equals(size2Tag)){
                                if(PlayerHelper.canGrow(player, 2)){
                                    player.func_82169_q(2).func_77978_p().func_74778_a("CurrentSize", size3Tag);
                                    PowersHandler.sizeAlteration(player);
                                }
                                else if(!player.field_70170_p.field_72995_K){
                                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Illegal transform position."));
                                }
                            }
                            else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentSize").equals(size3Tag)){
                                if(PlayerHelper.canBecomeGiant(player, 4)){
                                    player.func_82169_q(2).func_77978_p().func_74778_a("CurrentSize", size1Tag);
                                    PowersHandler.sizeAlteration(player);
                                }
                                else if(!player.field_70170_p.field_72995_K){
                                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Illegal transform position."));
                                }
                            }
                        }
                    }
                    else if(!SuitCheckerHelper.isWearingWasp2015(player) && !SuitCheckerHelper.isWearingWasp2018(player)){
                        if(!player.field_70170_p.field_72995_K){
                            player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "You're fatigued. Wait before changing size again."));
                        }
                    }
                    else if(!player.field_70170_p.field_72995_K){
                        player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "Regulator busted!"));
                    }
                    ability5++;
                }

                if(equipAbility < equipAbilityMaxTime){
                    if(PlayerHelper.hasCurrentAbility(player)){
                        PowersHandler.flightOfTheWasp(player, 1);
                    }
                    equipAbility++;
                }
                if(utilityAbility < utilityAbilityMaxTime){
                    // isSmall is checked again here, on top of the Extra Small check that
                    // utilityAbility made at activation.
                    if(PlayerHelper.hasCurrentAbility(player) && Wasp.isSmall(player)){
                        PowersHandler.mount(player, 10);
                    }
                    utilityAbility++;
                }
                if(specialAbility < specialAbilityMaxTime){
                    if(PlayerHelper.hasCurrentAbility(player)){
                        // The giant form needs a meter above 0. Otherwise a busted-regulator
                        // message is sent, and the counter still returns to rest.
                        if(itemStack.func_77978_p().func_74762_e("shrinkTimes") > 0){
                            PowersHandler.giantMan(player, 10);
                        }
                        else{
                            player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "Regulator busted!"));
                        }
                    }
                    specialAbility++;
                }

                // Writes back all sixteen locals, so the counters and cooldowns in NBT reflect
                // this pass before the size rules below read the stack again.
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


                // Forced fallback when the meter is empty (checked only when field_72995_K is
                // false) or REGULATOR_MELTDOWN is positive. The player is dismounted, and a
                // base-suit wearer is returned to Normal; the 2015 and 2018 suits keep their
                // current size here.
                if((!player.field_70170_p.field_72995_K && player.func_82169_q(2).func_77978_p().func_74762_e("shrinkTimes") <= 0) || (LegendsProperties.REGULATOR_MELTDOWN.get(player) > 0)){
                    if(player.field_70154_o != null){
                        player.func_70078_a(null);
                    }

                    if(SuitCheckerHelper.isWearingWasp(player))
                        if(!SuitCheckerHelper.isWearingWasp2015(player) && !SuitCheckerHelper.isWearingWasp2018(player))
                            if(!player.func_82169_q(2).func_77978_p().func_74779_i("CurrentSize").equals(size3Tag)){
                                player.func_82169_q(2).func_77978_p().func_74778_a("CurrentSize", size3Tag);
                                PowersHandler.sizeAlteration(player);
                            }
                }

                // An active LegendsEffects.emp effect, reported by getWeaknesses, forces Normal
                // size and dismounts the player, for every suit variant.
                if(this.getWeaknesses(player)){
                    if(!player.func_82169_q(2).func_77978_p().func_74779_i("CurrentSize").equals(size3Tag)){
                        player.func_82169_q(2).func_77978_p().func_74778_a("CurrentSize", size3Tag);
                        PowersHandler.sizeAlteration(player);
                    }
                    if(player.field_70154_o != null){
                        player.func_70078_a(null);
                    }

                }

                // Only ants or entities taller than 0.3 can be ridden, and only at the smallest size
                if(player.field_70154_o != null){
                    // The empty if-block keeps the current mount; every other case dismounts.
                    if((!(player.field_70154_o.field_70131_O <= 0.3f) || player.field_70154_o instanceof EntityAnt || player.field_70154_o instanceof EntityAntony) && player.func_82169_q(2).func_77978_p().func_74779_i("CurrentSize").equals(size1Tag)){}
                    else{
                        player.func_70078_a(null);
                    }
                }


            }

            // Strength tier from the current size, first match wins: 11 or more gives 18, 6 or
            // more gives 14, 1.5 or more gives 8, below the default size gives 4, otherwise 1. A
            // size of 7 gives 14.
            if(PlayerHelper.getSize(player) >= 11f)
                StatusAbility.strength.run(player, 18);
            else if(PlayerHelper.getSize(player) >= 6f)
                StatusAbility.strength.run(player, 14);
            else if(PlayerHelper.getSize(player) >= 1.5f)
                StatusAbility.strength.run(player, 8);
            else if(PlayerHelper.getSize(player) < PlayerHelper.getDefaultSize(player))
                StatusAbility.strength.run(player, 4);
            else
                StatusAbility.strength.run(player, 1);
            // Giant form raises speed (arguments 5 and 5 instead of 1 and -1), acrobatics (3
            // instead of 2) and fortitude (3 instead of 1). Mental defense is always 2.
            StatusAbility.speed.run(player, Wasp.isGiant(player) ? 5 : 1, Wasp.isGiant(player) ? 5 : -1);
            StatusAbility.acrobatics.run(player, Wasp.isGiant(player) ? 3 : 2);

            LegendsAbilities.fortitude(player, Wasp.isGiant(player) ? 3 : 1);
            LegendsAbilities.mentalDefense(player, 2);

            // Flight applies only when small and not giant. Step assist is 2 when small and 6 when
            // giant. Suffocation immunity applies only when small.
            if(Wasp.isSmall(player) && !Wasp.isGiant(player)){
                LegendsAbilities.flight4(player, 1);
            }
            if(Wasp.isSmall(player) || Wasp.isGiant(player)){
                LegendsAbilities.stepAssist(player, Wasp.isGiant(player) ? 6 : 2);
            }
            if(Wasp.isSmall(player)){
                LegendsImmunities.suffocation(player);
            }

            // Only the 2015 and 2018 suits are weak to EMP; the sound weakness applies to every
            // Wasp suit.
            if(SuitCheckerHelper.isWearingWasp2015(player) || SuitCheckerHelper.isWearingWasp2018(player)){
                LegendsWeaknesses.emp(player);
            }
            LegendsWeaknesses.sound(player);

            if(!player.field_70170_p.field_72995_K){
                // Staying small drains shrinkTimes; resting at default size recharges it
                if(Wasp.isSmall(player) && PlayerHelper.getSize(player) <= 0.04f && itemStack.func_77978_p().func_74762_e("shrinkTimes") > 0 && LegendsHelper.getTicks(player) % 75 == 0){
                    itemStack.func_77978_p().func_74768_a("shrinkTimes", itemStack.func_77978_p().func_74762_e("shrinkTimes") - 1);
                }
                else if(Wasp.isSmall(player) && PlayerHelper.getSize(player) <= 0.3f && PlayerHelper.getSize(player) > 0.04f && itemStack.func_77978_p().func_74762_e("shrinkTimes") > 0 && LegendsHelper.getTicks(player) % 100 == 0){
                    itemStack.func_77978_p().func_74768_a("shrinkTimes", itemStack.func_77978_p().func_74762_e("shrinkTimes") - 1);
                }
                else if(itemStack.func_77978_p().func_74762_e("shrinkTimes") < 200 && itemStack.func_77978_p().func_74762_e("shrinkTimes") > 0 && PlayerHelper.getSize(player) == PlayerHelper.getDefaultSize(player) && LegendsHelper.getTicks(player) % 100 == 0){
                    itemStack.func_77978_p().func_74768_a("shrinkTimes", itemStack.func_77978_p().func_74762_e("shrinkTimes") + 1);
                }

                // A small wearer with an empty meter and no meltdown running starts
                // PowersHandler.regulatorMeltdown(player, 30), except in the dimension whose ID is
                // quantumRealm.getID(). This applies to the base suit as well.
                if(Wasp.isSmall(player) && LegendsProperties.REGULATOR_MELTDOWN.get(player) == 0 && player.func_82169_q(2) != null && player.func_82169_q(2).func_77978_p().func_74762_e("shrinkTimes") <= 0 && player.field_70170_p.field_73011_w.field_76574_g != RegisterSuperHeroesDimensions.quantumRealm.getID()){
                    PowersHandler.regulatorMeltdown(player, 30);
                }

                // When REGULATOR_MELTDOWN equals 10 and the meter is still empty, a small 2015 or
                // 2018 wearer outside that dimension is sent there. The duration argument is
                // (int)(120 + random * 300), so it ranges from 120 to 419. The base suit instead
                // refills its slot-2 meter to shrinkTimesMax, whatever its size.
                if(LegendsProperties.REGULATOR_MELTDOWN.get(player) == 10 && player.func_82169_q(2) != null && player.func_82169_q(2).func_77978_p().func_74762_e("shrinkTimes") <= 0){
                    if(SuitCheckerHelper.isWearingWasp2015(player) || SuitCheckerHelper.isWearingWasp2018(player)){
                        if(Wasp.isSmall(player) && player.field_70170_p.field_73011_w.field_76574_g != RegisterSuperHeroesDimensions.quantumRealm.getID()){
                            PowersHandler.sendToQuantumRealm(player, (int)(120.0D + Math.random() * 300.0D));
                        }
                    }
                    else{
                        player.func_82169_q(2).func_77978_p().func_74768_a("shrinkTimes", shrinkTimesMax);
                    }
                }
            }
        }
    }

    public static boolean isSmall(EntityPlayer player){
        // Small means the current size is below 0.92 and CurrentSize is Extra Small or Small. A
        // Normal tag while still shrunk does not count, and neither does a stack without NBT.
        return (PlayerHelper.getSize(player) < 0.92f && player.func_82169_q(2).func_77942_o() && player.func_82169_q(2).func_77978_p().func_74764_b("CurrentSize") && (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentSize").equals(size1Tag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentSize").equals(size2Tag)));
    }

    public static boolean isGiant(EntityPlayer player){
        // Giant needs both a size above 0.92 and a positive GIANT property, so reaching 0.9206295
        // after shrinking does not count on its own.
        return PlayerHelper.getSize(player) > 0.92f && LegendsProperties.GIANT.get(player) > 0;
    }

    @Override
    public boolean getWeaknesses(EntityPlayer player){
        // The only weakness checked here is the LegendsEffects.emp potion effect; onArmorTick
        // reacts to it by resetting the size.
        if(player.func_70644_a(LegendsEffects.emp)){
            return true;
        }
        return false;
    }

    @Override
    public void suitAbility1(EntityPlayer player){
        if(SuitCheckerHelper.isWearingWasp(player)){
            // Stingers has no rank gate. It is refused while STING_RAY or GIANT is positive or
            // while field_70154_o is set.
            if(LegendsProperties.STING_RAY.get(player) <= 0 && LegendsProperties.GIANT.get(player) <= 0 && player.field_70154_o == null){

                // CurrentAbility is set before the readiness check, so it changes even when the
                // cooldown causes the activation to be ignored.
                player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability1CooldownTag);
                int ability1 = player.func_82169_q(2).func_77978_p().func_74762_e(ability1Tag);
                int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
                // A full cooldown zeroes the counter for onArmorTick to fire, and the cooldown
                // restarts only if the counter was at rest. A second activation before the next
                // tick finds the cooldown at 0 and does nothing.
                if(ability1Cooldown >= ability1CooldownMaxTime){
                    player.func_82169_q(2).func_77978_p().func_74768_a(ability1Tag, 0);
                    if(ability1 == ability1MaxTime){
                        player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 0);
                    }
                }

            }
            else if(!player.field_70170_p.field_72995_K){
                player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
            }
        }
    }

    @Override
    public void suitAbility2(EntityPlayer player){
        if(SuitCheckerHelper.isWearingWasp(player)){
            // Sting-Ray needs rank 5 unless ranks are bypassed. It is refused while STINGERS or
            // GIANT is positive or the player is mounted, mirroring the STING_RAY check in
            // suitAbility1.
            if(PlayerHelper.getCharacterRank(player) < 5 && !PlayerHelper.areCharacterRanksBypassed(player)){
                PlayerHelper.sendUnlearnedAbilityMessage(player);
                return;
            }
            if(LegendsProperties.STINGERS.get(player) > 0 || LegendsProperties.GIANT.get(player) > 0 || player.field_70154_o != null){
                if(!player.field_70170_p.field_72995_K){
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
                }
                return;
            }

            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability2CooldownTag);
            int ability2 = player.func_82169_q(2).func_77978_p().func_74762_e(ability2Tag);
            int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);
            if(ability2Cooldown >= ability2CooldownMaxTime){
                player.func_82169_q(2).func_77978_p().func_74768_a(ability2Tag, 0);
                if(ability2 == ability2MaxTime){
                    player.func_82169_q(2).func_77978_p().func_74768_a(ability2CooldownTag, 0);
                }
            }

        }
    }

    @Override
    public void suitAbility3(EntityPlayer player){
        if(SuitCheckerHelper.isWearingWasp(player)){
            // Combat needs rank 2 and is refused only while the player is mounted.
            if(PlayerHelper.getCharacterRank(player) < 2 && !PlayerHelper.areCharacterRanksBypassed(player)){
                PlayerHelper.sendUnlearnedAbilityMessage(player);
                return;
            }
            if(player.field_70154_o == null){

                player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability3CooldownTag);
                int ability3 = player.func_82169_q(2).func_77978_p().func_74762_e(ability3Tag);
                int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
                if(ability3Cooldown >= ability3CooldownMaxTime){
                    player.func_82169_q(2).func_77978_p().func_74768_a(ability3Tag, 0);
                    if(ability3 == ability3MaxTime){
                        player.func_82169_q(2).func_77978_p().func_74768_a(ability3CooldownTag, 0);
                    }
                }

            }
            else if(!player.field_70170_p.field_72995_K){
                player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
            }
        }
    }

    @Override
    public void suitAbility4(EntityPlayer player){
        if(SuitCheckerHelper.isWearingWasp(player)){
            // The electronic disruptor needs rank 4 and has no other blockers. Its 800-call
            // cooldown is the second longest, after the special's 1000.
            if(PlayerHelper.getCharacterRank(player) < 4 && !PlayerHelper.areCharacterRanksBypassed(player)){
                PlayerHelper.sendUnlearnedAbilityMessage(player);
                return;
            }

            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability4CooldownTag);
            int ability4 = player.func_82169_q(2).func_77978_p().func_74762_e(ability4Tag);
            int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);
            if(ability4Cooldown >= ability4CooldownMaxTime){
                player.func_82169_q(2).func_77978_p().func_74768_a(ability4Tag, 0);
                if(ability4 == ability4MaxTime){
                    player.func_82169_q(2).func_77978_p().func_74768_a(ability4CooldownTag, 0);
                }
            }

        }
    }

    @Override
    public void suitAbility5(EntityPlayer player){
        if(SuitCheckerHelper.isWearingWasp(player)){

            // Size cycling needs the mask on but has no rank gate. The meter is checked later,
            // when onArmorTick runs the step.
            if(!PlayerHelper.isMaskOff(player)){

                player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability5CooldownTag);
                int ability5 = player.func_82169_q(2).func_77978_p().func_74762_e(ability5Tag);
                int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);
                if(ability5Cooldown >= ability5CooldownMaxTime){
                    player.func_82169_q(2).func_77978_p().func_74768_a(ability5Tag, 0);
                    if(ability5 == ability5MaxTime){
                        player.func_82169_q(2).func_77978_p().func_74768_a(ability5CooldownTag, 0);
                    }
                }

            }
            else if(!player.field_70170_p.field_72995_K){
                player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Must have helmet on."));
            }
        }
    }

    @Override
    public void equipAbility(EntityPlayer player){
        if(SuitCheckerHelper.isWearingWasp(player)){
            if(PlayerHelper.getCharacterRank(player) < 3 && !PlayerHelper.areCharacterRanksBypassed(player)){
                PlayerHelper.sendUnlearnedAbilityMessage(player);
                return;
            }
            // Flight of the Wasp needs rank 3, isSmall, and field_70122_E false, checked in that
            // order, so each message names the first condition that fails.
            if(Wasp.isSmall(player)){
                if(!player.field_70122_E){
                    // Refused while STINGERS, STING_RAY or GIANT is positive or the player is
                    // mounted.
                    if(LegendsProperties.STINGERS.get(player) > 0 || LegendsProperties.STING_RAY.get(player) > 0 || player.field_70154_o != null || LegendsProperties.GIANT.get(player) > 0){
                        if(!player.field_70170_p.field_72995_K){
                            player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
                        }
                        return;
                    }

                    player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", equipAbilityCooldownTag);
                    int equipAbility = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityTag);
                    int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);
                    if(equipAbilityCooldown >= equipAbilityCooldownMaxTime){
                        player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityTag, 0);
                        if(equipAbility == equipAbilityMaxTime){
                            player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityCooldownTag, 0);
                        }
                    }

                }
                else if(!player.field_70170_p.field_72995_K){
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Must be in air to perform move."));
                }
            }
            else if(!player.field_70170_p.field_72995_K){
                player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Must be small to perform ability."));
            }
        }
    }

    @Override
    public void utilityAbility(EntityPlayer player){
        if(SuitCheckerHelper.isWearingWasp(player)){
            // Mount needs CurrentSize to be Extra Small, which is stricter than isSmall. It also
            // needs FLIGHT_OF_THE_WASP at 0 or less and no current mount.
            if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentSize").equals(size1Tag)){
                if(LegendsProperties.FLIGHT_OF_THE_WASP.get(player) <= 0 && player.field_70154_o == null){
                    player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", utilityAbilityCooldownTag);
                    int utilityAbility = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityTag);
                    int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
                    if(utilityAbilityCooldown >= utilityAbilityCooldownMaxTime){
                        player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityTag, 0);
                        if(utilityAbility == utilityAbilityMaxTime){
                            player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityCooldownTag, 0);
                        }
                    }

                }
                else if(!player.field_70170_p.field_72995_K){
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
                }
            }
            else if(!player.field_70170_p.field_72995_K){
                player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Must be at your smallest size."));
            }
        }
    }

    @Override
    public void specialAbility(EntityPlayer player){
        // Giant needs rank 6 or a bypass, plus PlayerHelper.canBecomeGiant(player, 13). Without
        // the rank the call does nothing and sends no message.
        if(SuitCheckerHelper.isWearingWasp(player) && (PlayerHelper.getCharacterRank(player) >= 6 || PlayerHelper.areCharacterRanksBypassed(player))){
            if(PlayerHelper.canBecomeGiant(player, 13)){
                player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", specialAbilityCooldownTag);
                int specialAbility = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityTag);
                int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);
                if(specialAbilityCooldown >= specialAbilityCooldownMaxTime){
                    player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityTag, 0);
                    if(specialAbility == specialAbilityMaxTime){
                        player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityCooldownTag, 0);
                    }
                }
            }
            else if(!player.field_70170_p.field_72995_K){
                player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Illegal transform position."));
            }
        }
    }

    @Override
    public void armorAbility(EntityPlayer player){
        // The helmet toggle acts only when field_72995_K is false, the player's character is a
        // Wasp and a 2015 or 2018 suit is worn. It also requires regular size, meaning neither
        // isSmall nor isGiant.
        if(LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof Wasp && !player.field_70170_p.field_72995_K && (SuitCheckerHelper.isWearingWasp2015(player) || SuitCheckerHelper.isWearingWasp2018(player))){
            if(!Wasp.isSmall(player) && !Wasp.isGiant(player)){
                if(SuitCheckerHelper.isWearingWasp2018(player)){
                    // The 2018 suit hands the toggle to PowersHandler.antManHelmet with the
                    // TOGGLE_HELMET value. The 2015 suit flips IS_MASK_OFF itself, plays the open
                    // or close sound and sets MASK_TIMER to 40.
                    PowersHandler.antManHelmet(player, LegendsProperties.TOGGLE_HELMET.get(player));
                }
                else if(SuitCheckerHelper.isWearingWasp2015(player)){
                    if(!PlayerHelper.isMaskOff(player)){
                        LegendsProperties.IS_MASK_OFF.set(player, true);
                        player.field_70170_p.func_72956_a(player, "sum:antman_helmet_open", 1f, 1f);
                    }
                    else if(PlayerHelper.isMaskOff(player)){
                        LegendsProperties.IS_MASK_OFF.set(player, false);
                        player.field_70170_p.func_72956_a(player, "sum:antman_helmet_close", 1f, 1f);
                    }
                    LegendsProperties.MASK_TIMER.set(player, 40);
                }
            }
            else if(!player.field_70170_p.field_72995_K){
                player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Must be regular size to open helmet."));
            }
        }
    }

    @Override
    public Item getHelmet(){ return waspHelmet; }

    @Override
    public Item getChestplate(){
        return waspChest;
    }

    @Override
    public Item getLeggings(){ return waspLegs; }

    @Override
    public Item getBoots(){ return waspBoots; }

    @Override
    public Item setHelmetItem(Item item){
        // Each setter stores into its shared static field and returns the stored item.
        waspHelmet = item;
        return waspHelmet;
    }

    @Override
    public Item setChestItem(Item item){
        waspChest = item;
        return waspChest;
    }

    @Override
    public Item setLegsItem(Item item){
        waspLegs = item;
        return waspLegs;
    }

    @Override
    public Item setBootsItem(Item item){
        waspBoots = item;
        return waspBoots;
    }

    @Override
    public String getMaskExtensionName(){
        return "Helmet";
    }

    @Override
    public boolean hasAlts(){
        // Always true, so every alt branch in this class is active.
        return true;
    }

    @Override
    public ArrayList getAltSuits(){
        // A new list on each call, holding the alt names at fixed positions: 2015 at 0 and 2018 at
        // 1. getAltNames, getAltSuitModelID and getBlueprintRarity use the same positions, so an
        // added alt must be added to all four.
        ArrayList altSuit = new ArrayList();
        if(hasAlts()){
            altSuit.add("2015");
            altSuit.add("2018");
        }
        return altSuit;
    }

    @Override
    public String getAltNames(int pos){
        String altName = "";
        // Positions other than 0 and 1 give an empty string.
        if(pos == 0){ altName = "2015"; }
        else if(pos == 1){ altName = "2018"; }
        return altName;
    }

    @Override
    public ArrayList setAltSuitsItem(Item item){
        if(hasAlts())
            altSuitItems.add(item);
        return altSuitItems;
    }

    @Override
    public ArrayList getAltSuitsItem(){
        return altSuitItems;
    }

    @Override
    public int getAltSuitModelID(int altPos){
        // Positions other than 0 and 1 get 113. The base suit's model ID 116 is chosen in
        // getArmorModel, not here.
        int modelID = 113;
        if(hasAlts()){
            if(altPos == 0){ modelID = 117; }
            else if(altPos == 1){ modelID = 118; }
        }
        return modelID;
    }

    @Override
    public ArrayList setBlueprintItem(Item item){
        if(hasAlts())
            altBlueprintItems.add(item);
        return altBlueprintItems;
    }

    @Override
    public ArrayList getBlueprintItems(){
        return altBlueprintItems;
    }

    @Override
    public BlueprintRarity getBlueprintRarity(int altPos){
        BlueprintRarity rarity;
        if(hasAlts()){
            // 2018 is legendary; 2015 and any other position are common.
            if(altPos == 0){ rarity = BlueprintRarity.common; }
            else if(altPos == 1){ rarity = BlueprintRarity.legendary; }
            else{ rarity = BlueprintRarity.common; }
            return rarity;
        }
        return BlueprintRarity.common;
    }

    @Override
    public boolean isAltUnlocked(EntityPlayer player, String name){
        if(hasAlts()){
            if(getAltSuits() != null){
                // The requested name is mapped to its position. The suit string at that position
                // is then looked for in the unlocked list that LegendsHelper.getAltList builds
                // from ALTS_WASP; unknown names give false.
                for(int index = 0;index<getAltSuits().size();index++){
                    if(name.equals(getAltNames(index))){
                        return LegendsHelper.getAltList(player, getUnlockedAltsReference(player)).contains(getAltSuits().get(index));
                    }
                }
            }
        }
        return false;
    }

    @Override
    public String getUnlockedAltsReference(EntityPlayer player){
        // Unlocked alts are stored per player as one string in ALTS_WASP, read here and replaced
        // as a whole by updateAltsReference.
        return LegendsProperties.ALTS_WASP.get(player);
    }

    @Override
    public void updateAltsReference(EntityPlayer player, String list){
        LegendsProperties.ALTS_WASP.set(player, list);
    }

    @Override
    public int getCost(){
        // A fixed cost of 7950 for every player.
        return 7950;
    }

    @Override
    public List<ItemStack> getMaterials(EntityPlayer player, String alt){
        // A new list on each call. alt is ignored, so every variant needs the same materials. The
        // third ItemStack argument is the damage value, which separates the fabric and stained
        // leather variants 3 and 10.
        List<ItemStack> materials = Lists.<ItemStack>newArrayList();

        materials.add(new ItemStack(RegisterItems.orangeGem, 1));
        materials.add(new ItemStack(RegisterItemsSuperHeroes.pymParticle, 4));
        materials.add(new ItemStack(RegisterItems.fabric, 6, 3));
        materials.add(new ItemStack(RegisterItems.fabric, 13, 10));
        materials.add(new ItemStack(RegisterItems.stainedLeather, 2, 3));
        materials.add(new ItemStack(RegisterItems.stainedLeather, 2, 10));
        materials.add(new ItemStack(RegisterItems.techHigh, 25));

        return materials;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public String getAlias(){
        String name = "Janet Van Dyne";
        // Client only: reads the local player from Minecraft.func_71410_x(), and returns the
        // second alias only when that player wears the 2018 suit.
        if(SuitCheckerHelper.isWearingWasp2018(Minecraft.func_71410_x().field_71439_g)){
            name = "Hope van Dyne";
        }
        return name;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public ArrayList generatePowersTag(){
        // Builds the client-side powers text for the local player. Long descriptions are wrapped
        // at 40 columns by WordUtils.wrap and added line by line through
        // LegendsStringFormatter.addStringToList; fixed texts are already split into short lines.
        ArrayList<String> powers = new ArrayList<String>();
        powers.add(LegendsChatFormat.bold + "Alter-Ego: " + LegendsChatFormat.reset + this.getAlias());
        powers.add(LegendsStringFormatter.formatStatusTitle("Class", this.getClassAbility(Minecraft.func_71410_x().field_71439_g).getDisplayName()));
        LegendsStringFormatter.addStringToList(WordUtils.wrap(this.getClassAbility(Minecraft.func_71410_x().field_71439_g).getDescription(), 40), powers);
        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.health.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.health, 20)));
        LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.health.getDescription(), 40), powers);
        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.strength.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.strength, 1)));
        LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.strength.getDescription() + " Strength increases relative to growth. Due to your genetic modifications, your strength is also increased to 4 when small.", 40), powers);
        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.speed.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.speed, 1)) + " (When Sprinting)");
        LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.speed.getDescription(), 40), powers);
        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.acrobatics.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.acrobatics, 2)));
        LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.acrobatics.getDescription(), 40), powers);

        powers.add("Jump Boost with the ability to double jump");
        powers.add("and scale walls.");

        // The fortitude text matches onArmorTick: 3 while isGiant holds for the local player,
        // otherwise 1.
        if(Wasp.isGiant(Minecraft.func_71410_x().field_71439_g)){
            powers.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + "3");
        }
        else{
            powers.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + "1");
        }

        powers.add("Gives slight knockback resistance, fall");
        powers.add("damage mitigation, and reduction to");
        powers.add("certain damage types.");

        powers.add(LegendsChatFormat.bold + "Mental Defense: " + LegendsChatFormat.reset + "2");

        powers.add("Able to decrease the effects of mental");
        powers.add("attacks. Nausea effects are reduced if");
        powers.add("less than defence's magnitude.");

        powers.add(LegendsChatFormat.bold + "Flight: " + LegendsChatFormat.reset + "1 (When Small)");

        powers.add(LegendsChatFormat.bold + "Ability 1: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getAbility1(Minecraft.func_71410_x().field_71439_g));
        powers.add("Generate bio-electric blasts from your");
        powers.add("hands, dealing 4 damage. Damage decreases");
        powers.add("at a distance.");

        powers.add(LegendsChatFormat.bold + "Ability 2: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getAbility2(Minecraft.func_71410_x().field_71439_g));
        powers.add("Harness your energy, firing a barrage of");
        powers.add("blasts from your stingers. Deals 8-10");
        powers.add("damage in total.");

        powers.add(LegendsChatFormat.bold + "Ability 3: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getAbility3(Minecraft.func_71410_x().field_71439_g));
        powers.add("Increases damage by 2 every few hits with");
        powers.add("the potential to void basic melee attacks.");
        powers.add("Opponent's knockback is also decreased");
        powers.add("after being winded, allowing more blows to");
        powers.add("land. Opponents skilled in combat can");
        powers.add("block your punches, rendering them void.");
        powers.add("Lasts 10 seconds.");

        powers.add(LegendsChatFormat.bold + "Ability 4: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getAbility4(Minecraft.func_71410_x().field_71439_g));
        powers.add("Emit an electromagnetic pulse, disrupting");
        powers.add("any electronic equipment nearby.");

        powers.add(LegendsChatFormat.bold + "Ability 5: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getAbility5(Minecraft.func_71410_x().field_71439_g));
        // The size-ability text depends on the suit. The 2015 and 2018 suits describe the
        // regulator and meltdown, and the base suit describes stamina and fatigue, matching the
        // branches in onArmorTick.
        if(SuitCheckerHelper.isWearingWasp2015(Minecraft.func_71410_x().field_71439_g) || SuitCheckerHelper.isWearingWasp2018(Minecraft.func_71410_x().field_71439_g)){
            powers.add("Use your equipped regulator to alter your");
            powers.add("size, allowing you to shrink or grow. The");
            powers.add("smaller or bigger you are, the faster it");
            powers.add("consumes the regulator, potentially");
            powers.add("burning it out. When at the default size");
            powers.add("(preset 3), the regulator will cool off,");
            powers.add("slowly recharging itself. If your");
            powers.add("regulator breaks, you must craft a new");
            powers.add("one and insert it to gain your size");
            powers.add("altering abilities again. If at the smallest");
            powers.add("size when your regulator breaks, your");
            powers.add("suit will malfunction, sending you to the");
            powers.add("Quantum Realm. The only way out of the");
            powers.add("Quantum Realm is if you have another");
            powers.add("regulator and grow, or you get pulled out");
            powers.add("via quantum tunnel (randomly happens");
            powers.add("within 2 to 5 minutes). Tap to cycle");
            powers.add("presets. Alternatively, you can use the");
            powers.add("number pad to automatically select a");
            powers.add("specific size preset. When small, you take");
            powers.add("double damage from projectiles.");
        }
        else{
            powers.add("Use your powers to alter your size,");
            powers.add("allowing you to shrink or grow. The");
            powers.add("longer you stay small, the more strain");
            powers.add("you put on your body, decreasing your");
            powers.add("stamina. To restore your stamina, return");
            powers.add("to your default size (preset 3). If your");
            powers.add("stamina reaches 0, you become fatigued");
            powers.add("for 30 seconds, returning to your regular");
            powers.add("size. Tap to cycle presets. Alternatively,");
            powers.add("you can use the number pad to");
            powers.add("automatically select a specific size");
            powers.add("preset. When small, you take double");
            powers.add("damage from projectiles.");
        }
        powers.add(LegendsChatFormat.bold + "Equip: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getEquipAbility(Minecraft.func_71410_x().field_71439_g));
        powers.add("Evade incoming attacks while airborne,");
        powers.add("ramming into your target. Deals 1 damage.");

        powers.add(LegendsChatFormat.bold + "Utility: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getUtilityAbility(Minecraft.func_71410_x().field_71439_g));
        powers.add("When at your smallest size, hitch a ride");
        powers.add("on targets for 10 seconds. Upon");
        powers.add("activation, you have 10 seconds to right-");
        powers.add("click a target, jumping onto them. If not");
        powers.add("allied, you are able attack the opponent");
        powers.add("while they try and swat you off. If");
        powers.add("mounted on a guild member, you can hitch");
        powers.add("a ride indefinetly. If the ally is an");
        powers.add("archer, such as Hawkeye or Green Arrow,");
        powers.add("and is using their default arrows, you");
        powers.add("will jump onto their arrow.");

        powers.add(LegendsChatFormat.bold + "Special: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getSpecialAbility(Minecraft.func_71410_x().field_71439_g));
        powers.add("Grow to an enormous size, increasing your");
        powers.add("strength and area of attack. Damage is");
        powers.add("reduced by 75% for 10 seconds. Deals");
        powers.add("around 90-95 damage, staggering");
        powers.add("opponents in the process.");

        // The helmet entry and the EMP weakness are listed only for the 2015 and 2018 suits,
        // matching armorAbility and the LegendsWeaknesses.emp call.
        if(SuitCheckerHelper.isWearingWasp2015(Minecraft.func_71410_x().field_71439_g) || SuitCheckerHelper.isWearingWasp2018(Minecraft.func_71410_x().field_71439_g)){
            powers.add(LegendsChatFormat.bold + "Armor: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getArmorAbility(Minecraft.func_71410_x().field_71439_g));
            powers.add("Can lift faceplate up.");
        }
        powers.add("");
        powers.add(LegendsChatFormat.bold + "Immunities:");
        powers.add("- Suffocation (When Small)");
        powers.add("");
        powers.add(LegendsChatFormat.bold + "Weaknesses:");
        powers.add("When hit with a move of a typing you are");
        powers.add("weak to, you may be unable to use some of");
        powers.add("your abilities for an additional 2");
        powers.add("seconds.");
        powers.add("- Sound");
        if(SuitCheckerHelper.isWearingWasp2015(Minecraft.func_71410_x().field_71439_g) || SuitCheckerHelper.isWearingWasp2018(Minecraft.func_71410_x().field_71439_g)){
            powers.add("- EMP");
        }
        return powers;
    }

    @Override
    public String getAbility1(EntityPlayer player){
        return "Stingers";
    }

    @Override
    public String getAbility2(EntityPlayer player){
        return "Sting-Ray";
    }

    @Override
    public String getAbility3(EntityPlayer player){
        return "Combat";
    }

    @Override
    public String getAbility4(EntityPlayer player){
        return "Electronic Dispruptor";
    }

    @Override
    public String getAbility5(EntityPlayer player){
        return "Select Size";
    }

    @Override
    public String getEquipAbility(EntityPlayer player){
        return "Flight of The Wasp";
    }

    @Override
    public String getUtilityAbility(EntityPlayer player){
        return "Mount";
    }

    @Override
    public String getSpecialAbility(EntityPlayer player){
        return "Giant";
    }

    @Override
    public String getArmorAbility(EntityPlayer player){
        // Returns the Helmet label for the 2015 and 2018 suits and an empty string for the base
        // suit.
        String normal = "";
        if(SuitCheckerHelper.isWearingWasp2015(player) || SuitCheckerHelper.isWearingWasp2018(player)){
            normal = "Helmet";
            return normal;
        }
        else{
            return normal;
        }
    }

    @SideOnly(Side.CLIENT)
    @Override
    public List generateProgressionList(){
        // Rank 1 lists the abilities that have no rank gate, and ranks 2 to 6 each list the
        // ability whose gate equals that rank. If a gate changes in an ability method, this list
        // must change with it.
        ArrayList<String> list = new ArrayList<String>();
        list.add(LegendsChatFormat.bold + "Rank 1" + LegendsChatFormat.reset);
        list.add("- " + getAbility5(Minecraft.func_71410_x().field_71439_g));
        list.add("- " + getAbility1(Minecraft.func_71410_x().field_71439_g));
        list.add("- " + getUtilityAbility(Minecraft.func_71410_x().field_71439_g));

        list.add("");
        list.add(LegendsChatFormat.bold + "Rank 2" + LegendsChatFormat.reset);
        // The cost is green if getCharacterRankUpCost for that rank is at most the skill points,
        // and red otherwise. Once the rank is already held, a reset code follows the color, so the
        // number shows without color.
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + ((PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 2) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g)) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 2 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 2));
        list.add("- " + getAbility3(Minecraft.func_71410_x().field_71439_g));

        list.add("");
        list.add(LegendsChatFormat.bold + "Rank 3" + LegendsChatFormat.reset);
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + ((PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 3) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g)) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 3 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 3));
        list.add("- " + getEquipAbility(Minecraft.func_71410_x().field_71439_g));

        list.add("");
        list.add(LegendsChatFormat.bold + "Rank 4" + LegendsChatFormat.reset);
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + ((PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 4) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g)) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 4 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 4));
        list.add("- " + getAbility4(Minecraft.func_71410_x().field_71439_g));

        list.add("");
        list.add(LegendsChatFormat.bold + "Rank 5" + LegendsChatFormat.reset);
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + ((PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 5) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g)) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 5 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 5));
        list.add("- " + getAbility2(Minecraft.func_71410_x().field_71439_g));

        list.add("");
        list.add(LegendsChatFormat.bold + "Rank 6" + LegendsChatFormat.reset);
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + ((PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 6) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g)) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 6 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 6));
        list.add("- " + getSpecialAbility(Minecraft.func_71410_x().field_71439_g));

        return list;
    }

    @Override
    public ArrayList getBio(){
        // Fixed biography lines, already split for display width.
        ArrayList<String> bio = new ArrayList<String>();

        bio.add("Wasp, much like Ant-Man has the ability to");
        bio.add("alter her size due to Pym Particle enhan-");
        bio.add("cements. However, when small, she has");
        bio.add("the added advantage out forming wings to");
        bio.add("fly and can shoot what she refers to as");
        bio.add("'stingers.'");

        return bio;
    }

    @Override
    public void getShinyColor(EntityLivingBase entity, float colorAlpha){
        // Tints with full red and green and no blue, giving yellow at the given alpha.
        GL11.glColor4f(1.0F, 1.0F, 0.0F, colorAlpha);
    }
}
