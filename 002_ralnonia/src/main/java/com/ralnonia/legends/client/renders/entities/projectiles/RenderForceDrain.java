/*
 * Draws a force-drain projectile as jittered lightning bolts running from its shooter toward a
 * target or the point the shooter looks at. func_76986_a casts the entity and hands it to render,
 * which moves the GL origin to the shooter. For each aiming hand of a player shooter, render works
 * out an end point and calls the seven-argument renderLightning, which builds and draws three
 * jittered segments. The Random field is shared by every bolt. setupRenderLightning must come
 * before any drawing, and finishRenderLightning must come before the matrix is popped.
 */
package com.ralnonia.legends.client.renders.entities.projectiles;

import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.entities.projectiles.EntityForceDrain;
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

public class RenderForceDrain extends Render{

    /**
     * Shared by every bolt this renderer draws; render never reseeds it, so bolt shapes change
     * from frame to frame, while the list overload of renderLightning reseeds it per target.
     */
    Random rand = new Random();

    public RenderForceDrain()
    {
        this.field_76989_e = 0.0F;//shadowSize
    }

    /**
     * The incoming x, y and z are ignored and recomputed from the shooter's interpolated position,
     * so bolts start at the shooter rather than at the projectile; nothing is drawn when
     * shootingEntity is null or func_70089_S returns false.
     */
    public void render(EntityForceDrain forceDrain, double x, double y, double z, float yaw, float partialTicks)
    {
        EntityPlayer clientPlayer = Minecraft.func_71410_x().field_71439_g;
        EntityLivingBase entity = forceDrain.shootingEntity;
        if(entity != null)
        {
            Vec3 entityVec = entity.func_70666_h(partialTicks);
            // For any shooter other than the client player the start is raised by 1.62, and the
            // same 1.62 is subtracted from targetVec further down.
            if (entity != clientPlayer)
                entityVec.field_72448_b += 1.62f;
            if (forceDrain.func_70089_S())
            {
                // Looked up once per frame with argument 5 and shared by both hands; when non-null
                // it replaces the ray-traced end point of every bolt.
                EntityLivingBase target = LegendsHelper.getTarget(entity, 5);

                // Offsets from RenderManager's fields; after the translation below the shooter is
                // the origin for all later bolt points.
                x = entityVec.field_72450_a - RenderManager.field_78725_b;
                y = entityVec.field_72448_b - RenderManager.field_78726_c;
                z = entityVec.field_72449_c - RenderManager.field_78723_d;

                GL11.glPushMatrix();
                {
                    GL11.glTranslated(x, y, z);

                    // Must be matched by finishRenderLightning before glPopMatrix.
                    LegendsRenderHelper.setupRenderLightning();

                    // With multiplier 1 each aiming hand draws 2 + 1 = 3 bolts, each with
                    // spreadFactor 0.5.
                    int multiplier = 1;

                    Vec3 color = LegendsRenderHelper.getColorFromHex("FF0000");

                    if(entity instanceof EntityPlayer)
                    {
                        EntityPlayer player = (EntityPlayer) entity;

                        // Only player shooters draw, and only for a hand whose aiming property is
                        // above zero; the outer loop runs once with i = 0, so hand is true here.
                        if(LegendsProperties.AIMING_RIGHT.get(player) > 0)
                        {
                            for (int i = 0; i < 1; i++) { for (int j = 0; j < 2 + multiplier; j++)
                            {
                                Vec3 src = VectorHelper.getOffsetCoords(entity, 0, 0, 0);

                                // A length-10 forward vector is turned by the shooter's pitch and
                                // yaw, each interpolated between previous and current values by
                                // partialTicks and converted from degrees to radians. It is then
                                // placed at the shooter's x, its VectorHelper.getAccuratePlayerY
                                // height, and its z.
                                Vec3 dst = Vec3.func_72443_a(0, 0, 10);
                                dst.func_72440_a(-(entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * partialTicks) * (float)Math.PI / 180);
                                dst.func_72442_b(-(entity.field_70758_at + (entity.field_70759_as - entity.field_70758_at) * partialTicks) * (float)Math.PI / 180);

                                dst = Vec3.func_72443_a(entity.field_70165_t + dst.field_72450_a, VectorHelper.getAccuratePlayerY(entity) + dst.field_72448_b, entity.field_70161_v + dst.field_72449_c);

                                //Get where the end of the current lightning-line point to
                                Vec3 targetVec = null;
                                MovingObjectPosition rayTrace = entity.field_70170_p.func_72933_a(VectorHelper.copy(src), VectorHelper.copy(dst));
                                // The trace's hit point is used when it hits something, otherwise
                                // the full 10-unit point.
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
                                    // Aims at the target's interpolated position raised by
                                    // field_70131_O divided by 2 when the client player casts, or
                                    // by 1.1 otherwise; with 1.8 that is 0.9 versus about 1.64.
                                    targetVec = target.func_70666_h(partialTicks).func_72441_c(0, target.field_70131_O / (entity == clientPlayer ? 2f : 1.1f), 0);
                                    if (target == clientPlayer)
                                        targetVec.field_72448_b -= 1.62f;
                                }

                                if (entity != clientPlayer)
                                    targetVec.field_72448_b -= 1.62f;

                                renderLightning(entity, targetVec, color, rand, 0.5F * multiplier, i == 0, partialTicks);
                            }
                            }
                        }

                        if(LegendsProperties.AIMING_LEFT.get(player) > 0)
                        {
                            // Same steps as the right-hand branch, but i = 1 makes hand false,
                            // mirroring where the bolt starts.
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

                                renderLightning(entity, targetVec, color, rand, 0.5F * multiplier, i == 0, partialTicks);
                            }
                            }
                        }
                    }
                    LegendsRenderHelper.finishRenderLightning();
                }
                GL11.glPopMatrix();
            }
        }
    }

    /**
     * Draws lightningAmount bolts to each target at half its field_70131_O above its interpolated
     * position, with spreadFactor 1 and hand true. Reseeding rand from the target's field_70173_aa
     * means the same value gives the same bolt shapes. An empty list or a lightningAmount of zero
     * or less draws nothing.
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
     * Builds one bolt as three joined segments, src to mid1 to mid2 to dst, in coordinates
     * relative to the translated origin.
     */
    public void renderLightning(EntityLivingBase caster, Vec3 targetVec, Vec3 color, Random rand, float spreadFactor, boolean hand, float partialTicks)
    {
        Vec3 src;

        // The start offset's x is -0.275 when hand is true and +0.275 when false.
        src = Vec3.func_72443_a(-0.275F * (hand ? 1 : -1), -0.25, 0.8000000119209290);

        // mid1 and mid2 are copied only to get separate vectors; every component is overwritten
        // below.
        Vec3 dst = caster.func_70666_h(partialTicks).func_72444_a(targetVec);
        Vec3 mid1 = VectorHelper.copy(dst);
        Vec3 mid2 = VectorHelper.copy(dst);

        //Calculate variance for midpoints to randomize the shape of the lightning
        double dist = src.func_72438_d(dst);
        // Jitter grows with distance up to a cap: dist 10 gives 0.5, dist 20 or more gives 1, and
        // in the first-person case 0.5 drops to 0.375.
        double randAmt = Math.min(dist * 0.05D, 1);
        if (caster == Minecraft.func_71410_x().field_71439_g && Minecraft.func_71410_x().field_71474_y.field_74320_O == 0)
        {
            randAmt *= 0.75f;
        }

        // Start jitter is 0.05 in first person or 0.15 otherwise, capped by randAmt. End jitter is
        // 1.2 capped by randAmt and then scaled by spreadFactor, so randAmt 0.375 with
        // spreadFactor 0.5 gives 0.1875.
        double randSrc  = caster == Minecraft.func_71410_x().field_71439_g && Minecraft.func_71410_x().field_71474_y.field_74320_O == 0 ? 0.05 : 0.15;
        randSrc = Math.min(randSrc, randAmt);
        double randDst  = 1.2;
        randDst = Math.min(randDst, randAmt);
        randDst *= spreadFactor;

        //First person hand values
        if (caster == Minecraft.func_71410_x().field_71439_g && Minecraft.func_71410_x().field_71474_y.field_74320_O == 0)
        {
            // Replaces the earlier start with a wider, closer offset (x ±0.45, z 0.6) before it is
            // rotated.
            src = Vec3.func_72443_a(-0.450F * (hand ? 1 : -1), -0.25, 0.600000023841857900);
        }

        double frac1 = 0.33D;
        double frac2 = 0.66D;

        //Randomly perturb en route
        src.func_72440_a(-LegendsRenderHelper.median(caster.field_70125_A, caster.field_70127_C) * (float)Math.PI / 180);
        // With the line above, turns the start offset by LegendsRenderHelper.median of the
        // caster's current and previous angle fields, in radians.
        src.func_72442_b(-LegendsRenderHelper.median(caster.field_70177_z, caster.field_70126_B) * (float)Math.PI / 180);
        // Each axis then moves by a random draw with bounds -1 and 1 times randSrc.
        src.field_72450_a += MathHelper.func_82716_a(rand, -1, 1) * randSrc;
        src.field_72448_b += MathHelper.func_82716_a(rand, -1, 1) * randSrc;
        src.field_72449_c += MathHelper.func_82716_a(rand, -1, 1) * randSrc;

        // mid1 and mid2 sit at 0.33 and 0.66 of dst, measured from the origin, with each axis
        // jittered by up to randAmt.
        mid1.field_72450_a = dst.field_72450_a * frac1 + MathHelper.func_82716_a(rand, -1, 1) * randAmt;
        mid1.field_72448_b = dst.field_72448_b * frac1 + MathHelper.func_82716_a(rand, -1, 1) * randAmt;
        mid1.field_72449_c = dst.field_72449_c * frac1 + MathHelper.func_82716_a(rand, -1, 1) * randAmt;

        mid2.field_72450_a = dst.field_72450_a * frac2 + MathHelper.func_82716_a(rand, -1, 1) * randAmt;
        mid2.field_72448_b = dst.field_72448_b * frac2 + MathHelper.func_82716_a(rand, -1, 1) * randAmt;
        mid2.field_72449_c = dst.field_72449_c * frac2 + MathHelper.func_82716_a(rand, -1, 1) * randAmt;

        // The end moves only by randDst * 0.125 per axis, while the midpoints get a further
        // randDst * 0.33 and * 0.66, so the end stays nearer targetVec than the middle of the
        // bolt.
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
        // Outer width 10 and inner width 3, both doubled to 20 and 6 in the first-person case.
        float lineWidth = 10 * (caster == Minecraft.func_71410_x().field_71439_g && Minecraft.func_71410_x().field_71474_y.field_74320_O == 0 ? 2 : 1);
        float innerLineWidth = 3 * (caster == Minecraft.func_71410_x().field_71439_g && Minecraft.func_71410_x().field_71474_y.field_74320_O == 0 ? 2 : 1);

        Vec3 innerColor = LegendsRenderHelper.getColorFromHex("f665e9");
        // Segments are drawn in order along the bolt, all with the same color and innerColor.
        LegendsRenderHelper.drawLightningWithInnerColor(src, mid1, lineWidth, innerLineWidth, color, innerColor, opacity);
        LegendsRenderHelper.drawLightningWithInnerColor(mid1, mid2, lineWidth, innerLineWidth, color, innerColor, opacity);
        LegendsRenderHelper.drawLightningWithInnerColor(mid2, dst, lineWidth, innerLineWidth, color, innerColor, opacity);
    }

    @Override
    public void func_76986_a(Entity entity, double x, double y, double z, float a, float partialTicks)
    {
        // The cast is unchecked, so any entity that is not an EntityForceDrain throws
        // ClassCastException here.
        render((EntityForceDrain) entity, x, y, z, a, partialTicks);
    }

    @Override
    protected ResourceLocation func_110775_a(Entity entity)
    {
        // No texture location is given; drawing goes through LegendsRenderHelper with color
        // vectors.
        return null;
    }
}
