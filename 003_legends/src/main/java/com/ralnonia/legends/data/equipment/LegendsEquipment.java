/*
 * Holds nine numbered slots per player, each pairing a tracked item with a held-tick countdown and
 * a display flag, behind the ILegendsEquipment interface; getCap fetches the instance attached to
 * an entity. Each call to updateEquipmentTicks looks for every tracked item in the player's hotbar
 * and renews or runs down that slot's countdown. setTrackedItem and refreshEquipment send the full
 * state to the player and everyone tracking them through syncToAll, while copy sends it only to
 * the owner through sync. serializeNBT produces the compound used both for saving and as the sync
 * packet payload, and deserializeNBT reads it back.
 */
package com.ralnonia.legends.data.equipment;

import com.ralnonia.legends.network.LegendsNetworkManager;
import com.ralnonia.legends.network.client.ClientPacketSyncLegendsEquipment;
import com.ralnonia.legends.utils.InventoryHelper;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.network.NetworkDirection;

public class LegendsEquipment implements ILegendsEquipment {
	/**
	 * Owner whose hotbar is searched and whose entity id tags every sync packet.
	 */
	protected final Player player;
	
	/**
	 * Countdown per slot, set to 3 when the slot's item is found and lowered by one on each
	 * updateEquipmentTicks call until it reaches 0.
	 */
	private int heldTicks1;
	private int heldTicks2;
	private int heldTicks3;
	private int heldTicks4;
	private int heldTicks5;
	private int heldTicks6;
	private int heldTicks7;
	private int heldTicks8;
	private int heldTicks9;
	
	/**
	 * Item watched in each slot; the constructor and refreshEquipment fill all nine from
	 * ItemStack.f_41583_, so none starts out null.
	 */
	private Item trackedItem1;
	private Item trackedItem2;
	private Item trackedItem3;
	private Item trackedItem4;
	private Item trackedItem5;
	private Item trackedItem6;
	private Item trackedItem7;
	private Item trackedItem8;
	private Item trackedItem9;
	
	/**
	 * Whether each slot's item should be shown; only updateEquipmentTicks turns these on and off,
	 * while refreshEquipment and deserializeNBT overwrite them.
	 */
	private boolean displayTracked1;
	private boolean displayTracked2;
	private boolean displayTracked3;
	private boolean displayTracked4;
	private boolean displayTracked5;
	private boolean displayTracked6;
	private boolean displayTracked7;
	private boolean displayTracked8;
	private boolean displayTracked9;
	
	public LegendsEquipment(Player player) {
		this.player = player;
		trackedItem1 = trackedItem2 = trackedItem3 = trackedItem4 = trackedItem5 = trackedItem6 = trackedItem7 = trackedItem8 = trackedItem9 = ItemStack.f_41583_.m_41720_();
		displayTracked1 = displayTracked2 = displayTracked3 = displayTracked4 = displayTracked5 = displayTracked6 = displayTracked7 = displayTracked8 = displayTracked9 = false;
	}
	
	/**
	 * Returns null when the entity has no capability from LegendsEquipmentProvider attached, so
	 * callers must check before use.
	 */
	@Nullable
	public static ILegendsEquipment getCap(Entity entity) {
		return entity.getCapability(LegendsEquipmentProvider.CAPABILITY).orElse(null);
	}

	@Override
	public int getHeldTicks(int slot) {
		// Slots run from 1 to 9; any other number, such as 0, 10 or a negative value, falls
		// through to default and reads slot 1.
		return switch (slot) {
			case 2 -> this.heldTicks2;
			case 3 -> this.heldTicks3;
			case 4 -> this.heldTicks4;
			case 5 -> this.heldTicks5;
			case 6 -> this.heldTicks6;
			case 7 -> this.heldTicks7;
			case 8 -> this.heldTicks8;
			case 9 -> this.heldTicks9;
			default -> this.heldTicks1;
		};
	}

	@Override
	public Item getTrackedItem(int slot) {
		// Same mapping as getHeldTicks: anything outside 2 to 9 reads trackedItem1.
		return switch (slot) {
			case 2 -> this.trackedItem2;
			case 3 -> this.trackedItem3;
			case 4 -> this.trackedItem4;
			case 5 -> this.trackedItem5;
			case 6 -> this.trackedItem6;
			case 7 -> this.trackedItem7;
			case 8 -> this.trackedItem8;
			case 9 -> this.trackedItem9;
			default -> this.trackedItem1;
		};
	}

	@Override
	public void setTrackedItem(Item item, int slot) {
		// An out-of-range slot overwrites slot 1 rather than being rejected.
		switch (slot) {
		case 2:
			this.trackedItem2 = item;
			break;
		case 3:
			this.trackedItem3 = item;
			break;
		case 4:
			this.trackedItem4 = item;
			break;
		case 5:
			this.trackedItem5 = item;
			break;
		case 6:
			this.trackedItem6 = item;
			break;
		case 7:
			this.trackedItem7 = item;
			break;
		case 8:
			this.trackedItem8 = item;
			break;
		case 9:
			this.trackedItem9 = item;
			break;
		default:
			this.trackedItem1 = item;
		}
		// Every assignment is broadcast at once, so the client-side display follows the new item
		// without waiting for another change.
		syncToAll();
	}

	@Override
	public boolean getDisplayedTracked(int slot) {
		// Out-of-range slots read displayTracked1, matching the other slot accessors.
		return switch (slot) {
			case 2 -> this.displayTracked2;
			case 3 -> this.displayTracked3;
			case 4 -> this.displayTracked4;
			case 5 -> this.displayTracked5;
			case 6 -> this.displayTracked6;
			case 7 -> this.displayTracked7;
			case 8 -> this.displayTracked8;
			case 9 -> this.displayTracked9;
			default -> this.displayTracked1;
		};
	}

	@Override
	public void refreshEquipment() {
		// heldTicks are left as they were; a slot with ticks remaining can still run its countdown
		// down against the reset item.
		this.trackedItem1 = this.trackedItem2 = this.trackedItem3 = this.trackedItem4 = this.trackedItem5 = this.trackedItem6 = this.trackedItem7 = this.trackedItem8 = this.trackedItem9 = ItemStack.f_41583_.m_41720_();
		this.displayTracked1 = this.displayTracked2 = this.displayTracked3 = this.displayTracked4 = this.displayTracked5 = this.displayTracked6 = this.displayTracked7 = this.displayTracked8 = this.displayTracked9 = false;
		// Broadcasts the cleared state so viewers drop any shown items.
		syncToAll();
	}

	// Keeps a tracked item displayed for a few ticks after it was last found in the hotbar
	@Override
	public void updateEquipmentTicks() {
		// The lookup is done with the tracked item of each slot; if m_41619_ reports false for the
		// returned stack, the slot is renewed.
		ItemStack stack1 = InventoryHelper.getItemStackFromHotbar(player, this.trackedItem1);
		if (!stack1.m_41619_()) {
			// Worked example: found on call A sets 3 and the block below lowers it to 2 with
			// display on; call B without a find lowers it to 1, still shown; call C sees 1, hides
			// the slot and lowers it to 0, so display lasts one call past the last find.
			this.heldTicks1 = 3;
			this.displayTracked1 = true;
		}
		if (this.heldTicks1 > 0) {
			// The flag is cleared when the counter is 1, before the decrement, so it is false by
			// the time the counter reaches 0 and stays false while the counter is 0.
			if (this.heldTicks1 == 1) this.displayTracked1 = false;
			heldTicks1--;
		}
		ItemStack stack2 = InventoryHelper.getItemStackFromHotbar(player, this.trackedItem2);
		if (!stack2.m_41619_()) {
			this.heldTicks2 = 3;
			this.displayTracked2 = true;
		}
		if (this.heldTicks2 > 0) {
			if (this.heldTicks2 == 1) this.displayTracked2 = false;
			heldTicks2--;
		}
		ItemStack stack3 = InventoryHelper.getItemStackFromHotbar(player, this.trackedItem3);
		if (!stack3.m_41619_()) {
			this.heldTicks3 = 3;
			this.displayTracked3 = true;
		}
		if (this.heldTicks3 > 0) {
			if (this.heldTicks3 == 1) this.displayTracked3 = false;
			heldTicks3--;
		}
		ItemStack stack4 = InventoryHelper.getItemStackFromHotbar(player, this.trackedItem4);
		if (!stack4.m_41619_()) {
			this.heldTicks4 = 3;
			this.displayTracked4 = true;
		}
		if (this.heldTicks4 > 0) {
			if (this.heldTicks4 == 1) this.displayTracked4 = false;
			heldTicks4--;
		}
		ItemStack stack5 = InventoryHelper.getItemStackFromHotbar(player, this.trackedItem5);
		if (!stack5.m_41619_()) {
			this.heldTicks5 = 3;
			this.displayTracked5 = true;
		}
		if (this.heldTicks5 > 0) {
			if (this.heldTicks5 == 1) this.displayTracked5 = false;
			heldTicks5--;
		}
		ItemStack stack6 = InventoryHelper.getItemStackFromHotbar(player, this.trackedItem6);
		if (!stack6.m_41619_()) {
			this.heldTicks6 = 3;
			this.displayTracked6 = true;
		}
		if (this.heldTicks6 > 0) {
			if (this.heldTicks6 == 1) this.displayTracked6 = false;
			heldTicks6--;
		}
		ItemStack stack7 = InventoryHelper.getItemStackFromHotbar(player, this.trackedItem7);
		if (!stack7.m_41619_()) {
			this.heldTicks7 = 3;
			this.displayTracked7 = true;
		}
		if (this.heldTicks7 > 0) {
			if (this.heldTicks7 == 1) this.displayTracked7 = false;
			heldTicks7--;
		}
		ItemStack stack8 = InventoryHelper.getItemStackFromHotbar(player, this.trackedItem8);
		if (!stack8.m_41619_()) {
			this.heldTicks8 = 3;
			this.displayTracked8 = true;
		}
		if (this.heldTicks8 > 0) {
			if (this.heldTicks8 == 1) this.displayTracked8 = false;
			heldTicks8--;
		}
		ItemStack stack9 = InventoryHelper.getItemStackFromHotbar(player, this.trackedItem9);
		if (!stack9.m_41619_()) {
			this.heldTicks9 = 3;
			this.displayTracked9 = true;
		}
		if (this.heldTicks9 > 0) {
			if (this.heldTicks9 == 1) this.displayTracked9 = false;
			heldTicks9--;
		}
	}

	/**
	 * Takes over all nine slots from another instance by round-tripping its NBT, then updates only
	 * the owning player's client, not other players tracking them.
	 */
	@Override
	public ILegendsEquipment copy(ILegendsEquipment cap) {
		this.deserializeNBT(cap.serializeNBT());
		sync();
		return this;
	}

	@Override
	public ILegendsEquipment sync() {
		// Only a ServerPlayer has a connection to send on; for any other Player this does nothing
		// and still returns this.
		if (player instanceof ServerPlayer)
			LegendsNetworkManager.INSTANCE.sendTo(new ClientPacketSyncLegendsEquipment(player.m_142049_(), this.serializeNBT()), ((ServerPlayer) player).f_8906_.m_6198_(),
					NetworkDirection.PLAY_TO_CLIENT);
		return this;
	}

	@Override
	public ILegendsEquipment syncToAll() {
		// Skipped when player.f_19853_.f_46443_ is true; otherwise one packet with the player's id
		// and the full NBT goes to the player and everyone tracking them.
		if (!player.f_19853_.f_46443_)
			LegendsNetworkManager.sendToAllPlayerTrackingThisEntityWithSelf(
					new ClientPacketSyncLegendsEquipment(this.player.m_142049_(), this.serializeNBT()), this.player);
		return this;
	}

	/**
	 * Writes three keys per slot, numbered 1 to 9; deserializeNBT reads the same names, so a key
	 * renamed here must be renamed there too or that field will not load.
	 */
	@Override
	public CompoundTag serializeNBT() {
		CompoundTag nbt = new CompoundTag();
		nbt.m_128405_("HeldTicks1", heldTicks1);
		nbt.m_128379_("DisplayedTracked1", displayTracked1);
		// The item is stored as the serialized stack from m_7968_() rather than as a bare item,
		// and is rebuilt from a stack on load.
		nbt.m_128365_("TrackedItem1", trackedItem1.m_7968_().serializeNBT());
		nbt.m_128405_("HeldTicks2", heldTicks2);
		nbt.m_128379_("DisplayedTracked2", displayTracked2);
		nbt.m_128365_("TrackedItem2", trackedItem2.m_7968_().serializeNBT());
		nbt.m_128405_("HeldTicks3", heldTicks3);
		nbt.m_128379_("DisplayedTracked3", displayTracked3);
		nbt.m_128365_("TrackedItem3", trackedItem3.m_7968_().serializeNBT());
		nbt.m_128405_("HeldTicks4", heldTicks4);
		nbt.m_128379_("DisplayedTracked4", displayTracked4);
		nbt.m_128365_("TrackedItem4", trackedItem4.m_7968_().serializeNBT());
		nbt.m_128405_("HeldTicks5", heldTicks5);
		nbt.m_128379_("DisplayedTracked5", displayTracked5);
		nbt.m_128365_("TrackedItem5", trackedItem5.m_7968_().serializeNBT());
		nbt.m_128405_("HeldTicks6", heldTicks6);
		nbt.m_128379_("DisplayedTracked6", displayTracked6);
		nbt.m_128365_("TrackedItem6", trackedItem6.m_7968_().serializeNBT());
		nbt.m_128405_("HeldTicks7", heldTicks7);
		nbt.m_128379_("DisplayedTracked7", displayTracked7);
		nbt.m_128365_("TrackedItem7", trackedItem7.m_7968_().serializeNBT());
		nbt.m_128405_("HeldTicks8", heldTicks8);
		nbt.m_128379_("DisplayedTracked8", displayTracked8);
		nbt.m_128365_("TrackedItem8", trackedItem8.m_7968_().serializeNBT());
		nbt.m_128405_("HeldTicks9", heldTicks9);
		nbt.m_128379_("DisplayedTracked9", displayTracked9);
		nbt.m_128365_("TrackedItem9", trackedItem9.m_7968_().serializeNBT());
		return nbt;
	}

	@Override
	public void deserializeNBT(CompoundTag nbt) {
		this.heldTicks1 = nbt.m_128451_("HeldTicks1");
		this.displayTracked1 = nbt.m_128471_("DisplayedTracked1");
		// Rebuilds a stack from the saved compound with ItemStack.m_41712_ and keeps only its
		// item, so count and other stack data are discarded.
		this.trackedItem1 = ItemStack.m_41712_(nbt.m_128469_("TrackedItem1")).m_41720_();
		this.heldTicks2 = nbt.m_128451_("HeldTicks2");
		this.displayTracked2 = nbt.m_128471_("DisplayedTracked2");
		this.trackedItem2 = ItemStack.m_41712_(nbt.m_128469_("TrackedItem2")).m_41720_();
		this.heldTicks3 = nbt.m_128451_("HeldTicks3");
		this.displayTracked3 = nbt.m_128471_("DisplayedTracked3");
		this.trackedItem3 = ItemStack.m_41712_(nbt.m_128469_("TrackedItem3")).m_41720_();
		this.heldTicks4 = nbt.m_128451_("HeldTicks4");
		this.displayTracked4 = nbt.m_128471_("DisplayedTracked4");
		this.trackedItem4 = ItemStack.m_41712_(nbt.m_128469_("TrackedItem4")).m_41720_();
		this.heldTicks5 = nbt.m_128451_("HeldTicks5");
		this.displayTracked5 = nbt.m_128471_("DisplayedTracked5");
		this.trackedItem5 = ItemStack.m_41712_(nbt.m_128469_("TrackedItem5")).m_41720_();
		this.heldTicks6 = nbt.m_128451_("HeldTicks6");
		this.displayTracked6 = nbt.m_128471_("DisplayedTracked6");
		this.trackedItem6 = ItemStack.m_41712_(nbt.m_128469_("TrackedItem6")).m_41720_();
		this.heldTicks7 = nbt.m_128451_("HeldTicks7");
		this.displayTracked7 = nbt.m_128471_("DisplayedTracked7");
		this.trackedItem7 = ItemStack.m_41712_(nbt.m_128469_("TrackedItem7")).m_41720_();
		this.heldTicks8 = nbt.m_128451_("HeldTicks8");
		this.displayTracked8 = nbt.m_128471_("DisplayedTracked8");
		this.trackedItem8 = ItemStack.m_41712_(nbt.m_128469_("TrackedItem8")).m_41720_();
		this.heldTicks9 = nbt.m_128451_("HeldTicks9");
		this.displayTracked9 = nbt.m_128471_("DisplayedTracked9");
		this.trackedItem9 = ItemStack.m_41712_(nbt.m_128469_("TrackedItem9")).m_41720_();
	}
	
}
