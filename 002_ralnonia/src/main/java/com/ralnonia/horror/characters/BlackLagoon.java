/*
 * Defines the Gill-Man playable suit: its fixed stats, its armor textures and models, a
 * tick-driven ability system and the HUD charge bars. All ability state lives as integer NBT tags
 * on the armor stack at worn-armor index 2. An activation call (suitAbility1 to suitAbility5,
 * specialAbility) zeroes an ability's active counter, and its cooldown counter too once that
 * cooldown is full. onArmorTick then counts both back up, applying the effect while the active
 * counter is below its max. renderAbilityStatus reads the same cooldown tags to draw the bars, and
 * the CurrentAbility tag written by the activation methods picks which bar is shown.
 */
package com.ralnonia.horror.characters;

import com.google.common.collect.Lists;
import com.ralnonia.horror.management.HorrorCreativeTabs;
import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.abilities.LegendsAbilities;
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
import com.ralnonia.legends.management.LegendsRoleType;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.SuitDefenseTypes;
import com.ralnonia.legends.management.SuitInfo;
import com.ralnonia.legends.management.characters.LegendsCharacter;
import com.ralnonia.legends.management.interfaces.IEnhancedSwimming;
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
 * Besides the LegendsCharacter hooks, the interfaces add the role type, the swim boost
 * (getAmplifier, isSwimmingBoosted) and stalking (canStalk). Instance state is only constant
 * config; the per-player state sits in item NBT, so one instance can serve every wearer.
 */
public class BlackLagoon extends LegendsCharacter implements IKiller, IRoleType, IGroundCharacter, IEnhancedSwimming, IStalker
{
    /**
     * Static item slots filled by the setXItem methods and handed back by the matching getXItem
     * methods, so they are shared across every instance of this class.
     */
    public static Item blackLagoonHelmet;
    public static Item blackLagoonChest;
    public static Item blackLagoonLegs;
    public static Item blackLagoonBoots;
    /**
     * Shared static list; setAltSuitsItem appends to it only when hasAlts is true, which it never
     * is here, so it stays empty.
     */
    public static ArrayList altSuitItems = new ArrayList();
    /**
     * Key whose presence on a stack marks it as already initialised by setTags; versionNum is the
     * value stored under it.
     */
    private String versionTag = "Version";
    private double versionNum = 5.4;
    /**
     * Each ability has an active length and a cooldown length in ticks: for example ability 2 runs
     * wallBreak for 7 ticks and is usable again after its cooldown counter climbs back to 300.
     * Values of 1 give a single-tick effect.
     */
    private int ability1MaxTime = 1;
    private int ability1CooldownMaxTime = 50;
    private int ability2MaxTime = 7;
    private int ability2CooldownMaxTime = 300;
    private int ability3MaxTime = 1;
    private int ability3CooldownMaxTime = 150;
    private int ability4MaxTime = 250;
    private int ability4CooldownMaxTime = 500;
    private int ability5MaxTime = 1;
    private int ability5CooldownMaxTime = 200;
    private int specialAbilityMaxTime = 1;
    private int specialAbilityCooldownMaxTime = 1000;
    /**
     * NBT keys for the counters. The equip and utility keys have no max and are not written by
     * setTags, so they read as 0 and onArmorTick writes them back unchanged.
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
     * Used as the path segment and item-name segment when textures and models are matched in
     * getArmorIconName and getArmorModel, so it must agree with the registered item names and
     * asset folders.
     */
    @Override
    public String getName() {
        return "blacklagoon";
    }

    @Override
    public String getDisplayName() {
        return "Gill-Man";
    }

    @Override
    public int getTier() {
        return 5;
    }

    @Override
    public double getDefense() {
        return SuitDefenseTypes.high;
    }

    @Override
    public SuitInfo getSuitInfo() {
        return new SuitInfo(LegendsDurability.highDur, SuitDefenseTypes.ratio, SuitDefenseTypes.noEnchant);
    }

    @Override
    public CreativeTabs getCreativeTab() {
        return HorrorCreativeTabs.suitsTab;
    }

    /**
     * Same tank role for every player; the player argument is not consulted.
     */
    @Override
    public String getRoleType(EntityPlayer player){
        return LegendsRoleType.class_Tank;
    }

    /**
     * Client-side check only: it is true when the world is the remote side, the X key is down, no
     * menu is open and LegendsHelper.canUseKey allows key 3 for this player.
     */
    @Override
    public boolean isSwimmingBoosted(EntityPlayer player) {
        return player.field_70170_p.field_72995_K && KeyHandler.X_KEY.func_151470_d() && LegendsHelper.isNotInMenu() && LegendsHelper.canUseKey(player, 3);
    }

    /**
     * Fixed boost strength returned for any player.
     */
    @Override
    public float getAmplifier(EntityPlayer player){
        return 0.2F;
    }

    /**
     * Same pattern as the swim check but for the H key and key index 6, so stalking lasts only
     * while the key is held on the client.
     */
    @Override
    public boolean canStalk(EntityPlayer player) {
        return player.field_70170_p.field_72995_K && KeyHandler.H_KEY.func_151470_d() && LegendsHelper.isNotInMenu() && LegendsHelper.canUseKey(player, 6);
    }

    /**
     * Builds the armor texture path from the piece's layer and wear level; non-player and
     * non-stand entities get null instead of a texture.
     */
    @Override
    public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity){
        // Vanilla-style layering: leggings use layer 2, every other piece uses layer 1.
        int layer = onArmorType != ArmorType.LEGGINGS ? 1 : 2;
        // Wear stage from damage against max damage: above three quarters gives 2, above half
        // gives 1, else 0. With max 400, damage 301 gives stage 2, damage 250 gives stage 1 and
        // damage 200 gives stage 0.
        int damageAmount = stack.func_77960_j() > stack.func_77958_k() / 2 + stack.func_77958_k() / 4 ? 2 : stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0;
        String defaultTexture = "horror:textures/models/armors/" + this.getName() + "/default/" + this.getName() + "_" + layer + "_" + damageAmount + ".png";

        // The alt-suit matching runs only when hasAlts is true; with it false here, players and
        // stands fall straight through to the default texture.
        if ((entity instanceof EntityPlayer || entity instanceof EntityStand) && this.hasAlts() && stack != null)
        {
            // The base item's unlocalized name is checked first so a default piece never matches
            // an alt entry.
            if (stack.func_77973_b().func_77658_a().equals("item.legendshorror." + this.getName() + "." + onArmorType.name))
                return defaultTexture;
            // Each alt name is tried in list order; the first whose composed item name matches
            // decides the texture folder and file prefix.
            for (int i = 0; i < this.getAltSuits().size(); i++)
            {
                if (stack.func_77973_b().func_77658_a().equals("item.legendshorror." + this.getName() + "." + this.getAltSuits().get(i).toString() + "." + onArmorType.name))
                    return ("horror:textures/models/armors/" + this.getName() + "/" + this.getAltSuits().get(i).toString() + "/" + this.getName() + "_" + this.getAltSuits().get(i).toString() + "_" + layer + "_" + damageAmount + ".png");
            }
        }
        // Entities other than players and stands get null here even though a default path was
        // built.
        if (!(entity instanceof EntityPlayer || entity instanceof EntityStand))
            return null;
        return defaultTexture;
    }

    /**
     * Picks the armor model from the ClientProxy registry by ID, shows only the body parts the
     * given slot covers and copies pose flags from the wearer.
     */
    @SideOnly(Side.CLIENT)
    @Override
    public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot, ArmorType onArmorType) {
        ModelBiped armorModel = new ModelBiped();
        int type = ((ItemArmor) itemStack.func_77973_b()).field_77881_a;
        // Registry ID of the default model; getAltSuitModelID returns the same 155, so alts would
        // render with this model too.
        int defaultArmorModelID = 155;

        if (itemStack != null)
        {
            // With hasAlts false, only the else branch runs and the default model is looked up
            // without the ModelPlayer cast.
            if (this.hasAlts())
            {
                // Base-name match loads the default model; a later alt match in the loop below
                // would replace it.
                if (itemStack.func_77973_b().func_77658_a().equals("item.legendshorror." + this.getName() + "." + onArmorType.name))
                    armorModel = (ModelPlayer) ClientProxy.getArmorModel(defaultArmorModelID);
                for (int i = 0; i < this.getAltSuits().size(); i++)
                {
                    if (itemStack.func_77973_b().func_77658_a().equals("item.legendshorror." + this.getName() + "." + this.getAltSuits().get(i).toString() + "." + onArmorType.name))
                        armorModel = (ModelPlayer) ClientProxy.getArmorModel(this.getAltSuitModelID(i));
                }
            }
            else
                armorModel = (ClientProxy.getArmorModel(defaultArmorModelID));

            // The lookup can return null, which leads to the final null return.
            if (armorModel != null)
            {
                // Part visibility by slot: slot 0 shows the first two parts, slot 1 the third to
                // fifth, slot 2 the third, sixth and seventh, slot 3 only the sixth and seventh.
                // Each part is hidden in the slots not listed.
                armorModel.field_78116_c.field_78806_j = armorSlot == 0;
                armorModel.field_78114_d.field_78806_j = armorSlot == 0;
                armorModel.field_78115_e.field_78806_j = armorSlot == 1 || armorSlot == 2;
                armorModel.field_78112_f.field_78806_j = armorSlot == 1;
                armorModel.field_78113_g.field_78806_j = armorSlot == 1;
                armorModel.field_78123_h.field_78806_j = armorSlot == 2 || armorSlot == 3;
                armorModel.field_78124_i.field_78806_j = armorSlot == 2 || armorSlot == 3;
                // Copies the wearer's sneaking, riding and child state so the armor pose matches
                // the body under it.
                armorModel.field_78117_n = entityLiving.func_70093_af();
                armorModel.field_78093_q = entityLiving.func_70115_ae();
                armorModel.field_78091_s = entityLiving.func_70631_g_();
                // Cleared before the item-use check below, which may set it again for a bow.
                armorModel.field_78118_o = false;

                // ModelPlayer renders per slot, so it is told which slot it is drawing.
                if (armorModel instanceof ModelPlayer){
                    ModelPlayer model = (ModelPlayer) armorModel;
                    model.armorSlot = armorSlot;
                }

                // The held-item pose follows the item in the player's hand: 1 if one is held, 0 if
                // not.
                if (entityLiving instanceof EntityPlayer)
                {
                    armorModel.field_78120_m = ((EntityPlayer) entityLiving).func_82169_q(0) != null ? 1 : 0;
                    armorModel.field_78120_m = ((EntityPlayer) entityLiving).func_71045_bC() != null ? 1 : 0;

                    // While an item is being used, a block action raises the pose to 3 and a bow
                    // action sets the aiming flag cleared above.
                    if (((EntityPlayer) entityLiving).func_71057_bx() > 0)
                    {
                        EnumAction enumaction = ((EntityPlayer) entityLiving).func_71045_bC().func_77975_n();

                        if (enumaction == EnumAction.block)
                            armorModel.field_78120_m = 3;
                        else if (enumaction == EnumAction.bow)
                            armorModel.field_78118_o = true;
                    }
                }
                // Models are returned only for players and stands, matching the texture rule in
                // getArmorIconName.
                if (!(entityLiving instanceof EntityPlayer || entityLiving instanceof EntityStand))
                    return null;
                return armorModel;
            }
        }
        return null;
    }

    /**
     * Tags are written only when the stack has no version tag, so existing values are never
     * overwritten. Changing a max later does not touch stacks already initialized. Every counter
     * starts at its max, which means idle and ready. onArmorTick calls this for each worn piece,
     * so every piece gets these tags.
     */
    public void setTags(ItemStack itemstack, EntityPlayer player, World world){
        // Runs when the stack has no compound at all or lacks the version key.
        if (!itemstack.func_77942_o() || !itemstack.func_77978_p().func_74764_b(versionTag))
        {
            // An existing compound is reused so any unrelated tags already on the stack survive
            // the initialisation.
            NBTTagCompound tagCompound = itemstack.func_77942_o() ? itemstack.func_77978_p() : new NBTTagCompound();
            itemstack.func_77982_d(tagCompound);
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
            itemstack.func_77978_p().func_74768_a(specialAbilityTag, specialAbilityMaxTime);
            itemstack.func_77978_p().func_74768_a(specialAbilityCooldownTag, specialAbilityCooldownMaxTime);
            // hasPlayedSpecial starts false and the code here does not change it.
            itemstack.func_77978_p().func_74757_a("hasPlayedSpecial", false);
            itemstack.func_77978_p().func_74780_a(versionTag, versionNum);
            // An empty CurrentAbility matches none of the tags in renderAbilityStatus, so no
            // ability bar is drawn until an activation method sets it.
            itemstack.func_77978_p().func_74778_a("CurrentAbility", "");
        }
    }

    /**
     * Draws two vertical charge bars next to the ability bar: one for the last selected ability
     * and one for the special ability, both filled from the cooldown counters stored on the
     * index-2 armor stack.
     */
    @SideOnly(Side.CLIENT)
    @Override
    public void renderAbilityStatus(EntityPlayer player, AbilityBarEventDisplay gui, int posX, int posY){
        ResourceLocation statusTexture = new ResourceLocation("legends", "textures/gui/charge_bar.png");
        int length = 0, length2 = 0;
        LegendsHelper.getCharacter(player);
        ScaledResolution resolution = new ScaledResolution(gui.minecraft, gui.minecraft.field_71443_c, gui.minecraft.field_71440_d);
        int width = resolution.func_78326_a();
        int height = resolution.func_78328_b();
        int x = width - 23;
        int y = height - 23;

        if (SuitCheckerHelper.isWearingBlackLagoon(player))
        {
            // Without a compound the cooldowns cannot be read, so nothing is drawn until setTags
            // has run on that stack.
            if (player.func_82169_q(2).func_77942_o())
            {
                int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability1CooldownTag);
                int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability2CooldownTag);
                int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability3CooldownTag);
                int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability4CooldownTag);
                int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability5CooldownTag);
                int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.equipAbilityCooldownTag);
                int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.utilityAbilityCooldownTag);
                int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.specialAbilityCooldownTag);
                // Cooldown fraction scaled to 0..55, then further down to 0..90 percent of that.
                // Ability 2 at 150 of 300 gives 27 (27.5 truncated), then 27 / 100 * 90 = 24.3, so
                // a 24-pixel bar; a full cooldown gives 55 and then 49 pixels.
                int ability1 = (int) (((float) ability1Cooldown / this.ability1CooldownMaxTime) * 55.0F);
                int ability2 = (int) (((float) ability2Cooldown / this.ability2CooldownMaxTime) * 55.0F);
                int ability3 = (int) (((float) ability3Cooldown / this.ability3CooldownMaxTime) * 55.0F);
                int ability4 = (int) (((float) ability4Cooldown / this.ability4CooldownMaxTime) * 55.0F);
                int ability5 = (int) (((float) ability5Cooldown / this.ability5CooldownMaxTime) * 55.0F);
                // The special bar uses a 0..8 scale instead: at 1000 of 1000 it is 8 and length2
                // is 7 (7.2 truncated), while at 999 it is 7 and length2 is 6 (6.3 truncated).
                int specialAbility = (int) (((float) specialAbilityCooldown / this.specialAbilityCooldownMaxTime) * 8.0F);

                // CurrentAbility holds the cooldown key of the last activated ability, so the
                // first matching branch picks that ability's bar. An empty or unmatched value
                // leaves length at 0.
                if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.ability1CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.specialAbilityCooldownTag))
                    length = (int) (((float) ability1 / 100) * 90);
                else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.ability2CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.specialAbilityCooldownTag))
                    length = (int) (((float) ability2 / 100) * 90);
                else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.ability3CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.specialAbilityCooldownTag))
                    length = (int) (((float) ability3 / 100) * 90);
                else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.ability4CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.specialAbilityCooldownTag))
                    length = (int) (((float) ability4 / 100) * 90);
                else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.ability5CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.specialAbilityCooldownTag))
                    length = (int) (((float) ability5 / 100) * 90);
                length2 = (int) (((float) specialAbility / 100) * 90);

                gui.minecraft.func_110434_K().func_110577_a(statusTexture);
                // The bar grows upward from posY - 8 as the cooldown refills. The colour constant
                // is passed as the texture x offset, so it selects a strip of charge_bar.png, 3
                // pixels wide and length pixels high.
                gui.func_73729_b(posX + 13, posY - 8 - length, ClassColors.red, 6, 3, length);
                GL11.glPushMatrix();
                gui.minecraft.func_110434_K().func_110577_a(statusTexture);
                // Only a full special cooldown reaches length2 of 7, as traced above, so the
                // special bar is drawn with the green strip when ready and the red strip
                // otherwise. It sits above the ability bar, starting at posY - 61.
                if (length2 == 7) gui.func_73729_b(posX + 13, posY - 61 - length2, ClassColors.green, 6, 3, length2);
                else gui.func_73729_b(posX + 13, posY - 61 - length2, ClassColors.red, 6, 3, length2);
                GL11.glPopMatrix();
            }
        }
    }

    /**
     * Called for each worn piece on each tick. Every piece gets its tags initialised, but only the
     * stack at armor index 2 runs the ability counters, and the passive stat calls below run on
     * every call that passes the suit check.
     */
    @Override
    public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int armorSlot, ItemStack itemStack){
        if (SuitCheckerHelper.isWearingBlackLagoon(player))
        {
            setTags(itemStack, player, world);

            // Reference comparison: only the stack object currently at armor index 2 holds the
            // live ability state that the activation methods and the HUD read.
            if (itemStack == player.func_82169_q(2)) {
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

                // Cooldowns refill one tick at a time and only when field_72995_K is false, so
                // only the server advances them; each stops at its max.
                if (!world.field_72995_K) {
                    if (ability1Cooldown < this.ability1CooldownMaxTime)
                        ability1Cooldown += 1;
                    if (ability2Cooldown < this.ability2CooldownMaxTime)
                        ability2Cooldown += 1;
                    if (ability3Cooldown < this.ability3CooldownMaxTime)
                        ability3Cooldown += 1;
                    if (ability4Cooldown < this.ability4CooldownMaxTime)
                        ability4Cooldown += 1;
                    if (ability5Cooldown < this.ability5CooldownMaxTime)
                        ability5Cooldown += 1;
                    if (specialAbilityCooldown < this.specialAbilityCooldownMaxTime)
                        specialAbilityCooldown += 1;
                }

                // An active counter below its max means the ability is running: the effect fires
                // this tick and the counter advances. Ability 1 (max 1) therefore tosses once
                // after activation, and ability 4 applies brute for 250 ticks.
                if (ability1 < ability1MaxTime) {
                    // The counter still advances when hasCurrentAbility is false, so the active
                    // window ends on time even if no effect was applied.
                    if (PlayerHelper.hasCurrentAbility(player))
                        PowersHandler.toss(player);
                    ability1 += 1;
                }
                if (ability2 < ability2MaxTime) {
                    if (PlayerHelper.hasCurrentAbility(player))
                        PowersHandler.wallBreak(player);
                    ability2 += 1;
                }
                if (ability3 < ability3MaxTime) {
                    if (PlayerHelper.hasCurrentAbility(player))
                        PowersHandler.choke(player, 5);
                    ability3 += 1;
                }
                if (ability4 < ability4MaxTime) {
                    if (PlayerHelper.hasCurrentAbility(player))
                        LegendsAbilities.brute(player, 1);
                    ability4 += 1;
                }
                if (ability5 < ability5MaxTime) {
                    // The lunge fires only while the player is on the ground; the lunge counter
                    // still advances in the air, so an airborne activation gets no lunge.
                    if (PlayerHelper.hasCurrentAbility(player) && player.field_70122_E){
                        PowersHandler.lunge(player, 1);
                        // Sets a separate 200-tick lunging cooldown through PowersHandler, apart
                        // from this suit's own ability5 cooldown of 200.
                        PowersHandler.lungingCooldown(player, 200);
                    }
                    ability5 += 1;
                }
                // The special ability has a max of 1, so devonianBeast runs for a single tick per
                // activation with strength 10.
                if (specialAbility < specialAbilityMaxTime) {
                    if (PlayerHelper.hasCurrentAbility(player))
                        PowersHandler.devonianBeast(player, 10);
                    specialAbility += 1;
                }
                // Every counter is written back, including the equip and utility values that were
                // only read, so the stored state stays in step with this tick's changes.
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

            // Attack strength steps with buffs: 22 with the dweller boost, else 20 while brute is
            // active (ability 4's window), else 18. generatePowersTag states the same numbers and
            // must be changed with these.
            LegendsAbilities.strength(player, StatHelper.isAbilityActive(player, Stat.dwellerBoost) ? 22 : StatHelper.isAbilityActive(player, Stat.brute) ? 20 : 18);
            LegendsAbilities.speed(player, 1, -1);
            LegendsAbilities.jumpBoost(player, 1);
            LegendsAbilities.fortitude(player, 7);
            // The dweller boost also lifts regeneration from 2 to 3 and sinistry from 1 to 2
            // below.
            LegendsAbilities.regeneration(player, StatHelper.isAbilityActive(player, Stat.dwellerBoost) ? 3 : 2);
            LegendsAbilities.terror(player, 20);
            LegendsAbilities.sinistry(player, StatHelper.isAbilityActive(player, Stat.dwellerBoost) ? 2 : 1);
            LegendsAbilities.dweller(player);
            LegendsAbilities.wounding(player, 1);
            // With the dweller boost active, night vision is applied at 220 and 2 on each such
            // call, keeping it going while the boost lasts.
            if (StatHelper.isAbilityActive(player, Stat.dwellerBoost))
                PowersHandler.nightVision(player, 220, 2);
        }
    }

    /**
     * Activation for ability 1 (Toss). CurrentAbility is set even when the cooldown is not full,
     * so the HUD switches to this bar at once.
     */
    @Override
    public void suitAbility1(EntityPlayer player) {
        if(SuitCheckerHelper.isWearingBlackLagoon(player)) {
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.ability1CooldownTag);
            int ability1 = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability1Tag);
            int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability1CooldownTag);

            // Only a full cooldown (50) allows a restart. The active counter is zeroed so
            // onArmorTick runs the effect, and the cooldown is zeroed only if the previous window
            // had finished. Example: counter 1 and cooldown 50 become 0 and 0; next tick toss
            // fires and the counter returns to 1.
            if(ability1Cooldown >= this.ability1CooldownMaxTime) {
                player.func_82169_q(2).func_77978_p().func_74768_a(this.ability1Tag, 0);
                if (ability1 == this.ability1MaxTime)
                    player.func_82169_q(2).func_77978_p().func_74768_a(this.ability1CooldownTag, 0);
            }
        }
    }

    /**
     * Activation for ability 2 (Wall Break): with a full 300-tick cooldown it zeroes both
     * counters, giving 7 ticks of wall breaking and then 300 ticks until the next use.
     */
    @Override
    public void suitAbility2(EntityPlayer player) {
        if(SuitCheckerHelper.isWearingBlackLagoon(player)){
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.ability2CooldownTag);
            int ability2 = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability2Tag);
            int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability2CooldownTag);

            if (ability2Cooldown >= this.ability2CooldownMaxTime){
                player.func_82169_q(2).func_77978_p().func_74768_a(this.ability2Tag, 0);
                if (ability2 == this.ability2MaxTime)
                    player.func_82169_q(2).func_77978_p().func_74768_a(this.ability2CooldownTag, 0);
            }
        }
    }

    /**
     * Activation for ability 3 (Choke): one choke tick at strength 5, then a 150-tick cooldown.
     */
    @Override
    public void suitAbility3(EntityPlayer player) {
        if(SuitCheckerHelper.isWearingBlackLagoon(player)) {
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.ability3CooldownTag);
            int ability3 = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability3Tag);
            int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability3CooldownTag);

            if(ability3Cooldown >= this.ability3CooldownMaxTime) {
                player.func_82169_q(2).func_77978_p().func_74768_a(this.ability3Tag, 0);
                if (ability3 == this.ability3MaxTime)
                    player.func_82169_q(2).func_77978_p().func_74768_a(this.ability3CooldownTag, 0);
            }
        }
    }

    /**
     * Activation for ability 4 (Brutality): 250 active ticks, during which the strength bonus in
     * onArmorTick also applies, then a 500-tick cooldown counted from activation, so about 250
     * ticks remain after the window ends.
     */
    @Override
    public void suitAbility4(EntityPlayer player) {
        if(SuitCheckerHelper.isWearingBlackLagoon(player)) {
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.ability4CooldownTag);
            int ability4 = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability4Tag);
            int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability4CooldownTag);

            if(ability4Cooldown >= this.ability4CooldownMaxTime) {
                player.func_82169_q(2).func_77978_p().func_74768_a(this.ability4Tag, 0);
                if (ability4 == this.ability4MaxTime)
                    player.func_82169_q(2).func_77978_p().func_74768_a(this.ability4CooldownTag, 0);
            }
        }
    }

    /**
     * Activation for ability 5 (Lunge): one active tick, which lunges only if the player is on the
     * ground, then a 200-tick cooldown.
     */
    @Override
    public void suitAbility5(EntityPlayer player) {
        if(SuitCheckerHelper.isWearingBlackLagoon(player)){
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.ability5CooldownTag);
            int ability5 = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability5Tag);
            int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability5CooldownTag);

            if (ability5Cooldown >= this.ability5CooldownMaxTime){
                player.func_82169_q(2).func_77978_p().func_74768_a(this.ability5Tag, 0);
                if (ability5 == this.ability5MaxTime)
                    player.func_82169_q(2).func_77978_p().func_74768_a(this.ability5CooldownTag, 0);
            }
        }
    }

    /**
     * Activation for the special ability: one devonianBeast tick, then the longest cooldown here,
     * 1000 ticks, whose readiness the green special bar shows.
     */
    @Override
    public void specialAbility(EntityPlayer player) {
        if(SuitCheckerHelper.isWearingBlackLagoon(player)){
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.specialAbilityCooldownTag);
            int specialAbility = player.func_82169_q(2).func_77978_p().func_74762_e(this.specialAbilityTag);
            int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.specialAbilityCooldownTag);

            if (specialAbilityCooldown >= this.specialAbilityCooldownMaxTime){
                player.func_82169_q(2).func_77978_p().func_74768_a(this.specialAbilityTag, 0);
                if (specialAbility == this.specialAbilityMaxTime)
                    player.func_82169_q(2).func_77978_p().func_74768_a(this.specialAbilityCooldownTag, 0);
            }
        }
    }

    @Override
    public Item getHelmet() {
        return blackLagoonHelmet;
    }

    @Override
    public Item getChestplate() {
        return blackLagoonChest;
    }

    @Override
    public Item getLeggings() {
        return blackLagoonLegs;
    }

    @Override
    public Item getBoots() {
        return blackLagoonBoots;
    }

    /**
     * Stores the item in the shared static slot and returns it, so registration can assign and use
     * the item in one expression.
     */
    @Override
    public Item setHelmetItem(Item item) {
        blackLagoonHelmet = item;
        return blackLagoonHelmet;
    }

    @Override
    public Item setChestItem(Item item) {
        blackLagoonChest = item;
        return blackLagoonChest;
    }

    @Override
    public Item setLegsItem(Item item) {
        blackLagoonLegs = item;
        return blackLagoonLegs;
    }

    @Override
    public Item setBootsItem(Item item) {
        blackLagoonBoots = item;
        return blackLagoonBoots;
    }

    /**
     * Fixed suffixes, one per armor piece, handed to the shared character code.
     */
    @Override
    public String getMaskExtensionName() {
        return "Head";
    }

    @Override
    public String getChestExtensionName() {
        return "Body";
    }

    @Override
    public String getLegsExtensionName() {
        return "Legs";
    }

    @Override
    public String getBootsExtensionName() {
        return "Feet";
    }

    /**
     * False turns off every alt-suit branch in the texture, model and alt-registration methods.
     */
    @Override
    public boolean hasAlts() {
        return false;
    }

    /**
     * A new empty list on each call, so the alt loops above run zero times.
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
     * Appends only when alts are enabled; here it returns the static list unchanged.
     */
    @Override
    public ArrayList setAltSuitsItem(Item item) {
        if (this.hasAlts())
            altSuitItems.add(item);
        return altSuitItems;
    }

    @Override
    public int getAltSuitModelID(int altPos) {
        int modelID = 155;
        return modelID;
    }

    /**
     * Fixed price returned as is.
     */
    @Override
    public int getCost() {
        return 32000;
    }

    @Override
    public List<ItemStack> getMaterials() {
        List<ItemStack> materials = Lists.<ItemStack>newArrayList();
        return materials;
    }

    @Override
    public String getAlias() {
        return "The Creature";
    }

    /**
     * Display text only: the stat numbers here are typed in by hand and echo the values passed in
     * onArmorTick, so they must be edited together with them.
     */
    @Override
    public ArrayList generatePowersTag() {
        ArrayList<String> powers = new ArrayList<String>();
        powers.add("Health: " + 20);
        powers.add("Attack Damage: " + 18 + " (20 = Brutality; 22 w/Dweller Buff)");
        powers.add("Speed: 1 (When Sprinting)");
        powers.add("Jump Boost: 1");
        powers.add("Fortitude: 7");
        powers.add("Regeneration: 2 (3 w/Dweller Buff)");
        powers.add("Terror Radius: 20");
        powers.add("Sinistry: 1 (2 w/Dweller Buff)");
        powers.add("Dweller: Stats increased in dark");
        powers.add("Night-Vision: With Dweller Buff");
        powers.add("Wounding: 1");
        powers.add("Knockback Resistance");
        // Empty strings act as blank spacer lines between sections.
        powers.add("");
        powers.add(LegendsChatFormat.underline + "ABILITIES");
        // Ability headings use the getAbilityN names, so renaming an ability there updates this
        // text too.
        powers.add(this.getAbility1() + ": Ability 1");
        powers.add("- When attacking, Gill-Man can throw his victims in the air.");
        powers.add("");
        powers.add(this.getAbility2() + ": Ability 2");
        powers.add("- While in hot pursuit, Gill-Man can smash through walls.");
        powers.add("");
        powers.add(this.getAbility3() + ": Ability 3");
        powers.add("- Gill-Man uses his incredible strength to strangle victims.");
        powers.add("");
        powers.add(this.getAbility4() + ": Ability 4");
        powers.add("- Gill-Man exerts himself, using his superior strength to rip");
        powers.add("  through opponents.");
        powers.add("");
        powers.add(this.getAbility5() + ": Ability 5");
        powers.add("- Gill-Man lunges forward, striking his victim.");
        powers.add("");
        powers.add(this.getEquipAbility() + ": Equip Ability");
        powers.add("- Gill-Man uses his amphibious physiology to maneuver quickly");
        powers.add("  in water.");
        powers.add("");
        powers.add(this.getUtilityAbility() + ": Hold Utility Ability");
        powers.add("- Gill-Man stalks his victims, studying their behaviors");
        powers.add("  to plan an attack.");
        powers.add("");
        powers.add(this.getSpecialAbility() + ": Special Ability");
        powers.add("- Gill-Man grabs his opponent, severely crushing them.");

        return powers;
    }

    /**
     * Display names used as the headings in generatePowersTag.
     */
    @Override
    public String getAbility1() {
        return "Toss";
    }

    @Override
    public String getAbility2() {
        return "Wall Break";
    }

    @Override
    public String getAbility3() {
        return "Choke";
    }

    @Override
    public String getAbility4() {
        return "Brutality";
    }

    @Override
    public String getAbility5() {
        return "Lunge";
    }

    @Override
    public String getEquipAbility() {
        return "Enhanced Swimming";
    }

    @Override
    public String getUtilityAbility() {
        return "Stalk";
    }

    @Override
    public String getSpecialAbility() {
        return "Devonian Beast";
    }
    @Override
    public ArrayList getBio(){
        ArrayList<String> bio = new ArrayList<String>();
        bio.add("Gill-Man is the only known survivor of a");
        bio.add("species from the Devonian age. It is highly");
        bio.add("territorial and stays mostly in the dark");
        bio.add("waters of the swampland. If you ever come");
        bio.add("into contact with it, note that on land it is");
        bio.add("fairly slow but in the water, especially in");
        bio.add("the dark, that's another story.");

        return bio;
    }

}
