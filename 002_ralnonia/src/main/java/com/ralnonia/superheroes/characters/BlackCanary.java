/*
 * Defines a tier-3 wearable character suit with seven cooldown-gated abilities plus a special,
 * four alternate looks, and a heads-up display of recharge bars. All ability state lives as
 * integers in the NBT of the armor stack returned by func_82169_q(2). setTags seeds that state
 * once, and the suitAbility, equipAbility, utilityAbility and specialAbility trigger methods start
 * a run and restart its cooldown. onArmorTick then advances every run counter and cooldown, firing
 * PowersHandler effects while a run lasts, and renderAbilityStatus reads the same keys to draw the
 * bars. Texture and model selection map an item's unlocalized name to a position in getAltSuits,
 * and that position also picks the alternate's model ID and display name.
 */
package com.ralnonia.superheroes.characters;

import com.google.common.collect.Lists;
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
import com.ralnonia.legends.management.interfaces.IGroundCharacter;
import com.ralnonia.legends.management.interfaces.IHero;
import com.ralnonia.legends.management.interfaces.IPatreonExclusive;
import com.ralnonia.legends.management.interfaces.IRoleType;
import com.ralnonia.legends.proxies.ClientProxy;
import com.ralnonia.superheroes.items.RegisterItemsSuperHeroes;
import com.ralnonia.superheroes.management.SuperHeroesCreativeTabs;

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
 * Character definition that the wider framework calls for rendering, tooltips, per-tick logic and
 * key-triggered abilities; it holds no per-player state itself, only per-stack NBT.
 */
public class BlackCanary extends LegendsCharacter implements IHero, IRoleType, IGroundCharacter, IPatreonExclusive {

    /**
     * The four armor item fields are static, so every instance of this class shares them; they are
     * filled through the set*Item methods and read back by the get* methods.
     */
    public static Item blackCanaryHelmet;
    public static Item blackCanaryChest;
    public static Item blackCanaryLegs;
    public static Item blackCanaryBoots;
    /**
     * Static and shared by all instances; setAltSuitsItem only appends to it, so registering the
     * same item twice leaves a duplicate entry.
     */
    public static ArrayList altSuitItems = new ArrayList();
    /**
     * Written into NBT by setTags under versionTag; nothing else in this class reads it back.
     */
    private String versionTag = "Version";
    private double versionNum = 5.4;
    /**
     * Each ability has a run length (the number of onArmorTick calls its effect lasts) and a
     * cooldown length; ability1 runs for 50 calls and needs 200 to recharge.
     */
    private int ability1MaxTime = 50;
    private int ability1CooldownMaxTime = 200;
    private int ability2MaxTime = 1;
    private int ability2CooldownMaxTime = 100;
    private int ability3MaxTime = 1;
    private int ability3CooldownMaxTime = 500;
    private int ability4MaxTime = 1;
    private int ability4CooldownMaxTime = 50;
    private int ability5MaxTime = 1;
    private int ability5CooldownMaxTime = 100;
    private int equipAbilityMaxTime = 1;
    private int equipAbilityCooldownMaxTime = 25;
    private int utilityAbilityMaxTime = 1;
    private int utilityAbilityCooldownMaxTime = 500;
    /**
     * The special runs for 150 calls with a 1000-call recharge; renderAbilityStatus scales this
     * cooldown to 8 rather than 55, and that scaling drives the green versus red colour test.
     */
    private int specialAbilityMaxTime = 150;
    private int specialAbilityCooldownMaxTime = 1000;
    /**
     * These strings are the NBT keys for every counter, and the cooldown keys double as the values
     * stored under "CurrentAbility". Renaming one breaks the matching in renderAbilityStatus and
     * loses the state held by existing stacks.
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

    public String getName() {
        return "blackcanary";
    }

    public String getDisplayName() {
        return "Black Canary";
    }

    public int getTier() {
        return 3;
    }

    public double getDefense() {
        return SuitDefenseTypes.medium;
    }

    public SuitInfo getSuitInfo() {
        return new SuitInfo(LegendsDurability.mediumDur, SuitDefenseTypes.ratio, SuitDefenseTypes.noEnchant);
    }

    /**
     * Places the suit items in the creative tab supplied by SuperHeroesCreativeTabs.
     */
    public CreativeTabs getCreativeTab() {return SuperHeroesCreativeTabs.suitsDCTab;}

    /**
     * Always reports the controller class regardless of player, matching the "Class: Controller"
     * line built in generatePowersTag.
     */
    public String getRoleType(EntityPlayer p) { return LegendsRoleType.class_Controller; }

    public void addInformation(ItemStack itemstack, EntityPlayer player, List list, boolean advanced) {
        // Adds one gold-formatted line to the tooltip for every stack, ignoring the stack, the
        // player and the advanced flag.
        list.add(LegendsChatFormat.gold + "Patreon Exclusive");
    }

    public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity) {
        // Leggings use texture layer 2 and every other armor type uses layer 1, following the
        // usual two-sheet armor texture layout.
        int layer = onArmorType != ArmorType.LEGGINGS? 1 : 2;
        // Picks a wear stage by comparing func_77960_j() to thresholds at half and at three
        // quarters of func_77958_k(), using integer division. With 400 the thresholds are 200 and
        // 300, so 250 gives stage 1, 350 gives stage 2 and 150 gives stage 0.
        int damageAmount = stack.func_77960_j() > stack.func_77958_k()/2 + stack.func_77958_k()/4? 2 : stack.func_77960_j() > stack.func_77958_k()/2? 1 : 0;
        String defaultTexture = "sum:textures/models/armors/" + this.getName() + "/default/" + this.getName() + "_" + layer + "_" + damageAmount + ".png";
        // Only players and EntityStand instances get a texture; an exact match on the base
        // unlocalized name short-circuits before the alternate names are tried.
        if((entity instanceof EntityPlayer || entity instanceof EntityStand) && hasAlts() && stack != null) {          
            if(stack.func_77973_b().func_77658_a().equals("item.sum." + this.getName() + "." + onArmorType.name)){
                return(defaultTexture);
            }
            // Tries each alternate in getAltSuits order. For alternate "cw1" on layer 2 at stage 0
            // the path ends in "/blackcanary/cw1/blackcanary_cw1_2_0.png".
            for(int i = 0; i < getAltSuits().size(); i++) {
                if(stack.func_77973_b().func_77658_a().equals("item.sum." + this.getName() + "." + getAltSuits().get(i).toString() + "." + onArmorType.name)) {
                    return("sum:textures/models/armors/" + this.getName() + "/" + getAltSuits().get(i).toString() + "/" + this.getName() + "_" + getAltSuits().get(i).toString() + "_" + layer + "_" + damageAmount + ".png");
                }
            }
        }
        // An item whose name matches neither the base nor any alternate still falls back to the
        // default texture for players and stands; all other entities get null.
        if((entity instanceof EntityPlayer || entity instanceof EntityStand)) {
            return(defaultTexture);
        }
        else {
            return(null);
        }
    }

    @SideOnly(Side.CLIENT)
    public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot, ArmorType onArmorType) {
        ModelBiped armorModel = new ModelBiped();

        int type = ((ItemArmor)itemStack.func_77973_b()).field_77881_a;
        // Base-suit model ID; getAltSuitModelID returns the same 170 for an unknown position, so
        // the two must stay in step.
        int defaultArmorModelID = 170;

        if(itemStack != null) {
            if(hasAlts()) {
                if(itemStack.func_77973_b().func_77658_a().equals("item.sum." + this.getName() + "." + onArmorType.name)){
                    armorModel = (ModelPlayer) ClientProxy.getArmorModel(defaultArmorModelID);
                }
                for(int i = 0; i < getAltSuits().size(); i++) {
                    if(itemStack.func_77973_b().func_77658_a().equals("item.sum." + this.getName() + "." + getAltSuits().get(i).toString() + "." + onArmorType.name)) {
                        // The model ID comes from the alternate's position in getAltSuits, so
                        // reordering that list changes which model each alternate draws.
                        armorModel = (ModelPlayer) ClientProxy.getArmorModel(getAltSuitModelID(i));
                    }
                 }
            }
            else {
                // This branch is reached only if hasAlts returns false, which it never does here.
                armorModel = ClientProxy.getArmorModel(defaultArmorModelID);
            }

            if(armorModel != null) {
                // Shows only the region the piece covers: slot 0 shows head and headwear, slot 1
                // body and both arms, slot 2 body and both legs, slot 3 both legs.
                armorModel.field_78116_c.field_78806_j = armorSlot == 0;
                armorModel.field_78114_d.field_78806_j = armorSlot == 0;
                armorModel.field_78115_e.field_78806_j = armorSlot == 1 || armorSlot == 2;
                armorModel.field_78112_f.field_78806_j = armorSlot == 1;
                armorModel.field_78113_g.field_78806_j = armorSlot == 1;
                armorModel.field_78123_h.field_78806_j = armorSlot == 2 || armorSlot == 3;
                armorModel.field_78124_i.field_78806_j = armorSlot == 2 || armorSlot == 3;
                // Copies the wearer's sneaking, riding and child flags so the armor poses with the
                // body underneath it; the bow pose is cleared first and set again below only while
                // drawing a bow.
                armorModel.field_78117_n = entityLiving.func_70093_af();
                armorModel.field_78093_q = entityLiving.func_70115_ae();
                armorModel.field_78091_s = entityLiving.func_70631_g_();
                armorModel.field_78118_o = false;

                if(armorModel instanceof ModelPlayer) {
                    ModelPlayer model = (ModelPlayer)armorModel;
                    // ModelPlayer receives the slot as well, so it can apply its own per-slot
                    // handling.
                    model.armorSlot = armorSlot;
                }

                if(entityLiving instanceof EntityPlayer) {
                    // The held-item pose is set from whether the player holds something; the value
                    // 3 for blocking overrides it below.
                    armorModel.field_78120_m = ((EntityPlayer)entityLiving).func_82169_q(0) != null ? 1 : 0;
                    armorModel.field_78120_m = ((EntityPlayer)entityLiving).func_71045_bC() != null ? 1 : 0;

                    // A nonzero item-in-use count means the player is using the held item, and its
                    // EnumAction picks the block pose or the bow pose.
                    if (((EntityPlayer) entityLiving).func_71057_bx() > 0) {
                        EnumAction enumaction = ((EntityPlayer) entityLiving).func_71045_bC().func_77975_n();

                        if (enumaction == EnumAction.block) {
                            armorModel.field_78120_m = 3;
                        } else if (enumaction == EnumAction.bow) {
                            armorModel.field_78118_o = true;
                        }
                    }

                    //Hide the helmet head when the wearer has the mask off
                    if (PlayerHelper.isMaskOff((EntityPlayer) entityLiving)) {
                        armorModel.field_78116_c.field_78807_k = true;
                    } else {
                        armorModel.field_78116_c.field_78807_k = false;
                    }
                }
                else {
                    // Non-player wearers always keep the head visible, since the mask check only
                    // applies to players.
                    armorModel.field_78116_c.field_78807_k = false;
                }

                // Even a fully configured model is discarded for wearers other than players and
                // stands, so those entities draw no suit model.
                if((entityLiving instanceof EntityPlayer || entityLiving instanceof EntityStand)) {
                    return(armorModel);
                }
                else {
                    return(null);
                }
            }
        }
        return(null);
    }

    /**
     * Seeds all ability state on a stack that has no NBT compound yet. Counters start at their run
     * maximum, meaning idle, and cooldowns start at their maximum, meaning ready, so every ability
     * can fire at once. A stack that already carries any compound is left untouched.
     */
    public void setTags(ItemStack itemstack, EntityPlayer player, World world) {
        if(!itemstack.func_77942_o()) {
            NBTTagCompound tag = new NBTTagCompound();
            itemstack.func_77982_d(tag);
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
            // "CurrentAbility" holds the cooldown key of the last triggered ability and picks
            // which bar renderAbilityStatus draws.
            itemstack.func_77978_p().func_74778_a("CurrentAbility", "");
        }
    }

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

        // Requires the suit check and an existing NBT compound on the slot-2 stack, so nothing is
        // drawn before setTags has run on that stack.
        if(SuitCheckerHelper.isWearingBlackCanary(player) && player.func_82169_q(2).func_77942_o()) {
            int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
            int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);
            int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
            int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);
            int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);
            int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);
            int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
            int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);
            // Each cooldown is first scaled to 0 to 55 and truncated. For example, ability1 at
            // cooldown 100 of 200 gives 27.5, truncated to 27.
            int ability1 = (int) (((float) ability1Cooldown / ability1CooldownMaxTime) * 55.0f);
            int ability2 = (int) (((float) ability2Cooldown / ability2CooldownMaxTime) * 55.0f);
            int ability3 = (int) (((float) ability3Cooldown / ability3CooldownMaxTime) * 55.0f);
            int ability4 = (int) (((float) ability4Cooldown / ability4CooldownMaxTime) * 55.0f);
            int ability5 = (int) (((float) ability5Cooldown / ability5CooldownMaxTime) * 55.0f);
            int equipAbility = (int) (((float) equipAbilityCooldown / equipAbilityCooldownMaxTime) * 55.0f);
            int utilityAbility = (int) (((float) utilityAbilityCooldown / utilityAbilityCooldownMaxTime) * 55.0f);
            int specialAbility = (int) (((float) specialAbilityCooldown / specialAbilityCooldownMaxTime) * 8.0f);
            // The bar length is the scaled value times 0.9, truncated: 27 becomes 24 and a full 55
            // becomes 49. If "CurrentAbility" matches no cooldown key, length stays 0 and no
            // ability bar is drawn.
            if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability1CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag)){
                length = (int)(ability1/100.0f*90.0f);
            }
            else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability2CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag)){
                length = (int)(ability2/100.0f*90.0f);
            }
            else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability3CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag)){
                length = (int)(ability3/100.0f*90.0f);
            }
            else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability4CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag)){
                length = (int)(ability4/100.0f*90.0f);
            }
            else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability5CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag)){
                length = (int)(ability5/100.0f*90.0f);
            }
            else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(equipAbilityCooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag)){
                length = (int)(equipAbility/100.0f*90.0f);
            }
            else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(utilityAbilityCooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag)){
                length = (int)(utilityAbility/100.0f*90.0f);
            }
            // Special cooldown scaled to 8 and then multiplied by 0.9. Full recharge gives 8, then
            // 7.2, then 7; at 999 of 1000 it gives 7, then 6.3, then 6.
            length2 = (int)(specialAbility/100.0f*90.0f);
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            // The top edge moves up by the bar length, so the bar grows upward from a fixed bottom
            // 8 pixels above posY; the texture offset ClassColors.blue chooses the bar colour.
            gui.func_73729_b(posX + 13, posY - 8 - length, ClassColors.blue, 6, 3, length);
            GL11.glPushMatrix();
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            // A length of 7 is reached only when the special cooldown is fully recharged, so the
            // bar turns green exactly then and is red otherwise.
            if(length2 == 7) {
                gui.func_73729_b(posX + 13, posY - 61 - length2, ClassColors.green, 6, 3, length2);
            }
            else {
                gui.func_73729_b(posX + 13, posY - 61 - length2, ClassColors.red, 6, 3, length2);
            }
            GL11.glPopMatrix();
        }

    }

    @Override
    public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int slot, ItemStack itemStack) {
        if(SuitCheckerHelper.isWearingBlackCanary(player)) {
            setTags(itemStack, player, world);

            // Identity comparison: only the exact stack object in slot 2 holds the counters, which
            // keeps them from advancing once per worn piece.
            if(itemStack == player.func_82169_q(2)) {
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
                int utilityAbility = itemStack.func_77978_p().func_74762_e(utilityAbilityTag);
                int utilityAbilityCooldown = itemStack.func_77978_p().func_74762_e(utilityAbilityCooldownTag);
                int specialAbility = itemStack.func_77978_p().func_74762_e(specialAbilityTag);
                int specialAbilityCooldown = itemStack.func_77978_p().func_74762_e(specialAbilityCooldownTag);

                // Cooldowns rise by one per call only where world.field_72995_K is false (the
                // server side), and they stop at their maximum, which is the value the trigger
                // methods test as ready.
                if (!world.field_72995_K) {
                    //UPDATE COOLDOWNS
                    if(ability1Cooldown < ability1CooldownMaxTime) {
                        ability1Cooldown++;
                    }
                    if(ability2Cooldown < ability2CooldownMaxTime) {
                        ability2Cooldown++;
                    }
                    if(ability3Cooldown < ability3CooldownMaxTime) {
                        ability3Cooldown++;
                    }
                    if(ability4Cooldown < ability4CooldownMaxTime) {
                        ability4Cooldown++;
                    }
                    if(ability5Cooldown < ability5CooldownMaxTime) {
                        ability5Cooldown++;
                    }
                    if(equipAbilityCooldown < equipAbilityCooldownMaxTime) {
                        equipAbilityCooldown++;
                    }
                    if(utilityAbilityCooldown < utilityAbilityCooldownMaxTime) {
                        utilityAbilityCooldown++;
                    }
                    if(specialAbilityCooldown < specialAbilityCooldownMaxTime) {
                        specialAbilityCooldown++;
                    }
                }
                // While a run counter is below its maximum the effect fires and the counter
                // advances. After a trigger resets ability1 to 0, it fires on 50 consecutive calls
                // and then stops until the next trigger.
                if (ability1 < ability1MaxTime) {
                    LegendsHelper.getTarget(player, 25.0);
                    // The counter still advances when hasCurrentAbility is false, so a run can end
                    // without its effect ever firing.
                    if(PlayerHelper.hasCurrentAbility(player)){
                        PowersHandler.canaryCry(player, false);
                    }
                    // On the server the cooldown was already raised from 0 to 1 above on the first
                    // call after a trigger, so the sound plays on that call and not later in the
                    // run.
                    if(ability1Cooldown <= 1) {
                        player.field_70170_p.func_72956_a(player, "sum:canarycry",1,1);
                    }
                    ability1++;
                }
                // Abilities with a run length of 1 fire their effect on exactly one call after
                // each trigger.
                if (ability2 < ability2MaxTime) {
                    if(PlayerHelper.hasCurrentAbility(player)){
                        PowersHandler.kickBackflip(player, 10);
                    }
                    ability2++;
                }
                if (ability3 < ability3MaxTime) {
                    if(PlayerHelper.hasCurrentAbility(player)){
                        PowersHandler.combat(player, 20);
                    }
                    ability3++;
                }
                if (ability4 < ability4MaxTime) {
                    if(PlayerHelper.hasCurrentAbility(player)){
                        PowersHandler.pounce(player, 1, 1);
                    }
                    ability4++;
                }
                if (ability5 < ability5MaxTime) {
                    if(PlayerHelper.hasCurrentAbility(player)){
                        PowersHandler.gasPellet(player);
                    }
                    ability5++;
                }
                // The equip ability toggles a weapon chosen by which alternate look is worn: it
                // adds the item if the inventory lacks it and removes it if present. Without a
                // matching alternate it calls PowersHandler.block instead.
                if (equipAbility < equipAbilityMaxTime) {
                    if(PlayerHelper.hasCurrentAbility(player)){
                        if (SuitCheckerHelper.isWearingBlackCanaryCW1(player)) {
                            if (!player.field_71071_by.func_146028_b(RegisterItemsSuperHeroes.boStaff)) {
                                player.field_71071_by.func_70441_a(new ItemStack(RegisterItemsSuperHeroes.boStaff));
                            } else {
                                player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.boStaff);
                            }
                        }
                        else if(SuitCheckerHelper.isWearingBlackCanaryCW2(player)) {
                            if (!player.field_71071_by.func_146028_b(RegisterItemsSuperHeroes.policeBaton)) {
                                player.field_71071_by.func_70441_a(new ItemStack(RegisterItemsSuperHeroes.policeBaton));
                            } else {
                                player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.policeBaton);
                            }
                        }
                        else if(SuitCheckerHelper.isWearingBlackCanaryCW3(player)) {
                            if (!player.field_71071_by.func_146028_b(RegisterItemsSuperHeroes.batonStaff)) {
                                player.field_71071_by.func_70441_a(new ItemStack(RegisterItemsSuperHeroes.batonStaff));
                            } else {
                                player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.batonStaff);
                            }
                        }
                        else {
                            PowersHandler.block(player, 1);
                        }
                    }
                    equipAbility++;
                }
                if (utilityAbility < utilityAbilityMaxTime) {
                    if(PlayerHelper.hasCurrentAbility(player)){
                        PowersHandler.pickpocket(player);
                    }
                    utilityAbility++;
                }
                // The special repeats the ability1 pattern with canaryCry's flag set to true, over
                // 150 calls, and its sound is gated on its own cooldown.
                if (specialAbility < specialAbilityMaxTime) {
                    LegendsHelper.getTarget(player, 25.0);
                    if(PlayerHelper.hasCurrentAbility(player)){
                        PowersHandler.canaryCry(player, true);
                    }
                    if(specialAbilityCooldown <= 1) {
                        player.field_70170_p.func_72956_a(player, "sum:canaryscream",1,1);
                    }
                    specialAbility++;
                }
                // Every counter is written back on every call, including the client side, where
                // cooldowns were not advanced.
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
            // Passive stat effects apply on every call while the suit check passes, independent of
            // the slot-2 comparison above; the values must match the figures hard-coded in
            // generatePowersTag.
            LegendsAbilities.strength(player, 7);
            LegendsAbilities.speed(player, 4, -1); //Only available while sprinting
            LegendsAbilities.acrobatics(player, 3);
            LegendsAbilities.fortitude(player, 1);
            LegendsAbilities.stealth(player);
        }
    }


    /**
     * Trigger for ability1. It records the key for the HUD even when the ability is not ready;
     * only a full cooldown starts a run.
     */
    public void suitAbility1(EntityPlayer player) {
        if(SuitCheckerHelper.isWearingBlackCanary(player)) {
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability1CooldownTag);
            int ability1 = player.func_82169_q(2).func_77978_p().func_74762_e(ability1Tag);
            int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);

            // Starts a run by setting the counter to 0. The cooldown restarts only if the previous
            // run had finished (counter at its maximum), so a trigger can never restart the
            // recharge in the middle of a run.
            if(ability1Cooldown >= ability1CooldownMaxTime) {
                player.func_82169_q(2).func_77978_p().func_74768_a(ability1Tag, 0);
                if(ability1 == ability1MaxTime) {
                    player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 0);
                }
            }

        }
    }

    /**
     * Same trigger pattern as suitAbility1, using the ability2 keys: 1-call run and 100-call
     * cooldown.
     */
    public void suitAbility2(EntityPlayer player) {
        if(SuitCheckerHelper.isWearingBlackCanary(player)) {
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability2CooldownTag);
            int ability2 = player.func_82169_q(2).func_77978_p().func_74762_e(ability2Tag);
            int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);

            if(ability2Cooldown >= ability2CooldownMaxTime) {
                player.func_82169_q(2).func_77978_p().func_74768_a(ability2Tag, 0);
                if(ability2 == ability2MaxTime) {
                    player.func_82169_q(2).func_77978_p().func_74768_a(ability2CooldownTag, 0);
                }
            }

        }
    }

    /**
     * Same trigger pattern, using the ability3 keys, with a 500-call cooldown.
     */
    public void suitAbility3(EntityPlayer player) {
        if(SuitCheckerHelper.isWearingBlackCanary(player)) {
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability3CooldownTag);
            int ability3 = player.func_82169_q(2).func_77978_p().func_74762_e(ability3Tag);
            int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);

            if(ability3Cooldown >= ability3CooldownMaxTime) {
                player.func_82169_q(2).func_77978_p().func_74768_a(ability3Tag, 0);
                if(ability3 == ability3MaxTime) {
                    player.func_82169_q(2).func_77978_p().func_74768_a(ability3CooldownTag, 0);
                }
            }

        }
    }

    /**
     * Same trigger pattern, using the ability4 keys, with a 50-call cooldown.
     */
    public void suitAbility4(EntityPlayer player) {
        if(SuitCheckerHelper.isWearingBlackCanary(player)) {
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability4CooldownTag);
            int ability4 = player.func_82169_q(2).func_77978_p().func_74762_e(ability4Tag);
            int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);

            if(ability4Cooldown >= ability4CooldownMaxTime) {
                player.func_82169_q(2).func_77978_p().func_74768_a(ability4Tag, 0);
                if(ability4 == ability4MaxTime) {
                    player.func_82169_q(2).func_77978_p().func_74768_a(ability4CooldownTag, 0);
                }
            }

        }
    }

    /**
     * Same trigger pattern, using the ability5 keys, with a 100-call cooldown.
     */
    public void suitAbility5(EntityPlayer player) {
        if(SuitCheckerHelper.isWearingBlackCanary(player)) {
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability5CooldownTag);
            int ability5 = player.func_82169_q(2).func_77978_p().func_74762_e(ability5Tag);
            int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);

            if(ability5Cooldown >= ability5CooldownMaxTime) {
                player.func_82169_q(2).func_77978_p().func_74768_a(ability5Tag, 0);
                if(ability5 == ability5MaxTime) {
                    player.func_82169_q(2).func_77978_p().func_74768_a(ability5CooldownTag, 0);
                }
            }

        }
    }

    /**
     * Same trigger pattern for the weapon toggle; the 25-call cooldown limits how fast the item
     * can be added and removed.
     */
    public void equipAbility(EntityPlayer player) {
        if(SuitCheckerHelper.isWearingBlackCanary(player)) {
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", equipAbilityCooldownTag);
            int equipAbility = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityTag);
            int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);

            if(equipAbilityCooldown >= equipAbilityCooldownMaxTime) {
                player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityTag, 0);
                if(equipAbility == equipAbilityMaxTime) {
                    player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityCooldownTag, 0);
                }
            }

        }
    }

    /**
     * Same trigger pattern for the utility ability, with a 500-call cooldown.
     */
    public void utilityAbility(EntityPlayer player) {
        if(SuitCheckerHelper.isWearingBlackCanary(player)) {
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", utilityAbilityCooldownTag);
            int utilityAbility = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityTag);
            int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);

            if(utilityAbilityCooldown >= utilityAbilityCooldownMaxTime) {
                player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityTag, 0);
                if(utilityAbility == utilityAbilityMaxTime) {
                    player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityCooldownTag, 0);
                }
            }

        }
    }

    /**
     * Same trigger pattern for the special. Its 1000-call cooldown is far longer than its 150-call
     * run, so a ready special has always finished its previous run.
     */
    public void specialAbility(EntityPlayer player) {
        if(SuitCheckerHelper.isWearingBlackCanary(player)) {
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", specialAbilityCooldownTag);
            int specialAbility = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityTag);
            int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);

            if(specialAbilityCooldown >= specialAbilityCooldownMaxTime) {
                player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityTag, 0);
                if(specialAbility == specialAbilityMaxTime) {
                    player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityCooldownTag, 0);
                }
            }

        }
    }

    @Override
    public Item getHelmet() {
        return blackCanaryHelmet;
    }
    public Item getChestplate() {
        return blackCanaryChest;
    }
    public Item getLeggings() {
        return blackCanaryLegs;
    }
    public Item getBoots() {
        return blackCanaryBoots;
    }
    /**
     * Each setter stores into the shared static field and returns the same item.
     */
    public Item setHelmetItem(final Item item) {
        blackCanaryHelmet = item;
        return blackCanaryHelmet;
    }
    public Item setChestItem(final Item item) {
        blackCanaryChest = item;
        return blackCanaryChest;
    }
    public Item setLegsItem(final Item item) {
        blackCanaryLegs = item;
        return blackCanaryLegs;
    }
    public Item setBootsItem(final Item item) {
        blackCanaryBoots = item;
        return blackCanaryBoots;
    }

    @Override
    public boolean hasAlts() {
        return true;
    }

    @Override
    public ArrayList getAltSuits() {
        ArrayList altSuit = new ArrayList();
        if(hasAlts()) {
            altSuit.add("cw1");
            altSuit.add("cw2");
            altSuit.add("cw3");
            altSuit.add("jlu");
        }
        return altSuit;
    }
    
    @Override
    public String getAltNames(int pos) {
    	// Display names by alternate position; any position outside 0 to 3 returns an empty name.
    	String altName = "";
    	if(pos == 0) {
    		altName = "CW V1";
    	}
    	else if(pos == 1) {
    		altName = "CW V2";
    	}
    	else if(pos == 2) {
    		altName = "CW V3";
    	}
    	else if(pos == 3) {
    		altName = "DCAU";
    	}
    	return altName;
    }

    /**
     * Appends to the shared static list and returns it.
     */
    public ArrayList setAltSuitsItem(Item item) {
        if(hasAlts()) {
            altSuitItems.add(item);
        }
        return altSuitItems;
    }

    public ArrayList getAltSuitsItem() {
        return altSuitItems;
    }

    public int getAltSuitModelID(int altPos) {
        // Alternate positions 0 to 3 map to model IDs 171 to 174; any other position falls back to
        // the base ID 170.
        int modelID = 170;
        if(hasAlts()) {
            if(altPos == 0) {
                modelID = 171;
            }
            else if(altPos == 1) {
                modelID = 172;
            }
            else if(altPos == 2) {
                modelID = 173;
            }
            else if(altPos == 3) {
                modelID = 174;
            }
        }
        return modelID;
    }

    @Override
    public int getCost() {
        return 9000;
    }

    @Override
    public List<ItemStack> getMaterials() {
        // Each entry is an ItemStack of item, count and, where given, metadata, so the two
        // stainedLeather entries differ by metadata 6 and 10.
        List<ItemStack> materials = Lists.newArrayList();
        materials.add(new ItemStack(RegisterItems.fabric, 8, 6));
        materials.add(new ItemStack(RegisterItems.stainedLeather, 8, 6));
        materials.add(new ItemStack(RegisterItems.stainedLeather, 10, 10));
        materials.add(new ItemStack(Items.field_151007_F, 17));
        materials.add(new ItemStack(Items.field_151100_aR, 17, 0));
        return materials;
    }
    
    @Override
    public String getAlias() {
    	return "Dinah Larel Lance";
    }

    @SideOnly(Side.CLIENT)
    public ArrayList generatePowersTag() {
        // Client-only tooltip text. The stat figures are literals rather than values read from
        // onArmorTick, so changing a passive there requires editing these lines too.
        ArrayList<String> powers = new ArrayList();
        powers.add(LegendsChatFormat.bold + "Alter-Ego: " + LegendsChatFormat.reset + getAlias());
        powers.add(LegendsChatFormat.bold + "Class: " + LegendsChatFormat.reset +  "Controller");
        powers.add(LegendsChatFormat.bold + "Health: " + LegendsChatFormat.reset +  "20");
        powers.add(LegendsChatFormat.bold + "Strength: " + LegendsChatFormat.reset + "7");
        powers.add(LegendsChatFormat.bold + "Speed: " + LegendsChatFormat.reset + "4 (When Sprinting)");
        powers.add(LegendsChatFormat.bold + "Acrobatics: " + LegendsChatFormat.reset + "3");
        powers.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + "1");
        powers.add(LegendsChatFormat.bold + "Stealth");
        // Ability names come from the getters below, so renaming an ability there updates this
        // list.
        powers.add(LegendsChatFormat.bold + "Ability 1: " + LegendsChatFormat.reset + getAbility1());
        powers.add(LegendsChatFormat.bold + "Ability 2: " + LegendsChatFormat.reset + getAbility2());
        powers.add(LegendsChatFormat.bold + "Ability 3: " + LegendsChatFormat.reset + getAbility3());
        powers.add(LegendsChatFormat.bold + "Ability 4: " + LegendsChatFormat.reset + getAbility4());
        powers.add(LegendsChatFormat.bold + "Ability 5: " + LegendsChatFormat.reset + getAbility5());
        powers.add(LegendsChatFormat.bold + "Equip: " + LegendsChatFormat.reset + getEquipAbility());
        powers.add(LegendsChatFormat.bold + "Utility: " + LegendsChatFormat.reset + getUtilityAbility());
        powers.add(LegendsChatFormat.bold + "Special: " + LegendsChatFormat.reset + getSpecialAbility());
        powers.add("");
        powers.add(LegendsChatFormat.bold + "Special Description:");
        powers.add("Black Canary bellows a powerful scream");
        powers.add("that stuns opponents, causing great injury");
        powers.add("to them in the process.");
        return powers;
    }

    @Override
    public String getAbility1() {
        return "Canary Cry";
    }

    @Override
    public String getAbility2() {
        return "Kick Backflip";
    }

    @Override
    public String getAbility3() {
        return "Combat";
    }

    @Override
    public String getAbility4() {
        return "Pounce";
    }

    @Override
    public String getAbility5() {
        return "Gas Pellet";
    }

    @SideOnly(Side.CLIENT)
    public String getEquipAbility() {
    	if(SuitCheckerHelper.isWearingBlackCanaryCW1(Minecraft.func_71410_x().field_71439_g)) {
        	return "Bo Staff";
        }
        else if(SuitCheckerHelper.isWearingBlackCanaryCW2(Minecraft.func_71410_x().field_71439_g)) {
        	return "Tonfa";
        }
        else if(SuitCheckerHelper.isWearingBlackCanaryCW3(Minecraft.func_71410_x().field_71439_g)) {
        	return "Baton Staff";
        }
        else {
        	return "Block";
        }
    }

    @Override
    public String getUtilityAbility() {
        return "Pickpocket";
    }

    @Override
    public String getSpecialAbility() {
        return "Canary Scream";
    }


    @Override
    public ArrayList getBio() {
        ArrayList<String> bio = new ArrayList();
        bio.add("Black Canary possess the unqiue ability to");
        bio.add("project her voice in a thunderous sonic");
        bio.add("wave she calls her Canary Cry. This cry");
        bio.add("can shatter glass, knock opponents back,");
        bio.add("and if exposed long enough, even kill them.");
        bio.add("I have trained with her and know she is a");
        bio.add("skilled combatant.");
        return bio;
    }

}
