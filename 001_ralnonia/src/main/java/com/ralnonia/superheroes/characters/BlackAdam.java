/*
 * Implements the Black Adam suit: armor items, alternate suits, texture and model choice, ability
 * timers, a cooldown HUD and tooltip text. Ability state lives as integer NBT tags on the stack
 * from func_82169_q(2), where setTags starts each counter and cooldown at its max so every move
 * begins ready. A key handler whose cooldown is full sets its counter and cooldown to 0, and the
 * next onArmorTick fires the matching PowersHandler call (utility fires inside its handler) and
 * restores the counter, while cooldowns climb one step per call. renderAbilityStatus reads those
 * cooldowns, and the alt methods share index positions 0 and 1.
 */
package com.ralnonia.superheroes.characters;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsImmunities;
import com.ralnonia.legends.abilities.classpowers.ClassAbility;
import com.ralnonia.legends.abilities.status.StatusAbility;
import com.ralnonia.legends.blocks.RegisterBlocks;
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
import com.ralnonia.legends.management.interfaces.IBothSlots;
import com.ralnonia.legends.management.interfaces.ILightning;
import com.ralnonia.legends.management.interfaces.IMagic;
import com.ralnonia.legends.management.interfaces.IRemovableMask;
import com.ralnonia.legends.management.interfaces.IRoleType;
import com.ralnonia.legends.management.interfaces.IVillain;
import com.ralnonia.legends.management.lightning.Lightning;
import com.ralnonia.legends.management.lightning.LightningStream;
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

public class BlackAdam extends LegendsCharacter implements IVillain, IRoleType, IBothSlots, ILightning, IMagic, IRemovableMask {
    /**
     * These fields are static, so every BlackAdam instance shares the same four armor items. The
     * setHelmetItem, setChestItem, setLegsItem and setBootsItem methods fill them, and the
     * matching getters return them.
     */
    public static Item blackAdamHelmet, blackAdamChest, blackAdamLegs, blackAdamBoots;
    /**
     * These static lists are shared by every instance, and setAltSuitsItem and setBlueprintItem
     * append to them. Nothing checks for duplicates, so each registration call adds one more
     * entry.
     */
    public static ArrayList altSuitItems = new ArrayList();
    public static ArrayList altBlueprintItems = new ArrayList();
    /**
     * This key and double value are stored by setTags next to the ability counters when it seeds a
     * stack.
     */
    private String versionTag = "Version";
    private double versionNum = 8.61;
    /**
     * These are the limits for the counters kept in NBT. A MaxTime of 1 means one activation lasts
     * a single onArmorTick pass: a key press drops the counter to 0, and the next pass fires the
     * power once and brings the counter back to 1. Each CooldownMaxTime is the number of
     * onArmorTick calls with field_72995_K false before the move is ready again, for example 200
     * for ability1 and 1000 for utility and special. renderAbilityStatus divides by these same
     * values, so changing one also rescales its bar.
     */
    private int ability1MaxTime = 1, ability1CooldownMaxTime = 200, ability2MaxTime = 1, ability2CooldownMaxTime = 400, ability3MaxTime = 1, ability3CooldownMaxTime = 500, ability4MaxTime = 1, ability4CooldownMaxTime = 200, ability5MaxTime = 1, ability5CooldownMaxTime = 200, equipAbilityMaxTime = 1, equipAbilityCooldownMaxTime = 300, utilityAbilityMaxTime = 1, utilityAbilityCooldownMaxTime = 1000, specialAbilityMaxTime = 1, specialAbilityCooldownMaxTime = 1000;
    /**
     * These are the NBT keys for the counters. Each CooldownTag string is also the value stored
     * under CurrentAbility when its key handler runs. setTags only reseeds a stack when
     * ability1Tag is missing, so a renamed key would not be added to stacks that were already
     * seeded.
     */
    private String ability1Tag = "ability1", ability1CooldownTag = "ability1Cooldown", ability2Tag = "ability2", ability2CooldownTag = "ability2Cooldown", ability3Tag = "ability3", ability3CooldownTag = "ability3Cooldown", ability4Tag = "ability4", ability4CooldownTag = "ability4Cooldown", ability5Tag = "ability5", ability5CooldownTag = "ability5Cooldown", equipAbilityTag = "equipAbility", equipAbilityCooldownTag = "equipAbilityCooldown", utilityAbilityTag = "utilityAbility", utilityAbilityCooldownTag = "utilityAbilityCooldown", specialAbilityTag = "specialAbility", specialAbilityCooldownTag = "specialAbilityCooldown";

    @Override
    public String getName() {
        return "blackadam";
    }

    @Override
    public String getDisplayName() {
        return "Black Adam";
    }

    /**
     * Returns 5 for every player and every alt; both arguments are ignored.
     */
    @Override
    public int getTier(EntityPlayer player, String alt) {
        return 5;
    }

    @Override
    public double getDefense() {
        return SuitDefenseTypes.extreme;
    }

    @Override
    public SuitInfo getSuitInfo() {
        return new SuitInfo(LegendsDurability.extremeDur, SuitDefenseTypes.ratioNoHelmet, SuitDefenseTypes.noEnchant);
    }

    /**
     * getRank reads the RANK_BLACKADAM property. getSkillPoints returns the SKILLPTS_BLACKADAM
     * property object itself, so callers read or change the balance through it.
     */
    @Override
    public int getRank(EntityPlayer player) {
        return LegendsProperties.RANK_BLACKADAM.get(player);
    }

    @Override
    public LegendsProperties getSkillPoints(EntityPlayer player) {
        return LegendsProperties.SKILLPTS_BLACKADAM;
    }

    /**
     * Raises the rank by one, up to a cap of 6, and looks up the cost for the target rank,
     * getRank(player) + 1. Example: at rank 3 with 500 points, if getCharacterRankUpCost gives 400
     * for rank 4, the points drop to 100 and the rank becomes 4.
     */
    @Override
    public void rankUp(EntityPlayer player) {
        // Rank 6 is the highest rank. At rank 6 this test fails and nothing changes.
        if (getRank(player) + 1 <= 6) {
            if ((Integer) getSkillPoints(player).get(player) >= PlayerHelper.getCharacterRankUpCost(player, getRank(player) + 1)) {
                LegendsProperties.SKILLPTS_BLACKADAM.incr(player, -PlayerHelper.getCharacterRankUpCost(player, getRank(player) + 1));
            }
            LegendsProperties.RANK_BLACKADAM.set(player, getRank(player) + 1);
        }
    }

    @Override
    public CreativeTabs getCreativeTab() {
        return SuperHeroesCreativeTabs.suitsDCTab;
    }

    /**
     * The class is tank for every player. generatePowersTag shows this class's display name and
     * its wrapped description.
     */
    @Override
    public ClassAbility getClassAbility(EntityPlayer player) {
        return ClassAbility.tank;
    }

    @Override
    public float getIncrSpeed(EntityLivingBase entity) {
        return 0.1F;
    }

    /**
     * The aura and stream colors follow the worn variant: light blue when isWearingBlackAdamNew52
     * is true, yellow otherwise. setLightningColor and the trail color in onArmorTick split on the
     * same New52 check.
     */
    @Override
    public Lightning getLightningAuraColor(EntityLivingBase entity) {
        if (SuitCheckerHelper.isWearingBlackAdamNew52(entity)) {
            return Lightning.lightblue;
        }
        else {
            return Lightning.yellow;
        }
    }

    @Override
    public LightningStream getLightningStreamColor(EntityLivingBase entity) {
        if (SuitCheckerHelper.isWearingBlackAdamNew52(entity)) {
            return LightningStream.lightblue;
        }
        else {
            return LightningStream.yellow;
        }
    }

    /**
     * The lightning values reported through ILightning are fixed for every player: 5 damage and 0
     * grounding.
     */
    @Override
    public int getLightningDamage(EntityPlayer player) {
        return 5;
    }

    @Override
    public int getLightningGrounding(EntityPlayer player) {
        return 0;
    }

    /**
     * This method and isShootingLightningWithBothHands are both true exactly while DUAL_SHOCK is
     * above 0, so the slowing effect and two-handed casting turn on and off together.
     */
    @Override
    public boolean getLightningSlowness(EntityPlayer player) {
        if (LegendsProperties.DUAL_SHOCK.get(player) > 0) {
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    public boolean isShootingLightningWithBothHands(EntityPlayer player) {
        if (LegendsProperties.DUAL_SHOCK.get(player) > 0) {
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * Stores 0 in LIGHTNING_COLOR for the New52 variant and 1 for any other variant. The value is
     * written on every call, whatever it held before.
     */
    @Override
    public void setLightningColor(EntityPlayer player) {
        int color = LegendsProperties.LIGHTNING_COLOR.get(player);
        if (SuitCheckerHelper.isWearingBlackAdamNew52(player)) {
            if (color != 0) {
            }
            LegendsProperties.LIGHTNING_COLOR.set(player, 0);
        }
        else {
            if (color != 1) {
            }
            LegendsProperties.LIGHTNING_COLOR.set(player, 1);
        }
    }

    /**
     * Picks the armor texture path. Example with func_77958_k giving 100: a func_77960_j value of
     * 80 is above 50 + 25, so damageAmount is 2; 60 is above only 50, giving 1; 40 gives 0. So the
     * leggings of the v2 alt at 60 map to
     * sum:textures/models/armors/blackadam/v2/blackadam_v2_2_1.png.
     */
    @Override
    public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity) {
        // Leggings use layer 2; every other armor type uses layer 1.
        int layer = onArmorType != ArmorType.LEGGINGS ? 1:2;
        // Both halves use integer division, so with a max of 10 the thresholds are 5 + 2 = 7 for
        // stage 2 and 5 for stage 1.
        int damageAmount = stack.func_77960_j() > (stack.func_77958_k() / 2) + (stack.func_77958_k() / 4) ? 2:stack.func_77960_j() > (stack.func_77958_k() / 2) ? 1:0;
        String defaultTexture = "sum:textures/models/armors/" + getName() + "/default/" + getName() + "_" + layer + "_" + damageAmount + ".png";
        String defaultTextureFix = "sum:textures/models/armors/" + getName() + "/default/" + getName() + "_" + layer + "_fix.png";
        // Unlocalized names must match exactly. item.sum.blackadam.<armor name> selects the
        // default set, and item.sum.blackadam.<alt>.<armor name> selects that alt's folder. A
        // stack that matches neither falls through to the default texture further down.
        if (LegendsRenderHelper.canRenderArmor(entity) && hasAlts()) {
            if (stack != null) {
                if (stack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + onArmorType.name)) {
                    return defaultTexture;
                }
                // The loop walks the alt keys in the same index order that getAltSuitModelID and
                // getAltNames use.
                for (int i = 0; i < getAltSuits().size(); i++) {
                    if (stack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + getAltSuits().get(i).toString() + "." + onArmorType.name)) {
                        return "sum:textures/models/armors/" + getName() + "/" + getAltSuits().get(i).toString() + "/" + getName() + "_" + getAltSuits().get(i).toString() + "_" + layer + "_" + damageAmount + ".png";
                    }
                }
            }
        }
        // When LegendsRenderHelper.canRenderArmor is false, the method returns null instead of a
        // path.
        if (LegendsRenderHelper.canRenderArmor(entity)) {
            return defaultTexture;
        }
        else {
            return null;
        }
    }

    /**
     * Builds the armor model for a worn piece. The default set uses model 87 from ClientProxy, and
     * alt index i uses getAltSuitModelID(i), which is 88 for v2 and 186 for new52. The chosen
     * model then gets its part flags, pose flags and held-item state from the entity. It is
     * returned only when canRenderArmor allows, otherwise the method returns null.
     */
    @Override
    @SideOnly(Side.CLIENT)
    public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot, ArmorType onArmorType) {
        ModelBiped armorModel = new ModelBiped();
        int type = ((ItemArmor) itemStack.func_77973_b()).field_77881_a;
        int defaultArmorModelID = 87;
        if (itemStack != null) {
            // Alt names are checked after the default name, in a loop with no break, so the last
            // alt whose name matches wins. An item that matches no name keeps the plain new
            // ModelBiped created above.
            if (hasAlts()) {
                if (itemStack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + onArmorType.name)) {
                    armorModel = (ModelPlayer) ClientProxy.getArmorModel(defaultArmorModelID);
                }
                for (int i = 0; i < getAltSuits().size(); i++) {
                    if (itemStack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + getAltSuits().get(i).toString() + "." + onArmorType.name)) {
                        armorModel = (ModelPlayer) ClientProxy.getArmorModel(getAltSuitModelID(i));
                    }
                }
            }
            else {
                armorModel = ClientProxy.getArmorModel(defaultArmorModelID);
            }
            if (armorModel != null) {
                // field_78806_j is set per part from armorSlot: field_78116_c and field_78114_d
                // only for slot 0, field_78112_f and field_78113_g only for slot 1, field_78115_e
                // for slots 1 and 2, and the last two parts for slots 2 and 3. Every part gets an
                // explicit true or false, not only the visible ones.
                armorModel.field_78116_c.field_78806_j = armorSlot == 0;
                armorModel.field_78114_d.field_78806_j = armorSlot == 0;
                armorModel.field_78115_e.field_78806_j = armorSlot == 1 || armorSlot == 2;
                armorModel.field_78112_f.field_78806_j = armorSlot == 1;
                armorModel.field_78113_g.field_78806_j = armorSlot == 1;
                armorModel.field_78123_h.field_78806_j = armorSlot == 2 || armorSlot == 3;
                armorModel.field_78124_i.field_78806_j = armorSlot == 2 || armorSlot == 3;
                // The pose flags are copied from the entity on each call. field_78118_o starts
                // false, so the bow branch below is the only way it becomes true in this call.
                armorModel.field_78117_n = entityLiving.func_70093_af();
                armorModel.field_78093_q = entityLiving.func_70115_ae();
                armorModel.field_78091_s = entityLiving.func_70631_g_();
                armorModel.field_78118_o = false;
                // Only ModelPlayer has armorSlot. A plain ModelBiped left over from the no-match
                // case skips this step.
                if (armorModel instanceof ModelPlayer) {
                    ModelPlayer model = (ModelPlayer) armorModel;
                    model.armorSlot = armorSlot;
                }
                if (entityLiving instanceof EntityPlayer) {
                    // For a player, field_78120_m ends up as 1 when func_71045_bC is non-null and
                    // 0 otherwise, because the later assignment decides. It becomes 3 while
                    // func_71057_bx is above 0 and the held item's action is block. A bow action
                    // sets field_78118_o instead.
                    armorModel.field_78120_m = ((EntityPlayer) entityLiving).func_82169_q(0) != null ? 1:0;
                    armorModel.field_78120_m = ((EntityPlayer) entityLiving).func_71045_bC() != null ? 1:0;
                    if (((EntityPlayer) entityLiving).func_71057_bx() > 0) {
                        EnumAction action = ((EntityPlayer) entityLiving).func_71045_bC().func_77975_n();
                        if (action == EnumAction.block) {
                            armorModel.field_78120_m = 3;
                        }
                        else if (action == EnumAction.bow) {
                            armorModel.field_78118_o = true;
                        }
                    }
                    // For players, field_78807_k on field_78116_c follows PlayerHelper.isMaskOff.
                    if (PlayerHelper.isMaskOff((EntityPlayer) entityLiving)) {
                        armorModel.field_78116_c.field_78807_k = true;
                    }
                    else {
                        armorModel.field_78116_c.field_78807_k = false;
                    }
                }
                else {
                    // Other entities take field_78120_m from func_71124_b(0), and their
                    // field_78807_k is forced to false.
                    if (entityLiving instanceof EntityLivingBase) {
                        armorModel.field_78120_m = entityLiving.func_71124_b(0) != null ? 1:0;
                    }
                    else {
                        armorModel.field_78120_m = 0;
                    }
                    armorModel.field_78116_c.field_78807_k = false;
                }
                // canRenderArmor decides the final result, so all the setup above is dropped when
                // it is false.
                if (LegendsRenderHelper.canRenderArmor(entityLiving)) {
                    return armorModel;
                }
                else {
                    return null;
                }
            }
        }
        return null;
    }

    //powers code
    public void setTags(ItemStack itemstack, EntityPlayer player, World world) {
        // Runs only while the stack lacks a compound or ability1Tag, so seeded counters are
        // never reset by this call.
        if (!itemstack.func_77942_o() || !itemstack.func_77978_p().func_74764_b(ability1Tag)) {
            // An existing compound is reused, so tags other than the ability counters stay on the
            // stack. Only a stack with no compound gets a new one.
            NBTTagCompound tagCompound = itemstack.func_77942_o() ? itemstack.func_77978_p() : new NBTTagCompound();
            itemstack.func_77982_d(tagCompound);
            // Counters start at their max, and cooldowns start at their cooldown max. With
            // ability1 at 1 and ability1Cooldown at 200, nothing fires on the next tick, yet the
            // first key press is accepted at once.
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
            // CurrentAbility starts empty, and each key handler overwrites it with its own
            // cooldown tag name.
            itemstack.func_77978_p().func_74778_a("CurrentAbility", "");
        }
    }

    /**
     * Draws one bar per move from the cooldown tags on func_82169_q(2). A bar's length is
     * (cooldown / max * 5), truncated, then (that / 100 * 90), truncated. A full ability1 cooldown
     * of 200 gives 5, then 4.5, drawn as 4. Half, 100, gives 2.5 truncated to 2, then 1.8, drawn
     * as 1. So the seven regular bars grow from 0 to 4 as a move recharges.
     */
    @Override
    @SideOnly(Side.CLIENT)
    public void renderAbilityStatus(EntityPlayer player, AbilityBarEventDisplay gui, int posX, int posY) {
        ResourceLocation statusTexture = new ResourceLocation("legends", "textures/gui/charge_bar.png");
        int ability1 = 0, ability2 = 0, ability3 = 0, ability4 = 0, ability5 = 0, equipAbility = 0, utilityAbility = 0, specialAbility = 0, length1 = 0, length2 = 0, length3 = 0, length4 = 0, length5 = 0, length6 = 0, length7 = 0, length8 = 0;
        LegendsHelper.getCharacter(player);
        ScaledResolution resolution = new ScaledResolution(gui.minecraft, gui.minecraft.field_71443_c, gui.minecraft.field_71440_d);
        int width = resolution.func_78326_a();
        int height = resolution.func_78328_b();
        int x = width - 23;
        int y = height - 23;
        if (SuitCheckerHelper.isWearingBlackAdam(player)) {
            // The tag reads run only when func_77942_o is true for the stack.
            if (player.func_82169_q(2).func_77942_o()) {
                int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
                int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);
                int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
                int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);
                int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);
                int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);
                int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
                int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);
                ability1 = (int)((float)ability1Cooldown / (float)ability1CooldownMaxTime * 5.0F);
                ability2 = (int)((float)ability2Cooldown / (float)ability2CooldownMaxTime * 5.0F);
                ability3 = (int)((float)ability3Cooldown / (float)ability3CooldownMaxTime * 5.0F);
                ability4 = (int)((float)ability4Cooldown / (float)ability4CooldownMaxTime * 5.0F);
                ability5 = (int)((float)ability5Cooldown / (float)ability5CooldownMaxTime * 5.0F);
                equipAbility = (int)((float)equipAbilityCooldown / (float)equipAbilityCooldownMaxTime * 5.0F);
                utilityAbility = (int)((float)utilityAbilityCooldown / (float)utilityAbilityCooldownMaxTime * 5.0F);
                // The special bar scales by 8 instead of 5. A full 1000 gives 8, then 7.2, drawn
                // as 7; 999 gives 7.99 truncated to 7, then 6.3, drawn as 6.
                specialAbility = (int)((float)specialAbilityCooldown / (float)specialAbilityCooldownMaxTime * 8.0F);
                length1 = (int)((float)ability1 / 100.0F * 90.0F);
                length2 = (int)((float)ability2 / 100.0F * 90.0F);
                length3 = (int)((float)ability3 / 100.0F * 90.0F);
                length4 = (int)((float)ability4 / 100.0F * 90.0F);
                length5 = (int)((float)ability5 / 100.0F * 90.0F);
                length6 = (int)((float)equipAbility / 100.0F * 90.0F);
                length7 = (int)((float)utilityAbility / 100.0F * 90.0F);
                length8 = (int)((float)specialAbility / 100.0F * 90.0F);
                // Each bar binds charge_bar.png inside its own push/pop pair. The y argument is a
                // base offset minus the bar length, so a longer bar starts higher on screen. The
                // bases are 8 apart, from posY - 54 for ability1 down to posY - 6 for utility.
                GL11.glPushMatrix();
                gui.minecraft.func_110434_K().func_110577_a(statusTexture);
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
                // Per the trace above, length8 reaches 7 only once the special cooldown is back at
                // 1000. So the special bar, based at posY - 61, is green exactly when Lightning
                // Barrage is ready and red while it recharges.
                if (length8 == 7) {
                    gui.func_73729_b(posX + 13, posY - 61 - length8, ClassColors.green, 6, 3, length8);
                }
                else {
                    gui.func_73729_b(posX + 13, posY - 61 - length8, ClassColors.red, 6, 3, length8);
                }
                GL11.glPopMatrix();
            }
        }
    }

    /**
     * Runs the per-tick suit logic while isWearingBlackAdam holds. Every stack passed in is seeded
     * by setTags. Only the stack identical to func_82169_q(2) has its counters read, advanced and
     * written back. The status effects, resistances, immunities and trail color further down are
     * applied on every call, whichever piece it is.
     */
    @Override
    public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int slot, ItemStack itemStack) {
        LegendsHelper.getCharacter(player);
        if (SuitCheckerHelper.isWearingBlackAdam(player)) {
            setTags(itemStack, player, world);
            // == compares identity, so only the exact stack held by func_82169_q(2) qualifies, not
            // an equal copy.
            if (itemStack == player.func_82169_q(2)) {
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
                // Cooldowns advance only when field_72995_K is false, by one per call, and stop at
                // their max. The active counters below advance whatever field_72995_K is.
                if (!world.field_72995_K) {
                    if (ability1Cooldown < ability1CooldownMaxTime) {
                        ability1Cooldown++;
                    }
                    if (ability2Cooldown < ability2CooldownMaxTime) {
                        ability2Cooldown++;
                    }
                    if (ability3Cooldown < ability3CooldownMaxTime) {
                        ability3Cooldown++;
                    }
                    if (ability4Cooldown < ability4CooldownMaxTime) {
                        ability4Cooldown++;
                    }
                    if (ability5Cooldown < ability5CooldownMaxTime) {
                        ability5Cooldown++;
                    }
                    if (equipAbilityCooldown < equipAbilityCooldownMaxTime) {
                        equipAbilityCooldown++;
                    }
                    if (utilityAbilityCooldown < utilityAbilityCooldownMaxTime) {
                        utilityAbilityCooldown++;
                    }
                    if (specialAbilityCooldown < specialAbilityCooldownMaxTime) {
                        // The special cooldown pauses while SLOW_MOTION is above 0, so time spent
                        // in that state does not count toward the 1000 steps.
                        if (LegendsProperties.SLOW_MOTION.get(player) <= 0) {
                            specialAbilityCooldown++;
                        }
                    }
                }
                // A counter below its max means a key handler has just reset it. The power fires
                // once, only if PlayerHelper.hasCurrentAbility is true, and the counter goes back
                // to its max of 1 either way, so the activation is used up in both cases.
                if (ability1 < ability1MaxTime) {
                    if (PlayerHelper.hasCurrentAbility(player)) {
                        PowersHandler.shock(player, 1);
                    }
                    ability1++;
                }
                if (ability2 < ability2MaxTime) {
                    if (PlayerHelper.hasCurrentAbility(player)) {
                        PowersHandler.dualShock(player, 25);
                    }
                    ability2++;
                }
                if (ability3 < ability3MaxTime) {
                    if (PlayerHelper.hasCurrentAbility(player)) {
                        PowersHandler.combat(player, 10);
                    }
                    ability3++;
                }
                if (ability4 < ability4MaxTime) {
                    if (PlayerHelper.hasCurrentAbility(player)) {
                        PowersHandler.thunderClap(player, 1);
                    }
                    ability4++;
                }
                if (ability5 < ability5MaxTime) {
                    if (PlayerHelper.hasCurrentAbility(player)) {
                        PowersHandler.groundPound(player, 4.0F);
                    }
                    ability5++;
                }
                if (equipAbility < equipAbilityMaxTime) {
                    if (PlayerHelper.hasCurrentAbility(player)) {
                        PowersHandler.scatterShot(player, 10);
                    }
                    equipAbility++;
                }
                // The utility counter has no power call here, because utilityAbility calls
                // PowersHandler.heightenedPerception directly when the key is pressed.
                if (utilityAbility < utilityAbilityMaxTime) {
                    utilityAbility++;
                }
                if (specialAbility < specialAbilityMaxTime) {
                    if (PlayerHelper.hasCurrentAbility(player)) {
                        PowersHandler.lightningBarrage(player, 5);
                    }
                    specialAbility++;
                }
                // All sixteen values are written back, changed or not, so the compound holds this
                // tick's state for the key handlers and the HUD.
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
            // Strength 20, speed 30 and jump boost 15 match the amplifiers that generatePowersTag
            // displays; change both places together.
            StatusAbility.strength.run(player, 20);
            // Speed gets a third argument of 30 while SLOW_MOTION is above 0, and -1 otherwise.
            StatusAbility.speed.run(player, 30, LegendsProperties.SLOW_MOTION.get(player) > 0 ? 30:-1);
            StatusAbility.jumpBoost.run(player, 15);
            LegendsAbilities.fortitude(player, 8);
            LegendsAbilities.mentalDefense(player, 3);
            LegendsAbilities.enhancedVision(player);
            LegendsAbilities.regeneration(player, 2);
            LegendsAbilities.fireResistance(player, 2);
            LegendsAbilities.flight3(player, 10);
            LegendsAbilities.waterBreathing(player);
            LegendsAbilities.vacuumAdaptation(player);
            StatusAbility.invulnerability.run(player);
            LegendsAbilities.bulletProof(player);
            LegendsAbilities.magicResistance(player);
            LegendsAbilities.hungerNegation(player);
            LegendsImmunities.poison(player);
            LegendsImmunities.weakness(player);
            LegendsImmunities.wither(player);
            LegendsImmunities.fallDamage(player);
            // Trail color 4 is used for the New52 variant and 0 for the others, written on every
            // call.
            if (SuitCheckerHelper.isWearingBlackAdamNew52(player)) {
                if (LegendsProperties.SPEEDSTER_TRAIL_COLOR.get(player) != 4) {
                }
                LegendsProperties.SPEEDSTER_TRAIL_COLOR.set(player, 4);
            }
            else {
                if (LegendsProperties.SPEEDSTER_TRAIL_COLOR.get(player) != 0) {
                }
                LegendsProperties.SPEEDSTER_TRAIL_COLOR.set(player, 0);
            }
        }
    }

    /**
     * Key handler for Shock, which has no rank gate. Once its cooldown tag reaches 200, the
     * counter drops to 0, so the next onArmorTick calls PowersHandler.shock. The cooldown resets
     * to 0 only when the counter, read before the write, was at its max of 1.
     */
    @Override
    public void suitAbility1(EntityPlayer player) {
        if (SuitCheckerHelper.isWearingBlackAdam(player)) {
            // The press is refused only when all five listed properties are above 0 at the same
            // time; if any one is 0, the move goes ahead. The refusal message is sent only when
            // field_72995_K is false.
            if (((LegendsProperties.DUAL_SHOCK.get(player) > 0) && (LegendsProperties.LIGHTNING_BLAST.get(player) > 0)) && ((LegendsProperties.CHARGE.get(player) > 0) && (LegendsProperties.THUNDER_WAVE.get(player) > 0)) && (LegendsProperties.ELECTRO_BLAST.get(player) > 0)) {
                if (!player.field_70170_p.field_72995_K) {
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
                }
            }
            else {
                // CurrentAbility is set to this move's cooldown tag before the cooldown check, so
                // it changes even while the move is still recharging.
                player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability1CooldownTag);
                int ability1 = player.func_82169_q(2).func_77978_p().func_74762_e(ability1Tag);
                int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
                if (ability1Cooldown >= ability1CooldownMaxTime) {
                    player.func_82169_q(2).func_77978_p().func_74768_a(ability1Tag, 0);
                    if (ability1 == ability1MaxTime) {
                        player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 0);
                    }
                }
            }
        }
    }

    /**
     * Dual Shock needs character rank 2 unless areCharacterRanksBypassed is true. Otherwise it
     * follows the suitAbility1 pattern with a 400-step cooldown, and the next tick calls
     * PowersHandler.dualShock(player, 25).
     */
    @Override
    public void suitAbility2(EntityPlayer player) {
        if (SuitCheckerHelper.isWearingBlackAdam(player)) {
            if (PlayerHelper.getCharacterRank(player) < 2 && !PlayerHelper.areCharacterRanksBypassed(player)) {
                PlayerHelper.sendUnlearnedAbilityMessage(player);
            }
            else {
                // Unlike suitAbility1, this set includes SHOCK and leaves out LIGHTNING_BLAST. The
                // handlers for abilities 3 to 5, equip and special test all six properties.
                if (((LegendsProperties.SHOCK.get(player) > 0) && (LegendsProperties.DUAL_SHOCK.get(player) > 0)) && ((LegendsProperties.CHARGE.get(player) > 0) && (LegendsProperties.THUNDER_WAVE.get(player) > 0)) && (LegendsProperties.ELECTRO_BLAST.get(player) > 0)) {
                    if (!player.field_70170_p.field_72995_K) {
                        player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
                    }
                }
                else {
                    player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability2CooldownTag);
                    int ability2 = player.func_82169_q(2).func_77978_p().func_74762_e(ability2Tag);
                    int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);
                    if (ability2Cooldown >= ability2CooldownMaxTime) {
                        player.func_82169_q(2).func_77978_p().func_74768_a(ability2Tag, 0);
                        if (ability2 == ability2MaxTime) {
                            player.func_82169_q(2).func_77978_p().func_74768_a(ability2CooldownTag, 0);
                        }
                    }
                }
            }
        }
    }

    /**
     * Combat has no rank gate. Once the 500-step cooldown is full, a press lets the next tick call
     * PowersHandler.combat(player, 10).
     */
    @Override
    public void suitAbility3(EntityPlayer player) {
        if (SuitCheckerHelper.isWearingBlackAdam(player)) {
            if (((LegendsProperties.SHOCK.get(player) > 0) && (LegendsProperties.DUAL_SHOCK.get(player) > 0)) && ((LegendsProperties.LIGHTNING_BLAST.get(player) > 0) && (LegendsProperties.THUNDER_WAVE.get(player) > 0)) && ((LegendsProperties.CHARGE.get(player) > 0) && (LegendsProperties.ELECTRO_BLAST.get(player) > 0))) {
                if (!player.field_70170_p.field_72995_K) {
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
                }
            }
            else {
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
    }

    /**
     * Thunder Clap needs rank 5, the rank under which generateProgressionList lists it. After its
     * 200-step cooldown, the next tick calls PowersHandler.thunderClap(player, 1).
     */
    @Override
    public void suitAbility4(EntityPlayer player) {
        if (SuitCheckerHelper.isWearingBlackAdam(player)) {
            if (PlayerHelper.getCharacterRank(player) < 5 && !PlayerHelper.areCharacterRanksBypassed(player)) {
                PlayerHelper.sendUnlearnedAbilityMessage(player);
            }
            else {
                if (((LegendsProperties.SHOCK.get(player) > 0) && (LegendsProperties.DUAL_SHOCK.get(player) > 0)) && ((LegendsProperties.LIGHTNING_BLAST.get(player) > 0) && (LegendsProperties.THUNDER_WAVE.get(player) > 0)) && ((LegendsProperties.CHARGE.get(player) > 0) && (LegendsProperties.ELECTRO_BLAST.get(player) > 0))) {
                    if (!player.field_70170_p.field_72995_K) {
                        player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
                    }
                }
                else {
                    player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability4CooldownTag);
                    int ability4 = player.func_82169_q(2).func_77978_p().func_74762_e(ability4Tag);
                    int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);
                    if (ability4Cooldown >= ability4CooldownMaxTime) {
                        player.func_82169_q(2).func_77978_p().func_74768_a(ability4Tag, 0);
                        if (ability4 == ability4MaxTime) {
                            player.func_82169_q(2).func_77978_p().func_74768_a(ability4CooldownTag, 0);
                        }
                    }
                }
            }
        }
    }

    /**
     * Ground Pound has no rank gate. After its 200-step cooldown, the next tick calls
     * PowersHandler.groundPound with 4.0F.
     */
    @Override
    public void suitAbility5(EntityPlayer player) {
        if (SuitCheckerHelper.isWearingBlackAdam(player)) {
            if (((LegendsProperties.SHOCK.get(player) > 0) && (LegendsProperties.DUAL_SHOCK.get(player) > 0)) && ((LegendsProperties.LIGHTNING_BLAST.get(player) > 0) && (LegendsProperties.THUNDER_WAVE.get(player) > 0)) && ((LegendsProperties.CHARGE.get(player) > 0) && (LegendsProperties.ELECTRO_BLAST.get(player) > 0))) {
                if (!player.field_70170_p.field_72995_K) {
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
                }
            }
            else {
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
     * Scattershot needs rank 3. Instead of calling isWearingBlackAdam, this handler checks that
     * LegendsHelper.getCharacter returns a BlackAdam. After 300 steps, the next tick calls
     * PowersHandler.scatterShot(player, 10).
     */
    @Override
    public void equipAbility(EntityPlayer player) {
        LegendsCharacter character = LegendsHelper.getCharacter(player);
        if (character instanceof BlackAdam) {
            if (PlayerHelper.getCharacterRank(player) < 3 && !PlayerHelper.areCharacterRanksBypassed(player)) {
                PlayerHelper.sendUnlearnedAbilityMessage(player);
            }
            else {
                if (((LegendsProperties.SHOCK.get(player) > 0) && (LegendsProperties.DUAL_SHOCK.get(player) > 0)) && ((LegendsProperties.LIGHTNING_BLAST.get(player) > 0) && (LegendsProperties.THUNDER_WAVE.get(player) > 0)) && ((LegendsProperties.CHARGE.get(player) > 0) && (LegendsProperties.ELECTRO_BLAST.get(player) > 0))) {
                    if (!player.field_70170_p.field_72995_K) {
                        player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
                    }
                }
                else {
                    player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", equipAbilityCooldownTag);
                    int equipAbility = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityTag);
                    int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);
                    if (equipAbilityCooldown >= equipAbilityCooldownMaxTime) {
                        player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityTag, 0);
                        if (equipAbility == equipAbilityMaxTime) {
                            player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityCooldownTag, 0);
                        }
                    }
                }
            }
        }
    }

    /**
     * Heightened Perception needs rank 4 and has no other-move check. Unlike the other handlers,
     * it calls its power right here when the 1000-step cooldown is full and the counter was at its
     * max; onArmorTick only moves the counter back up.
     */
    @Override
    public void utilityAbility(EntityPlayer player) {
        if (SuitCheckerHelper.isWearingBlackAdam(player)) {
            if (PlayerHelper.getCharacterRank(player) < 4 && !PlayerHelper.areCharacterRanksBypassed(player)) {
                PlayerHelper.sendUnlearnedAbilityMessage(player);
            }
            else {
                player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", utilityAbilityCooldownTag);
                int utilityAbility = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityTag);
                int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
                if (utilityAbilityCooldown >= utilityAbilityCooldownMaxTime) {
                    player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityTag, 0);
                    if (utilityAbility == utilityAbilityMaxTime) {
                        PowersHandler.heightenedPerception(player, 10);
                        player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityCooldownTag, 0);
                    }
                }
            }
        }
    }

    /**
     * Lightning Barrage needs rank 6. Its 1000-step cooldown climbs only while SLOW_MOTION is 0 or
     * below, and once it is full a press lets the next tick call
     * PowersHandler.lightningBarrage(player, 5).
     */
    @Override
    public void specialAbility(EntityPlayer player) {
        if (SuitCheckerHelper.isWearingBlackAdam(player)) {
            if (PlayerHelper.getCharacterRank(player) < 6 && !PlayerHelper.areCharacterRanksBypassed(player)) {
                PlayerHelper.sendUnlearnedAbilityMessage(player);
            }
            else {
                if (((LegendsProperties.SHOCK.get(player) > 0) && (LegendsProperties.DUAL_SHOCK.get(player) > 0)) && ((LegendsProperties.LIGHTNING_BLAST.get(player) > 0) && (LegendsProperties.THUNDER_WAVE.get(player) > 0)) && ((LegendsProperties.CHARGE.get(player) > 0) && (LegendsProperties.ELECTRO_BLAST.get(player) > 0))) {
                    if (!player.field_70170_p.field_72995_K) {
                        player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
                    }
                }
                else {
                    player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", specialAbilityCooldownTag);
                    int specialAbility = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityTag);
                    int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);
                    if (specialAbilityCooldown >= specialAbilityCooldownMaxTime) {
                        player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityTag, 0);
                        if (specialAbility == specialAbilityMaxTime) {
                            player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityCooldownTag, 0);
                        }
                    }
                }
            }
        }
    }

    /**
     * Toggles the lightning aura, for the New52 variant only, and only when field_72995_K is
     * false. MASK_TIMER works as a debounce: a toggle sets it to 40, and further presses do
     * nothing until it is 0 or below again.
     */
    @Override
    public void specializationAbility(EntityPlayer player) {
        if (SuitCheckerHelper.isWearingBlackAdam(player)) {
            if (!player.field_70170_p.field_72995_K) {
                if (SuitCheckerHelper.isWearingBlackAdamNew52(player)) {
                    if (LegendsProperties.MASK_TIMER.get(player) <= 0) {
                        PlayerHelper.toggleThorLightning(player);
                        LegendsProperties.MASK_TIMER.set(player, 40);
                    }
                }
            }
        }
    }

    /**
     * The getters return the shared static items, which stay null until the matching setter has
     * run.
     */
    @Override
    public Item getHelmet() {
        return blackAdamHelmet;
    }

    @Override
    public Item getChestplate() {
        return blackAdamChest;
    }

    @Override
    public Item getLeggings() {
        return blackAdamLegs;
    }

    @Override
    public Item getBoots() {
        return blackAdamBoots;
    }

    /**
     * Each setter replaces the static field, so the last call wins for every instance, and it
     * returns the item it stored.
     */
    @Override
    public Item setHelmetItem(Item item) {
        blackAdamHelmet = item;
        return blackAdamHelmet;
    }

    @Override
    public Item setChestItem(Item item) {
        blackAdamChest = item;
        return blackAdamChest;
    }

    @Override
    public Item setLegsItem(Item item) {
        blackAdamLegs = item;
        return blackAdamLegs;
    }

    @Override
    public Item setBootsItem(Item item) {
        blackAdamBoots = item;
        return blackAdamBoots;
    }

    @Override
    public String getMaskExtensionName() {
        return "Hood";
    }

    /**
     * Always true here, which turns on the alt branches in the texture, model, blueprint and
     * unlock methods.
     */
    @Override
    public boolean hasAlts() {
        return true;
    }

    /**
     * Internal alt keys in index order: 0 is v2 and 1 is new52. These keys are used in texture
     * folders and unlocalized names. getAltNames, getAltSuitModelID and getBlueprintRarity use the
     * same indexes, so a new alt must be added to all four at the same position. A new list is
     * built on every call.
     */
    @Override
    public ArrayList getAltSuits() {
        ArrayList altSuit = new ArrayList();
        if (hasAlts()) {
            altSuit.add("v2");
            altSuit.add("new52");
        }
        return altSuit;
    }

    /**
     * Display names by index. Any index other than 0 or 1 gives an empty string.
     */
    @Override
    public String getAltNames(int pos) {
        String altName = "";
        if (pos == 0) {
            altName = "V2";
        }
        else if (pos == 1) {
            altName = "New 52";
        }
        return altName;
    }

    /**
     * Appends to the shared static list when hasAlts is true and returns the whole list.
     */
    @Override
    public ArrayList setAltSuitsItem(Item item) {
        if (hasAlts()) {
            altSuitItems.add(item);
        }
        return altSuitItems;
    }

    @Override
    public ArrayList getAltSuitsItem() {
        return altSuitItems;
    }

    /**
     * Index 0 gives 88 and index 1 gives 186. Any other index falls back to 87, the default that
     * getArmorModel uses.
     */
    @Override
    public int getAltSuitModelID(int altPos) {
        int modelID = 87;
        if (hasAlts()) {
            if (altPos == 0) {
                modelID = 88;
            }
            else if (altPos == 1) {
                modelID = 186;
            }
        }
        return modelID;
    }

    @Override
    public ArrayList setBlueprintItem(Item item) {
        if (hasAlts()) {
            altBlueprintItems.add(item);
        }
        return altBlueprintItems;
    }

    @Override
    public ArrayList getBlueprintItems() {
        return altBlueprintItems;
    }

    /**
     * Index 1, the new52 alt, is rare. Index 0 and any other index are common.
     */
    @Override
    public BlueprintRarity getBlueprintRarity(int altPos) {
        if (hasAlts()) {
            if (altPos == 0) {
                return BlueprintRarity.common;
            }
            else if (altPos == 1) {
                return BlueprintRarity.rare;
            }
            return BlueprintRarity.common;
        }
        return BlueprintRarity.common;
    }

    /**
     * Maps a display name to its index, then checks whether the list that LegendsHelper.getAltList
     * builds from ALTS_BLACKADAM contains the matching internal key. Example: New 52 is index 1,
     * so the result is whether that list contains new52. A name that matches no display name, such
     * as lower-case v2, returns false.
     */
    @Override
    public boolean isAltUnlocked(EntityPlayer player, String name) {
        if (hasAlts()) {
            if (getAltSuits() != null) {
                for (int index = 0; index < getAltSuits().size(); index++) {
                    if (name.equals(getAltNames(index))) {
                        return LegendsHelper.getAltList(player, this.getUnlockedAltsReference(player)).contains(getAltSuits().get(index));
                    }
                }
            }
        }
        return false;
    }

    /**
     * Unlocked alts are kept as one string property, and updateAltsReference overwrites it whole.
     */
    @Override
    public String getUnlockedAltsReference(EntityPlayer player) {
        return LegendsProperties.ALTS_BLACKADAM.get(player);
    }

    @Override
    public void updateAltsReference(EntityPlayer player, String list) {
        LegendsProperties.ALTS_BLACKADAM.set(player, list);
    }

    //crafting
    @Override
    public int getCost() {
        // The crafting cost is a fixed 9800.
        return 9800;
    }

    /**
     * Returns a new list on each call, the same for every player and alt. The three-argument
     * ItemStack constructor takes item, count and metadata, so fabric appears twice with different
     * metadata: 4 of meta 3 and 15 of meta 10.
     */
    @Override
    public List<ItemStack> getMaterials(EntityPlayer player, String alt) {
        List<ItemStack> materials = Lists.<ItemStack>newArrayList();
        materials.add(new ItemStack(RegisterItems.redGem, 1));
        materials.add(new ItemStack(RegisterItemsSuperHeroes.shazamLogo, 1));
        materials.add(new ItemStack(RegisterItems.fabric, 4, 3));
        materials.add(new ItemStack(RegisterItems.fabric, 15, 10));
        materials.add(new ItemStack(RegisterItems.stainedLeather, 4, 3));
        materials.add(new ItemStack(RegisterBlocks.lightningBlock, 6));
        return materials;
    }

    //info
    @Override
    public String getAlias() {
        return "Teth Adam";
    }

    /**
     * Builds the client tooltip for the player from Minecraft.func_71410_x().field_71439_g. Long
     * descriptions are wrapped by WordUtils.wrap at 40 columns and added through addStringToList.
     * The fixed text is split by hand into lines of about that width.
     */
    @Override
    @SideOnly(Side.CLIENT)
    public ArrayList generatePowersTag() {
        ArrayList<String> powers = new ArrayList<String>();
        powers.add(LegendsChatFormat.bold + "Alter-Ego: " + LegendsChatFormat.reset + getAlias());
        powers.add(LegendsStringFormatter.formatStatusTitle("Class", getClassAbility(Minecraft.func_71410_x().field_71439_g).getDisplayName()));
        LegendsStringFormatter.addStringToList(WordUtils.wrap(getClassAbility(Minecraft.func_71410_x().field_71439_g).getDescription(), 40), powers);
        // The amplifiers passed here (20 for health and strength, 30 for speed, 15 for jump boost)
        // and the literal magnitudes below are display copies of the values onArmorTick applies.
        // They are not read from it, so both places must be edited together.
        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.health.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.health, 20)));
        LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.health.getDescription(), 40), powers);
        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.strength.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.strength, 20)));
        LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.strength.getDescription(), 40), powers);
        // The When Sprinting note is appended after formatStatusTitle, so it stays outside the
        // formatted title.
        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.speed.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.speed, 30)) + " (When Sprinting)");
        LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.speed.getDescription(), 40), powers);
        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.jumpBoost.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.jumpBoost, 15)));
        powers.add("Gives slight knockback resistance, fall");
        powers.add("damage mitigation, and reduction to");
        powers.add("certain damage types.");
        powers.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + 8);
        powers.add("Gives slight knockback resistance, fall");
        powers.add("damage mitigation, and reduction to");
        powers.add("certain damage types.");
        powers.add(LegendsChatFormat.bold + "Mental Defense: " + LegendsChatFormat.reset + 3);
        powers.add("Able to decrease the effects of mental");
        powers.add("attacks. Nausea effects are reduced if");
        powers.add("less than defence's magnitude.");
        powers.add(LegendsChatFormat.bold + "Regeneration: " + LegendsChatFormat.reset + 2);
        powers.add("Regenerates health and durability by a");
        powers.add("factor of the magnitude. Slowed when");
        powers.add("frozen.");
        powers.add(LegendsChatFormat.bold + "Fire Resistance: " + LegendsChatFormat.reset + 2);
        powers.add("Resistant to both fire and lava.");
        powers.add(LegendsChatFormat.bold + "Flight: " + LegendsChatFormat.reset + 10);
        powers.add(LegendsChatFormat.bold + "Enhanced Vision");
        powers.add("Able to see more clearly in the dark.");
        powers.add(LegendsChatFormat.bold + "Water Breathing");
        powers.add("Able to breathe underwater.");
        powers.add(LegendsChatFormat.bold + "Vacuum Adaptation");
        powers.add("Able to survive in outer space without");
        powers.add("need of external aid.");
        powers.add(LegendsChatFormat.bold + "Invulnerability");
        powers.add("You are resistant to most physical");
        powers.add("damage. Damage from physical attacks is");
        powers.add("reduced by 10%.");
        powers.add(LegendsChatFormat.bold + "Bulletproof");
        powers.add("Able to withstand bullets and basic");
        powers.add("arrows.");
        powers.add(LegendsChatFormat.bold + "Magic Resistance");
        powers.add("Damage is 15% less from magic based");
        powers.add("attacks.");
        powers.add(LegendsChatFormat.bold + "Hunger Negation");
        powers.add("Negate the need to eat or drink.");
        powers.add(LegendsChatFormat.bold + "Ability 1: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility1(Minecraft.func_71410_x().field_71439_g));
        powers.add("Expel electric energy through your");
        powers.add("fingertips. Deals 10 damage.");
        powers.add(LegendsChatFormat.bold + "Ability 2: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility2(Minecraft.func_71410_x().field_71439_g));
        powers.add("Harness the power of Aton and blast");
        powers.add("lightning from your hands. Deals 15");
        powers.add("damage. Damage decreases when at a");
        powers.add("distance. Slows target for a few seconds.");
        powers.add(LegendsChatFormat.bold + "Ability 3: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility3(Minecraft.func_71410_x().field_71439_g));
        powers.add("Increases damage by 2 every few hits with");
        powers.add("the potential to void basic melee attacks.");
        powers.add("Opponent's knockback is also decreased");
        powers.add("after being winded, allowing more blows to");
        powers.add("land. Opponents skilled in combat can");
        powers.add("block your punches, rendering them void.");
        powers.add("Lasts 10 seconds.");
        powers.add(LegendsChatFormat.bold + "Ability 4: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility4(Minecraft.func_71410_x().field_71439_g));
        powers.add("Generate a directional shockwave by");
        powers.add("clapping your hands together, dealing");
        powers.add("10 damage and grounding those affected");
        powers.add("for 5 seconds.");
        powers.add(LegendsChatFormat.bold + "Ability 5: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility5(Minecraft.func_71410_x().field_71439_g));
        powers.add("Use your strength to smash a hole in the");
        powers.add("ground, grounding all opponents in a 4");
        powers.add("block radius for 5 seconds. Deals 10");
        powers.add("damage.");
        powers.add(LegendsChatFormat.bold + "Equip: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getEquipAbility(Minecraft.func_71410_x().field_71439_g));
        powers.add("Use the strength of Amon to release");
        powers.add("a super powered punch sending your");
        powers.add("opponent flying. Deals 20 damage while");
        powers.add("staggering and grounding them for 5");
        powers.add("seconds. Upon activation, you have 10");
        powers.add("seconds to tag your target.");
        powers.add(LegendsChatFormat.bold + "Utility: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getUtilityAbility(Minecraft.func_71410_x().field_71439_g));
        powers.add("Use the swiftness of Heru and stamina of");
        powers.add("Shu to process information at a faster");
        powers.add("rate, causing your perception of time to");
        powers.add("be slowed down. While in this state, all");
        powers.add("nearby opponents are stunned for 10");
        powers.add("seconds with the Distortion effect,");
        powers.add("allowing you to maneuver around them");
        powers.add("quickly. Shift to quick exit. Other");
        powers.add("opponents with heightened perception can");
        powers.add("counter and enter it with you, clearing");
        powers.add("the Distortion.");
        powers.add(LegendsChatFormat.bold + "Special: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getSpecialAbility(Minecraft.func_71410_x().field_71439_g));
        powers.add("With the power of Aton, throw a barrage");
        powers.add("of lightning bolts at your opponent,");
        powers.add("dealing 90 damage in total. Staggers for");
        powers.add("5 seconds. Damage decreases with");
        powers.add("distance.");
        // The Specialization entry appears only while the New52 variant is worn, in line with
        // getSpecializationAbility and specializationAbility.
        if (SuitCheckerHelper.isWearingBlackAdamNew52(Minecraft.func_71410_x().field_71439_g)) {
            powers.add(LegendsChatFormat.bold + "Specialization: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getSpecializationAbility(Minecraft.func_71410_x().field_71439_g));
            powers.add("As you tap into your power, lightning");
            powers.add("coarses through your veins.");
        }
        // The empty string puts a blank line before the immunity list.
        powers.add("");
        powers.add(LegendsChatFormat.bold + "Immunities:");
        powers.add("- Poison");
        powers.add("- Weakness");
        powers.add("- Wither");
        powers.add("- Fall Damage");
        return powers;
    }

    @Override
    public String getAbility1(EntityPlayer player) {
        return "Shock";
    }

    @Override
    public String getAbility2(EntityPlayer player) {
        return "Dual Shock";
    }

    @Override
    public String getAbility3(EntityPlayer player) {
        return "Combat";
    }

    @Override
    public String getAbility4(EntityPlayer player) {
        return "Thunder Clap";
    }

    @Override
    public String getAbility5(EntityPlayer player) {
        return "Ground Pound";
    }

    @Override
    public String getEquipAbility(EntityPlayer player) {
        return "Scattershot";
    }

    @Override
    public String getUtilityAbility(EntityPlayer player) {
        return "Heightened Perception";
    }

    @Override
    public String getSpecialAbility(EntityPlayer player) {
        return "Lightning Barrage";
    }

    /**
     * Returns Lightning Aura for the New52 variant and an empty string otherwise.
     */
    @Override
    public String getSpecializationAbility(EntityPlayer player) {
        if (SuitCheckerHelper.isWearingBlackAdamNew52(player)) {
            return "Lightning Aura";
        }
        return "";
    }

    /**
     * Lists what each rank from 1 to 6 unlocks, matching the rank gates in the key handlers. A
     * cost line is green when getCharacterRankUpCost for that rank is at most the skill points,
     * and red otherwise. If the rank is already reached, a reset code follows the color code, so
     * the number shows in the default color. Example: at rank 4 with 200 points and a rank 5 cost
     * of 300, the rank 5 cost shows red.
     */
    @Override
    @SideOnly(Side.CLIENT)
    public List generateProgressionList() {
        ArrayList<String> list = new ArrayList<String>();
        // Rank 1 has no cost line. It lists the three moves that have no rank gate: Combat, Shock
        // and Ground Pound.
        list.add(LegendsChatFormat.bold + "Rank 1" + LegendsChatFormat.reset);
        list.add("- " + getAbility3(Minecraft.func_71410_x().field_71439_g));
        list.add("- " + getAbility1(Minecraft.func_71410_x().field_71439_g));
        list.add("- " + getAbility5(Minecraft.func_71410_x().field_71439_g));
        list.add("");
        list.add(LegendsChatFormat.bold + "Rank 2" + LegendsChatFormat.reset);
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 2) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green:LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 2 ? LegendsChatFormat.reset:"") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 2));
        list.add("- " + getAbility2(Minecraft.func_71410_x().field_71439_g));
        list.add("");
        list.add(LegendsChatFormat.bold + "Rank 3" + LegendsChatFormat.reset);
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 3) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green:LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 3 ? LegendsChatFormat.reset:"") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 3));
        list.add("- " + getEquipAbility(Minecraft.func_71410_x().field_71439_g));
        list.add("");
        list.add(LegendsChatFormat.bold + "Rank 4" + LegendsChatFormat.reset);
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 4) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green:LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 4 ? LegendsChatFormat.reset:"") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 4));
        list.add("- " + getUtilityAbility(Minecraft.func_71410_x().field_71439_g));
        list.add("");
        list.add(LegendsChatFormat.bold + "Rank 5" + LegendsChatFormat.reset);
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 5) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green:LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 5 ? LegendsChatFormat.reset:"") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 5));
        list.add("- " + getAbility4(Minecraft.func_71410_x().field_71439_g));
        list.add("");
        list.add(LegendsChatFormat.bold + "Rank 6" + LegendsChatFormat.reset);
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 6) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green:LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 6 ? LegendsChatFormat.reset:"") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 6));
        list.add("- " + getSpecialAbility(Minecraft.func_71410_x().field_71439_g));
        return list;
    }

    /**
     * A fixed three-line bio, split by hand to about 40 characters like the tooltip.
     */
    @Override
    public ArrayList getBio() {
        ArrayList<String> bio = new ArrayList<String>();
        bio.add("Black Adam's powers are very similar to");
        bio.add("Shazam's, except he has the experience his");
        bio.add("coutnerpart lacks.");
        return bio;
    }

    /**
     * Sets the GL color to a dark gray of 0.1 on each channel and keeps the caller's alpha.
     */
    @Override
    public void getShinyColor(EntityLivingBase entity, float colorAlpha) {
        GL11.glColor4f(0.1F, 0.1F, 0.1F, colorAlpha);
    }
}
