/*
 * Defines the Turtle character suit: its armor textures and models, fixed stats, crafting cost,
 * tooltip text and eight timed abilities. Each ability keeps an active counter and a cooldown
 * counter as integers in the NBT tag of the armor piece returned by func_82169_q(2). setTags seeds
 * those counters, the eight press handlers reset them, onArmorTick advances them and runs the
 * power effects, and renderAbilityStatus turns the cooldowns into two HUD bars. A "CurrentAbility"
 * string in the same tag records the last pressed ability and picks which cooldown the main bar
 * shows. Passive buffs are applied on every armor tick while SuitCheckerHelper.isWearingTurtle
 * passes.
 */
package com.ralnonia.superheroes.characters;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.Ability;
import com.ralnonia.legends.abilities.AbilityHelper;
import com.ralnonia.legends.abilities.LegendsAbilities;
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
import com.ralnonia.legends.management.interfaces.IAsymmetrical;
import com.ralnonia.legends.management.interfaces.IGroundCharacter;
import com.ralnonia.legends.management.interfaces.IRoleType;
import com.ralnonia.legends.management.interfaces.ISize;
import com.ralnonia.legends.management.interfaces.IVillain;
import com.ralnonia.legends.proxies.ClientProxy;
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
 * The IRoleType, ISize, IAsymmetrical and IGroundCharacter methods below return constants and
 * ignore the entity or player they are given.
 */
public class Turtle extends LegendsCharacter implements IVillain, IRoleType, IGroundCharacter, ISize, IAsymmetrical {

    /**
     * The four armor items are static, so every Turtle instance shares them. They are set through
     * the set...Item methods, read back by the get... methods, and stay null until a setter has
     * run.
     */
    public static Item turtleHelmet;
    public static Item turtleChest;
    public static Item turtleLegs;
    public static Item turtleBoots;
    /**
     * Static and shared across instances. setAltSuitsItem adds to it only when hasAlts returns
     * true, and here hasAlts returns false, so the list keeps whatever it starts with.
     */
    public static ArrayList altSuitItems = new ArrayList();

    @Override
    public String getName() {
        return "turtle";
    }

    @Override
    public String getDisplayName() {
        return "Turtle";
    }

    @Override
    public int getTier() {
        return 3;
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
    public CreativeTabs getCreativeTab() {
        return SuperHeroesCreativeTabs.suitsDCTab;
    }

    @Override
    public String getRoleType(EntityPlayer player) {
        return LegendsRoleType.class_Controller;
    }

    @Override
    public float getMinSize(EntityLivingBase entity) {
        // The minimum and maximum are both 1.0, so the character's size is fixed at 1.0 whatever
        // entity is passed.
        return 1.0F;
    }

    @Override
    public float getMaxSize(EntityLivingBase entity) {
        return 1.0F;
    }

    @Override
    public float getStandTranslation(EntityLivingBase entity) {
        return -0.09F;
    }

    @Override
    public Vec3 getIconSize() {
        // Only the x component is set, to 2.0; y and z stay zero.
        Vec3 size = Vec3.func_72443_a(2.0D, 0.0D, 0.0D);
        return size;
    }

    @Override
    public boolean isInstant(EntityLivingBase entity) {
        return true;
    }

    @Override
    public float getWidthOffset(EntityLivingBase entity) {
        return 0.3F;
    }

    @Override
    public float getHeightOffset(EntityLivingBase entity) {
        return 0.0F;
    }

    @Override
    public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity) {
        // Leggings use texture layer 2, and every other armor type uses layer 1.
        int layer = onArmorType != ArmorType.LEGGINGS ? 1 : 2;
        // Picks a wear stage from 0 to 2 using integer division. With a maximum of 400: 400/2 +
        // 400/4 = 300, so damage above 300 gives 2, damage above 200 gives 1, and anything else
        // gives 0.
        int damageAmount = stack.func_77960_j() > stack.func_77958_k() / 2 + stack.func_77958_k() / 4 ? 2 : stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0;
        // Built before the null check on stack, because the wear stage above already reads from
        // the stack.
        String defaultTexture = "sum:textures/models/armors/" + getName() + "/default/" + getName() + "_" + layer + "_" + damageAmount + ".png";

        // Alternate suit textures are only looked up for players and stands when hasAlts is true.
        // Here hasAlts is false, so this block is skipped and the default path decides the result.
        if ((entity instanceof EntityPlayer || entity instanceof EntityStand) && hasAlts() && stack != null) {
            if (stack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + onArmorType.name)) {
                return defaultTexture;
            }

            // Each alternate suit name is matched against the item's unlocalized name, and the
            // first match picks a texture folder named after that suit.
            for (int i = 0; i < getAltSuits().size(); ++i) {
                if (stack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + getAltSuits().get(i).toString() + "." + onArmorType.name)) {
                    return "sum:textures/models/armors/" + getName() + "/" + getAltSuits().get(i).toString() + "/" + getName() + "_" + getAltSuits().get(i).toString() + "_" + layer + "_" + damageAmount + ".png";
                }
            }
        }

        // Any entity that is neither a player nor an EntityStand gets null. Players and stands
        // fall back to the default texture.
        return !(entity instanceof EntityPlayer) && !(entity instanceof EntityStand) ? null : defaultTexture;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot, ArmorType onArmorType) {
        // The fresh ModelBiped is only a placeholder. Every branch that reaches the visibility
        // settings replaces it with a model from ClientProxy.getArmorModel.
        ModelBiped armorModel = new ModelBiped();
        int type = ((ItemArmor) itemStack.func_77973_b()).field_77881_a;
        // Model ID 81 is the default suit model. getAltSuitModelID supplies IDs only for matched
        // alternate suits.
        int defaultArmorModelID = 81;

        if (itemStack != null) {
            if (this.hasAlts()) {
                if (itemStack.func_77973_b().func_77658_a().equals("item.sum." + this.getName() + "." + onArmorType.name)) {
                    armorModel = (ModelPlayer) ClientProxy.getArmorModel(defaultArmorModelID);
                }

                for (int i = 0; i < this.getAltSuits().size(); ++i) {
                    if (itemStack.func_77973_b().func_77658_a().equals("item.sum." + this.getName() + "." + this.getAltSuits().get(i).toString() + "." + onArmorType.name)) {
                        armorModel = (ModelPlayer) ClientProxy.getArmorModel(this.getAltSuitModelID(i));
                    }
                }
            } else {
                // Because hasAlts returns false, this branch is the one that runs, so the armor
                // model always comes from ID 81.
                armorModel = ClientProxy.getArmorModel(defaultArmorModelID);
            }

            if (armorModel != null) {
                // Each slot shows only its own parts: slot 0 shows the first two parts, slot 1
                // shows the body part and both arm parts, slot 2 shows the body part and both leg
                // parts, and slot 3 shows only the two leg parts.
                armorModel.field_78116_c.field_78806_j = armorSlot == 0;
                armorModel.field_78114_d.field_78806_j = armorSlot == 0;
                armorModel.field_78115_e.field_78806_j = armorSlot == 1 || armorSlot == 2;
                armorModel.field_78112_f.field_78806_j = armorSlot == 1;
                armorModel.field_78113_g.field_78806_j = armorSlot == 1;
                armorModel.field_78123_h.field_78806_j = armorSlot == 2 || armorSlot == 3;
                armorModel.field_78124_i.field_78806_j = armorSlot == 2 || armorSlot == 3;
                // Copies the wearer's pose flags onto the shared model on every call, so the armor
                // follows sneaking, riding and child scaling. The bow flag is cleared first and
                // set again below only when needed.
                armorModel.field_78117_n = entityLiving.func_70093_af();
                armorModel.field_78093_q = entityLiving.func_70115_ae();
                armorModel.field_78091_s = entityLiving.func_70631_g_();
                armorModel.field_78118_o = false;

                // A ModelPlayer also learns which slot it is drawing, so it can change its own
                // rendering per piece.
                if (armorModel instanceof ModelPlayer) {
                    ModelPlayer model = (ModelPlayer) armorModel;
                    model.armorSlot = armorSlot;
                }

                if (entityLiving instanceof EntityPlayer) {
                    // The second assignment overwrites the first, so field_78120_m ends as 1 when
                    // the player has an item in hand and 0 otherwise.
                    armorModel.field_78120_m = ((EntityPlayer) entityLiving).func_82169_q(0) != null ? 1 : 0;
                    armorModel.field_78120_m = ((EntityPlayer) entityLiving).func_71045_bC() != null ? 1 : 0;

                    // While the player is using an item, a block action sets field_78120_m to 3,
                    // and a bow action sets field_78118_o instead.
                    if (((EntityPlayer) entityLiving).func_71057_bx() > 0) {
                        EnumAction action = ((EntityPlayer) entityLiving).func_71045_bC().func_77975_n();

                        if (action == EnumAction.block) {
                            armorModel.field_78120_m = 3;
                        } else if (action == EnumAction.bow) {
                            armorModel.field_78118_o = true;
                        }
                    }
                }

                // The model is only returned for players and stands. Any other wearer gets null.
                return !(entityLiving instanceof EntityPlayer) && !(entityLiving instanceof EntityStand) ? null : armorModel;
            }
        }

        return null;
    }

    /**
     * setTags uses the presence of this key in a stack's tag as the mark that the stack has been
     * initialised. The number stored under it is not compared anywhere here.
     */
    private String versionTag = "Version";
    private double versionNum = 5.4;

    /**
     * Each MaxTime counts onArmorTick updates of the slot-2 piece while the ability runs. Each
     * CooldownMaxTime counts server updates before the ability can be pressed again. For example,
     * ability 1 runs for 150 updates and recharges over 500.
     */
    private int ability1MaxTime = 150;
    private int ability1CooldownMaxTime = 500;
    private int ability2MaxTime = 1;
    private int ability2CooldownMaxTime = 200;
    private int ability3MaxTime = 4;
    private int ability3CooldownMaxTime = 500;
    private int ability4MaxTime = 50;
    private int ability4CooldownMaxTime = 500;
    private int ability5MaxTime = 1;
    private int ability5CooldownMaxTime = 100;
    private int equipAbilityMaxTime = 1;
    private int equipAbilityCooldownMaxTime = 300;
    private int utilityAbilityMaxTime = 1;
    private int utilityAbilityCooldownMaxTime = 500;
    private int specialAbilityMaxTime = 1;
    private int specialAbilityCooldownMaxTime = 1000;

    /**
     * The cooldown tag names also act as the values written to "CurrentAbility", which
     * renderAbilityStatus compares against to choose a bar.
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
     * Runs only for a stack whose tag is missing or lacks the version key. Every counter starts at
     * its max, so all abilities are idle and already off cooldown, and the first press works at
     * once. A tag that already holds the keys is never refreshed, so changed max values don't
     * reach stacks that already have them.
     */
    public void setTags(ItemStack itemstack, EntityPlayer player, World world) {
        if(!itemstack.func_77942_o() || !itemstack.func_77978_p().func_74764_b(this.versionTag)) {
            // An existing tag is reused rather than replaced, so any other keys already on the
            // stack survive initialisation.
            NBTTagCompound tagCompound = itemstack.func_77942_o() ? itemstack.func_77978_p() : new NBTTagCompound();
            itemstack.func_77982_d(tagCompound);

            itemstack.func_77978_p().func_74768_a(this.ability1Tag, this.ability1MaxTime);
            itemstack.func_77978_p().func_74768_a(this.ability1CooldownTag, this.ability1CooldownMaxTime);
            itemstack.func_77978_p().func_74768_a(this.ability2Tag, this.ability2MaxTime);
            itemstack.func_77978_p().func_74768_a(this.ability2CooldownTag, this.ability2CooldownMaxTime);
            itemstack.func_77978_p().func_74768_a(this.ability3Tag, this.ability3MaxTime);
            itemstack.func_77978_p().func_74768_a(this.ability3CooldownTag, this.ability3CooldownMaxTime);
            itemstack.func_77978_p().func_74768_a(this.ability4Tag, this.ability4MaxTime);
            itemstack.func_77978_p().func_74768_a(this.ability4CooldownTag, this.ability4CooldownMaxTime);
            itemstack.func_77978_p().func_74768_a(this.ability5Tag, this.ability5MaxTime);
            itemstack.func_77978_p().func_74768_a(this.ability5CooldownTag, this.ability5CooldownMaxTime);
            itemstack.func_77978_p().func_74768_a(this.equipAbilityTag, this.equipAbilityMaxTime);
            itemstack.func_77978_p().func_74768_a(this.equipAbilityCooldownTag, this.equipAbilityCooldownMaxTime);
            itemstack.func_77978_p().func_74768_a(this.utilityAbilityTag, this.utilityAbilityMaxTime);
            itemstack.func_77978_p().func_74768_a(this.utilityAbilityCooldownTag, this.utilityAbilityCooldownMaxTime);
            itemstack.func_77978_p().func_74768_a(this.specialAbilityTag, this.specialAbilityMaxTime);
            itemstack.func_77978_p().func_74768_a(this.specialAbilityCooldownTag, this.specialAbilityCooldownMaxTime);
            itemstack.func_77978_p().func_74780_a(this.versionTag, this.versionNum);
            // With an empty CurrentAbility, every test in renderAbilityStatus falls through to the
            // innermost check, which also fails, so the main bar has length 0 until the first
            // press.
            itemstack.func_77978_p().func_74778_a("CurrentAbility", "");
        }
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void renderAbilityStatus(EntityPlayer player, AbilityBarEventDisplay gui, int posX, int posY) {
        ResourceLocation statusTexture = new ResourceLocation("legends", "textures/gui/charge_bar.png");
        int length = 0;
        int length2 = 0;
        LegendsHelper.getCharacter(player);
        ScaledResolution resolution = new ScaledResolution(gui.minecraft, gui.minecraft.field_71443_c, gui.minecraft.field_71440_d);
        int width = resolution.func_78326_a();
        int height = resolution.func_78328_b();
        int x = width - 23;
        int y = height - 23;

        // Nothing is drawn unless the suit check passes and the slot-2 piece has a tag. Missing
        // keys inside that tag would read as 0.
        if (SuitCheckerHelper.isWearingTurtle(player) && player.func_82169_q(2).func_77942_o()) {
            int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability1CooldownTag);
            int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability2CooldownTag);
            int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability3CooldownTag);
            int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability4CooldownTag);
            int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability5CooldownTag);
            int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.equipAbilityCooldownTag);
            int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.utilityAbilityCooldownTag);
            int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.specialAbilityCooldownTag);
            // Each cooldown is scaled to a 0 to 55 range and truncated. For example, 250 of 500
            // gives 0.5 * 55 = 27.5, which truncates to 27.
            int ability1 = (int) ((float) ability1Cooldown / (float) this.ability1CooldownMaxTime * 55.0F);
            int ability2 = (int) ((float) ability2Cooldown / (float) this.ability2CooldownMaxTime * 55.0F);
            int ability3 = (int) ((float) ability3Cooldown / (float) this.ability3CooldownMaxTime * 55.0F);
            int ability4 = (int) ((float) ability4Cooldown / (float) this.ability4CooldownMaxTime * 55.0F);
            int ability5 = (int) ((float) ability5Cooldown / (float) this.ability5CooldownMaxTime * 55.0F);
            int equipAbility = (int) ((float) equipAbilityCooldown / (float) this.equipAbilityCooldownMaxTime * 55.0F);
            int utilityAbility = (int) ((float) utilityAbilityCooldown / (float) this.utilityAbilityCooldownMaxTime * 55.0F);
            // The special cooldown is scaled to 0 to 8 instead. For example, 500 of 1000 gives 4.
            int specialAbility = (int) ((float) specialAbilityCooldown / (float) this.specialAbilityCooldownMaxTime * 8.0F);

            // Each level of the chain tests one ability tag against CurrentAbility, and the first
            // match sets the bar length. If CurrentAbility holds the special tag, this first test
            // already fails, so the main bar shows ability 1's cooldown.
            if(!player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.ability1CooldownTag) &&
                    !player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.specialAbilityCooldownTag)) {

                if(!player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.ability2CooldownTag) &&
                        !player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.specialAbilityCooldownTag)) {

                    if(!player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.ability3CooldownTag) &&
                            !player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.specialAbilityCooldownTag)) {

                        if(!player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.ability4CooldownTag) &&
                                !player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.specialAbilityCooldownTag)) {

                            if(!player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.ability5CooldownTag) &&
                                    !player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.specialAbilityCooldownTag)) {

                                if(!player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.equipAbilityCooldownTag) &&
                                        !player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.specialAbilityCooldownTag)) {

                                    if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.utilityAbilityCooldownTag) ||
                                            player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.specialAbilityCooldownTag)) {

                                        // This is the last level. If CurrentAbility matches none
                                        // of the tags, length stays 0.
                                        length = (int) ((float) utilityAbility / 100.0F * 90.0F);
                                    }

                                } else {
                                    length = (int) ((float) equipAbility / 100.0F * 90.0F);
                                }

                            } else {
                                length = (int) ((float) ability5 / 100.0F * 90.0F);
                            }

                        } else {
                            length = (int) ((float) ability4 / 100.0F * 90.0F);
                        }

                    } else {
                        length = (int) ((float) ability3 / 100.0F * 90.0F);
                    }

                } else {
                    length = (int) ((float) ability2 / 100.0F * 90.0F);
                }

            } else {
                // The 0 to 55 value becomes pixels through /100 * 90 with truncation. A full 55
                // gives 49.5, which truncates to 49, and 27 gives 24.3, which truncates to 24.
                length = (int) ((float) ability1 / 100.0F * 90.0F);
            }

            // The same conversion applied to the 0 to 8 special value: a full 8 gives 7.2, which
            // truncates to 7, and 4 gives 3.6, which truncates to 3. A length of 7 is therefore
            // the only full case.
            length2 = (int) ((float) specialAbility / 100.0F * 90.0F);

            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            // The top edge moves up as length grows while the bottom stays at posY - 8, so the bar
            // fills upward. At most it is 49 pixels tall, reaching posY - 57.
            gui.func_73729_b(posX + 13, posY - 8 - length, ClassColors.green, 6, 3, length);

            GL11.glPushMatrix();
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);

            // A fully charged special bar is drawn green, otherwise red
            if (length2 == 7) {
                // The special bar's bottom sits at posY - 61, just above the tallest possible main
                // bar, so the two never overlap.
                gui.func_73729_b(posX + 13, posY - 61 - length2, ClassColors.green, 6, 3, length2);
            } else {
                gui.func_73729_b(posX + 13, posY - 61 - length2, ClassColors.red, 6, 3, length2);
            }

            GL11.glPopMatrix();
        }
    }

    @Override
    public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int armorSlot, ItemStack itemStack) {
        if (SuitCheckerHelper.isWearingTurtle(player)) {
            // Runs for every worn piece, so each piece's stack gets its own initialised tag, even
            // though only the slot-2 piece's counters are advanced below.
            this.setTags(itemStack, player, world);

            // This is a reference comparison. Of the four armor ticks per update, only the one for
            // the slot-2 stack itself advances counters, so they move once per update and not four
            // times.
            if(itemStack == player.func_82169_q(2)) {
                int ability1 = itemStack.func_77978_p().func_74762_e(this.ability1Tag);
                int ability1Cooldown = itemStack.func_77978_p().func_74762_e(this.ability1CooldownTag);
                int ability2 = itemStack.func_77978_p().func_74762_e(this.ability2Tag);
                int ability2Cooldown = itemStack.func_77978_p().func_74762_e(this.ability2CooldownTag);
                int ability3 = itemStack.func_77978_p().func_74762_e(this.ability3Tag);
                int ability3Cooldown = itemStack.func_77978_p().func_74762_e(this.ability3CooldownTag);
                int ability4 = itemStack.func_77978_p().func_74762_e(this.ability4Tag);
                int ability4Cooldown = itemStack.func_77978_p().func_74762_e(this.ability4CooldownTag);
                int ability5 = itemStack.func_77978_p().func_74762_e(this.ability5Tag);
                int ability5Cooldown = itemStack.func_77978_p().func_74762_e(this.ability5CooldownTag);
                int equipAbility = itemStack.func_77978_p().func_74762_e(this.equipAbilityTag);
                int equipAbilityCooldown = itemStack.func_77978_p().func_74762_e(this.equipAbilityCooldownTag);
                int utilityAbility = itemStack.func_77978_p().func_74762_e(this.utilityAbilityTag);
                int utilityAbilityCooldown = itemStack.func_77978_p().func_74762_e(this.utilityAbilityCooldownTag);
                int specialAbility = itemStack.func_77978_p().func_74762_e(this.specialAbilityTag);
                int specialAbilityCooldown = itemStack.func_77978_p().func_74762_e(this.specialAbilityCooldownTag);

                // Cooldowns only advance when world.field_72995_K is false, and each one stops at
                // its maximum. The active counters below advance on both sides.
                if (!world.field_72995_K) {
                    if (ability1Cooldown < this.ability1CooldownMaxTime) ++ability1Cooldown;
                    if (ability2Cooldown < this.ability2CooldownMaxTime) ++ability2Cooldown;
                    if (ability3Cooldown < this.ability3CooldownMaxTime) ++ability3Cooldown;
                    if (ability4Cooldown < this.ability4CooldownMaxTime) ++ability4Cooldown;
                    if (ability5Cooldown < this.ability5CooldownMaxTime) ++ability5Cooldown;
                    if (equipAbilityCooldown < this.equipAbilityCooldownMaxTime) ++equipAbilityCooldown;
                    if (utilityAbilityCooldown < this.utilityAbilityCooldownMaxTime) ++utilityAbilityCooldown;
                    if (specialAbilityCooldown < this.specialAbilityCooldownMaxTime) ++specialAbilityCooldown;
                }

                // The effect runs once for each counter value from 0 up to max - 1, so ability 1
                // absorbs for 150 updates after a press. The sound fires when the counter reads 1,
                // which is the second of those updates.
                if (ability1 < this.ability1MaxTime) {
                    // Every effect is gated on PlayerHelper.hasCurrentAbility. When that fails,
                    // the counter still advances, so the active time is used up without the effect
                    // running.
                    if(PlayerHelper.hasCurrentAbility(player)) PowersHandler.kineticAbsorption(player, 15);
                    if(ability1 == 1) player.field_70170_p.func_72956_a(player, "sum:kineticswipe", 0.5F, 1.0F);
                    ability1++;
                }

                if (ability2 < this.ability2MaxTime) {
                    if(PlayerHelper.hasCurrentAbility(player)) PowersHandler.forcefield(player, 3);
                    ability2++;
                }

                // With a maximum of 4, Kinetic Swipe runs on counter values 0 to 3, and its sound
                // plays once, at value 1.
                if (ability3 < this.ability3MaxTime) {
                    LegendsHelper.getTarget(player, 50D);
                    if(PlayerHelper.hasCurrentAbility(player)) PowersHandler.kineticSwipe(player, 10);

                    if(ability3 == 1) player.field_70170_p.func_72956_a(player, "sum:kineticswipe", 0.5F, 1.0F);
                    ability3++;
                }

                if (ability4 < this.ability4MaxTime) {
                    if(PlayerHelper.hasCurrentAbility(player)) PowersHandler.rocketBoost(player);
                    ability4++;
                }

                // Abilities with a maximum of 1 fire on the single update after a press, then sit
                // idle at 1.
                if (ability5 < this.ability5MaxTime) {
                    if(PlayerHelper.hasCurrentAbility(player)) PowersHandler.grenade(player);
                    ability5++;
                }

                if (equipAbility < this.equipAbilityMaxTime) {
                    if(PlayerHelper.hasCurrentAbility(player)) PowersHandler.shellDefense(player, 5);
                    equipAbility++;
                }

                if (utilityAbility < this.utilityAbilityMaxTime) {
                    if(PlayerHelper.hasCurrentAbility(player)) PowersHandler.pickpocket(player);
                    utilityAbility++;
                }

                if (specialAbility < this.specialAbilityMaxTime) {
                    if(PlayerHelper.hasCurrentAbility(player)) PowersHandler.pulseWave(player, 20);
                    specialAbility++;
                }

                // Every counter is written back, including unchanged ones, so the tag holds the
                // values from this update for the next press check and for the HUD.
                itemStack.func_77978_p().func_74768_a(this.ability1Tag, ability1);
                itemStack.func_77978_p().func_74768_a(this.ability1CooldownTag, ability1Cooldown);
                itemStack.func_77978_p().func_74768_a(this.ability2Tag, ability2);
                itemStack.func_77978_p().func_74768_a(this.ability2CooldownTag, ability2Cooldown);
                itemStack.func_77978_p().func_74768_a(this.ability3Tag, ability3);
                itemStack.func_77978_p().func_74768_a(this.ability3CooldownTag, ability3Cooldown);
                itemStack.func_77978_p().func_74768_a(this.ability4Tag, ability4);
                itemStack.func_77978_p().func_74768_a(this.ability4CooldownTag, ability4Cooldown);
                itemStack.func_77978_p().func_74768_a(this.ability5Tag, ability5);
                itemStack.func_77978_p().func_74768_a(this.ability5CooldownTag, ability5Cooldown);
                itemStack.func_77978_p().func_74768_a(this.equipAbilityTag, equipAbility);
                itemStack.func_77978_p().func_74768_a(this.equipAbilityCooldownTag, equipAbilityCooldown);
                itemStack.func_77978_p().func_74768_a(this.utilityAbilityTag, utilityAbility);
                itemStack.func_77978_p().func_74768_a(this.utilityAbilityCooldownTag, utilityAbilityCooldown);
                itemStack.func_77978_p().func_74768_a(this.specialAbilityTag, specialAbility);
                itemStack.func_77978_p().func_74768_a(this.specialAbilityCooldownTag, specialAbilityCooldown);
            }

            // The passive buffs run on every update while the suit check passes, for each worn
            // piece and not only the slot-2 one.
            LegendsAbilities.strength(player, 8);
            // While Shell Defense is active, both speed arguments are -5. Otherwise they are 0 and
            // -2.
            LegendsAbilities.speed(player, AbilityHelper.isAbilityActive(player, Ability.shellDefense) ? -5 : 0, AbilityHelper.isAbilityActive(player, Ability.shellDefense) ? -5 : -2);
            LegendsAbilities.fortitude(player, 2);
            LegendsAbilities.kineticEnergyAbsorption(player);
            LegendsAbilities.bulletProof(player);
            LegendsAbilities.stealth(player);
        }
    }

    /**
     * A press only rewrites counters. The effect itself starts on the next onArmorTick. The slot-2
     * tag must already exist, which onArmorTick's setTags call ensures, and the slot-2 stack must
     * be the one the counters live on.
     */
    @Override
    public void suitAbility1(EntityPlayer player) {
        if (SuitCheckerHelper.isWearingTurtle(player)) {
            // CurrentAbility is stored before the cooldown check, so pressing during cooldown
            // still switches the HUD to this ability's recharge bar.
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.ability1CooldownTag);

            int ability1 = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability1Tag);
            int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability1CooldownTag);

            // From idle (ability1 = 150, cooldown = 500), a press sets both to 0: the effect runs
            // for 150 updates and recharging restarts from zero. While the cooldown is below 500,
            // a press changes nothing but CurrentAbility.
            if (ability1Cooldown >= this.ability1CooldownMaxTime) {
                player.func_82169_q(2).func_77978_p().func_74768_a(this.ability1Tag, 0);

                // The cooldown is only reset when the active counter was idle at its maximum, so a
                // press while the effect is still running does not restart the recharge.
                if (ability1 == this.ability1MaxTime) {
                    player.func_82169_q(2).func_77978_p().func_74768_a(this.ability1CooldownTag, 0);
                }
            }
        }
    }

    /**
     * Forcefield lasts a single update and recharges over 200, using the same press rules as
     * ability 1.
     */
    @Override
    public void suitAbility2(EntityPlayer player) {
        if (SuitCheckerHelper.isWearingTurtle(player)) {
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.ability2CooldownTag);

            int ability2 = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability2Tag);
            int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability2CooldownTag);

            if (ability2Cooldown >= this.ability2CooldownMaxTime) {
                player.func_82169_q(2).func_77978_p().func_74768_a(this.ability2Tag, 0);

                if (ability2 == this.ability2MaxTime) {
                    player.func_82169_q(2).func_77978_p().func_74768_a(this.ability2CooldownTag, 0);
                }
            }
        }
    }

    /**
     * Kinetic Swipe runs for 4 updates and recharges over 500.
     */
    @Override
    public void suitAbility3(EntityPlayer player) {
        if (SuitCheckerHelper.isWearingTurtle(player)) {
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.ability3CooldownTag);

            int ability3 = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability3Tag);
            int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability3CooldownTag);

            if (ability3Cooldown >= this.ability3CooldownMaxTime) {
                player.func_82169_q(2).func_77978_p().func_74768_a(this.ability3Tag, 0);

                if (ability3 == this.ability3MaxTime) {
                    player.func_82169_q(2).func_77978_p().func_74768_a(this.ability3CooldownTag, 0);
                }
            }
        }
    }

    /**
     * Rocket Shell boosts for 50 updates, with a 500-update recharge.
     */
    @Override
    public void suitAbility4(EntityPlayer player) {
        if (SuitCheckerHelper.isWearingTurtle(player)) {
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.ability4CooldownTag);

            int ability4 = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability4Tag);
            int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability4CooldownTag);

            if (ability4Cooldown >= this.ability4CooldownMaxTime) {
                player.func_82169_q(2).func_77978_p().func_74768_a(this.ability4Tag, 0);

                if (ability4 == this.ability4MaxTime) {
                    player.func_82169_q(2).func_77978_p().func_74768_a(this.ability4CooldownTag, 0);
                }
            }
        }
    }

    /**
     * Grenade fires once per press, with the shortest recharge, 100 updates.
     */
    @Override
    public void suitAbility5(EntityPlayer player) {
        if (SuitCheckerHelper.isWearingTurtle(player)) {
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.ability5CooldownTag);

            int ability5 = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability5Tag);
            int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability5CooldownTag);

            if (ability5Cooldown >= this.ability5CooldownMaxTime) {
                player.func_82169_q(2).func_77978_p().func_74768_a(this.ability5Tag, 0);

                if (ability5 == this.ability5MaxTime) {
                    player.func_82169_q(2).func_77978_p().func_74768_a(this.ability5CooldownTag, 0);
                }
            }
        }
    }

    /**
     * Shell Defense triggers once with a 300-update recharge. While it is active, onArmorTick
     * lowers both speed arguments to -5.
     */
    @Override
    public void equipAbility(EntityPlayer player) {
        if (SuitCheckerHelper.isWearingTurtle(player)) {
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.equipAbilityCooldownTag);

            int equipAbility = player.func_82169_q(2).func_77978_p().func_74762_e(this.equipAbilityTag);
            int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.equipAbilityCooldownTag);

            if (equipAbilityCooldown >= this.equipAbilityCooldownMaxTime) {
                player.func_82169_q(2).func_77978_p().func_74768_a(this.equipAbilityTag, 0);

                if (equipAbility == this.equipAbilityMaxTime) {
                    player.func_82169_q(2).func_77978_p().func_74768_a(this.equipAbilityCooldownTag, 0);
                }
            }
        }
    }

    /**
     * Pickpocket triggers once and recharges over 500 updates.
     */
    @Override
    public void utilityAbility(EntityPlayer player) {
        if (SuitCheckerHelper.isWearingTurtle(player)) {
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.utilityAbilityCooldownTag);

            int utilityAbility = player.func_82169_q(2).func_77978_p().func_74762_e(this.utilityAbilityTag);
            int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.utilityAbilityCooldownTag);

            if (utilityAbilityCooldown >= this.utilityAbilityCooldownMaxTime) {
                player.func_82169_q(2).func_77978_p().func_74768_a(this.utilityAbilityTag, 0);

                if (utilityAbility == this.utilityAbilityMaxTime) {
                    player.func_82169_q(2).func_77978_p().func_74768_a(this.utilityAbilityCooldownTag, 0);
                }
            }
        }
    }

    /**
     * Pulse Wave triggers once and has the longest recharge, 1000 updates. That cooldown also
     * feeds the separate special bar, which turns green only when the cooldown is full.
     */
    @Override
    public void specialAbility(EntityPlayer player) {
        if (SuitCheckerHelper.isWearingTurtle(player)) {
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.specialAbilityCooldownTag);

            int specialAbility = player.func_82169_q(2).func_77978_p().func_74762_e(this.specialAbilityTag);
            int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.specialAbilityCooldownTag);

            if (specialAbilityCooldown >= this.specialAbilityCooldownMaxTime) {
                player.func_82169_q(2).func_77978_p().func_74768_a(this.specialAbilityTag, 0);

                if (specialAbility == this.specialAbilityMaxTime) {
                    player.func_82169_q(2).func_77978_p().func_74768_a(this.specialAbilityCooldownTag, 0);
                }
            }
        }
    }

    @Override
    public Item getHelmet() {
        return turtleHelmet;
    }

    @Override
    public Item getChestplate() {
        return turtleChest;
    }

    @Override
    public Item getLeggings() {
        return turtleLegs;
    }

    @Override
    public Item getBoots() {
        return turtleBoots;
    }

    /**
     * The setters store into the shared static fields and return the stored item.
     */
    @Override
    public Item setHelmetItem(Item item) {
        turtleHelmet = item;
        return this.turtleHelmet;
    }

    @Override
    public Item setChestItem(Item item) {
        turtleChest = item;
        return turtleChest;
    }

    @Override
    public Item setLegsItem(Item item) {
        turtleLegs = item;
        return turtleLegs;
    }

    @Override
    public Item setBootsItem(Item item) {
        turtleBoots = item;
        return turtleBoots;
    }

    @Override
    public String getMaskExtensionName() {
        return "Hair";
    }

    /**
     * Returning false means the alternate-suit branches in getArmorIconName and getArmorModel are
     * skipped, and setAltSuitsItem never adds items.
     */
    @Override
    public boolean hasAlts() {
        return false;
    }

    /**
     * A new empty list is returned on each call, so loops over the alternate suits run zero times.
     */
    @Override
    public ArrayList getAltSuits() {
        ArrayList altSuit = new ArrayList();
        return altSuit;
    }

    @Override
    public String getAltNames(int pos) {
        String altName = "";
        return altName;
    }

    /**
     * Always returns the shared static list, whether or not the item was added.
     */
    @Override
    public ArrayList setAltSuitsItem(Item item) {
        if (this.hasAlts()) {
            this.altSuitItems.add(item);
        }

        return this.altSuitItems;
    }

    @Override
    public ArrayList getAltSuitsItem() {
        return this.altSuitItems;
    }

    @Override
    public int getAltSuitModelID(int altPos) {
        int modelID = 30;
        return modelID;
    }

    @Override
    public int getCost() {
        // This is a fixed price, independent of the materials listed below.
        return 6800;
    }

    @Override
    public List<ItemStack> getMaterials() {
        // Each stack is built as (item, count, metadata). For example, the first asks for 15
        // fabric with metadata 4.
        List<ItemStack> materials = Lists.newArrayList();
        materials.add(new ItemStack(RegisterItems.fabric, 15, 4));
        materials.add(new ItemStack(RegisterItems.stainedLeather, 12, 4));
        materials.add(new ItemStack(RegisterItems.stainedTitanium, 8, 8));
        return materials;
    }

    @Override
    public String getAlias() {
        return "Russell Glosson";
    }

    /**
     * The lines are literal text and are not read from onArmorTick. If the strength or fortitude
     * values passed there change, the matching lines here need the same edit.
     */
    @Override
    public ArrayList generatePowersTag() {
        ArrayList<String> powers = new ArrayList<>();

        powers.add(LegendsChatFormat.bold + "Alter-Ego: " + LegendsChatFormat.reset + this.getAlias());
        powers.add(LegendsChatFormat.bold + "Class: " + LegendsChatFormat.reset + "Controller");
        powers.add(LegendsChatFormat.bold + "Health: " + LegendsChatFormat.reset + "20");
        powers.add(LegendsChatFormat.bold + "Strength: " + LegendsChatFormat.reset + "8");
        powers.add(LegendsChatFormat.bold + "Slowness: " + LegendsChatFormat.reset + "1 (0 When Sprinting)");
        powers.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + "2");
        powers.add(LegendsChatFormat.bold + "Kinetic Energy Absorption");
        powers.add(LegendsChatFormat.bold + "Bulletproof");
        powers.add(LegendsChatFormat.bold + "Stealth");
        // The ability lines take their names from the getAbility methods below, so renaming an
        // ability there updates this list too.
        powers.add(LegendsChatFormat.bold + "Ability 1: " + LegendsChatFormat.reset + this.getAbility1());
        powers.add(LegendsChatFormat.bold + "Ability 2: " + LegendsChatFormat.reset + this.getAbility2());
        powers.add(LegendsChatFormat.bold + "Ability 3: " + LegendsChatFormat.reset + this.getAbility3());
        powers.add(LegendsChatFormat.bold + "Ability 4: " + LegendsChatFormat.reset + this.getAbility4());
        powers.add(LegendsChatFormat.bold + "Ability 5: " + LegendsChatFormat.reset + this.getAbility5());
        powers.add(LegendsChatFormat.bold + "Equip: " + LegendsChatFormat.reset + this.getEquipAbility());
        powers.add(LegendsChatFormat.bold + "Utility: " + LegendsChatFormat.reset + this.getUtilityAbility());
        powers.add(LegendsChatFormat.bold + "Special: " + LegendsChatFormat.reset + this.getSpecialAbility());
        // Empty strings serve as blank separator lines between the stat block, the special
        // description and the weaknesses.
        powers.add("");
        powers.add(LegendsChatFormat.bold + "Special Description:");
        powers.add("Turtle's Pulse Wave drains the kinetic");
        powers.add("energy from nearby entities and deals 100");
        powers.add("durability damage to everyone in the");
        powers.add("remote area.");
        powers.add("");
        powers.add(LegendsChatFormat.bold + "Weaknesses:");
        powers.add("- Speed");

        return powers;
    }

    /**
     * Each getter returns the display name used for its ability in generatePowersTag.
     */
    @Override
    public String getAbility1() {
        return "Kinetic Drain";
    }

    @Override
    public String getAbility2() {
        return "Forcefield";
    }

    @Override
    public String getAbility3() {
        return "Kinetic Swipe";
    }

    @Override
    public String getAbility4() {
        return "Rocket Shell";
    }

    @Override
    public String getAbility5() {
        return "Grenade";
    }

    @Override
    public String getEquipAbility() {
        return "Shell Defense";
    }

    @Override
    public String getUtilityAbility() {
        return "Pickpocket";
    }

    @Override
    public String getSpecialAbility() {
        return "Pulse Wave";
    }

    /**
     * Each list entry is one display line, so the text is broken by hand and a new list is built
     * on every call.
     */
    @Override
    public ArrayList getBio() {
        ArrayList<String> bio = new ArrayList<>();

        bio.add("Slow, but dangerous. Careless tactics could");
        bio.add("very well get you killed when fighting Turtle.");
        bio.add("Try getting him in close quarters to avoid");
        bio.add("taking as much damage as possible. He is a");
        bio.add("powerful assist, especially if he has help.");
        bio.add("Isolating and soloing him breeds the best");
        bio.add("results.");

        return bio;
    }
}
