/*
 * Defines the Ultimate variant of the Thor suit: its name suffix, tooltip lines, client-side
 * model, first-person arm, crafting inputs and the abilities granted on equip. Unlike
 * ThorRagnarokV2, it never checks THOR_TRANSFORM, so both rendering methods always use this suit's
 * own model and armor texture. It grants the same slot layout as ThorRagnarokV2 but puts
 * THOR_SOCIAL in slot 11. It does not override getDossierContents.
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
import com.ralnonia.legends.superheroes.client.models.suits.thor.ThorUltimateModel;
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

public class ThorUltimate extends Thor {
    public ThorUltimate(String name) {
        super(name);
    }

    @Override
    public String getAltName() {
        // A literal suffix, not looked up through a key.
        return "Ultimate";
    }

    @Override
    public List<Component> getDescription(ItemStack stack) {
        // A fresh two-entry list on each call, with the category key before the shared book key.
        // The stack is never read.
        List<Component> list = Lists.newArrayList();
        list.add(Component.m_237115_("tooltip.legends_superheroes.category.ultimate"));
        list.add(Component.m_237115_("tooltip.legendsmod.bookoflegends.psa"));
        return list;
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public HumanoidModel<?> getArmorModel(LivingEntity entity, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> _default) {
        // Always this suit's own model at the slot's scale; no ability can swap it.
        LegendsHumanoidModel<?> model = new ThorUltimateModel<>(entity, getScale(slot));
        return model;
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void renderFirstPersonArm(EntityModelSet modelSet, PlayerRenderer renderer, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn, AbstractClientPlayer player, HumanoidArm side, ItemStack stack, LegendsArmorItem suitItem) {
        // The chest model is fetched through the proxy once, and both branches below draw with it.
        LegendsHumanoidModel<AbstractClientPlayer> suitModel = (LegendsHumanoidModel<AbstractClientPlayer>) LegendsClientProxy.getArmorModel(player, this, EquipmentSlot.CHEST, renderer.m_7200_(), true);
        // Only the shine flag picks the path. A shiny stack gets the shiny render type with
        // getShinyColor channels scaled to 0 to 1, so 255 maps to 1.0; any other stack gets the
        // plain texture with multipliers 1, 1, 1.
        if (LegendsArmorItem.isShiny(stack)) {
            suitModel.renderArm(modelSet, side, poseStack, bufferIn.m_6299_(LegendsRenderTypes.getShiny(ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))), packedLightIn, renderer.m_7200_(), getShinyColor().getRed() / 255f, getShinyColor().getGreen() / 255f, getShinyColor().getBlue() / 255f);
        } else {
            suitModel.renderArm(modelSet, side, poseStack, bufferIn.m_6299_(RenderType.m_110431_(ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))), packedLightIn, renderer.m_7200_(), 1, 1, 1);
        }
    }

    @Override
    public void onEquip(Player player, EquipmentSlot slot) {
        // Grants run only when hasArmorOn(player) is true. The last argument is the slot number,
        // and each swappable call fills one slot with two abilities. Slots 1 to 8 and 11 are set;
        // slots 9 and 10 are left empty.
        if (hasArmorOn(player)) {
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.THOR_LIGHTNING_BLAST.get(), 1);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.HAMMER_SPARK.get(), SuperHeroesAbilities.LIGHTNING_VORTEX.get(), 2);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.THOR_LIGHTNING_STRIKE.get(), 3);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.THOR_STORM_STRIKER.get(), SuperHeroesAbilities.MIGHTY_TORNADO.get(), 4);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.WARRIORS_FURY.get(), 5);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.HAMMER_SPIN.get(), 7);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.SUMMON_MJOLNIR.get(), SuperHeroesAbilities.OVERCHARGE.get(), 8);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.GOD_OF_THUNDER.get(), SuperHeroesAbilities.GOD_BLAST.get(), 6);
            // Slot 11 takes THOR_SOCIAL here, not the THOR_MCU_SOCIAL that ThorRagnarokV2 grants.
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.THOR_SOCIAL.get(), 11);
        }
    }

    @Override
    public ArrayList<ItemStack> getRecipe(Player player, boolean isTransmuting) {
        // Only the first input depends on isTransmuting: ETHEREAN when transmuting,
        // ASGARDIAN_ETHEREAN otherwise. Each mod item is added only if isPresent() is true, so a
        // missing item is skipped. With all items present the list holds seven stacks, for example
        // ASGARDIAN_STEEL_INGOT x20 and URU_INGOT x6.
        ArrayList<ItemStack> list = new ArrayList<>();
        if (isTransmuting) {
            if (LegendsItems.ETHEREAN.isPresent()) {
                list.add(new ItemStack(LegendsItems.ETHEREAN.get(), 1));
            }
        } else {
            if (SuperHeroesItems.ASGARDIAN_ETHEREAN.isPresent())
                list.add(new ItemStack(SuperHeroesItems.ASGARDIAN_ETHEREAN.get(), 1));
        }
        if (SuperHeroesItems.ASGARDIAN_STEEL_INGOT.isPresent())
            list.add(new ItemStack(SuperHeroesItems.ASGARDIAN_STEEL_INGOT.get(), 20));
        if (SuperHeroesItems.ENCHANTED_ARMOR_DISC.isPresent())
            list.add(new ItemStack(SuperHeroesItems.ENCHANTED_ARMOR_DISC.get(), 6));
        // The one entry with no presence check, so it is always in the list.
        list.add(new ItemStack(Items.f_42398_, 1));
        if (LegendsItems.TITANIUM_INGOT.isPresent())
            list.add(new ItemStack(LegendsItems.TITANIUM_INGOT.get(), 3));
        if (SuperHeroesItems.URU_INGOT.isPresent())
            list.add(new ItemStack(SuperHeroesItems.URU_INGOT.get(), 6));
        // FABRIC_YELLOW x8 comes last. ThorRagnarokV2 uses FABRIC_BLACK x16 instead and needs no
        // TITANIUM_INGOT.
        if (LegendsItems.FABRIC_YELLOW.isPresent())
            list.add(new ItemStack(LegendsItems.FABRIC_YELLOW.get(), 8));
        return list;
    }
}
