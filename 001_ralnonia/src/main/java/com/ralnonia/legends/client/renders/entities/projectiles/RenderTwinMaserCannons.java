/*
 * Draws twin-maser fire as orange lightning from the shooting entity of an EntityTwinMaserCannons
 * while func_70089_S() is true. render aims each bolt at LegendsHelper.getEntityTarget within 250
 * blocks, or else at whatever a 250-block world trace along the shooter's look hits. It then calls
 * the seven-argument renderLightning in two passes, one per hand. Each bolt is three jittered
 * segments from a hand offset to the aim point, drawn by LegendsRenderHelper.drawLightning between
 * setupRenderLightning and finishRenderLightning. No texture is supplied, and nothing is drawn at
 * the projectile's own position.
 */
package com.ralnonia.legends.client.renders.entities.projectiles;

import com.ralnonia.legends.entities.projectiles.EntityTwinMaserCannons;
import com.ralnonia.legends.management.LegendsHelper;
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

public class RenderTwinMaserCannons extends Render {
	
	/**
	 * Shared jitter source, reseeded per target only by the list overload of renderLightning.
	 */
	Random rand = new Random();
	
	public RenderTwinMaserCannons() {
		this.field_76989_e = 0.0F;
	}
	
	/**
	 * The x, y and z parameters are overwritten with the shooter's position relative to the
	 * RenderManager origin fields, so the bolt coordinates are offsets from the shooter.
	 */
	public void render(EntityTwinMaserCannons lightning, double x, double y, double z, float yaw, float partialTicks) {
		EntityPlayer clientPlayer = Minecraft.func_71410_x().field_71439_g;
		EntityLivingBase entity = lightning.shootingEntity;
		if (entity != null) {
            Vec3 entityVec = entity.func_70666_h(partialTicks);
            // Lifts a non-client shooter's origin by 1.62; the matching 1.62 drop on targetVec
            // below keeps the aim point level with it.
            if (entity != clientPlayer) {
            	entityVec.field_72448_b += 1.62F;
            }
            if (lightning.func_70089_S()) {
            	// Looked up once per frame and shared by all six bolts.
            	EntityLivingBase target = LegendsHelper.getEntityTarget(entity, 250.0D);
                x = (entityVec.field_72450_a - RenderManager.field_78725_b);
                y = (entityVec.field_72448_b - RenderManager.field_78726_c);
                z = (entityVec.field_72449_c - RenderManager.field_78723_d);
                GL11.glPushMatrix();
                GL11.glTranslated(x, y, z);
                LegendsRenderHelper.setupRenderLightning();
                // Two passes of 2 + 1 bolts give six bolts per frame, each with spread factor 2.5
                // + 1 × 20.5 = 23.
                int multiplier = 1;
                    
                Vec3 color = LegendsRenderHelper.getColorFromHex("FF4D00");
                // Pass 0 passes hand = true and pass 1 passes hand = false, which mirrors the
                // start point's X between -0.275 and 0.275.
                for (int i = 0; i < 2; ++i) {
                   for (int j = 0; j < 2 + multiplier; ++j) {
                       Vec3 src = VectorHelper.getOffsetCoords(entity, 0, 0, 0);
                       // Aim point 250 blocks ahead, rotated by interpolated pitch and head yaw,
                       // then added to the shooter's X, Z and VectorHelper.getAccuratePlayerY.
                       Vec3 dst = Vec3.func_72443_a(0D, 0D, 250F);
                       dst.func_72440_a(-(entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * partialTicks) * (float) Math.PI / 180F);
                       dst.func_72442_b(-(entity.field_70758_at + (entity.field_70759_as - entity.field_70758_at) * partialTicks) * (float) Math.PI / 180F);
                       dst = Vec3.func_72443_a(entity.field_70165_t + dst.field_72450_a, VectorHelper.getAccuratePlayerY(entity) + dst.field_72448_b, entity.field_70161_v + dst.field_72449_c);
                       Vec3 targetVec = null;
                       MovingObjectPosition rayTrace = entity.field_70170_p.func_72933_a(VectorHelper.copy(src),VectorHelper.copy(dst));
                       // A trace that hits nothing leaves the bolt ending at the full 250-block
                       // point.
                       if (rayTrace == null) {
                    	   targetVec = dst;
                       }
                       else {
                           targetVec = rayTrace.field_72307_f;
                       }
                       if (target != null) {
                    	   // A found target overrides the trace result. The aim height is
                    	   // field_70131_O / 2 for the client player's own shots and / 1.1
                    	   // otherwise, so a target 1.8 tall is aimed at 0.9 or about 1.64 above
                    	   // its position.
                    	   targetVec = target.func_70666_h(partialTicks).func_72441_c(0D, target.field_70131_O / (entity == clientPlayer ? 2F:1.1F), 0D);
                           if (target == clientPlayer) {
                        	   targetVec.field_72448_b -= 1.62F;
                           }
                       }
                       // Independent of the client-player drop above, so a non-client caster
                       // aiming at the client player is lowered by 3.24.
                       if (entity != clientPlayer) {
                    	   targetVec.field_72448_b -= 1.62F;
                       }
                       this.renderLightning(entity, targetVec, color, rand, 2.5F + multiplier * 20.5F, (i == 0), partialTicks);
                   }
                }
                // Closes the setup call made after the translate, before the matrix is popped.
                LegendsRenderHelper.finishRenderLightning();
                GL11.glPopMatrix();
            }
		}
	}
	
	/**
	 * For each target, reseeds rand with its field_70173_aa so the bolt shape repeats while that
	 * value holds, and aims at half its field_70131_O. It applies the two 1.62 drops independently
	 * and draws lightningAmount bolts with spread factor 1.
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
     * Same three-segment construction as the thunder wave bolt, but the third-person start is
     * offset to one side by hand and gets jitter. Third person at distance 10: amount = 0.5,
     * srcSpread = min(0.15, 0.5) = 0.15 and dstSpread = 0.2 × 23 = 4.6. So beyond their ±0.5 base
     * jitter, the end moves up to ±0.575, dst1 up to ±1.52 and dst2 up to ±3.04.
     */
    public void renderLightning(EntityLivingBase caster, Vec3 targetVec, Vec3 color, Random rand, float spreadFactor, boolean hand, float partialTicks) {
		Vec3 src = Vec3.func_72443_a(-0.275F * (hand ? 1 : -1), -0.25D, 0.80000001192092896D);
        Vec3 dst = caster.func_70666_h(partialTicks).func_72444_a(targetVec);
        Vec3 dst1 = VectorHelper.copy(dst);
        Vec3 dst2 = VectorHelper.copy(dst);
        // First person applies only to the client player's own bolts, with field_74320_O at 0.
        boolean firstPerson = caster == Minecraft.func_71410_x().field_71439_g && Minecraft.func_71410_x().field_71474_y.field_74320_O == 0;
        double amount = Math.min(src.func_72438_d(dst) * 0.05D, 1.0D) * (firstPerson ? 0.75D : 1.0D);
        double srcSpread = Math.min(firstPerson ? 0.05D : 0.15D, amount);
        double dstSpread = Math.min(0.2D, amount) * spreadFactor;
        if (firstPerson) {
            // The first-person start has X 0, so hand no longer separates the two passes there.
            src = Vec3.func_72443_a(0.0D, -0.25D, 0.6000000238418579D);
        }
        double ratio1 = 0.33D;
        double ratio2 = 0.66D;
        // Rotated by the median of current and previous pitch, then yaw, so the start offset
        // follows the caster's view.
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
        // The end moves least, an eighth of dstSpread, while dst1 and dst2 swing by a third and
        // two thirds of it.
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
        // Doubled in first person: 10 and 2 instead of 5 and 1.
        float lineWidth = 5 * (firstPerson ? 2: 1);
        float innerLineWidth = 1 * (firstPerson ? 2 : 1);
        // Segments share endpoints, so the bolt is one continuous line.
        LegendsRenderHelper.drawLightning(src, dst1, lineWidth, innerLineWidth, color, opacity);
        LegendsRenderHelper.drawLightning(dst1, dst2, lineWidth, innerLineWidth, color, opacity);
        LegendsRenderHelper.drawLightning(dst2, dst, lineWidth, innerLineWidth, color, opacity);
    }

	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
		// Expects an EntityTwinMaserCannons; any other entity type fails the cast.
		this.render((EntityTwinMaserCannons)entity, x, y, z, yaw, partialTicks);
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		// Returns null; render binds no texture.
		return null;
	}
}
