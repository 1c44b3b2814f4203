/*
 * Runs a placed nexus block: a seven-slot inventory whose core slot sets a tier, which decides how
 * many of six rune slots take effect; active runes switch on owner checks, healing, feeding and a
 * forcefield. Each server tick counts the cooldown down, rederives tier and active state from the
 * core, then updates players in the forcefield box and the forcefield's health, entity and
 * push-back. One tag carries inventory, tier, owner, cooldown and forcefield health for both
 * saving and client updates, and syncToClient follows each change clients must see. On the client,
 * tick only drives the animation dispatcher.
 */
package com.ralnonia.legends.blocks.entity;

import com.ralnonia.legends.client.animation.animations.blocks.NexusBlockEntityDispatcher;
import com.ralnonia.legends.client.gui.screen.nexus.NexusMaintMenu;
import com.ralnonia.legends.client.gui.screen.nexus.NexusMenu;
import com.ralnonia.legends.entities.misc.NexusForcefieldEntity;
import com.ralnonia.legends.items.LegendsItems;
import com.ralnonia.legends.utils.NexusRune;
import com.ralnonia.legends.utils.NexusTier;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.Containers;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class NexusBlockEntity extends BlockEntity implements MenuProvider {
    /**
     * Slot layout: handler slot 0 holds the core and slots 1 to 6 hold runes, so TOTAL_SLOTS is 1
     * + RUNE_SLOT_COUNT. Rune methods take a layout index from 0 to 5, which maps to handler slot
     * index + FIRST_RUNE_SLOT; layout index 2, for example, is handler slot 3.
     */
    public static final int CORE_SLOT = 0;
    public static final int FIRST_RUNE_SLOT = 1;
    public static final int RUNE_SLOT_COUNT = 6;
    public static final int TOTAL_SLOTS = 7;
    /**
     * The forcefield box spans this radius on each horizontal side of the block centre and this
     * height upward from the block's own y, so it is 9 blocks wide and 4.5 tall.
     */
    private static final double FORCEFIELD_RADIUS = 4.5D;
    private static final double FORCEFIELD_HEIGHT = 4.5D;

    public final NexusBlockEntityDispatcher dispatcher;

    /**
     * On the server this flag equals tier != NOT_POWERED and is recomputed every tick. On the
     * client it arrives through the synced tag and decides whether the animation runs.
     */
    private boolean active = false;
    /**
     * Drops by one per server tick while positive. Only setCooldownTicks and loading set it to
     * anything else.
     */
    private int cooldownTicks = 0;
    private NexusTier tier = NexusTier.NOT_POWERED;
    /**
     * A null UUID means the nexus is unowned, which makes canUse and canBreak pass for everyone.
     * claimOwnershipIfAbsent sets it only once, and nothing here clears it.
     */
    private UUID ownerUuid;
    private String ownerName = "";
    private float forcefieldHealth = 0.0F;
    /**
     * Once true, this flag is only rewritten by loading, so removing and reinserting the
     * forcefield rune does not refill the health.
     */
    private boolean forcefieldInitialized = false;
    /**
     * Counts the consecutive server ticks each player has spent inside the forcefield box. A
     * player's entry is dropped on the first tick they are missing, so coming back restarts the
     * count at 1.
     */
    private final Map<UUID, Integer> occupantTicks = new HashMap<>();

    /**
     * Each slot holds at most one item, and every content change runs m_6596_ and syncToClient, so
     * edits made through the item capability reach clients as well.
     */
    private final ItemStackHandler itemHandler = new ItemStackHandler(TOTAL_SLOTS) {
        @Override
        protected void onContentsChanged(int slot) {
            m_6596_();
            syncToClient();
        }

        @Override
        public boolean isItemValid(int slot, @NotNull ItemStack stack) {
            if (slot == CORE_SLOT) {
                return isCoreItem(stack);
            }

            // Handler slots 1 to 6 become layout indices 0 to 5 by subtracting one, so the
            // one-of-each-rune rule in canInsertRune also guards insertion from outside.
            return canInsertRune(slot - 1, stack);
        }

        @Override
        public int getSlotLimit(int slot) {
            return 1;
        }

        @Override
        public void deserializeNBT(CompoundTag nbt) {
            // The stack list is rebuilt at TOTAL_SLOTS before reading entries. A slot missing from
            // the list therefore stays empty, and an entry whose Slot value falls outside 0 to 6
            // is skipped instead of throwing.
            stacks = NonNullList.m_122780_(TOTAL_SLOTS, ItemStack.f_41583_);
            ListTag itemList = nbt.m_128437_("Items", 10);

            for (int i = 0; i < itemList.size(); ++i) {
                CompoundTag itemTag = itemList.m_128728_(i);
                int slot = itemTag.m_128451_("Slot");

                if (slot >= 0 && slot < TOTAL_SLOTS) {
                    stacks.set(slot, ItemStack.m_41712_(itemTag));
                }
            }

            // Inside the anonymous handler this calls the handler's own onLoad hook, not the block
            // entity's.
            this.onLoad();
        }
    };

    /**
     * Stays empty until onLoad wraps the handler. getCapability hands it out for ITEM_HANDLER on
     * every side, and invalidateCaps invalidates it when the block entity goes away.
     */
    private LazyOptional<IItemHandler> lazyItemHandler = LazyOptional.empty();
    private boolean clientAnimationPlaying = false;

    @Override
    public @NotNull AABB getRenderBoundingBox() {
        return new AABB(this.f_58858_.m_7494_()).m_82400_(3.0);
    }

    public NexusBlockEntity(BlockPos blockPos, BlockState blockState) {
        super(LegendsBlockEntities.NEXUS.get(), blockPos, blockState);
        // Each block entity owns one dispatcher, and only clientTick calls it.
        this.dispatcher = new NexusBlockEntityDispatcher(this);
    }

    @Override
    public void onLoad() {
        super.onLoad();
        this.lazyItemHandler = LazyOptional.of(() -> this.itemHandler);
    }

    @Override
    public void invalidateCaps() {
        super.invalidateCaps();
        this.lazyItemHandler.invalidate();
    }

    @Override
    public <T> @NotNull LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
        if (cap == ForgeCapabilities.ITEM_HANDLER) {
            return this.lazyItemHandler.cast();
        }

        return super.getCapability(cap, side);
    }

    public NexusTier getTier() {
        return this.tier;
    }

    public String getTierDisplayName() {
        // Every NexusTier constant has a case and there is no default, so adding a tier makes this
        // switch fail to compile until a case is added; getActiveRuneCount works the same way.
        return switch (this.tier) {
            case NOT_POWERED -> "";
            case BASIC -> "Basic";
            case ADVANCED -> "Advanced";
            case ULTIMATE -> "Ultimate";
        };
    }

    @Override
    public Component m_5446_() {
        return Component.m_237115_("block.legendsmod.ultramorphic_replicator");
    }

    @Nullable
    @Override
    public AbstractContainerMenu m_7208_(int containerId, Inventory playerInventory, Player player) {
        // The same block opens one of two menus: NexusMaintMenu when player.m_6047_() is true and
        // NexusMenu otherwise, each bound to this block entity.
        if (player.m_6047_()) {
            return new NexusMaintMenu(containerId, playerInventory, this);
        }
        return new NexusMenu(containerId, playerInventory, this);
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        tag.m_128365_("Inventory", this.itemHandler.serializeNBT());
        tag.m_128379_("Active", this.active);
        // The tier is stored by ordinal, so reordering the NexusTier constants would change what
        // saved worlds load as.
        tag.m_128405_("Tier", this.tier.ordinal());
        tag.m_128405_("CooldownTicks", this.cooldownTicks);
        // The owner key is written only when an owner exists, and loading reads it only when
        // m_128403_ finds it, so an unowned nexus reloads unowned.
        if (this.ownerUuid != null) {
            tag.m_128362_("OwnerUuid", this.ownerUuid);
        }
        tag.m_128359_("OwnerName", this.ownerName);
        tag.m_128350_("ForcefieldHealth", this.forcefieldHealth);
        tag.m_128379_("ForcefieldInitialized", this.forcefieldInitialized);

        super.m_183515_(tag);
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);

        this.itemHandler.deserializeNBT(tag.m_128469_("Inventory"));
        this.active = tag.m_128471_("Active");

        int tierIndex = tag.m_128451_("Tier");
        // Any saved index outside the enum's range falls back to NOT_POWERED instead of throwing.
        // tick recomputes the tier from the core anyway, so a mismatch lasts at most one server
        // tick.
        this.tier = (tierIndex >= 0 && tierIndex < NexusTier.values().length) ? NexusTier.values()[tierIndex] : NexusTier.NOT_POWERED;
        this.cooldownTicks = tag.m_128451_("CooldownTicks");
        this.ownerUuid = tag.m_128403_("OwnerUuid") ? tag.m_128342_("OwnerUuid") : null;
        this.ownerName = tag.m_128461_("OwnerName");
        this.forcefieldHealth = tag.m_128457_("ForcefieldHealth");
        this.forcefieldInitialized = tag.m_128471_("ForcefieldInitialized");
    }

    @Override
    public @NotNull CompoundTag m_5995_() {
        // The update tag is the full save tag, so clients receive the inventory, owner and
        // forcefield health too, not just the active flag.
        CompoundTag tag = new CompoundTag();
        this.m_183515_(tag);
        return tag;
    }

    @Nullable
    public ClientboundBlockEntityDataPacket getUpdatePacket() {
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }

    @Override
    public void onDataPacket(Connection connection, ClientboundBlockEntityDataPacket packet) {
        CompoundTag tag = packet.m_131708_();

        if (tag != null) {
            // Client updates go through the same load method as saving, so every field clientTick
            // and the menus read on the client mirrors the server's last sync.
            this.m_142466_(tag);
        }
    }

    private void syncToClient() {
        // Skips sending when there is no level or when m_5776_ is true, the same test tick uses to
        // choose its client path, so client-side changes do not trigger a send.
        if (this.f_58857_ != null && !this.f_58857_.m_5776_()) {
            this.f_58857_.m_7260_(this.f_58858_, this.m_58900_(), this.m_58900_(), 3);
        }
    }

    public void tick(Level level, BlockPos pos, BlockState state) {
        if (level.m_5776_()) {
            this.clientTick();
            return;
        }

        // The cooldown syncs when the remaining count reaches a multiple of 20. For example,
        // counting down from 45 ticks syncs at 40, 20 and 0, which is once per whole second shown
        // by getCurrentCooldown.
        if (this.cooldownTicks > 0) {
            this.cooldownTicks--;
            if (this.cooldownTicks % 20 == 0 || this.cooldownTicks == 0) {
                this.syncToClient();
            }
        }

        // The tier comes from whatever sits in the core slot each tick, not from insertCore, so a
        // core removed or used up through the handler powers the nexus down on the next tick.
        NexusTier updatedTier = this.getTierFromCore(this.itemHandler.getStackInSlot(CORE_SLOT));
        boolean updatedActive = updatedTier != NexusTier.NOT_POWERED;

        if (updatedTier != this.tier || updatedActive != this.active) {
            this.tier = updatedTier;
            this.active = updatedActive;
            this.syncToClient();
        }

        // Both steps run after the tier update above, because hasActiveRune and the per-tier
        // values depend on the tier just set.
        this.tickOccupants(level);
        this.tickForcefield(level);
    }

    private void clientTick() {
        // The flag simply follows active, and while it is set dispatcher.active() is called on
        // every client tick.
        if (this.active && !this.clientAnimationPlaying) {
            this.clientAnimationPlaying = true;
        }

        if (!this.active) {
            this.clientAnimationPlaying = false;
        }

        if (this.clientAnimationPlaying) {
            this.dispatcher.active();
        }
    }

    public String getCurrentCooldown() {
        // Integer division drops partial seconds. For example, 1500 ticks gives 75 seconds, the
        // loop turns that into 1 minute 15, and the result is "1:15"; 19 ticks shows "0:00".
        int seconds = this.cooldownTicks / 20;
        int minutes = 0;

        while (seconds >= 60) {
            seconds -= 60;
            minutes++;
        }

        return String.format("%d:%02d", minutes, seconds);
    }

    public int getCooldownTicks() {
        return this.cooldownTicks;
    }

    public void setCooldownTicks(int ticks) {
        // The value is not clamped, and tick only counts down while it is above zero, so a
        // negative value stays as set.
        this.cooldownTicks = ticks;
        this.syncToClient();
    }

    public ItemStack getInstalledCore() {
        return this.itemHandler.getStackInSlot(CORE_SLOT).m_41777_();
    }

    public boolean isCoreItem(ItemStack stack) {
        // The admin core is accepted here and maps to ULTIMATE in getTierFromCore; the one
        // difference is that consumeCoreUse never wears it down.
        return stack.m_150930_(LegendsItems.NEXUS_CORE_BASIC.get())
                || stack.m_150930_(LegendsItems.NEXUS_CORE_ADVANCED.get())
                || stack.m_150930_(LegendsItems.NEXUS_CORE_ULTIMATE.get())
                || stack.m_150930_(LegendsItems.NEXUS_CORE_ADMIN.get());
    }

    public boolean canInsertCore(ItemStack stack) {
        if (!this.isCoreItem(stack)) {
            return false;
        }

        ItemStack existingCore = this.itemHandler.getStackInSlot(CORE_SLOT);
        return existingCore.m_41619_();
    }

    public boolean insertCore(ItemStack stack, @Nullable Player player) {
        if (!this.canInsertCore(stack)) {
            return false;
        }

        // A null player installs the core without claiming, so the nexus can stay unowned.
        this.claimOwnershipIfAbsent(player);
        this.itemHandler.setStackInSlot(CORE_SLOT, stack.m_255036_(1));
        this.m_6596_();
        this.syncToClient();
        return true;
    }

    /**
     * Returns true when one use of the core was taken. It returns false on an empty slot or when
     * the core's m_41763_ is false; the admin core returns true without changing anything.
     */
    public boolean consumeCoreUse() {
        ItemStack installedCore = this.itemHandler.getStackInSlot(CORE_SLOT);

        if (installedCore.m_41619_()) {
            return false;
        }

        if (installedCore.m_150930_(LegendsItems.NEXUS_CORE_ADMIN.get())) {
            return true;
        }

        if (!installedCore.m_41763_()) {
            return false;
        }

        int nextDamage = installedCore.m_41773_() + 1;
        // The last use removes the core. For example, with m_41776_ of 10 and damage 9, nextDamage
        // is 10, the slot is cleared and true is still returned, and the next tick drops the tier
        // to NOT_POWERED.
        if (nextDamage >= installedCore.m_41776_()) {
            this.itemHandler.setStackInSlot(CORE_SLOT, ItemStack.f_41583_);
        } else {
            installedCore.m_41721_(nextDamage);
            // The damaged stack is set back through the handler so that onContentsChanged runs for
            // the change made in place.
            this.itemHandler.setStackInSlot(CORE_SLOT, installedCore);
        }

        this.m_6596_();
        this.syncToClient();
        return true;
    }

    public void drops() {
        if (this.f_58857_ == null) {
            return;
        }

        // The stacks are copied into a temporary container only to pass them to
        // Containers.m_19002_ at the block position. The handler is not cleared here.
        SimpleContainer inventory = new SimpleContainer(this.itemHandler.getSlots());
        for (int i = 0; i < this.itemHandler.getSlots(); i++) {
            inventory.m_6836_(i, this.itemHandler.getStackInSlot(i));
        }
        Containers.m_19002_(this.f_58857_, this.f_58858_, inventory);
    }

    public boolean isRuneItem(ItemStack stack) {
        return NexusRune.fromStack(stack) != null;
    }

    public boolean canInsertRune(int runeIndex, ItemStack stack) {
        NexusRune rune = NexusRune.fromStack(stack);
        // runeIndex is a layout index from 0 to 5, not a handler slot.
        if (rune == null || runeIndex < 0 || runeIndex >= RUNE_SLOT_COUNT) {
            return false;
        }

        // Each rune may only exist once in the entire layout.
        for (int i = 0; i < RUNE_SLOT_COUNT; i++) {
            // Skipping the target index lets a rune be placed back into the slot it already
            // occupies. For example, with SECURITY at index 2, inserting SECURITY at 2 passes and
            // at 4 fails.
            if (i == runeIndex) {
                continue;
            }

            if (rune == this.getRuneInLayoutSlot(i)) {
                return false;
            }
        }

        return true;
    }

    public NexusRune getRuneInLayoutSlot(int runeIndex) {
        if (runeIndex < 0 || runeIndex >= RUNE_SLOT_COUNT) {
            return null;
        }

        // Returns null for an empty slot or a non-rune item, just as it does for an index out of
        // range.
        return NexusRune.fromStack(this.itemHandler.getStackInSlot(FIRST_RUNE_SLOT + runeIndex));
    }

    public List<ItemStack> getActiveRuneStacks() {
        List<ItemStack> activeRunes = new ArrayList<>();
        // Only the first getActiveRuneCount slots count. For example, an ADVANCED nexus reads
        // layout indices 0 to 3, while runes at 4 and 5 stay stored but have no effect.
        int activeSlots = this.getActiveRuneCount();
        for (int i = 0; i < activeSlots; i++) {
            ItemStack stack = this.itemHandler.getStackInSlot(FIRST_RUNE_SLOT + i);
            if (!stack.m_41619_()) {
                activeRunes.add(stack.m_41777_());
            }
        }

        return activeRunes;
    }

    public int getActiveRuneCount() {
        return switch (this.tier) {
            case BASIC -> 2;
            case ADVANCED -> 4;
            case ULTIMATE -> 6;
            case NOT_POWERED -> 0;
        };
    }

    public boolean isRuneSlotActive(int runeIndex) {
        return runeIndex >= 0 && runeIndex < this.getActiveRuneCount();
    }

    public boolean hasActiveRune(NexusRune rune) {
        // Because only active indices are scanned, a FORCEFIELD rune at index 5 in a BASIC nexus
        // leaves every forcefield check false.
        for (int i = 0; i < this.getActiveRuneCount(); i++) {
            if (rune == this.getRuneInLayoutSlot(i)) {
                return true;
            }
        }
        return false;
    }

    public boolean hasActiveSecurity() {
        return this.hasActiveRune(NexusRune.SECURITY);
    }

    public boolean hasActiveIndestructible() {
        return this.hasActiveRune(NexusRune.INDESTRUCTIBLE);
    }

    public boolean hasActiveForcefield() {
        return this.hasActiveRune(NexusRune.FORCEFIELD);
    }

    public boolean hasOwner() {
        return this.ownerUuid != null;
    }

    public void claimOwnershipIfAbsent(@Nullable Player player) {
        if (player == null || this.hasOwner()) {
            return;
        }

        this.ownerUuid = player.m_20148_();
        this.ownerName = player.m_36316_().getName();
        this.m_6596_();
        this.syncToClient();
    }

    public boolean isOwner(@Nullable Player player) {
        return player != null && this.ownerUuid != null && this.ownerUuid.equals(player.m_20148_());
    }

    public boolean canUse(Player player) {
        // Access passes if any one of these holds: player.m_7500_() is true, no SECURITY rune is
        // active, nobody owns the nexus, or the player is the owner. canBreak applies the same
        // rule with INDESTRUCTIBLE.
        return player.m_7500_() || !this.hasActiveSecurity() || !this.hasOwner() || this.isOwner(player);
    }

    public boolean canBreak(Player player) {
        return player.m_7500_() || !this.hasActiveIndestructible() || !this.hasOwner() || this.isOwner(player);
    }

    /**
     * X and z point from the player to the block centre, and m_147240_ pushes opposite to them.
     */
    public void punishIntruder(Player player) {
        // Does nothing without a level or while f_46443_ is set. Otherwise it deals 4.0 damage and
        // then knocks back at strength 1.2.
        if (this.f_58857_ == null || this.f_58857_.f_46443_) {
            return;
        }

        player.m_6469_(this.f_58857_.m_269111_().m_269425_(), 4.0F);

        // For example, with the block at x = 10 the centre is 10.5, so a player at x = 12 gives x
        // = -1.5.
        double x = (this.f_58858_.m_123341_() + 0.5D) - player.m_20185_();
        double z = (this.f_58858_.m_123343_() + 0.5D) - player.m_20189_();
        player.m_147240_(1.2F, x, z);
    }

    public Vec3 getForcefieldCenter() {
        // The centre sits half of FORCEFIELD_HEIGHT above the block's base, the vertical middle of
        // getForcefieldBounds.
        return new Vec3(this.f_58858_.m_123341_() + 0.5D, this.f_58858_.m_123342_() + 2.25D, this.f_58858_.m_123343_() + 0.5D);
    }

    public double getForcefieldRadius() {
        return FORCEFIELD_RADIUS;
    }

    public AABB getForcefieldBounds() {
        Vec3 center = this.getForcefieldCenter();
        // For example, a block at (0, 64, 0) gives a box from (-4, 64, -4) to (5, 68.5, 5). The
        // occupant, threat and forcefield-entity searches all start from this box.
        return new AABB(
                center.f_82479_ - FORCEFIELD_RADIUS,
                this.f_58858_.m_123342_(),
                center.f_82481_ - FORCEFIELD_RADIUS,
                center.f_82479_ + FORCEFIELD_RADIUS,
                this.f_58858_.m_123342_() + FORCEFIELD_HEIGHT,
                center.f_82481_ + FORCEFIELD_RADIUS
        );
    }

    public boolean isWithinForcefield(LivingEntity entity) {
        return entity.m_20191_().m_82381_(this.getForcefieldBounds());
    }

    public float getForcefieldHealth() {
        return this.forcefieldHealth;
    }

    public float getMaxForcefieldHealth() {
        // NOT_POWERED falls to the default, 0.0. tickForcefield then clamps any stored health down
        // to zero for it.
        return switch (this.tier) {
            case BASIC -> 150.0F;
            case ADVANCED -> 200.0F;
            case ULTIMATE -> 250.0F;
            default -> 0.0F;
        };
    }

    /**
     * Returns the part of amount the field took, capped by its remaining health. For example, with
     * 3 health left, a hit of 5 absorbs 3 and leaves 0, and the caller must handle the other 2.
     */
    public float absorbForcefieldDamage(float amount) {
        if (!this.hasActiveForcefield() || this.forcefieldHealth <= 0.0F || amount <= 0.0F) {
            return 0.0F;
        }

        float absorbed = Math.min(this.forcefieldHealth, amount);
        this.forcefieldHealth -= absorbed;
        this.m_6596_();
        this.syncToClient();
        return absorbed;
    }

    private NexusTier getTierFromCore(ItemStack installedCore) {
        if (installedCore.m_150930_(LegendsItems.NEXUS_CORE_BASIC.get())) {
            return NexusTier.BASIC;
        }
        if (installedCore.m_150930_(LegendsItems.NEXUS_CORE_ADVANCED.get())) {
            return NexusTier.ADVANCED;
        }
        if (installedCore.m_150930_(LegendsItems.NEXUS_CORE_ULTIMATE.get()) || installedCore.m_150930_(LegendsItems.NEXUS_CORE_ADMIN.get())) {
            return NexusTier.ULTIMATE;
        }
        return NexusTier.NOT_POWERED;
    }

    private void tickOccupants(Level level) {
        Set<UUID> occupants = new HashSet<>();
        // Players are only counted when candidate.m_6084_() is true and candidate.m_5833_() is
        // false.
        List<Player> playersInside = level.m_6443_(
                Player.class,
                this.getForcefieldBounds(),
                candidate -> candidate.m_6084_() && !candidate.m_5833_()
        );

        for (Player player : playersInside) {
            UUID uuid = player.m_20148_();
            occupants.add(uuid);

            // The count grows even when neither HEALING_POD nor SATURATION is active, so a rune
            // that turns on later sees the full time the player has already spent inside.
            int timeInside = this.occupantTicks.getOrDefault(uuid, 0) + 1;
            this.occupantTicks.put(uuid, timeInside);

            if (this.hasActiveRune(NexusRune.HEALING_POD)) {
                this.tickHealing(player, timeInside);
            }

            if (this.hasActiveRune(NexusRune.SATURATION)) {
                this.tickSaturation(player, timeInside);
            }
        }

        // removeIf on the key set view deletes the map entries themselves, which is what resets a
        // departed player's time.
        this.occupantTicks.keySet().removeIf(occupantId -> !occupants.contains(occupantId));
    }

    private void tickHealing(Player player, int timeInside) {
        // Healing waits until the player has spent 100 ticks inside, stops once m_21223_ reaches
        // m_21233_, and pauses while any threat is near.
        if (timeInside < 100 || player.m_21223_() >= player.m_21233_() || this.hasNearbyHealingThreat(player)) {
            return;
        }

        // The count is checked against the interval. For example, ADVANCED first heals at tick
        // 105, the first multiple of 15 past 100, and then every 15 ticks for 2.0; ULTIMATE heals
        // 6.0 at 100, 105 and so on.
        int interval = switch (this.tier) {
            case BASIC -> 30;
            case ADVANCED -> 15;
            case ULTIMATE -> 5;
            default -> Integer.MAX_VALUE;
        };

        float healAmount = this.tier == NexusTier.ULTIMATE ? 6.0F : 2.0F;
        if (interval != Integer.MAX_VALUE && timeInside % interval == 0) {
            player.m_5634_(healAmount);
        }
    }

    private void tickSaturation(Player player, int timeInside) {
        // Runs on every 40th tick inside. While m_38702_ is under 20 it calls m_38707_(1, 0.2F);
        // otherwise it raises m_38722_ by 1.0, without letting it exceed m_38702_.
        if (timeInside % 40 != 0) {
            return;
        }

        if (player.m_36324_().m_38702_() < 20) {
            player.m_36324_().m_38707_(1, 0.2F);
        } else if (player.m_36324_().m_38722_() < player.m_36324_().m_38702_()) {
            float nextSaturation = Math.min(player.m_36324_().m_38702_(), player.m_36324_().m_38722_() + 1.0F);
            player.m_36324_().m_38717_(nextSaturation);
        }
    }

    private boolean hasNearbyHealingThreat(Player player) {
        if (this.f_58857_ == null) {
            return false;
        }

        // The search covers 15 blocks around the player's box and excludes the player itself. The
        // first match ends it: any Monster, or a player for whom player.m_7307_ is false and
        // m_5833_ is false.
        for (LivingEntity entity : this.f_58857_.m_6443_(
                LivingEntity.class,
                player.m_20191_().m_82400_(15.0D),
                living -> living.m_6084_() && living != player
        )) {
            if (entity instanceof Monster) {
                return true;
            }

            if (entity instanceof Player otherPlayer
                    && !player.m_7307_(otherPlayer)
                    && !otherPlayer.m_5833_()) {
                return true;
            }
        }

        return false;
    }

    private void tickForcefield(Level level) {
        if (!this.hasActiveForcefield()) {
            this.removeForcefieldEntity(level);
            return;
        }

        float maxHealth = this.getMaxForcefieldHealth();

        // The first active tick fills the field to the tier maximum. Afterwards the field is only
        // clamped, for example from 240 to 150 when an ULTIMATE core is swapped for a BASIC one.
        if (!this.forcefieldInitialized) {
            this.forcefieldHealth = maxHealth;
            this.forcefieldInitialized = true;
            this.syncToClient();
        } else if (this.forcefieldHealth > maxHealth) {
            this.forcefieldHealth = maxHealth;
            this.syncToClient();
        }

        // Regeneration adds 5.0 whenever the level's m_46467_ is a multiple of 100, capped at the
        // maximum. For example, 148 becomes 150, not 153.
        if (level.m_46467_() % 100L == 0L && this.forcefieldHealth < maxHealth) {
            this.forcefieldHealth = Math.min(maxHealth, this.forcefieldHealth + 5.0F);
            this.syncToClient();
        }

        // Regeneration runs before this check, so a field at zero comes back with 5.0 at the next
        // 100-tick mark and gets its entity respawned.
        if (this.forcefieldHealth <= 0.0F) {
            this.removeForcefieldEntity(level);
            return;
        }

        this.ensureForcefieldEntity(level);
        this.repelForcefieldThreats(level);
    }

    private void repelForcefieldThreats(Level level) {
        if (level.f_46443_ || this.forcefieldHealth <= 0.0F) {
            return;
        }

        // The owner passes through freely; creative players are skipped below
        List<LivingEntity> nearbyEntities = level.m_6443_(
                LivingEntity.class,
                this.getForcefieldBounds().m_82400_(1.0D),
                entity -> entity.m_6084_()
                        && (!(entity instanceof Player candidate) || !this.isOwner(candidate))
        );

        Vec3 center = this.getForcefieldCenter();
        for (LivingEntity entity : nearbyEntities) {
            if (entity instanceof Player player && player.m_7500_()) {
                continue;
            }

            double dx = entity.m_20185_() - center.f_82479_;
            double dz = entity.m_20189_() - center.f_82481_;
            double horizontalDist = Math.sqrt(dx * dx + dz * dz);

            // An entity is pushed when it lies within the radius plus 0.35 horizontally and its y
            // is at most one block above the box top.
            if (horizontalDist <= FORCEFIELD_RADIUS + 0.35D && entity.m_20186_() <= this.f_58858_.m_123342_() + FORCEFIELD_HEIGHT + 1.0D) {
                // The floor avoids dividing by zero. An entity standing exactly at the centre gets
                // nx and nz of 0, so it is only pushed upward.
                double safeDist = Math.max(horizontalDist, 0.001D);
                double nx = dx / safeDist;
                double nz = dz / safeDist;

                // Every push adds 0.75 outward along the unit direction from the centre and 0.25
                // upward, and f_19864_ is set so the change in motion takes effect.
                entity.m_20256_(entity.m_20184_().m_82520_(nx * 0.75D, 0.25D, nz * 0.75D));
                entity.f_19864_ = true;

                // The timing follows the entity's own f_19797_, so each entity pays 2.0 damage
                // once every 10 of its ticks, and every such hit costs the field 1.0 health.
                if (entity.f_19797_ % 10 == 0) {
                    entity.m_6469_(level.m_269111_().m_269425_(), 2.0F);
                    this.absorbForcefieldDamage(1.0F);
                }

                // A mob whose target player stands inside the field loses that target, so it does
                // not keep chasing someone it cannot reach.
                if (entity instanceof Mob mob
                        && mob.m_5448_() instanceof Player target
                        && this.isWithinForcefield(target)) {
                    mob.m_6710_(null);
                }
            }
        }
    }

    private void ensureForcefieldEntity(Level level) {
        // This runs on every active server tick, so the lookup keeps it to one spawn whenever no
        // entity linked to this position is found within two blocks of the bounds.
        boolean exists = !level.m_6443_(
                NexusForcefieldEntity.class,
                this.getForcefieldBounds().m_82400_(2.0D),
                entity -> entity.isLinkedTo(this.f_58858_)
        ).isEmpty();

        if (exists) {
            return;
        }

        NexusForcefieldEntity entity = new NexusForcefieldEntity(level, this);
        level.m_7967_(entity);
    }

    private void removeForcefieldEntity(Level level) {
        // Every linked entity in the search box gets m_146870_, including any duplicates.
        for (NexusForcefieldEntity entity : level.m_6443_(
                NexusForcefieldEntity.class,
                this.getForcefieldBounds().m_82400_(2.0D),
                forcefield -> forcefield.isLinkedTo(this.f_58858_)
        )) {
            entity.m_146870_();
        }
    }

    /**
     * Spawns a forcefield entity for this Nexus at runtime.
     * Only spawns if this is the server and forcefield is active.
     */
    public void spawnForcefieldEntity(Level level) {
        // Applies the same guards as the tick path and also requires health above zero, so a
        // depleted field is not respawned here.
        if (level.f_46443_ || !this.hasActiveForcefield() || this.forcefieldHealth <= 0.0F) {
            return;
        }

        this.ensureForcefieldEntity(level);
    }

    /**
     * Despawns the forcefield entity for this Nexus at runtime.
     * Only despawns if this is the server.
     */
    public void despawnForcefieldEntity(Level level) {
        if (level.f_46443_) {
            return;
        }

        this.removeForcefieldEntity(level);
    }

    @Nullable
    @Override
    public Packet m_58483_() {
        // Returns the same packet as getUpdatePacket, so both hooks send the full update tag.
        return this.getUpdatePacket();
    }
}
