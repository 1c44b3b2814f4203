/*
 * A short-lived, non-colliding entity that copies a host's pose when it is built and then counts
 * down to its own removal. The host constructor picks a LightningTrail style, rolls random
 * offsets, and snaps size, position and animation state from the host. Each tick advances
 * progress. Once progress passes its limit, the entity ends itself and removes itself from the
 * per-host list kept by either the player or the mob trail handler.
 */
package com.ralnonia.legends.management.lightning;

import com.ralnonia.legends.entities.mobs.EntityBodyDouble;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.interfaces.IUntargetedEntity;
import com.ralnonia.superheroes.entities.mobs.EntityTimeRemnant;

import java.util.LinkedList;
import java.util.Random;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class EntityLightningTrail extends EntityLivingBase implements IUntargetedEntity {

    /**
     * Each trail keeps its own host, set by the host constructor.
     */
    public EntityLivingBase host;
    public LightningTrail type;
    /**
     * Twenty random values in [0,1). The position helpers read indices 0 to 19 as fractions of the
     * entity's width.
     */
    public float[] lightningFactor;
    public int progress;
    private Random rand = new Random();

    public EntityLightningTrail(World world) {
        super(world);
        this.func_70105_a(0.1F, 0.1F);
        this.field_70145_X = true;
        this.field_70155_l = 10.0D;
        this.field_70158_ak = true;
    }

    public EntityLightningTrail(World world, EntityLivingBase host) {
        super(world);
        this.host = host;
        this.field_70145_X = true;
        this.field_70155_l = 10.0D;
        this.field_70158_ak = true;

        // Time remnants and body doubles supply their own stored trail type. Any other host has
        // its style looked up from the entity itself.
        if(host instanceof EntityTimeRemnant) type = LightningTrail.getTrailType(((EntityTimeRemnant) this.host).getTrailType());
        else if(host instanceof EntityBodyDouble) type = LightningTrail.getTrailType(((EntityBodyDouble) this.host).getType());
        else type = LightningTrail.getTrailType(this.host);
        lightningFactor = new float[20];
        for(int i = 0; i < lightningFactor.length; i++) {
            lightningFactor[i] = rand.nextFloat();
        }

        // Placed at the host's coordinates with the vertical value lowered by 1.62, using the
        // host's two angle fields.
        this.func_70080_a(this.host.field_70165_t, this.host.field_70163_u - 1.62F, this.host.field_70161_v, this.host.field_70177_z, this.host.field_70125_A);
        this.func_70105_a(host.field_70130_N, host.field_70131_O);

        // Both the current and the previous slot of each animation pair get the host's current
        // value, so any blend between them starts with no difference.
        this.field_70733_aJ = this.host.field_70733_aJ;
        field_70732_aI = this.host.field_70733_aJ;
        field_70760_ar = this.host.field_70761_aq;
        field_70761_aq = this.host.field_70761_aq;
        field_70758_at = this.host.field_70759_as;
        field_70759_as = this.host.field_70759_as;
        field_70127_C = this.host.field_70125_A;
        field_70125_A = this.host.field_70125_A;
        field_70721_aZ = this.host.field_70721_aZ;
        field_70722_aY = this.host.field_70721_aZ;
        field_70754_ba = this.host.field_70754_ba;
    }

    /**
     * X and Z each fall inside the width around the centre. With width 0.6 and factors 0.5 and
     * 0.25, x is posX - 0.3 + 0.3 = posX and z is posZ - 0.15. i must be 0 to 9 because z reads
     * index 10 + i.
     */
    public Vec3 getPosVector(int i) {
        float halfWidth = field_70130_N / 2.0F;
        return Vec3.func_72443_a(field_70165_t - halfWidth + lightningFactor[i] * field_70130_N,
                field_70163_u,
                field_70161_v - halfWidth + lightningFactor[10 + i] * field_70130_N);
    }

    /**
     * Same as getPosVector except that x reads index i + 5, so aura points share some factors with
     * the plain points, shifted by five.
     */
    public Vec3 getAuraPosVector(int i) {
        float halfWidth = field_70130_N / 2.0F;
        return Vec3.func_72443_a(field_70165_t - halfWidth + lightningFactor[i + 5] * field_70130_N,
                field_70163_u,
                field_70161_v - halfWidth + lightningFactor[10 + i] * field_70130_N);
    }

    public Vec3 getBlurPosVector(int i) {
        return Vec3.func_72443_a(field_70165_t, field_70163_u, field_70161_v);
    }

    public Vec3 getPlayerPosVector(EntityPlayer host) {
        return Vec3.func_72443_a(field_70165_t - host.field_70165_t, host.field_70163_u, host.field_70161_v);
    }

    @Override
    public void func_70071_h_() {

        // The old progress is compared before it is incremented. With the limit of 12, the check
        // first passes on the fourteenth tick; with the Flash DCEU limit of 3, it passes on the
        // fifth.
        if(this.progress++ > (host != null && SuitCheckerHelper.isWearingFlashDCEU(host) ? 3 : 12)) {
            this.func_70106_y();

            if(host instanceof EntityPlayer) {
                LinkedList<EntityLightningTrail> list = LightningTrailEventHandler.getSpeedTrailFromPlayer(((EntityPlayer) host));
                if(list.contains(this)) {
                    list.remove(this);
                    LightningTrailEventHandler.trailDataMap.put(((EntityPlayer) host), list);
                }
            }

            else {
                LinkedList<EntityLightningTrail> list = LightningTrailMobEventHandler.getSpeedTrailFromEntity(host);
                if(list.contains(this)) {
                    list.remove(this);
                    LightningTrailMobEventHandler.trailDataMap.put(host, list);
                }
            }

            return;
        }
        // While alive, the trail copies the host's func_82150_aj value on every tick through
        // func_82142_c.
        this.func_82142_c(host.func_82150_aj());
    }

    @Override
    public boolean shouldRenderInPass(int pass) {
        return pass == 1;
    }

    @Override
    public boolean func_70067_L() { return false; }

    @Override
    public boolean func_70104_M() { return false; }

    @Override
    public boolean func_70089_S() { return !field_70128_L; }

    @Override
    public void func_70606_j(float amount) {}

    @Override
    public boolean func_98035_c(NBTTagCompound nbtTagCompound) { return false; }

    @Override
    protected void func_70088_a() { super.func_70088_a(); }

    /**
     * Held and slot items come from the host at call time. The setter below discards its input,
     * and the full equipment array is empty.
     */
    @Override
    public ItemStack func_70694_bm() {
        return host.func_70694_bm();
    }

    @Override
    public ItemStack func_71124_b(int slot) {
        return host.func_71124_b(slot);
    }

    @Override
    public void func_70062_b(int slot, ItemStack stack) {}

    @Override
    public ItemStack[] func_70035_c() {
        return new ItemStack[0];
    }
}
