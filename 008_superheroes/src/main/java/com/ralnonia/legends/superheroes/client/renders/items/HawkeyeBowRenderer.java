/*
 * Renders the Hawkeye bow through AzureLib with two extra layers, both driven by the player whose
 * UUID the stack's tag holds under HawkeyeBowHolder. The first layer stores the model-space
 * positions of the StringTop and StringBottom bones in renderForBone. In render it draws the
 * bowstring as a curve of small boxes, pulled back by how far the holder has drawn. The second
 * layer draws an arrow entity on the Arrow1, Arrow2 and Arrow3 bones, choosing its type from the
 * holder's trick arrow state, while active Nightstorm or Hypersonic abilities override both the
 * draw and the arrow.
 */
package com.ralnonia.legends.superheroes.client.renders.items;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.animation.items.HawkeyeBowAnimator;
import com.ralnonia.legends.superheroes.client.renders.SuperHeroesRenderTypes;
import com.ralnonia.legends.superheroes.data.player.ISuperHeroesPlayer;
import com.ralnonia.legends.superheroes.entities.projectiles.HawkeyeAdamantiumArrow;
import com.ralnonia.legends.superheroes.entities.projectiles.HawkeyeBurstArrow;
import com.ralnonia.legends.superheroes.entities.projectiles.HawkeyeExplosiveArrow;
import com.ralnonia.legends.superheroes.entities.projectiles.HawkeyeFlashbangArrow;
import com.ralnonia.legends.superheroes.entities.projectiles.HawkeyeGrappleArrow;
import com.ralnonia.legends.superheroes.entities.projectiles.HawkeyeHypersonicArrow;
import com.ralnonia.legends.superheroes.entities.projectiles.HawkeyeIceArrow;
import com.ralnonia.legends.superheroes.entities.projectiles.HawkeyeImplosionArrow;
import com.ralnonia.legends.superheroes.entities.projectiles.HawkeyeIncendiaryArrow;
import com.ralnonia.legends.superheroes.entities.projectiles.HawkeyeNanitePulseArrow;
import com.ralnonia.legends.superheroes.entities.projectiles.HawkeyeNightstormArrow;
import com.ralnonia.legends.superheroes.entities.projectiles.HawkeyeNormalArrow;
import com.ralnonia.legends.superheroes.entities.projectiles.HawkeyeNuclearBombArrow;
import com.ralnonia.legends.superheroes.entities.projectiles.HawkeyePymArrow;
import com.ralnonia.legends.superheroes.entities.projectiles.HawkeyeRocketArrow;
import com.ralnonia.legends.superheroes.entities.projectiles.HawkeyeSmokeArrow;
import com.ralnonia.legends.superheroes.entities.projectiles.HawkeyeTaserArrow;
import com.ralnonia.legends.superheroes.entities.projectiles.HawkeyeVibraniumArrow;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.client.LegendsClientUtil;

import java.util.UUID;

import mod.azure.azurelib.model.AzBone;
import mod.azure.azurelib.render.AzRendererPipelineContext;
import mod.azure.azurelib.render.item.AzItemRenderer;
import mod.azure.azurelib.render.item.AzItemRendererConfig;
import mod.azure.azurelib.render.layer.AzRenderLayer;
import mod.azure.azurelib.util.client.RenderUtils;

import net.minecraft.client.Minecraft;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import org.joml.Quaterniond;
import org.joml.Vector3d;

public class HawkeyeBowRenderer extends AzItemRenderer {
	
	private static final ResourceLocation GEO = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "geo/hawkeye_bow.geo.json");
	private static final ResourceLocation TEX = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "textures/item/weapons/hawkeye_bow.png");

	/**
	 * Number of curve intervals; the loop runs i from 0 to SEGMENTS inclusive, so 128 gives 129
	 * sample boxes.
	 */
	private static final int SEGMENTS = 128;
	private static final float R = 0.12f;
	private static final float G = 0.08f;
	private static final float B = 0.06f;
	private static final float A = 1.0f;

	public HawkeyeBowRenderer() {
		super(AzItemRendererConfig.builder(GEO, TEX)

				.addRenderLayer(new AzRenderLayer<UUID, ItemStack>() {

					// Enables matrix tracking on every bone before rendering, so the model
					// rotation matrix and model position that renderForBone reads are tracked for
					// the string bones.
					@Override
					public void preRender(AzRendererPipelineContext<UUID, ItemStack> context) {
						for (AzBone bone : context.bakedModel().getBonesByName().values()) {
							bone.setTrackingMatrices(true);
						}
					}

					@Override
					public void render(AzRendererPipelineContext<UUID, ItemStack> context) {

						// Both anchors start as zero vectors and stay zero until renderForBone has
						// seen the matching bone, so no string is drawn before then; a bone whose
						// computed position is exactly the origin also suppresses it.
						if (bowStringTopPos.lengthSquared() == 0 || bowStringBottomPos.lengthSquared() == 0) {
							return;
						}

						PoseStack poseStack = context.poseStack();
						VertexConsumer buffer = context.multiBufferSource().m_6299_(SuperHeroesRenderTypes.BOW_STRING);

						// Without a HawkeyeBowHolder entry, a client level, or a player with that
						// UUID in the level, this layer draws nothing.
						CompoundTag compound = context.animatable().m_41784_();
						if (!compound.m_128403_("HawkeyeBowHolder")) return;
						if (Minecraft.m_91087_().f_91073_ == null) return;
						UUID entityId = compound.m_128342_("HawkeyeBowHolder");
						Player player = Minecraft.m_91087_().f_91073_.m_46003_(entityId);

						if (player == null) return;
						float pullProgress = getPullProgress(player);

						// Nightstorm animates the draw only during its first 10 ticks, e.g. tick 4
						// gives 0.4; from tick 10 on, control falls through to the Hypersonic
						// check and then to the item-use value.
						if (EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.NIGHTSTORM_ARROW.get()) && EntityHelper.getAssignableAbility(player, SuperHeroesAbilities.NIGHTSTORM_ARROW.get()).getCurrentTick(player) < 10) {
							pullProgress = Math.min(10, EntityHelper.getAssignableAbility(player, SuperHeroesAbilities.NIGHTSTORM_ARROW.get()).getCurrentTick(player)) / 10.0F;
						}
						else if (EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.HYPERSONIC_ARROW.get())) {
							// Hypersonic drives the draw for as long as it is active, e.g. tick 25
							// gives min(10, 25) / 10 = 1.0.
							pullProgress = Math.min(10, EntityHelper.getAssignableAbility(player, SuperHeroesAbilities.HYPERSONIC_ARROW.get()).getCurrentTick(player)) / 10.0F;
						}
						// Build anchor points from the tracked string bones
						Vector3d p0 = new Vector3d(bowStringTopPos);
						Vector3d p2 = new Vector3d(bowStringBottomPos);

						// Midpoint + scaled depth
						Vector3d pC = new Vector3d(p0).add(p2).mul(0.5);
						// The control point is the string midpoint pushed along z by twice the
						// draw. Example: top (0, 1, 0), bottom (0, -1, 0), draw 1.0 gives p1 = (0,
						// 0, 2), and the sample at t = 0.5 is 0.25 * p0 + 0.5 * p1 + 0.25 * p2 =
						// (0, 0, 1). With draw 0 the string is a straight line.
						Vector3d p1 = new Vector3d(pC.x, pC.y, pC.z + pullProgress * 2.0f);

						// Draw the quadratic Bezier as short boxes at each sample
						for (int i = 0; i <= SEGMENTS; i++) {
							float t = i / (float) SEGMENTS;
							Vector3d point = quadBezier(p0, p1, p2, t, new Vector3d());

							// Each sample becomes a box of size 0.05 around the curve point, in a
							// fixed colour with alpha 1 and the context's packed light.
							LegendsClientUtil.renderFilledBox(
									poseStack,
									buffer,
									AABB.m_165882_(new Vec3(point.x, point.y, point.z), 0.05, 0.05, 0.05),
									0.7490196f, 0f, 1f, 1f,
									context.packedLight()
							);
						}
					}

					// Written by renderForBone and read by render; because this layer instance is
					// built once per renderer, they keep their last values between renders.
					Vector3d bowStringTopPos = new Vector3d(0, 0, 0);
					Vector3d bowStringBottomPos = new Vector3d(0, 0, 0);

					// Each string bone's pivot is scaled by 1/16, rotated by the rotation taken
					// from the bone's model rotation matrix, then offset by the bone's model
					// position, also scaled by 1/16. Other bones are ignored.
					@Override
					public void renderForBone(AzRendererPipelineContext<UUID, ItemStack> context, AzBone azBone) {
						if (azBone.getName().equals("StringTop")) {
							Quaterniond quaternion = new Quaterniond();
							azBone.getModelRotationMatrix().getUnnormalizedRotation(quaternion);
							bowStringTopPos = new Vector3d(azBone.getPivotX() / 16, azBone.getPivotY() / 16, azBone.getPivotZ() / 16).rotate(quaternion).add(azBone.getModelPosition().div(16));
						} else if (azBone.getName().equals("StringBottom")) {
							Quaterniond quaternion = new Quaterniond();
							azBone.getModelRotationMatrix().getUnnormalizedRotation(quaternion);
							bowStringBottomPos = new Vector3d(azBone.getPivotX() / 16, azBone.getPivotY() / 16, azBone.getPivotZ() / 16).rotate(quaternion).add(azBone.getModelPosition().div(16));
						}
					}

					/**
					 * Evaluate a quadratic Bezier at t.
					 * B(t) = (1-t)^2 * P0  +  2(1-t)t * P1  +  t^2 * P2
					 */
					private static Vector3d quadBezier(Vector3d P0, Vector3d P1, Vector3d P2, float t, Vector3d dest) {
						// dest is overwritten with P0 first, so passing P1 or P2 as dest would
						// corrupt the later terms.
						float it = 1.0f - t;
						dest.set(P0).mul(it * it);
						dest.fma(2.0f * it * t, P1);
						dest.fma(t * t, P2);
						return dest;
					}
					
					// Returns 0 when the player is not using an item. Otherwise it returns the
					// elapsed use ticks (use duration minus player.m_21212_()) over 10 ticks, the
					// same full draw as the ability overrides. Only the upper end is clamped, to 1.
					private float getPullProgress(Player player) {
						if (!player.m_6117_()) {
							return 0.0F;
						}
						ItemStack stack = player.m_21211_();
						int useDuration = stack.m_41779_() - player.m_21212_();
						float progress = useDuration / 10.0F;
						return Math.min(progress, 1.0F);
					}
					
				
				}

				).addRenderLayer(
						new AzRenderLayer<UUID, ItemStack>() {
							@Override
							public void preRender(AzRendererPipelineContext<UUID, ItemStack> context) {

							}

							@Override
							public void render(AzRendererPipelineContext<UUID, ItemStack> context) {

							}
							
							@Override
							public void renderForBone(AzRendererPipelineContext<UUID, ItemStack> context, AzBone azBone) {
								// This runs for every bone: the lookups and arrow construction
								// happen before the bone name is checked, and only Arrow1, Arrow2
								// and Arrow3 draw anything.
								CompoundTag compound = context.animatable().m_41784_();

								if (!compound.m_128403_("HawkeyeBowHolder")) return;
								if (Minecraft.m_91087_().f_91073_ == null) return;
								UUID uuid = compound.m_128342_("HawkeyeBowHolder");
								Player player = Minecraft.m_91087_().f_91073_.m_46003_(uuid);

								if (player == null) return;
								AbstractLegendsArrow arrow = createHawkeyeArrowForState(player.m_9236_(), player);
								boolean forceRenderArrow2 = false;
								
								// Special visual handling for temporary Nightstorm / Hypersonic arrows
								if (EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.NIGHTSTORM_ARROW.get()) 
										&& EntityHelper.getAssignableAbility(player, SuperHeroesAbilities.NIGHTSTORM_ARROW.get()).getCurrentTick(player) < 15) {
									arrow = new HawkeyeNightstormArrow(player.m_9236_(), player, 0);
									forceRenderArrow2 = true;
								}
								else if (EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.HYPERSONIC_ARROW.get())) {
									arrow = new HawkeyeHypersonicArrow(player.m_9236_(), player, 0);
									forceRenderArrow2 = true;
								}
								

								PoseStack poseStack = context.poseStack();
								// Paired with the m_85849_ call at the end, which every path
								// reaches, so the bone transform and offsets stay within this
								// bone.
								poseStack.m_85836_();
								RenderUtils.prepMatrixForBone(poseStack, azBone);

								// Shared placement for all three slots: an offset, a 1.7 stretch
								// on z and a 180-degree rotation, before each slot's own offset.
								poseStack.m_85837_(0, 2.5f, -0.9f);
								poseStack.m_85841_(1f, 1, 1.7f);
								poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
								// A slot draws only when its HawkeyeArrowN entry exists; Arrow1
								// sits 0.4 above and Arrow3 0.4 below the centre Arrow2, and all
								// three show the same arrow.
								if (azBone.getName().equals("Arrow1") && compound.m_128441_("HawkeyeArrow1")) {
									poseStack.m_85837_(0, 0.4f, 0);
									Minecraft.m_91087_().m_91290_().m_114382_(arrow).m_7392_(arrow, 0, context.partialTick(), context.poseStack(), context.multiBufferSource(), context.packedLight());
								} else if (azBone.getName().equals("Arrow2") && (compound.m_128441_("HawkeyeArrow2") || forceRenderArrow2 == true)) {
									Minecraft.m_91087_().m_91290_().m_114382_(arrow).m_7392_(arrow, 0, context.partialTick(), context.poseStack(), context.multiBufferSource(), context.packedLight());
								} else if (azBone.getName().equals("Arrow3") && compound.m_128441_("HawkeyeArrow3")) {
									poseStack.m_85837_(0, -0.4f, 0);
									Minecraft.m_91087_().m_91290_().m_114382_(arrow).m_7392_(arrow, 0, context.partialTick(), context.poseStack(), context.multiBufferSource(), context.packedLight());
								}
								poseStack.m_85849_();
							}
							
							// Each state gets a new arrow of matching type, used here only for
							// display; any unlisted state falls back to a normal arrow with 10, as
							// NORMAL does.
							private AbstractLegendsArrow createHawkeyeArrowForState(Level level, Player player) {

								ISuperHeroesPlayer.HawkeyeTrickArrowState state = SuperHeroesPlayerHelper.getHawkeyeArrowState(player);
								AbstractLegendsArrow arrow = null;
								switch(state) {
								case EXPLOSIVE:
									arrow = new HawkeyeExplosiveArrow(level, player, 5);
									break;
								case IMPLOSION:
									arrow = new HawkeyeImplosionArrow(level, player, 4);
									break;
								case BURST_SHOT:
									arrow = new HawkeyeBurstArrow(level, player, 8);
									break;
								case NANITE_PULSE:
									arrow = new HawkeyeNanitePulseArrow(level, player, 5);
									break;
								case TASER:
									arrow = new HawkeyeTaserArrow(level, player, 8);
									break;
								case GRAPPLE:
									arrow = new HawkeyeGrappleArrow(level, player, 10);
									break;
								case NORMAL:
									arrow = new HawkeyeNormalArrow(level, player, 10);
									break;
								case PYM:
									arrow = new HawkeyePymArrow(level, player, 10);
									break;
								case ADAMANTIUM:
									arrow = new HawkeyeAdamantiumArrow(level, player, 30);
									break;
								case VIBRANIUM:
									arrow = new HawkeyeVibraniumArrow(level, player, 20);
									break;
								case FLASHBANG:
									arrow = new HawkeyeFlashbangArrow(level, player, 10);
									break;
								case INCENDIARY:
									arrow = new HawkeyeIncendiaryArrow(level, player, 15);
									break;
								case ICE:
									arrow = new HawkeyeIceArrow(level, player, 10);
									break;
								case SMOKE:
									arrow = new HawkeyeSmokeArrow(level, player, 5);
									break;
								case ROCKET:
									arrow = new HawkeyeRocketArrow(level, player, 20);
									break;
								case NUCLEAR_BOMB:
									arrow = new HawkeyeNuclearBombArrow(level, player, 30);
									break;
								default:
									arrow = new HawkeyeNormalArrow(level, player, 10);
								}
								return arrow;
							}
						}
				).setAnimatorProvider(HawkeyeBowAnimator::new)
				.build());
	}

}
