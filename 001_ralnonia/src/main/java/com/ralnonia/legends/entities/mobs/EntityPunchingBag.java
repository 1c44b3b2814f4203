/*
 * Keeps a placeable, stationary entity at the value from func_110138_aP() by calling func_70606_j
 * on every func_70636_d tick, and names it after each hit above 1.5. Its facing is set once by
 * setPlacementRotation and copied into every rotation field by setCustomRotationStuff. It reaches
 * clients as one float through writeSpawnData and readSpawnData, and is saved under the NBT key
 * customRotation. An empty-handed interaction while func_70093_af holds turns it back into one
 * RegisterItems.dummy.
 */
package com.ralnonia.legends.entities.mobs;

import com.ralnonia.legends.items.RegisterItems;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class EntityPunchingBag
        extends EntityLiving implements IEntityAdditionalSpawnData {
    private float lastPos;
    private float customRotation = 0.0f;

    public String damageLabel;

    public EntityPunchingBag(World world) {
        super(world);
        func_70105_a(1.0F, 2.0F);
        field_70178_ae = true;
        func_70606_j(func_110138_aP());
        func_70648_aU();
        field_70728_aV = -999;
    }

    @Override
    public boolean func_70650_aV() {
        return true;
    }

    @Override
    protected void func_110147_ax() {

        super.func_110147_ax();
        func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(100D);
        func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(-1D);
        func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(99999999D);
    }

    @Override
    protected void func_70623_bb() {
        field_70708_bq = 0;
    }

    @Override
    protected boolean func_70692_ba() {
        return false;
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
    }

    @Override
    protected float func_70599_aP() {
        return 10F;
    }

    @Override
    protected void func_70069_a(float distance) {
        field_70143_R = 0.0F;
    }

    @Override
    public int func_70641_bl() {
        return 1;
    }

    @Override
    public boolean func_70085_c(EntityPlayer player) {
        ItemStack itemstack = player.field_71071_by.func_70448_g();

        // Only an empty hand with func_70093_af true takes the bag down. The drop and func_70106_y
        // run only where field_72995_K is false, yet true is returned on both sides. Any other
        // interaction falls through to the superclass.
        if (itemstack == null && player.func_70093_af()) {
            if (!field_70170_p.field_72995_K) {
                func_145779_a(RegisterItems.dummy, 1);
                func_70106_y();
            }

            return true;
        } else {
            return super.func_70085_c(player);
        }
    }

    /**
     * Side 0 or 1 turns the bag from the look vector: atan2(z, x) in degrees, truncated to int,
     * plus 90. A look along +z gives 90 + 90 = 180, and one along -x gives 180 + 90 = 270. Sides 2
     * to 5 use fixed angles, and any other side leaves 0.
     */
    public void setPlacementRotation(Vec3 lookVector, int side) {
        int r = 0;
        if (side == 0 || side == 1) {
            r = (int) (((Math.atan2(lookVector.field_72449_c,
                    lookVector.field_72450_a) * 360) / (Math.PI * 2)));
            r = r + 90;
        } else if (side == 2) {
            r = 180;
        } else if (side == 3) {
            r = 0;
        } else if (side == 4) {
            r = 90;
        } else if (side == 5) {
            r = 270;
        }
        customRotation = r;
        setCustomRotationStuff();
    }

    /**
     * Setting customRotation alone changes no other field, so every path that sets it must call
     * this. It copies the angle into all seven listed fields and zeroes field_70704_bt.
     */
    private void setCustomRotationStuff() {
        field_70759_as = customRotation;
        field_70758_at = customRotation;
        field_70177_z = customRotation;
        field_70126_B = customRotation;

        field_70712_bm = customRotation;
        field_70761_aq = customRotation;
        field_70760_ar = customRotation;
        field_70704_bt = 0;
    }

    @Override
    public void func_70636_d() {
        super.func_70636_d();
        field_70143_R = 0;

        // This is the same call the constructor makes. It runs after the superclass update, so
        // damage taken through func_70097_a does not carry into the next tick.
        func_70606_j(this.func_110138_aP());

        field_70159_w = 0D;
        field_70179_y = 0D;
    }

    @Override
    public boolean func_70104_M() {
        return false;
    }

    @Override
    public boolean func_70097_a(DamageSource source, float damage) {
        source.func_76346_g();

        // Damage of 1.5 or less keeps the previous label. A 4.0 hit sets damageLabel to "4.0" and
        // the name to "+4.0". The superclass still receives the full damage.
        if (damage > 1.5) {
            damageLabel = String.valueOf(damage);
            func_94058_c("+" + damageLabel);
        }

        return super.func_70097_a(source, damage);
    }

    @Override
    public void writeSpawnData(ByteBuf buffer) {
        buffer.writeFloat(customRotation);
    }

    @Override
    public void readSpawnData(ByteBuf additionalData) {
        customRotation = additionalData.readFloat();
        setCustomRotationStuff();
    }

    @Override
    public void func_70014_b(NBTTagCompound nbt) {
        super.func_70014_b(nbt);
        nbt.func_74776_a("customRotation", customRotation);
    }

    @Override
    public void func_70037_a(NBTTagCompound nbt) {
        super.func_70037_a(nbt);
        customRotation = nbt.func_74760_g("customRotation");
    }
}
