/*
 * Runs a held eye-beam ability that damages what the wielder looks at, alters blocks it hits, and
 * draws the beams on the client. After the first 15 ticks, execute runs on the server each tick.
 * It grows the beam length, ray-traces along it, and sends the hit to onHitEntity or onHitBlock.
 * Players with at least 75 solar energy also get a second narrow-cone sweep; each target damaged
 * by the sweep costs them 5 energy. The render methods on the client repeat the same tick-based
 * length ramp. relativeMax ties beam growth, fade-in and block breaking to the same 60-tick scale.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IHeatVisionSound2;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.character.LegendsCharacter;
import com.ralnonia.legends.client.LegendsClientProxy;
import com.ralnonia.legends.client.events.RenderLayerEvent;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.client.renders.settings.SuitSkinType;
import com.ralnonia.legends.config.LegendsClientConfig;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.core.LegendsGameRules;
import com.ralnonia.legends.data.player.LegendsPlayerProvider;
import com.ralnonia.legends.mastery.RegisterLegendsPerks;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.abilities.ultimate.RecklessnessAbility;
import com.ralnonia.legends.superheroes.data.player.ISuperHeroesPlayer;
import com.ralnonia.legends.superheroes.data.player.SuperHeroesPlayerProvider;
import com.ralnonia.legends.utils.ArmorHelper;
import com.ralnonia.legends.utils.AttributeHelper;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.EyeOverlays;
import com.ralnonia.legends.utils.MasteryUtil;
import com.ralnonia.legends.utils.PlayerHelper;
import com.ralnonia.legends.utils.client.LegendsClientUtil;
import com.ralnonia.legends.utils.client.LegendsRenderTypes;
import com.ralnonia.legends.utils.client.RenderHelper;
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
import net.minecraft.world.effect.MobEffects;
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
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderHandEvent;

public class HeatVisionSolarAbility extends LegendsAssignableAbility implements IOcularAbility {
	/**
	 * Base values handed to setAbility on activation; later reads go through getDamage, getRange
	 * and the cooldown stored for the player, not these fields.
	 */
	private float damage = 10;
	private int cooldown = 20;
	private float range = 50;

	public HeatVisionSolarAbility(String name, MobEffectCategory type, AbilityCategory category, AbilityType type1, int manaCost) {
		super(name, type, category, type1, manaCost);
	}

	/**
	 * Tick count at which the beam stops growing, alpha reaches 1 and block breaking becomes
	 * possible.
	 */
	private int relativeMax = 60;

	/**
	 * Tooltip lines built from the field defaults, so the perk bonuses added in onActivate are not
	 * shown here.
	 */
	public List<Component> getDescription() {
		List<Component> texts = new ArrayList<>();
		texts.add(Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()));
		texts.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
		texts.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
		texts.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
		texts.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + damage));
		texts.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown)));
		texts.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + range));
		texts.add(Component.m_237113_(" "));//empty line
		texts.add(Component.m_237113_(ChatFormatting.GRAY + "Emit a scorching ocular blast from your eyes."));
		return texts;
	}

	/**
	 * Starts only when no other ocular ability is active and mana is more than the cost plus 15.
	 * With the default cost of 10, that means more than 25. The duration passed is
	 * Short.MAX_VALUE, so the ability runs until something else ends it.
	 */
	public void onActivate(Player player, Map<Integer, Boolean> keys) {
		if (!LegendsAbilities.hasActiveAbilityOfClass(player,
				IOcularAbility.class, this)
				&& AttributeHelper.getMana(player) > this.getAttributeCost(
				player) + 15) {
			// The perk raises damage from 10 to 12 and range from 50 to 60.
			if (MasteryUtil.getPlayerCharacterPerks(player).contains(RegisterLegendsPerks.SCORCHING_VISION.get())) {
				LegendsAbilities.setAbility(player, this,
						Short.MAX_VALUE,
						this.getDefaultCost(),
						damage + 2, cooldown, range * 1.2f);
			} else {
				LegendsAbilities.setAbility(player, this,
						Short.MAX_VALUE,
						this.getDefaultCost(),
						damage, cooldown, range);
			}
			// Characters that supply their own eye overlay use it; all others fall back to the
			// single red overlay.
			if (EntityHelper.getCharacter(player, LegendsCharacter.class) instanceof IEyeModifier eye) {
				player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(cap -> {
					cap.setEyeOverlay(eye.getEyeOverlay(), true);
				});
			} else {
				player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(cap -> {
					cap.setEyeOverlay(EyeOverlays.RED_SINGLE, true);
				});
			}
		}
	}

	/**
	 * After the base reset, a fixed 20-tick cooldown is applied whatever cooldown was set on
	 * activation.
	 */
	@Override
	public void resetTicks(LivingEntity player, boolean playSounds) {
		super.resetTicks(player, playSounds);
		this.setCooldown(player, 20, true);
	}

	/**
	 * Characters marked with IHeatVisionSound2 get the alternate start, loop and end sounds;
	 * non-players always get the default set.
	 */
	public SoundEvent getCastSound(LivingEntity player) {
		if (player instanceof Player plr) {
			if (PlayerHelper.getPlayerCharacter(plr) instanceof IHeatVisionSound2) {
				return LegendsSounds.HEAT_VISION_2_START;
			}
		}
		return LegendsSounds.HEAT_VISION_START;
	}

	public SoundEvent getLoopSound(LivingEntity player) {
		if (player instanceof Player plr) {
			if (PlayerHelper.getPlayerCharacter(plr) instanceof IHeatVisionSound2) {
				return LegendsSounds.HEAT_VISION_2_LOOP;
			}
		}
		return LegendsSounds.HEAT_VISION_LOOP;
	}

	/**
	 * The loop sound is allowed only after the 15-tick wind-up, and only on ticks where the
	 * entity's counter is a multiple of 6.
	 */
	public boolean canPlayLoopSound(LivingEntity player) {
		return this.getCurrentTick(player) > 15 && player.f_19797_ % 6 == 0;
	}

	public SoundEvent getEndSound(LivingEntity player) {
		if (player instanceof Player plr) {
			if (PlayerHelper.getPlayerCharacter(plr) instanceof IHeatVisionSound2) {
				return LegendsSounds.HEAT_VISION_2_END;
			}
		}
		return LegendsSounds.HEAT_VISION_END;
	}

	/**
	 * Runs on both sides, but every damage and block change below is limited to the server and to
	 * ticks after 15.
	 */
	@Override
	public void execute(LivingEntity player) {
		super.execute(player);
		double maxRange = getEffectiveRange(player);
		// Length ramps by 10 per tick after tick 15, kept between 0 and maxRange. With range 50
		// this gives 50 at tick 20, so the full length comes well before relativeMax.
		double range = this.getCurrentTick(player) < relativeMax ? Mth.m_14008_((this.getCurrentTick(player) - 15) * 10, 0, maxRange) : maxRange;
		this.setDistance(player, range, false);
		// The trace uses the distance just stored, so the ramped length limits what can be hit.
		HitResult rayTraceResult = EntityHelper.getPosLookingAt(player, this.getDistance(player));
		boolean directEntityHit = false;
		if (rayTraceResult.m_6662_() != HitResult.Type.MISS && !player.m_9236_().f_46443_ && this.getCurrentTick(player) > 15) {
			if (rayTraceResult instanceof EntityHitResult entityHitResult && player instanceof Player) {
				// Direct hits skip the wielder, allied entities and marker armor stands, and must
				// pass a targeting check limited to maxRange.
				if (entityHitResult.m_82443_() != player
						&& entityHitResult.m_82443_() instanceof LivingEntity
						&& !player.m_7307_(entityHitResult.m_82443_())
						&& !(entityHitResult.m_82443_() instanceof ArmorStand stand && stand.m_31677_())
						&& player.m_21040_((LivingEntity) entityHitResult.m_82443_(), TargetingConditions.f_26872_.m_148354_().m_26883_(maxRange))) {
					onHitEntity(player, entityHitResult);
					directEntityHit = true;
				}
			} else if (rayTraceResult instanceof BlockHitResult blockHitResult) {
				// Block effects are skipped entirely when the ability-grief game rule is on.
				if (!LegendsGameRules.isEnabled(player.m_9236_(), LegendsGameRules.disableAbilityGrief)) {
					onHitBlock(player, blockHitResult);
				}
			}
		}
		// When the direct ray hit no valid entity, a Recklessness aim assist may pick a target
		// within maxRange instead.
		if (!directEntityHit
				&& !player.m_9236_().f_46443_
				&& player instanceof Player shooter
				&& this.getCurrentTick(player) > 15
				&& RecklessnessAbility.shouldEaseHeatVision(shooter)) {
			EntityHitResult assistedTarget = RecklessnessAbility.findHeatVisionAssistTarget(shooter, maxRange);
			if (assistedTarget != null && assistedTarget.m_82443_() != player) {
				onHitEntity(player, assistedTarget);
			}
		}
		// Solar energy is read once here, so every hit in this tick's sweep goes ahead even if the
		// cost pushes the pool below 75.
		if (player instanceof Player shooter) {
			int currentSolar = shooter.getCapability(SuperHeroesPlayerProvider.CAPABILITY)
					.map(ISuperHeroesPlayer::getSolarEnergy)
					.orElse(0);
			if (currentSolar >= 75
					&& !player.m_9236_().f_46443_
					&& this.getCurrentTick(player) > 15) {
				Vec3 eyePos = shooter.m_20299_(1.0f);
				Vec3 lookVec = shooter.m_20252_(1.0f).m_82541_();
				// Search box along the view, padded by 0.4, limits candidates before the
				// per-target checks.
				AABB searchBox = shooter.m_20191_()
						.m_82369_(lookVec.m_82490_(maxRange))
						.m_82400_(0.4D);

				// Each damaged target becomes the new limit, so later entries in the list must be
				// nearer than the last hit. One tick can hit several targets in order of shrinking
				// distance.
				double bestDist = maxRange;
				for (LivingEntity target : shooter.m_9236_().m_45976_(LivingEntity.class, searchBox)) {
					if (!shooter.m_142582_(target) || target == shooter || !target.m_6084_() || shooter.m_7307_(target)) {
						continue;
					}
					if (target instanceof ArmorStand stand && stand.m_31677_()) {
						continue;
					}
					Vec3 toTarget = target.m_20299_(1.0f).m_82546_(eyePos);
					double dist = toTarget.m_82553_();
					// Targets at essentially zero distance are skipped before the direction is
					// computed.
					if (dist > bestDist || dist < 0.001D) {
						continue;
					}
					// The 0.99 cutoff against the look vector keeps only targets almost straight
					// ahead.
					if (toTarget.m_82541_().m_82526_(lookVec) < 0.99D) {
						continue;
					}
					if (!shooter.m_142582_(target)) {
						continue;
					}
					bestDist = dist;
					float bonusDamage = 2;
					// Effective damage plus 2 plus any Recklessness bonus; with the base 10 and no
					// bonus that is 12.
					float totalDamage = this.getEffectiveDamage(player) + bonusDamage + RecklessnessAbility.getCurrentBonusDamage(shooter);
					// The follow-up effects and the energy cost apply only when the damage call
					// reports success.
					if (target.m_6469_(LegendsDamageSource.laser(target.m_9236_(), target, shooter, 5, true, false), totalDamage)) {
						if (EntityHelper.checkAbilityActive(shooter, SuperHeroesAbilities.RECKLESSNESS.get())
								&& !target.m_9236_().f_46443_) {
							LegendsAbilities.addEffect(target, MobEffects.f_19597_, 40, 4);
						}
						if (MasteryUtil.getPlayerCharacterPerks(shooter).contains(RegisterLegendsPerks.SCORCHING_VISION.get())) {
							// With the perk, a roll against 50 may start 40 ticks of bleeding,
							// only on targets that have blood.
							int random = shooter.m_217043_().m_188503_(100);
							boolean bleedingChance = random <= 50;
							if (bleedingChance) {
								if (EntityHelper.hasBlood(target)) {
									EntityHelper.setBleeding(target, 40);
								}
							}
						}
						// Each successful sweep hit spends 5 solar energy.
						shooter.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(cap ->
								cap.setSolarEnergy(cap.getSolarEnergy() - 5));
					}
				}
			}
		}
	}

	/**
	 * Damage is the effective damage plus any Recklessness bonus. Players with at least 75 solar
	 * energy deal 2 more and use a laser source built with 5 instead of 0. Either way, the
	 * Recklessness effect and the perk bleed follow only if the damage lands.
	 */
	private void onHitEntity(LivingEntity player, EntityHitResult entityHitResult) {
		float baseDamage = this.getEffectiveDamage(player);
		if (player instanceof Player shooter) {
			baseDamage += RecklessnessAbility.getCurrentBonusDamage(shooter);
		}
		if (player instanceof Player shooter
				&& shooter.getCapability(SuperHeroesPlayerProvider.CAPABILITY)
				.map(ISuperHeroesPlayer::getSolarEnergy)
				.orElse(0) >= 75) {
			if (entityHitResult.m_82443_().m_6469_(LegendsDamageSource.laser(player.m_9236_(), entityHitResult.m_82443_(), player, 5, true, false), baseDamage + 2)) {
				if (entityHitResult.m_82443_() instanceof LivingEntity target) {
					if (EntityHelper.checkAbilityActive(shooter, SuperHeroesAbilities.RECKLESSNESS.get())
							&& !target.m_9236_().f_46443_) {
						LegendsAbilities.addEffect(target, MobEffects.f_19597_, 40, 4);
					}
					if (MasteryUtil.getPlayerCharacterPerks(shooter).contains(RegisterLegendsPerks.SCORCHING_VISION.get())) {
						int random = shooter.m_217043_().m_188503_(100);
						boolean bleedingChance = random <= 50;
						if (bleedingChance) {
							if (EntityHelper.hasBlood(target)) {
								EntityHelper.setBleeding(target, 40);
							}
						}
					}
				}
			}
		} else {
			// Non-player wielders end up here whatever their energy, and receive no follow-up
			// effects.
			if (entityHitResult.m_82443_().m_6469_(LegendsDamageSource.laser(player.m_9236_(), entityHitResult.m_82443_(), player, 0, true, false), baseDamage)) {
				if (player instanceof Player shooter && entityHitResult.m_82443_() instanceof LivingEntity target) {
					if (EntityHelper.checkAbilityActive(shooter, SuperHeroesAbilities.RECKLESSNESS.get())
							&& !target.m_9236_().f_46443_) {
						LegendsAbilities.addEffect(target, MobEffects.f_19597_, 40, 4);
					}
					if (MasteryUtil.getPlayerCharacterPerks(shooter).contains(RegisterLegendsPerks.SCORCHING_VISION.get())) {
						int random = shooter.m_217043_().m_188503_(100);
						boolean bleedingChance = random <= 50;
						if (bleedingChance) {
							if (EntityHelper.hasBlood(target)) {
								EntityHelper.setBleeding(target, 40);
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Thin wrappers so range and damage are always read through the per-player stored values.
	 */
	private double getEffectiveRange(LivingEntity player) {
		return this.getRange(player);
	}

	private float getEffectiveDamage(LivingEntity player) {
		return this.getDamage(player);
	}

	/**
	 * Sand is always converted. Other blocks break only once the beam is at full strength, and
	 * otherwise the face next to the hit gets a block placed.
	 */
	private void onHitBlock(LivingEntity player, BlockHitResult blockHitResult) {
		BlockPos pos = blockHitResult.m_82425_();
		if (player.m_9236_().m_8055_(pos).m_60734_() instanceof SandBlock) {
			player.m_9236_().m_7731_(pos, Blocks.f_50058_.m_49966_(), 11);
		} else if (this.getCurrentTick(player) >= relativeMax && !player.m_9236_().m_8055_(pos).m_278721_() && player.m_9236_().m_8055_(pos).m_60734_().m_155943_() != -1.0f && player.m_9236_().m_8055_(pos).m_60734_().m_155943_() <= Mth.m_14036_(this.getCurrentTick(player) / (relativeMax / 2), 1.0f, 5.0f)) {
			player.m_9236_().m_46961_(pos, false);
		} else {
			// Steps out from the hit face so the placed block goes beside the target block, only
			// if the world check on that spot passes.
			pos = pos.m_121945_(blockHitResult.m_82434_());
			if (player.m_9236_().m_46859_(pos)) {
				player.m_9236_().m_7731_(pos, Blocks.f_50083_.m_49966_(), 11);
			}
		}
	}

	/**
	 * Draws the eye texture on character suits, then two beams from the head, only while the
	 * ability is active.
	 */
	@OnlyIn(Dist.CLIENT)
	@Override
	public void renderArmorLayerPost(RenderLayerEvent.Armor.Post event) {
		super.renderArmorLayerPost(event);
		if (this.isActive(event.getLivingEntity())) {
			// The eye overlay is skipped when the configured skin type is the plain player skin.
			if (event.getLivingEntity() instanceof Player plr && PlayerHelper.areEyesVisible(plr) && !LegendsClientConfig.SKIN_TYPE.get().equals(SuitSkinType.PLAYER.name())) {
				event.getPoseStack().m_85836_();
				if (event.getRenderer().m_7200_() instanceof HumanoidModel<?> model) {
					if (ArmorHelper.isPlayerACharacter(plr)) {
						// Path is textures/suits/<suit name>/eyes_<current eye overlay>.png under
						// the suit's own namespace.
						ResourceLocation location = ResourceLocation.fromNamespaceAndPath(ArmorHelper.getCharacter(plr).getSuit().getRegistryName().m_135827_(),
								"textures/suits/" + ArmorHelper.getCharacter(plr).getSuit().getName() + "/" + "eyes_" + PlayerHelper.getEyeOverlay(plr) + ".png");
						HumanoidModel<?> armorModel = LegendsClientProxy.getArmorModel(plr, ArmorHelper.getCharacter(plr).getSuit(), EquipmentSlot.HEAD, model);
						RenderHelper.renderHeadOverlay(armorModel.f_102808_, model.f_102808_, 0F,
								event.getPoseStack(),
								event.getMultiBufferSource().m_6299_(LegendsRenderTypes.getTransparentLight(location)),
								event.getPackedLight(), OverlayTexture.f_118083_,
								1.0f, 1.0f, 1.0f, 1.0f);
					}
				}
				event.getPoseStack().m_85849_();
			}
			if (this.getCurrentTick(event.getLivingEntity()) > 15) {
				Color color = getEffectColor(event.getLivingEntity());
				HitResult rayTrace = EntityHelper.getPosLookingAt(event.getLivingEntity(), getEffectiveRange(event.getLivingEntity()));
				// Same 10-per-tick ramp as execute, but capped by the distance from the eyes to
				// the traced point, so the drawn beam stops at what it hits.
				double range = this.getCurrentTick(event.getLivingEntity()) < relativeMax ? Mth.m_14008_((this.getCurrentTick(event.getLivingEntity()) - 15) * 10, 0, event.getLivingEntity().m_146892_().m_82554_(rayTrace.m_82450_())) : event.getLivingEntity().m_146892_().m_82554_(rayTrace.m_82450_());
				float alpha = getAlpha(event.getLivingEntity(), event.getPartialTicks());
				if (alpha > 0) {
					for (int i = 0; i < 2; i++) {
						// Two boxes are drawn, i = 0 for one eye and i = 1 for the other. Each
						// runs along negative z for the beam length, and its x span runs from ∓0.1
						// to 0.
						AABB boundingBox = new AABB((i == 0 ? -0.1f : 0.1f), -0.25D, 0, 0, -0.25D, -range).m_82400_(0.03125f);
						event.getPoseStack().m_85836_();
						if (event.getRenderer().m_7200_() instanceof HumanoidModel<?> model) {
							model.f_102808_.m_104299_(event.getPoseStack());
							event.getPoseStack().m_85841_(0.45F, 0.75F, 1.0F);
							event.getPoseStack().m_85837_((i == 0 ? -0.15D : 0.15D), -0.07, 0);
							event.getPoseStack().m_85841_(0.9f, 0.9f, 1.0f);
							LegendsClientUtil.renderFilledBox(event.getPoseStack(),
									event.getMultiBufferSource().m_6299_(LegendsRenderTypes.LASER),
									boundingBox,
									1, 1, 1,
									alpha,
									event.getPackedLight());
							// The glow loop runs 5 times when the option check is true. When it is
							// false the bound is 5 + (−5)·3 = −10, so no glow layer is drawn.
							event.getPoseStack().m_85841_(1.5F, 1.0F, 1.0F);

							// glow layers are only drawn with fancy graphics enabled
							for (int j = 0; j < 5 + (Minecraft.m_91087_().f_91066_.m_232070_().m_231551_() ? 0 : -5) * 3; ++j) {
								// Padding grows with j and alpha falls: j = 0 pads 0.01 at half
								// alpha, while j = 4 pads about 0.021 at one eighth alpha.
								float multiplier = Math.max((0.03125F * j) / 6, 0.01F);
								float layerAlpha = alpha * 0.5f / Math.max(j, 1);
								LegendsClientUtil.renderFilledBox(event.getPoseStack(),
										event.getMultiBufferSource().m_6299_(LegendsRenderTypes.LASER),
										boundingBox.m_82400_(multiplier),
										color.getRed() / 255f, color.getGreen() / 255f, color.getBlue() / 255f,
										layerAlpha,
										event.getPackedLight());
							}
						}
						event.getPoseStack().m_85849_();
					}
				}
			}
		}
	}

	/**
	 * First-person view: draws two beams from the hand view, each a white core plus one coloured
	 * shell.
	 */
	@OnlyIn(Dist.CLIENT)
	@Override
	public void renderHand(RenderHandEvent event, Player player) {
		super.renderHand(event, player);
		if (this.isActive(player)) {
			if (this.getCurrentTick(player) > 15) {
				float alpha = this.getAlpha(player, event.getPartialTick());
				HitResult rayTrace = EntityHelper.getPosLookingAt(player, getEffectiveRange(player));
				double range = this.getCurrentTick(player) < relativeMax ? Mth.m_14008_((this.getCurrentTick(player) - 15) * 10, 0, player.m_146892_().m_82554_(rayTrace.m_82450_())) : player.m_146892_().m_82554_(rayTrace.m_82450_());
				// Same ramp as the other renders. The single box is shared and shifted per beam,
				// 0.2 for the first and −0.3 for the second.
				AABB boundingBox = new AABB(0.1f, -0.25D, 0, 0, -0.25D, -range).m_82400_(0.03125f);
				for (int i = 0; i < 2; i++) {
					event.getPoseStack().m_85836_();
					event.getPoseStack().m_85837_((i == 0 ? 0.2f : -0.3f), 0.25D, 0);

					LegendsClientUtil.renderFilledBox(event.getPoseStack(),
							event.getMultiBufferSource().m_6299_(LegendsRenderTypes.LASER), boundingBox,
							1, 1, 1,
							alpha,
							event.getPackedLight());

					// The coloured shell is padded by 0.03125 and drawn at half the core's alpha.
					LegendsClientUtil.renderFilledBox(event.getPoseStack(),
							event.getMultiBufferSource().m_6299_(LegendsRenderTypes.LASER),
							boundingBox.m_82400_(0.03125f),
							getEffectColor(player).getRed() / 255f, getEffectColor(player).getGreen() / 255f, getEffectColor(player).getBlue() / 255f,
							alpha * 0.5f,
							event.getPackedLight());

					event.getPoseStack().m_85849_();
				}
			}
		}
	}

	/**
	 * Interpolates the tick by partialTick and divides by relativeMax (60), kept between 0 and 1.
	 * Tick 30 gives 0.5 and tick 60 gives full opacity.
	 */
	@Override
	public float getAlpha(LivingEntity player, float partialTick) {
		float alphaDivisor = 1F;
		return Mth.m_14036_((getPrevTick(player) + (getCurrentTick(player) - this.getPrevTick(player)) * partialTick) / (relativeMax / alphaDivisor), 0, 1);
	}

	/**
	 * The beam glow colour comes from the character when it supplies one, otherwise red.
	 */
	public Color getEffectColor(LivingEntity player) {
		if (EntityHelper.getCharacter(player, LegendsCharacter.class) instanceof IEyeModifier eye) {
			return eye.getEffectColor();
		}
		return Color.RED;
	}

}
