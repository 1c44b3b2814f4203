/*
 * Draws the lightning-burst effect for an EntityLightningBurst. The Render callback hands each
 * frame to render. render first calls renderRandomLightning for a spray of short bolts around the
 * shooter, then draws one bolt from shooter to target when both are set. Both passes run only
 * while func_70089_S() holds and translate GL to the shooter's position relative to the render
 * view. Each wraps its drawing in a matrix push/pop and in
 * LegendsRenderHelper.setupRenderLightning and finishRenderLightning. Every bolt ends in the
 * seven-argument renderLightning, which cuts the caster-to-target vector into three jittered
 * segments drawn by LegendsRenderHelper.drawLightning.
 */
package com.ralnonia.legends.client.renders.entities.projectiles;

import com.ralnonia.legends.entities.projectiles.EntityLightningBurst;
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

public class RenderLightningBurst extends Render{

	/**
	 * Shared by every bolt this renderer draws. Only the list overload of renderLightning reseeds
	 * it; render and renderRandomLightning leave it running, so their jitter changes each frame.
	 */
	Random rand = new Random();
	
	public RenderLightningBurst()
	{
		// Zero disables the entity's ground shadow.
		this.field_76989_e = 0.0f;
	}
	
	/**
	 * The x, y and z arguments are overwritten before use, so the projectile's own position never
	 * decides where bolts appear; the GL origin is always rebuilt from the shooter.
	 */
	public void render(EntityLightningBurst forceLightning, double x, double y, double z, float yaw, float partialTicks)
	{
		EntityPlayer clientPlayer = Minecraft.func_71410_x().field_71439_g;
		EntityLivingBase entity = forceLightning.shootingEntity;
		EntityLivingBase target = forceLightning.target;
		
		// Runs before the target check, so the random spray appears whenever a shooter is set,
		// even with a null target.
		renderRandomLightning(forceLightning, x, y, z, yaw, partialTicks, entity, clientPlayer);
		
		if (entity != null && target != null)
		{	
			Vec3 entityVec = entity.func_70666_h(partialTicks);
    		// For a shooter other than the local player the origin is raised by 1.62. The same
    		// amount is later taken off targetVec, so the bolt's world end point is not moved by
    		// this raise.
    		if (entity != clientPlayer)
    		{
    			entityVec.field_72448_b += 1.62F;
    		}
    		
    		if (forceLightning.func_70089_S())
    		{
				// Camera-relative coordinates, found as the shooter's position minus
				// RenderManager's render position; translating to them puts bolts in the shooter's
				// local frame.
				x = entityVec.field_72450_a - RenderManager.field_78725_b;
				y = entityVec.field_72448_b - RenderManager.field_78726_c;
				z = entityVec.field_72449_c - RenderManager.field_78723_d;
				GL11.glPushMatrix();
				GL11.glTranslated(x, y, z);

				LegendsRenderHelper.setupRenderLightning();
				
				// With multiplier 1 both loops run once and spreadFactor is 0.5 + 0.5 = 1.0.
				// Raising it adds bolts per line and widens the end-point spread.
				int multiplier = 1;
				
		        Vec3 color = LegendsRenderHelper.getColorFromHex("4141fd");
		        
		        for(int i = 0; i < 1; i++) //Amount of lines
		        {
		        	for(int j = 0; j < multiplier; j++) //Bolts per line
		        	{
		        		Vec3 src = VectorHelper.getOffsetCoords(entity, 0D, 0D, 0D);
		        		// (0, 0, 10) is rotated by the interpolated pitch, then yaw, in radians,
		        		// and added to the shooter's x, getAccuratePlayerY and z, giving a point
		        		// 10 units along its look direction.
		        		Vec3 dst = Vec3.func_72443_a(0D, 0D, 10D);
		                dst.func_72440_a(-(entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * partialTicks) * (float) Math.PI / 180.0F); //Pitch
		                dst.func_72442_b(-(entity.field_70758_at + (entity.field_70759_as - entity.field_70758_at) * partialTicks) * (float) Math.PI / 180.0F); //Yaw
		                dst = Vec3.func_72443_a(entity.field_70165_t + dst.field_72450_a, VectorHelper.getAccuratePlayerY(entity) + dst.field_72448_b, entity.field_70161_v + dst.field_72449_c);
		                Vec3 targetVec = null;
		                
		                MovingObjectPosition rayTrace = entity.field_70170_p.func_72933_a(VectorHelper.copy(src), VectorHelper.copy(dst));
		                
		                //If there is a solid block in the trajectory the ray will hit it
		        		if (rayTrace == null)
		        		{
		        			targetVec = dst;
		        		}
		        		else
		        		{
		        			targetVec = rayTrace.field_72307_f;
		        		}
		        		
		        		// Replaces the look or hit point with the target's position raised by its
		        		// height over 2 when the shooter is the local player, and over 1.1
		        		// otherwise; a height of 1.8 gives 0.9 versus about 1.64.
		        		if(target != null)
		        		{
		        			targetVec = target.func_70666_h(partialTicks).func_72441_c(0.0D, (target.field_70131_O / (entity == clientPlayer? 2.0f : 1.1f)), 0.0D);
							
							// Applied independently of the shooter check below, so a non-local
							// shooter aiming at the local player lowers the point by 3.24 in
							// total.
							if (target == clientPlayer)
							{
								targetVec.field_72448_b -= 1.62F;
							}
		        		}

						if (entity != clientPlayer)
						{
							targetVec.field_72448_b -= 1.62F;
						}
						
		        		// On the only pass i == 0 is true, so hand is true and the bolt starts on
		        		// the -0.275 x side of the origin.
		        		this.renderLightning(entity, targetVec, color, this.rand, 0.5F + (multiplier * 0.5F), i == 0, partialTicks);
		        	}
		        }
		        
		        // Closes the setupRenderLightning call made above, still inside the pushed matrix.
		        LegendsRenderHelper.finishRenderLightning();
				
		        GL11.glPopMatrix();
    		}
		}
	}
	
	/**
	 * Draws 16 bolts outward from the shooter: one along +x, then three each toward +z, +x+z, -x,
	 * -z and -x-z. End points lie level with the shooter's position, offset only in x and z.
	 * Nothing is drawn unless forceLightning and entity are non-null and func_70089_S() holds.
	 */
	public void renderRandomLightning(EntityLightningBurst forceLightning, double x, double y, double z, float yaw, float partialTicks, EntityLivingBase entity, EntityPlayer clientPlayer)
	{
		if(forceLightning != null && entity != null)
		{
		// Same origin raise as in render; every end point below takes the 1.62 back off.
		Vec3 entityVec = entity.func_70666_h(partialTicks);
		if (entity != clientPlayer)
		{
		entityVec.field_72448_b += 1.62F;
		}
		if (forceLightning.func_70089_S())
		{
		x = entityVec.field_72450_a - RenderManager.field_78725_b;
		y = entityVec.field_72448_b - RenderManager.field_78726_c;
		z = entityVec.field_72449_c - RenderManager.field_78723_d;
		GL11.glPushMatrix();
		GL11.glTranslated(x, y, z);
		LegendsRenderHelper.setupRenderLightning();
		// The first group draws multiplier = 1 bolt and each later group 2 + multiplier = 3, while
		// spreadFactor stays 1.0.
		int multiplier = 1;
		Vec3 color = LegendsRenderHelper.getColorFromHex("4141fd");
		for(int i = 0; i < 1; i++) //Amount of lines
		{
		for(int j = 0; j < multiplier; j++) //Bolts per line
		{
		VectorHelper.getOffsetCoords(entity, 0D, 0D, 0D);
		Vec3 dst = Vec3.func_72443_a(0D, 0D, 0D);
		dst.func_72440_a(-(entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * partialTicks) * (float)
		Math.PI / 180.0F); //Pitch
		dst.func_72442_b(-(entity.field_70758_at + (entity.field_70759_as - entity.field_70758_at) * partialTicks) * (float)
		Math.PI / 180.0F); //Yaw
		dst = Vec3.func_72443_a(entity.field_70165_t + dst.field_72450_a, VectorHelper.getAccuratePlayerY(entity) + dst.field_72448_b, entity.field_70161_v +
		dst.field_72449_c);
		Vec3 targetVec = null;
		// End point 2 to 7 units along +x from the shooter's interpolated position. Math.random
		// picks it rather than rand, so it moves every frame.
		targetVec = entity.func_70666_h(partialTicks).func_72441_c(2D + Math.random() * 5D, 0.0D, 0.0D);
		if (entity != clientPlayer)
		{
		targetVec.field_72448_b -= 1.62F;
		}
		this.renderLightning(entity, targetVec, color, this.rand, 0.5F + (multiplier * 0.5F), i == 0, partialTicks);
		}
		}
		for(int i = 0; i < 1; i++) //Amount of lines
		{
		for(int j = 0; j < (2 + multiplier); j++) //Bolts per line
		{
		VectorHelper.getOffsetCoords(entity, 0D, 0D, 0D);
		Vec3 dst = Vec3.func_72443_a(0D, 0D, 10D);
		dst.func_72440_a(-(entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * partialTicks) * (float)
		Math.PI / 180.0F); //Pitch
		dst.func_72442_b(-(entity.field_70758_at + (entity.field_70759_as - entity.field_70758_at) * partialTicks) * (float)
		Math.PI / 180.0F); //Yaw
		dst = Vec3.func_72443_a(entity.field_70165_t + dst.field_72450_a, VectorHelper.getAccuratePlayerY(entity) + dst.field_72448_b, entity.field_70161_v +
		dst.field_72449_c);
		Vec3 targetVec = null;
		// Same spread along +z only.
		targetVec = entity.func_70666_h(partialTicks).func_72441_c(0D, 0.0D, 2D + Math.random() * 5D);
		if (entity != clientPlayer)
		{
		targetVec.field_72448_b -= 1.62F;
		}
		this.renderLightning(entity, targetVec, color, this.rand, 0.5F + (multiplier * 0.5F), i == 0, partialTicks);
		}
		}
		for(int i = 0; i < 1; i++) //Amount of lines
		{
		for(int j = 0; j < (2 + multiplier); j++) //Bolts per line
		{
		VectorHelper.getOffsetCoords(entity, 0D, 0D, 0D);
		Vec3 dst = Vec3.func_72443_a(0D, 0D, 10D);
		dst.func_72440_a(-(entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * partialTicks) * (float)
		Math.PI / 180.0F); //Pitch
		dst.func_72442_b(-(entity.field_70758_at + (entity.field_70759_as - entity.field_70758_at) * partialTicks) * (float)
		Math.PI / 180.0F); //Yaw
		dst = Vec3.func_72443_a(entity.field_70165_t + dst.field_72450_a, VectorHelper.getAccuratePlayerY(entity) + dst.field_72448_b, entity.field_70161_v +
		dst.field_72449_c);
		Vec3 targetVec = null;
		// Both x and z get an independent 2 to 7 offset, giving the diagonal group.
		targetVec = entity.func_70666_h(partialTicks).func_72441_c(2D + Math.random() * 5D, 0.0D, 2D + Math.random() * 5D);
		if (entity != clientPlayer)
		{
		targetVec.field_72448_b -= 1.62F;
		}
		this.renderLightning(entity, targetVec, color, this.rand, 0.5F + (multiplier * 0.5F), i == 0, partialTicks);
		}
		}
		for(int i = 0; i < 1; i++) //Amount of lines
		{
		for(int j = 0; j < (2 + multiplier); j++) //Bolts per line
		{
		VectorHelper.getOffsetCoords(entity, 0D, 0D, 0D);
		Vec3 dst = Vec3.func_72443_a(0D, 0D, 10D);
		dst.func_72440_a(-(entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * partialTicks) * (float)
		Math.PI / 180.0F); //Pitch
		dst.func_72442_b(-(entity.field_70758_at + (entity.field_70759_as - entity.field_70758_at) * partialTicks) * (float)
		Math.PI / 180.0F); //Yaw
		dst = Vec3.func_72443_a(entity.field_70165_t + dst.field_72450_a, VectorHelper.getAccuratePlayerY(entity) + dst.field_72448_b, entity.field_70161_v +
		dst.field_72449_c);
		Vec3 targetVec = null;
		// -2 + Math.random() * -5 falls in (-7, -2], mirroring the +x group.
		targetVec = entity.func_70666_h(partialTicks).func_72441_c(-2D + Math.random() * -5D, 0.0D, 0.0D);
		if (entity != clientPlayer)
		{
		targetVec.field_72448_b -= 1.62F;
		}
		this.renderLightning(entity, targetVec, color, this.rand, 0.5F + (multiplier * 0.5F), i == 0, partialTicks);
		}
		}
		for(int i = 0; i < 1; i++) //Amount of lines
		{
		for(int j = 0; j < (2 + multiplier); j++) //Bolts per line
		{
		VectorHelper.getOffsetCoords(entity, 0D, 0D, 0D);
		Vec3 dst = Vec3.func_72443_a(0D, 0D, 10D);
		dst.func_72440_a(-(entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * partialTicks) * (float)
		Math.PI / 180.0F); //Pitch
		dst.func_72442_b(-(entity.field_70758_at + (entity.field_70759_as - entity.field_70758_at) * partialTicks) * (float)
		Math.PI / 180.0F); //Yaw
		dst = Vec3.func_72443_a(entity.field_70165_t + dst.field_72450_a, VectorHelper.getAccuratePlayerY(entity) + dst.field_72448_b, entity.field_70161_v +
		dst.field_72449_c);
		Vec3 targetVec = null;
		// Mirror of the +z group along -z.
		targetVec = entity.func_70666_h(partialTicks).func_72441_c(0D, 0.0D, -2D + Math.random() * -5D);
		if (entity != clientPlayer)
		{
		targetVec.field_72448_b -= 1.62F;
		}
		this.renderLightning(entity, targetVec, color, this.rand, 0.5F + (multiplier * 0.5F), i == 0, partialTicks);
		}
		}
		for(int i = 0; i < 1; i++) //Amount of lines
		{
		for(int j = 0; j < (2 + multiplier); j++) //Bolts per line
		{
		VectorHelper.getOffsetCoords(entity, 0D, 0D, 0D);
		Vec3 dst = Vec3.func_72443_a(0D, 0D, 10D);
		dst.func_72440_a(-(entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * partialTicks) * (float)
		Math.PI / 180.0F); //Pitch
		dst.func_72442_b(-(entity.field_70758_at + (entity.field_70759_as - entity.field_70758_at) * partialTicks) * (float)
		Math.PI / 180.0F); //Yaw
		dst = Vec3.func_72443_a(entity.field_70165_t + dst.field_72450_a, VectorHelper.getAccuratePlayerY(entity) + dst.field_72448_b, entity.field_70161_v +
		dst.field_72449_c);
		Vec3 targetVec = null;
		// Mirror of the diagonal group toward -x and -z.
		targetVec = entity.func_70666_h(partialTicks).func_72441_c(-2D + Math.random() * -5D, 0.0D, -2D + Math.random() * -5D);
		if (entity != clientPlayer)
		{
		targetVec.field_72448_b -= 1.62F;
		}
		this.renderLightning(entity, targetVec, color, this.rand, 0.5F + (multiplier * 0.5F), i == 0, partialTicks);
		}
		}
		// A single finish and pop for all six groups, matching the one setup and push above.
		LegendsRenderHelper.finishRenderLightning();
		GL11.glPopMatrix();
		}
		}
	}
	
	/**
	 * Draws lightningAmount bolts to each target with spreadFactor 1.0 and hand true, aimed at
	 * half the target's height. An empty list draws nothing. This overload does no setup,
	 * translation or push of its own, so it relies on the caller's GL state.
	 */
	public void renderLightning(EntityLivingBase entity, List<EntityLivingBase> targets,
			Vec3 color, int lightningAmount, float partialTicks) 
	{
		EntityPlayer clientPlayer = Minecraft.func_71410_x().field_71439_g;
		
		for (EntityLivingBase target : targets)
		{
			// Seeding with target.field_70173_aa repeats the same jitter on every frame while that
			// value is unchanged. Two targets with equal values get identical bolts.
			this.rand.setSeed(target.field_70173_aa);
			
			Vec3 targetVec = target.func_70666_h(partialTicks).func_72441_c(0.0D, (target.field_70131_O / 2.0F), 0.0D);
			
			if (entity != clientPlayer)
			{
				targetVec.field_72448_b -= 1.62F;
			}

			// Both 1.62 corrections can apply, so a non-local caster aiming at the local player
			// lowers the point by 3.24.
			if (target == clientPlayer)
			{
				targetVec.field_72448_b -= 1.62F;
			}
			
			for (int j = 0; j < lightningAmount; j++)
			{
				this.renderLightning(entity, targetVec, color, this.rand, 1.0F, partialTicks);
			}
		}
	}

    public void renderLightning(EntityLivingBase caster, Vec3 targetVec, Vec3 color, Random rand, float spreadFactor, float partialTicks) 
	{    	
    	// Defaults hand to true.
    	this.renderLightning(caster, targetVec, color, rand, spreadFactor, true, partialTicks);
    }
    
    public void renderLightning(EntityLivingBase caster, Vec3 targetVec, Vec3 color, Random rand, float spreadFactor, boolean hand, float partialTicks) 
	{
        // hand true gives x = -0.275; false gives +0.275.
        Vec3 src = Vec3.func_72443_a(-0.275F * (hand? 1 : -1), -0.25D, 0.8F);
        // dst is targetVec minus the caster's interpolated position, so bolts are drawn in the
        // frame the caller translated to.
        Vec3 dst = caster.func_70666_h(partialTicks).func_72444_a(targetVec);
        Vec3 dst1 = VectorHelper.copy(dst);
        Vec3 dst2 = VectorHelper.copy(dst);
        // The caster must be the local player and the settings field field_74320_O must be 0 for
        // this first-person case. It narrows the start jitter, moves the start point and doubles
        // the line widths.
        boolean firstPerson = caster == Minecraft.func_71410_x().field_71439_g && Minecraft.func_71410_x().field_71474_y.field_74320_O == 0;
        // Measured from the third-person src before it is replaced below. A bolt about 10 long
        // gives min(0.5, 1) = 0.5, or 0.375 in first person; 20 or more caps at 1 (0.75).
        double amount = Math.min(src.func_72438_d(dst) * 0.05D, 1.0D) * (firstPerson? 0.75D : 1.0D);
        // Start jitter is capped at 0.05 in first person and 0.15 otherwise. dstSpread is capped
        // at 0.2 and then scaled by spreadFactor, so amount 0.5 with spreadFactor 1.0 gives 0.2.
        double srcSpread = Math.min(firstPerson? 0.05D :0.15D, amount);
        double dstSpread = Math.min(0.2D, amount) * spreadFactor;

        if (firstPerson)
        {
        	src = Vec3.func_72443_a(-0.45F * (hand? 1 : -1), -0.25D, 0.6F);
        }
        
        double firstBend = 0.33D;
        double secondBend = 0.66D;

        // Turns the hand offset with the caster's view using the median of current and previous
        // pitch and yaw, not the partialTicks interpolation used in render.
        src.func_72440_a(-LegendsRenderHelper.median(caster.field_70125_A, caster.field_70127_C) * (float) Math.PI / 180.0F);
        src.func_72442_b(-LegendsRenderHelper.median(caster.field_70177_z, caster.field_70126_B) * (float) Math.PI / 180.0F);
        
        // Each component gets its own uniform offset in [-1, 1) times srcSpread. The number and
        // order of rand calls from here on fix the pattern a seeded caller sees.
        src.field_72450_a += MathHelper.func_82716_a(rand, -1.0D, 1.0D) * srcSpread;
        src.field_72448_b += MathHelper.func_82716_a(rand, -1.0D, 1.0D) * srcSpread;
        src.field_72449_c += MathHelper.func_82716_a(rand, -1.0D, 1.0D) * srcSpread;
        
        // Bend points start a third and two thirds of the way to dst, and each axis is then pushed
        // by up to ±amount. For dst (0, 0, 9) and amount 0.45, dst1 lands within 0.45 of (0, 0,
        // 2.97).
        dst1.field_72450_a = dst.field_72450_a * firstBend + MathHelper.func_82716_a(rand, -1.0D, 1.0D) * amount;
        dst1.field_72448_b = dst.field_72448_b * firstBend + MathHelper.func_82716_a(rand, -1.0D, 1.0D) * amount;
        dst1.field_72449_c = dst.field_72449_c * firstBend + MathHelper.func_82716_a(rand, -1.0D, 1.0D) * amount;
        dst2.field_72450_a = dst.field_72450_a * secondBend + MathHelper.func_82716_a(rand, -1.0D, 1.0D) * amount;
        dst2.field_72448_b = dst.field_72448_b * secondBend + MathHelper.func_82716_a(rand, -1.0D, 1.0D) * amount;
        dst2.field_72449_c = dst.field_72449_c * secondBend + MathHelper.func_82716_a(rand, -1.0D, 1.0D) * amount;
        
        // The end point moves least (dstSpread * 0.125), keeping it near the target. dst1 and dst2
        // get dstSpread scaled by their bend fraction.
        dst.field_72450_a += MathHelper.func_82716_a(rand, -1.0D, 1.0D) * dstSpread * 0.125D;
        dst.field_72448_b += MathHelper.func_82716_a(rand, -1.0D, 1.0D) * dstSpread * 0.125D;
        dst.field_72449_c += MathHelper.func_82716_a(rand, -1.0D, 1.0D) * dstSpread * 0.125D;
        dst1.field_72450_a += MathHelper.func_82716_a(rand, -1.0D, 1.0D) * dstSpread * firstBend;
        dst1.field_72448_b += MathHelper.func_82716_a(rand, -1.0D, 1.0D) * dstSpread * firstBend;
        dst1.field_72449_c += MathHelper.func_82716_a(rand, -1.0D, 1.0D) * dstSpread * firstBend;
        dst2.field_72450_a += MathHelper.func_82716_a(rand, -1.0D, 1.0D) * dstSpread * secondBend;
        dst2.field_72448_b += MathHelper.func_82716_a(rand, -1.0D, 1.0D) * dstSpread * secondBend;
        dst2.field_72449_c += MathHelper.func_82716_a(rand, -1.0D, 1.0D) * dstSpread * secondBend;

        float opacity = 1.0F;

        // Outer width 5 and inner width 1 become 10 and 2 in first person.
        float lineWidth = 5 * (firstPerson? 2 : 1); 
        float innerLineWidth = 1 * (firstPerson? 2 : 1);

        // The three segments share their joints, forming one continuous path src → dst1 → dst2 →
        // dst.
        LegendsRenderHelper.drawLightning(src, dst1, lineWidth, innerLineWidth, color, opacity);
        LegendsRenderHelper.drawLightning(dst1, dst2, lineWidth, innerLineWidth, color, opacity);
        LegendsRenderHelper.drawLightning(dst2, dst, lineWidth, innerLineWidth, color, opacity);
    }
    
	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks)
	{
		// Any entity that is not an EntityLightningBurst makes this cast throw ClassCastException.
		this.render((EntityLightningBurst) entity, x, y, z, yaw, partialTicks);
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity)
	{
		// No texture is supplied; bolts are drawn from colour and line widths through
		// LegendsRenderHelper.
		return null;
	}
}
