// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.entity.projectile;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** A thrown projectile that shows an item, synced to the client. */
public abstract class ThrowableItemProjectile extends ThrowableProjectile implements ItemSupplier {
    private static final EntityDataAccessor<ItemStack> DATA_ITEM_STACK = SynchedEntityData.m_135353_(ThrowableItemProjectile.class, EntityDataSerializers.f_135033_);

    protected ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, Level level) {
        super(type, level);
    }

    protected ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, LivingEntity shooter, Level level) {
        super(type, shooter, level);
    }

    /** Made at the point */
    protected ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, double x, double y, double z, Level level) {
        this(type, level);
        m_6034_(x, y, z);
    }

    /** getDefaultItem */
    protected abstract Item m_7881_();

    /** setItem: a copy of the stack */
    public void m_37446_(ItemStack stack) {
        // This stub stores a copy of the whole stack, count included, whereas the game's class
        // stores a copy holding a single item.
        this.f_19804_.m_135381_(DATA_ITEM_STACK, stack.m_41777_());
    }

    /** getItem: the stack set, or one of the default item */
    public ItemStack m_7846_() {
        ItemStack stack = this.f_19804_.m_135370_(DATA_ITEM_STACK);
        return stack.m_41619_() ? new ItemStack(m_7881_()) : stack;
    }

    @Override
    protected void m_8097_() {
        this.f_19804_.m_135372_(DATA_ITEM_STACK, ItemStack.f_41583_);
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        ItemStack stack = this.f_19804_.m_135370_(DATA_ITEM_STACK);
        if (!stack.m_41619_()) {
            tag.m_128365_("Item", stack.m_41739_(new CompoundTag()));
        }
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        m_37446_(ItemStack.m_41712_(tag.m_128469_("Item")));
    }
}
