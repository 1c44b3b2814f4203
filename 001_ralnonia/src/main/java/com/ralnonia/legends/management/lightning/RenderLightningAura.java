/*
 * Draws lightning effects around living entities in immediate-mode GL11, positioned from the
 * entity and the `clientPlayer`. `renderLightning(EntityLivingBase, Lightning)` draws ten stacked
 * bolts along the entity's height from `EntityLightning` trails held by `LightningEventHandler`.
 * `renderLightningArms` places the GL origin at the entity and calls the seven-argument
 * `renderLightning` for each jagged bolt from a hand toward a target. `renderFlickering` draws the
 * short-lived `LightningDataInfo` entries. Every drawing pass is wrapped in
 * `LegendsRenderHelper.setupRenderLightning` and `finishRenderLightning`, and the interpolation
 * tick comes from the shared static `LegendsClientEventHandler.renderTick`.
 */
package com.ralnonia.legends.management.lightning;

import com.ralnonia.legends.handlers.LegendsClientEventHandler;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.VectorHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;

import java.util.LinkedList;
import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Vec3;

import org.lwjgl.opengl.GL11;

public class RenderLightningAura extends AbstractRenderLightning {

    /**
     * One generator is shared by every call on this renderer and passed down to the seven-argument
     * `renderLightning`, where it supplies all point jitter.
     */
    Random rand = new Random();

    /**
     * Left empty, so the standard entity render path draws nothing here; drawing goes through the
     * lightning methods below.
     */
    @Override
    public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
    }

    /**
     * Returns null, so no resource location is bound for this renderer.
     */
    protected ResourceLocation func_110775_a(Entity entity) {
        return null;
    }

    /**
     * Draws nothing unless the entity is an `EntityPlayer` and `isWearingFreddyKrueger` is false;
     * the push at the start and the pop at the end stay balanced either way.
     */
    @Override
    public void renderLightning(EntityLivingBase entity, Lightning aura) {
        EntityPlayer clientPlayer = Minecraft.func_71410_x().field_71439_g;
        // The same tick value serves as partial ticks for interpolation and as the fade offset
        // added to each trail's progress.
        float partialTicks = LegendsClientEventHandler.renderTick;
        GL11.glPushMatrix();
        if (entity instanceof EntityPlayer && !SuitCheckerHelper.isWearingFreddyKrueger(entity)) {
            EntityPlayer player = (EntityPlayer) entity;
            // The target player's terms cancel: -a - (b - a) equals -b, so each offset is the
            // negated `median` of the `clientPlayer` pair. The same holds for y and z below.
            double x = -LegendsRenderHelper.median(player.field_70165_t, player.field_70169_q) - (LegendsRenderHelper.median(clientPlayer.field_70165_t, clientPlayer.field_70169_q) - LegendsRenderHelper.median(player.field_70165_t, player.field_70169_q));
            double y = -LegendsRenderHelper.median(player.field_70163_u, player.field_70167_r) - (LegendsRenderHelper.median(clientPlayer.field_70163_u, clientPlayer.field_70167_r) - LegendsRenderHelper.median(player.field_70163_u, player.field_70167_r));
            double z = -LegendsRenderHelper.median(player.field_70161_v, player.field_70166_s) - (LegendsRenderHelper.median(clientPlayer.field_70161_v, clientPlayer.field_70166_s) - LegendsRenderHelper.median(player.field_70161_v, player.field_70166_s));
            // A player other than `clientPlayer` is raised by 1.62 before drawing.
            GL11.glTranslatef((float) x, (float) y + (player != clientPlayer ? 1.62F : 0F), (float) z);
            // A rotated player who is not flying and has no positive `LIGHTNING_VORTEX` value gets
            // the stack tipped 90 degrees about X after a 1-unit lift. Flying or a positive vortex
            // value gives only a 1.3-unit lift.
            if (PlayerHelper.isRotated(player) && !PlayerHelper.isFlying(player) && LegendsProperties.LIGHTNING_VORTEX.get(player) <= 0) {
                GL11.glTranslatef(0F, 1F, 0F);
                GL11.glRotated(90D, 1D, 0D, 0D);
            } else if (PlayerHelper.isFlying(player) || LegendsProperties.LIGHTNING_VORTEX.get(player) > 0) {
                GL11.glTranslatef(0F, 1.3F, 0F);
            }
            int numOfLightning = 10;
            // Spreads the ten bolts over `field_70131_O` minus 0.5. With 1.8 that is 0.13 per
            // step, giving offsets from 0 to 1.17; a rotated player gets spacing 0, so all ten
            // start at the same height.
            float lightningSpace = PlayerHelper.isRotated(player) ? 0F : (player.field_70131_O - 0.5F) / numOfLightning;
            // The newest trail entry is read with `getLast` and the oldest with `getFirst`. The
            // whole draw below is skipped when this list is empty.
            LinkedList<EntityLightning> list = LightningEventHandler.getLightningFromEntity(player);
            LegendsRenderHelper.setupRenderLightning();
            for (int i = 0; i < numOfLightning; i++) {
                Vec3 add = Vec3.func_72443_a(0, i * lightningSpace, 0);
                // Vertical jitter scale for each bolt's `lightningFactor`, scaled to the player's
                // `field_70131_O`. With 1.8 it is 0.435 * (1.6 / 1.8), about 0.387.
                float differ = 0.435F * ((player.field_70131_O - 0.2F) / 1.8F);
                if (list.size() > 0) {
                    // The head bolt starts from the last trail's position vector combined with its
                    // interpolated position. It is then shifted by the player's interpolated
                    // position, lowered by 1.62 scaled to the `clientPlayer`'s `field_70131_O`
                    // over 1.8.
                    Vec3 origin = VectorHelper.add(list.getLast().getPosVector(i).func_72444_a(list.getLast().func_70666_h(partialTicks)), player.func_70666_h(partialTicks).func_72441_c(0, -1.62F * (clientPlayer.field_70131_O / 1.8F), 0));
                    Vec3 originEnd = list.getLast().getPosVector(i);
                    // Fades over five ticks: with progress 2 and a tick value of 0.5, alpha is 1 -
                    // 2.5 / 5 = 0.5; it reaches zero or below once progress plus tick hits 5.
                    float alpha = 1F - (list.getLast().progress + LegendsClientEventHandler.renderTick) / 5F;
                    float alphaBlur = aura.getAlphaBlurColor() - (list.getLast().progress + LegendsClientEventHandler.renderTick) / 5F;
                    // The start point takes its vertical jitter from the first trail's factor and
                    // the end point from the last trail's factor. The bolt is drawn with width 3
                    // and inner width 0.5.
                    LegendsRenderHelper.drawLightning(VectorHelper.add(origin, add.func_72441_c(0, list.getFirst().lightningFactor[i] * differ, 0)), VectorHelper.add(originEnd, add.func_72441_c(0, list.getLast().lightningFactor[i] * differ, 0)), 3F, 0.5F, aura.lightningColor, alpha);
                    // Joins each pair of neighbouring trail entries; the inner check stops at size
                    // minus 1 so `j + 1` stays in range.
                    for (int j = 0; j < list.size(); j++) {
                        if (j < list.size() - 1) {
                            EntityLightning trail = list.get(j);
                            EntityLightning trail2 = list.get(j + 1);
                            Vec3 start = trail.getPosVector(i);
                            Vec3 end = trail2.getPosVector(i);
                            // Segments fade over 15 ticks, three times slower than the head bolt.
                            float progress = 1F - (trail.progress + LegendsClientEventHandler.renderTick) / 15F;
                            float progressBlur = aura.getAlphaBlurColor() - (trail.progress + LegendsClientEventHandler.renderTick) / 1F;
                            // Only trail entries whose `field_70173_aa` is below 3 are drawn, so
                            // older segments drop out regardless of their alpha.
                            if (trail.field_70173_aa < 3) {
                                LegendsRenderHelper.drawLightning(VectorHelper.add(start, add.func_72441_c(0, trail.lightningFactor[i] * differ, 0)), VectorHelper.add(end, add.func_72441_c(0, trail2.lightningFactor[i] * differ, 0)), 5F, 0.5F, aura.lightningColor, progress);
                            }
                        }
                    }
                }
            }
            LegendsRenderHelper.finishRenderLightning();
        }
        GL11.glPopMatrix();
    }

    /**
     * `arms` picks the bolts: at 0 or above the first hand is drawn, at 1 or above the second as
     * well, and below 0 nothing. Each hand gets six bolts (1 + multiplier).
     */
    public void renderLightningArms(EntityLivingBase entity, Lightning aura, int arms) {
        EntityPlayer clientPlayer = Minecraft.func_71410_x().field_71439_g;
        float partialTicks = LegendsClientEventHandler.renderTick;
        if (entity != null) {
            // These offsets are replaced before use when `func_70089_S` is true; otherwise nothing
            // is drawn and they go unused.
            double x = -LegendsRenderHelper.median(entity.field_70165_t, entity.field_70169_q) - (LegendsRenderHelper.median(clientPlayer.field_70165_t, clientPlayer.field_70169_q) - LegendsRenderHelper.median(entity.field_70165_t, entity.field_70169_q));
            double y = -LegendsRenderHelper.median(entity.field_70163_u, entity.field_70167_r) - (LegendsRenderHelper.median(clientPlayer.field_70163_u, clientPlayer.field_70167_r) - LegendsRenderHelper.median(entity.field_70163_u, entity.field_70167_r));
            double z = -LegendsRenderHelper.median(entity.field_70161_v, entity.field_70166_s) - (LegendsRenderHelper.median(clientPlayer.field_70161_v, clientPlayer.field_70166_s) - LegendsRenderHelper.median(entity.field_70161_v, entity.field_70166_s));
            Vec3 entityVec = entity.func_70666_h(partialTicks);
            if (entity != clientPlayer) {
                // Non-client entities are raised by 1.62 here. The matching 1.62 is taken off each
                // target below so that bolts still end at the intended point.
                entityVec.field_72448_b += 1.62F;
            }
            if (entity.func_70089_S()) {
                // The origin becomes the entity's interpolated position minus the static
                // `RenderManager` fields. The hand bolts are then drawn relative to the entity.
                x = entityVec.field_72450_a - RenderManager.field_78725_b;
                y = entityVec.field_72448_b - RenderManager.field_78726_c;
                z = entityVec.field_72449_c - RenderManager.field_78723_d;
                GL11.glPushMatrix();
                GL11.glTranslated(x, y, z);
                LegendsRenderHelper.setupRenderLightning();
                int multiplier = 5;
                if (arms >= 0) {
                    for (int i = 0; i < 1; i++) {
                        // Each pass re-rolls the random jitter in `renderLightning`, so the six
                        // bolts come out as different jagged paths from the same two end points.
                        for (int j = 0; j < 1 + multiplier; j++) {
                            Vec3 src = VectorHelper.getOffsetCoords(entity, 0, 0, 0);
                            Vec3 dst = Vec3.func_72443_a(0, -1, -0.5);
                            // Direction code 3 aims the downward point to +Z, 1 to -Z, 2 to +X and
                            // 0 to -X, each 0.5 to the side and 1 down. The second arm below
                            // mirrors these signs.
                            if (LegendsHelper.getDirectionLooking(entity) == 3) {
                                dst = Vec3.func_72443_a(0, -1, 0.5);
                            } else if (LegendsHelper.getDirectionLooking(entity) == 1) {
                                dst = Vec3.func_72443_a(0, -1, -0.5);
                            } else if (LegendsHelper.getDirectionLooking(entity) == 2) {
                                dst = Vec3.func_72443_a(0.5, -1, 0.0);
                            } else if (LegendsHelper.getDirectionLooking(entity) == 0) {
                                dst = Vec3.func_72443_a(-0.5, -1, 0.0);
                            }
                            // Tilts the side point by `field_70721_aZ` plus its difference from
                            // `field_70722_aY` times partialTicks, converted from degrees to
                            // radians.
                            dst.func_72440_a(-(entity.field_70721_aZ + (entity.field_70721_aZ - entity.field_70722_aY) * partialTicks) * (float) Math.PI / 180.0F);
                            // Turns the local offset into a world point by adding `field_70165_t`,
                            // `getAccuratePlayerY` and `field_70161_v`.
                            dst = Vec3.func_72443_a(entity.field_70165_t + dst.field_72450_a, VectorHelper.getAccuratePlayerY(entity) + dst.field_72448_b, entity.field_70161_v + dst.field_72449_c);
                            Vec3 targetVec = null;
                            // While aiming, the trace runs from src to the aimed point built below,
                            // and a hit there becomes the target.
                            if (entity instanceof EntityPlayer) {
                                EntityPlayer player = (EntityPlayer) entity;
                                if (PlayerHelper.isAiming(player)) {
                                    src = VectorHelper.getOffsetCoords(entity, 0, 0, 0);
                                    // Builds a point 2 units ahead, turned by the interpolated
                                    // `field_70127_C`/`field_70125_A` and
                                    // `field_70758_at`/`field_70759_as` angles.
                                    dst = Vec3.func_72443_a(0, 0, 2);
                                    dst.func_72440_a(-(entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * partialTicks) * (float) Math.PI / 180.0F);
                                    dst.func_72442_b(-(entity.field_70758_at + (entity.field_70759_as - entity.field_70758_at) * partialTicks) * (float) Math.PI / 180.0F);
                                    dst = Vec3.func_72443_a(entity.field_70165_t + dst.field_72450_a, VectorHelper.getAccuratePlayerY(entity) + dst.field_72448_b, entity.field_70161_v + dst.field_72449_c);
                                    MovingObjectPosition rayTrace = entity.field_70170_p.func_72933_a(VectorHelper.copy(src), VectorHelper.copy(dst));
                                    if (rayTrace != null) {
                                        targetVec = rayTrace.field_72307_f;
                                    } else {
                                        targetVec = dst;
                                    }
                                } else {
                                    targetVec = dst;
                                }
                            } else {
                                targetVec = dst;
                            }
                            if (entity != clientPlayer) {
                                // Undoes the earlier 1.62 lift for non-client entities, since the
                                // GL origin already includes it.
                                targetVec.field_72448_b -= 1.62F;
                            }
                            // Spread factor here is 0.5 + 5 * 1.8 = 9.5. `i == 0` is true only for
                            // the first arm, selecting that hand's side in `renderLightning`.
                            renderLightning(entity, targetVec, aura.lightningColor, rand, 0.5F + multiplier * 1.8F, i == 0, partialTicks);
                        }
                    }
                }
                if (arms >= 1) {
                    // Same steps as the first arm with mirrored side offsets. `i` is 1, so `hand`
                    // is false.
                    for (int i = 1; i < 2; i++) {
                        for (int j = 0; j < 1 + multiplier; j++) {
                            Vec3 src = VectorHelper.getOffsetCoords(entity, 0, 0, 0);
                            Vec3 dst = Vec3.func_72443_a(0, -1, 0.5);
                            if (LegendsHelper.getDirectionLooking(entity) == 3) {
                                dst = Vec3.func_72443_a(0, -1, -0.5);
                            } else if (LegendsHelper.getDirectionLooking(entity) == 1) {
                                dst = Vec3.func_72443_a(0, -1, 0.5);
                            } else if (LegendsHelper.getDirectionLooking(entity) == 2) {
                                dst = Vec3.func_72443_a(-0.5, -1, 0.0);
                            } else if (LegendsHelper.getDirectionLooking(entity) == 0) {
                                dst = Vec3.func_72443_a(0.5, -1, 0.0);
                            }
                            dst.func_72440_a(-(entity.field_70721_aZ + (entity.field_70721_aZ - entity.field_70722_aY) * partialTicks) * (float) Math.PI / 180.0F);
                            dst = Vec3.func_72443_a(entity.field_70165_t + dst.field_72450_a, VectorHelper.getAccuratePlayerY(entity) + dst.field_72448_b, entity.field_70161_v + dst.field_72449_c);
                            Vec3 targetVec = null;
                            targetVec = dst;
                            if (entity instanceof EntityPlayer) {
                                EntityPlayer player = (EntityPlayer) entity;
                                if (PlayerHelper.isAiming(player)) {
                                    src = VectorHelper.getOffsetCoords(entity, 0, 0, 0);
                                    dst = Vec3.func_72443_a(0, 0, 2);
                                    dst.func_72440_a(-(entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * partialTicks) * (float) Math.PI / 180.0F);
                                    dst.func_72442_b(-(entity.field_70758_at + (entity.field_70759_as - entity.field_70758_at) * partialTicks) * (float) Math.PI / 180.0F);
                                    dst = Vec3.func_72443_a(entity.field_70165_t + dst.field_72450_a, VectorHelper.getAccuratePlayerY(entity) + dst.field_72448_b, entity.field_70161_v + dst.field_72449_c);
                                    MovingObjectPosition rayTrace = entity.field_70170_p.func_72933_a(VectorHelper.copy(src), VectorHelper.copy(dst));
                                    if (rayTrace != null) {
                                        targetVec = rayTrace.field_72307_f;
                                    } else {
                                        targetVec = dst;
                                    }
                                } else {
                                    targetVec = dst;
                                }
                            } else {
                                targetVec = dst;
                            }
                            if (entity != clientPlayer) {
                                targetVec.field_72448_b -= 1.62F;
                            }
                            // Same target correction and call as the first arm, with the other
                            // hand's side chosen through `hand` being false.
                            renderLightning(entity, targetVec, aura.lightningColor, rand, 0.5F + multiplier * 1.8F, i == 0, partialTicks);
                        }
                    }
                }
                // Called only when `func_70089_S` was true, pairing with the setup and push inside
                // the same branch.
                LegendsRenderHelper.finishRenderLightning();
                GL11.glPopMatrix();
            }
        }
    }

    /**
     * Draws one bolt as three joined segments, from a hand point near the origin through two
     * jittered midpoints to the target offset. Every point gets fresh random offsets, so repeated
     * calls with the same target still differ.
     */
    public void renderLightning(EntityLivingBase caster, Vec3 targetVec, Vec3 color, Random rand, float spreadFactor, boolean hand, float partialTicks) {
        // `hand` true puts the start at -0.275 on X, false at +0.275.
        Vec3 src = Vec3.func_72443_a(-0.275F * (hand ? 1 : -1), -0.25, 0.8F);
        // The bolt's end is the caster's interpolated position combined with `targetVec` via
        // `func_72444_a`.
        Vec3 dst = caster.func_70666_h(partialTicks).func_72444_a(targetVec);
        Vec3 dst1 = VectorHelper.copy(dst);
        Vec3 dst2 = VectorHelper.copy(dst);
        // First-person holds only when the caster is the `clientPlayer` and `field_74320_O` is 0.
        boolean firstPerson = caster == Minecraft.func_71410_x().field_71439_g && Minecraft.func_71410_x().field_71474_y.field_74320_O == 0;
        // Jitter grows with distance and caps at 1: a 10-unit bolt gives 0.5, or 0.375 in first
        // person. The distance is measured from the start point set above, before the first-person
        // start replaces it.
        double amount = Math.min(src.func_72438_d(dst) * 0.05, 1.0D) * (firstPerson ? 0.75D : 1D);
        double srcSpread = Math.min(firstPerson ? 0.05D : 0.15D, amount);
        // Scaled by `spreadFactor`; with the arms' 9.5 and an amount of at least 0.2 this gives
        // 1.9.
        double dstSpread = Math.min(0.2D, amount) * spreadFactor;
        if (firstPerson) {
            src = Vec3.func_72443_a(-0.45F * (hand ? 1 : -1), -0.25, 0.6F);
        }
        double nearFraction = 0.33;
        double farFraction = 0.66;
        // Turns the hand point by the `median` of each angle pair, in degrees converted to
        // radians, so the start follows the caster's facing.
        src.func_72440_a(-LegendsRenderHelper.median(caster.field_70125_A, caster.field_70127_C) * (float) Math.PI / 180.0F);
        src.func_72442_b(-LegendsRenderHelper.median(caster.field_70177_z, caster.field_70126_B) * (float) Math.PI / 180.0F);
        src.field_72450_a += MathHelper.func_82716_a(rand, -1D, 1D) * srcSpread;
        src.field_72448_b += MathHelper.func_82716_a(rand, -1D, 1D) * srcSpread;
        src.field_72449_c += MathHelper.func_82716_a(rand, -1D, 1D) * srcSpread;
        // The two midpoints sit at 0.33 and 0.66 of the end vector, measured from the origin, each
        // jittered by up to `amount` on every axis.
        dst1.field_72450_a = dst.field_72450_a * nearFraction + MathHelper.func_82716_a(rand, -1D, 1D) * amount;
        dst1.field_72448_b = dst.field_72448_b * nearFraction + MathHelper.func_82716_a(rand, -1D, 1D) * amount;
        dst1.field_72449_c = dst.field_72449_c * nearFraction + MathHelper.func_82716_a(rand, -1D, 1D) * amount;
        dst2.field_72450_a = dst.field_72450_a * farFraction + MathHelper.func_82716_a(rand, -1D, 1D) * amount;
        dst2.field_72448_b = dst.field_72448_b * farFraction + MathHelper.func_82716_a(rand, -1D, 1D) * amount;
        dst2.field_72449_c = dst.field_72449_c * farFraction + MathHelper.func_82716_a(rand, -1D, 1D) * amount;
        // The end point moves least, an eighth of `dstSpread`; with 1.9 that is up to about 0.24
        // per axis.
        dst.field_72450_a += MathHelper.func_82716_a(rand, -1D, 1D) * dstSpread * 1F / 8F;
        dst.field_72448_b += MathHelper.func_82716_a(rand, -1D, 1D) * dstSpread * 1F / 8F;
        dst.field_72449_c += MathHelper.func_82716_a(rand, -1D, 1D) * dstSpread * 1F / 8F;
        // The midpoints get a second jitter scaled by their own fraction, so the far midpoint
        // wanders about twice as much as the near one.
        dst1.field_72450_a += MathHelper.func_82716_a(rand, -1D, 1D) * dstSpread * nearFraction;
        dst1.field_72448_b += MathHelper.func_82716_a(rand, -1D, 1D) * dstSpread * nearFraction;
        dst1.field_72449_c += MathHelper.func_82716_a(rand, -1D, 1D) * dstSpread * nearFraction;
        dst2.field_72450_a += MathHelper.func_82716_a(rand, -1D, 1D) * dstSpread * farFraction;
        dst2.field_72448_b += MathHelper.func_82716_a(rand, -1D, 1D) * dstSpread * farFraction;
        dst2.field_72449_c += MathHelper.func_82716_a(rand, -1D, 1D) * dstSpread * farFraction;
        float opacity = 1F;
        // Widths double in first person: 10 and 2 instead of 5 and 1.
        float lineWidth = 5 * (firstPerson ? 2 : 1);
        float innerLineWidth = 1 * (firstPerson ? 2 : 1);

        LegendsRenderHelper.drawLightning(src, dst1, lineWidth, innerLineWidth, color, opacity);
        LegendsRenderHelper.drawLightning(dst1, dst2, lineWidth, innerLineWidth, color, opacity);
        LegendsRenderHelper.drawLightning(dst2, dst, lineWidth, innerLineWidth, color, opacity);

    }

    /**
     * Always returns false for any trail and aura.
     */
    @Override
    public boolean shouldRenderLightning(EntityLightning lightning, Lightning aura) {
        return false;
    }

    @Override
    public void preRenderLightning(EntityLightning lightning, Lightning aura) {
    }

    public void preRenderLightningAura(EntityLightning trail, Lightning aura) {
    }

    @Override
    public void renderFlickering(EntityLivingBase entity, Lightning aura) {
        EntityPlayer clientPlayer = Minecraft.func_71410_x().field_71439_g;
        float partialTicks = LegendsClientEventHandler.renderTick;
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            if (player == clientPlayer && Minecraft.func_71410_x().field_71474_y.field_74320_O == 0) return;

            LegendsRenderHelper.setupRenderLightning();

            LinkedList<LightningDataInfo> list = LightningEventHandler.getLightningDataFromEntity(player);
            for (int i = 0; i < list.size(); i++) {
                LightningDataInfo data = list.get(i);
                // Each entry fades over four ticks, the fastest of the fades here; with progress 1
                // and a tick value of 0.5 the value is 0.625.
                float progress = 1F - (data.progress + LegendsClientEventHandler.renderTick) / 4F;
                GL11.glPushMatrix();
                // Each entry is drawn at its stored `pos` inside its own push and pop. For the
                // `clientPlayer` the Y is lowered by 1.62.
                GL11.glTranslated(data.pos.field_72450_a, data.pos.field_72448_b - (player == clientPlayer ? 1.62F : 0F), data.pos.field_72449_c);
                LegendsRenderHelper.renderLightning(data.lightning, progress);
                GL11.glPopMatrix();
            }
            LegendsRenderHelper.finishRenderLightning();
        }
    }
}
