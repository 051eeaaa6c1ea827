package org.bukkit.entity;

import org.bukkit.command.CommandSender;

/**
 * Stand-in for Bukkit's Player: a CommandSender that reads its messages in chat.
 */
public interface Player extends CommandSender {
}
