/*
 * Computes world points around a living entity for drawing beams and placing effects, and keeps no
 * state between calls. The five beam methods share one pattern: take a size scale from
 * PlayerHelper.getSize, trim it when func_70093_af is true, build three points with VectorHelper,
 * ray trace from a centred point, then return either a side-shifted start or the traced end.
 * getFront, getSide and getBackSide turn yaw, and optionally pitch, into a step of amount units
 * from the entity's position.
 */
package com.ralnonia.legends.management;

import com.ralnonia.legends.main.Main;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;

public class LegendsVectorHelper {
	/**
	 * For players, y is the position field plus the value of func_70047_e, lowered by 0.2 unless
	 * Main.proxy reports the client's player. Any other entity gets its own y plus its func_70047_e.
	 */
	private static double getAccuratePlayerY(EntityLivingBase entity)
    {
        if (entity instanceof EntityPlayer) {
        	EntityPlayer player = (EntityPlayer)entity;
            return player.field_70163_u + (Main.proxy.isClientPlayer(player) ? 0.0D : -0.2D) + (double)player.func_70047_e();
        } else {
			return entity.field_70163_u + (double)entity.func_70047_e();
		}
    }
	
	/**
	 * Returns one end of a beam: the side-shifted start when start is true, otherwise where the
	 * trace from src1 towards dst stops. (side * 2) - 1 maps side 0 to -1 and side 1 to +1, and
	 * larger values push the start further out: side 2 gives +3.
	 */
	public static Vec3 getLaserVisionVec(EntityPlayer player, int side, boolean start, float partialTicks){
		
		double range = 100;
		
		float eyeHeight = 1.62F;
		
		float scale = PlayerHelper.getSize(player);
		// When func_70093_af is true, scale drops by 0.05 for the player in
		// Minecraft.func_71410_x().field_71439_g and by 0.11 for others, so size 1.0 becomes 0.95
		// or 0.89.
		if(player.func_70093_af()) scale = (player == Minecraft.func_71410_x().field_71439_g ? scale-0.05F:scale-0.11F);

		
		// At scale 1 the x offset is -0.115 for side 0 and +0.115 for side 1, with y 0.21 and z
		// 0.235 shared, so the two starts mirror each other.
		Vec3 src = VectorHelper.getOffsetCoords(player, (0.115F * ((side * 2) - 1)) * scale, (0.21F) * scale, (0.235F) * scale, partialTicks).func_72441_c(0, ((1.4125F * scale) - eyeHeight), 0);
		Vec3 src1 = VectorHelper.getOffsetCoords(player, 0, (0.21F) * scale, (0.235F) * scale, partialTicks).func_72441_c(0, ((1.4125F * scale) - eyeHeight), 0);
		Vec3 dst = VectorHelper.getOffsetCoords(player, 0, (0.21F) * scale, (0.235F + range)*scale, partialTicks).func_72441_c(0, ((1.4125F * scale) - eyeHeight), 0);
        // The trace runs from src1, whose x offset is 0, not from src, so both sides end at the
        // same point; dst lies range * scale further along z, 100 units at scale 1.
        MovingObjectPosition mop = player.field_70170_p.func_72933_a(VectorHelper.copy(src1), VectorHelper.copy(dst));

        Vec3 vec3 = null;

        // A null result means func_72933_a found nothing between src1 and dst, so the full-range
        // point dst becomes the end.
        if (mop == null) vec3 = dst;
        else {
            vec3 = mop.field_72307_f;
        }
		
		if(start) return src.func_72441_c(0,eyeHeight,0);
		else return vec3.func_72441_c(0,eyeHeight,0);
	}
	
	/**
	 * Same steps as getLaserVisionVec, but the side offset is only 0.013 * scale and the trace
	 * points use a y offset of 0 instead of 0.21.
	 */
	public static Vec3 getBeamVec(EntityPlayer player, int side, boolean start, float partialTicks){
		
		double range = 100;
		
		float eyeHeight = 1.62F;
		
		float scale = PlayerHelper.getSize(player);
		if(player.func_70093_af()) scale = (player == Minecraft.func_71410_x().field_71439_g ? scale-0.05F:scale-0.11F);

		
		Vec3 src = VectorHelper.getOffsetCoords(player, (0.013F * ((side * 2) - 1)) * scale, (0.21F) * scale, (0.235F) * scale, partialTicks).func_72441_c(0, ((1.4125F * scale) - eyeHeight), 0);
		Vec3 src1 = VectorHelper.getOffsetCoords(player, 0, (0F) * scale, (0.235F) * scale, partialTicks).func_72441_c(0, ((1.4125F * scale) - eyeHeight), 0);
		Vec3 dst = VectorHelper.getOffsetCoords(player, 0, (0F) * scale, (0.235F + range)*scale, partialTicks).func_72441_c(0, ((1.4125F * scale) - eyeHeight), 0);
        MovingObjectPosition mop = player.field_70170_p.func_72933_a(VectorHelper.copy(src1), VectorHelper.copy(dst));

        Vec3 vec3 = null;

        if (mop == null) vec3 = dst;
        else {
            vec3 = mop.field_72307_f;
        }
		
		if(start) return src.func_72441_c(0,eyeHeight,0);
		else return vec3.func_72441_c(0,eyeHeight,0);
	}
	
	/**
	 * All three points come from VectorHelper.getOffsetCoordsArms; starts sit 0.413 * scale to
	 * each side at y 0.41 * scale, with the trace at y 0.
	 */
	public static Vec3 getArmBeamVec(EntityPlayer player, int side, boolean start, float partialTicks){
		
		double range = 100;
		
		float eyeHeight = 1.62F;
		
		float scale = PlayerHelper.getSize(player);
		if(player.func_70093_af()) scale = (player == Minecraft.func_71410_x().field_71439_g ? scale-0.05F:scale-0.11F);

		
		Vec3 src = VectorHelper.getOffsetCoordsArms(player, (0.413F * ((side * 2) - 1)) * scale, (0.41F) * scale, (0.235F) * scale, partialTicks).func_72441_c(0, ((1.4125F * scale) - eyeHeight), 0);
		Vec3 src1 = VectorHelper.getOffsetCoordsArms(player, 0, (0F) * scale, (0.235F) * scale, partialTicks).func_72441_c(0, ((1.4125F * scale) - eyeHeight), 0);
		Vec3 dst = VectorHelper.getOffsetCoordsArms(player, 0, (0F) * scale, (0.235F + range)*scale, partialTicks).func_72441_c(0, ((1.4125F * scale) - eyeHeight), 0);
        MovingObjectPosition mop = player.field_70170_p.func_72933_a(VectorHelper.copy(src1), VectorHelper.copy(dst));

        Vec3 vec3 = null;

        if (mop == null) vec3 = dst;
        else {
            vec3 = mop.field_72307_f;
        }
		
		if(start) return src.func_72441_c(0,eyeHeight,0);
		else return vec3.func_72441_c(0,eyeHeight,0);
	}
	
	public static Vec3 getTriLaserVec(EntityPlayer player, int side, boolean start, float partialTicks){
		
		double range = 100;
		
		float eyeHeight = 1.62F;
		
		float scale = PlayerHelper.getSize(player);
		if(player.func_70093_af()) scale = (player == Minecraft.func_71410_x().field_71439_g ? scale-0.05F:scale-0.11F);

		
		// Only the 0.04F term is multiplied by scale, so at scale 1 side 0 gives x 0.24 and side 1
		// gives 0.32, and at scale 2 they give 0.20 and 0.36.
		Vec3 src = VectorHelper.getOffsetCoordsArms(player, 0.28F + 0.04F * ((side * 2) - 1) * scale, (0.41F) * scale, (0.235F) * scale, partialTicks).func_72441_c(0, ((1.4125F * scale) - eyeHeight), 0);
		Vec3 src1 = VectorHelper.getOffsetCoordsArms(player, 0, (0F) * scale, (0.235F) * scale, partialTicks).func_72441_c(0, ((1.4125F * scale) - eyeHeight), 0);
		Vec3 dst = VectorHelper.getOffsetCoordsArms(player, 0, (0F) * scale, (0.235F + range)*scale, partialTicks).func_72441_c(0, ((1.4125F * scale) - eyeHeight), 0);
        MovingObjectPosition mop = player.field_70170_p.func_72933_a(VectorHelper.copy(src1), VectorHelper.copy(dst));

        Vec3 vec3 = null;

        if (mop == null) vec3 = dst;
        else {
            vec3 = mop.field_72307_f;
        }
		
		if(start) return src.func_72441_c(0,eyeHeight,0);
		else return vec3.func_72441_c(0,eyeHeight,0);
	}
	
	public static Vec3 getArmGunBeamVec(EntityPlayer player, int side, boolean start, float partialTicks){
		
		double range = 100;
		
		float eyeHeight = 1.62F;
		
		float scale = PlayerHelper.getSize(player);
		if(player.func_70093_af()) scale = (player == Minecraft.func_71410_x().field_71439_g ? scale-0.05F:scale-0.11F);

		
		Vec3 src = VectorHelper.getOffsetCoordsArms(player, (0.253F * ((side * 2) - 1)) * scale, (0.21F) * scale, (0.235F) * scale, partialTicks).func_72441_c(0, ((1.4125F * scale) - eyeHeight), 0);
		Vec3 src1 = VectorHelper.getOffsetCoordsArms(player, 0, (0F) * scale, (0.235F) * scale, partialTicks).func_72441_c(0, ((1.4125F * scale) - eyeHeight), 0);
		Vec3 dst = VectorHelper.getOffsetCoordsArms(player, 0, (0F) * scale, (0.235F + range)*scale, partialTicks).func_72441_c(0, ((1.4125F * scale) - eyeHeight), 0);
        MovingObjectPosition mop = player.field_70170_p.func_72933_a(VectorHelper.copy(src1), VectorHelper.copy(dst));

        Vec3 vec3 = null;

        if (mop == null) vec3 = dst;
        else {
            vec3 = mop.field_72307_f;
        }
		
		if(start) return src.func_72441_c(0,eyeHeight,0);
		else return vec3.func_72441_c(0,eyeHeight,0);
	}
	
	
	
	
	
	
	
	/**
	 * Returns a point amount units ahead, with field_70761_aq as yaw and field_70125_A as pitch
	 * only when applyPitch is true; y starts from getAccuratePlayerY.
	 */
	public static Vec3 getFront(EntityLivingBase player, double amount, boolean applyPitch) {
        float rotationPitch = (applyPitch ? player.field_70125_A : 0.0f);
        float rotationYaw = player.field_70761_aq;
        // 0.017453292f is pi/180, turning degrees to radians. At yaw 0 with no pitch the angle is
        // -pi, so xSine is about 0 and xCos and yCos are -1, giving a step of about (0, 0,
        // amount).
        float xCos = MathHelper.func_76134_b(-rotationYaw * 0.017453292f - 3.1415927f);
        float xSine = MathHelper.func_76126_a(-rotationYaw * 0.017453292f - 3.1415927f);
        float yCos = -MathHelper.func_76134_b(-rotationPitch * 0.017453292f);
        float ySin = MathHelper.func_76126_a(-rotationPitch * 0.017453292f);
        float xCoord = xSine * yCos;
        float zCoord = xCos * yCos;
        return Vec3.func_72443_a(player.field_70165_t, getAccuratePlayerY(player), player.field_70161_v).func_72441_c(xCoord * amount, ySin * amount, zCoord * amount);
    }
	
	/**
	 * true adds -90 degrees to the yaw and false adds +90.
	 */
	public static Vec3 getSide(EntityLivingBase player, double amount, boolean side) {
        return getSide(player, amount, side ? -90 : 90);
    }
    
    public static Vec3 getSide(EntityLivingBase player, double amount, int side) {
        // Pitch is fixed at 0, so the point stays at the base y. At yaw 0, side 90 gives an angle
        // of -3pi/2 and a step of -amount on x, while side -90 gives +amount.
        float rotationPitch = 0.0f;
        float rotationYaw = player.field_70761_aq + side;
        float xCos = MathHelper.func_76134_b(-rotationYaw * 0.017453292f - 3.1415927f);
        float xSine = MathHelper.func_76126_a(-rotationYaw * 0.017453292f - 3.1415927f);
        float yCos = -MathHelper.func_76134_b(-rotationPitch * 0.017453292f);
        float ySin = MathHelper.func_76126_a(-rotationPitch * 0.017453292f);
        float xCoord = xSine * yCos;
        float zCoord = xCos * yCos;
        return Vec3.func_72443_a(player.field_70165_t, getAccuratePlayerY(player), player.field_70161_v).func_72441_c(xCoord * amount, ySin * amount, zCoord * amount);
    }
    
    
    public static Vec3 getBackSide(EntityLivingBase player, double amount, boolean side, double backAmount, boolean pitch) {
    	
    	LegendsHelper.getCharacter(player);
        // Passing the entity's own coordinates negated to func_72441_c leaves only getFront's
        // step, about (0, 0, backAmount) at yaw 0 without pitch, which is then put on top of
        // getSide's point.
        final Vec3 front = getFront(player, backAmount, pitch).func_72441_c(-player.field_70165_t, -getAccuratePlayerY(player), -player.field_70161_v);
        final Vec3 front2 = getFront(player, backAmount, pitch).func_72441_c(-player.field_70165_t, -getAccuratePlayerY(player)+0.1F, -player.field_70161_v);
        return getSide(player, amount, side).func_72441_c(front.field_72450_a, front.field_72448_b, front.field_72449_c);
    }
}
