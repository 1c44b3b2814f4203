// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.item.context;

import net.minecraft.core.Direction;
import net.minecraft.world.entity.player.Player;

/** A block about to be placed by a player (or by no one). */
public class BlockPlaceContext extends UseOnContext {
    private final Player player;

    public BlockPlaceContext(Player player) {
        super(player == null ? null : player.m_9236_(), player, net.minecraft.world.InteractionHand.MAIN_HAND,
                player == null ? net.minecraft.world.item.ItemStack.f_41583_ : player.m_21205_(), null);
        this.player = player;
    }

    /** The placing of the used stack's block against the block face the context hit. */
    public BlockPlaceContext(UseOnContext context) {
        super(context.m_43725_(), context.getPlayer(), context.getHand(), context.getItemInHand(), context.getHitResult());
        this.player = context.getPlayer();
    }

    /** getClickedPos: the hit block when it is air, else the block next to the hit face */
    @Override
    public net.minecraft.core.BlockPos m_8083_() {
        net.minecraft.core.BlockPos hit = super.m_8083_();
        return m_43725_().m_8055_(hit).m_60795_() ? hit : hit.m_121945_(getHitResult().m_82434_());
    }

    /** getHorizontalDirection: the way the placer faces, north with no placer */
    public Direction m_8125_() {
        return this.player == null ? Direction.NORTH : Direction.fromYRot(this.player.m_146908_());
    }

    /** getRotation: the placer's yaw */
    public float m_7074_() {
        return this.player == null ? 0.0F : this.player.m_146908_();
    }

    public Direction getHorizontalDirection() {
        return m_8125_();
    }
}
