/*
 * Draws the electro ball projectile on the client as a spinning translucent sphere, then jagged
 * lightning bolts. The render manager calls func_76986_a, which casts the entity and passes it to
 * doRender. doRender draws the sphere in its own pushed matrix with additive blending, tinted by
 * the shooter's suit. Then, while the entity is alive, it draws three bolts through the
 * three-segment renderLightning overload, colored from the shooter's character or legacy class
 * when either implements ILightning. renderSphere leaves its mirror scale on the caller's matrix,
 * so it must run inside a push/pop pair.
 */
package com.ralnonia.legends.client.renders.entities.projectiles;

import com.ralnonia.legends.entities.projectiles.EntityElectroBallProjectile;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.VectorHelper;
import com.ralnonia.legends.management.interfaces.ILightning;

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
public class RenderElectroBallProjectile extends Render {
	/**
	 * One GLU sphere shared by every instance; renderSphere draws through it.
	 */
	static Sphere sphere = new Sphere();

    /**
     * Supplies every random offset in the bolts. Only the list overload of renderLightning reseeds
     * it, so bolts drawn from doRender take a new shape each frame.
     */
    Random rand = new Random();
    
    private static final ResourceLocation texture = new ResourceLocation("textures/entity/beacon_beam.png");
    
    public RenderElectroBallProjectile()
    {
        // A shadow size of zero means no ground shadow is drawn under the ball.
        this.field_76989_e = 0.0F;
    }
	
    /**
     * x, y and z are the entity's offset from the camera and place the sphere. The bolt section
     * later recomputes the same kind of offset from the projectile's own position.
     */
    public void doRender(EntityElectroBallProjectile entity, double x, double y, double z, float yaw, float partialTicks)
    {
    	EntityPlayer clientPlayer = Minecraft.func_71410_x().field_71439_g;
        
    	GL11.glPushMatrix();
        // Binds the texture from func_110775_a before texturing is switched off for the sphere.
        func_110777_b(entity);
        GL11.glTranslatef((float)x, (float)y, (float)z);
        
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		GL11.glEnable(GL11.GL_BLEND);
		// SRC_ALPHA with ONE adds the sphere's color onto whatever is behind it, so overlapping
		// layers brighten rather than cover. The usual blend is restored after drawing.
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);
		
		if (entity.shootingEntity != null && entity.shootingEntity instanceof EntityPlayer)
	    {
	    	EntityPlayer player = (EntityPlayer)entity.shootingEntity;
	    	
	    	// Halving the scale gives the 3.0 radius sphere an effective radius of 1.5 blocks. A
	    	// projectile without a player shooter keeps the full 3.0.
	    	GL11.glScalef(0.5F, 0.5F, 0.5F);
	    	
			// Slow spin of one degree about Y for every 5 ticks the entity has existed.
			GL11.glRotatef(entity.field_70173_aa / 5.0F, 0.0F, 1.0F, 0.0F);
			
			// No geometry is drawn in this loop. Its rotations add up to 4 × (0 + 1 + … + 45) =
			// 4140 degrees about Y, which is 180 degrees mod 360.
			for(float i = 0.0F; i < 46.0F; i++)
			{
				GL11.glRotatef(i * 4.0F, 0.0F, 1.0F, 0.0F);
							
		        if (SuitCheckerHelper.isWearingShazamDCEU(player))
		        	GL11.glColor4f(0.0F, 0.1F, 0.5F, 0.4F);
		        else
		        	GL11.glColor4f(0.5F, 0.5F, 0.0F, 0.4F);
				
			}
			
			GL11.glRotatef(90.0F, 1.0F, 0.0F, 0.0F);
			
			for(float i = 0.0F; i < 46.0F; i++)
			{
				GL11.glRotatef(i * 4.0F, 0.0F, 1.0F, 0.0F);
							
		        if (SuitCheckerHelper.isWearingShazamDCEU(player))
		        	GL11.glColor4f(0.0F, 0.1F, 0.5F, 0.2F);
		        else
		        	GL11.glColor4f(0.5F, 0.5F, 0.0F, 0.2F);
				
			}
			
			// Fast tumble of 4 degrees per tick about a tilted axis, turning the opposite way to
			// the slow spin.
			GL11.glRotatef(-(entity.field_70173_aa * 4.0F), 0.4F, 1.0F, 0.8F);
					
	        // When SuitCheckerHelper.isWearingShazamDCEU is true, the sphere is dark blue (0, 0.1,
	        // 0.5); otherwise it is yellow (0.5, 0.5, 0). Both use alpha 0.2.
	        if (SuitCheckerHelper.isWearingShazamDCEU(player))
	        	GL11.glColor4f(0.0F, 0.1F, 0.5F, 0.2F);
	        else
	        	GL11.glColor4f(0.5F, 0.5F, 0.0F, 0.2F);
	        
			renderSphere(3.0F, 24);
	    	
	    }else{
	    
			// Without a player shooter there is no scale-down and no suit check, so the sphere is
			// always yellow.
			GL11.glRotatef(entity.field_70173_aa / 5.0F, 0.0F, 1.0F, 0.0F);
			
			for(float i = 0.0F; i < 46.0F; i++)
			{
				GL11.glRotatef(i * 4.0F, 0.0F, 1.0F, 0.0F);
				
		        GL11.glColor4f(0.5F, 0.5F, 0.0F, 1.0F);
				
			}
			
			GL11.glRotatef(90.0F, 1.0F, 0.0F, 0.0F);
			
			for(float i = 0.0F; i < 46.0F; i++)
			{
				GL11.glRotatef(i * 4.0F, 0.0F, 1.0F, 0.0F);
				
		        GL11.glColor4f(0.5F, 0.5F, 0.0F, 0.2F);
				
			}
			
			GL11.glRotatef(-(entity.field_70173_aa * 4.0F), 0.4F, 1.0F, 0.8F);
			
	        GL11.glColor4f(0.5F, 0.5F, 0.0F, 0.2F);
	        
			renderSphere(3.0F, 24);
	    	
	    }
		
        // Puts back standard alpha blending and texturing so later renderers see the state they
        // expect.
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glDisable(GL11.GL_BLEND);
		GL11.glEnable(GL11.GL_TEXTURE_2D);
        
        GL11.glPopMatrix();
    
    	EntityElectroBallProjectile projectile = entity;

    	if (projectile != null)
        {
    		Vec3 entityVec = Vec3.func_72443_a(projectile.field_70165_t, projectile.field_70163_u, projectile.field_70161_v);
    		 
	        // func_70089_S gates the bolts, so a dead projectile shows only its sphere.
	        if(entity.func_70089_S())
	        {
	        	// Camera-relative position: the world position minus RenderManager's render
	        	// position. The lightning helpers draw relative to this translation.
	        	x = entityVec.field_72450_a - RenderManager.field_78725_b;
	            y = entityVec.field_72448_b - RenderManager.field_78726_c;
	            z = entityVec.field_72449_c - RenderManager.field_78723_d;
	 
	            GL11.glPushMatrix();
	            GL11.glTranslated(x, y, z);
	            LegendsRenderHelper.setupRenderLightning();
	            
	        	int multiplier = 1;
	        	
	        	// Default bolt color, kept when the shooter is not a player or has no ILightning
	        	// character or legacy class.
	        	Vec3 color = LegendsRenderHelper.getColorFromHex("4141fd");
		
				if (projectile.shootingEntity != null && projectile.shootingEntity instanceof EntityPlayer)
				{
					EntityPlayer player = (EntityPlayer) projectile.shootingEntity;
					// The active character takes priority over the legacy class.
					if (LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof ILightning)
						color = ((ILightning)LegendsHelper.getCharacter(player)).getLightningStreamColor(player).getLightningColor();
					else if (LegacyHelper.isActive(player) && LegacyHelper.getLegacyClass(player) instanceof ILightning)
						color = ((ILightning)LegacyHelper.getLegacyClass(player)).getLightningStreamColor(player).getLightningColor();
					else
						color = LegendsRenderHelper.getColorFromHex("4141fd");

					for(int i = 0; i < 1; i++)
					{
						// With multiplier 1 this draws 2 + 1 = 3 bolts, each with spread factor 10
						// + 10 × 1 = 20.
						for (int j = 0; j < 2 + multiplier; j++)
						{
							
							Vec3 src = VectorHelper.getOffsetCoords(projectile, 0.0D, 0.0D, 0.0D);
														
							// Unit forward vector, turned by the shooter's pitch and head yaw.
							// Both are interpolated between previous and current values by
							// partialTicks and converted to radians.
							Vec3 dst = Vec3.func_72443_a(0, 0, 1);
							dst.func_72440_a(-(projectile.shootingEntity.field_70127_C + (projectile.shootingEntity.field_70125_A - projectile.shootingEntity.field_70127_C) * partialTicks) * 3.1415927F / 180.0F);
							dst.func_72442_b(-(projectile.shootingEntity.field_70758_at + (projectile.shootingEntity.field_70759_as - projectile.shootingEntity.field_70758_at) * partialTicks) * 3.1415927F / 180.0F);
							// The end point sits one block from the projectile along that
							// direction, with its height from VectorHelper.getAccuratePlayerY.
							dst = Vec3.func_72443_a(projectile.field_70165_t + dst.field_72450_a, VectorHelper.getAccuratePlayerY(projectile) + dst.field_72448_b, projectile.field_70161_v + dst.field_72449_c);
							Vec3 targetVec = null;
							// Copies are passed so the ray trace cannot alter src or dst. If a
							// block is hit, the bolt stops at the hit point instead of passing
							// through it.
							MovingObjectPosition rayTrace = projectile.field_70170_p.func_72933_a(VectorHelper.copy(src), VectorHelper.copy(dst));
							
							if (rayTrace == null)
								targetVec = dst;
							else
								targetVec = rayTrace.field_72307_f;

							// i is only ever 0, so hand is true.
							renderLightning(projectile, targetVec, color, rand, 10.0F + (multiplier * 10.0F), i == 0 , partialTicks);
						}
					}
				}
				
				LegendsRenderHelper.finishRenderLightning();
		        GL11.glPopMatrix();
	        }
        }
    }

	/**
	 * Culling is off so inner faces show through the translucent shell. Depth writes are off so
	 * the sphere hides nothing drawn after it.
	 */
	public static void renderSphere(float width, int subdivide)
    {
        GL11.glDisable(GL11.GL_CULL_FACE);
		GL11.glDepthMask(false);
		
		// Scaling x and y by -1 equals a 180 degree turn about Z. It stays on the caller's matrix
		// because there is no push here.
		GL11.glScalef(-1.0F, -1.0F, 1.0F);
		
		sphere.draw(width, subdivide, subdivide);
		
		GL11.glDepthMask(true);
		GL11.glEnable(GL11.GL_CULL_FACE);
    }
	
	/**
	 * Draws lightningAmount bolts to the vertical middle of each target, each with spread factor
	 * 1.
	 */
	public void renderLightning(Entity entity, List<EntityLivingBase> targets, Vec3 color, int lightningAmount, float partialTicks)
	{
		EntityPlayer clientPlayer = Minecraft.func_71410_x().field_71439_g;
		
		for (EntityLivingBase target : targets)
		{
			// Seeding from the target's tick count keeps its bolts the same shape across frames
			// within one tick.
			rand.setSeed(target.field_70173_aa);
			Vec3 targetVec = target.func_70666_h(partialTicks).func_72441_c(0.0D, target.field_70131_O / 2.0F, 0.0D);
			
			// Each condition lowers the target point by 1.62. When both hold, the total drop is
			// 3.24.
			if (entity != clientPlayer)
		    	targetVec.field_72448_b -= 1.62F;
			
			if (target == clientPlayer)
		    	targetVec.field_72448_b -= 1.62F;

			for (int j = 0; j < lightningAmount; ++j)
				renderLightning(entity, targetVec, color, rand, 1.0F, partialTicks);
		}
	}

	public void renderLightning(Entity caster, Vec3 targetVec, Vec3 color, Random rand, float spreadFactor, float partialTicks)
	{
		renderLightning(caster, targetVec, color, rand, spreadFactor, true, partialTicks);
	}

	/**
	 * Draws one bolt as three joined segments: src to dst1 near a third of the way, dst1 to dst2
	 * near two thirds, and dst2 to the end.
	 */
	public void renderLightning(Entity caster, Vec3 targetVec, Vec3 color, Random rand, float spreadFactor, boolean hand, float partialTicks)
	{
		Vec3 src = Vec3.func_72443_a((float)(0.00D) * (hand ? 1: -1), 0D, 0.1F);
		// func_72444_a gives the target minus the caster position, so the bolt is expressed as an
		// offset from the caster.
		Vec3 dst = Vec3.func_72443_a(caster.field_70165_t, caster.field_70163_u, caster.field_70161_v).func_72444_a(targetVec);
		Vec3 dst1 = VectorHelper.copy(dst);
		Vec3 dst2 = VectorHelper.copy(dst);
		// First person means the caster is the client player and the view mode is 0. A projectile
		// caster is never the player, so this is false for calls from doRender.
		boolean firstPerson = caster == Minecraft.func_71410_x().field_71439_g && Minecraft.func_71410_x().field_71474_y.field_74320_O == 0;
		// Jitter grows by 0.05 per block of length, capped at 1, and is cut by a quarter in first
		// person. A 1-block bolt gives amount 0.05.
		double amount = Math.min(src.func_72438_d(dst) * 0.05D, 1D) * (firstPerson ? 0.75D : 1D);
		// Both branches give 0 and amount is never negative, so the start point is never jittered.
		double srcSpread = Math.min((firstPerson ? 0D: 0D), amount);
		// Example: amount 0.05 with spread 20 gives min(0.2, 0.05) × 20 = 1.0.
		double dstSpread = Math.min(0.2D, amount) * spreadFactor;
		if (firstPerson)
			src = Vec3.func_72443_a((float)(-0.45) * (hand ? 1: -1), -0.2F, 0.6F);
		
		double near = 0.33D;
		double far = 0.66D;
		
		// The start point turns with the caster's pitch and yaw, each taken through
		// LegendsRenderHelper.median of the current and previous angle.
		src.func_72440_a(-LegendsRenderHelper.median(caster.field_70125_A, caster.field_70127_C) * 3.1415927F / 180.0F);
		src.func_72442_b(-LegendsRenderHelper.median(caster.field_70177_z, caster.field_70126_B) * 3.1415927F / 180.0F);
		src.field_72450_a += MathHelper.func_82716_a(rand, -1.0D, 1.0D) * srcSpread;
		src.field_72448_b += MathHelper.func_82716_a(rand, -1.0D, 1.0D) * srcSpread;
		src.field_72449_c += MathHelper.func_82716_a(rand, -1.0D, 1.0D) * srcSpread;
		// The middle points get jitter of up to ±amount here, then more below. With dstSpread 1.0,
		// that adds up to ±0.33 at dst1, ±0.66 at dst2 and ±0.125 at the end.
		dst1.field_72450_a = dst.field_72450_a * near + MathHelper.func_82716_a(rand, -1.0D, 1.0D) * amount;
		dst1.field_72448_b = dst.field_72448_b * near + MathHelper.func_82716_a(rand, -1.0D, 1.0D) * amount;
		dst1.field_72449_c = dst.field_72449_c * near + MathHelper.func_82716_a(rand, -1.0D, 1.0D) * amount;
		dst2.field_72450_a = dst.field_72450_a * far + MathHelper.func_82716_a(rand, -1.0D, 1.0D) * amount;
		dst2.field_72448_b = dst.field_72448_b * far + MathHelper.func_82716_a(rand, -1.0D, 1.0D) * amount;
		dst2.field_72449_c = dst.field_72449_c * far + MathHelper.func_82716_a(rand, -1.0D, 1.0D) * amount;
		dst.field_72450_a += MathHelper.func_82716_a(rand, -1.0D, 1.0D) * dstSpread * 0.125D;
		dst.field_72448_b += MathHelper.func_82716_a(rand, -1.0D, 1.0D) * dstSpread * 0.125D;
		dst.field_72449_c += MathHelper.func_82716_a(rand, -1.0D, 1.0D) * dstSpread * 0.125D;
		dst1.field_72450_a += MathHelper.func_82716_a(rand, -1.0D, 1.0D) * dstSpread * near;
		dst1.field_72448_b += MathHelper.func_82716_a(rand, -1.0D, 1.0D) * dstSpread * near;
		dst1.field_72449_c += MathHelper.func_82716_a(rand, -1.0D, 1.0D) * dstSpread * near;
		dst2.field_72450_a += MathHelper.func_82716_a(rand, -1.0D, 1.0D) * dstSpread * far;
		dst2.field_72448_b += MathHelper.func_82716_a(rand, -1.0D, 1.0D) * dstSpread * far;
		dst2.field_72449_c += MathHelper.func_82716_a(rand, -1.0D, 1.0D) * dstSpread * far;
		float opacity = 1.0F;
		// In first person, lines are drawn twice as wide: 10 and 2 instead of 5 and 1.
		float lineWidth = 5 * (firstPerson ? 2 : 1);
		float innerLineWidth = 1 * (firstPerson ? 2 : 1);
		LegendsRenderHelper.drawLightning(src, dst1, lineWidth, innerLineWidth, color, opacity);
		LegendsRenderHelper.drawLightning(dst1, dst2, lineWidth, innerLineWidth, color, opacity);
		LegendsRenderHelper.drawLightning(dst2, dst, lineWidth, innerLineWidth, color, opacity);
	}
    
    protected ResourceLocation getEntityTexture(EntityElectroBallProjectile entity)
    {
        return this.texture;
    }

    /**
     * Render's texture lookup, narrowed to the projectile type. Every entity gets the same beacon
     * beam texture.
     */
    protected ResourceLocation func_110775_a(Entity entity)
    {
        return this.getEntityTexture((EntityElectroBallProjectile) entity);
    }

    @Override
    public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks)
    {
        this.doRender((EntityElectroBallProjectile) entity, x, y, z, yaw, partialTicks);
    }
}
