/*
 * Keeps the state of one display stand: six single-item slots in a Forge ItemStackHandler, an
 * owner UUID with a lock flag, a skin GameProfile, display toggles, a whole-stand yaw, offsets and
 * cape angle, and per-part rotations and offsets with one saved snapshot and a list of up to
 * twenty presets. A menu reads and writes the scalar fields and part offsets through the
 * ContainerData. Numeric button ids passed to handleButton are decoded into edits. Item changes,
 * owner, skin, lock and button edits end in sync, which bumps renderRevision, marks the entity
 * changed and, on a level where m_5776_ is false, sends a block update. m_183515_ writes NBT keys
 * that m_142466_ reads back, and m_142466_ also receives the tag from client data packets.
 */
package com.ralnonia.legends.blocks.entity;

import com.mojang.authlib.GameProfile;
import com.ralnonia.legends.blocks.display.DisplayStandBlock;
import com.ralnonia.legends.blocks.display.DisplayStandType;
import com.ralnonia.legends.blocks.display.HolographicDisplayBlock;
import com.ralnonia.legends.client.gui.screen.DisplayStandMenu;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.SkullBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.items.ItemStackHandler;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class DisplayStandBlockEntity extends BlockEntity implements MenuProvider {
    /**
     * Slot indices into items; slots 0 to 3 follow the same order as the equipmentSlots array in
     * swapArmorWith, which depends on that match.
     */
    public static final int HEAD = 0;
    public static final int CHEST = 1;
    public static final int LEGS = 2;
    public static final int FEET = 3;
    public static final int MAIN_HAND = 4;
    public static final int OFF_HAND = 5;
    public static final int SLOT_COUNT = 6;
    /**
     * Each part has three axes (X, Y, Z), so pose arrays are PART_COUNT by 3, and button id ranges
     * and ContainerData indices grow with this count.
     */
    public static final int PART_COUNT = 6;
    /**
     * Caps posePresets and sizes the apply range (5100 up) and delete range (5200 up) of button
     * ids.
     */
    public static final int MAX_POSE_PRESETS = 20;

    /**
     * Each slot holds at most one item, validity is decided by the outer isItemValid and therefore
     * by stand type, and any slot change calls sync.
     */
    private final ItemStackHandler items = new ItemStackHandler(SLOT_COUNT) {
        @Override
        public int getSlotLimit(int slot) {
            return 1;
        }

        @Override
        public boolean isItemValid(int slot, @NotNull ItemStack stack) {
            return DisplayStandBlockEntity.this.isItemValid(slot, stack);
        }

        @Override
        protected void onContentsChanged(int slot) {
            sync();
        }
    };

    /**
     * Stays null until setOwner or toggleLock sets it; once set, setOwner no longer changes it or
     * the skin.
     */
    private UUID owner;
    private GameProfile skinProfile;
    private boolean locked;
    private boolean powered;
    private boolean skinMode;
    private boolean actionFigure;
    private boolean spinning;
    /**
     * One bit per part, bits 0 to 5; button 12 switches between all six bits (0x3F) and none, ids
     * 200 to 205 flip a single bit.
     */
    private int outerLayerMask = 0;
    private int displayYaw;
    /**
     * handleButton and m_142466_ keep these offsets in -8..8, and m_142466_ forces them to zero on
     * hologram stands.
     */
    private int offsetX;
    private int offsetY;
    private int offsetZ;
    /**
     * Buttons keep the cape angle within -90..90, but m_142466_ reads it without clamping.
     */
    private int capeAngle;
    /**
     * Counter bumped whenever visible state may have changed; it is never written to NBT.
     */
    private int renderRevision;
    /**
     * Degrees per part and axis; button steps and loads pass each value through wrapDegrees,
     * keeping it in -180..180.
     */
    private final float[][] pose = new float[PART_COUNT][3];
    /**
     * Single snapshot written by button 15, restored by button 16 and persisted as SavedPose.
     */
    private final float[][] savedPose = new float[PART_COUNT][3];
    private final int[][] partOffsets = new int[PART_COUNT][3];
    private final int[][] savedPartOffsets = new int[PART_COUNT][3];
    private final List<PosePreset> posePresets = new ArrayList<>(MAX_POSE_PRESETS);
    /**
     * Not saved; while set, getPose and getPartOffset return this preset's arrays instead of the
     * live ones, and each m_142466_ clears it.
     */
    private transient PosePreset previewPreset;

    /**
     * Index layout: 0 to 10 are the scalar fields with booleans as 0 or 1, and 11 to 28 are part
     * offsets, three per part in X, Y, Z order; index 17 gives (17-11)/3 = part 2, (17-11)%3 =
     * axis 0.
     */
    private final ContainerData data = new ContainerData() {
        @Override
        public int m_6413_(int index) {
            return switch (index) {
                case 0 -> powered ? 1 : 0;
                case 1 -> skinMode ? 1 : 0;
                case 2 -> actionFigure ? 1 : 0;
                case 3 -> locked ? 1 : 0;
                case 4 -> displayYaw;
                case 5 -> offsetX;
                case 6 -> offsetY;
                case 7 -> offsetZ;
                case 8 -> capeAngle;
                case 9 -> outerLayerMask;
                case 10 -> spinning ? 1 : 0;
                // Indices outside 0..28 read as 0.
                default -> index >= 11 && index < 11 + PART_COUNT * 3 ? partOffsets[(index - 11) / 3][(index - 11) % 3] : 0;
            };
        }

        @Override
        public void m_8050_(int index, int value) {
            // The value is read before and after the write, so renderRevision only moves when the
            // observed value changes; writing 5 to an already-true flag reads back as 1 and does
            // not bump it, nor does writing 20 to a part offset already at 8. This setter never
            // calls sync.
            int previous = m_6413_(index);
            switch (index) {
                case 0 -> powered = value != 0;
                case 1 -> skinMode = value != 0;
                case 2 -> actionFigure = value != 0;
                case 3 -> locked = value != 0;
                case 4 -> displayYaw = value;
                case 5 -> offsetX = value;
                case 6 -> offsetY = value;
                case 7 -> offsetZ = value;
                case 8 -> capeAngle = value;
                case 9 -> outerLayerMask = value;
                case 10 -> spinning = value != 0;
                default -> {
                    if (index >= 11 && index < 11 + PART_COUNT * 3) {
                        // Part offsets are clamped here, but indices 5 to 7 store whole-stand
                        // offsets unclamped.
                        partOffsets[(index - 11) / 3][(index - 11) % 3] = clampOffset(value);
                    }
                }
            }
            if (m_6413_(index) != previous) {
                renderRevision++;
            }
        }

        @Override
        public int m_6499_() {
            // 11 scalars plus 6 parts times 3 axes gives 29 values.
            return 11 + PART_COUNT * 3;
        }
    };

    public DisplayStandBlockEntity(BlockPos pos, BlockState state) {
        super(LegendsBlockEntities.DISPLAY_STAND.get(), pos, state);
    }

    public DisplayStandType getStandType() {
        // Falls back to ARMOR when the block is not a DisplayStandBlock.
        return this.m_58900_().m_60734_() instanceof DisplayStandBlock stand
                ? stand.getStandType()
                : DisplayStandType.ARMOR;
    }

    public ItemStackHandler getItems() {
        return this.items;
    }

    public ItemStack getDisplayedItem(int slot) {
        return this.items.getStackInSlot(slot);
    }

    public boolean hasDisplayedItems() {
        for (int slot = 0; slot < SLOT_COUNT; slot++) {
            if (!this.items.getStackInSlot(slot).m_41619_()) {
                return true;
            }
        }
        return false;
    }

    /**
     * A head slot accepts any item whose equipment slot is HEAD on every stand type. Other slots
     * require a full-suit type, armor slots match their equipment slot, and hand slots also
     * require allowsWeapons and an item whose equipment slot type is not ARMOR. Any slot outside
     * 0..5 yields false.
     */
    public boolean isItemValid(int slot, ItemStack stack) {
        DisplayStandType type = this.getStandType();
        if (slot == HEAD) {
            return LivingEntity.m_147233_(stack) == EquipmentSlot.HEAD;
        }
        if (!type.isFullSuit()) {
            return false;
        }
        if (slot == CHEST) {
            return LivingEntity.m_147233_(stack) == EquipmentSlot.CHEST;
        }
        if (slot == LEGS) {
            return LivingEntity.m_147233_(stack) == EquipmentSlot.LEGS;
        }
        if (slot == FEET) {
            return LivingEntity.m_147233_(stack) == EquipmentSlot.FEET;
        }
        return type.allowsWeapons()
                && (slot == MAIN_HAND || slot == OFF_HAND)
                && LivingEntity.m_147233_(stack).m_20743_() != EquipmentSlot.Type.ARMOR;
    }

    public void setOwner(Player player) {
        // Only the first call takes effect; later callers cannot replace owner or skin.
        if (this.owner == null) {
            this.owner = player.m_20148_();
            this.skinProfile = player.m_36316_();
            this.sync();
        }
    }

    public void setSkinName(String name) {
        // Names that trim to empty or exceed 16 characters are dropped silently with no lookup.
        String cleanName = name.trim();
        if (cleanName.isEmpty() || cleanName.length() > 16) {
            return;
        }
        GameProfile requested = new GameProfile(null, cleanName);
        // The callback stores whatever profile it receives and syncs, so the skin changes only
        // when the lookup answers, not when this method returns.
        SkullBlockEntity.m_155738_(requested, resolved -> {
            this.skinProfile = resolved;
            this.sync();
        });
    }

    public void setSkinProfile(GameProfile profile) {
        this.skinProfile = profile;
        this.sync();
    }

    public boolean canAccess(Player player) {
        // Allowed when unlocked, when the player's m_150110_().f_35937_ flag is set, or when the
        // player is the owner; a locked stand with no owner admits only the flag case.
        return !this.locked || player.m_150110_().f_35937_ || this.owner != null && this.owner.equals(player.m_20148_());
    }

    public boolean toggleLock(Player player) {
        // An unowned stand is claimed by whoever toggles it first, so the owner check below then
        // passes for that player.
        if (this.owner == null) {
            this.owner = player.m_20148_();
        }
        if (!this.owner.equals(player.m_20148_()) && !player.m_150110_().f_35937_) {
            return false;
        }
        this.locked = !this.locked;
        this.sync();
        return true;
    }

    public void interactHelmet(Player player, InteractionHand hand) {
        ItemStack held = player.m_21120_(hand);
        ItemStack displayed = this.items.getStackInSlot(HEAD);
        // Places the result of held.m_41620_(1) only into an empty head slot with a valid item;
        // with an empty hand it takes the helmet back out, and any other combination does nothing.
        if (!held.m_41619_() && this.isItemValid(HEAD, held) && displayed.m_41619_()) {
            this.items.setStackInSlot(HEAD, held.m_41620_(1));
        } else if (held.m_41619_() && !displayed.m_41619_()) {
            player.m_21008_(hand, this.items.extractItem(HEAD, 1, false));
        }
    }

    public void insertHeldItem(Player player, InteractionHand hand) {
        ItemStack held = player.m_21120_(hand);
        // Scans slots in index order and fills the first empty one that accepts the item; a chest
        // item on a full-suit stand with an empty head slot skips HEAD because isItemValid fails
        // there and lands in CHEST.
        for (int slot = 0; slot < SLOT_COUNT; slot++) {
            if (this.items.getStackInSlot(slot).m_41619_() && this.isItemValid(slot, held)) {
                this.items.setStackInSlot(slot, held.m_41620_(1));
                return;
            }
        }
    }

    public boolean swapArmorWith(Player player) {
        // Helmet stands exchange only slot 0; every other type exchanges slots 0 to 3, though
        // isItemValid still rejects player armor for slots 1 to 3 on stands that are not
        // full-suit.
        int armorSlots = this.getStandType() == DisplayStandType.HELMET ? 1 : 4;
        EquipmentSlot[] equipmentSlots = {
                EquipmentSlot.HEAD,
                EquipmentSlot.CHEST,
                EquipmentSlot.LEGS,
                EquipmentSlot.FEET
        };
        boolean changed = false;
        for (int slot = 0; slot < armorSlots; slot++) {
            EquipmentSlot equipmentSlot = equipmentSlots[slot];
            ItemStack playerArmor = player.m_6844_(equipmentSlot);
            ItemStack standArmor = this.items.getStackInSlot(slot);
            // A slot is exchanged when at least one side holds something, the player's item is
            // empty or valid for the slot, and that item is empty, or EnchantmentHelper.m_44920_
            // returns false for it, or the player's f_35937_ flag is set.
            if ((!playerArmor.m_41619_() || !standArmor.m_41619_())
                    && (playerArmor.m_41619_() || this.isItemValid(slot, playerArmor))
                    && (playerArmor.m_41619_()
                    || !EnchantmentHelper.m_44920_(playerArmor)
                    || player.m_150110_().f_35937_)) {
                // Both stacks are copied with m_41777_ before either side is written, so the
                // second write cannot see the first one's result.
                ItemStack playerCopy = playerArmor.m_41777_();
                ItemStack standCopy = standArmor.m_41777_();
                player.m_8061_(equipmentSlot, standCopy);
                this.items.setStackInSlot(slot, playerCopy);
                changed = true;
            }
        }
        // setStackInSlot already syncs per slot through onContentsChanged; this extra sync runs
        // once when any slot moved.
        if (changed) {
            this.sync();
        }
        return changed;
    }

    public void handleButton(int id) {
        switch (id) {
            case 0 -> {
                this.powered = !this.powered;
                // Pushes the new power value into the hologram block state before the general sync
                // below.
                this.syncPowerState();
            }
            case 1 -> this.skinMode = !this.skinMode;
            case 2 -> this.actionFigure = !this.actionFigure;
            // Yaw moves in 15-degree steps and wraps: 180 + 15 = 195, and 195 % 360 = 195 > 180,
            // so it becomes -165.
            case 3 -> this.displayYaw = wrapDegrees(this.displayYaw - 15);
            case 4 -> this.displayYaw = wrapDegrees(this.displayYaw + 15);
            case 5 -> {
                // Hologram stands ignore all six offset buttons (ids 5 to 10).
                if (this.getStandType() != DisplayStandType.HOLOGRAM) {
                    this.offsetX = clampOffset(this.offsetX - 1);
                }
            }
            case 6 -> {
                if (this.getStandType() != DisplayStandType.HOLOGRAM) {
                    this.offsetX = clampOffset(this.offsetX + 1);
                }
            }
            case 7 -> {
                if (this.getStandType() != DisplayStandType.HOLOGRAM) {
                    this.offsetY = clampOffset(this.offsetY - 1);
                }
            }
            case 8 -> {
                if (this.getStandType() != DisplayStandType.HOLOGRAM) {
                    this.offsetY = clampOffset(this.offsetY + 1);
                }
            }
            case 9 -> {
                if (this.getStandType() != DisplayStandType.HOLOGRAM) {
                    this.offsetZ = clampOffset(this.offsetZ - 1);
                }
            }
            case 10 -> {
                if (this.getStandType() != DisplayStandType.HOLOGRAM) {
                    this.offsetZ = clampOffset(this.offsetZ + 1);
                }
            }
            case 11 -> this.resetTransform();
            // All-or-nothing: any nonzero mask, even one with a single bit, becomes 0; a zero mask
            // becomes 0x3F.
            case 12 -> this.outerLayerMask = this.outerLayerMask == 0 ? 0x3F : 0;
            case 13 -> this.capeAngle = Math.max(-90, this.capeAngle - 5);
            case 14 -> this.capeAngle = Math.min(90, this.capeAngle + 5);
            case 15 -> {
                // Button 15 copies the live pose and offsets into the saved snapshot, button 16
                // copies them back; presets are not touched.
                copyPose(this.pose, this.savedPose);
                copyOffsets(this.partOffsets, this.savedPartOffsets);
            }
            case 16 -> {
                copyPose(this.savedPose, this.pose);
                copyOffsets(this.savedPartOffsets, this.partOffsets);
            }
            case 17 -> {
                if (this.getStandType() == DisplayStandType.HOLOGRAM) {
                    this.spinning = !this.spinning;
                }
            }
            default -> {
                // The ranges below do not overlap, so their order only affects which test runs
                // first; ids matching none of them still reach sync.
                if (id == 5000) {
                    this.saveCurrentPosePreset();
                } else if (id >= 5100 && id < 5100 + MAX_POSE_PRESETS) {
                    this.applyPosePreset(id - 5100);
                } else if (id >= 5200 && id < 5200 + MAX_POSE_PRESETS) {
                    this.deletePosePreset(id - 5200);
                } else if (id >= 1000 && id < 1000 + PART_COUNT * 3 * 73) {
                    // Absolute rotation: part, axis and one of 73 steps of 5 degrees from -180
                    int encoded = id - 1000;
                    // Each part takes 3 times 73 ids; id 1500 gives encoded 500, part 500/219 = 2,
                    // remainder 62, axis 0, step 62, so -180 + 310 = 130 degrees.
                    int part = encoded / (3 * 73);
                    int remainder = encoded % (3 * 73);
                    int axis = remainder / 73;
                    this.pose[part][axis] = -180.0F + (remainder % 73) * 5.0F;
                } else if (id >= 3000 && id < 3000 + PART_COUNT * 51) {
                    // 51 ids per part are 3 axes of 17 values from -8 to 8; id 3040 gives encoded
                    // 40, part 0, axis 40/17 = 2, value 40%17 - 8 = -2.
                    int encoded = id - 3000;
                    int part = encoded / 51;
                    int remainder = encoded % 51;
                    int axis = remainder / 17;
                    this.partOffsets[part][axis] = remainder % 17 - 8;
                } else if (id >= 4000 && id < 4025) {
                    // 25 ids cover -180 to 180 in 15-degree steps; id 4024 sets 180.
                    this.displayYaw = -180 + (id - 4000) * 15;
                } else if (id >= 4100 && id < 4151 && this.getStandType() != DisplayStandType.HOLOGRAM) {
                    // Same 17-values-per-axis layout for the whole stand; id 4140 gives axis 2 and
                    // value 6 - 8 = -2, so offsetZ becomes -2. On holograms these ids match no
                    // branch and change nothing.
                    int encoded = id - 4100;
                    int axis = encoded / 17;
                    int value = encoded % 17 - 8;
                    if (axis == 0) this.offsetX = value;
                    if (axis == 1) this.offsetY = value;
                    if (axis == 2) this.offsetZ = value;
                } else if (id >= 4200 && id < 4237) {
                    // 37 ids cover -90 to 90 in 5-degree steps; id 4236 sets 90.
                    this.capeAngle = -90 + (id - 4200) * 5;
                } else if (id >= 200 && id < 200 + PART_COUNT) {
                    // Shift binds tighter than nothing here: it is 1 << (id - 200), so id 203
                    // flips bit 3 (value 8).
                    this.outerLayerMask ^= 1 << id - 200;
                } else if (id >= 100 && id < 136) {
                    // Six ids per part, ordered axis then sign, even meaning minus; id 113 gives
                    // encoded 13, part 2, 13%6 = 1, axis 0, so that part's X rotation gains 5
                    // degrees.
                    int encoded = id - 100;
                    int part = encoded / 6;
                    int axisAndSign = encoded % 6;
                    int axis = axisAndSign / 2;
                    float delta = axisAndSign % 2 == 0 ? -5.0F : 5.0F;
                    this.pose[part][axis] = wrapDegrees(this.pose[part][axis] + delta);
                } else if (id >= 300 && id < 336) {
                    // Same six-per-part layout as the rotation steps, moving an offset by 1 and
                    // clamping to -8..8.
                    int encoded = id - 300;
                    int part = encoded / 6;
                    int axisAndSign = encoded % 6;
                    int axis = axisAndSign / 2;
                    int delta = axisAndSign % 2 == 0 ? -1 : 1;
                    this.partOffsets[part][axis] = clampOffset(this.partOffsets[part][axis] + delta);
                }
            }
        }
        // Runs for every id that reaches here, including ids that changed nothing.
        this.sync();
    }

    public static boolean isValidButtonId(int id) {
        // Accepts the same ranges handleButton decodes, but passing here does not mean a change
        // will happen, such as offset ids on a hologram or a preset index with no stored preset.
        return id >= 0 && id <= 17
                || id >= 100 && id < 136
                || id >= 200 && id < 200 + PART_COUNT
                || id >= 300 && id < 336
                || id >= 1000 && id < 1000 + PART_COUNT * 3 * 73
                || id >= 3000 && id < 3000 + PART_COUNT * 51
                || id >= 4000 && id < 4025
                || id >= 4100 && id < 4151
                || id >= 4200 && id < 4237
                || id == 5000
                || id >= 5100 && id < 5100 + MAX_POSE_PRESETS
                || id >= 5200 && id < 5200 + MAX_POSE_PRESETS;
    }

    /**
     * Holograms keep their offsets and cape angle here; the saved snapshot and presets are left as
     * they are.
     */
    private void resetTransform() {
        this.displayYaw = 0;
        if (this.getStandType() != DisplayStandType.HOLOGRAM) {
            this.offsetX = this.offsetY = this.offsetZ = 0;
            this.capeAngle = 0;
        }
        for (float[] rotations : this.pose) {
            Arrays.fill(rotations, 0.0F);
        }
        for (int[] offsets : this.partOffsets) {
            Arrays.fill(offsets, 0);
        }
    }

    private static void copyPose(float[][] from, float[][] to) {
        for (int i = 0; i < PART_COUNT; i++) {
            System.arraycopy(from[i], 0, to[i], 0, 3);
        }
    }

    private static void copyOffsets(int[][] from, int[][] to) {
        for (int i = 0; i < PART_COUNT; i++) {
            System.arraycopy(from[i], 0, to[i], 0, 3);
        }
    }

    private static int clampOffset(int value) {
        // For example 12 becomes 8 and -11 becomes -8.
        return Math.max(-8, Math.min(8, value));
    }

    private static int wrapDegrees(int value) {
        // Java's % keeps the sign of the dividend, so -200 % 360 is -200, then +360 gives 160;
        // exactly 180 and -180 pass unchanged, so the range is -180..180 inclusive.
        int wrapped = value % 360;
        if (wrapped > 180) {
            wrapped -= 360;
        }
        if (wrapped < -180) {
            wrapped += 360;
        }
        return wrapped;
    }

    private static float wrapDegrees(float value) {
        // Float twin of the int version, used for pose steps and loads; 185 becomes -175.
        float wrapped = value % 360.0F;
        if (wrapped > 180.0F) {
            wrapped -= 360.0F;
        }
        if (wrapped < -180.0F) {
            wrapped += 360.0F;
        }
        return wrapped;
    }

    public boolean isLocked() {
        return this.locked;
    }

    public boolean isPowered() {
        return this.powered;
    }

    public boolean isSkinMode() {
        return this.skinMode;
    }

    public boolean isActionFigure() {
        return this.actionFigure;
    }

    public boolean isSpinning() {
        return this.spinning;
    }

    public int getRenderRevision() {
        return this.renderRevision;
    }

    public int getDisplayYaw() {
        return this.displayYaw;
    }

    public int getOffsetX() {
        return this.offsetX;
    }

    public int getOffsetY() {
        return this.offsetY;
    }

    public int getOffsetZ() {
        return this.offsetZ;
    }

    public int getCapeAngle() {
        return this.capeAngle;
    }

    public int getOuterLayerMask() {
        return this.outerLayerMask;
    }

    @Nullable
    public GameProfile getSkinProfile() {
        return this.skinProfile;
    }

    public float[] getPose(int part) {
        // Returns the stored array itself, not a copy, so writes into it change the live pose or
        // the previewed preset.
        return this.previewPreset == null ? this.pose[part] : this.previewPreset.pose[part];
    }

    public int getPartOffset(int part, int axis) {
        return this.previewPreset == null ? this.partOffsets[part][axis] : this.previewPreset.offsets[part][axis];
    }

    public int getPosePresetCount() {
        return this.posePresets.size();
    }

    @Nullable
    public PosePreset getPosePreset(int index) {
        // Out-of-range indices, including negatives, give null.
        return index >= 0 && index < this.posePresets.size() ? this.posePresets.get(index) : null;
    }

    public void setPreviewPreset(@Nullable PosePreset preset) {
        // Bumps renderRevision only when a different preset object is set, including clearing to
        // null.
        if (this.previewPreset != preset) {
            this.previewPreset = preset;
            this.renderRevision++;
        }
    }

    @Override
    public Component m_5446_() {
        return Component.m_237115_("container.legendsmod.display_stand");
    }

    @Nullable
    @Override
    public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
        return new DisplayStandMenu(id, inventory, this, this.data);
    }

    @Override
    protected void m_183515_(@NotNull CompoundTag tag) {
        super.m_183515_(tag);
        tag.m_128365_("Items", this.items.serializeNBT());
        if (this.owner != null) {
            // Owner and skin entries are written only when set, so m_142466_ turns a missing entry
            // back into null.
            tag.m_128362_("Owner", this.owner);
        }
        if (this.skinProfile != null) {
            tag.m_128365_("SkinProfile", NbtUtils.m_129230_(new CompoundTag(), this.skinProfile));
        }
        tag.m_128379_("Locked", this.locked);
        tag.m_128379_("Powered", this.powered);
        tag.m_128379_("SkinMode", this.skinMode);
        tag.m_128379_("ActionFigure", this.actionFigure);
        tag.m_128379_("Spinning", this.spinning);
        tag.m_128405_("OuterLayers", this.outerLayerMask);
        tag.m_128405_("DisplayYaw", this.displayYaw);
        tag.m_128405_("OffsetX", this.offsetX);
        tag.m_128405_("OffsetY", this.offsetY);
        tag.m_128405_("OffsetZ", this.offsetZ);
        tag.m_128405_("CapeAngle", this.capeAngle);
        savePose(tag, "Pose", this.pose);
        savePose(tag, "SavedPose", this.savedPose);
        saveOffsets(tag, "PartOffsets", this.partOffsets);
        saveOffsets(tag, "SavedPartOffsets", this.savedPartOffsets);
        ListTag presetTags = new ListTag();
        for (PosePreset preset : this.posePresets) {
            presetTags.add(preset.save());
        }
        tag.m_128365_("PosePresets", presetTags);
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        // Bumped first so renderers see a new revision even if every loaded value matches the old
        // one.
        this.renderRevision++;
        this.items.deserializeNBT(tag.m_128469_("Items"));
        this.owner = tag.m_128403_("Owner") ? tag.m_128342_("Owner") : null;
        this.skinProfile = tag.m_128425_("SkinProfile", 10)
                ? NbtUtils.m_129228_(tag.m_128469_("SkinProfile"))
                : null;
        this.locked = tag.m_128471_("Locked");
        this.powered = tag.m_128471_("Powered");
        this.skinMode = tag.m_128471_("SkinMode");
        this.actionFigure = tag.m_128471_("ActionFigure");
        this.spinning = tag.m_128471_("Spinning");
        // A missing OuterLayers entry gives 0.
        this.outerLayerMask = tag.m_128441_("OuterLayers") ? tag.m_128451_("OuterLayers") : 0;
        this.displayYaw = tag.m_128451_("DisplayYaw");
        // Stored offsets are clamped on the way in and then zeroed for holograms; DisplayYaw and
        // CapeAngle are taken unchanged.
        this.offsetX = clampOffset(tag.m_128451_("OffsetX"));
        this.offsetY = clampOffset(tag.m_128451_("OffsetY"));
        this.offsetZ = clampOffset(tag.m_128451_("OffsetZ"));
        if (this.getStandType() == DisplayStandType.HOLOGRAM) {
            this.offsetX = this.offsetY = this.offsetZ = 0;
        }
        this.capeAngle = tag.m_128451_("CapeAngle");
        loadPose(tag, "Pose", this.pose);
        loadPose(tag, "SavedPose", this.savedPose);
        loadOffsets(tag, "PartOffsets", this.partOffsets);
        loadOffsets(tag, "SavedPartOffsets", this.savedPartOffsets);
        // The list is rebuilt from scratch and only the first twenty tags are kept; extra entries
        // are dropped.
        this.posePresets.clear();
        ListTag presetTags = tag.m_128437_("PosePresets", 10);
        for (int index = 0; index < Math.min(MAX_POSE_PRESETS, presetTags.size()); index++) {
            this.posePresets.add(PosePreset.load(presetTags.m_128728_(index)));
        }
        // Any preview from before the load would no longer match the loaded presets, so it is
        // cleared.
        this.previewPreset = null;
    }

    /**
     * Takes a pose shared in the same "P" + part + axis form as the stand's own, then keeps it as
     * a preset when there is room.
     */
    public void applySharedPose(CompoundTag poseTag) {
        // Wrapping the incoming tag under "Pose" lets loadPose reuse the stand's own key layout;
        // only rotations are replaced, part offsets stay, and the pose is then kept as a preset if
        // the stand type and preset count allow.
        CompoundTag parent = new CompoundTag();
        parent.m_128365_("Pose", poseTag);
        loadPose(parent, "Pose", this.pose);
        this.saveCurrentPosePreset();
        this.sync();
    }

    private void saveCurrentPosePreset() {
        // Non-player stands and a full list make this a silent no-op.
        if (!this.getStandType().isPlayerStand() || this.posePresets.size() >= MAX_POSE_PRESETS) {
            return;
        }
        // The constructor copies both arrays, so later edits to the live pose do not alter the
        // preset.
        this.posePresets.add(new PosePreset(this.pose, this.partOffsets));
    }

    private void applyPosePreset(int index) {
        PosePreset preset = this.getPosePreset(index);
        if (preset == null) {
            return;
        }
        // Copies into the live arrays rather than sharing them, so the preset stays unchanged by
        // later edits.
        copyPose(preset.pose, this.pose);
        copyOffsets(preset.offsets, this.partOffsets);
    }

    private void deletePosePreset(int index) {
        if (index >= 0 && index < this.posePresets.size()) {
            this.posePresets.remove(index);
        }
    }

    private static void savePose(CompoundTag parent, String key, float[][] values) {
        CompoundTag poseTag = new CompoundTag();
        for (int part = 0; part < PART_COUNT; part++) {
            // Keys are "P", the part index and the axis letter, such as "P3Y" for part 3's Y
            // value.
            poseTag.m_128350_("P" + part + "X", values[part][0]);
            poseTag.m_128350_("P" + part + "Y", values[part][1]);
            poseTag.m_128350_("P" + part + "Z", values[part][2]);
        }
        parent.m_128365_(key, poseTag);
    }

    private static void loadPose(CompoundTag parent, String key, float[][] values) {
        CompoundTag poseTag = parent.m_128469_(key);
        for (int part = 0; part < PART_COUNT; part++) {
            // Every loaded angle is wrapped into -180..180.
            values[part][0] = wrapDegrees(poseTag.m_128457_("P" + part + "X"));
            values[part][1] = wrapDegrees(poseTag.m_128457_("P" + part + "Y"));
            values[part][2] = wrapDegrees(poseTag.m_128457_("P" + part + "Z"));
        }
    }

    private static void saveOffsets(CompoundTag parent, String key, int[][] values) {
        CompoundTag offsetTag = new CompoundTag();
        for (int part = 0; part < PART_COUNT; part++) {
            offsetTag.m_128405_("P" + part + "X", values[part][0]);
            offsetTag.m_128405_("P" + part + "Y", values[part][1]);
            offsetTag.m_128405_("P" + part + "Z", values[part][2]);
        }
        parent.m_128365_(key, offsetTag);
    }

    private static void loadOffsets(CompoundTag parent, String key, int[][] values) {
        CompoundTag offsetTag = parent.m_128469_(key);
        for (int part = 0; part < PART_COUNT; part++) {
            // Every loaded offset is clamped into -8..8.
            values[part][0] = clampOffset(offsetTag.m_128451_("P" + part + "X"));
            values[part][1] = clampOffset(offsetTag.m_128451_("P" + part + "Y"));
            values[part][2] = clampOffset(offsetTag.m_128451_("P" + part + "Z"));
        }
    }

    /**
     * Snapshot of one pose and its part offsets; the enclosing class reads the private arrays
     * directly, and getPose and getPartOffset read them during a preview.
     */
    public static final class PosePreset {
        private final float[][] pose = new float[PART_COUNT][3];
        private final int[][] offsets = new int[PART_COUNT][3];

        private PosePreset(float[][] pose, int[][] offsets) {
            copyPose(pose, this.pose);
            copyOffsets(offsets, this.offsets);
        }

        private CompoundTag save() {
            CompoundTag tag = new CompoundTag();
            savePose(tag, "Pose", this.pose);
            saveOffsets(tag, "Offsets", this.offsets);
            return tag;
        }

        /**
         * Reads into temporary arrays that the constructor then copies, using the same key layout
         * as the stand's own pose tags.
         */
        private static PosePreset load(CompoundTag tag) {
            float[][] pose = new float[PART_COUNT][3];
            int[][] offsets = new int[PART_COUNT][3];
            loadPose(tag, "Pose", pose);
            loadOffsets(tag, "Offsets", offsets);
            return new PosePreset(pose, offsets);
        }
    }

    public void dropContents() {
        // Does nothing when there is no level or m_5776_ is true.
        if (this.f_58857_ == null || this.f_58857_.m_5776_()) {
            return;
        }
        SimpleContainer inventory = new SimpleContainer(SLOT_COUNT);
        for (int slot = 0; slot < SLOT_COUNT; slot++) {
            // extractItem empties each slot, which also triggers a sync per slot through
            // onContentsChanged; the collected items go to Containers.m_19002_ at this position.
            inventory.m_6836_(slot, this.items.extractItem(slot, this.items.getSlotLimit(slot), false));
        }
        Containers.m_19002_(this.f_58857_, this.f_58858_, inventory);
    }

    @Override
    public AABB getRenderBoundingBox() {
        return new AABB(this.f_58858_.m_7918_(-1, 0, -1), this.f_58858_.m_7918_(2, 3, 2));
    }

    private void sync() {
        // The revision bump always happens; the block update is sent only when a level exists and
        // m_5776_ is false.
        this.renderRevision++;
        this.m_6596_();
        if (this.f_58857_ != null && !this.f_58857_.m_5776_()) {
            this.f_58857_.m_7260_(this.f_58858_, this.m_58900_(), this.m_58900_(), 3);
        }
    }

    @Override
    public void onLoad() {
        super.onLoad();
        // Reapplies the stored power flag to the block state whenever the entity is loaded into a
        // level.
        this.syncPowerState();
    }

    private void syncPowerState() {
        // Acts only for holograms on a level where m_5776_ is false, and writes the block state
        // only when its POWERED value differs from the field.
        if (this.f_58857_ == null || this.f_58857_.m_5776_() || this.getStandType() != DisplayStandType.HOLOGRAM) {
            return;
        }
        BlockState state = this.m_58900_();
        if (state.m_61138_(HolographicDisplayBlock.POWERED)
                && state.m_61143_(HolographicDisplayBlock.POWERED) != this.powered) {
            this.f_58857_.m_7731_(this.f_58858_,
                    state.m_61124_(HolographicDisplayBlock.POWERED, this.powered), 3);
        }
    }

    @Override
    public CompoundTag m_5995_() {
        return this.m_187482_();
    }

    @Nullable
    @Override
    public Packet<ClientGamePacketListener> m_58483_() {
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }

    @Override
    public void onDataPacket(Connection connection, ClientboundBlockEntityDataPacket packet) {
        // A null tag is ignored; otherwise the whole tag goes through m_142466_, which also clears
        // any preview preset.
        CompoundTag tag = packet.m_131708_();
        if (tag != null) {
            this.m_142466_(tag);
        }
    }
}
