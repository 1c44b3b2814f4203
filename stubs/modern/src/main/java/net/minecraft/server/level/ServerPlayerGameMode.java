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
    public boolean m_143473_(GameType type) {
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
    public net.minecraft.world.InteractionResult m_6261_(ServerPlayer player, net.minecraft.world.level.Level level,
            net.minecraft.world.item.ItemStack stack, net.minecraft.world.InteractionHand hand) {
        if (m_9290_() == GameType.SPECTATOR || stack.m_41619_() || player.m_36335_().m_41519_(stack.m_41720_())
                || net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.player.PlayerInteractEvent.RightClickItem(player, hand))) {
            return net.minecraft.world.InteractionResult.PASS;
        }
        net.minecraft.world.InteractionResultHolder<net.minecraft.world.item.ItemStack> used = stack.m_41720_().m_7203_(level, player, hand);
        player.m_21008_(hand, used.m_19095_().m_41619_() ? net.minecraft.world.item.ItemStack.f_41583_ : used.m_19095_());
        return used.m_19089_();
    }

    /**
     * useItemOn: unless the loader's right-click event is canceled, the block is used; if that takes no action, the
     * held item is used on it (a block item places its block)
     */
    public net.minecraft.world.InteractionResult m_7179_(ServerPlayer player, net.minecraft.world.level.Level level,
            net.minecraft.world.item.ItemStack stack, net.minecraft.world.InteractionHand hand, net.minecraft.world.phys.BlockHitResult hit) {
        if (m_9290_() == GameType.SPECTATOR || net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(
                new net.minecraftforge.event.entity.player.PlayerInteractEvent.RightClickBlock(player, hand, hit.m_82425_(), hit))) {
            return net.minecraft.world.InteractionResult.PASS;
        }
        net.minecraft.world.InteractionResult result = level.m_8055_(hit.m_82425_()).m_60664_(level, player, hand, hit);
        if (result.m_19077_() || stack.m_41619_()) {
            return result;
        }
        return stack.m_41720_().m_6225_(new net.minecraft.world.item.context.UseOnContext(level, player, hand, stack, hit));
    }

    /** isSurvival: survival or adventure */
    public boolean m_9294_() {
        GameType type = m_9290_();
        return type == GameType.SURVIVAL || type == GameType.ADVENTURE;
    }
}
