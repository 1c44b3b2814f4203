/*
 * Makes entities held by board imprisonment report isPickable as false, while every other living
 * entity gets the vanilla answer.
 */
package com.ralnonia.legends.superheroes.mixin.server;

import com.ralnonia.legends.superheroes.abilities.assignable.stamina.BoardImprisonmentAbility;

import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(LivingEntity.class)
public abstract class BoardPrisonTargetMixin {
   @Inject(method = "isPickable", at = @At("HEAD"), cancellable = true)
   private void superheroes$targetBoardInstead(CallbackInfoReturnable<Boolean> cir) {
      // Setting the return value at HEAD cancels the call, so the vanilla body never runs for a
      // prisoner.
      if (BoardImprisonmentAbility.isPrisoner((LivingEntity) (Object) this)) {
         cir.setReturnValue(false);
      }
   }
}
