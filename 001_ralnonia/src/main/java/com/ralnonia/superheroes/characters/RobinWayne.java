/*
 * Defines a playable suit character: its four armor items, fixed stats, crafting materials,
 * tooltips, HUD drawing and seven timed abilities plus a five-slot gadget wheel. Each ability's
 * state is a pair of counters kept in the NBT of the armor stack in slot 2: a trigger counter and
 * a cooldown counter. A key handler such as suitAbility3 checks rank and readiness, then zeroes
 * that pair. onArmorTick seeds the counters through setTags, raises cooldowns on the server, fires
 * each zeroed trigger through PowersHandler and writes all counters back. renderAbilityStatus
 * reads the same counters on the client to draw charge bars. The wheel index chosen by
 * openWeaponWheel picks the gadget ability 1 fires and that ability's cooldown cap.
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
import com.ralnonia.legends.management.interfaces.IGroundCharacter;
import com.ralnonia.legends.management.interfaces.IHero;
import com.ralnonia.legends.management.interfaces.INightVision;
import com.ralnonia.legends.management.interfaces.IRemovableMask;
import com.ralnonia.legends.management.interfaces.IRoleType;
import com.ralnonia.legends.management.interfaces.ISize;
import com.ralnonia.legends.management.interfaces.IStealth;
import com.ralnonia.legends.management.interfaces.ITech;
import com.ralnonia.legends.management.interfaces.IWeaponWheel;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.proxies.ClientProxy;
import com.ralnonia.superheroes.items.RegisterItemsSuperHeroes;
import com.ralnonia.superheroes.items.weapons.ItemKatana;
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
import net.minecraft.init.Items;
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
 * Most interface methods here return constants. Only rank, skill points, unlocked alts, the
 * selected gadget and the NBT counters vary from player to player.
 */
public class RobinWayne extends LegendsCharacter implements IHero, IRoleType, ISize, IGroundCharacter,
        IBatfamily, INightVision, IStealth, IWeaponWheel, ITech, IRemovableMask {
    /**
     * The four armor items are static, so every instance of this class shares them. The set*Item
     * methods below fill them, and the get* methods return whatever was last stored, which is null
     * before a setter runs.
     */
    public static Item robinHelmet;
    public static Item robinChest;
    public static Item robinLegs;
    public static Item robinBoots;
    /**
     * Shared by all instances. setAltSuitsItem appends to it only when hasAlts is true, and
     * hasAlts always returns false here, so the list stays empty.
     */
    public static ArrayList altSuitItems = new ArrayList<>();

    /**
     * Written into the stack's NBT by setTags together with the counters, only when that stack is
     * first seeded; nothing in this class reads it back.
     */
    private String versionTag = "Version";
    private double versionNum = 8.61D;

    // 20 = 1 sec
    private int ability1MaxTime = 1;
    /**
     * Every ability has a trigger counter capped by its MaxTime and a cooldown counter capped by
     * its CooldownMaxTime, both counted in ticks. A trigger at its cap of 1 means idle. A key
     * press sets it to 0, and the next tick fires the power and raises it back to 1. Ability 1 has
     * no cooldown field because its cap depends on the selected gadget: 30, 120 or 50 ticks.
     */
    private int ability2MaxTime = 1;
    /**
     * 10 ticks, so crawl can be toggled at most every half second.
     */
    private int ability2CooldownMaxTime = 10;
    private int ability3MaxTime = 1;
    /**
     * 500 ticks: combat can be started once every 25 seconds.
     */
    private int ability3CooldownMaxTime = 500;
    private int ability4MaxTime = 1;
    /**
     * 200 ticks, or ten seconds, between mauler strikes.
     */
    private int ability4CooldownMaxTime = 200;
    private int equipAbilityMaxTime = 1;
    /**
     * 10 ticks between drawing and stowing the katana.
     */
    private int equipAbilityCooldownMaxTime = 10;
    private int utilityAbilityMaxTime = 1;
    /**
     * 500 ticks. This one cooldown gates both switching detective mode on and switching it off, so
     * a toggle in either direction waits 25 seconds.
     */
    private int utilityAbilityCooldownMaxTime = 500;
    private int specialAbilityMaxTime = 1;
    /**
     * 1000 ticks, or fifty seconds, between uses of the special ability.
     */
    private int specialAbilityCooldownMaxTime = 1000;

    /**
     * These strings are the NBT keys on the slot-2 stack. setTags only tests for ability1Tag, so a
     * renamed key other than that one is never seeded on stacks that already carry ability1. On
     * those stacks it reads as 0, which is an empty cooldown, until the tick handler writes it
     * back.
     */
    private String ability1Tag = "ability1";
    /**
     * The cooldown keys double as the value stored under "CurrentAbility" when their ability is
     * pressed, so renaming one also changes that stored string.
     */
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

    @Override
    public String getName() {
        // Used to build the texture paths and the unlocalised item names that getArmorIconName and
        // getArmorModel compare against. It must therefore match the asset folder and the
        // registered item names.
        return "robin_wayne";
    }

    @Override
    public String getDisplayName() {
        return "Robin (5th)";
    }

    @Override
    public int getTier(EntityPlayer player, String alt) {
        // The same tier for every player and every alt name.
        return 1;
    }

    @Override
    public double getDefense() {
        return SuitDefenseTypes.low;
    }

    @Override
    public SuitInfo getSuitInfo() {
        return new SuitInfo(LegendsDurability.lowDur, SuitDefenseTypes.ratio, SuitDefenseTypes.noEnchant);
    }

    @Override
    public int getRank(EntityPlayer player) {
        // Rank is read from a per-player property, not from the suit's NBT. The ability handlers
        // instead gate on PlayerHelper.getCharacterRank.
        return LegendsProperties.RANK_ROBINWAYNE.get(player);
    }

    @Override
    public LegendsProperties getSkillPoints(EntityPlayer player) {
        return LegendsProperties.SKILLPTS_ROBINWAYNE;
    }

    @Override
    public void rankUp(EntityPlayer player) {
        // Six is the highest rank, so at rank 6 the sum is 7 and the method returns without a
        // change.
        if (getRank(player) + 1 <= 6) {
            // Example: at rank 2 with 500 points and a rank-3 cost of 400, the test passes. Points
            // drop to 100 and the rank becomes 3. With 300 points nothing changes.
            if ((Integer) getSkillPoints(player).get(player) >= PlayerHelper.getCharacterRankUpCost(player, getRank(player) + 1)) {
                // The cost is computed again from getRank before the rank is raised on the next
                // line. Swapping these two lines would charge the cost of the rank after the new
                // one.
                LegendsProperties.SKILLPTS_ROBINWAYNE.incr(player, -PlayerHelper.getCharacterRankUpCost(player, getRank(player) + 1));
                LegendsProperties.RANK_ROBINWAYNE.set(player, getRank(player) + 1);
            }
        }
    }

    @Override
    public CreativeTabs getCreativeTab() {
        return SuperHeroesCreativeTabs.suitsDCTab;
    }

    @Override
    public ClassAbility getClassAbility(EntityPlayer player) {
        // Fixed for every player.
        return ClassAbility.assassin;
    }

    @Override
    public ArrayList getProperWeapons(EntityPlayer player) {
        ArrayList<ItemStack> weapons = new ArrayList<>();
        weapons.add(new ItemStack(RegisterItemsSuperHeroes.katana));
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
    public float getMinSize(EntityLivingBase entity) {
        // The minimum and maximum are equal, so the size is fixed at 0.78 for any entity.
        return 0.78F;
    }

    @Override
    public float getMaxSize(EntityLivingBase entity) {
        return 0.78F;
    }

    @Override
    public float getStandTranslation(EntityLivingBase entity) {
        return 0.33F;
    }

    @Override
    public Vec3 getIconSize() {
        // All three components are -0.0175.
        Vec3 size = Vec3.func_72443_a(-0.0175F, -0.0175F, -0.0175F);
        return size;
    }

    @Override
    public boolean isInstant(EntityLivingBase entity) {
        return true;
    }

    @Override
    public ResourceLocation getWheelTexture(EntityPlayer player) {
        // The same texture that renderAbilityStatus binds to draw the selected gadget icon.
        return new ResourceLocation("sum", "textures/gui/batgadgets/gadgetsicon.png");
    }

    @Override
    public int wheelSize(EntityPlayer player) {
        // Five slots, matching keys 1 to 5 in openWeaponWheel and the five icons drawn in
        // renderAbilityStatus.
        return 5;
    }

    @Override
    public int gadget1TextureX(EntityPlayer player) {
        // Each gadgetN getter gives part of that icon's source rectangle in the wheel texture: x,
        // y, width, height and a horizontal offset. For gadgets 1 to 4 the rectangles are the same
        // ones renderAbilityStatus draws with literal numbers, so change both places together.
        return 0;
    }

    @Override
    public int gadget1TextureY(EntityPlayer player) {
        return 0;
    }

    @Override
    public int gadget1Width(EntityPlayer player) {
        return 38;
    }

    @Override
    public int gadget1Height(EntityPlayer player) {
        return 14;
    }

    @Override
    public int gadget1WidthOffset(EntityPlayer player) {
        return -8;
    }

    @Override
    public int gadget2TextureX(EntityPlayer player) {
        return 96;
    }

    @Override
    public int gadget2TextureY(EntityPlayer player) {
        return 22;
    }

    @Override
    public int gadget2Width(EntityPlayer player) {
        return 17;
    }

    @Override
    public int gadget2Height(EntityPlayer player) {
        return 18;
    }

    @Override
    public int gadget2WidthOffset(EntityPlayer player) {
        return 1;
    }

    @Override
    public int gadget3TextureX(EntityPlayer player) {
        return 153;
    }

    @Override
    public int gadget3TextureY(EntityPlayer player) {
        return 0;
    }

    @Override
    public int gadget3Width(EntityPlayer player) {
        return 14;
    }

    @Override
    public int gadget3Height(EntityPlayer player) {
        return 18;
    }

    @Override
    public int gadget3WidthOffset(EntityPlayer player) {
        return -7;
    }

    @Override
    public int gadget4TextureX(EntityPlayer player) {
        return 167;
    }

    @Override
    public int gadget4TextureY(EntityPlayer player) {
        return 0;
    }

    @Override
    public int gadget4Width(EntityPlayer player) {
        return 14;
    }

    @Override
    public int gadget4Height(EntityPlayer player) {
        return 18;
    }

    @Override
    public int gadget4WidthOffset(EntityPlayer player) {
        return -3;
    }

    @Override
    public int gadget5TextureX(EntityPlayer player) {
        return 180;
    }

    @Override
    public int gadget5TextureY(EntityPlayer player) {
        return 20;
    }

    @Override
    public void openWeaponWheel(EntityPlayer player, int key) {
        // A gadget can only be chosen while armor slot 2 holds a stack.
        if (player.func_82169_q(2) != null) {
            // The gadget is written only when it differs from the current one. Example: pressing 3
            // while slot 3 is already selected makes no call. Keys outside 1 to 5 match no branch
            // and are ignored.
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
            }
        }
    }

    @Override
    public boolean canStealth(EntityPlayer player) {
        return true;
    }

    // Returns the armor texture path for the given piece and damage state
    @Override
    public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity) {
        // Leggings draw from the layer-2 sheet; helmet, chest and boots draw from layer 1.
        int layer = (onArmorType != ArmorType.LEGGINGS) ? 1 : 2;
        // Picks one of three wear states from damage against max damage, using integer division.
        // Example: with max 400 the thresholds are 200 + 100 = 300 and 200. Damage 320 gives 2,
        // damage 250 gives 1, and damage 150 or 200 gives 0.
        int damageAmount = (stack.func_77960_j() > (stack.func_77958_k() / 2) + (stack.func_77958_k() / 4)) ? 2 : (stack.func_77960_j() > (stack.func_77958_k() / 2)) ? 1 : 0;

        // Example: a worn chest piece gives
        // sum:textures/models/armors/robin_wayne/default/robin_wayne_1_1.png.
        String defaultTexture = "sum:textures/models/armors/" + getName() + "/default/" + getName() + "_" + layer + "_" + damageAmount + ".png";

        // Make sure player check was successful
        if (LegendsRenderHelper.canRenderArmor(entity) && this.hasAlts() && stack != null) {
            // Renders Normal Suit
            if (stack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + onArmorType.name)) {
                return defaultTexture;
            }
            // Each alt has its own folder and file prefix. The first alt whose item name matches
            // returns at once.
            for (int i = 0; i < this.getAltSuits().size(); i++) {
                // Renders Alt Suit
                if (stack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + this.getAltSuits().get(i).toString() + "." + onArmorType.name)) {
                    return "sum:textures/models/armors/" + getName() + "/" + this.getAltSuits().get(i).toString() + "/" + getName() + "_" + this.getAltSuits().get(i).toString() + "_" + layer + "_" + damageAmount + ".png";
                }
            }
        }

        // Check needed to prevent item rendering
        if (LegendsRenderHelper.canRenderArmor(entity)) {
            // The same path as the plain suit, reached whenever the alt checks above did not
            // return.
            return defaultTexture;
        }

        // Return null to prevent default player rendering
        return null;
    }

    // Renders the Suit Armor Model
    @Override
    @SideOnly(Side.CLIENT)
    public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack
            itemStack, int armorSlot, ArmorType onArmorType) {
        // A fresh default model, replaced below. If ClientProxy returns null for the id, the null
        // check below makes the method return null.
        ModelBiped armorModel = new ModelBiped();
        // Armor type of the item
        int type = ((ItemArmor) itemStack.func_77973_b()).field_77881_a;
        // The model id handed to ClientProxy for the plain suit.
        int defaultArmorModelID = 61;

        if (itemStack != null) {

            // Checks if the suit has alt suits or not
            if (hasAlts()) {
                // Renders Normal Suit
                if (itemStack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + onArmorType.name)) {
                    // The cast means the model registered under this id must be a ModelPlayer.
                    armorModel = (ModelPlayer) ClientProxy.getArmorModel(defaultArmorModelID);
                }
                // Loops through all alt suits to render them
                for (int i = 0; i < this.getAltSuits().size(); i++) {
                    // Renders Alt Suit
                    if (itemStack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + this.getAltSuits().get(i).toString() + "." + onArmorType.name)) {
                        // Alt models come from getAltSuitModelID, which returns 0 for every
                        // position here.
                        armorModel = (ModelPlayer) ClientProxy.getArmorModel(getAltSuitModelID(i));
                    }
                }
            } else {
                // The only branch this character takes, because hasAlts is false. Unlike the alt
                // branch, it does not cast.
                armorModel = ClientProxy.getArmorModel(defaultArmorModelID);
            }

            if (armorModel != null) {
                // Shows only the parts that the given slot covers. Slot 0 shows head and headwear,
                // slot 1 body and both arms, slot 2 body and both legs, slot 3 both legs. A part
                // shared by two slots, such as the legs for slots 2 and 3, is drawn by each.
                armorModel.field_78116_c.field_78806_j = armorSlot == 0;
                armorModel.field_78114_d.field_78806_j = armorSlot == 0;
                armorModel.field_78115_e.field_78806_j = (armorSlot == 1 || armorSlot == 2);
                armorModel.field_78112_f.field_78806_j = (armorSlot == 1);
                armorModel.field_78113_g.field_78806_j = (armorSlot == 1);
                armorModel.field_78123_h.field_78806_j = (armorSlot == 2 || armorSlot == 3);
                armorModel.field_78124_i.field_78806_j = (armorSlot == 2 || armorSlot == 3);
                // Sneaking, riding and child pose are copied from the entity every call.
                armorModel.field_78117_n = entityLiving.func_70093_af();
                armorModel.field_78093_q = entityLiving.func_70115_ae();
                armorModel.field_78091_s = entityLiving.func_70631_g_();
                // Cleared on every call and set again below only while a bow is drawn. This way an
                // earlier call's aiming pose never carries over if the same model object is
                // returned again.
                armorModel.field_78118_o = false;

                if (armorModel instanceof ModelPlayer) {
                    ModelPlayer model = (ModelPlayer) armorModel;
                    // Tells the ModelPlayer which slot it is drawing; other model classes skip
                    // this.
                    model.armorSlot = armorSlot;
                }

                if (entityLiving instanceof EntityPlayer) {
                    // The next line overwrites this value, so the held-item pose ends up 1 when
                    // the player holds an item and 0 otherwise.
                    armorModel.field_78120_m = (((EntityPlayer) entityLiving).func_82169_q(0) != null) ? 1 : 0;
                    armorModel.field_78120_m = (((EntityPlayer) entityLiving).func_71045_bC() != null) ? 1 : 0;

                    // While an item is being used, blocking sets the held-item pose to 3 and a bow
                    // sets the aiming flag.
                    if (((EntityPlayer) entityLiving).func_71057_bx() > 0) {
                        EnumAction enumaction = ((EntityPlayer) entityLiving).func_71045_bC().func_77975_n();

                        if (enumaction == EnumAction.block) {
                            armorModel.field_78120_m = 3;
                        } else if (enumaction == EnumAction.bow) {
                            armorModel.field_78118_o = true;
                        }
                    }

                    // Detects if wearing a mask or not
                    if (PlayerHelper.isMaskOff((EntityPlayer) entityLiving)) {
                        armorModel.field_78116_c.field_78807_k = true;
                    } else {
                        armorModel.field_78116_c.field_78807_k = false;
                    }


                } else {
                    if (entityLiving instanceof EntityLivingBase) {
                        // For a non-player entity, the held-item pose comes from equipment slot 0.
                        armorModel.field_78120_m = (entityLiving.func_71124_b(0) != null) ? 1 : 0;
                    } else {
                        armorModel.field_78120_m = 0;
                    }

                    // Non-player wearers have no mask state, so the head is always drawn.
                    armorModel.field_78116_c.field_78807_k = false;
                }

                // Check needed to prevent item rendering
                if (LegendsRenderHelper.canRenderArmor(entityLiving)) {
                    return armorModel;
                }

                // Prevents default player rendering
                return null;
            }

            return null;
        }

        return null;
    }

    /**
     * Seeds the fourteen counters, the version and two string fields on a stack. Every trigger
     * starts idle at its MaxTime and every cooldown starts full, so all abilities are ready on a
     * new suit.
     */
    public void setTags(ItemStack itemstack, EntityPlayer player, World world) {
        // Runs only when the stack has no tag or lacks ability1. A stack seeded earlier keeps its
        // counters, so changing the defaults here does not reach existing suits.
        if (!itemstack.func_77942_o() || !itemstack.func_77978_p().func_74764_b(ability1Tag)) {
            // Reuses the existing compound when there is one, so other data already on the stack
            // is kept.
            NBTTagCompound nbtTag = itemstack.func_77942_o() ? itemstack.func_77978_p() : new NBTTagCompound();
            itemstack.func_77982_d(nbtTag);

            itemstack.func_77978_p().func_74768_a(ability1Tag, ability1MaxTime);
            // 50 is the default gadget's cooldown cap, used because the gadget selected at seeding
            // time is not checked.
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
            itemstack.func_77978_p().func_74780_a(versionTag, versionNum);
            // Stays empty until a key handler writes the pressed ability's cooldown key here.
            itemstack.func_77978_p().func_74778_a("CurrentAbility", "");
            itemstack.func_77978_p().func_74778_a("CurrentGadget", "");
        }
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void renderAbilityStatus(EntityPlayer player, AbilityBarEventDisplay gui, int posX, int posY) {
        // gets the proper texture
        ResourceLocation statusTexture = new ResourceLocation("legends", "textures/gui/charge_bar.png");
        ResourceLocation gadgetsTexture = new ResourceLocation("sum", "textures/gui/batgadgets/gadgetsicon.png");

        // initalize ints
        int length1 = 0;
        int length2 = 0;
        int length3 = 0;
        int length4 = 0;
        int length5 = 0;
        int length6 = 0;
        int length7 = 0;
        int length8 = 0;

        LegendsHelper.getCharacter(player);

        // more GUI stuff
        ScaledResolution resolution = new ScaledResolution(gui.minecraft, gui.minecraft.field_71443_c, gui.minecraft.field_71440_d);
        int width = resolution.func_78326_a();
        int height = resolution.func_78328_b();
        int x = width - 23;
        int y = height - 23;
        // check if player's wearing a suit
        if (SuitCheckerHelper.isWearingRobinWayne(player)) {
            // clamps the gadget cooldown to the selected gadget's maximum
            if (player.func_82169_q(2).func_77942_o()) {
                if (PlayerHelper.getCurrentWeaponWheelIndex(player) == 1) {
                    if (player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag) > 30) {
                        player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 30);
                    }
                } else if (PlayerHelper.getCurrentWeaponWheelIndex(player) == 4) {
                    if (player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag) > 120) {
                        player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 120);
                    }
                } else {
                    if (player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag) > 50) {
                        player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 50);
                    }
                }

                // initilizes the ints
                int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
                int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);
                int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
                int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);
                int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);
                int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
                int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);

                // math for the progress bars
                int ability1 = ((int) ((ability1Cooldown / 50F) * 5F));
                if (PlayerHelper.getCurrentWeaponWheelIndex(player) == 1) {
                    // Gadget 1 caps at 30 ticks. Example: a cooldown of 15 gives (int)(0.5 × 5) =
                    // 2.
                    ability1 = ((int) ((ability1Cooldown / 30F) * 5F));
                } else if (PlayerHelper.getCurrentWeaponWheelIndex(player) == 4) {
                    ability1 = ((int) ((ability1Cooldown / 120F) * 5F));
                } else {
                    ability1 = ((int) ((ability1Cooldown / 50F) * 5F));
                }
                int ability2 = ((int) ((ability2Cooldown / (float) ability2CooldownMaxTime) * 5F));
                int ability3 = ((int) ((ability3Cooldown / (float) ability3CooldownMaxTime) * 5F));
                int ability4 = ((int) ((ability4Cooldown / (float) ability4CooldownMaxTime) * 5F));
                int equipAbility = ((int) ((equipAbilityCooldown / (float) equipAbilityCooldownMaxTime) * 5F));
                int utilityAbility = ((int) ((utilityAbilityCooldown / (float) utilityAbilityCooldownMaxTime) * 5F));
                // The special ability is scaled to 8 steps instead of 5, so its bar can reach a
                // height of 7.
                int specialAbility = ((int) ((specialAbilityCooldown / (float) specialAbilityCooldownMaxTime) * 8F));

                // math for the progress bars
                length1 = (int) ((ability1 / 100F) * 90F);
                length2 = (int) ((ability2 / 100F) * 90F);
                length3 = (int) ((ability3 / 100F) * 90F);
                length4 = (int) ((ability4 / 100F) * 90F);
                length6 = (int) ((equipAbility / 100F) * 90F);
                length7 = (int) ((utilityAbility / 100F) * 90F);
                length8 = (int) ((specialAbility / 100F) * 90F);

                // renders 1st bar. Ability 1
                GL11.glPushMatrix();
                gui.minecraft.func_110434_K().func_110577_a(statusTexture);
                // The arguments are x, y, texture x, texture y, width and height. The ClassColors
                // value fills the texture-x position, and each bar is 3 pixels wide.
                gui.func_73729_b(posX + 13, posY - 54 - length1, ClassColors.red, 6, 3, length1);
                GL11.glPopMatrix();
                // renders 2nd bar. Ability 2
                GL11.glPushMatrix();
                gui.minecraft.func_110434_K().func_110577_a(statusTexture);
                gui.func_73729_b(posX + 13, posY - 46 - length2, ClassColors.red, 6, 3, length2);
                GL11.glPopMatrix();
                // renders 3rd bar. Ability 3
                GL11.glPushMatrix();
                gui.minecraft.func_110434_K().func_110577_a(statusTexture);
                gui.func_73729_b(posX + 13, posY - 38 - length3, ClassColors.red, 6, 3, length3);
                GL11.glPopMatrix();
                // renders 4th bar. Ability 4
                GL11.glPushMatrix();
                gui.minecraft.func_110434_K().func_110577_a(statusTexture);
                gui.func_73729_b(posX + 13, posY - 30 - length4, ClassColors.red, 6, 3, length4);
                GL11.glPopMatrix();
                // renders 5th bar. Ability 5
                GL11.glPushMatrix();
                gui.minecraft.func_110434_K().func_110577_a(statusTexture);
                gui.func_73729_b(posX + 13, posY - 22 - length5, ClassColors.red, 6, 3, length5);
                GL11.glPopMatrix();
                // renders 6th bar. Equip Ability
                GL11.glPushMatrix();
                gui.minecraft.func_110434_K().func_110577_a(statusTexture);
                gui.func_73729_b(posX + 13, posY - 14 - length6, ClassColors.red, 6, 3, length6);
                GL11.glPopMatrix();
                // renders 7th bar. Utility Ability
                GL11.glPushMatrix();
                gui.minecraft.func_110434_K().func_110577_a(statusTexture);
                gui.func_73729_b(posX + 13, posY - 6 - length7, ClassColors.red, 6, 3, length7);
                GL11.glPopMatrix();
                // renders 8th bar. Special Ability
                GL11.glPushMatrix();
                gui.minecraft.func_110434_K().func_110577_a(statusTexture);
                // A height of 7 needs a scaled value of 8, which means a cooldown of exactly 1000.
                // Example: 999 gives (int)7.992 = 7, then (int)6.3 = 6, which stays red. So the
                // bar turns green only when the special ability is ready.
                if (length8 == 7) {
                    // The special bar's bottom sits at offset 61, above all the other bars.
                    gui.func_73729_b(posX + 13, posY - 61 - length8, ClassColors.green, 6, 3, length8);
                } else {
                    gui.func_73729_b(posX + 13, posY - 61 - length8, ClassColors.red, 6, 3, length8);
                }
                GL11.glPopMatrix();

                // renders the proper weapon wheel icon
                if (PlayerHelper.getCurrentWeaponWheelIndex(player) == 1) {
                    gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
                    gui.func_73729_b(posX - 39, posY - 21, 0, 0, 38, 14);
                } else if (PlayerHelper.getCurrentWeaponWheelIndex(player) == 2) {
                    gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
                    gui.func_73729_b(posX - 18, posY - 21, 96, 22, 17, 18);
                } else if (PlayerHelper.getCurrentWeaponWheelIndex(player) == 3) {
                    gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
                    gui.func_73729_b(posX - 15, posY - 21, 153, 0, 14, 18);
                } else if (PlayerHelper.getCurrentWeaponWheelIndex(player) == 4) {
                    gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
                    gui.func_73729_b(posX - 15, posY - 21, 167, 0, 14, 18);
                } else if (PlayerHelper.getCurrentWeaponWheelIndex(player) == 5) {
                    gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
                    gui.func_73729_b(posX - 18, posY - 21, 180, 22, 18, 18);
                }
            }
        }
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void renderHelmetOverlay(ItemStack itemstack, EntityPlayer player, ScaledResolution resolution,
                                    float partialTicks, boolean hasScreen, int mouseX, int mouseY) {

        // Renders the HUD
        if (player != null && SuitCheckerHelper.isWearingRobinWayne(player)) {
            // Detective mode is a player property switched by utilityAbility, so the overlay
            // appears and disappears with that toggle.
            if (LegendsProperties.DETECTIVE_MODE.get(player) > 0) {
                Minecraft mc = Minecraft.func_71410_x();
                int width = resolution.func_78326_a();
                int height = resolution.func_78328_b();
                // The anchor is about 1/45 of the screen size from the top-left corner. The four
                // scan lines below are 10 pixels apart.
                int x = width / 45;
                int y = height / 45;
                int color = Color.WHITE.getRGB();
                // The radius handed to each area scan.
                double distance = 50D;

                // Area scan
                String players = "Players: " + LegendsHelper.areaScanPlayers(player, distance);
                mc.field_71466_p.func_78276_b(players, x, y, color);

                String hostiles = "Hostiles: " + LegendsHelper.areaScanHostiles(player, distance);
                mc.field_71466_p.func_78276_b(hostiles, x, y + 10, color);

                String passives = "Passives: " + LegendsHelper.areaScanPassives(player, distance);
                mc.field_71466_p.func_78276_b(passives, x, y + 20, color);

                String life = "Life Forms: " + LegendsHelper.areaScanLifeForms(player, distance);
                mc.field_71466_p.func_78276_b(life, x, y + 30, color);


                // The only call to renderHUDInfo in this class, so the target readout also appears
                // only in detective mode.
                renderHUDInfo(itemstack, player, resolution, partialTicks, hasScreen, mouseX, mouseY);
            }
        }
    }

    /**
     * Draws a readout for the entity under the crosshair. The text is anchored 50 pixels right of
     * screen centre, with rows spaced 10 pixels apart.
     */
    public static void renderHUDInfo(ItemStack itemstack, EntityPlayer player, ScaledResolution resolution,
                                     float partialTicks, boolean hasScreen, int mouseX, int mouseY) {
        // Check if helmet slot is filled
        if (player.func_82169_q(3) != null) {
            Minecraft mc = Minecraft.func_71410_x();
            int width = resolution.func_78326_a();
            int height = resolution.func_78328_b();

            // Check if tracking is on
            if (!LegendsProperties.TRACKING_OFF.get(player)) {
                // Text position
                int x = width / 2 + 50;
                int y = height / 2;
                int color = Color.WHITE.getRGB();
                // Gets target the player is looking at, within 70 blocks with telescopic vision, else 30
                Entity target = LegendsHelper.getTargetFromCrosshairs(player, 1F, LegendsProperties.TELESCOPIC_VISION.get(player) > 0 ? 70D : 30D);
                if (LegendsHelper.isInSameWorld(player, target)) {
                    // Check if target is a player
                    if (target instanceof EntityPlayer) {
                        // Stealth Checker
                        if (!PlayerHelper.isInvisible((EntityPlayer) target)) {

                            EntityPlayer subject = (EntityPlayer) target;
                            // Placeholders kept when nothing better is known. Health and distance
                            // are always formatted to two decimals, for example "Health: 18.50".
                            String identity = "Identified: N/A";
                            String legacy = "Analysis: Unknown";
                            String tier = "Tier: Unknown";
                            String health = "Health: " + String.format("%.02f", LegendsHelper.getTargetHealth(player, subject));
                            String distance = "Distance: " + String.format("%.02f", LegendsHelper.getTargetDistance(player, subject));
                            String durability = "Durability: N/A";

                            // Check if target has a suit
                            if (LegendsHelper.getCharacter(subject) != null && LegendsHelper.canReadIdentity(subject)) {
                                // Get suit's character display name
                                identity = "Identified: " + LegendsHelper.getCharacterDisplayName(subject);
                                tier = "Tier: " + LegendsHelper.getCharacter(subject).getTier(subject, SuitCheckerHelper.getProperAltName(subject));
                                // Remaining durability is max damage minus damage taken. Example:
                                // 300 - 120 shows 180.
                                durability = "Durability: " + (DamageHelper.getSuitMaxDamage(subject) - DamageHelper.getSuitDamage(subject));
                                // Check if target has a legacy
                            } else if (LegacyHelper.isActive(subject)) {
                                identity = "Identified: " + LegacyHelper.getProperLegacyPlayerDisplayName(subject);
                                // For a hidden legacy, the analysis stays "Unknown" while the name
                                // is still shown.
                                if (!LegacyHelper.isHiddenLegacy(subject)) {
                                    legacy = "Analysis: " + LegacyHelper.getLegacyClass(subject).getDisplayName();
                                }
                                durability = "Durability: " + (DamageHelper.getSuitMaxDamage(subject) - DamageHelper.getSuitDamage(subject));
                                // Otherwise use the target's name
                            } else {
                                // Get the target's username
                                identity = "Identified: " + LegendsHelper.getTargetName(player, target);
                            }


                            // ACTUALLY RENDERS THE DISPLAY

                            // Draws the target's identity
                            mc.field_71466_p.func_78276_b(identity, x, y + 5, color);

                            // Check if target has a suit
                            if (LegendsHelper.getCharacter(subject) != null) {
                                // Draws the tier
                                mc.field_71466_p.func_78276_b(tier, x, y + 15, color);
                                // Draws the distance
                                if (LegendsHelper.getTargetDistance(player, target) > 0) {
                                    // The distance is skipped when it is not above 0, but its row
                                    // is still reserved, so the rows below do not move up.
                                    mc.field_71466_p.func_78276_b(distance, x, y + 25, color);
                                }
                                // Draws breaker line
                                mc.field_71466_p.func_78276_b("", x, y + 35, color);
                                // Draws -Vitals- header
                                mc.field_71466_p.func_78276_b("--Vitals--", x + mc.field_71466_p.func_78256_a(identity) / 4, y + 45, color);
                                // Draws target's health
                                if (LegendsHelper.getTargetHealth(player, target) > 0) {
                                    mc.field_71466_p.func_78276_b(health, x + mc.field_71466_p.func_78256_a(identity) / 4 - 10, y + 55, color);
                                }
                                // Draws target's durability
                                mc.field_71466_p.func_78276_b(durability, x + mc.field_71466_p.func_78256_a(identity) / 4 - 10, y + 65, color);
                                // If target has a legacy
                            } else if (LegacyHelper.isActive(subject)) {

                                // Draws the target's legacy analysis
                                mc.field_71466_p.func_78276_b(legacy, x, y + 15, color);
                                // Draws the tier
                                mc.field_71466_p.func_78276_b(tier, x, y + 25, color);
                                if (LegendsHelper.getTargetDistance(player, target) > 0) {
                                    // Draws the distance
                                    mc.field_71466_p.func_78276_b(distance, x, y + 35, color);
                                }
                                // Draws breaker line
                                mc.field_71466_p.func_78276_b("", x, y + 45, color);
                                // Draws -Vitals- header
                                mc.field_71466_p.func_78276_b("--Vitals--", x + mc.field_71466_p.func_78256_a(identity) / 4, y + 55, color);
                                // Draws target's health
                                if (LegendsHelper.getTargetHealth(player, target) > 0) {
                                    mc.field_71466_p.func_78276_b(health, x + mc.field_71466_p.func_78256_a(identity) / 4 - 10, y + 65, color);
                                }
                                // Draws target's durability
                                mc.field_71466_p.func_78276_b(durability, x + mc.field_71466_p.func_78256_a(identity) / 4 - 10, y + 75, color);

                            } else {
                                // Draws the distance
                                if (LegendsHelper.getTargetDistance(player, target) > 0) {
                                    mc.field_71466_p.func_78276_b(distance, x, y + 15, color);
                                }
                                // Draws breaker line
                                mc.field_71466_p.func_78276_b("", x, y + 25, color);
                                // Draws -Vitals- header
                                mc.field_71466_p.func_78276_b("--Vitals--", x + mc.field_71466_p.func_78256_a(identity) / 4, y + 35, color);
                                // Draws target's health
                                if (LegendsHelper.getTargetHealth(player, target) > 0) {
                                    mc.field_71466_p.func_78276_b(health, x + mc.field_71466_p.func_78256_a(identity) / 4 - 10, y + 45, color);
                                }
                                // Draws target's oxygen
                                mc.field_71466_p.func_78276_b("Oxygen: " + target.func_70086_ai(), x + mc.field_71466_p.func_78256_a(identity) / 4 - 10, y + 55, color);
                            }
                        }
                    } else {
                        // Entities marked INonLiving get no readout.
                        if (!(target instanceof INonLiving)) {
                            // Draws the target characteristics
                            String identity = "Identified: " + LegendsHelper.getTargetName(player, target);
                            String distance = "Distance: " + String.format("%.02f", LegendsHelper.getTargetDistance(player, target));
                            String health = "Health: " + String.format("%.02f", LegendsHelper.getTargetHealth(player, target));

                            // A target with an empty name gets no readout, even though the strings
                            // above were already built.
                            if (!"".equals(LegendsHelper.getTargetName(player, target))) {
                                // Draws the target's identity
                                mc.field_71466_p.func_78276_b(identity, x, y + 5, color);
                                // Draws the distance
                                if (LegendsHelper.getTargetDistance(player, target) > 0) {
                                    mc.field_71466_p.func_78276_b(distance, x, y + 15, color);
                                }
                                // Draws breaker line
                                mc.field_71466_p.func_78276_b("", x, y + 25, color);
                                // Draws -Vitals- header
                                mc.field_71466_p.func_78276_b("--Vitals--", x + mc.field_71466_p.func_78256_a(identity) / 4, y + 35, color);
                                // Draws target's health
                                if (LegendsHelper.getTargetHealth(player, target) > 0) {
                                    mc.field_71466_p.func_78276_b(health, x + mc.field_71466_p.func_78256_a(identity) / 4 - 10, y + 45, color);
                                }
                                // Draws target's oxygen
                                mc.field_71466_p.func_78276_b("Oxygen: " + target.func_70086_ai(), x + mc.field_71466_p.func_78256_a(identity) / 4 - 10, y + 55, color);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int index,
                            ItemStack itemStack) {

        // Makes sure the player's wearing a suit
        if (SuitCheckerHelper.isWearingRobinWayne(player)) {
            // Seeds whichever piece is ticking, so each piece of the suit ends up carrying its own
            // set of counters.
            setTags(itemStack, player, world);

            // Reference equality: only the exact stack object in slot 2 runs the counters. This is
            // also the stack every key handler writes to.
            if (itemStack == player.func_82169_q(2)) {
                // A snapshot of every counter, changed locally and written back at the end of the
                // block.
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

                // Cooldowns advance only on the server side.
                if (!world.field_72995_K) {
                    // Ability 1 stops at the current gadget's cap. Example: under gadget 4 the
                    // cooldown climbs one per tick from 0 to 120, which takes six seconds.
                    if (PlayerHelper.getCurrentWeaponWheelIndex(player) == 1) {
                        if (ability1Cooldown < 30)
                            ability1Cooldown++;
                    } else if (PlayerHelper.getCurrentWeaponWheelIndex(player) == 4) {
                        if (ability1Cooldown < 120)
                            ability1Cooldown++;
                    } else {
                        if (ability1Cooldown < 50)
                            ability1Cooldown++;
                    }
                    // Each cooldown climbs by one per tick until it reaches its cap. Example: the
                    // special ability refills from 0 to 1000 in 1000 ticks.
                    if (ability2Cooldown < ability2CooldownMaxTime)
                        ability2Cooldown++;
                    if (ability3Cooldown < ability3CooldownMaxTime)
                        ability3Cooldown++;
                    if (ability4Cooldown < ability4CooldownMaxTime)
                        ability4Cooldown++;
                    if (equipAbilityCooldown < equipAbilityCooldownMaxTime)
                        equipAbilityCooldown++;
                    if (utilityAbilityCooldown < utilityAbilityCooldownMaxTime)
                        utilityAbilityCooldown++;
                    if (specialAbilityCooldown < specialAbilityCooldownMaxTime)
                        specialAbilityCooldown++;

                }

                // A pressed trigger sits at 0. On the next tick the power fires once and the
                // trigger returns to 1, so each accepted press fires exactly once per side that
                // ticks. This part is not limited to the server.
                if (ability1 < ability1MaxTime) {
                    if (PlayerHelper.hasCurrentAbility(player)) {
                        // The selected wheel index tells the gadget handler which gadget to use.
                        PowersHandler.batmanGadgets(player, PlayerHelper.getCurrentWeaponWheelIndex(player));
                    }
                    ability1++;
                }

                if (ability2 < ability2MaxTime) {
                    if (PlayerHelper.hasCurrentAbility(player)) {
                        // Passes the opposite of the current crawl state, so every use toggles
                        // crawling.
                        PowersHandler.crawl(player, !PlayerHelper.isCrawling(player));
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
                        PowersHandler.mauler(player, 10);
                    }
                    ability4++;
                }
                // The katana toggle acts on the inventory, not on the held item.
                if (equipAbility < equipAbilityMaxTime) {
                    if (PlayerHelper.hasCurrentAbility(player)) {
                        // If no katana
                        if (!player.field_71071_by.func_146028_b(RegisterItemsSuperHeroes.katana)) {
                            player.field_71071_by.func_70441_a(new ItemStack(RegisterItemsSuperHeroes.katana));
                            // Play katana sound
                            LegendsHelper.playSwordUnsheatheSound(player, 1.0F, 1.0F);
                        } else {
                            player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.katana);
                            // Play katana sound
                            LegendsHelper.playSwordSheatheSound(player, 1.0F, 1.0F);
                        }
                    }
                    equipAbility++;
                }
                // The utility trigger is only reset here. The detective-mode toggle itself runs
                // inside utilityAbility when the key is pressed.
                if (utilityAbility < utilityAbilityMaxTime) {
                    utilityAbility++;
                }
                if (specialAbility < specialAbilityMaxTime) {
                    if (PlayerHelper.hasCurrentAbility(player)) {
                        PowersHandler.vengefulAssassin(player, 10);
                    }
                    specialAbility++;
                }

                // All fourteen counters are written back every tick, even unchanged ones. This
                // write is what stores the server's cooldown increments and the returned triggers.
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

            // Base Effects
            StatusAbility.strength.run(player, 1);
            StatusAbility.speed.run(player, 1, -1);
            StatusAbility.acrobatics.run(player, 3);
            LegendsAbilities.fortitude(player, 2);
            LegendsAbilities.stealth(player, true);
            LegendsWeaknesses.emp(player);
        }
    }


    /**
     * Checks only the item in hand, by class, whereas the equip toggle in onArmorTick searches the
     * whole inventory for the registered katana item.
     */
    private boolean hasKatana(EntityPlayer player) {
        return player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() instanceof ItemKatana;
    }

    @Override
    public void suitAbility1(EntityPlayer player) {
        if (SuitCheckerHelper.isWearingRobinWayne(player)) {
            // CurrentAbility is written before the readiness check, so a press made during the
            // cooldown still records it.
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability1CooldownTag);

            int ability1 = player.func_82169_q(2).func_77978_p().func_74762_e(ability1Tag);
            int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);

            // The readiness threshold uses the same per-gadget caps as onArmorTick.
            if (PlayerHelper.getCurrentWeaponWheelIndex(player) == 1) {
                if (ability1Cooldown >= 30) {
                    // Zeroing the trigger makes the next tick fire the gadget.
                    player.func_82169_q(2).func_77978_p().func_74768_a(ability1Tag, 0);
                    // The cooldown restarts only if the trigger was idle. A second press before
                    // the tick finds the cooldown already at 0 and fails the test above.
                    if (ability1 == ability1MaxTime) {
                        player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 0);
                    }
                }
            } else if (PlayerHelper.getCurrentWeaponWheelIndex(player) == 4) {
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

    @Override
    public void suitAbility2(EntityPlayer player) {
        if (SuitCheckerHelper.isWearingRobinWayne(player)) {
            // Checks to see if the player's character rank is high enough
            if (PlayerHelper.getCharacterRank(player) < 3 && !PlayerHelper.areCharacterRanksBypassed(player)) {
                PlayerHelper.sendUnlearnedAbilityMessage(player);
            } else {
                player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability2CooldownTag);

                int ability2 = player.func_82169_q(2).func_77978_p().func_74762_e(ability2Tag);
                int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);

                // Ready after 10 ticks. The press then zeroes the trigger and, if it was idle, the
                // cooldown, just like the other handlers.
                if (ability2Cooldown >= ability2CooldownMaxTime) {
                    player.func_82169_q(2).func_77978_p().func_74768_a(ability2Tag, 0);
                    if (ability2 == ability1MaxTime) {
                        player.func_82169_q(2).func_77978_p().func_74768_a(ability2CooldownTag, 0);
                    }
                }
            }
        }
    }

    @Override
    public void suitAbility3(EntityPlayer player) {
        // Makes sure the player's wearing a suit
        if (SuitCheckerHelper.isWearingRobinWayne(player)) {
            // Checks to see if the player's character rank is high enough
            if (PlayerHelper.getCharacterRank(player) < 2 && !PlayerHelper.areCharacterRanksBypassed(player)) {
                PlayerHelper.sendUnlearnedAbilityMessage(player);
            } else {
                player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability3CooldownTag);

                int ability3 = player.func_82169_q(2).func_77978_p().func_74762_e(ability3Tag);
                int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);

                // Ready after 500 ticks. An accepted press restarts that 25-second wait.
                if (ability3Cooldown >= ability3CooldownMaxTime) {
                    player.func_82169_q(2).func_77978_p().func_74768_a(ability3Tag, 0);
                    if (ability3 == ability3MaxTime) {
                        player.func_82169_q(2).func_77978_p().func_74768_a(ability3CooldownTag, 0);
                    }
                }
            }
        }
    }

    @Override
    public void suitAbility4(EntityPlayer player) {
        // Makes sure the player's wearing a suit
        if (SuitCheckerHelper.isWearingRobinWayne(player)) {
            // Checks to see if the player's character rank is high enough
            if (PlayerHelper.getCharacterRank(player) < 4 && !PlayerHelper.areCharacterRanksBypassed(player)) {
                PlayerHelper.sendUnlearnedAbilityMessage(player);
            } else {
                // Detects if katana is equipped or not
                if (hasKatana(player)) {
                    player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability4CooldownTag);

                    int ability4 = player.func_82169_q(2).func_77978_p().func_74762_e(ability4Tag);
                    int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);

                    if (ability4Cooldown >= ability4CooldownMaxTime) {
                        player.func_82169_q(2).func_77978_p().func_74768_a(ability4Tag, 0);
                        if (ability4 == ability4MaxTime) {
                            player.func_82169_q(2).func_77978_p().func_74768_a(ability4CooldownTag, 0);
                        }
                    }
                } else if (!player.field_70170_p.field_72995_K) {
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Must have katana equipped."));
                }
            }
        }
    }

    @Override
    public void equipAbility(EntityPlayer player) {
        // Makes sure the player's wearing a suit
        if (SuitCheckerHelper.isWearingRobinWayne(player)) {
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

    @Override
    public void utilityAbility(EntityPlayer player) {
        // Makes sure the player's wearing a suit
        if (SuitCheckerHelper.isWearingRobinWayne(player)) {
            // Checks to see if the player's character rank is high enough
            if (PlayerHelper.getCharacterRank(player) < 5 && !PlayerHelper.areCharacterRanksBypassed(player)) {
                PlayerHelper.sendUnlearnedAbilityMessage(player);
            } else {
                // Mask must be on
                if (!PlayerHelper.isMaskOff(player)) {
                    player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", utilityAbilityCooldownTag);

                    int utilityAbility = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityTag);
                    int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);

                    if (utilityAbilityCooldown >= utilityAbilityCooldownMaxTime) {
                        player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityTag, 0);
                        if (utilityAbility == utilityAbilityMaxTime) {
                            player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityCooldownTag, 0);
                        }
                        // The cooldown has already been reset above, so a press with an empty
                        // helmet slot uses up the 25 seconds without toggling anything.
                        if (player.func_82169_q(3) != null) {
                            // Check if detective mode is already on
                            if (LegendsProperties.DETECTIVE_MODE.get(player) > 0) {
                                // Deactivate it
                                PowersHandler.detectiveMode(player, 0, 0);
                            } else {
                                // Else, activate it
                                PowersHandler.detectiveMode(player, 10, 15);
                            }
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

    @Override
    public void specialAbility(EntityPlayer player) {
        // Makes sure the player's wearing a suit
        if (SuitCheckerHelper.isWearingRobinWayne(player)) {
            // Checks to see if the player's character rank is high enough
            if (PlayerHelper.getCharacterRank(player) < 6 && !PlayerHelper.areCharacterRanksBypassed(player)) {
                PlayerHelper.sendUnlearnedAbilityMessage(player);
            } else {
                player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", specialAbilityCooldownTag);

                int specialAbility = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityTag);
                int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);

                // Ready only after 1000 ticks, the same moment the special bar in
                // renderAbilityStatus turns green.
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
        return robinHelmet;
    }

    @Override
    public Item getChestplate() {
        return robinChest;
    }

    @Override
    public Item getLeggings() {
        return robinLegs;
    }

    @Override
    public Item getBoots() {
        return robinBoots;
    }

    @Override
    public Item setHelmetItem(Item item) {
        robinHelmet = item;
        return robinHelmet;
    }

    @Override
    public Item setChestItem(Item item) {
        robinChest = item;
        return robinChest;
    }

    @Override
    public Item setLegsItem(Item item) {
        robinLegs = item;
        return robinLegs;
    }

    @Override
    public Item setBootsItem(Item item) {
        robinBoots = item;
        return robinBoots;
    }

    @Override
    public boolean hasAlts() {
        // Returning false switches off every alt branch in getArmorIconName, getArmorModel,
        // setAltSuitsItem and isAltUnlocked.
        return false;
    }

    @Override
    public ArrayList getAltSuits() {
        // A new empty list on every call, so callers always get size 0.
        ArrayList altSuit = new ArrayList();

        return altSuit;
    }

    @Override
    public String getAltNames(int pos) {
        String altName = "";

        return altName;
    }

    @Override
    public ArrayList setAltSuitsItem(Item item) {
        // The item is recorded only for characters with alts, so here the shared list is returned
        // unchanged.
        if (this.hasAlts()) {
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

        return modelID;
    }

    @Override
    public boolean isAltUnlocked(EntityPlayer player, String name) {
        if (hasAlts() && getAltSuits() != null) {
            for (int index = 0; index < getAltSuits().size(); index++) {
                if (name.equals(this.getAltNames(index))) {
                    return LegendsHelper.getAltList(player, getUnlockedAltsReference(player)).contains(getAltSuits().get(index));
                }
            }
        }

        return false;
    }

    @Override
    public String getUnlockedAltsReference(EntityPlayer player) {
        // Unlocked alts are kept as a single string in a player property; updateAltsReference
        // overwrites it whole.
        return LegendsProperties.ALTS_ROBINWAYNE.get(player);
    }

    @Override
    public void updateAltsReference(EntityPlayer player, String list) {
        LegendsProperties.ALTS_ROBINWAYNE.set(player, list);
    }

    @Override
    public int getCost() {
        return 900;
    }

    @Override
    public List<ItemStack> getMaterials(EntityPlayer player, String alt) {
        List<ItemStack> materials = Lists.newArrayList();

        materials.add(new ItemStack(RegisterItems.blueGem, 1));
        materials.add(new ItemStack(RegisterItemsSuperHeroes.robinLogo));
        materials.add(new ItemStack(RegisterItems.fabric, 2, 0));
        materials.add(new ItemStack(RegisterItems.fabric, 6, 1));
        materials.add(new ItemStack(RegisterItems.fabric, 6, 3));
        materials.add(new ItemStack(RegisterItems.fabric, 6, 4));
        materials.add(new ItemStack(RegisterItems.fabric, 9, 10));
        materials.add(new ItemStack(RegisterItems.stainedLeather, 4, 4));
        materials.add(new ItemStack(RegisterItems.blackIronIngot, 3));
        materials.add(new ItemStack(RegisterItems.redIronIngot, 4));
        materials.add(new ItemStack(Items.field_151043_k, 1));
        materials.add(new ItemStack(RegisterItemsSuperHeroes.wayneTech, 10));

        return materials;
    }

    @Override
    public String getAlias() {
        return "Damian Wayne";
    }

    @Override
    @SideOnly(Side.CLIENT)
    public ArrayList generatePowersTag() {
        ArrayList<String> powers = new ArrayList<>();
        powers.add(LegendsChatFormat.bold + "Alter-Ego: " + LegendsChatFormat.reset + this.getAlias());
        powers.add(LegendsStringFormatter.formatStatusTitle("Class", getClassAbility(Minecraft.func_71410_x().field_71439_g).getDisplayName()));
        LegendsStringFormatter.addStringToList(WordUtils.wrap(getClassAbility(Minecraft.func_71410_x().field_71439_g).getDescription(), 40), powers);
        // Each formatAmplifier call is given a number for its row. The strength 1, speed 1 and
        // acrobatics 3 match the values onArmorTick applies.
        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.health.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.health, 20)));
        LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.health.getDescription(), 40), powers);
        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.strength.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.strength, 1)));
        LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.strength.getDescription(), 40), powers);
        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.speed.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.speed, 1)) + " (When Sprinting)");
        LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.speed.getDescription(), 40), powers);
        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.acrobatics.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.acrobatics, 3)));
        LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.acrobatics.getDescription(), 40), powers);
        // Fortitude is written as a literal "2" that mirrors the fortitude call in onArmorTick, so
        // it has to be updated by hand.
        powers.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + "2");
        powers.add("Gives slight knockback resistance, fall");
        powers.add("damage mitigation, and reduction to");
        powers.add("certain damage types.");
        powers.add(LegendsChatFormat.bold + "Stealth");
        powers.add("Able to vanish in the dark.");
        // Ability titles come from the getAbility getters, so renaming an ability there also
        // updates the tooltip.
        powers.add(LegendsChatFormat.bold + "Ability 1: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility1(Minecraft.func_71410_x().field_71439_g));
        powers.add("Deploy currently selected gadget.");
        powers.add(LegendsChatFormat.bold + "Ability 2: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility2(Minecraft.func_71410_x().field_71439_g));
        powers.add("Crawl on the ground, allowing you to fit");
        powers.add("in tight spaces.");
        powers.add(LegendsChatFormat.bold + "Ability 3: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility3(Minecraft.func_71410_x().field_71439_g));
        powers.add("Increases damage by 2 every few hits with");
        powers.add("the potential to void basic melee attacks.");
        powers.add("Opponent's knockback is also decreased");
        powers.add("after being winded, allowing more blows to");
        powers.add("land. Opponents skilled in combat can");
        powers.add("block your punches, rendering them void.");
        powers.add("Lasts 10 seconds.");
        powers.add(LegendsChatFormat.bold + "Ability 4: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility4(Minecraft.func_71410_x().field_71439_g));
        powers.add("Use your katana to slice your opponent");
        powers.add("in half, causing them to bleed for 2");
        powers.add("seconds. Deals 10 base damage + bleed.");
        powers.add(LegendsChatFormat.bold + "Ability 5: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility5(Minecraft.func_71410_x().field_71439_g));
        powers.add("Cycles through Built-In gadgets.");
        powers.add("Alternatively, you can use the number pad");
        powers.add("to automatically select a specific gagdet.");
        powers.add(LegendsChatFormat.bold + "Equip: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getEquipAbility(Minecraft.func_71410_x().field_71439_g));
        powers.add("Equip your Katana, which has a");
        powers.add("2% chance of giving your opponent");
        powers.add("bleeding on hit.");
        powers.add(LegendsChatFormat.bold + "Utility: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getUtilityAbility(Minecraft.func_71410_x().field_71439_g));
        powers.add("Activate the detective mode filter in your");
        powers.add("mask, allowing you to see enemies through");
        powers.add("walls at a limited range.");
        powers.add(LegendsChatFormat.bold + "Special: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getSpecialAbility(Minecraft.func_71410_x().field_71439_g));
        powers.add("Throw a smoke pellet down, blinding");
        powers.add("opponents while vanishing in thin air.");
        powers.add("Grants invulnerability for 10 seconds");
        powers.add("while dealing 20 damage to everyone");
        powers.add("nearby. Staggers targets for 5 seconds.");
        // Empty strings act as blank lines that separate the sections of the tooltip.
        powers.add("");
        powers.add(LegendsChatFormat.bold + "Default Gadgets: (Built-In)");
        powers.add("- Batarang (20% chance to disarm target)");
        powers.add("- Smoke Pellet (Disperses blinding smoke)");
        powers.add("- Gas Pellet (Poisons and blinds target)");
        powers.add("- Freeze Grenade (Freezes target in ice)");
        powers.add("- Night-Vision");
        powers.add("");
        powers.add(LegendsChatFormat.bold + "Add-On Gadgets: (Crafted)");
        powers.add("- Grappling Gun");
        powers.add("(punch near glass to break)");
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
        return "Crawl";
    }

    @Override
    public String getAbility3(EntityPlayer player) {
        return "Combat";
    }

    @Override
    public String getAbility4(EntityPlayer player) {
        return "Mauler";
    }

    @Override
    public String getAbility5(EntityPlayer player) {
        return "Select Gadget";
    }

    @Override
    public String getEquipAbility(EntityPlayer player) {
        return "Katana";
    }

    @Override
    public String getUtilityAbility(EntityPlayer player) {
        return "Detective Mode Lite";
    }

    @Override
    public String getSpecialAbility(EntityPlayer player) {
        return "Vengeful Assassin";
    }

    @SideOnly(Side.CLIENT)
    @Override
    public List generateProgressionList() {
        ArrayList<String> list = new ArrayList<>();
        list.add(LegendsChatFormat.bold + "Rank 1" + LegendsChatFormat.reset);
        list.add("- " + getAbility1(Minecraft.func_71410_x().field_71439_g));
        list.add("- " + getAbility5(Minecraft.func_71410_x().field_71439_g));
        list.add("- " + getEquipAbility(Minecraft.func_71410_x().field_71439_g));
        list.add("");
        list.add(LegendsChatFormat.bold + "Rank 2" + LegendsChatFormat.reset);
        // The cost is green when affordable and red when not. A reset code follows the colour once
        // the rank is already owned, so the number then shows uncoloured. Example: with 300 points
        // and a cost of 250 the number is green, and at rank 2 or above it shows without the
        // colour.
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + ((PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 2) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g)) ? LegendsChatFormat.green : LegendsChatFormat.red) + ((PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 2) ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 2));
        list.add("- " + getAbility3(Minecraft.func_71410_x().field_71439_g));
        list.add("");
        list.add(LegendsChatFormat.bold + "Rank 3" + LegendsChatFormat.reset);
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + ((PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 3) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g)) ? LegendsChatFormat.green : LegendsChatFormat.red) + ((PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 3) ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 3));
        list.add("- " + getAbility2(Minecraft.func_71410_x().field_71439_g));
        list.add("");
        list.add(LegendsChatFormat.bold + "Rank 4" + LegendsChatFormat.reset);
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + ((PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 4) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g)) ? LegendsChatFormat.green : LegendsChatFormat.red) + ((PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 4) ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 4));
        list.add("- " + getAbility4(Minecraft.func_71410_x().field_71439_g));
        list.add("");
        list.add(LegendsChatFormat.bold + "Rank 5" + LegendsChatFormat.reset);
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + ((PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 5) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g)) ? LegendsChatFormat.green : LegendsChatFormat.red) + ((PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 5) ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 5));
        list.add("- " + getUtilityAbility(Minecraft.func_71410_x().field_71439_g));
        list.add("");
        list.add(LegendsChatFormat.bold + "Rank 6" + LegendsChatFormat.reset);
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + ((PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 6) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g)) ? LegendsChatFormat.green : LegendsChatFormat.red) + ((PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 6) ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 6));
        list.add("- " + getSpecialAbility(Minecraft.func_71410_x().field_71439_g));
        return list;
    }

    @Override
    public ArrayList getBio() {
        // The text is broken into fixed-width lines with hyphens added by hand, so changing the
        // wording means re-splitting the lines.
        ArrayList<String> bio = new ArrayList<>();
        bio.add("Damian is impulsive, aggressive, and stubor-");
        bio.add("n. This makes him all the more dangerous. If");
        bio.add("you encounter him, use his aggression aga-");
        bio.add("inst him. Keeping him at bay will increase his");
        bio.add("temper, clouding his judgement.");

        return bio;
    }

    @Override
    public void getShinyColor(EntityLivingBase entity, float colorAlpha) {
        // Sets the GL colour to pure green with the given alpha. It stays in effect for later
        // drawing until something else changes the colour.
        GL11.glColor4f(0.0F, 1.0F, 0.0F, colorAlpha);
    }
}
