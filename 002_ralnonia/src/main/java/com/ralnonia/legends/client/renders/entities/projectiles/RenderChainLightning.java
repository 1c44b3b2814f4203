/*
 * Draws chain lightning from the shooter's hands to the projectile's target. render moves to the
 * shooter's camera-relative position and sets up lightning state. It then makes five rounds of
 * three bolts, each of which picks an end point and calls the seven-argument renderLightning. That
 * method builds a three-segment jagged path with random offsets and passes each segment to
 * LegendsRenderHelper.drawLightning. The Random is seeded from a tick counter, so every frame in
 * the same tick draws the same shapes.
 */
package com.ralnonia.legends.client.renders.entities.projectiles;

import com.ralnonia.legends.entities.projectiles.EntityChainLightning;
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

public class RenderChainLightning extends Render
{
	public RenderChainLightning()
	{
		this.field_76989_e = 0.0F;
	}
	
	public void render(EntityChainLightning forceLightning, double x, double y, double z, float entityYaw, float partialTicks)
	{
		EntityPlayer clientPlayer = Minecraft.func_71410_x().field_71439_g;
		EntityLivingBase entity = forceLightning.shootingEntity;
		EntityLivingBase target = forceLightning.target;
		
		// Nothing is drawn unless both a shooter and a target are set.
		if (entity == null || target == null) return;
		
		Vec3 entityVec = entity.func_70666_h(partialTicks);
		
		// Only a shooter other than the client player gets 1.62 added to y; the later 1.62
		// subtractions on the end point for such shooters match this.
		if (entity != clientPlayer) entityVec.field_72448_b += 1.62F;
		
		// Bolts are drawn only while func_70089_S reports the projectile as alive.
		if (forceLightning.func_70089_S())
		{
			x = entityVec.field_72450_a - RenderManager.field_78725_b;
			y = (entityVec.field_72448_b) - RenderManager.field_78726_c;
			z = entityVec.field_72449_c - RenderManager.field_78723_d;
			GL11.glPushMatrix();
			GL11.glTranslated(x, y, z);
			
			LegendsRenderHelper.setupRenderLightning();
			
			int multiplier = 1;
			// Seeding with the shooter's field_70173_aa makes the bolts change only as that
			// counter advances. Adding, removing or reordering random calls reshapes every bolt.
			Random rand = new Random(entity.field_70173_aa);
			Vec3 color = LegendsRenderHelper.getColorFromHex("4141fd");
			
			for (int i = 0; i < 5; i++)
			{
				for (int j = 0; j < 2+multiplier; j++)
				{
					Vec3 src = VectorHelper.getOffsetCoords(entity, 0, 0, 0);
					// dst starts 10 units along +z, is rotated by the pitch and yaw terms, and is
					// then moved to the shooter's x and z and VectorHelper's y.
					Vec3 dst = Vec3.func_72443_a(0, 0, 10);
					
					dst.func_72440_a(-(entity.field_70125_A + (entity.field_70125_A - entity.field_70127_C) * partialTicks) * (float)Math.PI / 180f);
					dst.func_72442_b(-(entity.field_70759_as - (entity.field_70759_as - entity.field_70758_at) * partialTicks) * (float)Math.PI / 180f);
					
					dst = Vec3.func_72443_a(entity.field_70165_t + dst.field_72450_a, VectorHelper.getAccuratePlayerY(entity) + dst.field_72448_b, entity.field_70161_v + dst.field_72449_c);
					
					MovingObjectPosition rayTrace = null;
					Vec3 targetVec = null;
					rayTrace = entity.field_70170_p.func_72933_a(VectorHelper.copy(src), VectorHelper.copy(dst));
					if (rayTrace == null) targetVec = dst;
					else targetVec = rayTrace.field_72307_f;
					if (target != null)
					{
						// The end point is the target's interpolated position raised by its height
						// divided by 2 for the client player's own bolts, or by 1.1 otherwise;
						// e.g. height 1.8 gives 0.9 or about 1.64.
						targetVec = target.func_70666_h(partialTicks).func_72441_c(0, target.field_70131_O / (entity == clientPlayer ? 2 : 1.1F), 0);
						if (target == clientPlayer) targetVec.field_72448_b -= 1.62F;
					}
					if (entity != clientPlayer) targetVec.field_72448_b -= 1.62F;
					
					// With multiplier 1 the spread factor is 1. hand is true only in the first
					// round, so 3 bolts start at one hand and 12 at the other.
					renderLightning(entity, targetVec, color, rand, 0.5F + (multiplier * 0.5F), (i == 0), partialTicks);
				}
			}
			
			LegendsRenderHelper.finishRenderLightning();
		
			GL11.glPopMatrix();
		}
	}
	/**
	 * Each target reseeds the shared Random with its own counter and aims at half its height. It
	 * then draws lightningAmount bolts through the six-argument overload.
	 */
	public void renderLightning(EntityLivingBase entity, List<EntityLivingBase> targets, Vec3 color, int lightningAmount, float partialTicks)
	{
		Random rand = new Random();
		EntityPlayer clientPlayer = Minecraft.func_71410_x().field_71439_g;
		for (EntityLivingBase target : targets)
		{
			rand.setSeed(target.field_70173_aa);
			Vec3 targetVec = target.func_70666_h(partialTicks).func_72441_c(0, target.field_70131_O / 2F, 0);
			if (entity != clientPlayer) targetVec.field_72448_b -= 1.62F;
			if (target == clientPlayer) targetVec.field_72448_b -= 1.62F;
			for (int j = 0; j < lightningAmount; j++) renderLightning(entity, targetVec, color, rand, 1, partialTicks);
		}
	}
	
	public void renderLightning(EntityLivingBase caster, Vec3 targetVec, Vec3 color, Random rand, float spreadFactor, float partialTicks)
	{
		// Uses the hand-true side.
		renderLightning(caster, targetVec, color, rand, spreadFactor, true, partialTicks);
	}
	
	public void renderLightning(EntityLivingBase caster, Vec3 targetVec, Vec3 color, Random rand, float spreadFactor, boolean hand, float partialTicks)
	{
		// src is a hand offset in the caster's local frame, with x sign chosen by hand. dst comes
		// from func_72444_a on the caster's interpolated position and the target point.
		Vec3 src = Vec3.func_72443_a(-0.275F * (hand ? 1 : -1), -0.25, 0.800000011920929);
		Vec3 dst = caster.func_70666_h(partialTicks).func_72444_a(targetVec);
		
		Vec3 dst1 = VectorHelper.copy(dst);
		Vec3 dst2 = VectorHelper.copy(dst);
		
		boolean firstPerson = caster == Minecraft.func_71410_x().field_71439_g && Minecraft.func_71410_x().field_71474_y.field_74320_O == 0;
		// amount = min(distance × 0.05, 1), times 0.75 in first person; e.g. distance 10 gives
		// 0.5, or 0.375 in first person.
		double amount = Math.min(src.func_72438_d(dst) * 0.05, 1) * (firstPerson ? 0.75 : 1);
		
		// The start spread is capped at 0.05 in first person and 0.15 otherwise; the end spread is
		// capped at 0.2 and then multiplied by spreadFactor.
		double srcSpread = Math.min(firstPerson ? 0.05 : 0.15, amount);
		double dstSpread = Math.min(0.20, amount) * spreadFactor;
		
		// The first-person hand offset replaces src after amount was measured from the original
		// one.
		if (firstPerson) src = Vec3.func_72443_a(-0.45F * (hand ? 1 : -1), -0.25, 0.6000000238418579);
		
		double firstWeight = 0.33D, secondWeight = 0.66D;
		
		// Rotating by the median pitch and yaw in radians makes the hand offset turn with the
		// caster.
		src.func_72440_a(-LegendsRenderHelper.median(caster.field_70125_A, caster.field_70127_C) * (float) Math.PI / 180f);
		src.func_72442_b(-LegendsRenderHelper.median(caster.field_70177_z, caster.field_70126_B) * (float) Math.PI / 180f);
		
		src.field_72450_a += MathHelper.func_82716_a(rand, -1, 1) * (srcSpread);
		src.field_72448_b += MathHelper.func_82716_a(rand, -1, 1) * (srcSpread);
		src.field_72449_c += MathHelper.func_82716_a(rand, -1, 1) * (srcSpread);
		
		// The two inner points sit at 33% and 66% of dst, each moved by random values between −1
		// and 1 times amount per axis. With amount 0.5 this can be up to 0.5 per axis, before the
		// extra spread below.
		dst1.field_72450_a = dst.field_72450_a * firstWeight + MathHelper.func_82716_a(rand, -1, 1) * amount;
		dst1.field_72448_b = dst.field_72448_b * firstWeight + MathHelper.func_82716_a(rand, -1, 1) * amount;
		dst1.field_72449_c = dst.field_72449_c * firstWeight + MathHelper.func_82716_a(rand, -1, 1) * amount;
		
		dst2.field_72450_a = dst.field_72450_a * secondWeight + MathHelper.func_82716_a(rand, -1, 1) * amount;
		dst2.field_72448_b = dst.field_72448_b * secondWeight + MathHelper.func_82716_a(rand, -1, 1) * amount;
		dst2.field_72449_c = dst.field_72449_c * secondWeight + MathHelper.func_82716_a(rand, -1, 1) * amount;
		
		// The end point gets only dstSpread × 0.125 of jitter, so the bolt stays close to its
		// target.
		dst.field_72450_a += MathHelper.func_82716_a(rand, -1, 1) * dstSpread * 0.125F;
		dst.field_72448_b += MathHelper.func_82716_a(rand, -1, 1) * dstSpread * 0.125F;
		dst.field_72449_c += MathHelper.func_82716_a(rand, -1, 1) * dstSpread * 0.125F;
		
		dst1.field_72450_a += MathHelper.func_82716_a(rand, -1, 1) * dstSpread * firstWeight;
		dst1.field_72448_b += MathHelper.func_82716_a(rand, -1, 1) * dstSpread * firstWeight;
		dst1.field_72449_c += MathHelper.func_82716_a(rand, -1, 1) * dstSpread * firstWeight;
		
		dst2.field_72450_a += MathHelper.func_82716_a(rand, -1, 1) * dstSpread * secondWeight;
		dst2.field_72448_b += MathHelper.func_82716_a(rand, -1, 1) * dstSpread * secondWeight;
		dst2.field_72449_c += MathHelper.func_82716_a(rand, -1, 1) * dstSpread * secondWeight;
		
		float opacity = 1F;
		
		// First person doubles both line widths, to 10 and 2.
		float lineWidth = 5 * (firstPerson ? 2 : 1);
		float innerLineWidth = 1 * (firstPerson ? 2 : 1);
		
		// Three chained segments, src to dst1 to dst2 to dst, form one bolt.
		LegendsRenderHelper.drawLightning(src, dst1, lineWidth, innerLineWidth, color, opacity);
		LegendsRenderHelper.drawLightning(dst1, dst2, lineWidth, innerLineWidth, color, opacity);
		LegendsRenderHelper.drawLightning(dst2, dst, lineWidth, innerLineWidth, color, opacity);
	}
	
	/**
	 * Returns null because the lightning is drawn without a texture.
	 */
	protected ResourceLocation func_110775_a(Entity entity)
	{
		return null;
	}
	
	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float entityYaw, float partialTicks)
	{
		// The cast throws ClassCastException for any entity that is not an EntityChainLightning.
		render((EntityChainLightning) entity, x, y, z, entityYaw, partialTicks);
	}
}
