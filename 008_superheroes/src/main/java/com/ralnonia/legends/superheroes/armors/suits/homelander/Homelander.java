/*
 * Defines an evil-aligned suit built on cloth armor material, with its stats, abilities, crafting
 * list, alternate looks and client rendering. When the suit is fully worn, onEquip fills the
 * numbered ability slots once, and onUpdate applies the passive levels again on each call and then
 * runs the low-health beg check, which keeps its cooldown in the player's capability. The dossier
 * pages show the same numbers that onEquip, onUpdate and the mana and stamina getters use, so a
 * change to one should be matched in the others. The client-only methods build the suit model and
 * draw the first-person arm, tinted when the stack is shiny.
 */
package com.ralnonia.legends.superheroes.armors.suits.homelander;

import com.google.common.collect.Lists;
import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.abilities.IHeatVisionSound2;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.abilities.passives.LegendsPassiveAbility;
import com.ralnonia.legends.armors.Affiliate;
import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.armors.LegendsArmorMaterial;
import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.client.LegendsClientProxy;
import com.ralnonia.legends.client.gui.bookoflegends.DossierEntry;
import com.ralnonia.legends.client.models.LegendsHumanoidModel;
import com.ralnonia.legends.items.LegendsItems;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.armors.suits.RegisterSuits;
import com.ralnonia.legends.superheroes.armors.suits.SuperHeroesSuit;
import com.ralnonia.legends.superheroes.client.models.suits.homelander.HomelanderModel;
import com.ralnonia.legends.superheroes.data.player.ISuperHeroesPlayer;
import com.ralnonia.legends.superheroes.data.player.SuperHeroesPlayerProvider;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.utils.client.LegendsColor;
import com.ralnonia.legends.utils.client.LegendsRenderTypes;
import com.ralnonia.legends.utils.interfaces.FlightType;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class Homelander extends SuperHeroesSuit implements IHeatVisionSound2 {
   /**
    * Health below this value lets the beg sound play; health of exactly 25.0 does not.
    */
   private static final float BEG_HEALTH_THRESHOLD = 25.0F;
   /**
    * Value written to the capability cooldown after each beg; the next beg needs the stored value
    * back at zero or below.
    */
   private static final int BEG_COOLDOWN_TICKS = 3000;

   public Homelander(String name) {
      super(name);
   }

   public String getDisplayName() {
      return "Homelander";
   }

   public ArmorMaterial getSuitMaterial() {
      return LegendsArmorMaterial.CLOTH;
   }

   public Affiliate getAffiliate() {
      return Affiliate.EVIL;
   }

   /**
    * Builds a new list of two translation-key components on each call, so callers may change the
    * result freely.
    */
   public List<Component> getDescription(ItemStack stack) {
      List<Component> list = Lists.newArrayList();
      list.add(Component.m_237115_("tooltip.legends_superheroes.category.comics"));
      list.add(Component.m_237115_("tooltip.legendsmod.bookoflegends.psa"));
      return list;
   }

   @OnlyIn(Dist.CLIENT)
   public HumanoidModel<?> getArmorModel(LivingEntity entity, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> defaultModel) {
      // A new model is built on each call, sized by the scale this suit gives for the slot being
      // drawn.
      LegendsHumanoidModel<?> model = new HomelanderModel(entity, this.getScale(slot));
      return model;
   }

   @OnlyIn(Dist.CLIENT)
   public void renderFirstPersonArm(EntityModelSet modelSet, PlayerRenderer renderer, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn, AbstractClientPlayer player, HumanoidArm side, ItemStack stack, LegendsArmorItem suitItem) {
      // The arm always uses the CHEST slot's model, because the arm geometry belongs to the chest
      // piece whatever stack is passed in.
      LegendsHumanoidModel<AbstractClientPlayer> suitModel = (LegendsHumanoidModel)LegendsClientProxy.getArmorModel(player, this, EquipmentSlot.CHEST, (HumanoidModel)renderer.m_7200_(), true);
      if (LegendsArmorItem.isShiny(stack)) {
         // Shiny stacks use the shiny render type, tinted by the shiny color with each 0–255
         // channel divided by 255; for example, a red channel of 255 gives a tint of 1.0.
         suitModel.renderArm(modelSet, side, poseStack, bufferIn.m_6299_(LegendsRenderTypes.getShiny(ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))), packedLightIn, (HumanoidModel)renderer.m_7200_(), (float)this.getShinyColor().getRed() / 255.0F, (float)this.getShinyColor().getGreen() / 255.0F, (float)this.getShinyColor().getBlue() / 255.0F);
      } else {
         // Non-shiny stacks use the plain render type with a white tint of 1.0, 1.0, 1.0, so the
         // texture is drawn with its own colors.
         suitModel.renderArm(modelSet, side, poseStack, bufferIn.m_6299_(RenderType.m_110431_(ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))), packedLightIn, (HumanoidModel)renderer.m_7200_(), 1.0F, 1.0F, 1.0F);
      }

   }

   /**
    * Shown as 130 on dossier subpage 1; keep the two values the same.
    */
   public int getMaxMana(Player player) {
      return 130;
   }

   /**
    * Shown as 120 on dossier subpage 1; keep the two values the same.
    */
   public int getMaxStamina(Player player) {
      return 120;
   }

   /**
    * Returns one page of entries per subpage number from 1 to 3; any other number gives an empty
    * list.
    */
   public ArrayList<DossierEntry> getDossierContents(int subpage) {
      ArrayList<DossierEntry> list = new ArrayList();
      if (subpage == 1) {
         // The health entry goes through getDossierHealth with level 7, the same HEALTH level that
         // onUpdate applies.
         list.add(new DossierEntry(LegendsAbilities.HEALTH.get(), this.getDossierHealth(7)));
         list.add(new DossierEntry(LegendsAbilities.MANA.get(), 130));
         list.add(new DossierEntry(LegendsAbilities.STAMINA.get(), 120));
         // These levels match the passives in onUpdate; edit both places together.
         list.add(new DossierEntry(LegendsAbilities.STRENGTH.get(), 4));
         list.add(new DossierEntry(LegendsAbilities.SPEED.get(), 5));
         list.add(new DossierEntry(LegendsAbilities.JUMP_BOOST.get(), 8));
         list.add(new DossierEntry(LegendsAbilities.FLIGHT.get(), 5));
         list.add(new DossierEntry(LegendsAbilities.FORTITUDE.get(), 3));
         list.add(new DossierEntry(LegendsAbilities.REGENERATION.get(), 2));
         list.add(new DossierEntry(LegendsAbilities.FIRE_RESISTANCE.get(), 2));
         list.add(new DossierEntry(LegendsAbilities.PIERCING_RESISTANCE.get(), 3));
      } else if (subpage == 2) {
         list.add(new DossierEntry(LegendsAbilities.SELF_SUSTENANCE.get(), 2));
         // Passives that have no level worth showing are listed with a null value.
         list.add(new DossierEntry(LegendsAbilities.ENHANCED_VISION.get(), null));
         list.add(new DossierEntry(SuperHeroesAbilities.HOMELANDER_TAKE_OFF.get(), null));
         // Each "Ability N" row matches slot N in onEquip, and the "-" row under it is the swap
         // partner set for that slot.
         list.add(new DossierEntry("Ability 1", LegendsAbilities.HEAT_VISION.get()));
         list.add(new DossierEntry("-", LegendsAbilities.HEAT_GLARE.get()));
         list.add(new DossierEntry("Ability 2", LegendsAbilities.LOBOTOMIZE.get()));
         list.add(new DossierEntry("-", SuperHeroesAbilities.CHEST_BURST.get()));
         list.add(new DossierEntry("Ability 3", SuperHeroesAbilities.DIABOLICAL_DASH.get()));
         list.add(new DossierEntry("-", SuperHeroesAbilities.DIRTY_TRICK.get()));
         list.add(new DossierEntry("Ability 4", SuperHeroesAbilities.SCREAM.get()));
         list.add(new DossierEntry("-", SuperHeroesAbilities.LOW_LASER_EYES.get()));
         list.add(new DossierEntry("Ability 5", SuperHeroesAbilities.I_AM_BETTER.get()));
      } else if (subpage == 3) {
         list.add(new DossierEntry("Ultimate", LegendsAbilities.INCINERATE.get()));
         list.add(new DossierEntry("Class", SuperHeroesAbilities.RUSH.get()));
         list.add(new DossierEntry("Utility", LegendsAbilities.ENHANCED_SENSES.get()));
         list.add(new DossierEntry("Social", SuperHeroesAbilities.HOMELANDER_SOCIAL.get()));
         // An empty value leaves this row as a heading, with the "-" row under it listing its
         // entry.
         list.add(new DossierEntry("Weaknesses", ""));
         list.add(new DossierEntry("-", "Sound"));
      }

      return list;
   }

   /**
    * Must equal the number of subpages that getDossierContents fills.
    */
   public int getDossierSize() {
      return 3;
   }

   /**
    * Builds the ingredient list in a fixed order, and skips any optional registry item that is not
    * present instead of failing.
    */
   public ArrayList<ItemStack> getRecipe(Player player, boolean isTransmuting) {
      ArrayList<ItemStack> list = new ArrayList();
      if (LegendsItems.FABRIC_BLUE.isPresent()) {
         list.add(new ItemStack((ItemLike)LegendsItems.FABRIC_BLUE.get(), 14));
      }

      // Transmuting puts ETHEREAN in place of COMPOUND_V; with all items present the list holds
      // seven stacks either way.
      if (isTransmuting) {
         if (LegendsItems.ETHEREAN.isPresent()) {
            list.add(new ItemStack((ItemLike)LegendsItems.ETHEREAN.get(), 1));
         }
      } else if (SuperHeroesItems.COMPOUND_V.isPresent()) {
         list.add(new ItemStack((ItemLike)SuperHeroesItems.COMPOUND_V.get(), 1));
      }

      // This vanilla stack of 5 is added without a presence check, so it is in every recipe.
      list.add(new ItemStack(Items.f_42417_, 5));
      if (LegendsItems.FABRIC_RED.isPresent()) {
         list.add(new ItemStack((ItemLike)LegendsItems.FABRIC_RED.get(), 10));
      }

      if (LegendsItems.STAINED_LEATHER_RED.isPresent()) {
         list.add(new ItemStack((ItemLike)LegendsItems.STAINED_LEATHER_RED.get(), 8));
      }

      if (LegendsItems.FABRIC_WHITE.isPresent()) {
         list.add(new ItemStack((ItemLike)LegendsItems.FABRIC_WHITE.get(), 6));
      }

      if (LegendsItems.CARBON_NANOTUBE_MATERIAL.isPresent()) {
         list.add(new ItemStack((ItemLike)LegendsItems.CARBON_NANOTUBE_MATERIAL.get(), 4));
      }

      return list;
   }

   /**
    * Does nothing unless the full suit is worn; otherwise setup runs first, then each passive is
    * applied again on every call, so removing a line here stops that passive at once.
    */
   public void onUpdate(Player player, EquipmentSlot slot) {
      if (this.hasArmorOn(player)) {
         this.setup(player, slot);
         LegendsAbilities.addPassive(player, LegendsAbilities.HEALTH.get(), 7);
         LegendsAbilities.addPassive(player, LegendsAbilities.STRENGTH.get(), 4);
         LegendsAbilities.addPassive(player, LegendsAbilities.SPEED.get(), 5);
         LegendsAbilities.addPassive(player, LegendsAbilities.JUMP_BOOST.get(), 8);
         LegendsAbilities.addPassive(player, LegendsAbilities.FORTITUDE.get(), 3);
         // Flight is the only passive here that takes a fourth argument, the BASE flight type
         // value.
         LegendsAbilities.addPassive(player, LegendsAbilities.FLIGHT.get(), 5, FlightType.BASE.getValue());
         LegendsAbilities.addPassive(player, LegendsAbilities.REGENERATION.get(), 2);
         LegendsAbilities.addPassive(player, LegendsAbilities.SELF_SUSTENANCE.get(), 2);
         LegendsAbilities.addPassive(player, LegendsAbilities.ENHANCED_VISION.get(), 1);
         LegendsAbilities.addPassive(player, LegendsAbilities.FIRE_RESISTANCE.get(), 2);
         LegendsAbilities.addPassive(player, LegendsAbilities.PIERCING_RESISTANCE.get(), 3);
         LegendsAbilities.addPassive(player, SuperHeroesAbilities.HOMELANDER_TAKE_OFF.get(), 1);
         // Runs after the passives so the beg check sees the player with the suit applied.
         playLowHealthBeg(player);
      }

   }

   // Server side only: plays the beg sound on low health, at most once per cooldown.
   private static void playLowHealthBeg(Player player) {
      // Returns early unless all four player checks pass; the first one limits the sound to the
      // server.
      if (!player.m_9236_().f_46443_ && player.m_6084_() && !player.m_7500_() && !player.m_5833_()) {
         // The negated comparison is true for any health below 25.0; for example, 24.5 goes on and
         // 25.0 stops here.
         if (!(player.m_21223_() >= BEG_HEALTH_THRESHOLD)) {
            // If the capability is absent, ifPresent skips the lambda and nothing plays.
            player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent((capability) -> {
               ISuperHeroesPlayer cap = (ISuperHeroesPlayer)capability;
               // Playing and then setting the cooldown in the same step means that later updates
               // with low health stay silent until the stored value is back at zero or below.
               if (cap.getHomelanderBegCooldown() <= 0) {
                  // Volume 5.0 and pitch 1.0, played at the player's position.
                  LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.HOMELANDER_BEG, 5.0F, 1.0F);
                  cap.setHomelanderBegCooldown(BEG_COOLDOWN_TICKS);
               }

            });
         }
      }
   }

   /**
    * Slots 1 to 4 get swappable pairs, 5 to 8 get single abilities, and the social ability goes to
    * slot 11; slots 9 and 10 are not set here.
    */
   public void onEquip(Player player, EquipmentSlot slot) {
      if (this.hasArmorOn(player)) {
         LegendsAbilities.addSwappableAbility(player, LegendsAbilities.HEAT_VISION.get(), LegendsAbilities.HEAT_GLARE.get(), 1);
         LegendsAbilities.addSwappableAbility(player, LegendsAbilities.LOBOTOMIZE.get(), SuperHeroesAbilities.CHEST_BURST.get(), 2);
         LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.DIABOLICAL_DASH.get(), SuperHeroesAbilities.DIRTY_TRICK.get(), 3);
         LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.SCREAM.get(), SuperHeroesAbilities.LOW_LASER_EYES.get(), 4);
         LegendsAbilities.addAbility(player, SuperHeroesAbilities.I_AM_BETTER.get(), 5);
         LegendsAbilities.addAbility(player, LegendsAbilities.INCINERATE.get(), 6);
         LegendsAbilities.addAbility(player, SuperHeroesAbilities.RUSH.get(), 7);
         LegendsAbilities.addAbility(player, LegendsAbilities.ENHANCED_SENSES.get(), 8);
         LegendsAbilities.addAbility(player, SuperHeroesAbilities.HOMELANDER_SOCIAL.get(), 11);
      }

   }

   /**
    * Returns the three alternate suits in a fixed order, each read from the suit registry when
    * this is called.
    */
   public List<LegendsSuit> alts() {
      List<LegendsSuit> list = new ArrayList();
      list.add(RegisterSuits.HOMELANDER_TV.get());
      list.add(RegisterSuits.HOMELANDER_DIABOLICAL.get());
      list.add(RegisterSuits.HOMELANDER_ABSOLUTE.get());
      return list;
   }

   public Color getShinyColor() {
      return LegendsColor.TEAL;
   }

   /**
    * Derived from the same TEAL color as getShinyColor, so tooltip text uses the nearest chat
    * color to the shiny tint.
    */
   public ChatFormatting getShinyTextColor() {
      return LegendsColor.getClosestChatFormatting(LegendsColor.TEAL);
   }
}
