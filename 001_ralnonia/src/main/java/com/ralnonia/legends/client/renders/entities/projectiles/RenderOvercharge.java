/*
 * Draws the client-side lightning for an EntityOvercharge: flickering arcs around the entity in
 * shootingEntity and, when target is also set, a bolt from that entity to the target. func_76986_a
 * casts the entity and calls render, which runs renderRandomLightning first and then the aimed
 * bolt. Both translate the GL matrix to the shooter's position less RenderManager's static fields,
 * wrap drawing in LegendsRenderHelper.setupRenderLightning and finishRenderLightning, and take the
 * color from the shooter's ILightning character or legacy class. Every bolt ends in the
 * seven-argument renderLightning, which splits the path into three jittered segments using the
 * shared rand field.
 */
package com.ralnonia.legends.client.renders.entities.projectiles;

import com.ralnonia.legends.entities.projectiles.EntityOvercharge;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.VectorHelper;
import com.ralnonia.legends.management.interfaces.ILightning;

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

public class RenderOvercharge extends Render {

    /**
     * One generator shared by every bolt from this renderer instance; it feeds the zigzag jitter
     * inside renderLightning, and only the list overload reseeds it, from each target's
     * field_70173_aa.
     */
    Random rand = new Random();

    public RenderOvercharge() {
        this.field_76989_e = 0.0F;
    }

    /**
     * The x, y and z arguments are replaced before use, so drawing is anchored to the shooter
     * rather than to the EntityOvercharge's own position; entityYaw is only passed along to
     * renderRandomLightning.
     */
    public void render(EntityOvercharge lightning, double x, double y, double z, float entityYaw,
                       float partialTicks) {

        EntityPlayer clientPlayer = Minecraft.func_71410_x().field_71439_g;
        Entity entity = lightning.shootingEntity;
        EntityLivingBase target = lightning.target;

        // Called before the null checks below; renderRandomLightning checks the shooter itself, so
        // a missing shooter draws nothing at all, while a missing target alone leaves only the
        // surrounding arcs.
        renderRandomLightning(lightning, x, y, z, entityYaw, partialTicks, entity, clientPlayer);


        if (entity != null && target != null) {

            // Built from the shooter's raw field_70165_t, field_70163_u and field_70161_v with no
            // partialTicks blending, so the translation point follows the entity's tick position.
            Vec3 entityVec = Vec3.func_72443_a(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
            // other entities' positions are at their feet, so lift to eye height
            if(entity != clientPlayer)
                entityVec.field_72448_b += (1.62f);

            // The GL push and its matching pop both sit inside this check, so when
            // lightning.func_70089_S() is false nothing is drawn and the matrix stack is
            // untouched.
            if (lightning.func_70089_S()) {

                // For a shooter other than clientPlayer at field_70163_u 64 with
                // RenderManager.field_78726_c 60, y becomes 64 + 1.62 - 60 = 5.62; clientPlayer
                // gets no lift, giving 4.
                x = entityVec.field_72450_a - RenderManager.field_78725_b;
                y = entityVec.field_72448_b - RenderManager.field_78726_c;
                z = entityVec.field_72449_c - RenderManager.field_78723_d;
                // Popped after finishRenderLightning at the end of this block; a return or
                // exception between the two would leave the matrix stack one level deeper.
                GL11.glPushMatrix();
                GL11.glTranslated(x, y, z);

                LegendsRenderHelper.setupRenderLightning();

                // With multiplier 1 the inner loop runs once and the spreadFactor handed to
                // renderLightning is 0.5 + 1 * 0.5 = 1.0.
                final int multiplier = 1;
                // Starts from the fixed hex color so non-player shooters keep it; for players the
                // LegendsHelper character wins, the legacy class is tried only when
                // LegacyHelper.isActive is true, and a player matching neither falls back to the
                // same hex value.
                Vec3 color = LegendsRenderHelper.getColorFromHex("4141fd");
                if (entity instanceof EntityPlayer) {
                    EntityPlayer player = (EntityPlayer) entity;
                    if (LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof ILightning)
                        color = ((ILightning) LegendsHelper.getCharacter(player)).getLightningStreamColor(player).getLightningColor();
                    else if (LegacyHelper.isActive(player) && LegacyHelper.getLegacyClass(player) instanceof ILightning)
                        color = ((ILightning) LegacyHelper.getLegacyClass(player)).getLightningStreamColor(player).getLightningColor();
                    else
                        color = LegendsRenderHelper.getColorFromHex("4141fd");
                }
                // Both loops are bounded to one pass here, so i == 0 holds and the hand flag
                // passed on is true.
                for (int i = 0; i < 1; ++i) {
                    for (int j = 0; j < multiplier; ++j) {
                        Vec3 src = VectorHelper.getOffsetCoords(entity, 0.0, 0.0, 0.0);
                        Vec3 dst = Vec3.func_72443_a(0, 0, 10);
                        dst.func_72440_a(-(entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * partialTicks) * (float) Math.PI / 180.0F);
                        dst.func_72442_b(-(entity.field_70126_B + (entity.field_70177_z - entity.field_70126_B) * partialTicks) * (float) Math.PI / 180.0F);
                        dst = Vec3.func_72443_a(entity.field_70165_t + dst.field_72450_a, VectorHelper.getAccuratePlayerY(entity) + dst.field_72448_b, entity.field_70161_v + dst.field_72449_c);
                        Vec3 targetVec = null;
                        MovingObjectPosition rayTrace = entity.field_70170_p.func_72933_a(VectorHelper.copy(src), VectorHelper.copy(dst));
                        if (rayTrace == null)
                            targetVec = dst;
                        else
                            targetVec = rayTrace.field_72307_f;
                        if (target != null) {
                            // Aims at the target's func_70666_h point raised by part of its
                            // field_70131_O: half when clientPlayer shoots, height / 1.1
                            // otherwise. For field_70131_O 1.8 that is +0.9 or about +1.64; a
                            // target that is clientPlayer then loses 1.62 more.
                            targetVec = target.func_70666_h(partialTicks).func_72441_c(0, ((target.field_70131_O / (entity == clientPlayer ? 2 : 1.1f))), 0);
                            if (target == clientPlayer)
                                targetVec.field_72448_b -= (1.62f);
                        }
                        // Takes off the same 1.62 that the translation point gained for a shooter
                        // other than clientPlayer.
                        if (entity != clientPlayer)
                            targetVec.field_72448_b -= (1.62f);

                        // Single pass with hand true and spreadFactor 1.0, which doubles the
                        // far-end jitter compared with the 0.5 used for the ambient arcs.
                        renderLightning(entity, targetVec, color, rand, 0.5f + (multiplier * 0.5f), i == 0, partialTicks);
                    }
                }
                // Closes in reverse order of setup: lightning state first, then the matrix pushed
                // above.
                LegendsRenderHelper.finishRenderLightning();
                GL11.glPopMatrix();
            }

        }
    }

    /**
     * Ambient arcs keyed to the shooter's field_70173_aa: a block below draws only on ticks where
     * that counter is divisible by its modulus, aiming its arcs at a random point a few units off
     * in that block's direction. At 70 arcs come from the two %10 blocks and the %7 block, two
     * each; at 71 no block draws, so the effect flickers.
     */
    public void renderRandomLightning(EntityOvercharge lightning, double x, double y, double z, float entityYaw,
                                      float partialTicks, Entity entity, EntityPlayer clientPlayer) {

        // Either argument being null draws nothing, which also covers render calling this before
        // its own null checks.
        if (lightning != null && entity != null) {

            Vec3 entityVec = Vec3.func_72443_a(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
            // Even field_70173_aa values lower the anchor by 0.7 and odd ones by 1.0, so the
            // origin bobs by 0.3 from tick to tick.
            entityVec.field_72448_b -= (entity.field_70173_aa % 2 == 0 ? 0.7f : 1f);
            // Same eye-height lift as in render, applied only to shooters other than clientPlayer.
            if (entity != clientPlayer)
                entityVec.field_72448_b += (1.62f);

            if (lightning.func_70089_S()) {

                x = entityVec.field_72450_a - RenderManager.field_78725_b;
                y = entityVec.field_72448_b - RenderManager.field_78726_c;
                z = entityVec.field_72449_c - RenderManager.field_78723_d;
                GL11.glPushMatrix();
                GL11.glTranslated(x, y, z);

                LegendsRenderHelper.setupRenderLightning();

                // With multiplier 0 the inner loops bounded by 2 + multiplier run twice and hand
                // renderLightning a spreadFactor of 0.5 + 0 * 0.5 = 0.5.
                final int multiplier = 0;
                Vec3 color = LegendsRenderHelper.getColorFromHex("4141fd");
                if (entity instanceof EntityPlayer) {
                    EntityPlayer player = (EntityPlayer) entity;
                    if (LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof ILightning)
                        color = ((ILightning) LegendsHelper.getCharacter(player)).getLightningStreamColor(player).getLightningColor();
                    else if (LegacyHelper.isActive(player) && LegacyHelper.getLegacyClass(player) instanceof ILightning)
                        color = ((ILightning) LegacyHelper.getLegacyClass(player)).getLightningStreamColor(player).getLightningColor();
                    else
                        color = LegendsRenderHelper.getColorFromHex("4141fd");
                }
                // each tick interval sends short arcs in a different direction around the caster
                if (entity.field_70173_aa % 5 == 0) {
                    for (int i = 0; i < 1; ++i) {
                        for (int j = 0; j < multiplier; ++j) {
                            Vec3 src = VectorHelper.getOffsetCoords(entity, 0.0, 0.0, 0.0);
                            Vec3 dst = Vec3.func_72443_a(0, 0, 0);
                            dst.func_72440_a(-(entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * partialTicks) * (float) Math.PI / 180.0F);
                            dst.func_72442_b(-(entity.field_70126_B + (entity.field_70177_z - entity.field_70126_B) * partialTicks) * (float) Math.PI / 180.0F);
                            dst = Vec3.func_72443_a(entity.field_70165_t + dst.field_72450_a, VectorHelper.getAccuratePlayerY(entity) + dst.field_72448_b, entity.field_70161_v + dst.field_72449_c);
                            Vec3 targetVec = null;
                            targetVec = Vec3.func_72443_a(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v).func_72441_c(1.0 + Math.random() * 2.0, (entity != clientPlayer) ? 0.5 + Math.random() * -0.5 : -0.5 + Math.random() * -1f, 0);
                            if (entity != clientPlayer)
                                targetVec.field_72448_b -= (1.62f);
                            renderLightning(entity, targetVec, color, rand, 0.5f + (multiplier * 0.5f), i == 0, partialTicks);
                        }
                    }
                }
                if (entity.field_70173_aa % 10 == 0) {
                    for (int i = 0; i < 1; ++i) {
                        for (int j = 0; j < 2 + multiplier; ++j) {
                            Vec3 src = VectorHelper.getOffsetCoords(entity, 0.0, 0.0, 0.0);
                            Vec3 dst = Vec3.func_72443_a(0, 0, 10);
                            dst.func_72440_a(-(entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * partialTicks) * (float) Math.PI / 180.0F);
                            dst.func_72442_b(-(entity.field_70126_B + (entity.field_70177_z - entity.field_70126_B) * partialTicks) * (float) Math.PI / 180.0F);
                            dst = Vec3.func_72443_a(entity.field_70165_t + dst.field_72450_a, VectorHelper.getAccuratePlayerY(entity) + dst.field_72448_b, entity.field_70161_v + dst.field_72449_c);
                            Vec3 targetVec = null;
                            // Endpoints come from Math.random, not rand, so seeding rand never
                            // reproduces them; each r below is a separate draw in [0, 1). The
                            // middle term is 0.5 + r * -0.5, in (0, 0.5], for a shooter other than
                            // clientPlayer, before the 1.62 drop below, and -0.5 + r * -1, in
                            // (-1.5, -0.5], for clientPlayer. The third term 1.0 + r * 2.0 lies in
                            // [1, 3) with the first left at 0.
                            targetVec = Vec3.func_72443_a(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v).func_72441_c(0, (entity != clientPlayer) ? 0.5 + Math.random() * -0.5 : -0.5 + Math.random() * -1f, 1.0 + Math.random() * 2.0);
                            if (entity != clientPlayer)
                                targetVec.field_72448_b -= (1.62f);

                            renderLightning(entity, targetVec, color, rand, 0.5f + (multiplier * 0.5f), i == 0, partialTicks);
                        }
                    }
                }
                // Like the first %10 block but with both the first and third offsets in [1, 3).
                if (entity.field_70173_aa % 9 == 0) {
                    for (int i = 0; i < 1; ++i) {
                        for (int j = 0; j < 2 + multiplier; ++j) {
                            Vec3 src = VectorHelper.getOffsetCoords(entity, 0.0, 0.0, 0.0);
                            Vec3 dst = Vec3.func_72443_a(0, 0, 10);
                            dst.func_72440_a(-(entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * partialTicks) * (float) Math.PI / 180.0F);
                            dst.func_72442_b(-(entity.field_70126_B + (entity.field_70177_z - entity.field_70126_B) * partialTicks) * (float) Math.PI / 180.0F);
                            dst = Vec3.func_72443_a(entity.field_70165_t + dst.field_72450_a, VectorHelper.getAccuratePlayerY(entity) + dst.field_72448_b, entity.field_70161_v + dst.field_72449_c);
                            Vec3 targetVec = null;
                            targetVec = Vec3.func_72443_a(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v).func_72441_c(1.0 + Math.random() * 2.0, (entity != clientPlayer) ? 0.5 + Math.random() * -0.5 : -0.5 + Math.random() * -1f, 1.0 + Math.random() * 2.0);
                            if (entity != clientPlayer)
                                targetVec.field_72448_b -= (1.62f);
                            renderLightning(entity, targetVec, color, rand, 0.5f + (multiplier * 0.5f), i == 0, partialTicks);
                        }
                    }
                }
                // Fires on the same ticks as the first %10 block, so those ticks get four arcs;
                // here the first offset -1.0 + r * -2.0 lies in (-3, -1] and the third is 0.
                if (entity.field_70173_aa % 10 == 0) {
                    for (int i = 0; i < 1; ++i) {
                        for (int j = 0; j < 2 + multiplier; ++j) {
                            Vec3 src = VectorHelper.getOffsetCoords(entity, 0.0, 0.0, 0.0);
                            Vec3 dst = Vec3.func_72443_a(0, 0, 10);
                            dst.func_72440_a(-(entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * partialTicks) * (float) Math.PI / 180.0F);
                            dst.func_72442_b(-(entity.field_70126_B + (entity.field_70177_z - entity.field_70126_B) * partialTicks) * (float) Math.PI / 180.0F);
                            dst = Vec3.func_72443_a(entity.field_70165_t + dst.field_72450_a, VectorHelper.getAccuratePlayerY(entity) + dst.field_72448_b, entity.field_70161_v + dst.field_72449_c);
                            Vec3 targetVec = null;
                            targetVec = Vec3.func_72443_a(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v).func_72441_c(-1.0 + Math.random() * -2.0, (entity != clientPlayer) ? 0.5 + Math.random() * -0.5 : -0.5 + Math.random() * -1f, 0);
                            if (entity != clientPlayer)
                                targetVec.field_72448_b -= (1.62f);
                            renderLightning(entity, targetVec, color, rand, 0.5f + (multiplier * 0.5f), i == 0, partialTicks);
                        }
                    }
                }
                // Gated on multiples of 8; the third offset lies in (-3, -1] and the first is 0.
                if (entity.field_70173_aa % 8 == 0) {
                    for (int i = 0; i < 1; ++i) {
                        for (int j = 0; j < 2 + multiplier; ++j) {
                            Vec3 src = VectorHelper.getOffsetCoords(entity, 0.0, 0.0, 0.0);
                            Vec3 dst = Vec3.func_72443_a(0, 0, 10);
                            dst.func_72440_a(-(entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * partialTicks) * (float) Math.PI / 180.0F);
                            dst.func_72442_b(-(entity.field_70126_B + (entity.field_70177_z - entity.field_70126_B) * partialTicks) * (float) Math.PI / 180.0F);
                            dst = Vec3.func_72443_a(entity.field_70165_t + dst.field_72450_a, VectorHelper.getAccuratePlayerY(entity) + dst.field_72448_b, entity.field_70161_v + dst.field_72449_c);
                            Vec3 targetVec = null;
                            targetVec = Vec3.func_72443_a(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v).func_72441_c(0, (entity != clientPlayer) ? 0.5 + Math.random() * -0.5 : -0.5 + Math.random() * -1f, -1.0 + Math.random() * -2.0);
                            if (entity != clientPlayer)
                                targetVec.field_72448_b -= (1.62f);
                            renderLightning(entity, targetVec, color, rand, 0.5f + (multiplier * 0.5f), i == 0, partialTicks);
                        }
                    }
                }
                // Gated on multiples of 7; the first and third offsets both lie in (-3, -1]. At
                // 56, a multiple of both 7 and 8, this block and the %8 block both draw.
                if (entity.field_70173_aa % 7 == 0) {
                    for (int i = 0; i < 1; ++i) {
                        for (int j = 0; j < 2 + multiplier; ++j) {
                            Vec3 src = VectorHelper.getOffsetCoords(entity, 0.0, 0.0, 0.0);
                            Vec3 dst = Vec3.func_72443_a(0, 0, 10);
                            dst.func_72440_a(-(entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * partialTicks) * (float) Math.PI / 180.0F);
                            dst.func_72442_b(-(entity.field_70126_B + (entity.field_70177_z - entity.field_70126_B) * partialTicks) * (float) Math.PI / 180.0F);
                            dst = Vec3.func_72443_a(entity.field_70165_t + dst.field_72450_a, VectorHelper.getAccuratePlayerY(entity) + dst.field_72448_b, entity.field_70161_v + dst.field_72449_c);
                            Vec3 targetVec = null;
                            targetVec = Vec3.func_72443_a(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v).func_72441_c(-1.0 + Math.random() * -2.0, (entity != clientPlayer) ? 0.5 + Math.random() * -0.5 : -0.5 + Math.random() * -1f, -1.0 + Math.random() * -2.0);
                            if (entity != clientPlayer)
                                targetVec.field_72448_b -= (1.62f);
                            renderLightning(entity, targetVec, color, rand, 0.5f + (multiplier * 0.5f), i == 0, partialTicks);
                        }
                    }
                }
                if (entity.field_70173_aa % 5 == 0) {
                    for (int i = 0; i < 1; ++i) {
                        for (int j = 0; j < multiplier; ++j) {
                            Vec3 src = VectorHelper.getOffsetCoords(entity, 0.0, 0.0, 0.0);
                            Vec3 dst = Vec3.func_72443_a(0, 0, 10);
                            dst.func_72440_a(-(entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * partialTicks) * (float) Math.PI / 180.0F);
                            dst.func_72442_b(-(entity.field_70126_B + (entity.field_70177_z - entity.field_70126_B) * partialTicks) * (float) Math.PI / 180.0F);
                            dst = Vec3.func_72443_a(entity.field_70165_t + dst.field_72450_a, VectorHelper.getAccuratePlayerY(entity) + dst.field_72448_b, entity.field_70161_v + dst.field_72449_c);
                            Vec3 targetVec = null;
                            targetVec = Vec3.func_72443_a(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v).func_72441_c(1.0 + Math.random() * 2.0, 1, 1.0 + Math.random() * 2.0);
                            if (entity != clientPlayer)
                                targetVec.field_72448_b -= (1.62f);
                            renderLightning(entity, targetVec, color, rand, 0.5f + (multiplier * 1.5f), i == 0, partialTicks);
                        }
                    }
                }

                // Same closing order as in render, reached whether or not any block drew.
                LegendsRenderHelper.finishRenderLightning();
                GL11.glPopMatrix();
            }

        }
    }

    /**
     * Draws lightningAmount bolts from entity to each target in turn, aimed at the target's
     * func_70666_h point raised by half its field_70131_O. Reseeding rand from the target's
     * field_70173_aa before its bolts means each target's jitter starts from the same generator
     * state on every call while that counter is unchanged. An empty list, or a lightningAmount of
     * zero or less, draws nothing.
     */
    public void renderLightning(EntityLivingBase entity, List<EntityLivingBase> targets, Vec3 color, int lightningAmount, float partialTicks) {

        EntityPlayer clientPlayer = Minecraft.func_71410_x().field_71439_g;
        for (EntityLivingBase target : targets) {
            rand.setSeed((long) target.field_70173_aa);
            Vec3 targetVec = target.func_70666_h(partialTicks).func_72441_c(0, target.field_70131_O / 2f, 0);
            // Two separate drops: one when entity is not clientPlayer and one when the target is
            // clientPlayer, so an other-player caster aiming at clientPlayer loses 3.24 in total.
            if (entity != clientPlayer)
                targetVec.field_72448_b -= (1.62f);
            if (target == clientPlayer)
                targetVec.field_72448_b -= (1.62f);
            for (int j = 0; j < lightningAmount; ++j) {
                // Each call uses spreadFactor 1 and, through the six-argument overload, hand true.
                renderLightning(entity, targetVec, color, rand, 1f, partialTicks);
            }
        }
    }

    /**
     * Convenience overload that passes hand as true.
     */
    public void renderLightning(EntityLivingBase caster, Vec3 targetVec, Vec3 color, Random rand, float spreadFactor, float partialTicks) {
        renderLightning(caster, targetVec, color, rand, spreadFactor, true, partialTicks);
    }

    /**
     * Builds one bolt as three segments, src to dst1 to dst2 to dst, in the current GL frame. src
     * is a small fixed offset whose first component's sign follows hand, turned by the caster's
     * angles; dst comes from the caster's raw position and targetVec through func_72444_a; dst1
     * and dst2 start as dst scaled by d and secondKink. Every point then gets jitter scaled by
     * srcSpread, amount or dstSpread.
     */
    public void renderLightning(Entity caster, Vec3 targetVec, Vec3 color, Random rand, float spreadFactor, boolean hand, float partialTicks) {
        Vec3 src = Vec3.func_72443_a(-0.275f * (hand ? 1 : -1), -0.25, 0.8F);
        final Vec3 dst = Vec3.func_72443_a(caster.field_70165_t, caster.field_70163_u, caster.field_70161_v).func_72444_a(targetVec);

        // Separate copies so the kink points can be written without touching dst, whose own fields
        // are mutated later.
        Vec3 dst1 = VectorHelper.copy(dst);
        Vec3 dst2 = VectorHelper.copy(dst);

        // firstPerson holds only when the caster is the same player as clientPlayer and
        // field_74320_O is 0; it shrinks amount and srcSpread and doubles both line widths.
        final boolean firstPerson = caster == Minecraft.func_71410_x().field_71439_g && Minecraft.func_71410_x().field_71474_y.field_74320_O == 0;
        // Taken from the third-person src, before the first-person swap below, so the swap never
        // changes it. The product is capped at 1: a func_72438_d result of 12 gives 0.6, or 0.45
        // in first person; 20 or more gives 1, or 0.75.
        final double amount = Math.min(src.func_72438_d(dst) * 0.05, 1) * (firstPerson ? 0.75 : 1);
        // Never above 0.15, or 0.05 in first person, nor above amount; with amount 0.6 it is 0.15
        // in third person.
        final double srcSpread = Math.min(firstPerson ? 0.05 : 0.15, amount);
        // amount capped at 0.2, then scaled: once amount reaches 0.2 this is 0.2 for the aimed
        // bolt with spreadFactor 1.0 and 0.1 for the ambient arcs with 0.5.
        final double dstSpread = Math.min(0.2, amount) * spreadFactor;

        if (firstPerson) {
            // The first-person start sits farther to the side and closer in: ±0.45 and 0.6 instead
            // of ±0.275 and 0.8.
            src = Vec3.func_72443_a(-0.45f * (hand ? 1 : -1), -0.25, 0.6);
        }
        final double d = 0.33, secondKink = 0.66;
        // Turning happens before the srcSpread jitter, so that jitter is added along fixed axes
        // after the turn rather than turned with the caster.
        src.func_72440_a(-LegendsRenderHelper.median(caster.field_70125_A, caster.field_70127_C) * (float) Math.PI / 180.0F);
        src.func_72442_b(-LegendsRenderHelper.median(caster.field_70177_z, caster.field_70126_B) * (float) Math.PI / 180.0F);

        src.field_72450_a += MathHelper.func_82716_a(rand, -1, 1) * srcSpread;
        src.field_72448_b += MathHelper.func_82716_a(rand, -1, 1) * srcSpread;
        src.field_72449_c += MathHelper.func_82716_a(rand, -1, 1) * srcSpread;

        // Kinks are computed from dst's fields before dst gets its own jitter, so both are placed
        // along the unjittered path. For dst (3, 0, 0) and amount 0.15, dst1's first field starts
        // at 0.99 plus a term scaled by 0.15.
        dst1.field_72450_a = dst.field_72450_a * d + MathHelper.func_82716_a(rand, -1, 1) * amount;
        dst1.field_72448_b = dst.field_72448_b * d + MathHelper.func_82716_a(rand, -1, 1) * amount;
        dst1.field_72449_c = dst.field_72449_c * d + MathHelper.func_82716_a(rand, -1, 1) * amount;

        dst2.field_72450_a = dst.field_72450_a * secondKink + MathHelper.func_82716_a(rand, -1, 1) * amount;
        dst2.field_72448_b = dst.field_72448_b * secondKink + MathHelper.func_82716_a(rand, -1, 1) * amount;
        dst2.field_72449_c = dst.field_72449_c * secondKink + MathHelper.func_82716_a(rand, -1, 1) * amount;

        // The far end's jitter is scaled by only 0.125, against d and secondKink for the kinks, so
        // it stays nearest the aimed point; with dstSpread 0.2 the factors are 0.025, 0.066 and
        // 0.132.
        dst.field_72450_a += MathHelper.func_82716_a(rand, -1, 1) * dstSpread * 0.125;
        dst.field_72448_b += MathHelper.func_82716_a(rand, -1, 1) * dstSpread * 0.125;
        dst.field_72449_c += MathHelper.func_82716_a(rand, -1, 1) * dstSpread * 0.125;

        dst1.field_72450_a += MathHelper.func_82716_a(rand, -1, 1) * dstSpread * d;
        dst1.field_72448_b += MathHelper.func_82716_a(rand, -1, 1) * dstSpread * d;
        dst1.field_72449_c += MathHelper.func_82716_a(rand, -1, 1) * dstSpread * d;

        dst2.field_72450_a += MathHelper.func_82716_a(rand, -1, 1) * dstSpread * secondKink;
        dst2.field_72448_b += MathHelper.func_82716_a(rand, -1, 1) * dstSpread * secondKink;
        dst2.field_72449_c += MathHelper.func_82716_a(rand, -1, 1) * dstSpread * secondKink;


        final float opacity = 1;
        // Outer and inner widths of 3 and 1, doubled in first person to 6 and 2.
        final float lineWidth = 3 * (firstPerson ? 2 : 1);
        final float innerLineWidth = 1 * (firstPerson ? 2 : 1);


        // Drawn in order from the start through both kinks to the end, so consecutive segments
        // share endpoints and the bolt stays connected.
        LegendsRenderHelper.drawLightning(src, dst1, lineWidth, innerLineWidth, color, opacity);
        LegendsRenderHelper.drawLightning(dst1, dst2, lineWidth, innerLineWidth, color, opacity);
        LegendsRenderHelper.drawLightning(dst2, dst, lineWidth, innerLineWidth, color, opacity);

    }

    /**
     * Override of Render's func_76986_a that hands everything to render; passing any entity that
     * is not an EntityOvercharge throws ClassCastException at the cast.
     */
    @Override
    public void func_76986_a(Entity entity, double x, double y, double z, float entityYaw, float partialTicks) {

        this.render((EntityOvercharge) entity, x, y, z, entityYaw, partialTicks);
    }

    @Override
    protected ResourceLocation func_110775_a(Entity entity) {
        return null;
    }

}
