// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.server.management;

import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.WorldSettings;

/** How a player on the server breaks and uses blocks: holds the game mode. */
public class ItemInWorldManager {
    public World theWorld;
    private WorldSettings.GameType gameType = WorldSettings.GameType.NOT_SET;

    public ItemInWorldManager(World world) {
        this.theWorld = world;
    }

    public void setGameType(WorldSettings.GameType type) {
        this.gameType = type;
    }

    public WorldSettings.GameType func_73081_b() {
        return this.gameType;
    }

    public void func_73080_a(WorldServer world) {
        this.theWorld = world;
    }

    /** The player right-clicks at the air with the stack: the item's use, whose result is held after. */
    public boolean tryUseItem(net.minecraft.entity.player.EntityPlayer player, World world, net.minecraft.item.ItemStack stack) {
        int size = stack.field_77994_a;
        net.minecraft.item.ItemStack result = stack.func_77973_b().func_77659_a(stack, world, player);
        if (result == stack && result.field_77994_a == size) {
            return false;
        }
        player.field_71071_by.field_70462_a[player.field_71071_by.field_70461_c] = result == null || result.field_77994_a == 0 ? null : result;
        return true;
    }

    /** The player right-clicks the block on the face: the interact event, the block's activation, else the held item's use on it. */
    public boolean activateBlockOrUseItem(net.minecraft.entity.player.EntityPlayer player, World world, net.minecraft.item.ItemStack stack, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
        if (net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.player.PlayerInteractEvent(player, net.minecraftforge.event.entity.player.PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK, x, y, z, side, world))) {
            return false;
        }
        if ((!player.func_70093_af() || stack == null) && world.func_147439_a(x, y, z).func_149727_a(world, x, y, z, player, side, hitX, hitY, hitZ)) {
            return true;
        }
        if (stack == null || !stack.func_77973_b().func_77648_a(stack, player, world, x, y, z, side, hitX, hitY, hitZ)) {
            return false;
        }
        if (stack.field_77994_a == 0) {
            player.field_71071_by.field_70462_a[player.field_71071_by.field_70461_c] = null;
        }
        return true;
    }

    public double getBlockReachDistance() {
        return 5.0D;
    }

    /** The player whose breaking this is. */
    public net.minecraft.entity.player.EntityPlayerMP thisPlayerMP;
    /** Ticks counted; the tick a left click started on the block being broken, and where that is. */
    private int curblockDamage;
    private int initialDamage;
    private int partiallyDestroyedBlockX, partiallyDestroyedBlockY, partiallyDestroyedBlockZ;
    /** The client said it broke a block the server had not yet counted to its end: the server breaks it when it has. */
    private boolean receivedFinishDiggingPacket;
    private int posX, posY, posZ, initialBlockDamage;

    /** One tick: a block the client finished goes on counting here and breaks when its damage is full. */
    public void updateBlockRemoving() {
        ++this.curblockDamage;
        if (this.receivedFinishDiggingPacket) {
            net.minecraft.block.Block block = this.theWorld.func_147439_a(this.posX, this.posY, this.posZ);
            if (block.isAir(this.theWorld, this.posX, this.posY, this.posZ)) {
                this.receivedFinishDiggingPacket = false;
            } else if (block.breakingPerTick(this.thisPlayerMP, this.theWorld, this.posX, this.posY, this.posZ) * (this.curblockDamage - this.initialBlockDamage + 1) >= 1.0F) {
                this.receivedFinishDiggingPacket = false;
                this.tryHarvestBlock(this.posX, this.posY, this.posZ);
            }
        }
    }

    /**
     * The client's left click on the block reaches the server: the interact event (cancelled: nothing more), the
     * block's func_149699_a, and the block broken at once when the player breaks it whole in a tick, else the
     * breaking starts counting.
     */
    public void onBlockClicked(int x, int y, int z, int side) {
        if (this.gameType == WorldSettings.GameType.ADVENTURE) {
            return;
        }
        if (net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.player.PlayerInteractEvent(this.thisPlayerMP, net.minecraftforge.event.entity.player.PlayerInteractEvent.Action.LEFT_CLICK_BLOCK, x, y, z, side, this.theWorld))) {
            return;
        }
        if (this.gameType == WorldSettings.GameType.CREATIVE) {
            this.tryHarvestBlock(x, y, z);
            return;
        }
        this.initialDamage = this.curblockDamage;
        float part = 1.0F;
        net.minecraft.block.Block block = this.theWorld.func_147439_a(x, y, z);
        if (!block.isAir(this.theWorld, x, y, z)) {
            block.func_149699_a(this.theWorld, x, y, z, this.thisPlayerMP);
            part = block.breakingPerTick(this.thisPlayerMP, this.theWorld, x, y, z);
        }
        if (!block.isAir(this.theWorld, x, y, z) && part >= 1.0F) {
            this.tryHarvestBlock(x, y, z);
        } else {
            this.partiallyDestroyedBlockX = x;
            this.partiallyDestroyedBlockY = y;
            this.partiallyDestroyedBlockZ = z;
        }
    }

    /**
     * The client broke the block: the server breaks it when its own count has reached 0.7 of it, else goes on counting
     * (updateBlockRemoving) to its end.
     */
    public void clientBrokeBlock(int x, int y, int z) {
        if (x != this.partiallyDestroyedBlockX || y != this.partiallyDestroyedBlockY || z != this.partiallyDestroyedBlockZ) {
            return;
        }
        net.minecraft.block.Block block = this.theWorld.func_147439_a(x, y, z);
        if (block.isAir(this.theWorld, x, y, z)) {
            return;
        }
        if (block.breakingPerTick(this.thisPlayerMP, this.theWorld, x, y, z) * (this.curblockDamage - this.initialDamage + 1) >= 0.7F) {
            this.tryHarvestBlock(x, y, z);
        } else if (!this.receivedFinishDiggingPacket) {
            this.receivedFinishDiggingPacket = true;
            this.posX = x;
            this.posY = y;
            this.posZ = z;
            this.initialBlockDamage = this.initialDamage;
        }
    }

    /**
     * The player breaks the block: the loader's BreakEvent (cancelled: the block stays), its removal (removedByPlayer,
     * then func_149664_b), the held item's wear, and, when the player can harvest it, its drops (func_149636_a) and
     * experience. Whether it was removed.
     */
    public boolean tryHarvestBlock(int x, int y, int z) {
        net.minecraft.block.Block block = this.theWorld.func_147439_a(x, y, z);
        int meta = this.theWorld.func_72805_g(x, y, z);
        net.minecraftforge.event.world.BlockEvent.BreakEvent event = new net.minecraftforge.event.world.BlockEvent.BreakEvent(x, y, z, this.theWorld, block, meta, this.thisPlayerMP);
        if (net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(event)) {
            return false;
        }
        net.minecraft.item.ItemStack held = this.thisPlayerMP.func_71045_bC();
        boolean creative = this.gameType == WorldSettings.GameType.CREATIVE;
        boolean harvests = !creative && block.canHarvestBlock(this.thisPlayerMP, meta);
        if (held != null && !creative) {
            held.onBlockDestroyed(this.theWorld, block, x, y, z, this.thisPlayerMP);
            if (held.field_77994_a <= 0) {
                this.thisPlayerMP.field_71071_by.field_70462_a[this.thisPlayerMP.field_71071_by.field_70461_c] = null;
            }
        }
        boolean removed = block.removedByPlayer(this.theWorld, this.thisPlayerMP, x, y, z, harvests);
        if (removed) {
            block.func_149664_b(this.theWorld, x, y, z, meta);
        }
        if (removed && harvests) {
            block.func_149636_a(this.theWorld, this.thisPlayerMP, x, y, z, meta);
        }
        if (removed && !creative) {
            block.dropExperience(this.theWorld, x, y, z, event.getExpToDrop());
        }
        return removed;
    }
}
