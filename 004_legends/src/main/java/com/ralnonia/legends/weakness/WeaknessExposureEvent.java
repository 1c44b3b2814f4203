/*
 * Posted on the Forge bus before each weakness roll so that listeners can cancel the trigger or
 * scale its chance; the source is null when the trigger came from the periodic state check rather
 * than from damage.
 */
package com.ralnonia.legends.weakness;

import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Cancelable;

import org.jetbrains.annotations.Nullable;

@Cancelable
public class WeaknessExposureEvent extends LivingEvent {
    private final WeaknessAbility weakness; @Nullable private final DamageSource source; private float chanceMultiplier = 1;
    public WeaknessExposureEvent(LivingEntity target, WeaknessAbility weakness, @Nullable DamageSource source){super(target);this.weakness=weakness;this.source=source;}
    public WeaknessAbility getWeakness(){return weakness;} @Nullable public DamageSource getSource(){return source;} public float getChanceMultiplier(){return chanceMultiplier;}
    /**
     * Non-finite input becomes 0, which zeroes the chance product in WeaknessManager.expose. Other
     * values go through Mth.m_14036_ with bounds 0 and 1.
     */
    public void setChanceMultiplier(float value){chanceMultiplier=Float.isFinite(value)?Mth.m_14036_(value,0,1):0;}
}
