/*
 * Defines a playable character whose armor carries eight ability slots, each tracked by an
 * activity counter and a cooldown counter stored as ints in the chestplate's NBT. The key handlers
 * (suitAbility1 to 5, equipAbility, utilityAbility, specialAbility) check rank, other running
 * moves and force energy. When an ability is ready they reset its activity counter to zero and, if
 * that counter had finished, its cooldown too. onArmorTick first seeds the tags through setTags,
 * advances cooldowns on the server, fires each power once on the call after its counter is reset,
 * and applies passive status effects. renderAbilityStatus reads the same cooldowns to draw
 * recharge bars, while the remaining methods supply textures, models, alt suits, crafting
 * materials and tooltip text.
 */
package com.ralnonia.starwars.characters;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.classpowers.ClassAbility;
import com.ralnonia.legends.abilities.status.StatusAbility;
import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.handlers.AbilityBarEventDisplay;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.items.RegisterItems;
import com.ralnonia.legends.management.ArmorType;
import com.ralnonia.legends.management.BlueprintRarity;
import com.ralnonia.legends.management.ClassColors;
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
import com.ralnonia.legends.management.interfaces.IElectricJudgement;
import com.ralnonia.legends.management.interfaces.IForceAbsorb;
import com.ralnonia.legends.management.interfaces.IForceCrush;
import com.ralnonia.legends.management.interfaces.IForceUser;
import com.ralnonia.legends.management.interfaces.IGroundCharacter;
import com.ralnonia.legends.management.interfaces.IJedi;
import com.ralnonia.legends.management.interfaces.IRoleType;
import com.ralnonia.legends.management.interfaces.ISaberForm;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.proxies.ClientProxy;
import com.ralnonia.starwars.items.RegisterItemsStarWars;
import com.ralnonia.starwars.management.StarWarsCreativeTabs;
import com.ralnonia.starwars.management.StarWarsHelper;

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
 * Each ability slot pairs an activity counter with a cooldown counter, both held on the chestplate
 * stack under the tag names declared at the end of the class; the drain getters below feed the key
 * handlers that spend force energy.
 */
public class Luke extends LegendsCharacter implements IJedi, IForceUser, IRoleType, IGroundCharacter, ISaberForm, IForceCrush, IForceAbsorb, IElectricJudgement {

    @Override
    public String getName() {
        return "luke";
    }

    @Override
    public String getDisplayName() {
        return "Luke Skywalker";
    }

    /**
     * Tier is fixed at 5; both the player and the alt argument are ignored.
     */
    @Override
    public int getTier(EntityPlayer player, String alt) {
        return 5;
    }

    @Override
    public double getDefense() {
        return SuitDefenseTypes.medium;
    }

    @Override
    public SuitInfo getSuitInfo() {
        return new SuitInfo(LegendsDurability.mediumDur, SuitDefenseTypes.ratio, SuitDefenseTypes.noEnchant);
    }

    /**
     * The rank read here drives rankUp and the rank gates in the ability handlers; rankUp never
     * raises it past 6.
     */
    @Override
    public int getRank(EntityPlayer player) {
        return LegendsProperties.RANK_LUKE.get(player);
    }

    @Override
    public LegendsProperties getSkillPoints(EntityPlayer player) {
        return LegendsProperties.SKILLPTS_LUKE;
    }

    /**
     * Raises the rank by one while the result stays within 6. The cost is looked up for the target
     * rank (current + 1); for example at rank 3 the rank-4 cost is compared against the
     * skill-point balance and subtracted when the balance covers it.
     */
    @Override
    public void rankUp(EntityPlayer player) {
        if (getRank(player) + 1 <= 6) {
            if ((Integer) getSkillPoints(player).get(player) >= PlayerHelper.getCharacterRankUpCost(player, getRank(player) + 1)) {
                // incr with the negated cost subtracts the cost from the stored skill points.
                LegendsProperties.SKILLPTS_LUKE.incr(player, -PlayerHelper.getCharacterRankUpCost(player, getRank(player) + 1));
            }
            LegendsProperties.RANK_LUKE.set(player, getRank(player) + 1);
        }
    }

    @Override
    public CreativeTabs getCreativeTab() {
        return StarWarsCreativeTabs.charactersTab;
    }

    @Override
    public ClassAbility getClassAbility(EntityPlayer player) {
        return ClassAbility.force;
    }

    /**
     * 200 is pushed into the player as maximum force energy on every armor tick and shown as Force
     * Potential in the tooltip.
     */
    @Override
    public int getMaxForceAmount() {
        return 200;
    }

    @Override
    public int getSaberForm(EntityPlayer player) {
        return 1;
    }

    /**
     * 40 is both the energy check and the amount drained in suitAbility1, and the tooltip text
     * quotes the same figure.
     */
    @Override
    public int getForceCrushDrainAmount() {
        return 40;
    }

    /**
     * 30 is the check and drain used by suitAbility2 for Force Absorb.
     */
    @Override
    public int getForceAbsorbDrainAmount() {
        return 30;
    }

    @Override
    public int getLightningStrength(EntityPlayer player) {
        return 10;
    }


    /**
     * Returns a new one-element list on each call, holding the same lightsaber item that the equip
     * ability adds to or removes from the inventory.
     */
    @Override
    public ArrayList getProperWeapons(EntityPlayer player) {
        ArrayList<ItemStack> weapons = new ArrayList<>();
        weapons.add(new ItemStack(RegisterItemsStarWars.lightsaberLuke));
        return weapons;
    }


    /**
     * Builds the armor texture path from the piece type, the wear level and the alt suit. Leggings
     * use layer 2 and every other piece layer 1. The stack's unlocalized name chooses the folder:
     * "item.legendsstarwars.luke.<piece>" selects default, and
     * "item.legendsstarwars.luke.battlefront2.<piece>" selects the battlefront2 folder. Null is
     * returned when LegendsRenderHelper.canRenderArmor refuses the entity.
     */
    @Override
    public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity) {
        int layer = onArmorType != ArmorType.LEGGINGS ? 1 : 2;
        // Wear level from damage against max damage, using integer division: with a max of 400 the
        // first threshold is 400/2 + 400/4 = 300, so damage 301 or more gives 2, damage 201 to 300
        // gives 1, and 0 to 200 gives 0.
        int damageAmount = stack.func_77960_j() > stack.func_77958_k() / 2 + stack.func_77958_k() / 4 ? 2 : stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0;

        // For a chest piece at wear 0 this yields
        // "starwars:textures/models/armors/luke/default/luke_1_0.png".
        String defaultTexture = "starwars:textures/models/armors/" + getName() + "/default/" + getName() + "_" + layer + "_" + damageAmount + ".png";
        if (LegendsRenderHelper.canRenderArmor(entity) && hasAlts() && stack != null) {
            // A stack whose unlocalized name is the plain form, with no alt id, keeps the default
            // texture.
            if (stack.func_77973_b().func_77658_a().equals("item.legendsstarwars." + getName() + "." + onArmorType.name)) {
                return defaultTexture;
            }
            else {
                // Index i follows getAltSuits order; for the single alt "battlefront2", a layer 1
                // piece at wear 2 gives ".../luke/battlefront2/luke_battlefront2_1_2.png".
                for (int i = 0; i < getAltSuits().size(); i++) {
                    if (stack.func_77973_b().func_77658_a().equals("item.legendsstarwars." + getName() + "." + getAltSuits().get(i).toString() + "." + onArmorType.name)) {
                        return "starwars:textures/models/armors/" + getName() + "/" + getAltSuits().get(i).toString() + "/" + getName() + "_" + getAltSuits().get(i).toString() + "_" + layer + "_" + damageAmount + ".png";
                    }
                }
            }
        }

        // Stacks whose name matches neither form still fall through to the default texture
        // whenever rendering is allowed.
        if (LegendsRenderHelper.canRenderArmor(entity)) {
            return defaultTexture;
        }
        return null;
    }

    /**
     * Picks the armor model from ClientProxy by id (178 for the default suit, getAltSuitModelID(i)
     * for an alt) and configures it for this render pass. Only the body parts covered by the
     * render slot are shown, and pose flags are copied from the wearer so the armor follows
     * sneaking, riding, child size, blocking and bow aiming. Returns null when no model is found
     * or canRenderArmor refuses the entity.
     */
    @Override
    @SideOnly(Side.CLIENT)
    public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot, ArmorType onArmorType) {
        ModelBiped armorModel = new ModelBiped();
        int type = ((ItemArmor) itemStack.func_77973_b()).field_77881_a;

        int defaultArmorModelID = 178;
        if (itemStack != null) {
            if (hasAlts()) {
                // The default match sets the default model; the alt loop still runs and replaces
                // it only when an alt-form name matches.
                if (itemStack.func_77973_b().func_77658_a().equals("item.legendsstarwars." + getName() + "." + onArmorType.name)) {
                    armorModel = (ModelPlayer) ClientProxy.getArmorModel(defaultArmorModelID);
                }
                for (int i = 0; i < getAltSuits().size(); i++) {
                    if (itemStack.func_77973_b().func_77658_a().equals("item.legendsstarwars." + getName() + "." + getAltSuits().get(i).toString() + "." + onArmorType.name)) {
                        armorModel = (ModelPlayer) ClientProxy.getArmorModel(getAltSuitModelID(i));
                    }
                }
            }
            else armorModel = ClientProxy.getArmorModel(defaultArmorModelID);

            if (armorModel != null) {

               // Render slot 0 shows head and headwear, 1 body and both arms, 2 body and both
               // legs, 3 both legs only; for example leggings in slot 2 also cover the waist.
               armorModel.field_78116_c.field_78806_j = armorSlot == 0;
               armorModel.field_78114_d.field_78806_j = armorSlot == 0;
               armorModel.field_78115_e.field_78806_j = armorSlot == 1 || armorSlot == 2;
               armorModel.field_78112_f.field_78806_j = armorSlot == 1;
               armorModel.field_78113_g.field_78806_j = armorSlot == 1;
               armorModel.field_78123_h.field_78806_j = armorSlot == 2 || armorSlot == 3;
               armorModel.field_78124_i.field_78806_j = armorSlot == 2 || armorSlot == 3;

               // Sneak, riding and child flags are refreshed on every call; the bow-aim flag is
               // cleared here and set again below only while a bow action is in use.
               armorModel.field_78117_n = entityLiving.func_70093_af();
               armorModel.field_78093_q = entityLiving.func_70115_ae();
               armorModel.field_78091_s = entityLiving.func_70631_g_();
               armorModel.field_78118_o = false;

               // ModelPlayer instances also receive the slot number, so the model has the piece
               // being drawn.
               if (armorModel instanceof ModelPlayer) {
                   ModelPlayer model = (ModelPlayer)armorModel;
                   model.armorSlot = armorSlot;
               }

               if (entityLiving instanceof EntityPlayer) {
                   armorModel.field_78120_m = ((EntityPlayer)entityLiving).func_82169_q(0) != null ? 1 : 0;
                   armorModel.field_78120_m = ((EntityPlayer)entityLiving).func_71045_bC() != null ? 1 : 0;
                   // While an item is in use, a block action switches the held-item pose to 3 and
                   // a bow action sets the aim flag instead.
                   if(((EntityPlayer)entityLiving).func_71057_bx() > 0) {
                      EnumAction enumAction = ((EntityPlayer)entityLiving).func_71045_bC().func_77975_n();
                      if(enumAction == EnumAction.block) {
                     	 armorModel.field_78120_m = 3;
                      }
                      else if(enumAction == EnumAction.bow) {
                     	 armorModel.field_78118_o = true;
                      }
                   }

               } else if (entityLiving instanceof EntityLivingBase) {
                   // Non-player living entities take the held pose from their equipment slot 0: 1
                   // when something is held, 0 otherwise.
                   armorModel.field_78120_m = entityLiving.func_71124_b(0) != null ? 1 : 0;
               }
               else {
                   armorModel.field_78120_m = 0;
               }

               // The render check is applied last, so a model that was found and configured is
               // still withheld from entities that may not show armor.
               if (LegendsRenderHelper.canRenderArmor(entityLiving)) return armorModel;
               return null;
           }
        }
        return null;
    }

    /**
     * Creates the ability NBT on a stack that lacks the version key. A stack that has it is never
     * touched, so saved counters survive.
     */
    public void setTags(ItemStack itemstack, EntityPlayer player, World world) {
        // Either condition triggers seeding: a stack with no compound, or a compound lacking the
        // version key, in which case the existing compound is kept and the listed keys are
        // overwritten.
        if (!itemstack.func_77942_o() || !itemstack.func_77978_p().func_74764_b(versionTag)) {
            NBTTagCompound tag = new NBTTagCompound();
            // The new compound is attached only when the stack has none; otherwise the writes
            // below go into the existing compound, and keys not listed here keep their values.
            if (!itemstack.func_77942_o()) itemstack.func_77982_d(tag);

            // Activity counters start at their max so nothing fires on the next tick, and
            // cooldowns start at their max so every ability is ready at once.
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

            // Written after the counters; once present it makes every later call skip this block,
            // which is what keeps running counters from being reset each tick.
            itemstack.func_77978_p().func_74780_a(versionTag, versionNum);
            itemstack.func_77978_p().func_74778_a("CurrentAbility", "");
        }
    }

    /**
     * Draws eight vertical recharge bars from the chestplate's cooldown counters: blue for the
     * seven regular slots, green or red for the special slot. Nothing is drawn unless the suit is
     * worn and the chestplate carries NBT. Each bar height is the cooldown fraction scaled to
     * whole steps (0 to 5, or 0 to 8 for special), then multiplied by 0.9 and truncated, so a full
     * regular bar is 4 pixels and a full special bar 7.
     */
    @Override
    @SideOnly(Side.CLIENT)
    public void renderAbilityStatus(EntityPlayer player, AbilityBarEventDisplay gui, int posX, int posY) {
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

        // Armor slot 2 is the chestplate, the only piece whose NBT holds the counters.
        if(SuitCheckerHelper.isWearingLuke(player) && player.func_82169_q(2).func_77942_o()) {
        int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
        int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);
        int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
        int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);
        int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);
        int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);
        int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
        int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);

        // For example Force Crush at cooldown 250 of 500 gives 0.5 × 5 = 2.5, truncated to 2
        // steps; a just-used ability at 0 gives 0.
        int ability1 = (int) ((float) ability1Cooldown / (float) ability1CooldownMaxTime * 5F);
        int ability2 = (int) ((float) ability2Cooldown / (float) ability2CooldownMaxTime * 5F);
        int ability3 = (int) ((float) ability3Cooldown / (float) ability3CooldownMaxTime * 5F);
        int ability4 = (int) ((float) ability4Cooldown / (float) ability4CooldownMaxTime * 5F);
        int ability5 = (int) ((float) ability5Cooldown / (float) ability5CooldownMaxTime * 5F);
        int equipAbility = (int) ((float) equipAbilityCooldown / (float) equipAbilityCooldownMaxTime * 5F);
        int utilityAbility = (int) ((float) utilityAbilityCooldown / (float) utilityAbilityCooldownMaxTime * 5F);
        // Special uses 8 steps instead of 5 so its bar can reach 7 pixels and take the distinct
        // ready colour.
        int specialAbility = (int) ((float) specialAbilityCooldown / (float) specialAbilityCooldownMaxTime * 8F);

        // Steps become pixels: 5 gives 4.5, so 4; 2 gives 1.8, so 1; 1 gives 0.9, so 0. A regular
        // bar therefore stays empty until the cooldown reaches 40 percent.
        length1 = (int) (ability1 / 100F * 90);
        length2 = (int) (ability2 / 100F * 90);
        length3 = (int) (ability3 / 100F * 90);
        length4 = (int) (ability4 / 100F * 90);
        length5 = (int) (ability5 / 100F * 90);
        length6 = (int) (equipAbility / 100F * 90);
        length7 = (int) (utilityAbility / 100F * 90);
        length8 = (int) (specialAbility / 100F * 90);


            GL11.glPushMatrix();
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            // Bars are 3 pixels wide at posX + 13 with bases 8 pixels apart (54, 46 down to 6
            // above posY); subtracting the length from y makes each bar grow upward from its base.
            // ClassColors.blue is passed as the texture x offset and 6 as the texture y offset.
            gui.func_73729_b(posX + 13, posY - 54 - length1, ClassColors.blue, 6, 3, length1);
            GL11.glPopMatrix();

            GL11.glPushMatrix();
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            gui.func_73729_b(posX + 13, posY - 46 - length2, ClassColors.blue, 6, 3, length2);
            GL11.glPopMatrix();

            GL11.glPushMatrix();
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            gui.func_73729_b(posX + 13, posY - 38 - length3, ClassColors.blue, 6, 3, length3);
            GL11.glPopMatrix();

            GL11.glPushMatrix();
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            gui.func_73729_b(posX + 13, posY - 30 - length4, ClassColors.blue, 6, 3, length4);
            GL11.glPopMatrix();

            GL11.glPushMatrix();
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            gui.func_73729_b(posX + 13, posY - 22 - length5, ClassColors.blue, 6, 3, length5);
            GL11.glPopMatrix();

            GL11.glPushMatrix();
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            gui.func_73729_b(posX + 13, posY - 14 - length6, ClassColors.blue, 6, 3, length6);
            GL11.glPopMatrix();

            GL11.glPushMatrix();
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            gui.func_73729_b(posX + 13, posY - 6 - length7, ClassColors.blue, 6, 3, length7);
            GL11.glPopMatrix();

            GL11.glPushMatrix();
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            // length8 is 7 only when the special cooldown is full (8 steps gives 7.2, so 7); at 7
            // of 8 steps it is 6.3, so 6. Green therefore marks the ready state and red any
            // partial charge.
            if(length8 == 7) {
                gui.func_73729_b(posX + 13, posY - 61 - length8, ClassColors.green, 6, 3, length8);
            }
            else gui.func_73729_b(posX + 13, posY - 61 - length8, ClassColors.red, 6, 3, length8);
            GL11.glPopMatrix();
        }

    }

    /**
     * Per-tick driver while the suit is worn. It seeds tags, then on the chestplate alone advances
     * cooldowns and fires any power whose activity counter was reset by a key handler. After that
     * block, passive status effects and force jump apply on every call.
     */
    @Override
    public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int slot, ItemStack itemStack) {


        if (SuitCheckerHelper.isWearingLuke(player)) {

            // Seeding comes before any read so the integer lookups below find values; on an
            // already versioned stack setTags changes nothing.
            setTags(itemStack, player, world);

            // Reference comparison against armor slot 2: only the chestplate's own call runs the
            // counters, so they advance once per chestplate call rather than once for each worn
            // piece.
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

                 // Cooldowns advance only on the server, one step per call, and stop at their max;
                 // after an activation zeroes Force Crush's cooldown, it takes 500 server calls to
                 // be ready again.
                 if (!world.field_72995_K) {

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
                     if (utilityAbilityCooldown < utilityAbilityCooldownMaxTime) {
                         utilityAbilityCooldown++;
                     }
                     if (specialAbilityCooldown < specialAbilityCooldownMaxTime) {
                         specialAbilityCooldown++;
                     }
                 }

                 
                 // Activity counters advance on both sides. With every MaxTime at 1, a counter
                 // that a key handler set to 0 lets its effect run on exactly one call, after
                 // which it sits at 1 and the block is skipped. Each effect also requires
                 // PlayerHelper.hasCurrentAbility, but the counter advances even when that check
                 // fails, which spends the activation.
                 if (ability1 < ability1MaxTime) {
                     if (PlayerHelper.hasCurrentAbility(player)) {
                         PowersHandler.forceCrush(player, 1);
                     }
                     ability1++;
                 }
                 
                 if (ability2 < ability2MaxTime) {
                     if (PlayerHelper.hasCurrentAbility(player)) {
                         // Setting FORCE_ABSORB here is also what suitAbility2 checks to refuse a
                         // second activation while absorb is on.
                         LegendsProperties.FORCE_ABSORB.set(player, true);
                     }
                     ability2++;
                 }

                 if (ability3 < ability3MaxTime) {
                     if (PlayerHelper.hasCurrentAbility(player)) {
                         PowersHandler.saberRush(player, 2);
                     }
                     ability3++;
                 }
                 
                 if (ability4 < ability4MaxTime) {
                     LegendsHelper.getTarget(player, 25.0);
                     if (PlayerHelper.hasCurrentAbility(player)) {
                         PowersHandler.mindTrick(player, 1);
                     }
                     ability4++;
                 }
                 if (ability5 < ability5MaxTime) {
                     if (PlayerHelper.hasCurrentAbility(player)) {
                         PowersHandler.forceStasisField(player);
                     }
                     ability5++;
                 }
                 // The equip effect toggles: it adds one lightsaber stack when the inventory holds
                 // none, otherwise it removes one.
                 if (equipAbility < equipAbilityMaxTime) {
                     if (PlayerHelper.hasCurrentAbility(player)) {
                         if (!player.field_71071_by.func_146028_b(RegisterItemsStarWars.lightsaberLuke)) {
                             player.field_71071_by.func_70441_a(new ItemStack(RegisterItemsStarWars.lightsaberLuke));
                         } else if (player.field_71071_by.func_146028_b(RegisterItemsStarWars.lightsaberLuke)) {
                             player.field_71071_by.func_146026_a(RegisterItemsStarWars.lightsaberLuke);
                         }
                     }
                     equipAbility++;
                 }
                 if (utilityAbility < utilityAbilityMaxTime) {
                     if (PlayerHelper.hasCurrentAbility(player)) {
                         PowersHandler.forceValor(player, 3);
                     }
                     utilityAbility++;
                 }
                 if (specialAbility < specialAbilityMaxTime) {
                     if (PlayerHelper.hasCurrentAbility(player)) {
                         PowersHandler.forceRepulse(player, 1);
                     }
                     specialAbility++;
                 }
                 // All sixteen values are written back after the effects so the next tick, the key
                 // handlers and renderAbilityStatus see the updated state.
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

            //Imported Abilities

            StatusAbility.strength.run(player, PlayerHelper.hasBattleMind(player) ? 2 : 1);
            // Like the strength call above, which uses amplifier 2 with battle mind and 1 without,
            // these passives run on every call while the suit is worn, for whichever piece is
            // ticking and on both sides. Speed gets amplifier 2 and acrobatics 3, the figures the
            // tooltip shows.
            StatusAbility.speed.run(player, 2, -1);
            StatusAbility.acrobatics.run(player, 3);

            LegendsAbilities.fortitude(player, 2);
            LegendsAbilities.mentalDefense(player, 3);
            // Max force energy is reapplied on every call from getMaxForceAmount, so changing that
            // getter changes the cap.
            PlayerHelper.setMaxForceEnergy(player, this.getMaxForceAmount());

             // Ability
            PowersHandler.forceJump(player, 1);
        }
    }
    /**
     * Force Crush key handler. It needs rank 2 unless ranks are bypassed, and returns silently
     * while another force or lightsaber move runs. It then records this slot in CurrentAbility
     * even if nothing more happens. With the cooldown full, at least 40 energy and no crush
     * active, it drains 40 and zeroes the activity counter so the next onArmorTick fires
     * PowersHandler.forceCrush once. It relies on setTags having already given the chestplate NBT.
     */
    @Override
    public void suitAbility1(EntityPlayer player) {
        if (SuitCheckerHelper.isWearingLuke(player)) {
            if (PlayerHelper.getCharacterRank(player) < 2 && !PlayerHelper.areCharacterRanksBypassed(player))
            {
                PlayerHelper.sendUnlearnedAbilityMessage(player);
                return;
            }
            if (PlayerHelper.isUsingForce(player) || PlayerHelper.isUsingLightsaberMove(player))
            {
                return;
            }
            // The stored value is the cooldown tag name, for example "ability1Cooldown", shared as
            // the slot identifier by all handlers.
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability1CooldownTag);

            int ability1 = player.func_82169_q(2).func_77978_p().func_74762_e(ability1Tag);
            int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
            if (ability1Cooldown >= ability1CooldownMaxTime) {
                // Too little energy sends the weak message; a cooldown that is not yet full does
                // nothing and sends no message.
                if (PlayerHelper.getForceEnergy(player) >= this.getForceCrushDrainAmount()) {
                    // While FORCE_CRUSH is set, nothing is drained and the counters are left as
                    // they are.
                    if (!LegendsProperties.FORCE_CRUSH.get(player)) {
                        PlayerHelper.drainForceAmount(player, this.getForceCrushDrainAmount());
                        player.func_82169_q(2).func_77978_p().func_74768_a(ability1Tag, 0);
                        // The cooldown restarts only when the counter had finished, that is, equal
                        // to its max of 1.
                        if (ability1 == ability1MaxTime)
                            player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 0);
                    }
                } else {
                    StarWarsHelper.sendForceMessage(player, StarWarsHelper.getWeakMessage());
                }
            }
        }
    }

    /**
     * Force Absorb key handler, following the same flow as Force Crush with rank 3 and 30 energy.
     * The FORCE_ABSORB flag it checks is the one onArmorTick sets when the effect fires.
     */
    @Override
    public void suitAbility2(EntityPlayer player) {
        if (SuitCheckerHelper.isWearingLuke(player)) {
            if (PlayerHelper.getCharacterRank(player) < 3 && !PlayerHelper.areCharacterRanksBypassed(player))
            {
                PlayerHelper.sendUnlearnedAbilityMessage(player);
                return;
            }
            if (PlayerHelper.isUsingForce(player) || PlayerHelper.isUsingLightsaberMove(player))
            {
                return;
            }
                player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability2CooldownTag);
                int ability2 = player.func_82169_q(2).func_77978_p().func_74762_e(ability2Tag);
                int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);
                if (ability2Cooldown >= ability2CooldownMaxTime) {
                    if (PlayerHelper.getForceEnergy(player) >= this.getForceAbsorbDrainAmount()) {
                        if (!LegendsProperties.FORCE_ABSORB.get(player)) {
                            PlayerHelper.drainForceAmount(player, this.getForceAbsorbDrainAmount());
                            player.func_82169_q(2).func_77978_p().func_74768_a(ability2Tag, 0);
                            if (ability2 == ability2MaxTime)
                                player.func_82169_q(2).func_77978_p().func_74768_a(ability2CooldownTag, 0);
                        }
                    } else {
                        StarWarsHelper.sendForceMessage(player, StarWarsHelper.getWeakMessage());
                    }
                }
            }
    }

    /**
     * Saber Rush key handler: no rank gate and no energy cost. Unlike the others it returns unless
     * PlayerHelper.hasCurrentAbility holds, and it records CurrentAbility only once the lightsaber
     * is active. Otherwise it sends a red chat message from the server side only. Its 200-step
     * cooldown is the shortest of the combat moves.
     */
    @Override
    public void suitAbility3(EntityPlayer player) {
        if (SuitCheckerHelper.isWearingLuke(player)) {
            if (PlayerHelper.isUsingForce(player) || PlayerHelper.isUsingLightsaberMove(player)) {
                return;
            }
            if (!PlayerHelper.hasCurrentAbility(player))
            {
                return;
            }
            if (PlayerHelper.isLightsaberActive(player)) {
                player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability3CooldownTag);
                int ability3 = player.func_82169_q(2).func_77978_p().func_74762_e(ability3Tag);
                int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
                if (ability3Cooldown >= ability3CooldownMaxTime) {
                    player.func_82169_q(2).func_77978_p().func_74768_a(ability3Tag, 0);
                    if (ability3 == ability3MaxTime)
                        player.func_82169_q(2).func_77978_p().func_74768_a(ability3CooldownTag, 0);
                }
            }
            else {
                if (!player.field_70170_p.field_72995_K) {
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Lightsaber must be active."));
                }
            }
        }
    }

    /**
     * Mind Trick key handler: no rank gate (listed at rank 1 in the progression list) and a flat
     * 25 energy. With enough energy but canUseOtherForceAbilities refusing, it sends the
     * overridden message and drains nothing; below 25 energy it sends the weak message.
     */
    @Override
    public void suitAbility4(EntityPlayer player) {
        if (SuitCheckerHelper.isWearingLuke(player)) {

            if (PlayerHelper.isUsingForce(player) || PlayerHelper.isUsingLightsaberMove(player)) {
                return;
            }
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability4CooldownTag);

            int ability4 = player.func_82169_q(2).func_77978_p().func_74762_e(ability4Tag);
            int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);
            if (ability4Cooldown >= ability4CooldownMaxTime) {
                if (PlayerHelper.getForceEnergy(player) >= 25) {
                    if(PlayerHelper.canUseOtherForceAbilities(player)) {
                    PlayerHelper.drainForceAmount(player, 25);
                    player.func_82169_q(2).func_77978_p().func_74768_a(ability4Tag, 0);
                    if (ability4 == ability4MaxTime)
                        player.func_82169_q(2).func_77978_p().func_74768_a(ability4CooldownTag, 0);

                    }
                    else StarWarsHelper.sendForceMessage(player, StarWarsHelper.getOverridenMessage());
                } else {
                    StarWarsHelper.sendForceMessage(player, StarWarsHelper.getWeakMessage());
                }
            }

        }
    }

    /**
     * Force Stasis Field key handler: rank 5, 50 energy, with the same overridden and weak-energy
     * messages as Mind Trick and a 1000-step cooldown.
     */
    @Override
    public void suitAbility5(EntityPlayer player) {
        if (SuitCheckerHelper.isWearingLuke(player)) {
            if (PlayerHelper.getCharacterRank(player) < 5 && !PlayerHelper.areCharacterRanksBypassed(player))
            {
                PlayerHelper.sendUnlearnedAbilityMessage(player);
                return;
            }
            if (PlayerHelper.isUsingForce(player) || PlayerHelper.isUsingLightsaberMove(player))
            {
                return;
            }
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability5CooldownTag);
            int ability5 = player.func_82169_q(2).func_77978_p().func_74762_e(ability5Tag);
            int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);
            if (ability5Cooldown >= ability5CooldownMaxTime) {
                if (PlayerHelper.getForceEnergy(player) >= 50) {
                    if(PlayerHelper.canUseOtherForceAbilities(player)) {
                        PlayerHelper.drainForceAmount(player, 50);
                        player.func_82169_q(2).func_77978_p().func_74768_a(ability5Tag, 0);
                        if (ability5 == ability5MaxTime)
                            player.func_82169_q(2).func_77978_p().func_74768_a(ability5CooldownTag, 0);
                    }
                    else StarWarsHelper.sendForceMessage(player, StarWarsHelper.getOverridenMessage());

                } else {
                    StarWarsHelper.sendForceMessage(player, StarWarsHelper.getWeakMessage());
                }
            }
        }
    }

    /**
     * Lightsaber toggle key handler: no rank or energy check. The 10-step cooldown lets it be
     * repeated quickly, and the actual add or remove happens in onArmorTick.
     */
    @Override
    public void equipAbility(EntityPlayer player) {
        if (SuitCheckerHelper.isWearingLuke(player)) {
            if (PlayerHelper.isUsingForce(player) || PlayerHelper.isUsingLightsaberMove(player)) {
                return;
            }
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", equipAbilityCooldownTag);
            int equipAbility = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityTag);
            int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);
            if (equipAbilityCooldown >= equipAbilityCooldownMaxTime) {
                player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityTag, 0);
                if (equipAbility == equipAbilityMaxTime)
                    player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityCooldownTag, 0);
            }
        }
    }

    /**
     * Force Valor key handler: rank 4, with a 1000-step cooldown. Unlike the other handlers it
     * does not refuse while another force or lightsaber move is running.
     */
    @Override
    public void utilityAbility(EntityPlayer player) {
        if (SuitCheckerHelper.isWearingLuke(player)) {
            if (PlayerHelper.getCharacterRank(player) < 4 && !PlayerHelper.areCharacterRanksBypassed(player))
            {
                PlayerHelper.sendUnlearnedAbilityMessage(player);
                return;
            }
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", utilityAbilityCooldownTag);
            int utilityAbility = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityTag);
            int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
            if (utilityAbilityCooldown >= utilityAbilityCooldownMaxTime) {
                player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityTag, 0);
                if (utilityAbility == utilityAbilityMaxTime)
                    player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityCooldownTag, 0);
            }
        }
    }


    /**
     * Force Repulse key handler: needs rank 6, the top rank rankUp allows. It is the only handler
     * that tells the player, on the server side, that another move is blocking it.
     */
    @Override
    public void specialAbility(EntityPlayer player) {
        if (SuitCheckerHelper.isWearingLuke(player)) {
            if (PlayerHelper.getCharacterRank(player) < 6 && !PlayerHelper.areCharacterRanksBypassed(player))
            {
                PlayerHelper.sendUnlearnedAbilityMessage(player);
                return;
            }
            if (PlayerHelper.isUsingForce(player) || PlayerHelper.isUsingLightsaberMove(player)) {
                if (!player.field_70170_p.field_72995_K) {
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
                }
                return;
            }
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", specialAbilityCooldownTag);
            int specialAbility = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityTag);
            int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);
            if (specialAbilityCooldown >= specialAbilityCooldownMaxTime) {
                player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityTag, 0);
                if (specialAbility == specialAbilityMaxTime)
                    player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityCooldownTag, 0);
            }

        }
    }

    /**
     * Static, so shared by every instance; filled only through the setters below, and the getters
     * return null until then.
     */
    public static Item lukeHelmet, lukeChest, lukeLegs, lukeBoots;
    /**
     * Append-only lists: each setAltSuitsItem or setBlueprintItem call adds one entry, so list
     * order is call order and repeated calls add duplicates.
     */
    public static ArrayList altSuitItems = new ArrayList();
    public static ArrayList altBlueprintItems = new ArrayList();


    @Override
    public Item getHelmet() {
        return lukeHelmet;
    }

    @Override
    public Item getChestplate() {
        return lukeChest;
    }

    @Override
    public Item getLeggings() {
        return lukeLegs;
    }

    @Override
    public Item getBoots() {
        return lukeBoots;
    }

    /**
     * Each setter stores into the static field and returns the item it stored.
     */
    @Override
    public Item setHelmetItem(Item item) {
        lukeHelmet = item;
        return lukeHelmet;
    }

    @Override
    public Item setChestItem(Item item) {
        lukeChest = item;
        return lukeChest;
    }

    @Override
    public Item setLegsItem(Item item) {
        lukeLegs = item;
        return lukeLegs;
    }

    @Override
    public Item setBootsItem(Item item) {
        lukeBoots = item;
        return lukeBoots;
    }

    @Override
    public String getMaskExtensionName() {
        return "Head";
    }

    @Override
    public String getChestExtensionName() {
        return "Tunic";
    }

    @Override
    public boolean hasAlts() {
        return true;
    }

    /**
     * Builds a new list on each call. Its single entry "battlefront2" is the alt id used in
     * unlocalized names, texture folders and the unlocked-alts list, and its index 0 lines up with
     * getAltNames(0) and getAltSuitModelID(0).
     */
    @Override
    public ArrayList getAltSuits() {
        ArrayList altSuit = new ArrayList();

        if (hasAlts()) {
            altSuit.add("battlefront2");
        }
        return altSuit;
    }

    /**
     * Display name by alt index; only index 0 has a name, matching the single entry of
     * getAltSuits.
     */
    @Override
    public String getAltNames(int pos) {
        String altName = "";

        if (pos == 0) altName = "Battlefront 2";

        return altName;
    }

    @Override
    public ArrayList setAltSuitsItem(Item item) {
        if (hasAlts()) {
            altSuitItems.add(item);
        }

        return altSuitItems;
    }

    @Override
    public ArrayList getAltSuitsItem() {
        return altSuitItems;
    }

    /**
     * 178 is the same default id getArmorModel uses; index 0 selects 179, and any other index
     * falls back to 178.
     */
    @Override
    public int getAltSuitModelID(int altPos) {
        int modelID = 178;

        if (hasAlts() && altPos == 0) modelID = 179;

        return modelID;
    }

    /**
     * Appends to the shared blueprint list whenever alts are enabled, which is always for this
     * class.
     */
    @Override
    public ArrayList setBlueprintItem(Item item) {
        if (hasAlts()) {
            altBlueprintItems.add(item);
        }

        return altBlueprintItems;
    }

    @Override
    public ArrayList getBlueprintItems() {
        return altBlueprintItems;
    }

    /**
     * Returns common on both paths, for any index.
     */
    @Override
    public BlueprintRarity getBlueprintRarity(int altPos) {

        if(hasAlts()) {
            return BlueprintRarity.common;
        }

        return BlueprintRarity.common;
    }

    /**
     * Maps a display name to its alt id by index, for example "Battlefront 2" to index 0 to
     * "battlefront2". It then checks membership in the list LegendsHelper.getAltList builds from
     * the player's stored ALTS_LUKE string. Names that match no alt return false.
     */
    @Override
    public boolean isAltUnlocked(EntityPlayer player, String name) {
        if (hasAlts() && getAltSuits() != null) {
            for (int index = 0; index < getAltSuits().size(); index++) {
                if (name.equals(getAltNames(index))) {
                    return LegendsHelper.getAltList(player, getUnlockedAltsReference(player)).contains(getAltSuits().get(index));
                }
            }
        }
        return false;
    }

    /**
     * The unlocked alts are kept per player as a single string property; updateAltsReference
     * replaces it whole.
     */
    @Override
    public String getUnlockedAltsReference(EntityPlayer player) {
        return LegendsProperties.ALTS_LUKE.get(player);
    }

    @Override
    public void updateAltsReference(EntityPlayer player, String list) {
        LegendsProperties.ALTS_LUKE.set(player, list);
    }

    @Override
    public int getCost() {
        return 60000;
    }

    /**
     * Builds a new list on each call; player and alt are ignored. The three-argument ItemStack
     * form is item, count and damage value, so this asks for 25 fabric and 9 stained leather, both
     * with damage value 10, plus one red gem.
     */
    @Override
    public List<ItemStack> getMaterials(EntityPlayer player, String alt) {
        List<ItemStack> materials = Lists.newArrayList();

        materials.add(new ItemStack(RegisterItems.redGem, 1));
        materials.add(new ItemStack(RegisterItems.fabric, 25, 10));
        materials.add(new ItemStack(RegisterItems.stainedLeather, 9, 10));

        return materials;
    }

    @Override
    public String getAlias() {
        return "";
    }

    /**
     * Client-only tooltip lines built against the local player. Status entries go through
     * LegendsStringFormatter with amplifiers, and their descriptions are wrapped at 40 characters.
     * Everything else is fixed text, including the energy costs (40, 30, 25, 50) that mirror the
     * drains in the key handlers, so change both together.
     */
    @Override
    @SideOnly(Side.CLIENT)
    public ArrayList generatePowersTag() {
        ArrayList<String> powers = new ArrayList<String>();

        powers.add(LegendsChatFormat.bold + "Force Potential: " + LegendsChatFormat.reset + this.getMaxForceAmount());
        powers.add(LegendsStringFormatter.formatStatusTitle("Class", this.getClassAbility(Minecraft.func_71410_x().field_71439_g).getDisplayName()));
        LegendsStringFormatter.addStringToList(WordUtils.wrap(this.getClassAbility(Minecraft.func_71410_x().field_71439_g).getDescription(), 40), powers);
        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.health.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.health, 20 )));
        LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.health.getDescription(), 40), powers);
        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.strength.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.strength, 1 )));
        LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.strength.getDescription(), 40), powers);
        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.speed.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.speed, 2 )) + " (When Sprinting)");
        LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.speed.getDescription(), 40), powers);
        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.acrobatics.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.acrobatics, 3 )));
        LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.acrobatics.getDescription(), 40), powers);
        powers.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + "2");
        powers.add("Gives slight knockback resistance, fall");
        powers.add("damage mitigation, and reduction to");
        powers.add("certain damage types.");
        powers.add(LegendsChatFormat.bold + "Mental Defense: " + LegendsChatFormat.reset + "3");
        powers.add("Able to decrease the effects of mental");
        powers.add("attacks. Nausea effects are reduced if");
        powers.add("less than defence's magnitude.");
        powers.add(LegendsChatFormat.bold + "Force Jump");
        powers.add("Use the force to enhance your jump boost,");
        powers.add("allowing you to reach greater heights and");
        powers.add("slow your descent.");
        // Ability headings take their names from the getAbility methods below, so renaming there
        // updates the tooltip and the progression list.
        powers.add(LegendsChatFormat.bold + "Ability 1: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getAbility1(Minecraft.func_71410_x().field_71439_g));
        powers.add("The most advanced version of Force");
        powers.add("Wound, Force Crush crushes victims in");
        powers.add("the air, incapacitating them. It is closly");
        powers.add("related to Force Lift except when you");
        powers.add("punch it crushes the victim, dealing 12");
        powers.add("damage in total. Right-click toggles off.");
        powers.add("Drains 40 energy.");
        powers.add(LegendsChatFormat.bold + "Ability 2: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getAbility2(Minecraft.func_71410_x().field_71439_g));
        powers.add("Transfer energy into the Force,");
        powers.add("dissipating it. Right-click toggles off.");
        powers.add("Drains 30 energy as long as the move is");
        powers.add("active.");
        powers.add(LegendsChatFormat.bold + "Ability 3: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getAbility3(Minecraft.func_71410_x().field_71439_g));
        powers.add("Charge towards your enemy, critically");
        powers.add("striking them with your saber. Deals 10");
        powers.add("damage, grounding the target for 5");
        powers.add("seconds. Lasts for 2 seconds.");
        powers.add(LegendsChatFormat.bold + "Ability 4: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getAbility4(Minecraft.func_71410_x().field_71439_g));
        powers.add("Use the Force to implant a suggestion in");
        powers.add("the minds of those you encounter,");
        powers.add("subjugating them to your will. Staggers");
        powers.add("all opponents in the direction you're.");
        powers.add("facing. Drains 25 energy.");
        powers.add(LegendsChatFormat.bold + "Ability 5: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getAbility5(Minecraft.func_71410_x().field_71439_g));
        powers.add("A more advanced version of Force Stasis,");
        powers.add("Force Stasis Field allows you to");
        powers.add("completely freeze and stagger multiple");
        powers.add("targets in place for 5 seconds. Drains 50");
        powers.add("energy.");
        powers.add(LegendsChatFormat.bold + "Equip: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getEquipAbility(Minecraft.func_71410_x().field_71439_g));
        powers.add("Equip the weapon of the Jedi, a weapon");
        powers.add("for a more civilized age.");
        powers.add(LegendsChatFormat.bold + "Utility: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getUtilityAbility(Minecraft.func_71410_x().field_71439_g));
        powers.add("Increases your force capabilities,");
        powers.add("allowing you to temporarily regain Force");
        powers.add("energy quicker. Lasts for 3 seconds.");
        powers.add(LegendsChatFormat.bold + "Special: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getSpecialAbility(Minecraft.func_71410_x().field_71439_g));
        powers.add("A giant expanding telekinetic explosion");
        powers.add("more powerful than Force Push, Force");
        powers.add("Repulse sends opponents flying");
        powers.add("backwards, dealing 80 damage upon");
        powers.add("impact. Staggers opponents for 5 seconds");
        powers.add("while granting you temporary");
        powers.add("invulnerability, as you're protected in the");
        powers.add("energy field.");
        powers.add(LegendsChatFormat.bold + "Specialization: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getSpecializationAbility(Minecraft.func_71410_x().field_71439_g));
        powers.add("Ignite your lightsaber.");

        return powers;
    }

    @Override
    public String getAbility1(EntityPlayer player) {
        return "Force Crush";
    }

    @Override
    public String getAbility2(EntityPlayer player) {
        return "Force Absorb";
    }

    @Override
    public String getAbility3(EntityPlayer player) {
        return "Saber Rush" ;
    }

    @Override
    public String getAbility4(EntityPlayer player) {
        return "Mind Trick";
    }

    @Override
    public String getAbility5(EntityPlayer player) {
        return "Force Stasis Field";
    }

    @Override
    public String getEquipAbility(EntityPlayer player) {
        return "Lightsaber";
    }

    @Override
    public String getUtilityAbility(EntityPlayer player) {
        return "Force Valor";
    }

    @Override
    public String getSpecialAbility(EntityPlayer player) {
        return "Force Repulse";
    }

    @Override
    public String getSpecializationAbility(EntityPlayer player) { return "Ignite Lightsaber"; }

    /**
     * Client-only rank ladder. Rank 1 lists the abilities with no rank gate (equip,
     * specialization, Saber Rush, Mind Trick). Ranks 2 to 6 name the abilities gated at those
     * ranks in suitAbility1, suitAbility2, utilityAbility, suitAbility5 and specialAbility.
     */
    @Override
    @SideOnly(Side.CLIENT)
    public List generateProgressionList() {
        ArrayList<String> list = new ArrayList<String>();

        list.add(LegendsChatFormat.bold + "Rank 1" + LegendsChatFormat.reset);
        list.add("- " + this.getEquipAbility(Minecraft.func_71410_x().field_71439_g));
        list.add("- " + this.getSpecializationAbility(Minecraft.func_71410_x().field_71439_g));
        list.add("- " + this.getAbility3(Minecraft.func_71410_x().field_71439_g));
        list.add("- " + this.getAbility4(Minecraft.func_71410_x().field_71439_g));
        list.add("");
        list.add(LegendsChatFormat.bold + "Rank 2" + LegendsChatFormat.reset);
        // The cost is coloured green when the player's skill points cover that rank's cost and red
        // otherwise; once the player's rank has reached this rank, LegendsChatFormat.reset is
        // appended after the colour.
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 2) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 2 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 2));
        list.add("- " + this.getAbility1(Minecraft.func_71410_x().field_71439_g));
        list.add("");
        list.add(LegendsChatFormat.bold + "Rank 3" + LegendsChatFormat.reset);
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 3) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 3 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 3));
        list.add("- " + this.getAbility2(Minecraft.func_71410_x().field_71439_g));
        list.add("");
        list.add(LegendsChatFormat.bold + "Rank 4" + LegendsChatFormat.reset);
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 4) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 4 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 4));
        list.add("- " + this.getUtilityAbility(Minecraft.func_71410_x().field_71439_g));
        list.add("");
        list.add(LegendsChatFormat.bold + "Rank 5" + LegendsChatFormat.reset);
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 5) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 5 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 5));
        list.add("- " + this.getAbility5(Minecraft.func_71410_x().field_71439_g));
        list.add("");
        list.add(LegendsChatFormat.bold + "Rank 6" + LegendsChatFormat.reset);
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 6) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 6 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 6));
        list.add("- " + this.getSpecialAbility(Minecraft.func_71410_x().field_71439_g));

        return list;
    }

    /**
     * Returns a new, empty list on each call.
     */
    @Override
    public ArrayList getBio() {
        ArrayList<String> bio = new ArrayList<String>();

        return bio;
    }

    /**
     * Sets the GL colour to white with the given alpha, so only transparency varies.
     */
    @Override
    public void getShinyColor(EntityLivingBase entity, float colorAlpha) {
        GL11.glColor4f(1F, 1F, 1F, colorAlpha);
    }


    /**
     * NBT key whose presence makes setTags skip reseeding.
     */
    private String versionTag = "Version";
    /**
     * Written under versionTag; setTags tests only whether the key exists, never this value.
     */
    private double versionNum = 8.61;
    /**
     * Every activity max is 1, so each activation runs its effect on one tick. Cooldown maxes
     * count server-side onArmorTick calls, for example 500 for Force Crush and 10 for the
     * lightsaber toggle.
     */
    private int ability1MaxTime = 1;
    private int ability1CooldownMaxTime = 500;
    private int ability2MaxTime = 1;
    private int ability2CooldownMaxTime = 400;
    private int ability3MaxTime = 1;
    private int ability3CooldownMaxTime = 200;
    private int ability4MaxTime = 1;
    private int ability4CooldownMaxTime = 400;
    private int ability5MaxTime = 1;
    private int ability5CooldownMaxTime = 1000;
    private int equipAbilityMaxTime = 1;
    private int equipAbilityCooldownMaxTime = 10;
    private int utilityAbilityMaxTime = 1;
    private int utilityAbilityCooldownMaxTime = 1000;
    private int specialAbilityMaxTime = 1;
    private int specialAbilityCooldownMaxTime = 1000;
    /**
     * The cooldown tag names also serve as the CurrentAbility value written by each key handler.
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

}
