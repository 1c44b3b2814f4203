/*
 * Provides a variant of the Joker suit that keeps the parent's stats, dossier pages, passives from
 * onUpdate, alternates, weapon list and shiny color, and changes only what it overrides. It
 * reports the alternate name "1966", uses an earth_66 category key in its description, and renders
 * with Joker66Model. It also swaps two recipe ingredients and rebinds the parent's ability slots
 * with its own laugh and social abilities. Its arm rendering repeats the parent's logic, but it
 * passes this variant as the suit when it asks the proxy for the chest model.
 */
package com.ralnonia.legends.superheroes.armors.suits.joker;

import com.google.common.collect.Lists;
import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.client.LegendsClientProxy;
import com.ralnonia.legends.client.models.LegendsHumanoidModel;
import com.ralnonia.legends.items.LegendsItems;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.models.suits.joker.Joker66Model;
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
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Every method not overridden here, such as getDossierContents, onUpdate, getMaxMana and alts,
 * runs the Joker version unchanged.
 */
public class Joker1966 extends Joker {
    
    public Joker1966(String name) {
        super(name);
    }
    
    
    @Override
    public String getAltName() {
        // Alternate-name string for this variant.
        return "1966";
    }
    
    @Override
    public List<Component> getDescription(ItemStack stack) {
        // Same shape as the parent's description, but the category key is the earth_66 one,
        // followed by the same shared notice.
        List<Component> list = Lists.newArrayList();
        list.add(Component.m_237115_("tooltip.legends_superheroes.category.earth_66"));
        list.add(Component.m_237115_("tooltip.legendsmod.bookoflegends.psa"));
        return list;
    }
    
    @Override
    @OnlyIn(Dist.CLIENT)
    public HumanoidModel<?> getArmorModel(LivingEntity entity, ItemStack stack, EquipmentSlot slot,
                                          HumanoidModel<?> defaultModel) {
        // Same construction as the parent but with Joker66Model, still sized per slot by getScale
        // and ignoring defaultModel.
        LegendsHumanoidModel<?> model = new Joker66Model<>(entity, getScale(slot));
        return model;
    }
    
    
    @OnlyIn(Dist.CLIENT)
    @Override
    public void renderFirstPersonArm(EntityModelSet modelSet, PlayerRenderer renderer, PoseStack poseStack,
                                     MultiBufferSource bufferIn, int packedLightIn, AbstractClientPlayer player,
                                     HumanoidArm side, ItemStack stack, LegendsArmorItem suitItem) {
        // Same body as Joker.renderFirstPersonArm, with this variant passed to the proxy as the
        // suit. A change to one copy needs the same change in the other.
        LegendsHumanoidModel<AbstractClientPlayer> suitModel =
            (LegendsHumanoidModel<AbstractClientPlayer>) LegendsClientProxy.getArmorModel(player,
                this, EquipmentSlot.CHEST, (HumanoidModel<AbstractClientPlayer>) renderer.m_7200_(), true);
        // The tint comes from the inherited getShinyColor, so a shiny 1966 arm uses the same
        // purple as the parent, with each channel divided by 255.
        if (LegendsArmorItem.isShiny(stack)) {
            suitModel.renderArm(modelSet, side, poseStack,
                bufferIn.m_6299_(LegendsRenderTypes.getShiny(ResourceLocation.parse(suitItem.getArmorTexture(stack,
                    player, suitItem.m_40402_(), null)))), packedLightIn,
                (HumanoidModel<AbstractClientPlayer>) renderer.m_7200_(), getShinyColor().getRed() / 255.0f,
                getShinyColor().getGreen() / 255.0f, getShinyColor().getBlue() / 255.0f);
        } else {
            suitModel.renderArm(modelSet, side, poseStack,
                bufferIn.m_6299_(RenderType.m_110431_(ResourceLocation.parse(suitItem.getArmorTexture(stack,
                    player, suitItem.m_40402_(), null)))), packedLightIn,
                (HumanoidModel<AbstractClientPlayer>) renderer.m_7200_(), 1.0f, 1.0f, 1.0f);
        }
    }
    
    @Override
    public ArrayList<ItemStack> getRecipe(Player player, boolean isTransmuting) {
        // Keeps the parent's five-stack order and its presence checks on mod materials. The fourth
        // stack is a different vanilla item, and magenta fabric replaces purple for the 15-count
        // stack.
        ArrayList<ItemStack> list = new ArrayList<>();
        if (LegendsItems.STAINED_LEATHER_BLACK.isPresent()) {
            list.add(new ItemStack(LegendsItems.STAINED_LEATHER_BLACK.get(), 4));
        }
        if (LegendsItems.FABRIC_GREEN.isPresent()) {
            list.add(new ItemStack(LegendsItems.FABRIC_GREEN.get(), 8));
        }
        list.add(PotionUtils.m_43549_(new ItemStack(Items.f_42736_, 1), Potions.f_43584_));
        list.add(new ItemStack(Items.f_42401_, 1));
        // If the magenta fabric entry is absent, the recipe ends after four stacks.
        if (LegendsItems.FABRIC_MAGENTA.isPresent()) {
            list.add(new ItemStack(LegendsItems.FABRIC_MAGENTA.get(), 15));
        }
        return list;
    }
    
    @Override
    public void onEquip(Player player, EquipmentSlot slot) {
        // Uses the same slot map as the parent: 1–5 and 8 swappable, and 6, 7, 9 and 11 single.
        // super.onEquip is not called, so these bindings replace the parent's. Only slots 9 and 11
        // differ, binding the 66 laugh and social abilities, while the inherited dossier still
        // lists the parent's.
        if (hasArmorOn(player)) {
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.THROWING_CARDS.get(),
                SuperHeroesAbilities.ACID_FLOWER.get(), 1);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.SHANK_SHANK.get(),
                SuperHeroesAbilities.CROWBAR_SLAM.get(), 2);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.EXPLODING_PIE.get(),
                SuperHeroesAbilities.CLATTERING_TEETH.get(), 3);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.JOY_BUZZER.get(),
                SuperHeroesAbilities.YOURE_OUT.get(), 4);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.EXPLODING_ENVELOPE.get(),
                SuperHeroesAbilities.JOKER_IN_THE_BOX.get(), 5);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.JOKER_VENOM.get(), 6);
            LegendsAbilities.addAbility(player, LegendsAbilities.ENDURE.get(), 7);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.JOKER_66_LAUGH.get(), 9);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.JOKER_WEAPONS.get(),
                SuperHeroesAbilities.BALLOONATIC.get(), 8);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.JOKER_66_SOCIAL.get(), 11);
        }
    }
}
