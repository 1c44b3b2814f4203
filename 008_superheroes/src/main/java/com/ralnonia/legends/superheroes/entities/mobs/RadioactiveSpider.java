/*
 * A spider whose successful melee hits add two effects that last longer on harder difficulty, and
 * whose spawn setup hands back the incoming spawn data without calling the parent.
 */
package com.ralnonia.legends.superheroes.entities.mobs;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.monster.Spider;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public class RadioactiveSpider extends Spider {
    public RadioactiveSpider(EntityType<? extends RadioactiveSpider> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }


    /**
     * Applies on-hit effects to the target on normal and hard difficulty.
     */
    @Override
    public boolean m_7327_(Entity pEntity) {
        // Effects are applied only when the parent attack succeeds and the target is a
        // LivingEntity; the return value follows the parent's result.
        if (super.m_7327_(pEntity)) {
            if (pEntity instanceof LivingEntity) {
                // i counts seconds: 7 on NORMAL, 15 on HARD and 0 otherwise, which skips the
                // effects. Multiplying by 20 gives the duration, e.g. 15 → 300.
                int i = 0;
                if (this.m_9236_().m_46791_() == Difficulty.NORMAL) {
                    i = 7;
                } else if (this.m_9236_().m_46791_() == Difficulty.HARD) {
                    i = 15;
                }

                // Both effects use amplifier 0 and name this spider as their source.
                if (i > 0) {
                    ((LivingEntity)pEntity).m_147207_(new MobEffectInstance(MobEffects.f_19614_, i * 20, 0), this);
                    ((LivingEntity)pEntity).m_147207_(new MobEffectInstance(MobEffects.f_19604_, i * 20, 0), this);
                }
            }

            return true;
        } else {
            return false;
        }
    }

    @Nullable
    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor pLevel, DifficultyInstance pDifficulty, MobSpawnType pReason, @Nullable SpawnGroupData pSpawnData, @Nullable CompoundTag pDataTag) {
        // Returns pSpawnData unchanged and never calls super, so the parent's spawn-time setup
        // does not run.
        return pSpawnData;
    }
}
