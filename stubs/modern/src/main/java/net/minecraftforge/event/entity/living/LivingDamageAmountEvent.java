// Stand-in for the mod loader's events about a blow to a living entity: what they share.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;

/** An event about a blow to a living entity: its source and amount. */
public abstract class LivingDamageAmountEvent extends LivingEvent {
    private final DamageSource source;
    protected float amount;

    protected LivingDamageAmountEvent(LivingEntity entity, DamageSource source, float amount) {
        super(entity);
        this.source = source;
        this.amount = amount;
    }

    public DamageSource getSource() {
        return this.source;
    }

    public float getAmount() {
        return this.amount;
    }
}
