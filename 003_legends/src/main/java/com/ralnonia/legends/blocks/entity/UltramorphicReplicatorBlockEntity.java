/*
 * Runs a three-input crafting machine. On the server, each tick looks for one of three fixed
 * recipes whose inputs may sit in any slot order, counts progress up to the recipe's cook time,
 * then uses up one of each input and adds the tier's core to the output slot. A four-slot item
 * handler is offered as the item-handler capability after onLoad. A ContainerData view lets the
 * menu read progress, max progress and the two tier numbers. Inventory changes and state changes
 * send a block update, and the client tick uses the synced formulation sequence to start the
 * dispatcher's formulate animation once per run.
 */
package com.ralnonia.legends.blocks.entity;

import com.ralnonia.legends.client.animation.animations.blocks.UltramorphicReplicatorBEDispatcher;
import com.ralnonia.legends.client.gui.screen.UltramorphicReplicatorMenu;
import com.ralnonia.legends.items.LegendsItems;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.Containers;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class UltramorphicReplicatorBlockEntity extends BlockEntity implements MenuProvider {
    public final UltramorphicReplicatorBEDispatcher dispatcher;

    /**
     * Slots 0 to 2 are interchangeable inputs and slot 3 is the output only.
     */
    private static final int INPUT_SLOT_1 = 0;
    private static final int INPUT_SLOT_2 = 1;
    private static final int INPUT_SLOT_3 = 2;
    private static final int OUTPUT_SLOT = 3;

    /**
     * All three tiers currently take 200 ticks, and maxProgress is taken from the matched recipe's
     * cookTime on every tick.
     */
    private static final int BASIC_MAX_PROGRESS = 200;
    private static final int ADVANCED_MAX_PROGRESS = 200;
    private static final int ULTIMATE_MAX_PROGRESS = 200;

    /**
     * Every slot change calls m_6596_ and pushes a block update to clients, so the menu and the
     * block renderer stay current.
     */
    private final ItemStackHandler itemHandler = new ItemStackHandler(4) {
        @Override
        protected void onContentsChanged(int slot) {
            UltramorphicReplicatorBlockEntity.this.m_6596_();
            UltramorphicReplicatorBlockEntity.this.syncToClient();
        }

        // Rejects only the output slot for handler inserts, so automation cannot fill it;
        // craftItem writes there through setStackInSlot, which bypasses this check.
        @Override
        public boolean isItemValid(final int slot, @NotNull final ItemStack stack) {
            if (slot == OUTPUT_SLOT) {
                return false;
            }
            return true;
        }
    };

    /**
     * Stays empty until onLoad, so capability queries before loading get an empty optional.
     */
    private LazyOptional<IItemHandler> lazyItemHandler = LazyOptional.empty();

    private int progress = 0;
    private int maxProgress = BASIC_MAX_PROGRESS;
    /**
     * 0 means idle; 1 to 3 name the tier of the running recipe.
     */
    private int activeRecipeTier = 0;
    /**
     * Tier shown on the core: the running recipe's tier, or when idle the tier of the core in the
     * output slot (0 if none).
     */
    private int displayCoreTier = 0;
    /**
     * Goes up by one each time a run starts from progress 0, and is saved and synced so the client
     * can tell a new run from an old one.
     */
    private int formulationSequence = 0;
    /**
     * Client-side only and never saved; starting at -1 means the first sequence the client sees
     * while active always triggers the animation.
     */
    private int lastClientFormulationSequence = -1;

    /**
     * Index map for the menu: 0 progress, 1 maxProgress, 2 activeRecipeTier, 3 displayCoreTier.
     * Other indices read 0 and ignore writes, and formulationSequence is not exposed here.
     */
    protected final ContainerData data = new ContainerData() {
        @Override
        public int m_6413_(int index) {
            return switch (index) {
                case 0 -> UltramorphicReplicatorBlockEntity.this.progress;
                case 1 -> UltramorphicReplicatorBlockEntity.this.maxProgress;
                case 2 -> UltramorphicReplicatorBlockEntity.this.activeRecipeTier;
                case 3 -> UltramorphicReplicatorBlockEntity.this.displayCoreTier;
                default -> 0;
            };
        }

        @Override
        public void m_8050_(int index, int value) {
            switch (index) {
                case 0 -> UltramorphicReplicatorBlockEntity.this.progress = value;
                case 1 -> UltramorphicReplicatorBlockEntity.this.maxProgress = value;
                case 2 -> UltramorphicReplicatorBlockEntity.this.activeRecipeTier = value;
                case 3 -> UltramorphicReplicatorBlockEntity.this.displayCoreTier = value;
                default -> {
                }
            }
        }

        @Override
        public int m_6499_() {
            // Must match the number of handled indices above.
            return 4;
        }
    };

    public UltramorphicReplicatorBlockEntity(BlockPos pos, BlockState blockState) {
        super(LegendsBlockEntities.ULTRAMORPHIC_REPLICATOR_BE.get(), pos, blockState);
        this.dispatcher = new UltramorphicReplicatorBEDispatcher(this);
    }

    @Override
    @NotNull
    public <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
        if (cap == ForgeCapabilities.ITEM_HANDLER) {
            return lazyItemHandler.cast();
        }
        return super.getCapability(cap, side);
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

    /**
     * Copies all four slots, output included, into a temporary container and passes it with this
     * position to Containers.m_19002_; does nothing if the entity has no level.
     */
    public void drops() {
        if(this.f_58857_ == null) {
            return;
        }
        final SimpleContainer inventory = new SimpleContainer(this.itemHandler.getSlots());
        for (int i = 0; i < this.itemHandler.getSlots(); i++) {
            inventory.m_6836_(i, this.itemHandler.getStackInSlot(i));
        }
        Containers.m_19002_(this.f_58857_, this.f_58858_, inventory);
    }

    @Override
    public Component m_5446_() {
        return Component.m_237115_("block.legendsmod.ultramorphic_replicator");
    }

    @Nullable
    @Override
    public AbstractContainerMenu m_7208_(int containerId, Inventory playerInventory, Player player) {
        return new UltramorphicReplicatorMenu(containerId, playerInventory, this, this.data);
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        // formulationSequence is saved along with the other state, but
        // lastClientFormulationSequence is not.
        tag.m_128365_("inventory", this.itemHandler.serializeNBT());
        tag.m_128405_("ultramorphic_replicator.progress", this.progress);
        tag.m_128405_("ultramorphic_replicator.max_progress", this.maxProgress);
        tag.m_128405_("ultramorphic_replicator.active_recipe_tier", this.activeRecipeTier);
        tag.m_128405_("ultramorphic_replicator.display_core_tier", this.displayCoreTier);
        tag.m_128405_("ultramorphic_replicator.formulation_sequence", this.formulationSequence);
        super.m_183515_(tag);
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        this.itemHandler.deserializeNBT(tag.m_128469_("inventory"));
        this.progress = tag.m_128451_("ultramorphic_replicator.progress");
        this.maxProgress = tag.m_128451_("ultramorphic_replicator.max_progress");
        this.activeRecipeTier = tag.m_128451_("ultramorphic_replicator.active_recipe_tier");
        this.displayCoreTier = tag.m_128451_("ultramorphic_replicator.display_core_tier");
        this.formulationSequence = tag.m_128451_("ultramorphic_replicator.formulation_sequence");
    }

    @Override
    public CompoundTag m_5995_() {
        // Builds a fresh tag with the same fields m_183515_ saves, so clients receive inventory,
        // progress and tiers.
        CompoundTag tag = new CompoundTag();
        this.m_183515_(tag);
        return tag;
    }

    @Nullable
    @Override
    public ClientboundBlockEntityDataPacket getUpdatePacket() {
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }

    @Override
    public void onDataPacket(Connection net, ClientboundBlockEntityDataPacket pkt) {
        // A packet may carry no tag; only a present tag is loaded into this entity.
        CompoundTag tag = pkt.m_131708_();
        if (tag != null) {
            this.m_142466_(tag);
        }
    }

    private void syncToClient() {
        // Skips the client and entities without a level; the old and new state are both the
        // current state, with flag 3.
        if (this.f_58857_ != null && !this.f_58857_.m_5776_()) {
            this.f_58857_.m_7260_(this.f_58858_, this.m_58900_(), this.m_58900_(), 3);
        }
    }

    /**
     * The server does the crafting, while the client only reacts to synced fields in clientTick
     * and returns early.
     */
    public void tick(Level level, BlockPos pos, BlockState state) {
        if (level.m_5776_()) {
            this.clientTick();
            return;
        }

        ServerRecipe recipe = getCurrentRecipe();

        // With no valid recipe, the machine resets to idle and shows the stored core tier. It
        // marks and syncs only when a value actually changes, so an idle machine does not send an
        // update every tick.
        if (recipe == null) {
            int storedCoreTier = getStoredCoreTier();
            if (this.progress != 0 || this.activeRecipeTier != 0 || this.displayCoreTier != storedCoreTier) {
                this.progress = 0;
                this.activeRecipeTier = 0;
                this.displayCoreTier = storedCoreTier;
                this.m_6596_();
                this.syncToClient();
            }
            return;
        }

        // These change each tick without a sync; the menu's ContainerData carries them to an open
        // screen.
        this.activeRecipeTier = recipe.tier();
        this.maxProgress = recipe.cookTime();

        // Progress 0 marks the start of a run, so the sequence goes up and the update lets the
        // client play the formulate animation again.
        if (this.progress == 0) {
            this.displayCoreTier = recipe.tier();
            this.formulationSequence++;
            this.m_6596_();
            this.syncToClient();
        }

        // With cookTime 200, progress reaches 200 on the 200th matching tick, and that same tick
        // crafts.
        this.progress++;
        this.m_6596_();

        // After crafting, progress goes back to 0, so if the inputs still match, the next tick
        // starts a new run and bumps the sequence again.
        if (this.progress >= this.maxProgress) {
            craftItem(recipe);
            this.progress = 0;
            this.activeRecipeTier = 0;
            this.displayCoreTier = recipe.tier();
            this.m_6596_();
            this.syncToClient();
        }
    }

    /**
     * Runs only while the synced state shows an active recipe with progress, and calls formulate
     * once per new sequence value, not every tick.
     */
    private void clientTick() {
        if (this.activeRecipeTier == 0 || this.progress <= 0) {
            return;
        }

        if (this.formulationSequence != this.lastClientFormulationSequence) {
            this.lastClientFormulationSequence = this.formulationSequence;
            this.dispatcher.formulate();
        }
    }

    /**
     * Called only after getCurrentRecipe confirmed that the inputs match and the output has room,
     * so each extract takes exactly one item.
     */
    private void craftItem(ServerRecipe recipe) {
        this.itemHandler.extractItem(INPUT_SLOT_1, 1, false);
        this.itemHandler.extractItem(INPUT_SLOT_2, 1, false);
        this.itemHandler.extractItem(INPUT_SLOT_3, 1, false);

        ItemStack output = this.itemHandler.getStackInSlot(OUTPUT_SLOT);
        // Copies the result so the recipe's template stack is never placed in the slot itself.
        ItemStack result = recipe.result().m_41777_();

        if (output.m_41619_()) {
            this.itemHandler.setStackInSlot(OUTPUT_SLOT, result);
        } else {
            output.m_41769_(result.m_41613_());
            // Setting the same, now grown, stack again goes through setStackInSlot, which makes
            // the handler fire onContentsChanged, so the change is marked and synced.
            this.itemHandler.setStackInSlot(OUTPUT_SLOT, output);
        }
    }

    @Nullable
    private ServerRecipe getCurrentRecipe() {
        // Recipes are checked in the order basic, advanced, ultimate, and the first match wins.
        if (matchesBasicRecipe()) {
            return new ServerRecipe(1, BASIC_MAX_PROGRESS, new ItemStack(LegendsItems.NEXUS_CORE_BASIC.get()));
        }

        if (matchesAdvancedRecipe()) {
            return new ServerRecipe(2, ADVANCED_MAX_PROGRESS, new ItemStack(LegendsItems.NEXUS_CORE_ADVANCED.get()));
        }

        if (matchesUltimateRecipe()) {
            return new ServerRecipe(3, ULTIMATE_MAX_PROGRESS, new ItemStack(LegendsItems.NEXUS_CORE_ULTIMATE.get()));
        }

        return null;
    }

    /**
     * Needs the three items in any slot order, plus an output slot that is empty or holds the
     * basic core and has room for one more.
     */
    private boolean matchesBasicRecipe() {
        return matchesThreeInputs(
                Items.f_151049_,
                LegendsItems.WISP_ESSENCE.get(),
                Items.f_42593_
        ) && canInsertItemIntoOutputSlot(LegendsItems.NEXUS_CORE_BASIC.get())
                && canInsertAmountIntoOutputSlot(1);
    }

    private boolean matchesAdvancedRecipe() {
        return matchesThreeInputs(
                Items.f_42415_,
                LegendsItems.ECHO_REMNANT.get(),
                Items.f_42593_
        ) && canInsertItemIntoOutputSlot(LegendsItems.NEXUS_CORE_ADVANCED.get())
                && canInsertAmountIntoOutputSlot(1);
    }

    private boolean matchesUltimateRecipe() {
        return matchesThreeInputs(
                LegendsItems.RED_DIAMOND.get(),
                LegendsItems.SHADOW_FRAGMENT.get(),
                Items.f_42593_
        ) && canInsertItemIntoOutputSlot(LegendsItems.NEXUS_CORE_ULTIMATE.get())
                && canInsertAmountIntoOutputSlot(1);
    }

    /**
     * Checks all six orderings of the three items across slots 0 to 2. For example, slots holding
     * third, first, second match the fifth clause. Items are compared by identity.
     */
    private boolean matchesThreeInputs(Item first, Item second, Item third) {
        Item slot0Item = this.itemHandler.getStackInSlot(INPUT_SLOT_1).m_41720_();
        Item slot1Item = this.itemHandler.getStackInSlot(INPUT_SLOT_2).m_41720_();
        Item slot2Item = this.itemHandler.getStackInSlot(INPUT_SLOT_3).m_41720_();

        return (slot0Item == first && slot1Item == second && slot2Item == third)
                || (slot0Item == first && slot1Item == third && slot2Item == second)
                || (slot0Item == second && slot1Item == first && slot2Item == third)
                || (slot0Item == second && slot1Item == third && slot2Item == first)
                || (slot0Item == third && slot1Item == first && slot2Item == second)
                || (slot0Item == third && slot1Item == second && slot2Item == first);
    }

    /**
     * True when the output is empty or already holds the given item, so different cores never mix.
     */
    private boolean canInsertItemIntoOutputSlot(Item item) {
        return this.itemHandler.getStackInSlot(OUTPUT_SLOT).m_41619_()
                || this.itemHandler.getStackInSlot(OUTPUT_SLOT).m_150930_(item);
    }

    /**
     * Adding count to the output stack's m_41613_ must not go past its m_41741_.
     */
    private boolean canInsertAmountIntoOutputSlot(int count) {
        return this.itemHandler.getStackInSlot(OUTPUT_SLOT).m_41613_() + count
                <= this.itemHandler.getStackInSlot(OUTPUT_SLOT).m_41741_();
    }

    public int getDisplayCoreTier(){
        return this.displayCoreTier;
    }

    public int getActiveRecipeTier(){
        return this.activeRecipeTier;
    }

    /**
     * Maps the output slot's core to tier 1, 2 or 3, or 0 for anything else, and is used for the
     * idle display tier.
     */
    private int getStoredCoreTier() {
        ItemStack output = this.itemHandler.getStackInSlot(OUTPUT_SLOT);

        if (output.m_150930_(LegendsItems.NEXUS_CORE_BASIC.get())) {
            return 1;
        }

        if (output.m_150930_(LegendsItems.NEXUS_CORE_ADVANCED.get())) {
            return 2;
        }

        if (output.m_150930_(LegendsItems.NEXUS_CORE_ULTIMATE.get())) {
            return 3;
        }

        return 0;
    }

    /**
     * Tier, tick count and a template result stack built anew on each getCurrentRecipe call.
     */
    private record ServerRecipe(int tier, int cookTime, ItemStack result) {
    }

    /**
     * Returns the same packet as getUpdatePacket.
     */
    @Nullable
    @Override
    public Packet m_58483_() {
        return this.getUpdatePacket();
    }
}
