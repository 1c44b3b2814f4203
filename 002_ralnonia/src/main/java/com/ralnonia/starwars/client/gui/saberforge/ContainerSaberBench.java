/*
 * Backs the lightsaber bench screen: twenty part slots in craftMatrix feed two result slots in
 * craftResult, and the player's inventory follows them. Whenever the matrix changes, func_75130_a
 * asks LightsaberHelper for a single-saber product and, when both saber slots are filled, for a
 * saberstaff product. The single-saber product also uses the emitter, switch, body and pommel
 * stored on the tile entity. func_82846_b sends shift-clicked stacks from the player inventory to
 * the part slot that matches their item and damage value, and moves the first result into the
 * player inventory. Closing the screen on the server drops every matrix stack at the player; use
 * ends when the player holds a disallowed item, the bench block is gone or the player is too far
 * away.
 */
package com.ralnonia.starwars.client.gui.saberforge;

import com.ralnonia.legends.containers.ContainerBasic;
import com.ralnonia.legends.containers.SlotFiltered;
import com.ralnonia.legends.containers.SlotFilteredStack;
import com.ralnonia.legends.containers.SlotFilteredWithException;
import com.ralnonia.legends.items.RegisterItems;
import com.ralnonia.legends.management.DualInventoryCraftResult;
import com.ralnonia.starwars.blocks.RegisterBlocksStarWars;
import com.ralnonia.starwars.items.ItemKyberCrystal;
import com.ralnonia.starwars.items.ItemLightsaberBasicPart;
import com.ralnonia.starwars.items.ItemLightsaberPart;
import com.ralnonia.starwars.items.RegisterItemsStarWars;
import com.ralnonia.starwars.items.weapons.ItemLightsaberBase;
import com.ralnonia.starwars.management.LightsaberExtentions;
import com.ralnonia.starwars.management.LightsaberHelper;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

/**
 * Container indices follow the order in which slots are added: 0 to 19 are the matrix slots with
 * matching inventory indices, 20 and 21 are the two result slots, and the player inventory begins
 * at 22.
 */
public class ContainerSaberBench extends ContainerBasic
{
	/**
	 * Holds the twenty part and saber stacks that LightsaberHelper reads; it is constructed with
	 * this container as its argument.
	 */
	public InventoryLightsaberBench craftMatrix = new InventoryLightsaberBench(this);
	/**
	 * Index 0 holds the single-lightsaber product and index 1 the saberstaff product; func_75130_a
	 * resets both on every matrix change, and neither is dropped on close.
	 */
	public IInventory craftResult = new DualInventoryCraftResult();
	/**
	 * Supplies the emitter, switch, body and pommel for the first product, and has its owner reset
	 * when the screen closes on the server.
	 */
	private TileEntityLightsaberBench tileentity;
	/**
	 * The player taken from the inventory at construction, passed to both product calculations.
	 */
	private EntityPlayer player;
	private World worldObj;
	/**
	 * Block coordinates of the bench; func_75145_c checks them for both the block type and the
	 * player's distance.
	 */
	private int posX;
	private int posY;
	private int posZ;

	public ContainerSaberBench(InventoryPlayer playerInventory, World world, int x, int y, int z, TileEntityLightsaberBench tE)
	{
	    this.player = playerInventory.field_70458_d;
	    this.tileentity = tE;
	    this.worldObj = world;
	    this.posX = x;
	    this.posY = y;
	    this.posZ = z;
        // Each anonymous subclass overrides func_75212_b on the client only, so an empty slot
        // shows its background icon; the last constructor argument limits which item the slot
        // holds.
        func_75146_a(new SlotFiltered(craftMatrix, 0, 214, 141, RegisterItemsStarWars.focusingCrystal) // FOCUSING CRYSTAL
        {
            @SideOnly(Side.CLIENT)
            public IIcon func_75212_b() {
                return ItemLightsaberBase.focusingCrystalEmptySlotIcon;
            }
        });
        func_75146_a(new SlotFiltered(craftMatrix, 1, 232, 141, RegisterItemsStarWars.recognitionChip) // RECOGNITION CHIP
        {
            @SideOnly(Side.CLIENT)
            public IIcon func_75212_b() {
                return ItemLightsaberBase.recognitionChipEmptySlotIcon;
            }
        });
        // Slots 2 and 3 get a damage-0 focusing crystal stack as their filter instead of a bare
        // item, the same variant that func_82846_b sends to them.
        func_75146_a(new SlotFilteredStack(craftMatrix, 2, 277, 72, new ItemStack(RegisterItemsStarWars.focusingCrystal, 1, 0)) // DUAL PHASE
        {
            @SideOnly(Side.CLIENT)
            public IIcon func_75212_b() {
                return ItemLightsaberBase.focusingCrystalBrightEmptySlotIcon;
            }
        });
        func_75146_a(new SlotFilteredStack(craftMatrix, 3, 277, 90, new ItemStack(RegisterItemsStarWars.focusingCrystal, 1, 0)) // WATERPROOF
        {
            @SideOnly(Side.CLIENT)
            public IIcon func_75212_b() {
                return ItemLightsaberBase.focusingCrystalBrightEmptySlotIcon;
            }
        });
        func_75146_a(new SlotFiltered(craftMatrix, 4, 186, 110, RegisterItemsStarWars.bladeNob) // BLADE NOB
        {
            @SideOnly(Side.CLIENT)
            public IIcon func_75212_b() {
                return ItemLightsaberBase.nobEmptySlotIcon;
            }
        });
        // func_82846_b fills the two lens slots with focusing crystals whose damage falls in the
        // lens range.
        func_75146_a(new SlotLens(craftMatrix, 5, 204,110) // LENS #1
        {
            @SideOnly(Side.CLIENT)
            public IIcon func_75212_b() {
                return ItemLightsaberBase.lensEmptySlotIcon;
            }
        });
        func_75146_a(new SlotLens(craftMatrix, 6, 222,110) // LENS #2
        {
            @SideOnly(Side.CLIENT)
            public IIcon func_75212_b() {
                return ItemLightsaberBase.lensEmptySlotIcon;
            }
        });
        func_75146_a(new SlotFiltered(craftMatrix, 7, 88, 26, RegisterItemsStarWars.stabilizingRing) // STABILIZING RING
        {
            @SideOnly(Side.CLIENT)
            public IIcon func_75212_b() {
                return ItemLightsaberBase.stabilizingRingEmptySlotIcon;
            }
        });
        func_75146_a(new SlotFiltered(craftMatrix, 8, 88, 44, RegisterItemsStarWars.modCircuits) // MOD CIRCUITS
        {
            @SideOnly(Side.CLIENT)
            public IIcon func_75212_b() {
                return ItemLightsaberBase.modCircuitsEmptySlotIcon;
            }
        });
        func_75146_a(new SlotFiltered(craftMatrix, 9, 88, 62, RegisterItemsStarWars.fieldEnergizer) // FIELD ENERGIZER 1
        {
            @SideOnly(Side.CLIENT)
            public IIcon func_75212_b() {
                return ItemLightsaberBase.fieldEnergizerEmptySlotIcon;
            }
        });
        func_75146_a(new SlotFiltered(craftMatrix, 10, 88, 80, RegisterItemsStarWars.fieldEnergizer) // FIELD ENERGIZER 2
        {
            @SideOnly(Side.CLIENT)
            public IIcon func_75212_b() {
                return ItemLightsaberBase.fieldEnergizerEmptySlotIcon;
            }
        });
        func_75146_a(new SlotFiltered(craftMatrix, 11, 88, 98, RegisterItemsStarWars.diatiumPowerCell) // DIATIUM POWER CELL
        {
            @SideOnly(Side.CLIENT)
            public IIcon func_75212_b() {
                return ItemLightsaberBase.diatiumPowerCellEmptySlotIcon;
            }
        });
        func_75146_a(new SlotFiltered(craftMatrix, 12, 88, 116, RegisterItemsStarWars.powerVortex) // POWER VORTEX
        {
            @SideOnly(Side.CLIENT)
            public IIcon func_75212_b() {
                return ItemLightsaberBase.powerVortexEmptySlotIcon;
            }
        });
        func_75146_a(new SlotFiltered(craftMatrix, 13, 88, 134, RegisterItemsStarWars.powerInsulator) // POWER INSULATOR
        {
            @SideOnly(Side.CLIENT)
            public IIcon func_75212_b() {
                return ItemLightsaberBase.powerInsulatorEmptySlotIcon;
            }
        });
        // On shift-click, the pointed-lens slot 14 receives focusing crystals of damage 7.
        func_75146_a(new SlotLensPointed(craftMatrix, 14, 277, 36) // POINTED LENS
        {
            @SideOnly(Side.CLIENT)
            public IIcon func_75212_b() {
                return ItemLightsaberBase.lensPointedBrightEmptySlotIcon;
            }
        });
        func_75146_a(new SlotFiltered(craftMatrix, 15, 277, 54, RegisterItems.techHigh) // HIGH TECH
        {
            @SideOnly(Side.CLIENT)
            public IIcon func_75212_b() {
                return ItemLightsaberBase.highTechBrightEmptySlotIcon;
            }
        });
        // Slot 16 takes kyber crystals. Slot 17 is also built with the damage-0 kyber stack as an
        // exception argument, and shift-click sends damage 0 only to slot 16.
        func_75146_a(new SlotFiltered(craftMatrix, 16, 196, 141, RegisterItemsStarWars.kyberCrystal) // CRYSTAL FOR BLADE
        {
            @SideOnly(Side.CLIENT)
            public IIcon func_75212_b() {
                return ItemLightsaberBase.kyberCrystalEmptySlotIcon;
            }
        });
        func_75146_a(new SlotFilteredWithException(craftMatrix, 17, 277, 108, RegisterItemsStarWars.kyberCrystal, new ItemStack(RegisterItemsStarWars.kyberCrystal, 1, 0))  // MULTI CRYSTAL FOR BLADE
        {
            @SideOnly(Side.CLIENT)
            public IIcon func_75212_b() {
                return ItemLightsaberBase.kyberCrystalBrightEmptySlotIcon;
            }
        });
        // The two saber slots have no icon override; func_75130_a checks matrix indices 18 and 19
        // to decide whether a saberstaff is offered.
        func_75146_a(new SlotFiltered(craftMatrix, 18, 324, 53,RegisterItemsStarWars.lightsaber)); // LIGHTSABER #1
        func_75146_a(new SlotFiltered(craftMatrix, 19, 324, 96,RegisterItemsStarWars.lightsaber)); // LIGHTSABER #2
        // These are indices 0 and 1 of craftResult and container indices 20 and 21; each slot also
        // receives the player and the matrix.
        func_75146_a(new SlotLightsaberForge(playerInventory.field_70458_d, craftMatrix, craftResult, 0, 266, 137));
        func_75146_a(new SlotLightsaberForge(playerInventory.field_70458_d, craftMatrix, craftResult, 1, 359, 71));
        // Player slots are added last, starting at container index 22, and the index ranges in
        // func_82846_b depend on that.
        addPlayerInventory(playerInventory,98,79);
	    // Runs the change callback once so that the result slots match whatever the bench
	    // inventory already holds.
	    func_75130_a(this.craftMatrix);
	}

    /**
     * Callback for when the crafting matrix is changed.
     */
    public void func_75130_a(IInventory inventory)
    {
        // The saber checks read the inventory argument, while both products are computed from
        // craftMatrix.
        ItemStack lightsaber = inventory.func_70301_a(18);
        ItemStack lightsaber2 = inventory.func_70301_a(19);
        craftResult.func_70301_a(1);
        // Result 0 is overwritten on every call with whatever the helper returns.
        craftResult.func_70299_a(0, LightsaberHelper.getLightsaberBenchProduct(this, craftMatrix, player, worldObj, tileentity.lightsaberEmitter, tileentity.lightsaberSwitch, tileentity.lightsaberBody, tileentity.lightsaberPommel));
        // Result slot 1 is only filled when both saber slots hold a stack. Otherwise it is
        // cleared.
        if(lightsaber != null && lightsaber2 != null) {
            craftResult.func_70299_a(1, LightsaberHelper.getSaberstaffBenchProduct(this, craftMatrix, player, worldObj));
        } else {
            craftResult.func_70299_a(1, null);
        }
    }

    @Override
    public void func_75142_b()
    {
        super.func_75142_b();
    }

    /**
     * Callback for when the crafting gui is closed.
     */
    public void func_75134_a(EntityPlayer player)
    {
        // The parent handling runs first; the bench parts are handed back afterwards.
        super.func_75134_a(player);
        
        // Dropping happens only where field_72995_K is false, so only one side spawns the dropped
        // items.
        if(!worldObj.field_72995_K) //assume actual server
        {
    		// The owner is reset through setOwner before the parts are handed back.
    		this.tileentity.setOwner("");
            for (int i = 0; i < this.craftMatrix.func_70302_i_(); ++i)
            {
                // func_70304_b takes the stack out of slot i, which leaves the bench empty;
                // craftResult is neither emptied nor dropped here.
                ItemStack itemstack = this.craftMatrix.func_70304_b(i);

                if (itemstack != null)
                {
                    player.func_71019_a(itemstack, false);
                }
            }
        }
    }
    
    /**
     * Whether the player may keep using this container.
     */
    public boolean func_75145_c(EntityPlayer player)
    {
    	// A held stack passes only if its item is a lightsaber base, kyber crystal, lightsaber
    	// part or basic lightsaber part. Any other held item sends the red error message and ends
    	// use, and an empty hand skips this check.
    	if(player.func_71045_bC() != null)
    		if(player.func_71045_bC() == null ||
    	    	!(player.func_71045_bC().func_77973_b() instanceof ItemLightsaberBase) 
    	    	&& !(player.func_71045_bC().func_77973_b() instanceof ItemKyberCrystal)
    			&& !(player.func_71045_bC().func_77973_b() instanceof ItemLightsaberPart)
    			&& !(player.func_71045_bC().func_77973_b() instanceof ItemLightsaberBasicPart))
        	{
    			player.func_145747_a(new ChatComponentText("§cERROR: Must have nothing in hand"));
    			return false;
        	}
        
    	// Use also ends once the block at the stored position is no longer the saber bench.
    	if (this.worldObj.func_147439_a(this.posX, this.posY, this.posZ) != RegisterBlocksStarWars.saberBench)
        {
            return false;
        }
        else
        {
            // func_70092_e gives the squared distance to the block's center, so 64 allows up to 8
            // blocks; a player exactly 8 blocks east of the center gives 64 and may continue.
            return player.func_70092_e(this.posX + 0.5D, this.posY + 0.5D, this.posZ + 0.5D) <= 64.0D;
        }

    }

    /**
     * Take a stack from the specified inventory slot.
     */
    public ItemStack func_82846_b(EntityPlayer player, int slotID)
    {
        ItemStack itemstack = null;
        // field_75151_b lists slots in the order they were added, so slotID indexes the layout set
        // in the constructor.
        Slot slot = (Slot)this.field_75151_b.get(slotID);

        // These names give the matrix slot indices, which equal the container indices because the
        // matrix slots were added first and in order. OUTPUT and OUTPUT2 are the two result slots.
        final int FOCUSING_CRYSTAL_1 = 0, MODIFICATION = 1, DUALPHASE = 2, WATERPROOF = 3, EXTENDEDBLADE = 4, LENSES_1 = 5, LENSES_2 = 6,
        STABILIZINGRING = 7, MODCIRCUITS = 8, FIELDENERGIZER_1 = 9, FIELDENERGIZER_2 = 10, DIATIUMPOWERCELL = 11, POWERVORTEXRING = 12, POWERINSULATOR = 13,
        POINTED = 14, SHOTO = 15, CRYSTAL = 16, MULTICOLOR = 17, LIGHTSABER1 = 18, LIGHTSABER2 = 19, OUTPUT = 20, OUTPUT2 = 21;

        if (slot != null && slot.func_75216_d())
        {
            ItemStack itemstack1 = slot.func_75211_c();
            // The copy keeps the original count so that the later size comparison can tell whether
            // anything moved.
            itemstack = itemstack1.func_77946_l();
            // unlocalized name plus damage value identifies each variant
            String item1 = itemstack1.func_77977_a() + itemstack1.func_77952_i(),
                    focusingCrystal0 = new ItemStack(RegisterItemsStarWars.focusingCrystal, 1, 0).func_77977_a() + new ItemStack(RegisterItemsStarWars.focusingCrystal, 1, 0).func_77952_i(),
                    focusingCrystal1 = new ItemStack(RegisterItemsStarWars.focusingCrystal, 1, 1).func_77977_a() + new ItemStack(RegisterItemsStarWars.focusingCrystal, 1, 1).func_77952_i(),
                    pointedLens = new ItemStack(RegisterItemsStarWars.focusingCrystal, 1, 7).func_77977_a() + new ItemStack(RegisterItemsStarWars.focusingCrystal, 1, 7).func_77952_i(),
                    blueKyberCrystal = new ItemStack(RegisterItemsStarWars.kyberCrystal, 1, 0).func_77977_a() + new ItemStack(RegisterItemsStarWars.kyberCrystal, 1, 0).func_77952_i();
            // Lens variants are focusing crystals with damage from 2 up to one less than the
            // number of entries from getFocusingCrystals(). With ten entries, damage 2 to 9
            // qualify, though damage 7 is caught first by the pointed-lens branch.
            boolean isLens = item1.contains("item.legendsstarwarsfocusingCrystal") && itemstack1.func_77952_i() >= 2 && itemstack1.func_77952_i() <= LightsaberExtentions.getFocusingCrystals().length - 1;

            // Only the first result slot takes this path; index 21 is greater than OUTPUT and goes
            // to the next branch.
            if (slotID == OUTPUT)
            {
                // Merges into slots 22 to 57 (the end index 58 is exclusive), filling from the
                // highest index first.
                if (!this.func_75135_a(itemstack1, OUTPUT + 2, OUTPUT + 36 + 2, true))
                {
                    return null;
                }
                // Passes the shrunk stack and the untouched copy, whose size difference is the
                // number of items merged.
                slot.func_75220_a(itemstack1, itemstack);
            }
            else if (slotID > OUTPUT)
            {
                // The first branch whose item matches picks the target. Each multi-slot rule tries
                // its slots in the order of its && chain and stops at the first merge that
                // succeeds. An item with no branch moves nothing, and the size check below then
                // returns null.
                if (itemstack1.func_77973_b() == RegisterItemsStarWars.lightsaber)
                {
                    // A lightsaber tries slot 18, then slot 19; with both full, nothing moves and
                    // null is returned.
                    if (!this.func_75135_a(itemstack1, LIGHTSABER1, LIGHTSABER1 + 1, false) && !this.func_75135_a(itemstack1, LIGHTSABER2, LIGHTSABER2 + 1, false))
                    {
                        return null;
                    }
                }
                else if (itemstack1.func_77973_b() == RegisterItemsStarWars.kyberCrystal)
                {
                    // A damage-0 kyber crystal goes only to slot 16; any other damage tries slot
                    // 16 and then slot 17.
                    if (item1.equals(blueKyberCrystal))
                    {
                        if (!this.func_75135_a(itemstack1, CRYSTAL, CRYSTAL + 1, false))
                        {
                            return null;
                        }
                    }
                    else if (!this.func_75135_a(itemstack1, CRYSTAL, CRYSTAL + 1, false) && !this.func_75135_a(itemstack1, MULTICOLOR, MULTICOLOR + 1, false))
                    {
                        return null;
                    }
                }
                else if (itemstack1.func_77973_b() == RegisterItemsStarWars.focusingCrystal)
                {
                    // Damage 0 tries slots 0, 2 and 3 in that order, damage 1 tries only slot 0,
                    // damage 7 only slot 14, and the lens range tries slot 5 and then slot 6.
                    if (item1.equals(focusingCrystal0)) {
                        if(!this.func_75135_a(itemstack1, FOCUSING_CRYSTAL_1, FOCUSING_CRYSTAL_1 + 1, false) && !this.func_75135_a(itemstack1, DUALPHASE, DUALPHASE + 1, false) && !this.func_75135_a(itemstack1, WATERPROOF, WATERPROOF + 1, false))
                            return null;
                    }
                    else if (item1.equals(focusingCrystal1)) {
                        if(!this.func_75135_a(itemstack1, FOCUSING_CRYSTAL_1, FOCUSING_CRYSTAL_1 + 1, false))
                            return null;
                    }
                    else if (item1.equals(pointedLens)) {
                        if(!this.func_75135_a(itemstack1, POINTED, POINTED + 1, false))
                            return null;
                    }
                    else if (isLens && !this.func_75135_a(itemstack1, LENSES_1, LENSES_1 + 1, false) && !this.func_75135_a(itemstack1, LENSES_2, LENSES_2 + 1, false)) {
                        // Only a lens that fits neither lens slot returns null here. A focusing
                        // crystal outside every listed case falls through unmoved, and the size
                        // check then returns null.
                        return null;
                    }
                }
                else if (itemstack1.func_77973_b() == RegisterItemsStarWars.recognitionChip)
                {
                    if (!this.func_75135_a(itemstack1, MODIFICATION, MODIFICATION + 1, false))
                    {
                        return null;
                    }
                }
                else if (itemstack1.func_77973_b() == RegisterItemsStarWars.bladeNob)
                {
                    if (!this.func_75135_a(itemstack1, EXTENDEDBLADE, EXTENDEDBLADE + 1, false))
                    {
                        return null;
                    }
                }
                else if (itemstack1.func_77973_b() == RegisterItemsStarWars.stabilizingRing)
                {
                    if (!this.func_75135_a(itemstack1, STABILIZINGRING, STABILIZINGRING + 1, false))
                    {
                        return null;
                    }
                }
                else if (itemstack1.func_77973_b() == RegisterItemsStarWars.modCircuits)
                {
                    if (!this.func_75135_a(itemstack1, MODCIRCUITS, MODCIRCUITS + 1, false))
                    {
                        return null;
                    }
                }
                else if (itemstack1.func_77973_b() == RegisterItemsStarWars.fieldEnergizer)
                {
                    // Field energizers fill slot 9 first and use slot 10 when slot 9 cannot take
                    // the stack.
                    if (!this.func_75135_a(itemstack1, FIELDENERGIZER_1, FIELDENERGIZER_1 + 1, false) && !this.func_75135_a(itemstack1, FIELDENERGIZER_2, FIELDENERGIZER_2 + 1, false))
                    {
                        return null;
                    }
                }
                else if (itemstack1.func_77973_b() == RegisterItemsStarWars.diatiumPowerCell)
                {
                    if (!this.func_75135_a(itemstack1, DIATIUMPOWERCELL, DIATIUMPOWERCELL + 1, false))
                    {
                        return null;
                    }
                }
                else if (itemstack1.func_77973_b() == RegisterItemsStarWars.powerVortex)
                {
                    if (!this.func_75135_a(itemstack1, POWERVORTEXRING, POWERVORTEXRING + 1, false))
                    {
                        return null;
                    }
                }
                else if (itemstack1.func_77973_b() == RegisterItemsStarWars.powerInsulator)
                {
                    if (!this.func_75135_a(itemstack1, POWERINSULATOR, POWERINSULATOR + 1, false))
                    {
                        return null;
                    }
                }
                else if (itemstack1.func_77973_b() == RegisterItems.techHigh)
                {
                    if (!this.func_75135_a(itemstack1, SHOTO, SHOTO + 1, false))
                    {
                        return null;
                    }
                }
                else if (itemstack1.func_77973_b() == RegisterItemsStarWars.lightsaber || itemstack1.func_77973_b() == RegisterItemsStarWars.doubleLightsaber)
                {
                    // Plain lightsabers already matched an earlier branch, so only a double
                    // lightsaber reaches here; it moves to container indices 49 to 57, with 58
                    // exclusive.
                    if (!this.func_75135_a(itemstack1, OUTPUT + 29, OUTPUT + 38, false))
                    {
                        return null;
                    }
                }
                else if (itemstack1.func_77973_b() == RegisterItemsStarWars.lightsaber || itemstack1.func_77973_b() == RegisterItemsStarWars.doubleLightsaber)
                {
                    return null;
                }
            }

            // A fully merged stack leaves the slot empty; otherwise the slot is marked changed
            // with its reduced count.
            if (itemstack1.field_77994_a == 0)
            {
                slot.func_75215_d((ItemStack)null);
            }
            else
            {
                slot.func_75218_e();
            }

            // Equal sizes mean nothing moved. That includes every matrix slot from 0 to 19,
            // because neither branch above handles them, and returning null ends the shift-click.
            if (itemstack1.field_77994_a == itemstack.field_77994_a)
            {
                return null;
            }

            // The slot's pickup handling runs for the player only when at least one item moved.
            slot.func_82870_a(player, itemstack1);
        }

        // Returns the stack as it was before merging, or null when the slot was empty.
        return itemstack;
    }
    
    /**
     * Prevent items from being put in the result slot
     */
    @Override
    public boolean func_94530_a(ItemStack stack, Slot slot) {
        // The test looks at the slot's inventory, so any slot whose inventory is craftResult is
        // refused before the parent rule is consulted.
        return slot.field_75224_c != this.craftResult && super.func_94530_a(stack, slot);
    }
}
