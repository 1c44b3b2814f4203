// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraftforge.event.terraingen;

import cpw.mods.fml.common.eventhandler.Event;
import java.util.Random;
import net.minecraft.world.World;

/** A chunk's biome is decorated: Pre before, Decorate for each kind of decoration. */
public class DecorateBiomeEvent extends Event {
    public final World world;
    public final Random rand;
    public final int chunkX;
    public final int chunkZ;

    public DecorateBiomeEvent(World world, Random rand, int chunkX, int chunkZ) {
        this.world = world;
        this.rand = rand;
        this.chunkX = chunkX;
        this.chunkZ = chunkZ;
    }

    public static class Pre extends DecorateBiomeEvent {
        public Pre(World world, Random rand, int chunkX, int chunkZ) {
            super(world, rand, chunkX, chunkZ);
        }
    }

    /** One kind of decoration is about to be placed; a DENY result skips it. */
    public static class Decorate extends DecorateBiomeEvent {
        public enum EventType {
            PUMPKIN
        }

        public final EventType type;

        public Decorate(World world, Random rand, int chunkX, int chunkZ, EventType type) {
            super(world, rand, chunkX, chunkZ);
            this.type = type;
        }
    }
}
