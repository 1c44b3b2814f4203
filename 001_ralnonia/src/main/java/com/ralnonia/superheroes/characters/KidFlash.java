/*
 * Defines the Kid Flash playable character: its fixed stats and colours, armor textures and models
 * for a default suit and two alternates, crafting materials, rank progression and six
 * cooldown-gated abilities. Each ability keeps two ints in the NBT compound of the stack returned
 * by player.func_82169_q(2): an activity counter and a cooldown counter, both seeded by setTags.
 * The key handlers (suitAbility1, suitAbility4, suitAbility5, equipAbility, utilityAbility,
 * specialAbility) arm an ability by zeroing those counters. onArmorTick then fires armed
 * abilities, advances cooldowns when world.field_72995_K is false and reapplies the passive status
 * effects. renderAbilityStatus reads the same cooldown ints to draw charge bars, and the static
 * item fields and lists filled through the set* methods are shared by every instance.
 */
package com.ralnonia.superheroes.characters;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.LegendsWeaknesses;
import com.ralnonia.legends.abilities.classpowers.ClassAbility;
import com.ralnonia.legends.abilities.status.StatusAbility;
import com.ralnonia.legends.abilities.timed.TimedAbility;
import com.ralnonia.legends.abilities.toggleable.ToggleableAbility;
import com.ralnonia.legends.blocks.RegisterBlocks;
import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.effects.LegendsEffects;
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
import com.ralnonia.legends.management.interfaces.IGroundCharacter;
import com.ralnonia.legends.management.interfaces.IHero;
import com.ralnonia.legends.management.interfaces.ILightning;
import com.ralnonia.legends.management.interfaces.IPhase;
import com.ralnonia.legends.management.interfaces.IRemovableMask;
import com.ralnonia.legends.management.interfaces.IRoleType;
import com.ralnonia.legends.management.interfaces.ISize;
import com.ralnonia.legends.management.interfaces.ISpeedster;
import com.ralnonia.legends.management.interfaces.ITornado;
import com.ralnonia.legends.management.interfaces.IWallRunning;
import com.ralnonia.legends.management.lightning.Lightning;
import com.ralnonia.legends.management.lightning.LightningStream;
import com.ralnonia.legends.management.lightning.LightningTrail;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.maps.LegendsZones;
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
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

import org.apache.commons.lang3.text.WordUtils;
import org.lwjgl.opengl.GL11;

/**
 * Many of the interface methods below return fixed constants that ignore the player or entity
 * passed in, so this character's colours, sizes and lightning numbers are set entirely by those
 * return values.
 */
public class KidFlash extends LegendsCharacter implements IHero, IRoleType, IGroundCharacter, ISpeedster, ISize, IPhase, IWallRunning, ILightning, ITornado, IRemovableMask
{

   /**
    * The four armor items are static, so they are null until setHelmetItem, setChestItem,
    * setLegsItem and setBootsItem assign them, and every instance then returns the same items from
    * the matching getters.
    */
   public static Item kidFlashHelmet;
   public static Item kidFlashChest;
   public static Item kidFlashLegs;
   public static Item kidFlashBoots;
   /**
    * Static lists shared by all instances; setAltSuitsItem and setBlueprintItem append without
    * checking for duplicates, so registering the same item twice stores it twice.
    */
   public static ArrayList altSuitItems = new ArrayList();
   public static ArrayList altBlueprintItems = new ArrayList();
   /**
    * Written into the stack's NBT as a double by setTags, next to the ability keys.
    */
   private String versionTag = "Version";
   private double versionNum = 8.61D;
   /**
    * Each ability pairs a MaxTime of 1, its active window in ticks, with a cooldown length in
    * ticks: 200 for ability1, 1000 for ability4, 400 for ability5, 600 for equip, 1000 for utility
    * and 1000 for special. A counter equal to its MaxTime means idle, and a cooldown equal to its
    * max means ready.
    */
   private int ability1MaxTime = 1;
   private int ability1CooldownMaxTime = 200;
   private int ability4MaxTime = 1;
   private int ability4CooldownMaxTime = 1000;
   private int ability5MaxTime = 1;
   private int ability5CooldownMaxTime = 400;
   private int equipAbilityMaxTime = 1;
   private int equipAbilityCooldownMaxTime = 600;
   private int utilityAbilityMaxTime = 1;
   private int utilityAbilityCooldownMaxTime = 1000;
   private int specialAbilityMaxTime = 1;
   private int specialAbilityCooldownMaxTime = 1000;
   /**
    * NBT keys for the counters; each cooldown key also serves as the value written to
    * "CurrentAbility" when its ability is pressed, so renaming a key changes what is stored there
    * too.
    */
   private String ability1Tag = "ability1";
   private String ability1CooldownTag = "ability1Cooldown";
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
      return "kidflash";
   }

   @Override
   public String getDisplayName()
   {
      return "Kid Flash";
   }

   @Override
   public int getTier(EntityPlayer player, String alt)
   {
      // Tier is always 5, whatever player and alt are passed.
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
   public int getRank(EntityPlayer player) {
      // Rank is read per player from RANK_KIDFLASH; rankUp reads and writes it through this method
      // and the RANK_KIDFLASH property.
      return LegendsProperties.RANK_KIDFLASH.get(player).intValue();
   }

   @Override
   public LegendsProperties getSkillPoints(EntityPlayer player) {
      return LegendsProperties.SKILLPTS_KIDFLASH;
   }

   @Override
   public void rankUp(EntityPlayer player) {
      // Rank is capped at 6: from rank 5 the check 6 <= 6 passes and the rank becomes 6, while
      // from rank 6 the check 7 <= 6 fails and nothing changes.
      if(getRank(player) + 1 <= 6) {
         // Compares the stored skill points with the cost of the next rank, and when they cover
         // it, deducts that cost by calling incr with the negated amount.
         if(((Integer)this.getSkillPoints(player).get(player)).intValue() >= PlayerHelper.getCharacterRankUpCost(player, this.getRank(player) + 1)) {
            LegendsProperties.SKILLPTS_KIDFLASH.incr(player, Integer.valueOf(-PlayerHelper.getCharacterRankUpCost(player, this.getRank(player) + 1)));
         }

         LegendsProperties.RANK_KIDFLASH.set(player, Integer.valueOf(this.getRank(player) + 1));
      }

   }

   @Override
   public CreativeTabs getCreativeTab()
   {
      return SuperHeroesCreativeTabs.suitsDCTab;
   }

   @Override
   public ClassAbility getClassAbility(EntityPlayer player) 
   {
      return ClassAbility.speedster;
   }

   @Override
   public float getMinSize(EntityLivingBase entity) 
   {
      // Minimum and maximum size are both 0.92, so the character has a single fixed size rather
      // than a range.
      return 0.92F;
   }

   @Override
   public float getMaxSize(EntityLivingBase entity) 
   {
      return 0.92F;
   }

   @Override
   public float getStandTranslation(EntityLivingBase entity)
   {
      // Vertical offset of 0.12 paired with the fixed 0.92 size above.
      return 0.12F;
   }

   @Override
   public Vec3 getIconSize() 
   {
      // All three components share one negative value, so the icon is adjusted equally on every
      // axis.
      Vec3 size = Vec3.func_72443_a(-0.017500000074505806D, -0.017500000074505806D, -0.017500000074505806D);
      return size;
   }

   @Override
   public LightningTrail getTrailColor(EntityPlayer player)
   {
      // Trail, aura and stream colours all return yellow values, for the player-based and
      // entity-based methods alike, so every caller sees the same colour.
      return LightningTrail.yellow;
   }

   @Override
   public Lightning getAuraColor(EntityLivingBase player)
   {
      return Lightning.yellow;
   }

   @Override
   public LightningStream getLightningColor(EntityPlayer player)
   {
      return LightningStream.yellow;
   }

   @Override
   public Lightning getLightningAuraColor(EntityLivingBase entity)
   {
      return Lightning.yellow;
   }

   @Override
   public LightningStream getLightningStreamColor(EntityLivingBase entity)
   {
      return LightningStream.yellow;
   }

   @Override
   public int getTrailSoundType(EntityLivingBase entity)
   {
      // Sound type 0 is returned for every entity.
      return 0;
   }

   @Override
   public int getLightningDamage(EntityPlayer player) 
   {
      // Lightning damage of 15 and grounding of 10 are constants, independent of rank or speed
      // level.
      return 15;
   }

   @Override
   public int getLightningGrounding(EntityPlayer player) 
   {
      return 10;
   }

   @Override
   public boolean getLightningSlowness(EntityPlayer player)
   {
      return true;
   }

   @Override
   public boolean isShootingLightningWithBothHands(EntityPlayer player) 
   {
      return false;
   }

   @Override
   public void setLightningColor(EntityPlayer player)
   {
      if(LegendsProperties.LIGHTNING_COLOR.get(player).intValue() != 1);
      LegendsProperties.LIGHTNING_COLOR.set(player, Integer.valueOf(1));
   }

   @Override
   public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity) 
   {
      // Leggings use texture layer 2; every other armor type uses layer 1.
      int layer = onArmorType != ArmorType.LEGGINGS?1:2;
      // Picks a wear band from the stack's damage against its maximum: above three quarters gives
      // 2, above one half gives 1, otherwise 0. For a maximum of 400 the thresholds are 300 and
      // 200, so damage 310 gives 2, 250 gives 1 and exactly 200 gives 0, because both comparisons
      // are strict.
      int damageAmount = stack.func_77960_j() > stack.func_77958_k() / 2 + stack.func_77958_k() / 4?2:(stack.func_77960_j() > stack.func_77958_k() / 2?1:0);
      // For a chest piece in band 0 this gives
      // sum:textures/models/armors/kidflash/default/kidflash_1_0.png.
      String defaultTexture = "sum:textures/models/armors/" + this.getName() + "/default/" + this.getName() + "_" + layer + "_" + damageAmount + ".png";
      // The item's name from func_77658_a decides which suit's texture folder is used; the default
      // suit's item name has no alt segment.
      if(LegendsRenderHelper.canRenderArmor(entity) && this.hasAlts() && stack != null) {
         if(stack.func_77973_b().func_77658_a().equals("item.sum." + this.getName() + "." + onArmorType.name))
            return defaultTexture;

         // Each alt key from getAltSuits is tried in order; an item named
         // item.sum.kidflash.cw.<armor type name> in band 0 on layer 1 maps to
         // sum:textures/models/armors/kidflash/cw/kidflash_cw_1_0.png.
         for(int i = 0; i < this.getAltSuits().size(); ++i)
            if(stack.func_77973_b().func_77658_a().equals("item.sum." + this.getName() + "." + this.getAltSuits().get(i).toString() + "." + onArmorType.name))
               return "sum:textures/models/armors/" + this.getName() + "/" + this.getAltSuits().get(i).toString() + "/" + this.getName() + "_" + this.getAltSuits().get(i).toString() + "_" + layer + "_" + damageAmount + ".png";
      }
   
      // Reached when no name matched or the alt branch was skipped: the default texture is
      // returned when the entity may render armor, otherwise null.
      return LegendsRenderHelper.canRenderArmor(entity)?defaultTexture:null;
   }

   @Override
   @SideOnly(Side.CLIENT)
   public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot, ArmorType onArmorType) 
   {
      // A plain ModelBiped is the starting value; it is kept when the item's name matches neither
      // the default nor any alt name.
      ModelBiped armorModel = new ModelBiped();
      int type = ((ItemArmor)itemStack.func_77973_b()).field_77881_a;
      // Model ID 46 is the default suit; the alts use the IDs from getAltSuitModelID (48 for "cw",
      // 47 for "bart").
      int defaultArmorModelID = 46;
      if(itemStack != null) {
         if(this.hasAlts()) {
            if(itemStack.func_77973_b().func_77658_a().equals("item.sum." + this.getName() + "." + onArmorType.name))
               armorModel = (ModelPlayer)ClientProxy.getArmorModel(defaultArmorModelID);
            // Alt names are checked after the default, so a match here replaces any model chosen
            // just above.
            for (int i = 0; i < this.getAltSuits().size(); i++) {
				if (itemStack.func_77973_b().func_77658_a().equals("item.sum." + this.getName() + "." + this.getAltSuits().get(i).toString() + "." + onArmorType.name))
					armorModel = (ModelPlayer)ClientProxy.getArmorModel(this.getAltSuitModelID(i));
			}
         } else {
            armorModel = ClientProxy.getArmorModel(defaultArmorModelID);
         }

         if(armorModel != null) {
            // Visibility of each model part follows armorSlot: slot 0 shows field_78116_c and
            // field_78114_d, slot 1 shows field_78115_e, field_78112_f and field_78113_g, slot 2
            // shows field_78115_e plus field_78123_h and field_78124_i, and slot 3 shows only
            // field_78123_h and field_78124_i.
            armorModel.field_78116_c.field_78806_j = armorSlot == 0;
            armorModel.field_78114_d.field_78806_j = armorSlot == 0;
            armorModel.field_78115_e.field_78806_j = armorSlot == 1 || armorSlot == 2;
            armorModel.field_78112_f.field_78806_j = armorSlot == 1;
            armorModel.field_78113_g.field_78806_j = armorSlot == 1;
            armorModel.field_78123_h.field_78806_j = armorSlot == 2 || armorSlot == 3;
            armorModel.field_78124_i.field_78806_j = armorSlot == 2 || armorSlot == 3;
            // Copies the entity's current state flags onto the model, and clears field_78118_o so
            // it is set again only by the bow check below.
            armorModel.field_78117_n = entityLiving.func_70093_af();
            armorModel.field_78093_q = entityLiving.func_70115_ae();
            armorModel.field_78091_s = entityLiving.func_70631_g_();
            armorModel.field_78118_o = false;
            // ModelPlayer models also receive the slot number so they can render per slot.
            if(armorModel instanceof ModelPlayer) {
               ModelPlayer model = (ModelPlayer)armorModel;
               model.armorSlot = armorSlot;
            }

            if(entityLiving instanceof EntityPlayer) {
               armorModel.field_78120_m = ((EntityPlayer)entityLiving).func_82169_q(0) != null?1:0;
               armorModel.field_78120_m = ((EntityPlayer)entityLiving).func_71045_bC() != null?1:0;
               // While the player is using an item, a block action sets field_78120_m to 3 and a
               // bow action sets field_78118_o to true; other actions leave the values set above.
               if(((EntityPlayer)entityLiving).func_71057_bx() > 0) {
                  EnumAction enumaction = ((EntityPlayer)entityLiving).func_71045_bC().func_77975_n();
                  if(enumaction == EnumAction.block) {
                     armorModel.field_78120_m = 3;
                  } else if(enumaction == EnumAction.bow) {
                     armorModel.field_78118_o = true;
                  }
               }

               // The field_78116_c part's field_78807_k flag follows PlayerHelper.isMaskOff, so
               // the mask state is applied every time the model is fetched.
               if(PlayerHelper.isMaskOff((EntityPlayer)entityLiving)) {
                  armorModel.field_78116_c.field_78807_k = true;
               } else {
                  armorModel.field_78116_c.field_78807_k = false;
               }
            } else {
               // Non-player entities take field_78120_m from whether func_71124_b(0) returns a
               // stack, and always have field_78116_c's field_78807_k flag cleared.
               if(entityLiving instanceof EntityLivingBase) {
                  armorModel.field_78120_m = entityLiving.func_71124_b(0) != null?1:0;
               } else {
                  armorModel.field_78120_m = 0;
               }

               armorModel.field_78116_c.field_78807_k = false;
            }

            // A fully configured model is still withheld when LegendsRenderHelper.canRenderArmor
            // rejects the entity.
            return LegendsRenderHelper.canRenderArmor(entityLiving)?armorModel:null;
         } else {
            return null;
         }
      } else {
         return null;
      }
   }

   public void setTags(ItemStack itemstack, EntityPlayer player, World world) 
   {
      // Runs only when the stack has no compound or the compound lacks ability1Tag, so the
      // presence of ability1Tag marks a stack as initialised and later calls leave the running
      // counters untouched.
      if(!itemstack.func_77942_o() || !itemstack.func_77978_p().func_74764_b(this.ability1Tag)) {
         // An existing compound is reused, so keys stored by other code survive; otherwise a new
         // compound is attached to the stack.
         NBTTagCompound tagCompound = itemstack.func_77942_o() ? itemstack.func_77978_p() : new NBTTagCompound();
         itemstack.func_77982_d(tagCompound);
         // Counters start at their MaxTime (idle) and cooldowns at their max (ready), so a freshly
         // initialised suit can use every ability at once.
         itemstack.func_77978_p().func_74768_a(this.ability1Tag, this.ability1MaxTime);
         itemstack.func_77978_p().func_74768_a(this.ability1CooldownTag, this.ability1CooldownMaxTime);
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
         itemstack.func_77978_p().func_74780_a(this.versionTag, this.versionNum);
         itemstack.func_77978_p().func_74778_a("CurrentAbility", "");
      }

   }

   @Override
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
      // Bars are drawn only while the suit is worn and the stack from func_82169_q(2) already has
      // its compound, since the reads below need it.
      if(SuitCheckerHelper.isWearingKidFlash(player) && player.func_82169_q(2).func_77942_o()) {
         int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability1CooldownTag);
         int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability4CooldownTag);
         int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability5CooldownTag);
         int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.equipAbilityCooldownTag);
         int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.utilityAbilityCooldownTag);
         int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.specialAbilityCooldownTag);
         // Cooldown progress is scaled to 0..5, e.g. ability1Cooldown 100 of 200 gives 0.5 * 5 =
         // 2.5, truncated to 2.
         int ability1 = (int)((float)ability1Cooldown / (float)this.ability1CooldownMaxTime * 5.0F);
         int ability4 = (int)((float)ability4Cooldown / (float)this.ability4CooldownMaxTime * 5.0F);
         int ability5 = (int)((float)ability5Cooldown / (float)this.ability5CooldownMaxTime * 5.0F);
         int equipAbility = (int)((float)equipAbilityCooldown / (float)this.equipAbilityCooldownMaxTime * 5.0F);
         int utilityAbility = (int)((float)utilityAbilityCooldown / (float)this.utilityAbilityCooldownMaxTime * 5.0F);
         // The special bar uses a 0..8 scale instead of 0..5, making it longer than the others
         // when full.
         int specialAbility = (int)((float)specialAbilityCooldown / (float)this.specialAbilityCooldownMaxTime * 8.0F);
         // Converts the scaled value to pixels: a full bar of 5 gives 90 * 0.05 = 4.5, truncated
         // to 4, and the earlier example value 2 gives 1.8, truncated to 1.
         length1 = (int)(90.0F * ((float)ability1 / 100.0F));
         length4 = (int)(90.0F * ((float)ability4 / 100.0F));
         length5 = (int)(90.0F * ((float)ability5 / 100.0F));
         length6 = (int)(90.0F * ((float)equipAbility / 100.0F));
         length7 = (int)(90.0F * ((float)utilityAbility / 100.0F));
         length8 = (int)(90.0F * ((float)specialAbility / 100.0F));
         GL11.glPushMatrix();
         gui.minecraft.func_110434_K().func_110577_a(statusTexture);
         // Each bar is drawn at posY minus a fixed offset minus its length, so it grows upward
         // from its own baseline; offsets step by 8 from 54 down to 6, and the special bar uses
         // 61.
         gui.func_73729_b(posX + 13, posY - 54 - length1, ClassColors.yellow, 6, 3, length1);
         GL11.glPopMatrix();
         GL11.glPushMatrix();
         gui.minecraft.func_110434_K().func_110577_a(statusTexture);
         gui.func_73729_b(posX + 13, posY - 46 - length2, ClassColors.yellow, 6, 3, length2);
         GL11.glPopMatrix();
         GL11.glPushMatrix();
         gui.minecraft.func_110434_K().func_110577_a(statusTexture);
         gui.func_73729_b(posX + 13, posY - 38 - length3, ClassColors.yellow, 6, 3, length3);
         GL11.glPopMatrix();
         GL11.glPushMatrix();
         gui.minecraft.func_110434_K().func_110577_a(statusTexture);
         gui.func_73729_b(posX + 13, posY - 30 - length4, ClassColors.yellow, 6, 3, length4);
         GL11.glPopMatrix();
         GL11.glPushMatrix();
         gui.minecraft.func_110434_K().func_110577_a(statusTexture);
         gui.func_73729_b(posX + 13, posY - 22 - length5, ClassColors.yellow, 6, 3, length5);
         GL11.glPopMatrix();
         GL11.glPushMatrix();
         gui.minecraft.func_110434_K().func_110577_a(statusTexture);
         gui.func_73729_b(posX + 13, posY - 14 - length6, ClassColors.yellow, 6, 3, length6);
         GL11.glPopMatrix();
         GL11.glPushMatrix();
         gui.minecraft.func_110434_K().func_110577_a(statusTexture);
         gui.func_73729_b(posX + 13, posY - 6 - length7, ClassColors.yellow, 6, 3, length7);
         GL11.glPopMatrix();
         GL11.glPushMatrix();
         gui.minecraft.func_110434_K().func_110577_a(statusTexture);
         // The special bar turns green once fully charged
         if(length8 == 7) {
            // length8 is 7 only when the special cooldown is full: 1000 of 1000 gives 8, then 90 *
            // 0.08 = 7.2, truncated to 7; at 999 the value is 7.992 truncated to 7, and 90 * 0.07
            // = 6.3 gives 6.
            gui.func_73729_b(posX + 13, posY - 61 - length8, ClassColors.green, 6, 3, length8);
         } else {
            gui.func_73729_b(posX + 13, posY - 61 - length8, ClassColors.red, 6, 3, length8);
         }

         GL11.glPopMatrix();
      }

   }

   @Override
   public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int slot, ItemStack itemStack) 
   {
      LegendsHelper.getCharacter(player);
      // Everything below runs on each call, so once per worn suit piece on each tick; setTags
      // initialises whichever piece is being ticked.
      if(SuitCheckerHelper.isWearingKidFlash(player)) {
         this.setTags(itemStack, player, world);
         // Reference equality ensures the counters advance only on the call for the stack returned
         // by func_82169_q(2), not once per worn piece.
         if(itemStack == player.func_82169_q(2)) {
            int ability1 = itemStack.func_77978_p().func_74762_e(this.ability1Tag);
            int ability1Cooldown = itemStack.func_77978_p().func_74762_e(this.ability1CooldownTag);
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
            // Cooldowns only advance on the server side
            if(!world.field_72995_K) {
               // Each cooldown climbs by one per tick until it reaches its max and then stays
               // there, so ability1 needs 200 ticks after use to become ready again.
               if(ability1Cooldown < this.ability1CooldownMaxTime) {
                  ++ability1Cooldown;
               }

               if(ability4Cooldown < this.ability4CooldownMaxTime) {
                  ++ability4Cooldown;
               }

               if(ability5Cooldown < this.ability5CooldownMaxTime) {
                  ++ability5Cooldown;
               }

               if(equipAbilityCooldown < this.equipAbilityCooldownMaxTime) {
                  ++equipAbilityCooldown;
               }

               if(utilityAbilityCooldown < this.utilityAbilityCooldownMaxTime) {
                  ++utilityAbilityCooldown;
               }

               // The special cooldown also pauses while SLOW_MOTION is above 0, so time spent in
               // that state does not count toward its 1000 ticks.
               if(specialAbilityCooldown < this.specialAbilityCooldownMaxTime && LegendsProperties.SLOW_MOTION.get(player).intValue() <= 0) {
                  ++specialAbilityCooldown;
               }
            }

            // Unlike the cooldowns, activity counters advance whatever field_72995_K is; a counter
            // set to 0 by a key handler fires its effect on the next tick and then returns to 1.
            if(ability1 < this.ability1MaxTime) {
               if(PlayerHelper.hasCurrentAbility(player)) {
                  // Arm Vortex starts with 3 as its argument; Whirlwind below starts with 10.
                  TimedAbility.armVortex.start(player, 3);
               }

               ++ability1;
            }

            if(ability4 < this.ability4MaxTime) {
               if(PlayerHelper.hasCurrentAbility(player)) {
                  TimedAbility.whirlwind.start(player, 10);
               }

               ++ability4;
            }

            if(ability5 < this.ability5MaxTime) {
               // The Sonic Punch fires only when the player's speed level is at least 30 and no
               // cold, kinetic, slowness or speed-force-aura block applies; the counter still
               // returns to idle when these fail, so that press is used up.
               if(PlayerHelper.hasCurrentAbility(player) && PlayerHelper.getSpeedLevel(player) >= 30 && !LegendsWeaknesses.wasHitWithCold(player) && !LegendsWeaknesses.wasHitWithKinetic(player) && !LegendsEffects.hasSlowness(player) && LegendsProperties.IS_SPEED_FORCE_AURA_GONE.get(player).intValue() <= 0) {
                  PowersHandler.sonicPunch(player);
               }

               ++ability5;
            }

            if(equipAbility < this.equipAbilityMaxTime) {
               if(PlayerHelper.hasCurrentAbility(player)) {
                  // Speed Force Conduit is started with 10 as its argument when an ability is
                  // current.
                  PowersHandler.speedForceConduit(player, 10);
               }

               ++equipAbility;
            }

            if(utilityAbility < this.utilityAbilityMaxTime) {
               // The utility effect is triggered in utilityAbility itself, so here the counter
               // only returns to idle.
               ++utilityAbility;
            }

            // The speed, weakness and aura conditions sit on the outer test, so an armed special
            // stays pending at 0 and fires on the first tick when they all hold.
            if(specialAbility < this.specialAbilityMaxTime && PlayerHelper.getSpeedLevel(player) >= 30 && !LegendsWeaknesses.wasHitWithCold(player) && !LegendsWeaknesses.wasHitWithKinetic(player) && !LegendsEffects.hasSlowness(player) && LegendsProperties.IS_SPEED_FORCE_AURA_GONE.get(player).intValue() <= 0) {
               if(PlayerHelper.hasCurrentAbility(player)) {
                  PowersHandler.electroBlast(player, 3);
               }

               ++specialAbility;
            }

            // All twelve values are written back each tick, including those that did not change,
            // so the stack always holds the latest counters.
            itemStack.func_77978_p().func_74768_a(this.ability1Tag, ability1);
            itemStack.func_77978_p().func_74768_a(this.ability1CooldownTag, ability1Cooldown);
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

         // Strength scales with speed level: speed 30 gives 1 + min(10, 20) = 11, and anything
         // from speed 60 upward is capped at 1 + 20 = 21.
         StatusAbility.strengthSpeedster.run(player, 1 + Math.min(PlayerHelper.getSpeedLevel(player) / 3, 20));
         StatusAbility.speedForce.run(player, 38);
         StatusAbility.jumpBoost.run(player, 6);
         StatusAbility.fortitude.run(player, 5);
         StatusAbility.mentalDefense.run(player, 3);
         // Regeneration is skipped while the player is marked as hit with cold, while
         // IS_SPEED_FORCE_AURA_GONE is positive or while SPEED_FORCE_TRAP is positive.
         if(!LegendsWeaknesses.wasHitWithCold(player) && LegendsProperties.IS_SPEED_FORCE_AURA_GONE.get(player).intValue() <= 0 && LegendsProperties.SPEED_FORCE_TRAP.get(player).intValue() <= 0) {
            StatusAbility.regeneration.run(player, 2);
         }

         // Wall running is switched on and the cold and kinetic weaknesses are applied on each
         // call while the suit is worn.
         ToggleableAbility.wallRunning.set(player, true);
         LegendsWeaknesses.cold(player);
         LegendsWeaknesses.kinetic(player);
         if(LegendsProperties.SPEEDSTER_TRAIL_COLOR.get(player).intValue() != 0);
         LegendsProperties.SPEEDSTER_TRAIL_COLOR.set(player, Integer.valueOf(0));
      }

   }

   @Override
   public void suitAbility1(EntityPlayer player) {
      LegendsCharacter kid_flash = LegendsHelper.getCharacter(player);
      // Requires the current character to be a KidFlash, the player not to be phasing and no cold
      // or kinetic hit to be active; otherwise the press is ignored silently.
      if(kid_flash instanceof KidFlash && !PlayerHelper.isPhasing(player) && !LegendsWeaknesses.wasHitWithCold(player) && !LegendsWeaknesses.wasHitWithKinetic(player)) {
         // While Lightning Gauntlet, Helmet Barrage or Electro-Blast is active the press is
         // ignored with no message.
         if(LegendsProperties.LIGHTNING_GAUNTLET.get(player).intValue() <= 0 && LegendsProperties.HELMET_BARRAGE.get(player).intValue() <= 0 && LegendsProperties.ELECTRO_BLAST.get(player).intValue() <= 0) {
            // Rank 2 is required unless rank checks are bypassed for this player, matching the
            // Rank 2 entry in generateProgressionList.
            if(PlayerHelper.getCharacterRank(player) < 2 && !PlayerHelper.areCharacterRanksBypassed(player)) {
               PlayerHelper.sendUnlearnedAbilityMessage(player);
            } else if(LegendsProperties.ELECTRO_BLAST.get(player).intValue() <= 0 && LegendsProperties.WHIRLWIND.get(player).intValue() <= 0) {
               // CurrentAbility is updated on every accepted press, even during cooldown.
               player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.ability1CooldownTag);
               int ability1 = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability1Tag);
               int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability1CooldownTag);
               // Arming needs a full cooldown; zeroing the counter makes onArmorTick start Arm
               // Vortex on its next pass.
               if(ability1Cooldown >= this.ability1CooldownMaxTime) {
                  player.func_82169_q(2).func_77978_p().func_74768_a(this.ability1Tag, 0);
                  // The cooldown restarts only when the counter was idle. From the ready state
                  // (counter 1, cooldown 200) a press sets both to 0; a second press before the
                  // cooldown refills finds 0 < 200 and changes nothing.
                  if(ability1 == this.ability1MaxTime) {
                     player.func_82169_q(2).func_77978_p().func_74768_a(this.ability1CooldownTag, 0);
                  }
               }
            } else if(!player.field_70170_p.field_72995_K) {
               // Chat messages are sent only when field_72995_K is false.
               player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
            }

         }
      }
   }

   @Override
   public void suitAbility4(EntityPlayer player) {
      // Ability 4 has no rank check, matching its Rank 1 listing in generateProgressionList, but
      // needs speed level 30 before the conflict checks are even evaluated.
      if(SuitCheckerHelper.isWearingKidFlash(player)) {
         if(PlayerHelper.getSpeedLevel(player) >= 30) {
            // Blocked while Arm Vortex, a lightning throw wind-up, a vortex trap or Electro-Blast
            // is active; THE_SPEED_FORCE blocks it only while LegendsZones.isInSpeedForce is true
            // for the player.
            if(LegendsProperties.ARM_VORTEX.get(player).intValue() <= 0 && (LegendsProperties.THE_SPEED_FORCE.get(player).intValue() <= 0 || !LegendsZones.isInSpeedForce(player)) && LegendsProperties.SPEEDSTER_LIGHTNING_THROW_WINDUP.get(player).intValue() < 1 && LegendsProperties.VORTEX_TRAP.get(player).intValue() <= 0 && LegendsProperties.ELECTRO_BLAST.get(player).intValue() <= 0) {
               player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.ability4CooldownTag);
               int ability4 = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability4Tag);
               int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability4CooldownTag);
               // Same arming rule as ability 1, with a 1000-tick cooldown, after which onArmorTick
               // starts Whirlwind.
               if(ability4Cooldown >= this.ability4CooldownMaxTime) {
                  player.func_82169_q(2).func_77978_p().func_74768_a(this.ability4Tag, 0);
                  if(ability4 == this.ability4MaxTime) {
                     player.func_82169_q(2).func_77978_p().func_74768_a(this.ability4CooldownTag, 0);
                  }
               }
            } else if(!player.field_70170_p.field_72995_K) {
               player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
            }
         } else if(!player.field_70170_p.field_72995_K) {
            player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Speed Level must be at least 30."));
         }
      }

   }

   @Override
   public void suitAbility5(EntityPlayer player) {
      // Phasing, slowness, a cold or kinetic hit or a gone speed force aura make the press a
      // silent no-op; the same speed and weakness conditions are checked again when onArmorTick
      // fires the punch.
      if(SuitCheckerHelper.isWearingKidFlash(player) && !PlayerHelper.isPhasing(player) && !LegendsEffects.hasSlowness(player) && !LegendsWeaknesses.wasHitWithCold(player) && !LegendsWeaknesses.wasHitWithKinetic(player) && LegendsProperties.IS_SPEED_FORCE_AURA_GONE.get(player).intValue() <= 0) {
         // Rank 3 is required unless rank checks are bypassed.
         if(PlayerHelper.getCharacterRank(player) < 3 && !PlayerHelper.areCharacterRanksBypassed(player)) {
            PlayerHelper.sendUnlearnedAbilityMessage(player);
         } else if(PlayerHelper.getSpeedLevel(player) >= 30) {
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.ability5CooldownTag);
            int ability5 = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability5Tag);
            int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability5CooldownTag);
            // Arms Sonic Punch when its 400-tick cooldown is full.
            if(ability5Cooldown >= this.ability5CooldownMaxTime) {
               player.func_82169_q(2).func_77978_p().func_74768_a(this.ability5Tag, 0);
               if(ability5 == this.ability5MaxTime) {
                  player.func_82169_q(2).func_77978_p().func_74768_a(this.ability5CooldownTag, 0);
               }
            }
         } else if(!player.field_70170_p.field_72995_K) {
            player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Speed Level must be at least 30."));
         }
      }

   }

   @Override
   public void equipAbility(EntityPlayer player) {
      LegendsCharacter kid_flash = LegendsHelper.getCharacter(player);
      // Equip ignores cold and kinetic hits and speed level; only phasing and a gone speed force
      // aura block it.
      if(kid_flash instanceof KidFlash && !PlayerHelper.isPhasing(player) && LegendsProperties.IS_SPEED_FORCE_AURA_GONE.get(player).intValue() <= 0) {
         // Rank 5 is required unless rank checks are bypassed.
         if(PlayerHelper.getCharacterRank(player) < 5 && !PlayerHelper.areCharacterRanksBypassed(player)) {
            PlayerHelper.sendUnlearnedAbilityMessage(player);
         } else {
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.equipAbilityCooldownTag);
            int equipAbility = player.func_82169_q(2).func_77978_p().func_74762_e(this.equipAbilityTag);
            int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.equipAbilityCooldownTag);
            // Arms Speed Force Conduit when the 600-tick cooldown is full; onArmorTick starts it
            // on its next pass.
            if(equipAbilityCooldown >= this.equipAbilityCooldownMaxTime) {
               player.func_82169_q(2).func_77978_p().func_74768_a(this.equipAbilityTag, 0);
               if(equipAbility == this.equipAbilityMaxTime) {
                  player.func_82169_q(2).func_77978_p().func_74768_a(this.equipAbilityCooldownTag, 0);
               }
            }
         }
      }

   }

   @Override
   public void utilityAbility(EntityPlayer player) {
      LegendsCharacter kid_flash = LegendsHelper.getCharacter(player);
      if(kid_flash instanceof KidFlash && !PlayerHelper.isPhasing(player) && !LegendsWeaknesses.wasHitWithCold(player) && !LegendsWeaknesses.wasHitWithKinetic(player)) {
         if(LegendsProperties.IS_SPEED_FORCE_AURA_GONE.get(player).intValue() <= 0) {
            // Rank 4 is required unless rank checks are bypassed.
            if(PlayerHelper.getCharacterRank(player) < 4 && !PlayerHelper.areCharacterRanksBypassed(player)) {
               PlayerHelper.sendUnlearnedAbilityMessage(player);
            } else {
               player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.utilityAbilityCooldownTag);
               int utilityAbility = player.func_82169_q(2).func_77978_p().func_74762_e(this.utilityAbilityTag);
               int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.utilityAbilityCooldownTag);
               // Unlike the other abilities, Heightened Perception is started right here on the
               // press, with 10 as its argument, and only when the counter was idle; onArmorTick
               // then just returns the counter to idle.
               if(utilityAbilityCooldown >= this.utilityAbilityCooldownMaxTime) {
                  player.func_82169_q(2).func_77978_p().func_74768_a(this.utilityAbilityTag, 0);
                  if(utilityAbility == this.utilityAbilityMaxTime) {
                     PowersHandler.heightenedPerception(player, 10);
                     player.func_82169_q(2).func_77978_p().func_74768_a(this.utilityAbilityCooldownTag, 0);
                  }
               }
            }
         }
      }

   }

   @Override
   public void specialAbility(EntityPlayer player) {
      LegendsCharacter kid_flash = LegendsHelper.getCharacter(player);
      if(kid_flash instanceof KidFlash && !LegendsWeaknesses.wasHitWithCold(player) && !LegendsWeaknesses.wasHitWithKinetic(player) && !LegendsEffects.hasSlowness(player)) {
         // Arm Vortex blocks the special silently here, before the rank and speed checks, so the
         // message branch further down can only be reached through WHIRLWIND.
         if(LegendsProperties.IS_SPEED_FORCE_AURA_GONE.get(player).intValue() <= 0 && LegendsProperties.ARM_VORTEX.get(player).intValue() <= 0) {
            // Rank 6, the highest rank, is required unless rank checks are bypassed.
            if(PlayerHelper.getCharacterRank(player) < 6 && !PlayerHelper.areCharacterRanksBypassed(player)) {
               PlayerHelper.sendUnlearnedAbilityMessage(player);
            } else if(PlayerHelper.getSpeedLevel(player) >= 30) {
               if(LegendsProperties.ARM_VORTEX.get(player).intValue() <= 0 && LegendsProperties.WHIRLWIND.get(player).intValue() <= 0) {
                  player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.specialAbilityCooldownTag);
                  int specialAbility = player.func_82169_q(2).func_77978_p().func_74762_e(this.specialAbilityTag);
                  int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.specialAbilityCooldownTag);
                  // Arms Electro-Blast when the 1000-tick cooldown is full; it then waits in
                  // onArmorTick until speed and weakness conditions allow it to fire.
                  if(specialAbilityCooldown >= this.specialAbilityCooldownMaxTime) {
                     player.func_82169_q(2).func_77978_p().func_74768_a(this.specialAbilityTag, 0);
                     if(specialAbility == this.specialAbilityMaxTime) {
                        player.func_82169_q(2).func_77978_p().func_74768_a(this.specialAbilityCooldownTag, 0);
                     }
                  }
               } else if(!player.field_70170_p.field_72995_K) {
                  player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
               }
            } else if(!player.field_70170_p.field_72995_K) {
               player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Speed Level must be at least 30."));
            }

         }
      }
   }

   @Override
   public Item getHelmet() 
   {
      return kidFlashHelmet;
   }

   @Override
   public Item getChestplate() 
   {
      return kidFlashChest;
   }

   @Override
   public Item getLeggings() 
   {
      return kidFlashLegs;
   }

   @Override
   public Item getBoots() 
   {
      return kidFlashBoots;
   }

   @Override
   public Item setHelmetItem(Item item) 
   {
      // Each setter stores into the shared static field and returns the same item, so callers can
      // register and keep the reference in one step.
      kidFlashHelmet = item;
      return kidFlashHelmet;
   }

   @Override
   public Item setChestItem(Item item) 
   {
      kidFlashChest = item;
      return kidFlashChest;
   }

   @Override
   public Item setLegsItem(Item item) 
   {
      kidFlashLegs = item;
      return kidFlashLegs;
   }

   @Override
   public Item setBootsItem(Item item) 
   {
      kidFlashBoots = item;
      return kidFlashBoots;
   }

   @Override
   public boolean hasAlts()
   {
      return true;
   }

   @Override
   public ArrayList getAltSuits() 
   {
      // A new list is built on every call. Its order defines alt positions: 0 is "cw" and 1 is
      // "bart", and getAltNames, getAltSuitModelID, getBlueprintRarity and isAltUnlocked all index
      // by those positions, so they must stay aligned.
      ArrayList altSuit = new ArrayList();
      if(this.hasAlts()) {
         altSuit.add("cw");
         altSuit.add("bart");
      }

      return altSuit;
   }

   @Override
   public String getAltNames(int pos) 
   {
      String altName = "";
      // Display names follow the same positions as getAltSuits: 0 gives "CW" and 1 gives "Bart
      // Allen".
      if(pos == 0)
         altName = "CW";
      else if(pos == 1)
         altName = "Bart Allen";

      return altName;
   }

   @Override
   public ArrayList setAltSuitsItem(Item item) 
   {
      if(this.hasAlts()) {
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
      // Positions other than 0 and 1 give model ID 0.
      int modelID = 0;
      if(this.hasAlts()) {
         if(altPos == 0) {
            modelID = 48;
         } else if (altPos == 1) {
            modelID = 47;
         }
      }

      return modelID;
   }

   @Override
   public ArrayList setBlueprintItem(Item item) 
   {
      if(this.hasAlts()) {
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
      // Only the "bart" alt at position 1 is rare; every other position, known or not, reports
      // common.
      if(this.hasAlts()) {
         if(altPos == 0) {
            return BlueprintRarity.common;
         } else if (altPos == 1) {
            return BlueprintRarity.rare;
         } else {
            return BlueprintRarity.common;
         }
      } else {
         return BlueprintRarity.common;
      }
   }

   @Override
   public boolean isAltUnlocked(EntityPlayer player, String name) 
   {
      // Maps a display name to its alt key by shared index and checks the player's unlocked list
      // for that key, e.g. "Bart Allen" matches index 1 and looks up "bart". Names that match no
      // display name give false.
      if(this.hasAlts() && this.getAltSuits() != null) {
         for(int index = 0; index < this.getAltSuits().size(); ++index) {
            if(name.equals(this.getAltNames(index)))
               return LegendsHelper.getAltList(player, this.getUnlockedAltsReference(player)).contains(this.getAltSuits().get(index));
         }
      }

      return false;
   }

   @Override
   public String getUnlockedAltsReference(EntityPlayer player)
   {
      // Unlocked alts are kept per player in the ALTS_KIDFLASH property, and isAltUnlocked passes
      // this value to LegendsHelper.getAltList.
      return LegendsProperties.ALTS_KIDFLASH.get(player);
   }

   @Override
   public void updateAltsReference(EntityPlayer player, String list) 
   {
      LegendsProperties.ALTS_KIDFLASH.set(player, list);
   }

   @Override
   public int getCost() 
   {
      return 9000;
   }

   @Override
   public List<ItemStack> getMaterials(EntityPlayer player, String alt) 
   {
      // The same materials apply to every alt, since alt is not used: one redGem, one
      // kidFlashLogo, seven fabric with damage value 1, fourteen fabric with damage value 3, four
      // stainedLeather with damage value 3 and nine lightningBlockRed.
      List<ItemStack> materials = Lists.newArrayList();
      materials.add(new ItemStack(RegisterItems.redGem, 1));
      materials.add(new ItemStack(RegisterItemsSuperHeroes.kidFlashLogo));
      materials.add(new ItemStack(RegisterItems.fabric, 7, 1));
      materials.add(new ItemStack(RegisterItems.fabric, 14, 3));
      materials.add(new ItemStack(RegisterItems.stainedLeather, 4, 3));
      materials.add(new ItemStack(RegisterBlocks.lightningBlockRed, 9));
      return materials;
   }

   @Override
   @SideOnly(Side.CLIENT)
   public String getAlias() {
      // Reads the local client player, so the alias reflects the viewer's own suit: "Bart Allen"
      // when SuitCheckerHelper.isWearingKidFlashBart is true for that player, otherwise "Wally
      // West".
      return SuitCheckerHelper.isWearingKidFlashBart(Minecraft.func_71410_x().field_71439_g)?"Bart Allen":"Wally West";
   }

   @Override
   @SideOnly(Side.CLIENT)
   public ArrayList generatePowersTag()
   {
      // Builds the powers screen as a list of preformatted lines for the local client player;
      // descriptions are wrapped at 40 characters (41 for strength) and each wrapped line is
      // appended separately.
      ArrayList powers = new ArrayList();
      powers.add(LegendsChatFormat.bold + "Alter-Ego: " + LegendsChatFormat.reset + this.getAlias());
      powers.add(LegendsStringFormatter.formatStatusTitle("Class", getClassAbility(Minecraft.func_71410_x().field_71439_g).getDisplayName()));
      LegendsStringFormatter.addStringToList(WordUtils.wrap(getClassAbility(Minecraft.func_71410_x().field_71439_g).getDescription(),40), powers);
      powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.health.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.health, 20)));
      powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.strengthSpeedster.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.strengthSpeedster , 1)));
      LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.strengthSpeedster.getDescription(),41), powers);
      // The amplifiers shown for speedForce (38), jumpBoost (6), fortitude (5), mentalDefense (3)
      // and regeneration (2) are the same values onArmorTick passes, so a change in one place
      // needs the other as well.
      powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.speedForce.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.speedForce, 38)));
      LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.speedForce.getDescription(),40), powers);
      powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.jumpBoost.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.jumpBoost, 6)));
      powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.fortitude.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.fortitude, 5)));
      LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.fortitude.getDescription(),40), powers);
      powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.mentalDefense.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.mentalDefense, 3)));
      LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.mentalDefense.getDescription(),40), powers);
      powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.regeneration.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.regeneration, 2)));
      LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.regeneration.getDescription(),40), powers);
      powers.add(LegendsStringFormatter.formatStatusTitle("Water Running"));
      LegendsStringFormatter.addStringToList(WordUtils.wrap("Able to run on water at Speed 25 or higher.",40), powers);
      powers.add(LegendsStringFormatter.formatStatusTitle("Wall Running"));
      LegendsStringFormatter.addStringToList(WordUtils.wrap("Able to run up walls at Speed 25 or higher.",40), powers);
      // Ability titles come from the getAbility methods, so renaming an ability there updates this
      // screen and the progression list together.
      powers.add(LegendsChatFormat.bold + "Ability 1: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility1(Minecraft.func_71410_x().field_71439_g));
      LegendsStringFormatter.addStringToList(WordUtils.wrap(TimedAbility.armVortex.getDescription(),40), powers);
      powers.add(LegendsChatFormat.bold + "Ability 2: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility2(Minecraft.func_71410_x().field_71439_g));
      powers.add("Hold to increase speed.");
      powers.add(LegendsChatFormat.bold + "Ability 3: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility3(Minecraft.func_71410_x().field_71439_g));
      powers.add("Hold to decrease speed. Shift + Ability 3");
      powers.add("to reset speed.");
      powers.add(LegendsStringFormatter.formatAbilityTitle("Ability 4", getAbility4(Minecraft.func_71410_x().field_71439_g)));
      LegendsStringFormatter.addStringToList(WordUtils.wrap(TimedAbility.whirlwind.getDescription() + " Must be at least Speed Level 30.",40), powers);
      powers.add(LegendsChatFormat.bold + "Ability 5: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility5(Minecraft.func_71410_x().field_71439_g));
      powers.add("Use your speed to hit your next target");
      powers.add("so fast it breaks the sound barrier,");
      powers.add("generating a shockwave knocking back all");
      powers.add("those nearby. Deals 10 damage to all");
      powers.add("those affected. Upon activation, you have");
      powers.add("10 seconds to tag your target. Speed");
      powers.add("Level must be at least 30.");
      powers.add(LegendsChatFormat.bold + "Equip: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getEquipAbility(Minecraft.func_71410_x().field_71439_g));
      powers.add("Hone your connection with the Speed");
      powers.add("Force, accelerating all aspects of your");
      powers.add("being. Damage is reduced by 25% for");
      powers.add("10 seconds.");
      powers.add(LegendsChatFormat.bold + "Utility: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getUtilityAbility(Minecraft.func_71410_x().field_71439_g));
      powers.add("Process information at a faster rate,");
      powers.add("causing your perception of time to be");
      powers.add("slowed down. While in this state, all");
      powers.add("nearby opponents are stunned for 10");
      powers.add("seconds with the Distortion effect,");
      powers.add("allowing you to maneuver around them");
      powers.add("quickly. Shift to quick exit. Other");
      powers.add("opponents with heightened perception can");
      powers.add("counter and enter it with you, clearing");
      powers.add("the Distortion.");
      powers.add(LegendsChatFormat.bold + "Special: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getSpecialAbility(Minecraft.func_71410_x().field_71439_g));
      powers.add("Project a powerful explosive arc of");
      powers.add("lightning able to stagger your opponent,");
      powers.add("dealing 90 damage. Grounds opponents for");
      powers.add("10 seconds.");
      // Empty strings add blank lines between the ability text and the immunity and weakness
      // sections.
      powers.add("");
      powers.add(LegendsChatFormat.bold + "Immunities:");
      powers.add("- Poison (When Vibrating)");
      powers.add("");
      powers.add(LegendsChatFormat.bold + "Weaknesses:");
      powers.add("When hit with a move of a typing you are");
      powers.add("weak to, you may be unable to use some of");
      powers.add("your abilities for an additional 2");
      powers.add("seconds.");
      powers.add("- Cold");
      powers.add("- Kinetic");
      powers.add("- Slowness");
      return powers;
   }

   @Override
   public String getAbility1(EntityPlayer player) {
      return TimedAbility.armVortex.getDisplayName();
   }

   @Override
   public String getAbility2(EntityPlayer player) {
      return "Increase Speed";
   }

   @Override
   public String getAbility3(EntityPlayer player) {
      return "Decrease Speed (Shift Resets)";
   }

   @Override
   public String getAbility4(EntityPlayer player) {
      return TimedAbility.whirlwind.getDisplayName();
   }

   @Override
   public String getAbility5(EntityPlayer player) {
      return "Sonic Punch";
   }

   @Override
   public String getEquipAbility(EntityPlayer player) {
      return "Speed Force Conduit";
   }

   @Override
   public String getUtilityAbility(EntityPlayer player) {
      return "Heightened Perception";
   }

   @Override
   public String getSpecialAbility(EntityPlayer player) {
      return "Electro-Blast";
   }

   @Override
   @SideOnly(Side.CLIENT)
   public List generateProgressionList() 
   {
      // Lists which ability each rank unlocks, in the same rank order the key handlers enforce:
      // ranks 2 to 6 unlock ability 1, ability 5, utility, equip and special in turn.
      ArrayList list = new ArrayList();
      list.add(LegendsChatFormat.bold + "Rank 1" + LegendsChatFormat.reset);
      list.add("- " + this.getAbility2(Minecraft.func_71410_x().field_71439_g));
      list.add("- " + this.getAbility3(Minecraft.func_71410_x().field_71439_g));
      list.add("- " + this.getAbility4(Minecraft.func_71410_x().field_71439_g));
      list.add("");
      list.add(LegendsChatFormat.bold + "Rank 2" + LegendsChatFormat.reset);
      // The cost is coloured green when the player's skill points cover it and red otherwise; once
      // the player's rank is at least this rank a reset code follows the colour. For a cost of 500
      // and 600 points the text is green 500; at rank 2 or higher the reset follows.
      list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 2) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g)?LegendsChatFormat.green:LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 2?LegendsChatFormat.reset:"") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 2));
      list.add("- " + this.getAbility1(Minecraft.func_71410_x().field_71439_g));
      list.add("");
      list.add(LegendsChatFormat.bold + "Rank 3" + LegendsChatFormat.reset);
      list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 3) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g)?LegendsChatFormat.green:LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 3?LegendsChatFormat.reset:"") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 3));
      list.add("- " + this.getAbility5(Minecraft.func_71410_x().field_71439_g));
      list.add("");
      list.add(LegendsChatFormat.bold + "Rank 4" + LegendsChatFormat.reset);
      list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 4) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g)?LegendsChatFormat.green:LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 4?LegendsChatFormat.reset:"") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 4));
      list.add("- " + this.getUtilityAbility(Minecraft.func_71410_x().field_71439_g));
      list.add("");
      list.add(LegendsChatFormat.bold + "Rank 5" + LegendsChatFormat.reset);
      list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 5) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g)?LegendsChatFormat.green:LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 5?LegendsChatFormat.reset:"") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 5));
      list.add("- " + this.getEquipAbility(Minecraft.func_71410_x().field_71439_g));
      list.add("");
      list.add(LegendsChatFormat.bold + "Rank 6" + LegendsChatFormat.reset);
      list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 6) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g)?LegendsChatFormat.green:LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 6?LegendsChatFormat.reset:"") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 6));
      list.add("- " + this.getSpecialAbility(Minecraft.func_71410_x().field_71439_g));
      return list;
   }

   @Override
   public ArrayList getBio()
   {
      // Bio lines are stored already split to fit the display width, including a word broken
      // across two lines with a hyphen.
      ArrayList bio = new ArrayList();
      bio.add("Like most speedsters, stunning him is the");
      bio.add("best option. He does posses the ability to");
      bio.add("perform a sonic punch that deals radial d-");
      bio.add("amage.");
      return bio;
   }

   @Override
   public void getShinyColor(EntityLivingBase entity, float colorAlpha)
   {
      // The shiny tint uses fixed RGB values; only the alpha comes from the caller.
      GL11.glColor4f(0.4F, 0.5F, 0.8F, colorAlpha);
   }

}
