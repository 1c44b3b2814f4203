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

    /** Moves the player there, its client too. */
    @Override
    public void func_70634_a(double x, double y, double z) {
        this.field_71135_a.func_147364_a(x, y, z, this.field_70177_z, this.field_70125_A);
    }

    public WorldServer func_71121_q() {
        return (WorldServer) this.field_70170_p;
    }

    public void func_71033_a(WorldSettings.GameType type) {
        this.field_71134_c.func_73076_a(type);
    }
}
