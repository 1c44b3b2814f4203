package com.ralnonia.legends.superheroes.utils.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.ralnonia.legends.utils.client.LegendsRenderTypes;

import java.awt.Color;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

import org.joml.Matrix4f;

public class SuperHeroesClientUtil {

	public static void renderMightyTornado(PoseStack poseStack, MultiBufferSource buffer, int packedLight, LivingEntity entity, float partialTicks, int abilityTick, int chargeTicks, int totalTicks, float maxRadiusBlocks) {
		float t = abilityTick + partialTicks;
		// chargeT climbs from 0 to 1 over chargeTicks and lifeT over totalTicks; both are clamped,
		// so ticks past the end hold at 1.
		float chargeT = Mth.m_14036_(t / (float)chargeTicks, 0, 1);
		float lifeT = Mth.m_14036_(t / (float)totalTicks, 0, 1);
		// Fades only over the last 18% of the life. With totalTicks 100 and t 91, lifeT is 0.91,
		// so fadeOut is 0.5.
		float fadeOut = Mth.m_14036_((1 - lifeT) / 0.18f, 0, 1);
		// Starts at 10% opacity rather than invisible, reaches full at the end of the charge, then
		// fades out.
		float alpha = (0.10f + 0.90f * chargeT) * fadeOut;
		if (alpha <= 0.01f) {
			return;
		}

		float heightUp = 15.0f;
		float heightDown = 12.0f;
		float totalHeight = heightUp + heightDown;
		// The one-tick offset keeps topRadius at 1.25 for the first tick before it starts growing.
		float radiusT = Mth.m_14036_((t - 1.0f) / (float)chargeTicks, 0, 1);
		// With maxRadiusBlocks 10, topRadius ends at 10, bottomRadius at 2.8 and tailRadius at
		// 1.26. The 1.5 floor keeps the funnel from growing smaller than its start.
		float topRadius = Mth.m_14179_(radiusT, 1.25f, Math.max(1.5f, maxRadiusBlocks));
		float bottomRadius = Math.max(0.9f, topRadius * 0.28f);
		float tailRadius = Math.max(0.4f, bottomRadius * 0.45f);

		float time = entity.f_19797_ + partialTicks;
		float spin = time * (1.65f + 3.2f * chargeT);
		// This is the number of full turns a ribbon makes from bottom to top: 7.5 uncharged, 17.5
		// fully charged.
		float twist = 7.5f + (10.0f * chargeT);
		float cr = 0.92f, cg = 0.97f, cb = 1.0f;
		VertexConsumer vc = buffer.m_6299_(LegendsRenderTypes.LASER);

		// The push is matched by the pop at the end of the method, so the 0.02 lift does not leak
		// to the caller's pose.
		poseStack.m_85836_();
		poseStack.m_85837_(0.0, 0.02, 0.0);
		Matrix4f mat = poseStack.m_85850_().m_252922_();

		// 1) Ribbons (thin quads) orbiting along the funnel.
		int ribbons = 10;
		int steps = 90;
		float baseWidth = Mth.m_14036_(topRadius * 0.08f, 0.20f, 0.85f);
		float turb = 0.22f + 0.55f * chargeT;

		for (int r = 0; r < ribbons; r++) {
			// Spreads the ribbons evenly around the circle, 36 degrees apart for 10. Odd ribbons
			// spin the other way.
			float phase = (r / (float)ribbons) * 6.2831853f;
			float dir = (r % 2 == 0) ? 1.0f : -1.0f;

			for (int i = 0; i < steps; i++) {
				float s0 = i / (float)steps;
				float s1 = (i + 1) / (float)steps;
				float y0 = Mth.m_14179_(s0, -heightDown, heightUp);
				float y1 = Mth.m_14179_(s1, -heightDown, heightUp);
				// Only the emitted vertex Y is negated. Radius, width and alpha are all computed
				// from the unnegated y.
				float ry0 = -y0;
				float ry1 = -y1;

				float r0 = radiusAtY(y0, heightUp, heightDown, tailRadius, bottomRadius, topRadius);
				float r1 = radiusAtY(y1, heightUp, heightDown, tailRadius, bottomRadius, topRadius);

				float gust0 = Mth.m_14031_((time * 0.85f) + r * 1.7f + i * 0.18f) * turb;
				float gust1 = Mth.m_14031_((time * 0.85f) + r * 1.7f + (i + 1) * 0.18f) * turb;
				// The gust scales the radius by at most ±18% of turb, so the ribbon wobbles but
				// never crosses the axis.
				r0 *= (1.0f + gust0 * 0.18f);
				r1 *= (1.0f + gust1 * 0.18f);

				float yt0 = (y0 + heightDown) / totalHeight;
				float yt1 = (y1 + heightDown) / totalHeight;
				float a0 = (spin * dir) + phase + (yt0 * twist * 6.2831853f);
				float a1 = (spin * dir) + phase + (yt1 * twist * 6.2831853f);

				float x0 = Mth.m_14089_(a0) * r0;
				float z0 = Mth.m_14031_(a0) * r0;
				float x1 = Mth.m_14089_(a1) * r1;
				float z1 = Mth.m_14031_(a1) * r1;

				// Perpendicular-ish direction for ribbon width (tangent of circle path).
				float tx0 = -Mth.m_14031_(a0);
				float tz0 = Mth.m_14089_(a0);
				float tx1 = -Mth.m_14031_(a1);
				float tz1 = Mth.m_14089_(a1);

				float w0 = baseWidth * (0.75f + 0.55f * Mth.m_14031_((time * 0.55f) + r + i * 0.07f));
				float w1 = baseWidth * (0.75f + 0.55f * Mth.m_14031_((time * 0.55f) + r + (i + 1) * 0.07f));
				// Widths grow from 0.65 at y 0 to 1.35 at heightUp. Below zero they stay at a
				// fixed 0.55.
				float upScale0 = y0 >= 0 ? (0.65f + 0.70f * (y0 / heightUp)) : 0.55f;
				float upScale1 = y1 >= 0 ? (0.65f + 0.70f * (y1 / heightUp)) : 0.55f;
				w0 *= upScale0;
				w1 *= upScale1;

				float lx0 = x0 + tx0 * w0, lz0 = z0 + tz0 * w0;
				float rx0 = x0 - tx0 * w0, rz0 = z0 - tz0 * w0;
				float lx1 = x1 + tx1 * w1, lz1 = z1 + tz1 * w1;
				float rx1 = x1 - tx1 * w1, rz1 = z1 - tz1 * w1;

				// Opacity ramps up from y -2 to heightUp - 2 and flickers by ±15% per ribbon.
				float aBase0 = alpha * (0.55f + 0.45f * Mth.m_14036_((y0 + 2.0f) / heightUp, 0, 1)) * (0.85f + 0.15f * Mth.m_14031_(time * 1.9f + r));
				float aBase1 = alpha * (0.55f + 0.45f * Mth.m_14036_((y1 + 2.0f) / heightUp, 0, 1)) * (0.85f + 0.15f * Mth.m_14031_(time * 1.9f + r));

				vc.m_252986_(mat, lx0, ry0, lz0).m_85950_(cr, cg, cb, aBase0).m_85969_(packedLight).m_5752_();
				// The right edge is at 55% alpha, which softens one side of each ribbon.
				vc.m_252986_(mat, rx0, ry0, rz0).m_85950_(cr, cg, cb, aBase0 * 0.55f).m_85969_(packedLight).m_5752_();
				vc.m_252986_(mat, rx1, ry1, rz1).m_85950_(cr, cg, cb, aBase1 * 0.55f).m_85969_(packedLight).m_5752_();
				vc.m_252986_(mat, lx1, ry1, lz1).m_85950_(cr, cg, cb, aBase1).m_85969_(packedLight).m_5752_();
			}
		}

		// 2) Subtle rings (fewer quads) following the same silhouette.
		int rings = 12;
		int ringSeg = 30;
		for (int rr = 0; rr < rings; rr++) {
			// Divides by rings - 1, so the first ring sits at -0.75 * heightDown and the last
			// exactly at heightUp. rings must stay at 2 or more.
			float s = rr / (float)(rings - 1);
			float y = Mth.m_14179_(s, -heightDown * 0.75f, heightUp);
			float ry = -y;
			float ringRadius = radiusAtY(y, heightUp, heightDown, tailRadius, bottomRadius, topRadius) * (y >= 0 ? 0.70f : 0.55f);
			float ringA = alpha * (y >= 0 ? 0.30f : 0.18f);
			float w = baseWidth * 0.32f * (y >= 0 ? 1.0f : 0.75f);
			float yt = (y + heightDown) / totalHeight;
			float baseAng = (spin * -0.55f) + (yt * twist * 2.5f);

			for (int i = 0; i < ringSeg; i++) {
				float p0 = (i / (float)ringSeg) * 6.2831853f;
				// On the last segment p1 reaches 2π, which closes the ring onto its first vertex.
				float p1 = ((i + 1) / (float)ringSeg) * 6.2831853f;
				float a0 = baseAng + p0;
				float a1 = baseAng + p1;

				float x0 = Mth.m_14089_(a0) * ringRadius;
				float z0 = Mth.m_14031_(a0) * ringRadius;
				float x1 = Mth.m_14089_(a1) * ringRadius;
				float z1 = Mth.m_14031_(a1) * ringRadius;

				float tx0 = -Mth.m_14031_(a0);
				float tz0 = Mth.m_14089_(a0);
				float tx1 = -Mth.m_14031_(a1);
				float tz1 = Mth.m_14089_(a1);

				float lx0 = x0 + tx0 * w, lz0 = z0 + tz0 * w;
				float rx0 = x0 - tx0 * w, rz0 = z0 - tz0 * w;
				float lx1 = x1 + tx1 * w, lz1 = z1 + tz1 * w;
				float rx1 = x1 - tx1 * w, rz1 = z1 - tz1 * w;

				vc.m_252986_(mat, lx0, ry, lz0).m_85950_(cr, cg, cb, ringA).m_85969_(packedLight).m_5752_();
				vc.m_252986_(mat, rx0, ry, rz0).m_85950_(cr, cg, cb, ringA * 0.55f).m_85969_(packedLight).m_5752_();
				vc.m_252986_(mat, rx1, ry, rz1).m_85950_(cr, cg, cb, ringA * 0.55f).m_85969_(packedLight).m_5752_();
				vc.m_252986_(mat, lx1, ry, lz1).m_85950_(cr, cg, cb, ringA).m_85969_(packedLight).m_5752_();
			}
		}

		poseStack.m_85849_();
	}

	/**
	 * Continuous at y 0, where both branches return bottomRadius. Clamping holds the end radius
	 * beyond heightUp or heightDown.
	 */
	private static float radiusAtY(float y, float heightUp, float heightDown, float tailRadius, float bottomRadius, float topRadius) {
		if (y >= 0) {
			float yt = Mth.m_14036_(y / heightUp, 0, 1);
			return Mth.m_14179_(yt, bottomRadius, topRadius);
		} else {
			float yt = Mth.m_14036_((-y) / heightDown, 0, 1);
			return Mth.m_14179_(yt, bottomRadius, tailRadius);
		}
	}

	/**
	 * Draws in the current pose without pushing, offset by worldOffset. Only the hole grows: with
	 * maxRadius 10, progress 0.5 and thickness 1, the walls sit at radius 5 and 6. If segments is
	 * zero or less, nothing is drawn.
	 */
	public static void drawExpandingCylinder(PoseStack ps, MultiBufferSource buffers, int packedLight, Vec3 worldOffset, float height, float maxRadius, float thickness, int segments, float progress01, float r, float g, float b, float a) {
		progress01 = Mth.m_14036_(progress01, 0, 1);
		// A zero or negative size, or no progress yet, draws nothing.
		if (progress01 <= 0 || maxRadius <= 0 || height <= 0 || thickness <= 0) {
			return;
		}

		float innerR = maxRadius * progress01;
		float outerR = innerR + thickness;
		if (outerR <= 0.001f) {
			return;
		}

		Matrix4f mat = ps.m_85850_().m_252922_();
		VertexConsumer vc = buffers.m_6299_(LegendsRenderTypes.LASER);

		float baseY = (float)worldOffset.f_82480_;
		float topY = baseY + height;
		float twoPi = (float)(Math.PI * 2);
		float step = twoPi / segments;

		for (int i = 0; i < segments; i++) {
			float a0 = i * step;
			float a1 = (i + 1) * step;
			float ci0 = (float)Math.cos(a0);
			float si0 = (float)Math.sin(a0);
			float ci1 = (float)Math.cos(a1);
			float si1 = (float)Math.sin(a1);

			// Inner (hole) wall.
			float ix0 = (float)worldOffset.f_82479_ + innerR * ci0;
			float iz0 = (float)worldOffset.f_82481_ + innerR * si0;
			float ix1 = (float)worldOffset.f_82479_ + innerR * ci1;
			float iz1 = (float)worldOffset.f_82481_ + innerR * si1;

			// Outer wall.
			float ox0 = (float)worldOffset.f_82479_ + outerR * ci0;
			float oz0 = (float)worldOffset.f_82481_ + outerR * si0;
			float ox1 = (float)worldOffset.f_82479_ + outerR * ci1;
			float oz1 = (float)worldOffset.f_82481_ + outerR * si1;

			// Bottom ring band (annulus).
			vc.m_252986_(mat, ix0, baseY, iz0).m_85950_(r, g, b, a).m_85969_(packedLight).m_5752_();
			vc.m_252986_(mat, ix1, baseY, iz1).m_85950_(r, g, b, a).m_85969_(packedLight).m_5752_();
			vc.m_252986_(mat, ox1, baseY, oz1).m_85950_(r, g, b, a).m_85969_(packedLight).m_5752_();
			vc.m_252986_(mat, ox0, baseY, oz0).m_85950_(r, g, b, a).m_85969_(packedLight).m_5752_();

			// Top ring band (annulus).
			vc.m_252986_(mat, ix0, topY, iz0).m_85950_(r, g, b, a).m_85969_(packedLight).m_5752_();
			vc.m_252986_(mat, ox0, topY, oz0).m_85950_(r, g, b, a).m_85969_(packedLight).m_5752_();
			vc.m_252986_(mat, ox1, topY, oz1).m_85950_(r, g, b, a).m_85969_(packedLight).m_5752_();
			vc.m_252986_(mat, ix1, topY, iz1).m_85950_(r, g, b, a).m_85969_(packedLight).m_5752_();

			// Inner wall quad (hole side).
			vc.m_252986_(mat, ix0, baseY, iz0).m_85950_(r, g, b, a * 0.70f).m_85969_(packedLight).m_5752_();
			vc.m_252986_(mat, ix0, topY, iz0).m_85950_(r, g, b, a * 0.70f).m_85969_(packedLight).m_5752_();
			vc.m_252986_(mat, ix1, topY, iz1).m_85950_(r, g, b, a * 0.70f).m_85969_(packedLight).m_5752_();
			vc.m_252986_(mat, ix1, baseY, iz1).m_85950_(r, g, b, a * 0.70f).m_85969_(packedLight).m_5752_();

			// Outer wall quad.
			vc.m_252986_(mat, ox0, baseY, oz0).m_85950_(r, g, b, a * 0.40f).m_85969_(packedLight).m_5752_();
			vc.m_252986_(mat, ox1, baseY, oz1).m_85950_(r, g, b, a * 0.40f).m_85969_(packedLight).m_5752_();
			vc.m_252986_(mat, ox1, topY, oz1).m_85950_(r, g, b, a * 0.40f).m_85969_(packedLight).m_5752_();
			vc.m_252986_(mat, ox0, topY, oz0).m_85950_(r, g, b, a * 0.40f).m_85969_(packedLight).m_5752_();
		}
	}

	public static void renderVortexSpin(PoseStack ps, MultiBufferSource buffers, int packedLight, LivingEntity entity, float partialTicks, int abilityTick, int totalTicks, float maxRadiusBlocks) {
		float t = abilityTick + partialTicks;
		float lifeT = Mth.m_14036_(t / (float)totalTicks, 0, 1);
		float fadeOut = Mth.m_14036_((1 - lifeT) / 0.20f, 0, 1);
		// The charge reaches full at 6 ticks whatever totalTicks is. The fade covers the last 20%
		// of the life.
		float charge = Mth.m_14036_(t / 6.0f, 0, 1); // quick prime
		float alpha = (0.35f + 0.65f * charge) * fadeOut;
		if (alpha <= 0.01f) {
			return;
		}

		float time = entity.f_19797_ + partialTicks;
		float height = 5.6f;
		// The clamp keeps the vortex between 8.5 and 26 blocks wide whatever the caller passes.
		float baseRadius = Mth.m_14036_(maxRadiusBlocks, 8.5f, 26.0f);
		float topRadius = baseRadius * 0.55f;
		float spinTime = time * 1.85f;

		// Palette: airy whites with blue-cold undertones.
		Color wind = new Color(235, 245, 255);

		// The translation applies to every draw until the matching pop below.
		ps.m_85836_();
		ps.m_85837_(0.0, 0.05, 0.0);

		// Two ribbon sweeps at different radii and speeds.
		float ribbonW1 = Mth.m_14036_(baseRadius * 0.07f, 0.30f, 1.40f);
		float ribbonW2 = Mth.m_14036_(baseRadius * 0.05f, 0.18f, 1.10f);
		renderNightstormVortexRibbon(ps, buffers, packedLight, spinTime, height, baseRadius, topRadius, ribbonW1, 7, 30, wind, alpha * 0.85f);
		renderNightstormVortexRibbon(ps, buffers, packedLight, spinTime * 1.25f, height * 0.95f, baseRadius * 0.65f, topRadius * 0.4f, ribbonW2, 10, 26, wind, alpha * 0.75f);

		// Axial core.
		float pulse = 0.10f * Mth.m_14031_(time * 0.80f);
		float coreR = baseRadius * 0.20f * (1.0f + pulse);
		// Progress 1 makes the inner radius coreR and the outer radius 1.55 * coreR. The core runs
		// from y -1 to height + 1, one block past each end of the vortex.
		drawExpandingCylinder(ps, buffers, packedLight, new Vec3(0, -1.0, 0), height + 2.0f, coreR, coreR * 0.55f, 28, 1.0f, 0.92f, 0.97f, 1.0f, alpha * 0.22f);

		// Wing blades.
		renderVortexWingBlades(ps, buffers, packedLight, spinTime, height, baseRadius * 0.95f, 5, wind, alpha * 0.95f);

		// Subtle fragmented streaks (low-alpha ribbons).
		for (int i = 0; i < 3; i++) {
			float phase = i * 2.1f;
			renderNightstormVortexRibbon(ps, buffers, packedLight, spinTime * (1.6f + i * 0.12f) + phase, height * 0.55f, baseRadius * 0.40f, baseRadius * 0.15f, 0.12f, 4, 22, wind, alpha * 0.55f);
		}

		ps.m_85849_();
	}

	/**
	 * A lifetime of zero or less counts as already finished.
	 */
	public static float waveProgress(int currentTick, int lifeTime) {
		if (lifeTime <= 0) {
			return 1.0f;
		}

		return Mth.m_14036_(currentTick / (float)lifeTime, 0, 1);
	}

	/**
	 * Draws in the current pose without pushing. If slices or stacks is zero or less, nothing is
	 * drawn.
	 */
	public static void drawVibrationalShieldSphere(PoseStack ps, MultiBufferSource buffers, int packedLight, float time, Vec3 center, float baseRadius, int slices, int stacks, float cr, float cg, float cb, float alpha) {
		// Vibrational shield: shimmering sphere with small heat-haze ripples.
		if (alpha <= 0.01f) {
			return;
		}

		VertexConsumer vc = buffers.m_6299_(LegendsRenderTypes.LASER);
		Matrix4f mat = ps.m_85850_().m_252922_();

		// The radius breathes by ±2.5%.
		float pulse = 1.0f + 0.025f * Mth.m_14031_(time * 0.55f);
		float jitter = 0.035f;
		float shimmerFreq = 8.0f;
		float shimmerSpeed = 1.35f;
		float r = baseRadius * pulse;

		// UV sphere.
		for (int i = 0; i < stacks; i++) {
			float v0 = (float)(Math.PI * i / stacks);
			float v1 = (float)(Math.PI * (i + 1) / stacks);
			float lat0 = i / (float)stacks;
			float lat1 = (i + 1) / (float)stacks;

			for (int j = 0; j < slices; j++) {
				float u0 = (float)(Math.PI * 2 * j / slices);
				float u1 = (float)(Math.PI * 2 * (j + 1) / slices);

				float band0 = 0.55f + 0.45f * Mth.m_14031_((u0 * shimmerFreq) + (lat0 * shimmerFreq * 1.35f) + (time * shimmerSpeed));
				float band1 = 0.55f + 0.45f * Mth.m_14031_((u1 * shimmerFreq) + (lat1 * shimmerFreq * 1.35f) + (time * shimmerSpeed));
				// band ranges from 0.1 to 1, so quad alpha stays between about 60% and 100% of
				// alpha.
				float quadA0 = alpha * (0.55f + 0.45f * band0);
				float quadA1 = alpha * (0.55f + 0.45f * band1);

				// Keep it coherent (single surface) while adding tiny "heat-haze" ripples.
				float wob0 = 1.0f + jitter * Mth.m_14031_((time * 2.2f) + (u0 * 3.0f) + (v0 * 4.0f));
				float wob1 = 1.0f + jitter * Mth.m_14031_((time * 2.2f) + (u1 * 3.0f) + (v1 * 4.0f));

				Vec3 p00 = spherePoint(center, r * wob0, v0, u0);
				Vec3 p01 = spherePoint(center, r * wob0, v0, u1);
				Vec3 p11 = spherePoint(center, r * wob1, v1, u1);
				Vec3 p10 = spherePoint(center, r * wob1, v1, u0);

				float tint0 = 0.85f + 0.15f * band0;
				float tint1 = 0.85f + 0.15f * band1;

				vc.m_252986_(mat, (float)p00.f_82479_, (float)p00.f_82480_, (float)p00.f_82481_).m_85950_(cr * tint0, cg * tint0, cb * tint0, quadA0).m_85969_(packedLight).m_5752_();
				vc.m_252986_(mat, (float)p01.f_82479_, (float)p01.f_82480_, (float)p01.f_82481_).m_85950_(cr * tint0, cg * tint0, cb * tint0, quadA0).m_85969_(packedLight).m_5752_();
				vc.m_252986_(mat, (float)p11.f_82479_, (float)p11.f_82480_, (float)p11.f_82481_).m_85950_(cr * tint1, cg * tint1, cb * tint1, quadA1).m_85969_(packedLight).m_5752_();
				vc.m_252986_(mat, (float)p10.f_82479_, (float)p10.f_82480_, (float)p10.f_82481_).m_85950_(cr * tint1, cg * tint1, cb * tint1, quadA1).m_85969_(packedLight).m_5752_();
			}
		}
	}

	/**
	 * v is the angle from the +Y axis: 0 is the top pole and π the bottom. u runs around Y.
	 */
	private static Vec3 spherePoint(Vec3 center, float radius, float v, float u) {
		float sv = Mth.m_14031_(v);
		float x = (float)(center.f_82479_ + radius * sv * Math.cos(u));
		float y = (float)(center.f_82480_ + radius * Math.cos(v));
		float z = (float)(center.f_82481_ + radius * sv * Math.sin(u));

		return new Vec3(x, y, z);
	}

}
