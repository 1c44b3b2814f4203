// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.command;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.util.ChatComponentText;
import net.minecraft.util.ChatComponentTranslation;

/** The server's commands by name and alias; dispatches typed lines to them. */
public class CommandHandler implements ICommandManager {
    private final Map<String, ICommand> commands = new LinkedHashMap<>();

    public void registerCommand(ICommand command) {
        commands.put(command.func_71517_b(), command);
        List aliases = command.func_71514_a();
        if (aliases != null) {
            for (Object alias : aliases) {
                ICommand owner = commands.get(alias);
                if (owner == null || !owner.func_71517_b().equals(alias)) {
                    commands.put((String) alias, command);
                }
            }
        }
    }

    /** The commands by name and alias. */
    public Map<String, ICommand> getCommands() {
        return commands;
    }

    @Override
    public int func_71556_a(ICommandSender sender, String line) {
        line = line.trim();
        if (line.startsWith("/")) {
            line = line.substring(1);
        }
        String[] words = line.split(" +");
        String name = words[0];
        String[] args = Arrays.copyOfRange(words, 1, words.length);
        ICommand command = commands.get(name);
        // The game sends the red, translated key commands.generic.notFound; this stub sends fixed
        // English text, as it does for the permission failure below.
        if (command == null) {
            sender.func_145747_a(new ChatComponentText("Unknown command: /" + name));
            return 0;
        }
        if (!command.func_71519_b(sender)) {
            sender.func_145747_a(new ChatComponentText("You do not have permission to use this command."));
            return 0;
        }
        net.minecraftforge.event.CommandEvent event = new net.minecraftforge.event.CommandEvent(command, sender, args);
        if (net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(event)) {
            return 0;
        }
        // Selectors such as @a are not expanded, where the game runs the command once per selected
        // player.
        try {
            command.func_71515_b(sender, event.parameters);
            return 1;
        } catch (WrongUsageException e) {
            sender.func_145747_a(new ChatComponentText("Usage: " + new ChatComponentTranslation(e.getMessage(), e.getErrorObjects()).getUnformattedText()));
        } catch (CommandException e) {
            sender.func_145747_a(new ChatComponentTranslation(e.getMessage(), e.getErrorObjects()));
        } catch (RuntimeException e) {
            e.printStackTrace();
            sender.func_145747_a(new ChatComponentText("An error occurred while running this command: " + e));
        }
        return 0;
    }
}
