/*
 * Draws an electric jolt as jagged coloured lines from the caster's hand to its target, with a
 * burst of short random bolts around the caster. func_76986_a hands each jolt to render, which
 * first calls renderRandomLightning for the burst and then, when both the shooter and the target
 * are known, aims one bolt at the target. Both methods translate the GL origin to the caster's
 * position relative to the camera, wrap their drawing in LegendsRenderHelper's
 * setupRenderLightning and finishRenderLightning, and pass each endpoint to the seven-argument
 * renderLightning. That method breaks each bolt into three randomly jittered segments. The shared
 * rand field supplies all of that jitter.
 */
package com.ralnonia.legends.client.renders.entities.projectiles;

import com.ralnonia.legends.entities.projectiles.EntityElectricJolt;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.VectorHelper;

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

public class RenderElectricJolt extends Render {

	/**
	 * Shared by every bolt this renderer draws; only the list overload of renderLightning reseeds
	 * it, so other callers get new jitter on each frame.
	 */
	Random rand = new Random();

	public RenderElectricJolt() {
		// Sets the inherited shadow size to zero, so no ground shadow is drawn under the
		// projectile.
		this.field_76989_e = 0.0F;
	}

	public void render(EntityElectricJolt lightning, double x, double y, double z, float entityYaw, float partialTicks) {
		EntityPlayer clientPlayer = Minecraft.func_71410_x().field_71439_g;
		Entity entity = lightning.shootingEntity;
		EntityLivingBase target = lightning.target;
		renderRandomLightning(lightning, x, y, z, entityYaw, partialTicks, entity, clientPlayer);
		// Without a shooter the target bolt has no start point, and without a target it has no end
		// point, so only the random burst is drawn.
		if ((entity != null) && (target != null)) {
			Vec3 entityVec = Vec3.func_72443_a(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
			// Other entities are positioned at their feet; shift to eye height
			if (entity != clientPlayer) {
				entityVec.field_72448_b += 1.6200000047683716D;
			}
			// Nothing is drawn for a jolt that is no longer alive.
			if (lightning.func_70089_S()) {
				// Overwrites the x, y and z passed in, so the bolt is anchored at the caster's
				// raised position relative to the camera, not at the projectile.
				x = entityVec.field_72450_a - RenderManager.field_78725_b;
				y = entityVec.field_72448_b - RenderManager.field_78726_c;
				z = entityVec.field_72449_c - RenderManager.field_78723_d;
				GL11.glPushMatrix();
				GL11.glTranslated(x, y, z);
				LegendsRenderHelper.setupRenderLightning();
				int multiplier = 1;
				Vec3 color;
				color = LegendsRenderHelper.getColorFromHex("4141fd");
				for (int i = 0; i < 1; i++)
					for (int j = 0; j < multiplier; j++) {
						Vec3 src = VectorHelper.getOffsetCoords(entity, 0.0D, 0.0D, 0.0D);
						Vec3 dst = Vec3.func_72443_a(0.0D, 0.0D, 10.0D);
						// Turns a 10-block forward vector by the caster's pitch, then by its yaw
						// on the next line, each blended between the previous and current tick by
						// partialTicks and converted to radians.
						dst.func_72440_a(-(entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * partialTicks) * 3.1415927F / 180.0F);
						dst.func_72442_b(-(entity.field_70126_B + (entity.field_70177_z - entity.field_70126_B) * partialTicks) * 3.1415927F / 180.0F);
						dst = Vec3.func_72443_a(entity.field_70165_t + dst.field_72450_a, VectorHelper.getAccuratePlayerY(entity) + dst.field_72448_b, entity.field_70161_v + dst.field_72449_c);
						Vec3 targetVec = null;

						// Copies are passed so the ray trace cannot change src or dst; when it
						// hits nothing, the bolt falls back to the full 10-block end point.
						MovingObjectPosition rayTrace = entity.field_70170_p.func_72933_a(VectorHelper.copy(src), VectorHelper.copy(dst));
						if (rayTrace == null) {
							targetVec = dst;
						} else {
							targetVec = rayTrace.field_72307_f;
						}

						if (target != null) {
							// Aims at the target's interpolated position raised by part of its
							// height: half of it when the local player is casting, height / 1.1
							// otherwise. For a 1.8-tall target that is 0.9 or about 1.64.
							targetVec = target.func_70666_h(partialTicks).func_72441_c(0.0D, target.field_70131_O / (entity == clientPlayer ? 2.0F : 1.1F), 0.0D);
							if (target == clientPlayer) {
								// Applies to a local player as target the same 1.62 shift that the
								// caster side uses for the local player, so both ends are measured
								// the same way.
								targetVec.field_72448_b -= 1.6200000047683716D;
							}
						}
						if (entity != clientPlayer) {
							// The GL origin was raised by 1.62 for other casters, and
							// renderLightning measures from the caster's unraised position, so the
							// end point is lowered by the same amount to cancel that offset.
							targetVec.field_72448_b -= 1.6200000047683716D;
						}
						// With multiplier 1 the spread factor is 1.0, and i == 0 picks the first
						// hand offset.
						renderLightning(entity, targetVec, color, rand, 0.5F + multiplier * 0.5F, i == 0, partialTicks);
					}
				LegendsRenderHelper.finishRenderLightning();
				GL11.glPopMatrix();
			}
		}
	}

	/**
	 * Draws short bolts from the caster out to random points 2 to 7 blocks away on the horizontal
	 * axes and diagonals, re-randomised on every frame through Math.random.
	 */
	public void renderRandomLightning(EntityElectricJolt lightning, double x, double y, double z, float entityYaw, float partialTicks, Entity entity, EntityPlayer clientPlayer) {

		if ((lightning != null) && (entity != null)) {
			Vec3 entityVec = Vec3.func_72443_a(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
			// Same eye-height origin shift as in render, so these bolts start at the same point as
			// the target bolt.
			if (entity != clientPlayer) {
				entityVec.field_72448_b += 1.6200000047683716D;
			}
			if (lightning.func_70089_S()) {
				x = entityVec.field_72450_a - RenderManager.field_78725_b;
				y = entityVec.field_72448_b - RenderManager.field_78726_c;
				z = entityVec.field_72449_c - RenderManager.field_78723_d;
				GL11.glPushMatrix();
				GL11.glTranslated(x, y, z);
				LegendsRenderHelper.setupRenderLightning();
				int multiplier = 0;
				Vec3 color;
				color = LegendsRenderHelper.getColorFromHex("4141fd");
				for (int i = 0; i < 1; i++)
					for (int j = 0; j < multiplier; j++) {
						Vec3 src = VectorHelper.getOffsetCoords(entity, 0.0D, 0.0D, 0.0D);
						Vec3 dst = Vec3.func_72443_a(0.0D, 0.0D, 0.0D);
						dst.func_72440_a(-(entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * partialTicks) * 3.1415927F / 180.0F);
						dst.func_72442_b(-(entity.field_70126_B + (entity.field_70177_z - entity.field_70126_B) * partialTicks) * 3.1415927F / 180.0F);
						dst = Vec3.func_72443_a(entity.field_70165_t + dst.field_72450_a, VectorHelper.getAccuratePlayerY(entity) + dst.field_72448_b, entity.field_70161_v + dst.field_72449_c);
						Vec3 targetVec = null;
						targetVec = Vec3.func_72443_a(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v).func_72441_c(2.0D + Math.random() * 5.0D, 0.0D, 0.0D);
						if (entity != clientPlayer) {
							targetVec.field_72448_b -= 1.6200000047683716D;
						}
						// Spread factor here is 0.5 + 0 * 0.5 = 0.5, half that of the target bolt.
						renderLightning(entity, targetVec, color, rand, 0.5F + multiplier * 0.5F, i == 0, partialTicks);
					}

				for (int i = 0; i < 1; i++)
					for (int j = 0; j < 2 + multiplier; j++) {
						Vec3 src = VectorHelper.getOffsetCoords(entity, 0.0D, 0.0D, 0.0D);
						Vec3 dst = Vec3.func_72443_a(0.0D, 0.0D, 10.0D);
						dst.func_72440_a(-(entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * partialTicks) * 3.1415927F / 180.0F);
						dst.func_72442_b(-(entity.field_70126_B + (entity.field_70177_z - entity.field_70126_B) * partialTicks) * 3.1415927F / 180.0F);
						dst = Vec3.func_72443_a(entity.field_70165_t + dst.field_72450_a, VectorHelper.getAccuratePlayerY(entity) + dst.field_72448_b, entity.field_70161_v + dst.field_72449_c);
						Vec3 targetVec = null;
						// Each offset is 2 + random * 5, so a random value of 0.4 gives an end
						// point 4 blocks along +Z from the caster.
						targetVec = Vec3.func_72443_a(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v).func_72441_c(0.0D, 0.0D, 2.0D + Math.random() * 5.0D);
						if (entity != clientPlayer) {
							targetVec.field_72448_b -= 1.6200000047683716D;
						}
						renderLightning(entity, targetVec, color, rand, 0.5F + multiplier * 0.5F, i == 0, partialTicks);
					}

				for (int i = 0; i < 1; i++)
					for (int j = 0; j < 2 + multiplier; j++) {
						Vec3 src = VectorHelper.getOffsetCoords(entity, 0.0D, 0.0D, 0.0D);
						Vec3 dst = Vec3.func_72443_a(0.0D, 0.0D, 10.0D);
						dst.func_72440_a(-(entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * partialTicks) * 3.1415927F / 180.0F);
						dst.func_72442_b(-(entity.field_70126_B + (entity.field_70177_z - entity.field_70126_B) * partialTicks) * 3.1415927F / 180.0F);
						dst = Vec3.func_72443_a(entity.field_70165_t + dst.field_72450_a, VectorHelper.getAccuratePlayerY(entity) + dst.field_72448_b, entity.field_70161_v + dst.field_72449_c);
						Vec3 targetVec = null;
						targetVec = Vec3.func_72443_a(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v).func_72441_c(2.0D + Math.random() * 5.0D, 0.0D, 2.0D + Math.random() * 5.0D);
						if (entity != clientPlayer) {
							targetVec.field_72448_b -= 1.6200000047683716D;
						}
						renderLightning(entity, targetVec, color, rand, 0.5F + multiplier * 0.5F, i == 0, partialTicks);
					}

				for (int i = 0; i < 1; i++)
					for (int j = 0; j < 2 + multiplier; j++) {
						Vec3 src = VectorHelper.getOffsetCoords(entity, 0.0D, 0.0D, 0.0D);
						Vec3 dst = Vec3.func_72443_a(0.0D, 0.0D, 10.0D);
						dst.func_72440_a(-(entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * partialTicks) * 3.1415927F / 180.0F);
						dst.func_72442_b(-(entity.field_70126_B + (entity.field_70177_z - entity.field_70126_B) * partialTicks) * 3.1415927F / 180.0F);
						dst = Vec3.func_72443_a(entity.field_70165_t + dst.field_72450_a, VectorHelper.getAccuratePlayerY(entity) + dst.field_72448_b, entity.field_70161_v + dst.field_72449_c);
						Vec3 targetVec = null;
						// The negative directions use -2 + random * -5, a range of -2 to -7,
						// mirroring the positive blocks.
						targetVec = Vec3.func_72443_a(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v).func_72441_c(-2.0D + Math.random() * -5.0D, 0.0D, 0.0D);
						if (entity != clientPlayer) {
							targetVec.field_72448_b -= 1.6200000047683716D;
						}
						renderLightning(entity, targetVec, color, rand, 0.5F + multiplier * 0.5F, i == 0, partialTicks);
					}

				for (int i = 0; i < 1; i++)
					for (int j = 0; j < 2 + multiplier; j++) {
						Vec3 src = VectorHelper.getOffsetCoords(entity, 0.0D, 0.0D, 0.0D);
						Vec3 dst = Vec3.func_72443_a(0.0D, 0.0D, 10.0D);
						dst.func_72440_a(-(entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * partialTicks) * 3.1415927F / 180.0F);
						dst.func_72442_b(-(entity.field_70126_B + (entity.field_70177_z - entity.field_70126_B) * partialTicks) * 3.1415927F / 180.0F);
						dst = Vec3.func_72443_a(entity.field_70165_t + dst.field_72450_a, VectorHelper.getAccuratePlayerY(entity) + dst.field_72448_b, entity.field_70161_v + dst.field_72449_c);
						Vec3 targetVec = null;
						targetVec = Vec3.func_72443_a(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v).func_72441_c(0.0D, 0.0D, -2.0D + Math.random() * -5.0D);
						if (entity != clientPlayer) {
							targetVec.field_72448_b -= 1.6200000047683716D;
						}
						renderLightning(entity, targetVec, color, rand, 0.5F + multiplier * 0.5F, i == 0, partialTicks);
					}

				for (int i = 0; i < 1; i++)
					for (int j = 0; j < 2 + multiplier; j++) {
						Vec3 src = VectorHelper.getOffsetCoords(entity, 0.0D, 0.0D, 0.0D);
						Vec3 dst = Vec3.func_72443_a(0.0D, 0.0D, 10.0D);
						dst.func_72440_a(-(entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * partialTicks) * 3.1415927F / 180.0F);
						dst.func_72442_b(-(entity.field_70126_B + (entity.field_70177_z - entity.field_70126_B) * partialTicks) * 3.1415927F / 180.0F);
						dst = Vec3.func_72443_a(entity.field_70165_t + dst.field_72450_a, VectorHelper.getAccuratePlayerY(entity) + dst.field_72448_b, entity.field_70161_v + dst.field_72449_c);
						Vec3 targetVec = null;
						// The diagonal blocks draw two random numbers, so the X and Z distances
						// differ and the bolt is not at exactly 45 degrees.
						targetVec = Vec3.func_72443_a(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v).func_72441_c(-2.0D + Math.random() * -5.0D, 0.0D, -2.0D + Math.random() * -5.0D);
						if (entity != clientPlayer) {
							targetVec.field_72448_b -= 1.6200000047683716D;
						}
						renderLightning(entity, targetVec, color, rand, 0.5F + multiplier * 0.5F, i == 0, partialTicks);
					}

				LegendsRenderHelper.finishRenderLightning();
				GL11.glPopMatrix();
			}
		}
	}

	/**
	 * Draws lightningAmount bolts from the caster to the middle of each target in the list, with a
	 * full spread factor of 1.0.
	 */
	public void renderLightning(EntityLivingBase entity, List<EntityLivingBase> targets, Vec3 color, int lightningAmount, float partialTicks) {
		EntityPlayer clientPlayer = Minecraft.func_71410_x().field_71439_g;

		for (EntityLivingBase target : targets) {
			// Seeding from the target's tick count keeps the jitter the same on every frame within
			// one tick, so the bolts change shape once per tick rather than once per frame. Each
			// of the lightningAmount bolts still differs, because the generator moves on between
			// calls.
			this.rand.setSeed(target.field_70173_aa);
			Vec3 targetVec = target.func_70666_h(partialTicks).func_72441_c(0.0D, target.field_70131_O / 2.0F, 0.0D);
			if (entity != clientPlayer) {
				targetVec.field_72448_b -= 1.6200000047683716D;
			}
			if (target == clientPlayer) {
				targetVec.field_72448_b -= 1.6200000047683716D;
			}
			for (int j = 0; j < lightningAmount; j++)
				renderLightning(entity, targetVec, color, this.rand, 1.0F, partialTicks);
		}
	}

	/**
	 * Always uses the first hand offset.
	 */
	public void renderLightning(EntityLivingBase caster, Vec3 targetVec, Vec3 color, Random rand, float spreadFactor, float partialTicks) {
		renderLightning(caster, targetVec, color, rand, spreadFactor, true, partialTicks);
	}

	public void renderLightning(Entity caster, Vec3 targetVec, Vec3 color, Random rand, float spreadFactor, boolean hand, float partialTicks) {
		// Start point is a hand offset in front of the caster; hand picks which side of the x axis
		// it falls on, at -0.275 or +0.275.
		Vec3 src = Vec3.func_72443_a(-0.275F * (hand ? 1 : -1), -0.25D, 0.800000011920929D);
		// Gives the target relative to the caster's position, the origin the callers translated
		// to.
		Vec3 dst = Vec3.func_72443_a(caster.field_70165_t, caster.field_70163_u, caster.field_70161_v).func_72444_a(targetVec);
		Vec3 dst1 = VectorHelper.copy(dst);
		Vec3 dst2 = VectorHelper.copy(dst);
		// First person means the caster is the local player and the view setting is 0.
		boolean firstPerson = (caster == Minecraft.func_71410_x().field_71439_g) && (Minecraft.func_71410_x().field_71474_y.field_74320_O == 0);
		// Jitter grows with length and is capped at 1.0. A 10-block bolt gives 0.5, or 0.375 in
		// first person, and a 30-block bolt gives 1.5, capped to 1.0. The length is measured from
		// the unrotated hand offset.
		double amount = Math.min(src.func_72438_d(dst) * 0.05D, 1.0D) * (firstPerson ? 0.75D : 1.0D);
		// In the 10-block first-person case, srcSpread is min(0.05, 0.375) = 0.05, and dstSpread
		// on the next line is min(0.2, 0.375) times the spread factor.
		double srcSpread = Math.min(firstPerson ? 0.05D : 0.15D, amount);
		double dstSpread = Math.min(0.2D, amount) * spreadFactor;

		if (firstPerson) {
			// In first person the hand offset is moved further to the side and closer to the
			// camera; this runs after amount is computed, so it does not change the jitter size.
			src = Vec3.func_72443_a(-0.45F * (hand ? 1 : -1), -0.25D, 0.6000000238418579D);
		}

		// The bolt is drawn as three jittered segments split at these fractions of the path
		double fraction1 = 0.33D;
		double fraction2 = 0.66D;
		// Turns the hand offset by the caster's pitch and yaw, so the start point follows where
		// the caster is looking.
		src.func_72440_a(-LegendsRenderHelper.median(caster.field_70125_A, caster.field_70127_C) * 3.1415927F / 180.0F);
		src.func_72442_b(-LegendsRenderHelper.median(caster.field_70177_z, caster.field_70126_B) * 3.1415927F / 180.0F);
		src.field_72450_a += MathHelper.func_82716_a(rand, -1.0D, 1.0D) * srcSpread;
		src.field_72448_b += MathHelper.func_82716_a(rand, -1.0D, 1.0D) * srcSpread;
		src.field_72449_c += MathHelper.func_82716_a(rand, -1.0D, 1.0D) * srcSpread;
		// Each midpoint starts at its fraction of the path and is moved by up to ±amount on each
		// axis, then by ±dstSpread scaled by the same fraction below, so the bend grows toward the
		// far end.
		dst1.field_72450_a = (dst.field_72450_a * fraction1 + MathHelper.func_82716_a(rand, -1.0D, 1.0D) * amount);
		dst1.field_72448_b = (dst.field_72448_b * fraction1 + MathHelper.func_82716_a(rand, -1.0D, 1.0D) * amount);
		dst1.field_72449_c = (dst.field_72449_c * fraction1 + MathHelper.func_82716_a(rand, -1.0D, 1.0D) * amount);
		dst2.field_72450_a = (dst.field_72450_a * fraction2 + MathHelper.func_82716_a(rand, -1.0D, 1.0D) * amount);
		dst2.field_72448_b = (dst.field_72448_b * fraction2 + MathHelper.func_82716_a(rand, -1.0D, 1.0D) * amount);
		dst2.field_72449_c = (dst.field_72449_c * fraction2 + MathHelper.func_82716_a(rand, -1.0D, 1.0D) * amount);
		// The end point moves by at most dstSpread / 8 on each axis, so the bolt still lands close
		// to the target.
		dst.field_72450_a += MathHelper.func_82716_a(rand, -1.0D, 1.0D) * dstSpread * 0.125D;
		dst.field_72448_b += MathHelper.func_82716_a(rand, -1.0D, 1.0D) * dstSpread * 0.125D;
		dst.field_72449_c += MathHelper.func_82716_a(rand, -1.0D, 1.0D) * dstSpread * 0.125D;
		dst1.field_72450_a += MathHelper.func_82716_a(rand, -1.0D, 1.0D) * dstSpread * fraction1;
		dst1.field_72448_b += MathHelper.func_82716_a(rand, -1.0D, 1.0D) * dstSpread * fraction1;
		dst1.field_72449_c += MathHelper.func_82716_a(rand, -1.0D, 1.0D) * dstSpread * fraction1;
		dst2.field_72450_a += MathHelper.func_82716_a(rand, -1.0D, 1.0D) * dstSpread * fraction2;
		dst2.field_72448_b += MathHelper.func_82716_a(rand, -1.0D, 1.0D) * dstSpread * fraction2;
		dst2.field_72449_c += MathHelper.func_82716_a(rand, -1.0D, 1.0D) * dstSpread * fraction2;

		float opacity = 1.0F;

		// Line widths double in first person: 6 and 2 rather than 3 and 1.
		float lineWidth = 3 * (firstPerson ? 2 : 1);
		float innerLineWidth = 1 * (firstPerson ? 2 : 1);

		// Three joined segments, src to dst1, dst1 to dst2, and dst2 to dst, make up the zigzag.
		LegendsRenderHelper.drawLightning(src, dst1, lineWidth, innerLineWidth, color, opacity);
		LegendsRenderHelper.drawLightning(dst1, dst2, lineWidth, innerLineWidth, color, opacity);
		LegendsRenderHelper.drawLightning(dst2, dst, lineWidth, innerLineWidth, color, opacity);
	}

	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float entityYaw, float partialTicks) {
		// The cast throws a ClassCastException if this renderer is given any entity that is not an
		// EntityElectricJolt.
		render((EntityElectricJolt) entity, x, y, z, entityYaw, partialTicks);
	}

	protected ResourceLocation func_110775_a(Entity entity) {
		return null;
	}
}
