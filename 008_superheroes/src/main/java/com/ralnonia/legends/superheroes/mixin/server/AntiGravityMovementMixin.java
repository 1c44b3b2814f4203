/*
 * Passes every entity's requested movement through the anti-gravity force field at the start of
 * move, and the entity moves by whatever vector comes back.
 */
package com.ralnonia.legends.superheroes.mixin.server;

import com.ralnonia.legends.superheroes.abilities.assignable.utility.AntiGravityForceFieldAbility;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(Entity.class)
public abstract class AntiGravityMovementMixin {
   /**
    * Mixin hands over move's own arguments after the modified one, so original is the same vector
    * as movement.
    */
   @ModifyVariable(method = "move", at = @At("HEAD"), argsOnly = true)
   private Vec3 superheroes$resistApproach(Vec3 movement, MoverType type, Vec3 original) {
      return AntiGravityForceFieldAbility.resistMovement((Entity) (Object)this, type, movement);
   }
}
