/*
 * Draws a client-side lightning effect for the storm striker projectile. doRender moves the GL
 * origin to the projectile and picks an arc colour from the shooting player's lightning catch,
 * character or legacy class. It then casts three arcs toward a point set by the shooter's view
 * angles, each cut short where a block ray trace hits. Each arc goes through renderLightning,
 * which splits the offset from caster to target into three jittered segments and hands them to
 * LegendsRenderHelper.drawLightning. The rand field is shared by every overload, and only the list
 * overload reseeds it.
 */
package com.ralnonia.legends.client.renders.entities.projectiles;

import com.ralnonia.legends.entities.projectiles.EntityStormStriker;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.VectorHelper;
import com.ralnonia.legends.management.interfaces.ILightning;
import com.ralnonia.legends.management.interfaces.ISpeedster;
import com.ralnonia.legends.management.lightning.LightningStream;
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

/**
 * Class responsible for rendering the projectile
 */
@SideOnly(Side.CLIENT)
public class RenderStormStriker extends Render
{
	/**
	 * Shared jitter source for arc bends. The list overload reseeds it per target from the tick
	 * count, so those arcs keep their shape within one tick; doRender never reseeds it, so its
	 * arcs change every frame.
	 */
	Random rand = new Random();

	/**
	 * Returned as this renderer's entity texture.
	 */
	private static final ResourceLocation texture = new ResourceLocation("textures/entity/beacon_beam.png");

    public RenderStormStriker()
    {
        // Shadow size of zero, so no ground shadow is drawn under the projectile.
        this.field_76989_e = 0.0F;
    }

    @Override
    public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
        // Engine entry point. The cast means this renderer must only be registered for
        // EntityStormStriker, or a ClassCastException follows.
        this.doRender((EntityStormStriker)entity, x, y, z, yaw, partialTicks);
    }

	/**
	 *  Renders the lightning arcs of the projectile.
	 *
	 * @param entity    The projectile from which the arcs originate.
	 * @param partialTicks The partial tick time.
	 */
	public void doRender(EntityStormStriker entity,double x,double y,double z, float yaw, float partialTicks)
	{
		EntityPlayer clientPlayer = Minecraft.func_71410_x().field_71439_g;

        EntityStormStriker stormStriker = entity;
        if(stormStriker != null) {
            Vec3 entityVec=Vec3.func_72443_a(stormStriker.field_70165_t,stormStriker.field_70163_u,stormStriker.field_70161_v);
            // Only a living projectile is drawn, and the passed x, y, z are replaced by its
            // current position minus the render origin.
            if(entity.func_70089_S()){
                x = entityVec.field_72450_a-RenderManager.field_78725_b;
                y = entityVec.field_72448_b-RenderManager.field_78726_c;
                z = entityVec.field_72449_c-RenderManager.field_78723_d;

                GL11.glPushMatrix();

                GL11.glTranslated(x, y, z);

                // Setup and finishRenderLightning bracket all arc drawing. Both still run when no
                // arc is drawn because the shooter is not a player.
                LegendsRenderHelper.setupRenderLightning();

                // multiplier sets both the arc count (2 + multiplier, so 3) and the spread passed
                // on (0.1 + 0.1 * multiplier, so 0.2).
                int multiplier = 1;
                Vec3 color =LegendsRenderHelper.getColorFromHex("4141fd");
                // Colour precedence is: an active lightning catch, then a current character that
                // is a speedster, then one with lightning, then the same two checks on an active
                // legacy class, else the default. Arcs are only drawn for a player shooter, which
                // also keeps the shooter non-null for the angle reads below.
                if(stormStriker.shootingEntity != null && stormStriker.shootingEntity instanceof EntityPlayer) {
                    EntityPlayer player = (EntityPlayer) stormStriker.shootingEntity;
                    if (LegendsProperties.IS_CATCHING_LIGHTNING.get(player) > 0) {
                        color = LightningStream.getType(LegendsProperties.LIGHTNING_CATCH_TYPE.get(player)).getLightningColor();
                    } else if (LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof ISpeedster) {
                        color = ((ISpeedster) LegendsHelper.getCharacter(player)).getLightningColor(player).getLightningColor();
                    } else if (LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof ILightning) {
                        color = ((ILightning) LegendsHelper.getCharacter(player)).getLightningStreamColor(player).getLightningColor();
                    } else if (LegacyHelper.isActive(player) && LegacyHelper.getLegacyClass(player) instanceof ISpeedster) {
                        color = ((ISpeedster) LegacyHelper.getLegacyClass(player)).getLightningColor(player).getLightningColor();
                    } else if (LegacyHelper.isActive(player) && LegacyHelper.getLegacyClass(player) instanceof ILightning) {
                        color = ((ILightning) LegacyHelper.getLegacyClass(player)).getLightningStreamColor(player).getLightningColor();
                    } else {
                        color = LegendsRenderHelper.getColorFromHex("4141fd");
                    }


                    // The outer loop runs once, so i is 0 and every arc is drawn with hand set to
                    // true.
                    for (int i = 0; i < 1; i++) {
                        for (int j = 0; j < 2 + multiplier; j++) {
                            Vec3 src = VectorHelper.getOffsetCoords(stormStriker, 0, 1.0D, 0.0D);
                            // The target offset starts at (0, 10, 1). With pitch and yaw both 0
                            // the rotations leave it unchanged, so the target sits 10 above and 1
                            // along +z from the projectile.
                            Vec3 dst = Vec3.func_72443_a(0, 10, 1);

                            // Point the target along the shooter's view direction
                            dst.func_72440_a(-(stormStriker.shootingEntity.field_70127_C + (stormStriker.shootingEntity.field_70125_A - stormStriker.shootingEntity.field_70127_C) * partialTicks) * (float) Math.PI / 180F);
                            // Yaw is read from the head yaw fields, interpolated between previous
                            // and current by partialTicks, then converted to radians and negated
                            // like the pitch.
                            dst.func_72442_b(-(stormStriker.shootingEntity.field_70758_at + (stormStriker.shootingEntity.field_70759_as - stormStriker.shootingEntity.field_70758_at) * partialTicks) * (float) Math.PI / 180F);
                            // The rotated offset is added to the projectile's x and z and to
                            // VectorHelper.getAccuratePlayerY rather than the raw y.
                            dst = Vec3.func_72443_a(stormStriker.field_70165_t + dst.field_72450_a, VectorHelper.getAccuratePlayerY(stormStriker) + dst.field_72448_b, stormStriker.field_70161_v + dst.field_72449_c);

                            Vec3 targetVec = null;

                            // A block hit replaces the target with the hit point, so the arc stops
                            // at the first solid block; with no hit the full target is used.
                            MovingObjectPosition rayTrace = stormStriker.field_70170_p.func_72933_a(VectorHelper.copy(src), VectorHelper.copy(dst));
                            if (rayTrace == null) {
                                targetVec = dst;
                            } else {
                                targetVec = rayTrace.field_72307_f;
                            }
                            // Spread is 0.2 for every arc here.
                            this.renderLightning((Entity) stormStriker, targetVec, color, rand, 0.1F + (multiplier * 0.1F), i == 0, partialTicks);
                        }
                    }
                }

                LegendsRenderHelper.finishRenderLightning();

                GL11.glPopMatrix();
            }
        }
	}

    /**
	 * Renders lightning arcs from an entity to each target.
	 *
	 * @param entity  The entity from which the arcs originate.
	 * @param targets The target entities to arc to.
	 * @param lightningAmount The number of arcs per target.
	 */
    public void renderLightning(Entity entity,final List<EntityLivingBase> targets, Vec3 color,int lightningAmount, float partialTicks)
    {
    	EntityPlayer clientPlayer = Minecraft.func_71410_x().field_71439_g;
        for (EntityLivingBase target : targets) {
            // Reseeding from the target's tick count makes the arcs to one target identical across
            // frames within a tick.
            rand.setSeed(target.field_70173_aa);

            // Aims at the target's middle: its position at partialTicks plus half its height.
            Vec3 targetVec = target.func_70666_h(partialTicks).func_72441_c(0, target.field_70131_O / 2.0F, 0);

            // Each test lowers the aim by 1.62 on its own. When the caster is another entity and
            // the target is the local player, both apply, for a total drop of 3.24.
            if (entity != clientPlayer) {
                targetVec.field_72448_b -= 1.62F;
            }
            if (target == clientPlayer) {
                targetVec.field_72448_b -= 1.62F;
            }

            // All arcs use full spread 1.0. They still differ from one another because each one
            // draws fresh values from the reseeded rand.
            for (int j = 0; j < lightningAmount; j++) {
                renderLightning(entity, targetVec, color, rand, 1.0F, partialTicks);
            }
        }
    }
	/**
	 * Shorthand that draws from the hand=true side.
	 */
	public void renderLightning(Entity caster,Vec3 targetVec, Vec3 color,Random rand, float spreadFactor, float partialTicks) {
		renderLightning(caster,targetVec,color,rand,spreadFactor,true, partialTicks);
	}
	public void renderLightning(Entity caster,Vec3 targetVec, Vec3 color,Random rand, float spreadFactor, boolean hand, float partialTicks)
	{
		// The hand sign multiplies 0, so src is (0, 0, 0.1) either way. Only the first-person
		// position below depends on hand.
		Vec3 src=Vec3.func_72443_a(0.0F*(hand?1:-1),0,0.1f);
		// dst is targetVec minus the caster's position, so every point of the arc is relative to
		// the caster, which matches the translation set up in doRender.
		Vec3 dst= Vec3.func_72443_a(caster.field_70165_t,caster.field_70163_u,caster.field_70161_v).func_72444_a(targetVec);
		Vec3 dst1=VectorHelper.copy(dst);
		Vec3 dst2=VectorHelper.copy(dst);
		// First person means the caster is the local player and the view mode is 0.
		boolean firstPerson = caster == Minecraft.func_71410_x().field_71439_g && Minecraft.func_71410_x().field_71474_y.field_74320_O == 0;
		// amount grows by 0.05 per block of distance and caps at 1. A target about 10 away gives
		// 0.5, or 0.375 in first person; from about 20 blocks it stays at 1 (0.75 in first
		// person).
		double amount = Math.min(src.func_72438_d(dst) * 0.05, 1.0) * (firstPerson ? 0.75 : 1);
		double srcSpread = Math.min(firstPerson ? 0 : 0, amount);
		// In the 10-block case with doRender's spread of 0.2, this gives min(0.2, 0.5) * 0.2 =
		// 0.04.
		double dstSpread = Math.min(0.2, amount) * spreadFactor;
        if (firstPerson) {
            src = Vec3.func_72443_a((-0.45F) * (hand ? 1 : -1), -0.2f, 0.6f);
        }
		// The arc is split into three segments at these fractions of its length
		double weight1 = 0.33;
		double weight2 = 0.66;
		// Rotates src by the caster's pitch and yaw through median, so the start point follows the
		// caster's facing.
		src.func_72440_a(-LegendsRenderHelper.median(caster.field_70125_A, caster.field_70127_C) * (float) Math.PI / 180F);
		src.func_72442_b(-LegendsRenderHelper.median(caster.field_70177_z, caster.field_70126_B) * (float) Math.PI / 180F);
		src.field_72450_a += MathHelper.func_82716_a(rand, -1.0, 1.0) * srcSpread;
		src.field_72448_b += MathHelper.func_82716_a(rand, -1.0, 1.0) * srcSpread;
		src.field_72449_c += MathHelper.func_82716_a(rand, -1.0, 1.0) * srcSpread;
		// The bend points sit at a third and two thirds of dst, and each is displaced by up to
		// amount on every axis; this is the main kink of the arc.
		dst1.field_72450_a = dst.field_72450_a * weight1 + MathHelper.func_82716_a(rand, -1.0, 1.0) * amount;
		dst1.field_72448_b = dst.field_72448_b * weight1 + MathHelper.func_82716_a(rand, -1.0, 1.0) * amount;
		dst1.field_72449_c = dst.field_72449_c * weight1 + MathHelper.func_82716_a(rand, -1.0, 1.0) * amount;
		dst2.field_72450_a = dst.field_72450_a * weight2 + MathHelper.func_82716_a(rand, -1.0, 1.0) * amount;
		dst2.field_72448_b = dst.field_72448_b * weight2 + MathHelper.func_82716_a(rand, -1.0, 1.0) * amount;
		dst2.field_72449_c = dst.field_72449_c * weight2 + MathHelper.func_82716_a(rand, -1.0, 1.0) * amount;
		// The end point moves by at most dstSpread / 8, so the arc still finishes near the target.
		// The bend points get a further dstSpread * weight of jitter on top.
		dst.field_72450_a += MathHelper.func_82716_a(rand, -1.0, 1.0) * dstSpread * 0.125;
		dst.field_72448_b += MathHelper.func_82716_a(rand, -1.0, 1.0) * dstSpread * 0.125;
		dst.field_72449_c += MathHelper.func_82716_a(rand, -1.0, 1.0) * dstSpread * 0.125;
		dst1.field_72450_a += MathHelper.func_82716_a(rand, -1.0, 1.0) * dstSpread * weight1;
		dst1.field_72448_b += MathHelper.func_82716_a(rand, -1.0, 1.0) * dstSpread * weight1;
		dst1.field_72449_c += MathHelper.func_82716_a(rand, -1.0, 1.0) * dstSpread * weight1;
		dst2.field_72450_a += MathHelper.func_82716_a(rand, -1.0, 1.0) * dstSpread * weight2;
		dst2.field_72448_b += MathHelper.func_82716_a(rand, -1.0, 1.0) * dstSpread * weight2;
		dst2.field_72449_c += MathHelper.func_82716_a(rand, -1.0, 1.0) * dstSpread * weight2;
		float opacity = 1f;
		// Widths double in first person, giving 10 and 4 instead of 5 and 2.
		float lineWidth = 5 * (firstPerson ? 2 : 1);
		float innerLineWidth = 2 * (firstPerson ? 2 : 1);
		// Consecutive segments share their end points, so the three pieces form one unbroken arc.
		LegendsRenderHelper.drawLightning(src,dst1,lineWidth,innerLineWidth,color,opacity);
		LegendsRenderHelper.drawLightning(dst1,dst2,lineWidth,innerLineWidth,color,opacity);
		LegendsRenderHelper.drawLightning(dst2,dst,lineWidth,innerLineWidth,color,opacity);
	}
    
    protected ResourceLocation getEntityTexture(EntityStormStriker entity)
    {
        return RenderStormStriker.texture;
    }

    protected ResourceLocation func_110775_a(Entity entity)
    {
        // The engine texture lookup casts and delegates to the typed overload.
        return this.getEntityTexture((EntityStormStriker)entity);
    }
}
