/*
 * Defines the JLU variant of the Batman suit: a DCAU-category tooltip, a client-only armor model,
 * first-person arm drawing and an ability loadout granted on equip. onEquip fills numbered ability
 * slots through LegendsAbilities, and one slot depends on the player's mastery upgrade from
 * MasteryUtil. Rendering follows the same path as the other variants: the chest-slot model from
 * LegendsClientProxy draws one arm with a shiny tinted or a plain render type.
 */
package com.ralnonia.legends.superheroes.armors.suits.batman;

import com.google.common.collect.Lists;
import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.client.LegendsClientProxy;
import com.ralnonia.legends.client.models.LegendsHumanoidModel;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.models.suits.batman.BatmanJLUModel;
import com.ralnonia.legends.superheroes.mastery.RegisterSuperheroesUpgrades;
import com.ralnonia.legends.utils.MasteryUtil;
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

public class BatmanJLU extends Batman {
	public BatmanJLU(String name) {
		super(name);
	}

	/**
	 * Fixed variant label as a plain String.
	 */
	@Override
	public String getAltName() {
		return "JLU";
	}

	@Override
	public List<Component> getDescription(ItemStack stack) {
		// Rebuilt on each call and independent of the stack: the DCAU category key first, then the
		// shared notice key.
		List<Component> list = Lists.newArrayList();
		list.add(Component.m_237115_("tooltip.legends_superheroes.category.dcau"));
		list.add(Component.m_237115_("tooltip.legendsmod.bookoflegends.psa"));
		return list;
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public HumanoidModel<?> getArmorModel(LivingEntity entityLiving, ItemStack itemStack, EquipmentSlot armorSlot,
			HumanoidModel<?> _default) {
		// A new BatmanJLUModel is built per call, scaled by Batman's getScale for the slot;
		// _default is ignored.
		LegendsHumanoidModel<?> armor = new BatmanJLUModel<>(entityLiving, getScale(armorSlot));
		return armor;
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void renderFirstPersonArm(EntityModelSet entityModels, PlayerRenderer playerRenderer, PoseStack matrixStackIn, MultiBufferSource bufferIn, int packedLightIn, AbstractClientPlayer playerIn, HumanoidArm side, ItemStack itemstack, LegendsArmorItem suitItem) {
		// The arm is taken from this suit's chest-slot model, fetched with the renderer's model as
		// the base and true as the last flag.
		LegendsHumanoidModel chestplateModel = (LegendsHumanoidModel<AbstractClientPlayer>) LegendsClientProxy.getArmorModel(playerIn, this, EquipmentSlot.CHEST, (HumanoidModel<?>) playerRenderer.m_7200_(), true);
		// Shiny stacks tint by getShinyColor with each channel divided by 255f, so 255 becomes
		// 1.0. Plain stacks pass 1f for all three channels. Both branches parse the texture path
		// from getArmorTexture with a null type argument.
		if(LegendsArmorItem.isShiny(itemstack))
			chestplateModel.renderArm(entityModels, side, matrixStackIn, bufferIn.m_6299_(LegendsRenderTypes.getShiny(ResourceLocation.parse(suitItem.getArmorTexture(itemstack, playerIn, suitItem.m_40402_(), null)))), packedLightIn, (HumanoidModel<?>) playerRenderer.m_7200_(), getShinyColor().getRed() / 255f, getShinyColor().getGreen() / 255f, getShinyColor().getBlue() / 255f);
		else
			chestplateModel.renderArm(entityModels, side, matrixStackIn, bufferIn.m_6299_(RenderType.m_110431_(ResourceLocation.parse(suitItem.getArmorTexture(itemstack, playerIn, suitItem.m_40402_(), null)))), packedLightIn, (HumanoidModel<?>) playerRenderer.m_7200_(), 1f, 1f, 1f);
	}

	@Override
	public void onEquip(Player player, EquipmentSlot slot) {
		// Nothing is granted unless hasArmorOn(player) is true, so the slot argument does not
		// affect which abilities are added. Abilities go to numbered slots 1 to 9 and then 11;
		// slot 10 is not filled by this method.
		if(hasArmorOn(player)) {


			LegendsAbilities.addAbility(player, SuperHeroesAbilities.UTILITY_BELT.get(), 1);
			// Each addSwappableAbility call places two abilities on one slot number. Here slot 2
			// pairs the straight grapple with the area batarang.
			LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.STRAIGHT_GRAPPLE.get(), SuperHeroesAbilities.BATARANG_AOE.get(), 2);

			// getPlayerCharacterUpgrade yields an Optional; orElse(null) turns "no upgrade" into
			// null, which never equals the registered Batman upgrade, so those players fall to the
			// else branch. The comparison is by reference with ==.
			if(MasteryUtil.getPlayerCharacterUpgrade(player).orElse(null) == RegisterSuperheroesUpgrades.BATMAN_UPGRADE.get()) {
				// Players with the Batman upgrade get the takedown in slot 3 in place of the axe
				// kick, with the sliding kick as its pair in both branches.
				LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.NOCTURNAL_TAKEDOWN.get(), SuperHeroesAbilities.SLIDING_KICK.get(), 3);
			}
			else {
				LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.AXE_KICK.get(), SuperHeroesAbilities.SLIDING_KICK.get(), 3);
			}
			LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.SCATTER_BOMBS.get(), SuperHeroesAbilities.ATTACH_EXPLOSIVE.get(), 4);
			LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.CAPE_COUNTER.get(), SuperHeroesAbilities.CAPE_CYCLONE.get(), 5);
			LegendsAbilities.addAbility(player, SuperHeroesAbilities.BAT_SWARM.get(), 6);
			LegendsAbilities.addAbility(player, LegendsAbilities.ROLL.get(), 7);
			LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.SPAWN_GRAPPLE_GUN.get(), SuperHeroesAbilities.DETECTIVE_MODE.get(), 8);
			LegendsAbilities.addSwappableAbility(player, LegendsAbilities.TOGGLE_HELMET.get(), LegendsAbilities.CLOAKED.get(), 9);


			// The DCAU social ability goes to slot 11.
			LegendsAbilities.addAbility(player, SuperHeroesAbilities.BATMAN_DCAU_SOCIAL.get(), 11);
		}
	}

}
