/*
 * Defines the New 52 variant of the Batman suit: a fixed label, a two-line comics tooltip, a
 * client-only armor model and first-person arm drawing. No recipe or equip method is overridden,
 * so ingredients and abilities come from Batman. The arm is drawn from this suit's chest-slot
 * model, obtained through LegendsClientProxy, with a shiny tinted or plain render type chosen per
 * stack.
 */
package com.ralnonia.legends.superheroes.armors.suits.batman;

import com.google.common.collect.Lists;
import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.client.LegendsClientProxy;
import com.ralnonia.legends.client.models.LegendsHumanoidModel;
import com.ralnonia.legends.superheroes.client.models.suits.batman.BatmanNew52Model;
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

public class BatmanNew52 extends Batman {
	public BatmanNew52(String name) {
		super(name);
	}

	/**
	 * Fixed variant label as a plain String.
	 */
	@Override
	public String getAltName() {
		return "New 52";
	}

	@Override
	public List<Component> getDescription(ItemStack stack) {
		// Built fresh on each call and independent of the stack: the comics category key, then the
		// shared notice key.
		List<Component> list = Lists.newArrayList();
		list.add(Component.m_237115_("tooltip.legends_superheroes.category.comics"));
		list.add(Component.m_237115_("tooltip.legendsmod.bookoflegends.psa"));
		return list;
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public HumanoidModel<?> getArmorModel(LivingEntity entityLiving, ItemStack itemStack, EquipmentSlot armorSlot,
			HumanoidModel<?> _default) {
		// Builds a new BatmanNew52Model on each call, sized by Batman's getScale for the slot; the
		// _default model argument is unused.
		LegendsHumanoidModel<?> armor = new BatmanNew52Model<>(entityLiving, getScale(armorSlot));
		return armor;
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void renderFirstPersonArm(EntityModelSet entityModels, PlayerRenderer playerRenderer, PoseStack matrixStackIn, MultiBufferSource bufferIn, int packedLightIn, AbstractClientPlayer playerIn, HumanoidArm side, ItemStack itemstack, LegendsArmorItem suitItem) {
		// The chest-slot model supplies the arm geometry; the renderer's model is passed as the
		// base and true as the final flag.
		LegendsHumanoidModel chestplateModel = (LegendsHumanoidModel<AbstractClientPlayer>) LegendsClientProxy.getArmorModel(playerIn, this, EquipmentSlot.CHEST, (HumanoidModel<?>) playerRenderer.m_7200_(), true);

		// Shiny stacks divide each getShinyColor channel by 255f to get a 0 to 1 tint, for example
		// 102 becomes 0.4. Plain stacks pass 1f, 1f, 1f. Both branches parse the same texture path
		// from getArmorTexture with a null type argument.
		if(LegendsArmorItem.isShiny(itemstack))
			chestplateModel.renderArm(entityModels, side, matrixStackIn, bufferIn.m_6299_(LegendsRenderTypes.getShiny(ResourceLocation.parse(suitItem.getArmorTexture(itemstack, playerIn, suitItem.m_40402_(), null)))), packedLightIn, (HumanoidModel<?>) playerRenderer.m_7200_(), getShinyColor().getRed() / 255f, getShinyColor().getGreen() / 255f, getShinyColor().getBlue() / 255f);
		else
			chestplateModel.renderArm(entityModels, side, matrixStackIn, bufferIn.m_6299_(RenderType.m_110431_(ResourceLocation.parse(suitItem.getArmorTexture(itemstack, playerIn, suitItem.m_40402_(), null)))), packedLightIn, (HumanoidModel<?>) playerRenderer.m_7200_(), 1f, 1f, 1f);
	}


}
