// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.entity;

import net.minecraft.item.ItemStack;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public abstract class EntityLivingBase extends Entity {
    public boolean field_82175_bq;
    public float field_70701_bs;
    public float field_70759_as;
    public float field_70758_at;
    public float field_70761_aq;
    public float field_70760_ar;
    /** Slot 0 is the held item, 1 to 4 the armor from boots to helmet. */
    private final ItemStack[] equipment = new ItemStack[5];

    public EntityLivingBase(World world) {
        super(world);
    }

    public ItemStack func_70694_bm() {
        return this.equipment[0];
    }

    public ItemStack func_71124_b(int slot) {
        return this.equipment[slot];
    }

    public void func_70062_b(int slot, ItemStack stack) {
        this.equipment[slot] = stack;
    }

    /** Unit vector of where the entity faces; the partial tick is not needed for a look that is read once. */
    public Vec3 func_70676_i(float partialTicks) {
        return func_70040_Z();
    }

    public float func_70047_e() {
        return this.field_70131_O * 0.85F;
    }

    public void func_70071_h_() {
        super.func_70071_h_();
        func_70636_d();
    }

    public void func_70636_d() {
    }
}
