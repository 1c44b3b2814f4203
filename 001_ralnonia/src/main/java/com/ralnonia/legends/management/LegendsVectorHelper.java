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
	 * Non-player entities get their own Y plus their func_70047_e height, so getFront and getSide
	 * place them at that height plus the offset.
	 */
	private static double getAccuratePlayerY(EntityLivingBase entity) {
        // Players also get func_70047_e added, but a player that Main.proxy.isClientPlayer rejects
        // drops a further 0.2, so other players' points sit 0.2 lower than the local player's.
        if (entity instanceof EntityPlayer) {
        	EntityPlayer player = (EntityPlayer)entity;
            return player.field_70163_u + (Main.proxy.isClientPlayer(player) ? 0.0D : -0.2D) + (double)player.func_70047_e();
        } else {
            return entity.field_70163_u + (double)entity.func_70047_e();
        }
    }
	
	/**
	 * Returns one end of a head beam for the given side: start true gives the side-shifted origin,
	 * false gives where the centre line meets a block, or its far end if nothing is hit. side*2-1
	 * maps side 0 to -1 and side 1 to 1, so the origin moves by -0.115*scale or +0.115*scale;
	 * other side values move it further.
	 */
	public static Vec3 getLaserVisionVec(EntityPlayer player, int side, boolean start, float partialTicks)
	{
		double range = 100D;
		float eyeHeight = 1.62F;
		float scale = PlayerHelper.getSize(player);
		// Sneaking lowers the factor by 0.05 for the client's own player and by 0.11 for anyone
		// else, so at size 1 a sneaking remote player uses 0.89.
		if(player.func_70093_af())
		{
			if(player == Minecraft.func_71410_x().field_71439_g) scale-=0.05F; 
			else scale-=0.11F;
		}
		// The 1.4125*scale-eyeHeight lift is cancelled in part by the eyeHeight added on return,
		// so both returned points sit 1.4125*scale above what getOffsetCoords gives; at scale 1
		// the lift is -0.2075 here and +1.4125 net.
		Vec3 src = VectorHelper.getOffsetCoords(player, (0.115F*(side*2-1)*scale), 0.21F*scale, 0.235F*scale, partialTicks).func_72441_c(0F, 1.4125F*scale-eyeHeight, 0F);
		Vec3 src1 = VectorHelper.getOffsetCoords(player, 0, 0.21F*scale, 0.235F*scale, partialTicks).func_72441_c(0F, 1.4125F*scale-eyeHeight, 0F);
		// The far end is (0.235+100)*scale along the third offset, so reach shrinks with the
		// factor: 100.235 at scale 1, about 89.21 at 0.89.
		Vec3 dst = VectorHelper.getOffsetCoords(player, 0, 0.21F*scale, (0.235F+range)*scale, partialTicks).func_72441_c(0F, 1.4125F*scale-eyeHeight, 0F);
		// The trace runs from the centre point src1, not from the side-shifted src, so both sides
		// of a pair end at the same block hit.
		MovingObjectPosition mop = player.field_70170_p.func_72933_a(VectorHelper.copy(src1), VectorHelper.copy(dst));
		Vec3 vec3 = null;
		// A null trace result means no block was hit, and the unblocked far end of the line
		// becomes the end point.
		if (mop == null)
        	vec3 = dst;
        else
        	vec3 = mop.field_72307_f;		
		if(start) return src.func_72441_c(0, eyeHeight, 0);
		else return vec3.func_72441_c(0, eyeHeight, 0);
	}
	
	/**
	 * Same steps as getLaserVisionVec for any living entity, with the factor starting at 1 instead
	 * of PlayerHelper's size before the sneak reduction.
	 */
	public static Vec3 getLaserVisionVecMob(EntityLivingBase player, int side, boolean start, float partialTicks)
	{
		double range = 100D;
		float eyeHeight = 1.62F;
		float scale = 1F;
		if(player.func_70093_af())
		{
			if(player == Minecraft.func_71410_x().field_71439_g) scale-=0.05F; 
			else scale-=0.11F;
		}
		Vec3 src = VectorHelper.getOffsetCoords(player, (0.115F*(side*2-1)*scale), 0.21F*scale, 0.235F*scale, partialTicks).func_72441_c(0F, 1.4125F*scale-eyeHeight, 0F);
		Vec3 src1 = VectorHelper.getOffsetCoords(player, 0, 0.21F*scale, 0.235F*scale, partialTicks).func_72441_c(0F, 1.4125F*scale-eyeHeight, 0F);
		Vec3 dst = VectorHelper.getOffsetCoords(player, 0, 0.21F*scale, (0.235F+range)*scale, partialTicks).func_72441_c(0F, 1.4125F*scale-eyeHeight, 0F);
		MovingObjectPosition mop = player.field_70170_p.func_72933_a(VectorHelper.copy(src1), VectorHelper.copy(dst));
		Vec3 vec3 = null;
		if (mop == null)
        	vec3 = dst;
        else
        	vec3 = mop.field_72307_f;		
		if(start) return src.func_72441_c(0, eyeHeight, 0);
		else return vec3.func_72441_c(0, eyeHeight, 0);
	}
	
	/**
	 * Uses the same offsets and steps as getLaserVisionVec.
	 */
	public static Vec3 getHeatArrayVec(EntityPlayer player, int side, boolean start, float partialTicks)
	{
		double range = 100D;
		float eyeHeight = 1.62F;
		float scale = PlayerHelper.getSize(player);
		if(player.func_70093_af())
		{
			if(player == Minecraft.func_71410_x().field_71439_g) scale-=0.05F; 
			else scale-=0.11F;
		}
		Vec3 src = VectorHelper.getOffsetCoords(player, (0.115F*(side*2-1)*scale), 0.21F*scale, 0.235F*scale, partialTicks).func_72441_c(0F, 1.4125F*scale-eyeHeight, 0F);
		Vec3 src1 = VectorHelper.getOffsetCoords(player, 0, 0.21F*scale, 0.235F*scale, partialTicks).func_72441_c(0F, 1.4125F*scale-eyeHeight, 0F);
		Vec3 dst = VectorHelper.getOffsetCoords(player, 0, 0.21F*scale, (0.235F+range)*scale, partialTicks).func_72441_c(0F, 1.4125F*scale-eyeHeight, 0F);
		MovingObjectPosition mop = player.field_70170_p.func_72933_a(VectorHelper.copy(src1), VectorHelper.copy(dst));
		Vec3 vec3 = null;
		if (mop == null)
        	vec3 = dst;
        else
        	vec3 = mop.field_72307_f;		
		if(start) return src.func_72441_c(0, eyeHeight, 0);
		else return vec3.func_72441_c(0, eyeHeight, 0);
	}
	
	/**
	 * The origin shifts only 0.013*scale to either side, and the second offset argument is
	 * 0.21*scale for the origin but 0 for the traced line.
	 */
	public static Vec3 getBeamVec(EntityPlayer player, int side, boolean start, float partialTicks)
	{
		double range = 100D;
		float eyeHeight = 1.62F;
		float scale = PlayerHelper.getSize(player);
		if(player.func_70093_af())
		{
			if(player == Minecraft.func_71410_x().field_71439_g) scale-=0.05F; 
			else scale-=0.11F;
		}
		Vec3 src = VectorHelper.getOffsetCoords(player, (0.013F*(side*2-1)*scale), 0.21F*scale, 0.235F*scale, partialTicks).func_72441_c(0F, 1.4125F*scale-eyeHeight, 0F);
		Vec3 src1 = VectorHelper.getOffsetCoords(player, 0, 0*scale, 0.235F*scale, partialTicks).func_72441_c(0F, 1.4125F*scale-eyeHeight, 0F);
		Vec3 dst = VectorHelper.getOffsetCoords(player, 0, 0*scale, (0.235F+range)*scale, partialTicks).func_72441_c(0F, 1.4125F*scale-eyeHeight, 0F);
		MovingObjectPosition mop = player.field_70170_p.func_72933_a(VectorHelper.copy(src1), VectorHelper.copy(dst));
		Vec3 vec3 = null;
		if (mop == null)
        	vec3 = dst;
        else
        	vec3 = mop.field_72307_f;		
		if(start) return src.func_72441_c(0, eyeHeight, 0);
		else return vec3.func_72441_c(0, eyeHeight, 0);
	}
	
	/**
	 * Works through VectorHelper.getOffsetCoordsArms instead of getOffsetCoords, with the origin
	 * at ±0.413*scale and a second offset of 0.41*scale; the traced line uses 0 for both.
	 */
	public static Vec3 getArmBeamVec(EntityPlayer player, int side, boolean start, float partialTicks)
	{
		double range = 100D;
		float eyeHeight = 1.62F;
		float scale = PlayerHelper.getSize(player);
		if(player.func_70093_af())
		{
			if(player == Minecraft.func_71410_x().field_71439_g) scale-=0.05F; 
			else scale-=0.11F;
		}
		Vec3 src = VectorHelper.getOffsetCoordsArms(player, (0.413F*(side*2-1)*scale), 0.41F*scale, 0.235F*scale, partialTicks).func_72441_c(0F, 1.4125F*scale-eyeHeight, 0F);
		Vec3 src1 = VectorHelper.getOffsetCoordsArms(player, 0, 0*scale, 0.235F*scale, partialTicks).func_72441_c(0F, 1.4125F*scale-eyeHeight, 0F);
		Vec3 dst = VectorHelper.getOffsetCoordsArms(player, 0, 0*scale, (0.235F+range)*scale, partialTicks).func_72441_c(0F, 1.4125F*scale-eyeHeight, 0F);
		MovingObjectPosition mop = player.field_70170_p.func_72933_a(VectorHelper.copy(src1), VectorHelper.copy(dst));
		Vec3 vec3 = null;
		if (mop == null)
        	vec3 = dst;
        else
        	vec3 = mop.field_72307_f;		
		if(start) return src.func_72441_c(0, eyeHeight, 0);
		else return vec3.func_72441_c(0, eyeHeight, 0);
	}
	
	/**
	 * Arm-beam steps for any living entity, with the factor starting at 1 instead of
	 * PlayerHelper's size.
	 */
	public static Vec3 getArmBeamVecMob(EntityLivingBase player, int side, boolean start, float partialTicks)
	{
		double range = 100D;
		float eyeHeight = 1.62F;
		float scale = 1F;
		if(player.func_70093_af())
		{
			if(player == Minecraft.func_71410_x().field_71439_g) scale-=0.05F; 
			else scale-=0.11F;
		}
		Vec3 src = VectorHelper.getOffsetCoordsArms(player, (0.413F*(side*2-1)*scale), 0.41F*scale, 0.235F*scale, partialTicks).func_72441_c(0F, 1.4125F*scale-eyeHeight, 0F);
		Vec3 src1 = VectorHelper.getOffsetCoordsArms(player, 0, 0*scale, 0.235F*scale, partialTicks).func_72441_c(0F, 1.4125F*scale-eyeHeight, 0F);
		Vec3 dst = VectorHelper.getOffsetCoordsArms(player, 0, 0*scale, (0.235F+range)*scale, partialTicks).func_72441_c(0F, 1.4125F*scale-eyeHeight, 0F);
		MovingObjectPosition mop = player.field_70170_p.func_72933_a(VectorHelper.copy(src1), VectorHelper.copy(dst));
		Vec3 vec3 = null;
		if (mop == null)
        	vec3 = dst;
        else
        	vec3 = mop.field_72307_f;		
		if(start) return src.func_72441_c(0, eyeHeight, 0);
		else return vec3.func_72441_c(0, eyeHeight, 0);
	}
	
	public static Vec3 getTriLaserVec(EntityPlayer player, int side, boolean start, float partialTicks)
	{
		double range = 100D;
		float eyeHeight = 1.62F;
		float scale = PlayerHelper.getSize(player);
		if(player.func_70093_af())
		{
			if(player == Minecraft.func_71410_x().field_71439_g) scale-=0.05F; 
			else scale-=0.11F;
		}
		// The 0.28 term is not multiplied by scale, so side 0 gives 0.28-0.04*scale and side 1
		// gives 0.28+0.04*scale; at scale 1 that is 0.24 and 0.32, both on the same side of the
		// centre line.
		Vec3 src = VectorHelper.getOffsetCoordsArms(player, 0.28F+(0.04F*(side*2-1)*scale), 0.41F*scale, 0.235F*scale, partialTicks).func_72441_c(0F, 1.4125F*scale-eyeHeight, 0F);
		Vec3 src1 = VectorHelper.getOffsetCoordsArms(player, 0, 0*scale, 0.235F*scale, partialTicks).func_72441_c(0F, 1.4125F*scale-eyeHeight, 0F);
		Vec3 dst = VectorHelper.getOffsetCoordsArms(player, 0, 0*scale, (0.235F+range)*scale, partialTicks).func_72441_c(0F, 1.4125F*scale-eyeHeight, 0F);
		MovingObjectPosition mop = player.field_70170_p.func_72933_a(VectorHelper.copy(src1), VectorHelper.copy(dst));
		Vec3 vec3 = null;
		if (mop == null)
        	vec3 = dst;
        else
        	vec3 = mop.field_72307_f;		
		if(start) return src.func_72441_c(0, eyeHeight, 0);
		else return vec3.func_72441_c(0, eyeHeight, 0);
	}
	
	/**
	 * Arm-based origin at ±0.253*scale with a second offset of 0.21*scale; the traced line again
	 * uses 0 for both.
	 */
	public static Vec3 getArmGunBeamVec(EntityPlayer player, int side, boolean start, float partialTicks)
	{
		double range = 100D;
		float eyeHeight = 1.62F;
		float scale = PlayerHelper.getSize(player);
		if(player.func_70093_af())
		{
			if(player == Minecraft.func_71410_x().field_71439_g) scale-=0.05F; 
			else scale-=0.11F;
		}
		Vec3 src = VectorHelper.getOffsetCoordsArms(player, (0.253F*(side*2-1)*scale), 0.21F*scale, 0.235F*scale, partialTicks).func_72441_c(0F, 1.4125F*scale-eyeHeight, 0F);
		Vec3 src1 = VectorHelper.getOffsetCoordsArms(player, 0, 0*scale, 0.235F*scale, partialTicks).func_72441_c(0F, 1.4125F*scale-eyeHeight, 0F);
		Vec3 dst = VectorHelper.getOffsetCoordsArms(player, 0, 0*scale, (0.235F+range)*scale, partialTicks).func_72441_c(0F, 1.4125F*scale-eyeHeight, 0F);
		MovingObjectPosition mop = player.field_70170_p.func_72933_a(VectorHelper.copy(src1), VectorHelper.copy(dst));
		Vec3 vec3 = null;
		if (mop == null)
        	vec3 = dst;
        else
        	vec3 = mop.field_72307_f;		
		if(start) return src.func_72441_c(0, eyeHeight, 0);
		else return vec3.func_72441_c(0, eyeHeight, 0);
	}
	
	/**
	 * Uses the same offsets and steps as getBeamVec.
	 */
	public static Vec3 getSelfBeamVec(EntityPlayer player, int side, boolean start, float partialTicks)
	{
		double range = 100D;
		float eyeHeight = 1.62F;
		float scale = PlayerHelper.getSize(player);
		if(player.func_70093_af())
		{
			if(player == Minecraft.func_71410_x().field_71439_g) scale-=0.05F; 
			else scale-=0.11F;
		}
		Vec3 src = VectorHelper.getOffsetCoords(player, (0.013F*(side*2-1)*scale), 0.21F*scale, 0.235F*scale, partialTicks).func_72441_c(0F, 1.4125F*scale-eyeHeight, 0F);
		Vec3 src1 = VectorHelper.getOffsetCoords(player, 0, 0*scale, 0.235F*scale, partialTicks).func_72441_c(0F, 1.4125F*scale-eyeHeight, 0F);
		Vec3 dst = VectorHelper.getOffsetCoords(player, 0, 0*scale, (0.235F+range)*scale, partialTicks).func_72441_c(0F, 1.4125F*scale-eyeHeight, 0F);
		MovingObjectPosition mop = player.field_70170_p.func_72933_a(VectorHelper.copy(src1), VectorHelper.copy(dst));
		Vec3 vec3 = null;
		if (mop == null)
        	vec3 = dst;
        else
        	vec3 = mop.field_72307_f;		
		if(start) return src.func_72441_c(0, eyeHeight, 0);
		else return vec3.func_72441_c(0, eyeHeight, 0);
	}
	
	/**
	 * Returns the point amount units along body yaw field_70761_aq from the entity's x and z at
	 * getAccuratePlayerY height; with applyPitch the direction also tilts by field_70125_A,
	 * otherwise it stays level. A negative amount points the opposite way.
	 */
	public static Vec3 getFront(EntityLivingBase player, double amount, boolean applyPitch)
    {
        float pitch = 0;
        if(applyPitch) pitch = player.field_70125_A;
        float yaw = player.field_70761_aq;
        // 0.017453292 is pi/180, turning degrees into radians, and subtracting pi flips the sign
        // of both the cosine and the sine.
        float yawCos = MathHelper.func_76134_b(-yaw * 0.017453292F - (float)Math.PI);
        float yawSin = MathHelper.func_76126_a(-yaw * 0.017453292F - (float)Math.PI);
        // horizontalScale is -cos(pitch) and dirY is -sin(pitch), so pitch 90 leaves no horizontal
        // part and puts the point amount units below.
        float horizontalScale = -MathHelper.func_76134_b(-pitch * 0.017453292F);
        float dirY = MathHelper.func_76126_a(-pitch * 0.017453292F);
        // At yaw 0 and pitch 0: yawCos = -1, yawSin = 0, horizontalScale = -1, dirY = 0, so the offset is (0, 0, amount).
        // At yaw 90 it is (-amount, 0, 0).
        float dirX = yawSin * horizontalScale * 1.0F;
        float dirZ = yawCos * horizontalScale * 1.0F;
        return Vec3.func_72443_a(player.field_70165_t, getAccuratePlayerY(player), player.field_70161_v).func_72441_c(dirX*amount, dirY*amount, dirZ*amount);
    }
	
	/**
	 * true turns the yaw by -90 and false by +90; at yaw 0 these give offsets of (amount, 0, 0)
	 * and (-amount, 0, 0).
	 */
	public static Vec3 getSide(EntityLivingBase player, double amount, boolean side)
    {
		return getSide(player, amount, side ? -90 : 90);
    }
	
	public static Vec3 getSide(EntityLivingBase player, double amount, int side)
    {
        // Pitch is fixed at 0, so dirY is always 0 and the offset stays horizontal.
        float pitch = 0;
        // side is added to the body yaw in degrees, so any angle works, not only ±90.
        float yaw = player.field_70761_aq+side;
        float yawCos = MathHelper.func_76134_b(-yaw * 0.017453292F - (float)Math.PI);
        float yawSin = MathHelper.func_76126_a(-yaw * 0.017453292F - (float)Math.PI);
        float horizontalScale = -MathHelper.func_76134_b(-pitch * 0.017453292F);
        float dirY = MathHelper.func_76126_a(-pitch * 0.017453292F);
        float dirX = yawSin * horizontalScale * 1.0F;
        float dirZ = yawCos * horizontalScale * 1.0F;
        return Vec3.func_72443_a(player.field_70165_t, getAccuratePlayerY(player), player.field_70161_v).func_72441_c(dirX*amount, dirY*amount, dirZ*amount);
    }
	
	/**
	 * Returns the getSide point moved further by the getFront offset of backAmount; with amount
	 * 0.3, side false, backAmount -0.2 and yaw 0 the total offset is (-0.3, 0, -0.2). Only when
	 * pitch is true can the getFront part change Y.
	 */
	public static Vec3 getBackSide(EntityLivingBase player, double amount, boolean side, double backAmount, boolean pitch)
	{
		LegendsHelper.getCharacter(player);
		// Subtracting the same position getFront started from turns its point into a pure offset,
		// so adding it to the getSide point does not count the position twice.
		Vec3 back = getFront(player, backAmount, pitch).func_72441_c(-player.field_70165_t, -getAccuratePlayerY(player), -player.field_70161_v);
		getFront(player, backAmount, pitch).func_72441_c(-player.field_70165_t, -getAccuratePlayerY(player)+0.1F, -player.field_70161_v);
		return getSide(player, amount, side).func_72441_c(back.field_72450_a, back.field_72448_b, back.field_72449_c);
	}
}
