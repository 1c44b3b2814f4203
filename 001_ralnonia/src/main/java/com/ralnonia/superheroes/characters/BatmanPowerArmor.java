/*
 * Defines a wearable armor character whose ability timers all live in the tag compound of the
 * stack returned by player.func_82169_q(2). Key handlers (suitAbility1 to 4, equipAbility,
 * utilityAbility, specialAbility) check rank and state, then arm an ability by writing 0 into its
 * tag and, if that tag was idle, zeroing its cooldown. On its next call, onArmorTick fires the
 * matching PowersHandler effect, puts the tag back to 1, refills each cooldown by one on the side
 * where world.field_72995_K is false, and applies passive effects. renderAbilityStatus reads the
 * same tags to draw cooldown bars. The weapon wheel index set by openWeaponWheel decides both
 * which gadget ability 1 fires and how long its cooldown runs. The rest supplies armor textures
 * and models chosen by wear, the detective-mode HUD, crafting materials and rank-gated tooltip
 * lists.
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
import com.ralnonia.legends.management.interfaces.IBatsuit;
import com.ralnonia.legends.management.interfaces.IGliding;
import com.ralnonia.legends.management.interfaces.IGroundCharacter;
import com.ralnonia.legends.management.interfaces.IHero;
import com.ralnonia.legends.management.interfaces.INightVision;
import com.ralnonia.legends.management.interfaces.IRoleType;
import com.ralnonia.legends.management.interfaces.IStealth;
import com.ralnonia.legends.management.interfaces.ITech;
import com.ralnonia.legends.management.interfaces.IToss;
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
import net.minecraft.init.Blocks;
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
 * Every method below that changes state first checks SuitCheckerHelper.isWearingBatman(player).
 * The item and alt-suit fields are static and so shared by all instances. The timing and tag
 * fields are per instance, and nothing in this class assigns them after construction.
 */
public class BatmanPowerArmor extends LegendsCharacter implements IHero, IBatsuit, IRoleType, IGroundCharacter, IBatfamily, IGliding, INightVision, IStealth, IWeaponWheel, ITech, IToss {

    /**
     * Set through setHelmetItem, setChestItem, setLegsItem and setBootsItem and returned by the
     * matching getters; because these are static, the last value set is seen by every instance.
     */
    public static Item batmanHelmet;
    public static Item batmanChest;
    public static Item batmanLegs;
    public static Item batmanBoots;
    /**
     * Grows only through setAltSuitsItem, and only when hasAlts() is true, which it is not in this
     * class.
     */
    public static ArrayList altSuitItems = new ArrayList();
    public static ArrayList altBlueprintItems = new ArrayList();

    //ability timings and NBT tag names
    private String versionTag = "Version";
    /**
     * Written into the chest item's NBT as a double under versionTag, and only when setTags seeds
     * the item's ability tags.
     */
    private double versionNum = 8.61;
    /**
     * An ability tag holds its MaxTime of 1 while idle. A key press writes 0, and the next
     * onArmorTick sees 0 < 1, runs the effect once and stores 1 again. Ability 1 has no
     * cooldown-max field because its cap depends on the selected gadget: 30, 50, 120 or 200.
     */
    private int ability1MaxTime = 1;
    private int ability2MaxTime = 1;
    /**
     * Each cooldown max is the point a key handler waits for, the limit onArmorTick refills to,
     * and the divisor for that ability's bar in renderAbilityStatus, so changing one value moves
     * all three together. For example, ability 3 at 250 of 500 gives (int)(250/500*5) = 2 bar
     * steps.
     */
    private int ability2CooldownMaxTime = 50;
    private int ability3MaxTime = 1;
    private int ability3CooldownMaxTime = 500;
    private int ability4MaxTime = 1;
    private int ability4CooldownMaxTime = 200;
    private int equipAbilityMaxTime = 1;
    private int equipAbilityCooldownMaxTime = 500;
    private int utilityAbilityMaxTime = 1;
    private int utilityAbilityCooldownMaxTime = 500;
    private int specialAbilityMaxTime = 1;
    /**
     * The special bar is scaled by 8 rather than 5, so a full 1000 of 1000 becomes 8 steps and a
     * drawn length of 7, the value renderAbilityStatus colours green.
     */
    private int specialAbilityCooldownMaxTime = 1000;
    /**
     * These strings are keys into the stack's tag compound. Renaming one leaves the old value
     * behind in stacks already saved, and setTags reseeds only when ability1Tag is missing, so a
     * renamed key other than ability1Tag would read back as 0 on those stacks.
     */
    private String ability1Tag = "ability1";
    private String ability1CooldownTag = "ability1Cooldown";
    private String ability2Tag = "ability2";
    private String ability2CooldownTag = "ability2Cooldown";
    private String ability3Tag = "ability3";
    private String ability3CooldownTag = "ability3Cooldown";
    private String ability4Tag = "ability4";
    private String ability4CooldownTag = "ability4Cooldown";
    private String equipAbilityTag = "equipAbility";
    private String equipAbilityCooldownTag = "equipAbilityCooldown";
    private String utilityAbilityTag = "utilityAbility";
    private String utilityAbilityCooldownTag = "utilityAbilityCooldown";
    private String specialAbilityTag = "specialAbility";
    private String specialAbilityCooldownTag = "specialAbilityCooldown";


    /**
     * getArmorIconName and getArmorModel build texture paths and unlocalized-name comparisons from
     * this value, so it has to match the asset folder and the registered item names.
     */
    @Override
    public String getName() {
        return "batman_powerarmor";
    }

    @Override
    public String getDisplayName()
    {
        return "Batman's Power Armor";
    }

    /**
     * Returns 5 whatever the player or alt; renderHUDInfo shows this number as the tier of a
     * scanned wearer.
     */
    @Override
    public int getTier(EntityPlayer player, String alt) {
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

    /**
     * Rank and skill points for this character come from the per-player RANK_BATMAN and
     * SKILLPTS_BATMAN properties.
     */
    @Override
    public int getRank(EntityPlayer player) {
        return LegendsProperties.RANK_BATMAN.get(player);
    }

    @Override
    public LegendsProperties getSkillPoints(EntityPlayer player) {
        return LegendsProperties.SKILLPTS_BATMAN;
    }

    /**
     * Rank tops out at 6. The cost is looked up for the rank being reached, so a player at rank 3
     * is compared against getCharacterRankUpCost(player, 4), and that amount is taken off through
     * a negative incr on SKILLPTS_BATMAN.
     */
    @Override
    public void rankUp(EntityPlayer player) {
        if (getRank(player) + 1 <= 6) {
            if ((int)getSkillPoints(player).get(player) >= PlayerHelper.getCharacterRankUpCost(player, getRank(player) + 1)) {
                LegendsProperties.SKILLPTS_BATMAN.incr(player, -PlayerHelper.getCharacterRankUpCost(player, getRank(player) + 1));

            }
            LegendsProperties.RANK_BATMAN.set(player, getRank(player) + 1);
        }
    }

    @Override
    public CreativeTabs getCreativeTab() {
        return SuperHeroesCreativeTabs.sumBatgadgetsTab;
    }

    /**
     * Its display name and description head the tooltip built in generatePowersTag.
     */
    @Override
    public ClassAbility getClassAbility(EntityPlayer player) {
        return ClassAbility.controller;
    }

    /**
     * Builds a new list of 16 single-item stacks on every call, so one caller's changes to the
     * list do not reach another.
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

    //Weapon Wheel
    @Override
    public ResourceLocation getWheelTexture(EntityPlayer player) {
        return new ResourceLocation("sum", "textures/gui/batgadgets/gadgetsicon.png");
    }

    @Override
    public int wheelSize(EntityPlayer player) {
        return 8;
    }

    /**
     * The gadget sizes and sheet offsets here must agree with the icon draws in
     * renderAbilityStatus. There, gadget 2 is also 38 by 14 from x 76, gadget 3 from x 114 and
     * gadget 4 from x 38, while gadget 1 is drawn from (0, 0).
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

    /**
     * Gadgets 3 and 4 keep the 38 by 14 size of gadgets 1 and 2 but use different width offsets,
     * -18 and -15 against -8.
     */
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
     * Gadget 5 is the first narrow icon, 17 by 18, taken from (96, 22) on the sheet, the same
     * rectangle renderAbilityStatus draws at posX - 18.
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

    /**
     * Gadgets 6 and 7 are 14 by 18 icons taken side by side from the top row at x 153 and x 167.
     */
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
    public int gadget8Width(EntityPlayer player) {
        return 18;
    }

    @Override
    public int gadget8WidthOffset(EntityPlayer player) {
        return 0;
    }

    @Override
    public int gadget8Height(EntityPlayer player) {
        return 18;
    }

    /**
     * Gadget 8 is the only one with a height offset. In renderAbilityStatus its icon is likewise
     * drawn 3 pixels lower, at posY - 18 instead of posY - 21, from sheet position (156, 25).
     */
    @Override
    public int gadget8HeightOffset(EntityPlayer player) {
        return 5;
    }

    @Override
    public int gadget8TextureX(EntityPlayer player) {
        return 156;
    }

    @Override
    public int gadget8TextureY(EntityPlayer player) {
        return 25;
    }

    /**
     * Selects gadget key 1 to 8 only when func_82169_q(2) is not null and that gadget is not
     * already current. Any other key, or the current one, leaves the index as it is. The index
     * decides which gadget PowersHandler.batmanGadgets receives in onArmorTick, and the ability 1
     * cooldown cap used there, in renderAbilityStatus and in suitAbility1.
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
     * canGlide, canStealth and canToss answer true for every player, with no check on rank or
     * armor state.
     */
    @Override
    public boolean canGlide(EntityPlayer player) {
        return true;
    }

    @Override
    public boolean canStealth(EntityPlayer player) { return true; }

    /**
     * Returns null whenever LegendsRenderHelper.canRenderArmor(entity) is false. Otherwise it
     * returns a path from the default folder, or, only when hasAlts() is true, from an alt folder
     * found by the stack's unlocalized name.
     */
    @Override
    public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity) {
        // Leggings use layer 2 and every other piece layer 1.
        int layer = onArmorType != ArmorType.LEGGINGS ? 1 : 2;
        /**
         * Variable used to determine what damage texture to use.
         * 0 is base texture
         * 1 is worn texture
         * 2 is most worn texture
         */
        int damageAmount = stack.func_77960_j() > stack.func_77958_k()/2+stack.func_77958_k()/4 ? 2 : stack.func_77960_j() > stack.func_77958_k()/2 ? 1 : 0;

        // The wear level uses integer division of max damage. With max 400 the limits are 200 and
        // 300: damage 250 gives 1, damage 301 gives 2. So leggings at damage 250 resolve to
        // sum:textures/models/armors/batman_powerarmor/default/batman_powerarmor_2_1.png.
        String defaultTexture = "sum:textures/models/armors/" + this.getName() + "/default/" + this.getName() + "_" + layer + "_" + damageAmount + ".png";
        if (LegendsRenderHelper.canRenderArmor(entity)) {
            // hasAlts() returns false in this class, so this block is skipped and the default path
            // below is used. With alts enabled, the unlocalized name item.sum.<name>.<piece>
            // selects default, and item.sum.<name>.<alt>.<piece> selects that alt's folder.
            if (hasAlts() && stack != null) {
                if (stack.func_77973_b().func_77658_a().equals("item.sum." + this.getName() + "." + onArmorType.name)) {
                    return defaultTexture;
                }
                for (int i = 0; i < this.getAltSuits().size(); i++) {
                    if (stack.func_77973_b().func_77658_a().equals("item.sum." + this.getName() + "." + this.getAltSuits().get(i).toString() + "." + onArmorType.name)) {
                        return "sum:textures/models/armors/" + this.getName() + "/" + this.getAltSuits().get(i).toString() + "/" + this.getName() + "_" + this.getAltSuits().get(i).toString() + "_" + layer + "_" + damageAmount + ".png";
                    }
                }
            }
        }
        if (LegendsRenderHelper.canRenderArmor(entity)) {
            return defaultTexture;
        }

        return null;
    }

    /**
     * Chooses model 200 or 201 from ClientProxy.getArmorModel. Wear levels 1 and 2 both pick 201,
     * so only damage past half of max swaps the model. With hasAlts() false the else branch below
     * makes the choice.
     */
    @SideOnly(Side.CLIENT)
    @Override
    public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot, ArmorType onArmorType) {
        ModelBiped armorModel = new ModelBiped();
        int type = ((ItemArmor) itemStack.func_77973_b()).field_77881_a;
        /**
         * Variable used to determine what damage texture to use.
         * 0 is base texture
         * 1 is worn texture
         * 2 is most worn texture
         */
        int damageAmount = itemStack.func_77960_j() > itemStack.func_77958_k()/2+itemStack.func_77958_k()/4 ? 2 : itemStack.func_77960_j() > itemStack.func_77958_k()/2 ? 1 : 0;
        //the damaged model uses the next ID after the default one
        int defaultArmorModelID = 200;
        if (itemStack != null) {
            if (hasAlts()) {
                if (itemStack.func_77973_b().func_77658_a().equals("item.sum." + this.getName() + "." + onArmorType.name)) {
                    armorModel = damageAmount >= 1 ? (ModelPlayer) ClientProxy.getArmorModel(defaultArmorModelID + 1) : (ModelPlayer) ClientProxy.getArmorModel(defaultArmorModelID);
                }
                for (int i = 0; i < this.getAltSuits().size(); i++) {
                    if (itemStack.func_77973_b().func_77658_a().equals("item.sum." + this.getName() + "." + this.getAltSuits().get(i).toString() + "." + onArmorType.name)) {
                        armorModel = (ModelPlayer) ClientProxy.getArmorModel(this.getAltSuitModelID(i));
                    }
                }
            } else {
                armorModel = damageAmount >= 1 ? (ModelPlayer) ClientProxy.getArmorModel(defaultArmorModelID + 1) : ClientProxy.getArmorModel(defaultArmorModelID);
            }

            // Part visibility follows armorSlot so a shared model draws only the parts for the
            // slot being rendered. Slot 0 shows two parts and slot 1 three. Slot 2 shows three
            // parts, sharing one with slot 1 and two with slot 3, and slot 3 shows those two.
            if (armorModel != null) {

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
                // Cleared on every call; it becomes true only in the bow branch below.
                armorModel.field_78118_o = false;

                if (armorModel instanceof ModelPlayer) {
                    ModelPlayer model = (ModelPlayer) armorModel;
                    // Only ModelPlayer carries an armorSlot field, so the slot is copied only when
                    // the model is one.
                    model.armorSlot = armorSlot;
                }

                if (entityLiving instanceof EntityPlayer) {
                    armorModel.field_78120_m = ((EntityPlayer)entityLiving).func_82169_q(0) != null ? 1 : 0;
                    armorModel.field_78120_m = ((EntityPlayer) entityLiving).func_71045_bC() != null ? 1 : 0;

                    // While func_71057_bx() is positive, the held item's EnumAction picks the
                    // pose. block sets the value 3, bow sets the flag cleared above, and any other
                    // action keeps the value set just before.
                    if (((EntityPlayer) entityLiving).func_71057_bx() > 0) {
                        EnumAction enumaction = ((EntityPlayer) entityLiving).func_71045_bC().func_77975_n();

                        if (enumaction == EnumAction.block) {
                            armorModel.field_78120_m = 3;
                        }
                        else if (enumaction == EnumAction.bow) {
                            armorModel.field_78118_o = true;
                        }
                    }

                    // The head part's hidden flag follows PlayerHelper.isMaskOff for players. For
                    // any other entity it is always shown.
                    if (PlayerHelper.isMaskOff((EntityPlayer) entityLiving))
                    {
                        armorModel.field_78116_c.field_78807_k = true;
                    }
                    else
                    {
                        armorModel.field_78116_c.field_78807_k = false;
                    }
                } else {
                    if (entityLiving instanceof EntityLivingBase) {
                        armorModel.field_78120_m = entityLiving.func_71124_b(0) != null ? 1 : 0;
                    } else {
                        armorModel.field_78120_m = 0;
                    }
                    armorModel.field_78116_c.field_78807_k = false;
                }
                // The same render gate as getArmorIconName: a model that has been built is still
                // dropped and null returned when the entity cannot render armor.
                if (LegendsRenderHelper.canRenderArmor(entityLiving)) {
                    return armorModel;
                }
            }
        }

        return null;
    }

    @Override
    public boolean canToss(EntityPlayer player) {
        return true;
    }

    /**
     * Initialises the chest item's NBT when it has no tag compound or no ability1Tag yet, keeping
     * a name. A seeded tag is left as is, so repeated calls every tick are harmless. All abilities
     * start idle (1) with their cooldowns full, ready to use.
     */
    public void setTags(ItemStack itemstack, EntityPlayer player, World world) {
        // Checks for a missing compound and also for a compound without ability1Tag, so a stack
        // carrying unrelated tags is still seeded. Keys already in that compound are kept, because
        // the existing compound is reused.
        if (!itemstack.func_77942_o() || !itemstack.func_77978_p().func_74764_b(ability1Tag)) {
            NBTTagCompound compound = itemstack.func_77942_o() ? itemstack.func_77978_p() : new NBTTagCompound();
            itemstack.func_77982_d(compound);
            //Checks and sets tags.
            itemstack.func_77978_p().func_74768_a(ability1Tag, ability1MaxTime);
            // Ability 1 starts at 50, a literal rather than a field. If a gadget with a lower cap
            // is selected, such as 30 for gadgets 1 to 3, renderAbilityStatus lowers the stored
            // value on its first draw.
            itemstack.func_77978_p().func_74768_a(ability1CooldownTag, 50);
            itemstack.func_77978_p().func_74768_a(ability2Tag, ability2MaxTime);
            itemstack.func_77978_p().func_74768_a(ability2CooldownTag, ability2CooldownMaxTime);
            itemstack.func_77978_p().func_74768_a(ability3Tag, ability3MaxTime);
            itemstack.func_77978_p().func_74768_a(ability3CooldownTag, ability3CooldownMaxTime);
            itemstack.func_77978_p().func_74768_a(ability4Tag, ability4MaxTime);
            itemstack.func_77978_p().func_74768_a(ability4CooldownTag, ability4CooldownMaxTime);
            itemstack.func_77978_p().func_74768_a(equipAbilityTag, equipAbilityMaxTime);
            itemstack.func_77978_p().func_74768_a(equipAbilityCooldownTag, equipAbilityCooldownMaxTime);
            itemstack.func_77978_p().func_74768_a(utilityAbilityTag, utilityAbilityMaxTime);
            itemstack.func_77978_p().func_74768_a(utilityAbilityCooldownTag, utilityAbilityCooldownMaxTime);
            itemstack.func_77978_p().func_74768_a(specialAbilityTag, specialAbilityMaxTime);
            itemstack.func_77978_p().func_74768_a(specialAbilityCooldownTag, specialAbilityCooldownMaxTime);
            // Stored as a double; the shown code writes this key here and does not read it back.
            itemstack.func_77978_p().func_74780_a(versionTag, versionNum);
            // Both start empty. The key handlers later write the cooldown tag name of the last
            // pressed ability into CurrentAbility.
            itemstack.func_77978_p().func_74778_a("CurrentAbility", "");
            itemstack.func_77978_p().func_74778_a("CurrentGadget", "");
        }
    }

    /**
     * Draws the cooldown bars and the selected gadget icon.
     */
    @SideOnly(Side.CLIENT)
    @Override
    public void renderAbilityStatus(EntityPlayer player, AbilityBarEventDisplay gui, int posX, int posY)
    {
        // The bars use the legends charge bar texture. The selected-gadget icon uses the same
        // sheet that getWheelTexture returns.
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
        // Nothing is drawn unless the wearer check passes and the func_82169_q(2) stack already
        // has a tag compound, so a stack not yet seeded by setTags shows no bars.
        if (SuitCheckerHelper.isWearingBatman(player) && player.func_82169_q(2).func_77942_o()) {

            // Lowers the stored ability 1 cooldown to the selected gadget's cap: 30 for gadgets 1
            // to 3, 120 for 7, 200 for 8 and 50 otherwise. These are the same caps onArmorTick
            // refills to and suitAbility1 waits for. For example, switching from gadget 8 at 200
            // to gadget 1 stores 30, so the bar below stays within range.
            if (PlayerHelper.getCurrentWeaponWheelIndex(player) == 1 || PlayerHelper.getCurrentWeaponWheelIndex(player) == 2 || PlayerHelper.getCurrentWeaponWheelIndex(player) == 3) {
                if (player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag) > 30) {
                    player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 30);
                }
            } else if (PlayerHelper.getCurrentWeaponWheelIndex(player) == 7) {
                if (player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag) > 120) {
                    player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 120);
                }
            } else if (PlayerHelper.getCurrentWeaponWheelIndex(player) == 8) {
                if (player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag) > 200) {
                    player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 200);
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
            int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);
            int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
            int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);

            // Fill is found in two truncating steps. First the cooldown over its cap, times 5,
            // gives a step from 0 to 5; then that step over 100, times 90, gives the pixel length.
            // With gadget 7 at 90 of 120: 90/120*5 = 3.75, truncated to 3; then 3/100*90 = 2.7,
            // truncated to 2 pixels. The if chain that follows recomputes the value the first line
            // set.
            int ability1 = (int) ((float) ability1Cooldown / 50 * 5);
            if (PlayerHelper.getCurrentWeaponWheelIndex(player) == 1 || PlayerHelper.getCurrentWeaponWheelIndex(player) == 2 || PlayerHelper.getCurrentWeaponWheelIndex(player) == 3) {
                ability1 = (int) ((float) ability1Cooldown / 30 * 5);
            } else if (PlayerHelper.getCurrentWeaponWheelIndex(player) == 7) {
                ability1 = (int) ((float) ability1Cooldown / 120 * 5);
            } else if (PlayerHelper.getCurrentWeaponWheelIndex(player) == 8) {
                ability1 = (int) ((float) ability1Cooldown / 200 * 5);
            } else {
                ability1 = (int) ((float) ability1Cooldown / 50 * 5);
            }

            // The same two steps for the abilities with fixed caps. A full 5-step bar becomes
            // 5/100*90 = 4.5, truncated to 4 pixels.
            int ability2 = (int) ((float) ability2Cooldown / ability2CooldownMaxTime * 5);
            int ability3 = (int) ((float) ability3Cooldown / ability3CooldownMaxTime * 5);
            int ability4 = (int) ((float) ability4Cooldown / ability4CooldownMaxTime * 5);
            int equipAbility = (int) ((float) equipAbilityCooldown / equipAbilityCooldownMaxTime * 5);
            int utilityAbility = (int) ((float) utilityAbilityCooldown / utilityAbilityCooldownMaxTime * 5);
            // Uses 8 steps. Only a full cooldown reaches length 7: 1000/1000*8 = 8, then 8/100*90
            // = 7.2, truncated to 7. At 999 the result is 7.992, truncated to 7, then 6.3,
            // truncated to 6.
            int specialAbility = (int) ((float) specialAbilityCooldown / specialAbilityCooldownMaxTime * 8);

            length1 = (int) ((float) ability1 / 100 * 90);
            length2 = (int) ((float) ability2 / 100 * 90);
            length3 = (int) ((float) ability3 / 100 * 90);
            length4 = (int) ((float) ability4 / 100 * 90);
            length6 = (int) ((float) equipAbility / 100 * 90);
            length7 = (int) ((float) utilityAbility / 100 * 90);
            length8 = (int) ((float) specialAbility / 100 * 90);

            //All renders...
            //.... Ability 1
            GL11.glPushMatrix();
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            // Bars sit 8 pixels apart, at offsets 54, 46, 38, 30, 22, 14 and 6 above posY. Each y
            // subtracts the bar's length, and the same length is passed as the last size argument,
            // so a fuller bar reaches higher from a fixed lower end. The colour argument is the
            // ClassColors value.
            gui.func_73729_b(posX + 13, posY - 54 - length1, ClassColors.blue, 6, 3, length1);
            GL11.glPopMatrix();
            //.... Ability 2
            GL11.glPushMatrix();
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            gui.func_73729_b(posX + 13, posY - 46 - length2, ClassColors.blue, 6, 3, length2);
            GL11.glPopMatrix();
            //.... Ability 3
            GL11.glPushMatrix();
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            gui.func_73729_b(posX + 13, posY - 38 - length3, ClassColors.blue, 6, 3, length3);
            GL11.glPopMatrix();
            //.... Ability 4
            GL11.glPushMatrix();
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            gui.func_73729_b(posX + 13, posY - 30 - length4, ClassColors.blue, 6, 3, length4);
            GL11.glPopMatrix();
            //.... Ability 5
            GL11.glPushMatrix();
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            gui.func_73729_b(posX + 13, posY - 22 - length5, ClassColors.blue, 6, 3, length5);
            GL11.glPopMatrix();
            //.... Equip Ability
            GL11.glPushMatrix();
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            gui.func_73729_b(posX + 13, posY - 14 - length6, ClassColors.blue, 6, 3, length6);
            GL11.glPopMatrix();
            //.... Utility Ability
            GL11.glPushMatrix();
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            gui.func_73729_b(posX + 13, posY - 6 - length7, ClassColors.blue, 6, 3, length7);
            GL11.glPopMatrix();
            //.... Special Ability
            GL11.glPushMatrix();
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            // Green marks the full special cooldown, the only case giving length 7 as traced
            // above; every lower value is drawn red.
            if (length8 == 7) {
                gui.func_73729_b(posX + 13, posY - 61 - length8, ClassColors.green, 6, 3, length8);
            } else {
                gui.func_73729_b(posX + 13, posY - 61 - length8, ClassColors.red, 6, 3, length8);
            }
            GL11.glPopMatrix();
            //... Selected gadget icon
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
                gui.func_73729_b(posX - 20, posY - 18, 156, 25, 18, 18);
            }
        }
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void renderHelmetOverlay(ItemStack itemstack, EntityPlayer player, ScaledResolution resolution, float partialTicks, boolean hasScreen, int mouseX, int mouseY)
    {
        // Draws only for a non-null player who wears the suit and whose DETECTIVE_MODE property is
        // above 0.
        if (player != null && SuitCheckerHelper.isWearingBatman(player) && LegendsProperties.DETECTIVE_MODE.get(player) > 0)
        {
            Minecraft mc = Minecraft.func_71410_x();
            int width = resolution.func_78326_a();
            int height = resolution.func_78328_b();
            // Text starts at one forty-fifth of the scaled size in from the top-left. At a scaled
            // 480 by 270 that is (10, 6), and the four counts follow 10 pixels apart.
            int x = width / 45;
            int y = height / 45;

            int color = Color.WHITE.getRGB();

            //scans players, hostile, passive, and lifeforms
            double distance = 50D;
            String players = "Players: " + LegendsHelper.areaScanPlayers(player, distance);
            mc.field_71466_p.func_78276_b(players, x, y, color);

            String hostiles = "Hostiles: " + LegendsHelper.areaScanHostiles(player, distance);
            mc.field_71466_p.func_78276_b(hostiles, x, y + 10, color);

            String passives = "Passives: " + LegendsHelper.areaScanPassives(player, distance);
            mc.field_71466_p.func_78276_b(passives, x, y + 20, color);

            String life = "Life Forms: " + LegendsHelper.areaScanLifeForms(player, distance);
            mc.field_71466_p.func_78276_b(life, x, y + 30, color);


            // Called from inside the detective-mode check, so the target readout appears only
            // while that mode is on.
            renderHUDInfo(itemstack, player, resolution, partialTicks, hasScreen, mouseX, mouseY);
        }
    }

    /**
     * Used for rendering detective mode stats of the targeted entity.
     */
    public static void renderHUDInfo(ItemStack itemstack, EntityPlayer player, ScaledResolution resolution, float partialTicks, boolean hasScreen, int mouseX, int mouseY)
    {

        // Requires a stack at func_82169_q(3). While TRACKING_OFF is set for the player, nothing
        // is drawn.
        if (player.func_82169_q(3) != null)
        {
            Minecraft mc = Minecraft.func_71410_x();
            int width = resolution.func_78326_a();
            int height = resolution.func_78328_b();

            //Check if tracking is turned off by mask
            if (!LegendsProperties.TRACKING_OFF.get(player))
            {
                // The readout is anchored 50 pixels right of screen centre. Rows start at y + 5
                // and run 10 pixels apart.
                int x = width / 2 + 50;
                int y = height / 2;
                String identity;
                String alias;
                String tier;
                String health;
                String distance;
                String durability;

                int color = Color.WHITE.getRGB();

                //target reader task
                double dist = 30D;
                // The crosshair search reaches 30, or 70 while TELESCOPIC_VISION is above 0.
                if (LegendsProperties.TELESCOPIC_VISION.get(player) > 0)
                {
                    dist = 70D;
                }

                Entity target = LegendsHelper.getTargetFromCrosshairs(player, 1.0F, dist);

                // Everything below depends on isInSameWorld accepting the crosshair result.
                // Players hidden by PlayerHelper.isInvisible produce no readout.
                if (LegendsHelper.isInSameWorld(player, target))
                {
                    if (target instanceof EntityPlayer)
                    {
                        if (!PlayerHelper.isInvisible((EntityPlayer)target))
                        {
                            EntityPlayer subject = (EntityPlayer)target;

                            // These defaults stay in place wherever a branch does not overwrite
                            // them. A character wearer who fails canReadIdentity keeps N/A and
                            // Unknown, and a legacy wearer keeps Tier: Unknown because that branch
                            // never sets tier.
                            identity = "Identified: N/A";
                            alias = "Analysis: Unknown";
                            tier = "Tier: Unknown";
                            health = "Health: " + String.format("%.02f", LegendsHelper.getTargetHealth(player, subject));
                            distance = "Distance: " + String.format("%.02f", LegendsHelper.getTargetDistance(player, subject));
                            durability = "Durability: N/A";

                            // Identity, tier and durability are filled only when the subject has a
                            // character and canReadIdentity allows it. Durability is max damage
                            // minus current damage, so 1000 and 250 show 750.
                            if (LegendsHelper.getCharacter(subject) != null && LegendsHelper.canReadIdentity(subject))
                            {
                                identity = "Identified: " + LegendsHelper.getCharacterDisplayName(subject);
                                tier = "Tier: " + LegendsHelper.getCharacter(subject).getTier(subject, SuitCheckerHelper.getProperAltName(subject));
                                durability = "Durability: " + (DamageHelper.getSuitMaxDamage(subject) - DamageHelper.getSuitDamage(subject));
                            }
                            else if (LegacyHelper.isActive(subject))
                            {
                                identity = "Identified: " + LegacyHelper.getProperLegacyPlayerDisplayName(subject);
                                // The legacy class name replaces Analysis: Unknown only when
                                // isHiddenLegacy is false.
                                if (!LegacyHelper.isHiddenLegacy(subject))
                                    alias = "Analysis: " + LegacyHelper.getLegacyClass(subject).getDisplayName();
                                durability = "Durability: " + (DamageHelper.getSuitMaxDamage(subject) - DamageHelper.getSuitDamage(subject));
                            }
                            else
                            {
                                identity = "Identified: " + LegendsHelper.getTargetName(player, target);
                            }

                            mc.field_71466_p.func_78276_b(identity, x, y + 5, color);
                            // The layout is chosen on getCharacter alone, not canReadIdentity, so
                            // a character wearer whose identity cannot be read still gets this
                            // layout, filled with the defaults.
                            if (LegendsHelper.getCharacter(subject) != null)
                            {
                                mc.field_71466_p.func_78276_b(tier, x, y + 15, color);
                                // Distance and health rows are skipped when their value is not
                                // above 0, and the rows below keep their fixed positions.
                                if (LegendsHelper.getTargetDistance(player, target) > 0)
                                {
                                    mc.field_71466_p.func_78276_b(distance, x, y + 25, color);
                                }

                                // Drawing the empty string leaves a blank row before the vitals
                                // header.
                                mc.field_71466_p.func_78276_b("", x, y + 35, color);
                                // The vitals header is indented by a quarter of the identity
                                // text's width, and its rows by 10 pixels less. A 120-pixel
                                // identity puts the header at x + 30 and the health row at x + 20.
                                mc.field_71466_p.func_78276_b("--Vitals--", x + mc.field_71466_p.func_78256_a(identity) / 4, y + 45, color);
                                if (LegendsHelper.getTargetHealth(player, target) > 0)
                                {
                                    mc.field_71466_p.func_78276_b(health, x + mc.field_71466_p.func_78256_a(identity) / 4 - 10, y + 55, color);
                                }
                                mc.field_71466_p.func_78276_b(durability, x + mc.field_71466_p.func_78256_a(identity) / 4 - 10, y + 65, color);
                            }
                            else if (LegacyHelper.isActive(subject))
                            {
                                // Legacy layout: alias and tier are shown, so every later row sits
                                // 10 pixels lower than in the character layout.
                                mc.field_71466_p.func_78276_b(alias, x, y + 15, color);
                                mc.field_71466_p.func_78276_b(tier, x, y + 25, color);
                                if (LegendsHelper.getTargetDistance(player, target) > 0)
                                {
                                    mc.field_71466_p.func_78276_b(distance, x, y + 35, color);
                                }

                                mc.field_71466_p.func_78276_b("", x, y + 45, color);
                                mc.field_71466_p.func_78276_b("--Vitals--", x + mc.field_71466_p.func_78256_a(identity) / 4, y + 55, color);
                                if (LegendsHelper.getTargetHealth(player, target) > 0)
                                {
                                    mc.field_71466_p.func_78276_b(health, x + mc.field_71466_p.func_78256_a(identity) / 4 - 10, y + 65, color);
                                }
                                mc.field_71466_p.func_78276_b(durability, x + mc.field_71466_p.func_78256_a(identity) / 4 - 10, y + 75, color);
                            }
                            else
                            {
                                // A subject that is neither a character nor legacy gets name,
                                // distance, health and an oxygen row from func_70086_ai(), with no
                                // durability.
                                if (LegendsHelper.getTargetDistance(player, target) > 0)
                                {
                                    mc.field_71466_p.func_78276_b(distance, x, y + 15, color);
                                }

                                mc.field_71466_p.func_78276_b("", x, y + 25, color);
                                mc.field_71466_p.func_78276_b("--Vitals--", x + mc.field_71466_p.func_78256_a(identity) / 4, y + 35, color);
                                if (LegendsHelper.getTargetHealth(player, target) > 0)
                                {
                                    mc.field_71466_p.func_78276_b(health, x + mc.field_71466_p.func_78256_a(identity) / 4 - 10, y + 45, color);
                                }
                                mc.field_71466_p.func_78276_b("Oxygen: " + target.func_70086_ai(), x + mc.field_71466_p.func_78256_a(identity) / 4 - 10, y + 55, color);
                            }
                        }
                    }
                    else
                    {
                        // INonLiving targets are skipped. Other entities are shown only when
                        // getTargetName returns a non-empty string.
                        if (!(target instanceof INonLiving))
                        {
                            identity = "Identified: " + LegendsHelper.getTargetName(player, target);
                            distance = "Distance: " + String.format("%.02f", LegendsHelper.getTargetDistance(player, target));
                            health = "Health: " + String.format("%.02f", LegendsHelper.getTargetHealth(player, target));

                            //render if entity isn't empty
                            if (!"".equals(LegendsHelper.getTargetName(player, target)))
                            {
                                mc.field_71466_p.func_78276_b(identity, x, y + 5, color);
                                if (LegendsHelper.getTargetDistance(player, target) > 0)
                                {
                                    mc.field_71466_p.func_78276_b(distance, x, y + 15, color);
                                }

                                mc.field_71466_p.func_78276_b("", x, y + 25, color);
                                mc.field_71466_p.func_78276_b("--Vitals--", x + mc.field_71466_p.func_78256_a(identity) / 4, y + 35, color);
                                if (LegendsHelper.getTargetHealth(player, target) > 0)
                                {
                                    mc.field_71466_p.func_78276_b(health, x + mc.field_71466_p.func_78256_a(identity) / 4 - 10, y + 45, color);
                                }
                                mc.field_71466_p.func_78276_b("Oxygen: " + target.func_70086_ai(), x + mc.field_71466_p.func_78256_a(identity) / 4 - 10, y + 55, color);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int slot, ItemStack itemStack) {

            // setTags seeds whichever stack was passed in, whatever its ArmorType. The timer block
            // runs only when that stack is the same object as func_82169_q(2), so that stack's
            // compound is the single store of ability state.
            if (SuitCheckerHelper.isWearingBatman(player)) {

                setTags(itemStack, player, world);

                if (itemStack == player.func_82169_q(2)) {
                    //Gets tags
                    int ability1 = itemStack.func_77978_p().func_74762_e(ability1Tag);
                    int ability1Cooldown = itemStack.func_77978_p().func_74762_e(ability1CooldownTag);
                    int ability2 = itemStack.func_77978_p().func_74762_e(ability2Tag);
                    int ability2Cooldown = itemStack.func_77978_p().func_74762_e(ability2CooldownTag);
                    int ability3 = itemStack.func_77978_p().func_74762_e(ability3Tag);
                    int ability3Cooldown = itemStack.func_77978_p().func_74762_e(ability3CooldownTag);
                    int ability4 = itemStack.func_77978_p().func_74762_e(ability4Tag);
                    int ability4Cooldown = itemStack.func_77978_p().func_74762_e(ability4CooldownTag);
                    int equipAbility = itemStack.func_77978_p().func_74762_e(equipAbilityTag);
                    int equipAbilityCooldown = itemStack.func_77978_p().func_74762_e(equipAbilityCooldownTag);
                    int utilityAbility = itemStack.func_77978_p().func_74762_e(utilityAbilityTag);
                    int utilityAbilityCooldown = itemStack.func_77978_p().func_74762_e(utilityAbilityCooldownTag);
                    int specialAbility = itemStack.func_77978_p().func_74762_e(specialAbilityTag);
                    int specialAbilityCooldown = itemStack.func_77978_p().func_74762_e(specialAbilityCooldownTag);

                    //check cooldowns and reset
                    if (!world.field_72995_K) {
                        // The refill cap for ability 1 follows the current gadget. A stored
                        // cooldown already above the new cap is not raised further here, and it is
                        // left in place; only renderAbilityStatus lowers it.
                        if (PlayerHelper.getCurrentWeaponWheelIndex(player) == 1 || PlayerHelper.getCurrentWeaponWheelIndex(player) == 2 || PlayerHelper.getCurrentWeaponWheelIndex(player) == 3) {
                            if (ability1Cooldown < 30) {
                                ability1Cooldown += 1;
                            }
                        } else if (PlayerHelper.getCurrentWeaponWheelIndex(player) == 7) {
                            if (ability1Cooldown < 120) {
                                ability1Cooldown += 1;
                            }
                        } else if (PlayerHelper.getCurrentWeaponWheelIndex(player) == 8) {
                            if (ability1Cooldown < 200) {
                                ability1Cooldown += 1;
                            }
                        } else {
                            if (ability1Cooldown < 50) {
                                ability1Cooldown += 1;
                            }
                        }
                        // The other cooldowns refill by 1 per server-side call up to their fixed
                        // maximum, so ability 3 needs 500 calls after use before suitAbility3 will
                        // arm it again.
                        if (ability2Cooldown < ability2CooldownMaxTime) {
                            ability2Cooldown += 1;
                        }
                        if (ability3Cooldown < ability3CooldownMaxTime) {
                            ability3Cooldown += 1;
                        }
                        if (ability4Cooldown < ability4CooldownMaxTime) {
                            ability4Cooldown += 1;
                        }
                        if (equipAbilityCooldown < equipAbilityCooldownMaxTime) {
                            equipAbilityCooldown += 1;
                        }
                        if (utilityAbilityCooldown < utilityAbilityCooldownMaxTime) {
                            utilityAbilityCooldown += 1;
                        }
                        if (specialAbilityCooldown < specialAbilityCooldownMaxTime) {
                            specialAbilityCooldown += 1;
                        }
                    }

                    //Tasks
                    if (ability1 < ability1MaxTime) {
                        if (PlayerHelper.hasCurrentAbility(player)) {
                            // The gadget fired is the current weapon wheel index, chosen through
                            // openWeaponWheel.
                            PowersHandler.batmanGadgets(player, PlayerHelper.getCurrentWeaponWheelIndex(player));
                        }
                        //Time is added so that the tick will not repeat the ability.
                        ability1++;
                    }
                    if (ability2 < ability2MaxTime) {
                        if (PlayerHelper.hasCurrentAbility(player)) {
                            PowersHandler.roundHouseKick(player, 10);
                        }
                        //Time is added so that the tick will not repeat the ability.
                        ability2++;
                    }

                    if (ability3 < ability3MaxTime) {
                        if (PlayerHelper.hasCurrentAbility(player)) {

                            PowersHandler.combatMastery(player);
                        }
                        //Time is added so that the tick will not repeat the ability.
                        ability3++;
                    }

                    if (ability4 < ability4MaxTime) {
                        if (PlayerHelper.hasCurrentAbility(player)) {
                            PowersHandler.toss(player, true);
                        }
                        //Time is added so that the tick will not repeat the ability.
                        ability4++;
                    }

                    if (equipAbility < equipAbilityMaxTime) {
                        if (PlayerHelper.hasCurrentAbility(player)) {
                            PowersHandler.lightningInjection(player, 10);
                        }
                        //Time is added so that the tick will not repeat the ability.
                        equipAbility++;
                    }

                    // Utility has no tick effect. utilityAbility starts detective mode itself at
                    // the moment of the press.
                    if (utilityAbility < utilityAbilityMaxTime) {
                        //Time is added so that the tick will not repeat the ability.
                        utilityAbility++;
                    }

                    if (specialAbility < specialAbilityMaxTime) {
                        if (PlayerHelper.hasCurrentAbility(player)) {
                            PowersHandler.sonicBatarang(player, 5);
                        }
                        //Time is added so that the tick will not repeat the ability.
                        specialAbility++;
                    }

                    // Written back on both sides. Where world.field_72995_K is true the cooldowns
                    // come back unchanged, and only the ability counters may have moved.
                    itemStack.func_77978_p().func_74768_a(ability1Tag, ability1);
                    itemStack.func_77978_p().func_74768_a(ability1CooldownTag, ability1Cooldown);
                    itemStack.func_77978_p().func_74768_a(ability2Tag, ability2);
                    itemStack.func_77978_p().func_74768_a(ability2CooldownTag, ability2Cooldown);
                    itemStack.func_77978_p().func_74768_a(ability3Tag, ability3);
                    itemStack.func_77978_p().func_74768_a(ability3CooldownTag, ability3Cooldown);
                    itemStack.func_77978_p().func_74768_a(ability4Tag, ability4);
                    itemStack.func_77978_p().func_74768_a(ability4CooldownTag, ability4Cooldown);
                    itemStack.func_77978_p().func_74768_a(equipAbilityTag, equipAbility);
                    itemStack.func_77978_p().func_74768_a(equipAbilityCooldownTag, equipAbilityCooldown);
                    itemStack.func_77978_p().func_74768_a(utilityAbilityTag, utilityAbility);
                    itemStack.func_77978_p().func_74768_a(utilityAbilityCooldownTag, utilityAbilityCooldown);
                    itemStack.func_77978_p().func_74768_a(specialAbilityTag, specialAbility);
                    itemStack.func_77978_p().func_74768_a(specialAbilityCooldownTag, specialAbilityCooldown);
                }

                //Set passive stats
                StatusAbility.strength.run(player, 5);
                StatusAbility.speed.run(player, 2, -1);
                StatusAbility.acrobatics.run(player, 5);
                LegendsAbilities.fortitude(player, 2);
                LegendsAbilities.mentalDefense(player, 3);
                // Night vision stops once getWeaknesses reports the func_82169_q(2) stack past
                // half of its max damage.
                if (!getWeaknesses(player)) {
                    LegendsAbilities.enhancedVision(player);
                }
                LegendsAbilities.fireResistance(player, 1);
                LegendsAbilities.stealth(player, true);
                LegendsAbilities.bulletProof(player);

                //weaknesses
                LegendsWeaknesses.emp(player);

            }

    }

    /**
     * Returns true when the worn chestplate is more than half damaged.
     *
     * @return Boolean
     */
    @Override
    public boolean getWeaknesses(EntityPlayer player){
        // Wear levels 1 and 2 both count. With max damage 1000 the limits are 500 and 750, so
        // damage 600 gives level 1 and returns true, and damage 500 gives 0 and returns false.
        if (player.func_82169_q(2) != null) {
            int damageAmount = player.func_82169_q(2).func_77960_j() > player.func_82169_q(2).func_77958_k() / 2 + player.func_82169_q(2).func_77958_k() / 4 ? 2 : player.func_82169_q(2).func_77960_j() > player.func_82169_q(2).func_77958_k() / 2 ? 1 : 0;
            if (damageAmount >= 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ability 1 has no rank gate, matching its Rank 1 listing in generateProgressionList.
     * CurrentAbility is written before the cooldown check, so even a press that fails records
     * ability1CooldownTag.
     */
    @Override
    public void suitAbility1(EntityPlayer player) {
        if (SuitCheckerHelper.isWearingBatman(player)) {
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability1CooldownTag);

            int ability1 = player.func_82169_q(2).func_77978_p().func_74762_e(ability1Tag);
            int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);

            // The press arms ability 1 only when its cooldown has reached the selected gadget's
            // cap. With gadget 7 selected it needs 120; at 119 nothing but CurrentAbility changes.
            // The cooldown is zeroed only when the tag was idle at 1.
            if (PlayerHelper.getCurrentWeaponWheelIndex(player) == 1 || PlayerHelper.getCurrentWeaponWheelIndex(player) == 2 || PlayerHelper.getCurrentWeaponWheelIndex(player) == 3) {
                if (ability1Cooldown >= 30) {
                    player.func_82169_q(2).func_77978_p().func_74768_a(ability1Tag, 0);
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
            } else if (PlayerHelper.getCurrentWeaponWheelIndex(player) == 8) {
                if (ability1Cooldown >= 200) {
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
     * Needs rank 2 unless ranks are bypassed. It is refused while SONIC_BATARANG is above 0, with
     * the chat message sent only where field_72995_K is false. specialAbility refuses in the same
     * way while ROUNDHOUSE_KICK is active, so each move blocks the other.
     */
    @Override
    public void suitAbility2(EntityPlayer player) {
        if (SuitCheckerHelper.isWearingBatman(player)) {
            if (PlayerHelper.getCharacterRank(player) < 2 && !PlayerHelper.areCharacterRanksBypassed(player)) {
                PlayerHelper.sendUnlearnedAbilityMessage(player);
            } else if (LegendsProperties.SONIC_BATARANG.get(player) > 0)
            {
                if (!player.field_70170_p.field_72995_K)
                {
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
                }
            }
            else
            {
                player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability2CooldownTag);

                int ability2 = player.func_82169_q(2).func_77978_p().func_74762_e(ability2Tag);
                int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);

                if (ability2Cooldown >= ability2CooldownMaxTime) {
                    player.func_82169_q(2).func_77978_p().func_74768_a(ability2Tag, 0);
                    if (ability2 == ability1MaxTime) {
                        player.func_82169_q(2).func_77978_p().func_74768_a(ability2CooldownTag, 0);
                    }
                }
            }
        }
    }

    /**
     * No rank gate, matching the Rank 1 listing; it waits for the full 500-call cooldown.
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
     * Needs rank 4 unless ranks are bypassed; arming then follows the same tag and cooldown steps
     * as the other abilities.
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
     * Needs rank 3 and a non-null func_82169_q(2) stack. While LegendsWeaknesses.wasHitWithEMP
     * reports a hit, the press is refused with a malfunction message. onArmorTick calls
     * LegendsWeaknesses.emp on every call.
     */
    @Override
    public void equipAbility(EntityPlayer player) {
        if (SuitCheckerHelper.isWearingBatman(player)&& player.func_82169_q(2) != null) {
            if (PlayerHelper.getCharacterRank(player) < 3 && !PlayerHelper.areCharacterRanksBypassed(player)) {
                PlayerHelper.sendUnlearnedAbilityMessage(player);
            } else {
                if (!LegendsWeaknesses.wasHitWithEMP(player))
                {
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
                else
                {
                    if (!player.field_70170_p.field_72995_K)
                    {
                        player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Gauntlets have malfuctioned."));
                    }
                }

            }
        }
    }

    /**
     * Needs rank 5. The checks run in order: mask on, then the func_82169_q(2) stack not past half
     * damage, then a full 500 cooldown. Each failed check sends its own message from the side
     * where field_72995_K is false.
     */
    @Override
    public void utilityAbility(EntityPlayer player) {
        if (SuitCheckerHelper.isWearingBatman(player)) {
            if (PlayerHelper.getCharacterRank(player) < 5 && !PlayerHelper.areCharacterRanksBypassed(player)) {
                PlayerHelper.sendUnlearnedAbilityMessage(player);
            } else {

                if (!PlayerHelper.isMaskOff(player)) {
                    if (!getWeaknesses(player)) {
                    player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", utilityAbilityCooldownTag);

                    int utilityAbility = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityTag);
                    int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);

                    if (utilityAbilityCooldown >= utilityAbilityCooldownMaxTime) {
                        player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityTag, 0);
                        if (utilityAbility == utilityAbilityMaxTime) {
                            player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityCooldownTag, 0);
                        }

                        //effects
                        if (player.func_82169_q(3) != null) {
                            if (LegendsProperties.DETECTIVE_MODE.get(player) > 0) {
                                PowersHandler.detectiveMode(player, 0, 0);
                            } else {
                                PowersHandler.detectiveMode(player, 15, 50);
                            }
                        }

                    }
                    } else {
                        if (!player.field_70170_p.field_72995_K) {
                            player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Armor is too damaged to perform ability."));
                        }
                    }
                } else {
                    if (!player.field_70170_p.field_72995_K) {
                        player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Must have mask on."));
                    }
                }
            }
        }
    }

    /**
     * Needs rank 6 and waits for the 1000-call cooldown. It is refused while ROUNDHOUSE_KICK is
     * above 0, as suitAbility2 is while SONIC_BATARANG is.
     */
    @Override
    public void specialAbility(EntityPlayer player) {
        if (SuitCheckerHelper.isWearingBatman(player)) {
            if (PlayerHelper.getCharacterRank(player) < 6 && !PlayerHelper.areCharacterRanksBypassed(player)) {
                PlayerHelper.sendUnlearnedAbilityMessage(player);
            } else if (LegendsProperties.ROUNDHOUSE_KICK.get(player) > 0)
            {
                if (!player.field_70170_p.field_72995_K)
                {
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
                }
            }
            else
            {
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
     * Each setter stores the item in the static field and returns it, so the caller gets back the
     * same reference it registered.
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

    @Override
    public String getMaskExtensionName() {
        return "Helmet";
    }

    @Override
    public String getChestExtensionName() {
        return "Chestplate";
    }

    /*Alt Suit*/
    @Override
    public boolean hasAlts()
    {
        // false here, so getArmorIconName and getArmorModel take their default paths and
        // setAltSuitsItem adds nothing.
        return false;
    }

    @Override
    public ArrayList getAltSuits()
    {
        // A new empty list on every call, so loops over getAltSuits() run zero times.
        ArrayList altSuit = new ArrayList();

        return altSuit;
    }

    /**
     * Returns the alt suit name for the given position.
     * @param pos
     */
    @Override
    public String getAltNames(int pos)
    {
        String altName = "";

        return altName;
    }

    @Override
    public ArrayList setAltSuitsItem(Item item)
    {
        // Adds only while hasAlts() is true, and returns the shared static list either way.
        if (hasAlts())
            altSuitItems.add(item);
        return altSuitItems;
    }

    @Override
    public ArrayList getAltSuitsItem()
    {
        return altSuitItems;
    }

    @Override
    public int getAltSuitModelID(int altPos)
    {
        int modelID = 0;

        return modelID;
    }

    @Override
    public int getCost() {
        return 8386;
    }

    @Override
    public List<ItemStack> getMaterials(EntityPlayer player, String alt)
    {
        // The materials include one of each of the four Batman pieces, together with one redGem,
        // 24 titaniumPlate, 20 wayneTech and two of the block at metadata 0. The list is new on
        // every call and does not depend on the player or alt.
        List<ItemStack> materials = Lists.newArrayList();
        materials.add(new ItemStack(RegisterItems.redGem, 1));
        materials.add(new ItemStack(Batman.batmanHelmet, 1));
        materials.add(new ItemStack(Batman.batmanChest, 1));
        materials.add(new ItemStack(Batman.batmanLegs, 1));
        materials.add(new ItemStack(Batman.batmanBoots, 1));
        materials.add(new ItemStack(RegisterItems.titaniumPlate, 24));
        materials.add(new ItemStack(RegisterItemsSuperHeroes.wayneTech, 20));
        materials.add(new ItemStack(Blocks.field_150397_co, 2, 0));

        return materials;
    }

    @Override
    public String getAlias(){ return "Bruce Wayne"; }

    @SideOnly(Side.CLIENT)
    @Override
    public ArrayList generatePowersTag() {

        // The tooltip is built for the client player read from
        // Minecraft.func_71410_x().field_71439_g. Descriptions from the library are wrapped by
        // WordUtils.wrap at 40 columns, and the hand-written lines are split to a similar width.
        ArrayList<String> powers = new ArrayList();

        powers.add(LegendsChatFormat.bold + "Alter-Ego: " + LegendsChatFormat.reset + getAlias());
        powers.add(LegendsStringFormatter.formatStatusTitle("Class", this.getClassAbility(Minecraft.func_71410_x().field_71439_g).getDisplayName()));
        LegendsStringFormatter.addStringToList(WordUtils.wrap(this.getClassAbility(Minecraft.func_71410_x().field_71439_g).getDescription(), 40), powers);

        // The amplifier arguments 20, 5, 2 and 5 are the values shown for health, strength, speed
        // and acrobatics. Strength, speed and acrobatics match the run calls in onArmorTick.
        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.health.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.health, 20)));
        LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.health.getDescription(), 40), powers);

        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.strength.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.strength, 5)));
        LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.strength.getDescription(), 40), powers);

        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.speed.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.speed, 2)) + " (When Sprinting)");
        LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.speed.getDescription(), 40), powers);

        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.acrobatics.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.acrobatics, 5)));
        LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.acrobatics.getDescription(), 40), powers);

        powers.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + "2");
        powers.add("Gives slight knockback resistance, fall");
        powers.add("damage mitigation, and reduction to");
        powers.add("certain damage types.");

        powers.add(LegendsChatFormat.bold + "Mental Defense: " + LegendsChatFormat.reset + "3");
        powers.add("Able to decrease the effects of mental");
        powers.add("attacks. Nausea effects are reduced if");
        powers.add("less than defence's magnitude.");

        powers.add(LegendsChatFormat.bold + "Enhanced Vision");
        powers.add("Automatically activates night-vision in");
        powers.add("dark areas.");

        powers.add(LegendsChatFormat.bold + "Fire Resistance: " + LegendsChatFormat.reset + "1");
        powers.add("Resistant to fire but not lava.");

        powers.add(LegendsChatFormat.bold + "Bulletproof");
        powers.add("Able to withstand bullets and basic");
        powers.add("arrows.");

        powers.add(LegendsChatFormat.bold + "Stealth");
        powers.add("Able to vanish in the dark.");

        powers.add(LegendsChatFormat.bold + "Gliding");
        powers.add("Hold space when at least 10 blocks above");
        powers.add("the ground to begin gliding.");


        // Ability titles come from the getAbilityN methods, so renaming an ability there also
        // changes this tooltip and the progression list.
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
        powers.add("Toss your opponent into the air, dealing");
        powers.add("10 damage. Grounds for 5 seconds while");
        powers.add("temporarily voiding melee damage.");
        powers.add(LegendsChatFormat.bold + "Ability 5: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility5(Minecraft.func_71410_x().field_71439_g));
        powers.add("Cycles through Built-In gadgets.");
        powers.add("Alternatively, you can use the number pad");
        powers.add("to automatically select a specific gagdet.");
        powers.add(LegendsChatFormat.bold + "Equip: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getEquipAbility(Minecraft.func_71410_x().field_71439_g));
        powers.add("Shock your opponent, stunning them for 5");
        powers.add("seconds. Upon activation, you have 10");
        powers.add("seconds to tag an opponent.");
        powers.add(LegendsChatFormat.bold + "Utility: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getUtilityAbility(Minecraft.func_71410_x().field_71439_g));
        powers.add("Activate the detective mode filter in your");
        powers.add("mask, allowing you to see enemies through");
        powers.add("walls.");
        powers.add(LegendsChatFormat.bold + "Special: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getSpecialAbility(Minecraft.func_71410_x().field_71439_g));
        powers.add("Throw a sonic batarang at your opponent,");
        powers.add("staggering them while summoning a horde");
        powers.add("of bats. These bats will swarm around all");
        powers.add("opponents nearby, dealing 98 damage while");
        powers.add("causing them to bleed.");
        powers.add("");
        powers.add(LegendsChatFormat.bold + "Default Gadgets: (Built-In)");
        powers.add("- Batarang (20% chance to disarm target)");
        powers.add("- Heated Batarang (Sets target on fire)");
        powers.add("- Explosive Batarang (Explodes on timer)");
        powers.add("- Electric Batarang (Electrocutes target)");
        powers.add("- Smoke Pellet (Disperses blinding smoke)");
        powers.add("- Gas Pellet (Poisons and blinds target)");
        powers.add("- Freeze Grenade (Freezes target in ice)");
        powers.add("- Acid (Deals 10 damage, corroding targets");
        powers.add("for an additional 5 seconds)");
        powers.add("- Night-Vision");
        powers.add("");
        powers.add(LegendsChatFormat.bold + "Add-On Gadgets: (Crafted)");
        powers.add("- Grappling Gun (punch near glass to");
        powers.add("break)");
        powers.add("- Explosive Gel Gun");
        powers.add("- Rebreather");
        powers.add("");
        powers.add(LegendsChatFormat.bold + "Weaknesses:");
        powers.add("When hit with a move of a typing you are");
        powers.add("weak to, you may be unable to use some of");
        powers.add("your abilities for an additional 2");
        powers.add("seconds.");
        powers.add("- EMP");
        return powers;
    }

    @Override
    public String getAbility1(EntityPlayer player) {
        return "Use Gadget";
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
    public String getAbility4(EntityPlayer player) { return "Toss"; }

    @Override
    public String getAbility5(EntityPlayer player)
    {
        return "Select Gadget";
    }

    @Override
    public String getEquipAbility(EntityPlayer player)
    {
        return "Static Touch";
    }

    @Override
    public String getUtilityAbility(EntityPlayer player)
    {
        return "Detective Mode";
    }

    @Override
    public String getSpecialAbility(EntityPlayer player)
    {
        return "Bat Swarm";
    }

    @SideOnly(Side.CLIENT)
    @Override
    public List generateProgressionList()
    {

    /*Abilities per rank*/
        ArrayList<String> list = new ArrayList();
        //Rank 1
        list.add(LegendsChatFormat.bold + "Rank 1" + LegendsChatFormat.reset);
        list.add("- " + getAbility1(Minecraft.func_71410_x().field_71439_g));
        list.add("- " + getAbility5(Minecraft.func_71410_x().field_71439_g));
        list.add("- " + getAbility3(Minecraft.func_71410_x().field_71439_g));
        list.add("");
        //Rank 2
        list.add(LegendsChatFormat.bold + "Rank 2" + LegendsChatFormat.reset);
        // The cost is green when getCharacterRankUpCost for that rank is no more than the current
        // skill points, and red otherwise. A reset follows if the rank is already reached, so the
        // number then shows in the default colour. With 300 points and a cost of 250 the number
        // shows green until rank 2 is reached.
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 2) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 2 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 2));
        list.add("- " + this.getAbility2(Minecraft.func_71410_x().field_71439_g));
        list.add("");
        //Rank 3
        list.add(LegendsChatFormat.bold + "Rank 3" + LegendsChatFormat.reset);
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 3) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 3 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 3));
        list.add("- " + this.getEquipAbility(Minecraft.func_71410_x().field_71439_g));
        list.add("");
        //Rank 4
        list.add(LegendsChatFormat.bold + "Rank 4" + LegendsChatFormat.reset);
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 4) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 4 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 4));
        list.add("- " + this.getAbility4(Minecraft.func_71410_x().field_71439_g));
        list.add("");
        //Rank 5
        list.add(LegendsChatFormat.bold + "Rank 5" + LegendsChatFormat.reset);
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 5) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 5 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 5));
        list.add("- " + this.getUtilityAbility(Minecraft.func_71410_x().field_71439_g));
        list.add("");
        //Rank 6
        list.add(LegendsChatFormat.bold + "Rank 6" + LegendsChatFormat.reset);
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 6) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 6 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 6));
        list.add("- " + this.getSpecialAbility(Minecraft.func_71410_x().field_71439_g));
        return list;
    }

    @Override
    public ArrayList getBio() {
        // The lines are split by hand with hyphens to keep each near the same width as the tooltip
        // lines.
        ArrayList<String> bio = new ArrayList();

        bio.add("My own mortality is my greatest weakness.");
        bio.add("If I should ever fall out of line, a small gr-");
        bio.add("oup assault should be enough to take me d-");
        bio.add("own. My greatest asset is my stealth, so try");
        bio.add("to keep the area lit and open; you don't wa-");
        bio.add("nt me cornering you.");

        return bio;
    }
}
