// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.command;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.IChatComponent;

public abstract class CommandBase implements ICommand {
    /** The permission level the command needs: 0 for everyone, above 0 for operators. */
    public int func_82362_a() {
        return 4;
    }

    @Override
    public List func_71514_a() {
        return null;
    }

    @Override
    public boolean func_71519_b(ICommandSender sender) {
        if (func_82362_a() <= 0 || !(sender instanceof EntityPlayer)) {
            return true;
        }
        return MinecraftServer.func_71276_C().func_71203_ab().func_152596_g(((EntityPlayer) sender).func_146103_bH());
    }

    @Override
    public List func_71516_a(ICommandSender sender, String[] args) {
        return null;
    }

    @Override
    public boolean func_82358_a(String[] args, int index) {
        return false;
    }

    @Override
    public int compareTo(ICommand other) {
        return func_71517_b().compareTo(other.func_71517_b());
    }

    /** The sender as a player; fails when it is none. */
    public static EntityPlayerMP func_71521_c(ICommandSender sender) {
        if (sender instanceof EntityPlayerMP) {
            return (EntityPlayerMP) sender;
        }
        throw new PlayerNotFoundException();
    }

    /** The online player of this name; fails when none is. */
    public static EntityPlayerMP func_82359_c(ICommandSender sender, String name) {
        for (Object player : MinecraftServer.func_71276_C().func_71203_ab().field_72404_b) {
            if (((EntityPlayerMP) player).func_70005_c_().equalsIgnoreCase(name)) {
                return (EntityPlayerMP) player;
            }
        }
        throw new PlayerNotFoundException();
    }

    /** The options that start with the last argument typed. */
    public static List func_71530_a(String[] args, String... options) {
        String last = args.length == 0 ? "" : args[args.length - 1].toLowerCase();
        List<String> matches = new ArrayList<>();
        for (String option : options) {
            if (option.toLowerCase().startsWith(last)) {
                matches.add(option);
            }
        }
        return matches;
    }

    /** The arguments from the start index on, joined by spaces, as chat text; no selectors are expanded here. */
    public static IChatComponent func_147176_a(ICommandSender sender, String[] args, int start, boolean selectors) {
        StringBuilder text = new StringBuilder();
        for (int i = start; i < args.length; i++) {
            if (i > start) {
                text.append(' ');
            }
            text.append(args[i]);
        }
        return new ChatComponentText(text.toString());
    }
}
