/*
 * Creates a stationary invasion portal built on a throwable entity. Each tick it zeroes its motion
 * and emits four portal particles. On the server side it then randomly spawns pigman warriors,
 * brutes and keepers during its first 1200 ticks and plays a portal sound every 20 ticks. It
 * removes itself after 2400 ticks, or as soon as the pigman invasion event is no longer active.
 * Players who touch it while canEnter is set are sent to the Nether, and canEnter is the only
 * state carried to clients, through the spawn data.
 */
package com.ralnonia.legends.entities;

import com.ralnonia.legends.entities.mobs.EntityPigmanBrute;
import com.ralnonia.legends.entities.mobs.EntityPigmanKeeper;
import com.ralnonia.legends.entities.mobs.EntityPigmanWarrior;
import com.ralnonia.legends.events.EventPigmanInvasion;
import com.ralnonia.legends.events.LegendsEventHelper;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.management.dimensions.DimensionHelper;
import com.ralnonia.legends.management.dimensions.RegisterDimensions;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;

public class EntityPigmanInvasionPortal extends EntityThrowable implements IEntityAdditionalSpawnData {

    private double targetX, targetY, targetZ;

    private int despawnTimer;
    /**
     * canEnter gates travel on touch and also lifts spawned pigmen 5 blocks above the portal.
     */
    private boolean canEnter = true;

    public EntityPigmanInvasionPortal(World world) {
        super(world);
        this.func_70105_a(1f, 1f);
        this.canEnter = true;
    }

    /**
     * Only this constructor uses a 2 by 2 size and lets the caller clear canEnter; the others keep
     * it true.
     */
    public EntityPigmanInvasionPortal(World world, boolean canEnter) {
        super(world);
        this.func_70105_a(2f, 2f);
        this.canEnter = canEnter;
    }

    public EntityPigmanInvasionPortal(World world, EntityLivingBase entity) {
        super(world, entity);

        this.canEnter = true;
    }

    public EntityPigmanInvasionPortal(World world, double x, double y, double z) {
        super(world, x, y, z);
        this.despawnTimer = 0;
        this.canEnter = true;
    }


    /**
     * Impacts are ignored, so hitting a block or entity neither stops nor removes the portal.
     */
    @Override
    protected void func_70184_a(MovingObjectPosition position) { }

    /**
     * Zero gravity, together with the motion reset in the tick, keeps the portal hovering where it
     * was placed.
     */
    @Override
    protected float func_70185_h() {
        return 0.0f;
    }


    @Override
    public void func_70100_b_(EntityPlayer player) {

        // Travel happens only when field_72995_K is false and the dimensionTravel game rule is on.
        // It also sets INVADE_NETHER_TIMER to 1200 for that player. The server moves the player
        // to the Nether itself, as the travel packet's handler does.
        if (player != null && canEnter) {
            GameRules rules = player.field_70170_p.func_82736_K();
            if (!player.field_70170_p.field_72995_K && rules.func_82766_b(LegendsGameRules.dimensionTravel)) {
                LegendsProperties.INVADE_NETHER_TIMER.set(player, 1200);
                player.field_70170_p.func_72956_a(player, "portal.travel", 0.5F, 1.0F);
                if (player instanceof EntityPlayerMP) {
                    Vec3 pos = DimensionHelper.getProperNetherTravelCoordinates((EntityPlayerMP) player);
                    // The target dimension is -1. When the player is already in the dimension
                    // registered as hell, the Y coordinate is forced to 30 instead of the computed
                    // one.
                    DimensionHelper.travelTo((EntityPlayerMP) player, -1, pos.field_72450_a, player.field_71093_bK == RegisterDimensions.hell.getID() ? 30 : pos.field_72448_b, pos.field_72449_c);
                }
            }
        }
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();

        // The motion is cleared after the inherited update has moved the entity, so the next
        // movement step has nothing to apply.
        this.field_70159_w = this.field_70181_x = this.field_70179_y = 0;

        double particleX;
        double particleY;
        double particleZ;

        for (int i = 0; i < 4; ++i)
        {
            // Each coordinate is the position cast to float plus a random value in [0, 1). For
            // example, x = 10.7 gives particleX in [10.7, 11.7).
            particleX = (double)((float)this.field_70165_t + this.field_70170_p.field_73012_v.nextFloat());
            particleY = (double)((float)this.field_70163_u + this.field_70170_p.field_73012_v.nextFloat());
            particleZ = (double)((float)this.field_70161_v + this.field_70170_p.field_73012_v.nextFloat());
            double motionX = 0.0D;
            double motionY = 0.0D;
            double motionZ = 0.0D;
            // j is -1 or +1. The lines below overwrite particleZ and motionZ: particleZ becomes z + 0.5 ± 0.25, and
            // motionZ takes a value in [0, 2) with j's sign.
            int j = this.field_70170_p.field_73012_v.nextInt(2) * 2 - 1;
            motionX = ((double)this.field_70170_p.field_73012_v.nextFloat() - 0.5D) * 5.5D;
            motionY = ((double)this.field_70170_p.field_73012_v.nextFloat() - 0.5D) * 5.5D;
            motionZ = ((double)this.field_70170_p.field_73012_v.nextFloat() - 0.5D) * 5.5D;
            particleZ = (double)this.field_70161_v + 0.5D + 0.25D * (double)j;
            motionZ = (double)(this.field_70170_p.field_73012_v.nextFloat() * 2.0F * (float)j);

            // Particles are drawn one block above particleY.
            this.field_70170_p.func_72869_a("portal", particleX, particleY + 1, particleZ, motionX, motionY, motionZ);
        }

        // Spawning, sounds and removal happen only on the server.
        if (!field_70170_p.field_72995_K) {
            if (field_70173_aa < 1200) {
                // These are independent per-tick chances: 1 in 50, 1 in 100 and 1 in 300. Over the
                // 1200 spawning ticks that averages about 24 warriors, 12 brutes and 4 keepers.
                if (field_70170_p.field_73012_v.nextInt(50) == 0) {
                    EntityPigmanWarrior zombie = new EntityPigmanWarrior(field_70170_p);
                    zombie.func_70012_b(field_70165_t, field_70163_u + (canEnter ? 5 : 0), field_70161_v, field_70177_z, field_70125_A);
                    // Only warriors are given an item, and it goes in equipment slot 0.
                    zombie.func_70062_b(0, new ItemStack(Items.field_151006_E));
                    field_70170_p.func_72838_d(zombie);
                }

                if (field_70170_p.field_73012_v.nextInt(100) == 0) {
                    EntityPigmanBrute zombie = new EntityPigmanBrute(field_70170_p);
                    zombie.func_70012_b(field_70165_t, field_70163_u + (canEnter ? 5 : 0), field_70161_v, field_70177_z, field_70125_A);
                    field_70170_p.func_72838_d(zombie);
                }

                if (field_70170_p.field_73012_v.nextInt(300) == 0) {
                    EntityPigmanKeeper zombie = new EntityPigmanKeeper(field_70170_p);
                    zombie.func_70012_b(field_70165_t, field_70163_u + (canEnter ? 5 : 0), field_70161_v, field_70177_z, field_70125_A);
                    field_70170_p.func_72838_d(zombie);
                }
            }
            // The sound plays on every tick count divisible by 20 below 2350, which at 20 ticks
            // per second is about once a second. It stops shortly before removal at 2400.
            if (field_70173_aa < 2350 && !field_70170_p.field_72995_K && field_70173_aa % 20 == 0)
                field_70170_p.func_72956_a(this, "portal.portal", 4.0f, 1.0f);

            // Ending the invasion event removes the portal at once, whatever its age.
            if (field_70173_aa > 2400 || !LegendsEventHelper.isEventActive(EventPigmanInvasion.eventName, field_70170_p))
                func_70106_y();
        }
    }

    @Override
    public void writeSpawnData(ByteBuf buffer) {
        // The written and read values must stay in the same order and type as in readSpawnData.
        buffer.writeBoolean(canEnter);
    }

    @Override
    public void readSpawnData(ByteBuf buffer) {
        canEnter = buffer.readBoolean();
    }
}
