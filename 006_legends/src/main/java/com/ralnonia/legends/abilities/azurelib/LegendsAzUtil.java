/*
 * Delivers an animation command for an animated ability to wherever it can be played. On the
 * client the command's actions run directly against the ability's animator. On the server the
 * ability's animation tag and the command are wrapped in a packet for the players tracking the
 * entity.
 */
package com.ralnonia.legends.abilities.azurelib;

import com.ralnonia.legends.network.LegendsNetworkManager;
import com.ralnonia.legends.network.client.ClientPacketDispatchAzCommand;

import mod.azure.azurelib.animation.AzAnimator;
import mod.azure.azurelib.animation.AzAnimatorAccessor;
import mod.azure.azurelib.animation.dispatch.AzDispatchSide;
import mod.azure.azurelib.animation.dispatch.command.AzCommand;

import net.minecraft.world.entity.LivingEntity;

public class LegendsAzUtil {

    public static void sendForAnimatedAbility(final LivingEntity entity, final IAzAnimatedAbility ability, final AzCommand command) {
        // Client side: if AzAnimatorAccessor finds no animator for the ability, the command is
        // dropped without error.
        if (entity.m_9236_().f_46443_) {
            final AzAnimator<String, IAzAnimatedAbility> animator = AzAnimatorAccessor.getOrNull(ability);
            if (animator != null) {
                command.actions().forEach(action -> action.handle(AzDispatchSide.CLIENT, animator));
            }
        } else {
            // Server side: the packet goes to every player tracking the entity, and to the entity
            // itself, so each client replays the command.
            final ClientPacketDispatchAzCommand packet = new ClientPacketDispatchAzCommand(ability.getAnimationTag(), command);
            LegendsNetworkManager.sendToAllPlayerTrackingThisEntityWithSelf(packet, entity);
        }
    }

}
