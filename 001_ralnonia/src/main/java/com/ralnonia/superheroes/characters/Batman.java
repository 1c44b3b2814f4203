/*
 * Implements the Batman suit character: armor textures and models, the gadget weapon wheel, the
 * stats and powers granted while worn, alternate suits, the crafting recipe, and tooltip and
 * progression text. Ability state lives as integer tags on the stack in armor slot 2. setTags
 * seeds those tags, and the press handlers (suitAbility1 to 4, utilityAbility, specialAbility) arm
 * an ability by zeroing its trigger tag once its cooldown tag is full. onArmorTick then fires the
 * matching PowersHandler call on its next run, raises the trigger back and counts the cooldowns up
 * again. renderAbilityStatus reads the same tags to draw cooldown bars, and most press handlers
 * refuse to act below a set character rank.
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
import com.ralnonia.legends.management.interfaces.IGliding;
import com.ralnonia.legends.management.interfaces.IGroundCharacter;
import com.ralnonia.legends.management.interfaces.IHero;
import com.ralnonia.legends.management.interfaces.INightVision;
import com.ralnonia.legends.management.interfaces.IRemovableMask;
import com.ralnonia.legends.management.interfaces.IRoleType;
import com.ralnonia.legends.management.interfaces.IStealth;
import com.ralnonia.legends.management.interfaces.ITech;
import com.ralnonia.legends.management.interfaces.IUppercut;
import com.ralnonia.legends.management.interfaces.IWeaponWheel;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.proxies.ClientProxy;
import com.ralnonia.superheroes.items.RegisterItemsSuperHeroes;
import com.ralnonia.superheroes.management.SuperHeroesCreativeTabs;
import com.ralnonia.superheroes.management.interfaces.IBatfamily;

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
 * One instance serves every wearer. Per-player state is kept in LegendsProperties values or in the
 * tags of the worn stack, while the armor items and the alt item lists are static fields shared by
 * all instances. The interfaces mark the extra behaviour the suit carries: gliding, stealth,
 * weapon wheel, uppercut and removable mask.
 */
public class Batman extends LegendsCharacter implements IHero, IRoleType, IGroundCharacter, IBatfamily, IGliding, INightVision, IStealth, IWeaponWheel, ITech, IUppercut, IRemovableMask {

    /**
     * Armor items are handed in through setHelmetItem, setChestItem, setLegsItem and setBootsItem
     * and returned by the matching getters; each stays null until its setter has run.
     */
    public static Item batmanHelmet;
    public static Item batmanChest;
    public static Item batmanLegs;
    public static Item batmanBoots;
    /**
     * Filled by setAltSuitsItem, one entry per call with no duplicate check; static, so every
     * instance sees and grows the same list.
     */
    public static ArrayList altSuitItems = new ArrayList();
    /**
     * Filled by setBlueprintItem in the same append-only way and shared across instances like
     * altSuitItems.
     */
    public static ArrayList altBlueprintItems = new ArrayList();

    /**
     * setTags writes versionNum as a double under this key on first tagging; stacks already tagged
     * keep whatever number they were given then.
     */
    private String versionTag = "Version";
    private double versionNum = 8.61;


    /**
     * Trigger caps: a trigger tag below its cap means the ability is armed, and onArmorTick fires
     * it and raises the tag by one per call. With a cap of 1, one arming gives exactly one firing.
     */
    private int ability1MaxTime = 1;
    private int ability2MaxTime = 1;
    /**
     * Cooldown caps, counted in onArmorTick calls on which field_72995_K is false; an ability can
     * be armed only once its count has reached the cap. Ability 1 has no cap field because its cap
     * is 30, 50 or 120 depending on the selected gadget.
     */
    private int ability2CooldownMaxTime = 50;
    private int ability3MaxTime = 1;
    private int ability3CooldownMaxTime = 500;
    private int ability4MaxTime = 1;
    private int ability4CooldownMaxTime = 200;
    private int utilityAbilityMaxTime = 1;
    private int utilityAbilityCooldownMaxTime = 500;
    private int specialAbilityMaxTime = 1;
    private int specialAbilityCooldownMaxTime = 1000;

    /**
     * NBT keys on the slot-2 stack. Each cooldown key name also serves as the string a press
     * writes into CurrentAbility, so CurrentAbility records which ability was pressed last.
     */
    private String ability1Tag = "ability1";
    private String ability1CooldownTag = "ability1Cooldown";
    private String ability2Tag = "ability2";
    private String ability2CooldownTag = "ability2Cooldown";
    private String ability3Tag = "ability3";
    private String ability3CooldownTag = "ability3Cooldown";
    private String ability4Tag = "ability4";
    private String ability4CooldownTag = "ability4Cooldown";
    private String utilityAbilityTag = "utilityAbility";
    private String utilityAbilityCooldownTag = "utilityAbilityCooldown";
    private String specialAbilityTag = "specialAbility";
    private String specialAbilityCooldownTag = "specialAbilityCooldown";

    @Override
    public String getName() {
        return "batman";
    }

    @Override
    public String getDisplayName() {
        return "Batman";
    }

    @Override
    public int getTier(EntityPlayer player, String alt) {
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
        // Rank is stored per player in RANK_BATMAN; rankUp reads and writes it, and the Tier, cost
        // and unlock text elsewhere is independent of it.
        return LegendsProperties.RANK_BATMAN.get(player);
    }

    @Override
    public LegendsProperties getSkillPoints(EntityPlayer player) {
        return LegendsProperties.SKILLPTS_BATMAN;
    }

    @Override
    public void rankUp(EntityPlayer player) {
        // Rank is capped at 6. Example: at rank 3, the cost PlayerHelper gives for rank 4 must not
        // exceed the SKILLPTS_BATMAN value. If it doesn't, that cost is subtracted and the rank
        // set to 4; with too few points, or at rank 6, nothing changes and no message is sent.
        if (getRank(player) + 1 <= 6) {
            // The property value is cast to Integer, so SKILLPTS_BATMAN has to hold an Integer for
            // this comparison to run.
            if ((Integer) getSkillPoints(player).get(player) >= PlayerHelper.getCharacterRankUpCost(player, getRank(player) + 1)) {
                LegendsProperties.SKILLPTS_BATMAN.incr(player, -PlayerHelper.getCharacterRankUpCost(player, getRank(player) + 1));
                LegendsProperties.RANK_BATMAN.set(player, getRank(player) + 1);
            }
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

    /**
     * Builds a fresh list of 16 single-item stacks on each call; callers receive a new list and
     * cannot alter the set for later calls.
     */
    @Override
    public ArrayList getProperWeapons(EntityPlayer player) {
        ArrayList<ItemStack> weapons = new ArrayList();
        weapons.add(new ItemStack(RegisterItemsSuperHeroes.batarang));
        weapons.add(new ItemStack(RegisterItemsSuperHeroes.exBatarang));
        weapons.add(new ItemStack(RegisterItemsSuperHeroes.heatBatarang));
        weapons.add(new ItemStack(RegisterItemsSuperHeroes.electricBatarang));
        weapons.add(new ItemStack(RegisterItemsSuperHeroes.smokePellet));
        weapons.add(new ItemStack(RegisterItemsSuperHeroes.gasPellet));
        weapons.add(new ItemStack(RegisterItemsSuperHeroes.freezeGrenade));
        weapons.add(new ItemStack(RegisterItemsSuperHeroes.grapplingGun));
        weapons.add(new ItemStack(RegisterItemsSuperHeroes.grapplingGun2));
        weapons.add(new ItemStack(RegisterItemsSuperHeroes.exGel));
        weapons.add(new ItemStack(RegisterItemsSuperHeroes.rebreather));
        weapons.add(new ItemStack(RegisterItemsSuperHeroes.rebreatherMask));
        weapons.add(new ItemStack(RegisterItemsSuperHeroes.throwingBird));
        weapons.add(new ItemStack(RegisterItemsSuperHeroes.rShuriken));
        weapons.add(new ItemStack(RegisterItemsSuperHeroes.wingDing));
        weapons.add(new ItemStack(RegisterItemsSuperHeroes.rrDisc));
        return weapons;
    }

    @Override
    public ResourceLocation getWheelTexture(EntityPlayer player) {
        // Same sprite sheet that renderAbilityStatus draws the selected gadget icon from, so the
        // wheel and the status icon share artwork.
        return new ResourceLocation("sum", "textures/gui/batgadgets/gadgetsicon.png");
    }

    @Override
    public int wheelSize(EntityPlayer player) {
        // Eight wheel slots, matching the eight keys openWeaponWheel accepts and the eight icon
        // cases in renderAbilityStatus.
        return 8;
    }

    /**
     * Wheel geometry follows: width, height and horizontal offset of each gadget sprite, plus its
     * texture position on the sheet. Gadgets 1 to 7 use the same source rectangles
     * renderAbilityStatus draws for them; for example, gadget 3 is 38 by 14 at x 114, row 0.
     * Changing one place without the other makes the wheel and the status icon disagree.
     */
    @Override
    public int gadget1Width(EntityPlayer player) {
        return 38;
    }

    @Override
    public int gadget1WidthOffset(EntityPlayer player) {
        return -8;
    }

    @Override
    public int gadget1Height(EntityPlayer player) {
        return 14;
    }

    @Override
    public int gadget2Width(EntityPlayer player) {
        return 38;
    }

    @Override
    public int gadget2WidthOffset(EntityPlayer player) {
        return -8;
    }

    @Override
    public int gadget2Height(EntityPlayer player) {
        return 14;
    }

    @Override
    public int gadget2TextureX(EntityPlayer player) {
        return 76;
    }

    @Override
    public int gadget3Width(EntityPlayer player) {
        return 38;
    }

    @Override
    public int gadget3WidthOffset(EntityPlayer player) {
        return -18;
    }

    @Override
    public int gadget3Height(EntityPlayer player) {
        return 14;
    }

    @Override
    public int gadget3TextureX(EntityPlayer player) {
        return 114;
    }

    @Override
    public int gadget4Width(EntityPlayer player) {
        return 38;
    }

    @Override
    public int gadget4WidthOffset(EntityPlayer player) {
        return -15;
    }

    @Override
    public int gadget4Height(EntityPlayer player) {
        return 14;
    }

    @Override
    public int gadget4TextureX(EntityPlayer player) {
        return 38;
    }

    /**
     * Gadgets 5 to 7 are narrower, taller sprites (17 or 14 wide, 18 high) with no horizontal
     * offset, unlike the 38 by 14 batarang strips of gadgets 1 to 4.
     */
    @Override
    public int gadget5Width(EntityPlayer player) {
        return 17;
    }

    @Override
    public int gadget5WidthOffset(EntityPlayer player) {
        return 0;
    }

    @Override
    public int gadget5Height(EntityPlayer player) {
        return 18;
    }

    @Override
    public int gadget5TextureX(EntityPlayer player) {
        return 96;
    }

    @Override
    public int gadget5TextureY(EntityPlayer player) {
        return 22;
    }

    @Override
    public int gadget6Width(EntityPlayer player) {
        return 14;
    }

    @Override
    public int gadget6WidthOffset(EntityPlayer player) {
        return 0;
    }

    @Override
    public int gadget6Height(EntityPlayer player) {
        return 18;
    }

    @Override
    public int gadget6TextureX(EntityPlayer player) {
        return 153;
    }

    @Override
    public int gadget6TextureY(EntityPlayer player) {
        return 0;
    }

    @Override
    public int gadget7Width(EntityPlayer player) {
        return 14;
    }

    @Override
    public int gadget7WidthOffset(EntityPlayer player) {
        return 0;
    }

    @Override
    public int gadget7Height(EntityPlayer player) {
        return 18;
    }

    @Override
    public int gadget7TextureX(EntityPlayer player) {
        return 167;
    }

    @Override
    public int gadget7TextureY(EntityPlayer player) {
        return 0;
    }

    @Override
    public int gadget8TextureX(EntityPlayer player) {
        return 180;
    }

    @Override
    public int gadget8TextureY(EntityPlayer player) {
        return 20;
    }

    /**
     * Selects the gadget for keys 1 to 8, but only when that gadget is not already selected; any
     * other key, or an empty slot 2, leaves the selection as it is. The chosen index sets ability
     * 1's cooldown cap, the icon drawn in renderAbilityStatus and the gadget
     * PowersHandler.batmanGadgets fires.
     */
    @Override
    public void openWeaponWheel(EntityPlayer player, int key) {
        if (player.func_82169_q(2) != null) {
            if (key == 1 && PlayerHelper.getCurrentWeaponWheelIndex(player) != 1) {
                PlayerHelper.setWeaponWheelGadget(player, 1);
            } else if (key == 2 && PlayerHelper.getCurrentWeaponWheelIndex(player) != 2) {
                PlayerHelper.setWeaponWheelGadget(player, 2);
            } else if (key == 3 && PlayerHelper.getCurrentWeaponWheelIndex(player) != 3) {
                PlayerHelper.setWeaponWheelGadget(player, 3);
            } else if (key == 4 && PlayerHelper.getCurrentWeaponWheelIndex(player) != 4) {
                PlayerHelper.setWeaponWheelGadget(player, 4);
            } else if (key == 5 && PlayerHelper.getCurrentWeaponWheelIndex(player) != 5) {
                PlayerHelper.setWeaponWheelGadget(player, 5);
            } else if (key == 6 && PlayerHelper.getCurrentWeaponWheelIndex(player) != 6) {
                PlayerHelper.setWeaponWheelGadget(player, 6);
            } else if (key == 7 && PlayerHelper.getCurrentWeaponWheelIndex(player) != 7) {
                PlayerHelper.setWeaponWheelGadget(player, 7);
            } else if (key == 8 && PlayerHelper.getCurrentWeaponWheelIndex(player) != 8) {
                PlayerHelper.setWeaponWheelGadget(player, 8);
            }
        }
    }

    /**
     * The Knightmare alt cannot glide; generatePowersTag leaves the Gliding text out under the
     * same SuitCheckerHelper test, so the two stay in step.
     */
    @Override
    public boolean canGlide(EntityPlayer player) {
        return !SuitCheckerHelper.isWearingBatmanKnightmare(player);
    }

    @Override
    public boolean canStealth(EntityPlayer player) {
        return true;
    }

    /**
     * Builds the texture path for a worn piece under sum:textures/models/armors/batman/, or
     * returns null when LegendsRenderHelper.canRenderArmor refuses the entity. Leggings use layer
     * 2 and every other piece uses layer 1.
     */
    @Override
    public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity) {
        int layer = onArmorType != ArmorType.LEGGINGS ? 1 : 2;
        // Wear stage for the texture suffix. With func_77958_k at 400, a func_77960_j above 300
        // (200 + 100) gives 2, above 200 gives 1, and anything else gives 0. Integer division
        // rounds the thresholds down, so 401 gives the same 300 and 200.
        int damageAmount = stack.func_77960_j() > stack.func_77958_k() / 2 + stack.func_77958_k() / 4 ? 2 : stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0;
        String defaultTexture = "sum:" + "textures/models/armors/" + getName() + "/" + "default" + "/" + getName() + "_" + layer + "_" + damageAmount + ".png";

        if (LegendsRenderHelper.canRenderArmor(entity)) {
            if (hasAlts() && (stack != null)) {
                // The base suit's item name has no alt segment (item.sum.batman.<piece>, with
                // piece taken from onArmorType.name) and always maps to the default folder.
                if ((stack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + onArmorType.name))) {
                    return defaultTexture;
                } else {
                    // Alt items are matched by name, item.sum.batman.<alt>.<piece>, against each
                    // key from getAltSuits in order. Example: alt btas, layer 1, stage 0 gives
                    // sum:textures/models/armors/batman/btas/batman_btas_1_0.png. An item matching
                    // neither form still receives the default texture.
                    for (int i = 0; i < getAltSuits().size(); i++) {
                        if (stack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + getAltSuits().get(i).toString() + "." + onArmorType.name)) {
                            return "sum:" + "textures/models/armors/" + getName() + "/" + getAltSuits().get(i).toString() + "/" + getName() + "_" + getAltSuits().get(i).toString() + "_" + layer + "_" + damageAmount + ".png";
                        }
                    }
                    return defaultTexture;
                }
            } else
                return defaultTexture;
        }

        return null;
    }

    /**
     * Picks a model by id from ClientProxy: 62 for the base suit, getAltSuitModelID(i) for alt i.
     * It then chooses which parts show for the slot and copies the wearer's pose state onto the
     * model. Returns null when canRenderArmor refuses the entity.
     */
    @Override
    @SideOnly(Side.CLIENT)
    public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot, ArmorType onArmorType) {
        ModelBiped armorModel = new ModelBiped();

        int type = ((ItemArmor) itemStack.func_77973_b()).field_77881_a;
        int defaultArmorModelID = 62;
        if (itemStack != null) {

            // Names are compared exactly as in getArmorIconName. When nothing matches, the fresh
            // ModelBiped created above is kept. Example: the darkknight item, alt index 2, gets
            // model 65.
            if (hasAlts()) {
                if ((itemStack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + onArmorType.name)))
                    armorModel = (ModelPlayer) ClientProxy.getArmorModel(defaultArmorModelID);
                for (int i = 0; i < getAltSuits().size(); i++) {
                    if (itemStack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + getAltSuits().get(i).toString() + "." + onArmorType.name))
                        armorModel = (ModelPlayer) ClientProxy.getArmorModel(getAltSuitModelID(i));
                }
            } else
                armorModel = ClientProxy.getArmorModel(defaultArmorModelID);

            if (armorModel != null) {
                // Slot 0 shows only the first two parts. Slot 1 shows field_78115_e with both
                // field_78112_f and field_78113_g. Slot 2 shows field_78115_e with both leg-side
                // parts, and slot 3 shows only field_78123_h and field_78124_i.
                armorModel.field_78116_c.field_78806_j = armorSlot == 0;
                armorModel.field_78114_d.field_78806_j = armorSlot == 0;

                armorModel.field_78115_e.field_78806_j = armorSlot == 1 || armorSlot == 2;
                armorModel.field_78112_f.field_78806_j = armorSlot == 1;
                armorModel.field_78113_g.field_78806_j = armorSlot == 1;

                armorModel.field_78123_h.field_78806_j = armorSlot == 2 || armorSlot == 3;
                armorModel.field_78124_i.field_78806_j = armorSlot == 2 || armorSlot == 3;

                // Three state flags are copied from the wearer on each call, so the armor model
                // reflects the wearer's current state instead of the values of an earlier render.
                armorModel.field_78117_n = entityLiving.func_70093_af();
                armorModel.field_78093_q = entityLiving.func_70115_ae();
                armorModel.field_78091_s = entityLiving.func_70631_g_();

                // Reset before the use-action check, which turns it back on only while the held
                // item is in use with EnumAction.bow.
                armorModel.field_78118_o = false;

                // Only ModelPlayer records the slot; the plain ModelBiped fallback skips this
                // step.
                if (armorModel instanceof ModelPlayer) {
                    ModelPlayer model = (ModelPlayer) armorModel;
                    model.armorSlot = armorSlot;
                }

                if (entityLiving instanceof EntityPlayer) {
                    armorModel.field_78120_m = ((EntityPlayer) entityLiving).func_82169_q(0) != null ? 1 : 0;
                    armorModel.field_78120_m = ((EntityPlayer) entityLiving).func_71045_bC() != null ? 1 : 0;

                    // While func_71057_bx is above zero, the held item's action decides further
                    // state: block sets field_78120_m to 3, and bow sets field_78118_o.
                    if (((EntityPlayer) entityLiving).func_71057_bx() > 0) {
                        EnumAction enumAction = ((EntityPlayer) entityLiving).func_71045_bC().func_77975_n();

                        if (enumAction == EnumAction.block) {
                            armorModel.field_78120_m = 3;
                        } else if (enumAction == EnumAction.bow) {
                            armorModel.field_78118_o = true;
                        }
                    }
                    // Hides the first part while PlayerHelper.isMaskOff reports the mask removed,
                    // and shows it again otherwise. Non-player wearers always have it shown.
                    if (PlayerHelper.isMaskOff((EntityPlayer) entityLiving)) {
                        armorModel.field_78116_c.field_78807_k = true;
                    } else {
                        armorModel.field_78116_c.field_78807_k = false;
                    }
                } else {
                    if (entityLiving instanceof EntityLivingBase)
                        armorModel.field_78120_m = entityLiving.func_71124_b(0) != null ? 1 : 0;
                    else
                        armorModel.field_78120_m = 0;
                    armorModel.field_78116_c.field_78807_k = false;
                }
                if (LegendsRenderHelper.canRenderArmor(entityLiving))
                    return armorModel;
            }
        }
        return null;
    }

    /**
     * Writes starting tags when the stack has no NBT compound or lacks ability1Tag, keeping other
     * NBT. Stacks that carry ability1Tag keep their stored values, so changing a max time here
     * does not reach them. Cooldowns start at their caps, so every ability is ready on first wear.
     * Trigger tags start at 1, so nothing fires until a press.
     */
    public void setTags(ItemStack itemstack, EntityPlayer player, World world) {
        if (!itemstack.func_77942_o() || !itemstack.func_77978_p().func_74764_b(ability1Tag)) {
            // Reuses an existing compound so unrelated keys survive; otherwise a new compound is
            // attached before any of the writes below.
            NBTTagCompound nbtTagCompound = itemstack.func_77942_o() ? itemstack.func_77978_p() : new NBTTagCompound();
            itemstack.func_77982_d(nbtTagCompound);
            itemstack.func_77978_p().func_74768_a(ability1Tag, ability1MaxTime);
            // Ability 1 starts at 50, the cap used when neither gadgets 1 to 3 nor gadget 7 is
            // selected. renderAbilityStatus lowers it to 30 once gadget 1, 2 or 3 is shown.
            itemstack.func_77978_p().func_74768_a(ability1CooldownTag, 50);
            itemstack.func_77978_p().func_74768_a(ability2Tag, ability2MaxTime);
            itemstack.func_77978_p().func_74768_a(ability2CooldownTag, ability2CooldownMaxTime);
            itemstack.func_77978_p().func_74768_a(ability3Tag, ability3MaxTime);
            itemstack.func_77978_p().func_74768_a(ability3CooldownTag, ability3CooldownMaxTime);
            itemstack.func_77978_p().func_74768_a(ability4Tag, ability4MaxTime);
            itemstack.func_77978_p().func_74768_a(ability4CooldownTag, ability4CooldownMaxTime);
            itemstack.func_77978_p().func_74768_a(utilityAbilityTag, utilityAbilityMaxTime);
            itemstack.func_77978_p().func_74768_a(utilityAbilityCooldownTag, utilityAbilityCooldownMaxTime);
            itemstack.func_77978_p().func_74768_a(specialAbilityTag, specialAbilityMaxTime);
            itemstack.func_77978_p().func_74768_a(specialAbilityCooldownTag, specialAbilityCooldownMaxTime);
            itemstack.func_77978_p().func_74780_a(versionTag, versionNum);
            // Empty until a press writes a cooldown key name here.
            itemstack.func_77978_p().func_74778_a("CurrentAbility", "");
            itemstack.func_77978_p().func_74778_a("CurrentGadget", "");
        }
    }

    /**
     * Draws one vertical charge bar per ability from the slot-2 tags, plus the selected gadget's
     * icon, positioned from posX and posY. Nothing is drawn unless a Batman suit is worn and slot
     * 2 carries tags.
     */
    @Override
    @SideOnly(Side.CLIENT)
    public void renderAbilityStatus(EntityPlayer player, AbilityBarEventDisplay gui, int posX, int posY) {

        ResourceLocation statusTexture = new ResourceLocation("legends", "textures/gui/charge_bar.png");
        ResourceLocation gadgetsTexture = new ResourceLocation("sum", "textures/gui/batgadgets/gadgetsicon.png");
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


        if (SuitCheckerHelper.isWearingBatman(player) && player.func_82169_q(2).func_77942_o()) {
            // The gadget cooldown cap depends on the selected gadget
            if (PlayerHelper.getCurrentWeaponWheelIndex(player) == 1 || PlayerHelper.getCurrentWeaponWheelIndex(player) == 2 || PlayerHelper.getCurrentWeaponWheelIndex(player) == 3) {
                // The clamp writes the tag itself, not just the displayed value, so the stored
                // count never sits above the selected gadget's cap. Example: 50 stored, then
                // gadget 2 selected, becomes 30. Without it the bar would show 8 steps instead of
                // 5.
                if (player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag) > 30) {
                    player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 30);
                }
            } else if (PlayerHelper.getCurrentWeaponWheelIndex(player) == 7) {
                if (player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag) > 120) {
                    player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 120);
                }
            } else {
                if (player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag) > 50) {
                    player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 50);
                }
            }

            int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
            int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);
            int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
            int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);
            int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
            int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);

            // Each cooldown becomes a step count by dividing by its cap, scaling and truncating: 0
            // to 5 for most abilities and 0 to 8 for the special. Ability 1 is recomputed just
            // below with the selected gadget's cap, e.g. 90 out of 120 gives 3 steps.
            int ability1 = (int) ((ability1Cooldown / 50F) * 5);

            if (PlayerHelper.getCurrentWeaponWheelIndex(player) == 1 || PlayerHelper.getCurrentWeaponWheelIndex(player) == 2 || PlayerHelper.getCurrentWeaponWheelIndex(player) == 3) {
                ability1 = (int) ((ability1Cooldown / 30F) * 5);
            } else if (PlayerHelper.getCurrentWeaponWheelIndex(player) == 7) {
                ability1 = (int) ((ability1Cooldown / 120F) * 5);
            } else {
                ability1 = (int) ((ability1Cooldown / 50F) * 5);
            }

            int ability2 = (int) (((float) ability2Cooldown / (float) ability2CooldownMaxTime) * 5);
            int ability3 = (int) (((float) ability3Cooldown / (float) ability3CooldownMaxTime) * 5);
            int ability4 = (int) (((float) ability4Cooldown / (float) ability4CooldownMaxTime) * 5);
            int utilityAbility = (int) (((float) utilityAbilityCooldown / (float) utilityAbilityCooldownMaxTime) * 5);
            int specialAbility = (int) (((float) specialAbilityCooldown / (float) specialAbilityCooldownMaxTime) * 8);

            // Steps are turned into pixels by dividing by 100, multiplying by 90 and truncating.
            // Five steps give 4 pixels, four give 3, three give 2, two give 1 and one gives 0, so
            // a nearly empty bar is invisible. Eight special steps give 7.
            length1 = (int) ((ability1 / 100F) * 90);
            length2 = (int) ((ability2 / 100F) * 90);
            length3 = (int) ((ability3 / 100F) * 90);
            length4 = (int) ((ability4 / 100F) * 90);
            length7 = (int) ((utilityAbility / 100F) * 90);
            length8 = (int) ((specialAbility / 100F) * 90);

            GL11.glPushMatrix();
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            // Each bar grows upward: its top edge moves up by its length while its bottom stays
            // fixed. Bottoms sit 8 pixels apart, with ability 1 at 54 above posY down to the
            // utility bar at 6, and the special bar above them all at 61.
            gui.func_73729_b(posX + 13, posY - 54 - length1, ClassColors.blue, 6, 3, length1);
            GL11.glPopMatrix();

            GL11.glPushMatrix();
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            gui.func_73729_b(posX + 13, posY - 46 - length2, ClassColors.blue, 6, 3, length2);
            GL11.glPopMatrix();

            GL11.glPushMatrix();
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            gui.func_73729_b(posX + 13, posY - 38 - length3, ClassColors.blue, 6, 3, length3);
            GL11.glPopMatrix();

            GL11.glPushMatrix();
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            gui.func_73729_b(posX + 13, posY - 30 - length4, ClassColors.blue, 6, 3, length4);
            GL11.glPopMatrix();

            GL11.glPushMatrix();
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            gui.func_73729_b(posX + 13, posY - 22 - length5, ClassColors.blue, 6, 3, length5);
            GL11.glPopMatrix();

            GL11.glPushMatrix();
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            gui.func_73729_b(posX + 13, posY - 14 - length6, ClassColors.blue, 6, 3, length6);
            GL11.glPopMatrix();

            GL11.glPushMatrix();
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            gui.func_73729_b(posX + 13, posY - 6 - length7, ClassColors.blue, 6, 3, length7);
            GL11.glPopMatrix();

            GL11.glPushMatrix();
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            // Green only at 7 pixels, which needs all 8 steps, i.e. the full count of 1000. At 875
            // the step count is 7, the bar is 6 pixels high and it draws red.
            if (length8 == 7)
                gui.func_73729_b(posX + 13, posY - 61 - length8, ClassColors.green, 6, 3, length8);
            else
                gui.func_73729_b(posX + 13, posY - 61 - length8, ClassColors.red, 6, 3, length8);
            GL11.glPopMatrix();

            // Icon rectangles match the wheel geometry methods above. Each icon is drawn at a
            // shifted x so its right edge sits near posX, e.g. gadget 5 (17 wide) at posX - 18.
            if (PlayerHelper.getCurrentWeaponWheelIndex(player) == 1) {
                gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
                gui.func_73729_b(posX - 39, posY - 21, 0, 0, 38, 14);
            } else if (PlayerHelper.getCurrentWeaponWheelIndex(player) == 2) {
                gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
                gui.func_73729_b(posX - 39, posY - 21, 76, 0, 38, 14);
            } else if (PlayerHelper.getCurrentWeaponWheelIndex(player) == 3) {
                gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
                gui.func_73729_b(posX - 39, posY - 21, 114, 0, 38, 14);
            } else if (PlayerHelper.getCurrentWeaponWheelIndex(player) == 4) {
                gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
                gui.func_73729_b(posX - 39, posY - 21, 38, 0, 38, 14);
            } else if (PlayerHelper.getCurrentWeaponWheelIndex(player) == 5) {
                gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
                gui.func_73729_b(posX - 18, posY - 21, 96, 22, 17, 18);
            } else if (PlayerHelper.getCurrentWeaponWheelIndex(player) == 6) {
                gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
                gui.func_73729_b(posX - 15, posY - 21, 153, 0, 14, 18);
            } else if (PlayerHelper.getCurrentWeaponWheelIndex(player) == 7) {
                gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
                gui.func_73729_b(posX - 15, posY - 21, 167, 0, 14, 18);
            } else if (PlayerHelper.getCurrentWeaponWheelIndex(player) == 8) {
                gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
                gui.func_73729_b(posX - 20, posY - 18, 180, 22, 18, 18);
            }
        }
    }

    /**
     * Runs only while a Batman suit is worn and DETECTIVE_MODE is above zero. It prints four
     * area-scan counts for a range of 50 near the top-left corner, then draws the crosshair target
     * readout through renderHUDInfo.
     */
    @Override
    @SideOnly(Side.CLIENT)
    public void renderHelmetOverlay(ItemStack itemstack, EntityPlayer player, ScaledResolution resolution, float partialTicks, boolean hasScreen, int mouseX, int mouseY) {
        if (player != null && SuitCheckerHelper.isWearingBatman(player)) {
            if (LegendsProperties.DETECTIVE_MODE.get(player) > 0) {
                Minecraft mc = Minecraft.func_71410_x();
                int width = resolution.func_78326_a();
                int height = resolution.func_78328_b();
                // Text starts at 1/45 of the scaled size, e.g. x 10 on a 450-wide screen, and each
                // count line is 10 pixels below the previous one.
                int x = width / 45;
                int y = height / 45;
                int color = Color.WHITE.getRGB();
                double distance = 50.0D;
                String players = "Players: " + LegendsHelper.areaScanPlayers(player, distance);
                mc.field_71466_p.func_78276_b(players, x, y, color);
                String hostiles = "Hostiles: " + LegendsHelper.areaScanHostiles(player, distance);
                mc.field_71466_p.func_78276_b(hostiles, x, y + 10, color);
                String passives = "Passives: " + LegendsHelper.areaScanPassives(player, distance);
                mc.field_71466_p.func_78276_b(passives, x, y + 20, color);
                String life = "Life Forms: " + LegendsHelper.areaScanLifeForms(player, distance);
                mc.field_71466_p.func_78276_b(life, x, y + 30, color);

                renderHUDInfo(itemstack, player, resolution, partialTicks, hasScreen, mouseX, mouseY);
            }
        }
    }

    /**
     * Draws a readout for the entity under the crosshair to the right of screen centre: identity,
     * tier or legacy class, distance and vitals. It needs slot 3 filled and TRACKING_OFF unset,
     * and is static so renderHelmetOverlay can call it without an instance.
     */
    public static void renderHUDInfo(ItemStack itemstack, EntityPlayer player, ScaledResolution resolution, float partialTicks, boolean hasScreen, int mouseX, int mouseY) {
        if (player.func_82169_q(3) != null) {
            Minecraft mc = Minecraft.func_71410_x();
            int width = resolution.func_78326_a();
            int height = resolution.func_78328_b();

            if (LegendsProperties.TRACKING_OFF.get(player))
                return;

            int x = width / 2 + 50;
            int y = height / 2;
            int color = Color.WHITE.getRGB();

            // Scan range is 70 while TELESCOPIC_VISION is above zero, otherwise 30.
            double myReach = LegendsProperties.TELESCOPIC_VISION.get(player) > 0 ? 70D : 30D;

            Entity target = LegendsHelper.getTargetFromCrosshairs(player, 1.0F, myReach);

            if (LegendsHelper.isInSameWorld(player, target)) {
                if (target instanceof EntityPlayer) {
                    // Invisible players produce no readout at all, not even their name.
                    if (!PlayerHelper.isInvisible((EntityPlayer) target)) {

                        EntityPlayer subject = (EntityPlayer) target;

                        // Defaults stay wherever a field cannot be filled. A character whose
                        // identity is unreadable still uses the character layout below, unless a
                        // legacy is active. It then shows its target name, Tier: Unknown and
                        // Durability: N/A.
                        String identity = "Identified: N/A";
                        String legacy = "Analysis: Unknown";
                        String tier = "Tier: Unknown";
                        String health = "Health: " + String.format("%.02f", LegendsHelper.getTargetHealth(player, subject));
                        String distance = "Distance: " + String.format("%.02f", LegendsHelper.getTargetDistance(player, subject));
                        String durability = "Durability: N/A";

                        if (LegendsHelper.getCharacter(subject) != null && LegendsHelper.canReadIdentity(subject)) {
                            identity = "Identified: " + LegendsHelper.getCharacterDisplayName(subject);
                            tier = "Tier: " + LegendsHelper.getCharacter(subject).getTier(subject, SuitCheckerHelper.getProperAltName(subject));
                            // Durability is the suit's remaining points, maximum minus damage,
                            // e.g. 500 - 120 = 380.
                            durability = "Durability: " + (DamageHelper.getSuitMaxDamage(subject) - DamageHelper.getSuitDamage(subject));
                        } else if (LegacyHelper.isActive(subject)) {
                            identity = "Identified: " + LegacyHelper.getProperLegacyPlayerDisplayName(subject);
                            // Hidden legacies keep Analysis: Unknown while their display name is
                            // still shown.
                            if (!LegacyHelper.isHiddenLegacy(subject))
                                legacy = "Analysis: " + LegacyHelper.getLegacyClass(subject).getDisplayName();
                            durability = "Durability: " + (DamageHelper.getSuitMaxDamage(subject) - DamageHelper.getSuitDamage(subject));
                        } else {
                            identity = "Identified: " + LegendsHelper.getTargetName(player, target);
                        }


                        // Rows are 10 pixels apart starting at y + 5. Distance and health rows are
                        // skipped when their value is not above zero, which leaves a gap instead
                        // of shifting later rows. The Vitals block is indented by a quarter of the
                        // identity text width: 120 pixels gives +30 for the header and +20 for its
                        // values.
                        mc.field_71466_p.func_78276_b(identity, x, y + 5, color);

                        if (LegendsHelper.getCharacter(subject) != null) {
                            mc.field_71466_p.func_78276_b(tier, x, y + 15, color);
                            if (LegendsHelper.getTargetDistance(player, target) > 0)
                                mc.field_71466_p.func_78276_b(distance, x, y + 25, color);
                            // An empty string draws nothing; it keeps a blank spacer row between
                            // the identity block and Vitals.
                            mc.field_71466_p.func_78276_b("", x, y + 35, color);
                            mc.field_71466_p.func_78276_b("--Vitals--", x + mc.field_71466_p.func_78256_a(identity) / 4, y + 45, color);
                            if (LegendsHelper.getTargetHealth(player, target) > 0)
                                mc.field_71466_p.func_78276_b(health, x + mc.field_71466_p.func_78256_a(identity) / 4 - 10, y + 55, color);
                            mc.field_71466_p.func_78276_b(durability, x + mc.field_71466_p.func_78256_a(identity) / 4 - 10, y + 65, color);
                        } else if (LegacyHelper.isActive(subject)) {
                            mc.field_71466_p.func_78276_b(legacy, x, y + 15, color);
                            mc.field_71466_p.func_78276_b(tier, x, y + 25, color);
                            if (LegendsHelper.getTargetDistance(player, target) > 0)
                                mc.field_71466_p.func_78276_b(distance, x, y + 35, color);
                            mc.field_71466_p.func_78276_b("", x, y + 45, color);
                            mc.field_71466_p.func_78276_b("--Vitals--", x + mc.field_71466_p.func_78256_a(identity) / 4, y + 55, color);
                            if (LegendsHelper.getTargetHealth(player, target) > 0)
                                mc.field_71466_p.func_78276_b(health, x + mc.field_71466_p.func_78256_a(identity) / 4 - 10, y + 65, color);
                            mc.field_71466_p.func_78276_b(durability, x + mc.field_71466_p.func_78256_a(identity) / 4 - 10, y + 75, color);
                        } else {
                            if (LegendsHelper.getTargetDistance(player, target) > 0)
                                mc.field_71466_p.func_78276_b(distance, x, y + 15, color);
                            mc.field_71466_p.func_78276_b("", x, y + 25, color);
                            mc.field_71466_p.func_78276_b("--Vitals--", x + mc.field_71466_p.func_78256_a(identity) / 4, y + 35, color);
                            if (LegendsHelper.getTargetHealth(player, target) > 0)
                                mc.field_71466_p.func_78276_b(health, x + mc.field_71466_p.func_78256_a(identity) / 4 - 10, y + 45, color);
                            // Players with neither a character nor an active legacy show an Oxygen
                            // row from func_70086_ai in place of durability.
                            mc.field_71466_p.func_78276_b("Oxygen: " + target.func_70086_ai(), x + mc.field_71466_p.func_78256_a(identity) / 4 - 10, y + 55, color);
                        }
                    }
                } else if (!(target instanceof INonLiving)) {

                    String identity = "Identified: " + LegendsHelper.getTargetName(player, target);
                    String distance = "Distance: " + String.format("%.02f", LegendsHelper.getTargetDistance(player, target));
                    String health = "Health: " + String.format("%.02f", LegendsHelper.getTargetHealth(player, target));

                    if (!"".equals(LegendsHelper.getTargetName(player, target))) {
                        mc.field_71466_p.func_78276_b(identity, x, y + 5, color);
                        if (LegendsHelper.getTargetDistance(player, target) > 0)
                            mc.field_71466_p.func_78276_b(distance, x, y + 15, color);
                        mc.field_71466_p.func_78276_b("", x, y + 25, color);
                        mc.field_71466_p.func_78276_b("--Vitals--", x + mc.field_71466_p.func_78256_a(identity) / 4, y + 35, color);
                        if (LegendsHelper.getTargetHealth(player, target) > 0)
                            mc.field_71466_p.func_78276_b(health, x + mc.field_71466_p.func_78256_a(identity) / 4 - 10, y + 45, color);
                        mc.field_71466_p.func_78276_b("Oxygen: " + target.func_70086_ai(), x + mc.field_71466_p.func_78256_a(identity) / 4 - 10, y + 55, color);
                    }
                }
            }

        }
    }

    /**
     * Runs for a worn Batman piece. It seeds tags, advances ability state only for the stack in
     * slot 2, then applies the suit's passive abilities.
     */
    @Override
    public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int slot, ItemStack itemStack) {
        if (SuitCheckerHelper.isWearingBatman(player)) {
            // Called for whichever piece is ticking, so every worn piece gets the full tag set,
            // not just the slot-2 stack.
            setTags(itemStack, player, world);

            // Identity comparison: only the exact stack object in slot 2 holds live ability state,
            // and other pieces go straight to the passives.
            if (itemStack == player.func_82169_q(2)) {
                int ability1 = itemStack.func_77978_p().func_74762_e(ability1Tag);
                int ability1Cooldown = itemStack.func_77978_p().func_74762_e(ability1CooldownTag);
                int ability2 = itemStack.func_77978_p().func_74762_e(ability2Tag);
                int ability2Cooldown = itemStack.func_77978_p().func_74762_e(ability2CooldownTag);
                int ability3 = itemStack.func_77978_p().func_74762_e(ability3Tag);
                int ability3Cooldown = itemStack.func_77978_p().func_74762_e(ability3CooldownTag);
                int ability4 = itemStack.func_77978_p().func_74762_e(ability4Tag);
                int ability4Cooldown = itemStack.func_77978_p().func_74762_e(ability4CooldownTag);
                int utilityAbility = itemStack.func_77978_p().func_74762_e(utilityAbilityTag);
                int utilityAbilityCooldown = itemStack.func_77978_p().func_74762_e(utilityAbilityCooldownTag);
                int specialAbility = itemStack.func_77978_p().func_74762_e(specialAbilityTag);
                int specialAbilityCooldown = itemStack.func_77978_p().func_74762_e(specialAbilityCooldownTag);

                // Cooldowns only count up when field_72995_K is false. The trigger steps below run
                // whatever the flag says.
                if (!world.field_72995_K) {

                    // Ability 1 counts up to the selected gadget's cap: 30 for gadgets 1 to 3, 120
                    // for gadget 7 and 50 otherwise. Switching to a smaller cap does not lower a
                    // larger stored count here; renderAbilityStatus does that.
                    if (PlayerHelper.getCurrentWeaponWheelIndex(player) == 1 || PlayerHelper.getCurrentWeaponWheelIndex(player) == 2 || PlayerHelper.getCurrentWeaponWheelIndex(player) == 3) {
                        if (ability1Cooldown < 30) {
                            ability1Cooldown++;
                        }
                    } else if (PlayerHelper.getCurrentWeaponWheelIndex(player) == 7) {
                        if (ability1Cooldown < 120) {
                            ability1Cooldown++;
                        }
                    } else {
                        if (ability1Cooldown < 50) {
                            ability1Cooldown++;
                        }
                    }

                    // Each cooldown stops at its cap, so a count equal to the cap means ready.
                    // Example: ability 3 becomes ready after 500 counting calls from 0.
                    if (ability2Cooldown < ability2CooldownMaxTime) {
                        ability2Cooldown++;
                    }
                    if (ability3Cooldown < ability3CooldownMaxTime) {
                        ability3Cooldown++;
                    }
                    if (ability4Cooldown < ability4CooldownMaxTime) {
                        ability4Cooldown++;
                    }
                    if (utilityAbilityCooldown < utilityAbilityCooldownMaxTime) {
                        utilityAbilityCooldown++;
                    }
                    if (specialAbilityCooldown < specialAbilityCooldownMaxTime) {
                        specialAbilityCooldown++;
                    }
                }
                // A trigger below its cap was armed by a press. The power runs once if
                // PlayerHelper.hasCurrentAbility agrees, and the trigger is raised back to 1
                // either way, so an armed press is spent even when nothing fires.
                if (ability1 < ability1MaxTime) {
                    if (PlayerHelper.hasCurrentAbility(player))
                        PowersHandler.batmanGadgets(player, PlayerHelper.getCurrentWeaponWheelIndex(player));
                    ability1++;
                }
                if (ability2 < ability2MaxTime) {
                    if (PlayerHelper.hasCurrentAbility(player))
                        PowersHandler.roundHouseKick(player, 10);
                    ability2++;
                }
                if (ability3 < ability3MaxTime) {
                    if (PlayerHelper.hasCurrentAbility(player))
                        PowersHandler.combatMastery(player);
                    ability3++;
                }
                if (ability4 < ability4MaxTime) {
                    if (PlayerHelper.hasCurrentAbility(player))
                        PowersHandler.upperCut(player, true);
                    ability4++;
                }
                // The utility trigger is only reset here. Detective mode itself is toggled
                // directly in utilityAbility at press time.
                if (utilityAbility < utilityAbilityMaxTime) {
                    utilityAbility++;
                }
                if (specialAbility < specialAbilityMaxTime) {
                    if (PlayerHelper.hasCurrentAbility(player))
                        PowersHandler.sonicBatarang(player, 5);
                    specialAbility++;
                }

                // The local copies are written back together, after both the cooldown and trigger
                // steps, so a press handled between ticks would be overwritten only if it lands
                // during this method.
                itemStack.func_77978_p().func_74768_a(ability1Tag, ability1);
                itemStack.func_77978_p().func_74768_a(ability1CooldownTag, ability1Cooldown);

                itemStack.func_77978_p().func_74768_a(ability2Tag, ability2);
                itemStack.func_77978_p().func_74768_a(ability2CooldownTag, ability2Cooldown);

                itemStack.func_77978_p().func_74768_a(ability3Tag, ability3);
                itemStack.func_77978_p().func_74768_a(ability3CooldownTag, ability3Cooldown);

                itemStack.func_77978_p().func_74768_a(ability4Tag, ability4);
                itemStack.func_77978_p().func_74768_a(ability4CooldownTag, ability4Cooldown);

                itemStack.func_77978_p().func_74768_a(utilityAbilityTag, utilityAbility);
                itemStack.func_77978_p().func_74768_a(utilityAbilityCooldownTag, utilityAbilityCooldown);

                itemStack.func_77978_p().func_74768_a(specialAbilityTag, specialAbility);
                itemStack.func_77978_p().func_74768_a(specialAbilityCooldownTag, specialAbilityCooldown);
            }

            // Passives are applied on the tick of whichever Batman piece is ticking, not only slot
            // 2.
            StatusAbility.strength.run(player, 3);
            StatusAbility.speed.run(player, 1, -1);
            StatusAbility.acrobatics.run(player, 3);
            LegendsAbilities.fortitude(player, 2);
            LegendsAbilities.mentalDefense(player, 3);
            LegendsAbilities.fireResistance(player, 1);
            LegendsAbilities.stealth(player, true);
            // Bulletproof is applied only for the Dark Knight, DCEU, SMU V2 and Arkham Origins
            // alts. generatePowersTag lists it under the same four tests.
            if (SuitCheckerHelper.isWearingBatmanDarkKnight(player) || SuitCheckerHelper.isWearingBatmanDCEU(player) || SuitCheckerHelper.isWearingBatmanSMUV2(player) || SuitCheckerHelper.isWearingBatmanArkhamOrigins(player))
                LegendsAbilities.bulletProof(player);
            LegendsWeaknesses.emp(player);
        }
    }

    /**
     * Arms the selected gadget. Once ability 1's count reaches the selected gadget's cap, the
     * trigger is set to 0 so the next onArmorTick fires the gadget. CurrentAbility is set on every
     * press, ready or not. Example: with gadget 7 selected and a count of 100 nothing is armed; at
     * 120 it is.
     */
    @Override
    public void suitAbility1(EntityPlayer player) {
        if (SuitCheckerHelper.isWearingBatman(player)) {
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability1CooldownTag);

            int ability1 = player.func_82169_q(2).func_77978_p().func_74762_e(ability1Tag);
            int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);

            if (PlayerHelper.getCurrentWeaponWheelIndex(player) == 1 || PlayerHelper.getCurrentWeaponWheelIndex(player) == 2 || PlayerHelper.getCurrentWeaponWheelIndex(player) == 3) {
                if (ability1Cooldown >= 30) {
                    player.func_82169_q(2).func_77978_p().func_74768_a(ability1Tag, 0);
                    // The cooldown restarts only when the trigger was back at its cap of 1, so the
                    // count begins again from the press that armed it.
                    if (ability1 == ability1MaxTime) {
                        player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 0);
                    }
                }
            } else if (PlayerHelper.getCurrentWeaponWheelIndex(player) == 7) {
                if (ability1Cooldown >= 120) {
                    player.func_82169_q(2).func_77978_p().func_74768_a(ability1Tag, 0);
                    if (ability1 == ability1MaxTime) {
                        player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 0);
                    }
                }
            } else {
                if (ability1Cooldown >= 50) {
                    player.func_82169_q(2).func_77978_p().func_74768_a(ability1Tag, 0);
                    if (ability1 == ability1MaxTime) {
                        player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 0);
                    }
                }
            }
        }
    }

    /**
     * Roundhouse kick. It needs rank 3 unless ranks are bypassed, and it is refused with a chat
     * message while SONIC_BATARANG is above zero. Once the count reaches 50 it arms the trigger,
     * as suitAbility1 does.
     */
    @Override
    public void suitAbility2(EntityPlayer player) {
        if (SuitCheckerHelper.isWearingBatman(player)) {

            if (PlayerHelper.getCharacterRank(player) < 3 && !PlayerHelper.areCharacterRanksBypassed(player)) {
                PlayerHelper.sendUnlearnedAbilityMessage(player);
            } else if (LegendsProperties.SONIC_BATARANG.get(player) <= 0) {
                player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability2CooldownTag);

                int ability2 = player.func_82169_q(2).func_77978_p().func_74762_e(ability2Tag);
                int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);

                if (ability2Cooldown >= ability2CooldownMaxTime) {
                    player.func_82169_q(2).func_77978_p().func_74768_a(ability2Tag, 0);
                    if (ability2 == ability1MaxTime) {
                        player.func_82169_q(2).func_77978_p().func_74768_a(ability2CooldownTag, 0);
                    }
                }
            } else if (!player.field_70170_p.field_72995_K) {
                player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
            }
        }
    }

    /**
     * Combat mastery has no rank gate, matching its Rank 1 entry in generateProgressionList, and
     * arms once its count reaches 500.
     */
    @Override
    public void suitAbility3(EntityPlayer player) {
        if (SuitCheckerHelper.isWearingBatman(player)) {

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

    /**
     * Uppercut needs rank 4 unless ranks are bypassed, and arms once its count reaches 200.
     */
    @Override
    public void suitAbility4(EntityPlayer player) {
        if (SuitCheckerHelper.isWearingBatman(player)) {

            if (PlayerHelper.getCharacterRank(player) < 4 && !PlayerHelper.areCharacterRanksBypassed(player)) {
                PlayerHelper.sendUnlearnedAbilityMessage(player);
            } else {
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

    /**
     * Opens the utility belt through PowersHandler at rank 2 or above, with no cooldown or trigger
     * involved, and only while slot 2 holds an item.
     */
    @Override
    public void equipAbility(EntityPlayer player) {
        if (SuitCheckerHelper.isWearingBatman(player)) {
            if ((player.func_82169_q(2) != null)) {
                if (PlayerHelper.getCharacterRank(player) < 2 && !PlayerHelper.areCharacterRanksBypassed(player)) {
                    PlayerHelper.sendUnlearnedAbilityMessage(player);
                } else {
                    PowersHandler.utilityBeltBatman(player);
                }
            }
        }
    }

    /**
     * Detective mode needs rank 5 and the mask on. The press acts directly instead of through
     * onArmorTick, which only resets this trigger.
     */
    @Override
    public void utilityAbility(EntityPlayer player) {
        if (SuitCheckerHelper.isWearingBatman(player)) {

            if (PlayerHelper.getCharacterRank(player) < 5 && !PlayerHelper.areCharacterRanksBypassed(player)) {
                PlayerHelper.sendUnlearnedAbilityMessage(player);
            } else if (!PlayerHelper.isMaskOff(player)) {
                player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", utilityAbilityCooldownTag);

                int utilityAbility = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityTag);
                int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);

                if (utilityAbilityCooldown >= utilityAbilityCooldownMaxTime) {
                    player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityTag, 0);
                    if (utilityAbility == utilityAbilityMaxTime) {
                        player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityCooldownTag, 0);
                    }
                    // Runs only when the cooldown was ready and slot 3 is filled. With
                    // DETECTIVE_MODE already above zero, detectiveMode is called with 0 and 0;
                    // otherwise with 15 and 50. A ready press restarts the 500-count cooldown in
                    // both cases, so switching the mode off also uses the cooldown.
                    if (player.func_82169_q(3) != null)
                        if (LegendsProperties.DETECTIVE_MODE.get(player) > 0)
                            PowersHandler.detectiveMode(player, 0, 0);
                        else
                            PowersHandler.detectiveMode(player, 15, 50);
                }
            } else if (!player.field_70170_p.field_72995_K) {
                player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Must have mask on."));
            }
        }
    }

    /**
     * Bat swarm needs rank 6 and is refused with a message while ROUNDHOUSE_KICK is above zero.
     * Once the count reaches 1000 it arms the trigger that onArmorTick turns into
     * PowersHandler.sonicBatarang.
     */
    @Override
    public void specialAbility(EntityPlayer player) {
        if (SuitCheckerHelper.isWearingBatman(player)) {

            if (PlayerHelper.getCharacterRank(player) < 6 && !PlayerHelper.areCharacterRanksBypassed(player)) {
                PlayerHelper.sendUnlearnedAbilityMessage(player);
            } else if (LegendsProperties.ROUNDHOUSE_KICK.get(player) <= 0) {

                player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", specialAbilityCooldownTag);

                int specialAbility = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityTag);
                int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);

                if (specialAbilityCooldown >= specialAbilityCooldownMaxTime) {
                    player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityTag, 0);
                    if (specialAbility == specialAbilityMaxTime) {
                        player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityCooldownTag, 0);
                    }
                }
            } else if (!player.field_70170_p.field_72995_K) {
                player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
            }
        }
    }

    /**
     * Bat-Glare works only for the New 52 alt and only when field_72995_K is false. MASK_TIMER
     * serves as its cooldown: a glare sets it to 300, and while it is above zero a press does
     * nothing and sends no message.
     */
    @Override
    public void specializationAbility(EntityPlayer player) {
        if (SuitCheckerHelper.isWearingBatman(player) && !player.field_70170_p.field_72995_K && SuitCheckerHelper.isWearingBatmanNew52(player)) {
            if (LegendsProperties.MASK_TIMER.get(player) <= 0) {
                if (!PlayerHelper.isMaskOff(player)) {
                    PowersHandler.batGlare(player, 5);
                    LegendsProperties.MASK_TIMER.set(player, 300);
                } else if (!player.field_70170_p.field_72995_K)
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Must have mask on to perform ability."));
            }
        }
    }

    @Override
    public Item getHelmet() {
        return batmanHelmet;
    }

    @Override
    public Item getChestplate() {
        return batmanChest;
    }

    @Override
    public Item getLeggings() {
        return batmanLegs;
    }

    @Override
    public Item getBoots() {
        return batmanBoots;
    }

    /**
     * The setters store the registered item in the static field and return it, so the getters
     * serve the same item to every instance.
     */
    @Override
    public Item setHelmetItem(Item item) {
        batmanHelmet = item;
        return batmanHelmet;
    }

    @Override
    public Item setChestItem(Item item) {
        batmanChest = item;
        return batmanChest;
    }

    @Override
    public Item setLegsItem(Item item) {
        batmanLegs = item;
        return batmanLegs;
    }

    @Override
    public Item setBootsItem(Item item) {
        batmanBoots = item;
        return batmanBoots;
    }

    /**
     * Always true, so every hasAlts branch in this class takes its alt path.
     */
    @Override
    public boolean hasAlts() {
        return true;
    }

    /**
     * Index order is the key shared with getAltNames, getAltSuitModelID and getBlueprintRarity.
     * For example, index 2 is darkknight, shown as Dark Knight, using model 65 and rated uncommon.
     * Reordering one without the others breaks the mapping. The keys are also the name segments
     * matched in item names and the folder and file segments of texture paths.
     */
    @Override
    public ArrayList getAltSuits() {
        ArrayList altSuit = new ArrayList();
        if (hasAlts()) {
            altSuit.add("btas");
            altSuit.add("tnba");
            altSuit.add("darkknight");
            altSuit.add("dceu");
            altSuit.add("log");
            altSuit.add("new52");

            altSuit.add("arkhamorigins");

            altSuit.add("dcmuv1");
            altSuit.add("dcmuv2");
            altSuit.add("justice_lords");
            altSuit.add("knightmare");

        }
        return altSuit;
    }

    /**
     * Display names by index; any index outside 0 to 10 gives an empty string. isAltUnlocked uses
     * these names to find the key for a given label.
     */
    @Override
    public String getAltNames(int pos) {
        String altName = "";
        if (pos == 0)
            altName = "BTAS";
        if (pos == 1)
            altName = "TNBA";
        else if (pos == 2)
            altName = "Dark Knight";
        else if (pos == 3)
            altName = "DCEU";
        else if (pos == 4)
            altName = "LOG";
        else if (pos == 5)
            altName = "New 52";
        else if (pos == 6)
            altName = "Arkham Origins";
        else if (pos == 7)
            altName = "SMU V1";
        else if (pos == 8)
            altName = "SMU V2";
        else if (pos == 9)
            altName = "Justice Lords";
        else if (pos == 10)
            altName = "Knightmare";
        return altName;
    }

    /**
     * Appends on every call, duplicates included, to the shared static list, and returns that list
     * itself.
     */
    @Override
    public ArrayList setAltSuitsItem(Item item) {
        if (hasAlts())
            altSuitItems.add(item);
        return altSuitItems;
    }

    @Override
    public ArrayList getAltSuitsItem() {
        return altSuitItems;
    }

    /**
     * Model id for alt index i as used by getArmorModel; indices outside 0 to 10 give 0. The base
     * suit's model, 62, is chosen in getArmorModel, not here.
     */
    @Override
    public int getAltSuitModelID(int altPos) {
        int modelID = 0;
        if (hasAlts()) {
            if (altPos == 0) {
                modelID = 64;
            } else if (altPos == 1) {
                modelID = 71;
            } else if (altPos == 2) {
                modelID = 65;
            } else if (altPos == 3) {
                modelID = 66;
            } else if (altPos == 4) {
                modelID = 67;
            } else if (altPos == 5) {
                modelID = 68;
            } else if (altPos == 6) {
                modelID = 63;
            } else if (altPos == 7) {
                modelID = 69;
            } else if (altPos == 8) {
                modelID = 70;
            } else if (altPos == 9) {
                modelID = 185;
            } else if (altPos == 10) {
                modelID = 202;
            }
        }
        return modelID;
    }

    @Override
    public ArrayList setBlueprintItem(Item item) {
        if (hasAlts())
            altBlueprintItems.add(item);
        return altBlueprintItems;
    }

    @Override
    public ArrayList getBlueprintItems() {
        return altBlueprintItems;
    }

    /**
     * Rarity per alt index; indices outside 0 to 10 fall through to common.
     */
    @Override
    public BlueprintRarity getBlueprintRarity(int altPos) {
        if (hasAlts()) {
            if (altPos == 0)
                return BlueprintRarity.common;
            else if (altPos == 1)
                return BlueprintRarity.common;
            else if (altPos == 2)
                return BlueprintRarity.uncommon;
            else if (altPos == 3)
                return BlueprintRarity.epic;
            else if (altPos == 4)
                return BlueprintRarity.rare;
            else if (altPos == 5)
                return BlueprintRarity.epic;
            else if (altPos == 6)
                return BlueprintRarity.common;
            else if (altPos == 7)
                return BlueprintRarity.rare;
            else if (altPos == 8)
                return BlueprintRarity.epic;
            else if (altPos == 9)
                return BlueprintRarity.epic;
            else if (altPos == 10)
                return BlueprintRarity.rare;
        } else
            return BlueprintRarity.common;
        return BlueprintRarity.common;
    }

    /**
     * Maps a display name back to its key, e.g. Dark Knight to darkknight. It then checks whether
     * that key is in the list LegendsHelper.getAltList builds from the ALTS_BATMAN string. Unknown
     * names give false, and the search stops at the first matching name.
     */
    @Override
    public boolean isAltUnlocked(EntityPlayer player, String name) {
        if (hasAlts() && getAltSuits() != null) {
            for (int index = 0; index < getAltSuits().size(); index++) {
                if (name.equals(getAltNames(index))) {
                    return LegendsHelper.getAltList(player, getUnlockedAltsReference(player)).contains(getAltSuits().get(index));
                }
            }
        }
        return false;
    }

    @Override
    public String getUnlockedAltsReference(EntityPlayer player) {
        return LegendsProperties.ALTS_BATMAN.get(player);
    }

    @Override
    public void updateAltsReference(EntityPlayer player, String list) {
        LegendsProperties.ALTS_BATMAN.set(player, list);
    }

    @Override
    public int getCost() {
        return 6039;
    }

    /**
     * Builds a fresh list per call; the alt argument is not read, so every alt lists the same
     * materials. Fabric appears four times with different metadata values, e.g. 23 of metadata 10.
     */
    @Override
    public List<ItemStack> getMaterials(EntityPlayer player, String alt) {
        List<ItemStack> materials = Lists.newArrayList();
        materials.add(new ItemStack(RegisterItems.orangeGem, 1));
        materials.add(new ItemStack(RegisterItemsSuperHeroes.batmanLogo));
        materials.add(new ItemStack(RegisterItems.fabric, 2, 0));
        materials.add(new ItemStack(RegisterItems.fabric, 5, 3));
        materials.add(new ItemStack(RegisterItems.fabric, 15, 5));
        materials.add(new ItemStack(RegisterItems.fabric, 15 + 8, 10));
        materials.add(new ItemStack(RegisterItems.stainedLeather, 4, 10));
        materials.add(new ItemStack(RegisterItemsSuperHeroes.batbelt, 1));
        materials.add(new ItemStack(RegisterItemsSuperHeroes.wayneTech, 10));

        return materials;
    }

    @Override
    public String getAlias() {
        return "Bruce Wayne";
    }

    @Override
    @SideOnly(Side.CLIENT)
    public ArrayList generatePowersTag() {
        ArrayList<String> powers = new ArrayList();
        powers.add(LegendsChatFormat.bold + "Alter-Ego: " + LegendsChatFormat.reset + getAlias());
        powers.add(LegendsStringFormatter.formatStatusTitle("Class", getClassAbility(Minecraft.func_71410_x().field_71439_g).getDisplayName()));
        LegendsStringFormatter.addStringToList(WordUtils.wrap(getClassAbility(Minecraft.func_71410_x().field_71439_g).getDescription(), 40), powers);
        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.health.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.health, 20)));
        LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.health.getDescription(), 40), powers);
        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.strength.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.strength, 3)));
        LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.strength.getDescription(), 40), powers);
        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.speed.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.speed, 1)) + " (When Sprinting)");
        LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.speed.getDescription(), 40), powers);
        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.acrobatics.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.acrobatics, 3)));
        LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.acrobatics.getDescription(), 40), powers);
        powers.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + "2");
        powers.add("Gives slight knockback resistance, fall");
        powers.add("damage mitigation, and reduction to");
        powers.add("certain damage types.");
        powers.add(LegendsChatFormat.bold + "Mental Defense: " + LegendsChatFormat.reset + "3");
        powers.add("Able to decrease the effects of mental");
        powers.add("attacks. Nausea effects are reduced if");
        powers.add("less than defence's magnitude.");
        powers.add(LegendsChatFormat.bold + "Fire Resistance: " + LegendsChatFormat.reset + "1");
        powers.add("Resistant to fire but not lava.");
        if ((SuitCheckerHelper.isWearingBatmanDarkKnight(Minecraft.func_71410_x().field_71439_g) || SuitCheckerHelper.isWearingBatmanDCEU(Minecraft.func_71410_x().field_71439_g) || SuitCheckerHelper.isWearingBatmanSMUV2(Minecraft.func_71410_x().field_71439_g) || SuitCheckerHelper.isWearingBatmanArkhamOrigins(Minecraft.func_71410_x().field_71439_g))) {
            powers.add(LegendsChatFormat.bold + "Bulletproof");
            powers.add("Able to withstand bullets and basic");
            powers.add("arrows.");
        }
        powers.add(LegendsChatFormat.bold + "Stealth");
        powers.add("Able to vanish in the dark.");
        if (!SuitCheckerHelper.isWearingBatmanKnightmare(Minecraft.func_71410_x().field_71439_g)) {
            powers.add(LegendsChatFormat.bold + "Gliding");
            powers.add("Hold space when at least 10 blocks above");
            powers.add("the ground to begin gliding.");
        }
        powers.add(LegendsChatFormat.bold + "Ability 1: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility1(Minecraft.func_71410_x().field_71439_g));
        powers.add("Deploy currently selected gadget.");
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
        powers.add("Use your strength to uppercut your foes,");
        powers.add("temporarily disorienting them. Deals 10");
        powers.add("damage, grounding for 5 seconds.");
        powers.add(LegendsChatFormat.bold + "Ability 5: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility5(Minecraft.func_71410_x().field_71439_g));
        powers.add("Cycles through Built-In gadgets.");
        powers.add("Alternatively, you can use the number pad");
        powers.add("to automatically select a specific gagdet.");
        powers.add(LegendsChatFormat.bold + "Equip: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getEquipAbility(Minecraft.func_71410_x().field_71439_g));
        powers.add("Access your utility belt, capable");
        powers.add("of storing gagdets.");
        powers.add(LegendsChatFormat.bold + "Utility: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getUtilityAbility(Minecraft.func_71410_x().field_71439_g));
        powers.add("Activate the detective mode filter in your");
        powers.add("mask, allowing you to see enemies through");
        powers.add("walls.");
        powers.add(LegendsChatFormat.bold + "Special: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getSpecialAbility(Minecraft.func_71410_x().field_71439_g));
        powers.add("Throw a sonic batarang at your opponent,");
        powers.add("staggering them while summoning a horde");
        powers.add("of bats. These bats will swarm around all");
        powers.add("opponents nearby, dealing 90 damage while");
        powers.add("causing them to bleed.");
        if (SuitCheckerHelper.isWearingBatmanNew52(Minecraft.func_71410_x().field_71439_g)) {
            powers.add(LegendsChatFormat.bold + "Specialization: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getSpecializationAbility(Minecraft.func_71410_x().field_71439_g));
            powers.add("Instill fear into your opponent as you");
            powers.add("glare into their soul. Grants a small");
            powers.add("Terror buff for 5 seconds.");
        }
        // Empty entries act as blank spacer lines between sections of the tooltip.
        powers.add("");
        powers.add(LegendsChatFormat.bold + "Default Gadgets: (Built-In)");
        powers.add("- Batarang (20% chance to disarm target)");
        powers.add("- Heated Batarang (Sets target on fire)");
        powers.add("- Explosive Batarang (Explodes on timer)");
        powers.add("- Electric Batarang (Electrocutes target)");
        powers.add("- Smoke Pellet (Disperses blinding smoke)");
        powers.add("- Gas Pellet (Poisons and blinds target)");
        powers.add("- Freeze Grenade (Freezes target in ice)");
        powers.add("- Night-Vision");
        powers.add("");
        powers.add(LegendsChatFormat.bold + "Add-On Gadgets: (Crafted)");
        powers.add("- Grappling Gun (punch near glass to");
        powers.add("break)");
        powers.add("- Explosive Gel Gun");
        powers.add("- Rebreather");
        powers.add("");
        powers.add(LegendsChatFormat.bold + "Weaknesses:");
        powers.add("- EMP");
        return powers;
    }

    @Override
    public String getAbility1(EntityPlayer player) {
        return "Use Gadget";
    }

    @Override
    public String getAbility2(EntityPlayer player) {
        return "Roundhouse Kick";
    }

    @Override
    public String getAbility3(EntityPlayer player) {
        return "Combat Mastery";
    }

    @Override
    public String getAbility4(EntityPlayer player) {
        return "Uppercut";
    }

    @Override
    public String getAbility5(EntityPlayer player) {
        return "Select Gadget";
    }

    @Override
    public String getEquipAbility(EntityPlayer player) {
        return "Utility Belt";
    }

    @Override
    public String getUtilityAbility(EntityPlayer player) {
        return "Detective Mode";
    }

    @Override
    public String getSpecialAbility(EntityPlayer player) {
        return "Bat Swarm";
    }

    /**
     * The name is empty for every suit but New 52, matching the gate in specializationAbility and
     * the optional tooltip entry.
     */
    @Override
    public String getSpecializationAbility(EntityPlayer player) {
        if (SuitCheckerHelper.isWearingBatmanNew52(player)) {
            return "Bat-Glare";
        } else {
            return "";
        }
    }

    /**
     * Lists each rank's unlocks in line with the press handlers' gates: equip at 2, ability 2 at
     * 3, ability 4 at 4, utility at 5 and special at 6. Rank 1 lists the ungated ability 1, gadget
     * selection and ability 3.
     */
    @Override
    @SideOnly(Side.CLIENT)
    public List generateProgressionList() {
        ArrayList<String> list = new ArrayList();
        list.add(LegendsChatFormat.bold + "Rank 1" + LegendsChatFormat.reset);
        list.add("- " + getAbility1(Minecraft.func_71410_x().field_71439_g));
        list.add("- " + getAbility5(Minecraft.func_71410_x().field_71439_g));
        list.add("- " + getAbility3(Minecraft.func_71410_x().field_71439_g));
        list.add("");
        list.add(LegendsChatFormat.bold + "Rank 2" + LegendsChatFormat.reset);
        // The cost is green when the player's skill points cover it and red otherwise. Once the
        // player's rank reaches that level, a reset code follows and the number shows uncoloured.
        // Example: a cost of 300 with 250 points at rank 1 shows a red 300.
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 2) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 2 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 2));
        list.add("- " + getEquipAbility(Minecraft.func_71410_x().field_71439_g));
        list.add("");
        list.add(LegendsChatFormat.bold + "Rank 3" + LegendsChatFormat.reset);
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 3) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 3 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 3));
        list.add("- " + getAbility2(Minecraft.func_71410_x().field_71439_g));
        list.add("");
        list.add(LegendsChatFormat.bold + "Rank 4" + LegendsChatFormat.reset);
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 4) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 4 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 4));
        list.add("- " + getAbility4(Minecraft.func_71410_x().field_71439_g));
        list.add("");
        list.add(LegendsChatFormat.bold + "Rank 5" + LegendsChatFormat.reset);
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 5) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 5 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 5));
        list.add("- " + getUtilityAbility(Minecraft.func_71410_x().field_71439_g));
        list.add("");
        list.add(LegendsChatFormat.bold + "Rank 6" + LegendsChatFormat.reset);
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 6) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 6 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 6));
        list.add("- " + getSpecialAbility(Minecraft.func_71410_x().field_71439_g));
        return list;
    }

    @Override
    public ArrayList getBio() {
        ArrayList<String> bio = new ArrayList();
        bio.add("My own mortality is my greatest weakness.");
        bio.add("If I should ever fall out of line, a small gr-");
        bio.add("oup assault should be enough to take me d-");
        bio.add("own. My greatest asset is my stealth, so try");
        bio.add("to keep the area lit and open; you don't wa-");
        bio.add("nt me cornering you.");
        return bio;
    }

    /**
     * Sets the current GL colour to a light blue (0, 0.8, 1) with the caller's alpha. It is not
     * reset here, so whatever draws next inherits it.
     */
    @Override
    public void getShinyColor(EntityLivingBase entity, float colorAlpha){
        GL11.glColor4f(0.f, 0.8f, 1.f, colorAlpha);
    }
}
