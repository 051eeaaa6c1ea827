package org.bukkit.command;

/**
 * Stand-in for Bukkit's CommandSender: whoever typed a command and gets the replies.
 */
public interface CommandSender {
	void sendMessage(String message);
}
