/*
 * Renders a lightning strike entity as jagged bolts fired along its shooter's look direction, plus
 * helpers that draw bolts from a caster to target points. doRender puts the origin at the entity
 * relative to the view, picks a color from the shooting player's state, casts a ray about ten
 * blocks along the shooter's interpolated pitch and yaw, and draws three bolts to the block hit or
 * the ray's end. Each bolt is three segments through jittered points at one third and two thirds
 * of the way, using the shared rand field. Drawing runs between setupRenderLightning and
 * finishRenderLightning inside one push/pop pair.
 */
package com.ralnonia.legends.client.renders.entities.projectiles;

import com.ralnonia.legends.entities.projectiles.EntityLightningStrike;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.PlayerHelper;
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

@SideOnly(Side.CLIENT)
public class RenderLightningStrike extends Render {

    /**
     * doRender never reseeds this, so bolt shapes change every frame, while the target-list
     * overload reseeds it per target.
     */
    Random rand = new Random();
    private static final ResourceLocation texture = new ResourceLocation("textures/entity/beacon_beam.png");

    public RenderLightningStrike() {
        // A zero shadow size means no shadow is drawn under the strike.
        this.field_76989_e = 0.0F;
    }

    public void doRender(EntityLightningStrike strike, double x, double y, double z, float yaw, float partialTicks) {

        EntityPlayer clientPlayer = Minecraft.func_71410_x().field_71439_g;
        EntityLightningStrike entity = strike;

        if (entity != null) {
            Vec3 entityVec = Vec3.func_72443_a(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
            // A dead entity returns before glPushMatrix, so no matrix is left unpopped.
            if (!strike.func_70089_S()) {
                return;
            } else {
                // The incoming x, y, z are replaced by the entity position minus the render
                // manager's view offsets.
                x = entityVec.field_72450_a - RenderManager.field_78725_b;
                y = entityVec.field_72448_b - RenderManager.field_78726_c;
                z = entityVec.field_72449_c - RenderManager.field_78723_d;
            }
            GL11.glPushMatrix();
            GL11.glTranslated(x, y, z);
            LegendsRenderHelper.setupRenderLightning();
            // multiplier sets both the bolt count (2 + 1 = 3) and the spread factor (0.1 + 0.1 =
            // 0.2).
            int multiplier = 1;
            Vec3 color = LegendsRenderHelper.getColorFromHex("4141fd");
            if (entity.shootingEntity != null) {
                if (entity.shootingEntity instanceof EntityPlayer) {
                    EntityPlayer player = (EntityPlayer) entity.shootingEntity;
                    // Priority: particle accelerator, active lightning catch, character as
                    // ISpeedster then ILightning, the same two checks on an active legacy class,
                    // else the default. A non-player shooter draws nothing, though setup and
                    // finish still run.
                    if (PlayerHelper.isInParticleAccelerator(player)) {
                        color = LegendsRenderHelper.getColorFromHex("FF4D00");
                    } else if (LegendsProperties.IS_CATCHING_LIGHTNING.get(player).intValue() > 0) {
                        color = LightningStream.getType(LegendsProperties.LIGHTNING_CATCH_TYPE.get(player).intValue()).getLightningColor();
                    } else if (LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof ISpeedster) {
                        color = ((ISpeedster)LegendsHelper.getCharacter(player)).getLightningColor(player).getLightningColor();
                    } else if (LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof ILightning) {
                        color = ((ILightning)LegendsHelper.getCharacter(player)).getLightningStreamColor(player).getLightningColor();
                    } else if (LegacyHelper.isActive(player) && LegacyHelper.getLegacyClass(player) instanceof ISpeedster) {
                        color = ((ISpeedster)LegacyHelper.getLegacyClass(player)).getLightningColor(player).getLightningColor();
                    } else if (LegacyHelper.isActive(player) && LegacyHelper.getLegacyClass(player) instanceof ILightning) {
                        color = ((ILightning)LegacyHelper.getLegacyClass(player)).getLightningStreamColor(player).getLightningColor();
                    } else {
                        color = LegendsRenderHelper.getColorFromHex("4141fd");
                    }
                    // Runs once, so i == 0 and hand is always true here.
                    for (int i = 0; i < 1; i++) {
                        for (int j = 0; j < 2 + multiplier; j++) {
                            Vec3 src = VectorHelper.getOffsetCoords(entity, 0, 1, 0);
                            // (0, 10, 1) has length sqrt(101) ≈ 10.05 and the two rotations keep
                            // that length, so the ray reaches about ten blocks along the shooter's
                            // look angles, interpolated with partialTicks.
                            Vec3 dst = Vec3.func_72443_a(0, 10, 1);
                            dst.func_72440_a(-(entity.shootingEntity.field_70127_C + (entity.shootingEntity.field_70125_A - entity.shootingEntity.field_70127_C) * partialTicks) * (float) Math.PI / 180.0F);
                            dst.func_72442_b(-(entity.shootingEntity.field_70758_at + (entity.shootingEntity.field_70759_as - entity.shootingEntity.field_70758_at) * partialTicks) * (float) Math.PI / 180.0F);
                            // Only now is the rotated offset made absolute, anchored at the
                            // entity's x and z and the helper's y.
                            dst = Vec3.func_72443_a(entity.field_70165_t + dst.field_72450_a, VectorHelper.getAccuratePlayerY(entity) + dst.field_72448_b, entity.field_70161_v + dst.field_72449_c);
                            Vec3 targetVec = null;
                            MovingObjectPosition rayTrace = entity.field_70170_p.func_72933_a(VectorHelper.copy(src), VectorHelper.copy(dst));
                            // No hit means the full ray end is the target; otherwise the bolt
                            // stops at the hit point.
                            if (rayTrace == null) {
                                targetVec = dst;
                            } else {
                                targetVec = rayTrace.field_72307_f;
                            }
                            // All three iterations compute the same src and target, so the bolts
                            // differ only through random jitter.
                            renderLightning(entity, targetVec, color, rand, 0.1f + multiplier * 0.1F, i == 0, partialTicks);
                        }
                    }
                }
            }
            LegendsRenderHelper.finishRenderLightning();
            GL11.glPopMatrix();
        }
    }

    public void renderLightning(Entity entity, List<EntityLivingBase> targets, Vec3 color, int lightningAmount, float partialTicks) {

        EntityPlayer clientPlayer = Minecraft.func_71410_x().field_71439_g;

        for (EntityLivingBase target : targets) {
            // Seeding with the target's tick counter keeps each target's bolts identical across
            // frames within a tick.
            this.rand.setSeed((long) target.field_70173_aa);
            // Aims at the target's interpolated position raised by half its height.
            Vec3 targetVec = target.func_70666_h(partialTicks).func_72441_c(0, (double) (target.field_70131_O / 2.0F), 0);
            // Both lowerings can apply: a non-local caster aiming at the local player moves the
            // point down twice, 3.24 in total.
            if (entity != clientPlayer) {
                targetVec.field_72448_b -= 1.62F;
            }
            if (target == clientPlayer) {
                targetVec.field_72448_b -= 1.62F;
            }
            for (int j = 0; j < lightningAmount; ++j) {
                renderLightning(entity, targetVec, color, this.rand, 1, partialTicks);
            }
        }
    }

    /**
     * Defaults hand to true.
     */
    public void renderLightning(Entity caster, Vec3 targetVec, Vec3 color, Random rand, float spreadFactor, float partialTicks) {
        renderLightning(caster, targetVec, color, rand, spreadFactor, true, partialTicks);
    }

    public void renderLightning(Entity caster, Vec3 targetVec, Vec3 color, Random rand, float spreadFactor, boolean hand, float partialTicks) {
        Vec3 src = Vec3.func_72443_a(0.0f * (hand ? 1: -1), 0.0, 0.1F);
        // Target expressed relative to the caster's position, matching the local frame src is
        // built in.
        Vec3 dst = Vec3.func_72443_a(caster.field_70165_t, caster.field_70163_u, caster.field_70161_v).func_72444_a(targetVec);

        Vec3 dstFirst = VectorHelper.copy(dst);
        Vec3 dstSecond = VectorHelper.copy(dst);
        boolean firstPerson = (caster == Minecraft.func_71410_x().field_71439_g) && (Minecraft.func_71410_x().field_71474_y.field_74320_O == 0);

        // Example: a target 10 away gives amount min(0.5, 1) = 0.5, or 0.375 in first person; from
        // 20 on it stays at 1 (0.75).
        double amount = Math.min(src.func_72438_d(dst) * 0.05, 1) * (firstPerson ? 0.75 : 1);
        // Both branches are 0.0 and amount is never negative, so srcSpread is always zero.
        double srcSpread = Math.min(firstPerson ? 0.0 : 0.0, amount);
        // With amount 0.5 and the doRender spread factor 0.2, dstSpread is 0.2 × 0.2 = 0.04.
        double dstSpread = Math.min(0.2, amount) * spreadFactor;
        // x is -0.45 for hand true and 0.45 otherwise; outside first person hand has no effect
        // since 0.0 times either sign is zero.
        if (firstPerson) {
            src = Vec3.func_72443_a(-0.45f * (hand ? 1: -1), -0.2F, 0.6F);
        }
        double firstScale = 0.33;
        double secondScale = 0.66;

        // Rotating by the caster's pitch then yaw turns the start offset to follow where the
        // caster faces.
        src.func_72440_a(-((LegendsRenderHelper.median(caster.field_70125_A, caster.field_70127_C)) * (float) Math.PI / 180.0F));
        src.func_72442_b(-((LegendsRenderHelper.median(caster.field_70177_z, caster.field_70126_B)) * (float) Math.PI / 180.0F));

        // These add nothing while srcSpread is zero but still take three values from rand, so
        // later jitter for a given seed depends on them.
        src.field_72450_a += MathHelper.func_82716_a(rand, -1, 1) * srcSpread;
        src.field_72448_b += MathHelper.func_82716_a(rand, -1, 1) * srcSpread;
        src.field_72449_c += MathHelper.func_82716_a(rand, -1, 1) * srcSpread;

        // Interior points sit at one third and two thirds of dst, each moved by up to ±amount per
        // axis.
        dstFirst.field_72450_a = dst.field_72450_a * firstScale + MathHelper.func_82716_a(rand, -1, 1) * amount;
        dstFirst.field_72448_b = dst.field_72448_b * firstScale + MathHelper.func_82716_a(rand, -1, 1) * amount;
        dstFirst.field_72449_c = dst.field_72449_c * firstScale + MathHelper.func_82716_a(rand, -1, 1) * amount;

        dstSecond.field_72450_a = dst.field_72450_a * secondScale + MathHelper.func_82716_a(rand, -1, 1) * amount;
        dstSecond.field_72448_b = dst.field_72448_b * secondScale + MathHelper.func_82716_a(rand, -1, 1) * amount;
        dstSecond.field_72449_c = dst.field_72449_c * secondScale + MathHelper.func_82716_a(rand, -1, 1) * amount;

        // The endpoint gets only an eighth of dstSpread, keeping the tip near the target, while
        // interior points get dstSpread scaled by their fraction.
        dst.field_72450_a += MathHelper.func_82716_a(rand, -1, 1) * dstSpread * 0.125;
        dst.field_72448_b += MathHelper.func_82716_a(rand, -1, 1) * dstSpread * 0.125;
        dst.field_72449_c += MathHelper.func_82716_a(rand, -1, 1) * dstSpread * 0.125;

        dstFirst.field_72450_a += MathHelper.func_82716_a(rand, -1, 1) * dstSpread * firstScale;
        dstFirst.field_72448_b += MathHelper.func_82716_a(rand, -1, 1) * dstSpread * firstScale;
        dstFirst.field_72449_c += MathHelper.func_82716_a(rand, -1, 1) * dstSpread * firstScale;

        dstSecond.field_72450_a += MathHelper.func_82716_a(rand, -1, 1) * dstSpread * secondScale;
        dstSecond.field_72448_b += MathHelper.func_82716_a(rand, -1, 1) * dstSpread * secondScale;
        dstSecond.field_72449_c += MathHelper.func_82716_a(rand, -1, 1) * dstSpread * secondScale;

        float opacity = 1;
        // First person doubles the widths from 5 and 2 to 10 and 4.
        float lineWidth = 5 * (firstPerson ? 2: 1);
        float innerLineWidth = 2 * (firstPerson ? 2: 1);
        // Three chained segments, src to first point, first to second, second to dst, form one
        // bolt.
        LegendsRenderHelper.drawLightning(src, dstFirst, lineWidth, innerLineWidth, color, opacity);
        LegendsRenderHelper.drawLightning(dstFirst, dstSecond, lineWidth, innerLineWidth, color, opacity);
        LegendsRenderHelper.drawLightning(dstSecond, dst, lineWidth, innerLineWidth, color, opacity);
    }

    protected ResourceLocation getEntityTexture(EntityLightningStrike entity) {
        return texture;
    }

    @Override
    protected ResourceLocation func_110775_a(Entity entity) {
        return this.getEntityTexture((EntityLightningStrike)entity);
    }

    @Override
    public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
        // The cast assumes this renderer is registered only for EntityLightningStrike.
        this.doRender((EntityLightningStrike)entity, x, y, z, yaw, partialTicks);
    }
}
