/*
 * Keeps mana and stamina from rising while board imprisonment blocks regeneration for this
 * attribute holder. Add calls are dropped only for positive amounts, and setters only when the new
 * value is higher than the current one, so costs and drains still apply.
 */
package com.ralnonia.legends.superheroes.mixin.server;

import com.ralnonia.legends.data.attributes.PlayerAttributes;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.BoardImprisonmentAbility;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = PlayerAttributes.class, remap = false)
public abstract class BoardPrisonAttributesMixin {
   /**
    * One handler serves both add methods because each takes a single int.
    */
   @Inject(method = { "addMana", "addStamina" }, at = @At("HEAD"), cancellable = true)
   private void superheroes$blockGain(int amount, CallbackInfo ci) {
      if (amount > 0 && BoardImprisonmentAbility.blocksRegeneration((PlayerAttributes) (Object) this)) {
         ci.cancel();
      }
   }

   @Inject(method = "setMana", at = @At("HEAD"), cancellable = true)
   private void superheroes$blockManaRegen(int amount, CallbackInfo ci) {
      PlayerAttributes data = (PlayerAttributes) (Object) this;
      // For example, with mana at 40 and regeneration blocked, setMana(50) is cancelled while
      // setMana(40) or setMana(30) goes through.
      if (amount > data.getMana() && BoardImprisonmentAbility.blocksRegeneration(data)) {
         ci.cancel();
      }
   }

   @Inject(method = "setStamina", at = @At("HEAD"), cancellable = true)
   private void superheroes$blockStaminaRegen(int amount, CallbackInfo ci) {
      PlayerAttributes data = (PlayerAttributes) (Object) this;
      if (amount > data.getStamina() && BoardImprisonmentAbility.blocksRegeneration(data)) {
         ci.cancel();
      }
   }
}
