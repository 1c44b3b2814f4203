/*
 * Lets a player pick a lock by keeping their view on a door, trapdoor, fence gate, pressure plate
 * or iron bars while the ability is active. On each server tick, update ray-traces from the eyes,
 * locks onto the block in view and raises a 0 to 100 progress value kept in the player's
 * persistent data. Looking away, at another kind of block, or from too far lowers the progress
 * instead. At 100, applyUnlockEffect acts on the block once, and a done flag stops further work
 * until onActivate clears the state. Pulsed pressure plates go into a static map that the nested
 * PulseTicker counts down on server ticks and then releases.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.utility;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.IronBarsBlock;
import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class LockPickAbility extends LegendsAssignableAbility {
    /**
     * Persistent-data keys that carry the picking state between ticks: the active flag, the
     * progress, the done flag, the locked target's coordinates and dimension, and a toast text
     * with its tick count.
     */
    private static final String TAG_LOCKPICKING = "BB_Lockpicking";
    private static final String TAG_LOCKPICK_PCT = "BB_LockpickPct";
    private static final String TAG_LOCKPICK_DONE = "BB_LockpickDone";
    private static final String TAG_LOCKPOS_X = "BB_LockPosX";
    private static final String TAG_LOCKPOS_Y = "BB_LockPosY";
    private static final String TAG_LOCKPOS_Z = "BB_LockPosZ";
    private static final String TAG_LOCKDIM = "BB_LockDim";
    private static final String TAG_TOAST_TEXT = "BB_ToastText";
    private static final String TAG_TOAST_TICKS = "BB_ToastTicks";

    /**
     * Active time in ticks, 20 * 4 = 80; it is also shown in the description and used to derive
     * the cooldown.
     */
    private int duration = 20 * 4;
    private int cooldown;
    private int damage = 0;
    /**
     * Reach of the look ray in blocks; update's squared distance check compares against it, 5.5 *
     * 5.5 = 30.25.
     */
    private float range = 5.5F;

    // Pressure plates forced on by a lockpick, with the ticks left until they are released
    private static final Map<PulseKey, Integer> PULSE_REMAINING_TICKS = new HashMap<>();


    /**
     * Server ticks that a forced pressure plate stays set before PulseTicker releases it.
     */
    private static final int PRESSURE_PLATE_PULSE_TICKS = 18;

    public LockPickAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType) {
        super(name, category, type, executionType, 0);
        // The cooldown includes the active time, 80 + 120 = 200 ticks; getDescription subtracts
        // duration again so the tooltip shows only the 120-tick wait.
        cooldown = duration + 20 * 6;
    }

    /**
     * Builds the tooltip lines, each one prefixing a ChatFormatting color code to its text.
     */
    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(Objects.toString(ChatFormatting.GRAY) + m_19482_().getString()));
        list.add(Component.m_237113_(Objects.toString(ChatFormatting.GRAY) + "Category: " + Objects.toString(ChatFormatting.BLUE) + getCategoryType().toString()));
        list.add(Component.m_237113_(Objects.toString(ChatFormatting.GRAY) + "Type: " + Objects.toString(ChatFormatting.BLUE) + getType().toString()));
        list.add(Component.m_237113_(Objects.toString(ChatFormatting.GRAY) + "Cost: " + Objects.toString(ChatFormatting.BLUE) + getDefaultCost()));
        list.add(Component.m_237113_(Objects.toString(ChatFormatting.GRAY) + "Duration: " + Objects.toString(ChatFormatting.BLUE) + BookOfLegends.getTimeConverstion(duration)));
        list.add(Component.m_237113_(Objects.toString(ChatFormatting.GRAY) + "Cooldown: " + Objects.toString(ChatFormatting.BLUE) + BookOfLegends.getTimeConverstion(cooldown - duration)));
        list.add(Component.m_237113_(Objects.toString(ChatFormatting.GRAY) + "Range: " + Objects.toString(ChatFormatting.BLUE) + range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(Objects.toString(ChatFormatting.GRAY) + "Hold to unlock doors/trapdoors/gates and pulse plates."));
        return list;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> map) {
        // Registers this run with its time, cost, damage, cooldown and range before the per-player
        // state is reset.
        LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage, cooldown, range);
        // Starting state is picking on, progress 0 and not done; the target keys are removed so
        // that the first pickable block seen counts as a new target.
        player.getPersistentData().m_128405_(TAG_LOCKPICKING, 1);
        player.getPersistentData().m_128405_(TAG_LOCKPICK_PCT, 0);
        player.getPersistentData().m_128405_(TAG_LOCKPICK_DONE, 0);
        player.getPersistentData().m_128473_(TAG_LOCKPOS_X);
        player.getPersistentData().m_128473_(TAG_LOCKPOS_Y);
        player.getPersistentData().m_128473_(TAG_LOCKPOS_Z);
        player.getPersistentData().m_128473_(TAG_LOCKDIM);
        LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.LOCKPICK, 0.5F, 1.0F);
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        // Only players pick locks, and only while the ability is active.
        if (!(event.getEntity() instanceof Player player))
            return;
        if (!isActive(player))
            return;
        // Stops here when this level flag is set; the cast to ServerLevel below relies on this
        // return.
        if (player.m_9236_().f_46443_)
            return;
        // Once a pick has finished, later ticks in the same activation only hold progress at 100,
        // so a block is acted on at most once per activation.
        if (player.getPersistentData().m_128451_(TAG_LOCKPICK_DONE) == 1) {
            player.getPersistentData().m_128405_(TAG_LOCKPICK_PCT, 100);
            player.getPersistentData().m_128405_(TAG_LOCKPICKING, 0);
            return;
        }
        ServerLevel level = (ServerLevel) player.m_9236_();
        // Decay depends on the reason: 2 per tick when no block is in reach, 3 for a block that
        // cannot be picked, and 4 when the locked block's center is out of range.
        BlockHitResult bhr = rayTraceBlock(player, getRange(player));
        if (bhr.m_6662_() != HitResult.Type.BLOCK) {
            decayProgress(player, 2);
            return;
        }
        BlockPos hitPos = bhr.m_82425_();
        BlockState state = level.m_8055_(hitPos);
        if (!isPickable(state)) {
            decayProgress(player, 3);
            return;
        }
        // Looking at a different block restarts the progress
        if (!ensureLockedTarget(player, hitPos, level)) {
            player.getPersistentData().m_128405_(TAG_LOCKPICK_PCT, 0);
            lockTarget(player, hitPos, level);
        }
        // The ray stops within range, but the block center can still lie farther away, for example
        // when the ray clips the near edge of a block; this check measures to the center.
        double distSqr = player.m_20275_(hitPos.m_123341_() + 0.5, hitPos.m_123342_() + 0.5, hitPos.m_123343_() + 0.5);
        if (distSqr > getRange(player) * getRange(player)) {
            decayProgress(player, 4);
            return;
        }
        // Gain per tick is 4 when m_6047_ is true and 3 otherwise, then one less when m_20142_ is
        // true, never below 1. With both false, 100 takes 34 ticks (33 * 3 = 99, then 102 is
        // clamped); with m_6047_ alone it takes 25 ticks; with m_20142_ alone it takes 50 ticks at
        // 2 per tick.
        int pct = player.getPersistentData().m_128451_(TAG_LOCKPICK_PCT);
        int inc = player.m_6047_() ? 4 : 3;
        if (player.m_20142_())
            inc = Math.max(1, inc - 1);
        pct = Mth.m_14045_(pct + inc, 0, 100);
        player.getPersistentData().m_128405_(TAG_LOCKPICK_PCT, pct);
        // The click plays only on exact multiples of 20. Counting up from 0 at 4 or 2 per tick
        // hits all four, but at 3 per tick only 60 is hit (18, 21 … 57, 60 … 78, 81), and decay
        // can shift the values.
        if (pct == 20 || pct == 40 || pct == 60 || pct == 80)
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_11669_, SoundSource.PLAYERS, 0.25F, 1.8F);
        // The effect runs first; then the done flag is set, picking is turned off and progress is
        // pinned at 100, so the early return at the top handles later ticks.
        if (pct >= 100) {
            boolean success = applyUnlockEffect(level, hitPos, state, player);
            player.getPersistentData().m_128405_(TAG_LOCKPICK_DONE, 1);
            player.getPersistentData().m_128405_(TAG_LOCKPICKING, 0);
            player.getPersistentData().m_128405_(TAG_LOCKPICK_PCT, 100);
            // A failed effect still ends the pick; only the toast text and the sound differ.
            if (success) {
                toast(player, "LOCK BYPASSED", 40);
                level.m_5594_(null, hitPos, SoundEvents.f_12056_, SoundSource.PLAYERS, 0.6F, 1.3F);
            } else {
                toast(player, "LOCK FAILED", 40);
                level.m_5594_(null, hitPos, SoundEvents.f_12055_, SoundSource.PLAYERS, 0.6F, 0.8F);
            }
        }
    }

    /**
     * Casts a ray from the eye position along the normalized look vector for range blocks, tested
     * against block outlines and ignoring fluids.
     */
    private BlockHitResult rayTraceBlock(Player player, double range) {
        Vec3 eye = player.m_20299_(1.0F);
        Vec3 look = player.m_20252_(1.0F).m_82541_();
        Vec3 end = eye.m_82549_(look.m_82490_(range));
        return player.m_9236_()
                .m_45547_(new ClipContext(eye, end, ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, player));
    }

    /**
     * Blocks are matched with instanceof, so subclasses of these block types are pickable too.
     */
    private boolean isPickable(BlockState state) {
        Block b = state.m_60734_();
        return ((b instanceof DoorBlock)) || ((b instanceof TrapDoorBlock)) || (b instanceof FenceGateBlock)
                || (b instanceof PressurePlateBlock) || ((b instanceof IronBarsBlock));
    }

    /**
     * Lowers progress by amount, floored at 0; for example 5 minus 4 leaves 1, and the next decay
     * of 4 leaves 0.
     */
    private void decayProgress(Player player, int amount) {
        int pct = player.getPersistentData().m_128451_(TAG_LOCKPICK_PCT);
        pct = Math.max(0, pct - amount);
        player.getPersistentData().m_128405_(TAG_LOCKPICK_PCT, pct);
    }

    /**
     * Returns true only if a target is stored, is in the current dimension and has the same x, y
     * and z. The presence check looks only at the X key and relies on lockTarget writing all four
     * keys together.
     */
    private boolean ensureLockedTarget(Player player, BlockPos pos, ServerLevel level) {
        if (!player.getPersistentData().m_128441_(TAG_LOCKPOS_X))
            return false;
        int x = player.getPersistentData().m_128451_(TAG_LOCKPOS_X);
        int y = player.getPersistentData().m_128451_(TAG_LOCKPOS_Y);
        int z = player.getPersistentData().m_128451_(TAG_LOCKPOS_Z);
        String dim = player.getPersistentData().m_128461_(TAG_LOCKDIM);
        if (!dim.equals(level.m_46472_().m_135782_().toString()))
            return false;
        return (x == pos.m_123341_()) && (y == pos.m_123342_()) && (z == pos.m_123343_());
    }

    /**
     * Stores the coordinates and the dimension's id string that ensureLockedTarget compares
     * against.
     */
    private void lockTarget(Player player, BlockPos pos, ServerLevel level) {
        player.getPersistentData().m_128405_(TAG_LOCKPOS_X, pos.m_123341_());
        player.getPersistentData().m_128405_(TAG_LOCKPOS_Y, pos.m_123342_());
        player.getPersistentData().m_128405_(TAG_LOCKPOS_Z, pos.m_123343_());
        player.getPersistentData().m_128359_(TAG_LOCKDIM, level.m_46472_().m_135782_().toString());
    }

    /**
     * Writes the message and its tick count into persistent data; nothing in this class reads
     * these keys or counts them down.
     */
    private void toast(Player player, String text, int ticks) {
        player.getPersistentData().m_128359_(TAG_TOAST_TEXT, text);
        player.getPersistentData().m_128405_(TAG_TOAST_TICKS, ticks);
    }

    /**
     * Returns true when the block was acted on or already had the wanted state, and false when it
     * lacks the expected door half or plate property.
     */
    private boolean applyUnlockEffect(ServerLevel level, BlockPos pos, BlockState state, Player picker) {
        Block block = state.m_60734_();
        if (block instanceof DoorBlock) {
            // Both halves are driven from the lower one; if that block is no longer a door, the
            // pick fails.
            BlockPos basePos = getDoorBasePos(state, pos);
            BlockState baseState = level.m_8055_(basePos);
            if (!(baseState.m_60734_() instanceof DoorBlock))
                return false;
            BooleanProperty openProp = BlockStateProperties.f_61446_;
            boolean open = baseState.m_61143_(openProp);
            // Both halves get the same value, the negation of the lower half's state, so they end
            // in sync even if they differed before.
            BlockState newBase = (BlockState) baseState.m_61124_ (openProp, !open);
            level.m_7731_(basePos, newBase, 10);
            DoubleBlockHalf half = (DoubleBlockHalf) baseState
                    .m_61143_ (BlockStateProperties.f_61401_);
            BlockPos otherPos = (half == DoubleBlockHalf.LOWER) ? basePos.m_7494_() : basePos.m_7495_();
            BlockState other = level.m_8055_(otherPos);
            if (other.m_60734_() instanceof DoorBlock)
                level.m_7731_(otherPos, (BlockState) other.m_61124_ (openProp, !open), 10);
            return true;
        }
        if (block instanceof TrapDoorBlock) {
            boolean open = (Boolean) state.m_61143_ (BlockStateProperties.f_61446_);
            level.m_7731_(pos, (BlockState) state.m_61124_ (BlockStateProperties.f_61446_, !open),
                    10);
            return true;
        }
        if (block instanceof FenceGateBlock) {
            boolean open = (Boolean) state.m_61143_ (BlockStateProperties.f_61446_);
            level.m_7731_(pos, (BlockState) state.m_61124_ (BlockStateProperties.f_61446_, !open),
                    10);
            return true;
        }
        if (block instanceof PressurePlateBlock) {
            // Plates without this property cannot be pulsed and count as a failure. A plate that
            // is already set is left alone and counts as a success, without restarting its
            // countdown.
            if (!state.m_61138_(BlockStateProperties.f_61448_))
                return false;
            if (((Boolean) state.m_61143_(BlockStateProperties.f_61448_)))
                return true;
            level.m_7731_(pos, (BlockState) state.m_61124_(BlockStateProperties.f_61448_, true), 11);
            // Keys are compared by dimension and position, so a later pulse of the same plate
            // replaces its entry instead of adding a second one.
            PULSE_REMAINING_TICKS.put(new PulseKey(level, pos), PRESSURE_PLATE_PULSE_TICKS);
            return true;
        }
        if (block instanceof IronBarsBlock) {
            // The bars are handed to a level call with the picker as the acting entity, and this
            // always counts as a success.
            level.m_46953_(pos, false, picker);
            return true;
        }
        return false;
    }

    /**
     * Returns the position below when the hit state is an upper half; otherwise pos comes back
     * unchanged, including for states without the half property.
     */
    private BlockPos getDoorBasePos(BlockState state, BlockPos pos) {
        if (!state.m_61138_(BlockStateProperties.f_61401_))
            return pos;
        DoubleBlockHalf half = (DoubleBlockHalf) state
                .m_61143_(BlockStateProperties.f_61401_);
        return (half == DoubleBlockHalf.UPPER) ? pos.m_7495_() : pos;
    }




    /**
     * The annotation registers this class with the Forge event bus, so it runs on server ticks
     * without being called from the ability.
     */
    @Mod.EventBusSubscriber
    public static class PulseTicker {
        // Counts down pulsed pressure plates and unpowers them when their time is up
        @SubscribeEvent
        public static void onServerTick(TickEvent.ServerTickEvent event) {
            // The count drops once per tick, in the END phase. An entry put at 18 becomes 17 on
            // the next tick and is released on the eighteenth.
            if (event.phase != TickEvent.Phase.END)
                return;
            if (PULSE_REMAINING_TICKS.isEmpty())
                return;
            // The explicit iterator lets finished entries be removed while the map is being
            // walked.
            var it = PULSE_REMAINING_TICKS.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<PulseKey, Integer> e = it.next();
                PulseKey key = e.getKey();
                int left = e.getValue() - 1;
                if (left <= 0) {
                    // The block changes only if this level check on the position passes and the
                    // plate is still set; the entry is removed either way, so the plate is not
                    // retried.
                    if (key.level != null && key.level.m_46749_(key.pos)) {
                        BlockState st = key.level.m_8055_(key.pos);
                        if (st.m_61138_(BlockStateProperties.f_61448_) && ((Boolean) st
                                .m_61143_(BlockStateProperties.f_61448_))) {
                            key.level.m_7731_(key.pos,
                                    (BlockState) st.m_61124_(BlockStateProperties.f_61448_, false), 11);
                        }
                    }
                    it.remove();
                } else {
                    e.setValue(left);
                }
            }
        }
    }

    /**
     * Map key for a pulsed plate; equals and hashCode use the dimension key and the position, not
     * the level object, so keys built for the same spot in the same dimension match.
     */
    private static class PulseKey {
        final ServerLevel level;
        final BlockPos pos;

        PulseKey(ServerLevel level, BlockPos pos) {
            this.level = level;
            this.pos = pos.m_7949_();
        }

        @Override
        public boolean equals(Object o) {
            if (this == o)
                return true;
            if (!(o instanceof PulseKey))
                return false;
            PulseKey other = (PulseKey) o;
            return (this.level.m_46472_().equals(other.level.m_46472_())) && (this.pos.equals(other.pos));
        }

        @Override
        public int hashCode() {
            return Objects.hash(this.level.m_46472_(), this.pos);
        }
    }
}
