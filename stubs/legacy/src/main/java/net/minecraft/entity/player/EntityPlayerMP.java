// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.entity.player;

import net.minecraft.world.WorldSettings;
import net.minecraft.world.WorldServer;
import net.minecraft.server.management.ItemInWorldManager;
import com.mojang.authlib.GameProfile;

import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;

/** A player as the server sees it. */
public class EntityPlayerMP extends EntityPlayer {
    public final MinecraftServer field_71133_b;
    public NetHandlerPlayServer field_71135_a = new NetHandlerPlayServer(this);

    public EntityPlayerMP(MinecraftServer server, World world, GameProfile profile) {
        super(world, profile);
        this.field_71133_b = server;
    }

    public ItemInWorldManager field_71134_c = new ItemInWorldManager(this.field_70170_p);

    {
        this.field_71134_c.thisPlayerMP = this;
    }

    /** Each tick the block the player is breaking first counts on (updateBlockRemoving), then the player's own tick. */
    @Override
    public void func_70071_h_() {
        this.field_71134_c.updateBlockRemoving();
        super.func_70071_h_();
    }

    /** The server's player does not fall by its own moves: its client tells it (handleFalling). */
    @Override
    protected void func_70064_a(double y, boolean onGround) {
    }

    /** The client's move down and whether it is on the ground, as its movement packet tells: the player's fall step. */
    public void handleFalling(double y, boolean onGround) {
        super.func_70064_a(y, onGround);
    }

    /** Moves the player there, its client too. */
    @Override
    public void func_70634_a(double x, double y, double z) {
        this.field_71135_a.func_147364_a(x, y, z, this.field_70177_z, this.field_70125_A);
    }

    public WorldServer func_71121_q() {
        return (WorldServer) this.field_70170_p;
    }

    public void func_71033_a(WorldSettings.GameType type) {
        this.field_71134_c.setGameType(type);
    }

    /** An effect added or changed reaches the client's player too (a copy, which its own update counts down), as the game's effect packet carries it. */
    @Override
    protected void effectAdded(net.minecraft.potion.PotionEffect effect) {
        EntityPlayer client = this.clientPlayer();
        if (client != null) {
            client.func_70690_d(new net.minecraft.potion.PotionEffect(effect.getPotionID(), effect.func_76459_b(), effect.func_76458_c()));
        }
    }

    /** An effect that ends or is taken off goes from the client's player too, as the game's removal packet carries it. */
    @Override
    protected void effectEnded(net.minecraft.potion.PotionEffect effect) {
        super.effectEnded(effect);
        EntityPlayer client = this.clientPlayer();
        if (client != null) {
            client.func_82170_o(effect.getPotionID());
        }
    }

    /** The client's player of this player (of its id), to which the server's packets about it go; null for none. */
    private EntityPlayer clientPlayer() {
        net.minecraft.client.Minecraft client = net.minecraft.client.Minecraft.func_71410_x();
        return client != null && client.field_71439_g != null && client.field_71439_g.func_145782_y() == this.func_145782_y() ? client.field_71439_g : null;
    }
}
