/*
 * Defines an armor-holding stand entity whose facing is fixed when placed and kept through ticks,
 * client spawning and saves. setPlacementRotation turns a look vector and block side into
 * customRotation, and setCustomRotationStuff copies that one value into the rotation fields;
 * placement, readSpawnData and every func_70636_d tick reapply it. customRotation reaches clients
 * as a single float through writeSpawnData/readSpawnData, and is saved under the "customRotation"
 * NBT key. Only the func_70902_q player can interact: an empty, non-sneaking hand swaps armor
 * through equipArmor, while a pickaxe with all four slots empty passes one armorSteve item to
 * func_145779_a and calls func_70106_y. func_70097_a returns false for every source.
 */
package com.ralnonia.legends.entities.mobs;

import com.ralnonia.legends.armors.AbstractLegendsSuit;
import com.ralnonia.legends.blocks.RegisterBlocks;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import java.util.Random;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemPickaxe;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class EntitySteveStand extends EntityStand implements IEntityAdditionalSpawnData {


    /**
     * Facing angle in degrees, used by placement, ticking, spawn data and NBT; it stays 0 until
     * one of them sets it.
     */
    private float customRotation = 0;

    private static Random random = new Random();

    public EntitySteveStand(World world) {
        super(world);
        this.func_70105_a(0.6F, 1.8F);
        this.field_70178_ae = true;
        this.func_70606_j(this.func_110138_aP());
        this.func_70648_aU();
    }

    /** The form the screens' preview stands are made with (all pass true); the stand is the same. */
    public EntitySteveStand(World world, boolean preview) {
        this(world);
    }

    @Override
    public boolean func_70650_aV() {
        return true;
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(100);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0);
        this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(9999999);
    }

    // Keeps the entity age at zero so the stand never despawns
    @Override
    protected void func_70623_bb() {
        this.field_70708_bq = 0;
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
        // The distance argument is ignored and field_70143_R is zeroed instead, the same reset
        // func_70636_d does every tick.
        field_70143_R = 0;
    }

    @Override
    public int func_70641_bl() {
        return 1;
    }

    /**
     * Every player other than the one returned by func_70902_q gets false with nothing changed.
     */
    @Override
    public boolean func_70085_c(EntityPlayer player) {
        ItemStack itemstack = player.field_71071_by.func_70448_g();

        if (this.func_70902_q() == player) {
            if (itemstack == null && !player.func_70093_af()) {
                // Stacks move only where field_72995_K is false; equipArmor checks the same flag
                // again.
                if (!this.field_70170_p.field_72995_K) {
                    this.equipArmor(player);
                }  
            } else if ((player.field_71071_by.func_70448_g() != null) && (player.field_71071_by.func_70448_g().func_77973_b() instanceof ItemPickaxe)) {
                // The stand is removed only when slots 1 to 4 are all empty, so armor it holds is
                // never removed with it.
                if ((!this.field_70170_p.field_72995_K) && (this.func_71124_b(4) == null) && (this.func_71124_b(3) == null) && (this.func_71124_b(2) == null) && (this.func_71124_b(1) == null)) {
                    this.func_145779_a(Item.func_150898_a(RegisterBlocks.armorSteve), 1);
                    this.func_70106_y();
                }
            }

            // The owner reaches this line in every branch, so super decides the result even after
            // func_70106_y has run.
            return super.func_70085_c(player);
        } else {
            return false;
        }
    }

    /**
     * Sides 0 and 1 take the angle from the look vector, sides 2 to 5 map to fixed multiples of
     * 90, and any other side leaves 0. Example: side 1 with field_72449_c = 1 and field_72450_a =
     * 0 gives atan2 = π/2, which is 90 degrees, plus 90 makes 180. The int cast drops the fraction
     * toward zero, and since atan2 ranges over ±180 degrees, sides 0 and 1 yield -90 to 270.
     */
    public void setPlacementRotation(Vec3 lookVector, int side) {
        int r = 0;

        if (side == 0 || side == 1) {
            r = (int) (Math.atan2(lookVector.field_72449_c, lookVector.field_72450_a) * 360.0 / (2 * Math.PI));
            r += 90;
        } else if (side == 2) {
            r = 180;
        } else if (side == 3) {
            r = 0;
        } else if (side == 4) {
            r = 90;
        } else if (side == 5) {
            r = 270;
        }

        customRotation = (float) r;

        setCustomRotationStuff();
    }

    /**
     * All seven fields get the same angle, so none can drift from the others; field_70704_bt is
     * set to 0 rather than to the angle.
     */
    private void setCustomRotationStuff() {
        this.field_70759_as = customRotation;
        this.field_70758_at = customRotation;
        this.field_70177_z = customRotation;
        this.field_70126_B = customRotation;
        this.field_70712_bm = customRotation;
        this.field_70761_aq = customRotation;
        this.field_70760_ar = customRotation;
        this.field_70704_bt = 0;
    }

    @Override
    public void func_70636_d() {
        // super runs first, so zeroing field_70159_w, field_70179_y and field_70143_R and
        // reapplying the rotation overrides whatever super changed this tick.
        super.func_70636_d();
        this.field_70143_R = 0;
        this.field_70159_w = 0;
        this.field_70179_y = 0;

        this.setCustomRotationStuff();
    }

    @Override
    public boolean func_70097_a(DamageSource src, float attemptedDamage) {
        return false;
    }

    /**
     * Each block pairs stand slot n with player slot n-1 (4/3, 3/2, 2/1, 1/0) and moves one way
     * per call: an AbstractLegendsSuit piece goes to an empty stand slot, or a stand piece goes to
     * an empty player slot. If both slots are full, or both are empty, that pair is left alone. A
     * move copies the stack with func_77946_l, sets the func_77960_j value read beforehand on the
     * copy, then empties the source slot.
     */
    public void equipArmor(EntityPlayer player) {
        if (!this.field_70170_p.field_72995_K) {
            //Helmet
            if (this.func_71124_b(4) == null && player.func_82169_q(3) != null && player.func_82169_q(3).func_77973_b() instanceof AbstractLegendsSuit) {
                int durahelmet = player.field_71071_by.func_70440_f(3).func_77960_j();
                this.func_70062_b(4, player.func_82169_q(3).func_77946_l());
                this.func_71124_b(4).func_77964_b(durahelmet);
                player.func_70062_b(4, (ItemStack) null);
            } else if (this.func_71124_b(4) != null && player.func_82169_q(3) == null) {
                int durahelmet = this.func_71124_b(4).func_77960_j();
                player.func_70062_b(4, this.func_71124_b(4).func_77946_l());
                // The player's slot is read back after the copy is placed, so the value is set on
                // the stack the player now holds.
                player.field_71071_by.func_70440_f(3).func_77964_b(durahelmet);
                this.func_70062_b(4, (ItemStack) null);
            }

            //Chestplate
            if (this.func_71124_b(3) == null && player.func_82169_q(2) != null && player.func_82169_q(2).func_77973_b() instanceof AbstractLegendsSuit) {
                int durachest = player.field_71071_by.func_70440_f(2).func_77960_j();
                this.func_70062_b(3, player.func_82169_q(2).func_77946_l());
                this.func_71124_b(3).func_77964_b(durachest);
                player.func_70062_b(3, (ItemStack) null);
            } else if (this.func_71124_b(3) != null && player.func_82169_q(2) == null) {
                int durachest = this.func_71124_b(3).func_77960_j();
                player.func_70062_b(3, this.func_71124_b(3).func_77946_l());
                player.field_71071_by.func_70440_f(2).func_77964_b(durachest);
                this.func_70062_b(3, (ItemStack) null);
            }

            //Leggings
            if (this.func_71124_b(2) == null && player.func_82169_q(1) != null && player.func_82169_q(1).func_77973_b() instanceof AbstractLegendsSuit) {
                int duralegs = player.field_71071_by.func_70440_f(1).func_77960_j();
                this.func_70062_b(2, player.func_82169_q(1).func_77946_l());
                this.func_71124_b(2).func_77964_b(duralegs);
                player.func_70062_b(2, (ItemStack) null);
            } else if (this.func_71124_b(2) != null && player.func_82169_q(1) == null) {
                int duralegs = this.func_71124_b(2).func_77960_j();
                player.func_70062_b(2, this.func_71124_b(2).func_77946_l());
                player.field_71071_by.func_70440_f(1).func_77964_b(duralegs);
                this.func_70062_b(2, (ItemStack) null);
            }

            //Boots
            if (this.func_71124_b(1) == null && player.func_82169_q(0) != null && player.func_82169_q(0).func_77973_b() instanceof AbstractLegendsSuit) {
                int duraboots = player.field_71071_by.func_70440_f(0).func_77960_j();
                this.func_70062_b(1, player.func_82169_q(0).func_77946_l());
                this.func_71124_b(1).func_77964_b(duraboots);
                player.func_70062_b(1, (ItemStack) null);
            } else if (this.func_71124_b(1) != null && player.func_82169_q(0) == null) {
                int duraboots = this.func_71124_b(1).func_77960_j();
                player.func_70062_b(1, this.func_71124_b(1).func_77946_l());
                player.field_71071_by.func_70440_f(0).func_77964_b(duraboots);
                this.func_70062_b(1, (ItemStack) null);
            }


        }
    }

    @Override
    public boolean func_70104_M() {
        return false;
    }

    @Override
    public void writeSpawnData(ByteBuf buffer) {
        // Exactly one float is written; readSpawnData must read the same layout.
        buffer.writeFloat(customRotation);
    }

    @Override
    public void readSpawnData(ByteBuf additionalData) {
        customRotation = additionalData.readFloat();

        // Applied at once, so the client shows the placed facing from the moment it spawns.
        setCustomRotationStuff();
    }

    @Override
    public void func_70014_b(NBTTagCompound tag) {
        super.func_70014_b(tag);

        tag.func_74776_a("customRotation", customRotation);
    }

    @Override
    public void func_70037_a(NBTTagCompound tag) {
        super.func_70037_a(tag);

        // Only the stored value is restored here; the rotation fields take it on the next
        // func_70636_d call.
        customRotation = tag.func_74760_g("customRotation");
    }

    @Override
    public EntityAgeable func_90011_a(EntityAgeable ageable) {
        // Returns null for any partner, so no offspring object is produced.
        return null;
    }
}
