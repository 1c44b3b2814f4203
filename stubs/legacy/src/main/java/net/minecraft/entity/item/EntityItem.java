// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityItem extends Entity {
    private ItemStack stack;

    public EntityItem(World world) {
        super(world);
        this.func_70105_a(0.25F, 0.25F);
    }

    public EntityItem(World world, double x, double y, double z) {
        this(world);
        this.func_70107_b(x, y, z);
    }

    public EntityItem(World world, double x, double y, double z, ItemStack stack) {
        this(world, x, y, z);
        this.stack = stack;
        this.lifespan = stack == null || stack.func_77973_b() == null ? 6000 : stack.func_77973_b().getEntityLifespan(stack, world);
    }

    /** The ticks it has lain, and how many it lies before it expires (its item's entity lifespan, as the loader gives it). */
    public int ticksLain;
    public int lifespan = 6000;

    /**
     * As the game's item entity: gravity pulls it, blocks stop it, the air and the ground slow it; on the server it
     * is gone once it has lain its lifespan.
     */
    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        if (this.delayBeforeCanPickup > 0) {
            --this.delayBeforeCanPickup;
        }
        this.field_70181_x -= 0.04D;
        this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
        double slowing = this.field_70122_E ? 0.588D : 0.98D;
        this.field_70159_w *= slowing;
        this.field_70181_x *= this.field_70122_E ? -0.5D : 0.98D;
        this.field_70179_y *= slowing;
        if (++this.ticksLain >= this.lifespan && !this.field_70170_p.field_72995_K) {
            this.func_70106_y();
        }
    }

    public ItemStack func_92059_d() {
        return this.stack;
    }

    public void func_92058_a(ItemStack stack) {
        this.stack = stack;
    }

    public float field_70290_d = (float) (Math.random() * Math.PI * 2.0D);

    /** The ticks left before a player can pick it up. */
    public int delayBeforeCanPickup;

    /** A player who touches it on the server once its delay is over picks up what fits in the inventory; it is gone when all went in. */
    @Override
    public void func_70100_b_(net.minecraft.entity.player.EntityPlayer player) {
        if (!this.field_70170_p.field_72995_K && this.delayBeforeCanPickup <= 0 && this.stack != null && player.field_71071_by.func_70441_a(this.stack)) {
            this.func_70106_y();
        }
    }
}
