/*
 * Draws a force-lightning projectile as bundles of jittered lightning bolts from its shooter
 * toward a target or along the shooter's look direction. func_76986_a casts the entity and calls
 * render, which moves the GL origin to the shooter. render always draws both hands, whatever the
 * shooter type, and passes each end point to the seven-argument renderLightning. That method
 * splits each bolt into three randomized segments drawn with LegendsRenderHelper.drawLightning.
 * The Random field is shared by every bolt, and setupRenderLightning and finishRenderLightning
 * must bracket the drawing inside the pushed matrix.
 */
package com.ralnonia.legends.client.renders.entities.projectiles;

import com.ralnonia.legends.entities.projectiles.EntityForceLightning;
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

public class RenderForceLightning extends Render {
    /**
     * Reused by every bolt; only the list overload reseeds it, so shapes drawn through render
     * change each frame.
     */
    Random rand = new Random();

    public RenderForceLightning()
    {
        this.field_76989_e = 0.0F;
    }

    /**
     * x, y and z are overwritten from the shooter's interpolated position; nothing draws unless
     * shootingEntity is non-null and func_70089_S returns true.
     */
    public void render(EntityForceLightning forceLightning, double x, double y, double z, float yaw, float partialTicks)
    {
        EntityPlayer clientPlayer = Minecraft.func_71410_x().field_71439_g;
        EntityLivingBase entity = forceLightning.shootingEntity;
        if(entity != null)
        {
            Vec3 entityVec = entity.func_70666_h(partialTicks);
            // Non-client-player shooters start 1.62 higher, and targetVec is lowered by 1.62
            // further down to match.
            if (entity != clientPlayer)
                entityVec.field_72448_b += 1.62f;
            if (forceLightning.func_70089_S())
            {
                // Found once per frame with argument 5; when non-null it becomes the end point of
                // every bolt in both hands.
                EntityLivingBase target = LegendsHelper.getTarget(entity, 5);

                // After the translation below, every bolt coordinate is relative to the shooter.
                x = entityVec.field_72450_a - RenderManager.field_78725_b;
                y = entityVec.field_72448_b - RenderManager.field_78726_c;
                z = entityVec.field_72449_c - RenderManager.field_78723_d;

                GL11.glPushMatrix();
                {
                    GL11.glTranslated(x, y, z);

                    // Paired with finishRenderLightning, which must run before glPopMatrix.
                    LegendsRenderHelper.setupRenderLightning();

                    // Each hand draws 2 + 5 = 7 bolts, 14 in all, each with spreadFactor 0.5 + 0.5
                    // * 5 = 3.0.
                    int multiplier = 5;

                    Vec3 color = LegendsRenderHelper.getColorFromHex("4141fd");

                    // The outer loop runs once with i = 0, so these bolts use hand true. Unlike an
                    // aiming-gated renderer, both hands draw for any shooter.
                    for (int i = 0; i < 1; i++) { for (int j = 0; j < 2 + multiplier; j++)
                    {
                        Vec3 src = VectorHelper.getOffsetCoords(entity, 0, 0, 0);

                        // A length-10 vector is turned by pitch and yaw, each interpolated by
                        // partialTicks and converted to radians, then offset to the shooter's x,
                        // VectorHelper.getAccuratePlayerY height and z.
                        Vec3 dst = Vec3.func_72443_a(0, 0, 10);
                        dst.func_72440_a(-(entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * partialTicks) * (float)Math.PI / 180);
                        dst.func_72442_b(-(entity.field_70758_at + (entity.field_70759_as - entity.field_70758_at) * partialTicks) * (float)Math.PI / 180);

                        dst = Vec3.func_72443_a(entity.field_70165_t + dst.field_72450_a, VectorHelper.getAccuratePlayerY(entity) + dst.field_72448_b, entity.field_70161_v + dst.field_72449_c);

                        //Get where the end of the current lightning-line point to
                        Vec3 targetVec = null;
                        MovingObjectPosition rayTrace = entity.field_70170_p.func_72933_a(VectorHelper.copy(src), VectorHelper.copy(dst));
                        // If the trace hits, the bolt ends at the hit point; otherwise it ends 10
                        // units out.
                        if (rayTrace == null)
                        {
                            targetVec = dst;
                        }
                        else
                        {
                            targetVec = rayTrace.field_72307_f;
                        }
                        if (target != null)
                        {
                            // Target height divisor is 2 for a client-player caster and 1.1
                            // otherwise; a height of 1.8 gives 0.9 or about 1.64.
                            targetVec = target.func_70666_h(partialTicks).func_72441_c(0, target.field_70131_O / (entity == clientPlayer ? 2f : 1.1f), 0);
                            if (target == clientPlayer)
                                targetVec.field_72448_b -= 1.62f;
                        }

                        if (entity != clientPlayer)
                            targetVec.field_72448_b -= 1.62f;

                        renderLightning(entity, targetVec, color, rand, 0.5F + 0.5f * multiplier, i == 0, partialTicks);
                    }
                    }

                    // Repeats the loop above with i = 1, so hand is false and the start offset is
                    // mirrored.
                    for (int i = 1; i < 2; i++) { for (int j = 0; j < 2 + multiplier; j++)
                    {
                        Vec3 src = VectorHelper.getOffsetCoords(entity, 0, 0, 0);
                        Vec3 dst = Vec3.func_72443_a(0, 0, 10);

                        dst.func_72440_a(-(entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * partialTicks) * (float)Math.PI / 180);
                        dst.func_72442_b(-(entity.field_70758_at + (entity.field_70759_as - entity.field_70758_at) * partialTicks) * (float)Math.PI / 180);

                        dst = Vec3.func_72443_a(entity.field_70165_t + dst.field_72450_a, VectorHelper.getAccuratePlayerY(entity) + dst.field_72448_b, entity.field_70161_v + dst.field_72449_c);

                        //Get where the end of the current lightning-line point to
                        Vec3 targetVec = null;
                        MovingObjectPosition rayTrace = entity.field_70170_p.func_72933_a(VectorHelper.copy(src), VectorHelper.copy(dst));
                        if (rayTrace == null)
                        {
                            targetVec = dst;
                        }
                        else
                        {
                            targetVec = rayTrace.field_72307_f;
                        }
                        if (target != null)
                        {
                            targetVec = target.func_70666_h(partialTicks).func_72441_c(0, target.field_70131_O / (entity == clientPlayer ? 2f : 1.1f), 0);

                            if (target == clientPlayer)
                                targetVec.field_72448_b -= 1.62f;
                        }

                        if (entity != clientPlayer)
                            targetVec.field_72448_b -= 1.62f;

                        renderLightning(entity, targetVec, color, rand, 0.5F + 0.5f * multiplier, i == 0, partialTicks);
                    }
                    }
                    LegendsRenderHelper.finishRenderLightning();
                }
                GL11.glPopMatrix();
            }
        }
    }

    /**
     * Draws lightningAmount bolts toward each listed target at half its field_70131_O above its
     * interpolated position, using spreadFactor 1 and hand true. rand is reseeded from each
     * target's field_70173_aa, so equal values repeat the same shapes. Nothing is drawn for an
     * empty list or a non-positive count.
     */
    public void renderLightning(EntityLivingBase entity, List<EntityLivingBase> targets, Vec3 color, int lightningAmount, float partialTicks)
    {
        EntityPlayer clientPlayer = Minecraft.func_71410_x().field_71439_g;
        for (EntityLivingBase target : targets)
        {
            rand.setSeed(target.field_70173_aa);
            Vec3 targetVec = target.func_70666_h(partialTicks).func_72441_c(0, target.field_70131_O / 2f, 0);

            if (entity != clientPlayer)
                targetVec.field_72448_b -= 1.62f;

            if (target == clientPlayer)
                targetVec.field_72448_b -= 1.62f;
            for (int j = 0; j < lightningAmount; j++)
            {
                renderLightning(entity, targetVec, color, rand, 1F, partialTicks);
            }
        }
    }

    /**
     * Delegates with hand set to true.
     */
    public void renderLightning(EntityLivingBase caster, Vec3 targetVec, Vec3 color, Random rand, float spreadFactor, float partialTicks)
    {
        renderLightning(caster, targetVec, color, rand, spreadFactor, true, partialTicks);
    }

    /**
     * Produces one bolt of three segments, src to mid1 to mid2 to dst, relative to the translated
     * origin.
     */
    public void renderLightning(EntityLivingBase caster, Vec3 targetVec, Vec3 color, Random rand, float spreadFactor, boolean hand, float partialTicks)
    {
        Vec3 src;

        // x is -0.275 for hand true and +0.275 for hand false.
        src = Vec3.func_72443_a(-0.275F * (hand ? 1 : -1), -0.25, 0.8000000119209290);

        Vec3 dst = caster.func_70666_h(partialTicks).func_72444_a(targetVec);
        // These copies only provide fresh vectors; their components are all reassigned below.
        Vec3 mid1 = VectorHelper.copy(dst);
        Vec3 mid2 = VectorHelper.copy(dst);

        //Calculate variance for midpoints to randomize the shape of the lightning
        double dist = src.func_72438_d(dst);
        // dist 10 gives randAmt 0.5, and any dist of 20 or more caps it at 1; in first person it
        // is scaled by 0.75.
        double randAmt = Math.min(dist * 0.05D, 1);
        if (caster == Minecraft.func_71410_x().field_71439_g && Minecraft.func_71410_x().field_71474_y.field_74320_O == 0)
        {
            randAmt *= 0.75f;
        }

        // The end-jitter cap here is 0.2, and spreadFactor 3.0 from render triples it. For
        // example, randAmt 0.5 gives min(0.2, 0.5) * 3 = 0.6, and first-person randAmt 0.375 also
        // gives 0.6.
        double randSrc  = caster == Minecraft.func_71410_x().field_71439_g && Minecraft.func_71410_x().field_71474_y.field_74320_O == 0 ? 0.05 : 0.15;
        randSrc = Math.min(randSrc, randAmt);
        double randDst  = 0.2;
        randDst = Math.min(randDst, randAmt);
        randDst *= spreadFactor;

        //First person hand values
        if (caster == Minecraft.func_71410_x().field_71439_g && Minecraft.func_71410_x().field_71474_y.field_74320_O == 0)
        {
            // In the first-person case the start moves to x ±0.45 and z 0.6 before rotation.
            src = Vec3.func_72443_a(-0.450F * (hand ? 1 : -1), -0.25, 0.600000023841857900);
        }

        double frac1 = 0.33D;
        double frac2 = 0.66D;

        //Randomly perturb en route
        src.func_72440_a(-LegendsRenderHelper.median(caster.field_70125_A, caster.field_70127_C) * (float)Math.PI / 180);
        // With the line above, rotates src by LegendsRenderHelper.median of current and previous
        // angle fields, in radians; each axis is then jittered by randSrc.
        src.func_72442_b(-LegendsRenderHelper.median(caster.field_70177_z, caster.field_70126_B) * (float)Math.PI / 180);
        src.field_72450_a += MathHelper.func_82716_a(rand, -1, 1) * randSrc;
        src.field_72448_b += MathHelper.func_82716_a(rand, -1, 1) * randSrc;
        src.field_72449_c += MathHelper.func_82716_a(rand, -1, 1) * randSrc;

        // Midpoints lie at 0.33 and 0.66 of dst from the origin, each axis offset by up to
        // randAmt.
        mid1.field_72450_a = dst.field_72450_a * frac1 + MathHelper.func_82716_a(rand, -1, 1) * randAmt;
        mid1.field_72448_b = dst.field_72448_b * frac1 + MathHelper.func_82716_a(rand, -1, 1) * randAmt;
        mid1.field_72449_c = dst.field_72449_c * frac1 + MathHelper.func_82716_a(rand, -1, 1) * randAmt;

        mid2.field_72450_a = dst.field_72450_a * frac2 + MathHelper.func_82716_a(rand, -1, 1) * randAmt;
        mid2.field_72448_b = dst.field_72448_b * frac2 + MathHelper.func_82716_a(rand, -1, 1) * randAmt;
        mid2.field_72449_c = dst.field_72449_c * frac2 + MathHelper.func_82716_a(rand, -1, 1) * randAmt;

        // The end point moves by at most randDst * 0.125 per axis, so it stays close to targetVec
        // while the midpoints scatter by up to randDst * 0.33 and * 0.66.
        dst.field_72450_a += MathHelper.func_82716_a(rand, -1, 1) * randDst * 0.125;
        dst.field_72448_b += MathHelper.func_82716_a(rand, -1, 1) * randDst * 0.125;
        dst.field_72449_c += MathHelper.func_82716_a(rand, -1, 1) * randDst * 0.125;

        mid1.field_72450_a += MathHelper.func_82716_a(rand, -1, 1) * randDst * frac1;
        mid1.field_72448_b += MathHelper.func_82716_a(rand, -1, 1) * randDst * frac1;
        mid1.field_72449_c += MathHelper.func_82716_a(rand, -1, 1) * randDst * frac1;

        mid2.field_72450_a += MathHelper.func_82716_a(rand, -1, 1) * randDst * frac2;
        mid2.field_72448_b += MathHelper.func_82716_a(rand, -1, 1) * randDst * frac2;
        mid2.field_72449_c += MathHelper.func_82716_a(rand, -1, 1) * randDst * frac2;

        //Draw the three lightning lines
        float opacity = 1.0f;
        // Outer width 5 and inner width 1, doubled to 10 and 2 in first person.
        float lineWidth = 5 * (caster == Minecraft.func_71410_x().field_71439_g && Minecraft.func_71410_x().field_71474_y.field_74320_O == 0 ? 2 : 1);
        float innerLineWidth = 1 * (caster == Minecraft.func_71410_x().field_71439_g && Minecraft.func_71410_x().field_71474_y.field_74320_O == 0 ? 2 : 1);

        // Uses a single color per segment, drawn in order from src to dst.
        LegendsRenderHelper.drawLightning(src, mid1, lineWidth, innerLineWidth, color, opacity);
        LegendsRenderHelper.drawLightning(mid1, mid2, lineWidth, innerLineWidth, color, opacity);
        LegendsRenderHelper.drawLightning(mid2, dst, lineWidth, innerLineWidth, color, opacity);
    }

    @Override
    public void func_76986_a(Entity entity, double x, double y, double z, float a, float partialTicks)
    {
        // Unchecked cast: any entity that is not an EntityForceLightning throws
        // ClassCastException.
        render((EntityForceLightning) entity, x, y, z, a, partialTicks);
    }

    @Override
    protected ResourceLocation func_110775_a(Entity entity)
    {
        // No texture location is returned.
        return null;
    }
}
