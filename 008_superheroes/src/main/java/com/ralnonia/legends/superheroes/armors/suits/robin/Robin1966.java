/*
 * Defines a 1966 alternate of the base suit that reuses its stats, dossier, recipe and passives.
 * It changes the tooltip category, the model, the suit type and the social ability in slot 11.
 * Through ICustomSize it also sets the wearer's width, height and eye height, using the client
 * skin-type setting and m_6047_.
 */
package com.ralnonia.legends.superheroes.armors.suits.robin;

import com.google.common.collect.Lists;
import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.armors.SuitType;
import com.ralnonia.legends.client.LegendsClientProxy;
import com.ralnonia.legends.client.models.LegendsHumanoidModel;
import com.ralnonia.legends.client.renders.settings.SuitSkinType;
import com.ralnonia.legends.config.LegendsClientConfig;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.models.suits.robin.Robin66Model;
import com.ralnonia.legends.utils.client.LegendsRenderTypes;
import com.ralnonia.legends.utils.interfaces.ICustomSize;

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

public class Robin1966 extends Robin implements ICustomSize {

	public Robin1966(String name) {
		super(name);
	}

	@Override
	public String getAltName() {
		return "1966";
	}

	public SuitType getType() {
		// Reports the MYTHICAL suit type, which the base suit does not set here.
		return SuitType.MYTHICAL;
	}

	@Override
	public List<Component> getDescription(ItemStack stack) {
		// Same layout as the parent's tooltip, but with the Earth-66 category key as the first
		// line.
		List<Component> list = Lists.newArrayList();
		list.add(Component.m_237115_("tooltip.legends_superheroes.category.earth_66"));
		list.add(Component.m_237115_("tooltip.legendsmod.bookoflegends.psa"));
		return list;
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public HumanoidModel<?> getArmorModel(LivingEntity entity, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> _default) {
		// Swaps RobinModel for Robin66Model. renderFirstPersonArm below still gets its model
		// through the proxy, passing this suit.
		LegendsHumanoidModel<?> model = new Robin66Model<>(entity, this.getScale(slot));
		return model;
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void renderFirstPersonArm(EntityModelSet modelSet, PlayerRenderer renderer, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn, AbstractClientPlayer player, HumanoidArm side, ItemStack stack, LegendsArmorItem suitItem) {
		// Same steps as the parent method: the CHEST model, then either a shiny tint scaled by
		// 1/255 per channel or an untinted 1.0F.
		LegendsHumanoidModel<AbstractClientPlayer> suitModel = (LegendsHumanoidModel<AbstractClientPlayer>) LegendsClientProxy.getArmorModel(player, this, EquipmentSlot.CHEST, renderer.m_7200_(), true);
		if (LegendsArmorItem.isShiny(stack)) suitModel.renderArm(modelSet, side, poseStack, bufferIn.m_6299_(LegendsRenderTypes.getShiny(ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))), packedLightIn, renderer.m_7200_(), this.getShinyColor().getRed() / 255.0F, this.getShinyColor().getGreen() / 255.0F, this.getShinyColor().getBlue() / 255.0F);
		else suitModel.renderArm(modelSet, side, poseStack, bufferIn.m_6299_(RenderType.m_110431_(ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))), packedLightIn, renderer.m_7200_(), 1.0F, 1.0F, 1.0F);
	}

	@Override
	public void onEquip(Player player, EquipmentSlot slot) {
		// Identical to the parent's slot layout, including the swappable slots 3 and 8 and the
		// unused slot 10. Only slot 11 changes, to ROBIN_66_SOCIAL.
		if (hasArmorOn(player)) {
			LegendsAbilities.addAbility(player, SuperHeroesAbilities.UTILITY_BELT_ROBIN.get(), 1);
			LegendsAbilities.addAbility(player, LegendsAbilities.FLYING_SPIN_KICK.get(), 2);

			LegendsAbilities.addSwappableAbility(player, LegendsAbilities.SWEEP_KICK.get(), SuperHeroesAbilities.CLEAN_SWEEP.get(), 3);

			LegendsAbilities.addAbility(player, SuperHeroesAbilities.ATTACH_EXPLOSIVE.get(), 4);
			LegendsAbilities.addAbility(player, SuperHeroesAbilities.FLYING_GRAYSON.get(), 5);

			LegendsAbilities.addAbility(player, SuperHeroesAbilities.ROBINS_RECKONING.get(), 6);

			LegendsAbilities.addAbility(player, LegendsAbilities.ROLL.get(), 7);

			LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.SUMMON_BO_STAFF.get(), SuperHeroesAbilities.DETECTIVE_MODE.get(), 8);

			LegendsAbilities.addAbility(player, LegendsAbilities.TOGGLE_HELMET.get(), 9);

			LegendsAbilities.addAbility(player, SuperHeroesAbilities.ROBIN_66_SOCIAL.get(), 11);
		}
	}

	// ICustomSize

	public float getNewWidth(Player player) {
		// Width is 1.0F when the skin type is PLAYER and 0.95F otherwise; getNewHeight uses the
		// same rule.
		return LegendsClientConfig.SKIN_TYPE.get().equals(SuitSkinType.PLAYER.name()) ? 1.0F : 0.95F;
	}

	public float getNewHeight(Player player) {
		return LegendsClientConfig.SKIN_TYPE.get().equals(SuitSkinType.PLAYER.name()) ? 1.0F : 0.95F;
	}

	public float getNewEyeHeight(Player player) {
		// Base eye height is 1.62F when the skin type is PLAYER and 1.5F otherwise, minus 0.35F
		// when m_6047_ is true. For example, a non-PLAYER skin with m_6047_ true gives 1.5 - 0.35
		// = 1.15F; with PLAYER it gives 1.27F.
		return (LegendsClientConfig.SKIN_TYPE.get().equals(SuitSkinType.PLAYER.name()) ? 1.62F : 1.5F) + (player.m_6047_() ? -0.35F : 0.0F);
	}
}
