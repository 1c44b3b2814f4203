// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.living.LivingEvent;

/** Events about a player. */
public class PlayerEvent extends LivingEvent {
    public final EntityPlayer entityPlayer;

    public PlayerEvent(EntityPlayer player) {
        super(player);
        this.entityPlayer = player;
    }

    /** How fast the player breaks a block; newSpeed is used. Cancelling stops the breaking. */
    @cpw.mods.fml.common.eventhandler.Cancelable
    public static class BreakSpeed extends PlayerEvent {
        public final net.minecraft.block.Block block;
        public final int metadata;
        public final float originalSpeed;
        public float newSpeed;
        public final int x;
        public final int y;
        public final int z;

        public BreakSpeed(EntityPlayer player, net.minecraft.block.Block block, int metadata, float original, int x, int y, int z) {
            super(player);
            this.block = block;
            this.metadata = metadata;
            this.originalSpeed = original;
            this.newSpeed = original;
            this.x = x;
            this.y = y;
            this.z = z;
        }
    }

    /** The name shown for a player; displayname is what is shown. */
    public static class NameFormat extends PlayerEvent {
        public final String username;
        public String displayname;

        public NameFormat(EntityPlayer player, String username) {
            super(player);
            this.username = username;
            this.displayname = username;
        }
    }
    /** A player starts tracking target (it comes into the player's view range). */
    public static class StartTracking extends PlayerEvent {
        public final net.minecraft.entity.Entity target;

        public StartTracking(EntityPlayer player, net.minecraft.entity.Entity target) {
            super(player);
            this.target = target;
        }
    }

    /** A new player entity replaces original (after death or changing dimension). */
    public static class Clone extends PlayerEvent {
        public final EntityPlayer original;

        public Clone(EntityPlayer newPlayer, EntityPlayer original) {
            super(newPlayer);
            this.original = original;
        }
    }
}
