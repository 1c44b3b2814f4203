/*
 * Tracks willpower constructs in a static in-memory map from dimension-qualified position to an
 * integrity record, and works out how attacks wear them down. project places a block state,
 * registers it with track and passes lifetimeTicks to the level. m_213897_ and expire act only
 * while the position still holds the same block, and the removal hooks call forget when the block
 * turns into a different one. damage looks up the record, lets the owner through and subtracts the
 * attack force. When integrity reaches zero it drops the record and the block, and may drain the
 * owner's willpower. Records change only when f_46443_ is false.
 */
package com.ralnonia.legends.superheroes.blocks;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.superheroes.abilities.passives.WillpowerPassiveAbility;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.GlobalPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class WillpowerConstructBlock extends Block {
    /**
     * Shared by every construct block class here, since the ladder, slab and stair variants call
     * into these static methods. GlobalPos keys keep equal coordinates in different dimensions
     * apart. Records are immutable, so updates put a new record under the same key.
     */
    private static final Map<GlobalPos, ConstructIntegrity> integrityByPosition = new HashMap<>();

    public WillpowerConstructBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // Acts only if pos still holds this block, so a position that something else has taken
        // over is left alone.
        if (level.m_8055_(pos).m_60713_(this)) {
            level.m_7471_(pos, false);
        }
    }

    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
        // A change to another state of the same block keeps the record; only a change to a
        // different block forgets it.
        if (!state.m_60713_(newState.m_60734_())) {
            forget(level, pos);
        }

        super.m_6810_(state, level, pos, newState, movedByPiston);
    }

    public static void project(ServerLevel level, BlockPos pos, int lifetimeTicks, UUID owner, int willpower) {
        level.m_7731_(pos, SuperHeroesBlocks.WILLPOWER_CONSTRUCT.get().m_49966_(), 3);
        track(level, pos, owner, willpower);
        level.m_186460_(pos, SuperHeroesBlocks.WILLPOWER_CONSTRUCT.get(), lifetimeTicks);
    }

    public static void track(Level level, BlockPos pos, UUID owner, int willpower) {
        if (!level.f_46443_) {
            // Integrity comes from getIntegrity, and sourceWillpower is clamped to 0..1000. For
            // example, willpower 500 gives integrity 4 + 500/40 = 16 and source 500. owner must be
            // non-null, because damage calls owner.equals.
            integrityByPosition.put(GlobalPos.m_122643_(level.m_46472_(), pos), new ConstructIntegrity(owner, getIntegrity(willpower), Mth.m_14045_(willpower, 0, 1000)));
        }
    }

    /**
     * Returns NONE for untracked positions, OWNER when the responsible entity owns the construct,
     * ABSORBED while integrity stays above zero, and BROKEN once it runs out.
     */
    public static DamageResult damage(ServerLevel level, BlockPos pos, Entity attacker, float force) {
        GlobalPos globalPos = GlobalPos.m_122643_(level.m_46472_(), pos);
        ConstructIntegrity integrity = integrityByPosition.get(globalPos);
        if (integrity == null) {
            return DamageResult.NONE;
        }

        // A projectile is credited to its owner, so an owner's own arrows never wear down their
        // construct.
        Entity responsible = getResponsibleEntity(attacker);
        UUID attackerId = responsible == null ? null : responsible.m_20148_();
        // attackerId is null when there is no responsible entity, and equals(null) is false, so
        // such hits still do damage.
        if (integrity.owner.equals(attackerId)) {
            return DamageResult.OWNER;
        }

        // At least 1 point is always taken, even for zero or negative force. For example,
        // integrity 16 with a rounded force of 5 leaves 11, so the hit is ABSORBED.
        int remaining = integrity.integrity - Math.max(1, Mth.m_14167_(force));
        if (remaining > 0) {
            integrityByPosition.put(globalPos, new ConstructIntegrity(integrity.owner, remaining, integrity.sourceWillpower));
            return DamageResult.ABSORBED;
        }

        integrityByPosition.remove(globalPos);
        level.m_7471_(pos, false);
        // Only after a break, and then only when the random float is below 0.30, about 30% of
        // breaks.
        if (!integrity.owner.equals(attackerId) && level.f_46441_.m_188501_() < 0.30F) {
            // Looked up by UUID; the result is null when the owner isn't found, and then nothing
            // is drained.
            ServerPlayer owner = level.m_7654_().m_6846_().m_11259_(integrity.owner);
            if (owner != null && SuperHeroesPlayerHelper.getWillpower(owner) > 0) {
                // One point for sourceWillpower below 700 (for example 200 / 350 = 0, raised to
                // 1), and 2 for 700..1000, since the stored value is clamped to 1000.
                int drain = Math.min(3, Math.max(1, integrity.sourceWillpower / 350));
                WillpowerPassiveAbility.consume(owner, drain);
            }
        }

        return DamageResult.BROKEN;
    }

    public static DamageResult damage(ServerLevel level, BlockPos pos, Entity attacker) {
        return damage(level, pos, attacker, getAttackForce(attacker));
    }

    /**
     * A living responsible entity gives 1 + attackDamage × 0.5 + strengthLevel × 1.5. For example,
     * attack damage 4 with strengthLevel 2 gives 1 + 2 + 3 = 6. A projectile with a living owner
     * gives max(2, force × 0.75 + speed × 3). Anything else gives 2 + speed × 4, which is never
     * below 2; a null attacker gives 2.
     */
    public static float getAttackForce(Entity attacker) {
        Entity responsible = getResponsibleEntity(attacker);
        if (responsible instanceof LivingEntity livingEntity) {
            // One is added to m_19564_, so the lowest STRENGTH instance counts as 1 and having
            // none counts as 0.
            int strengthLevel = EntityHelper.hasAbility(livingEntity, LegendsAbilities.STRENGTH.get()) ? EntityHelper.getAbilityInstance(livingEntity, LegendsAbilities.STRENGTH.get()).m_19564_() + 1 : 0;
            double attackDamage = livingEntity.m_21133_(Attributes.f_22281_);
            float force = (float) (1.0D + attackDamage * 0.5D + strengthLevel * 1.5D);
            // Checks the original attacker rather than the responsible entity, so only projectile
            // hits get the speed term.
            if (attacker instanceof Projectile) {
                force = Math.max(2.0F, force * 0.75F + (float) attacker.m_20184_().m_82553_() * 3.0F);
            }

            return force;
        }

        double speed = attacker == null ? 0.0D : attacker.m_20184_().m_82553_();
        return Math.max(2.0F, (float) (2.0D + speed * 4.0D));
    }

    public static boolean isTracked(Level level, BlockPos pos) {
        return integrityByPosition.containsKey(GlobalPos.m_122643_(level.m_46472_(), pos));
    }

    /**
     * False for untracked positions and for a null player.
     */
    public static boolean isOwnedBy(Level level, BlockPos pos, UUID player) {
        ConstructIntegrity integrity = integrityByPosition.get(GlobalPos.m_122643_(level.m_46472_(), pos));
        return integrity != null && integrity.owner.equals(player);
    }

    public static boolean isConstruct(BlockState state) {
        return state.m_60713_(SuperHeroesBlocks.WILLPOWER_CONSTRUCT.get())
                || state.m_60713_(SuperHeroesBlocks.WILLPOWER_CONSTRUCT_LADDER.get())
                || state.m_60713_(SuperHeroesBlocks.WILLPOWER_CONSTRUCT_STAIRS.get())
                || state.m_60713_(SuperHeroesBlocks.WILLPOWER_CONSTRUCT_SLAB.get());
    }

    /**
     * Same order as the other overload (place, track, then pass lifetimeTicks), but with any given
     * state; the lifetime call uses that state's own block.
     */
    public static void project(ServerLevel level, BlockPos pos, BlockState state, int lifetimeTicks, UUID owner, int willpower) {
        level.m_7731_(pos, state, 3);
        track(level, pos, owner, willpower);
        level.m_186460_(pos, state.m_60734_(), lifetimeTicks);
    }

    /**
     * Shared by the slab and stair variants; does nothing once pos holds a different block.
     */
    public static void expire(BlockState state, ServerLevel level, BlockPos pos) {
        if (level.m_8055_(pos).m_60713_(state.m_60734_())) {
            level.m_7471_(pos, false);
        }
    }

    public static void onConstructRemoved(BlockState state, Level level, BlockPos pos, BlockState newState) {
        if (!state.m_60713_(newState.m_60734_())) {
            forget(level, pos);
        }
    }

    public static void forget(Level level, BlockPos pos) {
        // Skipped when f_46443_ is true, matching track, so client-side calls never touch the map.
        if (!level.f_46443_) {
            integrityByPosition.remove(GlobalPos.m_122643_(level.m_46472_(), pos));
        }
    }

    private static Entity getResponsibleEntity(Entity attacker) {
        // An ownerless projectile, like any non-projectile, is its own responsible entity.
        return attacker instanceof Projectile projectile && projectile.m_19749_() != null ? projectile.m_19749_() : attacker;
    }

    private static int getIntegrity(int willpower) {
        // Clamped to 4..29: willpower 0 or less gives 4, 400 gives 14, and 1000 or more gives 29.
        return Mth.m_14045_(4 + willpower / 40, 4, 29);
    }

    /**
     * Every stored integrity is above zero: track stores at least 4, and damage stores only
     * positive remainders.
     */
    private record ConstructIntegrity(UUID owner, int integrity, int sourceWillpower) {
    }

    public enum DamageResult {
        NONE,
        OWNER,
        ABSORBED,
        BROKEN
    }
}
