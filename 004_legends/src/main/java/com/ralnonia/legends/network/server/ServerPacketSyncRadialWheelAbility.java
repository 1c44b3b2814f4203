package com.ralnonia.legends.network.server;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsAbility;
import com.ralnonia.legends.abilities.assignable.LegendsWeaponWheelAbility;
import com.ralnonia.legends.data.menu.RadialMenu;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

/**
 * Tells the server which weapon wheel the player has open, by the wheel ability's id, so that
 * ServerPacketSyncRadialWheel finds the same wheel there. An id the player holds no wheel ability
 * for clears the server's wheel.
 */
public class ServerPacketSyncRadialWheelAbility {
    private final String abilityID;

    public ServerPacketSyncRadialWheelAbility(String abilityID) {
        this.abilityID = abilityID;
    }

    public ServerPacketSyncRadialWheelAbility(FriendlyByteBuf buf) {
        this.abilityID = buf.m_130277_();
    }

    public void toBytes(FriendlyByteBuf buf) {
        buf.m_130070_(this.abilityID);
    }

    public void handle(Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            ServerPlayer player = ctx.get().getSender();
            if (player != null) {
                LegendsAbility ability = LegendsAbilities.getAbilityFromID(player, this.abilityID);
                if (ability instanceof LegendsWeaponWheelAbility wheel && EntityHelper.hasAbility(player, wheel)) {
                    wheel.initWheel(player);
                } else {
                    RadialMenu.resetAbility(player);
                }
            }
        });
        ctx.get().setPacketHandled(true);
    }
}
