/*
 * Defines a wearable character suit: its name, tier, defense, creative tab, crafting cost and
 * materials, tooltip text, and the textures and biped model used to draw each armor piece. Ability
 * state lives in the NBT compound of the armor stacks. setTags seeds that state, the trigger
 * methods reset a timer and cooldown pair, and onArmorTick advances both each tick while running
 * the matching PowersHandler action. renderAbilityStatus reads the same cooldown tags back from
 * the func_82169_q(2) stack to draw two bars. While SuitCheckerHelper.isWearingDeadpool holds,
 * onArmorTick also applies the passive LegendsAbilities and LegendsImmunities effects and the
 * reaction to nearby cows.
 */
package com.ralnonia.superheroes.characters;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.Ability;
import com.ralnonia.legends.abilities.AbilityHelper;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsImmunities;
import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.handlers.AbilityBarEventDisplay;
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
import com.ralnonia.legends.proxies.ClientProxy;
import com.ralnonia.superheroes.items.RegisterItemsSuperHeroes;
import com.ralnonia.superheroes.items.weapons.ItemKatanas;
import com.ralnonia.superheroes.items.weapons.ItemPistols;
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
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

import org.lwjgl.opengl.GL11;

/**
 * The four armor items and altSuitItems are static, so every instance reads and writes the same
 * values. The timing limits and tag keys at the end are per-instance fields, but this class never
 * reassigns them.
 */
public class Deadpool extends LegendsCharacter implements IHero, IRoleType, IGroundCharacter, IRemovableMask
{
    /**
     * Each of these four stays null until its set*Item method runs, and the matching getter
     * returns whatever was stored last.
     */
    public static Item deadpoolHelmet;
    public static Item deadpoolChest;
    public static Item deadpoolLegs;
    public static Item deadpoolBoots;

    /**
     * Used as the folder and file prefix in getArmorIconName and in every item-name check, so
     * changing it moves every texture path and breaks those matches.
     */
    @Override
    public String getName()
    {
        return "deadpool";
    }

    @Override
    public String getDisplayName()
    {
        return "Deadpool";
    }

    @Override
    public int getTier()
    {
        return 4;
    }

    @Override
    public double getDefense()
    {
        return SuitDefenseTypes.extreme;
    }

    @Override
    public SuitInfo getSuitInfo()
    {
        // A fresh SuitInfo is built on each call, so no caller shares an instance through this
        // method.
        return new SuitInfo(LegendsDurability.extremeDur, SuitDefenseTypes.ratio, SuitDefenseTypes.noEnchant);
    }

    @Override
    public CreativeTabs getCreativeTab()
    {
        return SuperHeroesCreativeTabs.suitsMarvelTab;
    }

    /**
     * The tooltip line "Class: Controller" in generatePowersTag is literal text and does not call
     * this method, so the two must be changed together.
     */
    @Override
    public String getRoleType(EntityPlayer wearer){
        return LegendsRoleType.class_Controller;
    }

    /**
     * Builds a texture path from the suit name, the layer and a wear index. The path is returned
     * only for EntityPlayer and EntityStand wearers, and any other wearer gets null. Because
     * hasAlts returns false in this class, the alternate-suit loop is skipped and the default
     * folder is used. A player whose chestplate is drawn while Ability.toggleClaws is active gets
     * the katanas texture in place of the layered one, while a stand gets the layered one.
     */
    @Override
    public String getArmorIconName(ArmorType onArmorType, ItemStack armorStack, Entity wearer)
    {
        // Leggings read from layer 2 and every other piece from layer 1.
        int layer = onArmorType != ArmorType.LEGGINGS ? 1 : 2;
        // The wear index compares func_77960_j against thresholds built from func_77958_k with
        // integer division. With 1000: 751 and up gives 2, 501 to 750 gives 1, and 500 or less
        // gives 0. With 10, the cut points become above 7 and above 5.
        int damage = armorStack.func_77960_j() > armorStack.func_77958_k() / 2 + armorStack.func_77958_k() / 4 ? 2 : armorStack.func_77960_j() > armorStack.func_77958_k() / 2 ? 1 : 0;
        // For a chestplate at index 0 this gives
        // sum:textures/models/armors/deadpool/default/deadpool_1_0.png.
        String texture = "sum:textures/models/armors/" + getName() + "/default/" + getName() + "_" + layer + "_" + damage + ".png";
        // This variant drops the layer number and is used only when the katanas texture is chosen,
        // for example deadpool_katanas_2.png for the most worn piece.
        String legacyTexture = "sum:textures/models/armors/" + getName() + "/default/" + getName() + "_katanas_" + damage + ".png";

        if ((wearer instanceof EntityPlayer) || (wearer instanceof EntityStand))
        {
            if ((hasAlts()) && (armorStack != null))
            {
                // Compares the name from func_77973_b().func_77658_a() with item.sum.<name>.<armor
                // type name>. A match returns here before any alternate name is tried.
                if (armorStack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + onArmorType.name))
                {
                    if (onArmorType == ArmorType.CHESTPLATE){
                        if (AbilityHelper.isAbilityActive((EntityPlayer) wearer, Ability.toggleClaws)){
                            texture = legacyTexture;
                        }
                    }
                    return texture;
                }
                // Each alternate suit has its own folder and file prefix taken from its toString,
                // as in .../deadpool/<alt>/deadpool_<alt>_1_0.png, with _katanas_ in place of the
                // layer when claws are toggled on the chestplate.
                for (int l = 0; l < getAltSuits().size(); l++)
                {
                    if (armorStack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + getAltSuits().get(l).toString() + "." + onArmorType.name))
                    {
                        if (onArmorType == ArmorType.CHESTPLATE){
                            if (AbilityHelper.isAbilityActive((EntityPlayer) wearer, Ability.toggleClaws)){
                                texture = "sum:textures/models/armors/" + getName() + "/" + getAltSuits().get(l).toString() + "/" + getName() + "_" + getAltSuits().get(l).toString() + "_katanas_" + damage + ".png";
                            }
                            else{
                                texture = "sum:textures/models/armors/" + getName() + "/" + getAltSuits().get(l).toString() + "/" + getName() + "_" + getAltSuits().get(l).toString() + "_" + layer + "_" + damage + ".png";
                            }
                        }
                        else{
                            texture = "sum:textures/models/armors/" + getName() + "/" + getAltSuits().get(l).toString() + "/" + getName() + "_" + getAltSuits().get(l).toString() + "_" + layer + "_" + damage + ".png";
                        }
                        return texture;
                    }
                }
            }
            // Reached by players and stands whenever no item-name match returned earlier, which is
            // every time here since hasAlts is false. Players get the claw check, and stands get
            // the plain layered texture.
            if (wearer instanceof EntityPlayer){
                if (onArmorType == ArmorType.CHESTPLATE){
                    if (AbilityHelper.isAbilityActive((EntityPlayer) wearer, Ability.toggleClaws)){
                        texture = legacyTexture;
                    }
                }
                return texture;
            }
            else if (wearer instanceof EntityStand){
                return texture;
            }
        }
        return null;
    }

    /**
     * Starts from a plain ModelBiped and, since hasAlts is false here, replaces it with
     * ClientProxy model 96. It then shows only the parts for the slot and copies pose flags from
     * the wearer. Returns null when ClientProxy yields no model, and for wearers other than
     * EntityPlayer and EntityStand.
     */
    @Override
    @SideOnly(Side.CLIENT)
    public ModelBiped getArmorModel(EntityLivingBase wearer, ItemStack itemStack, int armorSlot, ArmorType onArmorType)
    {
        ModelBiped model = new ModelBiped();
        int type = ((ItemArmor)itemStack.func_77973_b()).field_77881_a;
        // The ClientProxy model ID for the default suit. For alternates, getAltSuitModelID would
        // supply the ID.
        int defaultArmorModelID = 96;
        int i;
        if (itemStack != null)
        {
            if (hasAlts())
            {
                // The name checks mirror getArmorIconName. The loop does not break, so a later
                // matching alternate overrides an earlier one.
                if (itemStack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + onArmorType.name)){
                    model = (ModelPlayer) ClientProxy.getArmorModel(defaultArmorModelID);
                }

                for (i = 0; i < getAltSuits().size(); i++)
                {
                    if (itemStack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + getAltSuits().get(i).toString() + "." + onArmorType.name)){
                        model = (ModelPlayer) ClientProxy.getArmorModel(getAltSuitModelID(i));
                    }
                }
            }
            else{
                model = ClientProxy.getArmorModel(defaultArmorModelID);
            }

            if (model != null)
            {
                // Slot 0 shows field_78116_c and field_78114_d. Slot 1 shows field_78115_e,
                // field_78112_f and field_78113_g. Slot 2 shows field_78115_e, field_78123_h and
                // field_78124_i. Slot 3 shows field_78123_h and field_78124_i. All other parts are
                // hidden, so one model object can draw any piece.
                model.field_78116_c.field_78806_j = armorSlot == 0;
                model.field_78114_d.field_78806_j = armorSlot == 0;
                model.field_78115_e.field_78806_j = (armorSlot == 1 || armorSlot == 2);
                model.field_78112_f.field_78806_j = armorSlot == 1;
                model.field_78113_g.field_78806_j = armorSlot == 1;
                model.field_78123_h.field_78806_j = (armorSlot == 2 || armorSlot == 3);
                model.field_78124_i.field_78806_j = (armorSlot == 2 || armorSlot == 3);
                // These flags are copied from the wearer on every call. field_78118_o is reset to
                // false here and set to true below only for EnumAction.bow.
                model.field_78117_n = wearer.func_70093_af();
                model.field_78093_q = (wearer.func_70115_ae());
                model.field_78091_s = (wearer.func_70631_g_());
                model.field_78118_o = false;

                if ((model instanceof ModelPlayer))
                {
                    ModelPlayer model2 = (ModelPlayer) model;
                    model2.armorSlot = armorSlot;
                }
                if ((wearer instanceof EntityPlayer))
                {
                    model.field_78120_m = (((EntityPlayer)wearer).func_82169_q(0) != null ? 1 : 0);
                    model.field_78120_m = (((EntityPlayer)wearer).func_71045_bC() != null ? 1 : 0);

                    // While func_71057_bx is above zero, the EnumAction of the held stack picks
                    // the arm pose: block sets field_78120_m to 3, and bow sets field_78118_o.
                    if (((EntityPlayer)wearer).func_71057_bx() > 0)
                    {
                        EnumAction enumaction = ((EntityPlayer)wearer).func_71045_bC().func_77975_n();

                        if (enumaction == EnumAction.block){
                            model.field_78120_m = 3;
                        }
                        else if (enumaction == EnumAction.bow){
                            model.field_78118_o = true;
                        }
                    }
                    // field_78807_k on field_78116_c is written on every call. It is true only
                    // when PlayerHelper.isMaskOff reports the player's mask off, and false for
                    // every other wearer.
                    if (PlayerHelper.isMaskOff((EntityPlayer) wearer)){
                        model.field_78116_c.field_78807_k = true;
                    }
                    else{
                        model.field_78116_c.field_78807_k = false;
                    }
                }
                else{
                    model.field_78116_c.field_78807_k = false;
                }

                // As in getArmorIconName, only players and stands get a result.
                if (((wearer instanceof EntityPlayer)) || ((wearer instanceof EntityStand))){
                    return model;
                }
            }
        }
        return null;
    }

    /**
     * Seeds the ability tags only when the stack has no compound yet, that is, when func_77942_o
     * is false. Every timer starts at its MaxTime and every cooldown at its CooldownMaxTime, so a
     * new suit has nothing running and every ability ready to trigger. Stacks that already carry a
     * compound are left untouched, so changing a MaxTime field does not rewrite values already
     * stored on existing stacks.
     */
    public void setTags(ItemStack stack, EntityPlayer player, World world)
    {
        if (!stack.func_77942_o()){
            NBTTagCompound compound = new NBTTagCompound();
            stack.func_77982_d(compound);

            stack.func_77978_p().func_74768_a(this.ability1Tag, this.ability1MaxTime);
            stack.func_77978_p().func_74768_a(this.ability1CooldownTag, this.ability1CooldownMaxTime);

            stack.func_77978_p().func_74768_a(this.ability2Tag, this.ability2MaxTime);
            stack.func_77978_p().func_74768_a(this.ability2CooldownTag, this.ability2CooldownMaxTime);

            stack.func_77978_p().func_74768_a(this.ability3Tag, this.ability3MaxTime);
            stack.func_77978_p().func_74768_a(this.ability3CooldownTag, this.ability3CooldownMaxTime);

            stack.func_77978_p().func_74768_a(this.ability4Tag, this.ability4MaxTime);
            stack.func_77978_p().func_74768_a(this.ability4CooldownTag, this.ability4CooldownMaxTime);

            stack.func_77978_p().func_74768_a(this.ability5Tag, this.ability5MaxTime);
            stack.func_77978_p().func_74768_a(this.ability5CooldownTag, this.ability5CooldownMaxTime);

            stack.func_77978_p().func_74768_a(this.equipAbilityTag, this.equipAbilityMaxTime);
            stack.func_77978_p().func_74768_a(this.equipAbilityCooldownTag, this.equipAbilityCooldownMaxTime);

            stack.func_77978_p().func_74768_a(this.utilityAbilityTag, this.utilityAbilityMaxTime);
            stack.func_77978_p().func_74768_a(this.utilityAbilityCooldownTag, this.utilityAbilityCooldownMaxTime);

            stack.func_77978_p().func_74768_a(this.specialAbilityTag, this.specialAbilityMaxTime);
            stack.func_77978_p().func_74768_a(this.specialAbilityCooldownTag, this.specialAbilityCooldownMaxTime);

            // Stores versionNum, 5.4, as a double under the Version key. Nothing in this class
            // reads it back.
            stack.func_77978_p().func_74780_a(this.versionTag, this.versionNum);

            // Each trigger method overwrites this with its own cooldown tag, and
            // renderAbilityStatus compares it against those tags to choose the first bar.
            stack.func_77978_p().func_74778_a("CurrentAbility", "");
        }
    }

    /**
     * Draws two vertical bars from the charge_bar texture beside xPos and yPos, using cooldown
     * counts read from the func_82169_q(2) stack. The first bar shows the cooldown named by
     * CurrentAbility, and the second shows the special cooldown. Nothing is drawn unless the suit
     * is worn and that stack has a compound.
     */
    @Override
    @SideOnly(Side.CLIENT)
    public void renderAbilityStatus(EntityPlayer player, AbilityBarEventDisplay gui, int xPos, int yPos)
    {
        ResourceLocation tex = new ResourceLocation("legends", "textures/gui/charge_bar.png");
        int ability1 = 0;
        int ability2 = 0;

        LegendsHelper.getCharacter(player);

        ScaledResolution resolution = new ScaledResolution(gui.minecraft, gui.minecraft.field_71443_c, gui.minecraft.field_71440_d);
        int scaledWidth = resolution.func_78326_a();
        int scaledHeight = resolution.func_78328_b();
        int maxSize = 90;
        int yOffset = scaledHeight - (38 - 15);
        int xOffset = scaledWidth - (38 - 15);

        if (SuitCheckerHelper.isWearingDeadpool(player)) {
            if(player.func_82169_q(2).func_77942_o()) {
                int ability1Timer = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability1CooldownTag);
                int ability2Timer = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability2CooldownTag);
                int ability3Timer = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability3CooldownTag);
                int ability4Timer = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability4CooldownTag);
                int ability5Timer = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability5CooldownTag);
                int equipAbilityTimer = player.func_82169_q(2).func_77978_p().func_74762_e(this.equipAbilityCooldownTag);
                int utilityAbilityTimer = player.func_82169_q(2).func_77978_p().func_74762_e(this.utilityAbilityCooldownTag);
                int specialAbilityTimer = player.func_82169_q(2).func_77978_p().func_74762_e(this.specialAbilityCooldownTag);

                // Cooldown counts climb toward their max and are set to 0 by a trigger. Each ratio
                // therefore runs from 0 just after use up to 1 when the ability is ready.
                float ratio1 = (float) ability1Timer / this.ability1CooldownMaxTime;
                float ratio2 = (float) ability2Timer / this.ability2CooldownMaxTime;
                float ratio3 = (float) ability3Timer / this.ability3CooldownMaxTime;
                float ratio4 = (float) ability4Timer / this.ability4CooldownMaxTime;
                float ratio5 = (float) ability5Timer / this.ability5CooldownMaxTime;
                float ratio6 = (float) equipAbilityTimer / this.equipAbilityCooldownMaxTime;
                float ratio7 = (float) utilityAbilityTimer / this.utilityAbilityCooldownMaxTime;
                float ratio8 = (float) specialAbilityTimer / this.specialAbilityCooldownMaxTime;

                // The bar height is (int)(ratio * 55), then that value / 100 * 90, truncated at
                // both steps. An ability 1 cooldown of 250 out of 500 gives 27, then 24 pixels. A
                // full cooldown gives 55, then 49.
                int scale1 = (int)(ratio1 * 55.0F);
                int scale2 = (int)(ratio2 * 55.0F);
                int scale3 = (int)(ratio3 * 55.0F);
                int scale4 = (int)(ratio4 * 55.0F);
                int scale5 = (int)(ratio5 * 55.0F);
                int scale6 = (int)(ratio6 * 55.0F);
                int scale7 = (int)(ratio7 * 55.0F);
                // The special bar scales by 8. A full 1000 out of 1000 gives 8, then 7 pixels,
                // while 999 gives 7, then 6. A height of exactly 7 therefore means the special is
                // ready.
                int scale8 = (int)(ratio8 * 8.0F);

                // The first bar's height comes from whichever cooldown tag CurrentAbility holds. A
                // value that matches no branch leaves ability1 at 0, so that bar has no height.
                if (((player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.ability1CooldownTag)) || (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.specialAbilityCooldownTag)))) {
                    ability1 = (int)(scale1 / 100.0F * maxSize);
                }
                else if (((player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.ability2CooldownTag)) || (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.specialAbilityCooldownTag)))) {
                    ability1 = (int)(scale2 / 100.0F * maxSize);
                }
                else if (((player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.ability3CooldownTag)) || (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.specialAbilityCooldownTag)))) {
                    ability1 = (int)(scale3 / 100.0F * maxSize);
                }
                else if (((player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.ability4CooldownTag)) || (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.specialAbilityCooldownTag)))) {
                    ability1 = (int)(scale4 / 100.0F * maxSize);
                }
                else if (((player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.ability5CooldownTag)) || (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.specialAbilityCooldownTag)))) {
                    ability1 = (int)(scale5 / 100.0F * maxSize);
                }
                else if (((player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.equipAbilityCooldownTag)) || (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.specialAbilityCooldownTag)))) {
                    ability1 = (int)(scale6 / 100.0F * maxSize);
                }
                else if (((player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.utilityAbilityCooldownTag)) || (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.specialAbilityCooldownTag)))) {
                    ability1 = (int)(scale7 / 100.0F * maxSize);
                }
                ability2 = (int)(scale8 / 100.0F * maxSize);
                // The texture is bound before each draw. The second bar is placed 53 pixels higher
                // than the first, from an offset of 61 against 8.
                gui.minecraft.func_110434_K().func_110577_a(tex);
                gui.func_73729_b(xPos + 13, yPos - ability1 - 8, ClassColors.red, 6, 3, ability1);
                GL11.glPushMatrix();
                gui.minecraft.func_110434_K().func_110577_a(tex);

                // The bar is green only at 7, the one height reached when the special cooldown is
                // full, as worked out above. Otherwise it is red.
                if (ability2 == 7){
                    gui.func_73729_b(xPos + 13, yPos - ability2 - 61, ClassColors.green, 6, 3, ability2);
                }
                else{
                    gui.func_73729_b(xPos + 13, yPos - ability2 - 61, ClassColors.red, 6, 3, ability2);
                }
                GL11.glPopMatrix();
            }
        }
    }

    /**
     * Runs the per-tick logic for the armor piece passed in. Every worn piece gets setTags, but
     * timers and cooldowns are advanced only when itemStack is the very object returned by
     * func_82169_q(2), so no other piece touches the counters. The passive effects below sit
     * outside that check and run on every call while isWearingDeadpool holds.
     */
    @Override
    public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side side, int type, ItemStack itemStack){
        if (SuitCheckerHelper.isWearingDeadpool(player)) {

            // Runs before the reads below so that a newly worn stack already has every key set,
            // starting idle and ready.
            setTags(itemStack, player, world);

            if (itemStack == player.func_82169_q(2)) {
                int ability1Timer = itemStack.func_77978_p().func_74762_e(this.ability1Tag);
                int ability1Cooldown = itemStack.func_77978_p().func_74762_e(this.ability1CooldownTag);

                int ability2Timer = itemStack.func_77978_p().func_74762_e(this.ability2Tag);
                int ability2Cooldown = itemStack.func_77978_p().func_74762_e(this.ability2CooldownTag);

                int ability3Timer = itemStack.func_77978_p().func_74762_e(this.ability3Tag);
                int ability3Cooldown = itemStack.func_77978_p().func_74762_e(this.ability3CooldownTag);

                int ability4Timer = itemStack.func_77978_p().func_74762_e(this.ability4Tag);
                int ability4Cooldown = itemStack.func_77978_p().func_74762_e(this.ability4CooldownTag);

                int ability5Timer = itemStack.func_77978_p().func_74762_e(this.ability5Tag);
                int ability5Cooldown = itemStack.func_77978_p().func_74762_e(this.ability5CooldownTag);

                int equipAbilityTimer = itemStack.func_77978_p().func_74762_e(this.equipAbilityTag);
                int equipAbilityCooldown = itemStack.func_77978_p().func_74762_e(this.equipAbilityCooldownTag);

                int utilityAbilityTimer = itemStack.func_77978_p().func_74762_e(this.utilityAbilityTag);
                int utilityAbilityCooldown = itemStack.func_77978_p().func_74762_e(this.utilityAbilityCooldownTag);

                int specialAbilityTimer = itemStack.func_77978_p().func_74762_e(this.specialAbilityTag);
                int specialAbilityCooldown = itemStack.func_77978_p().func_74762_e(this.specialAbilityCooldownTag);

                // Cooldowns recharge by one per call, and only while world.field_72995_K is false.
                // The timers below advance either way. For example, ability 3's cooldown needs 700
                // such calls after a trigger to be full again.
                if (!world.field_72995_K) {
                    if (ability1Cooldown < this.ability1CooldownMaxTime) {
                        ability1Cooldown++;
                    }

                    if (ability2Cooldown < this.ability2CooldownMaxTime) {
                        ability2Cooldown++;
                    }

                    if (ability3Cooldown < this.ability3CooldownMaxTime) {
                        ability3Cooldown++;
                    }

                    if (ability4Cooldown < this.ability4CooldownMaxTime) {
                        ability4Cooldown++;
                    }

                    if (ability5Cooldown < this.ability5CooldownMaxTime) {
                        ability5Cooldown++;
                    }

                    if (equipAbilityCooldown < this.equipAbilityCooldownMaxTime) {
                        equipAbilityCooldown++;
                    }

                    if (utilityAbilityCooldown < this.utilityAbilityCooldownMaxTime) {
                        utilityAbilityCooldown++;
                    }

                    // The special cooldown stops recharging while hasChimichanga finds at least
                    // one chimichanga in the inventory.
                    if ((specialAbilityCooldown < this.specialAbilityCooldownMaxTime) && (!hasChimichanga(player))) {
                        specialAbilityCooldown++;
                    }
                }

                // Each timer block runs its action while the timer is below its MaxTime and then
                // counts up, and a trigger resets the timer to 0. With a MaxTime of 1, the action
                // runs on exactly one call: 0 passes the check, the timer becomes 1 and the block
                // stops. Most actions also require PlayerHelper.hasCurrentAbility.
                if (ability1Timer < this.ability1MaxTime) {
                    if (PlayerHelper.hasCurrentAbility(player)) {
                        // Katana Blitz fires only if katanas are still held on that call, but the
                        // timer advances either way.
                        if (hasKatanas(player)) {
                            PowersHandler.katanaBlitz(player, 10);
                        }
                    }
                    ability1Timer++;
                }

                // Ability 2 skips the hasCurrentAbility check. Instead it fires both pistol shots
                // on calls where func_71039_bw holds and LegendsHelper.getTicks is a multiple of
                // 3. If getTicks rises by one per call, the 10-call window yields 3 or 4 volleys.
                if (ability2Timer < this.ability2MaxTime) {
                    if (hasPistols(player)) {
                        if ((player.func_71039_bw()) && (LegendsHelper.getTicks(player) % 3 == 0)) {
                            PowersHandler.pistolFireUnlimited(player);
                            PowersHandler.pistolFireUnlimited2(player);
                        }
                    }
                    ability2Timer++;
                }

                if (ability3Timer < this.ability3MaxTime) {
                    if (PlayerHelper.hasCurrentAbility(player)) {
                        // Over the 100-call window, the third argument is true whenever getTicks
                        // is a multiple of 20. That is five times if getTicks rises by one per
                        // call.
                        DamageHelper.repairArmorOvertime(player, 2, LegendsHelper.getTicks(player) % 20 == 0);
                    }
                    ability3Timer++;
                }

                if (ability4Timer < this.ability4MaxTime) {
                    if (PlayerHelper.hasCurrentAbility(player)) {
                        PowersHandler.pistols(player);
                    }
                    ability4Timer++;
                }

                if (ability5Timer < this.ability5MaxTime) {
                    if (PlayerHelper.hasCurrentAbility(player)) {
                        PowersHandler.grenade(player);
                    }
                    ability5Timer++;
                }
                if (equipAbilityTimer < this.equipAbilityMaxTime) {
                    if (PlayerHelper.hasCurrentAbility(player)) {
                        PowersHandler.katanas(player);
                    }
                    equipAbilityTimer++;
                }

                if (utilityAbilityTimer < this.utilityAbilityMaxTime) {
                    if (PlayerHelper.hasCurrentAbility(player)) {
                        PowersHandler.localTeleport(player);
                    }
                    utilityAbilityTimer++;
                }
                if (specialAbilityTimer < this.specialAbilityMaxTime) {
                    if (PlayerHelper.hasCurrentAbility(player)) {
                        PowersHandler.powerWithin(player);
                    }
                    specialAbilityTimer++;
                }

                // Every timer and cooldown pair is written back whether it changed or not.
                itemStack.func_77978_p().func_74768_a(this.ability1Tag, ability1Timer);
                itemStack.func_77978_p().func_74768_a(this.ability1CooldownTag, ability1Cooldown);
                itemStack.func_77978_p().func_74768_a(this.ability2Tag, ability2Timer);
                itemStack.func_77978_p().func_74768_a(this.ability2CooldownTag, ability2Cooldown);
                itemStack.func_77978_p().func_74768_a(this.ability3Tag, ability3Timer);
                itemStack.func_77978_p().func_74768_a(this.ability3CooldownTag, ability3Cooldown);
                itemStack.func_77978_p().func_74768_a(this.ability4Tag, ability4Timer);
                itemStack.func_77978_p().func_74768_a(this.ability4CooldownTag, ability4Cooldown);
                itemStack.func_77978_p().func_74768_a(this.ability5Tag, ability5Timer);
                itemStack.func_77978_p().func_74768_a(this.ability5CooldownTag, ability5Cooldown);
                itemStack.func_77978_p().func_74768_a(this.equipAbilityTag, equipAbilityTimer);
                itemStack.func_77978_p().func_74768_a(this.equipAbilityCooldownTag, equipAbilityCooldown);
                itemStack.func_77978_p().func_74768_a(this.utilityAbilityTag, utilityAbilityTimer);
                itemStack.func_77978_p().func_74768_a(this.utilityAbilityCooldownTag, utilityAbilityCooldown);
                itemStack.func_77978_p().func_74768_a(this.specialAbilityTag, specialAbilityTimer);
                itemStack.func_77978_p().func_74768_a(this.specialAbilityCooldownTag, specialAbilityCooldown);
            }

            // Strength is 15, or 18 while katanas are held. The powers tooltip shows the same
            // numbers as plain text.
            int str = 15;
            if (hasKatanas(player)){
                str = 18;
            }
            LegendsAbilities.strength(player, str);
            // With Ability.powerWithin active, the two speed arguments are 6 and 4. Otherwise they
            // are 4 and -1.
            LegendsAbilities.speed(player, AbilityHelper.isAbilityActive(player, Ability.powerWithin) ? 6 : 4, AbilityHelper.isAbilityActive(player, Ability.powerWithin) ? 4 : -1);
            LegendsAbilities.acrobatics(player, 3);
            LegendsAbilities.mentalDefense(player, 3);
            LegendsAbilities.stealth(player);

            // Fortitude 8 and regeneration 5 apply only when func_70090_H() is false and the block
            // passes func_147437_c. That block is at the floored field_70165_t, the int-cast
            // field_70163_u + 1 and the floored field_70161_v.
            if ((!player.func_70090_H()) && (player.field_70170_p.func_147437_c(MathHelper.func_76128_c(player.field_70165_t), (int)player.field_70163_u + 1, MathHelper.func_76128_c(player.field_70161_v)))){
                LegendsAbilities.fortitude(player, 8);
                LegendsAbilities.regeneration(player, 5);
            }

            LegendsImmunities.poison(player);
            // Nausea immunity is applied only while PlayerHelper.isScared reports the player as
            // not scared.
            if (!PlayerHelper.isScared(player)){
                LegendsImmunities.nausea(player);
            }
            LegendsImmunities.hunger(player);
            LegendsImmunities.wither(player);

            // Searches the player's field_70121_D box, expanded by 5.0 on each axis.
            // PowersHandler.scared(player, 2) is called once for each EntityCow found, so three
            // cows give three calls on the same tick.
            List list = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(5.0D, 5.0D, 5.0D));
            EntityCow entity;
            for (int i = 0; i < list.size(); i++) {
                Entity entity1 = (Entity)list.get(i);
                if ((entity1 != null) && ((entity1 instanceof EntityCow))){
                    entity = (EntityCow)entity1;
                    PowersHandler.scared(player, 2);
                }
            }
        }
    }

    /**
     * Both held-item checks test func_71045_bC for null before reading its item.
     */
    private boolean hasKatanas(EntityPlayer player) {
        return (player.func_71045_bC() != null) && (player.func_71045_bC().func_77973_b() instanceof ItemKatanas);
    }

    private boolean hasPistols(EntityPlayer player) {
        return (player.func_71045_bC() != null) && (player.func_71045_bC().func_77973_b() instanceof ItemPistols);
    }

    /**
     * True when LegendsHelper.getAmountInInventory counts more than zero. A new ItemStack is built
     * on each call only to name the item.
     */
    private boolean hasChimichanga(EntityPlayer player)
    {
        return LegendsHelper.getAmountInInventory(player, new ItemStack(RegisterItemsSuperHeroes.chimichanga)) > 0;
    }

    /**
     * The Katana Blitz trigger works only while katanas are held and Ability.powerWithin is not
     * active. Like the other triggers, it writes its cooldown tag into CurrentAbility even when
     * the cooldown is not full, so the HUD switches bars on any press. When the cooldown is full,
     * the timer restarts at 0. The cooldown is emptied only if the previous run had finished,
     * meaning the timer equaled its MaxTime.
     */
    @Override
    public void suitAbility1(EntityPlayer player){

        if (SuitCheckerHelper.isWearingDeadpool(player)) {
            if (hasKatanas(player)) {
                if (!AbilityHelper.isAbilityActive(player, Ability.powerWithin)) {
                    player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.ability1CooldownTag);
                    int ability1Timer = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability1Tag);
                    int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability1CooldownTag);

                    if (ability1Cooldown >= this.ability1CooldownMaxTime) {
                        player.func_82169_q(2).func_77978_p().func_74768_a(this.ability1Tag, 0);
                        if (ability1Timer == this.ability1MaxTime) {
                            player.func_82169_q(2).func_77978_p().func_74768_a(this.ability1CooldownTag, 0);
                        }
                    }
                }
            }
        }
    }

    /**
     * For example, ability 2 with timer 10 and cooldown 50 becomes timer 0 and cooldown 0.
     * onArmorTick then allows shooting for 10 calls while the cooldown climbs back to 50 over 50
     * server-side calls. A press while the cooldown is at 30 changes only CurrentAbility.
     */
    @Override
    public void suitAbility2(EntityPlayer player){

        if (SuitCheckerHelper.isWearingDeadpool(player)) {
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.ability2CooldownTag);
            int ability2Timer = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability2Tag);
            int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability2CooldownTag);

            if (ability2Cooldown >= this.ability2CooldownMaxTime) {
                player.func_82169_q(2).func_77978_p().func_74768_a(this.ability2Tag, 0);
                if (ability2Timer == this.ability2MaxTime) {
                    player.func_82169_q(2).func_77978_p().func_74768_a(this.ability2CooldownTag, 0);
                }
            }
        }
    }

    /**
     * The Accelerated Healing trigger has a 100-call repair window and a 700-call cooldown, and
     * follows the same steps as suitAbility2.
     */
    @Override
    public void suitAbility3(EntityPlayer player){

        if (SuitCheckerHelper.isWearingDeadpool(player)) {
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.ability3CooldownTag);
            int ability3Timer = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability3Tag);
            int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability3CooldownTag);

            if (ability3Cooldown >= this.ability3CooldownMaxTime) {
                player.func_82169_q(2).func_77978_p().func_74768_a(this.ability3Tag, 0);
                if (ability3Timer == this.ability3MaxTime) {
                    player.func_82169_q(2).func_77978_p().func_74768_a(this.ability3CooldownTag, 0);
                }
            }
        }
    }

    /**
     * The Equip Pistols trigger runs PowersHandler.pistols on one call, followed by a 10-call
     * cooldown.
     */
    @Override
    public void suitAbility4(EntityPlayer player){

        if (SuitCheckerHelper.isWearingDeadpool(player)) {
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.ability4CooldownTag);
            int ability4Timer = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability4Tag);
            int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability4CooldownTag);

            if (ability4Cooldown >= this.ability4CooldownMaxTime) {
                player.func_82169_q(2).func_77978_p().func_74768_a(this.ability4Tag, 0);
                if (ability4Timer == this.ability4MaxTime) {
                    player.func_82169_q(2).func_77978_p().func_74768_a(this.ability4CooldownTag, 0);
                }
            }
        }
    }

    /**
     * The Grenade trigger runs PowersHandler.grenade on one call, followed by a 100-call cooldown.
     */
    @Override
    public void suitAbility5(EntityPlayer player){

        if (SuitCheckerHelper.isWearingDeadpool(player)) {
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.ability5CooldownTag);
            int ability5Timer = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability5Tag);
            int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability5CooldownTag);

            if (ability5Cooldown >= this.ability5CooldownMaxTime) {
                player.func_82169_q(2).func_77978_p().func_74768_a(this.ability5Tag, 0);
                if (ability5Timer == this.ability5MaxTime) {
                    player.func_82169_q(2).func_77978_p().func_74768_a(this.ability5CooldownTag, 0);
                }
            }
        }
    }

    /**
     * The Katanas equip trigger follows the same steps, with one call of PowersHandler.katanas and
     * a 10-call cooldown.
     */
    @Override
    public void equipAbility(EntityPlayer player){

        if (SuitCheckerHelper.isWearingDeadpool(player)) {
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.equipAbilityCooldownTag);
            int equipAbilityTimer = player.func_82169_q(2).func_77978_p().func_74762_e(this.equipAbilityTag);
            int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.equipAbilityCooldownTag);

            if (equipAbilityCooldown >= this.equipAbilityCooldownMaxTime) {
                player.func_82169_q(2).func_77978_p().func_74768_a(this.equipAbilityTag, 0);
                if (equipAbilityTimer == this.equipAbilityMaxTime) {
                    player.func_82169_q(2).func_77978_p().func_74768_a(this.equipAbilityCooldownTag, 0);
                }
            }
        }
    }

    /**
     * The Teleport trigger runs PowersHandler.localTeleport on one call, followed by a 100-call
     * cooldown.
     */
    @Override
    public void utilityAbility(EntityPlayer player){

        if (SuitCheckerHelper.isWearingDeadpool(player)) {
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.utilityAbilityCooldownTag);
            int utilityAbilityTimer = player.func_82169_q(2).func_77978_p().func_74762_e(this.utilityAbilityTag);
            int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.utilityAbilityCooldownTag);

            if (utilityAbilityCooldown >= this.utilityAbilityCooldownMaxTime) {
                player.func_82169_q(2).func_77978_p().func_74768_a(this.utilityAbilityTag, 0);
                if (utilityAbilityTimer == this.utilityAbilityMaxTime) {
                    player.func_82169_q(2).func_77978_p().func_74768_a(this.utilityAbilityCooldownTag, 0);
                }
            }
        }
    }

    /**
     * The Power Within trigger has a 1000-call cooldown that pauses while a chimichanga is
     * carried, as onArmorTick shows. While Ability.powerWithin is active, suitAbility1 ignores
     * presses and the speed arguments rise.
     */
    @Override
    public void specialAbility(EntityPlayer player){

        if (SuitCheckerHelper.isWearingDeadpool(player)) {
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.specialAbilityCooldownTag);
            int specialAbilityTimer = player.func_82169_q(2).func_77978_p().func_74762_e(this.specialAbilityTag);
            int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.specialAbilityCooldownTag);

            if (specialAbilityCooldown >= this.specialAbilityCooldownMaxTime) {
                player.func_82169_q(2).func_77978_p().func_74768_a(this.specialAbilityTag, 0);
                if (specialAbilityTimer == this.specialAbilityMaxTime) {
                    player.func_82169_q(2).func_77978_p().func_74768_a(this.specialAbilityCooldownTag, 0);
                }
            }
        }
    }

    @Override
    public Item getHelmet()
    {
        return deadpoolHelmet;
    }

    @Override
    public Item getChestplate()
    {
        return deadpoolChest;
    }

    @Override
    public Item getLeggings()
    {
        return deadpoolLegs;
    }

    @Override
    public Item getBoots()
    {
        return deadpoolBoots;
    }

    /**
     * Each setter stores into the shared static field and returns the same item it was given.
     */
    @Override
    public Item setHelmetItem(Item helmet)
    {
        deadpoolHelmet = helmet;
        return deadpoolHelmet;
    }

    @Override
    public Item setChestItem(Item chest)
    {
        deadpoolChest = chest;
        return deadpoolChest;
    }

    @Override
    public Item setLegsItem(Item legs)
    {
        deadpoolLegs = legs;
        return deadpoolLegs;
    }

    @Override
    public Item setBootsItem(Item boots)
    {
        deadpoolBoots = boots;
        return deadpoolBoots;
    }

    /**
     * Shared by all instances. Only setAltSuitsItem adds to it, and only when hasAlts is true, so
     * this class leaves it empty.
     */
    public static ArrayList altSuitItems = new ArrayList();

    /**
     * False here, which sends getArmorIconName and getArmorModel down their default-suit paths.
     */
    @Override
    public boolean hasAlts()
    {
        return false;
    }

    @Override
    public ArrayList getAltSuits()
    {
        // A new empty list on each call, consistent with hasAlts returning false.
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
        if (hasAlts()) {
            altSuitItems.add(item);
        }
        return altSuitItems;
    }

    @Override
    public ArrayList getAltSuitsItem()
    {
        return altSuitItems;
    }

    /**
     * Returns 47 for any altPos. getArmorModel consults it only when hasAlts is true.
     */
    @Override
    public int getAltSuitModelID(int altPos)
    {
        int modelID = 47;

        return modelID;
    }

    @Override
    public int getCost(){
        return 29500;
    }

    @Override
    public List<ItemStack> getMaterials()
    {
        // A new list on each call. The stacks use ItemStack(item, count) or ItemStack(item, count,
        // damage), for example 16 fabric with damage 10 and 7 stained leather with damage 10.
        List<ItemStack> materials = Lists.newArrayList();
        materials.add(new ItemStack(RegisterItemsSuperHeroes.mutantGene, 1));
        materials.add(new ItemStack(RegisterItems.fabric, 2, 0));
        materials.add(new ItemStack(RegisterItems.fabric, 10, 1));
        materials.add(new ItemStack(RegisterItems.fabric, 16, 10));
        materials.add(new ItemStack(RegisterItems.stainedLeather, 7, 10));
        materials.add(new ItemStack(RegisterItems.blackIronIngot, 7));
        return materials;
    }

    @Override
    public String getAlias(){
        return "Wade Wilson";
    }

    @Override
    public ArrayList generatePowersTag(){
        // The stat numbers here are literal text and are not read from onArmorTick, so changing a
        // value there needs a matching edit here. The ability lines take their names from the
        // getAbility methods below.
        ArrayList<String> powers = new ArrayList<String>();

        powers.add(LegendsChatFormat.bold + "Alter-Ego: " + LegendsChatFormat.reset + this.getAlias());
        powers.add(LegendsChatFormat.bold + "Class: " + LegendsChatFormat.reset + "Controller");
        powers.add(LegendsChatFormat.bold + "Health: " + LegendsChatFormat.reset + "20");
        powers.add(LegendsChatFormat.bold + "Strength: " + LegendsChatFormat.reset + "15 (18 with Katanas)");
        powers.add(LegendsChatFormat.bold + "Speed: " + LegendsChatFormat.reset + "4 (When Sprinting)");
        powers.add(LegendsChatFormat.bold + "Acrobatics: " + LegendsChatFormat.reset + "3");
        powers.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + "8");
        powers.add(LegendsChatFormat.bold + "Mental Defense: " + LegendsChatFormat.reset + "3");
        powers.add(LegendsChatFormat.bold + "Regeneration: " + LegendsChatFormat.reset + "5");
        powers.add(LegendsChatFormat.bold + "Stealth");
        powers.add(LegendsChatFormat.bold + "Ability 1: " + LegendsChatFormat.reset + this.getAbility1());
        powers.add(LegendsChatFormat.bold + "Ability 2: " + LegendsChatFormat.reset + this.getAbility2());
        powers.add(LegendsChatFormat.bold + "Ability 3: " + LegendsChatFormat.reset + this.getAbility3());
        powers.add("(repairs durability)");
        powers.add(LegendsChatFormat.bold + "Ability 4: " + LegendsChatFormat.reset + this.getAbility4());
        powers.add(LegendsChatFormat.bold + "Ability 5: " + LegendsChatFormat.reset + this.getAbility5());
        powers.add(LegendsChatFormat.bold + "Equip: " + LegendsChatFormat.reset + this.getEquipAbility());
        powers.add(LegendsChatFormat.bold + "Utility: " + LegendsChatFormat.reset + this.getUtilityAbility());
        powers.add(LegendsChatFormat.bold + "Special: " + LegendsChatFormat.reset + this.getSpecialAbility());
        powers.add("");
        powers.add(LegendsChatFormat.bold + "Special Description:");
        powers.add("As Deadpool consumes his favorite");
        powers.add("meal, he unlocks a new form. His");
        powers.add("craving for chimichangas makes him");
        powers.add("temporarily invulnarable as well as");
        powers.add("inflicts damage upon impact. He takes");
        powers.add("inspiration from another famous");
        powers.add("character while doing this.");
        powers.add("");
        powers.add(LegendsChatFormat.bold + "Immunities:");
        powers.add("- Poison");
        powers.add("- Nausea");
        powers.add("- Hunger");
        powers.add("- Wither");
        powers.add("");
        powers.add(LegendsChatFormat.bold + "Weaknesses:");
        powers.add("- Drowning");
        powers.add("- Suffocation");
        powers.add("- Carbonadium");
        powers.add("- Bovinophobia");

        return powers;
    }

    /**
     * These return display names only. Each slot's behavior is decided in onArmorTick and the
     * trigger methods.
     */
    @Override
    public String getAbility1(){
        return "Katana Blitz";
    }

    @Override
    public String getAbility2(){
        return "Shoot Pistol";
    }

    @Override
    public String getAbility3(){
        return "Accelerated Healing";
    }

    @Override
    public String getAbility4(){
        return "Equip Pistols";
    }

    @Override
    public String getAbility5(){
        return "Grenade";
    }

    @Override
    public String getEquipAbility(){
        return "Katanas";
    }

    @Override
    public String getUtilityAbility(){
        return "Teleport";
    }

    @Override
    public String getSpecialAbility(){
        return "Power Within";
    }

    @Override
    public ArrayList getBio(){
        ArrayList<String> bio = new ArrayList<String>();

        bio.add("Deadpool's unpredictability is his greatest");
        bio.add("strength and makes him extremely dangero-");
        bio.add("us. Either try getting him stuck underwater");
        bio.add("or in a wall. If there are any cows around,");
        bio.add("get him near them as his fear of them slows");
        bio.add("him down. His regeneration seems to have");
        bio.add("no limit.");

        return bio;
    }

    /**
     * Written by setTags under versionTag and not read back in this class.
     */
    private double versionNum = 5.4D;
    private String versionTag = "Version";
    /**
     * Limits counted in onArmorTick calls. MaxTime is how many calls an action runs after a
     * trigger, and CooldownMaxTime is how many server-side calls the cooldown needs to refill.
     * Ability 2, for instance, shoots for 10 and refills in 50. setTags also uses these as the
     * starting values.
     */
    private int ability1MaxTime = 1;private int ability1CooldownMaxTime = 500;
    private int ability2MaxTime = 10;private int ability2CooldownMaxTime = 50;
    private int ability3MaxTime = 100;private int ability3CooldownMaxTime = 700;
    private int ability4MaxTime = 1;private int ability4CooldownMaxTime = 10;
    private int ability5MaxTime = 1;private int ability5CooldownMaxTime = 100;
    private int equipAbilityMaxTime = 1;private int equipAbilityCooldownMaxTime = 10;
    private int utilityAbilityMaxTime = 1;private int utilityAbilityCooldownMaxTime = 100;
    private int specialAbilityMaxTime = 1;private int specialAbilityCooldownMaxTime = 1000;
    /**
     * NBT keys on the armor stack. The cooldown keys also serve as the values stored in
     * CurrentAbility, which renderAbilityStatus compares against.
     */
    private String ability1Tag = "ability1";private String ability1CooldownTag = "ability1Cooldown";
    private String ability2Tag = "ability2";private String ability2CooldownTag = "ability2Cooldown";
    private String ability3Tag = "ability3";private String ability3CooldownTag = "ability3Cooldown";
    private String ability4Tag = "ability4";private String ability4CooldownTag = "ability4Cooldown";
    private String ability5Tag = "ability5";private String ability5CooldownTag = "ability5Cooldown";
    private String equipAbilityTag = "equipAbility";private String equipAbilityCooldownTag = "equipAbilityCooldown";
    private String utilityAbilityTag = "utilityAbility";private String utilityAbilityCooldownTag = "utilityAbilityCooldown";
    private String specialAbilityTag = "specialAbility";private String specialAbilityCooldownTag = "specialAbilityCooldown";
}
