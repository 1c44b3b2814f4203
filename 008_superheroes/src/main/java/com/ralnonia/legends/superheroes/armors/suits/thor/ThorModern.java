/*
 * Defines a Thor suit variant with its own alternate name, a two-entry tooltip, a client-side
 * armor model and first-person arm rendering. The armor model is created fresh on each request,
 * with a scale that depends on the equipment slot. First-person rendering asks LegendsClientProxy
 * for the chest model. It then draws the arm with the suit item's texture, either through the
 * shiny render type tinted by the suit's shiny colour, or through a plain render type with no
 * tint.
 */
package com.ralnonia.legends.superheroes.armors.suits.thor;

import com.google.common.collect.Lists;
import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.client.LegendsClientProxy;
import com.ralnonia.legends.client.models.LegendsHumanoidModel;
import com.ralnonia.legends.superheroes.client.models.suits.thor.ThorModernAgeModel;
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
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class ThorModern extends Thor {

	public ThorModern(final String name) {
		super(name);
	}
	
	@Override
	public String getAltName() {
		return "Modern Age";
	}
	
	@Override
	public List<Component> getDescription(final ItemStack stack) {
		// A new list is built on every call, so callers may change it without affecting later
		// tooltips; the category key comes first, then the shared notice key.
		final List<Component> list = Lists.newArrayList();
		list.add(Component.m_237115_("tooltip.legends_superheroes.category.comics"));
		list.add(Component.m_237115_("tooltip.legendsmod.bookoflegends.psa"));
		return list;
	}
	
	@OnlyIn(Dist.CLIENT)
	@Override
	public HumanoidModel<?> getArmorModel(final LivingEntity entity, final ItemStack stack, final EquipmentSlot slot, final HumanoidModel<?> _default) {
		// Scale comes from getScale(slot), so each slot can inflate the model differently; no
		// model instance is reused between calls.
		final LegendsHumanoidModel<?> model = new ThorModernAgeModel<>(entity, this.getScale(slot));
		return model;
	}
	
	@OnlyIn(Dist.CLIENT)
	@Override
	public void renderFirstPersonArm(final EntityModelSet modelSet, final PlayerRenderer renderer, final PoseStack poseStack, final MultiBufferSource bufferIn, final int packedLightIn, final AbstractClientPlayer player, final HumanoidArm side, final ItemStack stack, final LegendsArmorItem suitItem) {
		// The chest-slot model is used whichever arm is drawn, and the proxy's result is cast to
		// LegendsHumanoidModel so that renderArm is available.
		final var suitModel = ((LegendsHumanoidModel<AbstractClientPlayer>) LegendsClientProxy.getArmorModel(player, this, EquipmentSlot.CHEST, renderer.m_7200_(), true));
		if (LegendsArmorItem.isShiny(stack)) {
			// Each colour channel is divided by 255 to map 0–255 into 0.0–1.0, e.g. a red of 255
			// gives 1.0 and 128 gives about 0.502.
			suitModel.renderArm(modelSet, side, poseStack, bufferIn.m_6299_(LegendsRenderTypes.getShiny(ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))), packedLightIn, renderer.m_7200_(), this.getShinyColor().getRed() / 255.0F, this.getShinyColor().getGreen() / 255.0F, this.getShinyColor().getBlue() / 255.0F);
		} else {
			// A tint of 1, 1, 1 leaves the texture colours unchanged.
			suitModel.renderArm(modelSet, side, poseStack, bufferIn.m_6299_(RenderType.m_110431_(ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))), packedLightIn, renderer.m_7200_(), 1, 1, 1);
		}
	}
}
