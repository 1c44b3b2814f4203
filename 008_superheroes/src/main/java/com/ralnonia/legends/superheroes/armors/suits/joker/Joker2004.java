/*
 * Defines one Joker suit variant. It supplies tooltip lines, a client-side armor model,
 * first-person arm drawing, a three-page dossier, and the passives and abilities a wearer
 * receives. onEquip hands out numbered ability slots, and onUpdate reapplies stat passives and one
 * effect immunity; both act only while hasArmorOn passes. The dossier pages repeat most of those
 * numbers for display only, so a change to a level or slot in onEquip or onUpdate needs the
 * matching dossier row updated by hand.
 */
package com.ralnonia.legends.superheroes.armors.suits.joker;

import com.google.common.collect.Lists;
import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.abilities.passives.LegendsPassiveAbility;
import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.armors.SuitType;
import com.ralnonia.legends.client.LegendsClientProxy;
import com.ralnonia.legends.client.gui.bookoflegends.DossierEntry;
import com.ralnonia.legends.client.models.LegendsHumanoidModel;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.models.suits.joker.Joker2004Model;
import com.ralnonia.legends.utils.client.LegendsRenderTypes;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class Joker2004 extends com.ralnonia.legends.superheroes.armors.suits.joker.Joker {
    public Joker2004(String name) {
        super(name);
    }

    public String getAltName() {
        return "Matsudaverse";
    }

    /**
     * Overrides the suit category with MYTHICAL; the other variants in this package leave getType
     * to the Joker superclass.
     */
    public SuitType getType() {
        return SuitType.MYTHICAL;
    }

    /**
     * Builds a fresh two-line list on each call: this variant's category key, then the shared key
     * that every variant in this package also appends.
     */
    public List<Component> getDescription(ItemStack stack) {
        List<Component> list = Lists.newArrayList();
        list.add(Component.m_237115_("tooltip.legends_superheroes.category.2004"));
        list.add(Component.m_237115_("tooltip.legendsmod.bookoflegends.psa"));
        return list;
    }

    /**
     * Creates a new Joker2004Model on every call, sized by getScale for the requested slot; the
     * stack and the default model passed in are not used.
     */
    @OnlyIn(Dist.CLIENT)
    public HumanoidModel<?> getArmorModel(LivingEntity entity, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> _default) {
        LegendsHumanoidModel model;
        model = new Joker2004Model(entity, this.getScale(slot));
        return model;
    }

    /**
     * Draws one arm of the suit in first person, using the chest-slot model obtained through
     * LegendsClientProxy and the texture that getArmorTexture returns for this stack and player.
     */
    @OnlyIn(Dist.CLIENT)
    public void renderFirstPersonArm(EntityModelSet modelSet, PlayerRenderer renderer, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn, AbstractClientPlayer player, HumanoidArm side, ItemStack stack, LegendsArmorItem suitItem) {
        LegendsHumanoidModel<AbstractClientPlayer> suitModel = (LegendsHumanoidModel)LegendsClientProxy.getArmorModel(player, this, EquipmentSlot.CHEST, (HumanoidModel)renderer.m_7200_(), true);
        // A shiny stack gets the shiny render type tinted by getShinyColor, with each 0–255
        // channel divided by 255, so a red of 255 becomes 1.0 and 51 becomes 0.2.
        if (LegendsArmorItem.isShiny(stack)) {
            suitModel.renderArm(modelSet, side, poseStack, bufferIn.m_6299_(LegendsRenderTypes.getShiny(ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))), packedLightIn, (HumanoidModel)renderer.m_7200_(), (float)getShinyColor().getRed() / 255.0F, (float)getShinyColor().getGreen() / 255.0F, (float)getShinyColor().getBlue() / 255.0F);
        } else {
            // Non-shiny stacks use the regular render type with 1.0 passed for all three colour
            // channels.
            suitModel.renderArm(modelSet, side, poseStack, bufferIn.m_6299_(RenderType.m_110431_(ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))), packedLightIn, (HumanoidModel)renderer.m_7200_(), 1.0F, 1.0F, 1.0F);
        }
    }

    /**
     * Returns the rows for one dossier page; only pages 1, 2 and 3 are filled, and any other
     * number yields an empty list. Page 1 stat values mirror the passives added in onUpdate, with
     * health level 3 passed through getDossierHealth; mana 100 and stamina 120 appear only here.
     */
    public ArrayList<DossierEntry> getDossierContents(int page) {
        ArrayList<DossierEntry> list = new ArrayList();
        if (page == 1) {
            list.add(new DossierEntry(LegendsAbilities.HEALTH.get(), this.getDossierHealth(3)));
            list.add(new DossierEntry(LegendsAbilities.MANA.get(), 100));
            list.add(new DossierEntry(LegendsAbilities.STAMINA.get(), 120));
            list.add(new DossierEntry(LegendsAbilities.STRENGTH.get(), 2));
            list.add(new DossierEntry(LegendsAbilities.SPEED.get(), 2));
            list.add(new DossierEntry(LegendsAbilities.ACROBATICS.get(), 2));
            list.add(new DossierEntry(LegendsAbilities.FORTITUDE.get(), 2));
            list.add(new DossierEntry(LegendsAbilities.PIERCING_RESISTANCE.get(), 1));
            // COMBATANT is listed with a null value, while onUpdate grants it at level 1.
            list.add(new DossierEntry(LegendsAbilities.COMBATANT.get(), null));
            // A labelled row names the slot number used in onEquip, and a row labelled "-" shows
            // the other half of the swappable pair above it; for example, ACID_FLOWER pairs with
            // THROWING_CARDS in slot 1.
            list.add(new DossierEntry("Ability 1", SuperHeroesAbilities.THROWING_CARDS.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.ACID_FLOWER.get()));
            list.add(new DossierEntry("Ability 2", LegendsAbilities.FLYING_SPIN_KICK.get()));
        } else if (page == 2) {
            list.add(new DossierEntry("Ability 3", SuperHeroesAbilities.EXPLODING_PIE.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.CLATTERING_TEETH.get()));
            list.add(new DossierEntry("Ability 4", SuperHeroesAbilities.JOY_BUZZER.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.YOURE_OUT.get()));
            list.add(new DossierEntry("Ability 5", SuperHeroesAbilities.EXPLODING_ENVELOPE.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.JOKER_IN_THE_BOX.get()));
            // The Ultimate, Class, Utility and Armor rows line up with onEquip slots 6, 7, 8 and
            // 9.
            list.add(new DossierEntry("Ultimate", SuperHeroesAbilities.JOKER_VENOM.get()));
            list.add(new DossierEntry("Class", LegendsAbilities.ROLL.get()));
            list.add(new DossierEntry("Utility", SuperHeroesAbilities.JOKER_WEAPONS.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.BALLOONATIC.get()));
            list.add(new DossierEntry("Armor", SuperHeroesAbilities.JOKER_2004_LAUGH.get()));
        } else if (page == 3) {
            // Social lines up with slot 11. The immunity rows are fixed text, not derived from the
            // effect passed to addImmunity.
            list.add(new DossierEntry("Social", SuperHeroesAbilities.JOKER_2004_SOCIAL.get()));
            list.add(new DossierEntry("Immunities", ""));
            list.add(new DossierEntry("-", "Joker Venom & Poison"));
        }

        return list;
    }

    /**
     * Acts only while hasArmorOn holds: setup runs first, then every passive is added again at its
     * level on each call, and one mob effect immunity is added after them.
     */
    public void onUpdate(Player player, EquipmentSlot slot) {
        if (this.hasArmorOn(player)) {
            this.setup(player, slot);
            LegendsAbilities.addPassive(player, LegendsAbilities.HEALTH.get(), 3);
            LegendsAbilities.addPassive(player, LegendsAbilities.STRENGTH.get(), 2);
            LegendsAbilities.addPassive(player, LegendsAbilities.SPEED.get(), 2);
            LegendsAbilities.addPassive(player, LegendsAbilities.ACROBATICS.get(), 2);
            LegendsAbilities.addPassive(player, LegendsAbilities.FORTITUDE.get(), 2);
            LegendsAbilities.addPassive(player, LegendsAbilities.PIERCING_RESISTANCE.get(), 1);
            LegendsAbilities.addPassive(player, LegendsAbilities.COMBATANT.get(), 1);
            LegendsAbilities.addImmunity(player, MobEffects.f_19614_);
        }

    }

    /**
     * Gives abilities by slot number, with each swappable call putting two abilities into one
     * slot. Calls are not in slot order (9 comes before 8), and slot 10 is never assigned; the
     * numeric arguments, not the call order, are what match the dossier labels.
     */
    public void onEquip(Player player, EquipmentSlot slot) {
        if (this.hasArmorOn(player)) {
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.THROWING_CARDS.get(), SuperHeroesAbilities.ACID_FLOWER.get(), 1);
            LegendsAbilities.addAbility(player, LegendsAbilities.FLYING_SPIN_KICK.get(), 2);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.EXPLODING_PIE.get(), SuperHeroesAbilities.CLATTERING_TEETH.get(), 3);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.JOY_BUZZER.get(), SuperHeroesAbilities.YOURE_OUT.get(), 4);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.EXPLODING_ENVELOPE.get(), SuperHeroesAbilities.JOKER_IN_THE_BOX.get(), 5);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.JOKER_VENOM.get(), 6);
            LegendsAbilities.addAbility(player, LegendsAbilities.ROLL.get(), 7);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.JOKER_2004_LAUGH.get(), 9);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.JOKER_WEAPONS.get(), SuperHeroesAbilities.BALLOONATIC.get(), 8);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.JOKER_2004_SOCIAL.get(), 11);
        }

    }
}
