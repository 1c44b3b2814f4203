package com.ralnonia.legends.handlers;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.timed.TimedAbility;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.legacy.suits.LegacyTemp1Suit;
import com.ralnonia.legends.legacy.suits.LegacyTemp2Suit;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsMathHelper;
import com.ralnonia.legends.management.LegendsReflection;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.SuitInstanceHelper;
import com.ralnonia.legends.management.characters.LegendsCharacter;
import com.ralnonia.legends.management.interfaces.IAsymmetrical;
import com.ralnonia.legends.management.interfaces.ICustomSize;
import com.ralnonia.legends.management.interfaces.IEnhancedSwimming;
import com.ralnonia.legends.management.interfaces.ISize;
import com.ralnonia.legends.management.interfaces.IStalker;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.morph.Morph;
import com.ralnonia.legends.morph.MorphHelper;
import com.ralnonia.starwars.items.weapons.ItemVibroBlade;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import java.util.UUID;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MathHelper;

/**
 * Common event handler; handles player tick events such as blur offsets, movement sounds,
 * target clearing, interloper ticks, size and scale application, and legacy suit removal.
 */
public class LegendsCommonEventHandler {

	
	/**
	 * Random X offsets that the player is blurred by
	 */
	public static float[] blurOffsetsX = new float[100];

	/**
	 * Random Y offsets that the player is blurred by
	 */
	public static float[] blurOffsetsY = new float[100];

	/**
	 * Random Z offsets that the player is blurred by
	 */
	public static float[] blurOffsetsZ = new float[100];
	
	/**
	 * Handles player tick events (several tick-related things)
	 * 
	 * @param event the tick event
	 */
	@SubscribeEvent
	public void onPlayerTick(TickEvent.PlayerTickEvent event) {

		// get the player from the event
		EntityPlayer player = event.player;
		player.field_70170_p.func_82736_K();

		// dude really exists
		if (player != null) {
			LegendsCharacter character;
			// grab our character
			character = LegendsHelper.getCharacter(player);

			// player tick start
			if (event.phase == TickEvent.Phase.START) {

				// determine if they are doing some type of shaking stuff here
				if (PlayerHelper.isVibrating(player)
						|| LegendsProperties.VIBRATING_HAND.get(player)
						|| LegendsProperties.FATAL_TOUCH.get(player)
						|| (player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() instanceof ItemVibroBlade)) {

					// Only indices 0 to 9 are rewritten. Each offset is (nextFloat − 0.5) × 0.065,
					// giving the range [−0.0325, 0.0325).
					for (int i = 0; i < 10; i++) {
						LegendsCommonEventHandler.blurOffsetsX[i] = (event.player.field_70170_p.field_73012_v
								.nextFloat() - 0.5F)
								* 0.065F;
						LegendsCommonEventHandler.blurOffsetsY[i] = (event.player.field_70170_p.field_73012_v
								.nextFloat() - 0.5F)
								* 0.065F;
						LegendsCommonEventHandler.blurOffsetsZ[i] = (event.player.field_70170_p.field_73012_v
								.nextFloat() - 0.5F)
								* 0.065F;
					}
				}

			else if ((SuitCheckerHelper.isWearingAntMan(player) || SuitCheckerHelper.isWearingWasp(player))
						&& LegendsProperties.RENDER_SIZE_CHANGE.get(player) > 0){

					for (int i = 0; i < 10; i++) {

						// "/ 3", so as to make the player's size factor into the blur- more
						// intense for larger sized players
						LegendsCommonEventHandler.blurOffsetsY[i] = (float) (((player.field_70163_u
								- player.field_70167_r) * 8.0 + event.player.field_70170_p.field_73012_v.nextFloat()
								- 1.0 + PlayerHelper.getSize(player) / 3.0F) * 0.265F);
						// Z depends only on horizontal speed. Standing still gives (0 × 10 + 1) ×
						// 0.165 = 0.165.
						LegendsCommonEventHandler.blurOffsetsZ[i] = (float) ((Math.abs(
								(player.field_70165_t - player.field_70169_q) - (player.field_70161_v
										- player.field_70166_s)) * 10 + 1) * 0.165F);
					}
				} else if (LegendsProperties.SOUL_STEAL.get(player) > 0 && LegendsProperties.SOUL_STEAL.get(player) <= 15) {
					// Same pattern with a larger factor, giving [−0.1325, 0.1325). It only applies
					// while SOUL_STEAL is between 1 and 15.
					for (int i = 0; i < 10; i++) {
						LegendsCommonEventHandler.blurOffsetsX[i] = (event.player.field_70170_p.field_73012_v
								.nextFloat() - 0.5F)
								* 0.265F;
						LegendsCommonEventHandler.blurOffsetsY[i] = (event.player.field_70170_p.field_73012_v
								.nextFloat() - 0.5F)
								* 0.265F;
						LegendsCommonEventHandler.blurOffsetsZ[i] = (event.player.field_70170_p.field_73012_v
								.nextFloat() - 0.5F)
								* 0.265F;
					}
				} else if (LegendsProperties.SHADOW_BLITZ.get(player) > 0) {
					for (int i = 0; i < 10; i++) {
						LegendsCommonEventHandler.blurOffsetsX[i] = (event.player.field_70170_p.field_73012_v
								.nextFloat() - 0.5F)
								* 0.065F;
						LegendsCommonEventHandler.blurOffsetsY[i] = (event.player.field_70170_p.field_73012_v
								.nextFloat() - 0.5F)
								* 0.065F;
						// The Z offset is always positive, in [0.2475, 0.4125), so the blur trails
						// to one side.
						LegendsCommonEventHandler.blurOffsetsZ[i] = (event.player.field_70170_p.field_73012_v
								.nextFloat() + 1.5F)
								* 0.165F;
					}
				}

				// explosion particles
				if (LegendsProperties.SYNC_EXPLOSION_PARTICLES.get(player) > 0 && player.field_70170_p.field_72995_K)
					LegendsHelper.doExplosionParticles(player.field_70170_p, player.field_70165_t,
							player.field_70163_u + LegendsRenderHelper.getProperPlayerTranslation(player, 0.0F),
							player.field_70161_v);

				// moving noise
				if (player.field_70170_p.field_72995_K && LegendsHelper.isMoving(player)
						&& (player.field_70122_E || PlayerHelper.canClimbSurface(player))
						&& PlayerHelper.hasMovingSound(player)) {

					// IS_MOVING flips only on ticks divisible by 20. This delays a change by up to
					// 19 ticks and limits it to once per 20 ticks.
					if (LegendsHelper.getTicks(player) % 20 == 0
							&& LegendsProperties.IS_MOVING.get(player) == false) {
						LegendsProperties.IS_MOVING.set(player, true);
					} // set the moving setting to true

				}
				// not moving, fix the value
				else if (player.field_70170_p.field_72995_K && LegendsProperties.IS_MOVING.get(player) == true) {
					// The reverse flip is throttled the same way, so brief stops do not reset the
					// moving state.
					if (LegendsHelper.getTicks(player) % 20 == 0) {
						LegendsProperties.IS_MOVING.set(player, false);
					} // set the moving setting to false
				}
			} // end of tick begin

			// player tick end
			if (event.phase == TickEvent.Phase.END) {

				// do stalking for the player
				if (character instanceof IStalker) {
					IStalker c = (IStalker) character;
					// can we stalk with this character?
					if (c.canStalk(player))
						// stalk for the player
						LegendsAbilities.stalk(player);
				}

				// swimming speed for enhanced swimmers
				if (character instanceof IEnhancedSwimming) {
					IEnhancedSwimming c = (IEnhancedSwimming) character;
					if (player.func_70051_ag() && (c.isSwimmingBoosted(player) == true) && player.func_70090_H()
							&& !PlayerHelper.cantMove(player) && !LegendsEffects.hasSlowness(player)
							&& !PlayerHelper.isGrounded(player)) {
						// then speed them up
						float dir = player.field_70177_z * 0.017453292F;
						// Pushes along the facing direction by amplifier × 0.4 per tick. At yaw 0
						// with amplifier 1, motion Z rises by 0.4.
						player.field_70159_w -= MathHelper.func_76126_a(dir) * (c.getAmplifier(player) * 0.4);
						player.field_70179_y += MathHelper.func_76134_b(dir) * (c.getAmplifier(player) * 0.4);
					}

				}
				
				// cape gliding
				if (PlayerHelper.isGliding(player) && PlayerHelper.getInterloperTicks(player) == 2
						&& LegendsMathHelper.underBlockChecker(player))
					// then play the gliding sound
					player.field_70170_p.func_72956_a(player, "sum:gliding_cape", 0.25F, 1.0F);

				// roll while gliding and swinging
				if (PlayerHelper.isGliding(player) && LegendsMathHelper.underBlockChecker(player)
						&& player.field_82175_bq && LegendsHelper.getTicks(player) % 30 == 0)
					// then roll!
					TimedAbility.roll.start(player, 5);

				// current target id fix
				if (LegendsProperties.CURRENT_TARGET_ID.get(player) != -1 && player.field_70170_p.field_72995_K
						&& (LegendsHelper.getTargetFromCrosshairs(player, 1.0F,
								50) == null
								|| ((LegendsHelper.getTargetFromCrosshairs(player, 1.0F, 50) != null)
										&& LegendsProperties.CURRENT_TARGET_ID.get(player) != LegendsHelper
												.getTargetFromCrosshairs(player, 1.0F, 50).func_145782_y()))) {
					// With a gun, the stale id is cleared only on ticks divisible by 100.
					if (PlayerHelper.isUsingGun(player)) {
						if (LegendsHelper.getTicks(player) % 100 == 0) {
							LegendsProperties.CURRENT_TARGET_ID.set(player, -1);
						}
					} else if (!PlayerHelper.isUsingGun(player) && LegendsHelper.getTicks(player) % 40 == 0
							&& !PlayerHelper.isHoldingAbility(player)
							&& LegendsProperties.FORCE_LIGHTNING.get(player) <= 0
							&& LegendsProperties.FORCE_DRAIN.get(player) <= 0
							&& LegendsProperties.ELECTRIC_JUDGEMENT.get(player) <= 0
							&& LegendsProperties.CHOKE.get(player) <= 0
							&& LegendsProperties.DEVONIAN_BEAST.get(player) <= 0
							&& LegendsProperties.SHOCK.get(player) <= 0 && LegendsProperties.STINGERS.get(player) <= 0
							&& !LegendsProperties.FORCE_LIFT.get(player)
							&& !LegendsProperties.FORCE_CRUSH.get(player)
							&& !LegendsProperties.LIGHTNING_LIFT.get(player)
							&& LegendsProperties.TENTACLE_CHOKE.get(player) <= 0
							&& LegendsProperties.TELEPATHIC_ASSAULT.get(player) <= 0
							&& LegendsProperties.ACIDIC_SNACK.get(player) <= 0) {
						LegendsProperties.CURRENT_TARGET_ID.set(player, -1);
					}
				}

				// interloper ticks
				if (PlayerHelper.isWallRunning(player) || PlayerHelper.isGliding(player))
					LegendsProperties.INTERLOPER_TICKS.incrWithoutNotify(player, 1);
				else if (LegendsProperties.INTERLOPER_TICKS.get(player) > 0)
					LegendsProperties.INTERLOPER_TICKS.setWithoutNotify(player, 0);

				// player size/scale thing
				if (PlayerHelper.isCrawling(player) && PlayerHelper.getSize(player) > 0.5F) {
					LegendsProperties.SCALE.setWithoutNotify(player, 0.5F);
				}
				// Liquid form and shifter dodge copy the helper's size straight into SCALE,
				// replacing the crawl cap.
				if (LegendsProperties.LIQUID_FORM.get(player) > 0
						|| LegendsProperties.SHIFTER_DODGE.get(player) > 0) {
					LegendsProperties.SCALE.setWithoutNotify(player, (PlayerHelper.getSize(player)));
				}

				// now for the player size shit
				float size = LegendsProperties.SCALE.get(player);
				if (MorphHelper.getMorphClass(player) != null && MorphHelper.canMorph(player)) {
					Morph morph = MorphHelper.getMorphClass(player);
					// eyeheight setting
					float defaultEyeHeight = PlayerHelper.getDefaultSize(player);
					float height = morph.getSize(player);
					float width = LegendsProperties.SCALE.get(player);
					float height2 = LegendsProperties.SCALE.get(player);
					float incrementby = morph.getIncrSpeed(player);
					if (MorphHelper.isMorphed(player) == false) {
						// When not morphed, the scale eases back toward the default by one
						// increment per tick. The clamp between morph height and default stops it
						// overshooting in either direction.
						if (LegendsProperties.SCALE.get(player) < defaultEyeHeight && height < defaultEyeHeight) {
							LegendsProperties.SCALE.incrWithoutNotify(player, incrementby);
							LegendsProperties.SCALE.clampWithoutNotify(player, height,
									defaultEyeHeight);
						} else if (LegendsProperties.SCALE.get(player) > defaultEyeHeight && height > defaultEyeHeight) {
							LegendsProperties.SCALE.incrWithoutNotify(player,
									-incrementby);
							LegendsProperties.SCALE.clampWithoutNotify(player, defaultEyeHeight, height);
						}

					} else if (morph.isInstant(player) == false) {
						if (LegendsProperties.SCALE.get(player) < height && height > defaultEyeHeight) {
							LegendsProperties.SCALE.incrWithoutNotify(player, incrementby);
						}
						else if (LegendsProperties.SCALE.get(player) > height && height < defaultEyeHeight) {
							LegendsProperties.SCALE.incrWithoutNotify(player, -incrementby);
						}
					} else {
						// Instant morphs jump to the morph height in one tick.
						LegendsProperties.SCALE.setWithoutNotify(player, height);
					}
					// Martian form forces the default scale unless liquid form or shifter dodge is
					// active.
					if (MorphHelper.isMartianForm(player) && LegendsProperties.LIQUID_FORM.get(player) <= 0
							&& LegendsProperties.SHIFTER_DODGE.get(player) <= 0)
						LegendsProperties.SCALE.setWithoutNotify(player, (PlayerHelper.getDefaultSize(player)));
					// reflect eyeHeight
					LegendsReflection.setSize(player, 0.6F * width, 1.8F * height2);
					// This reduces to default eye height + 1.62 × (scale − 1). Scale 1 keeps the
					// default, and scale 0.5 gives default − 0.81. The same formula is reused in
					// every branch below.
					player.eyeHeight = (1.62F * (height2 - 1)) + (player.getDefaultEyeHeight() * height2)
							- (player.getDefaultEyeHeight() * (height2 - 1));
				} else if (character != null) {
					// ISize characters animate the scale between their own min and max sizes.
					if (character instanceof ISize) {
						ISize c = (ISize) character;
						float finalHeight = c.getMinSize(player);
						float maxHeight = c.getMaxSize(player);
						float startAnimateWidth = LegendsProperties.SCALE.get(player);
						float startAnimateHeight = LegendsProperties.SCALE.get(player);
						float incrementby = c.getIncrSpeed(player);

						if (c.isInstant(player) == false) {
							// The scale grows one step toward the maximum only while it is below
							// it. That also requires Ant-Man or Wasp to be worn, or SIZE_CHANGED
							// to be false. A bound equal to either listed constant disables the
							// step.
							if (LegendsProperties.SCALE
									.get(player) < maxHeight
									&& maxHeight != 1.06295f && maxHeight != 0.9206295f
									&& (SuitCheckerHelper.isWearingAntMan(player) || SuitCheckerHelper.isWearingWasp(player)
											|| (LegendsProperties.SIZE_CHANGED.get(player) == false))) {
								LegendsProperties.SCALE.incrWithoutNotify(player, incrementby);
							} else if (LegendsProperties.SCALE
									.get(player) > finalHeight
									&& finalHeight != 1.06295f && finalHeight != 0.9206295f
									&& LegendsProperties.SIZE_CHANGED.get(player) == true) {
								LegendsProperties.SCALE.incrWithoutNotify(player, -incrementby);
							}
							// Clamping to [min, max] keeps a step from overshooting either bound.
							LegendsProperties.SCALE.clampWithoutNotify(player, finalHeight,
									maxHeight);
						} else {
							// Instant characters jump straight to the maximum with no animation.
							LegendsProperties.SCALE.setWithoutNotify(player, maxHeight);
						}
						if (LegendsProperties.SCALE.get(player) > maxHeight)
							LegendsProperties.SCALE.incrWithoutNotify(player, -incrementby);
						else {
							LegendsProperties.SCALE.clampWithoutNotify(player, finalHeight,
									maxHeight);
						}
					} else {
						// Characters without ISize are pinned to the default size.
						if (LegendsProperties.SCALE.get(player) != PlayerHelper.getDefaultSize(player))
							LegendsProperties.SCALE.setWithoutNotify(player, (PlayerHelper.getDefaultSize(player)));
					}

					// Size was read before this tick's crawl, liquid and ISize adjustments, so the
					// override decision uses the previous scale.
					if (PlayerHelper.shouldOverrideScale(player, size)) {
						float finalWidth, finalHeight;
						if (character instanceof ISize && character instanceof IAsymmetrical) {
							IAsymmetrical c = (IAsymmetrical) character;
							finalWidth = size + c.getWidthOffset(player);
							finalHeight = size + c.getHeightOffset(player);
							// A fresh character lookup returning null falls back to vanilla scale
							// 1.
							if (LegendsHelper.getCharacter(player) == null)
								finalHeight = finalWidth = 1;
							LegendsReflection.setSize(player, 0.6F * finalWidth, 1.8F * finalHeight);
							player.eyeHeight = (1.62F * (finalHeight - 1)) + (player.getDefaultEyeHeight() * finalHeight)
									- (player.getDefaultEyeHeight() * (finalHeight - 1));
						} else if (PlayerHelper.hasCustomSize(player)) {
							// hasCustomSize gates this cast, so the character is expected to
							// implement ICustomSize.
							ICustomSize c = (ICustomSize) LegendsHelper.getCharacter(player);
							finalHeight = c.getEyeHeight(player);
							player.eyeHeight = (1.62F * (finalHeight - 1)) + (player.getDefaultEyeHeight() * finalHeight)
									- (player.getDefaultEyeHeight() * (finalHeight - 1));
						} else {
							finalWidth = finalHeight = size;
							if (LegendsHelper.getCharacter(player) == null)
								finalWidth = finalHeight = 1;
							LegendsReflection.setSize(player, 0.6F * finalWidth, 1.8F * finalHeight);
							player.eyeHeight = (1.62F * (finalHeight - 1)) + (player.getDefaultEyeHeight() * finalHeight)
									- (player.getDefaultEyeHeight() * (finalHeight - 1));
						}
					}

					// This block runs after the override block above, so its size and eye height
					// are the values that remain at the end of the tick.
					if (PlayerHelper.hasCustomSize(player)) {
						ICustomSize c = (ICustomSize) LegendsHelper.getCharacter(player);
						float eyeheight = c.getEyeHeight(player);
						player.eyeHeight = (1.62F * (eyeheight - 1)) + (player.getDefaultEyeHeight() * eyeheight)
								- (player.getDefaultEyeHeight() * (eyeheight - 1));
					} else {
						// Players with no character who cannot morph are forced to vanilla size 1.
						float width = size, height = size;
						if (LegendsHelper.getCharacter(player) == null && !MorphHelper.canMorph(player))
							width = height = 1;
						LegendsReflection.setSize(player, 0.6F * width, 1.8F * height);
						player.eyeHeight = (1.62F * (height - 1)) + (player.getDefaultEyeHeight() * height)
								- (player.getDefaultEyeHeight() * (height - 1));
					}
				} else {
					float width = size, height = size;
					if (LegendsHelper.getCharacter(player) == null && !MorphHelper.canMorph(player))
						width = height = 1;
					LegendsReflection.setSize(player, 0.6F * width, 1.8F * height);
					player.eyeHeight = (1.62F * (height - 1)) + (player.getDefaultEyeHeight() * height)
							- (player.getDefaultEyeHeight() * (height - 1));
				}

				// With no character and no active morph, SCALE is reset to the default so the next
				// tick starts from it.
				if (character == null 
						&& (!MorphHelper.canMorph(player) || !PlayerHelper.isMorphed(player))
						&& PlayerHelper.getSize(player) != PlayerHelper.getDefaultSize(player)) {
					LegendsProperties.SCALE.setWithoutNotify(player, (PlayerHelper.getDefaultSize(player)));
				}

				// legacy temp armor #1
				if (!player.func_110124_au().equals(UUID.fromString("00000000-0000-4000-8000-000000000001"))) {
					if (player.func_71124_b(4) != null && player.func_71124_b(4).func_77973_b() != null && player.func_71124_b(4).func_77973_b().func_77658_a()
							.contains(SuitInstanceHelper.legacyTemp1))
						player.func_70062_b(4, null);
					if (player.func_71124_b(3) != null && player.func_71124_b(3).func_77973_b() != null && player.func_71124_b(3).func_77973_b().func_77658_a()
							.contains(SuitInstanceHelper.legacyTemp1))
						player.func_70062_b(3, null);
					if (player.func_71124_b(2) != null && player.func_71124_b(2).func_77973_b() != null && player.func_71124_b(2).func_77973_b().func_77658_a()
							.contains(SuitInstanceHelper.legacyTemp1))
						player.func_70062_b(2, null);
					if (player.func_71124_b(1) != null && player.func_71124_b(1).func_77973_b() != null && player.func_71124_b(1).func_77973_b().func_77658_a()
							.contains(SuitInstanceHelper.legacyTemp1))
						player.func_70062_b(1, null);
					// Each call removes one item, so a stack of several pieces is cleared over
					// successive ticks.
					if (player.field_71071_by.func_146028_b(LegacyTemp1Suit.helmet))
						player.field_71071_by.func_146026_a(LegacyTemp1Suit.helmet);
					if (player.field_71071_by.func_146028_b(LegacyTemp1Suit.chest))
						player.field_71071_by.func_146026_a(LegacyTemp1Suit.chest);
					if (player.field_71071_by.func_146028_b(LegacyTemp1Suit.legs))
						player.field_71071_by.func_146026_a(LegacyTemp1Suit.legs);
					if (player.field_71071_by.func_146028_b(LegacyTemp1Suit.boots))
						player.field_71071_by.func_146026_a(LegacyTemp1Suit.boots);
				}

				// legacy temp #2
				if (!player.func_110124_au().equals(UUID.fromString("00000000-0000-4000-8000-000000000001")) && !player.func_110124_au().equals(UUID.fromString("00000000-0000-4000-8000-000000000002"))) {
					if (player.func_71124_b(4) != null && player.func_71124_b(4).func_77973_b() != null && player.func_71124_b(4).func_77973_b().func_77658_a()
							.contains(SuitInstanceHelper.legacyTemp2))
						player.func_70062_b(4, null);
					if (player.func_71124_b(3) != null && player.func_71124_b(3).func_77973_b() != null && player.func_71124_b(3).func_77973_b().func_77658_a()
							.contains(SuitInstanceHelper.legacyTemp2))
						player.func_70062_b(3, null);
					if (player.func_71124_b(2) != null && player.func_71124_b(2).func_77973_b() != null && player.func_71124_b(2).func_77973_b().func_77658_a()
							.contains(SuitInstanceHelper.legacyTemp2))
						player.func_70062_b(2, null);
					if (player.func_71124_b(1) != null && player.func_71124_b(1).func_77973_b() != null && player.func_71124_b(1).func_77973_b().func_77658_a()
							.contains(SuitInstanceHelper.legacyTemp2))
						player.func_70062_b(1, null);
					if (player.field_71071_by.func_146028_b(LegacyTemp2Suit.helmet))
						player.field_71071_by.func_146026_a(LegacyTemp2Suit.helmet);
					if (player.field_71071_by.func_146028_b(LegacyTemp2Suit.chest))
						player.field_71071_by.func_146026_a(LegacyTemp2Suit.chest);
					if (player.field_71071_by.func_146028_b(LegacyTemp2Suit.legs))
						player.field_71071_by.func_146026_a(LegacyTemp2Suit.legs);
					if (player.field_71071_by.func_146028_b(LegacyTemp2Suit.boots))
						player.field_71071_by.func_146026_a(LegacyTemp2Suit.boots);
				}
			} // end of tick ends
		} // end of player stuff
	}

}
