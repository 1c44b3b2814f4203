// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.client.multiplayer;

import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraft.world.WorldSettings;
import net.minecraft.client.Minecraft;
import net.minecraft.client.network.NetHandlerPlayClient;

public class PlayerControllerMP {
    private final Minecraft mc;

    public PlayerControllerMP(Minecraft mc, NetHandlerPlayClient netHandler) {
        this.mc = mc;
    }

    /** The one player of the integrated server: the client's packets reach it in this process. */
    private static net.minecraft.entity.player.EntityPlayerMP serverPlayer() {
        return (net.minecraft.entity.player.EntityPlayerMP) net.minecraft.server.MinecraftServer.func_71276_C().func_71203_ab().field_72404_b.get(0);
    }

    /**
     * Uses the held item: the use packet goes to the server first, then the item's use runs on the client, whose
     * messages to the server wait behind the packet; the server then uses its copy of the stack, and handles them.
     */
    public boolean useItem(net.minecraft.entity.player.EntityPlayer player, net.minecraft.world.World world, net.minecraft.item.ItemStack stack) {
        java.util.List<Runnable> sent = SimpleNetworkWrapper.waiting = new java.util.ArrayList<>();
        int size = stack.field_77994_a;
        net.minecraft.item.ItemStack result = stack.func_77973_b().func_77659_a(stack, world, player);
        boolean used = result != stack || result.field_77994_a != size;
        if (used) {
            player.field_71071_by.field_70462_a[player.field_71071_by.field_70461_c] = result == null || result.field_77994_a == 0 ? null : result;
        }
        net.minecraft.entity.player.EntityPlayerMP onServer = serverPlayer();
        if (onServer.func_70694_bm() != null) {
            onServer.field_71134_c.tryUseItem(onServer, onServer.field_70170_p, onServer.func_70694_bm());
        }
        SimpleNetworkWrapper.waiting = null;
        sent.forEach(Runnable::run);
        return used;
    }

    /**
     * Right-click is let go while an item is in use: the release packet goes to the server first, then the client's
     * player stops using its item, whose messages wait behind the packet; the server's player then stops, and handles them.
     */
    public void stopUsingItem(net.minecraft.entity.player.EntityPlayer player) {
        syncHeldSlot();
        java.util.List<Runnable> sent = SimpleNetworkWrapper.waiting = new java.util.ArrayList<>();
        player.stopUsingItem();
        SimpleNetworkWrapper.waiting = null;
        serverPlayer().stopUsingItem();
        sent.forEach(Runnable::run);
    }

    /**
     * Right-clicks the entity: the client's player interacts with the client's copy of it (when its world holds one),
     * then the server's player, whom the interact packet reaches, with the entity of that id in its world. Whether
     * either acted (the server's answer counts too: an entity spawned this tick, or of a class without a constructor
     * of its world, has no copy on the client).
     */
    public boolean interactWithEntity(net.minecraft.entity.player.EntityPlayer player, net.minecraft.entity.Entity target) {
        syncHeldSlot();
        net.minecraft.entity.Entity onClient = player.field_70170_p.func_73045_a(target.func_145782_y());
        boolean done = onClient != null && onClient != player && player.interactWith(onClient);
        net.minecraft.entity.player.EntityPlayerMP onServer = serverPlayer();
        net.minecraft.entity.Entity onServerTarget = onServer.field_70170_p.func_73045_a(target.func_145782_y());
        return onServerTarget != null && onServerTarget != onServer && onServer.interactWith(onServerTarget) || done;
    }

    /** Right-clicks the block at x, y, z on the face with the held item; the server's world and player act on it. */
    public boolean useOnBlock(net.minecraft.entity.player.EntityPlayer player, net.minecraft.world.World world, net.minecraft.item.ItemStack stack, int x, int y, int z, int side, net.minecraft.util.Vec3 hit) {
        net.minecraft.entity.player.EntityPlayerMP onServer = serverPlayer();
        return onServer.field_71134_c.activateBlockOrUseItem(onServer, onServer.field_70170_p, onServer.func_70694_bm(), x, y, z, side,
                (float) (hit.field_72450_a - x), (float) (hit.field_72448_b - y), (float) (hit.field_72449_c - z));
    }

    /** Tells the server which hotbar slot the client's player holds, as the game's held item packet does. */
    public void syncHeldSlot() {
        serverPlayer().field_71071_by.field_70461_c = this.mc.field_71439_g.field_71071_by.field_70461_c;
    }

    /**
     * Attacks the entity: the attack packet goes to the server first, then the client's player attacks the client's
     * copy of it (when its world holds one), whose messages to the server wait behind the packet; the server's player
     * then attacks the entity of that id in its world, and handles them.
     */
    public void attackEntity(net.minecraft.entity.player.EntityPlayer player, net.minecraft.entity.Entity target) {
        syncHeldSlot();
        java.util.List<Runnable> sent = SimpleNetworkWrapper.waiting = new java.util.ArrayList<>();
        net.minecraft.entity.Entity onClient = player.field_70170_p.func_73045_a(target.func_145782_y());
        if (onClient != null && onClient != player) {
            player.attackTargetEntityWithCurrentItem(onClient);
        }
        SimpleNetworkWrapper.waiting = null;
        net.minecraft.entity.player.EntityPlayerMP onServer = serverPlayer();
        net.minecraft.entity.Entity onServerTarget = onServer.field_70170_p.func_73045_a(target.func_145782_y());
        if (onServerTarget != null && onServerTarget != onServer) {
            onServer.attackTargetEntityWithCurrentItem(onServerTarget);
        }
        sent.forEach(Runnable::run);
    }

    /**
     * The entity the player points at, as the game's view finds it: one that can be hit, on the look from
     * the eyes within 3 blocks (6 in creative), nearer than the block looked at; null for none. The view is the
     * server's player's, in its world, whose entities the client's copies follow.
     */
    public net.minecraft.entity.Entity pointedEntity() {
        net.minecraft.entity.player.EntityPlayerMP viewer = serverPlayer();
        double reach = func_78749_i() ? 6.0D : 3.0D;
        net.minecraft.util.Vec3 eyes = net.minecraft.util.Vec3.func_72443_a(viewer.field_70165_t, viewer.field_70163_u + viewer.func_70047_e(), viewer.field_70161_v);
        net.minecraft.util.Vec3 look = viewer.func_70040_Z();
        net.minecraft.util.Vec3 end = eyes.func_72441_c(look.field_72450_a * reach, look.field_72448_b * reach, look.field_72449_c * reach);
        net.minecraft.util.MovingObjectPosition block = viewer.field_70170_p.func_147447_a(eyes, end, false, false, true);
        double nearest = block == null ? reach : eyes.func_72438_d(block.field_72307_f);
        net.minecraft.entity.Entity pointed = null;
        for (Object each : viewer.field_70170_p.func_72839_b(viewer, viewer.field_70121_D.func_72321_a(look.field_72450_a * reach, look.field_72448_b * reach, look.field_72449_c * reach).func_72314_b(1.0D, 1.0D, 1.0D))) {
            net.minecraft.entity.Entity entity = (net.minecraft.entity.Entity) each;
            double border = entity.func_70111_Y();
            net.minecraft.util.MovingObjectPosition hit = entity.field_70121_D.func_72314_b(border, border, border).func_72327_a(eyes, end);
            if (entity.func_70067_L() && hit != null && eyes.func_72438_d(hit.field_72307_f) < nearest) {
                nearest = eyes.func_72438_d(hit.field_72307_f);
                pointed = entity;
            }
        }
        return pointed;
    }

    /** The block the server's player points at within block reach (func_78757_d), as pointedEntity's view; null for none. */
    public net.minecraft.util.MovingObjectPosition pointedBlock() {
        return serverPlayer().func_70614_a(func_78757_d(), 1.0F);
    }

    /** The client's breaking: whether a block is being hit, where, with which held stack, how far it is broken, and the ticks to wait after one broke. */
    private boolean hittingBlock;
    private int hitX = -1, hitY = -1, hitZ = -1;
    private net.minecraft.item.ItemStack hittingWith;
    private float breakProgress;
    private int hitDelay;

    /**
     * Left-clicks the block: the start of breaking reaches the server (which posts the interact event and clicks the
     * block), the client's block is clicked too, and unless the player breaks it whole at once, the client counts its breaking.
     */
    public void clickBlock(int x, int y, int z, int side) {
        if (func_78747_a()) {
            return;
        }
        syncHeldSlot();
        net.minecraft.entity.player.EntityPlayerMP onServer = serverPlayer();
        if (func_78749_i()) {
            onServer.field_71134_c.onBlockClicked(x, y, z, side);
            this.hitDelay = 5;
        } else if (!this.hittingBlock || !isHittingSame(x, y, z)) {
            onServer.field_71134_c.onBlockClicked(x, y, z, side);
            net.minecraft.client.entity.EntityClientPlayerMP player = this.mc.field_71439_g;
            net.minecraft.world.World world = this.mc.field_71441_e;
            net.minecraft.block.Block block = world.func_147439_a(x, y, z);
            boolean solid = !block.isAir(world, x, y, z);
            if (solid && this.breakProgress == 0.0F) {
                block.func_149699_a(world, x, y, z, player);
            }
            if (!solid || block.breakingPerTick(player, world, x, y, z) < 1.0F) {
                // (a block broken at once is broken by the server, whose change then reaches the client's world)
                this.hittingBlock = true;
                this.hitX = x;
                this.hitY = y;
                this.hitZ = z;
                this.hittingWith = player.func_70694_bm();
                this.breakProgress = 0.0F;
            }
        }
    }

    /** Whether the player still hits the same block with the same item. */
    private boolean isHittingSame(int x, int y, int z) {
        net.minecraft.item.ItemStack held = this.mc.field_71439_g.func_70694_bm();
        boolean sameItem = held == null ? this.hittingWith == null : this.hittingWith != null && held.func_77973_b() == this.hittingWith.func_77973_b();
        return x == this.hitX && y == this.hitY && z == this.hitZ && sameItem;
    }

    /**
     * Left-click held on the block, each tick: its damage grows by the player's relative hardness for it, and when full
     * the server is told it broke (it breaks it by its own count); another block or item starts again with a click.
     */
    public void keepBreaking(int x, int y, int z, int side) {
        syncHeldSlot();
        if (this.hitDelay > 0) {
            --this.hitDelay;
        } else if (func_78749_i()) {
            this.hitDelay = 5;
            serverPlayer().field_71134_c.onBlockClicked(x, y, z, side);
        } else if (isHittingSame(x, y, z)) {
            net.minecraft.world.World world = this.mc.field_71441_e;
            net.minecraft.block.Block block = world.func_147439_a(x, y, z);
            if (block.isAir(world, x, y, z)) {
                this.hittingBlock = false;
                return;
            }
            this.breakProgress += block.breakingPerTick(this.mc.field_71439_g, world, x, y, z);
            if (this.breakProgress >= 1.0F) {
                this.hittingBlock = false;
                serverPlayer().field_71134_c.clientBrokeBlock(x, y, z);
                this.breakProgress = 0.0F;
                this.hitDelay = 5;
            }
        } else {
            clickBlock(x, y, z, side);
        }
    }

    /** Left-click let go (or turned from the block): the breaking stops. */
    public void stopBreaking() {
        this.hittingBlock = false;
        this.breakProgress = 0.0F;
    }

    /** How far the player reaches to hit blocks and entities. */
    public float func_78757_d() {
        return 4.5F;
    }

    private WorldSettings.GameType currentGameType = WorldSettings.GameType.SURVIVAL;

    /** Whether the player is a spectator that cannot touch the world (adventure mode). */
    public boolean func_78747_a() {
        return this.currentGameType == WorldSettings.GameType.ADVENTURE;
    }

    /** Whether the game shows the survival bars (health, hunger). */
    public boolean func_78755_b() {
        return this.currentGameType == WorldSettings.GameType.SURVIVAL || this.currentGameType == WorldSettings.GameType.ADVENTURE;
    }

    /** Creative players reach further. */
    public boolean func_78749_i() {
        return this.currentGameType == WorldSettings.GameType.CREATIVE;
    }
}
