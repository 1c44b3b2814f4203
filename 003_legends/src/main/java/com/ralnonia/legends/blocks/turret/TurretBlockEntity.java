/*
 * Owned, ammo-fed turret entity that takes the placing player as its owner and lists its position
 * in TurretSavedData, dropping the entry when it is removed or broken but not when its chunk
 * unloads. Targeting accepts monsters, players other than the owner and friends, and mobs or tamed
 * animals that are attacking the owner. Ammo is loaded from bullet stacks up to MAX_AMMO and spent
 * through consumeAmmoShots. Each change to the owner, the ammo or manualEnabled is followed by
 * m_6596_ and syncToClient.
 */
package com.ralnonia.legends.blocks.turret;

import com.ralnonia.legends.blocks.entity.LegendsBlockEntities;
import com.ralnonia.legends.items.LegendsItems;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

public class TurretBlockEntity extends AbstractTurretBlockEntity {
    /**
     * Caps the stored ammo; reloadFrom fills only the space left below it.
     */
    private static final int MAX_AMMO = 120;

    private UUID ownerUuid;
    private String ownerName = "";
    private boolean manualEnabled = true;
    private int ammoCount;
    /**
     * Set by onChunkUnloaded so that m_7651_ can tell an unload apart from a real removal.
     */
    private boolean chunkUnloaded;

    public TurretBlockEntity(BlockPos pos, BlockState blockState) {
        super(LegendsBlockEntities.TURRET.get(), pos, blockState);
    }

    @Override
    protected boolean shouldBeActive(ServerLevel level) {
        // Both conditions must hold: the owner's manual switch and the level's m_276867_ check at
        // this block's position.
        return manualEnabled && level.m_276867_(this.f_58858_);
    }

    @Override
    protected boolean canTarget(LivingEntity target) {
        if (target instanceof Player player) {
            // Players are skipped when either the m_5833_ or the m_7500_ check holds, when they
            // are the owner, or when isFriendlyToOwner accepts them.
            return !player.m_5833_() && !player.m_7500_() && !isOwnedBy(player)
                    && !isFriendlyToOwner(player);
        }
        if (target instanceof TamableAnimal tamable) {
            if (isFriendlyToOwner(tamable)) {
                return false;
            }
            // A tamed animal that is not friendly is only engaged while its current target is the
            // owner; one with no target is ignored.
            return tamable.m_5448_() != null && isTargetingOwner(tamable.m_5448_());
        }

        if (target instanceof Monster) {
            return !isFriendlyToOwner(target);
        }

        // Other mobs are only engaged while they are attacking the owner.
        if (target instanceof Mob mob) {
            return mob.m_5448_() != null && isTargetingOwner(mob.m_5448_());
        }

        // Any living entity that is neither a player nor a mob, such as an armor stand, is never
        // targeted.
        return false;
    }

    private boolean isTargetingOwner(LivingEntity target) {
        // With no owner nobody counts as attacked, so non-monster mobs are never engaged.
        if (ownerUuid == null)
            return false;
        if (target instanceof Player player) {
            return ownerUuid.equals(player.m_20148_());
        }
        // Only the owner player counts; a mob attacking the owner's pets does not.
        return false;
    }

    @Override
    protected @Nullable LivingEntity getResponsibleEntity(ServerLevel level) {
        // The owner is looked up in the server's player list by UUID, so the result is null when
        // no owner is set or the lookup finds no such player.
        return ownerUuid != null ? level.m_7654_().m_6846_().m_11259_(ownerUuid) : null;
    }

    @Override
    protected int getAvailableAmmoShots() {
        return ammoCount;
    }

    @Override
    protected void consumeAmmoShots(int amount) {
        // Zero or negative amounts are ignored, so nothing is saved or synced for them.
        if (amount <= 0) {
            return;
        }

        // The count is clamped at zero: with 3 shots left, consuming 5 leaves 0.
        ammoCount = Math.max(0, ammoCount - amount);
        m_6596_();
        syncToClient();
    }

    @Override
    protected void saveTurretData(CompoundTag tag) {
        if (ownerUuid != null) {
            // OwnerUuid is written only when an owner exists; loadTurretData reads a missing key
            // back as null.
            tag.m_128362_("OwnerUuid", ownerUuid);
        }
        tag.m_128359_("OwnerName", ownerName);
        tag.m_128379_("ManualEnabled", manualEnabled);
        tag.m_128405_("AmmoCount", ammoCount);
    }

    @Override
    protected void loadTurretData(CompoundTag tag) {
        ownerUuid = tag.m_128403_("OwnerUuid") ? tag.m_128342_("OwnerUuid") : null;
        ownerName = tag.m_128461_("OwnerName");
        // When the ManualEnabled key is absent the turret loads as enabled, matching the field's
        // default.
        manualEnabled = !tag.m_128441_("ManualEnabled") || tag.m_128471_("ManualEnabled");
        ammoCount = tag.m_128451_("AmmoCount");
    }

    @Override
    public void onPlacedBy(@Nullable LivingEntity placer) {
        // The owner is set only once, by the first player to place the block, and non-player
        // placers leave the turret without an owner.
        if (placer instanceof Player player && ownerUuid == null) {
            ownerUuid = player.m_20148_();
            ownerName = player.m_36316_().getName();
            if (player.m_9236_() instanceof ServerLevel serverLevel) {
                TurretSavedData.get(serverLevel.m_7654_()).registerTurret(serverLevel.m_46472_(), this.f_58858_,
                        player.m_20148_());
            }
            m_6596_();
            syncToClient();
        }
    }

    @Override
    public void onLoad() {
        super.onLoad();
        if (this.f_58857_ instanceof ServerLevel serverLevel && ownerUuid != null) {
            // Registration is repeated on each load; the saved data is a set, so an entry that
            // already exists is not added twice.
            TurretSavedData.get(serverLevel.m_7654_()).registerTurret(serverLevel.m_46472_(), this.f_58858_,
                    ownerUuid);
        }
    }

    @Override
    public void onChunkUnloaded() {
        super.onChunkUnloaded();
        chunkUnloaded = true;
    }

    @Override
    public void m_7651_() {
        // The entry is removed before the superclass call, while the owner and position are still
        // at hand. A chunk unload keeps the entry.
        if (!chunkUnloaded && this.f_58857_ instanceof ServerLevel serverLevel && ownerUuid != null) {
            // Removal happens before the superclass call, while the owner and position are still
            // at hand.
            TurretSavedData.get(serverLevel.m_7654_()).unregisterTurret(serverLevel.m_46472_(), this.f_58858_,
                    ownerUuid);
        }
        super.m_7651_();
    }

    @Override
    public void onBroken() {
        // Breaking removes the entry whether or not the chunk unload flag was set earlier.
        if (this.f_58857_ instanceof ServerLevel serverLevel && ownerUuid != null) {
            TurretSavedData.get(serverLevel.m_7654_()).unregisterTurret(serverLevel.m_46472_(), this.f_58858_,
                    ownerUuid);
        }
    }

    public void onNeighborSignalChanged() {
        if (this.f_58857_ instanceof ServerLevel serverLevel) {
            boolean desiredActive = shouldBeActive(serverLevel);
            // Only marks the entity changed when the wanted state differs from isActive; no field
            // is changed here.
            if (desiredActive != isActive()) {
                m_6596_();
            }
        }
    }

    public boolean isOwnedBy(Player player) {
        return ownerUuid != null && ownerUuid.equals(player.m_20148_());
    }

    private boolean canManage(Player player) {
        // Players with the f_35937_ ability flag may manage any turret, not only their own.
        return player.m_150110_().f_35937_ || isOwnedBy(player);
    }

    @Override
    protected boolean onPlayerUse(Player player, ItemStack stack, boolean isSneaking) {
        // A non-sneaking player holding anything other than bullets is not handled, which leaves
        // the interaction to other behavior.
        if (!isSneaking && !stack.m_41619_() && !stack.m_150930_(LegendsItems.BULLET.get())) {
            return false;
        }

        if (!(this.f_58857_ instanceof ServerLevel serverLevel)) {
            // On the client the interaction is reported as handled without changing anything; the
            // server does the real work.
            return true;
        }

        // Sneaking or an empty hand only reports the ammo count.
        if (isSneaking || stack.m_41619_()) {
            showAmmoStatus(player);
            return true;
        }

        if (!stack.m_150930_(LegendsItems.BULLET.get())) {
            return false;
        }

        if (!canManage(player)) {
            // Non-owners get a message and the interaction is still consumed, so the bullets are
            // not used elsewhere.
            player.m_5661_(Component.m_237115_("message.legendsmod.turret.owner_only"), true);
            return true;
        }

        int added = reloadFrom(player, stack);
        if (added <= 0) {
            player.m_5661_(Component.m_237115_("message.legendsmod.turret.ammo_full"), true);
            return true;
        }

        serverLevel.m_5594_(null, this.f_58858_, SoundEvents.f_12011_, SoundSource.BLOCKS, 0.65f,
                1.3f);
        player.m_5661_(Component.m_237110_("message.legendsmod.turret.reloaded", added, ammoCount,
                MAX_AMMO), true);
        return true;
    }

    private int reloadFrom(Player player, ItemStack stack) {
        int space = MAX_AMMO - ammoCount;
        if (space <= 0) {
            return 0;
        }

        // Example: with 100 shots stored and a stack of 64 bullets, space is 20, so 20 are added
        // and the stack shrinks by 20.
        int added = Math.min(space, stack.m_41613_());
        ammoCount += added;
        // Players with the f_35937_ ability flag reload without their stack shrinking.
        if (!player.m_150110_().f_35937_) {
            stack.m_41774_(added);
        }
        m_6596_();
        syncToClient();
        return added;
    }

    private void showAmmoStatus(Player player) {
        player.m_5661_(Component.m_237110_("message.legendsmod.turret.ammo", ammoCount, MAX_AMMO),
                true);
    }

    public @Nullable UUID getOwnerUuid() {
        return ownerUuid;
    }

    public boolean isManualEnabled() {
        return manualEnabled;
    }

    public TurretToggleResult setManualEnabled(boolean enabled) {
        // A request that matches the current state returns ALREADY_SET without saving or syncing,
        // which lets TurretSavedData.setManualState count only real changes.
        if (manualEnabled == enabled) {
            return TurretToggleResult.ALREADY_SET;
        }

        manualEnabled = enabled;
        m_6596_();
        syncToClient();
        return TurretToggleResult.UPDATED;
    }

    public static enum TurretToggleResult {
        UPDATED,
        ALREADY_SET
    }
}
