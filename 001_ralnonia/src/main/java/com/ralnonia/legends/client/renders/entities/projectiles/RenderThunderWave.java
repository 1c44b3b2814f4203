/*
 * Draws an EntityThunderWave as a translucent, additively blended sphere, then draws lightning
 * bolts from its shooter while the entity has a shooter and func_70089_S() is true. func_76986_a
 * casts the entity and hands off to doRender. doRender sets up the sphere transform and calls the
 * static renderSphere, then translates to the shooter and loops over the seven-argument
 * renderLightning. That method builds each bolt as three jittered segments drawn by
 * LegendsRenderHelper.drawLightning, between setupRenderLightning and finishRenderLightning. Every
 * bolt this renderer draws takes its jitter from the rand field.
 */
package com.ralnonia.legends.client.renders.entities.projectiles;

import com.ralnonia.legends.entities.projectiles.EntityThunderWave;
import com.ralnonia.legends.legacy.LegacyHelper;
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

@SideOnly(Side.CLIENT)
public class RenderThunderWave extends Render {
	
	/**
	 * A single GLU Sphere shared by all instances, because renderSphere is static and only passes
	 * the radius and subdivision to draw.
	 */
	static Sphere sphere = new Sphere();
	/**
	 * Unseeded except in the list overload of renderLightning, which reseeds it per target; every
	 * jitter call in the bolt method draws from it, so bolt shapes change from frame to frame.
	 */
	Random rand = new Random();
	
	/**
	 * Returned for every entity by getEntityTexture and bound at the start of doRender, before
	 * texturing is switched off for the sphere.
	 */
	private static final ResourceLocation texture = new ResourceLocation("textures/entity/beacon_beam.png");

	
	public RenderThunderWave() {
		this.field_76989_e = 0.0F;
	}
	
	/**
	 * Two stages share only the entity: the sphere under its own push/pop, then the bolts under a
	 * second push/pop at the shooter's position, so neither transform leaks into the other.
	 */
	public void doRender(EntityThunderWave entity, double x, double y, double z, float yaw, float partialTicks) {
		EntityPlayer clientPlayer = Minecraft.func_71410_x().field_71439_g;
		GL11.glPushMatrix();
		this.func_110777_b(entity);
		
		// The extra 1.0 on Y puts the sphere's centre one block above the origin passed in by the
		// render manager.
		GL11.glTranslatef((float)x, (float)y + 1.0F, (float)z);
		
		// Texturing off plus additive blending (SRC_ALPHA, ONE) makes overlapping colours
		// brighten. The glDisable and glEnable after renderSphere undo both, so keep the
		// pairs matched.
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);
		
		if (entity.shootingEntity != null && entity.shootingEntity instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer)entity.shootingEntity;
			if (SuitCheckerHelper.isWearingDraculaCastlevania(player)) {
				// Applied before the scale, so this 2.4 lift is in unscaled blocks.
				GL11.glTranslatef(0F, 2.4F, 0F);
			}
			// Uniform scale of the property value divided by 5, so the radius-3 sphere ends up 3 ×
			// value / 5 blocks; a value of 5 keeps radius 3 and a value of 10 gives radius 6.
			GL11.glScalef(LegendsProperties.THUNDER_WAVE_ORB.get(player).floatValue()/5f, LegendsProperties.THUNDER_WAVE_ORB.get(player).floatValue()/5f, LegendsProperties.THUNDER_WAVE_ORB.get(player).floatValue()/5f);
			// Slow spin: at field_70173_aa = 100 this is 20 degrees about Y.
			GL11.glRotatef(entity.field_70173_aa/5f, 0f, 1f, 0f);
			// The rotations accumulate: the sum of i × 4 for i from 0 to 45 is 4140 degrees, which
			// nets to 180 degrees about Y. The colour is blue when either suit check passes and
			// yellow otherwise, at alpha 0.4.
			for (float i = 0; i < 46; ++i) {
				GL11.glRotatef((i * 4f), 0f, 1f, 0f);
				if (SuitCheckerHelper.isWearingShazamDCEU(player) || SuitCheckerHelper.isWearingDraculaCastlevania(player)) {
					GL11.glColor4f(0f, 0.1f, 0.5f, 0.4f);
				} else {
					GL11.glColor4f(0.5f, 0.5f, 0f, 0.4f);
				}
			}
			// Tips the frame onto its side before a second loop, which again adds 4140 degrees
			// (180 net) about the new Y, at alpha 0.2.
			GL11.glRotatef(90f, 1f, 0f, 0f);
			for (float i = 0; i < 46; ++i) {
				GL11.glRotatef((i * 4f), 0f, 1f, 0f);
				if (SuitCheckerHelper.isWearingShazamDCEU(player) || SuitCheckerHelper.isWearingDraculaCastlevania(player)) {
					GL11.glColor4f(0f, 0.1f, 0.5f, 0.2f);
				} else {
					GL11.glColor4f(0.5f, 0.5f, 0f, 0.2f);
				}
			}
			// Spin about the tilted axis (0.4, 1, 0.8), 4° per unit of field_70173_aa, opposite in
			// sign to the field_70173_aa/5 yaw above.
			GL11.glRotatef(-(entity.field_70173_aa * 4f), 0.4f, 1f, 0.8f);
			// This glColor4f is the last one before renderSphere, so its colour and 0.2 alpha are
			// what the sphere is drawn with.
			if (SuitCheckerHelper.isWearingShazamDCEU(player) || SuitCheckerHelper.isWearingDraculaCastlevania(player)) {
				GL11.glColor4f(0f, 0.1f, 0.5f, 0.2f);
			} else {
				GL11.glColor4f(0.5f, 0.5f, 0f, 0.2f);
			}
		} else {
			// Same rotation sequence as the player branch, but with no scale, no suit lift and
			// always yellow, so the sphere keeps radius 3.
			GL11.glRotatef(entity.field_70173_aa/5f, 0f, 1f, 0f);
			for (float i = 0; i < 46; ++i) {
				GL11.glRotatef((i * 4f), 0f, 1f, 0f);
				GL11.glColor4f(0.5f, 0.5f, 0f, 0.4f);
			}
			GL11.glRotatef(90f, 1f, 0f, 0f);
			for (float i = 0; i < 46; ++i) {
				GL11.glRotatef((i * 4f), 0f, 1f, 0f);
				GL11.glColor4f(0.5f, 0.5f, 0f, 0.2f);
			}
			GL11.glRotatef(-(entity.field_70173_aa * 4f), 0.4f, 1f, 0.8f);
			GL11.glColor4f(0.5f, 0.5f, 0f, 0.2f);
		}
		// Radius 3 with 24 slices and 24 stacks. Everything pushed since the first
		// glPushMatrix in doRender applies, including the flip inside renderSphere.
		this.renderSphere(3, 24);
		GL11.glDisable(GL11.GL_BLEND);
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		
		// This pop also discards the (-1, -1, 1) flip that renderSphere left on the matrix.
		GL11.glPopMatrix();
		
		
		// Bolt stage; x, y and z are reused here and no longer hold the values passed in.
		EntityLivingBase shooter = entity.shootingEntity;
		if (shooter != null) {
            Vec3 entityVec = shooter.func_70666_h(partialTicks);
            // For shooters other than the client player, Y is raised by 1.62 here and targetVec is
            // lowered by the same 1.62 in the bolt loop below. Change both together.
            if (shooter != clientPlayer) {
            	entityVec.field_72448_b += 1.62F;
            }
            if (entity.func_70089_S()) {
                // The shooter's position relative to the RenderManager origin fields becomes the
                // new translation, so the bolt coordinates built later are offsets from the
                // shooter.
                x = (entityVec.field_72450_a - RenderManager.field_78725_b);
                y = (entityVec.field_72448_b - RenderManager.field_78726_c);
                z = (entityVec.field_72449_c - RenderManager.field_78723_d);
                GL11.glPushMatrix();
                GL11.glTranslated(x, y, z);
                LegendsRenderHelper.setupRenderLightning();
                // Gives 2 + 2 = 4 bolts per pass and a spread factor of 10.5 + 2 × 10.5 = 31.5.
                int multiplier = 2;
                    
                // Default colour for non-player shooters; for players it is replaced by the checks
                // below.
                Vec3 color = LegendsRenderHelper.getColorFromHex("4141fd");
                if (shooter instanceof EntityPlayer) {
                	EntityPlayer player = (EntityPlayer)shooter;
        			// The character's colour wins, then that of an active legacy class
        			// implementing ILightning, else the same default hex colour.
        			if (LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof ILightning) {
        				color = ((ILightning)LegendsHelper.getCharacter(player)).getLightningStreamColor(player).getLightningColor();
        			} else if (LegacyHelper.isActive(player) && LegacyHelper.getLegacyClass(player) instanceof ILightning) {
        				color = ((ILightning)LegacyHelper.getLegacyClass(player)).getLightningStreamColor(player).getLightningColor();
        			} else {
        				color = LegendsRenderHelper.getColorFromHex("4141fd");
        			}
                }
                // A single pass, so i == 0 always holds here and every bolt uses hand = true.
                for (int i = 0; i < 1; ++i) {
                        for (int j = 0; j < 2 + multiplier; ++j) {
                                Vec3 src = VectorHelper.getOffsetCoords(shooter, 0, 0, 0);
                                // The aim vector (0, -1, 0.1) is rotated by pitch interpolated
                                // between field_70127_C and field_70125_A, then by yaw
                                // interpolated between field_70758_at and field_70759_as, each
                                // converted from degrees to radians.
                                Vec3 dst = Vec3.func_72443_a(0D, -1D, 0.1D);
                                dst.func_72440_a(-(shooter.field_70127_C + (shooter.field_70125_A - shooter.field_70127_C) * partialTicks) * (float) Math.PI / 180F);
                                dst.func_72442_b(-(shooter.field_70758_at + (shooter.field_70759_as - shooter.field_70758_at) * partialTicks) * (float) Math.PI / 180F);
                                // Adds that short offset to the shooter's X, Z and
                                // VectorHelper.getAccuratePlayerY, so dst lies about one block
                                // from the shooter.
                                dst = Vec3.func_72443_a(shooter.field_70165_t + dst.field_72450_a, VectorHelper.getAccuratePlayerY(shooter) + dst.field_72448_b, shooter.field_70161_v + dst.field_72449_c);
                                Vec3 targetVec = null;
                                // When the world trace from src to dst hits something, its hit
                                // vector is the bolt's end; otherwise dst itself is used.
                                MovingObjectPosition rayTrace = shooter.field_70170_p.func_72933_a(VectorHelper.copy(src),VectorHelper.copy(dst));
                                if (rayTrace == null) {
                                        targetVec = dst;
                                }
                                else {
                                        targetVec = rayTrace.field_72307_f;
                                }

                                if (shooter != clientPlayer) {
                                	targetVec.field_72448_b -= 1.62F;
                                }
                                // Each of the four bolts gets new random jitter from the shared
                                // rand.
                                renderLightning(shooter, targetVec, color, rand, 10.5F + multiplier * 10.5F, (i == 0), partialTicks);
                        }
                }
                LegendsRenderHelper.finishRenderLightning();
                GL11.glPopMatrix();
            }
		}
	}
	
	/**
	 * Culling is off so the sphere's inner faces show through the blend, and depth writes are off
	 * so the translucent shell does not hide what is drawn after it; both are restored before
	 * returning. The (-1, -1, 1) scale is not undone here, so callers need a matrix push around
	 * this call.
	 */
	public static void renderSphere(float width, int subdivide) {
        GL11.glDisable(GL11.GL_CULL_FACE);
        GL11.glDepthMask(false);
        GL11.glScalef(-1, -1, 1);
        sphere.draw(width, subdivide, subdivide);
        GL11.glDepthMask(true);
        GL11.glEnable(GL11.GL_CULL_FACE);
	}

        /**
         * For each target, reseeds rand with that target's field_70173_aa so its bolts repeat
         * while that value holds, and aims at half its field_70131_O above its position. The 1.62
         * drop is applied once for a caster other than the client player and again when the target
         * is the client player, so together they lower the point by 3.24. Draws lightningAmount
         * bolts per target with spread factor 1.
         */
        public void renderLightning(EntityLivingBase entity, List<EntityLivingBase> targets, Vec3 color, int lightningAmount, float partialTicks) {
        	EntityPlayer clientPlayer = Minecraft.func_71410_x().field_71439_g;
                for (EntityLivingBase target : targets) {
                        rand.setSeed(target.field_70173_aa);
                        Vec3 targetVec = target.func_70666_h(partialTicks).func_72441_c(0D, target.field_70131_O / 2F, 0D);
                        if (entity != clientPlayer) {
                        	targetVec.field_72448_b -= 1.62F;
                        }
                        if (target == clientPlayer) {
                        	targetVec.field_72448_b -= 1.62F;
                        }
                        for (int j = 0; j < lightningAmount; ++j) {
                                renderLightning(entity, targetVec, color, rand, 1, partialTicks);
                        }
                }
        }

        /**
         * Same as the seven-argument form with hand set to true.
         */
        public void renderLightning(EntityLivingBase caster, Vec3 targetVec, Vec3 color, Random rand, float spreadFactor, float partialTicks) {
                this.renderLightning(caster, targetVec, color, rand, spreadFactor, true, partialTicks);
        }

        /**
         * Builds one bolt as three chained segments, src to dst1 to dst2 to dst, where dst1 and
         * dst2 sit at 33% and 66% of dst plus jitter. Third person at distance 10: amount = min(10
         * × 0.05, 1) = 0.5, so the midpoints move up to ±0.5 per axis; with spread 31.5, dstSpread
         * = 0.2 × 31.5 = 6.3, adding up to ±0.79 at the end, ±2.08 at dst1 and ±4.16 at dst2.
         */
        public void renderLightning(EntityLivingBase caster, Vec3 targetVec, Vec3 color, Random rand, float spreadFactor, boolean hand, float partialTicks) {
                // The X factor is 0, so in third person hand has no effect on the start point.
                Vec3 src = Vec3.func_72443_a(0.0F * (hand ? 1 : -1), 0.0D, 0.10000000149011612D);
                Vec3 dst = caster.func_70666_h(partialTicks).func_72444_a(targetVec);
                Vec3 dst1 = VectorHelper.copy(dst);
                Vec3 dst2 = VectorHelper.copy(dst);

                // True only when the caster is the client player and the game setting
                // field_74320_O is 0.
                boolean firstPerson = caster == Minecraft.func_71410_x().field_71439_g && Minecraft.func_71410_x().field_71474_y.field_74320_O == 0;
                // amount uses the third-person src, because the first-person src is only assigned
                // in the firstPerson branch below.
                double amount = Math.min(src.func_72438_d(dst) * 0.05D, 1.0D) * (firstPerson ? 0.75D : 1.0D);
                // Both branches give 0 and amount is never negative, so srcSpread is 0 and the
                // start point gets no jitter.
                double srcSpread = Math.min(firstPerson ? 0.0000000000000D : 0.0D, amount);
                double dstSpread = Math.min(0.2D, amount) * spreadFactor;

                if (firstPerson) {
                        // First-person start offset; hand only flips the sign of X.
                        src = Vec3.func_72443_a(-0.45F * (hand ? 1 : -1), -0.2F, 0.6000000238418579D);
                }

                double ratio1 = 0.33D;
                double ratio2 = 0.66D;
                // Rotating by LegendsRenderHelper.median of the current and previous pitch, then
                // yaw, keeps the start offset turned with the caster's view.
                src.func_72440_a(-LegendsRenderHelper.median(caster.field_70125_A, caster.field_70127_C) * (float) Math.PI / 180F);
                src.func_72442_b(-LegendsRenderHelper.median(caster.field_70177_z, caster.field_70126_B) * (float) Math.PI / 180F);
                src.field_72450_a += MathHelper.func_82716_a(rand, -1.0D, 1.0D) * srcSpread;
                src.field_72448_b += MathHelper.func_82716_a(rand, -1.0D, 1.0D) * srcSpread;
                src.field_72449_c += MathHelper.func_82716_a(rand, -1.0D, 1.0D) * srcSpread;
                dst1.field_72450_a = dst.field_72450_a * ratio1 + MathHelper.func_82716_a(rand, -1.0D, 1.0D) * amount;
                dst1.field_72448_b = dst.field_72448_b * ratio1 + MathHelper.func_82716_a(rand, -1.0D, 1.0D) * amount;
                dst1.field_72449_c = dst.field_72449_c * ratio1 + MathHelper.func_82716_a(rand, -1.0D, 1.0D) * amount;
                dst2.field_72450_a = dst.field_72450_a * ratio2 + MathHelper.func_82716_a(rand, -1.0D, 1.0D) * amount;
                dst2.field_72448_b = dst.field_72448_b * ratio2 + MathHelper.func_82716_a(rand, -1.0D, 1.0D) * amount;
                dst2.field_72449_c = dst.field_72449_c * ratio2 + MathHelper.func_82716_a(rand, -1.0D, 1.0D) * amount;    
                // The end point moves least, an eighth of dstSpread, so bolts stay anchored near
                // the target while their middles swing wider.
                dst.field_72450_a += MathHelper.func_82716_a(rand, -1.0D, 1.0D) * dstSpread * 0.125D;
                dst.field_72448_b += MathHelper.func_82716_a(rand, -1.0D, 1.0D) * dstSpread * 0.125D;
                dst.field_72449_c += MathHelper.func_82716_a(rand, -1.0D, 1.0D) * dstSpread * 0.125D;
                dst1.field_72450_a += MathHelper.func_82716_a(rand, -1.0D, 1.0D) * dstSpread * ratio1;
                dst1.field_72448_b += MathHelper.func_82716_a(rand, -1.0D, 1.0D) * dstSpread * ratio1;
                dst1.field_72449_c += MathHelper.func_82716_a(rand, -1.0D, 1.0D) * dstSpread * ratio1;
                dst2.field_72450_a += MathHelper.func_82716_a(rand, -1.0D, 1.0D) * dstSpread * ratio2;
                dst2.field_72448_b += MathHelper.func_82716_a(rand, -1.0D, 1.0D) * dstSpread * ratio2;
                dst2.field_72449_c += MathHelper.func_82716_a(rand, -1.0D, 1.0D) * dstSpread * ratio2;

                float opacity = 1.0F;
                // First-person widths are doubled, 10 and 2 instead of 5 and 1.
                float lineWidth = 5 * (firstPerson ? 2: 1);
                float innerLineWidth = 1 * (firstPerson ? 2 : 1);
                
                // Each segment starts where the previous one ends, so the bolt is one unbroken
                // line.
                LegendsRenderHelper.drawLightning(src, dst1, lineWidth, innerLineWidth, color, opacity);
                LegendsRenderHelper.drawLightning(dst1, dst2, lineWidth, innerLineWidth, color, opacity);
                LegendsRenderHelper.drawLightning(dst2, dst, lineWidth, innerLineWidth, color, opacity);
                
        }
	
	protected ResourceLocation getEntityTexture(EntityThunderWave entity) {
		return texture;
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		// Expects an EntityThunderWave; any other entity type fails the cast.
		return this.getEntityTexture((EntityThunderWave) entity);
	}
	
	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
		// Entry point from the render manager, with the same cast requirement as func_110775_a.
		this.doRender((EntityThunderWave)entity, x, y, z, yaw, partialTicks);
	}

}
