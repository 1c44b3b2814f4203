/*
 * Defines a Thor suit variant whose look can be swapped out by the THOR_TRANSFORM ability. While
 * that ability is active and is an ArmorModelChangeAbility, both the worn model and the
 * first-person arm come from the ability. Otherwise the suit's own model is drawn, shiny or plain
 * as in other variants. It also builds a crafting list whose first ingredient depends on whether
 * the player is transmuting and which optional items are registered. When hasArmorOn reports true
 * on equip, it grants a fixed set of abilities, each with a number.
 */
package com.ralnonia.legends.superheroes.armors.suits.thor;

import com.google.common.collect.Lists;
import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsAbility;
import com.ralnonia.legends.abilities.assignable.ArmorModelChangeAbility;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.client.LegendsClientProxy;
import com.ralnonia.legends.client.models.LegendsHumanoidModel;
import com.ralnonia.legends.items.LegendsItems;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.models.suits.thor.ThorPartyPrinceModel;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.utils.EntityHelper;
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
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class ThorPartyPrince extends Thor {

	public ThorPartyPrince(final String name) {
		super(name);
	}
	
	@Override
	public String getAltName() {
		return "Party Prince";
	}
	
	@Override
	public List<Component> getDescription(final ItemStack stack) {
		final List<Component> list = Lists.newArrayList();
		list.add(Component.m_237115_("tooltip.legends_superheroes.category.mcu"));
		list.add(Component.m_237115_("tooltip.legendsmod.bookoflegends.psa"));
		return list;
	}
	
	@OnlyIn(Dist.CLIENT)
	@Override
	public HumanoidModel<?> getArmorModel(final LivingEntity entity, final ItemStack stack, final EquipmentSlot slot, final HumanoidModel<?> _default) {
		// The default model uses a fixed scale of 0.1 for every slot; only the replacement model
		// from the ability uses getScale(slot).
		LegendsHumanoidModel<?> model = new ThorPartyPrinceModel<>(entity, 0.1f);
		// Both checks must pass: the ability must be active and the instance returned must be an
		// ArmorModelChangeAbility, otherwise the default model is kept.
		if (EntityHelper.checkAbilityActive(entity, SuperHeroesAbilities.THOR_TRANSFORM.get()) && 
				EntityHelper.getAbility(entity, (MobEffect) SuperHeroesAbilities.THOR_TRANSFORM.get()) instanceof ArmorModelChangeAbility modelChangeAbility) {
			model = modelChangeAbility.getNewModel(entity, this.getScale(slot));
		}
		return model;
	}
	
	@OnlyIn(Dist.CLIENT)
	@Override
	public void renderFirstPersonArm(final EntityModelSet modelSet, final PlayerRenderer renderer, final PoseStack poseStack, final MultiBufferSource bufferIn, final int packedLightIn, final AbstractClientPlayer player, final HumanoidArm side, final ItemStack stack, final LegendsArmorItem suitItem) {
		final var suitModel = ((LegendsHumanoidModel<AbstractClientPlayer>) LegendsClientProxy.getArmorModel(player, this, EquipmentSlot.CHEST, renderer.m_7200_(), true));
		// An active transform takes precedence over the shiny check, so a shiny stack is not drawn
		// shiny while transformed.
		if (EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.THOR_TRANSFORM.get())) {
			final LegendsAbility ability = EntityHelper.getAbility(player, (MobEffect) SuperHeroesAbilities.THOR_TRANSFORM.get());
			if (ability instanceof ArmorModelChangeAbility modelChangeAbility) {
				modelChangeAbility.renderFirstPersonArm(modelSet, renderer, poseStack, bufferIn, packedLightIn, player, side, stack, suitItem);
			}
		} else if (LegendsArmorItem.isShiny(stack)) {
			suitModel.renderArm(modelSet, side, poseStack, bufferIn.m_6299_(LegendsRenderTypes.getShiny(ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))), packedLightIn, renderer.m_7200_(), this.getShinyColor().getRed() / 255.0F, this.getShinyColor().getGreen() / 255.0F, this.getShinyColor().getBlue() / 255.0F);
		} else {
			suitModel.renderArm(modelSet, side, poseStack, bufferIn.m_6299_(RenderType.m_110431_(ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))), packedLightIn, renderer.m_7200_(), 1, 1, 1);
		}
	}
	
	@Override
	public ArrayList<ItemStack> getRecipe(final Player player, final boolean isTransmuting) {
		// Entries are added in a fixed order, and each optional registry item is added only when
		// isPresent, so a missing item shortens the list instead of failing. With everything
		// present and not transmuting, the list has seven stacks: Asgardian etherean 1, steel
		// ingot 20, armor disc 6, a vanilla item 5, red fabric 6, a vanilla item 1, uru ingot 6.
		final ArrayList<ItemStack> list = new ArrayList<>();
		// Transmuting swaps the first ingredient from the Asgardian etherean to the core ETHEREAN
		// item; only one of the two is ever added.
		if (isTransmuting) {
			if (LegendsItems.ETHEREAN.isPresent()) {
				list.add(new ItemStack((ItemLike) LegendsItems.ETHEREAN.get(), 1));
			}
		} else {
			if (SuperHeroesItems.ASGARDIAN_ETHEREAN.isPresent()) {
				list.add(new ItemStack((ItemLike) SuperHeroesItems.ASGARDIAN_ETHEREAN.get(), 1));
			}
		}
		if (SuperHeroesItems.ASGARDIAN_STEEL_INGOT.isPresent()) {
			list.add(new ItemStack((ItemLike) SuperHeroesItems.ASGARDIAN_STEEL_INGOT.get(), 20));
		}
		if (SuperHeroesItems.ENCHANTED_ARMOR_DISC.isPresent()) {
			list.add(new ItemStack((ItemLike) SuperHeroesItems.ENCHANTED_ARMOR_DISC.get(), 6));
		}
		// Vanilla items are added without a presence check, so these two entries are always in the
		// list.
		list.add(new ItemStack(Items.f_42417_, 5));
		if (LegendsItems.FABRIC_RED.isPresent()) {
			list.add(new ItemStack((ItemLike) LegendsItems.FABRIC_RED.get(), 6));
		}
		list.add(new ItemStack(Items.f_42398_, 1));
		if (SuperHeroesItems.URU_INGOT.isPresent()) {
			list.add(new ItemStack((ItemLike) SuperHeroesItems.URU_INGOT.get(), 6));
		}
		return list;
	}
	
	@Override
	public void onEquip(final Player player, final EquipmentSlot slot) {
		// Nothing is granted unless hasArmorOn(player) returns true, so the abilities depend on
		// that check rather than on which slot was just equipped.
		if (this.hasArmorOn(player)) {
			// The trailing argument gives each entry a distinct number: 1 through 8 and 11, with 9
			// and 10 unused. Swappable calls place two abilities under one number.
			LegendsAbilities.addAbility(player, SuperHeroesAbilities.THOR_LIGHTNING_BLAST.get(), 1);
			LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.HAMMER_SPARK.get(), SuperHeroesAbilities.LIGHTNING_VORTEX.get(), 2);
			LegendsAbilities.addAbility(player, SuperHeroesAbilities.THOR_LIGHTNING_STRIKE.get(), 3);
			LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.THOR_STORM_STRIKER.get(), SuperHeroesAbilities.MIGHTY_TORNADO.get(), 4);
			LegendsAbilities.addAbility(player, SuperHeroesAbilities.WARRIORS_FURY.get(), 5);
			LegendsAbilities.addAbility(player, SuperHeroesAbilities.HAMMER_SPIN.get(), 7);
			LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.SUMMON_MJOLNIR.get(), SuperHeroesAbilities.OVERCHARGE.get(), 8);
			// This entry is numbered 6 although it is added after number 8, so the order of calls
			// does not follow the numbering.
			LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.GOD_OF_THUNDER.get(), SuperHeroesAbilities.GOD_BLAST.get(), 6);
			LegendsAbilities.addAbility(player, SuperHeroesAbilities.THOR_SOCIAL.get(), 11);
		}
	}
}
