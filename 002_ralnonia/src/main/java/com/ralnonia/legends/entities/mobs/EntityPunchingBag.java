/*
 * A target entity that resets its health to func_110138_aP and zeroes field_70159_w and
 * field_70179_y on every func_70636_d call, so damage does not add up across ticks. Each hit above
 * 1.5 is shown as a "+damage" name through func_94058_c. Its yaw comes from setPlacementRotation,
 * is saved in NBT and is sent in spawn data. An empty hand with func_70093_af true removes it and
 * drops RegisterItems.dummy.
 */
package com.ralnonia.legends.entities.mobs;

import com.ralnonia.legends.items.RegisterItems;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import java.util.Random;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class EntityPunchingBag extends EntityLiving implements IEntityAdditionalSpawnData {

    private float lastPos;
    private float customRotation = 0;
    private static Random random = new Random();
    public String damageLabel;

    public EntityPunchingBag(World world) {
        super(world);
        this.func_70105_a(1F, 2F);
        this.field_70178_ae = true;
        // Starts at the same func_110138_aP value that func_70636_d restores every tick.
        this.func_70606_j(this.func_110138_aP());
        this.func_70648_aU();
    }

    @Override
    public boolean func_70650_aV() {
        return true;
    }

    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(100D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(-1D);
        this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(99999999D);

    }

    protected void func_70623_bb() {
        this.field_70708_bq = 0;
    }


    @Override
    protected void func_70069_a(float distance) {
        this.field_70143_R = 0;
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
        return 10f;
    }

    @Override
    public int func_70641_bl() {
        return 1;
    }

    @Override
    public boolean func_70085_c(EntityPlayer player) {
        ItemStack itemstack = player.field_71071_by.func_70448_g();

        // Only an empty held stack together with func_70093_af true picks the bag up. The drop and
        // removal happen only where field_72995_K is false, but true is returned on both sides so
        // the base interaction is skipped.
        if (itemstack == null && player.func_70093_af()) {
            if (!field_70170_p.field_72995_K) {

                this.func_145779_a(RegisterItems.dummy, 1);
                this.func_70106_y();
            }
            return true;
        } else {
            return super.func_70085_c(player);
        }
    }

    public void setPlacementRotation(Vec3 lookVector, int side) {
        int r = 0;
        if (side == 0 || side == 1) {
            // Same mapping as in EntityMark7Pod, but adding 90 for sides 0 and 1: field_72449_c 1
            // and field_72450_a 0 give 90 + 90 = 180.
            r = (int) (Math.atan2(lookVector.field_72449_c, lookVector.field_72450_a) * 360 / (Math.PI * 2));
            r += 90;
        } else if (side == 2) r = 180;
        else if (side == 3) r = 0;
        else if (side == 4) r = 90;
        else if (side == 5) r = 270;

        this.customRotation = r;
        setCustomRotationStuff();
    }

    private void setCustomRotationStuff() {
        float r = this.customRotation;
        this.field_70712_bm = this.field_70758_at = this.field_70759_as = this.field_70126_B = this.field_70177_z = this.field_70760_ar = this.field_70761_aq = r;
        this.field_70704_bt = 0;
    }

    public void func_70636_d() {
        super.func_70636_d();
        field_70143_R = 0;
        // Restoring health here means each hit is measured against the full value, not against
        // what is left after earlier hits.
        this.func_70606_j(this.func_110138_aP());
        field_70159_w = 0;
        field_70179_y = 0;
        isArmored();
    }


    @Override
    public boolean func_70104_M() {
        return false;
    }

    public boolean func_70097_a(DamageSource source, float damage) {
        source.func_76346_g();
        // Only damage above 1.5 renames the bag. For example, 4.0 shows "+4.0", while 1.0 leaves
        // the previous name. The damage is passed to the base class in both cases.
        if (damage > 1.5) {
            damageLabel = String.valueOf(damage);
            this.func_94058_c("+" + damageLabel);
        }
        return super.func_70097_a(source, damage);
    }


    public boolean isArmored() {
        return true;
    }

    public void writeSpawnData(ByteBuf buffer) {
        buffer.writeFloat(this.customRotation);
    }

    public void readSpawnData(ByteBuf additionalData) {
        // Applies the received yaw through setCustomRotationStuff so the client matches the facing
        // set at placement.
        this.customRotation = additionalData.readFloat();
        setCustomRotationStuff();
    }


    @Override
    public void func_70014_b(NBTTagCompound nbt) {
        super.func_70014_b(nbt);
        nbt.func_74776_a("customRotation", this.customRotation);

    }

    @Override
    public void func_70037_a(NBTTagCompound nbt) {
        super.func_70037_a(nbt);
        this.customRotation = nbt.func_74760_g("customRotation");
    }

}
