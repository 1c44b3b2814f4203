/*
 * Base for assignable abilities that swap the armor model an entity is drawn with. Subclasses
 * supply the replacement model, the texture path for each slot and the first-person arm drawing.
 * All three hooks are marked client-only, so they exist only in the client distribution.
 */
package com.ralnonia.legends.abilities.assignable;

import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.client.models.LegendsHumanoidModel;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public abstract class ArmorModelChangeAbility extends LegendsAssignableAbility
{
	/// ////////////////////////////////////////////////////////////////////////////
	// Class Constructor
	//-------------------------------------------------------------------------------
	public ArmorModelChangeAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType execution, int cost)
	{
		// Adds no state of its own; all five arguments, cost included, go to the base constructor
		// unchanged.
		super(name, category, type, execution, cost);
	}
	
	/**
	 * ticksProgress is passed in, so the returned model can depend on time as well as on the
	 * entity.
	 */
	@OnlyIn(Dist.CLIENT)
	public abstract LegendsHumanoidModel<?> getNewModel(LivingEntity livingEntity, float ticksProgress);
	
	@OnlyIn(Dist.CLIENT)
	public abstract String getModelTexture(Entity entity, EquipmentSlot slot);
	
	/**
	 * Receives everything needed to draw the arm itself: models, renderer, pose stack, buffers,
	 * light, and the armor stack together with its item.
	 */
	@OnlyIn(Dist.CLIENT)
	public abstract void renderFirstPersonArm(EntityModelSet models, PlayerRenderer renderer, PoseStack matrix, MultiBufferSource buffer,  int light, AbstractClientPlayer player, HumanoidArm arm, ItemStack stack, LegendsArmorItem item);
}
