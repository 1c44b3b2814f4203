/*
 * Client renderer for EntityElectroBall that draws an additively blended glowing sphere at the
 * projectile and, while the projectile passes func_70089_S, jagged lightning bolts coming from its
 * shooter. doRender first draws the sphere inside its own matrix push/pop. The sphere is tinted
 * and scaled from the shooting player's suit and ELECTRO_BALL_ORB property. doRender then
 * translates to the shooter and sends bolts toward a ray-traced point ahead of it. Each bolt goes
 * through the renderLightning overloads, which split it into three randomly jittered segments
 * drawn by LegendsRenderHelper. The static sphere and the instance Random are shared by every
 * call.
 */
package com.ralnonia.legends.client.renders.entities.projectiles;

import com.ralnonia.legends.entities.projectiles.EntityElectroBall;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.VectorHelper;
import com.ralnonia.legends.management.interfaces.ILightning;
import com.ralnonia.legends.management.properties.LegendsProperties;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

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
import org.lwjgl.util.glu.Sphere;

@SideOnly( Side.CLIENT )
public class RenderElectroBall extends Render {

	public RenderElectroBall() {
		// field_76989_e is zeroed so nothing else is drawn for this entity besides what doRender
		// emits.
		this.field_76989_e = 0F;
	}

	/**
	 * One glu Sphere is shared by every renderer instance; renderSphere only calls draw on it, so
	 * no per-entity state lives here.
	 */
	static Sphere sphere = new Sphere();
	/**
	 * Shared jitter source for all bolts; doRender never reseeds it, so bolt shapes change from
	 * frame to frame, while the target-list overload reseeds it per target.
	 */
	Random rand = new Random();

	public void doRender(EntityElectroBall entity, double x, double y, double z,
							float yaw, float partialTicks) {

		EntityPlayer clientPlayer = Minecraft.func_71410_x().field_71439_g;
		GL11.glPushMatrix();
		// The beacon texture is bound here, but texturing is switched off on the next line, so the
		// sphere is drawn as flat colour.
		func_110777_b(entity);
        GL11.glTranslatef((float) x, (float) y + 2.5F, (float) z);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_BLEND);
        // SRC_ALPHA, ONE blending is additive, so the translucent colours below brighten whatever
        // is behind the orb instead of covering it.
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);

        if (entity.shootingEntity != null && entity.shootingEntity instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) entity.shootingEntity;

			// The orb size comes from the shooter's ELECTRO_BALL_ORB property divided by 5, e.g. a
			// value of 10 gives a uniform scale of 2 and a value of 5 leaves the size unchanged.
			GL11.glScalef(
					LegendsProperties.ELECTRO_BALL_ORB.get(player).floatValue() / 5,
					LegendsProperties.ELECTRO_BALL_ORB.get(player).floatValue() / 5,
					LegendsProperties.ELECTRO_BALL_ORB.get(player).floatValue() / 5);

			GL11.glRotatef(entity.field_70173_aa / 5F, 0F, 1F, 0F);

			for(float i = 0; i < 46; i++) {
				GL11.glRotatef(i * 4F, 0F, 1F, 0F);

				if (SuitCheckerHelper.isWearingShazamDCEU(player)) {
					GL11.glColor4f(0F, 0.1F, 0.5F, 0.4F);
				} else {
					GL11.glColor4f(0.5F, 0.5F, 0F, 0.4F);
				}
			}

			GL11.glRotatef(90F, 1F, 0F, 0F);

			for(float i = 0; i < 46; i++) {
				GL11.glRotatef(i * 4F, 0F, 1F, 0F);

				if (SuitCheckerHelper.isWearingShazamDCEU(player)) {
					GL11.glColor4f(0F, 0.1F, 0.5F, 0.2F);
				} else {
					GL11.glColor4f(0.5F, 0.5F, 0F, 0.2F);
				}
			}

			GL11.glRotatef(-(entity.field_70173_aa * 4F), 0.4F, 1F, 0.8F);

			// The last glColor4f call before renderSphere decides the sphere colour: blue-tinted
			// when isWearingShazamDCEU holds, yellow otherwise.
			if (SuitCheckerHelper.isWearingShazamDCEU(player)) {
				GL11.glColor4f(0F, 0.1F, 0.5F, 0.2F);
			} else {
				GL11.glColor4f(0.5F, 0.5F, 0F, 0.2F);
			}
		}
        else {
			GL11.glRotatef(entity.field_70173_aa / 5F, 0F, 1F, 0F);

			for(float i = 0; i < 46; i++) {
				GL11.glRotatef(i * 4F, 0F, 1F, 0F);
				GL11.glColor4f(0.5F, 0.5F, 0F, 0.4F);
			}

			GL11.glRotatef(90F, 1F, 0F, 0F);

			for(float i = 0; i < 46; i++) {
				GL11.glRotatef(i * 4F, 0F, 1F, 0F);
				GL11.glColor4f(0.5F, 0.5F, 0F, 0.2F);
			}

			GL11.glRotatef(-(entity.field_70173_aa * 4F), 0.4F, 1F, 0.8F);
			GL11.glColor4f(0.5F, 0.5F, 0F, 0.2F);
		}

        // Radius 3 at 6 slices and stacks when fpsBoost is on or the field_74347_j option is off,
        // otherwise 24 for a smoother orb.
        renderSphere(3.0F,
				LegendsGameRules.fpsBoost || !Minecraft.func_71410_x().field_71474_y.field_74347_j ? 6 : 24);

        // The blend function is put back to normal alpha blending before blending is disabled, so
        // later renderers do not inherit additive mode.
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glPopMatrix();

        // LIGHTNING
        EntityLivingBase entity1 = entity.shootingEntity;
		// Bolts are drawn only when a shooter exists; the first block below also requires the
		// projectile to pass func_70089_S.
		if (entity1 != null) {
			Vec3 entityVec = entity1.func_70666_h(partialTicks);
			if (entity1 != clientPlayer) {
				// For any shooter other than the client player the height is raised by 1.62; the
				// same amount is subtracted again from each target point below.
				entityVec.field_72448_b += 1.6200000047683716D;
			}
			if (entity.func_70089_S()) {
				// x, y, z are reused as the shooter's position relative to the RenderManager
				// origin, so bolt coordinates are expressed relative to the shooter.
				x = entityVec.field_72450_a - RenderManager.field_78725_b;
				y = entityVec.field_72448_b - RenderManager.field_78726_c;
				z = entityVec.field_72449_c - RenderManager.field_78723_d;
				GL11.glPushMatrix();
				GL11.glTranslated(x, y, z);
				LegendsRenderHelper.setupRenderLightning();

				int multiplier = 1;
				// The default bolt colour is replaced by the lightning colour of the player's
				// character when that character implements ILightning, otherwise by the legacy
				// class's, otherwise it stays at the default.
				Vec3 color = LegendsRenderHelper.getColorFromHex("4141fd"); // Electro
				if (entity1 instanceof EntityPlayer) {
					EntityPlayer player = (EntityPlayer) entity1;
					if (LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof ILightning) {
						color = ((ILightning) LegendsHelper.getCharacter(player)).getLightningStreamColor(player).getLightningColor();
					}
					else if (LegacyHelper.isActive(player) && LegacyHelper.getLegacyClass(player) instanceof ILightning) {
						color = ((ILightning) LegacyHelper.getLegacyClass(player)).getLightningStreamColor(player).getLightningColor();
					}
					else {
						color = LegendsRenderHelper.getColorFromHex("4141fd"); // Electro
					}
				}

				// With multiplier fixed at 1, each of the two outer loops draws 3 bolts with
				// spread 20; the first loop passes hand true (i == 0) and the second hand false.
				for (int i = 0; i < 1; i++) {
					for (int j = 0; j < (2 + multiplier); j++) {
						Vec3 src = VectorHelper.getOffsetCoords(entity1, 0D, 0D, 0D);
						// The end point starts 1.3 above and 0.1 in front of the shooter and is
						// turned by the interpolated values of the two angle field pairs,
						// converted from degrees to radians.
						Vec3 dst = Vec3.func_72443_a(0D, 1.3D, 0.1D);
						dst.func_72440_a(-(entity1.field_70127_C + (entity1.field_70125_A - entity1.field_70127_C) * partialTicks) * 3.1415927F / 180F);
						dst.func_72442_b(-(entity1.field_70758_at + (entity1.field_70759_as - entity1.field_70758_at) * partialTicks) * 3.1415927F / 180F);
						dst = Vec3.func_72443_a(entity1.field_70165_t + dst.field_72450_a, VectorHelper.getAccuratePlayerY(entity1) + dst.field_72448_b, entity1.field_70161_v + dst.field_72449_c);
						Vec3 targetVec = null;
						// The ray is cast through the shooter's world from src to the rotated end
						// point; a block hit shortens the bolt to the hit position, otherwise the
						// full end point is used.
						MovingObjectPosition rayTrace = entity1.field_70170_p.func_72933_a(VectorHelper.copy(src), VectorHelper.copy(dst));

						if (rayTrace == null) {
							targetVec = dst;
						} else {
							targetVec = rayTrace.field_72307_f;
						}
						if (entity1 != clientPlayer) {
							targetVec.field_72448_b -= 1.6200000047683716D;
						}
						renderLightning(entity1, targetVec, color, rand, 10F + multiplier * 10F, i == 0, partialTicks);
					}
				}
				for (int i = 1; i < 2; i++) {
					for (int j = 0; j < (2 + multiplier); j++) {
						Vec3 src = VectorHelper.getOffsetCoords(entity1, 0D, 0D, 0D);
						Vec3 dst = Vec3.func_72443_a(0D, 1.3D, 0.1D);
						dst.func_72440_a(-(entity1.field_70127_C + (entity1.field_70125_A - entity1.field_70127_C) * partialTicks) * 3.1415927F / 180F);
						dst.func_72442_b(-(entity1.field_70758_at + (entity1.field_70759_as - entity1.field_70758_at) * partialTicks) * 3.1415927F / 180F);
						dst = Vec3.func_72443_a(entity1.field_70165_t + dst.field_72450_a, VectorHelper.getAccuratePlayerY(entity1) + dst.field_72448_b, entity1.field_70161_v + dst.field_72449_c);
						Vec3 targetVec = null;
						MovingObjectPosition rayTrace = entity1.field_70170_p.func_72933_a(VectorHelper.copy(src), VectorHelper.copy(dst));

						if (rayTrace == null) {
							targetVec = dst;
						} else {
							targetVec = rayTrace.field_72307_f;
						}
						if (entity1 != clientPlayer) {
							targetVec.field_72448_b -= 1.6200000047683716D;
						}
						renderLightning(entity1, targetVec, color, rand, 10F + multiplier * 10F, i == 0, partialTicks);
					}
				}

				LegendsRenderHelper.finishRenderLightning();
				GL11.glPopMatrix();
			}
		}
    }

	// Renders a sphere with the provided width and subdivisions using the OpenGL FFP and the glu library.
    public static void renderSphere(float width, int subdivide) {
        GL11.glDisable(GL11.GL_CULL_FACE);
        GL11.glDepthMask(false);

        GL11.glScalef(-1F, -1F, 1F);

        sphere.draw(width, subdivide, subdivide);

        GL11.glDepthMask(true);
        GL11.glEnable(GL11.GL_CULL_FACE);
    }

	/**
	 * Draws lightningAmount bolts from the caster to the vertical middle of each target, seeding
	 * rand with the target's field_70173_aa so that a target's bolts take the same shape while
	 * that value is unchanged.
	 */
	public void renderLightning(EntityLivingBase entity, List<EntityLivingBase> targets, Vec3 color, int lightningAmount, float partialTicks) {
		EntityPlayer clientPlayer = Minecraft.func_71410_x().field_71439_g;
		for (EntityLivingBase target: targets) {
			rand.setSeed(target.field_70173_aa);
			Vec3 targetVec = target.func_70666_h(partialTicks).func_72441_c(0D, target.field_70131_O / 2.F, 0D);
			// Two separate 1.62 adjustments: one when the caster is not the client player, one
			// when the target is; both apply if neither condition excludes them.
			if (entity != clientPlayer) {
				targetVec.field_72448_b -= 1.6200000047683716D;
			}
			if (target == clientPlayer) {
				targetVec.field_72448_b -= 1.6200000047683716D;
			}
			for (int j = 0; j < lightningAmount; j++) {
				renderLightning(entity, targetVec, color, rand, 1.F, partialTicks);
			}
		}
	}

	/**
	 * Convenience overload that always draws from the hand side chosen by hand = true.
	 */
	public void renderLightning(EntityLivingBase caster, Vec3 targetVec, Vec3 color, Random rand, float spreadFactor, float partialTicks) {
		renderLightning(caster, targetVec, color, rand, spreadFactor, true, partialTicks);
	}

	public void renderLightning(EntityLivingBase caster, Vec3 targetVec, Vec3 color, Random rand, float spreadFactor, boolean hand, float partialTicks) {
		// The X factor is 0, so outside first person src starts at (0, 0, 0.1) and hand has no
		// effect; hand only moves the first-person start to -0.45 or +0.45.
		Vec3 src = Vec3.func_72443_a(0.f * (hand ? 1 : -1), 0.D, 0.1f);
		Vec3 dst = caster.func_70666_h(partialTicks).func_72444_a(targetVec);

		Vec3 dst1 = VectorHelper.copy(dst);
		Vec3 dst2 = VectorHelper.copy(dst);


		boolean firstPerson = caster == Minecraft.func_71410_x().field_71439_g && Minecraft.func_71410_x().field_71474_y.field_74320_O == 0;
		// Jitter grows with bolt length up to a cap, e.g. a length of 10 gives min(0.5, 1) = 0.5,
		// or 0.375 in first person.
		double amount = Math.min(src.func_72438_d(dst) * 0.05D, 1D) * (firstPerson ? 0.75D : 1D);
		double srcSpread = Math.min(firstPerson ? 0D : 0D, amount);
		// With amount 0.5 and spread 20 this gives 0.2 * 20 = 4, so the end point moves up to
		// ±0.5, the first bend up to ±1.32 and the second up to ±2.64 on each axis.
		double dstSpread = Math.min(0.2D, amount) * spreadFactor;
		if (firstPerson) {
			src = Vec3.func_72443_a(-0.45F * (hand ? 1 : -1), -0.2f, 0.6f);
		}

		// The bolt bends at one third and two thirds of the way to dst, so it is drawn as three
		// segments.
		double nearFactor = 0.33D, farFactor = 0.66D;

        // src is turned by LegendsRenderHelper.median of the same angle fields that doRender
        // interpolates, so the start point follows the caster's facing.
        src.func_72440_a(-LegendsRenderHelper.median(caster.field_70125_A, caster.field_70127_C) * 3.1415927F / 180F);
        src.func_72442_b(-LegendsRenderHelper.median(caster.field_70177_z, caster.field_70126_B) * 3.1415927F / 180F);
        src.field_72450_a += MathHelper.func_82716_a(rand, -1D, 1D) * srcSpread;
        src.field_72448_b += MathHelper.func_82716_a(rand, -1D, 1D) * srcSpread;
        src.field_72449_c += MathHelper.func_82716_a(rand, -1D, 1D) * srcSpread;

        dst1.field_72450_a = (dst.field_72450_a * nearFactor + MathHelper.func_82716_a(rand, -1D, 1D) * amount);
        dst1.field_72448_b = (dst.field_72448_b * nearFactor + MathHelper.func_82716_a(rand, -1D, 1D) * amount);
        dst1.field_72449_c = (dst.field_72449_c * nearFactor + MathHelper.func_82716_a(rand, -1D, 1D) * amount);
        dst2.field_72450_a = (dst.field_72450_a * farFactor +  MathHelper.func_82716_a(rand, -1D, 1D) * amount);
        dst2.field_72448_b = (dst.field_72448_b * farFactor +  MathHelper.func_82716_a(rand, -1D, 1D) * amount);
        dst2.field_72449_c = (dst.field_72449_c * farFactor +  MathHelper.func_82716_a(rand, -1D, 1D) * amount);


		dst.field_72450_a += MathHelper.func_82716_a(rand, -1D, 1D) * dstSpread * 0.125D;
		dst.field_72448_b += MathHelper.func_82716_a(rand, -1D, 1D) * dstSpread * 0.125D;
		dst.field_72449_c += MathHelper.func_82716_a(rand, -1D, 1D) * dstSpread * 0.125D;
		dst1.field_72450_a += MathHelper.func_82716_a(rand, -1D, 1D) * dstSpread * nearFactor;
		dst1.field_72448_b += MathHelper.func_82716_a(rand, -1D, 1D) * dstSpread * nearFactor;
		dst1.field_72449_c += MathHelper.func_82716_a(rand, -1D, 1D) * dstSpread * nearFactor;
		dst2.field_72450_a += MathHelper.func_82716_a(rand, -1D, 1D) * dstSpread * farFactor;
		dst2.field_72448_b += MathHelper.func_82716_a(rand, -1D, 1D) * dstSpread * farFactor;
		dst2.field_72449_c += MathHelper.func_82716_a(rand, -1D, 1D) * dstSpread * farFactor;
		float opacity = 1.F;
		// Outer and inner line widths are doubled in first person, where the bolt starts close to
		// the camera.
		float lineWidth = 5 * (firstPerson ? 2 : 1);
		float innerLineWidth = 1 * (firstPerson ? 2 : 1);
		LegendsRenderHelper.drawLightning(src, dst1, lineWidth, innerLineWidth, color, opacity);
		LegendsRenderHelper.drawLightning(dst1, dst2, lineWidth, innerLineWidth, color, opacity);
		LegendsRenderHelper.drawLightning(dst2, dst, lineWidth, innerLineWidth, color, opacity);
	}
	private static final ResourceLocation texture = new ResourceLocation("textures/entity/beacon_beam.png");

	protected ResourceLocation getEntityTexture(EntityElectroBall entity) {
		return texture;
	}

	protected ResourceLocation func_110775_a(Entity entity) {
		// The cast assumes this renderer is only registered for EntityElectroBall; any other
		// entity type would throw ClassCastException here.
		return getEntityTexture((EntityElectroBall) entity);
	}

	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
		// Entry point called by the render manager; it casts and hands off to the typed doRender.
		doRender((EntityElectroBall) entity, x, y, z, yaw, partialTicks);
	}
}
