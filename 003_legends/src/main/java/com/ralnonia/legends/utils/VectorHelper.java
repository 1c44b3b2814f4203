/*
 * Vector helpers for placing points relative to an entity. getOffsetCoords turns an offset given
 * in the entity's rotated frame into world coordinates by rotating it by pitch and then yaw and
 * adding the entity's position. getEyeBeamVec builds on that to give the start or end of a beam
 * from one side of the entity's face, sized by the value from EntityHelper.getScale and ending
 * where EntityHelper.getPosLookingAt reports a hit.
 */
package com.ralnonia.legends.utils;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class VectorHelper {

    public static Vec3 add(final Vec3 srcVec, final Vec3 addVec) {
        return srcVec.m_82520_(addVec.f_82479_, addVec.f_82480_, addVec.f_82481_);
    }

    /**
     * Note the order: returns subtractVec minus srcVec, e.g. src (1,0,0) and subtract (3,0,0) give
     * (2,0,0).
     */
    public static Vec3 subtractReverse(final Vec3 srcVec, final Vec3 subtractVec) {
        return subtractVec.m_82492_(srcVec.f_82479_, srcVec.f_82480_, srcVec.f_82481_);
    }

    public static Vec3 getOffsetCoords(LivingEntity player, double xOffset, double yOffset, double zOffset, float partialTicks) {
        Vec3 eulerRotation = new Vec3(xOffset, yOffset, zOffset);
        // Rotates about the x axis by the pitch, combined with the previous-tick pitch through
        // partialTicks, negated and converted to radians; the yaw rotation is applied afterwards.
        eulerRotation = eulerRotation.m_82496_(-(player.m_146909_() + (player.m_146909_() - player.f_19860_) * partialTicks) * (float) Math.PI / 180.0F);
        eulerRotation = eulerRotation.m_82524_(-(player.m_146908_() - (player.m_146908_() - player.f_19859_) * partialTicks) * (float) Math.PI / 180.0F);
        double x = player.m_20182_().f_82479_ + eulerRotation.f_82479_;
        // Like x and z, y is shifted by the entity's position.
        double y = player.m_20182_().f_82480_ + eulerRotation.f_82480_;
        double z = player.m_20182_().f_82481_ + eulerRotation.f_82481_;
        return new Vec3(x, y, z);
    }

    public static Vec3 getOffsetCoords(Player player, double xOffset, double yOffset, double zOffset) {
        // Passes partialTicks 1.0.
        return getOffsetCoords(player, xOffset, yOffset, zOffset, 1.0f);
    }

    public static Vec3 getOffsetCoords(Vec3 srcVec, float x, float y, float z) {
        return srcVec.m_82549_(new Vec3(x, y, z));
    }

    public static Vec3 getEyeBeamVec(LivingEntity entity, int side, boolean start, double range, float partialTicks) {
        // Fixed eye height, subtracted from the offset heights below and added back to whichever
        // point is returned.
        float eyeHeight = 1.62f;
        float scale = EntityHelper.getScale(entity);

        // Crouching lowers the scale, by 0.05 for the local client player and by 0.11 for any
        // other entity.
        if (entity.m_6047_()) {
            if (entity instanceof Player && entity == Minecraft.m_91087_().f_91074_) {
                scale -= 0.05f;
            } else {
                scale -= 0.11f;
            }
        }
        // side * 2 - 1 maps 0 to -1 and 1 to +1, putting src 0.115 * scale to one side; with scale
        // 1 the returned start sits 1.4125 above the feet plus the rotated 0.21 offset.
        Vec3 src = getOffsetCoords(entity, (side * 2 - 1) * 0.115f * scale, 0.21f * scale, 0.235f * scale, partialTicks).m_82520_(0.0, 1.4125f * scale - eyeHeight, 0.0);
        Vec3 bsrc = getOffsetCoords(entity, 0, 0.21f * scale, 0.235f * scale, partialTicks).m_82520_(0.0, 1.4125f * scale - eyeHeight, 0.0);
        // Lies range * scale further forward and is the end point when getPosLookingAt gives null.
        Vec3 dst = getOffsetCoords(entity, 0, 0.21f * scale, (0.235f + range) * scale, partialTicks).m_82520_(0.0, 1.4125f * scale - eyeHeight, 0.0);
        // The range is scaled too, so a larger scale gives a longer reach.
        HitResult rtr = EntityHelper.getPosLookingAt(entity, range * scale);

        Vec3 endPoint = null;
        if (rtr == null) {
            endPoint = dst;
        } else {
            endPoint = rtr.m_82450_();
        }

        // start picks src; otherwise the hit location or dst is used.
        if (start) {
            return src.m_82520_(0, eyeHeight, 0);
        }
        return endPoint.m_82520_(0, eyeHeight, 0);
    }
}
