/*
 * Defines a wearable character suit: its identity and stats, the texture and model each armor
 * piece renders with, a tick-driven ability system, the HUD bars for that system, and the text and
 * crafting data shown to players. All ability state lives as integer counters in the tag compound
 * of the stack in func_82169_q(2). onArmorTick calls setTags first so the keys exist, then steps
 * cooldowns, fires powers whose run counter is below its maximum, and writes the counters back.
 * The suitAbility, equipAbility, utilityAbility and specialAbility methods arm an ability by
 * zeroing its counters, and renderAbilityStatus reads the same keys to draw progress.
 */
package com.ralnonia.superheroes.characters;

import com.google.common.collect.Lists;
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
import com.ralnonia.legends.management.interfaces.IHero;
import com.ralnonia.legends.management.interfaces.IRoleType;
import com.ralnonia.legends.proxies.ClientProxy;
import com.ralnonia.superheroes.items.RegisterItemsSuperHeroes;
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
 * Instance fields hold only fixed limits and key names. Per-player ability state is kept in item
 * stack tags, and the item fields are static, so every instance shares the same items.
 */
public class WonderWoman extends LegendsCharacter implements IHero, IRoleType
{
    /**
     * Set by setHelmetItem and the other setters and read back by the getters. Because they are
     * static, a later setter call replaces the item for all instances.
     */
    public static Item wonderWomanHelmet;
    public static Item wonderWomanChest;
    public static Item wonderWomanLegs;
    public static Item wonderWomanBoots;
    /**
     * Raw list filled by setAltSuitsItem. It is static and only ever appended to, so each call
     * adds one entry, duplicates included.
     */
    public static ArrayList altSuitItems = new ArrayList();
    private String versionTag = "Version";
    /**
     * setTags writes this number as a double under versionTag. setTags checks only that the key is
     * present, not its value, so changing the number alone does not refresh stacks that already
     * carry the key.
     */
    private double versionNum = 5.4;

    /**
     * Each pair gives how many ticks an ability stays active once armed (MaxTime) and how far its
     * cooldown must count up before it can be armed again (CooldownMaxTime). For example, ability
     * 2 runs its power for 50 ticks and then needs 300 cooldown ticks, while ability 1 runs for
     * one tick at most every 25. The cooldown maxima also set the full length of the HUD bars.
     */
    private int ability1MaxTime = 1;
    private int ability1CooldownMaxTime = 25;
    private int ability2MaxTime = 50;
    private int ability2CooldownMaxTime = 300;
    private int ability3MaxTime = 1;
    private int ability3CooldownMaxTime = 500;
    private int ability4MaxTime = 2;
    private int ability4CooldownMaxTime = 50;
    private int ability5MaxTime = 1;
    private int ability5CooldownMaxTime = 30;
    private int equipAbilityMaxTime = 1;
    private int equipAbilityCooldownMaxTime = 10;
    private int utilityAbilityMaxTime = 1;
    private int utilityAbilityCooldownMaxTime = 10;
    private int specialAbilityMaxTime = 1;
    private int specialAbilityCooldownMaxTime = 1000;

    /**
     * These names are the keys stored in the chest stack's tag. setTags never rewrites a compound
     * that already holds the version key, so renaming a key leaves such stacks without the new key.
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
        // Used as the texture folder, the file prefix and a segment of the item names matched in
        // getArmorIconName and getArmorModel. It must therefore equal that segment in the
        // registered item names, or no name test matches.
        return "wonderwoman";
    }

    @Override
    public String getDisplayName()
    {
        return "Wonder Woman";
    }

    @Override
    public int getTier()
    {
        return 5;
    }

    @Override
    public double getDefense()
    {
        return SuitDefenseTypes.medium;
    }

    @Override
    public SuitInfo getSuitInfo()
    {
        return new SuitInfo(LegendsDurability.extremeDur, SuitDefenseTypes.ratio, SuitDefenseTypes.noEnchant);
    }

    @Override
    public CreativeTabs getCreativeTab()
    {
        return SuperHeroesCreativeTabs.suitsDCTab;
    }

    @Override
    public String getRoleType(EntityPlayer player)
    {
        // Ignores the player argument and always returns the controller role, matching the Class
        // line written by generatePowersTag.
        return LegendsRoleType.class_Controller;
    }

    @Override
    public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity)
    {
        // Leggings use texture layer 2; every other piece uses layer 1.
        int layer = onArmorType == ArmorType.LEGGINGS ? 2 : 1;
        // Picks a wear stage by comparing func_77960_j with func_77958_k: above three quarters
        // gives 2, above one half gives 1, otherwise 0. With func_77958_k of 400 the cut-offs are
        // 300 and 200, so 250 yields 1 and 320 yields 2. Integer division rounds both cut-offs
        // down for odd maxima, so 401 also gives 300 and 200.
        int damageAmount = stack.func_77960_j() > (stack.func_77958_k() / 2) + stack.func_77958_k() / 4 ? 2 : (stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0);

        // For the chest piece at stage 1 this builds
        // sum:textures/models/armors/wonderwoman/default/wonderwoman_1_1.png.
        String defaultTexture = "sum:textures/models/armors/" + getName() + "/default/" + getName() + "_" + layer + "_" + damageAmount + ".png";

        // Only players and EntityStand instances get the alt-suit lookup. For them the
        // func_77658_a name of the item decides between the default folder and an alt folder.
        if ((entity instanceof EntityPlayer || entity instanceof EntityStand) && hasAlts() && stack != null)
        {
            // The base item name has no alt segment between the character name and the piece name.
            // A match returns the default texture before any alt key is tried.
            if (stack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + onArmorType.name))
            {
                return defaultTexture;
            }

            // Alt item names insert the alt key between the character name and the piece name. The
            // first key that matches picks both the folder and a file prefix that repeats the key,
            // such as wonderwoman_jlw_1_0.png for leggings are not involved here; layer 1 and
            // stage 0 give that file.
            for (int i = 0; i < getAltSuits().size(); i++)
            {
                if (stack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + (getAltSuits().get(i).toString()) + "." + onArmorType.name))
                {
                    return "sum:textures/models/armors/" + getName() + "/" + getAltSuits().get(i).toString() + "/" + getName() + "_" + getAltSuits().get(i).toString() + "_" + layer + "_" + damageAmount + ".png";
                }
            }
        }

        // Any other entity gets null instead of a path. Players and stands whose item matched
        // neither the base nor an alt name fall through to the default texture.
        if (!(entity instanceof EntityPlayer || entity instanceof EntityStand)) return null;

        return defaultTexture;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot, ArmorType onArmorType)
    {
        // Starts as a plain ModelBiped. That model is the one used when alts exist but the item
        // name matches neither the base nor any alt pattern.
        ModelBiped armorModel = new ModelBiped();

        int type = ((ItemArmor) itemStack.func_77973_b()).field_77881_a;

        // Model ID for the base suit. Alt suits take theirs from getAltSuitModelID, and every ID
        // is resolved through ClientProxy.getArmorModel.
        int defaultArmorModelID = 89;
        if (itemStack != null)
        {
            if (hasAlts())
            {
                // The alt loop below runs even after a base match, so any later alt match replaces
                // the model chosen here.
                if (itemStack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + onArmorType.name))
                {
                    armorModel = (ModelPlayer) ClientProxy.getArmorModel(defaultArmorModelID);
                }

                for (int i = 0; i < getAltSuits().size(); i++)
                {
                    if (itemStack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + (getAltSuits().get(i).toString()) + "." + onArmorType.name))
                    {
                        armorModel = (ModelPlayer) ClientProxy.getArmorModel(getAltSuitModelID(i));
                    }
                }
            }
            else
            {
                armorModel = ClientProxy.getArmorModel(defaultArmorModelID);
            }

            // Parts are switched on by slot so each piece draws only its own region. Slot 0
            // enables the first two parts. Slot 1 enables field_78115_e, field_78112_f and
            // field_78113_g. Slot 2 enables field_78115_e together with field_78123_h and
            // field_78124_i. Slot 3 enables only those last two.
            if (armorModel != null)
            {
                armorModel.field_78116_c.field_78806_j = armorSlot == 0;
                armorModel.field_78114_d.field_78806_j = armorSlot == 0;

                armorModel.field_78115_e.field_78806_j = armorSlot == 1 || armorSlot == 2;
                armorModel.field_78112_f.field_78806_j = armorSlot == 1;
                armorModel.field_78113_g.field_78806_j = armorSlot == 1;

                armorModel.field_78123_h.field_78806_j = armorSlot == 2 || armorSlot == 3;
                armorModel.field_78124_i.field_78806_j = armorSlot == 2 || armorSlot == 3;

                // These three flags copy the entity's func_70093_af, func_70115_ae and
                // func_70631_g_ results onto the model on every call.
                armorModel.field_78117_n = entityLiving.func_70093_af();
                armorModel.field_78093_q = entityLiving.func_70115_ae();
                armorModel.field_78091_s = entityLiving.func_70631_g_();

                // Cleared first, so only the bow branch below can leave it true.
                armorModel.field_78118_o = false;

                // ModelPlayer instances also record the slot in armorSlot; a plain ModelBiped has
                // no such field.
                if (armorModel instanceof ModelPlayer)
                {
                    ModelPlayer model = (ModelPlayer) armorModel;
                    model.armorSlot = armorSlot;
                }

                if (entityLiving instanceof EntityPlayer)
                {
                    //noinspection ConstantConditions
                    armorModel.field_78120_m = ((EntityPlayer) entityLiving).func_82169_q(0) != null ? 1 : 0;
                    //noinspection ConstantConditions
                    armorModel.field_78120_m = ((EntityPlayer) entityLiving).func_71045_bC() != null ? 1 : 0;

                    // Only while func_71057_bx() is above zero does the action of the
                    // func_71045_bC() stack matter. Block sets field_78120_m to 3 and bow sets
                    // field_78118_o; any other action keeps the values set above.
                    if (((EntityPlayer) entityLiving).func_71057_bx() > 0)
                    {
                        @SuppressWarnings("ConstantConditions")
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

                // The model is returned only for players and EntityStand. Other entities, and a
                // null model from ClientProxy, give null.
                if (entityLiving instanceof EntityPlayer || entityLiving instanceof EntityStand)
                {
                    return armorModel;
                }
            }
        }

        return null;
    }

    /**
     * Called by onArmorTick before any counter is read, so the reads that follow find every key
     * present.
     */
    public void setTags(ItemStack itemstack, EntityPlayer player, World world)
    {
        // Tags are written when func_77942_o() is false or the compound lacks the version key.
        // Every counter starts at its maximum, so each ability begins idle with a full cooldown
        // and can be used at once. A compound that already holds the version key is left as it is.
        if (!itemstack.func_77942_o() || !itemstack.func_77978_p().func_74764_b(versionTag))
        {
            // A new compound is attached only when the stack has none. When the stack already has
            // a compound without the version key, the writes below go into that existing compound
            // and this new object is dropped.
            NBTTagCompound compound = new NBTTagCompound();
            if (!itemstack.func_77942_o()) itemstack.func_77982_d(compound);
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
            // The version key is written after the counters. Its presence is what the check above
            // tests on later calls.
            itemstack.func_77978_p().func_74780_a(versionTag, versionNum);
            // An empty CurrentAbility matches none of the cooldown keys, so renderAbilityStatus
            // keeps the yellow bar at length zero until an ability method stores a key.
            itemstack.func_77978_p().func_74778_a("CurrentAbility", "");
        }
    }

    /**
     * Draws two vertical bars from the tag of the func_82169_q(2) stack. The yellow bar shows the
     * ability whose key is stored in CurrentAbility; the other shows the special cooldown and
     * turns green when full. Nothing is drawn unless the suit check passes and that stack has a
     * tag.
     */
    @Override
    @SideOnly(Side.CLIENT)
    public void renderAbilityStatus(EntityPlayer player, AbilityBarEventDisplay gui, int posX, int posY)
    {
        ResourceLocation statusTexture = new ResourceLocation("legends", "textures/gui/charge_bar.png");
        int length = 0;
        int length2 = 0;

        LegendsHelper.getCharacter(player);

        @SuppressWarnings("ConstantConditions")
        ScaledResolution resolution = new ScaledResolution(gui.minecraft, gui.minecraft.field_71443_c, gui.minecraft.field_71440_d);
        int width = resolution.func_78326_a();
        int height = resolution.func_78328_b();

        int x = width - 23;
        int y = height - 23;

        if(SuitCheckerHelper.isWearingWonderWoman(player) && player.func_82169_q(2).func_77942_o())
        {
            int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
            int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);
            int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
            int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);
            int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);
            int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);
            int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
            int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);

            // Each cooldown is scaled to 0..55, so a full cooldown gives 55. For example, ability
            // 2 at 150 of 300 gives 27.5, which truncates to 27. The special value is scaled to
            // 0..8 instead.
            int ability1 = (int) (((float) ability1Cooldown / (float) ability1CooldownMaxTime) * 55);
            int ability2 = (int) (((float) ability2Cooldown / (float) ability2CooldownMaxTime) * 55);
            int ability3 = (int) (((float) ability3Cooldown / (float) ability3CooldownMaxTime) * 55);
            int ability4 = (int) (((float) ability4Cooldown / (float) ability4CooldownMaxTime) * 55);
            int ability5 = (int) (((float) ability5Cooldown / (float) ability5CooldownMaxTime) * 55);
            int equipAbility = (int) (((float) equipAbilityCooldown / (float) equipAbilityCooldownMaxTime) * 55);
            int utilityAbility = (int) (((float) utilityAbilityCooldown / (float) utilityAbilityCooldownMaxTime) * 55);
            int specialAbility = (int) (((float) specialAbilityCooldown / (float) specialAbilityCooldownMaxTime) * 8);

            // The chain picks the ability whose cooldown key equals CurrentAbility and rescales
            // its 0..55 value by 90/100. A full bar therefore has length 49 (55 × 0.9 = 49.5,
            // truncated), and 27 becomes 24. The first test also accepts the special key, so when
            // CurrentAbility holds the special key this bar shows ability 1's value.
            if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability1CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
            {
                length = (int) (((float) ability1 / 100) * 90);
            }

            else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability2CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
            {
                length = (int) (((float) ability2 / 100) * 90);
            }

            else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability3CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
            {
                length = (int) (((float) ability3 / 100) * 90);
            }

            else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability4CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
            {
                length = (int) (((float) ability4 / 100) * 90);
            }

            else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability5CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
            {
                length = (int) (((float) ability5 / 100) * 90);
            }

            else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(equipAbilityCooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
            {
                length = (int) (((float) equipAbility / 100) * 90);
            }

            else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(utilityAbilityCooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
            {
                length = (int) (((float) utilityAbility / 100) * 90);
            }

            // The special value of 0..8 becomes 0..7. At 1000 of 1000 it is 8, and 8/100 × 90 =
            // 7.2 truncates to 7. At 875 it is 7, giving 6.3 and thus 6.
            length2 = (int) (((float)specialAbility / 100) * 90);

            // The bar texture is bound before each of the two draws.
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);

            // The yellow bar sits at posX + 13, and its top coordinate moves up by its length, so
            // it grows upward from posY - 8.
            gui.func_73729_b(posX + 13, posY - 8 - length, ClassColors.yellow, 6, 3, length);

            GL11.glPushMatrix();

            gui.minecraft.func_110434_K().func_110577_a(statusTexture);

            // A length of 7 is reached only at a full special cooldown, so green marks the special
            // as ready and red marks it still charging. This bar is drawn 53 units above the
            // yellow one.
            if(length2 == 7)
            {
                gui.func_73729_b(posX + 13, posY - 61 - length2, ClassColors.green,6,3,length2);
            }
            else
            {
                gui.func_73729_b(posX + 13, posY - 61 - length2, ClassColors.red,6,3,length2);
            }
            GL11.glPopMatrix();
        }
    }

    /**
     * Runs on every armor tick while the suit check passes. The counter stepping and power firing
     * happen only for the func_82169_q(2) stack. The passive stats at the end are applied on every
     * call that passes the suit check, whichever stack is ticking.
     */
    @Override
    public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int slot, ItemStack itemStack)
    {
        if (SuitCheckerHelper.isWearingWonderWoman(player))
        {
            // setTags runs on whatever stack is ticking, so each piece of the suit gains the
            // counter keys, though only the func_82169_q(2) stack's values are used afterwards.
            setTags(itemStack, player, world);//general tags, defined previously
            // This is a reference comparison. Counters advance only for the exact stack in
            // func_82169_q(2), which keeps them to one step per call for that stack even when
            // other pieces tick as well.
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
                int utilityAbility = itemStack.func_77978_p().func_74762_e(utilityAbilityTag);
                int utilityAbilityCooldown = itemStack.func_77978_p().func_74762_e(utilityAbilityCooldownTag);
                int specialAbility = itemStack.func_77978_p().func_74762_e(specialAbilityTag);
                int specialAbilityCooldown = itemStack.func_77978_p().func_74762_e(specialAbilityCooldownTag);

                // Cooldowns count up by one per call only when world.field_72995_K is false, and
                // stop at their maximum, so the stored value stays within 0..max. The run counters
                // below advance for either value of that flag.
                if (!world.field_72995_K)
                {
                    if (ability1Cooldown < ability1CooldownMaxTime) ability1Cooldown++;
                    if (ability2Cooldown < ability2CooldownMaxTime) ability2Cooldown++;
                    if (ability3Cooldown < ability3CooldownMaxTime) ability3Cooldown++;
                    if (ability4Cooldown < ability4CooldownMaxTime) ability4Cooldown++;
                    if (ability5Cooldown < ability5CooldownMaxTime) ability5Cooldown++;
                    if (equipAbilityCooldown < equipAbilityCooldownMaxTime) equipAbilityCooldown++;
                    if (utilityAbilityCooldown < utilityAbilityCooldownMaxTime) utilityAbilityCooldown++;
                    if (specialAbilityCooldown < specialAbilityCooldownMaxTime) specialAbilityCooldown++;
                }

                // A run counter below its maximum means the ability was armed. The power fires on
                // such a tick only if PlayerHelper.hasCurrentAbility is true, and the counter
                // advances either way, so the ability ends after MaxTime ticks. Ability 1 passes 1
                // to PowersHandler.block and, unlike the rest, also fires while blocking.
                if (ability1 < ability1MaxTime)
                {
                    if (PlayerHelper.hasCurrentAbility(player) == true)
                    {
                        PowersHandler.block(player, 1);
                    }
                    ability1++;
                }

                // When func_70431_c finds no lasso in the inventory, one lasso is added and a
                // sound plays before PowersHandler.lassoGrab runs. With a MaxTime of 50, this
                // check repeats on each tick of the run.
                if (ability2 < ability2MaxTime)
                {
                    if (PlayerHelper.hasCurrentAbility(player) == true && !PlayerHelper.isBlocking(player))
                    {
                        if (!player.field_71071_by.func_70431_c(new ItemStack(RegisterItemsSuperHeroes.lasso, 1)))
                        {
                            player.field_71071_by.func_70441_a(new ItemStack(RegisterItemsSuperHeroes.lasso, 1));
                            player.field_70170_p.func_72956_a(player, "mob.horse.armor", (float) 1, (float) 1);
                        }

                        PowersHandler.lassoGrab(player);
                    }
                    ability2++;
                }

                if (ability3 < ability3MaxTime)
                {
                    if (PlayerHelper.hasCurrentAbility(player) == true && !PlayerHelper.isBlocking(player))
                    {
                        PowersHandler.combat(player, 15);
                    }
                    ability3++;
                }

                if (ability4 < ability4MaxTime)
                {
                    if (PlayerHelper.hasCurrentAbility(player) == true && !PlayerHelper.isBlocking(player))
                    {
                        PowersHandler.superBreath(player);
                    }
                    ability4++;
                }

                // Ground pound additionally needs getWeaknesses(player) to return false; the value
                // passed is 4.0.
                if (ability5 < ability5MaxTime)
                {
                    if (PlayerHelper.hasCurrentAbility(player) == true && !getWeaknesses(player) && !PlayerHelper.isBlocking(player))
                    {
                        PowersHandler.groundPound(player, 4.0f);
                    }
                    ability5++;
                }

                // For the equip, utility and special abilities the blocking test sits in the outer
                // condition. While the player blocks, the run counter does not advance, so the
                // armed ability waits until blocking stops. Abilities 2 to 5 keep counting and
                // simply skip the power.
                if (equipAbility < equipAbilityMaxTime  && !PlayerHelper.isBlocking(player))
                {
                    if (PlayerHelper.hasCurrentAbility(player) == true)
                    {
                        PowersHandler.lasso(player);
                    }
                    equipAbility++;
                }

                if (utilityAbility < utilityAbilityMaxTime  && !PlayerHelper.isBlocking(player))
                {
                    if (PlayerHelper.hasCurrentAbility(player) == true)
                    {
                        PowersHandler.amazonianWeapons(player);
                    }
                    utilityAbility++;
                }

                if (specialAbility < specialAbilityMaxTime  && !PlayerHelper.isBlocking(player))
                {
                    if (PlayerHelper.hasCurrentAbility(player) == true)
                    {
                        PowersHandler.braceletBash(player);
                    }
                    specialAbility++;
                }

                // All sixteen counters are written back on every call, including unchanged ones.
                // The arming methods below read and reset these same keys between ticks.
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

            //passive abilities
            LegendsAbilities.strength(player, 26);//register stats - owner, levels
            LegendsAbilities.speed(player, 24, -1);//register, level, enchant level needed
            LegendsAbilities.acrobatics(player, 5);
            LegendsAbilities.fortitude(player, 8);
            LegendsAbilities.mentalDefense(player, 2);
            LegendsAbilities.regeneration(player, 2);
            LegendsAbilities.fireResistance(player, 2);
            LegendsAbilities.flight1(player, 5);
            LegendsImmunities.wither(player);
        }
    }

    /**==========================================================
     * Abilities
     * ========================================================**/
    @Override
    public void suitAbility1(EntityPlayer player)
    {
        // Arms ability 1. CurrentAbility is set to this cooldown key on every press, even while
        // cooling, which moves the yellow HUD bar to this ability. Only a full cooldown lets the
        // run counter drop to 0 for onArmorTick to count back up. The cooldown restarts from 0
        // only if the run counter was at its maximum. Unlike the other abilities, there is no
        // blocking check here. The func_82169_q(2) stack must already carry a tag, as setTags
        // gives it.
        if (SuitCheckerHelper.isWearingWonderWoman(player))
        {
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability1CooldownTag);
            int ability1 = player.func_82169_q(2).func_77978_p().func_74762_e(ability1Tag);
            int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);

            if(ability1Cooldown >= ability1CooldownMaxTime)
            {
                player.func_82169_q(2).func_77978_p().func_74768_a(ability1Tag, 0);
                if(ability1 == ability1MaxTime)
                {
                    player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 0);
                }
            }
        }
    }

    @Override
    public void suitAbility2(EntityPlayer player)
    {
        // Same arming steps as ability 1, but a blocking player is ignored entirely,
        // CurrentAbility included. A press at cooldown 300 zeroes both counters, the lasso power
        // runs for 50 ticks, and the next arm is possible after 300 more cooldown steps.
        if (SuitCheckerHelper.isWearingWonderWoman(player) && !PlayerHelper.isBlocking(player))
        {
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability2CooldownTag);
            int ability2 = player.func_82169_q(2).func_77978_p().func_74762_e(ability2Tag);
            int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);

            if(ability2Cooldown >= ability2CooldownMaxTime)
            {
                player.func_82169_q(2).func_77978_p().func_74768_a(ability2Tag, 0);
                if(ability2 == ability2MaxTime)
                {
                    player.func_82169_q(2).func_77978_p().func_74768_a(ability2CooldownTag, 0);

                }
            }
        }
    }

    @Override
    public void suitAbility3(EntityPlayer player)
    {
        // Arms Combat: each arm gives one tick of PowersHandler.combat, and the cooldown must
        // climb back to 500 before the next arm.
        if (SuitCheckerHelper.isWearingWonderWoman(player) && !PlayerHelper.isBlocking(player))
        {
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
        // Arms super breath for a 2-tick run, with a 50-step cooldown before it can be armed
        // again.
        if (SuitCheckerHelper.isWearingWonderWoman(player) && !PlayerHelper.isBlocking(player))
        {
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
        // Arms ground pound for a single tick, reusable once the cooldown returns to 30.
        if (SuitCheckerHelper.isWearingWonderWoman(player) && !PlayerHelper.isBlocking(player))
        {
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
        // Arms the equip power with a 10-step cooldown. If the player starts blocking after
        // arming, onArmorTick holds the run counter at 0 and the power fires once blocking ends.
        if (SuitCheckerHelper.isWearingWonderWoman(player) && !PlayerHelper.isBlocking(player))
        {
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
    public void utilityAbility(EntityPlayer player)
    {
        // Arms the utility power with the same 1-tick run and 10-step cooldown as the equip power,
        // including the wait while blocking.
        if (SuitCheckerHelper.isWearingWonderWoman(player) && !PlayerHelper.isBlocking(player))
        {
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", utilityAbilityCooldownTag);
            int utilityAbility = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityTag);
            int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);

            if(utilityAbilityCooldown >= utilityAbilityCooldownMaxTime)
            {
                player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityTag, 0);
                if(utilityAbility == utilityAbilityMaxTime)
                {
                    player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityCooldownTag, 0);

                }
            }
        }
    }

    @Override
    public void specialAbility(EntityPlayer player)
    {
        // Arms the special power. Its 1000-step cooldown drives the second HUD bar, which turns
        // green only once the cooldown is back at 1000.
        if (SuitCheckerHelper.isWearingWonderWoman(player) && !PlayerHelper.isBlocking(player))
        {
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

    /**==========================================================
     * Items
     * ========================================================**/

    @Override
    public Item getHelmet()
    {
        return wonderWomanHelmet;
    }

    @Override
    public Item getChestplate()
    {
        return wonderWomanChest;
    }

    @Override
    public Item getLeggings()
    {
        return wonderWomanLegs;
    }

    @Override
    public Item getBoots()
    {
        return wonderWomanBoots;
    }

    /**
     * Each setter stores the item in the static field, replacing any earlier value, and returns
     * it.
     */
    @Override
    public Item setHelmetItem(Item item)
    {
        wonderWomanHelmet = item;

        return wonderWomanHelmet;
    }

    @Override
    public Item setChestItem(Item item)
    {
        wonderWomanChest = item;

        return wonderWomanChest;
    }

    @Override
    public Item setLegsItem(Item item)
    {
        wonderWomanLegs = item;

        return wonderWomanLegs;
    }

    @Override
    public Item setBootsItem(Item item)
    {
        wonderWomanBoots = item;

        return wonderWomanBoots;
    }

    @Override
    public String getMaskExtensionName()
    {
        return "Hair";
    }

    @Override
    public boolean hasAlts()
    {
        // Always true, so every hasAlts() test in this class takes its alt branch.
        return true;
    }

    @Override
    public ArrayList getAltSuits()
    {
        // A new list is built on each call, in the fixed order dceu, jlw, dcau. That index is the
        // one getAltNames and getAltSuitModelID take, so the three must stay in the same order.
        ArrayList altSuit = new ArrayList();

        if(hasAlts())
        {
            altSuit.add("dceu");
            altSuit.add("jlw");
            altSuit.add("dcau");
        }

        return altSuit;
    }

    @Override
    public String getAltNames(int pos)
    {
        // Positions outside 0 to 2 return the empty string.
        String altName = "";

        if(pos == 0) altName = "DCEU";
        if(pos == 1) altName = "JLW";
        if(pos == 2) altName = "DCAU";

        return altName;
    }

    @Override
    public ArrayList setAltSuitsItem(Item item)
    {
        // Appends on every call without a duplicate check and returns the whole static list.
        if(hasAlts())altSuitItems.add(item);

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
        // Returns 116 for any position other than 0, 1 or 2. Position 2 maps to 90, so the IDs do
        // not follow list order.
        int modelID = 116;

        if(hasAlts())
        {
            if (altPos == 0) modelID = 91;
            if (altPos == 1) modelID = 92;
            if (altPos == 2) modelID = 90;
        }
        return modelID;
    }

    @Override
    public int getCost()
    {
        return 42000;
    }

    @Override
    public List<ItemStack> getMaterials()
    {
        // A fresh list is built each call. Each ItemStack takes the item, the count and, where a
        // third argument is given, the damage value.
        List<ItemStack> materials = Lists.newArrayList();
        materials.add(new ItemStack(RegisterItems.fabric, 3, 0));
        materials.add(new ItemStack(RegisterItems.fabric, 6, 1));
        materials.add(new ItemStack(RegisterItems.fabric, 4, 6));
        materials.add(new ItemStack(RegisterItems.stainedLeather, 2, 0));
        materials.add(new ItemStack(RegisterItems.stainedLeather, 2, 1));
        materials.add(new ItemStack(RegisterItems.stainedTitanium, 4, 0));
        materials.add(new ItemStack(Items.field_151043_k, 10));

        return materials;
    }

    /**==========================================================
     * Text
     * ========================================================**/
    @Override
    public String getAlias()
    {
        return "Diana Prince";
    }

    @Override
    public ArrayList generatePowersTag()
    {
        // Lines are returned in display order, with blank strings separating sections. The stat
        // numbers are literals rather than values read from onArmorTick.
        ArrayList<String> powers = new ArrayList();
        powers.add(LegendsChatFormat.bold + "Alter-Ego: " + LegendsChatFormat.reset + getAlias());
        powers.add(LegendsChatFormat.bold + "Class: " + LegendsChatFormat.reset + "Controller");
        powers.add(LegendsChatFormat.bold + "Health: " + LegendsChatFormat.reset + "20");
        powers.add(LegendsChatFormat.bold + "Strength: " + LegendsChatFormat.reset + "26");
        powers.add(LegendsChatFormat.bold + "Speed: " + LegendsChatFormat.reset + "24 (When Sprinting)");
        powers.add(LegendsChatFormat.bold + "Acrobatics: " + LegendsChatFormat.reset + "5");
        powers.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + "8");
        powers.add(LegendsChatFormat.bold + "Mental Defense: " + LegendsChatFormat.reset + "2");
        powers.add(LegendsChatFormat.bold + "Regeneration: " + LegendsChatFormat.reset + "2");
        powers.add(LegendsChatFormat.bold + "Fire Resistance: " + LegendsChatFormat.reset + "2");
        powers.add(LegendsChatFormat.bold + "Flight: " + LegendsChatFormat.reset + "5");
        // Ability lines take their text from the getAbility methods below, so renaming an ability
        // there updates this list.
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
        powers.add("Wonder Woman smashes her bracelets");
        powers.add("together, creating a giant shockwave.");
        powers.add("");
        powers.add(LegendsChatFormat.bold + "Immunities:");
        powers.add("- Wither");

        return powers;
    }

    @Override
    public String getAbility1()
    {
        return "Bracelet Block";
    }

    @Override
    public String getAbility2()
    {
        return "Lasso Grab";
    }

    @Override
    public String getAbility3()
    {
        return "Combat";
    }

    @Override
    public String getAbility4()
    {
        return "Super Breath";
    }

    @Override
    public String getAbility5()
    {
        return "Ground Pound";
    }

    @Override
    public String getEquipAbility()
    {
        return "Lasso of Truth";
    }

    @Override
    public String getUtilityAbility()
    {
        return "Sword/Shield";
    }

    @Override
    public String getSpecialAbility()
    {
        return "Bracelet Bash";
    }

    @Override
    public ArrayList getBio()
    {
        // A new three-line list is returned on each call.
        ArrayList<String> bio = new ArrayList();
        bio.add("Diana is a fierce warrior and expert");
        bio.add("combatant. Her hand to hand combat skills");
        bio.add("are umong the world's best.");

        return bio;
    }


}
