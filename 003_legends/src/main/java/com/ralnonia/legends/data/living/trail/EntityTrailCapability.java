/*
 * Keeps eight independent strands of trail points for one living entity. Points are added to a
 * chosen strand, and tick ages every point, dropping those whose age reaches their time to live.
 * Ageing runs faster when the entity is nearly still. The strands are saved as a flat CompoundTag
 * with per-strand keys. sync sends that tag to the owning server player, and syncToAll also sends
 * it to every server player in the entity's level.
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
     * Exactly eight mutable lists, indexed 0 to 7. Any other strandIndex passed to addTrailPoint
     * or getTrailPoints throws IndexOutOfBoundsException.
     */
    private final List<List<TrailPoint>> strands = IntStream.range(0, 8).mapToObj(i -> new ArrayList<TrailPoint>()).collect(Collectors.toList());

    public EntityTrailCapability(LivingEntity entity) {
        this.entity = entity;
    }

    /**
     * Gets a {@link IEntityTrail} from {@link Entity}.
     *
     * @param entity to get {@link IEntityTrail} from.
     * @return {@link IEntityTrail} from this entity, or null if it has none
     */
    @Nullable
    public static IEntityTrail getCap(Entity entity) {
        return entity.getCapability(EntityTrailProvider.CAPABILITY).orElse(null);
    }

    @Override
    public void addTrailPoint(Vec3 pos, int life, int color, float alpha, int strandIndex) {
        final TrailPoint tp = new TrailPoint(pos, life, color, alpha);
        strands.get(strandIndex).add(tp);
    }

    @Override
    public void tick(LivingEntity entity)
    {
        final double speed = entity.m_20184_().m_165924_();
        final double EMIT_SPEED_MIN = 0.01F;
        final float NORMAL_DECAY = 1.0F;
        final float STOP_DECAY   = 4.0F;

        // Example: at speed 0.005, below 0.01, a point with age 0 and timeToLive 20 gains 4 per
        // tick and is removed on the fifth tick. At normal speed it lasts twenty ticks.
        float decay = (speed < EMIT_SPEED_MIN) ? STOP_DECAY : NORMAL_DECAY;

        for (int index = 0; index < 8; index++) {
            List<TrailPoint> trailPoints = strands.get(index);

            // Walking backwards means remove(i) only shifts elements that have already been
            // visited, so no point is skipped.
            for (int i = trailPoints.size() - 1; i >= 0; i--) {
                TrailPoint p = trailPoints.get(i);
                p.age += (int) decay;
                if (p.age >= p.timeToLive) {
                    trailPoints.remove(i);
                }
            }
        }
    }

    @Override
    public List<TrailPoint> getTrailPoints(int strandIndex) {
        // Returns the strand's own list, not a copy, so changes made by the caller alter the
        // trail.
        return strands.get(strandIndex);
    }

    @Override
    public IEntityTrail copy(IEntityTrail cap) {
        // Copies through an NBT round trip, so every strand is replaced by the source's points.
        // The result is then pushed to the owner's client.
        deserializeNBT(cap.serializeNBT());
        sync();
        return this;
    }

    @Override
    public IEntityTrail sync() {
        // Only a ServerPlayer owner receives its own trail. For other entities this does nothing.
        if (entity instanceof ServerPlayer) {
            LegendsNetworkManager.INSTANCE.sendTo(
                    new ClientPacketSyncEntityTrail(entity.m_19879_(), this.serializeNBT()),
                    ((ServerPlayer) entity).f_8906_.f_9742_, NetworkDirection.PLAY_TO_CLIENT
            );
        }
        return this;
    }

    @Override
    public IEntityTrail syncToAll() {
        // The owner gets the data from sync. If it is also in the level's player list from
        // m_6907_, it receives a second packet in the loop.
        this.sync();
        for (Player player : entity.m_9236_().m_6907_()) {
            if (player instanceof ServerPlayer) {
                LegendsNetworkManager.INSTANCE.sendTo(
                        new ClientPacketSyncEntityTrail(entity.m_19879_(), this.serializeNBT()),
                        ((ServerPlayer) player).f_8906_.f_9742_, NetworkDirection.PLAY_TO_CLIENT);
            }
        }
        return this;
    }

    @Override
    public CompoundTag serializeNBT() {
        final CompoundTag nbt = new CompoundTag();
        for (int i = 0; i < 8; i++) {
            List<TrailPoint> trailPoints = strands.get(i);
            // Example: strand 2 with three points writes point2_0, point2_1 and point2_2, then
            // size2 = 3. deserializeNBT reads these back by the same keys.
            int index = 0;
            for (TrailPoint point : trailPoints) {
                CompoundTag pt = new CompoundTag();
                // The point's age is not written, so loaded points keep only position, ttl,
                // thickness and color.
                pt.m_128347_("x", point.position.f_82479_);
                pt.m_128347_("y", point.position.f_82480_);
                pt.m_128347_("z", point.position.f_82481_);
                pt.m_128350_("ttl", point.timeToLive);
                pt.m_128350_("thickness", point.thickness);
                pt.m_128405_("color", point.argbColor);
                // keyed per strand so strands don't overwrite each other's points
                nbt.m_128365_("point" + i + "_" + index, pt);
                index++;
            }
            nbt.m_128405_("size" + i, index);
        }
        return nbt;
    }

    @Override
    public void deserializeNBT(CompoundTag nbt) {
        for (int i = 0; i < 8; i++) {
            List<TrailPoint> trailPoints = this.strands.get(i);
            // Clearing first makes loading replace each strand rather than append to it.
            trailPoints.clear();
            int size = nbt.m_128451_("size" + i);
            for (int j = 0; j < size; j++) {
                CompoundTag pt = nbt.m_128469_("point" + i + "_" + j);
                Vec3 pos = new Vec3(pt.m_128459_("x"), pt.m_128459_("y"), pt.m_128459_("z"));
                float ttl = pt.m_128457_("ttl");
                // Tags without thickness or color fall back to 0.10f and 0xFFFFFFFF.
                float thickness = pt.m_128441_("thickness") ? pt.m_128457_("thickness") : 0.10f;
                int color = pt.m_128441_("color") ? pt.m_128451_("color") : 0xFFFFFFFF;
                trailPoints.add(new TrailPoint(pos, ttl, color, thickness));
            }
        }
    }
}
