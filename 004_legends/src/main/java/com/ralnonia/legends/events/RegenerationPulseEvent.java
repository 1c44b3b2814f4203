package com.ralnonia.legends.events;

import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingEvent;

/**
 * Posted before a regeneration heal. Listeners may change how much one pulse heals and how many
 * ticks lie between pulses.
 */
public class RegenerationPulseEvent extends LivingEvent {
    private float amount;
    private int interval;

    public RegenerationPulseEvent(LivingEntity entity, float amount, int interval) {
        super(entity);
        this.amount = amount;
        this.interval = interval;
    }

    public float getAmount() {
        return this.amount;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public int getInterval() {
        return this.interval;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }
}
