/*
 * Defines one playable character whose armor stacks carry NBT counters that drive eight keyed
 * powers, plus passive buffs that are reapplied on every armor tick. The key-press handlers first
 * check that the suit is worn. They then check rank, current form and a set of busy flags, and arm
 * a slot by zeroing its trigger counter and, when the slot was idle, its cooldown counter.
 * onArmorTick fires each armed slot on the next tick, climbs every cooldown back to its maximum,
 * and reapplies stats, immunities and the sound weakness. All counters live on the stack returned
 * by func_82169_q(2), and setTags must run before they are read. The remaining methods supply
 * textures, the armor model, the cooldown bars, rank and shop data, and the client-side
 * description pages, several of which change while MorphHelper reports the true form.
 */
package com.ralnonia.horror.characters;

import com.google.common.collect.Lists;
import com.ralnonia.horror.management.HorrorCreativeTabs;
import com.ralnonia.horror.management.INecronomicon;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsImmunities;
import com.ralnonia.legends.abilities.LegendsWeaknesses;
import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.abilities.classpowers.ClassAbility;
import com.ralnonia.legends.abilities.status.StatusAbility;
import com.ralnonia.legends.abilities.timed.TimedAbility;
import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.handlers.AbilityBarEventDisplay;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.items.RegisterItems;
import com.ralnonia.legends.management.ArmorType;
import com.ralnonia.legends.management.BlueprintRarity;
import com.ralnonia.legends.management.ClassColors;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsDurability;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.LegendsStringFormatter;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.SuitDefenseTypes;
import com.ralnonia.legends.management.SuitInfo;
import com.ralnonia.legends.management.characters.ICapeMode;
import com.ralnonia.legends.management.characters.LegendsCharacter;
import com.ralnonia.legends.management.interfaces.IBrute;
import com.ralnonia.legends.management.interfaces.IComposure;
import com.ralnonia.legends.management.interfaces.IKiller;
import com.ralnonia.legends.management.interfaces.ILightning;
import com.ralnonia.legends.management.interfaces.IMorph;
import com.ralnonia.legends.management.interfaces.IRoleType;
import com.ralnonia.legends.management.interfaces.IStealth;
import com.ralnonia.legends.management.interfaces.ITerror;
import com.ralnonia.legends.management.interfaces.IWallClimber;
import com.ralnonia.legends.management.interfaces.IWounding;
import com.ralnonia.legends.management.lightning.Lightning;
import com.ralnonia.legends.management.lightning.LightningStream;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.morph.MorphHelper;
import com.ralnonia.legends.morph.MorphRegistry;
import com.ralnonia.legends.proxies.ClientProxy;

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
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

import org.apache.commons.lang3.text.WordUtils;
import org.lwjgl.opengl.GL11;

/**
 * Each interface is answered by a small getter below. The morph-dependent answers (canStealth,
 * canWound, isExerting, getClassAbility) consult MorphHelper on every call, so the same worn suit
 * changes behaviour as soon as the player takes or leaves the true form, with no state of its own
 * to update.
 */
public class DraculaCastlevania extends LegendsCharacter implements IKiller, IRoleType, INecronomicon, ITerror, IMorph, IWallClimber, IComposure, IStealth, IWounding, ICapeMode, ILightning, IBrute
{
    /**
     * The four armor items are static, so every instance of this class shares them. The
     * setHelmetItem, setChestItem, setLegsItem and setBootsItem methods below write them and
     * return the value just stored; the getters return whatever was stored last, or null before
     * any setter ran.
     */
    public static Item draculaHelmet;
    public static Item draculaChest;
    public static Item draculaLegs;
    public static Item draculaBoots;
    /**
     * Appended to only by setAltSuitsItem and setBlueprintItem, and only while hasAlts is true.
     * Because hasAlts returns false in this class, those setters leave both lists empty, and the
     * getters hand back the same shared static list each time.
     */
    public static ArrayList altSuitItems = new ArrayList();
    public static ArrayList altBlueprintItems = new ArrayList();
    /**
     * setTags tests the stack for this key and, when it is missing, writes versionNum under it
     * together with every counter. So the key's presence is what separates an initialized stack
     * from a fresh one.
     */
    private String versionTag = "Version";
    private double versionNum = 8.61D;
    /**
     * Every slot has a trigger counter (MaxTime) and a cooldown counter (CooldownMaxTime), both
     * counted in onArmorTick calls. A trigger maximum of 1 makes an armed slot fire exactly once:
     * the handler sets the trigger to 0, and the next tick fires the power and raises it back to
     * 1. Cooldowns climb by one per tick on the side where world.field_72995_K is false, so
     * ability1 needs 200 such ticks between uses.
     */
    private int ability1MaxTime = 1;
    private int ability1CooldownMaxTime = 200;
    private int ability2MaxTime = 1;
    private int ability2CooldownMaxTime = 200;
    private int ability3MaxTime = 1;
    private int ability3CooldownMaxTime = 500;
    private int ability4MaxTime = 1;
    private int ability4CooldownMaxTime = 400;
    private int ability5MaxTime = 1;
    /**
     * ability5's cooldown only climbs while DRACULA_TELEPORT is 0 or below, so its real wait is
     * these 400 ticks plus any time spent with that property above 0.
     */
    private int ability5CooldownMaxTime = 400;
    private int equipAbilityMaxTime = 1;
    /**
     * The equip slot has the shortest cooldown (100) and the special slot the longest (1000).
     * renderAbilityStatus scales the special bar by 8 instead of 5, so the two bars do not share
     * units.
     */
    private int equipAbilityCooldownMaxTime = 100;
    private int utilityAbilityMaxTime = 1;
    private int utilityAbilityCooldownMaxTime = 500;
    private int specialAbilityMaxTime = 1;
    private int specialAbilityCooldownMaxTime = 1000;
    /**
     * These are the NBT key names on the stack. Each cooldown key string is also the value a
     * handler stores under "CurrentAbility", which records the slot pressed last; changing a
     * string therefore changes both the stored counter and that recorded value.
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
     * The returned id is built into every texture path in getArmorIconName. It is also part of the
     * item names compared there and in getArmorModel ("item.legendshorror.<id>.<armor type
     * name>"), so changing it changes which files and items match.
     */
    public String getName()
    {
        return "dracula_castlevania";
    }

    public String getDisplayName()
    {
        return "Dracula (Castlevania)";
    }

    /**
     * The result is the same 6 for any player and alt, which is also the top rank rankUp allows.
     */
    public int getTier(EntityPlayer player, String alt)
    {
        return 6;
    }

    public double getDefense()
    {
        return SuitDefenseTypes.extreme;
    }

    public SuitInfo getSuitInfo()
    {
        // The durability comes from LegendsDurability.extremeDur; the two SuitDefenseTypes
        // constants are passed through unchanged.
        return new SuitInfo(LegendsDurability.extremeDur, SuitDefenseTypes.ratio, SuitDefenseTypes.noEnchant);
    }

    public int getRank(EntityPlayer player)
    {
        // Reads the per-player RANK_DRACULA_CASTLEVANIA property and unboxes it; rankUp and the
        // two cost checks it makes all go back through this method.
        return LegendsProperties.RANK_DRACULA_CASTLEVANIA.get(player).intValue();
    }

    public LegendsProperties getSkillPoints(EntityPlayer player)
    {
        return LegendsProperties.SKILLPTS_DRACULA_CASTLEVANIA;
    }

    /**
     * Rank is capped at 6: at rank 6, getRank + 1 is 7 and nothing happens. The cost is looked up
     * for the target rank (current + 1) and removed from SKILLPTS_DRACULA_CASTLEVANIA by
     * incrementing with its negative. For example, at rank 3 with enough points, the rank-4 cost
     * is compared, subtracted, and the rank is then written as 4. The final write calls getRank
     * again, and the deduction leaves the rank untouched, so it still stores current + 1.
     */
    public void rankUp(EntityPlayer player)
    {
        if (this.getRank(player) + 1 <= 6)
        {
            if (((Integer)this.getSkillPoints(player).get(player)).intValue() >= PlayerHelper.getCharacterRankUpCost(player, this.getRank(player) + 1))
            {
                LegendsProperties.SKILLPTS_DRACULA_CASTLEVANIA.incr(player, Integer.valueOf(-PlayerHelper.getCharacterRankUpCost(player, this.getRank(player) + 1)));
            }

            LegendsProperties.RANK_DRACULA_CASTLEVANIA.set(player, Integer.valueOf(this.getRank(player) + 1));
        }
    }

    public CreativeTabs getCreativeTab()
    {
        return HorrorCreativeTabs.suitsTab;
    }

    /**
     * The checks run in order bat, wolf, true form: bat gives aerial, wolf or true form gives
     * hunter, and anything else, including unmorphed, gives vampire. generatePowersTag reads this
     * for the local player, so the Class line in the description follows the current form.
     */
    public ClassAbility getClassAbility(EntityPlayer player)
    {
        return MorphHelper.isBat(player) ? ClassAbility.aerial : (MorphHelper.isWolf(player) ? ClassAbility.hunter : (MorphHelper.isDraculaTrueForm(player) ? ClassAbility.hunter : ClassAbility.vampire));
    }

    /**
     * The list holds only the true form's name. The equip slot's tick branch morphs into that same
     * MorphRegistry entry.
     */
    public List<String> morphs(EntityPlayer player)
    {
        ArrayList morphs = Lists.newArrayList();
        morphs.add(MorphRegistry.draculaTrueForm.getName());
        return morphs;
    }

    public boolean isPassive(EntityPlayer player)
    {
        return true;
    }

    /**
     * The answer is false for any player, while getClimbingAmplifier still reports 2; the
     * description page lists Wall Climbing at 2 to match the amplifier.
     */
    public boolean isClimbing(EntityPlayer player)
    {
        return false;
    }

    public int getClimbingAmplifier(EntityPlayer player)
    {
        return 2;
    }

    /**
     * Stealth is offered only while unmorphed. onArmorTick switches LegendsAbilities.stealth on
     * and off with the same test on each call.
     */
    public boolean canStealth(EntityPlayer player)
    {
        return !MorphHelper.isMorphed(player);
    }

    /**
     * Wounding, and isExerting below, are tied to the true form, matching the Wounding and Brute
     * entries that generatePowersTag1 shows only in that form.
     */
    public boolean canWound(EntityPlayer player)
    {
        return MorphHelper.isDraculaTrueForm(player);
    }

    public int getWoundingAmplifier(EntityPlayer player)
    {
        return 1;
    }

    public boolean hasCapeMode(EntityPlayer player)
    {
        return true;
    }

    /**
     * The aura and stream colors are both light blue for any entity. The lightning getters that
     * follow return fixed values: damage 5, grounding 0, no slowness and no two-handed firing.
     */
    public Lightning getLightningAuraColor(EntityLivingBase entity)
    {
        return Lightning.lightblue;
    }

    public LightningStream getLightningStreamColor(EntityLivingBase entity)
    {
        return LightningStream.lightblue;
    }

    public int getLightningDamage(EntityPlayer player)
    {
        return 5;
    }

    public int getLightningGrounding(EntityPlayer player)
    {
        return 0;
    }

    public boolean getLightningSlowness(EntityPlayer player)
    {
        return false;
    }

    public boolean isShootingLightningWithBothHands(EntityPlayer player)
    {
        return false;
    }

    public void setLightningColor(EntityPlayer player)
    {
        if (LegendsProperties.LIGHTNING_COLOR.get(player).intValue() != 0)
        {
            ;
        }

        // The write runs on every call, so LIGHTNING_COLOR is 0 afterwards whatever it held
        // before.
        LegendsProperties.LIGHTNING_COLOR.set(player, Integer.valueOf(0));
    }

    public boolean isExerting(EntityPlayer player)
    {
        // isExerting and canWound share the true-form test, so both switch together when the form
        // changes.
        return MorphHelper.isDraculaTrueForm(player);
    }

    public int getBruteAmplifier(EntityPlayer player)
    {
        return 1;
    }

    /**
     * The method picks one texture path for a worn piece. Layer and damage tier are worked out
     * first and built into three candidate paths. A block that matches alt-suit items is next,
     * followed by a fallback keyed on whether the entity is a player. Every path is under
     * "horror:textures/models/armors/<id>/".
     */
    public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity)
    {
        // Leggings take layer 2 and every other piece layer 1, the number that ends up in the file
        // name.
        int layer = onArmorType != ArmorType.LEGGINGS? 1 : 2;
        // Picks a damage tier from func_77960_j against thresholds built from func_77958_k with
        // integer division. With func_77958_k = 400 the thresholds are 200 + 100 = 300 and 200: a
        // value of 301 gives tier 2, 250 gives 1, and 200 gives 0, since both tests are strict.
        int damageAmount = stack.func_77960_j() > stack.func_77958_k() / 2 + stack.func_77958_k() / 4? 2 : (stack.func_77960_j() > stack.func_77958_k() / 2? 1 : 0);
        // For a chest piece at tier 0 this gives
        // "horror:textures/models/armors/dracula_castlevania/default/dracula_castlevania_1_0.png";
        // the cape path inserts "_cloak" before the layer number.
        String defaultTexture = "horror:textures/models/armors/" + this.getName() + "/default/" + this.getName() + "_" + layer + "_" + damageAmount + ".png";
        String capeTexture = "horror:textures/models/armors/" + this.getName() + "/default/" + this.getName() + "_cloak_" + layer + "_" + damageAmount + ".png";
        // Returned for a morphed player, so the armor renders with this file instead of the suit
        // texture.
        String blankTexture = "horror:textures/models/armors/" + this.getName() + "/default/blank.png";
        // hasAlts returns false in this class, so this whole block is skipped and every call goes
        // to the fallback below.
        if (LegendsRenderHelper.canRenderArmor(entity) && this.hasAlts() && stack != null)
        {
            // A base-suit item, named "item.legendshorror.<id>.<armor type name>", uses the
            // default folder, with the cloak variant while PlayerHelper.isCapeModeVisible is true
            // for a player.
            if (stack.func_77973_b().func_77658_a().equals("item.legendshorror." + this.getName() + "." + onArmorType.name))
            {
                if (entity instanceof EntityPlayer && PlayerHelper.isCapeModeVisible((EntityPlayer)entity))
                {
                    return capeTexture;
                }

                return defaultTexture;
            }

            // Each alt name is tried in list order, and the first item name that matches returns
            // at once. Only the alt named "castlevania" has a cloak variant; other alts always use
            // their plain "<id>_<alt>_<layer>_<tier>.png" file.
            for (int i = 0; i < this.getAltSuits().size(); ++i)
            {
                if (stack.func_77973_b().func_77658_a().equals("item.legendshorror." + this.getName() + "." + this.getAltSuits().get(i).toString() + "." + onArmorType.name))
                {
                    if (entity instanceof EntityPlayer && this.getAltSuits().get(i).toString().equals("castlevania"))
                    {
                        return PlayerHelper.isCapeModeVisible((EntityPlayer)entity)? "horror:textures/models/armors/" + this.getName() + "/" + this.getAltSuits().get(i).toString() + "/" + this.getName() + "_" + this.getAltSuits().get(i).toString() + "_cloak_" + layer + "_" + damageAmount + ".png" : "horror:textures/models/armors/" + this.getName() + "/" + this.getAltSuits().get(i).toString() + "/" + this.getName() + "_" + this.getAltSuits().get(i).toString() + "_" + layer + "_" + damageAmount + ".png";
                    }

                    return "horror:textures/models/armors/" + this.getName() + "/" + this.getAltSuits().get(i).toString() + "/" + this.getName() + "_" + this.getAltSuits().get(i).toString() + "_" + layer + "_" + damageAmount + ".png";
                }
            }
        }

        // The morph test comes before the cape test, so a morphed player with cape mode on still
        // gets the blank texture.
        if (entity instanceof EntityPlayer)
        {
            if (MorphHelper.isMorphed((EntityPlayer)entity))
            {
                return blankTexture;
            }
            else if (entity instanceof EntityPlayer && PlayerHelper.isCapeModeVisible((EntityPlayer)entity))
            {
                return capeTexture;
            }
            else
            {
                return defaultTexture;
            }
        }
        else
        {
            // For a non-player entity the default texture is returned only when
            // LegendsRenderHelper.canRenderArmor allows it; otherwise the result is null.
            return LegendsRenderHelper.canRenderArmor(entity) && !(entity instanceof EntityPlayer)? defaultTexture : null;
        }
    }

    /**
     * The method starts from a plain ModelBiped and replaces it with the model
     * ClientProxy.getArmorModel returns for an id. With hasAlts false, this class always takes the
     * else branch and asks for id 207. The chosen model then has its part visibility set for the
     * armor slot and its pose flags copied from the entity before it is returned.
     */
    @SideOnly(Side.CLIENT)
    public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot, ArmorType onArmorType)
    {
        Object armorModel = new ModelBiped();
        int type = ((ItemArmor)itemStack.func_77973_b()).field_77881_a;
        // getAltSuitModelID returns this same 207 for every alt position.
        int defaultArmorModelID = 207;

        if (itemStack != null)
        {
            if (this.hasAlts())
            {
                // The base item sets the default id. The loop then checks every alt without
                // breaking, so if several alt names matched, the last one would decide the model.
                if (itemStack.func_77973_b().func_77658_a().equals("item.legendshorror." + this.getName() + "." + onArmorType.name))
                {
                    armorModel = (ModelPlayer)ClientProxy.getArmorModel(defaultArmorModelID);
                }

                for (int i = 0; i < this.getAltSuits().size(); ++i)
                {
                    if (itemStack.func_77973_b().func_77658_a().equals("item.legendshorror." + this.getName() + "." + this.getAltSuits().get(i).toString() + "." + onArmorType.name))
                    {
                        armorModel = (ModelPlayer)ClientProxy.getArmorModel(this.getAltSuitModelID(i));
                    }
                }
            }
            else
            {
                armorModel = ClientProxy.getArmorModel(defaultArmorModelID);
            }

            // Visibility follows armorSlot: slot 0 shows the first two parts, slot 1 the third,
            // fourth and fifth, slot 2 the third plus the sixth and seventh, and slot 3 only the
            // sixth and seventh. Three flags are then copied from the entity's func_70093_af,
            // func_70115_ae and func_70631_g_, and field_78118_o is cleared so that only the bow
            // check below can set it.
            if (armorModel != null)
            {
                ((ModelBiped)armorModel).field_78116_c.field_78806_j = armorSlot == 0;
                ((ModelBiped)armorModel).field_78114_d.field_78806_j = armorSlot == 0;
                ((ModelBiped)armorModel).field_78115_e.field_78806_j = armorSlot == 1 || armorSlot == 2;
                ((ModelBiped)armorModel).field_78112_f.field_78806_j = armorSlot == 1;
                ((ModelBiped)armorModel).field_78113_g.field_78806_j = armorSlot == 1;
                ((ModelBiped)armorModel).field_78123_h.field_78806_j = armorSlot == 2 || armorSlot == 3;
                ((ModelBiped)armorModel).field_78124_i.field_78806_j = armorSlot == 2 || armorSlot == 3;
                ((ModelBiped)armorModel).field_78117_n = entityLiving.func_70093_af();
                ((ModelBiped)armorModel).field_78093_q = entityLiving.func_70115_ae();
                ((ModelBiped)armorModel).field_78091_s = entityLiving.func_70631_g_();
                ((ModelBiped)armorModel).field_78118_o = false;

                // Only a ModelPlayer has the armorSlot field, so the slot number is stored there
                // for its own use.
                if (armorModel instanceof ModelPlayer)
                {
                    ModelPlayer model = (ModelPlayer)armorModel;
                    model.armorSlot = armorSlot;
                }

                if (entityLiving instanceof EntityPlayer)
                {
                    ((ModelBiped)armorModel).field_78120_m = ((EntityPlayer)entityLiving).func_82169_q(0) != null? 1 : 0;
                    ((ModelBiped)armorModel).field_78120_m = ((EntityPlayer)entityLiving).func_71045_bC() != null? 1 : 0;

                    // Only while func_71057_bx() is above 0 does the item's action matter: a block
                    // action sets field_78120_m to 3, and a bow action sets field_78118_o to true.
                    if (((EntityPlayer)entityLiving).func_71057_bx() > 0)
                    {
                        EnumAction enumaction = ((EntityPlayer)entityLiving).func_71045_bC().func_77975_n();

                        if (enumaction == EnumAction.block)
                        {
                            ((ModelBiped)armorModel).field_78120_m = 3;
                        }
                        else if (enumaction == EnumAction.bow)
                        {
                            ((ModelBiped)armorModel).field_78118_o = true;
                        }
                    }
                }
                else if (entityLiving instanceof EntityLivingBase)
                {
                    ((ModelBiped)armorModel).field_78120_m = entityLiving.func_71124_b(0) != null? 1 : 0;
                }
                else
                {
                    ((ModelBiped)armorModel).field_78120_m = 0;
                }

                // The model is fully configured before this check, but null is still returned when
                // LegendsRenderHelper.canRenderArmor refuses the entity.
                return LegendsRenderHelper.canRenderArmor(entityLiving)? (ModelBiped)armorModel : null;
            }
            else
            {
                return null;
            }
        }
        else
        {
            return null;
        }
    }

    /**
     * Defaults are written only to a stack without the version key. A stack that has it keeps its
     * stored counters, so changing a MaxTime or CooldownMaxTime here does not reach existing
     * stacks.
     */
    public void setTags(ItemStack itemstack, EntityPlayer player, World world)
    {
        // func_77942_o is tested first, so func_77978_p is only dereferenced when the stack
        // reports a compound. A stack with no compound gets an empty one attached before the
        // writes.
        if (!itemstack.func_77942_o() || !itemstack.func_77978_p().func_74764_b(this.versionTag))
        {
            // The new compound is attached only when the stack had none. A stack that has a
            // compound but lacks the version key is written into in place, so any other keys it
            // holds survive.
            NBTTagCompound tag = new NBTTagCompound();
            if (!itemstack.func_77942_o()) itemstack.func_77982_d(tag);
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
            // The version key is written after all sixteen counters, so a stack that has it also
            // has every counter from this pass.
            itemstack.func_77978_p().func_74780_a(this.versionTag, this.versionNum);
            // CurrentAbility is set here too, so a freshly initialized stack holds every key that
            // the handlers and the tick read.
            itemstack.func_77978_p().func_74778_a("CurrentAbility", "");
        }
    }

    /**
     * The method draws one vertical bar per slot next to posX + 13, with its height tied to how
     * far that slot's cooldown has refilled. Nothing is drawn unless the suit is worn and the
     * stack from func_82169_q(2) has a compound, so bars appear only after setTags has run on that
     * stack.
     */
    @SideOnly(Side.CLIENT)
    public void renderAbilityStatus(EntityPlayer player, AbilityBarEventDisplay gui, int posX, int posY)
    {
        ResourceLocation statusTexture = new ResourceLocation("legends", "textures/gui/charge_bar.png");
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

        if (SuitCheckerHelper.isWearingDraculaCastlevania(player))
        {
            int ability1Cooldown;
            int ability2Cooldown;
            int ability3Cooldown;
            int ability4Cooldown;
            int ability5Cooldown;
            int equipAbilityCooldown;
            int utilityAbilityCooldown;
            int specialAbilityCooldown;

            if (player.func_82169_q(2).func_77942_o())
            {
                ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability1CooldownTag);
                ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability2CooldownTag);
                ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability3CooldownTag);
                ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability4CooldownTag);
                ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability5CooldownTag);
                equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.equipAbilityCooldownTag);
                utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.utilityAbilityCooldownTag);
                specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.specialAbilityCooldownTag);
                // Each cooldown becomes a 0..5 step with truncation. ability1 at 200/200 gives
                // 5.0, so 5; at 100/200 it gives 2.5, so 2.
                int ability1 = (int)((float)ability1Cooldown / (float)this.ability1CooldownMaxTime * 5.0F);
                int ability2 = (int)((float)ability2Cooldown / (float)this.ability2CooldownMaxTime * 5.0F);
                int ability3 = (int)((float)ability3Cooldown / (float)this.ability3CooldownMaxTime * 5.0F);
                int ability4 = (int)((float)ability4Cooldown / (float)this.ability4CooldownMaxTime * 5.0F);
                int ability5 = (int)((float)ability5Cooldown / (float)this.ability5CooldownMaxTime * 5.0F);
                int equipAbility = (int)((float)equipAbilityCooldown / (float)this.equipAbilityCooldownMaxTime * 5.0F);
                int utilityAbility = (int)((float)utilityAbilityCooldown / (float)this.utilityAbilityCooldownMaxTime * 5.0F);
                // The special slot uses 8 steps instead of 5: 1000/1000 gives 8, and 999/1000
                // gives 7.992, so 7.
                int specialAbility = (int)((float)specialAbilityCooldown / (float)this.specialAbilityCooldownMaxTime * 8.0F);
                // Steps become pixels via step / 100 * 90, truncated: step 5 gives 4.5, so 4; step
                // 2 gives 1.8, so 1; special step 8 gives 7.2, so 7. A full normal bar is
                // therefore 4 pixels tall.
                length1 = (int)((float)ability1 / 100.0F * 90.0F);
                length2 = (int)((float)ability2 / 100.0F * 90.0F);
                length3 = (int)((float)ability3 / 100.0F * 90.0F);
                length4 = (int)((float)ability4 / 100.0F * 90.0F);
                length5 = (int)((float)ability5 / 100.0F * 90.0F);
                length6 = (int)((float)equipAbility / 100.0F * 90.0F);
                length7 = (int)((float)utilityAbility / 100.0F * 90.0F);
                length8 = (int)((float)specialAbility / 100.0F * 90.0F);
                // Each bar has its own matrix push and pop and binds statusTexture again before
                // drawing, so state from one bar does not carry into the next.
                GL11.glPushMatrix();
                gui.minecraft.func_110434_K().func_110577_a(statusTexture);
                // The offsets step by 8 from posY - 54 for ability1 to posY - 6 for utility, one
                // per slot in declaration order. Each call passes the length both subtracted from
                // that offset and as the last argument.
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

                // Green appears only for a completely refilled special cooldown: just 1000/1000
                // gives step 8 and length 7. Any lower value gives at most step 7 and length 6 (7
                // × 0.9 = 6.3), drawn red.
                if (length8 == 7)
                {
                    gui.func_73729_b(posX + 13, posY - 61 - length8, ClassColors.green, 6, 3, length8);
                }
                else
                {
                    gui.func_73729_b(posX + 13, posY - 61 - length8, ClassColors.red, 6, 3, length8);
                }

                GL11.glPopMatrix();
            }
        }
    }

    /**
     * Runs for each worn piece while the suit check passes, in a fixed order: initialize tags,
     * update counters, set stealth, apply buffs, then immunities and the weakness. Counter work
     * happens only for the chest stack; the passive steps run on every call, whichever piece
     * itemStack is.
     */
    public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int slot, ItemStack itemStack)
    {
        if (SuitCheckerHelper.isWearingDraculaCastlevania(player))
        {
            // setTags has to run before any read. On a stack without the version key it writes every trigger
            // at its MaxTime and every cooldown at its CooldownMaxTime, so a newly worn suit
            // starts idle with every slot ready, and all sixteen keys read below exist. A stack
            // that already has the key is left untouched.
            this.setTags(itemStack, player, world);

            // This is an identity comparison: counters are handled only when the ticking stack is
            // the very object func_82169_q(2) returns. The handlers read and write that same
            // stack, so both sides meet on one set of keys.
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
                int equipAbility = itemStack.func_77978_p().func_74762_e(this.equipAbilityTag);
                int equipAbilityCooldown = itemStack.func_77978_p().func_74762_e(this.equipAbilityCooldownTag);
                int utilityAbility = itemStack.func_77978_p().func_74762_e(this.utilityAbilityTag);
                int utilityAbilityCooldown = itemStack.func_77978_p().func_74762_e(this.utilityAbilityCooldownTag);
                int specialAbility = itemStack.func_77978_p().func_74762_e(this.specialAbilityTag);
                int specialAbilityCooldown = itemStack.func_77978_p().func_74762_e(this.specialAbilityCooldownTag);

                // Cooldowns advance only when world.field_72995_K is false, while the trigger
                // branches below have no such test, so firing is not limited to that side here.
                if (!world.field_72995_K)
                {
                    // Each cooldown stops at its maximum. After a press sets ability1Cooldown to
                    // 0, it reads 200 again after 200 such ticks, and the handler's >= test passes
                    // again.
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

                    // While DRACULA_TELEPORT is above 0 the ability5 cooldown stays where it is,
                    // so the teleport's own duration does not count toward its wait.
                    if (ability5Cooldown < this.ability5CooldownMaxTime && LegendsProperties.DRACULA_TELEPORT.get(player).intValue() <= 0)
                    {
                        ++ability5Cooldown;
                    }

                    if (equipAbilityCooldown < this.equipAbilityCooldownMaxTime)
                    {
                        ++equipAbilityCooldown;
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

                // A trigger below MaxTime means the slot is armed. The power runs only if
                // PlayerHelper.hasCurrentAbility is true, but the trigger is raised either way, so
                // a press is spent even when nothing fires. The form decides which power runs,
                // matching getAbility1.
                if (ability1 < this.ability1MaxTime)
                {
                    if (PlayerHelper.hasCurrentAbility(player))
                    {
                        if (MorphHelper.isDraculaTrueForm(player))
                        {
                            PowersHandler.furySwipes(player, 2);
                        }
                        else
                        {
                            PowersHandler.vampireBite(player, 3);
                        }
                    }

                    ++ability1;
                }

                if (ability2 < this.ability2MaxTime)
                {
                    if (PlayerHelper.hasCurrentAbility(player))
                    {
                        if (MorphHelper.isDraculaTrueForm(player))
                        {
                            PowersHandler.waveOfFireballs(player, 2);
                        }
                        else
                        {
                            PowersHandler.hellfire(player, 1);
                        }
                    }

                    ++ability2;
                }

                if (ability3 < this.ability3MaxTime)
                {
                    if (PlayerHelper.hasCurrentAbility(player))
                    {
                        if (MorphHelper.isDraculaTrueForm(player))
                        {
                            PowersHandler.combat(player, 15);
                        }
                        else
                        {
                            PowersHandler.battlePrecognition(player, 10);
                        }
                    }

                    ++ability3;
                }

                if (ability4 < this.ability4MaxTime)
                {
                    if (PlayerHelper.hasCurrentAbility(player))
                    {
                        if (MorphHelper.isDraculaTrueForm(player))
                        {
                            // The true-form branches for ability4 start a TimedAbility instead of
                            // calling PowersHandler.
                            TimedAbility.ramming.start(player, 5);
                        }
                        else
                        {
                            // The last argument is true only when suit damage is above half its
                            // maximum and a roll passes. nextInt(100) returns 0..99, and <= 5
                            // accepts six of those values, a 6% chance once the damage condition
                            // holds.
                            TimedAbility.darkInferno.start(player, 3, DamageHelper.getSuitDamage(player) > DamageHelper.getSuitMaxDamage(player) / 2 && player.field_70170_p.field_73012_v.nextInt(100) <= 5);
                        }
                    }

                    ++ability4;
                }

                if (ability5 < this.ability5MaxTime)
                {
                    if (PlayerHelper.hasCurrentAbility(player))
                    {
                        if (MorphHelper.isDraculaTrueForm(player))
                        {
                            PowersHandler.thunderWave(player, 3);
                        }
                        else
                        {
                            // The same DRACULA_TELEPORT property checked above holds ability5's
                            // cooldown and sets both speed values to 30 in the passive block while
                            // it is above 0.
                            PowersHandler.draculaTeleport(player, 11);
                        }
                    }

                    ++ability5;
                }

                // The equip slot calls MorphHelper.morph with the true form. The sound plays only
                // on the side where world.field_72995_K is false, and only if the player is in the
                // true form after that call.
                if (equipAbility < this.equipAbilityMaxTime)
                {
                    if (PlayerHelper.hasCurrentAbility(player))
                    {
                        MorphHelper.morph(player, MorphRegistry.draculaTrueForm);

                        if (!player.field_70170_p.field_72995_K && MorphHelper.isDraculaTrueForm(player))
                        {
                            player.field_70170_p.func_72956_a(player, "horror:dracula_trueform", 1.0F, 1.0F);
                        }
                    }

                    ++equipAbility;
                }

                if (utilityAbility < this.utilityAbilityMaxTime)
                {
                    if (PlayerHelper.hasCurrentAbility(player))
                    {
                        // The utility and special slots run the same power in any form, unlike
                        // slots 1 through 5.
                        PowersHandler.soulSteal(player, 2);
                    }

                    ++utilityAbility;
                }

                if (specialAbility < this.specialAbilityMaxTime)
                {
                    if (PlayerHelper.hasCurrentAbility(player))
                    {
                        PowersHandler.demonicMegiddo(player, 6);
                    }

                    ++specialAbility;
                }

                // All sixteen locals are written back in one pass after every branch has run. Any
                // write to these same keys made during the power calls above would be replaced by
                // these values.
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

            // Stealth is switched every call: on while unmorphed, off while morphed, so it follows
            // morph changes within one tick.
            if (!MorphHelper.isMorphed(player))
            {
                LegendsAbilities.stealth(player, true);
            }
            else
            {
                LegendsAbilities.stealth(player, false);
            }

            // When getWeaknesses returns true, every buff in this block is skipped, but the
            // immunities and the sound weakness below still apply.
            if (!this.getWeaknesses(player))
            {
                // Bat form, wolf form or an active MIST_FORM skips strength, speed, acrobatics,
                // fire resistance, terror and invulnerability. Fortitude and the later buffs still
                // apply in those forms.
                if (!MorphHelper.isBat(player) && !MorphHelper.isWolf(player) && LegendsProperties.MIST_FORM.get(player).intValue() <= 0)
                {
                    // Strength is 6 in true form; otherwise it is min(5 + blood / 50, 6) with
                    // integer division. Blood 49 gives 5, 50 gives 6, and 200 would give 9, which
                    // the cap holds to 6.
                    StatusAbility.strength.run(player, MorphHelper.isDraculaTrueForm(player)? 6 : Math.min(5 + PlayerHelper.getBloodAmount(player) / 50, 6));
                    // With DRACULA_TELEPORT above 0, both speed arguments are 30. Otherwise the
                    // first is 18 plus the blood-lust boost, and the second is 3 in true form or
                    // -1 plus that boost.
                    StatusAbility.speed.run(player, LegendsProperties.DRACULA_TELEPORT.get(player).intValue() > 0? 30 : 18 + PlayerHelper.getBloodLustSpeedBoost(player), LegendsProperties.DRACULA_TELEPORT.get(player).intValue() > 0? 30 : (MorphHelper.isDraculaTrueForm(player)? 3 : -1 + PlayerHelper.getBloodLustSpeedBoost(player)));
                    StatusAbility.acrobatics.run(player, 9);
                    LegendsAbilities.fireResistance(player, 2);

                    // True form raises terror to 25 and drops invulnerability. Outside it, terror
                    // is 10 and invulnerability runs, as generatePowersTag1 describes.
                    if (MorphHelper.isDraculaTrueForm(player))
                    {
                        LegendsAbilities.terror(player, 25);
                    }
                    else
                    {
                        LegendsAbilities.terror(player, 10);
                        StatusAbility.invulnerability.run(player);
                    }
                }

                LegendsAbilities.fortitude(player, 9);

                // Mental defense 3 applies only while Stat.garlic is not active on the player.
                if (!StatHelper.isAbilityActive(player, Stat.garlic))
                {
                    LegendsAbilities.mentalDefense(player, 3);
                }

                // Regeneration is 5 when blood is at least 50 and 4 below that, the same threshold
                // the description text states.
                LegendsAbilities.regeneration(player, PlayerHelper.getBloodAmount(player) >= 50? 5 : 4);

                // Night vision runs only when world.field_72995_K is false and
                // LegendsHelper.isNight is true. In daytime, or on the other side, enhancedVision
                // runs instead.
                if (!player.field_70170_p.field_72995_K && LegendsHelper.isNight(player.field_70170_p))
                {
                    PowersHandler.nightVision(player, 220, 2);
                }
                else
                {
                    LegendsAbilities.enhancedVision(player);
                }

                LegendsAbilities.waterBreathing(player);
                LegendsAbilities.vacuumAdaptation(player);
                LegendsAbilities.composure(player, true);
            }

            // These run whenever the suit is worn, whatever getWeaknesses or the form says.
            LegendsImmunities.poison(player);
            LegendsImmunities.wither(player);
            LegendsImmunities.fallDamage(player);
            LegendsWeaknesses.sound(player);
        }
    }

    /**
     * The gates run in order: suit worn, then no listed move busy, then an allowed form, then the
     * cooldown. There is no rank or getWeaknesses check in this slot, so it is usable from rank 1
     * and while weakened.
     */
    public void suitAbility1(EntityPlayer player)
    {
        if (SuitCheckerHelper.isWearingDraculaCastlevania(player))
        {
            // The busy list leaves out VAMPIRE_BITE and FURY_SWIPES. Each property counts as busy
            // while it is above 0, and isUsingDarkInferno is checked through PlayerHelper.
            if (LegendsProperties.BLOOD_LUST.get(player).intValue() <= 0 && LegendsProperties.HYPNOSIS.get(player).intValue() <= 0 && LegendsProperties.VAMPIRES_WRATH.get(player).intValue() <= 0 && LegendsProperties.HELLFIRE.get(player).intValue() <= 0 && !PlayerHelper.isUsingDarkInferno(player) && LegendsProperties.SOUL_STEAL.get(player).intValue() <= 0 && LegendsProperties.DEMONIC_MEGIDDO.get(player).intValue() <= 0 && LegendsProperties.RAMMING.get(player).intValue() <= 0 && LegendsProperties.THUNDER_WAVE.get(player).intValue() <= 0 && LegendsProperties.WAVE_OF_FIREBALLS.get(player).intValue() <= 0)
            {
                // The slot is allowed unmorphed or in true form and refused in any other morph, or
                // while MIST_FORM is above 0.
                if ((!MorphHelper.isMorphed(player) || MorphHelper.isDraculaTrueForm(player)) && LegendsProperties.MIST_FORM.get(player).intValue() <= 0)
                {
                    // CurrentAbility is written before the cooldown check, so even a press made
                    // during cooldown records this slot.
                    player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.ability1CooldownTag);
                    int ability1 = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability1Tag);
                    int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability1CooldownTag);

                    // The slot arms only with a full cooldown. From the idle state (trigger 1,
                    // cooldown 200) the press leaves trigger 0 and cooldown 0, and the next tick
                    // fires. If the trigger was already 0, the cooldown is left alone.
                    if (ability1Cooldown >= this.ability1CooldownMaxTime)
                    {
                        player.func_82169_q(2).func_77978_p().func_74768_a(this.ability1Tag, 0);

                        if (ability1 == this.ability1MaxTime)
                        {
                            // The hiss plays only outside the true form and only on an
                            // idle-to-armed press.
                            if (!MorphHelper.isDraculaTrueForm(player))
                            {
                                player.field_70170_p.func_72956_a(player, "horror:hiss", 2.0F, 1.0F);
                            }

                            player.func_82169_q(2).func_77978_p().func_74768_a(this.ability1CooldownTag, 0);
                        }
                    }
                }
                else if (!player.field_70170_p.field_72995_K)
                {
                    // Refusal messages are sent only where world.field_72995_K is false, so each
                    // refusal produces one chat line from that side.
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Can\'t use ability when morphed."));
                }
            }
            else if (!player.field_70170_p.field_72995_K)
            {
                player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
            }
        }
    }

    /**
     * Same arming steps as suitAbility1, with no rank or getWeaknesses gate. The busy list leaves
     * out BLOOD_LUST, HELLFIRE and WAVE_OF_FIREBALLS, and no sound plays.
     */
    public void suitAbility2(EntityPlayer player)
    {
        if (SuitCheckerHelper.isWearingDraculaCastlevania(player))
        {
            if (LegendsProperties.VAMPIRE_BITE.get(player).intValue() <= 0 && LegendsProperties.HYPNOSIS.get(player).intValue() <= 0 && LegendsProperties.VAMPIRES_WRATH.get(player).intValue() <= 0 && !PlayerHelper.isUsingDarkInferno(player) && LegendsProperties.SOUL_STEAL.get(player).intValue() <= 0 && LegendsProperties.DEMONIC_MEGIDDO.get(player).intValue() <= 0 && LegendsProperties.FURY_SWIPES.get(player).intValue() <= 0 && LegendsProperties.RAMMING.get(player).intValue() <= 0 && LegendsProperties.THUNDER_WAVE.get(player).intValue() <= 0)
            {
                if ((!MorphHelper.isMorphed(player) || MorphHelper.isDraculaTrueForm(player)) && LegendsProperties.MIST_FORM.get(player).intValue() <= 0)
                {
                    player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.ability2CooldownTag);
                    int ability2 = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability2Tag);
                    int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability2CooldownTag);

                    if (ability2Cooldown >= this.ability2CooldownMaxTime)
                    {
                        player.func_82169_q(2).func_77978_p().func_74768_a(this.ability2Tag, 0);

                        if (ability2 == this.ability2MaxTime)
                        {
                            player.func_82169_q(2).func_77978_p().func_74768_a(this.ability2CooldownTag, 0);
                        }
                    }
                }
                else if (!player.field_70170_p.field_72995_K)
                {
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Can\'t use ability when morphed."));
                }
            }
            else if (!player.field_70170_p.field_72995_K)
            {
                player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
            }
        }
    }

    /**
     * Unlike slots 1 and 2, this slot is refused while getWeaknesses is true, and it requires rank
     * 4 unless PlayerHelper.areCharacterRanksBypassed says otherwise. Below the rank, only the
     * unlearned-ability message is sent.
     */
    public void suitAbility3(EntityPlayer player)
    {
        if (SuitCheckerHelper.isWearingDraculaCastlevania(player) && !this.getWeaknesses(player))
        {
            if (PlayerHelper.getCharacterRank(player) >= 4 || PlayerHelper.areCharacterRanksBypassed(player))
            {
                // This busy list is the broadest of slots 1 to 5; it has no entry for
                // BATTLE_PRECOGNITION.
                if (LegendsProperties.VAMPIRE_BITE.get(player).intValue() <= 0 && LegendsProperties.BLOOD_LUST.get(player).intValue() <= 0 && LegendsProperties.HYPNOSIS.get(player).intValue() <= 0 && LegendsProperties.VAMPIRES_WRATH.get(player).intValue() <= 0 && LegendsProperties.HELLFIRE.get(player).intValue() <= 0 && !PlayerHelper.isUsingDarkInferno(player) && LegendsProperties.SOUL_STEAL.get(player).intValue() <= 0 && LegendsProperties.DEMONIC_MEGIDDO.get(player).intValue() <= 0 && LegendsProperties.FURY_SWIPES.get(player).intValue() <= 0 && LegendsProperties.RAMMING.get(player).intValue() <= 0 && LegendsProperties.THUNDER_WAVE.get(player).intValue() <= 0 && LegendsProperties.WAVE_OF_FIREBALLS.get(player).intValue() <= 0)
                {
                    if ((!MorphHelper.isMorphed(player) || MorphHelper.isDraculaTrueForm(player)) && LegendsProperties.MIST_FORM.get(player).intValue() <= 0)
                    {
                        player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.ability3CooldownTag);
                        int ability3 = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability3Tag);
                        int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability3CooldownTag);

                        if (ability3Cooldown >= this.ability3CooldownMaxTime)
                        {
                            player.func_82169_q(2).func_77978_p().func_74768_a(this.ability3Tag, 0);

                            if (ability3 == this.ability3MaxTime)
                            {
                                player.func_82169_q(2).func_77978_p().func_74768_a(this.ability3CooldownTag, 0);
                            }
                        }
                    }
                    else if (!player.field_70170_p.field_72995_K)
                    {
                        player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Can\'t use ability when morphed."));
                    }
                }
                else if (!player.field_70170_p.field_72995_K)
                {
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
                }
            }
            else
            {
                PlayerHelper.sendUnlearnedAbilityMessage(player);
            }
        }
    }

    /**
     * Requires rank 2 unless ranks are bypassed, the lowest gated rank, matching the Rank 2 entry
     * in generateProgressionList.
     */
    public void suitAbility4(EntityPlayer player)
    {
        if (SuitCheckerHelper.isWearingDraculaCastlevania(player) && !this.getWeaknesses(player))
        {
            if (PlayerHelper.getCharacterRank(player) >= 2 || PlayerHelper.areCharacterRanksBypassed(player))
            {
                // Neither RAMMING nor isUsingDarkInferno is checked here; those are the two things
                // this slot's tick branch starts.
                if (LegendsProperties.VAMPIRE_BITE.get(player).intValue() <= 0 && LegendsProperties.BLOOD_LUST.get(player).intValue() <= 0 && LegendsProperties.HYPNOSIS.get(player).intValue() <= 0 && LegendsProperties.VAMPIRES_WRATH.get(player).intValue() <= 0 && LegendsProperties.HELLFIRE.get(player).intValue() <= 0 && LegendsProperties.SOUL_STEAL.get(player).intValue() <= 0 && LegendsProperties.DEMONIC_MEGIDDO.get(player).intValue() <= 0 && LegendsProperties.FURY_SWIPES.get(player).intValue() <= 0 && LegendsProperties.THUNDER_WAVE.get(player).intValue() <= 0 && LegendsProperties.WAVE_OF_FIREBALLS.get(player).intValue() <= 0)
                {
                    if ((!MorphHelper.isMorphed(player) || MorphHelper.isDraculaTrueForm(player)) && LegendsProperties.MIST_FORM.get(player).intValue() <= 0)
                    {
                        player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.ability4CooldownTag);
                        int ability4 = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability4Tag);
                        int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability4CooldownTag);

                        if (ability4Cooldown >= this.ability4CooldownMaxTime)
                        {
                            player.func_82169_q(2).func_77978_p().func_74768_a(this.ability4Tag, 0);

                            if (ability4 == this.ability4MaxTime)
                            {
                                player.func_82169_q(2).func_77978_p().func_74768_a(this.ability4CooldownTag, 0);
                            }
                        }
                    }
                    else if (!player.field_70170_p.field_72995_K)
                    {
                        player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Can\'t use ability when morphed."));
                    }
                }
                else if (!player.field_70170_p.field_72995_K)
                {
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
                }
            }
            else
            {
                PlayerHelper.sendUnlearnedAbilityMessage(player);
            }
        }
    }

    /**
     * There is no rank gate, so the slot is usable from rank 1. The busy list leaves out
     * THUNDER_WAVE, and DRACULA_TELEPORT is not checked at all.
     */
    public void suitAbility5(EntityPlayer player)
    {
        if (SuitCheckerHelper.isWearingDraculaCastlevania(player) && !this.getWeaknesses(player))
        {
            if (LegendsProperties.VAMPIRE_BITE.get(player).intValue() <= 0 && LegendsProperties.BLOOD_LUST.get(player).intValue() <= 0 && LegendsProperties.HYPNOSIS.get(player).intValue() <= 0 && LegendsProperties.VAMPIRES_WRATH.get(player).intValue() <= 0 && LegendsProperties.HELLFIRE.get(player).intValue() <= 0 && !PlayerHelper.isUsingDarkInferno(player) && LegendsProperties.SOUL_STEAL.get(player).intValue() <= 0 && LegendsProperties.DEMONIC_MEGIDDO.get(player).intValue() <= 0 && LegendsProperties.FURY_SWIPES.get(player).intValue() <= 0 && LegendsProperties.RAMMING.get(player).intValue() <= 0 && LegendsProperties.WAVE_OF_FIREBALLS.get(player).intValue() <= 0)
            {
                // Only wolf form and mist are refused, so bat form may use this slot, unlike slots
                // 1 to 4. The refusal text also differs.
                if (!MorphHelper.isWolf(player) && LegendsProperties.MIST_FORM.get(player).intValue() <= 0)
                {
                    player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.ability5CooldownTag);
                    int ability5 = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability5Tag);
                    int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability5CooldownTag);

                    if (ability5Cooldown >= this.ability5CooldownMaxTime)
                    {
                        player.func_82169_q(2).func_77978_p().func_74768_a(this.ability5Tag, 0);

                        if (ability5 == this.ability5MaxTime)
                        {
                            player.func_82169_q(2).func_77978_p().func_74768_a(this.ability5CooldownTag, 0);
                        }
                    }
                }
                else if (!player.field_70170_p.field_72995_K)
                {
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Can\'t morph from current form."));
                }
            }
            else if (!player.field_70170_p.field_72995_K)
            {
                player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
            }
        }
    }

    /**
     * Requires rank 5 unless ranks are bypassed. The busy list adds BATTLE_PRECOGNITION, so the
     * morph cannot be armed while that property is above 0.
     */
    public void equipAbility(EntityPlayer player)
    {
        if (SuitCheckerHelper.isWearingDraculaCastlevania(player) && !this.getWeaknesses(player))
        {
            if (PlayerHelper.getCharacterRank(player) >= 5 || PlayerHelper.areCharacterRanksBypassed(player))
            {
                if (LegendsProperties.VAMPIRE_BITE.get(player).intValue() <= 0 && LegendsProperties.BLOOD_LUST.get(player).intValue() <= 0 && LegendsProperties.HYPNOSIS.get(player).intValue() <= 0 && LegendsProperties.VAMPIRES_WRATH.get(player).intValue() <= 0 && LegendsProperties.HELLFIRE.get(player).intValue() <= 0 && !PlayerHelper.isUsingDarkInferno(player) && LegendsProperties.SOUL_STEAL.get(player).intValue() <= 0 && LegendsProperties.DEMONIC_MEGIDDO.get(player).intValue() <= 0 && LegendsProperties.FURY_SWIPES.get(player).intValue() <= 0 && LegendsProperties.RAMMING.get(player).intValue() <= 0 && LegendsProperties.THUNDER_WAVE.get(player).intValue() <= 0 && LegendsProperties.WAVE_OF_FIREBALLS.get(player).intValue() <= 0 && LegendsProperties.BATTLE_PRECOGNITION.get(player).intValue() <= 0)
                {
                    // Bat and wolf forms are refused, while the true form passes, so pressing
                    // again in true form arms another MorphHelper.morph call with the same entry.
                    if (!MorphHelper.isBat(player) && !MorphHelper.isWolf(player) && LegendsProperties.MIST_FORM.get(player).intValue() <= 0)
                    {
                        player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.equipAbilityCooldownTag);
                        int equipAbility = player.func_82169_q(2).func_77978_p().func_74762_e(this.equipAbilityTag);
                        int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.equipAbilityCooldownTag);

                        if (equipAbilityCooldown >= this.equipAbilityCooldownMaxTime)
                        {
                            player.func_82169_q(2).func_77978_p().func_74768_a(this.equipAbilityTag, 0);

                            if (equipAbility == this.equipAbilityMaxTime)
                            {
                                player.func_82169_q(2).func_77978_p().func_74768_a(this.equipAbilityCooldownTag, 0);
                            }
                        }
                    }
                    else if (!player.field_70170_p.field_72995_K)
                    {
                        player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Can\'t morph from current form."));
                    }
                }
                else if (!player.field_70170_p.field_72995_K)
                {
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
                }
            }
            else
            {
                PlayerHelper.sendUnlearnedAbilityMessage(player);
            }
        }
    }

    /**
     * Requires rank 3 unless ranks are bypassed. The busy list leaves out HYPNOSIS and SOUL_STEAL
     * and adds BAT_SWARMING.
     */
    public void utilityAbility(EntityPlayer player)
    {
        if (SuitCheckerHelper.isWearingDraculaCastlevania(player) && !this.getWeaknesses(player))
        {
            if (PlayerHelper.getCharacterRank(player) >= 3 || PlayerHelper.areCharacterRanksBypassed(player))
            {
                if (LegendsProperties.VAMPIRE_BITE.get(player).intValue() <= 0 && LegendsProperties.BLOOD_LUST.get(player).intValue() <= 0 && LegendsProperties.VAMPIRES_WRATH.get(player).intValue() <= 0 && LegendsProperties.HELLFIRE.get(player).intValue() <= 0 && !PlayerHelper.isUsingDarkInferno(player) && LegendsProperties.DEMONIC_MEGIDDO.get(player).intValue() <= 0 && LegendsProperties.FURY_SWIPES.get(player).intValue() <= 0 && LegendsProperties.RAMMING.get(player).intValue() <= 0 && LegendsProperties.THUNDER_WAVE.get(player).intValue() <= 0 && LegendsProperties.WAVE_OF_FIREBALLS.get(player).intValue() <= 0 && LegendsProperties.BAT_SWARMING.get(player).intValue() <= 0)
                {
                    // The form rule matches slots 1 to 4, but the refusal message asks for
                    // humanoid form.
                    if ((!MorphHelper.isMorphed(player) || MorphHelper.isDraculaTrueForm(player)) && LegendsProperties.MIST_FORM.get(player).intValue() <= 0)
                    {
                        player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.utilityAbilityCooldownTag);
                        int utilityAbility = player.func_82169_q(2).func_77978_p().func_74762_e(this.utilityAbilityTag);
                        int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.utilityAbilityCooldownTag);

                        if (utilityAbilityCooldown >= this.utilityAbilityCooldownMaxTime)
                        {
                            player.func_82169_q(2).func_77978_p().func_74768_a(this.utilityAbilityTag, 0);

                            if (utilityAbility == this.utilityAbilityMaxTime)
                            {
                                player.func_82169_q(2).func_77978_p().func_74768_a(this.utilityAbilityCooldownTag, 0);
                            }
                        }
                    }
                    else if (!player.field_70170_p.field_72995_K)
                    {
                        player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Must be in humanoid form to use ability."));
                    }
                }
                else if (!player.field_70170_p.field_72995_K)
                {
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
                }
            }
            else
            {
                PlayerHelper.sendUnlearnedAbilityMessage(player);
            }
        }
    }

    /**
     * Requires rank 6 unless ranks are bypassed, and has no getWeaknesses gate. The busy list adds
     * WING_ATTACK and BATTLE_PRECOGNITION and leaves out DEMONIC_MEGIDDO.
     */
    public void specialAbility(EntityPlayer player)
    {
        if (SuitCheckerHelper.isWearingDraculaCastlevania(player))
        {
            if (PlayerHelper.getCharacterRank(player) >= 6 || PlayerHelper.areCharacterRanksBypassed(player))
            {
                if (LegendsProperties.VAMPIRE_BITE.get(player).intValue() <= 0 && LegendsProperties.BLOOD_LUST.get(player).intValue() <= 0 && LegendsProperties.HYPNOSIS.get(player).intValue() <= 0 && LegendsProperties.VAMPIRES_WRATH.get(player).intValue() <= 0 && LegendsProperties.WING_ATTACK.get(player).intValue() <= 0 && LegendsProperties.HELLFIRE.get(player).intValue() <= 0 && !PlayerHelper.isUsingDarkInferno(player) && LegendsProperties.SOUL_STEAL.get(player).intValue() <= 0 && LegendsProperties.FURY_SWIPES.get(player).intValue() <= 0 && LegendsProperties.RAMMING.get(player).intValue() <= 0 && LegendsProperties.THUNDER_WAVE.get(player).intValue() <= 0 && LegendsProperties.WAVE_OF_FIREBALLS.get(player).intValue() <= 0 && LegendsProperties.BATTLE_PRECOGNITION.get(player).intValue() <= 0)
                {
                    if ((!MorphHelper.isMorphed(player) || MorphHelper.isDraculaTrueForm(player)) && LegendsProperties.MIST_FORM.get(player).intValue() <= 0)
                    {
                        player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.specialAbilityCooldownTag);
                        int specialAbility = player.func_82169_q(2).func_77978_p().func_74762_e(this.specialAbilityTag);
                        int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.specialAbilityCooldownTag);

                        if (specialAbilityCooldown >= this.specialAbilityCooldownMaxTime)
                        {
                            player.func_82169_q(2).func_77978_p().func_74768_a(this.specialAbilityTag, 0);

                            if (specialAbility == this.specialAbilityMaxTime)
                            {
                                player.func_82169_q(2).func_77978_p().func_74768_a(this.specialAbilityCooldownTag, 0);
                            }
                        }
                    }
                    else if (!player.field_70170_p.field_72995_K)
                    {
                        player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Can\'t use ability when morphed."));
                    }
                }
                else if (!player.field_70170_p.field_72995_K)
                {
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
                }
            }
            else
            {
                PlayerHelper.sendUnlearnedAbilityMessage(player);
            }
        }
    }

    /**
     * This acts only unmorphed, on the side where world.field_72995_K is false, and while
     * MASK_TIMER is 0 or below. Cape mode is flipped from its stored value, and MASK_TIMER is set
     * to 40. specializationAbility uses the same timer, so either toggle blocks both until it is 0
     * or below again.
     */
    public void armorAbility(EntityPlayer player)
    {
        if (SuitCheckerHelper.isWearingDraculaCastlevania(player) && !MorphHelper.isMorphed(player) && !player.field_70170_p.field_72995_K && LegendsProperties.MASK_TIMER.get(player).intValue() <= 0)
        {
            PowersHandler.capeMode(player, !LegendsProperties.CAPE_MODE.get(player).booleanValue());
            LegendsProperties.MASK_TIMER.set(player, Integer.valueOf(40));
        }
    }

    public void specializationAbility(EntityPlayer player)
    {
        // Unlike armorAbility there is no morph test, so blood vision can be toggled in any form.
        // It shares MASK_TIMER and its 40 reset with the cape toggle.
        if (SuitCheckerHelper.isWearingDraculaCastlevania(player) && !player.field_70170_p.field_72995_K && LegendsProperties.MASK_TIMER.get(player).intValue() <= 0)
        {
            PowersHandler.bloodVision(player, !LegendsProperties.BLOOD_VISION.get(player).booleanValue());
            LegendsProperties.MASK_TIMER.set(player, Integer.valueOf(40));
        }
    }

    /**
     * These getters return the shared static items, null until the matching setter runs.
     */
    public Item getHelmet()
    {
        return draculaHelmet;
    }

    public Item getChestplate()
    {
        return draculaChest;
    }

    public Item getLeggings()
    {
        return draculaLegs;
    }

    public Item getBoots()
    {
        return draculaBoots;
    }

    public Item setHelmetItem(Item item)
    {
        draculaHelmet = item;
        return draculaHelmet;
    }

    public Item setChestItem(Item item)
    {
        draculaChest = item;
        return draculaChest;
    }

    public Item setLegsItem(Item item)
    {
        draculaLegs = item;
        return draculaLegs;
    }

    public Item setBootsItem(Item item)
    {
        draculaBoots = item;
        return draculaBoots;
    }

    /**
     * Fixed suffix names for the head, legs and boots pieces; no chest suffix is defined in this
     * class.
     */
    public String getMaskExtensionName()
    {
        return "Head";
    }

    public String getLegsExtensionName()
    {
        return "Pants";
    }

    public String getBootsExtensionName()
    {
        return "Shoes";
    }

    /**
     * Returning false turns off every alt path in this class: getArmorIconName and getArmorModel
     * skip their alt blocks, the alt item and blueprint setters add nothing, and isAltUnlocked
     * returns false.
     */
    public boolean hasAlts()
    {
        return false;
    }

    /**
     * A new empty list on every call, so the alt loops in this class run zero times.
     */
    public ArrayList getAltSuits()
    {
        ArrayList altSuit = new ArrayList();
        return altSuit;
    }

    public String getAltNames(int pos)
    {
        String altName = "";
        return altName;
    }

    public ArrayList setAltSuitsItem(Item item)
    {
        if (this.hasAlts())
        {
            altSuitItems.add(item);
        }

        return altSuitItems;
    }

    public ArrayList getAltSuitsItem()
    {
        return altSuitItems;
    }

    /**
     * The same 207 for every position, equal to the default id in getArmorModel.
     */
    public int getAltSuitModelID(int altPos)
    {
        int modelID = 207;
        return modelID;
    }

    public ArrayList setBlueprintItem(Item item)
    {
        if (this.hasAlts())
        {
            altBlueprintItems.add(item);
        }

        return altBlueprintItems;
    }

    public ArrayList getBlueprintItems()
    {
        return altBlueprintItems;
    }

    /**
     * Every position gets the common rarity.
     */
    public BlueprintRarity getBlueprintRarity(int altPos)
    {
        return BlueprintRarity.common;
    }

    /**
     * Matches the name against getAltNames for each index and, on the first match, checks the
     * player's unlocked list for that alt. With hasAlts false, the method returns false for any
     * name.
     */
    public boolean isAltUnlocked(EntityPlayer player, String name)
    {
        if (this.hasAlts() && this.getAltSuits() != null)
        {
            for (int index = 0; index < this.getAltSuits().size(); ++index)
            {
                if (name.equals(this.getAltNames(index)))
                {
                    return LegendsHelper.getAltList(player, this.getUnlockedAltsReference(player)).contains(this.getAltSuits().get(index));
                }
            }
        }

        return false;
    }

    /**
     * The unlocked-alts data is a per-player string property; updateAltsReference replaces it
     * whole, and isAltUnlocked parses it through LegendsHelper.getAltList.
     */
    public String getUnlockedAltsReference(EntityPlayer player)
    {
        return LegendsProperties.ALTS_DRACULA_CASTLEVANIA.get(player);
    }

    public void updateAltsReference(EntityPlayer player, String list)
    {
        LegendsProperties.ALTS_DRACULA_CASTLEVANIA.set(player, list);
    }

    public int getCost()
    {
        // A fixed cost, the same for every player; getAltCost gives 0 for every alt position.
        return 11086;
    }

    public int getAltCost(int pos)
    {
        int cost = 0;
        return cost;
    }

    /**
     * Returns six stacks of one item each, the same for any player or alt. RegisterItems.organ
     * appears twice, with metadata 4 and 0, and counts as two separate entries.
     */
    public List<ItemStack> getMaterials(EntityPlayer player, String alt)
    {
        List materials = Lists.newArrayList();
        materials.add(new ItemStack(RegisterItems.purpleGem, 1));
        materials.add(new ItemStack(RegisterItems.nail, 1));
        materials.add(new ItemStack(RegisterItems.organ, 1, 4));
        materials.add(new ItemStack(Items.field_151103_aS, 1));
        materials.add(new ItemStack(RegisterItems.ring, 1, 0));
        materials.add(new ItemStack(RegisterItems.organ, 1, 0));
        return materials;
    }

    @SideOnly(Side.CLIENT)
    public String getAlias()
    {
        // Client-only display string for the character's alias.
        return "Vlad 'Dracula' Tepes";
    }

    /**
     * Builds the first description page for the local player from
     * Minecraft.func_71410_x().field_71439_g. Amplifier lines come from
     * LegendsStringFormatter.formatAmplifier with base values, and descriptions are wrapped at 60
     * columns by WordUtils.wrap. The hand-typed lines are split by hand. Several numbers here
     * (strength 6, speed 18, acrobatics 9, fortitude 9, mental defense 3, regeneration 4) repeat
     * constants in onArmorTick and must change with them.
     */
    @SideOnly(Side.CLIENT)
    public ArrayList generatePowersTag()
    {
        ArrayList powers = new ArrayList();
        // The class line calls getClassAbility, so it reads aerial, hunter or vampire depending on
        // the local player's current form.
        powers.add(LegendsStringFormatter.formatStatusTitle("Class", this.getClassAbility(Minecraft.func_71410_x().field_71439_g).getDisplayName()));
        LegendsStringFormatter.addStringToList(WordUtils.wrap(this.getClassAbility(Minecraft.func_71410_x().field_71439_g).getDescription(), 60), powers);
        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.health.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.health, 20)));
        LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.health.getDescription(), 60), powers);
        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.strength.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.strength, 6)));
        // "Increases to 6" matches the Math.min cap in onArmorTick's strength line.
        LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.strength.getDescription() + " Increases to 6 depending on blood level.", 60), powers);
        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.speed.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.speed, 18)) + " (When Sprinting)");
        LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.speed.getDescription() + " Increases depending on blood meter.", 60), powers);
        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.acrobatics.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.acrobatics, 9)));
        LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.acrobatics.getDescription(), 60), powers);
        powers.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + "9");
        powers.add("Gives slight knockback resistance, fall damage mitigation, and");
        powers.add("reduction to certain damage types.");
        powers.add(LegendsChatFormat.bold + "Mental Defense: " + LegendsChatFormat.reset + "3");
        powers.add("Able to decrease the effects of mental attacks. Nausea");
        powers.add("effects are reduced if less than defence\'s magnitude.");
        powers.add(LegendsChatFormat.bold + "Regeneration: " + LegendsChatFormat.reset + "4");
        powers.add("Regenerates health and durability by a factor of the");
        // The half-meter rule here corresponds to the blood >= 50 test that raises regeneration to
        // 5.
        powers.add("magnitude. Increases to 5 if blood meter is at least half.");
        powers.add(LegendsChatFormat.bold + "Fire Resistance: " + LegendsChatFormat.reset + "2");
        powers.add("Resistant to both fire and lava.");
        powers.add(LegendsChatFormat.bold + "Night Vision");
        powers.add("Able to see more clearly in the dark. At night gain night vision.");
        powers.add(LegendsChatFormat.bold + "Water Breathing");
        powers.add("Able to breathe underwater.");
        powers.add(LegendsChatFormat.bold + "Vacuum Adaptation");
        powers.add("Able to survive in outer space without");
        powers.add("need of external aid.");
        powers.add(LegendsChatFormat.bold + "Still Heart");
        powers.add("With no heart beat, detection by others is harder. Name tag");
        powers.add("render distance is decreased.");
        powers.add(LegendsChatFormat.bold + "Conductivity Control");
        powers.add("Having a colder body temperature makes detection through");
        powers.add("infrared sensors more difficult.");
        powers.add(LegendsChatFormat.bold + "Wall Climbing: " + LegendsChatFormat.reset + "2");
        powers.add("Able to vertically scale walls and ceilings.");
        return powers;
    }

    /**
     * The second page swaps whole entries with the local player's form: Wounding or Stealth,
     * terror 25 or 10, Brute or Invulnerability, and the true-form or normal text for abilities 1
     * to 5. Its last line stops mid-sentence, and generatePowersTag2 continues it.
     */
    @SideOnly(Side.CLIENT)
    public ArrayList generatePowersTag1()
    {
        ArrayList powers = new ArrayList();
        powers.add(LegendsChatFormat.bold + "Water Walking");
        powers.add("Able to walk/run on the surface of water. Sneak to dive.");
        powers.add(LegendsChatFormat.bold + "Levitation");
        powers.add("Able to levitate off the ground. Sprint to fly faster. Can\'t");
        powers.add("perform in True Form.");

        if (MorphHelper.isDraculaTrueForm(Minecraft.func_71410_x().field_71439_g))
        {
            powers.add(LegendsChatFormat.bold + "Wounding: " + LegendsChatFormat.reset + "1");
            powers.add("Randomly causes bleeding per the magnitude of wounding when");
            powers.add("attacking foes. Increases blood meter when target bleeds.");
        }
        else
        {
            powers.add(LegendsChatFormat.bold + "Stealth");
            powers.add("Able to vanish in the dark. Name tag is also hidden at a");
            powers.add("distance. This ability doesn\'t work in True Form.");
        }

        if (MorphHelper.isDraculaTrueForm(Minecraft.func_71410_x().field_71439_g))
        {
            powers.add(LegendsChatFormat.bold + "Terror: " + LegendsChatFormat.reset + "25");
            powers.add("Instills fear in enemies, causing them to tremble. All players");
            powers.add("within the radius are grounded and given the Scared debuff.");
        }
        else
        {
            powers.add(LegendsChatFormat.bold + "Terror: " + LegendsChatFormat.reset + "10");
            powers.add("Instills fear in enemies, causing them to tremble. All players");
            powers.add("within the radius are grounded and given the Scared debuff.");
        }

        powers.add(LegendsChatFormat.bold + "Composure");
        powers.add("Overcome basic fear, nullifying the effects of other\'s terror");
        powers.add("radius.");

        if (!MorphHelper.isDraculaTrueForm(Minecraft.func_71410_x().field_71439_g))
        {
            powers.add(LegendsChatFormat.bold + "Invulnerability");
            powers.add("Being the original undead creature of the night, Dracula");
            powers.add("possesses superhuman levels of endurance. Due to this,");
            powers.add("physical damage is reduced by 10%.");
        }
        else
        {
            powers.add(LegendsChatFormat.bold + "Brute: " + LegendsChatFormat.reset + "1");
            powers.add("Increases amount of durability damage per hit by the");
            powers.add("magnitude.");
        }

        // Ability headings come from getAbility1 through getAbility5, so the names change with the
        // form along with the text under them.
        powers.add(LegendsChatFormat.bold + "Ability 1: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getAbility1(Minecraft.func_71410_x().field_71439_g));

        if (MorphHelper.isDraculaTrueForm(Minecraft.func_71410_x().field_71439_g))
        {
            powers.add("Dracula ferociously swipes at his opponent with his claws,");
            powers.add("causing them to bleed. Deals 10 base damage + 2 bleeding.");
        }
        else
        {
            powers.add("Dracula bites his victim, causing them to bleed. Increases his");
            powers.add("blood meter, dealing 6 damage. Staggers the opponent for 2");
            powers.add("seconds.");
        }

        powers.add(LegendsChatFormat.bold + "Ability 2: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getAbility2(Minecraft.func_71410_x().field_71439_g));

        if (MorphHelper.isDraculaTrueForm(Minecraft.func_71410_x().field_71439_g))
        {
            powers.add("Dracula expels three large fireballs from his mouth, each");
            powers.add("dealing 5 damage and staggering the opponent.");
        }
        else
        {
            powers.add("Dracula calls forth three fireballs from hell. Deals 15 damage");
            powers.add("+ 2 burn.");
        }

        powers.add(LegendsChatFormat.bold + "Ability 3: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getAbility3(Minecraft.func_71410_x().field_71439_g));

        if (MorphHelper.isDraculaTrueForm(Minecraft.func_71410_x().field_71439_g))
        {
            powers.add("Dracula has mastered the art of combat through his centuries");
            powers.add("of walking the Earth. Increases damage by 2 every few hits");
            powers.add("with the potential to void basic melee attacks. Opponent\'s");
            powers.add("knockback is also decreased after being winded, allowing more");
            powers.add("blows to land.  Opponents skilled in combat can block strikes");
            powers.add("rendering them void. Lasts 15 seconds.");
        }
        else
        {
            powers.add("Dracula\'s supernatural reflexes allows him to anticipate an");
            powers.add("opponent\'s attacks, countering with centuries of combative skill.");
            powers.add("Voids most forms of damage for 10 seconds while becoming");
            powers.add("immune to Distortion.");
        }

        powers.add(LegendsChatFormat.bold + "Ability 4: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getAbility4(Minecraft.func_71410_x().field_71439_g));

        if (MorphHelper.isDraculaTrueForm(Minecraft.func_71410_x().field_71439_g))
        {
            powers.add("Dracula steadies his footing and charges for his opponents in");
            powers.add("an unstoppable rampage, knocking back anything standing in");
            powers.add("his way. Deals 5 damage each time he runs into something.");
            powers.add("Lasts 5 seconds.");
        }
        else
        {
            powers.add("A variation of Hellfire, Dracula launches a torrent of magical");
            powers.add("power. Deals 12 damage upon contact up close, with damage");
            powers.add("decreasing at a distance. Staggers opponent for 3 seconds");
            powers.add("on impact.");
        }

        powers.add(LegendsChatFormat.bold + "Ability 5: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getAbility5(Minecraft.func_71410_x().field_71439_g));

        if (MorphHelper.isDraculaTrueForm(Minecraft.func_71410_x().field_71439_g))
        {
            powers.add("Dracula generates a wave of electricity, shocking all nearby");
            powers.add("opponents. Deals 25 damage.");
        }
        else
        {
            powers.add("Dracula engulfs himself in flames, turning into pure energy");
            powers.add("before teleporting away. Reappears moments later.");
        }

        powers.add(LegendsChatFormat.bold + "Equip: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getEquipAbility(Minecraft.func_71410_x().field_71439_g));
        powers.add("Dracula transforms into his true form, gaining several");
        return powers;
    }

    /**
     * The first line finishes the Equip sentence that generatePowersTag1 ends with, so the pages
     * have to be shown in order.
     */
    @SideOnly(Side.CLIENT)
    public ArrayList generatePowersTag2()
    {
        ArrayList powers = new ArrayList();
        powers.add("new abilities. Damage is reduced by 25% while in this form.");
        powers.add(LegendsChatFormat.bold + "Utility: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getUtilityAbility(Minecraft.func_71410_x().field_71439_g));
        powers.add("Dracula steals health from nearby foes, draining their souls");
        powers.add("to empower himself. Deals 5 damage two times, replenishing 10");
        powers.add("health. Replenishes up to 20 health based on how many enemies");
        powers.add("are present. Chance to add collected soul essence to");
        powers.add("the Soul Well.");
        powers.add(LegendsChatFormat.bold + "Special: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getSpecialAbility(Minecraft.func_71410_x().field_71439_g));
        powers.add("Harnessing an impressive amount of chaotic magic, Dracula");
        powers.add("unleashes his ultimate destructive spell, Demonic Megiddo.");
        powers.add("As the growing dome-like explosion engulfs the surrounding");
        powers.add("area, it destroys every living thing around, without actually");
        powers.add("physically damaging anything else. Deals a total of 80 damage");
        powers.add("to everything within its radius, staggering them in the process.");
        powers.add("Dracula is also invulnerable during this time.");
        powers.add(LegendsChatFormat.bold + "Armor: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getArmorAbility(Minecraft.func_71410_x().field_71439_g));
        powers.add("Dracula shrouds himself in his cape.");
        powers.add(LegendsChatFormat.bold + "Specialization: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getSpecializationAbility(Minecraft.func_71410_x().field_71439_g));
        powers.add("Dracula uses his senses to detect sources of blood in the");
        powers.add("area.");
        powers.add("");
        // The immunity and weakness lists are plain text and are not built from the calls in
        // onArmorTick.
        powers.add(LegendsChatFormat.bold + "Immunities:");
        powers.add("- Poison");
        powers.add("- Wither");
        powers.add("- Suffocation");
        powers.add("- Fall Damage");
        powers.add("");
        powers.add(LegendsChatFormat.bold + "Weaknesses:");
        powers.add("- Staked in the heart (When in coffin)");
        powers.add("- Sound");
        return powers;
    }

    /**
     * This fourth page is always an empty list.
     */
    public ArrayList generatePowersTag3()
    {
        ArrayList powers = new ArrayList();
        return powers;
    }

    /**
     * Each name swaps on the true form, matching the power each slot fires in onArmorTick; the
     * description pages and generateProgressionList show these names.
     */
    public String getAbility1(EntityPlayer player)
    {
        return MorphHelper.isDraculaTrueForm(player)? "Fury Swipes" : "Vampiric Bite";
    }

    public String getAbility2(EntityPlayer player)
    {
        return MorphHelper.isDraculaTrueForm(player)? "Wave of Fireballs" : "Hellfire";
    }

    public String getAbility3(EntityPlayer player)
    {
        return MorphHelper.isDraculaTrueForm(player)? "Combat" : "Battle Precognition";
    }

    public String getAbility4(EntityPlayer player)
    {
        return MorphHelper.isDraculaTrueForm(player)? "Rampage" : "Dark Inferno";
    }

    public String getAbility5(EntityPlayer player)
    {
        return MorphHelper.isDraculaTrueForm(player)? "Electric Wave" : "Teleport";
    }

    /**
     * The equip, utility, special, armor and specialization names stay the same in every form.
     */
    public String getEquipAbility(EntityPlayer player)
    {
        return "True Form";
    }

    public String getUtilityAbility(EntityPlayer player)
    {
        return "Soul Steal";
    }

    public String getSpecialAbility(EntityPlayer player)
    {
        return "Demonic Megiddo";
    }

    public String getArmorAbility(EntityPlayer player)
    {
        return "Cape";
    }

    public String getSpecializationAbility(EntityPlayer player)
    {
        return "Blood Flow Vision";
    }

    /**
     * Lists the slots unlocked at each rank, matching the rank gates in the handlers: slots 1, 5,
     * 2 and specialization at rank 1, then ability4, utility, ability3, equip and special for
     * ranks 2 to 6. Cost lines are built for the local player.
     */
    @SideOnly(Side.CLIENT)
    public List generateProgressionList()
    {
        ArrayList list = new ArrayList();
        list.add(LegendsChatFormat.bold + "Rank 1" + LegendsChatFormat.reset);
        list.add("- " + this.getAbility1(Minecraft.func_71410_x().field_71439_g));
        list.add("- " + this.getAbility5(Minecraft.func_71410_x().field_71439_g));
        list.add("- " + this.getAbility2(Minecraft.func_71410_x().field_71439_g));
        list.add("- " + this.getSpecializationAbility(Minecraft.func_71410_x().field_71439_g));
        list.add("");
        list.add(LegendsChatFormat.bold + "Rank 2" + LegendsChatFormat.reset);
        // The cost is green when it is no greater than the player's skill points and red
        // otherwise. Once the player has reached that rank, a reset follows the color so the
        // number shows uncolored. For example, cost 500 with 300 points at rank 1 shows red 500.
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 2) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g)? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 2? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 2));
        list.add("- " + this.getAbility4(Minecraft.func_71410_x().field_71439_g));
        list.add("");
        list.add(LegendsChatFormat.bold + "Rank 3" + LegendsChatFormat.reset);
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 3) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g)? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 3? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 3));
        list.add("- " + this.getUtilityAbility(Minecraft.func_71410_x().field_71439_g));
        list.add("");
        list.add(LegendsChatFormat.bold + "Rank 4" + LegendsChatFormat.reset);
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 4) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g)? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 4? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 4));
        list.add("- " + this.getAbility3(Minecraft.func_71410_x().field_71439_g));
        list.add("");
        list.add(LegendsChatFormat.bold + "Rank 5" + LegendsChatFormat.reset);
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 5) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g)? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 5? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 5));
        list.add("- " + this.getEquipAbility(Minecraft.func_71410_x().field_71439_g));
        list.add("");
        list.add(LegendsChatFormat.bold + "Rank 6" + LegendsChatFormat.reset);
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 6) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g)? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 6? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 6));
        list.add("- " + this.getSpecialAbility(Minecraft.func_71410_x().field_71439_g));
        return list;
    }

    /**
     * A fixed list of pre-wrapped lines, returned new on each call.
     */
    public ArrayList getBio()
    {
        ArrayList bio = new ArrayList();
        bio.add("Originally Mathias Cronqvist, the man who");
        bio.add("would become Dracula dates back to the mid");
        bio.add("to late 11th century. He resides in his");
        bio.add("castle dubbed Castlevania, which is rumored");
        bio.add("to be able to move on its own. Whether this");
        bio.add("be due to some form of advanced science");
        bio.add("or sorcery, I don\'t know as of now.");
        return bio;
    }
}
