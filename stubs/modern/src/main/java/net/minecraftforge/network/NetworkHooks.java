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

    /** Opens a menu for the player on the server side, and its screen on the client. */
    public static void openScreen(ServerPlayer player, MenuProvider provider) {
        openScreen(player, provider, data -> { });
    }

    /** Opens a menu for a block, whose position goes to the client with it. */
    public static void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos) {
        openScreen(player, provider, data -> data.m_130064_(pos));
    }

    /**
     * Opens a menu, with extra data for the client written by extraData: the client makes its own menu of the type
     * from that data and opens the screen registered for the type; then the server's menu sends it what it holds.
     */
    public static void openScreen(ServerPlayer player, MenuProvider provider, Consumer<FriendlyByteBuf> extraData) {
        player.openServerMenu(provider);
        if (player.f_36096_ == null || player.f_36096_ == player.f_36095_ || net.minecraft.client.Minecraft.m_91087_() == null
                || net.minecraft.client.Minecraft.m_91087_().f_91074_ == null) {
            return;
        }
        FriendlyByteBuf data = new FriendlyByteBuf(io.netty.buffer.Unpooled.buffer());
        extraData.accept(data);
        net.minecraft.client.gui.screens.MenuScreens.create(player.f_36096_.getType(), net.minecraft.client.Minecraft.m_91087_(),
                player.f_36096_.f_38840_, provider.m_5446_(), data);
        player.initMenu(player.f_36096_);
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
