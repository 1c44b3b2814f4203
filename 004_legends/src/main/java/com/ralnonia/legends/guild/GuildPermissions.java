/*
 * Decides who counts as a guild administrator. The ADMIN node defaults to m_20310_(2) for players.
 * canAdmin uses that same check when no permission handler is active, and otherwise asks the
 * handler. Command sources that are not players use the source's own level-2 check.
 */
package com.ralnonia.legends.guild;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.server.permission.PermissionAPI;
import net.minecraftforge.server.permission.nodes.PermissionNode;
import net.minecraftforge.server.permission.nodes.PermissionTypes;

public final class GuildPermissions {
	public static final PermissionNode<Boolean> ADMIN = new PermissionNode<>("legendsmod", "guild.admin",
			PermissionTypes.BOOLEAN, (player, uuid, context) -> player != null && player.m_20310_(2));

	public static boolean canAdmin(ServerPlayer player) {
		return PermissionAPI.getActivePermissionHandler() == null ? player.m_20310_(2) : PermissionAPI.getPermission(player, ADMIN);
	}

	public static boolean canAdmin(CommandSourceStack source) {
		return source.m_81373_() instanceof ServerPlayer player ? canAdmin(player) : source.m_6761_(2);
	}

	private GuildPermissions() {}
}
