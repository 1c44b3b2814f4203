/*
 * Runs a playable vampire character: four armour pieces grant passive stats, morphs, timed powers
 * and a hypnosis key. Key handlers suitAbility1 through specialAbility edit the tag compound of
 * the stack returned by player.func_82169_q(2). When a cooldown is full, they zero that ability's
 * counter, and onArmorTick on the same stack sees the counter below its maximum and fires the
 * power. It then counts the cooldown back up on the server side. renderAbilityStatus reads the
 * same tags to draw two cooldown bars, and getWeaknesses (sunlight) gates most powers and stats.
 * setTags must have created the compound before the handlers run, because they read it without
 * creating it.
 */
package com.ralnonia.horror.characters;

import com.google.common.collect.Lists;
import com.ralnonia.horror.management.HorrorCreativeTabs;
import com.ralnonia.legends.abilities.Ability;
import com.ralnonia.legends.abilities.AbilityHelper;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsImmunities;
import com.ralnonia.legends.abilities.LegendsWeaknesses;
import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.handlers.AbilityBarEventDisplay;
import com.ralnonia.legends.handlers.KeyHandler;
import com.ralnonia.legends.handlers.PowersHandler;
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
import com.ralnonia.legends.management.interfaces.IHypnosisMastery;
import com.ralnonia.legends.management.interfaces.IKiller;
import com.ralnonia.legends.management.interfaces.IMorph;
import com.ralnonia.legends.management.interfaces.IRoleType;
import com.ralnonia.legends.morph.MorphHelper;
import com.ralnonia.legends.morph.MorphRegistry;
import com.ralnonia.legends.proxies.ClientProxy;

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
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

import org.lwjgl.opengl.GL11;

/**
 * Combines the character base class with four interfaces: isHypnotizing serves hypnosis mastery,
 * morphs lists the allowed morphs, and getRoleType returns the marauder class.
 */
public class Dracula extends LegendsCharacter implements IKiller, IRoleType, IHypnosisMastery, IMorph
{

    /**
     * Static, so every instance shares these four armour items; the set…Item methods overwrite
     * them and the get… methods return them.
     */
    public static Item draculaHelmet;
    public static Item draculaChest;
    public static Item draculaLegs;
    public static Item draculaBoots;
    /**
     * Static and only grows through setAltSuitsItem, which adds nothing while hasAlts returns
     * false.
     */
    public static ArrayList altSuitItems = new ArrayList();

    /**
     * Name
     */

    @Override
    public String getName()
    {
        // Used as a texture folder, a file prefix and a part of the unlocalized names compared in
        // getArmorIconName and getArmorModel, so changing it changes every texture path and item
        // match.
        return "dracula";
    }
    @Override
    public String getDisplayName()
    {
        return "Dracula";
    }

    /**
     * Tier
     */

    @Override
    public int getTier()
    {
        return 6;
    }

    /**
     * Defense
     */

    @Override
    public double getDefense()
    {
        return SuitDefenseTypes.extreme;
    }

    /**
     * Durability
     */

    @Override
    public SuitInfo getSuitInfo()
    {
        return new SuitInfo(LegendsDurability.extremeDur, SuitDefenseTypes.ratio, SuitDefenseTypes.noEnchant);
    }


    /**
     * Creative Tab
     */

    @Override
    public CreativeTabs getCreativeTab()
    {
        return HorrorCreativeTabs.suitsTab;
    }

    /**
     * Role Type
     */

    @Override
    public String getRoleType(EntityPlayer player)
    {
        return LegendsRoleType.class_Marauder;
    }

    /**
     * Hypnosis Mastery
     */

    @Override
    public boolean isHypnotizing(EntityPlayer player)
    {
        // Only where player.field_70170_p.field_72995_K is true can this return true; everywhere
        // else it falls through to false.
        if(player.field_70170_p.field_72995_K)
        {
            // All four gates must pass: the H key held, no menu open, canUseKey with argument 6,
            // and no sunlight weakness from getWeaknesses.
            if (KeyHandler.H_KEY.func_151470_d() && LegendsHelper.isNotInMenu() && LegendsHelper.canUseKey(player, 6) && !getWeaknesses(player))
            {
                if (!MorphHelper.isMorphed(player))
                {
                    return true;
                }
                else
                {
                    // Throttles the warning to the calls where LegendsHelper.getTicks is a
                    // multiple of ten, such as 10, 20 and 30, so holding the key while morphed
                    // does not print a message on every call.
                    if (LegendsHelper.getTicks(player) % 10 == 0)
                    {
                        player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "Must return to human form to hypnotize."));
                    }
                }
            }
        }
        return false;
    }

    @Override
    public List<String> morphs(EntityPlayer player)
    {
        // Lists the two morphs that ability 5 and the equip ability switch into in onArmorTick.
        List<String> morphs = Lists.newArrayList();
        morphs.add(MorphRegistry.bat.getName());
        morphs.add(MorphRegistry.vampireBeast.getName());
        return morphs;
    }

    /**
     * Suit Icons
     */

    @Override
    public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity)
    {
        // Leggings use texture layer 2; the helmet, chest and boots use layer 1.
        int layer = onArmorType != ArmorType.LEGGINGS ? 1 : 2;
        // Picks a wear stage by comparing func_77960_j with func_77958_k using integer division.
        // With 100 as the latter, values above 75 give 2, 51 to 75 give 1, and 50 or less give 0.
        // With 101 the half and quarter floor to 50 and 25, so the cut points stay at 75 and 50.
        int damageAmount = stack.func_77960_j() > (stack.func_77958_k() / 2) + (stack.func_77958_k() / 4) ? 2 : stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0;
        String defaultTexture = "horror:textures/models/armors/"+getName()+"/default/"+getName()+"_"+layer+"_"+damageAmount+".png";
        String blankTexture = "horror:textures/models/armors/"+getName()+"/default/blank.png";

        // Because hasAlts returns false, this alternate-suit branch is skipped and the entity
        // checks below decide the texture.
        if((entity instanceof EntityPlayer || entity instanceof EntityStand) && hasAlts() && stack != null)
        {
            if(stack.func_77973_b().func_77658_a().equals("item.legendshorror." + getName() + "." + onArmorType.name))
            {
                return defaultTexture;
            }

            // getAltSuits returns a new empty list, so this loop runs zero times here.
            for (int i = 0; i < getAltSuits().size(); i++)
            {
                if (stack.func_77973_b().func_77658_a().equals("item.legendshorror." + getName() + "." + getAltSuits().get(i).toString() + "." + onArmorType.name))
                {
                    return "horror:textures/models/armors/" + getName() + "/" + getAltSuits().get(i).toString() + "/" + getName() + "_" + getAltSuits().get(i).toString() + "_" + layer + "_" + damageAmount + ".png";
                }
            }
        }

        if(entity instanceof EntityPlayer)
        {
            // A morphed player gets the blank texture instead of the suit texture, so the armour
            // shows nothing while the morph is drawn.
            if (MorphHelper.isMorphed((EntityPlayer) entity))
            {
                return blankTexture;
            }
            return defaultTexture;
        }
        else if(entity instanceof EntityStand)
        {
            return defaultTexture;
        }
        // Any entity that is neither a player nor an EntityStand gets null.
        return null;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot, ArmorType onArmorType)
    {
        ModelBiped armorModel = new ModelBiped();
        int type = ((ItemArmor) itemStack.func_77973_b()).field_77881_a;
        // Same ID that getAltSuitModelID returns, so default and alternate lookups resolve to one
        // model.
        int defaultArmorModelID = 154;

        if(itemStack != null)
        {
            if(hasAlts())
            {
                if(itemStack.func_77973_b().func_77658_a().equals("item.legendshorror." + getName() + "." + onArmorType.name))
                {
                    armorModel = (ModelPlayer) ClientProxy.getArmorModel(defaultArmorModelID);
                }
                for(int i = 0; i < getAltSuits().size(); i++)
                {
                    if (itemStack.func_77973_b().func_77658_a().equals("item.legendshorror." + getName() + "." + getAltSuits().get(i).toString() + "." + onArmorType.name))
                    {
                        armorModel = (ModelPlayer) ClientProxy.getArmorModel(getAltSuitModelID(i));
                    }
                }
            }
            else
            {
                // With hasAlts false this branch is the one taken, loading model 154 from
                // ClientProxy without the ModelPlayer cast used above.
                armorModel = ClientProxy.getArmorModel(defaultArmorModelID);
            }

            if (armorModel != null)
            {
                // Sets part visibility by slot. Slot 0 shows the first two parts; slot 1 shows the
                // third, fourth and fifth; slot 2 shows the third and the last two; slot 3 shows
                // only the last two. A part listed for two slots, like the third for 1 and 2, is
                // drawn by both pieces.
                armorModel.field_78116_c.field_78806_j = armorSlot == 0;
                armorModel.field_78114_d.field_78806_j = armorSlot == 0;
                armorModel.field_78115_e.field_78806_j = armorSlot == 1 || armorSlot == 2;
                armorModel.field_78112_f.field_78806_j = armorSlot == 1;
                armorModel.field_78113_g.field_78806_j = armorSlot == 1;
                armorModel.field_78123_h.field_78806_j = armorSlot == 2 || armorSlot == 3;
                armorModel.field_78124_i.field_78806_j = armorSlot == 2 || armorSlot == 3;
                // Sets three state flags from the entity and resets field_78118_o to false on
                // every call, so values left on the same model object by an earlier call are
                // overwritten.
                armorModel.field_78117_n = entityLiving.func_70093_af();
                armorModel.field_78093_q = entityLiving.func_70115_ae();
                armorModel.field_78091_s = entityLiving.func_70631_g_();
                armorModel.field_78118_o = false;

                if(armorModel instanceof ModelPlayer)
                {
                    ModelPlayer model = (ModelPlayer) armorModel;
                    // A ModelPlayer also receives the slot number; a plain ModelBiped result skips
                    // this.
                    model.armorSlot = armorSlot;
                }

                if (entityLiving instanceof EntityPlayer)
                {
                    armorModel.field_78120_m = ((EntityPlayer) entityLiving).func_82169_q(0) != null ? 1 : 0;
                    armorModel.field_78120_m = ((EntityPlayer) entityLiving).func_71045_bC() != null ? 1 : 0;

                    // When func_71057_bx is positive, the action of the stack from func_71045_bC
                    // picks the pose: block sets field_78120_m to 3, bow sets field_78118_o, and
                    // any other action keeps the values set above.
                    if (((EntityPlayer) entityLiving).func_71057_bx() > 0)
                    {
                        EnumAction enumaction = ((EntityPlayer) entityLiving).func_71045_bC().func_77975_n();

                        if (enumaction == EnumAction.block)
                        {
                            armorModel.field_78120_m = 3;
                        }
                        else if (enumaction == EnumAction.bow)
                        {
                            armorModel.field_78118_o = true;
                        }
                    }
                }

                // The configured model is returned only for players and EntityStand; any other
                // entity gets null.
                if(entityLiving instanceof EntityPlayer || entityLiving instanceof EntityStand)
                {
                    return armorModel;
                }
            }
        }
        return null;
    }

    /**
     * Armor Tick
     */

    public void setTags(ItemStack itemstack, EntityPlayer player, World world)
    {
        // Writes defaults only when func_77942_o reports false, so counters already stored survive
        // later calls. Each counter starts at its maximum and each cooldown at its maximum. As a
        // result nothing fires on the first tick, and every ability is ready for its first key
        // press.
        if (!itemstack.func_77942_o())
        {
            NBTTagCompound compound = new NBTTagCompound();
            itemstack.func_77982_d(compound);
            itemstack.func_77978_p().func_74768_a(ability1Tag,           ability1MaxTime);
            itemstack.func_77978_p().func_74768_a(ability1CooldownTag,   ability1CooldownMaxTime);
            itemstack.func_77978_p().func_74768_a(ability2Tag,           ability2MaxTime);
            itemstack.func_77978_p().func_74768_a(ability2CooldownTag,   ability2CooldownMaxTime);
            itemstack.func_77978_p().func_74768_a(ability3Tag,           ability3MaxTime);
            itemstack.func_77978_p().func_74768_a(ability3CooldownTag,   ability3CooldownMaxTime);
            itemstack.func_77978_p().func_74768_a(ability4Tag,           ability4MaxTime);
            itemstack.func_77978_p().func_74768_a(ability4CooldownTag,   ability4CooldownMaxTime);
            itemstack.func_77978_p().func_74768_a(ability5Tag,           ability5MaxTime);
            itemstack.func_77978_p().func_74768_a(ability5CooldownTag,   ability5CooldownMaxTime);
            itemstack.func_77978_p().func_74768_a(equipAbilityTag,       equipAbilityMaxTime);
            itemstack.func_77978_p().func_74768_a(equipAbilityCooldownTag, equipAbilityCooldownMaxTime);
            itemstack.func_77978_p().func_74768_a(specialAbilityTag,     specialAbilityMaxTime);
            itemstack.func_77978_p().func_74768_a(specialAbilityCooldownTag, specialAbilityCooldownMaxTime);
            // The version is stored as a double through func_74780_a, while every ability value
            // uses the int setter func_74768_a.
            itemstack.func_77978_p().func_74780_a(versionTag, versionNum);
            // CurrentAbility starts empty, so renderAbilityStatus draws a zero-length main bar
            // until a key handler stores a cooldown tag name here.
            itemstack.func_77978_p().func_74778_a("CurrentAbility", "");
        }
    }

    /**
     * Instance fields declared after setTags are still initialised at construction, before any
     * method can run, so their position in the class does not matter.
     */
    private String versionTag = "Version";
    private double versionNum = 5.4;
    /**
     * Each …MaxTime is how many chest ticks an ability fires after a press. Each …CooldownMaxTime
     * is how many server-side chest ticks its cooldown needs to refill. Only the special ability
     * lasts more than one tick, with four calls to demonicFury.
     */
    private int ability1MaxTime = 1;
    private int ability1CooldownMaxTime = 150;
    private int ability2MaxTime = 1;
    private int ability2CooldownMaxTime = 1000;
    private int ability3MaxTime = 1;
    private int ability3CooldownMaxTime = 100;
    private int ability4MaxTime = 1;
    private int ability4CooldownMaxTime = 10;
    private int ability5MaxTime = 1;
    private int ability5CooldownMaxTime = 50;
    private int equipAbilityMaxTime = 1;
    private int equipAbilityCooldownMaxTime = 50;
    private int specialAbilityMaxTime = 4;
    private int specialAbilityCooldownMaxTime = 1000;

    /**
     * Keys into the chest stack's compound. The cooldown key strings also serve as the value
     * stored under CurrentAbility, so renaming one must keep setTags, onArmorTick, the key
     * handlers and renderAbilityStatus in step.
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
    private String specialAbilityTag = "specialAbility";
    private String specialAbilityCooldownTag = "specialAbilityCooldown";

    @SideOnly(Side.CLIENT)
    @Override
    public void renderAbilityStatus(EntityPlayer player, AbilityBarEventDisplay gui, int posX, int posY)
    {
        // Bound again before each of the two bar draws below.
        ResourceLocation statusTexture = new ResourceLocation("legends", "textures/gui/charge_bar.png");
        int length = 0;
        int length2 = 0;

        LegendsHelper.getCharacter(player);

        ScaledResolution scaledresolution = new ScaledResolution(gui.minecraft, gui.minecraft.field_71443_c, gui.minecraft.field_71440_d);
        int width = scaledresolution.func_78326_a();
        int height = scaledresolution.func_78328_b();
        int x = width - 23;
        int y = height - 23;

        // Reads the stack from func_82169_q(2), the same stack whose counters onArmorTick advances
        // and the key handlers reset.
        if (SuitCheckerHelper.isWearingDracula(player))
        {
            if (player.func_82169_q(2).func_77942_o())
            {
                int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
                int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);
                int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
                int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);
                int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);
                int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);
                int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);

                // Scales cooldown progress to 0..55, or 0..8 for the special ability, truncating.
                // For example, 75 of 150 gives 27.5, stored as 27.
                int ability1 = (int) ((ability1Cooldown / (float) ability1CooldownMaxTime) * 55);
                int ability2 = (int) ((ability2Cooldown / (float) ability2CooldownMaxTime) * 55);
                int ability3 = (int) ((ability3Cooldown / (float) ability3CooldownMaxTime) * 55);
                int ability4 = (int) ((ability4Cooldown / (float) ability4CooldownMaxTime) * 55);
                int ability5 = (int) ((ability5Cooldown / (float) ability5CooldownMaxTime) * 55);
                int equipAbility = (int) ((equipAbilityCooldown / (float) equipAbilityCooldownMaxTime) * 55);
                int specialAbility = (int) ((specialAbilityCooldown / (float) specialAbilityCooldownMaxTime) * 8);

                // Only the ability last pressed, named by CurrentAbility, gets the main bar. An
                // empty value or the special ability's tag matches no branch, leaving length at 0.
                if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability1CooldownTag))
                {
                    // Rescales 0..55 to at most 49 pixels: 27 gives 24.3, stored as 24, and a full
                    // 55 gives 49.5, stored as 49.
                    length = (int) ((ability1 / (float) 100) * 90);
                }
                else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability2CooldownTag))
                {
                    length = (int) ((ability2 / (float) 100) * 90);
                }
                else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability3CooldownTag))
                {
                    length = (int) ((ability3 / (float) 100) * 90);
                }
                else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability4CooldownTag))
                {
                    length = (int) ((ability4 / (float) 100) * 90);
                }
                else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability5CooldownTag))
                {
                    length = (int) ((ability5 / (float) 100) * 90);
                }
                else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(equipAbilityCooldownTag))
                {
                    length = (int) ((equipAbility / (float) 100) * 90);
                }

                // The special bar tops out at 7: a full cooldown gives 8, then 8 / 100 * 90 = 7.2,
                // truncated to 7. At 999 of 1000 the first step gives 7 and this step 6.
                length2 = (int) ((specialAbility / (float) 100) * 90);

                gui.minecraft.func_110434_K().func_110577_a(statusTexture);
                // Bars grow upward: the top edge moves up by length while the bottom stays at posY
                // - 8. The special bar's bottom sits 53 pixels higher, at posY - 61.
                gui.func_73729_b(posX + 13, posY - 8 - length, ClassColors.red, 6, 3, length);
                GL11.glPushMatrix();
                gui.minecraft.func_110434_K().func_110577_a(statusTexture);
                // Green only at the value 7, which the trace above shows needs
                // specialAbilityCooldown of at least 1000; any partial charge draws red.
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
    }

    @Override
    public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int i, ItemStack itemStack)
    {
        // Every effect below depends on SuitCheckerHelper.isWearingDracula; without it nothing
        // runs, including the sunlight weakness.
        if(SuitCheckerHelper.isWearingDracula(player))
        {
            // Runs for each armour piece that ticks, so every piece gets the tags, though only the
            // chest-slot stack's values are read and advanced.
            setTags(itemStack, player, world);

            // Reference comparison limits the counter and cooldown work to one stack, so it
            // happens once per tick and not once per armour piece.
            if (itemStack == player.func_82169_q(2))
            {
                int ability1 = itemStack.func_77978_p().func_74762_e(ability1Tag);
                int ability1Cooldown = itemStack.func_77978_p().func_74762_e(ability1CooldownTag);
                int ability2 = itemStack.func_77978_p().func_74762_e(ability2Tag);
                int ability2Cooldown = itemStack.func_77978_p().func_74762_e(ability2CooldownTag);
                int ability3 = itemStack.func_77978_p().func_74762_e(ability3Tag);
                int ability3Cooldown = itemStack.func_77978_p().func_74762_e(ability3CooldownTag);
                int ability4 = itemStack.func_77978_p().func_74762_e(ability4Tag);
                int ability4Cooldown = itemStack.func_77978_p().func_74762_e(ability4CooldownTag);
                int ability5 = itemStack.func_77978_p().func_74762_e(ability5Tag);
                int ability5Cooldown = itemStack.func_77978_p().func_74762_e(ability5CooldownTag);
                int equipAbility = itemStack.func_77978_p().func_74762_e(equipAbilityTag);
                int equipAbilityCooldown = itemStack.func_77978_p().func_74762_e(equipAbilityCooldownTag);
                int specialAbility = itemStack.func_77978_p().func_74762_e(specialAbilityTag);
                int specialAbilityCooldown = itemStack.func_77978_p().func_74762_e(specialAbilityCooldownTag);

                // Cooldowns refill only when world.field_72995_K is false, one step per call up to
                // the maximum. For example, ability2 needs 1000 calls to go from 0 to full.
                if(!world.field_72995_K)
                {
                    if (ability1Cooldown < ability1CooldownMaxTime)
                    {
                        ability1Cooldown++;
                    }

                    if (ability2Cooldown < ability2CooldownMaxTime)
                    {
                        ability2Cooldown++;
                    }

                    if (ability3Cooldown < ability3CooldownMaxTime)
                    {
                        ability3Cooldown++;
                    }

                    if (ability4Cooldown < ability4CooldownMaxTime)
                    {
                        ability4Cooldown++;
                    }

                    if (ability5Cooldown < ability5CooldownMaxTime)
                    {
                        ability5Cooldown++;
                    }

                    if(equipAbilityCooldown < equipAbilityCooldownMaxTime)
                    {
                        equipAbilityCooldown++;
                    }

                    if(specialAbilityCooldown < specialAbilityCooldownMaxTime)
                    {
                        specialAbilityCooldown++;
                    }

                }

                // A counter below its maximum means a key handler zeroed it. The power runs once
                // per step here until the counter reaches its maximum again, then stays idle until
                // the next press.
                if (ability1 < ability1MaxTime)
                {
                    // The bite needs the player unmorphed or in beast form and not in mist form.
                    // Any failed check, including no current ability, prints the morph message
                    // instead. The counter still advances, so the message appears once per press.
                    if(PlayerHelper.hasCurrentAbility(player) && (!MorphHelper.isMorphed(player) || MorphHelper.isVampireBeast(player)) && !AbilityHelper.isAbilityActive(player, Ability.mistForm))
                    {
                        PowersHandler.vampireBite(player, 3);
                    }
                    else
                    {
                        player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Can't use ability when morphed."));
                    }
                    ability1++;
                }

                if (ability2 < ability2MaxTime)
                {
                    // Same guard and fallback message as ability 1, calling bloodLust with 10.
                    if(PlayerHelper.hasCurrentAbility(player) && (!MorphHelper.isMorphed(player) || MorphHelper.isVampireBeast(player)) && !AbilityHelper.isAbilityActive(player, Ability.mistForm))
                    {
                        PowersHandler.bloodLust(player, 10);
                    }
                    else
                    {
                        player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Can't use ability when morphed."));
                    }
                    ability2++;
                }

                if (ability3 < ability3MaxTime)
                {
                    // Teleport is skipped without a message in sunlight or without a current
                    // ability, yet the press is still used up.
                    if(PlayerHelper.hasCurrentAbility(player) && !getWeaknesses(player))
                    {
                        PowersHandler.localTeleport(player);
                    }
                    ability3++;
                }

                if (ability4 < ability4MaxTime)
                {
                    if(PlayerHelper.hasCurrentAbility(player))
                    {
                        // Passes the opposite of the current blood vision state, so each press
                        // toggles it on or off.
                        PowersHandler.bloodVision(player, !AbilityHelper.isAbilityActive(player, Ability.bloodVision));
                    }
                    ability4++;
                }

                if (ability5 < ability5MaxTime)
                {
                    // Bat form cannot start from beast form, and the equipAbility check below
                    // blocks beast form while a bat. The two morphs never switch directly into
                    // each other.
                    if(PlayerHelper.hasCurrentAbility(player) && !getWeaknesses(player) && !MorphHelper.isVampireBeast(player))
                    {
                        MorphHelper.morph(player, MorphRegistry.bat);
                        // The bat takeoff sound plays at pitch 1.0 here and 0.7 for the beast
                        // morph below.
                        player.field_70170_p.func_72956_a(player, "mob.bat.takeoff", 3.0F, 1.0F);
                    }
                    ability5++;
                }

                if(equipAbility < equipAbilityMaxTime)
                {
                    if(PlayerHelper.hasCurrentAbility(player) && !getWeaknesses(player) && !MorphHelper.isBat(player))
                    {
                        MorphHelper.morph(player, MorphRegistry.vampireBeast);
                        player.field_70170_p.func_72956_a(player, "mob.bat.takeoff", 3.0F, 0.7F);
                    }
                    equipAbility++;
                }

                // With a maximum of 4, one press calls demonicFury on four consecutive chest ticks
                // while the counter goes 0, 1, 2, 3.
                if(specialAbility < specialAbilityMaxTime)
                {
                    if(PlayerHelper.hasCurrentAbility(player))
                    {
                        PowersHandler.demonicFury(player, 10);
                    }
                    specialAbility++;
                }


                // Writes every counter and cooldown back, changed or not. The locals above are
                // copies of the compound values, so any edit made here would be lost without this
                // write.
                itemStack.func_77978_p().func_74768_a(ability1Tag,           ability1);
                itemStack.func_77978_p().func_74768_a(ability1CooldownTag,   ability1Cooldown);
                itemStack.func_77978_p().func_74768_a(ability2Tag,           ability2);
                itemStack.func_77978_p().func_74768_a(ability2CooldownTag,   ability2Cooldown);
                itemStack.func_77978_p().func_74768_a(ability3Tag,           ability3);
                itemStack.func_77978_p().func_74768_a(ability3CooldownTag,   ability3Cooldown);
                itemStack.func_77978_p().func_74768_a(ability4Tag,           ability4);
                itemStack.func_77978_p().func_74768_a(ability4CooldownTag,   ability4Cooldown);
                itemStack.func_77978_p().func_74768_a(ability5Tag,           ability5);
                itemStack.func_77978_p().func_74768_a(ability5CooldownTag,   ability5Cooldown);
                itemStack.func_77978_p().func_74768_a(equipAbilityTag,       equipAbility);
                itemStack.func_77978_p().func_74768_a(equipAbilityCooldownTag,   equipAbilityCooldown);
                itemStack.func_77978_p().func_74768_a(specialAbilityTag,       specialAbility);
                itemStack.func_77978_p().func_74768_a(specialAbilityCooldownTag,   specialAbilityCooldown);
            }

            // The blood meter is forced to 0 on every tick that the bloodAmount ability is
            // inactive.
            if(!AbilityHelper.isAbilityActive(player, Ability.bloodAmount))
            {
                PlayerHelper.setBloodMeter(player, 0);
            }

            // Beast form gets flightLegacy at level 3 only while not climbing in either direction.
            if(MorphHelper.isVampireBeast(player) && !PlayerHelper.isClimbing(player) && !PlayerHelper.isClimbingUpsidedown(player))
            {
                LegendsAbilities.flightLegacy(player, 3);
            }

            if(!MorphHelper.isMorphed(player))
            {
                LegendsAbilities.stealth(player);
            }

            // In sunlight while morphed, rewrites the player info with each current value copied
            // back, except the argument between getMarkCalled and getSymbioteType, which is set to
            // false.
            if(getWeaknesses(player) && MorphHelper.isMorphed(player))
            {
                PlayerHelper.setPlayerInfo(player, PlayerHelper.getEyeType(player), PlayerHelper.getFlightStyle(player), PlayerHelper.getBeamColor(player), PlayerHelper.getLegacyClawNumber(player), PlayerHelper.getObsessionName(player), PlayerHelper.isPatron(player), PlayerHelper.getTransparencyAmount(player), PlayerHelper.getSpeedsterTrailColor(player), PlayerHelper.getMarkCalled(player), false, PlayerHelper.getSymbioteType(player), PlayerHelper.isInKeyMode(player));
            }

            // Sunlight removes the stat boosts, the immunities and night vision. Mental defense,
            // wall climbing and the sunlight weakness after this block apply either way.
            if(!getWeaknesses(player))
            {
                // Bat form gets none of strength, speed or acrobatics.
                if (!MorphHelper.isBat(player))
                {
                    // Strength is 20 in beast form; otherwise it is 15 + blood / 20, halved for a
                    // wolf, and the result is halved again under werewolfVenom. With blood 100
                    // that gives 20, or 10 for a wolf. With venom these become 10 and 5, and beast
                    // form with venom gives 10. All division is integer.
                    LegendsAbilities.strength(player, player.func_82165_m(LegendsEffects.werewolfVenom.field_76415_H) ? (MorphHelper.isVampireBeast(player) ? 20 : (MorphHelper.isWolf(player) ? (15 + PlayerHelper.getBloodAmount(player) / 20) / 2 : 15 + PlayerHelper.getBloodAmount(player) / 20)) / 2 : MorphHelper.isVampireBeast(player) ? 20 : (MorphHelper.isWolf(player) ? (15 + PlayerHelper.getBloodAmount(player) / 20) / 2 : 15 + PlayerHelper.getBloodAmount(player) / 20));
                    // Speed is 15 in beast form; otherwise it is 5 + blood / 50 +
                    // getBloodLustSpeed, halved under venom. Blood 100 with lust 0 gives 7, or 3
                    // with venom. The second argument is -1 plus the lust speed.
                    LegendsAbilities.speed(player, player.func_82165_m(LegendsEffects.werewolfVenom.field_76415_H) ? (MorphHelper.isVampireBeast(player) ? 15 : (5 + PlayerHelper.getBloodAmount(player) / 50 + PlayerHelper.getBloodLustSpeed(player))) / 2 : MorphHelper.isVampireBeast(player) ? 15 : 5 + PlayerHelper.getBloodAmount(player) / 50 + PlayerHelper.getBloodLustSpeed(player), -1 + PlayerHelper.getBloodLustSpeed(player));
                    if (!MorphHelper.isWolf(player))
                    {
                        // Acrobatics is 6 in beast form and 4 otherwise, halved under venom to 3
                        // or 2; wolves skip it.
                        LegendsAbilities.acrobatics(player, player.func_82165_m(LegendsEffects.werewolfVenom.field_76415_H) ? (MorphHelper.isVampireBeast(player) ? 6 : 4) / 2 : MorphHelper.isVampireBeast(player) ? 6 : 4);
                    }
                }

                LegendsAbilities.fortitude(player, 5);
                LegendsAbilities.regeneration(player, 4);
                PowersHandler.nightVision(player, 220, 2);
                LegendsAbilities.terror(player, 25);
                LegendsAbilities.composure(player);
                LegendsImmunities.poison(player);
                LegendsImmunities.wither(player);
                LegendsImmunities.fallDamage(player);
            }
            LegendsAbilities.mentalDefense(player, 3);
            LegendsAbilities.wallClimbing(player, 2);
            LegendsWeaknesses.sunlight(player);
        }
    }

    @Override
    public boolean getWeaknesses(EntityPlayer player)
    {
        // True while isInSunlight is active. This one check gates hypnosis, teleport, both morph
        // triggers, the stats block and the morphed-in-sunlight info rewrite.
        return AbilityHelper.isAbilityActive(player, Ability.isInSunlight);
    }

    @Override
    public void suitAbility1(EntityPlayer player)
    {
        if(SuitCheckerHelper.isWearingDracula(player))
        {
            // Stores this ability's cooldown tag name as CurrentAbility before the cooldown check,
            // so even a press during cooldown switches which bar the HUD shows.
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability1CooldownTag);

            int ability1 = player.func_82169_q(2).func_77978_p().func_74762_e(ability1Tag);
            int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);

            // A press while the cooldown is still refilling changes nothing else.
            if(ability1Cooldown >= ability1CooldownMaxTime)
            {
                // Zeroing the counter is what makes onArmorTick fire the bite on the next chest
                // tick.
                player.func_82169_q(2).func_77978_p().func_74768_a(ability1Tag, 0);

                // The cooldown restarts only when the counter was at its maximum. Trace: counter 1
                // and cooldown 150 become 0 and 0. The next chest tick fires the bite and sets the
                // counter back to 1, and the cooldown then climbs back to 150.
                if(ability1 == ability1MaxTime)
                {
                    // The hiss plays only on the presses that restart the cooldown.
                    player.field_70170_p.func_72956_a(player, "horror:hiss", 2.0F, 1.0F);
                    player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 0);
                }
            }
        }
    }

    @Override
    public void suitAbility2(EntityPlayer player)
    {
        if(SuitCheckerHelper.isWearingDracula(player))
        {
            // Same press pattern as suitAbility1, with a 1000-tick cooldown before blood lust can
            // be pressed again.
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability2CooldownTag);

            int ability2 = player.func_82169_q(2).func_77978_p().func_74762_e(ability2Tag);
            int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);

            if(ability2Cooldown >= ability2CooldownMaxTime)
            {
                player.func_82169_q(2).func_77978_p().func_74768_a(ability2Tag, 0);

                if(ability2 == ability2MaxTime)
                {
                    player.field_70170_p.func_72956_a(player, "horror:hiss", 2.0F, 1.0F);
                    player.func_82169_q(2).func_77978_p().func_74768_a(ability2CooldownTag, 0);
                }
            }
        }
    }

    @Override
    public void suitAbility3(EntityPlayer player)
    {
        if(SuitCheckerHelper.isWearingDracula(player))
        {
            // Same press pattern as suitAbility1 with a 100-tick cooldown and no sound.
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability3CooldownTag);

            int ability3 = player.func_82169_q(2).func_77978_p().func_74762_e(ability3Tag);
            int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);

            if(ability3Cooldown >= ability3CooldownMaxTime)
            {
                player.func_82169_q(2).func_77978_p().func_74768_a(ability3Tag, 0);

                if(ability3 == ability3MaxTime)
                {
                    player.func_82169_q(2).func_77978_p().func_74768_a(ability3CooldownTag, 0);
                }
            }
        }
    }

    @Override
    public void suitAbility4(EntityPlayer player)
    {
        if(SuitCheckerHelper.isWearingDracula(player))
        {
            // Same press pattern with a 10-tick cooldown, so blood vision can be toggled again
            // after ten chest ticks.
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability4CooldownTag);

            int ability4 = player.func_82169_q(2).func_77978_p().func_74762_e(ability4Tag);
            int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);

            if(ability4Cooldown >= ability4CooldownMaxTime)
            {
                player.func_82169_q(2).func_77978_p().func_74768_a(ability4Tag, 0);

                if(ability4 == ability4MaxTime)
                {
                    player.func_82169_q(2).func_77978_p().func_74768_a(ability4CooldownTag, 0);
                }
            }
        }
    }

    @Override
    public void suitAbility5(EntityPlayer player)
    {
        if(SuitCheckerHelper.isWearingDracula(player))
        {
            // Same press pattern with a 50-tick cooldown; the bat morph itself happens in
            // onArmorTick once the counter is zeroed.
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability5CooldownTag);

            int ability5 = player.func_82169_q(2).func_77978_p().func_74762_e(ability5Tag);
            int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);

            if(ability5Cooldown >= ability5CooldownMaxTime)
            {
                player.func_82169_q(2).func_77978_p().func_74768_a(ability5Tag, 0);

                if(ability5 == ability5MaxTime)
                {
                    player.func_82169_q(2).func_77978_p().func_74768_a(ability5CooldownTag, 0);
                }
            }
        }
    }

    @Override
    public void equipAbility(EntityPlayer player)
    {

        if(SuitCheckerHelper.isWearingDracula(player))
        {
            // Same press pattern with a 50-tick cooldown; the beast morph happens in onArmorTick,
            // which refuses it while in bat form.
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", equipAbilityCooldownTag);

            int equipAbility = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityTag);
            int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);

            if(equipAbilityCooldown >= equipAbilityCooldownMaxTime)
            {
                player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityTag, 0);

                if(equipAbility == equipAbilityMaxTime)
                {
                    player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityCooldownTag, 0);
                }
            }
        }
    }

    @Override
    public void specialAbility(EntityPlayer player)
    {
        if(SuitCheckerHelper.isWearingDracula(player))
        {
            // A press is accepted only once the 1000-tick cooldown is full. After that, the
            // counter of 4 restarts the cooldown, and the four-tick fury runs in onArmorTick.
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", specialAbilityCooldownTag);

            int specialAbility = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityTag);
            int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);

            if(specialAbilityCooldown >= specialAbilityCooldownMaxTime)
            {
                player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityTag, 0);

                if(specialAbility == specialAbilityMaxTime)
                {
                    player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityCooldownTag, 0);
                }
            }
        }
    }

    @Override
    public Item getHelmet()
    {
        return draculaHelmet;
    }

    @Override
    public Item getChestplate()
    {
        return draculaChest;
    }

    @Override
    public Item getLeggings()
    {
        return draculaLegs;
    }

    @Override
    public Item getBoots()
    {
        return draculaBoots;
    }

    @Override
    public Item setHelmetItem(Item item)
    {
        // Writes the shared static field, so the change is seen by every instance; each setter
        // returns the item it stored.
        draculaHelmet = item;
        return draculaHelmet;
    }

    @Override
    public Item setChestItem(Item item)
    {
        draculaChest = item;
        return draculaChest;
    }

    @Override
    public Item setLegsItem(Item item)
    {
        draculaLegs = item;
        return draculaLegs;
    }

    @Override
    public Item setBootsItem(Item item)
    {
        draculaBoots = item;
        return draculaBoots;
    }

    @Override
    public String getMaskExtensionName()
    {
        return "Head";
    }

    @Override
    public String getBootsExtensionName()
    {
        return "Shoes";
    }

    @Override
    public boolean hasAlts()
    {
        // Fixed at false, which disables the alternate-suit branches in getArmorIconName,
        // getArmorModel and setAltSuitsItem.
        return false;
    }

    @Override
    public ArrayList getAltSuits()
    {
        // Returns a new empty list on every call, so callers cannot add alternate suits through
        // it.
        ArrayList altSuit = new ArrayList();

        return altSuit;
    }

    @Override
    public String getAltNames(int pos)
    {
        // Returns the same value for every position; pos is not read.
        String altName = "";

        return altName;
    }

    @Override
    public ArrayList setAltSuitsItem(Item item)
    {
        if(hasAlts())
        {
            altSuitItems.add(item);
        }
        return altSuitItems;
    }

    @Override
    public int getAltSuitModelID(int altPos)
    {
        // Ignores altPos and always returns 154, the same default model ID used in getArmorModel.
        int modelID = 154;

        return modelID;
    }

    /**
     * Crafting Cost
     */

    @Override
    public int getCost()
    {
        return 50000;
    }


    /**
     * Crafting Materials
     */

    @Override
    public List<ItemStack> getMaterials()
    {
        // An empty list, so no crafting materials are listed next to the cost of 50000.
        List<ItemStack> materials = Lists.newArrayList();

        return materials;
    }


    /**
     * Alias
     */

    @Override
    public String getAlias()
    {
        return "The Count";
    }

    @Override
    public ArrayList generatePowersTag()
    {
        // Builds display lines in order. The numbers are literals and are not read from
        // onArmorTick: Attack Damage 15 and Speed 5 match the base formulas with no blood, so
        // changing those formulas leaves this text unchanged.
        ArrayList<String> powers = new ArrayList<String>();

        powers.add("Health: 20");
        powers.add("Attack Damage: 15");
        powers.add("Speed: 5 (When Sprinting)");
        powers.add("Acrobatics: 4");
        powers.add("Fortitude: 5");
        powers.add("Mental Defense: 3");
        powers.add("Regeneration: 4");
        powers.add("Stealth (When unmorphed)");
        powers.add("Terror Radius: 25");
        powers.add("Composure: Immune to Terror");
        powers.add("Wall Climbing: 2");
        powers.add("Shadowless: " + LegendsChatFormat.reset + "Immune to some detection");
        powers.add("");
        powers.add(LegendsChatFormat.underline + "ABILITIES");
        // Ability names come from the getters below, so renaming an ability there changes this
        // text as well.
        powers.add(getAbility1() + ": Ability 1");
        powers.add("- Dracula bites his victims, sucking the blood from them.");
        powers.add("");
        powers.add(getAbility2() + ": Ability 2");
        powers.add("- Dracula's thirst for blood becomes unquenched, further");
        powers.add("  enhancing his abilities.");
        powers.add("");
        powers.add(getAbility3() + ": Ability 3");
        powers.add("- Dracula seemingly disappears and reappears somewhere else.");
        powers.add("");
        powers.add(getAbility4() + ": Ability 4");
        powers.add("- Dracula uses his senses to detect sources of blood in the");
        powers.add("  area.");
        powers.add("");
        powers.add(getAbility5() + ": Ability 5");
        powers.add("- Dracula transform into a bat, disguising himself at the");
        powers.add("  expense of defense.");
        powers.add("");
        powers.add(getEquipAbility() + ": Equip Ability");
        powers.add("- Dracula morphs into his demonic form, the ultimate blood-");
        powers.add("  sucking murder machine with enhanced defense.");
        powers.add("");
        powers.add(getUtilityAbility() + ": Hold Utility Ability");
        powers.add("- Dracula uses his hypnotic powers to control his victims.");
        powers.add("");
        powers.add(getSpecialAbility() + ": Special Ability");
        powers.add("- Dracula taps into his inner rage to viciously attack his target,");
        powers.add("  cutting them up swiftly.");

        return powers;
    }

    @Override
    public String getAbility1()
    {
        return "Vampiric Bite";
    }

    @Override
    public String getAbility2()
    {
        return "Blood Lust";
    }

    @Override
    public String getAbility3()
    {
        return "Teleportation";
    }

    @Override
    public String getAbility4()
    {
        return "Blood Vision";
    }

    @Override
    public String getAbility5()
    {
        return "Bat Form";
    }

    @Override
    public String getEquipAbility()
    {
        return "Demonic Form";
    }

    @Override
    public String getUtilityAbility()
    {
        return "Hypnosis Mastery";
    }

    @Override
    public String getSpecialAbility()
    {
        return "Demonic Fury";
    }

    @Override
    public ArrayList getBio()
    {
        // Fixed text lines returned in insertion order, with a new list built on each call.
        ArrayList<String> bio = new ArrayList<String>();

        bio.add("Dracula, King of the Vampires, is not");
        bio.add("someone you would ever hope to cross");
        bio.add("paths with. I would know. He is not your run");
        bio.add("of the mill vampire, with abilities far");
        bio.add("surpassing his subjects. He has the");
        bio.add("uncanny ability of showing up throughout");
        bio.add("history, never truly dying.");

        return bio;
    }
}
