// Stand-in for the old game and mod loader API: the game's own /give command.
package net.minecraft.command;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentTranslation;

import cpw.mods.fml.common.registry.GameRegistry;

/** /give <player> <item> [amount] [data]: the item (its registered name, with or without the mod id, or its id) goes into the player's inventory. */
public class CommandGive extends CommandBase {
    @Override
    public String func_71517_b() {
        return "give";
    }

    @Override
    public int func_82362_a() {
        return 2;
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "commands.give.usage";
    }

    @Override
    public void func_71515_b(ICommandSender sender, String[] args) {
        if (args.length < 2) {
            throw new WrongUsageException("commands.give.usage");
        }
        EntityPlayerMP player = func_82359_c(sender, args[0]);
        String name = args[1].substring(args[1].indexOf(':') + 1);
        Item item = GameRegistry.getItems().get(name);
        if (item == null && name.matches("\\d+")) {
            item = Item.func_150899_d(Integer.parseInt(name));
        }
        if (item == null) {
            throw new CommandException("commands.give.notFound", args[1]);
        }
        int amount = 1;
        int data = 0;
        try {
            // An amount outside 1 to 64 is clamped here, where the game's /give refuses it with an
            // error.
            amount = args.length >= 3 ? Math.max(1, Math.min(64, Integer.parseInt(args[2]))) : 1;
            data = args.length >= 4 ? Integer.parseInt(args[3]) : 0;
        } catch (NumberFormatException e) {
            throw new CommandException("commands.generic.num.invalid", e.getMessage());
        }
        // Any fifth argument, which the game reads as the stack's NBT tag, is ignored.
        ItemStack stack = new ItemStack(item, amount, data);
        String shown = stack.func_82833_r();
        if (!player.field_71071_by.func_70441_a(stack) || stack.field_77994_a > 0) {
            player.func_71019_a(stack, false);
        }
        sender.func_145747_a(new ChatComponentTranslation("commands.give.success", shown, amount, player.func_70005_c_()));
    }
}
