package org.bukkit.command;

/**
 * Stand-in for Bukkit's Command: the command that plugin.yml declares under this name.
 */
public class Command {
	public final String name;

	public Command(String name) {
		this.name = name;
	}
}
