/*
 * Renders a chain-lightning projectile as jagged bolts from its shooter toward its target.
 * func_76986_a hands the entity to render, which moves the GL origin to the shooter and draws two
 * bolts between the LegendsRenderHelper setup and finish calls. Each bolt goes through the
 * seven-argument renderLightning, which splits the caster-to-target offset into three jittered
 * segments. The list-based overload uses the same helper to draw bolts to many targets. The Random
 * generators are seeded from field_70173_aa of the caster or target, so equal seeds redraw the
 * same shape.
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

public class RenderChainLightning extends Render {

    public RenderChainLightning() {
        super();
        this.field_76989_e = 0.0F;
    }

    /**
     * The x, y and z passed in are ignored and rebuilt from the shooter's interpolated position,
     * so the bolt starts at the shooter wherever the projectile is. Nothing is drawn unless
     * shootingEntity and target are both set and func_70089_S returns true.
     */
    public void render(EntityChainLightning forceLightning, double x, double y, double z, float yaw, float partialTicks) {

        EntityPlayer clientPlayer = Minecraft.func_71410_x().field_71439_g;
        EntityLivingBase entity = forceLightning.shootingEntity;
        EntityLivingBase target = forceLightning.target;

        if(entity != null && target != null) {
            Vec3 entityVec = entity.func_70666_h(partialTicks);
            // Other players' positions are at their feet, so lift the origin to eye height
            if(entity != clientPlayer) {
                entityVec.field_72448_b += (double) 1.62F;
            }

            if(forceLightning.func_70089_S()) {
                // Subtracting the RenderManager fields gives the offset that glTranslated applies,
                // and every point drawn afterwards is relative to that origin.
                x = entityVec.field_72450_a - RenderManager.field_78725_b;
                y = entityVec.field_72448_b - RenderManager.field_78726_c;
                z = entityVec.field_72449_c - RenderManager.field_78723_d;

                GL11.glPushMatrix();
                GL11.glTranslated(x, y, z);
                LegendsRenderHelper.setupRenderLightning();

                int multiplier = 1;
                // Seeding with the shooter's field_70173_aa makes every frame with the same value
                // redraw the same bolt shape.
                Random rand = new Random(entity.field_70173_aa);
                Vec3 color = LegendsRenderHelper.getColorFromHex("4141fd");
                Vec3 src, dst, targetVec; MovingObjectPosition rayTrace;

                for(int i = 0; i < 1; i++) {
                    // With multiplier 1 this runs twice, and both bolts take values from the same
                    // Random in turn, so they differ from each other but repeat from frame to
                    // frame; spreadFactor is 0.5 + 1 * 0.5 = 1.0.
                    for(int j = 0; j < 1 + multiplier; j++) {
                        src = VectorHelper.getOffsetCoords(entity, 0, 0, 0);
                        dst = Vec3.func_72443_a(0, 0, 10);

                        dst.func_72440_a(-(entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * partialTicks) * (float) Math.PI / 180.0F);
                        dst.func_72442_b(-(entity.field_70758_at + (entity.field_70759_as - entity.field_70758_at) * partialTicks) * (float) Math.PI / 180.0F);

                        dst = Vec3.func_72443_a(entity.field_70165_t + dst.field_72450_a, VectorHelper.getAccuratePlayerY(entity) + dst.field_72448_b, entity.field_70161_v + dst.field_72449_c);
                        targetVec = null;
                        rayTrace = entity.field_70170_p.func_72933_a(VectorHelper.copy(src), VectorHelper.copy(dst));

                        if(rayTrace == null) {
                            targetVec = dst;
                        }
                        else {
                            targetVec = rayTrace.field_72307_f;
                        }

                        if (target != null) {
                            // Aims at a fraction of the target's height. For a height of 1.8 the
                            // offset is 0.9 when the client player casts and about 1.64 otherwise.
                            targetVec = target.func_70666_h(partialTicks).func_72441_c(0, target.field_70131_O / (entity == clientPlayer ? 2F : 1.1F), 0);
                            if(target == clientPlayer) {
                                targetVec.field_72448_b -= (double) 1.62F;
                            }
                        }

                        // Lowering by 1.62 cancels the eye-height lift of the translation origin,
                        // because renderLightning measures from the caster's unlifted position.
                        if(entity != clientPlayer) {
                            targetVec.field_72448_b -= (double) 1.62F;
                        }
                        renderLightning(entity, targetVec, color, rand, 0.5F + multiplier * 0.5F, i == 0, partialTicks);
                    }
                }

                LegendsRenderHelper.finishRenderLightning();
                GL11.glPopMatrix();
            }
        }
    }

    /**
     * Draws lightningAmount bolts from one caster to each target, reseeding per target from its
     * field_70173_aa so each target's bolts stay stable. All points are relative to the caster, so
     * the GL matrix must already be translated there, as render does.
     */
    public void renderLightning(EntityLivingBase entity, List<EntityLivingBase> targets, Vec3 color, int lightningAmount, float partialTicks) {
        Random rand = new Random();
        EntityPlayer clientPlayer = Minecraft.func_71410_x().field_71439_g;
        Vec3 targetVec;
        for (EntityLivingBase target : targets) {
            rand.setSeed(target.field_70173_aa);
            targetVec = target.func_70666_h(partialTicks).func_72441_c(0, target.field_70131_O / 2F, 0);
            if(entity != clientPlayer) {
                targetVec.field_72448_b -= (double) 1.62F;
            }
            if(target == clientPlayer) {
                targetVec.field_72448_b -= (double) 1.62F;
            }
            for(int j = 0; j < lightningAmount; j++) {
                renderLightning(entity, targetVec, color, rand, 1.0F, partialTicks);
            }
        }
    }

    /**
     * Passes hand as true.
     */
    public void renderLightning(EntityLivingBase caster, Vec3 targetVec, Vec3 color, Random rand, float spreadFactor, float partialTicks) {
        renderLightning(caster, targetVec, color, rand, spreadFactor, true, partialTicks);
    }

    // Draws one bolt from the caster's hand to the target as three jittered segments
    public void renderLightning(EntityLivingBase caster, Vec3 targetVec, Vec3 color, Random rand, float spreadFactor, boolean hand, float partialTicks) {
        // Start point in the caster's local frame; hand mirrors the X offset to the other side.
        Vec3 src = Vec3.func_72443_a(-0.275F * (hand ? 1 : -1), -0.25D, 0.80000001192092896D);
        // End offset between the caster's interpolated position and targetVec, which matches the
        // origin the caller translated to.
        Vec3 dst = caster.func_70666_h(partialTicks).func_72444_a(targetVec);
        Vec3 dst1 = VectorHelper.copy(dst);
        Vec3 dst2 = VectorHelper.copy(dst);

        boolean firstPerson = caster == Minecraft.func_71410_x().field_71439_g && Minecraft.func_71410_x().field_71474_y.field_74320_O == 0;

        // amount is measured from the third-person src, before the first-person reassignment
        // below. At 10 units it is 0.5, or 0.375 in first person, and from 20 units on it caps at
        // 1.
        double amount = Math.min(src.func_72438_d(dst) * 0.05D, 1.0D) * (firstPerson ? 0.75D : 1D);
        double srcSpread = Math.min(firstPerson ? .05D : .15D, amount);
        // With amount 0.5 and spreadFactor 1 this gives 0.2; when amount is below 0.2, amount
        // itself is used.
        double dstSpread = Math.min(.20D, amount) * spreadFactor;

        if(firstPerson) {
            src = Vec3.func_72443_a(-0.45F * (hand ? 1 : -1), -0.25D, 0.60000002384185791D);
        }
        double lowFactor = .33D;
        double highFactor = .66D;

        // Turns the start offset by LegendsRenderHelper.median of the current and previous pitch
        // and yaw, converted from degrees to radians.
        src.func_72440_a(-LegendsRenderHelper.median(caster.field_70125_A, caster.field_70127_C) * (float) Math.PI / 180.0F);
        src.func_72442_b(-LegendsRenderHelper.median(caster.field_70177_z, caster.field_70126_B) * (float) Math.PI / 180.0F);

        // The random draws below run in a fixed order, so reordering or adding draws changes the
        // bolt produced for a given seed.
        src.field_72450_a += MathHelper.func_82716_a(rand, -1D, 1D) * srcSpread;
        src.field_72448_b += MathHelper.func_82716_a(rand, -1D, 1D) * srcSpread;
        src.field_72449_c += MathHelper.func_82716_a(rand, -1D, 1D) * srcSpread;

        // The two bends sit at one third and two thirds of the end offset, each moved by up to
        // amount on every axis.
        dst1.field_72450_a = dst.field_72450_a * lowFactor + MathHelper.func_82716_a(rand, -1D, 1D) * amount;
        dst1.field_72448_b = dst.field_72448_b * lowFactor + MathHelper.func_82716_a(rand, -1D, 1D) * amount;
        dst1.field_72449_c = dst.field_72449_c * lowFactor + MathHelper.func_82716_a(rand, -1D, 1D) * amount;

        dst2.field_72450_a = dst.field_72450_a * highFactor + MathHelper.func_82716_a(rand, -1D, 1D) * amount;
        dst2.field_72448_b = dst.field_72448_b * highFactor + MathHelper.func_82716_a(rand, -1D, 1D) * amount;
        dst2.field_72449_c = dst.field_72449_c * highFactor + MathHelper.func_82716_a(rand, -1D, 1D) * amount;

        // The end point moves by at most dstSpread * 0.125, for example 0.025 when dstSpread is
        // 0.2, so the tip stays near the target while the bends wander further.
        dst.field_72450_a += MathHelper.func_82716_a(rand, -1D, 1D) * dstSpread * .125D;
        dst.field_72448_b += MathHelper.func_82716_a(rand, -1D, 1D) * dstSpread * .125D;
        dst.field_72449_c += MathHelper.func_82716_a(rand, -1D, 1D) * dstSpread * .125D;

        dst1.field_72450_a += MathHelper.func_82716_a(rand, -1D, 1D) * dstSpread * lowFactor;
        dst1.field_72448_b += MathHelper.func_82716_a(rand, -1D, 1D) * dstSpread * lowFactor;
        dst1.field_72449_c += MathHelper.func_82716_a(rand, -1D, 1D) * dstSpread * lowFactor;

        dst2.field_72450_a += MathHelper.func_82716_a(rand, -1D, 1D) * dstSpread * highFactor;
        dst2.field_72448_b += MathHelper.func_82716_a(rand, -1D, 1D) * dstSpread * highFactor;
        dst2.field_72449_c += MathHelper.func_82716_a(rand, -1D, 1D) * dstSpread * highFactor;

        float opacity = 1.0F;
        // First person doubles both widths, giving 10 and 2.
        float lineWidth = 5 * (firstPerson ? 2 : 1);
        float innerLineWidth = 1 * (firstPerson ? 2 : 1);


        // Three segments joined end to end: start to first bend, first bend to second bend, second
        // bend to target.
        LegendsRenderHelper.drawLightning(src, dst1, lineWidth, innerLineWidth, color, opacity);
        LegendsRenderHelper.drawLightning(dst1, dst2, lineWidth, innerLineWidth, color, opacity);
        LegendsRenderHelper.drawLightning(dst2, dst, lineWidth, innerLineWidth, color, opacity);
    }

    @Override
    public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
        // Casts without a check, so this renderer must only receive EntityChainLightning.
        render((EntityChainLightning) entity, x, y, z, yaw, partialTicks);
    }

    @Override
    protected ResourceLocation func_110775_a(Entity entity) {
        // No texture is returned; render never binds one.
        return null;
    }
}
