/*
 * Defines one playable character for the Legends framework: its armor items, stats, rank
 * progression, ability triggers, per-tick effects, armor rendering and GUI text. Ability state
 * lives in the NBT of the worn stack returned by func_82169_q(2). For each of eight abilities that
 * stack holds a use counter and a cooldown counter, plus a version key and a "CurrentAbility"
 * string. A trigger method checks rank, state, energy and cooldown, then sets the use counter to
 * 0; onArmorTick sees the counter below its max, runs the PowersHandler effect once, restores the
 * counter and advances cooldowns. setTags, reached through onArmorTick, must have written the keys
 * before triggers or renderAbilityStatus read them.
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
import com.ralnonia.legends.management.achievements.LegendsAchievements;
import com.ralnonia.legends.management.characters.LegendsCharacter;
import com.ralnonia.legends.management.interfaces.IForceLift;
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
 * The static item fields and alt lists are shared by every instance. The per-ability limits and
 * NBT key names are instance fields that all trigger, tick and render methods read, so they must
 * stay in step with one another.
 */
public class ObiWan extends LegendsCharacter implements IJedi, IForceUser, IRoleType, IGroundCharacter, ISaberForm, IForceLift
{
  /**
   * Assigned by the matching set...Item methods and returned by the get... methods; each stays
   * null until its setter has run.
   */
  public static Item obiWanHelmet;
  public static Item obiWanChest;
  public static Item obiWanLegs;
  public static Item obiWanBoots;
  /**
   * Filled only by setAltSuitsItem, and only when hasAlts() is true, which this class never
   * returns, so this class never adds to it.
   */
  public static ArrayList altSuitItems = new ArrayList();
  /**
   * Filled only by setBlueprintItem under the same hasAlts() condition as altSuitItems.
   */
  public static ArrayList altBlueprintItems = new ArrayList();

  // Version
  private String versionTag = "Version";
  /**
   * setTags checks only whether versionTag is present, not this value, so changing the number
   * alone does not re-initialise stacks that already carry the key.
   */
  private double versionNum = 8.61;

  // Ability Max Times
  private int ability1MaxTime = 1;
  /**
   * A MaxTime of 1 means that once a trigger resets a use counter to 0, onArmorTick fires the
   * effect exactly once before the counter is back at 1. A CooldownMaxTime is the number of
   * onArmorTick passes, with field_72995_K false, that the cooldown must climb through before the
   * trigger accepts another use. For example, ability 1 needs 200 passes after a use.
   */
  private int ability1CooldownMaxTime = 200;
  private int ability2MaxTime = 1;
  private int ability2CooldownMaxTime = 200;
  private int ability3MaxTime = 1;
  private int ability3CooldownMaxTime = 200;
  private int ability4MaxTime = 1;
  private int ability4CooldownMaxTime = 200;
  private int ability5MaxTime = 1;
  /**
   * Ability 5 waits twice as long as abilities 1–4, 400 passes instead of 200.
   */
  private int ability5CooldownMaxTime = 400;
  private int equipAbilityMaxTime = 1;
  /**
   * At only 10 passes, the lightsaber equip toggle can be pressed again almost at once.
   */
  private int equipAbilityCooldownMaxTime = 10;
  private int utilityAbilityMaxTime = 1;
  /**
   * The utility ability waits 600 passes and the special ability waits 1000. The special value
   * also sets the scale of the special bar in renderAbilityStatus.
   */
  private int utilityAbilityCooldownMaxTime = 600;
  private int specialAbilityMaxTime = 1;
  private int specialAbilityCooldownMaxTime = 1000;

  // Ability Tags
  private String ability1Tag = "ability1";
  /**
   * These strings are the NBT keys on the stack from func_82169_q(2). Each trigger also writes its
   * CooldownTag string into "CurrentAbility", so renaming a key changes that stored value as well.
   */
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
   * Used to build texture paths and the item names compared in getArmorIconName and getArmorModel,
   * such as "item.legendsstarwars.obiwan.<armor name>".
   */
  @Override
  public String getName()
  {
    return "obiwan";
  }

  @Override
  public String getDisplayName()
  {
    return "Obi-Wan Kenobi";
  }

  /**
   * Returns 5 whatever player or alt is passed.
   */
  @Override
  public int getTier(EntityPlayer player, String alt)
  {
    return 5;
  }

  @Override
  public double getDefense()
  {
    return SuitDefenseTypes.medium;
  }

  /**
   * Built fresh on each call from medium durability, the ratio defence type and no enchantability.
   */
  @Override
  public SuitInfo getSuitInfo()
  {
    return new SuitInfo(LegendsDurability.mediumDur, SuitDefenseTypes.ratio, SuitDefenseTypes.noEnchant);
  }

  /**
   * Read from the per-player RANK_OBIWAN property. rankUp and the rank-gated triggers depend on
   * it.
   */
  @Override
  public int getRank(EntityPlayer player)
  {
    return LegendsProperties.RANK_OBIWAN.get(player);
  }

  /**
   * Returns the property handle rather than a number; callers such as rankUp call get(player) on
   * it.
   */
  @Override
  public LegendsProperties getSkillPoints(EntityPlayer player)
  {
    return LegendsProperties.SKILLPTS_OBIWAN;
  }

  /**
   * Raises the rank by one when it is below 6; skill points are deducted only when the balance
   * covers the cost. Example at rank 3: the cost for rank 4 is looked up; if the points are at
   * least that cost, the cost is subtracted, and then the rank is set to 4.
   */
  @Override
  public void rankUp(EntityPlayer player)
  {
    if (getRank(player) + 1 <= 6)
    {
      // getRank is called again inside each cost lookup, so the deduction must come before the
      // rank is set. If the order were swapped, the cost for rank + 2 would be charged.
      if ((Integer) getSkillPoints(player).get(player) >= PlayerHelper.getCharacterRankUpCost(player, getRank(player) + 1))
      {
        LegendsProperties.SKILLPTS_OBIWAN.incr(player, -PlayerHelper.getCharacterRankUpCost(player, getRank(player) + 1));
      }
      LegendsProperties.RANK_OBIWAN.set(player, getRank(player) + 1);
    }
  }

  @Override
  public CreativeTabs getCreativeTab()
  {
    return StarWarsCreativeTabs.charactersTab;
  }

  /**
   * Return the Class Power of this Obi-Wan.
   */
  @Override
  public ClassAbility getClassAbility(EntityPlayer player)
  {
    // Returns the force class for every player; generatePowersTag reads its display name and
    // description.
    return ClassAbility.force;
  }

  @Override
  public int getMaxForceAmount()
  {
    // Written into the player's maximum force energy on every onArmorTick pass and shown as "Force
    // Potential" in the tooltip.
    return 150;
  }

  @Override
  public int getSaberForm(EntityPlayer player)
  {
    // Form 1 while the FORCE_DASH property is above 0, otherwise form 3.
    return LegendsProperties.FORCE_DASH.get(player) > 0 ? 1 : 3;
  }

  @Override
  public int getForceLiftDrainAmount()
  {
    // Serves as both the energy threshold and the amount drained in suitAbility1. The "Drains 20
    // energy" tooltip line is literal text and does not follow this value.
    return 20;
  }

  @Override
  public ArrayList getProperWeapons(EntityPlayer player)
  {
    // A new list holding a single lightsaber stack is built on every call, so callers can change
    // it without touching shared state.
    ArrayList weapons = new ArrayList();

    weapons.add(new ItemStack(RegisterItemsStarWars.lightsaberObiWan));

    return weapons;
  }

  @Override
  public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity)
  {
    // Leggings use texture layer 2 and every other armor type uses layer 1.
    int layer = onArmorType != ArmorType.LEGGINGS ? 1 : 2;
    // Picks a wear stage from func_77960_j compared with func_77958_k using integer halves and
    // quarters. With func_77958_k at 100, the thresholds are 50 and 75: a value of 80 gives 2, 60
    // gives 1, and 50 gives 0.
    int damageAmount = stack.func_77960_j() > (stack.func_77958_k() / 2) + (stack.func_77958_k() / 4) ? 2 : stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0;
    // For example, a helmet at stage 2 resolves to
    // starwars:textures/models/armors/obiwan/default/obiwan_1_2.png.
    String defaultTexture = "starwars:textures/models/armors/" + getName() + "/default/" + getName() + "_" + layer + "_" + damageAmount + ".png";

    // Alt texture lookup runs only when hasAlts() is true. Here it is false, so the method falls
    // through to the default-texture check below.
    if (LegendsRenderHelper.canRenderArmor(entity) && hasAlts() && stack != null)
    {
      if ((stack.func_77973_b().func_77658_a()).equals("item.legendsstarwars." + getName() + "." + onArmorType.name))
      {
        return defaultTexture;
      }
      else for (int i = 0; i < getAltSuits().size(); i++)
      {
        // An alt stack is matched by its name with the alt suit's toString() inserted before the
        // armor name, and its texture sits in a folder named after that alt.
        if ((stack.func_77973_b().func_77658_a()).equals("item.legendsstarwars." + getName() + "." + getAltSuits().get(i).toString() + "." + onArmorType.name))
        {
          return "starwars:textures/models/armors/" + getName() + "/" + getAltSuits().get(i).toString() + "/" + getName() + "_" + getAltSuits().get(i).toString() + "_" + layer + "_" + damageAmount + ".png";
        }
      }
    }

    // When LegendsRenderHelper.canRenderArmor rejects the entity, the method returns null instead
    // of a texture path.
    if (LegendsRenderHelper.canRenderArmor(entity))
    {
      return defaultTexture;
    }

    return null;
  }

  @SideOnly(Side.CLIENT)
  @Override
  public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot, ArmorType onArmorType)
  {
    // Starts from a plain ModelBiped, which is replaced by a ClientProxy model in each path below.
    ModelBiped armorModel = new ModelBiped();

    int type = ((ItemArmor) itemStack.func_77973_b()).field_77881_a;
    // Model ID 176 is the same value getAltSuitModelID returns for every alt position.
    int defaultArmorModelID = 176;

    if (itemStack != null)
    {
      if (hasAlts())
      {
        if ((itemStack.func_77973_b().func_77658_a()).equals("item.legendsstarwars." + getName() + "." + onArmorType.name))
        {
          armorModel = (ModelPlayer) ClientProxy.getArmorModel(defaultArmorModelID);
        }
        // If both the default name and an alt name match, the loop's assignment is made later and
        // wins.
        for (int i = 0; i < getAltSuits().size(); i++)
        {
          if ((itemStack.func_77973_b().func_77658_a()).equals("item.legendsstarwars." + getName() + "." + getAltSuits().get(i).toString() + "." + onArmorType.name))
          {
            armorModel = (ModelPlayer) ClientProxy.getArmorModel(getAltSuitModelID(i));
          }
        }
      }
      else
      {
        // This is the branch actually taken, because hasAlts() returns false.
        armorModel = ClientProxy.getArmorModel(defaultArmorModelID);
      }

      if (armorModel != null)
      {
        // Parts are shown by slot. Slot 0 shows field_78116_c and field_78114_d; slot 1 shows
        // field_78115_e, field_78112_f and field_78113_g; slot 2 shows field_78115_e,
        // field_78123_h and field_78124_i; slot 3 shows field_78123_h and field_78124_i.
        armorModel.field_78116_c.field_78806_j = armorSlot == 0;
        armorModel.field_78114_d.field_78806_j = armorSlot == 0;
        armorModel.field_78115_e.field_78806_j = armorSlot == 1 || armorSlot == 2;
        armorModel.field_78112_f.field_78806_j = armorSlot == 1;
        armorModel.field_78113_g.field_78806_j = armorSlot == 1;
        armorModel.field_78123_h.field_78806_j = armorSlot == 2 || armorSlot == 3;
        armorModel.field_78124_i.field_78806_j = armorSlot == 2 || armorSlot == 3;

        // Copies three pose flags from the entity every call, because the ClientProxy model may be
        // handed out again for other entities.
        armorModel.field_78117_n = entityLiving.func_70093_af();
        armorModel.field_78093_q = entityLiving.func_70115_ae();
        armorModel.field_78091_s = entityLiving.func_70631_g_();
        // Cleared first so that it ends up true only for the bow case further down.
        armorModel.field_78118_o = false;
        if (armorModel instanceof ModelPlayer)
        {
          ModelPlayer model = (ModelPlayer) armorModel;
          // ModelPlayer models are also told which slot they are drawing.
          model.armorSlot = armorSlot;
        }

        if (entityLiving instanceof EntityPlayer)
        {
          armorModel.field_78120_m = ((EntityPlayer) entityLiving).func_82169_q(0) != null ? 1 : 0;
          armorModel.field_78120_m = ((EntityPlayer) entityLiving).func_71045_bC() != null ? 1 : 0;

          // While func_71057_bx() is above 0, the held item's EnumAction decides the pose: block
          // sets field_78120_m to 3, and bow sets field_78118_o.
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
        else if (entityLiving instanceof EntityLivingBase)
        {
          // Non-player entities use whether func_71124_b(0) is null to set field_78120_m to 1 or
          // 0.
          armorModel.field_78120_m = entityLiving.func_71124_b(0) != null ? 1 : 0;
        }
        else
        {
          armorModel.field_78120_m = 0;
        }

        // The model is built and posed before this check, but it is returned only when
        // canRenderArmor accepts the entity.
        if (LegendsRenderHelper.canRenderArmor(entityLiving))
        {
          return armorModel;
        }

        return null;
      }
    }
    return null;
  }

  /**
   * Initialises the ability keys when the stack has no tag (func_77942_o false) or lacks
   * versionTag. Every use counter starts at its MaxTime, so nothing fires, and every cooldown
   * starts at its max, so each ability can be used at once.
   */
  public void setTags(ItemStack itemstack, EntityPlayer player, World world)
  {
    if (!itemstack.func_77942_o() || !itemstack.func_77978_p().func_74764_b(versionTag))
    {
      NBTTagCompound compound = new NBTTagCompound();
      // A compound is attached only when the stack has none. If a tag exists without the version
      // key, the values are written into that existing tag and replace any counters already stored
      // there.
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
      // The version key is written last; its presence is what stops later calls from running this
      // block again.
      itemstack.func_77978_p().func_74780_a(versionTag, versionNum);
      // CurrentAbility is cleared so that no ability counts as current until a trigger sets it.
      itemstack.func_77978_p().func_74778_a("CurrentAbility", "");
    }
  }

  @SideOnly(Side.CLIENT)
  @Override
  public void renderAbilityStatus(EntityPlayer player, AbilityBarEventDisplay gui, int posX, int posY)
  {
    // All eight bars bind this one texture and differ only in position, colour argument and
    // length.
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

    // Nothing is drawn unless the suit is worn and the stack from func_82169_q(2) has a tag, since
    // the cooldown reads below depend on that tag.
    if (SuitCheckerHelper.isWearingObiWan(player))
    {
      if (player.func_82169_q(2).func_77942_o())
      {
        int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
        int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);
        int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
        int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);
        int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);
        int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);
        int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
        int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);
        // Each regular cooldown is scaled to whole steps from 0 to 5, then to a pixel length of
        // step / 100 * 90, truncated. At 200/200, 5 becomes 4.5 and then 4; at 100/200, 2.5
        // becomes 2, then 1.8 and then 1.
        int ability1 = (int) ((float) ability1Cooldown / (float) ability1CooldownMaxTime * 5);
        int ability2 = (int) ((float) ability2Cooldown / (float) ability2CooldownMaxTime * 5);
        int ability3 = (int) ((float) ability3Cooldown / (float) ability3CooldownMaxTime * 5);
        int ability4 = (int) ((float) ability4Cooldown / (float) ability4CooldownMaxTime * 5);
        int ability5 = (int) ((float) ability5Cooldown / (float) ability5CooldownMaxTime * 5);
        int equipAbility = (int) ((float) equipAbilityCooldown / (float) equipAbilityCooldownMaxTime * 5);
        int utilityAbility = (int) ((float) utilityAbilityCooldown / (float) utilityAbilityCooldownMaxTime * 5);
        // The special bar uses 8 steps. At 1000/1000 this gives 8 and a length of 7; at 999 it
        // gives 7.992, which truncates to 7 and then to a length of 6. So a length of 7 occurs
        // only when the cooldown is full.
        int specialAbility = (int) ((float) specialAbilityCooldown / (float) specialAbilityCooldownMaxTime * 8);
        length1 = (int) ((float) ability1 / 100.0F * 90.0F);
        length2 = (int) ((float) ability2 / 100.0F * 90.0F);
        length3 = (int) ((float) ability3 / 100.0F * 90.0F);
        length4 = (int) ((float) ability4 / 100.0F * 90.0F);
        length5 = (int) ((float) ability5 / 100.0F * 90.0F);
        length6 = (int) ((float) equipAbility / 100.0F * 90.0F);
        length7 = (int) ((float) utilityAbility / 100.0F * 90.0F);
        length8 = (int) ((float) specialAbility / 100.0F * 90.0F);

        GL11.glPushMatrix();
        gui.minecraft.func_110434_K().func_110577_a(statusTexture);
        // The bar's y position is posY minus its offset minus its length, so its bottom edge stays
        // fixed while a longer bar grows upward. Bars are spaced 8 pixels apart at offsets 54 down
        // to 6.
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
        // The special bar gets ClassColors.green only at a length of 7, which means a full
        // cooldown, and ClassColors.red otherwise. It sits at offset 61, above the other seven
        // bars.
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

  @Override
  public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int slot, ItemStack itemStack)
  {
    if (SuitCheckerHelper.isWearingObiWan(player))
    {
      // This runs for every worn piece. setTags writes only when the version key is missing, so
      // repeated calls leave existing state untouched.
      setTags(itemStack, player, world);

      // Counters are processed only for the very stack object returned by func_82169_q(2), so all
      // ability state lives on that one piece.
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

        // Cooldowns advance by one per pass only when field_72995_K is false, and each stops at
        // its max. After a use resets ability 1's cooldown to 0, it becomes ready again 200 passes
        // later.
        if (!world.field_72995_K)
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
          if (equipAbilityCooldown < equipAbilityCooldownMaxTime)
          {
            equipAbilityCooldown++;
          }
          if (utilityAbilityCooldown < utilityAbilityCooldownMaxTime)
          {
            utilityAbilityCooldown++;
          }
          if (specialAbilityCooldown < specialAbilityCooldownMaxTime)
          {
            specialAbilityCooldown++;
          }
        }

        // A use counter below its max means a trigger has reset it to 0. This block runs whatever
        // the value of field_72995_K, fires the effect once if hasCurrentAbility allows it, and
        // brings the counter back to 1, so the effect does not repeat.
        if (ability1 < ability1MaxTime)
        {
          LegendsHelper.getTarget(player, 25.0D);

          if (PlayerHelper.hasCurrentAbility(player))
          {
            PowersHandler.forceLift(player, 1);
          }

          ability1++;
        }

        if (ability2 < ability2MaxTime)
        {
          if (PlayerHelper.hasCurrentAbility(player))
          {
            PowersHandler.forcePush(player, 10);
          }

          ability2++;
        }

        if (ability3 < ability3MaxTime)
        {
          if (PlayerHelper.hasCurrentAbility(player))
          {
            PowersHandler.mauler(player, 10);
          }

          ability3++;
        }

        if (ability4 < ability4MaxTime)
        {
          if (PlayerHelper.hasCurrentAbility(player))
          {
            // The arguments passed here are fixed per ability, for example 2 for defensiveRush and
            // 20 for highGround.
            PowersHandler.defensiveRush(player, 2);
          }

          ability4++;
        }

        if (ability5 < ability5MaxTime)
        {
          LegendsHelper.getTarget(player, 25.0D);

          if (PlayerHelper.hasCurrentAbility(player))
          {
            PowersHandler.mindTrick(player, 1);
          }

          ability5++;
        }

        if (equipAbility < equipAbilityMaxTime)
        {

          // Toggles the weapon. The lightsaber is added when the inventory lacks one and removed
          // when it has one, so each use of the equip trigger flips its presence.
          if (PlayerHelper.hasCurrentAbility(player))
          {
            if (!player.field_71071_by.func_146028_b(RegisterItemsStarWars.lightsaberObiWan))
            {
              player.field_71071_by.func_70441_a(new ItemStack(RegisterItemsStarWars.lightsaberObiWan));
            }
            else if (player.field_71071_by.func_146028_b(RegisterItemsStarWars.lightsaberObiWan))
            {
              player.field_71071_by.func_146026_a(RegisterItemsStarWars.lightsaberObiWan);
            }
          }

          equipAbility++;
        }

        if (utilityAbility < utilityAbilityMaxTime)
        {
          if (PlayerHelper.hasCurrentAbility(player))
          {
            PowersHandler.battleMind(player, 10);
          }

          utilityAbility++;
        }

        if (specialAbility < specialAbilityMaxTime)
        {
          if (PlayerHelper.hasCurrentAbility(player))
          {
            PowersHandler.highGround(player, 20);
          }

          specialAbility++;
        }

        // The counters were read into locals, so they must be written back. Without this step the
        // increments above would be lost, and effects would fire again on every pass.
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

      // These passive effects run on every pass while the suit is worn, not only for the stack
      // from func_82169_q(2). Strength rises to 2 while hasBattleMind is true.
      StatusAbility.strength.run(player, PlayerHelper.hasBattleMind(player) ? 2 : 1);
      StatusAbility.speed.run(player, 1, -1);
      StatusAbility.acrobatics.run(player, 1);
      LegendsAbilities.fortitude(player, 2);
      LegendsAbilities.mentalDefense(player, 2);

      // The force energy cap is set again on each pass, so it always matches getMaxForceAmount.
      PlayerHelper.setMaxForceEnergy(player, this.getMaxForceAmount());
      PowersHandler.forceJump(player, 1);
    }
  }

  @Override
  public void suitAbility1(EntityPlayer player)
  {
    if (SuitCheckerHelper.isWearingObiWan(player))
    {
      // Force Lift requires rank 3 unless character ranks are bypassed; below that, the
      // unlearned-ability message is sent.
      if (PlayerHelper.getCharacterRank(player) >= 3 || PlayerHelper.areCharacterRanksBypassed(player))
      {
        if (!PlayerHelper.isUsingForce(player) && !PlayerHelper.isUsingLightsaberMove(player))
        {
          // CurrentAbility is written before the cooldown check, so even a press that is rejected
          // still becomes the current ability.
          player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability1CooldownTag);
          int ability1 = player.func_82169_q(2).func_77978_p().func_74762_e(ability1Tag);
          int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);

          if (ability1Cooldown >= ability1CooldownMaxTime)
          {
            if (PlayerHelper.getForceEnergy(player) >= getForceLiftDrainAmount())
            {
              // When FORCE_LIFT is already set for the player, the press does nothing and sends no
              // message.
              if (!LegendsProperties.FORCE_LIFT.get(player))
              {
                PlayerHelper.drainForceAmount(player, getForceLiftDrainAmount());

                // Setting the counter to 0 makes the next onArmorTick pass run forceLift once.
                player.func_82169_q(2).func_77978_p().func_74768_a(ability1Tag, 0);

                // The cooldown is reset only when the previous activation has already been
                // consumed, meaning the counter is back at its max of 1.
                if (ability1 == ability1MaxTime)
                {
                  player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 0);
                }
              }
            }
            else
            {
              // This message is sent only for too little energy; an unfinished cooldown fails
              // silently.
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
  public void suitAbility2(EntityPlayer player)
  {
    if (SuitCheckerHelper.isWearingObiWan(player))
    {
      // Force Push has no rank gate and is available from rank 1, as the progression list shows.
      if (!PlayerHelper.isUsingForce(player) && !PlayerHelper.isUsingLightsaberMove(player))
      {
        player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability2CooldownTag);

        int ability2 = player.func_82169_q(2).func_77978_p().func_74762_e(ability2Tag);
        int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);

        if (ability2Cooldown >= ability2CooldownMaxTime)
        {
          // Needs at least 5 energy and drains exactly 5.
          if (PlayerHelper.getForceEnergy(player) >= 5)
          {
            if (PlayerHelper.canUseOtherForceAbilities(player))
            {
              PlayerHelper.drainForceAmount(player, 5);

              player.func_82169_q(2).func_77978_p().func_74768_a(ability2Tag, 0);

              if (ability2 == ability2MaxTime)
              {
                player.func_82169_q(2).func_77978_p().func_74768_a(ability2CooldownTag, 0);
              }
            }
            else
            {
              // When canUseOtherForceAbilities refuses, the overridden message is sent instead of
              // the weak-energy one.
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
  }

  @Override
  public void suitAbility3(EntityPlayer player)
  {
    if (SuitCheckerHelper.isWearingObiWan(player))
    {
      // Mauler requires rank 2, or bypassed ranks, and uses no force energy.
      if (PlayerHelper.getCharacterRank(player) >= 2 || PlayerHelper.areCharacterRanksBypassed(player))
      {
        if (!PlayerHelper.isUsingForce(player) && !PlayerHelper.isUsingLightsaberMove(player))
        {
          // Mauler also requires an active lightsaber; without one, a chat warning is sent only
          // when field_72995_K is false.
          if (PlayerHelper.isLightsaberActive(player))
          {
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability3CooldownTag);

            int ability3 = player.func_82169_q(2).func_77978_p().func_74762_e(ability3Tag);
            int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);

            if (ability3Cooldown >= ability3CooldownMaxTime)
            {
              player.func_82169_q(2).func_77978_p().func_74768_a(ability3Tag, 0);

              if (ability3 == ability3MaxTime)
              {
                player.func_82169_q(2).func_77978_p().func_74768_a(ability3CooldownTag, 0);
              }
            }
          }
          else
          {
            if (!player.field_70170_p.field_72995_K)
            {
              player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Lightsaber must be active."));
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
  public void suitAbility4(EntityPlayer player)
  {
    if (SuitCheckerHelper.isWearingObiWan(player))
    {
      // Defensive Rush requires rank 4, or bypassed ranks, plus an active lightsaber.
      if (PlayerHelper.getCharacterRank(player) >= 4 || PlayerHelper.areCharacterRanksBypassed(player))
      {
        if (!PlayerHelper.isUsingForce(player) && !PlayerHelper.isUsingLightsaberMove(player))
        {
          if (PlayerHelper.isLightsaberActive(player))
          {
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability4CooldownTag);

            int ability4 = player.func_82169_q(2).func_77978_p().func_74762_e(ability4Tag);
            int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);

            if (ability4Cooldown >= ability4CooldownMaxTime)
            {
              // Requires at least 30 energy but drains none in this method.
              if (PlayerHelper.getForceEnergy(player) >= 30)
              {
                if (PlayerHelper.canUseOtherForceAbilities(player))
                {
                  player.func_82169_q(2).func_77978_p().func_74768_a(ability4Tag, 0);

                  if (ability4 == ability4MaxTime)
                  {
                    player.func_82169_q(2).func_77978_p().func_74768_a(ability4CooldownTag, 0);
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
          else
          {
            if (!player.field_70170_p.field_72995_K)
            {
              player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Lightsaber must be active."));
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
    if (SuitCheckerHelper.isWearingObiWan(player))
    {
      if (!PlayerHelper.isUsingForce(player) && !PlayerHelper.isUsingLightsaberMove(player))
      {
        player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability5CooldownTag);

        int ability5 = player.func_82169_q(2).func_77978_p().func_74762_e(ability5Tag);
        int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);

        if (ability5Cooldown >= ability5CooldownMaxTime)
        {
          // Mind Trick needs and drains 25 energy, and its 400-pass cooldown must be full.
          if (PlayerHelper.getForceEnergy(player) >= 25)
          {
            if (PlayerHelper.canUseOtherForceAbilities(player))
            {
              PlayerHelper.drainForceAmount(player, 25);

              player.func_82169_q(2).func_77978_p().func_74768_a(ability5Tag, 0);

              if (ability5 == ability5MaxTime)
              {
                player.func_82169_q(2).func_77978_p().func_74768_a(ability5CooldownTag, 0);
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
  }

  @Override
  public void equipAbility(EntityPlayer player)
  {
    if (SuitCheckerHelper.isWearingObiWan(player))
    {
      // The equip toggle has no rank or energy requirement; only the short 10-pass cooldown limits
      // it.
      if (!PlayerHelper.isUsingForce(player) && !PlayerHelper.isUsingLightsaberMove(player))
      {
        player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", equipAbilityCooldownTag);

        int equipAbility = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityTag);
        int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);

        if (equipAbilityCooldown >= equipAbilityCooldownMaxTime)
        {
          player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityTag, 0);

          if (equipAbility == equipAbilityMaxTime)
          {
            player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityCooldownTag, 0);
          }
        }
      }
    }
  }

  @Override
  public void utilityAbility(EntityPlayer player)
  {
    if (SuitCheckerHelper.isWearingObiWan(player))
    {
      // Battle Mind requires rank 5. Unlike the other triggers, it does not check isUsingForce,
      // isUsingLightsaberMove or canUseOtherForceAbilities.
      if (PlayerHelper.getCharacterRank(player) >= 5 || PlayerHelper.areCharacterRanksBypassed(player))
      {
        player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", utilityAbilityCooldownTag);

        int utilityAbility = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityTag);
        int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);

        if (utilityAbilityCooldown >= utilityAbilityCooldownMaxTime)
        {
          // Needs and drains 20 energy. Once fired, its effect is what makes strength 2 in
          // onArmorTick through hasBattleMind.
          if (PlayerHelper.getForceEnergy(player) >= 20)
          {
            PlayerHelper.drainForceAmount(player, 20);
            player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityTag, 0);

            if (utilityAbility == utilityAbilityMaxTime)
            {
              player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityCooldownTag, 0);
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
        PlayerHelper.sendUnlearnedAbilityMessage(player);
      }
    }
  }

  @Override
  public void specialAbility(EntityPlayer player)
  {
    if (SuitCheckerHelper.isWearingObiWan(player))
    {
      // The High Ground requires rank 6, or bypassed ranks, and uses no energy; only its 1000-pass
      // cooldown limits it.
      if (PlayerHelper.getCharacterRank(player) >= 6 || PlayerHelper.areCharacterRanksBypassed(player))
      {
        if (!PlayerHelper.isUsingForce(player) && !PlayerHelper.isUsingLightsaberMove(player))
        {
          player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", specialAbilityCooldownTag);

          int specialAbility = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityTag);
          int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);

          if (specialAbilityCooldown >= specialAbilityCooldownMaxTime)
          {

            player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityTag, 0);

            if (specialAbility == specialAbilityMaxTime)
            {
              player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityCooldownTag, 0);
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
  public void armorAbility(EntityPlayer player)
  {
    if (SuitCheckerHelper.isWearingObiWan(player))
    {
      // Runs only when field_70170_p.field_72995_K is false. It uses the MASK_TIMER player
      // property as its cooldown, not the stack's NBT counters.
      if (!player.field_70170_p.field_72995_K)
      {
        if (PlayerHelper.getCharacterRank(player) >= 6 || PlayerHelper.areCharacterRanksBypassed(player))
        {
          // When the timer is at or below 0, the method grants the achievement, plays the sound at
          // full volume and pitch, and sets the timer to 200.
          if (LegendsProperties.MASK_TIMER.get(player) <= 0)
          {
            player.func_71029_a(LegendsAchievements.obiWan);
            player.field_70170_p.func_72956_a(player, "starwars:hello_there", 1.0F, 1.0F);

            LegendsProperties.MASK_TIMER.set(player, 200);
          }
          else
          {
            if (!player.field_70170_p.field_72995_K)
            {
              player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Must wait until cooldown ends."));
            }
          }
        }
        else
        {
          PlayerHelper.sendUnlearnedAbilityMessage(player);
        }
      }
    }
  }

  @Override
  public Item getHelmet()
  {
    return obiWanHelmet;
  }

  @Override
  public Item getChestplate()
  {
    return obiWanChest;
  }

  @Override
  public Item getLeggings()
  {
    return obiWanLegs;
  }

  @Override
  public Item getBoots()
  {
    return obiWanBoots;
  }

  @Override
  public Item setHelmetItem(Item item)
  {
    // Each set method stores the item in the shared static field and returns that same field.
    obiWanHelmet = item;
    return obiWanHelmet;
  }

  @Override
  public Item setChestItem(Item item)
  {
    obiWanChest = item;
    return obiWanChest;
  }

  @Override
  public Item setLegsItem(Item item)
  {
    obiWanLegs = item;
    return obiWanLegs;
  }

  @Override
  public Item setBootsItem(Item item)
  {
    obiWanBoots = item;
    return obiWanBoots;
  }

  @Override
  public String getMaskExtensionName()
  {
    return "Head";
  }

  @Override
  public String getChestExtensionName()
  {
    return "Tunic";
  }

  @Override
  public boolean hasAlts()
  {
    // Returning false makes every alt branch in this class inert: texture and model lookup use the
    // defaults, the alt and blueprint lists stay unchanged here, and isAltUnlocked returns false.
    return false;
  }

  @Override
  // Get a list of the alternate Obi-Wan Kenobi suits in one place.
  public ArrayList getAltSuits()
  {
    // A new empty list is returned on each call, so loops over getAltSuits() run zero times.
    ArrayList altSuit = new ArrayList();
    return altSuit;
  }

  @Override
  public String getAltNames(int pos)
  {
    // Returns an empty name for any position.
    String altName = "";
    return altName;
  }

  @Override
  public ArrayList setAltSuitsItem(Item item)
  {
    if (hasAlts())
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
    // Returns 176 for any position, the same model ID that getArmorModel uses by default.
    int modelID = 176;
    return modelID;
  }

  @Override
  public ArrayList setBlueprintItem(Item item)
  {
    if (hasAlts())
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
    // Both branches return common, so the result does not depend on altPos or hasAlts().
    if (hasAlts())
    {
      return BlueprintRarity.common;
    }
    return BlueprintRarity.common;
  }

  @Override
  public boolean isAltUnlocked(EntityPlayer player, String name)
  {
    // Looks for the index whose getAltNames matches name, then checks whether that alt suit is in
    // the player's unlocked list parsed from ALTS_OBIWAN. With hasAlts() false, the result is
    // always false.
    if (hasAlts())
    {
      if (getAltSuits() != null)
      {
        for (int index = 0; index < getAltSuits().size(); index++)
        {
          if (name.equals(getAltNames(index)))
          {
            return LegendsHelper.getAltList(player, this.getUnlockedAltsReference(player)).contains(getAltSuits().get(index));
          }
        }
      }
    }

    return false;
  }

  @Override
  public String getUnlockedAltsReference(EntityPlayer player)
  {
    // The unlocked alts are kept as a single string in the per-player ALTS_OBIWAN property and
    // turned into a list by LegendsHelper.getAltList.
    return LegendsProperties.ALTS_OBIWAN.get(player);
  }

  @Override
  public void updateAltsReference(EntityPlayer player, String list)
  {
    LegendsProperties.ALTS_OBIWAN.set(player, list);
  }

  @Override
  public int getCost()
  {
    return 58000;
  }

  @Override
  public List<ItemStack> getMaterials(EntityPlayer player, String alt)
  {
    // The third ItemStack argument is the item damage value, so the two fabric entries differ by
    // value 0 and value 9. The alt argument is ignored, so every alt gets the same five stacks.
    List<ItemStack> materials = Lists.newArrayList();
    materials.add(new ItemStack(RegisterItems.redGem, 1));
    materials.add(new ItemStack(RegisterItems.fabric, 18, 0));
    materials.add(new ItemStack(RegisterItems.fabric, 7, 9));
    materials.add(new ItemStack(Items.field_151116_aA, 3));
    materials.add(new ItemStack(RegisterItems.stainedLeather, 4, 1));
    return materials;
  }

  @Override
  public String getAlias()
  {
    return "";
  }

  @SideOnly(Side.CLIENT)
  @Override
  public ArrayList generatePowersTag()
  {
    // Builds the tooltip text for the local player taken from
    // Minecraft.func_71410_x().field_71439_g. Descriptions are wrapped at 40 columns by
    // WordUtils.wrap.
    ArrayList powers = new ArrayList();

    // Force Potential is read from getMaxForceAmount, but the form name is literal text and does
    // not follow getSaberForm.
    powers.add(LegendsChatFormat.bold + "Force Potential: " + LegendsChatFormat.reset + this.getMaxForceAmount());
    powers.add(LegendsChatFormat.bold + "Form: " + LegendsChatFormat.reset + "Soresu");
    powers.add(LegendsStringFormatter.formatStatusTitle("Class", this.getClassAbility(Minecraft.func_71410_x().field_71439_g).getDisplayName()));
    LegendsStringFormatter.addStringToList(WordUtils.wrap(this.getClassAbility(Minecraft.func_71410_x().field_71439_g).getDescription(), 40), powers);
    powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.health.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.health, 20)));
    LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.health.getDescription(), 40), powers);
    powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.strength.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.strength, 1)));
    LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.strength.getDescription(), 40), powers);
    powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.speed.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.speed, 1)) + " (When Sprinting)");
    LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.speed.getDescription(), 40), powers);
    powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.acrobatics.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.acrobatics, 1)));
    LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.acrobatics.getDescription(), 40), powers);
    // The literal 2 here matches the fortitude and mentalDefense values passed in onArmorTick;
    // changing one does not change the other.
    powers.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + "2");
    powers.add("Gives slight knockback resistance, fall");
    powers.add("damage mitigation, and reduction to");
    powers.add("certain damage types.");
    powers.add(LegendsChatFormat.bold + "Mental Defense: " + LegendsChatFormat.reset + "2");
    powers.add("Able to decrease the effects of mental");
    powers.add("attacks. Nausea effects are reduced if");
    powers.add("less than defence's magnitude.");
    powers.add(LegendsChatFormat.bold + "Force Jump");
    powers.add("Use the force to enhance your jump boost,");
    powers.add("allowing you to reach greater heights and");
    powers.add("slow your descent.");
    // The energy figures in the lines below (20, 5 and 25) are literal text and must be edited by
    // hand if the checks in the trigger methods change.
    powers.add(LegendsChatFormat.bold + "Ability 1: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getAbility1(Minecraft.func_71410_x().field_71439_g));
    powers.add("Levitate and throw targets with the");
    powers.add("Force. When lifting an opponent, the");
    powers.add("target can't hurt you with melee attacks.");
    powers.add("You can control where you move them by");
    powers.add("where you look. If you punch while you");
    powers.add("still have enough energy, you will throw");
    powers.add("them backwards. Right-click toggles off.");
    powers.add("Drains 20 energy as long as the move is");
    powers.add("active.");
    powers.add(LegendsChatFormat.bold + "Ability 2: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getAbility2(Minecraft.func_71410_x().field_71439_g));
    powers.add("Use your telekinesis to push objects");
    powers.add("away. Deals 10 damage. Drains 5 energy.");
    powers.add(LegendsChatFormat.bold + "Ability 3: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getAbility3(Minecraft.func_71410_x().field_71439_g));
    powers.add("Use your lightsaber to slice your");
    powers.add("opponent in half. Deals 12 damage.");
    powers.add(LegendsChatFormat.bold + "Ability 4: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getAbility4(Minecraft.func_71410_x().field_71439_g));
    powers.add("Charge towards your enemy, deflecting any");
    powers.add("projectile with your lightsaber. Deals 8");
    powers.add("damage over 2 seconds.");
    powers.add(LegendsChatFormat.bold + "Ability 5: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getAbility5(Minecraft.func_71410_x().field_71439_g));
    powers.add("Use the Force to implant a suggestion in");
    powers.add("the minds of those you encounter,");
    powers.add("subjugating them to your will. Staggers");
    powers.add("all opponents in the direction you're");
    powers.add("facing. Drains 25 energy.");
    powers.add(LegendsChatFormat.bold + "Equip: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getEquipAbility(Minecraft.func_71410_x().field_71439_g));
    powers.add("Equip the weapon of the Jedi, a weapon");
    powers.add("for a more civilized age.");
    powers.add(LegendsChatFormat.bold + "Utility: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getUtilityAbility(Minecraft.func_71410_x().field_71439_g));
    powers.add("Augments your fighting morale and spirit,");
    powers.add("increasing your strength and speed while");
    powers.add("you temporarily regain Force energy");
    powers.add("quicker. Damage is reduced by 75% for 10");
    powers.add("seconds.");
    powers.add(LegendsChatFormat.bold + "Special: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getSpecialAbility(Minecraft.func_71410_x().field_71439_g));
    powers.add("Uses the power of the High Ground to");
    powers.add("ground opponents around you, seizing its");
    powers.add("advantage. When doing this, you inflict");
    powers.add("80 damage to all those nearby. It's over");
    powers.add("Anakin...");
    powers.add(LegendsChatFormat.bold + "Armor: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getArmorAbility(Minecraft.func_71410_x().field_71439_g));
    powers.add("Taunt your foes.");
    powers.add(LegendsChatFormat.bold + "Specialization: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getSpecializationAbility(Minecraft.func_71410_x().field_71439_g));
    powers.add("Ignite your lightsaber.");

    return powers;
  }

  @Override
  public String getAbility1(EntityPlayer player)
  {
    // Ability names are shared by the tooltip and the progression list, so renaming one here
    // updates both.
    return "Force Lift";
  }

  @Override
  public String getAbility2(EntityPlayer player)
  {
    return "Force Push";
  }

  @Override
  public String getAbility3(EntityPlayer player)
  {
    return "Mauler";
  }

  @Override
  public String getAbility4(EntityPlayer player)
  {
    return "Defensive Rush";
  }

  @Override
  public String getAbility5(EntityPlayer player)
  {
    return "Mind Trick";
  }

  @Override
  public String getEquipAbility(EntityPlayer player)
  {
    return "Lightsaber";
  }

  @Override
  public String getUtilityAbility(EntityPlayer player)
  {
    return "Battle Mind";
  }

  @Override
  public String getSpecialAbility(EntityPlayer player)
  {
    return "The High Ground";
  }

  @Override
  public String getArmorAbility(EntityPlayer player)
  {
    return "Hello There";
  }

  @Override
  public String getSpecializationAbility(EntityPlayer player)
  {
    return "Ignite Lightsaber";
  }

  @SideOnly(Side.CLIENT)
  @Override
  public List generateProgressionList()
  {
    ArrayList<String> list = new ArrayList<String>();

    // Rank 1 lists the abilities whose triggers have no rank check: equip, Force Push and Mind
    // Trick, together with the specialization ability.
    list.add(LegendsChatFormat.bold + "Rank 1" + LegendsChatFormat.reset);
    list.add("- " + getEquipAbility(Minecraft.func_71410_x().field_71439_g));
    list.add("- " + getSpecializationAbility(Minecraft.func_71410_x().field_71439_g));
    list.add("- " + getAbility2(Minecraft.func_71410_x().field_71439_g));
    list.add("- " + getAbility5(Minecraft.func_71410_x().field_71439_g));
    // Empty strings act as blank separator lines between rank sections.
    list.add("");
    list.add(LegendsChatFormat.bold + "Rank 2" + LegendsChatFormat.reset);
    // The cost is coloured green when it is at or below the player's skill points and red
    // otherwise. Once the player's rank reaches this level, a reset code follows the colour and
    // cancels it. For example, at rank 3 the rank 2 and rank 3 costs show uncoloured.
    list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 2) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 2 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 2));
    list.add("- " + getAbility3(Minecraft.func_71410_x().field_71439_g));
    list.add("");
    list.add(LegendsChatFormat.bold + "Rank 3" + LegendsChatFormat.reset);
    list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 3) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 3 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 3));
    list.add("- " + getAbility1(Minecraft.func_71410_x().field_71439_g));
    list.add("");
    list.add(LegendsChatFormat.bold + "Rank 4" + LegendsChatFormat.reset);
    list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 4) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 4 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 4));
    list.add("- " + getAbility4(Minecraft.func_71410_x().field_71439_g));
    list.add("");
    list.add(LegendsChatFormat.bold + "Rank 5" + LegendsChatFormat.reset);
    list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 5) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 5 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 5));
    list.add("- " + getUtilityAbility(Minecraft.func_71410_x().field_71439_g));
    list.add("");
    list.add(LegendsChatFormat.bold + "Rank 6" + LegendsChatFormat.reset);
    list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 6) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 6 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 6));
    // The rank 6 entries match the rank 6 gates in specialAbility and armorAbility.
    list.add("- " + getSpecialAbility(Minecraft.func_71410_x().field_71439_g));
    list.add("- " + getArmorAbility(Minecraft.func_71410_x().field_71439_g));

    return list;
  }

  @Override
  public ArrayList getBio()
  {
    // Returns a new empty list on each call.
    ArrayList<String> bio = new ArrayList<String>();

    return bio;
  }
}
