/*
 * Adjusts client-side player rendering and camera values for characters whose size, shape or
 * active ability changes how they are drawn. applyPlayerRenderTranslation composes a chain of GL11
 * translations and scales on the current matrix: first a size block chosen by the character's
 * interfaces, then one offset per active ability or suit condition. Because every GL11 call
 * multiplies onto what came before, both the order of the blocks and their order within each block
 * shape the final pose. The smaller methods compute brightness, view bobbing, FOV speed and
 * inventory scale from PlayerHelper and ASMHooks values, and the renderer swap for the
 * first-person arm relies on the shared RenderManager map.
 */
package com.ralnonia.legends.management.asm;

import com.ralnonia.legends.client.renders.player.RenderPlayerHand;
import com.ralnonia.legends.handlers.LegendsClientEventHandler;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsMathHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.characters.LegendsCharacter;
import com.ralnonia.legends.management.interfaces.IAsymmetrical;
import com.ralnonia.legends.management.interfaces.ICustomSize;
import com.ralnonia.legends.management.interfaces.ISize;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.morph.MorphHelper;
import com.ralnonia.superheroes.entities.mobs.EntityAnt;
import com.ralnonia.superheroes.entities.mobs.EntityAntony;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.renderer.EntityRenderer;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.PlayerCapabilities;
import net.minecraft.util.MathHelper;

import org.lwjgl.opengl.GL11;

public class ASMClientMethods {
	/**
	 * Read once when the class loads and shared by every method that compares against
	 * mc.field_71439_g or reads its settings.
	 */
	private static Minecraft mc = Minecraft.func_71410_x();

	public static int getBrightnessForRender(Entity entity) {
		// Takes the difference of field_72337_e and field_72338_b on field_70121_D and multiplies
		// it by 0.66, so a difference of 1.8 gives 1.188.
		double heightOffset = (entity.field_70121_D.field_72337_e - entity.field_70121_D.field_72338_b) * 0.66D;
		if (entity instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) entity;
			// Any one of these conditions makes a player take its value from the bottom coordinate
			// alone and skip the height offset: smaller than default size, lighting disabled,
			// invisible, intangible, or a positive shadow-form, timed-phasing or phase-sink
			// counter.
			if (PlayerHelper.getSize(player) < PlayerHelper.getDefaultSize(player)
					|| LegendsRenderHelper.disableLighting(player) || PlayerHelper.isInvisible(player)
					|| PlayerHelper.isIntangible(player) || LegendsProperties.SHADOW_FORM.get(player).intValue() > 0
					|| LegendsProperties.TIMED_PHASING.get(player).intValue() > 0
					|| LegendsProperties.PHASE_SINK.get(player).intValue() > 0) {
				return MathHelper.func_76128_c(entity.field_70121_D.field_72338_b);
			}
		}
		return MathHelper.func_76128_c(entity.field_70163_u - entity.field_70129_M + heightOffset);
	}

	public static void applyPlayerRenderTranslation(RenderPlayer render, AbstractClientPlayer player, double x,
			double y, double z) {
		// The local player and other players need different transform chains, so this flag chooses
		// the branch in each size block.
		boolean isClientPlayer = (player == mc.field_71439_g);
		float scale = PlayerHelper.getSize(player);
		LegendsCharacter character = LegendsHelper.getCharacter(player);
		// A character must implement both ISize and IAsymmetrical to reach this block; one with
		// IAsymmetrical alone falls through to the ICustomSize test or the default block.
		if (character instanceof ISize && character instanceof IAsymmetrical) {
			IAsymmetrical size = (IAsymmetrical) character;
			if (isClientPlayer) {
				// Width offsets go on x and z and the height offset goes on y. With scale 1, width
				// offset 0.2 and height offset 0.5, this lifts by 1.62 × 0.5 = 0.81 and then
				// scales by (1.2, 1.5, 1.2).
				GL11.glTranslatef(0.0F, 1.62F * (scale + size.getHeightOffset(player) - 1.0F), 0.0F);
				GL11.glScalef(scale + size.getWidthOffset(player), scale + size.getHeightOffset(player),
						scale + size.getWidthOffset(player));
				// Sitting or meditating lowers the model by a further 0.6 after scaling; each
				// branch in this method applies the same rule.
				GL11.glTranslatef(0.0F,
						player.field_70129_M - 1.62F
								- (!PlayerHelper.isSitting(player) && !PlayerHelper.isMeditating(player) ? 0.0F : 0.6F),
						0.0F);
			} else {
				// Translating to (x, y, z), scaling, translating back and then translating forward
				// again after this if-else nets to a move to (x, y, z) followed by the scale, so
				// other players scale about their render position.
				GL11.glTranslatef((float) x, (float) y, (float) z);
				GL11.glScalef(scale + size.getWidthOffset(player), scale + size.getHeightOffset(player),
						scale + size.getWidthOffset(player));
				GL11.glTranslatef(-(float) x,
						-(float) y - (!PlayerHelper.isSitting(player) && !PlayerHelper.isMeditating(player) ? 0.0F
								: 0.6F),
						-(float) z);
			}
			// The size blocks end with this translation so that later ability offsets act from the
			// player's render position.
			GL11.glTranslatef((float) x, (float) y, (float) z);
		} else if (character instanceof ICustomSize) {
			ICustomSize size = (ICustomSize) character;
			if (isClientPlayer) {
				// The supposed size is added to the scale on all three axes, so the model stays
				// proportional, unlike the asymmetrical block.
				GL11.glTranslatef(0.0F, 1.62F * (scale + size.getSupposedSize(player) - 1.0F), 0.0F);
				GL11.glScalef(scale + size.getSupposedSize(player), scale + size.getSupposedSize(player),
						scale + size.getSupposedSize(player));
				GL11.glTranslatef(0.0F,
						player.field_70129_M - 1.62F
								- (!PlayerHelper.isSitting(player) && !PlayerHelper.isMeditating(player) ? 0.0F : 0.6F),
						0.0F);
			} else {
				GL11.glTranslatef((float) x, (float) y, (float) z);
				GL11.glScalef(scale + size.getSupposedSize(player), scale + size.getSupposedSize(player),
						scale + size.getSupposedSize(player));
				GL11.glTranslatef(-(float) x,
						-(float) y - (!PlayerHelper.isSitting(player) && !PlayerHelper.isMeditating(player) ? 0.0F
								: 0.6F),
						-(float) z);
			}
			GL11.glTranslatef((float) x, (float) y, (float) z);
		} else {
			if (isClientPlayer) {
				// With scale 0.5 this is 1.62 × (0.5 − 1) = −0.81, and at scale 1 both this step
				// and the scale have no effect.
				GL11.glTranslatef(0.0F, 1.62F * (scale - 1.0F), 0.0F);
				GL11.glScalef(scale, scale, scale);
				GL11.glTranslatef(0.0F,
						player.field_70129_M - 1.62F
								- (!PlayerHelper.isSitting(player) && !PlayerHelper.isMeditating(player) ? 0.0F : 0.6F),
						0.0F);
			} else {
				GL11.glTranslatef((float) x, (float) y, (float) z);
				GL11.glScalef(scale, scale, scale);
				GL11.glTranslatef(-(float) x,
						-(float) y - (!PlayerHelper.isSitting(player) && !PlayerHelper.isMeditating(player) ? 0.0F
								: 0.6F),
						-(float) z);
			}
			GL11.glTranslatef((float) x, (float) y, (float) z);
		}
		if (PlayerHelper.isClimbingUpsidedown(player)) {
			GL11.glTranslatef(0.0F, 1.5F, 0.0F);
		}
		if (LegendsProperties.FEAR_UNBOUND.get(player).intValue() > 0) {
			// Overwrites the local scale. The new glScalef multiplies with the size scale already
			// applied, so a player at size 1 ends at 2.5 and one at 0.5 ends at 1.25.
			scale = 2.5F;
			if (isClientPlayer) {
				GL11.glScalef(scale, scale, scale);
				GL11.glTranslatef(0.0F,
						player.field_70129_M
								- (!PlayerHelper.isSitting(player) && !PlayerHelper.isMeditating(player) ? 0.0F : 0.6F),
						0.0F);
			} else {
				GL11.glScalef(scale, scale, scale);
				GL11.glTranslatef(-(float) x,
						-(float) y - (!PlayerHelper.isSitting(player) && !PlayerHelper.isMeditating(player) ? 0.0F
								: 0.6F),
						-(float) z);
			}
			GL11.glTranslatef((float) x, (float) y, (float) z);
		}
		// Riders mounted on EntityAnt or EntityAntony are left out, so only other mounts get these
		// lifts.
		if ((SuitCheckerHelper.isWearingAntMan(player) || SuitCheckerHelper.isWearingWasp(player))
				&& player.field_70154_o != null && !(player.field_70154_o instanceof EntityAnt)
				&& !(player.field_70154_o instanceof EntityAntony)) {
			// When the mount is the local player, the lift is y − 8.62 × the mount's
			// field_70131_O; for any other mount it is 14 × field_70131_O.
			if (mc.field_71439_g == player.field_70154_o && player.field_70154_o instanceof EntityPlayer) {
				GL11.glTranslatef(0.0F, (float) y - 8.62F * player.field_70154_o.field_70131_O, 0.0F);
			} else {
				GL11.glTranslatef(0.0F, player.field_70154_o.field_70131_O * 14.0F, 0.0F);
			}
		}
		if (SuitCheckerHelper.isWearingChucky(player) && player.field_70154_o != null) {
			// facing of the ridden entity, 0-3
			int direction = MathHelper.func_76128_c((player.field_70154_o.field_70177_z * 4.0F / 360.0F) + 0.5D) & 0x3;
			// Direction 1 shifts +x, 2 shifts +z, 3 shifts −x and 0 shifts −z, each by 0.5. The
			// vertical term is added only when the local player is the mount; a non-player mount
			// gets no shift at all.
			if (mc.field_71439_g == player.field_70154_o && player.field_70154_o instanceof EntityPlayer) {
				if (direction == 1) {
					GL11.glTranslatef(0.5F, (float) y - 2.32F * player.field_70154_o.field_70131_O, 0.0F);
				} else if (direction == 2) {
					GL11.glTranslatef(0.0F, (float) y - 2.32F * player.field_70154_o.field_70131_O, 0.5F);
				} else if (direction == 3) {
					GL11.glTranslatef(-0.5F, (float) y - 2.32F * player.field_70154_o.field_70131_O, 0.0F);
				} else {
					GL11.glTranslatef(0.0F, (float) y - 2.32F * player.field_70154_o.field_70131_O, -0.5F);
				}
			} else if (player.field_70154_o instanceof EntityPlayer) {
				if (direction == 1) {
					GL11.glTranslatef(0.5F, 0.0F, 0.0F);
				} else if (direction == 2) {
					GL11.glTranslatef(0.0F, 0.0F, 0.5F);
				} else if (direction == 3) {
					GL11.glTranslatef(-0.5F, 0.0F, 0.0F);
				} else {
					GL11.glTranslatef(0.0F, 0.0F, -0.5F);
				}
			}
		}
		// The lift depends on the carried target: a vampire beast rises by 1.0 × a player target's
		// field_70131_O, or 1.8 otherwise, and other carriers rise by 1.5 × that value, or 2.5
		// otherwise.
		if (LegendsProperties.PICKUP.get(player).intValue() > 0) {
			if (MorphHelper.isVampireBeast(player)) {
				if (PlayerHelper.getPickupTarget(player) != null
						&& PlayerHelper.getPickupTarget(player) instanceof EntityPlayer) {
					GL11.glTranslatef(0.0F, 1.0F * (PlayerHelper.getPickupTarget(player)).field_70131_O, 0.0F);
				} else {
					GL11.glTranslatef(0.0F, 1.8F, 0.0F);
				}
			} else if (PlayerHelper.getPickupTarget(player) != null
					&& PlayerHelper.getPickupTarget(player) instanceof EntityPlayer) {
				GL11.glTranslatef(0.0F, 1.5F * (PlayerHelper.getPickupTarget(player)).field_70131_O, 0.0F);
			} else {
				GL11.glTranslatef(0.0F, 2.5F, 0.0F);
			}
		}
		if (LegendsProperties.DARK_INFERNO.get(player).intValue() > 0) {
			// Once the animation counter reaches 90 the motion switches to a faster factor (0.07)
			// and is raised by 0.7.
			if (LegendsProperties.ANIMATION_TICK_COUNTER.get(player).floatValue() >= 90.0F) {
				GL11.glTranslatef(0.0F,
						-MathHelper.func_76126_a(PlayerHelper.getAnimationTicks(player) * 0.07F) + 0.7F, 0.0F);
			} else {
				GL11.glTranslatef(0.0F, MathHelper.func_76126_a(PlayerHelper.getAnimationTicks(player) * 0.02F), 0.0F);
			}
		}
		if (LegendsProperties.DARK_INFERNO_CRIT.get(player).intValue() > 0) {
			// Three phases apply: below 60 a slow motion, from 60 a motion quartered and raised by
			// 0.72, and from 190 a faster motion raised by 1.0.
			if (LegendsProperties.ANIMATION_TICK_COUNTER.get(player).floatValue() >= 190.0F) {
				GL11.glTranslatef(0.0F,
						-MathHelper.func_76126_a(PlayerHelper.getAnimationTicks(player) * 0.07F) + 1.0F, 0.0F);
			} else if (LegendsProperties.ANIMATION_TICK_COUNTER.get(player).floatValue() >= 60.0F) {
				GL11.glTranslatef(0.0F, MathHelper
						.func_76126_a(PlayerHelper.getAnimationTicks(player) * 0.02F + 0.1F) / 4.0F + 0.72F, 0.0F);
			} else {
				GL11.glTranslatef(0.0F,
						MathHelper.func_76126_a(PlayerHelper.getAnimationTicks(player) * 0.02F + 0.1F), 0.0F);
			}
		}
		if (LegendsProperties.MEGA_VENOM_BLAST.get(player).intValue() > 0) {
			// The phases are: counter up to 20 oscillates, between 20 and 150 it holds 0.5, from
			// 150 to 180 it bounces but is clamped at zero so it never dips below, and above 180
			// it makes no move.
			if (LegendsProperties.ANIMATION_TICK_COUNTER.get(player).floatValue() > 20.0F
					&& LegendsProperties.ANIMATION_TICK_COUNTER.get(player).floatValue() < 150.0F) {
				GL11.glTranslatef(0.0F, 0.5F, 0.0F);
			} else if (LegendsProperties.ANIMATION_TICK_COUNTER.get(player).floatValue() >= 150.0F
					&& LegendsProperties.ANIMATION_TICK_COUNTER.get(player).floatValue() <= 180.0F) {
				GL11.glTranslatef(0.0F,
						Math.max(MathHelper.func_76126_a(PlayerHelper.getAnimationTicks(player) * 0.1F), 0.0F), 0.0F);
			} else if (LegendsProperties.ANIMATION_TICK_COUNTER.get(player).floatValue() > 180.0F) {
				GL11.glTranslatef(0.0F, 0.0F, 0.0F);
			} else {
				GL11.glTranslatef(0.0F, MathHelper.func_76126_a(PlayerHelper.getAnimationTicks(player) * 0.02F), 0.0F);
			}
		}
		if (LegendsProperties.SHIFTER_DODGE.get(player).intValue() > 0) {
			// Centres a small motion, a tenth in size, 0.8 below the body.
			GL11.glTranslatef(0.0F, MathHelper.func_76126_a(LegendsHelper.getTicks(player) * 0.3F) / 10.0F
					- 0.8F, 0.0F);
		}
		// The sink offset applies only while underBlockCheckerFlight is false.
		if (LegendsProperties.PHASE_SINK.get(player).intValue() > 0
				&& !LegendsMathHelper.underBlockCheckerFlight(player)) {
			GL11.glTranslatef(0.0F,
					-MathHelper.func_76126_a(PlayerHelper.getAnimationTicks(player) * 0.1F) * 1.9F - 0.8F, 0.0F);
		}
		if (LegendsProperties.CONSTRICT.get(player).intValue() > 0) {
			if (player.field_70154_o != null) {
				// Same facing index as in the Chucky block, but the direction-to-axis mapping
				// differs here; the local-player mount case uses 1.32 × the mount's field_70131_O.
				int direction = MathHelper.func_76128_c((player.field_70154_o.field_70177_z * 4.0F / 360.0F) + 0.5D) & 0x3;
				if (mc.field_71439_g == player.field_70154_o && player.field_70154_o instanceof EntityPlayer) {
					if (direction == 1) {
						GL11.glTranslatef(0.0F, (float) y - 1.32F * player.field_70154_o.field_70131_O, 0.5F);
					} else if (direction == 2) {
						GL11.glTranslatef(0.5F, (float) y - 1.32F * player.field_70154_o.field_70131_O, 0.0F);
					} else if (direction == 3) {
						GL11.glTranslatef(-0.5F, (float) y - 1.32F * player.field_70154_o.field_70131_O, 0.0F);
					} else {
						GL11.glTranslatef(-0.5F, (float) y - 1.32F * player.field_70154_o.field_70131_O, 0.0F);
					}
				} else if (direction == 1) {
					GL11.glTranslatef(0.0F, -0.1F, 0.5F);
				} else if (direction == 2) {
					GL11.glTranslatef(0.5F, -0.1F, 0.0F);
				} else if (direction == 3) {
					GL11.glTranslatef(-0.5F, -0.1F, 0.0F);
				} else {
					GL11.glTranslatef(-0.5F, -0.1F, 0.0F);
				}
			} else {
				// With no mount, the constrict pose only bobs by a twentieth-sized motion.
				GL11.glTranslatef(0.0F, MathHelper.func_76126_a(LegendsHelper.getTicks(player) * 0.1F) / 20.0F,
						0.0F);
			}
		}
		if (MorphHelper.isMartianSnake(player)) {
			GL11.glTranslatef(0.0F, 0.2F, 0.0F);
		}
		// Both func_70089_S and func_70608_bn must hold; the model then drops 0.05 and moves back
		// along z by its own field_70131_O.
		if (player.func_70089_S() && player.func_70608_bn()) {
			GL11.glTranslatef(0.0F, -0.05F, -player.field_70131_O);
		}
	}

	public static double getScaledSneakOffset(EntityPlayer player) {
		// Always 0.125, whatever the player's size.
		double offset = 0.125D;
		return offset;
	}

	public static float getViewBobbingMultiplier(float partialTicks) {
		EntityPlayer player = mc.field_71439_g;
		// Returns 1.0 when field_74320_O is 0, and otherwise the local player's entity scale, so
		// bobbing grows with size only in that other mode.
		if (mc.field_71474_y.field_74320_O == 0) {
			return 1.0F;
		}
		return ASMHooks.getEntityScale(player);
	}

	public static float getScaledWalkSpeedForFOV(PlayerCapabilities capabilities, EntityPlayerSP player) {
		// Multiplies the capability speed by the modified scale, so 0.1 at scale 0.5 gives 0.05.
		return capabilities.func_75094_b() * ASMHooks.getModifiedEntityScale(player);
	}

	public static float getInventoryPlayerScale(int scale, EntityLivingBase entity) {
		if (entity instanceof EntityPlayer) {
			// A zero return is given for players with a custom model and for any morphed entity,
			// before any division.
			if (PlayerHelper.hasCustomModel((EntityPlayer) entity) || MorphHelper.isMorphed(entity)) {
				return 0.0F;
			}
		}
		// Divides by the modified scale, so a requested 30 at scale 0.5 becomes 60.
		return scale / ASMHooks.getModifiedEntityScale(entity);
	}

	public static float getInventoryPlayerOffset(int offset, int originalScale, EntityLivingBase entity) {
		return offset;
	}

	public static float getInventoryPlayerOffsetPost(int offset, int originalScale, EntityLivingBase entity) {
		// Ignores all three arguments and depends only on the entity's field_70129_M.
		return entity.field_70129_M - 1.62F;
	}

	public static void orientCameraPre(EntityRenderer entityRenderer, float partialTicks) {
	}

	public static void orientCameraPost(EntityRenderer entityRenderer, float partialTicks) {
	}

	public static boolean renderFirstPersonArm(RenderPlayer render, EntityPlayer player) {
		Render rend = RenderManager.field_78727_a.func_78713_a(player);
		RenderPlayerHand renderHand = LegendsClientEventHandler.INSTANCE.renderHand;
		// Only a plain RenderPlayer is swapped; if the hand renderer is already registered, or the
		// renderer is some other type, nothing is drawn and false is returned.
		if (rend instanceof RenderPlayer && !(rend instanceof RenderPlayerHand)) {
			// swap in the hand renderer temporarily, then restore the original
			RenderManager.field_78727_a.field_78729_o.put(player.getClass(), renderHand);
			// The parent is set before drawing so that the hand renderer draws with the original
			// renderer for this player.
			renderHand.setParent((RenderPlayer) rend);
			renderHand.func_82441_a(player);
			// Restoring after the draw puts the original renderer back for later lookups of this
			// class.
			RenderManager.field_78727_a.field_78729_o.put(player.getClass(), rend);
			return true;
		}
		return false;
	}
}
