// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.server.management;

import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.WorldSettings;

/** How a player on the server breaks and uses blocks: holds the game mode. */
public class ItemInWorldManager {
    public World field_73092_a;
    private WorldSettings.GameType gameType = WorldSettings.GameType.NOT_SET;

    public ItemInWorldManager(World world) {
        this.field_73092_a = world;
    }

    public void func_73076_a(WorldSettings.GameType type) {
        this.gameType = type;
    }

    public WorldSettings.GameType func_73081_b() {
        return this.gameType;
    }

    public void func_73080_a(WorldServer world) {
        this.field_73092_a = world;
    }

    /** The player right-clicks at the air with the stack: the item's use, whose result is held after. */
    public boolean func_73085_a(net.minecraft.entity.player.EntityPlayer player, World world, net.minecraft.item.ItemStack stack) {
        int size = stack.field_77994_a;
        net.minecraft.item.ItemStack result = stack.func_77973_b().func_77659_a(stack, world, player);
        if (result == stack && result.field_77994_a == size) {
            return false;
        }
        player.field_71071_by.field_70462_a[player.field_71071_by.field_70461_c] = result == null || result.field_77994_a == 0 ? null : result;
        return true;
    }

    /** The player right-clicks the block on the face: the interact event, the block's activation, else the held item's use on it. */
    public boolean func_73078_a(net.minecraft.entity.player.EntityPlayer player, World world, net.minecraft.item.ItemStack stack, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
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
    public net.minecraft.entity.player.EntityPlayerMP field_73090_b;
    /** Ticks counted; the tick a left click started on the block being broken, and where that is. */
    private int curblockDamage;
    private int initialDamage;
    private int partiallyDestroyedBlockX, partiallyDestroyedBlockY, partiallyDestroyedBlockZ;
    /** The client said it broke a block the server had not yet counted to its end: the server breaks it when it has. */
    private boolean receivedFinishDiggingPacket;
    private int posX, posY, posZ, initialBlockDamage;

    /** One tick: a block the client finished goes on counting here and breaks when its damage is full. */
    public void func_73075_a() {
        ++this.curblockDamage;
        if (this.receivedFinishDiggingPacket) {
            net.minecraft.block.Block block = this.field_73092_a.func_147439_a(this.posX, this.posY, this.posZ);
            if (block.isAir(this.field_73092_a, this.posX, this.posY, this.posZ)) {
                this.receivedFinishDiggingPacket = false;
            } else if (block.func_149737_a(this.field_73090_b, this.field_73092_a, this.posX, this.posY, this.posZ) * (this.curblockDamage - this.initialBlockDamage + 1) >= 1.0F) {
                this.receivedFinishDiggingPacket = false;
                this.func_73084_b(this.posX, this.posY, this.posZ);
            }
        }
    }

    /**
     * The client's left click on the block reaches the server: the interact event (cancelled: nothing more), the
     * block's func_149699_a, and the block broken at once when the player breaks it whole in a tick, else the
     * breaking starts counting.
     */
    public void func_73074_a(int x, int y, int z, int side) {
        if (this.gameType == WorldSettings.GameType.ADVENTURE) {
            return;
        }
        if (net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.player.PlayerInteractEvent(this.field_73090_b, net.minecraftforge.event.entity.player.PlayerInteractEvent.Action.LEFT_CLICK_BLOCK, x, y, z, side, this.field_73092_a))) {
            return;
        }
        if (this.gameType == WorldSettings.GameType.CREATIVE) {
            this.func_73084_b(x, y, z);
            return;
        }
        this.initialDamage = this.curblockDamage;
        float part = 1.0F;
        net.minecraft.block.Block block = this.field_73092_a.func_147439_a(x, y, z);
        if (!block.isAir(this.field_73092_a, x, y, z)) {
            block.func_149699_a(this.field_73092_a, x, y, z, this.field_73090_b);
            part = block.func_149737_a(this.field_73090_b, this.field_73092_a, x, y, z);
        }
        if (!block.isAir(this.field_73092_a, x, y, z) && part >= 1.0F) {
            this.func_73084_b(x, y, z);
        } else {
            this.partiallyDestroyedBlockX = x;
            this.partiallyDestroyedBlockY = y;
            this.partiallyDestroyedBlockZ = z;
        }
    }

    /**
     * The client broke the block: the server breaks it when its own count has reached 0.7 of it, else goes on counting
     * (func_73075_a) to its end.
     */
    public void func_73082_a(int x, int y, int z) {
        if (x != this.partiallyDestroyedBlockX || y != this.partiallyDestroyedBlockY || z != this.partiallyDestroyedBlockZ) {
            return;
        }
        net.minecraft.block.Block block = this.field_73092_a.func_147439_a(x, y, z);
        if (block.isAir(this.field_73092_a, x, y, z)) {
            return;
        }
        if (block.func_149737_a(this.field_73090_b, this.field_73092_a, x, y, z) * (this.curblockDamage - this.initialDamage + 1) >= 0.7F) {
            this.func_73084_b(x, y, z);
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
    public boolean func_73084_b(int x, int y, int z) {
        net.minecraft.block.Block block = this.field_73092_a.func_147439_a(x, y, z);
        int meta = this.field_73092_a.func_72805_g(x, y, z);
        net.minecraftforge.event.world.BlockEvent.BreakEvent event = new net.minecraftforge.event.world.BlockEvent.BreakEvent(x, y, z, this.field_73092_a, block, meta, this.field_73090_b);
        if (net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(event)) {
            return false;
        }
        net.minecraft.item.ItemStack held = this.field_73090_b.func_71045_bC();
        boolean creative = this.gameType == WorldSettings.GameType.CREATIVE;
        boolean harvests = !creative && block.canHarvestBlock(this.field_73090_b, meta);
        if (held != null && !creative) {
            held.func_150999_a(this.field_73092_a, block, x, y, z, this.field_73090_b);
            if (held.field_77994_a <= 0) {
                this.field_73090_b.field_71071_by.field_70462_a[this.field_73090_b.field_71071_by.field_70461_c] = null;
            }
        }
        boolean removed = block.removedByPlayer(this.field_73092_a, this.field_73090_b, x, y, z, harvests);
        if (removed) {
            block.func_149664_b(this.field_73092_a, x, y, z, meta);
        }
        if (removed && harvests) {
            block.func_149636_a(this.field_73092_a, this.field_73090_b, x, y, z, meta);
        }
        if (removed && !creative) {
            block.func_149657_c(this.field_73092_a, x, y, z, event.getExpToDrop());
        }
        return removed;
    }
}
