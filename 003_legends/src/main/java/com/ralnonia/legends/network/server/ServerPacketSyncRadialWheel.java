/*
 * Carries a radial wheel slot index from client to server. On the server, the handler grants the
 * ability assigned to that slot of the sender's weapon wheel if the player lacks it, and can also
 * call updateAbility on the matching menu item. The byte constructor and toBytes must keep the
 * same int-then-boolean order.
 */
package com.ralnonia.legends.network.server;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.abilities.assignable.LegendsWeaponWheelAbility;
import com.ralnonia.legends.data.menu.MenuItem;
import com.ralnonia.legends.data.menu.RadialMenu;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.network.NetworkEvent;

public class ServerPacketSyncRadialWheel
{
    public int index;
    
    public boolean updateSelection;
    
    /**
     * Shorthand that always asks the server to update the menu item as well.
     */
    public ServerPacketSyncRadialWheel(final int index) {
        this(index, true);
    }
    
    public ServerPacketSyncRadialWheel(final int index, final boolean updateSelection) {
        this.index = index;
        this.updateSelection = updateSelection;
    }
    
    /**
     * Reads fields in the order toBytes writes them; changing one side alone shifts every later
     * read.
     */
    public ServerPacketSyncRadialWheel(final FriendlyByteBuf buf) {
        this.index = buf.readInt();
        this.updateSelection = buf.readBoolean();
    }
    
    public void toBytes(final FriendlyByteBuf buf) {
        buf.writeInt(this.index);
        buf.writeBoolean(this.updateSelection);
    }
    
    public void handle(final Supplier<NetworkEvent.Context> ctx) {
        // The body runs later on the server's main thread through enqueueWork, while
        // setPacketHandled below runs straight away.
        ctx.get().enqueueWork(() -> {
            final Player player = ctx.get().getSender();
            if (player != null) {
                final LegendsWeaponWheelAbility wheel = RadialMenu.getAbility(player);
                if (wheel != null && wheel.getAbilityID() != null) {
                    final MenuItem[] items = RadialMenu.getActiveArray(player);
                    // Negative indexes are dropped. The upper bound is checked only when an active
                    // array exists, so with 8 items index 8 returns here but index 7 goes on.
                    if (this.index < 0 || (items != null && this.index >= items.length)) {
                        return;
                    }
                    final LegendsAssignableAbility ability = wheel.getWheelAbility(player, this.index);
                    // Skips the grant when the player already has the ability, so a repeated
                    // packet for the same slot does not add it again.
                    if (ability != null && !EntityHelper.hasAbility(player, ability)) {
                        LegendsAbilities.addAbility(player, ability, -1, false);
                    }
                    if (this.updateSelection && items != null) {
                        final MenuItem item = items[this.index];
                        if (item != null) {
                            item.updateAbility(player, this.index);
                        }
                    }
                }
            }
        });
        ctx.get().setPacketHandled(true);
    }
}
