// Stand-in for the game's own commands: only those a player uses to try the program (give, loot give, item replace, effect).
package net.minecraft.server.commands;

import java.util.Collection;
import java.util.List;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.commands.arguments.ResourceLocationArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * /give TARGETS ITEM [COUNT], /loot give TARGETS loot TABLE, /item replace entity TARGETS SLOT with ITEM [COUNT] (SLOT: armor.head|chest|legs|feet,
 * weapon.mainhand|offhand), /effect give TARGETS EFFECT [SECONDS] [AMPLIFIER], /effect clear TARGETS [EFFECT].
 */
public final class GameCommands {
    /**
     * Registers Brigadier command trees for give, item replace, loot give and effect; each tree
     * ends in a handler that looks its id up in the loader's registries and reports back to the
     * command source.
     */
    private GameCommands() {
    }

    /** Registers the commands, for operators (level 2), as the game's command list does. */
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        // Unlike the game's /give, the item is a bare id with no data tag, and the whole count
        // goes in as one stack rather than being split into stacks of the item's maximum size.
        dispatcher.register(Commands.m_82127_("give").requires(source -> source.m_6761_(2))
                .then(Commands.m_82129_("targets", EntityArgument.m_91470_())
                        .then(Commands.m_82129_("item", ResourceLocationArgument.m_106984_())
                                .executes(context -> give(context, 1))
                                .then(Commands.m_82129_("count", IntegerArgumentType.integer(1))
                                        .executes(context -> give(context, IntegerArgumentType.getInteger(context, "count")))))));
        // The slot is a plain word limited to six equipment names, where the game's slot argument
        // also takes container, hotbar and other slots.
        dispatcher.register(Commands.m_82127_("item").requires(source -> source.m_6761_(2))
                .then(Commands.m_82127_("replace").then(Commands.m_82127_("entity")
                        .then(Commands.m_82129_("targets", EntityArgument.m_91470_())
                                .then(Commands.m_82129_("slot", StringArgumentType.word())
                                        .then(Commands.m_82127_("with")
                                                .then(Commands.m_82129_("item", ResourceLocationArgument.m_106984_())
                                                        .executes(context -> replace(context, 1))
                                                        .then(Commands.m_82129_("count", IntegerArgumentType.integer(1, 64))
                                                                .executes(context -> replace(context, IntegerArgumentType.getInteger(context, "count")))))))))));
        dispatcher.register(Commands.m_82127_("loot").requires(source -> source.m_6761_(2))
                .then(Commands.m_82127_("give").then(Commands.m_82129_("targets", EntityArgument.m_91470_())
                        .then(Commands.m_82127_("loot").then(Commands.m_82129_("table", ResourceLocationArgument.m_106984_())
                                .executes(GameCommands::giveLoot))))));
        // Unlike the game, an instant effect gets the same 30-second default and the same
        // seconds-times-20 duration as any other effect, and there is no hideParticles argument;
        // effect clear here needs its targets, where the game's falls back to the command's
        // source.
        dispatcher.register(Commands.m_82127_("effect").requires(source -> source.m_6761_(2))
                .then(Commands.m_82127_("give").then(Commands.m_82129_("targets", EntityArgument.m_91470_())
                        .then(Commands.m_82129_("effect", ResourceLocationArgument.m_106984_())
                                .executes(context -> giveEffect(context, 30, 0))
                                .then(Commands.m_82129_("seconds", IntegerArgumentType.integer(1, 1000000))
                                        .executes(context -> giveEffect(context, IntegerArgumentType.getInteger(context, "seconds"), 0))
                                        .then(Commands.m_82129_("amplifier", IntegerArgumentType.integer(0, 255))
                                                .executes(context -> giveEffect(context, IntegerArgumentType.getInteger(context, "seconds"),
                                                        IntegerArgumentType.getInteger(context, "amplifier"))))))))
                .then(Commands.m_82127_("clear").then(Commands.m_82129_("targets", EntityArgument.m_91470_())
                        .executes(context -> clearEffects(context, null))
                        .then(Commands.m_82129_("effect", ResourceLocationArgument.m_106984_())
                                .executes(context -> clearEffects(context, effect(context)))))));
    }

    private static Item item(CommandContext<CommandSourceStack> context) throws CommandSyntaxException {
        ResourceLocation id = ResourceLocationArgument.m_107011_(context, "item");
        Item item = ForgeRegistries.ITEMS.getValue(id);
        if (item == null) {
            throw new CommandSyntaxException("Unknown item '" + id + "'");
        }
        return item;
    }

    private static MobEffect effect(CommandContext<CommandSourceStack> context) throws CommandSyntaxException {
        ResourceLocation id = ResourceLocationArgument.m_107011_(context, "effect");
        MobEffect effect = ForgeRegistries.MOB_EFFECTS.getValue(id);
        if (effect == null) {
            throw new CommandSyntaxException("Unknown effect: " + id);
        }
        return effect;
    }

    /** Each target gets the items in its inventory, what does not fit dropped at its feet. */
    private static int give(CommandContext<CommandSourceStack> context, int count) throws CommandSyntaxException {
        Item item = item(context);
        Collection<ServerPlayer> targets = EntityArgument.m_91477_(context, "targets");
        for (ServerPlayer player : targets) {
            ItemStack stack = new ItemStack(item, count);
            if (!player.m_150109_().m_36054_(stack)) {
                player.m_36176_(stack, false);
            }
        }
        Component shown = new ItemStack(item, count).m_41611_();
        context.getSource().m_288197_(() -> Component.m_237113_(targets.size() == 1
                ? "Gave " + count + " " + shown.getString() + " to " + targets.iterator().next().m_5446_().getString()
                : "Gave " + count + " " + shown.getString() + " to " + targets.size() + " players"), true);
        return targets.size();
    }

    /**
     * /loot give TARGETS loot TABLE: each target gets the loot the table generates, as the global loot modifiers leave
     * it. The tables' own pools are not rolled here (the game's own tables are no data here).
     */
    private static int giveLoot(CommandContext<CommandSourceStack> context) throws CommandSyntaxException {
        ResourceLocation table = ResourceLocationArgument.m_107011_(context, "table");
        List<ItemStack> given = new java.util.ArrayList<>();
        for (ServerPlayer player : EntityArgument.m_91477_(context, "targets")) {
            net.minecraft.server.level.ServerLevel level = (net.minecraft.server.level.ServerLevel) player.m_9236_();
            for (ItemStack stack : net.minecraftforge.common.ForgeHooks.modifyLoot(table, new it.unimi.dsi.fastutil.objects.ObjectArrayList<>(),
                    new net.minecraft.world.level.storage.loot.LootContext(level.m_213780_(), table))) {
                given.add(stack.m_41777_());
                if (!player.m_150109_().m_36054_(stack)) {
                    player.m_36176_(stack, false);
                }
            }
        }
        int count = given.stream().mapToInt(ItemStack::m_41613_).sum();
        context.getSource().m_288197_(() -> Component.m_237113_(given.size() == 1 ? "Dropped " + count + " " + given.get(0).m_41611_().getString()
                : "Dropped " + count + " items from loot table " + table), false);
        return count;
    }

    /** Puts a new stack of the item in the named slot of each target. */
    private static int replace(CommandContext<CommandSourceStack> context, int count) throws CommandSyntaxException {
        String name = StringArgumentType.getString(context, "slot");
        EquipmentSlot slot = switch (name) {
            case "armor.head" -> EquipmentSlot.HEAD;
            case "armor.chest" -> EquipmentSlot.CHEST;
            case "armor.legs" -> EquipmentSlot.LEGS;
            case "armor.feet" -> EquipmentSlot.FEET;
            case "weapon", "weapon.mainhand" -> EquipmentSlot.MAINHAND;
            case "weapon.offhand" -> EquipmentSlot.OFFHAND;
            default -> throw new CommandSyntaxException("Unknown slot '" + name + "'");
        };
        Item item = item(context);
        Collection<ServerPlayer> targets = EntityArgument.m_91477_(context, "targets");
        for (ServerPlayer player : targets) {
            player.m_8061_(slot, new ItemStack(item, count));
        }
        Component shown = new ItemStack(item, count).m_41611_();
        context.getSource().m_288197_(() -> Component.m_237113_(targets.size() == 1
                ? "Replaced a slot on " + targets.iterator().next().m_5446_().getString() + " with " + shown.getString()
                : "Replaced a slot on " + targets.size() + " entities with " + shown.getString()), true);
        return targets.size();
    }

    private static int giveEffect(CommandContext<CommandSourceStack> context, int seconds, int amplifier) throws CommandSyntaxException {
        MobEffect effect = effect(context);
        List<ServerPlayer> given = EntityArgument.m_91477_(context, "targets").stream()
                .filter(player -> player.m_147207_(new MobEffectInstance(effect, seconds * 20, amplifier), context.getSource().m_81373_())).toList();
        if (given.isEmpty()) {
            throw new CommandSyntaxException("Unable to apply this effect (target is either immune to effects, or has something stronger)");
        }
        context.getSource().m_288197_(() -> Component.m_237113_(given.size() == 1
                ? "Applied effect " + effect.m_19482_().getString() + " to " + given.get(0).m_5446_().getString()
                : "Applied effect " + effect.m_19482_().getString() + " to " + given.size() + " targets"), true);
        return given.size();
    }

    /** Removes the effect, or every effect, from each target. */
    private static int clearEffects(CommandContext<CommandSourceStack> context, MobEffect effect) throws CommandSyntaxException {
        List<ServerPlayer> cleared = new java.util.ArrayList<>();
        for (ServerPlayer player : EntityArgument.m_91477_(context, "targets")) {
            List<MobEffect> effects = effect != null ? List.of(effect) : List.copyOf(player.m_21221_().keySet());
            boolean any = false;
            for (MobEffect each : effects) {
                any |= player.m_21195_(each);
            }
            if (any) {
                cleared.add(player);
            }
        }
        if (cleared.isEmpty()) {
            throw new CommandSyntaxException(effect != null ? "Target doesn't have the requested effect" : "Target has no effects to remove");
        }
        String from = cleared.size() == 1 ? cleared.get(0).m_5446_().getString() : cleared.size() + " targets";
        context.getSource().m_288197_(() -> Component.m_237113_(effect != null
                ? "Removed effect " + effect.m_19482_().getString() + " from " + from : "Removed every effect from " + from), true);
        return cleared.size();
    }
}
