/*
 * Defines a hero suit whose worn armor grants passive buffs and runs seven counter-driven
 * abilities from integers stored in the NBT tag of the stack at armor index 2. Each trigger method
 * records its cooldown key under CurrentAbility and, if that cooldown is full, zeroes the
 * ability's run counter. onArmorTick then fires the matching PowersHandler call on each tick while
 * a run counter is below its maximum, and refills cooldowns on the server world.
 * renderAbilityStatus reads the same tags to draw cooldown bars, while texture, model, name and
 * cost lookups choose a suit variant by item name or list position.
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
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsDurability;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRoleType;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.SuitDefenseTypes;
import com.ralnonia.legends.management.SuitInfo;
import com.ralnonia.legends.management.characters.LegendsCharacter;
import com.ralnonia.legends.management.interfaces.IBothSlots;
import com.ralnonia.legends.management.interfaces.IHero;
import com.ralnonia.legends.management.interfaces.ILightning;
import com.ralnonia.legends.management.interfaces.IRemovableMask;
import com.ralnonia.legends.management.interfaces.IRoleType;
import com.ralnonia.legends.management.lightning.Lightning;
import com.ralnonia.legends.management.lightning.LightningShield;
import com.ralnonia.legends.management.lightning.LightningStream;
import com.ralnonia.legends.proxies.ClientProxy;
import com.ralnonia.superheroes.items.RegisterItemsSuperHeroes;
import com.ralnonia.superheroes.management.SuperHeroesCreativeTabs;
import com.ralnonia.superheroes.management.interfaces.IMjolnir;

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
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

import org.lwjgl.opengl.GL11;

/**
 * Implements the hero, role, dual-slot, hammer, lightning and removable-mask interfaces. The
 * timing and tag fields are set once in the constructor and only read afterwards, while the armor
 * items and the alternate item list live in static fields shared by every instance.
 */
public class Thor extends LegendsCharacter implements IHero, IRoleType, IBothSlots, IMjolnir, ILightning, IRemovableMask
{
    /**
     * Armor items held statically; each stays null until its matching set...Item method assigns
     * it, and the get methods return whatever is stored at that moment.
     */
    public static Item thorHelmet;
    public static Item thorChest;
    public static Item thorLegs;
    public static Item thorBoots;
    /**
     * Raw list of alternate suit items, created in the static block and appended to by
     * setAltSuitsItem, so its order is the order of those registration calls.
     */
    public static ArrayList altSuitItems;
    /**
     * NBT key and value that setTags writes once, as a double, next to the ability counters.
     */
    private String versionTag;
    private double versionNum;
    /**
     * Each ...MaxTime is how many ticks an ability's run counter climbs through before stopping;
     * while the counter is below it, onArmorTick fires the power once per tick, so a value of 1
     * means a single firing per trigger.
     */
    private int ability1MaxTime;
    /**
     * Each ...CooldownMaxTime is the count a cooldown counter must reach before the ability can
     * trigger again, and it is also the full-bar value when cooldown bars are drawn.
     */
    private int ability1CooldownMaxTime;
    private int ability2MaxTime;
    private int ability2CooldownMaxTime;
    private int ability3MaxTime;
    private int ability3CooldownMaxTime;
    private int ability4MaxTime;
    private int ability4CooldownMaxTime;
    private int ability5MaxTime;
    private int ability5CooldownMaxTime;
    private int utilityAbilityMaxTime;
    private int utilityAbilityCooldownMaxTime;
    private int specialAbilityMaxTime;
    private int specialAbilityCooldownMaxTime;
    /**
     * NBT keys for the counters on the stack at armor index 2; the cooldown keys double as the
     * strings stored under CurrentAbility, which is how the HUD knows which ability was pressed
     * last.
     */
    private String ability1Tag;
    private String ability1CooldownTag;
    private String ability2Tag;
    private String ability2CooldownTag;
    private String ability3Tag;
    private String ability3CooldownTag;
    private String ability4Tag;
    private String ability4CooldownTag;
    private String ability5Tag;
    private String ability5CooldownTag;
    private String utilityAbilityTag;
    private String utilityAbilityCooldownTag;
    private String specialAbilityTag;
    private String specialAbilityCooldownTag;

    /**
     * Sets run lengths and cooldowns in ticks; at 20 ticks per second, ability2's 500-tick
     * cooldown is 25 seconds and the special's 1000-tick cooldown is 50 seconds.
     */
    public Thor()
    {
        this.versionTag = "Version";
        this.versionNum = 5.4;
        this.ability1MaxTime = 1;
        this.ability1CooldownMaxTime = 30;
        this.ability2MaxTime = 1;
        this.ability2CooldownMaxTime = 500;
        // Ability3 runs for 6 ticks, so one trigger issues its lightning throw up to six times; by
        // the same rule ability4 strikes 3 times and the special fires 4 times.
        this.ability3MaxTime = 6;
        this.ability3CooldownMaxTime = 75;
        this.ability4MaxTime = 3;
        this.ability4CooldownMaxTime = 200;
        this.ability5MaxTime = 1;
        this.ability5CooldownMaxTime = 30;
        this.utilityAbilityMaxTime = 1;
        this.utilityAbilityCooldownMaxTime = 300;
        this.specialAbilityMaxTime = 4;
        this.specialAbilityCooldownMaxTime = 1000;
        this.ability1Tag = "ability1";
        this.ability1CooldownTag = "ability1Cooldown";
        this.ability2Tag = "ability2";
        this.ability2CooldownTag = "ability2Cooldown";
        this.ability3Tag = "ability3";
        this.ability3CooldownTag = "ability3Cooldown";
        this.ability4Tag = "ability4";
        this.ability4CooldownTag = "ability4Cooldown";
        this.ability5Tag = "ability5";
        this.ability5CooldownTag = "ability5Cooldown";
        this.utilityAbilityTag = "utilityAbility";
        this.utilityAbilityCooldownTag = "utilityAbilityCooldown";
        this.specialAbilityTag = "specialAbility";
        this.specialAbilityCooldownTag = "specialAbilityCooldown";
    }

    /**
     * Lowercase name embedded in every texture path and in the item names that getArmorIconName
     * and getArmorModel compare against.
     */
    public String getName()
    {
        return "thor";
    }

    public String getDisplayName()
    {
        return "Thor";
    }

    public int getTier()
    {
        return 5;
    }

    public double getDefense()
    {
        return SuitDefenseTypes.extreme;
    }

    public SuitInfo getSuitInfo()
    {
        return new SuitInfo(LegendsDurability.extremeDur, SuitDefenseTypes.ratioNoHelmet, SuitDefenseTypes.noEnchant);
    }

    public CreativeTabs getCreativeTab()
    {
        return SuperHeroesCreativeTabs.suitsMarvelTab;
    }

    /**
     * The Gladiator variant reports the controller role; every other variant, including a suit
     * matching no variant check, reports tank.
     */
    public String getRoleType(final EntityPlayer player)
    {
        return SuitCheckerHelper.isWearingThorGladiator(player) ? LegendsRoleType.class_Controller : LegendsRoleType.class_Tank;
    }

    /**
     * The aura, shield and stream colors ignore the entity argument and return the light blue
     * constant each time.
     */
    public Lightning getLightningAuraColor(final EntityLivingBase entity)
    {
        return Lightning.lightblue;
    }

    public LightningShield getLightningShieldColor(final EntityLivingBase entity)
    {
        return LightningShield.lightblue;
    }

    public LightningStream getLightningStreamColor(final EntityLivingBase entity)
    {
        return LightningStream.lightblue;
    }

    /**
     * Builds a texture path from the armor layer, a three-step wear level and the suit variant,
     * and returns null for any entity that is neither a player nor a stand.
     */
    public String getArmorIconName(final ArmorType onArmorType, final ItemStack stack, final Entity entity)
    {
        // Leggings use layer 2 and every other piece layer 1, following the vanilla two-layer
        // armor texture split.
        final int layer = (onArmorType == ArmorType.LEGGINGS) ? 2 : 1;
        // Wear level compares item damage against integer halves and quarters of max damage: with
        // max 400, damage above 300 gives 2, above 200 gives 1, and 200 or less gives 0; with max
        // 10 the cut points are 7 and 5.
        final int damageAmount = (stack.func_77960_j() > stack.func_77958_k() / 2 + stack.func_77958_k() / 4) ? 2 : ((stack.func_77960_j() > stack.func_77958_k() / 2) ? 1 : 0);
        final String defaultTexture = "sum:textures/models/armors/" + this.getName() + "/default/" + this.getName() + "_" + layer + "_" + damageAmount + ".png";
        // Boots use a single _fix texture that does not change with wear.
        final String defaultTextureFix = "sum:textures/models/armors/" + this.getName() + "/default/" + this.getName() + "_" + layer + "_fix.png";
        // Variant matching runs only for players and stands holding a non-null stack; since
        // hasAlts returns true, this is the usual path.
        if ((entity instanceof EntityPlayer || entity instanceof EntityStand) && this.hasAlts() && stack != null)
        {
            // The base suit's item name has the form item.sum.thor.<armor type name>; an exact
            // match selects the default texture folder.
            if (stack.func_77973_b().func_77658_a().equals("item.sum." + this.getName() + "." + onArmorType.name))
            {
                if (onArmorType == ArmorType.BOOTS)
                {
                    return defaultTextureFix;
                }
                return defaultTexture;
            }
            else
            {
                // Alternate names are tried in list order and the first item name of the form
                // item.sum.thor.<alt>.<type> wins; its textures sit in a folder of that alt name,
                // for example thor/gladiator/thor_gladiator_1_0.png for a lightly worn
                // non-leggings piece.
                for (int i = 0; i < this.getAltSuits().size(); ++i)
                {
                    if (stack.func_77973_b().func_77658_a().equals("item.sum." + this.getName() + "." + this.getAltSuits().get(i).toString() + "." + onArmorType.name))
                    {
                        return "sum:textures/models/armors/" + this.getName() + "/" + this.getAltSuits().get(i).toString() + "/" + this.getName() + "_" + this.getAltSuits().get(i).toString() + "_" + layer + "_" + ((onArmorType == ArmorType.BOOTS) ? "fix" : String.valueOf(damageAmount)) + ".png";
                    }
                }
            }
        }
        // An item matching no name falls back to the default textures, so an unrecognized variant
        // still gets a path.
        if (entity instanceof EntityPlayer || entity instanceof EntityStand)
        {
            if (onArmorType == ArmorType.BOOTS)
            {
                return defaultTextureFix;
            }
            return defaultTexture;
        }
        else
        {
            return null;
        }
    }

    /**
     * Picks an armor model by item name, sets which body parts show for the slot, copies the
     * wearer's pose state, and returns the model only for players and stands.
     */
    @SideOnly(Side.CLIENT)
    public ModelBiped getArmorModel(final EntityLivingBase entityLiving, final ItemStack itemStack, final int armorSlot, final ArmorType onArmorType)
    {
        // Starts as a fresh plain biped, so a stack whose name matches neither the base nor any
        // alternate still gets a model whose visibility is set below.
        ModelBiped armorModel = new ModelBiped();
        final int type = ((ItemArmor)itemStack.func_77973_b()).field_77881_a;
        // Model ID for the base suit; alternates take their IDs from getAltSuitModelID by list
        // position.
        final int defaultArmorModelID = 102;
        if (itemStack != null)
        {
            if (this.hasAlts())
            {
                if (itemStack.func_77973_b().func_77658_a().equals("item.sum." + this.getName() + "." + onArmorType.name))
                {
                    armorModel = (ModelPlayer)ClientProxy.getArmorModel(defaultArmorModelID);
                }
                // The loop does not break, but the alternate names are distinct, so at most one of
                // them matches a given item name.
                for (int i = 0; i < this.getAltSuits().size(); ++i)
                {
                    if (itemStack.func_77973_b().func_77658_a().equals("item.sum." + this.getName() + "." + this.getAltSuits().get(i).toString() + "." + onArmorType.name))
                    {
                        armorModel = (ModelPlayer)ClientProxy.getArmorModel(this.getAltSuitModelID(i));
                    }
                }
            }
            else
            {
                // Reached only if hasAlts returns false, which it does not in this class.
                armorModel = ClientProxy.getArmorModel(defaultArmorModelID);
            }
            if (armorModel != null)
            {
                // Part visibility follows the armor slot index so each piece draws only its own
                // body parts; slot 2 shares the body part with slot 1 and the two leg parts with
                // slot 3.
                armorModel.field_78116_c.field_78806_j = (armorSlot == 0);
                armorModel.field_78114_d.field_78806_j = (armorSlot == 0);
                armorModel.field_78115_e.field_78806_j = (armorSlot == 1 || armorSlot == 2);
                armorModel.field_78112_f.field_78806_j = (armorSlot == 1);
                armorModel.field_78113_g.field_78806_j = (armorSlot == 1);
                armorModel.field_78123_h.field_78806_j = (armorSlot == 2 || armorSlot == 3);
                armorModel.field_78124_i.field_78806_j = (armorSlot == 2 || armorSlot == 3);
                // Pose state is copied from the wearer on each call so the armor moves with the
                // entity wearing it.
                armorModel.field_78117_n = entityLiving.func_70093_af();
                armorModel.field_78093_q = entityLiving.func_70115_ae();
                armorModel.field_78091_s = entityLiving.func_70631_g_();
                // The aim flag is cleared first and set again below only while a bow-action item
                // is in use.
                armorModel.field_78118_o = false;
                if (armorModel instanceof ModelPlayer)
                {
                    final ModelPlayer model = (ModelPlayer)armorModel;
                    // ModelPlayer models also have the slot index stored on them.
                    model.armorSlot = armorSlot;
                }
                if (entityLiving instanceof EntityPlayer)
                {
                    armorModel.field_78120_m = ((((EntityPlayer)entityLiving).func_82169_q(0) != null) ? 1 : 0);
                    // The held-item pose is 1 when the player holds anything and 0 otherwise; an
                    // item in use with the block action raises it to 3 below.
                    armorModel.field_78120_m = ((((EntityPlayer)entityLiving).func_71045_bC() != null) ? 1 : 0);
                    // A use duration above zero means an item is being used; its action then picks
                    // either the block pose or the bow aim flag.
                    if (((EntityPlayer)entityLiving).func_71057_bx() > 0)
                    {
                        final EnumAction enumaction = ((EntityPlayer)entityLiving).func_71045_bC().func_77975_n();
                        if (enumaction == EnumAction.block)
                        {
                            armorModel.field_78120_m = 3;
                        }
                        else if (enumaction == EnumAction.bow)
                        {
                            armorModel.field_78118_o = true;
                        }
                    }
                    // With the mask off, the head part is marked hidden; for players with the mask
                    // on and for every non-player it is cleared.
                    if (PlayerHelper.isMaskOff((EntityPlayer)entityLiving))
                    {
                        armorModel.field_78116_c.field_78807_k = true;
                    }
                    else
                    {
                        armorModel.field_78116_c.field_78807_k = false;
                    }
                }
                else
                {
                    armorModel.field_78116_c.field_78807_k = false;
                }
                // The configured model is returned only for players and stands; any other wearer
                // gets null.
                if (entityLiving instanceof EntityPlayer || entityLiving instanceof EntityStand)
                {
                    return armorModel;
                }
                return null;
            }
        }
        return null;
    }

    /**
     * Initializes counters only when the stack has no tag compound: every run counter starts at
     * its maximum (idle) and every cooldown at its maximum (ready), so the first press fires at
     * once. A stack that already has a compound is left as it is, even if some keys are absent.
     */
    public void setTags(final ItemStack itemstack, final EntityPlayer player, final World world)
    {
        if (!itemstack.func_77942_o())
        {
            final NBTTagCompound compound = new NBTTagCompound();
            itemstack.func_77982_d(compound);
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
            itemstack.func_77978_p().func_74768_a(this.utilityAbilityTag, this.utilityAbilityMaxTime);
            itemstack.func_77978_p().func_74768_a(this.utilityAbilityCooldownTag, this.utilityAbilityCooldownMaxTime);
            itemstack.func_77978_p().func_74768_a(this.specialAbilityTag, this.specialAbilityMaxTime);
            itemstack.func_77978_p().func_74768_a(this.specialAbilityCooldownTag, this.specialAbilityCooldownMaxTime);
            itemstack.func_77978_p().func_74780_a(this.versionTag, this.versionNum);
            // CurrentAbility starts empty, which matches none of the HUD branches, so the ability
            // bar has zero length until the first press.
            itemstack.func_77978_p().func_74778_a("CurrentAbility", "");
        }
    }

    /**
     * Draws two vertical bars from the NBT counters: a blue one for the cooldown of the last
     * pressed ability and a green or red one for the special's cooldown.
     */
    @SideOnly(Side.CLIENT)
    public void renderAbilityStatus(final EntityPlayer player, final AbilityBarEventDisplay gui, final int posX, final int posY)
    {
        final ResourceLocation statusTexture = new ResourceLocation("legends", "textures/gui/charge_bar.png");
        int length = 0;
        int length2 = 0;
        LegendsHelper.getCharacter(player);
        final ScaledResolution resolution = new ScaledResolution(gui.minecraft, gui.minecraft.field_71443_c, gui.minecraft.field_71440_d);
        final int width = resolution.func_78326_a();
        final int height = resolution.func_78328_b();
        final int x = width - 23;
        final int y = height - 23;
        // Requires the stack at armor index 2 to carry a tag; until setTags has run on it, nothing
        // is drawn.
        if (SuitCheckerHelper.isWearingThor(player) && player.func_82169_q(2).func_77942_o())
        {
            final int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability1CooldownTag);
            final int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability2CooldownTag);
            final int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability3CooldownTag);
            final int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability4CooldownTag);
            final int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability5CooldownTag);
            final int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.utilityAbilityCooldownTag);
            final int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.specialAbilityCooldownTag);
            // Example: an ability1 cooldown of 15 out of 30 gives 27.5, stored as 27. The
            // length assignment below turns that into 27/100*90 = 24.3, so the bar is 24 px. A
            // full bar is 55 → 49 px.
            final int ability1 = (int)(ability1Cooldown / (float)this.ability1CooldownMaxTime * 55.0f);
            final int ability2 = (int)(ability2Cooldown / (float)this.ability2CooldownMaxTime * 55.0f);
            final int ability3 = (int)(ability3Cooldown / (float)this.ability3CooldownMaxTime * 55.0f);
            final int ability4 = (int)(ability4Cooldown / (float)this.ability4CooldownMaxTime * 55.0f);
            final int ability5 = (int)(ability5Cooldown / (float)this.ability5CooldownMaxTime * 55.0f);
            final int utilityAbility = (int)(utilityAbilityCooldown / (float)this.utilityAbilityCooldownMaxTime * 55.0f);
            // The special bar uses a scale of 8 instead of 55, so it stays short: a full cooldown
            // gives 8, which the length formula below turns into 7 pixels.
            final int specialAbility = (int)(specialAbilityCooldown / (float)this.specialAbilityCooldownMaxTime * 8.0f);
            // The blue bar follows CurrentAbility; because the first condition also accepts the
            // special's tag, a special press shows ability1's cooldown here.
            if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.ability1CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.specialAbilityCooldownTag))
            {
                length = (int)(ability1 / 100.0f * 90.0f);
            }
            else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.ability2CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.specialAbilityCooldownTag))
            {
                length = (int)(ability2 / 100.0f * 90.0f);
            }
            else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.ability3CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.specialAbilityCooldownTag))
            {
                length = (int)(ability3 / 100.0f * 90.0f);
            }
            else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.ability4CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.specialAbilityCooldownTag))
            {
                length = (int)(ability4 / 100.0f * 90.0f);
            }
            else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.ability5CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.specialAbilityCooldownTag))
            {
                length = (int)(ability5 / 100.0f * 90.0f);
            }
            else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.utilityAbilityCooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.specialAbilityCooldownTag))
            {
                length = (int)(utilityAbility / 100.0f * 90.0f);
            }
            // Worked example: a special cooldown of 1000 of 1000 gives 8, then (int)(8 / 100 * 90)
            // = 7; a cooldown of 999 gives 7, then 6.
            length2 = (int)(specialAbility / 100.0f * 90.0f);
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            // The bar's top is placed length pixels above posY - 8 and its height is length, so it
            // grows upward from a fixed base as the cooldown refills.
            gui.func_73729_b(posX + 13, posY - 8 - length, ClassColors.blue, 6, 3, length);
            GL11.glPushMatrix();
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            // Green appears only at exactly 7, which the math above yields only for a full special
            // cooldown; any lower count draws red.
            if (length2 == 7)
            {
                gui.func_73729_b(posX + 13, posY - 61 - length2, ClassColors.green, 6, 3, length2);
            }
            else
            {
                gui.func_73729_b(posX + 13, posY - 61 - length2, ClassColors.red, 6, 3, length2);
            }
            GL11.glPopMatrix();
        }
    }

    /**
     * Runs for each ticking armor piece of the suit. Every such call applies the passive buffs,
     * but only the stack at armor index 2 holds the counters, so the ability state advances only
     * when that piece ticks.
     */
    public void onArmorTick(final ArmorType onArmorType, final EntityPlayer player, final World world, final Side logical, final int armorSlot, final ItemStack itemStack)
    {
        LegendsHelper.getCharacter(player);
        if (SuitCheckerHelper.isWearingThor(player))
        {
            // Called on every tick, but setTags writes only to a stack without a tag, so it takes
            // effect once per stack.
            this.setTags(itemStack, player, world);
            // Reference comparison, so only the exact stack at armor index 2 reads and writes the
            // counters.
            if (itemStack == player.func_82169_q(2))
            {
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
                int utilityAbility = itemStack.func_77978_p().func_74762_e(this.utilityAbilityTag);
                int utilityAbilityCooldown = itemStack.func_77978_p().func_74762_e(this.utilityAbilityCooldownTag);
                int specialAbility = itemStack.func_77978_p().func_74762_e(this.specialAbilityTag);
                int specialAbilityCooldown = itemStack.func_77978_p().func_74762_e(this.specialAbilityCooldownTag);
                // Cooldowns refill by one per tick only on the server world and stop at their
                // maximum; for example ability1 is ready again 30 ticks after a use.
                if (!world.field_72995_K)
                {
                    if (ability1Cooldown < this.ability1CooldownMaxTime)
                    {
                        ++ability1Cooldown;
                    }
                    if (ability2Cooldown < this.ability2CooldownMaxTime)
                    {
                        ++ability2Cooldown;
                    }
                    if (ability3Cooldown < this.ability3CooldownMaxTime)
                    {
                        ++ability3Cooldown;
                    }
                    if (ability4Cooldown < this.ability4CooldownMaxTime)
                    {
                        ++ability4Cooldown;
                    }
                    if (ability5Cooldown < this.ability5CooldownMaxTime)
                    {
                        ++ability5Cooldown;
                    }
                    if (utilityAbilityCooldown < this.utilityAbilityCooldownMaxTime)
                    {
                        ++utilityAbilityCooldown;
                    }
                    if (specialAbilityCooldown < this.specialAbilityCooldownMaxTime)
                    {
                        ++specialAbilityCooldown;
                    }
                }
                // Run counters advance on both sides; while one is below its maximum the power
                // fires once per tick if the player has a current ability. Ability1 and ability2
                // also need Mjolnir or Stormbreaker in hand, and their run counters still advance
                // when the power is skipped.
                if (ability1 < this.ability1MaxTime)
                {
                    if (PlayerHelper.hasCurrentAbility(player) && this.hasMjolnir(player))
                    {
                        // Infinity War suits throw the stormbreaker projectile; every other
                        // variant throws mjolnir.
                        PowersHandler.hammerThrow(player, (SuitCheckerHelper.isWearingThorInfinityWar(player)) ? "stormbreaker" : "mjolnir");
                    }
                    ++ability1;
                }
                if (ability2 < this.ability2MaxTime)
                {
                    if (PlayerHelper.hasCurrentAbility(player) && this.hasMjolnir(player))
                    {
                        PowersHandler.asgardianButcher(player, 10);
                    }
                    ++ability2;
                }
                if (ability3 < this.ability3MaxTime)
                {
                    if (PlayerHelper.hasCurrentAbility(player))
                    {
                        PowersHandler.lightningThrow(player, 2, 10, 1, 0);
                    }
                    ++ability3;
                }
                if (ability4 < this.ability4MaxTime)
                {
                    if (PlayerHelper.hasCurrentAbility(player))
                    {
                        PowersHandler.lightningStrike(player, 15, 1);
                    }
                    ++ability4;
                }
                if (ability5 < this.ability5MaxTime)
                {
                    if (PlayerHelper.hasCurrentAbility(player))
                    {
                        PowersHandler.groundPound(player, 4.0f);
                    }
                    ++ability5;
                }
                // The utility counter advances like the others, but this method invokes no power
                // for it.
                if (utilityAbility < this.utilityAbilityMaxTime)
                {
                    ++utilityAbility;
                }
                if (specialAbility < this.specialAbilityMaxTime)
                {
                    if (PlayerHelper.hasCurrentAbility(player))
                    {
                        // Either Infinity War check selects the lightning storm plus a strike;
                        // other variants fire the God Blast instead.
                        if (SuitCheckerHelper.isWearingThorInfinityWarLightning(player) || SuitCheckerHelper.isWearingThorInfinityWar(player))
                        {
                            PowersHandler.lightningStorm(player, 15.0f, 50, 75, false, true);
                            PowersHandler.lightningStrike(player, 15, 24);
                        }
                        else
                        {
                            PowersHandler.godBlast(player);
                        }
                    }
                    ++specialAbility;
                }
                // All fourteen counters are written back on every tick for this stack, whether or
                // not they changed.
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
                itemStack.func_77978_p().func_74768_a(this.utilityAbilityTag, utilityAbility);
                itemStack.func_77978_p().func_74768_a(this.utilityAbilityCooldownTag, utilityAbilityCooldown);
                itemStack.func_77978_p().func_74768_a(this.specialAbilityTag, specialAbility);
                itemStack.func_77978_p().func_74768_a(this.specialAbilityCooldownTag, specialAbilityCooldown);
            }
            // Passive effects are applied on each call while the suit is worn; strength rises from
            // 26 to 28 while Mjolnir or Stormbreaker is held.
            LegendsAbilities.strength(player, this.hasMjolnir(player) ? 28 : 26);
            LegendsAbilities.speed(player, 15, -1);
            LegendsAbilities.jumpBoost(player, 3);
            LegendsAbilities.fortitude(player, 10);
            LegendsAbilities.mentalDefense(player, 2);
            LegendsAbilities.regeneration(player, 2);
            LegendsAbilities.fireResistance(player, 2);
            LegendsAbilities.vacuumAdaptation(player);
            LegendsAbilities.bulletProof(player);
            LegendsAbilities.asgardian(player);
            LegendsImmunities.poison(player);
            LegendsImmunities.radiation(player);
            LegendsImmunities.fallDamage(player);
            // Flight level 7 applies only while a hammer is held and the mjolnirFlight ability is
            // active.
            if (this.hasMjolnirFlight(player))
            {
                LegendsAbilities.flight2(player, 7);
            }
            // Touching the ground clears mjolnirFlight, so hammer flight has to be activated again
            // after each landing.
            if (player.field_70122_E && AbilityHelper.isAbilityActive(player, Ability.mjolnirFlight))
            {
                AbilityHelper.removeEffectAndSync(player, Ability.mjolnirFlight);
            }
            // Whenever the helper's tick count is a multiple of 500, the hammerThrow effect is
            // cleared, which also lets equipAbility act again.
            if (LegendsHelper.getTicks(player) % 500 == 0)
            {
                AbilityHelper.removeEffectAndSync(player, Ability.hammerThrow);
            }
        }
    }

    /**
     * Trigger pattern shared by all seven counter abilities: record the pressed ability under
     * CurrentAbility, and only when its cooldown is full restart the run counter at 0 for
     * onArmorTick to advance. The cooldown is zeroed only if the run counter was idle at its
     * maximum, so a press during an unfinished run restarts the run without zeroing the cooldown.
     */
    public void suitAbility1(final EntityPlayer player)
    {
        if (SuitCheckerHelper.isWearingThor(player))
        {
            // CurrentAbility is set even when the cooldown blocks the trigger, so the HUD switches
            // to this ability's bar on any press.
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.ability1CooldownTag);
            final int ability1 = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability1Tag);
            final int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability1CooldownTag);
            // Worked example: after a use the cooldown is 0; a press at 29 does nothing; at 30 the
            // run counter becomes 0, fires on the next tick and climbs back to 1.
            if (ability1Cooldown >= this.ability1CooldownMaxTime)
            {
                player.func_82169_q(2).func_77978_p().func_74768_a(this.ability1Tag, 0);
                if (ability1 == this.ability1MaxTime)
                {
                    player.func_82169_q(2).func_77978_p().func_74768_a(this.ability1CooldownTag, 0);
                }
            }
        }
    }

    /**
     * Same pattern as suitAbility1, gated by ability2's 500-tick cooldown.
     */
    public void suitAbility2(final EntityPlayer player)
    {
        if (SuitCheckerHelper.isWearingThor(player))
        {
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.ability2CooldownTag);
            final int ability2 = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability2Tag);
            final int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability2CooldownTag);
            if (ability2Cooldown >= this.ability2CooldownMaxTime)
            {
                player.func_82169_q(2).func_77978_p().func_74768_a(this.ability2Tag, 0);
                if (ability2 == this.ability2MaxTime)
                {
                    player.func_82169_q(2).func_77978_p().func_74768_a(this.ability2CooldownTag, 0);
                }
            }
        }
    }

    /**
     * Same pattern; with a 6-tick run, the cooldown is zeroed only once ability3 has climbed back
     * to 6.
     */
    public void suitAbility3(final EntityPlayer player)
    {
        if (SuitCheckerHelper.isWearingThor(player))
        {
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.ability3CooldownTag);
            final int ability3 = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability3Tag);
            final int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability3CooldownTag);
            if (ability3Cooldown >= this.ability3CooldownMaxTime)
            {
                player.func_82169_q(2).func_77978_p().func_74768_a(this.ability3Tag, 0);
                if (ability3 == this.ability3MaxTime)
                {
                    player.func_82169_q(2).func_77978_p().func_74768_a(this.ability3CooldownTag, 0);
                }
            }
        }
    }

    /**
     * Same pattern, with a 3-tick run and a 200-tick cooldown.
     */
    public void suitAbility4(final EntityPlayer player)
    {
        if (SuitCheckerHelper.isWearingThor(player))
        {
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.ability4CooldownTag);
            final int ability4 = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability4Tag);
            final int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability4CooldownTag);
            if (ability4Cooldown >= this.ability4CooldownMaxTime)
            {
                player.func_82169_q(2).func_77978_p().func_74768_a(this.ability4Tag, 0);
                if (ability4 == this.ability4MaxTime)
                {
                    player.func_82169_q(2).func_77978_p().func_74768_a(this.ability4CooldownTag, 0);
                }
            }
        }
    }

    /**
     * Ground Pound registers only while the player is on the ground; in the air even
     * CurrentAbility is left unchanged.
     */
    public void suitAbility5(final EntityPlayer player)
    {
        if (SuitCheckerHelper.isWearingThor(player) && player.field_70122_E)
        {
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.ability5CooldownTag);
            final int ability5 = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability5Tag);
            final int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability5CooldownTag);
            if (ability5Cooldown >= this.ability5CooldownMaxTime)
            {
                player.func_82169_q(2).func_77978_p().func_74768_a(this.ability5Tag, 0);
                if (ability5 == this.ability5MaxTime)
                {
                    player.func_82169_q(2).func_77978_p().func_74768_a(this.ability5CooldownTag, 0);
                }
            }
        }
    }

    /**
     * Toggles the variant's weapon in the inventory: adds one if none is present, otherwise
     * removes one. Nothing happens while the hammerThrow effect is active.
     */
    public void equipAbility(final EntityPlayer player)
    {
        if (SuitCheckerHelper.isWearingThor(player) && !AbilityHelper.isAbilityActive(player, Ability.hammerThrow))
        {
            // The Infinity War Lightning check comes before the plain Infinity War check, so that
            // variant gets Stormbreaker rather than the leap.
            if (SuitCheckerHelper.isWearingThorInfinityWarLightning(player))
            {
                if (!player.field_71071_by.func_146028_b(RegisterItemsSuperHeroes.stormbreaker))
                {
                    player.field_71071_by.func_70441_a(new ItemStack(RegisterItemsSuperHeroes.stormbreaker));
                }
                else
                {
                    player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.stormbreaker);
                }
            }
            else if (SuitCheckerHelper.isWearingThorGladiator(player))
            {
                if (!player.field_71071_by.func_146028_b(RegisterItemsSuperHeroes.gladiatorSword))
                {
                    player.field_71071_by.func_70441_a(new ItemStack(RegisterItemsSuperHeroes.gladiatorSword));
                }
                else
                {
                    player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.gladiatorSword);
                }
            }
            else if (SuitCheckerHelper.isWearingThorInfinityWar(player) && player.field_70122_E)
            {
                // Reached by plain Infinity War suits only while on the ground.
                PowersHandler.leap(player, 4, 5);
            }
            else if (!player.field_71071_by.func_146028_b(RegisterItemsSuperHeroes.mjolnir))
            {
                // An Infinity War suit in the air skips the leap branch and lands in this Mjolnir
                // toggle, as does any variant not caught above.
                player.field_71071_by.func_70441_a(new ItemStack(RegisterItemsSuperHeroes.mjolnir));
            }
            else
            {
                player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.mjolnir);
            }
        }
    }

    /**
     * Follows the trigger pattern; onArmorTick only advances this ability's counters.
     */
    public void utilityAbility(final EntityPlayer player)
    {
        if (SuitCheckerHelper.isWearingThor(player))
        {
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.utilityAbilityCooldownTag);
            final int utilityAbility = player.func_82169_q(2).func_77978_p().func_74762_e(this.utilityAbilityTag);
            final int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.utilityAbilityCooldownTag);
            if (utilityAbilityCooldown >= this.utilityAbilityCooldownMaxTime)
            {
                player.func_82169_q(2).func_77978_p().func_74768_a(this.utilityAbilityTag, 0);
                if (utilityAbility == this.utilityAbilityMaxTime)
                {
                    player.func_82169_q(2).func_77978_p().func_74768_a(this.utilityAbilityCooldownTag, 0);
                }
            }
        }
    }

    /**
     * Same trigger pattern; its run lasts 4 ticks and it becomes ready again 1000 ticks after a
     * use.
     */
    public void specialAbility(final EntityPlayer player)
    {
        if (SuitCheckerHelper.isWearingThor(player))
        {
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.specialAbilityCooldownTag);
            final int specialAbility = player.func_82169_q(2).func_77978_p().func_74762_e(this.specialAbilityTag);
            final int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.specialAbilityCooldownTag);
            if (specialAbilityCooldown >= this.specialAbilityCooldownMaxTime)
            {
                player.func_82169_q(2).func_77978_p().func_74768_a(this.specialAbilityTag, 0);
                if (specialAbility == this.specialAbilityMaxTime)
                {
                    player.func_82169_q(2).func_77978_p().func_74768_a(this.specialAbilityCooldownTag, 0);
                }
            }
        }
    }

    /**
     * True when the held item is Mjolnir or Stormbreaker; an empty hand gives false.
     */
    private boolean hasMjolnir(final EntityPlayer player)
    {
        return player.func_71045_bC() != null && (player.func_71045_bC().func_77973_b() == RegisterItemsSuperHeroes.mjolnir || player.func_71045_bC().func_77973_b() == RegisterItemsSuperHeroes.stormbreaker);
    }

    /**
     * Requires both a held hammer and the mjolnirFlight ability being active.
     */
    private boolean hasMjolnirFlight(final EntityPlayer player)
    {
        return this.hasMjolnir(player) && AbilityHelper.isAbilityActive(player, Ability.mjolnirFlight);
    }

    /**
     * Returns the shared static item, which is null until setHelmetItem has run.
     */
    public Item getHelmet()
    {
        return Thor.thorHelmet;
    }

    public Item getChestplate()
    {
        return Thor.thorChest;
    }

    public Item getLeggings()
    {
        return Thor.thorLegs;
    }

    public Item getBoots()
    {
        return Thor.thorBoots;
    }

    /**
     * Assigns the shared static field and returns the item, so the latest call wins for every
     * instance.
     */
    public Item setHelmetItem(final Item item)
    {
        return Thor.thorHelmet = item;
    }

    public Item setChestItem(final Item item)
    {
        return Thor.thorChest = item;
    }

    public Item setLegsItem(final Item item)
    {
        return Thor.thorLegs = item;
    }

    public Item setBootsItem(final Item item)
    {
        return Thor.thorBoots = item;
    }

    public String getMaskExtensionName()
    {
        return "Helmet";
    }

    public String getChestExtensionName()
    {
        return "Chestplate";
    }

    /**
     * Returns true, which sends every variant check in this class down the alternate-suit path.
     */
    public boolean hasAlts()
    {
        return true;
    }

    /**
     * Builds a new list on each call; positions 0 to 4 are the indexes used by getAltNames,
     * getAltSuitModelID and getAltCost, so reordering entries changes all three.
     */
    public ArrayList getAltSuits()
    {
        final ArrayList altSuit = new ArrayList();
        if (this.hasAlts())
        {
            altSuit.add("gladiator");
            altSuit.add("ragnarok1");
            altSuit.add("ragnarok2");
            altSuit.add("infinitywar1");
            altSuit.add("infinitywar2");
        }
        return altSuit;
    }

    /**
     * Maps a list position to a display name; positions outside 0 to 4 yield an empty string.
     */
    public String getAltNames(final int pos)
    {
        String altName = "";
        // Position 0 is handled by its own if, and the chain that follows matches nothing for it,
        // leaving Gladiator in place.
        if (pos == 0)
        {
            altName = "Gladiator";
        }
        if (pos == 1)
        {
            altName = "Ragnarok V1";
        }
        else if (pos == 2)
        {
            altName = "Ragnarok V2";
        }
        else if (pos == 3)
        {
            altName = "Infinity War V1";
        }
        else if (pos == 4)
        {
            altName = "Infinity War V2";
        }
        return altName;
    }

    /**
     * Appends to the shared static list whenever hasAlts is true, with no duplicate check, and
     * returns that same list.
     */
    public ArrayList setAltSuitsItem(final Item item)
    {
        if (this.hasAlts())
        {
            Thor.altSuitItems.add(item);
        }
        return Thor.altSuitItems;
    }

    public ArrayList getAltSuitsItem()
    {
        return Thor.altSuitItems;
    }

    /**
     * Model ID by list position; positions outside 0 to 4 return the base ID 102. Position 0 is
     * handled by its own if, as in getAltNames.
     */
    public int getAltSuitModelID(final int altPos)
    {
        int modelID = 102;
        if (this.hasAlts())
        {
            if (altPos == 0)
            {
                modelID = 103;
            }
            if (altPos == 1)
            {
                modelID = 106;
            }
            else if (altPos == 2)
            {
                modelID = 107;
            }
            else if (altPos == 3)
            {
                modelID = 104;
            }
            else if (altPos == 4)
            {
                modelID = 105;
            }
        }
        return modelID;
    }

    public int getCost()
    {
        return 50000;
    }

    /**
     * Only position 4, infinitywar2 in getAltSuits, costs anything; every other position,
     * including out-of-range ones, costs 0.
     */
    public int getAltCost(final int pos)
    {
        int cost = 0;
        if (pos == 4)
        {
            cost = 3000;
        }
        else
        {
            cost = 0;
        }
        return cost;
    }

    /**
     * Crafting materials as ItemStack(item, count, metadata), for example 6 fabric with metadata
     * 1; entries without a third argument use metadata 0.
     */
    public List<ItemStack> getMaterials()
    {
        final List<ItemStack> materials = (List<ItemStack>)Lists.newArrayList();
        materials.add(new ItemStack(RegisterItems.fabric, 6, 1));
        materials.add(new ItemStack(RegisterItems.stainedTitanium, 11, 9));
        materials.add(new ItemStack(RegisterItems.stainedLeather, 4, 10));
        materials.add(new ItemStack(RegisterItemsSuperHeroes.asgardianSteel, 14));
        materials.add(new ItemStack(RegisterItems.stainlesssteelIngot, 13));
        materials.add(new ItemStack(Items.field_151043_k, 6));
        return materials;
    }

    public String getAlias()
    {
        return "Thor Odinson";
    }

    /**
     * Builds tooltip lines for the local client player; the ability names and the special
     * description change with the variant that player wears.
     */
    @SideOnly(Side.CLIENT)
    public ArrayList generatePowersTag()
    {
        final ArrayList<String> powers = new ArrayList<String>();
        powers.add(LegendsChatFormat.bold + "Alter-Ego: " + LegendsChatFormat.reset + this.getAlias());
        powers.add(LegendsChatFormat.bold + "Class: " + LegendsChatFormat.reset + "Tank");
        powers.add(LegendsChatFormat.bold + "Health: " + LegendsChatFormat.reset + "20");
        powers.add(LegendsChatFormat.bold + "Strength: " + LegendsChatFormat.reset + "26 (28 with Mjolnir)");
        powers.add(LegendsChatFormat.bold + "Speed: " + LegendsChatFormat.reset + "15 (When Sprinting)");
        powers.add(LegendsChatFormat.bold + "Jump Boost: " + LegendsChatFormat.reset + "3");
        powers.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + "10");
        powers.add(LegendsChatFormat.bold + "Regeneration: " + LegendsChatFormat.reset + "2");
        powers.add(LegendsChatFormat.bold + "Fire Resistance: " + LegendsChatFormat.reset + "2");
        powers.add(LegendsChatFormat.bold + "Flight: " + LegendsChatFormat.reset + "7 (With Mjolnir)");
        powers.add(LegendsChatFormat.bold + "Enhanced Vision: " + LegendsChatFormat.reset + "4");
        powers.add(LegendsChatFormat.bold + "Vacuum Adaptation");
        powers.add(LegendsChatFormat.bold + "Bulletproof");
        powers.add(LegendsChatFormat.bold + "Asgardian Physiology");
        powers.add(LegendsChatFormat.bold + "Ability 1: " + LegendsChatFormat.reset + this.getAbility1());
        powers.add(LegendsChatFormat.bold + "Ability 2: " + LegendsChatFormat.reset + this.getAbility2());
        powers.add(LegendsChatFormat.bold + "Ability 3: " + LegendsChatFormat.reset + this.getAbility3());
        powers.add(LegendsChatFormat.bold + "Ability 4: " + LegendsChatFormat.reset + this.getAbility4());
        powers.add(LegendsChatFormat.bold + "Ability 5: " + LegendsChatFormat.reset + this.getAbility5());
        powers.add(LegendsChatFormat.bold + "Equip: " + LegendsChatFormat.reset + this.getEquipAbility());
        powers.add(LegendsChatFormat.bold + "Utility: " + LegendsChatFormat.reset + this.getUtilityAbility());
        powers.add(LegendsChatFormat.bold + "Special: " + LegendsChatFormat.reset + this.getSpecialAbility());
        powers.add("");
        // The description uses the same Lightning check as getSpecialAbility, so its text matches
        // the special's name.
        if (SuitCheckerHelper.isWearingThorInfinityWarLightning(Minecraft.func_71410_x().field_71439_g))
        {
            powers.add(LegendsChatFormat.bold + "Special Description:");
            powers.add("Thor harnesses the Odin Force and");
            powers.add("increases his power, striking");
            powers.add("lightning at everything in sight.");
            powers.add("");
        }
        else
        {
            powers.add(LegendsChatFormat.bold + "Special Description:");
            powers.add("Thor's God Blast is a devistating");
            powers.add("emission of energy. The blast deals a");
            powers.add("hefty amount damage, knocking the");
            powers.add("target to the ground.");
            powers.add("");
        }
        powers.add(LegendsChatFormat.bold + "Immunities:");
        powers.add("- Poison");
        powers.add("- Radiation");
        powers.add("- Fall Damage");
        powers.add("");
        return powers;
    }

    /**
     * Returns Hammer Throw unless the suit is Gladiator or plain Infinity War; the Infinity War
     * Lightning variant counts as having it.
     */
    @SideOnly(Side.CLIENT)
    public String getAbility1()
    {
        if (!SuitCheckerHelper.isWearingThorGladiator(Minecraft.func_71410_x().field_71439_g) && (!SuitCheckerHelper.isWearingThorInfinityWar(Minecraft.func_71410_x().field_71439_g) || SuitCheckerHelper.isWearingThorInfinityWarLightning(Minecraft.func_71410_x().field_71439_g)))
        {
            return "Hammer Throw";
        }
        return "None";
    }

    /**
     * Same variant rule as getAbility1.
     */
    @SideOnly(Side.CLIENT)
    public String getAbility2()
    {
        if (!SuitCheckerHelper.isWearingThorGladiator(Minecraft.func_71410_x().field_71439_g) && (!SuitCheckerHelper.isWearingThorInfinityWar(Minecraft.func_71410_x().field_71439_g) || SuitCheckerHelper.isWearingThorInfinityWarLightning(Minecraft.func_71410_x().field_71439_g)))
        {
            return "Asgardian Butcher";
        }
        return "None";
    }

    public String getAbility3()
    {
        return "Lightning Stream";
    }

    public String getAbility4()
    {
        return "Lightning Strike";
    }

    public String getAbility5()
    {
        return "Ground Pound";
    }

    /**
     * Labels the equip action for the local player's variant, in the same groups equipAbility
     * uses: Gladiator, plain Infinity War, Lightning, and the Mjolnir default.
     */
    @SideOnly(Side.CLIENT)
    public String getEquipAbility()
    {
        if (SuitCheckerHelper.isWearingThorGladiator(Minecraft.func_71410_x().field_71439_g))
        {
            return "Gladiator Swords";
        }
        if (SuitCheckerHelper.isWearingThorInfinityWar(Minecraft.func_71410_x().field_71439_g) && !SuitCheckerHelper.isWearingThorInfinityWarLightning(Minecraft.func_71410_x().field_71439_g))
        {
            return "Leap";
        }
        if (SuitCheckerHelper.isWearingThorInfinityWarLightning(Minecraft.func_71410_x().field_71439_g))
        {
            return "Stormbreaker";
        }
        return "Mjolnir";
    }

    public String getUtilityAbility()
    {
        return "Interdimensional Travel";
    }

    /**
     * Odin Force is shown only for the Lightning variant; every other variant is labeled God
     * Blast.
     */
    @SideOnly(Side.CLIENT)
    public String getSpecialAbility()
    {
        if (SuitCheckerHelper.isWearingThorInfinityWarLightning(Minecraft.func_71410_x().field_71439_g))
        {
            return "Odin Force";
        }
        return "God Blast";
    }

    /**
     * Fixed bio text, returned as a new list on each call.
     */
    public ArrayList getBio()
    {
        final ArrayList<String> bio = new ArrayList<String>();
        bio.add("Like Superman, Thor possesses an interes-");
        bio.add("ting challenge. The only way to come out of");
        bio.add("a fight with him alive is to use special");
        bio.add("armor. The use of stealth can present an");
        bio.add("advantage. I would hope to have Superman");
        bio.add("or another powerful ally there to assist");
        bio.add("me.");
        return bio;
    }

    /**
     * Creates the shared alternate item list when the class loads, before any setAltSuitsItem call
     * can append to it.
     */
    static
    {
        Thor.altSuitItems = new ArrayList();
    }
}
