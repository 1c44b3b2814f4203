/*
 * Sends one power-movement command as a single int code from the constants below. handle maps the
 * code to grab, throw or struggle in PowerCarry, or to hyper flight or hyper run charge, release
 * and brake in FlightAbility and HyperMovement.
 */
package com.ralnonia.legends.network.server;

import com.ralnonia.legends.abilities.passives.FlightAbility;
import com.ralnonia.legends.movement.HyperMovement;
import com.ralnonia.legends.movement.PowerCarry;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

public record ServerPacketPowerAction(int action) {
    /**
     * Wire codes for action; client and server must agree on these values.
     */
    public static final int GRAB = 0;
    public static final int THROW = 1;
    public static final int STRUGGLE = 2;
    public static final int CHARGE_FLIGHT = 3;
    public static final int CHARGE_RUN = 4;
    public static final int RELEASE = 5;
    public static final int BRAKE_FLIGHT = 6;

    public ServerPacketPowerAction(FriendlyByteBuf buffer) {
        this(buffer.m_130242_());
    }

    public void toBytes(FriendlyByteBuf buffer) {
        buffer.m_130130_(this.action);
    }

    public void handle(Supplier<NetworkEvent.Context> context) {
        // The sender is captured before queuing; the lambda then checks it for null together with
        // the two player-state checks.
        ServerPlayer player = context.get().getSender();
        context.get().enqueueWork(() -> {
            if (player == null || !player.m_6084_() || player.m_5833_()) {
                return;
            }
            switch (this.action) {
                case GRAB -> PowerCarry.grabOrRescue(player);
                case THROW -> PowerCarry.throwPassenger(player);
                case STRUGGLE -> PowerCarry.struggle(player);
                case CHARGE_FLIGHT -> FlightAbility.chargeHyperFlight(player);
                case CHARGE_RUN -> HyperMovement.charge(player, false);
                case RELEASE -> {
                    // RELEASE ends hyper flight when the "legends.flight.hyper" flag is set, and
                    // otherwise ends a hyper run.
                    if (player.getPersistentData().m_128471_("legends.flight.hyper")) {
                        FlightAbility.releaseHyperFlight(player);
                    } else {
                        HyperMovement.release(player);
                    }
                }
                case BRAKE_FLIGHT -> {
                    // Braking calls both systems, because the code does not say which one is
                    // active.
                    FlightAbility.brakeHyperFlight(player);
                    HyperMovement.brake(player);
                }
                // Unknown codes are ignored.
                default -> {
                }
            }
        });
        context.get().setPacketHandled(true);
    }
}
