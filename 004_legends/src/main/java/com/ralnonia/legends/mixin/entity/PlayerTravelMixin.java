package com.ralnonia.legends.mixin.entity;

import com.ralnonia.legends.abilities.passives.GlidingAbility;
import com.ralnonia.legends.movement.HyperMovement;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * A hyper dash or hyper flight, then a glide, takes over a player's movement in place of the
 * vanilla travel.
 */
@Mixin(LivingEntity.class)
public abstract class PlayerTravelMixin {

    @Inject(method = "travel", at = @At("HEAD"), cancellable = true)
    private void legends$powerTravel(Vec3 input, CallbackInfo ci) {
        if (!(((Object) this) instanceof Player player)) {
            return;
        }
        if (HyperMovement.travel(player)) {
            ci.cancel();
        } else if (GlidingAbility.active(player)) {
            // The glide moves the player itself, with its air flows.
            GlidingAbility.travel(player);
            ci.cancel();
        }
    }
}
