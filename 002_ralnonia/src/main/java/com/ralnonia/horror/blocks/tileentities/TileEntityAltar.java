/*
 * Holds the altar's six-slot inventory, its chosen character, legacy and power, and the owner's
 * UUID string, and each tick fills a separate output inventory with the character's armour pieces
 * for the owner. The tick scans every player in the world, and only the one whose UUID string
 * equals the stored owner drives the output; a slot gets a piece only while that player can afford
 * the character. Saving writes the slots and the selections by name, and loading looks them up
 * again. The same tag goes to clients in the description packet, and marking the tile dirty flags
 * the block so that packet is sent again.
 */
package com.ralnonia.horror.blocks.tileentities;

import com.ralnonia.horror.client.gui.altar.AltarHelper;
import com.ralnonia.horror.client.gui.altar.InventoryAltarOutput;
import com.ralnonia.horror.management.HorrorCharacterManager;
import com.ralnonia.legends.legacy.LegacyManager;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.management.characters.LegendsCharacter;
import com.ralnonia.legends.management.interfaces.I3SlotSuit;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraftforge.common.ForgeChunkManager;

public class TileEntityAltar extends TileEntity implements IInventory{

    /**
     * Separate inventory that the tick writes armour pieces into; it is not part of itemStacks, so
     * the NBT methods here never save or load it.
     */
    public IInventory output;
    /**
     * Six slots; reading NBT rebuilds the array at this length, so changing the size here changes
     * how many saved slots are restored.
     */
    private ItemStack[] itemStacks;
    public LegendsCharacter character;
    public boolean islocked = false;
    public LegendsLegacy legacy;
    public LegacyPower power;
    /**
     * Owner's UUID as text, compared as a string with each player's UUID; it is always written
     * under the "owner" key, even when empty.
     */
    private String uuid = "";
    private ForgeChunkManager.Ticket chunkTicket;

    public TileEntityAltar(){

        this.output = new InventoryAltarOutput();
        this.itemStacks = new ItemStack[6];
    }

    @Override
    public void func_145845_h(){

    	// Index order is helmet, chestplate, leggings, boots, matching output slots 0 to 3; with
    	// no character every entry is null, so all four output slots are cleared for the owner.
    	Item[] set = (this.character!=null) ? new Item[] { this.character.getHelmet(), this.character.getChestplate(), this.character.getLeggings(), this.character.getBoots() } : new Item[4];
        float range = 6.0F;
        AxisAlignedBB region = AxisAlignedBB.func_72330_a((double) this.field_145851_c, (double) this.field_145848_d, (double) this.field_145849_e, (double) (this.field_145851_c + 1), (double) (this.field_145848_d + 1), (double) (this.field_145849_e + 1)).func_72314_b((double) range, (double) range, (double) range);

        List<EntityPlayer> players = this.field_145850_b.field_73010_i;

        for(EntityPlayer player : players){

            // Only the owner's entry changes the output; if the owner is not in this world's
            // player list, the output keeps whatever it last held.
            if(player.func_110124_au().toString().equals(this.getOwner().toString())){

                // Three-slot suits leave out the first (helmet) slot
                if(this.character instanceof I3SlotSuit){

                    // Output slot 0 is cleared in this branch, so no earlier piece stays there.
                    this.output.func_70299_a(0, null);
                    // Starting at 1 means set[0], the helmet, is never placed for such suits.
                    for(int slot = 1; slot < 4; ++slot){

                        // A new one-item stack is made each tick, so if the owner's essence falls
                        // below the cost the slot empties on the next tick.
                        this.output.func_70299_a(slot+0, this.character!=null && AltarHelper.hasFunds(player, this.character)&& set[slot]!= null ? new ItemStack(set[slot]) : null);
                    }
                }else{

                    for(int slot = 0; slot < 4; ++slot){

                        this.output.func_70299_a(slot+0, this.character!=null && AltarHelper.hasFunds(player, this.character)&& set[slot]!= null ? new ItemStack(set[slot]) : null);
                    }
                }
            }
        }
    }

    public int func_70302_i_(){

        return this.itemStacks.length;
    }

    public ItemStack func_70301_a(int slot){

        return this.itemStacks[slot];
    }

    public ItemStack func_70298_a(int slot, int count){

        if(this.itemStacks[slot] != null){

            ItemStack itemstack;
            // Asking for at least the whole stack hands over the stack itself and empties the
            // slot: 10 items with count 12 returns all 10.
            if(this.itemStacks[slot].field_77994_a <= count){

                itemstack = this.itemStacks[slot];
                this.itemStacks[slot] = null;
                return itemstack;
            }else{

                // Otherwise count items are split off: 10 items with count 4 returns a stack of 4
                // and leaves 6 in the slot.
                itemstack = this.itemStacks[slot].func_77979_a(count);
                if(this.itemStacks[slot].field_77994_a == 0){

                    this.itemStacks[slot] = null;
                }

                return itemstack;
            }
        }else{

            return null;
        }
    }

    /**
     * Takes the slot's stack out whole and returns it, leaving the slot empty.
     */
    public ItemStack func_70304_b(int slot){

        if(this.itemStacks[slot] != null){

            ItemStack itemstack = this.itemStacks[slot];
            this.itemStacks[slot] = null;
            return itemstack;
        }else{

            return null;
        }
    }

    public void func_70299_a(int slot, ItemStack itemstack){

        this.itemStacks[slot] = itemstack;
        // Oversized stacks are clamped in place to the 64 limit, so a stack of 100 is stored as
        // 64; the passed object itself is stored and changed.
        if(itemstack != null && itemstack.field_77994_a > this.func_70297_j_()){

            itemstack.field_77994_a = this.func_70297_j_();
        }
    }

    public String func_145825_b(){

        // Fixed name key; func_145818_k_ reports that there is no custom name.
        return "gui.alter";
    }

    public boolean func_145818_k_(){

        return false;
    }

    public void func_145839_a(NBTTagCompound tag){

        super.func_145839_a(tag);
        // Type 10 selects compound entries, each of which carries its slot index as a byte.
        NBTTagList nbttaglist = tag.func_150295_c("Items", 10);
        // The array is recreated at its current length, six, which drops any stacks held before
        // the load.
        this.itemStacks = new ItemStack[this.func_70302_i_()];
        this.character = HorrorCharacterManager.getCharacterFromName(tag.func_74779_i("SelectedHorrorCharacter"));

        for(int i = 0; i < nbttaglist.func_74745_c(); ++i){

            NBTTagCompound mcystack = nbttaglist.func_150305_b(i);
            byte slotIndex = mcystack.func_74771_c("Slot");
            // Saved slot indices outside 0 to 5 are skipped instead of throwing.
            if(slotIndex >= 0 && slotIndex < this.itemStacks.length){

                this.itemStacks[slotIndex] = ItemStack.func_77949_a(mcystack);
            }
        }

        this.legacy = LegacyManager.getLegacyFromName(tag.func_74779_i("SelectedLegacy"));
        this.power = LegacyManager.getPowerFromName(tag.func_74779_i("SelectedPower"));
        this.uuid = tag.func_74779_i("owner");
    }

    public void func_145841_b(NBTTagCompound tag){

        super.func_145841_b(tag);
        NBTTagList nbttaglist = new NBTTagList();

        // Only occupied slots are written, each tagged with its index, so empty slots in between
        // survive a reload.
        for(int i = 0; i < this.itemStacks.length; ++i){

            if(this.itemStacks[i] != null){

                NBTTagCompound itemTag = new NBTTagCompound();
                itemTag.func_74774_a("Slot", (byte)i);
                this.itemStacks[i].func_77955_b(itemTag);
                nbttaglist.func_74742_a(itemTag);
            }
        }

        tag.func_74782_a("Items", nbttaglist);

        // Selections are stored by name and looked up by name on load; a null selection writes no
        // key.
        if(this.character != null)
        	tag.func_74778_a("SelectedHorrorCharacter", this.character.getName());
        if(this.legacy != null)
            tag.func_74778_a("SelectedLegacy", this.legacy.getName());
        if(this.power != null)
            tag.func_74778_a("SelectedPower", this.power.getName());
        tag.func_74778_a("owner", this.uuid);
    }

    public int func_70297_j_(){

        return 64;
    }

    public boolean func_70300_a(EntityPlayer player){

        // Usable only while this exact object is still the tile at its position and the player's
        // squared distance to the block centre is at most 64, that is, within 8 blocks.
        return this.field_145850_b.func_147438_o(this.field_145851_c, this.field_145848_d, this.field_145849_e) != this ? false : player.func_70092_e((double)this.field_145851_c + 0.5D, (double)this.field_145848_d + 0.5D, (double)this.field_145849_e + 0.5D) <= 64.0D;
    }

    public void func_70295_k_(){
    }

    public void func_70305_f(){
    }

    public boolean func_94041_b(int slot, ItemStack stack){

        return true;
    }

    /**
     * The full save data goes into the update packet, so clients get the slots, selections and
     * owner; onDataPacket applies it through the same reader.
     */
    public Packet func_145844_m(){

        NBTTagCompound tag = new NBTTagCompound();
        this.func_145841_b(tag);
        return new S35PacketUpdateTileEntity(this.field_145851_c, this.field_145848_d, this.field_145849_e, 1, tag);
    }

    public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity pkt){

        this.func_145839_a(pkt.func_148857_g());
    }

    public void func_70296_d(){

        super.func_70296_d();
        // Besides the base bookkeeping, this flags the block for a client update, which sends the
        // description packet again.
        this.field_145850_b.func_147471_g(this.field_145851_c, this.field_145848_d, this.field_145849_e);
    }

    public String getOwner(){

        return this.uuid;
    }

    public void setOwner(String s){

        this.uuid = s;
    }


    @Override
    public AxisAlignedBB getRenderBoundingBox(){
        // The infinite render box keeps the altar's renderer from being culled by the block's own
        // bounds.
        return INFINITE_EXTENT_AABB;
    }
}
