// Stand-in for the game's class: only the members this project calls.
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;

/** What the client's player does in the world, handed to the server. */
public class MultiPlayerGameMode {
    private final Minecraft minecraft;

    public MultiPlayerGameMode(Minecraft minecraft) {
        this.minecraft = minecraft;
    }

    /**
     * attack: the server's player attacks the server's entity of the target's id, as the game's interact packet tells
     * it, then the client's player attacks the target and its attack recharges anew
     */
    public void attack(Player player, net.minecraft.world.entity.Entity target) {
        net.minecraft.server.MinecraftServer server = net.minecraftforge.server.ServerLifecycleHooks.getCurrentServer();
        net.minecraft.server.level.ServerPlayer serverPlayer = server == null ? null : server.m_6846_().m_11259_(player.m_20148_());
        net.minecraft.world.entity.Entity serverTarget = serverPlayer == null ? null : serverPlayer.m_9236_().m_6815_(target.m_19879_());
        if (serverTarget != null && serverTarget != serverPlayer) {
            serverPlayer.m_5706_(serverTarget);
        }
        player.m_5706_(target);
        player.m_36334_();
    }

    /**
     * useItem: unless the item is cooling down on the client's player or the loader's right-click event is canceled, the
     * client's player uses its held item; then the server's player its own, as the game's use packet tells it
     */
    public net.minecraft.world.InteractionResult useItem(Player player, net.minecraft.world.InteractionHand hand) {
        net.minecraft.world.item.ItemStack held = player.m_21120_(hand);
        net.minecraft.world.InteractionResult result = net.minecraft.world.InteractionResult.PASS;
        if (!held.m_41619_() && !player.m_36335_().m_41519_(held.m_41720_()) && !net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(
                new net.minecraftforge.event.entity.player.PlayerInteractEvent.RightClickItem(player, hand))) {
            result = held.m_41720_().m_7203_(player.m_9236_(), player, hand).getResult();
        }
        net.minecraft.server.level.ServerPlayer serverPlayer = serverPlayer(player);
        if (serverPlayer != null) {
            serverPlayer.f_8941_.useItem(serverPlayer, serverPlayer.m_9236_(), serverPlayer.m_21120_(hand), hand);
        }
        return result;
    }

    /** releaseUsingItem: the server's player lets go of the item it uses (as the game's packet tells it), and the client's player */
    public void releaseUsingItem(Player player) {
        net.minecraft.server.level.ServerPlayer serverPlayer = serverPlayer(player);
        if (serverPlayer != null) {
            serverPlayer.releaseUsingItem();
        }
        player.releaseUsingItem();
    }

    /**
     * interact: but for a spectator, the client's player interacts with the target (interactOn), and, as the game's
     * interact packet tells it, the server's player with the server's entity of the target's id; the client's result
     */
    public net.minecraft.world.InteractionResult interact(Player player, net.minecraft.world.entity.Entity target, net.minecraft.world.InteractionHand hand) {
        if (player.m_5833_()) {
            return net.minecraft.world.InteractionResult.PASS;
        }
        net.minecraft.world.InteractionResult result = player.interactOn(target, hand);
        net.minecraft.server.level.ServerPlayer serverPlayer = serverPlayer(player);
        net.minecraft.world.entity.Entity serverTarget = serverPlayer == null ? null : serverPlayer.m_9236_().m_6815_(target.m_19879_());
        if (serverTarget != null && serverTarget != serverPlayer) {
            serverPlayer.interactOn(serverTarget, hand);
        }
        return result;
    }

    /**
     * ensureHasSentCarriedItem: as the game's carried item packet tells it, the server's player holds the hotbar slot the
     * client's player holds (one that changes lets go of an item used in the main hand)
     */
    public void ensureHasSentCarriedItem() {
        Player local = this.minecraft.f_91074_;
        net.minecraft.server.level.ServerPlayer serverPlayer = local == null ? null : serverPlayer(local);
        int slot = local == null ? -1 : local.m_150109_().f_35977_;
        if (serverPlayer != null && slot >= 0 && slot < 9 && serverPlayer.m_150109_().f_35977_ != slot) {
            if (serverPlayer.m_6117_() && serverPlayer.m_7655_() == net.minecraft.world.InteractionHand.MAIN_HAND) {
                serverPlayer.m_5810_();
            }
            serverPlayer.m_150109_().f_35977_ = slot;
        }
    }

    /** The block the client's player is breaking (null for none), with the item it holds for it, how far, and the ticks to wait before the next. */
    private net.minecraft.core.BlockPos destroyBlockPos;
    private net.minecraft.world.item.ItemStack destroyingItem = net.minecraft.world.item.ItemStack.f_41583_;
    private float destroyProgress;
    private int destroyDelay;

    /**
     * The level whose blocks the client's player sees: the server's level of its player, as the client's level here
     * follows none of the server's block changes (its own level when there is no server player)
     */
    public net.minecraft.world.level.Level blockLevel(Player player) {
        net.minecraft.server.level.ServerPlayer serverPlayer = serverPlayer(player);
        return serverPlayer == null ? player.m_9236_() : serverPlayer.m_9236_();
    }

    /** The server's player handles the block break action, as the game's player action packet tells it. */
    private static void sendBlockAction(Player player, net.minecraft.core.BlockPos pos,
            net.minecraftforge.event.entity.player.PlayerInteractEvent.LeftClickBlock.Action action, net.minecraft.core.Direction face) {
        net.minecraft.server.level.ServerPlayer serverPlayer = serverPlayer(player);
        if (serverPlayer != null) {
            serverPlayer.f_8941_.handleBlockBreakAction(pos, action, face);
        }
    }

    /**
     * startDestroyBlock: a block other than the one being broken is started on (the server is told to let go of that
     * one): the loader's LeftClickBlock is posted on the client, the server is told (START, whatever the client's
     * listeners did) and, unless the event was canceled or the block breaks in one tick (the server has broken it), the
     * client starts counting its progress
     */
    public boolean startDestroyBlock(net.minecraft.core.BlockPos pos, net.minecraft.core.Direction face) {
        Player player = this.minecraft.f_91074_;
        if (pos.equals(this.destroyBlockPos) && net.minecraft.world.item.ItemStack.m_41728_(player.m_21205_(), this.destroyingItem)) {
            return true;
        }
        if (this.destroyBlockPos != null) {
            sendBlockAction(player, this.destroyBlockPos, net.minecraftforge.event.entity.player.PlayerInteractEvent.LeftClickBlock.Action.ABORT, face);
        }
        boolean canceled = net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.player.PlayerInteractEvent.LeftClickBlock(
                player, pos, face, net.minecraftforge.event.entity.player.PlayerInteractEvent.LeftClickBlock.Action.START));
        net.minecraft.world.level.Level level = blockLevel(player);
        net.minecraft.world.level.block.state.BlockState state = level.m_8055_(pos);
        boolean instant = !state.m_60795_() && (player.m_7500_() || state.getDestroyProgress(player, level, pos) >= 1.0F);
        sendBlockAction(player, pos, net.minecraftforge.event.entity.player.PlayerInteractEvent.LeftClickBlock.Action.START, face);
        this.destroyBlockPos = canceled || instant ? null : pos;
        this.destroyingItem = player.m_21205_().m_41777_();
        this.destroyProgress = 0.0F;
        return true;
    }

    /**
     * continueDestroyBlock, each tick the attack key is held on the block: after the wait between blocks, a creative
     * player breaks one every 5 ticks; the block being broken with the same item grows by the player's destroy progress for it
     * (after the loader's LeftClickBlock CLIENT_HOLD, which, canceled, holds it back) and, at its full, the server is told it
     * is broken (STOP); another block (or item) starts anew
     */
    public boolean continueDestroyBlock(net.minecraft.core.BlockPos pos, net.minecraft.core.Direction face) {
        Player player = this.minecraft.f_91074_;
        if (this.destroyDelay > 0) {
            this.destroyDelay--;
            return true;
        }
        if (player.m_7500_()) {
            this.destroyDelay = 5;
            sendBlockAction(player, pos, net.minecraftforge.event.entity.player.PlayerInteractEvent.LeftClickBlock.Action.START, face);
            return true;
        }
        if (!pos.equals(this.destroyBlockPos) || !net.minecraft.world.item.ItemStack.m_41728_(player.m_21205_(), this.destroyingItem)) {
            return startDestroyBlock(pos, face);
        }
        net.minecraft.world.level.Level level = blockLevel(player);
        net.minecraft.world.level.block.state.BlockState state = level.m_8055_(pos);
        if (state.m_60795_()) {
            this.destroyBlockPos = null;
            return false;
        }
        this.destroyProgress += state.getDestroyProgress(player, level, pos);
        if (net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.player.PlayerInteractEvent.LeftClickBlock(
                player, pos, face, net.minecraftforge.event.entity.player.PlayerInteractEvent.LeftClickBlock.Action.CLIENT_HOLD))) {
            return true;
        }
        if (this.destroyProgress >= 1.0F) {
            this.destroyBlockPos = null;
            sendBlockAction(player, pos, net.minecraftforge.event.entity.player.PlayerInteractEvent.LeftClickBlock.Action.STOP, face);
            this.destroyProgress = 0.0F;
            this.destroyDelay = 5;
        }
        return true;
    }

    /** stopDestroyBlock: the block being broken is let go (the server is told, ABORT), and the attack recharges anew */
    public void stopDestroyBlock() {
        if (this.destroyBlockPos != null) {
            sendBlockAction(this.minecraft.f_91074_, this.destroyBlockPos,
                    net.minecraftforge.event.entity.player.PlayerInteractEvent.LeftClickBlock.Action.ABORT, net.minecraft.core.Direction.DOWN);
            this.destroyBlockPos = null;
            this.destroyProgress = 0.0F;
            this.minecraft.f_91074_.m_36334_();
        }
    }

    /** The server's player of the client's player, or null. */
    private static net.minecraft.server.level.ServerPlayer serverPlayer(Player player) {
        net.minecraft.server.MinecraftServer server = net.minecraftforge.server.ServerLifecycleHooks.getCurrentServer();
        return server == null ? null : server.m_6846_().m_11259_(player.m_20148_());
    }

    /**
     * handleInventoryButtonClick: the server's player, if its open menu has that id and is still valid, has the button
     * clicked, and the menu then sends what changed, as the game's button click packet does
     */
    public void m_105208_(int containerId, int buttonId) {
        net.minecraft.server.MinecraftServer server = net.minecraftforge.server.ServerLifecycleHooks.getCurrentServer();
        Player local = this.minecraft.f_91074_;
        Player player = server == null || local == null ? null : server.m_6846_().m_11259_(local.m_20148_());
        if (player != null && player.f_36096_ != null && player.f_36096_.f_38840_ == containerId && !player.m_5833_()
                && player.f_36096_.m_6875_(player) && player.f_36096_.m_6366_(player, buttonId)) {
            player.f_36096_.m_38946_();
        }
    }
}
