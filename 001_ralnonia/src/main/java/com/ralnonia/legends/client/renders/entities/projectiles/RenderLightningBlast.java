/*
 * Draws the lightning blast as many jagged bolts from the shooter's hand toward a target point,
 * recomputed every frame. For each bolt the target point comes from a ray trace ten blocks along
 * the shooter's look direction, or from the entity returned by LegendsHelper.getEntityTarget when
 * one exists. The colour comes from the player's ILightning character, an active legacy ILightning
 * class, or a default hex value, and a second stream from the other hand is added under character
 * or SHAZAM conditions. All bolts are drawn between setupRenderLightning and finishRenderLightning
 * inside one pushed matrix translated to the shooter.
 */
package com.ralnonia.legends.client.renders.entities.projectiles;

import com.ralnonia.legends.entities.projectiles.EntityLightningBlast;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.VectorHelper;
import com.ralnonia.legends.management.interfaces.ILightning;
import com.ralnonia.legends.management.properties.LegendsProperties;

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

public class RenderLightningBlast extends Render {
    /**
     * Shared by every bolt; render never reseeds it, so bolt shapes differ on each call, while the
     * list overload reseeds it per target.
     */
    Random rand = new Random();


    public RenderLightningBlast()
    {
        this.field_76989_e = 0.0F;
    }

    /**
     * Draws nothing when the blast has no shooting entity or is not alive; the passed x, y, z are
     * replaced by the shooter's camera-relative position.
     */
    public void render(EntityLightningBlast laser, double x, double y, double z, float entityYaw, float renderTicks) {
        EntityPlayer clientPlayer = Minecraft.func_71410_x().field_71439_g;

        EntityLivingBase entity = laser.shootingEntity;
        if (entity != null) {
            // Other entities are raised 1.62 so the origin sits at eye height; later the target Y
            // is lowered by the same amount to keep the offset between them unchanged.
            Vec3 entityVec = entity.func_70666_h(renderTicks);
            if (entity != clientPlayer) {
                entityVec.field_72448_b += 1.62f;
            }
            if (laser.func_70089_S()) {

                EntityLivingBase target = LegendsHelper.getEntityTarget(entity, 50);
                Vec3 targetVec = null;

                x = entityVec.field_72450_a - RenderManager.field_78725_b;
                y = entityVec.field_72448_b - RenderManager.field_78726_c;
                z = entityVec.field_72449_c - RenderManager.field_78723_d;
                GL11.glPushMatrix();
                GL11.glTranslated(x,y,z);

                LegendsRenderHelper.setupRenderLightning();

                // Bolts per hand are 2 + multiplier, so 7 normally and 22 with the
                // isWearingThorCosmicKing check passing; multiplier also widens the end spread
                // through amount0.
                int multiplier = 5;
                if(SuitCheckerHelper.isWearingThorCosmicKing(entity)){
                    multiplier = 20;
                }
                // Non-player casters keep this default colour; for players the chain below picks
                // the character's colour first, then the legacy class's, else the default again.
                Vec3 color = LegendsRenderHelper.getColorFromHex("4141fd");
                if(entity instanceof EntityPlayer){
                    EntityPlayer player = (EntityPlayer)entity;
                    if(LegendsHelper.getCharacter(player) != null
                            && LegendsHelper.getCharacter(player) instanceof ILightning){
                        color = ((ILightning)LegendsHelper.getCharacter(player)).getLightningStreamColor(player).getLightningColor();
                    }else if(LegacyHelper.isActive(player) && LegacyHelper.getLegacyClass(player) instanceof ILightning){
                        color = ((ILightning)LegacyHelper.getLegacyClass(player)).getLightningStreamColor(player).getLightningColor();
                    }else{
                        color = LegendsRenderHelper.getColorFromHex("4141fd");
                    }
                }
                // Runs once with i == 0, so hand is true and these bolts start from the first-hand
                // side.
                for (int i = 0; i < 1; ++i) {
                    for (int j = 0; j < 2 + multiplier; ++j) {

                        Vec3 src0 = VectorHelper.getOffsetCoords(entity, 0, 0,0);
                        Vec3 dst0 = Vec3.func_72443_a(0, 0, 10.00);
                        // Turns a point ten units ahead by the interpolated pitch and head yaw,
                        // then places it relative to the caster's position, giving the end of the
                        // look ray.
                        dst0.func_72440_a(-(entity.field_70127_C
                                + (entity.field_70125_A - entity.field_70127_C) * renderTicks) * 3.141592653589793F / 180.0F);
                        dst0.func_72442_b(-(entity.field_70758_at
                                + (entity.field_70759_as - entity.field_70758_at) * renderTicks) * 3.141592653589793F / 180.0F);
                        dst0 = Vec3.func_72443_a(entity.field_70165_t + dst0.field_72450_a,VectorHelper.getAccuratePlayerY(entity) + dst0.field_72448_b, entity.field_70161_v + dst0.field_72449_c );

                        targetVec = null;
                        // Copies are passed so the ray trace cannot alter src0 or dst0; a miss
                        // uses the full ten-unit end point and a hit uses the hit position.
                        MovingObjectPosition rayTrace = entity.field_70170_p.func_72933_a(VectorHelper.copy(src0), VectorHelper.copy(dst0));
                            if (rayTrace == null)
                                targetVec = dst0;
                            else
                                targetVec = rayTrace.field_72307_f;
                        // A found target overrides the ray result; the aim point is half its
                        // height up for the local caster and height / 1.1 for others.
                        if (target != null) {
                            targetVec = target.func_70666_h(renderTicks).func_72441_c(0, target.field_70131_O / (entity == clientPlayer ? 2.0F : 1.1F), 0);
                            if (target == clientPlayer) {
                                targetVec.field_72448_b -= 1.62f;
                            }
                        }
                        if (entity != clientPlayer) {
                            targetVec.field_72448_b -= 1.62f;
                        }
                        // amount0 is 0.5 + multiplier * 0.5, e.g. 3.0 for multiplier 5 and 10.5
                        // for 20, scaling how far each bolt's end wanders.
                        renderLightning(entity, targetVec, color, rand, 0.5f+multiplier * 0.5f,i == 0, renderTicks);


                    }
                }
                if(entity instanceof EntityPlayer){
                    EntityPlayer player = (EntityPlayer)entity;
                    // Second stream from the other hand
                    if((LegendsHelper.getCharacter(player) != null
                            && LegendsHelper.getCharacter(player) instanceof ILightning
                            && ((ILightning)LegendsHelper.getCharacter(player)).isShootingLightningWithBothHands(player))
                            || (LegacyHelper.isActive(player) && LegacyHelper.getLegacyClass(player) instanceof ILightning
                            && ((ILightning)LegacyHelper.getLegacyClass(player)).isShootingLightningWithBothHands(player))
                            || LegendsProperties.SHAZAM.get(player) > 0){
                        // Runs once with i == 1, so hand is false and the sideways source offset
                        // is mirrored to the other hand.
                        for (int i = 1; i < 2; ++i) {
                            for (int j = 0; j < 2 + multiplier; ++j) {

                                Vec3 src0 = VectorHelper.getOffsetCoords(entity, 0, 0,0);
                                Vec3 dst0 = Vec3.func_72443_a(0, 0, 10.00);
                                dst0.func_72440_a(-(entity.field_70127_C
                                        + (entity.field_70125_A - entity.field_70127_C) * renderTicks) * 3.141592653589793F / 180.0F);
                                dst0.func_72442_b(-(entity.field_70758_at
                                        + (entity.field_70759_as - entity.field_70758_at) * renderTicks) * 3.141592653589793F / 180.0F);
                                dst0 = Vec3.func_72443_a(entity.field_70165_t + dst0.field_72450_a,VectorHelper.getAccuratePlayerY(entity) + dst0.field_72448_b, entity.field_70161_v + dst0.field_72449_c );

                                targetVec = null;
                                MovingObjectPosition rayTrace = entity.field_70170_p.func_72933_a(VectorHelper.copy(src0), VectorHelper.copy(dst0));
                                if (rayTrace == null)
                                    targetVec = dst0;
                                else
                                    targetVec = rayTrace.field_72307_f;
                                if (target != null) {
                                    targetVec = target.func_70666_h(renderTicks).func_72441_c(0, target.field_70131_O / (entity == clientPlayer ? 2.0F : 1.1F), 0);
                                    if (target == clientPlayer) {
                                        targetVec.field_72448_b -= 1.62f;
                                    }
                                }
                                if (entity != clientPlayer) {
                                    targetVec.field_72448_b -= 1.62f;
                                }
                                renderLightning(entity, targetVec, color, rand, 0.5f+multiplier * 0.5f,i == 0, renderTicks);

                            }
                        }

                    }

                }
                // Closes the render state opened by setupRenderLightning before the matrix pushed
                // at the start is popped.
                LegendsRenderHelper.finishRenderLightning();
                GL11.glPopMatrix();

            }
        }
    }
    /**
     * Draws amount bolts at each entity in entities0 at half its height, with the same 1.62 Y
     * corrections as render; an empty list draws nothing.
     */
    public void renderLightning(EntityLivingBase entity, List<EntityLivingBase> entities0, Vec3 color, int amount, float renderTicks){

        EntityPlayer clientPlayer = Minecraft.func_71410_x().field_71439_g;
            for(EntityLivingBase target : entities0) {
                // Seeding from target.field_70173_aa makes the bolt shapes repeat for the same
                // value, instead of changing on every call.
                rand.setSeed(target.field_70173_aa);
                Vec3 targetVec = target.func_70666_h(renderTicks).func_72441_c(0, target.field_70131_O / 2, 0);
                if (entity != clientPlayer) {
                    targetVec.field_72448_b -= 1.62f;
                }
                if (target == clientPlayer) {
                    targetVec.field_72448_b -= 1.62f;
                }
                for (int j = 0; j < amount; ++j) {
                    renderLightning(entity, targetVec, color, rand, 1.0f, renderTicks);
                }
            }

    }


    public void renderLightning(EntityLivingBase caster, Vec3 targetVec, Vec3 color, Random rand0, float amount0, float renderTicks) {
        renderLightning(caster, targetVec, color, rand0,amount0,true, renderTicks);
    }

    /**
     * Builds one bolt as three straight pieces from a hand point through two jittered kinks to the
     * target, drawing each with drawLightning.
     */
    public void renderLightning(EntityLivingBase caster, Vec3 targetVec, Vec3 color, Random rand0, float amount0,boolean hand, float renderTicks){

        // With both LIGHTNING_BLAST and LIGHTNING_CLASH at or below zero, the source sits -0.275
        // sideways (mirrored when hand is false) and -0.25 down; otherwise it is centred at -0.40
        // down, 0.80 ahead in both cases.
        Vec3 src = Vec3.func_72443_a((LegendsProperties.LIGHTNING_BLAST.get(caster) <= 0 && LegendsProperties.LIGHTNING_CLASH.get(caster) <= 0 ? -0.275f : 0) * (hand ? 1 : -1), (LegendsProperties.LIGHTNING_BLAST.get(caster) <= 0 && LegendsProperties.LIGHTNING_CLASH.get(caster) <= 0 ? -0.25 : -0.40F), 0.80F);
        // dst is derived from the caster's interpolated position and targetVec, so all points
        // below are relative to the origin translated in render.
        Vec3 dst = caster.func_70666_h(renderTicks).func_72444_a(targetVec);
        Vec3 dst1 = VectorHelper.copy(dst);
        Vec3 dst2 = VectorHelper.copy(dst);

        boolean firstPerson = caster == Minecraft.func_71410_x().field_71439_g && Minecraft.func_71410_x().field_71474_y.field_74320_O == 0;
        // amount is computed from the src set above, before any first-person override; e.g.
        // distance 10 gives 0.5, or 0.375 in first person, so srcSpread is 0.05 and dstSpread is
        // 0.2 * amount0.
        double amount = Math.min(src.func_72438_d(dst) * 0.05, 1.0)*(firstPerson ? 0.75 : 1);
        double srcSpread = Math.min((firstPerson ? 0.05 : 0.15) , amount);
        double dstSpread = Math.min(0.20, amount) * amount0;
        if(firstPerson){
            // First person uses its own source offsets, moving the start point nearer the view so
            // it lines up with the hand on screen.
            src = Vec3.func_72443_a((LegendsProperties.LIGHTNING_BLAST.get(caster) <= 0 && LegendsProperties.LIGHTNING_CLASH.get(caster) <= 0 ? -0.45f : 0) * (hand ? 1 : -1), (LegendsProperties.LIGHTNING_BLAST.get(caster) <= 0 && LegendsProperties.LIGHTNING_CLASH.get(caster) <= 0 ? -0.20F : -0.10F), 0.60F);
        }
        // Kinks sit at 0.33 and 0.66 of the way to dst before jitter.
        double d = 0.33D;
        double secondKink = d * 2.0D;


        src.func_72440_a(-LegendsRenderHelper.median(caster.field_70125_A, caster.field_70127_C) * (float) Math.PI / 180.0F);
        src.func_72442_b(-LegendsRenderHelper.median(caster.field_70177_z, caster.field_70126_B) * (float) Math.PI / 180.0F);
        // The source is rotated by pitch and yaw first, then jittered by up to srcSpread on each
        // axis.
        src.field_72450_a += MathHelper.func_82716_a(rand0,-1,1) * srcSpread;
        src.field_72448_b += MathHelper.func_82716_a(rand0,-1,1) * srcSpread;
        src.field_72449_c += MathHelper.func_82716_a(rand0,-1,1) * srcSpread;
        // Each kink is offset twice: by up to amount here, then by up to dstSpread scaled by its
        // position along the bolt; the end moves only dstSpread * 0.125.
        dst1.field_72450_a = dst.field_72450_a * d + MathHelper.func_82716_a(rand0,-1,1)* amount;
        dst1.field_72448_b = dst.field_72448_b * d + MathHelper.func_82716_a(rand0,-1,1)* amount;
        dst1.field_72449_c = dst.field_72449_c * d + MathHelper.func_82716_a(rand0,-1,1)* amount;
        dst2.field_72450_a = dst.field_72450_a * secondKink + MathHelper.func_82716_a(rand0,-1,1)* amount;
        dst2.field_72448_b = dst.field_72448_b * secondKink + MathHelper.func_82716_a(rand0,-1,1)* amount;
        dst2.field_72449_c = dst.field_72449_c * secondKink + MathHelper.func_82716_a(rand0,-1,1)* amount;

        dst.field_72450_a += MathHelper.func_82716_a(rand0,-1,1)* dstSpread * 0.125;
        dst.field_72448_b += MathHelper.func_82716_a(rand0,-1,1)* dstSpread * 0.125;
        dst.field_72449_c += MathHelper.func_82716_a(rand0,-1,1)* dstSpread * 0.125;
        dst1.field_72450_a += MathHelper.func_82716_a(rand0,-1,1)* dstSpread * d;
        dst1.field_72448_b += MathHelper.func_82716_a(rand0, -1, 1) * dstSpread * d;
        dst1.field_72449_c += MathHelper.func_82716_a(rand0, -1, 1) * dstSpread * d;
        dst2.field_72450_a += MathHelper.func_82716_a(rand0, -1, 1) * dstSpread * secondKink;
        dst2.field_72448_b += MathHelper.func_82716_a(rand0, -1, 1) * dstSpread * secondKink;
        dst2.field_72449_c += MathHelper.func_82716_a(rand0, -1, 1) * dstSpread * secondKink;
        float opacity = 1.0f;
        // First person doubles both widths, e.g. outer 10 and inner 2 instead of 5 and 1.
        float lineWidth = 5 * (firstPerson ? 2 : 1);
        float innerLineWidth = 1 * (firstPerson ? 2 : 1);
        // The three calls share end points, so the pieces join into one continuous bolt.
        LegendsRenderHelper.drawLightning(src, dst1, lineWidth, innerLineWidth, color, opacity);
        LegendsRenderHelper.drawLightning(dst1, dst2, lineWidth, innerLineWidth, color, opacity);
        LegendsRenderHelper.drawLightning(dst2, dst, lineWidth, innerLineWidth, color, opacity);

    }
    @Override
    public void func_76986_a(Entity entity, double x, double y, double z, float entityYaw, float partialTicks){
        // Casts without a check, so this renderer must only be registered for
        // EntityLightningBlast.
        render((EntityLightningBlast)entity,x,y,z,entityYaw,partialTicks);
    }

    @Override
    protected ResourceLocation func_110775_a(Entity entity){return null;}
}
