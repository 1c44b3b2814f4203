/*
 * Defines a playable symbiote character whose armor pieces carry eight timed moves, passive
 * abilities, two alternate suits and menu text. Each move is a pair of integers in the NBT
 * compound of the func_82169_q(2) stack. A move counter is reset to 0 by a key handler and
 * advanced back to its max by onArmorTick, which fires the move's PowersHandler call on the way. A
 * cooldown rises by one per onArmorTick call until it reaches its own max. setTags must create
 * these keys before anything reads them, and onArmorTick calls it first. Texture and model lookups
 * choose between the base suit, the alternates in getAltSuits order, and shapeshift models from
 * PlayerHelper.getSymbioteSpiderManModel.
 */
package com.ralnonia.superheroes.characters;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsImmunities;
import com.ralnonia.legends.abilities.LegendsWeaknesses;
import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.abilities.classpowers.ClassAbility;
import com.ralnonia.legends.abilities.status.StatusAbility;
import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.guilds.GuildHelper;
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
import com.ralnonia.legends.management.interfaces.IAntiHero;
import com.ralnonia.legends.management.interfaces.IDarksider;
import com.ralnonia.legends.management.interfaces.IGroundCharacter;
import com.ralnonia.legends.management.interfaces.IHostile;
import com.ralnonia.legends.management.interfaces.INoGlint;
import com.ralnonia.legends.management.interfaces.IRemovableMask;
import com.ralnonia.legends.management.interfaces.IRoleType;
import com.ralnonia.legends.management.interfaces.IShapeshift;
import com.ralnonia.legends.management.interfaces.ISize;
import com.ralnonia.legends.management.interfaces.IStealth;
import com.ralnonia.legends.management.interfaces.ISymbiote;
import com.ralnonia.legends.management.interfaces.IWallClimber;
import com.ralnonia.legends.management.properties.LegendsProperties;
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
import net.minecraft.entity.monster.EntityMob;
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

public class SymbioteSpiderMan extends LegendsCharacter implements IAntiHero, IRoleType, ISize, IGroundCharacter, IWallClimber, IShapeshift, INoGlint, ISymbiote, IStealth, IRemovableMask {
   /**
    * Public and static, so these locations are shared by every instance and can be reached without
    * one. All three sit in the "sum" resource domain.
    */
   public static final ResourceLocation defaultHud = new ResourceLocation("sum", "textures/gui/spiderman/hud/mcu.png");
   public static final ResourceLocation ffhHud = new ResourceLocation("sum", "textures/gui/spiderman/hud/mcu_ffh.png");
   public static final ResourceLocation ps4Hud = new ResourceLocation("sum", "textures/gui/spiderman/hud/ps4.png");
   /**
    * The four pieces are static and change only through the set*Item methods below. Every instance
    * of this class therefore returns the same items from the get* methods.
    */
   public static Item spiderManHelmet;
   public static Item spiderManChest;
   public static Item spiderManLegs;
   public static Item spiderManBoots;
   /**
    * These raw static lists only grow: setAltSuitsItem and setBlueprintItem append, and nothing
    * here removes or checks for duplicates. Adding an item twice stores it twice, and callers see
    * the items in the order they were added.
    */
   public static ArrayList altSuitItems = new ArrayList();
   public static ArrayList altBlueprintItems = new ArrayList();
   /**
    * setTags writes versionNum under versionTag on each stack it initialises. Nothing in this
    * class reads the value back.
    */
   private String versionTag = "Version";
   private double versionNum = 8.61D;
   /**
    * Each MaxTime is how far a move counter runs before the move stops firing, so with 1 a move
    * fires on a single onArmorTick call. Each CooldownMaxTime is how many cooldown steps must pass
    * after a trigger before the key works again. For example, ability1 is ready 20 steps after use
    * and specialAbility after 1000. renderAbilityStatus divides by the cooldown maxes, so none of
    * them may be 0.
    */
   private int ability1MaxTime = 1;
   private int ability1CooldownMaxTime = 20;
   private int ability2MaxTime = 1;
   private int ability2CooldownMaxTime = 300;
   private int ability3MaxTime = 1;
   private int ability3CooldownMaxTime = 500;
   private int ability4MaxTime = 1;
   private int ability4CooldownMaxTime = 200;
   private int ability5MaxTime = 1;
   private int ability5CooldownMaxTime = 100;
   private int equipAbilityMaxTime = 1;
   private int equipAbilityCooldownMaxTime = 50;
   private int utilityAbilityMaxTime = 1;
   private int utilityAbilityCooldownMaxTime = 500;
   private int specialAbilityMaxTime = 1;
   private int specialAbilityCooldownMaxTime = 1000;
   /**
    * NBT keys shared by setTags, onArmorTick, renderAbilityStatus and the key handlers. The
    * cooldown key names are also the strings the handlers write into CurrentAbility, so renaming
    * one changes both the stored timer key and that marker value.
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
    * The name is used as a folder and file segment in getArmorIconName and is matched against item
    * names of the form "item.sum." + name + ... . Changing it changes every texture path and
    * item-name match below.
    */
   @Override
   public String getName() {
      return "symbiotespiderman";
   }

   @Override
   public String getDisplayName() {
      return "Symbiote Spider-Man";
   }

   /**
    * The tier is 5 for any player and any alt string.
    */
   @Override
   public int getTier(EntityPlayer player, String alt) {
      return 5;
   }

   @Override
   public double getDefense() {
      return SuitDefenseTypes.extreme;
   }

   @Override
   public SuitInfo getSuitInfo() {
      return new SuitInfo(LegendsDurability.extremeDur, SuitDefenseTypes.ratio, SuitDefenseTypes.noEnchant);
   }

   /**
    * Rank and skill points are kept in the RANK_SPIDERMAN and SKILLPTS_SPIDERMAN properties, while
    * alternate unlocks use ALTS_SYMBIOTE_SPIDERMAN further down.
    */
   @Override
   public int getRank(EntityPlayer player) {
      return LegendsProperties.RANK_SPIDERMAN.get(player).intValue();
   }

   @Override
   public LegendsProperties getSkillPoints(EntityPlayer player) {
      return LegendsProperties.SKILLPTS_SPIDERMAN;
   }

   /**
    * Rank is capped at 6: the outer test passes only while the stored rank plus one is at most 6.
    * The cost of the next rank comes from PlayerHelper.getCharacterRankUpCost, and it is
    * subtracted from SKILLPTS_SPIDERMAN only when the current balance is at least that cost.
    * Example: at rank 3 with enough points, the rank-4 cost is deducted and RANK_SPIDERMAN becomes
    * 4. At rank 6 the method changes nothing.
    */
   @Override
   public void rankUp(EntityPlayer player) {
      if(this.getRank(player) + 1 <= 6) {
         if(((Integer)this.getSkillPoints(player).get(player)).intValue() >= PlayerHelper.getCharacterRankUpCost(player, this.getRank(player) + 1)) {
            LegendsProperties.SKILLPTS_SPIDERMAN.incr(player, Integer.valueOf(-PlayerHelper.getCharacterRankUpCost(player, this.getRank(player) + 1)));
         }

         LegendsProperties.RANK_SPIDERMAN.set(player, Integer.valueOf(this.getRank(player) + 1));
      }

   }

   @Override
   public CreativeTabs getCreativeTab() {
      return SuperHeroesCreativeTabs.suitsMarvelTab;
   }

   @Override
   public ClassAbility getClassAbility(EntityPlayer player) {
      return ClassAbility.controller;
   }

   /**
    * The minimum scale is always 0.92. The maximum rises to 1.0, and the stand translation drops
    * from 0.12 to 0.001, only while SuitCheckerHelper reports the Sam Raimi alternate. That
    * alternate alone can reach scale 1.0.
    */
   @Override
   public float getMinSize(EntityLivingBase entity) {
      return 0.92F;
   }

   @Override
   public float getMaxSize(EntityLivingBase entity) {
      return SuitCheckerHelper.isWearingSymbioteSpiderManSamRami(entity)?1.0F:0.92F;
   }

   @Override
   public float getStandTranslation(EntityLivingBase entity) {
      return SuitCheckerHelper.isWearingSymbioteSpiderManSamRami(entity)?0.001F:0.12F;
   }

   /**
    * Returns the same negative value on all three axes, built with Vec3.func_72443_a.
    */
   @Override
   public Vec3 getIconSize() {
      Vec3 size = Vec3.func_72443_a(-0.017500000074505806D, -0.017500000074505806D, -0.017500000074505806D);
      return size;
   }

   @Override
   public boolean isInstant(EntityLivingBase entity) {
      return true;
   }

   @Override
   public boolean isPassive(EntityPlayer player) {
      return true;
   }

   /**
    * Climbing is reported off for every player, while the amplifier is fixed at 2. That matches
    * the "Wall Climbing: 2" line in generatePowersTag.
    */
   @Override
   public boolean isClimbing(EntityPlayer player) {
      return false;
   }

   @Override
   public int getClimbingAmplifier(EntityPlayer player) {
      return 2;
   }

   /**
    * Shapeshift and stealth are enabled for every player. specializationAbility and the stealth
    * passive in onArmorTick are the paths in this class that act on these features.
    */
   @Override
   public boolean canShapeshift(EntityPlayer player) {
      return true;
   }

   @Override
   public boolean canStealth(EntityPlayer player) {
      return true;
   }

   /**
    * Builds a texture path from the piece type, a wear bucket, the stack's item name and the
    * wearer's shapeshift model. Alternate names are checked only when canRenderArmor allows it and
    * hasAlts is true. Otherwise the method falls to the lower block, which returns defaultTexture
    * or null.
    */
   @Override
   public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity) {
      // Leggings use layer 2 and every other armor type uses layer 1. For example, a chest piece
      // builds file names ending in _1_<bucket>.png.
      int layer = onArmorType != ArmorType.LEGGINGS?1:2;
      // Buckets func_77960_j against func_77958_k using integer division: above three quarters
      // gives 2, above half gives 1, otherwise 0. With func_77958_k 100, a value of 80 gives 2 (80
      // > 50 + 25), 60 gives 1 and 50 gives 0. With 7 the thresholds become 3 + 1 = 4 and 3, so 4
      // gives 1 and 5 gives 2.
      int damageAmount = stack.func_77960_j() > stack.func_77958_k() / 2 + stack.func_77958_k() / 4?2:(stack.func_77960_j() > stack.func_77958_k() / 2?1:0);
      // This is the base-suit path and the fallback for every unmatched case. For example,
      // leggings in bucket 1 give
      // sum:textures/models/armors/symbiotespiderman/default/symbiotespiderman_2_1.png.
      String defaultTexture = "sum:textures/models/armors/" + this.getName() + "/default/" + this.getName() + "_" + layer + "_" + damageAmount + ".png";
      // Matching order matters: the func_77658_a name is first compared with the base piece name
      // and only then with each alternate. The first match decides the texture.
      if(LegendsRenderHelper.canRenderArmor(entity) && this.hasAlts() && stack != null) {
         if(stack.func_77973_b().func_77658_a().equals("item.sum." + this.getName() + "." + onArmorType.name)) {
            // A shapeshifted player overrides the suit's own look. Model value 0 selects the blank
            // texture and 143 the trilogy texture, whichever base or alternate piece is worn. Any
            // other model value keeps the suit's own texture.
            if(entity instanceof EntityPlayer && PlayerHelper.hasShapeshifted((EntityPlayer)entity) && PlayerHelper.getSymbioteSpiderManModel((EntityPlayer)entity) == 0) {
               return "sum:textures/models/armors/spiderman/default/blank.png";
            } else if(entity instanceof EntityPlayer && PlayerHelper.hasShapeshifted((EntityPlayer)entity) && PlayerHelper.getSymbioteSpiderManModel((EntityPlayer)entity) == 143) {
               return "sum:textures/models/armors/spiderman/trilogy/spiderman_trilogy_" + layer + "_" + damageAmount + ".png";
            } else {
               return defaultTexture;
            }
         } else {
            // Index i ties the name test to the folder and file segments. For example, "ultimate"
            // at index 1 on a chest piece in bucket 0 yields
            // sum:textures/models/armors/symbiotespiderman/ultimate/symbiotespiderman_ultimate_1_0.png.
            for(int i = 0; i < this.getAltSuits().size(); ++i) {
               if(stack.func_77973_b().func_77658_a().equals("item.sum." + this.getName() + "." + this.getAltSuits().get(i).toString() + "." + onArmorType.name)) {
                  if(entity instanceof EntityPlayer && PlayerHelper.hasShapeshifted((EntityPlayer)entity) && PlayerHelper.getSymbioteSpiderManModel((EntityPlayer)entity) == 0) {
                     return "sum:textures/models/armors/spiderman/default/blank.png";
                  } else if(entity instanceof EntityPlayer && PlayerHelper.hasShapeshifted((EntityPlayer)entity) && PlayerHelper.getSymbioteSpiderManModel((EntityPlayer)entity) == 143) {
                     return "sum:textures/models/armors/spiderman/trilogy/spiderman_trilogy_" + layer + "_" + damageAmount + ".png";
                  } else {
                     return "sum:textures/models/armors/" + this.getName() + "/" + this.getAltSuits().get(i).toString() + "/" + this.getName() + "_" + this.getAltSuits().get(i).toString() + "_" + layer + "_" + damageAmount + ".png";
                  }
               }
            }
         }
      }

      // Reached when no alternate matched or the block above was skipped. A base-name match still
      // gets the 0/143 shapeshift choice, any other name gets defaultTexture, and null comes back
      // only when canRenderArmor refuses.
      if(LegendsRenderHelper.canRenderArmor(entity)) {
         if(stack != null && stack.func_77973_b().func_77658_a().equals("item.sum." + this.getName() + "." + onArmorType.name)) {
            if(entity instanceof EntityPlayer && PlayerHelper.hasShapeshifted((EntityPlayer)entity) && PlayerHelper.getSymbioteSpiderManModel((EntityPlayer)entity) == 0) {
               return "sum:textures/models/armors/spiderman/default/blank.png";
            } else {
               // Applies the same 0/143 choice as above, with 143 giving the trilogy file for this
               // layer and bucket, and everything else giving defaultTexture.
               return PlayerHelper.hasShapeshifted((EntityPlayer)entity) && PlayerHelper.getSymbioteSpiderManModel((EntityPlayer)entity) == 143?"sum:textures/models/armors/spiderman/trilogy/spiderman_trilogy_" + layer + "_" + damageAmount + ".png":defaultTexture;
            }
         } else {
            return defaultTexture;
         }
      } else {
         return null;
      }
   }

   /**
    * Picks a model id, fetches that model from ClientProxy.getArmorModel, then sets which parts
    * show for armorSlot and copies pose flags from the entity. The id starts at 240 for the base
    * suit. A shapeshifted player uses PlayerHelper.getSymbioteSpiderManModel instead. An
    * unshapeshifted player wearing an alternate piece uses getAltSuitModelID, which gives 241 for
    * the Sam Raimi piece and 242 for the Ultimate piece.
    */
   @Override
   @SideOnly(Side.CLIENT)
   public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot, ArmorType onArmorType) {
      ModelBiped armorModel = new ModelBiped();
      int type = ((ItemArmor)itemStack.func_77973_b()).field_77881_a;
      // 240 is the base-suit id and is also the fallback in getAltSuitModelID. Non-player entities
      // always keep it.
      int defaultArmorModelID = 240;
      if(entityLiving instanceof EntityPlayer) {
         if(PlayerHelper.hasShapeshifted((EntityPlayer)entityLiving)) {
            defaultArmorModelID = PlayerHelper.getSymbioteSpiderManModel((EntityPlayer)entityLiving);
         } else {
            defaultArmorModelID = 240;
         }
      }

      if(itemStack != null) {
         if(this.hasAlts()) {
            if(itemStack.func_77973_b().func_77658_a().equals("item.sum." + this.getName() + "." + onArmorType.name)) {
               if(entityLiving instanceof EntityPlayer && PlayerHelper.hasShapeshifted((EntityPlayer)entityLiving)) {
                  armorModel = (ModelPlayer)ClientProxy.getArmorModel(PlayerHelper.getSymbioteSpiderManModel((EntityPlayer)entityLiving));
               } else {
                  armorModel = (ModelPlayer)ClientProxy.getArmorModel(defaultArmorModelID);
               }
            }

            // The alternates are checked after the base-name test, so an alternate match replaces
            // whatever model was chosen above. A stack that matches no name keeps the new
            // ModelBiped created at the start.
            for(int i = 0; i < this.getAltSuits().size(); ++i) {
               if(itemStack.func_77973_b().func_77658_a().equals("item.sum." + this.getName() + "." + this.getAltSuits().get(i).toString() + "." + onArmorType.name)) {
                  if(entityLiving instanceof EntityPlayer && PlayerHelper.hasShapeshifted((EntityPlayer)entityLiving)) {
                     armorModel = (ModelPlayer)ClientProxy.getArmorModel(PlayerHelper.getSymbioteSpiderManModel((EntityPlayer)entityLiving));
                  } else {
                     armorModel = (ModelPlayer)ClientProxy.getArmorModel(this.getAltSuitModelID(i));
                  }
               }
            }
         } else {
            armorModel = ClientProxy.getArmorModel(defaultArmorModelID);
         }

         // Each part's field_78806_j is true only for the listed armorSlot values. Slot 0 turns on
         // the first two parts and slot 1 the next three. Slot 2 turns on field_78115_e plus the
         // last two parts, and slot 3 only the last two. Example: armorSlot 2 shows field_78115_e,
         // field_78123_h and field_78124_i and hides the other four.
         if(armorModel != null) {
            armorModel.field_78116_c.field_78806_j = armorSlot == 0;
            armorModel.field_78114_d.field_78806_j = armorSlot == 0;
            armorModel.field_78115_e.field_78806_j = armorSlot == 1 || armorSlot == 2;
            armorModel.field_78112_f.field_78806_j = armorSlot == 1;
            armorModel.field_78113_g.field_78806_j = armorSlot == 1;
            armorModel.field_78123_h.field_78806_j = armorSlot == 2 || armorSlot == 3;
            armorModel.field_78124_i.field_78806_j = armorSlot == 2 || armorSlot == 3;
            // These three flags are copied from the entity on every call, and field_78118_o is
            // cleared. No value is left over from an earlier call if the same model object is
            // returned again.
            armorModel.field_78117_n = entityLiving.func_70093_af();
            armorModel.field_78093_q = entityLiving.func_70115_ae();
            armorModel.field_78091_s = entityLiving.func_70631_g_();
            armorModel.field_78118_o = false;
            // Only ModelPlayer instances carry armorSlot; a plain ModelBiped skips this step.
            if(armorModel instanceof ModelPlayer) {
               ModelPlayer model = (ModelPlayer)armorModel;
               model.armorSlot = armorSlot;
            }

            // For players, field_78120_m ends as 1 when func_71045_bC is non-null and 0 otherwise.
            // While func_71057_bx is positive, a block action raises it to 3 and a bow action sets
            // field_78118_o instead. Non-players take the value from func_71124_b(0).
            if(entityLiving instanceof EntityPlayer) {
               armorModel.field_78120_m = ((EntityPlayer)entityLiving).func_82169_q(0) != null?1:0;
               armorModel.field_78120_m = ((EntityPlayer)entityLiving).func_71045_bC() != null?1:0;
               if(((EntityPlayer)entityLiving).func_71057_bx() > 0) {
                  EnumAction enumaction = ((EntityPlayer)entityLiving).func_71045_bC().func_77975_n();
                  if(enumaction == EnumAction.block) {
                     armorModel.field_78120_m = 3;
                  } else if(enumaction == EnumAction.bow) {
                     armorModel.field_78118_o = true;
                  }
               }

               // With the mask off, field_78807_k is set on field_78116_c, and otherwise it is
               // cleared. Non-players always have it cleared.
               if(PlayerHelper.isMaskOff((EntityPlayer)entityLiving)) {
                  armorModel.field_78116_c.field_78807_k = true;
               } else {
                  armorModel.field_78116_c.field_78807_k = false;
               }
            } else {
               if(entityLiving instanceof EntityLivingBase) {
                  armorModel.field_78120_m = entityLiving.func_71124_b(0) != null?1:0;
               } else {
                  armorModel.field_78120_m = 0;
               }

               armorModel.field_78116_c.field_78807_k = false;
            }

            // The built model is returned only when canRenderArmor allows it. Otherwise null is
            // returned, as it is for a null stack or a null model.
            return LegendsRenderHelper.canRenderArmor(entityLiving)?armorModel:null;
         } else {
            return null;
         }
      } else {
         return null;
      }
   }

   public void setTags(ItemStack itemstack, EntityPlayer player, World world) {
      // Only a stack with no tag compound or no ability1Tag is initialised; existing tags, even a partial
      // set, are left alone. Each move counter starts at its max (idle) and each cooldown at its
      // max (ready), so a new suit can use every move at once.
      if(!itemstack.func_77942_o() || !itemstack.func_77978_p().func_74764_b(this.ability1Tag)) {
         // The stack's existing compound is reused when there is one, so keys written by other
         // code survive. Only this class's keys are overwritten.
         NBTTagCompound tagCompound = itemstack.func_77942_o() ? itemstack.func_77978_p() : new NBTTagCompound();
         itemstack.func_77982_d(tagCompound);
         itemstack.func_77978_p().func_74768_a(this.ability1Tag, this.ability1MaxTime);
         itemstack.func_77978_p().func_74768_a(this.ability1CooldownTag, this.ability1CooldownMaxTime);
         itemstack.func_77978_p().func_74768_a(this.ability2Tag, this.ability2MaxTime);
         itemstack.func_77978_p().func_74768_a(this.ability2CooldownTag, this.ability2CooldownMaxTime);
         itemstack.func_77978_p().func_74768_a(this.ability3Tag, this.ability3MaxTime);
         itemstack.func_77978_p().func_74768_a(this.ability3CooldownTag, this.ability3CooldownMaxTime);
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
         // CurrentAbility starts empty. Each key handler later writes its own cooldown key name
         // into it, even when the move is still cooling down.
         itemstack.func_77978_p().func_74778_a("CurrentAbility", "");
      }
   }

   /**
    * Draws one charge bar per move from the cooldowns on the func_82169_q(2) stack. It does
    * nothing unless the suit is worn and that stack has a compound. Each cooldown is scaled to
    * 0..5 (0..8 for special) and then multiplied by 90/100, with a truncating cast at each step.
    * Example: ability1 at 20/20 gives 5 and then 4. At 10/20 it gives 2 and then 1.
    */
   @Override
   @SideOnly(Side.CLIENT)
   public void renderAbilityStatus(EntityPlayer player, AbilityBarEventDisplay gui, int posX, int posY) {
      ResourceLocation statusTexture = new ResourceLocation("legends", "textures/gui/charge_bar.png");
      new ResourceLocation("sum", "textures/gui/spiderman/gadgetsicon.png");
      int length1 = 0;
      int length2 = 0;
      int length3 = 0;
      int length4 = 0;
      int length5 = 0;
      int length6 = 0;
      int length7 = 0;
      int length8 = 0;
      LegendsHelper.getCharacter(player);
      // width, height, x and y come from the scaled screen size. The bars below are placed from
      // posX and posY instead.
      ScaledResolution resolution = new ScaledResolution(gui.minecraft, gui.minecraft.field_71443_c, gui.minecraft.field_71440_d);
      int width = resolution.func_78326_a();
      int height = resolution.func_78328_b();
      int x = width - 23;
      int y = height - 23;
      if(SuitCheckerHelper.isWearingSymbioteSpiderMan(player) && player.func_82169_q(2).func_77942_o()) {
         int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability1CooldownTag);
         int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability2CooldownTag);
         int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability3CooldownTag);
         int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability4CooldownTag);
         int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability5CooldownTag);
         int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.equipAbilityCooldownTag);
         int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.utilityAbilityCooldownTag);
         int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.specialAbilityCooldownTag);
         int ability1 = (int)((float)ability1Cooldown / (float)this.ability1CooldownMaxTime * 5.0F);
         int ability2 = (int)((float)ability2Cooldown / (float)this.ability2CooldownMaxTime * 5.0F);
         int ability3 = (int)((float)ability3Cooldown / (float)this.ability3CooldownMaxTime * 5.0F);
         int ability4 = (int)((float)ability4Cooldown / (float)this.ability4CooldownMaxTime * 5.0F);
         int ability5 = (int)((float)ability5Cooldown / (float)this.ability5CooldownMaxTime * 5.0F);
         int equipAbility = (int)((float)equipAbilityCooldown / (float)this.equipAbilityCooldownMaxTime * 5.0F);
         int utilityAbility = (int)((float)utilityAbilityCooldown / (float)this.utilityAbilityCooldownMaxTime * 5.0F);
         // Special uses 8 instead of 5 so its bar can reach length 7. At cooldown 1000/1000 it
         // gives 8, and 8 * 0.9 = 7.2 truncates to 7. At 900 it gives 7.2, truncated to 7, and
         // then 6.3, truncated to 6. That is why only a full special cooldown turns the bar green
         // below.
         int specialAbility = (int)((float)specialAbilityCooldown / (float)this.specialAbilityCooldownMaxTime * 8.0F);
         length1 = (int)((float)ability1 / 100.0F * 90.0F);
         length2 = (int)((float)ability2 / 100.0F * 90.0F);
         length3 = (int)((float)ability3 / 100.0F * 90.0F);
         length4 = (int)((float)ability4 / 100.0F * 90.0F);
         length5 = (int)((float)ability5 / 100.0F * 90.0F);
         length6 = (int)((float)equipAbility / 100.0F * 90.0F);
         length7 = (int)((float)utilityAbility / 100.0F * 90.0F);
         length8 = (int)((float)specialAbility / 100.0F * 90.0F);
         // Each bar gets its own push/pop pair and rebinds statusTexture before drawing. Removing
         // a rebind would draw that bar from whatever texture was bound last.
         GL11.glPushMatrix();
         gui.minecraft.func_110434_K().func_110577_a(statusTexture);
         // Bar origins step 8 apart, from posY - 54 for ability1 down to posY - 6 for utility,
         // with special above them all at posY - 61. Subtracting the length moves each bar's start
         // point up by as much as the bar grows.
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
         // The special bar turns green once fully charged
         if(length8 == 7) {
            gui.func_73729_b(posX + 13, posY - 61 - length8, ClassColors.green, 6, 3, length8);
         } else {
            gui.func_73729_b(posX + 13, posY - 61 - length8, ClassColors.red, 6, 3, length8);
         }

         GL11.glPopMatrix();
      }

   }

   /**
    * Acts only when SuitCheckerHelper reports the whole suit worn. Timers advance only when
    * itemStack is the func_82169_q(2) stack. The passives, immunities, weaknesses and spider-sense
    * scan below run on every call, whichever piece triggered it.
    */
   @Override
   public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int slot, ItemStack itemStack) {
      if(SuitCheckerHelper.isWearingSymbioteSpiderMan(player)) {
         // setTags runs first so every key read below exists. On a stack that is already
         // initialised it changes nothing.
         this.setTags(itemStack, player, world);
         // Ability timers are tracked on the chestplate only
         if(itemStack == player.func_82169_q(2)) {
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
            // Cooldowns climb only where field_72995_K is false, by one per call, and stop at the
            // max. They never pass the value the key handlers compare with. Example: after
            // ability4 is used, its cooldown goes 0, 1, ... up to 200, and the key works again at
            // 200.
            if(!world.field_72995_K) {
               if(ability1Cooldown < this.ability1CooldownMaxTime) {
                  ++ability1Cooldown;
               }

               if(ability2Cooldown < this.ability2CooldownMaxTime) {
                  ++ability2Cooldown;
               }

               if(ability3Cooldown < this.ability3CooldownMaxTime) {
                  ++ability3Cooldown;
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

               if(specialAbilityCooldown < this.specialAbilityCooldownMaxTime) {
                  ++specialAbilityCooldown;
               }
            }

            // A counter below its max means a key handler has reset it. The power fires only if
            // PlayerHelper.hasCurrentAbility is true, but the counter advances either way, so with
            // MaxTime 1 each trigger gets one call to fire. This block is not limited by
            // field_72995_K, so both sides run it.
            if(ability1 < this.ability1MaxTime) {
               if(PlayerHelper.hasCurrentAbility(player)) {
                  PowersHandler.webShooters(player);
               }

               ++ability1;
            }

            if(ability2 < this.ability2MaxTime) {
               if(PlayerHelper.hasCurrentAbility(player)) {
                  PowersHandler.tentacleChoke(player, 5);
               }

               ++ability2;
            }

            if(ability3 < this.ability3MaxTime) {
               if(PlayerHelper.hasCurrentAbility(player)) {
                  PowersHandler.combat(player, 15);
                  // Combat runs on both sides, but the tentacle sound is played only where
                  // field_72995_K is false.
                  if(!player.field_70170_p.field_72995_K) {
                     player.field_70170_p.func_72956_a(player, "sum:symbiotetentacles", 2.0F, 1.0F);
                  }
               }

               ++ability3;
            }

            if(ability4 < this.ability4MaxTime) {
               if(PlayerHelper.hasCurrentAbility(player)) {
                  PowersHandler.spiderSlingshot(player, 20);
               }

               ++ability4;
            }

            if(ability5 < this.ability5MaxTime) {
               if(PlayerHelper.hasCurrentAbility(player)) {
                  PowersHandler.symbioteShard(player);
               }

               ++ability5;
            }

            if(equipAbility < this.equipAbilityMaxTime) {
               if(PlayerHelper.hasCurrentAbility(player)) {
                  PowersHandler.roundHouseKick(player, 10);
               }

               ++equipAbility;
            }

            if(utilityAbility < this.utilityAbilityMaxTime) {
               if(PlayerHelper.hasCurrentAbility(player)) {
                  PowersHandler.symbiotesRage(player, 10);
               }

               ++utilityAbility;
            }

            // The power depends on the suit: the Sam Raimi alternate runs bullyMcguire and every
            // other suit runs areaOfEngagement. This matches the name returned by
            // getSpecialAbility and the text in generatePowersTag.
            if(specialAbility < this.specialAbilityMaxTime) {
               if(PlayerHelper.hasCurrentAbility(player)) {
                  if(SuitCheckerHelper.isWearingSymbioteSpiderManSamRami(player)) {
                     PowersHandler.bullyMcguire(player, 10);
                  } else {
                     PowersHandler.areaOfEngagement(player, 5);
                  }
               }

               ++specialAbility;
            }

            // All sixteen values are written back even when unchanged. Without this step every
            // increment made above would be lost, because the locals are copies of the stored
            // integers.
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

         // These passive values match generatePowersTag: strength 20, speed 9 and acrobatics 9
         // through formatAmplifier, then fortitude 5, mental defense 2 and regeneration 4. Change
         // both places together or the tooltip will disagree with the effect.
         StatusAbility.strength.run(player, 20);
         StatusAbility.speed.run(player, 9, -1);
         StatusAbility.acrobatics.run(player, 9);
         LegendsAbilities.fortitude(player, 5);
         LegendsAbilities.mentalDefense(player, 2);
         LegendsAbilities.regeneration(player, 4);
         LegendsAbilities.waterBreathing(player);
         LegendsAbilities.vacuumAdaptation(player);
         StatusAbility.nighInvulnerability.run(player);
         LegendsAbilities.bulletProof(player);
         LegendsAbilities.spiderSense(player, 20);
         PowersHandler.symbioticAwareness(player, 2, 20);
         LegendsAbilities.stealth(player, true);
         LegendsImmunities.poison(player);
         LegendsImmunities.radiation(player);
         LegendsImmunities.fearToxin(player);
         LegendsImmunities.hunger(player);
         LegendsImmunities.wither(player);
         LegendsImmunities.fallDamage(player);
         // Weaknesses split by suit: the Ultimate alternate registers electric, and every other
         // suit registers sound and heat. getWeaknesses and the weakness list in generatePowersTag
         // use the same split.
         if(SuitCheckerHelper.isWearingSymbioteSpiderManUltimate(player)) {
            LegendsWeaknesses.electric(player);
         } else {
            LegendsWeaknesses.sound(player);
            LegendsWeaknesses.heat(player);
         }

         // The scan is skipped while wasHitWithSound is true. The search box grows the player's
         // box by the range on x and z and by twice the range on y. The func_70032_d check then
         // keeps only entities within the range itself. Example: range 10 gathers entities up to
         // 10 sideways and 20 vertically, then drops any farther than 10.
         if(!LegendsWeaknesses.wasHitWithSound(player)) {
            List list = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(PlayerHelper.getSpiderSenseRange(player), PlayerHelper.getSpiderSenseRange(player) * 2, PlayerHelper.getSpiderSenseRange(player)));

            for(int i = 0; i < list.size(); ++i) {
               Entity entity1 = (Entity)list.get(i);
               if(entity1 != null && entity1 instanceof EntityLivingBase) {
                  EntityLivingBase entity = (EntityLivingBase)entity1;
                  // An entity triggers the alert when it is an EntityMob, IHostile, IDarksider or
                  // a player outside the wearer's guild. It must also not be immune to spider
                  // sense, and the alert value must be 0. Any perception effect is removed before
                  // spiderSenseAlert sets 100.
                  if(player.func_70032_d(entity) <= PlayerHelper.getSpiderSenseRange(player) && !LegendsHelper.isImmuneToSpiderSense(entity) && (entity instanceof EntityMob || entity instanceof IHostile || entity instanceof IDarksider || entity instanceof EntityPlayer && !GuildHelper.isInSameGuild(player, (EntityPlayer)entity)) && PlayerHelper.getSpiderSenseAlert(player) == 0) {
                     if(player.func_70644_a(LegendsEffects.perception)) {
                        player.func_82170_o(LegendsEffects.perception.field_76415_H);
                     }

                     PowersHandler.spiderSenseAlert(player, 100);
                  }
               }
            }
         }
      }

   }

   /**
    * Ultimate suit: true only when wasHitWithElectric holds and field_70173_aa is even. Other
    * suits: a sound or heat hit gives true on any value, while burning (func_70027_ad or the
    * burning stat) counts only when field_70173_aa is even, because && binds tighter than ||.
    */
   @Override
   public boolean getWeaknesses(EntityPlayer player) {
      return SuitCheckerHelper.isWearingSymbioteSpiderManUltimate(player)?LegendsWeaknesses.wasHitWithElectric(player) && player.field_70173_aa % 2 == 0:(LegendsWeaknesses.wasHitWithSound(player) || LegendsWeaknesses.wasHitWithHeat(player) || (player.func_70027_ad() || StatHelper.isAbilityActive(player, Stat.burning)) && player.field_70173_aa % 2 == 0);
   }

   /**
    * Every key handler here follows the same pattern. It writes its cooldown key into
    * CurrentAbility, then acts only when the cooldown has reached its max. The move counter goes
    * to 0 so that onArmorTick fires the move. The cooldown returns to 0 only if the counter read
    * just before equalled its max. ability1 has no rank gate, but any of the eight listed move
    * properties being positive blocks it.
    */
   @Override
   public void suitAbility1(EntityPlayer player) {
      if(SuitCheckerHelper.isWearingSymbioteSpiderMan(player)) {
         if(LegendsProperties.KICK_BACKFLIP.get(player).intValue() <= 0 && LegendsProperties.SWEEP_KICK.get(player).intValue() <= 0 && LegendsProperties.ROUNDHOUSE_KICK.get(player).intValue() <= 0 && LegendsProperties.WEB_BARRAGE.get(player).intValue() <= 0 && LegendsProperties.WEB_BULLET.get(player).intValue() <= 0 && LegendsProperties.TENTACLE_CHOKE.get(player).intValue() <= 0 && LegendsProperties.ENGAGEMENT.get(player).intValue() <= 0 && LegendsProperties.SPIDER_SLINGSHOT.get(player).intValue() <= 0) {
            // These handlers read the func_82169_q(2) compound directly. setTags must already have
            // run on that stack, as onArmorTick ensures, or the compound may be missing.
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.ability1CooldownTag);
            int ability1 = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability1Tag);
            int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability1CooldownTag);
            if(ability1Cooldown >= this.ability1CooldownMaxTime) {
               player.func_82169_q(2).func_77978_p().func_74768_a(this.ability1Tag, 0);
               if(ability1 == this.ability1MaxTime) {
                  player.func_82169_q(2).func_77978_p().func_74768_a(this.ability1CooldownTag, 0);
               }
            }
         } else if(!player.field_70170_p.field_72995_K) {
            player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
         }
      }

   }

   /**
    * Ability 2 is unlocked at rank 4 unless ranks are bypassed. It is also blocked during an
    * animation and while PlayerHelper.isUsingCombat is true. With a cooldown max of 300, a choke
    * can start at most once per 300 cooldown steps.
    */
   @Override
   public void suitAbility2(EntityPlayer player) {
      if(SuitCheckerHelper.isWearingSymbioteSpiderMan(player)) {
         if(PlayerHelper.getCharacterRank(player) < 4 && !PlayerHelper.areCharacterRanksBypassed(player)) {
            PlayerHelper.sendUnlearnedAbilityMessage(player);
         } else if(!PlayerHelper.isInAnimation(player) && LegendsProperties.KICK_BACKFLIP.get(player).intValue() <= 0 && LegendsProperties.SWEEP_KICK.get(player).intValue() <= 0 && LegendsProperties.ROUNDHOUSE_KICK.get(player).intValue() <= 0 && LegendsProperties.WEB_BARRAGE.get(player).intValue() <= 0 && LegendsProperties.WEB_BULLET.get(player).intValue() <= 0 && LegendsProperties.TENTACLE_CHOKE.get(player).intValue() <= 0 && LegendsProperties.ENGAGEMENT.get(player).intValue() <= 0 && !PlayerHelper.isUsingCombat(player) && LegendsProperties.SPIDER_SLINGSHOT.get(player).intValue() <= 0) {
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.ability2CooldownTag);
            int ability2 = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability2Tag);
            int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability2CooldownTag);
            if(ability2Cooldown >= this.ability2CooldownMaxTime) {
               player.func_82169_q(2).func_77978_p().func_74768_a(this.ability2Tag, 0);
               if(ability2 == this.ability2MaxTime) {
                  player.func_82169_q(2).func_77978_p().func_74768_a(this.ability2CooldownTag, 0);
               }
            }
         } else if(!player.field_70170_p.field_72995_K) {
            player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
         }
      }

   }

   /**
    * Only the tentacle choke and engagement properties block this move, so combat can start while
    * kicks, webs or the slingshot are active. It has no rank gate and no animation check.
    */
   @Override
   public void suitAbility3(EntityPlayer player) {
      if(SuitCheckerHelper.isWearingSymbioteSpiderMan(player)) {
         if(LegendsProperties.TENTACLE_CHOKE.get(player).intValue() <= 0 && LegendsProperties.ENGAGEMENT.get(player).intValue() <= 0) {
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.ability3CooldownTag);
            int ability3 = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability3Tag);
            int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability3CooldownTag);
            if(ability3Cooldown >= this.ability3CooldownMaxTime) {
               player.func_82169_q(2).func_77978_p().func_74768_a(this.ability3Tag, 0);
               if(ability3 == this.ability3MaxTime) {
                  player.func_82169_q(2).func_77978_p().func_74768_a(this.ability3CooldownTag, 0);
               }
            }
         } else if(!player.field_70170_p.field_72995_K) {
            player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
         }
      }

   }

   /**
    * Ability 4 is unlocked at rank 2. Its blockers are an animation and the five listed
    * properties. KICK_BACKFLIP, WEB_BARRAGE and TENTACLE_CHOKE do not stop it.
    */
   @Override
   public void suitAbility4(EntityPlayer player) {
      if(SuitCheckerHelper.isWearingSymbioteSpiderMan(player)) {
         if(PlayerHelper.getCharacterRank(player) < 2 && !PlayerHelper.areCharacterRanksBypassed(player)) {
            PlayerHelper.sendUnlearnedAbilityMessage(player);
         } else if(!PlayerHelper.isInAnimation(player) && LegendsProperties.ROUNDHOUSE_KICK.get(player).intValue() <= 0 && LegendsProperties.SWEEP_KICK.get(player).intValue() <= 0 && LegendsProperties.WEB_BULLET.get(player).intValue() <= 0 && LegendsProperties.ENGAGEMENT.get(player).intValue() <= 0 && LegendsProperties.SPIDER_SLINGSHOT.get(player).intValue() <= 0) {
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.ability4CooldownTag);
            int ability4 = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability4Tag);
            int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability4CooldownTag);
            if(ability4Cooldown >= this.ability4CooldownMaxTime) {
               player.func_82169_q(2).func_77978_p().func_74768_a(this.ability4Tag, 0);
               if(ability4 == this.ability4MaxTime) {
                  player.func_82169_q(2).func_77978_p().func_74768_a(this.ability4CooldownTag, 0);
               }
            }
         } else if(!player.field_70170_p.field_72995_K) {
            player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
         }
      }

   }

   /**
    * Ability 5 is unlocked at rank 5. WEB_BULLET and TENTACLE_CHOKE are not among its blockers,
    * but the two kicks, WEB_BARRAGE, engagement and the slingshot are.
    */
   @Override
   public void suitAbility5(EntityPlayer player) {
      if(SuitCheckerHelper.isWearingSymbioteSpiderMan(player)) {
         if(PlayerHelper.getCharacterRank(player) < 5 && !PlayerHelper.areCharacterRanksBypassed(player)) {
            PlayerHelper.sendUnlearnedAbilityMessage(player);
         } else if(!PlayerHelper.isInAnimation(player) && LegendsProperties.KICK_BACKFLIP.get(player).intValue() <= 0 && LegendsProperties.SWEEP_KICK.get(player).intValue() <= 0 && LegendsProperties.ROUNDHOUSE_KICK.get(player).intValue() <= 0 && LegendsProperties.WEB_BARRAGE.get(player).intValue() <= 0 && LegendsProperties.ENGAGEMENT.get(player).intValue() <= 0 && LegendsProperties.SPIDER_SLINGSHOT.get(player).intValue() <= 0) {
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.ability5CooldownTag);
            int ability5 = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability5Tag);
            int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability5CooldownTag);
            if(ability5Cooldown >= this.ability5CooldownMaxTime) {
               player.func_82169_q(2).func_77978_p().func_74768_a(this.ability5Tag, 0);
               if(ability5 == this.ability5MaxTime) {
                  player.func_82169_q(2).func_77978_p().func_74768_a(this.ability5CooldownTag, 0);
               }
            }
         } else if(!player.field_70170_p.field_72995_K) {
            player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
         }
      }

   }

   /**
    * The equip move has no rank gate. ROUNDHOUSE_KICK and WEB_BARRAGE are not among its blockers,
    * and it has a 50-step cooldown.
    */
   @Override
   public void equipAbility(EntityPlayer player) {
      if(SuitCheckerHelper.isWearingSymbioteSpiderMan(player)) {
         if(!PlayerHelper.isInAnimation(player) && LegendsProperties.KICK_BACKFLIP.get(player).intValue() <= 0 && LegendsProperties.SWEEP_KICK.get(player).intValue() <= 0 && LegendsProperties.WEB_BULLET.get(player).intValue() <= 0 && LegendsProperties.TENTACLE_CHOKE.get(player).intValue() <= 0 && LegendsProperties.ENGAGEMENT.get(player).intValue() <= 0 && LegendsProperties.SPIDER_SLINGSHOT.get(player).intValue() <= 0) {
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.equipAbilityCooldownTag);
            int equipAbility = player.func_82169_q(2).func_77978_p().func_74762_e(this.equipAbilityTag);
            int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.equipAbilityCooldownTag);
            if(equipAbilityCooldown >= this.equipAbilityCooldownMaxTime) {
               player.func_82169_q(2).func_77978_p().func_74768_a(this.equipAbilityTag, 0);
               if(equipAbility == this.equipAbilityMaxTime) {
                  player.func_82169_q(2).func_77978_p().func_74768_a(this.equipAbilityCooldownTag, 0);
               }
            }
         } else if(!player.field_70170_p.field_72995_K) {
            player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
         }
      }

   }

   /**
    * The utility move is unlocked at rank 3. It has no busy check and sends no "already in use"
    * message, so it can start while another move is running.
    */
   @Override
   public void utilityAbility(EntityPlayer player) {
      if(SuitCheckerHelper.isWearingSymbioteSpiderMan(player)) {
         if(PlayerHelper.getCharacterRank(player) < 3 && !PlayerHelper.areCharacterRanksBypassed(player)) {
            PlayerHelper.sendUnlearnedAbilityMessage(player);
         } else {
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.utilityAbilityCooldownTag);
            int utilityAbility = player.func_82169_q(2).func_77978_p().func_74762_e(this.utilityAbilityTag);
            int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.utilityAbilityCooldownTag);
            if(utilityAbilityCooldown >= this.utilityAbilityCooldownMaxTime) {
               player.func_82169_q(2).func_77978_p().func_74768_a(this.utilityAbilityTag, 0);
               if(utilityAbility == this.utilityAbilityMaxTime) {
                  player.func_82169_q(2).func_77978_p().func_74768_a(this.utilityAbilityCooldownTag, 0);
               }
            }
         }
      }

   }

   /**
    * The special move is unlocked at rank 6. WEB_BARRAGE and ENGAGEMENT do not block it. Its
    * 1000-step cooldown is the longest in this class.
    */
   @Override
   public void specialAbility(EntityPlayer player) {
      if(SuitCheckerHelper.isWearingSymbioteSpiderMan(player)) {
         if(PlayerHelper.getCharacterRank(player) < 6 && !PlayerHelper.areCharacterRanksBypassed(player)) {
            PlayerHelper.sendUnlearnedAbilityMessage(player);
         } else if(!PlayerHelper.isInAnimation(player) && LegendsProperties.KICK_BACKFLIP.get(player).intValue() <= 0 && LegendsProperties.SWEEP_KICK.get(player).intValue() <= 0 && LegendsProperties.ROUNDHOUSE_KICK.get(player).intValue() <= 0 && LegendsProperties.WEB_BULLET.get(player).intValue() <= 0 && LegendsProperties.TENTACLE_CHOKE.get(player).intValue() <= 0 && !PlayerHelper.isInAnimation(player) && LegendsProperties.SPIDER_SLINGSHOT.get(player).intValue() <= 0) {
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.specialAbilityCooldownTag);
            int specialAbility = player.func_82169_q(2).func_77978_p().func_74762_e(this.specialAbilityTag);
            int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.specialAbilityCooldownTag);
            if(specialAbilityCooldown >= this.specialAbilityCooldownMaxTime) {
               player.func_82169_q(2).func_77978_p().func_74768_a(this.specialAbilityTag, 0);
               if(specialAbility == this.specialAbilityMaxTime) {
                  player.func_82169_q(2).func_77978_p().func_74768_a(this.specialAbilityCooldownTag, 0);
               }
            }
         } else if(!player.field_70170_p.field_72995_K) {
            player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
         }
      }

   }

   /**
    * Works only where field_72995_K is false and SHAPESHIFT_TIMER is at least 1.0 and below 1.1.
    * Outside that window the press does nothing and sends no message. On success it shapeshifts
    * into the current character and sets MASK_TIMER to 100.
    */
   @Override
   public void specializationAbility(EntityPlayer player) {
      if(SuitCheckerHelper.isWearingSymbioteSpiderMan(player)) {
         if(!player.field_70170_p.field_72995_K && LegendsProperties.SHAPESHIFT_TIMER.get(player).floatValue() >= 1.0F && LegendsProperties.SHAPESHIFT_TIMER.get(player).floatValue() < 1.1F) {
            if(LegendsProperties.TENTACLE_CHOKE.get(player).intValue() <= 0 && !PlayerHelper.isInAnimation(player) && LegendsProperties.ENGAGEMENT.get(player).intValue() <= 0) {
               PowersHandler.shapeshift(player, LegendsHelper.getCharacter(player));
               LegendsProperties.MASK_TIMER.set(player, Integer.valueOf(100));
            } else if(!player.field_70170_p.field_72995_K) {
               player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
            }
         }

      }
   }

   @Override
   public Item getHelmet() {
      return spiderManHelmet;
   }

   @Override
   public Item getChestplate() {
      return spiderManChest;
   }

   @Override
   public Item getLeggings() {
      return spiderManLegs;
   }

   @Override
   public Item getBoots() {
      return spiderManBoots;
   }

   /**
    * Each setter stores into a static field and returns the same item, so the value changes for
    * every instance at once.
    */
   @Override
   public Item setHelmetItem(Item item) {
      spiderManHelmet = item;
      return spiderManHelmet;
   }

   @Override
   public Item setChestItem(Item item) {
      spiderManChest = item;
      return spiderManChest;
   }

   @Override
   public Item setLegsItem(Item item) {
      spiderManLegs = item;
      return spiderManLegs;
   }

   @Override
   public Item setBootsItem(Item item) {
      spiderManBoots = item;
      return spiderManBoots;
   }

   @Override
   public boolean hasAlts() {
      return true;
   }

   /**
    * The list is built fresh on each call. Its order (0 trilogy, 1 ultimate) is the index shared
    * by getAltNames, getAltSuitModelID, getBlueprintRarity, isAltUnlocked and the texture and
    * model lookups. Reordering it means changing all of them together.
    */
   @Override
   public ArrayList getAltSuits() {
      ArrayList altSuit = new ArrayList();
      if(this.hasAlts()) {
         altSuit.add("trilogy");
         altSuit.add("ultimate");
      }

      return altSuit;
   }

   /**
    * Index 0 gives "Sam Raimi", index 1 gives "Ultimate", and any other index gives an empty
    * string.
    */
   @Override
   public String getAltNames(int pos) {
      String altName = "";
      if(pos == 0) {
         altName = "Sam Raimi";
      } else if(pos == 1) {
         altName = "Ultimate";
      }

      return altName;
   }

   /**
    * Appends on every call and returns the shared static list itself, not a copy made here.
    */
   @Override
   public ArrayList setAltSuitsItem(Item item) {
      if(this.hasAlts()) {
         altSuitItems.add(item);
      }

      return altSuitItems;
   }

   @Override
   public ArrayList getAltSuitsItem() {
      return altSuitItems;
   }

   /**
    * Index 0 maps to 241 and index 1 to 242. Any other index falls back to 240, the base id that
    * getArmorModel also uses.
    */
   @Override
   public int getAltSuitModelID(int altPos) {
      int modelID = 240;
      if(this.hasAlts()) {
         if(altPos == 0) {
            modelID = 241;
         } else if(altPos == 1) {
            modelID = 242;
         }
      }

      return modelID;
   }

   @Override
   public ArrayList setBlueprintItem(Item item) {
      if(this.hasAlts()) {
         altBlueprintItems.add(item);
      }

      return altBlueprintItems;
   }

   @Override
   public ArrayList getBlueprintItems() {
      return altBlueprintItems;
   }

   /**
    * Index 0 is epic and index 1 is uncommon. Any other index, or a suit without alternates, is
    * common.
    */
   @Override
   public BlueprintRarity getBlueprintRarity(int altPos) {
      if(this.hasAlts()) {
         if(altPos == 0) {
            return BlueprintRarity.epic;
         }

         if(altPos == 1) {
            return BlueprintRarity.uncommon;
         }
      }

      return BlueprintRarity.common;
   }

   /**
    * Maps a display name to its index through getAltNames, then checks whether the internal key at
    * that index is in the player's unlocked list from ALTS_SYMBIOTE_SPIDERMAN. Example: "Sam
    * Raimi" gives index 0, then "trilogy", then a contains test. A name matching no alternate
    * returns false. name must be non-null, since equals is called on it.
    */
   @Override
   public boolean isAltUnlocked(EntityPlayer player, String name) {
      if(this.hasAlts() && this.getAltSuits() != null) {
         for(int index = 0; index < this.getAltSuits().size(); ++index) {
            if(name.equals(this.getAltNames(index))) {
               return LegendsHelper.getAltList(player, this.getUnlockedAltsReference(player)).contains(this.getAltSuits().get(index));
            }
         }
      }

      return false;
   }

   /**
    * Unlocked alternates are stored as one string property. updateAltsReference replaces that
    * whole string.
    */
   @Override
   public String getUnlockedAltsReference(EntityPlayer player) {
      return LegendsProperties.ALTS_SYMBIOTE_SPIDERMAN.get(player);
   }

   @Override
   public void updateAltsReference(EntityPlayer player, String list) {
      LegendsProperties.ALTS_SYMBIOTE_SPIDERMAN.set(player, list);
   }

   @Override
   public int getCost() {
      return 9480;
   }

   /**
    * Ignores player and alt and always lists one red gem, the four SpiderMan armor items and one
    * symbiote. The SpiderMan items are read from its static fields at call time, so they must
    * already be set.
    */
   @Override
   public List<ItemStack> getMaterials(EntityPlayer player, String alt) {
      List<ItemStack> materials = Lists.newArrayList();
      materials.add(new ItemStack(RegisterItems.redGem, 1));
      materials.add(new ItemStack(SpiderMan.spiderManHelmet));
      materials.add(new ItemStack(SpiderMan.spiderManChest));
      materials.add(new ItemStack(SpiderMan.spiderManLegs));
      materials.add(new ItemStack(SpiderMan.spiderManBoots));
      materials.add(new ItemStack(RegisterItemsSuperHeroes.symbiote));
      return materials;
   }

   /**
    * Every alternate costs 0, whatever pos is given.
    */
   @Override
   public int getAltCost(int pos) {
      int cost = 0;
      return cost;
   }

   @Override
   public String getAlias() {
      return "Peter Parker";
   }

   /**
    * Builds client-side tooltip lines. Library descriptions are wrapped at 40 columns by
    * WordUtils.wrap and added one line at a time, while the hand-written text is already split to
    * about that width. The amplifiers passed to formatAmplifier for strength (20), speed (9) and
    * acrobatics (9) must stay in step with onArmorTick.
    */
   @Override
   @SideOnly(Side.CLIENT)
   public ArrayList generatePowersTag() {
      ArrayList powers = new ArrayList();
      powers.add(LegendsChatFormat.bold + "Alter-Ego: " + LegendsChatFormat.reset + this.getAlias());
      powers.add(LegendsStringFormatter.formatStatusTitle("Class", this.getClassAbility(Minecraft.func_71410_x().field_71439_g).getDisplayName()));
      LegendsStringFormatter.addStringToList(WordUtils.wrap(this.getClassAbility(Minecraft.func_71410_x().field_71439_g).getDescription(), 40), powers);
      powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.health.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.health, 20)));
      LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.health.getDescription(), 40), powers);
      powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.strength.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.strength, 20)));
      LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.strength.getDescription(), 40), powers);
      powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.speed.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.speed, 9)) + " (When Sprinting)");
      LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.speed.getDescription(), 40), powers);
      powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.acrobatics.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.acrobatics, 9)));
      LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.acrobatics.getDescription(), 40), powers);
      powers.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + "5");
      powers.add("Gives slight knockback resistance, fall");
      powers.add("damage mitigation, and reduction to");
      powers.add("certain damage types.");
      powers.add(LegendsChatFormat.bold + "Mental Defense: " + LegendsChatFormat.reset + "2");
      powers.add("Able to decrease the effects of mental");
      powers.add("attacks. Nausea effects are reduced if");
      powers.add("less than defence\'s magnitude.");
      powers.add(LegendsChatFormat.bold + "Regeneration: " + LegendsChatFormat.reset + "4");
      powers.add("Regenerates health and durability by a");
      powers.add("factor of the magnitude. Slowed when");
      powers.add("frozen.");
      powers.add(LegendsChatFormat.bold + "Water Breathing");
      powers.add("Able to breathe underwater.");
      powers.add(LegendsChatFormat.bold + "Vacuum Adaptation");
      powers.add("Able to survive in outer space without");
      powers.add("need of external aid.");
      powers.add(LegendsChatFormat.bold + "Nigh-Invulnerability");
      powers.add("You are nearly resistant to most physical");
      powers.add("damage. Damage from physical attacks is");
      powers.add("reduced by 8%.");
      powers.add(LegendsChatFormat.bold + "Bulletproof");
      powers.add("Able to withstand bullets and basic");
      powers.add("arrows.");
      powers.add(LegendsChatFormat.bold + "Klyntar Bond");
      powers.add("Damage inflicted by other symbiotes is");
      powers.add("reduced by 15%.");
      powers.add(LegendsChatFormat.bold + "Wall Climbing: " + LegendsChatFormat.reset + "2");
      powers.add("Able to vertically scale walls and");
      powers.add("ceilings.");
      powers.add(LegendsChatFormat.bold + "Heightened Spider-Sense");
      powers.add("Your Spider-Sense grants you a");
      powers.add("psychological awareness of your");
      powers.add("surroundings, able to detect danger");
      powers.add("before it happens via a tingling");
      powers.add("sensation. When alterted, you can dodge");
      powers.add("incoming attacks by right-clicking if no");
      powers.add("item is in your hand. It also allows you");
      powers.add("to see opponents when blinded, guiding");
      powers.add("you through combat and voids Distortion.");
      powers.add("Your symbiote increases your Spider-");
      powers.add("Sense\'s detection range. Hostiles appear");
      powers.add("in red with other symbiotes appearing");
      powers.add("purple.");
      powers.add(LegendsChatFormat.bold + "Stealth");
      powers.add("Able to vanish in the dark.");
      powers.add(LegendsChatFormat.bold + "Ability 1: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getAbility1(Minecraft.func_71410_x().field_71439_g));
      powers.add("Fire your basic web fluid, allowing you to");
      powers.add("swing across large distances and pull");
      powers.add("targets towards you. Deals 5 damage.");
      powers.add("Damage decreases at a distance. Hold");
      powers.add("right-click to pull yourself towards your");
      powers.add("web. Press shift to release. Hurt targets");
      powers.add("as you swing adeptly into them. Has 10%");
      powers.add("chance to disarm opponents. You can also");
      powers.add("hitch a ride on guild members by");
      powers.add("attaching your web to them. They can");
      powers.add("break your web after a short period of");
      powers.add("time by shifting and punching at the same");
      powers.add("time.");
      powers.add(LegendsChatFormat.bold + "Ability 2: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getAbility2(Minecraft.func_71410_x().field_71439_g));
      powers.add("Extend your arm out and choke your");
      powers.add("opponent with your tentacle, staggering");
      powers.add("them in the process. Deals 10 damage over");
      powers.add("5 seconds.");
      powers.add(LegendsChatFormat.bold + "Ability 3: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getAbility3(Minecraft.func_71410_x().field_71439_g));
      powers.add("Increases damage by 2 every few hits with");
      powers.add("the potential to void basic melee attacks.");
      powers.add("Opponent\'s knockback is also decreased");
      powers.add("after being winded, allowing more blows to");
      powers.add("land. Opponents skilled in combat can");
      powers.add("block your punches, rendering them void.");
      powers.add("Lasts 15 seconds.");
      powers.add(LegendsChatFormat.bold + "Ability 4: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getAbility4(Minecraft.func_71410_x().field_71439_g));
      powers.add("Jump in the air, firing two webs out as");
      powers.add("you pull yourself towards your target.");
      powers.add("Deals 5 damage per hit and grounds for 5");
      powers.add("seconds.");
      powers.add(LegendsChatFormat.bold + "Ability 5: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getAbility5(Minecraft.func_71410_x().field_71439_g));
      powers.add("Shoot out a sharp symbiotic shard,");
      powers.add("grounding opponents on contact. Deals 10");
      powers.add("damage.");
      powers.add(LegendsChatFormat.bold + "Equip: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getEquipAbility(Minecraft.func_71410_x().field_71439_g));
      powers.add("Kick your opponent, dealing 10 damage.");
      powers.add(LegendsChatFormat.bold + "Utility: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getUtilityAbility(Minecraft.func_71410_x().field_71439_g));
      powers.add("Feeding on your darker emotions, your");
      powers.add("symbiote corrupts your mind and causes");
      powers.add("you to become more aggressive. Damage is");
      powers.add("reduced by 20% for 10 seconds.");
      powers.add(LegendsChatFormat.bold + "Special: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getSpecialAbility(Minecraft.func_71410_x().field_71439_g));
      // The special text and the weakness list below branch on the same suit checks as onArmorTick
      // and getSpecialAbility. Changing one branch alone would make the tooltip disagree with what
      // the suit does.
      if(SuitCheckerHelper.isWearingSymbioteSpiderManSamRami(Minecraft.func_71410_x().field_71439_g)) {
         powers.add("Your symbiote feeds your ego, granting");
         powers.add("you an unnatural boldness. Increases");
         powers.add("damage reduction to 25% as all nearby");
         powers.add("enemies are staggered in place,");
         powers.add("mesmerized by your swagger. Regenerates");
         powers.add("an additional 20 durability over time.");
      } else {
         powers.add("Use your tentacles to fend off all");
         powers.add("surrounding enemies, staggering them");
         powers.add("for 5 seconds. Deals 80 damage.");
      }

      powers.add(LegendsChatFormat.bold + "Specialization: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getSpecializationAbility(Minecraft.func_71410_x().field_71439_g));
      powers.add("Your symbiote morphs your appearance.");
      powers.add("");
      powers.add(LegendsChatFormat.bold + "Immunities:");
      powers.add("- Poison");
      powers.add("- Radiation");
      powers.add("- Fear Toxin");
      powers.add("- Hunger");
      powers.add("- Wither");
      powers.add("- Fall Damage");
      powers.add("");
      powers.add(LegendsChatFormat.bold + "Weaknesses:");
      powers.add("When hit with a move of a typing you are");
      powers.add("weak to, some of your abilities won\'t fire");
      powers.add("properly.");
      if(SuitCheckerHelper.isWearingSymbioteSpiderManUltimate(Minecraft.func_71410_x().field_71439_g)) {
         powers.add("- Electric");
      } else {
         powers.add("- Sound");
         powers.add("- Heat");
      }

      return powers;
   }

   @Override
   public String getAbility1(EntityPlayer player) {
      return "Web Shooters";
   }

   @Override
   public String getAbility2(EntityPlayer player) {
      return "Tentacle Choke";
   }

   @Override
   public String getAbility3(EntityPlayer player) {
      return "Combat";
   }

   @Override
   public String getAbility4(EntityPlayer player) {
      return "Spider Slingshot";
   }

   @Override
   public String getAbility5(EntityPlayer player) {
      return "Shard";
   }

   @Override
   public String getEquipAbility(EntityPlayer player) {
      return "Roundhouse Kick";
   }

   @Override
   public String getUtilityAbility(EntityPlayer player) {
      return "Symbiote\'s Rage";
   }

   /**
    * Only the Sam Raimi alternate gets "Bully Maguire", the same test onArmorTick uses to pick the
    * special power.
    */
   @Override
   public String getSpecialAbility(EntityPlayer player) {
      return SuitCheckerHelper.isWearingSymbioteSpiderManSamRami(player)?"Bully Maguire":"Area of Engagement";
   }

   @Override
   public String getSpecializationAbility(EntityPlayer player) {
      return "Shapeshift";
   }

   /**
    * The ranks mirror the gates in the key handlers: rank 2 adds ability4, rank 3 utility, rank 4
    * ability2, rank 5 ability5 and rank 6 special. ability1, ability3, equip and specialization
    * need no rank.
    */
   @Override
   @SideOnly(Side.CLIENT)
   public List generateProgressionList() {
      ArrayList list = new ArrayList();
      list.add(LegendsChatFormat.bold + "Rank 1" + LegendsChatFormat.reset);
      list.add("- " + this.getAbility1(Minecraft.func_71410_x().field_71439_g));
      list.add("- " + this.getAbility3(Minecraft.func_71410_x().field_71439_g));
      list.add("- " + this.getEquipAbility(Minecraft.func_71410_x().field_71439_g));
      list.add("- " + this.getSpecializationAbility(Minecraft.func_71410_x().field_71439_g));
      list.add("");
      list.add(LegendsChatFormat.bold + "Rank 2" + LegendsChatFormat.reset);
      // The cost is green when it is at most the player's skill points and red otherwise. A reset
      // code follows the colour once the player holds that rank, so ranks already owned show an
      // uncoloured cost. Example: a rank-3 player sees plain costs for ranks 2 and 3.
      list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 2) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g)?LegendsChatFormat.green:LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 2?LegendsChatFormat.reset:"") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 2));
      list.add("- " + this.getAbility4(Minecraft.func_71410_x().field_71439_g));
      list.add("");
      list.add(LegendsChatFormat.bold + "Rank 3" + LegendsChatFormat.reset);
      list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 3) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g)?LegendsChatFormat.green:LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 3?LegendsChatFormat.reset:"") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 3));
      list.add("- " + this.getUtilityAbility(Minecraft.func_71410_x().field_71439_g));
      list.add("");
      list.add(LegendsChatFormat.bold + "Rank 4" + LegendsChatFormat.reset);
      list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 4) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g)?LegendsChatFormat.green:LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 4?LegendsChatFormat.reset:"") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 4));
      list.add("- " + this.getAbility2(Minecraft.func_71410_x().field_71439_g));
      list.add("");
      list.add(LegendsChatFormat.bold + "Rank 5" + LegendsChatFormat.reset);
      list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 5) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g)?LegendsChatFormat.green:LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 5?LegendsChatFormat.reset:"") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 5));
      list.add("- " + this.getAbility5(Minecraft.func_71410_x().field_71439_g));
      list.add("");
      list.add(LegendsChatFormat.bold + "Rank 6" + LegendsChatFormat.reset);
      list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 6) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g)?LegendsChatFormat.green:LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 6?LegendsChatFormat.reset:"") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 6));
      list.add("- " + this.getSpecialAbility(Minecraft.func_71410_x().field_71439_g));
      return list;
   }

   @Override
   public ArrayList getBio() {
      ArrayList bio = new ArrayList();
      bio.add("Spider-Man\'s agility is tough to rival. Trap-");
      bio.add("pping or stunning him is the most viable str-");
      bio.add("ategy in taking him down. His spider-sense");
      bio.add("allows him to sense incoming danger so con-");
      bio.add("fusing it would be advantageous. Stealth is");
      bio.add("not a viable option.");
      return bio;
   }

   /**
    * Sets the GL color to half-intensity red and blue with no green, keeping the caller's alpha.
    */
   @Override
   public void getShinyColor(EntityLivingBase entity, float colorAlpha) {
      GL11.glColor4f(0.5F, 0.0F, 0.5F, colorAlpha);
   }
}
