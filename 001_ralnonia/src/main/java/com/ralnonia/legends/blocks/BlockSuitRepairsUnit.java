/*
 * A block whose bounds reach two blocks high and which exists as two variants, chosen by the
 * constructor's powered flag, each with its own tile entity class. On random ticks the server asks
 * ElectricityHelper whether power is within distance. When the answer disagrees with the variant,
 * it replaces the block with the other variant and keeps its facing metadata. Placing the block
 * turns the placer's yaw into that facing. Using a powered unit claims it for the first player by
 * UUID, then opens GUI 82 for a player who has a LegendsHelper character or wears a legacy suit.
 */
package com.ralnonia.legends.blocks;

import com.ralnonia.legends.blocks.tileentities.TileEntitySRU;
import com.ralnonia.legends.blocks.tileentities.TileEntitySRUOff;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.main.Main;
import com.ralnonia.legends.management.ElectricityHelper;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.interfaces.IInteractableBlock;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class BlockSuitRepairsUnit extends BlockContainer implements IInteractableBlock {
	
	/**
	 * One block instance serves every placed unit, so a click reads the owner into a local and the
	 * tile holds each unit's real owner.
	 */
	public String ownerName = "";
	/**
	 * Fixed per block instance. It decides which tile class is created, whether activation does
	 * anything, whether the block gets a creative tab, and which way the random tick swaps.
	 */
	private boolean isPowered = false;
	/**
	 * Search range passed to ElectricityHelper.isBlockGettingPowered. It is public and belongs to
	 * the block instance, so changing it affects every unit of that variant.
	 */
	public int distance = 20;
	
	public BlockSuitRepairsUnit(Material mat, boolean powered) {
		super(mat);
		this.isPowered = powered;
		setHarvestLevel("pickaxe", 2);
		// The box spans 0..1 on x and z but 0..2 on y, so it also covers the space above the
		// block.
		this.func_149676_a(0F, 0F, 0F, 1F, 2F, 1F);
		this.func_149675_a(true);
		// Only the unpowered variant is given a creative tab; the powered one appears only through
		// the tick swap.
		if (!this.isPowered) this.func_149647_a(CreativeTabs.field_78031_c);
	}
	
	@Override
	public void func_149651_a(IIconRegister reg)
    {
        field_149761_L = reg.func_94245_a("legends:heromaker_tile");
    }
	
	@Override
	public Item func_149650_a (int meta, Random rand, int fortune) {
        // Either variant drops the unpowered block's item, so a powered unit always comes back
        // unpowered.
        return Item.func_150898_a(RegisterBlocks.SRU_OFF);
    }

	public int quantityDropped () {
        return 1;
    }
	
	@Override
	public int func_149645_b () {
		return -1;
	}
	
    @Override
    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
    	// Ownership is compared on the UUID string, not the display name.
    	String playerName = player.func_110124_au().toString();
    	String ownerName = "";
    	TileEntitySRU tile = (TileEntitySRU) world.func_147438_o(x, y, z);
    	// Unpowered units and positions without a tile fall through to return true with no effect.
    	if (tile != null && this.isPowered) {
    		ownerName = tile.getOwner();
    		// An empty owner means unclaimed, and the first user takes it. Anyone who is not the
    		// owner gets no message and no GUI.
    		if (ownerName.equals("") || ownerName.equals(playerName)) {
    			tile.setOwner(playerName);
            	if (LegendsHelper.getCharacter(player) == null && !LegacyHelper.isPlayerWearingLegacySuit(player)) {
            		if (!world.field_72995_K) player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "You must be wearing a full suit in order to repair."));
            	} else {
            		// GUI 82 receives the block coordinates so its handler can find this unit's
            		// tile.
            		if (!world.field_72995_K) player.openGui(Main.modInstance, 82, world, x, y, z);
            	}
    		}
    	}
        return true;
    }
    
    @Override
	public boolean func_149662_c () {
		return false;
	}
    
    @Override
	public boolean func_149716_u() {
        return true;
    }
    
    @Override
    public boolean func_149686_d () {
        return false;
    }
    
    @Override
	public TileEntity func_149915_a(World world, int metadata) {
		if (this.isPowered) return new TileEntitySRU();
		return new TileEntitySRUOff();
	}
    
    /**
     * blockTo is unused here; only the metadata is written, with flag 2.
     */
    private void setRotations (Block blockTo, World world, int posX, int posY, int posZ, int metadata) {
    	world.func_72921_c(posX, posY, posZ, metadata, 2);
    }
    
    private void updateRotations (Block blockTo, World world, int posX, int posY, int posZ) {
    	if (!world.field_72995_K) {
    		TileEntitySRU tile = (TileEntitySRU) world.func_147438_o(posX, posY, posZ);
    		if (tile != null) {
    			// The metadata is read from the existing tile so the replacement block keeps the
    			// same facing.
    			world.func_147465_d(posX, posY, posZ, blockTo, tile.func_145832_p(), 2);
    			world.func_72921_c(posX, posY, posZ, tile.func_145832_p(), 2);
    		}
    	}
    }
    
    @Override
	public void func_149689_a (World world, int posX, int posY, int posZ, EntityLivingBase entitylivingbase, ItemStack itemstack) {
        // Yaw becomes a quarter index. Yaw 90 gives 90*4/360+0.5 = 1.5, which floors to 1. Yaw -90
        // gives -0.5, which floors to -1, and & 3 turns that into 3, so negative yaws wrap.
        int rotation = MathHelper.func_76128_c((double)(entitylivingbase.field_70177_z * 4F / 360F) + 0.5D) & 3;
        // Quarter indices 0, 1, 2, 3 become metadata 2, 5, 3, 4. The SRU_OFF argument is ignored
        // by setRotations.
        if (rotation == 0) setRotations(RegisterBlocks.SRU_OFF, world, posX, posY, posZ, 2);
        if (rotation == 1) setRotations(RegisterBlocks.SRU_OFF, world, posX, posY, posZ, 5);
        if (rotation == 2) setRotations(RegisterBlocks.SRU_OFF, world, posX, posY, posZ, 3);
        if (rotation == 3) setRotations(RegisterBlocks.SRU_OFF, world, posX, posY, posZ, 4);
    }
	
	@Override
	public void func_149674_a(World world, int x, int y, int z, Random rand) {
		if (!world.field_72995_K) {
			// Only about one random tick in 100 runs the power check.
			if (rand.nextInt(100) == 0) {
				// A swap happens only when the variant and the power state disagree.
				if (this.isPowered && !ElectricityHelper.isBlockGettingPowered(world, x, y, z, distance)) this.updateRotations(RegisterBlocks.SRU_OFF, world, x, y, z);
				else if (!this.isPowered && ElectricityHelper.isBlockGettingPowered(world, x, y, z, distance)) this.updateRotations(RegisterBlocks.SRU, world, x, y, z);
			}
		}
	}
	
	@SideOnly(Side.CLIENT)
	public Item func_149694_d (World world, int x, int y, int z) {
        // Gives the unpowered item here too.
        return Item.func_150898_a(RegisterBlocks.SRU_OFF);
    }

}
