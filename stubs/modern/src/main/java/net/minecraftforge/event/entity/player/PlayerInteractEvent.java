// Stand-in for the mod loader's class: only the members this project calls.
package net.minecraftforge.event.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.player.Player;

/** Posted when a player uses or hits something at a block position. */
public class PlayerInteractEvent extends PlayerEvent {
    private final BlockPos pos;
    private final Direction face;

    private final net.minecraft.world.InteractionHand hand;
    private net.minecraft.world.InteractionResult cancellationResult = net.minecraft.world.InteractionResult.PASS;

    protected PlayerInteractEvent(Player player, BlockPos pos, Direction face) {
        this(player, net.minecraft.world.InteractionHand.MAIN_HAND, pos, face);
    }

    protected PlayerInteractEvent(Player player, net.minecraft.world.InteractionHand hand, BlockPos pos, Direction face) {
        super(player);
        this.hand = hand;
        this.pos = pos;
        this.face = face;
    }

    public net.minecraft.world.InteractionHand getHand() {
        return this.hand;
    }

    /** The stack in the hand used. */
    public net.minecraft.world.item.ItemStack getItemStack() {
        return getEntity().m_21120_(this.hand);
    }

    public net.minecraft.world.level.Level getLevel() {
        return getEntity().m_9236_();
    }

    public void setCancellationResult(net.minecraft.world.InteractionResult result) {
        this.cancellationResult = result;
    }

    /** What the interaction gives when the event is canceled. */
    public net.minecraft.world.InteractionResult getCancellationResult() {
        return this.cancellationResult;
    }

    public BlockPos getPos() {
        return this.pos;
    }

    public Direction getFace() {
        return this.face;
    }

    /** Posted when a player starts hitting a block. */
    @net.minecraftforge.eventbus.api.Cancelable
    public static class LeftClickBlock extends PlayerInteractEvent {
        private final Action action;

        /** The start of a click on the block. */
        public LeftClickBlock(Player player, BlockPos pos, Direction face) {
            this(player, pos, face, Action.START);
        }

        public LeftClickBlock(Player player, BlockPos pos, Direction face, Action action) {
            super(player, pos, face);
            this.action = action;
        }

        /** Which part of breaking the block the click is. */
        public Action getAction() {
            return this.action;
        }

        /** The parts of breaking a block by clicks: started, finished or let go (on the server), held (on the client). */
        public enum Action {
            START,
            STOP,
            ABORT,
            CLIENT_HOLD
        }
    }

    /** Posted when a player right-clicks air with an empty hand. */
    public static class RightClickEmpty extends PlayerInteractEvent {
        public RightClickEmpty(Player player, net.minecraft.world.InteractionHand hand) {
            super(player, hand, player.m_20183_(), null);
        }
    }

    /** Posted when a player left-clicks air. */
    public static class LeftClickEmpty extends PlayerInteractEvent {
        public LeftClickEmpty(Player player) {
            super(player, net.minecraft.world.InteractionHand.MAIN_HAND, player.m_20183_(), null);
        }
    }

    /** Posted when a player right-clicks a block; canceling it stops the use. */
    @net.minecraftforge.eventbus.api.Cancelable
    public static class RightClickBlock extends PlayerInteractEvent {
        public RightClickBlock(Player player, net.minecraft.world.InteractionHand hand, BlockPos pos, net.minecraft.world.phys.BlockHitResult hitVec) {
            super(player, hand, pos, hitVec.m_82434_());
        }
    }

    /** Posted when a player right-clicks with an item; canceling it stops the use. */
    @net.minecraftforge.eventbus.api.Cancelable
    public static class RightClickItem extends PlayerInteractEvent {
        public RightClickItem(Player player, net.minecraft.world.InteractionHand hand) {
            super(player, hand, player.m_20183_(), null);
        }
    }

    /** Posted when a player right-clicks an entity; canceling it stops the interaction. */
    @net.minecraftforge.eventbus.api.Cancelable
    public static class EntityInteract extends PlayerInteractEvent {
        private final net.minecraft.world.entity.Entity target;

        public EntityInteract(Player player, net.minecraft.world.InteractionHand hand, net.minecraft.world.entity.Entity target) {
            super(player, hand, target.m_20183_(), null);
            this.target = target;
        }

        public net.minecraft.world.entity.Entity getTarget() {
            return this.target;
        }
    }
}
