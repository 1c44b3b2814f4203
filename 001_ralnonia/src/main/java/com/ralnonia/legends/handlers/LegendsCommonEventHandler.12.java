package com.ralnonia.legends.handlers;
import com.ralnonia.horror.items.weapons.ItemChainsaw;
import com.ralnonia.kaiju.mechs.Kiryu;
import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.client.particles.LegendsParticleType;
import com.ralnonia.legends.client.particles.LegendsParticles;
import com.ralnonia.legends.holocron1.HolocronI;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.LegendsVectorHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.characters.LegendsCharacter;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.superheroes.characters.WarMachineMark1;
import com.ralnonia.superheroes.characters.ironman.Mark1;
import com.ralnonia.superheroes.management.ironman.IronMan;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.relauncher.Side;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItemFrame;
import net.minecraft.entity.item.EntityPainting;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityStruckByLightningEvent;
import net.minecraftforge.event.entity.living.LivingEvent;

public class LegendsCommonEventHandler {

	// Spawns thruster, fire or blood trails behind a player; a client player in first person sees fewer of them
	private void doFlightParticles(EntityPlayer player, boolean clientPlayer) {
		LegendsCharacter character = LegendsHelper.getCharacter(player);
		// This is an else-if chain, so only the first matching branch draws anything per call.
		// Mark1 is excluded here and falls through to the checks below.
		if (character instanceof IronMan && !(character instanceof Mark1)) {
			double motionX = player.field_70165_t - player.field_70169_q;
			double motionZ = player.field_70161_v - player.field_70166_s;
			// Horizontal distance moved since the last tick, doubled and capped at 1. Moving 0.3
			// blocks gives 0.6, while moving 0.6 gives 1.0 rather than 1.2.
			double motion = Math.min(Math.sqrt(motionX * motionX + motionZ * motionZ) * 2.0D, 1.0D);
			// A zero field_70701_bs would zero every speed-scaled offset, so it counts as 1 and
			// the offset still follows speed. A negative value flips the offset's sign.
			double forwardMotion = motion * (player.field_70701_bs == 0f ? 1f : player.field_70701_bs);

			// For the client player, trails are drawn only while field_74320_O is above zero. For
			// any other player they are always drawn.
			if (!clientPlayer || Minecraft.func_71410_x().field_71474_y.field_74320_O > 0) {
				IronMan suit = (IronMan) character;
				if (IronMan.isPowered(player)) {
					// When not flying or dodging, small flames are placed at feet level. None are
					// drawn while func_70093_af is true.
					if ((!PlayerHelper.isFlying(player) && !PlayerHelper.isDodging(player))) {
						if (!player.func_70093_af()) {
							for (int i = 0; i < 4; i++) {
								// Only i == 3 passes true as the third argument, so three of the
								// four points use false.
								Vec3 coords = LegendsVectorHelper.getBackSide(player, 0.10000000149011612D, i > 2,
										4.76837158e-08 * forwardMotion, false);
								LegendsHelper.doFlightTrail(LegendsParticleType.FLAME_SHORT, player.field_70170_p,
										coords.field_72450_a, player.field_70163_u + LegendsRenderHelper.getProperPlayerTranslation(player, 0.0f), coords.field_72449_c);
							}
							for (int i = 0; i < 4; i++) {
								// The upper pair is skipped while field_82175_bq is set, while
								// aiming, or while func_71045_bC returns a non-null value.
								if (!player.field_82175_bq && !PlayerHelper.isAiming(player)
										&& player.func_71045_bC() == null) {
									Vec3 coords = LegendsVectorHelper.getBackSide(player, 0.4000000059604645D, i > 2,
											4.76837158e-08 * forwardMotion, false);
									LegendsHelper.doFlightTrail(LegendsParticleType.FLAME_SHORT, player.field_70170_p,
											coords.field_72450_a, player.field_70163_u + LegendsRenderHelper.getProperPlayerTranslation(player, 0.7f),
											coords.field_72449_c);
								}
							}
						}
					} else {
						// Vertical change since the last tick times 45, clamped to [-55, 55].
						// Rising 0.6 gives 27, past the 25 cut-off below. Falling 0.8 gives -36,
						// past the -35 cut-off.
						float rotateY = MathHelper.func_76131_a(((float) player.field_70163_u - (float) player.field_70167_r) * 45f, -55F, 55F);
						for (int i = 0; i < 4; i++) {
							// Rising, falling and level flight each get their own offset and
							// height, so each iteration places exactly one point.
							if (player.field_70163_u > player.field_70167_r) {
								Vec3 coords = LegendsVectorHelper.getBackSide(player, 0.20000000298023224D, i > 2, (rotateY >= 25.0F ? -1.3 : -1.7) * forwardMotion, false);
								LegendsHelper.doFlightTrail(LegendsParticleType.FLAME_SHORT, player.field_70170_p,
										coords.field_72450_a, player.field_70163_u + LegendsRenderHelper.getProperPlayerTranslation(player, 0.9f), coords.field_72449_c);
							} else if (player.field_70163_u < player.field_70167_r) {
								Vec3 coords = LegendsVectorHelper.getBackSide(player, 0.20000000298023224D, i > 2, (rotateY <= -35.0F ? 1.0 : -1.0) * forwardMotion, false);
								LegendsHelper.doFlightTrail(LegendsParticleType.FLAME_SHORT, player.field_70170_p,
										coords.field_72450_a, player.field_70163_u + LegendsRenderHelper.getProperPlayerTranslation(player, 1.4f), coords.field_72449_c);
							} else {
								Vec3 coords = LegendsVectorHelper.getBackSide(player, 0.20000000298023224D, i > 2, -1.300000047683716 * forwardMotion, false);
								LegendsHelper.doFlightTrail(LegendsParticleType.FLAME_SHORT, player.field_70170_p,
										coords.field_72450_a, player.field_70163_u + LegendsRenderHelper.getProperPlayerTranslation(player, 1.4f), coords.field_72449_c);
							}
						}
						if (!player.field_82175_bq && !PlayerHelper.isAiming(player)
								&& player.func_71045_bC() == null) {
							for (int i = 0; i < 4; i++) {
								if (player.field_70163_u > player.field_70167_r) {
									Vec3 coords = LegendsVectorHelper.getBackSide(player, 0.4000000059604645D, i > 2, -1.2 * forwardMotion, false);
									LegendsHelper.doFlightTrail(LegendsParticleType.FLAME_SHORT, player.field_70170_p,
											coords.field_72450_a, player.field_70163_u + LegendsRenderHelper.getProperPlayerTranslation(player, 1.0f), coords.field_72449_c);
								} else if (player.field_70163_u < player.field_70167_r) {
									Vec3 coords = LegendsVectorHelper.getBackSide(player, 0.4000000059604645D, i > 2,
											(rotateY <= -35.0F ? 1.0 : 1.0) * forwardMotion, false);
									LegendsHelper.doFlightTrail(LegendsParticleType.FLAME_SHORT, player.field_70170_p,
											coords.field_72450_a, player.field_70163_u + LegendsRenderHelper.getProperPlayerTranslation(player, 1.4f), coords.field_72449_c);
								} else {
									Vec3 coords = LegendsVectorHelper.getBackSide(player, 0.4000000059604645D, i > 2, -0.6 * forwardMotion, false);
									LegendsHelper.doFlightTrail(LegendsParticleType.FLAME_SHORT, player.field_70170_p,
											coords.field_72450_a, player.field_70163_u + LegendsRenderHelper.getProperPlayerTranslation(player, 1.4f), coords.field_72449_c);
								}
							}
						}
					}
				}
			}

		} else if (character instanceof WarMachineMark1) {
			double motionX = player.field_70165_t - player.field_70169_q;
			double motionZ = player.field_70161_v - player.field_70166_s;
			double motion = Math.min(Math.sqrt(motionX * motionX + motionZ * motionZ) * 2.0D, 1.0D);
			double forwardMotion = motion * (player.field_70701_bs == 0f ? 1f : player.field_70701_bs);

			if (!clientPlayer || Minecraft.func_71410_x().field_71474_y.field_74320_O > 0) {
				WarMachineMark1 suit = (WarMachineMark1) character;
				if (WarMachineMark1.isPowered(player)) {
					if ((!PlayerHelper.isFlying(player) && !PlayerHelper.isDodging(player))) {
						if (!player.func_70093_af()) {
							for (int i = 0; i < 4; i++) {
								Vec3 coords = LegendsVectorHelper.getBackSide(player, 0.10000000149011612D, i > 2,
										4.76837158e-08 * forwardMotion, false);
								LegendsHelper.doFlightTrail(LegendsParticleType.FLAME_SHORT, player.field_70170_p,
										coords.field_72450_a, player.field_70163_u + LegendsRenderHelper.getProperPlayerTranslation(player, 0.0f), coords.field_72449_c);
							}
							for (int i = 0; i < 4; i++) {
								if (!player.field_82175_bq && !PlayerHelper.isAiming(player)
										&& player.func_71045_bC() == null) {
									Vec3 coords = LegendsVectorHelper.getBackSide(player, 0.4000000059604645D, i > 2,
											4.76837158e-08 * forwardMotion, false);
									LegendsHelper.doFlightTrail(LegendsParticleType.FLAME_SHORT, player.field_70170_p,
											coords.field_72450_a, player.field_70163_u + LegendsRenderHelper.getProperPlayerTranslation(player, 0.7f),
											coords.field_72449_c);
								}
							}
						}
					} else {
						float rotateY = MathHelper.func_76131_a(((float) player.field_70163_u - (float) player.field_70167_r) * 45f, -55F, 55F);
						for (int i = 0; i < 4; i++) {
							if (player.field_70163_u > player.field_70167_r) {
								Vec3 coords = LegendsVectorHelper.getBackSide(player, 0.20000000298023224D, i > 2, (rotateY >= 25.0F ? -1.3 : -1.7) * forwardMotion, false);
								LegendsHelper.doFlightTrail(LegendsParticleType.FLAME_SHORT, player.field_70170_p,
										coords.field_72450_a, player.field_70163_u + LegendsRenderHelper.getProperPlayerTranslation(player, 0.9f), coords.field_72449_c);
							} else if (player.field_70163_u < player.field_70167_r) {
								Vec3 coords = LegendsVectorHelper.getBackSide(player, 0.20000000298023224D, i > 2,
										(rotateY <= -35.0F ? 1.0 : -1.0) * forwardMotion, false);
								LegendsHelper.doFlightTrail(LegendsParticleType.FLAME_SHORT, player.field_70170_p,
										coords.field_72450_a, player.field_70163_u + LegendsRenderHelper.getProperPlayerTranslation(player, 1.4f), coords.field_72449_c);
							} else {
								Vec3 coords = LegendsVectorHelper.getBackSide(player, 0.20000000298023224D, i > 2, -1.300000047683716 * forwardMotion, false);
								LegendsHelper.doFlightTrail(LegendsParticleType.FLAME_SHORT, player.field_70170_p,
										coords.field_72450_a, player.field_70163_u + LegendsRenderHelper.getProperPlayerTranslation(player, 1.4f), coords.field_72449_c);
							}
						}
						if (!player.field_82175_bq && !PlayerHelper.isAiming(player)
								&& player.func_71045_bC() == null) {
							for (int i = 0; i < 4; i++) {
								if (player.field_70163_u > player.field_70167_r) {
									Vec3 coords = LegendsVectorHelper.getBackSide(player, 0.4000000059604645D, i > 2, -1.2 * forwardMotion, false);
									LegendsHelper.doFlightTrail(LegendsParticleType.FLAME_SHORT, player.field_70170_p,
											coords.field_72450_a, player.field_70163_u + LegendsRenderHelper.getProperPlayerTranslation(player, 1.0f), coords.field_72449_c);
								} else if (player.field_70163_u < player.field_70167_r) {
									Vec3 coords = LegendsVectorHelper.getBackSide(player, 0.4000000059604645D, i > 2,
											(rotateY <= -35.0F ? 1.0 : 1.0) * forwardMotion, false);
									LegendsHelper.doFlightTrail(LegendsParticleType.FLAME_SHORT, player.field_70170_p,
											coords.field_72450_a, player.field_70163_u + LegendsRenderHelper.getProperPlayerTranslation(player, 1.4f), coords.field_72449_c);
								} else {
									Vec3 coords = LegendsVectorHelper.getBackSide(player, 0.4000000059604645D, i > 2, -0.6 * forwardMotion, false);
									LegendsHelper.doFlightTrail(LegendsParticleType.FLAME_SHORT, player.field_70170_p,
											coords.field_72450_a, player.field_70163_u + LegendsRenderHelper.getProperPlayerTranslation(player, 1.4f), coords.field_72449_c);
								}
							}
						}
					}
				}
			}

		} else if (SuitCheckerHelper.isWearingSpiderMan2099ANAD(player)
				&& !StatHelper.isAbilityActive(player, Stat.swinging)) {
			// Reached only while swinging is inactive. It draws only the lower trail, in blue,
			// with no upper trail.
			double motionX = player.field_70165_t - player.field_70169_q;
			double motionZ = player.field_70161_v - player.field_70166_s;
			double motion = Math.min(Math.sqrt(motionX * motionX + motionZ * motionZ) * 2.0D, 1.0D);
			double forwardMotion = motion * (player.field_70701_bs == 0f ? 1f : player.field_70701_bs);

			if (!clientPlayer || Minecraft.func_71410_x().field_71474_y.field_74320_O > 0) {
				if ((!PlayerHelper.isFlying(player) && !PlayerHelper.isDodging(player))) {
					if (!player.func_70093_af()) {
						for (int i = 0; i < 4; i++) {
							Vec3 coords = LegendsVectorHelper.getBackSide(player, 0.10000000149011612D, i > 2,
									4.76837158e-08 * forwardMotion, false);
							LegendsHelper.doFlightTrail(LegendsParticleType.BLUE_FLAME_SHORT, player.field_70170_p,
									coords.field_72450_a, player.field_70163_u + LegendsRenderHelper.getProperPlayerTranslation(player, 0.0f), coords.field_72449_c);
						}
					}
				} else {
					float rotateY = MathHelper.func_76131_a(((float) player.field_70163_u - (float) player.field_70167_r) * 45f, -55F, 55F);
					for (int i = 0; i < 4; i++) {
						if (player.field_70163_u > player.field_70167_r) {
							Vec3 coords = LegendsVectorHelper.getBackSide(player, 0.20000000298023224D, i > 2, (rotateY >= 25.0F ? -1.3 : -1.7) * forwardMotion, false);
							LegendsHelper.doFlightTrail(LegendsParticleType.BLUE_FLAME_SHORT, player.field_70170_p,
									coords.field_72450_a, player.field_70163_u + LegendsRenderHelper.getProperPlayerTranslation(player, 0.9f), coords.field_72449_c);
						} else if (player.field_70163_u < player.field_70167_r) {
							Vec3 coords = LegendsVectorHelper.getBackSide(player, 0.20000000298023224D, i > 2,
									(rotateY <= -35.0F ? 1.0 : -1.0) * forwardMotion, false);
							LegendsHelper.doFlightTrail(LegendsParticleType.BLUE_FLAME_SHORT, player.field_70170_p,
									coords.field_72450_a, player.field_70163_u + LegendsRenderHelper.getProperPlayerTranslation(player, 1.4f), coords.field_72449_c);
						} else {
							Vec3 coords = LegendsVectorHelper.getBackSide(player, 0.20000000298023224D, i > 2, -1.300000047683716 * forwardMotion, false);
							LegendsHelper.doFlightTrail(LegendsParticleType.BLUE_FLAME_SHORT, player.field_70170_p,
									coords.field_72450_a, player.field_70163_u + LegendsRenderHelper.getProperPlayerTranslation(player, 1.4f), coords.field_72449_c);
						}
					}
				}
			}

		} else if (LegendsProperties.MANDO_JETPACK.get(player).booleanValue()) {
			double motionX = player.field_70165_t - player.field_70169_q;
			double motionZ = player.field_70161_v - player.field_70166_s;
			double motion = Math.min(Math.sqrt(motionX * motionX + motionZ * motionZ) * 2.0D, 1.0D);
			double forwardMotion = motion * (player.field_70701_bs == 0f ? 1f : player.field_70701_bs);

			// The check is inverted compared with the other branches. The client player with
			// field_74320_O at zero or below gets only the feet flames. Everyone else gets the
			// flight trail, even when not flying.
			if (clientPlayer && Minecraft.func_71410_x().field_71474_y.field_74320_O <= 0) {
				if (!player.func_70093_af()) {
					for (int i = 0; i < 4; i++) {
						Vec3 coords = LegendsVectorHelper.getBackSide(player, 0.10000000149011612D, i > 2, 4.76837158e-08 * forwardMotion,
								false);
						LegendsHelper.doFlightTrail(LegendsParticleType.FLAME_SHORT, player.field_70170_p,
								coords.field_72450_a, player.field_70163_u + LegendsRenderHelper.getProperPlayerTranslation(player, 0.0f), coords.field_72449_c);
					}
				}
			} else {
				MathHelper.func_76131_a(((float) player.field_70163_u - (float) player.field_70167_r) * 45f, -55F, 55F);
				for (int i = 0; i < 4; i++) {
					// The offset is fixed, so this trail ignores speed and vertical direction.
					Vec3 coords = LegendsVectorHelper.getBackSide(player, 0.20000000298023224D, i > 2, -0.1, false);
					LegendsHelper.doFlightTrail(LegendsParticleType.FLAME_SHORT, player.field_70170_p,
							coords.field_72450_a, player.field_70163_u + LegendsRenderHelper.getProperPlayerTranslation(player, 0.9f), coords.field_72449_c);
				}
			}

		} else if (character instanceof Kiryu) {
			double motionX = player.field_70165_t - player.field_70169_q;
			double motionZ = player.field_70161_v - player.field_70166_s;
			double motion = Math.min(Math.sqrt(motionX * motionX + motionZ * motionZ) * 2.0D, 1.0D);
			double forwardMotion = motion * (player.field_70701_bs == 0f ? 1f : player.field_70701_bs);

			if ((!clientPlayer || Minecraft.func_71410_x().field_71474_y.field_74320_O > 0)
					&& (PlayerHelper.isFlying(player) || PlayerHelper.isDodging(player))) {
				MathHelper.func_76131_a(((float) player.field_70163_u - (float) player.field_70167_r) * 45f, -55F, 55F);
				for (int i = 0; i < 4; i++) {
					// Fire is spawned only while height is unchanged since the last tick. Rising
					// or falling flight shows none.
					if (player.field_70163_u == player.field_70167_r) {
						// Offsets here are in the tens of blocks, and the points sit 85 and 105
						// above the usual height.
						Vec3 coords = LegendsVectorHelper.getBackSide(player, 10.199999809265137D, i > 2, -25.300000047683717 * forwardMotion, false);
						LegendsHelper.doFlightTrail2(LegendsParticleType.LARGE_FIRE, player.field_70170_p,
								coords.field_72450_a, player.field_70163_u + LegendsRenderHelper.getProperPlayerTranslation(player, 1.4f) + 85.0, coords.field_72449_c);
						Vec3 coords1 = LegendsVectorHelper.getBackSide(player, 10.199999809265137D, i > 2, 50.30000004768372 * forwardMotion, false);
						LegendsHelper.doFlightTrail2(LegendsParticleType.LARGE_FIRE, player.field_70170_p,
								coords1.field_72450_a, player.field_70163_u + LegendsRenderHelper.getProperPlayerTranslation(player, 1.4f) + 105.0, coords1.field_72449_c);
					}
				}
			}
		} else if (LegacyHelper.isActive(player) && LegacyHelper.hasLearnedPower(player, LegacyRegistry.pyrokineticFlight)) {
			double motionX = player.field_70165_t - player.field_70169_q;
			double motionZ = player.field_70161_v - player.field_70166_s;
			double motion = Math.min(Math.sqrt(motionX * motionX + motionZ * motionZ) * 2.0D, 1.0D);
			double forwardMotion = motion * (player.field_70701_bs == 0f ? 1f : player.field_70701_bs);

			// Ten particles per call, each with a random velocity. Each component is nextFloat() *
			// 2 - 1, in [-1, 1), times spread 0.1, giving [-0.1, 0.1).
			for (int i = 0; i < 10; i++) {

				float spread = 0.1F;
				double motX = player.field_70170_p.field_73012_v.nextFloat() * 2.0F - 1.0F;
				double motY = player.field_70170_p.field_73012_v.nextFloat() * 2.0F - 1.0F;
				double motZ = player.field_70170_p.field_73012_v.nextFloat() * 2.0F - 1.0F;
				// Particles spawn only on the client side. The three nextFloat calls above still
				// run on either side.
				Side side = FMLCommonHandler.instance().getSide();
				if (side.isClient()) {
					LegendsParticles.spawnParticle(LegendsRenderHelper.getProperFireColor(player), player.field_70165_t, player.field_70163_u
							+ LegendsRenderHelper.getProperPlayerTranslation(player, 0.8f)
							+ (PlayerHelper.isFlying(player) ? 0.5f : -1f), player.field_70161_v, motX * spread, motY * spread, motZ * spread);
				}
			}
			if (!clientPlayer || Minecraft.func_71410_x().field_71474_y.field_74320_O > 0) {
				if ((!PlayerHelper.isFlying(player) && !PlayerHelper.isDodging(player))) {
					if (!player.func_70093_af()) {
						// With eight iterations, i > 2 is true for i = 3 to 7, five of the eight.
						for (int i = 0; i < 8; i++) {
							Vec3 coords = LegendsVectorHelper.getBackSide(player, 0.10000000149011612D, i > 2, 4.76837158e-08 * forwardMotion,
									false);
							LegendsHelper.doFlightTrail(LegendsRenderHelper.getProperFireColor(player), player.field_70170_p,
									coords.field_72450_a, player.field_70163_u + LegendsRenderHelper.getProperPlayerTranslation(player, 0.0f), coords.field_72449_c);
						}
						for (int i = 0; i < 8; i++) {
							// A FIRE_PILLAR value above zero hides this upper trail. Here, on the
							// ground, a non-null func_71045_bC does not hide it; the flight case
							// below does check it.
							if (!player.field_82175_bq && !PlayerHelper.isAiming(player)
									&& LegendsProperties.FIRE_PILLAR.get(player).intValue() <= 0) {
								Vec3 coords = LegendsVectorHelper.getBackSide(player, 0.4000000059604645D, i > 2, 4.76837158e-08 * forwardMotion,
										false);
								LegendsHelper.doFlightTrail(LegendsRenderHelper.getProperFireColor(player), player.field_70170_p,
										coords.field_72450_a, player.field_70163_u + LegendsRenderHelper.getProperPlayerTranslation(player, 0.7f),
										coords.field_72449_c);
							}
						}
					}
				} else {
					float rotateY = MathHelper.func_76131_a(((float) player.field_70163_u - (float) player.field_70167_r) * 45f, -55F, 55F);
					for (int i = 0; i < 8; i++) {
						if (player.field_70163_u > player.field_70167_r) {
							Vec3 coords = LegendsVectorHelper.getBackSide(player, 0.20000000298023224D, i > 2, (rotateY >= 25.0F ? -1.3 : -1.7) * forwardMotion, false);
							LegendsHelper.doFlightTrail(LegendsRenderHelper.getProperFireColor(player), player.field_70170_p,
									coords.field_72450_a, player.field_70163_u + LegendsRenderHelper.getProperPlayerTranslation(player, 0.9f), coords.field_72449_c);
						} else if (player.field_70163_u < player.field_70167_r) {
							Vec3 coords = LegendsVectorHelper.getBackSide(player, 0.20000000298023224D, i > 2,
									(rotateY <= -35.0F ? 1.0 : -1.0) * forwardMotion, false);
							LegendsHelper.doFlightTrail(LegendsRenderHelper.getProperFireColor(player), player.field_70170_p,
									coords.field_72450_a, player.field_70163_u + LegendsRenderHelper.getProperPlayerTranslation(player, 1.4f), coords.field_72449_c);
						} else {
							Vec3 coords = LegendsVectorHelper.getBackSide(player, 0.20000000298023224D, i > 2, -1.300000047683716 * forwardMotion, false);
							LegendsHelper.doFlightTrail(LegendsRenderHelper.getProperFireColor(player), player.field_70170_p,
									coords.field_72450_a, player.field_70163_u + LegendsRenderHelper.getProperPlayerTranslation(player, 1.4f), coords.field_72449_c);
						}
					}
					// In flight, all four conditions must hold for the upper trail to be drawn.
					if (!player.field_82175_bq && !PlayerHelper.isAiming(player) && player.func_71045_bC() == null
							&& LegendsProperties.FIRE_PILLAR.get(player).intValue() <= 0) {
						for (int i = 0; i < 8; i++) {
							if (player.field_70163_u > player.field_70167_r) {
								Vec3 coords = LegendsVectorHelper.getBackSide(player, 0.4000000059604645D, i > 2, -1.2 * forwardMotion, false);
								LegendsHelper.doFlightTrail(LegendsRenderHelper.getProperFireColor(player), player.field_70170_p,
										coords.field_72450_a, player.field_70163_u + LegendsRenderHelper.getProperPlayerTranslation(player, 1.0f), coords.field_72449_c);
							} else if (player.field_70163_u < player.field_70167_r) {
								Vec3 coords = LegendsVectorHelper.getBackSide(player, 0.4000000059604645D, i > 2,
										(rotateY <= -35.0F ? 1.0 : 1.0) * forwardMotion, false);
								LegendsHelper.doFlightTrail(LegendsRenderHelper.getProperFireColor(player), player.field_70170_p,
										coords.field_72450_a, player.field_70163_u + LegendsRenderHelper.getProperPlayerTranslation(player, 1.4f), coords.field_72449_c);
							} else {
								Vec3 coords = LegendsVectorHelper.getBackSide(player, 0.4000000059604645D, i > 2, -0.6 * forwardMotion, false);
								LegendsHelper.doFlightTrail(LegendsRenderHelper.getProperFireColor(player), player.field_70170_p,
										coords.field_72450_a, player.field_70163_u + LegendsRenderHelper.getProperPlayerTranslation(player, 1.4f), coords.field_72449_c);
							}
						}
					}
				}
			}
		} else if (LegendsProperties.BLOOD_PROPULSION.get(player).intValue() > 0) {
			// Any positive BLOOD_PROPULSION value reaches this branch, but only if no earlier
			// branch matched.
			double motionX = player.field_70165_t - player.field_70169_q;
			double motionZ = player.field_70161_v - player.field_70166_s;
			double motion = Math.min(Math.sqrt(motionX * motionX + motionZ * motionZ) * 2.0D, 1.0D);
			double forwardMotion = motion * (player.field_70701_bs == 0f ? 1f : player.field_70701_bs);

			// The particle burst matches the pyrokinetic one above but always uses BLOOD.
			for (int i = 0; i < 10; i++) {
				float spread = 0.1F;
				double motX = player.field_70170_p.field_73012_v.nextFloat() * 2.0F - 1.0F;
				double motY = player.field_70170_p.field_73012_v.nextFloat() * 2.0F - 1.0F;
				double motZ = player.field_70170_p.field_73012_v.nextFloat() * 2.0F - 1.0F;
				Side side = FMLCommonHandler.instance().getSide();
				if (side.isClient()) {
					LegendsParticles.spawnParticle(LegendsParticleType.BLOOD, player.field_70165_t, player.field_70163_u
							+ LegendsRenderHelper.getProperPlayerTranslation(player, 0.8f)
							+ (PlayerHelper.isFlying(player) ? 0.5f : -1f), player.field_70161_v, motX * spread, motY * spread, motZ * spread);
				}
			}

			if (!clientPlayer || Minecraft.func_71410_x().field_71474_y.field_74320_O > 0) {
				if ((!PlayerHelper.isFlying(player) && !PlayerHelper.isDodging(player))) {
					if (!player.func_70093_af()) {
						for (int i = 0; i < 8; i++) {
							Vec3 coords = LegendsVectorHelper.getBackSide(player, 0.10000000149011612D, i > 2, 4.76837158e-08 * forwardMotion,
									false);
							LegendsHelper.doFlightTrail(LegendsParticleType.BLOOD, player.field_70170_p, coords.field_72450_a, player.field_70163_u
									+ LegendsRenderHelper.getProperPlayerTranslation(player, 0.0f), coords.field_72449_c);
						}
						for (int i = 0; i < 8; i++) {
							// On the ground only field_82175_bq and aiming gate the upper trail.
							// The flight case also requires func_71045_bC to be null.
							if (!player.field_82175_bq && !PlayerHelper.isAiming(player)) {
								Vec3 coords = LegendsVectorHelper.getBackSide(player, 0.4000000059604645D, i > 2, 4.76837158e-08 * forwardMotion,
										false);
								LegendsHelper.doFlightTrail(LegendsParticleType.BLOOD, player.field_70170_p, coords.field_72450_a, player.field_70163_u
										+ LegendsRenderHelper.getProperPlayerTranslation(player, 0.7f), coords.field_72449_c);
							}
						}
					}
				} else {
					float rotateY = MathHelper.func_76131_a(((float) player.field_70163_u - (float) player.field_70167_r) * 45f, -55F, 55F);
					for (int i = 0; i < 8; i++) {
						if (player.field_70163_u > player.field_70167_r) {
							Vec3 coords = LegendsVectorHelper.getBackSide(player, 0.20000000298023224D, i > 2, (rotateY >= 25.0F ? -1.3 : -1.7) * forwardMotion, false);
							LegendsHelper.doFlightTrail(LegendsParticleType.BLOOD, player.field_70170_p, coords.field_72450_a, player.field_70163_u
									+ LegendsRenderHelper.getProperPlayerTranslation(player, 0.9f), coords.field_72449_c);
						} else if (player.field_70163_u < player.field_70167_r) {
							Vec3 coords = LegendsVectorHelper.getBackSide(player, 0.20000000298023224D, i > 2,
									(rotateY <= -35.0F ? 1.0 : -1.0) * forwardMotion, false);
							LegendsHelper.doFlightTrail(LegendsParticleType.BLOOD, player.field_70170_p, coords.field_72450_a, player.field_70163_u
									+ LegendsRenderHelper.getProperPlayerTranslation(player, 1.4f), coords.field_72449_c);
						} else {
							Vec3 coords = LegendsVectorHelper.getBackSide(player, 0.20000000298023224D, i > 2, -1.300000047683716 * forwardMotion, false);
							LegendsHelper.doFlightTrail(LegendsParticleType.BLOOD, player.field_70170_p, coords.field_72450_a, player.field_70163_u
									+ LegendsRenderHelper.getProperPlayerTranslation(player, 1.4f), coords.field_72449_c);
						}
					}
					if (!player.field_82175_bq && !PlayerHelper.isAiming(player) && player.func_71045_bC() == null) {
						for (int i = 0; i < 8; i++) {
							if (player.field_70163_u > player.field_70167_r) {
								Vec3 coords = LegendsVectorHelper.getBackSide(player, 0.4000000059604645D, i > 2, -1.2 * forwardMotion, false);
								LegendsHelper.doFlightTrail(LegendsParticleType.BLOOD, player.field_70170_p, coords.field_72450_a, player.field_70163_u
										+ LegendsRenderHelper.getProperPlayerTranslation(player, 1.0f), coords.field_72449_c);
							} else if (player.field_70163_u < player.field_70167_r) {
								Vec3 coords = LegendsVectorHelper.getBackSide(player, 0.4000000059604645D, i > 2,
										(rotateY <= -35.0F ? 1.0 : 1.0) * forwardMotion, false);
								LegendsHelper.doFlightTrail(LegendsParticleType.BLOOD, player.field_70170_p, coords.field_72450_a, player.field_70163_u
										+ LegendsRenderHelper.getProperPlayerTranslation(player, 1.4f), coords.field_72449_c);
							} else {
								Vec3 coords = LegendsVectorHelper.getBackSide(player, 0.4000000059604645D, i > 2, -0.6 * forwardMotion, false);
								LegendsHelper.doFlightTrail(LegendsParticleType.BLOOD, player.field_70170_p, coords.field_72450_a, player.field_70163_u
										+ LegendsRenderHelper.getProperPlayerTranslation(player, 1.4f), coords.field_72449_c);
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Plays the chainsaw loop for a player holding an active ItemChainsaw.
	 */
	@SubscribeEvent
	public void chainsawSound(LivingEvent.LivingUpdateEvent event) {
		final EntityLivingBase entity = event.entityLiving;
		if (entity != null) {
			final World world = entity.field_70170_p;
			// The held stack is read for any living entity, but only players reach the sound.
			ItemStack itemstack = entity.func_70694_bm();
			
			if (event.entity instanceof EntityPlayer) {
				EntityPlayer player = (EntityPlayer) event.entity;
				
				if ((itemstack != null) && (itemstack.func_77973_b() instanceof ItemChainsaw)
						&& ItemChainsaw.isActive(itemstack)
						&& (LegendsHelper.getTicks(player) % 4 == 0)) {
					entity.func_85030_a("horror:chainsaw1", 0.1f, 1f);
				}
			}
		}
	}
	
	/**
	 * In non-destructive mode, lightning leaves paintings and item frames untouched.
	 */
	@SubscribeEvent
	public void lightningStrike(EntityStruckByLightningEvent event) {
		GameRules gameRules = event.entity.field_70170_p.func_82736_K();
		// Acts only when field_72995_K is false; otherwise the event is left alone.
		if (!event.entity.field_70170_p.field_72995_K) {
			if (gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode)) {
				// Only these two entity types are protected. Every other entity is still struck.
				if (event.entity instanceof EntityPainting || event.entity instanceof EntityItemFrame) {
					event.setCanceled(true);
				}
			}
		}
	}
	
	/**
	 * Updates the Holocron security clearance for each player on the client.
	 */
	@SubscribeEvent
	public void onEvent(TickEvent.PlayerTickEvent event) {
		// event.player is already typed as EntityPlayer, so this check only rejects null.
		if (event.player instanceof EntityPlayer) {
			final EntityPlayer player = event.player;
			// The tick event fires in two phases, and limiting it to START runs this once per
			// tick.
			if (event.side.isClient() && event.phase == TickEvent.Phase.START) {
				HolocronI.setSecurityClearance(player);
			}
		}
	}
}
