/*
 * Draws lightning bolts from a projectile's shooting entity toward a nearby target or a ray-traced
 * point. render works out each end point in world space and calls the seven-argument
 * renderLightning per bolt. That method builds a three-segment jagged line from a hand offset to
 * the end point, drawn through LegendsRenderHelper. Every jitter draws from the one shared Random.
 * The list overload reseeds that Random by each target's tick count before drawing.
 */
package com.ralnonia.legends.client.renders.entities.projectiles;

import com.ralnonia.legends.entities.projectiles.EntityElectricJudgement;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.VectorHelper;
import com.ralnonia.starwars.characters.Luke;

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

public class RenderElectricJudgement extends Render 
{
	/**
	 * Shared by every renderLightning call. The list overload reseeds it, so those bolts keep one
	 * shape for a whole tick.
	 */
	Random rand = new Random();
	
	public RenderElectricJudgement()
	{
		this.field_76989_e = 0F;
	}

	public void render(EntityElectricJudgement forceLightning, double x, double y, double z, float yaw, float partialTicks) 
	{
		EntityPlayer clientPlayer = Minecraft.func_71410_x().field_71439_g;
		EntityLivingBase entity = forceLightning.shootingEntity;
		// With no shooting entity nothing is drawn.
		if(entity != null)
		{
			Vec3 entityVec = entity.func_70666_h(partialTicks);
			
			// Adds 1.62 to the height for entities other than the local player, so both cases
			// measure from the same height.
			if(entity != clientPlayer) 
			{
				entityVec.field_72448_b += 1.6200000047683716D;
			}
			
			// Bolts are drawn only while the projectile entity is alive.
			if(forceLightning.func_70089_S()) 
			{
	
				EntityLivingBase target = LegendsHelper.getTarget(entity, 5.0D);
	
				// The incoming x, y and z are replaced with the shooter's position relative to the
				// camera, so bolts start at the shooter and not at the projectile.
				x = entityVec.field_72450_a - RenderManager.field_78725_b;
				y = entityVec.field_72448_b - RenderManager.field_78726_c;
				z = entityVec.field_72449_c - RenderManager.field_78723_d;
				GL11.glPushMatrix();
				GL11.glTranslated(x, y, z);
	
				LegendsRenderHelper.setupRenderLightning();
				// With 5, each hand loop draws 2 + 5 = 7 bolts, and the spread factor is 0.5 + 5 *
				// 0.5 = 3.0.
				int multiplier = 5;
				
				Vec3 color = LegendsRenderHelper.getColorFromHex("a3a304");
				// The color depends on the local player's character, not the shooter's: it is
				// green only when that character is a Luke.
				if(LegendsHelper.getCharacter(clientPlayer) != null)
				{
					if(LegendsHelper.getCharacter(clientPlayer) instanceof Luke)
					{
						color = LegendsRenderHelper.getColorFromHex("008000");
					}
				}
	
				// Runs once with i = 0, so these bolts come from the hand with the negative side
				// offset. The loop below runs once with i = 1 for the opposite side.
				for(int i = 0; i < 1; i++) 
				{
					for(int j = 0; j < 2 + multiplier; j++) 
					{
						Vec3 src = VectorHelper.getOffsetCoords(entity, 0, 0, 0);
						// A point 10 blocks ahead on Z is turned by the interpolated pitch and
						// head yaw in radians, then moved to the shooter's world position. This
						// gives the end of a 10-block reach.
						Vec3 dst = Vec3.func_72443_a(0.0F, 0.0F, 10F);
	
						dst.func_72440_a(-(entity.field_70127_C + ((entity.field_70125_A - entity.field_70127_C) * partialTicks)) * 3.1415927F / 180F);
						dst.func_72442_b(-(entity.field_70758_at + ((entity.field_70759_as - entity.field_70758_at) * partialTicks)) * 3.1415927F / 180F);
						dst = Vec3.func_72443_a(entity.field_70165_t + dst.field_72450_a, VectorHelper.getAccuratePlayerY(entity) + dst.field_72448_b, entity.field_70161_v + dst.field_72449_c);
						Vec3 targetVec = null;
	
						// Copies are passed so the trace cannot change src or dst. A null result
						// means nothing was hit, and the bolt ends at the full 10-block point.
						MovingObjectPosition rayTrace = entity.field_70170_p.func_72933_a(VectorHelper.copy(src), VectorHelper.copy(dst));
	
						if(rayTrace == null) 
						{
							targetVec = dst;
						}
						else 
						{
							targetVec = rayTrace.field_72307_f;
						}
	
						// A found target takes priority over the traced point. Its aim point is at
						// half its height when the local player shoots, and at height / 1.1
						// otherwise.
						if(target != null) 
						{
							targetVec = target.func_70666_h(partialTicks).func_72441_c(0.0D, target.field_70131_O / ((entity == clientPlayer) ? 2 : 1.1F), 0.0D);
	
							if(target == clientPlayer) 
							{
								targetVec.field_72448_b -= 1.6200000047683716D;
							}
						}
	
						// Removes the 1.62 added to the shooter's own height above, so the end
						// point uses the same baseline as the start. When the target is also the
						// local player, both subtractions apply.
						if(entity != clientPlayer) 
						{
							targetVec.field_72448_b -= 1.6200000047683716D;
						}
	
						this.renderLightning(entity, targetVec, color, rand, 0.5F + (multiplier * 0.5F), i==0, partialTicks);
					}
				}
	
				for(int i = 1; i < 2; i++) 
				{
					for(int j = 0; j < 2 + multiplier; j++) 
					{
						Vec3 src = VectorHelper.getOffsetCoords(entity, 0, 0, 0);
						Vec3 dst = Vec3.func_72443_a(0.0F, 0.0F, 10F);
	
						dst.func_72440_a(-(entity.field_70127_C + ((entity.field_70125_A - entity.field_70127_C) * partialTicks)) * 3.1415927F / 180F);
						dst.func_72442_b(-(entity.field_70758_at + ((entity.field_70759_as - entity.field_70758_at) * partialTicks)) * 3.1415927F / 180F);
						dst = Vec3.func_72443_a(entity.field_70165_t + dst.field_72450_a, VectorHelper.getAccuratePlayerY(entity) + dst.field_72448_b, entity.field_70161_v + dst.field_72449_c);
						Vec3 targetVec = null;
	
						MovingObjectPosition rayTrace = entity.field_70170_p.func_72933_a(VectorHelper.copy(src), VectorHelper.copy(dst));
	
						if(rayTrace == null) 
						{
							targetVec = dst;
						}
						else 
						{
							targetVec = rayTrace.field_72307_f;
						}
	
						if(target != null) 
						{
							targetVec = target.func_70666_h(partialTicks).func_72441_c(0.0D, target.field_70131_O / ((entity == clientPlayer) ? 2 : 1.1F), 0.0D);
	
							if(target == clientPlayer) 
							{
								targetVec.field_72448_b -= 1.6200000047683716D;
							}
						}
	
						if(entity != clientPlayer) 
						{
							targetVec.field_72448_b -= 1.6200000047683716D;
						}
	
						this.renderLightning(entity, targetVec, color, rand, 0.5F + (multiplier * 0.5F), i==0, partialTicks);
					}
				}
	
				LegendsRenderHelper.finishRenderLightning();
				GL11.glPopMatrix();
			}
		}
	}

	public void renderLightning(EntityLivingBase entity, List<EntityLivingBase> targets, Vec3 color, int lightningAmount, float partialTicks) 
	{
    	EntityPlayer clientPlayer = Minecraft.func_71410_x().field_71439_g;
		for(EntityLivingBase target : targets) 
		{
			// Seeding with the target's tick count repeats the same jitter for every frame of one
			// tick, so the bolts do not flicker between frames.
			rand.setSeed(target.field_70173_aa);
			Vec3 targetVec = target.func_70666_h(partialTicks).func_72441_c(0.0D, target.field_70131_O / 2.0F, 0.0D);
			if(entity != clientPlayer) 
			{
				targetVec.field_72448_b -= 1.6200000047683716D;
			}
			if(target == clientPlayer) 
			{
				targetVec.field_72448_b -= 1.6200000047683716D;
			}
			
			for(int j = 0; j < lightningAmount; j++) 
			{
				// Spread factor 1, with the hand flag left at its default of true.
				this.renderLightning(entity, targetVec, color, rand, 1, partialTicks);
			}
		}
	}

	public void renderLightning(EntityLivingBase caster, Vec3 targetVec, Vec3 color, Random rand, float spreadFactor, float partialTicks) 
	{
		this.renderLightning(caster, targetVec, color, rand, spreadFactor, true, partialTicks);
	}
	
	public void renderLightning(EntityLivingBase caster, Vec3 targetVec, Vec3 color, Random rand, float spreadFactor, boolean hand, float partialTicks) 
	{
		// A hand offset in the caster's local frame: x is -0.275 for hand true and +0.275
		// otherwise, slightly down and 0.8 forward.
		Vec3 src = Vec3.func_72443_a((-0.275F * (hand ? 1 : -1)), -0.25F, 0.8F);    			
				
		// dst is the vector between the caster's interpolated position and targetVec. It is drawn
		// relative to the origin translated in render.
		Vec3 dst = caster.func_70666_h(partialTicks).func_72444_a(targetVec);        
		
		Vec3 dst1 = VectorHelper.copy(dst);
		Vec3 dst2 = VectorHelper.copy(dst);

		boolean firstPerson = (caster == Minecraft.func_71410_x().field_71439_g && Minecraft.func_71410_x().field_71474_y.field_74320_O == 0);
		
		// Jitter grows with length up to a cap. A 10-block bolt gives min(10 * 0.05, 1) = 0.5, or
		// 0.375 in first person.
		double amount = Math.min(src.func_72438_d(dst) * 0.05, 1) * (firstPerson ? 0.75 : 1);
		
		double srcSpread = Math.min(firstPerson ? 0.05 : 0.15, amount);
		// With amount 0.5 and spread factor 3.0 this is 0.2 * 3.0 = 0.6.
		double dstSpread = Math.min(0.2, amount) * spreadFactor;

		if(firstPerson) 
		{
			// In first person the start moves further to the side and closer in. This happens
			// after amount was measured from the earlier src.
			src = Vec3.func_72443_a((-0.45F * (hand ? 1 : -1)), -0.25F, 0.6F);
		}
		
		double firstFraction = 0.33D;
		double secondFraction = 0.66D;

	    src.func_72440_a(-(LegendsRenderHelper.median(caster.field_70125_A, caster.field_70127_C) * 3.1415927F / 180F));
	    src.func_72442_b(-(LegendsRenderHelper.median(caster.field_70177_z, caster.field_70126_B) * 3.1415927F / 180F));
				
		src.field_72450_a += MathHelper.func_82716_a(rand, -1, 1) * srcSpread;
		src.field_72448_b += MathHelper.func_82716_a(rand, -1, 1) * srcSpread;
		src.field_72449_c += MathHelper.func_82716_a(rand, -1, 1) * srcSpread;
		
		// The two inner points sit at 33% and 66% of the way to dst, each pushed by up to ±amount
		// per axis. This bends the bolt.
		dst1.field_72450_a = dst.field_72450_a * firstFraction + MathHelper.func_82716_a(rand, -1, 1) * amount;
		dst1.field_72448_b = dst.field_72448_b * firstFraction + MathHelper.func_82716_a(rand, -1, 1) * amount;
		dst1.field_72449_c = dst.field_72449_c * firstFraction + MathHelper.func_82716_a(rand, -1, 1) * amount;
		dst2.field_72450_a = dst.field_72450_a * secondFraction + MathHelper.func_82716_a(rand, -1, 1) * amount;
		dst2.field_72448_b = dst.field_72448_b * secondFraction + MathHelper.func_82716_a(rand, -1, 1) * amount;
		dst2.field_72449_c = dst.field_72449_c * secondFraction + MathHelper.func_82716_a(rand, -1, 1) * amount;

		// The tip moves least: with dstSpread 0.6, at most ±0.075 per axis.
		dst.field_72450_a += MathHelper.func_82716_a(rand, -1, 1) * dstSpread * 0.125;
		dst.field_72448_b += MathHelper.func_82716_a(rand, -1, 1) * dstSpread * 0.125;
		dst.field_72449_c += MathHelper.func_82716_a(rand, -1, 1) * dstSpread * 0.125;
		 
		dst1.field_72450_a += MathHelper.func_82716_a(rand, -1, 1) * dstSpread * firstFraction;
		dst1.field_72448_b += MathHelper.func_82716_a(rand, -1, 1) * dstSpread * firstFraction;
		dst1.field_72449_c += MathHelper.func_82716_a(rand, -1, 1) * dstSpread * firstFraction;
		dst2.field_72450_a += MathHelper.func_82716_a(rand, -1, 1) * dstSpread * secondFraction;
		dst2.field_72448_b += MathHelper.func_82716_a(rand, -1, 1) * dstSpread * secondFraction;
		dst2.field_72449_c += MathHelper.func_82716_a(rand, -1, 1) * dstSpread * secondFraction;

		float opacity = 1;

		// Line widths double in first person, from 5 and 1 to 10 and 2.
		float lineWidth =  5 * (firstPerson? 2 : 1);
		
		float innerLineWidth = 1 * (firstPerson? 2 : 1);
		
		// Three joined segments, src to dst1 to dst2 to dst, form one bolt.
		LegendsRenderHelper.drawLightning(src, dst1, lineWidth, innerLineWidth, color, opacity);
		LegendsRenderHelper.drawLightning(dst1, dst2, lineWidth, innerLineWidth, color, opacity);
		LegendsRenderHelper.drawLightning(dst2, dst, lineWidth, innerLineWidth, color, opacity);
	}
	
	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) 
	{
		this.render((EntityElectricJudgement)entity, x, y, z, yaw, partialTicks);
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity) 
	{
		// No texture is supplied; LegendsRenderHelper does all the drawing.
		return null;
	}
}
