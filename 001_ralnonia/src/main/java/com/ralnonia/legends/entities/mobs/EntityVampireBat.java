package com.ralnonia.legends.entities.mobs;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

/**
 * A bat of a vampire's bat horde: it flies straight on the way it was set facing and is gone
 * after its lifetime (in ticks), or once its owner (the caster, or the bat attack it rides) is gone.
 * The horde's caster deals the hits, so the bat only shows them.
 */
public class EntityVampireBat extends EntityLiving {
    private Entity owner;
    private int lifetime = 20;

    public EntityVampireBat(World world) {
        super(world);
        this.func_70105_a(0.5F, 0.9F);
    }

    public EntityVampireBat(World world, Entity owner, int lifetime) {
        this(world);
        this.owner = owner;
        this.lifetime = lifetime;
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        float yaw = this.field_70177_z * (float) Math.PI / 180.0F;
        float pitch = this.field_70125_A * (float) Math.PI / 180.0F;
        this.field_70159_w = -MathHelper.func_76126_a(yaw) * MathHelper.func_76134_b(pitch);
        this.field_70181_x = -MathHelper.func_76126_a(pitch);
        this.field_70179_y = MathHelper.func_76134_b(yaw) * MathHelper.func_76134_b(pitch);
        this.func_70107_b(this.field_70165_t + this.field_70159_w, this.field_70163_u + this.field_70181_x, this.field_70161_v + this.field_70179_y);
        if (!this.field_70170_p.field_72995_K && (this.field_70173_aa >= this.lifetime || this.owner != null && !this.owner.func_70089_S())) {
            this.func_70106_y();
        }
    }

    @Override
    public boolean func_70104_M() {
        return false;
    }
}
