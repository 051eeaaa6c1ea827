package org.bukkit;

/**
 * Stand-in for Bukkit's ChatColor: the colours that server.stuff.info uses, each written as its
 * chat colour code.
 */
public enum ChatColor {
	BLUE('9'), GREEN('a'), GOLD('6'), AQUA('b'), GRAY('7'), DARK_AQUA('3');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00A7" + code;
	}
}
