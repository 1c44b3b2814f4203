/*
 * Defines a playable suit character: its stats, armor rendering, HUD, gadget wheel, rank
 * progression and eight timed abilities. Ability state is kept as integer pairs in the NBT of the
 * stack in the chest armor slot. setTags seeds the pairs. The suitAbility/equip/utility/special
 * methods reset a pair when its cooldown is full. onArmorTick refills cooldowns on the server, and
 * on the next tick it fires each pending power once. renderAbilityStatus reads the same tags to
 * draw cooldown bars, and it caps the gadget cooldown to the limit of the gadget selected through
 * openWeaponWheel.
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
 * Each ability is tracked by two tag counters. The "active" counter sits at its max (1) while idle
 * and is set to 0 when the ability is triggered. The cooldown counter climbs once per server tick
 * up to its max and is set to 0 on use. Every trigger method and onArmorTick must agree on the tag
 * names and max values below.
 */
public class RobinTodd extends LegendsCharacter implements IHero, IRoleType, ISize, IGroundCharacter,
        IBatfamily, INightVision, IStealth, IWeaponWheel, ITech, IRemovableMask{
    
    /**
     * Static armor items shared by every instance; they are null until the matching set*Item
     * method is called during registration, and getHelmet/getChestplate/etc. return them as they
     * stand.
     */
    public static Item robinHelmet;
    public static Item robinChest;
    public static Item robinLegs;
    public static Item robinBoots;

    /**
     * Static list shared by all instances; setAltSuitsItem only appends when hasAlts() is true,
     * and hasAlts() returns false here, so for this class the list stays empty.
     */
    public static ArrayList altSuitItems = new ArrayList();
    
    /**
     * NBT key and double value written once by setTags next to the ability counters.
     */
    private String versionTag = "Version";
	private double versionNum = 8.61;
    /**
     * Active-window lengths (all 1, so each pending ability fires exactly one tick) and cooldown
     * maxima in ticks. Gadget ability 1 has no cooldown max field because its limit depends on the
     * selected gadget: 30, 120 or 50, hard-coded in onArmorTick, suitAbility1 and
     * renderAbilityStatus.
     */
    private int ability1MaxTime = 1;
    private int ability2MaxTime = 1;
    /**
     * Example: crawl has a 10-tick cooldown, so after use it is ready again after 10 server ticks
     * of onArmorTick.
     */
    private int ability2CooldownMaxTime = 10;
	private int ability3MaxTime = 1;
	private int ability3CooldownMaxTime = 500;
	private int ability4MaxTime = 1;
	private int ability4CooldownMaxTime = 400;
	private int equipAbilityMaxTime = 1;
    private int equipAbilityCooldownMaxTime = 300;
    private int utilityAbilityMaxTime = 1;
    private int utilityAbilityCooldownMaxTime = 500;
    private int specialAbilityMaxTime = 1;
    /**
     * Special is the longest wait: 1000 ticks, and its HUD bar uses an 8-step scale instead of 5.
     */
    private int specialAbilityCooldownMaxTime = 1000;

    /**
     * NBT keys on the chest stack; the *CooldownTag strings are also stored as the
     * "CurrentAbility" string when an ability is triggered, so renaming them changes that stored
     * value too.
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



    @Override
    public String getName() {
        return "robin_todd";
    }

    @Override
    public String getDisplayName() {
        return "Robin (2nd)";
    }

    /**
     * Tier is fixed at 1 regardless of player or alt name.
     */
    @Override
    public int getTier(EntityPlayer player, String alt) {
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

    /**
     * Rank is stored per player in a character-specific property; rankUp writes it and getRank
     * reads it back.
     */
    @Override
    public int getRank(EntityPlayer player) {
        return LegendsProperties.RANK_ROBINTODD.get(player);
    }

    @Override
    public LegendsProperties getSkillPoints(EntityPlayer player) {
        return LegendsProperties.SKILLPTS_ROBINTODD;
    }

    /**
     * Raises rank by one, up to a cap of 6, only if the player's skill points cover the cost of
     * the next rank; points are deducted before the rank is written.
     */
    @Override
    public void rankUp(EntityPlayer player) {
        // Example: at rank 6, 6 + 1 = 7 > 6, so nothing happens; at rank 2 the cost of rank 3 is
        // checked.
        if (getRank(player) + 1 <= 6) {
            // The skill-point property is read through getSkillPoints as a boxed value and cast to
            // Integer before comparing with the cost from PlayerHelper.
            if ((Integer) getSkillPoints(player).get(player) >= PlayerHelper.getCharacterRankUpCost(player, getRank(player) + 1)) {
                LegendsProperties.SKILLPTS_ROBINTODD.incr(player, -PlayerHelper.getCharacterRankUpCost(player, getRank(player) + 1));
                LegendsProperties.RANK_ROBINTODD.set(player, getRank(player) + 1);
            }
        }
    }

    @Override
    public CreativeTabs getCreativeTab() {
        return SuperHeroesCreativeTabs.suitsDCTab;
    }

    /**
     * Class ability is the same for every player.
     */
    @Override
    public ClassAbility getClassAbility(EntityPlayer player) {
        return ClassAbility.tank;
    }

    /**
     * Builds a fresh list on every call, so callers may modify it; order is fixed as listed,
     * starting with the batarang.
     */
    @Override
    public ArrayList getProperWeapons(EntityPlayer player) {
        ArrayList<ItemStack> weapons = new ArrayList<ItemStack>();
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

    /**
     * Min and max size are equal, so the character's scale is fixed at 0.92.
     */
    @Override
    public float getMinSize(EntityLivingBase entity) {
        return 0.92F;
    }

    @Override
    public float getMaxSize(EntityLivingBase entity) {
        return 0.92F;
    }

    @Override
    public float getStandTranslation(EntityLivingBase entity) {
        return 0.12F;
    }

    /**
     * Icon scale vector applied equally on all three axes.
     */
    @Override
    public Vec3 getIconSize() {
        Vec3 size = Vec3.func_72443_a(-0.017500000074505806D, -0.017500000074505806D, -0.017500000074505806D);
        return size;
    }

    @Override
    public boolean isInstant(EntityLivingBase entity) {
        return true;
    }

    /**
     * Atlas used for the gadget wheel; renderAbilityStatus binds the same texture to draw the
     * selected gadget icon.
     */
    @Override
    public ResourceLocation getWheelTexture(EntityPlayer player) {
        return new ResourceLocation("sum", "textures/gui/batgadgets/gadgetsicon.png");
    }

    /**
     * Five slots, matching the gadget indices 1 to 5 accepted by openWeaponWheel.
     */
    @Override
    public int wheelSize(EntityPlayer player) {
        return 5;
    }

    /**
     * Atlas rectangle and horizontal offset for gadget 1; renderAbilityStatus repeats the same u/v
     * and size (0, 0, 38, 14) for its icon, so changing one set means changing the other.
     */
    @Override
    public int gadget1TextureX(EntityPlayer player) {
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

    /**
     * Gadget 2 rectangle; mirrored in renderAbilityStatus as (96, 22, 17, 18).
     */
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

    /**
     * Gadget 3 rectangle; mirrored in renderAbilityStatus as (153, 0, 14, 18).
     */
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

    /**
     * Gadget 4 rectangle; mirrored in renderAbilityStatus as (167, 0, 14, 18).
     */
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

    /**
     * Gadget 5 position; renderAbilityStatus draws it from (180, 22) with an 18x18 size.
     */
    @Override
    public int gadget5TextureX(EntityPlayer player) {
        return 180;
    }

    @Override
    public int gadget5TextureY(EntityPlayer player) {
        return 20;
    }

    /**
     * Selects gadget 1 to 5 for the pressed key, but only while a chest armor item is worn and
     * only if that gadget is not already current; any other key is ignored.
     */
    @Override
    public void openWeaponWheel(EntityPlayer player, int key) {
        // Slot 2 of the armor inventory is the chestplate, the stack that holds all ability tags.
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
            }
        }
    }

    @Override
    public boolean canStealth(EntityPlayer player) {
        return true;
    }

    /**
     * Resolves the armor texture path from slot layer and wear level. Leggings use layer 2 and
     * everything else layer 1. Wear is 2 above three quarters of max damage, 1 above half, else 0.
     * Example with max damage 200: the thresholds are 150 and 100, so damage 160 gives 2, 120
     * gives 1 and 90 gives 0, yielding e.g. ".../robin_todd/default/robin_todd_1_2.png".
     */
    @Override
    public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity) {

        int layer = onArmorType != ArmorType.LEGGINGS ? 1 : 2;
        int damageAmount = stack.func_77960_j() > (stack.func_77958_k() / 2 + stack.func_77958_k() / 4) ? 2 : (stack.func_77960_j() > (stack.func_77958_k() / 2)) ? 1 : 0;
        String defaultTexture = "sum:textures/models/armors/" + this.getName() + "/default/" + this.getName() + "_" + layer + "_" + damageAmount + ".png";

        // Alt textures are only considered when hasAlts() is true; here it is false, so control
        // falls through to the plain default check below.
        if (LegendsRenderHelper.canRenderArmor(entity) && this.hasAlts() && stack != null) {
            if (stack.func_77973_b().func_77658_a().equals("item.sum." + this.getName() + "." + onArmorType.name))
                return defaultTexture;

            for (int i = 0; i < this.getAltSuits().size(); i++) {
                // An alt matches by unlocalized name "item.sum.<name>.<alt>.<armorType>", and its
                // texture sits in a folder named after the alt.
                if (stack.func_77973_b().func_77658_a().equals("item.sum." + this.getName() + "." + this.getAltSuits().get(i).toString() + "." + onArmorType.name)) {
                    return "sum:textures/models/armors/" + this.getName() + "/" + this.getAltSuits().get(i).toString() + "/" + this.getName() + "_" + this.getAltSuits().get(i).toString() + "_" + layer + "_" + damageAmount + ".png";
                }
            }
        }

        // When the entity may not render armor, null is returned instead of a path.
        if (LegendsRenderHelper.canRenderArmor(entity)) {
            return defaultTexture;
        } else
            return null;
    }

    /**
     * Builds the worn armor model and configures which biped parts are shown for the slot and
     * pose. The model is taken from ClientProxy by ID: 58 when hasAlts() is false, otherwise the
     * ID for a matching alt. The result is null if no model is found or armor rendering is not
     * allowed for the entity.
     */
    @Override
    @SideOnly(Side.CLIENT)
    public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot, ArmorType onArmorType) {
        ModelBiped armorModel = new ModelBiped();

        int type = ((ItemArmor) itemStack.func_77973_b()).field_77881_a;
        // Model ID registered for the default suit; alt suits would use getAltSuitModelID instead.
        int defaultArmorModelID = 58;

        if (itemStack != null) {
            if (this.hasAlts()) {
                if (itemStack.func_77973_b().func_77658_a().equals("item.sum." + this.getName() + "." + onArmorType.name))
                    armorModel = (ModelPlayer) ClientProxy.getArmorModel(defaultArmorModelID);

                for (int i = 0; i < this.getAltSuits().size(); i++) {
                    if (itemStack.func_77973_b().func_77658_a().equals("item.sum." + this.getName() + "." + this.getAltSuits().get(i).toString() + "." + onArmorType.name)) {
                        armorModel = (ModelPlayer) ClientProxy.getArmorModel(this.getAltSuitModelID(i));
                    }
                }
            } else
                armorModel = ClientProxy.getArmorModel(defaultArmorModelID);

            // Part visibility by slot: 0 shows head and headwear, 1 body and both arms, 2 body and
            // both legs, 3 only the legs.
            if (armorModel != null) {
                armorModel.field_78116_c.field_78806_j = armorSlot == 0;
                armorModel.field_78114_d.field_78806_j = armorSlot == 0;
                armorModel.field_78115_e.field_78806_j = armorSlot == 1 || armorSlot == 2;
                armorModel.field_78112_f.field_78806_j = armorSlot == 1;
                armorModel.field_78113_g.field_78806_j = armorSlot == 1;
                armorModel.field_78123_h.field_78806_j = armorSlot == 2 || armorSlot == 3;
                armorModel.field_78124_i.field_78806_j = armorSlot == 2 || armorSlot == 3;
                // Copies sneaking, riding and child state from the wearer so the armor pose
                // matches the body underneath.
                armorModel.field_78117_n = entityLiving.func_70093_af();
                armorModel.field_78093_q = entityLiving.func_70115_ae();
                armorModel.field_78091_s = entityLiving.func_70631_g_();
                // Bow aiming is cleared here and set again below only while a bow-action item is
                // being used.
                armorModel.field_78118_o = false;

                // ModelPlayer instances also need the slot number stored on them.
                if (armorModel instanceof ModelPlayer) {
                    ModelPlayer model = (ModelPlayer) armorModel;
                    model.armorSlot = armorSlot;
                }

                if (entityLiving instanceof EntityPlayer) {
                    armorModel.field_78120_m = ((EntityPlayer) entityLiving).func_82169_q(0) != null ? 1
                            : 0;
                    armorModel.field_78120_m = ((EntityPlayer) entityLiving).func_71045_bC() != null ? 1
                            : 0;

                    // While an item is in use, a block action sets the held-item pose to 3 and a
                    // bow action turns on aiming.
                    if (((EntityPlayer) entityLiving).func_71057_bx() > 0) {
                        EnumAction enumaction = ((EntityPlayer) entityLiving).func_71045_bC()
                                .func_77975_n();

                        if (enumaction == EnumAction.block) {
                            armorModel.field_78120_m = 3;
                        } else if (enumaction == EnumAction.bow) {
                            armorModel.field_78118_o = true;
                        }
                    }

                    // With the mask toggled off, the head part is hidden so the face shows; it is
                    // explicitly unhidden otherwise because the model object comes from
                    // ClientProxy and may keep state from a previous call.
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

                if (LegendsRenderHelper.canRenderArmor(entityLiving)) {
                    return armorModel;
                } else
                    return null;
            } else
                return null;
        } else
            return null;
    }

    /**
     * Writes the initial ability counters only when the stack has no tag or lacks ability1Tag, so
     * repeated calls from onArmorTick are cheap and never reset running cooldowns. An existing tag
     * compound is reused, so unrelated keys already on it are kept. Active counters start at their
     * max, so nothing fires, and cooldowns start full, so every ability is ready at once. Gadget
     * ability 1 starts at 50, the limit for gadgets other than 1 and 4.
     */
    public void setTags(ItemStack itemstack, EntityPlayer player, World world) {

        if (!itemstack.func_77942_o() || !itemstack.func_77978_p().func_74764_b(this.ability1Tag)) {
            NBTTagCompound tag = itemstack.func_77942_o() ? itemstack.func_77978_p() : new NBTTagCompound();
            itemstack.func_77982_d(tag);
            itemstack.func_77978_p().func_74768_a(this.ability1Tag, this.ability1MaxTime);
            itemstack.func_77978_p().func_74768_a(this.ability1CooldownTag, 50);
            itemstack.func_77978_p().func_74768_a(this.ability2Tag, this.ability2MaxTime);
            itemstack.func_77978_p().func_74768_a(this.ability2CooldownTag, this.ability2CooldownMaxTime);
            itemstack.func_77978_p().func_74768_a(this.ability3Tag, this.ability3MaxTime);
            itemstack.func_77978_p().func_74768_a(this.ability3CooldownTag, this.ability3CooldownMaxTime);
            itemstack.func_77978_p().func_74768_a(this.ability4Tag, this.ability4MaxTime);
            itemstack.func_77978_p().func_74768_a(this.ability4CooldownTag, this.ability4CooldownMaxTime);
            itemstack.func_77978_p().func_74768_a(this.equipAbilityTag, this.equipAbilityMaxTime);
            itemstack.func_77978_p().func_74768_a(this.equipAbilityCooldownTag, this.equipAbilityCooldownMaxTime);
            itemstack.func_77978_p().func_74768_a(this.utilityAbilityTag, this.utilityAbilityMaxTime);
            itemstack.func_77978_p().func_74768_a(this.utilityAbilityCooldownTag, this.utilityAbilityCooldownMaxTime);
            itemstack.func_77978_p().func_74768_a(this.specialAbilityTag, this.specialAbilityMaxTime);
            itemstack.func_77978_p().func_74768_a(this.specialAbilityCooldownTag, this.specialAbilityCooldownMaxTime);
            // Version is written only when the defaults are first written. Stacks that already
            // carry ability1Tag keep whatever version they were given.
            itemstack.func_77978_p().func_74780_a(this.versionTag, this.versionNum);
            // Current ability and gadget strings start empty; suit abilities later store their
            // cooldown tag name under "CurrentAbility".
            itemstack.func_77978_p().func_74778_a("CurrentAbility", "");
            itemstack.func_77978_p().func_74778_a("CurrentGadget", "");
        }
    }

    /**
     * Draws the eight cooldown bars and the icon of the selected gadget, reading counters from the
     * chest stack. It also caps the gadget cooldown so it never exceeds the limit of the currently
     * selected gadget. This runs only when the suit is worn and the chest stack has a tag.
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

        // Width, height, x and y from the scaled resolution are computed but all drawing below is
        // positioned from posX/posY.
        ScaledResolution resolution = new ScaledResolution(gui.minecraft, gui.minecraft.field_71443_c, gui.minecraft.field_71440_d);
        int width = resolution.func_78326_a();
        int height = resolution.func_78328_b();
        int x = width - 23;
        int y = height - 23;

        if (SuitCheckerHelper.isWearingRobinTodd(player) && player.func_82169_q(2).func_77942_o()) {

            // Clamp the gadget cooldown to the limit of the selected gadget
            if(PlayerHelper.getCurrentWeaponWheelIndex(player) == 1){
                if(player.func_82169_q(2).func_77978_p().func_74762_e(this.ability1CooldownTag) > 30){
                    player.func_82169_q(2).func_77978_p().func_74768_a(this.ability1CooldownTag, 30);
                }
            } else if(PlayerHelper.getCurrentWeaponWheelIndex(player) == 4){
                if(player.func_82169_q(2).func_77978_p().func_74762_e(this.ability1CooldownTag) > 120){
                    player.func_82169_q(2).func_77978_p().func_74768_a(this.ability1CooldownTag, 120);
                }
            } else {
                if(player.func_82169_q(2).func_77978_p().func_74762_e(this.ability1CooldownTag) > 50){
                    player.func_82169_q(2).func_77978_p().func_74768_a(this.ability1CooldownTag, 50);
                }
            }

            int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability1CooldownTag);
            int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability2CooldownTag);
            int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability3CooldownTag);
            int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability4CooldownTag);
            int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.equipAbilityCooldownTag);
            int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.utilityAbilityCooldownTag);
            int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.specialAbilityCooldownTag);
            // Each cooldown is mapped to a 0-to-5 step by dividing by its limit; the branch below
            // picks the divisor that matches the limit used in onArmorTick and suitAbility1.
            int ability1 = (int) (ability1Cooldown / 50F * 5F);
            if(PlayerHelper.getCurrentWeaponWheelIndex(player) == 1){
                ability1 = (int) (ability1Cooldown / 30F * 5F);
            } else if(PlayerHelper.getCurrentWeaponWheelIndex(player) == 4){
                ability1 = (int) (ability1Cooldown / 120F * 5F);
            } else {
                ability1 = (int) (ability1Cooldown / 50F * 5F);
            }
            // Floats avoid integer division; e.g. ability3 at 250 of 500 gives 250/500*5 = 2.5,
            // truncated to 2.
            int ability2 = (int) ((float) ability2Cooldown / this.ability2CooldownMaxTime * 5F);
            int ability3 = (int) ((float) ability3Cooldown / this.ability3CooldownMaxTime * 5F);
            int ability4 = (int) ((float) ability4Cooldown / this.ability4CooldownMaxTime * 5F);
            int equipAbility = (int) ((float) equipAbilityCooldown / this.equipAbilityCooldownMaxTime * 5F);
            int utilityAbility = (int) ((float) utilityAbilityCooldown / this.utilityAbilityCooldownMaxTime * 5F);
            // Special uses 8 steps, so its bar can reach a larger length than the others.
            int specialAbility = (int) ((float) specialAbilityCooldown / this.specialAbilityCooldownMaxTime * 8F);
            // Steps become pixel lengths via /100*90 with truncation: 5 steps give 4.5 -> 4 px, 2
            // steps give 1.8 -> 1 px, and 1 step gives 0.9 -> 0 px, so a bar shows nothing until
            // its cooldown is at least 40% full.
            length1 = (int) (ability1 / 100.0F * 90.0F);
            length2 = (int) (ability2 / 100.0F * 90.0F);
            length3 = (int) (ability3 / 100.0F * 90.0F);
            length4 = (int) (ability4 / 100.0F * 90.0F);
            length6 = (int) (equipAbility / 100.0F * 90.0F);
            length7 = (int) (utilityAbility / 100.0F * 90.0F);
            length8 = (int) (specialAbility / 100.0F * 90.0F);



            // Each bar grows upward: its top is moved up by its own length from a fixed baseline,
            // and the baselines are 8 px apart (54, 46, ... 6) so the bars stack in one column;
            // the u coordinate comes from ClassColors and v is fixed at 6.
            GL11.glPushMatrix();
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            gui.func_73729_b(posX + 13, posY - 54 - length1, ClassColors.red, 6, 3, length1);
            GL11.glPopMatrix();

            GL11.glPushMatrix();
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            gui.func_73729_b(posX + 13, posY - 46 - length2, ClassColors.red, 6, 3, length2);
            GL11.glPopMatrix();

            GL11.glPushMatrix();
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            gui.func_73729_b(posX + 13, posY - 38 - length3, ClassColors.red, 6, 3, length3);
            GL11.glPopMatrix();

            GL11.glPushMatrix();
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            gui.func_73729_b(posX + 13, posY - 30 - length4, ClassColors.red, 6, 3, length4);
            GL11.glPopMatrix();

            GL11.glPushMatrix();
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            gui.func_73729_b(posX + 13, posY - 22 - length5, ClassColors.red, 6, 3, length5);
            GL11.glPopMatrix();

            GL11.glPushMatrix();
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            gui.func_73729_b(posX + 13, posY - 14 - length6, ClassColors.red, 6, 3, length6);
            GL11.glPopMatrix();

            GL11.glPushMatrix();
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            gui.func_73729_b(posX + 13, posY - 6 - length7, ClassColors.red, 6, 3, length7);
            GL11.glPopMatrix();

            GL11.glPushMatrix();
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
                // Length 7 is reached only at 8 special steps (8/100*90 = 7.2), i.e. a full
                // 1000-tick cooldown, so the bar turns green exactly when the special is ready; 7
                // steps give 6.3 -> 6 and stay red.
                if(length8 == 7){
                    gui.func_73729_b(posX + 13 , posY - 61 - length8, ClassColors.green, 6, 3, length8);
                } else {
                    gui.func_73729_b(posX + 13 , posY - 61 - length8, ClassColors.red, 6, 3, length8);
                }
            GL11.glPopMatrix();

                // Draws the selected gadget's atlas rectangle left of posX; the offsets vary per
                // gadget so icons of different widths end near the same spot.
                if(PlayerHelper.getCurrentWeaponWheelIndex(player) == 1){
                    gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
                    gui.func_73729_b(posX - 39, posY - 21, 0, 0, 38, 14);
                } else if(PlayerHelper.getCurrentWeaponWheelIndex(player) == 2){
                    gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
                    gui.func_73729_b(posX - 18, posY - 21, 96, 22, 17, 18);
                } else if(PlayerHelper.getCurrentWeaponWheelIndex(player) == 3){
                    gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
                    gui.func_73729_b(posX - 15, posY - 21, 153, 0, 14, 18);
                } else if(PlayerHelper.getCurrentWeaponWheelIndex(player) == 4){
                    gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
                    gui.func_73729_b(posX - 15, posY - 21, 167, 0, 14, 18);
                } else if(PlayerHelper.getCurrentWeaponWheelIndex(player) == 5){
                    gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
                    gui.func_73729_b(posX - 18, posY - 21, 180, 22, 18, 18);
                }
        }
    }

    /**
     * While the suit is worn and detective mode is active, prints counts of players, hostiles,
     * passives and life forms within 50 blocks at the top-left, one line every 10 px from
     * width/45, height/45, then adds the crosshair target panel.
     */
    @Override
    @SideOnly(Side.CLIENT)
    public void renderHelmetOverlay(ItemStack itemstack, EntityPlayer player, ScaledResolution resolution, float partialTicks, boolean hasScreen, int mouseX, int mouseY) {

        if (player != null && SuitCheckerHelper.isWearingRobinTodd(player) && LegendsProperties.DETECTIVE_MODE.get(player) > 0) {
            Minecraft mc = Minecraft.func_71410_x();
            int width = resolution.func_78326_a();
            int height = resolution.func_78328_b();
            int x = width / 45;
            int y = height / 45;
            int color = Color.WHITE.getRGB();
            double distance = 50;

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

    /**
     * Draws a target readout right of screen centre for the entity under the crosshair. It needs a
     * helmet in armor slot 3 and tracking not switched off. The scan reaches 70 blocks with
     * telescopic vision and 30 otherwise. Suited characters, legacy players and plain players each
     * get a different field order and vertical spacing. Other entities get a shorter panel unless
     * they are INonLiving or have an empty name.
     */
    public static void renderHUDInfo(ItemStack itemstack, EntityPlayer player, ScaledResolution resolution, float partialTicks, boolean hasScreen, int mouseX, int mouseY) {

        if (player.func_82169_q(3) != null) {
            Minecraft mc = Minecraft.func_71410_x();
            int width = resolution.func_78326_a();
            int height = resolution.func_78328_b();

            if (!LegendsProperties.TRACKING_OFF.get(player)) {
                int x = width / 2 + 50;
                int y = height / 2;
                int color = Color.WHITE.getRGB();

                // Target may be null or in another world; isInSameWorld gates everything below.
                Entity target = LegendsHelper.getTargetFromCrosshairs(player, 1.0F, LegendsProperties.TELESCOPIC_VISION.get(player) > 0 ? 70.0D : 30.0D);

                if (LegendsHelper.isInSameWorld(player, target)) {
                    if (target instanceof EntityPlayer) {

                        // Invisible players produce no panel at all.
                        if (!PlayerHelper.isInvisible((EntityPlayer) target)) {
                            EntityPlayer subject = (EntityPlayer) target;
                            // Defaults shown when nothing better is known; the branches below
                            // replace them depending on whether the subject is a suited character,
                            // an active legacy, or neither.
                            String identity = "Identified: N/A";
                            String legacy = "Analysis: Unknown";
                            String tier = "Tier: Unknown";
                            String health = "Health: " + String.format("%.02f", (Float) LegendsHelper.getTargetHealth(player, subject));
                            String distance = "Distance: " + String.format("%.02f", (Float) LegendsHelper.getTargetDistance(player, subject));
                            String durability = "Durability: N/A";

                            if (LegendsHelper.getCharacter(subject) != null && LegendsHelper.canReadIdentity(subject)) {
                                identity = "Identified: " + LegendsHelper.getCharacterDisplayName(subject);
                                tier = "Tier: " + LegendsHelper.getCharacter(subject).getTier(subject, SuitCheckerHelper.getProperAltName(subject));
                                // Durability shows remaining suit points, max damage minus current
                                // damage.
                                durability = "Durability: " + (DamageHelper.getSuitMaxDamage(subject) - DamageHelper.getSuitDamage(subject));
                            } else if (LegacyHelper.isActive(subject)) {
                                identity = "Identified: " + LegacyHelper.getProperLegacyPlayerDisplayName(subject);
                                // Hidden legacies keep "Analysis: Unknown".
                                if (!LegacyHelper.isHiddenLegacy(subject))
                                    legacy = "Analysis: " + LegacyHelper.getLegacyClass(subject).getDisplayName();
                                durability = "Durability: " + (DamageHelper.getSuitMaxDamage(subject) - DamageHelper.getSuitDamage(subject));
                            } else {
                                identity = "Identified: " + LegendsHelper.getTargetName(player, target);
                            }

                            mc.field_71466_p.func_78276_b(identity, x, y + 5, color);
                            // Suited subjects: identity, tier, distance, then vitals from y + 45;
                            // distance and health lines are skipped when their value is not above
                            // 0.
                            if (LegendsHelper.getCharacter(subject) != null) {
                                mc.field_71466_p.func_78276_b(tier, x, y + 15, color);
                                if ((Float) LegendsHelper.getTargetDistance(player, target) > 0.0F)
                                    mc.field_71466_p.func_78276_b(distance, x, y + 25, color);
                                mc.field_71466_p.func_78276_b("", x, y + 35, color);
                                // The "--Vitals--" heading is shifted right by a quarter of the
                                // identity line's pixel width, and health/durability sit 10 px
                                // left of that.
                                mc.field_71466_p.func_78276_b("--Vitals--", x + (mc.field_71466_p.func_78256_a(identity) / 4), y + 45, color);
                                if ((Float) LegendsHelper.getTargetHealth(player, target) > 0.0F)
                                    mc.field_71466_p.func_78276_b(health, x + (mc.field_71466_p.func_78256_a(identity) / 4) - 10, y + 55, color);
                                mc.field_71466_p.func_78276_b(durability, x + (mc.field_71466_p.func_78256_a(identity) / 4) - 10, y + 65, color);
                            } else if (LegacyHelper.isActive(subject)) {
                                mc.field_71466_p.func_78276_b(legacy, x, y + 15, color);
                                mc.field_71466_p.func_78276_b(tier, x, y + 25, color);
                                if ((Float) LegendsHelper.getTargetDistance(player, target) > 0.0F)
                                    mc.field_71466_p.func_78276_b(distance, x, y + 35, color);
                                mc.field_71466_p.func_78276_b("", x, y + 45, color);
                                mc.field_71466_p.func_78276_b("--Vitals--", x + (mc.field_71466_p.func_78256_a(identity) / 4), y + 55, color);
                                if ((Float) LegendsHelper.getTargetHealth(player, target) > 0.0F)
                                    mc.field_71466_p.func_78276_b(health, x + (mc.field_71466_p.func_78256_a(identity) / 4) - 10, y + 65, color);
                                mc.field_71466_p.func_78276_b(durability, x + (mc.field_71466_p.func_78256_a(identity) / 4) - 10, y + 75, color);
                            } else {
                                if ((Float) LegendsHelper.getTargetDistance(player, target) > 0.0F)
                                    mc.field_71466_p.func_78276_b(distance, x, y + 15, color);
                                mc.field_71466_p.func_78276_b("", x, y + 25, color);
                                mc.field_71466_p.func_78276_b("--Vitals--", x + (mc.field_71466_p.func_78256_a(identity) / 4), y + 35, color);
                                if ((Float) LegendsHelper.getTargetHealth(player, target) > 0.0F)
                                    mc.field_71466_p.func_78276_b(health, x + (mc.field_71466_p.func_78256_a(identity) / 4) - 10, y + 45, color);
                                mc.field_71466_p.func_78276_b("Oxygen: " + target.func_70086_ai(), x + (mc.field_71466_p.func_78256_a(identity) / 4) - 10, y + 55, color);
                            }
                        }

                    } else {
                        if (!(target instanceof INonLiving)) {
                            String identity = "Identified: " + LegendsHelper.getTargetName(player, target);
                            String distance = "Distance: " + String.format("%.02f", (Float) LegendsHelper.getTargetDistance(player, target));
                            String health = "Health: " + String.format("%.02f", (Float) LegendsHelper.getTargetHealth(player, target));

                            // An empty target name suppresses the whole non-player panel.
                            if (!"".equals(LegendsHelper.getTargetName(player, target))) {
                                mc.field_71466_p.func_78276_b(identity, x, y + 5, color);
                                if ((Float) LegendsHelper.getTargetDistance(player, target) > 0.0F)
                                    mc.field_71466_p.func_78276_b(distance, x, y + 15, color);
                                mc.field_71466_p.func_78276_b("", x, y + 25, color);
                                mc.field_71466_p.func_78276_b("--Vitals--", x + (mc.field_71466_p.func_78256_a(identity) / 4), y + 35, color);
                                if ((Float) LegendsHelper.getTargetHealth(player, target) > 0.0F)
                                    mc.field_71466_p.func_78276_b(health, x + (mc.field_71466_p.func_78256_a(identity) / 4) - 10, y + 45, color);
                                mc.field_71466_p.func_78276_b("Oxygen: " + target.func_70086_ai(), x + (mc.field_71466_p.func_78256_a(identity) / 4) - 10, y + 55, color);
                            }
                        }
                    }

                }
            }
        }

    }

    /**
     * Runs per armor tick while the full suit is worn. It makes sure the tags exist, then advances
     * the timers, but only for the chest stack. After that it applies passive status effects,
     * whichever piece triggered the call. Cooldowns refill only on the server. The pending-ability
     * check runs on both sides: it fires a power once when its active counter is below max and
     * then bumps the counter back to max.
     */
    @Override
    public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int slot, ItemStack itemStack) {

		if(SuitCheckerHelper.isWearingRobinTodd(player)){
			// Must run before any tag read below, since a fresh stack has no tag compound yet.
			setTags(itemStack, player, world);

			// Reference comparison: only the exact stack in the chest slot owns the counters, so
			// leggings or helmet ticks skip this block.
			if(itemStack == player.func_82169_q(2)){

				int ability1 = itemStack.func_77978_p().func_74762_e(this.ability1Tag);
				int ability1Cooldown = itemStack.func_77978_p().func_74762_e(this.ability1CooldownTag);
				int ability2 = itemStack.func_77978_p().func_74762_e(this.ability2Tag);
				int ability2Cooldown = itemStack.func_77978_p().func_74762_e(this.ability2CooldownTag);
				int ability3 = itemStack.func_77978_p().func_74762_e(this.ability3Tag);
				int ability3Cooldown = itemStack.func_77978_p().func_74762_e(this.ability3CooldownTag);
				int ability4 = itemStack.func_77978_p().func_74762_e(this.ability4Tag);
				int ability4Cooldown = itemStack.func_77978_p().func_74762_e(this.ability4CooldownTag);
				int equipAbility = itemStack.func_77978_p().func_74762_e(this.equipAbilityTag);
				int equipAbilityCooldown = itemStack.func_77978_p().func_74762_e(this.equipAbilityCooldownTag);
				int utilityAbility = itemStack.func_77978_p().func_74762_e(this.utilityAbilityTag);
				int utilityAbilityCooldown = itemStack.func_77978_p().func_74762_e(this.utilityAbilityCooldownTag);
				int specialAbility = itemStack.func_77978_p().func_74762_e(this.specialAbilityTag);
				int specialAbilityCooldown = itemStack.func_77978_p().func_74762_e(this.specialAbilityCooldownTag);

				// Cooldowns advance only when the world is not remote, i.e. on the server; client
				// copies update from there.
				if (!world.field_72995_K) {

                    // The gadget cooldown limit follows the selected gadget: 30 for gadget 1, 120
                    // for gadget 4, 50 for the rest; it stops at the limit and never wraps.
                    if(PlayerHelper.getCurrentWeaponWheelIndex(player) == 1){
                        if (ability1Cooldown < 30) {
                            ability1Cooldown++;
                        }
                    } else if(PlayerHelper.getCurrentWeaponWheelIndex(player) == 4){
                        if (ability1Cooldown < 120) {
                            ability1Cooldown++;
                        }
                    } else {
                        if (ability1Cooldown < 50) {
                            ability1Cooldown++;
                        }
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
					if (equipAbilityCooldown < this.equipAbilityCooldownMaxTime) {
						equipAbilityCooldown++;
					}
					if (utilityAbilityCooldown < this.utilityAbilityCooldownMaxTime) {
						utilityAbilityCooldown++;
					}
					if (specialAbilityCooldown < this.specialAbilityCooldownMaxTime) {
						specialAbilityCooldown++;
					}
				}

				// Pending fire: a trigger sets ability1 to 0, this tick calls the gadget power for
				// the current wheel index (if PlayerHelper reports a current ability) and raises
				// it to 1, so the gadget fires once per trigger.
				if (ability1 < this.ability1MaxTime) {
                    if (PlayerHelper.hasCurrentAbility(player)) {
						PowersHandler.batmanGadgets(player, PlayerHelper.getCurrentWeaponWheelIndex(player));
					}
					ability1++;
				}

				// Crawl toggles: it passes the opposite of the current crawling state.
				if (ability2 < this.ability2MaxTime) {
                    if(PlayerHelper.hasCurrentAbility(player)){
                        PowersHandler.crawl(player, !PlayerHelper.isCrawling(player));
                    }
					ability2++;
				}

				// Example: after suitAbility3 with a full 500 cooldown, ability3 = 0 and cooldown
				// = 0; the next tick runs combat(player, 10) once and sets ability3 to 1, then the
				// cooldown regains 1 per server tick and is full again after 500.
				if (ability3 < this.ability3MaxTime) {
                    if(PlayerHelper.hasCurrentAbility(player)){
                        PowersHandler.combat(player, 10);
                    }
					ability3++;
				}

				if (ability4 < this.ability4MaxTime) {
                    if(PlayerHelper.hasCurrentAbility(player)){
                        PowersHandler.dropKickTimer(player, 10);
                    }
					ability4++;
				}

				if (equipAbility < this.equipAbilityMaxTime) {
                    if(PlayerHelper.hasCurrentAbility(player)){
                        PowersHandler.adrenaline(player, 5);
                    }
					equipAbility++;
				}

				// Utility has no power call here; its effect is applied directly inside
				// utilityAbility when triggered.
				if (utilityAbility < this.utilityAbilityMaxTime) {
					utilityAbility++;
				}

				if (specialAbility < this.specialAbilityMaxTime) {
                    if(PlayerHelper.hasCurrentAbility(player)) {
						PowersHandler.brashUndertaking(player, 5);
					}
					specialAbility++;
				}

				// Every counter is written back each tick, including unchanged ones, so the tag
				// always holds the latest local values.
				itemStack.func_77978_p().func_74768_a(this.ability1Tag, ability1);
				itemStack.func_77978_p().func_74768_a(this.ability1CooldownTag, ability1Cooldown);
				itemStack.func_77978_p().func_74768_a(this.ability2Tag, ability2);
				itemStack.func_77978_p().func_74768_a(this.ability2CooldownTag, ability2Cooldown);
				itemStack.func_77978_p().func_74768_a(this.ability3Tag, ability3);
				itemStack.func_77978_p().func_74768_a(this.ability3CooldownTag, ability3Cooldown);
				itemStack.func_77978_p().func_74768_a(this.ability4Tag, ability4);
				itemStack.func_77978_p().func_74768_a(this.ability4CooldownTag, ability4Cooldown);
				itemStack.func_77978_p().func_74768_a(this.equipAbilityTag, equipAbility);
				itemStack.func_77978_p().func_74768_a(this.equipAbilityCooldownTag, equipAbilityCooldown);
				itemStack.func_77978_p().func_74768_a(this.utilityAbilityTag, utilityAbility);
				itemStack.func_77978_p().func_74768_a(this.utilityAbilityCooldownTag, utilityAbilityCooldown);
				itemStack.func_77978_p().func_74768_a(this.specialAbilityTag, specialAbility);
				itemStack.func_77978_p().func_74768_a(this.specialAbilityCooldownTag, specialAbilityCooldown);
			}

			// Adrenaline doubles the strength and fortitude levels (2 instead of 1) and changes
			// the speed arguments from (1, -1) to (2, 2); acrobatics, stealth and the EMP weakness
			// are applied every tick regardless.
			StatusAbility.strength.run(player, LegendsProperties.ADRENALINE.get(player) > 0 ? 2 : 1);
			StatusAbility.speed.run(player, LegendsProperties.ADRENALINE.get(player) > 0 ? 2 : 1, (LegendsProperties.ADRENALINE.get(player) > 0 ? 2 : -1));
			StatusAbility.acrobatics.run(player, 2);
			LegendsAbilities.fortitude(player, LegendsProperties.ADRENALINE.get(player) > 0 ? 2 : 1);
			LegendsAbilities.stealth(player, true);
            LegendsWeaknesses.emp(player);
		}
    }

    /**
     * Triggers the selected gadget, with no rank requirement. It records the cooldown tag as
     * "CurrentAbility", then, if the cooldown has reached the selected gadget's limit, sets the
     * active counter to 0 so onArmorTick fires it. The cooldown is zeroed only if the ability was
     * idle at max, so a second press before the next tick does not restart the cooldown.
     */
    @Override
    public void suitAbility1(EntityPlayer player) {

		if(SuitCheckerHelper.isWearingRobinTodd(player)){
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.ability1CooldownTag);
			int ability1 = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability1Tag);
			int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability1CooldownTag);

            // Limits here must match onArmorTick and renderAbilityStatus; e.g. with gadget 4
            // selected and cooldown 119, nothing happens until it reaches 120.
            if(PlayerHelper.getCurrentWeaponWheelIndex(player) == 1){
                if (ability1Cooldown >= 30) {
                    player.func_82169_q(2).func_77978_p().func_74768_a(this.ability1Tag, 0);
                    if (ability1 == this.ability1MaxTime) {
                        player.func_82169_q(2).func_77978_p().func_74768_a(this.ability1CooldownTag, 0);
                    }
                }
            } else if(PlayerHelper.getCurrentWeaponWheelIndex(player) == 4){
                if (ability1Cooldown >= 120) {
                    player.func_82169_q(2).func_77978_p().func_74768_a(this.ability1Tag, 0);
                    if (ability1 == this.ability1MaxTime) {
                        player.func_82169_q(2).func_77978_p().func_74768_a(this.ability1CooldownTag, 0);
                    }
                }
            } else {
                if (ability1Cooldown >= 50) {
                    player.func_82169_q(2).func_77978_p().func_74768_a(this.ability1Tag, 0);
                    if (ability1 == this.ability1MaxTime) {
                        player.func_82169_q(2).func_77978_p().func_74768_a(this.ability1CooldownTag, 0);
                    }
                }
            }
		}
    }
    
    /**
     * Crawl needs rank 3 unless rank checks are bypassed; below that, only the unlearned-ability
     * message is sent and no tag is touched.
     */
    @Override
    public void suitAbility2(EntityPlayer player) {

		if(SuitCheckerHelper.isWearingRobinTodd(player)){
            if (PlayerHelper.getCharacterRank(player) < 3 && !PlayerHelper.areCharacterRanksBypassed(player)) {
                PlayerHelper.sendUnlearnedAbilityMessage(player);
            } else {
                player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.ability2CooldownTag);
                int ability2 = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability2Tag);
                int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability2CooldownTag);

                // Readiness is judged against the 10-tick crawl cooldown; the active counter is
                // then reset the same way as in the other triggers.
                if (ability2Cooldown >= this.ability2CooldownMaxTime) {
                    player.func_82169_q(2).func_77978_p().func_74768_a(this.ability2Tag, 0);
                    if (ability2 == this.ability1MaxTime) {
                        player.func_82169_q(2).func_77978_p().func_74768_a(this.ability2CooldownTag, 0);
                    }
                }
            }
		}
    }
    
    /**
     * Combat has no rank gate; it follows the usual ready check against the 500-tick cooldown.
     */
    @Override
    public void suitAbility3(EntityPlayer player) {

		if(SuitCheckerHelper.isWearingRobinTodd(player)){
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
     * Drop kick needs rank 4 unless bypassed; when ready its cooldown restarts from 0 toward 400.
     */
    @Override
    public void suitAbility4(EntityPlayer player) {

		if(SuitCheckerHelper.isWearingRobinTodd(player)){
            if (PlayerHelper.getCharacterRank(player) < 4 && !PlayerHelper.areCharacterRanksBypassed(player)) {
                PlayerHelper.sendUnlearnedAbilityMessage(player);
            } else {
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
    }
    
    /**
     * Adrenaline needs rank 2 unless bypassed; once ready, the next tick calls the adrenaline
     * power with 5.
     */
    @Override
    public void equipAbility(EntityPlayer player) {

		if(SuitCheckerHelper.isWearingRobinTodd(player)){
            if (PlayerHelper.getCharacterRank(player) < 2 && !PlayerHelper.areCharacterRanksBypassed(player)) {
                PlayerHelper.sendUnlearnedAbilityMessage(player);
            } else {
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
    }

    /**
     * Detective mode needs rank 5 unless bypassed, and the mask must be on. When ready it resets
     * the counters like the others and also toggles detective mode directly. It calls
     * detectiveMode(player, 0, 0) if the mode is already active and (10, 15) otherwise. The toggle
     * happens only if a helmet is in armor slot 3.
     */
    @Override
    public void utilityAbility(EntityPlayer player) {

		if(SuitCheckerHelper.isWearingRobinTodd(player)){
            if (PlayerHelper.getCharacterRank(player) < 5 && !PlayerHelper.areCharacterRanksBypassed(player)) {
                PlayerHelper.sendUnlearnedAbilityMessage(player);
            } else {
                if (!PlayerHelper.isMaskOff(player)) {
                    player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.utilityAbilityCooldownTag);
                    int utilityAbility = player.func_82169_q(2).func_77978_p().func_74762_e(this.utilityAbilityTag);
                    int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.utilityAbilityCooldownTag);

                    if (utilityAbilityCooldown >= this.utilityAbilityCooldownMaxTime) {
                        player.func_82169_q(2).func_77978_p().func_74768_a(this.utilityAbilityTag, 0);
                        if (utilityAbility == this.utilityAbilityMaxTime) {
                            player.func_82169_q(2).func_77978_p().func_74768_a(this.utilityAbilityCooldownTag, 0);
                        }
                        if (player.func_82169_q(3) != null) {
                            if (LegendsProperties.DETECTIVE_MODE.get(player) > 0) {
                                PowersHandler.detectiveMode(player, 0, 0);
                            } else {
                                PowersHandler.detectiveMode(player, 10, 15);
                            }
                        }
                    }
                } else {
                    // The "Must have mask on." message is sent only when the player's world is not
                    // remote, i.e. from the server side.
                    if (!player.field_70170_p.field_72995_K) {
                        player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Must have mask on."));
                    }
                }
            }
		}
    }
    
    /**
     * Brash Undertaking needs rank 6 unless bypassed; the 1000-tick cooldown makes it the slowest
     * ability to recharge.
     */
    @Override
    public void specialAbility(EntityPlayer player) {

		if(SuitCheckerHelper.isWearingRobinTodd(player)){
            if (PlayerHelper.getCharacterRank(player) < 6 && !PlayerHelper.areCharacterRanksBypassed(player)) {
                PlayerHelper.sendUnlearnedAbilityMessage(player);
            } else {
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

	/**
	 * The setters store into the static fields, so every instance of this class sees the last item
	 * registered for each slot.
	 */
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
		return false;
	}

	/**
	 * Returns a new empty list on each call; with hasAlts() false no alt lookups in this class
	 * iterate it.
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
	 * The item is appended only when alts are enabled, which this class never does, so the static
	 * list is returned unchanged.
	 */
	@Override
    public ArrayList setAltSuitsItem(Item item) {
        if (this.hasAlts())
            altSuitItems.add(item);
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

	/**
	 * With hasAlts() false this always returns false; with alts it would match the name against
	 * getAltNames and look the alt up in the player's unlocked-alts string.
	 */
	@Override
    public boolean isAltUnlocked(EntityPlayer player, String name){
		if (this.hasAlts() && this.getAltSuits() != null)
            for (int index = 0; index < this.getAltSuits().size(); index++)
                if (name.equals(this.getAltNames(index)))
                    return LegendsHelper.getAltList(player, this.getUnlockedAltsReference(player)).contains(this.getAltSuits().get(index));
        return false;
	}

    /**
     * Unlocked alts are stored per player as one string property, which getAltList parses.
     */
    @Override
    public String getUnlockedAltsReference(EntityPlayer player){
        return LegendsProperties.ALTS_ROBINTODD.get(player);
    }

    @Override
    public void updateAltsReference(EntityPlayer player, String list){
        LegendsProperties.ALTS_ROBINTODD.set(player, list);
    }

    @Override
    public int getCost() {
        return 600;
    }

    /**
     * Crafting cost for the suit, same for every alt; fabric entries use the damage value as a
     * variant (0, 1, 3, 4, 10) with counts 2, 6, 6, 13 and 2.
     */
    @Override
    public List<ItemStack> getMaterials(EntityPlayer player, String alt) {
        List<ItemStack> materials = Lists.newArrayList();
        materials.add(new ItemStack(RegisterItems.blueGem, 1));
        materials.add(new ItemStack(RegisterItemsSuperHeroes.robinLogo));
        materials.add(new ItemStack(RegisterItems.fabric, 2, 0));
        materials.add(new ItemStack(RegisterItems.fabric, 6, 1));
        materials.add(new ItemStack(RegisterItems.fabric, 6, 3));
        materials.add(new ItemStack(RegisterItems.fabric, 13, 4));
        materials.add(new ItemStack(RegisterItems.fabric, 2, 10));
        materials.add(new ItemStack(RegisterItems.stainedLeather, 4, 4));
        materials.add(new ItemStack(Items.field_151043_k, 4));
        materials.add(new ItemStack(RegisterItemsSuperHeroes.wayneTech,5));
        return materials;
    }

    @Override
    public String getAlias(){
        return "Jason Todd";
    }

    /**
     * Client-only because it reads the local player for class text and amplifier values; the
     * ability descriptions below are fixed text and do not read the actual tick values or rank
     * gates.
     */
    @Override
    @SideOnly(Side.CLIENT)
    public ArrayList generatePowersTag() {
        ArrayList<String> powers = new ArrayList<String>();
        powers.add(LegendsChatFormat.bold + "Alter-Ego: " + LegendsChatFormat.reset + this.getAlias());
        powers.add(LegendsStringFormatter.formatStatusTitle("Class", getClassAbility(Minecraft.func_71410_x().field_71439_g).getDisplayName()));
        LegendsStringFormatter.addStringToList(WordUtils.wrap(getClassAbility(Minecraft.func_71410_x().field_71439_g).getDescription(), 40), powers);
        // Amplifier text for each status is produced by LegendsStringFormatter from this
        // character, the local player, the status and the number given (20 for health, 1 for
        // strength and speed, 2 for acrobatics).
        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.health.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.health, 20)));
        LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.health.getDescription(), 40), powers);
        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.strength.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.strength, 1)));
        LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.strength.getDescription(), 40), powers);
        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.speed.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.speed, 1)) + " (When Sprinting)");
        LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.speed.getDescription(), 40), powers);
        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.acrobatics.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.acrobatics, 2)));
        LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.acrobatics.getDescription(), 40), powers);
        powers.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + "1");
        powers.add("Gives slight knockback resistance, fall");
        powers.add("damage mitigation, and reduction to");
        powers.add("certain damage types.");
        powers.add(LegendsChatFormat.bold + "Stealth");
        powers.add("Able to vanish in the dark.");
        powers.add(LegendsChatFormat.bold + "Ability 1: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getAbility1(Minecraft.func_71410_x().field_71439_g));
        powers.add("Deploy currently selected gadget.");
        powers.add(LegendsChatFormat.bold + "Ability 2: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getAbility2(Minecraft.func_71410_x().field_71439_g));
        powers.add("Crawl on the ground, allowing you to fit");
        powers.add("in tight spaces.");
        powers.add(LegendsChatFormat.bold + "Ability 3: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getAbility3(Minecraft.func_71410_x().field_71439_g));
        powers.add("Increases damage by 2 every few hits with");
        powers.add("the potential to void basic melee attacks.");
        powers.add("Opponent's knockback is also decreased");
        powers.add("after being winded, allowing more blows to");
        powers.add("land. Opponents skilled in combat can");
        powers.add("block your punches, rendering them void.");
        powers.add("Lasts 10 seconds.");
        powers.add(LegendsChatFormat.bold + "Ability 4: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getAbility4(Minecraft.func_71410_x().field_71439_g));
        powers.add("Drop kick your target, knocking them");
        powers.add("back. Upon activation, you have 10");
        powers.add("seconds to tag your opponent. Deals 20");
        powers.add("damage.");
        powers.add(LegendsChatFormat.bold + "Ability 5: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getAbility5(Minecraft.func_71410_x().field_71439_g));
        powers.add("Cycles through Built-In gadgets.");
        powers.add("Alternatively, you can use the number pad");
        powers.add("to automatically select a specific gagdet.");
        powers.add(LegendsChatFormat.bold + "Equip: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getEquipAbility(Minecraft.func_71410_x().field_71439_g));
        powers.add("Adrenline pumps through your veins,");
        powers.add("allowing you to continue the fight just a");
        powers.add("bit longer. Damage is reduced by 75% for");
        powers.add("5 seconds while granting you increased");
        powers.add("strength and speed.");
        powers.add(LegendsChatFormat.bold + "Utility: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getUtilityAbility(Minecraft.func_71410_x().field_71439_g));
        powers.add("Activate the detective mode filter in your");
        powers.add("mask, allowing you to see enemies through");
        powers.add("walls at a limited range.");
        powers.add(LegendsChatFormat.bold + "Special: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getSpecialAbility(Minecraft.func_71410_x().field_71439_g));
        powers.add("Use your combatant skills and brash");
        powers.add("nature to disorient opponents in a fit of");
        powers.add("fury. Auto attacks everyone in the");
        powers.add("immediate area, dealing 100 damage while");
        powers.add("inflicting nausea and staggering them.");
        powers.add("Grounds opponents. Deals more damage if");
        powers.add("you don't punch while auto attacking.");
        powers.add(LegendsChatFormat.bold + "Default Gadgets: (Built-In)");
        powers.add("- Batarang (20% chance to disarm target)");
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
        powers.add("- Explosions");
        return powers;
    }

    /**
     * Display names for the abilities; generatePowersTag and generateProgressionList both read
     * them, so renaming here changes both screens.
     */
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
        return "Drop Kick";
    }

    @Override
    public String getAbility5(EntityPlayer player) {
        return "Select Gadget";
    }

    @Override
    public String getEquipAbility(EntityPlayer player) {
        return "Adrenaline";
    }

    @Override
    public String getUtilityAbility(EntityPlayer player) {
        return "Detective Mode Lite";
    }

    @Override
    public String getSpecialAbility(EntityPlayer player) {
        return "Brash Undertaking";
    }

    /**
     * Lists the abilities unlocked at each rank, matching the gates in the trigger methods: rank 1
     * gadget, gadget select and combat; 2 adrenaline; 3 crawl; 4 drop kick; 5 detective mode; 6
     * special.
     */
    @Override
    @SideOnly(Side.CLIENT)
    public List generateProgressionList() {
        ArrayList<String> list = new ArrayList<String>();
        list.add(LegendsChatFormat.bold + "Rank 1" + LegendsChatFormat.reset);
        list.add("- " + this.getAbility1(Minecraft.func_71410_x().field_71439_g));
        list.add("- " + this.getAbility5(Minecraft.func_71410_x().field_71439_g));
        list.add("- " + this.getAbility3(Minecraft.func_71410_x().field_71439_g));
        list.add("");
        list.add(LegendsChatFormat.bold + "Rank 2" + LegendsChatFormat.reset);
        // The cost is green when the local player's skill points cover the cost of that rank and
        // red otherwise; once the player already has that rank a reset code is appended after the
        // color code.
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 2) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 2 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 2));
        list.add("- " + this.getEquipAbility(Minecraft.func_71410_x().field_71439_g));
        list.add("");
        list.add(LegendsChatFormat.bold + "Rank 3" + LegendsChatFormat.reset);
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 3) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 3 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 3));
        list.add("- " + this.getAbility2(Minecraft.func_71410_x().field_71439_g));
        list.add("");
        list.add(LegendsChatFormat.bold + "Rank 4" + LegendsChatFormat.reset);
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 4) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 4 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 4));
        list.add("- " + this.getAbility4(Minecraft.func_71410_x().field_71439_g));
        list.add("");
        list.add(LegendsChatFormat.bold + "Rank 5" + LegendsChatFormat.reset);
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 5) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 5 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 5));
        list.add("- " + this.getUtilityAbility(Minecraft.func_71410_x().field_71439_g));
        list.add("");
        list.add(LegendsChatFormat.bold + "Rank 6" + LegendsChatFormat.reset);
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 6) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 6 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 6));
        list.add("- " + this.getSpecialAbility(Minecraft.func_71410_x().field_71439_g));
        return list;
    }

    @Override
    public ArrayList getBio() {
        ArrayList<String> bio = new ArrayList<String>();
        bio.add("Jason was my greatest failure. I didn't get");
        bio.add("to him before the explosion did. If I had ju-");
        bio.add("st gotten there five minutes sooner...");
        return bio;
    }

    /**
     * Tints the following rendering fully green at the given alpha.
     */
    @Override
    public void getShinyColor(EntityLivingBase entity, float colorAlpha) {
        GL11.glColor4f(0.0f, 1.0f, 0.0f, colorAlpha);
    }

}
