/*
 * Defines one playable character suit: its fixed stats, rank progression, craft materials, armor
 * textures and models, and the tooltip text that describes it. Per-player rank, skill points and
 * unlocked alts live in LegendsProperties, while per-suit ability state lives as integer counters
 * in the tag of the stack returned by func_82169_q(2). The suitAbility and equipAbility methods
 * only arm a counter; onArmorTick then refills cooldowns, runs each armed power once and applies
 * the passive effects on every call. setTags must have written the counters, which onArmorTick
 * does, before the input methods or renderAbilityStatus read them.
 */
package com.ralnonia.horror.characters;

import com.google.common.collect.Lists;
import com.ralnonia.horror.items.RegisterItemsHorror;
import com.ralnonia.horror.items.weapons.ItemJasonMachete;
import com.ralnonia.horror.management.HorrorCreativeTabs;
import com.ralnonia.horror.management.INecronomicon;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsImmunities;
import com.ralnonia.legends.abilities.classpowers.ClassAbility;
import com.ralnonia.legends.abilities.status.StatusAbility;
import com.ralnonia.legends.abilities.status.StatusSinistry;
import com.ralnonia.legends.abilities.timed.TimedAbility;
import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.handlers.AbilityBarEventDisplay;
import com.ralnonia.legends.handlers.KeyHandler;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.items.RegisterItems;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.management.ArmorType;
import com.ralnonia.legends.management.BlueprintRarity;
import com.ralnonia.legends.management.ClassColors;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsDurability;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsMathHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.LegendsStringFormatter;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.SuitDefenseTypes;
import com.ralnonia.legends.management.SuitInfo;
import com.ralnonia.legends.management.characters.LegendsCharacter;
import com.ralnonia.legends.management.interfaces.IBrute;
import com.ralnonia.legends.management.interfaces.IEnhancedSwimming;
import com.ralnonia.legends.management.interfaces.IGroundCharacter;
import com.ralnonia.legends.management.interfaces.IKiller;
import com.ralnonia.legends.management.interfaces.IRoleType;
import com.ralnonia.legends.management.interfaces.IStalker;
import com.ralnonia.legends.management.interfaces.IStealth;
import com.ralnonia.legends.management.interfaces.ITerror;
import com.ralnonia.legends.management.properties.LegendsProperties;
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
 * Each interface method below answers with a constant or a freshly built list. No instance field
 * is reassigned after construction, so all changing state sits in LegendsProperties, in the item
 * tags or in the static item fields.
 */
public class JasonVoorhees extends LegendsCharacter implements IKiller, IRoleType, INecronomicon, IGroundCharacter, ITerror, IStalker, IBrute, IStealth, IEnhancedSwimming
{
    /**
     * The four static armor items are written by the setXItem methods and read back by the getXxx
     * methods. Being static, they are shared by every instance of this class.
     */
    public static Item jasonVoorheesHelmet;
    public static Item jasonVoorheesChest;
    public static Item jasonVoorheesLegs;
    public static Item jasonVoorheesBoots;
    /**
     * The shared static list of alt suit items; it grows only through setAltSuitsItem, and only
     * while hasAlts() returns true.
     */
    public static ArrayList altSuitItems = new ArrayList();
    /**
     * The shared static list of alt blueprints; getBlueprintItems hands out this same list object
     * rather than a copy.
     */
    public static ArrayList altBlueprintItems = new ArrayList();
    
    /**
     * The tag key whose presence setTags checks to decide whether a stack still needs its counters
     * written.
     */
    private String   versionTag             = "Version";
    /**
     * Stored on the stack as a double under versionTag. Stacks that already carry the key keep
     * their older number.
     */
    private double   versionNum             = 8.61D;
    
    /**
     * Each MaxTime is the target of an activation counter. Arming sets the counter to 0,
     * onArmorTick runs the power while the counter is below MaxTime and steps it up by one, so a
     * MaxTime of 1 runs the power once per activation: 0 → run → 1 → idle.
     */
    private int      ability1MaxTime        = 1;
    /**
     * Each CooldownMaxTime is the number of cooldown steps onArmorTick must add before that
     * ability can be armed again. Abilities 1-3 and 5 need 200, ability 4 needs 500, equip needs
     * 10 and special needs 1000.
     */
    private int      ability1CooldownMaxTime = 200;
    private int      ability2MaxTime        = 1;
    private int      ability2CooldownMaxTime = 200;
    private int      ability3MaxTime        = 1;
    private int      ability3CooldownMaxTime = 200;
    private int      ability4MaxTime        = 1;
    private int      ability4CooldownMaxTime = 500;
    private int      ability5MaxTime        = 1;
    private int      ability5CooldownMaxTime = 200;
    private int      equipAbilityMaxTime     = 1;
    private int      equipAbilityCooldownMaxTime = 10;
    private int      specialAbilityMaxTime     = 1;
    private int      specialAbilityCooldownMaxTime = 1000;
    
    /**
     * These are the tag keys for the counters. The cooldown key of whichever ability was last
     * pressed is also stored as the "CurrentAbility" string.
     */
    private String   ability1Tag            = "ability1";
    private String   ability1CooldownTag    = "ability1Cooldown";
    private String   ability2Tag            = "ability2";
    private String   ability2CooldownTag    = "ability2Cooldown";
    private String   ability3Tag            = "ability3";
    private String   ability3CooldownTag    = "ability3Cooldown";
    private String   ability4Tag            = "ability4";
    private String   ability4CooldownTag    = "ability4Cooldown";
    private String   ability5Tag            = "ability5";
    private String   ability5CooldownTag    = "ability5Cooldown";
    private String   equipAbilityTag        = "equipAbility";
    private String   equipAbilityCooldownTag = "equipAbilityCooldown";
    private String   specialAbilityTag        = "specialAbility";
    private String   specialAbilityCooldownTag = "specialAbilityCooldown";
    
    /**
     * This lowercase id is used to build texture paths and the unlocalized item names compared in
     * getArmorIconName and getArmorModel.
     */
    public String getName()
    {
        return "jasonvoorhees";
    }
    
    public String getDisplayName()
    {
        return "Jason Voorhees";
    }
    
    /**
     * The tier is 5 for every player and alt name; neither argument is read.
     */
    public int getTier(EntityPlayer player, String alt)
    {
        return 5;
    }
    
    public double getDefense()
    {
        return SuitDefenseTypes.extreme;
    }
    
    public SuitInfo getSuitInfo()
    {
        return new SuitInfo(LegendsDurability.extremeDur, SuitDefenseTypes.ratio, SuitDefenseTypes.noEnchant);
    }
    
    /**
     * The rank comes from RANK_JASONVOORHEES for this character. The suitAbility gates instead
     * call PlayerHelper.getCharacterRank.
     */
    public int getRank(EntityPlayer player)
    {
        return LegendsProperties.RANK_JASONVOORHEES.get(player).intValue();
    }
    
    public LegendsProperties getSkillPoints(EntityPlayer player)
    {
        return LegendsProperties.SKILLPTS_JASONVOORHEES;
    }
    
    /**
     * Raises the rank by one step, up to rank 6, deducting the next rank's cost from this
     * character's skill points when the balance covers it.
     */
    public void rankUp(EntityPlayer player)
    {
        // This caps the rank at 6. A player at rank 6 gets 7 here, the check fails, and nothing
        // changes.
        if (getRank(player) + 1 <= 6) {
            // The cost is looked up for the next rank, so a player at rank 2 is compared against
            // PlayerHelper's cost for rank 3.
            if (((Integer)getSkillPoints(player).get(player)).intValue() >= PlayerHelper.getCharacterRankUpCost(player, getRank(player) + 1)) {
                // Points are removed through incr with a negated cost: a cost of 500 with a
                // balance of 800 leaves 300.
                LegendsProperties.SKILLPTS_JASONVOORHEES.incr(player, Integer.valueOf(-PlayerHelper.getCharacterRankUpCost(player, getRank(player) + 1)));
            }
            LegendsProperties.RANK_JASONVOORHEES.set(player, Integer.valueOf(getRank(player) + 1));
        }
    }
    
    public CreativeTabs getCreativeTab()
    {
        return HorrorCreativeTabs.suitsTab;
    }
    
    public ClassAbility getClassAbility(EntityPlayer player)
    {
        return ClassAbility.juggernaut;
    }
    
    /**
     * Stalking is allowed only on the side where the world's field_72995_K is true, while
     * KeyHandler.H_KEY reports func_151470_d, no menu is open, and LegendsHelper.canUseKey accepts
     * key index 6.
     */
    public boolean canStalk(EntityPlayer player)
    {
        return (player.field_70170_p.field_72995_K) && (KeyHandler.H_KEY.func_151470_d()) && (LegendsHelper.isNotInMenu()) && (LegendsHelper.canUseKey(player, 6));
    }
    
    /**
     * isExerting, getBruteAmplifier, isSwimmingBoosted, getAmplifier and canStealth all return
     * constants and ignore the player argument.
     */
    public boolean isExerting(EntityPlayer player)
    {
        return true;
    }
    
    public int getBruteAmplifier(EntityPlayer player)
    {
        return 1;
    }
    
    public boolean isSwimmingBoosted(EntityPlayer player)
    {
        return true;
    }
    
    public float getAmplifier(EntityPlayer player)
    {
        return 0.1F;
    }
    
    /**
     * A new list is built on every call, holding a single machete stack, so callers may change it
     * without affecting later calls.
     */
    public ArrayList getProperWeapons(EntityPlayer player)
    {
        ArrayList weapons = new ArrayList();
        weapons.add(new ItemStack(RegisterItemsHorror.jasonMachete));
        return weapons;
    }
    
    public boolean canStealth(EntityPlayer player)
    {
        return true;
    }
    
    /**
     * Picks the armor texture path from the armor layer and the stack's damage state, and returns
     * null when LegendsRenderHelper.canRenderArmor rejects the entity.
     */
    public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity)
    {
        // Leggings use texture layer 2; every other armor type uses layer 1.
        int layer = onArmorType == ArmorType.LEGGINGS ? 2 : 1;
        
        // The stage compares func_77960_j against fractions of func_77958_k using integer
        // division. With a limit of 100: a value of 80 is above 50+25, giving stage 2; 60 is above
        // 50, giving 1; 50 gives 0. With a limit of 10 the thresholds are 7 and 5.
        int damageAmount = stack.func_77960_j() > stack.func_77958_k() / 2 + stack.func_77958_k() / 4 ? 2 : stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0;
        
        // An example result is
        // horror:textures/models/armors/jasonvoorhees/default/jasonvoorhees_1_2.png for layer 1 at
        // stage 2.
        String defaultTexture = "horror:textures/models/armors/" + getName() + "/default/" + getName() + "_" + layer + "_" + damageAmount + ".png";
        // hasAlts() returns false for this class, so this block is skipped. The result is then the
        // default texture or null, depending only on canRenderArmor.
        if ((LegendsRenderHelper.canRenderArmor(entity)) && (hasAlts()) && (stack != null)) {
            if (stack.func_77973_b().func_77658_a().equals("item.legendshorror." + getName() + "." + onArmorType.name)) {
                return defaultTexture;
            }
            
            for (int i = 0; i < getAltSuits().size(); i++) {
                // An alt's texture is picked when the item's unlocalized name has the form
                // item.legendshorror.<name>.<alt>.<armorType>. The path then nests the alt name
                // both as a folder and as part of the file name.
                if (stack.func_77973_b().func_77658_a().equals("item.legendshorror." + getName() + '.' + getAltSuits().get(i).toString() + '.' + onArmorType.name)) {
                    return "horror:textures/models/armors/" + getName() + '/' + getAltSuits().get(i).toString() + '/' + getName() + '_' + getAltSuits().get(i).toString() + '_' + layer + '_' + damageAmount + ".png";
                }
            }
        }
        // This check gives the fallback for stacks that matched no alt, and it returns null for
        // entities that canRenderArmor rejects.
        if (LegendsRenderHelper.canRenderArmor(entity)) {
            return defaultTexture;
        }
        return null;
    }
    /**
     * Builds the client armor model for one armor slot: it chooses model id 17 (or an alt's id),
     * shows only the parts belonging to that slot, copies the wearer's pose state, and returns
     * null when the model is missing or canRenderArmor rejects the entity.
     */
    @SideOnly(Side.CLIENT)
    public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot, ArmorType onArmorType)
    {
        ModelBiped armorModel = new ModelBiped();
        int type = ((ItemArmor)itemStack.func_77973_b()).field_77881_a;
        
        // Model id 17 is handed to ClientProxy.getArmorModel for the default suit.
        int defaultArmorModelID = 17;
        if (itemStack != null) {
            // hasAlts() is false here, so the else branch below supplies the model. The alt loop
            // would otherwise overwrite a default match with getAltSuitModelID, which always gives
            // 1.
            if (hasAlts()) {
                if (itemStack.func_77973_b().func_77658_a().equals("item.legendshorror." + getName() + "." + onArmorType.name)) {
                    armorModel = (ModelPlayer)ClientProxy.getArmorModel(defaultArmorModelID);
                }
                for (int i = 0; i < getAltSuits().size(); i++) {
                    if (itemStack.func_77973_b().func_77658_a().equals("item.legendshorror." + getName() + '.' + getAltSuits().get(i).toString() + '.' + onArmorType.name)) {
                        armorModel = (ModelPlayer)ClientProxy.getArmorModel(getAltSuitModelID(i));
                    }
                }
            } else {
                armorModel = ClientProxy.getArmorModel(defaultArmorModelID);
            }
            // The visibility flags depend on the slot. Slot 0 turns on the first two parts, slot 1
            // the next three, slot 2 the third part plus the last two, and slot 3 only the last
            // two; every other part is hidden.
            if (armorModel != null) {
                armorModel.field_78116_c.field_78806_j = (armorSlot == 0);
                armorModel.field_78114_d.field_78806_j = (armorSlot == 0);
                armorModel.field_78115_e.field_78806_j = ((armorSlot == 1) || (armorSlot == 2));
                armorModel.field_78112_f.field_78806_j = (armorSlot == 1);
                armorModel.field_78113_g.field_78806_j = (armorSlot == 1);
                armorModel.field_78123_h.field_78806_j = ((armorSlot == 2) || (armorSlot == 3));
                armorModel.field_78124_i.field_78806_j = ((armorSlot == 2) || (armorSlot == 3));
                
                // Three state values are copied from the entity on every call, because the model
                // instance comes from ClientProxy and would otherwise keep the previous wearer's
                // state.
                armorModel.field_78117_n = entityLiving.func_70093_af();
                armorModel.field_78093_q = entityLiving.func_70115_ae();
                armorModel.field_78091_s = entityLiving.func_70631_g_();
                
                // This flag is cleared on every call before the bow check below can set it, so it
                // does not carry over from an earlier render.
                armorModel.field_78118_o = false;
                
                // A ModelPlayer is told its slot through its own armorSlot field, in addition to
                // the flags set above.
                if ((armorModel instanceof ModelPlayer)) {
                    ModelPlayer model = (ModelPlayer)armorModel;
                    model.armorSlot = armorSlot;
                }
                if ((entityLiving instanceof EntityPlayer)) {
                    // The held-item pose value is 1 when the player's func_71045_bC stack exists
                    // and 0 otherwise.
                    armorModel.field_78120_m = (((EntityPlayer)entityLiving).func_82169_q(0) != null ? 1 : 0);
                    
                    armorModel.field_78120_m = (((EntityPlayer)entityLiving).func_71045_bC() != null ? 1 : 0);
                    // While func_71057_bx is above zero, the held stack's action selects the pose:
                    // a block action sets the pose value to 3, and a bow action sets the flag
                    // cleared above.
                    if (((EntityPlayer)entityLiving).func_71057_bx() > 0) {
                        EnumAction action = ((EntityPlayer)entityLiving).func_71045_bC().func_77975_n();
                        if (action == EnumAction.block) {
                            armorModel.field_78120_m = 3;
                        } else if (action == EnumAction.bow) {
                            armorModel.field_78118_o = true;
                        }
                    }
                } else if ((entityLiving instanceof EntityLivingBase)) {
                    // Entities that are not players are checked with func_71124_b(0) instead.
                    armorModel.field_78120_m = (entityLiving.func_71124_b(0) != null ? 1 : 0);
                } else {
                    armorModel.field_78120_m = 0;
                }
                // The rendering check comes last, so the model's flags are set even when null is
                // returned.
                if (LegendsRenderHelper.canRenderArmor(entityLiving)) {
                    return armorModel;
                }
                return null;
            }
        }
        return null;
    }
    
    public void setTags(ItemStack itemstack, EntityPlayer player, World world)
    {
        // Tags are written only once, when the stack has no version key yet (a rename is kept). A
        // stack that has it keeps its counters and version number even if the values here change.
        if (!itemstack.func_77942_o() || !itemstack.func_77978_p().func_74764_b(versionTag))
        {
            NBTTagCompound nbtTagCompound = new NBTTagCompound();
            // A new compound is attached only to a stack that has none. A stack that already has a
            // compound, but without the version key, gets the keys added to its existing compound.
            if (!itemstack.func_77942_o()) itemstack.func_77982_d(nbtTagCompound);
            // The counters start equal to their MaxTime, so no power runs on the first tick. The
            // cooldowns start full, so the first press of any ability is accepted at once.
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
            itemstack.func_77978_p().func_74768_a(specialAbilityTag, specialAbilityMaxTime);
            itemstack.func_77978_p().func_74768_a(specialAbilityCooldownTag, specialAbilityCooldownMaxTime);
            itemstack.func_77978_p().func_74780_a(this.versionTag, this.versionNum);
            // An empty "CurrentAbility" means no ability has been pressed on this stack yet. Each
            // input method overwrites it with a cooldown key.
            itemstack.func_77978_p().func_74778_a("CurrentAbility", "");
        }
    }
    
    /**
     * Draws one cooldown bar per ability on the ability bar. Each bar's length is scaled from the
     * cooldown counter stored on the func_82169_q(2) stack, and the special bar turns green when
     * full.
     */
    @SideOnly(Side.CLIENT)
    public void renderAbilityStatus(EntityPlayer player, AbilityBarEventDisplay gui, int posX, int posY)
    {
        // All bars bind the same charge bar texture; only the ClassColors value and the position
        // differ between them.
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
        // Nothing is drawn unless the suit check passes and the func_82169_q(2) stack has a tag,
        // which onArmorTick's call to setTags provides.
        if ((SuitCheckerHelper.isWearingJasonVoorhees(player)) && (player.func_82169_q(2).func_77942_o()))
        {
            int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
            int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);
            int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
            int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);
            int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);
            int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);
            int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);
            // A cooldown is mapped to 0-5 steps and truncated. With 100 of 200, 100/200*5 = 2.5
            // gives 2; a full 200 gives 5. Ability 4 uses its larger maximum, so 250 of 500 also
            // gives 2.
            int ability1 = (int)((float)ability1Cooldown / ability1CooldownMaxTime * 5.0F);
            int ability2 = (int)((float)ability2Cooldown / ability2CooldownMaxTime * 5.0F);
            int ability3 = (int)((float)ability3Cooldown / ability3CooldownMaxTime * 5.0F);
            int ability4 = (int)((float)ability4Cooldown / ability4CooldownMaxTime * 5.0F);
            int ability5 = (int)((float)ability5Cooldown / ability5CooldownMaxTime * 5.0F);
            int equipAbility = (int)((float)equipAbilityCooldown / equipAbilityCooldownMaxTime * 5.0F);
            // The special bar uses 8 steps instead of 5: a cooldown of 999 of 1000 gives 7.992,
            // truncated to 7, and only the full 1000 gives 8.
            int specialAbility = (int)((float)specialAbilityCooldown / specialAbilityCooldownMaxTime * 8.0F);
            
            // Steps become pixels as steps*0.9, truncated, so 5 steps give 4, 3 steps give 2 and 1
            // step gives 0. A normal bar is therefore at most 4 pixels tall.
            length1 = (int)(ability1 / 100.0F * 90.0F);
            length2 = (int)(ability2 / 100.0F * 90.0F);
            length3 = (int)(ability3 / 100.0F * 90.0F);
            length4 = (int)(ability4 / 100.0F * 90.0F);
            length5 = (int)(ability5 / 100.0F * 90.0F);
            length6 = (int)(equipAbility / 100.0F * 90.0F);
            length8 = (int)(specialAbility / 100.0F * 90.0F);
            
            // Each bar pushes and pops the GL matrix around its own draw and rebinds the texture.
            // The y argument subtracts the same length that is passed last, so a longer bar starts
            // higher, and the seven bars sit 8 pixels apart from posY-54 down to posY-6.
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
            // length8 reaches 7 only from 8 steps (8*0.9 = 7.2), which happens only when the
            // special cooldown is at its full 1000. Only then is the bar drawn with
            // ClassColors.green; 7 steps give 6 pixels and stay red.
            if (length8 == 7) {
                gui.func_73729_b(posX + 13, posY - 61 - length8, ClassColors.green, 6, 3, length8);
            } else {
                gui.func_73729_b(posX + 13, posY - 61 - length8, ClassColors.red, 6, 3, length8);
            }
            GL11.glPopMatrix();
        }
    }
    
    /**
     * Runs once per call for each armor stack while the full suit is worn. It updates the ability
     * counters stored on the func_82169_q(2) stack and applies the suit's passive effects.
     */
    public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int slot, ItemStack itemStack)
    {
        if (SuitCheckerHelper.isWearingJasonVoorhees(player))
        {
            // Every stack passed in gets its tags written when it lacks them, not only the
            // func_82169_q(2) stack.
            setTags(itemStack, player, world);
            // This is a reference comparison. Counters advance only when the call is made with the
            // very stack object returned by func_82169_q(2), so the other armor pieces never step
            // the counters.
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
                
                // Cooldowns refill only on the side where the world's field_72995_K is false. Each
                // one gains 1 per call until it reaches its maximum and then stays there.
                if (!world.field_72995_K)
                {
                    if (ability1Cooldown < ability1CooldownMaxTime) {
                        ability1Cooldown++;
                    }
                    if (ability2Cooldown < ability2CooldownMaxTime) {
                        ability2Cooldown++;
                    }
                    if (ability3Cooldown < ability3CooldownMaxTime) {
                        ability3Cooldown++;
                    }
                    if (ability4Cooldown < ability4CooldownMaxTime) {
                        ability4Cooldown++;
                    }
                    if (ability5Cooldown < ability5CooldownMaxTime) {
                        ability5Cooldown++;
                    }
                    if (equipAbilityCooldown < equipAbilityCooldownMaxTime) {
                        equipAbilityCooldown++;
                    }
                    if (specialAbilityCooldown < specialAbilityCooldownMaxTime)
                    {
                        specialAbilityCooldown++;
                    }
                }
                // Counters step on both sides, but a power runs only when
                // PlayerHelper.hasCurrentAbility agrees. For example, after suitAbility1 arms the
                // counter to 0, the next call stabs with 20 and sets the counter back to 1, so
                // later calls do nothing until the ability is armed again.
                if (ability1 < ability1MaxTime)
                {
                    if (PlayerHelper.hasCurrentAbility(player)) {
                        PowersHandler.stab(player, 20);
                    }
                    ability1++;
                }
                if (ability2 < ability2MaxTime)
                {
                    if (PlayerHelper.hasCurrentAbility(player)) {
                        PowersHandler.backhand(player, 10);
                    }
                    ability2++;
                }
                if (ability3 < ability3MaxTime)
                {
                    LegendsHelper.getTarget(player, 2.0D);
                    if (PlayerHelper.hasCurrentAbility(player)) {
                        // Choke is started as a timed ability with the value 5 instead of being
                        // called through PowersHandler like the others.
                        TimedAbility.choke.start(player, 5);
                    }
                    ability3++;
                }
                if (ability4 < ability4MaxTime)
                {
                    if (PlayerHelper.hasCurrentAbility(player)) {
                        PowersHandler.cripple(player, 5);
                    }
                    ability4++;
                }
                if (ability5 < ability5MaxTime)
                {
                    if (PlayerHelper.hasCurrentAbility(player)) {
                        PowersHandler.localTeleport(player);
                    }
                    ability5++;
                }
                if (equipAbility < equipAbilityMaxTime)
                {
                    if (PlayerHelper.hasCurrentAbility(player)) {
                        PowersHandler.jasonMachete(player);
                    }
                    equipAbility++;
                }
                if (specialAbility < specialAbilityMaxTime)
                {
                    if (PlayerHelper.hasCurrentAbility(player)) {
                        // The special ability passes two values of 10 to PowersHandler.unkillable.
                        PowersHandler.unkillable(player, 10, 10);
                    }
                    specialAbility++;
                }
                // The values above are local copies. Without this write-back, the counters and
                // cooldowns would never change on the stack, and every power would run again on
                // each call.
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
                itemStack.func_77978_p().func_74768_a(specialAbilityTag, specialAbility);
                itemStack.func_77978_p().func_74768_a(specialAbilityCooldownTag, specialAbilityCooldown);
            }
            // The passive effects apply on every call while the suit check passes, whichever stack
            // triggered the call: strength 5, speed 1 with -1, jump 2, fortitude 6, regeneration
            // 2, stealth, terror 20, hunger negation and poison immunity.
            StatusAbility.strength.run(player, 5);
            StatusAbility.speed.run(player, 1, -1);
            StatusAbility.jumpBoost.run(player, 2);
            LegendsAbilities.fortitude(player, 6);
            LegendsAbilities.regeneration(player, 2);
            LegendsAbilities.stealth(player, true);
            LegendsAbilities.terror(player, 20);
            // Sinistry is applied only while LegendsMathHelper.isInDeepWater is false.
            if (!LegendsMathHelper.isInDeepWater(player)) {
                StatusSinistry.sinistry.run(player, 2);
            }
            LegendsAbilities.hungerNegation(player);
            LegendsImmunities.poison(player);
        }
    }
    
    /**
     * Returns true only when func_71045_bC gives a stack whose item is an ItemJasonMachete. The
     * null check comes first, so an empty hand gives false.
     */
    private boolean hasMachete(EntityPlayer player)
    {
        return (player.func_71045_bC() != null) && ((player.func_71045_bC().func_77973_b() instanceof ItemJasonMachete));
    }
    
    /**
     * Arms Stab, which needs no rank but needs the machete in hand. While another of the four
     * attack moves is active, it sends a chat message instead.
     */
    public void suitAbility1(EntityPlayer player)
    {
        if (SuitCheckerHelper.isWearingJasonVoorhees(player))
        {
            if (hasMachete(player))
            {
                // Stab is blocked while CHOKE, BACKHAND or CRIPPLE is above zero. Each of the four
                // attack moves checks the other three in the same way.
                if ((LegendsProperties.CHOKE.get(player).intValue() <= 0) && (LegendsProperties.BACKHAND.get(player).intValue() <= 0) && (LegendsProperties.CRIPPLE.get(player).intValue() <= 0))
                {
                    // "CurrentAbility" is written before the cooldown test, so it records this
                    // press even when the ability is still cooling down.
                    player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability1CooldownTag);
                    int ability1 = player.func_82169_q(2).func_77978_p().func_74762_e(ability1Tag);
                    int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
                    // A press is accepted only once the cooldown is full. The counter is then
                    // zeroed for onArmorTick to pick up, and the cooldown restarts at 0, but only
                    // if the counter had already reached its MaxTime. With 150 of 200, nothing
                    // happens.
                    if (ability1Cooldown >= ability1CooldownMaxTime)
                    {
                        player.func_82169_q(2).func_77978_p().func_74768_a(ability1Tag, 0);
                        if (ability1 == ability1MaxTime) {
                            player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 0);
                        }
                    }
                }
                else if (!player.field_70170_p.field_72995_K)
                {
                    // Chat messages are sent only on the side where field_72995_K is false.
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
                }
            }
            else if (!player.field_70170_p.field_72995_K) {
                player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Must have machete equipped."));
            }
        }
    }
    
    /**
     * Arms Backhand from rank 3 upward, or at any rank when rank requirements are bypassed; it is
     * blocked while CHOKE, STAB or CRIPPLE is active.
     */
    public void suitAbility2(EntityPlayer player)
    {
        if (SuitCheckerHelper.isWearingJasonVoorhees(player))
        {
            if ((PlayerHelper.getCharacterRank(player) >= 3) || (PlayerHelper.areCharacterRanksBypassed(player)))
            {
                if ((LegendsProperties.CHOKE.get(player).intValue() <= 0) && (LegendsProperties.STAB.get(player).intValue() <= 0) && (LegendsProperties.CRIPPLE.get(player).intValue() <= 0))
                {
                    player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability2CooldownTag);
                    int ability2 = player.func_82169_q(2).func_77978_p().func_74762_e(ability2Tag);
                    int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);
                    if (ability2Cooldown >= ability2CooldownMaxTime)
                    {
                        player.func_82169_q(2).func_77978_p().func_74768_a(ability2Tag, 0);
                        if (ability2 == ability2MaxTime) {
                            player.func_82169_q(2).func_77978_p().func_74768_a(ability2CooldownTag, 0);
                        }
                    }
                }
                else if (!player.field_70170_p.field_72995_K)
                {
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
                }
            }
            else {
                // A player below the required rank gets PlayerHelper's unlearned-ability message
                // and no state changes.
                PlayerHelper.sendUnlearnedAbilityMessage(player);
            }
        }
    }
    
    /**
     * Arms Choke from rank 2 upward or with ranks bypassed; it is blocked while STAB, BACKHAND or
     * CRIPPLE is active.
     */
    public void suitAbility3(EntityPlayer player)
    {
        if (SuitCheckerHelper.isWearingJasonVoorhees(player))
        {
            if ((PlayerHelper.getCharacterRank(player) >= 2) || (PlayerHelper.areCharacterRanksBypassed(player)))
            {
                if ((LegendsProperties.STAB.get(player).intValue() <= 0) && (LegendsProperties.BACKHAND.get(player).intValue() <= 0) && (LegendsProperties.CRIPPLE.get(player).intValue() <= 0))
                {
                    player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability3CooldownTag);
                    int ability3 = player.func_82169_q(2).func_77978_p().func_74762_e(ability3Tag);
                    int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
                    if (ability3Cooldown >= ability3CooldownMaxTime)
                    {
                        player.func_82169_q(2).func_77978_p().func_74768_a(ability3Tag, 0);
                        if (ability3 == ability3MaxTime) {
                            player.func_82169_q(2).func_77978_p().func_74768_a(ability3CooldownTag, 0);
                        }
                    }
                }
                else if (!player.field_70170_p.field_72995_K)
                {
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
                }
            }
            else {
                PlayerHelper.sendUnlearnedAbilityMessage(player);
            }
        }
    }
    
    /**
     * Arms Cripple from rank 4 upward or with ranks bypassed; it is blocked while STAB, BACKHAND
     * or CHOKE is active. Its cooldown is 500 rather than 200.
     */
    public void suitAbility4(EntityPlayer player)
    {
        if (SuitCheckerHelper.isWearingJasonVoorhees(player))
        {
            if ((PlayerHelper.getCharacterRank(player) >= 4) || (PlayerHelper.areCharacterRanksBypassed(player)))
            {
                if ((LegendsProperties.STAB.get(player).intValue() <= 0) && (LegendsProperties.BACKHAND.get(player).intValue() <= 0) && (LegendsProperties.CHOKE.get(player).intValue() <= 0))
                {
                    player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability4CooldownTag);
                    int ability4 = player.func_82169_q(2).func_77978_p().func_74762_e(ability4Tag);
                    int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);
                    if (ability4Cooldown >= ability4CooldownMaxTime)
                    {
                        player.func_82169_q(2).func_77978_p().func_74768_a(ability4Tag, 0);
                        if (ability4 == ability4MaxTime) {
                            player.func_82169_q(2).func_77978_p().func_74768_a(ability4CooldownTag, 0);
                        }
                    }
                }
                else if (!player.field_70170_p.field_72995_K)
                {
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
                }
            }
            else {
                PlayerHelper.sendUnlearnedAbilityMessage(player);
            }
        }
    }
    
    /**
     * Arms Teleport from rank 5 upward or with ranks bypassed. Unlike abilities 1-4, it has no
     * check for other active moves and no held-item requirement.
     */
    public void suitAbility5(EntityPlayer player)
    {
        if (SuitCheckerHelper.isWearingJasonVoorhees(player))
        {
            if ((PlayerHelper.getCharacterRank(player) >= 5) || (PlayerHelper.areCharacterRanksBypassed(player)))
            {
                player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability5CooldownTag);
                int ability5 = player.func_82169_q(2).func_77978_p().func_74762_e(ability5Tag);
                int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);
                if (ability5Cooldown >= ability5CooldownMaxTime)
                {
                    player.func_82169_q(2).func_77978_p().func_74768_a(ability5Tag, 0);
                    if (ability5 == ability5MaxTime) {
                        player.func_82169_q(2).func_77978_p().func_74768_a(ability5CooldownTag, 0);
                    }
                }
            }
            else {
                PlayerHelper.sendUnlearnedAbilityMessage(player);
            }
        }
    }
    
    /**
     * Arms the machete ability with no rank gate and no check for other moves. Its cooldown of 10
     * means it can be armed again after 10 cooldown steps.
     */
    public void equipAbility(EntityPlayer player)
    {
        if (SuitCheckerHelper.isWearingJasonVoorhees(player))
        {
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", equipAbilityCooldownTag);
            int equipAbility = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityTag);
            int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);
            if (equipAbilityCooldown >= equipAbilityCooldownMaxTime)
            {
                player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityTag, 0);
                if (equipAbility == equipAbilityMaxTime) {
                    player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityCooldownTag, 0);
                }
            }
        }
    }
    
    /**
     * Arms the special ability only at rank 6 or with ranks bypassed. Its cooldown of 1000 is the
     * longest here, and the status bar shows it in green once full.
     */
    public void specialAbility(EntityPlayer player)
    {
        if (SuitCheckerHelper.isWearingJasonVoorhees(player))
        {
            if ((PlayerHelper.getCharacterRank(player) >= 6) || (PlayerHelper.areCharacterRanksBypassed(player)))
            {
                player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", specialAbilityCooldownTag);
                int specialAbility = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityTag);
                int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);
                if (specialAbilityCooldown >= specialAbilityCooldownMaxTime)
                {
                    player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityTag, 0);
                    if (specialAbility == specialAbilityMaxTime) {
                        player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityCooldownTag, 0);
                    }
                }
            }
            else {
                PlayerHelper.sendUnlearnedAbilityMessage(player);
            }
        }
    }
    
    /**
     * The getters return the shared static items, which stay null until the matching setter has
     * been called.
     */
    public Item getHelmet()
    {
        return jasonVoorheesHelmet;
    }
    
    public Item getChestplate()
    {
        return jasonVoorheesChest;
    }
    
    public Item getLeggings()
    {
        return jasonVoorheesLegs;
    }
    
    public Item getBoots()
    {
        return jasonVoorheesBoots;
    }
    
    /**
     * Each setter stores the item in the shared static field and returns that same item, so every
     * instance sees the change.
     */
    public Item setHelmetItem(Item item)
    {
        jasonVoorheesHelmet = item;
        return jasonVoorheesHelmet;
    }
    
    public Item setChestItem(Item item)
    {
        jasonVoorheesChest = item;
        return jasonVoorheesChest;
    }
    
    public Item setLegsItem(Item item)
    {
        jasonVoorheesLegs = item;
        return jasonVoorheesLegs;
    }
    
    public Item setBootsItem(Item item)
    {
        jasonVoorheesBoots = item;
        return jasonVoorheesBoots;
    }
    
    public String getBootsExtensionName()
    {
        return "Shoes";
    }
    
    /**
     * Because this returns false, the alt branches in the texture, model, alt registration and
     * unlock methods never run for this class.
     */
    public boolean hasAlts()
    {
        return false;
    }
    
    /**
     * A new empty list is returned on every call, so the alt loops elsewhere have nothing to
     * iterate over.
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
    
    /**
     * With hasAlts() false, the item is not added, and the shared static list is returned
     * unchanged.
     */
    public ArrayList setAltSuitsItem(Item item)
    {
        if (hasAlts()) {
            altSuitItems.add(item);
        }
        return altSuitItems;
    }
    
    /**
     * Model id 1 is returned for every alt position, and the argument is not read.
     */
    public int getAltSuitModelID(int altPos)
    {
        int modelID = 1;
        return modelID;
    }
    
    /**
     * Like setAltSuitsItem, this adds nothing while hasAlts() is false and returns the shared
     * list.
     */
    public ArrayList setBlueprintItem(Item item)
    {
        if (hasAlts()) {
            altBlueprintItems.add(item);
        }
        return altBlueprintItems;
    }
    
    public ArrayList getBlueprintItems()
    {
        return altBlueprintItems;
    }
    
    public BlueprintRarity getBlueprintRarity(int altPos)
    {
        return BlueprintRarity.common;
    }
    
    /**
     * Looks up the alt by display name and checks whether it appears in the player's unlocked-alt
     * list from LegendsHelper.getAltList. Here it returns false, because hasAlts() is false.
     */
    public boolean isAltUnlocked(EntityPlayer player, String name)
    {
        if ((hasAlts()) && (getAltSuits() != null)) {
            for (int index = 0; index < getAltSuits().size(); index++) {
                if (name.equals(getAltNames(index))) {
                    return LegendsHelper.getAltList(player, getUnlockedAltsReference(player)).contains(getAltSuits().get(index));
                }
            }
        }
        return false;
    }
    
    /**
     * The unlocked alts are kept as a single string in ALTS_JASONVOORHEES; updateAltsReference
     * replaces that string as a whole.
     */
    public String getUnlockedAltsReference(EntityPlayer player)
    {
        return LegendsProperties.ALTS_JASONVOORHEES.get(player);
    }
    
    public void updateAltsReference(EntityPlayer player, String list)
    {
        LegendsProperties.ALTS_JASONVOORHEES.set(player, list);
    }
    
    public int getCost()
    {
        return 8280;
    }
    
    /**
     * The materials are the same for every player and alt: one red gem, one hockey mask helmet, 8
     * fabric with damage value 9, and one blood.
     */
    public List<ItemStack> getMaterials(EntityPlayer player, String alt)
    {
        List materials = Lists.newArrayList();
        materials.add(new ItemStack(RegisterItems.redGem, 1));
        materials.add(new ItemStack(LegacyRegistry.hockeyMask.getHelmet(), 1));
        materials.add(new ItemStack(RegisterItems.fabric, 8, 9));
        materials.add(new ItemStack(RegisterItems.blood, 1));
        return materials;
    }
    
    public String getAlias()
    {
        return "The Unkillable";
    }
    
    /**
     * Builds the client tooltip lines for the passive powers, reading amplifiers for the player
     * from Minecraft.func_71410_x().field_71439_g and wrapping descriptions at 60 columns with
     * WordUtils.wrap.
     */
    @SideOnly(Side.CLIENT)
    public ArrayList generatePowersTag()
    {
        ArrayList powers = new ArrayList();
        powers.add(LegendsStringFormatter.formatStatusTitle("Class", getClassAbility(Minecraft.func_71410_x().field_71439_g).getDisplayName()));
        LegendsStringFormatter.addStringToList(WordUtils.wrap(getClassAbility(Minecraft.func_71410_x().field_71439_g).getDescription(), 60), powers);
        // The numbers passed here (health 20, strength 5, speed 1, jump boost 2) are written
        // separately from the calls in onArmorTick. Changing a passive there needs the matching
        // change here.
        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.health.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.health, 20)));
        LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.health.getDescription(), 60), powers);
        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.strength.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.strength, 5)));
        LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.strength.getDescription(), 60), powers);
        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.speed.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.speed, 1)) + " (When Sprinting)");
        LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.speed.getDescription(), 60), powers);
        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.jumpBoost.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.jumpBoost, 2)));
        // These lines are fixed text. The Fortitude 6, Regeneration 2, Terror 20 and Brute 1
        // values repeat the numbers used in onArmorTick and getBruteAmplifier by hand.
        powers.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + "6");
        powers.add("Gives slight knockback resistance, fall damage mitigation, and");
        powers.add("reduction to certain damage types.");
        powers.add(LegendsChatFormat.bold + "Regeneration: " + LegendsChatFormat.reset + "2");
        powers.add("Regenerates health and durability by a factor of the");
        powers.add("magnitude. Slowed when frozen.");
        powers.add(LegendsChatFormat.bold + "Stealth");
        powers.add("Able to vanish in the dark. Name tag is also hidden at a");
        powers.add("distance.");
        powers.add(LegendsChatFormat.bold + "Pain Resistance");
        powers.add("Fueled by rage and pure evil, Jason has an unnaturally");
        powers.add("high pain threshold. Due to this, all damage received is");
        powers.add("reduced by 5%.");
        powers.add(LegendsChatFormat.bold + "Brute: " + LegendsChatFormat.reset + "1");
        powers.add("Increases amount of durability damage per hit by the");
        powers.add("magnitude.");
        powers.add(LegendsChatFormat.bold + "Enhanced Swimming");
        powers.add("Can swim faster than normal when sprinting.");
        powers.add(LegendsChatFormat.bold + "Hunger Negation");
        powers.add("Negate the need to eat or drink.");
        powers.add(LegendsChatFormat.bold + "Terror: " + LegendsChatFormat.reset + "20");
        powers.add("Instills fear in enemies, causing them to tremble. All players");
        powers.add("within the radius are grounded and given the Scared debuff.");
        // Sinistry's value is read from StatusAbility.sinistry for the player rather than written
        // as a fixed number.
        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.sinistry.getDisplayName(), Integer.valueOf(StatusAbility.sinistry.getAmplifier(Minecraft.func_71410_x().field_71439_g))));
        LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.sinistry.getDescription(), 60), powers);
        return powers;
    }
    
    /**
     * Builds the client tooltip for the active abilities. The names come from the getAbility
     * methods, while the damage and duration figures are fixed text that does not read the
     * PowersHandler arguments.
     */
    @SideOnly(Side.CLIENT)
    public ArrayList generatePowersTag1()
    {
        ArrayList powers = new ArrayList();
        powers.add(LegendsChatFormat.bold + "Ability 1: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility1(Minecraft.func_71410_x().field_71439_g));
        powers.add("Jason uses his machete to stab victims, stunning them. Deals");
        powers.add("10 damage + bleeding.");
        powers.add(LegendsChatFormat.bold + "Ability 2: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility2(Minecraft.func_71410_x().field_71439_g));
        powers.add("Jason knocks his victim to the side, dealing 20 damage. Grounds");
        powers.add("for 5 seconds. Must attack target within 10 seconds of");
        powers.add("activation.");
        powers.add(LegendsChatFormat.bold + "Ability 3: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility3(Minecraft.func_71410_x().field_71439_g));
        powers.add("Jason uses his incredible strength to strangle victims,");
        powers.add("staggering them in the process. Deals 10 damage over 5");
        powers.add("seconds.");
        powers.add(LegendsChatFormat.bold + "Ability 4: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility4(Minecraft.func_71410_x().field_71439_g));
        powers.add("Jason ruthlessly lifts his victim in the air, pummeling them");
        powers.add("repeatedly. Staggers and disorients for 5 seconds, dealing 10");
        powers.add("damage in total.");
        powers.add(LegendsChatFormat.bold + "Ability 5: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility5(Minecraft.func_71410_x().field_71439_g));
        powers.add("Jason seemingly teleports a short distance away, decreasing");
        powers.add("the gap between him and his target.");
        powers.add(LegendsChatFormat.bold + "Equip: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getEquipAbility(Minecraft.func_71410_x().field_71439_g));
        powers.add("Jason's preferred weapon of choice. 20% chance to inflict");
        powers.add("bleeding. Can be thrown by right-clicking every 10 seconds.");
        powers.add(LegendsChatFormat.bold + "Utility: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getUtilityAbility(Minecraft.func_71410_x().field_71439_g));
        powers.add("When stalking, Jason can see nearby players and villagers.");
        powers.add("This also halts sinistry regression.");
        powers.add(LegendsChatFormat.bold + "Special: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getSpecialAbility(Minecraft.func_71410_x().field_71439_g));
        powers.add("Jason restores 10 durability and heals himself, all while");
        powers.add("becoming invulnerable for 10 seconds.");
        powers.add("");
        powers.add(LegendsChatFormat.bold + "Immunities:");
        powers.add("- Poison");
        
        return powers;
    }
    
    /**
     * generatePowersTag2 and generatePowersTag3 both return new empty lists.
     */
    @SideOnly(Side.CLIENT)
    public ArrayList generatePowersTag2()
    {
        ArrayList powers = new ArrayList();
        return powers;
    }
    
    public ArrayList generatePowersTag3()
    {
        ArrayList powers = new ArrayList();
        return powers;
    }
    
    /**
     * These names are shared by the tooltip and the progression list, so renaming an ability here
     * updates both.
     */
    public String getAbility1(EntityPlayer player)
    {
        return "Stab";
    }
    
    public String getAbility2(EntityPlayer player)
    {
        return "Backhand";
    }
    
    public String getAbility3(EntityPlayer player)
    {
        return "Choke";
    }
    
    public String getAbility4(EntityPlayer player)
    {
        return "Cripple";
    }
    
    public String getAbility5(EntityPlayer player)
    {
        return "Teleport";
    }
    
    public String getEquipAbility(EntityPlayer player)
    {
        return "Machete";
    }
    
    public String getUtilityAbility(EntityPlayer player)
    {
        return "Stalk";
    }
    
    public String getSpecialAbility(EntityPlayer player)
    {
        return "Unkillable";
    }
    
    /**
     * Lists the unlocks for each rank, in the same order as the rank gates in the suitAbility
     * methods: Choke at 2, Backhand at 3, Cripple at 4, Teleport at 5 and the special at 6.
     */
    @SideOnly(Side.CLIENT)
    public List generateProgressionList()
    {
        ArrayList list = new ArrayList();
        list.add(LegendsChatFormat.bold + "Rank 1" + LegendsChatFormat.reset);
        list.add("- " + getEquipAbility(Minecraft.func_71410_x().field_71439_g));
        list.add("- " + getUtilityAbility(Minecraft.func_71410_x().field_71439_g));
        list.add("- " + getAbility1(Minecraft.func_71410_x().field_71439_g));
        list.add("");
        list.add(LegendsChatFormat.bold + "Rank 2" + LegendsChatFormat.reset);
        // The cost is colored green when the player's skill points cover it and red otherwise. A
        // reset code follows when the player already holds that rank, which cancels the color. For
        // example, at rank 3 with no points, the rank 2 cost shows uncolored and the rank 4 cost
        // shows red.
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 2) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 2 ? LegendsChatFormat.reset : "") + Integer.valueOf(PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 2)));
        list.add("- " + getAbility3(Minecraft.func_71410_x().field_71439_g));
        list.add("");
        list.add(LegendsChatFormat.bold + "Rank 3" + LegendsChatFormat.reset);
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 3) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 3 ? LegendsChatFormat.reset : "") + Integer.valueOf(PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 3)));
        list.add("- " + getAbility2(Minecraft.func_71410_x().field_71439_g));
        list.add("");
        list.add(LegendsChatFormat.bold + "Rank 4" + LegendsChatFormat.reset);
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 4) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 4 ? LegendsChatFormat.reset : "") + Integer.valueOf(PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 4)));
        list.add("- " + getAbility4(Minecraft.func_71410_x().field_71439_g));
        list.add("");
        list.add(LegendsChatFormat.bold + "Rank 5" + LegendsChatFormat.reset);
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 5) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 5 ? LegendsChatFormat.reset : "") + Integer.valueOf(PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 5)));
        list.add("- " + getAbility5(Minecraft.func_71410_x().field_71439_g));
        list.add("");
        list.add(LegendsChatFormat.bold + "Rank 6" + LegendsChatFormat.reset);
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 6) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 6 ? LegendsChatFormat.reset : "") + Integer.valueOf(PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 6)));
        list.add("- " + getSpecialAbility(Minecraft.func_71410_x().field_71439_g));
        return list;
    }
    
    /**
     * The bio lines are fixed text, with words split by hyphens at the line breaks.
     */
    public ArrayList getBio()
    {
        ArrayList bio = new ArrayList();
        bio.add("Jason Voorhees is one of the most resilient");
        bio.add("beings I've ever seen. He is seemingly unkil-");
        bio.add("lable and doesn't know how to stay dead.");
        bio.add("The best strategy is to overwhelm him befo-");
        bio.add("re he overwhelms you.");
        return bio;
    }
    
    /**
     * Sets the GL color to a fixed tint with the caller's alpha; the entity argument is not read.
     */
    public void getShinyColor(EntityLivingBase entity, float colorAlpha)
    {
        GL11.glColor4f(0.2F, 0.4F, 1.0F, colorAlpha);
    }
}
