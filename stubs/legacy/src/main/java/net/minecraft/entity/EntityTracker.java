// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

/**
 * A server world's entity tracker: what its packets carry to the client, done at once on the client's world. An
 * entity within tracking range of the player (its registration's, 64 blocks for others, at most the view distance's
 * 144) is spawned there as an entity of its class with its id and extra spawn data, then given its position, facing,
 * motion, health and changed watched values each tick, and taken out when it goes out of range or out of the world.
 */
public class EntityTracker {
    private final WorldServer world;
    /** The client's copies of the tracked entities, by entity id. */
    private final Map<Integer, Entity> copies = new HashMap<Integer, Entity>();

    public EntityTracker(WorldServer world) {
        this.world = world;
    }

    /** Updates the client's world, if it is this world's copy, for the player. */
    public void sendTo(World client, EntityPlayer player) {
        Set<Integer> seen = new HashSet<Integer>();
        boolean same = client != null && client.field_73011_w == this.world.field_73011_w;
        for (Entity entity : new ArrayList<Entity>(this.world.field_72996_f)) {
            EntityRegistry.EntityRegistration registration = EntityRegistry.getEntities().get(entity.getClass());
            double range = Math.min(registration != null ? registration.trackingRange : 64, 144);
            if (!same || entity instanceof EntityPlayer || entity.field_70128_L || Math.abs(entity.field_70165_t - player.field_70165_t) > range
                    || Math.abs(entity.field_70161_v - player.field_70161_v) > range) {
                continue;
            }
            Entity copy = this.copies.get(entity.func_145782_y());
            boolean spawn = copy == null || copy.field_70170_p != client;
            if (spawn) {
                try {
                    copy = entity.getClass().getConstructor(World.class).newInstance(client);
                } catch (ReflectiveOperationException e) {
                    continue;
                }
                copy.setEntityId(entity.func_145782_y());
                copy.func_70012_b(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, entity.field_70177_z, entity.field_70125_A);
                if (entity instanceof IEntityAdditionalSpawnData) {
                    ByteBuf data = Unpooled.buffer();
                    ((IEntityAdditionalSpawnData) entity).writeSpawnData(data);
                    ((IEntityAdditionalSpawnData) copy).readSpawnData(data);
                }
                this.copies.put(entity.func_145782_y(), copy);
            }
            seen.add(entity.func_145782_y());
            copy.func_70056_a(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, entity.field_70177_z, entity.field_70125_A, 3);
            copy.func_70016_h(entity.field_70159_w, entity.field_70181_x, entity.field_70179_y);
            if (entity instanceof EntityLivingBase) {
                ((EntityLivingBase) copy).field_70759_as = ((EntityLivingBase) entity).field_70759_as;
                ((EntityLivingBase) copy).func_70606_j(((EntityLivingBase) entity).func_110143_aJ());
            }
            entity.getDataWatcher().sendTo(copy.getDataWatcher(), spawn);
            if (spawn) {
                client.func_72838_d(copy);
            }
        }
        for (Integer id : new ArrayList<Integer>(this.copies.keySet())) {
            if (!seen.contains(id)) {
                Entity copy = this.copies.remove(id);
                copy.func_70106_y();
                copy.field_70170_p.field_72996_f.remove(copy);
            }
        }
    }
}
