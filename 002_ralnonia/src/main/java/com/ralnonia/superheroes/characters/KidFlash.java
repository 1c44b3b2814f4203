/*
 * Defines a wearable speedster character whose suit stack keeps its ability state in a tag
 * compound. setTags seeds that compound once with every counter and cooldown full. onArmorTick
 * advances cooldowns and runs short ability bursts on each call, and suitAbility1, utilityAbility
 * and specialAbility reset a counter only when its cooldown is full. Every one of these reads and
 * writes the stack returned by func_82169_q(2), and renderAbilityStatus reads the same tags on the
 * client to draw charge bars. The rest supplies textures, armor models for the default suit and
 * two alternate suits, static armor items, crafting materials and tooltip text.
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
import com.ralnonia.legends.management.interfaces.IHero;
import com.ralnonia.legends.management.interfaces.IRemovableMask;
import com.ralnonia.legends.management.interfaces.IRoleType;
import com.ralnonia.legends.management.interfaces.ISize;
import com.ralnonia.legends.management.interfaces.ISpeedster;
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
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

import org.lwjgl.opengl.GL11;

/**
 * The Item fields and altSuitItems are static, so every instance shares them, while the ability
 * limits below are fixed per instance.
 */
public class KidFlash extends LegendsCharacter implements IHero, IRoleType, IGroundCharacter, ISpeedster, ISize, IRemovableMask {
    /**
     * Set by the matching setXItem method and returned by its getter; each stays null until set.
     */
    public static Item kidFlashHelmet;
    public static Item kidFlashChest;
    public static Item kidFlashLegs;
    public static Item kidFlashBoots;
    /**
     * A shared raw list that setAltSuitsItem appends to; nothing here removes entries or checks
     * for duplicates.
     */
    public static ArrayList altSuitItems = new ArrayList();

    /**
     * setTags writes this into a new stack's compound alongside the counters; stacks that already
     * have a compound keep whatever value they had.
     */
    private String versionTag = "Version";
    private double versionNum = 5.4;
    
    /**
     * Each pair is an active counter and its cooldown, both counted in onArmorTick calls for the
     * slot-2 stack. A counter below its max means the ability is running, and a cooldown below its
     * max means it is recharging, so ability 1 runs for 4 calls and recharges over 150.
     */
    private int ability1MaxTime = 4; //4
    private int ability1CooldownMaxTime = 150; //150
    private int utilityAbilityMaxTime = 1;  //1
    private int utilityAbilityCooldownMaxTime = 1000; //1000
    private int specialAbilityMaxTime = 1; //1
    private int specialAbilityCooldownMaxTime = 1000; //1000
    
    /**
     * These are keys into the suit stack's compound; the cooldown keys also serve as the values
     * stored under CurrentAbility, which renderAbilityStatus compares against.
     */
    private String ability1Tag = "ability1";
    private String ability1CooldownTag = "ability1Cooldown";
    private String utilityAbilityTag = "utilityAbility";
    private String utilityAbilityCooldownTag = "utilityAbilityCooldown";
    private String specialAbilityTag = "specialAbility";
    private String specialAbilityCooldownTag = "specialAbilityCooldown";

    public String getName() {return "kidflash";}
    public String getDisplayName() {return "Kid Flash";}

    public int getTier() {return 5;}
    public double getDefense() {return SuitDefenseTypes.high;}
    public SuitInfo getSuitInfo() {return new SuitInfo(LegendsDurability.highDur, SuitDefenseTypes.ratio, SuitDefenseTypes.noEnchant);}
    public CreativeTabs getCreativeTab() {return SuperHeroesCreativeTabs.suitsDCTab;}
    public String getRoleType(EntityPlayer player) {return LegendsRoleType.class_Healer;}
    /**
     * Equal min and max fix the size at 0.92.
     */
    public float getMinSize(EntityLivingBase entity) {return 0.92F;}
    public float getMaxSize(EntityLivingBase entity) {return 0.92F;}
    public float getStandTranslation(EntityLivingBase entity) {return 0.12F;}



    public Vec3 getIconSize() {
        Vec3 size = Vec3.func_72443_a(-0.0175F, -0.0175F, -0.0175F);
        return size;
    }

    public LightningTrail getTrailColor(EntityPlayer player) {
        return LightningTrail.yellow;
    }

    public Lightning getAuraColor(EntityLivingBase player) {
        return Lightning.yellow;
    }

    public LightningStream getLightningColor(EntityPlayer player) {
        return LightningStream.yellow;
    }

    /**
     * Picks a texture path from the armor type, the wear level and the suit the item belongs to;
     * only players and EntityStand get a path, and any other entity gets null.
     */
    public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity) {
        int layer = 1;
        // Leggings use layer 2, and every other armor type uses layer 1.
        layer = onArmorType != ArmorType.LEGGINGS ? 1 : 2;
        // Wear compares func_77960_j to fractions of func_77958_k: with func_77958_k at 400,
        // values above 300 give 2, 201 to 300 give 1, and anything lower gives 0.
        int damageAmount = stack.func_77960_j() > stack.func_77958_k() / 2 + stack.func_77958_k() / 4 ? 2
                : stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0;
        String defaultTexture = "sum:textures/models/armors/" + getName() + "/default/" + getName() + "_" + layer + "_"
                + damageAmount + ".png";
        // Item names follow item.sum.<getName()>.<armor name> for the default suit and
        // item.sum.<getName()>.<alt>.<armor name> for alts, so a cw alt item of type LEGGINGS
        // resolves to .../<getName()>/cw/<getName()>_cw_2_<wear>.png.
        if ((entity instanceof EntityPlayer || entity instanceof EntityStand) && hasAlts() && stack != null) {
            if (stack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + onArmorType.name)) {
                return defaultTexture;
            } else {
                for (int i = 0; i < getAltSuits().size(); i++) {
                    if (stack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + getAltSuits().get(i).toString() + "."
                            + onArmorType.name)) {
                        return "sum:textures/models/armors/" + getName() + "/" + getAltSuits().get(i).toString() + "/"
                                + getName() + "_" + getAltSuits().get(i).toString() + "_" + layer + "_" + damageAmount + ".png";
                    }
                }
            }
        }
        // Reached when no alt name matched, so an unrecognised item still renders with the default
        // texture.
        if (entity instanceof EntityPlayer || entity instanceof EntityStand)
            return defaultTexture;
        return null;
    }

    /**
     * Chooses model 46 for the default suit or the alt's ID from getAltSuitModelID, shows only the
     * parts belonging to armorSlot, and copies the pose state from the wearer.
     */
    @SideOnly(Side.CLIENT)
    public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot, ArmorType onArmorType) {
        ModelBiped armorModel = new ModelBiped();
        int defaultArmorModelID = 0;
        int type = ((ItemArmor) itemStack.func_77973_b()).field_77881_a;
        defaultArmorModelID = 46;

        if (itemStack != null) {
            if (hasAlts()) {
                // The default check and the alt checks run independently; if none matches, the
                // plain ModelBiped created above is kept.
                if (itemStack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + onArmorType.name))
                    armorModel = (ModelPlayer) ClientProxy.getArmorModel(defaultArmorModelID);

                for (int i = 0; i < this.getAltSuits().size(); i++) {
                    if (itemStack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + getAltSuits().get(i).toString() + "."
                            + onArmorType.name))
                        armorModel = (ModelPlayer) ClientProxy.getArmorModel(getAltSuitModelID(i));
                }
            } else {
                armorModel = ClientProxy.getArmorModel(defaultArmorModelID);
            }
            if (armorModel != null) {
                // Slot 0 shows field_78116_c and field_78114_d; slot 1 shows field_78115_e,
                // field_78112_f and field_78113_g; slot 2 shows field_78115_e and the
                // field_78123_h/field_78124_i pair; slot 3 shows only that pair.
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
                armorModel.field_78118_o = false;

                // Only ModelPlayer carries armorSlot, so a plain ModelBiped skips this step.
                if (armorModel instanceof ModelPlayer) {
                    ModelPlayer model = (ModelPlayer) armorModel;
                    model.armorSlot = armorSlot;
                }

                if (entityLiving instanceof EntityPlayer) {
                    armorModel.field_78120_m = (((EntityPlayer) entityLiving).func_82169_q(0) != null) ? 1 : 0;
                    armorModel.field_78120_m = (((EntityPlayer) entityLiving).func_71045_bC() != null) ? 1 : 0;
                    // While func_71057_bx is positive, the held item's action sets the arm pose:
                    // block sets field_78120_m to 3, and bow sets field_78118_o.
                    if (((EntityPlayer) entityLiving).func_71057_bx() > 0) {
                        EnumAction enumaction = ((EntityPlayer) entityLiving).func_71045_bC().func_77975_n();
                        if (enumaction == EnumAction.block) {
                            armorModel.field_78120_m = 3;
                        } else if (enumaction == EnumAction.bow) {
                            armorModel.field_78118_o = true;
                        }
                    }
                    // For players, field_78807_k on field_78116_c follows PlayerHelper.isMaskOff;
                    // for every other entity it is cleared.
                    if (PlayerHelper.isMaskOff((EntityPlayer) entityLiving)) {
                        armorModel.field_78116_c.field_78807_k = true;
                    } else {
                        armorModel.field_78116_c.field_78807_k = false;
                    }
                } else {
                    armorModel.field_78116_c.field_78807_k = false;
                }

                // The model is configured for any entity but returned only for players and
                // EntityStand; all others get null.
                if (entityLiving instanceof EntityPlayer || entityLiving instanceof EntityStand)
                    return armorModel;
            }
        }
        return null;
    }

    /**
     * Seeds the compound only when func_77942_o is false, putting every counter and cooldown at
     * its max so that all abilities start idle and charged, with CurrentAbility empty. Existing
     * compounds are left alone, so changing a max time above does not touch stacks already in
     * play.
     */
    public void setTags(ItemStack itemstack, EntityPlayer player, World world) {
        if (itemstack.func_77942_o() == false) {
            NBTTagCompound nbtTag = new NBTTagCompound();
            itemstack.func_77982_d(nbtTag);
            itemstack.func_77978_p().func_74768_a(ability1Tag, ability1MaxTime);
            itemstack.func_77978_p().func_74768_a(ability1CooldownTag, ability1CooldownMaxTime);
            itemstack.func_77978_p().func_74768_a(utilityAbilityTag, utilityAbilityMaxTime);
            itemstack.func_77978_p().func_74768_a(utilityAbilityCooldownTag, utilityAbilityCooldownMaxTime);
            itemstack.func_77978_p().func_74768_a(specialAbilityTag, specialAbilityMaxTime);
            itemstack.func_77978_p().func_74768_a(specialAbilityCooldownTag, specialAbilityCooldownMaxTime);
            itemstack.func_77978_p().func_74780_a(versionTag, versionNum);
            itemstack.func_77978_p().func_74778_a("CurrentAbility", "");
        }
    }

    /**
     * Draws two vertical bars from the slot-2 stack's cooldowns: a main bar for ability 1 or the
     * utility, and a short bar for the special.
     */
    @SideOnly(Side.CLIENT)
    public void renderAbilityStatus(EntityPlayer player, AbilityBarEventDisplay gui, int posX, int posY) {
        ResourceLocation statusTexture = new ResourceLocation("legends", "textures/gui/charge_bar.png");
        int length = 0;
        int length2 = 0;
        LegendsCharacter character = LegendsHelper.getCharacter(player);
        ScaledResolution resolution = new ScaledResolution(gui.minecraft, gui.minecraft.field_71443_c, gui.minecraft.field_71440_d);
        int width = resolution.func_78326_a();
        int height = resolution.func_78328_b();
        int x = width - 23;
        int y = height - 23;

        // Nothing is drawn until the slot-2 stack has a compound.
        if(SuitCheckerHelper.isWearingKidFlash(player) && player.func_82169_q(2).func_77942_o()) {
            int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
            int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
            int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);

            // Cooldowns are scaled to 55 steps for the main abilities and to 8 for the special,
            // then turned into a bar height by /100*90. A full ability 1 cooldown of 150 gives 55
            // steps and a height of 49; a half cooldown of 75 gives 27 steps and a height of 24.
            int ability1 = (int) ((float) ability1Cooldown / ability1CooldownMaxTime * 55.0f);
            int utilityAbility = (int) ((float) utilityAbilityCooldown / utilityAbilityCooldownMaxTime * 55.0f);
            int specialAbility = (int) ((float) specialAbilityCooldown / specialAbilityCooldownMaxTime * 8.0f);
            // CurrentAbility picks the bar: the ability 1 and special keys use the ability 1
            // cooldown, the utility key uses the utility cooldown, and an empty or other value
            // leaves length at 0.
            if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability1CooldownTag)
                    || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag)) {
                length = (int) (ability1  / 100.0f * 90.0f);
            } else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(utilityAbilityCooldownTag)
                    || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag)) {
                length = (int) (utilityAbility / 100.0f * 90.0f);
            }
            // length2 reaches 7 only when specialAbility is 8, which needs the cooldown at 1000;
            // at 999 it is 7 steps and a height of 6.
            length2 = (int) (specialAbility / 100.0f * 90.0f);

            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            // Bars grow upward from posY, so the y offset subtracts the length.
            gui.func_73729_b(posX + 13, posY - 8 - length, ClassColors.yellow, 6, 3, length);

            GL11.glPushMatrix();
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            // Green marks a fully recharged special; red marks anything less.
            if(length2 == 7) {
                gui.func_73729_b(posX + 13, posY - 61 - length2, ClassColors.green, 6, 3, length2);
            } else {
                gui.func_73729_b(posX + 13, posY - 61 - length2, ClassColors.red, 6, 3, length2);
            }
            GL11.glPopMatrix();
        }
    }

    /**
     * Called with each worn piece: it seeds tags, steps the slot-2 stack's counters, and applies
     * the passive effects.
     */
    public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int slot, ItemStack itemStack) {
        LegendsCharacter character = LegendsHelper.getCharacter(player);
        // setTags runs for every piece passed in, but only the slot-2 stack's counters are stepped
        // below, so that stack alone holds the live ability state.
        if (SuitCheckerHelper.isWearingKidFlash(player)) {
            this.setTags(itemStack, player, world);
            if(itemStack == player.func_82169_q(2)) {
                int ability1 = itemStack.func_77978_p().func_74762_e(ability1Tag);
                int ability1Cooldown = itemStack.func_77978_p().func_74762_e(ability1CooldownTag);
                int utilityAbility = itemStack.func_77978_p().func_74762_e(utilityAbilityTag);
                int utilityAbilityCooldown = itemStack.func_77978_p().func_74762_e(utilityAbilityCooldownTag);
                int specialAbility = itemStack.func_77978_p().func_74762_e(specialAbilityTag);
                int specialAbilityCooldown = itemStack.func_77978_p().func_74762_e(specialAbilityCooldownTag);

                // Cooldowns recharge by one per call, capped at their max, and only when
                // world.field_72995_K is false; the special does not recharge while
                // Ability.slowMotion is active.
                if (!world.field_72995_K) {
                    if (ability1Cooldown < ability1CooldownMaxTime) {
                        ability1Cooldown++;
                    }
                    if (utilityAbilityCooldown < utilityAbilityCooldownMaxTime) {
                        utilityAbilityCooldown++;
                    }
                    if (specialAbilityCooldown < specialAbilityCooldownMaxTime && !AbilityHelper.isAbilityActive(player, Ability.slowMotion)) {
                         specialAbilityCooldown++;
                    }
                }

                // A counter below its max is a running burst that steps on both sides: each call
                // runs the power if PlayerHelper.hasCurrentAbility holds, then counts up. After
                // suitAbility1 zeroes ability1, the next 4 calls may each run armVortex, and the
                // counter then rests at 4.
                if (ability1 < ability1MaxTime) {
                    if (PlayerHelper.hasCurrentAbility(player)) {
                        PowersHandler.armVortex(player);
                    }
                    ability1++;
                }

                if(utilityAbility < utilityAbilityMaxTime) {
                    utilityAbility++;
                }

                // The special lasts one call, so sonicPunch runs at most once per activation.
                if(specialAbility < specialAbilityMaxTime) {
                    if (PlayerHelper.hasCurrentAbility(player)) {
                        PowersHandler.sonicPunch(player);
                    }
                    specialAbility++;
                }

                // All six values are written back on every call, including unchanged ones.
                itemStack.func_77978_p().func_74768_a(ability1Tag, ability1);
                itemStack.func_77978_p().func_74768_a(ability1CooldownTag, ability1Cooldown);
                itemStack.func_77978_p().func_74768_a(utilityAbilityTag, utilityAbility);
                itemStack.func_77978_p().func_74768_a(utilityAbilityCooldownTag, utilityAbilityCooldown);
                itemStack.func_77978_p().func_74768_a(specialAbilityTag, specialAbility);
                itemStack.func_77978_p().func_74768_a(specialAbilityCooldownTag, specialAbilityCooldown);
            }

            // These passive effects apply on each call while the suit is worn, for every piece and
            // not only the slot-2 stack. Strength is 7 plus the speed level capped at 10, so speed
            // level 3 gives 10 and any level of 10 or more gives 17.
            LegendsAbilities.strength(player, (7 + Math.min(PlayerHelper.getSpeedLevel(player), 10)));
            LegendsAbilities.speedForce(player, 38);
            LegendsAbilities.jumpBoost(player, 1);
            LegendsAbilities.fortitude(player, 3);
        }
    }

    /**
     * Records ability 1 as current even when it cannot fire, so the HUD switches bars at once; the
     * method does nothing while the player is phasing.
     */
    public void suitAbility1(EntityPlayer player) {
        LegendsCharacter character = LegendsHelper.getCharacter(player);
        if (character instanceof KidFlash && !PlayerHelper.isPhasing(player)) {
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability1CooldownTag);

            int ability1 = player.func_82169_q(2).func_77978_p().func_74762_e(ability1Tag);
            int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);

            // Firing needs a full cooldown. The counter is reset either way, but the cooldown
            // restarts only if the counter was at its max of 4. Example: idle at 4/150, a press
            // leaves 0/0, then the next 4 onArmorTick calls run the vortex and 150 server calls
            // recharge it.
            if (ability1Cooldown >= ability1CooldownMaxTime) {
                player.func_82169_q(2).func_77978_p().func_74768_a(ability1Tag, 0);
                if (ability1 == ability1MaxTime) {
                    player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 0);
                }
            }
        }
    }

    /**
     * Flips the PlayerHelper vibrating state on each call; no cooldown or tag is involved.
     */
    public void suitAbility4(EntityPlayer player) {
        LegendsCharacter character = LegendsHelper.getCharacter(player);
        if (character instanceof KidFlash) {
            if (!PlayerHelper.isVibrating(player))
                PlayerHelper.setVibrating(player, true);
            else
                PlayerHelper.setVibrating(player, false);
        }
    }

    /**
     * Uses the same gate as suitAbility1, but the effect runs here at once. With a full cooldown
     * of 1000 and the counter at 1, heightenedPerception(player, 2) is called and the cooldown
     * restarts; onArmorTick then sets the counter back to 1 on its next call.
     */
    public void utilityAbility(EntityPlayer player) {
        LegendsCharacter character = LegendsHelper.getCharacter(player);
        if (character instanceof KidFlash && !PlayerHelper.isPhasing(player)) {
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", utilityAbilityCooldownTag);

            int utilityAbility = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityTag);
            int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);

            if (utilityAbilityCooldown >= utilityAbilityCooldownMaxTime) {
                player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityTag, 0);
                if (utilityAbility == utilityAbilityMaxTime) {
                    PowersHandler.heightenedPerception(player, 2);
                    player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityCooldownTag, 0);
                }
            }
        }
    }

    /**
     * Unlike the other two, this is not blocked by phasing. Zeroing the counter lets the next
     * onArmorTick call run sonicPunch once, after which the 1000-call cooldown recharges except
     * while slow motion is active.
     */
    public void specialAbility(EntityPlayer player) {
        LegendsCharacter character = LegendsHelper.getCharacter(player);
        if (character instanceof KidFlash) {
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

    /**
     * The getters and setters share the static fields, so a set through any instance changes them
     * for all; each setter returns the stored item.
     */
    public Item getHelmet() {return kidFlashHelmet;}
    public Item getChestplate() {return kidFlashChest;}
    public Item getLeggings() {return kidFlashLegs;}
    public Item getBoots() {return kidFlashBoots;}
    public Item setHelmetItem(Item item) {kidFlashHelmet = item; return kidFlashHelmet;}
    public Item setChestItem(Item item) {kidFlashChest = item; return kidFlashChest;}
    public Item setLegsItem(Item item) {kidFlashLegs = item; return kidFlashLegs;}
    public Item setBootsItem(Item item) {kidFlashBoots = item; return kidFlashBoots;}

    public boolean hasAlts() {return true;}
    /**
     * Builds a fresh list on each call. Its index order is the alt position used by getAltNames,
     * getAltSuitModelID and the texture and model lookups, so a new alt must take the same index
     * in all of them.
     */
    public ArrayList getAltSuits() {
        ArrayList altSuit = new ArrayList();
        if (this.hasAlts()) {
            altSuit.add("cw");
            altSuit.add("bart");
        }
        return altSuit;
    }

    /**
     * Any position other than 0 or 1 gives an empty name.
     */
    public String getAltNames(int pos) {
        String altName = "";
        if(pos == 0) {
            altName = "CW";
        } else if(pos == 1) {
            altName = "Bart Allen";
        }
        return altName;
    }

    /**
     * Appends on every call, so passing the same item twice stores it twice; it returns the shared
     * list itself.
     */
    public ArrayList setAltSuitsItem(Item item) {
        if (this.hasAlts()) {
            altSuitItems.add(item);
        }
        return altSuitItems;
    }

    public ArrayList getAltSuitsItem() {
        return altSuitItems;
    }

    /**
     * Position 0 maps to 48 and position 1 to 47, which getArmorModel passes to
     * ClientProxy.getArmorModel; any other position gives 0.
     */
    public int getAltSuitModelID(int altPos) {
        int modelID = 0;
        if (this.hasAlts()) {
            if(altPos == 0) {
                modelID = 48;
            } else if(altPos == 1) {
                modelID = 47;
            }
        }
        return modelID;
    }

    public int getCost() {return 34000;}
    /**
     * Builds a new list on each call; in each ItemStack the second argument is the stack size and
     * the third is the damage value.
     */
    public List<ItemStack> getMaterials() {
        List<ItemStack> materials = Lists.newArrayList();
        materials.add(new ItemStack(RegisterItemsSuperHeroes.kidFlashLogo));
        materials.add(new ItemStack(RegisterItems.fabric, 7, 1));
        materials.add(new ItemStack(RegisterItems.fabric, 14, 3));
        materials.add(new ItemStack(RegisterItems.stainedLeather, 4, 3));
        materials.add(new ItemStack(RegisterBlocks.lightningBlockRed, 9));
        return materials;
    }

    public String getAlias() {return "Wally West";}
    /**
     * The tooltip lines are fixed strings and are not read from the values onArmorTick uses, so
     * changing the strength, speed, jump or fortitude calls there needs a matching edit here.
     */
    public ArrayList generatePowersTag() {
        ArrayList<String> powers = new ArrayList<String>();
        powers.add(LegendsChatFormat.bold + "Alter-Ego: " + LegendsChatFormat.reset + this.getAlias());
        powers.add(LegendsChatFormat.bold + "Class: " + LegendsChatFormat.reset + "Healer");
        powers.add(LegendsChatFormat.bold + "Health: " + LegendsChatFormat.reset + "20");
        powers.add(LegendsChatFormat.bold + "Strength: " + LegendsChatFormat.reset +  "7 (17 Max)");
        powers.add(LegendsChatFormat.bold + "Speed: " + LegendsChatFormat.reset +  "~38 (At Max)");
        powers.add(LegendsChatFormat.bold + "Jump Boost: " + LegendsChatFormat.reset +  "1");
        powers.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset +  "3");
        powers.add(LegendsChatFormat.bold + "Regeneration: " + LegendsChatFormat.reset +  "1");
        powers.add(LegendsChatFormat.bold + "Fire Resistance: " + LegendsChatFormat.reset +  "1");
        powers.add(LegendsChatFormat.bold + "Water Running: " + LegendsChatFormat.reset +  "(Speed Level 4+)");
        powers.add(LegendsChatFormat.bold+"Speed Force");
        // The ability lines come from the getter methods below, so renaming an ability only needs
        // a change to its getter.
        powers.add(LegendsChatFormat.bold + "Ability 1: " + LegendsChatFormat.reset +  getAbility1());
        powers.add(LegendsChatFormat.bold + "Ability 2: " + LegendsChatFormat.reset +  getAbility2());
        powers.add(LegendsChatFormat.bold + "Ability 3: " + LegendsChatFormat.reset +  getAbility3());
        powers.add(LegendsChatFormat.bold + "Ability 4: " + LegendsChatFormat.reset +  getAbility4());
        powers.add(LegendsChatFormat.bold + "Ability 5: " + LegendsChatFormat.reset +  getAbility5());
        powers.add(LegendsChatFormat.bold + "Equip: " + LegendsChatFormat.reset +  getEquipAbility());
        powers.add(LegendsChatFormat.bold + "Utility: " + LegendsChatFormat.reset +  getUtilityAbility());
        powers.add("(Hold Shift + Utility to cancel)");
        powers.add(LegendsChatFormat.bold + "Special: " + LegendsChatFormat.reset + getSpecialAbility());

        powers.add("");
        powers.add(LegendsChatFormat.bold + "Special Description:");
        powers.add("Kid Flash uses his speed to break the");
        powers.add("sound barrier with a single punch.");
        powers.add("The shockwave generated deals damage");
        powers.add("to the surrounding targets as well as");
        powers.add("gives a knockback effect.");

        powers.add("");
        powers.add(LegendsChatFormat.bold + "Immunities:");
        powers.add("- Poison (When Vibrating)");
        powers.add("");
        powers.add(LegendsChatFormat.bold + "Weaknesses:");
        powers.add("- Negative Speed Force");
        powers.add("- Freezing");
        powers.add("- Slowness");
        return powers;
    }

    public String getAbility1() {return "Arm Vortex";}
    public String getAbility2() {return "Increase Speed";}
    public String getAbility3() {return "Decrease Speed (Shift Resets)";}
    public String getAbility4() {return "Vibrate";}
    public String getAbility5() {return "Wall Running";}
    public String getEquipAbility() {return "Phase (When Vibrating)";}
    public String getUtilityAbility() {return "Heightened Perception";}
    public String getSpecialAbility() {return "Sonic Punch";}

    /**
     * Returns fixed lines that are already wrapped by hand, including one word split across two
     * lines.
     */
    public ArrayList getBio() {
        ArrayList<String> bio = new ArrayList<String>();
        bio.add("Like most speedsters, stunning him is the");
        bio.add("best option. He does posses the ability to");
        bio.add("perform a sonic punch that deals radial d-");
        bio.add("amage.");
        return bio;
    }
}
