/*
 * Describes Black Canary as a playable suit: armor textures and models, stats, rank costs,
 * alternate suits, crafting materials and tooltip text, plus eight moves driven by counters kept
 * in the NBT of the stack in armor slot 2. A trigger method such as suitAbility1 checks rank and
 * clashing moves, then, if that move's cooldown is full, zeroes its run counter and its cooldown.
 * The next onArmorTick sees the zeroed counter, fires the power once and steps the counter back to
 * its max, while cooldowns refill by one per call. renderAbilityStatus draws those cooldowns as
 * bars. The trigger methods read the compound without creating it, so they rely on onArmorTick
 * having called setTags first.
 */
package com.ralnonia.superheroes.characters;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.LegendsAbilities;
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
import com.ralnonia.legends.management.interfaces.IRoleType;
import com.ralnonia.legends.management.interfaces.IStealth;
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
 * canStealth answers true for every player, and onArmorTick applies LegendsAbilities.stealth on
 * each call while the suit is worn.
 */
public class BlackCanary extends LegendsCharacter implements IHero, IRoleType, IGroundCharacter, IStealth {

    /**
     * Static suit pieces, filled through the setXItem setters and returned by the matching
     * getters, so one value is shared by every instance of the class.
     */
    public static Item blackCanaryHelmet;
    public static Item blackCanaryChest;
    public static Item blackCanaryLegs;
    public static Item blackCanaryBoots;

    /**
     * Static lists that setAltSuitsItem and setBlueprintItem append to. Nothing here checks for
     * duplicates, so each call adds one more entry, shared by all instances.
     */
    public static ArrayList altSuitItems = new ArrayList<Item>();
    public static ArrayList altBlueprintItems = new ArrayList<Item>();

    @Override
    public String getName() {
        // This id is built into every texture path and every unlocalized-name comparison in
        // getArmorIconName and getArmorModel, so changing it changes which items and assets match.
        return "blackcanary";
    }
    @Override
    public String getDisplayName() {
        return "Black Canary";
    }

    @Override
    public int getTier(EntityPlayer player, String alt) {
        // Same tier for every player and alt; both arguments are ignored.
        return 4;
    }

    @Override
    public double getDefense() {
        return SuitDefenseTypes.medium;
    }

    @Override
    public SuitInfo getSuitInfo() {
        return new SuitInfo(LegendsDurability.mediumDur, SuitDefenseTypes.ratio, SuitDefenseTypes.noEnchant);
    }

    @Override
    public int getRank(EntityPlayer player) {
        // Rank is stored per player in LegendsProperties.RANK_BLACKCANARY, which rankUp also
        // writes.
        return LegendsProperties.RANK_BLACKCANARY.get(player);
    }

    @Override
    public LegendsProperties getSkillPoints(EntityPlayer player) {
        return LegendsProperties.SKILLPTS_BLACKCANARY;
    }

    @Override
    public void rankUp(EntityPlayer player) {
        // Rank caps at 6: at rank 6 the sum is 7 and the call does nothing, which matches the six
        // ranks laid out by generateProgressionList.
        if(getRank(player) + 1 <= 6) {
            // The cost looked up is the one for the next rank. Points are deducted only when the
            // balance from getSkillPoints covers it, and the cost is passed negated so incr lowers
            // the total; for example 500 points against a cost of 300 leaves 200.
            if((Integer) getSkillPoints(player).get(player) >= PlayerHelper.getCharacterRankUpCost(player, getRank(player) + 1)) {
                LegendsProperties.SKILLPTS_BLACKCANARY.incr(player, -PlayerHelper.getCharacterRankUpCost(player, getRank(player) + 1));
            }
            LegendsProperties.RANK_BLACKCANARY.set(player, getRank(player) + 1);
        }
    }

    @Override
    public CreativeTabs getCreativeTab() {
        return SuperHeroesCreativeTabs.suitsDCTab;
    }

    @Override
    public ClassAbility getClassAbility(EntityPlayer player) {
        return ClassAbility.controller;
    }

    @Override
    public ArrayList getProperWeapons(EntityPlayer player) {
        // A new list is built on each call, so a caller can change it without affecting other
        // callers. These are the same three weapons that the equip move hands out for the CW
        // variants in onArmorTick.
        ArrayList<ItemStack> weapons = new ArrayList<ItemStack>();
        weapons.add(new ItemStack(RegisterItemsSuperHeroes.boStaff));
        weapons.add(new ItemStack(RegisterItemsSuperHeroes.batonStaff));
        weapons.add(new ItemStack(RegisterItemsSuperHeroes.policeBaton));
        return weapons;
    }

    @Override
    public boolean canStealth(EntityPlayer player) {
        return true;
    }

    @Override
    public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity) {
        // layer is 2 only for leggings and 1 for every other piece, and it becomes the first
        // number in the texture file name.
        int layer = 1, damageAmount = 0;
        if(onArmorType != ArmorType.LEGGINGS) {
            layer = 1;
        } else {
            layer = 2;
        }
        // damageAmount picks one of three wear textures by comparing func_77960_j with fractions
        // of func_77958_k: above three quarters gives 2, above half gives 1, otherwise 0. With
        // func_77958_k at 100 the cut points are 75 and 50, so 80 gives 2, 60 gives 1 and 50 gives
        // 0. Integer division applies, so a value of 10 gives cut points of 5 + 2 = 7 and 5.
        if(stack.func_77960_j() > stack.func_77958_k() / 2 + stack.func_77958_k() / 4) {
            damageAmount = 2;
        } else if(stack.func_77960_j() > stack.func_77958_k() / 2) {
            damageAmount = 1;
        } else {
            damageAmount = 0;
        }
        // Example: a chestplate at wear 1 resolves to
        // sum:textures/models/armors/blackcanary/default/blackcanary_1_1.png.
        String defaultTexture = "sum:textures/models/armors/" + getName() + "/default/" + getName() + "_" + layer + "_" + damageAmount + ".png";
        if(LegendsRenderHelper.canRenderArmor(entity) && hasAlts() && stack != null) {
            // The base suit's unlocalized name has no alt segment, so it is matched here before
            // the alt loop runs and gets the default texture.
            if(stack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + onArmorType.name)) {
                return defaultTexture;
            }
            // Each alt id from getAltSuits is tried in order. For example, cw2 leggings at wear 0
            // resolve to sum:textures/models/armors/blackcanary/cw2/blackcanary_cw2_2_0.png.
            for(int i = 0; i < getAltSuits().size(); i++) {
                if(stack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + getAltSuits().get(i).toString() + "." + onArmorType.name)) {
                    return "sum:textures/models/armors/" + getName() + "/" + getAltSuits().get(i).toString() + "/" + getName() + "_" + getAltSuits().get(i).toString() + "_" + layer + "_" + damageAmount + ".png";
                }
            }
        }
        // A stack whose name matched nothing above still gets the default texture when the entity
        // can render armor. Otherwise the method returns null.
        if(LegendsRenderHelper.canRenderArmor(entity)) {
            return defaultTexture;
        }
        return null;
    }
    /**
     * Picks a registered model by matching the stack's unlocalized name against the base suit and
     * each alt, then sets part visibility and pose from the slot and the entity. The model is
     * returned only when LegendsRenderHelper.canRenderArmor allows it.
     */
    @Override
    @SideOnly(Side.CLIENT)
    public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot, ArmorType onArmorType) {
        // Starts as a plain ModelBiped and is replaced only when a name matches. A stack that
        // matches neither the base nor any alt keeps this blank model, which is then configured
        // and returned like the others.
        ModelBiped armorModel = new ModelBiped();
        int type = ((ItemArmor) itemStack.func_77973_b()).field_77881_a;
        // 170 is the base suit's model id; getAltSuitModelID maps alt positions 0 to 3 to ids 171
        // to 174.
        int defaultArmorModelID = 170;
        if (itemStack != null) {
            if(hasAlts()) {
                if(itemStack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + onArmorType.name)) {
                    armorModel = (ModelPlayer) ClientProxy.getArmorModel(defaultArmorModelID);
                }
                // The alt loop has no else against the base check, so a later match would
                // overwrite an earlier one. The base and alt name strings all differ, so at most
                // one of them matches.
                for(int i = 0; i < getAltSuits().size(); i++) {
                    if(itemStack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + getAltSuits().get(i).toString() + "." + onArmorType.name)) {
                        armorModel = (ModelPlayer) ClientProxy.getArmorModel(getAltSuitModelID(i));
                    }
                }
            } else {
                armorModel = ClientProxy.getArmorModel(defaultArmorModelID);
            }
            if (armorModel != null) {
                // Each part's field_78806_j follows armorSlot, so one model shows only the parts
                // for the piece being drawn. Slot 0 enables the first two parts, slot 1 enables
                // field_78115_e, field_78112_f and field_78113_g, and slots 2 and 3 enable
                // field_78123_h and field_78124_i, with slot 2 also enabling field_78115_e.
                armorModel.field_78116_c.field_78806_j = armorSlot == 0;
                armorModel.field_78114_d.field_78806_j = armorSlot == 0;
                armorModel.field_78115_e.field_78806_j = armorSlot == 1 || armorSlot == 2;
                armorModel.field_78112_f.field_78806_j = armorSlot == 1;
                armorModel.field_78113_g.field_78806_j = armorSlot == 1;
                armorModel.field_78123_h.field_78806_j = armorSlot == 2 || armorSlot == 3;
                armorModel.field_78124_i.field_78806_j = armorSlot == 2 || armorSlot == 3;
                // Pose fields are copied from the entity on each call. field_78118_o is cleared
                // here so that only the bow case below can set it.
                armorModel.field_78117_n = entityLiving.func_70093_af();
                armorModel.field_78093_q = entityLiving.func_70115_ae();
                armorModel.field_78091_s = entityLiving.func_70631_g_();
                armorModel.field_78118_o = false;
                // Only ModelPlayer instances carry armorSlot; the plain ModelBiped fallback skips
                // this step.
                if (armorModel instanceof ModelPlayer) {
                    ModelPlayer model = (ModelPlayer) armorModel;
                    model.armorSlot = armorSlot;
                }
                if (entityLiving instanceof EntityPlayer) {
                    armorModel.field_78120_m = ((EntityPlayer) entityLiving).func_82169_q(0) != null ? 1 : 0;
                    armorModel.field_78120_m = ((EntityPlayer) entityLiving).func_71045_bC() != null ? 1 : 0;
                    // When func_71057_bx is positive, the action of the stack from func_71045_bC
                    // sets the pose: block sets field_78120_m to 3, and bow sets field_78118_o.
                    if (((EntityPlayer) entityLiving).func_71057_bx() > 0) {
                        EnumAction enumaction = ((EntityPlayer) entityLiving).func_71045_bC().func_77975_n();
                        if (enumaction == EnumAction.block) {
                            armorModel.field_78120_m = 3;
                        } else if (enumaction == EnumAction.bow) {
                            armorModel.field_78118_o = true;
                        }
                    }
                    // Hide the helmet while the mask is off.
                    if (PlayerHelper.isMaskOff((EntityPlayer) entityLiving)) {
                        armorModel.field_78116_c.field_78807_k = true;
                    } else {
                        armorModel.field_78116_c.field_78807_k = false;
                    }
                } else {
                    if (entityLiving instanceof EntityLivingBase) {
                        armorModel.field_78120_m = entityLiving.func_71124_b(0) != null ? 1 : 0;
                    } else {
                        armorModel.field_78120_m = 0;
                    }
                    // For non-player entities field_78116_c is never hidden, because the mask
                    // check applies only to players.
                    armorModel.field_78116_c.field_78807_k = false;
                }
                // The model is fully configured before this check, but it is returned only when
                // armor may render; otherwise the method falls through to null.
                if(LegendsRenderHelper.canRenderArmor(entityLiving)) {
                    return armorModel;
                }
            }
        }
        return null;
    }

    /**
     * setTags writes these into a new suit's NBT alongside the counters.
     */
    private String versionTag = "Version";
    private double versionNum = 8.61;

    /**
     * Each move pairs a run-counter max with a cooldown max. A run max of 1 means an armed move
     * fires on exactly one onArmorTick call. Cooldowns are counted in onArmorTick calls on the
     * side where field_72995_K is false: 200 for ability1, 500 for ability3, 800 for utility and
     * 1000 for the special.
     */
    private int ability1MaxTime = 1;
    private int ability1CooldownMaxTime = 200;
    private int ability2MaxTime = 1;
    private int ability2CooldownMaxTime = 200;
    private int ability3MaxTime = 1;
    private int ability3CooldownMaxTime = 500;
    private int ability4MaxTime = 1;
    private int ability4CooldownMaxTime = 100;
    private int ability5MaxTime = 1;
    private int ability5CooldownMaxTime = 100;

    private int equipAbilityMaxTime = 1;
    private int equipAbilityCooldownMaxTime = 100;

    private int utilityAbilityMaxTime = 1;
    private int utilityAbilityCooldownMaxTime = 800;

    private int specialAbilityMaxTime = 1;
    private int specialAbilityCooldownMaxTime = 1000;

    /**
     * NBT keys on the armor slot 2 stack. The trigger methods also write the cooldown key names
     * into CurrentAbility on every press, so that value names the move pressed last.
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
     * Initializes the counters only when the stack has no compound or lacks ability1Tag. That one
     * key stands for the whole set, so a compound that holds it but misses other keys is left
     * unchanged.
     */
    public void setTags(ItemStack itemstack, EntityPlayer player, World world) {
        if (!itemstack.func_77942_o() || !itemstack.func_77978_p().func_74764_b(ability1Tag)) {
            // An existing compound is reused so that other data on the stack survives; a fresh
            // compound is made only when the stack has none.
            NBTTagCompound compound = itemstack.func_77942_o() ? itemstack.func_77978_p() : new NBTTagCompound();
            itemstack.func_77982_d(compound);
            // Each counter starts at its max, so a new suit is idle with every cooldown full and
            // every move ready. Tags are written only when the stack lacks ability1Tag, so the version and
            // starting values never overwrite existing data.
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
            // CurrentAbility starts as an empty string until a trigger method writes a cooldown
            // key into it.
            itemstack.func_77978_p().func_74778_a("CurrentAbility", "");
        }
    }
    /**
     * Client-only by annotation. Draws eight cooldown bars at fixed offsets from posX and posY,
     * using the counters on armor slot 2.
     */
    @SideOnly(Side.CLIENT)
    @Override
    public void renderAbilityStatus(EntityPlayer player, AbilityBarEventDisplay gui, int posX, int posY) {
        // Every bar uses this texture, and it is bound again before each bar is drawn.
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
        // Bars are drawn only while the Black Canary check passes and armor slot 2 has a compound;
        // otherwise nothing is drawn.
        if(SuitCheckerHelper.isWearingBlackCanary(player) && player.func_82169_q(2).func_77942_o()) {
            int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
            int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);
            int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
            int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);
            int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);
            int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);
            int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
            int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);

            // Each cooldown is scaled to 0 to 5 steps, or 0 to 8 for the special, and truncated,
            // so a bar fills in coarse steps. ability1 at 100 of 200 gives 0.5 * 5 = 2.5,
            // truncated to 2.
            int ability1 = (int) (((float) ability1Cooldown / ability1CooldownMaxTime) * 5);
            int ability2 = (int) (((float) ability2Cooldown / ability2CooldownMaxTime) * 5);
            int ability3 = (int) (((float) ability3Cooldown / ability3CooldownMaxTime) * 5);
            int ability4 = (int) (((float) ability4Cooldown / ability4CooldownMaxTime) * 5);
            int ability5 = (int) (((float) ability5Cooldown / ability5CooldownMaxTime) * 5);
            int equipAbility = (int) (((float) equipAbilityCooldown / equipAbilityCooldownMaxTime) * 5);
            int utilityAbility = (int) (((float) utilityAbilityCooldown / utilityAbilityCooldownMaxTime) * 5);
            int specialAbility = (int) (((float) specialAbilityCooldown / specialAbilityCooldownMaxTime) * 8);

            // Steps become pixel lengths through / 100 * 90, truncated. 5 steps give 4.5, so 4
            // pixels is the tallest a normal bar gets; 2 steps give 1.8, so 1 pixel.
            length1 = (int) ((ability1 / 100F) * 90);
            length2 = (int) ((ability2 / 100F) * 90);
            length3 = (int) ((ability3 / 100F) * 90);
            length4 = (int) ((ability4 / 100F) * 90);
            length5 = (int) ((ability5 / 100F) * 90);
            length6 = (int) ((equipAbility / 100F) * 90);
            length7 = (int) ((utilityAbility / 100F) * 90);
            length8 = (int) ((specialAbility / 100F) * 90);

            GL11.glPushMatrix();
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            // Subtracting length from the y value keeps posY - 54 as the fixed end of this bar as
            // it grows. The seven normal bars sit 8 pixels apart, at offsets from 54 down to 6,
            // with the special above them at 61.
            gui.func_73729_b(posX + 13, posY -  54 - length1, ClassColors.blue, 6, 3, length1);
            GL11.glPopMatrix();

            GL11.glPushMatrix();
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            gui.func_73729_b(posX + 13, posY  - 46 - length2, ClassColors.blue, 6, 3, length2);
            GL11.glPopMatrix();

            GL11.glPushMatrix();
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            gui.func_73729_b(posX + 13, posY  - 38 - length3, ClassColors.blue, 6, 3, length3);
            GL11.glPopMatrix();

            GL11.glPushMatrix();
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            gui.func_73729_b(posX + 13, posY  - 30 - length4, ClassColors.blue, 6, 3, length4);
            GL11.glPopMatrix();

            GL11.glPushMatrix();
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            gui.func_73729_b(posX + 13, posY  - 22 - length5, ClassColors.blue, 6, 3, length5);
            GL11.glPopMatrix();

            GL11.glPushMatrix();
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            gui.func_73729_b(posX + 13, posY -  14 - length6, ClassColors.blue, 6, 3, length6);
            GL11.glPopMatrix();

            GL11.glPushMatrix();
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            gui.func_73729_b(posX + 13, posY  - 6 - length7, ClassColors.blue, 6, 3, length7);
            GL11.glPopMatrix();

            GL11.glPushMatrix();
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            // Only a full special cooldown reaches 7. 1000 of 1000 gives 8 steps, and 8 / 100 * 90
            // = 7.2, truncated to 7, so the bar is green. At 999 the steps are 7.99, truncated to
            // 7, which gives 6.3 and then 6 pixels, so the bar stays red.
            if(length8 == 7) {
                gui.func_73729_b(posX + 13, posY -  61 - length8, ClassColors.green, 6, 3, length8);
            } else {
                gui.func_73729_b(posX + 13, posY -  61 - length8, ClassColors.red, 6, 3, length8);
            }
            GL11.glPopMatrix();
        }
    }

    /**
     * Runs the move state machine for the slot 2 stack and then applies the passive effects.
     * Trigger methods only arm counters; the powers themselves fire here.
     */
    @Override
    public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int slot, ItemStack itemStack) {
        // All work is gated on the suit check. setTags runs for whichever worn stack is passed in,
        // so every piece gets the tags, but only the slot 2 stack has its counters advanced.
        if(SuitCheckerHelper.isWearingBlackCanary(player)) {
            setTags(itemStack, player, world);
            // This is an identity comparison: only the exact stack in armor slot 2 holds the live
            // counters, so calls for the other pieces skip the counter work.
            if(itemStack == player.func_82169_q(2)) {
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
                // Cooldowns refill by one per call, only where field_72995_K is false, and stop at
                // their max, so a value equal to the max means the move is ready.
                if (!world.field_72995_K) {
                    if(ability1Cooldown < ability1CooldownMaxTime) {
                        ++ability1Cooldown;
                    }
                    if(ability2Cooldown < ability2CooldownMaxTime) {
                        ++ability2Cooldown;
                    }
                    if(ability3Cooldown < ability3CooldownMaxTime) {
                        ++ability3Cooldown;
                    }
                    if(ability4Cooldown < ability4CooldownMaxTime) {
                        ++ability4Cooldown;
                    }
                    if(ability5Cooldown < ability5CooldownMaxTime) {
                        ++ability5Cooldown;
                    }
                    if(equipAbilityCooldown < equipAbilityCooldownMaxTime) {
                        ++equipAbilityCooldown;
                    }
                    if(utilityAbilityCooldown < utilityAbilityCooldownMaxTime) {
                        ++utilityAbilityCooldown;
                    }
                    if(specialAbilityCooldown < specialAbilityCooldownMaxTime) {
                        ++specialAbilityCooldown;
                    }
                }
                // A run counter below its max means a trigger method armed the move. With a max of
                // 1 it fires on one call, and the increment disarms it. The power runs only when
                // PlayerHelper.hasCurrentAbility is true, but the counter advances either way.
                if(ability1 < ability1MaxTime) {
                    LegendsHelper.getTarget(player, 25D);
                    if(PlayerHelper.hasCurrentAbility(player)) {
                        PowersHandler.canaryCry(player, 2);
                    }
                    // The sound plays only when the cooldown was just reset: the trigger set it to
                    // 0, and the refill above may have raised it to 1 before this check. If the
                    // move was re-armed without a reset, the cooldown stays at its max and there
                    // is no sound.
                    if(ability1Cooldown <= 1) {
                        player.field_70170_p.func_72956_a(player, "sum:canarycry", 1.0F, 1.0F);
                    }
                    ++ability1;
                }
                if(ability2 < ability2MaxTime) {
                    LegendsHelper.getTarget(player, 6D);
                    if(PlayerHelper.hasCurrentAbility(player)) {
                        PowersHandler.kickBackflip(player, 10);
                    }
                    ++ability2;
                }
                if(ability3 < ability3MaxTime) {
                    if(PlayerHelper.hasCurrentAbility(player)) {
                        PowersHandler.combat(player, 10);
                    }
                    ++ability3;
                }
                if(ability4 < ability4MaxTime) {
                    if(PlayerHelper.hasCurrentAbility(player)) {
                        // Pounce is started through TimedAbility rather than PowersHandler.
                        TimedAbility.pounce.start(player, 1);
                    }
                    ++ability4;
                }
                if(ability5 < ability5MaxTime) {
                    if(PlayerHelper.hasCurrentAbility(player)) {
                        PowersHandler.gasPellet(player);
                    }
                    ++ability5;
                }
                // The equip effect depends on the worn variant. CW1, CW2 and CW3 each toggle one
                // weapon: a new stack is given through func_70441_a when func_146028_b is false,
                // and func_146026_a is called otherwise. Any other variant uses disruption with
                // the cry sound.
                if(equipAbility < equipAbilityMaxTime) {
                    if(PlayerHelper.hasCurrentAbility(player)) {
                        // The variant checks run in the order CW1, CW2, CW3, the same order
                        // getEquipAbility and generatePowersTag use, so the label and the effect
                        // agree.
                        if(SuitCheckerHelper.isWearingBlackCanaryCW1(player)) {
                            if(!player.field_71071_by.func_146028_b(RegisterItemsSuperHeroes.boStaff)) {
                                player.field_71071_by.func_70441_a(new ItemStack(RegisterItemsSuperHeroes.boStaff));
                            } else {
                                player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.boStaff);
                            }
                        } else if(SuitCheckerHelper.isWearingBlackCanaryCW2(player)) {
                            if(!player.field_71071_by.func_146028_b(RegisterItemsSuperHeroes.policeBaton)) {
                                player.field_71071_by.func_70441_a(new ItemStack(RegisterItemsSuperHeroes.policeBaton));
                            } else {
                                player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.policeBaton);
                            }
                        } else if(SuitCheckerHelper.isWearingBlackCanaryCW3(player)) {
                            if(!player.field_71071_by.func_146028_b(RegisterItemsSuperHeroes.batonStaff)) {
                                player.field_71071_by.func_70441_a(new ItemStack(RegisterItemsSuperHeroes.batonStaff));
                            } else {
                                player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.batonStaff);
                            }
                        } else {
                            PowersHandler.disruption(player, 2);
                            if(equipAbilityCooldown <= 1) {
                                player.field_70170_p.func_72956_a(player, "sum:canarycry", 1.0F, 1.0F);
                            }
                        }
                    }
                    ++equipAbility;
                }
                if(utilityAbility < utilityAbilityMaxTime) {
                    if(PlayerHelper.hasCurrentAbility(player)) {
                        PowersHandler.bleedingCry(player, 2);
                    }
                    if(utilityAbilityCooldown <= 1) {
                        player.field_70170_p.func_72956_a(player, "sum:canarycry", 1.0F, 1.0F);
                    }
                    ++utilityAbility;
                }
                if(specialAbility < specialAbilityMaxTime) {
                    if(PlayerHelper.hasCurrentAbility(player)) {
                        PowersHandler.canaryScream(player, 7);
                    }
                    ++specialAbility;
                }
                // Run counters and cooldowns are written back on every call. Without this write,
                // the disarming increment and the refill would both be lost and an armed move
                // would fire again on the next call.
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
            // Passive effects run on every call while the suit is worn, for every piece passed in,
            // not just slot 2. Their levels match the amplifiers shown in generatePowersTag.
            StatusAbility.strength.run(player, 1);
            StatusAbility.speed.run(player, 1, -1);
            StatusAbility.acrobatics.run(player, 2);
            LegendsAbilities.fortitude(player, 1);
            LegendsAbilities.stealth(player, true);
        }
    }

    /**
     * Arms Canary Cry. With the cooldown at 200 and ability1 idle at 1, both drop to 0, and the
     * next onArmorTick fires the cry and sets ability1 back to 1. At 150 nothing is armed, though
     * CurrentAbility is still updated.
     */
    @Override
    public void suitAbility1(EntityPlayer player) {
        if(SuitCheckerHelper.isWearingBlackCanary(player)) {
            // Refuses while CANARY_SCREAM, DISRUPTION, BLEEDING_CRY, KICK_BACKFLIP or POUNCE is
            // positive. CANARY_CRY itself and the Combat and Gas Pellet moves are not checked
            // here.
            if(LegendsProperties.CANARY_SCREAM.get(player) <= 0 && LegendsProperties.DISRUPTION.get(player) <= 0 && LegendsProperties.BLEEDING_CRY.get(player) <= 0
                    && LegendsProperties.KICK_BACKFLIP.get(player) <= 0 && LegendsProperties.POUNCE.get(player) <= 0) {
                // CurrentAbility is written before the cooldown check, so a press during cooldown
                // still changes it.
                player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability1CooldownTag);
                int ability1 = player.func_82169_q(2).func_77978_p().func_74762_e(ability1Tag);
                int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
                // The cooldown is reset only when the move was idle, so a second press while it is
                // still armed leaves the cooldown untouched.
                if (ability1Cooldown >= ability1CooldownMaxTime) {
                    player.func_82169_q(2).func_77978_p().func_74768_a(ability1Tag, 0);
                    if (ability1 == ability1MaxTime) {
                        player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 0);
                    }
                }
            } else {
                // The refusal message is sent only where field_72995_K is false.
                if(!player.field_70170_p.field_72995_K) {
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
                }
            }
        }
    }
    @Override
    public void suitAbility2(EntityPlayer player) {
        if(SuitCheckerHelper.isWearingBlackCanary(player)) {
            // Kick Backflip needs rank 3 unless ranks are bypassed, which matches its place under
            // Rank 3 in generateProgressionList.
            if (PlayerHelper.getCharacterRank(player) < 3 && !PlayerHelper.areCharacterRanksBypassed(player)) {
                PlayerHelper.sendUnlearnedAbilityMessage(player);
            } else {
                // This clash list checks CANARY_CRY in place of this move's own KICK_BACKFLIP; the
                // other four entries are the same as in suitAbility1.
                if (LegendsProperties.CANARY_CRY.get(player) <= 0 && LegendsProperties.DISRUPTION.get(player) <= 0 && LegendsProperties.BLEEDING_CRY.get(player) <= 0
                        && LegendsProperties.CANARY_SCREAM.get(player) <= 0 && LegendsProperties.POUNCE.get(player) <= 0) {

                    player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability2CooldownTag);
                    int ability2 = player.func_82169_q(2).func_77978_p().func_74762_e(ability2Tag);
                    int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);

                    if (ability2Cooldown >= ability2CooldownMaxTime) {
                        player.func_82169_q(2).func_77978_p().func_74768_a(ability2Tag, 0);
                        if (ability2 == ability2MaxTime) {
                            player.func_82169_q(2).func_77978_p().func_74768_a(ability2CooldownTag, 0);
                        }
                    }
                } else {
                    if(!player.field_70170_p.field_72995_K) {
                        player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
                    }
                }
            }
        }
    }

    /**
     * Combat has no rank gate and no clash check, so it can be armed whenever its 500-call
     * cooldown is full, even while another move's property is positive.
     */
    @Override
    public void suitAbility3(EntityPlayer player) {
        if(SuitCheckerHelper.isWearingBlackCanary(player)) {
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability3CooldownTag);
            int ability3 = player.func_82169_q(2).func_77978_p().func_74762_e(ability3Tag);
            int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);

            if (ability3Cooldown >= ability3CooldownMaxTime) {
                player.func_82169_q(2).func_77978_p().func_74768_a(ability3Tag, 0);
                if (ability3 == ability3MaxTime) {
                    player.func_82169_q(2).func_77978_p().func_74768_a(ability3CooldownTag, 0);
                }
            }
        }
    }

    @Override
    public void suitAbility4(EntityPlayer player) {
        if(SuitCheckerHelper.isWearingBlackCanary(player)) {
            // Pounce needs rank 2 unless ranks are bypassed.
            if (PlayerHelper.getCharacterRank(player) < 2 && !PlayerHelper.areCharacterRanksBypassed(player)) {
                PlayerHelper.sendUnlearnedAbilityMessage(player);
            } else {
                // This list has four entries: neither DISRUPTION nor this move's own POUNCE is
                // checked.
                if (LegendsProperties.CANARY_CRY.get(player) <= 0 && LegendsProperties.BLEEDING_CRY.get(player) <= 0
                        && LegendsProperties.CANARY_SCREAM.get(player) <= 0 && LegendsProperties.KICK_BACKFLIP.get(player) <= 0) {
                    player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability4CooldownTag);
                    int ability4 = player.func_82169_q(2).func_77978_p().func_74762_e(ability4Tag);
                    int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);

                    if (ability4Cooldown >= ability4CooldownMaxTime) {
                        player.func_82169_q(2).func_77978_p().func_74768_a(ability4Tag, 0);
                        if (ability4 == ability4MaxTime) {
                            player.func_82169_q(2).func_77978_p().func_74768_a(ability4CooldownTag, 0);
                        }
                    }
                } else {
                    if(!player.field_70170_p.field_72995_K) {
                        player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
                    }
                }
            }
        }
    }

    @Override
    public void suitAbility5(EntityPlayer player) {
        if(SuitCheckerHelper.isWearingBlackCanary(player)) {
            // Gas Pellet needs rank 4 and, like Combat, skips the clash check entirely.
            if (PlayerHelper.getCharacterRank(player) < 4 && !PlayerHelper.areCharacterRanksBypassed(player)) {
                PlayerHelper.sendUnlearnedAbilityMessage(player);
            } else {
                player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability5CooldownTag);
                int ability5 = player.func_82169_q(2).func_77978_p().func_74762_e(ability5Tag);
                int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);

                if (ability5Cooldown >= ability5CooldownMaxTime) {
                    player.func_82169_q(2).func_77978_p().func_74768_a(ability5Tag, 0);
                    if (ability5 == ability5MaxTime) {
                        player.func_82169_q(2).func_77978_p().func_74768_a(ability5CooldownTag, 0);
                    }
                }
            }
        }
    }

    /**
     * There is no rank gate, so this move is available from rank 1 along with Canary Cry and
     * Combat, the three that generateProgressionList lists before Rank 2.
     */
    @Override
    public void equipAbility(EntityPlayer player) {
        if(SuitCheckerHelper.isWearingBlackCanary(player)) {
            // DISRUPTION, tied to the default equip effect, is the one property not checked; the
            // other five must be at or below 0.
            if (LegendsProperties.CANARY_CRY.get(player) <= 0 && LegendsProperties.BLEEDING_CRY.get(player) <= 0
                    && LegendsProperties.CANARY_SCREAM.get(player) <= 0 && LegendsProperties.KICK_BACKFLIP.get(player) <= 0
                    && LegendsProperties.POUNCE.get(player) <= 0) {
                player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", equipAbilityCooldownTag);
                int equipAbility = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityTag);
                int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);

                if (equipAbilityCooldown >= equipAbilityCooldownMaxTime) {
                    player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityTag, 0);
                    if (equipAbility == equipAbilityMaxTime) {
                        player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityCooldownTag, 0);
                    }
                }
            } else {
                if(!player.field_70170_p.field_72995_K) {
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
                }
            }
        }
    }
    @Override
    public void utilityAbility(EntityPlayer player) {
        if(SuitCheckerHelper.isWearingBlackCanary(player)) {
            // Bleeding Cry needs rank 5 unless ranks are bypassed.
            if (PlayerHelper.getCharacterRank(player) < 5 && !PlayerHelper.areCharacterRanksBypassed(player)) {
                PlayerHelper.sendUnlearnedAbilityMessage(player);
            } else {
                // BLEEDING_CRY is the one property left out of this check.
                if (LegendsProperties.CANARY_CRY.get(player) <= 0 && LegendsProperties.DISRUPTION.get(player) <= 0
                        && LegendsProperties.CANARY_SCREAM.get(player) <= 0 && LegendsProperties.KICK_BACKFLIP.get(player) <= 0
                        && LegendsProperties.POUNCE.get(player) <= 0) {
                    player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", utilityAbilityCooldownTag);
                    int utilityAbility = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityTag);
                    int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);

                    if (utilityAbilityCooldown >= utilityAbilityCooldownMaxTime) {
                        player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityTag, 0);
                        if (utilityAbility == utilityAbilityMaxTime) {
                            player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityCooldownTag, 0);
                        }
                    }
                } else {
                    if(!player.field_70170_p.field_72995_K) {
                        player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
                    }
                }
            }
        }
    }

    @Override
    public void specialAbility(EntityPlayer player) {
        if(SuitCheckerHelper.isWearingBlackCanary(player)) {
            // Canary Scream needs rank 6, the top rank rankUp allows.
            if (PlayerHelper.getCharacterRank(player) < 6 && !PlayerHelper.areCharacterRanksBypassed(player)) {
                PlayerHelper.sendUnlearnedAbilityMessage(player);
            } else {
                // CANARY_SCREAM is the one property left out of this check.
                if (LegendsProperties.CANARY_CRY.get(player) <= 0 && LegendsProperties.DISRUPTION.get(player) <= 0
                        && LegendsProperties.BLEEDING_CRY.get(player) <= 0 && LegendsProperties.KICK_BACKFLIP.get(player) <= 0
                        && LegendsProperties.POUNCE.get(player) <= 0) {
                    player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", specialAbilityCooldownTag);
                    int specialAbility = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityTag);
                    int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);

                    if (specialAbilityCooldown >= specialAbilityCooldownMaxTime) {
                        player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityTag, 0);
                        if (specialAbility == specialAbilityMaxTime) {
                            player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityCooldownTag, 0);
                        }
                    }
                } else {
                    if(!player.field_70170_p.field_72995_K) {
                        player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
                    }
                }
            }
        }
    }

    /**
     * The getters return the static fields, which stay null until the matching setter has been
     * called.
     */
    @Override
    public Item getHelmet() {
        return blackCanaryHelmet;
    }
    @Override
    public Item getChestplate() {
        return blackCanaryChest;
    }
    @Override
    public Item getLeggings() {
        return blackCanaryLegs;
    }

    @Override
    public Item getBoots() {
        return blackCanaryBoots;
    }

    /**
     * Each setter stores into the static field and returns the item it stored, so the call can be
     * used inline.
     */
    @Override
    public Item setHelmetItem(Item item) {
        return blackCanaryHelmet = item;
    }

    @Override
    public Item setChestItem(Item item) {
        return blackCanaryChest = item;
    }

    @Override
    public Item setLegsItem(Item item) {
        return blackCanaryLegs = item;
    }

    @Override
    public Item setBootsItem(Item item) {
        return blackCanaryBoots = item;
    }

    /**
     * Always true, so every hasAlts branch in this class takes its alt path.
     */
    @Override
    public boolean hasAlts() {
        return true;
    }

    /**
     * Several lookups share these positions: index i here matches getAltNames(i),
     * getAltSuitModelID(i) and getBlueprintRarity(i). Adding or reordering an alt means changing
     * all four methods together.
     */
    @Override
    public ArrayList getAltSuits() {
        ArrayList altSuit = new ArrayList();
        if(hasAlts()) {
            altSuit.add("cw1");
            altSuit.add("cw2");
            altSuit.add("cw3");
            altSuit.add("jlu");
        }
        return altSuit;
    }

    @Override
    public String getAltNames(int pos) {
        // Any position outside 0 to 3 falls through to the initial value.
        String altName = "";
        if(pos == 0) {
            altName = "CW V1";
        } else if(pos == 1) {
            altName = "CW V2";
        } else if(pos == 2) {
            altName = "CW V3";
        } else if(pos == 3) {
            altName = "DCAU";
        }
        return altName;
    }
    /**
     * Appends rather than replaces, so the order of calls decides each item's position in the
     * shared list.
     */
    @Override
    public ArrayList setAltSuitsItem(Item item) {
        if(hasAlts()) {
            altSuitItems.add(item);
        }
        return altSuitItems;
    }
    @Override
    public ArrayList getAltSuitsItem() {
        return altSuitItems;
    }

    @Override
    public int getAltSuitModelID(int altPos) {
        // Any position outside 0 to 3 gets the base model id 170.
        int modelID = 170;
        if(hasAlts()) {
            if(altPos == 0) {
                modelID = 171;
            } else if(altPos == 1) {
                modelID = 172;
            } else if(altPos == 2) {
                modelID = 173;
            } else if(altPos == 3) {
                modelID = 174;
            }
        }
        return modelID;
    }

    @Override
    public ArrayList setBlueprintItem(Item item) {
        if(hasAlts()) {
            altBlueprintItems.add(item);
        }
        return altBlueprintItems;
    }

    @Override
    public ArrayList getBlueprintItems() {
        return altBlueprintItems;
    }

    /**
     * Rarity rises with position: cw1 and cw2 are common, cw3 uncommon and jlu rare. Any other
     * position defaults to common.
     */
    @Override
    public BlueprintRarity getBlueprintRarity(int altPos) {
        if(hasAlts()) {
            if(altPos == 0) {
                return BlueprintRarity.common;
            } else if(altPos == 1) {
                return BlueprintRarity.common;
            } else if(altPos == 2) {
                return BlueprintRarity.uncommon;
            } else if(altPos == 3) {
                return BlueprintRarity.rare;
            }
            return BlueprintRarity.common;
        }
        return BlueprintRarity.common;
    }

    /**
     * Matches on the display name, not the id. "CW V2" matches index 1, so the player's unlocked
     * list is searched for "cw2"; a name with no match returns false.
     */
    @Override
    public boolean isAltUnlocked(EntityPlayer player, String name) {
        if(hasAlts() && getAltSuits() != null) {
            for(int index = 0; index < getAltSuits().size(); index++) {
                if(name.equals(getAltNames(index))) {
                    return LegendsHelper.getAltList(player, getUnlockedAltsReference(player)).contains(getAltSuits().get(index));
                }
            }
        }
        return false;
    }

    /**
     * Unlocked alts are stored per player as one string in ALTS_BLACKCANARY, which
     * LegendsHelper.getAltList reads for isAltUnlocked.
     */
    @Override
    public String getUnlockedAltsReference(EntityPlayer player) {
        return LegendsProperties.ALTS_BLACKCANARY.get(player);
    }

    @Override
    public void updateAltsReference(EntityPlayer player, String list) {
        LegendsProperties.ALTS_BLACKCANARY.set(player, list);
    }

    @Override
    public int getCost() {
        return 7000;
    }

    /**
     * The same list is returned for every player and alt. The third ItemStack argument is the
     * damage value, which lets stainedLeather appear twice: 8 at value 6 and 10 at value 10.
     */
    @Override
    public List<ItemStack> getMaterials(EntityPlayer player, String alt) {
        List<ItemStack> materials = Lists.newArrayList();
        materials.add(new ItemStack(RegisterItems.orangeGem, 1));
        materials.add(new ItemStack(RegisterItems.fabric, 8, 6));
        materials.add(new ItemStack(RegisterItems.stainedLeather, 8, 6));
        materials.add(new ItemStack(RegisterItems.stainedLeather, 10, 10));
        materials.add(new ItemStack(Items.field_151007_F, 17));
        materials.add(new ItemStack(Items.field_151100_aR, 17, 0));
        return materials;
    }

    @Override
    public String getAlias() {
        return "Dinah Laurel Lance";
    }

    /**
     * Client-only by annotation. Builds the tooltip lines for the player held in
     * Minecraft.func_71410_x().field_71439_g. Library descriptions are wrapped at 40 columns by
     * WordUtils.wrap and added through addStringToList, while the move texts are split into lines
     * by hand.
     */
    @SideOnly(Side.CLIENT)
    @Override
    public ArrayList generatePowersTag() {
        ArrayList<String> powers = new ArrayList<String>();
        powers.add(LegendsChatFormat.bold + "Alter-Ego: " + LegendsChatFormat.reset + getAlias());
        powers.add(LegendsStringFormatter.formatStatusTitle("Class", getClassAbility(Minecraft.func_71410_x().field_71439_g).getDisplayName()));
        LegendsStringFormatter.addStringToList(WordUtils.wrap((getClassAbility(Minecraft.func_71410_x().field_71439_g)).getDescription(), 40), powers);
        // The amplifiers passed here are health 20, strength 1, speed 1 and acrobatics 2.
        // onArmorTick runs strength, speed and acrobatics at these same levels but does not run
        // health.
        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.health.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.health, 20)));
        LegendsStringFormatter.addStringToList(WordUtils.wrap((StatusAbility.health).getDescription(), 40), powers);
        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.strength.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.strength, 1)));
        LegendsStringFormatter.addStringToList(WordUtils.wrap((StatusAbility.strength).getDescription(), 40), powers);
        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.speed.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.speed, 1)) + " (When Sprinting)");
        LegendsStringFormatter.addStringToList(WordUtils.wrap((StatusAbility.speed).getDescription(), 40), powers);
        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.acrobatics.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.acrobatics, 2)));
        LegendsStringFormatter.addStringToList(WordUtils.wrap((StatusAbility.acrobatics).getDescription(), 40), powers);
        powers.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + "1");
        powers.add("Gives slight knockback resistance, fall");
        powers.add("damage mitigation, and reduction to");
        powers.add("certain damage types.");
        powers.add(LegendsChatFormat.bold + "Stealth");
        powers.add("Able to vanish in the dark.");
        // Move names come from the getAbility methods, so the labels match those in
        // generateProgressionList.
        powers.add(LegendsChatFormat.bold + "Ability 1: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility1(Minecraft.func_71410_x().field_71439_g));
        powers.add("Release a powerful sonic attack from your");
        powers.add("vocal cords able to knock opponents back.");
        powers.add("Slows opponents down while dealing 8");
        powers.add("damage in total. Damage decreases to 4");
        powers.add("when used at a distance. Can be used to");
        powers.add("shatter glass, vegetation, or extinguish");
        powers.add("fires as well as deflect certain");
        powers.add("projectiles if facing them.");
        powers.add(LegendsChatFormat.bold + "Ability 2: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility2(Minecraft.func_71410_x().field_71439_g));
        powers.add("Perform a kick backflip, knocking your");
        powers.add("opponent into the air. Deals 10 damage");
        powers.add("and grounds for 5 seconds.");
        powers.add(LegendsChatFormat.bold + "Ability 3: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility3(Minecraft.func_71410_x().field_71439_g));
        powers.add("Increases damage by 2 every few hits with");
        powers.add("the potential to void basic melee attacks.");
        powers.add("Opponent's knockback is also decreased");
        powers.add("after being winded, allowing more blows to");
        powers.add("land. Opponents skilled in combat can");
        powers.add("block your punches, rendering them void.");
        powers.add("Lasts 10 seconds.");
        powers.add(LegendsChatFormat.bold + "Ability 4: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility4(Minecraft.func_71410_x().field_71439_g));
        powers.add("Pounce forwards, knocking over anyone in");
        powers.add("your way. Stuns affected targets for 2");
        powers.add("seconds. Grounds for 5 seconds. Deals");
        powers.add("4 damage.");
        powers.add(LegendsChatFormat.bold + "Ability 5: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility5(Minecraft.func_71410_x().field_71439_g));
        powers.add("Throw a gas pellet on the ground,");
        powers.add("temporarily blinding everyone nearby");
        powers.add("as they breathe in the poisonous gas.");
        powers.add("Deals up to 5 damage in total.");
        powers.add(LegendsChatFormat.bold + "Equip: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getEquipAbility(Minecraft.func_71410_x().field_71439_g));
        // The equip text follows the variant order of getEquipAbility: CW1, CW2, CW3, then the
        // default cry text.
        if(SuitCheckerHelper.isWearingBlackCanaryCW1(Minecraft.func_71410_x().field_71439_g)) {
            powers.add("Equip your Bo Staff, able to counter and");
            powers.add("stagger opponents by attacking while");
            powers.add("blocking every 10 seconds (if timed");
            powers.add("correctly).");
        } else if(SuitCheckerHelper.isWearingBlackCanaryCW2(Minecraft.func_71410_x().field_71439_g)) {
            powers.add("Equip your Tonfa, able to counter and");
            powers.add("stagger opponents by attacking while");
            powers.add("blocking every 10 seconds (if timed");
            powers.add("correctly).");
        } else if(SuitCheckerHelper.isWearingBlackCanaryCW3(Minecraft.func_71410_x().field_71439_g)) {
            powers.add("Equip your Baton Staff, able to counter");
            powers.add("and stagger opponents by attacking while");
            powers.add("blocking every 10 seconds (if timed");
            powers.add("correctly).");
        } else {
            powers.add("Use your cry to knock opponents back and");
            powers.add("stagger them for 5 seconds. Deals 4");
            powers.add("damage.");
        }
        powers.add(LegendsChatFormat.bold + "Utility: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getUtilityAbility(Minecraft.func_71410_x().field_71439_g));
        powers.add("Exert a cry exceeding 300 decibels,");
        powers.add("causing your target's ears to bleed. Deals");
        powers.add("12 damage plus 5 seconds of bleed");
        powers.add("totaling 22-25 damage. Damage");
        powers.add("decreases at a distance.");
        powers.add(LegendsChatFormat.bold + "Special: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getSpecialAbility(Minecraft.func_71410_x().field_71439_g));
        powers.add("Bellow a powerful scream that stuns");
        powers.add("opponents, causing great injury to them");
        powers.add("in the process. Deals 88-96 damage in");
        powers.add("total.");
        return powers;
    }

    /**
     * These names feed the tooltip and the progression list, and they are the same for every
     * player.
     */
    @Override
    public String getAbility1(EntityPlayer player) {
        return "Canary Cry";
    }
    @Override
    public String getAbility2(EntityPlayer player) {
        return "Kick Backflip";
    }
    @Override
    public String getAbility3(EntityPlayer player) {
        return "Combat";
    }
    @Override
    public String getAbility4(EntityPlayer player) {
        return "Pounce";
    }
    @Override
    public String getAbility5(EntityPlayer player) {
        return "Gas Pellet";
    }
    /**
     * The label follows the worn variant. The fallback, Disruption, covers the base suit and jlu,
     * the cases where onArmorTick uses the disruption power.
     */
    @Override
    public String getEquipAbility(EntityPlayer player) {
        if(SuitCheckerHelper.isWearingBlackCanaryCW1(player)) {
            return "Bo Staff";
        } else if(SuitCheckerHelper.isWearingBlackCanaryCW2(player)) {
            return "Tonfa";
        } else if(SuitCheckerHelper.isWearingBlackCanaryCW3(player)) {
            return "Baton Staff";
        }
        return "Disruption";
    }
    @Override
    public String getUtilityAbility(EntityPlayer player) {
        return "Bleeding Cry";
    }
    @Override
    public String getSpecialAbility(EntityPlayer player) {
        return "Canary Scream";
    }

    /**
     * Client-only by annotation. Lists moves in unlock order: the rank 1 moves first with no cost
     * line, then one block for each of ranks 2 to 6. This matches the rank gates in the trigger
     * methods: Pounce at 2, Kick Backflip at 3, Gas Pellet at 4, Bleeding Cry at 5 and Canary
     * Scream at 6.
     */
    @SideOnly(Side.CLIENT)
    @Override
    public List generateProgressionList() {
        ArrayList<String> list = new ArrayList<String>();
        list.add("- " + getAbility1(Minecraft.func_71410_x().field_71439_g));
        list.add("- " + getEquipAbility(Minecraft.func_71410_x().field_71439_g));
        list.add("- " + getAbility3(Minecraft.func_71410_x().field_71439_g));
        list.add("");
        list.add(LegendsChatFormat.bold + "Rank 2" + LegendsChatFormat.reset);
        // The cost is green when it is at most the player's skill points and red otherwise. Once
        // the player's rank has reached this one, a reset code follows the color, so the number
        // shows uncolored. With 400 points, a cost of 300 shows green.
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + ((PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 2) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 2 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 2)));
        list.add("- " + getAbility4(Minecraft.func_71410_x().field_71439_g));
        list.add("");
        list.add(LegendsChatFormat.bold + "Rank 3" + LegendsChatFormat.reset);
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + ((PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 3) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 3 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 3)));
        list.add("- " + getAbility2(Minecraft.func_71410_x().field_71439_g));
        list.add("");
        list.add(LegendsChatFormat.bold + "Rank 4" + LegendsChatFormat.reset);
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + ((PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 4) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 4 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 4)));
        list.add("- " + getAbility5(Minecraft.func_71410_x().field_71439_g));
        list.add("");
        list.add(LegendsChatFormat.bold + "Rank 5" + LegendsChatFormat.reset);
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + ((PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 5) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 5 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 5)));
        list.add("- " + getUtilityAbility(Minecraft.func_71410_x().field_71439_g));
        list.add("");
        list.add(LegendsChatFormat.bold + "Rank 6" + LegendsChatFormat.reset);
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + ((PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 6) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 6 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 6)));
        list.add("- " + getSpecialAbility(Minecraft.func_71410_x().field_71439_g));
        return list;
    }

    /**
     * A new list is returned on each call, with the text already split into short lines.
     */
    @Override
    public ArrayList getBio() {
        ArrayList<String> bio = new ArrayList<String>();
        bio.add("Black Canary possess the unqiue ability to");
        bio.add("project her voice in a thunderous sonic");
        bio.add("wave she calls her Canary Cry. This cry");
        bio.add("can shatter glass, knock opponents back,");
        bio.add("and if exposed long enough, even kill them.");
        bio.add("I have trained with her and know she is a");
        bio.add("skilled combatant.");
        return bio;
    }

    @Override
    public void getShinyColor(EntityLivingBase entity, float colorAlpha) {
        // Sets a white tint with the given alpha; the entity argument is not used.
        GL11.glColor4f(1.0F, 1.0F, 1.0F, colorAlpha);
    }
}
