package com.ralnonia.superheroes.entities;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * Stationary portal spawned by the Phantom Zone projector. Like the other portal entities it does
 * not fall or move, and it is removed once the projector's 60-tick portal time has run out.
 */
public class EntityPhantomZonePortal extends EntityThrowable {

	public EntityPhantomZonePortal(World world) {
		super(world);
	}

	public EntityPhantomZonePortal(World world, EntityLivingBase entity) {
		super(world, entity);
	}

	@Override
	protected void func_70184_a(MovingObjectPosition position) { }

	@Override
	protected float func_70185_h() {
		return 0.0f;
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		this.field_70159_w = this.field_70181_x = this.field_70179_y = 0;
		if (!this.field_70170_p.field_72995_K && this.field_70173_aa > 60)
			this.func_70106_y();
	}
}
