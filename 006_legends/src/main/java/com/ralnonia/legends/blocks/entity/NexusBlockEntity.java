/*
 * Runs a placeable nexus block that holds one core item and up to six rune items, and turns them
 * into area effects around it. Each server tick recomputes the tier from the core, counts down the
 * cooldown, heals or feeds players who stay inside the dome, and keeps the forcefield entity, its
 * health and its pushback in step with the forcefield rune. Ownership, guild, team and a numeric
 * code decide who may use, break or configure it. Every state change is written to the save tag
 * and pushed to clients, which only drive the animation dispatcher from the active flag.
 */
package com.ralnonia.legends.blocks.entity;

import com.ralnonia.legends.LegendsMod;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.client.animation.animations.blocks.NexusBlockEntityDispatcher;
import com.ralnonia.legends.client.gui.screen.nexus.NexusMaintMenu;
import com.ralnonia.legends.client.gui.screen.nexus.NexusMenu;
import com.ralnonia.legends.entities.misc.NexusForcefieldEntity;
import com.ralnonia.legends.guild.Guild;
import com.ralnonia.legends.items.LegendsItems;
import com.ralnonia.legends.utils.AttributeHelper;
import com.ralnonia.legends.utils.EntityHelper;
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
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Containers;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.PlayerTeam;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.joml.Vector3f;

public class NexusBlockEntity extends BlockEntity implements MenuProvider {
    /**
     * Built in the constructor around this block entity; clientTick feeds it the active flag each
     * client tick.
     */
    public final NexusBlockEntityDispatcher dispatcher;

    @Override
    public AABB getRenderBoundingBox() {
        // Renders within a one-block box at the position given by m_7494_, widened by 3 through
        // m_82400_, so visuals reaching past the block itself are not culled.
        return new AABB(this.f_58858_.m_7494_()).m_82400_(3.0d);
    }

    private boolean active = false; // Store active status in block entity for client visuals
    private int cooldownTicks = 0; // Store current cooldown state
    /**
     * Derived state: tick recomputes it from the core slot each server tick, so a saved value only
     * matters until the first tick.
     */
    private NexusTier tier = NexusTier.NOT_POWERED;
    /**
     * Null means unclaimed; the first player to insert a core through insertCore becomes the
     * owner.
     */
    private UUID ownerUuid;
    /**
     * Kept next to the UUID for display and as the name used to look up a scoreboard team in
     * isAlly; an empty string reads as "Unclaimed".
     */
    private String ownerName = "";
    /**
     * Ranges from 0 up to the tier maximum (150, 200 or 250); tickForcefield clamps it after a
     * tier drop.
     */
    private float forcefieldHealth = 0f;
    /**
     * False until the forcefield first runs, which lets tickForcefield start the field at full
     * health once instead of at 0.
     */
    private boolean forcefieldInitialized = false;
    /**
     * Defaults to true, and load keeps it true for tags that lack the key; the owner can switch it
     * off, and failed range upkeep also turns it off.
     */
    private boolean forcefieldEnabled = true;
    /**
     * Set only through claimForcefieldEntity, which keeps a single live field entity attached.
     */
    private NexusForcefieldEntity forcefieldEntity;
    /**
     * Each upgrade adds one block of radius and two mana of upkeep per 20-tick interval; held in
     * 0..MAX_FORCEFIELD_RANGE_UPGRADES.
     */
    private int forcefieldRangeUpgrades;
    /**
     * An index into FORCEFIELD_COLORS, not an RGB value.
     */
    private int forcefieldColor = DEFAULT_FORCEFIELD_COLOR;
    private boolean codeLocked;
    private String securityCode = "";
    /**
     * Player UUID mapped to the level time until which a code unlock stays valid.
     */
    private final Map<UUID, Long> codeAccess = new HashMap<>();
    /**
     * Player UUID mapped to the earliest level time at which that player may try another code.
     */
    private final Map<UUID, Long> nextCodeAttempt = new HashMap<>();
    /**
     * Starts 100 in the past so the 4-tick impact throttle never blocks the first hit, and so
     * clients see no fresh impact on a new block.
     */
    private long lastImpactTime = -100L;
    private Vec3 lastImpactDirection = new Vec3(0, 1, 0);

    private static final double FORCEFIELD_RADIUS = 4.5d;
    public static final int MAX_FORCEFIELD_RANGE_UPGRADES = 8;

    /**
     * RGB values without alpha; repelForcefieldThreats splits them into red, green and blue
     * channels for dust particles.
     */
    public static final int[] FORCEFIELD_COLORS = new int[]{0xFFAA45, 0x45DFFF, 0xA879FF, 0x58FF91, 0xFF668A, 0xEEEEFF};
    /**
     * Index 1, so a new nexus uses 0x45DFFF.
     */
    private static final int DEFAULT_FORCEFIELD_COLOR = 1;

    public static final int CORE_SLOT = 0;
    public static final int FIRST_RUNE_SLOT = 1;
    public static final int RUNE_SLOT_COUNT = 6;

    /**
     * One core slot plus six rune slots, 7 in total; rune slot i of the layout is handler slot
     * FIRST_RUNE_SLOT + i.
     */
    public static final int TOTAL_SLOTS = CORE_SLOT + 1 + RUNE_SLOT_COUNT;

    /**
     * Counts consecutive ticks each player has spent inside the dome; healing waits on it and
     * entries vanish as soon as a player leaves.
     */
    private final Map<UUID, Integer> occupantTicks = new HashMap<>();

    /**
     * Slot 0 takes only core items and slots 1..6 take only runes not already present in another
     * rune slot; every slot holds at most one item.
     */
    private final ItemStackHandler itemHandler = new ItemStackHandler(TOTAL_SLOTS) {
        @Override
        protected void onContentsChanged(int slot) {
            // Any change, whether from the GUI, capabilities or direct sets, marks the block
            // changed through m_6596_ and pushes it to clients.
            m_6596_();
            syncToClient();
        }

        @Override
        public boolean isItemValid(int slot, @NotNull ItemStack stack) {
            if (slot == CORE_SLOT)
                return isCoreItem(stack);
            // Handler slot 1 maps to rune index 0, so the uniqueness check runs in layout
            // coordinates.
            return canInsertRune(slot - FIRST_RUNE_SLOT, stack);
        }

        @Override
        public int getSlotLimit(int slot) {
            return 1;
        }

        @Override
        public void deserializeNBT(CompoundTag nbt) {
            // Rebuilds the list at TOTAL_SLOTS whatever size was saved, so saved entries with a
            // slot outside 0..6 are dropped instead of throwing.
            stacks = NonNullList.m_122780_(TOTAL_SLOTS, ItemStack.f_41583_);
            ListTag tagList = nbt.m_128437_("Items", 10);

            for (int i = 0; i < tagList.size(); i++) {
                CompoundTag itemTags = tagList.m_128728_(i);
                int slot = itemTags.m_128451_("Slot");
                if (slot >= 0 && slot < TOTAL_SLOTS) {
                    stacks.set(slot, ItemStack.m_41712_(itemTags));
                }
            }
            onLoad();
        }
    };

    /**
     * Empty until onLoad wraps the handler, and invalidated again in invalidateCaps, so capability
     * callers never hold a handler past removal.
     */
    private LazyOptional<IItemHandler> lazyItemHandler = LazyOptional.empty();

    public NexusBlockEntity(BlockPos pos, BlockState blockState) {
        super(LegendsBlockEntities.NEXUS.get(), pos, blockState);
        this.dispatcher = new NexusBlockEntityDispatcher(this);
    }

    @Override
    public void onLoad() {
        super.onLoad();
        lazyItemHandler = LazyOptional.of(() -> itemHandler);
    }

    @Override
    public void invalidateCaps() {
        super.invalidateCaps();
        lazyItemHandler.invalidate();
    }

    @Override
    public @NotNull <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
        if (cap == ForgeCapabilities.ITEM_HANDLER) {
            // Sided requests, which come from neighbouring blocks rather than the block's own GUI,
            // get no inventory while a security rune is active; requests with a null side still
            // receive the handler.
            if (side != null && hasActiveSecurity())
                return LazyOptional.empty();
            return lazyItemHandler.cast();
        }
        return super.getCapability(cap, side);
    }

    public NexusTier getTier() {
        return tier;
    }

    public String getTierDisplayName() {
        return switch (tier) {
            // The unpowered tier shows no label rather than a name.
            case NOT_POWERED -> "";
            case BASIC -> "Basic";
            case ADVANCED -> "Advanced";
            case ULTIMATE -> "Ultimate";
        };
    }

    @Override
    public Component m_5446_() {
        return Component.m_237115_("block.legendsmod.nexus");
    }

    @Nullable
    @Override
    public AbstractContainerMenu m_7208_(int containerId, Inventory playerInventory, Player player) {
        // Open different GUI based on sneaking state
        if (player.m_6047_()) {
            // When m_6047_ is true the player gets NexusMaintMenu, otherwise NexusMenu; both share
            // this block entity.
            return new NexusMaintMenu(containerId, playerInventory, this);
        } else {
            return new NexusMenu(containerId, playerInventory, this);
        }
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        // The inventory is nested under its own key so the handler's serializeNBT and
        // deserializeNBT round-trip it independently of the other fields.
        tag.m_128365_("Inventory", itemHandler.serializeNBT());
        tag.m_128379_("Active", active);
        // Stored by ordinal, so reordering NexusTier values would remap saved tiers; load falls
        // back to NOT_POWERED for any ordinal out of range.
        tag.m_128405_("Tier", tier.ordinal());
        tag.m_128405_("CooldownTicks", cooldownTicks);
        // The key is written only for a claimed nexus; load reads its absence back as null.
        if (ownerUuid != null)
            tag.m_128362_("OwnerUuid", ownerUuid);
        tag.m_128359_("OwnerName", ownerName);
        tag.m_128350_("ForcefieldHealth", forcefieldHealth);
        tag.m_128379_("ForcefieldInitialized", forcefieldInitialized);
        tag.m_128379_("ForcefieldEnabled", forcefieldEnabled);
        tag.m_128405_("ForcefieldRange", forcefieldRangeUpgrades);
        tag.m_128405_("ForcefieldColor", forcefieldColor);
        tag.m_128379_("CodeLocked", codeLocked);
        tag.m_128359_("SecurityCode", securityCode);
        tag.m_128356_("LastImpactTime", lastImpactTime);
        // Impact direction is saved so clients receiving the update tag can draw the last hit on
        // the dome.
        tag.m_128347_("ImpactX", lastImpactDirection.f_82479_);
        tag.m_128347_("ImpactY", lastImpactDirection.f_82480_);
        tag.m_128347_("ImpactZ", lastImpactDirection.f_82481_);
        super.m_183515_(tag);
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        itemHandler.deserializeNBT(tag.m_128469_("Inventory"));
        active = tag.m_128471_("Active");

        int tierOrdinal = tag.m_128451_("Tier");
        // A negative or too-large ordinal, for example from a tag written with more tiers, resets
        // the nexus to unpowered instead of throwing.
        if (tierOrdinal >= 0 && tierOrdinal < NexusTier.values().length) {
            tier = NexusTier.values()[tierOrdinal];
        } else {
            tier = NexusTier.NOT_POWERED;
        }
        // Load cooldown state
        cooldownTicks = tag.m_128451_("CooldownTicks");
        ownerUuid = tag.m_128403_("OwnerUuid") ? tag.m_128342_("OwnerUuid") : null;
        ownerName = tag.m_128461_("OwnerName");
        forcefieldHealth = tag.m_128457_("ForcefieldHealth");
        forcefieldInitialized = tag.m_128471_("ForcefieldInitialized");
        // Missing key means enabled, matching the field default for tags that lack it.
        forcefieldEnabled = !tag.m_128441_("ForcefieldEnabled") || tag.m_128471_("ForcefieldEnabled");
        // Clamped into 0..8 so a hand-edited tag cannot give a huge radius or upkeep.
        forcefieldRangeUpgrades = Math.max(0, Math.min(MAX_FORCEFIELD_RANGE_UPGRADES,
            tag.m_128451_("ForcefieldRange")));
        // floorMod wraps any index into 0..5, e.g. -1 becomes 5 and 7 becomes 1; an absent key
        // falls back to the default index 1.
        forcefieldColor = tag.m_128441_("ForcefieldColor")
                ? Math.floorMod(tag.m_128451_("ForcefieldColor"), FORCEFIELD_COLORS.length)
                : DEFAULT_FORCEFIELD_COLOR;
        codeLocked = tag.m_128471_("CodeLocked");
        // Client update tags omit the code, so overwriting only when the key is present keeps a
        // known code instead of blanking it.
        if (tag.m_128441_("SecurityCode"))
            securityCode = tag.m_128461_("SecurityCode");
        // Missing impact time restores the -100 default so old tags never look as if they were
        // just hit.
        lastImpactTime = tag.m_128441_("LastImpactTime") ? tag.m_128454_("LastImpactTime") : -100L;
        lastImpactDirection = new Vec3(
            tag.m_128459_("ImpactX"),
            tag.m_128459_("ImpactY"),
            tag.m_128459_("ImpactZ")
        );
    }

    // This handles sending chunk data to client
    @Override
    public CompoundTag m_5995_() {
        CompoundTag tag = new CompoundTag();
        // Reuses the full save so every field the client needs stays in step with the saved
        // format.
        this.m_183515_(tag);
        // Never send the security code to clients
        tag.m_128473_("SecurityCode");
        return tag;
    }

    // This handles block entity data packets (for immediate updates)
    @Nullable
    public ClientboundBlockEntityDataPacket getUpdatePacket() {
        // The packet is built from this block entity's update tag, so it carries the same
        // code-free tag.
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }

    @Override
    public void onDataPacket(Connection net, ClientboundBlockEntityDataPacket pkt) {
        CompoundTag nbt = pkt.m_131708_();
        if (nbt != null) {
            // Applies the packet through the normal load path; since SecurityCode is absent, the
            // client keeps whatever code it already had.
            this.m_142466_(nbt);
        }
    }

    // Force client synchronization
    private void syncToClient() {
        // Runs only on the server side (m_5776_ false); m_7260_ is given the current state as both
        // old and new so the block re-sends without a state change.
        if (this.f_58857_ != null && !this.f_58857_.m_5776_()) {
            this.f_58857_.m_7260_(this.f_58858_, this.m_58900_(), this.m_58900_(), 3);
        }
    }

    public void tick(Level level, BlockPos pos, BlockState state) {
        // Client ticks only animate; all game logic below runs on the server.
        if (level.m_5776_()) {
            clientTick();
            return;
        }

        // Update cooldown
        if (cooldownTicks > 0) {
            cooldownTicks--;
            m_6596_();
            // Marks the block changed every tick but syncs only on multiples of 20 and at 0, e.g.
            // from 45 it sends at 40, 20 and 0.
            if (cooldownTicks % 20 == 0 || cooldownTicks == 0) {
                syncToClient();
            }
        }

        // The tier follows whatever sits in the core slot right now, so removing or breaking the
        // core turns the nexus off on the next tick.
        NexusTier computedTier = getTierFromCore(itemHandler.getStackInSlot(CORE_SLOT));
        boolean computedActive = computedTier != NexusTier.NOT_POWERED;
        // Syncs only on an actual change, so a steady nexus sends no packets from here.
        if (computedTier != this.tier || computedActive != this.active) {
            this.tier = computedTier;
            this.active = computedActive;
            m_6596_();
            syncToClient();
        }
        // Occupant effects run before the forcefield update, so they use the dome as it stood at
        // the start of the tick.
        tickOccupants(level);
        tickForcefield(level);
        if (level.m_46467_() % 100 == 0) {
            // Every 100 level-time units, expired unlock windows and attempt delays are purged so
            // the maps hold only live entries.
            codeAccess.entrySet().removeIf(entry -> entry.getValue() < level.m_46467_());
            nextCodeAttempt.entrySet().removeIf(entry -> entry.getValue() < level.m_46467_());
        }
    }

    private void clientTick() {
        this.dispatcher.update(this.active);
    }

    public String getCurrentCooldown() {
        // Integer division drops partial seconds, e.g. 1519 ticks is 75 seconds and reads "1:15".
        int totalSeconds = cooldownTicks / 20;
        int minutes = 0;
        while (totalSeconds >= 60) {
            totalSeconds -= 60;
            minutes++;
        }
        return String.format("%d:%02d", minutes, totalSeconds);
    }

    public int getCooldownTicks() {
        return this.cooldownTicks;
    }

    public void setCooldownTicks(int ticks) {
        this.cooldownTicks = ticks;
        m_6596_();
        syncToClient(); // Make sure to sync
    }

    public ItemStack getInstalledCore() {
        // Returns a copy so callers cannot alter the stored core.
        return itemHandler.getStackInSlot(CORE_SLOT).m_41777_();
    }

    public boolean isCoreItem(ItemStack stack) {
        return stack.m_150930_(LegendsItems.NEXUS_CORE_BASIC.get()) ||
                stack.m_150930_(LegendsItems.NEXUS_CORE_ADVANCED.get()) ||
                stack.m_150930_(LegendsItems.NEXUS_CORE_ULTIMATE.get()) ||
                stack.m_150930_(LegendsItems.NEXUS_CORE_ADMIN.get());
    }

    public boolean canInsertCore(ItemStack stack) {
        if (!isCoreItem(stack))
            return false;
        // Only allow inserting if slot is empty
        ItemStack currentCore = itemHandler.getStackInSlot(CORE_SLOT);
        // A present core blocks insertion, so swapping means taking the old one out first.
        return currentCore.m_41619_();
    }

    public boolean insertCore(ItemStack stack, @Nullable Player player) {
        if (!canInsertCore(stack)) {
            return false;
        }
        // The first player to install a core becomes owner; later inserts keep the existing owner.
        claimOwnershipIfAbsent(player);

        // Insert the core into slot 0
        itemHandler.setStackInSlot(CORE_SLOT, stack.m_255036_(1));
        m_6596_();
        syncToClient();
        return true;
    }

    public boolean consumeCoreUse() {
        ItemStack core = itemHandler.getStackInSlot(CORE_SLOT);
        if (core.m_41619_())
            return false;
        // The admin core is never worn down and always reports success.
        if (core.m_150930_(LegendsItems.NEXUS_CORE_ADMIN.get()))
            return true;
        // Any other core that fails the m_41763_ check cannot pay for a use.
        if (!core.m_41763_())
            return false;

        // Damage rises by one per use; once it reaches the limit from m_41776_ the core is
        // removed, e.g. with a limit of 10 a core at 9 is emptied.
        int newDamage = core.m_41773_() + 1;
        if (newDamage >= core.m_41776_()) {
            itemHandler.setStackInSlot(CORE_SLOT, ItemStack.f_41583_);
        } else {
            core.m_41721_(newDamage);
            // Setting the stack again after changing its damage passes through setStackInSlot,
            // which triggers the handler's change hook.
            itemHandler.setStackInSlot(CORE_SLOT, core);
        }
        m_6596_();
        syncToClient();
        return true;
    }

    public void drops() {
        if (this.f_58857_ == null)
            return;

        // Copies every slot, the core included, into a temporary container so Containers.m_19002_
        // can drop them all at the block position.
        SimpleContainer inventory = new SimpleContainer(itemHandler.getSlots());
        for (int i = 0; i < itemHandler.getSlots(); i++) {
            inventory.m_6836_(i, itemHandler.getStackInSlot(i));
        }
        Containers.m_19002_(this.f_58857_, this.f_58858_, inventory);
    }

    public boolean isRuneItem(ItemStack stack) {
        return NexusRune.fromStack(stack) != null;
    }

    public boolean insertRune(ItemStack stack, Player player) {
        // Insertion obeys the same access rule as the GUI, so a secured nexus refuses strangers.
        if (!canUse(player)) {
            return false;
        }

        // Fills the first empty rune slot, scanning from rune index 0, where the rune is not
        // already placed elsewhere.
        for (int i = 0; i < RUNE_SLOT_COUNT; i++) {
            int slot = FIRST_RUNE_SLOT + i;
            if (itemHandler.getStackInSlot(slot).m_41619_() && canInsertRune(i, stack)) {
                itemHandler.setStackInSlot(slot, stack.m_255036_(1));
                return true;
            }
        }
        return false;
    }

    public boolean canInsertRune(int runeIndex, ItemStack stack) {
        NexusRune rune = NexusRune.fromStack(stack);
        if (rune == null || runeIndex < 0 || runeIndex >= RUNE_SLOT_COUNT) {
            return false;
        }

        // Duplicates are checked across all six slots, including inactive ones, but the target
        // slot itself is skipped so the same rune may replace itself there.
        for (int i = 0; i < RUNE_SLOT_COUNT; i++) {
            if (i != runeIndex && rune == getRuneInLayoutSlot(i)) {
                return false;
            }
        }
        return true;
    }

    public NexusRune getRuneInLayoutSlot(int runeIndex) {
        if (runeIndex < 0 || runeIndex >= RUNE_SLOT_COUNT) {
            return null;
        }
        return NexusRune.fromStack(itemHandler.getStackInSlot(FIRST_RUNE_SLOT + runeIndex));
    }

    /**
     * Only the first getActiveRuneCount slots count, e.g. ADVANCED uses rune slots 1 to 4 and
     * ignores 5 and 6; empty slots are skipped and the stacks are copies.
     */
    public List<ItemStack> getActiveRuneStacks() {
        List<ItemStack> runes = new ArrayList<>();
        int activeSlots = getActiveRuneCount();
        for (int i = 0; i < activeSlots; i++) {
            ItemStack stack = itemHandler.getStackInSlot(FIRST_RUNE_SLOT + i);
            if (!stack.m_41619_()) {
                runes.add(stack.m_41777_());
            }
        }
        return runes;
    }

    public int getActiveRuneCount() {
        // Unpowered and any other tier unlock no rune slots, so every rune effect is off.
        return switch (tier) {
            case BASIC -> 2;
            case ADVANCED -> 4;
            case ULTIMATE -> RUNE_SLOT_COUNT;
            default -> 0;
        };
    }

    public boolean isRuneSlotActive(int runeIndex) {
        return runeIndex >= 0 && runeIndex < getActiveRuneCount();
    }

    public boolean hasActiveRune(NexusRune rune) {
        // Checks active slots only, so a rune placed beyond the tier's count has no effect.
        for (int i = 0; i < getActiveRuneCount(); i++) {
            if (rune == getRuneInLayoutSlot(i)) {
                return true;
            }
        }
        return false;
    }

    public boolean hasActiveSecurity() {
        return hasActiveRune(NexusRune.SECURITY);
    }

    public boolean hasActiveIndestructible() {
        return hasActiveRune(NexusRune.INDESTRUCTIBLE);
    }

    public boolean hasActiveForcefield() {
        // Both the owner's toggle and an active forcefield rune are needed.
        return forcefieldEnabled && hasActiveRune(NexusRune.FORCEFIELD);
    }

    /**
     * One field entity serves this nexus: the claim stays with the entity holding it while that
     * entity is alive, and any other entity is refused.
     */
    public boolean claimForcefieldEntity(NexusForcefieldEntity entity) {
        if (forcefieldEntity != null && forcefieldEntity != entity && forcefieldEntity.m_6084_()) {
            return false;
        }
        forcefieldEntity = entity;
        return true;
    }

    public boolean hasOwner() {
        // An owner exists only once a UUID is set.
        return ownerUuid != null;
    }

    public void claimOwnershipIfAbsent(@Nullable Player player) {
        if (player == null || hasOwner())
            return;
        ownerUuid = player.m_20148_();
        // The name is stored so getOwnerName and the team check in isAlly work while the owner is
        // offline.
        ownerName = player.m_36316_().getName();
        m_6596_();
        syncToClient();
    }

    public boolean isOwner(@Nullable Player player) {
        return player != null && ownerUuid != null && ownerUuid.equals(player.m_20148_());
    }

    public boolean isGuildMate(@Nullable Player player) {
        // Without an owner or without loaded guild data, nobody counts as a guild mate.
        if (player == null || ownerUuid == null || LegendsMod.guildData == null)
            return false;
        for (Guild guild : LegendsMod.guildData.getGuilds()) {
            // True only when one guild contains both the owner and the player; belonging to two
            // separate guilds does not count.
            boolean ownerInGuild = guild.getMembers().stream().anyMatch(member -> member.getUUID().equals(ownerUuid));
            boolean playerInGuild = guild.getMembers().stream().anyMatch(member -> member.getUUID().equals(player.m_20148_()));
            if (ownerInGuild && playerInGuild) {
                return true;
            }
        }
        return false;
    }

    public boolean isAlly(Player player) {
        if (isOwner(player) || isGuildMate(player))
            return true;
        if (f_58857_ == null || ownerName.isEmpty())
            return false;
        // The scoreboard team is looked up by the owner's name, and the player counts as an ally
        // only if m_83536_ accepts the player's m_5647_ value for that team.
        PlayerTeam playerTeam = f_58857_.m_6188_().m_83500_(ownerName);
        return playerTeam != null && playerTeam.m_83536_(player.m_5647_());
    }

    public boolean canUse(Player player) {
        // An unsecured or unclaimed nexus is open to everyone.
        if (!hasActiveSecurity() || !hasOwner())
            return true;
        if (isCodeLocked()) {
            // While code-locked, only an unexpired unlock window grants use; the owner is not
            // exempt, and -1 means no window.
            return f_58857_ != null && codeAccess.getOrDefault(player.m_20148_(), -1L) >= f_58857_.m_46467_();
        }
        // Without a code lock, players passing the m_7500_ check and allies may use it.
        return player.m_7500_() || isAlly(player);
    }

    public String getOwnerName() {
        return ownerName.isEmpty() ? "Unclaimed" : ownerName;
    }

    public boolean isCodeLocked() {
        // A stored lock only applies while the security rune is active; removing the rune suspends
        // it without clearing the code.
        return codeLocked && hasActiveSecurity();
    }

    public boolean unlockWithCode(Player player, String code) {
        // Unlocks happen only on the server (f_46443_ false) and only while the lock is in force.
        if (f_58857_ == null || f_58857_.f_46443_ || !isCodeLocked())
            return false;
        long now = f_58857_.m_46467_();
        if (nextCodeAttempt.getOrDefault(player.m_20148_(), 0L) > now)
            return false;
        // The next-try delay is set before the compare, so each guess, right or wrong, costs 40
        // units; an attempt at time 1000 blocks retries until 1040.
        nextCodeAttempt.put(player.m_20148_(), now + 40L);
        if (!securityCode.equals(code))
            return false;
        // A correct code grants 6000 units of access, e.g. from 1000 through 7000.
        codeAccess.put(player.m_20148_(), now + 6000L);
        return true;
    }

    public boolean configureSecurity(Player player, boolean enabled, String code) {
        // Only the owner, with the security rune active and current access, may change the lock.
        if (!isOwner(player) || !hasActiveSecurity() || !canUse(player))
            return false;
        // Enabling requires 4 to 8 ASCII digits; disabling accepts any string and clears the
        // stored code.
        if (enabled && !code.matches("[0-9]{4,8}"))
            return false;
        codeLocked = enabled;
        securityCode = enabled ? code : "";
        // Any change revokes all existing unlocks and attempt delays, so every other player must
        // enter the new code.
        codeAccess.clear();
        nextCodeAttempt.clear();
        if (enabled && f_58857_ != null)
            codeAccess.put(player.m_20148_(), f_58857_.m_46467_() + 6000L);
        m_6596_();
        syncToClient();
        return true;
    }

    public boolean isForcefieldEnabled() {
        return forcefieldEnabled;
    }

    public int getForcefieldRangeUpgrades() {
        return forcefieldRangeUpgrades;
    }

    public int getForcefieldColorIndex() {
        return forcefieldColor;
    }

    public int getForcefieldColor() {
        // Safe to index directly because every write path wraps forcefieldColor into 0..5.
        return FORCEFIELD_COLORS[forcefieldColor];
    }

    public long getLastImpactTime() {
        return lastImpactTime;
    }

    public Vec3 getLastImpactDirection() {
        return lastImpactDirection;
    }

    public boolean configureForcefield(Player player, boolean enabled, int rangeUpgrades, int colorIndex) {
        // Requires the forcefield rune to be active but ignores forcefieldEnabled, so a disabled
        // field can still be switched back on.
        if (!isOwner(player) || !canUse(player) || !hasActiveRune(NexusRune.FORCEFIELD))
            return false;
        forcefieldEnabled = enabled;
        // Out-of-range inputs are clamped rather than rejected, e.g. 12 becomes 8 and -3 becomes
        // 0.
        forcefieldRangeUpgrades = Math.max(0, Math.min(MAX_FORCEFIELD_RANGE_UPGRADES, rangeUpgrades));
        forcefieldColor = Math.floorMod(colorIndex, FORCEFIELD_COLORS.length);
        // Turning the field off removes the entity at once instead of waiting for the next tick.
        if (!enabled && f_58857_ != null)
            removeForcefieldEntity(f_58857_);
        m_6596_();
        syncToClient();
        return true;
    }

    public boolean canBreak(Player player) {
        // The indestructible rune only guards a claimed nexus, and only against players who are
        // neither the owner nor pass the m_7500_ check.
        return player.m_7500_() || !hasActiveIndestructible() || !hasOwner() || isOwner(player);
    }

    public void punishIntruder(Player player) {
        // Punishment is applied on the server only.
        if (f_58857_ == null || f_58857_.f_46443_)
            return;
        // Deals 4 damage from the level's damage sources.
        player.m_6469_(f_58857_.m_269111_().m_269425_(), 4.0f);
        // dx and dz point from the player to the block center; m_147240_ pushes opposite to them,
        // away from the nexus.
        double dx = (this.f_58858_.m_123341_() + 0.5d) - player.m_20185_();
        double dz = (this.f_58858_.m_123343_() + 0.5d) - player.m_20189_();
        player.m_147240_(1.2f, dx, dz);
    }

    public Vec3 getForcefieldCenter() {
        // Centred on the block in x and z and 0.15 above its base, so the dome's floor sits near
        // the bottom of the block.
        return new Vec3(this.f_58858_.m_123341_() + 0.5d, this.f_58858_.m_123342_() + 0.15d, this.f_58858_.m_123343_() + 0.5d);
    }

    public double getForcefieldRadius() {
        // Base radius 4.5 plus one per upgrade, e.g. 2 upgrades give 6.5.
        return FORCEFIELD_RADIUS + forcefieldRangeUpgrades;
    }

    public AABB getForcefieldBounds() {
        Vec3 center = getForcefieldCenter();
        double radius = getForcefieldRadius();
        // Covers only the upper half of the sphere: for a block at (10, 64, 10) with radius 4.5
        // the box spans x and z 6 to 15 and y 64.15 to 68.65.
        return new AABB(center.f_82479_ - radius, center.f_82480_, center.f_82481_ - radius, center.f_82479_ + radius, center.f_82480_ + radius, center.f_82481_ + radius);
    }

    public boolean isWithinForcefield(LivingEntity entity) {
        Vec3 center = getForcefieldCenter();
        // Inside means not more than 0.5 below the centre height and strictly within the radius,
        // compared by squared distance so no square root is needed, e.g. 42.25 for radius 6.5.
        return entity.m_20186_() >= center.f_82480_ - 0.5d && entity.m_20182_().m_82557_(center) < getForcefieldRadius() * getForcefieldRadius();
    }

    public float getForcefieldHealth() {
        return forcefieldHealth;
    }

    public float getMaxForcefieldHealth() {
        // Unpowered nexuses have zero capacity, so any stored health is clamped to 0 while
        // unpowered.
        return switch (tier) {
            case BASIC -> 150f;
            case ADVANCED -> 200f;
            case ULTIMATE -> 250f;
            default -> 0f;
        };
    }

    public float getForcefieldRepairAmount() {
        // One repair restores at most 20 and never more than the missing health; it is 0 when the
        // field is full.
        return Math.max(0f, Math.min(20f, getMaxForcefieldHealth() - forcefieldHealth));
    }

    public int getForcefieldRepairManaCost() {
        // Costs round up, e.g. restoring 13 needs 7 mana or 2 health.
        return (int)Math.ceil(getForcefieldRepairAmount() / 2f);
    }

    public int getForcefieldRepairHealthCost() {
        return (int)Math.ceil(getForcefieldRepairAmount() / 10f);
    }

    public boolean repairForcefield(Player player, boolean useHealth) {
        // Only a live, server-side player who fails the m_5833_ check may repair.
        if (f_58857_ == null || f_58857_.f_46443_ || !player.m_6084_() || player.m_5833_())
            return false;
        // The player must pass the m_123314_ check against the nexus with 8, have access, and the
        // forcefield must be enabled with its rune active.
        if (!player.m_20183_().m_123314_(this.f_58858_, 8) || !canUse(player) || !hasActiveForcefield())
            return false;
        float repairAmount = getForcefieldRepairAmount();
        if (repairAmount <= 0f)
            return false;
        // Players passing the m_7500_ check repair for free.
        if (!player.m_7500_()) {
            if (useHealth) {
                int healthCost = getForcefieldRepairHealthCost();
                // Refuses rather than letting a health payment drop the player below 1.
                if (player.m_21223_() - healthCost < 1f)
                    return false;
                player.m_21153_(player.m_21223_() - healthCost);
            } else {
                int manaCost = getForcefieldRepairManaCost();
                if (AttributeHelper.getMana(player) < manaCost)
                    return false;
                AttributeHelper.consumeManaAndSync(player, manaCost);
            }
        }
        forcefieldHealth = Math.min(getMaxForcefieldHealth(), forcefieldHealth + repairAmount);
        // A repair also counts as initialisation, so tickForcefield will not reset health to full
        // afterwards.
        forcefieldInitialized = true;
        // A field repaired up from 0 gets its entity back immediately.
        ensureForcefieldEntity(f_58857_);
        m_6596_();
        syncToClient();
        return true;
    }

    public float absorbForcefieldDamage(float amount) {
        if (!hasActiveForcefield() || forcefieldHealth <= 0f || amount <= 0f)
            return 0f;
        // Absorbs at most what the field has left, e.g. 3 health against a 5-point hit absorbs 3
        // and leaves the field at 0; the return value tells the caller how much was taken.
        float absorbed = Math.min(forcefieldHealth, amount);
        forcefieldHealth -= absorbed;
        m_6596_();
        syncToClient();
        return absorbed;
    }

    private NexusTier getTierFromCore(ItemStack core) {
        if (core.m_150930_(LegendsItems.NEXUS_CORE_BASIC.get()))
            return NexusTier.BASIC;
        if (core.m_150930_(LegendsItems.NEXUS_CORE_ADVANCED.get()))
            return NexusTier.ADVANCED;
        // The admin core shares the ULTIMATE tier, so its only difference is that consumeCoreUse
        // never wears it down.
        if (core.m_150930_(LegendsItems.NEXUS_CORE_ULTIMATE.get()) || core.m_150930_(LegendsItems.NEXUS_CORE_ADMIN.get()))
            return NexusTier.ULTIMATE;
        return NexusTier.NOT_POWERED;
    }

    private void tickOccupants(Level level) {
        Set<UUID> activePlayers = new HashSet<>();
        // The box query narrows candidates cheaply, then isWithinForcefield keeps only players
        // inside the dome who are alive and fail the m_5833_ check.
        List<Player> players = level.m_6443_(Player.class, getForcefieldBounds(), player -> player.m_6084_() && !player.m_5833_() && isWithinForcefield(player));

        for (Player player : players) {
            UUID uuid = player.m_20148_();
            activePlayers.add(uuid);
            // Counts consecutive ticks inside; leaving for one tick drops the entry and restarts
            // the count from 1.
            int ticks = occupantTicks.getOrDefault(uuid, 0) + 1;
            occupantTicks.put(uuid, ticks);

            if (hasActiveRune(NexusRune.HEALING_POD)) {
                tickHealing(player, ticks);
            }

            if (hasActiveRune(NexusRune.SATURATION)) {
                tickSaturation(player, ticks);
            }
        }
        // Removes players who left this tick, so counters never carry over between visits.
        occupantTicks.keySet().removeIf(uuid -> !activePlayers.contains(uuid));
    }

    private void tickHealing(Player player, int ticks) {
        // Healing starts only after 100 consecutive ticks inside, and stops at full health or
        // while blocked.
        if (ticks < 100 || player.m_21223_() >= player.m_21233_() || isHealingBlocked(player))
            return;
        // Heal rate by tier: BASIC gives 2 every 30 ticks, ADVANCED 2 every 15 and ULTIMATE 6
        // every 5; a BASIC player heals at ticks 120, 150 and so on.
        int interval = switch (tier) {
            case BASIC -> 30;
            case ADVANCED -> 15;
            case ULTIMATE -> 5;
            // Unknown tiers get an interval that never fires.
            default -> Integer.MAX_VALUE;
        };
        float amount = tier == NexusTier.ULTIMATE ? 6f : 2f;
        if (interval != Integer.MAX_VALUE && ticks % interval == 0) {
            player.m_5634_(amount);
        }
    }

    public boolean isHealingBlocked(Player player) {
        // Healing stops under the anti-heal ability or while a threat is within 15 blocks.
        return EntityHelper.hasAbility(player, LegendsAbilities.ANTI_HEAL.get()) || hasNearbyHealingThreat(player);
    }

    private void tickSaturation(Player player, int ticks) {
        // Runs once every 40 consecutive ticks inside the dome.
        if (ticks % 40 != 0)
            return;
        // While the value from m_38702_ is below 20, each pulse calls m_38707_ with 1 and 0.2 and
        // stops there.
        if (player.m_36324_().m_38702_() < 20) {
            player.m_36324_().m_38707_(1, 0.2f);
            return;
        }
        // Only once that value reaches 20 is saturation raised by 1 per pulse, capped at the same
        // value.
        if (player.m_36324_().m_38722_() < player.m_36324_().m_38702_()) {
            float newSaturation = Math.min(player.m_36324_().m_38702_(), player.m_36324_().m_38722_() + 1.0f);
            player.m_36324_().m_38717_(newSaturation);
        }
    }

    private boolean hasNearbyHealingThreat(Player receiver) {
        if (f_58857_ == null)
            return false;
        AABB checkBox = receiver.m_20191_().m_82400_(15);
        // A threat is any live entity other than the receiver that m_7307_ does not report as
        // allied to it and that is an Enemy, belongs to the MONSTER category, is a Mob targeting
        // the receiver, or is a player failing the m_5833_ check unless both that player and the
        // receiver are allies of this nexus.
        return !f_58857_.m_6443_(LivingEntity.class, checkBox, entity -> entity.m_6084_() && entity != receiver && !entity.m_7307_(receiver) && (entity instanceof Enemy || entity.m_6095_().m_20674_() == MobCategory.MONSTER || (entity instanceof Mob mob && mob.m_5448_() == receiver) || (entity instanceof Player nearbyPlayer && !nearbyPlayer.m_5833_() && !(isAlly(receiver) && isAlly(nearbyPlayer))))).isEmpty();
    }

    private void tickForcefield(Level level) {
        // Without an enabled forcefield rune, any linked entity is removed each tick.
        if (!hasActiveForcefield()) {
            removeForcefieldEntity(level);
            return;
        }
        // Range upkeep is charged once every 20 level-time units and only when upgrades exist; the
        // base radius is free.
        if (forcefieldRangeUpgrades > 0 && level.m_46467_() % 20 == 0) {
            ServerPlayer owner = ownerUuid == null ? null : level.m_7654_().m_6846_().m_11259_(ownerUuid);
            // An owner who is offline or dead cannot pay, so the field is switched off and stays
            // off until reconfigured.
            if (owner == null || !owner.m_6084_()) {
                forcefieldEnabled = false;
                removeForcefieldEntity(level);
                m_6596_();
                syncToClient();
                return;
            }
            if (!owner.m_7500_()) {
                int mana = Math.max(0, AttributeHelper.getMana(owner));
                // Two mana per upgrade; a shortfall is paid in damage at half a point per missing
                // mana, e.g. 3 upgrades need 6, and with 4 mana the owner loses 4 mana and takes 1
                // damage.
                int upkeep = forcefieldRangeUpgrades * 2;
                AttributeHelper.consumeManaAndSync(owner, Math.min(mana, upkeep));
                if (mana < upkeep) {
                    owner.m_6469_(owner.m_269291_().m_269425_(), (upkeep - mana) * 0.5f);
                }
            }
        }
        float max = getMaxForcefieldHealth();
        // The first active tick starts the field at full health; later ticks only clamp it, e.g.
        // after a drop from ULTIMATE to BASIC, 250 becomes 150.
        if (!forcefieldInitialized) {
            forcefieldHealth = max;
            forcefieldInitialized = true;
            m_6596_();
            syncToClient();
        } else if (forcefieldHealth > max) {
            forcefieldHealth = max;
            m_6596_();
            syncToClient();
        }
        // Passive regeneration adds 5 every 100 level-time units up to the maximum.
        if (level.m_46467_() % 100 == 0 && forcefieldHealth < max) {
            forcefieldHealth = Math.min(max, forcefieldHealth + 5f);
            m_6596_();
            syncToClient();
        }
        // A depleted field loses its entity and stops repelling until health returns through
        // regeneration or repair.
        if (forcefieldHealth > 0f) {
            ensureForcefieldEntity(level);
            repelForcefieldThreats(level);
        } else if (forcefieldHealth <= 0f) {
            removeForcefieldEntity(level);
        }
    }

    private void repelForcefieldThreats(Level level) {
        if (!(level instanceof ServerLevel serverLevel) || forcefieldHealth <= 0f)
            return;
        Vec3 center = getForcefieldCenter();
        double radius = getForcefieldRadius();
        // Searches one block beyond the dome's box so entities brushing the edge are caught.
        for (LivingEntity entity : level.m_6443_(LivingEntity.class, getForcefieldBounds().m_82400_(1.0d), LivingEntity::m_6084_)) {
            // Players passing the m_7500_ or m_5833_ checks, and allies, pass through.
            if (entity instanceof Player player && (player.m_7500_() || player.m_5833_() || isAlly(player)))
                continue;
            // Pets whose owner is an ally pass through as well.
            if (entity instanceof TamableAnimal tamable && tamable.m_269323_() instanceof Player owner && isAlly(owner))
                continue;
            // Measures from the dome centre to the entity's mid-height, so tall entities are
            // judged by their body centre rather than their feet.
            Vec3 offset = entity.m_20182_().m_82520_(0.0d, entity.m_20206_() * 0.5d, 0.0d).m_82546_(center);
            double distance = offset.m_82553_();
            // Ignores entities beyond the radius plus half their width plus a 0.25 margin, and
            // those more than 1 below the centre, since the dome has no floor.
            if (distance > radius + entity.m_20205_() * 0.5d + 0.25d || entity.m_20186_() < center.f_82480_ - 1.0d)
                continue;
            // An entity almost exactly at the centre gets a fixed +x normal instead of dividing by
            // a near-zero distance.
            Vec3 normal = distance < 0.01d ? new Vec3(1.0d, 0.0d, 0.0d) : offset.m_82490_(1.0d / distance);
            // Places the entity 0.3 beyond its own half-width outside the surface, just past the
            // 0.25 test margin, so it is no longer caught next tick unless it moves back in.
            Vec3 boundary = center.m_82549_(normal.m_82490_(radius + entity.m_20205_() * 0.5d + 0.3d));
            // The height never goes down, so entities are pushed outward or up but never into the
            // floor.
            entity.m_6021_(boundary.f_82479_, Math.max(entity.m_20186_(), boundary.f_82480_ - entity.m_20206_() * 0.5d), boundary.f_82481_);
            // Adds 0.55 outward and 0.12 upward velocity on top of the teleport.
            entity.m_20256_(entity.m_20184_().m_82549_(normal.m_82490_(0.55d)).m_82520_(0.0d, 0.12d, 0.0d));
            entity.f_19864_ = true;
            // Impacts are throttled to one per 4 level-time units however many entities push at
            // once; each one records time and direction, spawns dust and drains 1 field health.
            if (level.m_46467_() - lastImpactTime >= 4L) {
                lastImpactTime = level.m_46467_();
                lastImpactDirection = normal;
                Vec3 point = center.m_82549_(normal.m_82490_(radius));
                int c = getForcefieldColor();
                // The colour int is split into channels, e.g. 0x45DFFF gives about 0.27 red, 0.87
                // green and 1.0 blue; 16 particles appear at the surface point facing the
                // intruder.
                serverLevel.m_8767_(new DustParticleOptions(new Vector3f(((c >> 16) & 255) / 255f, ((c >> 8) & 255) / 255f, (c & 255) / 255f), 1.2f), point.f_82479_, point.f_82480_, point.f_82481_, 16, 0.22d, 0.22d, 0.22d, 0.02d);
                absorbForcefieldDamage(1f);
                syncToClient();
            }
            // A mob whose target player stands inside the dome loses that target.
            if (entity instanceof Mob mob && mob.m_5448_() instanceof Player target && isWithinForcefield(target)) {
                mob.m_6710_(null);
            }
        }
    }

    private void ensureForcefieldEntity(Level level) {
        // Looks for a linked entity in the dome box grown by 2 and spawns a new one only if none
        // is found, so repeated calls do not stack entities.
        if (!level.m_6443_(NexusForcefieldEntity.class, getForcefieldBounds().m_82400_(2.0), entity -> entity.isLinkedTo(this.f_58858_)).isEmpty()) {
            return;
        }
        NexusForcefieldEntity entity = new NexusForcefieldEntity(level, this);
        level.m_7967_(entity);
    }

    private void removeForcefieldEntity(Level level) {
        // Calls m_146870_ on every entity linked to this position in that area, not just the
        // claimed one.
        for (NexusForcefieldEntity entity : level.m_6443_(NexusForcefieldEntity.class, getForcefieldBounds().m_82400_(2.0), forcefield -> forcefield.isLinkedTo(this.f_58858_))) {
            entity.m_146870_();
        }
    }

    public void spawnForcefieldEntity(Level level) {
        // Spawns only on the server and only while the field is enabled, its rune is active and
        // health remains.
        if (level.f_46443_ || !hasActiveForcefield() || forcefieldHealth <= 0f)
            return;
        ensureForcefieldEntity(level);
    }

    public void despawnForcefieldEntity(Level level) {
        // Removal is server-side only.
        if (level.f_46443_)
            return;
        removeForcefieldEntity(level);
    }

    @Nullable
    @Override
    public Packet m_58483_() {
        // Hands out the same packet as getUpdatePacket, so both paths send the tag without the
        // security code.
        return getUpdatePacket();
    }
}
