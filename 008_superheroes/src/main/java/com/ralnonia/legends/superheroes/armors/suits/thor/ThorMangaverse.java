/*
 * Defines a Mangaverse variant of the Thor suit: tooltip lines, a fixed-scale client model,
 * first-person arm rendering, crafting ingredients and the abilities granted on equip. Unlike
 * ThorLATV3 it has no transform branch, so the model and the arm drawing always come from the suit
 * itself. Dossier pages and suit type are not overridden and come from Thor's side of the
 * hierarchy.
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
import com.ralnonia.legends.superheroes.client.models.suits.thor.ThorMangaverseModel;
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

public class ThorMangaverse extends Thor {
    public ThorMangaverse(String key) {
        super(key);
    }

    @Override
    public String getAltName() {
        return "Mangaverse";
    }

    @Override
    public List<Component> getDescription(ItemStack stack) {
        List<Component> list = Lists.newArrayList();
        // Same layout as ThorLATV3: the category key first, then the shared notice key.
        list.add(Component.m_237115_("tooltip.legends_superheroes.category.mangaverse"));
        list.add(Component.m_237115_("tooltip.legendsmod.bookoflegends.psa"));
        return list;
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public HumanoidModel<?> getArmorModel(LivingEntity entity, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> defaultModel) {
        // Scale is the constant 0.1 for every slot, unlike ThorLATV3, which asks getScale(slot);
        // stack, slot and defaultModel do not affect the result.
        LegendsHumanoidModel<?> model = new ThorMangaverseModel<>(entity, 0.1f);
        return model;
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderFirstPersonArm(EntityModelSet modelSet, PlayerRenderer renderer, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn, AbstractClientPlayer player, HumanoidArm side, ItemStack stack, LegendsArmorItem suitItem) {
        // The cast assumes LegendsClientProxy returns a LegendsHumanoidModel for the chest slot;
        // any other model type fails here with a ClassCastException.
        LegendsHumanoidModel<AbstractClientPlayer> suitModel = (LegendsHumanoidModel<AbstractClientPlayer>) LegendsClientProxy.getArmorModel(player, this, EquipmentSlot.CHEST, renderer.m_7200_(), true);
        // Shiny stacks are tinted with getShinyColor scaled from 0–255 to 0–1, so a channel of 51
        // becomes 0.2; plain stacks use the regular render type with all multipliers at 1.0.
        if (LegendsArmorItem.isShiny(stack)) {
            suitModel.renderArm(
                    modelSet,
                    side, poseStack,
                    bufferIn.m_6299_(LegendsRenderTypes.getShiny(ResourceLocation.parse(
                            suitItem.getArmorTexture(
                                    stack, player,
                                    suitItem.m_40402_(),
                                    null)))),
                    packedLightIn,
                    renderer.m_7200_(),
                    getShinyColor().getRed() / 255f,
                    getShinyColor().getGreen() / 255f,
                    getShinyColor().getBlue() / 255f);
        } else {
            suitModel.renderArm(modelSet,
                    side, poseStack,
                    bufferIn.m_6299_(RenderType.m_110431_(ResourceLocation.parse(
                            suitItem.getArmorTexture(
                                    stack, player,
                                    suitItem.m_40402_(),
                                    null
                            )
                    ))),
                    packedLightIn,
                    renderer.m_7200_(), 1.0f, 1.0f, 1.0f);
        }
    }

    @Override
    public ArrayList<ItemStack> getRecipe(Player player, boolean isTransmuting) {
        ArrayList<ItemStack> list = new ArrayList<>();
        // isTransmuting picks the single base item: ETHEREAN when transmuting, ASGARDIAN_ETHEREAN
        // otherwise.
        if(isTransmuting) {
            if (LegendsItems.ETHEREAN.isPresent()) list.add(new ItemStack(LegendsItems.ETHEREAN.get(), 1));
        }else {
            if (SuperHeroesItems.ASGARDIAN_ETHEREAN.isPresent())
                list.add(new ItemStack(SuperHeroesItems.ASGARDIAN_ETHEREAN.get(), 1));
        }
        // Compared with ThorLATV3, this uses blue instead of red fabric, 6 rather than 12 of
        // Items.f_42417_, and 6 rather than 10 uru ingots. Optional entries missing from the
        // registry are skipped, leaving 2 to 7 stacks.
        if(SuperHeroesItems.ASGARDIAN_STEEL_INGOT.isPresent()) list.add(new ItemStack(SuperHeroesItems.ASGARDIAN_STEEL_INGOT.get(), 24));
        if(LegendsItems.FABRIC_BLUE.isPresent()) list.add(new ItemStack(LegendsItems.FABRIC_BLUE.get(), 6));
        if(SuperHeroesItems.ENCHANTED_ARMOR_DISC.isPresent()) list.add(new ItemStack(SuperHeroesItems.ENCHANTED_ARMOR_DISC.get(), 6));
        list.add(new ItemStack(Items.f_42417_, 6));
        list.add(new ItemStack(Items.f_42398_, 1));
        if(SuperHeroesItems.URU_INGOT.isPresent()) list.add(new ItemStack(SuperHeroesItems.URU_INGOT.get(), 6));
        return list;
    }

    @Override
    public void onEquip(Player player, EquipmentSlot armorType) {
        // Nothing is granted unless hasArmorOn returns true for the player.
        if (hasArmorOn(player)) {
            // Positions 1 to 8 and 11 are filled, leaving 9 and 10 unassigned. Positions 2, 4, 6
            // and 8 each carry a swappable pair whose second ability is the alternate.
            LegendsAbilities.addAbility(player,
                    SuperHeroesAbilities.THOR_LIGHTNING_BLAST.get(), 1);
            LegendsAbilities.addSwappableAbility(player,
                    SuperHeroesAbilities.HAMMER_SPARK.get(),
                    SuperHeroesAbilities.LIGHTNING_VORTEX.get(), 2);
            LegendsAbilities.addAbility(player,
                    SuperHeroesAbilities.THOR_LIGHTNING_STRIKE.get(), 3);
            LegendsAbilities.addSwappableAbility(player,
                    SuperHeroesAbilities.THOR_STORM_STRIKER.get(),
                    SuperHeroesAbilities.MIGHTY_TORNADO.get(), 4);
            LegendsAbilities.addAbility(player,
                    SuperHeroesAbilities.WARRIORS_FURY.get(), 5);
            LegendsAbilities.addAbility(player,
                    SuperHeroesAbilities.HAMMER_SPIN.get(), 7);
            LegendsAbilities.addSwappableAbility(player,
                    SuperHeroesAbilities.SUMMON_MJOLNIR.get(),
                    SuperHeroesAbilities.OVERCHARGE.get(), 8);
            // Position 6 here is a swappable pair, whereas ThorLATV3 puts a single ability there.
            LegendsAbilities.addSwappableAbility(player,
                    SuperHeroesAbilities.GOD_OF_THUNDER.get(),
                    SuperHeroesAbilities.GOD_BLAST.get(), 6);
            LegendsAbilities.addAbility(player,
                    SuperHeroesAbilities.THOR_SOCIAL.get(), 11);
        }
    }
}
