/*
 * Defines a suit variant built on Thor. It supplies tooltip lines, a fixed client model,
 * first-person arm rendering in shiny or plain form, a crafting list and ability slot assignments
 * made on equip. Unlike ThorIWV2, no ability swaps the model or takes over arm rendering.
 */
package com.ralnonia.legends.superheroes.armors.suits.thor;

import com.google.common.collect.Lists;
import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.client.LegendsClientProxy;
import com.ralnonia.legends.client.models.LegendsHumanoidModel;
import com.ralnonia.legends.items.LegendsItems;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.models.suits.thor.ThorIconicModel;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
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
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class ThorIconic extends Thor{


    public ThorIconic(String name) {
        super(name);
    }

    @Override
    public String getAltName() {
        return "Iconic";
    }

    @Override
    public List<Component> getDescription(ItemStack stack) {
        // A new two-entry list of translation-key components is built on each call: a category
        // key, then a book-of-legends key.
        List<Component> list = Lists.newArrayList();

        list.add(Component.m_237115_("tooltip.legends_superheroes.category.marvels_avengers"));
        list.add(Component.m_237115_("tooltip.legendsmod.bookoflegends.psa"));

        return list;
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public HumanoidModel<?> getArmorModel(LivingEntity entity, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> _default) {

        // Always the ThorIconicModel, sized per slot by getScale(slot), with no ability-driven
        // replacement.
        LegendsHumanoidModel<?> model = new ThorIconicModel<>(entity, getScale(slot));

        return model;
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderFirstPersonArm(EntityModelSet modelSet, PlayerRenderer renderer, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn, AbstractClientPlayer player, HumanoidArm side, ItemStack stack, LegendsArmorItem suitItem) {

        // The chest-slot model is fetched for either arm side and used by both render paths below.
        LegendsHumanoidModel<AbstractClientPlayer> suitModel = (LegendsHumanoidModel<AbstractClientPlayer>) LegendsClientProxy.getArmorModel(player, this, EquipmentSlot.CHEST, (HumanoidModel<AbstractClientPlayer>) renderer.m_7200_(), true);

        if (LegendsArmorItem.isShiny(stack)) {
            // Shiny channels are divided by 255f to give 0–1 tints. For example, a blue of 51
            // gives 0.2.
            suitModel.renderArm(modelSet, side, poseStack, bufferIn.m_6299_(LegendsRenderTypes.getShiny(ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))), packedLightIn, (HumanoidModel<AbstractClientPlayer>) renderer.m_7200_(), getShinyColor().getRed()/255f, getShinyColor().getGreen()/255f, getShinyColor().getBlue()/255f);
            // The early return stops the plain render below from drawing over the shiny arm.
            return;
        }

        // The non-shiny path uses the standard render type with colour factors 1, 1, 1.
        suitModel.renderArm(modelSet, side, poseStack, bufferIn.m_6299_(RenderType.m_110431_(ResourceLocation.parse(suitItem.getArmorTexture(stack,player, suitItem.m_40402_(),null)))), packedLightIn, (HumanoidModel<AbstractClientPlayer>) renderer.m_7200_(), 1, 1, 1);
    }

    @Override
    public ArrayList<ItemStack> getRecipe(Player player, boolean isTransmuting) {
        ArrayList<ItemStack> list = new ArrayList<>();

        // Only the first ingredient varies with isTransmuting.
        if (isTransmuting) {
            if (LegendsItems.ETHEREAN.isPresent())
                list.add(new ItemStack(LegendsItems.ETHEREAN.get(), 1));
        }
        else {
            if (SuperHeroesItems.ASGARDIAN_ETHEREAN.isPresent())
                list.add(new ItemStack(SuperHeroesItems.ASGARDIAN_ETHEREAN.get(), 1));
        }

        // Mod items are added only when their registry object isPresent. With everything present
        // the list has 7 entries.
        if (SuperHeroesItems.ASGARDIAN_STEEL_INGOT.isPresent())
            list.add(new ItemStack(SuperHeroesItems.ASGARDIAN_STEEL_INGOT.get(), 24));
        // This vanilla item, like the one added after the red fabric, is added unconditionally.
        list.add(new ItemStack(Items.f_151052_, 7));
        if (SuperHeroesItems.ENCHANTED_ARMOR_DISC.isPresent())
            list.add(new ItemStack(SuperHeroesItems.ENCHANTED_ARMOR_DISC.get(), 6));
        if (LegendsItems.FABRIC_RED.isPresent())
            list.add(new ItemStack(LegendsItems.FABRIC_RED.get(), 6));
        list.add(new ItemStack(Items.f_42398_, 1));
        if (SuperHeroesItems.URU_INGOT.isPresent())
            list.add(new ItemStack(SuperHeroesItems.URU_INGOT.get(), 6));

        return list;
    }

    @Override
    public void onEquip(Player player, EquipmentSlot slot) {
        // Nothing is granted unless hasArmorOn(player) holds.
        if (hasArmorOn(player)) {
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.THOR_LIGHTNING_BLAST.get(), 1);
            // Slot 2 holds HAMMER_SPARK with LIGHTNING_VORTEX as its swappable alternate.
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.HAMMER_SPARK.get(), SuperHeroesAbilities.LIGHTNING_VORTEX.get(), 2);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.THOR_LIGHTNING_STRIKE.get(), 3);

            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.THOR_STORM_STRIKER.get(), SuperHeroesAbilities.MIGHTY_TORNADO.get(), 4);

            LegendsAbilities.addAbility(player, SuperHeroesAbilities.WARRIORS_FURY.get(), 5);
            // Slot 7 gets HAMMER_SPIN here, where ThorIWV2 uses the shared BLOCK.
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.HAMMER_SPIN.get(), 7);

            // Slot 8 pairs SUMMON_MJOLNIR with OVERCHARGE.
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.SUMMON_MJOLNIR.get(), SuperHeroesAbilities.OVERCHARGE.get(), 8);


            // Slot 6 is registered after slots 7 and 8 and, unlike in ThorIWV2, holds a swappable
            // pair rather than a single ability.
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.GOD_OF_THUNDER.get(), SuperHeroesAbilities.GOD_BLAST.get(), 6);


            // The social ability goes on slot 11; slots 9 and 10 stay unassigned.
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.THOR_SOCIAL.get(), 11);
        }
    }
}
