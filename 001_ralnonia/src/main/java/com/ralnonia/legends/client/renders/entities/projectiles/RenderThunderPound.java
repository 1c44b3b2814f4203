/*
 * Draws the Thunder Pound projectile as electric arcs instead of a textured model. Each frame,
 * render first draws short random arcs around the shooter, then, if the shooter and target are
 * both set and the projectile is alive, draws arcs from the shooter to the target. Each arc comes
 * from the seven-argument renderLightning, which splits the path into three segments joined by two
 * jittered kink points. All drawing happens between LegendsRenderHelper.setupRenderLightning and
 * finishRenderLightning, inside a pushed GL matrix translated to the shooter's position relative
 * to the camera. The arc endpoints are caster-relative offsets, so they depend on that
 * translation, and every arc draws its jitter from the shared rand field.
 */
package com.ralnonia.legends.client.renders.entities.projectiles;

import com.ralnonia.legends.entities.projectiles.EntityThunderPound;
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

public class RenderThunderPound extends Render {

    /**
     * Shared by every arc this renderer draws. The list overload of renderLightning reseeds it per
     * target; the other paths never reseed it, so it keeps advancing and their arcs change shape
     * every frame.
     */
    Random rand = new Random();

    public RenderThunderPound() {
        // Sets the inherited shadow field to zero so no shadow is drawn under the projectile.
        field_76989_e = 0;
    }

    /**
     * Renders the sparks around the shooter and the arcs from the shooter to the target.
     */
    public void render(EntityThunderPound lightning, double x, double y, double z, float entityYaw, float partialTicks) {
        // The local player is compared by identity below to choose the vertical offsets applied to
        // the shooter and target positions.
        EntityPlayer clientPlayer = Minecraft.func_71410_x().field_71439_g;

        Entity entity = lightning.shootingEntity;
        EntityLivingBase target = lightning.target;

        // Random arcs are drawn whether or not a target exists; the method does its own null and
        // alive checks.
        renderRandomLightning(lightning, x, y, z, entityYaw, partialTicks, entity, clientPlayer);


        if (entity != null && target != null) {
            // Starts from the shooter's raw position, not interpolated with partialTicks.
            Vec3 entityVec = Vec3.func_72443_a(
                    entity.field_70165_t,
                    entity.field_70163_u,
                    entity.field_70161_v);

            // Only shooters other than the local player are raised by 1.62 here.
            if (entity != clientPlayer) {
                entityVec.field_72448_b += 1.62F;
            }

            // Nothing is drawn toward the target once the projectile is no longer alive.
            if (lightning.func_70089_S()) {

                // The x, y and z values passed in are discarded and recomputed as the shooter
                // position minus the camera's render position, so the translation below puts the
                // GL origin at the shooter.
                x = entityVec.field_72450_a - RenderManager.field_78725_b;
                y = entityVec.field_72448_b - RenderManager.field_78726_c;
                z = entityVec.field_72449_c - RenderManager.field_78723_d;

                // The push/pop pair keeps this translation from leaking into whatever is rendered
                // next.
                GL11.glPushMatrix();
                {
                    GL11.glTranslated(x, y, z);
                    // Setup must come before any drawLightning call, and finishRenderLightning
                    // must run before the matrix is popped.
                    LegendsRenderHelper.setupRenderLightning();
                    // Gives 4 arcs toward the target and a spreadFactor of 0.5 + 4 * 1.5 = 6.5, so
                    // the arc ends wander far more than the arcs drawn around the shooter.
                    int multiplier = 4;
                    Vec3 color = LegendsRenderHelper.getColorFromHex("4141fd");
                    // This loop runs once, so i == 0 is always true and every arc starts from the
                    // same side offset.
                    for (int i = 0; i < 1; i++) {
                        for (int j = 0; j < multiplier; j++) {
                            Vec3 src = VectorHelper.getOffsetCoords(entity, 0, 0, 0);
                            Vec3 dst = Vec3.func_72443_a(0, 0, 10);
                            dst.func_72440_a(-(entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * partialTicks) * (float) Math.PI / 180.0F);
                            dst.func_72442_b(-(entity.field_70126_B + (entity.field_70177_z - entity.field_70126_B) * partialTicks) * (float) Math.PI / 180.0F);
                            dst = Vec3.func_72443_a(entity.field_70165_t + dst.field_72450_a, VectorHelper.getAccuratePlayerY(entity) + dst.field_72448_b, entity.field_70161_v + dst.field_72449_c);
                            Vec3 targetVec = null;

                            // Check for intercepting blocks. Has to be copies, raycast shoots the passed Vec3 objects to the void. Maybe that's why it returns a MovingObjectPosition...
                            MovingObjectPosition rayTrace = entity.field_70170_p.func_72933_a(VectorHelper.copy(src), VectorHelper.copy(dst));
                            if (rayTrace == null) {
                                targetVec = dst;
                            } else {
                                targetVec = rayTrace.field_72307_f;
                            }

                            if (target != null) {
                                // Aims at the target's interpolated position, raised by half its
                                // height when the local player is the shooter and by height / 1.1
                                // otherwise. For a target of height 1.8 that is 0.9 or about 1.64.
                                targetVec = target.func_70666_h(partialTicks).func_72441_c(0.0, target.field_70131_O / (entity == clientPlayer ? 2.0F : 1.1F), 0.0);
                                // This adjustment and the one below can stack. If the target is
                                // the local player and the shooter is not, the end point drops by
                                // 1.62 twice, 3.24 in all.
                                if (target == clientPlayer) {
                                    targetVec.field_72448_b -= 1.62F;
                                }
                            }

                            if (entity != clientPlayer) {
                                targetVec.field_72448_b -= 1.62F;
                            }

                            // Each call draws with rand in whatever state the previous arc left
                            // it, so the four arcs differ from one another.
                            renderLightning(entity, targetVec, color, rand, 0.5f + (multiplier * 1.5f), i == 0, partialTicks);
                        }
                    }
                    LegendsRenderHelper.finishRenderLightning();
                }
                GL11.glPopMatrix();
            }
        }
    }

    /**
     * Renders short random arcs around the shooting entity.
     */
    public void renderRandomLightning(EntityThunderPound lightning, double x, double y, double z, float entityYaw, float partialTicks, Entity entity, EntityPlayer clientPlayer) {
        // Both the projectile and its shooter must be non-null; otherwise nothing is drawn.
        if (lightning != null && entity != null) {
            // The anchor sits one block below the shooter's position and is raised back by 1.62
            // for any shooter that is not the local player.
            Vec3 entityVec = Vec3.func_72443_a(
                    entity.field_70165_t,
                    entity.field_70163_u - 1,
                    entity.field_70161_v);

            if (entity != clientPlayer) {
                entityVec.field_72448_b += 1.62F;
            }

            if (lightning.func_70089_S()) {

                // As in render, the passed x, y and z are replaced with the anchor's offset from
                // the camera.
                x = entityVec.field_72450_a - RenderManager.field_78725_b;
                y = entityVec.field_72448_b - RenderManager.field_78726_c;
                z = entityVec.field_72449_c - RenderManager.field_78723_d;

                GL11.glPushMatrix();
                {
                    GL11.glTranslated(x, y, z);
                    LegendsRenderHelper.setupRenderLightning();
                    // With multiplier at 0, each direction block below draws 2 + 0 = 2 arcs with a
                    // spreadFactor of 0.5.
                    int multiplier = 0;
                    Vec3 color = LegendsRenderHelper.getColorFromHex("4141fd");
                    for (int i = 0; i < 1; i++) {
                        for (int j = 0; j < multiplier; j++) {
                            Vec3 src = VectorHelper.getOffsetCoords(entity, 0, 0, 0);
                            Vec3 dst = Vec3.func_72443_a(0, 0, 0);
                            dst.func_72440_a(-(entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * partialTicks) * (float) Math.PI / 180.0F);
                            dst.func_72442_b(-(entity.field_70126_B + (entity.field_70177_z - entity.field_70126_B) * partialTicks) * (float) Math.PI / 180.0F);
                            dst = Vec3.func_72443_a(entity.field_70165_t + dst.field_72450_a, VectorHelper.getAccuratePlayerY(entity) + dst.field_72448_b, entity.field_70161_v + dst.field_72449_c);
                            Vec3 targetVec = null;
                            targetVec = Vec3.func_72443_a(
                                    entity.field_70165_t,
                                    entity.field_70163_u,
                                    entity.field_70161_v).func_72441_c(1.0 + Math.random() * 2.0, 0.0 + Math.random() * 0.2,0);

                            if (entity != clientPlayer) {
                                targetVec.field_72448_b -= 1.0;
                            }

                            renderLightning(entity, targetVec, color, rand, 0.5f + (multiplier * 1.5f), i == 0, partialTicks);
                        }
                    }
                    //second lightning
                    for (int i = 0; i < 1; i++) {
                        // Each of these blocks differs only in the horizontal direction of its end
                        // point offset. This one pushes along +z by 1 to 3 blocks, with up to 0.2
                        // of extra height.
                        for (int j = 0; j < 2 + multiplier; j++) {
                            Vec3 src = VectorHelper.getOffsetCoords(entity, 0, 0, 0);
                            Vec3 dst = Vec3.func_72443_a(0, 0, 10);
                            dst.func_72440_a(-(entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * partialTicks) * (float) Math.PI / 180.0F);
                            dst.func_72442_b(-(entity.field_70126_B + (entity.field_70177_z - entity.field_70126_B) * partialTicks) * (float) Math.PI / 180.0F);
                            dst = Vec3.func_72443_a(entity.field_70165_t + dst.field_72450_a, VectorHelper.getAccuratePlayerY(entity) + dst.field_72448_b, entity.field_70161_v + dst.field_72449_c);
                            Vec3 targetVec = null;
                            
                            // The offsets come from Math.random rather than rand, so reseeding
                            // rand elsewhere does not affect where these arcs end.
                            targetVec = Vec3.func_72443_a(
                                    entity.field_70165_t,
                                    entity.field_70163_u,
                                    entity.field_70161_v).func_72441_c(0.0 , 0.0 + Math.random() * 0.2,1.0 + Math.random() * 2.0 );
                            
                            // For shooters other than the local player the end point drops by 1.0.
                            // This is a different amount from the 1.62 used when aiming at a
                            // target.
                            if (entity != clientPlayer) {
                                targetVec.field_72448_b -= 1.0;
                            }

                            renderLightning(entity, targetVec, color, rand, 0.5f + (multiplier * 1.5f), i == 0, partialTicks);
                        }
                    }              
                    //third lightning
                    for (int i = 0; i < 1; i++) {
                        for (int j = 0; j < 2 + multiplier; j++) {
                            Vec3 src = VectorHelper.getOffsetCoords(entity, 0, 0, 0);
                            Vec3 dst = Vec3.func_72443_a(0, 0, 10);
                            dst.func_72440_a(-(entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * partialTicks) * (float) Math.PI / 180.0F);
                            dst.func_72442_b(-(entity.field_70126_B + (entity.field_70177_z - entity.field_70126_B) * partialTicks) * (float) Math.PI / 180.0F);
                            dst = Vec3.func_72443_a(entity.field_70165_t + dst.field_72450_a, VectorHelper.getAccuratePlayerY(entity) + dst.field_72448_b, entity.field_70161_v + dst.field_72449_c);
                            Vec3 targetVec = null;
                            targetVec = Vec3.func_72443_a(
                                    entity.field_70165_t,
                                    entity.field_70163_u,
                                    entity.field_70161_v).func_72441_c(1.0 + Math.random() * 2.0 , 0.0 + Math.random() * 0.2,1.0 + Math.random() * 2.0 );
                            
                            if (entity != clientPlayer) {
                                targetVec.field_72448_b -= 1.0;
                            }

                            renderLightning(entity, targetVec, color, rand, 0.5f + (multiplier * 1.5f), i == 0, partialTicks);
                        }
                    } 
                    // fourth lightning
                    for (int i = 0; i < 1; i++) {
                        for (int j = 0; j < 2 + multiplier; j++) {
                            Vec3 src = VectorHelper.getOffsetCoords(entity, 0, 0, 0);
                            Vec3 dst = Vec3.func_72443_a(0, 0, 10);
                            dst.func_72440_a(-(entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * partialTicks) * (float) Math.PI / 180.0F);
                            dst.func_72442_b(-(entity.field_70126_B + (entity.field_70177_z - entity.field_70126_B) * partialTicks) * (float) Math.PI / 180.0F);
                            dst = Vec3.func_72443_a(entity.field_70165_t + dst.field_72450_a, VectorHelper.getAccuratePlayerY(entity) + dst.field_72448_b, entity.field_70161_v + dst.field_72449_c);
                            Vec3 targetVec = null;
                            targetVec = Vec3.func_72443_a(
                                    entity.field_70165_t,
                                    entity.field_70163_u,
                                    entity.field_70161_v).func_72441_c(-1.0 + Math.random() * -2.0, 0.0 + Math.random() * 0.2,0 );
                            
                            if (entity != clientPlayer) {
                                targetVec.field_72448_b -= 1.0;
                            }

                            renderLightning(entity, targetVec, color, rand, 0.5f + (multiplier * 1.5f), i == 0, partialTicks);
                        }
                    } 
                    // fifth lightning
                    for (int i = 0; i < 1; i++) {
                    for (int j = 0; j < 2 + multiplier; j++) {
                            Vec3 src = VectorHelper.getOffsetCoords(entity, 0, 0, 0);
                            Vec3 dst = Vec3.func_72443_a(0, 0, 10);
                            dst.func_72440_a(-(entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * partialTicks) * (float) Math.PI / 180.0F);
                            dst.func_72442_b(-(entity.field_70126_B + (entity.field_70177_z - entity.field_70126_B) * partialTicks) * (float) Math.PI / 180.0F);
                            dst = Vec3.func_72443_a(entity.field_70165_t + dst.field_72450_a, VectorHelper.getAccuratePlayerY(entity) + dst.field_72448_b, entity.field_70161_v + dst.field_72449_c);
                            Vec3 targetVec = null;
                            targetVec = Vec3.func_72443_a(
                                    entity.field_70165_t,
                                    entity.field_70163_u,
                                    entity.field_70161_v).func_72441_c(0 , 0.0 + Math.random() * 0.2,-1.0 + Math.random() * -2.0 );
                            
                            if (entity != clientPlayer) {
                                    targetVec.field_72448_b -= 1.0;
                            }

                            renderLightning(entity, targetVec, color, rand, 0.5f + (multiplier * 1.5f), i == 0, partialTicks);
                        }
                    }   
                    // sixth lightning
                    for (int i = 0; i < 1; i++) {
                for (int j = 0; j < 2 + multiplier; j++) {
                            Vec3 src = VectorHelper.getOffsetCoords(entity, 0, 0, 0);
                            Vec3 dst = Vec3.func_72443_a(0, 0, 10);
                            dst.func_72440_a(-(entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * partialTicks) * (float) Math.PI / 180.0F);
                            dst.func_72442_b(-(entity.field_70126_B + (entity.field_70177_z - entity.field_70126_B) * partialTicks) * (float) Math.PI / 180.0F);
                            dst = Vec3.func_72443_a(entity.field_70165_t + dst.field_72450_a, VectorHelper.getAccuratePlayerY(entity) + dst.field_72448_b, entity.field_70161_v + dst.field_72449_c);
                            Vec3 targetVec = null;
                            targetVec = Vec3.func_72443_a(
                                    entity.field_70165_t,
                                    entity.field_70163_u,
                                    entity.field_70161_v).func_72441_c(-1.0 + Math.random() * -2.0 , 0.0 + Math.random() * 0.2,-1.0 + Math.random() * -2.0 );
                            
                            if (entity != clientPlayer) {
                                    targetVec.field_72448_b -= 1.0;
                            }

                            renderLightning(entity, targetVec, color, rand, 0.5f + (multiplier * 1.5f), i == 0, partialTicks);
                        }
                    }  
                    // Closes the setup opened before the loops; all five direction blocks share
                    // it.
                    LegendsRenderHelper.finishRenderLightning();
                }
                GL11.glPopMatrix();
            }
        }
    }

    /**
     * Render the lightning arcs from the entity to each of the targets.
     */
    public void renderLightning(EntityLivingBase entity, List<EntityLivingBase> targets, Vec3 color, int lightningAmount, float partialTicks) {
        // This overload does no GL translation of its own, so the caller must already have the
        // origin placed at the caster.
        EntityPlayer clientPlayer = Minecraft.func_71410_x().field_71439_g;
        // Render lightning arcs to every target.
        for (EntityLivingBase target : targets) {

            // Seeding with the target's tick count gives the same arc shapes for that target on
            // every frame within one tick. The arcs still differ from one another because each arc
            // consumes the next random values.
            rand.setSeed(target.field_70173_aa);
            // Aims at the vertical middle of the target, interpolated with partialTicks.
            Vec3 targetVec = target.func_70666_h(partialTicks).func_72441_c(0.0, target.field_70131_O / 2.0F, 0.0);

            // Both subtractions apply when the caster is not the local player but the target is,
            // lowering the end point by 3.24.
            if (entity != clientPlayer) {
                targetVec.field_72448_b -= 1.62F;
            }
            if (target == clientPlayer) {
                targetVec.field_72448_b -= 1.62F;

            }

            for (int j = 0; j < lightningAmount; j++) {
                // Uses a spreadFactor of 1.0, and the six-argument overload fixes hand to true.
                renderLightning(entity, targetVec, color, rand, 1.0f, partialTicks);
            }
        }
    }

    /**
     * Render a single arc that goes from the caster's hand to the targetVec.
     */
    public void renderLightning(EntityLivingBase caster, Vec3 targetVec, Vec3 color, Random rand, float spreadFactor, float partialTicks) {
        // Delegates with hand set to true, so the arc starts from the -0.275 side offset.
        renderLightning(caster, targetVec, color, rand, spreadFactor, true, partialTicks);
    }

    /**
     * Render a single arc that goes from the caster's hand to the targetVec.
     */
    public void renderLightning(Entity caster, Vec3 targetVec, Vec3 color, Random rand, float spreadFactor, boolean hand, float partialTicks) {
        // The hand flag flips the sideways start offset between -0.275 and +0.275. The small
        // forward and downward offsets place the start in front of the caster's origin.
        Vec3 src = Vec3.func_72443_a(-0.275F * (hand ? 1 : -1), -0.25, 0.80F);
        // The end point is targetVec minus the caster's raw position, a caster-relative offset
        // that matches the caller's translation.
        Vec3 dst = Vec3.func_72443_a(caster.field_70165_t, caster.field_70163_u, caster.field_70161_v).func_72444_a(targetVec);
        // Copies keep the two kink points separate from dst, which is jittered later on its own.
        Vec3 dst1 = VectorHelper.copy(dst);
        Vec3 dst2 = VectorHelper.copy(dst);

        // True only when the caster is the local player and the view setting is 0.
        boolean firstPerson = caster == Minecraft.func_71410_x().field_71439_g && Minecraft.func_71410_x().field_71474_y.field_74320_O == 0;
        // Jitter grows with distance and is capped at 1. A distance of 10 gives min(0.5, 1) = 0.5,
        // or 0.375 in first person, and any distance of 20 or more gives 1.0 (0.75 in first
        // person). Distance is measured from the unrotated start offset.
        double amount = Math.min(src.func_72438_d(dst) * 0.05, 1.0) * (firstPerson ? 0.75 : 1.0);
        // Start jitter is capped at 0.15, or 0.05 in first person, so the start stays near the
        // caster. With amount 0.5 it becomes 0.15 in third person.
        double srcSpread = Math.min(firstPerson ? 0.05 : 0.15, amount);
        // The end spread is capped at 0.2 and then scaled. A target arc from render gets 0.2 * 6.5
        // = 1.3 once amount reaches 0.2.
        double dstSpread = Math.min(0.2, amount) * spreadFactor;

        // The first-person start offset is swapped in after amount has already been computed from
        // the original offset.
        if (firstPerson) {
            src = Vec3.func_72443_a(-0.45F * (hand ? 1 : -1), -0.25, 0.60F);
        }

        // The kinks sit at one third and two thirds of the way from the caster to the end point.
        double d = 0.33;
        double secondKink = 0.66;

        // Rotates the start offset by pitch, then yaw, so it follows where the caster is looking.
        // The angles come from LegendsRenderHelper.median applied to the current and previous
        // values, not from partialTicks.
        src.func_72440_a(-LegendsRenderHelper.median(caster.field_70125_A, caster.field_70127_C) * (float) Math.PI / 180.0F);
        src.func_72442_b(-LegendsRenderHelper.median(caster.field_70177_z, caster.field_70126_B) * (float) Math.PI / 180.0F);
        // Each axis of the start point moves by up to ±srcSpread.
        src.field_72450_a += MathHelper.func_82716_a(rand, -1.0, 1.0) * srcSpread;
        src.field_72448_b += MathHelper.func_82716_a(rand, -1.0, 1.0) * srcSpread;
        src.field_72449_c += MathHelper.func_82716_a(rand, -1.0, 1.0) * srcSpread;

        // Each kink point starts at its fraction of the straight path and is displaced by up to
        // ±amount on every axis, which is what gives the arc its zigzag.
        dst1.field_72450_a = dst.field_72450_a * d + MathHelper.func_82716_a(rand, -1.0, 1.0) * amount;
        dst1.field_72448_b = dst.field_72448_b * d + MathHelper.func_82716_a(rand, -1.0, 1.0) * amount;
        dst1.field_72449_c = dst.field_72449_c * d + MathHelper.func_82716_a(rand, -1.0, 1.0) * amount;
        dst2.field_72450_a = dst.field_72450_a * secondKink + MathHelper.func_82716_a(rand, -1.0, 1.0) * amount;
        dst2.field_72448_b = dst.field_72448_b * secondKink + MathHelper.func_82716_a(rand, -1.0, 1.0) * amount;
        dst2.field_72449_c = dst.field_72449_c * secondKink + MathHelper.func_82716_a(rand, -1.0, 1.0) * amount;
        // The end point gets only an eighth of the spread, so it stays near the target. With
        // dstSpread 1.3 that is up to ±0.1625 per axis.
        dst.field_72450_a += MathHelper.func_82716_a(rand, -1.0, 1.0) * dstSpread * 0.125;
        dst.field_72448_b += MathHelper.func_82716_a(rand, -1.0, 1.0) * dstSpread * 0.125;
        dst.field_72449_c += MathHelper.func_82716_a(rand, -1.0, 1.0) * dstSpread * 0.125;
        // The extra kink jitter grows toward the end, dstSpread * 0.33 for the first kink and
        // dstSpread * 0.66 for the second.
        dst1.field_72450_a += MathHelper.func_82716_a(rand, -1.0, 1.0) * dstSpread * d;
        dst1.field_72448_b += MathHelper.func_82716_a(rand, -1.0, 1.0) * dstSpread * d;
        dst1.field_72449_c += MathHelper.func_82716_a(rand, -1.0, 1.0) * dstSpread * d;
        dst2.field_72450_a += MathHelper.func_82716_a(rand, -1.0, 1.0) * dstSpread * secondKink;
        dst2.field_72448_b += MathHelper.func_82716_a(rand, -1.0, 1.0) * dstSpread * secondKink;
        dst2.field_72449_c += MathHelper.func_82716_a(rand, -1.0, 1.0) * dstSpread * secondKink;

        float opacity = 1.0f;
        // In first person both line widths double, to 6 for the outer line and 2 for the inner
        // one.
        float lineWidth = 3 * (firstPerson ? 2 : 1);
        float innerLineWidth = 1 * (firstPerson ? 2 : 1);

        // Three connected segments, src to dst1 to dst2 to dst, form one arc, each with the same
        // widths, color and full opacity.
        LegendsRenderHelper.drawLightning(src, dst1, lineWidth, innerLineWidth, color, opacity);
        LegendsRenderHelper.drawLightning(dst1, dst2, lineWidth, innerLineWidth, color, opacity);
        LegendsRenderHelper.drawLightning(dst2, dst, lineWidth, innerLineWidth, color, opacity);
    }

    @Override
    public void func_76986_a(Entity entity, double x, double y, double z, float entityYaw, float partialTicks) {
        // The cast throws ClassCastException if this renderer is given an entity that is not an
        // EntityThunderPound.
        render((EntityThunderPound) entity, x, y, z, entityYaw, partialTicks);
    }

    @Override
    protected ResourceLocation func_110775_a(Entity entity) {
        // Returns no texture; all drawing happens through the GL calls above.
        return null;
    }
}
