// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

/** A stack used by a player (or by no one) on the block face a ray hit. */
public class UseOnContext {
    private final Level level;
    private final Player player;
    private final InteractionHand hand;
    private final ItemStack itemStack;
    private final BlockHitResult hitResult;

    public UseOnContext(Level level, Player player, InteractionHand hand, ItemStack itemStack, BlockHitResult hitResult) {
        this.level = level;
        this.player = player;
        this.hand = hand;
        this.itemStack = itemStack;
        this.hitResult = hitResult;
    }

    /** getLevel */
    public Level m_43725_() {
        return this.level;
    }

    public Level getLevel() {
        return m_43725_();
    }

    public Player getPlayer() {
        return this.player;
    }

    public InteractionHand getHand() {
        return this.hand;
    }

    public ItemStack getItemInHand() {
        return this.itemStack;
    }

    /** getClickedPos: the block that was hit */
    public BlockPos m_8083_() {
        return this.hitResult.m_82425_();
    }

    /** getClickedFace: the face of the block that was hit */
    public net.minecraft.core.Direction getClickedFace() {
        return this.hitResult.m_82434_();
    }

    /** The ray's hit, for the contexts built on this one. */
    protected BlockHitResult getHitResult() {
        return this.hitResult;
    }
}
