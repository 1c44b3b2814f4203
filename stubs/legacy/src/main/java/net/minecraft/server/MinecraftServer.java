// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.server;

import net.minecraft.command.CommandHandler;
import net.minecraft.command.ICommandManager;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.management.ServerConfigurationManager;

/** The running server (the integrated one of the stand-in loader): its players and commands. */
public class MinecraftServer {
    private static MinecraftServer instance;
    private final ServerConfigurationManager configManager = new ServerConfigurationManager();
    private final CommandHandler commandManager = new CommandHandler();

    public MinecraftServer() {
        instance = this;
        commandManager.registerCommand(new net.minecraft.command.CommandGive());
        commandManager.registerCommand(new net.minecraft.command.CommandGameRule());
    }

    /** The running server. */
    public static MinecraftServer func_71276_C() {
        return instance;
    }

    public ServerConfigurationManager func_71203_ab() {
        return configManager;
    }

    public ICommandManager func_71187_D() {
        return commandManager;
    }

    /** The names of the online players. */
    public String[] func_71213_z() {
        String[] names = new String[configManager.field_72404_b.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = ((EntityPlayerMP) configManager.field_72404_b.get(i)).func_70005_c_();
        }
        return names;
    }

    public net.minecraft.world.WorldServer func_71218_a(int dimension) {
        net.minecraft.world.WorldServer world = net.minecraftforge.common.DimensionManager.getWorld(dimension);
        if (world == null && net.minecraftforge.common.DimensionManager.getDimensions().containsKey(dimension)) {
            net.minecraftforge.common.DimensionManager.initDimension(dimension);
            world = net.minecraftforge.common.DimensionManager.getWorld(dimension);
        }
        return world != null ? world : net.minecraftforge.common.DimensionManager.getWorld(0);
    }
}
