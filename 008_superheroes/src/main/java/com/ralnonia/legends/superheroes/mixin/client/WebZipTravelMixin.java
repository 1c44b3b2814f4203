/*
 * Lets custom abilities and traversal systems replace the local player's movement on the client.
 * The setSprinting hook refuses to turn sprinting off while WebTraversalControls says a web zip
 * sprint should be kept. The travel hook runs the speed mirage formation effects on every tick. It
 * then offers the tick to a fixed chain of movement handlers and drops vanilla travel when one of
 * them claims it. Other living entities, including remote players, pass through both hooks
 * unchanged.
 */
package com.ralnonia.legends.superheroes.mixin.client;

import com.ralnonia.legends.superheroes.abilities.assignable.stamina.CosmicPunchAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.WarpdashAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.AntiGravityForceFieldAbility;
import com.ralnonia.legends.superheroes.abilities.passives.SpeedsterWallRunningPassive;
import com.ralnonia.legends.superheroes.abilities.ultimate.GodOfThunderAbility;
import com.ralnonia.legends.superheroes.client.systems.misc.BerserkerPresentation;
import com.ralnonia.legends.superheroes.client.systems.misc.SpeedMirageFormationEffects;
import com.ralnonia.legends.superheroes.client.systems.misc.SpiderWallRunClientMovement;
import com.ralnonia.legends.superheroes.client.systems.misc.SpiderWebClientMovement;
import com.ralnonia.legends.superheroes.client.systems.misc.WebTraversalControls;
import com.ralnonia.legends.superheroes.client.systems.misc.WebZipClientMovement;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = LivingEntity.class, priority = 1100)
public abstract class WebZipTravelMixin {
   /**
    * Only requests to stop sprinting are intercepted; setSprinting(true) always proceeds.
    */
   @Inject(method = "setSprinting(Z)V", at = @At("HEAD"), cancellable = true)
   private void superheroes$zipSprint(boolean sprinting, CallbackInfo ci) {
      if (!sprinting && (Object) this instanceof LocalPlayer player && WebTraversalControls.preserveZipSprint(player)) {
         ci.cancel();
      }
   }

   @Inject(method = "travel", at = @At("HEAD"), cancellable = true)
   private void superheroes$zipTravel(Vec3 input, CallbackInfo ci) {
      if ((Object)this instanceof LocalPlayer player) {
         // Its result is ignored, so these effects run even on ticks where a later handler cancels
         // travel.
         SpeedMirageFormationEffects.travel(player);
      }
      // The first movement handler that takes over travel stops the rest and the vanilla movement
      if ((Object) this instanceof LocalPlayer player && (WarpdashAbility.travel(player)
              || AntiGravityForceFieldAbility.travel(player)
              || GodOfThunderAbility.travel(player)
              || CosmicPunchAbility.travel(player)
              || BerserkerPresentation.travel(player)
              || WebZipClientMovement.travel(player)
              || SpiderWebClientMovement.travel(player)
              || SpiderWallRunClientMovement.travel(player)
              || SpeedsterWallRunningPassive.travel(player))) {
         // Cancelling at HEAD skips vanilla travel entirely, so the claiming handler alone decides
         // the player's motion for this tick.
         ci.cancel();
      }
   }
}
