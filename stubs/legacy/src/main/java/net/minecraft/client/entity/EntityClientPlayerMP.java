// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.client.entity;

import com.mojang.authlib.GameProfile;

import net.minecraft.world.World;

/** The client's own player, connected to a server. */
public class EntityClientPlayerMP extends EntityPlayerSP {
    public EntityClientPlayerMP(World world, GameProfile profile) {
        super(world, profile);
    }
}
