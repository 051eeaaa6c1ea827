/*
 * Answers chat commands for a Bukkit server plugin by sending the sender either one string read
 * from the plugin's config or a coloured help listing. onEnable prepares config.yml, and onCommand
 * matches the typed label without regard to case and reads config keys by name. The string fields
 * are used only by the two help listings, sip and sip2, which join them into a single message
 * each.
 */
package server.stuff;

import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Bukkit creates this JavaPlugin subclass and calls onEnable, onDisable and onCommand on it, so
 * none of them is called from this class itself.
 */
public class info extends JavaPlugin {
	/**
	 * The logger is looked up by name, so it is the same Logger instance that any other code
	 * asking for "Minecraft" receives.
	 */
	public final Logger logger = Logger.getLogger("Minecraft");
	public static info plugin;
	
	/**
	 * The same line is logged at both INFO and WARNING, so it still reaches the log when the level
	 * threshold is raised to WARNING.
	 */
	public void onDisable() {
		logger.info("[ServerInfo] ServerInfo v1.0 by Zorvik7 is being disabled !");
		logger.warning("[ServerInfo] ServerInfo v1.0 by Zorvik7 is being disabled !");	
	}
 
	/**
	 * Runs once when the plugin is enabled, before Bukkit hands it any commands.
	 */
	public void onEnable() {
		logger.info("[ServerInfo] ServerInfo v1.0 by Zorvik7 is being enabled !");
		logger.warning("[ServerInfo] ServerInfo v1.0 by Zorvik7 is being enabled !");
		// The defaults packed in the jar fill in the keys that config.yml lacks, and saveConfig writes
		// them to config.yml, whose keys onCommand reads by name; values already set there stay.
		getConfig().options().copyDefaults(true);
		saveConfig();
	}
	 
	String skypeLabel = "Skype: ";
	String facebookLabel = "Facebook: ";
	String twitterLabel = "Twitter: ";
	String youtubeLabel = "Youtube: ";
	String websiteLabel = "Website: ";
	String ipLabel = "IP: ";
	String openLabel = "Open: ";
	/**
	 * The header and every description end in runs of spaces because each listing is one
	 * concatenated string with no newlines, so this padding is the only gap before the next
	 * coloured command name.
	 */
	String authorText = "by Zorvik7                                  ";
	String versionText = "v1.3 ";
	String pluginName = "Server Info Plus ";
	String ipCommand = "/ip";
	String websiteCommand = "/website";
	String facebookCommand = "/facebook";
	String twitterCommand = "/twitter";	
	String youtubeCommand = "/youtube";
	String skypeCommand = "/skype";
	String ipDescription = "Tell's you the server IP.                                ";
	String websiteDescription = "Tell's you the server website.                    ";
	String facebookDescription = "Tell's you the Facebook Page of the server.       ";
	String twitterDescription = "Tell's you the Twitter account of the owner.       ";
	String youtubeDescription = "Tell's you the Youtube account of the owner.       ";
	String skypeDescription = "Tells's you the Owner's Skype account.               ";
	String separator = " - ";
	/**
	 * The sip listing uses this padded form of the IP command, not ipCommand, so its leading
	 * spaces sit between the Skype description and "/ip".
	 */
	String ipCommandPadded = "    /ip";
	String openCommand = "/open";
	String openDescription = "Tell's you when the server opened                  ";
	/**
	 * The leading space opens the sip2 listing, which has no header line in front of it.
	 */
	String trialmodsCommandPadded = " /trialmods";
	String modsCommand = "/mods";
	String adminsCommand = "/admins";
	String superadminsCommand = "/superadmins";
	String headmodCommand = "/headmod";
	String headadminCommand = "/headadmin";
	String coownerCommand = "/coowner";
	String ownerCommand = "/owner";
	String separator2 = " - ";
	String trialmodsDescription = "Tell's you the TrialMods of the server.        ";
	String modsDescription = "Tell's you the Mods of the server..                ";
	String adminsDescription = "Tell's you the Admins of the server.             ";
	String superadminsDescription = "Tell's you the Super-Admins of the server. ";
	String headmodDescription = "Tell's you the Head-Mod of the server.   ";
	String headadminDescription = "Tell's you the Head-Admin of the server.        ";
	String coownerDescription = "Tell's you the Co-Owner of the server         ";
	String ownerDescription = "Tell's you the Owner of the server. ";
	 
	/**
	 * The label is the word the player typed, and args is ignored, so "/skype extra words" gives
	 * the same reply as "/skype". The checks are separate ifs with no else, but the labels are all
	 * different, so at most one branch runs for any command.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args){
	    if (commandLabel.equalsIgnoreCase("Skype")) {
	    	sender.sendMessage(
		        getConfig().getString("Skype")
	    	);
	     }
	     if (commandLabel.equalsIgnoreCase("Facebook")) {
	    	sender.sendMessage(
	    	    getConfig().getString("Facebook")
	    	);
	      }
	     if (commandLabel.equalsIgnoreCase("Twitter")) {
		    sender.sendMessage(
		        getConfig().getString("Twitter")
		    );
		 }
	     // The label is matched without regard to case, but the config key read is exactly
	     // "Youtube", so the key in config.yml has to keep that spelling.
	     if (commandLabel.equalsIgnoreCase("YouTube")) {
		    sender.sendMessage(
		        getConfig().getString("Youtube")
		    );
		 }
	     if (commandLabel.equalsIgnoreCase("Website")) {
		    sender.sendMessage(
		        getConfig().getString("Website")
		    );
		 }
	     if (commandLabel.equalsIgnoreCase("IP")) {
		    sender.sendMessage(
		        getConfig().getString("IP")
		    );
	     }
	     if (commandLabel.equalsIgnoreCase("Open")) {
			 sender.sendMessage(
			    getConfig().getString("Open")
			 );
		 }
	     // Builds the general help listing in this order: plugin name, version and author, then
	     // Skype, IP, Facebook, Twitter, YouTube, Open and Website. Each ChatColor colours all the
	     // text after it until the next ChatColor.
	     if (commandLabel.equalsIgnoreCase("sip")) {
	       sender.sendMessage(
	    	 ChatColor.BLUE + pluginName + ChatColor.GREEN + versionText + ChatColor.GOLD
	    	 + authorText
	    	 + ChatColor.AQUA + skypeCommand + ChatColor.GRAY + separator + ChatColor.DARK_AQUA
	    	 + skypeDescription
	    	 + ChatColor.AQUA + ChatColor.AQUA + ipCommandPadded + ChatColor.GRAY + separator + ChatColor.DARK_AQUA
	    	 + ipDescription
	    	 + ChatColor.AQUA + facebookCommand + ChatColor.GRAY + separator + ChatColor.DARK_AQUA
	    	 + facebookDescription
	    	 + ChatColor.AQUA + twitterCommand + ChatColor.GRAY + separator + ChatColor.DARK_AQUA
	    	 + twitterDescription
	    	 + ChatColor.AQUA + youtubeCommand + ChatColor.GRAY + separator + ChatColor.DARK_AQUA
	    	 + youtubeDescription
	    	 + ChatColor.AQUA + openCommand + ChatColor.GRAY + separator + ChatColor.DARK_AQUA
	    	 + openDescription
	    	 + ChatColor.AQUA + websiteCommand + ChatColor.GRAY + separator + ChatColor.DARK_AQUA
	    	 + websiteDescription
	       );
	      }
	     // The staff commands read lowercase keys that match their labels, unlike the social-media
	     // keys above, which start with a capital letter.
	     if (commandLabel.equalsIgnoreCase("mods")) {
		    sender.sendMessage(
		        getConfig().getString("mods")
		    );
		 }
	     if (commandLabel.equalsIgnoreCase("admins")) {
			 sender.sendMessage(
			     getConfig().getString("admins")
			 );
		 }
	     if (commandLabel.equalsIgnoreCase("superadmins")) {
			 sender.sendMessage(
			     getConfig().getString("superadmins")
			 );
		 }
	     if (commandLabel.equalsIgnoreCase("headmod")) {
			 sender.sendMessage(
			     getConfig().getString("headmod")
			 );
		 }
	     if (commandLabel.equalsIgnoreCase("headadmin")) {
			 sender.sendMessage(
			     getConfig().getString("headadmin")
			 );
		 }
	     if (commandLabel.equalsIgnoreCase("coowner")) {
			 sender.sendMessage(
			     getConfig().getString("coowner")
			 );
		 }
	     if (commandLabel.equalsIgnoreCase("owner")) {
			 sender.sendMessage(
			     getConfig().getString("owner")
			 );
		 }
	     if (commandLabel.equalsIgnoreCase("trialmods")) {
	      sender.sendMessage(
	 	      getConfig().getString("trialmods")
	 	 );
	     }
	     // Builds the staff help listing from trial mods up to owner in the same command,
	     // separator and description pattern as sip. The only difference is separator2, which
	     // holds the same " - " text as separator.
	     if (commandLabel.equalsIgnoreCase("sip2")) {
		   sender.sendMessage(
		     ChatColor.AQUA
		     + trialmodsCommandPadded + ChatColor.GRAY + separator2 + ChatColor.DARK_AQUA
		     + trialmodsDescription
		     + ChatColor.AQUA + modsCommand + ChatColor.GRAY + separator2 + ChatColor.DARK_AQUA
		     + modsDescription
		     + ChatColor.AQUA + adminsCommand + ChatColor.GRAY + separator2 + ChatColor.DARK_AQUA
		     + adminsDescription
		     + ChatColor.AQUA + superadminsCommand + ChatColor.GRAY + separator2 + ChatColor.DARK_AQUA
		     + superadminsDescription
		     + ChatColor.AQUA + headmodCommand + ChatColor.GRAY + separator2 + ChatColor.DARK_AQUA
		     + headmodDescription
		     + ChatColor.AQUA + headadminCommand + ChatColor.GRAY + separator2 + ChatColor.DARK_AQUA
		     + headadminDescription
		     + ChatColor.AQUA + coownerCommand + ChatColor.GRAY + separator2 + ChatColor.DARK_AQUA
		     + coownerDescription
		     + ChatColor.AQUA + ownerCommand + ChatColor.GRAY + separator2 + ChatColor.DARK_AQUA
		     + ownerDescription
		   );
		 }
		// Every command in plugin.yml is answered above; returning true keeps Bukkit from also
		// sending its usage text as if the command were used wrongly.
		return true;
	     
	}
}
