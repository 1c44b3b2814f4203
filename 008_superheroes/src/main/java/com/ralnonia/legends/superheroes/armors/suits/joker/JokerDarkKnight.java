/*
 * Defines the Dark Knight Joker variant: a nolanverse tooltip line, the JokerDarkKnightModel for
 * rendering, first-person arm drawing, and its own set of equip abilities. onEquip assigns
 * numbered ability slots only while hasArmorOn passes. Passives, dossier pages and suit type are
 * not overridden here and come from the Joker superclass.
 */
package com.ralnonia.legends.superheroes.armors.suits.joker;

import com.google.common.collect.Lists;
import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.client.LegendsClientProxy;
import com.ralnonia.legends.client.models.LegendsHumanoidModel;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.models.suits.joker.JokerDarkKnightModel;
import com.ralnonia.legends.utils.client.LegendsRenderTypes;

import java.util.List;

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
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class JokerDarkKnight extends com.ralnonia.legends.superheroes.armors.suits.joker.Joker {
    public JokerDarkKnight(String name) {
        super(name);
    }

    public String getAltName() {
        return "Dark Knight";
    }

    /**
     * Returns a new list holding the nolanverse category key followed by the shared key used by
     * every variant in this package.
     */
    public List<Component> getDescription(ItemStack stack) {
        List<Component> list = Lists.newArrayList();
        list.add(Component.m_237115_("tooltip.legends_superheroes.category.nolanverse"));
        list.add(Component.m_237115_("tooltip.legendsmod.bookoflegends.psa"));
        return list;
    }

    /**
     * Creates a fresh JokerDarkKnightModel for each request, scaled by getScale(slot); the stack
     * and the default model argument go unused.
     */
    @OnlyIn(Dist.CLIENT)
    public HumanoidModel<?> getArmorModel(LivingEntity entity, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> _default) {
        LegendsHumanoidModel model;
        model = new JokerDarkKnightModel(entity, this.getScale(slot));
        return model;
    }

    /**
     * Gets the chest-slot suit model from LegendsClientProxy and draws one arm with the armor
     * texture for this stack and player.
     */
    @OnlyIn(Dist.CLIENT)
    public void renderFirstPersonArm(EntityModelSet modelSet, PlayerRenderer renderer, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn, AbstractClientPlayer player, HumanoidArm side, ItemStack stack, LegendsArmorItem suitItem) {
        LegendsHumanoidModel<AbstractClientPlayer> suitModel = (LegendsHumanoidModel)LegendsClientProxy.getArmorModel(player, this, EquipmentSlot.CHEST, (HumanoidModel)renderer.m_7200_(), true);
        // A shiny stack switches to the shiny render type and passes getShinyColor channels
        // divided by 255, so 255 yields 1.0; a plain stack uses the regular render type with 1.0
        // on every channel.
        if (LegendsArmorItem.isShiny(stack)) {
            suitModel.renderArm(modelSet, side, poseStack, bufferIn.m_6299_(LegendsRenderTypes.getShiny(ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))), packedLightIn, (HumanoidModel)renderer.m_7200_(), (float)getShinyColor().getRed() / 255.0F, (float)getShinyColor().getGreen() / 255.0F, (float)getShinyColor().getBlue() / 255.0F);
        } else {
            suitModel.renderArm(modelSet, side, poseStack, bufferIn.m_6299_(RenderType.m_110431_(ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))), packedLightIn, (HumanoidModel)renderer.m_7200_(), 1.0F, 1.0F, 1.0F);
        }
    }

    /**
     * Follows the Joker2004 slot layout with three differences: slot 2 holds the
     * SHANK_SHANK/CROWBAR_SLAM swappable pair in place of a single kick, slot 7 holds ENDURE, and
     * slots 9 and 11 take the Dark Knight laugh and social abilities. As in Joker2004, slot 9 is
     * assigned before slot 8 and slot 10 is left empty. Nothing is granted unless hasArmorOn
     * passes.
     */
    public void onEquip(Player player, EquipmentSlot slot) {
        if (this.hasArmorOn(player)) {
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.THROWING_CARDS.get(), SuperHeroesAbilities.ACID_FLOWER.get(), 1);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.SHANK_SHANK.get(), SuperHeroesAbilities.CROWBAR_SLAM.get(), 2);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.EXPLODING_PIE.get(), SuperHeroesAbilities.CLATTERING_TEETH.get(), 3);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.JOY_BUZZER.get(), SuperHeroesAbilities.YOURE_OUT.get(), 4);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.EXPLODING_ENVELOPE.get(), SuperHeroesAbilities.JOKER_IN_THE_BOX.get(), 5);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.JOKER_VENOM.get(), 6);
            LegendsAbilities.addAbility(player, LegendsAbilities.ENDURE.get(), 7);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.JOKER_DARK_KNIGHT_LAUGH.get(), 9);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.JOKER_WEAPONS.get(), SuperHeroesAbilities.BALLOONATIC.get(), 8);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.JOKER_DARK_KNIGHT_SOCIAL.get(), 11);
        }

    }
}
