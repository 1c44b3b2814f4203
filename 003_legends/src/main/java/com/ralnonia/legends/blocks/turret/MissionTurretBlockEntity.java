/*
 * Mission turret that is always on and targets only players that fail both m_5833_ and m_7500_. It
 * holds health that hurt reduces, with a cooldown between accepted hits, and saves health and the
 * last hit tick beside the shared turret data.
 */
package com.ralnonia.legends.blocks.turret;

import com.ralnonia.legends.blocks.entity.LegendsBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

public class MissionTurretBlockEntity extends AbstractTurretBlockEntity {

    private static final float MAX_HEALTH = 50f;
    private static final int DAMAGE_COOLDOWN_TICKS = 10;

    private float health = MAX_HEALTH;
    /**
     * A negative value means no hit has been taken yet, so the first hit skips the cooldown check.
     */
    private long lastDamageTick = -DAMAGE_COOLDOWN_TICKS;

    public MissionTurretBlockEntity(BlockPos pos, BlockState blockState) {
        super(LegendsBlockEntities.MISSION_TURRET.get(), pos, blockState);
    }

    @Override
    protected boolean shouldBeActive(ServerLevel level) {
        // Always true, so after the first server tick the turret stays active.
        return true;
    }

    @Override
    protected boolean canTarget(LivingEntity target) {
        return target instanceof Player player && !player.m_5833_() && !player.m_7500_();
    }

    @Override
    protected void saveTurretData(CompoundTag tag) {
        tag.m_128350_("MissionHealth", health);
        tag.m_128356_("MissionLastDamageTick", lastDamageTick);
    }

    @Override
    protected void loadTurretData(CompoundTag tag) {
        // Missing keys fall back to full health and the no-hit marker.
        this.health = tag.m_128441_("MissionHealth") ? tag.m_128457_("MissionHealth") : MAX_HEALTH;
        this.lastDamageTick = tag.m_128441_("MissionLastDamageTick") ? tag.m_128454_("MissionLastDamageTick") : -DAMAGE_COOLDOWN_TICKS;
    }

    public boolean hurt(float amount, @Nullable Entity attacker) {
        if (this.f_58857_ == null || this.f_58857_.m_5776_() || amount <= 0.0F) {
            return false;
        }
        long gameTime = this.f_58857_.m_46467_();
        // Hits within 10 game ticks of the last accepted hit are ignored. After a hit at tick 100,
        // one at 105 is refused and one at 110 is taken.
        if (this.lastDamageTick >= 0L && gameTime - this.lastDamageTick < DAMAGE_COOLDOWN_TICKS) {
            return false;
        }
        this.lastDamageTick = gameTime;
        this.health = Math.max(0.0F, this.health - amount);
        this.f_58857_.m_5594_(null, this.f_58858_, SoundEvents.f_11667_, SoundSource.BLOCKS, 0.45F, 1.6F);
        this.m_6596_();
        this.syncToClient();
        if (this.health <= 0.0F) {
            // At zero health, m_46953_ is called on this position with the attacker passed along.
            this.f_58857_.m_46953_(this.f_58858_, false, attacker);
        }
        return true;
    }

    @Override
    public boolean isMissionTurret() {
        return true;
    }

    public float getHealth() {
        return health;
    }
}
