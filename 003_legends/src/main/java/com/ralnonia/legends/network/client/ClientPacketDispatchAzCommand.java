/*
 * Carries an AzureLib animation command for one ability across the network and replays it where it
 * is received. The sender builds it from an ability id and an AzCommand. toBytes writes the id as
 * a length-prefixed UTF-8 string and then the command's own encoding, and the buffer constructor
 * reads them back in that same order. On handling, the id selects an animator from
 * AzIdentifiableAbilityAnimatorCache, and each action in the command is applied to that animator.
 */
package com.ralnonia.legends.network.client;

import com.google.common.base.Charsets;
import com.ralnonia.legends.abilities.azurelib.AzIdentifiableAbilityAnimatorCache;
import com.ralnonia.legends.abilities.azurelib.IAzAnimatedAbility;

import java.util.function.Supplier;

import mod.azure.azurelib.animation.AzAnimator;
import mod.azure.azurelib.animation.dispatch.AzDispatchSide;
import mod.azure.azurelib.animation.dispatch.command.AzCommand;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public class ClientPacketDispatchAzCommand {
    private final String abilityId;
    private final AzCommand dispatchCommand;

    public ClientPacketDispatchAzCommand(String abilityId, AzCommand dispatchCommand) {
        this.abilityId = abilityId;
        this.dispatchCommand = dispatchCommand;
    }

    public ClientPacketDispatchAzCommand(FriendlyByteBuf buf) {
        // The prefix is the UTF-8 byte count, not the character count, so ids with multi-byte
        // characters still read back whole; "fire" gives a prefix of 4.
        int len = buf.readInt();
        this.abilityId = (String) buf.readCharSequence(len, Charsets.UTF_8);
        this.dispatchCommand = AzCommand.DECODER.apply(buf);
    }

    public void toBytes(FriendlyByteBuf buf) {
        buf.writeInt(abilityId.getBytes(Charsets.UTF_8).length);
        buf.writeCharSequence(abilityId, Charsets.UTF_8);
        AzCommand.ENCODER.accept(buf, dispatchCommand);
    }

    public void handle(Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            ctx.get().setPacketHandled(true);
            AzAnimator<String, IAzAnimatedAbility> animator = AzIdentifiableAbilityAnimatorCache.getInstance().getOrNull(abilityId);
            // No animator is cached under this id, so the command is dropped without effect.
            if (animator == null) return;
            this.dispatchCommand.actions().forEach((action) -> action.handle(AzDispatchSide.SERVER, animator));
        });
    }
}
