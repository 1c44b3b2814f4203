// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.client.entity;

import com.mojang.authlib.GameProfile;

import net.minecraft.world.World;

/** The client's own player, connected to a server. */
public class EntityClientPlayerMP extends EntityPlayerSP {
    public EntityClientPlayerMP(World world, GameProfile profile) {
        super(world, profile);
    }

    /**
     * Asks the server to respawn the dead player, as the game's client status packet does; the server's answer makes
     * the client's new player, of the new server player's id and at its place, in the client's world.
     */
    public void respawnPlayer() {
        net.minecraft.server.management.ServerConfigurationManager players = net.minecraft.server.MinecraftServer.func_71276_C().func_71203_ab();
        net.minecraft.entity.player.EntityPlayerMP old = (net.minecraft.entity.player.EntityPlayerMP) players.field_72404_b.get(0);
        if (old.func_110143_aJ() > 0.0F) {
            return;
        }
        net.minecraft.entity.player.EntityPlayerMP onServer = players.respawnPlayer(old, old.field_71093_bK, false);
        net.minecraft.client.Minecraft mc = net.minecraft.client.Minecraft.func_71410_x();
        EntityClientPlayerMP player = new EntityClientPlayerMP(mc.field_71441_e, this.func_146103_bH());
        player.setEntityId(onServer.func_145782_y());
        player.field_71093_bK = this.field_71093_bK;
        player.func_70012_b(onServer.field_70165_t, onServer.field_70163_u, onServer.field_70161_v, onServer.field_70177_z, onServer.field_70125_A);
        mc.field_71441_e.field_72996_f.remove(this);
        mc.field_71441_e.field_73010_i.remove(this);
        mc.field_71441_e.func_72838_d(player);
        mc.field_71439_g = player;
    }

    /**
     * The drop key: as the game's dig packet with its drop action, the server's player (of the held slot) drops the
     * held item, one or the whole stack; the client drops nothing itself, its slot follows the server's.
     */
    @Override
    public net.minecraft.entity.item.EntityItem dropOneItem(boolean wholeStack) {
        net.minecraft.client.Minecraft.func_71410_x().field_71442_b.syncHeldSlot();
        ((net.minecraft.entity.player.EntityPlayerMP) net.minecraft.server.MinecraftServer.func_71276_C().func_71203_ab().field_72404_b.get(0)).dropOneItem(wholeStack);
        return null;
    }

    /** The arm swings, and, as the game's animation packet carries it, the server's player swings too. */
    @Override
    public void func_71038_i() {
        super.func_71038_i();
        java.util.List<?> players = net.minecraft.server.MinecraftServer.func_71276_C().func_71203_ab().field_72404_b;
        if (!players.isEmpty()) {
            ((net.minecraft.entity.player.EntityPlayerMP) players.get(0)).func_71038_i();
        }
    }

    /** The position last sent to the server, and the ticks since. */
    private double sentX, sentY, sentZ;
    private int ticksSinceSent;

    /** Whether the server was last told that the player crouches. */
    private boolean sentSneaking;

    /**
     * The player's update; then, as the game's entity action packet (start or stop sneaking) tells the server of a
     * change, the server's player crouches or stands too, and the player's movement goes to the server.
     */
    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        java.util.List<?> players = net.minecraft.server.MinecraftServer.func_71276_C().func_71203_ab().field_72404_b;
        if (this.func_70093_af() != this.sentSneaking && !players.isEmpty()) {
            this.sentSneaking = this.func_70093_af();
            ((net.minecraft.entity.player.EntityPlayerMP) players.get(0)).setSneaking(this.sentSneaking);
        }
        this.sendMovement();
    }

    /**
     * As the game's movement packet does: when the player moved since the last one, and at least every 20 ticks, the
     * server's player (the one of the integrated server, in this process) takes its position and whether it is on the ground.
     */
    public void sendMovement() {
        double x = this.field_70165_t - this.sentX, y = this.field_70163_u - this.sentY, z = this.field_70161_v - this.sentZ;
        java.util.List<?> players = net.minecraft.server.MinecraftServer.func_71276_C().func_71203_ab().field_72404_b;
        if ((x * x + y * y + z * z > 9.0E-4D || ++this.ticksSinceSent >= 20) && !players.isEmpty()) {
            this.ticksSinceSent = 0;
            net.minecraft.entity.player.EntityPlayerMP onServer = (net.minecraft.entity.player.EntityPlayerMP) players.get(0);
            onServer.func_70080_a(this.field_70165_t, this.field_70163_u, this.field_70161_v, onServer.field_70177_z, onServer.field_70125_A);
            onServer.field_70122_E = this.field_70122_E;
            this.sentX = this.field_70165_t;
            this.sentY = this.field_70163_u;
            this.sentZ = this.field_70161_v;
        }
        if (!players.isEmpty()) {
            // each tick, as the game's packet tells the server whether the player is on the ground: the server's player's fall step
            ((net.minecraft.entity.player.EntityPlayerMP) players.get(0)).handleFalling(this.movedY, this.landed);
            this.movedY = 0.0D;
        }
    }

    /** The player's move up or down since the last movement packet, and whether it was on the ground after the last. */
    private double movedY;
    private boolean landed;

    /** The player's fall step; its move and ground go with the next movement packet, for the server's player's. */
    @Override
    protected void func_70064_a(double y, boolean onGround) {
        super.func_70064_a(y, onGround);
        this.movedY += y;
        this.landed = onGround;
    }
}
