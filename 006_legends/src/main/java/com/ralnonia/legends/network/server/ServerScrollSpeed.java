/*
 * Turns a client's mouse-scroll delta into a one-step change of movement speed on the server. The
 * delta is reduced to a direction of -1, 0 or +1. Mode SPRINT_OR_FLIGHT_SPEED hands that direction
 * to SpeedAbility. Any other mode changes the stored walk speed, but only for players with
 * ADJUSTABLE_SPEED.
 */
package com.ralnonia.legends.network.server;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.passives.SpeedAbility;
import com.ralnonia.legends.data.living.LegendsLivingEntityProvider;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.network.NetworkEvent;

public class ServerScrollSpeed {
    /**
     * Any mode value other than 1, including unexpected ones, takes the walk-speed path.
     */
    public static final int WALK_SPEED = 0;
    public static final int SPRINT_OR_FLIGHT_SPEED = 1;
    private final double mouseDelta;
    private final int mode;

    public ServerScrollSpeed(double mouseDelta) {
        this(mouseDelta, WALK_SPEED);
    }

    public ServerScrollSpeed(double mouseDelta, int mode) {
        this.mouseDelta = mouseDelta;
        this.mode = mode;
    }

    /**
     * Double then int, matching the write order in toBytes.
     */
    public ServerScrollSpeed(final FriendlyByteBuf buf) {
        this.mouseDelta = buf.readDouble();
        this.mode = buf.readInt();
    }

    public void toBytes(final FriendlyByteBuf buf) {
        buf.writeDouble(this.mouseDelta);
        buf.writeInt(this.mode);
    }

    public void handle(final Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            final Player player = ctx.get().getSender();
            if (player != null) {
                // A delta of 1.0 gives 1 and -1.0 gives -1. A delta of 0.5, or exactly 0.8, gives
                // 0 and is ignored.
                int direction = this.mouseDelta > 0.8 ? 1 : this.mouseDelta < -0.8 ? -1 : 0;
                if (direction == 0) return;
                if (this.mode == SPRINT_OR_FLIGHT_SPEED) {
                    SpeedAbility.adjustMovementSpeed(player, direction);
                } else {
                    if (!EntityHelper.hasAbility(player, LegendsAbilities.ADJUSTABLE_SPEED.get())) return;
                    // If the capability is absent, nothing changes. Otherwise walk speed moves by
                    // exactly one per packet, however large the delta was.
                    player.getCapability(LegendsLivingEntityProvider.CAPABILITY).ifPresent((cap) -> {
                        cap.setWalkSpeed(cap.getWalkSpeed() + direction);
                    });
                }
            }
        });
        ctx.get().setPacketHandled(true);
    }
}
