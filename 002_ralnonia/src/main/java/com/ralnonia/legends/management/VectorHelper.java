/*
 * Static geometry helpers over Vec3, entities and the world. Small functions do componentwise Vec3
 * arithmetic. getOffsetCoords and getOffsetCoordsArms rotate an entity-relative offset and anchor
 * it at getAccuratePlayerY. The beam methods build three such points, pass a central segment to
 * the world's func_72933_a, and return either a side start point or that segment's end. getFront
 * and getSide derive a heading offset from the body yaw instead.
 */
package com.ralnonia.legends.management;

import com.ralnonia.legends.main.Main;

import java.util.List;

import net.minecraft.command.IEntitySelector;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class VectorHelper {

	public static Vec3 add(Vec3 a, Vec3 b) {
		return a.func_72441_c(b.field_72450_a, b.field_72448_b, b.field_72449_c);
	}

	public static Vec3 copy(Vec3 v) {
		return Vec3.func_72443_a(v.field_72450_a, v.field_72448_b,
				v.field_72449_c);
	}

	/**
	 * Despite the argument order, this yields i2 minus i1. For example, i1=(1,1,1) and i2=(4,5,6)
	 * give (3,4,5).
	 */
	public static Vec3 subtractReverse(Vec3 i1, Vec3 i2) {
		return Vec3.func_72443_a(i2.field_72450_a - i1.field_72450_a,
				i2.field_72448_b - i1.field_72448_b, i2.field_72449_c
						- i1.field_72449_c);
	}

	// Rotates the local offset by the entity's pitch and yaw and places it at eye height
	public static Vec3 getOffsetCoords(EntityPlayer p, double left_right,
			double up_down, double front_back, float partialTicks) {
		// Each angle is blended from its previous to its current value by partialTicks, then
		// turned into radians and negated. Previous pitch 10, current 20 and partialTicks 0.5 give
		// 15 degrees.
		Vec3 vec0 = Vec3.func_72443_a(left_right, up_down, front_back);
		vec0.func_72440_a(-(p.field_70127_C + (p.field_70125_A - p.field_70127_C)
				* partialTicks)
				* (float) Math.PI / 180.0F);
		vec0.func_72442_b(-(p.field_70126_B + (p.field_70177_z - p.field_70126_B)
				* partialTicks)
				* (float) Math.PI / 180.0F);

		// Because p is typed EntityPlayer, this call resolves to the private getAccuratePlayerY
		// overload.
		return Vec3.func_72443_a(p.field_70165_t + vec0.field_72450_a, VectorHelper
				.getAccuratePlayerY(p) + vec0.field_72448_b, p.field_70161_v
				+ vec0.field_72449_c);
	}
	
	public static Vec3 getOffsetCoords(Entity p, double left_right,
			double up_down, double front_back, float partialTicks) {
		Vec3 vec0 = Vec3.func_72443_a(left_right, up_down, front_back);
		vec0.func_72440_a(-(p.field_70127_C + (p.field_70125_A - p.field_70127_C)
				* partialTicks)
				* (float) Math.PI / 180.0F);
		vec0.func_72442_b(-(p.field_70126_B + (p.field_70177_z - p.field_70126_B)
				* partialTicks)
				* (float) Math.PI / 180.0F);

		// With p typed Entity, getAccuratePlayerY(Entity) is chosen here, and it drops every
		// non-player by 0.2.
		return Vec3.func_72443_a(p.field_70165_t + vec0.field_72450_a, VectorHelper
				.getAccuratePlayerY(p) + vec0.field_72448_b, p.field_70161_v
				+ vec0.field_72449_c);
	}

	/**
	 * Passes 1.0F as partialTicks, which makes the pitch term the current pitch and the yaw
	 * term the current yaw.
	 */
	public static Vec3 getOffsetCoords(EntityPlayer p, double left_right,
			double up_down, double front_back) {
		return getOffsetCoords(p, left_right, up_down, front_back, 1.0F);
	}
	
	public static Vec3 getOffsetCoords(Entity p, double left_right,
			double up_down, double front_back) {
		return getOffsetCoords(p, left_right, up_down, front_back, 1.0F);
	}
	

	// Like getOffsetCoords, but the pitch rotation is scaled down by -20
	public static Vec3 getOffsetCoordsArms(EntityLivingBase p, double left_right,
			double up_down, double front_back, float partialTicks) {
		Vec3 vec0 = Vec3.func_72443_a(left_right, up_down, front_back);
		// Dividing the pitch term by -20 shrinks it twentyfold and flips its sign. A blended pitch
		// of 40 degrees becomes a +2 degree rotation here, where getOffsetCoords would use -40.
		// Yaw is handled as in getOffsetCoords.
		vec0.func_72440_a(-(p.field_70127_C + (p.field_70125_A - p.field_70127_C)
				* partialTicks)
				* (float) Math.PI / 180.0F / -20f);
		vec0.func_72442_b(-(p.field_70126_B + (p.field_70177_z - p.field_70126_B)
				* partialTicks)
				* (float) Math.PI / 180.0F);

		return Vec3.func_72443_a(p.field_70165_t + vec0.field_72450_a, VectorHelper
				.getAccuratePlayerY(p) + vec0.field_72448_b, p.field_70161_v
				+ vec0.field_72449_c);
	}

	private static double getAccuratePlayerY(EntityPlayer p) {
		// The 0.2 drop applies whenever Main.proxy.isClientPlayer(p) is false; func_70047_e is
		// then added on top.
		return p.field_70163_u + (Main.proxy.isClientPlayer(p) ? 0.0D : -0.2D)
				+ p.func_70047_e();
	}

	public static double getAccuratePlayerY(Entity p) {
		return p.field_70163_u
				+ ((p instanceof EntityPlayer && Main.proxy
						.isClientPlayer((EntityPlayer) p)) ? 0.0D : -0.2D)
				+ p.func_70047_e();
	}

	public static Vec3 getFront(EntityPlayer user, double offsetXZ,
			boolean pitchEffect) {
		// With pitchEffect false the pitch is forced to 0, so offy and negCosPitch become
		// constants. Yaw comes from field_70761_aq, not the field_70177_z that getOffsetCoords
		// blends.
		float pitch = pitchEffect ? user.field_70125_A : 0F;
		float yaw = user.field_70761_aq;
		// 0.017453292F is π/180, converting degrees to radians; subtracting π adds half a turn to
		// the angle.
		float cosYaw = MathHelper.func_76134_b(-yaw * 0.017453292F
				- (float) Math.PI);
		float sinYaw = MathHelper.func_76126_a(-yaw * 0.017453292F
				- (float) Math.PI);

		float negCosPitch = -MathHelper.func_76134_b(-pitch * 0.017453292F);
		float offy = MathHelper.func_76126_a(-pitch * 0.017453292F);

		float offx = sinYaw * negCosPitch;
		float offz = cosYaw * negCosPitch;

		// The offset starts at the entity's position, with getAccuratePlayerY as its height. All
		// three components, including the vertical one, are scaled by the same offsetXZ.
		return Vec3.func_72443_a(
				user.field_70165_t,
				getAccuratePlayerY(user),
				user.field_70161_v).func_72441_c(offx * offsetXZ,
				offy * offsetXZ, offz * offsetXZ);
	}

	public static Vec3 getSide(EntityPlayer user, double offsetXZ, boolean left) {
		return getSide(user, offsetXZ, left ? -90 : 90);
	}

	public static Vec3 getSide(EntityPlayer user, double offsetXZ, int angle) {
		// Pitch stays 0, so this is getFront's level case with the yaw turned by angle. The
		// boolean overload passes -90 for left and 90 for right, but any int is accepted.
		float pitch = 0;
		float yaw = user.field_70761_aq + angle;
		float cosYaw = MathHelper.func_76134_b(-yaw * 0.017453292F
				- (float) Math.PI);
		float sinYaw = MathHelper.func_76126_a(-yaw * 0.017453292F
				- (float) Math.PI);

		float negCosPitch = -MathHelper.func_76134_b(-pitch * 0.017453292F);
		float offy = MathHelper.func_76126_a(-pitch * 0.017453292F);

		float offx = sinYaw * negCosPitch;
		float offz = cosYaw * negCosPitch;

		return Vec3.func_72443_a(
				user.field_70165_t,
				getAccuratePlayerY(user),
				user.field_70161_v).func_72441_c(offx * offsetXZ,
				offy * offsetXZ, offz * offsetXZ);
	}

	public static List<EntityLivingBase> getEntitiesNear(World world, double x, double y, double z, double range) {
		// Queries an axis-aligned cube of half-width range around (x,y,z); for example, range 5
		// spans x-5 to x+5. The cube's corners lie range·√3 from the centre, and no further
		// distance check follows.
		return world.func_82733_a(EntityLivingBase.class,
				AxisAlignedBB.func_72330_a(x - range, y - range, z - range, x + range, y + range, z
						+ range), IEntitySelector.field_94557_a);
	}
	
	public static Vec3 getArmBeamVec(EntityPlayer player, int side, boolean h,
			float partialTicks) {
		double range = 100.0D;
		float zeroLevel = 1.62F;
		float scale = 1.0F;
		// side*2-1 maps side 0 to -1 and side 1 to +1, mirroring the sideways offset, while side 2
		// would give 3. Each point is shifted vertically by 1.4125 - 1.62 = -0.2075.
		Vec3 p1 = getOffsetCoordsArms(player, (side * 2 - 1) * 0.413F * scale, 0.410F * scale, 0.235F * scale, partialTicks)
				.func_72441_c(0.0D, 1.4125F * scale - zeroLevel, 0.0D);
		Vec3 p2 = getOffsetCoordsArms(player, 0.0F * scale, 0.000F * scale, 0.235F * scale, partialTicks)
				.func_72441_c(0.0D, 1.4125F * scale - zeroLevel, 0.0D);
		// p3 sits range (100) units further along the same rotated forward axis than p2, so p2 to
		// p3 is the segment checked.
		Vec3 p3 = getOffsetCoordsArms(player, 0.0F * scale, 0.000F * scale, (range + 0.235F) * scale, partialTicks)
				.func_72441_c(0.0D, 1.4125F * scale - zeroLevel, 0.0D);
		// Copies go to func_72933_a, so nothing it does to its arguments reaches p3, which may be
		// returned below.
		MovingObjectPosition mopo = player.field_70170_p.func_72933_a(
				copy(p2), copy(p3));
		Vec3 p4 = null;
		// A null result keeps the far end p3; otherwise the result's field_72307_f is used.
		if (mopo == null)
			p4 = p3;
		else
			p4 = mopo.field_72307_f;
		// Adding zeroLevel back cancels the earlier subtraction, leaving a net vertical shift of
		// 1.4125. The segment is checked even when h selects p1.
		return h ? p1.func_72441_c(0.0D, zeroLevel, 0.0D) : p4.func_72441_c(
				0.0D, zeroLevel, 0.0D);
	}
	
	public static Vec3 getArmGunBeamVec(EntityPlayer player, int side, boolean h,
			float partialTicks) {
		double range = 100.0D;
		float zeroLevel = 1.62F;
		float scale = 1.0F;
		// Same steps as getArmBeamVec, except the side start point uses 0.253 sideways and 0.210
		// up.
		Vec3 p1 = getOffsetCoordsArms(player, (side * 2 - 1) * 0.253F * scale, 0.210F * scale, 0.235F * scale, partialTicks)
				.func_72441_c(0.0D, 1.4125F * scale - zeroLevel, 0.0D);
		Vec3 p2 = getOffsetCoordsArms(player, 0.0F * scale, 0.000F * scale, 0.235F * scale, partialTicks)
				.func_72441_c(0.0D, 1.4125F * scale - zeroLevel, 0.0D);
		Vec3 p3 = getOffsetCoordsArms(player, 0.0F * scale, 0.000F * scale, (range + 0.235F) * scale, partialTicks)
				.func_72441_c(0.0D, 1.4125F * scale - zeroLevel, 0.0D);
		MovingObjectPosition mopo = player.field_70170_p.func_72933_a(
				copy(p2), copy(p3));
		Vec3 p4 = null;
		if (mopo == null)
			p4 = p3;
		else
			p4 = mopo.field_72307_f;
		return h ? p1.func_72441_c(0.0D, zeroLevel, 0.0D) : p4.func_72441_c(
				0.0D, zeroLevel, 0.0D);
	}

	
	public static Vec3 getBeamVec(EntityPlayer player, int side, boolean h, float partialTicks) {
		double range = 100.0D;
		float zeroLevel = 1.62F;
		float scale = 1.0F;
		// Uses the full-pitch getOffsetCoords rather than the arm variant, with a 0.013 sideways
		// start offset.
		Vec3 p1 = getOffsetCoords(player, (side * 2 - 1) * 0.013F * scale, 0.210F * scale, 0.235F * scale, partialTicks)
				.func_72441_c(0.0D, 1.4125F * scale - zeroLevel, 0.0D);
		Vec3 p2 = getOffsetCoords(player, 0.0F * scale, 0.000F * scale, 0.235F * scale, partialTicks)
				.func_72441_c(0.0D, 1.4125F * scale - zeroLevel, 0.0D);
		Vec3 p3 = getOffsetCoords(player, 0.0F * scale, 0.000F * scale, (range + 0.235F) * scale, partialTicks)
				.func_72441_c(0.0D, 1.4125F * scale - zeroLevel, 0.0D);
		MovingObjectPosition mopo = player.field_70170_p.func_72933_a(
				copy(p2), copy(p3));
		Vec3 p4 = null;
		if (mopo == null)
			p4 = p3;
		else
			p4 = mopo.field_72307_f;
		return h ? p1.func_72441_c(0.0D, zeroLevel, 0.0D) : p4.func_72441_c(
				0.0D, zeroLevel, 0.0D);
	}

	/**
	 * Componentwise product: (2,3,4) times (1,0,0.5) gives (2,0,2). The double overload copies
	 * mult into all three components.
	 */
	public static Vec3 multiply(Vec3 a, Vec3 mul) {
		return Vec3.func_72443_a(a.field_72450_a * mul.field_72450_a,
				a.field_72448_b * mul.field_72448_b, a.field_72449_c
						* mul.field_72449_c);
	}
	
	public static Vec3 multiply(Vec3 a, double mult) {
		return multiply(a, Vec3.func_72443_a(mult, mult, mult));
	}

	public static Vec3 getAtomicBreathVec(EntityLivingBase user, int side, boolean h,
			float partialTicks) {
		double range = 100.0D;
		float zeroLevel = 1.62F;
		float scale = 1.0F;
		// scale becomes 0.89, which puts p3 about (100 + 0.235)·0.89 ≈ 89.2 units ahead.
		scale -= 0.11f;
		Vec3 p1 = getOffsetCoords(user, (side * 2 - 1) * 0.013F * scale, 0.210F * scale, 0.235F * scale, partialTicks)
				.func_72441_c(0.0D, 1.4125F * scale - zeroLevel, 0.0D);
		Vec3 p2 = getOffsetCoords(user, 0.0F * scale, 0.000F * scale, 0.235F * scale, partialTicks)
				.func_72441_c(0.0D, 1.4125F * scale - zeroLevel, 0.0D);
		// Only p3 is raised by about 250.4125·0.89 - 1.62 ≈ 221.25, while p2 moves by about -0.36,
		// so the checked segment climbs steeply toward p3.
		Vec3 p3 = getOffsetCoords(user, 0.0F * scale, 0.000F * scale, (range + 0.235F) * scale, partialTicks)
				.func_72441_c(0.0D, 250.4125F * scale - zeroLevel, 0.0D);
		MovingObjectPosition mopo = user.field_70170_p.func_72933_a(
				copy(p2), copy(p3));
		Vec3 p4 = null;
		if (mopo == null)
			p4 = p3;
		else
			p4 = mopo.field_72307_f;
		// Both results gain zeroLevel + 91 = 92.62 vertically. p1 therefore ends about 1.4125·0.89
		// - 1.62 + 92.62 ≈ 92.26 above its rotated offset point.
		return h ? p1.func_72441_c(0.0D, zeroLevel + 91f, 0.0D) : p4.func_72441_c(
				0.0D, zeroLevel + 91f, 0.0D);
	}
	
}
