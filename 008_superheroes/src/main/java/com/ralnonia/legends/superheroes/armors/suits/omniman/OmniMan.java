/*
 * Defines a wearable superhero suit with a fixed name, evil affiliation, cloth material, stat
 * caps, crafting recipe and dossier pages. While hasArmorOn(player) holds, onUpdate grants passive
 * stat levels and onEquip places active abilities into numbered slots. getDossierContents shows
 * the same levels and slot pairings across getDossierSize() pages, so any change to a grant must
 * be repeated there by hand. On the client, getArmorModel builds the body model and
 * renderFirstPersonArm reuses the chest model to draw the arm, tinted when the stack is shiny.
 */
package com.ralnonia.legends.superheroes.armors.suits.omniman;

import com.google.common.collect.Lists;
import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.abilities.IHeatVisionSound2;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.armors.Affiliate;
import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.armors.LegendsArmorMaterial;
import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.client.LegendsClientProxy;
import com.ralnonia.legends.client.gui.bookoflegends.DossierEntry;
import com.ralnonia.legends.client.models.LegendsHumanoidModel;
import com.ralnonia.legends.items.LegendsItems;
import com.ralnonia.legends.mastery.CharacterExpression;
import com.ralnonia.legends.mastery.MasteryData;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.armors.suits.SuperHeroesSuit;
import com.ralnonia.legends.superheroes.client.models.suits.omniman.OmniManModel;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.superheroes.mastery.RegisterSuperheroesExpressions;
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
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class OmniMan extends SuperHeroesSuit implements IHeatVisionSound2 {

    /**
     * The class declares no fields, so every value below is either a constant or comes from a
     * superclass or helper call.
     */
    public OmniMan(String name) {
        super(name);
    }

    @Override
    public String getDisplayName() {
        return "Omni-Man";
    }

    public ArmorMaterial getSuitMaterial() {
        return LegendsArmorMaterial.CLOTH;
    }

    @Override
    public Affiliate getAffiliate() {
        return Affiliate.EVIL;
    }

    /**
     * Builds a new list on each call holding two translation-key lines in fixed order; the stack
     * is not read.
     */
    public List<Component> getDescription(ItemStack stack) {
        List<Component> list = Lists.newArrayList();
        list.add(Component.m_237115_("tooltip.legends_superheroes.category.comics"));
        list.add(Component.m_237115_("tooltip.legendsmod.bookoflegends.psa"));
        return list;
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public HumanoidModel<?> getArmorModel(LivingEntity entity, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> _default) {
        LegendsHumanoidModel<?> model = new OmniManModel<>(entity, getScale(slot));
        return model;
    }

    @OnlyIn(Dist.CLIENT)
    public void renderFirstPersonArm(EntityModelSet modelSet, PlayerRenderer renderer, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn, AbstractClientPlayer player, HumanoidArm side, ItemStack stack, LegendsArmorItem suitItem) {
        // The arm is drawn from the model fetched for the CHEST slot, cast to LegendsHumanoidModel
        // so that renderArm is available.
        LegendsHumanoidModel<AbstractClientPlayer> suitModel = (LegendsHumanoidModel<AbstractClientPlayer>) LegendsClientProxy.getArmorModel(player, this, EquipmentSlot.CHEST, renderer.m_7200_(), true);
        // Shiny stacks keep the same texture but use the shiny render type, and each colour
        // channel is divided by 255 to give a 0–1 tint; for example, a channel of 255 becomes 1.0
        // and 128 becomes about 0.502.
        if (LegendsArmorItem.isShiny(stack)) {
            suitModel.renderArm(modelSet, side, poseStack, bufferIn.m_6299_(LegendsRenderTypes.getShiny(ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))), packedLightIn, renderer.m_7200_(), getShinyColor().getRed() / 255f, getShinyColor().getGreen() / 255f, getShinyColor().getBlue() / 255f);
        } else {
            // Non-shiny stacks use a full white tint of 1, 1, 1.
            suitModel.renderArm(modelSet, side, poseStack, bufferIn.m_6299_(RenderType.m_110431_(ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))), packedLightIn, renderer.m_7200_(), 1f, 1f, 1f);
        }
    }

    /**
     * Must match the hard-coded mana value of 100 on dossier page 1.
     */
    public int getMaxMana(Player player) {
        return 100;
    }

    /**
     * Must match the hard-coded stamina value of 180 on dossier page 1.
     */
    public int getMaxStamina(Player player) {
        return 180;
    }

    /**
     * Only subpages 1 to 3 are filled; any other value, including 0, returns an empty list.
     */
    public ArrayList<DossierEntry> getDossierContents(int subpage) {
        ArrayList<DossierEntry> list = new ArrayList<>();
        // Page 1 lists numeric levels that mirror the onUpdate passives, except that health goes
        // through getDossierHealth(14) rather than the raw 14.
        if (subpage == 1) {
            list.add(new DossierEntry(LegendsAbilities.HEALTH.get(), getDossierHealth(14)));
            list.add(new DossierEntry(LegendsAbilities.MANA.get(), 100));
            list.add(new DossierEntry(LegendsAbilities.STAMINA.get(), 180));
            list.add(new DossierEntry(LegendsAbilities.STRENGTH.get(), 11));
            list.add(new DossierEntry(LegendsAbilities.SPEED.get(), 10));
            list.add(new DossierEntry(LegendsAbilities.JUMP_BOOST.get(), 10));
            list.add(new DossierEntry(LegendsAbilities.FLIGHT.get(), 10));
            list.add(new DossierEntry(LegendsAbilities.FORTITUDE.get(), 4));
            list.add(new DossierEntry(LegendsAbilities.REGENERATION.get(), 3));
            list.add(new DossierEntry(LegendsAbilities.FIRE_RESISTANCE.get(), 2));
            list.add(new DossierEntry(LegendsAbilities.PIERCING_RESISTANCE.get(), 3));
        }
        else if (subpage == 2) {
            // Enhanced vision and combatant get a null value here, although onUpdate grants each
            // at level 1.
            list.add(new DossierEntry(LegendsAbilities.SELF_SUSTENANCE.get(), 1));
            list.add(new DossierEntry(LegendsAbilities.ENHANCED_VISION.get(), null));
            list.add(new DossierEntry(LegendsAbilities.COMBATANT.get(), null));
            // A "-" label marks the swap partner of the entry above it, matching each
            // addSwappableAbility pair in onEquip, such as slot 1 with KNIFEHAND_SLICE and
            // NO_ESCAPE.
            list.add(new DossierEntry("Ability 1", SuperHeroesAbilities.KNIFEHAND_SLICE.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.NO_ESCAPE.get()));
            list.add(new DossierEntry("Ability 2", SuperHeroesAbilities.UP_AND_AWAY.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.SKULLBREAKER.get()));
            list.add(new DossierEntry("Ability 3", SuperHeroesAbilities.BOOTSTAIN.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.VILTRUMITE_PINBALL.get()));
            list.add(new DossierEntry("Ability 4", SuperHeroesAbilities.MEGA_CLAP.get()));
            list.add(new DossierEntry("Ability 5", SuperHeroesAbilities.CRANIAL_IMPACT.get()));
            // The ultimate is LAST_STOP in slot 6; its partner CONQUERER opens page 3.
            list.add(new DossierEntry("Ultimate", SuperHeroesAbilities.LAST_STOP.get()));
        }
        else if (subpage == 3){
            list.add(new DossierEntry("-", SuperHeroesAbilities.CONQUERER.get()));
            // Class BLOCK is slot 7, Utility VILTRUMITE_STANCE is slot 8 with SUPER_HEARING as its
            // partner, and Social is slot 11.
            list.add(new DossierEntry("Class", LegendsAbilities.BLOCK.get()));
            list.add(new DossierEntry("Utility", SuperHeroesAbilities.VILTRUMITE_STANCE.get()));
            list.add(new DossierEntry("-", LegendsAbilities.SUPER_HEARING.get()));
            list.add(new DossierEntry("Social", SuperHeroesAbilities.OMNIMAN_SOCIAL.get()));
            // The heading row carries empty text, and the weakness itself follows as a "-" row.
            list.add(new DossierEntry("Weaknesses", ""));
            list.add(new DossierEntry("-", "Sound"));
        }
        return list;
    }

    /**
     * Must equal the highest subpage that getDossierContents fills.
     */
    public int getDossierSize() {
        return 3;
    }

    /**
     * When not transmuting, VILTRUMITE_ETHEREAN comes first, giving seven stacks; when transmuting
     * the list starts at the red fabric with six.
     */
    public ArrayList<ItemStack> getRecipe(Player player, boolean isTransmuting) {
        ArrayList<ItemStack> list = new ArrayList<>();
        if (!isTransmuting)
            list.add(new ItemStack(SuperHeroesItems.VILTRUMITE_ETHEREAN.get()));
        list.add(new ItemStack(LegendsItems.FABRIC_RED.get(), 18));
        list.add(new ItemStack(LegendsItems.FABRIC_WHITE.get(), 14));
        list.add(new ItemStack(LegendsItems.STAINED_LEATHER_RED.get(), 6));
        list.add(new ItemStack(LegendsItems.STAINED_LEATHER_WHITE.get(), 4));
        list.add(new ItemStack(LegendsItems.REINFORCED_KEVLAR.get(), 10));
        // A single item made into a potion stack by PotionUtils.
        list.add(PotionUtils.m_43549_(new ItemStack(Items.f_42736_, 1), Potions.f_43590_));
        return list;
    }

    /**
     * Passives are granted again on every call while the armor check passes, after setup(player,
     * slot); the levels here must stay equal to those on dossier page 1.
     */
    public void onUpdate(Player player, EquipmentSlot slot) {
        if (hasArmorOn(player)) {
            setup(player, slot);
            LegendsAbilities.addPassive(player, LegendsAbilities.HEALTH.get(), 14);
            LegendsAbilities.addPassive(player, LegendsAbilities.STRENGTH.get(), 11);
            LegendsAbilities.addPassive(player, LegendsAbilities.SPEED.get(), 10);
            LegendsAbilities.addPassive(player, LegendsAbilities.JUMP_BOOST.get(), 10);
            LegendsAbilities.addPassive(player, LegendsAbilities.FORTITUDE.get(), 4);
            // Flight takes an extra argument, the value of FlightType.BOTH.
            LegendsAbilities.addPassive(player, LegendsAbilities.FLIGHT.get(), 10, FlightType.BOTH.getValue());
            LegendsAbilities.addPassive(player, LegendsAbilities.REGENERATION.get(), 3);
            LegendsAbilities.addPassive(player, LegendsAbilities.SELF_SUSTENANCE.get(), 1);
            LegendsAbilities.addPassive(player, LegendsAbilities.ENHANCED_VISION.get(), 1);
            LegendsAbilities.addPassive(player, LegendsAbilities.FIRE_RESISTANCE.get(), 2);
            LegendsAbilities.addPassive(player, LegendsAbilities.PIERCING_RESISTANCE.get(), 3);
            LegendsAbilities.addPassive(player, LegendsAbilities.COMBATANT.get(), 1);
        }
    }

    /**
     * Slots 1, 2, 3, 6 and 8 hold swappable pairs and slots 4, 5, 7 and 11 hold single abilities;
     * the calls are not in slot order, since slot 6 is filled after slot 8.
     */
    public void onEquip(Player player, EquipmentSlot slot) {
        if (hasArmorOn(player)) {
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.KNIFEHAND_SLICE.get(), SuperHeroesAbilities.NO_ESCAPE.get(), 1);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.UP_AND_AWAY.get(), SuperHeroesAbilities.SKULLBREAKER.get(), 2);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.BOOTSTAIN.get(), SuperHeroesAbilities.VILTRUMITE_PINBALL.get(), 3);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.MEGA_CLAP.get(), 4);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.CRANIAL_IMPACT.get(), 5);
            LegendsAbilities.addAbility(player, LegendsAbilities.BLOCK.get(), 7);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.VILTRUMITE_STANCE.get(), LegendsAbilities.SUPER_HEARING.get(), 8);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.LAST_STOP.get(), SuperHeroesAbilities.CONQUERER.get(), 6);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.OMNIMAN_SOCIAL.get(), 11);
        }
    }

    /**
     * Returns a new empty list, so this suit has no alternates.
     */
    public List<LegendsSuit> alts() {
        List<LegendsSuit> list = new ArrayList<>();
        return list;
    }

    /**
     * Also supplies the RGB channels for the shiny first-person arm tint.
     */
    @Override
    public Color getShinyColor() {
        return LegendsColor.RED;
    }

    public ChatFormatting getShinyTextColor() {
        return ChatFormatting.RED;
    }

    /**
     * Returns one fixed, unmodifiable expression whatever the player or mastery data.
     */
    public List<CharacterExpression> getAvailableExpressions(Player player, MasteryData mastery) {
        return List.of(RegisterSuperheroesExpressions.VILTRUMITE_STANCE_CHAIR.get());
    }
}
