/*
 * Before the server player's fall damage check runs, lets web swing safety supply a replacement
 * fall distance from the vertical movement and grounded flag.
 */
package com.ralnonia.legends.superheroes.mixin.server;

import com.ralnonia.legends.superheroes.utils.movement.WebSwingSafety;

import net.minecraft.server.level.ServerPlayer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ServerPlayer.class)
public abstract class WebSwingFallMixin {
   @Inject(method = "doCheckFallDamage(DDDZ)V", at = @At("HEAD"))
   private void superheroes$swingImpact(double dx, double dy, double dz, boolean grounded, CallbackInfo ci) {
      ServerPlayer player = (ServerPlayer) (Object) this;
      float distance = WebSwingSafety.beforeFallCheck(player, dy, grounded);
      // A negative result leaves f_19789_ untouched; zero or above overwrites it before the rest
      // of doCheckFallDamage runs.
      if (distance >= 0.0F) {
         player.f_19789_ = distance;
      }
   }
}
