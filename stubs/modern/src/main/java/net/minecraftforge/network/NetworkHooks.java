// Stand-in for the mod loader's class: only the members this project calls.
package net.minecraftforge.network;

import java.util.function.Consumer;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;

public final class NetworkHooks {
    private NetworkHooks() {
    }

    /** Opens a menu for the player on the server side; the client here gets no screen. */
    public static void openScreen(ServerPlayer player, MenuProvider provider) {
        player.openMenu(provider);
    }

    /** Opens a menu for a block, whose position goes to the client with it. */
    public static void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos) {
        player.openMenu(provider);
    }

    /** Opens a menu, with extra data for the client written by extraData. */
    public static void openScreen(ServerPlayer player, MenuProvider provider, Consumer<FriendlyByteBuf> extraData) {
        player.openMenu(provider);
    }

    /** The packet that brings a new entity to the clients: the entity itself, as both sides share this process. */
    public static net.minecraft.network.protocol.Packet<net.minecraft.network.protocol.game.ClientGamePacketListener> getEntitySpawningPacket(
            net.minecraft.world.entity.Entity entity) {
        return new SpawnEntity(entity);
    }

    /** The spawn packet of one entity. */
    public record SpawnEntity(net.minecraft.world.entity.Entity entity)
            implements net.minecraft.network.protocol.Packet<net.minecraft.network.protocol.game.ClientGamePacketListener> {
    }
}
