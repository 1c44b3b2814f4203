/*
 * Keeps a living entity's motion trail as eight strands of TrailPoint lists, which callers fill
 * through addTrailPoint and read back through getTrailPoints. tick ages every point and drops
 * expired ones, faster while the entity is still. The whole trail round-trips through a flat
 * CompoundTag, which copy uses to take over another trail and which sync and syncToAll send to
 * clients in a ClientPacketSyncEntityTrail.
 */
package com.ralnonia.legends.data.living.trail;

import com.ralnonia.legends.network.LegendsNetworkManager;
import com.ralnonia.legends.network.client.ClientPacketSyncEntityTrail;
import com.ralnonia.legends.utils.TrailPoint;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;

public class EntityTrailCapability implements IEntityTrail {

    protected final LivingEntity entity;

    /**
     * Fixed at eight lists; a strandIndex outside 0 to 7 throws IndexOutOfBoundsException in
     * addTrailPoint and getTrailPoints.
     */
    private final List<List<TrailPoint>> strands = IntStream.range(0, 8)
            .mapToObj(i -> new ArrayList<TrailPoint>())
            .collect(Collectors.toList());

    public EntityTrailCapability(LivingEntity entity) {
        this.entity = entity;
    }

    @Nullable
    public static IEntityTrail getCap(Entity entity){
        return entity.getCapability(EntityTrailProvider.CAPABILITY).orElse(null);
    }

    @Override
    public void addTrailPoint(Vec3 pos, int life, int color, float alpha, int strandIndex) {
        TrailPoint tp = new TrailPoint(pos, life, color, alpha);
        strands.get(strandIndex).add(tp);
    }

    @Override
    public void tick(LivingEntity entity) {
        // Works on the entity passed in, not the stored field. Either check above 0.0001 counts as
        // moving; from age 0, a point with timeToLive 20 lasts 20 ticks while moving but is
        // removed after 5 still ticks.
        boolean moving = (entity.m_20184_().m_165925_() > 0.0001) || entity.m_20182_().m_82557_(entity.m_20318_(0.0f)) > 0.0001;
        // Trail points fade faster while the entity stands still
        int decay = moving ? 1 : 4;

        for (int index = 0; index < 8; index++) {
            List<TrailPoint> trailPoints = strands.get(index);
            // Walks backwards so remove(i) only shifts points already visited.
            for (int i = trailPoints.size() - 1; i >= 0; --i) {
                TrailPoint p = trailPoints.get(i);
                p.age += decay;
                if (p.age >= p.timeToLive)
                    trailPoints.remove(i);
            }
        }
    }
    
    @Override
    public List<TrailPoint> getTrailPoints(int strandIndex) {
        // Returns the live list, so a caller's changes alter the stored strand.
        return this.strands.get(strandIndex);
    }

    @Override
    public IEntityTrail copy(IEntityTrail cap) {
        // Round-trips through NBT so the two trails share no lists, then pushes the result to the
        // client.
        deserializeNBT(cap.serializeNBT());
        return sync();
    }

    @Override
    public IEntityTrail sync() {
        // Only a ServerPlayer owner has a connection to send to; for any other entity this does
        // nothing but return itself.
        if(entity instanceof ServerPlayer) {
            LegendsNetworkManager.INSTANCE.sendTo(
                    new ClientPacketSyncEntityTrail(entity.m_19879_(), serializeNBT()),
                    ((ServerPlayer) entity).f_8906_.f_9742_,
                    NetworkDirection.PLAY_TO_CLIENT
            );
        }
        return this;
    }

    @Override
    public IEntityTrail syncToAll(){
        sync();

        // After the owner's own packet, sends the same serialized trail to each ServerPlayer in
        // the player list the entity's level returns.
        for(Player player: entity.m_9236_().m_6907_()){
            if(player instanceof ServerPlayer) {
                LegendsNetworkManager.INSTANCE.sendTo(
                        new ClientPacketSyncEntityTrail(entity.m_19879_(), serializeNBT()),
                        ((ServerPlayer) player).f_8906_.f_9742_,
                        NetworkDirection.PLAY_TO_CLIENT
                );
            }
        }
        return this;
    }

    @Override
    public CompoundTag serializeNBT() {
        CompoundTag nbt = new CompoundTag();

        for (int i = 0; i < 8; ++i) {
            List<TrailPoint> trailPoints = strands.get(i);

            int index = 0;
            for (TrailPoint point : trailPoints) {
                CompoundTag pt = new CompoundTag();
                pt.m_128347_("x", point.position.f_82479_);
                pt.m_128347_("y", point.position.f_82480_);
                pt.m_128347_("z", point.position.f_82481_);
                pt.m_128350_("ttl",point.timeToLive);
                pt.m_128350_("thickness", point.thickness);
                pt.m_128405_("color", point.argbColor);
                // Keys are flat: strand 2 holding three points writes point2_0, point2_1, point2_2
                // and size2 = 3, and an empty strand writes only its size of 0. Age is not
                // written.
                nbt.m_128365_("point" + i + "_" + index, pt);
                ++index;
            }

            nbt.m_128405_("size" + i, index);
        }

        return nbt;
    }

    @Override
    public void deserializeNBT(CompoundTag compoundTag) {
        for (int i = 0; i < 8; ++i) {
            List<TrailPoint> trailPoints = strands.get(i);
            // Each strand is cleared first, so a tag replaces the trail instead of appending to
            // it.
            trailPoints.clear();
            int size = compoundTag.m_128451_("size" + i);
            for (int pointIndex = 0; pointIndex < size; ++pointIndex) {
                CompoundTag pt = compoundTag.m_128469_("point" + i + "_" + pointIndex);
                Vec3 pos = new Vec3(pt.m_128459_("x"), pt.m_128459_("y"), pt.m_128459_("z"));
                float ttl = pt.m_128457_("ttl");
                // When the key check fails, thickness falls back to 0.1f and color to -1; restored
                // points get whatever age TrailPoint's constructor sets.
                float thickness = pt.m_128441_("thickness") ? pt.m_128457_("thickness") : 0.1f;
                int color = pt.m_128441_("color") ? pt.m_128451_("color") : -1;
                trailPoints.add(new TrailPoint(pos, ttl, color, thickness));
            }
        }
    }
}
