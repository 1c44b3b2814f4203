/*
 * Defines a red cloth superhero suit. Its methods supply a tooltip, a client-side model and
 * first-person arm drawing, stats for a three-page dossier, a crafting recipe, per-tick passives
 * and numbered ability slots. onUpdate and onEquip do nothing unless hasArmorOn(player) holds.
 * onUpdate reapplies the passives and effect immunities, working out speed from the adrenaline
 * state and, on one side only, a marked-target check. onEquip binds abilities to slots, pairing
 * two abilities in some slots. The dossier repeats the onUpdate numbers by hand, so a change to
 * one needs the same change to the other.
 */
package com.ralnonia.legends.superheroes.armors.suits.daredevil;

import com.google.common.collect.Lists;
import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.abilities.passives.LegendsPassiveAbility;
import com.ralnonia.legends.abilities.passives.stealth.StealthProfile;
import com.ralnonia.legends.armors.Affiliate;
import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.armors.LegendsArmorMaterial;
import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.client.LegendsClientProxy;
import com.ralnonia.legends.client.gui.bookoflegends.DossierEntry;
import com.ralnonia.legends.client.models.LegendsHumanoidModel;
import com.ralnonia.legends.items.LegendsItems;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.armors.suits.RegisterSuits;
import com.ralnonia.legends.superheroes.armors.suits.SuperHeroesSuit;
import com.ralnonia.legends.superheroes.client.models.suits.daredevil.DaredevilModel;
import com.ralnonia.legends.superheroes.data.living.ISuperHeroesLiving;
import com.ralnonia.legends.superheroes.data.living.SuperHeroesLivingEntity;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.client.LegendsColor;
import com.ralnonia.legends.utils.client.LegendsRenderTypes;
import com.ralnonia.legends.utils.interfaces.IWeapon;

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
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Weapon rules come from canUseAllWeapons returning false together with the item list in
 * getProficientWeapons.
 */
public class Daredevil extends SuperHeroesSuit implements IWeapon {
    public Daredevil(String name) {
        super(name);
    }

    @Override
    public String getDisplayName() {
        return "Daredevil";
    }

    /**
     * A new list holding two translation components on each call; DaredevilClassic overrides this
     * with the same two keys.
     */
    public List<Component> getDescription(ItemStack stack) {
        List<Component> list = Lists.newArrayList();
        list.add(Component.m_237115_("tooltip.legends_superheroes.category.comics"));
        list.add(Component.m_237115_("tooltip.legendsmod.bookoflegends.psa"));
        return list;
    }

    @Override
    public Affiliate getAffiliate() {
        return Affiliate.GOOD;
    }

    public ArmorMaterial getSuitMaterial() {
        return LegendsArmorMaterial.CLOTH;
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public HumanoidModel<?> getArmorModel(LivingEntity entity, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> defaultModel) {
        // Builds a new model on each call, scaled for the requested slot through getScale(slot).
        LegendsHumanoidModel<?> model = new DaredevilModel<>(entity, getScale(slot));
        return model;
    }

    @OnlyIn(Dist.CLIENT)
    public void renderFirstPersonArm(EntityModelSet modelSet, PlayerRenderer renderer, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn, AbstractClientPlayer player, HumanoidArm side, ItemStack stack, LegendsArmorItem suitItem) {
        // Gets the chest model through the client proxy, passing this suit and the renderer's own
        // model as the base. It is cast to a raw LegendsHumanoidModel so renderArm can be called.
        // Both branches below find the texture the same way; only the render type and the tint
        // differ.
        LegendsHumanoidModel suitModel = (LegendsHumanoidModel<AbstractClientPlayer>) LegendsClientProxy.getArmorModel(player, this, EquipmentSlot.CHEST, (HumanoidModel<?>) renderer.m_7200_(), true);
        if(LegendsArmorItem.isShiny(stack)){
            // Shiny stacks use the shiny render type, tinted by getShinyColor with each 0–255
            // channel divided by 255f into a 0–1 float; a channel of 255 becomes 1.0f and 0
            // becomes 0f.
            suitModel.renderArm(modelSet, side, poseStack, bufferIn.m_6299_(LegendsRenderTypes.getShiny(ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))), packedLightIn, (HumanoidModel<?>) renderer.m_7200_(), getShinyColor().getRed()/255f, getShinyColor().getGreen()/255f, getShinyColor().getBlue()/255f);
        } else {
            // Non-shiny stacks are drawn with a tint of 1f on every channel, which leaves the
            // texture colours unchanged.
            suitModel.renderArm(modelSet, side, poseStack,  bufferIn.m_6299_(RenderType.m_110431_(ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))), packedLightIn, (HumanoidModel<?>) renderer.m_7200_(), 1f, 1f, 1f);
        }
    }

    /**
     * Matches the MANA value shown on dossier subpage 1.
     */
    public int getMaxMana(Player player) {
        return 105;
    }

    /**
     * Matches the STAMINA value shown on dossier subpage 1.
     */
    public int getMaxStamina(Player player) {
        return 120;
    }

    /**
     * Subpage 1 holds stats, 2 holds combat abilities and 3 holds utility, immunities and
     * weaknesses; any other subpage number returns an empty list.
     */
    public ArrayList<DossierEntry> getDossierContents(int subpage) {
        ArrayList<DossierEntry> list = new ArrayList<>();
        if(subpage == 1) {
            // Uses level 3, the same level onUpdate passes for the HEALTH passive.
            list.add(new DossierEntry(LegendsAbilities.HEALTH.get(), getDossierHealth(3)));
            list.add(new DossierEntry(LegendsAbilities.MANA.get(), 105));
            list.add(new DossierEntry(LegendsAbilities.STAMINA.get(), 120));
            // Shows only the base strength 2 and speed 3; the adrenaline and marked-target bonuses
            // from onUpdate are not shown here.
            list.add(new DossierEntry(LegendsAbilities.STRENGTH.get(), 2));
            list.add(new DossierEntry(LegendsAbilities.SPEED.get(), 3));
            list.add(new DossierEntry(LegendsAbilities.ACROBATICS.get(), 6));
            list.add(new DossierEntry(LegendsAbilities.FORTITUDE.get(), 1));
            list.add(new DossierEntry(LegendsAbilities.REGENERATION.get(), 2));
            list.add(new DossierEntry(LegendsAbilities.MENTAL_DEFENSE.get(), 3));
            list.add(new DossierEntry(LegendsAbilities.PIERCING_RESISTANCE.get(), 2));
            list.add(new DossierEntry(LegendsAbilities.FIRE_RESISTANCE.get(), 1));
            list.add(new DossierEntry(LegendsAbilities.STEALTH.get(), StealthProfile.TACTICAL.getDisplayName()));
        } else if (subpage == 2) {
            // Passives granted in onUpdate are listed with a null value.
            list.add(new DossierEntry(LegendsAbilities.COMBATANT.get(), null));
            list.add(new DossierEntry(SuperHeroesAbilities.RADAR_SENSE.get(), null));
            // Each "-" row is the partner of the slot row above it, in the same order as the
            // swappable pairs added in onEquip.
            list.add(new DossierEntry("Ability 1", SuperHeroesAbilities.RIGHTEOUS_CROSS.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.VIGILANTE_JUSTICE.get()));
            list.add(new DossierEntry("Ability 2", SuperHeroesAbilities.DEVILS_THROW.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.DEVILS_CHAIN.get()));
            list.add(new DossierEntry("Ability 3", SuperHeroesAbilities.DEVIL_ROUNDHOUSE.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.SWEEP_PUMMEL.get()));
            list.add(new DossierEntry("Ability 4", SuperHeroesAbilities.DEVILS_LATCH.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.OBJECTION.get()));
            list.add(new DossierEntry("Ability 5", SuperHeroesAbilities.SONIC_PURSUIT.get()));
            list.add(new DossierEntry("Ultimate", SuperHeroesAbilities.LET_THE_DEVIL_OUT.get()));
        } else if (subpage == 3) {
            list.add(new DossierEntry("Class", LegendsAbilities.ROLL.get()));
            list.add(new DossierEntry("Utility", SuperHeroesAbilities.SUMMON_BILLY_CLUBS.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.ADRENALINE.get()));
            list.add(new DossierEntry("Social", SuperHeroesAbilities.DAREDEVIL_SOCIAL.get()));
            // Rows with an empty value act as headings for the "-" rows that follow.
            list.add(new DossierEntry("Immunities", ""));
            list.add(new DossierEntry("-", "Blindness"));
            list.add(new DossierEntry("-", "Darkness"));
            list.add(new DossierEntry("-", "Flashed"));
            list.add(new DossierEntry("-", "Intimidated"));
            list.add(new DossierEntry("Weaknesses", ""));
            list.add(new DossierEntry("-", "Sound"));
        }
        return list;
    }

    /**
     * Must equal the highest subpage that getDossierContents fills, which is 3.
     */
    public int getDossierSize() {
        return 3;
    }

    /**
     * Each mod ingredient is added only if its registry object is present, so an absent entry
     * shortens the list instead of throwing.
     */
    public ArrayList<ItemStack> getRecipe(Player player, boolean isTransmuting) {
        ArrayList<ItemStack> list = new ArrayList<>();
        if(LegendsItems.FABRIC_RED.isPresent())
            list.add(new ItemStack(LegendsItems.FABRIC_RED.get(), 24));
        if(LegendsItems.STAINED_LEATHER_RED.isPresent())
            list.add(new ItemStack(LegendsItems.STAINED_LEATHER_RED.get(), 12));
        if(LegendsItems.REINFORCED_KEVLAR.isPresent())
            list.add(new ItemStack(LegendsItems.REINFORCED_KEVLAR.get(), 8));
        if(LegendsItems.RED_STEEL_INGOT.isPresent())
            list.add(new ItemStack(LegendsItems.RED_STEEL_INGOT.get(), 6));
        // These two stacks of two are added unconditionally.
        list.add(new ItemStack(Items.f_42398_, 2));
        list.add(new ItemStack(Items.f_42026_, 2));
        // The last ingredient depends on isTransmuting: ETHEREAN when true, RADARBORN_ETHEREAN
        // when false, each only if present.
        if(isTransmuting) {
            if(LegendsItems.ETHEREAN.isPresent())
                list.add(new ItemStack(LegendsItems.ETHEREAN.get(), 1));
        }else {
            if(SuperHeroesItems.RADARBORN_ETHEREAN.isPresent())
                list.add(new ItemStack(SuperHeroesItems.RADARBORN_ETHEREAN.get(), 1));
        }
        return list;
    }

    public void onUpdate(Player player, EquipmentSlot slot) {
        if(hasArmorOn(player)){
            // setup runs before any passive is added.
            setup(player, slot);
            LegendsAbilities.addPassive(player, LegendsAbilities.HEALTH.get(), 3);
            // Adrenaline active gives strength 3 and speed 4; otherwise strength 2 and speed 3. A
            // marked target adds one more speed, e.g. adrenaline with a target gives 5, and
            // neither gives 3.
            int speedLevel;
            if(EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.ADRENALINE.get())){
                LegendsAbilities.addPassive(player, LegendsAbilities.STRENGTH.get(), 3);
                speedLevel = 4;
            } else {
                LegendsAbilities.addPassive(player, LegendsAbilities.STRENGTH.get(), 2);
                speedLevel = 3;
            }
            // The marked-target lookup runs only when the level's f_46443_ flag is false;
            // otherwise speed stays at the adrenaline-based value.
            if(!player.m_9236_().f_46443_) {
                ISuperHeroesLiving cap = SuperHeroesLivingEntity.getCap(player);
                // The pattern match fails for null or for another ISuperHeroesLiving
                // implementation, and then no bonus is given.
                if (cap instanceof final SuperHeroesLivingEntity data) {
                    // Looks for a marked target within 50, passing -1 and false for the other
                    // arguments; a null result means no bonus.
                    LivingEntity marked = data.getValidMarkedTargetInRangeAndView(player, 50, -1, false);
                    if(marked != null)
                        speedLevel++;
                }
            }
            // Speed is applied only after both the adrenaline and marked-target adjustments are
            // settled.
            LegendsAbilities.addPassive(player, LegendsAbilities.SPEED.get(), speedLevel);
            LegendsAbilities.addPassive(player, LegendsAbilities.ACROBATICS.get(), 6);
            LegendsAbilities.addPassive(player, LegendsAbilities.FORTITUDE.get(), 1);
            LegendsAbilities.addPassive(player, LegendsAbilities.REGENERATION.get(), 2);
            LegendsAbilities.addPassive(player, LegendsAbilities.PIERCING_RESISTANCE.get(), 2);
            LegendsAbilities.addPassive(player, LegendsAbilities.FIRE_RESISTANCE.get(), 1);
            LegendsAbilities.addPassive(player, LegendsAbilities.MENTAL_DEFENSE.get(), 3);
            // The TACTICAL profile is the same one shown in the dossier's stealth row.
            LegendsAbilities.addPassive(player, LegendsAbilities.STEALTH.get(), 1, StealthProfile.TACTICAL);
            LegendsAbilities.addPassive(player, SuperHeroesAbilities.RADAR_SENSE.get(), 1);
            LegendsAbilities.addPassive(player, LegendsAbilities.ENHANCED_VISION.get(), 1);
            LegendsAbilities.addPassive(player, LegendsAbilities.COMBATANT.get(), 1);

            // Four immunities are added on every update while the suit is worn, matching the four
            // listed on dossier subpage 3.
            LegendsAbilities.addImmunity(player, MobEffects.f_19610_);
            LegendsAbilities.addImmunity(player, MobEffects.f_216964_);
            LegendsAbilities.addImmunity(player, LegendsAbilities.FLASHED.get());
            LegendsAbilities.addImmunity(player, LegendsAbilities.INTIMIDATED.get());
        }
    }

    public void onEquip(Player player, EquipmentSlot slot) {
        if (hasArmorOn(player)) {
            // Slots 1–4 each hold a swappable pair, in the same order as the dossier's "Ability"
            // rows.
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.RIGHTEOUS_CROSS.get(), SuperHeroesAbilities.VIGILANTE_JUSTICE.get(), 1);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.DEVILS_THROW.get(), SuperHeroesAbilities.DEVILS_CHAIN.get(), 2);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.DEVIL_ROUNDHOUSE.get(), SuperHeroesAbilities.SWEEP_PUMMEL.get(), 3);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.DEVILS_LATCH.get(), SuperHeroesAbilities.OBJECTION.get(), 4);
            // Slot 5 has a single ability with no partner.
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.SONIC_PURSUIT.get(), 5);
            // SUMMON_BILLY_CLUBS and ADRENALINE share slot 8; activating ADRENALINE changes the
            // strength and speed that onUpdate applies.
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.SUMMON_BILLY_CLUBS.get(), SuperHeroesAbilities.ADRENALINE.get(), 8);
            // The ultimate goes in slot 6, ROLL in 7, TOGGLE_HELMET in 9 and the social ability in
            // 11.
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.LET_THE_DEVIL_OUT.get(), 6);
            LegendsAbilities.addAbility(player, LegendsAbilities.ROLL.get(), 7);
            LegendsAbilities.addAbility(player, LegendsAbilities.TOGGLE_HELMET.get(), 9);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.DAREDEVIL_SOCIAL.get(), 11);
        }
    }

    /**
     * Returns a new list holding the one alternate suit, the classic variant from RegisterSuits.
     */
    public List<LegendsSuit> alts() {
        List<LegendsSuit> list = new ArrayList<>();
        list.add(RegisterSuits.DAREDEVIL_CLASSIC.get());
        return list;
    }

    public boolean canUseAllWeapons() {
        return false;
    }

    /**
     * A new list on each call, holding the three billy club items.
     */
    public ArrayList<Item> getProficientWeapons() {
        ArrayList<Item> list = new ArrayList<>();
        list.add(SuperHeroesItems.BILLY_CLUB.get());
        list.add(SuperHeroesItems.BILLY_CLUB_LEFT.get());
        list.add(SuperHeroesItems.BILLY_CLUB_STAFF.get());
        return list;
    }

    @Override
    public Color getShinyColor() {
        return LegendsColor.CRIMSON;
    }

    /**
     * Picks the chat formatting closest to the same colour getShinyColor returns, so tooltip text
     * matches the shiny tint.
     */
    public ChatFormatting getShinyTextColor(){
        return LegendsColor.getClosestChatFormatting(LegendsColor.CRIMSON);
    }
}
