/*
 * Draws a lightning grenade as a fan of jagged bolts from the shooter's hands toward what the
 * shooter aims at. render works in a frame translated to the shooter's interpolated eye point. It
 * ends each bolt at a close target from LegendsHelper.getTarget, else at the block hit by a ray 10
 * units along the interpolated look, else at that ray's end, and passes the end to the
 * three-segment renderLightning. Every bolt takes its jitter from the shared rand field, so call
 * order decides each bolt's shape. LegendsRenderHelper.setupRenderLightning must come before the
 * draws and finishRenderLightning after them.
 */
package com.ralnonia.legends.client.renders.entities.projectiles;

import com.ralnonia.legends.entities.projectiles.EntityLightningGrenade;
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

public class RenderLightningGrenade extends Render {
    /**
     * Shared by every bolt this renderer draws; the list overload reseeds it per target, while
     * render never seeds it, so those bolts change every frame.
     */
    Random rand = new Random();

    public RenderLightningGrenade() {
        // Sets the inherited field_76989_e to zero.
        field_76989_e = 0.0F;
    }

    /**
     * Draws nothing when the grenade has no shooter or func_70089_S is false; the x, y and z
     * passed in are overwritten below with shooter-relative values.
     */
    public void render(EntityLightningGrenade forceLightning, double x, double y, double z, float yaw, float partialTicks) {
        EntityPlayer clientPlayer = Minecraft.func_71410_x().field_71439_g;

        EntityLivingBase entity = forceLightning.shootingEntity;
        if (entity != null) {
            Vec3 entityVec = entity.func_70666_h(partialTicks);
            // Non-local shooters are raised by 1.62 here and their bolt ends lowered by the same
            // amount below, keeping start and end in one frame.
            if (entity != clientPlayer)
                entityVec.field_72448_b += 1.62f;
            if (forceLightning.func_70089_S()) {
                // Looked up once per frame, so when a target exists every bolt in both loops ends
                // on it.
                EntityLivingBase target = LegendsHelper.getTarget(entity, 5);

                x = entityVec.field_72450_a - RenderManager.field_78725_b;
                y = entityVec.field_72448_b - RenderManager.field_78726_c;
                z = entityVec.field_72449_c - RenderManager.field_78723_d;

                GL11.glPushMatrix();
                GL11.glTranslated(x, y, z);
                LegendsRenderHelper.setupRenderLightning();
                // With multiplier 10 each loop draws 2 + 10 = 12 bolts, each with spreadFactor 0.5
                // + 10 * 0.5 = 5.5.
                int multiplier = 10;
                Vec3 color = LegendsRenderHelper.getColorFromHex("4141fd");
                // Runs once with i == 0, so these bolts leave from the hand=true side.
                for (int i = 0; i < 1; i++) {
                    for (int j = 0; j < 2 + multiplier; j++) {
                        Vec3 src = VectorHelper.getOffsetCoords(entity, 0, 0, 0);
                        // A point 10 units straight ahead, turned by the interpolated pitch and
                        // head yaw, then offset by the shooter's x, z and
                        // VectorHelper.getAccuratePlayerY.
                        Vec3 dst = Vec3.func_72443_a(0, 0, 10);

                        dst.func_72440_a(-(entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * partialTicks) * (float) Math.PI / 180.0F);
                        dst.func_72442_b(-(entity.field_70758_at + (entity.field_70759_as - entity.field_70758_at) * partialTicks) * (float) Math.PI / 180.0F);

                        dst = Vec3.func_72443_a(entity.field_70165_t + dst.field_72450_a, VectorHelper.getAccuratePlayerY(entity) + dst.field_72448_b, entity.field_70161_v + dst.field_72449_c);

                        Vec3 targetVec = null;

                        // Copies are passed so the trace cannot alter src or dst; a null result
                        // means no block lies in the way and the ray end is used.
                        MovingObjectPosition rayTrace = entity.field_70170_p.func_72933_a(VectorHelper.copy(src), VectorHelper.copy(dst));
                        if (rayTrace == null)
                            targetVec = dst;
                        else
                            targetVec = rayTrace.field_72307_f;

                        if (target != null) {
                            // A target overrides the ray result; the end sits at height / 2 above
                            // its position when the local player shoots, else at height / 1.1.
                            targetVec = target.func_70666_h(partialTicks).func_72441_c(0, target.field_70131_O / (entity == clientPlayer ? 2F : 1.1F), 0);
                            if (target == clientPlayer)
                                targetVec.field_72448_b -= 1.62f;
                        }

                        if (entity != clientPlayer)
                            targetVec.field_72448_b -= 1.62f;

                        renderLightning(entity, targetVec, color, rand, .5f + multiplier * .5f, i == 0, partialTicks);
                    }
                }

                // Same as the loop above but runs once with i == 1, so hand is false and bolts
                // leave from the other side.
                for (int i = 1; i < 2; i++) {
                    for (int j = 0; j < 2 + multiplier; j++) {
                        Vec3 src = VectorHelper.getOffsetCoords(entity, 0, 0, 0);
                        Vec3 dst = Vec3.func_72443_a(0, 0, 10);

                        dst.func_72440_a(-(entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * partialTicks) * (float) Math.PI / 180.0F);
                        dst.func_72442_b(-(entity.field_70758_at + (entity.field_70759_as - entity.field_70758_at) * partialTicks) * (float) Math.PI / 180.0F);

                        dst = Vec3.func_72443_a(entity.field_70165_t + dst.field_72450_a, VectorHelper.getAccuratePlayerY(entity) + dst.field_72448_b, entity.field_70161_v + dst.field_72449_c);

                        Vec3 targetVec = null;

                        MovingObjectPosition rayTrace = entity.field_70170_p.func_72933_a(VectorHelper.copy(src), VectorHelper.copy(dst));
                        if (rayTrace == null)
                            targetVec = dst;
                        else
                            targetVec = rayTrace.field_72307_f;

                        if (target != null) {
                            targetVec = target.func_70666_h(partialTicks).func_72441_c(0, target.field_70131_O / (entity == clientPlayer ? 2F : 1.1F), 0);
                            if (target == clientPlayer)
                                targetVec.field_72448_b -= 1.62f;
                        }

                        if (entity != clientPlayer)
                            targetVec.field_72448_b -= 1.62f;

                        renderLightning(entity, targetVec, color, rand, .5f + multiplier * .5f, i == 0, partialTicks);
                    }
                }

                LegendsRenderHelper.finishRenderLightning();
                GL11.glPopMatrix();
            }
        }
    }

    /**
     * Draws lightningAmount bolts to each listed target with spreadFactor 1; reseeding rand with
     * the target's field_70173_aa makes each frame with the same value redraw identical shapes.
     */
    public void renderLightning(EntityLivingBase entity, List<EntityLivingBase> targets, Vec3 color, int lightningAmount, float partialTicks) {
        EntityPlayer clientPlayer = Minecraft.func_71410_x().field_71439_g;
        for (EntityLivingBase target : targets) {
            rand.setSeed(target.field_70173_aa);

            // Aims at half the target's height, then applies the same 1.62 corrections as render.
            Vec3 targetVec = target.func_70666_h(partialTicks).func_72441_c(0, target.field_70131_O / 2.0F, 0);

            if (entity != clientPlayer)
                targetVec.field_72448_b -= 1.62f;

            if (target == clientPlayer)
                targetVec.field_72448_b -= 1.62f;

            for (int j = 0; j < lightningAmount; j++) {
                renderLightning(entity, targetVec, color, rand, 1, partialTicks);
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
     * Builds one bolt as three straight segments src to dst1 to dst2 to dst, all relative to the
     * caster's interpolated position.
     */
    public void renderLightning(EntityLivingBase caster, Vec3 targetVec, Vec3 color, Random rand, float spreadFactor, boolean hand, float partialTicks) {
        //Randomized Paths
        Vec3 src = Vec3.func_72443_a(-0.275f * (hand ? 1 : -1), -0.25, 0.8f);
        Vec3 dst = caster.func_70666_h(partialTicks).func_72444_a(targetVec);
        Vec3 dst1 = VectorHelper.copy(dst);
        Vec3 dst2 = VectorHelper.copy(dst);
        // First person means the local player is the caster and field_74320_O is 0.
        boolean firstPerson = caster == Minecraft.func_71410_x().field_71439_g && Minecraft.func_71410_x().field_71474_y.field_74320_O == 0;

        //final path size
        double amount = Math.min(src.func_72438_d(dst) * .05, 1) * (firstPerson ? .75D : 1);
        double srcSpread = Math.min(firstPerson ? .05 : .15, amount);
        // With render's spreadFactor 5.5 and amount 0.5, dstSpread is 0.2 * 5.5 = 1.1.
        double dstSpread = Math.min(.2, amount) * spreadFactor;

        if (firstPerson)
            src = Vec3.func_72443_a(-0.45f * (hand ? 1 : -1), -0.25, 0.6f);

        double fraction1 = 0.33;
        double fraction2 = 0.66;

        // sets angle of directions
        src.func_72440_a(-LegendsRenderHelper.median(caster.field_70125_A, caster.field_70127_C) * (float) Math.PI / 180.0F);
        // Turns the hand offset by the caster's body yaw, whereas render aims with head yaw.
        src.func_72442_b(-LegendsRenderHelper.median(caster.field_70177_z, caster.field_70126_B) * (float) Math.PI / 180.0F);

        src.field_72450_a += MathHelper.func_82716_a(rand, -1, 1) * srcSpread;
        src.field_72448_b += MathHelper.func_82716_a(rand, -1, 1) * srcSpread;
        src.field_72449_c += MathHelper.func_82716_a(rand, -1, 1) * srcSpread;

        // Bend points sit at a third and two thirds of the way. Each moves up to plus or minus
        // amount per axis, then up to dstSpread times its fraction below. With amount 0.5 and
        // dstSpread 1.1, the two-thirds point can shift by up to 0.5 + 0.726 per axis.
        dst1.field_72450_a = dst.field_72450_a * fraction1 + MathHelper.func_82716_a(rand, -1, 1) * amount;
        dst1.field_72448_b = dst.field_72448_b * fraction1 + MathHelper.func_82716_a(rand, -1, 1) * amount;
        dst1.field_72449_c = dst.field_72449_c * fraction1 + MathHelper.func_82716_a(rand, -1, 1) * amount;

        dst2.field_72450_a = dst.field_72450_a * fraction2 + MathHelper.func_82716_a(rand, -1, 1) * amount;
        dst2.field_72448_b = dst.field_72448_b * fraction2 + MathHelper.func_82716_a(rand, -1, 1) * amount;
        dst2.field_72449_c = dst.field_72449_c * fraction2 + MathHelper.func_82716_a(rand, -1, 1) * amount;

        //size of lighting
        dst.field_72450_a += MathHelper.func_82716_a(rand, -1, 1) * dstSpread * 0.125;
        // The end moves least, up to dstSpread / 8 per axis, so bolts stay near their target.
        dst.field_72448_b += MathHelper.func_82716_a(rand, -1, 1) * dstSpread * 0.125;
        dst.field_72449_c += MathHelper.func_82716_a(rand, -1, 1) * dstSpread * 0.125;

        dst1.field_72450_a += MathHelper.func_82716_a(rand, -1, 1) * dstSpread * fraction1;
        dst1.field_72448_b += MathHelper.func_82716_a(rand, -1, 1) * dstSpread * fraction1;
        dst1.field_72449_c += MathHelper.func_82716_a(rand, -1, 1) * dstSpread * fraction1;

        dst2.field_72450_a += MathHelper.func_82716_a(rand, -1, 1) * dstSpread * fraction2;
        dst2.field_72448_b += MathHelper.func_82716_a(rand, -1, 1) * dstSpread * fraction2;
        dst2.field_72449_c += MathHelper.func_82716_a(rand, -1, 1) * dstSpread * fraction2;

        float opacity = 1;

        // Both widths double in first person.
        float lineWidth = 5 * (firstPerson ? 2 : 1);
        float innerLineWidth = 1 * (firstPerson ? 2 : 1);

        LegendsRenderHelper.drawLightning(src, dst1, lineWidth, innerLineWidth, color, opacity);
        LegendsRenderHelper.drawLightning(dst1, dst2, lineWidth, innerLineWidth, color, opacity);
        LegendsRenderHelper.drawLightning(dst2, dst, lineWidth, innerLineWidth, color, opacity);
    }

    @Override
    public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
        // Any entity that is not an EntityLightningGrenade throws ClassCastException here.
        this.render((EntityLightningGrenade) entity, x, y, z, yaw, partialTicks);
    }

    protected ResourceLocation func_110775_a(Entity entity) {
        return null;
    }
}
