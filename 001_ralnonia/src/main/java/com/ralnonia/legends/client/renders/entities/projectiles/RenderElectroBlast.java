/*
 * Draws the client-side lightning stream of an electro blast as a bundle of jagged bolts running
 * from the shooter's hand to an end point. render anchors GL at the shooter's eye position and
 * picks the end point: an aimed living entity within 50 blocks, else the first block hit along the
 * look direction, else a point 10 or 20 blocks ahead. It then calls the hand-aware renderLightning
 * once per bolt. That method offsets the start to one hand, splits the path into three segments
 * with two random kinks, and hands them to LegendsRenderHelper.drawLightning. Every bolt draws on
 * the one Random field.
 */
package com.ralnonia.legends.client.renders.entities.projectiles;

import com.ralnonia.legends.entities.projectiles.EntityElectroBlast;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.VectorHelper;
import com.ralnonia.legends.management.interfaces.ILightning;
import com.ralnonia.legends.management.properties.LegendsProperties;

import java.util.List;
import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Vec3;

import org.lwjgl.opengl.GL11;

public class RenderElectroBlast extends Render {

	/**
	 * Shared by every bolt; render does not reseed it, so bolt shapes change from frame to frame,
	 * while the list overload of renderLightning reseeds it per target.
	 */
	Random rand = new Random();

	public RenderElectroBlast() {
		// Shadow size 0, so no ground shadow is drawn under the blast.
		field_76989_e = 0F;
	}

	/**
	 * The passed x, y, z are replaced by the shooter's eye position, and nothing is drawn when the
	 * blast has no shooter or is no longer alive.
	 */
	public void render(EntityElectroBlast lightning, double x, double y, double z, float yaw, float partialTicks) {
		EntityPlayer clientPlayer = Minecraft.func_71410_x().field_71439_g;
		EntityLivingBase entity = lightning.shootingEntity;
		if (entity != null) {
			// Interpolated shooter position; any shooter other than the client player is raised by
			// 1.62 so the origin sits at eye height.
			Vec3 entityVec = entity.func_70666_h(partialTicks);
			if (entity != clientPlayer) {
				entityVec.field_72448_b += 1.62F;
			}
			if (lightning.func_70089_S()) {

				// Aimed living entity within 50 blocks, or null; when set it overrides the
				// ray-traced end point of every bolt.
				EntityLivingBase target = LegendsHelper.getEntityTarget(entity, 50D);

				// Camera-relative coordinates, so after the translate the GL origin is the
				// shooter's eye and bolt points are given relative to it.
				x = entityVec.field_72450_a - RenderManager.field_78725_b;
				y = entityVec.field_72448_b - RenderManager.field_78726_c;
				z = entityVec.field_72449_c - RenderManager.field_78723_d;

				GL11.glPushMatrix();
				GL11.glTranslated(x, y, z);
				LegendsRenderHelper.setupRenderLightning();

				// Gives 2 + 40 = 42 bolts per hand, with spread factors 0.5 + 40 * 0.5 = 20.5 for
				// the first hand and 0.5 + 40 * 2 = 80.5 for the second.
				int multiplier = 40;

				// Default colour, kept for non-players; a player takes the stream colour from a
				// character implementing ILightning, then from an active legacy class implementing
				// ILightning, else this default.
				Vec3 color = LegendsRenderHelper.getColorFromHex("4141fd");

				if (entity instanceof EntityPlayer) {
					EntityPlayer player = (EntityPlayer) entity;
					// With GOD_BLAST active the whole stream is raised 0.8 blocks.
					if (LegendsProperties.GOD_BLAST.get(player) > 0)
						GL11.glTranslated(0D, 0.8F, 0D);

					if (LegendsHelper.getCharacter(player) != null
							&& LegendsHelper.getCharacter(player) instanceof ILightning) {
						color = ((ILightning) LegendsHelper.getCharacter(player)).getLightningStreamColor(player)
								.getLightningColor();
					} else if (LegacyHelper.isActive(player)
							&& LegacyHelper.getLegacyClass(player) instanceof ILightning) {
						color = ((ILightning) LegacyHelper.getLegacyClass(player)).getLightningStreamColor(player)
								.getLightningColor();
					} else {
						color = LegendsRenderHelper.getColorFromHex("4141fd");
					}
				}
				// First hand: i is 0, so renderLightning gets hand true and starts each bolt on
				// the -0.275 side.
				for (int i = 0; i < 1; i++)
					for (int j = 0; j < 2 + multiplier; j++) {

						// The ray runs from src to a point 10 blocks ahead (20 with GOD_BLAST),
						// turned by the interpolated head pitch and yaw in radians and placed at
						// the shooter's x, accurate y and z.
						Vec3 src = VectorHelper.getOffsetCoords(entity, 0D, 0D, 0D);
						Vec3 dst = Vec3.func_72443_a(0D, 0D,
								LegendsProperties.GOD_BLAST.get(entity) > 0 ? 20D : 10D);
						dst.func_72440_a(-(entity.field_70127_C
								+ (entity.field_70125_A - entity.field_70127_C) * partialTicks) * (float) Math.PI
								/ 180F);
						dst.func_72442_b(-(entity.field_70758_at
								+ (entity.field_70759_as - entity.field_70758_at) * partialTicks) * (float) Math.PI
								/ 180F);
						dst = Vec3.func_72443_a(entity.field_70165_t + dst.field_72450_a,
								VectorHelper.getAccuratePlayerY(entity) + dst.field_72448_b,
								entity.field_70161_v + dst.field_72449_c);

						Vec3 targetVec = null;
						// Block ray trace; with no hit the bolt ends at the full-length point,
						// otherwise at the hit position.
						MovingObjectPosition rayTrace = entity.field_70170_p.func_72933_a(VectorHelper.copy(src),
								VectorHelper.copy(dst));
						if (rayTrace == null)
							targetVec = dst;
						else
							targetVec = rayTrace.field_72307_f;

						if (target != null) {
							// An aimed entity wins: the end sits at height / 2 when the client
							// player shoots, height / 1.1 otherwise, so height 1.8 gives 0.9 or
							// about 1.64 above its feet.
							targetVec = target.func_70666_h(partialTicks).func_72441_c(0D,
									target.field_70131_O / (entity == clientPlayer ? 2F : 1.1F), 0D);
							if (target == clientPlayer)
								targetVec.field_72448_b -= 1.62F;
						}
						// The GL origin was raised 1.62 for this shooter, but renderLightning
						// measures from its unraised position, so lowering the end point keeps the
						// bolt ending at the same world point.
						if (entity != clientPlayer)
							targetVec.field_72448_b -= 1.62F;

						renderLightning(entity, targetVec, color, rand, 0.5F + (multiplier * 0.5F), i == 0, partialTicks);
					}

				if (entity instanceof EntityPlayer) {
					EntityPlayer player = (EntityPlayer) entity;
					// Second hand, for a player whose character or legacy class reports shooting
					// with both hands, or with SHAZAM active; i is 1, so hand is false, the start
					// is on the +0.275 side and the spread factor is 80.5.
					for (int i = 1; i < 2; i++) {
						if ((LegendsHelper.getCharacter(player) != null
								&& LegendsHelper.getCharacter(player) instanceof ILightning
								&& ((ILightning) LegendsHelper.getCharacter(player))
										.isShootingLightningWithBothHands(player))
								|| (LegacyHelper.isActive(player)
										&& LegacyHelper.getLegacyClass(player) instanceof ILightning
										&& ((ILightning) LegacyHelper.getLegacyClass(player))
												.isShootingLightningWithBothHands(player))
								|| LegendsProperties.SHAZAM.get(player) > 0) {

							for (int j = 0; j < 2 + multiplier; j++) {
								Vec3 src = VectorHelper.getOffsetCoords(entity, 0D, 0D, 0D);
								Vec3 dst = Vec3.func_72443_a(0D, 0D,
										LegendsProperties.GOD_BLAST.get(entity) > 0 ? 20D : 10D);
								dst.func_72440_a(-(entity.field_70127_C
										+ (entity.field_70125_A - entity.field_70127_C) * partialTicks)
										* (float) Math.PI / 180F);
								dst.func_72442_b(-(entity.field_70758_at
										+ (entity.field_70759_as - entity.field_70758_at) * partialTicks)
										* (float) Math.PI / 180F);
								dst = Vec3.func_72443_a(entity.field_70165_t + dst.field_72450_a,
										VectorHelper.getAccuratePlayerY(entity) + dst.field_72448_b,
										entity.field_70161_v + dst.field_72449_c);

								Vec3 targetVec = null;
								MovingObjectPosition rayTrace = entity.field_70170_p.func_72933_a(VectorHelper.copy(src),
										VectorHelper.copy(dst));
								if (rayTrace == null)
									targetVec = dst;
								else
									targetVec = rayTrace.field_72307_f;

								if (target != null) {
									targetVec = target.func_70666_h(partialTicks).func_72441_c(0D,
											target.field_70131_O / (entity == clientPlayer ? 2F : 1.1F), 0D);
									if (target == clientPlayer)
										targetVec.field_72448_b -= 1.62F;
								}
								if (entity != clientPlayer)
									targetVec.field_72448_b -= 1.62F;

								renderLightning(entity, targetVec, color, rand, 0.5F + (multiplier * 2F), i == 0,
										partialTicks);
							}

						}
					}

				}
				// Ends the state begun by setupRenderLightning and pops the matrix; both run only
				// on the branch that pushed and set up.
				LegendsRenderHelper.finishRenderLightning();
				GL11.glPopMatrix();
			}
		}
	}

	/** Renders lightning from the entity to the list of entities. */
	public void renderLightning(EntityLivingBase entity, List<EntityLivingBase> targets, Vec3 color, int lightningAmount,
			float partialTicks) {
		// Each target reseeds rand from its tick count, so its bolts keep one shape within a tick
		// and change on the next; the end point is mid-height with the same 1.62 corrections as
		// render.
		EntityPlayer clientPlayer = Minecraft.func_71410_x().field_71439_g;
		for (EntityLivingBase target : targets) {
			rand.setSeed(target.field_70173_aa);
			Vec3 targetVec = target.func_70666_h(partialTicks).func_72441_c(0D, target.field_70131_O / 2, 0D);
			if (entity != clientPlayer)
				targetVec.field_72448_b -= 1.62F;
			if (target == clientPlayer)
				targetVec.field_72448_b -= 1.62F;

			// lightningAmount bolts per target with spread factor 1, all from the hand-true side
			// through the six-argument overload.
			for (int j = 0; j < lightningAmount; j++)
				renderLightning(entity, targetVec, color, rand, 1F, partialTicks);
		}
	}

	/** Renders bolt lightning from source to target. */
	public void renderLightning(EntityLivingBase caster, Vec3 targetVec, Vec3 color, Random rand, float spreadFactor,
			float partialTicks) {
		// Delegates with hand true.
		renderLightning(caster, targetVec, color, rand, spreadFactor, true, partialTicks);
	}

	/** Renders bolt lightning from source to target. */
	public void renderLightning(EntityLivingBase caster, Vec3 targetVec, Vec3 color, Random rand, float spreadFactor,
			boolean hand, float partialTicks) {

		// Hand offset in the shooter's view frame: x is -0.275 for hand true and +0.275 for false,
		// 0.25 down and 0.8 forward.
		Vec3 src = Vec3.func_72443_a(-0.275f * (hand ? 1 : -1), -0.25D, 0.8F);
		// End point relative to the shooter's interpolated position, that is targetVec minus that
		// position.
		Vec3 dst = caster.func_70666_h(partialTicks).func_72444_a(targetVec);

		Vec3 dst1 = VectorHelper.copy(dst);
		Vec3 dst2 = VectorHelper.copy(dst);

		// First person means the client player is the caster and the third-person view setting is
		// 0.
		boolean firstPerson = caster == Minecraft.func_71410_x().field_71439_g
				&& Minecraft.func_71410_x().field_71474_y.field_74320_O == 0;

		// Kink scatter grows 0.05 per block up to 1, cut by a quarter in first person, and uses
		// the third-person start because the swap comes after. At 10 blocks: amount 0.5, srcSpread
		// min(0.15, 0.5) = 0.15, and with spread factor 20.5 dstSpread is 0.2 * 20.5 = 4.1.
		double amount = Math.min(src.func_72438_d(dst) * 0.05D, 1D)
				* (firstPerson ? 0.75D : 1D);
		double srcSpread = Math.min(firstPerson ? 0.05D : 0.15D, amount);
		double dstSpread = Math.min(0.2D, amount) * spreadFactor;

		// First person moves the start wider and nearer: x ±0.45 and z 0.6.
		if (firstPerson)
			src = Vec3.func_72443_a(-0.45F * (hand ? 1 : -1), -0.25F, 0.6F);

		// The two kinks sit at a third and at two thirds of the way to the end point.
		double d = 0.33D;
		double secondKink = 0.66D;

		// Turns the hand offset by the caster's pitch and body yaw, each taken from
		// LegendsRenderHelper.median of the current and previous values and converted to radians.
		src.func_72440_a(-LegendsRenderHelper.median(caster.field_70125_A, caster.field_70127_C) * (float) Math.PI
				/ 180F);
		src.func_72442_b(-LegendsRenderHelper.median(caster.field_70177_z, caster.field_70126_B) * (float) Math.PI
				/ 180F);

		src.field_72450_a += MathHelper.func_82716_a(rand, -1D, 1D) * srcSpread;
		src.field_72448_b += MathHelper.func_82716_a(rand, -1D, 1D) * srcSpread;
		src.field_72449_c += MathHelper.func_82716_a(rand, -1D, 1D) * srcSpread;

		// Each kink is its fraction of the path plus up to ±amount on each axis.
		dst1.field_72450_a = dst.field_72450_a * d + MathHelper.func_82716_a(rand, -1D, 1D) * amount;
		dst1.field_72448_b = dst.field_72448_b * d + MathHelper.func_82716_a(rand, -1D, 1D) * amount;
		dst1.field_72449_c = dst.field_72449_c * d + MathHelper.func_82716_a(rand, -1D, 1D) * amount;

		dst2.field_72450_a = dst.field_72450_a * secondKink + MathHelper.func_82716_a(rand, -1D, 1D) * amount;
		dst2.field_72448_b = dst.field_72448_b * secondKink + MathHelper.func_82716_a(rand, -1D, 1D) * amount;
		dst2.field_72449_c = dst.field_72449_c * secondKink + MathHelper.func_82716_a(rand, -1D, 1D) * amount;

		// The end moves by at most dstSpread / 8, about ±0.51 for 4.1; the kinks get dstSpread *
		// 0.33 and * 0.66, about ±1.35 and ±2.71.
		dst.field_72450_a += MathHelper.func_82716_a(rand, -1D, 1D) * dstSpread * 0.125D;
		dst.field_72448_b += MathHelper.func_82716_a(rand, -1D, 1D) * dstSpread * 0.125D;
		dst.field_72449_c += MathHelper.func_82716_a(rand, -1D, 1D) * dstSpread * 0.125D;

		dst1.field_72450_a += MathHelper.func_82716_a(rand, -1D, 1D) * dstSpread * d;
		dst1.field_72448_b += MathHelper.func_82716_a(rand, -1D, 1D) * dstSpread * d;
		dst1.field_72449_c += MathHelper.func_82716_a(rand, -1D, 1D) * dstSpread * d;

		dst2.field_72450_a += MathHelper.func_82716_a(rand, -1D, 1D) * dstSpread * secondKink;
		dst2.field_72448_b += MathHelper.func_82716_a(rand, -1D, 1D) * dstSpread * secondKink;
		dst2.field_72449_c += MathHelper.func_82716_a(rand, -1D, 1D) * dstSpread * secondKink;

		float opacity = 1F;
		// Outer width 5 and inner width 1, both doubled in first person.
		float lineWidth = 5 * (firstPerson ? 2F : 1F);
		float innerLineWidth = 1 * (firstPerson ? 2F : 1F);

		// Three joined segments: start to first kink, first to second kink, second kink to end.
		LegendsRenderHelper.drawLightning(src, dst1, lineWidth, innerLineWidth, color, opacity);
		LegendsRenderHelper.drawLightning(dst1, dst2, lineWidth, innerLineWidth, color, opacity);
		LegendsRenderHelper.drawLightning(dst2, dst, lineWidth, innerLineWidth, color, opacity);
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		// No texture; render does not bind an entity texture.
		return null;
	}

	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw,
			float partialTicks) {
		// The cast ties this renderer to EntityElectroBlast; any other entity throws
		// ClassCastException.
		render((EntityElectroBlast) entity, x, y, z, yaw, partialTicks);
	}
}
