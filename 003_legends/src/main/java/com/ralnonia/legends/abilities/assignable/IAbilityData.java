/*
 * Declares getter and setter pairs for ability values kept per entity, each keyed by the entity
 * passed in. Every setter except setKey takes an extra boolean change argument, whose effect is
 * left to implementations.
 */
package com.ralnonia.legends.abilities.assignable;

import net.minecraft.world.entity.LivingEntity;

/**
 * Per-entity data of an ability.
 */
public interface IAbilityData
{
    public int getKey(LivingEntity entity);

    public void setKey(LivingEntity entity, int key);

    public int getAttributeCost(LivingEntity entity);

    public void setAttributeCost(LivingEntity entity, int tick, boolean change);

    public int getPrevTick(LivingEntity entity);

    public void setPrevTick(LivingEntity entity, int tick, boolean change);

    public int getCurrentTick(LivingEntity entity);

    public void setCurrentTick(LivingEntity entity, int tick, boolean change);

    /**
     * Max ticks and max cooldown are stored apart from the running tick and cooldown, so each has
     * both a current value and a limit.
     */
    public int getMaxTicks(LivingEntity entity);

    public void setMaxTicks(LivingEntity entity, int tick, boolean change);

    public int getCooldown(LivingEntity entity);

    public void setCooldown(LivingEntity entity, int cool, boolean change);

    public int getMaxCooldown(LivingEntity entity);

    public void setMaxCooldown(LivingEntity entity, int cool, boolean change);

    public float getDamage(LivingEntity entity);

    public void setDamage(LivingEntity entity, float damage, boolean change);

    public double getRange(LivingEntity entity);

    public void setRange(LivingEntity entity, double range, boolean change);

    public double getDistance(LivingEntity entity);

    public void setDistance(LivingEntity entity, double range, boolean change);

    public boolean getAttack(LivingEntity entity);

    public void setAttack(LivingEntity entity, boolean attack, boolean change);

    /**
     * Hold state is an int rather than a boolean, so more than two modes can be stored.
     */
    public int getHoldState(LivingEntity entity);

    public void setHoldState(LivingEntity entity, int holdMode, boolean change);

    public int getChargeTicks(LivingEntity entity);

    public void setChargeTicks(LivingEntity entity, int charge, boolean change);
}
