/*
 * Stores each player's J.A.R.V.I.S. state (autopilot targets, a lock-on target, running combat
 * statistics, a recorded movement path and tablet settings) as a Forge capability. The Events
 * subscriber attaches a Provider to every player, copies the store into the new player entity on
 * clone, and checks the stored lock-on at the end of each server player tick. Provider owns one
 * JarvisDataImpl and hands it out through a single LazyOptional; its NBT calls delegate to the
 * impl. Callers reach the store through getOptional or get, which return nothing for players
 * without the Jarvis ability even though the capability is attached to all players.
 */
package com.ralnonia.legends.superheroes.data.player.jarvis;

import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.utils.character.JarvisLockOnHelper;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * JARVIS (Just A Rather Very Intelligent System) data storage.
 * <p>
 * Uses Forge's Capability system to attach player data for:
 * <ul>
 *   <li>Autopilot state (destination coordinates)</li>
 *   <li>Combat memory (weapon usage, damage history)</li>
 *   <li>Movement path recording (for replay)</li>
 * </ul>
 * The capability is attached to every player, but only players with the Jarvis ability can access it.
 */
public class JarvisData {

    /**
     * Key under which the Provider is registered in attachCapabilities; it also names the NBT
     * entry the provider's data is saved under.
     */
    public static final ResourceLocation ID = new ResourceLocation("legends_superheroes", "jarvis_data");

    /** Capability instance for Jarvis data storage. */
    public static final Capability<IJarvisData> CAPABILITY = CapabilityManager.get(new CapabilityToken<>() {});

    /**
     * Checks if a player has access to Jarvis capability.
     *
     * @param player the player to check
     * @return true if the player has the Jarvis ability
     */
    public static boolean hasAccess(Player player) {
        return EntityHelper.hasAbility(player, SuperHeroesAbilities.JARVIS.get());
    }

    /**
     * Gets the Jarvis data capability if the player has the Jarvis ability.
     *
     * @param player the player
     * @return LazyOptional containing the data if accessible
     */
    public static LazyOptional<IJarvisData> getOptional(Player player) {
        // The ability check comes first, so a player without the ability gets an empty optional
        // although attachCapabilities gave them a provider.
        return hasAccess(player) ? player.getCapability(CAPABILITY) : LazyOptional.empty();
    }

    /**
     * Convenience method to get Jarvis data directly.
     *
     * @param player the server player
     * @return the Jarvis data
     * @throws IllegalStateException if capability is missing
     */
    public static IJarvisData get(ServerPlayer player) {
        // Throws not only when the capability is absent but also whenever the player lacks the
        // Jarvis ability, because getOptional then yields an empty optional.
        return getOptional(player).orElseThrow(
                () -> new IllegalStateException("Jarvis capability is missing on player!"));
    }

    /**
     * Event handler for capability attachment and lifecycle management.
     */
    @Mod.EventBusSubscriber
    public static class Events {

        @SubscribeEvent
        public static void attachCapabilities(final AttachCapabilitiesEvent<Entity> event) {
            // Only players get the provider; no other entity type carries Jarvis data.
            if (event.getObject() instanceof Player) {
                event.addCapability(ID, new Provider());
            }
        }

        @SubscribeEvent
        public static void clone(final PlayerEvent.Clone event) {
            // Revive caps on the old player to ensure data can be copied
            event.getOriginal().reviveCaps();
            // Reads the capability directly instead of through getOptional, so the data carries
            // over to the new player even if the ability check would fail at this moment.
            event.getOriginal().getCapability(CAPABILITY).ifPresent(oldStore ->
                    event.getEntity().getCapability(CAPABILITY).ifPresent(newStore ->
                            newStore.copyFrom(oldStore)));
            // The old player's capabilities were revived only for the copy, so they are
            // invalidated again once the new store holds the data.
            event.getOriginal().invalidateCaps();
        }

        /**
         * Validates the stored Jarvis lock-on at the end of each server player tick.
         */
        @SubscribeEvent
        public static void playerTick(final TickEvent.PlayerTickEvent event) {
            // Runs on the END phase and only for server players, for every such player each tick;
            // the ability is not checked here.
            if (event.phase == TickEvent.Phase.END && event.player instanceof ServerPlayer serverPlayer) {
                JarvisLockOnHelper.validateStoredLockOn(serverPlayer);
            }
        }
    }

    /**
     * Convenience method to get Jarvis data directly.
     *
     * @param player the player
     * @return the Jarvis data
     * @throws IllegalStateException if capability is missing
     */
    public static IJarvisData get(Player player) {
        // Same as the ServerPlayer overload: an empty optional from a missing ability also raises
        // IllegalStateException.
        return getOptional(player).orElseThrow(
                () -> new IllegalStateException("Jarvis capability is missing on player!"));
    }

    /**
     * Provider implementation for Jarvis data capability.
     */
    public static class Provider implements ICapabilitySerializable<CompoundTag> {

        private final JarvisDataImpl backend = new JarvisDataImpl();
        /**
         * One LazyOptional is built per provider and reused, so every lookup of CAPABILITY on this
         * player returns the same backend instance.
         */
        private final LazyOptional<IJarvisData> optional = LazyOptional.of(() -> backend);

        @Nonnull
        @Override
        public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap, @Nullable Direction side) {
            // Any other capability gets an empty optional, so this provider never answers for
            // capabilities it does not own.
            return cap == CAPABILITY ? optional.cast() : LazyOptional.empty();
        }

        @Override
        public CompoundTag serializeNBT() {
            return backend.serializeNBT();
        }

        @Override
        public void deserializeNBT(CompoundTag nbt) {
            backend.deserializeNBT(nbt);
        }
    }

    /**
     * Internal implementation of Jarvis data storage.
     */
    private static class JarvisDataImpl implements IJarvisData {

        // --- Autopilot ---
        private BlockPos autopilotTarget;
        private BlockPos savedAutopilotTarget;
        private boolean autopilotActive;
        private int autopilotCruiseY;

        // --- Lock-on ---
        private UUID lockOnUuid;
        private ResourceKey<Level> lockOnDimension;
        private long lockOnExpiry;

        // --- Combat Memory ---
        private String mostUsedWeapon = "Unknown";
        /**
         * Usage count of mostUsedWeapon, kept next to the name so recordHit can compare a weapon's
         * new count without scanning weaponUsage.
         */
        private int mostUsedWeaponCount = 0;
        private int totalHits = 0;
        private float totalDamage = 0f;
        /**
         * Running mean of hit distances, updated per hit instead of keeping every distance.
         */
        private double avgDistance = 0.0;
        private final Map<String, Integer> weaponUsage = new HashMap<>();

        // --- Movement Replay ---
        private final List<Vec3> recordedPath = new ArrayList<>();
        private boolean recordingPath = false;
        private boolean replayingPath = false;
        private int replayIndex = 0;

        // --- Jarvis Tablet Settings ---
        private boolean hudInfoEnabled = true;
        private IJarvisData.CommunicationMode communicationMode = IJarvisData.CommunicationMode.VOICE;
        private boolean musicEnabled;
        private int musicPlaylist;
        /**
         * Low 16 bits set, so all 16 tracks start enabled.
         */
        private long musicTrackMask = 0xFFFFL;

        @Override
        public boolean isHudInfoEnabled() {
            return hudInfoEnabled;
        }

        @Override
        public void setHudInfoEnabled(boolean enabled) {
            this.hudInfoEnabled = enabled;
        }

        @Override
        public CommunicationMode getCommunicationMode() {
            return communicationMode;
        }

        @Override
        public void setCommunicationMode(CommunicationMode mode) {
            // A null mode falls back to VOICE, the field's starting value, so this setter never
            // stores null.
            this.communicationMode = mode == null ? CommunicationMode.VOICE : mode;
        }

        @Override
        public boolean isMusicEnabled() {
            return musicEnabled;
        }

        @Override
        public void setMusicEnabled(boolean enabled) {
            this.musicEnabled = enabled;
        }

        @Override
        public int getMusicPlaylist() {
            return musicPlaylist;
        }

        @Override
        public void setMusicPlaylist(int playlist) {
            // floorMod keeps the result in 0-4 even for negative input: 7 becomes 2 and -1 becomes
            // 4.
            this.musicPlaylist = Math.floorMod(playlist, 5);
        }

        @Override
        public long getMusicTrackMask() {
            return musicTrackMask;
        }

        @Override
        public void setMusicTrackMask(long trackMask) {
            // Bits above the 16 track bits are dropped, e.g. 0x1FFFFL is stored as 0xFFFFL.
            this.musicTrackMask = trackMask & 0xFFFFL;
        }

        @Override
        public void setAutopilotTarget(BlockPos pos) {
            this.autopilotTarget = pos;
        }

        @Override
        public BlockPos getAutopilotTarget() {
            return autopilotTarget;
        }

        @Override
        public void setSavedAutopilotTarget(BlockPos pos) {
            this.savedAutopilotTarget = pos;
        }

        @Override
        public BlockPos getSavedAutopilotTarget() {
            return savedAutopilotTarget;
        }

        @Override
        public void setAutopilotActive(boolean active) {
            this.autopilotActive = active;
        }

        @Override
        public boolean isAutopilotActive() {
            return autopilotActive;
        }

        @Override
        public void setAutopilotCruiseY(int cruiseY) {
            this.autopilotCruiseY = cruiseY;
        }

        @Override
        public int getAutopilotCruiseY() {
            return autopilotCruiseY;
        }

        @Override
        public void setLockOnTarget(UUID uuid, ResourceKey<Level> dimensionKey, long expiryTick) {
            this.lockOnUuid = uuid;
            this.lockOnDimension = dimensionKey;
            this.lockOnExpiry = expiryTick;
        }

        @Override
        public boolean hasLockOnTarget() {
            // A lock counts only when both UUID and dimension are set; the expiry tick is not
            // checked here.
            return lockOnUuid != null && lockOnDimension != null;
        }

        @Override
        public UUID getLockOnUUID() {
            return lockOnUuid;
        }

        @Override
        public ResourceKey<Level> getLockOnDimension() {
            return lockOnDimension;
        }

        @Override
        public long getLockOnExpiry() {
            return lockOnExpiry;
        }

        @Override
        public void clearLockOn() {
            lockOnUuid = null;
            lockOnDimension = null;
            // Expiry returns to 0, the value getLockOnExpiry reports when no lock exists.
            lockOnExpiry = 0L;
        }

        @Override
        public String getMostUsedWeaponName() {
            return mostUsedWeapon;
        }

        @Override
        public float getAvgDamage() {
            // With no hits the average is 0 rather than a division by zero.
            return totalHits == 0 ? 0 : totalDamage / totalHits;
        }

        @Override
        public String getPreferredRangeDescription() {
            if (totalHits == 0) return "Insufficient data";
            // Bands are below 3, from 3 up to under 15, and 15 or more; an average of exactly 3.0
            // gives Mid-range.
            if (avgDistance < 3.0) return "Close-quarters";
            if (avgDistance < 15.0) return "Mid-range";
            return "Long-range";
        }

        @Override
        public void recordHit(String weaponName, float damage, double distance) {
            totalHits++;
            totalDamage += damage;
            // Incremental mean: with an average of 2.0 after one hit, a second hit at distance 6.0
            // gives 2.0 + (6.0 - 2.0) / 2 = 4.0.
            avgDistance += (distance - avgDistance) / totalHits;

            int count = weaponUsage.merge(weaponName, 1, Integer::sum);
            // The comparison uses >=, so a tie goes to the weapon hit most recently: after one
            // sword hit and one bow hit, bow is the most used.
            if (count >= mostUsedWeaponCount) {
                mostUsedWeaponCount = count;
                mostUsedWeapon = weaponName;
            }
        }

        @Override
        public void setRecordingPath(boolean recording) {
            this.recordingPath = recording;
        }

        @Override
        public boolean isRecordingPath() {
            return recordingPath;
        }

        @Override
        public void clearRecordedPath() {
            recordedPath.clear();
            // Replay index returns to 0 along with the clear so it does not point past the end of
            // the now empty path.
            replayIndex = 0;
        }

        @Override
        public void addPathPoint(Vec3 pos) {
            recordedPath.add(pos);
        }

        @Override
        public List<Vec3> getRecordedPath() {
            // Returns the live list, not a copy, so changes made by callers alter the stored path
            // directly.
            return recordedPath;
        }

        @Override
        public void setReplayingPath(boolean replaying) {
            this.replayingPath = replaying;
        }

        @Override
        public boolean isReplayingPath() {
            return replayingPath;
        }

        @Override
        public void setReplayIndex(int index) {
            this.replayIndex = index;
        }

        @Override
        public int getReplayIndex() {
            return replayIndex;
        }

        @Override
        public void copyFrom(IJarvisData other) {
            this.setAutopilotTarget(other.getAutopilotTarget());
            this.setSavedAutopilotTarget(other.getSavedAutopilotTarget());
            this.setAutopilotActive(other.isAutopilotActive());
            this.setAutopilotCruiseY(other.getAutopilotCruiseY());
            // Lock-on is copied only when both UUID and dimension are present; otherwise this
            // store's lock is cleared, so no stale lock survives.
            if (other.hasLockOnTarget()) {
                this.setLockOnTarget(other.getLockOnUUID(), other.getLockOnDimension(), other.getLockOnExpiry());
            } else {
                this.clearLockOn();
            }
            // Points are copied into this store's own list instead of sharing the other store's
            // list.
            this.recordedPath.clear();
            this.recordedPath.addAll(other.getRecordedPath());
            this.recordingPath = other.isRecordingPath();
            this.replayingPath = other.isReplayingPath();
            this.replayIndex = other.getReplayIndex();
            this.hudInfoEnabled = other.isHudInfoEnabled();
            this.communicationMode = other.getCommunicationMode();
            this.musicEnabled = other.isMusicEnabled();
            this.musicPlaylist = other.getMusicPlaylist();
            this.musicTrackMask = other.getMusicTrackMask();

            // The interface exposes only derived combat values, so raw counters and the usage map
            // can be copied only from another JarvisDataImpl; for any other implementation this
            // store's combat memory stays as it was.
            if (other instanceof JarvisDataImpl otherImpl) {
                this.mostUsedWeapon = otherImpl.mostUsedWeapon;
                this.mostUsedWeaponCount = otherImpl.mostUsedWeaponCount;
                this.totalHits = otherImpl.totalHits;
                this.totalDamage = otherImpl.totalDamage;
                this.avgDistance = otherImpl.avgDistance;
                this.weaponUsage.clear();
                this.weaponUsage.putAll(otherImpl.weaponUsage);
            }
        }

        /**
         * Path points, the recording and replay flags and the replay index are not written, so
         * they return to their defaults after a load; copyFrom is the only way they carry over.
         */
        public CompoundTag serializeNBT() {
            CompoundTag tag = new CompoundTag();

            // The autopilot keys, including the active flag and cruise height, are written only
            // when a target exists; deserializeNBT uses the autoX key to decide whether to read
            // them.
            if (autopilotTarget != null) {
                tag.m_128405_("autoX", autopilotTarget.m_123341_());
                tag.m_128405_("autoY", autopilotTarget.m_123342_());
                tag.m_128405_("autoZ", autopilotTarget.m_123343_());
                tag.m_128379_("autoActive", autopilotActive);
                tag.m_128405_("autoCruiseY", autopilotCruiseY);
            }

            if (savedAutopilotTarget != null) {
                tag.m_128405_("savedAutoX", savedAutopilotTarget.m_123341_());
                tag.m_128405_("savedAutoY", savedAutopilotTarget.m_123342_());
                tag.m_128405_("savedAutoZ", savedAutopilotTarget.m_123343_());
            }

            // Lock-on is saved only when complete, matching the rule in hasLockOnTarget.
            if (lockOnUuid != null && lockOnDimension != null) {
                tag.m_128362_("lockUuid", lockOnUuid);
                tag.m_128359_("lockDim", lockOnDimension.m_135782_().toString());
                tag.m_128356_("lockExpiry", lockOnExpiry);
            }

            tag.m_128359_("weapon", mostUsedWeapon);
            tag.m_128405_("weaponHits", mostUsedWeaponCount);
            tag.m_128405_("hits", totalHits);
            tag.m_128350_("damage", totalDamage);
            tag.m_128347_("avgDist", avgDistance);
            tag.m_128379_("hudInfo", hudInfoEnabled);
            // Saved by ordinal, so reordering the enum constants changes what stored numbers mean;
            // byOrdinal clamps numbers outside the range on load.
            tag.m_128405_("communicationMode", communicationMode.ordinal());
            tag.m_128379_("musicEnabled", musicEnabled);
            tag.m_128405_("musicPlaylist", musicPlaylist);
            tag.m_128356_("musicTrackMask", musicTrackMask);

            // Recorded paths are not persisted
            return tag;
        }

        public void deserializeNBT(CompoundTag tag) {
            if (tag.m_128441_("autoX")) {
                this.autopilotTarget = new BlockPos(
                        tag.m_128451_("autoX"),
                        tag.m_128451_("autoY"),
                        tag.m_128451_("autoZ")
                );
                this.autopilotActive = tag.m_128471_("autoActive");
                // A tag that has autoX but no autoCruiseY uses the target's own Y as the cruise
                // height.
                this.autopilotCruiseY = tag.m_128441_("autoCruiseY")
                        ? tag.m_128451_("autoCruiseY")
                        : autopilotTarget.m_123342_();
            } else {
                // Without an autoX entry all autopilot fields are reset, so loading into an
                // existing store does not keep an old target.
                this.autopilotTarget = null;
                this.autopilotActive = false;
                this.autopilotCruiseY = 0;
            }

            if (tag.m_128441_("savedAutoX")) {
                this.savedAutopilotTarget = new BlockPos(
                        tag.m_128451_("savedAutoX"),
                        tag.m_128451_("savedAutoY"),
                        tag.m_128451_("savedAutoZ")
                );
            } else {
                // With no saved-target keys, the saved target becomes the active target just read,
                // or null when there is none.
                this.savedAutopilotTarget = this.autopilotTarget;
            }

            if (tag.m_128403_("lockUuid") && tag.m_128441_("lockDim")) {
                this.lockOnUuid = tag.m_128342_("lockUuid");
                // The dimension key is rebuilt from its stored string form and the expiry is read
                // alongside it.
                this.lockOnDimension = ResourceKey.m_135785_(Registries.f_256858_, ResourceLocation.parse(tag.m_128461_("lockDim")));
                this.lockOnExpiry = tag.m_128454_("lockExpiry");
            } else {
                clearLockOn();
            }

            this.mostUsedWeapon = tag.m_128461_("weapon");
            this.mostUsedWeaponCount = tag.m_128451_("weaponHits");
            this.totalHits = tag.m_128451_("hits");
            this.totalDamage = tag.m_128457_("damage");
            this.avgDistance = tag.m_128459_("avgDist");
            // When the first check on hudInfo fails, HUD info stays enabled, matching the field's
            // default of true.
            this.hudInfoEnabled = !tag.m_128441_("hudInfo") || tag.m_128471_("hudInfo");
            // Missing mode data falls back to VOICE, the same default as the field and the setter.
            this.communicationMode = tag.m_128441_("communicationMode")
                    ? IJarvisData.CommunicationMode.byOrdinal(tag.m_128451_("communicationMode"))
                    : CommunicationMode.VOICE;
            this.musicEnabled = tag.m_128471_("musicEnabled");
            // The playlist is wrapped into 0-4 on load just as setMusicPlaylist does.
            this.musicPlaylist = Math.floorMod(tag.m_128451_("musicPlaylist"), 5);
            // The mask is trimmed to 16 bits on load; with no stored mask all 16 tracks are
            // enabled.
            this.musicTrackMask = tag.m_128441_("musicTrackMask") ? tag.m_128454_("musicTrackMask") & 0xFFFFL : 0xFFFFL;

            // Only the leading weapon's count is rebuilt, so every other weapon starts again from
            // zero after a load and must reach mostUsedWeaponCount to take the lead.
            weaponUsage.clear();
            if (!mostUsedWeapon.isEmpty() && mostUsedWeaponCount > 0) {
                weaponUsage.put(mostUsedWeapon, mostUsedWeaponCount);
            }
        }
    }
}
