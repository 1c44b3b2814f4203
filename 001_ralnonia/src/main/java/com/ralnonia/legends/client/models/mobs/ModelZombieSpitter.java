package com.ralnonia.legends.client.models.mobs;

import com.ralnonia.legends.entities.mobs.EntitySpitter;

import net.minecraft.entity.Entity;

/**
 * The runner's body for EntitySpitter; while it spits, the head is thrown back and forward.
 */
public class ModelZombieSpitter extends ModelZombieRunner {

    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
        super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        if (entity instanceof EntitySpitter && ((EntitySpitter) entity).getAttack() == EntitySpitter.ATTACK_SPIT) {
            // The head leans back as the spit builds up, then snaps forward.
            this.head.field_78795_f -= (float) Math.sin(((EntitySpitter) entity).getAttackTicks() * 0.3F) * 0.6F;
        }
    }
}
