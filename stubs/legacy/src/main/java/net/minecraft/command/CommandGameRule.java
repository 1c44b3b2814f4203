// Stand-in for the old game and mod loader API: the game's own /gamerule command.
package net.minecraft.command;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.world.GameRules;

/** /gamerule <rule> [value]: sets the rule, or tells its value, in the overworld's rules; a rule never added is refused. */
public class CommandGameRule extends CommandBase {
    @Override
    public String func_71517_b() {
        return "gamerule";
    }

    @Override
    public int func_82362_a() {
        return 2;
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "commands.gamerule.usage";
    }

    @Override
    public void func_71515_b(ICommandSender sender, String[] args) {
        if (args.length < 1 || args.length > 2) {
            throw new WrongUsageException("commands.gamerule.usage");
        }
        GameRules rules = MinecraftServer.func_71276_C().func_71218_a(0).func_82736_K();
        if (!rules.func_82765_e(args[0])) {
            throw new CommandException("commands.gamerule.norule", args[0]);
        }
        if (args.length == 2) {
            rules.func_82764_b(args[0], args[1]);
            sender.func_145747_a(new ChatComponentTranslation("commands.gamerule.success"));
        } else {
            sender.func_145747_a(new ChatComponentText(args[0] + " = " + rules.getValue(args[0])));
        }
    }
}
