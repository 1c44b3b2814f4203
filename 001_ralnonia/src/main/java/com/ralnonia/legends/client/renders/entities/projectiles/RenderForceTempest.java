/*
 * Draws the lightning effects of an EntityForceTempest each frame. The inherited render hook casts
 * the entity and calls render. That method first draws decorative bolts around the shooting entity
 * on tick-gated cycles. While the projectile passes func_70089_S and has both a shootingEntity and
 * a target, it then draws one aimed bolt. Every bolt is drawn by the seven-argument
 * renderLightning, which splits the path into three jittered segments drawn by
 * LegendsRenderHelper. Each drawing pass is wrapped in a pushed, translated matrix and
 * setupRenderLightning/finishRenderLightning, and the shared rand field supplies the jitter.
 */
package com.ralnonia.legends.client.renders.entities.projectiles;

import com.ralnonia.legends.entities.projectiles.EntityForceTempest;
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

public class RenderForceTempest extends Render {
    /**
     * Shared jitter source for bolts. The list overload of renderLightning reseeds it from each
     * target's field_70173_aa, so bolts drawn with the same seed repeat the same shape.
     */
    Random rand = new Random();

    public RenderForceTempest() {
        this.field_76989_e = 0.0F;
    }

    /**
     * The decorative bolts are drawn on every call, whatever the target state. The x, y and z
     * arguments are reassigned below from the shooter's coordinates before the aimed bolt is
     * drawn.
     */
    public void render(EntityForceTempest lightning, double x, double y, double z, float yaw, float partialTicks) {
        EntityPlayer clientPlayer = Minecraft.func_71410_x().field_71439_g;
        Entity entity = lightning.shootingEntity;
        EntityLivingBase target = lightning.target;
        this.renderRandomLightning(lightning, x, y, z, yaw, partialTicks, entity, clientPlayer);
        if(entity != null && target != null) {
            Vec3 entityVec = Vec3.func_72443_a(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
            // For any entity other than the local client player, the origin is raised by 1.62. The
            // matching 1.62 taken off targetVec below keeps the bolt's world endpoint where
            // targetVec pointed: shooter y 64 gives origin 65.62, target y 66 becomes 64.38,
            // offset 0.38, endpoint 66.
            if(entity != clientPlayer) {
                entityVec.field_72448_b += 1.62f;
            }

            if(lightning.func_70089_S()) {
                // Turns world coordinates into offsets from RenderManager's render origin, so
                // glTranslated puts the drawing origin at the shooter. Everything drawn until
                // glPopMatrix is relative to this point.
                x = entityVec.field_72450_a - RenderManager.field_78725_b;
                y = entityVec.field_72448_b - RenderManager.field_78726_c;
                z = entityVec.field_72449_c - RenderManager.field_78723_d;
                // This push must stay paired with the glPopMatrix after finishRenderLightning;
                // otherwise the translation carries into whatever is rendered next.
                GL11.glPushMatrix();
                GL11.glTranslated(x, y, z);
                LegendsRenderHelper.setupRenderLightning();
                // With multiplier 1 the inner loop runs once, and the spread factor passed on is
                // 0.5 + 1 * 0.5 = 1.0.
                int multiplier = 1;
                Vec3 color = LegendsRenderHelper.getColorFromHex("4141fd");

                for(int i = 0; i < 1; ++i) {
                    for(int j = 0; j < multiplier; ++j) {
                        // Builds a point 10 units ahead along the shooter's facing. It rotates (0,
                        // 0, 10) by pitch, then by yaw, each interpolated by partialTicks and
                        // turned into radians. For example, previous 10 and current 20 at
                        // partialTicks 0.5 give 15 degrees, about -0.262 rad after negation.
                        Vec3 src = VectorHelper.getOffsetCoords(entity, 0.0D, 0.0D, 0.0D);
                        Vec3 dst = Vec3.func_72443_a(0.0D, 0.0D, 10.0D);
                        dst.func_72440_a(-(entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * partialTicks) * 3.1415927F / 180.0F);
                        dst.func_72442_b(-(entity.field_70126_B + (entity.field_70177_z - entity.field_70126_B) * partialTicks) * 3.1415927F / 180.0F);
                        dst = Vec3.func_72443_a(entity.field_70165_t + dst.field_72450_a, VectorHelper.getAccuratePlayerY(entity) + dst.field_72448_b, entity.field_70161_v + dst.field_72449_c);
                        Vec3 targetVec = null;
                        MovingObjectPosition rayTrace = entity.field_70170_p.func_72933_a(VectorHelper.copy(src), VectorHelper.copy(dst));
                        // A null ray trace means no block was hit, so the far point is used;
                        // otherwise the hit position is used.
                        if(rayTrace == null) {
                            targetVec = dst;
                        } else {
                            targetVec = rayTrace.field_72307_f;
                        }

                        // A set target's interpolated position replaces the ray-trace point. It is
                        // raised by field_70131_O divided by 2.0 when the shooter is the client
                        // player, and by 1.1 otherwise: a height of 1.8 gives 0.9 versus about
                        // 1.64.
                        if(target != null) {
                            targetVec = target.func_70666_h(partialTicks).func_72441_c(0, (double) ((float) target.field_70131_O / (entity == clientPlayer ? 2.0F : 1.1F)), 0);

                            // A target that is the client player is lowered by 1.62. Like the
                            // shooter correction below, this shifts the endpoint relative to the
                            // translated origin.
                            if(target == clientPlayer) {
                                targetVec.field_72448_b -= 1.62f;
                            }
                        }

                        if(entity != clientPlayer) {
                            targetVec.field_72448_b -= 1.62f;
                        }
                        // The only outer pass has i == 0, so hand is true and the bolt starts from
                        // the -0.275 source offset (or -0.45 in first person).
                        this.renderLightning(entity, targetVec, color, this.rand, 0.5F + (float) multiplier * 0.5F, i == 0, partialTicks);
                    }
                }

                LegendsRenderHelper.finishRenderLightning();
                GL11.glPopMatrix();
            }
        }
    }

    /**
     * Draws short bolts from the shooter to random nearby points, with each group gated on a
     * different modulus of the shooter's field_70173_aa so the groups flicker on separate cycles.
     * The origin y is lowered by 0.2 on even ticks and 0.1 on odd ticks, so the source bobs. Here
     * multiplier is 0: each group looping 2 + multiplier times draws two bolts with spread factor
     * 0.5. Example: tick 35 fires the %5 group at 124 and both %7 groups, six bolts in all. Tick 0
     * fires every one of these groups, ten bolts.
     */
    public void renderRandomLightning(EntityForceTempest lightning, double x, double y, double z, float yaw, float partialTicks, Entity entity, EntityPlayer clientPlayer) {
        if(lightning != null && entity != null) {
            Vec3 entityVec = Vec3.func_72443_a(entity.field_70165_t, entity.field_70163_u - (entity.field_70173_aa % 2 == 0 ? 0.2f : 0.1f), entity.field_70161_v);
            if(entity != clientPlayer) {
                entityVec.field_72448_b += 1.62f;
            }

            if(lightning.func_70089_S()) {
                x = entityVec.field_72450_a - RenderManager.field_78725_b;
                y = entityVec.field_72448_b - RenderManager.field_78726_c;
                z = entityVec.field_72449_c - RenderManager.field_78723_d;
                GL11.glPushMatrix();
                GL11.glTranslated(x, y, z);
                LegendsRenderHelper.setupRenderLightning();
                int multiplier = 0;
                Vec3 color = LegendsRenderHelper.getColorFromHex("4141fd");
                Vec3 targetVec;
                Vec3 dst;
                if(entity.field_70173_aa % 10 == 0) {
                    for(int i = 0; i < 1; ++i) {
                        for(int j = 0; j < multiplier; ++j) {
                            VectorHelper.getOffsetCoords(entity, 0.0D, 0.0D, 0.0D);
                            dst = Vec3.func_72443_a(0.0D, 0.0D, 0.0D);
                            dst.func_72440_a(-(entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * partialTicks) * 3.1415927F / 180.0F);
                            dst.func_72442_b(-(entity.field_70126_B + (entity.field_70177_z - entity.field_70126_B) * partialTicks) * 3.1415927F / 180.0F);
                            dst = Vec3.func_72443_a(entity.field_70165_t + dst.field_72450_a, VectorHelper.getAccuratePlayerY(entity) + dst.field_72448_b, entity.field_70161_v + dst.field_72449_c);
                            targetVec = null;
                            targetVec = Vec3.func_72443_a(entity.field_70165_t, (double) entity.field_70163_u, (double) entity.field_70161_v).func_72441_c((double) 1.0f + Math.random() * 2.0f, entity != clientPlayer ? 0.5 + Math.random() * -0.5 : -0.5 + Math.random() * -1.0, 0.0);
                            if(entity != clientPlayer) {
                                targetVec.field_72448_b -= 1.62f;
                            }

                            this.renderLightning(entity, targetVec, color, this.rand, 0.5F + (float) multiplier * 0.5F, i == 0, partialTicks);
                        }
                    }
                }
                // Two bolts toward points 1 to 3 units along +z. The y offset is 0 to 0.5 for
                // other entities and -1.5 to -0.5 for the client player.
                if(entity.field_70173_aa % 5 == 0) {
                    for(int i = 0; i < 1; ++i) {
                        for(int j = 0; j < 2 + multiplier; ++j) {
                            VectorHelper.getOffsetCoords(entity, 0.0D, 0.0D, 0.0D);
                            Vec3 dst1 = Vec3.func_72443_a(0.0D, 0.0D, 10.0D);
                            dst1.func_72440_a(-(entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * partialTicks) * 3.1415927F / 180.0F);
                            dst1.func_72442_b(-(entity.field_70126_B + (entity.field_70177_z - entity.field_70126_B) * partialTicks) * 3.1415927F / 180.0F);
                            dst = Vec3.func_72443_a(entity.field_70165_t + dst1.field_72450_a, VectorHelper.getAccuratePlayerY(entity) + dst1.field_72448_b, entity.field_70161_v + dst1.field_72449_c);
                            targetVec = null;
                            targetVec = Vec3.func_72443_a(entity.field_70165_t, (double) entity.field_70163_u, (double) entity.field_70161_v).func_72441_c(0.0, entity != clientPlayer ? 0.5 + Math.random() * -0.5 : -0.5 + Math.random() * -1.0, (double) 1.0f + Math.random() * 2.0f);
                            if(entity != clientPlayer) {
                                // Cancels the 1.62 raise of the origin, as in render, so the
                                // random point is measured from the unshifted shooter position.
                                targetVec.field_72448_b -= 1.62f;
                            }

                            this.renderLightning(entity, targetVec, color, this.rand, 0.5F + (float) multiplier * 0.5F, i == 0, partialTicks);
                        }
                    }
                }
                // Two bolts toward points 1 to 3 units along both +x and +z.
                if(entity.field_70173_aa % 7 == 0) {
                    for(int i = 0; i < 1; ++i) {
                        for(int j = 0; j < 2 + multiplier; ++j) {
                            VectorHelper.getOffsetCoords(entity, 0.0D, 0.0D, 0.0D);
                            Vec3 dst1 = Vec3.func_72443_a(0.0D, 0.0D, 10.0D);
                            dst1.func_72440_a(-(entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * partialTicks) * 3.1415927F / 180.0F);
                            dst1.func_72442_b(-(entity.field_70126_B + (entity.field_70177_z - entity.field_70126_B) * partialTicks) * 3.1415927F / 180.0F);
                            dst = Vec3.func_72443_a(entity.field_70165_t + dst1.field_72450_a, VectorHelper.getAccuratePlayerY(entity) + dst1.field_72448_b, entity.field_70161_v + dst1.field_72449_c);
                            targetVec = null;
                            targetVec = Vec3.func_72443_a(entity.field_70165_t, (double) entity.field_70163_u, (double) entity.field_70161_v).func_72441_c((double) 1.0f + Math.random() * 2.0f, entity != clientPlayer ? 0.5 + Math.random() * -0.5 : -0.5 + Math.random() * -1.0, (double) 1.0f + Math.random() * 2.0f);
                            if(entity != clientPlayer) {
                                targetVec.field_72448_b -= 1.62f;
                            }

                            this.renderLightning(entity, targetVec, color, this.rand, 0.5F + (float) multiplier * 0.5F, i == 0, partialTicks);
                        }
                    }
                }
                // Two bolts toward points 1 to 3 units along -x, since -1 + random * -2 ranges
                // from -3 to -1.
                if(entity.field_70173_aa % 6 == 0) {
                    for(int i = 0; i < 1; ++i) {
                        for(int j = 0; j < 2 + multiplier; ++j) {
                            VectorHelper.getOffsetCoords(entity, 0.0D, 0.0D, 0.0D);
                            Vec3 dst1 = Vec3.func_72443_a(0.0D, 0.0D, 10.0D);
                            dst1.func_72440_a(-(entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * partialTicks) * 3.1415927F / 180.0F);
                            dst1.func_72442_b(-(entity.field_70126_B + (entity.field_70177_z - entity.field_70126_B) * partialTicks) * 3.1415927F / 180.0F);
                            dst = Vec3.func_72443_a(entity.field_70165_t + dst1.field_72450_a, VectorHelper.getAccuratePlayerY(entity) + dst1.field_72448_b, entity.field_70161_v + dst1.field_72449_c);
                            targetVec = null;
                            targetVec = Vec3.func_72443_a(entity.field_70165_t, (double) entity.field_70163_u, (double) entity.field_70161_v).func_72441_c(-1.0f + Math.random() * -2.0f, entity != clientPlayer ? 0.5 + Math.random() * -0.5 : -0.5 + Math.random() * -1.0, 0.0);
                            if(entity != clientPlayer) {
                                targetVec.field_72448_b -= 1.62f;
                            }

                            this.renderLightning(entity, targetVec, color, this.rand, 0.5F + (float) multiplier * 0.5F, i == 0, partialTicks);
                        }
                    }
                }
                // Two bolts toward points 1 to 3 units along -z.
                if(entity.field_70173_aa % 8 == 0) {
                    for(int i = 0; i < 1; ++i) {
                        for(int j = 0; j < 2 + multiplier; ++j) {
                            VectorHelper.getOffsetCoords(entity, 0.0D, 0.0D, 0.0D);
                            Vec3 dst1 = Vec3.func_72443_a(0.0D, 0.0D, 10.0D);
                            dst1.func_72440_a(-(entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * partialTicks) * 3.1415927F / 180.0F);
                            dst1.func_72442_b(-(entity.field_70126_B + (entity.field_70177_z - entity.field_70126_B) * partialTicks) * 3.1415927F / 180.0F);
                            dst = Vec3.func_72443_a(entity.field_70165_t + dst1.field_72450_a, VectorHelper.getAccuratePlayerY(entity) + dst1.field_72448_b, entity.field_70161_v + dst1.field_72449_c);
                            targetVec = null;
                            targetVec = Vec3.func_72443_a(entity.field_70165_t, (double) entity.field_70163_u, (double) entity.field_70161_v).func_72441_c(0.0, entity != clientPlayer ? 0.5 + Math.random() * -0.5 : -0.5 + Math.random() * -1.0, -1.0f + Math.random() * -2.0f);
                            if(entity != clientPlayer) {
                                targetVec.field_72448_b -= 1.62f;
                            }

                            this.renderLightning(entity, targetVec, color, this.rand, 0.5F + (float) multiplier * 0.5F, i == 0, partialTicks);
                        }
                    }
                }
                // Two bolts toward points 1 to 3 units along both -x and -z. This block shares the
                // %7 gate with the block at 142, so on those ticks both fire together.
                if(entity.field_70173_aa % 7 == 0) {
                    for(int i = 0; i < 1; ++i) {
                        for(int j = 0; j < 2 + multiplier; ++j) {
                            VectorHelper.getOffsetCoords(entity, 0.0D, 0.0D, 0.0D);
                            Vec3 dst1 = Vec3.func_72443_a(0.0D, 0.0D, 10.0D);
                            dst1.func_72440_a(-(entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * partialTicks) * 3.1415927F / 180.0F);
                            dst1.func_72442_b(-(entity.field_70126_B + (entity.field_70177_z - entity.field_70126_B) * partialTicks) * 3.1415927F / 180.0F);
                            dst = Vec3.func_72443_a(entity.field_70165_t + dst1.field_72450_a, VectorHelper.getAccuratePlayerY(entity) + dst1.field_72448_b, entity.field_70161_v + dst1.field_72449_c);
                            targetVec = null;
                            targetVec = Vec3.func_72443_a(entity.field_70165_t, (double) entity.field_70163_u, (double) entity.field_70161_v).func_72441_c(-1.0f + Math.random() * -2.0f, entity != clientPlayer ? 0.5 + Math.random() * -0.5 : -0.5 + Math.random() * -1.0, -1.0f + Math.random() * -2.0f);
                            if(entity != clientPlayer) {
                                targetVec.field_72448_b -= 1.62f;
                            }

                            this.renderLightning(entity, targetVec, color, this.rand, 0.5F + (float) multiplier * 0.5F, i == 0, partialTicks);
                        }
                    }
                }
                if(entity.field_70173_aa % 5 == 0) {
                    for(int i = 0; i < 1; ++i) {
                        for(int j = 0; j < multiplier; ++j) {
                            VectorHelper.getOffsetCoords(entity, 0.0D, 0.0D, 0.0D);
                            Vec3 dst1 = Vec3.func_72443_a(0.0D, 0.0D, 10.0D);
                            dst1.func_72440_a(-(entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * partialTicks) * 3.1415927F / 180.0F);
                            dst1.func_72442_b(-(entity.field_70126_B + (entity.field_70177_z - entity.field_70126_B) * partialTicks) * 3.1415927F / 180.0F);
                            dst = Vec3.func_72443_a(entity.field_70165_t + dst1.field_72450_a, VectorHelper.getAccuratePlayerY(entity) + dst1.field_72448_b, entity.field_70161_v + dst1.field_72449_c);
                            targetVec = null;
                            targetVec = Vec3.func_72443_a(entity.field_70165_t, (double) entity.field_70163_u, (double) entity.field_70161_v).func_72441_c((double) 1.0f + Math.random() * 2.0f, 1.0, (double) 1.0f + Math.random() * 2.0f);
                            if(entity != clientPlayer) {
                                targetVec.field_72448_b -= 1.62f;
                            }

                            this.renderLightning(entity, targetVec, color, this.rand, 0.5F + (float) multiplier * 1.5F, i == 0, partialTicks);
                        }
                    }
                }

                // Ends the pass begun at setupRenderLightning and restores the matrix pushed
                // above. Both run only when the func_70089_S check passed.
                LegendsRenderHelper.finishRenderLightning();
                GL11.glPopMatrix();
            }
        }
    }

    /**
     * For each target, reseeds rand with the target's field_70173_aa and aims at half its
     * field_70131_O. It applies the same 1.62 corrections as render, then draws lightningAmount
     * bolts at spread factor 1. It does no GL setup or translation itself, so the caller must set
     * up the pass as render does. An empty list, or a lightningAmount of 0 or less, draws nothing.
     */
    public void renderLightning(EntityLivingBase entity, List<EntityLivingBase> targets, Vec3 color, int lightningAmount, float partialTicks) {
        Vec3 targetVec;
        EntityPlayer clientPlayer = Minecraft.func_71410_x().field_71439_g;
        for(EntityLivingBase target : targets) {
            this.rand.setSeed((long) target.field_70173_aa);
            targetVec = target.func_70666_h(partialTicks).func_72441_c(0, (double) (target.field_70131_O / 2.0f), 0);
            if(entity != clientPlayer) {
                targetVec.field_72448_b -= 1.62f;
            }

            if(target == clientPlayer) {
                targetVec.field_72448_b -= 1.62f;
            }

            for(int j = 0; j < lightningAmount; ++j) {
                this.renderLightning(entity, targetVec, color, this.rand, 1.0F, partialTicks);
            }
        }
    }

    /**
     * Convenience form that always uses the hand-true source offset.
     */
    public void renderLightning(EntityLivingBase caster, Vec3 targetVec, Vec3 color, Random rand, float spreadFactor, float partialTicks) {
        this.renderLightning(caster, targetVec, color, rand, spreadFactor, true, partialTicks);
    }

    /**
     * Draws one bolt from a hand offset near the caster to targetVec, relative to the current
     * translated origin. It splits the line into three segments, with bend points near one third
     * and two thirds of the way.
     */
    public void renderLightning(Entity caster, Vec3 targetVec, Vec3 color, Random rand, float spreadFactor, boolean hand, float partialTicks) {
        // Setting hand to false mirrors the source to +0.275 on x. y and z stay at -0.25 and 0.8
        // before rotation.
        Vec3 src = Vec3.func_72443_a(-0.275f * (hand ? 1 : -1), -0.25D, (double) 0.8f);
        // dst is the offset from the caster's coordinates to targetVec, so it lines up with the
        // origin that render and renderRandomLightning translate to.
        Vec3 dst = Vec3.func_72443_a(caster.field_70165_t, caster.field_70163_u, caster.field_70161_v).func_72444_a(targetVec);
        Vec3 dst1 = VectorHelper.copy(dst);
        Vec3 dst2 = VectorHelper.copy(dst);
        // First person means the caster is the client player and field_74320_O is 0. That choice
        // changes the source offset, the spreads and the line widths below.
        boolean firstPerson = caster == Minecraft.func_71410_x().field_71439_g && Minecraft.func_71410_x().field_71474_y.field_74320_O == 0;
        // Bend-point scatter grows by 0.05 per unit of distance, capped at 1, and is scaled by
        // 0.75 in first person. A distance of 10 gives 0.5, or 0.375 in first person.
        double amount = Math.min(src.func_72438_d(dst) * 0.05D, 1.0D) * (double) (firstPerson ? 0.75f : 1.0f);
        // Source jitter is capped at 0.15, or 0.05 in first person. With amount 0.5 that gives
        // 0.15 or 0.05.
        double srcSpread = Math.min(firstPerson ? 0.05D : 0.15D, amount);
        // Endpoint jitter is capped at 0.2 and then scaled. With amount 0.5 and spreadFactor 0.5
        // this gives 0.1.
        double dstSpread = Math.min(0.2D, amount) * (double) spreadFactor;
        // The first-person offset is applied after amount was computed, so the distance above
        // always uses the third-person offset.
        if(firstPerson) {
            src = Vec3.func_72443_a(-0.45f * (double) (hand ? 1 : -1), -0.25D, (double) 0.6f);
        }

        double fraction1 = 0.33D;
        double fraction2 = 0.66D;
        // Rotates the source offset by the caster's pitch, then yaw, so it follows the view. Each
        // angle comes from LegendsRenderHelper.median of the current and previous values, turned
        // into radians.
        src.func_72440_a(-LegendsRenderHelper.median(caster.field_70125_A, caster.field_70127_C) * 3.1415927F / 180.0F);
        src.func_72442_b(-LegendsRenderHelper.median(caster.field_70177_z, caster.field_70126_B) * 3.1415927F / 180.0F);
        // Jitters the source by up to srcSpread on each axis.
        src.field_72450_a += (double) MathHelper.func_82716_a(rand, -1.0, 1.0) * srcSpread;
        src.field_72448_b += (double) MathHelper.func_82716_a(rand, -1.0, 1.0) * srcSpread;
        src.field_72449_c += (double) MathHelper.func_82716_a(rand, -1.0, 1.0) * srcSpread;
        // Bend points sit at 0.33 and 0.66 of dst, each axis scattered by up to amount. For
        // example, dst x 9 with amount 0.5 puts dst1 x between 2.47 and 3.47.
        dst1.field_72450_a = dst.field_72450_a * fraction1 + (double) MathHelper.func_82716_a(rand, -1.0, 1.0) * amount;
        dst1.field_72448_b = dst.field_72448_b * fraction1 + (double) MathHelper.func_82716_a(rand, -1.0, 1.0) * amount;
        dst1.field_72449_c = dst.field_72449_c * fraction1 + (double) MathHelper.func_82716_a(rand, -1.0, 1.0) * amount;
        dst2.field_72450_a = dst.field_72450_a * fraction2 + (double) MathHelper.func_82716_a(rand, -1.0, 1.0) * amount;
        dst2.field_72448_b = dst.field_72448_b * fraction2 + (double) MathHelper.func_82716_a(rand, -1.0, 1.0) * amount;
        dst2.field_72449_c = dst.field_72449_c * fraction2 + (double) MathHelper.func_82716_a(rand, -1.0, 1.0) * amount;
        // The endpoint moves by only an eighth of dstSpread, at most 0.025 for dstSpread 0.2, so
        // the bolt still lands near the target.
        dst.field_72450_a += (double) MathHelper.func_82716_a(rand, -1.0, 1.0) * dstSpread * 0.125D;
        dst.field_72448_b += (double) MathHelper.func_82716_a(rand, -1.0, 1.0) * dstSpread * 0.125D;
        dst.field_72449_c += (double) MathHelper.func_82716_a(rand, -1.0, 1.0) * dstSpread * 0.125D;
        // Bend points get extra jitter scaled by their fraction, so the later point wanders more.
        // This block and the ones above draw 18 values from rand; changing their order changes
        // every bolt drawn from a seeded rand.
        dst1.field_72450_a += (double) MathHelper.func_82716_a(rand, -1.0, 1.0) * dstSpread * fraction1;
        dst1.field_72448_b += (double) MathHelper.func_82716_a(rand, -1.0, 1.0) * dstSpread * fraction1;
        dst1.field_72449_c += (double) MathHelper.func_82716_a(rand, -1.0, 1.0) * dstSpread * fraction1;
        dst2.field_72450_a += (double) MathHelper.func_82716_a(rand, -1.0, 1.0) * dstSpread * fraction2;
        dst2.field_72448_b += (double) MathHelper.func_82716_a(rand, -1.0, 1.0) * dstSpread * fraction2;
        dst2.field_72449_c += (double) MathHelper.func_82716_a(rand, -1.0, 1.0) * dstSpread * fraction2;
        float opacity = 1.0F;
        // The outer width is 3 and the inner width 1, both doubled in first person.
        float lineWidth = (float) (3 * (firstPerson ? 2 : 1));
        float innerLineWidth = (float) (1 * (firstPerson ? 2 : 1));
        // The three segments chain src to dst1 to dst2 to dst, so they join into one connected
        // bolt.
        LegendsRenderHelper.drawLightning(src, dst1, lineWidth, innerLineWidth, color, opacity);
        LegendsRenderHelper.drawLightning(dst1, dst2, lineWidth, innerLineWidth, color, opacity);
        LegendsRenderHelper.drawLightning(dst2, dst, lineWidth, innerLineWidth, color, opacity);
    }

    /**
     * Hook called to render the entity. It casts to EntityForceTempest, so this renderer only
     * works for that entity class.
     */
    @Override
    public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
        this.render((EntityForceTempest) entity, x, y, z, yaw, partialTicks);
    }

    /**
     * Returns no resource location; the bolts are drawn by LegendsRenderHelper from the colour
     * vector and line widths alone.
     */
    protected ResourceLocation func_110775_a(Entity entity) {
        return null;
    }
}
