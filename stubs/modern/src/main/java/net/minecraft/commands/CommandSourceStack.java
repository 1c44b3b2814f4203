// Stand-in for the game's class: only the members this project calls.
package net.minecraft.commands;

import java.util.function.Supplier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

/** Who runs a command: the output that hears it, the entity it runs as, and its permission level. */
public class CommandSourceStack {
    private final CommandSource source;
    private final Entity entity;
    private final int permissionLevel;
    /** Whether what the command says is kept from the output. */
    private boolean silent;

    public CommandSourceStack(CommandSource source, Entity entity, int permissionLevel) {
        this.source = source;
        this.entity = entity;
        this.permissionLevel = permissionLevel;
    }

    /** hasPermission */
    public boolean m_6761_(int level) {
        return this.permissionLevel >= level;
    }

    /** getEntity: null when no entity runs the command */
    public Entity m_81373_() {
        return this.entity;
    }

    /** getPlayer: null when no player runs the command */
    public ServerPlayer m_230896_() {
        return this.entity instanceof ServerPlayer player ? player : null;
    }

    /** getPlayerOrException */
    public ServerPlayer m_81375_() throws CommandSyntaxException {
        if (this.entity instanceof ServerPlayer player) {
            return player;
        }
        throw new CommandSyntaxException("A player is required to run this command here");
    }

    /** withSuppressedOutput: the same source, telling its output nothing */
    public CommandSourceStack m_81324_() {
        CommandSourceStack quiet = new CommandSourceStack(this.source, this.entity, this.permissionLevel);
        quiet.silent = true;
        return quiet;
    }

    /** sendSuccess; the boolean would tell the other operators, of whom there are none here */
    public void m_288197_(Supplier<Component> message, boolean allowLogging) {
        if (this.silent) {
            return;
        }
        this.source.m_213846_(message.get());
    }

    /** sendFailure */
    public void m_81352_(Component message) {
        if (this.silent) {
            return;
        }
        this.source.m_213846_(Component.m_237113_("").m_7220_(message).m_130940_(net.minecraft.ChatFormatting.RED));
    }

    /** getLevel: the level of the entity running the command, else the overworld */
    public net.minecraft.server.level.ServerLevel m_81372_() {
        if (this.entity != null && this.entity.m_9236_() instanceof net.minecraft.server.level.ServerLevel level) {
            return level;
        }
        return m_81377_().m_129783_();
    }

    /** getServer: the server of the level the command runs in */
    public net.minecraft.server.MinecraftServer m_81377_() {
        return this.entity != null ? this.entity.m_20194_() : net.minecraftforge.server.ServerLifecycleHooks.getCurrentServer();
    }

    /** getTextName: who runs the command, by name */
    public String m_81368_() {
        return this.entity != null ? this.entity.m_7755_().getString() : "Server";
    }
}
