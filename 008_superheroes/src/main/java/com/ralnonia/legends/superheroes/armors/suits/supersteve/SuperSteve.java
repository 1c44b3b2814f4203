/*
 * Defines a suit made of cloth whose wearer is drawn with SuperSteveModel and whose tooltip holds
 * one translation key. While the armor is worn, each update reruns the base class setup, and
 * equipping grants no abilities. The dossier and the list of alternate suits are both empty, so
 * the book pages and the alternate selection have nothing for this suit. First-person arms are
 * drawn from the chest model and take the shiny color only when the item stack is shiny.
 */
package com.ralnonia.legends.superheroes.armors.suits.supersteve;

import com.google.common.collect.Lists;
import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.armors.LegendsArmorMaterial;
import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.client.LegendsClientProxy;
import com.ralnonia.legends.client.gui.bookoflegends.DossierEntry;
import com.ralnonia.legends.client.models.LegendsHumanoidModel;
import com.ralnonia.legends.superheroes.armors.suits.SuperHeroesSuit;
import com.ralnonia.legends.superheroes.client.models.suits.supersteve.SuperSteveModel;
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
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class SuperSteve extends SuperHeroesSuit {
    public SuperSteve(String name) {
        super(name);
    }

    @Override
    public String getDisplayName() {
        return "Super Steve";
    }

    public ArmorMaterial getSuitMaterial() {
        return LegendsArmorMaterial.CLOTH;
    }

    public List<Component> getDescription(ItemStack stack) {
        List<Component> list = Lists.newArrayList();
        list.add(Component.m_237115_("tooltip.legendsmod.tempsuit"));
        return list;
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public HumanoidModel<?> getArmorModel(LivingEntity entityLiving, ItemStack itemStack, EquipmentSlot armorSlot, HumanoidModel<?> _default) {
        // A new model is built on every call, sized by the base class scale for the requested
        // slot; the default model passed in is ignored.
        LegendsHumanoidModel<?> model = new SuperSteveModel<>(entityLiving, getScale(armorSlot));
        return model;
    }

    @OnlyIn(Dist.CLIENT)
    public void renderFirstPersonArm(EntityModelSet modelSet, PlayerRenderer renderer, PoseStack PoseStack, MultiBufferSource multiBufferSource, int light, AbstractClientPlayer player, HumanoidArm arm, ItemStack itemStack, LegendsArmorItem item) {
        // The chest-slot model comes from the client proxy and is cast, because arm rendering
        // needs LegendsHumanoidModel's renderArm rather than the plain humanoid model.
        LegendsHumanoidModel<AbstractClientPlayer> suitModel = (LegendsHumanoidModel<AbstractClientPlayer>) LegendsClientProxy.getArmorModel(player, this, EquipmentSlot.CHEST, renderer.m_7200_(), true);
        // Shiny stacks use the shiny render type, with each shiny color channel divided by 255 to
        // fit the 0 to 1 tint range, so 255 gives 1.0 and 128 gives about 0.5; other stacks draw
        // the same texture with a white tint of 1, 1, 1.
        if (LegendsArmorItem.isShiny(itemStack))
            suitModel.renderArm(modelSet, arm, PoseStack, multiBufferSource.m_6299_(LegendsRenderTypes.getShiny(ResourceLocation.parse(item.getArmorTexture(itemStack, player, item.m_40402_(), null)))), light, renderer.m_7200_(), getShinyColor().getRed() / 255F, getShinyColor().getGreen() / 255F, getShinyColor().getBlue() / 255F);
        else
            suitModel.renderArm(modelSet, arm, PoseStack, multiBufferSource.m_6299_(RenderType.m_110431_(ResourceLocation.parse(item.getArmorTexture(itemStack, player, item.m_40402_(), null)))), light, renderer.m_7200_(), 1, 1, 1);
    }

    /**
     * Returns a new empty list for every page number p.
     */
    public ArrayList<DossierEntry> getDossierContents(int p) {
        ArrayList<DossierEntry> list = new ArrayList<DossierEntry>();
        return list;
    }

    public void onUpdate(Player player, EquipmentSlot slot) {
        // setup runs only while hasArmorOn reports the suit as worn; otherwise the update does
        // nothing.
        if (hasArmorOn(player)) {
            setup(player, slot);
        }
    }

    public void onEquip(Player player, EquipmentSlot slot) {
    }

    /**
     * An empty list means no alternate suits are offered.
     */
    public List<LegendsSuit> alts() {
        List<LegendsSuit> list = new ArrayList<LegendsSuit>();
        return list;
    }
}
