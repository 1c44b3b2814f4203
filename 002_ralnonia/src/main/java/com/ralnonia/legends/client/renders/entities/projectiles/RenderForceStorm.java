/*
 * Draws the storm entity as blue lightning bolts using immediate GL calls. Each frame the render
 * dispatch calls render, which first draws a crown of random bolts rising from the shooter through
 * renderRandomLightning. Then, only when the shooter and target are both set and the entity is
 * alive, it draws bolts from the shooter to the target. Every bolt ends in the seven-argument
 * renderLightning, which builds three jittered segments and passes them to
 * LegendsRenderHelper.drawLightning between the helper's setup and finish calls. One Random field
 * feeds all the jitter, so bolt shapes depend on its state carried across calls.
 */
package com.ralnonia.legends.client.renders.entities.projectiles;

import com.ralnonia.legends.entities.projectiles.EntityForceStorm;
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

public class RenderForceStorm extends Render {
	/**
	 * Shared by every bolt; the list overload reseeds it per target, so bolts drawn after that
	 * call continue from the seed it set.
	 */
	Random rand = new Random();
	
	public RenderForceStorm() {
		super();
        // A shadow size of zero means no ground shadow is drawn under the storm entity.
        this.field_76989_e = 0.0F;
	}
	
	/**
	 * Random bolts are drawn before the null check, so the crown shows even with no target; the
	 * passed x, y and z are replaced by coordinates derived from the shooter.
	 */
	public void render(EntityForceStorm forceLightning, double x, double y, double z, float yaw, float partialTicks)
    {
		EntityPlayer clientPlayer = Minecraft.func_71410_x().field_71439_g;
		EntityLivingBase entity = forceLightning.shootingEntity;
		EntityLivingBase target = forceLightning.target;
		renderRandomLightning(forceLightning, x, y, z, yaw, partialTicks, entity, clientPlayer);
		if(entity == null || target == null) return;
		
		// Starting height example: another player at y 64 ends at 64 + 1.62 + 1.0 = 66.62, while
		// the local player gets only the 1.0.
		Vec3 entityVec = entity.func_70666_h(partialTicks);
		if(entity != clientPlayer) {
			entityVec.field_72448_b+=1.62f;
		}
		entityVec.field_72448_b+=1.0;
        
        // Render, if not dead
        if (forceLightning.func_70089_S()) {
        	// Subtracting the render manager's view origin makes the shooter position
        	// camera-relative, and the matrix is translated there for the bolts.
        	x = entityVec.field_72450_a - RenderManager.field_78725_b;
            y = entityVec.field_72448_b - RenderManager.field_78726_c;
            z = entityVec.field_72449_c - RenderManager.field_78723_d;
            GL11.glPushMatrix();
            GL11.glTranslated(x, y, z);

            LegendsRenderHelper.setupRenderLightning();
            
        	// With multiplier 1 the inner loop runs three times, and each bolt gets spreadFactor
        	// 0.5 + 1 * 0.5 = 1.0.
        	int multiplier = 1;
        	Vec3 color = LegendsRenderHelper.getColorFromHex("4141fd");
            // The outer loop makes a single pass, so i == 0 holds and every bolt here is drawn
            // from the same hand side.
            for(int i = 0; i < 1; i++) {
                for (int j = 0; j < 2 + multiplier; j++) {
                    Vec3 src = VectorHelper.getOffsetCoords(entity, 0, 0, 0);
                    Vec3 dst = Vec3.func_72443_a(0, 0, 10);

                    // Rotates a forward vector of length 10 by the interpolated pitch and then the
                    // interpolated yaw, in radians; the next step moves it to the shooter's
                    // position.
                    dst.func_72440_a(-(entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * partialTicks) * (float) Math.PI / 180.0F);
                    dst.func_72442_b(-(entity.field_70758_at + (entity.field_70759_as - entity.field_70758_at) * partialTicks) * (float) Math.PI / 180.0F);
                    dst = Vec3.func_72443_a(entity.field_70165_t + dst.field_72450_a, VectorHelper.getAccuratePlayerY(entity) + dst.field_72448_b, entity.field_70161_v + dst.field_72449_c);

                    Vec3 targetVec = null;

                    // The hit point of the world ray trace, or dst when the trace returns null,
                    // becomes the provisional end point.
                    MovingObjectPosition rayTrace = entity.field_70170_p.func_72933_a(VectorHelper.copy(src), VectorHelper.copy(dst));
                    if (rayTrace == null) {
                        targetVec = dst;
                    } else {
                        targetVec = rayTrace.field_72307_f;
                    }

                    if (target != null) {
                        // Aims above the target's position by its height over 8 when the local
                        // player shoots, else over 7.1; a height of 1.8 gives 0.225 or about
                        // 0.254.
                        targetVec = target.func_70666_h(partialTicks).func_72441_c(0, target.field_70131_O / (entity == clientPlayer ? 8f : 7.1f), 0);
                        if (target == clientPlayer) {
                        	targetVec.field_72448_b -= 1.62f;
                        }
                    }
                    
                	// This lowering and the local-target one are independent, so a remote shooter
                	// hitting the local player lowers the end point by 3.24 in total.
                	if(entity != clientPlayer) {
        				targetVec.field_72448_b-=1.62f;
        			}
                	
                    renderLightning(entity, targetVec, color, rand, 0.5f + multiplier*0.5f, i == 0, partialTicks);
                }
            }

            // Finish is called before the pop, reversing the setup-then-push order used above.
            LegendsRenderHelper.finishRenderLightning();
            
            GL11.glPopMatrix();
        }
    }
	
	/**
	 * Draws 48 bolts: four blocks of 4 × 3, one block for each sign combination of the x and z
	 * offsets. It returns early when the storm or shooter is null.
	 */
	public void renderRandomLightning(EntityForceStorm forceLightning, double x, double y, double z, float yaw, float partialTicks, EntityLivingBase entity, EntityPlayer clientPlayer) {
		if(forceLightning == null || entity == null) return;
		
		// A remote shooter is raised by 1.62 + 0.5 = 2.12, while the local player is not raised at
		// all.
		Vec3 entityVec = entity.func_70666_h(partialTicks);
		if(entity != clientPlayer) {
			entityVec.field_72448_b+=1.62f;
		}
		
		if(entity != clientPlayer) {
			entityVec.field_72448_b+=0.5;
		}
		
        if (forceLightning.func_70089_S()) {
        	x = entityVec.field_72450_a - RenderManager.field_78725_b;
            y = entityVec.field_72448_b - RenderManager.field_78726_c;
            z = entityVec.field_72449_c - RenderManager.field_78723_d;
            GL11.glPushMatrix();
            GL11.glTranslated(x, y, z);

            LegendsRenderHelper.setupRenderLightning();
            
        	int multiplier = 1;
        	Vec3 color = LegendsRenderHelper.getColorFromHex("4141fd");
            for(int i = 0; i < 4; i++) {
                for (int j = 0; j < 2 + multiplier; j++) {
                    VectorHelper.getOffsetCoords(entity, 0, 0, 0);
                    Vec3 dst = Vec3.func_72443_a(0, 0, 10);

                    dst = Vec3.func_72443_a(entity.field_70165_t + dst.field_72450_a, VectorHelper.getAccuratePlayerY(entity) + dst.field_72448_b, entity.field_70161_v + dst.field_72449_c);

                    Vec3 targetVec = null;
                    // Targets 10 above the shooter and 1 to 6 out on +x and +z; Math.random() of
                    // 0.5 gives the offset (3.5, 10, 3.5).
                    targetVec = entity.func_70666_h(partialTicks).func_72441_c(1+Math.random()*5, 10, 1+Math.random()*5);
                	if(entity != clientPlayer) {
        				targetVec.field_72448_b-=1.62f;
        			}
                	
                    // hand is true only while i is 0, so the first three bolts of each block start
                    // on one side and the remaining nine on the other.
                    renderLightning(entity, targetVec, color, rand, 0.5f + multiplier*0.5f, i == 0, partialTicks);
                }
            }

            for(int i = 0; i < 4; i++) {
                for (int j = 0; j < 2 + multiplier; j++) {
                    VectorHelper.getOffsetCoords(entity, 0, 0, 0);
                    Vec3 dst = Vec3.func_72443_a(0, 0, 10);

                    dst = Vec3.func_72443_a(entity.field_70165_t + dst.field_72450_a, VectorHelper.getAccuratePlayerY(entity) + dst.field_72448_b, entity.field_70161_v + dst.field_72449_c);

                    Vec3 targetVec = null;
                    // Same pattern in the +x, -z quadrant: the z offset falls between -1 and -6.
                    targetVec = entity.func_70666_h(partialTicks).func_72441_c(1+Math.random()*5, 10, -1+Math.random()*-5);
                	if(entity != clientPlayer) {
        				targetVec.field_72448_b-=1.62f;
        			}
                	
                    renderLightning(entity, targetVec, color, rand, 0.5f + multiplier*0.5f, i == 0, partialTicks);
                }
            }

            for(int i = 0; i < 4; i++) {
                for (int j = 0; j < 2 + multiplier; j++) {
                    VectorHelper.getOffsetCoords(entity, 0, 0, 0);
                    Vec3 dst = Vec3.func_72443_a(0, 0, 10);

                    dst = Vec3.func_72443_a(entity.field_70165_t + dst.field_72450_a, VectorHelper.getAccuratePlayerY(entity) + dst.field_72448_b, entity.field_70161_v + dst.field_72449_c);

                    Vec3 targetVec = null;
                    // The -x, +z quadrant.
                    targetVec = entity.func_70666_h(partialTicks).func_72441_c(-1+Math.random()*-5, 10, 1+Math.random()*5);
                	if(entity != clientPlayer) {
        				targetVec.field_72448_b-=1.62f;
        			}
                	
                    renderLightning(entity, targetVec, color, rand, 0.5f + multiplier*0.5f, i == 0, partialTicks);
                }
            }

            for(int i = 0; i < 4; i++) {
                for (int j = 0; j < 2 + multiplier; j++) {
                    VectorHelper.getOffsetCoords(entity, 0, 0, 0);
                    Vec3 dst = Vec3.func_72443_a(0, 0, 10);

                    dst = Vec3.func_72443_a(entity.field_70165_t + dst.field_72450_a, VectorHelper.getAccuratePlayerY(entity) + dst.field_72448_b, entity.field_70161_v + dst.field_72449_c);

                    Vec3 targetVec = null;
                    // The -x, -z quadrant, which completes the four-way spread.
                    targetVec = entity.func_70666_h(partialTicks).func_72441_c(-1+Math.random()*-5, 10, -1+Math.random()*-5);
                	if(entity != clientPlayer) {
        				targetVec.field_72448_b-=1.62f;
        			}
                	
                    renderLightning(entity, targetVec, color, rand, 0.5f + multiplier*0.5f, i == 0, partialTicks);
                }
            }
            
            // A single finish and pop closes all four blocks, which share one setup and
            // translation.
            LegendsRenderHelper.finishRenderLightning();
            
            GL11.glPopMatrix();
        }
    }
	
    /**
     * For each target, reseeds the shared Random with the target's tick count, so its bolts keep
     * the same shape within a tick. It aims at half the target's height, applies the same 1.62
     * lowerings, and draws lightningAmount bolts with spreadFactor 1.0. An empty list draws
     * nothing.
     */
    public void renderLightning(EntityLivingBase entity, List<EntityLivingBase> targets, Vec3 color, int lightningAmount, float partialTicks) {
        EntityPlayer clientPlayer = Minecraft.func_71410_x().field_71439_g;
        for (EntityLivingBase target : targets) {
            rand.setSeed(target.field_70173_aa);
            Vec3 targetVec = target.func_70666_h(partialTicks).func_72441_c(0, target.field_70131_O / 2f, 0);

            if(entity != clientPlayer) {
				targetVec.field_72448_b-=1.62f;
			}
        	
            if (target == clientPlayer) {
            	targetVec.field_72448_b -= 1.62f;
            }
            for (int j = 0; j < lightningAmount; j++) {
                renderLightning(entity, targetVec, color, rand, 1.0f, partialTicks);
            }
        }
    }
	
    /**
     * Defaults hand to true.
     */
    public void renderLightning(EntityLivingBase caster, Vec3 targetVec, Vec3 color, Random rand, float spreadFactor, float partialTicks) {
        renderLightning(caster, targetVec, color, rand, spreadFactor, true, partialTicks);
    }

    /**
     * Renders the lightning effect as three jagged segments from the caster's hand to the target.
     *
     * @param caster
     * @param targetVec
     * @param color
     * @param rand
     * @param spreadFactor
     * @param hand
     * @param partialTicks
     */
    public void renderLightning(EntityLivingBase caster, Vec3 targetVec, Vec3 color, Random rand, float spreadFactor, boolean hand, float partialTicks) {
        // Start offset before rotation: 0.275 to the side, mirrored when hand is false, 0.25 down
        // and 0.8 forward.
        Vec3 src = Vec3.func_72443_a((-0.275f * (hand ? 1 : -1)), -0.25, 0.8f);
        
        // The target expressed relative to the caster's interpolated position, matching the
        // caster-centred translation pushed by the callers.
        Vec3 dst = caster.func_70666_h(partialTicks).func_72444_a(targetVec);

        Vec3 dst1 = VectorHelper.copy(dst);
        Vec3 dst2 = VectorHelper.copy(dst);
        
        // First person means the caster is the local player and the view setting is 0.
        boolean firstPerson = caster == Minecraft.func_71410_x().field_71439_g
				&& Minecraft.func_71410_x().field_71474_y.field_74320_O == 0;//thirdPersonView

        // Worked example: a distance of 10 gives amount 0.5 (0.375 in first person), srcSpread
        // 0.15 (0.05) and dstSpread 0.2 times spreadFactor; at distance 30 amount is capped at
        // 1.0.
        double amount = Math.min(src.func_72438_d(dst)*0.05, 1.0)*(firstPerson ? 0.75d : 1d);
        double srcSpread = Math.min(firstPerson ? 0.05d : 0.15d, amount);
        double dstSpread = Math.min(0.2d, amount)*spreadFactor;

        // The first-person start is wider and nearer; it replaces src only after amount has been
        // measured from the default start.
        if(firstPerson) {
        	src = Vec3.func_72443_a((-0.45f * (hand ? 1 : -1)), -0.25, 0.6f);
        }
        
    	// The near and far bend points sit at one third and two thirds of the way to the target.
    	double nearFactor = 0.33;
    	double farFactor = 0.66;
        
        // Turns the start offset by LegendsRenderHelper.median of the current and previous pitch,
        // then of the yaw pair, in radians, so it follows the caster's facing.
        src.func_72440_a(-LegendsRenderHelper.median(caster.field_70125_A, caster.field_70127_C) * (float) Math.PI / 180.0F);
        src.func_72442_b(-LegendsRenderHelper.median(caster.field_70177_z, caster.field_70126_B) * (float) Math.PI / 180.0F);
        
        //src
        src.field_72450_a += MathHelper.func_82716_a(rand, -1, 1) * srcSpread;
        src.field_72448_b += MathHelper.func_82716_a(rand, -1, 1) * srcSpread;
        src.field_72449_c += MathHelper.func_82716_a(rand, -1, 1) * srcSpread;
        
        //near
        dst1.field_72450_a = dst.field_72450_a * nearFactor + MathHelper.func_82716_a(rand, -1, 1) * amount;
        // For offset (0, 0, 9) and amount 0.45 the near z lies in 2.97 ± 0.45, so 2.52 to 3.42;
        // the far z lies around 5.94.
        dst1.field_72448_b = dst.field_72448_b * nearFactor + MathHelper.func_82716_a(rand, -1, 1) * amount;
        dst1.field_72449_c = dst.field_72449_c * nearFactor + MathHelper.func_82716_a(rand, -1, 1) * amount;
        
        //far
        dst2.field_72450_a = dst.field_72450_a * farFactor + MathHelper.func_82716_a(rand, -1, 1) * amount;
        dst2.field_72448_b = dst.field_72448_b * farFactor + MathHelper.func_82716_a(rand, -1, 1) * amount;
        dst2.field_72449_c = dst.field_72449_c * farFactor + MathHelper.func_82716_a(rand, -1, 1) * amount;
        
        //dst
        dst.field_72450_a += MathHelper.func_82716_a(rand, -1, 1) * dstSpread*0.125;
        // The end point moves only by dstSpread / 8, for example ±0.025 when dstSpread is 0.2, so
        // the bolt stays on its target.
        dst.field_72448_b += MathHelper.func_82716_a(rand, -1, 1) * dstSpread*0.125;
        dst.field_72449_c += MathHelper.func_82716_a(rand, -1, 1) * dstSpread*0.125;
        
        // The bend points get extra jitter scaled by dstSpread and their own factor, so the far
        // bend wanders about twice as much as the near one.
        dst1.field_72450_a += MathHelper.func_82716_a(rand, -1, 1) * dstSpread*nearFactor;
        dst1.field_72448_b += MathHelper.func_82716_a(rand, -1, 1) * dstSpread*nearFactor;
        dst1.field_72449_c += MathHelper.func_82716_a(rand, -1, 1) * dstSpread*nearFactor;
        
        dst2.field_72450_a += MathHelper.func_82716_a(rand, -1, 1) * dstSpread*farFactor;
        dst2.field_72448_b += MathHelper.func_82716_a(rand, -1, 1) * dstSpread*farFactor;
        dst2.field_72449_c += MathHelper.func_82716_a(rand, -1, 1) * dstSpread*farFactor;

        float opacity = 1.0f;

        // Outer and inner widths are 10 and 2 in first person, 5 and 1 otherwise.
        float lineWidth = 5 * (firstPerson ? 2 : 1);
        float innerLineWidth = 1 * (firstPerson ? 2 : 1);

        // Each segment starts where the previous one ended (src, near, far, target), so the three
        // form one continuous jagged bolt.
        LegendsRenderHelper.drawLightning(src, dst1, lineWidth, innerLineWidth, color, opacity);//near segment
        LegendsRenderHelper.drawLightning(dst1, dst2, lineWidth, innerLineWidth, color, opacity);//far segment
        
        LegendsRenderHelper.drawLightning(dst2, dst, lineWidth, innerLineWidth, color, opacity);//target segment
    }
	
	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		// Supplies no texture location; the bolt geometry is drawn by LegendsRenderHelper.
		return null;
	}
	
	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
		// The cast is unconditional, so giving this renderer any other entity type throws
		// ClassCastException.
		render((EntityForceStorm) entity, x, y, z, yaw, partialTicks);
	}
}
