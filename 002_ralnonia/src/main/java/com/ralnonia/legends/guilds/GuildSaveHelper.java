/*
 * Splits a string shaped like name*leader*members. The name is everything before the first "*",
 * and the leader is the 36 characters after it. Members are the text after the last "*", split on
 * commas with surrounding spaces trimmed. For example, "K*<36 chars>*a, b" yields members ["a",
 * "b"]. Input without "*" gives "" for the strings and null for the members.
 */
package com.ralnonia.legends.guilds;

import java.util.Arrays;
import java.util.List;

public class GuildSaveHelper {

	public static String getGuildName(String closureString) {
		if ((closureString != null) && closureString.contains("*")) {
			String save = closureString.substring(0, closureString.indexOf("*"));
			return save;
		}
		return "";
	}

	public static String getGuildLeader(String closureString) {
		if ((closureString != null) && closureString.contains("*")) {
			String save = closureString.substring(closureString.indexOf("*") + 1, closureString.indexOf("*") + 37);
			return save;
		}
		return "";
	}

	public static List getGuildMembers(String closureString) {
		if ((closureString != null) && closureString.contains("*")) {
			String save = closureString.substring(closureString.lastIndexOf("*") + 1, closureString.length());
			List<String> players = Arrays.asList(save.split("\\s*,\\s*"));
			return players;
		}
		return null;
	}
}
