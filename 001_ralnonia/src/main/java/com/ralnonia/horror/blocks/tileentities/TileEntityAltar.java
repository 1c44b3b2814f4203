/*
 * Holds the state behind an altar: a six-slot inventory, a separate output inventory, the selected
 * character and alt, and an owner identifier string. On each update, any player in the world whose
 * identifier matches the owner has the output slots refilled. They get new stacks of the
 * character's armor pieces, or null when no character is set or AltarHelper.hasFunds fails.
 * Character name, alt, owner and the six slots are written to NBT. The same data travels in the
 * sync packet and is read back through the same load method on arrival.
 */
package com.ralnonia.horror.blocks.tileentities;

import com.ralnonia.horror.client.gui.altar.AltarHelper;
import com.ralnonia.horror.client.gui.altar.InventoryAltarOutput;
import com.ralnonia.horror.management.HorrorCharacterManager;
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
	 * Filled by func_145845_h rather than by the six-slot array below; indices 0 to 3 hold the
	 * armor offers.
	 */
	public IInventory output = new InventoryAltarOutput();
	/**
	 * Six slots, allocated in the constructor and allocated again at full length on every NBT
	 * read.
	 */
	private ItemStack itemStacks[];
	public LegendsCharacter character;
	public String alt;
	/** The legacy and power picked on this altar (SetSelectedAltarLegacyPacket, SetSelectedAltarPowerPacket). */
	public LegendsLegacy legacy;
	public LegacyPower power;
	
    public boolean islocked = false;
	
	/**
	 * Compared with each player's func_110124_au() string in func_145845_h; saved and loaded under
	 * the "owner" key.
	 */
	private String owner = "";
	private ForgeChunkManager.Ticket chunkTicket;
	
	public TileEntityAltar(){
		itemStacks = new ItemStack[6];
	}
	
    /**
     * items starts as four nulls, so with no character every offered slot is set to null. A null
     * character also fails the I3SlotSuit test and takes the four-slot branch, which clears slots
     * 0 to 3. With a character, slot i gets a new stack of piece i only if hasFunds passes and
     * that piece is non-null. The helmet sits at index 0, so a three-slot suit never offers it.
     */
    @Override
    public void func_145845_h(){
    	
		Item[] items = new Item[4];
		
		if(character != null){
			items = new Item[]{
	    		character.getHelmet(), 
	    		character.getChestplate(), 
	    		character.getLeggings(), 
	    		character.getBoots()
	    	};
		}

    	double radius = 6.0D;
    	AxisAlignedBB axisalignedbb = AxisAlignedBB.func_72330_a((double)this.field_145851_c, (double)this.field_145848_d, (double)this.field_145849_e, (double)(this.field_145851_c + 1), (double)(this.field_145848_d + 1), (double)(this.field_145849_e + 1)).func_72314_b(radius, radius, radius);
    	
    	List<EntityPlayer> players = field_145850_b.field_73010_i;
    	
    	// Offer the selected character's armor only to the altar's owner
    	for(EntityPlayer player : players){
    		
    		if(player.func_110124_au().toString().equals(getOwner().toString())){
    		
    			// Three-slot suits fill output slots 1 to 3 only; slot 0 is cleared.
    			if(character instanceof I3SlotSuit){
    				output.func_70299_a(0, null);
        			for(int i=1; i<4; i++){
        				output.func_70299_a(i, character!=null && AltarHelper.hasFunds(player, character) && items[i]!=null ? new ItemStack(items[i]) : null);
        			}
    				
    			}
    			else{
    				
        			for(int i=0; i<4; i++){
        				output.func_70299_a(i, character!=null && AltarHelper.hasFunds(player, character) && items[i]!=null ? new ItemStack(items[i]) : null);
        			}
        			
    			}
    			
    		}
    		
    	}
    	
    	
    }
	
	
	@Override
	public int func_70302_i_() {
		return itemStacks.length;
	}

	@Override
	public ItemStack func_70301_a(int slot) {
        return itemStacks[slot];
	}

	/**
	 * Takes up to amount items from a slot. If the stack holds no more than amount, the whole
	 * stack is removed and returned: 5 items with amount 8 returns all 5 and empties the slot.
	 * Otherwise func_77979_a takes amount off, and the slot is emptied if its size reaches 0. An
	 * empty slot returns null.
	 */
	public ItemStack func_70298_a(int slot, int amount) {
        if (itemStacks[slot] != null){
            if (itemStacks[slot].field_77994_a <= amount){
                ItemStack itemstack = itemStacks[slot];
                itemStacks[slot] = null;
                return itemstack;
            }
            ItemStack itemstack = itemStacks[slot].func_77979_a(amount);
            if (itemStacks[slot].field_77994_a == 0){
                itemStacks[slot] = null;
            }
            
            return itemstack;
        }else{
            return null;
        }
	}

	/**
	 * Returns the slot's stack and empties the slot; returns null if the slot was already empty.
	 */
	@Override
	public ItemStack func_70304_b(int slot) {
        if (itemStacks[slot] != null){
            ItemStack itemstack = itemStacks[slot];
            itemStacks[slot] = null;
            return itemstack;
        }else{
            return null;
        }
	}

	/**
	 * Stores the given stack object itself and caps its size at func_70297_j_(), changing the
	 * caller's stack: a stack of 80 is cut to 64.
	 */
	@Override
	public void func_70299_a(int slot, ItemStack itemstack) {
        itemStacks[slot] = itemstack;
        if (itemstack != null && itemstack.field_77994_a > func_70297_j_())
        {
            itemstack.field_77994_a = func_70297_j_();
        }
	}

	@Override
	public String func_145825_b() {
		return "gui.alter";
	}

	public boolean func_145818_k_() {
		return false;
	}
	
	/**
	 * func_70302_i_ reads the old array's length before the array is replaced, so the new array
	 * again has six slots. Entries whose Slot byte falls outside 0 to 5 are skipped. onDataPacket
	 * also calls this, so a sync packet overwrites character, alt, items and owner on the
	 * receiving side.
	 */
	@Override
	public void func_145839_a(NBTTagCompound nbttagcompound){
        super.func_145839_a(nbttagcompound);
        NBTTagList nbttaglist = nbttagcompound.func_150295_c("Items", 10);
        itemStacks = new ItemStack[func_70302_i_()];
        this.character = HorrorCharacterManager.getCharacterFromName(nbttagcompound.func_74779_i("SelectedHorrorCharacter"));
        this.alt = nbttagcompound.func_74779_i("SelectedHorrorAlt");
        for (int i = 0; i < nbttaglist.func_74745_c(); i++){
            NBTTagCompound nbttagcompound1 = nbttaglist.func_150305_b(i);
            byte slot = nbttagcompound1.func_74771_c("Slot");
            if (slot >= 0 && slot < itemStacks.length){
                itemStacks[slot] = ItemStack.func_77949_a(nbttagcompound1);
            }
        }
        this.owner = nbttagcompound.func_74779_i("owner");
	}

	/**
	 * Only non-empty slots become entries, each tagged with its index. The character and alt keys
	 * are left out when unset, while owner is always written.
	 */
	@Override
	public void func_145841_b(NBTTagCompound nbttagcompound){
        super.func_145841_b(nbttagcompound);
        NBTTagList nbttaglist = new NBTTagList();
        for (int i = 0; i < itemStacks.length; i++){
            if (itemStacks[i] != null){
                NBTTagCompound nbttagcompound1 = new NBTTagCompound();
                nbttagcompound1.func_74774_a("Slot", (byte)i);
                itemStacks[i].func_77955_b(nbttagcompound1);
                nbttaglist.func_74742_a(nbttagcompound1);
            }
        }
        nbttagcompound.func_74782_a("Items", nbttaglist);
        if(this.character != null){
        	nbttagcompound.func_74778_a("SelectedHorrorCharacter", this.character.getName());
        }
        if(this.alt != null){
            nbttagcompound.func_74778_a("SelectedHorrorAlt", this.alt);
        }
		nbttagcompound.func_74778_a("owner", this.owner);
	}

	public int func_70297_j_(){
        return 64;
	}

	/**
	 * Usable only while the world still holds this very object at its position and the player's
	 * func_70092_e value to the block centre is at most 64.
	 */
	public boolean func_70300_a(EntityPlayer player){
        return field_145850_b.func_147438_o(field_145851_c, field_145848_d, field_145849_e) != this ? false : player.func_70092_e((double)field_145851_c + 0.5D, (double)field_145848_d + 0.5D, (double)field_145849_e + 0.5D) <= 64D;
	}

	public void func_70295_k_(){}

	public void func_70305_f(){}

	/**
	 * Accepts any stack in any slot.
	 */
	public boolean func_94041_b(int i, ItemStack itemstack){
    	return true;
	}
	
	/**
	 * Serialises the full saved state into an update packet with action 1; onDataPacket feeds its
	 * NBT back through func_145839_a.
	 */
	public Packet func_145844_m(){
		NBTTagCompound syncData = new NBTTagCompound();
        this.func_145841_b(syncData);
        return new S35PacketUpdateTileEntity(field_145851_c, field_145848_d, field_145849_e, 1, syncData);
	}

	@Override
	public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity packet){
		this.func_145839_a(packet.func_148857_g() );
	}
	
    /**
     * After the base call, the position is also passed to the world's func_147471_g.
     */
    @Override
    public void func_70296_d() {
        super.func_70296_d();
        this.field_145850_b.func_147471_g(this.field_145851_c, this.field_145848_d, this.field_145849_e);
    }
    
    public String getOwner() {
		return owner;
	}

	public void setOwner(String owner) {
		this.owner = owner;
	}
    
}
