/*
 * Lets a gun round break through soft tagged blocks, spending a PenetrationBudget for each layer
 * and weakening the round by the share of energy it keeps. The two static clips differ: clipForAim
 * sees through fragile blocks, while clip also stops at fragile blocks that have no collision
 * shape, so those blocks yield a hit. tryPass checks game rules, loading, world border, ownership
 * and break events before breaking anything, then scales the round's damage and speed. save and
 * load carry the budget through NBT.
 */
package com.ralnonia.legends.guns;

import com.ralnonia.legends.core.LegendsGameRules;
import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.utils.LegendsTags;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.IronBarsBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.event.ForgeEventFactory;

public final class GunBlockPenetration {
    /**
     * State shared by every tryPass call on this instance; save and load persist its energy and
     * layer count.
     */
    private final PenetrationBudget budget = new PenetrationBudget();

    public double energy() { return budget.energy(); }

    /** Tagged, breakable, soft blocks (or cobwebs) that are not air, liquid or block entities. */
    private static boolean fragile(BlockState state, BlockGetter level, BlockPos pos) {
        // A negative hardness excludes the block, and the cap of 2 is lifted only for
        // Blocks.f_50033_.
        float hardness = state.m_60800_(level, pos);
        return state.m_204336_(LegendsTags.Blocks.BULLET_FRAGILE) && !state.m_60795_()
                && !state.m_278721_()
                && !state.m_155947_() && hardness >= 0.0f && (hardness <= 2.0f
                || state.m_60713_(Blocks.f_50033_));
    }

    /** Clip that treats fragile blocks as passable. */
    public static BlockHitResult clipForAim(Projectile round, Vec3 from, Vec3 to) {
        return round.m_9236_().m_45547_(new ClipContext(from, to, ClipContext.Block.COLLIDER,
                ClipContext.Fluid.NONE, round) {
            // Returning the empty shape makes the ray ignore fragile blocks entirely.
            @Override public VoxelShape m_45694_(BlockState state, BlockGetter level, BlockPos pos) {
                return fragile(state, level, pos) ? Shapes.m_83040_()
                        : super.m_45694_(state, level, pos);
            }
        });
    }

    /** Clip that also stops at fragile blocks without collision, using their outline shape. */
    public static BlockHitResult clip(Projectile round, Vec3 from, Vec3 to) {
        return round.m_9236_().m_45547_(new ClipContext(from, to, ClipContext.Block.COLLIDER,
                ClipContext.Fluid.NONE, round) {
            @Override public VoxelShape m_45694_(BlockState state, BlockGetter level, BlockPos pos) {
                VoxelShape collision = super.m_45694_(state, level, pos);
                // Only blocks with an empty collision shape switch to their outline shape; fragile
                // blocks that do collide keep their collision shape, so the ray stops on them
                // either way.
                return collision.m_83281_() && fragile(state, level, pos)
                        ? state.m_60808_(level, pos) : collision;
            }
        });
    }

    public boolean tryPass(AbstractLegendsArrow round, BlockHitResult hit, int style) {
        // Client levels, and rounds without a living owner, never break blocks.
        if (!(round.m_9236_() instanceof ServerLevel level) || !(round.m_19749_() instanceof LivingEntity owner)) return false;
        // When block breakage is disabled, fragile blocks remain ordinary cover.
        if (LegendsGameRules.isEnabled(level, LegendsGameRules.disableAbilityGrief)) return false;
        BlockPos pos = hit.m_82425_();
        // The position must be loaded and inside the world border before its state is read.
        if (!level.m_46805_(pos) || !level.m_6857_().m_61937_(pos)) return false;
        BlockState state = level.m_8055_(pos);
        if (!fragile(state, level, pos) || !state.canEntityDestroy(level, pos, owner)) return false;
        // Resistance is the energy cost of this layer and the first matching test wins: 0.08 for
        // BlockTags.f_13035_, 0.12 for f_50033_, 0.1 for iron-bar blocks, 0.22 for one sound type,
        // otherwise 0.3.
        double resistance = state.m_204336_(BlockTags.f_13035_) ? 0.08 : state.m_60713_(Blocks.f_50033_) ? 0.12
                : state.m_60734_() instanceof IronBarsBlock ? 0.1
                : state.m_60827_() == SoundType.f_56744_ ? 0.22 : 0.3;
        // The budget is only checked here; pass spends it later, after every permission check
        // succeeds, so a refused break costs nothing.
        if (!budget.canPass(resistance)) return false;
        // Players go through their own permission and break events, and a negative result from
        // onBlockBreakEvent refuses the break; any other owner must be a Mob and pass the
        // mob-griefing and destroy events.
        if (owner instanceof ServerPlayer player) {
            if (!player.m_6084_() || !player.m_36326_() || !level.m_7966_(player, pos)
                    || !ForgeEventFactory.onEntityDestroyBlock(player, pos, state)
                    || ForgeHooks.onBlockBreakEvent(level,
                    player.f_8941_.m_9290_(), player, pos) < 0) return false;
        } else if (!(owner instanceof Mob) || !ForgeEventFactory.getMobGriefingEvent(level, owner)
                || !ForgeEventFactory.onEntityDestroyBlock(owner, pos, state)) return false;
        // Event handlers may have changed the block, so a state that no longer matches the checked
        // one is left alone.
        if (!level.m_8055_(pos).equals(state)) return false;
        // The drop flag is true only for a ServerPlayer owner whose m_7500_ is false; mobs break
        // without drops.
        if (!level.m_46953_(pos, owner instanceof ServerPlayer player && !player.m_7500_(), owner)) return false;
        // The saved pre-break state is passed, because the position already holds something else.
        GunEffects.block(level, hit, round.m_20184_(), style, state);
        // pass returns the fraction kept; damage scales by it and speed by its square root, so
        // keeping 0.64 leaves 64% damage and 80% speed, and kinetic energy also falls to 64%.
        double retained = budget.pass(resistance);
        round.setBaseDamage(round.getBaseDamage() * retained);
        round.m_20256_(round.m_20184_().m_82490_(Math.sqrt(retained)));
        return true;
    }

    public void save(CompoundTag tag) {
        tag.m_128347_("GunPenetrationEnergy", budget.energy());
        tag.m_128405_("GunPenetrationLayers", budget.layers());
    }

    public void load(CompoundTag tag) {
        // Without the energy key the budget keeps its fresh state; layers is only read together
        // with energy.
        if (tag.m_128441_("GunPenetrationEnergy"))
            budget.restore(tag.m_128459_("GunPenetrationEnergy"), tag.m_128451_("GunPenetrationLayers"));
    }
}
