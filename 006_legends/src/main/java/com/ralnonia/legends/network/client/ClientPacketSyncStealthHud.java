/*
 * Pushes the stealth HUD values to the client, where the queued task passes all ten fields to
 * StealthHudState.update. Every field is an int except the final sustained flag. The packet does
 * no range checks, so the HUD receives exactly what the sender supplied.
 */
package com.ralnonia.legends.network.client;

import com.ralnonia.legends.client.gui.StealthHudState;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public class ClientPacketSyncStealthHud {
    private int concealment;
    private int state;
    private int profile;
    private int takedownTargetId;
    private int takedownContext;
    private int takedownWitnesses;
    private int takedownStatus;
    private int recoveryTicks;
    private int exposure;
    private boolean sustained;

    public ClientPacketSyncStealthHud(int concealment, int state, int profile, int takedownTargetId,
                                      int takedownContext, int takedownWitnesses, int takedownStatus,
                                      int recoveryTicks, int exposure, boolean sustained) {
        this.concealment = concealment;
        this.state = state;
        this.profile = profile;
        this.takedownTargetId = takedownTargetId;
        this.takedownContext = takedownContext;
        this.takedownWitnesses = takedownWitnesses;
        this.takedownStatus = takedownStatus;
        this.recoveryTicks = recoveryTicks;
        this.exposure = exposure;
        this.sustained = sustained;
    }

    public ClientPacketSyncStealthHud(FriendlyByteBuf buffer) {
        this.concealment = buffer.m_130242_();
        this.state = buffer.m_130242_();
        this.profile = buffer.m_130242_();
        // takedownTargetId is read with readInt rather than m_130242_ like the other fields, so
        // toBytes must write it with writeInt to keep the two sides aligned.
        this.takedownTargetId = buffer.readInt();
        this.takedownContext = buffer.m_130242_();
        this.takedownWitnesses = buffer.m_130242_();
        this.takedownStatus = buffer.m_130242_();
        this.recoveryTicks = buffer.m_130242_();
        this.exposure = buffer.m_130242_();
        this.sustained = buffer.readBoolean();
    }

    /**
     * Field order here must match the buffer constructor exactly, since the values carry no names
     * on the wire. Swapping two m_130130_ calls would silently swap two HUD values.
     */
    public void toBytes(FriendlyByteBuf buffer) {
        buffer.m_130130_(concealment);
        buffer.m_130130_(state);
        buffer.m_130130_(profile);
        buffer.writeInt(takedownTargetId);
        buffer.m_130130_(takedownContext);
        buffer.m_130130_(takedownWitnesses);
        buffer.m_130130_(takedownStatus);
        buffer.m_130130_(recoveryTicks);
        buffer.m_130130_(exposure);
        buffer.writeBoolean(sustained);
    }

    public void handle(Supplier<NetworkEvent.Context> context) {
        // The fields are captured by the lambda and read when the task runs, in the same order the
        // constructor takes them.
        context.get().enqueueWork(() -> StealthHudState.update(concealment, state, profile, takedownTargetId,
                takedownContext, takedownWitnesses, takedownStatus, recoveryTicks, exposure, sustained));
        context.get().setPacketHandled(true);
    }
}
