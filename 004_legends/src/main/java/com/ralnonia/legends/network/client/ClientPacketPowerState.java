/*
 * Syncs power carry and hyper flight state for an owner entity to the client. When the owner is
 * found, the handler passes the carry fields to PowerCarry.setVisualState and writes the thrown
 * deadline and flight values into the entity's persistent data. PowerMovementClient.stateReceived
 * is called with owner and charge whether or not the entity exists.
 */
package com.ralnonia.legends.network.client;

import com.ralnonia.legends.client.movement.PowerMovementClient;
import com.ralnonia.legends.data.player.LegendsPlayerProvider;
import com.ralnonia.legends.movement.PowerCarry;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public record ClientPacketPowerState(int owner, int passenger, boolean friendly, boolean runner, int charge,
                                     int thrownTicks, boolean hyperFlight, int flightTicks, double flightSpeed) {

    public ClientPacketPowerState(FriendlyByteBuf buf) {
        this(buf.m_130242_(), buf.readInt(), buf.readBoolean(), buf.readBoolean(), buf.readInt(), buf.m_130242_(), buf.readBoolean(), buf.m_130242_(), buf.readDouble());
    }

    public void toBytes(FriendlyByteBuf buf) {
        // The write order must match the constructor: owner, passenger, friendly, runner, charge,
        // thrownTicks, hyperFlight, flightTicks, flightSpeed. Passenger and charge use writeInt
        // and readInt, while the other ints use the paired buffer calls.
        buf.m_130130_(this.owner).writeInt(this.passenger).writeBoolean(this.friendly).writeBoolean(this.runner).writeInt(this.charge);
        buf.m_130130_(this.thrownTicks);
        buf.writeBoolean(this.hyperFlight);
        buf.m_130130_(this.flightTicks);
        buf.writeDouble(this.flightSpeed);
    }

    public void handle(Supplier<NetworkEvent.Context> context) {
        context.get().enqueueWork(() -> {
            var level = Minecraft.m_91087_().f_91073_;
            if (level != null && level.m_6815_(this.owner) != null) {
                PowerCarry.setVisualState(level.m_6815_(this.owner), this.passenger, this.friendly, this.runner, this.charge);
                var entity = level.m_6815_(this.owner);
                // The deadline is stored as an absolute value, the entity's f_19797_ plus
                // thrownTicks; for example, 400 + 20 gives 420.
                entity.getPersistentData().m_128405_("legends.power_carry.thrown_until", entity.f_19797_ + this.thrownTicks);
                entity.getPersistentData().m_128379_("legends.flight.hyper", this.hyperFlight);
                entity.getPersistentData().m_128405_("legends.flight.hyper_ticks", this.flightTicks);
                entity.getPersistentData().m_128347_("legends.flight.hyper_speed", this.flightSpeed);
                // Only a positive tick count turns flight on; zero or less leaves the current
                // flight state untouched.
                if (this.flightTicks > 0) {
                    entity.m_6858_(true);
                    entity.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(cap -> cap.setFlightMode(true));
                }
            }
            PowerMovementClient.stateReceived(this.owner, this.charge);
        });
        context.get().setPacketHandled(true);
    }
}
