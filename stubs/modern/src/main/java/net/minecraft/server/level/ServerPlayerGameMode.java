// Stand-in for the game's class: only the members this project calls.
package net.minecraft.server.level;

import net.minecraft.world.level.GameType;

/** How a server player plays: the game mode, read from the player. */
public class ServerPlayerGameMode {
    private final ServerPlayer player;

    public ServerPlayerGameMode(ServerPlayer player) {
        this.player = player;
    }

    private GameType gameModeForPlayer;

    /** changeGameModeForPlayer: false when the player was in that mode already */
    public boolean changeGameModeForPlayer(GameType type) {
        if (type == m_9290_()) {
            return false;
        }
        this.gameModeForPlayer = type;
        return true;
    }

    /** getGameModeForPlayer: the mode set, or else the one the player's flags tell */
    public GameType m_9290_() {
        if (this.gameModeForPlayer != null) {
            return this.gameModeForPlayer;
        }
        return this.player.m_5833_() ? GameType.SPECTATOR : this.player.m_7500_() ? GameType.CREATIVE : GameType.SURVIVAL;
    }

    /**
     * useItem: unless the player spectates, the item is cooling down or the loader's right-click event is canceled,
     * the item is used and the stack it leaves goes into the hand
     */
    public net.minecraft.world.InteractionResult useItem(ServerPlayer player, net.minecraft.world.level.Level level,
            net.minecraft.world.item.ItemStack stack, net.minecraft.world.InteractionHand hand) {
        if (m_9290_() == GameType.SPECTATOR || stack.m_41619_() || player.m_36335_().m_41519_(stack.m_41720_())
                || net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.player.PlayerInteractEvent.RightClickItem(player, hand))) {
            return net.minecraft.world.InteractionResult.PASS;
        }
        net.minecraft.world.InteractionResultHolder<net.minecraft.world.item.ItemStack> used = stack.m_41720_().m_7203_(level, player, hand);
        player.m_21008_(hand, used.getObject().m_41619_() ? net.minecraft.world.item.ItemStack.f_41583_ : used.getObject());
        return used.getResult();
    }

    /**
     * useItemOn: unless the loader's right-click event is canceled, the block is used; if that takes no action, the
     * held item is used on it (a block item places its block)
     */
    public net.minecraft.world.InteractionResult useItemOn(ServerPlayer player, net.minecraft.world.level.Level level,
            net.minecraft.world.item.ItemStack stack, net.minecraft.world.InteractionHand hand, net.minecraft.world.phys.BlockHitResult hit) {
        if (m_9290_() == GameType.SPECTATOR || net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(
                new net.minecraftforge.event.entity.player.PlayerInteractEvent.RightClickBlock(player, hand, hit.m_82425_(), hit))) {
            return net.minecraft.world.InteractionResult.PASS;
        }
        net.minecraft.world.InteractionResult result = level.m_8055_(hit.m_82425_()).use(level, player, hand, hit);
        if (result.m_19077_() || stack.m_41619_()) {
            return result;
        }
        return stack.m_41720_().m_6225_(new net.minecraft.world.item.context.UseOnContext(level, player, hand, stack, hit));
    }

    /** The block the player is breaking, and the game mode's clock tick it started at. */
    private net.minecraft.core.BlockPos destroyPos;
    private int gameTicks;
    private int destroyProgressStart;

    /** tick: the game mode's clock, which times a block's breaking */
    public void tick() {
        this.gameTicks++;
    }

    /**
     * handleBlockBreakAction, as the game's player action packet tells it: the player starts hitting the block (START),
     * has broken it on its client (STOP) or lets go (ABORT). The loader's LeftClickBlock comes first (canceled, nothing
     * else happens). START hits the block (its attack) and
     * breaks one that breaks in a tick (any, in creative) at once, else starts timing; STOP breaks the block started on
     * when the ticks since then, with the one now, bring its progress to 0.7.
     */
    public void handleBlockBreakAction(net.minecraft.core.BlockPos pos, net.minecraftforge.event.entity.player.PlayerInteractEvent.LeftClickBlock.Action action,
            net.minecraft.core.Direction face) {
        if (net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.player.PlayerInteractEvent.LeftClickBlock(this.player, pos, face, action))) {
            return;
        }
        net.minecraft.world.level.Level level = this.player.m_9236_();
        net.minecraft.world.level.block.state.BlockState state = level.m_8055_(pos);
        if (action == net.minecraftforge.event.entity.player.PlayerInteractEvent.LeftClickBlock.Action.START) {
            if (m_9290_() == GameType.CREATIVE) {
                destroyBlock(pos);
                return;
            }
            if (m_9290_() == GameType.ADVENTURE || m_9290_() == GameType.SPECTATOR) {
                return;
            }
            float progress = 1.0F;
            if (!state.m_60795_()) {
                state.attack(level, pos, this.player);
                progress = state.getDestroyProgress(this.player, level, pos);
            }
            this.destroyPos = null;
            if (!state.m_60795_() && progress >= 1.0F) {
                destroyBlock(pos);
            } else {
                this.destroyPos = pos;
                this.destroyProgressStart = this.gameTicks;
            }
        } else if (action == net.minecraftforge.event.entity.player.PlayerInteractEvent.LeftClickBlock.Action.STOP) {
            if (pos.equals(this.destroyPos) && !state.m_60795_()
                    && state.getDestroyProgress(this.player, level, pos) * (this.gameTicks - this.destroyProgressStart + 1) >= 0.7F) {
                this.destroyPos = null;
                destroyBlock(pos);
            }
        } else {
            this.destroyPos = null;
        }
    }

    /**
     * destroyBlock: unless the loader's BreakEvent is canceled, the player breaks the block: in creative it is just removed;
     * else the held item mines it (mineBlock), the block is removed as the player destroys it (onDestroyedByPlayer, which
     * tells it playerWillDestroy first) and, if the player may harvest it (no tool needed, or the held item is right for
     * it), the block's playerDestroy drops its loot for the tool as it was
     */
    public boolean destroyBlock(net.minecraft.core.BlockPos pos) {
        net.minecraft.world.level.Level level = this.player.m_9236_();
        net.minecraft.world.level.block.state.BlockState state = level.m_8055_(pos);
        if (net.minecraftforge.common.ForgeHooks.onBlockBreakEvent(level, m_9290_(), this.player, pos) == -1) {
            return false;
        }
        net.minecraft.world.level.block.entity.BlockEntity blockEntity = level.m_7702_(pos);
        net.minecraft.world.level.block.Block block = state.m_60734_();
        if (m_9290_() == GameType.CREATIVE) {
            block.onDestroyedByPlayer(state, level, pos, this.player, false, state.m_60819_());
            return true;
        }
        net.minecraft.world.item.ItemStack held = this.player.m_21205_();
        net.minecraft.world.item.ItemStack tool = held.m_41777_();
        boolean canHarvest = this.player.hasCorrectToolForDrops(state);
        held.mineBlock(level, state, pos, this.player);
        boolean removed = block.onDestroyedByPlayer(state, level, pos, this.player, canHarvest, state.m_60819_());
        if (removed && canHarvest) {
            block.m_6240_(level, this.player, pos, state, blockEntity, tool);
        }
        return true;
    }

    /** isSurvival: survival or adventure */
    public boolean m_9294_() {
        GameType type = m_9290_();
        return type == GameType.SURVIVAL || type == GameType.ADVENTURE;
    }
}
