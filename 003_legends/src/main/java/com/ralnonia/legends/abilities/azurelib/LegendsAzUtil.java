package com.ralnonia.legends.abilities.azurelib;

import com.ralnonia.legends.network.LegendsNetworkManager;
import com.ralnonia.legends.network.client.ClientPacketDispatchAzCommand;

import mod.azure.azurelib.animation.AzAnimator;
import mod.azure.azurelib.animation.AzAnimatorAccessor;
import mod.azure.azurelib.animation.dispatch.AzDispatchSide;
import mod.azure.azurelib.animation.dispatch.command.AzCommand;

import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.FMLEnvironment;

public class LegendsAzUtil {

    /**
     * On the client, runs the command's actions on the ability's animator directly;
     * otherwise sends the command to all players tracking the entity, and the entity itself.
     */
    public static void sendForAnimatedAbility(LivingEntity serverPlayer, IAzAnimatedAbility ability, AzCommand command){
        // The entity's level gives the logical side, so an integrated server still sends the
        // packet to tracking players.
        if (serverPlayer.m_9236_().f_46443_){
            AzAnimator<String, IAzAnimatedAbility> animator = AzAnimatorAccessor.getOrNull(ability);
            // Without an animator the command is dropped.
            if (animator==null) return;

            command.actions().forEach(action-> action.handle(AzDispatchSide.CLIENT,animator));
        } else {
            // The packet carries only the animation tag, so the receiver must resolve the animator
            // under that same tag.
            ClientPacketDispatchAzCommand packet = new ClientPacketDispatchAzCommand(ability.getAnimationTag(),command);
            LegendsNetworkManager.sendToAllPlayerTrackingThisEntityWithSelf( packet,serverPlayer);
        }
    }


}
