/*
 * A beam ability fired from a held ObliteratorCaneItem over a 30-tick window. onActivate checks
 * the main hand, registers the window with setAbility and drives the aim animation, and resetTicks
 * clears that animation. At tick 20 update fires a one-shot cue of screen shake, sounds and the
 * cane's isAiming call. During ticks 21 to 28, execute raycasts along the look direction on the
 * server, damaging a hit entity or spawning particles at a hit block, and it also sweeps a box
 * along the beam to damage every valid entity the segment crosses. On the client, the two render
 * hooks draw the beam on the arm model and in first person, growing its length and fading it in
 * through getAlpha.
 */
package com.ralnonia.legends.superheroes.abilities.ultimate;

import com.mojang.math.Axis;
import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IRestictiveAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.client.events.RenderLayerEvent;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.client.particle.LegendsParticles;
import com.ralnonia.legends.core.LegendsGameRules;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.items.ObliteratorCaneItem;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesEntityHelper;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.PlayerHelper;
import com.ralnonia.legends.utils.ScreenShakeUtil;
import com.ralnonia.legends.utils.client.LegendsClientUtil;
import com.ralnonia.legends.utils.client.LegendsRenderTypes;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.event.entity.living.LivingEvent;

public class DisintegratorRayAbility extends LegendsAssignableAbility implements IRestictiveAbility {

	/**
	 * Length of the active window in ticks; the damage ticks 21 to 28 and the render ticks up to
	 * 29 all fall inside it.
	 */
	private int duration = 30;

	/**
	 * Passed to setAbility and shown in the description.
	 */
	private int damage = 100;

	/**
	 * Set in the constructor: 30 + 1200 = 1230 ticks, of which the description shows the 1200
	 * after the window.
	 */
	private int cooldown;

	/**
	 * Registered as the ability's range, which execute and the render hooks read back through
	 * getRange.
	 */
	private float range = 35f;

	/**
	 * Tick at which the drawn beam stops being clamped by its growth formula, and the divisor
	 * getAlpha uses, so alpha reaches 1 at tick 23.
	 */
	private int relativeMax = 23;

	public DisintegratorRayAbility(String displayName, MobEffectCategory effectType, AbilityCategory categoryType, AbilityType type, int cost) {
		super(displayName, effectType, categoryType, type, cost);
		cooldown = duration + 1200;
	}

	@Override
	public boolean onActivateEntity(LivingEntity living) {
		// Non-player activation path: it registers the window without the held-item check or any
		// animation, and always reports success.
		LegendsAbilities.setAbility(living, this, duration, getDefaultCost(), this.damage, this.cooldown, this.range);
		return true;
	}

	public List<Component> getDescription() {
		List<Component> list = new ArrayList<>();
		list.add(Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + getType().toString()));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + getDefaultCost()));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + damage));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + range));
		list.add(Component.m_237113_(""));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Aim your cane, that has a built-in disintegrator ray that is lethal to anyone. Anyone hit will be weakened and grounded for 4 seconds, while bypassing Damage Reduction."));
		return list;
	}

	@Override
	public boolean getRestrictiveState(LivingEntity living) {
		// Restrictive exactly while the ability is active.
		return isActive(living);
	}

	public void onActivate(Player player, Map<Integer, Boolean> movements) {
		// Requires a non-empty main-hand stack and the cane; otherwise nothing is registered and
		// only a server player gets the red message.
		if (!player.m_21205_().m_41619_() && ObliteratorCaneItem.hasItem(player)) {
			LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), this.damage, this.cooldown, this.range);
			// The else branch runs whenever this guard fails, including every client-side call,
			// and starts the aim animation for the arm that m_5737_ returns.
			if (isActive(player) && !player.m_9236_().f_46443_) {
				if (PlayerHelper.isFlying(player) && player.m_20142_()) {
					AnimationHelper.resetFramework(player);
				} else {
					AnimationHelper.resumeAnimation(player);
				}
			} else {
				AnimationHelper.playAnimation(player, player.m_5737_() == HumanoidArm.LEFT ? LegendsAnimations.AIM_LEFT_ARM : LegendsAnimations.AIM_RIGHT_ARM);
			}
		}
		else if (player instanceof ServerPlayer serverPlayer)
			serverPlayer.m_213846_(Component.m_237113_("Must have weapon equipped to perform task.").m_130944_(ChatFormatting.RED, ChatFormatting.ITALIC));
	}

	@Override
	public void resetTicks(LivingEntity player, boolean isPutAway) {
		super.resetTicks(player, isPutAway);
		// Players also get their animation framework reset, so the aim pose does not outlast the
		// ability.
		if (player instanceof Player player1)
			AnimationHelper.resetFramework(player1);
	}

	@Override
	public void update(LivingEvent.LivingTickEvent event) {
		super.update(event);
		LivingEntity player = event.getEntity();
		// An exact-tick check, so the shake, sounds and isAiming call happen once per activation,
		// one tick before damage starts.
		if (isActive(player) && getCurrentTick(player)==20) {
			if (!player.m_21205_().m_41619_() && ObliteratorCaneItem.hasItem(player)) {
				// The cast expects the main-hand item to be an ObliteratorCaneItem.
				ItemStack stack = player.m_21205_();
				((ObliteratorCaneItem)stack.m_41720_()).isAiming(player);
			}
			ScreenShakeUtil.triggerShake(player, 10, 4f);
			LegendsSounds.playSoundAtEntity(player, LegendsSounds.LIGHTNING_LOOP, 1f, 1f);
			LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.LANTERN_BEAM_START, 1f, 1f);
		}
	}

	@Override
	public void execute(LivingEntity player) {
		super.execute(player);

		// The stored distance is set to the full range before the raycast, so the ray reaches up
		// to 35 blocks.
		double distance = getRange(player);
		setDistance(player, distance, false);
		HitResult result = EntityHelper.getPosLookingAt(player, getDistance(player));
		// Misses do nothing, and the hit is handled only when the level's client-side flag is
		// false.
		if (result.m_6662_() != HitResult.Type.MISS && !player.m_9236_().f_46443_) {
			// Both the entity branch and the block branch sit inside ticks 21 to 28. The entity
			// branch skips friendly targets, armor stands flagged by m_31677_ and the player's
			// owned tames; block hits act only when the grief-disabling rule is off.
			if (getCurrentTick(player) > 20 && getCurrentTick(player) < 29)
				if (result instanceof EntityHitResult entity && entity.m_82443_() instanceof LivingEntity living) {
					if (!(player instanceof Player player1 && SuperHeroesEntityHelper.isFriendlyToPlayer(player1, living) || entity.m_82443_() instanceof ArmorStand stand && stand.m_31677_() || player instanceof Player player2 && SuperHeroesEntityHelper.isOwnedTame(player2, living)))
						onHitEntity(player, entity);
				} else if (result instanceof BlockHitResult block && !LegendsGameRules.isEnabled(player.m_9236_(), LegendsGameRules.disableAbilityGrief))
					onHitBlock(player, block);
		}

		if (getCurrentTick(player) > 20 && getCurrentTick(player) < 29) {
			Vec3 start = player.m_20299_(1.0F);
			Vec3 look  = player.m_20252_(1.0F).m_82541_();
			double range = getRange(player);
			double width = 0.1;

			// This is an axis-aligned box around the eye-to-range segment, not a thin beam. Aiming
			// 45 degrees sideways at range 35 gives a box about 24.7 by 24.7 blocks across. The
			// segment check below narrows the targets.
			AABB area = new AABB(start, start.m_82549_(look.m_82490_(range)))
					.m_82400_(width);

			for (LivingEntity target : player.m_9236_().m_45976_(LivingEntity.class, area)) {
				// The filters are checked in order: self, then living state, then the segment
				// test, friendliness, flagged armor stands, line of sight and owned tames.
				if (target == player) continue;
				if (!target.m_6084_()) continue;
				// Checks the beam segment against the target's box grown by width; this drops
				// entities that lie inside the large box but off the beam.
				if (target.m_20191_().m_82400_(width).m_82371_(start, start.m_82549_(look.m_82490_(range))).isEmpty()) continue;
				if (player instanceof Player player1 && SuperHeroesEntityHelper.isFriendlyToPlayer(player1, target)) continue;
				if (target instanceof ArmorStand stand && stand.m_31677_()) continue;
				if (!player.m_142582_(target)) continue;
				if (player instanceof Player player1 && SuperHeroesEntityHelper.isOwnedTame(player1,  target)) continue;

				// Applies the same damage source as onHitEntity with the same amount from
				// getDamage.
				boolean damaged = target.m_6469_(
						SuperHeroesDamageSource.obliteratorCane(
								target.m_9236_(), target, player, 80, true, false
						),
						getDamage(player)
				);

				// The impact sound plays only when the damage call returns true.
				if (damaged && !target.m_9236_().f_46443_) {
					LegendsSounds.playSoundAtEntity(target, SuperHeroesSounds.REPULSOR_IMPACT, 1.0f, 1.0f);
				}
			}

		}
	}

	private void onHitEntity(LivingEntity living, EntityHitResult result) {
		boolean attack = result.m_82443_()
				.m_6469_(SuperHeroesDamageSource.obliteratorCane(living.m_9236_(), result.m_82443_(), living, 80, true, false), getDamage(living));
		// The impact sound needs both a successful hit and a living target.
		if (attack && result.m_82443_() instanceof LivingEntity target && !target.m_9236_().f_46443_) {
			LegendsSounds.playSoundAtEntity(target, SuperHeroesSounds.REPULSOR_IMPACT, 1.0f, 1.0f);
		}
	}

	private void onHitBlock(LivingEntity living, BlockHitResult result) {
		// Null inputs and client-side calls return early.
		if (living == null || result==null || living.m_9236_().f_46443_) return;
		// Inside the 21 to 28 damage window, only tick 25 is a multiple of 5, so particles appear
		// at most once per activation.
		if (getCurrentTick(living) % 5 == 0) {
			Vec3 loc = result.m_82450_();
			double x = loc.f_82479_;
			double y = loc.f_82480_;
			double z = loc.f_82481_;
			if (living.m_9236_() instanceof ServerLevel serverLevel)
			serverLevel.m_8767_(LegendsParticles.LIGHTNING.get(), x, y, z, 5, 0, 0, 0, 0.5);
		}
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void renderArmorLayerPost(RenderLayerEvent.Armor.Post event) {
		super.renderArmorLayerPost(event);
		if (isActive(event.getLivingEntity())) {

			// Drawn from tick 16 to 29, a little earlier than the first-person beam.
			if (getCurrentTick(event.getLivingEntity())>15 && getCurrentTick(event.getLivingEntity())<30) {
				Color color = getEffectColor(event.getLivingEntity());
				HitResult result = EntityHelper.getPosLookingAt(event.getLivingEntity(), getRange(event.getLivingEntity()));
				// Until relativeMax the length grows by 10 blocks per tick from tick 15 (16 gives
				// 10, 17 gives 20) and is clamped to the eye-to-hit distance; from tick 23 on it
				// is that distance.
				double distance = (getCurrentTick(event.getLivingEntity()) < relativeMax) ? Mth.m_14008_((getCurrentTick(event.getLivingEntity())-15)*10f,0,event.getLivingEntity().m_146892_().m_82554_(result.m_82450_())) : event.getLivingEntity().m_146892_().m_82554_(result.m_82450_());
				float pAlpha = getAlpha(event.getLivingEntity(), event.getPartialTicks());
				// Nothing is drawn while alpha is zero.
				if (pAlpha > 0) {
					float xOff = 0.1f;
					float yOff = -0.25f;
					// The loop body runs once with i = 0, so the box's first x coordinate is
					// -xOff.
					for (int i = 0; i < 1; i++) {
						AABB box = new AABB(i == 0 ? -xOff : xOff, yOff, 0,
								0, yOff, -distance).m_82400_(0.10125);
						event.getPoseStack().m_85836_();
						// Only humanoid models are handled, because the pose is attached to one of
						// their limb parts before the transforms below.
						if (event.getRenderer().m_7200_() instanceof HumanoidModel<?> model) {
							model.f_102811_.m_104299_(event.getPoseStack());
							event.getPoseStack().m_85841_(0.45f, 0.75f, 1);
							event.getPoseStack().m_252781_(Axis.f_252529_.m_252977_(90));
							event.getPoseStack().m_85837_(-0.15, -0.8, -2.5);
							event.getPoseStack().m_85841_(0.9f, 0.9f, 1);
							LegendsClientUtil.renderFilledBox(event.getPoseStack(), event.getMultiBufferSource().m_6299_(LegendsRenderTypes.LASER),
									box, 1, 1, 1, pAlpha, event.getPackedLight());

							event.getPoseStack().m_85841_(1.5f, 1.0f, 1);
							// glow layers are only drawn when the client option is enabled
							for (int j = 0; j < 5 + (Minecraft.m_91087_().f_91066_.m_232070_().m_231551_() ? 0 : -5) * 3; j++) {
								// Each layer grows slightly wider than the last and fainter: j = 0
								// and 1 use half of pAlpha, while j = 4 uses an eighth of it at
								// about 0.021 inflation.
								float exo = Math.max(0.03125f * (float) j / 6, 0.01f);
								float alp = pAlpha * 0.5f / Math.max(j, 1);
								LegendsClientUtil.renderFilledBox(event.getPoseStack(), event.getMultiBufferSource().m_6299_(LegendsRenderTypes.LASER),
										box.m_82400_(exo), color.getRed() / 255f, color.getGreen() / 255f, color.getBlue() / 255f, alp, event.getPackedLight());

							}

						}
						event.getPoseStack().m_85849_();
					}
				}
			}


		}
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void renderHand(RenderHandEvent event, Player player) {
		super.renderHand(event, player);
		if (isActive(player)) {

			// First-person drawing starts at tick 19, when the growth formula already gives 40
			// blocks, more than the 35-block range, so the beam appears at the clamped hit
			// distance.
			if (getCurrentTick(player)>18 && getCurrentTick(player)<30) {
				float pAlpha = getAlpha(player, event.getPartialTick());
				HitResult result = EntityHelper.getPosLookingAt(player, getRange(player));
				double distance = (getCurrentTick(player) < relativeMax) ? Mth.m_14008_((getCurrentTick(player)-15)*10f,0,player.m_146892_().m_82554_(result.m_82450_())) : player.m_146892_().m_82554_(result.m_82450_());
				float xOff = 0.27f;
				float yOff = -0.25f;
				double hOff = -0.27;
				AABB box = new AABB(xOff, yOff, 0,
						0, hOff, -distance).m_82400_(0.08);
				for (int i = 0; i < 1; i++) {
					event.getPoseStack().m_85836_();
					event.getPoseStack().m_85837_(0.48f,0.2,-1.1f);
					// A pale core is drawn first, then a box 0.03125 wider in the effect color at
					// half the alpha.
					LegendsClientUtil.renderFilledBox(event.getPoseStack(), event.getMultiBufferSource().m_6299_(LegendsRenderTypes.LASER),
							box, 0.8f, 1, 0.8f, pAlpha, event.getPackedLight());
					LegendsClientUtil.renderFilledBox(event.getPoseStack(), event.getMultiBufferSource().m_6299_(LegendsRenderTypes.LASER),
							box.m_82400_(0.03125), getEffectColor(player).getRed()/255f, getEffectColor(player).getGreen()/255f, getEffectColor(player).getBlue()/255f, pAlpha*0.5f, event.getPackedLight());

					event.getPoseStack().m_85849_();
				}
			}

		}
	}

	@Override
	public float getAlpha(LivingEntity living, float partialTick) {
		// Interpolates between the previous and current ticks by partialTick, then divides by
		// relativeMax. For example, ticks 11 and 12 at partialTick 0.5 give 11.5 / 23 = 0.5,
		// clamped to the range 0 to 1.
		return Mth.m_14036_((getPrevTick(living) + (getCurrentTick(living)-getPrevTick(living)) * partialTick) / relativeMax, 0.0f, 1.0f);
	}

	/**
	 * Teal glow color (0, 128, 128), divided by 255 into render components.
	 */
	public static final Color BLUE_GREEN = new Color(0, 128, 128);

	public Color getEffectColor(LivingEntity living) {
		return BLUE_GREEN;
	}
}
