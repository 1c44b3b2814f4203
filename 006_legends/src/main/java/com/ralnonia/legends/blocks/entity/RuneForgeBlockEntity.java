/*
 * Runs a crafting forge whose heat climbs 36 per tick to 1000 and then falls 30 per tick to 0,
 * over and over, while the inputs match a RuneForgeRecipe and the output can take its result.
 * attemptStrike counts a hit only when the heat is inside a window widened by the hammer's Runic
 * Precision level. Once the recipe's strike count is reached, craft consumes the inputs and rolls
 * for success. tick, attemptStrike and craft share the heat, strike and feedback fields.
 * ContainerData exposes these fields to RuneForgeMenu, while NBT updates carry strikeSequence to
 * clientTick, which plays the dispatcher animation.
 */
package com.ralnonia.legends.blocks.entity;

import com.ralnonia.legends.blocks.crafting.RuneForgeBlock;
import com.ralnonia.legends.client.animation.animations.blocks.RuneForgeDispatcher;
import com.ralnonia.legends.client.gui.screen.RuneForgeMenu;
import com.ralnonia.legends.enchantments.LegendsEnchantments;
import com.ralnonia.legends.items.LegendsItems;
import com.ralnonia.legends.recipe.RuneForgeRecipe;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.Containers;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class RuneForgeBlockEntity extends BlockEntity implements MenuProvider {
    public static final int HAMMER_SLOT = 0;
    /**
     * Slots 0 to 3, hammer included, are passed to recipe matching, but craft consumes only slots
     * 1 to 3. The value equals OUTPUT_SLOT only by coincidence of numbers.
     */
    public static final int INPUT_SLOTS = 4;
    public static final int OUTPUT_SLOT = 4;
    public static final int MAX_HEAT = 1000;
    public static final int STRIKE_MIN_HEAT = 780;
    public static final int STRIKE_MAX_HEAT = 870;

    /**
     * At these rates heat takes 28 ticks to rise (27 × 36 = 972, then clamped to 1000) and 34 to
     * fall (33 × 30 = 990, then clamped to 0). With the default 780–870 window, heat is inside it
     * for three rising ticks (792, 828, 864) and three falling ones (850, 820, 790).
     */
    private static final int HEAT_GAIN_PER_TICK = 36;
    private static final int HEAT_LOSS_PER_TICK = 30;
    /**
     * With 1, a window stamp taken at game time 500 still lets a strike at 501 count, but a strike
     * at 502 does not.
     */
    private static final int STRIKE_SYNC_GRACE_TICKS = 1;

    /**
     * Every change marks the entity changed and pushes a block update, including extractItem in
     * craft and setStackInSlot in craft and damageHammer.
     */
    private final ItemStackHandler items = new ItemStackHandler(5) {
        @Override
        protected void onContentsChanged(int slot) {
            m_6596_();
            syncToClient();
        }

        @Override
        public boolean isItemValid(int slot, @NotNull ItemStack stack) {
            if (slot == HAMMER_SLOT) {
                return stack.m_150930_(LegendsItems.RUNE_HAMMER.get());
            }
            if (slot == OUTPUT_SLOT) {
                return false;
            }
            return !stack.m_150930_(LegendsItems.RUNE_HAMMER.get());
        }
    };

    /**
     * Stays empty until onLoad, so capability queries before loading get nothing.
     */
    private LazyOptional<IItemHandler> itemCapability = LazyOptional.empty();
    private int heat;
    private int strikes;
    /**
     * Overwritten on every usable tick from the matched recipe; 3 only matters before the first
     * such tick.
     */
    private int requiredStrikes = 3;
    private boolean heating = true;
    private boolean hasRecipe;
    // 0 = none, 1 = hit, 2 = too cold, 3 = too hot, 4 = craft failed
    private int lastStrikeResult;
    /**
     * Bumped on every accepted attempt, hit or miss, and saved to NBT. The client can then spot
     * each new strike even when two results are identical.
     */
    private int strikeSequence;
    /**
     * Ticks left until the server clears lastStrikeResult: 30 after a strike, 60 after a failed
     * craft.
     */
    private int strikeFeedbackTicks;
    /**
     * Starts at -1 so the first strikeSequence the client sees, for example one loaded with the
     * chunk, is only recorded and plays no animation.
     */
    private int lastClientStrikeSequence = -1;
    private String activeRecipeId = "";
    /**
     * Game time of the last server tick whose heat ended inside the window. Long.MIN_VALUE means
     * none since the last reset, and wasRecentlyInStrikeWindow tests for it before subtracting,
     * which keeps the subtraction from overflowing.
     */
    private long lastStrikeWindowGameTime = Long.MIN_VALUE;
    public final RuneForgeDispatcher dispatcher = new RuneForgeDispatcher(this);

    /**
     * The menu reads ten values by index. Indexes 1, 7, 8 and 9 are constant or computed from the
     * hammer on every read, so the setter only accepts the stored fields.
     */
    private final ContainerData data = new ContainerData() {
        @Override
        public int m_6413_(int index) {
            return switch (index) {
                case 0 -> heat;
                case 1 -> MAX_HEAT;
                case 2 -> strikes;
                case 3 -> requiredStrikes;
                case 4 -> hasRecipe ? 1 : 0;
                case 5 -> lastStrikeResult;
                case 6 -> strikeSequence;
                case 7 -> getStrikeMinHeat();
                case 8 -> getStrikeMaxHeat();
                case 9 -> getSuccessChancePercent();
                default -> 0;
            };
        }

        @Override
        public void m_8050_(int index, int value) {
            switch (index) {
                case 0 -> heat = value;
                case 2 -> strikes = value;
                case 3 -> requiredStrikes = value;
                case 4 -> hasRecipe = value != 0;
                case 5 -> lastStrikeResult = value;
                case 6 -> strikeSequence = value;
                default -> {
                }
            }
        }

        @Override
        public int m_6499_() {
            return 10;
        }
    };

    public RuneForgeBlockEntity(BlockPos pos, BlockState state) {
        super(LegendsBlockEntities.RUNE_FORGE.get(), pos, state);
    }

    /**
     * The order of steps matters: feedback countdown, then recipe check, then heat step, then
     * window stamp. Without a usable recipe, progress is cleared and the method returns before
     * heating, so heat never builds while the output is blocked.
     */
    public static void tick(Level level, BlockPos pos, BlockState state, RuneForgeBlockEntity forge) {
        if (level.m_5776_()) {
            forge.clientTick();
            return;
        }
        // Decrements only while positive, so lastStrikeResult is cleared exactly on the tick the
        // count reaches 0, for example 30 ticks after a strike.
        if (forge.strikeFeedbackTicks > 0 && --forge.strikeFeedbackTicks == 0) {
            forge.lastStrikeResult = 0;
        }

        Optional<RuneForgeRecipe> match = forge.findRecipe();
        // A usable recipe needs both a match and room in the output. A 1-item result fails
        // canAccept when 64 already sit in a 64-item output, and the forge goes idle.
        boolean usable = match.isPresent() && forge.canAccept(match.get().m_8043_(level.m_9598_()));
        forge.setActiveState(usable);
        if (!usable) {
            // Reset only while something is still set, so idle ticks don't mark the entity changed
            // each time. lastStrikeResult survives while feedback runs, so the final strike's
            // result stays visible after craft has consumed the inputs.
            if (forge.heat != 0 || forge.strikes != 0 || forge.hasRecipe) {
                forge.heat = 0;
                forge.strikes = 0;
                forge.hasRecipe = false;
                if (forge.strikeFeedbackTicks == 0) {
                    forge.lastStrikeResult = 0;
                }
                forge.activeRecipeId = "";
                forge.lastStrikeWindowGameTime = Long.MIN_VALUE;
                forge.m_6596_();
            }
            return;
        }

        RuneForgeRecipe recipe = match.get();
        String recipeId = recipe.m_6423_().toString();
        // A different recipe id, or the empty id craft leaves behind, restarts heat from 0 and
        // heating upward. Strikes made for one recipe therefore never carry over to the next.
        if (!recipeId.equals(forge.activeRecipeId)) {
            forge.activeRecipeId = recipeId;
            forge.heat = 0;
            forge.strikes = 0;
            forge.heating = true;
            if (forge.strikeFeedbackTicks == 0) {
                forge.lastStrikeResult = 0;
            }
            forge.lastStrikeWindowGameTime = Long.MIN_VALUE;
        }
        forge.hasRecipe = true;
        forge.requiredStrikes = recipe.getRequiredStrikes();
        // heating flips off on the tick heat reaches 1000 and back on on the tick it reaches 0, so
        // the heat bounces between the two ends.
        if (forge.heating) {
            forge.heat = Math.min(MAX_HEAT, forge.heat + HEAT_GAIN_PER_TICK);
            if (forge.heat >= MAX_HEAT) {
                forge.heating = false;
            }
        } else {
            forge.heat = Math.max(0, forge.heat - HEAT_LOSS_PER_TICK);
            if (forge.heat <= 0) {
                forge.heating = true;
            }
        }
        // Stamped after the heat step, so it records ticks whose final heat was in the window; the
        // grace check measures from here.
        if (forge.isHeatInStrikeWindow()) {
            forge.lastStrikeWindowGameTime = level.m_46467_();
        }
        // Marked changed on every active tick because heat moves each tick; no block update is
        // sent here.
        forge.m_6596_();
    }

    public void attemptStrike(Player player) {
        // Ignored beyond 8 blocks, on the m_5776_ side, or without a usable recipe. In those cases
        // no sequence bump, sound or hammer damage happens.
        if (f_58857_ == null || f_58857_.m_5776_() || !player.m_20183_().m_123314_(f_58858_, 8.0)) {
            return;
        }
        Optional<RuneForgeRecipe> match = findRecipe();
        if (match.isEmpty() || !canAccept(match.get().m_8043_(f_58857_.m_9598_()))) {
            return;
        }

        // Every accepted attempt bumps the sequence and starts 30 feedback ticks, so misses
        // animate too.
        strikeSequence++;
        strikeFeedbackTicks = 30;
        int successChance = getSuccessChancePercent();
        // A hit needs the heat in the window now or one tick ago; otherwise the side of the window
        // decides too cold or too hot. With the default window, a stamp at 864 makes a strike on
        // the next tick, at heat 900, a hit, while one at 936 two ticks later is too hot.
        boolean accurateStrike = isHeatInStrikeWindow() || wasRecentlyInStrikeWindow();
        if (!accurateStrike && heat < getStrikeMinHeat()) {
            lastStrikeResult = 2;
            f_58857_.m_5594_(null, f_58858_, SoundEvents.f_11667_, SoundSource.BLOCKS, 0.55F, 0.7F);
        } else if (!accurateStrike && heat > getStrikeMaxHeat()) {
            lastStrikeResult = 3;
            f_58857_.m_5594_(null, f_58858_, SoundEvents.f_11937_, SoundSource.BLOCKS, 0.65F, 1.1F);
        } else {
            lastStrikeResult = 1;
            strikes++;
            f_58857_.m_5594_(null, f_58858_, SoundEvents.f_11668_, SoundSource.BLOCKS, 0.9F, 0.9F + f_58857_.f_46441_.m_188501_() * 0.15F);
            // Reaching the count crafts at once; craft resets strikes, so the next hit starts a
            // new item.
            if (strikes >= match.get().getRequiredStrikes()) {
                craft(match.get(), player, successChance);
            }
        }

        // Runs after every accepted attempt, hit or miss. Each strike costs one hammer use and
        // restarts the climb from 0.
        damageHammer();
        heat = 0;
        heating = true;
        lastStrikeWindowGameTime = Long.MIN_VALUE;
        m_6596_();
        syncToClient();
    }

    private boolean isHeatInStrikeWindow() {
        // Inclusive on both ends, so exactly 780 and 870 count with an unenchanted hammer.
        return heat >= getStrikeMinHeat() && heat <= getStrikeMaxHeat();
    }

    // Still accepts a strike arriving a short grace period after the heat left the window.
    private boolean wasRecentlyInStrikeWindow() {
        return lastStrikeWindowGameTime != Long.MIN_VALUE
                && f_58857_.m_46467_() - lastStrikeWindowGameTime <= STRIKE_SYNC_GRACE_TICKS;
    }

    private void craft(RuneForgeRecipe recipe, Player player, int successChance) {
        // Takes one item from each of slots 1 to 3 and gives any remainder to the player, handing
        // it to m_36176_ if the inventory call refuses it. The inputs are spent even when the roll
        // below fails.
        for (int slot = 1; slot <= INPUT_SLOTS - 1; slot++) {
            ItemStack ingredient = items.extractItem(slot, 1, false);
            ItemStack remainder = ingredient.getCraftingRemainingItem();
            // These two ingredients get a fixed remainder in place of their own crafting
            // remainder.
            if (ingredient.m_150930_(Items.f_42589_)) {
                remainder = new ItemStack(Items.f_42590_);
            }
            if (ingredient.m_150930_(Items.f_42718_)) {
                remainder = new ItemStack(Items.f_42399_);
            }
            if (!remainder.m_41619_() && !player.m_150109_().m_36054_(remainder)) {
                player.m_36176_(remainder, false);
            }
        }

        // Draws from 0 to 99: at 70, rolls 0 to 69 succeed; at 100 every roll does.
        if (f_58857_.f_46441_.m_188503_(100) < successChance) {
            ItemStack result = recipe.m_8043_(f_58857_.m_9598_());
            ItemStack output = items.getStackInSlot(OUTPUT_SLOT);
            // An empty output gets a copy of the result; otherwise its count grows, which
            // canAccept already confirmed fits.
            if (output.m_41619_()) {
                items.setStackInSlot(OUTPUT_SLOT, result.m_41777_());
            } else {
                output.m_41769_(result.m_41613_());
            }
        } else {
            lastStrikeResult = 4;
            strikeFeedbackTicks = 60;
            player.m_5661_(Component.m_237115_("gui.legendsmod.rune_forge.status.failed"), true);
            f_58857_.m_5594_(null, f_58858_, SoundEvents.f_11937_, SoundSource.BLOCKS, 1.0F, 0.6F);
        }

        // Clearing activeRecipeId makes the next tick treat the same ingredients as a new recipe
        // and restart the heat.
        heat = 0;
        strikes = 0;
        hasRecipe = false;
        activeRecipeId = "";
    }

    private void damageHammer() {
        // Applies one point of damage with no player. When that call reports true, the stack
        // shrinks and its damage resets. Writing the stack back fires onContentsChanged so clients
        // see it.
        ItemStack hammer = items.getStackInSlot(HAMMER_SLOT);
        if (hammer.m_41619_()) {
            return;
        }
        if (hammer.m_220157_(1, f_58857_.f_46441_, null)) {
            hammer.m_41774_(1);
            hammer.m_41721_(0);
            f_58857_.m_5594_(null, f_58858_, SoundEvents.f_12018_, SoundSource.BLOCKS, 0.8F, 0.8F);
        }
        items.setStackInSlot(HAMMER_SLOT, hammer);
    }

    public int getStrikeMinHeat() {
        // Each Runic Precision level lowers the floor by 35, bottoming at 550 from level 7 (780 −
        // 245 = 535); level 2 gives 710.
        int precision = EnchantmentHelper.m_44843_(
                LegendsEnchantments.RUNIC_PRECISION.get(),
                items.getStackInSlot(HAMMER_SLOT));
        return Math.max(550, STRIKE_MIN_HEAT - precision * 35);
    }

    public int getSuccessChancePercent() {
        // 70 percent plus 10 per level, reaching the cap of 100 at level 3.
        int precision = EnchantmentHelper.m_44843_(
                LegendsEnchantments.RUNIC_PRECISION.get(),
                items.getStackInSlot(HAMMER_SLOT));
        return Math.min(100, 70 + precision * 10);
    }

    public int getStrikeMaxHeat() {
        // Raises the ceiling 25 per level up to MAX_HEAT, hit at level 6 (870 + 150 = 1020). At
        // level 2 the window becomes 710–920.
        int precision = EnchantmentHelper.m_44843_(
                LegendsEnchantments.RUNIC_PRECISION.get(),
                items.getStackInSlot(HAMMER_SLOT));
        return Math.min(MAX_HEAT, STRIKE_MAX_HEAT + precision * 25);
    }

    private Optional<RuneForgeRecipe> findRecipe() {
        // Returns empty before a level is set. Otherwise it matches against a container of slots 0
        // to 3, hammer slot included.
        if (f_58857_ == null) {
            return Optional.empty();
        }
        SimpleContainer inventory = new SimpleContainer(INPUT_SLOTS);
        for (int i = 0; i < INPUT_SLOTS; i++) {
            inventory.m_6836_(i, items.getStackInSlot(i));
        }
        return f_58857_.m_7465_().m_44015_(RuneForgeRecipe.Type.INSTANCE, inventory, f_58857_);
    }

    private boolean canAccept(ItemStack result) {
        // The output must be empty, or the same item and tags with room left: 60 + 4 fits a 64
        // stack, 62 + 4 doesn't.
        ItemStack output = items.getStackInSlot(OUTPUT_SLOT);
        return output.m_41619_() || (ItemStack.m_150942_(output, result)
                && output.m_41613_() + result.m_41613_() <= output.m_41741_());
    }

    private void setActiveState(boolean active) {
        // Writes the state only when ACTIVE differs, so it changes once per transition, not every
        // tick.
        if (f_58857_ != null && m_58900_().m_61143_(RuneForgeBlock.ACTIVE) != active) {
            f_58857_.m_7731_(f_58858_, m_58900_().m_61124_(RuneForgeBlock.ACTIVE, active), 3);
        }
    }

    private void clientTick() {
        // Each observed change plays one animation, even if several strikes happened between
        // updates.
        if (strikeSequence != lastClientStrikeSequence) {
            if (lastClientStrikeSequence >= 0) {
                dispatcher.strike();
            }
            lastClientStrikeSequence = strikeSequence;
        }
    }

    public void dropContents() {
        if (f_58857_ == null) {
            return;
        }
        // Drops all five slots, including the hammer and the output.
        SimpleContainer inventory = new SimpleContainer(items.getSlots());
        for (int i = 0; i < items.getSlots(); i++) {
            inventory.m_6836_(i, items.getStackInSlot(i));
        }
        Containers.m_19002_(f_58857_, f_58858_, inventory);
    }

    @Override
    public AABB getRenderBoundingBox() {
        // Grows the block box by one on each side into a 3×3×3 region.
        return new AABB(f_58858_).m_82377_(1.0, 1.0, 1.0);
    }

    @Override
    public Component m_5446_() {
        return Component.m_237115_("block.legendsmod.rune_forge");
    }

    @Override
    public @Nullable AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
        return new RuneForgeMenu(id, inventory, this, data);
    }

    @Override
    public <T> @NotNull LazyOptional<T> getCapability(@NotNull Capability<T> cap,
                                                      @Nullable Direction side) {
        // The raw handler is exposed between onLoad and invalidateCaps. Inserts go through
        // isItemValid, but extraction can take from any slot, the hammer included.
        if (cap == ForgeCapabilities.ITEM_HANDLER) {
            return itemCapability.cast();
        }
        return super.getCapability(cap, side);
    }

    @Override
    public void onLoad() {
        super.onLoad();
        itemCapability = LazyOptional.of(() -> items);
    }

    @Override
    public void invalidateCaps() {
        super.invalidateCaps();
        itemCapability.invalidate();
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        // Saves progress but not hasRecipe or lastStrikeResult, which tick recomputes or clears.
        // m_5995_ reuses this tag, which is how strikeSequence reaches clientTick.
        super.m_183515_(tag);
        tag.m_128365_("inventory", items.serializeNBT());
        tag.m_128405_("heat", heat);
        tag.m_128405_("strikes", strikes);
        tag.m_128405_("required_strikes", requiredStrikes);
        tag.m_128379_("heating", heating);
        tag.m_128405_("strike_sequence", strikeSequence);
        tag.m_128359_("active_recipe", activeRecipeId);
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        // Also applied to incoming packet tags, so the client's fields are overwritten straight
        // from server data.
        super.m_142466_(tag);
        items.deserializeNBT(tag.m_128469_("inventory"));
        heat = tag.m_128451_("heat");
        strikes = tag.m_128451_("strikes");
        requiredStrikes = tag.m_128451_("required_strikes");
        heating = tag.m_128471_("heating");
        strikeSequence = tag.m_128451_("strike_sequence");
        activeRecipeId = tag.m_128461_("active_recipe");
    }

    @Override
    public CompoundTag m_5995_() {
        CompoundTag tag = new CompoundTag();
        m_183515_(tag);
        return tag;
    }

    public @Nullable ClientboundBlockEntityDataPacket getUpdatePacket() {
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }

    @Override
    public void onDataPacket(Connection connection, ClientboundBlockEntityDataPacket packet) {
        // Packets without a tag are ignored; tagged ones go through the same load path as saved
        // data.
        if (packet.m_131708_() != null) {
            m_142466_(packet.m_131708_());
        }
    }

    private void syncToClient() {
        // Only acts where m_5776_ is false; it sends a block update with the unchanged state,
        // letting the update packet reach clients.
        if (f_58857_ != null && !f_58857_.m_5776_()) {
            BlockState state = m_58900_();
            f_58857_.m_7260_(f_58858_, state, state, 3);
        }
    }

    @Override
    public @Nullable Packet m_58483_() {
        return getUpdatePacket();
    }
}
