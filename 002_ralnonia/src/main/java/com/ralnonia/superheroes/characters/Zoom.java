/*
 * Defines the Zoom suit set: its stats, worn textures and armor models, a CW alternate suit,
 * crafting materials and description text, plus three timed abilities. The shared state lives in
 * the NBT compound of the armor stack in slot 2 of player.func_82169_q: an activation counter and
 * a cooldown counter per ability, and a CurrentAbility string. setTags seeds those keys once. The
 * ability methods reset the counters when a cooldown is full, onArmorTick advances them and fires
 * effects while an activation counter runs, and renderAbilityStatus reads the same keys to draw
 * HUD bars. Whether the CW variant is worn switches the lightning, aura, trail and HUD colors
 * between blue and red.
 */
package com.ralnonia.superheroes.characters;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.Ability;
import com.ralnonia.legends.abilities.AbilityHelper;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.blocks.RegisterBlocks;
import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.handlers.AbilityBarEventDisplay;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.items.RegisterItems;
import com.ralnonia.legends.management.ArmorType;
import com.ralnonia.legends.management.ClassColors;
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
import com.ralnonia.legends.management.interfaces.IRemovableMask;
import com.ralnonia.legends.management.interfaces.IRoleType;
import com.ralnonia.legends.management.interfaces.ISpeedster;
import com.ralnonia.legends.management.interfaces.IVillain;
import com.ralnonia.legends.management.lightning.Lightning;
import com.ralnonia.legends.management.lightning.LightningStream;
import com.ralnonia.legends.management.lightning.LightningTrail;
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
import net.minecraft.world.World;

import org.lwjgl.opengl.GL11;

/**
 * The lowercase name from getName is built into every texture path and every item-name comparison
 * below, so changing it changes which textures load and which items are recognized as this suit.
 */
public class Zoom extends LegendsCharacter implements IVillain, IRoleType, IGroundCharacter, ISpeedster, IRemovableMask {
    //GENERAL CONFIGURATION START

    @Override
    public String getName() {
        return "zoom";
    }

    @Override
    public String getDisplayName() {
        return "Zoom";
    }

    @Override
    public int getTier() {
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

    @Override
    public CreativeTabs getCreativeTab() {
        return SuperHeroesCreativeTabs.suitsDCTab;
    }

    @Override
    public String getRoleType(EntityPlayer player) {
        // Tank matches the Class line written by generatePowersTag.
        return LegendsRoleType.class_Tank;
    }

    @Override
    public LightningTrail getTrailColor(EntityPlayer player) {
        // All three color getters use the same isWearingZoomCW test, so trail, aura and lightning
        // stream are blue for the CW variant and red otherwise; the HUD bar color uses that test
        // too.
        if (SuitCheckerHelper.isWearingZoomCW(player)) {
            return LightningTrail.blue;
        }

        return LightningTrail.red;
    }

    @Override
    public Lightning getAuraColor(EntityLivingBase player) {
        if (SuitCheckerHelper.isWearingZoomCW(player)) {
            return Lightning.blue;
        }

        return Lightning.red;
    }

    @Override
    public LightningStream getLightningColor(EntityPlayer player) {
        if (SuitCheckerHelper.isWearingZoomCW(player)) {
            return LightningStream.blue;
        }

        return LightningStream.red;
    }
    //GENERAL CONFIGURATION END

    /**
     * ===================================================================
     * RENDERING SYSTEM START
     * ===================================================================
     */
    //BASIC RENDERING START

    /**
     * GetArmorIconName is used in order to render proper texture when it is
     * worn. (Rendered on player)
     *
     */
    @Override
    public String getArmorIconName(ArmorType onArmorType, ItemStack stack,
                            Entity entity) {
        // Leggings use texture layer 2 and every other piece uses layer 1.
        int layer = onArmorType != ArmorType.LEGGINGS ? 1 : 2;

        int damageAmount;
        // Picks the damageAmount suffix by comparing func_77960_j with three quarters and one half
        // of func_77958_k (integer division). Example: if func_77958_k is 400, the thresholds are
        // 300 and 200, so 350 gives 2, 250 gives 1 and 200 gives 0.
        if ((stack.func_77960_j() > stack.func_77958_k() / 2 + stack.func_77958_k() / 4)) {
            damageAmount = 2;
        } else if (stack.func_77960_j() > stack.func_77958_k() / 2) {
            damageAmount = 1;
        } else {
            damageAmount = 0;
        }

        // For layer 1 and damageAmount 0 this builds
        // "sum:textures/models/armors/zoom/default/zoom_1_0.png".
        String defaultTexture = "sum:textures/models/armors/" + getName() + "/default/" + getName() + "_" + layer + "_" + damageAmount + ".png";
        // Alternate textures are looked up only for players and EntityStand, and only when the
        // stack is not null.
        if (((entity instanceof EntityPlayer || entity instanceof EntityStand)) && hasAlts() && stack != null) {
            // An item named "item.sum.zoom." plus the piece name is the base suit, so it gets the
            // default texture before any alternate is checked.
            if (stack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + onArmorType.name)) {
                return defaultTexture;
            }

            // Each alternate's item name inserts the alt id, for example "item.sum.zoom.cw." plus
            // the piece name, and its texture sits in a folder named after that id, such as
            // "zoom/cw/zoom_cw_1_0.png".
            for (int i = 0; i < getAltSuits().size(); i++) {
                if (stack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + getAltSuits().get(i).toString() + "." + onArmorType.name)) {
                    // The vibrating texture, for example "zoom_cw_vibrating_1_0.png", is used only
                    // for a player wearing the CW suit while PlayerHelper.isVibrating is true; an
                    // EntityStand always gets the plain alternate texture.
                    if (entity instanceof EntityPlayer && SuitCheckerHelper.isWearingZoomCW((EntityPlayer) entity) && PlayerHelper.isVibrating((EntityPlayer) entity)) {
                        return "sum:textures/models/armors/" + getName() + "/" + getAltSuits().get(i).toString() + "/" + getName() + "_" + getAltSuits().get(i).toString() + "_vibrating_" + layer + "_" + damageAmount + ".png";
                    }

                    return "sum:textures/models/armors/" + getName() + "/" + getAltSuits().get(i).toString() + "/" + getName() + "_" + getAltSuits().get(i).toString() + "_" + layer + "_" + damageAmount + ".png";
                }
            }
        }

        // Entities other than players and stands get null. Players and stands whose item matched
        // no name fall back to the default texture.
        if (!(entity instanceof EntityPlayer) && !(entity instanceof EntityStand)) return null;
        return defaultTexture;
    }

    /**
     * GetArmorModel is used in order to render proper model when it is being
     * worn.
     *
     */
    @SideOnly(Side.CLIENT)
    @Override
    public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot, ArmorType onArmorType) {
        // Stays a plain ModelBiped if no item name matches below.
        ModelBiped armorModel = new ModelBiped();
        int type = ((ItemArmor) itemStack.func_77973_b()).field_77881_a;
        // The base suit's model ID; alternate suits take theirs from getAltSuitModelID.
        int defaultArmorModelID = 51;
        if (itemStack != null) {
            if (hasAlts()) {
                if (itemStack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + onArmorType.name)) {
                    // The result of ClientProxy.getArmorModel is cast to ModelPlayer on this path.
                    armorModel = (ModelPlayer) ClientProxy.getArmorModel(defaultArmorModelID);
                }

                // Every alternate is checked and the last match wins; with the single "cw" entry
                // at most one can match.
                for (int i = 0; i < getAltSuits().size(); i++) {
                    if (itemStack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + getAltSuits().get(i).toString() + "." + onArmorType.name)) {
                        armorModel = (ModelPlayer) ClientProxy.getArmorModel(getAltSuitModelID(i));
                    }
                }
            } else {
                // Taken only when hasAlts returns false, which it does not in this class.
                armorModel = ClientProxy.getArmorModel(defaultArmorModelID);
            }

            if (armorModel != null) {
                // Each part's field_78806_j flag is true only for the listed slots: slot 0 for
                // field_78116_c and field_78114_d, slots 1 or 2 for field_78115_e, slot 1 for
                // field_78112_f and field_78113_g, and slots 2 or 3 for field_78123_h and
                // field_78124_i.
                armorModel.field_78116_c.field_78806_j = armorSlot == 0;
                armorModel.field_78114_d.field_78806_j = armorSlot == 0;
                armorModel.field_78115_e.field_78806_j = armorSlot == 1 || armorSlot == 2;
                armorModel.field_78112_f.field_78806_j = armorSlot == 1;
                armorModel.field_78113_g.field_78806_j = armorSlot == 1;
                armorModel.field_78123_h.field_78806_j = armorSlot == 2 || armorSlot == 3;
                armorModel.field_78124_i.field_78806_j = armorSlot == 2 || armorSlot == 3;
                // These pose flags are copied from the entity on every call, and field_78118_o is
                // cleared so it can only end up true through the bow branch below.
                armorModel.field_78117_n = entityLiving.func_70093_af();
                armorModel.field_78093_q = entityLiving.func_70115_ae();
                armorModel.field_78091_s = entityLiving.func_70631_g_();
                armorModel.field_78118_o = false;

                if (armorModel instanceof ModelPlayer) {
                    ModelPlayer model = (ModelPlayer) armorModel;
                    // ModelPlayer instances also receive the slot number.
                    model.armorSlot = armorSlot;
                }

                if (entityLiving instanceof EntityPlayer) {
                    // Of these two assignments, the value from func_71045_bC is the one kept; it
                    // may then become 3 below.
                    armorModel.field_78120_m = ((EntityPlayer) entityLiving).func_82169_q(0) != null ? 1 : 0;
                    armorModel.field_78120_m = ((EntityPlayer) entityLiving).func_71045_bC() != null ? 1 : 0;
                    // The use action is read only while func_71057_bx is above zero: block sets
                    // field_78120_m to 3 and bow sets field_78118_o to true.
                    if (((EntityPlayer) entityLiving).func_71057_bx() > 0) {
                        EnumAction enumaction = ((EntityPlayer) entityLiving).func_71045_bC().func_77975_n();

                        if (enumaction == EnumAction.block) {
                            armorModel.field_78120_m = 3;
                        } else if (enumaction == EnumAction.bow) {
                            armorModel.field_78118_o = true;
                        }
                    }

                    // For players, the head part's field_78807_k follows PlayerHelper.isMaskOff;
                    // every other entity gets false.
                    if (PlayerHelper.isMaskOff(((EntityPlayer) entityLiving))) {
                        armorModel.field_78116_c.field_78807_k = true;
                    } else {
                        armorModel.field_78116_c.field_78807_k = false;
                    }
                } else {
                    armorModel.field_78116_c.field_78807_k = false;
                }

                // Entities other than players and stands get no model even after it has been
                // configured.
                if (!(entityLiving instanceof EntityPlayer) && !(entityLiving instanceof EntityStand))
                    return null;
                return armorModel;
            }
        }

        // Also reached when itemStack is null.
        return null;
    }
    //BASIC RENDERING END


    /**
     * Ability durations, cooldowns and their NBT tag names.
     */
    private String versionTag = "Version";
    /**
     * Stored in the stack's NBT under versionTag by setTags.
     */
    private double versionNum = 5.4;
    /**
     * Activation length in counter steps: each onArmorTick pass on the slot 2 stack adds one, so
     * one activation runs the arm vortex step 4 times.
     */
    private int ability1MaxTime = 4;
    /**
     * Cooldown length in steps. It is also the divisor that scales the HUD bar, so changing it
     * rescales the bar too.
     */
    private int ability1CooldownMaxTime = 150;
    /**
     * Utility and special last a single step each and need 1000 cooldown steps before they can be
     * used again.
     */
    private int utilityAbilityMaxTime = 1;
    private int utilityAbilityCooldownMaxTime = 1000;
    private int specialAbilityMaxTime = 1;
    private int specialAbilityCooldownMaxTime = 1000;
    /**
     * The cooldown tag names double as the CurrentAbility values that the HUD compares against.
     */
    private String ability1Tag = "ability1";
    private String ability1CooldownTag = "ability1Cooldown";
    private String utilityAbilityTag = "utilityAbility";
    private String utilityAbilityCooldownTag = "utilityAbilityCooldown";
    private String specialAbilityTag = "specialAbility";
    private String specialAbilityCooldownTag = "specialAbilityCooldown";

    /**
     * SetTags for all the abilities.
     */
    public void setTags(ItemStack itemstack, EntityPlayer player, World world) {
        // Runs only when the stack has no compound yet, so existing counters survive. Starting
        // every counter and cooldown at its maximum means each ability starts idle and ready.
        if (!itemstack.func_77942_o()) {
            NBTTagCompound compound = new NBTTagCompound();
            itemstack.func_77982_d(compound);
            itemstack.func_77978_p().func_74768_a(ability1Tag, ability1MaxTime);
            itemstack.func_77978_p().func_74768_a(ability1CooldownTag, ability1CooldownMaxTime);
            itemstack.func_77978_p().func_74768_a(utilityAbilityTag, utilityAbilityMaxTime);
            itemstack.func_77978_p().func_74768_a(utilityAbilityCooldownTag, utilityAbilityCooldownMaxTime);
            itemstack.func_77978_p().func_74768_a(specialAbilityTag, specialAbilityMaxTime);
            itemstack.func_77978_p().func_74768_a(specialAbilityCooldownTag, specialAbilityCooldownMaxTime);
            itemstack.func_77978_p().func_74780_a(versionTag, versionNum);
            // With an empty CurrentAbility neither bar branch in renderAbilityStatus matches, so
            // the main bar has length 0 until an ability is pressed.
            itemstack.func_77978_p().func_74778_a("CurrentAbility", "");
        }
    }

    /*========================================================================================
        RENDER HUD BAR START
    ========================================================================================*/
    /**
     * Render Cooldown Bar on HUD When Wearing Armor
     */
    @SideOnly(Side.CLIENT)
    @Override
    public void renderAbilityStatus(EntityPlayer player, AbilityBarEventDisplay gui, int posX, int posY) {
        final ResourceLocation statusTexture = new ResourceLocation("legends", "textures/gui/charge_bar.png");
        int length = 0;
        int length2 = 0;
        LegendsCharacter character = LegendsHelper.getCharacter(player);
        ScaledResolution resolution = new ScaledResolution(gui.minecraft, gui.minecraft.field_71443_c, gui.minecraft.field_71440_d);
        int width = resolution.func_78326_a();
        int height = resolution.func_78328_b();
        int x = width - 23;
        int y = height - 23;
        // Nothing is drawn unless isWearingZoom is true and the slot 2 stack already has a
        // compound.
        if (SuitCheckerHelper.isWearingZoom(player) && player.func_82169_q(2).func_77942_o()) {
            int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
            int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
            int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);
            // Cooldowns scale to 0 to 55 for ability 1 and utility. Example: an ability 1 cooldown
            // of 75 of 150 gives (int)(0.5 * 55) = 27.
            int ability1 = (int)(ability1Cooldown / ((float)ability1CooldownMaxTime) * 55.0F);
            int utilityAbility = (int)(utilityAbilityCooldown / ((float)utilityAbilityCooldownMaxTime) * 55.0F);
            // The special cooldown scales to 0 to 8 instead; 1000 of 1000 gives 8.
            int specialAbility = (int)(specialAbilityCooldown / ((float)specialAbilityCooldownMaxTime) * 8.0F);

            // CurrentAbility chooses which value fills the main bar, and the first matching branch
            // wins. Example: ability1 of 27 gives (int)(27 / 100 * 90) = 24 pixels, and a full 55
            // gives 49.
            if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability1CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag)) {
                length = (int) (ability1 / 100.0F * 90.0F);
            } else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(utilityAbilityCooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag)) {
                length = (int) (utilityAbility / 100.0F * 90.0F);
            }

            // A full special value of 8 gives (int)(7.2) = 7. A value of 7 gives 6, so length2
            // reaches 7 only when the special cooldown is full.
            length2 = (int) (specialAbility / 100.0F * 90.0F);

            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            // The main bar grows upward from posY - 8 by length pixels, using the blue ClassColors
            // value for the CW variant and red otherwise, matching the lightning colors.
            gui.func_73729_b(posX + 13, posY - 8 - length, SuitCheckerHelper.isWearingZoomCW(player) ? ClassColors.blue : ClassColors.red, 6, 3, length);

            // The special bar sits higher, growing upward from posY - 61, inside its own push and
            // pop of the GL matrix.
            GL11.glPushMatrix();
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            // Green marks a full special cooldown (see the 7 worked out above); red means it is
            // still recharging.
            if (length2 == 7) {
                gui.func_73729_b(posX + 13, posY - 61 - length2, ClassColors.green, 6, 3, length2);
            } else {
                gui.func_73729_b(posX + 13, posY - 61 - length2, ClassColors.red, 6, 3, length2);
            }
            GL11.glPopMatrix();
        }
    }

    /*========================================================================================
        RENDER HUD BAR END
    ========================================================================================*/
    /**
     * ===================================================================
     * RENDERING SYSTEM END
     * ===================================================================
     * */

    /*
    * ======================================================================================
    CONFIGURATION SYSTEM START
    ========================================================================================*/
    /*========================================================================================
        TICK HANDLER START
    ========================================================================================*/
    @Override
    public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int i, ItemStack itemStack) {
        LegendsCharacter character = LegendsHelper.getCharacter(player);
        // Runs for every worn piece's tick. Each ticking stack is given tags, but only the slot 2
        // stack's counters are advanced and read by the abilities.
        if (SuitCheckerHelper.isWearingZoom(player)) {
            setTags(itemStack, player, world);
            // An identity check against the stack in slot 2 of func_82169_q, so ticks of the other
            // pieces skip the counter work and the counters advance once per pass.
            if (itemStack == player.func_82169_q(2)) {
                int ability1 = itemStack.func_77978_p().func_74762_e(ability1Tag);
                int ability1Cooldown = itemStack.func_77978_p().func_74762_e(ability1CooldownTag);
                int utilityAbility = itemStack.func_77978_p().func_74762_e(utilityAbilityTag);
                int utilityAbilityCooldown = itemStack.func_77978_p().func_74762_e(utilityAbilityCooldownTag);
                int specialAbility = itemStack.func_77978_p().func_74762_e(specialAbilityTag);
                int specialAbilityCooldown = itemStack.func_77978_p().func_74762_e(specialAbilityCooldownTag);

                // Cooldowns advance only when world.field_72995_K is false, while the activation
                // counters below advance either way.
                if (!world.field_72995_K) {
                    if (ability1Cooldown < ability1CooldownMaxTime) {
                        ability1Cooldown++;
                    }

                    if (utilityAbilityCooldown < utilityAbilityCooldownMaxTime) {
                        utilityAbilityCooldown++;
                    }

                    // The special cooldown stays paused while the slowMotion ability is active.
                    if (specialAbilityCooldown < specialAbilityCooldownMaxTime && !AbilityHelper.isAbilityActive(player, Ability.slowMotion)) {
                        specialAbilityCooldown++;
                    }
                }

                // After suitAbility1 sets the counter to 0, each pass calls armVortex (when
                // PlayerHelper.hasCurrentAbility) and adds one. That gives 0 to 3, four calls,
                // before the counter rests at 4.
                if (ability1 < ability1MaxTime) {
                    if (PlayerHelper.hasCurrentAbility(player)) {
                        PowersHandler.armVortex(player);
                    }

                    ability1++;
                }

                if (utilityAbility < utilityAbilityMaxTime) {
                    utilityAbility++;
                }

                // With a maximum of 1, a special activation produces exactly one snappyShockwave
                // call on the next pass.
                if (specialAbility < specialAbilityMaxTime) {
                    if (PlayerHelper.hasCurrentAbility(player)) {
                        PowersHandler.snappyShockwave(player);
                    }

                    specialAbility++;
                }

                // Writes the updated locals back to the compound; without this the increments
                // above would be lost.
                itemStack.func_77978_p().func_74768_a(ability1Tag, ability1);
                itemStack.func_77978_p().func_74768_a(ability1CooldownTag, ability1Cooldown);
                itemStack.func_77978_p().func_74768_a(utilityAbilityTag, utilityAbility);
                itemStack.func_77978_p().func_74768_a(utilityAbilityCooldownTag, utilityAbilityCooldown);
                itemStack.func_77978_p().func_74768_a(specialAbilityTag, specialAbility);
                itemStack.func_77978_p().func_74768_a(specialAbilityCooldownTag, specialAbilityCooldown);
            }

            // Strength is 10 + min(speed level + 2, 13). Speed level 0 gives 12, level 5 gives 17,
            // and level 11 or above caps at 23, matching the "12 (23 Max)" text in
            // generatePowersTag.
            LegendsAbilities.strength(player, 10 + Math.min(PlayerHelper.getSpeedLevel(player) + 2, 13));
            // These buffs are applied on every tick of every worn piece while isWearingZoom is
            // true, whichever piece is ticking.
            LegendsAbilities.speedForce(player, 68);
            LegendsAbilities.jumpBoost(player, 1);
            LegendsAbilities.fortitude(player, 5);
        }
    }
    /*========================================================================================
        TICK HANDLER END
    ========================================================================================*/
    /*========================================================================================
        ABILITY START
    ========================================================================================*/
    @Override
    public void suitAbility1(EntityPlayer player) {
        LegendsCharacter character = LegendsHelper.getCharacter(player);
        // Does nothing while the player is phasing; the special ability has no such check.
        if (character instanceof Zoom && !PlayerHelper.isPhasing(player)) {
            // CurrentAbility is set even when the cooldown is not full, so any press switches the
            // HUD main bar to this ability.
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability1CooldownTag);
            int ability1 = player.func_82169_q(2).func_77978_p().func_74762_e(ability1Tag);
            int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);

            // With a full cooldown, the activation counter restarts. The cooldown resets only if
            // the counter read beforehand was at its maximum. Example: on the first press after
            // setTags the counter is 4 and the cooldown 150, so both go to 0, and the next press
            // has to wait 150 cooldown steps.
            if (ability1Cooldown >= ability1CooldownMaxTime) {
                player.func_82169_q(2).func_77978_p().func_74768_a(ability1Tag, 0);

                if (ability1 == ability1MaxTime) {
                    player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 0);
                }
            }
        }
    }

    @Override
    public void suitAbility4(EntityPlayer player) {
        // Toggles PlayerHelper's vibrating flag on each call, with no cooldown or phasing check;
        // the flag selects the vibrating CW texture in getArmorIconName.
        LegendsCharacter character = LegendsHelper.getCharacter(player);
        if (character instanceof Zoom) {
            if (!PlayerHelper.isVibrating(player)) {
                PlayerHelper.setVibrating(player, true);
            } else {
                PlayerHelper.setVibrating(player, false);
            }
        }
    }

    @Override
    public void utilityAbility(EntityPlayer player) {
        LegendsCharacter character = LegendsHelper.getCharacter(player);
        if (character instanceof Zoom && !PlayerHelper.isPhasing(player)) {
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", utilityAbilityCooldownTag);
            int utilityAbility = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityTag);
            int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);

            // Unlike ability 1, the effect fires here: heightenedPerception(player, 2) is called
            // once if the counter was at 1, then the cooldown resets. The next tick returns the
            // counter to 1.
            if (utilityAbilityCooldown >= utilityAbilityCooldownMaxTime) {
                player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityTag, 0);
                if (utilityAbilityCooldown >= utilityAbilityCooldownMaxTime) {
                    player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityTag, 0);

                    if (utilityAbility == utilityAbilityMaxTime) {
                        PowersHandler.heightenedPerception(player, 2);
                        player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityCooldownTag, 0);
                    }
                }
            }
        }
    }

    @Override
    public void specialAbility(EntityPlayer player) {
        LegendsCharacter character = LegendsHelper.getCharacter(player);
        if (character instanceof Zoom) {
            // Only arms the special: the shockwave itself is fired by onArmorTick once the counter
            // has been reset to 0.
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
    /*========================================================================================
        ABILITY END
    ========================================================================================*/
    /*========================================================================================
        WORN ITEM CUSTOM REQUIREMENTS START
    ========================================================================================*/
    public static Item zoomHelmet;
    public static Item zoomChest;
    public static Item zoomLegs;
    public static Item zoomBoots;
    /**
     * Static list that grows with each setAltSuitsItem call.
     */
    public static ArrayList altSuitItems = new ArrayList();

    @Override
    public Item getHelmet() {
        return zoomHelmet;
    }

    @Override
    public Item getChestplate() {
        return zoomChest;
    }

    @Override
    public Item getLeggings() {
        return zoomLegs;
    }

    @Override
    public Item getBoots() {
        return zoomBoots;
    }

    @Override
    public Item setHelmetItem(Item item) {
        // Each setter stores the item in its static field and returns that same item.
        zoomHelmet = item;
        return zoomHelmet;
    }

    @Override
    public Item setChestItem(Item item) {
        zoomChest = item;
        return zoomChest;
    }

    @Override
    public Item setLegsItem(Item item) {
        zoomLegs = item;
        return zoomLegs;
    }

    @Override
    public Item setBootsItem(Item item) {
        zoomBoots = item;
        return zoomBoots;
    }

    @Override
    public boolean hasAlts() {
        // Returning true enables the alternate-suit branches in the texture, model and alt-suit
        // methods.
        return true;
    }

    @Override
    public ArrayList getAltSuits() {
        // Builds a new list on each call. Position 0, "cw", is the id used in item names and
        // texture paths, and it pairs with getAltNames(0) and getAltSuitModelID(0).
        ArrayList altSuit = new ArrayList();
        if (hasAlts()) {
            altSuit.add("cw");
        }

        return altSuit;
    }

    @Override
    public String getAltNames(int pos) {
        String altName = "";
        // Only position 0 has a display name; any other position yields an empty string.
        if (pos == 0) {
            altName = "CW";
        }

        return altName;
    }

    @Override
    public ArrayList setAltSuitsItem(Item item) {
        if (hasAlts()) {
            // Each call appends, so passing the same item twice lists it twice.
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
        int modelID = 0;
        // Position 0 maps to model ID 52; any other position yields 0.
        if (hasAlts() && altPos == 0) {
            modelID = 52;
        }

        return modelID;
    }
    /*========================================================================================
        WORN ITEM CUSTOM REQUIREMENTS END
    ========================================================================================*/
    /**
     * ===================================================================
     * CONFIGURATION SYSTEM END
     * ===================================================================
     */

    @Override
    public int getCost() {
        return 46780;
    }

    /**
     * Crafting materials for the suit set.
     * <p/>
     * @return List of ItemStacks to craft stuff.
     */
    @Override
    public List<ItemStack> getMaterials() {
        // Returns a new list on each call. The second and third ItemStack constructor arguments
        // are the stack size and damage value.
        List<ItemStack> materials = Lists.newArrayList();
        materials.add(new ItemStack(RegisterItemsSuperHeroes.zoomLogo));
        materials.add(new ItemStack(RegisterItems.fabric, 24, 3));
        materials.add(new ItemStack(RegisterItems.fabric, 6, 6));
        materials.add(new ItemStack(RegisterItems.stainedLeather, 4, 1));
        materials.add(new ItemStack(RegisterBlocks.lightningBlockRed, 12));
        return materials;
    }

    /**
     * ======================================================================================
     * MISCELLANEOUS INFORMATION START
     * ========================================================================================
     * This section is to document every information that isn't for programming.
     *
     */

    /**
     * Name starts with a Capital.
     * ex) Barry Allen
     */
    @Override
    public String getAlias() {
        return "Hunter Zolomon";
    }

    /**
     * Builds the lines describing this character's stats, abilities,
     * immunities and weaknesses.
     * <p/>
     * @return availablePowers list
     */
    @Override
    public ArrayList generatePowersTag() {
        ArrayList<String> powers = new ArrayList<String>();
        // Display lines only: the Class and Strength lines mirror getRoleType and the strength
        // formula in onArmorTick, and the ability lines come from the getAbility getters, so those
        // need to be kept in step by hand.
        powers.add(LegendsChatFormat.bold + "Alter-Ego: " + LegendsChatFormat.reset + getAlias());
        powers.add(LegendsChatFormat.bold + "Class: " + LegendsChatFormat.reset + "Tank");
        powers.add(LegendsChatFormat.bold + "Health: " + LegendsChatFormat.reset + "20");
        powers.add(LegendsChatFormat.bold + "Strength: " + LegendsChatFormat.reset + "12 (23 Max)");
        powers.add(LegendsChatFormat.bold + "Speed: " + LegendsChatFormat.reset + "~75 (At Max)");
        powers.add(LegendsChatFormat.bold + "Jump Boost: " + LegendsChatFormat.reset + "1");
        powers.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + "5");
        powers.add(LegendsChatFormat.bold + "Regeneration: " + LegendsChatFormat.reset + "1");
        powers.add(LegendsChatFormat.bold + "Fire Resistance: " + LegendsChatFormat.reset + "1");
        powers.add(LegendsChatFormat.bold + "Water Running: " + LegendsChatFormat.reset + "(Speed Level 4+)");
        powers.add(LegendsChatFormat.bold + "Relative Time Manipulation");
        powers.add(LegendsChatFormat.bold + "Ability 1: " + LegendsChatFormat.reset + getAbility1());
        powers.add(LegendsChatFormat.bold + "Ability 2: " + LegendsChatFormat.reset + getAbility2());
        powers.add(LegendsChatFormat.bold + "Ability 3: " + LegendsChatFormat.reset + getAbility3());
        powers.add(LegendsChatFormat.bold + "Ability 4: " + LegendsChatFormat.reset + getAbility4());
        powers.add(LegendsChatFormat.bold + "Ability 5: " + LegendsChatFormat.reset + getAbility5());
        powers.add(LegendsChatFormat.bold + "Equip: " + LegendsChatFormat.reset + getEquipAbility());
        powers.add(LegendsChatFormat.bold + "Utility: " + LegendsChatFormat.reset + getUtilityAbility());
        powers.add("(Hold Shift + Utility to cancel)");
        powers.add(LegendsChatFormat.bold + "Special: " + LegendsChatFormat.reset + getSpecialAbility());
        powers.add("");
        powers.add(LegendsChatFormat.bold + "Special Description:");
        powers.add("Zoom is so skilled that with a single");
        powers.add("snap of his fingers, he can generate");
        powers.add("a shockwave powerful enough to");
        powers.add("knockout opponents.");
        powers.add("");
        powers.add(LegendsChatFormat.bold + "Immunities:");
        powers.add("- Poison (When Vibrating)");
        powers.add("");
        powers.add(LegendsChatFormat.bold + "Weaknesses:");
        powers.add("- Freezing");
        powers.add("- Slowness");

        return powers;
    }

    @Override
    public String getAbility1() {
        // These ability names are shown only through generatePowersTag.
        return "Arm Vortex";
    }

    @Override
    public String getAbility2() {
        return "Increase Speed";
    }

    @Override
    public String getAbility3() {
        return "Decrease Speed (Shift Resets)";
    }

    @Override
    public String getAbility4() {
        return "Vibrate";
    }

    @Override
    public String getAbility5() {
        return "Wall Running";
    }

    @Override
    public String getEquipAbility() {
        return "Phase (When Vibrating)";
    }

    @Override
    public String getUtilityAbility() {
        return "Heightened Perception";
    }

    @Override
    public String getSpecialAbility() {
        return "Snappy Shockwave";
    }

    @Override
    public ArrayList getBio() {
        // Builds a new list on each call, one entry per display line.
        ArrayList<String> bio = new ArrayList<String>();
        bio.add("Zoom is relatively the fastest speedster");
        bio.add("I've encountered. Slowing him down will be");
        bio.add("tough, but it isn't impossible. Setting a trap");
        bio.add("will substantially increase the chance of");
        bio.add("success.");
        return bio;
    }

    /**
     * ======================================================================================
     * MISCELLANEOUS INFORMATION END
     * ========================================================================================
     */
}
