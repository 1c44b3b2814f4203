/*
 * Implements a heat-vision ability that fires a beam from the user's eyes. onActivate starts it
 * when no other ocular ability is running and mana allows, and switches on an eye overlay. Each
 * tick, execute stretches the beam outward from tick 15 on and, on the server, damages a living
 * target or changes the block it hits. The client draws the eye overlay and a two-beam laser in
 * third person and first person, fading it in over relativeMax ticks. The base damage, cooldown
 * and range are passed to setAbility, and later reads go through getDamage, getRange and
 * getDistance.
 */
package com.ralnonia.legends.abilities.assignable.mana;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IHeatVisionSound2;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.character.LegendsCharacter;
import com.ralnonia.legends.client.LegendsClientProxy;
import com.ralnonia.legends.client.events.RenderLayerEvent;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.client.renders.settings.SuitSkinType;
import com.ralnonia.legends.config.LegendsClientConfig;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.core.LegendsGameRules;
import com.ralnonia.legends.data.player.ILegendsPlayer;
import com.ralnonia.legends.data.player.LegendsPlayerProvider;
import com.ralnonia.legends.mastery.RegisterLegendsPerks;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.utils.ArmorHelper;
import com.ralnonia.legends.utils.AttributeHelper;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.EyeOverlays;
import com.ralnonia.legends.utils.MasteryUtil;
import com.ralnonia.legends.utils.PlayerHelper;
import com.ralnonia.legends.utils.client.LegendsClientUtil;
import com.ralnonia.legends.utils.client.LegendsRenderTypes;
import com.ralnonia.legends.utils.client.RenderHelper;
import com.ralnonia.legends.utils.interfaces.ICustomEyeShape;
import com.ralnonia.legends.utils.interfaces.IEyeModifier;
import com.ralnonia.legends.utils.interfaces.IOcularAbility;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SandBlock;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderHandEvent;

public class HeatVisionAbility extends LegendsAssignableAbility implements IOcularAbility {

	/**
	 * Base values handed to LegendsAbilities.setAbility on activation; the SCORCHING_VISION perk
	 * raises damage by 2 and range by 20 percent.
	 */
	private float damage = 10.f;
	private int cooldown = 20;
	private float range = 50;
	/**
	 * Tick count at which the beam is always at full length and full alpha, and from which
	 * onHitBlock may break blocks.
	 */
	private int relativeMax = 60;

	public HeatVisionAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int defaultCost) {
		super(name, category, type, executionType, defaultCost);
	}

	/**
	 * Builds the tooltip lines from the base fields, not the perk-boosted values, so the shown
	 * damage and range stay 10 and 50 even for perk holders.
	 */
	@Override
	public List<Component> getDescription() {
        List<Component> list = new ArrayList<Component>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + this.damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + this.range));
        
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Emit a scorching ocular blast from your eyes."));

        
        return list;
	}
	
	/**
	 * Starts the ability only if no other IOcularAbility is active and mana exceeds the attribute
	 * cost by more than 15. With a cost of 20, mana 35 fails and 35.5 passes.
	 */
	@Override
	public void onActivate(Player player, Map<Integer,Boolean> keys) {
		if (!LegendsAbilities.hasActiveAbilityOfClass(player, IOcularAbility.class, this) && AttributeHelper.getMana(player) > this.getAttributeCost(player) + 15) {
			if (MasteryUtil.getPlayerCharacterPerks(player).contains(RegisterLegendsPerks.SCORCHING_VISION.get())) {
				// 32767 is the duration passed to setAbility. The perk branch stores 12 damage and
				// a range of 60 instead of 10 and 50.
				LegendsAbilities.setAbility(player, this, 32767, getDefaultCost(), damage + 2.f, cooldown, range * 1.2f);
			} else {
				LegendsAbilities.setAbility(player, this, 32767, getDefaultCost(), damage, cooldown, range);
			}
			// The overlay comes from the character's IEyeModifier when it has one, and otherwise
			// falls back to RED_SINGLE.
			if (EntityHelper.getCharacter(player, LegendsCharacter.class) instanceof IEyeModifier modifier) {
				player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(cap -> ((ILegendsPlayer) cap).setEyeOverlay(modifier.getEyeOverlay(), true));	
			} else {
				player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(cap -> ((ILegendsPlayer) cap).setEyeOverlay(EyeOverlays.RED_SINGLE, true));
			}
		}
	}
	/**
	 * The cooldown is set only when playSounds is true, so a reset called with false clears the
	 * ticks without starting a cooldown.
	 */
	@Override
	public void resetTicks(LivingEntity entity, boolean playSounds) {
		super.resetTicks(entity, playSounds);
		if (playSounds) {
			this.setCooldown(entity, cooldown, true);
		}
		
	}

	@Override
	public SoundEvent getCastSound(LivingEntity entity) {
		if (entity instanceof Player player && PlayerHelper.getPlayerCharacter(player) instanceof IHeatVisionSound2)
			return LegendsSounds.HEAT_VISION_2_START;
		return LegendsSounds.HEAT_VISION_START;
	}
	
	@Override
	public SoundEvent getLoopSound(LivingEntity entity) {
		if (entity instanceof Player player && PlayerHelper.getPlayerCharacter(player) instanceof IHeatVisionSound2)
			return LegendsSounds.HEAT_VISION_2_LOOP;
		return LegendsSounds.HEAT_VISION_LOOP;
	}
	
	/**
	 * The loop sound may play only after the 15-tick wind-up, and then only on ticks where the
	 * entity's tick counter is a multiple of 6.
	 */
	@Override
	public boolean canPlayLoopSound(LivingEntity entity) {
		return this.getCurrentTick(entity) > 15 && entity.f_19797_ % 6 == 0;
	}
	
	@Override
	public SoundEvent getEndSound(LivingEntity entity) {
		if (entity instanceof Player player && PlayerHelper.getPlayerCharacter(player) instanceof IHeatVisionSound2)
			return LegendsSounds.HEAT_VISION_2_END;
		return LegendsSounds.HEAT_VISION_END;
	}
	/**
	 * Runs every tick while active. The stored distance grows as (tick - 15) * 10 and is held
	 * between 0 and the range. At range 50, tick 17 gives 20 and tick 20 reaches 50, and from tick
	 * 60 the full range is used directly.
	 */
	@Override
	public void execute(LivingEntity entity) {
		super.execute(entity);
		double distance = this.getCurrentTick(entity) < this.relativeMax ? Mth.m_14008_(((this.getCurrentTick(entity) - 15) * 10), 0, this.getRange(entity)) : this.getRange(entity);
		this.setDistance(entity, distance, false);
		HitResult hitResult = EntityHelper.getPosLookingAt(entity, this.getDistance(entity));
		// Hits are resolved only on the server side and only when the ray from getPosLookingAt
		// struck something.
		if (hitResult.m_6662_() != HitResult.Type.MISS && !entity.m_9236_().f_46443_){
			if (this.getCurrentTick(entity) > 15) {
				// An entity takes damage only if the caster is a Player and the target is a
				// LivingEntity other than the caster. The target must also not be allied with the
				// caster, must not be an armor stand with the checked flag set, and must pass the
				// targeting check. That check uses the range field, 50, even when the perk has
				// raised getRange to 60.
				if (hitResult instanceof EntityHitResult result && entity instanceof Player player && result.m_82443_() != entity && result.m_82443_() instanceof LivingEntity living && !entity.m_7307_(result.m_82443_()) && (!(result.m_82443_() instanceof ArmorStand) || !((ArmorStand)result.m_82443_()).m_31677_()) && player.m_21040_(living, TargetingConditions.f_26872_.m_148354_().m_26883_(this.range))) {
					this.onHitEntity(entity, result);
				} else if (hitResult instanceof BlockHitResult blockResult && !LegendsGameRules.isEnabled(entity.m_9236_(), LegendsGameRules.disableAbilityGrief)) {
					this.onHitBlock(entity, blockResult);
				}
			}
		}
	}

	/**
	 * Deals getDamage through a laser damage source. Only when that hurt call returns true and the
	 * caster is a perk-holding Player is bleeding considered.
	 */
	private void onHitEntity(LivingEntity entity, EntityHitResult hitResult) {
		if (hitResult.m_82443_().m_6469_(LegendsDamageSource.laser(hitResult.m_82443_().m_9236_(), hitResult.m_82443_(), entity, 0, true, false), this.getDamage(entity)) && entity instanceof Player player) {
			if (MasteryUtil.getPlayerCharacterPerks(player).contains(RegisterLegendsPerks.SCORCHING_VISION.get())) {
				// The roll is 0 to 99, and the check is <= 50, so 51 of the 100 outcomes apply 40
				// bleeding to targets that have blood.
				int random = player.m_217043_().m_188503_(100);
				if (random <= 50 && hitResult.m_82443_() instanceof LivingEntity livingEntity && EntityHelper.hasBlood(livingEntity)) {
					EntityHelper.setBleeding(livingEntity, 40);
				}
			}
		}
	}
	
	/**
	 * Chooses one of three outcomes in order: sand is replaced outright, a weak enough block is
	 * destroyed, and otherwise a block is placed on the struck face.
	 */
	private void onHitBlock(LivingEntity entity, BlockHitResult hitResult) {
		BlockPos blockPos = hitResult.m_82425_();
		if (entity.m_9236_().m_8055_(blockPos).m_60734_() instanceof SandBlock)
			entity.m_9236_().m_7731_(blockPos, Blocks.f_50058_.m_49966_(), 11);
		else if (this.getCurrentTick(entity) >= this.relativeMax && !entity.m_9236_().m_8055_(blockPos).m_278721_() && entity.m_9236_().m_8055_(blockPos).m_60734_().m_155943_() != -1.0F && entity.m_9236_().m_8055_(blockPos).m_60734_().m_155943_() <= Mth.m_14036_(this.getCurrentTick(entity) / (this.relativeMax / 2), 1.0F, 5.0F))
			entity.m_9236_().m_46961_(blockPos, false);
		else {
			// Steps to the neighbouring position on the struck side and places the block only if
			// that position is empty.
			blockPos = blockPos.m_121945_(hitResult.m_82434_());
			if (entity.m_9236_().m_46859_(blockPos)) {
				entity.m_9236_().m_7731_(blockPos, Blocks.f_50083_.m_49966_(), 11);
			}
		}
	}

	
	/**
	 * Client-side third-person rendering. The eye overlay texture path is built from the suit's
	 * registry namespace and name plus the current eye overlay. It is skipped when eyes are hidden
	 * or the skin type setting is PLAYER.
	 */
	@Override
	@OnlyIn(Dist.CLIENT)
	public void renderArmorLayerPost(RenderLayerEvent.Armor.Post event) {
		super.renderArmorLayerPost(event);
		if (this.isActive(event.getLivingEntity())) {
			if (event.getLivingEntity() instanceof Player player && (PlayerHelper.areEyesVisible(player) && !LegendsClientConfig.SKIN_TYPE.get().equals(SuitSkinType.PLAYER.name()))) {
				event.getPoseStack().m_85836_();
				if (event.getRenderer().m_7200_() instanceof HumanoidModel<?> model && ArmorHelper.isPlayerACharacter(player)) {
					ResourceLocation eyes = ResourceLocation.fromNamespaceAndPath(ArmorHelper.getCharacter(player).getSuit().getRegistryName().m_135827_(), "textures/suits/" + ArmorHelper.getCharacter(player).getSuit().getName() + "/eyes_" + PlayerHelper.getEyeOverlay(player) + ".png");
					LegendsSuit suit = ArmorHelper.getCharacter(player).getSuit();
					HumanoidModel<?> suitModel = LegendsClientProxy.getArmorModel(player, suit, EquipmentSlot.HEAD, model);
					// A suit model that implements ICustomEyeShape gets the smaller offset, -0.001
					// against -0.008, so the overlay sits closer to its head.
					RenderHelper.renderHeadOverlay(suitModel.f_102808_, model.f_102808_, suitModel instanceof ICustomEyeShape ? -0.001F : -0.008F, event.getPoseStack(), event.getMultiBufferSource().m_6299_(LegendsRenderTypes.getTransparentLight(eyes)), event.getPackedLight(), OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);					   	
				}
				event.getPoseStack().m_85849_();
			}
			if (this.getCurrentTick(event.getLivingEntity()) > 15) {
				Color color = this.getEffectColor(event.getLivingEntity());
				HitResult hitResult = EntityHelper.getPosLookingAt(event.getLivingEntity(), this.getRange(event.getLivingEntity()));
				// Uses the same ramp as execute, but bounds it by the eye-to-hit distance of a
				// fresh ray rather than by the stored distance, so the drawn beam stops where it
				// visibly hits.
				double distance = this.getCurrentTick(event.getLivingEntity()) < this.relativeMax ? Mth.m_14008_(((this.getCurrentTick(event.getLivingEntity()) - 15) * 10), 0, event.getLivingEntity().m_146892_().m_82554_(hitResult.m_82450_())) : event.getLivingEntity().m_146892_().m_82554_(hitResult.m_82450_());
				float alpha = this.getAlpha(event.getLivingEntity(), event.getPartialTicks());
				if (alpha > 0.0F) {
					// i = 0 draws the beam at x -0.1 and i = 1 at x 0.1, one for each eye, after
					// applying the head part's transform.
					for(int i = 0; i < 2; ++i) {
						AABB box = new AABB((i == 0 ? -0.10000000149011612 : 0.10000000149011612), -0.25, 0.0D, 0.0D, -0.25D, -distance).m_82400_((double)0.03125F);
						event.getPoseStack().m_85836_();
						if (event.getRenderer().m_7200_() instanceof HumanoidModel<?> model) {
							model.f_102808_.m_104299_(event.getPoseStack());
							event.getPoseStack().m_85841_(0.45F, 0.75F, 1.0F);
							event.getPoseStack().m_85837_((i == 0 ? -0.15D : 0.15D), -0.07D, 0.0D);
							event.getPoseStack().m_85841_(0.9F, 0.9F, 1.0F);
							// A white core box at full alpha is drawn first, and the X scale is
							// then widened by 1.5 before the coloured shells.
							LegendsClientUtil.renderFilledBox(event.getPoseStack(), event.getMultiBufferSource().m_6299_(LegendsRenderTypes.LASER), box, 1.0F, 1.0F, 1.0F, alpha, event.getPackedLight());
							event.getPoseStack().m_85841_(1.5F, 1.0F, 1.0F);
							// The bound is 5 when the client option read here is true, and 5 - 15
							// = -10 otherwise, so the glow shells are drawn only in the first
							// case.
							for(int s = 0; s < 5 + (Minecraft.m_91087_().f_91066_.m_232070_().m_231551_() ? 0 : -5) * 3; ++s) {
								// The shells grow and fade with s. At s = 0 the inflation is 0.01
								// and the alpha is alpha * 0.5, and at s = 4 the inflation is
								// about 0.0208 and the alpha is alpha * 0.125.
								float expandAmount = Math.max(0.03125F * (float)s / 6.0F, 0.01F);
								float alpha1 = alpha * 0.5F / (float)Math.max(s, 1);
								LegendsClientUtil.renderFilledBox(event.getPoseStack(), event.getMultiBufferSource().m_6299_(LegendsRenderTypes.LASER), box.m_82400_((double)expandAmount), (float)color.getRed() / 255.0F, (float)color.getGreen() / 255.0F, (float)color.getBlue() / 255.0F, alpha1, event.getPackedLight());
							}
						}
						event.getPoseStack().m_85849_();
					}
				}
			}
		}
	}
	
	
	/**
	 * First-person version of the beam: two beams offset to x -0.3 and 0.2 from the hand pose.
	 * Each is a white core plus one shell in the effect colour at half alpha.
	 */
	@Override
	@OnlyIn(Dist.CLIENT)
	public void renderHand(RenderHandEvent event, Player player) {
		super.renderHand(event, player);
		if (this.isActive(player) && this.getCurrentTick(player) > 15) {
			float alpha = this.getAlpha(player, event.getPartialTick());
			HitResult hitResult = EntityHelper.getPosLookingAt(player, this.getRange(player));
			double distance = this.getCurrentTick(player) < this.relativeMax ? Mth.m_14008_(((this.getCurrentTick(player) - 15) * 10), 0, player.m_146892_().m_82554_(hitResult.m_82450_())) : player.m_146892_().m_82554_(hitResult.m_82450_());
			AABB box = new AABB(0.10000000149011612, -0.25, 0.0D, 0.0D, -0.25D, -distance).m_82400_((double)0.03125F);
			for(int i = 0; i < 2; ++i) {
				event.getPoseStack().m_85836_();
				event.getPoseStack().m_85837_((i != 0 ? -0.30000001192092896 : 0.20000000298023224), 0.25D, 0.0D);
				LegendsClientUtil.renderFilledBox(event.getPoseStack(), event.getMultiBufferSource().m_6299_(LegendsRenderTypes.LASER), box, 1.0F, 1.0F, 1.0F, alpha, event.getPackedLight());
				LegendsClientUtil.renderFilledBox(event.getPoseStack(), event.getMultiBufferSource().m_6299_(LegendsRenderTypes.LASER), box.m_82400_((double)0.03125F), (float)this.getEffectColor(player).getRed() / 255.0F, (float)this.getEffectColor(player).getGreen() / 255.0F, (float)this.getEffectColor(player).getBlue() / 255.0F, alpha * 0.5F, event.getPackedLight());
				event.getPoseStack().m_85849_();
			}
		}
	}
	
	/**
	 * Linearly interpolates the previous and current tick by partialTicks and divides by
	 * relativeMax, held between 0 and 1. For example, prev 29, current 30 and partialTicks 0.5
	 * give 29.5 / 60, about 0.49.
	 */
	@Override
	public float getAlpha(LivingEntity entity, float partialTicks) {
		return Mth.m_14036_((this.getPrevTick(entity) + (this.getCurrentTick(entity) - this.getPrevTick(entity)) * partialTicks) / this.relativeMax, 0.0F, 1.0F);
	}
	
	/**
	 * Beam colour taken from the character's IEyeModifier if it has one, otherwise Color.RED.
	 */
	public Color getEffectColor(LivingEntity entity) {
		if (EntityHelper.getCharacter(entity, LegendsCharacter.class) instanceof IEyeModifier modifier) {
			return modifier.getEffectColor();
		}
		return Color.RED;
	}
}
