/*
 * Defines a wearable horror-character suit whose four armor items are shared static fields, set
 * through the setters and returned by the getters. Each armor tick re-applies passive buffs, and
 * the worn chestplate's NBT tag holds a one-shot counter and a refilling cooldown for each of
 * seven abilities. Each ability method arms its counter when the cooldown is full and resets the
 * cooldown. The next onArmorTick on the chestplate runs the matching power once and advances the
 * counter. renderAbilityStatus reads the same tag to draw a bar for the last selected ability and
 * a separate bar for the special ability. Texture and model lookups pick the default suit, since
 * alternate suits are switched off here.
 */
package com.ralnonia.horror.characters;

import com.google.common.collect.Lists;
import com.ralnonia.horror.management.HorrorCreativeTabs;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsImmunities;
import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.handlers.AbilityBarEventDisplay;
import com.ralnonia.legends.handlers.KeyHandler;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.management.ArmorType;
import com.ralnonia.legends.management.ClassColors;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsDurability;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsMathHelper;
import com.ralnonia.legends.management.LegendsRoleType;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.SuitDefenseTypes;
import com.ralnonia.legends.management.SuitInfo;
import com.ralnonia.legends.management.characters.LegendsCharacter;
import com.ralnonia.legends.management.interfaces.IGroundCharacter;
import com.ralnonia.legends.management.interfaces.IKiller;
import com.ralnonia.legends.management.interfaces.IRoleType;
import com.ralnonia.legends.management.interfaces.IStalker;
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
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

import org.lwjgl.opengl.GL11;

/**
 * Per-instance fields hold timings and tag keys, while the armor items and the alt list are static
 * and so shared by every instance of the class.
 */
public class JasonVoorhees extends LegendsCharacter implements IKiller, IRoleType, IGroundCharacter, IStalker
{
    
    /**
     * Null until the matching set*Item method stores an item; the get* methods return whatever is
     * stored here.
     */
    public static Item jasonVoorheesHelmet;
    public static Item jasonVoorheesChest;
    public static Item jasonVoorheesLegs;
    public static Item jasonVoorheesBoots;
    
    /**
     * Raw list that grows only through setAltSuitsItem, and only when hasAlts() is true, which it
     * never is here.
     */
    public static ArrayList altSuitItems = new ArrayList();
    
    /**
     * Key and value that setTags writes into a fresh stack's tag; nothing else in this class reads
     * them back.
     */
    private String versionTag = "Version";
    
    private double versionNum = 5.4;
    
    /**
     * Each ability has a counter and a cooldown. A counter maximum of 1 means the power runs on a
     * single chestplate tick per activation. The cooldown maximum is the number of server-side
     * chestplate ticks needed to refill, so 50 here and 300 for ability 4.
     */
    private int ability1MaxTime = 1;
    private int ability1CooldownMaxTime = 50;
    
    private int ability2MaxTime = 1;
    private int ability2CooldownMaxTime = 200;
    
    private int ability3MaxTime = 1;
    private int ability3CooldownMaxTime = 150;
    
    private int ability4MaxTime = 1;
    private int ability4CooldownMaxTime = 300;
    
    private int ability5MaxTime = 1;
    private int ability5CooldownMaxTime = 25;
    
    private int equipAbilityMaxTime = 1;
    private int equipAbilityCooldownMaxTime = 10;
    
    private int specialAbilityMaxTime = 1;
    /**
     * The special ability takes 1000 ticks to refill, the longest here, and its bar is scaled to 8
     * rather than 55 in renderAbilityStatus.
     */
    private int specialAbilityCooldownMaxTime = 1000;
    
    /**
     * These strings are NBT keys on the chestplate's tag. The cooldown keys are also stored as the
     * value of "CurrentAbility" and compared against it when rendering, so editing one changes
     * both uses. Stacks saved under an old key then read 0.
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
    
    @Override
    public String getName()
    {
        return "jasonvoorhees";
    }
    
    @Override
    public String getDisplayName()
    {
        return "Jason Voorhees";
    }
    
    @Override
    public int getTier()
    {
        return 6;
    }
    
    @Override
    public double getDefense()
    {
        return SuitDefenseTypes.extreme;
    }
    
    @Override
    public SuitInfo getSuitInfo()
    {
        return new SuitInfo(LegendsDurability.extremeDur, SuitDefenseTypes.ratio,
                                   SuitDefenseTypes.noEnchant);
    }
    
    @Override
    public CreativeTabs getCreativeTab()
    {
        return HorrorCreativeTabs.suitsTab;
    }
    

    @Override
    public String getRoleType(EntityPlayer player)
    {
        // The same role constant is returned for every player.
        return LegendsRoleType.class_Juggernaut;
    }

    @Override
    public boolean canStalk(EntityPlayer player)
    {
        // True only in a client-side world while the H key is held, no menu is open and
        // canUseKey(player, 6) passes. Because of short-circuiting, the server-side check stops at
        // the first test.
        return player.field_70170_p.field_72995_K
                       && KeyHandler.H_KEY.func_151470_d()
                       && LegendsHelper.isNotInMenu()
                       && LegendsHelper.canUseKey(player, 6);
    }
    
    @Override
    public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity)
    {
        // Leggings use texture layer 2 and every other piece uses layer 1, following the vanilla
        // armor layer split.
        final int layer = (onArmorType != ArmorType.LEGGINGS) ? 1 : 2;
        
        // Picks a wear stage from item damage against max damage, using integer division. With max
        // 1000 the thresholds are 500 + 250 = 750 and 500, so damage 800 gives 2, damage 600 gives
        // 1 and damage 400 gives 0.
        final int damageAmount = (stack.func_77960_j() > ((stack.func_77958_k() / 2) + (stack.func_77958_k() / 4))) ? 2 : (stack
                                                                                                                                     .func_77960_j() > (stack
                                                                                                                                                                 .func_77958_k() / 2)) ? 1 : 0;
        // Path for the default suit, for example ".../jasonvoorhees/default/jasonvoorhees_1_2.png"
        // for a badly worn chest piece.
        String defaultTexture = "horror:textures/models/armors/" + this.getName() + "/default/"
                                        + this.getName() + "_" + layer + "_" + damageAmount
                                        + ".png";
        
        
        
        // Alternate-suit matching runs only for players or stands, and only when hasAlts() is
        // true. Here it is false, so the result depends only on the entity type below.
        if ((entity instanceof EntityPlayer || entity instanceof EntityStand)
            && hasAlts() && stack != null)
        {
            
            // The base suit's unlocalized name is checked first, so a default piece returns before
            // any alt name is tried.
            if (stack.func_77973_b().func_77658_a().equals(
                    "item.legendshorror." + this.getName() + "." + onArmorType.name))
            {
                return defaultTexture;
            }
            // Each alt name is slotted between the character name and the armor type. The first
            // match picks that alt's folder and file name.
            for (int i = 0; i < this.getAltSuits().size(); i++)
            {
                if (stack.func_77973_b().func_77658_a().equals(
                        "item.legendshorror." + this.getName() + "."
                        + this.getAltSuits().get(i).toString() + "." + onArmorType.name))
                {
                    return "horror:textures/models/armors/" + this.getName() + "/"
                                   + this.getAltSuits().get(i).toString() + "/" + this.getName()
                                   + "_" + this.getAltSuits().get(i).toString() + "_" + layer + "_"
                                   + damageAmount + ".png";
                }
                
            }
            
        }
        // Players and stands fall back to the default texture, and any other entity gets null.
        if ((entity instanceof EntityPlayer || entity instanceof EntityStand))
        {
            return defaultTexture;
        } else
        {
            return null;
        }
    }
    
    @Override
    @SideOnly(Side.CLIENT)
    public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot,
                                    ArmorType onArmorType)
    {
        // A plain biped model is the starting value, and it is replaced by a proxy model on every
        // branch that follows.
        ModelBiped armorModel = new ModelBiped();
        
        int type = ((ItemArmor) itemStack.func_77973_b()).field_77881_a;
        
        // Model id passed to ClientProxy for the default suit. It is also the id used when the
        // base item name matches in the alt branch.
        final int defaultArmorModelID = 17;
        if (itemStack != null)
        {
            // With hasAlts() false, only the else branch runs, so every piece uses model 17.
            if (hasAlts())
            {
                if (itemStack.func_77973_b().func_77658_a().equals("item.legendshorror."
                                                                            + this.getName() + "."
                                                                            + onArmorType.name))
                {
                    
                    armorModel = (ModelPlayer) ClientProxy.getArmorModel(defaultArmorModelID);
                }
                for (int i = 0; i < this.getAltSuits().size(); i++)
                {
                    if (itemStack.func_77973_b()
                                 .func_77658_a()
                                 .equals("item.legendshorror." + this.getName() + "."
                                                 + this.getAltSuits().get(i).toString() + "."
                                                 + onArmorType.name))
                    {
                        
                        armorModel = (ModelPlayer) ClientProxy.getArmorModel(this.getAltSuitModelID(i));
                    }
                    
                }
            } else
            {
                armorModel = ClientProxy.getArmorModel(defaultArmorModelID);
            }
            
            // The proxy result is checked before use, and a null model falls through to the final
            // return null.
            if (armorModel != null)
            {
                // Armor slot 0 shows the head and headwear, 1 the body and both arms, 2 the body
                // and both legs, and 3 only the legs. Each piece therefore draws just its own
                // parts.
                armorModel.field_78116_c.field_78806_j = armorSlot == 0;
                armorModel.field_78114_d.field_78806_j = armorSlot == 0;
                armorModel.field_78115_e.field_78806_j = armorSlot == 1 || armorSlot == 2;
                armorModel.field_78112_f.field_78806_j = armorSlot == 1;
                armorModel.field_78113_g.field_78806_j = armorSlot == 1;
                armorModel.field_78123_h.field_78806_j = armorSlot == 2 || armorSlot == 3;
                armorModel.field_78124_i.field_78806_j = armorSlot == 2 || armorSlot == 3;
                // Sneaking, riding and child state are copied from the wearer so the armor takes
                // the same pose as the body under it.
                armorModel.field_78117_n = entityLiving.func_70093_af();
                armorModel.field_78093_q = entityLiving.func_70115_ae();
                armorModel.field_78091_s = entityLiving.func_70631_g_();
                // Cleared here so the bow-aim pose stays on only when the bow branch below sets it
                // during this call.
                armorModel.field_78118_o = false;
                if (armorModel instanceof ModelPlayer)
                {
                    ModelPlayer model = (ModelPlayer) armorModel;
                    // The custom model also records the slot, for its own per-slot rendering.
                    model.armorSlot = armorSlot;
                }
                if (entityLiving instanceof EntityPlayer)
                {
                    // Held-item pose is 1 when something is in hand and 0 otherwise. The next
                    // line, which reads the currently equipped item, sets the value that remains.
                    armorModel.field_78120_m = ((EntityPlayer) entityLiving).func_82169_q(0) != null ? 1 : 0;
                    armorModel.field_78120_m = ((EntityPlayer) entityLiving).func_71045_bC() != null ? 1 : 0;

                    // While an item is being used, a blocking action switches the arm to pose 3
                    // and a bow action turns on the aiming pose.
                    if (((EntityPlayer) entityLiving).func_71057_bx() > 0)
                    {
                        EnumAction enumaction = ((EntityPlayer) entityLiving).func_71045_bC()
                                .func_77975_n();

                        if (enumaction == EnumAction.block)
                        {
                            armorModel.field_78120_m = 3;
                        } else if (enumaction == EnumAction.bow)
                        {
                            armorModel.field_78118_o = true;
                        }
                    }
                }
                // Only players and stands get a model. Any other living entity reaches the null
                // return.
                if (entityLiving instanceof EntityPlayer || entityLiving instanceof EntityStand)
                    return armorModel;
            }
        }
        
        return null;
        
    }
    
    /**
     * Runs only when the stack has no tag at all, so a stack that already has a compound keeps its
     * values. Cooldowns start full and counters start at their maximum, which makes every ability
     * ready at once without firing anything on the first tick.
     */
    public void setTags(ItemStack itemstack, EntityPlayer player, World world)
    {
        if (!itemstack.func_77942_o())
        {
            final NBTTagCompound compound = new NBTTagCompound();
            
            itemstack.func_77982_d(compound);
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
            itemstack.func_77978_p().func_74768_a(equipAbilityCooldownTag,
                                                  equipAbilityCooldownMaxTime);
            itemstack.func_77978_p().func_74768_a(specialAbilityTag, specialAbilityMaxTime);
            itemstack.func_77978_p().func_74768_a(specialAbilityCooldownTag,
                                                  specialAbilityCooldownMaxTime);
            // Starting false makes the next onArmorTick play the stinger sound once and then set
            // this flag to true.
            itemstack.func_77978_p().func_74757_a("hasPlayedSpecial", false);
            itemstack.func_77978_p().func_74780_a(versionTag, versionNum);
            // An empty CurrentAbility matches none of the render branches, so the ability bar has
            // zero height until an ability is pressed.
            itemstack.func_77978_p().func_74778_a("CurrentAbility", "");
        }
    }
    
    /**
     * Draws two vertical bars from the chestplate's tag: one for the ability named in
     * "CurrentAbility" and one for the special ability's cooldown. The guard needs the suit to be
     * worn and armor index 2, the chestplate, to carry a tag.
     */
    @Override
    @SideOnly(Side.CLIENT)
    public void renderAbilityStatus(EntityPlayer player, AbilityBarEventDisplay gui, int posX, int posY)
    {
        ResourceLocation statusTexture = new ResourceLocation("legends", "textures/gui/charge_bar.png");
        
        int ability1 = 0;
        int ability2 = 0;
        int ability3 = 0;
        int ability4 = 0;
        int ability5 = 0;
        int equipAbility = 0;
        int specialAbility = 0;
        int length = 0;
        int length2 = 0;
        
        LegendsCharacter character = LegendsHelper.getCharacter(player);
        ScaledResolution resolution = new ScaledResolution(gui.minecraft,
                                                           gui.minecraft.field_71443_c,
                                                           gui.minecraft.field_71440_d);
        int width = resolution.func_78326_a();
        int height = resolution.func_78328_b();
        
        final int x = (int) (width - 23);
        final int y = (int) (height - 23);

        if (SuitCheckerHelper.isWearingJasonVoorhees(player)
                    && player.func_82169_q(2).func_77942_o())
        {
            int ability1Cooldown = player.func_82169_q(2).func_77978_p()
                                          .func_74762_e(ability1CooldownTag);
            int ability2Cooldown = player.func_82169_q(2).func_77978_p()
                                          .func_74762_e(ability2CooldownTag);
            int ability3Cooldown = player.func_82169_q(2).func_77978_p()
                                          .func_74762_e(ability3CooldownTag);
            int ability4Cooldown = player.func_82169_q(2).func_77978_p()
                                          .func_74762_e(ability4CooldownTag);
            int ability5Cooldown = player.func_82169_q(2).func_77978_p()
                                          .func_74762_e(ability5CooldownTag);
            int equipAbilityCooldown = player.func_82169_q(2).func_77978_p()
                                               .func_74762_e(equipAbilityCooldownTag);
            int specialAbilityCooldown = player.func_82169_q(2).func_77978_p()
                                               .func_74762_e(specialAbilityCooldownTag);

            // Scales each cooldown to 0..55. For example, ability 4 at 150 of 300 gives 0.5 * 55 =
            // 27.5, which truncates to 27.
            ability1 = (int) ((((float) ability1Cooldown / ability1CooldownMaxTime) * 55));
            ability2 = (int) ((((float) ability2Cooldown / ability2CooldownMaxTime) * 55));
            ability3 = (int) ((((float) ability3Cooldown / ability3CooldownMaxTime) * 55));
            ability4 = (int) ((((float) ability4Cooldown / ability4CooldownMaxTime) * 55));
            ability5 = (int) ((((float) ability5Cooldown / ability5CooldownMaxTime) * 55));
            equipAbility = (int) ((((float) equipAbilityCooldown / equipAbilityCooldownMaxTime) * 55));
            // The special cooldown is scaled to 0..8, and it reaches 8 only at the full 1000. At
            // 999 the value is 7.992, which truncates to 7.
            specialAbility = (int) ((((float) specialAbilityCooldown / specialAbilityCooldownMaxTime) * 8));

            // The chain selects by the stored cooldown key. Each branch also accepts the special
            // key, so the first branch takes it and the ability 1 bar is shown after the special
            // ability is selected.
            if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility")
                        .equals(ability1CooldownTag)
                        || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility")
                                   .equals(specialAbilityCooldownTag))
            {
                // The scaled value becomes a pixel height out of 90. Ability 1 fully charged gives
                // 55 / 100 * 90 = 49.5, which truncates to 49 pixels.
                length = (int) ((ability1 / 100.0F) * 90);
            } else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility")
                               .equals(ability2CooldownTag)
                               || player.func_82169_q(2).func_77978_p()
                                          .func_74779_i("CurrentAbility")
                                          .equals(specialAbilityCooldownTag))
            {
                length = (int) ((ability2 / 100.0F) * 90);
            } else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility")
                               .equals(ability3CooldownTag)
                               || player.func_82169_q(2).func_77978_p()
                                          .func_74779_i("CurrentAbility")
                                          .equals(specialAbilityCooldownTag))
            {
                length = (int) ((ability3 / 100.0F) * 90);
            } else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility")
                               .equals(ability4CooldownTag)
                               || player.func_82169_q(2).func_77978_p()
                                          .func_74779_i("CurrentAbility")
                                          .equals(specialAbilityCooldownTag))
            {
                length = (int) ((ability4 / 100.0F) * 90);
            } else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility")
                               .equals(ability5CooldownTag)
                               || player.func_82169_q(2).func_77978_p()
                                          .func_74779_i("CurrentAbility")
                                          .equals(specialAbilityCooldownTag))
            {
                length = (int) ((ability5 / 100.0F) * 90);
            } else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility")
                               .equals(equipAbilityCooldownTag)
                               || player.func_82169_q(2).func_77978_p()
                                          .func_74779_i("CurrentAbility")
                                          .equals(specialAbilityCooldownTag))

            {

                length = (int) ((equipAbility / 100.0F) * 90);
            }
            // A full special cooldown gives 8 / 100 * 90 = 7.2, which truncates to 7. At 7 from
            // the previous step it gives 6.3, which truncates to 6.
            length2 = (int) ((specialAbility / 100.0F) * 90);
            
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            // The bar grows upward from posY - 8, so its top edge moves up as length rises.
            gui.func_73729_b(posX + 13, posY - 8 - length, ClassColors.red, 6, 3, length);



                GL11.glPushMatrix();
                gui.minecraft.func_110434_K().func_110577_a(statusTexture);
                // A height of 7 occurs only when the special cooldown is exactly full, so the bar
                // turns green at that point and stays red at every other value.
                if (length2 == 7)
                {
                    gui.func_73729_b(posX + 13, posY - 61 - length2, ClassColors.green, 6, 3, length2);

                } else
                {
                    gui.func_73729_b(posX + 13, posY - 61 - length2, ClassColors.red, 6, 3, length2);
                }
                GL11.glPopMatrix();

        }
    }
    
    /**
     * Called for each worn piece. Every piece re-applies the passives, while only the chestplate
     * advances the ability state, so each tick changes that state once.
     */
    @Override
    public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world,
                            Side logical, int slot, ItemStack itemStack)
    {
        if(SuitCheckerHelper.isWearingJasonVoorhees(player))
        {
            // Ensures the ticking piece has a tag before any read below, including the
            // hasPlayedSpecial read on the non-chest pieces.
            setTags(itemStack,player,world);
            // The identity check limits counter and cooldown updates to the stack in armor index
            // 2, the same stack the ability methods and the renderer use.
            if(itemStack == player.func_82169_q(2))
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
                
                // Cooldowns refill by one per tick, capped at their maximum, but only in the
                // server world. The client reads whatever value is synced.
                if(!world.field_72995_K)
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
                    if(specialAbilityCooldown < specialAbilityCooldownMaxTime)
                    {
                        specialAbilityCooldown++;
                    }
                    
                }
                // A counter below its maximum means the ability was armed by its method. The power
                // runs once if PlayerHelper.hasCurrentAbility allows it, and the counter advances
                // either way, so an activation is used up even when the power does not run.
                if(ability1 < ability1MaxTime)
                {
                    if(PlayerHelper.hasCurrentAbility(player))
                    {
                        PowersHandler.toss(player);
                    }
                    ability1++;
                }
                if(ability2 < ability2MaxTime)
                {
                    if(PlayerHelper.hasCurrentAbility(player))
                    {
                        PowersHandler.wallBreak(player);
                    }
                    ability2++;
                }
                if(ability3 < ability3MaxTime)
                {
                    if(PlayerHelper.hasCurrentAbility(player))
                    {
                        PowersHandler.choke(player, 2);
                    }
                    ability3++;
                }
                if(ability4 < ability4MaxTime)
                {
                    if(PlayerHelper.hasCurrentAbility(player))
                    {
                        PowersHandler.macheteThrow(player);
                    }
                    ability4++;
                }
                if(ability5 < ability5MaxTime)
                {
                    if(PlayerHelper.hasCurrentAbility(player))
                    {
                        PowersHandler.block(player,1);
                    }
                    ability5++;
                }
                if(equipAbility < equipAbilityMaxTime)
                {
                    if(PlayerHelper.hasCurrentAbility(player))
                    {
                        PowersHandler.jasonMachete(player);
                    }
                    equipAbility++;
                }
                if(specialAbility < specialAbilityMaxTime)
                {
                    if(PlayerHelper.hasCurrentAbility(player))
                    {
                        // After granting the special effect, a set hasPlayedSpecial flag is
                        // cleared. The stinger check further down in the same call then plays the
                        // sound again.
                        PowersHandler.unkillable(player,10,10);
                        if(itemStack.func_77978_p().func_74767_n("hasPlayedSpecial"))
                        {
                            itemStack.func_77978_p().func_74757_a("hasPlayedSpecial", false);
                        }
                    }
                    specialAbility++;
                }
                
                
                // Every local value is written back each tick, including the ones that did not
                // change, so the tag always reflects the locals above.
                itemStack.func_77978_p().func_74768_a(ability1Tag,ability1);
                itemStack.func_77978_p().func_74768_a(ability1CooldownTag,ability1Cooldown);
                itemStack.func_77978_p().func_74768_a(ability2Tag,ability2);
                itemStack.func_77978_p().func_74768_a(ability2CooldownTag,ability2Cooldown);
                itemStack.func_77978_p().func_74768_a(ability3Tag,ability3);
                itemStack.func_77978_p().func_74768_a(ability3CooldownTag,ability3Cooldown);
                itemStack.func_77978_p().func_74768_a(ability4Tag,ability4);
                itemStack.func_77978_p().func_74768_a(ability4CooldownTag,ability4Cooldown);
                itemStack.func_77978_p().func_74768_a(ability5Tag,ability5);
                itemStack.func_77978_p().func_74768_a(ability5CooldownTag,ability5Cooldown);
                itemStack.func_77978_p().func_74768_a(equipAbilityTag,equipAbility);
                itemStack.func_77978_p().func_74768_a(equipAbilityCooldownTag,equipAbilityCooldown);
                itemStack.func_77978_p().func_74768_a(specialAbilityTag,specialAbility);
                itemStack.func_77978_p().func_74768_a(specialAbilityCooldownTag,specialAbilityCooldown);
            }
            
            // Passive buffs are re-applied on every tick for every worn piece, with their strength
            // levels passed as arguments.
            LegendsAbilities.strength(player, 15);
            LegendsAbilities.speed(player, 3, -1);
            LegendsAbilities.jumpBoost(player, 1);
            LegendsAbilities.fortitude(player, 5);
            LegendsAbilities.regeneration(player, 2);
            LegendsAbilities.stealth(player);
            LegendsAbilities.terror(player, 20);
            // Sinistry is withheld only while the player is in deep water. Every other passive and
            // the poison immunity apply regardless.
            if(!LegendsMathHelper.isInDeepWater(player))
            {
                LegendsAbilities.sinistry(player, 2);
            }
            LegendsAbilities.brute(player, 1);
            LegendsImmunities.poison(player);

            // Reads the flag on the ticking piece's own tag. A true value makes this a no-op until
            // something clears the flag again.
            if(!itemStack.func_77978_p().func_74767_n("hasPlayedSpecial"))
            {
                world.func_72956_a(player,"horror:jasonstinger1",4.0F,1.0F);
                itemStack.func_77978_p().func_74757_a("hasPlayedSpecial",true);

            }
            
        }
        
    }
    
    /**
     * Selects ability 1 for the bar, then arms it only when its cooldown is full. The counter is
     * set to 0 so the next chestplate tick runs the power.
     */
    @Override
    public void suitAbility1(EntityPlayer player)
    {
        if(SuitCheckerHelper.isWearingJasonVoorhees(player))
        {

            // CurrentAbility is written before the cooldown test, so pressing an ability that is
            // not ready still switches the displayed bar.
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability1CooldownTag);
            int ability1 = player.func_82169_q(2).func_77978_p().func_74762_e(ability1Tag);
            int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
            
            // Cooldown 50 of 50 passes this test, while 49 of 50 leaves everything unchanged apart
            // from the displayed bar.
            if(ability1Cooldown >= ability1CooldownMaxTime)
            {
                player.func_82169_q(2).func_77978_p().func_74768_a(ability1Tag,0);
                // Uses the counter value read before it was reset. The cooldown restarts only if
                // the last activation had finished (counter 1). If the counter was still 0, the
                // power is re-armed without restarting the cooldown.
                if(ability1 == ability1MaxTime)
                {
                    player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag,0);
                }
            }
        }
    }
    
    /**
     * Same arm-and-reset steps as ability 1 for wall break, with a 200-tick cooldown. After a use
     * the bar refills from 0 to 49 pixels over 200 server ticks.
     */
    @Override
    public void suitAbility2(EntityPlayer player)
    {
        if(SuitCheckerHelper.isWearingJasonVoorhees(player))
        {

            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability2CooldownTag);
            int ability2 = player.func_82169_q(2).func_77978_p().func_74762_e(ability2Tag);
            int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);
            
            if(ability2Cooldown >= ability2CooldownMaxTime)
            {
                player.func_82169_q(2).func_77978_p().func_74768_a(ability2Tag,0);
                if(ability2 == ability2MaxTime)
                {
                    player.func_82169_q(2).func_77978_p().func_74768_a(ability2CooldownTag,0);
                }
            }
        }
    }
    
    /**
     * Same steps for choke, with a 150-tick cooldown. At 75 ticks the bar shows 27 scaled, which
     * becomes 24 pixels.
     */
    @Override
    public void suitAbility3(EntityPlayer player)
    {
        if(SuitCheckerHelper.isWearingJasonVoorhees(player))
        {

            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability3CooldownTag);
            int ability3 = player.func_82169_q(2).func_77978_p().func_74762_e(ability3Tag);
            int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
            
            if(ability3Cooldown >= ability3CooldownMaxTime)
            {
                player.func_82169_q(2).func_77978_p().func_74768_a(ability3Tag,0);
                if(ability3 == ability3MaxTime)
                {
                    player.func_82169_q(2).func_77978_p().func_74768_a(ability3CooldownTag,0);
                }
            }
        }
    }
    
    /**
     * Same steps for the machete throw, with the 300-tick cooldown that is the longest of the five
     * numbered abilities.
     */
    @Override
    public void suitAbility4(EntityPlayer player)
    {
        if(SuitCheckerHelper.isWearingJasonVoorhees(player))
        {

            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability4CooldownTag);
            int ability4 = player.func_82169_q(2).func_77978_p().func_74762_e(ability4Tag);
            int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);
            
            if(ability4Cooldown >= ability4CooldownMaxTime)
            {
                player.func_82169_q(2).func_77978_p().func_74768_a(ability4Tag,0);
                if(ability4 == ability4MaxTime)
                {
                    player.func_82169_q(2).func_77978_p().func_74768_a(ability4CooldownTag,0);
                }
            }
        }
    }
    
    /**
     * Same steps for block, with a 25-tick cooldown, so it can be re-armed after 25 server-side
     * chestplate ticks.
     */
    @Override
    public void suitAbility5(EntityPlayer player)
    {
        if(SuitCheckerHelper.isWearingJasonVoorhees(player))
        {

            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability5CooldownTag);
            int ability5 = player.func_82169_q(2).func_77978_p().func_74762_e(ability5Tag);
            int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);
            
            if(ability5Cooldown >= ability5CooldownMaxTime)
            {
                player.func_82169_q(2).func_77978_p().func_74768_a(ability5Tag,0);
                if(ability5 == ability5MaxTime)
                {
                    player.func_82169_q(2).func_77978_p().func_74768_a(ability5CooldownTag,0);
                }
            }
        }
    }
    
    /**
     * Same steps for the equip ability, with the shortest cooldown of 10 ticks.
     */
    @Override
    public void equipAbility(EntityPlayer player)
    {
        if(SuitCheckerHelper.isWearingJasonVoorhees(player))
        {

            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", equipAbilityCooldownTag);
            int equipAbility = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityTag);
            int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);
            
            if(equipAbilityCooldown >= equipAbilityCooldownMaxTime)
            {
                player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityTag,0);
                if(equipAbility == equipAbilityMaxTime)
                {
                    player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityCooldownTag,0);
                }
            }
        }
    }
    
    /**
     * Same steps for the special ability, with a 1000-tick cooldown. When it runs, onArmorTick
     * also clears hasPlayedSpecial so the stinger sound replays.
     */
    @Override
    public void specialAbility(EntityPlayer player)
    {
        if(SuitCheckerHelper.isWearingJasonVoorhees(player))
        {
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", specialAbilityCooldownTag);
            int specialAbility = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityTag);
            int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);
            
            if(specialAbilityCooldown >= specialAbilityCooldownMaxTime)
            {
                player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityTag,0);
                if(specialAbility == specialAbilityMaxTime)
                {
                    player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityCooldownTag,0);
                }
            }
        }
    }
    
    /**
     * Returns the shared static item, or null if setHelmetItem has not run yet.
     */
    @Override
    public Item getHelmet()
    {
        return jasonVoorheesHelmet;
    }
    
    @Override
    public Item getChestplate()
    {
        return jasonVoorheesChest;
    }
    
    @Override
    public Item getLeggings()
    {
        return jasonVoorheesLegs;
    }
    
    @Override
    public Item getBoots()
    {
        return jasonVoorheesBoots;
    }
    
    /**
     * Stores the item in the static field and returns it, so the last call made on any instance
     * decides what every instance returns.
     */
    @Override
    public Item setHelmetItem(Item item)
    {
        jasonVoorheesHelmet = item;
        return jasonVoorheesHelmet;
    }
    
    @Override
    public Item setChestItem(Item item)
    {
        jasonVoorheesChest = item;
        return jasonVoorheesChest;
    }
    
    @Override
    public Item setLegsItem(Item item)
    {
        jasonVoorheesLegs = item;
        return jasonVoorheesLegs;
    }
    
    @Override
    public Item setBootsItem(Item item)
    {
        jasonVoorheesBoots = item;
        return jasonVoorheesBoots;
    }
    
    @Override
    public String getBootsExtensionName()
    {
        // Suffix used for the boots piece in place of a default name.
        return "Shoes";
    }
    
    /**
     * False switches off alt-suit matching in getArmorIconName and getArmorModel, and stops
     * setAltSuitsItem from adding items.
     */
    @Override
    public boolean hasAlts()
    {
        return false;
    }
    
    /**
     * Builds a new empty list on each call, so the alt loops run zero times.
     */
    @Override
    public ArrayList getAltSuits()
    {
        ArrayList altSuit = new ArrayList();
        return altSuit;
    }
    
    /**
     * Returns an empty name for any position.
     */
    @Override
    public String getAltNames(int pos)
    {
        String altName = "";
        return altName;
    }
    
    /**
     * Returns the shared static list, which stays empty here because hasAlts() is false.
     */
    @Override
    public ArrayList setAltSuitsItem(Item item)
    {
        if (hasAlts())
        {
            altSuitItems.add(item);
        }
        return altSuitItems;
    }
    
    /**
     * Returns 1 for any position. It is called only from the alt loop in getArmorModel, which does
     * not run here.
     */
    @Override
    public int getAltSuitModelID(int altPos)
    {
        int modelID = 1;
        return modelID;
    }
    
    
    @Override
    public int getCost()
    {
        int cost = 45000;
        return cost;
    }
    
    /**
     * A new empty list on each call means no material stacks are listed for this suit.
     */
    @Override
    public List<ItemStack> getMaterials()
    {
        List<ItemStack> materials = Lists.newArrayList();
        return materials;
    }
    
    @Override
    public String getAlias()
    {
        String alias = "The Unkillable";
        return alias;
    }
    
    /**
     * Builds display lines: stat lines, then a heading and one name-plus-description group per
     * ability. Blank strings separate the groups. Ability names come from the getAbility* methods,
     * so renaming an ability there also changes it here.
     */
    @Override
    public ArrayList generatePowersTag()
    {
        ArrayList<String> powers = new ArrayList<String>();
        
        powers.add("Health: 20");
        powers.add("Attack Damage: 18");
        powers.add("Speed: 3 (When Sprinting)");
        powers.add("Jump Boost: 1");
        powers.add("Fortitude: 8");
        powers.add("Regeneration: 2");
        powers.add("Stealth");
        powers.add("Terror Radius: 20");
        powers.add("Sinistry: 2");
        powers.add("Brute: 1");
        powers.add("Enhanced Swimming");
        powers.add("");
        // The heading gets the underline format code as a prefix.
        powers.add(LegendsChatFormat.underline + "ABILITIES");
        powers.add(getAbility1() + ": Ability 1");
        powers.add("- When attacking, Jason can throw his victims in the air.");
        powers.add("");
        powers.add(getAbility2() + ": Ability 2");
        powers.add("- While in hot pursuit, Jason can smash through walls.");
        powers.add("");
        powers.add(getAbility3() + ": Ability 3");
        powers.add("- Jason uses his incredible strength to strangle victims.");
        powers.add("");
        powers.add(getAbility4() + ": Ability 4");
        powers.add("- Jason throws his machete at his intended target.");
        powers.add("");
        powers.add(getAbility5() + ": Ability 5");
        powers.add("- Jason uses his brutish nature to block attacks, decreasing");
        powers.add("  damage.");
        powers.add("");
        powers.add(getEquipAbility() + ": Equip Ability");
        powers.add("- Jason's preferred weapon of choice. Inflicts bleeding.");
        powers.add("");
        powers.add(getUtilityAbility() + ": Hold Utility Ability");
        powers.add("- Jason uses his tracking skills to find hiding victims");
        powers.add("");
        powers.add(getSpecialAbility() + ": Special Ability");
        powers.add("- Jason restores 10 durability and heals himself, all while");
        powers.add("  becoming invulnurable for 10 seconds.");
        
        
        return powers;
    }
    
    /**
     * These names are the labels generatePowersTag prints next to each ability slot.
     */
    @Override
    public String getAbility1()
    {
        return "Toss";
    }
    
    @Override
    public String getAbility2()
    {
        return "Wall Break";
    }
    
    @Override
    public String getAbility3()
    {
        return "Choke";
    }
    
    @Override
    public String getAbility4()
    {
        return "Machete Throw";
    }
    
    @Override
    public String getAbility5()
    {
        return "Block";
    }

    @Override
    public String getEquipAbility()
    {
        return "Machete";
    }
    
    @Override
    public String getUtilityAbility()
    {
        return "Stalk";
    }
    
    @Override
    public String getSpecialAbility()
    {
        return "Unkillable";
    }
    
    /**
     * Each entry is one display line, and words are hyphenated by hand where a line breaks.
     */
    @Override
    public ArrayList getBio()
    {
        ArrayList<String> bio = new ArrayList<String>();
        bio.add("Jason Voorhees is one of the most resilient");
        bio.add("beings I've ever seen. He is seemingly unkil-");
        bio.add("lable and doesn't know how to stay dead.");
        bio.add("The best strategy is to overwhelm him befo-");
        bio.add("re he overwhelms you.");
        return bio;
    }
}
