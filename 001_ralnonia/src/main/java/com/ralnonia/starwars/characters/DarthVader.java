/*
 * Defines the Darth Vader character: a suit whose worn pieces apply passive buffs, weaknesses and
 * breathing sounds on each armor tick, and which runs eight triggered abilities. Ability state
 * lives in the NBT tag of the slot-2 stack (func_82169_q(2)) as pairs of run and cooldown
 * counters. The trigger methods check gates and costs, then zero a run counter; onArmorTick fires
 * the matching effect, brings the run counter back to its limit and counts cooldowns up. setTags
 * must seed the tag before any counter is read. Client-only methods draw the armor model, the
 * helmet HUD, the cooldown bars and the tooltip text from the same constants and tag keys.
 */
package com.ralnonia.starwars.characters;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsImmunities;
import com.ralnonia.legends.abilities.LegendsWeaknesses;
import com.ralnonia.legends.abilities.classpowers.ClassAbility;
import com.ralnonia.legends.abilities.status.StatusAbility;
import com.ralnonia.legends.abilities.timed.TimedAbility;
import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.handlers.AbilityBarEventDisplay;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.items.RegisterItems;
import com.ralnonia.legends.legacy.LegacyHelper;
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
import com.ralnonia.legends.management.characters.LegendsCharacter;
import com.ralnonia.legends.management.interfaces.IForceChoke;
import com.ralnonia.legends.management.interfaces.IForceCrush;
import com.ralnonia.legends.management.interfaces.IForceUser;
import com.ralnonia.legends.management.interfaces.IGroundCharacter;
import com.ralnonia.legends.management.interfaces.IRoleType;
import com.ralnonia.legends.management.interfaces.ISaberForm;
import com.ralnonia.legends.management.interfaces.ISith;
import com.ralnonia.legends.management.interfaces.ITerror;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.proxies.ClientProxy;
import com.ralnonia.starwars.items.RegisterItemsStarWars;
import com.ralnonia.starwars.items.weapons.ItemLightsaberBase;
import com.ralnonia.starwars.management.LightsaberHelper;
import com.ralnonia.starwars.management.StarWarsCreativeTabs;
import com.ralnonia.starwars.management.StarWarsHelper;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.Tessellator;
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
 * The private instance fields hold only constant limits and tag keys, and nothing reassigns them.
 * All per-player state sits in the stack NBT or in LegendsProperties, so one instance can answer
 * for any player passed in.
 */
public class DarthVader extends LegendsCharacter implements ISith, IForceUser, IRoleType, IGroundCharacter, ISaberForm, ITerror, IForceChoke, IForceCrush
{
    /**
     * The four armor items are static, so every instance shares them. Each stays null until its
     * set*Item method runs, and the get* methods return whatever was stored last.
     */
    public static Item vaderHelmet;

    public static Item vaderChest;

    public static Item vaderLegs;

    public static Item vaderBoots;

    /**
     * renderHelmetOverlay picks between these two textures: defaultHud while getSuitDamage is
     * below 750, and crackedHud from 750 up.
     */
    public static final ResourceLocation defaultHud = new ResourceLocation("starwars", "textures/gui/vader_hud.png");
    public static final ResourceLocation crackedHud = new ResourceLocation("starwars", "textures/gui/vader_cracked_hud.png");
    /**
     * Items are added only when hasAlts() is true, which never happens in this class, so both
     * lists stay empty. They are static and therefore shared by every instance.
     */
    public static ArrayList altSuitItems = new ArrayList();
    public static ArrayList altBlueprintItems = new ArrayList();

    /**
     * setTags treats the presence of this key in the slot-2 tag as "already initialized". This
     * class stores the value 8.61 but never compares it.
     */
    private String versionTag = "Version";
    private double versionNum = 8.61;

    /**
     * Each ability has a run limit (…MaxTime) and a cooldown limit (…CooldownMaxTime). While a run
     * counter is below its limit, onArmorTick fires the effect and adds one, so a limit of 1 fires
     * exactly once per trigger. A cooldown counter goes up by one per server-side onArmorTick on
     * the slot-2 stack until it reaches its limit; for ability 1 that is 200 calls. The trigger
     * methods refuse to start an ability until its cooldown has reached the limit.
     */
    private int ability1MaxTime = 1;
    private int ability1CooldownMaxTime = 200;
    private int ability2MaxTime = 1;
    private int ability2CooldownMaxTime = 400;
    private int ability3MaxTime = 1;
    private int ability3CooldownMaxTime = 200;
    private int ability4MaxTime = 1;
    private int ability4CooldownMaxTime = 400;
    private int ability5MaxTime = 1;
    private int ability5CooldownMaxTime = 500;
    private int equipAbilityMaxTime = 1;
    private int equipAbilityCooldownMaxTime = 10;
    private int utilityAbilityMaxTime = 1;
    private int utilityAbilityCooldownMaxTime = 600;
    private int specialAbilityMaxTime = 1;
    private int specialAbilityCooldownMaxTime = 1000;

    /**
     * These are the NBT keys for the sixteen counters. Each trigger method also writes its
     * cooldown key as the CurrentAbility string on the slot-2 stack.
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

    @Override
    public String getName()
    {
        // getArmorIconName and getArmorModel build item names and texture paths from this value,
        // for example item.legendsstarwars.vader.<armor type name> and the vader texture folder.
        // Changing it moves all of those paths.
        return "vader";
    } // refer to name, or internal name.

    @Override
    public String getDisplayName()
    {
        return "Darth Vader";
    }

    @Override
    public int getTier(EntityPlayer player, String alt)
    {
        // The tier is fixed at 5, whatever the player or alt.
        return 5;
    }

    @Override
    public double getDefense()
    {
        return SuitDefenseTypes.high;
    }

    @Override
    public SuitInfo getSuitInfo()
    {
        return new SuitInfo(LegendsDurability.highDur, SuitDefenseTypes.ratio, SuitDefenseTypes.noEnchant);
    }

    @Override
    public int getRank(EntityPlayer player)
    {
        // The rank is read per player from LegendsProperties. The trigger methods, however, gate
        // on PlayerHelper.getCharacterRank instead.
        return LegendsProperties.RANK_DARTHVADER.get(player);
    }

    @Override
    public LegendsProperties getSkillPoints(EntityPlayer player)
    {
        return LegendsProperties.SKILLPTS_DARTHVADER;
    }

    @Override
    public void rankUp(EntityPlayer player)
    {
        // The rank is capped at 6, matching the six ranks listed by generateProgressionList. The
        // cost is PlayerHelper.getCharacterRankUpCost for the next rank; at rank 2, for example,
        // it is the cost for rank 3. The cost is taken from SKILLPTS_DARTHVADER when the stored
        // total covers it.
        if(getRank(player) + 1 <= 6)
        {
            if((Integer) getSkillPoints(player).get(player) >= PlayerHelper.getCharacterRankUpCost(player, getRank(player) + 1))
            {
                LegendsProperties.SKILLPTS_DARTHVADER.incr(player, -PlayerHelper.getCharacterRankUpCost(player, getRank(player) + 1));
            }

            LegendsProperties.RANK_DARTHVADER.set(player, getRank(player) + 1);
        }
    }

    @Override
    public CreativeTabs getCreativeTab()
    {
        return StarWarsCreativeTabs.charactersTab;
    }

    @Override
    public ClassAbility getClassAbility(EntityPlayer player)
    {
        // Vader always reports the force class ability, whatever the player. generatePowersTag
        // shows its display name and wrapped description.
        return ClassAbility.force;
    }

    @Override
    public int getMaxForceAmount()
    {
        // This is the force energy cap that onArmorTick sets through setMaxForceEnergy while no
        // EMP is active; under EMP the cap is set to 0 instead.
        return 200;
    }

    @Override
    public int getSaberForm(EntityPlayer player)
    {
        // The form is 1 while FORCE_DASH is above zero and 5 otherwise.
        return LegendsProperties.FORCE_DASH.get(player) > 0 ?   /*Force dash*/ 1 : 5;
    }

    @Override
    public int getForceChokeDrainAmount()
    {
        // suitAbility1 uses this value twice: as the least force energy needed and as the amount
        // drained.
        return 30;
    }

    @Override
    public int getForceCrushDrainAmount()
    {
        // suitAbility5 uses this value twice: as the least force energy needed and as the amount
        // drained. The tooltip's "Drains 40 energy" repeats it.
        return 40;
    }

    @Override
    public ArrayList getProperWeapons(EntityPlayer player)
    {
        // Each call builds a fresh list that holds only the Vader lightsaber.
        ArrayList<ItemStack> weapons = new ArrayList<ItemStack>();
        weapons.add(new ItemStack(RegisterItemsStarWars.lightsaberDarthVader));
        return weapons;
    }

    @Override
    public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity)
    {
        // Leggings use texture layer 2 and every other piece uses layer 1. damageAmount picks one
        // of three wear textures by comparing func_77960_j against half and three quarters of
        // func_77958_k, using integer division and strict tests. With func_77958_k at 1000, a
        // value of 800 gives 2, 600 gives 1, and 500 gives 0.
        final int layer = onArmorType != ArmorType.LEGGINGS ? 1 : 2;
        final int damageAmount = stack.func_77960_j() > stack.func_77958_k() / 2 + stack.func_77958_k() / 4 ? 2 : (stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0);
        // For a chestplate at wear 0 this builds
        // starwars:textures/models/armors/vader/default/vader_1_0.png.
        final String defaultTexture = "starwars:textures/models/armors/" + getName() + "/default/" + getName() + "_" + layer + "_" + damageAmount +  ".png";
        // hasAlts() returns false, so this branch is skipped. The result is the default path when
        // LegendsRenderHelper.canRenderArmor allows the entity, and null otherwise. The alt loop
        // only matters if hasAlts and getAltSuits are changed together.
        if(LegendsRenderHelper.canRenderArmor(entity) && hasAlts())
        {
            if(stack != null)
            {
                if(stack.func_77973_b().func_77658_a().equals("item.legendsstarwars." + getName() + "." + onArmorType.name))
                {
                    return defaultTexture;
                }

                for(int i = 0; i < getAltSuits().size(); i++)
                {
                    // An alt item name has the form item.legendsstarwars.<name>.<alt>.<armor type
                    // name>. Its texture lives in a folder named after the alt, and the alt name
                    // also appears in the file name.
                    if(stack.func_77973_b().func_77658_a().equals("item.legendsstarwars." + getName() + "." + getAltSuits().get(i).toString() + "." + onArmorType.name))
                    {
                        return "starwars:textures/models/armors/" + getName() + "/" + getAltSuits().get(i).toString() + "/" + getName() + "_" + getAltSuits().get(i).toString() + "_" + layer + "_" + damageAmount + ".png";
                    }
                }
            }
        }

        if(LegendsRenderHelper.canRenderArmor(entity))
        {
            return defaultTexture;
        }

        // Returning null means no texture path when canRenderArmor refuses the entity.
        return null;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot, ArmorType onArmorType)
    {
        // The model starts as a plain ModelBiped, but every branch below replaces it with whatever
        // ClientProxy.getArmorModel returns for an ID. That result decides whether the later setup
        // runs at all.
        ModelBiped armorModel = new ModelBiped();

        final int type = ((ItemArmor)itemStack.func_77973_b()).field_77881_a;
        // 180 is the model ID passed to ClientProxy.getArmorModel. getAltSuitModelID also returns
        // 180 for every position.
        final int defaultArmorModelID = 180;

        if(itemStack != null)
        {
            // Because hasAlts is false, the else branch always runs, and the model for ID 180 is
            // used whatever the item.
            if(hasAlts())
            {
                if(itemStack.func_77973_b().func_77658_a().equals("item.legendsstarwars." + getName() + "." + onArmorType.name))
                {
                    armorModel = (ModelPlayer) ClientProxy.getArmorModel(defaultArmorModelID);
                }

                for(int i = 0; i < getAltSuits().size(); i++)
                {
                    if(itemStack.func_77973_b().func_77658_a().equals("item.legendsstarwars." + getName() + "." + getAltSuits().get(i).toString() + "." + onArmorType.name))
                    {
                        armorModel = (ModelPlayer) ClientProxy.getArmorModel(getAltSuitModelID(i));
                    }
                }
            }
            else
            {
                armorModel = ClientProxy.getArmorModel(defaultArmorModelID);
            }

            if(armorModel != null)
            {
                // Only the parts for the slot being drawn are shown. Slot 0 shows the first two
                // parts. Slot 1 shows field_78115_e and the two parts after it. Slot 2 shows
                // field_78115_e plus field_78123_h and field_78124_i. Slot 3 shows only those last
                // two. Every other part is hidden for that call.
                armorModel.field_78116_c.field_78806_j = armorSlot == 0;
                armorModel.field_78114_d.field_78806_j = armorSlot == 0;
                armorModel.field_78115_e.field_78806_j = armorSlot == 1 || armorSlot == 2;
                armorModel.field_78112_f.field_78806_j = armorSlot == 1;
                armorModel.field_78113_g.field_78806_j = armorSlot == 1;
                armorModel.field_78123_h.field_78806_j = armorSlot == 2 || armorSlot == 3;
                armorModel.field_78124_i.field_78806_j = armorSlot == 2 || armorSlot == 3;

                // Pose state is copied from the entity on every call. field_78118_o is cleared
                // here and set again below only while a bow action is in use.
                armorModel.field_78117_n = entityLiving.func_70093_af();
                armorModel.field_78093_q = entityLiving.func_70115_ae();
                armorModel.field_78091_s = entityLiving.func_70631_g_();
                armorModel.field_78118_o = false;

                // Only ModelPlayer instances also receive the slot number.
                if(armorModel instanceof ModelPlayer)
                {
                    ModelPlayer model = (ModelPlayer)armorModel;
                    model.armorSlot = armorSlot;
                }

                if(entityLiving instanceof EntityPlayer)
                {
                    armorModel.field_78120_m = ((EntityPlayer)entityLiving).func_82169_q(0) != null ? 1 : 0;
                    armorModel.field_78120_m = ((EntityPlayer)entityLiving).func_71045_bC() != null ? 1 : 0;

                    // While func_71057_bx is positive, the held stack's EnumAction picks the pose.
                    // Block sets field_78120_m to 3, bow sets field_78118_o, and any other action
                    // keeps the value set just above.
                    if(((EntityPlayer)entityLiving).func_71057_bx() > 0)
                    {
                        EnumAction enumaction = ((EntityPlayer)entityLiving).func_71045_bC().func_77975_n();

                        if(enumaction == EnumAction.block)
                        {
                            armorModel.field_78120_m = 3;
                        }
                        else if(enumaction == EnumAction.bow)
                        {
                            armorModel.field_78118_o = true;
                        }
                    }
                }

                else if(entityLiving instanceof EntityLivingBase)
                {
                    // For a living entity that is not a player, field_78120_m is 1 when
                    // func_71124_b(0) is non-null and 0 otherwise.
                    armorModel.field_78120_m = entityLiving.func_71124_b(0) != null ? 1 : 0;
                }

                else
                {
                    armorModel.field_78120_m = 0;
                }

                // The model is fully prepared first and is returned only if canRenderArmor allows
                // this entity; otherwise the method returns null.
                if(LegendsRenderHelper.canRenderArmor(entityLiving))
                {
                    return armorModel;
                }

                return null;
            }
        }

        return null;
    }

    /**
     * Seeds every run counter and every cooldown at its limit, so a fresh suit starts idle and
     * ready. onArmorTick fires nothing, because each run already equals its max, and the trigger
     * methods pass the cooldown test on the first press. onArmorTick and the trigger methods read
     * these keys without checking that they exist, so this must run first.
     */
    public void setTags(ItemStack itemstack, EntityPlayer player, World world)
    {
        // Writes the defaults only when the stack lacks the version key, keeping any other tag
        // (e.g. a name). A stack that has it keeps its values.
        if( !itemstack.func_77942_o() || !itemstack.func_77978_p().func_74764_b(versionTag))
        {
            NBTTagCompound tag = new NBTTagCompound();
            // A new compound is attached only when the stack has no tag. Otherwise the defaults go
            // into the existing tag, next to whatever else it holds.
            if (!itemstack.func_77942_o()) itemstack.func_77982_d(tag);
            itemstack.func_77978_p().func_74768_a(ability1Tag, ability1MaxTime);
            itemstack.func_77978_p().func_74768_a(ability1CooldownTag, ability1CooldownMaxTime);
            itemstack.func_77978_p().func_74768_a(ability2Tag, ability2MaxTime);
            itemstack.func_77978_p().func_74768_a(ability2CooldownTag, ability2CooldownMaxTime);
            itemstack.func_77978_p().func_74768_a(ability3Tag, ability3MaxTime);
            itemstack.func_77978_p().func_74768_a(ability3CooldownTag, ability3CooldownMaxTime);
            itemstack.func_77978_p().func_74768_a(ability4Tag, ability4MaxTime);
            itemstack.func_77978_p().func_74768_a(ability4CooldownTag, ability4CooldownMaxTime);
            itemstack.func_77978_p().func_74768_a(ability5Tag, ability5MaxTime);
            itemstack.func_77978_p().func_74768_a(ability5CooldownTag, ability5CooldownMaxTime);
            itemstack.func_77978_p().func_74768_a(equipAbilityTag, equipAbilityMaxTime);
            itemstack.func_77978_p().func_74768_a(equipAbilityCooldownTag, equipAbilityCooldownMaxTime);
            itemstack.func_77978_p().func_74768_a(utilityAbilityTag, utilityAbilityMaxTime);
            itemstack.func_77978_p().func_74768_a(utilityAbilityCooldownTag, utilityAbilityCooldownMaxTime);
            itemstack.func_77978_p().func_74768_a(specialAbilityTag, specialAbilityMaxTime);
            itemstack.func_77978_p().func_74768_a(specialAbilityCooldownTag, specialAbilityCooldownMaxTime);
            itemstack.func_77978_p().func_74780_a(versionTag, versionNum);
            itemstack.func_77978_p().func_74778_a("CurrentAbility", "");
        }
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void renderAbilityStatus(EntityPlayer player, AbilityBarEventDisplay gui, int posX, int posY)
    {
        // This builds a new ResourceLocation for the shared charge bar texture on every call.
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

        final int ability1;
        final int ability2;
        final int ability3;
        final int ability4;
        final int ability5;
        final int equipAbility;
        final int utilityAbility;
        final int specialAbility;

        ScaledResolution resolution = new ScaledResolution(gui.minecraft, gui.minecraft.field_71443_c, gui.minecraft.field_71440_d);
        final int width = resolution.func_78326_a();
        final int height = resolution.func_78328_b();

        final int x = width - 23;
        final int y = height - 23;

        // Nothing is drawn unless the Vader suit is worn and the slot-2 stack has a tag, because
        // every value comes from that tag.
        if(SuitCheckerHelper.isWearingDarthVader(player) && player.func_82169_q(2).func_77942_o())
        {
            final int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
            final int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);
            final int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
            final int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);
            final int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);
            final int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);
            final int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
            final int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);

            // Cooldown progress is scaled to whole steps: 0 to 5 for seven bars and 0 to 8 for the
            // special bar. For ability 1 with a cooldown of 100 out of 200, 100/200*5 = 2.5, which
            // truncates to 2.
            ability1 = (int)((float)ability1Cooldown / ability1CooldownMaxTime * 5);
            ability2 = (int)((float)ability2Cooldown / ability2CooldownMaxTime * 5);
            ability3 = (int)((float)ability3Cooldown / ability3CooldownMaxTime * 5);
            ability4 = (int)((float)ability4Cooldown / ability4CooldownMaxTime * 5);
            ability5 = (int)((float)ability5Cooldown / ability5CooldownMaxTime * 5);
            equipAbility = (int)((float)equipAbilityCooldown / equipAbilityCooldownMaxTime * 5);
            utilityAbility = (int)((float)utilityAbilityCooldown / utilityAbilityCooldownMaxTime * 5);
            specialAbility = (int)((float)specialAbilityCooldown / specialAbilityCooldownMaxTime * 8);

            // The steps become pixel heights through /100*90 with truncation. A step of 2 gives
            // 1.8, so 1; a full 5 gives 4.5, so 4; a full special 8 gives 7.2, so 7. The bars
            // therefore top out at 4 pixels, and the special bar at 7.
            length1 = (int)(ability1 / 100f * 90);
            length2 = (int)(ability2 / 100f * 90);
            length3 = (int)(ability3 / 100f * 90);
            length4 = (int)(ability4 / 100f * 90);
            length5 = (int)(ability5 / 100f * 90);
            length6 = (int)(equipAbility / 100f * 90);
            length7 = (int)(utilityAbility / 100f * 90);
            length8 = (int)(specialAbility / 100f * 90);

            GL11.glPushMatrix();
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            // Each bar grows upward from a fixed base, because the y is reduced by the bar's own
            // length. The base offsets step by 8, from 54 for ability 1 down to 6 for the utility
            // bar, and the special bar uses 61. ClassColors.red goes in as the third argument,
            // with 6 and a width of 3.
            gui.func_73729_b(posX + 13, posY - 54 - length1, ClassColors.red, 6, 3,  length1);
            GL11.glPopMatrix();

            GL11.glPushMatrix();
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            gui.func_73729_b(posX + 13, posY - 46 - length2, ClassColors.red, 6, 3,  length2);
            GL11.glPopMatrix();

            GL11.glPushMatrix();
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            gui.func_73729_b(posX + 13, posY - 38 - length3, ClassColors.red, 6, 3,  length3);
            GL11.glPopMatrix();

            GL11.glPushMatrix();
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            gui.func_73729_b(posX + 13, posY - 30 - length4, ClassColors.red, 6, 3,  length4);
            GL11.glPopMatrix();

            GL11.glPushMatrix();
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            gui.func_73729_b(posX + 13, posY - 22 - length5, ClassColors.red, 6, 3,  length5);
            GL11.glPopMatrix();

            GL11.glPushMatrix();
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            gui.func_73729_b(posX + 13, posY - 14 - length6, ClassColors.red, 6, 3,  length6);
            GL11.glPopMatrix();

            GL11.glPushMatrix();
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            gui.func_73729_b(posX + 13, posY - 6 - length7, ClassColors.red, 6, 3,  length7);
            GL11.glPopMatrix();

            GL11.glPushMatrix();
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            // A length of 7 happens only when the special cooldown is full. At 999 of 1000,
            // 999/1000*8 truncates to 7, and 7/100*90 = 6.3 truncates to 6. Green therefore marks
            // exactly the ready state, and red covers everything below it.
            if(length8 == 7)
            {
                gui.func_73729_b(posX + 13, posY - 61 - length8, ClassColors.green, 6, 3,  length8);
            }
            else
            {
                gui.func_73729_b(posX + 13, posY - 61 - length8, ClassColors.red, 6, 3,  length8);
            }
            GL11.glPopMatrix();
        }
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void renderHelmetOverlay(ItemStack itemstack, EntityPlayer player, ScaledResolution resolution, float partialTicks, boolean hasScreen, int mouseX, int mouseY)
    {
        // The overlay is drawn whenever func_82169_q(3) is non-null; the code does not check which
        // item that is.
        if(player.func_82169_q(3) != null)
        {
            Minecraft mc = Minecraft.func_71410_x();

            final int width = resolution.func_78326_a();
            final int height = resolution.func_78328_b();

            GL11.glPushMatrix();

            // Depth testing and depth writes are off so the full-screen quad lands over everything
            // already drawn. Alpha test is off and standard alpha blending is on, so the HUD
            // texture's transparent areas let the scene show through. All these states are
            // switched back straight after the quad, before any text is drawn.
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glClearDepth(1.0);
            GL11.glDisable(GL11.GL_DEPTH_TEST);
            GL11.glDisable(GL11.GL_ALPHA_TEST);
            GL11.glDepthMask(false);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

            // Once suit damage reaches 750, the cracked HUD is shown. The same threshold also
            // switches off the vital scan further down.
            if(DamageHelper.getSuitDamage(player) < 750)
            {
                Minecraft.func_71410_x().field_71446_o.func_110577_a(defaultHud);
            }
            else
            {
                Minecraft.func_71410_x().field_71446_o.func_110577_a(crackedHud);
            }

            // One quad covers the scaled screen at depth -90, with texture coordinates running
            // from 0 to 1 across it, so the HUD image stretches to any resolution.
            Tessellator tessellator = Tessellator.field_78398_a;
            tessellator.func_78382_b();
            tessellator.func_78374_a(0.0D, resolution.func_78328_b(), -90D, 0.0D, 1.0D);
            tessellator.func_78374_a(resolution.func_78326_a(), resolution.func_78328_b(), -90D, 1.0D, 1.0D);
            tessellator.func_78374_a(resolution.func_78326_a(), 0.0D, -90D, 1.0D, 0.0D);
            tessellator.func_78374_a(0.0D, 0.0D, -90D, 0.0D, 0.0D);
            tessellator.func_78381_a();

            GL11.glDepthMask(true);
            GL11.glEnable(GL11.GL_DEPTH_TEST);
            GL11.glEnable(GL11.GL_ALPHA_TEST);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            GL11.glDisable(GL11.GL_BLEND);

            GL11.glPopMatrix();

            if(DamageHelper.getSuitDamage(player) < 750)
            {
                GL11.glPushMatrix();

                final int x = width / 2 + 50;
                final int y = height / 2;
                final int color = Color.ORANGE.getRGB();

                // The crosshair search reaches 70.0 when TELESCOPIC_VISION is above zero, and 30.0
                // otherwise. The scan is drawn only if LegendsHelper.isInSameWorld accepts the
                // result.
                Entity target = LegendsHelper.getTargetFromCrosshairs(player, 1.0f, LegendsProperties.TELESCOPIC_VISION.get(player) > 0 ? 70.0D : 30.0D);
                if(LegendsHelper.isInSameWorld(player, target))
                {
                    if(target instanceof EntityPlayer)
                    {
                        // An invisible player target shows no scan lines at all.
                        if( !PlayerHelper.isInvisible((EntityPlayer)target))
                        {
                            EntityPlayer subject = (EntityPlayer)target;
                            String health = "Health: " + LegendsHelper.getTargetHealth(player, subject);
                            String durability = "Durability: N/A";

                            // Durability reads N/A unless the target has a character or
                            // LegacyHelper reports it active. In those cases it is max suit damage
                            // minus current damage; for example, 1000 - 250 prints "Durability:
                            // 750".
                            if(LegendsHelper.getCharacter(subject) != null)
                            {
                                durability = "Durability: " + (DamageHelper.getSuitMaxDamage(subject) - DamageHelper.getSuitDamage(subject));
                            }
                            else if(LegacyHelper.isActive(subject))
                            {
                                durability = "Durability: " + (DamageHelper.getSuitMaxDamage(subject) - DamageHelper.getSuitDamage(subject));
                            }

                            // All three branches draw the same lines, except that the last one
                            // leaves out the durability line at y+25, which leaves a gap before
                            // oxygen at y+35.
                            if(LegendsHelper.getCharacter(subject) != null)
                            {
                                mc.field_71466_p.func_78276_b("--Vital Scan--", x, y + 5, color);
                                // The health line is skipped whenever getTargetHealth is 0 or
                                // less; the heading and the other lines still appear.
                                if(LegendsHelper.getTargetHealth(player, target) > 0)
                                {
                                    mc.field_71466_p.func_78276_b(health, x, y + 15, color);
                                }

                                mc.field_71466_p.func_78276_b(durability, x, y + 25, color);
                                mc.field_71466_p.func_78276_b("Oxygen: " + target.func_70086_ai(), x, y + 35, color);
                            }
                            else if(LegacyHelper.isActive(subject))
                            {
                                mc.field_71466_p.func_78276_b("--Vital Scan--", x, y + 5, color);
                                if(LegendsHelper.getTargetHealth(player, target) > 0)
                                {
                                    mc.field_71466_p.func_78276_b(health, x, y + 15, color);
                                }

                                mc.field_71466_p.func_78276_b(durability, x, y + 25, color);
                                mc.field_71466_p.func_78276_b("Oxygen: " + target.func_70086_ai(), x, y + 35, color);
                            }
                            else
                            {
                                mc.field_71466_p.func_78276_b("--Vital Scan--", x, y + 5, color);
                                if(LegendsHelper.getTargetHealth(player, target) > 0)
                                {
                                    mc.field_71466_p.func_78276_b(health, x, y + 15, color);
                                }
                                mc.field_71466_p.func_78276_b("Oxygen: " + target.func_70086_ai(), x, y + 35, color);
                            }
                        }
                    }
                    else
                    {
                        // A non-player target is scanned only when getTargetName returns a
                        // non-empty name. It gets no durability line, so the oxygen line moves up
                        // to y+25.
                        String health = "Health: " + LegendsHelper.getTargetHealth(player, target);

                        if(!"".equals(LegendsHelper.getTargetName(player, target)))
                        {
                            mc.field_71466_p.func_78276_b("--Vital Scan--", x, y + 5, color);
                            if(LegendsHelper.getTargetHealth(player, target) > 0)
                            {
                                mc.field_71466_p.func_78276_b(health, x, y + 15, color);
                            }
                            mc.field_71466_p.func_78276_b("Oxygen: " + target.func_70086_ai(), x, y + 25, color);
                        }
                    }

                }
                GL11.glPopMatrix();
            }
        }
    }

    @Override
    public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int slot, ItemStack itemStack)
    {
        // This runs for every worn Vader piece on each tick, and does nothing unless
        // SuitCheckerHelper.isWearingDarthVader passes.
        if(SuitCheckerHelper.isWearingDarthVader(player))
        {
            // Called every tick for every worn piece. It only writes on the first call, because
            // setTags returns early once the version key exists.
            this.setTags(itemStack, player, world);

            // The counter work runs only for the slot-2 stack, compared by identity. Without this,
            // four pieces ticking would advance the counters four times per tick and fire each
            // effect from several stacks.
            if(itemStack == player.func_82169_q(2))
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

                // Cooldowns advance only when field_72995_K is false, one step per call, stopping
                // at their limit. The run counters below advance on both sides.
                if( !world.field_72995_K)
                {
                    if(ability1Cooldown < ability1CooldownMaxTime)
                    {
                        ability1Cooldown++;
                    }

                    if(ability2Cooldown < ability2CooldownMaxTime)
                    {
                        ability2Cooldown++;
                    }

                    if(ability3Cooldown < ability3CooldownMaxTime)
                    {
                        ability3Cooldown++;
                    }

                    if(ability4Cooldown < ability4CooldownMaxTime)
                    {
                        ability4Cooldown++;
                    }

                    if(ability5Cooldown < ability5CooldownMaxTime)
                    {
                        ability5Cooldown++;
                    }

                    if(equipAbilityCooldown < equipAbilityCooldownMaxTime)
                    {
                        equipAbilityCooldown++;
                    }

                    if(utilityAbilityCooldown < utilityAbilityCooldownMaxTime)
                    {
                        utilityAbilityCooldown++;
                    }

                    if(specialAbilityCooldown < specialAbilityCooldownMaxTime)
                    {
                        specialAbilityCooldown++;
                    }
                }

                // A run counter that a trigger method zeroed is below its limit of 1. The effect
                // fires here if PlayerHelper.hasCurrentAbility agrees, and the counter returns to
                // 1, so the next tick fires nothing. Every block below follows this shape.
                if(ability1 < ability1MaxTime)
                {
                    if(PlayerHelper.hasCurrentAbility(player))
                    {
                        TimedAbility.forceChokeAOE.start(player, 1);
                    }
                    ability1++;
                }

                if(ability2 < ability2MaxTime)
                {
                    if(PlayerHelper.hasCurrentAbility(player))
                    {
                        PowersHandler.vadersForceWave(player);
                    }
                    ability2++;
                }

                if(ability3 < ability3MaxTime)
                {
                    if(PlayerHelper.hasCurrentAbility(player))
                    {
                        PowersHandler.vengefulSlice(player, 10);
                    }
                    ability3++;
                }

                if(ability4 < ability4MaxTime)
                {
                    if(PlayerHelper.hasCurrentAbility(player))
                    {
                        // The thrown stack is a new Vader lightsaber stack, not the one the player
                        // holds; suitAbility4 has already required that the current saber is this
                        // item and active.
                        PowersHandler.saberThrow(player, new ItemStack(RegisterItemsStarWars.lightsaberDarthVader));
                    }
                    ability4++;
                }

                if(ability5 < ability5MaxTime)
                {
                    if(PlayerHelper.hasCurrentAbility(player))
                    {
                        PowersHandler.forceCrush(player, 1);
                    }
                    ability5++;
                }

                if(equipAbility < equipAbilityMaxTime)
                {
                    if(PlayerHelper.hasCurrentAbility(player))
                    {
                        // Equip toggles the saber. If the inventory holds no Vader lightsaber, one
                        // is added; otherwise one is removed.
                        if( !player.field_71071_by.func_146028_b(RegisterItemsStarWars.lightsaberDarthVader))
                        {
                            player.field_71071_by.func_70441_a(new ItemStack(RegisterItemsStarWars.lightsaberDarthVader));
                        }
                        else if(player.field_71071_by.func_146028_b(RegisterItemsStarWars.lightsaberDarthVader))
                        {
                            player.field_71071_by.func_146026_a(RegisterItemsStarWars.lightsaberDarthVader);
                        }
                    }
                    equipAbility++;
                }

                if(utilityAbility < utilityAbilityMaxTime)
                {
                    if(PlayerHelper.hasCurrentAbility(player))
                    {
                        PowersHandler.forceRage(player, 10);
                    }
                    utilityAbility++;
                }

                if(specialAbility < specialAbilityMaxTime)
                {
                    LegendsHelper.getTarget(player, 10.0D);
                    if(PlayerHelper.hasCurrentAbility(player))
                    {
                        // Aspiration starts with 6 as its argument, once per trigger, like the
                        // other effects.
                        TimedAbility.aspiration.start(player, 6);
                    }
                    specialAbility++;
                }

                // All sixteen counters are written back on every call, changed or not. This is the
                // only place the advanced cooldowns and the consumed runs are stored.
                itemStack.func_77978_p().func_74768_a(ability1Tag, ability1);
                itemStack.func_77978_p().func_74768_a(ability1CooldownTag, ability1Cooldown);
                itemStack.func_77978_p().func_74768_a(ability2Tag, ability2);
                itemStack.func_77978_p().func_74768_a(ability2CooldownTag, ability2Cooldown);
                itemStack.func_77978_p().func_74768_a(ability3Tag, ability3);
                itemStack.func_77978_p().func_74768_a(ability3CooldownTag, ability3Cooldown);
                itemStack.func_77978_p().func_74768_a(ability4Tag, ability4);
                itemStack.func_77978_p().func_74768_a(ability4CooldownTag, ability4Cooldown);
                itemStack.func_77978_p().func_74768_a(ability5Tag, ability5);
                itemStack.func_77978_p().func_74768_a(ability5CooldownTag, ability5Cooldown);
                itemStack.func_77978_p().func_74768_a(equipAbilityTag, equipAbility);
                itemStack.func_77978_p().func_74768_a(equipAbilityCooldownTag, equipAbilityCooldown);
                itemStack.func_77978_p().func_74768_a(utilityAbilityTag, utilityAbility);
                itemStack.func_77978_p().func_74768_a(utilityAbilityCooldownTag, utilityAbilityCooldown);
                itemStack.func_77978_p().func_74768_a(specialAbilityTag, specialAbility);
                itemStack.func_77978_p().func_74768_a(specialAbilityCooldownTag, specialAbilityCooldown);
            }

            // The passives below apply for every worn piece on each tick, not only the slot-2
            // stack. Strength is 8 with battle mind and 4 otherwise.
            StatusAbility.strength.run(player, PlayerHelper.hasBattleMind(player) ? 8 : 4);
            LegendsAbilities.mentalDefense(player, 2);
            LegendsAbilities.fireResistance(player, 1);
            LegendsAbilities.terror(player, 10);
            LegendsAbilities.bulletProof(player);

            // Under the EMP effect (getWeaknesses), jump boost, fortitude, enhanced vision and
            // force jump are withheld, and max force energy drops to 0, which stops every ability
            // that checks energy. Otherwise the cap is getMaxForceAmount, 200.
            if( !getWeaknesses(player))
            {
                StatusAbility.jumpBoost.run(player, 10);
                LegendsAbilities.fortitude(player, 5);
                LegendsAbilities.enhancedVision(player);
                PowersHandler.forceJump(player, 1);
                PlayerHelper.setMaxForceEnergy(player, getMaxForceAmount());
            }
            else
            {
                PlayerHelper.setMaxForceEnergy(player, 0);
            }

            LegendsImmunities.poison(player);

            LegendsWeaknesses.electric(player);
            LegendsWeaknesses.emp(player);

            // Damaged suit
            if(DamageHelper.getSuitMaxDamage(player) - DamageHelper.getSuitDamage(player) <= DamageHelper.getSuitMaxDamage(player) / 4)
            {
                if(LegendsHelper.getTicks(player) % 140 == 0)
                {

                    if( !player.field_70170_p.field_72995_K)
                    {
                        player.field_70170_p.func_72956_a(player, "starwars:vader.breathing.injured", 0.1F, 1F);
                    }
                }
            }
            else // Normal suit
            {
                if(LegendsHelper.getTicks(player) % 60 == 0)
                {
                    if( !player.field_70170_p.field_72995_K)
                    {
                        player.field_70170_p.func_72956_a(player, "starwars:vader.breathing", 0.1F, 1F);
                    }
                }
            }
        }
    }

    @Override
    public boolean getWeaknesses(EntityPlayer player)
    {
        // Returns true when func_70644_a reports LegendsEffects.emp on the player. onArmorTick
        // uses it to withhold the mobility buffs and to zero force energy.
        return player.func_70644_a(LegendsEffects.emp);
    }

    @Override
    public void suitAbility1(EntityPlayer player)
    {
        // All trigger methods share one pattern. They record their cooldown key in CurrentAbility,
        // read the slot-2 counters, and, once the cooldown has reached its limit and costs are
        // met, zero the run counter so the next onArmorTick fires the effect. Force Choke has no
        // rank gate, which matches its place at rank 1 in generateProgressionList.
        if(SuitCheckerHelper.isWearingDarthVader(player))
        {
            // Being in another force ability, a lightsaber move or Force Rage sends the weak
            // message, the same one used for low energy.
            if( !PlayerHelper.isUsingForce(player) && !PlayerHelper.isUsingLightsaberMove(player) && LegendsProperties.FORCE_RAGE.get(player) <= 0)
            {
                player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.ability1CooldownTag);
                int ability1 = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability1Tag);
                int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability1CooldownTag);

                if(ability1Cooldown >= ability1CooldownMaxTime)
                {
                    // Force Choke needs 30 energy (getForceChokeDrainAmount) and FORCE_CHOKE to be
                    // false. With the choke already on, nothing is drained, nothing is zeroed and
                    // no message is sent.
                    if(PlayerHelper.getForceEnergy(player) >= getForceChokeDrainAmount())
                    {
                        if( !LegendsProperties.FORCE_CHOKE.get(player))
                        {
                            PlayerHelper.drainForceAmount(player, getForceChokeDrainAmount());
                            player.func_82169_q(2).func_77978_p().func_74768_a(this.ability1Tag, 0);

                            // The cooldown restarts only if the run counter read beforehand was at
                            // its limit. If an earlier press had already zeroed it and onArmorTick
                            // had not yet processed it, only the run is zeroed again, while the
                            // energy is drained once more.
                            if(ability1 == ability1MaxTime)
                            {
                                player.func_82169_q(2).func_77978_p().func_74768_a(this.ability1CooldownTag, 0);
                            }
                        }
                    }
                    else
                    {
                        StarWarsHelper.sendForceMessage(player, StarWarsHelper.getWeakMessage());
                    }
                }
            }
            else
            {
                StarWarsHelper.sendForceMessage(player, StarWarsHelper.getWeakMessage());
            }
        }
    }

    @Override
    public void suitAbility2(EntityPlayer player)
    {
        // Force Wave is blocked after an electric hit and needs rank 5 unless ranks are bypassed.
        // It costs 50 energy and also requires canUseOtherForceAbilities; failing that check sends
        // the overridden message instead.
        if(SuitCheckerHelper.isWearingDarthVader(player) && !LegendsWeaknesses.wasHitWithElectric(player))
        {
            if(PlayerHelper.getCharacterRank(player) >= 5 || PlayerHelper.areCharacterRanksBypassed(player))
            {
                if( !PlayerHelper.isUsingForce(player) && !PlayerHelper.isUsingLightsaberMove(player))
                {
                    player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.ability2CooldownTag);
                    int ability2 = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability2Tag);
                    int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability2CooldownTag);

                    if(ability2Cooldown >= ability2CooldownMaxTime)
                    {
                        if(PlayerHelper.getForceEnergy(player) >= 50)
                        {
                            if(PlayerHelper.canUseOtherForceAbilities(player))
                            {
                                PlayerHelper.drainForceAmount(player, 50);
                                player.func_82169_q(2).func_77978_p().func_74768_a(this.ability2Tag, 0);

                                if(ability2 == ability2MaxTime)
                                {
                                    player.func_82169_q(2).func_77978_p().func_74768_a(this.ability2CooldownTag, 0);
                                }
                            }
                            else
                            {
                                StarWarsHelper.sendForceMessage(player, StarWarsHelper.getOverridenMessage());
                            }
                        }
                        else
                        {
                            StarWarsHelper.sendForceMessage(player, StarWarsHelper.getWeakMessage());
                        }
                    }
                }
            }
            else
            {
                PlayerHelper.sendUnlearnedAbilityMessage(player);
            }
        }
    }

    @Override
    public void suitAbility3(EntityPlayer player)
    {
        if(SuitCheckerHelper.isWearingDarthVader(player) && !PlayerHelper.isUsingForce(player) && !PlayerHelper.isUsingLightsaberMove(player))
        {
            // Vengeful Slice has no rank gate and no energy cost, but needs an active lightsaber
            // according to PlayerHelper.isLightsaberActive. The chat warning is sent only when
            // field_72995_K is false.
            if(PlayerHelper.isLightsaberActive(player))
            {
                player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.ability3CooldownTag);
                int ability3 = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability3Tag);
                int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability3CooldownTag);

                if(ability3Cooldown >= ability3CooldownMaxTime)
                {
                    player.func_82169_q(2).func_77978_p().func_74768_a(this.ability3Tag, 0);

                    if(ability3 == ability3MaxTime)
                    {
                        player.func_82169_q(2).func_77978_p().func_74768_a(this.ability3CooldownTag, 0);
                    }
                }
            }
            else
            {
                // Lightsaber must be active to use ability
                if( !player.field_70170_p.field_72995_K)
                {
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Lightsaber must be active."));
                }
            }
        }
    }

    @Override
    public void suitAbility4(EntityPlayer player)
    {
        if(SuitCheckerHelper.isWearingDarthVader(player))
        {
            // Lightsaber Throw needs rank 2. In the next condition, && binds tighter than ||, so
            // an active FORCE_CHOKE_AOE lets the throw start even while using force or a
            // lightsaber move.
            if(PlayerHelper.getCharacterRank(player) >= 2 || PlayerHelper.areCharacterRanksBypassed(player))
            {
                // Special case where force choking
                if( !PlayerHelper.isUsingForce(player) && !PlayerHelper.isUsingLightsaberMove(player) || LegendsProperties.FORCE_CHOKE_AOE.get(player) > 0)
                {
                    player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.ability4CooldownTag);
                    int ability4 = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability4Tag);
                    int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability4CooldownTag);

                    if(ability4Cooldown >= ability4CooldownMaxTime)
                    {
                        // The throw costs 10 energy and needs the current lightsaber to be the
                        // Vader saber and active. The same FORCE_CHOKE_AOE exception also lifts
                        // the canUseOtherForceAbilities check.
                        if(PlayerHelper.getForceEnergy(player) >= 10)
                        {
                            ItemStack saber = LightsaberHelper.getCurrentLightsaber(player);

                            if(saber != null && ItemLightsaberBase.isActive(saber) && saber.func_77973_b() == RegisterItemsStarWars.lightsaberDarthVader)
                            {
                                if(PlayerHelper.canUseOtherForceAbilities(player) || LegendsProperties.FORCE_CHOKE_AOE.get(player) > 0)
                                {
                                    PlayerHelper.drainForceAmount(player, 10);
                                    player.func_82169_q(2).func_77978_p().func_74768_a(this.ability4Tag, 0);

                                    if(ability4 == ability4MaxTime)
                                    {
                                        player.func_82169_q(2).func_77978_p().func_74768_a(this.ability4CooldownTag, 0);
                                    }
                                }
                                else
                                {
                                    StarWarsHelper.sendForceMessage(player, StarWarsHelper.getOverridenMessage());
                                }
                            }
                            else
                            {
                                StarWarsHelper.sendForceMessage(player, LegendsChatFormat.red + "No active lightsaber.");
                            }
                        }
                        else
                        {
                            StarWarsHelper.sendForceMessage(player, StarWarsHelper.getWeakMessage());
                        }
                    }
                }
            }
            else
            {
                PlayerHelper.sendUnlearnedAbilityMessage(player);
            }
        }
    }

    @Override
    public void suitAbility5(EntityPlayer player)
    {
        if(SuitCheckerHelper.isWearingDarthVader(player))
        {
            // Force Crush needs rank 3 and 40 energy through getForceCrushDrainAmount, plus
            // canUseOtherForceAbilities. onArmorTick then calls forceCrush with 1.
            if(PlayerHelper.getCharacterRank(player) >= 3 || PlayerHelper.areCharacterRanksBypassed(player))
            {
                if( !PlayerHelper.isUsingForce(player) && !PlayerHelper.isUsingLightsaberMove(player))
                {
                    player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.ability5CooldownTag);
                    int ability5 = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability5Tag);
                    int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability5CooldownTag);

                    if(ability5Cooldown >= ability5CooldownMaxTime)
                    {
                        if(PlayerHelper.getForceEnergy(player) >= getForceCrushDrainAmount())
                        {
                            if(PlayerHelper.canUseOtherForceAbilities(player))
                            {
                                PlayerHelper.drainForceAmount(player, getForceCrushDrainAmount());
                                player.func_82169_q(2).func_77978_p().func_74768_a(this.ability5Tag, 0);

                                if(ability5 == ability5MaxTime)
                                {
                                    player.func_82169_q(2).func_77978_p().func_74768_a(this.ability5CooldownTag, 0);
                                }
                            }
                            else
                            {
                                StarWarsHelper.sendForceMessage(player, StarWarsHelper.getOverridenMessage());
                            }
                        }
                        else
                        {
                            StarWarsHelper.sendForceMessage(player, StarWarsHelper.getWeakMessage());
                        }
                    }
                }
            }
            else
            {
                PlayerHelper.sendUnlearnedAbilityMessage(player);
            }
        }
    }

    @Override
    public void equipAbility(EntityPlayer player)
    {
        // Equip has no rank, energy or electric gate. Its 10-step cooldown limits how quickly the
        // lightsaber can be toggled into and out of the inventory.
        if(SuitCheckerHelper.isWearingDarthVader(player) && !PlayerHelper.isUsingForce(player) && !PlayerHelper.isUsingLightsaberMove(player))
        {
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.equipAbilityCooldownTag);
            int equipAbility = player.func_82169_q(2).func_77978_p().func_74762_e(this.equipAbilityTag);
            int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.equipAbilityCooldownTag);

            if(equipAbilityCooldown >= equipAbilityCooldownMaxTime)
            {
                player.func_82169_q(2).func_77978_p().func_74768_a(this.equipAbilityTag, 0);

                if(equipAbility == equipAbilityMaxTime)
                {
                    player.func_82169_q(2).func_77978_p().func_74768_a(this.equipAbilityCooldownTag, 0);
                }
            }
        }
    }

    @Override
    public void utilityAbility(EntityPlayer player)
    {
        if(SuitCheckerHelper.isWearingDarthVader(player) && !LegendsWeaknesses.wasHitWithElectric(player))
        {
            // Vader's Rage needs rank 4, refuses while ASPIRATION is above zero, and costs 20
            // energy. onArmorTick then calls forceRage with 10.
            if(PlayerHelper.getCharacterRank(player) >= 4 || PlayerHelper.areCharacterRanksBypassed(player))
            {
                if(LegendsProperties.ASPIRATION.get(player) <= 0)
                {
                    player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.utilityAbilityCooldownTag);
                    int utilityAbility = player.func_82169_q(2).func_77978_p().func_74762_e(this.utilityAbilityTag);
                    int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.utilityAbilityCooldownTag);

                    if(utilityAbilityCooldown >= utilityAbilityCooldownMaxTime)
                    {
                        if(PlayerHelper.getForceEnergy(player) >= 20)
                        {
                            if(PlayerHelper.canUseOtherForceAbilities(player))
                            {
                                PlayerHelper.drainForceAmount(player, 20);
                                player.func_82169_q(2).func_77978_p().func_74768_a(this.utilityAbilityTag, 0);

                                if(utilityAbility == utilityAbilityMaxTime)
                                {
                                    player.func_82169_q(2).func_77978_p().func_74768_a(this.utilityAbilityCooldownTag, 0);
                                }
                            }
                            else
                            {
                                StarWarsHelper.sendForceMessage(player, StarWarsHelper.getOverridenMessage());
                            }
                        }
                        else
                        {
                            StarWarsHelper.sendForceMessage(player, StarWarsHelper.getWeakMessage());
                        }
                    }
                }
            }
            else
            {
                PlayerHelper.sendUnlearnedAbilityMessage(player);
            }
        }
    }

    @Override
    public void specialAbility(EntityPlayer player)
    {
        if(SuitCheckerHelper.isWearingDarthVader(player) && !LegendsWeaknesses.wasHitWithElectric(player))
        {
            // Aspiration needs rank 6, refuses during Force Rage and costs no energy. Its
            // 1000-step cooldown is the longest of the eight.
            if(PlayerHelper.getCharacterRank(player) >= 6 || PlayerHelper.areCharacterRanksBypassed(player))
            {
                if( !PlayerHelper.isUsingForce(player) && !PlayerHelper.isUsingLightsaberMove(player) && LegendsProperties.FORCE_RAGE.get(player) <= 0)
                {
                    player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.specialAbilityCooldownTag);
                    int specialAbility = player.func_82169_q(2).func_77978_p().func_74762_e(this.specialAbilityTag);
                    int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.specialAbilityCooldownTag);

                    if(specialAbilityCooldown >= specialAbilityCooldownMaxTime)
                    {
                        player.func_82169_q(2).func_77978_p().func_74768_a(this.specialAbilityTag, 0);

                        if(specialAbility == specialAbilityMaxTime)
                        {
                            player.func_82169_q(2).func_77978_p().func_74768_a(this.specialAbilityCooldownTag, 0);
                        }
                    }
                }
            }
            else
            {
                PlayerHelper.sendUnlearnedAbilityMessage(player);
            }
        }
    }

    @Override
    public Item getHelmet()
    {
        return vaderHelmet;
    }

    @Override
    public Item getChestplate()
    {
        return vaderChest;
    }

    @Override
    public Item getLeggings()
    {
        return vaderLegs;
    }

    @Override
    public Item getBoots()
    {
        return vaderBoots;
    }

    @Override
    public Item setHelmetItem(Item item)
    {
        // The item is stored in the shared static field, and the same item is returned.
        vaderHelmet = item;
        return vaderHelmet;
    }

    @Override
    public Item setChestItem(Item item)
    {
        vaderChest = item;
        return vaderChest;
    }

    @Override
    public Item setLegsItem(Item item)
    {
        vaderLegs = item;
        return vaderLegs;
    }

    @Override
    public Item setBootsItem(Item item)
    {
        vaderBoots = item;
        return vaderBoots;
    }

    @Override
    public String getMaskExtensionName()
    {
        return "Helmet";
    }

    @Override
    public boolean hasAlts()
    {
        // Returning false switches off every alt path in this class. Icon and model lookups use
        // the defaults, the alt and blueprint lists stay empty, and isAltUnlocked returns false.
        return false;
    }

    @Override
    public ArrayList getAltSuits()
    {
        // A new empty list is built on every call, so the alt loops in this class find nothing to
        // iterate.
        ArrayList altSuit = new ArrayList();
        return altSuit;
    }

    @Override
    public String getAltNames(int pos)
    {
        // The same value is returned for every position.
        String altName = "";

        return altName;
    }

    @Override
    public ArrayList setAltSuitsItem(Item item)
    {
        // With hasAlts false the item is not added; the shared static list is returned either way.
        if(hasAlts())
        {
            altSuitItems.add(item);
        }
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
        // This is the same ID as defaultArmorModelID in getArmorModel, for any position.
        final int modelID = 180;

        return modelID;
    }

    @Override
    public ArrayList setBlueprintItem(Item item)
    {
        if(hasAlts())
        {
            altBlueprintItems.add(item);
        }
        return altBlueprintItems;
    }

    @Override
    public ArrayList getBlueprintItems()
    {
        return altBlueprintItems;
    }

    @Override
    public BlueprintRarity getBlueprintRarity(int altPos)
    {
        // Both branches give common.
        if(hasAlts())
        {
            return BlueprintRarity.common;
        }

        return BlueprintRarity.common;
    }

    @Override
    public boolean isAltUnlocked(EntityPlayer player, String name)
    {
        // Finds the alt position whose getAltNames value equals the name. It then checks whether
        // the player's unlocked list, built from ALTS_DARTHVADER, contains the alt at that
        // position. An unknown name, or any name while hasAlts is false, gives false.
        if(hasAlts() && getAltSuits() != null)
        {
            for(int index = 0; index < getAltSuits().size(); index++)
            {
                if(name.equals(getAltNames(index)))
                {
                    return LegendsHelper.getAltList(player, getUnlockedAltsReference(player)).contains(getAltSuits().get(index));
                }
            }
        }

        return false;
    }

    @Override
    public String getUnlockedAltsReference(EntityPlayer player)
    {
        // This is the stored string that LegendsHelper.getAltList turns into the list
        // isAltUnlocked searches. updateAltsReference replaces it as a whole.
        return LegendsProperties.ALTS_DARTHVADER.get(player);
    }

    @Override
    public void updateAltsReference(EntityPlayer player, String list)
    {
        LegendsProperties.ALTS_DARTHVADER.set(player, list);
    }

    @Override
    public int getCost()
    {
        // The cost is fixed, whatever the player.
        return 90000;
    }

    @Override
    public List<ItemStack> getMaterials(EntityPlayer player, String alt)
    {
        // A new list is built per call. The third constructor argument, 14 on the block stack and
        // 10 on the fabric stack, is the stack's damage value.
        List<ItemStack> materials = Lists.newArrayList();

        materials.add(new ItemStack(RegisterItems.redGem, 1));
        materials.add(new ItemStack(Blocks.field_150397_co, 2, 14));
        materials.add(new ItemStack(RegisterItemsStarWars.durasteelPlate, 27));
        materials.add(new ItemStack(RegisterItems.blackIronPlate, 6));
        materials.add(new ItemStack(RegisterItems.fabric , 6, 10));
        materials.add(new ItemStack(RegisterItems.techHigh, 100));

        return materials;
    }

    @Override
    public String getAlias()
    {
        return "";
    }

    @Override
    @SideOnly(value = Side.CLIENT)
    public ArrayList generatePowersTag()
    {
        // Built on the client for the tooltip, with Minecraft.func_71410_x().field_71439_g as the
        // player for every lookup. Library descriptions are wrapped at 40 columns with
        // WordUtils.wrap, and the fixed lines below stick close to that width.
        ArrayList<String> powers = new ArrayList<String>();

        powers.add(LegendsChatFormat.bold + "Force Potential: " + LegendsChatFormat.reset + this.getMaxForceAmount());
        powers.add(LegendsChatFormat.bold + "Form: " + LegendsChatFormat.reset + "Shien/Djem So");
        powers.add(LegendsStringFormatter.formatStatusTitle("Class", this.getClassAbility(Minecraft.func_71410_x().field_71439_g).getDisplayName()));
        LegendsStringFormatter.addStringToList(WordUtils.wrap(this.getClassAbility(Minecraft.func_71410_x().field_71439_g).getDescription(), 40), powers);
        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.health.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.health, 20)));
        LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.health.getDescription(), 40), powers);
        // The strength 4 and jump boost 10 passed to formatAmplifier match the base values
        // onArmorTick applies. Changing one without the other makes the tooltip disagree with the
        // game.
        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.strength.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.strength, 4)));
        LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.strength.getDescription(), 40), powers);
        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.jumpBoost.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.jumpBoost, 10)));
        powers.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + "5");
        powers.add("Gives slight knockback resistance, fall");
        powers.add("damage mitigation, and reduction to");
        powers.add("certain damage types.");
        powers.add(LegendsChatFormat.bold + "Mental Defense: " + LegendsChatFormat.reset + "2");
        powers.add("Able to decrease the effects of mental");
        powers.add("attacks. Nausea effects are reduced if");
        powers.add("less than defence's magnitude.");
        powers.add(LegendsChatFormat.bold + "Fire Resistance: " + LegendsChatFormat.reset + "1");
        powers.add("Resistant to fire but not lava.");
        powers.add(LegendsChatFormat.bold + "Enhanced Vision");
        powers.add("Able to see more clearly in the dark.");
        powers.add(LegendsChatFormat.bold + "Bulletproof");
        powers.add("Able to withstand bullets and basic");
        powers.add("arrows.");
        powers.add(LegendsChatFormat.bold + "Force Jump");
        powers.add("Use the force to enhance your jump boost,");
        powers.add("allowing you to reach greater heights and");
        powers.add("slow your descent.");
        // The terror value 10, mental defense 2, fire resistance 1 and fortitude 5 shown here
        // repeat the arguments used in onArmorTick. They are fixed text and must be kept in step
        // by hand.
        powers.add(LegendsChatFormat.bold + "Terror: " + LegendsChatFormat.reset + "10");
        powers.add("Instill fear in your enemies, causing");
        powers.add("them to tremble in your presence. All");
        powers.add("players within your terror radius are");
        powers.add("grounded and given the Scared debuff.");
        // Ability headings take their names from the getAbility methods, so a rename there reaches
        // the tooltip. The description lines are fixed text and need editing separately.
        powers.add(LegendsChatFormat.bold + "Ability 1: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getAbility1(Minecraft.func_71410_x().field_71439_g));
        LegendsStringFormatter.addStringToList(WordUtils.wrap(TimedAbility.forceChokeAOE.getDescription(), 40), powers);
        powers.add(LegendsChatFormat.bold + "Ability 2: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getAbility2(Minecraft.func_71410_x().field_71439_g));
        powers.add("A more powerful version of Force Push,");
        powers.add("Force Wave knocks back all targets in a");
        powers.add("10 block radius. Deals 10 damage.");
        powers.add(LegendsChatFormat.bold + "Ability 3: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getAbility3(Minecraft.func_71410_x().field_71439_g));
        powers.add("Use your lightsaber to slice your");
        powers.add("opponent in an upward strike, dealing 10");
        powers.add("damage.");
        powers.add(LegendsChatFormat.bold + "Ability 4: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getAbility4(Minecraft.func_71410_x().field_71439_g));
        powers.add("Use your telekinesis to throw your");
        powers.add("lightsaber and control it in the air,");
        powers.add("dealing 10 damage each hit. Grounds");
        powers.add("target for 5 seconds.");
        powers.add(LegendsChatFormat.bold + "Ability 5: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getAbility5(Minecraft.func_71410_x().field_71439_g));
        powers.add("The most advanced version of Force");
        powers.add("Wound, Force Crush crushes victims in");
        powers.add("the air, incapacitating them. It is closly");
        powers.add("related to Force Lift except when you");
        powers.add("punch it crushes the victim, dealing 12");
        powers.add("damage in total. Right-click toggles off.");
        // This repeats getForceCrushDrainAmount and must be kept in step with it.
        powers.add("Drains 40 energy.");
        powers.add(LegendsChatFormat.bold + "Equip: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getEquipAbility(Minecraft.func_71410_x().field_71439_g));
        powers.add("Equip the weapon of the Jedi, a weapon");
        powers.add("for a more civilized age.");
        powers.add(LegendsChatFormat.bold + "Utility: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getUtilityAbility(Minecraft.func_71410_x().field_71439_g));
        powers.add("Tap into your rage, augmenting your");
        powers.add("strength and speed as you regain Force");
        powers.add("energy quicker. Damage is reduced by 75%");
        powers.add("for 10 seconds as you regain health and");
        powers.add("durability over time.");
        powers.add(LegendsChatFormat.bold + "Special: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getSpecialAbility(Minecraft.func_71410_x().field_71439_g));
        LegendsStringFormatter.addStringToList(WordUtils.wrap(TimedAbility.aspiration.getDescription(), 40), powers);
        powers.add(LegendsChatFormat.bold + "Specialization: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getSpecializationAbility(Minecraft.func_71410_x().field_71439_g));
        powers.add("Ignite your lightsaber.");
        powers.add("");
        powers.add(LegendsChatFormat.bold + "Immunities:");
        powers.add("- Poison");
        powers.add("");
        powers.add(LegendsChatFormat.bold + "Weaknesses:");
        powers.add("When exposed to your weaknesses, all");
        powers.add("your stats are cut in half, preventing");
        powers.add("you from using some of your abilities.");
        powers.add("- Electric");
        powers.add("- EMP");

        return powers;
    }

    /*
     * Stringified ability names.
     */
    @Override
    public String getAbility1(EntityPlayer player)
    {
        return "Force Choke";
    }

    @Override
    public String getAbility2(EntityPlayer player)
    {
        return "Force Wave";
    }

    @Override
    public String getAbility3(EntityPlayer player)
    {
        return "Vengeful Slice";
    }

    @Override
    public String getAbility4(EntityPlayer player)
    {
        return "Lightsaber Throw";
    }

    @Override
    public String getAbility5(EntityPlayer player)
    {
        return "Force Crush";
    }

    @Override
    public String getEquipAbility(EntityPlayer player)
    {
        return "Lightsaber";
    }

    @Override
    public String getUtilityAbility(EntityPlayer player)
    {
        return "Vader's Rage";
    }

    @Override
    public String getSpecialAbility(EntityPlayer player)
    {
        return "Aspiration";
    }

    @Override
    public String getSpecializationAbility(EntityPlayer player)
    {
        return "Ignite Lightsaber";
    }

    @SideOnly(value = Side.CLIENT)
    @Override
    public List generateProgressionList()
    {
        // Lists what each rank unlocks, in the same order the trigger methods gate them. Rank 2
        // unlocks ability 4, rank 3 ability 5, rank 4 utility, rank 5 ability 2 and rank 6
        // special. Rank 1 lists the ungated equip, specialization, ability 1 and ability 3.
        ArrayList<String> list = new ArrayList<String>();

        list.add(LegendsChatFormat.bold + "Rank 1" + LegendsChatFormat.reset);
        list.add("- " + this.getEquipAbility(Minecraft.func_71410_x().field_71439_g));
        list.add("- " + this.getSpecializationAbility(Minecraft.func_71410_x().field_71439_g));
        list.add("- " + this.getAbility1(Minecraft.func_71410_x().field_71439_g));
        list.add("- " + this.getAbility3(Minecraft.func_71410_x().field_71439_g));
        list.add("");

        list.add(LegendsChatFormat.bold + "Rank 2" + LegendsChatFormat.reset);
        // The cost is green when the rank-up cost is at or below the player's skill points, and
        // red otherwise. Once the player's rank has reached this rank, a reset code follows the
        // color and cancels it, so the number prints plain; at rank 3, for example, the rank 2 and
        // rank 3 costs print uncolored.
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 2) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 2 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 2));
        list.add("- " + this.getAbility4(Minecraft.func_71410_x().field_71439_g));
        list.add("");

        list.add(LegendsChatFormat.bold + "Rank 3" + LegendsChatFormat.reset);
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 3) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 3 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 3));
        list.add("- " + this.getAbility5(Minecraft.func_71410_x().field_71439_g));
        list.add("");

        list.add(LegendsChatFormat.bold + "Rank 4" + LegendsChatFormat.reset);
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 4) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 4 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 4));
        list.add("- " + this.getUtilityAbility(Minecraft.func_71410_x().field_71439_g));
        list.add("");

        list.add(LegendsChatFormat.bold + "Rank 5" + LegendsChatFormat.reset);
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 5) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 5 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 5));
        list.add("- " + this.getAbility2(Minecraft.func_71410_x().field_71439_g));
        list.add("");

        list.add(LegendsChatFormat.bold + "Rank 6" + LegendsChatFormat.reset);
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 6) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 6 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 6));
        list.add("- " + this.getSpecialAbility(Minecraft.func_71410_x().field_71439_g));

        return list;
    }

    @Override
    public ArrayList getBio()
    {
        // A fresh list is built on each call and nothing is added to it.
        ArrayList<String> bio = new ArrayList<String>();

        return bio;
    }

    @Override
    public void getShinyColor(EntityLivingBase entity, float colorAlpha)
    {
        // Tints the model red at the given alpha and enables blending; nothing here disables
        // blending again.
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glColor4f(1, 0, 0, colorAlpha);
    }
}
