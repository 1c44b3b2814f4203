package com.ralnonia.legends.management;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;

import org.junit.jupiter.api.Test;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;

import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.main.StartedProgram;
import com.ralnonia.legends.management.asm.TransformerMinecraftServer;
import com.ralnonia.legends.packets.PacketsHandler;
import com.ralnonia.legends.packets.SetTickSpeedPacket;

import cpw.mods.fml.StandInLoader;
import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Timer;

/** Slowing or speeding the game: the client's clock, the server's tick length and the coremod that makes the server use it. */
class ChangeTickRateTest {

    /** A server whose run() stores its tick length (the constant 50 ms) and another long constant. */
    private static byte[] serverLoop() {
        ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS);
        writer.visit(Opcodes.V1_8, Opcodes.ACC_PUBLIC, "net/minecraft/server/MinecraftServer", null, "java/lang/Object", null);
        writer.visitField(Opcodes.ACC_PUBLIC | Opcodes.ACC_STATIC, "tick", "J", null, null).visitEnd();
        writer.visitField(Opcodes.ACC_PUBLIC | Opcodes.ACC_STATIC, "other", "J", null, null).visitEnd();
        MethodVisitor run = writer.visitMethod(Opcodes.ACC_PUBLIC | Opcodes.ACC_STATIC, "run", "()V", null, null);
        run.visitCode();
        run.visitLdcInsn(50L);
        run.visitFieldInsn(Opcodes.PUTSTATIC, "net/minecraft/server/MinecraftServer", "tick", "J");
        run.visitLdcInsn(15000L);
        run.visitFieldInsn(Opcodes.PUTSTATIC, "net/minecraft/server/MinecraftServer", "other", "J");
        run.visitInsn(Opcodes.RETURN);
        run.visitMaxs(0, 0);
        run.visitEnd();
        writer.visitEnd();
        return writer.toByteArray();
    }

    @Test
    void theTransformedServerLoopWaitsTheTickLengthAClientAskedFor() throws Exception {
        StartedProgram.game();
        byte[] bytes = new TransformerMinecraftServer().transform("net.minecraft.server.MinecraftServer", "net.minecraft.server.MinecraftServer", serverLoop());
        Class<?> server = new ClassLoader(getClass().getClassLoader()) {
            Class<?> define() {
                return defineClass("net.minecraft.server.MinecraftServer", bytes, 0, bytes.length);
            }
        }.define();
        try {
            PacketsHandler.NETWORK.sendToServer(new SetTickSpeedPacket(40.0F));
            server.getMethod("run").invoke(null);
            assertEquals(25L, server.getField("tick").getLong(null));
            assertEquals(15000L, server.getField("other").getLong(null));
        } finally {
            ChangeTickRate.updateServerTickrate(20.0F);
        }
        assertEquals(50L, TickRate.MILISECONDS_PER_TICK);
    }

    @Test
    void perceptionOnThePlayerSlowsTheClientsClockAndTheServerWhileItLasts() throws Exception {
        StandInLoader game = StartedProgram.game();
        Field clock = Minecraft.class.getDeclaredField("field_71428_T");
        clock.setAccessible(true);
        Timer timer = (Timer) clock.get(Minecraft.func_71410_x());
        try {
            // the server's effect reaches the client's player, whose client handler slows the game for it
            PowersHandler.perceptionStun(game.player, 10);
            game.dispatch("tick 1");
            assertEquals(0.15F, timer.field_74278_d, 1e-6F);
            assertEquals(3.0F, TickRate.CLIENT_TICKRATE);
            assertEquals(333L, TickRate.MILISECONDS_PER_TICK);
            // run out, it is gone from the client's player too, and the game runs at 20 ticks a second again
            game.dispatch("tick 10");
            assertEquals(1.0F, timer.field_74278_d);
            assertEquals(50L, TickRate.MILISECONDS_PER_TICK);
            // the Flash's heightened perception (his key H, the rank rule off) slows it too, for its 200 ticks of slow motion
            String[] suit = { "flash.boots", "flash.leggings", "flash.chestplate", "flash.helmet" };
            for (int slot = 1; slot <= 4; slot++) {
                game.player.func_70062_b(slot, new ItemStack(GameRegistry.getItems().get(suit[slot - 1])));
            }
            game.dispatch("/gamerule bypassCharacterRanks true");
            game.dispatch("key H");
            assertEquals(0.15F, timer.field_74278_d, 1e-6F);
            game.dispatch("tick 198");
            assertEquals(3.0F, TickRate.CLIENT_TICKRATE);
            game.dispatch("tick");
            assertEquals(1.0F, timer.field_74278_d);
            // after its cooldown, slowed again, he crouches (the crouch key held): both players sneak, which ends it
            game.dispatch("tick 1000");
            game.dispatch("key H");
            assertEquals(0.15F, timer.field_74278_d, 1e-6F);
            game.dispatch("key key.sneak");
            game.dispatch("key key.sneak");
            assertTrue(Minecraft.func_71410_x().field_71439_g.func_70093_af() && game.player.func_70093_af());
            assertEquals(1.0F, timer.field_74278_d);
            assertEquals(50L, TickRate.MILISECONDS_PER_TICK);
            // let go, both stand again
            game.dispatch("tick");
            assertFalse(Minecraft.func_71410_x().field_71439_g.func_70093_af() || game.player.func_70093_af());
        } finally {
            for (int slot = 1; slot <= 4; slot++) {
                game.player.func_70062_b(slot, null);
            }
            game.dispatch("/gamerule bypassCharacterRanks false");
            ChangeTickRate.updateClientTickrate(20.0F);
        }
    }
}
